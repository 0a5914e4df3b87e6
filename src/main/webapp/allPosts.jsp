<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>All posts</title></head>
<body>
<h2>All posts of the department</h2>
<table border="1">
	<tr><th>Post</th><th>Description</th><th>Department</th><th>Removed</th><th></th></tr>
	<s:iterator value="postList">
	<tr>
		<td><s:property value="postName"/></td>
		<td><s:property value="description"/></td>
		<td><s:property value="dept.deptName"/></td>
		<td><s:property value="remove"/></td>
		<td>
			<a href="directPost.action?postId=<s:property value="id"/>">edit</a>
			<a href="deletePost.action?postId=<s:property value="id"/>">remove</a>
		</td>
	</tr>
	</s:iterator>
</table>
<a href="postAdd.jsp?deptId=<s:property value="deptId"/>">Add a post</a> | <a href="allDepts.action">All departments</a> | <a href="main.jsp">Menu</a>
</body>
</html>
