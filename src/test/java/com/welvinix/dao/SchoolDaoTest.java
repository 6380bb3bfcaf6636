/*
 * Tests SchoolDao against the embedded database from AppConfig. Each test instance builds its own
 * context in its field initialisers and closes it after the test. Because JUnit makes a fresh
 * instance per test, every test starts with a new context.
 */
package com.welvinix.dao;

import static org.junit.Assert.*;

import com.welvinix.AppConfig;
import com.welvinix.model.School;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

public class SchoolDaoTest {
	private AnnotationConfigApplicationContext context=new AnnotationConfigApplicationContext(AppConfig.class);
	private SchoolDao dao=context.getBean(SchoolDao.class);

	@After
	public void close(){
		context.close();
	}

	@Test
	public void listAndAdd(){
		assertTrue(dao.getAllSchool().isEmpty());
		assertEquals("\u4fdd\u5b58\u6210\u529f", dao.saveSchool("a"));
		assertEquals("\u4fdd\u5b58\u6210\u529f", dao.saveSchool("b"));
		// Repeating "a" returns a different string than the two fresh names did, and the count of
		// two below shows no row was added.
		assertEquals("\u5b66\u6821\u5df2\u7ecf\u5b58\u5728", dao.saveSchool("a"));
		List<School> schools=dao.getAllSchool();
		assertEquals(2, schools.size());
		assertEquals("a", schools.get(0).getSchool_name());
		assertEquals("b", schools.get(1).getSchool_name());
		assertNotEquals(schools.get(0).getId(), schools.get(1).getId());
	}

	@Test
	public void removeAndSaveDeleteById(){
		dao.saveSchool("a");
		dao.saveSchool("b");
		dao.saveSchool("c");
		List<School> schools=dao.getAllSchool();
		dao.remove(schools.get(0).getId());
		// Only "b" is left afterwards, so this call removed the row for "c".
		dao.save(schools.get(2).getId());
		schools=dao.getAllSchool();
		assertEquals(1, schools.size());
		assertEquals("b", schools.get(0).getSchool_name());
	}

	@Test
	public void twoRowsOfOneNameThrowAndInsertNothing(){
		// This goes straight through JdbcTemplate, past the DAO, so "a" is stored twice. The count
		// of two after the throw shows saveSchool inserted nothing.
		context.getBean(JdbcTemplate.class).update("insert into auto_school(school_name) values(?),(?)", new Object[]{"a", "a"});
		try {
			dao.saveSchool("a");
			fail();
		} catch (DataAccessException e) {
		}
		assertEquals(2, dao.getAllSchool().size());
	}
}
