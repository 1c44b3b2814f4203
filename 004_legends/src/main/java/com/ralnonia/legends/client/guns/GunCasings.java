/*
 * Simulates and draws spent shell casings on the client. eject spawns a casing beside the player,
 * the end-of-tick handler moves each casing under drag and gravity until a block trace stops it,
 * and the after-particles render handler draws each one as a small tinted box. All three share the
 * static casing list and the level it was filled in. When the client level changes, eject and tick
 * both empty the list, so casings never carry over to another world.
 */
package com.ralnonia.legends.client.guns;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class GunCasings {

    /**
     * Kept oldest first: eject drops index 0 once 96 are held, so the list never exceeds 96
     * entries.
     */
    private static final List<Casing> CASINGS = new ArrayList<>();
    /**
     * Compared by identity with the current client level to detect a world change.
     */
    private static ClientLevel level;

    private GunCasings() {
    }

    public static void eject(Player player, boolean right) {
        if (level != Minecraft.m_91087_().f_91073_) {
            CASINGS.clear();
            level = Minecraft.m_91087_().f_91073_;
        }
        // A horizontal unit vector at right angles to the player's yaw, negated for the left side;
        // it sets both the spawn offset and the sideways throw.
        Vec3 side = Vec3.m_82498_(0.0F, player.m_146908_() + 90.0F).m_82490_(right ? 1.0 : -1.0);
        // Starts 0.42 blocks ahead of the eye point, 0.24 to the side and 0.18 down.
        Vec3 position = player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.42))
                .m_82549_(side.m_82490_(0.24)).m_82520_(0.0, -0.18, 0.0);
        // Sideways speed is 0.12 to 0.16 from a random fraction, plus 0.12 upward and 40% of the
        // player's own motion so casings keep pace with a moving shooter.
        Vec3 velocity = side.m_82490_(0.12 + player.m_217043_().m_188500_() * 0.04)
                .m_82520_(0.0, 0.12, 0.0).m_82549_(player.m_20184_().m_82490_(0.4));
        if (CASINGS.size() >= 96) {
            CASINGS.remove(0);
        }
        CASINGS.add(new Casing(position, velocity));
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        if (level != mc.f_91073_) {
            CASINGS.clear();
            level = mc.f_91073_;
        }
        // Nothing ages or moves without a level or player, or while paused. Otherwise each casing
        // loses a tick of life first and is removed on reaching zero, so a new casing lasts 24
        // ticks.
        if (level != null && mc.f_91074_ != null && !mc.m_91104_()) {
            CASINGS.removeIf(c -> --c.life <= 0);
        } else {
            return;
        }
        for (Casing casing : CASINGS) {
            // Saved before moving so render can interpolate; grounded casings still get it, so
            // their interpolation collapses to one fixed point.
            casing.previous = casing.position;
            if (casing.grounded) {
                continue;
            }
            Vec3 next = casing.position.m_82549_(casing.velocity);
            // Traces the whole step against block collision shapes, ignoring fluids, so a fast
            // casing cannot skip through a thin block.
            BlockHitResult hit = level.m_45547_(new ClipContext(casing.position, next,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mc.f_91074_));
            if (hit.m_6662_() != HitResult.Type.MISS) {
                // Rests the casing 0.015 out from the hit face, then freezes it for the rest of
                // its life.
                casing.position = hit.m_82450_()
                        .m_82549_(Vec3.m_82528_(hit.m_82434_().m_122436_()).m_82490_(0.015));
                casing.grounded = true;
            } else {
                casing.position = next;
                // 3% drag and 0.025 gravity per tick; e.g. an upward speed of 0.12 becomes 0.12 *
                // 0.97 - 0.025 = 0.0914.
                casing.velocity = casing.velocity.m_82490_(0.97).m_82520_(0.0, -0.025, 0.0);
            }
        }
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || CASINGS.isEmpty()) {
            return;
        }
        var bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer out = bufferSource.m_6299_(RenderType.m_110502_());
        PoseStack pose = event.getPoseStack();
        Vec3 camera = event.getCamera().m_90583_();
        for (Casing casing : CASINGS) {
            // Interpolated position made relative to the camera, because the event's pose stack is
            // centred on it.
            Vec3 at = casing.previous.m_165921_(casing.position, event.getPartialTick()).m_82546_(camera);
            pose.m_85836_();
            pose.m_85837_(at.f_82479_, at.f_82480_, at.f_82481_);
            // Spin grows by 37 degrees per tick of age, smoothed by the partial tick; e.g. life 20
            // at partial 0.5 gives 4.5 * 37 = 166.5 degrees.
            pose.m_252781_(Axis.f_252436_.m_252977_((24 - casing.life + event.getPartialTick()) * 37.0F));
            // A grounded casing lies at a fixed 90 degrees; an airborne one tumbles by 23 degrees
            // per remaining tick.
            pose.m_252781_(Axis.f_252403_.m_252977_(casing.grounded ? 90.0F : casing.life * 23));
            Matrix4f matrix = pose.m_85850_().m_252922_();
            // Opaque until the last four ticks, then fading: life 2 gives alpha 0.5.
            float alpha = Math.min(1.0F, casing.life / 4.0F);
            float[][] p = {
                    {-0.012F, -0.03F, -0.012F}, {0.012F, -0.03F, -0.012F}, {0.012F, 0.03F, -0.012F}, {-0.012F, 0.03F, -0.012F},
                    {-0.012F, -0.03F, 0.012F}, {0.012F, -0.03F, 0.012F}, {0.012F, 0.03F, 0.012F}, {-0.012F, 0.03F, 0.012F}
            };
            int[][] faces = {
                    {0, 3, 2, 1}, {4, 5, 6, 7}, {0, 1, 5, 4},
                    {3, 7, 6, 2}, {0, 4, 7, 3}, {1, 2, 6, 5}
            };
            for (int[] face : faces) {
                for (int index : face) {
                    float[] v = p[index];
                    // Brass colour with the fading alpha; all casings share one batch, flushed
                    // once after the loop.
                    out.m_252986_(matrix, v[0], v[1], v[2]).m_85950_(0.78F, 0.57F, 0.19F, alpha).m_5752_();
                }
            }
            pose.m_85849_();
        }
        bufferSource.m_109912_(RenderType.m_110502_());
    }

    private static final class Casing {

        Vec3 position;
        Vec3 previous;
        Vec3 velocity;
        int life = 24;
        boolean grounded;

        Casing(Vec3 position, Vec3 velocity) {
            this.previous = this.position = position;
            this.velocity = velocity;
        }
    }
}
