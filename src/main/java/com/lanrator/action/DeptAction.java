/*
 * Struts action for department and post maintenance: it lists, queries, adds, updates and deletes
 * departments and posts, and lists their employees. Each method creates its services per call and
 * stores results in fields for the view. It returns INPUT when a list is empty, a lookup yields
 * null or a delete reports false. Query steps save the chosen id in the session under otherdept or
 * otherpost, and updateDept, updatePost and allPosts read it back. So a query step must run before
 * those methods in the same session.
 */
package com.lanrator.action;

import com.lanrator.domain.Department;
import com.lanrator.domain.EmData;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Position;
import com.lanrator.service.DeptService;
import com.lanrator.service.EmployeeService;
import com.lanrator.service.PostService;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import org.apache.struts2.interceptor.SessionAware;

public class DeptAction extends ActionSupport implements SessionAware {
	/**
	 * Session map injected through SessionAware. Keys put here are read back in later requests
	 * through ActionContext's session.
	 */
	private Map<String, Object> session;
	private List<Department> deptList;
	/**
	 * Filter flag passed to the service list calls. It is bound from the request and is false when
	 * absent.
	 */
	private boolean flag;
	private List<EmData> emdataList;
	private int deptId;
	private int emId;
	private List<Position> postList;
	private int postId;
	private List<Employee> emList;
	private Department dept;
	private Position post;

	public List<Department> getDeptList() {
		return deptList;
	}

