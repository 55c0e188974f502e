/*
 * Builds an endless spray of small fire-textured sparks that rise in a 40-degree spread, with no
 * gravity and normal blending, from a pool of 20 particles obtained through make().
 */
package com.ralbetec.babybus.magichouse.alitv.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleFireworks extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleFireworks();
    }

    protected ParticleFireworks() {
        this(20);
    }

    protected ParticleFireworks(int capacity) {
        super(capacity);

        setDuration(-1.0f);
        setParticleGravity(0, 0);

        setDirectionAngleVariance(90.0f, 40.0f);
        setSpeedVariance(40.0f, 30.0f);
        setLifeVariance(0.3f, 0.25f);

        // Twenty per second against a life of 0.3 ± 0.25 seconds keeps only a few sparks alive at
        // once.
        setEmissionRate(20.0f);
        setStartSizeVariance(8.0f, 2.0f);
        setEndSizeVariance(-1.0f, 0.0f);


        setTexture(Textures.fire);
        setBlendAdditive(false);
    }
}
