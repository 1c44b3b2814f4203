/*
 * A library animation that also serves as an offhand ability. While it is active for a player, the
 * first-person hand gets an extra shift, the offhand counts as active, and offhand swing progress
 * is read straight from the player. Only players can be active.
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

public class AnimationSymbioteLeft extends LegendsLibraryAnimation implements IOffhandAbility {
    public AnimationSymbioteLeft(final String modID, final String name, final int duration, final LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(final RenderPlayerHandEvent.Post event) {
        // The parent's post-hand handling runs first, and the (0, 0.2, 0.2) m_252880_ shift is
        // stacked on it only while active.
        super.renderPlayerHandPost(event);
        if (this.isActive(event.getPlayer())) {
            event.getPoseStack().m_252880_(0.0f, 0.2f, 0.2f);
        }
    }

    public boolean isOffhandActive(final LivingEntity entity) {
        // Any non-player entity reports false, because activity is checked per player.
        if (entity instanceof Player player) {
            return this.isActive(player);
        }
        return false;
    }

    /**
     * No curve of its own is applied: the value is whatever m_21324_ returns for this partial
     * tick.
     */
    public float getOffhandSwingProgress(final AbstractClientPlayer entity, final float partialRenderTicks) {
        return entity.m_21324_(partialRenderTicks);
    }
}
