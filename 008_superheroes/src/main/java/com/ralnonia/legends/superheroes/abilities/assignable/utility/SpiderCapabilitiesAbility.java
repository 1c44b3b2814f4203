/*
 * Defines the basic spider weapon-wheel bundle. Setting up a player's wheel puts the
 * SPIDER_CAPABILITIES entry in slot 0, Spider-Sense in slot 1 and Web Shield in slot 2, each with
 * an ItemStack icon. The tooltip from getDescription describes those two abilities in slot order
 * after the shared header block. The class holds no fields, so each call rebuilds its output.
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

public class SpiderCapabilitiesAbility extends LegendsWeaponWheelAbility {
    public SpiderCapabilitiesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The same fixed fifth argument of 0 goes to the superclass as in the other spider
        // bundles.
        super(name, category, type, executionType, 0);
    }

    public String getAbbreviatedName() {
        return "Spider-Cap.";
    }

    public List<Component> getDescription() {
        // Each call builds a new list: name, category, type and cost header lines, a single-space
        // spacer, the red tagline, then one line per wheel slot.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (getDefaultCost())));
        list.add(Component.m_237113_(" "));
        // This tagline drops the 2099 wording used by the two 2099 bundles, and that is the only
        // header difference between them.
        list.add(Component.m_237113_(ChatFormatting.RED + "Channel your inner Spider"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider-Sense: " + ChatFormatting.GRAY + "Heightens awareness, briefly revealing nearby enemies, including those in stealth, and highlighting potential environmental hazards. During this time, the user is immune to distortion and dodges any projectile and melee attacks, with incoming threats subtly highlighted for tactical advantage."));
        // This Web Shield text mentions the counter burst, while the two web-wings bundles
        // describe the same WEB_SHIELD entry more briefly, so the tooltip for one ability differs
        // from bundle to bundle.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shield: " + ChatFormatting.GRAY + "Creates a frontal web shield. A well-timed block counters with a web burst that webs and staggers the attacker."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The superclass setup runs before the three slot assignments below.
        super.initWheel(player);

        // Slot 0 is the bundle's own entry with a vanilla item icon. Slots 1 and 2 cast their
        // registered items to ItemLike so they can go into the ItemStack constructor.
        setWheelAbility(player, 0, SuperHeroesAbilities.SPIDER_CAPABILITIES.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.SPIDER_SENSE.get(), new ItemStack((ItemLike) SuperHeroesItems.SPIDER_SENSE.get()));
        setWheelAbility(player, 2, SuperHeroesAbilities.WEB_SHIELD.get(), new ItemStack((ItemLike) SuperHeroesItems.WEB_SHIELD.get()));
    }
}
