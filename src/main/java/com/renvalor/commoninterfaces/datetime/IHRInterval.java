/*
 * Exposes an interval's length as a count of whole days or whole years.
 */
package com.renvalor.commoninterfaces.datetime;

public interface IHRInterval
{
	long toDays();
	
	long toYears();
}
