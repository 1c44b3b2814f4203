/*
 * Draws first-person player arms onto a gun while the item is rendered: render places the gun arm
 * at a grip point, and renderRevolverSupport brings the other arm to the cylinder during a reload.
 * Both draw nothing unless the local player is the camera entity and not invisible and the display
 * context is a first-person hand. Both scale by 0.8 over the item transform's scale to cancel the
 * weapon's own scaling. drawArm does the shared work: it takes a cached wide or slim player model,
 * skips detached arms, and draws the suit's arm, the player skin, or both.
 */
package com.ralnonia.legends.client.guns;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.effects.DetachedParts;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.HandRenderType;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.guns.GunMagazine;
import com.ralnonia.legends.guns.GunPresentation;
import com.ralnonia.legends.guns.IGunItem;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the player's arms around a held gun in the first person.
 */
public final class GunHandRenderer {

    /**
     * The model set the cached models were built from; when the client holds a different set
     * object, model rebuilds both.
     */
    private static EntityModelSet models;
    private static PlayerModel<AbstractClientPlayer> standard;
    private static PlayerModel<AbstractClientPlayer> slim;

    private GunHandRenderer() {
    }

    /**
     * Builds the wide and slim models lazily and reuses them while the model set is unchanged,
     * then picks one by the player's model name, wide unless it is "slim".
     */
    private static PlayerModel<AbstractClientPlayer> model(AbstractClientPlayer player) {
        EntityModelSet current = Minecraft.m_91087_().m_167973_();
        if (models != current || standard == null) {
            models = current;
            standard = new PlayerModel<>(models.m_171103_(ModelLayers.f_171162_), false);
            slim = new PlayerModel<>(models.m_171103_(ModelLayers.f_171166_), true);
        }
        return "slim".equals(player.m_108564_()) ? slim : standard;
    }

