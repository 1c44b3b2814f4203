// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core.particles;

import net.minecraft.world.level.gameevent.PositionSource;

/** A vibration particle flying to a destination, arriving after that many ticks. */
public class VibrationParticleOption implements ParticleOptions {
    private static final ParticleType<VibrationParticleOption> TYPE = new ParticleType<>(true) {
    };

    private final PositionSource destination;
    private final int arrivalInTicks;

    public VibrationParticleOption(PositionSource destination, int arrivalInTicks) {
        this.destination = destination;
        this.arrivalInTicks = arrivalInTicks;
    }

    @Override
    public ParticleType<?> m_6012_() {
        return TYPE;
    }
}
