/*
 * Drives the client view of the tinnitus effect. The END-phase tick detects whether any active
 * effect is a TinnitusEffectAbility, feeds that flag to the shader's tick counter and plays an
 * onset sound behind a 100-tick cooldown. intensity combines the shader's progress, an oscillating
 * pulse and the config intensity. That value scales the camera roll, the FOV pulse and the post
 * shader pass. State is shared through wasActive, soundCooldown and the shader's own tick field,
 * which intensity reads.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.abilities.passives.TinnitusEffectAbility;
import com.ralnonia.legends.client.shaders.LegendsShader;
import com.ralnonia.legends.client.shaders.LegendsShaderManager;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.compatibility.OptifineHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client side of {@code TinnitusEffectAbility}: camera roll, FOV pulsing, the tinnitus post shader
 * and an onset sound.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class TinnitusClientEvents {

  /**
   * Holds the previous tick's activity, so the sound fires only on an off-to-on change.
   */
  private static boolean wasActive;
  /**
   * Counts the ticks left before another onset sound may play. It counts down only while in an
   * unpaused world.
   */
  private static int soundCooldown;

  /**
   * Returns null when no shader manager exists, and every caller checks for that.
   */
  private static LegendsShader shader() {
    final LegendsShaderManager manager = LegendsShaderManager.getInstance();
    return manager == null ? null : manager.tinnitusEffectShader;
  }

  @SubscribeEvent
  public static void tick(final TickEvent.ClientTickEvent event) {
    if (event.phase != TickEvent.Phase.END) {
      return;
    }

    final Minecraft minecraft = Minecraft.m_91087_();
    final LegendsShader tinnitus = shader();
    // Leaving the world clears the edge state and cooldown and resets the shader's ticks, so a
    // later join starts fresh.
    if (minecraft.f_91074_ == null || minecraft.f_91073_ == null) {
      wasActive = false;
      soundCooldown = 0;
      if (tinnitus != null) {
        tinnitus.resetTicks();
      }
      return;
    }
    if (minecraft.m_91104_()) {
      return;
    }

    if (soundCooldown > 0) {
      soundCooldown--;
    }

    final boolean active = minecraft.f_91074_.m_21220_().stream()
        .anyMatch(effect -> effect.m_19544_() instanceof TinnitusEffectAbility);
    if (tinnitus != null) {
      // The shader is ticked every unpaused tick with the current flag, not only while the effect
      // is active.
      tinnitus.tick(active);
    }
    // Play the onset sound when the effect starts, at most once every 100 ticks.
    if (active && !wasActive && soundCooldown == 0) {
      final float volume = LegendsClientConfig.TINNITUS_VOLUME.get().floatValue();
      // A volume of 0 skips the sound, but the cooldown below still starts. An onset while muted
      // therefore blocks sounds for the next 100 ticks.
      if (volume > 0.0F) {
        minecraft.m_91106_()
            .m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.SUPER_HEARING_END, 1.0F,
                volume));
      }
      soundCooldown = 100;
    }
    // This updates even during cooldown. An onset that happens then is consumed and plays no sound
    // once the cooldown ends.
    wasActive = active;
  }

  /**
   * Returns 0 while the shader's tick is zero or less. Otherwise it multiplies the limited
   * progress, the pulse and TINNITUS_INTENSITY. For an m_14031_ result in [-1, 1], the pulse spans
   * 0.35..1, so at full progress and a setting of 1 the intensity swings between 0.35 and 1.
   */
  private static float intensity(final float partialTick) {
    final LegendsShader tinnitus = shader();
    if (tinnitus == null || tinnitus.tick <= 0) {
      return 0.0F;
    }
    final Minecraft minecraft = Minecraft.m_91087_();
    final float age = minecraft.f_91074_ == null ? 0.0F : minecraft.f_91074_.f_19797_ + partialTick;
    final float pulse = 0.35F + (Mth.m_14031_(age * 0.32F) * 0.5F + 0.5F) * 0.65F;
    return Mth.m_14036_(tinnitus.getProgress(partialTick), 0.0F, 1.0F) * pulse
        * LegendsClientConfig.TINNITUS_INTENSITY.get().floatValue();
  }

  @SubscribeEvent
  public static void camera(final ViewportEvent.ComputeCameraAngles event) {
    final Minecraft minecraft = Minecraft.m_91087_();
    // The roll is only applied when the camera entity m_91288_ is the player itself.
    if (minecraft.f_91074_ == null || minecraft.m_91288_() != minecraft.f_91074_) {
      return;
    }
    // The roll adds up to 3 degrees times intensity. Its rate of 0.25 differs from the pulse's
    // 0.32, so the roll and the pulse drift out of step.
    event.setRoll(event.getRoll()
        + Mth.m_14031_(((float) minecraft.f_91074_.f_19797_ + (float) event.getPartialTick())
        * 0.25F) * 3.0F * intensity((float) event.getPartialTick()));
  }

  @SubscribeEvent
  public static void fov(final ComputeFovModifierEvent event) {
    final float partialTick = Minecraft.m_91087_().m_91296_();
    // This uses the same 0.32 rate as the pulse inside intensity. With both at their peak and
    // intensity 1, the FOV modifier is multiplied by 1.04.
    final float pulse = Mth.m_14031_((event.getPlayer().f_19797_ + partialTick) * 0.32F) * 0.5F
        + 0.5F;
    event.setNewFovModifier(
        event.getNewFovModifier() * (1.0F + 0.04F * pulse * intensity(partialTick)));
  }

  @SubscribeEvent
  public static void render(final RenderLevelStageEvent event) {
    // Only the AFTER_PARTICLES stage is handled, so the post pass runs once per frame.
    if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
      return;
    }
    final Minecraft minecraft = Minecraft.m_91087_();
    final LegendsShader tinnitus = shader();
    final float intensity = intensity(event.getPartialTick());
    // The pass is skipped at zero intensity, when the shader or its post chain is missing, or
    // while OptifineHandler reports shaders.
    if (intensity <= 0.0F || tinnitus == null || tinnitus.postChain == null
        || OptifineHandler.isShaders()) {
      return;
    }
    final int width = minecraft.m_91268_().m_85441_();
    final int height = minecraft.m_91268_().m_85442_();
    // Framebuffers are resized only when the window size differs from the size stored on the
    // shader.
    if (tinnitus.displayWidth != width || tinnitus.displayHeight != height) {
      tinnitus.displayWidth = width;
      tinnitus.displayHeight = height;
      tinnitus.updateFramebufferSize(width, height);
    }
    tinnitus.adjustShader(intensity);
    tinnitus.postChain.m_110023_(event.getPartialTick());
    // m_91385_().m_83947_(false) runs after the post chain has processed the frame.
    minecraft.m_91385_().m_83947_(false);
  }
}
