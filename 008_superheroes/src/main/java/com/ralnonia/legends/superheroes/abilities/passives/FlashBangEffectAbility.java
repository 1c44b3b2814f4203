/*
 * Passive ability effect that, when a client starts tracking a player who has this ability,
 * resends that player's FLASH_BANG_EFFECT instance (looked up in the map from m_21221_) to
 * everyone tracking the player. It also answers true from m_6584_ for any duration and amplifier,
 * and reports that no icon should be rendered.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class FlashBangEffectAbility extends LegendsPassiveAbility {
    public FlashBangEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity player) {
        super.startTracking(event, player);

        // The packet goes out only when the tracked player holds this ability, and
        // super.startTracking always runs before the check.
        if (EntityHelper.hasAbility(player, this))
            PacketDistributor.TRACKING_ENTITY.with(() -> player).send(new ClientboundUpdateMobEffectPacket(player.m_142049_(), player.m_21221_().get(SuperHeroesAbilities.FLASH_BANG_EFFECT.get())));
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
