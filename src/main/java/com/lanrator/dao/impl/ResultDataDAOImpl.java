/*
 * Stores and looks up monthly performance results per employee with a Hibernate Session that the
 * caller supplies. Unlike IndicatorSourceDAOImpl, adding and modifying leave inputTime as the
 * caller set it.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.ResultDataDAO;
import com.lanrator.domain.ResultData;
import com.lanrator.util.DateConverter;

import java.util.Date;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 实现对绩效结果的增删改查
 */
public class ResultDataDAOImpl implements ResultDataDAO {

	private String hql;

	/**
	 * 增加绩效
	 */
	@Override
	public void addResultData(Session s, ResultData resultData) {
		s.save(resultData);
	}

	/**
	 * 根据员工ID、年月获取指定绩效
	 */
	@Override	
	public ResultData getResultData(Session s, int emId, Date per) {
		// Compares only the year and month of perMonth, so any day in that month finds the same
		// result; uniqueResult throws if an employee has two results in one month and returns null
		// if there are none.
		hql = "from ResultData where em.id=:emId " +
				"and year(perMonth)=:peryear and month(perMonth)=:permonth";
		Query q = s.createQuery(hql);
		q.setInteger("emId", emId);
		q.setInteger("peryear", DateConverter.getYear(per));
		q.setInteger("permonth", DateConverter.getMonth(per));
		ResultData resultData = (ResultData) q.uniqueResult();
		return resultData;
	}

	/**
	 * 删除绩效
	 */
	@Override
	public boolean deleteResultData(Session s, int resultDataId) {
		hql = "delete from ResultData where id=:resultDataId";
		Query q = s.createQuery(hql);
		q.setInteger("resultDataId", resultDataId);
		int i = q.executeUpdate();
		if (i == 0) {
			// No deleted row means no result had this id, which is reported as false.
			return false;
		}
		return true;
	}

	/**
	 * 修改员工绩效
	 */
	@Override
	public void modifyResultData(Session s, int resultDataId,
			ResultData resultData) {
		// The id argument overrides the id resultData carried, so update reattaches it as the row
		// with id resultDataId.
		resultData.setId(resultDataId);
		s.update("ResultData",resultData);
	}

}
