/*
 * Raises the first operand to the power of the second. Each operand may be an integer or a double,
 * and any other type is rejected.
 */
package com.renvalor.commonobjects.expressions.operators.functions;

import com.renvalor.commonobjects.types.variant.Variant;

public class PowFunction extends FunctionOperator
{
	public static final String FUNCTION_NAME="pow";
	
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
		
		// 0 = integer, 3 = double
		switch(a.getType())
		{
			case 0:
			{
				// Each inner case returns or throws, so control never falls through into the outer
				// case 3.
				switch(b.getType())
				{
					case 0:
						return new Variant(Math.pow(a.getInteger(), b.getInteger()));
					case 3:
						return new Variant(Math.pow(a.getInteger(), b.getDouble()));
					default:
						throw new Variant.InvalidOperationException();
				}
			}
			case 3:
			{
				switch(b.getType())
				{
					case 0:
						return new Variant(Math.pow(a.getDouble(), b.getInteger()));
					case 3:
						return new Variant(Math.pow(a.getDouble(), b.getDouble()));
					default:
						throw new Variant.InvalidOperationException();
				}
			}
			default:
				throw new Variant.InvalidOperationException();
		}
	}

}
