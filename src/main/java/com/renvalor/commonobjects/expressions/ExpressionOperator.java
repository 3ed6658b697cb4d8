package com.renvalor.commonobjects.expressions;

import com.renvalor.commonobjects.types.variant.Variant;

import java.util.ArrayList;

/**
 * An operator of an expression. The caller hands in operands one by one while acceptNextOperand
 * is true, then calls execute.
 */
public abstract class ExpressionOperator
{
	private ArrayList<Variant> operands=new ArrayList<>();
	
	private int nextIndex=0;
	
	public void addOperand(Variant operand)
	{
		operands.add(operand);
	}
	
	public int numberOfOperands()
	{
		return operands.size();
	}
	
	/**
	 * Returns the operands in the order they were added, one a call, then null once all were read.
	 */
	protected Variant nextOperand()
	{
		return (nextIndex<operands.size() ? operands.get(nextIndex++) : null);
	}
	
	public abstract boolean acceptNextOperand();
	
	public abstract Variant execute()
			throws Variant.DifferentInternalTypesException, Variant.InvalidInternalTypeException, Variant.InvalidOperationException;
	
	public abstract int getOperatorTag();
	
}
