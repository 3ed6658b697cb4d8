/*
 * Wraps one value with a type code fixed at construction. The typed getters return the value only
 * when their code matches, and greaterThan orders two values of the same type.
 */
package com.renvalor.commonobjects.types.variant;

import com.renvalor.commonobjects.datetime.HRDate;

/**
 * One value of one internal type: -1 null, 0 integer, 1 boolean, 2 string, 3 double, 4 date.
 */
public class Variant
{
	public static class DifferentInternalTypesException extends Exception
	{
	}
	
	public static class InvalidInternalTypeException extends Exception
	{
	}
	
	public static class InvalidOperationException extends Exception
	{
	}
	
	private final int type;
	
	private final Object value;
	
	public Variant()
	{
		this(-1, null);
	}
	
	public Variant(long value)
	{
		this(0, value);
	}
	
	public Variant(boolean value)
	{
		this(1, value);
	}
	
	public Variant(String value)
	{
		this(2, value);
	}
	
	public Variant(double value)
	{
		this(3, value);
	}
	
	public Variant(HRDate value)
	{
		this(4, value);
	}
	
	/**
	 * Each public constructor passes its own type code here. The code therefore matches the
	 * runtime class of value, and the casts in the getters and greaterThan rely on that.
	 */
	private Variant(int type, Object value)
	{
		this.type=type;
		this.value=value;
	}
	
	public int getType()
	{
		return type;
	}
	
	public boolean isNull()
	{
		return type==-1;
	}
	
	public long getInteger() throws Variant.InvalidInternalTypeException
	{
		return (Long)valueOf(0);
	}
	
	public boolean getBoolean() throws Variant.InvalidInternalTypeException
	{
		return (Boolean)valueOf(1);
	}
	
	public double getDouble() throws Variant.InvalidInternalTypeException
	{
		return (Double)valueOf(3);
	}
	
	public HRDate getDate() throws Variant.InvalidInternalTypeException
	{
		return (HRDate)valueOf(4);
	}
	
	/**
	 * The value as text, whatever its type.
	 */
	public String getString()
	{
		// String.valueOf turns a null value into the text "null", so a null variant prints "null"
		// instead of throwing.
		return String.valueOf(value);
	}
	
	public boolean greaterThan(Variant other)
			throws Variant.DifferentInternalTypesException, Variant.InvalidOperationException
	{
		// Both sides must share a type code, so a long 1 against a double 1.0 throws here even
		// though the numbers are equal.
		if(type!=other.type) throw new Variant.DifferentInternalTypesException();
		
		switch(type)
		{
			case 0:
				return (Long)value>(Long)other.value;
			case 2:
				return ((String)value).compareTo((String)other.value)>0;
			case 3:
				return (Double)value>(Double)other.value;
			case 4:
				// Later dates are greater.
				return ((HRDate)value).subtract((HRDate)other.value).toDays()>0;
			// Booleans and nulls have no case, so comparing them throws.
			default:
				throw new Variant.InvalidOperationException();
		}
	}
	
	private Object valueOf(int expectedType) throws Variant.InvalidInternalTypeException
	{
		// A mismatch throws a checked exception before any cast. For example, getInteger on a
		// boolean variant gives InvalidInternalTypeException, not ClassCastException.
		if(type!=expectedType) throw new Variant.InvalidInternalTypeException();
		
		return value;
	}
	
}
