/*
 * Declares Indicator persistence on a caller-supplied Hibernate Session, with lookups by id, by
 * data source or indicator source record, and lists per post or role filtered by remove.
 */
package com.lanrator.dao;

import com.lanrator.domain.Indicator;

import java.util.List;

import org.hibernate.Session;

public interface IndicatorDAO extends DAO {

	public void addIndicator(Session s,Indicator indi);
	public boolean deleteIndicator(Session s,int inId);
	public void modifyIndicator(Session s,int inId,Indicator indi);
	public Indicator getIndicator(Session s,int inId);
	public Indicator getIndicatorBydataSrc(Session s,int dataSrcId);
	public Indicator getIndicatorByindiSrcId(Session s,int indiSrcId);
	public List<Indicator> getIndicatorsByPost(Session s,int postId,boolean remove);
	public List<Indicator> getIndicatorsByRole(Session s,int roleId,boolean remove);
	
}
