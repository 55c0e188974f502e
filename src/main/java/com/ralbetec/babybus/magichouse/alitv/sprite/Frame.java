/*
 * A sprite that animates between frame1 and frame2 at 0.3 s per frame and is drawn at 70% scale.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Frame extends SYSprite {
	public Frame(Texture2D texture2d, float px, float py) {
		super(texture2d, px, py);
		playAnimate(0.3f, new Texture2D[] { Textures.frame1, Textures.frame2 }, true);
		this.setScale(0.7f, 0.7f);
	}
}
