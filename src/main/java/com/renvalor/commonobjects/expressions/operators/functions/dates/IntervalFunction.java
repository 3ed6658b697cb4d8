/*
 * Base class for functions of two dates. execute checks that both operands are dates and subtracts
 * the first date from the second. It then passes the interval to getFieldValue, which each
 * subclass implements to choose the unit.
 */
package com.renvalor.commonobjects.expressions.operators.functions.dates;

import com.renvalor.commoninterfaces.datetime.IHRInterval;
import com.renvalor.commonobjects.expressions.operators.functions.FunctionOperator;
import com.renvalor.commonobjects.types.variant.Variant;

public abstract class IntervalFunction extends FunctionOperator
{
	@Override
	public boolean acceptNextOperand()
	{
		return numberOfOperands()<2;
	}

	@Override
	public Variant execute() 
			throws Variant.DifferentInternalTypesException, Variant.InvalidInternalTypeException, Variant.InvalidOperationException
	{
		Variant a = nextOperand();
		Variant b = nextOperand();
		
		// both operands must be dates (type 4)
		if(a.getType()!=4) throw new Variant.InvalidOperationException();
		if(b.getType()!=4) throw new Variant.InvalidOperationException();
		
		// The second operand is the one subtracted from, so days(start, end) measures from start
		// to end.
		IHRInterval interval = b.getDate().subtract(a.getDate());
		
		return new Variant(getFieldValue(interval));
	}
	
	/**
	 * Returns the interval expressed in a single unit, as a long.
	 */
	protected abstract long getFieldValue(IHRInterval interval);

}
