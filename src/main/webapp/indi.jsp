<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Indicator</title></head>
<body>
<h2><s:property value="indi.indiName"/></h2>
<p>Post: <s:property value="indi.post.postName"/></p>
<p>Description: <s:property value="indi.description"/></p>
<p>Calculation: <s:property value="indi.calc"/></p>
<p>Criteria: <s:property value="indi.criteria"/></p>
<p>Ratio: <s:property value="indi.ratio"/></p>
<a href="javascript:history.back()">Back</a> | <a href="main.jsp">Menu</a>
</body>
</html>
