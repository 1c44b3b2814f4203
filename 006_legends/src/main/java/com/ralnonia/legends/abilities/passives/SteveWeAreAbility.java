/*
 * Gives a team synergy that only works while SteveTeamSynergyHelper finds support for the player.
 * While it does, any ability the player activates has its damage raised by a quarter. A
 * server-side tick refresh keeps Speed Boost on the player and Unstoppable on each allied Steve.
 * The damage part runs from a Forge event listener registered in the constructor and the aura part
 * from the update override. Each part repeats the support lookup at the moment it runs.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.mastery.synergies.SteveTeamSynergyHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SteveWeAreAbility extends LegendsPassiveAbility {

    /**
     * Applied to the activated ability's current damage, so 8 becomes 10.
     */
    private static final float ABILITY_DAMAGE_MULTIPLIER = 1.25F;
    private static final int AURA_REFRESH_TICKS = 30;
    private static final int SPEED_BOOST_LEVEL = 4;

    public SteveWeAreAbility(String name, MobEffectCategory category) {
        super(name, category);
        // Registered on the Forge bus at construction, so the damage hook works whether or not the
        // tick update ever runs.
        MinecraftForge.EVENT_BUS.addListener(this::onAbilityActivated);
    }

    private void onAbilityActivated(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        // Both having this passive and a present support are checked at activation time, so the
        // bonus follows the team's state at each cast.
        if (!EntityHelper.hasAbility(player, this) || !SteveTeamSynergyHelper.findSupport(player).isPresent()) {
            return;
        }

        // Reads the activated ability's damage for this player, multiplies it by
        // ABILITY_DAMAGE_MULTIPLIER and writes it back with the third argument true.
        event.getAbility().setDamage(player, event.getAbility().getDamage(player) * ABILITY_DAMAGE_MULTIPLIER, true);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent tickEvent) {
        super.update(tickEvent);
        if (!(tickEvent.getEntity() instanceof Player player)) {
            return;
        }
        // Server side only, re-applied every 10 ticks so the 30-tick effects never lapse
        if (player.m_9236_().f_46443_ || player.f_19797_ % 10 != 0) {
            return;
        }

        // One support lookup per refresh serves both the player's own buff and the loop over
        // allies.
        SteveTeamSynergyHelper.Support support = SteveTeamSynergyHelper.findSupport(player);
        if (!support.isPresent()) {
            return;
        }

        LegendsAbilities.addEffect(player, LegendsAbilities.SPEED_BOOST.get(), AURA_REFRESH_TICKS, SPEED_BOOST_LEVEL);
        // Allies in alliedSteves get Unstoppable at level 1, while the refresh just above gives
        // this player Speed Boost at SPEED_BOOST_LEVEL.
        for (Player alliedSteve : support.alliedSteves()) {
            LegendsAbilities.addEffect(alliedSteve, LegendsAbilities.UNSTOPPABLE.get(), AURA_REFRESH_TICKS, 1);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        lines.add(Component.m_237113_(" "));
        lines.add(Component.m_237113_(
                ChatFormatting.GRAY + "While an allied Steve is within 50"
                        + " blocks, gain " + ChatFormatting.BLUE + "+25% ability damage" + ChatFormatting.GRAY
                        + " and " + ChatFormatting.BLUE + "Speed Boost IV" + ChatFormatting.GRAY
                        + ". Nearby allied Steves gain " + ChatFormatting.BLUE + "Unstoppable" + ChatFormatting.GRAY + "."
        ));
        lines.add(Component.m_237113_(
                ChatFormatting.GRAY + "Iron Golems temporarily count as nearby partners for single-player testing."
        ));
        return lines;
    }
}
