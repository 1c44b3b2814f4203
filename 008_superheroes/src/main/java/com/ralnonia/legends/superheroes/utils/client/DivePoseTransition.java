/*
 * Blends a player model's six parts from a captured pose into a dive pose that is tilted by the
 * look yaw, the dive pitch and the capability's dive roll. Snapshots are kept per player in a
 * WeakHashMap, so an entry does not by itself keep its player object alive. The blend clock starts
 * at the first apply after a capture, and its progress comes from
 * SwingPoseDynamics.diveHandoffBlend over the ticks elapsed since then. hold reapplies a snapshot
 * without starting or advancing that clock, and both hold and apply finish by copying the parts
 * onto their overlay parts.
 */
package com.ralnonia.legends.superheroes.utils.client;

import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Dive body-pose continuity. {@link #capture} snapshots the current part
 * poses; the following {@link #apply} calls lerp from that snapshot into the
 * pure dive pose and drop the snapshot once the blend completes. Without a
 * snapshot the dive pose is applied directly.
 */
public final class DivePoseTransition {

    private static final class Snapshot {
        final PartPose[] parts;
        /**
         * Stays NaN until the first apply after capture sets it to that frame's absolute tick.
         */
        float handoffTime = Float.NaN;

        Snapshot(final PartPose[] parts) {
            this.parts = parts;
        }
    }

    private static final Map<Player, Snapshot> ENTRIES = new WeakHashMap<>();

    /**
     * Fixed order of six parts. Snapshot arrays are indexed by position in this array, so capture,
     * hold and apply must all use the same order.
     */
    private static ModelPart[] parts(final PlayerModel<?> model) {
        return new ModelPart[]{
                model.f_102810_,
                model.f_102808_,
                model.f_102811_,
                model.f_102812_,
                model.f_102813_,
                model.f_102814_
        };
    }

    /**
     * Drops any snapshot, so the next apply poses the pure dive directly.
     */
    public static void clear(final Player player) {
        ENTRIES.remove(player);
    }

    /** Snapshots the model exactly as it is posed right now. */
    public static void capture(final Player player, final PlayerModel<?> model) {
        final ModelPart[] parts = parts(model);
        final PartPose[] poses = new PartPose[parts.length];
        for (int i = 0; i < parts.length; i++) {
            poses[i] = parts[i].m_171308_();
        }
        ENTRIES.put(player, new Snapshot(poses));
    }

    /**
     * Restores the snapshotted poses onto the model without advancing the
     * blend. Returns false when no snapshot exists for the player.
     */
    public static boolean hold(final Player player, final PlayerModel<?> model) {
        final Snapshot entry = ENTRIES.get(player);
        if (entry == null) {
            return false;
        }
        final ModelPart[] parts = parts(model);
        for (int i = 0; i < parts.length; i++) {
            parts[i].m_171322_(entry.parts[i]);
        }
        copyWear(model);
        return true;
    }

    public static void apply(
            final Player player,
            final PlayerModel<?> model,
            final float partialTick,
            final float diveMaxPitch
    ) {
        // Body and look yaw are interpolated between the previous and current tick by partialTick.
        final float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
        final float lookYaw = Mth.m_14189_(partialTick, player.f_19859_, player.m_146908_());

        // vanilla is the model's base orientation: the body yaw turn followed by the half-turn
        // about X. Conjugating it around worldTilt expresses the world-space tilt in the model's
        // local frame.
        final Quaternionf vanilla = new Quaternionf()
                .rotationY(-bodyYaw * 0.017453292F)
                .rotateX((float) Math.PI);
        final Quaternionf worldTilt =
                SwingPoseDynamics.rootRotation(lookYaw, 0.0F, diveMaxPitch, 0.0F);
        final Quaternionf localTilt = new Quaternionf(vanilla)
                .conjugate()
                .mul(worldTilt)
                .mul(vanilla);

        // Dive roll in degrees, or 0 when the player has no web swing capability; it is turned
        // about the local Y axis.
        final float roll = player.getCapability(WebSwingProvider.CAPABILITY)
                .map(iws -> iws.getDiveRoll(partialTick))
                .orElse(0.0F);
        localTilt.rotateY(roll * 0.017453292F);

        final ModelPart[] parts = parts(model);
        final Snapshot entry = ENTRIES.get(player);
        // For example, with a tick count of 100 and partialTick 0.25 the value is 100.25; a frame
        // at 101.0 then gives 0.75 ticks elapsed.
        final float absoluteTick = player.f_19797_ + partialTick;
        if (entry != null && Float.isNaN(entry.handoffTime)) {
            // Start the blend ramp on the first apply after the capture.
            entry.handoffTime = absoluteTick;
        }
        // Without a snapshot the blend is 1, which yields the pure dive pose.
        final float blend = entry == null
                ? 1.0F
                : SwingPoseDynamics.diveHandoffBlend(absoluteTick - entry.handoffTime);

        for (int partIndex = 0; partIndex < parts.length; partIndex++) {
            final ModelPart part = parts[partIndex];
            // Rotate the part's position around a pivot 9.6 units down.
            final Vector3f target = localTilt.transform(new Vector3f(
                    part.f_104200_,
                    part.f_104201_ - 9.6F,
                    part.f_104202_
            )).add(0.0F, 9.6F, 0.0F);
            // Combines the tilt with the part's own angles in Z, Y, X order and converts the
            // result back to angles.
            final Vector3f targetRotation = SwingPoseDynamics.rotationAngles(
                    new Quaternionf(localTilt).rotateZYX(part.f_104205_, part.f_104204_, part.f_104203_)
            );

            Vector3f position = target;
            Vector3f rotation = targetRotation;
            // Position is lerped linearly, while rotation goes through blendRotation.
            if (entry != null) {
                final PartPose from = entry.parts[partIndex];
                position = new Vector3f(from.f_171405_, from.f_171406_, from.f_171407_).lerp(target, blend);
                rotation = SwingPoseDynamics.blendRotation(
                        new Vector3f(from.f_171408_, from.f_171409_, from.f_171410_),
                        targetRotation,
                        blend
                );
            }
            part.m_104227_(position.x, position.y, position.z);
            part.f_104203_ = rotation.x;
            part.f_104204_ = rotation.y;
            part.f_104205_ = rotation.z;
        }
        // The snapshot is removed only after a frame drawn at full blend, so that frame lands
        // exactly on the dive pose.
        if (blend >= 1.0F) {
            ENTRIES.remove(player);
        }
        copyWear(model);
    }

    /**
     * Copies each of the six parts onto its paired overlay field, so that the overlays follow
     * whatever hold or apply set.
     */
    private static void copyWear(final PlayerModel<?> model) {
        model.f_102809_.m_104315_(model.f_102808_);
        model.f_103378_.m_104315_(model.f_102810_);
        model.f_103375_.m_104315_(model.f_102811_);
        model.f_103374_.m_104315_(model.f_102812_);
        model.f_103377_.m_104315_(model.f_102813_);
        model.f_103376_.m_104315_(model.f_102814_);
    }
}
