/*
 * Holds client-side cinematic screen state (fade, letterbox, impact flash, camera shake,
 * field-of-view pulse and a forced camera mode) set through applyFade and applyCamera and decayed
 * once per client tick. Getters expose the current values, while the viewport and field-of-view
 * event handlers apply shake and pulse directly. Shake, pulse and letterbox merge by maximum so
 * overlapping calls keep the stronger effect, whereas applyFade replaces the fade outright. clear
 * resets everything and restores the saved camera mode, and runs on its own when a tick finds no
 * player.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import java.util.UUID;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class TrainUltimateClientEffects {
    private static UUID activeSessionId;
    private static float fadeAlpha;
    private static float fadeFrom;
    private static float fadeTo;
    private static int fadeDuration;
    private static int fadeTicks;
    private static int fadeHoldTicks;
    private static boolean letterbox;
    private static boolean flash;
    private static int shakeTicks;
    private static float shakeStrength;
    private static int fovPulseTicks;
    private static float fovPulseAmount;
    private static float letterboxAmount;
    private static int flashTicks;

    /**
     * previousCameraType is captured only on the first forced mode; forcedThirdPersonBack is set
     * for both back and front forcing, so it marks any forced mode.
     */
    private static CameraType previousCameraType;
    private static boolean forcedThirdPersonBack;

    public static void applyFade(final UUID sessionId, final float fromAlpha, final float toAlpha, final int durationTicks, final int holdTicks, final boolean withLetterbox, final boolean impactFlash) {
        activeSessionId = sessionId;
        fadeFrom = fromAlpha;
        fadeTo = toAlpha;
        fadeAlpha = fromAlpha;
        // A minimum duration of 1 keeps the progress division in onClientTick from dividing by
        // zero.
        fadeDuration = Math.max(1, durationTicks);
        fadeTicks = 0;
        fadeHoldTicks = Math.max(0, holdTicks);
        letterbox = withLetterbox;
        flash = impactFlash;
        if (impactFlash) {
            // At least 3 so getFlashAlpha starts at full strength, since it divides by 3.
            flashTicks = Math.max(flashTicks, 3);
        }
    }

    public static void applyCamera(final UUID sessionId, final int newShakeTicks, final float newShakeStrength, final int newFovPulseTicks, final float newFovPulseAmount, final float newLetterboxAmount, final boolean forceThirdPersonBackCamera, final boolean forceThirdPersonFrontCamera, final boolean restoreCameraMode) {
        activeSessionId = sessionId;
        shakeTicks = Math.max(shakeTicks, newShakeTicks);
        shakeStrength = Math.max(shakeStrength, newShakeStrength);
        fovPulseTicks = Math.max(fovPulseTicks, newFovPulseTicks);
        fovPulseAmount = Math.max(fovPulseAmount, newFovPulseAmount);
        letterboxAmount = Math.max(letterboxAmount, newLetterboxAmount);

        final Minecraft minecraft = Minecraft.m_91087_();
        // The merged effect values above are kept even when options are missing; only the camera
        // change is skipped.
        if (minecraft.f_91066_ == null) {
            return;
        }

        if (forceThirdPersonBackCamera) {
            // Later forces, back or front, keep the mode saved before the first one, so restoring
            // returns to the player's own choice.
            if (!forcedThirdPersonBack) {
                previousCameraType = minecraft.f_91066_.m_92176_();
            }
            minecraft.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
            forcedThirdPersonBack = true;
        } else if (forceThirdPersonFrontCamera) {
            if (!forcedThirdPersonBack) {
                previousCameraType = minecraft.f_91066_.m_92176_();
            }
            minecraft.f_91066_.m_92157_(CameraType.THIRD_PERSON_FRONT);
            forcedThirdPersonBack = true;
        } else if (restoreCameraMode) {
            restoreCameraType(minecraft);
        }
    }

    @SubscribeEvent
    public static void onClientTick(final TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        final Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) {
            clear();
            return;
        }

        // Fade from 0 to 1 over 4 ticks gives alpha 0.25, 0.5, 0.75, 1.0 on successive ticks.
        if (fadeTicks < fadeDuration) {
            fadeTicks++;
            final float progress = fadeTicks / (float) fadeDuration;
            fadeAlpha = Mth.m_14179_(progress, fadeFrom, fadeTo);
        } else if (fadeHoldTicks > 0) {
            fadeHoldTicks--;
        }

        if (shakeTicks > 0) {
            shakeTicks--;
        } else {
            // Peaks are zeroed once their counters run out, so the next applyCamera maximum starts
            // from zero instead of an old strength.
            shakeStrength = 0.0F;
        }
        if (fovPulseTicks > 0) {
            fovPulseTicks--;
        } else {
            fovPulseAmount = 0.0F;
        }
        // Because applyFade sets letterbox, a letterbox amount from applyCamera survives only
        // while the latest fade enabled it.
        if (!letterbox) {
            letterboxAmount = 0.0F;
        }
        if (flashTicks > 0) {
            flashTicks--;
        }
        // flash lasts only until the end of the first tick after applyFade.
        if (flash) {
            flash = false;
        }
    }

    public static float getFadeAlpha() {
        return fadeAlpha;
    }

    public static float getLetterboxAmount() {
        return letterbox ? letterboxAmount : 0.0F;
    }

    public static float getFlashAlpha() {
        if (flashTicks <= 0) {
            return 0.0F;
        }
        return Mth.m_14036_(flashTicks / 3.0F, 0.0F, 1.0F);
    }

    public static float getShakeStrength() {
        return shakeStrength;
    }

    public static float getFovPulseAmount() {
        return fovPulseAmount;
    }

    public static UUID getActiveSessionId() {
        return activeSessionId;
    }

    @SubscribeEvent
    public static void onCameraAngles(final ViewportEvent.ComputeCameraAngles event) {
        if (shakeTicks <= 0 || shakeStrength <= 0.0F) {
            return;
        }

        final Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) {
            return;
        }

        final float partialTick = (float) event.getPartialTick();
        final float time = minecraft.f_91074_.f_19797_ + partialTick;
        // Shake fades over its last 18 ticks: shakeTicks 9 gives progress 0.5, and anything above
        // 18 is full strength.
        final float progress = Mth.m_14036_(shakeTicks / 18.0F, 0.0F, 1.0F);
        final float intensity = shakeStrength * progress;

        // Yaw, pitch and roll use different frequencies and amplitudes so the three axes do not
        // move in step.
        event.setYaw(event.getYaw() + Mth.m_14031_(time * 1.8F) * intensity * 2.4F);
        event.setPitch(event.getPitch() + Mth.m_14089_(time * 2.4F) * intensity * 1.7F);
        event.setRoll(event.getRoll() + Mth.m_14031_(time * 3.1F) * intensity * 2.0F);
    }

    @SubscribeEvent
    public static void onFovModifier(final ComputeFovModifierEvent event) {
        if (fovPulseTicks <= 0 || fovPulseAmount <= 0.0F) {
            return;
        }

        final Minecraft minecraft = Minecraft.m_91087_();
        // The pulse fades over its last 20 ticks; with amount 0.2, progress 1 and pulse 1 the
        // modifier is 1.2, multiplied into the existing value.
        final float progress = Mth.m_14036_(fovPulseTicks / 20.0F, 0.0F, 1.0F);
        final float pulse = Mth.m_14031_((event.getPlayer().f_19797_ + minecraft.m_91296_()) * 0.8F) * 0.5F + 0.5F;
        final float modifier = 1.0F + fovPulseAmount * progress * pulse;
        event.setNewFovModifier(event.getNewFovModifier() * modifier);
    }

    public static void clear() {
        restoreCameraType(Minecraft.m_91087_());
        activeSessionId = null;
        fadeAlpha = 0.0F;
        fadeFrom = 0.0F;
        fadeTo = 0.0F;
        fadeDuration = 0;
        fadeTicks = 0;
        fadeHoldTicks = 0;
        letterbox = false;
        flash = false;
        shakeTicks = 0;
        shakeStrength = 0.0F;
        fovPulseTicks = 0;
        fovPulseAmount = 0.0F;
        letterboxAmount = 0.0F;
        flashTicks = 0;
    }

    /**
     * The saved mode is applied only while a force is recorded, but the saved state is dropped
     * either way.
     */
    private static void restoreCameraType(final Minecraft minecraft) {
        if (minecraft.f_91066_ != null && forcedThirdPersonBack && previousCameraType != null) {
            minecraft.f_91066_.m_92157_(previousCameraType);
        }
        previousCameraType = null;
        forcedThirdPersonBack = false;
    }
}
