/*
 * Maps one employee: a name, login name and password, a remove flag, one post and a set of roles.
 * Removal is soft: EmployeeService.deleteEm sets the remove column to 1 and keeps the row. The
 * tests read the role links from the employee_role table.
 */
package com.lanrator.domain;

import java.util.Set;

/**
 * Logs in by loginName and password; post and roles give what he may appraise.
 */
public class Employee {

	private int id;
	private String name;
	private String loginName;
	private String password;
	private boolean remove;
	private Position post;
	private Set<Role> roles;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public boolean isRemove() {
		return remove;
	}
	public void setRemove(boolean remove) {
		this.remove = remove;
	}
	public Position getPost() {
		return post;
	}
	public void setPost(Position post) {
		this.post = post;
	}
	public Set<Role> getRoles() {
		return roles;
	}
	public void setRoles(Set<Role> roles) {
		this.roles = roles;
	}

}
