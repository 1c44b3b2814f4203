/*
 * Sets up a weapon wheel that places five detection and stealth utilities behind a single slot.
 * After the base initWheel runs, slot 0 points back at this ability, and slots 1 to 5 pair each
 * utility ability with the item stack used as its icon. getDescription lists the same utilities in
 * slot order, below the standard name, category, type and cost lines, so changes to the wheel and
 * to the tooltip have to be kept in step.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.items.LegendsItems;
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

public class BeyondCapabilitiesAbility extends LegendsWeaponWheelAbility {
    public BeyondCapabilitiesAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type) {
        // The wheel itself is given a fixed cost of 0, which is shown on the Cost line.
        super(name, category, abilityCategory,type, 0);
    }

    public String getAbbreviatedName() {
        // Fixed short label returned in place of the full name.
        return "Beyond CAP.";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        // The utility lines below match wheel slots 1 to 5 in order.
        list.add(Component.m_237113_(ChatFormatting.GREEN + "Access utility protocols."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Detective Mode: " + ChatFormatting.GRAY + "Identify hostiles in the area."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Camouflage: " + ChatFormatting.GRAY + "Blend into your surroundings making you nearly invisible to others. Attacking or using an ability will disable the effect."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Infrared Vision: " + ChatFormatting.GRAY + "Allows the user to see heat signatures of entities and blocks"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Finger Microphone: " + ChatFormatting.GRAY + "Use your finger as a microphone to eavesdrop on nearby conversations. Last for 10 seconds."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lock Pick: " + ChatFormatting.GRAY + "Pick nearby locks to open doors, chests, and more."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // Base initialisation runs before the slot assignments below.
        super.initWheel(player);
        // Slot 0 is this ability itself, with a vanilla item stack as its icon.
        setWheelAbility(player,0, SuperHeroesAbilities.BEYOND_CAPABILITIES.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player,1, SuperHeroesAbilities.DETECTIVE_MODE.get(), new ItemStack(SuperHeroesItems.DETECTIVE_MODE.get()));
        setWheelAbility(player,2, SuperHeroesAbilities.CAMOUFLAGE.get(), new ItemStack(SuperHeroesItems.CAMO.get()));
        // Slot 3 is the only entry whose ability and icon come from the shared LegendsAbilities
        // and LegendsItems registries rather than the superheroes ones.
        setWheelAbility(player,3, LegendsAbilities.INFRARED_VISION.get(), new ItemStack(LegendsItems.INFRARED_VISION.get()));
        setWheelAbility(player,4, SuperHeroesAbilities.FINGER_MICROPHONE.get(), new ItemStack(SuperHeroesItems.FINGER_MICROPHONE.get()));
        // The highest slot used is 5, so this wheel has six entries, compared with eight in the
        // gadget wheel.
        setWheelAbility(player,5, SuperHeroesAbilities.LOCK_PICK.get(), new ItemStack(SuperHeroesItems.LOCK_PICK.get()));
    }
}
