/*
 * Employee operations, plus the flattening of Employee entities into EmData records. Each EmData
 * holds the ids and names of the employee, their position and that position's department. Most
 * methods wrap one EmployeeDAO call in a transaction on a session from HibernateUtil. getDeptEms
 * and getDeptEmDatas instead walk positions, roles and indicators through several DAOs inside a
 * single transaction. Login checks, EmData lookup and the uniqueness test all find the employee by
 * login name.
 */
package com.lanrator.service;

import com.lanrator.dao.DepartmentDAO;
import com.lanrator.dao.EmployeeDAO;
import com.lanrator.dao.IndicatorDAO;
import com.lanrator.dao.PositionDAO;
import com.lanrator.dao.RoleDAO;
import com.lanrator.domain.EmData;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Position;
import com.lanrator.domain.Role;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 员工服务层
 */
public class EmployeeService {
	/**
	 * Left unset here, unlike the other services; each method assigns it first.
	 */
	Session s;
	EmployeeDAO emDao = (EmployeeDAO) DAOFactory.getFactory().getDao("EmployeeDAO");
	DepartmentDAO deptDao = (DepartmentDAO) DAOFactory.getFactory().getDao("DepartmentDAO");
	PositionDAO postDao = (PositionDAO) DAOFactory.getFactory().getDao("PositionDAO");
	RoleDAO roleDao = (RoleDAO) DAOFactory.getFactory().getDao("RoleDAO");
	IndicatorDAO inDao = (IndicatorDAO) DAOFactory.getFactory().getDao("IndicatorDAO");
	
	/**
	 * 通过员工ID查找与该员工相关的信息  部门 职务
	 * 
	 * @param emId
	 * @return
	 */
	public Employee getEm(int emId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		Employee em = emDao.getEmployee(s, emId, false);
		t.commit();
		return em;
	}

