/* Stand-in for the native engine (no registry serves it): shows an Animation's frames on a sprite, and can put the first look back at the end. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.List;

public class Animate extends IntervalAction {
	private final Animation animation;
	private final boolean restore;
	private Texture2D oldTexture;
	private WYRect oldRect;
	private int shown;

	protected Animate(Animation animation, boolean restore) {
		super(total(animation));
		this.animation = animation;
		this.restore = restore;
	}

	private static float total(Animation animation) {
		float sum = 0;
		for (Animation.Frame f : animation.getFrames()) sum += f.duration;
		return sum;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation, false);
	}

	public static Animate make(Animation animation, boolean restore) {
		return new Animate(animation, restore);
	}

	@Override
	protected void begin() {
		Sprite sprite = (Sprite) target;
		oldTexture = sprite.getTexture();
		oldRect = sprite.getTextureRect();
		shown = -1;
	}

	@Override
	public void update(float t) {
		List<Animation.Frame> frames = animation.getFrames();
		if (frames.isEmpty()) return;
		Sprite sprite = (Sprite) target;
		if (t >= 1 && restore) {
			// Puts back what the frames change: texture frames the texture, rect frames the rect.
			if (frames.get(0).texture != null) sprite.setTexture(oldTexture);
			sprite.setTextureRect(oldRect);
			return;
		}
		float time = t * duration, sum = 0;
		int i = 0;
		while (i < frames.size() - 1 && time >= sum + frames.get(i).duration) sum += frames.get(i++).duration;
		if (i == shown) return;
		shown = i;
		Animation.Frame f = frames.get(i);
		if (f.texture != null) {
			sprite.setTextureRect(null);
			sprite.setTexture(f.texture);
		} else {
			sprite.setTextureRect(f.rect);
		}
	}

	@Override
	public IntervalAction reverse() {
		List<Animation.Frame> frames = animation.getFrames();
		Animation back = new Animation(animation.getId());
		for (int i = frames.size() - 1; i >= 0; i--) {
			Animation.Frame f = frames.get(i);
			if (f.texture != null) back.addFrame(f.duration, f.texture);
			else back.addFrame(f.duration, f.rect);
		}
		return new Animate(back, restore);
	}
}
