package com.renvalor.commonobjects.datetime;

import com.renvalor.commoninterfaces.datetime.IHRInterval;

import java.time.LocalDate;

public class HRDate
{
	private final LocalDate date;
	
	public HRDate(LocalDate date)
	{
		this.date=date;
	}
	
	/**
	 * The interval from the given date to this one; negative when the given date is later.
	 */
	public IHRInterval subtract(HRDate date)
	{
		return new HRInterval(date.date, this.date);
	}
	
	@Override
	public String toString()
	{
		return date.toString();
	}
	
}
