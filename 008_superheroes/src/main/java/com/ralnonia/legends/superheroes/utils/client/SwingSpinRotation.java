/*
 * Keeps a spin's yaw in world space: tick() advances it by how much a relative phase grew, and
 * relativeYaw() interpolates between the last two ticks and subtracts the current body yaw.
 */
package com.ralnonia.legends.superheroes.utils.client;

/** Accumulates spin yaw in world space so it can be interpolated between ticks. */
public final class SwingSpinRotation {
    private boolean active;
    private float previousWorldYaw;
    private float worldYaw;
    private float lastPhase;

    public void tick(boolean spinning, float bodyYaw, float headRelativeYaw, float relativePhase) {
        if (!spinning) { this.active = false; return; }
        // A fresh spin, or a phase that went down, restarts from body plus head yaw instead of
        // adding a negative step.
        if (this.active && !(relativePhase < lastPhase)) { previousWorldYaw = worldYaw; worldYaw += relativePhase - lastPhase; }
        else previousWorldYaw = worldYaw = bodyYaw + headRelativeYaw;
        lastPhase = relativePhase; this.active = true;
    }

    public boolean active() { return active; }
    public void reset() { active = false; }
    public float relativeYaw(float partialTick, float bodyYaw) {
        float alpha = Math.max(0.0F, Math.min(1.0F, partialTick));
        return previousWorldYaw + (worldYaw - previousWorldYaw) * alpha - bodyYaw;
    }
}
