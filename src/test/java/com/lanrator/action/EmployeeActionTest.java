/*
 * Checks the ems action, which lists the employees that the logged-in employee, read from emId in
 * the session, may appraise. flag 1 gives those in his own department and flag 0 those in other
 * departments. Bob, employee 2, sees only Alice in his department and no one elsewhere.
 */
package com.lanrator.action;

import static org.junit.Assert.assertEquals;

import com.lanrator.AppraisalTestCase;
import com.lanrator.domain.EmData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EmployeeActionTest extends AppraisalTestCase {

	private List<String> names() {
		List<String> names = new ArrayList<String>();
		for (EmData em : ((EmployeeAction) action).getEmDataList())
			names.add(em.getEmName() + "/" + em.getDeptName());
		return names;
	}

	@Test
	public void employeesIMayAppraiseSplitByDepartment() throws Exception {
		session.put("emId", 1);
		assertEquals("success", run("ems", "flag", "1"));
		assertEquals("[Bob Li/Human Resources]", names().toString());
		assertEquals("success", run("ems", "flag", "0"));
		assertEquals("[Carol Zhang/Research, Dan Zhou/Research]", names().toString());
		session.put("emId", 2);
		run("ems", "flag", "1");
		assertEquals("[Alice Wang/Human Resources]", names().toString());
		run("ems", "flag", "0");
		assertEquals("[]", names().toString());
	}
}
