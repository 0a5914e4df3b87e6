/*
 * Manages roles, with every public method opening a session, beginning a transaction, calling the
 * role DAO and committing. Reads return the DAO's result and delete returns its boolean. cpRole
 * clones a role: it reads the source role, builds a new role under a new name with the source's
 * description and power, and inserts it in the same transaction.
 */
package com.lanrator.service;

import com.lanrator.dao.RoleDAO;
import com.lanrator.domain.Role;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 角色信息管理服务
 *
 */
public class RoleService {
	/**
	 * Overwritten on every call, so it refers to whichever method ran last.
	 */
	private Session s = null;
	private RoleDAO roleDao = (RoleDAO)DAOFactory.getFactory().getDao("RoleDAO");
	/**
	 * 根据角色ID获取其角色数据
	 * @param roleId
	 * @return
	 */
	public Role getRole(int roleId){
		Role role;
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		role = roleDao.getRole(s, roleId);
		t.commit();
		return role;
	}
	
	/**
	 * 获取该指标可指派的所有角色信息
	 * @param inId
	 * @return
	 */
	public List<Role> getRolesByIn(int inId){
		List<Role> roleList;
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Returns the DAO's list of roles that can be assigned to the given indicator, unchanged.
		roleList = roleDao.getRolesByIndicator(s, inId);
		t.commit();
		return roleList;
	}
	
	/**
	 * 根据员工号获取该角色
	 * @param emId
	 * @return
	 */
	public List<Role> getRolesByEm(int emId){
		List<Role> roleList;
		s = HibernateUtil.getSession();
		/* 获取Session之后立即开启一个事务 */
		Transaction t = s.beginTransaction();
		roleList = roleDao.getRolesByEmployee(s, emId);
		t.commit();
		return roleList;
	}
	
	/**
	 * 新增一个角色
	 * @param role
	 */
	public void addRole(Role role){
		s = HibernateUtil.getSession();
		/* 获取Session之后立即开启一个事务 */
		Transaction t = s.beginTransaction();
		roleDao.addRole(s, role);
		t.commit();
	}
	
	/**
	 * 修改角色信息
	 * @param role
	 */
	public void modifyRole(Role role){
		s = HibernateUtil.getSession();
		/* 获取Session之后立即开启一个事务 */
		Transaction t = s.beginTransaction();
		// The role's own id is used as the key, so the passed role must already carry the id of
		// the record to change.
		roleDao.modifyRole(s, role.getId(), role);
		t.commit();
	}
	
	/**
	 * 删除一个指定ID的角色信息
	 * @param roleId
	 */
	public boolean deleteRole(int roleId){
		boolean flag = false;
		s = HibernateUtil.getSession();
		/* 获取Session之后立即开启一个事务 */
		Transaction t = s.beginTransaction();
		// The DAO's boolean is returned as is; false is only the value before the call.
		flag = roleDao.deleteRole(s, roleId);
		t.commit();
		return flag;
	}
	
	/**
	 * 根据角色id获取到角色的所对应的权限信息，再在这基础上复制为一个新的角色
	 * @param roleId
	 * @param name
	 */
	public void cpRole(int roleId,String name){
		Role role;
		s = HibernateUtil.getSession();
		
		/* 初始化并设置新角色的名称 */
		Role r = new Role();
		// The new role gets its name before any database access; everything else is copied from
		// the source role below.
		r.setRoleName(name);
		
		Transaction t = s.beginTransaction();
		
		/* 获取该角色的角色属性和权限信息 */
		role = roleDao.getRole(s, roleId);
		// If the DAO returns null for an unknown roleId, this line throws NullPointerException
		// before anything is inserted.
		r.setDescription(role.getDescription());
		// Employees and indicators are cleared, so the copy starts with no assignments, even if
		// the source role has some.
		r.setEmployees(null);
		r.setIndicators(null);
		// The same power object is set on the copy, so the new role and the source role point at
		// one shared power.
		r.setPower(role.getPower());
		
		/* 新增角色数据 */
		roleDao.addRole(s, r);
		
		// Only this commit makes the inserted copy permanent.
		t.commit();
	}
}
