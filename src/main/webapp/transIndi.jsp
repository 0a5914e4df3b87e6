<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Appraise</title></head>
<body>
<h2>Appraise last month</h2>
<form action="calculate.action" method="post">
<table border="1">
	<tr><th>Indicator</th><th>Ratio</th><th>Calculation</th><th>Criteria</th><th>Value</th><th>Comment</th><th></th></tr>
	<s:iterator value="inList" status="st">
	<tr>
		<td><s:property value="indiName"/><input type="hidden" name="indiDataList[<s:property value="#st.index"/>].inId" value="<s:property value="id"/>"></td>
		<td><s:property value="ratio"/></td>
		<td><s:property value="calc"/></td>
		<td><s:property value="criteria"/></td>
		<td><input name="indiDataList[<s:property value="#st.index"/>].indiSrcValue" value="0"></td>
		<td><input name="indiDataList[<s:property value="#st.index"/>].indiSrcCont"></td>
		<td><a href="getDataSrcs.action?inId=<s:property value="id"/>">raw data</a></td>
	</tr>
	</s:iterator>
</table>
Result: <input name="resultData.value" value="0"> Comment: <input name="resultData.comment">
<input type="submit" value="Save the appraisal">
</form>
<a href="main.jsp">Menu</a>
</body>
</html>
