/*
 * Tests whether the first string operand starts with the second and returns a boolean Variant.
 */
package com.renvalor.commonobjects.expressions.operators.functions.strings;

import com.renvalor.commonobjects.expressions.operators.functions.FunctionOperator;
import com.renvalor.commonobjects.types.variant.Variant;

public class StartsWith extends FunctionOperator
{
	public static final String FUNCTION_NAME="startsWith";
	
	@Override
	public boolean acceptNextOperand()
	{
		return numberOfOperands()<2;
	}

	@Override
	public Variant execute() 
			throws Variant.DifferentInternalTypesException, Variant.InvalidInternalTypeException, Variant.InvalidOperationException
	{
		// parent.startsWith(prefix)
		
		Variant parent = nextOperand();
		Variant prefix = nextOperand();
		
		// Both operands must have type code 2; if either one differs, InvalidOperationException is
		// thrown.
		if(parent.getType()!=2) throw new Variant.InvalidOperationException();
		if(prefix.getType()!=2) throw new Variant.InvalidOperationException();
		
		// String.startsWith is case-sensitive, e.g. startsWith("Report", "rep") is false.
		return new Variant(parent.getString().startsWith(prefix.getString()));
	}

}
