/*
 * Struts action for viewing one employee's indicator sources and result for a period, stepping
 * between periods and saving the assessment. The view methods read the logged-in user id from the
 * session key emId and compute the date per from the offset perm with DateConverter.jumpDate. They
 * then load the employee, post, result and indicator data, and store the viewed employee and
 * offset under otherem and perm. updateResult and directResult take emId and perm from those keys,
 * not from the request, so a view method must run first in the same session.
 */
package com.lanrator.action;

import com.lanrator.domain.Employee;
import com.lanrator.domain.IndiData;
import com.lanrator.domain.IndicatorSource;
import com.lanrator.domain.Position;
import com.lanrator.domain.ResultData;
import com.lanrator.service.EmployeeService;
import com.lanrator.service.IndiSrcService;
import com.lanrator.service.PostService;
import com.lanrator.service.ResultDataService;
import com.lanrator.util.DateConverter;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.struts2.interceptor.SessionAware;

public class IndiSrcAction extends ActionSupport implements SessionAware {
	/**
	 * Id of the employee being viewed, not of the logged-in user, whose id is read from the
	 * session.
	 */
	private int emId;
	private int postId;
	private List<IndiData> indiDataList;
	/**
	 * Date for the selected period, recomputed from perm on each call.
	 */
	private Date per;
	/**
	 * Period offset. indiSrcView resets it to -1, and nextSrcView and backSrcView move it by one
	 * from the value sent with the request.
	 */
	private int perm;
	private int inId;
	private ResultData resultData;
	private Employee em;
	private Position post;
	private IndicatorSource indiSrc;
	private Map<String, Object> session;
	private int resultDataId;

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

	public List<IndiData> getIndiDataList() {
		return indiDataList;
	}

	public void setIndiDataList(List<IndiData> indiDataList) {
		this.indiDataList = indiDataList;
	}

	public Date getPer() {
		return per;
	}

	public void setPer(Date per) {
		this.per = per;
	}

	public int getPerm() {
		return perm;
	}

	public void setPerm(int perm) {
		this.perm = perm;
	}

	public int getInId() {
		return inId;
	}

	public void setInId(int inId) {
		this.inId = inId;
	}

	public ResultData getResultData() {
		return resultData;
	}

