<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Posts</title></head>
<body>
<h2><s:if test="flag">Removed posts</s:if><s:else>Posts</s:else></h2>
<table border="1">
	<tr><th>Post</th><th>Description</th><th></th></tr>
	<s:iterator value="postList">
	<tr>
		<td><s:property value="postName"/></td>
		<td><s:property value="description"/></td>
		<td><a href="getEmees.action?postId=<s:property value="id"/>">employees</a></td>
	</tr>
	</s:iterator>
</table>
<a href="main.jsp">Menu</a>
</body>
</html>
