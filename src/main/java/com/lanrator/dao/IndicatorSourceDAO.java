/*
 * Declares IndicatorSource persistence on a caller-supplied Hibernate Session; a record is found
 * by id or by indicator, employee and period, and can be locked.
 */
package com.lanrator.dao;

import com.lanrator.domain.IndicatorSource;

import java.util.Date;

import org.hibernate.Session;

public interface IndicatorSourceDAO extends DAO {

	public void addIndiSrc(Session s,IndicatorSource indiSrc);
	public boolean deleteIndiSrc(Session s,int indiSrcId);
	public void modifyIndiSrc(Session s,int indiSrcId,IndicatorSource indiSrc);
	public IndicatorSource getIndiSrc(Session s,int indiSrcId);
	public IndicatorSource getIndiSrc(Session s,int inId,int emId,Date per);
	public boolean lockIndiSrc(Session s,int indiSrcId,boolean lock);
	
}
