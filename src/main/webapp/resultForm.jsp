<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Revise the appraisal</title></head>
<body>
<h2>Revise the appraisal of <s:property value="em.name"/> (<s:property value="post.postName"/>), <s:date name="per" format="yyyy-MM"/></h2>
<s:if test="resultData != null">
<form action="updateResult.action" method="post">
<table border="1">
	<tr><th>Indicator</th><th>Ratio</th><th>Value</th><th>Comment</th></tr>
	<s:iterator value="indiDataList" status="st">
	<tr>
		<td><s:property value="inName"/><input type="hidden" name="indiDataList[<s:property value="#st.index"/>].indiSrcId" value="<s:property value="indiSrcId"/>"></td>
		<td><s:property value="inRatio"/></td>
		<td><input name="indiDataList[<s:property value="#st.index"/>].indiSrcValue" value="<s:property value="indiSrcValue"/>"></td>
		<td><input name="indiDataList[<s:property value="#st.index"/>].indiSrcCont" value="<s:property value="indiSrcCont"/>"></td>
	</tr>
	</s:iterator>
</table>
Result: <input name="resultData.value" value="<s:property value="resultData.value"/>">
Comment: <input name="resultData.comment" value="<s:property value="resultData.comment"/>">
<input type="submit" value="Save">
</form>
</s:if>
<s:else><p>No result for this month.</p></s:else>
<a href="main.jsp">Menu</a>
</body>
</html>
