/*
 * Equips the knife in the main hand and makes sure a sai is in the inventory, with a shorter
 * cooldown while DEADEYE_FOCUS is active. The ability can be started two ways: onActivateEntity
 * only registers it through setAbility, while onActivate also picks the cooldown and, past the
 * f_46443_ guard, hands out the weapons.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;
import com.ralnonia.legends.utils.EntityHelper;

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

public class SummonBullseyeWeaponsAbility extends LegendsAssignableAbility {

    /**
     * Passed as the damage argument of every setAbility call here; getDescription does not show
     * it.
     */
    private float damage = 15;
    /**
     * The full 40 feeds getDescription and the plain activation; onActivate passes 40/2 = 20 while
     * DEADEYE_FOCUS is active, and integer division would round an odd cooldown down.
     */
    private int cooldown =  40;

    public SummonBullseyeWeaponsAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type){
        super(name, mobEffectCategory ,categoryType,type, 0);
    }

    @Override
    public boolean onActivateEntity(LivingEntity living) {
        // Always uses the full cooldown and returns true without touching any items, unlike
        // onActivate.
        LegendsAbilities.setAbility(living, this,20,  this.getDefaultCost(), damage, this.cooldown, 0);
        return true;
    }

    @Override
    public String getAbbreviatedName(){
        return "Summon Weapons";
    }

    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Equip your Knife & Sai."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player){
        // The same sound event that SummonBillyClubsAbility plays itself inside onActivate.
        return SoundEvents.f_11677_;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> heldKeys) {
        // checkAbilityActive picks the branch; with a cooldown of 40, active gives 20 and inactive
        // gives 40, while the description still shows 40.
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())){
            LegendsAbilities.setAbility(player, this,20,  this.getDefaultCost(), damage, this.cooldown/2, 0);
        }else {
            LegendsAbilities.setAbility(player, this, 20, this.getDefaultCost(), damage, this.cooldown, 0);
        }

        if(player.m_9236_().f_46443_) return;
        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.BULLSEYE_KNIFE.get());
        WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.BULLSEYE_SAI.get());
    }


}
