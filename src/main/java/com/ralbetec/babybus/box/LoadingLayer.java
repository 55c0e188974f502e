/*
 * A LoadingLayer shows its image at once and, half a second later, calls loaded through
 * scheduleOnce; loaded builds the next scene with load. load is also used directly when no loading
 * screen is wanted. It reaches both the Textures loader and the layer class by reflection, so both
 * are named by strings.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Shows the loading screen for a moment, then runs the named Textures loader and replaces the
 * scene with the named layer.
 */
public class LoadingLayer extends Layer {
	private static final float SHOW_SECONDS = 0.5f;
	private final String layerClassName;
	private final String texturesLoaderName;

	public LoadingLayer(String layerClassName, String texturesLoaderName) {
		this.layerClassName = layerClassName;
		this.texturesLoaderName = texturesLoaderName;
		// The image is made again for every loading screen and stored in the shared BoxTextures
		// field.
		BoxTextures.loading = Texture2DUtil.makePNG("box/loading.png");
		addChild(new SYSprite(BoxTextures.loading, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2));
		scheduleOnce(new TargetSelector(this, "loaded(float)", new Object[] { 0f }), SHOW_SECONDS);
	}

	public void loaded(float dt) {
		Scene scene = Scene.make();
		scene.addChild(load(layerClassName, texturesLoaderName));
		Director.getInstance().replaceScene(scene);
	}

	/** Runs the Textures loader of that name, then builds the layer of that class. */
	public static Layer load(String layerClassName, String texturesLoaderName) {
		try {
			// The loader must be a public static method of Textures with no parameters, since it
			// is invoked with a null target.
			Textures.class.getMethod(texturesLoaderName).invoke(null);
			// The class needs a public no-argument constructor and must extend Layer, or a
			// ClassCastException follows.
			return (Layer) Class.forName(layerClassName).getConstructor().newInstance();
		} catch (java.lang.reflect.InvocationTargetException e) {
			// Unwraps the exception thrown inside the loader or the constructor, so its own type
			// reaches the caller; a checked cause is wrapped in a RuntimeException. This catch
			// must come before its superclass ReflectiveOperationException.
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			// Covers a missing class, method or constructor, and names both strings.
			throw new IllegalArgumentException("cannot load " + layerClassName + " with " + texturesLoaderName, e);
		}
	}
}
