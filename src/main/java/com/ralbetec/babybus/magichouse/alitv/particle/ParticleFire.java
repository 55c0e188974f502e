/*
 * Builds an endless flame effect from the fire texture: up to 10 orange particles rise upward at
 * varied speed and fade to black with additive blending, obtained through make().
 */
package com.ralbetec.babybus.magichouse.alitv.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleFire extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleFire();
    }

    protected ParticleFire() {
        this(10);
    }

    protected ParticleFire(int capacity) {
        super(capacity);

        // A duration of -1 keeps the emitter running until it is stopped from outside.
        setDuration(-1.0f);

        setDirectionAngleVariance(90.0f, 10.0f);

        setLifeVariance(1.0f, 0.25f);

        setSpeedVariance(40.0f, 70.0f);

        setStartSizeVariance(100.0f, 10.0f);

        // Ten per second with a life near one second roughly matches the capacity of 10.
        setEmissionRate(10.0f);

        setStartColorVariance(0.76f, 0.25f, 0.12f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f);

        setEndColorVariance(0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f);

        setTexture(Textures.fire);



        setBlendAdditive(true);
    }
}
