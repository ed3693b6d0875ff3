/*
 * A single shared Refreshable whose refresh does nothing and whose count is always zero.
 */
package com.norlavel.sign;

public final class NoneState implements Refreshable {

	@Override
	public void refresh() {
	}

	@Override
	public int count() {
		return VALUE;
	}

	public static final NoneState INSTANCE = new NoneState();
	
	private NoneState(){}
	
	private static final int VALUE=0;
}
