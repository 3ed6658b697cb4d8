/*
 * Base class for named function operators. Subclasses share one operator tag and an operand count
 * that variable-arity functions read.
 */
package com.renvalor.commonobjects.expressions.operators.functions;

import com.renvalor.commonobjects.expressions.ExpressionOperator;

public abstract class FunctionOperator extends ExpressionOperator
{
	protected int operandsNumber=0;
	
	public void setOperandsNumber(int num)
	{
		operandsNumber=num;
	}
	
	@Override
	public int getOperatorTag()
	{
		return 15;
	}
	
}
