/*
 * Defines a weapon wheel for the stealth variant: a tooltip describing five utility sub-abilities
 * and an initWheel that binds them to slots. After LegendsWeaponWheelAbility sets up the wheel,
 * slot 0 is bound to ARMOR_CAPABILITIES_IM_STEALTH itself. Slots 1 to 5 go to scanner, EMP,
 * lock-on, camouflage and J.A.R.V.I.S. systems, each with an item icon.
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

public class ArmorCapabilitiesIMStealthAbility extends LegendsWeaponWheelAbility {

    public ArmorCapabilitiesIMStealthAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    public List<Component> getDescription() {
        // Color comes from ChatFormatting codes concatenated into each string, so a code placed
        // mid-line recolors the rest of that line.
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GREEN + "Access utility protocols."));
        // The five entries from here on follow the slot order 1 to 5 in initWheel; keep the two in
        // step when slots change.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Scanner Sweep: " + ChatFormatting.GRAY + "Detects nearby mobs and players. Tells you certain details about them like what suit they can be wearing or just how powerful they are depending on how much health they have compared to you."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "EMP Pulse: " + ChatFormatting.GRAY + "A debuff that messes with tech characters but also disable redstone temporarily."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lock On: " + ChatFormatting.GRAY + "Lock onto a target you are looking at, works with Hud enabled. To clear the lock-on, simply use the ability again."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Camouflage: " + ChatFormatting.GRAY + "Blend into your surroundings making you nearly invisible to others. Attacking or using an ability will disable the effect."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "J.A.R.V.I.S. Systems: " + ChatFormatting.GRAY + "Open your personal armor network, name individual suits, and deploy your worn armor into Sentry or Donning configuration alongside analysis, protocol, and flight controls."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // Runs before the slot assignments, so they are applied on top of the superclass setup.
        super.initWheel(player);
        // Slot 0 refers back to this variant's own registered ability, not to
        // ARMOR_CAPABILITIES_IM.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.ARMOR_CAPABILITIES_IM_STEALTH.get(), new ItemStack(Items.f_42127_));
        this.setWheelAbility(player, 1, SuperHeroesAbilities.SCANNER_SWEEP.get(), new ItemStack(SuperHeroesItems.SCANNER_SWEEP.get()));
        this.setWheelAbility(player, 2, SuperHeroesAbilities.EMP_PULSE.get(), new ItemStack(SuperHeroesItems.EMP.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.JARVIS_LOCK_ON.get(), new ItemStack(SuperHeroesItems.LOCK_ON.get()));
        // Slot 4 here is CAMOUFLAGE, and the wheel ends at slot 5, giving six entries in total.
        this.setWheelAbility(player, 4, SuperHeroesAbilities.CAMOUFLAGE.get(), new ItemStack(SuperHeroesItems.CAMO.get()));
        this.setWheelAbility(player, 5, SuperHeroesAbilities.JARVIS_SYSTEMS.get(), new ItemStack(SuperHeroesItems.JARVIS_AI_CHIP.get()));
    }
}
