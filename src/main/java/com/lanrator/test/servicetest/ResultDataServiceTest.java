/*
 * Prints the value and per-month figure of the ResultData returned for id 1 and the current time.
 */
package com.lanrator.test.servicetest;

import com.lanrator.domain.ResultData;
import com.lanrator.service.ResultDataService;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

public class ResultDataServiceTest {
	private ResultDataService rds;
	private ResultData rd;
	
	@Before
	public void init(){
		rds = new ResultDataService();
		
	}
	@Test
	public void getResultData(){
		// new Date() makes the result depend on when the test runs.
		rd = rds.getResultData(1, new Date());
		System.out.println(rd.getValue() + "\t" + rd.getPerMonth());
	}
}
