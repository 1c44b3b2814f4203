/*
 * Gives living entities that carry the ORGANIC_WEBBING_PASSIVE effect cheaper mana abilities and
 * stronger web hits. The constructor subscribes three handlers to the Forge event bus. One
 * rewrites a mana ability's cost and cooldowns after it activates. One scales the cost carried by
 * the resource-cost event. One adds flat damage to hits of the three web damage types. Every
 * handler relies on hasOrganicWebbing, and both cost handlers share the rounding in
 * reduceManaValue.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class OrganicWebbingPassiveAbility extends LegendsPassiveAbility
{
    public OrganicWebbingPassiveAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
        // Each constructed instance registers its own three listeners, so the handlers run once
        // per instance on every matching event.
        MinecraftForge.EVENT_BUS.addListener(this::onWebDamage);
        MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
        MinecraftForge.EVENT_BUS.addListener(this::onResourceCost);
    }

    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Biological spinnerets within your forearms naturally produce webbing without web shooters. "
                + "Mana ability costs and cooldowns are reduced by 10%. Web attacks deal +5 damage. Each applied web stack has a 25% chance to add another stack."));
        return desc;
    }

    public static boolean hasOrganicWebbing(Entity entity) {
        // The pattern match is false for null and for non-living entities, so callers can pass a
        // damage source's entity without checking it first.
        return entity instanceof LivingEntity living && living.m_21023_(SuperHeroesAbilities.ORGANIC_WEBBING_PASSIVE.get());
    }

    public static int reduceManaValue(LivingEntity owner, LegendsAssignableAbility ability, int value) {
        if (ability.getCategoryType() == AbilityCategory.MANA && hasOrganicWebbing(owner)) {
            // The 10% cut rounds up: 25 becomes ceil(22.5) = 23, 1 stays 1 and 0 stays 0. A
            // negative input such as -5 gives ceil(-4.5) = -4, which is then clamped to 0.
            return Math.max(0, (int) Math.ceil(value * 0.9D));
        }
        return value;
    }

    public void onActivateAbility(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        LegendsAssignableAbility ability = event.getAbility();
        // Returns when the level's f_46443_ flag is set, when the player lacks the effect, or when
        // the ability is not in the MANA category.
        if (player.m_9236_().f_46443_ || !hasOrganicWebbing(player) || ability.getCategoryType() != AbilityCategory.MANA) return;
        // Cost, current cooldown and max cooldown each go through the same rounding, so a cooldown
        // of 100 is stored back as 90.
        ability.setAttributeCost(player, reduceManaValue(player, ability, ability.getAttributeCost(player)), true);
        ability.setCooldown(player, reduceManaValue(player, ability, ability.getCooldown(player)), true);
        ability.setMaxCooldown(player, reduceManaValue(player, ability, ability.getMaxCooldown(player)), true);
    }

    public void onResourceCost(ActivateLegendsAbilityEvent.ResourceCost event) {
        // This handler has no side or category check of its own; reduceManaValue returns the cost
        // unchanged for non-mana abilities and for players without the effect.
        event.setCost(reduceManaValue(event.getPlayer(), event.getAbility(), event.getCost()));
    }

    private void onWebDamage(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        // The attacker comes from m_7639_, and a null attacker fails hasOrganicWebbing, so hits
        // with no such entity keep their damage.
        if (event.getEntity().m_9236_().f_46443_ || !hasOrganicWebbing(source.m_7639_())) return;

        if (source.m_276093_(SuperHeroesDamageTypes.WEB) || source.m_276093_(SuperHeroesDamageTypes.WEB_PROJECTILE)
                || source.m_276093_(SuperHeroesDamageTypes.WEB_AOE)) {
            // The bonus is flat and does not depend on the hit, so 6 web damage becomes 11.
            event.setAmount(event.getAmount() + 5);
        }
    }
}
