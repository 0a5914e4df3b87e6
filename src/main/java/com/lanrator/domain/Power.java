package com.lanrator.domain;

/**
 * The value is what PowerService.getValue returns for a role that covers an indicator.
 */
public class Power {

	private int id;
	private String powerName;
	private String description;
	private int value;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getPowerName() {
		return powerName;
	}
	public void setPowerName(String powerName) {
		this.powerName = powerName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}

}
