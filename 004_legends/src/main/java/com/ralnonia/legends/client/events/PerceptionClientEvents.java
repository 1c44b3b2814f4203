/*
 * Client perception visuals run from static state shared between three handlers. The END-phase
 * tick eases focus toward 1 while the field is active and toward 0 otherwise, tapering near the
 * ability's end. The same tick decays threat, and every third tick it rescans nearby slowed
 * projectiles to refresh threat and threatDirection. The GUI pre-render handler only reads that
 * state, so the overlay shows what the latest tick computed. The sound handler replaces qualifying
 * sounds with a PerceptionSoundInstance at volume 0.85 and a pitch derived from the field's
 * charge.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.AbilityHudSettings;
import com.ralnonia.legends.client.sounds.PerceptionSoundInstance;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import com.ralnonia.legends.utils.perception.PerceptionField;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Client side of the perception field: a tinted vignette in the suit's effect colour with bright
 * corner lines, particles and a screen-edge marker for incoming projectiles, and lowered, quieter
 * nearby sounds while the field is active.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class PerceptionClientEvents {

  /**
   * Smoothed overlay strength in the range 0..1. It moves 20% of the way to its target each tick,
   * so it never jumps and keeps fading for a while after the field ends.
   */
  private static float focus;
  /**
   * Closeness of the most urgent predicted pass. It is set between just above 0.25 and 1, and
   * multiplied by 0.8 every tick. Without a refresh, a value of 1 drops under the marker's 0.08
   * cutoff after 12 ticks (0.8^12 ≈ 0.069).
   */
  private static float threat;
  /**
   * Unnormalised world vector from the player's position to the last threatening projectile. Only
   * its horizontal bearing is used, by the marker.
   */
  private static Vec3 threatDirection = Vec3.f_82478_;
  /**
   * The tint is kept after the field ends, so the fading overlay keeps the suit colour rather than
   * snapping back to blue.
   */
  private static Color focusColor = new Color(0x427dad);

  private PerceptionClientEvents() {
  }

  @SubscribeEvent
  public static void tick(final TickEvent.ClientTickEvent event) {
    if (event.phase != TickEvent.Phase.END) {
      return;
    }
    final Minecraft minecraft = Minecraft.m_91087_();
    // Without a player or level, all state is zeroed so nothing carries over into the next world.
    if (minecraft.f_91074_ == null || minecraft.f_91073_ == null) {
      focus = 0.0f;
      threat = 0.0f;
      threatDirection = Vec3.f_82478_;
      return;
    }
    // While paused, focus and threat stay frozen instead of easing.
    if (minecraft.m_91104_()) {
      return;
    }

    final boolean focused = PerceptionField.active(minecraft.f_91074_);
    float target = focused ? 1.0f : 0.0f;
    if (focused) {
      // Tint with the suit's effect colour, or the default blue.
      focusColor = LegendsSuit.getSuit(minecraft.f_91074_) instanceof ILightningTrail trail
          ? trail.getEffectColor()
          : new Color(0x427dad);
      // Fade out over the last 25 ticks of the ability.
      final LegendsAssignableAbility ability = PerceptionField.ability(minecraft.f_91074_);
      final int remaining = ability.getMaxTicks(minecraft.f_91074_) - ability.getCurrentTick(minecraft.f_91074_);
      // The factor is remaining/25, limited to 0..1. For example, 10 ticks left gives a target of
      // 0.4, 25 or more gives 1, and an overrun gives 0.
      target *= Math.min(1.0f, Math.max(0.0f, remaining / 25.0f));
    }
    // Easing toward a target of 1 from 0 gives 0.2, 0.36, 0.488 and so on, closing 20% of the gap
    // each tick.
    focus += (target - focus) * 0.20f;

    // Every third tick, look for visible slowed projectiles heading close past the player.
    threat *= 0.80f;
    // Threat has already decayed above, so it keeps falling on ticks that skip the scan or run
    // without the field.
    if (!focused || minecraft.f_91074_.f_19797_ % 3 != 0) {
      return;
    }
    // Starting nearest at 30 counts only passes predicted within 30 ticks. Each accepted pass must
    // be sooner than the previous one, so threat ends up reflecting the soonest pass.
    double nearest = 30.0;
    int checked = 0;
    for (final Projectile projectile : minecraft.f_91073_.m_45976_(
        Projectile.class, minecraft.f_91074_.m_20191_().m_82400_(25.0))) {
      // Skipped are projectiles whose motionRate is 1 or more, near-still ones with squared speed
      // under 1e-4, and those failing the m_142582_ visibility check. The speed filter also keeps
      // the division below from using a zero length.
      if (PerceptionField.motionRate(projectile) >= 1.0 || projectile.m_20184_().m_82556_() < 1.0e-4
          || !minecraft.f_91074_.m_142582_(projectile)) {
        continue;
      }
      // Only qualifying projectiles are counted, so at most 32 get particles and tests. The 33rd
      // ends the scan.
      if (++checked > 32) {
        break;
      }
      minecraft.f_91073_.m_7106_(new DustParticleOptions(new Vector3f(0.3f, 0.85f, 1.0f), 0.55f),
          projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_(), 0.0, 0.0, 0.0);
      final Vec3 velocity = projectile.m_20184_();
      final Vec3 toPlayer = minecraft.f_91074_.m_20191_().m_82399_()
          .m_82546_(projectile.m_20182_());
      // Ticks until the projectile is closest to the player's centre.
      final double along = toPlayer.m_82526_(velocity) / velocity.m_82556_();
      // along is dot(toPlayer, v) / |v|². For example, a projectile 10 blocks out moving 0.5
      // blocks per tick straight at the player gives 10 × 0.5 / 0.25 = 20 ticks, so threat = 1 −
      // 20/40 = 0.5. A value of zero or less means it is moving away.
      if (along > 0.0 && along < nearest) {
        // This is the squared distance from the player's centre to the projectile's predicted
        // closest point. It is compared with 1.5², so only passes within 1.5 blocks count.
        final double perpendicular = toPlayer
            .m_82546_(velocity.m_82490_(along)).m_82556_();
        if (perpendicular < 1.5 * 1.5) {
          nearest = along;
          threat = (float) (1.0 - along / 40.0);
          // Measured from the player's position rather than the box centre used for the
          // prediction.
          threatDirection = projectile.m_20182_().m_82546_(minecraft.f_91074_.m_20182_());
        }
      }
    }
  }

  @SubscribeEvent
  public static void overlay(final RenderGuiEvent.Pre event) {
    final Minecraft minecraft = Minecraft.m_91087_();
    // Drawing is skipped once focus is below 0.01, when the f_92062_ option is set, or without a
    // player.
    if (focus < 0.01 || minecraft.f_91066_.f_92062_ || minecraft.f_91074_ == null) {
      return;
    }
    final int screenWidth = minecraft.m_91268_().m_85445_();
    final int screenHeight = minecraft.m_91268_().m_85446_();
    // The effective strength is the displayed focus scaled by the HUD setting.
    final float strength = focus * (float) AbilityHudSettings.load().perceptionStrength;
    if (strength <= 0.0f) {
      return;
    }
    // The alpha byte is stripped so that each computed alpha can be ORed into the top 8 bits.
    final int baseColor = focusColor.getRGB() & 0xFFFFFF;

    // A full-screen wash reaches alpha 30 at strength 1.
    final int washAlpha = (int) (30.0f * strength);
    event.getGuiGraphics().m_280509_(0, 0, screenWidth, screenHeight,
        (washAlpha << 24) | baseColor);

    // Band thickness is a fifth of the height, kept within 16..42 pixels. A height of 480 gives
    // 96, which is capped to 42; a height of 100 gives 20.
    final int depth = Math.max(16, Math.min(42, screenHeight / 5));
    for (int i = 0; i < depth; i++) {
      // Ring i has alpha 60·strength·(1 − i/depth)². For example, at depth 42 the outer ring gets
      // 60·strength and the ring at i = 21 gets 15·strength.
      final float fade = 1.0f - (float) i / depth;
      final int alpha = (int) (60.0f * strength * fade * fade);
      final int color = (alpha << 24) | baseColor;
      // Top and bottom strips span the full ring width. The side strips start at i+1 and end at
      // height−i−1 so that corner pixels are not covered twice.
      event.getGuiGraphics().m_280509_(i, i, screenWidth - i, i + 1, color);
      event.getGuiGraphics().m_280509_(i, screenHeight - i - 1, screenWidth - i, screenHeight - i,
          color);
      event.getGuiGraphics().m_280509_(i, i + 1, i + 1, screenHeight - i - 1, color);
      event.getGuiGraphics().m_280509_(screenWidth - i - 1, i + 1, screenWidth - i,
          screenHeight - i - 1, color);
    }

    // Bright corner lines.
    final int tickColor = (int) (95.0f * strength) << 24
        | (focusColor.brighter().getRGB() & 0xFFFFFF);
    final int inset = 8;
    // Each corner line is 1 pixel thick, 8 pixels in from the edges, and at most 40 pixels or a
    // ninth of the screen width long.
    final int length = Math.min(40, screenWidth / 9);
    event.getGuiGraphics().m_280509_(inset, inset, inset + length, inset + 1, tickColor);
    event.getGuiGraphics().m_280509_(screenWidth - inset - length, inset, screenWidth - inset,
        inset + 1, tickColor);
    event.getGuiGraphics().m_280509_(inset, screenHeight - inset - 1, inset + length,
        screenHeight - inset, tickColor);
    event.getGuiGraphics().m_280509_(screenWidth - inset - length, screenHeight - inset - 1,
        screenWidth - inset, screenHeight - inset, tickColor);

    // Unlike the fading vignette, the marker needs the field to be active right now, as well as a
    // threat above 0.08.
    if (threat > 0.08 && PerceptionField.active(minecraft.f_91074_)) {
      // atan2(-x, z) gives the threat's bearing in the same angular sense as the yaw m_146908_. A
      // projectile straight ahead gives theta 0, which puts the marker at the top centre, 18
      // pixels from the edge. One behind puts it at the bottom.
      final double theta = Math.atan2(-threatDirection.f_82479_, threatDirection.f_82481_)
          - Math.toRadians(minecraft.f_91074_.m_146908_());
      final int markerX = screenWidth / 2 + (int) (Math.sin(theta) * (screenWidth / 2 - 18));
      final int markerY = screenHeight / 2 - (int) (Math.cos(theta) * (screenHeight / 2 - 18));
      // A fixed orange-white colour with alpha 190·threat·strength, drawn as a 6×6 square under a
      // 12-pixel cross.
      final int markerAlpha = (int) (190.0f * threat * strength) << 24 | 0xFFD38A;
      event.getGuiGraphics().m_280509_(markerX - 3, markerY - 3, markerX + 3, markerY + 3,
          markerAlpha);
      event.getGuiGraphics().m_280509_(markerX - 6, markerY, markerX + 6, markerY + 1,
          markerAlpha);
      event.getGuiGraphics().m_280509_(markerX, markerY - 6, markerX + 1, markerY + 6,
          markerAlpha);
    }
  }

  @SubscribeEvent
  public static void sound(final PlaySoundEvent event) {
    final Minecraft minecraft = Minecraft.m_91087_();
    if (minecraft.f_91074_ == null || !PerceptionField.active(minecraft.f_91074_)) {
      return;
    }
    final SoundInstance sound = event.getSound();
    // Only SimpleSoundInstance sounds are replaced, and those reporting true from m_7796_ or
    // m_7775_ are left as they are.
    if (!(sound instanceof SimpleSoundInstance) || sound.m_7796_() || sound.m_7775_()) {
      return;
    }
    // Only hostile, neutral and block sounds within 25 blocks are made quieter and lower.
    final SoundSource source = sound.m_8070_();
    if (source != SoundSource.HOSTILE && source != SoundSource.NEUTRAL
        && source != SoundSource.BLOCKS) {
      return;
    }
    final double distanceSq = minecraft.f_91074_.m_20275_(sound.m_7772_(), sound.m_7780_(),
        sound.m_7778_());
    // The distance is compared squared, so the 25-block radius needs no square root.
    if (distanceSq > 25.0 * 25.0) {
      return;
    }
    // Pitch falls as charge rises. Charge 0 gives 0.75 and charge 1 gives 0.6.
    final float pitchScale = (float) (0.75 - 0.15 * PerceptionField.charge(minecraft.f_91074_));
    event.setSound(new PerceptionSoundInstance(sound, 0.85f, pitchScale));
  }
}
