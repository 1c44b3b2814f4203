/*
 * Plays a library animation that is also an offhand ability. When isActive holds for a player, the
 * post-hand-render hook adds a pose-stack adjustment and isOffhandActive returns true. The offhand
 * swing progress is read directly from the player.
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

public class AnimationRandomBSGo extends LegendsLibraryAnimation implements IOffhandAbility {
    public AnimationRandomBSGo(String modID, String name, int totalFrame, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, totalFrame, category);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event){
        // The super call must come first so that the base handling precedes the extra offset on
        // the shared pose stack.
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())){
            event.getPoseStack().m_252880_(0.0F, 0.2F, 0.2F);
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity player) {
        // Entities that are not Player instances, including null, give false.
        return player instanceof Player clientPlayer && isActive(clientPlayer);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Delegates to the player's m_21324_, passing partialTicks through untouched.
        return player.m_21324_(partialTicks);
    }
}