	public void setDeptList(List<Department> deptList) {
		this.deptList = deptList;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public List<EmData> getEmdataList() {
		return emdataList;
	}

	public void setEmdataList(List<EmData> emdataList) {
		this.emdataList = emdataList;
	}

	public int getDeptId() {
		return deptId;
	}

	public void setDeptId(int deptId) {
		this.deptId = deptId;
	}

	public int getEmId() {
		return emId;
	}

	public void setEmId(int emId) {
		this.emId = emId;
	}

	public List<Position> getPostList() {
		return postList;
	}

	public void setPostList(List<Position> postList) {
		this.postList = postList;
	}

	public int getPostId() {
		return postId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public List<Employee> getEmList() {
		return emList;
	}

	public void setEmList(List<Employee> emList) {
		this.emList = emList;
	}

	public Department getDept() {
		return dept;
	}

	public void setDept(Department dept) {
		this.dept = dept;
	}

	public Position getPost() {
		return post;
	}

	public void setPost(Position post) {
		this.post = post;
	}

	public void setSession(Map<String, Object> session) {
		this.session = session;
	}

	// 删除模块上岗位结构（只列出部门）
	public String deptsByDel() {
		// Lists departments for the current flag only. An empty list leads to INPUT.
		DeptService ds = new DeptService();

		deptList = ds.getAllDept(isFlag());
		if (deptList.isEmpty()) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 删除模块上岗位结构（只列出人员）
	public String getEmDatas() {
		EmployeeService es = new EmployeeService();
		// Remembers the department so a later request can recover it without a parameter.
		session.put("otherdept", getDeptId());
		setSession(session);
		emdataList = es.getDeptEms(getDeptId(), isFlag());
		if (emdataList.isEmpty()) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 修改模块上岗位结构（只列出岗位）
	public String getPosts() {
		PostService ps = new PostService();
		session.put("otherdept", getDeptId());
		setSession(session);
		postList = ps.getPosts(getDeptId(), isFlag());
		if (postList.isEmpty()) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 删除模块上岗位结构（只列出人员）
	public String getEmees() {
		session.put("otherpost", getPostId());
		setSession(session);
		EmployeeService es = new EmployeeService();
		emList = es.getEmsByPost(getPostId(), isFlag());
		if (emList.isEmpty()) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 删除模块上人员删除（遍历所有部门）
	public String allDepts() {
		DeptService ds = new DeptService();
		// Combines both flag values, with false departments first and then true ones. INPUT
		// therefore means none exist under either value.
		deptList = ds.getAllDept(false);
		deptList.addAll(ds.getAllDept(true));
		if (deptList.isEmpty()) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 删除模块上部门删除
	public String deleteDept() {
		DeptService ds = new DeptService();
		// DeptService reports whether the delete succeeded, and false maps to INPUT.
		boolean delFlag = ds.deleteDept(getDeptId());
		if (delFlag) {
			return SUCCESS;
		} else {
			return INPUT;
		}
	}

	// 修改模块上部门查询
	public String directDept() {
		// Saving otherdept here is what lets updateDept find the department after the form is
		// submitted.
		session.put("otherdept", getDeptId());
		setSession(session);
		DeptService ds = new DeptService();
		dept = ds.getDept(getDeptId());
		if (dept == null) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 修改模块上部门更新
	public String updateDept() {
		// The id comes from the session key directDept set, not from the request. If the key is
		// missing, toString throws NullPointerException.
		deptId = Integer.parseInt((ActionContext.getContext().getSession()
				.get("otherdept")).toString());
		DeptService ds = new DeptService();
		ds.modifyDept(deptId, getDept());
		return SUCCESS;
	}

	// 修改模块上岗位结构（遍历所有岗位）
	public String allPosts() {
		// deptId 0 means no department parameter came in, so the stored one is reused. For
		// example, a request with no id after department 4 was chosen lists the posts of 4, while
		// an explicit id of 6 replaces the stored value.
		if (deptId == 0) {
			deptId = Integer.parseInt((ActionContext.getContext().getSession()
					.get("otherdept")).toString());
		} else {
			session.put("otherdept", getDeptId());
			setSession(session);
		}
		PostService ps = new PostService();
		// Posts with flag false come first, followed by those with true.
		postList = ps.getPosts(getDeptId(), false);
		postList.addAll(ps.getPosts(getDeptId(), true));
		if (postList.isEmpty()) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 修改模块上岗位删除
	public String deletePost() {
		session.put("otherpost", getPostId());
		setSession(session);
		PostService ps = new PostService();
		boolean delFlag = ps.deletePost(getPostId());
		if (delFlag) {
			return SUCCESS;
		} else {
			return INPUT;
		}
	}

	// 修改模块上岗位查询
	public String directPost() {
		session.put("otherpost", getPostId());
		setSession(session);
		PostService ps = new PostService();
		// Loads the post, its department (which also sets deptId) and every department under both
		// flags. The edit view gets the current department and the full list to choose from.
		post = ps.getPost(getPostId());
		DeptService ds = new DeptService();
		dept = ds.getDeptByPost(getPostId());
		deptId = dept.getId();

		deptList = ds.getAllDept(false);
		deptList.addAll(ds.getAllDept(true));

		if (post == null) {
			return INPUT;
		} else {
			return SUCCESS;
		}
	}

	// 修改模块上岗位更新
	public String updatePost() {
		// The post id comes from what directPost saved, while the department comes from the
		// submitted deptId. This lets the update attach the post to a different department.
		postId = Integer.parseInt((ActionContext.getContext().getSession()
				.get("otherpost")).toString());
		PostService ps = new PostService();
		DeptService ds = new DeptService();
		dept = ds.getDept(getDeptId());
		// The department must be set on the post before modifyPost saves it.
		post.setDept(dept);
		System.out.println(post.isRemove());
		System.out.println(dept.getId() + dept.getDeptName());
		ps.modifyPost(postId, post);
		return SUCCESS;
	}

	// 添加模块上部门添加
	public String addDept() {
		DeptService ds = new DeptService();
		ds.addDept(getDept());
		return SUCCESS;
	}

	// 添加模块上岗位添加
	public String addPost() {
		DeptService ds = new DeptService();
		// Loads the department by deptId and links it to the submitted post before saving.
		dept = ds.getDept(getDeptId());
		post.setDept(dept);
		PostService ps = new PostService();
		ps.addPost(post);
		return SUCCESS;
	}
}
