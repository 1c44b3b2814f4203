/*
 * Renders a display stand block entity: its own geometry model, then an invisible ArmorStand
 * "mannequin" that wears the stand's displayed items, then, for holograms, a light-beam
 * projection. m_6922_ culls by camera distance and turns the block about its centre by the
 * placement offset before handing off to renderDisplay, which the preview and measuring entry
 * points also call directly. Mannequins are cached per block entity in weak maps and reconfigured
 * only when the stand's render revision changes. Holograms reroute every vertex through wrapper
 * consumers that tint, cap alpha and override the light values.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.display.DisplayStandBlock;
import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;
import com.ralnonia.legends.client.renders.ModelPreviewBounds;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.Map;
import java.util.WeakHashMap;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.core.Rotations;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class DisplayStandRenderer extends AzBlockEntityRenderer<DisplayStandBlockEntity> {
    /**
     * Weak keys let an entry drop once its block entity is garbage collected, so removed stands
     * don't keep their mannequins alive.
     */
    private final Map<DisplayStandBlockEntity, ArmorStand> mannequins = new WeakHashMap<>();
    /**
     * Second mannequin per stand that wears only the head item, used when the head is drawn in its
     * own pass.
     */
    private final Map<DisplayStandBlockEntity, ArmorStand> headMannequins = new WeakHashMap<>();
    /**
     * Render revision last applied to each body mannequin; compared in configureMannequinIfNeeded
     * to skip reconfiguring on unchanged frames.
     */
    private final Map<DisplayStandBlockEntity, Integer> mannequinRevisions = new WeakHashMap<>();
    private final Map<DisplayStandBlockEntity, Integer> headMannequinRevisions = new WeakHashMap<>();

    public DisplayStandRenderer() {
        super(AzBlockEntityRendererConfig.builder(DisplayStandRenderer::getGeo, DisplayStandRenderer::getTexture)
                .setPipelineContext(DisplayStandRendererPipelineContext::new)
                .setModelRenderer(DisplayStandModelRenderer::new)
                .build());
    }

    /**
     * Player stands that have a skin profile get the "_player" variant of the Steve or Alex model;
     * every other case maps the stand type to a fixed geo file.
     */
    private static ResourceLocation getGeo(DisplayStandBlockEntity stand) {
        if (stand.getStandType().isPlayerStand() && stand.getSkinProfile() != null) {
            String model = stand.getStandType() == DisplayStandType.ALEX
                    ? "alex_stand_player"
                    : "steve_stand_player";
            return ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/" + model + ".geo.json");
        }
        // A switch expression with no default must list every DisplayStandType constant, so adding
        // a type breaks compilation here until it gets a model.
        String name = switch (stand.getStandType()) {
            case HELMET -> "helmet_stand";
            case ARMOR -> "armor_stand";
            case CASE -> "display_case";
            case HOLOGRAM -> "holographic_display";
            case STEVE -> "steve_stand";
            case ALEX -> "alex_stand";
        };
        return ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/" + name + ".geo.json");
    }

    /**
     * Checks run in priority order: an unpowered hologram shows the off texture even before any
     * skin check, and a skin profile beats the default Alex texture.
     */
    private static ResourceLocation getTexture(DisplayStandBlockEntity stand) {
        if (stand.getStandType() == DisplayStandType.HOLOGRAM && !stand.isPowered()) {
            return ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/holographic_display_off.png");
        }
        if (stand.getStandType().isPlayerStand() && stand.getSkinProfile() != null) {
            // The texture comes from the Minecraft client's lookup for the stand's skin profile
            // rather than from a mod resource path.
            return Minecraft.m_91087_().m_91109_().m_240306_(stand.getSkinProfile());
        }
        if (stand.getStandType() == DisplayStandType.ALEX) {
            return ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/player/slim/alex.png");
        }
        // The brown helmet stand shares the HELMET type, so it is told apart by the block in its
        // state.
        if (stand.getStandType() == DisplayStandType.HELMET && stand.m_58900_().m_60713_(LegendsBlocks.HELMET_STAND_BROWN.get())) {
            return ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/helmet_stand_brown.png");
        }
        String name = switch (stand.getStandType()) {
            case HELMET -> "helmet_stand";
            case ARMOR -> "armor_stand";
            case CASE -> "display_case";
            case HOLOGRAM -> "holographic_display";
            // ALEX already returned above, so this arm only satisfies the exhaustive switch; STEVE
            // gets steve_stand.
            case STEVE, ALEX -> "steve_stand";
        };
        return ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/" + name + ".png");
    }

    @Override
    public void m_6922_(DisplayStandBlockEntity stand,
                             float partialTick,
                             PoseStack poseStack,
                             MultiBufferSource buffers,
                             int packedLight,
                             int packedOverlay) {
        // A configured distance of zero or less turns the culling off.
        int maxDistance = LegendsClientConfig.DISPLAY_STAND_RENDER_DISTANCE.get();
        if (maxDistance > 0) {
            Vec3 cameraPos = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
            // Compares against the square of the configured distance, matching the squared
            // distance returned for the camera, so no square root is needed; with 32 the limit is
            // 1024.
            if (cameraPos.m_82557_(stand.m_58899_().m_252807_()) > (double) maxDistance * maxDistance) {
                return;
            }
        }

        poseStack.m_85836_();
        // The finally block balances the pose stack even if rendering throws, so later block
        // entities don't inherit this rotation.
        try {
            // Translating to (0.5, 0, 0.5), rotating, then translating back turns the whole
            // display about the block's centre instead of its corner.
            poseStack.m_85837_(0.5D, 0.0D, 0.5D);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-DisplayStandBlock.getPlacementRotationOffset(stand.m_58900_())));
            poseStack.m_85837_(-0.5D, 0.0D, -0.5D);
            renderDisplay(stand, partialTick, poseStack, buffers, packedLight, packedOverlay);
        } finally {
            poseStack.m_85849_();
        }
    }

    private void renderDisplay(DisplayStandBlockEntity stand,
                               float partialTick,
                               PoseStack poseStack,
                               MultiBufferSource buffers,
                               int packedLight,
                               int packedOverlay) {
        // The mannequin is configured before the suit lookup because the suit is read from the
        // mannequin itself, and stale equipment would give a stale answer.
        ArmorStand mannequin = getMannequin(stand);
        configureMannequinIfNeeded(stand, mannequin, false, false, mannequinRevisions);
        LegendsSuit suit = LegendsSuit.getSuit(mannequin);
        boolean customSuitModel = suit != null && suit.shouldRenderCustomModel(mannequin);
        // A player stand wearing a suit with its own model skips the stand's skin geometry so the
        // skin doesn't show through the suit.
        boolean hidePlayerSkin = stand.getStandType().isPlayerStand() && customSuitModel;

        if (!hidePlayerSkin) {
            poseStack.m_85836_();
            if (stand.getStandType().isPlayerStand()) {
                // Offsets are divided by 16, so an offset of 8 moves the model by 0.5 of a block;
                // the yaw turn then happens around the offset centre.
                poseStack.m_85837_(
                        0.5D + stand.getOffsetX() / 16.0D,
                        stand.getOffsetY() / 16.0D,
                        0.5D + stand.getOffsetZ() / 16.0D
                );
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-stand.getDisplayYaw()));
                poseStack.m_85837_(-0.5D, 0.0D, -0.5D);
                if (stand.isActionFigure()) {
                    // Shifting 0.25 and halving the scale keeps a half-size figure centred: a
                    // model spanning 0 to 1 ends up spanning 0.25 to 0.75.
                    poseStack.m_85837_(0.25D, 0.0D, 0.25D);
                    poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                }
            }

            super.m_6922_(stand, partialTick, poseStack, buffers, packedLight, packedOverlay);
            poseStack.m_85849_();
        }

        // An unpowered hologram shows only its base, with no mannequin and no beam.
        if (stand.getStandType() == DisplayStandType.HOLOGRAM && !stand.isPowered()) {
            return;
        }

        // Player stands always draw the mannequin, even when empty, because it carries the posed
        // skin; other stands draw it only when they hold items.
        boolean displaysSomeone = stand.getStandType().isPlayerStand() || stand.hasDisplayedItems();
        if (displaysSomeone) {
            renderMannequin(stand, mannequin, customSuitModel, partialTick, poseStack, buffers, packedLight);
        }

        if (stand.getStandType() == DisplayStandType.HOLOGRAM) {
            renderProjection(stand, partialTick, poseStack, buffers);
        }
    }

    /**
     * Draws without the distance cull or placement rotation of m_6922_, at partial tick 0, with a
     * fixed packed light of (15, 15) and each buffer wrapped in PreviewVertexConsumer.
     */
    public void renderPreview(DisplayStandBlockEntity stand, PoseStack poseStack, MultiBufferSource buffers) {
        renderDisplay(stand, 0.0F, poseStack,
                type -> new PreviewVertexConsumer(buffers.m_6299_(type)),
                LightTexture.m_109885_(15, 15), 0);
    }

    /**
     * Runs the same drawing path but only collects vertex positions; the -0.5 shift in x and z
     * cancels the 0.5 centring used throughout, so the block's centre column sits at the origin.
     */
    public ModelPreviewBounds measurePreview(DisplayStandBlockEntity stand) {
        ModelPreviewBounds bounds = new ModelPreviewBounds();
        PoseStack poseStack = new PoseStack();
        poseStack.m_85837_(-0.5D, 0.0D, -0.5D);
        VertexConsumer consumer = new BoundsVertexConsumer(bounds);
        // One shared consumer serves every render type, so all layers, including the mannequin and
        // beam, add to the same bounds.
        renderDisplay(stand, 0.0F, poseStack, type -> consumer, LightTexture.m_109885_(15, 15), 0);
        return bounds;
    }

    /**
     * Sink that records each position passed to the three-double method into the bounds and
     * discards everything else, so nothing reaches a real buffer.
     */
    private record BoundsVertexConsumer(ModelPreviewBounds bounds) implements VertexConsumer {
        @Override
        public VertexConsumer m_5483_(double x, double y, double z) {
            this.bounds.include(x, y, z);
            return this;
        }

        @Override
        public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
            return this;
        }

        @Override
        public VertexConsumer m_7421_(float u, float v) {
            return this;
        }

        @Override
        public VertexConsumer m_7122_(int u, int v) {
            return this;
        }

        @Override
        public VertexConsumer m_7120_(int u, int v) {
            return this;
        }

        @Override
        public VertexConsumer m_5601_(float x, float y, float z) {
            return this;
        }

        @Override
        public void m_5752_() {
        }

        @Override
        public void m_7404_(int red, int green, int blue, int alpha) {
        }

        @Override
        public void m_141991_() {
        }
    }

    /**
     * Passes most vertex data through unchanged but forces the two-int pair of m_7120_ to (240,
     * 240) and replaces the three floats of m_5601_ with (0, 0, 1), so preview output doesn't
     * depend on the incoming values.
     */
    private record PreviewVertexConsumer(VertexConsumer delegate) implements VertexConsumer {
        @Override
        public VertexConsumer m_5483_(double x, double y, double z) {
            this.delegate.m_5483_(x, y, z);
            return this;
        }

        @Override
        public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
            this.delegate.m_6122_(red, green, blue, alpha);
            return this;
        }

        @Override
        public VertexConsumer m_7421_(float u, float v) {
            this.delegate.m_7421_(u, v);
            return this;
        }

        @Override
        public VertexConsumer m_7122_(int u, int v) {
            this.delegate.m_7122_(u, v);
            return this;
        }

        @Override
        public VertexConsumer m_7120_(int u, int v) {
            this.delegate.m_7120_(240, 240);
            return this;
        }

        @Override
        public VertexConsumer m_5601_(float x, float y, float z) {
            this.delegate.m_5601_(0.0F, 0.0F, 1.0F);
            return this;
        }

        @Override
        public void m_5752_() {
            this.delegate.m_5752_();
        }

        @Override
        public void m_7404_(int red, int green, int blue, int alpha) {
            this.delegate.m_7404_(red, green, blue, alpha);
        }

        @Override
        public void m_141991_() {
            this.delegate.m_141991_();
        }
    }

    private void renderMannequin(DisplayStandBlockEntity stand,
                                 ArmorStand mannequin,
                                 boolean customSuitModel,
                                 float partialTick,
                                 PoseStack poseStack,
                                 MultiBufferSource buffers,
                                 int packedLight) {
        // Without a level there is no game time for the hologram bob and nothing to build a head
        // mannequin in.
        if (stand.m_58904_() == null) {
            return;
        }

        // Armor, case and hologram stands draw the head item separately, unless a custom suit
        // model is shown, which keeps its head together with the body.
        boolean splitHead = !customSuitModel && (stand.getStandType() == DisplayStandType.ARMOR
                || stand.getStandType() == DisplayStandType.CASE
                || stand.getStandType() == DisplayStandType.HOLOGRAM);
        float scale = switch (stand.getStandType()) {
            case STEVE, ALEX -> stand.isActionFigure() ? 0.5F : 1.0F;
            case HELMET -> 1.08F;
            case HOLOGRAM -> 0.9F;
            default -> 1.0F;
        };
        // The hologram bobs by up to 0.025 around 0.27, between 0.245 and 0.295, over about 52
        // ticks (2π / 0.12).
        double y = switch (stand.getStandType()) {
            case HELMET -> -1.2325D;
            case STEVE, ALEX -> -0.00875D;
            case HOLOGRAM -> 0.27D + Math.sin((stand.m_58904_().m_46467_() + partialTick) * 0.12D) * 0.025D;
            default -> 0.0D;
        };

        // The head item is rendered in a separate pass, so it is removed from the body mannequin meanwhile
        ItemStack head = mannequin.m_6844_(EquipmentSlot.HEAD);
        // The body mannequin is cached, so the head is put back in the finally block; otherwise an
        // exception would leave it headless, and the unchanged revision would stop it from being
        // refilled.
        if (splitHead) {
            mannequin.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        }

        try {
            renderMannequinPass(stand, mannequin, partialTick, poseStack, buffers, packedLight, scale, y);
        } finally {
            if (splitHead) {
                mannequin.m_8061_(EquipmentSlot.HEAD, head);
            }
        }

        // The head pass runs only when slot 0 holds an item, and it sits 0.0625 (one sixteenth)
        // higher than the body pass with the same scale.
        if (splitHead && !stand.getDisplayedItem(0).m_41619_()) {
            // Created once, in the stand's level at that moment, centred on the block in x and z.
            ArmorStand headMannequin = headMannequins.computeIfAbsent(stand, key -> new ArmorStand(
                    key.m_58904_(),
                    key.m_58899_().m_123341_() + 0.5D,
                    key.m_58899_().m_123342_(),
                    key.m_58899_().m_123343_() + 0.5D
            ));
            configureMannequinIfNeeded(stand, headMannequin, true, false, headMannequinRevisions);
            renderMannequinPass(stand, headMannequin, partialTick, poseStack, buffers, packedLight, scale, y + 0.0625D);
        }
    }

    /**
     * Lazily creates the body mannequin centred on the block; the same instance is reused on every
     * frame for this stand.
     */
    private ArmorStand getMannequin(DisplayStandBlockEntity stand) {
        return mannequins.computeIfAbsent(stand, key -> new ArmorStand(
                key.m_58904_(),
                key.m_58899_().m_123341_() + 0.5D,
                key.m_58899_().m_123342_(),
                key.m_58899_().m_123343_() + 0.5D
        ));
    }

    /**
     * A missing entry yields null, which never equals the boxed revision, so the first call always
     * configures; after that, revision 5 stored and 5 current skips the work.
     */
    private static void configureMannequinIfNeeded(DisplayStandBlockEntity stand,
                                                   ArmorStand mannequin,
                                                   boolean headOnly,
                                                   boolean omitHead,
                                                   Map<DisplayStandBlockEntity, Integer> revisions) {
        int revision = stand.getRenderRevision();
        Integer existingRevision = revisions.get(stand);
        if (!Integer.valueOf(revision).equals(existingRevision)) {
            configureMannequin(stand, mannequin, headOnly, omitHead);
            revisions.put(stand, revision);
        }
    }

    /**
     * Displayed item indices 0 to 5 map to head, chest, legs, feet, main hand and off hand;
     * headOnly clears every slot except the head, and omitHead clears the head.
     */
    private static void configureMannequin(DisplayStandBlockEntity stand,
                                           ArmorStand mannequin,
                                           boolean headOnly,
                                           boolean omitHead) {
        mannequin.m_8061_(EquipmentSlot.HEAD, omitHead ? ItemStack.f_41583_ : stand.getDisplayedItem(0));
        mannequin.m_8061_(EquipmentSlot.CHEST, headOnly ? ItemStack.f_41583_ : stand.getDisplayedItem(1));
        mannequin.m_8061_(EquipmentSlot.LEGS, headOnly ? ItemStack.f_41583_ : stand.getDisplayedItem(2));
        mannequin.m_8061_(EquipmentSlot.FEET, headOnly ? ItemStack.f_41583_ : stand.getDisplayedItem(3));
        mannequin.m_8061_(EquipmentSlot.MAINHAND, headOnly ? ItemStack.f_41583_ : stand.getDisplayedItem(4));
        mannequin.m_8061_(EquipmentSlot.OFFHAND, headOnly ? ItemStack.f_41583_ : stand.getDisplayedItem(5));
        // Passed true only for a full mannequin on a stand type that allows weapons.
        mannequin.m_31675_(!headOnly && stand.getStandType().allowsWeapons());
        mannequin.m_31678_(true);
        mannequin.m_6842_(true);
        // The persistent-data keys carry the stand's state to code that reads this mannequin
        // later; their names must match what that code expects.
        mannequin.getPersistentData().m_128379_("LegendsDisplayMannequin", true);
        mannequin.getPersistentData().m_128379_("LegendsDisplaySkinMode", stand.isSkinMode());
        mannequin.getPersistentData().m_128350_("LegendsDisplayCapeAngle", stand.getCapeAngle());
        mannequin.getPersistentData().m_128379_("LegendsDisplaySteve", stand.getStandType().isPlayerStand());
        // Writes 18 keys, one for each of 6 parts and 3 axes, named by concatenating both numbers:
        // part 2, axis 1 becomes "LegendsDisplayPart21".
        for (int part = 0; part < 6; part++) {
            for (int axis = 0; axis < 3; axis++) {
                mannequin.getPersistentData().m_128405_("LegendsDisplayPart" + part + axis, stand.getPartOffset(part, axis));
            }
        }
        applyPose(stand, mannequin);
    }

    /**
     * Draws one mannequin at the block's centre plus the stand's offsets and the pass's y, scaled
     * evenly, inside its own matching pose-stack pair.
     */
    private static void renderMannequinPass(DisplayStandBlockEntity stand,
                                            ArmorStand mannequin,
                                            float partialTick,
                                            PoseStack poseStack,
                                            MultiBufferSource buffers,
                                            int packedLight,
                                            float scale,
                                            double y) {
        poseStack.m_85836_();
        poseStack.m_85837_(
                0.5D + stand.getOffsetX() / 16.0D,
                y + stand.getOffsetY() / 16.0D,
                0.5D + stand.getOffsetZ() / 16.0D
        );
        poseStack.m_85841_(scale, scale, scale);
        var renderer = Minecraft.m_91087_().m_91290_().m_114382_(mannequin);
        // Holograms use the fixed packed light (15, 15) so the projection doesn't darken with the
        // surrounding light.
        int light = stand.getStandType() == DisplayStandType.HOLOGRAM
                ? LightTexture.m_109885_(15, 15)
                : packedLight;

        Direction direction = stand.m_58900_().m_61143_(BlockStateProperties.f_61374_);
        // A spinning hologram adds twice the game time plus the partial tick to the facing, so it
        // turns steadily by 2 per tick.
        float spin = stand.getStandType() == DisplayStandType.HOLOGRAM && stand.isSpinning()
                ? (stand.m_58904_().m_46467_() + partialTick) * 2.0F
                : 0.0F;
        float facing = direction.m_122435_() + stand.getDisplayYaw() + spin;
        // The same facing goes to every one of these rotation fields and to the renderer call, so
        // no field keeps a value from an earlier frame.
        mannequin.m_146922_(facing);
        mannequin.f_19859_ = facing;
        mannequin.m_5616_(facing);
        mannequin.f_20886_ = facing;
        mannequin.f_20883_ = facing;
        mannequin.f_20884_ = facing;
        // Alpha cap wobbles between 170 and 190 with the same 0.12 rate as the bob; it is used
        // only when the hologram wrapper is chosen below.
        int alphaCap = 180 + Math.round((float) Math.sin((stand.m_58904_().m_46467_() + partialTick) * 0.12D) * 10.0F);
        MultiBufferSource targetBuffers = stand.getStandType() == DisplayStandType.HOLOGRAM
                ? new HologramBuffers(buffers, alphaCap)
                : buffers;
        renderer.m_7392_(mannequin, facing, partialTick, poseStack, targetBuffers, light);
        poseStack.m_85849_();
    }

    /**
     * Wraps every buffer the mannequin renderer asks for, so all its layers get the hologram tint
     * and alpha cap.
     */
    private record HologramBuffers(MultiBufferSource delegate, int alphaCap) implements MultiBufferSource {
        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return new HologramVertexConsumer(delegate.m_6299_(renderType), alphaCap);
        }
    }

    private record HologramVertexConsumer(VertexConsumer delegate, int alphaCap) implements VertexConsumer {
        @Override
        public VertexConsumer m_5483_(double x, double y, double z) {
            this.delegate.m_5483_(x, y, z);
            return this;
        }

        /**
         * Tints towards cyan and caps alpha: white (255, 255, 255, 255) with cap 180 becomes (97,
         * 246, 255, 180), since 255/3+12 is 97 and 255*3/4+55 is 246 in integer maths.
         */
        @Override
        public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
            this.delegate.m_6122_(
                    Math.min(255, red / 3 + 12),
                    Math.min(255, green * 3 / 4 + 55),
                    Math.min(255, blue + 70),
                    Math.min(alpha, alphaCap)
            );
            return this;
        }

        @Override
        public VertexConsumer m_7421_(float u, float v) {
            this.delegate.m_7421_(u, v);
            return this;
        }

        @Override
        public VertexConsumer m_7122_(int u, int v) {
            this.delegate.m_7122_(u, v);
            return this;
        }

        /**
         * Replaces the incoming pair with the fixed (240, 240), regardless of the light passed in.
         */
        @Override
        public VertexConsumer m_7120_(int u, int v) {
            this.delegate.m_7120_(240, 240);
            return this;
        }

        @Override
        public VertexConsumer m_5601_(float x, float y, float z) {
            this.delegate.m_5601_(x, y, z);
            return this;
        }

        @Override
        public void m_5752_() {
            this.delegate.m_5752_();
        }

        /**
         * Discards the given colour entirely, keeping only the capped alpha.
         */
        @Override
        public void m_7404_(int red, int green, int blue, int alpha) {
            this.delegate.m_7404_(70, 220, 255, Math.min(alpha, alphaCap));
        }

        @Override
        public void m_141991_() {
            this.delegate.m_141991_();
        }
    }

    /**
     * Pose parts 0 to 5 feed six separate rotation setters in this fixed order, so the part
     * indices must match the ones the stand uses.
     */
    private static void applyPose(DisplayStandBlockEntity stand, ArmorStand mannequin) {
        mannequin.m_31597_(rotation(stand, 0));
        mannequin.m_31616_(rotation(stand, 1));
        mannequin.m_31628_(rotation(stand, 2));
        mannequin.m_31623_(rotation(stand, 3));
        mannequin.m_31651_(rotation(stand, 4));
        mannequin.m_31639_(rotation(stand, 5));
    }

    private static Rotations rotation(DisplayStandBlockEntity stand, int part) {
        // Reads the first three values as the x, y and z of the rotation, so each pose array needs
        // at least three entries.
        float[] rotation = stand.getPose(part);
        return new Rotations(rotation[0], rotation[1], rotation[2]);
    }

    private static void renderProjection(DisplayStandBlockEntity stand, float partialTick, PoseStack poseStack, MultiBufferSource buffers) {
        if (stand.m_58904_() == null) {
            return;
        }
        // Beam geometry is built around the block centre, starting from 0.5 in x and z.
        poseStack.m_85836_();
        poseStack.m_85837_(0.5D, 0.0D, 0.5D);
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        var consumer = buffers.m_6299_(LegendsRenderTypes.HOLOGRAM_BEAM);
        // Four sloped faces widen from a 0.12 half-width square at height 0.035 to a 0.72
        // half-width square at 2.62, forming an inverted pyramid stump.
        float bottom = 0.035F;
        float top = 2.62F;
        float inner = 0.12F;
        float outer = 0.72F;
        // The first two faces fade from alpha 40 at the bottom to 5 at the top; the two side faces
        // below go from 34 to 4, so neighbouring faces differ slightly.
        doubleSidedGradientQuad(consumer, matrix, -inner, bottom, -inner, inner, bottom, -inner, outer, top, -outer, -outer, top, -outer, 40, 40, 5, 5);
        doubleSidedGradientQuad(consumer, matrix, inner, bottom, inner, -inner, bottom, inner, -outer, top, outer, outer, top, outer, 40, 40, 5, 5);
        doubleSidedGradientQuad(consumer, matrix, -inner, bottom, inner, -inner, bottom, -inner, -outer, top, -outer, -outer, top, outer, 34, 34, 4, 4);
        doubleSidedGradientQuad(consumer, matrix, inner, bottom, -inner, inner, bottom, inner, outer, top, outer, outer, top, -outer, 34, 34, 4, 4);
        // Half-size of the floor glow square swings between 0.135 and 0.185; it sits 0.01 above
        // the beam's bottom, drawn with alpha 105.
        float pulse = 0.16F + (float) Math.sin((stand.m_58904_().m_46467_() + partialTick) * 0.16D) * 0.025F;
        doubleSidedQuad(consumer, matrix, -pulse, bottom + 0.01F, -pulse, pulse, bottom + 0.01F, -pulse, pulse, bottom + 0.01F, pulse, -pulse, bottom + 0.01F, pulse, 105);
        poseStack.m_85849_();
    }

    /**
     * The second quad repeats the corners in reverse order, giving the opposite winding, so the
     * face shows from both sides even under a render type that culls one winding.
     */
    private static void doubleSidedQuad(VertexConsumer consumer, Matrix4f matrix,
                                        float x1, float y1, float z1,
                                        float x2, float y2, float z2,
                                        float x3, float y3, float z3,
                                        float x4, float y4, float z4, int alpha) {
        quad(consumer, matrix, x1, y1, z1, x2, y2, z2, x3, y3, z3, x4, y4, z4, alpha);
        quad(consumer, matrix, x4, y4, z4, x3, y3, z3, x2, y2, z2, x1, y1, z1, alpha);
    }

    private static void doubleSidedGradientQuad(VertexConsumer consumer, Matrix4f matrix,
                                                float x1, float y1, float z1,
                                                float x2, float y2, float z2,
                                                float x3, float y3, float z3,
                                                float x4, float y4, float z4,
                                                int alpha1, int alpha2, int alpha3, int alpha4) {
        // The reversed copy also reverses the alphas, so each corner keeps its own alpha in both
        // windings.
        gradientQuad(consumer, matrix, x1, y1, z1, x2, y2, z2, x3, y3, z3, x4, y4, z4, alpha1, alpha2,
                alpha3, alpha4);
        gradientQuad(consumer, matrix, x4, y4, z4, x3, y3, z3, x2, y2, z2, x1, y1, z1, alpha4, alpha3,
                alpha2, alpha1);
    }

    private static void quad(VertexConsumer consumer, Matrix4f matrix,
                             float x1, float y1, float z1,
                             float x2, float y2, float z2,
                             float x3, float y3, float z3,
                             float x4, float y4, float z4, int alpha) {
        vertex(consumer, matrix, x1, y1, z1, alpha);
        vertex(consumer, matrix, x2, y2, z2, alpha);
        vertex(consumer, matrix, x3, y3, z3, alpha);
        vertex(consumer, matrix, x4, y4, z4, alpha);
    }

    private static void gradientQuad(VertexConsumer consumer, Matrix4f matrix,
                                     float x1, float y1, float z1,
                                     float x2, float y2, float z2,
                                     float x3, float y3, float z3,
                                     float x4, float y4, float z4,
                                     int alpha1, int alpha2, int alpha3, int alpha4) {
        vertex(consumer, matrix, x1, y1, z1, alpha1);
        vertex(consumer, matrix, x2, y2, z2, alpha2);
        vertex(consumer, matrix, x3, y3, z3, alpha3);
        vertex(consumer, matrix, x4, y4, z4, alpha4);
    }

    /**
     * Every beam vertex is transformed by the matrix and uses the fixed colour (55, 225, 255);
     * only alpha varies.
     */
    private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z, int alpha) {
        consumer.m_252986_(matrix, x, y, z).m_6122_(55, 225, 255, alpha).m_5752_();
    }
}
