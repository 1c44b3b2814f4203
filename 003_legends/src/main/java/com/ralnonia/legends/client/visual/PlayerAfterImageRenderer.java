/*
 * Keeps short-lived, fading copies of player poses, grouped by entity id, and draws them each
 * frame. addSnapshot appends a timed entry to that id's list, tick counts every entry down once
 * and drops expired entries along with lists that become empty, and renderAll draws what remains
 * with its alpha scaled by the life left. clear empties the whole store at once. Entries are kept
 * only as positions, angles and colours; the player model is looked up again from the client level
 * at draw time, so an after-image needs its player to still be loaded.
 */
package com.ralnonia.legends.client.visual;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsClientUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class PlayerAfterImageRenderer {

    private static final Map<Integer, List<Snapshot>> SNAPSHOTS = new ConcurrentHashMap<>();

    private PlayerAfterImageRenderer() {
    }

    public static void addSnapshot(int entityId, double x, double y, double z,
                                   float yRot, float bodyRot, float red, float green, float blue,
                                   float alpha, int durationTicks) {
        // A duration of zero or below is raised to 1, which keeps the fade division in renderAll
        // from dividing by zero and gives such a snapshot one tick of life.
        SNAPSHOTS.computeIfAbsent(entityId, id -> new ArrayList<>())
                .add(new Snapshot(x, y, z, yRot, bodyRot, red, green, blue, alpha, Math.max(1, durationTicks)));
    }

    public static void tick() {
        Iterator<Map.Entry<Integer, List<Snapshot>>> mapIterator = SNAPSHOTS.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry<Integer, List<Snapshot>> entry = mapIterator.next();
            // The pre-decrement runs before the test, so a 3-tick snapshot survives two calls (2,
            // then 1) and is removed on the third, when it reaches 0.
            entry.getValue().removeIf(snapshot -> --snapshot.ticksRemaining <= 0);
            if (entry.getValue().isEmpty()) {
                mapIterator.remove();
            }
        }
    }

    public static void clear() {
        SNAPSHOTS.clear();
    }

    public static void renderAll(PoseStack poseStack, MultiBufferSource.BufferSource buffer, float partialTicks) {
        Minecraft minecraft = Minecraft.m_91087_();
        // With no client level there is nothing to look ids up in, so nothing is drawn.
        if (minecraft.f_91073_ == null) {
            return;
        }

        Vec3 cameraPosition = minecraft.f_91063_.m_109153_().m_90583_();
        EntityRenderDispatcher dispatcher = minecraft.m_91290_();

        for (Map.Entry<Integer, List<Snapshot>> entry : SNAPSHOTS.entrySet()) {
            Entity entity = minecraft.f_91073_.m_6815_(entry.getKey());
            // Ids that no longer resolve to a player are skipped but keep their snapshots until
            // tick expires them.
            if (!(entity instanceof AbstractClientPlayer player)) {
                continue;
            }

            EntityRenderer<? super AbstractClientPlayer> entityRenderer = dispatcher.m_114382_(player);
            if (!(entityRenderer instanceof PlayerRenderer renderer)) {
                continue;
            }

            for (Snapshot snapshot : entry.getValue()) {
                // Example: a 10-tick snapshot with 4 ticks left gets fade 0.4, so an alpha of 0.5
                // is drawn at 0.2.
                float fade = (float) snapshot.ticksRemaining / (float) snapshot.totalTicks;
                // Push and pop bracket each snapshot so its translation and rotation do not build
                // up on the next one.
                poseStack.m_85836_();
                // The stored position is made relative to the camera before drawing.
                poseStack.m_85837_(snapshot.x - cameraPosition.f_82479_, snapshot.y - cameraPosition.f_82480_, snapshot.z - cameraPosition.f_82481_);
                // Turns the model about the vertical axis by 180 minus the stored body angle.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - snapshot.bodyRot));
                LegendsClientUtil.renderPlayerAfterImage(renderer, player, poseStack, buffer, 15728880, snapshot.red, snapshot.green, snapshot.blue, snapshot.alpha * fade);
                poseStack.m_85849_();
            }
        }
    }

    private static final class Snapshot {
        private final double x;
        private final double y;
        private final double z;
        private final float yRot;
        private final float bodyRot;
        private final float red;
        private final float green;
        private final float blue;
        private final float alpha;
        private final int totalTicks;
        /**
         * This is the only mutable field; tick lowers it and renderAll reads it to compute the
         * fade.
         */
        private int ticksRemaining;

        private Snapshot(double x, double y, double z, float yRot, float bodyRot, float red, float green, float blue, float alpha, int totalTicks) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.yRot = yRot;
            this.bodyRot = bodyRot;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
            this.totalTicks = totalTicks;
            this.ticksRemaining = totalTicks;
        }
    }
}
