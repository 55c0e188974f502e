/*
 * Builds a one-second burst of large star-textured particles that fly outward, spin slightly and
 * slow down, drawn with additive blending; make() is the only public way to obtain one, with room
 * for 50 particles.
 */
package com.ralbetec.babybus.magichouse.alitv.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleBigFlower extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleBigFlower();
    }

    protected ParticleBigFlower() {
        this(50);
    }

    protected ParticleBigFlower(int capacity) {

        super(capacity);

        // One second of emission, so the effect emits once and then stops.
        setDuration(1.0f);
        setSpeedVariance(160.0f, 20.0f);
        setRadialAccelerationVariance(-120.0f, 0.0f);
        setTangentialAccelerationVariance(30, 0);
        setDirectionAngleVariance(90.0f, 360.0f);

        setLifeVariance(4.0f, 1.0f);
        setStartColorVariance(0.5f, 0.5f, 0.5f, 1.0f, 0.5f, 0.5f, 0.5f, 1.0f);
        setEndColorVariance(0.1f, 0.1f, 0.1f, 0.2f, 0.1f, 0.1f, 0.1f, 0.2f);
        setStartSizeVariance(80.0f, 40.0f);
        setEndSizeVariance(-1.0f, 0.0f);
        // Rate is the particle count divided by life, so the pool fills about once per lifetime;
        // 50 particles over a life of 4 gives 12.5 per second.
        setEmissionRate(getMaxParticleCount()/getLife());
        setTexture(Textures.stars);
        setBlendAdditive(true);
    }
}
