/*
 * Client-side rendering helpers for Legends suits: capes, tinted redraws of the wearer and of the
 * suit's chest model, model part lookup and angle copying, filled boxes for auras, and lightning.
 * Lightning is drawn in two ways. renderLightning builds an eight-segment jagged bolt from two
 * Random instances that share one seed, and sends each segment to renderLightningPart as four
 * quads. drawLightningTrailLine instead displaces trail points with deterministic 1D noise from
 * getWiggledOffset and draws each pair of points as layered boxes through
 * renderLightningBetweenPoints and renderCube. The arm helpers place copies of a bolt near a hand
 * before calling renderLightning, and both lightning paths repeat glow passes a number of times
 * derived from an integer in the client options.
 */
package com.ralnonia.legends.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.models.CapeModel;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsModelLayers;
import com.ralnonia.legends.utils.TrailPoint;
import com.ralnonia.legends.utils.interfaces.ICape;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;

/**
 * Marked client-only, and every member is static with no fields, so nothing is kept between calls
 * except what callers pass in.
 */
@OnlyIn(Dist.CLIENT)
public class LegendsClientUtil {

    /**
     * Builds a CapeModel from the CAPE layer for this entity, places it on the renderer model's
     * f_102810_ part (the part getModelRendererById returns for "bipedBody"), then shifts,
     * stretches and turns it by the caller's values. It returns early when there is no renderer or
     * when the chest slot holds an ElytraItem, so a cape never draws together with elytra.
     * partialTicks is not read.
     */
    public static void renderCape(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> animatable, LivingEntity entity,
                                  PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn, float partialTicks, ResourceLocation
                                          cape, int tail, float x, float y, float widthScaleModifier, float heightScaleModifier, float
                                          backOffset, float sideOffset, float transRad) {
        if (animatable == null) return;
        if (entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ElytraItem) return;
        // A new model is built on every call, so tail, x and y take effect immediately without any
        // cached model state.
        CapeModel model = new CapeModel(Minecraft.m_91087_().m_167973_().m_171103_(LegendsModelLayers.CAPE), entity, tail, x, y);
        matrixStack.m_85836_();
        animatable.m_7200_().f_102810_.m_104299_(matrixStack);
        // With both offsets at zero the cape still sits 0.03 along z from the part's origin.
        matrixStack.m_85837_(0.0F + sideOffset, 0, 0.03F + backOffset);
        // The base factors are 1.2 and 2.0 on the first two axes. For example, widthScaleModifier
        // 0.3 and heightScaleModifier -0.5 give 1.5 and 1.5.
        matrixStack.m_85841_(1.2F + widthScaleModifier, 2.0F + heightScaleModifier, 1);
        matrixStack.m_85845_(Vector3f.f_122223_.m_122240_(transRad));
        // All four colour arguments are 1, so the cape texture is drawn without tint.
        model.m_7695_(matrixStack, bufferIn.m_6299_(RenderType.m_110473_(cape)), packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1F, 1f);
        matrixStack.m_85849_();
    }

    /**
     * True only when the slot holds a Legends armor item whose suit supplies an armor model
     * implementing ICape, that cape names this same slot as its attachment, and it is not hidden
     * for this entity. Non-Legends items and any non-ICape model give false.
     */
    public static boolean shouldRenderCape(LivingEntity livingEntity, EquipmentSlot slot, HumanoidModel<? extends LivingEntity> model) {
        LegendsArmorItem armorItem = LegendsSuit.getLegendsArmorItem(livingEntity, slot);
        if (armorItem == null) return false;
        HumanoidModel<?> layer = armorItem.getSuit().getArmorModel(livingEntity, livingEntity.m_6844_(slot), slot, model);
        return layer instanceof ICape cape && (cape.attachedTo() == slot && !cape.isCapeHidden(livingEntity));
    }

