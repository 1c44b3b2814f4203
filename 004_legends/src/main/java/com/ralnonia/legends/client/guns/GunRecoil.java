/*
 * Sums recent recoil impulses into one camera and weapon offset. fire stores each shot with its
 * start time, and sample weighs every stored impulse by its age, so both must get times from the
 * same clock.
 */
package com.ralnonia.legends.client.guns;

import java.util.ArrayList;
import java.util.List;

/** Client-side recoil impulses. */
public final class GunRecoil {
    public record Sample(float camera, float yaw, float weapon, float back) {}

    private record Impulse(double time, boolean right, float camera, float yaw, float weapon, float back, float recovery) {}

    private final List<Impulse> impulses = new ArrayList<>();

    public void fire(double time, boolean right, float camera, float yaw, float weapon, float back, float recovery) {
        this.impulses.add(new Impulse(time, right, camera, yaw, weapon, back, recovery));
        // At most 64 impulses are kept: when a 65th arrives, the oldest one is dropped.
        if (impulses.size() > 64) {
            impulses.remove(0);
        }
    }

    public Sample sample(double now, boolean aimedRight) {
        double rise = 0.0;
        double yaw = 0.0;
        double weapon = 0.0;
        double back = 0.0;
        for (Impulse impulse : this.impulses) {
            double age = now - impulse.time;
            // An impulse with a start time after now, or older than four recovery times, adds
            // nothing. With recovery 0.5, anything past age 2.0 is skipped.
            if (age < 0.0 || age > impulse.recovery * 4.0f) continue;
            // Quick rise followed by an exponential decay scaled by the recovery time.
            double amount = (1.0 - Math.exp(-age * 100.0)) * Math.exp(-age * 7.0 / impulse.recovery);
            rise += impulse.camera * amount;
            yaw += impulse.yaw * amount;
            // Weapon kick and pushback count only for impulses from the side now aimed. Rise and
            // yaw count from both sides.
            if (impulse.right == aimedRight) {
                weapon += impulse.weapon * amount;
                back += impulse.back * amount;
            }
        }
        // Only yaw has a lower bound (-3). The other totals are only capped from above.
        return new Sample(
                (float) Math.min(8.0, rise),
                (float) Math.max(-3.0, Math.min(3.0, yaw)),
                (float) Math.min(24.0, weapon),
                (float) Math.min(0.2, back)
        );
    }

    public void clear() {
        this.impulses.clear();
    }
}
