/*
 * Converts between yyyy-MM-dd strings and Dates through one shared formatter, pulls the year,
 * month and day back out by formatting a Date and splitting the text, and shifts the current
 * moment by whole months.
 */
package com.lanrator.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class DateConverter {
	

	/**
	 * SimpleDateFormat is not thread-safe, so the methods that use this shared instance are
	 * synchronized on the class.
	 */
	private static SimpleDateFormat sdf=  new SimpleDateFormat("yyyy-MM-dd"); 
	
	public static synchronized Date getDate(String date) {
		// A string that is not a year-month-day date is refused.
		Date reDate=new Date();
		try {
			reDate=sdf.parse(date);
		} catch (ParseException e) {
			throw new IllegalArgumentException(date, e);
		}
		return reDate;

	}

	
	public static synchronized int getYear(Date date) { 
		String reDate=sdf.format(date);
		Pattern p = Pattern.compile("-");
		// Formatting always yields three dash-separated parts, and parseInt drops leading zeros,
		// so a month "07" becomes 7.
		String[] reList=p.split(reDate);
		return Integer.parseInt(reList[0]);
	}
	
	public static synchronized int getMonth(Date date) { 
		String reDate=sdf.format(date);
		Pattern p = Pattern.compile("-");
		String[] reList=p.split(reDate);
		return Integer.parseInt(reList[1]);
	}
	public static synchronized int getDay(Date date) { 
		String reDate=sdf.format(date);
		Pattern p = Pattern.compile("-");
		String[] reList=p.split(reDate);
		return Integer.parseInt(reList[2]);
	}
	
	public static Date jumpDate(int i) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, i  );
		Date per=calendar.getTime();
		return per;
	}
}
