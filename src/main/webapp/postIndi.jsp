<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Indicators</title></head>
<body>
<h2>Indicators of <s:property value="post.postName"/> for <s:property value="em.name"/></h2>
<table border="1">
	<tr><th>Indicator</th><th>Ratio</th><th></th></tr>
	<s:iterator value="inList">
	<tr>
		<td><s:property value="indiName"/></td>
		<td><s:property value="ratio"/></td>
		<td>
			<a href="indi.action?inId=<s:property value="id"/>">details</a>
			<a href="getin.action?inId=<s:property value="id"/>&emId=<s:property value="em.id"/>">record raw data</a>
			<a href="viewdatasrc.action?emId=<s:property value="em.id"/>&inId=<s:property value="id"/>&perm=0">raw data by month</a>
		</td>
	</tr>
	</s:iterator>
</table>
<a href="main.jsp">Menu</a>
</body>
</html>
