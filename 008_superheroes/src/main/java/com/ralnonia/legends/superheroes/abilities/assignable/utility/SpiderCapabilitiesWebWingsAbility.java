/*
 * Defines a spider weapon-wheel bundle that adds gliding to the basic set. Setting up a player's
 * wheel fills slot 0 with SPIDER_CAPABILITIES_WEBWINGS and slots 1 to 3 with Spider-Sense, Web
 * Wings and Web Shield, each with an ItemStack icon. getDescription lists the same three abilities
 * in the same order as the slots. A slot change in initWheel therefore needs a matching tooltip
 * line. No state is stored, so each call works only from the registries.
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
import net.minecraft.world.level.ItemLike;

public class SpiderCapabilitiesWebWingsAbility extends LegendsWeaponWheelAbility {
    public SpiderCapabilitiesWebWingsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The constructor forwards its arguments and passes the same fixed fifth argument of 0 as
        // the sibling bundles.
        super(name, category, type, executionType, 0);
    }

    public String getAbbreviatedName() {
        return "Spider-Cap.";
    }

    public List<Component> getDescription() {
        // Each call returns a new list: four header lines, a one-space spacer, the red tagline,
        // then one purple line for each of wheel slots 1 to 3.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (getDefaultCost())));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.RED + "Channel your inner Spider"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider-Sense: " + ChatFormatting.GRAY + "Heightens awareness, briefly revealing nearby enemies, including those in stealth, and highlighting potential environmental hazards. During this time, the user is immune to distortion and dodges any projectile and melee attacks, with incoming threats subtly highlighted for tactical advantage."));
        // Web Wings sits between Spider-Sense and Web Shield, matching its slot 2 position in
        // initWheel.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Wings: " + ChatFormatting.GRAY + "Allows you to glide through the air."));
        // This shorter Web Shield text differs from the one in the basic spider bundle, even
        // though both bundles assign the same WEB_SHIELD entry.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shield: " + ChatFormatting.GRAY + "Creates a shield made of webbing that can block attacks."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The superclass setup runs before the four slot assignments below.
        super.initWheel(player);

        // Slot 0 is the bundle's own entry with a vanilla item icon. The registered items in slots
        // 1 to 3 are cast to ItemLike for the ItemStack constructor.
        setWheelAbility(player, 0, SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.SPIDER_SENSE.get(), new ItemStack((ItemLike) SuperHeroesItems.SPIDER_SENSE.get()));
        setWheelAbility(player, 2, SuperHeroesAbilities.WEB_WINGS.get(), new ItemStack((ItemLike) SuperHeroesItems.WEB_WINGS.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.WEB_SHIELD.get(), new ItemStack((ItemLike) SuperHeroesItems.WEB_SHIELD.get()));
    }
}
