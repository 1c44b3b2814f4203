/*
 * While the animation is active, eases f_102812_ from its current rotation toward a pose built
 * from f_102808_, and it reports the offhand as active for the same span. setupAnimation computes
 * an eased factor and passes the start rotation, the target rotation and that factor to
 * SwingPoseDynamics.blendArmRotation, then writes the result back onto f_102812_.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

public class AnimationAimWebSlingLeftArm extends LegendsAnimation implements IOffhandAbility {
    public AnimationAimWebSlingLeftArm(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        if (!isActive(player)) {
            return;
        }

        PlayerModel<?> model = event.getPlayerModel();
        // Flying while m_20142_ holds skips the ramp with a factor of 1. Otherwise the factor is
        // the animation ticks over 6, bounded to 0 and 1, so the ramp spans the first 6 ticks. At
        // 3 ticks the ratio 0.5 stays 0.5 after smoothstep, and at 1.5 ticks 0.25 eases to
        // 0.15625.
        float blendFactor = PlayerHelper.isFlying(player) && player.m_20142_()
                ? 1.0F
                : Mth.m_14036_(AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) / 6.0F, 0.0F, 1.0F);
        // Smoothstep easing of the blend factor
        blendFactor = blendFactor * blendFactor * (3.0F - 2.0F * blendFactor);

        // The start vector is read from f_102812_ before it is overwritten. The target offsets
        // f_102808_'s first two angles by -1.5707964 and +0.1 and sets the third to 0.
        Vector3f rotation = SwingPoseDynamics.blendArmRotation(
                new Vector3f(model.f_102812_.f_104203_, model.f_102812_.f_104204_, model.f_102812_.f_104205_),
                new Vector3f(-1.5707964F + model.f_102808_.f_104203_, 0.1F + model.f_102808_.f_104204_, 0.0F),
                blendFactor
        );
        model.f_102812_.m_171327_(rotation.x, rotation.y, rotation.z);
    }

    /**
     * Non-player entities always get false; players get isActive.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        if (entity instanceof Player player) {
            return this.isActive(player);
        }
        return false;
    }

    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.m_21324_(partialTicks);
    }
}
