/*
 * Checks that the factory returns an employee DAO when asked by name, then uses it to load
 * employee 1 in a transaction and prints the login name.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.EmployeeDAO;
import com.lanrator.domain.Employee;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Test;

public class DAOFactoryTest {
	private EmployeeDAO dao;
	private DAOFactory factory;
	private Session s;
	private Employee em;
	
	@Before
	public void init(){
		// The factory is fetched again before each test.
		factory = DAOFactory.getFactory();
	}
	
	@Test
	public void getDAO(){
		// If the factory returns an object of another type for this name, this cast throws
		// ClassCastException.
		dao = (EmployeeDAO)factory.getDao("EmployeeDAO");
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		em = dao.getEmployee(s, 1, false);
		t.commit();
		System.out.println(em.getLoginName());
	}
}
