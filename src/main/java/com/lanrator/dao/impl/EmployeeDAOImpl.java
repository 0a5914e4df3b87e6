/*
 * Stores and queries Employee rows through the caller's Hibernate Session. Deleting only sets
 * remove to true, and the reads by id, login name or post return rows whose flag equals the remove
 * argument. The employee of an IndicatorSource or DataSource is found by loading that record and
 * reading its employee.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.EmployeeDAO;
import com.lanrator.domain.DataSource;
import com.lanrator.domain.Employee;
import com.lanrator.domain.IndicatorSource;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class EmployeeDAOImpl implements EmployeeDAO{

	private String hql;
	
	@Override
	public void addEmployee(Session s, Employee employee) {
		s.save(employee);
	}

	@Override
	public boolean deleteEmployee(Session s, int emId) {
		// Soft delete; returns false when no row has emId.
		hql="update Employee set remove=true where id=:emId";
		Query q=s.createQuery(hql);
		q.setInteger("emId", emId);
		int i=q.executeUpdate();
		if(i==0)
			return false;
		return true;
	}

	@Override
	public Employee getEmployee(Session s, int emId, boolean remove) {
		hql="from Employee where id=:emId and remove=:remove";
		Query q=s.createQuery(hql);
		q.setInteger("emId", emId);
		q.setBoolean("remove", remove);
		// Null both when the id is unknown and when its remove flag differs from the argument.
		Employee em=(Employee)q.uniqueResult();
		return em;
	}

	@Override
	public Employee getEmployeeByIndiSrc(Session s, int indiSrcId) {
		// The IndicatorSource must exist, since its employee is read without a null check.
		hql="from IndicatorSource where id=:indiSrcId";
		Query q=s.createQuery(hql);
		q.setInteger("indiSrcId", indiSrcId);
		IndicatorSource indiSrc=(IndicatorSource)q.uniqueResult();
		Employee em=indiSrc.getEmployee();
		return em;
	}

	@Override
	public Employee getEmployeeBydataSrc(Session s, int dataSrcId) {
		// dataSrcId must exist, because the result is dereferenced directly.
		hql="from DataSource where id=:dataSrcId";
		Query q=s.createQuery(hql);
		q.setInteger("dataSrcId", dataSrcId);
		DataSource dataSrc=(DataSource)q.uniqueResult();
		Employee em=dataSrc.getEmployee();
		return em;
	}

	@Override
	public List<Employee> getEmployees(Session s, boolean remove) {
		hql="from Employee where remove=:remove";
		Query q=s.createQuery(hql);
		q.setBoolean("remove", remove);
		List<Employee> emList=q.list();
		return emList;
	}

	@Override
	public List<Employee> getEmployees(Session s, int postId, boolean remove) {
		// Both conditions must hold, e.g. post 4 with remove false lists only active employees of
		// post 4.
		hql="from Employee where remove=:remove and post.id=:postId";
		Query q=s.createQuery(hql);
		q.setInteger("postId",postId);
		q.setBoolean("remove", remove);
		List<Employee> emList=q.list();
		return emList;
	}

	@Override
	public void modifyEmployee(Session s, int emId, Employee employee) {
		// update copies the whole passed object, remove flag included, onto the row with emId, so
		// fields left unset on it overwrite stored values.
		employee.setId(emId);
		s.update("Employee",employee);
	}

	@Override
	public Employee getEmployee(Session s, String name, boolean remove) {
		// Matches loginName; if more than one row matches, uniqueResult throws
		// NonUniqueResultException instead of choosing one.
		hql="from Employee where loginName=:name and remove=:remove";
		Query q=s.createQuery(hql);
		q.setString("name", name);
		q.setBoolean("remove", remove);
		Employee em=(Employee)q.uniqueResult();
		return em;
	}

}