    public static void render(ItemStack stack, ItemDisplayContext display, PoseStack pose,
            MultiBufferSource buffers, int light, Vec3 grip) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // The gun-type check also binds gun, used below for the revolver wrist roll.
        if (player == null || mc.m_91288_() != player || player.m_20145_()
                || !(stack.m_41720_() instanceof IGunItem gun)
                || display != ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                        && display != ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
            return;
        }
        HumanoidArm side = display == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                ? HumanoidArm.RIGHT : HumanoidArm.LEFT;
        // Only the scale of this display context's transform is used, to cancel it below.
        ItemTransform transform = mc.m_91291_()
                .m_174264_(stack, player.m_9236_(), player, 0)
                .m_7442_()
                .m_269404_(display);
        pose.m_85836_();
        try {
            // Move to the grip, then undo the weapon transform's scale so the
            // arm keeps its hand size.
            pose.m_85837_(grip.f_82479_, grip.f_82480_, grip.f_82481_);
            // Each scale is clamped to at least 0.05 so a zero scale cannot divide by zero; e.g. a
            // weapon scale of 0.5 gives 0.8 / 0.5 = 1.6 here, leaving the arm at 0.8 of model
            // size.
            pose.m_85841_(
                    0.8F / Math.max(0.05F, Math.abs(transform.f_111757_.x())),
                    0.8F / Math.max(0.05F, Math.abs(transform.f_111757_.y())),
                    0.8F / Math.max(0.05F, Math.abs(transform.f_111757_.z())));
            // Revolvers roll the wrist a quarter turn toward the held side.
            float wristRoll = gun.presentation().kind() == GunPresentation.Kind.REVOLVER
                    ? side == HumanoidArm.RIGHT ? 90 : -90 : 0F;
            drawArm(player, side, pose, buffers, light, -68F, wristRoll);
        } finally {
            pose.m_85849_();
        }
    }

    /**
     * Draws the other hand reaching to the cylinder while a revolver reloads.
     */
    public static void renderRevolverSupport(ItemStack stack, ItemDisplayContext display, PoseStack pose,
            MultiBufferSource buffers, int light, Vec3 cylinder) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.m_91288_() != player || player.m_20145_()
                || (display != ItemDisplayContext.FIRST_PERSON_RIGHT_HAND && display != ItemDisplayContext.FIRST_PERSON_LEFT_HAND)) {
            return;
        }
        HumanoidArm side = display == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND ? HumanoidArm.RIGHT : HumanoidArm.LEFT;
        ItemTransform transform = mc.m_91291_().m_174264_(stack, player.m_9236_(), player, 0)
                .m_7442_().m_269404_(display);
        // Shown only during a reload with an empty off hand: the arm comes in,
        // holds at the cylinder, and leaves, twice over the reload.
        if (!player.m_21206_().m_41619_() || !GunMagazine.reloading(stack)
                || !stack.m_41783_().m_128441_("GunReloadStart")) {
            return;
        }
        // Start and end are read as tick counts; progress adds the partial tick for smooth motion
        // and divides by at least one tick, so a zero or negative duration cannot divide by zero.
        double start = stack.m_41783_().m_128454_("GunReloadStart");
        double duration = stack.m_41783_().m_128454_("GunReloadUntil") - start;
        double progress = ((player.m_9236_().m_46467_() + mc.m_91296_()) - start) / Math.max(1.0, duration);
        // First pass enters from 2% to 8% of the reload, holds to 14% and leaves by 19%; the
        // second runs 53%, 59%, 74%, 82%. The larger value keeps whichever pass is active.
        double entering = reach(progress, 0.02, 0.08, 0.14, 0.19);
        double feeding = reach(progress, 0.53, 0.59, 0.74, 0.82);
        double reach = Math.max(entering, feeding);
        if (reach <= 0.0) {
            return;
        }
        // Smoothstep easing of the 0..1 reach; e.g. 0.5 stays 0.5 and 0.25 becomes 0.0625 * 2.5 =
        // 0.15625.
        reach = reach * reach * (3.0 - 2.0 * reach);
        pose.m_85836_();
        try {
            // Slide in from below and behind until the hand meets the cylinder.
            pose.m_85837_(cylinder.f_82479_, cylinder.f_82480_ - 0.5 * (1.0 - reach), cylinder.f_82481_ - 0.45 * (1.0 - reach));
            pose.m_85841_(
                    0.8F / Math.max(0.05F, Math.abs(transform.f_111757_.x())),
                    0.8F / Math.max(0.05F, Math.abs(transform.f_111757_.y())),
                    0.8F / Math.max(0.05F, Math.abs(transform.f_111757_.z())));
            // The opposite arm, with a smaller tilt than the gun arm.
            drawArm(player, side.m_20828_(), pose, buffers, light, -36F, 0F);
        } finally {
            pose.m_85849_();
        }
    }

    /**
     * Trapezoid envelope: the minimum of a rising ramp from enter to contact and a falling ramp
     * from release to exit, each clamped to 0..1, so it holds at 1 between contact and release.
     * E.g. progress 0.05 with 0.02, 0.08, 0.14, 0.19 gives min(0.5, 1) = 0.5.
     */
    private static double reach(double progress, double enter, double contact, double release, double exit) {
        return Math.min(Mth.m_14008_((progress - enter) / (contact - enter), 0.0, 1.0), Mth.m_14008_((exit - progress) / (exit - release), 0.0, 1.0));
    }

    private static void drawArm(AbstractClientPlayer player, HumanoidArm side, PoseStack pose,
            MultiBufferSource buffers, int light, float angle, float wristRoll) {
        // The detached-parts mask uses value 2 for the right arm and 4 for the left.
        int limb = side == HumanoidArm.RIGHT ? 2 : 4;
        if ((DetachedParts.mask(player) & limb) != 0) {
            // This arm is detached, so nothing is drawn.
            return;
        }
        PlayerModel<AbstractClientPlayer> base = model(player);
        ModelPart arm = side == HumanoidArm.RIGHT ? base.f_102811_ : base.f_102812_;
        ModelPart sleeve = side == HumanoidArm.RIGHT ? base.f_103375_ : base.f_103374_;
        // The cached models are shared between calls, so the arm is reset to a zero pose, unit
        // scale and visible before every draw.
        arm.m_171322_(PartPose.f_171404_);
        arm.f_233555_ = 1F;
        arm.f_233554_ = 1F;
        arm.f_233553_ = 1F;
        arm.f_104207_ = true;
        // The sleeve copies the arm's reset pose so the overlay lines up with it.
        sleeve.m_104315_(arm);
        sleeve.f_104207_ = true;
        // Tilt the arm, roll the wrist, then shift so the palm sits at the origin.
        pose.m_252781_(Axis.f_252403_.m_252977_(angle));
        pose.m_252781_(Axis.f_252436_.m_252977_(wristRoll));
        // The palm shift is 0.5 pixel for slim arms and 1 pixel otherwise, mirrored for the right
        // arm, then 0.53125 blocks (8.5 pixels) down.
        double palmX = ("slim".equals(player.m_108564_()) ? 0.5 : 1.0)
                * (side == HumanoidArm.RIGHT ? -1 : 1);
        pose.m_85837_(-palmX / 16.0, -0.53125, 0.0);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        boolean vanilla = HandRenderType.VANILLA.name().equals(LegendsClientConfig.HAND_RENDER.get());
        // The skin is drawn in vanilla mode, without a suit on the chest, or
        // when the skin type asks for the player's own skin.
        boolean skin = vanilla || !(chest.m_41720_() instanceof LegendsArmorItem)
                || SuitSkinType.PLAYER.name().equals(LegendsClientConfig.SKIN_TYPE.get());
        // Set only when a suit arm was actually drawn, so the skin still draws as a fallback if
        // the suit gives no custom model.
        boolean armorDrawn = false;
        if (!vanilla && chest.m_41720_() instanceof LegendsArmorItem armor) {
            HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(player, armor.getSuit(),
                    chest, EquipmentSlot.CHEST, base, true);
            if (armorModel instanceof LegendsHumanoidModel custom) {
                ResourceLocation texture = ResourceLocation.parse(armor.getArmorTexture(
                        chest, player, EquipmentSlot.CHEST, null));
                boolean shiny = LegendsArmorItem.isShiny(chest);
                // Shiny suits tint with the suit's colour through the shiny render type; others
                // use white, which leaves the texture's colours unchanged.
                Color shininess = shiny ? armor.getSuit().getShinyColor() : Color.WHITE;
                custom.renderArm(models, side, pose, buffers.m_6299_(
                        shiny ? LegendsRenderTypes.getShiny(texture) : RenderType.m_110431_(texture)),
                        light, base, shininess.getRed() / 255F, shininess.getGreen() / 255F, shininess.getBlue() / 255F);
                armorDrawn = true;
            }
        }
        // The sleeve layer is drawn only when the player has that sleeve part enabled.
        if (skin || !armorDrawn) {
            VertexConsumer out = buffers.m_6299_(RenderType.m_110473_(player.m_108560_()));
            arm.m_104301_(pose, out, light, OverlayTexture.f_118083_);
            if (player.m_36170_(side == HumanoidArm.RIGHT ? PlayerModelPart.RIGHT_SLEEVE : PlayerModelPart.LEFT_SLEEVE)) {
                sleeve.m_104301_(pose, out, light, OverlayTexture.f_118083_);
            }
        }
    }
}
