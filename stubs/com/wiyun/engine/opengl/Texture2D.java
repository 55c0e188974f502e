/* Stand-in for the native engine (no registry serves it): a texture known by its asset path and its size, read from the PNG header. Nothing is uploaded or drawn. */
package com.wiyun.engine.opengl;

import com.wiyun.engine.EngineObject;
import com.wiyun.engine.nodes.Director;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Texture2D extends EngineObject {
	private final String path;
	private final int width, height;

	private Texture2D(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	/** The texture of a PNG in assets, kept by the TextureManager under its path. */
	public static Texture2D makePNG(String path) {
		TextureManager tm = TextureManager.getInstance();
		Texture2D t = tm.getTexture(path);
		if (t == null) {
			t = load(path);
			tm.addTexture(path, t);
		}
		return t;
	}

	private static Texture2D load(String path) {
		try (InputStream in = Director.getInstance().getContext().getAssets().open(path)) {
			DataInputStream data = new DataInputStream(in);
			byte[] head = new byte[16];
			data.readFully(head);
			if ((head[1] != 'P') || (head[2] != 'N') || (head[3] != 'G')) {
				throw new IllegalArgumentException("not a PNG: " + path);
			}
			return new Texture2D(path, data.readInt(), data.readInt());
		} catch (IOException e) {
			throw new IllegalArgumentException("no texture at assets/" + path, e);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return path;
	}
}
