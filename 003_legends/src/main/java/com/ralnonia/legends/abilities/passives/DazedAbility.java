/*
 * Keeps players who start tracking an entity in sync with that entity's DAZED effect and asks for
 * its icon to be rendered. Everything else is inherited from LegendsPassiveAbility.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class DazedAbility extends LegendsPassiveAbility {

    public DazedAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The packet goes out only when the target has this ability. Its instance is read through
        // m_21221_ under the DAZED registry object and sent to every tracker of the target, not
        // just the player in the event.
        if(EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(LegendsAbilities.DAZED.get())));
        }
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }
}
