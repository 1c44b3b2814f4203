/*
 * Adds an offhand hook to a library animation. While isActive reports the player, the first-person
 * hand gets an extra offset and the offhand counts as active. Offhand swing progress is read
 * straight from the player.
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

public class AnimationDualWield extends LegendsLibraryAnimation implements IOffhandAbility {
    public AnimationDualWield(String modID, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        // The superclass runs first, so the offset below is laid on top of whatever it did to the
        // pose stack.
        super.renderPlayerHandPost(event);
        if(isActive(event.getPlayer())) {
            event.getPoseStack().m_252880_(0.0f, 0.2f, 0.2f);
        }
    }

    /**
     * Only Player instances can be active; any other living entity returns false.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        if(entity instanceof Player player) {
            return isActive(player);
        }

        return false;
    }

    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.m_21324_(partialTicks);
    }
}
