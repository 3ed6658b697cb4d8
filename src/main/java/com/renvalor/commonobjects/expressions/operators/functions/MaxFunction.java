/*
 * Returns the larger of two operands using Variant.greaterThan, so any types that comparison
 * supports are accepted.
 */
package com.renvalor.commonobjects.expressions.operators.functions;

import com.renvalor.commonobjects.types.variant.Variant;

public class MaxFunction extends FunctionOperator
{

	public static final String FUNCTION_NAME="max";
	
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
		
		// When the operands are equal, greaterThan is false and b is returned, e.g. max(5, 5)
		// yields the second operand.
		return (a.greaterThan(b) ? a : b);
	}

}
