/*
 * Passive ability that plays a flip pose on the client, driven by the animation tick count stored
 * in the player's LegendsPlayerProvider capability. On the server, m_6385_ and m_6386_ broadcast
 * update and remove packets for this effect to every tracking client, and new trackers of a holder
 * are sent the effect. setupAnimation bends the limbs. renderPlayerPre and renderPlayerPost
 * bracket the draw with a pose-stack rotation that the second hook undoes.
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
    public FrontFlipAbility(String name, MobEffectCategory typeIn) {
        super(name, typeIn);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6386_(livingEntity, attributeMapIn, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6385_(livingEntity, attributeMapIn, amplifier);
        // Trackers get a duration of 32767 with all boolean flags false, and only the amplifier is
        // passed through.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 32767, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) sendEffectToTracker(event, target);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent ev) {
        super.setupAnimation(ev);
        // Nothing is posed while m_6069_ is true; both render hooks use the same guard.
        if (EntityHelper.hasAbility(ev.getEntity(), this) && !ev.getEntity().m_6069_()) {
            ev.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // Limbs are posed only while animation ticks are above zero, m_21256_ is at most
                // 4, and neither m_6067_ nor m_20069_ holds. The render hooks do not check
                // m_20069_.
                if (cap.getAnimationTicks(ev.getPartialTicks()) > 0 && ev.getEntity().m_21256_() <= 4 && !ev.getEntity().m_6067_() && !ev.getEntity().m_20069_()) {
                    float speed = 1;
                    float degree = 2;
                    float inverted = 1;
                    float offset = 0;
                    float amp = 1.2F;
                    // Animation ticks are scaled by 0.01 and passed through m_14036_ with bounds 0
                    // and 1, so 50 ticks gives an input d of 0.5.
                    float inputDeltaLimb = Mth.m_14036_(cap.getAnimationTicks(ev.getPartialTicks()) * 0.01F, 0F, 1);
                    // Both parts receive the same value, m_14089_(2) * 2 * d - 1.2 * d, because
                    // speed is 1, offset is 0 and inverted is 1.
                    ev.getPlayerModel().f_102812_.f_104203_ = ev.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(speed * 2 + offset) * degree * inverted * inputDeltaLimb + -amp * inputDeltaLimb;
                    // Setting inverted to 0 zeroes the m_14089_ term in the next two lines,
                    // leaving -1.2 * d - 0.1 and -1.32 * d - 0.1. At d = 0.5 these give -0.7 and
                    // -0.76.
                    inverted = 0;
                    ev.getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(speed + offset) * degree * inverted * -inputDeltaLimb + amp * -inputDeltaLimb - 0.1F;
                    ev.getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(speed + offset) * degree * inverted * -inputDeltaLimb + amp * (-inputDeltaLimb * 1.1F) - 0.1F;
                }
            });
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre ev) {
        super.renderPlayerPre(ev);
        Player renderPlayer = ev.getEntity();
        if (EntityHelper.hasAbility(ev.getEntity(), this) && !ev.getEntity().m_6069_()) {
            renderPlayer.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // This condition must stay identical to the one in renderPlayerPost, so that the
                // m_85836_ call here is matched by the m_85849_ call there.
                if (renderPlayer.m_21256_() <= 4 && !renderPlayer.m_6067_()) {
                    ev.getPoseStack().m_85836_();
                    // The f_252529_ rotation is applied between a rotation by -m_146908_ and a
                    // rotation back by +m_146908_ on Axis.f_252436_, so it happens in a frame with
                    // the m_146908_ turn cancelled.
                    ev.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-renderPlayer.m_146908_()));
                    // The angle is the negated tick count bounded between -360 and 0. For example,
                    // 90 ticks passes -90, and counts above 360 stay at -360.
                    ev.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(Mth.m_14036_(-cap.getAnimationTicks(ev.getPartialTick()), -360, 0)));
                    ev.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(renderPlayer.m_146908_()));
                }
            });
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post ev) {
        super.renderPlayerPost(ev);
        Player renderPlayer = ev.getEntity();
        if (EntityHelper.hasAbility(ev.getEntity(), this) && !ev.getEntity().m_6069_()) {
            renderPlayer.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // This mirrors the guards in renderPlayerPre, so the stack is restored only when
                // it was changed there.
                if (renderPlayer.m_21256_() <= 4 && !renderPlayer.m_6067_()) ev.getPoseStack().m_85849_();
            });
        }
    }
}
