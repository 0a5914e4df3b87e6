/*
 * Logs in through the login action and checks what it puts in the session: the employee's id and
 * name, and the names of his department and post. It then forwards to /main.jsp, and loginout
 * clears emId. A wrong password and an unknown login name both answer error, forward back to
 * /login.jsp and leave no emId.
 */
package com.lanrator.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrator.AppraisalTestCase;

import org.junit.Test;

public class LoginActionTest extends AppraisalTestCase {

	@Test
	public void loginPutsTheEmployeeIntoTheSessionAndLogoutEndsIt() throws Exception {
		assertEquals("success", run("login", "em.loginName", "alice", "em.password", "alice123"));
		assertEquals(1, session.get("emId"));
		assertEquals("Alice Wang", session.get("emName"));
		assertEquals("Human Resources", session.get("deptName"));
		assertEquals("HR Manager", session.get("postName"));
		assertEquals("/main.jsp", response.getForwardedUrl());
		assertEquals("success", run("loginout"));
		assertNull(session.get("emId"));
	}

	@Test
	public void wrongPasswordGivesTheError() throws Exception {
		assertEquals("error", run("login", "em.loginName", "alice", "em.password", "wrong"));
		assertEquals("error", run("login", "em.loginName", "nobody", "em.password", "wrong"));
		assertNull(session.get("emId"));
		assertEquals("/login.jsp", response.getForwardedUrl());
	}
}
