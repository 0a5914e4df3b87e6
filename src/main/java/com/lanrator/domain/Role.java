/*
 * Maps a role: a name and description, one Power, and many-to-many links to employees and to
 * indicators. In ServicesTest.permission, an employee holds two roles that both cover indicator 2,
 * and PowerService.getValue gives her the higher of their two power values.
 */
package com.lanrator.domain;

import java.util.Set;

/**
 * Gives its employees the indicators they may appraise, with the value of its power.
 */
public class Role {

	private int id;
	private String roleName;
	private String description;
	private Power power;
	private Set<Employee> employees;
	private Set<Indicator> indicators;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Power getPower() {
		return power;
	}
	public void setPower(Power power) {
		this.power = power;
	}
	public Set<Employee> getEmployees() {
		return employees;
	}
	public void setEmployees(Set<Employee> employees) {
		this.employees = employees;
	}
	public Set<Indicator> getIndicators() {
		return indicators;
	}
	public void setIndicators(Set<Indicator> indicators) {
		this.indicators = indicators;
	}

}
