<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Employees of the department</title></head>
<body>
<h2>Employees of the department</h2>
<table border="1">
	<tr><th>Name</th><th>Login name</th><th>Post</th><th>Department</th><th></th></tr>
	<s:iterator value="emdataList">
	<tr>
		<td><s:property value="emName"/></td>
		<td><s:property value="loginName"/></td>
		<td><s:property value="postName"/></td>
		<td><s:property value="deptName"/></td>
		<td>
			<a href="postIndi.action?emId=<s:property value="emId"/>&postId=<s:property value="postId"/>">indicators</a>
			<a href="indiSrcView.action?emId=<s:property value="emId"/>">appraisal by month</a>
			<a href="getinList.action?postId=<s:property value="postId"/>&emId=<s:property value="emId"/>">appraise</a>
		</td>
	</tr>
	</s:iterator>
</table>
<a href="main.jsp">Menu</a>
</body>
</html>
