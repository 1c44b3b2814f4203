/*
 * A library animation that doubles as an offhand ability. The first-person hand is shifted while
 * the animation runs, the offhand is active exactly when the player's animation is, and offhand
 * swing progress comes straight from the player.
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

public class AnimationTaserShockwave extends LegendsLibraryAnimation implements IOffhandAbility {
    public AnimationTaserShockwave(final String modID, final String name, final int duration, final LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(final RenderPlayerHandEvent.Post event) {
        // Parent handling comes first. The extra (0, 0.2, 0.2) shift is added on top of it, and
        // only while this animation is active.
        super.renderPlayerHandPost(event);
        if (this.isActive(event.getPlayer())) {
            event.getPoseStack().m_252880_(0.0f, 0.2f, 0.2f);
        }
    }

    public boolean isOffhandActive(final LivingEntity entity) {
        // Living entities other than players always return false.
        if (entity instanceof Player player) {
            return this.isActive(player);
        }
        return false;
    }

    /**
     * No animation-specific swing curve is applied; the value is m_21324_ for the given partial
     * tick.
     */
    public float getOffhandSwingProgress(final AbstractClientPlayer entity, final float partialRenderTicks) {
        return entity.m_21324_(partialRenderTicks);
    }
}
