/*
 * Tests the role DAO. Its only test is ignored; it lists the roles for indicator 6 and prints each
 * one's name and description.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.RoleDAO;
import com.lanrator.dao.impl.RoleDAOImpl;
import com.lanrator.domain.Role;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class RoleDAOTest {
	
	private Session s;
	private RoleDAO dao;
	private Role role;
	/**
	 * Holds the roles returned by the DAO so the test can print them.
	 */
	private List<Role> roleList;
	
	@Before
	public void init(){
		dao = new RoleDAOImpl();
	}

	/**
	 * 获取该指标可以指派的所有角色
	 */
	@Ignore
	@Test
	public void getRoles(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 参数6为考核指标的ID */
		roleList = dao.getRolesByIndicator(s, 6);
		// Name and description are printed after commit, from the roles the DAO has already
		// returned.
		t.commit();
		for(Role r : roleList){
			System.out.println(r.getRoleName()+"\t:\t"+r.getDescription());
		}
	}
	
	
}
