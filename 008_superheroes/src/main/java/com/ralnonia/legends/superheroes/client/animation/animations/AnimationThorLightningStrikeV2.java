/*
 * Poses the player for a frame-based LegendsAnimation through three hooks. A living-tick refresh
 * runs for active players. setupAnimation drives only the main-arm part, using one curve whether
 * or not m_20096_ holds, and leaves body, legs and head alone. A first-person hand tilt is derived
 * from that same curve. Both pose hooks use AnimationHelper's whole tick to choose a phase and its
 * partial-tick count for motion.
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

public class AnimationThorLightningStrikeV2 extends LegendsAnimation {
    public AnimationThorLightningStrikeV2(final String name, final AnimationType type, final int minFrame, final int maxFrame, final int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    /**
     * Runs for every living tick; non-players and inactive players are skipped.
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
            // A LEFT main arm drives f_102812_, and any other main arm drives f_102811_. The other
            // arm part is not touched here.
            if (event.getPlayer().m_5737_() == HumanoidArm.LEFT) {
                // The value is 3 up to tick 21 (argument 0.9), and 10 above 25 up to 48 (argument
                // 3.0). Otherwise it is the partial-tick count minus 18, so 50.5 ticks gives 32.5
                // and argument 9.75. The angle is (m_14089_(argument) − 0.6) × 1.6.
                playerModel.f_102812_.f_104203_ = (Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - 18.0f))) * 0.3f) - 0.6f) * 1.6f;
            }
            else {
                // The same curve on the other arm part, for main arms other than LEFT.
                playerModel.f_102811_.f_104203_ = (Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) - 18.0f))) * 0.3f) - 0.6f) * 1.6f;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(final RenderPlayerHandEvent.Post event) {
        // The parent's hand handling runs first; the tilt below is added only while active.
        super.renderPlayerHandPost(event);
        if (this.isActive(event.getPlayer())) {
            final AbstractClientPlayer player = event.getPlayer();
            if (event.getSide().equals(HumanoidArm.LEFT)) {
                // The same curve as setupAnimation divided by 5, with
                // LegendsClientBusEvents.renderTick supplying the partial ticks. For example, tick
                // 10 passes (m_14089_(0.9) − 0.6) × 1.6 / 5 to m_252961_.
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_((Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick) - 18.0f))) * 0.3f) - 0.6f) * 1.6f / 5.0f));
            }
            else {
                // The other side negates the value so the hands tilt in mirror.
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(-((Mth.m_14089_(((AnimationHelper.getAnimationTick(player) <= 21.0f) ? 3.0f : ((AnimationHelper.getAnimationTick(player) <= 48.0f && AnimationHelper.getAnimationTick(player) > 25.0f) ? 10.0f : (AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick) - 18.0f))) * 0.3f) - 0.6f) * 1.6f) / 5.0f));
            }
            // A fixed 0.2 y shift is applied after the tilt on both sides.
            event.getPoseStack().m_252880_(0.0f, 0.2f, 0.0f);
        }
    }
}
