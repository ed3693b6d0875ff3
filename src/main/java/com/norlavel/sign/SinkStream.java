/*
 * Closeable and Flushable whose flush and close do nothing.
 */
package com.norlavel.sign;

import java.io.Closeable;
import java.io.Flushable;

public final class SinkStream implements Closeable, Flushable {

	@Override
	public void flush(){}

	@Override
	public void close(){}
}
