/*
 * Reports the span between two dates as a count of days, taken from IHRInterval.toDays.
 */
package com.renvalor.commonobjects.expressions.operators.functions.dates;

import com.renvalor.commoninterfaces.datetime.IHRInterval;

public class DaysFunction extends IntervalFunction
{

	public static final String FUNCTION_NAME="days";
	
	@Override
	protected long getFieldValue(IHRInterval interval)
	{
		return interval.toDays();
	}

}
