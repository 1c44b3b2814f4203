/*
 * Builds a weapon-wheel ability that gathers four Negative Speed Force powers under one selector.
 * The constructor hands its arguments up to LegendsWeaponWheelAbility and adds a fixed trailing 0.
 * getDescription returns tooltip lines: a header with the ability's name, category, type and cost,
 * then a blank spacer and one coloured line per power. initWheel runs the parent setup first, then
 * fills slots 0 to 4, pairing each registered ability with the item stack shown as its icon.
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

public class NegativeSpeedForceUtilityAbility extends LegendsWeaponWheelAbility {
    public NegativeSpeedForceUtilityAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type) {
        // The fifth argument is always 0, whatever the caller passes for the other four.
        super(name, category,abilityCategory, type, 0);
    }

    /**
     * Fixed text that does not depend on the name passed to the constructor.
     */
    public String getAbbreviatedName() {
        return "Neg.SF. Utility";
    }

    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        // Each line puts a ChatFormatting code before its text, so colours change inline within
        // one literal component. The header reads the name through m_19482_() rather than keeping
        // the constructor's string.
        list.add(Component.m_237113_(ChatFormatting.GRAY+ m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE  + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE  + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // A single space makes a visible empty line between the header block and the power list.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channel your inner Negative Speed Force"));
        // Powers are listed in the same order as wheel slots 1 to 4 in initWheel. Keep the two in
        // step when a power is added or moved.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Vibrate: " + ChatFormatting.GRAY + "Vibrate your molecules so fast you can flush toxins out of your body as well as disguise your identity."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Phase: " + ChatFormatting.GRAY + "Phase through blocks. Every 10s a icon pops up at the bottom right, attacks are negated during this time. While phasing you can't attack anyone."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Invisibility Vibrations: " + ChatFormatting.GRAY + "Vibrate so fast you become invisible. You won't be able to attack while this is active."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Create Portal: " + ChatFormatting.GRAY + "Run so fast you create a portal to the Negative Speed Force. Negative Speed Force users recover health, Mana, and Stamina inside, while enemies take damage, suffer Weakness, lose Mana, and can be struck by red lightning."));
        return list;
    }
    @Override
    public void initWheel(Player player){
        // The parent setup runs before any slot is written here, so the assignments below take
        // effect after whatever it does.
        super.initWheel(player);
        // Slot 0 points back to this same ability and uses a vanilla item as its icon. Slots 1 to
        // 4 each pair a power with its own mod item, matching the tooltip order.
        setWheelAbility(player,0,SuperHeroesAbilities.NEGATIVE_SPEED_FORCE_UTILITY.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player,1,SuperHeroesAbilities.VIBRATE.get(), new ItemStack(SuperHeroesItems.VIBRATING.get()));
        setWheelAbility(player,2,SuperHeroesAbilities.PHASE.get(), new ItemStack(SuperHeroesItems.PHASING.get()));
        setWheelAbility(player,3,SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get(), new ItemStack(SuperHeroesItems.INVISIBILITY_VIBRATIONS.get()));
        setWheelAbility(player,4,SuperHeroesAbilities.NEGATIVE_SPEEDFORCE_PORTAL.get(), new ItemStack(SuperHeroesItems.NEGATIVE_SPEEDFORCE_PORTAL.get()));
    }

}
