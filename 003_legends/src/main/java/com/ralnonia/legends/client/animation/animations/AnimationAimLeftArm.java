/*
 * Single-arm form of the aim pose. Only f_102812_ of the player model follows f_102808_, and the
 * first-person change is applied only when the left hand is drawn. The offhand hooks make the
 * offhand count as active while this animation is active.
 */
package com.ralnonia.legends.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationAimLeftArm extends LegendsAnimation implements IOffhandAbility {

    public AnimationAimLeftArm(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();

        if (isActive(player)) {
            PlayerModel<?> model = event.getPlayerModel();

            // This is set on every active frame before the branch is chosen, so f_104204_ always
            // ends 0.1 below that of f_102808_.
            model.f_102812_.f_104204_ = model.f_102808_.f_104204_ - 0.1f;

            if (PlayerHelper.isFlying(player) && player.m_20142_())
                model.f_102812_.f_104203_ = model.f_102808_.f_104203_ - (float) Math.PI / 2F;
            else if (!(model.f_102808_.f_104203_ - (float) Math.PI / 2F > -1) && !(AnimationHelper.getAnimationTick(player) > 7 && AnimationHelper.getAnimationTick(player) < 32)) {
                float value = AnimationHelper.getAnimationTick(player) > 7 && AnimationHelper.getAnimationTick(player) <= 30 ? 30 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks());
                model.f_102812_.f_104203_ += Mth.m_14089_(value * 0.5F) - 0.6F;
            } else {
                model.f_102812_.f_104203_ = model.f_102808_.f_104203_ - (float) Math.PI / 2F;
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        // The side check leaves the right hand untouched, while super still runs for either side.
        if (isActive(event.getPlayer()) && event.getSide().equals(HumanoidArm.LEFT)) {
            AbstractClientPlayer player = event.getPlayer();

            // Ticks above 7 and up to 30 hold the input at 30. Other ticks use the smooth tick
            // count with the shared renderTick, and the result is halved.
            float x = AnimationHelper.getAnimationTick(player) > 7 && AnimationHelper.getAnimationTick(player) <= 30 ? 30 : AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick);
            x = Mth.m_14089_(x * 0.5F) - 0.6F;
            x /= 2;

            event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(-x));
            event.getPoseStack().m_252880_(0.5f, -0.6f, -0.3f);
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        if (entity instanceof Player) return isActive((Player) entity);
        return false;
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Gives the offhand the player's m_21324_ value for this partial tick.
        return player.m_21324_(partialTicks);
    }

}
