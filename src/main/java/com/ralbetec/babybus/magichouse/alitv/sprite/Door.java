/*
 * Door sprite that switches between two frames from the first/door.plist atlas. open() plays
 * door.png then door2.png, and close() plays the same two frames in reverse, each step with a 0.3f
 * delay.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/*
 * 房门类，播放房门开和关的动画
 */
public class Door extends SYSprite {

	public Door(Texture2D tex, WYRect rect, float x, float y) {
		super(tex, rect, x, y);
	}

	/**
	 * 开门函数
	 */
	public void open() {
		playAnimate(0.3f, new WYRect[] { SYZwoptexManager.getFrameRect("first/door.plist", "door.png"), SYZwoptexManager.getFrameRect("first/door.plist", "door2.png") }, false, true);
	}

	/**
	 * 关门函数
	 */
	public void close() {
		playAnimate(0.3f, new WYRect[] { SYZwoptexManager.getFrameRect("first/door.plist", "door2.png"), SYZwoptexManager.getFrameRect("first/door.plist", "door.png") }, false, true);
	}
}
