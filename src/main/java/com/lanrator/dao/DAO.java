package com.lanrator.dao;

/*
 * 所有DAO的接口
 */

public interface DAO {	
	
}
