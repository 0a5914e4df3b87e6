/*
 * Exercises the department and post actions: browsing departments, posts, employees and flattened
 * EmData rows, adding and editing both kinds, and removal through the remove flag. A listing
 * action that finds nothing answers input and forwards to /none.jsp. So a removed item drops out
 * of the live list and appears only when flag is true. Removing an unknown id also answers input.
 */
package com.lanrator.action;

import static org.junit.Assert.assertEquals;

import com.lanrator.AppraisalTestCase;
import com.lanrator.domain.Department;
import com.lanrator.domain.EmData;
import com.lanrator.domain.Position;

import org.junit.Test;

public class DeptActionTest extends AppraisalTestCase {

	private DeptAction dept() {
		return (DeptAction) action;
	}

	@Test
	public void browseTheOrganisation() throws Exception {
		// flag false lists departments that are not removed. The seed has two, and Research is the
		// second.
		assertEquals("success", run("deptsByDel", "flag", "false"));
		assertEquals("Research", dept().getDeptList().get(1).getDeptName());
		assertEquals("success", run("getPosts", "deptId", "1"));
		assertEquals(2, dept().getPostList().size());
		// Besides filling the list, getPosts stores the department id in the session under
		// otherdept.
		assertEquals(1, session.get("otherdept"));
		assertEquals("success", run("getEmees", "postId", "2"));
		assertEquals("Bob Li", dept().getEmList().get(0).getName());
		assertEquals("success", run("getEmDatas", "deptId", "2"));
		EmData carol = dept().getEmdataList().get(0);
		assertEquals("Carol Zhang Engineer Research", carol.getEmName() + " " + carol.getPostName() + " " + carol.getDeptName());
		assertEquals("success", run("allDepts"));
		assertEquals(2, dept().getDeptList().size());
		assertEquals("success", run("allPosts", "deptId", "2"));
		assertEquals("Engineer", dept().getPostList().get(0).getPostName());
		assertEquals("/allPosts.jsp", response.getForwardedUrl());
	}

	@Test
	public void emptyListGivesTheNothingFoundPage() throws Exception {
		// The seed has no removed department, so the removed list is empty and the action answers
		// input.
		assertEquals("input", run("deptsByDel", "flag", "true"));
		assertEquals("/none.jsp", response.getForwardedUrl());
	}

	@Test
	public void addDepartment() throws Exception {
		assertEquals("success", run("addDept", "dept.deptName", "Sales", "dept.description", "Sells"));
		assertEquals("Sells", query("select description from department where deptName=? and remove=?", "Sales", 0));
	}

	@Test
	public void editDepartment() throws Exception {
		assertEquals("success", run("directDept", "deptId", "2"));
		assertEquals("Research", dept().getDept().getDeptName());
		// updateDept is sent no id, yet row 2, the department directDept loaded just before, is
		// the one changed. Keep directDept first in the same session.
		assertEquals("success", run("updateDept", "dept.deptName", "R&D", "dept.description", "Labs"));
		assertEquals("R&D Labs", query("select concat(deptName, ' ', description) from department where id=?", 2));
	}

	@Test
	public void removedDepartmentLeavesTheLiveListForTheRemovedOne() throws Exception {
		assertEquals("success", run("deleteDept", "deptId", "2"));
		// Deletion keeps the row and sets remove to 1. The department then leaves the live list
		// and alone makes up the removed list.
		assertEquals("1", query("select remove from department where id=?", 2));
		run("deptsByDel", "flag", "false");
		assertEquals(1, dept().getDeptList().size());
		assertEquals("success", run("deptsByDel", "flag", "true"));
		assertEquals("Research", dept().getDeptList().get(0).getDeptName());
		// An id with no row gives input rather than an exception.
		assertEquals("input", run("deleteDept", "deptId", "99"));
	}

	@Test
	public void addPost() throws Exception {
		assertEquals("success", run("addPost", "deptId", "2", "post.postName", "Tester", "post.description", "Tests"));
		assertEquals("2", query("select dept_id from post where postName=?", "Tester"));
		assertEquals("/allPosts.action?deptId=2", response.getRedirectedUrl());
	}

	@Test
	public void editPostMovesItToAnotherDepartment() throws Exception {
		assertEquals("success", run("directPost", "postId", "2"));
		Position post = dept().getPost();
		assertEquals("HR Officer", post.getPostName());
		// directPost fills the post, its current department id 1, and all departments, so the
		// following updatePost can send another deptId.
		assertEquals(1, dept().getDeptId());
		assertEquals(2, dept().getDeptList().size());
		assertEquals("success", run("updatePost", "deptId", "2", "post.postName", "Recruiter",
				"post.description", "Hires"));
		// The post moves to department 2 and stays live. Like updateDept, updatePost names no post
		// id and edits the one directPost loaded.
		assertEquals("Recruiter 2 0", query("select concat(postName, ' ', dept_id, ' ', remove) from post where id=?", 2));
	}

	@Test
	public void removedPostLeavesTheLiveListForTheRemovedOne() throws Exception {
		assertEquals("success", run("deletePost", "postId", "3"));
		assertEquals("1", query("select remove from post where id=?", 3));
		// Post 3 was department 2's only post, so without flag the list is empty and input comes
		// back. flag true lists removed posts.
		assertEquals("input", run("getPosts", "deptId", "2"));
		assertEquals("success", run("getPosts", "deptId", "2", "flag", "true"));
		assertEquals("Engineer", dept().getPostList().get(0).getPostName());
		assertEquals("input", run("deletePost", "postId", "99"));
	}
}
