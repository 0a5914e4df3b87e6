/*
 * Lists employee data for the logged-in user's department, using the user id that login stored
 * under emId in the session.
 */
package com.lanrator.action;

import com.lanrator.domain.EmData;
import com.lanrator.service.EmployeeService;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

public class EmployeeAction extends ActionSupport{
	private List<EmData> emDataList;
	private int flag;
	public List<EmData> getEmDataList() {
		return emDataList;
	}
	public void setEmDataList(List<EmData> emDataList) {
		this.emDataList = emDataList;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public String ems(){
		EmployeeService es=new EmployeeService();
		System.out.println("emId Object:"+ActionContext.getContext().getSession().get("emId"));
		Object obj=ActionContext.getContext().getSession().get("emId");
		// If the emId key is missing, toString throws NullPointerException.
		int emId=Integer.parseInt(obj.toString());
		System.out.println("emId:"+emId);
		System.out.println("flag:"+flag);
		// flag 1 asks for the true variant. Any other value, including the default 0, asks for
		// false.
		if(flag==1){
			emDataList=es.getDeptEmDatas(emId, true);
		}else {
			emDataList=es.getDeptEmDatas(emId, false);
		}
		return SUCCESS;
	}
	
}
