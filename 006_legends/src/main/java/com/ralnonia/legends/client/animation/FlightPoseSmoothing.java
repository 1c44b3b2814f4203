package com.ralnonia.legends.client.animation;

/**
 * Eases a flying player's forward and sideways lean toward the motion of each frame, so the pose
 * follows changes of direction over a few ticks instead of snapping. Time is in ticks (partial
 * ticks included); calls at the same or an earlier time leave the pose as it is.
 */
public class FlightPoseSmoothing {
    /** Ticks over which about two thirds of a change are taken up. */
    private static final double RESPONSE_TICKS = 3.0D;

    private boolean started;
    private double lastTime;
    private float forward;
    private float lateral;

    public void update(double time, float targetForward, float targetLateral) {
        if (!this.started) {
            this.started = true;
            this.lastTime = time;
            this.forward = targetForward;
            this.lateral = targetLateral;
            return;
        }
        double elapsed = time - this.lastTime;
        if (elapsed <= 0.0D) {
            return;
        }
        this.lastTime = time;
        float response = (float) (1.0D - Math.exp(-elapsed / RESPONSE_TICKS));
        this.forward += (targetForward - this.forward) * response;
        this.lateral += (targetLateral - this.lateral) * response;
    }

    public float forward() {
        return this.forward;
    }

    public float lateral() {
        return this.lateral;
    }
}
