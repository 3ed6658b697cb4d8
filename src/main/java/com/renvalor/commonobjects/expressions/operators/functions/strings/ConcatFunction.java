/*
 * Joins a variable number of operands into one string. The first operand is the separator placed
 * between the non-null parts.
 */
package com.renvalor.commonobjects.expressions.operators.functions.strings;

import com.renvalor.commonobjects.expressions.operators.functions.FunctionOperator;
import com.renvalor.commonobjects.string.StringUtilities;
import com.renvalor.commonobjects.types.variant.Variant;

public class ConcatFunction extends FunctionOperator
{
	public static final String FUNCTION_NAME="concat";
	
	@Override
	public boolean acceptNextOperand()
	{
		// The operand count comes from operandsNumber, which must be set through setOperandsNumber
		// before operands are added.
		return numberOfOperands()<operandsNumber;
	}

	@Override
	public Variant execute() throws Variant.DifferentInternalTypesException, Variant.InvalidInternalTypeException, Variant.InvalidOperationException
	{
		String separator = nextOperand().getString();
				
		StringBuilder sb=new StringBuilder();
		
		for(int i=0; i<operandsNumber; i++)
		{
			Variant next = nextOperand();
			
			// Null values are skipped and add no separator, so concat("-", "a", null, "b") gives
			// "a-b".
			if(next==null || next.isNull()) continue;
			
			// The separator is added only once the builder already holds text, so none appears
			// before the first part.
			if(!StringUtilities.isEmpty(sb.toString())) sb.append(separator);
			
			switch(next.getType())
			{
				case -1:
				case 1:
				case 4:
					// Operands with these type codes are rejected; every other type is appended
					// through getString.
					throw new Variant.InvalidOperationException();
				default:
					sb.append(next.getString());break;
			}
		}
			
		return new Variant(sb.toString());
	}

}
