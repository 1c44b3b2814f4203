/*
 * Spins the whole rendered player while the animation is active, adds a forward tilt that shrinks
 * as the tick count nears 1440, and halves the f_104203_ of f_102814_ and f_102813_.
 * renderPlayerPre pushes a pose with m_85836_, and renderPlayerPost pops it with m_85849_. Both
 * calls are guarded by isActive, so they stay paired only while isActive gives the same answer for
 * both.
 */
package com.ralnonia.legends.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.SetupAnimationEvent;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class AnimationForwardSpin extends LegendsAnimation {

    public AnimationForwardSpin(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();

        if (isActive(player)) {
            PlayerModel<?> model = event.getPlayerModel();
            model.f_102814_.f_104203_ /= 2;
            model.f_102813_.f_104203_ /= 2;
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);

        Player player = event.getEntity();

        if (isActive(player)) {
            // Forward tilt: none during the first 180 ticks, then easing out towards the end
            float x = AnimationHelper.getAnimationTick(player) < 180 ? -1F : 1F * ((1440 - AnimationHelper.getAnimationTicks(player, event.getPartialTick())) / 4f);
            // At 1200 ticks x is (1440 - 1200) / 4 = 60, and at 1080 it is 90. Earlier ticks from
            // 180 on give more than 90 before m_14036_ is applied with 0 and 90.
            x = Mth.m_14036_(x, 0, 90);
            event.getPoseStack().m_85836_();
            // Turning by -m_146908_ before the tilt and by +m_146908_ after it makes the
            // Axis.f_252529_ tilt act in a frame turned by the player's m_146908_, not in a fixed
            // one.
            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(x));
            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
            // The spin grows by one unit per animation tick and is smoothed between ticks by the
            // partial tick.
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
