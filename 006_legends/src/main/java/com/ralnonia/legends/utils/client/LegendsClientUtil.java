/*
 * Static client-side helpers that draw Legends visuals: suit capes, tinted hurt and frozen
 * overlays, glowing player afterimages, model-part resets, translucent boxes and auras, and
 * procedural lightning. Lightning takes two routes: renderLightning draws stacked bolt quads for
 * arm effects, while drawLightningTrailLine turns a list of TrailPoint samples into wiggled,
 * camera-relative segments that renderLightningTrailSegment subdivides with
 * buildLightningTrailPath and draws as crossed ribbons through renderFace. The noise helpers are
 * pure functions of their integer seeds, indices and time, so the same inputs give the same trail
 * shape on every frame. The class holds no fields; callers supply the pose stack, buffers and
 * light.
 */
package com.ralnonia.legends.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.CapeModel;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsModelLayers;
import com.ralnonia.legends.utils.TrailPoint;
import com.ralnonia.legends.utils.interfaces.ICape;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Only static members follow, so the class is never instantiated; everything is reached through
 * LegendsClientUtil.method calls from renderers and layers.
 */
@OnlyIn(Dist.CLIENT)
public class LegendsClientUtil {

    /**
     * Draws the cape from the body part of the renderer's model, so it follows body motion; the
     * offset, scale and rotation arguments are added on top of fixed defaults.
     */
    public static void renderCape(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, float partialTicks, ResourceLocation texture, int length, float texOffU, float texOffV, float widthScaleModifier, float heightScaleModifier, float backOffset, float sideOffset, float rotationOffset) {
        // A null renderer makes the call a no-op, so layers can pass a renderer they have not
        // resolved yet.
        if (renderer == null)
            return;
        // An elytra in the chest slot takes over the back, so no cape is drawn at all.
        if (entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ElytraItem)
            return;
        // A new CapeModel is built on every call from the baked CAPE layer, using this entity,
        // length and texture offsets; nothing is cached between frames.
        CapeModel model = new CapeModel(Minecraft.m_91087_().m_167973_().m_171103_(LegendsModelLayers.CAPE), entity, length, texOffU, texOffV);

        // Balanced by the m_85849_ call at the end of the method; every transform below stays
        // inside this pair and does not leak to the caller.
        matrixStack.m_85836_();

        renderer.m_7200_().f_102810_.m_104299_(matrixStack);
        // The cape sits 0.03 plus backOffset away from the body part, with sideOffset shifting it
        // sideways.
        matrixStack.m_252880_(0 + sideOffset, 0.0f, 0.03f + backOffset);
        // Reads a float from the entity's persistent data; the stored display angle is added to
        // rotationOffset, so code that writes this key can swing the cape without changing
        // callers.
        float displayCapeAngle = entity.getPersistentData().m_128457_("LegendsDisplayCapeAngle");
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(rotationOffset + displayCapeAngle));
        // Base scale is 1.2 wide by 2.0 tall, and the modifiers add to these; a modifier of -1.2
        // collapses the width to zero.
        matrixStack.m_85841_(1.2f + widthScaleModifier, 2.0f + heightScaleModifier, 1.0f);

        // White tint by default, so non-shiny capes keep their texture colors.
        float red = 1;
        float green = 1;
        float blue = 1;
        // A tint only applies when the chest stack is shiny and also a LegendsArmorItem; each
        // shiny color channel is divided by 255, so (255, 128, 0) becomes 1.0, about 0.502 and
        // 0.0.
        if (LegendsArmorItem.isShiny(entity.m_6844_(EquipmentSlot.CHEST))) {
            if (entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof LegendsArmorItem leArmorItem) {
                red = leArmorItem.getSuit().getShinyColor().getRed() / 255.0F;
                green = leArmorItem.getSuit().getShinyColor().getGreen() / 255.0F;
                blue = leArmorItem.getSuit().getShinyColor().getBlue() / 255.0F;
            }
        }
        model.m_7695_(matrixStack, buffer.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_, red, green, blue, 1);

