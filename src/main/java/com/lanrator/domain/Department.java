package com.lanrator.domain;

import java.util.Set;

/**
 * Looked up by id and by the remove flag; DepartmentDAOImpl names deptName, description and
 * remove in HQL.
 */
public class Department {

	private int id;
	private String deptName;
	private String description;
	private boolean remove;
	private Set<Position> posts;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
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
	public Set<Position> getPosts() {
		return posts;
	}
	public void setPosts(Set<Position> posts) {
		this.posts = posts;
	}

}
