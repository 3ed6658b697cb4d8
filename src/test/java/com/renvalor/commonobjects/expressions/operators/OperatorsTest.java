/*
 * Tests the factory's functions and the if operator through the protocol a caller follows: set the
 * count, hand in operands while they are accepted, then execute. It checks results and their
 * types, the operand types each function rejects, and registering a new function by name.
 */
package com.renvalor.commonobjects.expressions.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.renvalor.commonobjects.datetime.HRDate;
import com.renvalor.commonobjects.expressions.operators.functions.FunctionOperator;
import com.renvalor.commonobjects.expressions.operators.functions.FunctionsFactory;
import com.renvalor.commonobjects.types.variant.Variant;

import java.time.LocalDate;

import org.junit.Test;

public class OperatorsTest
{
	/**
	 * A caller's own function, registered by name.
	 */
	public static class NegateFunction extends FunctionOperator
	{
		/**
		 * Takes exactly one operand: this is true until one has been added.
		 */
		@Override
		public boolean acceptNextOperand()
		{
			return numberOfOperands()<1;
		}

		@Override
		public Variant execute() throws Variant.InvalidInternalTypeException
		{
			// A non-integer operand makes getInteger throw InvalidInternalTypeException.
			return new Variant(-nextOperand().getInteger());
		}
	}
	
	/**
	 * Hands the operands in as a caller does, checking the operator takes exactly these, then executes it.
	 */
	private static Variant run(FunctionOperator operator, Variant... operands) throws Exception
	{
		// The count is set before any operand is added, the same order Evaluate follows.
		operator.setOperandsNumber(operands.length);
		for(Variant operand : operands)
		{
			// Fails the test if the operator refuses an operand it is given.
			assertTrue(operator.acceptNextOperand());
			operator.addOperand(operand);
		}
		// The operator must refuse further operands after the last one, so an operator that
		// expects more operands also fails here.
		assertFalse(operator.acceptNextOperand());
		return operator.execute();
	}
	
	private static Variant run(String function, Variant... operands) throws Exception
	{
		return run(FunctionsFactory.getInstance().create(function), operands);
	}
	
	private static Variant v(Object value)
	{
		// Integer literals are unboxed and widened to long, so v(5) makes a type 0 variant.
		if(value instanceof Integer) return new Variant((long)(Integer)value);
		if(value instanceof Double) return new Variant((Double)value);
		if(value instanceof Boolean) return new Variant((Boolean)value);
		if(value instanceof LocalDate) return new Variant(new HRDate((LocalDate)value));
		// Any other value is cast to String: v(null) gives a null variant, and an unexpected class
		// throws ClassCastException.
		return (value==null ? new Variant() : new Variant((String)value));
	}
	
	private static Variant date(String iso)
	{
		// Takes ISO text such as 2024-01-01, as LocalDate.parse expects.
		return v(LocalDate.parse(iso));
	}
	
	@Test
	public void mathFunctions() throws Exception
	{
		Variant abs = run("abs", v(-5));
		// abs keeps an integer operand as type 0.
		assertEquals(0, abs.getType());
		assertEquals(5, abs.getInteger());
		assertEquals(2.5, run("abs", v(-2.5)).getDouble(), 0);
		// getDouble throws on any other type, so passing here shows sqrt and pow return doubles
		// even for integer operands.
		assertEquals(4.0, run("sqrt", v(16)).getDouble(), 0);
		assertEquals(1024.0, run("pow", v(2), v(10)).getDouble(), 0);
		assertEquals(0.5, run("pow", v(0.25), v(0.5)).getDouble(), 0);
	}
	
	@Test
	public void maxAndMinCompareEachTypeByValue() throws Exception
	{
		assertEquals(7, run("max", v(3), v(7)).getInteger());
		assertEquals(3, run("min", v(3), v(7)).getInteger());
		assertEquals(-1.5, run("min", v(2.0), v(-1.5)).getDouble(), 0);
		// Strings compare with compareTo, so "pear" is greater than "apple".
		assertEquals("pear", run("max", v("apple"), v("pear")).getString());
		// Dates compare by calendar order, and the result prints through LocalDate.toString.
		assertEquals("2023-05-01", run("min", date("2024-01-01"), date("2023-05-01")).getString());
	}
	
