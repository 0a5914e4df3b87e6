<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Employees of the department</title></head>
<body>
<h2>Employees of the department</h2>
<s:set var="rows" value="emdataList"/>
<%@ include file="emDataRows.jspf" %>
<a href="main.jsp">Menu</a>
</body>
</html>
