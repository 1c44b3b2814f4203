/*
 * Defines the weapon-wheel ability that groups the Willpower Ring utilities. initWheel fills slots
 * 0 to 6 with this ability and six utility abilities, each paired with an icon stack. It then
 * relabels slot 0 in the player's active radial array as a "Select Nothing" entry.
 * getWheelEntryDescription reads hover text from wheelDescriptions by the same index, so the array
 * order must match the slot order set in initWheel. getDescription builds the tooltip: a header
 * followed by a fixed summary of the six utilities.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class LanternCapabilitiesAbility extends LegendsWeaponWheelAbility
{
    /**
     * Indexed by wheel slot. Entry 0 describes the clear slot and entries 1 to 6 describe the
     * utilities placed at slots 1 to 6 in initWheel, so reordering either side makes the hover
     * text describe the wrong slot. The Willpower figures here are display text only and nothing
     * in this class reads them.
     */
    private final String[] wheelDescriptions = new String[]{
            "Clear the selected Willpower Ring utility.",
            "40 Willpower. Blink to the targeted location.",
            "0 Willpower. Toggle phasing through blocks; attacking is disabled while phased.",
            "100 Willpower. Refract light to remain hidden until you attack or use an ability.",
            "0 Willpower. Scan a target or block for combat and diagnostic information.",
            "0 Willpower. Open the ring's universal translator for incoming and outgoing chat.",
            "Build cost scales with size. Project routes, platforms, shelters, defenses, watchtowers, tunnels, rescue lifts, or automated turrets."
    };

    public LanternCapabilitiesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType)
    {
        // The cost argument is fixed at 0, and unlike the sibling utility abilities this
        // constructor takes no cost parameter.
        super(name, category, type, executionType, 0);
    }

    public String getAbbreviatedName()
    {
        return "GL-Cap.";
    }

    public List<Component> getDescription()
    {
        List<Component> list = new ArrayList<>();
        // The first four lines form a header of name, category, type and cost, each a gray label
        // followed by a blue value, the same header the other utility abilities build.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // A single-space entry works as a blank separator between the header and the utility
        // summary.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GREEN + "Channel your Willpower Ring to access utility protocols."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lantern Teleportation: " + ChatFormatting.GRAY + "Bend space with your ring\u2014blink to your targeted point."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lantern Intangibility: " + ChatFormatting.GRAY + "Phase through blocks. While intangible you can't attack anyone. During this, your Ring Lights up the area around you."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lantern Invisibility: " + ChatFormatting.GRAY + "Refractive hard-light cloak; hidden until you attack or use an ability."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lantern Scan: " + ChatFormatting.GRAY + "Shoot out a 5s diagnostic beam; shows HP/armor/speed/effects/resists or block stats."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Voice Lexicon: " + ChatFormatting.GRAY + "Use the ring's universal translator for incoming and outgoing chat."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Willpower Construction: " + ChatFormatting.GRAY + "Direct routes, platforms, shelters, defenses, watchtowers, tunnels, rescue lifts, and automated turrets."));
        return list;
    }

    @Override
    public void initWheel(Player player)
    {
        // The parent runs first, so the slot assignments below come after whatever it sets up.
        super.initWheel(player);

        // Slot 0 holds this ability itself, the entry that wheelDescriptions describes as clearing
        // the selected utility.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.LANTERN_CAPABILITIES.get(), new ItemStack(Items.f_42127_));
        this.setWheelAbility(player, 1, SuperHeroesAbilities.LANTERN_TELEPORTATION.get(), new ItemStack((ItemLike) SuperHeroesItems.LANTERN_TELEPORTATION.get()));
        this.setWheelAbility(player, 2, SuperHeroesAbilities.LANTERN_INTANGIBILITY.get(), new ItemStack((ItemLike) SuperHeroesItems.LANTERN_INTANGIBILITY.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.LANTERN_INVISIBILITY.get(), new ItemStack((ItemLike) SuperHeroesItems.LANTERN_INVISIBILITY.get()));
        this.setWheelAbility(player, 4, SuperHeroesAbilities.LANTERN_SCAN.get(), new ItemStack((ItemLike) SuperHeroesItems.LANTERN_SCAN.get()));
        // Slots 5 and 6 use vanilla item icons, while slots 1 to 4 use the mod's own registered
        // items.
        this.setWheelAbility(player, 5, SuperHeroesAbilities.VOICE_LEXICON.get(), new ItemStack(Items.f_220224_));
        this.setWheelAbility(player, 6, SuperHeroesAbilities.WILLPOWER_BUILD.get(), new ItemStack(Items.f_42217_));
        // Runs after the slot assignments and replaces the menu item at index 0 with one labelled
        // Select Nothing, keeping the same icon item as slot 0.
        RadialMenu.getActiveArray(player)[0] = new MenuItem("Select Nothing", new ItemStack(Items.f_42127_));
    }

    @Override
    public Component getWheelEntryDescription(LivingEntity entity, int index, LegendsAssignableAbility ability)
    {
        // Indices 0 to 6 use the local text, and anything negative or 7 and above falls back to
        // the parent. For example, index 7 fails 7 < 7 and defers to super.
        return index >= 0 && index < this.wheelDescriptions.length ? Component.m_237113_(this.wheelDescriptions[index])
                : super.getWheelEntryDescription(entity, index, ability);
    }
}
