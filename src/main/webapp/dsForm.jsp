<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Raw data</title></head>
<body>
<s:if test="ds == null">
<h2>Record raw data of <s:property value="indi.indiName"/> for <s:property value="em.name"/></h2>
</s:if>
<s:else>
<h2>Edit raw data of <s:property value="ds.indicator.indiName"/> for <s:property value="ds.employee.name"/></h2>
</s:else>
<s:date name="ds.occurTime" format="yyyy-MM-dd" var="occurred"/>
<s:form action="addDataSrc">
	<s:hidden name="inId"/>
	<s:hidden name="emId"/>
	<s:hidden name="dataSrcId"/>
	<s:if test="ds != null"><s:hidden name="ds.lock"/></s:if>
	<s:textfield name="ds.value" label="Value"/>
	<s:textfield name="ds.content" label="Content"/>
	<s:textfield name="ds.comment" label="Comment"/>
	<s:textfield name="ds.occurTime" value="%{#occurred}" label="Occurred (yyyy-MM-dd)"/>
	<s:submit value="Save"/>
</s:form>
<a href="javascript:history.back()">Back</a> | <a href="main.jsp">Menu</a>
</body>
</html>
