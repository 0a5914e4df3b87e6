/*
 * Stores and queries Indicator rows through the caller's Hibernate Session. Deleting only sets
 * remove to true. Reads by data source or indicator source load that record and return its
 * indicator. Per-post lists filter on remove in HQL, while per-role lists load the role and filter
 * its indicator set in Java.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.IndicatorDAO;
import com.lanrator.domain.DataSource;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.IndicatorSource;
import com.lanrator.domain.Role;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;

public class IndicatorDAOImpl implements IndicatorDAO{
	
	private String hql;

	@Override
	public void addIndicator(Session s, Indicator indi) {
		s.save(indi);
	}

	@Override
	public boolean deleteIndicator(Session s, int inId) {
		// Soft delete; returns false when no row has inId.
		hql="update Indicator set remove=true where id=:inId";
		Query q=s.createQuery(hql);
		q.setInteger("inId", inId);
		int i=q.executeUpdate();
		if(i==0)
			return false;
		return true;
	}

	@Override
	public Indicator getIndicator(Session s, int inId) {
		hql="from Indicator where id=:inId";
		Query q=s.createQuery(hql);
		q.setInteger("inId", inId);
		Indicator indi=(Indicator)q.uniqueResult();
		// Null when no row matches, whatever its remove flag.
		return indi;
	}

	@Override
	public Indicator getIndicatorBydataSrc(Session s, int dataSrcId) {
		// An unknown dataSrcId leaves dataSrc null and getIndicator throws NullPointerException.
		hql="from DataSource where id=:dataSrcId";
		Query q=s.createQuery(hql);
		q.setInteger("dataSrcId", dataSrcId);
		DataSource dataSrc=(DataSource)q.uniqueResult();
		Indicator indi=dataSrc.getIndicator();
		return indi;
	}

	@Override
	public Indicator getIndicatorByindiSrcId(Session s, int indiSrcId) {
		// The same holds here: a missing IndicatorSource makes the next dereference throw.
		hql="from IndicatorSource where id=:indiSrcId";
		Query q=s.createQuery(hql);
		q.setInteger("indiSrcId", indiSrcId);
		IndicatorSource indiSrc=(IndicatorSource)q.uniqueResult();
		Indicator indi=indiSrc.getIndicator();
		return indi;
	}

	@Override
	public List<Indicator> getIndicatorsByPost(Session s, int postId,
			boolean remove) {
		// Only indicators linked to this post whose remove flag equals the argument.
		hql="from Indicator where remove=:remove and post.id=:postId";
		Query q=s.createQuery(hql);
		q.setBoolean("remove", remove);
		q.setInteger("postId", postId);
		List<Indicator> indiList=q.list();
		return indiList;
	}

	@Override
	public List<Indicator> getIndicatorsByRole(Session s, int roleId,
			boolean remove) {
		// An unknown roleId gives a null role, and getIndicators then throws NullPointerException.
		// For a role with three indicators, one of them flagged, remove=false returns two.
		hql="from Role where id=:roleId";
		Query q=s.createQuery(hql);
		q.setInteger("roleId", roleId);
		Role role=(Role)q.uniqueResult();
		Set<Indicator> indiSet=role.getIndicators();
		Iterator<Indicator> it=indiSet.iterator();
		ArrayList<Indicator> indiList=new ArrayList<>();
		// Keeps indicators whose remove flag matches remove. The order follows the Set's iteration
		// and is not sorted.
		while(it.hasNext()){
			Indicator in=it.next();
			if(in.isRemove()==remove)
				indiList.add(in);
		}
		return indiList;
	}

	@Override
	public void modifyIndicator(Session s, int inId, Indicator indi) {
		// update replaces the whole stored state of inId with the passed object, remove flag
		// included.
		indi.setId(inId);
		s.update("Indicator",indi);
	}

}
