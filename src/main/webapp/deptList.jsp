<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Departments</title></head>
<body>
<h2><s:if test="flag">Removed departments</s:if><s:else>Departments</s:else></h2>
<table border="1">
	<tr><th>Department</th><th>Description</th><th></th></tr>
	<s:iterator value="deptList">
	<tr>
		<td><s:property value="deptName"/></td>
		<td><s:property value="description"/></td>
		<td>
			<a href="getPosts.action?deptId=<s:property value="id"/>">posts</a>
			(<a href="getPosts.action?deptId=<s:property value="id"/>&flag=true">removed ones</a>)
			<a href="getEmDatas.action?deptId=<s:property value="id"/>">employees</a>
		</td>
	</tr>
	</s:iterator>
</table>
<a href="main.jsp">Menu</a>
</body>
</html>
