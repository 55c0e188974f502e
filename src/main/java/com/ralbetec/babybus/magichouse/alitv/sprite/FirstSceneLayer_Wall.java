/*
 * A wall sprite tinted with the given colour. Its constructor also uses CommonData.wallColor to
 * pick the target bucket colour ids and writes them into CommonData.color1 to color3: two ids in
 * level 2, three otherwise.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class FirstSceneLayer_Wall extends SYSprite {

	WYColor3B wyColor3B;
	FirstSceneLayerBo bo;

	
	public FirstSceneLayer_Wall(FirstSceneLayerBo bo,  Texture2D texture2d, float px, float py,
			WYColor3B wyColor3B) {
		super(texture2d, px, py);
		this.bo = bo;
		this.wyColor3B = wyColor3B;
		this.setColor(wyColor3B);

		// Level 2 maps wallColor 0–5 onto the six pairs drawn from ids 1–4; for example, 3 gives 2
		// and 3. color3 is not touched, and any other value leaves the earlier ids in place.
		if (CommonData.isLevel2) {
			if (CommonData.wallColor == 0) {
				CommonData.color1 = 1;
				CommonData.color2 = 2;
			} else if (CommonData.wallColor == 1) {
				CommonData.color1 = 1;
				CommonData.color2 = 3;
			} else if (CommonData.wallColor == 2) {
				CommonData.color1 = 1;
				CommonData.color2 = 4;
			} else if (CommonData.wallColor == 3) {
				CommonData.color1 = 2;
				CommonData.color2 = 3;
			} else if (CommonData.wallColor == 4) {
				CommonData.color1 = 2;
				CommonData.color2 = 4;
			} else if (CommonData.wallColor == 5) {
				CommonData.color1 = 3;
				CommonData.color2 = 4;
			}
		} else {
			if (CommonData.wallColor == 0) {
				CommonData.color1 = 1;
				CommonData.color2 = 2;
				CommonData.color3 = 3;
			} else if (CommonData.wallColor == 1) {
				CommonData.color1 = 1;
				CommonData.color2 = 2;
				CommonData.color3 = 4;
			} else if (CommonData.wallColor == 2) {
				CommonData.color1 = 2;
				CommonData.color2 = 3;
				CommonData.color3 = 4;
			}
		}

	}

}
