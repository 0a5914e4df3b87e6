<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Edit a department</title></head>
<body>
<h2>Edit a department</h2>
<s:form action="updateDept">
	<s:textfield name="dept.deptName" label="Name"/>
	<s:textfield name="dept.description" label="Description"/>
	<s:checkbox name="dept.remove" label="Removed"/>
	<s:submit value="Save"/>
</s:form>
<a href="allDepts.action">All departments</a> | <a href="main.jsp">Menu</a>
</body>
</html>
