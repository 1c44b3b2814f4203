/*
 * Weapon wheel of sensing abilities, built with zero cost. getWheelAbilities lists super hearing,
 * x-ray, telescopic and microscopic vision. initWheel places the wheel's own registered ability in
 * slot 0 and those four in slots 1 to 4, each with its own display item.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.items.LegendsItems;

import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EnhancedSensesAbility extends LegendsWeaponWheelAbility {

    public EnhancedSensesAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type) {
        super(name, mobEffectCategory, category,type, 0);
    }

    @Override
    public String getAbbreviatedName() {
        return "Enhanced Senses";
    }

    @Override
    public List<LegendsAssignableAbility> getWheelAbilities() {
        // The order here matches slots 1 to 4 in initWheel; slot 0 is the wheel itself and is not
        // in this list.
        return List.of(LegendsAbilities.SUPER_HEARING.get(), LegendsAbilities.XRAY_VISION.get(),LegendsAbilities.TELESCOPIC_VISION.get(),LegendsAbilities.MICROSCOPIC_VISION.get());
    }

    @Override
    public void initWheel(Player player) {
        // Base wheel setup runs first, then each slot is assigned explicitly with an ability and
        // its icon.
        super.initWheel(player);
        setWheelAbility(player,0,LegendsAbilities.ENHANCED_SENSES.get(),new ItemStack(Items.f_42127_));
        // Slots 1, 2 and 4 use the mod's own items as icons, while slots 0 and 3 use vanilla
        // items.
        setWheelAbility(player,1,LegendsAbilities.SUPER_HEARING.get(),new ItemStack(LegendsItems.SUPER_HEARING.get()));
        setWheelAbility(player,2,LegendsAbilities.XRAY_VISION.get(),new ItemStack(LegendsItems.XRAY_VISION.get()));
        setWheelAbility(player,3,LegendsAbilities.TELESCOPIC_VISION.get(),new ItemStack(Items.f_151059_));
        setWheelAbility(player,4,LegendsAbilities.MICROSCOPIC_VISION.get(),new ItemStack(LegendsItems.MICROSCOPIC_VISION.get()));
    }
}
