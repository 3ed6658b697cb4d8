/*
 * Converts one operand with type code 2 to upper case and rejects every other type.
 */
package com.renvalor.commonobjects.expressions.operators.functions.strings;

import com.renvalor.commonobjects.expressions.operators.functions.FunctionOperator;
import com.renvalor.commonobjects.types.variant.Variant;

public class UppercaseFunction extends FunctionOperator
{
	public static final String FUNCTION_NAME="uppercase";
	
	@Override
	public boolean acceptNextOperand()
	{
		return numberOfOperands()<1;
	}

	@Override
	public Variant execute() 
			throws Variant.DifferentInternalTypesException, Variant.InvalidInternalTypeException, Variant.InvalidOperationException
	{
		Variant v = nextOperand();
		
		if(v.getType()!=2) throw new Variant.InvalidOperationException();
		
		// toUpperCase with no arguments uses the default locale, so some letters can convert
		// differently on machines with different locale settings.
		return new Variant(v.getString().toUpperCase());
	}

}
