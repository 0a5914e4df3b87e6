/*
 * Service for raw data records, the single DataSource entities below. Each method takes a session
 * from HibernateUtil and begins a transaction on it. It then makes exactly one DataSourceDAO call
 * with that session, commits, and returns whatever the DAO produced. The DAO comes from the shared
 * DAOFactory instance, and the session is kept in the field s, which every method overwrites
 * before use.
 */
package com.lanrator.service;

import com.lanrator.dao.DataSourceDAO;
import com.lanrator.domain.DataSource;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

/*
 * 原始数据服务层
 */
public class DataSrcService {
	/**
	 * Set when the service is constructed, but every method reassigns it before beginning its
	 * transaction.
	 */
	private Session s = HibernateUtil.getSession();
	private DataSourceDAO dataSrcDao = (DataSourceDAO) DAOFactory.getFactory().getDao(
			"DataSourceDAO");

	/**
	 * 通过原始数据ID返回原始数据对象
	 * 
	 * @param dataSrcId
	 * @return
	 */
	public DataSource getData(int dataSrcId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		DataSource dataSrc = dataSrcDao.getDataSrc(s, dataSrcId);
		t.commit();
		return dataSrc;
	}

	/**
	 * 通过员工ID返回指定月份的指标原始数据列表
	 * 
	 * @param emId
	 * @return
	 */
	public List<DataSource> getDataSrcs(int emId, int inId, Date occurTime) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The service takes employee id first, but the DAO call receives the indicator id first
		// and the employee id second.
		List<DataSource> dataSrcList = dataSrcDao.getDataSrcs(s, inId, emId, occurTime);
		t.commit();
		return dataSrcList;
	}

	/**
	 * 添加原始数据源
	 * 
	 * @param dataSrc
	 */
	public void addData(DataSource dataSrc) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The input time is stamped here with the server's current time and overrides any value
		// the caller set.
		dataSrc.setInputTime(new Date());
		dataSrcDao.addDataSrc(s, dataSrc);
		t.commit();
	}

	/**
	 * 修改原始数据源
	 * 
	 * @param dataSrcId
	 * @param dataSrc
	 */
	public void modifyData(int dataSrcId, DataSource dataSrc) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		dataSrcDao.modifyDataSrc(s, dataSrcId, dataSrc);
		t.commit();
	}

	/**
	 * 删除原始数据源
	 * 
	 * @param dataSrcId
	 * @return
	 */
	public boolean deleteDataSrc(int dataSrcId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The result is the DAO's own report of whether the delete happened, returned after the
		// commit.
		boolean flag = dataSrcDao.deleteDataSrc(s, dataSrcId);
		t.commit();
		return flag;
	}

	/**
	 * 将原始数据源锁定
	 * 
	 * @param dataSrcId
	 * @return
	 */
	public boolean lockDataSrc(int dataSrcId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Passing true marks the record locked; ulockDataSrc below makes the same DAO call with
		// false.
		boolean flag = dataSrcDao.lockDataSrc(s, dataSrcId,true);
		t.commit();
		return flag;
	}

	public boolean ulockDataSrc(int dataSrcId, boolean lock) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Always passes false, so this call clears the lock.
		boolean flag = dataSrcDao.lockDataSrc(s, dataSrcId,false);
		t.commit();
		return flag;
	}

}
