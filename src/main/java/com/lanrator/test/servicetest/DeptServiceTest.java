/*
 * Exercises DeptService with a new service and an unsaved Department named "Test" created before
 * each test. updateDept passes that department with a fixed id to modifyDept; the ignored
 * getAllDept prints id and name.
 */
package com.lanrator.test.servicetest;

import com.lanrator.domain.Department;
import com.lanrator.service.DeptService;

import java.util.List;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class DeptServiceTest {
	private DeptService ds;
	private Department dept;
	
	@Before
	public void init(){
		dept = new Department();
		dept.setDescription("测试增加");
		dept.setDeptName("Test");
		ds = new DeptService();
	}
	
	@Test
	public void updateDept(){
		ds.modifyDept(116, dept);
	}
	@Ignore
	@Test
	public void getAllDept(){
		List<Department> deptList = ds.getAllDept(false);
		for(Department dept :  deptList){
			System.out.println(dept.getId() + "\t" + dept.getDeptName());
		}
	}
}
