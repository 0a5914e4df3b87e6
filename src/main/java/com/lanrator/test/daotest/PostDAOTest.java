/*
 * Tests the position DAO with a fixture post that has a name, department id 116 and its remove
 * flag cleared. Only getPosts runs, printing the names of the posts the DAO returns for 1 and
 * false. The ignored tests look a post up by indicator id 2, delete post 12 and add the fixture.
 */
package com.lanrator.test.daotest;

import com.lanrator.dao.PositionDAO;
import com.lanrator.dao.impl.PositionDAOImpl;
import com.lanrator.domain.Department;
import com.lanrator.domain.Position;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class PostDAOTest {

	private PositionDAO dao;
	private boolean flag;
	private Session s;
	private Position post;
	private Department dept;
	
	@Before
	public void init(){
		dao = new PositionDAOImpl();
		/* 获取想要为其添加岗位信息的部门信息 */
		dept = new Department();
		// Only the department id is set, linking the new post to department 116 without loading
		// it.
		dept.setId(116);
		/* 初始化岗位信息 */
		post = new Position();
		post.setPostName("PostDAO");
		post.setDept(dept);
		// The remove flag is set to false explicitly on the post to be added.
		post.setRemove(false);
	}
	
	@Test
	public void getPosts(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Names are printed after commit from the list already returned.
		List<Position> poList = dao.getPosts(s, 1,false);
		t.commit();
		for(Position p : poList){
			System.out.println(p.getPostName());
		}
	}
	
	@Ignore
	@Test
	public void getPost(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		post = dao.getPostByIn(s, 2);
		t.commit();
		System.out.println(post.getPostName());
	}
	
	/**
	 * 用来测试删除岗位
	 */
	@Ignore
	@Test
	public void deletePost(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Deletes post 12 and prints the DAO's boolean.
		flag = dao.deletePost(s, 12);
		t.commit();
		System.out.println(flag);
	}
	
	@Ignore
	@Test
	public void addPost(){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Each run inserts the fixture as a further post under department 116.
		dao.addPost(s, post);
		t.commit();
	}
}
