/* Stand-in for the native engine's particle emitter (no registry serves it): a node that keeps the settings given to it and emits nothing visible. */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.HashMap;

public abstract class ParticleSystem extends Node {
	private final int capacity;
	private final HashMap<String, float[]> settings = new HashMap<String, float[]>();
	private Texture2D texture;
	private WYRect textureRect;
	private boolean blendAdditive, active = true;

	protected ParticleSystem(int capacity) {
		this.capacity = capacity;
	}

	private void keep(String name, float... values) {
		settings.put(name, values);
	}

	public void setDuration(float duration) {
		keep("duration", duration);
	}

	public void setDirectionAngleVariance(float angle, float variance) {
		keep("directionAngle", angle, variance);
	}

	public void setLifeVariance(float life, float variance) {
		keep("life", life, variance);
	}

	public float getLife() {
		float[] v = settings.get("life");
		return v == null ? 0 : v[0];
	}

	public int getMaxParticleCount() {
		return capacity;
	}

	public void setSpeedVariance(float speed, float variance) {
		keep("speed", speed, variance);
	}

	public void setStartSizeVariance(float size, float variance) {
		keep("startSize", size, variance);
	}

	public void setEndSizeVariance(float size, float variance) {
		keep("endSize", size, variance);
	}

	public void setStartRadiusVariance(float radius, float variance) {
		keep("startRadius", radius, variance);
	}

	public void setEmissionRate(float rate) {
		keep("emissionRate", rate);
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		keep("startColor", r, g, b, a, vr, vg, vb, va);
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		keep("endColor", r, g, b, a, vr, vg, vb, va);
	}

	public void setParticlePositionVariance(float x, float y, float vx, float vy) {
		keep("position", x, y, vx, vy);
	}

	public void setParticleGravity(float x, float y) {
		keep("gravity", x, y);
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
		keep("radialAcceleration", accel, variance);
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
		keep("tangentialAcceleration", accel, variance);
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setTexture(Texture2D texture, WYRect rect) {
		this.texture = texture;
		this.textureRect = rect;
	}

	public WYRect getTextureRect() {
		return textureRect;
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}

	/**
	 * This only clears the flag. The engine's emitter instead stops spawning and lets live
	 * particles run out their life.
	 */
	public void stopSystem() {
		active = false;
	}

}
