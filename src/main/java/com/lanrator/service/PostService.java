/*
 * Position service. Each method takes a session from HibernateUtil, runs PositionDAO calls in one
 * transaction and commits. getPost and copyPost look a position up with remove false first and
 * retry with true. copyPost builds and saves a new position from an existing one. The DAO comes
 * from the shared DAOFactory instance.
 */
package com.lanrator.service;

import com.lanrator.dao.PositionDAO;
import com.lanrator.domain.Position;
import com.lanrator.factory.DAOFactory;
import com.lanrator.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 职务服务层
 */
public class PostService {
	/**
	 * Reassigned at the start of every method.
	 */
	private Session s = HibernateUtil.getSession();
	PositionDAO postDao = (PositionDAO) DAOFactory.getFactory()
			.getDao("PositionDAO");
	

	/**
	 * 通过职位ID查找职位，先查未删除的职位，找不到再查已删除的职位
	 * 
	 * @param postId
	 * @return
	 */
	public Position getPost(int postId){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		Position post = postDao.getPost(s, postId, false);
		// The second lookup runs only when the first returned null, so null comes back only if
		// neither call finds the id.
		if(post==null){
			post = postDao.getPost(s, postId, true);
		}
		t.commit();
		return post;
	}

	/**
	 * 通过员工ID找职位
	 * 
	 * @param emId
	 * @return
	 */
	public Position getPostByEm(int emId){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		Position post = postDao.getPostByEm(s, emId);t.commit();
		return post;
	}

	/**
	 * 通过指标找职位
	 * 
	 * @param inId
	 * @return
	 */
	public Position getPostByIndi(int inId){
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		Position post = postDao.getPostByIn(s, inId);t.commit();
		return post;
	}

	/**
	 * 通过部门ID查找部门对应的职位
	 * 
	 * @param deptId
	 * @return
	 */
	public List<Position> getPosts(int deptId, boolean remove) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		List<Position> postList = postDao.getPosts(s, deptId, remove);
		t.commit();
		return postList;
	}

	/**
	 * 查找所有的职位
	 * 
	 * @param remove
	 * @return
	 */
	public List<Position> getAllPosts(boolean remove) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// The two-argument getPosts overload takes only the remove flag, unlike the department
		// form above.
		List<Position> postList = postDao.getPosts(s, remove);
		t.commit();
		return postList;
	}

	/**
	 * 添加职位
	 * 
	 * @param post
	 */
	public void addPost(Position post) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		postDao.addPost(s, post);
		t.commit();
	}

	/**
	 * 删除职位
	 * 
	 * @param postId
	 * @return
	 */
	public boolean deletePost(int postId) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		// Returns the DAO's own success flag.
		boolean flag = postDao.deletePost(s, postId);
		t.commit();
		return flag;
	}

	/**
	 * 修改职位
	 * 
	 * @param postId
	 * @param post
	 */
	public void modifyPost(int postId, Position post) {
		s = HibernateUtil.getSession();
		Transaction t = s.beginTransaction();
		postDao.modifyPost(s, postId, post);
		t.commit();
	}
	/**
	 * 复制职务
	 * 
	 * @param postId
	 * @param postName
	 */
	public void copyPost(int postId,String postName) {
		s = HibernateUtil.getSession();
		Position cpost=new Position();
		Transaction t = s.beginTransaction();
		// Same two-step lookup as getPost; if both return null, the copy steps below throw
		// NullPointerException before anything is saved.
		Position post=postDao.getPost(s, postId, false);
		if(post==null){
			post=postDao.getPost(s, postId, true);
		}
		// The copy takes the new name and the source's department, description and remove flag.
		// Employees and indicators are set to null, so the new position starts with neither, and
		// its id is left for addPost.
		cpost.setPostName(postName);
		cpost.setDept(post.getDept());
		cpost.setDescription(post.getDescription());
		cpost.setEmployees(null);
		cpost.setIndicators(null);
		cpost.setRemove(post.isRemove());
		postDao.addPost(s, cpost);
		t.commit();
		
	}
}
