<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Appraise</title></head>
<body>
<h2>Appraise last month: indicators of the post</h2>
<table border="1">
	<tr><th>Indicator</th><th>Ratio</th><th>Criteria</th><th></th></tr>
	<s:iterator value="inList">
	<tr>
		<td><s:property value="indiName"/></td>
		<td><s:property value="ratio"/></td>
		<td><s:property value="criteria"/></td>
		<td><a href="getDataSrcs.action?inId=<s:property value="id"/>">raw data of last month</a></td>
	</tr>
	</s:iterator>
</table>
<a href="transIndi.action">Enter the appraisal</a> | <a href="main.jsp">Menu</a>
</body>
</html>
