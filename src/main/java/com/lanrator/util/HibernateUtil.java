/*
 * Builds one SessionFactory from the default Hibernate configuration when the class loads, and
 * hands out sessions from it, preferring the current contextual session.
 */
package com.lanrator.util;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil {
	
	private static SessionFactory sf;
	
	static {
		sf=new Configuration().configure().buildSessionFactory();
	}
	private HibernateUtil() {
		
	}
	
	public static SessionFactory getSessionFactory() {
		return sf;
	}
	
	public static Session getSession() {
		@SuppressWarnings("deprecation")
		org.hibernate.classic.Session s=sf.getCurrentSession();
		// A fallback session is opened only when no current one is returned.
		if(s==null) {
			s=sf.openSession();
		}
		return s;
	}

}
