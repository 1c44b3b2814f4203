/*
 * Client-side rendering helpers for suit wearers. They draw capes, tinted copies of the body and
 * chest armor for hurt, frozen and after-image effects, copies and resets of model part angles,
 * filled and spinning boxes, and several kinds of lightning. The older lightning path
 * (renderLightning with renderLightningPart, driven by the two arm helpers) builds a random walk
 * of box-shaped segments. The newer path turns a list of TrailPoint samples, or aura arcs around a
 * body, into jittered point paths using seeded hash noise, then emits either crossed ribbons or a
 * camera-facing strip in three passes. No static state is kept, so the result of each call depends
 * only on its arguments, the passed RandomSource and the client values it reads.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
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
 * Static helpers only. The annotation marks the class as belonging to the client distribution.
 */
@OnlyIn(Dist.CLIENT)
public class LegendsClientUtil {

    /**
     * Builds a CapeModel for this call from the baked CAPE layer, with the given length and
     * texture offsets. It then positions, rotates, scales and tints the cape and draws it with the
     * given texture. Base scale is 1.2 wide and 2 high, and the two modifiers are added to it:
     * widthScaleModifier 0.3 gives 1.5 wide. backOffset is added to a base depth of 0.03, and
     * sideOffset to 0.
     */
    public static void renderCape(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack stack, MultiBufferSource source, int packedLight, float partialTicks, ResourceLocation texture, int length, float texOffU, float texOffV, float widthScaleModifier, float heightScaleModifier, float backOffset, float sideOffset, float rotationOffset) {
        // A null renderer draws nothing, so callers may pass one without checking it.
        if (renderer != null) {

            // An elytra in the chest slot suppresses the cape entirely, before any model is built.
            if (entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ElytraItem) {
                return;
            }
            CapeModel capeModel = new CapeModel(Minecraft.m_91087_().m_167973_().m_171103_(LegendsModelLayers.CAPE), entity, length, texOffU, texOffV);

            // This call is paired with m_85849_ at the end of the method, so the offsets, rotation
            // and scale below stay inside this method.
            stack.m_85836_();
            // The offsets below come after the call on the renderer model's f_102810_ part, so
            // they act relative to whatever that part contributes to the stack.
            renderer.m_7200_().f_102810_.m_104299_(stack);

            stack.m_252880_(0F + sideOffset, 0, 0.03F + backOffset);
            // Another part of the mod can store an extra cape angle in the entity's persistent
            // data under this key. It is added to rotationOffset before the single rotation below.
            float displayCapeAngle = entity.getPersistentData().m_128457_("LegendsDisplayCapeAngle");

            stack.m_252781_(Axis.f_252529_.m_252977_(rotationOffset + displayCapeAngle));
            stack.m_85841_(1.2f + widthScaleModifier, 2f + heightScaleModifier, 1f);

            // White by default, so the texture is drawn untinted unless the chest piece is shiny.
            float red = 1f;
            float green = 1f;
            float blue = 1f;

            // A shiny Legends chest piece tints the cape with its suit's shiny colour, each
            // channel divided by 255. For example, a colour of (255, 128, 0) becomes (1.0, 0.502,
            // 0.0).
            if (LegendsArmorItem.isShiny(entity.m_6844_(EquipmentSlot.CHEST))) {
                if (entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof LegendsArmorItem leArmorItem) {
                    red = leArmorItem.getSuit().getShinyColor().getRed() / 255f;
                    green = leArmorItem.getSuit().getShinyColor().getGreen() / 255f;
                    blue = leArmorItem.getSuit().getShinyColor().getBlue() / 255f;
                }
            }

            // Alpha is fixed at 1, so the cape tint never makes it translucent.
            capeModel.m_7695_(stack, source.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_, red, green, blue, 1f);

            stack.m_85849_();
        }
    }

    /**
     * Requires a Legends armor item in slotType and throws NullPointerException otherwise. The
     * result is true only when the suit's armor model for that slot implements ICape, names this
     * same slot as its attachment, and does not report the cape as hidden for this entity.
     */
    public static boolean shouldRenderCape(LivingEntity entityLiving, EquipmentSlot slotType, HumanoidModel<? extends LivingEntity> bipedModel) {
        LegendsArmorItem item = Objects.requireNonNull(LegendsSuit.getLegendsArmorItem(entityLiving, slotType));
        HumanoidModel<?> defaultModel = LegendsClientProxy.getArmorModel(entityLiving, item.getSuit(), slotType, bipedModel);
        return LegendsSuit.getLegendsArmorItem(entityLiving, slotType) != null && defaultModel instanceof ICape cape && (cape.attachedTo() == slotType && !cape.isCapeHidden(entityLiving));
    }

