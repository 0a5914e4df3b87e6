/*
 * Declares ResultData persistence on a caller-supplied Hibernate Session, keyed by employee and
 * period for reads and by id for changes.
 */
package com.lanrator.dao;

import com.lanrator.domain.ResultData;

import java.util.Date;

import org.hibernate.Session;

public interface ResultDataDAO extends DAO {
	
	public ResultData getResultData(Session s,int emId,Date per);
	public void addResultData(Session s,ResultData resultData);
	public void modifyResultData(Session s,int resultDataId,ResultData resultData);
	public boolean deleteResultData(Session s,int resultDataId);

}
