/*
 * Treats a null string the same as a string of length zero.
 */
package com.renvalor.commonobjects.string;

public class StringUtilities
{
	public static boolean isEmpty(String s)
	{
		return (s==null || s.isEmpty());
	}
	
}
