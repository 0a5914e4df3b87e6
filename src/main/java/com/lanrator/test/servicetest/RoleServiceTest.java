/*
 * Reads role 1 through getRole, then passes that role's id and a new name to cpRole.
 */
package com.lanrator.test.servicetest;

import com.lanrator.service.RoleService;

import org.junit.Before;
import org.junit.Test;

public class RoleServiceTest {
	private RoleService rs;
	
	@Before
	public void init() {
		rs = new RoleService();
	}
	
	@Test
	public void cpRole(){
		rs.cpRole(rs.getRole(1).getId(), "RoleServiceTest");
	}
}
