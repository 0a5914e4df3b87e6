package com.lanrator;

import com.lanrator.util.HibernateUtil;
import com.opensymphony.xwork2.ActionProxy;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.StrutsJUnit4TestCase;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs the program as it is joined: actions through struts.xml, DAOFactory reading
 * src/main/webapp/WEB-INF/dao.xml, HibernateUtil on MariaDB. The seed of appraisal.sql is loaded
 * anew before each test.
 */
public abstract class AppraisalTestCase extends StrutsJUnit4TestCase<Object> {

	private static Connection db;
	private static String[] seed;
	protected Object action;
	protected Map<String, Object> session;

	@BeforeClass
	public static void connect() throws Exception {
		db = DriverManager.getConnection("jdbc:mariadb://localhost:3306/appraisal", "root", "");
		String sql = new String(AppraisalTestCase.class.getResourceAsStream("/appraisal.sql").readAllBytes(),
				StandardCharsets.UTF_8);
		seed = sql.replaceAll("(?m)^--.*$", "").split(";\\s*\n");
	}

	@Override
	protected void initServletMockObjects() {
		super.initServletMockObjects();
		servletContext = new MockServletContext("file:src/main/webapp", null);
	}

	@Override
	@Before
	public void setUp() throws Exception {
		super.setUp();
		ServletActionContext.setServletContext(servletContext);
		session = new HashMap<String, Object>();
		// a test that failed inside a service leaves its transaction open on this thread
		Transaction t = HibernateUtil.getSessionFactory().getCurrentSession().getTransaction();
		if (t.isActive())
			t.rollback();
		try (Statement st = db.createStatement()) {
			for (String s : seed)
				if (!s.isBlank())
					st.execute(s);
		}
	}

	/** Runs the named action with these parameter names and values; the session map is kept. */
	protected String run(String name, String... params) throws Exception {
		request.removeAllParameters();
		for (int i = 0; i < params.length; i += 2)
			request.setParameter(params[i], params[i + 1]);
		response = new MockHttpServletResponse();
		ActionProxy proxy = getActionProxy("/" + name + ".action");
		proxy.getInvocation().getInvocationContext().setSession(session);
		String result = proxy.execute();
		action = proxy.getAction();
		return result;
	}

	/** The first column of the first row, or null. */
	protected static String query(String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = db.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
