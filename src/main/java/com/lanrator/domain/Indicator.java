/*
 * Plain indicator entity whose state lives in private fields behind getters and setters. It links
 * to its owning Position, to the roles it belongs to and to two sets of source records. The DAOs
 * navigate these links: for example, PositionDAOImpl.getPostByIn reads post and
 * RoleDAOImpl.getRolesByIndicator reads roles.
 */
package com.lanrator.domain;

import java.util.Set;

public class Indicator {

    private int id;
    private String indiName;
    private String description;
    private String calc;
    private String criteria;
    private int ratio;
    /**
     * Soft-delete flag of the same kind that Position carries; nothing in this class filters on
     * it.
     */
    private boolean remove;
    
    private Position post;
    /**
     * Null until set, and getRoles returns the stored Set itself, so
     * RoleDAOImpl.getRolesByIndicator iterates this very collection.
     */
    private Set<Role> roles;
    private Set<DataSource> dataSources;
    /**
     * IndicatorSourceDAOImpl filters sources by indicator.id in HQL rather than reading this set.
     */
    private Set<IndicatorSource> indicatorSources;
    
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getIndiName() {
		return indiName;
	}
	public void setIndiName(String indiName) {
		this.indiName = indiName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCalc() {
		return calc;
	}
	public void setCalc(String calc) {
		this.calc = calc;
	}
	public String getCriteria() {
		return criteria;
	}
	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}
	public int getRatio() {
		return ratio;
	}
	public void setRatio(int ratio) {
		this.ratio = ratio;
	}	
	public boolean isRemove() {
		return remove;
	}
	public void setRemove(boolean remove) {
		this.remove = remove;
	}
	public Position getPost() {
		return post;
	}
	public void setPost(Position post) {
		this.post = post;
	}
	public Set<Role> getRoles() {
		return roles;
	}
	public void setRoles(Set<Role> roles) {
		this.roles = roles;
	}
	public Set<DataSource> getDataSources() {
		return dataSources;
	}
	public void setDataSources(Set<DataSource> dataSources) {
		this.dataSources = dataSources;
	}
	public Set<IndicatorSource> getIndicatorSources() {
		return indicatorSources;
	}
	public void setIndicatorSources(Set<IndicatorSource> indicatorSources) {
		this.indicatorSources = indicatorSources;
	}
	
	
}
