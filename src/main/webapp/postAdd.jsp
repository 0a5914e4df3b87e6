<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Add a post</title></head>
<body>
<h2>Add a post</h2>
<form action="addPost.action" method="post">
	<input type="hidden" name="deptId" value="<s:property value="#parameters.deptId"/>">
	Name: <input name="post.postName"><br>
	Description: <input name="post.description"><br>
	<input type="submit" value="Add">
</form>
<a href="main.jsp">Menu</a>
</body>
</html>
