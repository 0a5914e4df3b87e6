/*
 * Tests the employee DAO with a fixture employee that has a name and a position referenced only by
 * id 1. Only modifyEmployee runs, overwriting employee 15 with the fixture. The ignored tests list
 * employees by department id and flag, look one up by raw-data id 2, and add the fixture as a new
 * employee.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.EmployeeDAO;
import com.lanrator.dao.impl.EmployeeDAOImpl;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Position;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class EmployeeDAOTest {

	private EmployeeDAO dao;
	private Employee em;
	private Position post;
	private Session s;
	
	@Before
	public void init(){
		post = new Position();
		// Only the id is set, so the fixture's position carries no other data.
		post.setId(1);
		dao = new EmployeeDAOImpl();
		/* 添加员工基本信息 */
		em = new Employee();
		em.setName("EmployeeDAO");
		em.setPost(post);
	}
	
	/**
	 * 获取数据库中所有未被移除或移除的员工信息
	 */
	@Ignore
	@Test
	public void getEmployees(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* getEmployees(s,11,false) 参数11指的是部门ID，而参数true或false用来标识
		 * 返回的是否是移除的员工信息
		 */ 
		List<Employee> emList = dao.getEmployees(s, 11,false);
		// The names are printed after commit, using the list already returned by the DAO.
		t.commit();
		for(Employee em : emList){
			System.out.println(em.getName());
		}
	}
	
	@Ignore
	@Test
	public void getEmployee(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The field em is replaced by the loaded employee. A null result would make the print
		// throw.
		em = dao.getEmployeeByIndiSrc(s, 2);
		t.commit();
		System.out.println(em.getName());
	}
	
	/**
	 * 修改Employee条目
	 */
	@Test
	public void modifyEmployee(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Employee 15 receives the fixture's name and position. No other field is set on the
		// fixture.
		dao.modifyEmployee(s, 15, em);
		t.commit();
	}

	@Ignore
	@Test
	public void addEmployee(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Each run inserts the fixture as another employee.
		dao.addEmployee(s, em);
		t.commit();
	}

}
