/*
 * Spins the rendered player about Axis.f_252436_ in step with the animation tick, and damps the
 * player's motion on each living tick. The pose pushed with m_85836_ in renderPlayerPre is popped
 * with m_85849_ in renderPlayerPost under the same isActive check.
 */
package com.ralnonia.legends.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AnimationSuperSpin extends LegendsAnimation {

    public AnimationSuperSpin(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Unlike the render hooks, update has no @OnlyIn annotation, and only players are
        // affected.
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();

            if (isActive(player)) {
                // Damp horizontal motion while spinning
                float movement = 28;
                // f_82479_ and f_82481_ are divided by 28 and f_82480_ is kept. Repeated each
                // tick, 0.56 becomes 0.02 and then about 0.0007.
                player.m_6001_(player.m_20184_().f_82479_ / movement, player.m_20184_().f_82480_, player.m_20184_().f_82481_ / movement);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        Player player = event.getEntity();
        if (isActive(player)) {
            event.getPoseStack().m_85836_();
            // One unit of angle per animation tick, interpolated with the event's partial tick.
            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-AnimationHelper.getAnimationTicks(player, event.getPartialTick())));
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        Player player = event.getEntity();
        if (isActive(player)) {
            event.getPoseStack().m_85849_();
        }
    }
}
