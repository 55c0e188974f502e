/*
 * Configures an endless stream of ribbon-sized particles that fall straight down at about 230
 * units a second from a band as wide as the window. Each lives 2.5 seconds and fades to half
 * alpha. Sizes shrink on screens smaller than 614400 pixels, and the object is obtained through
 * make().
 */
package com.ralbetec.babybus.magichouse.alitv.particle;

import com.ralbetec.babybus.base.Const;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleRibbons extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleRibbons();
    }

    protected ParticleRibbons() {
        this(50);
    }

    protected ParticleRibbons(int capacity) {
        super(capacity);

        setDuration(-1.0f);
        setParticleGravity(0, 0);

        // An angle of -90 degrees points downward, with only 5 degrees of spread.
        setDirectionAngleVariance(-90.0f, 5.0f);

        setSpeedVariance(230.0f, 30.0f);

        setRadialAccelerationVariance(0.0f,1.0f);
        setTangentialAccelerationVariance(0.0f,1.0f);
        // A horizontal variance of half the window width lets spawn points cover the whole width
        // around the emitter, and none vertically.
        setParticlePositionVariance(0.0f,0.0f, Director.getInstance().getWindowSize().width/2.0f,0.0f);

        // Fixed life with no variance, so every ribbon travels about 230 × 2.5 = 575 units before
        // it vanishes.
        setLifeVariance(2.5f, 0.0f);

        setEmissionRate(3.0f);
        float startSize = 50.0f;
        float endSize = 50.0f;
        float width = Const.WIDTH;
        float height = Const.HEIGHT;
        float screenSize = width * height;
        // scale particle sizes down on smaller screens
        if (screenSize < 614400) {
            // On small screens the start and end sizes of 50 both become 31.25.
            startSize = startSize / 1.6f;
            endSize = endSize / 1.6f;
        }
        // Start and end sizes both vary by 2, so ribbons keep roughly the same size for their
        // whole life.
        setStartSizeVariance(startSize, 2.0f);

        setEndSizeVariance(endSize, 2.0f);


        setStartColorVariance(1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        setEndColorVariance(1.0f, 1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f);

        setBlendAdditive(false);
    }
}
