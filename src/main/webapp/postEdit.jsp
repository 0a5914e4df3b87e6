<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Edit a post</title></head>
<body>
<h2>Edit a post</h2>
<s:form action="updatePost">
	<s:textfield name="post.postName" label="Name"/>
	<s:textfield name="post.description" label="Description"/>
	<s:checkbox name="post.remove" label="Removed"/>
	<s:select name="deptId" list="deptList" listKey="id" listValue="deptName" label="Department"/>
	<s:submit value="Save"/>
</s:form>
<a href="allDepts.action">All departments</a> | <a href="main.jsp">Menu</a>
</body>
</html>
