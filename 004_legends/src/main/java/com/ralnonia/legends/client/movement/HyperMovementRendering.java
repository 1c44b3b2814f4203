/*
 * Client-side effects for hyper movement, driven each client tick and each frame. tick runs at
 * tick end. It resets all state when the level changes and ages the streaks. For every player it
 * drives HyperMovementAnimations; with negative charge it records torso positions as streak
 * segments, and with positive charge it spawns dust. It then moves the shared fov factor toward a
 * target set by the local player's charge. fov applies that factor to each FOV computation. render
 * draws the stored streaks as ribbons after particles. hands hides the local player's hands while
 * asStreak holds.
 */
package com.ralnonia.legends.client.movement;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;
import com.ralnonia.legends.movement.HyperMovement;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class HyperMovementRendering {
    /**
     * Torso position from the previous tick, keyed by player UUID. Pairing it with the new
     * position forms one streak segment.
     */
    private static final Map<UUID, Vec3> LAST_POSITIONS = new HashMap<>();
    private static final List<Streak> STREAKS = new ArrayList<>();
    /**
     * FOV multiplier written by tick and read by fov; 1 leaves the FOV unchanged.
     */
    private static float fov = 1F;
    private static ClientLevel lastLevel;

    private HyperMovementRendering() {
    }

    public static boolean asStreak(Entity entity) {
        // Never true during inventory rendering or for non-players. Otherwise the player must be
        // dashing or hyper flying, and past either the 64 or the 16 threshold on the compared
        // motion values.
        if (InventoryEntityRenderContext.isRendering() || !(entity instanceof Player player)) return false;
        return (HyperMovement.dashing(player) || FlightAbility.hyperFlying(player))
                && (player.m_20184_().m_82556_() > 64 || player.m_20182_().m_82557_(player.m_20318_(0)) > 16);
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // The identity check also fires when the level becomes null, so no positions or streaks
        // survive from an earlier world.
        if (lastLevel != mc.f_91073_) {
            LAST_POSITIONS.clear();
            STREAKS.clear();
            fov = 1F;
            lastLevel = mc.f_91073_;
        }
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        // Each streak loses one life per tick and is dropped at zero. Starting from 8, a streak
        // lasts 8 ticks.
        STREAKS.removeIf(streak -> --streak.life <= 0);
        // Drops stored positions for players whose UUID lookup in the level returns null.
        LAST_POSITIONS.keySet().removeIf(id -> mc.f_91073_.m_46003_(id) == null);
        for (Player player : mc.f_91073_.m_6907_()) {
            HyperMovementAnimations.tick(player);
            int charge = player.getPersistentData().m_128451_("legends.hyper.charge");
            if (charge < 0) {
                Vec3 torso = player.m_20182_().m_82520_(0, player.m_20206_() * 0.55, 0);
                Vec3 previous = LAST_POSITIONS.put(player.m_20148_(), torso);
                // On a player's first streak tick, the start point falls back to a position the
                // player computes with argument 0, raised to the same 0.55-height torso point.
                if (previous == null) previous = player.m_20318_(0).m_82520_(0, player.m_20206_() * 0.55, 0);
                double distance = previous.m_82557_(torso);
                // Segments outside the 0.04 to 16384 range are skipped. The list is capped at 512
                // entries, so it cannot grow without bound.
                if (distance > 0.04 && distance < 16384 && STREAKS.size() < 512) {
                    STREAKS.add(new Streak(previous, torso, trailColor(player)));
                }
                continue;
            }
            // Outside the streak state the stored position is dropped, so the next streak starts
            // fresh instead of bridging from an old spot.
            LAST_POSITIONS.remove(player.m_20148_());
            // Dust spawns only for positive charge and within the 64 * 64 = 4096 threshold from
            // the local player.
            if (charge > 0 && player.m_20280_(mc.f_91074_) < 64D * 64D) {
                RandomSource random = player.m_217043_();
                Vec3 at = player.m_20182_().m_82520_(
                        random.m_188500_() - 0.5D,
                        0.4D + random.m_188500_(),
                        random.m_188500_() - 0.5D
                );
                Color color = trailColor(player);
                DustParticleOptions particle = new DustParticleOptions(new Vector3f(
                        color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F), 1F);
                mc.f_91073_.m_7106_(particle, at.f_82479_, at.f_82480_, at.f_82481_, 0, 0.03D, 0);
            }
        }

        int charge = mc.f_91074_.getPersistentData().m_128451_("legends.hyper.charge");
        // Negative charge targets 1.35, positive targets 0.92, and zero returns to 1.
        float target = charge < 0 ? 1.35F : charge > 0 ? 0.92F : 1F;
        fov = Mth.m_14179_(0.25F, fov, target);
    }

    @SubscribeEvent
    public static void fov(ComputeFovModifierEvent event) {
        event.setNewFovModifier(event.getNewFovModifier() * fov);
    }

    private static Color trailColor(Player player) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        // A player with no suit gets a fixed light blue.
        return suit == null ? new Color(90, 190, 255)
                : suit.getHyperTrailColor(player, player.getPersistentData().m_128471_("legends.flight.hyper"));
    }

    @SubscribeEvent
    public static void hands(RenderHandEvent event) {
        if (asStreak(Minecraft.m_91087_().f_91074_)) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || STREAKS.isEmpty()) return;
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110502_());
        Matrix4f pose = event.getPoseStack().m_85850_().m_252922_();
        Vec3 camera = event.getCamera().m_90583_();

        for (Streak streak : STREAKS) {
            // Fades over the last 8 ticks and is smoothed by partial tick. Life 4 at partial 0.5
            // gives 3.5 / 8 = 0.4375, held between 0 and 1.
            float alpha = Mth.m_14036_((streak.life - event.getPartialTick()) / 8F, 0F, 1F);
            // Endpoints are made relative to the camera before vertices are built.
            Vec3 from = streak.from.m_82546_(camera);
            Vec3 to = streak.to.m_82546_(camera);
            Vec3 along = to.m_82546_(from).m_82541_();
            Vec3 side = along.m_82537_(from.m_82549_(to).m_82490_(0.5D)).m_82541_();
            // A near-zero side vector would collapse the ribbons, so a fallback is built from the
            // up axis.
            if (side.m_82556_() < 0.01D) side = along.m_82537_(new Vec3(0, 1, 0)).m_82541_();
            Vec3 vertical = along.m_82537_(side).m_82541_();
            float r = streak.color.getRed() / 255F;
            float g = streak.color.getGreen() / 255F;
            float b = streak.color.getBlue() / 255F;
            // A wide tinted ribbon, a thin white core and a vertical tinted ribbon.
            ribbon(consumer, pose, from, to, side.m_82490_(0.32D), r, g, b, alpha * 0.35F);
            ribbon(consumer, pose, from, to, side.m_82490_(0.085D), 1F, 1F, 1F, alpha * 0.9F);
            ribbon(consumer, pose, from, to, vertical.m_82490_(0.16D), r, g, b, alpha * 0.4F);
        }
        buffers.m_109912_(RenderType.m_110502_());
    }

    /**
     * Emits four corners around the segment, shifted by the offset one way and the other, forming
     * a single quad.
     */
    private static void ribbon(VertexConsumer consumer, Matrix4f pose, Vec3 from, Vec3 to, Vec3 offset,
                               float r, float g, float b, float alpha) {
        vertex(consumer, pose, from.m_82546_(offset), r, g, b, alpha);
        vertex(consumer, pose, to.m_82546_(offset), r, g, b, alpha);
        vertex(consumer, pose, to.m_82549_(offset), r, g, b, alpha);
        vertex(consumer, pose, from.m_82549_(offset), r, g, b, alpha);
    }

    private static void vertex(VertexConsumer consumer, Matrix4f pose, Vec3 position, float r, float g, float b, float a) {
        consumer.m_252986_(pose, (float) position.f_82479_, (float) position.f_82480_, (float) position.f_82481_)
                .m_85950_(r, g, b, a)
                .m_5752_();
    }

    private static final class Streak {
        final Vec3 from, to;
        final Color color;
        /**
         * Counted down once per tick by tick. render also divides by 8 to fade the streak.
         */
        int life = 8;

        Streak(Vec3 from, Vec3 to, Color color) {
            this.from = from;
            this.to = to;
            this.color = color;
        }
    }
}
