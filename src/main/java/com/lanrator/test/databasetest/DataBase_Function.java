/*
 * Builds a fresh, unsaved graph of departments, positions, powers, roles, indicators and employees
 * before every test, then either persists it through a Hibernate session or looks up a position by
 * name and prints its indicators. init runs before each test, so each test sees new objects that
 * have no database identity. save is ignored, so readIndicatorsByName depends on rows already in
 * the database and uses the graph only to supply the position name of e1. Both tests open their
 * own session from HibernateUtil and commit one transaction.
 */
package com.lanrator.test.databasetest;

import com.lanrator.domain.DataSource;
import com.lanrator.domain.Department;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.IndicatorSource;
import com.lanrator.domain.Position;
import com.lanrator.domain.Power;
import com.lanrator.domain.Role;
import com.lanrator.util.HibernateUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class DataBase_Function {
	/**
	 * Session and transaction are reassigned by each test rather than shared across them.
	 */
	private Session s;
	private Transaction t;
	private Department d1;
	private Department d2;
	private Department[] dept;
	private Position p1;
	private Position p2;
	private Position p3;
	private Role r1;
	private Role r2;
	private Set<Role> ro1;
	private Set<Role> ro2;
	private Employee e1;
	private Employee e2;
	private Employee e3;
	private Power po1;
	private Power po2;
	private Indicator indi1;
	private Indicator indi2;
	private Indicator indi3;
	private DataSource[] ds;
	private IndicatorSource[] is;
	
	/**
	 * Wires the objects to each other in memory only; nothing touches the database here.
	 */
	@Before
	public void init(){
		d1 = new Department();
		d1.setDeptName("LanraTor");
		d1.setDescription("human resources management");
		d2 = new Department();
		d2.setDeptName("HRMZONE");
		d2.setDescription("R&d");
		dept = new Department[]{d1,d2};
		p1 = new Position();
		p1.setPostName("maanager");
		p1.setDescription("HR manager");	
		// p1 and p2 belong to d1, p3 to d2, so d1 ends up with two positions and d2 with one.
		p1.setDept(d1);
		p2 = new Position();
		p2.setPostName("Director");
		p2.setDescription("HR direcotr");	
		p2.setDept(d1);
		p3 = new Position();
		p3.setPostName("Engeneer");
		p3.setDescription("Develop Engineer");	
		p3.setDept(d2);
		po1 = new Power();
		po1.setPowerName("View");
		po1.setDescription("view authority");
		po1.setValue(1);
		po2 = new Power();
		po2.setPowerName("Insert");
		po2.setDescription("insert authority");
		po2.setValue(2);
		r1 = new Role();
		r1.setRoleName("View Role");
		r1.setDescription("role hava view authority");
		r1.setPower(po1);
		r2 = new Role();
		r2.setRoleName("Insert Role");
		r2.setDescription("role hava insert authority");
		r2.setPower(po2);
		// ro1 holds both roles and ro2 holds only r2; the same r2 instance sits in both sets.
		ro1 = new HashSet<Role>();
		ro1.add(r1);
		ro1.add(r2);
		ro2 = new HashSet<Role>();
		ro2.add(r2);
		indi1 = new Indicator();
		indi1.setIndiName("员工管理");
		indi1.setPost(p1);
		indi2 = new Indicator();
		indi2.setIndiName("工作目标");
		indi2.setPost(p2);
		indi3 = new Indicator();
		indi3.setIndiName("研发进度");
		indi3.setPost(p3);
		// r2 gets all three indicators, while r1 gets only indi1 and indi3 through indiSet2.
		Set<Indicator> indiSet = new HashSet<Indicator>();
		indiSet.add(indi1);
		indiSet.add(indi2);
		indiSet.add(indi3);
		Set<Indicator> indiSet2 = new HashSet<Indicator>();
		indiSet2.add(indi1);
		indiSet2.add(indi3);
		r1.setIndicators(indiSet2);
		r2.setIndicators(indiSet);
		e1 = new Employee();
		e1.setName("jobs");
		e1.setPost(p2);
		// e1 holds only r2, e2 holds both roles, and e3 gets no role set at all.
		e1.setRoles(ro2);
		e2 = new Employee();
		e2.setName("ronar");
		e2.setPost(p1);
		e2.setRoles(ro1);
		e3 = new Employee();
		e3.setName("Engineer");
		e3.setPost(p3);
	}

	/**
	 * Saves departments, positions, roles and employees before the powers and indicators they
	 * point to, all in one transaction that commits at the end.
	 */
	@Ignore
	@Test
	public void save(){
		s = HibernateUtil.getSession();
		t = s.beginTransaction();
		s.save(d1);
		s.save(d2);
		s.save(p1);
		s.save(p2);
		s.save(p3);
		s.save(r1);
		s.save(r2);
		s.save(e1);
		s.save(e2);
		s.save(e3);
		s.save(po1);
		s.save(po2);
		s.save(indi1);
		s.save(indi2);
		s.save(indi3);
		t.commit();
	}
	@Test
	public void readIndicatorsByName(){
		s=HibernateUtil.getSession();
		t=s.beginTransaction();
		// e1's position is p2, so the bound name is "Director" and every stored position with that
		// name is returned.
		Query q = s.createQuery("from Position as p where p.postName=:name");
		q.setString("name", e1.getPost().getPostName());
 		List<Position> pList = q.list();
 		if(!pList.isEmpty()){
 			for(Position p : pList){ 				
 				// getDept and getIndicators walk associations while the session is still open.
 				System.out.println(p.getPostName() + ":" + p.getDept().getDeptName());
 				Set<Indicator> in = p.getIndicators();

 				Iterator<Indicator> inds = in.iterator();
 				
 				while(inds.hasNext()){
 					System.out.println(inds.next().getIndiName());
 				}
 			}
 		}else{
 			// The empty-result branch commits before returning, so both paths end the transaction.
 			t.commit();
 			return;
 		}
		t.commit();
	}
	
}
