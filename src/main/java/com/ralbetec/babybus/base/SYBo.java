/*
 * Shared helper for the screens' logic. Sprite positions are looked up in PostionUtil by layer and
 * sprite name, backgrounds are scaled to the base size, and gotoLayer swaps the running scene. The
 * one-argument px and py use the layerName field, so it must be set before they are called.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.PostionUtil;
import com.ralbetec.babybus.box.LoadingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Base of the screens' logic classes: positions by sprite name under layerName, and the move from
 * one layer to another.
 */
public class SYBo {
	public static final boolean REALSE_ALL = true;
	public static final boolean REALSE_ALL_NOT = false;
	public static final boolean LOADING = true;
	public static final boolean LOADING_NOT = false;

	public String layerName;
	/**
	 * These copy Const's base size when the object is made and do not follow later changes to
	 * Const.
	 */
	public int BASE_WIDTH = Const.BASE_WIDTH;
	public int BASE_HEIGHT = Const.BASE_HEIGHT;

	/**
	 * With layerName still null, PostionUtil fails when it lowercases the layer name.
	 */
	public float px(String spriteName) {
		return px(layerName, spriteName);
	}

	public float py(String spriteName) {
		return py(layerName, spriteName);
	}

	public float px(String layerName, String spriteName) {
		return PostionUtil.sprite_pos(layerName, spriteName, "x");
	}

	public float py(String layerName, String spriteName) {
		return PostionUtil.sprite_pos(layerName, spriteName, "y");
	}

	/** A background centred on the layer and stretched over the base size. */
	public void addBackground(Texture2D texture, Layer layer) {
		SYSprite bg = new SYSprite(texture, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2, true);
		// Each axis is scaled on its own, so the base size is filled whatever the texture's
		// proportions; a 640 by 384 image, for example, is scaled by 2 on both axes.
		bg.setScale(Const.BASE_WIDTH / bg.getWidth(), Const.BASE_HEIGHT / bg.getHeight());
		layer.addChild(bg);
	}

	/**
	 * Shows a new scene with the layer of that simple name from the current layer's package, after
	 * running the named Textures loader; releases every texture first when asked, and goes through
	 * the loading screen when asked.
	 */
	public void gotoLayer(Layer currentLayer, String layerSimpleName, String texturesLoaderName,
			boolean releaseAll, boolean showLoading) {
		// The target must live in the same package as the current layer: com.a.layer.WelcomeLayer
		// with "FirstSceneLayer" gives com.a.layer.FirstSceneLayer.
		String layerClassName = currentLayer.getClass().getPackage().getName() + "." + layerSimpleName;
		// Textures are released before the loader runs, so the textures the loader makes again are
		// not removed.
		if (releaseAll) {
			Textures.removeAll();
		}
		Scene scene = Scene.make();
		if (showLoading) {
			scene.addChild(new LoadingLayer(layerClassName, texturesLoaderName));
		} else {
			// Without the loading screen, the loader and the layer's constructor run here, before
			// the scene is replaced.
			scene.addChild(LoadingLayer.load(layerClassName, texturesLoaderName));
		}
		Director.getInstance().replaceScene(scene);
	}
}
