<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Raw data</title></head>
<body>
<h2>Raw data of <s:date name="per" format="yyyy-MM"/></h2>
<table border="1">
	<tr><th>Value</th><th>Content</th><th>Comment</th><th>Occurred</th></tr>
	<s:iterator value="dataSrcList">
	<tr>
		<td><s:property value="value"/></td>
		<td><s:property value="content"/></td>
		<td><s:property value="comment"/></td>
		<td><s:date name="occurTime" format="yyyy-MM-dd"/></td>
	</tr>
	</s:iterator>
</table>
<a href="javascript:history.back()">Back</a> | <a href="main.jsp">Menu</a>
</body>
</html>
