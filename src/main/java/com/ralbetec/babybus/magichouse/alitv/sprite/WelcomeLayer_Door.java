/*
 * A door sprite that carries its plate as a child. When a touch ends, it is turned into a scene
 * point and passed to touch. Only the first door picked acts: touch checks and sets the shared
 * CommonData.isDoorSelected before asking the WelcomeLayerBo to walk there.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.business.WelcomeLayerBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

/**
 * A door of the welcome screen, index 1 left and 2 right, with its door plate. The first door
 * chosen records itself in CommonData.witchDoor and sends the panda there.
 */
public class WelcomeLayer_Door extends SYSprite {
	public SYSprite leftDoorPlate, rightDoorPlate;
	WelcomeLayerBo bo;
	int index;

	public WelcomeLayer_Door(WelcomeLayerBo bo, Texture2D texture, float x, float y, int index) {
		super(texture, x, y);
		this.bo = bo;
		this.index = index;
		// Index 1 takes the left plate frame and any other index takes the right one; half the
		// width and half the height centre the plate in the door's own coordinates.
		SYSprite plate = new SYSprite(Textures.doorplate, SYZwoptexManager.getFrameRect("welcome/doorplate.plist",
				index == 1 ? "leftDoorPlate.png" : "rightDoorPlate.png"), getWidth() / 2, getHeight() / 2);
		addChild(plate);
		// Only the field for this door's side is set; the other stays null.
		if (index == 1) {
			leftDoorPlate = plate;
		} else {
			rightDoorPlate = plate;
		}
	}

	/** Chooses this door when the scene point lies on it and no door is chosen yet. */
	public void touch(float x, float y) {
		// The flag stays set until other code clears it, so later touches on either door do
		// nothing.
		if (!CommonData.isDoorSelected && hitTest(x, y)) {
			CommonData.isDoorSelected = true;
			CommonData.witchDoor = index;
			bo.goToTheDoor();
		}
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Touch coordinates run y down from the view's top; convertToGL flips them into the
		// scene's y-up space, which hitTest works in.
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		touch(p.x, p.y);
		return true;
	}
}
