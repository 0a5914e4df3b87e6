/*
 * Declares Position persistence on a caller-supplied Hibernate Session, with lookups by id,
 * indicator or employee, and lists filtered by remove, optionally per department.
 */
package com.lanrator.dao;

import com.lanrator.domain.Position;

import java.util.List;

import org.hibernate.Session;

public interface PositionDAO extends DAO {

	public void addPost(Session s,Position post);
	public boolean deletePost(Session s,int postId);
	public void modifyPost(Session s,int postId,Position post);
	public Position getPost(Session s,int postId,boolean remove);
	public Position getPostByIn(Session s,int inId);
	public Position getPostByEm(Session s,int emId);
	public List<Position> getPosts(Session s,boolean remove);
	public List<Position> getPosts(Session s,int deptId,boolean remove);
	
}
