/*
 * Runs each performance-result operation in its own transaction: look up by employee and
 * assessment date, add, modify by id and delete by id. Every method takes a session from
 * HibernateUtil, begins a transaction, makes one DAO call and commits. It then returns whatever
 * the DAO produced.
 */
package com.lanrator.service;

import com.lanrator.dao.ResultDataDAO;
import com.lanrator.domain.ResultData;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.Date;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 绩效输入服务
 *
 */
public class ResultDataService {
	/**
	 * Replaced by each method call; it is not kept between operations.
	 */
	private Session s;
	private ResultDataDAO resultDataDao = (ResultDataDAO)DAOFactory.getFactory().getDao("ResultDataDAO");
	
	/**
	 * 获取绩效信息根据员工ID和绩效考核日期
	 * @param emId
	 * @param per
	 * @return
	 */
	public ResultData getResultData(int emId,Date per){
		ResultData resultData;
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The record is read inside the transaction, and the committed result is handed back
		// unchanged.
		resultData = resultDataDao.getResultData(s,emId,per);
		t.commit();
		
		return resultData;
	}
	
	public void addResultData(ResultData resultData){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 为绩效设置输入日期 */
		resultData.setInputTime(new Date());
		// The caller's object goes to the DAO with its input time just stamped to the current
		// clock, overwriting any value it already had.
		resultDataDao.addResultData(s, resultData);
		t.commit();
	}
	
	/**
	 * 根据绩效信息ID修改其绩效信息
	 * @param resultDataId
	 * @param resultData
	 */
	public void modifyResultData(int resultDataId,ResultData resultData){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		resultDataDao.modifyResultData(s, resultDataId, resultData);
		t.commit();
	}
	
	/**
	 * 根据绩效信息ID删除其对应的绩效信息
	 * @param resultDataId
	 * @return
	 */
	public boolean deleteResultData(int resultDataId){
		boolean flag = false;
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The initial false is always replaced by the DAO's own answer, which is passed straight
		// back to the caller.
		flag = resultDataDao.deleteResultData(s, resultDataId);
		t.commit();
		return flag;
	}
}
