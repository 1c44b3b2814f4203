/*
 * Drives a backflip on the client from the animation tick counter in the player capability. It
 * poses four model parts and rotates the whole render by that counter in degrees. The server side
 * mirrors the effect to tracking clients on add, remove and start of tracking. renderPlayerPre
 * opens a pose-stack entry that renderPlayerPost closes; both test the same conditions, so each
 * push is matched by a pop.
 */
package com.ralnonia.legends.abilities.passives;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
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

    public BackflipAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);

        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6385_(entity, attributes, amplifier);

        // Synced with duration 32767 and the ambient, visible and icon flags false.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 32767, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);

        // Resends the current instance to all trackers so a newly tracking client sees the effect.
        if(EntityHelper.hasAbility(entity, this))
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(this)));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // super.setupAnimation runs only inside this branch, so when m_6069_() is true neither
            // the base pose nor the flip pose is applied.
            if (!event.getEntity().m_6069_()) {
                super.setupAnimation(event);
                event.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    if (cap.getAnimationTicks(event.getPartialTicks()) > 0 && event.getEntity().m_21256_() <= 4 && !event.getEntity().m_6067_() && !event.getEntity().m_20069_()) {
                        float speed = 1;
                        float degree = 2F;
                        float inverted = 0F;
                        float offset = 0F;
                        // inverted is 0, so every cosine term below is 0 and each rotation reduces
                        // to weight times the scaled limbSwing.
                        float weight = -1.2F;

                        // limbSwing grows 0.01 per animation tick and saturates at 1 from tick
                        // 100.
                        float limbSwing = Mth.m_14036_(cap.getAnimationTicks(event.getPartialTicks()) * 0.01F, 0, 1);
                        
                        // Example: at 50 ticks limbSwing is 0.5. Both f_102812_ and f_102811_ get
                        // -1.2 × 1.0 = -1.2, f_102813_ gets 0.6 - 0.1 = 0.5, and f_102814_ gets
                        // 0.66 + 0.1 = 0.76.
                        event.getPlayerModel().f_102812_.f_104203_ = event.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(speed * 4 + offset) * degree * inverted * (limbSwing * 2.0F) + weight * (limbSwing * 2.0F);
                        event.getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(speed + offset) * degree * inverted * -limbSwing + weight * -limbSwing - 0.1F;
                        event.getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(speed + offset) * degree * inverted * (-limbSwing * 1.1F) + weight * (-limbSwing * 1.1F) + 0.1F;

                        // During the first 200 ticks a tucked pose is layered on top: the arm
                        // rotations gain 0.4, and the fixed position offsets are set. From tick
                        // 200 on, only the rotations above remain.
                        if(cap.getAnimationTicks(event.getPartialTicks()) < 200) {
                            event.getPlayerModel().f_102810_.f_104203_ = 0.5F;
                            event.getPlayerModel().f_102811_.f_104203_ += 0.4F;
                            event.getPlayerModel().f_102812_.f_104203_ += 0.4F;
                            event.getPlayerModel().f_102813_.f_104202_ = 4;
                            event.getPlayerModel().f_102814_.f_104202_ = 4;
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
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);

        Player player = event.getEntity();

        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            if(!event.getEntity().m_6069_()) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    // Must match the test in renderPlayerPost exactly, or the pushed entry would
                    // not be popped.
                    if(player.m_21256_() <= 4 && !player.m_6067_()) {
                        event.getPoseStack().m_85836_();
                        // The -yaw and +yaw rotations wrap the tilt, so the flip turns about an
                        // axis aligned with the player's m_146908_() facing. The tilt angle is the
                        // tick counter clamped to 0–360 degrees.
                        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(Mth.m_14036_(cap.getAnimationTicks(event.getPartialTick()), 0, 360)));
                        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
                    }
                });
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);

        Player player = event.getEntity();

        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            if(!event.getEntity().m_6069_()) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    // Pops the entry pushed in renderPlayerPre under the same conditions.
                    if(player.m_21256_() <= 4 && !player.m_6067_())
                        event.getPoseStack().m_85849_();
                });
            }
        }
    }
}
