/*
 * Declares Power persistence on a caller-supplied Hibernate Session, with lookups by id or role
 * and a full list.
 */
package com.lanrator.dao;

import com.lanrator.domain.Power;

import java.util.List;

import org.hibernate.Session;

public interface PowerDAO extends DAO {

	public void addPower(Session s,Power power);
	public boolean deletePower(Session s,int powerId);
	public void modifyPower(Session s,int powerId,Power power);
	public Power getPower(Session s,int powerId);
	public Power getPowerByRole(Session s,int roleId);
	public List<Power> getPowers(Session s);
	
}
