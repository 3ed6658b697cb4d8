/*
 * Reports the span between two dates as a count of years, taken from IHRInterval.toYears.
 */
package com.renvalor.commonobjects.expressions.operators.functions.dates;

import com.renvalor.commoninterfaces.datetime.IHRInterval;

public class YearsFunction extends IntervalFunction
{

	public static final String FUNCTION_NAME="years";
	
	@Override
	protected long getFieldValue(IHRInterval interval)
	{
		return interval.toYears();
	}

}
