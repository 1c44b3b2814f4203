/*
 * Syncs this passive to tracking clients and, on the client, animates and rotates players who hold
 * it. The two packet overrides and startTracking broadcast removal and update packets like the
 * other synced passives, with an update duration of 32767. setupAnimation sets model part angles
 * in proportion to the capability's animation ticks. renderPlayerPre calls m_85836_() and rotates
 * the pose stack by those ticks, and renderPlayerPost calls m_85849_(). The two render handlers
 * share their checks so that each m_85836_() call is matched by exactly one m_85849_().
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

public class FrontFlipAbility extends LegendsPassiveAbility {
    public FrontFlipAbility(String descriptionId, MobEffectCategory category) {
        super(descriptionId, category);
    }

    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), this));
    }

    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 32767, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> {
                return target;
            }).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(this)));
        }

    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // Returning when m_6069_() is true leaves the model as the base handler set it; the
            // same check guards both render handlers.
            if (event.getEntity().m_6069_()) {
                return;
            }
            event.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                // Needs positive animation ticks and !m_20069_() on top of the checks the render
                // handlers use; with zero or negative ticks nothing here changes.
                if (cap.getAnimationTicks(event.getPartialTicks()) > 0.0F && event.getEntity().m_21256_() <= 4 && !event.getEntity().m_6067_() && !event.getEntity().m_20069_()) {
                    float speed = (float)1;
                    float degree = 2.0F;
                    float inverted = 1.0F;
                    float limbSwing = 0.0F;
                    float limbSwingAmount = 1.2F;
                    // funcSwing ramps with animation ticks and saturates: 50 ticks give 0.5, 100
                    // or more give 1, and negative values clamp to 0. f_102812_ and f_102811_ then
                    // both receive the same f_104203_ value.
                    float funcSwing = Mth.m_14036_(cap.getAnimationTicks(event.getPartialTicks()) * 0.01F, 0.0F, 1.0F);
                    (event).getPlayerModel().f_102812_.f_104203_ = (event).getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(speed * 2.0F + limbSwing) * degree * inverted * funcSwing + -limbSwingAmount * funcSwing;
                    // Zeroing inverted removes the Mth.m_14089_ term from both lines below, so
                    // each value is linear in funcSwing: at 0.5, f_102813_ gets -1.2 * 0.5 - 0.1 =
                    // -0.7 and f_102814_ gets -1.32 * 0.5 - 0.1 = -0.76.
                    inverted = 0.0F;
                    (event).getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(speed + limbSwing) * degree * inverted * -funcSwing + limbSwingAmount * -funcSwing - 0.1F;
                    (event).getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(speed + limbSwing) * degree * inverted * -funcSwing + limbSwingAmount * (-funcSwing * 1.1F) - 0.1F;
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        Player player = event.getEntity();
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            if (event.getEntity().m_6069_()) {
                return;
            }
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                // Must stay identical to the condition in renderPlayerPost; an m_85836_() here
                // without the matching m_85849_() there would leave the pose stack unbalanced for
                // whatever is rendered next.
                if (player.m_21256_() <= 4 && !player.m_6067_()) {
                    event.getPoseStack().m_85836_();
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
                    // The angle is the negated animation ticks clamped to [-360, 0]: 90 ticks give
                    // -90, 400 give -360, and zero or negative ticks give 0. Because it sits
                    // between opposite rotations by m_146908_() about the same axis, it is applied
                    // in a frame turned by that angle and then turned back.
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(Mth.m_14036_(-cap.getAnimationTicks(event.getPartialTick()), -360.0F, 0.0F)));
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        Player player = event.getEntity();
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            if (event.getEntity().m_6069_()) {
                return;
            }
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                if (player.m_21256_() <= 4 && !player.m_6067_()) {
                    event.getPoseStack().m_85849_();
                }
            });
        }
    }
}
