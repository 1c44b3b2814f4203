// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.trail;

import net.minecraft.nbt.CompoundTag;

/** The settings of a trail emitter, saved to and read from a tag. */
public class TrailConfig {
    /**
     * Keeps a trail's looping, time, vertex distance and smoothing settings, and writes them to
     * and reads them from a tag under matching keys.
     */
    private boolean looping;
    private int time = 20;
    private float minVertexDistance = 0.05f;
    private boolean smoothInterpolation = true;
    private boolean calculateSmoothByShader = true;

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public int getTime() {
        return this.time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public float getMinVertexDistance() {
        return this.minVertexDistance;
    }

    public void setMinVertexDistance(float minVertexDistance) {
        this.minVertexDistance = minVertexDistance;
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.putBoolean("looping", this.looping);
        tag.putInt("time", this.time);
        tag.putFloat("minVertexDistance", this.minVertexDistance);
        tag.putBoolean("smoothInterpolation", this.smoothInterpolation);
        tag.putBoolean("calculateSmoothByShader", this.calculateSmoothByShader);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        this.looping = tag.getBoolean("looping");
        this.time = tag.getInt("time");
        this.minVertexDistance = tag.getFloat("minVertexDistance");
        this.smoothInterpolation = tag.getBoolean("smoothInterpolation");
        this.calculateSmoothByShader = tag.getBoolean("calculateSmoothByShader");
    }
}
