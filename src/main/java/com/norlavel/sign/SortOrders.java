package com.norlavel.sign;

public final class SortOrders {
	
	public static final FlagHeuristic ORDER_A = new ConstantFlagWrapper(null, false);

	public static final FlagHeuristic ORDER_B = new ConstantFlagWrapper(null, true);

	public static final FlagHeuristic ORDER_C = new ConstantFlagWrapper(FirstMatchAlgorithm.INSTANCE, false);

	public static final FlagHeuristic ORDER_D = new ConstantFlagWrapper(FirstMatchAlgorithm.INSTANCE, true);

	public static final FlagHeuristic ORDER_E = new ConstantFlagWrapper(AnyMatchAlgorithm.SECONDARY, false);
	
	public static final FlagHeuristic ORDER_F = DefaultFlagHeuristic.INSTANCE;
	
	
	
	/**
	 * Maps 0 to 1 and both 1 and 2 to 0. Every other value, including negatives, maps to 2.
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
	 * Maps 0, 14 and 15 to 1, and 1, 2, 16 and 17 to 0. All other values map to 2.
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
