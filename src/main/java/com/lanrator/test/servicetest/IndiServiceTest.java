/*
 * Calls IndicatorService.getIndi with two integers and a false flag, then prints the name of each
 * returned indicator, one per line.
 */
package com.lanrator.test.servicetest;

import com.lanrator.domain.Indicator;
import com.lanrator.service.IndicatorService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class IndiServiceTest {
	private IndicatorService is;
	
	@Before
	public void init(){
		is = new IndicatorService();
	}
	
	@Test
	public void getIndis(){
		List<Indicator> inList = is.getIndi(2, 3, false);
		
		for(Indicator in : inList){
			System.out.println(in.getIndiName());
		}
		
	}
}
