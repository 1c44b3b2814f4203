/*
 * Puts Captain America's shield in the player's main hand. onActivate registers the ability
 * through setAbility on both sides and equips the shield only when player.m_9236_().f_46443_ is
 * false; getDescription only builds display text, including the passive rows.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SummonCapShieldAbility extends LegendsAssignableAbility {

    /**
     * Passed as the damage argument of setAbility; the 25-damage figure in the description is
     * literal text and does not read this field.
     */
    private float damage = 15;
    /**
     * Feeds both setAbility and the description's cooldown row, so the same 40 is used in both.
     */
    private int cooldown =  40;

    public SummonCapShieldAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type){
        super(name, mobEffectCategory ,categoryType,type, 0);
    }

    /**
     * Builds the tooltip rows in a fixed order: the m_19482_() text, category, type, cost and
     * converted cooldown, a blank spacer, then three gray lines for the shield's use and passives.
     */
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon Captain America's Shield. Hold right click to block. Right Click to throw."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shield Passive (Absolute Integrity): Being made out of Proto-Adamantium the shield cannot be disabled, broken, or disarmed."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shield Passive (Vibranium Storage): The more you block with your shield, the more Kinetic Energy you store. If you are at full Kinetic Energy then Right Click + Shift, you will cause a kinetic explosion. Damaging and Knocking back enemies in a 15 block radius for 25 damage while staggering and slowing."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player){
        // f_11677_ is the same sound used by the billy club and Bullseye abilities.
        return SoundEvents.f_11677_;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> heldKeys) {
            // Called before the guard so it runs on both sides; the equip call below is limited to
            // the side where the flag is false, so item changes come from one side only.
            LegendsAbilities.setAbility(player, this, 20, this.getDefaultCost(), damage, this.cooldown, 0);
            if (!player.m_9236_().f_46443_) {
                WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.CAP_SHIELD.get());
            }
    }


}
