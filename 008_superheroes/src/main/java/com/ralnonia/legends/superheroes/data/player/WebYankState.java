/*
 * Mutable state for one web-yank move: the current phase and the tick it began, ids of the target
 * and of up to two lines, a hit flag, whether a wheel slam is wanted, and a forward vector for the
 * wheel. An id of -1 means none is set. clear restores every field to the value it is constructed
 * with, so an instance can be reused across moves.
 */
package com.ralnonia.legends.superheroes.data.player;

import net.minecraft.world.phys.Vec3;

public class WebYankState {
    public enum Phase {
        STARTUP,
        PULLING,
        HELD,
        WHEEL_WINDUP,
        WHEEL_SPIN,
        AIR_SLAM,
        GROUND_SLAM
    }

    private Phase phase = Phase.STARTUP;
    private int phaseStartTick;
    /**
     * -1 marks no target or line. clearTarget and clearLine restore it for their own fields, and
     * secondLineId is reset only by clear.
     */
    private int targetId = -1;
    private int lineId = -1;
    private int secondLineId = -1;
    private boolean hit;
    private boolean wantsWheelSlam;
    private Vec3 wheelForward = Vec3.f_82478_;

    public void clear() {
        phase = Phase.STARTUP;
        phaseStartTick = 0;
        targetId = -1;
        lineId = -1;
        secondLineId = -1;
        hit = false;
        wantsWheelSlam = false;
        wheelForward = Vec3.f_82478_;
    }

    public Phase getPhase() {
        return phase;
    }

    /**
     * Null falls back to STARTUP, so the phase is never null. Storing currentTick lets a caller
     * measure time spent in a phase, for example a phase set at tick 100 is 112 - 100 = 12 ticks
     * in at tick 112.
     */
    public void setPhase(Phase phase, int currentTick) {
        this.phase = phase == null ? Phase.STARTUP : phase;
        this.phaseStartTick = currentTick;
    }

    public int getPhaseStartTick() {
        return phaseStartTick;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void clearTarget() {
        this.targetId = -1;
    }

    public int getSecondLineId() {
        return secondLineId;
    }

    public void setSecondLineId(int id) {
        this.secondLineId = id;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void clearLine() {
        this.lineId = -1;
    }

    public boolean didHit() {
        return hit;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }

    public boolean wantsWheelSlam() {
        return wantsWheelSlam;
    }

    public void setWantsWheelSlam(boolean wantsWheelSlam) {
        this.wantsWheelSlam = wantsWheelSlam;
    }

    public Vec3 getWheelForward() {
        return wheelForward;
    }

    public void setWheelForward(Vec3 wheelForward) {
        // Null is replaced with the same default Vec3 constant that clear uses, so getWheelForward
        // never returns null.
        this.wheelForward = wheelForward == null ? Vec3.f_82478_ : wheelForward;
    }
}
