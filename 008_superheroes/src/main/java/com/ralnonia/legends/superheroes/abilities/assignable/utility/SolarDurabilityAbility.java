/*
 * Provides a toggled damage reduction that runs on the player's solar energy, read from the
 * SuperHeroesPlayerProvider capability. onActivate registers the ability only when that energy is
 * above 5. While it is active, onHurt cuts incoming damage to 75% and spends one energy per hit.
 * update watches the same energy each tick and calls resetTicks once it falls to 5 or less. Both
 * hooks emit a ring of solar particles when getCurrentTick is a multiple of 20.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SolarDurabilityAbility extends LegendsAssignableAbility {

    /**
     * Only the description reads duration; onActivate passes its own length to setAbility.
     */
    private int duration = 20;
    private int damage = 0;
    /**
     * Cooldown starts equal to duration, so the description's Cooldown line shows 20 - 20 = 0.
     */
    private int cooldown = duration;

    public SolarDurabilityAbility(String displayName, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(displayName, category, abilityCategory, type, cost);
    }

    public List<net.minecraft.network.chat.Component> getDescription() {
        List<net.minecraft.network.chat.Component> list = new java.util.ArrayList<>();

        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(net.minecraft.network.chat.Component.m_237113_(" "));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Use your Solar energy to give you 25% Damage Resistance. However, every hit reduces your Solar Meter by 1. Must have above 5 Solar Meter to activate."));

        return list;
    }

    public void onActivate(net.minecraft.world.entity.player.Player player, java.util.Map<Integer, Boolean> keys) {
        // A player without the capability reads as 0 energy, which fails the check below and gets
        // the red message.
        int solarEnergy = player.getCapability(com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider.CAPABILITY).map(data -> data.getSolarEnergy()).orElse(0);
        // The test is strictly above 5, matching update's <= 5 cutoff: with 6 energy the toggle
        // starts, one hit brings it to 5, and the next update tick ends it.
        if (solarEnergy > 5) {
            // Passes 32767 (the largest short) as the length, not the duration field; in this
            // class it is update's energy check that calls resetTicks.
            LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage, cooldown, 0F);
        } else if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
            sp.m_213846_(net.minecraft.network.chat.Component.m_237113_("Must have above 5 Solar Energy to toggle.").m_130944_(net.minecraft.ChatFormatting.RED, net.minecraft.ChatFormatting.ITALIC));
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        // The superclass hook runs first, before this ability changes the amount.
        super.onHurt(event);
        // Sources tagged BYPASSES_DAMAGE_REDUCTION skip the whole block: no reduction, no
        // particles and no energy spent.
        if (isActive(event.getEntity()) && !event.getSource().m_269533_(com.ralnonia.legends.core.LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            // Scales to three quarters, e.g. 8 damage becomes 6.
            event.setAmount(event.getAmount() * 0.75f);
            // Hit particles appear only if the hit lands on a tick that is a multiple of 20, so
            // most hits show none.
            if (event.getEntity().m_9236_() instanceof ServerLevel level && getCurrentTick(event.getEntity()) % 20 == 0) spawnSolarParticles(level, event.getEntity());
            // Each reduced hit removes one energy, with no floor applied here; entities without
            // the capability lose nothing.
            event.getEntity().getCapability(com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider.CAPABILITY).ifPresent(data -> data.setSolarEnergy(data.getSolarEnergy() - 1));
        }
    }

    @Override
    public void update(net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent event) {
        super.update(event);
        net.minecraft.world.entity.LivingEntity livingEntity = event.getEntity();
        // Non-player entities are ignored, so only players get particles and the energy cutoff.
        if (!(livingEntity instanceof net.minecraft.world.entity.player.Player player)) return;

        if (isActive(player)) {
            if (player.m_9236_() instanceof ServerLevel level && getCurrentTick(player) % 20 == 0) spawnSolarParticles(level, player);
            int solarEnergy = player.getCapability(com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider.CAPABILITY).map(data -> data.getSolarEnergy()).orElse(0);
            // At 5 or less the ability is reset with sounds enabled, the same threshold onActivate
            // refuses below.
            if (solarEnergy <= 5) {
                resetTicks(player, true);
            }
        }
    }

    /**
     * Places four particles a quarter turn apart on a circle of radius 1.25 around the entity, and
     * turns the ring as f_19797_ grows.
     */
    private void spawnSolarParticles(ServerLevel level, net.minecraft.world.entity.LivingEntity player) {
        double centerX = player.m_20185_();
        double centerZ = player.m_20189_();
        for (int i = 0; i < 4; i++) {
            // The circle phase advances by 0.12 radians per unit of f_19797_; for i = 1 the angle
            // is PI/2 + 0.12 * f_19797_.
            double angle = (Math.PI / 2.0) * i + player.f_19797_ * 0.12D;
            double radius = 1.25D;
            double px = centerX + Math.cos(angle) * radius;
            double pz = centerZ + Math.sin(angle) * radius;
            // Height is 0.35 above m_20186_ plus 1.1 times the value from m_217043_().m_188500_(),
            // so each particle gets its own height.
            double py = player.m_20186_() + 0.35D + player.m_217043_().m_188500_() * 1.1D;
            level.m_8767_(com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles.SOLAR.get(), px, py, pz, 1, 0.05D, 0.12D, 0.05D, 0.01D);
        }
    }
}
