<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Add a department</title></head>
<body>
<h2>Add a department</h2>
<form action="addDept.action" method="post">
	Name: <input name="dept.deptName"><br>
	Description: <input name="dept.description"><br>
	<input type="submit" value="Add">
</form>
<a href="main.jsp">Menu</a>
</body>
</html>
