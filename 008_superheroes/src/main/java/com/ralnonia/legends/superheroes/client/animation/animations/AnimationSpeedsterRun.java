/*
 * Plays a library animation that also implements the offhand ability interface. While it is
 * active, the hand pose receives a fixed offset after the base rendering, and the offhand is
 * reported active. The constructor takes maxFrame and passes it to the base constructor's
 * frame-count position.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationSpeedsterRun extends LegendsLibraryAnimation implements IOffhandAbility {

    public AnimationSpeedsterRun(String modID, String name, int maxFrame, LegendsPlayerAnimator.AnimationCategory animationCategory) {
        super(modID, name, maxFrame, animationCategory);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event){
        // Base handling goes first; the offset below follows on the shared pose stack.
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())){
            event.getPoseStack().m_252880_(0.0F, 0.2F, 0.2F);
        }
    }

    /**
     * This check requires AbstractClientPlayer, where the other offhand animations here only
     * require Player, so a Player of any other kind counts as inactive.
     */
    @Override
    public boolean isOffhandActive(LivingEntity player) {
        // True only for client players on whom this animation is playing.
        return player instanceof AbstractClientPlayer && isActive((AbstractClientPlayer) player);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Swing progress is read from the player's m_21324_ and returned unchanged.
        return player.m_21324_(partialTicks);
    }
}
