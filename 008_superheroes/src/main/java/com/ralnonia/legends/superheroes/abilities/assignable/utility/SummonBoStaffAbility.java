/*
 * Equips the bo staff in the main hand and makes sure a grappling gun is in the inventory,
 * choosing the gun by the player's current suit. onActivate always registers the ability through
 * LegendsAbilities.setAbility first, then stops on the side where player.m_9236_().f_46443_ is
 * true, so item changes happen on one side only.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.armors.suits.robin.RobinDCAU;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class SummonBoStaffAbility extends LegendsAssignableAbility {

    /**
     * Stays 0 and is passed as the damage argument of setAbility; the attack bonus in the
     * description text is not derived from it.
     */
    private float damage = 0;
    /**
     * Shared by setAbility and the description row, so both use the same 100, which the row passes
     * through BookOfLegends.getTimeConverstion.
     */
    private int cooldown = 100;

    public SummonBoStaffAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type){
        super(name, mobEffectCategory ,categoryType,type, 0);
    }

    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Equip your bo staff and grappling gun. The bo staff increases your attack damage by 1 and range by 3. " + ChatFormatting.BLUE + "Right-Click"+ ChatFormatting.GRAY + " the grappling gun to aim, releasing to fire. Tethers to targets, which can be pulled towards you by punching."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> heldKeys) {
        // Passes 40 in the position where the billy club, Bullseye and shield abilities pass 10 or
        // 20.
        LegendsAbilities.setAbility(player, this,40,  this.getDefaultCost(), damage, this.cooldown, 0);
        if(player.m_9236_().f_46443_) return;
        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.BO_STAFF.get());

        // The && means getCharacter is called only after isPlayerACharacter returns true; a
        // RobinDCAU suit gets GRAPPLING_GUN_UTILITY, and every other case, including
        // non-characters, gets the V2 gun.
        if(ArmorHelper.isPlayerACharacter(player) && ArmorHelper.getCharacter(player).getSuit() instanceof RobinDCAU){
            WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.GRAPPLING_GUN_UTILITY.get());
        }else{
            WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.GRAPPLING_GUN_V2_UTILITY.get());
        }
    }
}
