/*
 * Wraps a stream, counts the bytes read through it and throws an IOException when the stream ends
 * before the expected length has been read.
 */
package com.norlavel.sign;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream
{

	private final long expectedLength;
	private int bytesRead;

	public static InputStream wrap(InputStream bufferedInputStream, long length)
	{
		return new LengthCheckingInputStream(bufferedInputStream, length);
	}

	private LengthCheckingInputStream(InputStream in, long expectedLength)
	{
		super(in);
		this.expectedLength = expectedLength;
	}

	@Override
	public synchronized int available() throws IOException
	{
		// Reports the larger of the bytes still expected and what the inner stream reports; for
		// example, expected 100, read 40 and inner 10 gives 60.
		return (int) Math.max(expectedLength - bytesRead, in.available());
	}

	@Override
	public synchronized int read() throws IOException
	{
		int value = super.read();
		// A byte that was read counts as 1, and end of stream is passed on as -1 so that countRead
		// can check for a short read.
		int countedValue = value >= 0 ? 1 : -1;
		countRead(countedValue);
		return value;
	}

	@Override
	public int read(byte[] buffer) throws IOException
	{
		return read(buffer, 0, buffer.length);
	}

	@Override
	public synchronized int read(byte[] buffer, int offset, int length) throws IOException
	{
		return countRead(super.read(buffer, offset, length));
	}

	private int countRead(int read) throws IOException
	{
		if (read >= 0) {
			bytesRead += read;
		} else if (expectedLength - bytesRead > 0) {
			throw new IOException("Failed to read all expected data" + ", expected: " + expectedLength + ", but read: " + bytesRead);
		}

		return read;
	}
}
