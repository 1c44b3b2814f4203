/*
 * Defines a weapon-wheel ability that bundles seven other abilities under one entry. When a
 * player's wheel is set up, slot 0 gets the SPIDER2099_ANAD_CAPABILITIES entry and slots 1 to 7
 * get Accelerated Vision, Telescopic Vision, Time Paradox, Camouflage, Infrared Vision, Web Wings
 * and Jet Boots, each paired with an ItemStack used as its icon. The tooltip built by
 * getDescription names the same seven abilities in the same order as the slots. Adding, removing
 * or reordering a slot in initWheel therefore needs a matching edit there. The class keeps no
 * fields, so every call rebuilds the list or reassigns the slots from the ability and item
 * registries.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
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
import net.minecraft.world.level.ItemLike;

public class Spider2099ANADCapabilitiesAbility extends LegendsWeaponWheelAbility {
    public Spider2099ANADCapabilitiesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The four constructor arguments pass straight through, and every instance sends the same
        // fixed fifth argument of 0 to the superclass.
        super(name, category, type, executionType, 0);
    }

    public String getAbbreviatedName() {
        // All five spider capability classes return this same label, so the short name alone does
        // not tell the variants apart.
        return "Spider-Cap.";
    }

    public List<Component> getDescription() {
        // Each call builds a new list. It holds four header lines (the name text from the
        // inherited m_19482_(), the category, the execution type and the default cost), then a
        // single-space line as a spacer, a red tagline, and one purple line for each of wheel
        // slots 1 to 7.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        // The cost is read from getDefaultCost() each time the tooltip is built rather than
        // written into the text, so the tooltip shows whatever value the superclass returns.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (getDefaultCost())));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.RED + "Channel your inner 2099 Spider"));
        // The 1.5 and 2.5 second durations in these strings are display text only; nothing in this
        // class sets how long any effect lasts.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Accelerated Vision: " + ChatFormatting.GRAY + "Heightens awareness, increasing your base speed. During this time, the user is immune to distortion and dodges any projectile and melee attacks while countering with a Blinding Web. Last for 1.5 Seconds."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Telescopic Vision: " + ChatFormatting.GRAY + "Focuses your vision on far away objects."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Time Paradox: " + ChatFormatting.GRAY + "Activate to briefly slow down time for everyone but yourself, for the first 0.5 seconds enemies are slowed to a crawl while you can move slightly faster than before. Last for 2.5 Seconds."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Camouflage: " + ChatFormatting.GRAY + "Shroud yourself. You will be invisible to all players and mobs. Attacking will break the effect."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Infrared Vision: " + ChatFormatting.GRAY + "Allows the user to see heat signatures of entities and blocks"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Wings: " + ChatFormatting.GRAY + "Allows you to glide through the air."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Jet Boots: " + ChatFormatting.GRAY + "Activate the jet boosters in your Legs, allowing you fast flight."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The superclass wheel setup runs first, and the eight slot assignments below happen after
        // it returns.
        super.initWheel(player);

        // Slot 0 holds the bundle entry itself, with a vanilla Items constant as its icon. The
        // mod's own item entries below are cast to ItemLike because their registry get() results
        // go straight into the ItemStack constructor.
        setWheelAbility(player, 0, SuperHeroesAbilities.SPIDER2099_ANAD_CAPABILITIES.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.ACCELERATED_VISION.get(), new ItemStack((ItemLike) SuperHeroesItems.ACCELERATED_VISION.get()));
        // Telescopic Vision comes from the shared LegendsAbilities registry rather than
        // SuperHeroesAbilities, and its icon is a vanilla item rather than a registered one.
        setWheelAbility(player, 2, LegendsAbilities.TELESCOPIC_VISION.get(), new ItemStack(Items.f_151059_));
        setWheelAbility(player, 3, SuperHeroesAbilities.TIME_PARADOX.get(), new ItemStack((ItemLike) SuperHeroesItems.TIME_PARADOX.get()));
        setWheelAbility(player, 4, SuperHeroesAbilities.CAMOUFLAGE.get(), new ItemStack((ItemLike) SuperHeroesItems.CAMO.get()));
        setWheelAbility(player, 5, LegendsAbilities.INFRARED_VISION.get(), new ItemStack((ItemLike) LegendsItems.INFRARED_VISION.get()));
        setWheelAbility(player, 6, SuperHeroesAbilities.WEB_WINGS.get(), new ItemStack((ItemLike) SuperHeroesItems.WEB_WINGS.get()));
        setWheelAbility(player, 7, SuperHeroesAbilities.JET_BOOTS.get(), new ItemStack((ItemLike) SuperHeroesItems.JET_BOOTS.get()));
    }
}