	/**
	 * 验证登录用户名和密码
	 * 
	 * @param name
	 * @param password
	 * @return
	 */
	public boolean isLogin(String name,String password) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		Employee em=emDao.getEmployee(s, name, false);
		// An unknown login name gives null here, and password.equals(null) is false, so the check
		// fails instead of throwing; a null password argument throws NullPointerException.
		String emPassword=em==null?null:em.getPassword();
		t.commit();
		if(password.equals(emPassword)){
		return true;
		}
		else{
		return false;}
		}
	
	/**
	 * 通过员工登录名称查找人员信息
	 * 
	 * @param name
	 * @return
	 */
	public EmData getEmData(String name) {
		s = HibernateUtil.getSession();
		Transaction t=s.beginTransaction();
		Employee em=emDao.getEmployee(s,name,false);
		// The name must match an employee whose position has a department, or the getters below
		// throw NullPointerException; they are read before the commit.
		EmData emData= new  EmData();
		
			emData.setEmId(em.getId());
			emData.setEmName(em.getName());
			emData.setLoginName(em.getLoginName());
		
			emData.setPostId(em.getPost().getId());
			emData.setPostName(em.getPost().getPostName());
			emData.setDeptId(em.getPost().getDept().getId());
			emData.setDeptName(em.getPost().getDept().getDeptName());
			

		t.commit();
		return emData;
	}

	/**
	 * Lists the department's positions with the remove flag, then each position's employees, and
	 * flattens them into EmData in position order; a department with no positions gives an empty
	 * list.
	 */
	public List<EmData> getDeptEms(int deptId, boolean remove) {
		s = HibernateUtil.getSession();
		List<EmData> emDataList = new ArrayList<EmData>();
		Transaction t = s.beginTransaction();
		List<Position> postList = postDao.getPosts(s, deptId, remove);
		for (Position p : postList) {
			List<Employee> emList = emDao.getEmployees(s, p.getId(), false);
			for (Employee em : emList) {
				EmData emData = new EmData();
					emData.setEmId(em.getId());
					emData.setEmName(em.getName());
					emData.setLoginName(em.getLoginName());
					emData.setPostId(em.getPost().getId());
					emData.setPostName(em.getPost().getPostName());
					emData.setDeptId(em.getPost().getDept().getId());
					emData.setDeptName(em.getPost().getDept().getDeptName());
					emDataList.add(emData);
				}
			}
	
		t.commit();
		return emDataList;
	}

	/**
	 * 通过员工ID查找该员工可以调用指标源的所有人员
	 * 
	 * @param emId
	 * @param flag true 返回同部门人员, false 返回其他部门人员
	 * @return
	 */
	public List<EmData> getDeptEmDatas(int emId,boolean flag){
		s = HibernateUtil.getSession();
		List<Indicator> indiList = new ArrayList<Indicator>();
		List<Position> postList = new ArrayList<Position>();
		Set<Position> postSet = new HashSet<Position>();
		List<Employee> emList = new ArrayList<Employee>();
		List<EmData> selfEmDataList=new ArrayList<EmData>();
		List<EmData> otherEmDataList=new ArrayList<EmData>();
		Transaction t = s.beginTransaction();
		//通过ID查找他的角色
		List<Role> roleList = roleDao.getRolesByEmployee(s, emId);
			List<EmData> reList=null;
		//将角色的指标集放入指标列表中
		for (Role role : roleList) {
			// An indicator granted by several roles is added once per role; repeats collapse only
			// at the position level below.
			indiList.addAll(inDao.getIndicatorsByRole(s, role.getId(),false));
		}
		//通过被选指标找到对应的职位放入职位列表中
		for (Indicator in : indiList) {
			postList.add(postDao.getPostByIn(s, in.getId()));
		}
		// The HashSet drops repeated positions so their employees are not listed twice, but its
		// iteration order is unspecified, so the result order is too.
		postSet.addAll(postList);
		//循环找出该职位所对应的员工
		Iterator<Position> it =postSet.iterator();
		while(it.hasNext()){
			Position p=it.next();
			emList.addAll(emDao.getEmployees(s, p.getId(), false));
		}
		//循环计算该员工与调用指标源的员工是否同一部门  是的话放入selfEmDataList中 不是的话放入otherEmDataList中
		for (Employee em : emList) {
			// The caller is loaded again on every iteration and compared by department id.
			// Example: a caller in department 3 with candidates in departments 3 and 5 puts the
			// first into selfEmDataList and the second into otherEmDataList. The caller appears in
			// the list if their own position is reached.
			if(emDao.getEmployee(s, emId, false).getPost().getDept().getId()==em.getPost().getDept().getId()){
				EmData emData = new EmData();
				
				emData.setEmId(em.getId());
				emData.setEmName(em.getName());
				emData.setLoginName(em.getLoginName());
				emData.setPostId(em.getPost().getId());
				emData.setPostName(em.getPost().getPostName());
				emData.setDeptId(em.getPost().getDept().getId());
				emData.setDeptName(em.getPost().getDept().getDeptName());
				selfEmDataList.add(emData);	
			}else{
				EmData emData = new EmData();
			
				emData.setEmId(em.getId());
				emData.setEmName(em.getName());
				emData.setLoginName(em.getLoginName());
				emData.setPostId(em.getPost().getId());
				emData.setPostName(em.getPost().getPostName());
				emData.setDeptId(em.getPost().getDept().getId());
				emData.setDeptName(em.getPost().getDept().getDeptName());
				otherEmDataList.add(emData);
			}
		}
		//返回想要的数据
		if(flag){
			reList=selfEmDataList;
		}else{
			reList=otherEmDataList;
		}
		t.commit();
		return reList;
	}

	/**
	 * 添加员工
	 * 
	 * @param em
	 */
	public void addEm(Employee em) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		emDao.addEmployee(s, em);
		t.commit();
	}
	/**
	 * 根据登陆名判断用户名是否重复
	 * @param name
	 * @return
	 */
	public boolean isUnique(String name) {
		// Returns true only when no employee has this login name; the commit runs before the
		// result is returned.
		s = HibernateUtil.getSession();
		boolean flag=false;
		Transaction t = s.beginTransaction();
		Employee em = emDao.getEmployee(s, name, false);
		if(em == null){
			flag=true;
		}else{
			flag=false;	
		}
		t.commit();
		return flag;
	}
	/**
	 * 修改员工
	 * 
	 * @param emId
	 * @param em
	 */
	public void modifyEm(int emId, Employee em) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		emDao.modifyEmployee(s, emId, em);
		t.commit();
	}

	/**
	 * 删除员工
	 * 
	 * @param emId
	 * @return
	 */
	public boolean deleteEm(int emId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Returns the DAO's own success flag.
		boolean flag = emDao.deleteEmployee(s, emId);
		t.commit();
		return flag;
	}

	/**
	 * 通过职位ID查找该职位的所有员工
	 * 
	 * @param postId
	 * @param remove
	 * @return
	 */
	public List<Employee> getEmsByPost(int postId, boolean remove) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The remove flag is forwarded unchanged to the position lookup in the DAO.
		List<Employee> emList = emDao.getEmployees(s, postId, remove);
		t.commit();
		return emList;
	}
}
