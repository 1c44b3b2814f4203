/*
 * A library animation that also answers IOffhandAbility. It counts as offhand-active whenever
 * isActive holds for a player, and it takes its swing progress from the client player's m_21324_
 * at the given partial tick.
 */
package com.ralnonia.legends.client.animation;

import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class LegendsLibraryOffHandAnimation  extends LegendsLibraryAnimation implements IOffhandAbility {
    public LegendsLibraryOffHandAnimation(String modID, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }

    /**
     * Non-player entities, null included, always report false, because instanceof fails for them.
     */
    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        if(entity instanceof Player player) {
            return isActive(player);
        }
        return false;
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer clientPlayer, float partialTicks) {
        return clientPlayer.m_21324_(partialTicks);
    }
}
