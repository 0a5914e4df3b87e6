/*
 * Puts an employee's id, name and login name next to the id and name of a post and of a department
 * as flat fields. One row then shows all three without following object links. The getEmDatas and
 * ems actions return lists of it, and the tests join emName with postName or deptName.
 */
package com.lanrator.domain;

/**
 * 用于存放员工及其岗位、部门信息，只含简单值，可在会话关闭后使用
 */
public class EmData {

	private int emId;
	private String emName;
	private String loginName;
	private int postId;
	private String postName;
	private int deptId;
	private String deptName;

	public int getEmId() {
		return emId;
	}
	public void setEmId(int emId) {
		this.emId = emId;
	}
	public String getEmName() {
		return emName;
	}
	public void setEmName(String emName) {
		this.emName = emName;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public int getPostId() {
		return postId;
	}
	public void setPostId(int postId) {
		this.postId = postId;
	}
	public String getPostName() {
		return postName;
	}
	public void setPostName(String postName) {
		this.postName = postName;
	}
	public int getDeptId() {
		return deptId;
	}
	public void setDeptId(int deptId) {
		this.deptId = deptId;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

}
