/*
 * Prints the integer PowerService.getValue returns for the argument pair 1 and 1.
 */
package com.lanrator.test.servicetest;

import com.lanrator.service.PowerService;

import org.junit.Before;
import org.junit.Test;

public class PowerServiceTest {
	private PowerService ps;
	
	@Before
	public void init(){
		ps = new PowerService();
	}
	@Test
	public void getValue(){
		int value = ps.getValue(1,1);
		System.out.println(value);
	}
}
