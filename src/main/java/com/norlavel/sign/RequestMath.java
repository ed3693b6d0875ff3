package com.norlavel.sign;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Helpers for a requested counter in which Long.MAX_VALUE stands for an unbounded request.
 */
public final class RequestMath {

	/**
	 * Atomically adds n to the requested value, capped at Long.MAX_VALUE.
	 *
	 * @param requested
	 *            the AtomicLong holding the current requested value
	 * @param n
	 *            the value to add
	 * @return the original value before the add
	 */
	public static long getAndAddCapped(AtomicLong requested, long n) {
		// add n to field but check for overflow
		for (;;) {
			long current = requested.get();
			long next = addCapped(current, n);
			// compareAndSet fails if another thread changed the value after it was read. The loop
			// then retries with the fresh value.
			if (requested.compareAndSet(current, next)) {
				return current;
			}
		}
	}

	/**
	 * Atomically subtracts the produced amount from the requested value.
	 * An unbounded request (Long.MAX_VALUE) is left unchanged.
	 *
	 * @param requested
	 *            the AtomicLong holding the current requested value
	 * @param n
	 *            delta to subtract
	 * @return value after subtraction
	 * @throws IllegalStateException
	 *             if more was produced than requested
	 */
	public static long subtractProduced(AtomicLong requested, long n) {
		for (;;) {
			long r = requested.get();
			// Long.MAX_VALUE is sticky: producing never lowers an unbounded request.
			if (r == Long.MAX_VALUE) {
				return Long.MAX_VALUE;
			}
			long u = r - n;
			// For example, r = 3 and n = 5 give u = -2, which throws and leaves requested
			// unchanged.
			if (u < 0) {
				throw new IllegalStateException("More produced than requested: " + u);
			}
			if (requested.compareAndSet(r, u)) {
				return u;
			}
		}
	}

	/**
	 * Adds two values and returns Long.MAX_VALUE if the sum is negative.
	 *
	 * @param a
	 *            left operand
	 * @param b
	 *            right operand
	 * @return the sum, or Long.MAX_VALUE if it is negative
	 */
	public static long addCapped(long a, long b) {
		long u = a + b;
		// Overflow wraps to a negative value. Long.MAX_VALUE - 1 + 5 is negative as a long, so the
		// result is capped at Long.MAX_VALUE.
		if (u < 0) {
			return Long.MAX_VALUE;
		}
		return u;
	}

	/**
	 * Validates that n is not negative.
	 *
	 * @param n
	 *            the parameter to validate
	 * @return true if n is not zero
	 * @throws IllegalArgumentException
	 *             if n is negative
	 */
	public static boolean checkRequest(long n) {
		if (n < 0) {
			throw new IllegalArgumentException("n >= 0 required but it was " + n);
		}
		// Zero is allowed but means there is nothing to request, so it returns false.
		return n != 0;
	}
}
