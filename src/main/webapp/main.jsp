<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Menu</title></head>
<body>
<s:if test="#session.emId == null">
<h2>You are not logged in</h2>
<a href="login.jsp">Log in</a>
</s:if>
<s:else>
<h2>Welcome, <s:property value="#session.emName"/></h2>
<p>Department: <s:property value="#session.deptName"/>; post: <s:property value="#session.postName"/></p>
<ul>
	<li><a href="deptsByDel.action?flag=false">Departments</a> (<a href="deptsByDel.action?flag=true">removed ones</a>)</li>
	<li><a href="allDepts.action">Edit and remove departments and posts</a></li>
	<li><a href="deptAdd.jsp">Add a department</a></li>
	<li><a href="ems.action?flag=1">Employees I may appraise in my department</a></li>
	<li><a href="ems.action?flag=0">Employees I may appraise in other departments</a></li>
	<li><a href="loginout.action">Log out</a></li>
</ul>
</s:else>
</body>
</html>
