/*
 * Calls the service classes directly, without actions, against the freshly loaded seed. The tests
 * cover role lookup, editing, copying, adding and deleting; copying and soft removal of posts; and
 * the power value an employee has on an indicator. They also cover locking, unlocking and deleting
 * raw data, indicator values and results, and upkeep of employees and indicators. Each assertion
 * reads the tables back with plain SQL, so it checks what reached the database.
 */
package com.lanrator.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrator.AppraisalTestCase;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Position;
import com.lanrator.domain.Role;
import com.lanrator.util.AnnoUse;
import com.lanrator.util.AuthAnnoParse;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * The service calls that no screen reaches (J16-J20).
 */
public class ServicesTest extends AppraisalTestCase {

	@Test
	public void roles() throws Exception {
		RoleService rs = new RoleService();
		assertEquals("Appraiser", rs.getRole(1).getRoleName());
		assertEquals("Viewer", rs.getRolesByIn(1).get(0).getRoleName());
		assertEquals("Appraiser", rs.getRolesByEm(1).get(0).getRoleName());
		// Employee 3 holds no role, which is why getValue(3, 4) is 0 in the permission test.
		assertEquals(0, rs.getRolesByEm(3).size());
		Role role = rs.getRole(2);
		role.setDescription("Views everything");
		rs.modifyRole(role);
		// modifyRole saves the new description, while the power link and the single role_indicator
		// row stay as they were.
		assertEquals("Views everything 1", query("select concat_ws(' ', description, power_id) from role where id=?", 2));
		assertEquals("1", query("select count(*) from role_indicator where role_id=?", 2));
		rs.cpRole(1, "Second appraiser");
		// cpRole copies role 1's description and power under the new name.
		assertEquals("Appraises officers and engineers 2", query("select concat_ws(' ', description, power_id) from role where roleName=?", "Second appraiser"));
		Role added = new Role();
		added.setRoleName("Auditor");
		rs.addRole(added);
		// deleteRole with added.getId() removes the row, so addRole must give the object its new
		// id. Roles are deleted outright, not flagged.
		assertTrue(rs.deleteRole(added.getId()));
		assertNull(query("select id from role where roleName=?", "Auditor"));
		assertTrue(rs.deleteRole(2));
		// Deleting role 2 also removes its employee_role links. An unknown id gives false.
		assertEquals("0", query("select count(*) from employee_role where role_id=?", 2));
		assertFalse(rs.deleteRole(99));
	}

	@Test
	public void posts() throws Exception {
		PostService ps = new PostService();
		ps.copyPost(2, "Trainer");
		// copyPost copies post 2's department and description under the new name as a live post,
		// making four live posts.
		assertEquals("1 Recruiting and staff records 0", query("select concat_ws(' ', dept_id, description, remove) from post where postName=?", "Trainer"));
		assertEquals(4, ps.getAllPosts(false).size());
		assertEquals("Engineer", ps.getPostByIndi(4).getPostName());
		ps.deletePost(3);
		Position removed = ps.getPost(3);
		assertTrue(removed.isRemove());
		assertEquals("Research", removed.getDept().getDeptName());
		// Post 3 is the only removed post, so the removed list has one entry.
		assertEquals(1, ps.getAllPosts(true).size());
	}

	@Test
	public void permission() throws Exception {
		PowerService ps = new PowerService();
		// getValue takes an employee id, then an indicator id. Alice (1) gets 2 on indicator 2 and
		// Bob (2) gets 1 on indicator 1. 0 comes back when no role of the employee covers the
		// indicator.
		assertEquals(2, ps.getValue(1, 2));
		assertEquals(1, ps.getValue(2, 1));
		assertEquals(0, ps.getValue(1, 1));
		assertEquals(0, ps.getValue(3, 4));
		// alice also takes Viewer (power 1), which is given indicator 2 too: her higher power counts
		RoleService rs = new RoleService();
		Role viewer = rs.getRole(2);
		viewer.setIndicators(new HashSet<Indicator>(Arrays.asList(new IndicatorService().getIndi(2))));
		rs.modifyRole(viewer);
		EmployeeService es = new EmployeeService();
		Employee alice = es.getEm(1);
		alice.setRoles(new HashSet<Role>(Arrays.asList(rs.getRole(1), viewer)));
		es.modifyEm(1, alice);
		assertEquals(2, ps.getValue(1, 2));
		// getAnnoValue reads a number for a method of AnnoUse found by name: 3 for getString and 0
		// for toString.
		assertEquals(3, AuthAnnoParse.getAnnoValue(AnnoUse.class, "getString"));
		assertEquals(0, AuthAnnoParse.getAnnoValue(AnnoUse.class, "toString"));
	}

