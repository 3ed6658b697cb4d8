/*
 * Returns the absolute value of one numeric operand, keeping it an integer or a double as it was.
 */
package com.renvalor.commonobjects.expressions.operators.functions;

import com.renvalor.commonobjects.types.variant.Variant;

public class MathAbsFunction extends FunctionOperator
{
	public static final String FUNCTION_NAME="abs";
	
	@Override
	public boolean acceptNextOperand()
	{
		// Takes a single operand.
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
				// As with Math.abs, the most negative value of the integer type comes back
				// unchanged.
				return new Variant(Math.abs(n.getInteger()));
			case 3:
				return new Variant(Math.abs(n.getDouble()));
			default:
				// Any other type code ends evaluation with InvalidOperationException.
				throw new Variant.InvalidOperationException();
		}
	}

}
