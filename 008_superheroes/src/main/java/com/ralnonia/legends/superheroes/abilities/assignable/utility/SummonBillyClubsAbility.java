/*
 * Cycles a player's held weapons on each activation: bare hands or unrelated items give the
 * main-hand baton, a main-hand baton becomes the staff, and a main-hand staff goes back to the
 * baton. onActivate first registers the ability and plays its sound on both sides. Then, only
 * where player.m_9236_().f_46443_ is false, it sorts both hands with the three item tests and
 * applies the first rule that matches.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public class SummonBillyClubsAbility extends LegendsAssignableAbility {


    private static final RegistryObject<Item> BATON_MAIN = SuperHeroesItems.BILLY_CLUB;
    /**
     * Only tested for, in isOffBaton; no branch here equips it, so an off-hand baton is either
     * cleared or folded into the staff.
     */
    private static final RegistryObject<Item> BATON_OFF = SuperHeroesItems.BILLY_CLUB_LEFT;
    private static final RegistryObject<Item> BATON_STAFF = SuperHeroesItems.BILLY_CLUB_STAFF;

    /**
     * The same value feeds setAbility and the cooldown row of getDescription, so the shown and
     * applied cooldowns stay in step.
     */
    private int cooldown = 40;

    public SummonBillyClubsAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type){
        super(name, mobEffectCategory ,categoryType,type, 0);
    }

    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon Billy Clubs. Hold Right Click to Parry. Shift + Right Click to enter Nunchucks Mode."));
        return list;
    }

    @Override
    public String getAbbreviatedName(){
        return "Billy Clubs";
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> heldKeys){
        // Runs on both sides, like the sound; only the hand changes below are limited to one side.
        LegendsAbilities.setAbility(player, this,10,  this.getDefaultCost(), 0, this.cooldown, 0);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1.0f, 1.0f);
        if (!player.m_9236_().f_46443_) {
            ItemStack main = player.m_21120_(InteractionHand.MAIN_HAND);
            ItemStack off = player.m_21120_(InteractionHand.OFF_HAND);

            boolean mainIsBaton = isMainBaton(main);
            boolean offIsBaton = isOffBaton(off);
            boolean mainIsStaff = isStaff(main);
            boolean offIsStaff = isStaff(off);

            // Drop a stray offhand baton when the main hand is empty
            if (offIsBaton && main.m_41619_()) {
                // Example: an empty main hand with BATON_OFF in the off hand clears the off hand,
                // and the default branch then equips BATON_MAIN in the main hand.
                player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                off = ItemStack.f_41583_;
                offIsBaton = false;
            }

            // If main hand is a staff, switch it back to the baton
            if (mainIsStaff) {
                // Checked before the off-hand staff rule and returns at once, so with a staff in
                // both hands only the main one is reverted and the off-hand staff stays.
                player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, BATON_MAIN.get());
                return; // done
            }

            // Reached only when the main hand holds no staff; the removed off-hand staff never
            // counts toward the baton pair below.
            if (offIsStaff) {
                player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                off = ItemStack.f_41583_;
                offIsBaton = false;
            }

            // If both hands have batons → convert to staff
            if (mainIsBaton && offIsBaton) {
                // Both hands are cleared before equipping, so two batons become one staff in the
                // main hand and the off hand ends up empty.
                player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, BATON_STAFF.get());
                return;
            }

            // If only mainhand has a baton, convert it to a staff instead
            if (mainIsBaton) {
                // Example: a baton in the main hand and nothing in the off hand leaves offIsBaton
                // false, so the main hand is cleared and the staff is put there.
                player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);

                // also clear offhand if it had an off baton
                if (offIsBaton) {
                    player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                }

                // Put a staff in main
                WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, BATON_STAFF.get());
                return;
            }

            // Default: equip the baton
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, BATON_MAIN.get());
        }
    }

    /**
     * Each test needs stack.m_41619_() to be false and then compares the stack's m_41720_() by
     * identity with the registered item, so any other item gives false.
     */
    private boolean isMainBaton(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() == BATON_MAIN.get();
    }

    private boolean isOffBaton(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() == BATON_OFF.get();
    }

    private boolean isStaff(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() == BATON_STAFF.get();
    }
}
