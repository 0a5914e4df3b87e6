/*
 * Declares Role persistence on a caller-supplied Hibernate Session, with lists of roles for a
 * power, employee or indicator.
 */
package com.lanrator.dao;

import com.lanrator.domain.Role;

import java.util.List;

import org.hibernate.Session;

public interface RoleDAO extends DAO {

	public void addRole(Session s,Role role);
	public boolean deleteRole(Session s,int roleId);
	public void modifyRole(Session s,int roleId,Role role);
	public Role getRole(Session s,int roleId);
	public List<Role> getRoles(Session s);
	public List<Role> getRolesByPower(Session s,int powerId);
	public List<Role> getRolesByEmployee(Session s,int emId);
	public List<Role> getRolesByIndicator(Session s,int inId);
	
}
