/*
 * Holds fixed per-gun timing, recoil and sound values, checked once at construction.
 */
package com.ralnonia.legends.guns;

public record GunProfile(
        int fireTicks,
        int reloadTicks,
        float aimSeconds,
        float cameraKick,
        float cameraYaw,
        float weaponKick,
        float kickback,
        float recoverySeconds,
        float volume,
        float pitch,
        boolean dual,
        boolean ejectCasings) {

    public GunProfile {
        // Only these four values are validated; a fireTicks of 0 or a recoverySeconds of 0 throws,
        // while the other fields are accepted as given.
        if (fireTicks < 1 || reloadTicks < 1 || aimSeconds <= 0 || recoverySeconds <= 0) {
            throw new IllegalArgumentException("Gun timings must be positive");
        }
    }
}
