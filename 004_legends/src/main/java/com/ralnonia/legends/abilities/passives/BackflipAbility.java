/*
 * Plays a flip animation whose progress is the player capability's animation tick count. On the
 * server, m_6385_ and m_6386_ mirror the effect to tracking clients, sending updates with duration
 * 32767. On the client, setupAnimation poses the model parts from the tick count, while
 * renderPlayerPre and renderPlayerPost bracket rendering with a rotation pushed and later popped
 * on the pose stack. Pre and post test the same conditions, which keeps the push and pop paired.
 */
package com.ralnonia.legends.abilities.passives;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class BackflipAbility extends LegendsPassiveAbility {

    public BackflipAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
        // Duration 32767 is sent to trackers, whatever duration the server-side instance has.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 32767, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackingEntity) {
        super.startTracking(event, trackingEntity);
        // Only entities holding this ability are sent to the player who starts tracking.
        if (EntityHelper.hasAbility(trackingEntity, this)) {
            this.sendEffectToTracker(event, trackingEntity);
        }
    }

    //-------------------------------------------------- Client Side Events --------------------------------------------------------------

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        // Unlike the render hooks, this also skips the base setupAnimation when the ability is
        // missing or m_6069_() is true.
        if (EntityHelper.hasAbility(event.getEntity(), this) && !event.getEntity().m_6069_()) {
            super.setupAnimation(event);

            event.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> {
                ILegendsPlayer cap = (ILegendsPlayer) c;
                // Requires a positive tick count, m_21256_() of 4 or less, and m_6067_() and
                // m_20069_() both false.
                if (cap.getAnimationTicks(event.getPartialTicks()) > 0 && event.getEntity().m_21256_() <= 4 && !event.getEntity().m_6067_() && !event.getEntity().m_20069_()) {
                    float speed = 1.0F;
                    float degree = 2.0F;
                    // inverted is 0, so every cosine term below multiplies out to zero and only
                    // the weight terms shape the pose.
                    float inverted = 0.0F;
                    float offset = 0;
                    float weight = -1.2F;

                    // The tick count is scaled by 0.01 and clamped to 0..1, so 50 ticks gives 0.5
                    // and everything from 100 ticks on gives 1.
                    float limbSwing = Mth.m_14036_(cap.getAnimationTicks(event.getPartialTicks()) * 0.01F, 0, 1);

                    // f_102811_ and f_102812_ both get weight * limbSwing * 2; at 50 ticks that is
                    // -1.2 * 0.5 * 2 = -1.2.
                    event.getPlayerModel().f_102812_.f_104203_ = event.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(speed * 4F + offset) * degree * inverted * (limbSwing * 2) +
                            weight * (limbSwing * 2);

                    // At 50 ticks this gives -1.2 * -0.5 - 0.1 = 0.5.
                    event.getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(speed + offset) * degree * inverted * -limbSwing + weight * -limbSwing - 0.1F;

                    // At 50 ticks this gives -1.2 * -0.55 + 0.1 = 0.76, slightly more than
                    // f_102813_ because of the 1.1 factor.
                    event.getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(speed + offset) * degree * inverted * (-limbSwing * 1.1F) +
                            weight * (-limbSwing * 1.1F) + 0.1F;

                    // Below 200 ticks, fixed rotations and positions are laid on top; from 200 on,
                    // only the rotations set above apply.
                    if (cap.getAnimationTicks(event.getPartialTicks()) < 200) {
                        event.getPlayerModel().f_102810_.f_104203_ = 0.5F;

                        // Adds to the value set above, so these += lines must stay after that
                        // assignment.
                        event.getPlayerModel().f_102811_.f_104203_ += 0.4F;

                        event.getPlayerModel().f_102812_.f_104203_ += 0.4F;

                        event.getPlayerModel().f_102813_.f_104202_ = 4F;
                        event.getPlayerModel().f_102814_.f_104202_ = 4F;

                        event.getPlayerModel().f_102813_.f_104201_ = 12.2F;
                        event.getPlayerModel().f_102814_.f_104201_ = 12.2F;

                        event.getPlayerModel().f_102808_.f_104201_ = 4.2F;
                        event.getPlayerModel().f_102810_.f_104201_ = 3.2F;

                        event.getPlayerModel().f_102812_.f_104201_ = 5.2F;
                        event.getPlayerModel().f_102811_.f_104201_ = 5.2F;
                    }
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        // The base hook runs first, whether or not this ability is present.
        super.renderPlayerPre(event);
        Player player = event.getEntity();
        if (EntityHelper.hasAbility(event.getEntity(), this) && !event.getEntity().m_6069_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> {
                ILegendsPlayer cap = (ILegendsPlayer) c;
                if (player.m_21256_() <= 4 && !player.m_6067_()) {
                    event.getPoseStack().m_85836_();
                    // Rotates by minus m_146908_(), then by the tick count clamped to 0..360
                    // around the f_252529_ axis (90 ticks gives 90), then back by m_146908_().
                    // This applies the flip in a frame aligned with that angle.
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(Mth.m_14036_(cap.getAnimationTicks(event.getPartialTick()), 0, 360)));
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        Player player = event.getEntity();
        // Must match the checks in renderPlayerPre exactly, so that every m_85836_ push has
        // exactly one m_85849_ pop.
        if (EntityHelper.hasAbility(event.getEntity(), this) && !event.getEntity().m_6069_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> {
                ILegendsPlayer cap = (ILegendsPlayer) c;
                if (player.m_21256_() <= 4 && !player.m_6067_()) {
                    event.getPoseStack().m_85849_();
                }
            });

        }
    }
}
