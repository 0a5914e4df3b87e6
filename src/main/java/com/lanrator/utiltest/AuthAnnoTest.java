/*
 * Exercises the utilities by printing results: two ignored tests read the AuthAnno value on
 * AnnoUse.getString, once through AuthAnnoParse and once with raw reflection, and the active test
 * prints the moment one month before now.
 */
package com.lanrator.utiltest;

import com.lanrator.anno.AuthAnno;
import com.lanrator.util.AnnoUse;
import com.lanrator.util.AuthAnnoParse;
import com.lanrator.util.DateConverter;

import java.lang.reflect.Method;
import java.util.Date;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class AuthAnnoTest {

	@Before
	public void init() {
		
	}
	
	@Ignore
	@Test
	public void parseAuthAnno() {
		AnnoUse annoUse=new AnnoUse();
		int value=AuthAnnoParse.getAnnoValue(annoUse.getClass(), "getString");
		System.out.println(value);
	}
	
	@Ignore
	@Test
	public void getValue() throws ClassNotFoundException,SecurityException, NoSuchMethodException {
		Class clazz;
		clazz=Class.forName("com.lanrator.util.AnnoUse");
		Method m=clazz.getMethod("getString");
		AuthAnno anno=m.getAnnotation(AuthAnno.class);
		// getAnnotation returns non-null here only if AuthAnno is retained at runtime.
		System.out.println(anno.value());
	}
	
	@Test
	public void jumpDate() {
		Date per=DateConverter.jumpDate(-1);
		System.out.println(per);
	}
	
}
