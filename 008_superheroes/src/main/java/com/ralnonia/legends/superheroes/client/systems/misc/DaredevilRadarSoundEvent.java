package com.ralnonia.legends.superheroes.client.systems.misc;

import net.minecraft.world.phys.Vec3;

/**
 * Immutable radar sound cue. `tick` returns a copy one tick older, and `alpha` falls linearly from
 * 1 at age 0 to 0 at maxAgeTicks, clamped at zero.
 */
public record DaredevilRadarSoundEvent(
        DaredevilRadarSenseClient.RadarCueType type,
        Vec3 pos,
        int sourceId,
        String label,
        int ageTicks,
        int maxAgeTicks,
        float strength
) {
    public DaredevilRadarSoundEvent tick() {
        return new DaredevilRadarSoundEvent(this.type, this.pos, this.sourceId, this.label, this.ageTicks + 1, this.maxAgeTicks, this.strength);
    }

    public float alpha() {
        return Math.max(0.0F, 1.0F - (float) this.ageTicks / (float) this.maxAgeTicks);
    }
}
