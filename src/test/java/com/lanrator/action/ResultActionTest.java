/*
 * Follows the appraisal of one employee step by step. Each action relies on what earlier ones left
 * in the kept session map. getinList picks the post and employee, getDataSrcs and directDataSrc
 * show raw entries per indicator, and transIndi lists the indicators to fill. calculate then
 * stores one value per indicator and the overall result for last month.
 */
package com.lanrator.action;

import static org.junit.Assert.assertEquals;

import com.lanrator.AppraisalTestCase;
import com.lanrator.util.DateConverter;

import org.junit.Test;

public class ResultActionTest extends AppraisalTestCase {

	private ResultAction result() {
		return (ResultAction) action;
	}

	@Test
	public void appraiseStoresOneValuePerIndicatorAndTheResultForLastMonth() throws Exception {
		session.put("emId", 1);
		assertEquals("success", run("getEmDatas", "deptId", "2"));
		assertEquals("success", run("getinList", "postId", "3", "emId", "3"));
		assertEquals(2, result().getInList().size());
		assertEquals("success", run("getDataSrcs", "inId", "4"));
		assertEquals("Nine of ten tasks on time", result().getDataSrcList().get(0).getContent());
		assertEquals("success", run("directDataSrc", "inId", "4"));
		assertEquals(1, result().getDataSrcList().size());
		// getDataSrcs finds no entries for indicator 5 and answers input.
		assertEquals("input", run("getDataSrcs", "inId", "5"));
		assertEquals("success", run("transIndi"));
		assertEquals(2, result().getInList().size());
		assertEquals("success", run("calculate",
				"indiDataList[0].inId", "4", "indiDataList[0].indiSrcValue", "95", "indiDataList[0].indiSrcCont", "On time",
				"indiDataList[1].inId", "5", "indiDataList[1].indiSrcValue", "60", "indiDataList[1].indiSrcCont", "Two defects",
				"resultData.value", "84", "resultData.comment", "Solid"));
		// The year and month are formatted without zero padding. March, for example, ends in -3,
		// which matches MariaDB month() in the queries below.
		String month = String.format("%d-%d", DateConverter.getYear(DateConverter.jumpDate(-1)),
				DateConverter.getMonth(DateConverter.jumpDate(-1)));
		assertEquals("4:95:On time:" + month + ",5:60:Two defects:" + month, query(
				"select group_concat(concat_ws(':', indicator_id, value, content, concat(year(perMonth), '-', month(perMonth))) order by indicator_id)"
				+ " from indicator_source where employee_id=?", 3));
		assertEquals("84 Solid " + month, query("select concat_ws(' ', value, comment, concat(year(perMonth), '-', month(perMonth)))"
				+ " from result_data where em_id=?", 3));
		// calculate redirects back to the department's employee list that getEmDatas showed at the
		// start.
		assertEquals("/getEmDatas.action?deptId=2", response.getRedirectedUrl());
	}

	@Test
	public void postWithoutIndicatorsGivesInput() throws Exception {
		session.put("emId", 1);
		run("addPost", "deptId", "2", "post.postName", "Tester");
		String postId = query("select id from post where postName=?", "Tester");
		// The new post has no indicators, so getinList answers input. transIndi, in the same
		// session, then also finds none.
		assertEquals("input", run("getinList", "postId", postId, "emId", "3"));
		assertEquals("input", run("transIndi"));
	}
}
