/*
 * Declares Employee persistence on a caller-supplied Hibernate Session; reads filter on the remove
 * flag by id, login name or post, or find the employee behind an indicator or data source record.
 */
package com.lanrator.dao;

import com.lanrator.domain.Employee;

import java.util.List;

import org.hibernate.Session;

public interface EmployeeDAO extends DAO {
	
	public void addEmployee(Session s,Employee em);
	public boolean deleteEmployee(Session s,int emId);
	public void modifyEmployee(Session s,int emId,Employee em);
	public Employee getEmployee(Session s,int emId,boolean remove);
	public Employee getEmployee(Session s,String emName,boolean remove);
	public Employee getEmployeeByIndiSrc(Session s,int indiSrcId);
	public Employee getEmployeeBydataSrc(Session s,int dataSrcId);
	public List<Employee> getEmployees(Session s,boolean remove);
	public List<Employee> getEmployees(Session s,int postId,boolean remove);
	
}
