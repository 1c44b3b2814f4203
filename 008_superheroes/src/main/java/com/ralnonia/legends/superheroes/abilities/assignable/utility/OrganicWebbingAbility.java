/*
 * Builds a weapon-wheel ability that gathers seven Organic Webbing powers under one selector. The
 * constructor hands its arguments up to LegendsWeaponWheelAbility with a fixed trailing 0.
 * getDescription returns a coloured header with name, category, type and cost, then a spacer, a
 * summary line and one line per power. initWheel runs the parent setup, then fills slots 0 to 7.
 * Slot 0 refers back to this ability, and each later slot pairs a registered web power with its
 * matching item stack as the icon.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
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

public class OrganicWebbingAbility extends LegendsWeaponWheelAbility {

    public OrganicWebbingAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type) {
        // The fifth argument is always 0 here, as in the other utility wheel abilities, no matter
        // what the caller passes.
        super(name, category,abilityCategory, type, 0);
    }

    /**
     * The abbreviation is hard-coded and does not follow the name given to the constructor.
     */
    public String getAbbreviatedName() {
        return "Organic Web.";
    }
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        // Colour codes are joined straight into each string, so every line is one literal
        // component. The name is read through m_19482_() and not taken from a stored field.
        list.add(Component.m_237113_(ChatFormatting.GRAY+ m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE  + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE  + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // A lone space gives an empty visual line that separates the header from the power
        // descriptions.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between your Organic Webbing abilities."));
        // The power entries from here down run in the same order as slots 1 to 7 in initWheel.
        // Reordering one list without the other leaves the tooltip out of step with the wheel.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shot: " + ChatFormatting.GRAY + "Rapid fire web shots. Apply 1 Web Stack(5 Max). Each stack increases there slowness amplifier by 2. At Max Web stacks, the target gets slowed, staggered, and 20% increased damage. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Cocoon: " + ChatFormatting.GRAY + "Shoot out a sticky substance that almost instantly webs up enemies while making them take increased Damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Bullet: " + ChatFormatting.GRAY + "Rapid fire web bullets."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Blinding Web: " + ChatFormatting.GRAY + "Shoot a blinding web at your opponents face, making them blind for 5 seconds."));
        // The damage figures are plain text. Nothing in this class computes the 30-to-20 falloff,
        // so any change to the strand's real numbers must be copied here by hand.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Recoil Strand: " + ChatFormatting.GRAY + "Fires a fast strand with heavy knockback. Deals 30 damage within 6 blocks, scaling to 20 damage at its 36-block maximum range."));

        // Web Punch and Spider Web are the sixth and seventh power lines, matching wheel slots 6
        // and 7.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Punch: " + ChatFormatting.GRAY + "Web up your fist and punch your opponent with a webbed fist."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider Web: " + ChatFormatting.GRAY + "Shoot down a big web that slows down enemies."));
        return list;
    }
    @Override
    public void initWheel(Player player){
        // Parent setup comes first, so the eight slot writes below are applied after it.
        super.initWheel(player);
        // Slot 0 is this ability itself, shown with a vanilla item. The power slots run from 1 to
        // 7.
        setWheelAbility(player,0,SuperHeroesAbilities.ORGANIC_WEBBING.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player,1,SuperHeroesAbilities.WEB_SHOT.get(), new ItemStack(SuperHeroesItems.WEB_SHOT.get()));
        setWheelAbility(player,2,SuperHeroesAbilities.WEB_COCOON.get(), new ItemStack(SuperHeroesItems.WEB_COCOON.get()));
        setWheelAbility(player,3,SuperHeroesAbilities.WEB_BULLET.get(), new ItemStack(SuperHeroesItems.WEB_BULLET.get()));
        setWheelAbility(player,4,SuperHeroesAbilities.BLINDING_WEB.get(), new ItemStack(SuperHeroesItems.BLINDING_WEB.get()));
        setWheelAbility(player,5,SuperHeroesAbilities.RECOIL_STRAND.get(), new ItemStack(SuperHeroesItems.RECOIL_STRAND.get()));

        // Slots 6 and 7 carry the last two powers, keeping the wheel layout in line with the
        // tooltip order.
        setWheelAbility(player,6,SuperHeroesAbilities.WEB_PUNCH.get(), new ItemStack(SuperHeroesItems.WEB_PUNCH.get()));
        setWheelAbility(player,7,SuperHeroesAbilities.SPIDER_WEB.get(), new ItemStack(SuperHeroesItems.SPIDER_WEB.get()));
    }

}
