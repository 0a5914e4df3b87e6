/*
 * Service for indicator source records, the values entered against an indicator for an employee
 * and month. getIndiData merges the indicators from the caller's roles, keeps those on the target
 * employee's position that have a record for the month, and flattens them into IndiData. The other
 * methods each wrap one IndicatorSourceDAO call in a transaction on a session from HibernateUtil.
 * All DAOs come from the shared DAOFactory instance.
 */
package com.lanrator.service;

import com.lanrator.dao.EmployeeDAO;
import com.lanrator.dao.IndicatorDAO;
import com.lanrator.dao.IndicatorSourceDAO;
import com.lanrator.dao.PositionDAO;
import com.lanrator.dao.RoleDAO;
import com.lanrator.domain.IndiData;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.IndicatorSource;
import com.lanrator.domain.Role;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.Transaction;

/*
 * 指标原始数据服务层
 */
public class IndiSrcService {
	/**
	 * Set at construction but reassigned at the start of every method.
	 */
	Session s = HibernateUtil.getSession();
	IndicatorSourceDAO indiSrcDao = (IndicatorSourceDAO) DAOFactory.getFactory().getDao(
			"IndicatorSourceDAO");
	EmployeeDAO emDao = (EmployeeDAO) DAOFactory.getFactory().getDao(
			"EmployeeDAO");
	RoleDAO roleDao = (RoleDAO) DAOFactory.getFactory().getDao(
	"RoleDAO");
	IndicatorDAO inDao = (IndicatorDAO) DAOFactory.getFactory().getDao(
			"IndicatorDAO");
	PositionDAO postDao = (PositionDAO) DAOFactory.getFactory().getDao(
	"PositionDAO");
	/**
	 * 通过员工ID返回指定月份的指标列表
	 * 
	 * @param emId
	 * @return
	 */
	public List<IndiData> getIndiData(int selfId, int emId, Date perMonth) {
		s = HibernateUtil.getSession();
		List<IndiData> indiDataList = new ArrayList<IndiData>();
		// The LinkedHashSet keeps first-seen order and drops indicators that more than one of
		// selfId's roles grant.
		Set<Indicator> inList=new LinkedHashSet<Indicator>();
		Transaction t=s.beginTransaction();
		List<Role> roleList = roleDao.getRolesByEmployee(s, selfId);
		for (Role role : roleList) {
			inList.addAll(inDao.getIndicatorsByRole(s, role.getId(),false));
		}
		for(Indicator in:inList){
			// An indicator is kept only if it belongs to emId's position and emId has a record for
			// it in perMonth. Example: selfId's roles grant A on position 7 and B on position 9;
			// emId holds position 7 and has a record for A, so the result holds one entry, for A.
			// The position is looked up again for each indicator.
			if(postDao.getPostByEm(s, emId).getId()==in.getPost().getId()&&indiSrcDao.getIndiSrc(s, in.getId(), emId, perMonth)!=null){
				IndiData indiData= new IndiData();
						indiData.setInId(in.getId());
						indiData.setInRatio(in.getRatio());
						indiData.setInName(in.getIndiName());
						indiData.setInCalc(in.getCalc());
						indiData.setInCrit(in.getCriteria());
						// Id, value and content come from further getIndiSrc calls with the same
						// arguments as the check above, all inside the same transaction.
						indiData.setIndiSrcId(indiSrcDao.getIndiSrc(s, in.getId(), emId, perMonth).getId());
						indiData.setIndiSrcValue(indiSrcDao.getIndiSrc(s, in.getId(), emId, perMonth).getValue());
						indiData.setIndiSrcCont(indiSrcDao.getIndiSrc(s, in.getId(), emId, perMonth).getContent());
						indiDataList.add(indiData);
			}	
		}
		t.commit();
		return indiDataList;
	}

	/**
	 * 添加指标原始数据
	 * 
	 * @param indiSrc
	 */
	public void addData(IndicatorSource indiSrc) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The input time is set to the server's current time and overrides any value the caller
		// set.
		indiSrc.setInputTime(new Date());
		indiSrcDao.addIndiSrc(s, indiSrc);
		t.commit();
	}

	/**
	 * 修改指标原始数据
	 * 
	 * @param indiSrcId
	 * @param indiSrc
	 */
	public void modifyData(int indiSrcId, IndicatorSource indiSrc) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		indiSrcDao.modifyIndiSrc(s, indiSrcId, indiSrc);
		t.commit();
	}

	/**
	 * 删除指标原始数据
	 * 
	 * @param indiSrcId
	 * @return
	 */
	public boolean deleteData(int indiSrcId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		boolean flag = indiSrcDao.deleteIndiSrc(s, indiSrcId);
		t.commit();
		return flag;
	}

	/**
	 * 将指标原始数据锁定
	 * 
	 * @param indiSrcId
	 * @return
	 */
	public boolean lockData(int indiSrcId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// true locks the record; ulockData makes the same call with false.
		boolean flag = indiSrcDao.lockIndiSrc(s, indiSrcId, true);
		t.commit();
		return flag;
	}

	/**
	 * 将指标原始数据解除锁定
	 * 
	 * @param indiSrcId
	 * @return
	 */
	public boolean ulockData(int indiSrcId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		boolean flag = indiSrcDao.lockIndiSrc(s, indiSrcId, false);
		t.commit();
		return flag;
	}

	/**
	 * This one-argument overload finds a record by its own id, unlike the three-argument form used
	 * in getIndiData.
	 */
	public IndicatorSource getIndiSrc(int indiSrcId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		IndicatorSource indiSrc = indiSrcDao.getIndiSrc(s, indiSrcId);
		t.commit();
		return indiSrc;
	}
}
