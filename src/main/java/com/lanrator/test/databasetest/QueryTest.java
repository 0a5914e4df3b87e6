/*
 * Runs HQL lookups that find departments by name and walk the associations below them, printing
 * each level to standard output. init sets one HQL string and a department name before each test,
 * and every test binds that name to the :name parameter. Each test then descends a step further
 * than the previous one: department to positions, positions to employees, employees to roles and
 * their power, and roles or positions to indicators. Each test opens its own session from
 * HibernateUtil and begins a transaction. Every test is marked @Ignore.
 */
package com.lanrator.test.databasetest;

import com.lanrator.domain.Department;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Position;
import com.lanrator.domain.Role;
import com.lanrator.util.HibernateUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class QueryTest {
	/**
	 * Session, transaction and query are overwritten by each test, so no test depends on another's
	 * state.
	 */
	private Session s;
	private Transaction t;
	private Query q;
	private String hql;
	private Department dept;
	private List<Position> post;
	private List<Employee> employees;
	
	@Before
	public void init(){
		dept = new Department();
		dept.setDeptName("人力资源部");
		// Only deptName is compared, so the query returns every department sharing that name,
		// possibly several.
		hql = "from Department as d where d.deptName=:name";
	}
	@Ignore
	@Test
	public void queryDepartment(){
		s = HibernateUtil.getSession();
		t = s.beginTransaction();
		q = s.createQuery(hql);
		q.setString("name", dept.getDeptName());
		// The raw List from the query is assigned to List<Department> without a check.
		List<Department> deptList = q.list();
		for(Department d : deptList){
 			System.out.println(d.getDescription());
		}		
	}
	@Ignore
	@Test
	public void queryPost(){
		s = HibernateUtil.getSession();
		t = s.beginTransaction();
		q = s.createQuery(hql);
		q.setString("name", dept.getDeptName());
		List<Department> deptList = q.list();
		for(Department d : deptList){
 			System.out.println(d.getDescription());
 			// getPosts is read inside the open session, so the association can be loaded on
 			// demand.
 			Iterator<Position> it = d.getPosts().iterator();
 			while(it.hasNext()){
 				Position p = it.next();
 				System.out.println(p.getPostName() + "\t" + p.getDescription());
 			}
		}		
	}
	@Ignore
	@Test
	public void queryEmployees(){
		s = HibernateUtil.getSession();
		t = s.beginTransaction();
		q = s.createQuery(hql);
		q.setString("name", dept.getDeptName());
		List<Department> deptList = q.list();
		for(Department d : deptList){
 			System.out.println(d.getDescription());
 			Iterator<Position> it = d.getPosts().iterator();
 			while(it.hasNext()){
 				Position p = it.next();
 				System.out.println(p.getPostName() + "\t" + p.getDescription());
 				// Employees are printed with name and login name, tab separated, under their
 				// position line.
 				Iterator<Employee> emList = p.getEmployees().iterator();
 				while(emList.hasNext()){
 					Employee em = emList.next();
 					System.out.println(em.getName() + "\t" + em.getLoginName());
 				}
 			}
		}		
	}
	@Ignore
	@Test
	public void queryIndicators(){
		s = HibernateUtil.getSession();
		t = s.beginTransaction();
		q = s.createQuery(hql);
		q.setString("name", dept.getDeptName());
		List<Department> deptList = q.list();
		for(Department d : deptList){
 			Iterator<Position> it = d.getPosts().iterator();
 			while(it.hasNext()){
 				// The counter restarts at zero for each position, so indicator numbering begins
 				// again at 1 for every position.
 				int i=0;
 				Position p = it.next();
 				System.out.println(p.getPostName() + "\t" + p.getDescription());
 				Iterator<Employee> emList = p.getEmployees().iterator();
 				while(emList.hasNext()){
 					Employee e =  emList.next();
 					System.out.println("Employee:" + e.getName()); 
 				}
 				Iterator<Indicator> inList = p.getIndicators().iterator();
 				while(inList.hasNext()){
 					Indicator in = inList.next();
 					// The pre-increment makes the first label "Indicator-1" and the counter is
 					// joined directly to the indicator name without a separator.
 					System.out.println("Indicator-" + (++i) + in.getIndiName());
 				}
 			}
		}		
	}
	@Ignore
	@Test
	public void queryRoleAndIndicator(){
		s = HibernateUtil.getSession();
		t = s.beginTransaction();
		q = s.createQuery(hql);
		q.setString("name", dept.getDeptName());
		List<Department> deptList = q.list();
		for(Department d : deptList){
 			Iterator<Position> it = d.getPosts().iterator();
 			while(it.hasNext()){
 				int i=0;
 				Position p = it.next();
 				System.out.println(p.getPostName() + "\t" + p.getDescription());
 				Iterator<Employee> emList = p.getEmployees().iterator();
 				while(emList.hasNext()){
 					Employee e =  emList.next();
 					System.out.println("Employee:" + e.getName()); 
 					Iterator<Role> roList = e.getRoles().iterator();
 					while(roList.hasNext()){
 						Role r = roList.next();
 						// Each role must have a Power, since getValue is called on it directly for
 						// every role printed.
 						System.out.println(r.getRoleName() + ":" + r.getPower().getValue());
 						Iterator<Indicator> inList = r.getIndicators().iterator();
 						while(inList.hasNext()){
 							Indicator in = inList.next();
 							System.out.println(in.getIndiName());
 						}
 					}
 				}
 				
 			}
		}		
	}

}
