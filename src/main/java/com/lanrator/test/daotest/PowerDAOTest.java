/*
 * Tests the power DAO with a fixture power named in code and given value 18. Only addPower runs
 * and inserts it. The ignored tests delete and modify power 7 and load the power for role id 3.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.PowerDAO;
import com.lanrator.dao.impl.PowerDAOImpl;
import com.lanrator.domain.Power;
import com.lanrator.domain.Role;
import com.lanrator.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class PowerDAOTest {

	private Session s;
	/**
	 * Built fresh before each test; getPower replaces it with the loaded power.
	 */
	private Power power;
	private Role role;
	/**
	 * Receives the delete result for printing.
	 */
	private boolean flag;
	private PowerDAO dao;
	
	@Before
	public void init(){
		/* 实现PowerDAO */
		dao = new PowerDAOImpl();
		/* 初始化Power */
		power = new Power();
		/* 设置名字 */
		power.setPowerName("PowerDAOTest");
		/* 设置权限值 */
		power.setValue(18);
	}
	/**
	 * 删除一个角色权限
	 */
	@Ignore
	@Test
	public void deletePower(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 参数id值为角色权限ID */
		flag = dao.deletePower(s,7);
		t.commit();
		// Prints the DAO's delete result after commit.
		System.out.println(flag);
	}
	
	@Ignore
	@Test
	public void getPower(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 参数 id：角色ID */
		power = dao.getPowerByRole(s, 3);
		t.commit();
		// A null result from the DAO would make this print throw NullPointerException.
		System.out.println(power.getPowerName());
		
	}
	
	@Ignore
	@Test
	public void modifyPower(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 参数 id：角色权限id */
		dao.modifyPower(s, 7, power);
		t.commit();
	}
	
	/**
	 * 角色权限的新增 
	 */
	@Test
	public void addPower(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Each run adds the fixture as another power record.
		dao.addPower(s, power);
		t.commit();
	}
}
