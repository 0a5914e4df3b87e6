/*
 * Holds one recorded piece of raw data: a number, free-text content and a comment, the time it
 * occurred and the time it was entered, a lock flag, and the indicator and employee it belongs to.
 * The class has only getters and setters. The tests write these rows through the addDataSrc action
 * and read them back from the data_source table.
 */
package com.lanrator.domain;

import java.util.Date;

/**
 * Raw data of an indicator for an employee. Looked up by the year and month of occurTime.
 */
public class DataSource {

	private int id;
	private double value;
	private String content;
	private String comment;
	private Date occurTime;
	private Date inputTime;
	/**
	 * DataSrcService.lockDataSrc and ulockDataSrc set and clear this flag. The tests read it from
	 * the data_source column named locked.
	 */
	private boolean lock;
	private Indicator indicator;
	private Employee employee;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public Date getOccurTime() {
		return occurTime;
	}
	public void setOccurTime(Date occurTime) {
		this.occurTime = occurTime;
	}
	public Date getInputTime() {
		return inputTime;
	}
	public void setInputTime(Date inputTime) {
		this.inputTime = inputTime;
	}
	public boolean isLock() {
		return lock;
	}
	public void setLock(boolean lock) {
		this.lock = lock;
	}
	public Indicator getIndicator() {
		return indicator;
	}
	public void setIndicator(Indicator indicator) {
		this.indicator = indicator;
	}
	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

}
