/*
 * Exercises PostService: getAllPosts prints the id and name of every returned position, and the
 * ignored copyPost calls copyPost with id 2 and a new name.
 */
package com.lanrator.test.servicetest;

import com.lanrator.domain.Position;
import com.lanrator.service.PostService;

import java.util.List;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class PostServiceTest {
	private PostService ps;
	
	@Before
	public void init(){
		ps = new PostService();
	}
	@Test
	public void getAllPosts(){
		List<Position> postList = ps.getAllPosts(false);
		for(Position p : postList){
			System.out.println(p.getId() + "\t" + p.getPostName());
		}
	}
	@Ignore
	@Test
	public void copyPost(){
		ps.copyPost(2, "人事专员");
	}
}
