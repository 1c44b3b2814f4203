/*
 * Groups the symbiote construct abilities into one weapon wheel and describes them in a tooltip.
 * getDescription builds a fresh list of lines: a header with the display text, category, type and
 * cost, a blank separator, then one line per construct. initWheel runs the parent's setup first
 * and then fills slots 0 through 7 for the given player. Each slot pairs a registered ability with
 * an item stack, and slot 0 takes the SYMBIOTE_SPIDERMAN_WHEEL entry with a vanilla item.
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

public class SymbioteSpiderManWheelAbility extends LegendsWeaponWheelAbility {
    /**
     * Forwards every argument unchanged and fixes the parent's last constructor argument at 0.
     */
    public SymbioteSpiderManWheelAbility(String name, MobEffectCategory effectCategory, AbilityCategory Ability, AbilityType type) {
        super(name, effectCategory, Ability, type, 0);
    }

    @Override
    public String getAbbreviatedName() {
        // Fixed short label that does not depend on the name passed to the constructor.
        return "Sym. Constructs";
    }

    @Override
    public List<Component> getDescription()
    {
        // A new list is built on every call, so a caller that edits the returned list does not
        // change later tooltips.
        List<Component> description = new ArrayList<>();

        // The first row reuses the ability's m_19482_ text, and the next three take category, type
        // and cost from the parent.
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // A single-space row serves as a blank separator between the header and the construct
        // list.
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between your Symbiote Constructs."));
        // The constructs are listed in the same order as wheel slots 1 to 7 in initWheel, so a
        // reorder in one place should be matched in the other.
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Tentacle Shot:" + ChatFormatting.GRAY + "Rapid fire tentacle shots. Apply 1 Tentacle Stack(5 Max). Each stack increases there slowness amplifier by 2. At max tentacle stacks, the target gets slowed, staggered, and blinded. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Symbiote Punch: " + ChatFormatting.GRAY + "Extend your symbiote tentacle to punch your foes dealing damage and knocking them back. Applies a tentacle shot to the enemy."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Symbiote Grab: " + ChatFormatting.GRAY + "Extend your symbiote tentacle to pull in your foes."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Tendril Strike: " + ChatFormatting.GRAY + "Strike your opponent with a piercing tendril."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Tentacle Arms: " + ChatFormatting.GRAY + "Extend your tentacle arms to attack enemies in a AOE. While swinging both Arms you deal damage twice and extend your range."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Symbiote Darts: " + ChatFormatting.GRAY + "Raise both hands and shoot a volley of Symbiote Darts at your opponent."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Symbiote Snare: " + ChatFormatting.GRAY + "Shoot down a big chunk of your Symbiote that slows down and blinds enemies."));
        return description;
    }

    @Override
    public void initWheel(Player player)
    {
        // The parent setup runs before the slots are assigned, so the assignments below are the
        // last ones applied in this call.
        super.initWheel(player);
        this.setWheelAbility(player, 0, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_WHEEL.get(), new ItemStack(Items.f_42127_));
        // Slots 1 to 7 each get a new ItemStack of the matching registered item. The supplier
        // result is cast to ItemLike so it fits the ItemStack constructor.
        this.setWheelAbility(player, 1, SuperHeroesAbilities.TENTACLE_SHOT.get(), new ItemStack((ItemLike) SuperHeroesItems.TENTACLE_SHOT.get()));
        this.setWheelAbility(player, 2, SuperHeroesAbilities.SYMBIOTE_PUNCH.get(), new ItemStack((ItemLike) SuperHeroesItems.SYMBIOTE_PUNCH.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.SYMBIOTE_GRAB.get(), new ItemStack((ItemLike) SuperHeroesItems.SYMBIOTE_GRAB.get()));
        this.setWheelAbility(player, 4, SuperHeroesAbilities.TENDRIL_STRIKE.get(), new ItemStack((ItemLike) SuperHeroesItems.TENDRIL_STRIKE.get()));
        this.setWheelAbility(player, 5, SuperHeroesAbilities.TENTACLE_ARMS.get(), new ItemStack((ItemLike) SuperHeroesItems.TENTACLE_ARMS.get()));
        this.setWheelAbility(player, 6, SuperHeroesAbilities.SYMBIOTE_DARTS.get(), new ItemStack((ItemLike) SuperHeroesItems.SYMBIOTE_DARTS.get()));
        this.setWheelAbility(player, 7, SuperHeroesAbilities.SYMBIOTE_SNARE.get(), new ItemStack((ItemLike) SuperHeroesItems.SYMBIOTE_SNARE.get()));

    }
}
