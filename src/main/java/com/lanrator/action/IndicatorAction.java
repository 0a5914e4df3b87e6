/*
 * Loads one employee, one post and that post's indicators for a single view. The indicator query
 * also uses the logged-in user id from the session key emId.
 */
package com.lanrator.action;

import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Position;
import com.lanrator.service.EmployeeService;
import com.lanrator.service.IndicatorService;
import com.lanrator.service.PostService;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

public class IndicatorAction extends ActionSupport {
	private int emId;
	private int postId;
	private Employee em;
	private Position post;
	private List<Indicator> inList;

	public int getEmId() {
		return emId;
	}

	public void setEmId(int emId) {
		this.emId = emId;
	}

	public int getPostId() {
		return postId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public List<Indicator> getInList() {
		return inList;
	}

	public void setInList(List<Indicator> inList) {
		this.inList = inList;
	}

	public Employee getEm() {
		return em;
	}

	public void setEm(Employee em) {
		this.em = em;
	}

	public Position getPost() {
		return post;
	}

	public void setPost(Position post) {
		this.post = post;
	}

	// 展示岗位职责指标，并连接到数据源录入
	public String postIndi() {
		// The session user id narrows the indicator query alongside postId, with the flag fixed to
		// false. If the emId key is missing, converting it throws NullPointerException.
		int id = Integer.parseInt((ActionContext.getContext().getSession()
				.get("emId")).toString());
		IndicatorService is = new IndicatorService();
		EmployeeService es = new EmployeeService();
		PostService ps = new PostService();
		em = es.getEm(emId);
		post = ps.getPost(postId);
		inList = is.getIndi(postId, id,false);
		return SUCCESS;
	}
}
