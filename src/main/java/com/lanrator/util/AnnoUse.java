/*
 * Marks getString with AuthAnno level 3 so reflection lookups can read it.
 */
package com.lanrator.util;

import com.lanrator.anno.AuthAnno;

public class AnnoUse {
	
	@AuthAnno(3)
	public String getString() {
		return "Class Name is AnnoUse";
	}
}
