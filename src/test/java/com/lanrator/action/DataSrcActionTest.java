/*
 * Drives the raw-data actions end to end against the freshly loaded seed. The tests list the
 * indicators of a post that the logged-in employee's roles cover, record a raw entry, view entries
 * month by month, and edit and delete one. They also call the services directly to show that date
 * lookups compare only year and month. Ids such as employee 2 and indicator 2 refer to seed rows.
 */
package com.lanrator.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrator.AppraisalTestCase;
import com.lanrator.service.DataSrcService;
import com.lanrator.service.IndiSrcService;
import com.lanrator.util.DateConverter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DataSrcActionTest extends AppraisalTestCase {

	/**
	 * The ds.occurTime parameter is sent as text in the yyyy-MM-dd form. The stored day is checked
	 * through MariaDB date(), which prints the same form.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	private DataSrcAction ds() {
		return (DataSrcAction) action;
	}

	@Test
	public void postIndicatorsAreThoseMyRolesCover() throws Exception {
		session.put("emId", 1);
		// postIndi fills an IndicatorAction rather than a DataSrcAction. With Alice (emId 1)
		// logged in, Bob's post 2 shows two indicators. Her own post 1 shows none, because none of
		// them is covered by her roles.
		assertEquals("success", run("postIndi", "emId", "2", "postId", "2"));
		IndicatorAction in = (IndicatorAction) action;
		assertEquals("Bob Li HR Officer 2", in.getEm().getName() + " " + in.getPost().getPostName() + " " + in.getInList().size());
		run("postIndi", "emId", "1", "postId", "1");
		assertEquals(0, ((IndicatorAction) action).getInList().size());
	}

	@Test
	public void recordRawData() throws Exception {
		assertEquals("success", run("indi", "inId", "2"));
		assertEquals("Recruiting", ds().getIndi().getIndiName());
		assertEquals("success", run("getin", "inId", "2", "emId", "2"));
		assertEquals("Bob Li", ds().getEm().getName());
		assertEquals("success", run("addDataSrc", "inId", "2", "emId", "2", "ds.value", "4",
				"ds.content", "Four filled", "ds.comment", "Busy", "ds.occurTime", TODAY));
		assertEquals("4 Busy 2 2 " + TODAY, query("select concat(value, ' ', comment, ' ', indicator_id, ' ', employee_id, ' ', date(occurTime))"
				+ " from data_source where content=?", "Four filled"));
		assertEquals("/viewdatasrc.action?emId=2&inId=2", response.getRedirectedUrl());
	}

	@Test
	public void reviewEditAndDeleteRawDataByMonth() throws Exception {
		// perm selects the month. In the seed, -1 returns the entry with content "Three positions
		// filled", 0 returns entry 2, and -2 returns nothing.
		assertEquals("success", run("viewdatasrc", "emId", "2", "inId", "2", "perm", "-1"));
		assertEquals("Three positions filled", ds().getDataSrcList().get(0).getContent());
		assertEquals("Recruiting HR Officer", ds().getIndi().getIndiName() + " " + ds().getPost().getPostName());
		run("viewdatasrc", "emId", "2", "inId", "2", "perm", "0");
		assertEquals(2, ds().getDataSrcList().get(0).getId());
		run("viewdatasrc", "emId", "2", "inId", "2", "perm", "-2");
		assertEquals(0, ds().getDataSrcList().size());
		assertEquals("success", run("getdatasrc", "dataSrcId", "2"));
		assertEquals("One position filled", ds().getDs().getContent());
		// the edit keeps the row's indicator and employee
		assertEquals("success", run("addDataSrc", "inId", "0", "dataSrcId", "2", "ds.value", "2",
				"ds.content", "Two filled", "ds.comment", "Later", "ds.occurTime", TODAY, "ds.lock", "false"));
		assertEquals("2 Two filled 2 2", query("select concat(value, ' ', content, ' ', indicator_id, ' ', employee_id) from data_source where id=?", 2));
		assertEquals("success", run("deldatasrc", "dataSrcId", "2", "emId", "2", "inId", "2"));
		assertNull(query("select id from data_source where id=?", 2));
		// After a delete, the redirect back to viewdatasrc names perm=0. After adding a new entry
		// in recordRawData, the redirect names no perm.
		assertEquals("/viewdatasrc.action?emId=2&inId=2&perm=0", response.getRedirectedUrl());
	}

	@Test
	public void rawDataAndIndicatorValuesAreFoundByYearAndMonthOnly() throws Exception {
		Calendar c = Calendar.getInstance();
		c.setTime(DateConverter.jumpDate(-1));
		// Day 1 of last month stands for the whole month. The same date one year earlier must find
		// nothing, which shows that the year still takes part in the match.
		c.set(Calendar.DAY_OF_MONTH, 1);
		Date firstOfLastMonth = c.getTime();
		c.add(Calendar.YEAR, -1);
		Date yearBefore = c.getTime();
		DataSrcService dss = new DataSrcService();
		assertEquals(1, dss.getDataSrcs(2, 2, firstOfLastMonth).size());
		assertEquals(0, dss.getDataSrcs(2, 2, yearBefore).size());
		IndiSrcService iss = new IndiSrcService();
		// For these arguments the seed has two indicator values in last month and none a year
		// earlier.
		assertEquals(2, iss.getIndiData(1, 2, firstOfLastMonth).size());
		assertEquals(0, iss.getIndiData(1, 2, yearBefore).size());
	}
}
