/*
 * Performance result entity that holds one employee's value for one month, together with the time
 * it was entered and a comment.
 */
package com.lanrator.domain;

import java.util.Date;

public class ResultData {

    private int id;
    private double value;
    /**
     * ResultDataDAOImpl matches results by the year and month of this date, so its day and time do
     * not tell records apart.
     */
    private Date perMonth;
    private Employee em;
    /**
     * Set only by the caller; ResultDataDAOImpl does not stamp it, unlike the indicator-source
     * DAO.
     */
    private Date inputTime;
    private String comment;
    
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
	public Date getPerMonth() {
		return perMonth;
	}
	public void setPerMonth(Date perMonth) {
		this.perMonth = perMonth;
	}
	public Employee getEm() {
		return em;
	}
	public void setEm(Employee em) {
		this.em = em;
	}
	public Date getInputTime() {
		return inputTime;
	}
	public void setInputTime(Date inputTime) {
		this.inputTime = inputTime;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}	
    
    
}
