/*
 * Reads the integer held by the AuthAnno annotation on a class's public method that takes no
 * arguments, found by name through reflection, inherited ones included, and returns 0 whenever
 * that method or annotation is absent.
 */
package com.lanrator.util;

import com.lanrator.anno.AuthAnno;

import java.lang.reflect.Method;

/**
 * 注解使用类，可以使用该类获取权限控制
 * */
public class AuthAnnoParse {


	
	/**
	 * 
	 * @param clazz: Class<?>
	 * @param methodName String
	 * @return value Int
	 * */
	public static int getAnnoValue(Class<?> clazz,String methodName){
		try {
			Method method=clazz.getMethod(methodName);
			if(method==null)return 0;
			AuthAnno anno = method.getAnnotation(AuthAnno.class);
			if(anno==null)return 0;
			return anno.value();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			System.out.println("not found the class" + clazz.getName());
			e.printStackTrace();
		}
		return 0;
	}

}
