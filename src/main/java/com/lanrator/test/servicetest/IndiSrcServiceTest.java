/*
 * Exercises IndiSrcService: init creates a fresh service before each test, and the tests fetch
 * IndiData lists for an integer pair and a parsed date or call ulockData on an id.
 */
package com.lanrator.test.servicetest;

import com.lanrator.domain.IndiData;
import com.lanrator.service.IndiSrcService;
import com.lanrator.util.DateConverter;

import java.util.List;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class IndiSrcServiceTest {
	private IndiSrcService iss;
	private List<IndiData> indiDataList;
	@Before
	public void init(){
		iss = new IndiSrcService();
	}
	
	@Test
	public void viewIndiSrc(){
		// Only the value of each returned row is printed here.
		indiDataList = iss.getIndiData(1, 1, DateConverter.getDate("2011-6-12"));
		for(IndiData in : indiDataList){
			System.out.println(in.getIndiSrcValue());
		}
		
	}
	@Ignore
	@Test
	public void lockData(){
		// Prints the boolean that ulockData returns for id 3.
		boolean flag = iss.ulockData(3);
		System.out.println(flag);
	}

	@Ignore
	@Test
	public void getIndiDataList(){
		indiDataList =  iss.getIndiData(1, 5, DateConverter.getDate("2011-6-25"));
		for(IndiData indiData : indiDataList){
			// Prints indicator id, indicator name, source id, source content and source value tab
			// separated.
			System.out.println(indiData.getInId() + "\t" + indiData.getInName() + "\t" + indiData.getIndiSrcId() + "\t" + indiData.getIndiSrcCont()+ "\t" + indiData.getIndiSrcValue());
		}	
	}
}
