<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Appraisal</title></head>
<body>
<h2>Appraisal of <s:property value="em.name"/> (<s:property value="post.postName"/>), <s:date name="per" format="yyyy-MM"/></h2>
<table border="1">
	<tr><th>Indicator</th><th>Ratio</th><th>Calculation</th><th>Criteria</th><th>Value</th><th>Comment</th><th></th></tr>
	<s:iterator value="indiDataList">
	<tr>
		<td><s:property value="inName"/></td>
		<td><s:property value="inRatio"/></td>
		<td><s:property value="inCalc"/></td>
		<td><s:property value="inCrit"/></td>
		<td><s:property value="indiSrcValue"/></td>
		<td><s:property value="indiSrcCont"/></td>
		<td><a href="directDataSrc.action?inId=<s:property value="inId"/>">raw data</a></td>
	</tr>
	</s:iterator>
</table>
<s:if test="resultData != null">
<p>Result: <s:property value="resultData.value"/>, <s:property value="resultData.comment"/> <a href="directResult.action">revise</a></p>
</s:if>
<s:else><p>No result for this month.</p></s:else>
<a href="backSrcView.action?emId=<s:property value="emId"/>&perm=<s:property value="perm"/>">previous month</a> |
<a href="nextSrcView.action?emId=<s:property value="emId"/>&perm=<s:property value="perm"/>">next month</a> |
<form action="jumpSrc.action" style="display:inline">
	<input type="hidden" name="emId" value="<s:property value="emId"/>">
	months from now: <input name="perm" size="3" value="<s:property value="perm"/>"> <input type="submit" value="Go">
</form> |
<a href="main.jsp">Menu</a>
</body>
</html>
