/*
 * Struts2 action that lists a post's indicators, lists one indicator's data sources for an
 * employee and month, and saves indicator values plus a result record for that month. getinList
 * stores the chosen post and employee in the session, and getDataSrcs stores the month offset. The
 * later actions read these keys back through ActionContext, so getinList must run first in a
 * session, or toString on a missing key throws NullPointerException.
 */
package com.lanrator.action;

import com.lanrator.domain.DataSource;
import com.lanrator.domain.Employee;
import com.lanrator.domain.IndiData;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.IndicatorSource;
import com.lanrator.domain.ResultData;
import com.lanrator.service.DataSrcService;
import com.lanrator.service.IndiSrcService;
import com.lanrator.service.IndicatorService;
import com.lanrator.service.ResultDataService;
import com.lanrator.util.DateConverter;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.struts2.interceptor.SessionAware;

public class ResultAction extends ActionSupport implements SessionAware {
	
	/**
	 * Injected by Struts through setSession; the methods write selection state into it.
	 */
	private Map<String,Object> session;
	private List<Indicator> inList;
	private boolean flag;
	private int postId;
	private List<DataSource> dataSrcList;
	private int emId;
	private Date per;
	/**
	 * Offset passed to DateConverter.jumpDate to derive per; 0 is also the int default when the
	 * request omits it, which calculate treats specially.
	 */
	private int perm;
	private int inId;
	private ResultData resultData;
	private int deptId;
	
	private List<IndiData> indiDataList;

	public List<Indicator> getInList() {
		return inList;
	}

	public void setInList(List<Indicator> inList) {
		this.inList = inList;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public int getPostId() {
		return postId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public List<DataSource> getDataSrcList() {
		return dataSrcList;
	}

	public void setDataSrcList(List<DataSource> dataSrcList) {
		this.dataSrcList = dataSrcList;
	}

	public int getEmId() {
		return emId;
	}

	public void setEmId(int emId) {
		this.emId = emId;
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

	public List<IndiData> getIndiDataList() {
		return indiDataList;
	}

	public void setIndiDataList(List<IndiData> indiDataList) {
		this.indiDataList = indiDataList;
	}
	
	public ResultData getResultData() {
		return resultData;
	}

	public void setResultData(ResultData resultData) {
		this.resultData = resultData;
	}

	public int getDeptId() {
		return deptId;
	}

	public void setDeptId(int deptId) {
		this.deptId = deptId;
	}

	public void setSession(Map<String, Object> session) {
		this.session = session;
		
	}
	
	/**
	 * 与某个岗位相关的所有指标
	 */
	public String getinList(){
		IndicatorService is=new IndicatorService();
		// These keys are read by transIndi, getDataSrcs, calculate and directDataSrc instead of
		// request parameters.
		session.put("otherpost", getPostId());
		session.put("otherem", getEmId());
		setSession(session);
		// flag is forwarded unchanged; transIndi makes the same call with false. An empty list
		// yields INPUT.
		inList=is.getIndis(getPostId(), isFlag());
		if(inList.isEmpty())
			return INPUT;
		return SUCCESS;
	}
	
	/**
	 * 获取某个指标、某一员工某月的数据源信息
	 */
	public String getDataSrcs(){
		// Always resets the offset to -1 and stores it, so directDataSrc later uses this same
		// offset.
		perm=-1;
		per=DateConverter.jumpDate(perm);
		session.put("perm", -1);
		session.put("per", per);
		setSession(session);
		DataSrcService dss=new DataSrcService();
		// The employee comes from the session, overriding any emId sent with the request.
		emId=Integer.parseInt(ActionContext.getContext().getSession().get("otherem").toString());
		dataSrcList=dss.getDataSrcs(emId, getInId(), per);
		if(dataSrcList.isEmpty())
			return INPUT;
		return SUCCESS;
	}

	/**
	 * 相关指标的数量转化
	 */
	public String transIndi(){
		postId=Integer.parseInt(ActionContext.getContext().getSession().get(
				"otherpost").toString());
		IndicatorService is=new IndicatorService();
		inList=is.getIndis(postId, false);
		if(inList.isEmpty())
			return INPUT;
		return SUCCESS;
	}
	
	/**
	 * 需要计算的岗位相关的数量转化后的指标和其数据来源信息，从中提取有效的指标、相应的数据来源ID，保存数据
	 */
	public String calculate(){
		Indicator indi=new Indicator();
		Employee em=new Employee();
		// A request perm of 0 gives -1; any other request value only picks this branch and the
		// session value is used, e.g. request 3 with session -1 gives -1.
		if(getPerm()==0){
			perm=-1;
		}
		else{
			perm=Integer.parseInt(ActionContext.getContext().getSession().get("perm").toString());
		}
		session.put("perm", perm);
		setSession(session);
		per=DateConverter.jumpDate(perm);
		em.setId(Integer.parseInt(ActionContext.getContext().getSession().get("otherem").toString()));
		IndicatorSource is=new IndicatorSource();
		IndiSrcService iss=new IndiSrcService();
		// One IndicatorSource and one Indicator are refilled on each pass before addData. A null
		// indiDataList throws; an empty one skips the loop and resultData is still saved.
		for(IndiData inData:indiDataList){
			indi.setId(inData.getInId());
			is.setIndicator(indi);
			is.setEmployee(em);
			is.setContent(inData.getIndiSrcCont());
			is.setPerMonth(per);
			is.setValue(inData.getIndiSrcValue());
			iss.addData(is);
		}
		ResultDataService rds=new ResultDataService();
		// resultData comes from the request; its employee and month are overwritten here.
		resultData.setEm(em);
		resultData.setPerMonth(per);
		rds.addResultData(resultData);
		// No method in this class writes otherdept, so it must already be in the session.
		deptId=Integer.parseInt(ActionContext.getContext().getSession().get("otherdept").toString());
		return SUCCESS;
	}
	
	public String directDataSrc(){
		emId=Integer.parseInt(ActionContext.getContext().getSession().get("otherem").toString());
		perm=Integer.parseInt(ActionContext.getContext().getSession().get("perm").toString());
		per=DateConverter.jumpDate(perm);
		DataSrcService dss=new DataSrcService();
		dataSrcList=dss.getDataSrcs(emId, getInId(), per);
		if(dataSrcList.isEmpty())
			return INPUT;
		return SUCCESS;
	}	
}
