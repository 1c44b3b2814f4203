/*
 * Poses the player model and the first-person hand for one animation by writing fixed and
 * head-derived values into model parts and transforming the pose stack. setupAnimation is gated by
 * isActive. renderPlayerHandPre instead compares AnimationHelper's active-animation name with the
 * registered PRESENT_WILLPOWER_RING entry, so the two hooks use different checks for the same
 * animation.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationPresentWillpowerRing extends LegendsAnimation {

    public AnimationPresentWillpowerRing(String name, AnimationType animationType, int totalFrame, int startFrame, int previewFrame) {
        super(name, animationType, totalFrame, startFrame, previewFrame);
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        // When the animation is inactive, no model field is written at all.
        if (!isActive(event.getPlayer())) return;
        PlayerModel<?> playerModel = event.getPlayerModel();

        playerModel.f_102811_.f_104201_ = 2.18F;
        // arm follows the head slightly, clamped to a small range
        playerModel.f_102811_.f_104203_ = -1.82F + Mth.m_14036_(playerModel.f_102808_.f_104203_, -0.35F, 0.35F) * 0.18F;
        // This follows the scheme of the previous line with bounds of ±0.45 and a factor of 0.12.
        // For example, if m_14036_ yields 0.45, the value is -0.5 + 0.054 = -0.446.
        playerModel.f_102811_.f_104204_ = -0.5F + Mth.m_14036_(playerModel.f_102808_.f_104204_, -0.45F, 0.45F) * 0.12F;
        playerModel.f_102811_.f_104205_ = 0.12F;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPre(RenderPlayerHandEvent.Pre event){
        String playerAnimation = AnimationHelper.getActiveAnimation(event.getPlayer());

        // Both conditions must hold. Any side other than HumanoidArm.RIGHT, or a different active
        // name, returns before the pose stack is touched.
        if (!SuperHeroesAnimations.PRESENT_WILLPOWER_RING.getName().equals(playerAnimation) || event.getSide() != HumanoidArm.RIGHT) return;

        // One m_252880_ with 0.0, 0.8, -0.05 is followed by three m_252781_ calls of 40, 25 and
        // -62 on different Axis fields, all in this fixed order on the same stack.
        event.getPoseStack().m_252880_(0.0F, 0.8F, -0.05F);
        event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(40.0F));
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(25.0F));
        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-62.0F));
    }
}
