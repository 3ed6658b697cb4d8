/*
 * Maps function names to FunctionOperator subclasses and builds a new instance on each lookup. One
 * instance is created eagerly, and its constructor registers the built-in functions.
 * registerFunction can add more at any time, and create then instantiates the registered class by
 * reflection. Each call returns a fresh object because operators keep per-use state such as
 * operandsNumber.
 */
package com.renvalor.commonobjects.expressions.operators.functions;

import com.renvalor.commonobjects.expressions.operators.functions.dates.DaysFunction;
import com.renvalor.commonobjects.expressions.operators.functions.dates.YearsFunction;
import com.renvalor.commonobjects.expressions.operators.functions.strings.ConcatFunction;
import com.renvalor.commonobjects.expressions.operators.functions.strings.EndsWith;
import com.renvalor.commonobjects.expressions.operators.functions.strings.LowercaseFunction;
import com.renvalor.commonobjects.expressions.operators.functions.strings.StartsWith;
import com.renvalor.commonobjects.expressions.operators.functions.strings.UppercaseFunction;

import java.util.HashMap;

public class FunctionsFactory
{
	private static final FunctionsFactory instance=new FunctionsFactory();
	
	/**
	 * Keys are compared exactly, so lookup is case-sensitive: "max" matches but "Max" does not.
	 */
	private HashMap<String, Class<? extends FunctionOperator>> functions=new HashMap<>();
	
	private FunctionsFactory()
	{
		registerFunction(MathAbsFunction.FUNCTION_NAME, MathAbsFunction.class);
		registerFunction(SqrtFunction.FUNCTION_NAME, SqrtFunction.class);
		registerFunction(PowFunction.FUNCTION_NAME, PowFunction.class);
		registerFunction(YearsFunction.FUNCTION_NAME, YearsFunction.class);
		registerFunction(DaysFunction.FUNCTION_NAME, DaysFunction.class);
		registerFunction(LowercaseFunction.FUNCTION_NAME, LowercaseFunction.class);
		registerFunction(UppercaseFunction.FUNCTION_NAME, UppercaseFunction.class);
		registerFunction(StartsWith.FUNCTION_NAME, StartsWith.class);
		registerFunction(EndsWith.FUNCTION_NAME, EndsWith.class);
		registerFunction(MaxFunction.FUNCTION_NAME, MaxFunction.class);
		registerFunction(MinFunction.FUNCTION_NAME, MinFunction.class);
		registerFunction(ConcatFunction.FUNCTION_NAME, ConcatFunction.class);
	}
	
	public static FunctionsFactory getInstance()
	{
		return instance;
	}

	public void registerFunction(String name, Class<? extends FunctionOperator> funcClass)
	{
		// Registering a second class under the same name replaces the earlier one.
		functions.put(name, funcClass);
	}

	public FunctionOperator create(String funcName) 
			throws InstantiationException, IllegalAccessException, IllegalArgumentException
	{
		Class<? extends FunctionOperator> funcClass = functions.get(funcName);
		
		// An unknown name fails here with a message that names the function, rather than returning
		// null.
		if(funcClass==null) throw new IllegalArgumentException(String.format("Function %s not found", funcName));
		
		// Class.newInstance needs an accessible no-argument constructor. Without one,
		// InstantiationException or IllegalAccessException is passed to the caller.
		return funcClass.newInstance();
	}

}
