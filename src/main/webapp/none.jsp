<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Nothing found</title></head>
<body>
<h2>Nothing found</h2>
<p>The list is empty, or there was nothing to remove.</p>
<s:fielderror/>
<a href="javascript:history.back()">Back</a> | <a href="main.jsp">Menu</a>
</body>
</html>
