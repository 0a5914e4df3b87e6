/*
 * Flat carrier that holds one indicator's name, calculation, criteria and ratio next to one
 * indicator source's id, value and content, so both can be handed around as a single object.
 */
package com.lanrator.domain;

/** 
 * 用于存放指标来源相关信息
 */
public class IndiData {

	//指标信息
	private int inId;
	private String inName;
	private String inCalc;
	private String inCrit;
	/**
	 * Primitive fields default to 0, so an unset ratio, id or value reads as 0 rather than as
	 * missing.
	 */
	private int inRatio;	
			
	//指标数据源信息
	private int indiSrcId;
	private double indiSrcValue;
	/**
	 * The String fields stay null until their setters are called.
	 */
	private String indiSrcCont;
	
	public int getInId() {
		return inId;
	}
	public void setInId(int inId) {
		this.inId = inId;
	}
	public String getInName() {
		return inName;
	}
	public void setInName(String inName) {
		this.inName = inName;
	}
	public String getInCalc() {
		return inCalc;
	}
	public void setInCalc(String inCalc) {
		this.inCalc = inCalc;
	}
	public String getInCrit() {
		return inCrit;
	}
	public void setInCrit(String inCrit) {
		this.inCrit = inCrit;
	}
	public int getInRatio() {
		return inRatio;
	}
	public void setInRatio(int inRatio) {
		this.inRatio = inRatio;
	}
	public int getIndiSrcId() {
		return indiSrcId;
	}
	public void setIndiSrcId(int indiSrcId) {
		this.indiSrcId = indiSrcId;
	}
	public double getIndiSrcValue() {
		return indiSrcValue;
	}
	public void setIndiSrcValue(double indiSrcValue) {
		this.indiSrcValue = indiSrcValue;
	}
	public String getIndiSrcCont() {
		return indiSrcCont;
	}
	public void setIndiSrcCont(String indiSrcCont) {
		this.indiSrcCont = indiSrcCont;
	}
	
	

}
