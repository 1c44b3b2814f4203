/*
 * Attaches Photon particle effects to the boots and hands of flying Iron Man suit wearers and
 * sentries on the client. captureOrigin runs at the start of a player render and stores the
 * inverse of the pose matrix along with the entity's f_19797_ count. render then uses that inverse
 * with the limb pose to find where each effect goes, and starts or updates persistent effects
 * stored under string keys for each entity. tick, which sentryTick also drives for sentries, stops
 * the effects once rendering has lapsed. All per-entity state lives in the weakly keyed FRAMES
 * map.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.gameobject.emitter.data.number.Constant;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.gui.EnergySystemGUI;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class IronManFlightEffectHandler {
    //region Effect Keys
    private static final String leftBootTrailKey = "iron_man_flight_left_boot_trail";
    /**
     * Each key names one persistent effect per entity in PhotonEffectHelper; stopAll stops all
     * seven, and updateEffects never keeps the fast-flight smoke running alongside the two boot
     * smokes.
     */
    private static final String rightBootTrailKey = "iron_man_flight_right_boot_trail";
    private static final String leftBootSmokeKey = "iron_man_flight_left_boot_smoke";
    private static final String rightBootSmokeKey = "iron_man_flight_right_boot_smoke";
    private static final String leftHandEnergyKey = "iron_man_flight_left_hand_energy";
    private static final String rightHandEnergyKey = "iron_man_flight_right_hand_energy";
    private static final String fastFlightSmokeKey = "iron_man_fast_flight_smoke";
    //endregion

    private static final Map<LivingEntity, Frame> FRAMES = new WeakHashMap<>();

    private IronManFlightEffectHandler() {}

    /**
     * Diagnostic previews and inventory renders draw a copy of the entity, so they skip capture
     * and effect updates and leave its frame untouched.
     */
    private static boolean preview(LivingEntity player) {
        return (player instanceof Player p && EnergySystemGUI.isSuitDiagnosticPreview(p))
                || InventoryEntityRenderContext.isRendering();
    }

    /**
     * Highest priority makes the stored origin the pose before lower-priority handlers run for
     * this render.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void captureOrigin(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        if (preview(player) || !shouldRender(player)) return;
        captureOrigin(player, event.getPoseStack());
    }

    /**
     * Creates the frame lazily and records the capture count, so render only combines this inverse
     * with a pose from the same count.
     */
    public static void captureOrigin(LivingEntity player, PoseStack poses) {
        if (!shouldRender(player)) return;
        Frame frame = FRAMES.computeIfAbsent(player, ignored -> new Frame());
        frame.originInverse.set(poses.m_85850_().m_252922_()).invert();
        frame.capturedTick = player.f_19797_;
    }

    public static void tick(LivingEntity player) {
        stop(player, "iron_man_flight_hand_energy");
        Frame frame = FRAMES.get(player);
        // A fresh frame has renderedTick -100, so it always fails here until rendered; otherwise a
        // frame rendered at 100 and checked at 104 gives 4 > 3 and stops everything. The frame is
        // only discarded when the entity no longer qualifies, so a short gap in rendering keeps
        // it.
        if (!shouldRender(player) || frame == null || player.f_19797_ - frame.renderedTick > 3) {
            stopAll(player);
            if (!shouldRender(player)) FRAMES.remove(player);
            return;
        }
        // When m_82557_ against the last position exceeds 64, all effects stop and are started
        // afresh at the next update.
        if (frame.lastPosition != null && player.m_20182_().m_82557_(frame.lastPosition) > 64) stopAll(player);
        frame.lastPosition = player.m_20182_();
    }

    public static void render(PoseStack poseStack, HumanoidModel<?> model, LivingEntity player, float partialTick) {
        if (preview(player)) return;
        // The suit comes from the sentry's own field or from the entity's LegendsCharacter;
        // without an IIronMan there is nothing to draw, so running effects are stopped.
        if (!shouldRender(player) || !((player instanceof IronManSentry sentry
                ? sentry.suit
                : EntityHelper.getCharacter(player, LegendsCharacter.class)) instanceof IIronMan ironMan)) {
            stopAll(player);
            return;
        }
        Frame frame = FRAMES.get(player);
        // Without a capture from this same count, the inverse would belong to another pose and put
        // the effects in the wrong place.
        if (frame == null || frame.capturedTick != player.f_19797_) return;

        // Inverse origin times the current limb-level pose maps model space into space relative to
        // the pose at render start.
        Matrix4f modelToEntity = new Matrix4f(frame.originInverse)
                .mul(poseStack.m_85850_().m_252922_());
        // Local points on each limb part in model units; the hand points differ only in the sign
        // of x (±0.0625).
        Attachment leftBoot = getAttachment(modelToEntity, model.f_102814_, 0, 0.753125f, 0);
        Attachment rightBoot = getAttachment(modelToEntity, model.f_102813_, 0, 0.753125f, 0);
        Attachment leftHand = getAttachment(modelToEntity, model.f_102812_, 0.0625f, 0.65625f, -0.128125f);
        Attachment rightHand = getAttachment(modelToEntity, model.f_102811_, -0.0625f, 0.65625f, -0.128125f);
        if (leftBoot == null || rightBoot == null || leftHand == null || rightHand == null) {
            stopAll(player);
            return;
        }
        if (frame.lastPosition != null && player.m_20182_().m_82557_(frame.lastPosition) > 64) stopAll(player);
        frame.lastPosition = player.m_20182_();
        // tick reads this value for its three-count timeout.
        frame.renderedTick = player.f_19797_;
        updateEffects(player, ironMan,
                new FlightAttachments(leftBoot, rightBoot, leftHand, rightHand));
    }

    private static void updateEffects(LivingEntity player, IIronMan ironMan, FlightAttachments attachments) {
        updateSingleEffect(player, leftBootTrailKey, ironMan.getBootTrailEffect(player), attachments.leftBoot());
        updateSingleEffect(player, rightBootTrailKey, ironMan.getBootTrailEffect(player), attachments.rightBoot());
        updateSingleEffect(player, leftHandEnergyKey, ironMan.getHandFlightEffect(player), attachments.leftHand());
        updateSingleEffect(player, rightHandEnergyKey, ironMan.getHandFlightEffect(player), attachments.rightHand());
        // A sentry reports fast flight itself; for others m_20142_ must be true, m_20096_ false,
        // and the capability's flight amount at the current partial tick above 0.7.
        boolean fastFlight = player instanceof IronManSentry sentry
                ? sentry.isFastFlight()
                : player.m_20142_() && !player.m_20096_() &&
                player.getCapability(LegendsPlayerProvider.CAPABILITY)
                        .map(c -> ((ILegendsPlayer) c).getFlightAmount(Minecraft.m_91087_().m_91296_()) > 0.7f)
                        .orElse(false);
        // Boosting needs a flight boost of at least 198, or above 100 while moving forward: boost
        // 150 moving forward gives true, boost 150 standing still gives false.
        boolean boosting = player instanceof IronManSentry sentry
                ? sentry.isFastFlight()
                : player.getCapability(LegendsPlayerProvider.CAPABILITY).map(c -> {
                    ILegendsPlayer legends = (ILegendsPlayer) c;
                    // The local player uses keyboard input; others use their synced motion.
                    boolean forward = player == Minecraft.m_91087_().f_91074_
                            ? player.f_20902_ > 0 : player.m_20184_().m_82526_(player.m_20154_()) > 0.01;
                    return legends.getFlightBoost() >= 198
                            || legends.getFlightBoost() > 100 && forward;
                }).orElse(false);
        // Fast flight replaces the two boot smokes with one central smoke, which only shows while
        // boosting.
        if (fastFlight) {
            stop(player, leftBootSmokeKey);
            stop(player, rightBootSmokeKey);
            if (!boosting) {
                stop(player, fastFlightSmokeKey);
                return;
            }
            // Sums the boot directions; if they nearly cancel (squared length at most 1.0E-6) the
            // left boot's direction is used instead.
            Vec3 direction = attachments.leftBoot().direction().m_82549_(attachments.rightBoot().direction());
            direction = direction.m_82556_() > 1.0E-6 ? direction.m_82541_() : attachments.leftBoot().direction();
            // The outlet sits at the midpoint between the boots, pushed 0.12 along the shared
            // direction, and the smoke faces the opposite way.
            Vec3 outlet = attachments.leftBoot().offset()
                    .m_82549_(attachments.rightBoot().offset()).m_82490_(0.5)
                    .m_82549_(direction.m_82490_(0.12));
            updateSingleEffect(player, fastFlightSmokeKey, ironMan.getFastFlightSmokeEffect(player),
                    new Attachment(outlet, direction.m_82490_(-1.0)));
        } else {
            stop(player, fastFlightSmokeKey);
            updateSingleEffect(player, leftBootSmokeKey, ironMan.getBootSmokeEffect(player), attachments.leftBoot());
            updateSingleEffect(player, rightBootSmokeKey, ironMan.getBootSmokeEffect(player), attachments.rightBoot());
        }
    }

    /**
     * Rotates the effect's +Y axis onto the attachment direction; a near-zero direction leaves the
     * identity rotation.
     */
    private static void updateSingleEffect(LivingEntity player, String key, ResourceLocation resource,
                                           Attachment attachment) {
        Vector3f direction = attachment.direction().m_252839_();
        Quaternionf rotation = new Quaternionf();
        if (direction.lengthSquared() > 1.0E-6f) {
            rotation.rotationTo(new Vector3f(0, 1, 0), direction.normalize());
        }
        var effect = PhotonEffectHelper.startPersistentEffect(player, key, resource, 0,
                attachment.offset().m_252839_(), rotation);
        // Each hand effect is set up once: its first particle emitter is centred with
        // no start speed and any further emitters are removed.
        if ((key.equals(leftHandEnergyKey) || key.equals(rightHandEnergyKey)) && effect != null) {
            // checkedPalms holds each hand effect instance once, so the emitter setup below runs
            // only on the first update of that instance.
            Frame frame = FRAMES.get(player);
            if (frame == null || frame.checkedPalms.contains(effect)) return;
            frame.checkedPalms.add(effect);
            // The emitter kept is the first ParticleEmitter in the iteration order of the
            // runtime's object map.
            boolean kept = false;
            for (var object : effect.getRuntime().getObjects().values()) {
                if (!(object instanceof ParticleEmitter emitter)) continue;
                if (kept) {
                    emitter.remove(true);
                } else {
                    kept = true;
                    emitter.transform().localPosition(new Vector3f());
                    emitter.config.setStartSpeed(new Constant(0));
                }
            }
        }
    }

    @SubscribeEvent
    public static void sentryTick(TickEvent.ClientTickEvent event) {
        // Runs once per client tick, at the END phase.
        if (event.phase != TickEvent.Phase.END) return;
        // Iterates over a copy because tick can remove entries from FRAMES during the loop.
        for (LivingEntity entity : new ArrayList<>(FRAMES.keySet())) {
            if (entity instanceof IronManSentry) tick(entity);
        }
    }

    private static boolean shouldRender(LivingEntity player) {
        // A sentry qualifies when m_6084_ and m_20068_ are true and m_20145_ and m_20096_ are
        // false; other entities also need the energy system, no active transformation ability, and
        // EntityHelper.isFlying.
        if (player instanceof IronManSentry sentry) return sentry.m_6084_() && !sentry.m_20145_()
                && sentry.m_20068_() && !sentry.m_20096_();
        return player.m_6084_() && !player.m_5833_() && !player.m_20145_()
                && player.m_21023_(SuperHeroesAbilities.ENERGY_SYSTEM.get())
                && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())
                && EntityHelper.isFlying(player);
    }

    /**
     * Starts a fresh PoseStack at modelToEntity and applies the part's own transform. It then maps
     * the local point and the part's +Y axis, and returns null for non-finite results, a point
     * more than 8 units out (squared length above 64, e.g. (0, 9, 0) gives 81), or a degenerate
     * direction.
     */
    private static Attachment getAttachment(Matrix4f modelToEntity, ModelPart part, float x, float y, float z) {
        PoseStack limb = new PoseStack();
        limb.m_85850_().m_252922_().set(modelToEntity);
        part.m_104299_(limb);
        Vector3f point = limb.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, z));
        Vector3f direction = limb.m_85850_().m_252922_().transformDirection(new Vector3f(0, 1, 0));
        if (!point.isFinite() || !direction.isFinite() || point.lengthSquared() > 64f
                || direction.lengthSquared() < 1.0E-8f) return null;
        direction.normalize();
        return new Attachment(new Vec3(point.x, point.y, point.z),
                new Vec3(direction.x, direction.y, direction.z));
    }

    private static void stopAll(LivingEntity player) {
        stop(player, leftBootTrailKey);
        stop(player, rightBootTrailKey);
        stop(player, leftBootSmokeKey);
        stop(player, rightBootSmokeKey);
        stop(player, leftHandEnergyKey);
        stop(player, rightHandEnergyKey);
        stop(player, fastFlightSmokeKey);
    }

    private static void stop(LivingEntity player, String key) {
        PhotonEffectHelper.stopEffect(player, key);
    }

    /**
     * offset is relative to the captured origin and direction is normalised by getAttachment.
     */
    private record Attachment(Vec3 offset, Vec3 direction) {}
    private record FlightAttachments(Attachment leftBoot, Attachment rightBoot,
                                     Attachment leftHand, Attachment rightHand) {}

    /**
     * capturedTick -1 and renderedTick -100 make a new frame fail both render's capture check and
     * tick's timeout until real values are written. checkedPalms is weakly keyed, so effect
     * instances no longer referenced elsewhere drop out.
     */
    private static final class Frame {
        final Matrix4f originInverse = new Matrix4f();
        int capturedTick = -1;
        int renderedTick = -100;
        Vec3 lastPosition;
        final Set<EntityEffect> checkedPalms =
                Collections.newSetFromMap(new WeakHashMap<>());
    }
}
