/*
 * Logs employees in and out through the Struts session. login checks the submitted name and
 * password, then copies the employee's identity, department and post data into session keys. The
 * other actions read these keys, chiefly emId.
 */
package com.lanrator.action;

import com.lanrator.domain.EmData;
import com.lanrator.domain.Employee;
import com.lanrator.service.EmployeeService;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Map;

import org.apache.struts2.interceptor.SessionAware;

public class LoginAction extends ActionSupport implements SessionAware {
	private Map<String, Object> session;
	private EmData emData;
	private Employee em;

	public void setSession(Map<String, Object> session) {
		this.session = session;
	}

	public Map<String, Object> getSession() {
		return session;
	}

	public EmData getEmData() {
		return emData;
	}

	public void setEmData(EmData emData) {
		this.emData = emData;
	}

	public Employee getEm() {
		return em;
	}

	public void setEm(Employee em) {
		this.em = em;
	}

	public String login() {
		EmployeeService es = new EmployeeService();
		// em is bound from the login form. On failure nothing is stored and ERROR is returned.
		if (es.isLogin(getEm().getLoginName(), getEm().getPassword())) {

			emData = es.getEmData(getEm().getLoginName());
			session.put("emId", emData.getEmId());
			session.put("emName", emData.getEmName());
			session.put("emLoginName", emData.getLoginName());
			session.put("deptId", emData.getDeptId());
			session.put("deptName", emData.getDeptName());
			session.put("postId", emData.getPostId());
			session.put("postName", emData.getPostName());
			return SUCCESS;
		} else {
			return ERROR;
		}
	}

	public String loginout() {

		// Only emId is removed; the name, department and post keys stay in the session.
		session.remove("emId");
		return SUCCESS;
	}
}