    /**
     * Redraws the chest suit model over the wearer with the suit's own texture, passing 3 as the
     * overlay argument where the other draws pass OverlayTexture.f_118083_. Only players wearing
     * Legends armor qualify, and only when they have a Legends chest item, a HumanoidModel
     * renderer model and RenderHelper.shouldRenderSuit true. Every other entity gets nothing, and
     * partialTicks is unused.
     */
    public static void renderHurtOverlay(LivingEntityRenderer animatable, LivingEntity entity, PoseStack matrixStack, MultiBufferSource bufferIn,
                                         int packedLightIn, float partialTicks) {
        if (animatable == null) return;
        if (entity instanceof Player player && ArmorHelper.isWearingLegendsArmor(player)) {
            LegendsArmorItem armor = LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST);
            if (armor != null && animatable.m_7200_() instanceof HumanoidModel<?> && RenderHelper.shouldRenderSuit(entity)) {
                // This repeats the lookup already stored in armor and checked for null above, so
                // requireNonNull sees the same slot's item.
                LegendsSuit suitItem = Objects.requireNonNull(LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST)).getSuit();
                matrixStack.m_85836_();
                // The factor 1.02 on every axis makes the redraw about 2 percent larger, so it
                // sits just outside the model beneath it.
                matrixStack.m_85841_(1.02F, 1.02F, 1.02F);
                matrixStack.m_85837_(0, 0, 0);
                ForgeHooksClient.getArmorModel(entity, entity.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, (HumanoidModel) animatable.m_7200_())
                        .m_7695_(matrixStack, bufferIn.m_6299_(RenderType.m_110473_(new ResourceLocation(suitItem.getSuitTexture(entity, EquipmentSlot.CHEST)))), packedLightIn, 3, 1, 1, 1, 1);
                matrixStack.m_85849_();
            }
        }
    }

    /**
     * First redraws any entity's own model with its renderer texture, tinted red 0.4, green 0.8
     * and blue 1.0 at full alpha. Then, for players that pass the same checks as
     * renderHurtOverlay, it redraws the 1.02-scaled chest suit model with the same tint. The first
     * draw applies to every entity, not only players.
     */
    public static void renderFrozenOverlay(LivingEntityRenderer animatable, LivingEntity entity, PoseStack matrixStack, MultiBufferSource bufferIn,
                                           int packedLightIn, float partialTicks) {
        if (animatable == null) return;
        matrixStack.m_85836_();
        animatable.m_7200_().m_7695_(matrixStack, bufferIn.m_6299_(RenderType.m_110473_(animatable.m_5478_(entity))), packedLightIn, OverlayTexture.f_118083_, 0.4F, 0.8F, 1.0F, 1.0F);
        matrixStack.m_85849_();
        if (entity instanceof Player player && ArmorHelper.isWearingLegendsArmor(player)) {
            LegendsArmorItem armor = LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST);
            if (armor != null && animatable.m_7200_() instanceof HumanoidModel<?> && RenderHelper.shouldRenderSuit(entity)) {
                LegendsSuit suitItem = Objects.requireNonNull(LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST)).getSuit();
                matrixStack.m_85836_();
                matrixStack.m_85841_(1.02F, 1.02F, 1.02F);
                matrixStack.m_85837_(0, 0, 0);
                ForgeHooksClient.getArmorModel(entity, entity.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, (HumanoidModel) animatable.m_7200_())
                        .m_7695_(matrixStack, bufferIn.m_6299_(RenderType.m_110473_(new ResourceLocation(suitItem.getSuitTexture(entity, EquipmentSlot.CHEST)))), packedLightIn, OverlayTexture.f_118083_, 0.4F, 0.8F, 1.0F, 1.0F);
                matrixStack.m_85849_();
            }
        }
    }

    public static ModelPart getModelRendererById(PlayerModel<LivingEntity> bipedModel, String id) {
        // The match is exact and case sensitive. Any id outside the five named cases falls to the
        // default and gets f_102814_, so a wrong id never throws.
        ModelPart renderer = switch (id) {
            case "bipedHead" -> bipedModel.f_102808_;
            case "bipedBody" -> bipedModel.f_102810_;
            case "bipedRightArm" -> bipedModel.f_102811_;
            case "bipedLeftArm" -> bipedModel.f_102812_;
            case "bipedRightLeg" -> bipedModel.f_102813_;
            default -> bipedModel.f_102814_;
        };
        return renderer;
    }

    /**
     * Zeroes the three angle fields and passes zeros to the part's three-float call. A part reused
     * between draws then starts neutral before callers set new values.
     */
    public static void resetModelRenderer(ModelPart modelRenderer) {
        modelRenderer.f_104203_ = 0.0F;
        modelRenderer.f_104204_ = 0.0F;
        modelRenderer.f_104205_ = 0.0F;
        modelRenderer.m_104227_(0.0F, 0.0F, 0.0F);
    }

    /**
     * Copies six base parts onto their paired outer parts through the part copy call. Call it
     * after the base parts are posed, or the outer parts copy the previous pose.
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
     * Copies only the three angle fields, with the target first and the source second; all other
     * fields of the target are left as they were.
     */
    public static void copyModelRotations(ModelPart modelRenderer, ModelPart modelRenderer2) {
        modelRenderer.f_104203_ = modelRenderer2.f_104203_;
        modelRenderer.f_104204_ = modelRenderer2.f_104204_;
        modelRenderer.f_104205_ = modelRenderer2.f_104205_;
    }

    /**
     * Either condition is enough: the player counts as a character for the armor helper, or has
     * the HEALTH ability.
     */
    public static boolean shouldRenderAttributeHUD(Player player) {
        return ArmorHelper.isPlayerACharacter(player) || EntityHelper.hasAbility(player, LegendsAbilities.HEALTH.get());
    }


    /**
     * Emits 24 vertices in six groups of four, one group per face of abb, all with the same colour
     * and light and all transformed by the stack's current matrix. The groups only form faces when
     * the buffer's render type draws quads. The bounds are cast from double to float, so very
     * large coordinates lose precision.
     */
    public static void renderFilledBox(PoseStack matrixStack, VertexConsumer buffer, AABB abb, float red, float green, float blue, float alpha, int packedLight) {
        Matrix4f poseStack = matrixStack.m_85850_().m_85861_();
        // Each group of four holds one bound fixed. These four share y f_82292_, the next four y
        // f_82289_, then two groups fix z and the last two fix x.
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82292_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82292_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82292_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82292_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82289_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82289_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82289_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82289_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82289_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82292_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82292_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82289_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82289_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82289_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82292_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82292_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82289_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82292_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82292_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82291_, (float) abb.f_82289_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82289_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82289_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82292_, (float) abb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        buffer.m_85982_(poseStack, (float) abb.f_82288_, (float) abb.f_82292_, (float) abb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * Draws the inflated box many times, each under a further quaternion rotation built from
     * ticks, so the copies fan out and spin as ticks grows. Without drawRainbow there are 5 outer
     * passes of 5 coloured boxes, 25 in all; with it, 5 white boxes are added, 30 in all. Nothing
     * between the opening and closing stack calls resets the stack, so each rotation stacks on
     * every earlier one in the same call.
     */
    public static void renderAura(PoseStack matrixStack, VertexConsumer pBuilder, AABB aabb, float inflateValue, Color pColor, boolean drawRainbow,
                                  int packedLightIn, int ticks) {
        // Multiplying ticks by 4 speeds up the spin. The quaternion's last argument is true, so
        // values are degrees: ticks 10 gives 40 degrees on each axis before the pass term is
        // added.
        ticks *= 4;
        matrixStack.m_85836_();
        for (int i = 0; i < 5; i++) {
            if (drawRainbow) {
                int rotation = ticks + (i * 180);
                matrixStack.m_85845_(new Quaternion(rotation, -rotation, rotation, true));
                LegendsClientUtil.renderFilledBox(matrixStack, pBuilder, aabb.m_82400_(inflateValue), 1, 1, 1, 1, packedLightIn);
            }
            for (int j = 0; j < 5; j++) {
                // Each pass adds j * 180 to every axis, so pass 1 is half a turn beyond pass 0
                // before the rotations accumulate.
                int rotation = ticks + (j * 180);
                matrixStack.m_85845_(new Quaternion(rotation, -rotation, rotation, true));
                // Colour channels are divided by 255 because renderFilledBox takes floats from 0
                // to 1; red 255 becomes 1.0.
                LegendsClientUtil.renderFilledBox(matrixStack, pBuilder, aabb.m_82400_(inflateValue), pColor.getRed() / 255f, pColor.getGreen() / 255f, pColor.getBlue() / 255f, pColor.getAlpha() / 255f, packedLightIn);
            }
        }
        matrixStack.m_85849_();
    }

    /**
     * Builds one bolt of eight stacked segments in the LASER render type. Each segment is a white
     * core plus several fainter passes in the given colour. The caller's random supplies only the
     * seed and the glow widths.
     */
    public static void renderLightning(Random random, PoseStack matrixStack, MultiBufferSource buffer, int packedLightIn, double distance, float offset, int id, Color color, float alpha) {
        VertexConsumer builder = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f m4f = matrixStack.m_85850_().m_85861_();
        // random2 and random3 get the same seed, so they return identical sequences. The first
        // loop uses one to sum the total drift, and the second replays the same steps to place the
        // segments.
        long encodedPos = random.nextLong();
        Random random2 = new Random(encodedPos);
        Random random3 = new Random(encodedPos);

        // Segments run from index 7 down to 0. renderLightningPart places segment j between
        // heights distance * j and distance * (j + 1).
        int start = 7;
        int end = 0;

        float[] offsetsX = new float[8];
        float[] offsetsZ = new float[8];

        // precompute the bolt offsets
        float totalX = 0.0F;
        float totalZ = 0.0F;
        // Each step adds an integer from -5 to 5 on each axis. offsetsX[j] stores the sum before
        // that step, so offsetsX[7] is always 0 and totalX ends as the sum of all eight steps.
        for (int j = 7; j >= 0; --j) {
            offsetsX[j] = totalX;
            offsetsZ[j] = totalZ;
            totalX += (float) (random2.nextInt(11) - 5);
            totalZ += (float) (random2.nextInt(11) - 5);

        }

        // Since offsetsX[7] is 0, prevX starts at minus the total drift. The second loop adds the
        // same eight steps from random3, so after the last segment prevX is back at 0 and the
        // bolt's point at height 0 lands on x and z of 0.
        float prevX = offsetsX[start] - totalX;
        float prevZ = offsetsZ[start] - totalZ;

        for (int j = start; j >= end; --j) {
            float originX = prevX;
            float originZ = prevZ;
            prevX += (float) (random3.nextInt(11) - 5);
            prevZ += (float) (random3.nextInt(11) - 5);
            // With offset 0.05 and id 2 this is 0.2, so the core's corners sit at plus or minus
            // 0.2 around the line.
            float actualScale = 0.1F + (float) id * offset;
            // The four calls choose the signs for both edges of each quad. Together they draw the
            // sides at -z, +x, +z and -x, a hollow box around the segment that shows from any
            // horizontal direction.
            LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, actualScale, false, false, true, false, packedLightIn, Color.WHITE, alpha);
            LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, actualScale, true, false, true, true, packedLightIn, Color.WHITE, alpha);
            LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, actualScale, true, true, false, true, packedLightIn, Color.WHITE, alpha);
            LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, actualScale, false, true, false, false, packedLightIn, Color.WHITE, alpha);
            // The pass count is 5 plus three times an integer from the client options, so a value
            // of 2 gives 11 glow passes per segment. The bound is read again on every loop test.
            for (int loops = 0; loops < 5 + Minecraft.m_91087_().f_91066_.f_92116_.m_90486_() * 3; loops++) {
                // The width grows with the pass index plus a random 0 to 0.5, all multiplied by
                // id. With id 0 every pass collapses to 0.1, the same width as the core.
                float scale2 = 0.1F + (float) id * (offset + (random.nextFloat(0.5F) + 0.125f * loops));
                // Each extra pass is fainter than the one before, with alpha divided by one more
                // than the pass index.
                float alpha2 = (alpha * 0.5f) / (loops + 1);
                LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, scale2, false, false, true, false, packedLightIn, color, alpha2);
                LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, scale2, true, false, true, true, packedLightIn, color, alpha2);
                LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, scale2, true, true, false, true, packedLightIn, color, alpha2);
                LegendsClientUtil.renderLightningPart(m4f, builder, prevX, prevZ, j, (float) distance, originX, originZ, scale2, false, true, false, false, packedLightIn, color, alpha2);
            }

        }
    }


    /**
     * Emits one quad between the lower point (xFin, zFin) at height y * i and the upper point
     * (xOrig, zOrig) at height y * (i + 1). renderTop and renderFirst set the x and z signs of the
     * first edge; renderSecond and renderLast set those of the second edge. Colour channels are
     * divided by 255 but alpha is used as given, so it must already be between 0 and 1.
     */
    private static void renderLightningPart(Matrix4f matrix4f, VertexConsumer consumer, float xFin, float zFin, int i, float y, float xOrig, float zOrig, float scale, boolean renderTop, boolean renderFirst, boolean renderSecond, boolean renderLast, int packedLightIn, Color color, float alpha) {
        consumer.m_85982_(matrix4f, xFin + (float) (renderTop ? scale : -scale), y * i, zFin + (float) (renderFirst ? scale : -scale)).m_85950_(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha).m_85969_(packedLightIn).m_5752_();
        consumer.m_85982_(matrix4f, xOrig + (float) (renderTop ? scale : -scale), y * (i + 1), zOrig + (float) (renderFirst ? scale : -scale)).m_85950_(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha).m_85969_(packedLightIn).m_5752_();
        consumer.m_85982_(matrix4f, xOrig + (float) (renderSecond ? scale : -scale), y * (i + 1), zOrig + (float) (renderLast ? scale : -scale)).m_85950_(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha).m_85969_(packedLightIn).m_5752_();
        consumer.m_85982_(matrix4f, xFin + (float) (renderSecond ? scale : -scale), y * i, zFin + (float) (renderLast ? scale : -scale)).m_85950_(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha).m_85969_(packedLightIn).m_5752_();
    }

    /**
     * For each of clones copies, applies the player model's arm call for handSide, scales by 0.05,
     * 0.06 and 0.05, and shifts sideways by the copy index before drawing a bolt with that index
     * as id. The shift is positive for the left arm and negative for the right, so the copies
     * spread in opposite directions on the two arms.
     */
    public static void drawArmWithLightning(PoseStack matrixStack, MultiBufferSource bufferIn, PlayerRenderer renderer, AbstractClientPlayer playerIn, HumanoidArm handSide, int packedLightIn, double distance, float offset, int clones, Color color, float alpha, float yOffset) {
        for (int i = 0; i < clones; i++) {
            matrixStack.m_85836_();

            ((PlayerModel) renderer.m_7200_()).m_6002_(handSide, matrixStack);
            float offX = 0.05F;
            float offY = 0.06F;
            float offZ = 0.05F;
            matrixStack.m_85841_(offX, offY, offZ);

            // With one clone the index is forced to 1, so the single bolt is shifted one unit and
            // drawn with id 1 rather than 0, where every glow pass would shrink to 0.1. Setting i
            // to 1 also ends the loop after this pass, since 1 is not below clones.
            if (clones == 1) {
                i = 1;
            }

            matrixStack.m_85837_(i * (handSide == HumanoidArm.LEFT ? 1 : -1), 10.0F + yOffset, 0.0);
            LegendsClientUtil.renderLightning(playerIn.f_19853_.f_46441_, matrixStack, bufferIn, packedLightIn, distance, offset, i, color, alpha);
            matrixStack.m_85849_();
        }
    }

    /**
     * No model arm call is made here. Each copy is scaled like the third-person version, shifted
     * to the hand's side, given y -1.5 and z -20, then rotated by -90 through the Vector3f axis
     * constant so the bolt's stacked segments point away from the camera.
     */
    public static void drawFirstPersonArmWithLightning(PoseStack matrixStack, MultiBufferSource bufferIn, Player playerIn, HumanoidArm handSide, int packedLightIn, double distance, float offset, int clones, Color color, float alpha) {
        for (int i = 0; i < clones; i++) {
            matrixStack.m_85836_();
            float sideShift = 11.0F;
            float offX = 0.05F;
            float offY = 0.06F;
            float offZ = 0.05F;
            matrixStack.m_85841_(offX, offY, offZ);

            if (clones == 1) {
                i = 1;
            }

            // x is -11 + i for the left hand and 11 - i for the right, so higher indices move
            // toward the middle. Two clones on the right give 11 and 10.
            matrixStack.m_85837_(((handSide == HumanoidArm.LEFT ? -sideShift : sideShift) + i * (handSide == HumanoidArm.LEFT ? 1 : -1)), -1.5, -20);
            matrixStack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
            LegendsClientUtil.renderLightning(playerIn.f_19853_.f_46441_, matrixStack, bufferIn, packedLightIn, distance, offset, i, color, alpha);
            matrixStack.m_85849_();
        }
    }

    /**
     * Draws one link between each neighbouring pair of trail points, so n points give n - 1 links
     * and fewer than two points draw nothing. Each point is pushed by getWiggledOffset using its
     * index, the strand id and a time of half the entity's tick count plus partialTicks.
     */
    public static void drawLightningTrailLine(Entity entity, List<TrailPoint> trailPoints, int id, PoseStack matrixStack, VertexConsumer builder, int packedLight, float partialTicks, Vec3 renderView) {
        for (int i = 0; i < trailPoints.size() - 1; i++) {
            TrailPoint pointA = trailPoints.get(i);

            TrailPoint pointB = trailPoints.get(i + 1);
            assert Minecraft.m_91087_().f_91073_ != null;
            // ageFactor falls linearly from 1 at the first point. With 5 points, link 2 gets 1 -
            // 2/5 = 0.6, which is then multiplied by point A's alpha.
            float ageFactor = 1f - (float) i / (float) trailPoints.size();
            float alphaH = ageFactor * pointA.alpha();
            float thickness = 0.02f;
            double t = (entity.f_19797_ + partialTicks) * 0.5;
            // Amplitude 0.50 and spatial scale 0.55 are fixed here. The index, not the world
            // position, drives the noise, so for a given id and time an index always gets the same
            // offset.
            Vec3 offA = getWiggledOffset(i, id, alphaH, t, 0.50, 0.55);
            Vec3 offB = getWiggledOffset(i + 1, id, alphaH, t, 0.50, 0.55);

            Vec3 posA = pointA.position.m_82549_(offA);
            Vec3 posB = pointB.position.m_82549_(offB);

            // With renderView the points are made relative to it. Otherwise they are made relative
            // to the entity's position, interpolated with Mth between its old and current
            // coordinates using a value from the Minecraft instance rather than partialTicks.
            if (renderView != null) {
                LegendsClientUtil.renderLightningBetweenPoints(
                        new Random(),
                        matrixStack,
                        builder,
                        packedLight,
                        posA.m_82546_(renderView),
                        posB.m_82546_(renderView),
                        thickness,
                        i,
                        new Color(pointA.argbColor),
                        alphaH
                );
            } else {
                Vec3 entityPos = new Vec3(
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19790_, entity.m_20185_()),
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19791_, entity.m_20186_()),
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19792_, entity.m_20189_())
                );

                LegendsClientUtil.renderLightningBetweenPoints(
                        new Random(),
                        matrixStack,
                        builder,
                        packedLight,
                        posA.m_82546_(entityPos),
                        posB.m_82546_(entityPos),
                        thickness,
                        i,
                        new Color(pointA.argbColor),
                        alphaH
                );
            }

        }
    }

    /**
     * Returns at once when the points are under 0.01 blocks apart, since the squared distance is
     * checked against 1e-4, which avoids building boxes from an almost zero direction. Otherwise
     * it draws a white core at half the width, a coloured box at full width, then the glow passes;
     * index is never read.
     */
    public static void renderLightningBetweenPoints(Random random, PoseStack matrixStack, VertexConsumer consumer, int packedLight, Vec3 from, Vec3 to, float width, int index, Color color, float alpha) {
        if (from.m_82557_(to) < 1e-4) return;
        Matrix4f matrix = matrixStack.m_85850_().m_85861_();
        LegendsClientUtil.renderCube(matrix, consumer, from, to, width / 2f, packedLight, Color.WHITE, alpha);
        LegendsClientUtil.renderCube(matrix, consumer, from, to, width, packedLight, color, alpha);
        // Glow pass i has width 0.1 * (width + random 0 to 0.5 + 0.125i) and alpha * 0.5 / i. For
        // width 0.02 and i 2, ignoring the random part, that is 0.027 at a quarter of alpha.
        int loops = 5 + Minecraft.m_91087_().f_91066_.f_92116_.m_90486_() * 3;
        for (int i = 1; i <= loops; i++) {
            float scale = 0.1F * (width + random.nextFloat(0.5f) + 0.125f * i);
            float alpha2 = alpha * (0.5f / i);

            LegendsClientUtil.renderCube(matrix, consumer, from, to, scale, packedLight, color, alpha2);
        }

    }

    /**
     * Builds a flat strip along the segment, extending width to each side of the line along the
     * cross product of the direction and a helper up vector. Colour goes in as 0 to 255 integers,
     * with alpha scaled by 255 and truncated.
     */
    private static void renderQuad(Matrix4f matrix, VertexConsumer consumer, Vec3 from, Vec3 to,
                                   float width, int light, Color color, float alpha) {
        Vec3 dir = to.m_82546_(from).m_82541_();
        // The helper switches to the x axis when the direction is nearly vertical (|y| of 0.95 or
        // more). A cross product with a nearly parallel vector is close to zero and would not
        // normalise to a usable side.
        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 side = dir.m_82537_(up).m_82541_().m_82490_(width);

        Vec3 v1 = from.m_82549_(side);
        Vec3 v2 = from.m_82546_(side);
        Vec3 v3 = to.m_82546_(side);
        Vec3 v4 = to.m_82549_(side);

        consumer.m_85982_(matrix, (float) v1.f_82479_, (float) v1.f_82480_, (float) v1.f_82481_)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255f))
                .m_85969_(light).m_5752_();
        consumer.m_85982_(matrix, (float) v2.f_82479_, (float) v2.f_82480_, (float) v2.f_82481_)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255f))
                .m_85969_(light).m_5752_();
        consumer.m_85982_(matrix, (float) v3.f_82479_, (float) v3.f_82480_, (float) v3.f_82481_)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255f))
                .m_85969_(light).m_5752_();
        consumer.m_85982_(matrix, (float) v4.f_82479_, (float) v4.f_82480_, (float) v4.f_82481_)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255f))
                .m_85969_(light).m_5752_();
    }


    /**
     * Emits a, b, c and d in that order with one integer colour and light, so the caller's corner
     * order sets the winding.
     */
    private static void renderFace(VertexConsumer consumer, Matrix4f matrix, Vec3 a, Vec3 b, Vec3 c, Vec3 d,
                                   int r, int g, int bc, int al, int light) {
        consumer.m_85982_(matrix, (float) a.f_82479_, (float) a.f_82480_, (float) a.f_82481_).m_6122_(r, g, bc, al).m_85969_(light).m_5752_();
        consumer.m_85982_(matrix, (float) b.f_82479_, (float) b.f_82480_, (float) b.f_82481_).m_6122_(r, g, bc, al).m_85969_(light).m_5752_();
        consumer.m_85982_(matrix, (float) c.f_82479_, (float) c.f_82480_, (float) c.f_82481_).m_6122_(r, g, bc, al).m_85969_(light).m_5752_();
        consumer.m_85982_(matrix, (float) d.f_82479_, (float) d.f_82480_, (float) d.f_82481_).m_6122_(r, g, bc, al).m_85969_(light).m_5752_();
    }

    /**
     * Builds a box around the segment. right and upPerp both have length width and are at right
     * angles to the direction, and the eight corners are each end point plus or minus both. The
     * box is therefore 2 * width thick; alpha 0.5 becomes 127 after the cast.
     */
    private static void renderCube(Matrix4f matrix, VertexConsumer consumer, Vec3 from, Vec3 to,
                                   float width, int light, Color color, float alpha) {
        Vec3 dir = to.m_82546_(from).m_82541_();
        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 right = dir.m_82537_(up).m_82541_().m_82490_(width);
        // Crossing right with dir gives a vector perpendicular to both, so the cross-section is
        // square.
        Vec3 upPerp = right.m_82537_(dir).m_82541_().m_82490_(width);

        // 8 vertices
        Vec3 p000 = from.m_82549_(right).m_82549_(upPerp);
        Vec3 p001 = from.m_82549_(right).m_82546_(upPerp);
        Vec3 p010 = from.m_82546_(right).m_82549_(upPerp);
        Vec3 p011 = from.m_82546_(right).m_82546_(upPerp);
        Vec3 p100 = to.m_82549_(right).m_82549_(upPerp);
        Vec3 p101 = to.m_82549_(right).m_82546_(upPerp);
        Vec3 p110 = to.m_82546_(right).m_82549_(upPerp);
        Vec3 p111 = to.m_82546_(right).m_82546_(upPerp);

        int r = color.getRed(), g = color.getGreen(), b = color.getBlue();
        int a = (int) (alpha * 255f);

        // 6 faces (each as a quad)
        LegendsClientUtil.renderFace(consumer, matrix, p000, p001, p101, p100, r, g, b, a, light);
        LegendsClientUtil.renderFace(consumer, matrix, p110, p111, p011, p010, r, g, b, a, light);
        LegendsClientUtil.renderFace(consumer, matrix, p000, p100, p110, p010, r, g, b, a, light);
        LegendsClientUtil.renderFace(consumer, matrix, p001, p011, p111, p101, r, g, b, a, light);
        LegendsClientUtil.renderFace(consumer, matrix, p100, p110, p111, p101, r, g, b, a, light);
        LegendsClientUtil.renderFace(consumer, matrix, p000, p001, p011, p010, r, g, b, a, light);
    }

    /**
     * Maps an integer to -1 to 1. The multiply wraps in 32-bit arithmetic and the shift-xor folds
     * high bits down. Masking the sign bit leaves 0 to 2^31 - 1; dividing by 2^30 gives 0 to just
     * under 2, and subtracting 1 centres it.
     */
    private static double hash01(int x) {
        int h = x * 0x27d4eb2d;
        h = h ^ (h >>> 15);
        return ((h & 0x7fffffff) / (double) 0x40000000) - 1.0; // [-1..1]
    }

    /**
     * Smoothstep, 3t² - 2t³: 0 at 0 and 1 at 1 with zero slope at both ends, so blended noise has
     * no corners at integers. t of 0.25 gives 0.15625.
     */
    private static double sCurve(double t) {
        return t * t * (3.0 - 2.0 * t);
    }

    /**
     * Hashes the integers on either side of x, each xor-ed with the seed, and blends them by
     * sCurve of the fraction. Math.floor keeps the fraction in 0 to 1 for negative x: -0.25 gives
     * i0 of -1 and t from 0.75. At an integer x the result is exactly that integer's hash.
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
     * Sums octaves of valueNoise1D, each octave at lacunarity times the previous frequency, gain
     * times the previous weight and a seed 131 further on. Dividing by the total weight keeps the
     * result between -1 and 1. With 4 octaves, lacunarity 2 and gain 0.55 the weights are 1, 0.55,
     * 0.3025 and 0.166, about 2.02 in all; zero octaves return 0.
     */
    private static double fbm1D(double x, int seed, int octaves, double lacunarity, double gain) {
        double a = 1.0, f = 1.0, sum = 0.0, norm = 0.0;
        for (int o = 0; o < octaves; o++) {
            sum += a * valueNoise1D(x * f, seed + o * 131);
            norm += a;
            f *= lacunarity;
            a *= gain;
        }
        return sum / Math.max(1e-6, norm); // [-1..1]
    }

    /**
     * seg: trail segment index
     * strand: lightning strand index (id)
     * alpha: per-segment fade, scales the amplitude
     * time: animation time
     * amp: displacement magnitude in blocks
     * segScale: spatial frequency along the trail (larger = busier wiggle)
     */
    public static Vec3 getWiggledOffset(int seg, int strand, float alpha, double time, double amp, double segScale) {
        // Per-strand seed stream
        int seedBase = strand * 374761 + 0x9E3779B9;
        // Xor with three different constants gives each axis its own seed, so one strand's x, y
        // and z noise do not move together.
        int seedX = seedBase ^ 0x68E31;
        int seedY = seedBase ^ 0x1B873;
        int seedZ = seedBase ^ 0x51A3F;

        // Two decorrelated motion layers: space (seg) + time
        double speed = 1.35; // traveling feel
        double xCoord = seg * segScale + time * speed;
        // y and z start 1000 and 2000 segments further along and move at 0.97 and 1.11 times the
        // speed, so the axes drift apart over time.
        double yCoord = (seg + 1000) * segScale + time * (speed * 0.97);
        double zCoord = (seg + 2000) * segScale + time * (speed * 1.11);

        // fBm over 1D coordinates
        double nx = fbm1D(xCoord, seedX, 4, 2.0, 0.55);
        double ny = fbm1D(yCoord, seedY, 4, 2.0, 0.55);
        // z uses only three octaves and is scaled by 0.7 on return, so there is less depth motion
        // than side motion.
        double nz = fbm1D(zCoord, seedZ, 3, 2.0, 0.55);

        // Occasional sharper kinks, gated by a separate noise
        double kinkCoord = seg * 0.35 + time * 0.9;
        // The gate lies between -1 and 1, and only values above 0.72 add a kink. k rescales 0.72
        // to 1 onto 0 to 1 and squares it, so gate 0.86 gives k 0.25 and, at amp 0.5, a spike of
        // 0.5 * 1.6 * 0.25 = 0.2.
        double gate = valueNoise1D(kinkCoord, seedBase ^ 0x7F4A);
        if (gate > 0.72) {
            double k = (gate - 0.72) / 0.28;
            k *= k;
            double spike = amp * 1.6 * k;
            double sdx = (hash01(seg * 9127 ^ seedBase)) * 0.7;
            // Because + binds tighter than ^, these hash seg * 3413 xor (seedBase + 17) and seg *
            // 7771 xor (seedBase + 29), so the kink's direction differs per axis.
            double sdy = (hash01(seg * 3413 ^ seedBase + 17)) * 0.7;
            double sdz = (hash01(seg * 7771 ^ seedBase + 29)) * 0.4;
            nx += sdx * spike;
            ny += sdy * spike;
            nz += sdz * spike;
        }

        // Scale the amplitude with the segment fade
        double taper = 0.35 + 0.65 * alpha;
        // taper runs from 0.35 at alpha 0 to 1 at alpha 1, so faded segments still move at 35
        // percent of amp. At alpha 0.6 and amp 0.5, a is 0.5 * 0.74 = 0.37.
        double a = amp * taper;

        // Before kinks the noise is within -1 to 1, so x and y offsets stay within a and z within
        // 0.7a; a kink can push past that.
        return new Vec3(nx * a, ny * a, nz * a * 0.7);
    }


    /**
     * Extending RenderStateShard lets code nested here reach its nested shard types, such as
     * TexturingStateShard below, to build custom render states.
     */
    public static class LegendsRenderStateShard extends RenderStateShard {

        public LegendsRenderStateShard(String name, Runnable setupState, Runnable clearState) {
            super(name, setupState, clearState);
        }


        /**
         * Always named offset_texturing_custom whatever start and end are passed, so every
         * instance carries the same name.
         */
        public static class CustomRenderState extends TexturingStateShard {
            public CustomRenderState(Runnable start, Runnable end) {
                super("offset_texturing_custom", start, end);
            }

        }
    }
}
