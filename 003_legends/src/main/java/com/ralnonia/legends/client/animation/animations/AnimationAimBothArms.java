/*
 * Poses both arm parts of the player model to follow f_102808_ while the animation is active, and
 * tilts and shifts each first-person hand as it is drawn. setupAnimation edits the model parts
 * each frame. renderPlayerHandPost edits the pose stack after the inherited handling. Both take
 * their angle from the animation tick passed through Mth.m_14089_. The offhand hooks report the
 * offhand as active whenever the animation is active for a player.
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

public class AnimationAimBothArms extends LegendsAnimation implements IOffhandAbility {

    public AnimationAimBothArms(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();

        if (isActive(player)) {
            PlayerModel<?> model = event.getPlayerModel();

            // f_102811_ and f_102812_ both get the f_104204_ of f_102808_ less 0.1, on every
            // active frame, before either branch runs.
            model.f_102811_.f_104204_ = model.f_102812_.f_104204_ = model.f_102808_.f_104204_ - 0.1f;

            if (PlayerHelper.isFlying(player) && player.m_20142_())
                model.f_102811_.f_104203_ = model.f_102812_.f_104203_ = model.f_102808_.f_104203_ - (float) Math.PI / 2F;
            else if (!(model.f_102808_.f_104203_ - (float) Math.PI / 2F > -1) && !(AnimationHelper.getAnimationTick(player) > 7 && AnimationHelper.getAnimationTick(player) < 32)) {
                float value = AnimationHelper.getAnimationTick(player) > 7 && AnimationHelper.getAnimationTick(player) <= 30 ? 30 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks());
                value = Mth.m_14089_(value * 0.5F) - 0.6F;

                model.f_102811_.f_104203_ += value;
                model.f_102812_.f_104203_ += value;
            } else {
                model.f_102811_.f_104203_ = model.f_102812_.f_104203_ = model.f_102808_.f_104203_ - (float) Math.PI / 2F;
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())) {
            AbstractClientPlayer player = event.getPlayer();

            // The partial tick comes from the shared LegendsClientBusEvents.renderTick, not from
            // the event. Ticks above 7 and up to 30 pin the input at 30, which gives (m_14089_(15)
            // - 0.6) / 2.
            float x = AnimationHelper.getAnimationTick(player) > 7 && AnimationHelper.getAnimationTick(player) <= 30 ? 30 : AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick);
            x = Mth.m_14089_(x * 0.5F) - 0.6F;
            x /= 2;

            // The two sides mirror each other: the rotation sign and the x offset flip, while y
            // -0.6 and z -0.3 stay the same.
            if (event.getSide().equals(HumanoidArm.LEFT)) {
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(-x));
                event.getPoseStack().m_252880_(0.5f, -0.6f, -0.3f);
            } else {
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(x));
                event.getPoseStack().m_252880_(-0.5f, -0.6f, -0.3f);
            }
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        if (entity instanceof Player) return isActive((Player) entity);
        return false;
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Returns the player's m_21324_ value for the same partial tick.
        return player.m_21324_(partialTicks);
    }

}
