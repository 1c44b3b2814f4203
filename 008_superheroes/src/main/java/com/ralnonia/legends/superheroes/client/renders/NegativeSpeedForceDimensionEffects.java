/*
 * Supplies the colour hooks of SpeedForceDimensionEffects with a dark red scheme. It provides a
 * fixed fog colour and a background gradient. It also computes layered energy bands from na, ny
 * and time using the inherited smoothWave, band and edgeFade helpers. Cap colour comes from
 * distance, and lightning uses two four-step palettes. Each hook returns a new int array: three
 * entries for background and lightning, and four entries with alpha last for energy and cap.
 */
package com.ralnonia.legends.superheroes.client.renders;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class NegativeSpeedForceDimensionEffects extends SpeedForceDimensionEffects {
    private static final Vec3 FOG_COLOR = new Vec3(0.13, 0.0, 0.0);

    @Override
    protected Vec3 getSpeedForceFogColor() {
        return FOG_COLOR;
    }

    @Override
    protected int[] backgroundColor(float na, float ny, float time) {
        float voidPulse = smoothWave(na * 1.45f + ny * 0.32f - time * 0.22f);
        float blood = smoothWave(na * 2.70f - ny * 0.52f + time * 0.24f);
        float red = smoothWave(ny * 2.40f + time * 0.66f);
        float blackout = band(na * 1.60f + ny * 0.70f - time * 0.18f, 3.2f);
        // Red mixes four terms and subtracts blackout; the bounds passed for green and blue below
        // are 18 and 28, far under red's 255, which keeps the result close to pure red.
        int r = Mth.m_14045_((int) (8f + voidPulse * 22f + blood * 62f + red * 58f - blackout * 24f), 0, 255);
        int g = Mth.m_14045_((int) (1f + blood * 4f - blackout * 3f), 0, 18);
        int b = Mth.m_14045_((int) (2f + voidPulse * 8f + blood * 14f - blackout * 10f), 0, 28);
        return new int[]{r, g, b};
    }

    @Override
    protected int[] energyColor(float na, float ny, float time, int layer) {
        // The layer index changes every frequency and drift speed, so each layer slides at its own
        // rate; layer 0 uses 7.2, 2.7 and 1.8 for this diagonal term.
        float diagonal = na * (7.2f + layer * 1.4f) + ny * (2.7f - layer * 0.22f) - time * (1.8f + layer * 0.38f);
        float counter = na * (10.0f - layer * 1.0f) - ny * (1.55f + layer * 0.18f) + time * (1.15f + layer * 0.24f);
        float vertical = ny * (16.0f + layer * 3.2f) - time * (2.7f + layer * 0.5f);
        float broad = band(diagonal, 2.15f);
        float ribbon = band(counter + 0.24f, 4.4f);
        float filament = band(vertical + na * 1.9f, 9.5f);
        float surge = smoothWave(na * 13.0f + ny * 7.4f + time * 3.6f) * 0.24f;
        float rupture = band(na * 18.0f - ny * 8.0f - time * 4.2f, 12.0f);
        // The weighted sum is passed to m_14036_ with bounds 0 and 1 before it scales the colour
        // values below.
        float energy = Mth.m_14036_(broad * 0.78f + ribbon * 0.56f + filament * 0.35f + surge + rupture * 0.22f, 0f, 1f);
        float fade = edgeFade(ny);
        // Layer 1 gets the heavier weight of 150 and all other layers get 124; with energy 0,
        // alpha starts from 28 * fade whatever the layer.
        int alpha = Mth.m_14045_((int) ((28f + energy * (layer == 1 ? 150f : 124f)) * fade), 0, 212);
        int r = Mth.m_14045_((int) (118f + energy * 132f + filament * 48f + rupture * 50f), 0, 255);
        int g = Mth.m_14045_((int) (2f + broad * 7f + rupture * 8f), 0, 28);
        int b = Mth.m_14045_((int) (5f + energy * 30f + ribbon * 14f), 0, 52);
        return new int[]{r, g, b, alpha};
    }

    @Override
    protected int[] capColor(float distance, float time) {
        // Distance 0 gives center 1 and core 1, so r = 88 + 166 = 254; distance 0.5 gives center
        // 0.5 and core 0.25, so r = (int) 129.5 = 129.
        float center = 1f - Mth.m_14036_(distance, 0f, 1f);
        float pulse = 0.76f + smoothWave(time * 2f) * 0.24f;
        float core = center * center;
        // Unlike the other hooks, alpha here is passed a lower bound of 68 rather than 0.
        int alpha = Mth.m_14045_((int) ((88f + core * 167f) * pulse), 68, 255);
        int r = Mth.m_14045_((int) (88f + core * 166f), 0, 255);
        int g = Mth.m_14045_((int) (2f + core * 18f), 0, 32);
        int b = Mth.m_14045_((int) (4f + center * 28f), 0, 44);
        return new int[]{r, g, b, alpha};
    }

    @Override
    protected int[] lightningGlowColor(int slot, long epoch) {
        // The sum of slot and epoch steps through four colours in turn; slot 2 with epoch 5 gives
        // 7 % 4 = 3, which selects the default. A negative sum gives a negative remainder, which
        // also falls through to the default.
        return switch ((int) ((slot + epoch) % 4L)) {
            case 0 -> new int[]{255, 0, 28};
            case 1 -> new int[]{125, 0, 0};
            case 2 -> new int[]{18, 0, 0};
            default -> new int[]{255, 72, 72};
        };
    }

    @Override
    protected int[] lightningCoreColor(int slot, long epoch) {
        // Uses the same index as lightningGlowColor, so a given slot and epoch pick matching glow
        // and core entries.
        return switch ((int) ((slot + epoch) % 4L)) {
            case 0 -> new int[]{255, 170, 170};
            case 1 -> new int[]{255, 24, 42};
            case 2 -> new int[]{52, 0, 0};
            default -> new int[]{255, 104, 104};
        };
    }
}
