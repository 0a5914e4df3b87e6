/*
 * Reads and writes indicator-source rows through a Hibernate Session that the caller supplies, so
 * transactions and closing stay with the caller. Saves and updates stamp inputTime with the
 * current time, while delete and lock run bulk HQL statements and return whether any row matched.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.IndicatorSourceDAO;
import com.lanrator.domain.IndicatorSource;
import com.lanrator.util.DateConverter;

import java.util.Date;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 实现对指标来源信息的操作
 */
public class IndicatorSourceDAOImpl implements IndicatorSourceDAO {

	/**
	 * Overwritten at the start of each method before use, so no query text carries over from one
	 * call to the next.
	 */
	private String hql;

	/**
	 * 增加指标来源
	 */
	@Override
	public void addIndiSrc(Session s, IndicatorSource indiSrc) {
		indiSrc.setInputTime(new Date());
		s.save(indiSrc);
	}

	/**
	 * 删除指标来源
	 */
	@Override
	public boolean deleteIndiSrc(Session s, int indiSrcId) {
		hql = "delete from IndicatorSource where id=:indiSrcId";
		Query q = s.createQuery(hql);
		q.setInteger("indiSrcId", indiSrcId);
		int i = q.executeUpdate();
		// executeUpdate returns the number of matched rows, so 0 means no source had this id and
		// the caller gets false.
		if (i == 0) {
			return false;
		}
		return true;
	}

	/**
	 * 根据ID获取指定指标来源
	 */
	@Override
	public IndicatorSource getIndiSrc(Session s, int indiSrcId) {
		hql = "from IndicatorSource where id=:indiSrcId";
		Query q = s.createQuery(hql);
		q.setInteger("indiSrcId", indiSrcId);
		IndicatorSource indiSrc = (IndicatorSource) q.uniqueResult();
		return indiSrc;
	}

	/**
	 * 根据指标ID、人员ID、指标年月获取指标数据源
	 */
	@Override
	public IndicatorSource getIndiSrc(Session s, int inId, int emId,
			Date per) {
		// Only the year and month of perMonth are compared, so the day and time in per are
		// ignored; uniqueResult returns null when nothing matches and throws if two sources share
		// the same indicator, employee and month.
		hql = "from IndicatorSource where indicator.id=:inId and employee.id=:emId " +
				"and year(perMonth)=:peryear and month(perMonth)=:permonth";
		Query q = s.createQuery(hql);
		q.setInteger("inId", inId);
		q.setInteger("emId", emId);
		q.setInteger("peryear", DateConverter.getYear(per));
		q.setInteger("permonth", DateConverter.getMonth(per));
		IndicatorSource indiSrc = (IndicatorSource) q.uniqueResult();
		return indiSrc;
	}

	/**
	 * 修改指标来源
	 */
	@Override
	public void modifyIndiSrc(Session s, int indiSrcId, IndicatorSource indiSrc) {
		// The id argument replaces any id already in indiSrc, so the update targets the row named
		// by indiSrcId.
		indiSrc.setId(indiSrcId);
		indiSrc.setInputTime(new Date());
		s.update("IndicatorSource", indiSrc);
	}

	/**
	 * 根据指标来源ID锁定指标来源
	 */
	@Override
	public boolean lockIndiSrc(Session s, int indiSrcId, boolean lock) {
		hql = "update IndicatorSource set lock=:lock where id=:indiSrcId";
		Query q = s.createQuery(hql);
		q.setBoolean("lock", lock);
		q.setInteger("indiSrcId", indiSrcId);
		int i = q.executeUpdate();
		if (i == 0) {
			return false;
		}
		return true;
	}

}
