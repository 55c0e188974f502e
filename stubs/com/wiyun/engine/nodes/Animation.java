/* Stand-in for the native engine (no registry serves it): a list of frames, each a whole texture or a rectangle, with its duration. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.EngineObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

public class Animation extends EngineObject {
	public static final class Frame {
		public final float duration;
		public final Texture2D texture;
		public final WYRect rect;

		Frame(float duration, Texture2D texture, WYRect rect) {
			this.duration = duration;
			this.texture = texture;
			this.rect = rect;
		}
	}

	private final int id;
	private final ArrayList<Frame> frames = new ArrayList<Frame>();

	public Animation(int id) {
		this.id = id;
	}

	public Animation(int id, float duration) {
		this.id = id;
	}

	public Animation(int id, float duration, Texture2D... textures) {
		this.id = id;
		for (Texture2D t : textures) frames.add(new Frame(duration, t, null));
	}

	public void addFrame(float duration, WYRect... rects) {
		for (WYRect r : rects) frames.add(new Frame(duration, null, r));
	}

	public void addFrame(float duration, Texture2D... textures) {
		for (Texture2D t : textures) frames.add(new Frame(duration, t, null));
	}

	public int getId() {
		return id;
	}

	public List<Frame> getFrames() {
		return frames;
	}
}
