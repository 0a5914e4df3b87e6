<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Employees I may appraise</title></head>
<body>
<h2>Employees I may appraise</h2>
<s:set var="rows" value="emDataList"/>
<s:set var="viaDept" value="true"/>
<%@ include file="emDataRows.jspf" %>
<a href="main.jsp">Menu</a>
</body>
</html>
