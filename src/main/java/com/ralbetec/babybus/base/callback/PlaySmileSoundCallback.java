/*
 * When the watched action stops, plays the panda's second laugh sound and makes panda.shadow
 * visible, so shadow must already exist on the panda.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.sound.AudioManager;

public class PlaySmileSoundCallback implements Action.Callback {

	public SecondScenePanda panda;

	public PlaySmileSoundCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int i) {

	}

	@Override
	public void onStop(int i) {
		AudioManager.playEffect(R.raw.pandalaugh2);
		panda.shadow.setVisible(true);
	}

	@Override
	public void onUpdate(int i, float v) {

	}
}
