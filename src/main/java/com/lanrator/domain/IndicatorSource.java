/*
 * Holds the value an appraiser gave one employee on one indicator for one month, with text
 * content, the month, the entry time and a lock flag. In ResultActionTest the calculate action
 * stores one such row per indicator, with perMonth in the month before the current one.
 * updateResult later overwrites value and content by id.
 */
package com.lanrator.domain;

import java.util.Date;

/**
 * The value of an indicator for an employee and month. Looked up by the year and month of
 * perMonth.
 */
public class IndicatorSource {

	private int id;
	private double value;
	private String content;
	private Date perMonth;
	private Date inputTime;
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
	public Date getPerMonth() {
		return perMonth;
	}
	public void setPerMonth(Date perMonth) {
		this.perMonth = perMonth;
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