    /**
     * Draws the chest suit model again, 2% larger, with the suit's chest texture and a white tint.
     * The overlay argument is 3 here, not OverlayTexture.f_118083_. The draw happens only when the
     * entity has a suit, a Legends chest item, a humanoid renderer model and RenderHelper allows
     * suit rendering.
     */
    public static void renderHurtOverlay(LivingEntityRenderer renderer, LivingEntity entity, PoseStack stack, MultiBufferSource source, int packedLight, float partialTicks) {
        if (renderer != null) {

            // Each nested check must pass in turn. Missing any one of them means no draw happens,
            // and no exception is thrown.
            final LegendsSuit suit = LegendsSuit.getSuit(entity);
            if (suit != null) {

                LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST);

                if (suitItem != null) {

                    if (renderer.m_7200_() instanceof HumanoidModel && RenderHelper.shouldRenderSuit(entity)) {


                        // Scaling by 1.02 around the current stack origin makes the copy slightly
                        // larger than the armor it covers. The zero translation that follows has
                        // no effect on the result.
                        stack.m_85836_();
                        stack.m_85841_(1.02f, 1.02f, 1.02f);
                        stack.m_252880_(0, 0, 0);

                        // The cast relies on the instanceof HumanoidModel check in the condition
                        // above.
                        Model model = ForgeHooksClient.getArmorModel(entity, entity.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, (HumanoidModel<? extends LivingEntity>) renderer.m_7200_());
                        // The texture string goes through parseResourceLocation, so a null suit
                        // texture falls back to the missing location and does not throw.
                        model.m_7695_(stack, source.m_6299_(RenderType.m_110473_(parseResourceLocation(suit.getSuitTexture(entity, EquipmentSlot.CHEST)))), packedLight, 3, 1f, 1f, 1f, 1f);

                        stack.m_85849_();

                    }

                }

            }

        }
    }

    /**
     * Unlike the hurt overlay, this first redraws the entity's own model with its own texture in a
     * pale blue tint (0.4, 0.8, 1). That happens even when the entity wears no suit. The
     * 1.02-scaled chest suit shell then follows, with the same tint.
     */
    public static void renderFrozenOverlay(LivingEntityRenderer renderer, LivingEntity entity, PoseStack stack, MultiBufferSource source, int packedLight, float partialTicks) {
        if (renderer != null) {

            stack.m_85836_();
            // The tint is fixed at red 0.4, green 0.8, blue 1 and alpha 1. The same values are
            // reused for the suit shell below so that the two layers match.
            renderer.m_7200_().m_7695_(stack, source.m_6299_(RenderType.m_110473_(renderer.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 0.4f, 0.8f, 1f, 1f);
            stack.m_85849_();

            final LegendsSuit suit = LegendsSuit.getSuit(entity);
            if (suit != null) {

                LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(entity, EquipmentSlot.CHEST);

                if (suitItem != null) {

                    if (renderer.m_7200_() instanceof HumanoidModel && RenderHelper.shouldRenderSuit(entity)) {

                        stack.m_85836_();
                        stack.m_85841_(1.02f, 1.02f, 1.02f);
                        stack.m_252880_(0, 0, 0);

                        Model model = ForgeHooksClient.getArmorModel(entity, entity.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, (HumanoidModel<? extends LivingEntity>) renderer.m_7200_());
                        model.m_7695_(stack, source.m_6299_(RenderType.m_110473_(parseResourceLocation(suit.getSuitTexture(entity, EquipmentSlot.CHEST)))), packedLight, OverlayTexture.f_118083_, 0.4f, 0.8f, 1f, 1f);

                        stack.m_85849_();

                    }

                }

            }

        }
    }

    /**
     * Draws a translucent copy of the player, and of their chest armor when a suit is worn and
     * allowed. Both use the given colour and the fixed light value 15728880 rather than
     * packedLight. The chest armor gets 90% of the alpha, so alpha 0.5 gives 0.45 on the armor.
     * Both draws sit inside one m_85836_/m_85849_ pair.
     */
    public static void renderPlayerAfterImage(PlayerRenderer playerRenderer, AbstractClientPlayer clientPlayer, PoseStack stack, MultiBufferSource source, int packedLight, float red, float green, float blue, float alpha) {
        if (playerRenderer != null) {

            // Near-transparent images are skipped early, before any stack changes, so no matching
            // m_85849_ is needed on this path.
            if (alpha <= 0.01F)
                return;

            stack.m_85836_();
            // Negates x and y, then shifts by -1.501 along the flipped y axis, before the model is
            // drawn.
            stack.m_85841_(-1, -1, 1);
            stack.m_252880_(0, -1.501F, 0);
            playerRenderer.m_7200_().m_7695_(stack, source.m_6299_(RenderType.m_110473_(playerRenderer.m_5478_(clientPlayer))), 15728880, OverlayTexture.f_118083_, red, green, blue, alpha);

            // The Legends armor check here comes from ArmorHelper. The chest item check and
            // RenderHelper check below must also pass before the armor layer is drawn.
            if (ArmorHelper.isWearingLegendsArmor(clientPlayer)) {

                LegendsArmorItem suitItem = LegendsSuit.getLegendsArmorItem(clientPlayer, EquipmentSlot.CHEST);

                if (suitItem != null && RenderHelper.shouldRenderSuit(clientPlayer)) {

                    LegendsSuit suit = suitItem.getSuit();

                    ItemStack itemstack = clientPlayer.m_6844_(EquipmentSlot.CHEST);
                    // The cast assumes the armor model for the chest slot is a HumanoidModel, and
                    // throws ClassCastException otherwise.
                    HumanoidModel<?> armorModel = (HumanoidModel<?>) ForgeHooksClient.getArmorModel(clientPlayer, itemstack, EquipmentSlot.CHEST, (HumanoidModel<? extends LivingEntity>) playerRenderer.m_7200_());

                    armorModel.m_7695_(stack, source.m_6299_(RenderType.m_110473_(parseResourceLocation(suit.getSuitTexture(clientPlayer, EquipmentSlot.CHEST)))), 15728880, OverlayTexture.f_118083_, red, green, blue, alpha * 0.9f);
                }
            }

            stack.m_85849_();

        }
    }

    /**
     * Maps a string id to a part field of the player model. Any string not listed, including an
     * empty one, returns f_102814_. A null id throws NullPointerException from the string switch.
     */
    public static ModelPart getModelRendererById(PlayerModel<LivingEntity> modelPlayer, String id) {
        return switch (id) {
            case "bipedHead" -> modelPlayer.f_102808_;
            case "bipedBody" -> modelPlayer.f_102810_;
            case "bipedRightArm" -> modelPlayer.f_102811_;
            case "bipedLeftArm" -> modelPlayer.f_102812_;
            case "bipedRightLeg" -> modelPlayer.f_102813_;
            default -> modelPlayer.f_102814_;
        };
    }

    /**
     * Zeroes the same three fields that copyModelRotations copies, then passes zeros to m_104227_.
     */
    public static void resetModelRenderer(ModelPart modelRenderer) {
        modelRenderer.f_104204_ = 0;
        modelRenderer.f_104203_ = 0;
        modelRenderer.f_104205_ = 0;
        modelRenderer.m_104227_(0, 0, 0);
    }

    /**
     * Copies from each base part into its paired part with m_104315_. The last two pairs take
     * f_102814_ into f_103376_ and f_102813_ into f_103377_, so any edit must keep these pairings
     * as written.
     */
    public static void copyAnglesToWear(PlayerModel playerModel) {
        playerModel.f_102809_.m_104315_(playerModel.f_102808_);
        playerModel.f_103378_.m_104315_(playerModel.f_102810_);
        playerModel.f_103375_.m_104315_(playerModel.f_102811_);
        playerModel.f_103374_.m_104315_(playerModel.f_102812_);
        playerModel.f_103376_.m_104315_(playerModel.f_102814_);
        playerModel.f_103377_.m_104315_(playerModel.f_102813_);
    }

    /**
     * The second argument is the source and the first is overwritten. Only the three fields shown
     * are copied, so other part state is left alone.
     */
    public static void copyModelRotations(ModelPart playerModel, ModelPart manniquinModel) {
        playerModel.f_104203_ = manniquinModel.f_104203_;
        playerModel.f_104204_ = manniquinModel.f_104204_;
        playerModel.f_104205_ = manniquinModel.f_104205_;
    }

    /**
     * Either condition is enough. A character player shows the HUD even without the HEALTH
     * ability.
     */
    public static boolean shouldRenderAttributeHUD(Player player){
        return ArmorHelper.isPlayerACharacter(player) || EntityHelper.hasAbility(player, LegendsAbilities.HEALTH.get());
    }

    /**
     * Emits 24 vertices in six groups of four. Each group holds one of the six bound fields of bb
     * fixed, so each group is one face of the box. Each vertex carries only a position through the
     * current pose matrix, the colour and packedLight. The pose matrix is read once up front and
     * reused for every vertex.
     */
    public static void renderFilledBox(PoseStack matrixStack,  VertexConsumer bufferIn, AABB bb, float red, float green, float blue, float alpha, int packedLight) {
        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();

        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82292_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82292_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82292_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82292_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82289_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82289_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82289_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82289_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82289_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82292_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82292_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82289_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82289_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82289_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82292_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82292_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82289_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82292_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82292_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82291_, (float)bb.f_82289_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82289_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82289_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82292_, (float)bb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        bufferIn.m_252986_(matrix4f, (float)bb.f_82288_, (float)bb.f_82292_, (float)bb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * Draws the inflated box 25 times in the given colour, plus 5 white boxes when hasWhiteCore is
     * set. Between draws it applies a new rotation with no reset, so rotations build on each other
     * through both loops. One m_85836_/m_85849_ pair surrounds everything.
     */
    public static void renderAura(PoseStack matrixStack, VertexConsumer vertexBuilder, AABB pLocal, float inflateSize, Color color, boolean hasWhiteCore, int packedLight, int ticksExistedIn) {
        // Speed up the spin
        int ticksExisted = ticksExistedIn * 4;
        matrixStack.m_85836_();
        for(int index = 0; index < 5; index++){
            if(hasWhiteCore) {
                // Angles are in degrees before Math.toRadians. With ticksExistedIn 10,
                // ticksExisted is 40, and index 1 gives 40 + 180 = 220 degrees on each axis, with
                // the middle axis negated.
                float rot = ticksExisted + (index * 180);
                matrixStack.m_252781_(new Quaternionf().rotationXYZ((float) Math.toRadians(rot), (float) Math.toRadians(-rot), (float) Math.toRadians(rot)));
                renderFilledBox(matrixStack, vertexBuilder, pLocal.m_82400_(inflateSize), 1.0F, 1.0F, 1.0F, 1.0F, packedLight);
            }
            for(int index2 = 0; index2 < 5; index2++){
                float rot = ticksExisted + (index2 * 180);
                // Because the rotation is applied to the stack and never undone inside the loop,
                // the fifth inner box carries all the rotations applied before it, not just its
                // own angle.
                matrixStack.m_252781_(new Quaternionf().rotationXYZ((float) Math.toRadians(rot), (float) Math.toRadians(-rot), (float) Math.toRadians(rot)));
                renderFilledBox(matrixStack, vertexBuilder, pLocal.m_82400_(inflateSize), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F, packedLight);
            }
        }
        matrixStack.m_85849_();
    }

    /**
     * Builds an eight-segment bolt that runs down from height 8 * yMax to 0 as a random walk in x
     * and z. Each segment is a white core box plus, when the client option read below is true,
     * five wider coloured outline boxes. The arm helpers pass their float as alpha and their loop
     * counter as segmentIndex, so the core half-width is 0.1 + segmentIndex * alpha.
     */
    public static void renderLightning(RandomSource random, PoseStack matrixStack, MultiBufferSource bufferSource, int packedLight, double yMax, float alpha, int segmentIndex, Color color, float animationAlpha) {
        float[] Xs = new float[8];
        float[] Zs = new float[8];

        float xOffset = 0.0F;
        float zOffset = 0.0F;

        VertexConsumer vertexconsumer = bufferSource.m_6299_(LegendsRenderTypes.LASER);
        final Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();

        // One seed feeds two Random instances, so both produce the same sequence of steps. That is
        // what lets the second walk retrace the first.
        long seed = random.m_188505_();
        Random randomPrevious = new Random(seed);
        Random randomCurrent = new Random(seed);

        // Each step adds nextInt(11) - 5, a whole number from -5 to 5, to x and z. After eight
        // steps, xOffset and zOffset hold the total drift of the walk.
        for (int j = 7; j >= 0; --j) {
            Xs[j] = xOffset;
            Zs[j] = zOffset;
            xOffset += randomPrevious.nextInt(11) - 5;
            zOffset += randomPrevious.nextInt(11) - 5;
        }

        int startIndex = 7;
        int endIndex = 0;

        // Xs[7] is 0, so this starts the walk at minus the total drift. Retracing the same eight
        // steps then ends the bolt exactly at x = 0, z = 0. For example, steps summing to 6 start
        // at -6 and return to 0.
        xOffset = Xs[startIndex] - xOffset;
        zOffset = Zs[startIndex] - zOffset;

        float useThisUselessFloat = (float) yMax;

        // Segment k joins the previous point at height (k + 1) * yMax to the new point at height k
        // * yMax.
        for (int k = startIndex; k >= endIndex; --k) {
            float prevX = xOffset;
            float prevZ = zOffset;
            xOffset += (randomCurrent.nextInt(11) - 5);
            zOffset += (randomCurrent.nextInt(11) - 5);

            // With segmentIndex 1 and alpha 0.2, the half-width is 0.3. Segment 0 has a half-width
            // of just 0.1 whatever alpha is.
            float size = (0.1F + segmentIndex * alpha);

            // The four flag sets pick the sign of the thickness on x and z for each edge. Together
            // they give the four side faces of a square tube around the segment, with no end caps.
            renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, size, false, false, true, false, packedLight, Color.WHITE, animationAlpha);
            renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, size, true, false, true, true, packedLight, Color.WHITE, animationAlpha);
            renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, size, true, true, false, true, packedLight, Color.WHITE, animationAlpha);
            renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, size, false, true, false, false, packedLight, Color.WHITE, animationAlpha);

            // When this client option is false, only the white core is drawn for each segment.
            if (!Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) {
                continue;
            }

            //aura
            for (int outlineIndex = 0; outlineIndex < 5; outlineIndex++){
                // The thickness steps are 0, 0.125, 0.25, 0.375 and 0.5. The divider is 1, 1, 2, 3
                // and 4, so the outline alphas are 0.5, 0.5, 0.25, about 0.167 and 0.125 times
                // animationAlpha.
                float outlineThicknessMultiplier = outlineIndex * 0.125f;
                float outlineTransparencyDivider = (float) Math.max(outlineIndex, 1);

                // Each outline width draws a new value from the passed RandomSource, so outlines
                // vary from frame to frame even though the core path is fixed by the seed.
                float outlineSize = 0.1F + segmentIndex * (alpha + (random.m_188501_() * 0.5f + outlineThicknessMultiplier));
                float outlineAlpha = animationAlpha * 0.5f / outlineTransparencyDivider;

                renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, outlineSize, false, false, true, false, packedLight, color, outlineAlpha);
                renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, outlineSize, true, false, true, true, packedLight, color, outlineAlpha);
                renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, outlineSize, true, true, false, true, packedLight, color, outlineAlpha);
                renderLightningPart(matrix4f, vertexconsumer, xOffset, zOffset, k, useThisUselessFloat, prevX, prevZ, outlineSize, false, true, false, false, packedLight, color, outlineAlpha);
            }

        }
    }

    /**
     * Emits one quad with two vertices at (xIn, zIn) at height yIn * usedUselessFloat and two at
     * the previous point one step higher. The first two flags set the x and z signs of the first
     * edge, and the last two set those of the second edge. For example, false, false, true, false
     * gives edges at (-t, -t) and (+t, -t), a face on the -z side.
     */
    private static void renderLightningPart(Matrix4f matrix4f, VertexConsumer vertexBuilder, float xIn, float zIn, int yIn, float usedUselessFloat, float previousXIn, float previousZIn, float thicknessOffset, boolean isTopLeft, boolean isTopRight, boolean isBottomLeft, boolean isBottomRight, int packedLight, Color color, float alpha) {
        vertexBuilder.m_252986_(matrix4f, xIn + (isTopLeft ? thicknessOffset : -thicknessOffset), yIn * usedUselessFloat, zIn + (isTopRight ? thicknessOffset : -thicknessOffset)).m_85950_(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f, alpha).m_85969_(packedLight).m_5752_();
        vertexBuilder.m_252986_(matrix4f, previousXIn + (isTopLeft ? thicknessOffset : -thicknessOffset), (yIn + 1) * usedUselessFloat, previousZIn + (isTopRight ? thicknessOffset : -thicknessOffset)).m_85950_(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f, alpha).m_85969_(packedLight).m_5752_();
        vertexBuilder.m_252986_(matrix4f, previousXIn + (isBottomLeft ? thicknessOffset : -thicknessOffset), (yIn + 1) * usedUselessFloat, previousZIn + (isBottomRight ? thicknessOffset : -thicknessOffset)).m_85950_(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f, alpha).m_85969_(packedLight).m_5752_();
        vertexBuilder.m_252986_(matrix4f, xIn + (isBottomLeft ? thicknessOffset : -thicknessOffset), yIn * usedUselessFloat, zIn + (isBottomRight ? thicknessOffset : -thicknessOffset)).m_85950_(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * Draws numberOfArms bolts from the given hand, each translated sideways by one unit per index
     * in a space scaled to 0.05 by 0.06 by 0.05. With three arms on the right hand, the x offsets
     * are 0, -1 and -2. Zero arms draws nothing.
     */
    public static void drawArmWithLightning(PoseStack stack, MultiBufferSource source, PlayerRenderer playerRenderer, AbstractClientPlayer clientPlayer, HumanoidArm handSide, int packedLight, double yMax, float segmentIndex, int numberOfArms, Color color, float alpha, float whichArmThough) {
        for (int i = 0; i < numberOfArms; i++) {


            stack.m_85836_();

            // The hand transform comes first, so the scale and offsets below are relative to that
            // arm.
            playerRenderer.m_7200_().m_6002_(handSide, stack);
            stack.m_85841_(0.05f, 0.06f, 0.05f);

            // With a single arm the counter is forced to 1. The only bolt then sits one unit out
            // and gets index 1, so its core is thicker than an index-0 bolt. The loop still ends
            // after one pass because i becomes 2.
            if (numberOfArms == 1)
                i = 1;

            // whichArmThough is added to the base height of 10 in scaled units, so passing 2 moves
            // the bolt start 0.12 higher in unscaled units.
            stack.m_252880_(i * (handSide == HumanoidArm.LEFT ? 1 : -1), 10 + whichArmThough, 0);

            renderLightning(
                    clientPlayer.m_9236_().f_46441_,
                    stack,
                    source,
                    packedLight,
                    yMax,
                    segmentIndex,
                    i,
                    color,
                    alpha
            );

            stack.m_85849_();
        }
    }

    /**
     * First-person version of drawArmWithLightning, with no renderer model transform. Bolts start
     * at x = 11 or -11 for the hand side plus one unit per index, at y -1.5 and z -20 in the
     * scaled space, and are then rotated by -90 around Axis.f_252529_.
     */
    public static void drawFirstPersonArmWithLightning(PoseStack stack, MultiBufferSource source, Player player, HumanoidArm handSide, int packedLight, double yMax, float segmentIndex, int numberOfArms, Color color, float alpha) {
        for (int i = 0; i < numberOfArms; i++) {
            stack.m_85836_();

            stack.m_85841_(0.05f, 0.06f, 0.05f);

            if (numberOfArms == 1)
                i = 1;

            stack.m_252880_((handSide == HumanoidArm.LEFT? -11 : 11) + i * (handSide == HumanoidArm.LEFT ? 1 : - 1), -1.5f, -20f);
            stack.m_252781_(Axis.f_252529_.m_252977_(-90));

            renderLightning(
                    player.m_9236_().f_46441_,
                    stack,
                    source,
                    packedLight,
                    yMax,
                    segmentIndex,
                    i,
                    color,
                    alpha
            );

            stack.m_85849_();
        }
    }

    /**
     * Draws strand i of a trail from its stored points. Black points become separate ribbon
     * segments. Other points are gathered into one joined strip, drawn once at the end. The last
     * point's position is replaced by the live attachment head, and every point is moved by a
     * noise wiggle kept perpendicular to the trail and capped at 0.30.
     */
    public static void drawLightningTrailLine(Entity entity, List<TrailPoint> trailPoints, int i, PoseStack poseStack, VertexConsumer vertexConsumer, int combinedLightIn, float partialTicks, Vec3 playerVec) {
        List<LightningTrailVertex> trailVertices = new ArrayList<>();
        final Vec3 trailHead = getAttachedTrailHead(entity, i, partialTicks);
        // Entities without an ILightningTrail suit use intensity 1 and width scale 1.
        float trailIntensity = entity instanceof LivingEntity livingEntity && LegendsSuit.getSuit(livingEntity) instanceof ILightningTrail trail
                ? trail.getTrailIntensity(livingEntity)
                : 1.0F;
        float trailWidthScale = entity instanceof LivingEntity livingEntity && LegendsSuit.getSuit(livingEntity) instanceof ILightningTrail trail
                ? Mth.m_14036_(trail.getTrailWidthScale(livingEntity), 0.1F, 2.0F)
                : 1.0F;
        // The width scale, first clamped to between 0.1 and 2, is multiplied by m_14179_ of
        // intensity between 0.65 and 1.3.
        trailWidthScale *= Mth.m_14179_(trailIntensity, 0.65f, 1.3f);
        // Pairs run from index 0 to size - 2. A list with fewer than two points adds no vertices,
        // and the final strip call then draws nothing.
        for(int index = 0; index < trailPoints.size() - 1; index++) {
            TrailPoint currentPoint = trailPoints.get(index);
            TrailPoint nextPoint = trailPoints.get(index + 1);
            assert Minecraft.m_91087_().f_91073_ != null;
            float alpha = 0.024f * trailWidthScale;
            // The fade grows with position in the list. With 5 points, the pair at index 0 starts
            // at 1/5 and the last pair runs from 4/5 to 5/5, so the trail is brightest at the head
            // end.
            float currentAlpha = (float)(index + 1) / trailPoints.size() * currentPoint.alpha() * Mth.m_14179_(trailIntensity, 0.55f, 1.0f);
            float nextAlpha = (float)(index + 2) / trailPoints.size() * nextPoint.alpha() * Mth.m_14179_(trailIntensity, 0.55f, 1.0f);
            // The noise clock runs at half the tick rate and includes partialTicks, so the wiggle
            // moves smoothly between ticks.
            double wiggleTime = (entity.f_19797_ + partialTicks) * 0.5;
            Vec3 wiggledCurrent = constrainTrailOffset(
                    getWiggledOffset(index, i, currentAlpha, wiggleTime, 0.42, 0.55),
                    getTrailPointTangent(trailPoints, index, trailHead),
                    0.30);
            Vec3 wiggledNext = constrainTrailOffset(
                    getWiggledOffset(index + 1, i, nextAlpha, wiggleTime, 0.42, 0.55),
                    getTrailPointTangent(trailPoints, index + 1, trailHead),
                    0.30);
            Vec3 a = getTrailRenderPosition(trailPoints, index, trailHead).m_82549_(wiggledCurrent);
            Vec3 b = getTrailRenderPosition(trailPoints, index + 1, trailHead).m_82549_(wiggledNext);
            Vec3 a2, b2;

            // Positions are made relative to playerVec when one is given. Otherwise they are made
            // relative to the entity position, interpolated with the client's own partial tick
            // value rather than the partialTicks argument.
            if (playerVec != null) {
                a2 = a.m_82546_(playerVec);
                b2 = b.m_82546_(playerVec);
            } else {
                Vec3 playerCtx = new Vec3(
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19790_, entity.m_20185_()),
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19791_, entity.m_20186_()),
                        Mth.m_14139_(Minecraft.m_91087_().m_91296_(), entity.f_19792_, entity.m_20189_())
                );
                a2 = a.m_82546_(playerCtx);
                b2 = b.m_82546_(playerCtx);
            }

            Color renderColor = new Color(currentPoint.argbColor);
            // A point stored as pure black takes the ribbon renderer, using the per-segment alpha
            // and 0.024 * width scale as thickness. It adds nothing to the joined strip.
            if (renderColor.equals(Color.BLACK)) {
                renderLightningTrailSegment(
                        entity.m_9236_().f_46441_,
                        poseStack,
                        vertexConsumer,
                        combinedLightIn,
                        a2,
                        b2,
                        alpha,
                        index,
                        i,
                        wiggleTime,
                        renderColor,
                        currentAlpha);
            } else {
                Vec3[] trailPath = buildLightningTrailPath(a2, b2, index, i, wiggleTime);
                // Rescales the colour so its strongest channel becomes 255. For example, (100, 50,
                // 0) has a peak of 100 and becomes (255, 127, 0), so dim trail colours still give
                // a bright core.
                int channelPeak = Math.max(1, Math.max(renderColor.getRed(), Math.max(renderColor.getGreen(), renderColor.getBlue())));
                Color coreColor = new Color(
                        renderColor.getRed() * 255 / channelPeak,
                        renderColor.getGreen() * 255 / channelPeak,
                        renderColor.getBlue() * 255 / channelPeak);
                for (int p = 0; p < trailPath.length; p++) {
                    // Joined segments share their first point with the previous segment's last one
                    if (p == 0 && !trailVertices.isEmpty())
                        continue;
                    // t runs from 0 to 1 along the sub-path. Each vertex alpha is blended between
                    // the pair's two alphas and clamped to between 0 and 1.
                    float t = (float) p / (trailPath.length - 1);
                    float vertexAlpha = Mth.m_14179_(t, currentAlpha, nextAlpha);
                    trailVertices.add(new LightningTrailVertex(trailPath[p], coreColor, Mth.m_14036_(vertexAlpha, 0f, 1f),
                            getTrailGlowPulse(index, i, p, wiggleTime)));
                }
            }

        }


        // With playerVec given, the camera sits at the origin of the relative coordinates.
        // Otherwise it is the camera position minus the entity's interpolated position, which
        // matches the coordinates built above.
        Vec3 trailCamera = playerVec != null ? Vec3.f_82478_ : Minecraft.m_91087_().f_91063_.m_109153_().m_90583_().m_82546_(entity.m_20318_(partialTicks));
        renderJoinedLightningTrail(poseStack.m_85850_().m_252922_(), vertexConsumer, trailVertices, trailCamera, 0.024f * trailWidthScale, combinedLightIn);
    }

    /**
     * Draws short-lived lightning arcs around a body. Each arc flashes briefly within its own
     * repeating cycle and fades linearly. playerVec is dereferenced, so unlike
     * drawLightningTrailLine this method needs it to be non-null.
     */
    public static void drawLightningAura(LivingEntity livingEntity, ILightningTrail trail, PoseStack poseStack, VertexConsumer vertexConsumer, int combinedLightIn, float partialTicks, Vec3 playerVec) {
        Minecraft minecraft = Minecraft.m_91087_();
        Entity cameraEntity = minecraft.m_91288_();

        // Returns without drawing when the aura is inactive, the effect colour is black, any of
        // the four entity checks is true, or the entity is the camera entity while the camera
        // option's m_90612_ is true.
        if (!trail.isAuraActive(livingEntity) || Color.BLACK.equals(trail.getEffectColor()) ||
                livingEntity.m_20145_() || livingEntity.m_5833_() || livingEntity.m_21255_() ||
                livingEntity.m_6067_() || (livingEntity == cameraEntity && minecraft.f_91066_.m_92176_().m_90612_()))
            return;

        float intensity = Mth.m_14036_(trail.getTrailIntensity(livingEntity), 0.0f, 1.0f);
        double auraDistanceSqr = playerVec.m_82557_(livingEntity.m_20182_());
        // Nothing is drawn beyond 64 blocks. The comparison uses the squared distance, 4096.
        if (auraDistanceSqr > 64.0 * 64.0)
            return;

        Vec3 bodyCenter = livingEntity.m_20318_(partialTicks);
        // Fallback frame: xAxis is world up, yAxis is the body's facing from its interpolated yaw,
        // and zAxis is their cross product. The arc positions below use these three axes.
        Vec3 xAxis = new Vec3(0.0, 1.0, 0.0);
        Vec3 yAxis = Vec3.m_82498_(0, Mth.m_14189_(partialTicks, livingEntity.f_20884_, livingEntity.f_20883_));
        Vec3 zAxis = yAxis.m_82537_(xAxis).m_82541_();
        Vec3 aura = bodyCenter.m_82520_(0.0, livingEntity.m_20206_() * 0.5, 0.0);
        Vec3 leftAura = trail.getTrailPosition(livingEntity, bodyCenter, 0);
        Vec3 rightAura = trail.getTrailPosition(livingEntity, bodyCenter, 4);
        Vec3 upAura = trail.getTrailPosition(livingEntity, bodyCenter, 2);

        // When the suit gives positions for strands 0, 4 and 2, the frame is rebuilt from them.
        // The centre is the midpoint of strands 0 and 4, zAxis points to strand 0, xAxis points to
        // strand 2, and yAxis is their cross product.
        if (leftAura != null && rightAura != null && upAura != null) {
            aura = leftAura.m_82549_(rightAura).m_82490_(0.5);
            zAxis = leftAura.m_82546_(aura).m_82541_();
            xAxis = upAura.m_82546_(aura).m_82541_();
            yAxis = zAxis.m_82537_(xAxis).m_82541_();
        }

        aura = aura.m_82546_(playerVec);
        double animationTick = livingEntity.f_19797_ + partialTicks;
        double radius = livingEntity.m_20205_() * (0.62 + intensity * 0.12);
        float lineWidth = 0.0120f * trail.getTrailWidthScale(livingEntity) * (0.80f + intensity * 0.6f);
        Color color = trail.getEffectColor();
        // Beyond 32 blocks (1024 squared) only 2 arcs are drawn. Otherwise the count is 4 plus
        // m_14143_ of intensity * 4.
        int ribbonCount = auraDistanceSqr > 32.0 * 32.0 ? 2 : 4 + Mth.m_14143_(intensity * 4.0f);

        for (int i = 0; i < ribbonCount; i++) {
            // Each arc repeats every 7 to 10 ticks, depending on i % 4. The floorMod shift, taken
            // from the entity id and i, keeps arcs and entities from flashing together.
            int cycle = 7 + (i % 4);
            double localTime = animationTick + Math.floorMod(livingEntity.m_19879_() * 3 + i * 5, cycle);
            // For example, with cycle 7 and localTime 15.4, flashIndex is 2 and age is 1.4. If
            // this flash's duration is 1.25, the arc is skipped this frame.
            int flashIndex = Mth.m_14107_(localTime / cycle);
            double age = localTime - flashIndex * cycle;
            int seed = livingEntity.m_19879_() * 734287 + i * 19349663 + flashIndex * 912931;
            // hash01 lies in [-1, 1), so duration lies in [1.10, 1.70) ticks. Each flash then gets
            // a new seed and a new shape.
            double duration = 1.10 + (hash01(seed) + 1.0) * 0.30;
            if (age >= duration)
                continue;

            double progress = age / duration;
            float alpha = (float) (1.0 - progress);
            double angleOffset = hash01(seed + 104729) * Math.PI;
            double swell = hash01(seed + 224737) * 0.34;
            double arc = 1.20 * hash01(seed + 350377);
            double climb = 0.24 * hash01(seed + 479909);
            List<LightningTrailVertex> auraVertices = new ArrayList<>(7);

            // Seven points sweep an arc of up to 1.2 radians. Inner points swing alternately
            // forward and back in angle by 0.08 to 0.26 radians. Endpoints get no jag, height
            // noise or radius noise.
            for (int v = 0; v < 7; v++) {
                double t = v / 6.0;
                boolean endpoint = v == 0 || v == 6;
                double jag = endpoint ? 0.0 : ((v % 2 == 0) ? 1.0 : -1.0) * (0.08 + (hash01(seed + v * 7919) + 1.0) * 0.09);
                double angle = angleOffset + t * arc + jag;
                // Height is a fraction of the entity height, clamped to plus or minus 0.43 around
                // the aura centre.
                double heightRatio = Mth.m_14008_(swell + t * climb + (endpoint ? 0.0 : hash01(seed + v * 15401) * 0.055), -0.43, 0.43);
                double ellipticalRadius = radius + (endpoint ? 0.0 : hash01(seed + v * 31337) * 0.055);
                Vec3 position = aura
                        .m_82549_(zAxis.m_82490_(Math.cos(angle) * ellipticalRadius))
                        .m_82549_(yAxis.m_82490_(Math.sin(angle) * ellipticalRadius * 0.8))
                        .m_82549_(xAxis.m_82490_(livingEntity.m_20206_() * heightRatio));
                // Endpoints get 60% of the alpha, so the arc fades at its tips.
                float vertexAlpha = alpha * (endpoint ? 0.60f : 1.0f) * (0.65f + intensity * 0.30f);
                auraVertices.add(new LightningTrailVertex(position, color, vertexAlpha, 1.0f));
            }

            // The camera is passed as the origin because the positions were already shifted by
            // playerVec above.
            renderJoinedLightningTrail(poseStack.m_85850_().m_252922_(), vertexConsumer, auraVertices, Vec3.f_82478_, lineWidth, combinedLightIn);

            // When the hash is above 0.10, a three-point fork branches from the middle vertex. Its
            // alpha falls 1, 0.7, 0.3 along it, and it is drawn at 0.65 of the line width.
            if (hash01(seed + 611953) > 0.10) {
                LightningTrailVertex fork = auraVertices.get(3);
                Vec3 forkEnd = fork.position()
                        .m_82549_(zAxis.m_82490_(hash01(seed + 746773) * 0.18))
                        .m_82549_(yAxis.m_82490_(hash01(seed + 882377) * 0.18))
                        .m_82549_(xAxis.m_82490_(hash01(seed + 1020379) * 0.22));
                // The fork midpoint is lifted 0.045 along xAxis so the branch bends and is not a
                // straight line.
                Vec3 forkMid = fork.position().m_165921_(forkEnd, 0.50).m_82549_(xAxis.m_82490_(0.045));
                List<LightningTrailVertex> forkVertices = List.of(
                        fork,
                        new LightningTrailVertex(forkMid, color, fork.alpha() * 0.70f, 1.0f),
                        new LightningTrailVertex(forkEnd, color, fork.alpha() * 0.30f, 1.0f));
                renderJoinedLightningTrail(poseStack.m_85850_().m_252922_(), vertexConsumer, forkVertices, Vec3.f_82478_, lineWidth * 0.65f, combinedLightIn);
            }
        }
    }

    /**
     * One point of a joined strip. pulse widens only the first, outer pass.
     */
    private record LightningTrailVertex(Vec3 position, Color color, float alpha, float pulse) {
    }

    /**
     * Draws a strip through the points whose width faces the camera, with mitred joins. It runs
     * three passes over every segment: a wide soft glow, the coloured body, and a narrow white
     * core. Fewer than two points draws nothing.
     */
    private static void renderJoinedLightningTrail(Matrix4f pose, VertexConsumer vertexConsumer, List<LightningTrailVertex> vertices, Vec3 cameraPosition, float width, int light) {
        int pointCount = vertices.size();
        if (pointCount < 2)
            return;

        Vec3[] joinDirections = new Vec3[pointCount];
        for (int i = 0; i < pointCount; i++) {
            Vec3 center = vertices.get(i).position();
            // Neighbours are clamped at the ends. The first and last points therefore get one
            // zero-length direction, which is replaced by the other direction below.
            Vec3 previousCenter = vertices.get(Math.max(0, i - 1)).position();
            Vec3 nextCenter = vertices.get(Math.min(pointCount - 1, i + 1)).position();
            Vec3 previousDirection = center.m_82546_(previousCenter).m_82541_();
            Vec3 nextDirection = nextCenter.m_82546_(center).m_82541_();
            if (previousDirection.m_82556_() < 1.0E-6)
                previousDirection = nextDirection;
            if (nextDirection.m_82556_() < 1.0E-6)
                nextDirection = previousDirection;

            Vec3 toCamera = cameraPosition.m_82546_(center).m_82541_();
            // Crossing each direction with the view direction gives a side vector across the
            // screen, so the strip shows its full width toward the camera.
            Vec3 previousSide = previousDirection.m_82537_(toCamera).m_82541_();
            Vec3 nextSide = nextDirection.m_82537_(toCamera).m_82541_();
            if (previousSide.m_82556_() < 1.0E-6)
                previousSide = nextSide;
            if (nextSide.m_82556_() < 1.0E-6)
                nextSide = previousSide;

            Vec3 join = previousSide.m_82549_(nextSide).m_82541_();
            if (join.m_82556_() < 1.0E-6)
                join = nextSide;

            // The join is scaled by 1 / |join · nextSide|, floored at 0.5, so a join is never
            // stretched more than 2x. For a 90-degree turn the dot is about 0.707, which gives
            // about 1.414.
            joinDirections[i] = join.m_82490_(1.0 / Math.max(0.5, Math.abs(join.m_82526_(nextSide))));
        }

        // Passes run in order 0, 1, 2, so the narrow white core is emitted after the wider layers.
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < pointCount - 1; i++) {
                LightningTrailVertex current = vertices.get(i);
                LightningTrailVertex next = vertices.get(i + 1);
                Vec3 currentSide = joinDirections[i].m_82490_(lightningTrailWidth(current, pass, width));
                Vec3 nextSide = joinDirections[i + 1].m_82490_(lightningTrailWidth(next, pass, width));
                // Each quad goes +side and -side at the current point, then -side and +side at the
                // next point. This keeps a consistent winding along the strip.
                renderTrailVertex(vertexConsumer, pose, current.position().m_82549_(currentSide), current, pass, light);
                renderTrailVertex(vertexConsumer, pose, current.position().m_82546_(currentSide), current, pass, light);
                renderTrailVertex(vertexConsumer, pose, next.position().m_82546_(nextSide), next, pass, light);
                renderTrailVertex(vertexConsumer, pose, next.position().m_82549_(nextSide), next, pass, light);
            }
        }
    }

    /**
     * Returns the half-width of a strip pass, since the join vector is applied both ways. Pass 0
     * uses 1.80 + pulse * 0.50, pass 1 uses 1.05, and pass 2 uses 0.46, all scaled by 0.25 + alpha
     * * 0.75. For width 0.024, alpha 1 and pulse 1, pass 0 gives 0.024 * 1 * 2.3 = 0.0552.
     */
    private static float lightningTrailWidth(LightningTrailVertex vertex, int pass, float width) {
        float scale = switch (pass) {
            case 0 -> 1.80F + vertex.pulse() * 0.50F;
            case 1 -> 1.05F;
            default -> 0.46F;
        };
        float activity = 0.25F + vertex.alpha() * 0.75F;
        return width * activity * scale;
    }

    private static void renderTrailVertex(VertexConsumer vertexConsumer, Matrix4f pose, Vec3 position, LightningTrailVertex source, int pass, int light) {
        Color base = source.color();
        // Pass 2 is pure white. Pass 0 moves each channel one-eighth of the way toward white, so
        // red 0 becomes 255 / 8 = 31 in integer division. Pass 1 keeps the base colour.
        int red = pass == 2 ? 255 : pass == 0 ? (base.getRed() * 7 + 255) / 8 : base.getRed();
        int green = pass == 2 ? 255 : pass == 0 ? (base.getGreen() * 7 + 255) / 8 : base.getGreen();
        int blue = pass == 2 ? 255 : pass == 0 ? (base.getBlue() * 7 + 255) / 8 : base.getBlue();
        float passMultiplier = pass == 0 ? 0.24F : pass == 1 ? 1.35F : 1.25F;
        // The pass multiplier can push alpha above 1 before the clamp. Alpha 0.8 in pass 1 gives
        // 1.08, which is clamped to 1 and written as 255.
        float alpha = source.alpha() * passMultiplier;
        vertexConsumer.m_252986_(pose, (float) position.f_82479_, (float) position.f_82480_, (float) position.f_82481_)
                .m_6122_(red, green, blue, (int) (Mth.m_14036_(alpha, 0f, 1f) * 255.0f))
                .m_85969_(light)
                .m_5752_();
    }

    /**
     * Returns where strand i attaches to the entity. It prefers the suit's own position, and
     * otherwise uses a point behind the body from EntityHelper.makeStrandPosition.
     */
    private static Vec3 getAttachedTrailHead(Entity entity, int i, float partialTicks) {
        Vec3 entityPos = new Vec3(
                Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_()),
                Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_()),
                Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_())
        );

        if (entity instanceof LivingEntity livingEntity && LegendsSuit.getSuit(livingEntity) instanceof ILightningTrail trail) {
            Vec3 trailHead = trail.getTrailPosition(livingEntity, entityPos, i);
            // A null from the suit falls through to the back position, so suits only need to
            // supply the strands they place themselves.
            if (trailHead != null)
                return trailHead;
        }

        Vec3 forward = entity.m_20154_();
        if (entity instanceof LivingEntity livingEntity) {
            float bodyYaw = Mth.m_14189_(partialTicks, livingEntity.f_20884_, livingEntity.f_20883_);
            forward = Vec3.m_82498_(0, bodyYaw);
        }

        Vec3 horizontalForward = new Vec3(forward.f_82479_, 0, forward.f_82481_);
        // Forward is flattened to the horizontal plane. If nothing is left, +z is used so that the
        // normalisation below has a usable direction.
        Vec3 backDirection = horizontalForward.m_82556_() < 0.000001 ? new Vec3(0, 0, 1) : horizontalForward.m_82541_();
        // The back offset is 0.28 of the entity width, but at least 0.22. A width of 0.6 gives
        // 0.168, so 0.22 is used.
        double backOffset = Math.max(0.22, entity.m_20205_() * 0.28);
        Vec3 backPosition = entityPos.m_82546_(backDirection.m_82490_(backOffset));
        return EntityHelper.makeStrandPosition(backPosition, backDirection, i);
    }

    /**
     * The last slot reports the live head and not its stored position, so the trail stays attached
     * as the entity moves between samples.
     */
    private static Vec3 getTrailRenderPosition(List<TrailPoint> trailPoints, int index, Vec3 trailHead) {
        return index == trailPoints.size() - 1 ? trailHead : trailPoints.get(index).position;
    }

    /**
     * Uses strand 0 and time 0, so the shape depends only on a, b and animationIndex and does not
     * move over time.
     */
    public static void renderLightningBetweenPoints(RandomSource random, PoseStack matrixStack, VertexConsumer buffer, int light, Vec3 a, Vec3 b, float thickness, int animationIndex, Color color, float alpha) {
        renderLightningTrailSegment(random, matrixStack, buffer, light, a, b, thickness, animationIndex, 0, 0.0, color, alpha);
    }

    /**
     * Draws a jittered path from a to b as crossed ribbons: a coloured core, optional pulse glow
     * layers, up to five random-width aura passes, and a final thin white core on top. Endpoints
     * closer than 0.01 apart draw nothing.
     */
    private static void renderLightningTrailSegment(RandomSource random, PoseStack matrixStack, VertexConsumer buffer, int light, Vec3 a, Vec3 b, float thickness, int segmentIndex, int strandIndex, double time, Color color, float alpha) {
        if (a.m_82557_(b) < 1.0E-4)
            return;

        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();
        Vec3[] points = buildLightningTrailPath(a, b, segmentIndex, strandIndex, time);

        for (int i = 0; i < points.length - 1; i++) {
            Vec3 p0 = points[i];
            Vec3 p1 = points[i + 1];
            if (p0.m_82557_(p1) < 1.0E-4)
                continue;

            float glowPulse = getTrailGlowPulse(segmentIndex, strandIndex, i, time);
            float coreAlpha = Mth.m_14036_(alpha, 0.0f, 1.0f);
            renderLightningRibbon(matrix4f, buffer, p0, p1, thickness * 0.85f, light, color, coreAlpha);
            if (glowPulse > 0.0F) {
                float whiteAlpha = coreAlpha * (0.55F + glowPulse * 0.30F);
                // For glowPulse 0.5 the glow widths are 3.45, 6.2 and 1.55 times thickness. The
                // alphas are 0.18 and 0.065 of coreAlpha for the coloured layers and 0.7 of
                // coreAlpha for the white layer.
                renderLightningRibbon(matrix4f, buffer, p0, p1, thickness * (2.4f + glowPulse * 2.1f), light, color, coreAlpha * glowPulse * 0.36f);
                renderLightningRibbon(matrix4f, buffer, p0, p1, thickness * (4.4f + glowPulse * 3.6f), light, color, coreAlpha * glowPulse * 0.13f);
                renderLightningRibbon(matrix4f, buffer, p0, p1, thickness * (1.2f + glowPulse * 0.7f), light, Color.WHITE, whiteAlpha);
            }
        }

        boolean renderAura = Minecraft.m_91087_().f_91066_.m_232070_().m_231551_();
        // Five aura passes when the client option is true, none when it is false.
        int auraPasses = 5 + (renderAura ? 0 : -5);

        for (int pass = 1; pass <= auraPasses; pass++) {
            // Pass p is 1.35 + 0.85p thick, plus up to 0.45 from the RandomSource, and its alpha
            // is 0.24 / p. Pass 1 is therefore the faintest-spread and the strongest, at 0.24 *
            // alpha.
            float auraThickness = thickness * (1.35f + pass * 0.85f + random.m_188501_() * 0.45f);
            float auraAlpha = alpha * (0.24f / pass);
            for (int i = 0; i < points.length - 1; i++) {
                Vec3 p0 = points[i];
                Vec3 p1 = points[i + 1];
                if (p0.m_82557_(p1) < 1.0E-4)
                    continue;
                renderLightningRibbon(matrix4f, buffer, p0, p1, auraThickness, light, color, auraAlpha);
            }
        }

        for (int i = 0; i < points.length - 1; i++) {
            Vec3 p0 = points[i];
            Vec3 p1 = points[i + 1];
            if (p0.m_82557_(p1) < 1.0E-4)
                continue;
            // Alpha is boosted by 10% and clamped, so a white core at alpha 0.95 is drawn fully
            // opaque.
            renderLightningRibbon(matrix4f, buffer, p0, p1, thickness * 0.50f, light, Color.WHITE, Mth.m_14036_(alpha * 1.1f, 0.0f, 1.0f));
        }
    }

    /**
     * Returns subdivisions + 1 points from a to b with fixed ends. Interior points are pushed
     * sideways by two noise values scaled by a sine envelope that is zero at both ends. The number
     * of subdivisions is ceil(distance * 3) clamped to 2..6. A distance of 1.2 gives 4
     * subdivisions and 5 points.
     */
    private static Vec3[] buildLightningTrailPath(Vec3 a, Vec3 b, int segmentIndex, int strandIndex, double time) {
        Vec3 delta = b.m_82546_(a);
        double distance = delta.m_82553_();
        int subdivisions = Mth.m_14045_((int) Math.ceil(distance * 3.0), 2, 6);

        Vec3[] points = new Vec3[subdivisions + 1];
        points[0] = a;
        points[subdivisions] = b;

        Vec3 dir = delta.m_82541_();
        // The reference axis switches to x when the direction is nearly vertical, so the cross
        // product below never comes from two nearly parallel vectors.
        Vec3 axisRef = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 side = dir.m_82537_(axisRef).m_82541_();
        Vec3 up = side.m_82537_(dir).m_82541_();

        // Jitter is 12% of the distance, clamped to between 0.025 and 0.16. A distance of 1.2
        // gives 0.144.
        double jitter = Mth.m_14008_(distance * 0.12, 0.025, 0.16);
        for (int i = 1; i < subdivisions; i++) {
            double t = (double) i / subdivisions;
            double envelope = Math.sin(t * Math.PI);
            double noiseSeed = segmentIndex * 37.0 + strandIndex * 113.0 + i * 19.0;
            double primaryJitter = valueNoise1D(noiseSeed + time * 1.7, 0x4F1BBCDC) * jitter * envelope;
            double secondaryJitter = valueNoise1D(noiseSeed * 1.31 - time * 1.7 * 0.8, 0x632BE5AB) * jitter * 0.75 * envelope;
            // When the third noise is above 0.58, the bend at this point is exaggerated 1.8x
            // sideways and 1.5x up, producing occasional sharp kinks.
            if (valueNoise1D(noiseSeed * 0.23 + time * 0.55, 0x21D4EF91) > 0.58) {
                primaryJitter *= 1.8;
                secondaryJitter *= 1.5;
            }
            points[i] = a.m_82549_(delta.m_82490_(t))
                    .m_82549_(side.m_82490_(primaryJitter))
                    .m_82549_(up.m_82490_(secondaryJitter));
        }
        return points;
    }

    /**
     * Returns a glow strength from 0 to 1 for one piece of a segment. It takes the larger of a
     * noise that moves with time and a fixed noise reduced to 0.85. Values at or below 0.48 give
     * 0, and above that the value is rescaled and squared. For example, 0.74 gives ((0.74 - 0.48)
     * / 0.52)² = 0.25.
     */
    private static float getTrailGlowPulse(int segmentIndex, int strandIndex, int segmentPartIndex, double time) {
        double base = segmentIndex * 0.57 + strandIndex * 1.91 + segmentPartIndex * 0.83;
        double traveling = valueNoise1D(base + time * 0.85, 0x5F3759DF);
        double localized = valueNoise1D(base * 1.7, 0x6AC690C5);
        double pulse = Math.max(traveling, localized * 0.85);

        if (pulse <= 0.48)
            return 0.0F;

        double normalized = (pulse - 0.48) / 0.52;
        return (float) Mth.m_14008_(normalized * normalized, 0.0, 1.0);
    }

    /**
     * Uses the difference between the neighbours on either side, with indices clamped to the list.
     * When that is nearly zero it falls back to a one-sided difference. A one-point list returns a
     * zero vector.
     */
    private static Vec3 getTrailPointTangent(List<TrailPoint> trailPoints, int index, Vec3 trailHead) {
        int prevIndex = Math.max(0, index - 1);
        int nextIndex = Math.min(trailPoints.size() - 1, index + 1);
        Vec3 tangent = getTrailRenderPosition(trailPoints, nextIndex, trailHead)
                .m_82546_(getTrailRenderPosition(trailPoints, prevIndex, trailHead));
        if (tangent.m_82556_() < 1.0E-4) {
            if (index < trailPoints.size() - 1)
                tangent = getTrailRenderPosition(trailPoints, index + 1, trailHead)
                        .m_82546_(getTrailRenderPosition(trailPoints, index, trailHead));
            else if (index > 0)
                tangent = getTrailRenderPosition(trailPoints, index, trailHead)
                        .m_82546_(getTrailRenderPosition(trailPoints, index - 1, trailHead));
        }
        return tangent;
    }

    /**
     * Removes the part of offset that lies along the tangent, then caps the length. For example,
     * (0.3, 0.4, 0) with tangent along x becomes (0, 0.4, 0), and with a cap of 0.3 is scaled to
     * (0, 0.3, 0).
     */
    private static Vec3 constrainTrailOffset(Vec3 offset, Vec3 tangent, double maxLength) {
        if (tangent.m_82556_() >= 1.0E-4) {
            Vec3 direction = tangent.m_82541_();
            offset = offset.m_82546_(direction.m_82490_(offset.m_82526_(direction)));
        }

        double length = offset.m_82553_();
        if (length > maxLength)
            return offset.m_82490_(maxLength / length);

        return offset;
    }

    /**
     * One flat quad of width 2 * thickness along a to b. Alpha is multiplied by 255 without
     * clamping, so callers must keep it between 0 and 1.
     */
    private static void renderQuad(Matrix4f matrix4f, VertexConsumer buffer, Vec3 a, Vec3 b, float thickness, int light, Color color, float alpha) {
        Vec3 dir = b.m_82546_(a).m_82541_();
        Vec3 side = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 normal = dir.m_82537_(side).m_82541_().m_82490_(thickness);

        Vec3 v1 = a.m_82549_(normal);
        Vec3 v2 = a.m_82546_(normal);
        Vec3 v3 = b.m_82546_(normal);
        Vec3 v4 = b.m_82549_(normal);

        buffer.m_252986_(matrix4f, (float) v1.f_82479_, (float) v1.f_82480_, (float) v1.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix4f, (float) v2.f_82479_, (float) v2.f_82480_, (float) v2.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix4f, (float) v3.f_82479_, (float) v3.f_82480_, (float) v3.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix4f, (float) v4.f_82479_, (float) v4.f_82480_, (float) v4.f_82481_).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255)).m_85969_(light).m_5752_();
    }

    /**
     * Two crossed quads at right angles around the segment, each 2 * thickness wide. Both ends are
     * extended by thickness so that consecutive segments overlap at their shared point.
     */
    private static void renderLightningRibbon(Matrix4f matrix4f, VertexConsumer buffer, Vec3 a, Vec3 b, float thickness, int light, Color color, float alpha) {
        Vec3 delta = b.m_82546_(a);
        if (delta.m_82556_() < 1.0E-4)
            return;

        Vec3 dir = delta.m_82541_();
        Vec3 axisRef = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 primarySide = dir.m_82537_(axisRef).m_82541_().m_82490_(thickness);
        Vec3 secondarySide = primarySide.m_82537_(dir).m_82541_().m_82490_(thickness);
        Vec3 extension = dir.m_82490_(thickness);

        Vec3 start = a.m_82546_(extension);
        Vec3 end = b.m_82549_(extension);

        int red = color.getRed();
        int green = color.getGreen();
        int blue = color.getBlue();
        // Alpha is clamped before conversion, so callers may pass boosted values above 1.
        int sideAlpha = (int) (Mth.m_14036_(alpha, 0.0f, 1.0f) * 255.0f);

        renderFace(buffer, matrix4f,
                start.m_82549_(primarySide), start.m_82546_(primarySide), end.m_82546_(primarySide), end.m_82549_(primarySide),
                red, green, blue, sideAlpha, light);
        renderFace(buffer, matrix4f,
                start.m_82549_(secondarySide), start.m_82546_(secondarySide), end.m_82546_(secondarySide), end.m_82549_(secondarySide),
                red, green, blue, sideAlpha, light);
    }

    /**
     * Four vertices in the given order, sharing one colour and light. Each face helper above
     * depends on this order for its winding.
     */
    private static void renderFace(VertexConsumer buffer, Matrix4f m, Vec3 a, Vec3 b, Vec3 c, Vec3 d, int r, int g, int b2, int a2, int light) {
        buffer.m_252986_(m, (float) a.f_82479_, (float) a.f_82480_, (float) a.f_82481_).m_6122_(r, g, b2, a2).m_85969_(light).m_5752_();
        buffer.m_252986_(m, (float) b.f_82479_, (float) b.f_82480_, (float) b.f_82481_).m_6122_(r, g, b2, a2).m_85969_(light).m_5752_();
        buffer.m_252986_(m, (float) c.f_82479_, (float) c.f_82480_, (float) c.f_82481_).m_6122_(r, g, b2, a2).m_85969_(light).m_5752_();
        buffer.m_252986_(m, (float) d.f_82479_, (float) d.f_82480_, (float) d.f_82481_).m_6122_(r, g, b2, a2).m_85969_(light).m_5752_();
    }

    /**
     * A box from a to b, extended by thickness past each end, with half-extent thickness on the
     * two cross axes. It is drawn as six faces, and alpha is not clamped.
     */
    private static void renderCube(Matrix4f matrix4f, VertexConsumer buffer, Vec3 a, Vec3 b, float thickness, int light, Color color, float alpha) {
        Vec3 dir = b.m_82546_(a).m_82541_();
        Vec3 side = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 up = dir.m_82537_(side).m_82541_().m_82490_(thickness);
        Vec3 normal = up.m_82537_(dir).m_82541_().m_82490_(thickness);

        Vec3 ext = dir.m_82490_(thickness);
        Vec3 f = a.m_82546_(ext);
        Vec3 t = b.m_82549_(ext);

        Vec3 p000 = f.m_82549_(up).m_82549_(normal);
        Vec3 p001 = f.m_82549_(up).m_82546_(normal);
        Vec3 p010 = f.m_82546_(up).m_82549_(normal);
        Vec3 p011 = f.m_82546_(up).m_82546_(normal);
        Vec3 p100 = t.m_82549_(up).m_82549_(normal);
        Vec3 p101 = t.m_82549_(up).m_82546_(normal);
        Vec3 p110 = t.m_82546_(up).m_82549_(normal);
        Vec3 p111 = t.m_82546_(up).m_82546_(normal);

        int r = color.getRed(), g = color.getGreen(), b_ = color.getBlue(), a_ = (int) (alpha * 255);

        renderFace(buffer, matrix4f, p000, p001, p101, p100, r, g, b_, a_, light);
        renderFace(buffer, matrix4f, p110, p111, p011, p010, r, g, b_, a_, light);
        renderFace(buffer, matrix4f, p000, p100, p110, p010, r, g, b_, a_, light);
        renderFace(buffer, matrix4f, p001, p011, p111, p101, r, g, b_, a_, light);
        renderFace(buffer, matrix4f, p100, p110, p111, p101, r, g, b_, a_, light);
        renderFace(buffer, matrix4f, p000, p001, p011, p010, r, g, b_, a_, light);
    }

    /**
     * Mixes an int into [-1, 1). Multiplication wraps in 32-bit arithmetic, and the xor-shift
     * folds high bits into low ones. The low 31 bits divided by 2^30 give [0, 2), so 0 maps to -1,
     * 2^30 maps to 0, and the maximum falls just under 1.
     */
    private static double hash01(int x) {
        int h = x * 0x27d4eb2d;
        h ^= (h >>> 15);
        return (h & 0x7fffffff) / 1073741824.0 - 1.0; // [-1,1]
    }

    /**
     * The cubic 3t² - 2t³. It maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends, so
     * the noise has no corners at whole numbers.
     */
    private static double sCurve(double t) {
        return t * t * (3.0 - 2.0 * t);
    }

    /**
     * Hashes the whole numbers on either side of x and eases between the two values. The result is
     * continuous in x and stays in [-1, 1). For x = 2.25, it blends the hashes of 2 and 3 with
     * weight sCurve(0.25) = 0.15625. The seed is combined with each whole number by xor.
     */
    private static double valueNoise1D(double x, int seed) {
        int i0 = (int) Math.floor(x);
        int i1 = i0 + 1;
        double t = x - i0;
        t = sCurve(t);
        double v0 = hash01(i0 ^ seed);
        double v1 = hash01(i1 ^ seed);
        return v0 + (v1 - v0) * t; // [-1,1]
    }

    /**
     * Sums octaves, doubling the frequency each time when lacunarity is 2. The weights are 1,
     * 0.55, 0.3025 and 0.166 when gain is 0.55. Dividing by the weight sum makes this a weighted
     * average, so it stays within the range of valueNoise1D.
     */
    private static double fbm1D(double x, int seed, int octaves, double lacunarity, double gain) {
        double amp = 1.0, freq = 1.0, sum = 0.0, norm = 0.0;
        for (int o = 0; o < octaves; o++) {
            sum += amp * valueNoise1D(x * freq, seed + o * 131);
            norm += amp;
            freq *= lacunarity;
            amp *= gain;
        }
        return sum / Math.max(1.0e-6, norm); // normalized-ish to [-1,1] band
    }

    /**
     * Returns a noise offset for one trail point. Each axis has its own seed, a coordinate shifted
     * by 1000 or 2000 segments, and a slightly different speed, so the axes do not move together.
     * Rare kinks add a per-segment hashed jolt. The whole offset is scaled by amp and a taper that
     * grows with alpha, and z is further reduced to 70%.
     */
    public static Vec3 getWiggledOffset(int seg, int strand, float alpha, double time, double amp, double segScale) {
        int seedBase = strand * 374761 - 1640531527;

        int seedX = seedBase ^ 0x0006_8E31;
        int seedY = seedBase ^ 0x0001_B873;
        int seedZ = seedBase ^ 0x0005_1A3F;

        double speed = 1.35;

        double xCoord = seg * segScale + time * speed;
        double yCoord = (seg + 1000) * segScale + time * (speed * 0.97);
        double zCoord = (seg + 2000) * segScale + time * (speed * 1.11);

        double nx = fbm1D(xCoord, seedX, 4, 2.0, 0.55);
        double ny = fbm1D(yCoord, seedY, 4, 2.0, 0.55);
        double nz = fbm1D(zCoord, seedZ, 3, 2.0, 0.55);

        double kinkCoord = seg * 0.35 + time * 0.9;
        double k = valueNoise1D(kinkCoord, seedBase ^ 0x0000_7F4A);
        // Kinks start when this noise is above 0.72, with strength ((k - 0.72) / 0.28)². At k =
        // 0.86 that is 0.25, so the extra amplitude is amp * 1.6 * 0.25 = 0.4 * amp.
        if (k > 0.72) {
            double t = (k - 0.72) / 0.28;
            t *= t;
            double kamp = amp * 1.6 * t;
            double sdx = hash01((seg * 0x23A7) ^ seedBase) * 0.7;
            double sdy = hash01((seg * 0x0D55) ^ (seedBase + 0x11)) * 0.7;
            double sdz = hash01((seg * 0x1E5B) ^ (seedBase + 0x1D)) * 0.4;
            nx += sdx * kamp;
            ny += sdy * kamp;
            nz += sdz * kamp;
        }

        // A fully faded point keeps 35% of the wiggle and a fully opaque one keeps all of it.
        // Alpha 0.5 gives 0.675.
        double taper = 0.35 + 0.65 * alpha;

        double a = amp * taper;

        return new Vec3(nx * a, ny * a, nz * a * 0.7);
    }

    /**
     * Turns a texture string into a location. A null string, or a null from the parse call, falls
     * back to "minecraft:missing", so the callers above never get a null location.
     */
    private static ResourceLocation parseResourceLocation(String s) {
        ResourceLocation resourcelocation = null;
        if (s != null) {
            resourcelocation = ResourceLocation.m_135820_(s);
        }
        if (resourcelocation == null) {
            resourcelocation = ResourceLocation.m_135820_("minecraft:missing");
        }
        return resourcelocation;
    }

    /**
     * A RenderStateShard subclass whose public constructor takes a name and setup and clear
     * runnables.
     */
    public static class LegendsRenderStateShard extends RenderStateShard {

        public LegendsRenderStateShard(String pName, Runnable pSetupState, Runnable pClearState) {
            super(pName, pSetupState, pClearState);
        }

        /**
         * A texturing shard with the fixed name "offset_texturing_custom". Instances differ only
         * in the runnables passed in, and all share that name.
         */
        public static class CustomRenderState extends RenderStateShard.TexturingStateShard {

            public CustomRenderState(Runnable pSetupState, Runnable pClearState){
                super("offset_texturing_custom", pSetupState, pClearState);
            }

        }

    }

}
