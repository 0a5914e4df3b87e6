/*
 * Maps a post: its name and description, a remove flag, the department it belongs to, the
 * employees who hold it and the indicators it is appraised on. Removal sets the flag and keeps the
 * row. After that, PostService.getAllPosts(true) lists the post, and getPost still reaches its
 * department.
 */
package com.lanrator.domain;

import java.util.Set;

/**
 * A post of a department. The field names are used in HQL, for example dept.id in PositionDAOImpl.
 */
public class Position {

	private int id;
	private String postName;
	private String description;
	private boolean remove;
	private Department dept;
	private Set<Employee> employees;
	private Set<Indicator> indicators;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getPostName() {
		return postName;
	}
	public void setPostName(String postName) {
		this.postName = postName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public boolean isRemove() {
		return remove;
	}
	public void setRemove(boolean remove) {
		this.remove = remove;
	}
	public Department getDept() {
		return dept;
	}
	public void setDept(Department dept) {
		this.dept = dept;
	}
	public Set<Employee> getEmployees() {
		return employees;
	}
	public void setEmployees(Set<Employee> employees) {
		this.employees = employees;
	}
	public Set<Indicator> getIndicators() {
		return indicators;
	}
	public void setIndicators(Set<Indicator> indicators) {
		this.indicators = indicators;
	}

}
