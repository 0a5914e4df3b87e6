/*
 * Department service. Each method takes a session from HibernateUtil and opens a transaction. It
 * makes one DepartmentDAO call, commits, and returns the result. The DAO comes from the shared
 * DAOFactory instance.
 */
package com.lanrator.service;

import com.lanrator.dao.DepartmentDAO;
import com.lanrator.domain.Department;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 部门服务层
 */
public class DeptService {
	/**
	 * Overwritten at the start of each method before its transaction begins.
	 */
	private Session s = HibernateUtil.getSession();
	DepartmentDAO deptDao = (DepartmentDAO) DAOFactory.getFactory().getDao("DepartmentDAO");

	/**
	 * 通过职务ID查找部门
	 * 
	 * @param postId
	 * @return
	 */
	public Department getDeptByPost(int postId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		Department dept = deptDao.getDeptByPost(s, postId);
		t.commit();
		return dept;
	}

	/**
	 * The remove flag is forwarded unchanged and decides which set of departments the DAO lists.
	 */
	public List<Department> getAllDept(boolean remove) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		List<Department> deptList = deptDao.getDepartment(s, remove);
		t.commit();
		return deptList;
	}

	/**
	 * 添加部门
	 * 
	 * @param dept
	 */
	public void addDept(Department dept) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		deptDao.addDepartment(s, dept);
		t.commit();
	}
	/**
	 * 修改部门
	 * 
	 * @param deptId
	 * @param dept
	 */
	public void modifyDept(int deptId, Department dept) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The deptId argument is written onto the entity before the DAO call, so the object saved
		// carries that id even if the caller left it unset or different.
		dept.setId(deptId);
		deptDao.modifyDepartment(s, deptId, dept);
		t.commit();
	}
	/**
	 * 删除部门
	 * 
	 * @param deptId
	 * @return
	 */
	public boolean deleteDept(int deptId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Returns the DAO's own success flag, after the commit.
		boolean flag = deptDao.deleteDepartment(s, deptId);
		t.commit();
		return flag;
	}
	/**
	 * 通过部门ID查找部门
	 * 
	 * @param deptId
	 * @return
	 */
	public Department getDept(int deptId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The single-int getDepartment overload looks up by id, unlike the boolean overload used
		// for listing.
		Department dept = deptDao.getDepartment(s, deptId);
		t.commit();
		return dept;
	}
}
