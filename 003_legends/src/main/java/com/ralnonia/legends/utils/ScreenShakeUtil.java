/*
 * Client-side camera shake. The trigger methods merge each request into one static shake, the
 * client tick counts it down, and the camera-angle event adds sine and cosine offsets to pitch,
 * yaw and roll. The offsets are scaled by the remaining life and, when the shake has a source, by
 * the camera's distance to that source. When requests overlap, the larger ticks and strength are
 * kept, while the source and radius come from the latest call.
 */
package com.ralnonia.legends.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public class ScreenShakeUtil {

    /**
     * shakeTicks counts down each tick, and maxShakeTicks is the denominator of the fade.
     */
    private static int shakeTicks = 0;
    private static int maxShakeTicks = 0;
    private static float shakeStrength = 0.0f;
    /**
     * -1 means the shake has no source and no distance falloff.
     */
    private static int shakeSourceEntityId = -1;
    /**
     * Read only when a source is set, and every trigger overwrites it; clearShake resets it to 16.
     */
    private static float shakeRadius = 3.0f;

    public static void triggerShake(int ticks, float strength) {
        if(ticks <= 0 || strength <= 0.0f) return;
        // Example: with 5 of 20 ticks left, a new 10-tick request gives 10 of 20, so the shake
        // restarts at half its life strength. A positional trigger also drops any pending source.
        shakeTicks = Math.max(shakeTicks, ticks);
        maxShakeTicks = Math.max(maxShakeTicks, ticks);
        shakeStrength = Math.max(shakeStrength, strength);
        shakeSourceEntityId = -1;
        shakeRadius = 3.0f;
    }

    public static void triggerShake(Entity source, int ticks, float strength) {
        // Defaults the radius to one block.
        triggerShake(source, ticks, strength, 1.0f);
    }

    public static void triggerShake(Entity source, int ticks, float strength, float radius) {
        if(source == null || ticks <= 0 || strength <= 0.0f || radius <= 0.0f) return;
        shakeTicks = Math.max(shakeTicks, ticks);
        maxShakeTicks = Math.max(maxShakeTicks, ticks);
        shakeStrength = Math.max(shakeStrength, strength);
        shakeSourceEntityId = source.m_19879_();
        shakeRadius = radius;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase gives exactly one decrement per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (shakeTicks > 0) {
            shakeTicks--;
            if (shakeTicks <= 0) {
                clearShake();
            }
        }
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        if (shakeTicks <= 0 || shakeStrength <= 0.0f) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        float distanceMultiplier = 1.0f;

        if (shakeSourceEntityId != -1) {
            Entity source = mc.f_91073_.m_6815_(shakeSourceEntityId);
            // A source that no longer resolves in the level ends the whole shake.
            if (source == null) {
                clearShake();
                return;
            }

            Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();
            // Distance is measured from the camera to the source's position raised by half of
            // m_20206_().
            Vec3 sourcePos = source.m_20182_().m_82520_(0.0D, source.m_20206_() * 0.5D, 0.0D);
            float distance = (float) camPos.m_82554_(sourcePos);

            // Outside the radius this frame is left unchanged, but the countdown continues.
            if (distance >= shakeRadius) return;

            distanceMultiplier = 1.0f - (distance / shakeRadius);
            distanceMultiplier = Mth.m_14036_(distanceMultiplier, 0.0f, 1.0f);
        }

        // Example: strength 2 at distance 1 within radius 4 gives a multiplier of 0.75; with 10 of
        // 20 ticks left the current strength is 2 * 0.75 * 0.5 = 0.75.
        float lifeProgress = maxShakeTicks > 0 ? (float) shakeTicks / (float) maxShakeTicks : 0.0f;
        float currentStrength = shakeStrength * distanceMultiplier * lifeProgress;
        // Adding the partial tick keeps the waves smooth between ticks.
        float time = mc.f_91074_.f_19797_ + (float) event.getPartialTick();

        // Each axis uses its own frequency and scale, so the three motions do not move in step.
        float pitchOffset = Mth.m_14031_(time * 1.7f) * currentStrength * 0.35f;
        float yawOffset = Mth.m_14089_(time * 1.2f) * currentStrength * 0.25f;
        float rollOffset = Mth.m_14031_(time * 2.1f) * currentStrength * 0.5f;

        event.setPitch(event.getPitch() + pitchOffset);
        event.setYaw(event.getYaw() + yawOffset);
        event.setRoll(event.getRoll() + rollOffset);
    }

    private static void clearShake() {
        shakeTicks = 0;
        maxShakeTicks = 0;
        shakeStrength = 0.0f;
        shakeSourceEntityId = -1;
        shakeRadius = 16.0f;
    }
}
