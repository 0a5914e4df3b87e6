/*
 * Fetches DataSource rows through DataSrcService using two integer arguments and a date parsed by
 * DateConverter, then prints each row's content and value tab separated.
 */
package com.lanrator.test.servicetest;

import com.lanrator.domain.DataSource;
import com.lanrator.service.DataSrcService;
import com.lanrator.util.DateConverter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class DataSrcServiceTest {
	private DataSrcService dss;
	private DataSource ds;
	
	@Before
	public void init(){
		dss = new DataSrcService();
	}
	@Test
	public void getData(){
		List<DataSource> dataSrcList = dss.getDataSrcs(1, 2, DateConverter.getDate("2011-6-25"));
		for(DataSource ds : dataSrcList){
			System.out.println(ds.getContent() + "\t" + ds.getValue());
		}
		
	}
	
}
