/*
 * Exercises EmployeeService: init creates the service and fixed credentials before each test, and
 * each test prints what the service returns. Only getEmData runs; isUnique and getLogin are
 * ignored.
 */
package com.lanrator.test.servicetest;

import com.lanrator.domain.EmData;
import com.lanrator.service.EmployeeService;

import java.util.List;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class EmployeeServiceTest {
	private boolean flag;
	private String name;
	private String password;
	private EmployeeService es;
	
	@Before
	public void init(){
		es = new EmployeeService();
		name = "testuser";
		password = "PASSWORD_PLACEHOLDER";
	}
	@Ignore
	@Test
	public void isUnique(){
		flag = es.isUnique("testuser");
		System.out.println(flag);
		
	}
	
	@Test
	public void getEmData(){
		// Prints department id, department name and employee name for each EmData returned for id
		// 1.
		List<EmData> emDataList = es.getDeptEmDatas(1, true);
		for(EmData emData : emDataList){
			System.out.println(emData.getDeptId() + "\t" + emData.getDeptName() + "\t" + emData.getEmName());
		}
		
	}

	
	@Ignore
	@Test
	public void getLogin(){
		flag = es.isLogin(name, password);
		System.out.println(flag);
		
	}
}
