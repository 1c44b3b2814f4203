/*
 * Eases f_102811_ from its current rotation toward a pose built from f_102808_ while the animation
 * is active, mirroring the left-arm web-sling class. It uses the same six-tick smoothstep ramp but
 * offsets the second angle by -0.1 instead of +0.1. It does not implement IOffhandAbility.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

public class AnimationAimWebSlingRightArm extends LegendsAnimation {
    public AnimationAimWebSlingRightArm(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        if (!isActive(player)) {
            return;
        }

        PlayerModel<?> model = event.getPlayerModel();
        // The factor is 1 when flying with m_20142_. Otherwise it is ticks over 6, bounded to 0
        // and 1, so 4.5 ticks gives 0.75, which smoothstep raises to 0.84375.
        float blendFactor = PlayerHelper.isFlying(player) && player.m_20142_()
                ? 1.0F
                : Mth.m_14036_(AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) / 6.0F, 0.0F, 1.0F);
        // Smoothstep easing of the blend factor
        blendFactor = blendFactor * blendFactor * (3.0F - 2.0F * blendFactor);

        // The start rotation is taken from the values f_102811_ holds when this event runs, so the
        // blend continues from that pose.
        Vector3f rotation = SwingPoseDynamics.blendArmRotation(
                new Vector3f(model.f_102811_.f_104203_, model.f_102811_.f_104204_, model.f_102811_.f_104205_),
                new Vector3f(-1.5707964F + model.f_102808_.f_104203_, -0.1F + model.f_102808_.f_104204_, 0.0F),
                blendFactor
        );
        model.f_102811_.m_171327_(rotation.x, rotation.y, rotation.z);
    }
}
