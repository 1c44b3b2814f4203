/*
 * A passive FLASHED effect with a hidden icon. It resends its stored instance when a player begins
 * tracking an entity that has the ability.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class FlashedAbility extends LegendsPassiveAbility {


    public FlashedAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if(EntityHelper.hasAbility(target, this)) {
            // The instance comes from m_21221_ under FLASHED and goes to every tracker of the
            // target, so players already tracking it receive it again as well.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(LegendsAbilities.FLASHED.get())));
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns true for every duration and amplifier.
        return true;
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }
}
