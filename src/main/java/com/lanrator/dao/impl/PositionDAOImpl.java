/*
 * Manages positions through a Hibernate Session that the caller supplies. Deleting only sets the
 * remove flag, and the lookups take a remove argument, so callers pass false to see live positions
 * and true to see deleted ones. The position of an employee or an indicator is found by loading
 * that entity and following its post reference.
 */
package com.lanrator.dao.impl;

import com.lanrator.dao.PositionDAO;
import com.lanrator.domain.Employee;
import com.lanrator.domain.Indicator;
import com.lanrator.domain.Position;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 实现对岗位的增删改查
 */
public class PositionDAOImpl implements PositionDAO {

	private String hql;

	/**
	 * 增加岗位
	 */
	@Override
	public void addPost(Session s, Position post) {
		s.save(post);
	}

	/**
	 * 根据岗位ID删除岗位（修改状态属性）
	 */
	@Override
	public boolean deletePost(Session s, int postId) {
		// Soft delete: the row stays and only its remove flag is set, so getPost and getPosts
		// called with remove=true still find it.
		hql = "update Position post set post.remove=true where post.id=:postId";
		Query q = s.createQuery(hql);
		q.setInteger("postId", postId);
		int i = q.executeUpdate();
		if (i == 0) {
			return false;
		}
		return true;
	}

	/**
	 * 修改岗位
	 */
	@Override
	public void modifyPost(Session s, int postId, Position post) {
		post.setId(postId);
		// merge copies the state of post onto the persistent instance for postId; the passed
		// object itself stays detached and the merged copy is not returned.
		s.merge("Position", post);
	}

	/**
	 * 根据ID获取指定岗位
	 */
	@Override
	public Position getPost(Session s, int postId, boolean remove) {
		// Returns null for an unknown id, and also when the position's remove flag differs from
		// the argument.
		hql = "from Position where remove=:remove and id=:postId";
		Query q = s.createQuery(hql);
		q.setBoolean("remove", remove);
		q.setInteger("postId", postId);
		Position post = (Position) q.uniqueResult();
		return post;
	}

	/**
	 * 根据员工ID获取该员工所在岗位
	 */
	@Override
	public Position getPostByEm(Session s, int emId) {
		hql = "from Employee where id=:emId";
		Query q = s.createQuery(hql);
		q.setInteger("emId", emId);
		// emId must name an existing employee; otherwise uniqueResult gives null and e.getPost()
		// throws NullPointerException.
		Employee e = (Employee) q.uniqueResult();
		Position p = e.getPost();
		return p;
	}

	/**
	 * 根据指标ID获取该指标所在岗位
	 */
	@Override
	public Position getPostByIn(Session s, int inId) {
		hql = "from Indicator where id=:inId";
		Query q = s.createQuery(hql);
		q.setInteger("inId", inId);
		Indicator in = (Indicator) q.uniqueResult();
		Position p = in.getPost();
		return p;
	}

	/**
	 * 获取所有岗位
	 */
	@Override
	public List<Position> getPosts(Session s, boolean remove) {
		hql = "from Position where remove=:remove";
		Query q = s.createQuery(hql);
		q.setBoolean("remove", remove);
		List<Position> postList = q.list();
		return postList;
	}

	/**
	 * 通过部门显示岗位
	 */
	@Override
	public List<Position> getPosts(Session s, int deptId, boolean remove) {
		hql = "from Position where dept.id=:deptId and remove=:remove";
		Query q = s.createQuery(hql);
		q.setInteger("deptId", deptId);
		q.setBoolean("remove", remove);
		List<Position> poList = q.list();
		return poList;
	}

}
