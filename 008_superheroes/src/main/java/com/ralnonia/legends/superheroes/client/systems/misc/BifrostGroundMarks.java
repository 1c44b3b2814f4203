/*
 * Draws temporary scorch decals on the ground where BifrostProjectile entities appear, on the
 * client only. On each client tick the tick handler drops marks older than LIFE. It then opens a
 * mark for each projectile not already tracked, and `project` turns each mark into flat tiles
 * lying on the terrain. The render handler draws those tiles as fading textured quads after
 * particles. The static `MARKS` map is the only state shared by the handlers, and it is emptied
 * when a level passing the `m_5776_` check unloads.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.entities.projectiles.BifrostProjectile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class BifrostGroundMarks {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/effects/bifrost_scorch.png");

    /**
     * Lifetime in the same ticks as the level time read in tick. Marks reaching this age are
     * removed, and render fades them out over the last 80 ticks.
     */
    private static final int LIFE = 600;
    /**
     * New projectiles are ignored once 16 marks exist; nothing is evicted to make room.
     */
    private static final int MAX_MARKS = 16;
    /**
     * Half-width of the square footprint. For example, a center x of 10.3 covers 5.6 to 15.0,
     * which is block columns 5 through 15.
     */
    private static final double RADIUS = 4.7D;
    /**
     * Keyed by entity id so each projectile gets one mark; an id still present after its mark
     * expires would get a fresh mark.
     */
    private static final Map<Integer, Mark> MARKS = new HashMap<>();

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (event.phase != TickEvent.Phase.END || mc.f_91073_ == null || mc.m_91104_()) {
            return;
        }
        long time = mc.f_91073_.m_46467_();
        // Expiry runs before creation so slots freed this tick can be reused at once.
        MARKS.values().removeIf(mark -> time - mark.born >= LIFE);
        for (Entity entity : mc.f_91073_.m_104735_()) {
            // 16384 is 128 squared and is compared with a squared distance to the camera, limiting
            // marks to projectiles within 128 blocks.
            if (entity instanceof BifrostProjectile && entity.m_20238_(mc.f_91063_.m_109153_().m_90583_()) <= 16384.0D
                    && !MARKS.containsKey(entity.m_19879_()) && MARKS.size() < MAX_MARKS) {
                Mark mark = new Mark(entity.m_20182_(), time);
                MARKS.put(entity.m_19879_(), mark);
                project(mc.f_91073_, mark);
            }
        }
        // Re-project frequently while the mark is fresh, then only occasionally.
        for (Mark mark : MARKS.values()) {
            long age = time - mark.born;
            // Ages 4, 8, ..., 24 re-project, then only multiples of 40. Age 0 is skipped because
            // the mark was already projected when created.
            if (age > 0L && (age < 25L ? age % 4L == 0L : age % 40L == 0L)) {
                project(mc.f_91073_, mark);
            }
        }
    }

    private static void project(ClientLevel level, Mark mark) {
        mark.tiles.clear();
        for (int x = Mth.m_14107_(mark.center.f_82479_ - RADIUS); x <= Mth.m_14107_(mark.center.f_82479_ + RADIUS); x++) {
            for (int z = Mth.m_14107_(mark.center.f_82481_ - RADIUS); z <= Mth.m_14107_(mark.center.f_82481_ + RADIUS); z++) {
                // Clips each block column to the square, so edge tiles are partial. With center x
                // 10.3, column 5 yields x0 5.6 and x1 6.0.
                double x0 = Math.max((double) x, mark.center.f_82479_ - RADIUS);
                double x1 = Math.min((double) x + 1.0D, mark.center.f_82479_ + RADIUS);
                double z0 = Math.max((double) z, mark.center.f_82481_ - RADIUS);
                double z1 = Math.min((double) z + 1.0D, mark.center.f_82481_ + RADIUS);
                // Skips slices with no area and columns failing the level's `m_46805_` check at
                // the mark's height.
                if (x1 <= x0 || z1 <= z0 || !level.m_46805_(BlockPos.m_274561_(x, mark.center.f_82480_, z))) {
                    continue;
                }
                // Casts from the middle of the clipped slice, starting one block above the mark
                // and going 12 blocks down, so only surfaces in that band are found.
                Vec3 start = new Vec3((x0 + x1) * 0.5D, mark.center.f_82480_ + 1.0D, (z0 + z1) * 0.5D);
                BlockHitResult hit = level.m_45547_(new ClipContext(start, start.m_82520_(0.0D, -12.0D, 0.0D),
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null));
                // Only hits on an upward face become tiles. The 0.008 lift keeps the quad just
                // above the block top so it does not fight with it.
                if (hit.m_6662_() == HitResult.Type.BLOCK && hit.m_82434_() == Direction.UP) {
                    mark.tiles.add(new Tile(x0, z0, x1, z1, hit.m_82450_().f_82480_ + 0.008D));
                }
            }
        }
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // Returning at every other stage makes the decals draw once per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || MARKS.isEmpty()) {
            return;
        }
        PoseStack pose = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        RenderType type = RenderType.m_110473_(TEXTURE);
        VertexConsumer out = buffers.m_6299_(type);
        Vec3 camera = event.getCamera().m_90583_();
        pose.m_85836_();
        // Offsets by the negative camera position so tile coordinates, stored in world space, can
        // be emitted directly.
        pose.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        for (Mark mark : MARKS.values()) {
            if (mark.center.m_82557_(camera) > 16384.0D) {
                continue;
            }
            float age = mc.f_91073_.m_46467_() - mark.born + event.getPartialTick();
            // Fades in over 3 ticks and out over the last 80, peaking at 0.88. At age 1.5 alpha is
            // 0.5*1*0.88=0.44; at age 560 it is 1*0.5*0.88=0.44.
            float alpha = Mth.m_14036_(age / 3.0F, 0.0F, 1.0F) * Mth.m_14036_((LIFE - age) / 80.0F, 0.0F, 1.0F) * 0.88F;
            for (Tile tile : mark.tiles) {
                // Emits the four tile corners in order around the rectangle to form one quad.
                point(pose.m_85850_().m_252922_(), out, mark, tile.x0, tile.y, tile.z0, alpha);
                point(pose.m_85850_().m_252922_(), out, mark, tile.x0, tile.y, tile.z1, alpha);
                point(pose.m_85850_().m_252922_(), out, mark, tile.x1, tile.y, tile.z1, alpha);
                point(pose.m_85850_().m_252922_(), out, mark, tile.x1, tile.y, tile.z0, alpha);
            }
        }
        pose.m_85849_();
        // Flushes this render type's batch immediately, before the frame moves on.
        buffers.m_109912_(type);
    }

    /**
     * UV maps the whole square footprint onto 0..1 (u is 0 at center−RADIUS and 1 at
     * center+RADIUS), so each partial tile samples only its own part of the texture.
     */
    private static void point(Matrix4f matrix, VertexConsumer out, Mark mark, double x, double y, double z, float alpha) {
        out.m_252986_(matrix, (float) x, (float) y, (float) z).m_85950_(1.0F, 1.0F, 1.0F, alpha)
                .m_7421_((float) ((x - mark.center.f_82479_ + RADIUS) / (RADIUS * 2.0D)),
                        (float) ((z - mark.center.f_82481_ + RADIUS) / (RADIUS * 2.0D)))
                .m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }

    @SubscribeEvent
    public static void unload(LevelEvent.Unload event) {
        if (event.getLevel().m_5776_()) {
            MARKS.clear();
        }
    }

    /**
     * Center and birth time are fixed at creation; tiles are cleared and rebuilt by each project
     * call.
     */
    private static final class Mark {
        final Vec3 center;
        final long born;
        final List<Tile> tiles = new ArrayList<>();

        Mark(Vec3 center, long born) {
            this.center = center;
            this.born = born;
        }
    }

    /**
     * World-space rectangle on the X/Z plane plus the lifted surface height it is drawn at.
     */
    private record Tile(double x0, double z0, double x1, double z1, double y) {
    }
}