	public void setResultData(ResultData resultData) {
		this.resultData = resultData;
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

	public IndicatorSource getIndiSrc() {
		return indiSrc;
	}

	public void setIndiSrc(IndicatorSource indiSrc) {
		this.indiSrc = indiSrc;
	}

	public void setSession(Map<String, Object> session) {
		this.session = session;
	}

	public int getResultDataId() {
		return resultDataId;
	}

	public void setResultDataId(int resultDataId) {
		this.resultDataId = resultDataId;
	}

	// 点击岗位显示数据源、成绩
	public String indiSrcView() {
		int id = Integer.parseInt((ActionContext.getContext().getSession()
				.get("emId")).toString());
		ResultDataService rds = new ResultDataService();
		IndiSrcService iss = new IndiSrcService();

		EmployeeService es = new EmployeeService();
		PostService ps = new PostService();

		// Starts from offset -1 whatever perm parameter was sent.
		perm = -1;
		per = DateConverter.jumpDate(perm);
		em = es.getEm(emId);
		post = ps.getPostByEm(emId);
		resultData = rds.getResultData(emId, per);
		indiDataList = iss.getIndiData(id, emId, per);
		session.put("otherem", getEmId());
		session.put("perm", perm);
		setSession(session);
		return SUCCESS;
	}

	// 下一月
	public String nextSrcView() {
		int id = Integer.parseInt((ActionContext.getContext().getSession()
				.get("emId")).toString());
		IndiSrcService iss = new IndiSrcService();
		ResultDataService rds = new ResultDataService();
		EmployeeService es = new EmployeeService();
		PostService ps = new PostService();
		// Steps from the submitted perm. For example, perm 2 becomes 3 and the page shows the date
		// for 3.
		perm++;
		per = DateConverter.jumpDate(perm);
		em = es.getEm(emId);
		post = ps.getPostByEm(emId);
		resultData = rds.getResultData(emId, per);
		indiDataList = iss.getIndiData(id, emId, per);
		session.put("otherem", getEmId());
		session.put("perm", perm);
		setSession(session);
		return SUCCESS;
	}

	// 上一月
	public String backSrcView() {
		int id = Integer.parseInt((ActionContext.getContext().getSession()
				.get("emId")).toString());
		IndiSrcService iss = new IndiSrcService();
		ResultDataService rds = new ResultDataService();
		EmployeeService es = new EmployeeService();
		PostService ps = new PostService();
		// Steps back from the submitted perm, so for example -1 becomes -2.
		perm--;
		per = DateConverter.jumpDate(perm);
		em = es.getEm(emId);
		post = ps.getPostByEm(emId);
		resultData = rds.getResultData(emId, per);
		indiDataList = iss.getIndiData(id, emId, per);
		session.put("otherem", getEmId());
		session.put("perm", perm);
		setSession(session);
		return SUCCESS;
	}

	// 跳转月会绩
	public String jumpSrc() {
		int id = Integer.parseInt((ActionContext.getContext().getSession()
				.get("emId")).toString());
		IndiSrcService iss = new IndiSrcService();
		ResultDataService rds = new ResultDataService();
		EmployeeService es = new EmployeeService();
		PostService ps = new PostService();
		// Uses perm exactly as submitted, so any offset can be reached directly.
		per = DateConverter.jumpDate(perm);
		em = es.getEm(emId);
		post = ps.getPostByEm(emId);
		resultData = rds.getResultData(emId, per);
		indiDataList = iss.getIndiData(id, emId, per);
		session.put("otherem", getEmId());
		session.put("perm", perm);
		return SUCCESS;
	}

	// 领导更新数据源信息与成绩
	public String updateResult() {
		// Recovers the viewed employee and offset stored by the last view, so the saved values
		// apply to the period that was on screen.
		emId = Integer.parseInt((ActionContext.getContext().getSession()
				.get("otherem")).toString());
		perm = Integer.parseInt((ActionContext.getContext().getSession()
				.get("perm")).toString());
		int id = Integer.parseInt((ActionContext.getContext().getSession()
				.get("emId")).toString());
		IndiSrcService iss = new IndiSrcService();
		// indiDataList is bound from the submitted form. Each entry's source is reloaded, given
		// the new value and content, and saved under its own id.
		for (IndiData indiData : indiDataList) {
			IndicatorSource indiSrc = iss.getIndiSrc(indiData.getIndiSrcId());
			indiSrc.setValue(indiData.getIndiSrcValue());
			indiSrc.setContent(indiData.getIndiSrcCont());
			iss.modifyData(indiData.getIndiSrcId(), indiSrc);
		}

		ResultDataService rds = new ResultDataService();
		per = DateConverter.jumpDate(perm);
		// Loads the existing result for that employee and date and copies only value and comment
		// from the form before saving.
		ResultData rd = rds.getResultData(getEmId(), per);
		rd.setValue(resultData.getValue());
		rd.setComment(resultData.getComment());
		System.out.println(resultData.getComment());
		System.out.println(rd.getId());
		rds.modifyResultData(rd.getId(), rd);
		return SUCCESS;
	}

	// 领导考核界面
	public String directResult() {
		// Builds the same view as the period methods, but takes the employee and offset from the
		// session keys otherem and perm.
		emId = Integer.parseInt((ActionContext.getContext().getSession()
				.get("otherem")).toString());
		perm = Integer.parseInt((ActionContext.getContext().getSession()
				.get("perm")).toString());

		int id = Integer.parseInt((ActionContext.getContext().getSession()
				.get("emId")).toString());
		ResultDataService rds = new ResultDataService();
		IndiSrcService iss = new IndiSrcService();
		EmployeeService es = new EmployeeService();
		PostService ps = new PostService();
		per = DateConverter.jumpDate(perm);
		em = es.getEm(emId);
		post = ps.getPostByEm(emId);
		resultData = rds.getResultData(emId, per);
		indiDataList = iss.getIndiData(id, emId, per);
		session.put("otherem", getEmId());
		session.put("perm", perm);
		setSession(session);
		return SUCCESS;
	}
}
