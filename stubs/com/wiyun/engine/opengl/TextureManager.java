/* Stand-in for the native engine (no registry serves it): keeps the loaded textures by asset path. */
package com.wiyun.engine.opengl;

import java.util.LinkedHashMap;

public class TextureManager {
	private static final TextureManager instance = new TextureManager();
	private final LinkedHashMap<String, Texture2D> textures = new LinkedHashMap<String, Texture2D>();

	public static TextureManager getInstance() {
		return instance;
	}

	public Texture2D getTexture(String path) {
		return textures.get(path);
	}

	void addTexture(String path, Texture2D texture) {
		textures.put(path, texture);
	}

	public void removeTexture(String path) {
		textures.remove(path);
	}

	public void removeAllTextures() {
		textures.clear();
	}
}
