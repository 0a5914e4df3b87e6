/*
 * Indicator service. Most methods run one IndicatorDAO call in a transaction on a session from
 * HibernateUtil and return the result after commit. getIndi(postId, emId, remove) combines RoleDAO
 * and IndicatorDAO results in memory. Both DAOs come from the shared DAOFactory instance.
 */
package com.lanrator.service;

import com.lanrator.dao.IndicatorDAO;
import com.lanrator.dao.RoleDAO;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Role;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 指标服务层
 */
public class IndicatorService {
	/**
	 * Reassigned by every method before use.
	 */
	private Session s = HibernateUtil.getSession();
	private IndicatorDAO inDao = (IndicatorDAO) DAOFactory.getFactory().getDao(
	"IndicatorDAO");
	private RoleDAO roleDao = (RoleDAO) DAOFactory.getFactory().getDao(
			"RoleDAO");

	/**
	 * 通过指标ID查找指标
	 * 
	 * @param inId
	 * @return
	 */
	public Indicator getIndi(int inId){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		Indicator in = inDao.getIndicator(s, inId);t.commit();
		return in;
	}

	/**
	 * 通过职位ID查找该职位的所有指标
	 * 
	 * @param postId
	 * @return
	 */
	public List<Indicator> getIndis(int postId, boolean remove) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// This overload lists by position and forwards remove; the one-argument overload below
		// lists by role and always passes false.
		List<Indicator> inList = inDao.getIndicatorsByPost(s, postId, remove);t.commit();
		return inList;
	}

	/**
	 * 通过角色ID查找指标
	 * 
	 * @param roleId
	 * @return
	 */
	public List<Indicator> getIndis(int roleId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		List<Indicator> inList = inDao.getIndicatorsByRole(s, roleId, false);t.commit();
		return inList;
	}

	/**
	 * 添加指标
	 * 
	 * @param indi
	 */
	public void addIndi(Indicator indi){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		inDao.addIndicator(s, indi);t.commit();
	}

	/**
	 * 修改指标
	 * 
	 * @param indi
	 */
	public void modifyIndi(Indicator indi){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The id is read from the entity itself, so indi must already carry the id of the
		// indicator to change.
		inDao.modifyIndicator(s, indi.getId(), indi);t.commit();
	}

	/**
	 * 删除指标
	 * 
	 * @param inId
	 * @return
	 */
	public boolean deleteIndi(int inId){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		boolean flag = inDao.deleteIndicator(s, inId);t.commit();
		return flag;
	}

	/**通过员工ID和职位ID获得所有指标
	 * 
	 * @param postId
	 * @param emId
	 * @param remove
	 * @return
	 */
	public List<Indicator> getIndi(int postId,int emId, boolean remove) {
		// The LinkedHashSet merges indicators from all of the employee's roles without repeats,
		// keeping first-seen order.
		Set<Indicator> inList=new LinkedHashSet<Indicator>();
		List<Indicator> reList=new ArrayList<Indicator>();
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		List<Role> roleList = roleDao.getRolesByEmployee(s, emId);
		for (Role role : roleList) {
			inList.addAll(inDao.getIndicatorsByRole(s, role.getId(),remove));
		}
		for(Indicator indi:inList){
			// Only indicators on postId survive. Example: roles grant A on position 2, B on
			// position 4 and A again; postId 2 gives [A].
			if(indi.getPost().getId()==postId){
				reList.add(indi);
			}
		}
		t.commit();
		return reList;
	}
}
