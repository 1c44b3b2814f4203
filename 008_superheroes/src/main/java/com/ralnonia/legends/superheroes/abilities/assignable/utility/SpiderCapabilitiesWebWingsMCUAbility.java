/*
 * Defines the largest of the non-2099 spider weapon-wheel bundles. Setting up a player's wheel
 * fills slot 0 with SPIDER_CAPABILITIES_WEBWINGS_MCU and slots 1 to 5 with Spider-Sense, Web
 * Wings, Web Shield, Telescopic Vision and Enhanced Reconnaissance Mode, each shown with an
 * ItemStack icon. The abilities come from two registries, SuperHeroesAbilities and the shared
 * LegendsAbilities. getDescription names the same five abilities in slot order, so the tooltip and
 * the wheel must be edited together. No fields are kept between calls.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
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

public class SpiderCapabilitiesWebWingsMCUAbility extends LegendsWeaponWheelAbility {
    public SpiderCapabilitiesWebWingsMCUAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The superclass receives the same fixed fifth argument of 0 that every spider bundle here
        // passes.
        super(name, category, type, executionType, 0);
    }

    public String getAbbreviatedName() {
        return "Spider-Cap.";
    }

    public List<Component> getDescription() {
        // Each call builds a new list: header lines for name, category, type and cost, a one-space
        // spacer, the red tagline, then one purple line for each of wheel slots 1 to 5.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (getDefaultCost())));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.RED + "Channel your inner Spider"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider-Sense: " + ChatFormatting.GRAY + "Heightens awareness, briefly revealing nearby enemies, including those in stealth, and highlighting potential environmental hazards. During this time, the user is immune to distortion and dodges any projectile and melee attacks, with incoming threats subtly highlighted for tactical advantage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Wings: " + ChatFormatting.GRAY + "Allows you to glide through the air. Coming Soon!"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shield: " + ChatFormatting.GRAY + "Creates a shield made of webbing that can block attacks."));
        // Telescopic Vision and Enhanced Reconnaissance Mode are the last two lines, matching
        // slots 4 and 5 below.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Telescopic Vision: " + ChatFormatting.GRAY + "Focuses your vision on far away objects."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Enhanced Reconnaissance Mode: " + ChatFormatting.GRAY + "Allows you to see through walls and other solid objects, while allowing you to hear further as well."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The superclass setup runs before the six slot assignments that follow.
        super.initWheel(player);

        // Slot 0 is the bundle's own entry with a vanilla item icon. The registered items in later
        // slots are cast to ItemLike for the ItemStack constructor.
        setWheelAbility(player, 0, SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS_MCU.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.SPIDER_SENSE.get(), new ItemStack((ItemLike) SuperHeroesItems.SPIDER_SENSE.get()));
        setWheelAbility(player, 2, SuperHeroesAbilities.WEB_WINGS.get(), new ItemStack((ItemLike) SuperHeroesItems.WEB_WINGS.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.WEB_SHIELD.get(), new ItemStack((ItemLike) SuperHeroesItems.WEB_SHIELD.get()));
        // Telescopic Vision comes from LegendsAbilities, not SuperHeroesAbilities, and, as in the
        // 2099 bundles, uses a vanilla Items constant as its icon.
        setWheelAbility(player, 4, LegendsAbilities.TELESCOPIC_VISION.get(), new ItemStack(Items.f_151059_));
        // The icon comes from SuperHeroesItems.ENHANCED_RECON, whose name differs from the ability
        // entry ENHANCED_RECONNAISSANCE_MODE it is paired with.
        setWheelAbility(player, 5, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get(), new ItemStack((ItemLike) SuperHeroesItems.ENHANCED_RECON.get()));
    }
}