	@Test
	public void intervalFunctionsCountFromFirstDateToSecond() throws Exception
	{
		// January 2024 has 31 days and February 29, so 2024-01-01 to 2024-03-01 is 60 days;
		// swapping the dates gives -60.
		assertEquals(60, run("days", date("2024-01-01"), date("2024-03-01")).getInteger());
		assertEquals(-60, run("days", date("2024-03-01"), date("2024-01-01")).getInteger());
		// The span ends one day short of four years, so only 3 complete years count.
		assertEquals(3, run("years", date("2020-03-01"), date("2024-02-29")).getInteger());
	}
	
	@Test
	public void stringFunctions() throws Exception
	{
		assertEquals("mixed case", run("lowercase", v("MiXed Case")).getString());
		assertEquals("MIXED CASE", run("uppercase", v("MiXed Case")).getString());
		assertTrue(run("startsWith", v("expression"), v("exp")).getBoolean());
		assertFalse(run("startsWith", v("expression"), v("ion")).getBoolean());
		assertTrue(run("endsWith", v("expression"), v("ion")).getBoolean());
		assertFalse(run("endsWith", v("expression"), v("exp")).getBoolean());
	}
	
	@Test
	public void concatSkipsNullsAndPutsTheSeparatorOnlyBetweenValues() throws Exception
	{
		// The first operand is the separator. The two nulls are dropped, which leaves a, 7 and 4.0
		// joined with no separator at either end.
		assertEquals("a, 7, 4.0", run("concat", v(", "), v(null), v("a"), v(null), v(7), v(4.0)).getString());
	}
	
	@Test
	public void ifChoosesByTheCondition() throws Exception
	{
		// Operands are the condition, then the value for true, then the value for false.
		assertEquals("yes", run(new IfOperator(), v(true), v("yes"), v("no")).getString());
		assertEquals("no", run(new IfOperator(), v(false), v("yes"), v("no")).getString());
	}
	
	@Test
	public void factoryRefusesUnknownNamesAndCreatesRegisteredOnes() throws Exception
	{
		// negate is not registered yet at this point, so create throws.
		assertThrows(IllegalArgumentException.class, () -> FunctionsFactory.getInstance().create("negate"));
		
		// After registration, create returns an operator for the new name.
		FunctionsFactory.getInstance().registerFunction("negate", NegateFunction.class);
		assertEquals(-4, run("negate", v(4)).getInteger());
	}
	
	@Test
	public void errorPaths()
	{
		// Operand types a function rejects.
		assertThrows(Variant.InvalidOperationException.class, () -> run("abs", v("x")));
		assertThrows(Variant.InvalidOperationException.class, () -> run("pow", v(2), v("x")));
		// A date written as text is a string variant, so days rejects it.
		assertThrows(Variant.InvalidOperationException.class, () -> run("days", v("2024-01-01"), date("2024-03-01")));
		assertThrows(Variant.InvalidOperationException.class, () -> run("uppercase", v(7)));
		assertThrows(Variant.InvalidOperationException.class, () -> run("startsWith", v("a"), v(1)));
		assertThrows(Variant.InvalidOperationException.class, () -> run("concat", v("-"), v("a"), v(true)));
		// Booleans cannot be ordered, so max fails.
		assertThrows(Variant.InvalidOperationException.class, () -> run("max", v(true), v(false)));
		// greaterThan across two types.
		assertThrows(Variant.DifferentInternalTypesException.class, () -> run("max", v(1), v(1.0)));
		// A getter on a variant of another type.
		assertThrows(Variant.InvalidInternalTypeException.class, () -> run(new IfOperator(), v(1), v("yes"), v("no")));
	}
	
}
