/*
 * Defines a smaller weapon-wheel bundle built from the 2099 abilities. When a player's wheel is
 * set up, slot 0 gets the SPIDER2099_CAPABILITIES entry and slots 1 to 3 get Accelerated Vision,
 * Telescopic Vision and Time Paradox, each shown with an ItemStack icon. getDescription lists the
 * same three abilities in slot order, so the two methods must be changed together. No state is
 * kept between calls.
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

public class Spider2099CapabilitiesAbility extends LegendsWeaponWheelAbility {
    public Spider2099CapabilitiesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The superclass receives the same fixed fifth argument of 0 that the other spider bundles
        // pass.
        super(name, category, type, executionType, 0);
    }

    public String getAbbreviatedName() {
        return "Spider-Cap.";
    }

    public List<Component> getDescription() {
        // Each call returns a new list with header lines for name, category, type and cost, then a
        // blank spacer, the red 2099 tagline, and one line for each of wheel slots 1 to 3.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (getDefaultCost())));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.RED + "Channel your inner 2099 Spider"));
        // The 1.5 and 2.5 second figures in this line and the Time Paradox line are tooltip text;
        // nothing in this class sets those timings.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Accelerated Vision: " + ChatFormatting.GRAY + "Heightens awareness, increasing your base speed. During this time, the user is immune to distortion and dodges any projectile and melee attacks while countering with a Blinding Web. Last for 1.5 Seconds."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Telescopic Vision: " + ChatFormatting.GRAY + "Focuses your vision on far away objects."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Time Paradox: " + ChatFormatting.GRAY + "Activate to briefly slow down time for everyone but yourself, for the first 0.5 seconds enemies are slowed to a crawl while you can move slightly faster than before. Last for 2.5 Seconds."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The superclass setup runs before the four slot assignments that follow.
        super.initWheel(player);

        // This class assigns only slot indices 0 to 3. Slot 0 is the bundle's own entry, with a
        // vanilla item as its icon, and the registered items below are cast to ItemLike for the
        // ItemStack constructor.
        setWheelAbility(player, 0, SuperHeroesAbilities.SPIDER2099_CAPABILITIES.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.ACCELERATED_VISION.get(), new ItemStack((ItemLike) SuperHeroesItems.ACCELERATED_VISION.get()));
        setWheelAbility(player, 2, LegendsAbilities.TELESCOPIC_VISION.get(), new ItemStack(Items.f_151059_));
        setWheelAbility(player, 3, SuperHeroesAbilities.TIME_PARADOX.get(), new ItemStack((ItemLike) SuperHeroesItems.TIME_PARADOX.get()));
    }
}
