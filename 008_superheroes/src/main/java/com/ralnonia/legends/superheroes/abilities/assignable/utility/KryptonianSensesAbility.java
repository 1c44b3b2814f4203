/*
 * Builds the wheel of senses a Kryptonian switches between: the wheel's own entry in slot 0 and
 * four hearing and vision abilities in slots 1 to 4, each with an item shown as its icon.
 * getDescription produces tooltip lines for the same senses in the same order. initWheel lets the
 * parent's setup run first and then writes its slots over it. wheelSelf is the hook a subclass
 * overrides to change what slot 0 holds.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class KryptonianSensesAbility extends LegendsWeaponWheelAbility {
    public KryptonianSensesAbility(String classPath, MobEffectCategory categoryIn, AbilityCategory categoryType, AbilityType type) {
        super(classPath, categoryIn, categoryType, type, 0);
    }


    /**
     * Returns one fixed label for every instance, including subclasses that only change wheelSelf.
     */
    public String getAbbreviatedName() {
        return "Enhanced Senses";
    }

    /**
     * Builds a new list on each call, so a caller may add to it or reorder it without changing
     * later tooltips. Colours travel as formatting codes joined into each literal string, not as
     * component styles.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_( ChatFormatting.GRAY +this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The single space gives a blank-looking line between the stat block and the sense
        // descriptions.
        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_( ChatFormatting.GRAY +"Switch between your supernatural senses."));
        // These four lines follow wheel slots 1 to 4 in order: hearing, X-ray, telescopic,
        // microscopic.
        list.add(Component.m_237113_( ChatFormatting.DARK_PURPLE +"Super Hearing: Allows you to see sound waves."));
        list.add(Component.m_237113_( ChatFormatting.DARK_PURPLE +"X-Ray Vision: Allows you to see through solid objects, except for lead."));
        list.add(Component.m_237113_( ChatFormatting.DARK_PURPLE +"Telescopic Vision: Focuses your vision on far away objects."));
        list.add(Component.m_237113_( ChatFormatting.DARK_PURPLE +"Microscopic Vision: Able to see organisms on a cellular level, differentiating their blood-types."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        // Slots 0 to 4 are written after the parent setup, so they override anything the parent
        // put in those indices. Slot 0 is this ability itself. The order here should match the
        // description lines.
        setWheelAbility(player,0, this.wheelSelf(), new ItemStack(Items.f_42127_));
        setWheelAbility(player,1, LegendsAbilities.SUPER_HEARING.get(), new ItemStack(LegendsItems.SUPER_HEARING.get()));
        setWheelAbility(player,2, LegendsAbilities.XRAY_VISION.get(), new ItemStack(LegendsItems.XRAY_VISION.get()));
        // Slot 3 takes its icon from a vanilla item, while slots 1, 2 and 4 use mod items.
        setWheelAbility(player,3, LegendsAbilities.TELESCOPIC_VISION.get(), new ItemStack(Items.f_151059_));
        setWheelAbility(player,4, LegendsAbilities.MICROSCOPIC_VISION.get(), new ItemStack(LegendsItems.MICROSCOPIC_VISION.get()));
    }

    /**
     * The ability slot 0 holds: this wheel as registered.
     */
    protected LegendsAssignableAbility wheelSelf() {
        // A subclass can override wheelSelf to put another registered wheel in slot 0 while
        // keeping the four senses in slots 1 to 4.
        return SuperHeroesAbilities.KRYPTONIAN_SENSES.get();
    }
}
