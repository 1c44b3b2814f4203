/*
 * Plays a library animation that also adjusts the first-person hand and acts as an offhand
 * ability. While isActive holds, renderPlayerHandPost shifts the hand's pose stack by 0.2 on the
 * second and third axes after the parent's handling. isOffhandActive reports true for such
 * players, and the swing progress comes from the player's m_21324_.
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

public class AnimationCrescentKick extends LegendsLibraryAnimation implements IOffhandAbility {

    public AnimationCrescentKick(String modID, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        // The parent runs first, so the 0.2, 0.2 shift is stacked on whatever transform it leaves
        // on the pose stack.
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())) {
            //Offset the first-person arm while the animation plays.
            event.getPoseStack().m_252880_(0.0F, 0.2F, 0.2F);
        }
    }

    /**
     * Non-player entities always get false here; for players the result is isActive.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        if (entity instanceof Player player) {
            return this.isActive(player);
        }
        return false;
    }

    /**
     * Passes partialTicks straight through and returns the player's m_21324_ unchanged.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.m_21324_(partialTicks);
    }
}
