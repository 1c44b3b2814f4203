/*
 * Acts as a weapon-wheel entry that groups the sense abilities: initWheel fills the wheel with
 * this ability plus four sense abilities, each paired with an icon stack, and getDescription
 * builds the matching tooltip. The wheel behaviour itself comes from LegendsWeaponWheelAbility;
 * this class only supplies content, with a cost of 0 passed to the base constructor.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.items.LegendsItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class EnhancedSensesAbility extends LegendsWeaponWheelAbility {
    public EnhancedSensesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public String getAbbreviatedName() {
        // Returns the full name unshortened.
        return "Enhanced Senses";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Switch between your supernatural senses."));
        // The four sense lines follow the order of wheel slots 1 to 4 set in initWheel; keep them
        // aligned when adding or reordering senses.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Super Hearing: Allows you to see sound waves."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"X-Ray Vision: Allows you to see through solid objects, except for lead."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Telescopic Vision: Focuses your vision on far away objects."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Microscopic Vision: Able to see organisms on a cellular level, differentiating their blood-types."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        // Slot 0 holds this grouping ability itself with a vanilla item icon; slots 1 to 4 hold
        // the individual senses.
        setWheelAbility(player,0, (LegendsAssignableAbility) LegendsAbilities.ENHANCED_SENSES.get(), new ItemStack(Items.f_42127_));
        // Registry entries are cast to LegendsAssignableAbility and ItemLike because
        // setWheelAbility and ItemStack need those types; a registered object of another type
        // would fail here with ClassCastException.
        setWheelAbility(player,1, (LegendsAssignableAbility) LegendsAbilities.SUPER_HEARING.get(), new ItemStack((ItemLike) LegendsItems.SUPER_HEARING.get()));
        setWheelAbility(player,2, (LegendsAssignableAbility) LegendsAbilities.XRAY_VISION.get(), new ItemStack((ItemLike) LegendsItems.XRAY_VISION.get()));
        // Telescopic vision uses a vanilla item as its icon, unlike the other senses, which use
        // their own mod items.
        setWheelAbility(player,3, (LegendsAssignableAbility) LegendsAbilities.TELESCOPIC_VISION.get(), new ItemStack(Items.f_151059_));
        setWheelAbility(player,4, (LegendsAssignableAbility) LegendsAbilities.MICROSCOPIC_VISION.get(), new ItemStack((ItemLike) LegendsItems.MICROSCOPIC_VISION.get()));
    }
}
