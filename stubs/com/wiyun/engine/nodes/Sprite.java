/* Stand-in for the native engine (no registry serves it): a node showing a texture or a rectangle of it; its size follows that rectangle or the whole texture. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	private Texture2D texture;
	private WYRect textureRect;

	protected Sprite(int pointer) {
		super(pointer);
	}

	public Sprite(Texture2D texture) {
		this(texture, null);
	}

	public Sprite(Texture2D texture, WYRect rect) {
		this.texture = texture;
		if (rect != null) {
			setTextureRect(rect);
		} else {
			fitTexture();
		}
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	public static Sprite make(Texture2D texture, WYRect rect) {
		return new Sprite(texture, rect);
	}

	/** Shows the texture; a sprite without a rectangle takes the texture's size. */
	public void setTexture(Texture2D texture) {
		state().texture = texture;
		if (state().textureRect == null) state().fitTexture();
	}

	public Texture2D getTexture() {
		return state().texture;
	}

	public void setTextureRect(WYRect rect) {
		Sprite owner = state();
		owner.textureRect = rect;
		if (rect == null) {
			owner.fitTexture();
		} else {
			setContentSize(rect.size.width, rect.size.height);
		}
	}

	public WYRect getTextureRect() {
		return state().textureRect;
	}

	/** Texture fields live on the node's first wrapper, so every wrapper sees one texture. */
	private Sprite state() {
		return s.owner instanceof Sprite ? (Sprite) s.owner : this;
	}

	private void fitTexture() {
		setContentSize(texture == null ? 0 : texture.getWidth(), texture == null ? 0 : texture.getHeight());
	}
}
