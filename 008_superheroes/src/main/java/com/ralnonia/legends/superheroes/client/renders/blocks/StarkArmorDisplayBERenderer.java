/*
 * Draws the Stark armor display block and, when it holds a suit, an entity wearing the four stored
 * armor pieces on top of it. Each render call first advances a motion state for the block's
 * position. The AzureLib pipeline then draws the block, and its prerender hook slides the Bottom
 * bone by the current retraction. Last, the suit is drawn, shifted by that same retraction. Motion
 * states are static and shared by all renderer instances, while cached suit entities belong to one
 * renderer; both are keyed by block position.
 */
package com.ralnonia.legends.superheroes.client.renders.blocks;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.blocks.StarkArmorDisplayBlock;
import com.ralnonia.legends.superheroes.blocks.entity.StarkArmorDisplayBlockEntity;
import com.ralnonia.legends.superheroes.entities.IronManSentry;

import java.util.HashMap;
import java.util.Map;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;
import mod.azure.azurelib.render.layer.AzAutoGlowingLayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class StarkArmorDisplayBERenderer extends AzBlockEntityRenderer<StarkArmorDisplayBlockEntity> {
    /**
     * Uniform scale applied to the suit entity before it is drawn.
     */
    private static final float SUIT_SCALE = 0.92F;
    /**
     * Full retraction of the Bottom bone in model pixels, reached at extension 0; the suit offset
     * uses the same value divided by 16 as blocks.
     */
    private static final float RETRACTION_PIXELS = 7.0F;
    /**
     * Ticks a full swing between extension 0 and 1 takes, since each update steps by elapsed ticks
     * over this value.
     */
    private static final float RETRACTION_TICKS = 8.0F;
    /**
     * Block distance within which the local player makes the display extend; LIGHT_RANGE is the
     * larger distance used for the glow layer.
     */
    private static final double DEPLOY_RANGE = 5.0;
    private static final double LIGHT_RANGE = 50.0;

    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/blocks/stark_armor_display.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/block/armor_display.png");
    private static final ResourceLocation LIGHTS_TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/block/armor_display_lights.png");
    /**
     * Static, so animation progress for a position is kept across renderer instances; an entry is
     * replaced when its level no longer matches.
     */
    private static final Map<BlockPos, MotionState> MOTION_STATES = new HashMap<>();
    /**
     * Cached suit entity per display position, so a new entity is built only when the stored suit
     * or the level changes.
     */
    private final Map<BlockPos, Preview> previews = new HashMap<>();

    public StarkArmorDisplayBERenderer() {
        super(createConfig());
    }

    private static AzBlockEntityRendererConfig<StarkArmorDisplayBlockEntity> createConfig() {
        AzBlockEntityRendererConfig.Builder<StarkArmorDisplayBlockEntity> builder = AzBlockEntityRendererConfig.builder(GEO, TEXTURE);
        // Glow layer returns the lights texture's render type only while the block state has
        // OCCUPIED set and an eligible player is within LIGHT_RANGE; a null animatable or any
        // other case returns null.
        builder.addRenderLayer(new AzAutoGlowingLayer<Long, StarkArmorDisplayBlockEntity>() {
            protected RenderType determineRenderType(AzRendererPipelineContext<Long, StarkArmorDisplayBlockEntity> context) {
                StarkArmorDisplayBlockEntity display = context.animatable();
                if (display == null
                        || !display.m_58900_().m_61143_(StarkArmorDisplayBlock.OCCUPIED)
                        || !isEligiblePlayerNear(display, LIGHT_RANGE)) {
                    return null;
                }
                return RenderType.m_110488_(LIGHTS_TEXTURE);
            }
        });
        // Before the model is drawn, sets the Bottom bone's Z to this position's retraction; with
        // no motion state yet the bone sits at 0, the fully extended spot.
        builder.setPrerenderEntry(context -> {
            MotionState state = MOTION_STATES.get(context.animatable().m_58899_());
            AzBone bottom = context.bakedModel().getBoneOrNull("Bottom");
            if (bottom != null) {
                bottom.setPosZ(state == null ? 0.0F : state.retractionPixels());
            }
            return context;
        });
        return builder.build();
    }

    @Override
    public void m_6922_(@NotNull StarkArmorDisplayBlockEntity display, float partialTick, @NotNull PoseStack poseStack,
                        @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The motion state must be advanced first, so that the prerender hook run inside super and
        // renderSuit both read this frame's retraction.
        updateMotionState(display, partialTick);
        super.m_6922_(display, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
        renderSuit(display, partialTick, poseStack, bufferSource, packedLight);
    }

    private static void updateMotionState(StarkArmorDisplayBlockEntity display, float partialTick) {
        Level level = display.m_58904_();
        if (level == null) {
            return;
        }
        BlockPos pos = display.m_58899_();
        // Game time plus partial tick gives a fractional render time, so the time between two
        // frames can be less than one tick.
        float renderTime = level.m_46467_() + partialTick;
        float targetExtension = isEligiblePlayerNear(display, DEPLOY_RANGE) ? 1.0F : 0.0F;
        MotionState state = MOTION_STATES.get(pos);
        // A missing state, or one left from another level, is replaced by a state already at its
        // target, so the first frame shows no slide.
        if (state == null || state.level != level) {
            MOTION_STATES.put(pos.m_7949_(), new MotionState(level, targetExtension, renderTime));
            return;
        }
        if (state.targetExtension != targetExtension) {
            state.targetExtension = targetExtension;
        }
        // Elapsed time is clamped to 0..RETRACTION_TICKS. For example, 2 ticks since the last
        // update gives a step of 0.25, moving extension from 0.5 to 0.75 toward a target of 1,
        // which is a retraction of (1 - 0.75) * 7 = 1.75 pixels. A gap over 8 ticks covers the
        // whole range at once.
        float elapsed = Math.max(0.0F, Math.min(RETRACTION_TICKS, renderTime - state.lastRenderTime));
        float step = elapsed / RETRACTION_TICKS;
        if (state.extension < targetExtension) {
            state.extension = Math.min(targetExtension, state.extension + step);
        } else if (state.extension > targetExtension) {
            state.extension = Math.max(targetExtension, state.extension - step);
        }
        state.lastRenderTime = renderTime;
    }

    /**
     * Only the client's local player counts. It must be in the display's level and pass the alive
     * and state checks. Squared distance is then compared with range squared, so a range of 5
     * allows a squared distance up to 25.
     */
    private static boolean isEligiblePlayerNear(StarkArmorDisplayBlockEntity display, double range) {
        Player player = Minecraft.m_91087_().f_91074_;
        Level level = display.m_58904_();
        if (player == null || level == null || player.m_9236_() != level || !player.m_6084_() || player.m_213877_() || player.m_5833_()) {
            return false;
        }
        return player.m_20238_(Vec3.m_82512_(display.m_58899_())) <= range * range;
    }

    private void renderSuit(StarkArmorDisplayBlockEntity display, float partialTick, PoseStack poseStack,
                            MultiBufferSource bufferSource, int packedLight) {
        Minecraft minecraft = Minecraft.m_91087_();
        LegendsSuit suit = display.getStoredSuit();
        // Without a suit, a level or a local player, nothing is drawn and the cached preview for
        // this position is dropped.
        if (suit == null || display.m_58904_() == null || minecraft.f_91074_ == null) {
            previews.remove(display.m_58899_());
            return;
        }

        Preview cached = this.previews.get(display.m_58899_());
        // Suits are compared by reference, so a different suit object rebuilds the entity even if
        // it describes the same suit.
        if (cached == null || cached.suit != suit || cached.entity.m_9236_() != display.m_58904_()) {
            IronManSentry entity = new IronManSentry(display.m_58904_(), suit, minecraft.f_91074_);
            entity.m_20242_(true);
            cached = new Preview(suit, entity);
            this.previews.put(display.m_58899_().m_7949_(), cached);
        }
        IronManSentry mannequin = cached.entity;

        // Armor from display slots 0 to 3 is set on head, chest, legs and feet every frame, so the
        // cached entity follows the stored pieces without being rebuilt.
        mannequin.m_8061_(EquipmentSlot.HEAD, display.getArmorPiece(0).m_41777_());
        mannequin.m_8061_(EquipmentSlot.CHEST, display.getArmorPiece(1).m_41777_());
        mannequin.m_8061_(EquipmentSlot.LEGS, display.getArmorPiece(2).m_41777_());
        mannequin.m_8061_(EquipmentSlot.FEET, display.getArmorPiece(3).m_41777_());
        // Counters, pose, flags, motion and angle fields are reset every frame, each angle set to
        // 0 or to the yaw from FACING, so nothing left on the cached entity from earlier frames
        // changes how it is shown.
        mannequin.f_19797_ = 0;
        mannequin.f_20921_ = 0.0F;
        mannequin.f_20920_ = 0.0F;
        mannequin.m_20124_(Pose.STANDING);
        mannequin.m_20260_(false);
        mannequin.m_6858_(false);
        mannequin.m_20282_(false);
        mannequin.m_20334_(0.0, 0.0, 0.0);
        Direction facing = display.m_58900_().m_61143_(StarkArmorDisplayBlock.FACING);
        float yaw = facing.m_122435_();
        mannequin.m_146926_(0.0F);
        mannequin.f_19860_ = 0.0F;
        mannequin.m_146922_(yaw);
        mannequin.f_19859_ = yaw;
        mannequin.m_5616_(yaw);
        mannequin.f_20886_ = yaw;
        mannequin.f_20883_ = yaw;
        mannequin.f_20884_ = yaw;

        EntityRenderDispatcher dispatcher = minecraft.m_91290_();
        MotionState motion = MOTION_STATES.get(display.m_58899_());
        // Pixels over 16 give blocks; at full retraction that is 7 / 16 = 0.4375.
        double retractionBlocks = motion == null ? 0.0 : motion.retractionPixels() / 16.0;

        poseStack.m_85836_();
        // The suit is placed at the block's horizontal centre, 0.33 up, and pushed opposite to
        // FACING by the retraction, so it moves back as the display retracts.
        poseStack.m_85837_(0.5 - facing.m_122429_() * retractionBlocks, 0.33, 0.5 - facing.m_122431_() * retractionBlocks);
        poseStack.m_85841_(SUIT_SCALE, SUIT_SCALE, SUIT_SCALE);

        dispatcher.m_114384_(mannequin, 0.0, 0.0, 0.0, yaw, 0.0f, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }

    @Override
    public boolean m_5932_(StarkArmorDisplayBlockEntity display) {
        // Returns true for every display, whatever its state.
        return true;
    }

    private record Preview(LegendsSuit suit, IronManSentry entity) {
    }

    /**
     * Animation progress for one display: extension 1 is fully out and 0 fully retracted, and
     * lastRenderTime holds the render time of the previous update.
     */
    private static final class MotionState {
        private final Level level;
        private float extension;
        private float targetExtension;
        private float lastRenderTime;

        private MotionState(Level level, float extension, float lastRenderTime) {
            this.level = level;
            this.extension = extension;
            this.targetExtension = extension;
            this.lastRenderTime = lastRenderTime;
        }

        /**
         * Maps extension to pixels: extension 1 gives 0, extension 0 gives 7.
         */
        private float retractionPixels() {
            return (1.0F - this.extension) * RETRACTION_PIXELS;
        }
    }
}
