/*
 * Stores two dates and measures from the first to the second with ChronoUnit, so both counts are
 * negative when the first date is later.
 */
package com.renvalor.commonobjects.datetime;

import com.renvalor.commoninterfaces.datetime.IHRInterval;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class HRInterval implements IHRInterval
{
	private final LocalDate from;
	
	private final LocalDate to;
	
	HRInterval(LocalDate from, LocalDate to)
	{
		this.from=from;
		this.to=to;
	}
	
	@Override
	public long toDays()
	{
		return ChronoUnit.DAYS.between(from, to);
	}
	
	@Override
	public long toYears()
	{
		// Counts only complete years, so 2020-03-01 to 2024-02-29 gives 3.
		return ChronoUnit.YEARS.between(from, to);
	}
	
}
