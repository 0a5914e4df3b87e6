/*
 * Stores and queries Department rows through the caller's Hibernate Session. Deleting only sets
 * the remove flag, and the remove parameter of the reads selects active or flagged rows.
 * getDeptByPost goes through Position, and the two-argument getDepartment ignores the flag.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.DepartmentDAO;
import com.lanrator.domain.Department;
import com.lanrator.domain.Position;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class DepartmentDAOImpl implements DepartmentDAO{
	
	private String hql;
	private boolean flag;

	@Override
	public void addDepartment(Session s, Department dept) {
		s.save(dept);
	}

	@Override
	public boolean deleteDepartment(Session s,int deptId) {
		// Soft delete: the row stays, so getDepartment(s, id, false) stops returning it while
		// getDepartment(s, id) still does. Returns false when no row has deptId.
		hql="update Department dept set dept.remove=true where dept.id=:deptId";
		Query q=s.createQuery(hql);
		q.setInteger("deptId", deptId);
		int i=q.executeUpdate();
		if(i==0)
			return false;
		return true;
	}

	@Override
	public void modifyDepartment(Session s,int deptId, Department dept) {
		// Only name, description and remove are written; other columns keep their values. The row
		// count is not checked, so an unknown deptId changes nothing and raises no error.
		hql="update Department set deptName=:name," +
				"description=:descrip,remove=:remove where id=:deptId";
		Query q=s.createQuery(hql);
		q.setString("name", dept.getDeptName());
		q.setString("descrip", dept.getDescription());
		q.setBoolean("remove",dept.isRemove());
		q.setInteger("deptId", deptId);
		q.executeUpdate();
	}

	@Override
	public Department getDepartment(Session s,int deptId, boolean remove) {
		hql="from Department where remove=:remove and id=:deptId";
		Query q=s.createQuery(hql);
		q.setBoolean("remove", remove);
		q.setInteger("deptId", deptId);
		Department dept=(Department)q.uniqueResult();
		return dept;
	}

	@Override
	public List<Department> getDepartment(Session s,boolean remove) {
		hql="from Department where remove=:remove";
		Query q=s.createQuery(hql);
		q.setBoolean("remove", remove);
		List<Department> deptList=q.list();
		return deptList;
	}

	@Override
	public Department getDeptByPost(Session s,int postId) {
		// Loads the Position and returns its dept; an unknown postId leaves post null and the next
		// line throws NullPointerException.
		hql="from Position where id=:postId";
		Query q=s.createQuery(hql);
		q.setInteger("postId", postId);
		Position post=(Position)q.uniqueResult();
		System.out.println(post.getPostName());
		Department dept=post.getDept();
		return dept;
	}

	@Override
	public Department getDepartment(Session s, int deptId) {
		// No remove filter, so flagged departments are returned too.
		hql="from Department where id=:deptId";
		Query q=s.createQuery(hql);
		q.setInteger("deptId", deptId);
		Department dept=(Department)q.uniqueResult();
		return dept;
	}

}
