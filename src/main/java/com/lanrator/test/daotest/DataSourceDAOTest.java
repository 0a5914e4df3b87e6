/*
 * Exercises the raw-data DAO against the database. Before each test a fixture is built: a data
 * source with value 1.9, content text, and an employee and indicator given only id 10. Only
 * deleteDataSrc runs. Every other test is ignored. Each test opens a session, makes one DAO call
 * in a transaction, commits, and prints results where it has any.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.DataSourceDAO;
import com.lanrator.dao.impl.DataSourceDAOImpl;
import com.lanrator.domain.DataSource;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.util.DateConverter;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class DataSourceDAOTest {

	private DataSourceDAO dao;
	private Session s;
	private DataSource dataSrc;
	private Indicator indi;
	private Employee em;
	
	/**
	 * 初始化方法
	 */
	@Before
	public void init(){
		// The implementation is created directly, not through the factory, so these tests bypass
		// the factory's name lookup.
		dao = new DataSourceDAOImpl();
		
		/* 初始化指标对象 */
		indi = new Indicator();
		// Only the id is set on the indicator, and likewise on the employee below. No other fields
		// are filled in.
		indi.setId(10);
		
		/* 初始化员工对象 */
		em = new Employee();
		em.setId(10);
		/* 初始化指标原始数据对象 */
		dataSrc = new DataSource();
		dataSrc.setValue(1.9f);
		/* 指标原始数据陈述 */
		dataSrc.setContent("DataSourceDAOTest");
		/* 填写人 */
		dataSrc.setEmployee(em);
		/* 指标对象 */
		dataSrc.setIndicator(indi);
	}
	
	@Ignore
	@Test
	public void modifyDataSrc(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Overwrites record 5 with the fixture's value, content, employee and indicator.
		dao.modifyDataSrc(s,5, dataSrc);
		t.commit();
	}
	
	@Test
	public void deleteDataSrc(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Deletes record 5 and prints the DAO's result. Running it again after a successful delete
		// targets a record that no longer exists.
		boolean flag = dao.deleteDataSrc(s,5);
		t.commit();
		System.out.println(flag);
	}
	
	@Ignore
	@Test
	public void addDataSrc(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 新增dataSrc信息 */
		dao.addDataSrc(s, dataSrc);
		
		t.commit();
	}
	
	/**
	 * 获取原始数据
	 */
	@Ignore
	@Test
	public void getDataSrcs(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		List<DataSource> dataSrcList = dao.getDataSrcs(s,2, 1,DateConverter.getDate("2011-6-20"));
		// The list is printed after commit, so only data already loaded by the DAO is used.
		t.commit();
		for(DataSource ds : dataSrcList){
			System.out.println(ds.getValue()+"\t:\t"+ds.getComment());
		}
	}
	
	@Ignore
	@Test
	public void getDataSrc(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The loaded record replaces the fixture in the field for the rest of this test.
		dataSrc = dao.getDataSrc(s, 1);
		t.commit();
		/* 根据原始数据id获取该条原始数据的所有信息 */
		System.out.println(dataSrc.getValue()+"\t:\t"+dataSrc.getContent());
	}
}
