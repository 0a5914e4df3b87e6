<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Raw data</title></head>
<body>
<h2>Raw data of <s:property value="indi.indiName"/> for <s:property value="em.name"/> (<s:property value="post.postName"/>), <s:date name="occur" format="yyyy-MM"/></h2>
<table border="1">
	<tr><th>Value</th><th>Content</th><th>Comment</th><th>Occurred</th><th>Entered</th><th>Locked</th><th></th></tr>
	<s:iterator value="dataSrcList">
	<tr>
		<td><s:property value="value"/></td>
		<td><s:property value="content"/></td>
		<td><s:property value="comment"/></td>
		<td><s:date name="occurTime" format="yyyy-MM-dd"/></td>
		<td><s:date name="inputTime" format="yyyy-MM-dd HH:mm"/></td>
		<td><s:property value="lock"/></td>
		<td>
			<a href="getdatasrc.action?dataSrcId=<s:property value="id"/>">edit</a>
			<a href="deldatasrc.action?dataSrcId=<s:property value="id"/>&emId=<s:property value="emId"/>&inId=<s:property value="inId"/>&perm=<s:property value="perm"/>">delete</a>
		</td>
	</tr>
	</s:iterator>
</table>
<a href="viewdatasrc.action?emId=<s:property value="emId"/>&inId=<s:property value="inId"/>&perm=<s:property value="perm - 1"/>">previous month</a> |
<a href="viewdatasrc.action?emId=<s:property value="emId"/>&inId=<s:property value="inId"/>&perm=<s:property value="perm + 1"/>">next month</a> |
<a href="getin.action?inId=<s:property value="inId"/>&emId=<s:property value="emId"/>">record raw data</a> |
<a href="main.jsp">Menu</a>
</body>
</html>
