/*
 * Manages roles through a Hibernate Session that the caller supplies. Roles are reached in three
 * ways: directly by id, through the role set held by an Employee or an Indicator, which is copied
 * into a new list, and by an HQL query on the power each role points to.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.RoleDAO;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Role;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 实现对角色的增删改查
 */
public class RoleDAOImpl implements RoleDAO {

	private String hql;

	/**
	 * 增加角色
	 */
	@Override
	public void addRole(Session s, Role role) {
		s.save(role);
	}

	/**
	 * 根据角色ID删除角色
	 */
	@Override
	public boolean deleteRole(Session s, int roleId) {
		// A hard delete, unlike the soft delete used for positions; the boolean reports whether a
		// row with this id existed.
		hql = "delete from Role where id=:roleId";
		Query q = s.createQuery(hql);
		q.setInteger("roleId", roleId);
		int i = q.executeUpdate();
		if (i == 0) {
			return false;
		}
		return true;
	}

	/**
	 * 根据角色ID获取指定角色
	 */
	@Override
	public Role getRole(Session s, int roleId) {
		hql = "from Role where id=:roleId";
		Query q = s.createQuery(hql);
		q.setInteger("roleId", roleId);
		Role role = (Role) q.uniqueResult();
		return role;
	}

	/**
	 * 获取所有角色
	 */
	@Override
	public List<Role> getRoles(Session s) {
		hql = "from Role";
		List<Role> roleList = s.createQuery(hql).list();
		return roleList;
	}

	/**
	 * 根据员工ID获取角色列表
	 */
	@Override
	public List<Role> getRolesByEmployee(Session s, int emId) {
		hql = "from Employee where id=:emId";
		Query q = s.createQuery(hql);
		q.setInteger("emId", emId);
		// emId must match an employee; a null from uniqueResult makes em.getRoles() throw
		// NullPointerException.
		Employee em = (Employee) q.uniqueResult();
		Set<Role> roleSet = em.getRoles();
		Iterator<Role> it = roleSet.iterator();
		// Copying into a new ArrayList means adding to or removing from the returned list does not
		// change the employee's role set; the order is whatever the Set iterator yields.
		ArrayList<Role> roleList = new ArrayList<Role>();
		while(it.hasNext()){
			roleList.add(it.next());
		}
		return roleList;
	}

	/**
	 * 根据指标ID获取角色列表
	 */
	@Override
	public List<Role> getRolesByIndicator(Session s, int inId) {
		hql = "from Indicator where id=:inId";
		Query q = s.createQuery(hql);
		q.setInteger("inId", inId);
		// Same pattern as getRolesByEmployee: the indicator must exist, and the role order follows
		// the Set's iteration.
		Indicator indi = (Indicator) q.uniqueResult();
		Set<Role> roleSet = indi.getRoles();
		Iterator<Role> it = roleSet.iterator();
		ArrayList<Role> roleList = new ArrayList<Role>();
		while(it.hasNext()){
			roleList.add(it.next());
		}
		return roleList;
	}

	/**
	 * 根据权限ID获取角色列表
	 */
	@Override
	public List<Role> getRolesByPower(Session s, int powerId) {
		hql = "from Role where power.id=:powerId";
		Query q = s.createQuery(hql);
		q.setInteger("powerId", powerId);
		// Returns an empty list when no role refers to this power.
		List<Role> roleList = q.list();
		return roleList;
	}

	/**
	 * 修改角色
	 */
	@Override
	public void modifyRole(Session s, int roleId, Role role) {
		role.setId(roleId);
		// The id argument overrides the role's own id before the update.
		s.update("Role", role);
	}

}
