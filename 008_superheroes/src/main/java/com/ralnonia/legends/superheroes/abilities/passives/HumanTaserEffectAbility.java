/*
 * Gives a player a passive that answers physical hits from a living attacker: the player takes a
 * quarter less, the attacker is shocked back, and an electrocution sound plays. Tracking clients
 * are kept in step by packets. m_6386_ sends a remove packet, and m_6385_ sends an update packet.
 * The entity's stored instance is resent when another player starts tracking it.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class HumanTaserEffectAbility extends LegendsPassiveAbility {
    public HumanTaserEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY));
        return list;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Only players are handled. The returns below require, in order, that m_21023_ finds this
        // ability, that the source lacks BYPASSES_DAMAGE_REDUCTION, that it counts as physical and
        // that its causing entity is non-null.
        if(event.getEntity() instanceof Player player) {
            if (!player.m_21023_(this)) return;
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
            if (!LegendsDamageSource.isPhysical(event.getSource())) return;
            if (event.getSource().m_7639_() == null) return;
            if (event.getSource().m_7639_() instanceof LivingEntity livingEntity) {
                // Scales the hit to 75%, so 8 damage becomes 6, whether or not the counter-shock
                // lands.
                event.setAmount(event.getAmount() * 0.75f);

                // The attacker takes a flat 5.0 from a shock source built with the attacker first
                // and the player second. The follow-up effect runs only when m_6469_ returns true.
                if (livingEntity.m_6469_(LegendsDamageSource.shock(player.m_9236_(), livingEntity, player, 40, false, true), 5.0f)) {
                    if (!livingEntity.m_9236_().f_46443_)
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                }
                // Plays whether or not the shock hurt the attacker.
                LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.ELECTROCUTED,1.0f,1.0f);

            }
        }

    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        // Mirrors the update packet from m_6385_, telling every client tracking this entity to
        // drop HUMAN_TASER.
        PacketDistributor.TRACKING_ENTITY.with(()-> pLivingEntity).send(
                new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), SuperHeroesAbilities.HUMAN_TASER.get())
        );
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        // The instance sent lasts 20*60 = 1200 ticks, one minute at 20 ticks per second, at the
        // given amplifier, with the ambient, visible and icon flags all false.
        PacketDistributor.TRACKING_ENTITY.with(()-> pLivingEntity).send(
                new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(),
                        new MobEffectInstance(this, 20*60,pAmplifier,false,false,false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity livingEntity) {
        super.startTracking(event, livingEntity);
        // Resends the instance stored in m_21221_, so a newly tracking client learns of an effect
        // applied before it started watching.
        if(EntityHelper.hasAbility(livingEntity,this)) {
            PacketDistributor.TRACKING_ENTITY.with(()-> livingEntity).send(
                    new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(),
                            livingEntity.m_21221_().get(SuperHeroesAbilities.HUMAN_TASER.get())));
        }
    }

    public boolean shouldRenderIcon() {
        return true;
    }
}
