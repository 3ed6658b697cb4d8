import com.renvalor.commonobjects.datetime.HRDate;
import com.renvalor.commonobjects.expressions.operators.IfOperator;
import com.renvalor.commonobjects.expressions.operators.functions.FunctionOperator;
import com.renvalor.commonobjects.expressions.operators.functions.FunctionsFactory;
import com.renvalor.commonobjects.types.variant.Variant;

import java.time.LocalDate;

/**
 * Runs one function on the operands given, as an expression evaluator does for one call:
 * java -cp target/classes example/Evaluate.java FUNCTION [OPERAND...]
 */
public class Evaluate
{
	public static void main(String[] args)
	{
		if(args.length==0)
		{
			System.err.println("usage: java -cp target/classes example/Evaluate.java FUNCTION [OPERAND...]");
			System.exit(1);
		}
		
		try
		{
			FunctionOperator operator=(args[0].equals("if") ? new IfOperator() : FunctionsFactory.getInstance().create(args[0]));
			operator.setOperandsNumber(args.length-1);
			
			for(int i=1; i<args.length; i++)
			{
				if(!operator.acceptNextOperand()) throw new IllegalArgumentException(String.format("Too many operands for %s", args[0]));
				
				operator.addOperand(toVariant(args[i]));
			}
			
			System.out.println(operator.execute().getString());
		}
		catch(Exception e)
		{
			System.err.println(e);
			System.exit(1);
		}
	}
	
	/**
	 * null, true/false, a whole number, a decimal number, yyyy-MM-dd, or else a string.
	 */
	private static Variant toVariant(String s)
	{
		if(s.equals("null")) return new Variant();
		if(s.equals("true") || s.equals("false")) return new Variant(Boolean.parseBoolean(s));
		if(s.matches("-?\\d+")) return new Variant(Long.parseLong(s));
		if(s.matches("-?\\d*\\.\\d+")) return new Variant(Double.parseDouble(s));
		if(s.matches("\\d{4}-\\d{2}-\\d{2}")) return new Variant(new HRDate(LocalDate.parse(s)));
		return new Variant(s);
	}
	
}
