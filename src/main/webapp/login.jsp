<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Performance appraisal</title></head>
<body>
<h2>Performance appraisal: log in</h2>
<p style="color:red">${em != null ? 'Wrong login name or password.' : ''}</p>
<form action="login.action" method="post">
	Login name: <input name="em.loginName"><br>
	Password: <input type="password" name="em.password"><br>
	<input type="submit" value="Log in">
</form>
</body>
</html>
