/*
 * Value accessor whose reads return the PrintStream itself and whose writes print the value to it
 * as one line.
 */
package com.norlavel.sign;

import java.io.PrintStream;

final class PrintStreamSink extends ValueAccessor
{

	private final PrintStream target;
	
	PrintStreamSink(PrintStream target)
	{
		this.target = target;
	}
	
	@Override
	Object getValue()
	{
		return target;
	}

	@Override
	void setValue(Object value)
	{
		target.println(value);
	}
}
