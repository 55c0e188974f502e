/* Stand-in for the native engine (no registry serves it): the textured-quad kind of particle emitter. */
package com.wiyun.engine.particle;

public abstract class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int capacity) {
		super(capacity);
	}
}
