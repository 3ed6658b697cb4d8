/*
 * Implements a three-operand conditional: the first operand is read as a boolean and decides which
 * of the next two operands becomes the result.
 */
package com.renvalor.commonobjects.expressions.operators;

import com.renvalor.commonobjects.expressions.operators.functions.FunctionOperator;
import com.renvalor.commonobjects.types.variant.Variant;

public class IfOperator extends FunctionOperator
{

	@Override
	public boolean acceptNextOperand()
	{
		// Takes exactly three operands, in this order: the condition, the value if true, and the
		// value if false.
		return numberOfOperands()<3;
	}

	@Override
	public Variant execute()
			throws Variant.DifferentInternalTypesException, Variant.InvalidInternalTypeException, Variant.InvalidOperationException
	{
		Variant condition = nextOperand();
		Variant ifTrue = nextOperand(); 
		// All three operands are read before choosing, so the branch that is not chosen is still
		// taken from the operand sequence.
		Variant ifFalse = nextOperand();
		
		return (condition.getBoolean() ? ifTrue : ifFalse);
	}

}
