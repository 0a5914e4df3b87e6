/*
 * Declares DataSource persistence operations, each run on a Hibernate Session the caller supplies;
 * lookups go by id or by indicator, employee and month, and records can be locked.
 */
package com.lanrator.dao;

import com.lanrator.domain.DataSource;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;

public interface DataSourceDAO extends DAO {

	public void addDataSrc(Session s,DataSource dataSrc);
	public boolean deleteDataSrc(Session s,int dataSrcId);
	public void modifyDataSrc(Session s,int dataSrcId,DataSource dataSrc);
	public DataSource getDataSrc(Session s,int dataSrcId);
	public List<DataSource> getDataSrcs(Session s,int inId,int emId,Date occur);
	public boolean lockDataSrc(Session s,int dataSrcId,boolean lock);
	
}
