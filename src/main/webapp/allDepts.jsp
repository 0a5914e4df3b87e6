<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>All departments</title></head>
<body>
<h2>All departments</h2>
<table border="1">
	<tr><th>Department</th><th>Description</th><th>Removed</th><th></th></tr>
	<s:iterator value="deptList">
	<tr>
		<td><s:property value="deptName"/></td>
		<td><s:property value="description"/></td>
		<td><s:property value="remove"/></td>
		<td>
			<a href="directDept.action?deptId=<s:property value="id"/>">edit</a>
			<a href="deleteDept.action?deptId=<s:property value="id"/>">remove</a>
			<a href="allPosts.action?deptId=<s:property value="id"/>">posts</a>
			<a href="postAdd.jsp?deptId=<s:property value="id"/>">add a post</a>
		</td>
	</tr>
	</s:iterator>
</table>
<a href="deptAdd.jsp">Add a department</a> | <a href="main.jsp">Menu</a>
</body>
</html>
