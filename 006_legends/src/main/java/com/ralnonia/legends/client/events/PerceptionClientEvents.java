package com.ralnonia.legends.client.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.AbilityHudSettings;
import com.ralnonia.legends.client.sounds.PerceptionSoundInstance;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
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
 * Client-side Heightened Perception effects:
 * <ul>
 *   <li>a blue vignette around the screen edges while perception is active;</li>
 *   <li>particles on visible incoming projectiles and a pip pointing toward the nearest one
 *       on a course to hit the player;</li>
 *   <li>nearby hostile, neutral and block sounds replayed quieter and at a lower pitch.</li>
 * </ul>
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class PerceptionClientEvents {

    /** Vignette strength 0-1, eased toward the active state each tick. */
    private static float focus;
    /** Decaying incoming-projectile threat 0-1 and its world-space source direction. */
    private static float threat;
    /**
     * Points from the player to the projectile and is not normalised; only its angle is read by
     * the HUD.
     */
    private static Vec3 threatDirection = Vec3.f_82478_;

    private PerceptionClientEvents() {
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // Without a player or level everything resets, so a new session starts with no vignette or
        // pip.
        if (player == null || mc.f_91073_ == null) {
            focus = 0.0F;
            threat = 0.0F;
            threatDirection = Vec3.f_82478_;
            return;
        }
        boolean paused = mc.m_91104_();
        if (paused) {
            // No easing or decay while the game is paused.
            return;
        }
        // Focus eases toward the active state; for the modern ability it fades out over the
        // last 25 ticks of its duration.
        boolean modernPerception = PerceptionField.active(player);
        boolean perceptionActive = modernPerception
                || EntityHelper.checkAbilityActive(player, (LegendsAssignableAbility) LegendsAbilities.HEIGHTENED_PERCEPTION_CLASSIC.get());
        float base = perceptionActive ? 1.0F : 0.0F;
        if (modernPerception) {
            LegendsAssignableAbility hp = (LegendsAssignableAbility) LegendsAbilities.HEIGHTENED_PERCEPTION.get();
            // Fade example: with 10 ticks left, base is 10 / 25 = 0.4. A negative count clamps to
            // 0.
            int ticksLeft = hp.getMaxTicks(player) - hp.getCurrentTick(player);
            base *= Math.min(1.0F, Math.max(0.0F, (float) ticksLeft / 25.0F));
        }
        // Moves 20% of the remaining gap each tick. From 0 toward 1 that gives 0.2, then 0.36,
        // then 0.49.
        focus += (base - focus) * 0.2F;

        // Threat pip: nearest incoming projectile in line of sight that will pass close to the player.
        threat *= 0.8F;
        // Scans every third tick, over the player's box grown by 16 blocks.
        if (modernPerception && player.f_19797_ % 3 == 0) {
            int threatScans = 0;
            // ahead is measured in motion steps until closest approach. Only approaches within 30
            // steps count, and each match lowers the limit so the soonest one wins.
            double nearest = 30.0D;
            for (Projectile projectile : mc.f_91073_.m_45976_(Projectile.class,
                    player.m_20191_().m_82400_(16.0D))) {
                if (PerceptionField.motionRate(projectile) >= 1.0D) {
                    continue;
                }
                Vec3 motion = projectile.m_20184_();
                // Near-zero motion is skipped, which also keeps the division by its squared length
                // below away from tiny values.
                if (motion.m_82556_() < 1.0E-4D || !player.m_142582_(projectile)) {
                    continue;
                }
                // At most 32 projectiles are handled per scan.
                if (++threatScans > 32) {
                    break;
                }
                mc.f_91073_.m_7106_(new DustParticleOptions(new Vector3f(0.30F, 0.85F, 1.0F), 0.55F),
                        projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_(), 0.0D, 0.0D, 0.0D);
                Vec3 toPlayer = player.m_20191_().m_82399_().m_82546_(projectile.m_20182_());
                // Projects the offset onto the motion: closest approach happens ahead steps along
                // a straight path.
                double ahead = toPlayer.m_82526_(motion) / motion.m_82556_();
                if (ahead > 0.0D && ahead < nearest) {
                    Vec3 closestPoint = motion.m_82490_(ahead);
                    // The miss distance must be under 1.5 blocks; squared lengths avoid a square
                    // root.
                    if (toPlayer.m_82546_(closestPoint).m_82556_() < 1.5D * 1.5D) {
                        nearest = ahead;
                        // Since ahead is below 30, threat is always above 0.25. For example, ahead
                        // 10 gives 0.75.
                        threat = (float) (1.0D - ahead / 40.0D);
                        threatDirection = projectile.m_20182_().m_82546_(player.m_20182_());
                    }
                }
            }
        }
    }

    // ---- hud ------------------------------------------------------------------------------

    @SubscribeEvent
    public static void overlay(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        // Skips drawing once focus has eased below 0.01.
        if (focus < 0.01 || mc.f_91066_.f_92062_ || mc.f_91074_ == null) {
            return;
        }
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();
        float strength = focus * (float) com.ralnonia.legends.client.gui.AbilityHudSettings.load().perceptionStrength;

        // Frame of nested one-pixel rings, strongest at the screen edge and fading inward.
        int depth = Math.max(16, Math.min(42, height / 5));
        for (int i = 0; i < depth; i++) {
            float t = 1.0F - (float) i / depth;
            // Alpha falls quadratically inward: 0x4C times strength at the edge, a quarter of that
            // halfway in.
            int frameColor = (int) (0x4C * strength * t * t) << 24 | 0x427DAD;
            event.getGuiGraphics().m_280509_(i, i, width - i, i + 1, frameColor);
            event.getGuiGraphics().m_280509_(i, height - i - 1, width - i, height - i, frameColor);
            // The side strips span i + 1 to height - i - 1 so they don't overlap the top and
            // bottom rows.
            event.getGuiGraphics().m_280509_(i, i + 1, i + 1, height - i - 1, frameColor);
            event.getGuiGraphics().m_280509_(width - i - 1, i + 1, width - i, height - i - 1, frameColor);
        }
        int glint = (int) (0x5F * strength) << 24 | 0x91E5F1;
        int inset = 8;
        // Corner glints are one pixel thick and min(40, width / 9) long, inset 8 pixels.
        int len = Math.min(40, width / 9);
        event.getGuiGraphics().m_280509_(inset, inset, inset + len, inset + 1, glint);
        event.getGuiGraphics().m_280509_(width - inset - len, inset, width - inset, inset + 1, glint);
        event.getGuiGraphics().m_280509_(inset, height - inset - 1, inset + len, height - inset, glint);
        event.getGuiGraphics().m_280509_(width - inset - len, height - inset - 1, width - inset, height - inset, glint);

        // The pip needs the modern ability still active as well as a threat above 0.08.
        if (threat > 0.08 && PerceptionField.active(mc.f_91074_)) {
            // m_146908_ is in degrees, hence toRadians. A bearing of 0 puts the pip at top centre.
            double bearing = Math.atan2(-threatDirection.f_82479_, threatDirection.f_82481_)
                    - Math.toRadians(mc.f_91074_.m_146908_());
            // The pip moves on an ellipse inset 18 pixels from the screen edges.
            int cx = width / 2 + (int) (Math.sin(bearing) * (width / 2 - 18));
            int cy = height / 2 - (int) (Math.cos(bearing) * (height / 2 - 18));
            int color = (int) (0xBE * threat * strength) << 24 | 0xFFD38A;
            event.getGuiGraphics().m_280509_(cx - 3, cy - 3, cx + 3, cy + 3, color);
            event.getGuiGraphics().m_280509_(cx - 6, cy, cx + 6, cy + 1, color);
            event.getGuiGraphics().m_280509_(cx, cy - 6, cx + 1, cy + 6, color);
        }
    }

    // ---- sound -----------------------------------------------------------------------------

    /**
     * While perception is active, nearby hostile, neutral and block sounds within 16 blocks are
     * replaced by a quieter, lower-pitched version.
     */
    @SubscribeEvent
    public static void sound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || !PerceptionField.active(player)) {
            return;
        }
        SoundInstance sound = event.getSound();
        if (!(sound instanceof SimpleSoundInstance) || sound.m_7796_() || sound.m_7775_()) {
            return;
        }
        if (sound.m_8070_() != net.minecraft.sounds.SoundSource.HOSTILE
                && sound.m_8070_() != net.minecraft.sounds.SoundSource.NEUTRAL
                && sound.m_8070_() != net.minecraft.sounds.SoundSource.BLOCKS) {
            return;
        }
        // Compares squared distance: 16 blocks is 256.
        if (player.m_20275_(sound.m_7772_(), sound.m_7780_(), sound.m_7778_()) > 16.0D * 16.0D) {
            return;
        }
        // Pitch drops further as the perception charge rises.
        double mindTaut = PerceptionField.charge(player);
        // Charge 0 gives pitch 0.75 and charge 1 gives 0.60. Volume is always 0.85.
        float pitch = (float) (0.75D - 0.15D * mindTaut);
        event.setSound(new PerceptionSoundInstance(sound, 0.85F, pitch));
    }
}
