/* Stand-in for the native engine (no registry serves it): calls a selector at once. */
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends IntervalAction {
	private final TargetSelector selector;

	protected CallFunc(TargetSelector selector) {
		super(0);
		this.selector = selector;
	}

	public static CallFunc make(TargetSelector selector) {
		return new CallFunc(selector);
	}

	/** Calls the target's method of that name, which takes no arguments. */
	public static CallFunc make(Object target, String method) {
		return new CallFunc(new TargetSelector(target, method + "()", null));
	}

	@Override
	public void update(float t) {
		selector.invoke();
	}

	@Override
	public IntervalAction reverse() {
		return new CallFunc(selector);
	}
}
