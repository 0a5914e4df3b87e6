/*
 * Inserts one performance result through the factory-provided DAO. The record has value 103.5, the
 * current time as its period, and an employee referenced only by id 1.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.ResultDataDAO;
import com.lanrator.domain.Employee;
import com.lanrator.domain.ResultData;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.Date;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Test;

public class ResultDataDAOTest {

	private ResultData resultData;
	private ResultDataDAO dao;
	private Session s;
	
	@Before
	public void init(){
		/* 拿到ResultDataDao的接口 */
		dao = (ResultDataDAO)DAOFactory.getFactory().getDao("ResultDataDAO");
		/* 实例化ResultData */
		resultData = new ResultData();
		/* 设置绩效分数 */
		resultData.setValue(103.5);
		/* 设置对应绩效考核月份 */
		resultData.setPerMonth(new Date());
		/* 设置被考核的员工是谁 */
		Employee em = new Employee();
		// Only the id is set, so the result points at employee 1 without carrying any other
		// employee data.
		em.setId(1);
		resultData.setEm(em);
	}
	
	@Test
	public void addResult(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 新增指标绩效，最后的时候要提交事务 */
		dao.addResultData(s, resultData);
		// Each run inserts another result for employee 1, committed here.
		t.commit();
	}
}
