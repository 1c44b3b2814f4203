/*
 * Declares a library animation that also serves as an offhand ability. When the animation is
 * active for the rendered player, one extra pose-stack call follows the base hand rendering, and
 * the same activity check decides whether the offhand counts as in use. The swing progress comes
 * unchanged from the player.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationWebBlossom extends LegendsLibraryAnimation implements IOffhandAbility {
    public AnimationWebBlossom(String modID, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {

        // Base hand rendering runs before the extra pose-stack call, so that call builds on the
        // state the parent leaves behind.
        super.renderPlayerHandPost(event);

        // m_252880_ receives 0, 0.2, 0.2 only while this animation is active for the event's
        // player; inactive players keep the base pose.
        if(isActive(event.getPlayer())) {
            event.getPoseStack().m_252880_(0.0F, 0.2F, 0.2F);
        }

    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // Non-player living entities cannot carry this animation's active state, so they fall
        // through to false.
        if (livingEntity instanceof Player) {
            return isActive((Player) livingEntity);
        } else {
            return false;
        }
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTicks) {
        // The player's m_21324_ result at this partial tick is passed through as is.
        return abstractClientPlayer.m_21324_(partialTicks);
    }
}
