/*
 * Declares Department persistence on a caller-supplied Hibernate Session; most reads filter on the
 * remove flag, and one read finds the department of a post.
 */
package com.lanrator.dao;

import com.lanrator.domain.Department;

import java.util.List;

import org.hibernate.Session;

public interface DepartmentDAO extends DAO {

	public void addDepartment(Session s,Department dept);
	public boolean deleteDepartment(Session s,int deptId);
	public void modifyDepartment(Session s,int deptId,Department dept);
	public Department getDepartment(Session s,int deptId,boolean remove);
	public Department getDepartment(Session s,int deptId);
	public Department getDeptByPost(Session s,int postId);
	public List<Department> getDepartment(Session s,boolean remove);
	
}