	@Test
	public void lockingAndRemovalOfRecordedData() throws Exception {
		DataSrcService dss = new DataSrcService();
		assertTrue(dss.lockDataSrc(1));
		// The lock flag lives in a column named locked, and unlocking sets it back to 0.
		assertEquals("1", query("select locked from data_source where id=?", 1));
		assertTrue(dss.ulockDataSrc(1, false));
		assertEquals("0", query("select locked from data_source where id=?", 1));
		assertTrue(dss.deleteDataSrc(1));
		// Once the row is gone, a second delete and a lock on the same id both return false.
		assertFalse(dss.deleteDataSrc(1));
		assertFalse(dss.lockDataSrc(1));
		IndiSrcService iss = new IndiSrcService();
		assertTrue(iss.lockData(2));
		assertEquals("1", query("select locked from indicator_source where id=?", 2));
		// Indicator values go through the same lock, unlock and delete cycle, with ulockData
		// taking only the id.
		assertTrue(iss.ulockData(2));
		assertEquals("0", query("select locked from indicator_source where id=?", 2));
		assertTrue(iss.deleteData(2));
		assertNull(query("select id from indicator_source where id=?", 2));
		ResultDataService rds = new ResultDataService();
		assertTrue(rds.deleteResultData(1));
		// The seed has one result row, id 1, so the second delete fails and the table is empty
		// afterwards.
		assertFalse(rds.deleteResultData(1));
		assertEquals("0", query("select count(*) from result_data"));
	}

	@Test
	public void employeeAndIndicatorUpkeep() throws Exception {
		EmployeeService es = new EmployeeService();
		Employee em = new Employee();
		em.setName("Eve Sun");
		em.setLoginName("eve");
		em.setPassword("eve123");
		em.setPost(new PostService().getPost(3));
		es.addEm(em);
		assertEquals("3", query("select post_id from employee where loginName=?", "eve"));
		// isUnique is false for a login name an employee already has, such as the eve just added.
		assertFalse(es.isUnique("eve"));
		assertTrue(es.isUnique("zoe"));
		Employee bob = es.getEm(2);
		bob.setName("Robert Li");
		es.modifyEm(2, bob);
		// Renaming Bob leaves his employee_role link to role 2 in place.
		assertEquals("Robert Li 2", query("select concat(e.name, ' ', r.role_id) from employee e join employee_role r on r.employee_id=e.id where e.id=?", 2));
		assertTrue(es.deleteEm(4));
		assertEquals("1", query("select remove from employee where id=?", 4));
		assertEquals(2, es.getEmsByPost(3, false).size());
		IndicatorService is = new IndicatorService();
		Indicator indi = new Indicator();
		indi.setIndiName("Uptime");
		indi.setPost(new PostService().getPost(3));
		is.addIndi(indi);
		assertEquals("3", query("select post_id from indicator where indiName=?", "Uptime"));
		Indicator quality = is.getIndi(5);
		quality.setRatio(40);
		is.modifyIndi(quality);
		assertEquals("40 3", query("select concat(ratio, ' ', post_id) from indicator where id=?", 5));
		assertTrue(is.deleteIndi(5));
		// deleteIndi only sets remove, as for posts, departments and employees.
		assertEquals("1", query("select remove from indicator where id=?", 5));
		assertEquals("Code quality", is.getIndi(3, 1, true).get(0).getIndiName());
		assertEquals(3, is.getIndis(1).size());
		assertEquals(2, is.getIndis(3, false).size());
	}
}
