/*
 * Loads the DAO registry from dao.xml in the web application's WEB-INF directory and hands out DAO
 * instances by id. getFactory builds one shared factory on first use, which reads the XML and
 * instantiates each listed class by reflection, and every service then casts the Object from
 * getDao to the DAO type it expects, so all callers share one instance per id.
 */
package com.lanrator.factory;

import com.lanrator.dao.DAO;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

@SuppressWarnings({"rawtypes","unchecked"})
public class DAOFactory {
	// Resolved when the factory is constructed, so the first getFactory call must run while
	// Struts' ServletActionContext can reach the servlet context.
	private String daoXML = ServletActionContext.getServletContext()
	.getRealPath("/WEB-INF")
			+ File.separator + "dao.xml";
	// Keyed by each element's id attribute; a repeated id replaces the instance stored under it
	// before.
	private Map<String, DAO> daoMap = new HashMap<String, DAO>();
	private static DAOFactory factory;
	private DAOFactory() {
		try {
			Document doc = new SAXReader().read(new File(daoXML));
			Element root = doc.getRootElement();
			// Each direct child of the root counts as an entry whatever its element name; it needs
			// both an id and a class attribute.
			List<Element> eList = root.elements();
			for (Element e : eList) {
				String id = e.attributeValue("id");
				String daoClass = e.attributeValue("class");
				Class clazz = Class.forName(daoClass);
				DAO obj = (DAO) clazz.newInstance();
				daoMap.put(id, obj);
			}
		} catch (DocumentException e) {
			System.out.println("dont find the dao xml file");
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			System.out.println("dont find the dao class");
			e.printStackTrace();
		} catch (InstantiationException e) {
			System.out.println("can't create Instance");
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	public static synchronized DAOFactory getFactory() {
		if (factory == null) {
			factory = new DAOFactory();
		}
		return factory;
	}

	// Returns null for an unknown id, which the caller's cast passes through until the field is
	// used.
	public Object getDao(String id) {
		return daoMap.get(id);
	}
}
