/* Stand-in for the native engine (no registry serves it): runs an action on an elastic in-out time curve. */
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.IntervalAction;

public class EaseElasticInOut extends EaseAction {
	protected EaseElasticInOut(IntervalAction inner) {
		super(inner);
	}

	public static EaseElasticInOut make(IntervalAction inner) {
		return new EaseElasticInOut(inner);
	}

	@Override
	protected float ease(float t) {
		if (t <= 0 || t >= 1) return t;
		float period = 0.45f, s = period / 4;
		t = t * 2 - 1;
		double wave = Math.sin((t - s) * Math.PI * 2 / period);
		return (float) (t < 0 ? -0.5 * Math.pow(2, 10 * t) * wave : Math.pow(2, -10 * t) * wave * 0.5 + 1);
	}
}
