/*
 * Draws fading copies of an entity's model at points between a trail's start and end positions. It
 * does this as a player render layer, and for the local player in first person as world and hand
 * overlays. spawnTrail stores a TrailState in the static ACTIVE_TRAILS map under an entity id, and
 * onClientTick counts each state down once per tick until it is dropped. Every render path reads
 * that same map by the entity's m_19879_ value. Opacity scales with remainingTicks over
 * TRAIL_TICKS, so a trail fades over five ticks and then disappears.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperspeedAfterimageLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Fixed head-to-feet order. Both ghost-armor methods draw the slots in this order and skip
     * empty ones.
     */
    private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    /**
     * Shared by every method here and keyed by entity id. It holds at most one trail per entity,
     * because a new spawnTrail replaces the old one.
     */
    private static final Map<Integer, TrailState> ACTIVE_TRAILS = new HashMap<>();

    /**
     * Number of images per trail in the body paths. The hand path uses its own count of four.
     */
    private static final int AFTERIMAGE_COUNT = 5;
    /**
     * Lifetime in client ticks, and also the divisor for lifeAlpha: remainingTicks 5 gives 1.0 and
     * 1 gives 0.2.
     */
    private static final int TRAIL_TICKS = 5;
    private static final float BASE_ALPHA = 0.28F;

    public SuperspeedAfterimageLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    public static void spawnTrail(int entityId, Vec3 start, Vec3 end) {
        spawnTrail(entityId, start, end, 1.0D);
    }

    /**
     * Segments whose m_82557_ value is below the threshold are ignored, so with the default of 1.0
     * a segment is kept only when that value reaches 1.0.
     */
    public static void spawnTrail(int entityId, Vec3 start, Vec3 end, double minDistanceSqr) {
        if (start.m_82557_(end) < minDistanceSqr) {
            return;
        }
        // put overwrites any trail still fading for this id and restarts it at the full
        // TRAIL_TICKS.
        ACTIVE_TRAILS.put(entityId, new TrailState(start, end, TRAIL_TICKS));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase makes trails age once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END || ACTIVE_TRAILS.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<Integer, TrailState>> iterator = ACTIVE_TRAILS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, TrailState> entry = iterator.next();
            // A state at 1 or below is removed instead of reaching 0, so render paths only see
            // remainingTicks 5 down to 1. A fresh trail survives four END ticks and is removed on
            // the fifth.
            if (entry.getValue().remainingTicks <= 1) {
                iterator.remove();
                continue;
            }
            // TrailState is an immutable record, so the lower count is stored as a copy through
            // setValue, which keeps the iterator valid.
            entry.setValue(entry.getValue().withTicks(entry.getValue().remainingTicks - 1));
        }
    }

    public static void renderWorld(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES || ACTIVE_TRAILS.isEmpty()) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null || minecraft.f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
            return;
        }

        // Only the trail of the player in f_91074_ is drawn here, looked up by its m_19879_.
        TrailState trail = ACTIVE_TRAILS.get(minecraft.f_91074_.m_19879_());
        if (trail == null) {
            return;
        }

        Object renderer = minecraft.m_91290_().m_114382_(minecraft.f_91074_);
        if (!(renderer instanceof PlayerRenderer playerRenderer)) {
            return;
        }

        // Each image is translated by its world position minus this camera position.
        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource buffer = minecraft.m_91269_().m_110104_();
        float partialTick = event.getPartialTick();
        // For example, remainingTicks 3 gives lifeAlpha 0.6.
        float lifeAlpha = trail.remainingTicks / (float) TRAIL_TICKS;
        float bodyYaw = Mth.m_14189_(partialTick, minecraft.f_91074_.f_20884_, minecraft.f_91074_.f_20883_);

        LegendsSuit suit = LegendsSuit.getSuit(minecraft.f_91074_);
        for (int i = 0; i < AFTERIMAGE_COUNT; i++) {
            // Images use progress 1/6 through 5/6, and alpha falls as progress rises. At lifeAlpha
            // 1, image 0 gets 0.28 × (1 − 0.55/6) ≈ 0.254 and image 4 gets 0.28 × (1 − 0.55 × 5/6)
            // ≈ 0.152.
            float progress = (i + 1.0F) / (AFTERIMAGE_COUNT + 1.0F);
            float alpha = BASE_ALPHA * lifeAlpha * (1.0F - progress * 0.55F);
            if (alpha <= 0.02F) {
                continue;
            }

            Vec3 worldPos = trail.start.m_165921_(trail.end, progress);
            poseStack.m_85836_();
            poseStack.m_85837_(worldPos.f_82479_ - camera.f_82479_, worldPos.f_82480_ - camera.f_82480_, worldPos.f_82481_ - camera.f_82481_);
            // The yaw turn, the −1 scale on X and Y, and the downward shift are applied in this
            // order after the translation. All of them sit inside this image's push, so the next
            // image starts from the untouched stack.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            poseStack.m_85837_(0.0D, -1.501D, 0.0D);
            // The body is drawn at 0.55 of the image alpha while the ghost armor gets the full
            // alpha, so the armor shows stronger than the body.
            playerRenderer.m_7200_().m_7695_(
                poseStack,
                buffer.m_6299_(net.minecraft.client.renderer.RenderType.m_110473_(minecraft.f_91074_.m_108560_())),
                15728880,
                OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F,
                alpha * 0.55F
            );

            if (suit != null) {
                renderGhostArmorWorld(poseStack, buffer, minecraft.f_91074_, playerRenderer, suit, alpha);
            }

            poseStack.m_85849_();
        }

        // Runs once, after every image and its armor has been queued into the buffer.
        buffer.m_109911_();
    }

    /**
     * Draws the same afterimages for any living entity, using a model and texture supplied by the
     * caller. Unlike the player paths, the body is drawn at the full image alpha and no ghost
     * armor is drawn.
     */
    public static <T extends LivingEntity> void renderEntityTrail(
        T entity,
        EntityModel<T> model,
        ResourceLocation texture,
        PoseStack poseStack,
        MultiBufferSource buffer,
        float partialTick
    ) {
        TrailState trail = ACTIVE_TRAILS.get(entity.m_19879_());
        // Nothing is drawn while m_20145_ is true, even when a trail is live.
        if (trail == null || entity.m_20145_()) {
            return;
        }

        float lifeAlpha = trail.remainingTicks / (float) TRAIL_TICKS;
        if (lifeAlpha <= 0f) {
            return;
        }

        // Offsets below are world positions minus this currentPos, which is computed with the same
        // partialTick as bodyYaw.
        Vec3 currentPos = new Vec3(
            Mth.m_14139_(partialTick, entity.f_19854_, entity.m_20185_()),
            Mth.m_14139_(partialTick, entity.f_19855_, entity.m_20186_()),
            Mth.m_14139_(partialTick, entity.f_19856_, entity.m_20189_())
        );
        float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);

        for (int i = 0; i < AFTERIMAGE_COUNT; i++) {
            float progress = (i + 1.0F) / (AFTERIMAGE_COUNT + 1.0F);
            float alpha = BASE_ALPHA * lifeAlpha * (1.0F - progress * 0.55F);
            if (alpha <= 0.02F) {
                continue;
            }

            Vec3 worldPos = trail.start.m_165921_(trail.end, progress);
            // For example, at bodyYaw 180 a world offset of (1, 0, 0) becomes (−1, 0, 0) after the
            // X flip.
            Vec3 worldOffset = worldPos.m_82546_(currentPos);
            Vec3 relativeOffset = transformWorldOffsetToRenderSpace(worldOffset, bodyYaw);

            poseStack.m_85836_();
            poseStack.m_85837_(relativeOffset.f_82479_, relativeOffset.f_82480_, relativeOffset.f_82481_);
            model.m_7695_(poseStack, buffer.m_6299_(net.minecraft.client.renderer.RenderType.m_110473_(texture)), 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, alpha);
            poseStack.m_85849_();
        }
    }

    /**
     * Adds up to four trailing copies of the arm being rendered in first person, each shifted
     * further along X, Y and Z as i grows.
     */
    @SubscribeEvent
    public static void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
            return;
        }

        TrailState trail = ACTIVE_TRAILS.get(event.getPlayer().m_19879_());
        if (trail == null) {
            return;
        }

        PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
        // Any side other than RIGHT uses f_102812_, and side is then −1 so the sideways shift is
        // mirrored.
        ModelPart arm = event.getSide() == net.minecraft.world.entity.HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;
        float lifeAlpha = trail.remainingTicks / (float) TRAIL_TICKS;
        float side = event.getSide() == net.minecraft.world.entity.HumanoidArm.RIGHT ? 1.0F : -1.0F;
        // dash is the end-minus-start vector passed through m_82541_. Only its X part, multiplied
        // by side, feeds the lateral shift, which is bounded to [−1, 1].
        Vec3 dash = trail.end.m_82546_(trail.start).m_82541_();
        float lateral = (float) Mth.m_14008_(dash.f_82479_ * side, -1.0D, 1.0D);

        for (int i = 1; i <= 4; i++) {
            // fade is 0.8, 0.6, 0.4 and 0.2 for i = 1 to 4. At lifeAlpha 1, alpha therefore runs
            // from 0.28 × 1.55 = 0.434 down to 0.28 × 0.95 = 0.266, above the body images' peak.
            float fade = 1.0F - (i / 5.0F);
            float alpha = BASE_ALPHA * lifeAlpha * (0.75F + fade);
            if (alpha <= 0.02F) {
                continue;
            }

            event.getPoseStack().m_85836_();
            // For example, the right arm at i = 2 with lateral 0 shifts by (0.06, 0.025, 0.16).
            // With lateral 1, the X part grows to 0.06 + 0.03 = 0.09.
            event.getPoseStack().m_252880_(side * (0.03F * i + lateral * 0.015F * i), 0.0125F * i, 0.08F * i);
            arm.m_104306_(
                event.getPoseStack(),
                event.getMultiBufferSource().m_6299_(net.minecraft.client.renderer.RenderType.m_110473_(event.getPlayer().m_108560_())),
                15728880,
                OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F,
                alpha
            );
            // Each copy pushes and pops its own entry, so the event's pose stack is left as it
            // came in.
            event.getPoseStack().m_85849_();
        }
    }

    /**
     * Layer entry point for player renderers. It also skips players for which m_20145_ or m_5833_
     * is true, and unlike the first-person paths it makes no camera-type check.
     */
    @Override
    public void m_6494_(
        PoseStack poseStack,
        MultiBufferSource buffer,
        int packedLight,
        AbstractClientPlayer player,
        float limbSwing,
        float limbSwingAmount,
        float partialTick,
        float ageInTicks,
        float netHeadYaw,
        float headPitch
    ) {
        TrailState trail = ACTIVE_TRAILS.get(player.m_19879_());
        if (trail == null || player.m_20145_() || player.m_5833_()) {
            return;
        }

        float lifeAlpha = trail.remainingTicks / (float) TRAIL_TICKS;
        if (lifeAlpha <= 0f) {
            return;
        }

        Vec3 currentPos = new Vec3(
            Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_()),
            Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_()),
            Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_())
        );
        float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);

        LegendsSuit suit = LegendsSuit.getSuit(player);
        for (int i = 0; i < AFTERIMAGE_COUNT; i++) {
            float progress = (i + 1.0F) / (AFTERIMAGE_COUNT + 1.0F);
            float alpha = BASE_ALPHA * lifeAlpha * (1.0F - progress * 0.55F);
            if (alpha <= 0.02F) {
                continue;
            }

            Vec3 worldPos = trail.start.m_165921_(trail.end, progress);
            Vec3 worldOffset = worldPos.m_82546_(currentPos);
            // Uses the same offset math as renderEntityTrail, but the body is drawn at alpha ×
            // 0.55 and the suit's ghost armor at the full alpha.
            Vec3 relativeOffset = transformWorldOffsetToRenderSpace(worldOffset, bodyYaw);

            poseStack.m_85836_();
            poseStack.m_85837_(relativeOffset.f_82479_, relativeOffset.f_82480_, relativeOffset.f_82481_);
            m_117386_().m_7695_(
                poseStack,
                buffer.m_6299_(net.minecraft.client.renderer.RenderType.m_110473_(player.m_108560_())),
                15728880,
                OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F,
                alpha * 0.55F
            );

            if (suit != null) {
                renderGhostArmor(poseStack, buffer, player, suit, alpha);
            }

            poseStack.m_85849_();
        }
    }

    /**
     * For each slot, asks ForgeHooksClient.getArmorModel for a model, passing the parent model as
     * the default. Both m_102872_ and the f_102809_ call run before m_7695_, so the draw uses the
     * state they set. A null texture skips only that slot.
     */
    private void renderGhostArmor(PoseStack poseStack, MultiBufferSource buffer, AbstractClientPlayer player, LegendsSuit suit, float alpha) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            if (player.m_6844_(slot).m_41619_()) {
                continue;
            }

            HumanoidModel<AbstractClientPlayer> model = (HumanoidModel<AbstractClientPlayer>) (Object) ForgeHooksClient.getArmorModel(player, player.m_6844_(slot), slot, this.m_117386_());
            m_117386_().m_102872_(model);
            model.f_102809_.m_104315_(model.f_102808_);
            ResourceLocation texture = ResourceLocation.m_135820_(suit.getSuitTexture(player, slot));
            if (texture != null) {
                model.m_7695_(
                    poseStack,
                    buffer.m_6299_(LegendsRenderTypes.getTransparentLight(texture)),
                    15728880,
                    OverlayTexture.f_118083_,
                    1.0F, 1.0F, 1.0F,
                    alpha
                );
            }
        }
    }

    /**
     * Static counterpart of renderGhostArmor for renderWorld, which has no layer parent, so the
     * model comes from playerRenderer.m_7200_() instead of m_117386_().
     */
    private static void renderGhostArmorWorld(
        PoseStack poseStack,
        MultiBufferSource buffer,
        AbstractClientPlayer player,
        PlayerRenderer playerRenderer,
        LegendsSuit suit,
        float alpha
    ) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            if (player.m_6844_(slot).m_41619_()) {
                continue;
            }

            HumanoidModel<AbstractClientPlayer> model = (HumanoidModel<AbstractClientPlayer>) (Object) ForgeHooksClient.getArmorModel(player, player.m_6844_(slot), slot, playerRenderer.m_7200_());
            playerRenderer.m_7200_().m_102872_(model);
            model.f_102809_.m_104315_(model.f_102808_);
            ResourceLocation texture = ResourceLocation.m_135820_(suit.getSuitTexture(player, slot));
            if (texture != null) {
                model.m_7695_(
                    poseStack,
                    buffer.m_6299_(LegendsRenderTypes.getTransparentLight(texture)),
                    15728880,
                    OverlayTexture.f_118083_,
                    1.0F, 1.0F, 1.0F,
                    alpha
                );
            }
        }
    }

    // Rotates a world-space offset around the Y axis into the body-yaw model space, then mirrors
    // X and Y to match the layer frame's flip.
    private static Vec3 transformWorldOffsetToRenderSpace(Vec3 worldOffset, float bodyYaw) {
        // 0.017453292 is π/180. For example, bodyYaw 180 gives 0 rad, so only the X and Y flip
        // applies. bodyYaw 90 gives π/2 and turns (1, y, 0) into (0, -y, 1).
        float radians = (180.0F - bodyYaw) * 0.017453292F;
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // Uses the same angle, 180 − bodyYaw, as the Axis rotation in renderWorld, so both paths
        // turn the images alike.
        return new Vec3(
            -(worldOffset.f_82479_ * cos - worldOffset.f_82481_ * sin),
            -worldOffset.f_82480_,
            worldOffset.f_82479_ * sin + worldOffset.f_82481_ * cos
        );
    }

    /**
     * Immutable trail for one entity: fixed endpoints plus a countdown that onClientTick replaces
     * each tick through withTicks.
     */
    private record TrailState(Vec3 start, Vec3 end, int remainingTicks) {
        private TrailState withTicks(int ticks) {
            return new TrailState(start, end, ticks);
        }
    }
}
