/*
 * Returns the smaller of two operands using Variant.greaterThan, so any types that comparison
 * supports are accepted.
 */
package com.renvalor.commonobjects.expressions.operators.functions;

import com.renvalor.commonobjects.types.variant.Variant;

public class MinFunction extends FunctionOperator
{

	public static final String FUNCTION_NAME="min";
	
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
		
		// When the operands are equal, greaterThan is false and a is returned, e.g. min(5, 5)
		// yields the first operand.
		return (a.greaterThan(b) ? b : a);
	}

}
