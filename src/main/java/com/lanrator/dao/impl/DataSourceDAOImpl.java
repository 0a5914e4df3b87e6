/*
 * Stores and queries DataSource rows through the caller's Hibernate Session; no method opens or
 * commits a transaction. Adds and modifications stamp inputTime with the current time, deletes
 * remove the row, and listings match indicator, employee and calendar month.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.DataSourceDAO;
import com.lanrator.domain.DataSource;
import com.lanrator.util.DateConverter;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class DataSourceDAOImpl implements DataSourceDAO{

	/**
	 * Query text of the latest call; every method assigns it before use.
	 */
	private String hql;
	
	@Override
	public void addDataSrc(Session s, DataSource dataSrc) {
		dataSrc.setInputTime(new Date());
		s.save(dataSrc);
	}

	@Override
	public boolean deleteDataSrc(Session s, int dataSrcId) {
		hql="delete from DataSource where id=:dataSrcId";
		Query q=s.createQuery(hql);
		q.setInteger("dataSrcId", dataSrcId);
		// executeUpdate returns the affected row count; 0 means no row had that id, reported as
		// false.
		int i=q.executeUpdate();
		if(i==0)
			return false;
		return true;
	}

	@Override
	public DataSource getDataSrc(Session s, int dataSrcId) {
		hql="from DataSource where id=:dataSrcId";
		Query q=s.createQuery(hql);
		q.setInteger("dataSrcId", dataSrcId);
		// uniqueResult gives null when no row matches.
		DataSource dataSrc=(DataSource)q.uniqueResult();
		return dataSrc;
	}

	@Override
	public List<DataSource> getDataSrcs(Session s,int inId, int emId, Date occur) {
		hql="from DataSource where indicator.id=:inId " +
				"and employee.id=:emId and year(occurTime)=:occuryear " +
						"and month(occurTime)=:occurmonth";
		Query q=s.createQuery(hql);
		q.setInteger("inId", inId);
		q.setInteger("emId", emId);
		// Year and month are compared separately, so any occurTime in the same month and year as
		// occur matches, whatever its day or time.
		q.setInteger("occuryear", DateConverter.getYear(occur));
		q.setInteger("occurmonth", DateConverter.getMonth(occur));
		List<DataSource> dataSrcList=q.list();
		return dataSrcList;
	}

	@Override
	public void modifyDataSrc(Session s, int dataSrcId, DataSource dataSrc) {
		// The passed object takes dataSrcId and replaces the stored row's state.
		dataSrc.setId(dataSrcId);
		dataSrc.setInputTime(new Date());
		s.update("DataSource",dataSrc);
	}

	@Override
	public boolean lockDataSrc(Session s,int dataSrcId, boolean lock) {
		hql="update DataSource set lock=:lock where id=:dataSrcId";
		Query q=s.createQuery(hql);
		q.setBoolean("lock", lock);
		q.setInteger("dataSrcId", dataSrcId);
		int i=q.executeUpdate();
		if(i==0)
			return false;
		return true;
	}

}
