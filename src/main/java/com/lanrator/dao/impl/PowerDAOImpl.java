/*
 * Handles permissions with a Hibernate Session that the caller supplies; unlike positions,
 * deletePower removes the row with a bulk HQL delete. getPowerByRole loads the role and returns
 * its single power, which is the reverse of RoleDAOImpl.getRolesByPower.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.PowerDAO;
import com.lanrator.domain.Power;
import com.lanrator.domain.Role;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 实现对权限的增删改查
 */
public class PowerDAOImpl implements PowerDAO {

	private String hql;
	
	/**
	 * 增加权限
	 */
	@Override
	public void addPower(Session s, Power power) {
		s.save(power);
	}

	/**
	 * 删除权限
	 */
	@Override
	public boolean deletePower(Session s, int powerId) {
		hql = "delete from Power where id=:powerId";
		Query q = s.createQuery(hql);
		q.setInteger("powerId", powerId);
		int i = q.executeUpdate();
		// Zero deleted rows means no permission had this id, which is reported as false.
		if (i == 0) {
			return false;
		}
		return true;
	}

	/**
	 * 根据权限ID获取指定权限
	 */
	@Override
	public Power getPower(Session s, int powerId) {
		hql = "from Power where id=:powerId";
		Query q = s.createQuery(hql);
		q.setInteger("powerId", powerId);
		Power power = (Power) q.uniqueResult();
		return power;
	}

	/**
	 * 根据角色ID获取该角色的权限
	 */
	@Override
	public Power getPowerByRole(Session s, int roleId) {
		hql = "from Role where id=:roleId";
		Query q = s.createQuery(hql);
		q.setInteger("roleId", roleId);
		// roleId must exist; if uniqueResult returns a null role, role.getPower() throws
		// NullPointerException.
		Role role = (Role) q.uniqueResult();
		Power power = role.getPower();
		return power;
	}

	/**
	 * 获取所有权限
	 */
	@Override
	public List<Power> getPowers(Session s) {
		hql = "from Power";
		List<Power> powerList = s.createQuery(hql).list();
		return powerList;
	}

	/**
	 * 修改权限
	 */
	@Override
	public void modifyPower(Session s, int powerId, Power power) {
		// The id argument overrides the id power already carries, so the update writes to the row
		// named by powerId.
		power.setId(powerId);
		s.update("Power", power);
	}

}
