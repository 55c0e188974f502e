/*
 * Configures the same white-to-grey emitter as the endless lollipop effect, but it runs for only
 * two seconds and starts from larger particles, scaled down on small screens. It can be built with
 * the public constructor or with make().
 */
package com.ralbetec.babybus.magichouse.alitv.particle;

import com.ralbetec.babybus.base.Const;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleLolipop1 extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleLolipop1();
    }


    public ParticleLolipop1() {
        this(50);
    }

    protected ParticleLolipop1(int capacity) {
        super(capacity);
        // Emits for two seconds and then stops; particles already alive finish their own lives.
        setDuration(2.0f);

        // Same start radius of 480 as the endless variant, with no variance.
        setStartRadiusVariance(480.0f, 0.0f);

        float startSize = 113.0f;
        float endSize = 5.0f;
        float width = Const.WIDTH;
        float height = Const.HEIGHT;
        // Screen area in pixels, compared below with 614400, which equals 1024 × 600.
        float screenSize = width * height;
        // scale particle sizes down on smaller screens
        if (screenSize < 614400) {
            // On small screens the start size of 113 becomes 70.625 and the end size of 5 becomes
            // 3.125.
            startSize = startSize / 1.6f;
            endSize = endSize / 1.6f;
        }
        setStartSizeVariance(startSize, 0.0f);
        setEndSizeVariance(endSize, 0.0f);

        setDirectionAngleVariance(184.93f, 96.16f);

        setLifeVariance(1.3f, 1.0f);

        // Particles spawn within a quarter of the window size either way of the emitter position.
        setParticlePositionVariance(0.0f, 0.0f, Director.getInstance().getWindowSize().width / 4.0f, Director.getInstance().getWindowSize().height / 4.0f);

        setParticleGravity(0.0f, 0.0f);

        setEmissionRate(3.0f);

        setStartColorVariance(1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f);

        setEndColorVariance(0.7f, 0.7f, 0.7f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f);
        setBlendAdditive(false);

    }
}
