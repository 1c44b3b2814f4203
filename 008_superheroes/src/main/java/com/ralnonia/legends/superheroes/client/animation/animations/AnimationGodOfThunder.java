/*
 * Poses a player through a charging phase and a release phase, split at animation tick 40.
 * setupAnimation sets one arm, the body and both legs on the third-person model, and
 * renderPlayerHandPost sways the first-person hand. The two item hooks redraw or adjust the held
 * item, spinning it while charging and holding it at a fixed angle afterwards. The item hooks test
 * the phase with the whole-tick getAnimationTick, while the other two hooks use the interpolated
 * getAnimationTicks.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationGodOfThunder extends LegendsAnimation {
    public AnimationGodOfThunder(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        if (!isActive(player)) return;

        PlayerModel<?> model = event.getPlayerModel();
        // This is the interpolated tick: below 40 the pose is charging, and from 40 on it is the
        // release pose.
        float tick = AnimationHelper.getAnimationTicks(player, event.getPartialTicks());

        boolean isCharging = tick < 40f;

        // Only the arm on the m_5737_ side is posed; the other arm keeps whatever earlier code
        // gave it.
        ModelPart arm = player.m_5737_() == HumanoidArm.LEFT ? model.f_102812_ : model.f_102811_;

        // Arm behavior
        if (isCharging) {
            // Only f_104203_ differs between phases, -3.0 while charging and -1.4 after. f_104204_
            // stays 0 and f_104205_ stays ±0.18, positive on the left.
            arm.f_104203_ = -3.0f;
            arm.f_104204_ = 0f;
            arm.f_104205_ = player.m_5737_() == HumanoidArm.LEFT ? 0.18f : -0.18f;
        } else {
            arm.f_104203_ = -1.4f;
            arm.f_104204_ = 0f;
            arm.f_104205_ = player.m_5737_() == HumanoidArm.LEFT ? 0.18f : -0.18f;
        }

        // Body lean
        model.f_102810_.f_104203_ = isCharging ? -0.12f : 0.55f;

        // Leg posture
        model.f_102814_.f_104203_ = isCharging ? -0.3f : -0.7f;
        // While charging, the two legs get different values (-0.3 and 0.25); on release both are
        // set to -0.7.
        model.f_102813_.f_104203_ = isCharging ? 0.25f : -0.7f;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())) {

            float tick = AnimationHelper.getAnimationTicks(event.getPlayer(), LegendsClientBusEvents.renderTick);

            // While charging, the sway is m_14031_(tick*0.5)*0.05; from tick 40 on it is fixed at
            // -0.18. Example: at tick 50 the left side rotates by -0.18 and the right by 0.18,
            // since the right side negates it.
            float sway = tick < 40 ? Mth.m_14031_(tick * 0.5f) * 0.05f : -0.18f;

            event.getPoseStack().m_252781_(
                    Axis.f_252403_.m_252961_(event.getSide() == HumanoidArm.LEFT ? sway : -sway)
            );

            // Applied after the rotation, so the 0.2 shift is taken in the rotated frame.
            event.getPoseStack().m_252880_(0.0f, 0.2f, 0.0f);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
        if(event.getLivingEntity() instanceof Player player) {
            if (isActive(player) && !event.getItemStack().m_41619_()) {
                // The default draw is canceled for every non-empty stack while active. Both
                // branches below then draw the item themselves.
                event.setCanceled(true);

                if (AnimationHelper.getAnimationTick(player) < 40f) {

                    event.getPoseStack().m_85836_();
                    ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                    boolean leftSide = event.getSide() == HumanoidArm.LEFT;

                    // Side offset of ±1.2/16 = ±0.075, with 0.55 on the second axis, applied
                    // before the rotations so that they act around this point.
                    event.getPoseStack().m_85837_((leftSide ? 1.2f : -1.2f) / 16.0f, 0.55f, 0F);

                    event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90f));
                    // The angle grows by -75 degrees per unit of f_19797_ + m_91296_(), so the
                    // item spins continuously. For example, a sum of 4 gives -300 degrees.
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75f * (event.getLivingEntity().f_19797_ + Minecraft.m_91087_().m_91296_())));

                    // This second offset (±0.0625, 0.5, -0.0625) comes after the rotations, so it
                    // moves along the spinning axes.
                    event.getPoseStack().m_85837_((leftSide ? 1f : -1f) / 16.0f, 0.5D, -0.0625D);
                    ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                    BakedModel bakedmodel = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                    ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bakedmodel);
                    event.getPoseStack().m_85849_();

                } else {

                    event.getPoseStack().m_85836_();
                    ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                    boolean leftSide = event.getSide() == HumanoidArm.LEFT;
                    // In the release phase there is no rotation, only an offset of ±0.0625, 0.8,
                    // -0.0625 after m_6002_ for the side.
                    event.getPoseStack().m_85837_((leftSide ? 1f : -1f) / 16.0f, 0.8f, -0.0625D);
                    ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                    BakedModel bakedmodel = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                    ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bakedmodel);
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHand(RenderItemInHandEvent.Post event) {
        if (isActive(event.getPlayer())) {
            if(!event.getItemStack().m_41619_()) {
                if (AnimationHelper.getAnimationTick(event.getPlayer()) < 40f) {
                    event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0f, 0.2f);
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(45f));
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-90f));
                    // Same spin as the third-person item: -75 degrees per unit of f_19797_ +
                    // m_91296_().
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75f * (event.getPlayer().f_19797_ + Minecraft.m_91087_().m_91296_())));
                    event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? -0.2f : -0.4f, 0.5f, -0.2f);
                } else {
                    // After charging, the item sits at ±0.2, 0.25, 0.2 with a fixed -60 degree
                    // turn about f_252529_.
                    event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0.25f, 0.2f);
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60f));
                }
            }
        }
    }
}
