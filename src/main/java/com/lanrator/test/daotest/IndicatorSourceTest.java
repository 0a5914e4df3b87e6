/*
 * Tests the indicator raw-data DAO. Before each test it parses an assessment period and builds a
 * raw-data record with value 2.1 and content text, linked to an employee and an indicator that
 * each have only id 11. The active test, operateIndiSrc, adds that record. The ignored tests print
 * DateConverter results and look a record up by two ids and the period.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.IndicatorSourceDAO;
import com.lanrator.dao.impl.IndicatorSourceDAOImpl;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.IndicatorSource;
import com.lanrator.util.DateConverter;
import com.lanrator.util.HibernateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class IndicatorSourceTest {

	private IndicatorSourceDAO dao;
	private Session s;
	private IndicatorSource indiSrc;
	private Indicator indi;
	private Employee em;
	private Date per;
	
	@Before
	public void init(){
		dao = new IndicatorSourceDAOImpl();
		// SimpleDateFormat parsing is lenient by default and accepts a one-digit month before the
		// dash.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		/* 选择指标日期 */
		try {
			per = sdf.parse("2011-6-25");
		} catch (ParseException e) {
			// On a parse failure the stack trace is printed and per stays null, so getIndiSrc
			// would pass null as the period.
			e.printStackTrace();
		}
		/* 初始化员工 */
		em = new Employee();
		em.setId(11);
		/* 初始化指标 */
		indi = new Indicator();
		indi.setId(11);
		/* 初始化指标原始数据 */
		indiSrc = new IndicatorSource();
		indiSrc.setValue(2.1f);
		/* 指标原始数据陈述 */
		indiSrc.setContent("IndicatorSourceTestDouble");
		/* 对应的指标 */
		indiSrc.setIndicator(indi);
		/* 数据填写人 */
		indiSrc.setEmployee(em);
	}
	
	@Test
	public void operateIndiSrc(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Adds the fixture record; the insert takes effect when the transaction commits.
		dao.addIndiSrc(s, indiSrc);
		t.commit();
	}
	
	@Ignore
	@Test
	public void dateConverter(){
		// Prints a converted string date, then the year, month and day that DateConverter extracts
		// from the current time.
		System.out.println(DateConverter.getDate("2011-6-30"));
		System.out.println(DateConverter.getYear(new Date()));
		System.out.println(DateConverter.getMonth(new Date()));
		System.out.println(DateConverter.getDay(new Date()));
	}
	
	@Ignore
	@Test
	public void getIndiSrc(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Looks the record up by 10, 10 and the parsed period, replacing the fixture in the field.
		indiSrc = dao.getIndiSrc(s,10, 10, per);
		t.commit();
		/* 根据工号以及时间获取到指标原始数据信息 */
		System.out.println(indiSrc.getValue()+"\t:\t"+indiSrc.getPerMonth());
	}
}
