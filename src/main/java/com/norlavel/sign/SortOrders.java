/*
 * Exposes six androidx text-direction heuristics as constants, plus two lookups that fold int
 * codes into 0, 1 or 2.
 */
package com.norlavel.sign;

public final class SortOrders {
	
	public static final androidx.core.text.TextDirectionHeuristicCompat ORDER_A = androidx.core.text.TextDirectionHeuristicsCompat.LTR;

	public static final androidx.core.text.TextDirectionHeuristicCompat ORDER_B = androidx.core.text.TextDirectionHeuristicsCompat.RTL;

	public static final androidx.core.text.TextDirectionHeuristicCompat ORDER_C = androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

	public static final androidx.core.text.TextDirectionHeuristicCompat ORDER_D = androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL;

	public static final androidx.core.text.TextDirectionHeuristicCompat ORDER_E = androidx.core.text.TextDirectionHeuristicsCompat.ANYRTL_LTR;
	
	public static final androidx.core.text.TextDirectionHeuristicCompat ORDER_F = androidx.core.text.TextDirectionHeuristicsCompat.LOCALE;
	
	
	
	/**
	 * 0 maps to 1, 1 and 2 map to 0, and every other value maps to 2.
	 */
	static int mapFirst(int value) {
		switch (value) {
		case 0:
			return 1;

		case 1:
		case 2:
			return 0;
		}
		return 2;
	}

	/**
	 * 0, 14 and 15 give 1; 1, 2, 16 and 17 give 0; anything else gives 2. Example: 16 gives 0 and
	 * 3 gives 2.
	 */
	static int mapSecond(int value) {
		switch (value) {
		case 0:
		case 14:
		case 15:
			return 1;

		case 1:
		case 2:
		case 16:
		case 17:
			return 0;
		}
		return 2;
	}
}
