package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.sound.AudioManager;

/**
 * Shrinks the panda once the potion animation stops. It plays a sound, then runs the shrink
 * animation followed by the shrink action, and hands over to Run2HideCallback when both are done.
 */
public class PandaDiminishCallback implements Action.Callback{
	public SecondScenePanda panda;public PandaDiminishCallback(SecondScenePanda panda){this.panda=panda;}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		AudioManager.playEffect(R.raw.changetosmall);
		// Moves the anchor to bottom centre and lowers y by the pandademinishdis value read for
		// secondscenelayer, both before the sequence starts.
		panda.setAnchor(0.5f, 0);
		panda.setPosition(panda.getPositionX(), panda.getPositionY()-panda.py("secondscenelayer", "pandademinishdis"));
		Sequence seq=(Sequence) Sequence.make(panda.getDiminishAminate(), panda.getDiminishAction()).autoRelease();
		panda.runAction(seq);
		seq.setCallback(new Run2HideCallback(panda));
	 
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
		
	}

}
