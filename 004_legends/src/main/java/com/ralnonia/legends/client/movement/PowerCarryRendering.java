/*
 * Draws carried entities at the carrier's hand instead of through normal passenger rendering.
 * While a carrier renders, begin stores the inverse of the entity pose, and capture uses it to
 * turn the main-hand palm into a world position. captureHand separately records the local player's
 * first-person palm. After entities are drawn, renderPassengers places each held passenger below
 * the grip, or at a seat offset without one. It then clears the per-frame maps, so begin and
 * capture must run earlier in the same frame.
 */
package com.ralnonia.legends.client.movement;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;
import com.ralnonia.legends.movement.PowerCarry;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class PowerCarryRendering {
    /**
     * Weak keys keep departed players from being held. Both maps are also emptied after every
     * passenger pass.
     */
    private static final Map<Player, Matrix4f> BASES = new WeakHashMap<>();
    private static final Map<Player, Vec3> GRIPS = new WeakHashMap<>();
    /**
     * Set only while renderPassengers draws, so deferPassenger lets that drawing through.
     */
    private static boolean renderingPassenger;

    private static Player palmOwner;
    private static Vector3f firstPersonPalm;
    /**
     * Tick when the first-person palm was stored; renderPassengers ignores values older than 2
     * ticks.
     */
    private static int palmTick;

    private PowerCarryRendering() {
    }

    public static boolean deferPassenger(Entity entity) {
        // True means normal passenger drawing should skip this entity. That holds for held
        // entities, except during the passenger pass or inventory rendering.
        return PowerCarry.held(entity) && !renderingPassenger && !InventoryEntityRenderContext.isRendering();
    }

    public static void begin(Entity entity, PoseStack pose) {
        if (!(entity instanceof Player player) || !PowerCarry.carrying(player) || InventoryEntityRenderContext.isRendering()) return;
        // Stores the inverse so capture can cancel this base transform. The palm ends up relative
        // to the camera, and capture then adds the camera position.
        BASES.put(player, new Matrix4f(pose.m_85850_().m_252922_()).invert());
    }

    /** Records the world position of the carrier's main-hand palm for the current frame. */
    public static void capture(Player player, HumanoidModel<?> model, PoseStack pose) {
        Matrix4f base = BASES.get(player);
        if (base == null || InventoryEntityRenderContext.isRendering()) return;
        ModelPart arm = player.m_5737_() == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;
        pose.m_85836_();
        arm.m_104299_(pose);
        float side = player.m_5737_() == HumanoidArm.RIGHT ? -1 : 1;
        Vector3f palm = new Matrix4f(base)
                .mul(pose.m_85850_().m_252922_())
                .transformPosition(new Vector3f(side / 16F, 10.5F / 16F, 0));
        pose.m_85849_();
        Vec3 camera = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        GRIPS.put(player, camera.m_82520_(palm.x, palm.y, palm.z));
    }

    private static Matrix4f toClip(PoseStack pose) {
        return new Matrix4f(RenderSystem.getProjectionMatrix())
                .mul(RenderSystem.getModelViewMatrix())
                .mul(pose.m_85850_().m_252922_());
    }

    /** Records the local player's first-person main-hand palm in normalized device coordinates. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void captureHand(RenderPlayerHandEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = event.getPlayer();
        if (player == mc.f_91074_ && PowerCarry.carrying(player) && event.getSide() == player.m_5737_()
                && mc.f_91066_.m_92176_().m_90612_()) {
            ModelPart arm = player.m_5737_() == HumanoidArm.RIGHT
                    ? ((PlayerModel<?>) event.getRenderer().m_7200_()).f_102811_
                    : ((PlayerModel<?>) event.getRenderer().m_7200_()).f_102812_;
            PoseStack pose = event.getPoseStack();
            pose.m_85836_();
            arm.m_104299_(pose);
            float side = player.m_5737_() == HumanoidArm.RIGHT ? -1 : 1;
            Vector4f palm = toClip(pose).transform(new Vector4f(side / 16F, 10.5F / 16F, 0, 1));
            pose.m_85849_();
            // A w at or below 0.0001, or a non-finite result, cannot be divided into normalized
            // coordinates. In that case the previous palm stays.
            if (palm.w <= 0.0001F || !palm.isFinite()) return;
            firstPersonPalm = new Vector3f(palm.x / palm.w, palm.y / palm.w, palm.z / palm.w);
            palmOwner = player;
            palmTick = player.f_19797_;
        }
    }

    @SubscribeEvent
    public static void renderPassengers(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        if (level == null) return;
        EntityRenderDispatcher dispatcher = mc.m_91290_();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        Vec3 camera = event.getCamera().m_90583_();
        float partial = event.getPartialTick();
        renderingPassenger = true;
        // The finally block resets the flag and clears the maps, even if a render throws.
        try {
            for (Player carrier : level.m_6907_()) {
                // Carriers drawn as streaks skip their passengers.
                if (!PowerCarry.carrying(carrier) || HyperMovementRendering.asStreak(carrier)) continue;
                for (Entity passenger : carrier.m_20197_()) {
                    if (!PowerCarry.held(passenger) || !passenger.m_6000_(camera.f_82479_, camera.f_82480_, camera.f_82481_)) continue;
                    // The camera entity is not drawn while viewing in first person.
                    if (passenger == mc.m_91288_()
                            && mc.f_91066_.m_92176_().m_90612_()) continue;
                    double support = PowerCarry.gripHeight(passenger);
                    Vec3 grip = GRIPS.get(carrier);
                    // For the local carrier in first person, a palm stored within the last 2 ticks
                    // replaces the captured grip. It is projected back through the inverse of this
                    // stage's clip matrix.
                    if (carrier == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_() && palmOwner == carrier
                            && firstPersonPalm != null && carrier.f_19797_ - palmTick <= 2) {
                        Vector3f world = toClip(event.getPoseStack()).invert().transformProject(new Vector3f(firstPersonPalm));
                        if (world.isFinite()) grip = camera.m_82520_(world.x, world.y, world.z);
                    }
                    // With no grip, the feet follow the carrier's interpolated position plus the
                    // seat's offset from the carrier. Otherwise, subtracting the grip height puts
                    // the passenger's supported point at the palm.
                    Vec3 feet = grip == null
                            ? carrier.m_20318_(partial).m_82549_(PowerCarry.seat(carrier, passenger).m_82546_(carrier.m_20182_()))
                            : grip.m_82492_(0, support, 0);
                    Vec3 offset = feet.m_82546_(camera);
                    // Living passengers are turned toward the carrier before they are drawn.
                    if (passenger instanceof LivingEntity living) PowerCarry.faceCarrier(carrier, living);
                    dispatcher.m_114384_(passenger, offset.f_82479_, offset.f_82480_, offset.f_82481_, passenger.m_146908_(), partial,
                            event.getPoseStack(), buffers, dispatcher.m_114394_(passenger, partial));
                }
            }
        } finally {
            renderingPassenger = false;
            BASES.clear();
            GRIPS.clear();
        }
    }
}
