/*
 * Poses the player for a frame-based LegendsAnimation through three hooks. Each living tick
 * refreshes an active player's entity. setupAnimation rewrites arm, body, leg and head parts of
 * the player model. renderPlayerHandPost tilts the first-person hand. Both pose hooks use
 * AnimationHelper's whole tick count to pick a phase and its partial-tick count for smooth motion,
 * and they branch on the main arm and on whether m_20096_ holds for the player.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AnimationThorLightningStrike extends LegendsAnimation {
    public AnimationThorLightningStrike(final String name, final AnimationType type, final int minFrame, final int maxFrame, final int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    /**
     * Runs for every living tick. Entities that are not players, and players without this
     * animation active, are left unchanged.
     */
    public void update(final LivingEvent.LivingTickEvent event) {
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity instanceof Player player) {
            if (this.isActive(player)) {
                // keep the entity's dimensions in sync while the animation runs
                event.getEntity().m_6210_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(final SetupAnimationEvent event) {
        final Player player = event.getPlayer();
        if (this.isActive(player)) {
            final PlayerModel<?> playerModel = event.getPlayerModel();
            // The animated arm part follows the main arm: f_102812_ for a LEFT main arm, f_102811_
            // for any other.
            if (event.getPlayer().m_5737_() == HumanoidArm.LEFT) {
                // When m_20096_ is false, the value is held at 27.5 for ticks above 3 up to 23,
                // and at 10 for ticks above 25 up to 48. Otherwise it follows the partial-tick
                // count minus 18. The angle is (m_14089_(value × 0.3) − 0.6) × 1.6, so tick 10
                // feeds 8.25 and tick 30 feeds 3.0.
                if (!player.m_20096_()) {
                    playerModel.f_102812_.f_104203_ = (Mth.m_14089_(((AnimationHelper.getAnimationTick(player) > 3.0f && AnimationHelper.getAnimationTick(player) <= 23.0f) ? 27.5f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - 18.0f))) * 0.3f) - 0.6f) * 1.6f;
                }
                else {
                    // When m_20096_ holds, ticks up to 21 hold the value 3 (argument 0.9) and
                    // ticks above 25 up to 48 hold 10. Ticks above 21 up to 25, and past 48, track
                    // the live count minus 18; for example, 60 ticks gives 42 and argument 12.6.
                    playerModel.f_102812_.f_104203_ = (Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - 18.0f))) * 0.3f) - 0.6f) * 1.6f;
                }
            }
            else if (!player.m_20096_()) {
                // The airborne curve of the LEFT branch, written to f_102811_ instead.
                playerModel.f_102811_.f_104203_ = (Mth.m_14089_(((AnimationHelper.getAnimationTick(player) > 3.0f && AnimationHelper.getAnimationTick(player) <= 23.0f) ? 27.5f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - 18.0f))) * 0.3f) - 0.6f) * 1.6f;
            }
            else {
                playerModel.f_102811_.f_104203_ = (Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - 18.0f))) * 0.3f) - 0.6f) * 1.6f;
            }
            // Only on the ground and before tick 25. These assignments run after the arm curve
            // above, so they override it or add to it.
            if (player.m_20096_() && AnimationHelper.getAnimationTick(player) < 25.0f) {
                playerModel.f_102810_.f_104203_ = 0.5f;
                // The 0.4 is added on top of f_102811_'s curve. The LEFT branch below reassigns
                // f_102811_, so the 0.4 remains only for other main arms.
                playerModel.f_102811_.f_104203_ += 0.4f;
                if (event.getPlayer().m_5737_() == HumanoidArm.LEFT) {
                    // A second arm curve, −(m_14089_(v × 0.5) − 0.6). Here v is held at 18 for
                    // partial-tick counts above 5 up to 18, and is the live count otherwise. For
                    // example, 10 ticks feeds 9 and 3 ticks feeds 1.5.
                    playerModel.f_102811_.f_104203_ = -(Mth.m_14089_(((AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) <= 18.0f && AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) > 5.0f) ? 18.0f : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5f) - 0.6f);
                    // Leg values mirror between branches: 0.1/0 with z 4/1 here, and 0/0.1 with z
                    // 1/4 for other main arms.
                    playerModel.f_102813_.f_104203_ = 0.1f;
                    playerModel.f_102814_.f_104203_ = 0.0f;
                    playerModel.f_102813_.f_104202_ = 4.0f;
                    playerModel.f_102814_.f_104202_ = 1.0f;
                }
                else {
                    playerModel.f_102812_.f_104203_ = -(Mth.m_14089_(((AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) <= 18.0f && AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) > 5.0f) ? 18.0f : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5f) - 0.6f);
                    playerModel.f_102813_.f_104203_ = 0.0f;
                    playerModel.f_102814_.f_104203_ = 0.1f;
                    playerModel.f_102813_.f_104202_ = 1.0f;
                    playerModel.f_102814_.f_104202_ = 4.0f;
                }
                // These y positions apply whichever main arm the player has.
                playerModel.f_102813_.f_104201_ = 12.2f;
                playerModel.f_102814_.f_104201_ = 12.2f;
                playerModel.f_102808_.f_104201_ = 4.2f;
                playerModel.f_102810_.f_104201_ = 3.2f;
                playerModel.f_102812_.f_104201_ = 5.2f;
                playerModel.f_102811_.f_104201_ = 5.2f;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(final RenderPlayerHandEvent.Post event) {
        // Parent handling first; the tilt is added only while active.
        super.renderPlayerHandPost(event);
        if (this.isActive(event.getPlayer())) {
            final AbstractClientPlayer player = event.getPlayer();
            if (event.getSide().equals(HumanoidArm.LEFT)) {
                // Uses setupAnimation's grounded curve divided by 5, with
                // LegendsClientBusEvents.renderTick as the partial ticks. For example, tick 30
                // passes (m_14089_(3.0) − 0.6) × 1.6 / 5 to m_252961_ on Axis.f_252403_.
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_((Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick) - 18.0f))) * 0.3f) - 0.6f) * 1.6f / 5.0f));
            }
            else {
                // The other side negates the same value, so the two hands tilt in mirror.
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(-((Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick) - 18.0f))) * 0.3f) - 0.6f) * 1.6f) / 5.0f));
            }
            // A fixed 0.2 y shift follows the tilt on either side.
            event.getPoseStack().m_252880_(0.0f, 0.2f, 0.0f);
        }
    }
}
