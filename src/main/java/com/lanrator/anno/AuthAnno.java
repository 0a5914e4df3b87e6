/*
 * Marks methods with an int value, default 0, kept at run time so reflection can read it.
 */
package com.lanrator.anno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AuthAnno {
	
	/*
	 * 注解中含有的方法
	 * 注解中的方法类似于接口的方法，无方法体，可自定义返回类型
	 * 还可以给方法指定默认值，缺省使用注解则需要给方法赋值
	 */
	int value() default 0;
	
}
