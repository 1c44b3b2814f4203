/*
 * Poses the player for a two-phase frame-based LegendsAnimation split at tick 40. Before tick 40,
 * setupAnimation sets a full-body pose: head, body and legs at fixed positions, one arm part
 * zeroed and the other swung by a held curve. From tick 40 on, only the zeroed arm part follows a
 * new curve, with extra offsets while m_20096_ is false. The item-in-hand hook uses the same
 * 40-tick split, and a living-tick hook refreshes active players' entities.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AnimationThorStormStriker extends LegendsAnimation {
    public AnimationThorStormStriker(final String name, final AnimationType type, final int minFrame, final int maxFrame, final int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    /**
     * Runs for every living tick; only players with this animation active are refreshed.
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
            // Every branch mirrors on the main arm. For LEFT, phase one zeroes f_102812_ and
            // swings f_102811_, and phase two swings f_102812_. For any other main arm the roles
            // swap.
            if (event.getPlayer().m_5737_() == HumanoidArm.LEFT) {
                if (AnimationHelper.getAnimationTick(player) < 40.0f) {
                    // The head's f_104203_ is raised by 0.6 from the value it already has rather
                    // than being set.
                    playerModel.f_102808_.f_104203_ += 0.6f;
                    playerModel.f_102810_.f_104203_ = 0.5f;
                    playerModel.f_102812_.f_104203_ = 0.0f;
                    // v is 33 for partial-tick counts above 5 up to 35. Below that range it is the
                    // count minus 10 when under 5, and minus 5 otherwise. For example, 3 ticks
                    // gives −7 (argument −3.5), exactly 5 gives 0, and 38 gives 33. The angle is
                    // −(m_14089_(v × 0.5) − 0.6).
                    playerModel.f_102811_.f_104203_ = -(Mth.m_14089_(((AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) <= 35.0f && AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) > 5.0f) ? 33.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - ((AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) < 5.0f) ? 10 : 5))) * 0.5f) - 0.6f);
                    playerModel.f_102814_.f_104203_ = 0.0f;
                    playerModel.f_102813_.f_104203_ = 0.1f;
                    // The LEFT branch places the legs at z 1 and 4.
                    playerModel.f_102814_.f_104202_ = 1.0f;
                    playerModel.f_102813_.f_104202_ = 4.0f;
                    // Legs at y 12.2; head, body and arms follow at 4.2, 3.2 and 5.2.
                    playerModel.f_102814_.f_104201_ = 12.2f;
                    playerModel.f_102813_.f_104201_ = 12.2f;
                    playerModel.f_102808_.f_104201_ = 4.2f;
                    playerModel.f_102810_.f_104201_ = 3.2f;
                    playerModel.f_102811_.f_104201_ = 5.2f;
                    playerModel.f_102812_.f_104201_ = 5.2f;
                }
                else {
                    // Phase two: f_102812_ becomes m_14089_(count × 0.4) × 2 − 0.8, with the count
                    // taken from AnimationHelper.getAnimationTicks.
                    playerModel.f_102812_.f_104203_ = Mth.m_14089_(AnimationHelper.getAnimationTicks(player, event.getPartialTicks() - 10.0f) * 0.4f) * 2.0f - 0.8f;
                    // While m_20096_ is false, f_102811_ gets 0.5 added and its f_104205_ gets
                    // 0.2, on top of their current values.
                    if (!player.m_20096_()) {
                        playerModel.f_102811_.f_104203_ += 0.5f;
                        playerModel.f_102811_.f_104205_ += 0.2f;
                    }
                }
            }
            else if (AnimationHelper.getAnimationTick(player) < 40.0f) {
                // A RIGHT main arm keeps the head, body and both arms at the LEFT branch's y values,
                // e.g. head 4.2. The legs use z 0.6/3.6 rather than the LEFT branch's 1/4.
                final float offset = 0.0f;
                playerModel.f_102808_.f_104203_ += 0.6f;
                playerModel.f_102810_.f_104203_ = 0.5f;
                playerModel.f_102811_.f_104203_ = 0.0f;
                // The held curve from the LEFT branch, written to f_102812_ instead, while
                // f_102811_ is zeroed.
                playerModel.f_102812_.f_104203_ = -(Mth.m_14089_(((AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) <= 35.0f && AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) > 5.0f) ? 33.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - ((AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) < 5.0f) ? 10 : 5))) * 0.5f) - 0.6f);
                playerModel.f_102813_.f_104203_ = 0.0f;
                playerModel.f_102814_.f_104203_ = 0.1f;
                playerModel.f_102813_.f_104202_ = 0.6f;
                playerModel.f_102814_.f_104202_ = 3.6f;
                playerModel.f_102813_.f_104201_ = 12.2f;
                playerModel.f_102814_.f_104201_ = 12.2f;
                playerModel.f_102808_.f_104201_ = 4.2f + offset;
                playerModel.f_102810_.f_104201_ = 3.2f + offset;
                playerModel.f_102812_.f_104201_ = 5.2f + offset;
                playerModel.f_102811_.f_104201_ = 5.2f + offset;
            }
            else {
                // Phase two for main arms other than LEFT. f_102811_ takes the curve. While
                // m_20096_ is false, f_102812_ gets +0.5 and −0.2 on f_104205_, which mirrors the
                // LEFT branch's +0.2.
                playerModel.f_102811_.f_104203_ = Mth.m_14089_(AnimationHelper.getAnimationTicks(player, event.getPartialTicks() - 10.0f) * 0.4f) * 2.0f - 0.8f;
                if (!player.m_20096_()) {
                    playerModel.f_102812_.f_104203_ += 0.5f;
                    playerModel.f_102812_.f_104205_ += -0.2f;
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHand(final RenderItemInHandEvent.Post event) {
        if (this.isActive(event.getPlayer())) {
            if (!event.getItemStack().m_41619_()) {
                // The x offset is 0.2 on the left side and −0.2 otherwise; z is 0.2.
                event.getPoseStack().m_252880_((event.getSide() == HumanoidArm.LEFT) ? 0.2f : -0.2f, 0.0f, 0.2f);
                // Matches setupAnimation's 40-tick split. At 40 or later the item gets a 0.5 y
                // lift. Before it, −60 goes through m_252977_ on Axis.f_252529_, then a 0.2 y
                // shift follows.
                if (AnimationHelper.getAnimationTick(event.getPlayer()) >= 40.0f) {
                    event.getPoseStack().m_252880_(0.0f, 0.5f, 0.0f);
                }
                else {
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60.0f));
                    event.getPoseStack().m_252880_(0.0f, 0.2f, 0.0f);
                }
            }
        }
    }
}
