/*
 * Tests the indicator DAO with a fixture indicator that has a name and a position referenced only
 * by id 13. Only deleteIndi runs, deleting indicator 13. The ignored tests modify that indicator,
 * add the fixture, print a list, and look an indicator up by raw-data id 2.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.IndicatorDAO;
import com.lanrator.dao.impl.IndicatorDAOImpl;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Position;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class IndicatorDAOTest {

	private IndicatorDAO dao;
	private Session s;
	private Indicator indi;
	private List<Indicator> indiList;
	private Position post;
	
	@Before
	public void init(){
		dao = new IndicatorDAOImpl();
		post = new Position();
		post.setId(13);
		indi = new Indicator();
		indi.setIndiName("IndicatorDAOTest");
		// The position carries only its id; no other field is set.
		indi.setPost(post);
	}
	
	@Test
	public void deleteIndi(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Any result from the DAO is not read. Once this has run, modifyIndi's target id 13 refers
		// to the deleted record.
		dao.deleteIndicator(s, 13);
		t.commit();
	}
	
	@Ignore
	@Test
	public void modifyIndi(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Overwrites indicator 13 with the fixture's name and position.
		dao.modifyIndicator(s, 13, indi);
		t.commit();
	}
	
	@Ignore
	@Test
	public void addIndi(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 新增1个指标 */
		dao.addIndicator(s, indi);
		t.commit();
	}
	
	@Ignore
	@Test
	public void getIndis(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		t.commit();
		for(Indicator in : indiList){
			System.out.println(in.getIndiName());
		}
	}
	
	@Ignore
	@Test
	public void getIndi(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The loaded indicator replaces the fixture in the field before its name is printed.
		indi = dao.getIndicatorByindiSrcId(s, 2);
		t.commit();
		System.out.println(indi.getIndiName());
	}
}
