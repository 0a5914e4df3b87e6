/*
 * Works out an operator's permission level for one indicator. It loads the employee's roles, then
 * loads each role's indicators (excluding disabled ones, per the DAO flag). It keeps the highest
 * power value among the roles that manage the requested indicator. Every DAO call shares one
 * session and one transaction, which is committed before the value is returned.
 */
package com.lanrator.service;

import com.lanrator.dao.IndicatorDAO;
import com.lanrator.dao.PowerDAO;
import com.lanrator.dao.RoleDAO;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Role;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 权限验证服务
 *
 */
public class PowerService {
	/**
	 * Reassigned on every call, so it only ever holds the session of the most recent call on this
	 * instance.
	 */
	private Session s;
	/**
	 * The three DAOs are looked up by name from the factory once, when the service is constructed.
	 */
	private PowerDAO powerDao = (PowerDAO)DAOFactory.getFactory().getDao("PowerDAO");
	private RoleDAO roleDao = (RoleDAO)DAOFactory.getFactory().getDao("RoleDAO");
	private IndicatorDAO inDao = (IndicatorDAO)DAOFactory.getFactory().getDao("IndicatorDAO");
	
	/**
	 * 根据指标对应的ID和操作人工号来判断其权限
	 * @param emId
	 * @param inId
	 * @return
	 */
	public int getValue(int emId,int inId){
		/* 用来标识操作员的权限，默认值为0，权限最小 */
		int value = 0; 
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		/* 根据员工工号获取对应的角色信息 */
		List<Role> roleList = roleDao.getRolesByEmployee(s,emId);
		
		// Example: if two roles manage inId with power values 2 and 5, the result is 5. If no role
		// manages it, or the employee has no roles, the result stays 0.
		for(Role role : roleList){
			/* 获取角色的权限信息 */
			role.getPower().getValue(); 
			/* availableIns-角色可管理的指标列表，不包括禁用的 */
			List<Indicator> inList = inDao.getIndicatorsByRole(s,role.getId(), false);
			
			/* 判断角色是否可管理该指标 */
			for(Indicator in : inList){
				// The strict greater-than keeps the current maximum when a later role has an equal
				// value, so only a higher value replaces it.
				if(in.getId() ==  inId && role.getPower().getValue() > value){
					/* 取该角色的权限值 */
					value = role.getPower().getValue();
				}
			}
		}
		
		// Commit comes after every role's power has been read, so those reads happen while the
		// transaction is still open.
		t.commit();
		
		return value;		
	}
}
