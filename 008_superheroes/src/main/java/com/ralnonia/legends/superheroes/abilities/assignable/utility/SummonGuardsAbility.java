/*
 * Summons a squad of Kingpin guards through FiskSquadSpawner, either for a player or for any other
 * LivingEntity that uses the ability. Both entry points record the ability with a 300-tick
 * duration and a 1200-tick cooldown. Spawning happens only when the caster's level is a
 * ServerLevel. If the caster's KINGPIN ability is active at that moment, the spawner is told to
 * enable hidden abilities.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskSquadSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SummonGuardsAbility extends LegendsAssignableAbility {

    private final int duration = 300;
    /**
     * The tooltip shows 1200 - 300 = 900 ticks as the cooldown.
     */
    private final int cooldown = 1200;

    public SummonGuardsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon Kingpin guards to distract your opponent. If you summon your guards while Kingpin! Ability is active, they will unlock their Hidden Abilities."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Spawns 4 Melee, 1 Gunner, 2 Shield units, 1 Medic, and 1 Brute guard."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> conditions) {
        // Runs on both sides and passes damage 0. On the client nothing more happens.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0, cooldown, 0);

        // The ServerLevel check limits spawning to the server.
        if (player.m_9236_() instanceof net.minecraft.server.level.ServerLevel serverLevel) {
            // KINGPIN state is read once, at cast time, and passed to the spawner.
            boolean hiddenAbilities = SuperHeroesAbilities.KINGPIN.get().isActive(player);
            FiskSquadSpawner.spawnSummonedGuards(serverLevel, player, hiddenAbilities);
        }
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), 0, cooldown, 0);

        if (entity.m_9236_() instanceof net.minecraft.server.level.ServerLevel serverLevel) {
            boolean hiddenAbilities = SuperHeroesAbilities.KINGPIN.get().isActive(entity);
            FiskSquadSpawner.spawnSummonedGuards(serverLevel, entity, hiddenAbilities);
        }

        return true;
    }
}
