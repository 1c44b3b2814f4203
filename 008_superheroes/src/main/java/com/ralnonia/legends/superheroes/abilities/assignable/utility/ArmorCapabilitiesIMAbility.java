/*
 * Defines a weapon-wheel ability whose tooltip describes a set of utility sub-abilities and whose
 * wheel setup binds each of them to a slot. initWheel first lets LegendsWeaponWheelAbility prepare
 * the wheel. It then fills slots 0 through 6, each with an ability from SuperHeroesAbilities and
 * an ItemStack icon. Slot 0 holds this wheel's own ability, and slots 1 to 6 follow the same order
 * as the sub-ability entries in getDescription.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ArmorCapabilitiesIMAbility extends LegendsWeaponWheelAbility {

    public ArmorCapabilitiesIMAbility(String name, MobEffectCategory category, AbilityCategory abilityType, AbilityType executionType) {
        super(name, category, abilityType, executionType, 0);
    }

    public List<Component> getDescription() {
        // Each line is one Component built from a string with ChatFormatting codes concatenated
        // in, so the color changes mid-line wherever a code appears.
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The blank line separates the header block from the per-slot descriptions.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GREEN + "Access utility protocols."));
        // The entries from here on must stay in step with initWheel: each names the ability bound
        // to slots 1 to 6 in the same order, so adding or reordering a slot means editing both
        // places.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Scanner Sweep: " + ChatFormatting.GRAY + "Detects nearby mobs and players. Tells you certain details about them like what suit they can be wearing or just how powerful they are depending on how much health they have compared to you."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "EMP Pulse: " + ChatFormatting.GRAY + "A debuff that messes with tech characters but also disable redstone temporarily."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lock On: " + ChatFormatting.GRAY + "Have Jarvis Lock onto a target you are looking at, works with Hud enabled. If in your line of sight, all your projectiles will track to the target on your screen. To clear the lock-on, simply use the ability again."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Repulsor Shield: " + ChatFormatting.GRAY + "Create a Repulsor Energy Shield that blocks incoming damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Change Energy Output: " + ChatFormatting.GRAY + "Switch your Energy Output to " + ChatFormatting.YELLOW + "Balanced, Damage, Durability, or Speed" + ChatFormatting.GRAY + ". Balanced will set everything to normal, allowing you to gain energy even while in flight. Damage will increase all energy damage by +2 but consume more Energy when an energy move is cast. Speed will increase your Flight Speed and Mobility moves like your Thrusters, though those moves will consume Energy in the process even your class. Focusing on Durability will give you 15% Damage Resistance while making you take less damage during certain moves, however whenever you are hit, it will drain energy from you. Also gives you a 20% every second to remove grounded and slowness"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "J.A.R.V.I.S. Systems: " + ChatFormatting.GRAY + "Open your personal armor network, name individual suits, and deploy your worn armor into Sentry or Donning configuration alongside analysis, protocol, and flight controls."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // Runs first, so the slot assignments below are applied after whatever the superclass
        // prepares.
        super.initWheel(player);
        // Slot 0 points back at this wheel's own registered ability and uses an item from Items as
        // its icon.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.ARMOR_CAPABILITIES_IM.get(), new ItemStack(Items.f_42127_));
        this.setWheelAbility(player, 1, SuperHeroesAbilities.SCANNER_SWEEP.get(), new ItemStack(SuperHeroesItems.SCANNER_SWEEP.get()));
        // Each ability and icon item is fetched through get() when initWheel runs, not when the
        // class loads.
        this.setWheelAbility(player, 2, SuperHeroesAbilities.EMP_PULSE.get(), new ItemStack(SuperHeroesItems.EMP.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.JARVIS_LOCK_ON.get(), new ItemStack(SuperHeroesItems.LOCK_ON.get()));
        this.setWheelAbility(player, 4, SuperHeroesAbilities.REPULSOR_SHIELD.get(), new ItemStack(SuperHeroesItems.REPULSOR_SHIELD.get()));
        this.setWheelAbility(player, 5, SuperHeroesAbilities.CHANGE_ENERGY_OUTPUT.get(), new ItemStack(SuperHeroesItems.ENERGY_OUTPUT.get()));
        // Slot 6 is the last, so this wheel holds seven entries, 0 to 6.
        this.setWheelAbility(player, 6, SuperHeroesAbilities.JARVIS_SYSTEMS.get(), new ItemStack(SuperHeroesItems.JARVIS_AI_CHIP.get()));
    }
}
