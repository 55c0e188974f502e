/*
 * A touchable sprite that tints grey when pressed and runs its TargetSelector when released. Both
 * touch handlers return true, so the event counts as handled.
 */
package com.ralbetec.babybus.base;

import android.view.MotionEvent;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * A button sprite: it darkens while pressed and calls its selector when released.
 */
public class SYButton extends SYSprite {
	private final TargetSelector selector;

	private SYButton(Texture2D texture, TargetSelector selector, float x, float y) {
		super(texture, x, y);
		this.selector = selector;
		// Without touch enabled, neither handler below is called.
		setTouchEnabled(true);
	}

	public static SYButton make(Texture2D texture, TargetSelector selector, float x, float y) {
		return new SYButton(texture, selector, x, y);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// 150 on each channel darkens the texture, and 255 on release restores its own colours.
		setColor(WYColor3B.make(150, 150, 150));
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		selector.invoke();
		return true;
	}
}
