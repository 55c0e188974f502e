/* Stand-in for the native engine (no registry serves it): runs an action on a sine in-out time curve. */
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.IntervalAction;

public class EaseSineInOut extends EaseAction {
	protected EaseSineInOut(IntervalAction inner) {
		super(inner);
	}

	public static EaseSineInOut make(IntervalAction inner) {
		return new EaseSineInOut(inner);
	}

	@Override
	protected float ease(float t) {
		return (float) (-0.5 * (Math.cos(Math.PI * t) - 1));
	}
}
