/*
 * Struts action for indicator data-source records: request parameters fill the fields through the
 * setters, and each method calls the services, leaves its results in fields for the view and
 * returns SUCCESS. The ids emId, inId and dataSrcId select records, and perm is an offset that
 * viewdatasrc turns into a date through DateConverter.jumpDate. addDataSrc handles both create and
 * edit, and inId being 0 chooses between them.
 */
package com.lanrator.action;

import com.lanrator.domain.DataSource;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Position;
import com.lanrator.service.DataSrcService;
import com.lanrator.service.EmployeeService;
import com.lanrator.service.IndicatorService;
import com.lanrator.service.PostService;
import com.lanrator.util.DateConverter;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Date;
import java.util.List;

public class DataSrcAction extends ActionSupport {
	private int emId;
	private int inId;
	/**
	 * Date filter for viewdatasrc, derived from perm rather than bound from the request.
	 */
	private Date occur;
	private Indicator indi;
	private DataSource ds;
	private int dataSrcId;
	private List<DataSource> dataSrcList;
	/**
	 * Offset passed to DateConverter.jumpDate to compute occur.
	 */
	private int perm;
	private Employee em;
	private Position post;

	public int getEmId() {
		return emId;
	}

	public void setEmId(int emId) {
		this.emId = emId;
	}

	public int getInId() {
		return inId;
	}

	public void setInId(int inId) {
		this.inId = inId;
	}

	public Indicator getIndi() {
		return indi;
	}

	public void setIndi(Indicator indi) {
		this.indi = indi;
	}

	public DataSource getDs() {
		return ds;
	}

	public void setDs(DataSource ds) {
		this.ds = ds;
	}

	public Date getOccur() {
		return occur;
	}

	public void setOccur(Date occur) {
		this.occur = occur;
	}

	public List<DataSource> getDataSrcList() {
		return dataSrcList;
	}

	public void setDataSrcList(List<DataSource> dataSrcList) {
		this.dataSrcList = dataSrcList;
	}

	public int getDataSrcId() {
		return dataSrcId;
	}

	public void setDataSrcId(int dataSrcId) {
		this.dataSrcId = dataSrcId;
	}

	public int getPerm() {
		return perm;
	}

	public void setPerm(int perm) {
		this.perm = perm;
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

	// 获取指标
	public String indi() {
		IndicatorService is = new IndicatorService();
		indi = is.getIndi(inId);
		System.out.println(indi.getIndiName());
		setIndi(indi);
		return SUCCESS;
	}

	// 添加数据源（inId 为 0 时修改已有数据源）
	public String addDataSrc() {
		// inId of 0, the int default when no parameter is sent, selects edit mode. Any other value
		// creates a new record.
		DataSrcService dss = new DataSrcService();
		if (inId == 0) {
			// Edit mode saves the submitted ds in place of record dataSrcId. It first copies that
			// record's indicator and employee links onto ds, so the links survive the update. For
			// example, dataSrcId 7 reloads record 7 and keeps its links.
			DataSource d = dss.getData(dataSrcId);
			System.out.println("debug:" + d.getIndicator().getId());
			ds.setIndicator(d.getIndicator());
			ds.setEmployee(d.getEmployee());
			dss.modifyData(dataSrcId, ds);
		} else {
			// Create mode links by id only, using Indicator and Employee objects that hold just
			// the ids. For example, inId 5 and emId 3 attach the new ds to indicator 5 and
			// employee 3.
			Indicator in = new Indicator();
			in.setId(inId);
			Employee em = new Employee();
			em.setId(emId);
			ds.setIndicator(in);
			ds.setEmployee(em);
			dss.addData(ds);
		}

		return SUCCESS;
	}

	// 点击指标查看数据源
	public String viewdatasrc() {
		// The date is resolved first because getDataSrcs filters by emId, inId and that date.
		occur = DateConverter.jumpDate(perm);
		IndicatorService is = new IndicatorService();
		EmployeeService es = new EmployeeService();
		em = es.getEm(emId);
		PostService ps = new PostService();
		post = ps.getPostByEm(emId);
		indi = is.getIndi(inId);
		DataSrcService dss = new DataSrcService();
		dataSrcList = dss.getDataSrcs(emId, inId, occur);
		return SUCCESS;
	}

	// 获取数据源
	public String getdatasrc() {
		DataSrcService dss = new DataSrcService();
		// Loads one record by dataSrcId into ds for the view. addDataSrc's edit branch takes the
		// same id.
		ds = dss.getData(dataSrcId);
		return SUCCESS;
	}

	// 删除数据源
	public String deldatasrc() {
		DataSrcService dss = new DataSrcService();
		dss.deleteDataSrc(dataSrcId);
		return SUCCESS;
	}

	// 进入录入数据源界面
	public String getin() {
		IndicatorService is = new IndicatorService();
		EmployeeService es = new EmployeeService();
		PostService ps = new PostService();
		// Loads the indicator and employee shown on the entry form. ds is left for the form to
		// fill.
		indi = is.getIndi(inId);
		em = es.getEm(emId);
		return SUCCESS;
	}

}
