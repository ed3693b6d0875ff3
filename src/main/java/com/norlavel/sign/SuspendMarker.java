/*
 * Exposes the shared coroutine suspension marker through a static accessor.
 */
package com.norlavel.sign;

class SuspendMarker extends ReadOnlyFlowKt {

	/***
	 * 返回挂起标记
	 */
	public static Object getCoroutineSuspended() {
		return CoroutineState.COROUTINE_SUSPENDED;
	}
}
