<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Employees</title></head>
<body>
<h2>Employees of the post</h2>
<table border="1">
	<tr><th>Name</th><th>Login name</th><th>Post</th><th></th></tr>
	<s:iterator value="emList">
	<tr>
		<td><s:property value="name"/></td>
		<td><s:property value="loginName"/></td>
		<td><s:property value="post.postName"/></td>
		<td>
			<a href="postIndi.action?emId=<s:property value="id"/>&postId=<s:property value="post.id"/>">indicators</a>
			<a href="indiSrcView.action?emId=<s:property value="id"/>">appraisal by month</a>
			<a href="getinList.action?postId=<s:property value="post.id"/>&emId=<s:property value="id"/>">appraise</a>
		</td>
	</tr>
	</s:iterator>
</table>
<a href="main.jsp">Menu</a>
</body>
</html>
