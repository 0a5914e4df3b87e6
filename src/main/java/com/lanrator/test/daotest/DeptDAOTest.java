/*
 * Tests the department DAO against the database with a fixture department that has only a name.
 * Only allDepts runs. It fetches the departments with the flag false, then those with the flag
 * true, and prints both lists as one. The ignored tests modify and delete department 116, look one
 * up by post id 10, list the false-flag set and add the fixture.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.impl.DepartmentDAOImpl;
import com.lanrator.domain.Department;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class DeptDAOTest {

	private Session s;
	private Department dept;
	private DepartmentDAOImpl dao;
	/**
	 * Holds the delete result so that deleteDept can print it.
	 */
	private boolean flag;

	@Before
	public void init(){
		dao = new DepartmentDAOImpl();
		/* 建立Department对象 */
		dept = new Department();
		/* 输入部门信息 */
		dept.setDeptName("DeptDAOModify");
	}
	
	/**
	 * 返回所有的部门信息，不论移除了还是没有
	 */
	@Test
	public void allDepts(){
		/* 获取session特别注意要写在方法内 */
		s = HibernateUtil.getSession();
		/* session操作后打开一个事务 */
		Transaction t = s.beginTransaction();
		// The false list is fetched first and the true list is appended to it. For example, 3
		// departments from the first call and 2 from the second print 5 names. Appending needs the
		// DAO's returned list to be modifiable.
		List<Department> deptList = dao.getDepartment(s,false);
		/* 将没有移除的部门以及移除的部门全部追加到List中 */
		deptList.addAll(dao.getDepartment(s, true));
		t.commit();
		// The loop variable hides the dept field, so the fixture is not touched here.
		for(Department dept : deptList){
			System.out.println(dept.getDeptName());
		}
	}
	
	@Ignore
	@Test
	public void modifyDept(){
		/* 获取session特别注意要写在方法内 */
		s = HibernateUtil.getSession();
		/* session操作后打开一个事务 */
		Transaction t = s.beginTransaction();
		// Overwrites department 116 with the fixture, whose only set field is the name.
		dao.modifyDepartment(s, 116, dept);
		
		t.commit();
	}
	
	@Ignore
	@Test
	public void getDept(){
		/* 获取session特别注意要写在方法内 */
		s = HibernateUtil.getSession();
		/* session操作后打开一个事务 */
		Transaction t = s.beginTransaction();
		// If the DAO returns null here, the print below throws NullPointerException.
		Department d = dao.getDeptByPost(s, 10);
		t.commit();
		System.out.println(d.getDeptName());
	}
	@Ignore
	@Test
	public void getDepts(){
		/* 获取session特别注意要写在方法内 */
		s = HibernateUtil.getSession();
		/* session操作后打开一个事务 */
		Transaction t = s.beginTransaction();
		List<Department> deptList = dao.getDepartment(s,false);
		t.commit();
		for(Department de : deptList){
			System.out.println(de.getDeptName());
		}
	}
	
	@Ignore
	@Test
	public void deleteDept(){
		/* 获取session特别注意要写在方法内 */
		s = HibernateUtil.getSession();
		/* session操作后打开一个事务 */
		Transaction t = s.beginTransaction();
		// Stores the DAO's result for department 116 in the field, then prints it.
		flag = dao.deleteDepartment(s, 116);
		t.commit();
		System.out.println(flag);
	}
	
	@Ignore
	@Test
	public void addDept(){
		/* 获取session特别注意要写在方法内 */
		s = HibernateUtil.getSession();
		/* session操作后打开一个事务 */
		Transaction t = s.beginTransaction();
		
		/* 添加部门信息 */
		dao.addDepartment(s, dept);
		// The fixture is inserted within this transaction and committed here.
		t.commit();	
	}
}
