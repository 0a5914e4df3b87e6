/*
 * Walks through the monthly appraisal view and its revision. indiSrcView shows the given
 * employee's data and stores perm -1 in the session. backSrcView and nextSrcView move that offset
 * by one from the perm they are sent, and jumpSrc sets it outright. Each view shows that month's
 * indicator values and result, or an empty list and a null result.
 */
package com.lanrator.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrator.AppraisalTestCase;

import org.junit.Test;

public class IndiSrcActionTest extends AppraisalTestCase {

	private IndiSrcAction view() {
		return (IndiSrcAction) action;
	}

	@Test
	public void appraisalByMonth() throws Exception {
		session.put("emId", 1);
		assertEquals("success", run("indiSrcView", "emId", "2"));
		assertEquals(2, view().getIndiDataList().size());
		assertEquals(86.0, view().getResultData().getValue(), 0);
		assertEquals("Bob Li HR Officer", view().getEm().getName() + " " + view().getPost().getPostName());
		assertEquals(-1, session.get("perm"));
		assertEquals("success", run("backSrcView", "emId", "2", "perm", "-1"));
		assertEquals(0, view().getIndiDataList().size());
		assertNull(view().getResultData());
		assertEquals(-2, session.get("perm"));
		assertEquals("success", run("nextSrcView", "emId", "2", "perm", "-2"));
		assertEquals(80.0, view().getIndiDataList().get(1).getIndiSrcValue(), 0);
		assertEquals("success", run("jumpSrc", "emId", "2", "perm", "0"));
		assertEquals(0, view().getIndiDataList().size());
		assertEquals(0, session.get("perm"));
	}

	@Test
	public void reviseAnAppraisal() throws Exception {
		session.put("emId", 1);
		run("indiSrcView", "emId", "2");
		// directResult is sent no parameters and still loads Bob's values, so it needs indiSrcView
		// to have run before it in the same session.
		assertEquals("success", run("directResult"));
		assertEquals("Three filled", view().getIndiDataList().get(0).getIndiSrcCont());
		assertEquals("success", run("updateResult",
				"indiDataList[0].indiSrcId", "1", "indiDataList[0].indiSrcValue", "70", "indiDataList[0].indiSrcCont", "Two filled",
				"indiDataList[1].indiSrcId", "2", "indiDataList[1].indiSrcValue", "80", "indiDataList[1].indiSrcCont", "Two missing",
				"resultData.value", "74", "resultData.comment", "Revised"));
		// updateResult overwrites both indicator values by their ids and the single result row of
		// employee 2. It then redirects to jumpSrc at perm -1 to show the revised month.
		assertEquals("70 Two filled,80 Two missing", query("select group_concat(concat(value, ' ', content) order by id) from indicator_source"));
		assertEquals("74 Revised 2", query("select concat_ws(' ', value, comment, em_id) from result_data"));
		assertEquals("/jumpSrc.action?emId=2&perm=-1", response.getRedirectedUrl());
	}
}