        matrixStack.m_85849_();
    }

    /**
     * True only when the model returned for this slot implements ICape, reports this same slot in
     * attachedTo, and does not hide the cape for the entity. The slot must hold a Legends armor
     * item: Objects.requireNonNull throws NullPointerException otherwise.
     */
    public static boolean shouldRenderCape(LivingEntity entity, EquipmentSlot slot, HumanoidModel<? extends LivingEntity> model) {
        LegendsArmorItem item = Objects.requireNonNull(LegendsSuit.getLegendsArmorItem(entity, slot));
        HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(entity, item.getSuit(), slot, model);
        return LegendsSuit.getLegendsArmorItem(entity, slot) != null && suitModel instanceof ICape cape
                && (cape.attachedTo() == slot && !cape.isCapeHidden(entity));
    }

    /**
     * Redraws the suit's chest layer over the entity with overlay value 3 instead of the default
     * overlay, so the suit shows the hurt effect too.
     */
    public static void renderHurtOverlay(LivingEntityRenderer renderer, LivingEntity entity, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer == null)
            return;
        // Nothing is drawn unless the entity has a Legends suit, a Legends chest item, a humanoid
        // model, and RenderHelper.shouldRenderSuit agrees.
        LegendsSuit suit = LegendsSuit.getSuit(entity);
        if (suit != null) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST);
            if (suitItem != null && renderer.m_7200_() instanceof HumanoidModel && RenderHelper.shouldRenderSuit(entity)) {
                matrixStack.m_85836_();
                // Scaling by 1.02 places the overlay just outside the normal suit surface, so the
                // two layers do not fight over the same depth.
                matrixStack.m_85841_(1.02f, 1.02f, 1.02f);
                matrixStack.m_252880_(0.0f, 0.0f, 0.0f);
                // The armor model comes from ForgeHooksClient for the chest stack, and the texture
                // string from the suit goes through parseResourceLocation, so a null texture falls
                // back instead of failing.
                ForgeHooksClient.getArmorModel(entity, entity.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_()).m_7695_(matrixStack, buffer.m_6299_(RenderType.m_110473_(parseResourceLocation(suit.getSuitTexture(entity, EquipmentSlot.CHEST)))), packedLight, 3, 1.0F, 1.0F, 1.0F, 1.0F);
                matrixStack.m_85849_();
            }
        }
    }

    /**
     * Tints both the entity's own model and, where present, its Legends suit with the same icy
     * color (0.4, 0.8, 1.0), so a suited entity looks frozen as a whole.
     */
    public static void renderFrozenOverlay(LivingEntityRenderer renderer, LivingEntity entity, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer == null)
            return;
        matrixStack.m_85836_();
        // The base model is redrawn with the renderer's own texture for this entity; this happens
        // even when no suit is worn.
        renderer.m_7200_().m_7695_(matrixStack, buffer.m_6299_(RenderType.m_110473_(renderer.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 0.4F, 0.8F, 1.0F, 1.0F);
        matrixStack.m_85849_();

        // The suit pass follows the same checks and the 1.02 scale as renderHurtOverlay, but keeps
        // the normal overlay and applies the icy tint.
        LegendsSuit suit = LegendsSuit.getSuit(entity);
        if (suit != null) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST);
            if (suitItem != null && renderer.m_7200_() instanceof HumanoidModel && RenderHelper.shouldRenderSuit(entity)) {
                matrixStack.m_85836_();
                matrixStack.m_85841_(1.02f, 1.02f, 1.02f);
                matrixStack.m_252880_(0.0f, 0.0f, 0.0f);
                ForgeHooksClient.getArmorModel(entity, entity.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_()).m_7695_(matrixStack, buffer.m_6299_(RenderType.m_110473_(parseResourceLocation(suit.getSuitTexture(entity, EquipmentSlot.CHEST)))), packedLight, OverlayTexture.f_118083_, 0.4F, 0.8F, 1.0F, 1.0F);
                matrixStack.m_85849_();
            }
        }
    }

    /**
     * Draws a tinted copy of the player model and, when a Legends chest item is worn and shown,
     * the suit on top at 90 percent of the given alpha.
     */
    public static void renderPlayerAfterImage(PlayerRenderer renderer, AbstractClientPlayer player, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, float red, float green, float blue, float alpha) {
        // Alpha at or below 0.01 would be invisible, so the draw is skipped entirely.
        if (renderer == null || alpha <= 0.01F)
            return;

        matrixStack.m_85836_();

        // The model is mirrored on two axes and shifted by -1.501 before drawing; both transforms
        // stay between this method's m_85836_ and m_85849_ pair.
        matrixStack.m_85841_(-1.0f, -1.0f, 1.0f);
        matrixStack.m_252880_(0.0f, -1.501F, 0.0f);

        (renderer.m_7200_()).m_7695_(matrixStack, buffer.m_6299_(RenderType.m_110473_(renderer.m_5478_(player))), 15728880, OverlayTexture.f_118083_, red, green, blue, alpha);

        // The suit pass needs ArmorHelper.isWearingLegendsArmor, a Legends chest item and
        // RenderHelper.shouldRenderSuit; the fixed light value is reused for it.
        if (ArmorHelper.isWearingLegendsArmor(player)) {
            LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(player, EquipmentSlot.CHEST);
            if (suitItem != null && RenderHelper.shouldRenderSuit(player)) {
                LegendsSuit suit = suitItem.getSuit();
                ItemStack chestStack = player.m_6844_(EquipmentSlot.CHEST);
                HumanoidModel<AbstractClientPlayer> armorModel = (HumanoidModel<AbstractClientPlayer>) ForgeHooksClient.getArmorModel(player, chestStack, EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_());
                armorModel.m_7695_(matrixStack, buffer.m_6299_(RenderType.m_110473_(parseResourceLocation(suit.getSuitTexture(player, EquipmentSlot.CHEST)))), 15728880, OverlayTexture.f_118083_, red, green, blue, alpha * 0.9F);
            }
        }

        matrixStack.m_85849_();
    }

    /**
     * Looks up a part of a PlayerModel by a string id. The five listed names pick their field, any
     * other string falls to the default field f_102814_, and a null name throws
     * NullPointerException because Java switches on String cannot take null.
     */
    public static ModelPart getModelRendererById(PlayerModel<LivingEntity> model, String name) {
        ModelPart modelRenderer;
        switch (name) {
            default -> modelRenderer = model.f_102814_;
            case "bipedHead" -> modelRenderer = model.f_102808_;
            case "bipedBody" -> modelRenderer = model.f_102810_;
            case "bipedRightArm" -> modelRenderer = model.f_102811_;
            case "bipedLeftArm" -> modelRenderer = model.f_102812_;
            case "bipedRightLeg" -> modelRenderer = model.f_102813_;
        }
        return modelRenderer;
    }

    /**
     * Sets the three float fields f_104203_, f_104204_ and f_104205_ to zero and passes zeros to
     * m_104227_, so a part that an animation moved starts again from zero values.
     */
    public static void resetModelRenderer(ModelPart renderer) {
        renderer.f_104205_ = 0f;
        renderer.f_104204_ = 0f;
        renderer.f_104203_ = 0f;
        renderer.m_104227_(0f, 0f, 0f);
    }

    /**
     * Copies state from each of six base parts onto its paired outer part with m_104315_; call it
     * after the base parts are posed, or the outer layer keeps stale values.
     */
    public static void copyAnglesToWear(PlayerModel model) {
        model.f_102809_.m_104315_(model.f_102808_);
        model.f_103378_.m_104315_(model.f_102810_);
        model.f_103375_.m_104315_(model.f_102811_);
        model.f_103374_.m_104315_(model.f_102812_);
        model.f_103376_.m_104315_(model.f_102814_);
        model.f_103377_.m_104315_(model.f_102813_);
    }

    /**
     * Copies only the three float fields f_104203_, f_104204_ and f_104205_; every other state of
     * the target part is left as it was.
     */
    public static void copyModelRotations(ModelPart to, ModelPart from) {
        to.f_104203_ = from.f_104203_;
        to.f_104204_ = from.f_104204_;
        to.f_104205_ = from.f_104205_;
    }

    /**
     * The attribute HUD shows for players that ArmorHelper counts as a character, or for any
     * player holding the HEALTH ability.
     */
    public static boolean shouldRenderAttributeHUD(Player player) {
        return ArmorHelper.isPlayerACharacter(player) || EntityHelper.hasAbility(player, LegendsAbilities.HEALTH.get());
    }

    /**
     * Writes 24 vertices in six groups of four, one group per side of the box; inside each group
     * one corner field is held fixed, and the order of the four vertices sets the winding. Every
     * vertex gets the same color and light, so the box is flat-shaded.
     */
    public static void renderFilledBox(PoseStack matrixStack, VertexConsumer builder, AABB box, float red, float green, float blue, float alpha, int combinedLight) {
        Matrix4f poseStack = matrixStack.m_85850_().m_252922_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82292_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82292_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82292_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82292_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();

        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82289_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82289_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82289_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82289_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();

        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82289_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82292_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82292_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82289_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();

        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82289_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82289_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82292_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82292_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();

        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82289_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82292_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82292_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82291_, (float) box.f_82289_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();

        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82289_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82289_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82292_, (float) box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
        builder.m_252986_(poseStack, (float) box.f_82288_, (float) box.f_82292_, (float) box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLight).m_5752_();
    }

    /**
     * Draws up to 30 inflated copies of the box, each turned further than the last. The tick
     * counter is multiplied by 4, so the spin advances 4 degrees per tick.
     */
    public static void renderAura(PoseStack matrixStack, VertexConsumer builder, AABB box, float inflateValue, Color color, boolean hasInner, int packedLight, int ticksExisted) {
        ticksExisted *= 4;
        // One outer push and pop for the whole loop means each rotation stacks on all earlier ones
        // instead of starting fresh, which is what scatters the copies.
        matrixStack.m_85836_();

        for (int i = 0; i < 5; i++) {
            // With hasInner, one opaque white box is drawn per outer pass before the five colored
            // ones; without it, 25 colored boxes are drawn.
            if (hasInner) {
                // Angles step by 180 degrees per index, so at tick 0 the passes use 0, 180, 360,
                // 540 and 720 degrees on all three axes, the Y angle negated.
                float angle = ticksExisted + (i * 180);
                matrixStack.m_252781_(new Quaternionf().rotationXYZ((float) Math.toRadians(angle), (float) Math.toRadians(-angle), (float) Math.toRadians(angle)));
                LegendsClientUtil.renderFilledBox(matrixStack, builder, box.m_82400_(inflateValue), 1.0F, 1.0F, 1.0F, 1.0F, packedLight);
            }

            for (int j = 0; j < 5; j++) {
                float angleJ = ticksExisted + (j * 180);
                matrixStack.m_252781_(new Quaternionf().rotationXYZ((float) Math.toRadians(angleJ), (float) Math.toRadians(-angleJ), (float) Math.toRadians(angleJ)));
                // Color channels and alpha come from the java.awt.Color, divided by 255 into the
                // 0..1 range the builder call takes.
                LegendsClientUtil.renderFilledBox(matrixStack, builder, box.m_82400_(inflateValue), color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F, packedLight);
            }
        }
        matrixStack.m_85849_();
    }

    /**
     * Builds a bolt of eight stacked segments in the style of a lightning strike: a white core
     * tube for each segment, plus five colored glow layers when the graphics check passes.
     */
    public static void renderLightning(RandomSource random, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, double length, float thickness, int index, Color color, float alpha) {
        float[] xOffsets = new float[8];
        float[] zOffsets = new float[8];
        float sumX = 0.0F;
        float sumZ = 0.0F;

        // All quads go into the LegendsRenderTypes.LASER buffer, so blending and depth follow that
        // render type.
        VertexConsumer builder = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f m4f = matrixStack.m_85850_().m_252922_();

        // One seed drives two Random objects, so the second replays exactly the offsets that the
        // first used to build the running sums.
        long seed = random.m_188505_();
        Random randPrev = new Random(seed);
        Random rand = new Random(seed);

        // Walking from segment 7 down to 0, each slot records the running sum before adding a
        // random step from -5 to 5 on x and on z.
        for (int i = 7; i >= 0; --i) {
            xOffsets[i] = sumX;
            zOffsets[i] = sumZ;
            sumX += (float) (randPrev.nextInt(11) - 5);
            sumZ += (float) (randPrev.nextInt(11) - 5);
        }

        int top = 7;
        int bottom = 0;

        // xOffsets[7] is always 0, so the bolt starts at minus the total sum; since rand replays
        // the same steps, curX and curZ return to exactly 0 after the last segment, pinning the
        // bottom end at the origin.
        float curX = xOffsets[top] - sumX;
        float curZ = zOffsets[top] - sumZ;

        for (int segment = top; segment >= bottom; --segment) {
            float prevX = curX;
            float prevZ = curZ;
            curX += (float) (rand.nextInt(11) - 5);
            curZ += (float) (rand.nextInt(11) - 5);
            // Width grows with the strand index: index 0 gives 0.1 and index 2 with thickness 0.5
            // gives 1.1.
            float width = 0.1F + index * thickness;

            // The four flag combinations give the four side faces of a square tube around the
            // segment, drawn in white at the full alpha.
            renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, width, false, false, true, false, packedLight, Color.WHITE, alpha);
            renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, width, true, false, true, true, packedLight, Color.WHITE, alpha);
            renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, width, true, true, false, true, packedLight, Color.WHITE, alpha);
            renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, width, false, true, false, false, packedLight, Color.WHITE, alpha);

            // When this options check fails, the colored glow layers are skipped and only the
            // white core is drawn.
            if (!Minecraft.m_91087_().f_91066_.m_232070_().m_231551_())
                continue;

            for (int layer = 0; layer < 5; ++layer) {
                // Each glow layer widens with a random term plus 0.125 per layer, so the halo
                // flickers from frame to frame.
                float layerWidth = 0.1F + index * (thickness + (random.m_188501_() * 0.5F + 0.125F * layer));
                // Layer alpha halves and then keeps falling: layer 0 gets half the alpha, layer 1
                // a quarter, layer 4 a tenth.
                float layerAlpha = (alpha * 0.5F) / (layer + 1);

                renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, layerWidth, false, false, true, false, packedLight, color, layerAlpha);
                renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, layerWidth, true, false, true, true, packedLight, color, layerAlpha);
                renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, layerWidth, true, true, false, true, packedLight, color, layerAlpha);
                renderLightningPart(m4f, builder, curX, curZ, segment, (float) length, prevX, prevZ, layerWidth, false, true, false, false, packedLight, color, layerAlpha);
            }
        }
    }

    /**
     * Emits one quad joining the point (x, z) at height y times y2 to (x2, z2) one level higher;
     * each flag picks whether a corner moves by plus or minus additional on its axis.
     */
    private static void renderLightningPart(Matrix4f matrix4f, VertexConsumer builder, float x, float z, int y, float y2, float x2, float z2, float additional, boolean flagX, boolean flagZ, boolean flagX1, boolean flagZ1, int packedLight, Color color, float alpha) {
        builder.m_252986_(matrix4f, x + (flagX ? additional : -additional), y * y2, z + (flagZ ? additional : -additional))
                .m_85950_(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, alpha).m_85969_(packedLight).m_5752_();
        builder.m_252986_(matrix4f, x2 + (flagX ? additional : -additional), (y + 1) * y2, z2 + (flagZ ? additional : -additional))
                .m_85950_(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, alpha).m_85969_(packedLight).m_5752_();
        builder.m_252986_(matrix4f, x2 + (flagX1 ? additional : -additional), (y + 1) * y2, z2 + (flagZ1 ? additional : -additional))
                .m_85950_(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, alpha).m_85969_(packedLight).m_5752_();
        builder.m_252986_(matrix4f, x + (flagX1 ? additional : -additional), y * y2, z + (flagZ1 ? additional : -additional))
                .m_85950_(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * Draws amount bolts from the given arm, each in its own push and pop after the arm transform
     * from the renderer's model.
     */
    public static void drawArmWithLightning(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, HumanoidArm side, int packedLight, double length, float thickness, int amount, Color color, float alpha, float offset) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            (renderer.m_7200_()).m_6002_(side, poseStack);
            // The small scale means the later translation of 10 plus offset and the per-strand
            // shift of i are in scaled units.
            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            // With a single bolt the index is forced to 1, so its width is 0.1 plus thickness
            // rather than bare 0.1 and it is shifted one unit; the loop then ends because i
            // becomes 2.
            if (amount == 1)
                i = 1;
            // Strands spread outward by one unit each, toward positive x for the left arm and
            // negative x for the right.
            poseStack.m_252880_(i * (side == HumanoidArm.LEFT ? 1 : -1), 10.0F + offset, 0.0F);
            renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);
            poseStack.m_85849_();
        }
    }

    /**
     * First-person version: there is no arm model to follow, so each bolt is placed at a fixed
     * spot, x of 11 or -11 by side with depth -20, and then rotated -90 degrees about
     * Axis.f_252529_.
     */
    public static void drawFirstPersonArmWithLightning(PoseStack poseStack, MultiBufferSource buffer, Player player, HumanoidArm side, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            if (amount == 1)
                i = 1;
            // Extra strands step back toward the center; the left arm with i equal to 2 sits at
            // -11 plus 2, which is -9.
            poseStack.m_252880_(((side == HumanoidArm.LEFT ? -11 : 11) + i * (side == HumanoidArm.LEFT ? 1 : -1)), -1.5F, -20.0F);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
            renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);
            poseStack.m_85849_();
        }
    }

    /**
     * Draws one strand of a trail: for each pair of adjacent points it adds a wiggle, makes both
     * ends camera-relative and hands them to renderLightningTrailSegment. Lists with fewer than
     * two points draw nothing.
     */
    public static void drawLightningTrailLine(
            Entity entity,
            List<TrailPoint> trailPoints,
            int index,
            PoseStack poseStack,
            VertexConsumer buffer,
            int packedLight,
            float partialTicks,
            Vec3 cam) {

        // The last trail point is replaced at render time by this head, so the strand always ends
        // on the entity even while the stored points lag behind.
        Vec3 trailHead = getAttachedTrailHead(entity, index, partialTicks);
        // A suit that implements ILightningTrail can scale the width; the value is passed to
        // m_14036_ with bounds 0.1 and 2.0, and any other entity uses 1.0.
        float widthScale = entity instanceof LivingEntity living
                && LegendsSuit.getSuit(living) instanceof ILightningTrail trail
                ? Mth.m_14036_(trail.getTrailWidthScale(living), 0.1F, 2.0F)
                : 1.0F;

        for (int i = 0; i < trailPoints.size() - 1; i++) {
            TrailPoint point1 = trailPoints.get(i);
            TrailPoint point2 = trailPoints.get(i + 1);

            assert Minecraft.m_91087_().f_91073_ != null;

            float thickness = 0.024F * widthScale;
            // Alpha ramps along the list: with 5 points, segment 0 fades from 0.2 to 0.4 and
            // segment 3 from 0.8 to 1.0, each further multiplied by that point's own alpha.
            float segFade = (float) (i + 1) / trailPoints.size();
            float alpha = segFade * point1.alpha();

            segFade = (float) (i + 2) / trailPoints.size();
            float alpha2 = segFade * point2.alpha();
            // Time runs at half the rate of entity.f_19797_ plus partialTicks, and this t drives
            // both the wiggle and the glow pulse.
            double t = (entity.f_19797_ + partialTicks) * 0.5;

            // Each end gets a noise offset with amp 0.42 and segment scale 0.55; only the part
            // across the trail is kept, and it is capped at 0.3 so the line cannot tear far from
            // its points.
            Vec3 off1 = constrainTrailOffset(
                    getWiggledOffset(i, index, alpha, t, 0.42, 0.55),
                    getTrailPointTangent(trailPoints, i, trailHead),
                    0.3);
            Vec3 off2 = constrainTrailOffset(
                    getWiggledOffset(i + 1, index, alpha2, t, 0.42, 0.55),
                    getTrailPointTangent(trailPoints, i + 1, trailHead),
                    0.3);

            Vec3 from = getTrailRenderPosition(trailPoints, i, trailHead).m_82549_(off1);
            Vec3 to = getTrailRenderPosition(trailPoints, i + 1, trailHead).m_82549_(off2);
            Vec3 cameraRelativeFrom;
            Vec3 cameraRelativeTo;

            // With a camera position, the points become camera-relative; otherwise they are made
            // relative to the entity's interpolated position, using the partial tick from
            // Minecraft.m_91087_().m_91296_() instead of the partialTicks argument.
            if (cam != null) {
                cameraRelativeFrom = from.m_82546_(cam);
                cameraRelativeTo = to.m_82546_(cam);
            } else {
                Vec3 entityPos = new Vec3(
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19790_, entity.m_20185_()),
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19791_, entity.m_20186_()),
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19792_, entity.m_20189_()));
                cameraRelativeFrom = from.m_82546_(entityPos);
                cameraRelativeTo = to.m_82546_(entityPos);
            }

            // The color comes from the first point of the pair; any color other than Color.BLACK
            // takes the luminous drawing path.
            Color color = new Color(point1.argbColor);
            renderLightningTrailSegment(entity.m_9236_().f_46441_, poseStack, buffer, packedLight,
                    cameraRelativeFrom, cameraRelativeTo, thickness, i, index, t, color, alpha, !color.equals(Color.BLACK));
        }
    }

    /**
     * Returns where the strand attaches: a position from the suit's ILightningTrail when it
     * supplies a non-null one, otherwise a point behind the body passed to
     * EntityHelper.makeStrandPosition.
     */
    private static Vec3 getAttachedTrailHead(Entity entity, int strandIndex, float partialTicks) {
        Vec3 interpolatedPosition = new Vec3(
                Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_()),
                Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_()),
                Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_()));
        if (entity instanceof LivingEntity living
                && LegendsSuit.getSuit(living) instanceof ILightningTrail trail) {
            Vec3 custom = trail.getTrailPosition(living, interpolatedPosition, strandIndex);
            if (custom != null)
                return custom;
        }

        Vec3 forward = entity.m_20154_();
        if (entity instanceof LivingEntity livingEntity) {
            // For living entities the body yaw, interpolated by partialTicks, replaces the
            // entity's own direction, so the trail follows the body rather than the head.
            float bodyYaw = Mth.m_14189_(partialTicks, livingEntity.f_20884_, livingEntity.f_20883_);
            forward = Vec3.m_82498_(0.0F, bodyYaw);
        }
        Vec3 horizontalForward = new Vec3(forward.f_82479_, 0.0, forward.f_82481_);
        // A direction too short to normalize (squared length under 1e-6) falls back to (0, 0, 1)
        // instead of dividing by nearly zero.
        if (horizontalForward.m_82556_() < 1.0E-6)
            horizontalForward = new Vec3(0.0, 0.0, 1.0);
        else
            horizontalForward = horizontalForward.m_82541_();

        // The back offset is 0.28 times the m_20205_ value, but at least 0.22; a value of 0.6
        // gives 0.168, so 0.22 is used.
        double backOffset = Math.max(0.22, entity.m_20205_() * 0.28);
        Vec3 backPosition = interpolatedPosition.m_82546_(horizontalForward.m_82490_(backOffset));
        return EntityHelper.makeStrandPosition(backPosition, horizontalForward, strandIndex);
    }

    /**
     * Index size minus one maps to the attached head; every other index reads the stored point.
     */
    private static Vec3 getTrailRenderPosition(List<TrailPoint> trailPoints, int pointIndex, Vec3 trailHead) {
        return pointIndex == trailPoints.size() - 1 ? trailHead : trailPoints.get(pointIndex).position;
    }

    /**
     * Public entry for a single bolt between two points; it always takes the plain path with
     * strand 0 and time 0, so its shape depends only on the segment index.
     */
    public static void renderLightningBetweenPoints(RandomSource random, PoseStack matrixStack, VertexConsumer consumer,
            int packedLight, Vec3 from, Vec3 to, float thickness, int index, Color color, float alpha) {
        renderLightningTrailSegment(random, matrixStack, consumer, packedLight, from, to, thickness,
                index, 0, 0.0, color, alpha, false);
    }

    private static void renderLightningTrailSegment(RandomSource random, PoseStack matrixStack, VertexConsumer consumer,
            int packedLight, Vec3 from, Vec3 to, float thickness, int segmentIndex, int strandIndex, double time,
            Color color, float alpha, boolean luminousTrail) {
        // Ends closer than 0.01 apart (squared distance 0.0001) are skipped, since they give no
        // usable direction.
        if (from.m_82557_(to) < 0.0001)
            return;

        Matrix4f matrix = matrixStack.m_85850_().m_252922_();
        Vec3[] path = buildLightningTrailPath(from, to, segmentIndex, strandIndex, time);

        if (luminousTrail) {
            // The brightest channel is treated as at least 1, so pure black cannot divide by zero.
            int peak = Math.max(1, Math.max(color.getRed(), Math.max(color.getGreen(), color.getBlue())));
            // Scales the color so its brightest channel becomes 255: (100, 50, 0) becomes (255,
            // 127, 0). The halo then blends three parts of that with one part white, giving (255,
            // 159, 63).
            Color emissive = new Color(color.getRed() * 255 / peak, color.getGreen() * 255 / peak, color.getBlue() * 255 / peak);
            Color halo = new Color((emissive.getRed() * 3 + 255) / 4, (emissive.getGreen() * 3 + 255) / 4,
                    (emissive.getBlue() * 3 + 255) / 4);
            float fade = Mth.m_14036_(alpha, 0.0F, 1.0F);

            for (int i = 0; i < path.length - 1; i++) {
                Vec3 a = path[i];
                Vec3 b = path[i + 1];
                float pulse = getTrailGlowPulse(segmentIndex, strandIndex, i, time);
                // Each sub-segment gets three ribbons: a wide faint halo that widens with the
                // pulse, a saturated core at up to 1.35 times the fade, and a thin white center.
                renderLightningRibbon(matrix, consumer, a, b, thickness * (1.8F + pulse * 0.5F), packedLight, halo, fade * 0.24F);
                renderLightningRibbon(matrix, consumer, a, b, thickness * 0.85F, packedLight, emissive,
                        Mth.m_14036_(fade * 1.35F, 0.0F, 1.0F));
                renderLightningRibbon(matrix, consumer, a, b, thickness * 0.55F, packedLight, Color.WHITE,
                        Mth.m_14036_(fade * 1.25F, 0.0F, 1.0F));
            }
            return;
        }

        // Plain path: a colored core for each sub-segment, plus two widening glows and a white
        // highlight only where the pulse is above zero.
        for (int i = 0; i < path.length - 1; i++) {
            Vec3 a = path[i];
            Vec3 b = path[i + 1];
            if (a.m_82557_(b) < 0.0001)
                continue;
            float pulse = getTrailGlowPulse(segmentIndex, strandIndex, i, time);
            float coreAlpha = Mth.m_14036_(alpha, 0.0F, 1.0F);
            renderLightningRibbon(matrix, consumer, a, b, thickness * 0.85F, packedLight, color, coreAlpha);

            if (pulse > 0.0F) {
                float whiteAlpha = coreAlpha * (0.55F + pulse * 0.3F);
                renderLightningRibbon(matrix, consumer, a, b, thickness * (2.4F + pulse * 2.1F), packedLight, color,
                        coreAlpha * pulse * 0.36F);
                renderLightningRibbon(matrix, consumer, a, b, thickness * (4.4F + pulse * 3.6F), packedLight, color,
                        coreAlpha * pulse * 0.13F);
                renderLightningRibbon(matrix, consumer, a, b, thickness * (1.2F + pulse * 0.7F), packedLight, Color.WHITE,
                        whiteAlpha);
            }
        }

        boolean ambientQuality = Minecraft.m_91087_().f_91066_.m_232070_().m_231551_();
        // The options check chooses 5 ambient layers or none; layer 1 is about 2.2 to 2.65 times
        // the thickness at alpha times 0.24, and layer 5 about 5.6 to 6.05 times at alpha times
        // 0.048.
        int layers = 5 + (ambientQuality ? 0 : -5);
        for (int layer = 1; layer <= layers; layer++) {
            float width = thickness * (1.35F + layer * 0.85F + random.m_188501_() * 0.45F);
            float alphaLayer = alpha * (0.24F / layer);
            for (int i = 0; i < path.length - 1; i++) {
                Vec3 a = path[i];
                Vec3 b = path[i + 1];
                if (a.m_82557_(b) < 0.0001)
                    continue;
                renderLightningRibbon(matrix, consumer, a, b, width, packedLight, color, alphaLayer);
            }
        }

        // A white center is drawn last at half the thickness, so it lands on top of the glow
        // layers in the buffer.
        for (int i = 0; i < path.length - 1; i++) {
            Vec3 a = path[i];
            Vec3 b = path[i + 1];
            if (a.m_82557_(b) < 0.0001)
                continue;
            renderLightningRibbon(matrix, consumer, a, b, thickness * 0.50F, packedLight, Color.WHITE,
                    Mth.m_14036_(alpha * 1.1F, 0.0F, 1.0F));
        }
    }

    /**
     * Splits the span into 2 to 6 parts by length, three parts per unit before the limits: a
     * length of 1.0 gives 3 parts and 4 points, 0.2 gives the minimum of 2. Both endpoints stay
     * exactly from and to.
     */
    private static Vec3[] buildLightningTrailPath(Vec3 from, Vec3 to, int segmentIndex, int strandIndex, double time) {
        Vec3 delta = to.m_82546_(from);
        double length = delta.m_82553_();

        int parts = Mth.m_14045_((int) Math.ceil(length * 3.0), 2, 6);

        Vec3[] points = new Vec3[parts + 1];
        points[0] = from;
        points[parts] = to;
        Vec3 dir = delta.m_82541_();
        // A helper axis nearly parallel to the direction would give a degenerate cross product, so
        // mostly vertical spans (|y| of 0.95 or more) use the x axis instead.
        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 right = dir.m_82537_(up).m_82541_();
        Vec3 upPerp = right.m_82537_(dir).m_82541_();
        // Amplitude is 0.12 times the length, passed to m_14008_ with bounds 0.025 and 0.16.
        double amplitude = Mth.m_14008_(length * 0.12, 0.025, 0.16);

        for (int i = 1; i < parts; i++) {
            double progress = (double) i / parts;
            // The sine envelope is 0 at both ends and 1 at the middle, so the bends are largest
            // mid-span and the joints to neighbouring segments stay put.
            double envelope = Math.sin(progress * Math.PI);
            // Segment, strand and point index each scale the seed, so different strands and
            // segments bend independently, while time in twitch makes them move.
            double seed = segmentIndex * 37.0 + strandIndex * 113.0 + i * 19.0;
            double twitch = time * 1.7;
            double sideOffset = valueNoise1D(seed + twitch, 1327217884) * amplitude * envelope;
            double upOffset = valueNoise1D(seed * 1.31 - twitch * 0.8, 1663821227) * amplitude * 0.75 * envelope;
            // When a third noise channel is above 0.58, the point kinks harder: 1.8 times sideways
            // and 1.5 times up.
            if (valueNoise1D(seed * 0.23 + time * 0.55, 567603089) > 0.58) {
                sideOffset *= 1.8;
                upOffset *= 1.5;
            }

            points[i] = from.m_82549_(delta.m_82490_(progress)).m_82549_(right.m_82490_(sideOffset)).m_82549_(upPerp.m_82490_(upOffset));
        }
        return points;
    }

    /**
     * Returns 0 for most parts and a value in 0..1 at hot spots; the moving term slides with time,
     * while the static term stays fixed for a given part and is weakened to 85 percent.
     */
    private static float getTrailGlowPulse(int segmentIndex, int strandIndex, int partIndex, double time) {
        double seed = segmentIndex * 0.57 + strandIndex * 1.91 + partIndex * 0.83;

        double moving = valueNoise1D(seed + time * 0.85, 1597463007);
        double staticHotspot = valueNoise1D(seed * 1.70, 1791398085);
        double pulse = Math.max(moving, staticHotspot * 0.85);

        // Values at or below 0.48 give no glow; above it the rest is rescaled and squared, so a
        // noise value of 0.74 gives 0.5, then 0.25.
        if (pulse <= 0.48)
            return 0.0F;
        double normalized = (pulse - 0.48) / 0.52;
        return (float) Mth.m_14008_(normalized * normalized, 0.0, 1.0);
    }

    /**
     * Central difference between the neighbours; at the ends the indices are limited, so it
     * becomes a one-sided difference.
     */
    private static Vec3 getTrailPointTangent(List<TrailPoint> trailPoints, int pointIndex, Vec3 trailHead) {
        int prevIndex = Math.max(0, pointIndex - 1);
        int nextIndex = Math.min(trailPoints.size() - 1, pointIndex + 1);
        Vec3 tangent = getTrailRenderPosition(trailPoints, nextIndex, trailHead)
                .m_82546_(getTrailRenderPosition(trailPoints, prevIndex, trailHead));
        // When the neighbours coincide, it tries the forward difference, or the backward one at
        // the last point; the result can still be zero, and constrainTrailOffset accepts that.
        if (tangent.m_82556_() >= 1.0E-4)
            return tangent;

        if (pointIndex < trailPoints.size() - 1)
            tangent = getTrailRenderPosition(trailPoints, pointIndex + 1, trailHead)
                    .m_82546_(getTrailRenderPosition(trailPoints, pointIndex, trailHead));
        else if (pointIndex > 0)
            tangent = getTrailRenderPosition(trailPoints, pointIndex, trailHead)
                    .m_82546_(getTrailRenderPosition(trailPoints, pointIndex - 1, trailHead));
        return tangent;
    }

    /**
     * With a usable tangent, the component of the offset along it is removed, so the wiggle moves
     * the trail sideways rather than along itself. The result is then capped: an offset of length
     * 0.5 with a maximum of 0.3 is scaled by 0.6.
     */
    private static Vec3 constrainTrailOffset(Vec3 offset, Vec3 tangent, double maxLength) {
        if (tangent.m_82556_() >= 1.0E-4) {
            Vec3 dir = tangent.m_82541_();
            offset = offset.m_82546_(dir.m_82490_(offset.m_82526_(dir)));
        }

        double length = offset.m_82553_();
        if (length > maxLength)
            return offset.m_82490_(maxLength / length);
        return offset;
    }

    /**
     * Builds one flat quad the size of width on each side of the segment, using the same choice of
     * helper axis as the ribbons; alpha is converted to 0..255 here without clamping.
     */
    private static void renderQuad(Matrix4f matrix, VertexConsumer builder, Vec3 from, Vec3 to, float width, int light, Color color, float alpha) {
        Vec3 dir = to.m_82546_(from).m_82541_();
        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 side = dir.m_82537_(up).m_82541_().m_82490_(width);

        Vec3 p1 = from.m_82549_(side);
        Vec3 p2 = from.m_82546_(side);
        Vec3 p3 = to.m_82546_(side);
        Vec3 p4 = to.m_82549_(side);

        builder.m_252986_(matrix, (float) p1.f_82479_, (float) p1.f_82480_, (float) p1.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
        builder.m_252986_(matrix, (float) p2.f_82479_, (float) p2.f_82480_, (float) p2.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
        builder.m_252986_(matrix, (float) p3.f_82479_, (float) p3.f_82480_, (float) p3.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
        builder.m_252986_(matrix, (float) p4.f_82479_, (float) p4.f_82480_, (float) p4.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
    }

    /**
     * Draws two crossed quads through the segment, along the right axis and the up axis, so the
     * strip stays visible when one quad is seen edge-on. Both ends are pushed out by width, so
     * neighbouring sub-segments overlap at their joints.
     */
    private static void renderLightningRibbon(Matrix4f matrix, VertexConsumer builder, Vec3 from, Vec3 to, float width,
            int light, Color color, float alpha) {
        Vec3 delta = to.m_82546_(from);
        // Very short spans return before normalizing, which would otherwise give an undefined
        // direction.
        if (delta.m_82556_() < 1.0E-4)
            return;
        Vec3 dir = delta.m_82541_();
        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 right = dir.m_82537_(up).m_82541_().m_82490_(width);
        Vec3 upPerp = right.m_82537_(dir).m_82541_().m_82490_(width);
        Vec3 extension = dir.m_82490_(width);
        Vec3 start = from.m_82546_(extension);
        Vec3 end = to.m_82549_(extension);

        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        // Alpha is clamped to 0..1 before converting, so inputs such as fade times 1.35 cannot go
        // past 255.
        int a = (int) (Mth.m_14036_(alpha, 0.0F, 1.0F) * 255.0F);

        renderFace(builder, matrix, start.m_82549_(right), start.m_82546_(right), end.m_82546_(right), end.m_82549_(right),
                r, g, b, a, light);
        renderFace(builder, matrix, start.m_82549_(upPerp), start.m_82546_(upPerp), end.m_82546_(upPerp), end.m_82549_(upPerp),
                r, g, b, a, light);
    }

    /**
     * Writes four vertices in the given order with one color and light; the caller's order decides
     * the winding.
     */
    private static void renderFace(VertexConsumer builder, Matrix4f matrix, Vec3 p1, Vec3 p2, Vec3 p3, Vec3 p4, int r, int g, int b, int a, int light) {
        builder.m_252986_(matrix, (float) p1.f_82479_, (float) p1.f_82480_, (float) p1.f_82481_)
                .m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        builder.m_252986_(matrix, (float) p2.f_82479_, (float) p2.f_82480_, (float) p2.f_82481_)
                .m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        builder.m_252986_(matrix, (float) p3.f_82479_, (float) p3.f_82480_, (float) p3.f_82481_)
                .m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        builder.m_252986_(matrix, (float) p4.f_82479_, (float) p4.f_82480_, (float) p4.f_82481_)
                .m_6122_(r, g, b, a).m_85969_(light).m_5752_();
    }

    /**
     * Builds a box around the segment that is 2 times width across and extended by width past each
     * end, from eight corners named by end, right sign and up sign, as six renderFace calls.
     */
    private static void renderCube(Matrix4f matrix, VertexConsumer builder, Vec3 from, Vec3 to, float width, int light, Color color, float alpha) {
        Vec3 dir = to.m_82546_(from).m_82541_();

        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 right = dir.m_82537_(up).m_82541_().m_82490_(width);
        Vec3 upPerp = right.m_82537_(dir).m_82541_().m_82490_(width);
        Vec3 ext = dir.m_82490_(width);
        Vec3 start = from.m_82546_(ext);
        Vec3 end = to.m_82549_(ext);
        Vec3 p000 = start.m_82549_(right).m_82549_(upPerp);
        Vec3 p001 = start.m_82549_(right).m_82546_(upPerp);
        Vec3 p010 = start.m_82546_(right).m_82549_(upPerp);
        Vec3 p011 = start.m_82546_(right).m_82546_(upPerp);
        Vec3 p100 = end.m_82549_(right).m_82549_(upPerp);
        Vec3 p101 = end.m_82549_(right).m_82546_(upPerp);
        Vec3 p110 = end.m_82546_(right).m_82549_(upPerp);
        Vec3 p111 = end.m_82546_(right).m_82546_(upPerp);

        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        int a = (int) (alpha * 255);
        renderFace(builder, matrix, p000, p001, p101, p100, r, g, b, a, light);

        renderFace(builder, matrix, p110, p111, p011, p010, r, g, b, a, light);

        renderFace(builder, matrix, p000, p100, p110, p010, r, g, b, a, light);

        renderFace(builder, matrix, p001, p011, p111, p101, r, g, b, a, light);

        renderFace(builder, matrix, p100, p110, p111, p101, r, g, b, a, light);

        renderFace(builder, matrix, p000, p001, p011, p010, r, g, b, a, light);
    }

    // Maps an integer to a pseudo-random value in [-1, 1)
    private static double hash01(int x) {
        // Int multiplication wraps on overflow, and the shift then mixes high bits into low ones;
        // x equal to 0 gives h equal to 0 and returns -1.0.
        int h = x * 668265261;
        h ^= (h >>> 15);
        return ((h & 0x7fffffff) / 1073741824.0) - 1.0;
    }

    /**
     * Smoothstep: 0 at 0, 0.5 at 0.5, 1 at 1, with zero slope at both ends, so joined noise pieces
     * meet without a corner.
     */
    private static double sCurve(double t) {
        return t * t * (3.0 - 2.0 * t);
    }

    /**
     * Blends the hashed values at the two integer points around x, each XORed with the seed; x
     * equal to 2.25 gives weight sCurve(0.25) = 0.15625 toward point 3. Negative x also works,
     * since Math.floor gives -1 for -0.5. The result stays within the hash range.
     */
    private static double valueNoise1D(double x, int seed) {
        int i0 = (int) Math.floor(x);
        int i1 = i0 + 1;
        double t = sCurve(x - i0);

        double v0 = hash01(i0 ^ seed);
        double v1 = hash01(i1 ^ seed);
        return v0 + (v1 - v0) * t;
    }

    /**
     * Sums octaves that double in frequency (with lacunarity 2), each with its own seed, and
     * divides by the total weight; with gain 0.55 and 4 octaves the weights 1, 0.55, 0.3025 and
     * about 0.166 add to about 2.019. Zero octaves returns 0.
     */
    private static double fbm1D(double x, int seed, int octaves, double lacunarity, double gain) {
        double a = 1.0, f = 1.0, sum = 0.0, norm = 0.0;
        for (int o = 0; o < octaves; o++) {
            sum += a * valueNoise1D(x * f, seed + o * 131);
            norm += a;
            f *= lacunarity;
            a *= gain;
        }
        return sum / Math.max(1e-6, norm);
    }

    public static Vec3 getWiggledOffset(int seg, int strand, float alpha, double time, double amp, double segScale) {
        // Each strand gets its own base seed, and each axis XORs in a different constant, so the
        // x, y and z noise are independent.
        int seedBase = strand * 374761 - 0x61_C88647;

        int seedX = seedBase ^ 0x0006_8E31;
        int seedY = seedBase ^ 0x0001_B873;
        int seedZ = seedBase ^ 0x0005_1A3F;

        double speed = 1.35;
        double xCoord = seg * segScale + time * speed;
        // Offsetting the y and z coordinates by 1000 and 2000 segments and giving them slightly
        // different speeds keeps the three axes from moving in step.
        double yCoord = (seg + 1000) * segScale + time * (speed * 0.97);
        double zCoord = (seg + 2000) * segScale + time * (speed * 1.11);

        double nx = fbm1D(xCoord, seedX, 4, 2.0, 0.55);
        double ny = fbm1D(yCoord, seedY, 4, 2.0, 0.55);
        double nz = fbm1D(zCoord, seedZ, 3, 2.0, 0.55);

        double kinkCoord = seg * 0.35 + time * 0.90;
        double gate = valueNoise1D(kinkCoord, seedBase ^ 0x0000_7F4A);
        // Only gate values above 0.72 add a spike, scaled by the square of the excess: a gate of
        // 0.86 gives k = 0.25 and a spike of 0.4 times amp, pointed in a hashed direction for that
        // segment.
        if (gate > 0.72) {
            double k = (gate - 0.72) / (0.28);
            k *= k;
            double spike = amp * 1.6 * k;
            double sdx = hash01((seg * 9127) ^ seedBase) * 0.7;
            double sdy = hash01((seg * 3413) ^ (seedBase + 17)) * 0.7;
            double sdz = hash01((seg * 7771) ^ (seedBase + 29)) * 0.4;
            nx += sdx * spike;
            ny += sdy * spike;
            nz += sdz * spike;
        }

        // Taper runs from 0.35 at alpha 0 to 1.0 at alpha 1, so faded ends wiggle less; z is
        // further scaled by 0.7.
        double taper = 0.35 + 0.65 * alpha;
        double a = amp * taper;

        return new Vec3(nx * a, ny * a, nz * a * 0.7);
    }

    /**
     * Falls back to "minecraft:missing" when s is null or when m_135820_ gives null, so callers
     * always get a location to draw with.
     */
    private static ResourceLocation parseResourceLocation(String s) {
        ResourceLocation rl = null;
        if (s != null) {
            rl = ResourceLocation.m_135820_(s);
        }
        if (rl == null) {
            rl = ResourceLocation.m_135820_("minecraft:missing");
        }
        return rl;
    }

    /**
     * Nested subclass of RenderStateShard; it gives this mod access to the protected nested shard
     * types and to the three-argument constructor.
     */
    public static class LegendsRenderStateShard extends RenderStateShard {
        public LegendsRenderStateShard(String s, Runnable runnable, Runnable runnable1) {
            super(s, runnable, runnable1);
        }

        /**
         * A texturing shard with the fixed name "offset_texturing_custom"; the start runnable runs
         * when the shard is set up and the end runnable when it is cleared, so each must undo
         * nothing more than the other set.
         */
        public static class CustomRenderState extends TexturingStateShard {
            public CustomRenderState(Runnable start, Runnable end) {
                super("offset_texturing_custom", start, end);
            }
        }
    }
}
