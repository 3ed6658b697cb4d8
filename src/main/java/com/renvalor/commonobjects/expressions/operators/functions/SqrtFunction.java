/*
 * Takes the square root of one integer or double operand. The result is always built from a
 * double, because Math.sqrt returns one.
 */
package com.renvalor.commonobjects.expressions.operators.functions;

import com.renvalor.commonobjects.types.variant.Variant;

public class SqrtFunction extends FunctionOperator
{

	public static final String FUNCTION_NAME="sqrt";
	
	@Override
	public boolean acceptNextOperand()
	{
		return numberOfOperands()<1;
	}

	@Override
	public Variant execute() 
			throws Variant.DifferentInternalTypesException, Variant.InvalidInternalTypeException, Variant.InvalidOperationException
	{
		Variant n = nextOperand();
		
		// 0 = integer, 3 = double
		switch(n.getType())
		{
			case 0:
				// Negative inputs follow Math.sqrt and give NaN rather than an exception, e.g.
				// sqrt(-4) yields NaN.
				return new Variant(Math.sqrt(n.getInteger()));
			case 3:
				return new Variant(Math.sqrt(n.getDouble()));
			default:
				// Any other type code ends evaluation with InvalidOperationException.
				throw new Variant.InvalidOperationException();
		}
	}

}
