/*
 * Static helpers that read a player's four armor slots, indexed 0 for boots up to 3 for helmet, to
 * decide whether they wear a complete, matching Legends suit, to score its wear, and to put suit
 * pieces on or take them off. Most checks go through asLegendsArmor. getCharacter builds on it to
 * pick the chestplate that identifies the character, and isPlayerACharacter, getArmorProtection
 * and onEquip all call getCharacter first. The read helpers index the player's inventory armor
 * list directly, while the equip helpers write through the equipment slots of a LivingEntity.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.armors.I3SlotSuit;
import com.ralnonia.legends.armors.IBothSlots;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

public class ArmorHelper {

    /**
     Checks if player got a full set of armor on
     */
    public static boolean hasFullSuitOfArmorOn(Player player) {
        ItemStack boots = player.m_150109_().m_36052_(0);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack chestplate = player.m_150109_().m_36052_(2);
        ItemStack helmet = player.m_150109_().m_36052_(3);

        // True only when none of the four slots passes m_41619_, so a single gap makes the whole
        // check fail.
        return !helmet.m_41619_() && !chestplate.m_41619_() && !leggings.m_41619_() && !boots.m_41619_();

    }

    /**
     Checks if player isn't wearing armor at all
     */
    public static boolean isntWearingArmor(Player player) {
        ItemStack boots = player.m_150109_().m_36052_(0);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack chestplate = player.m_150109_().m_36052_(2);
        ItemStack helmet = player.m_150109_().m_36052_(3);

        // True only when all four slots pass m_41619_, so one worn piece of any kind makes it
        // false.
        return helmet.m_41619_() && chestplate.m_41619_() && leggings.m_41619_() && boots.m_41619_();
    }


    /**
     Returns true if a single piece of Legends armor is already equipped on the matching armor slot
     <p>Slot IDs are 0<i>(boots)</i>, 1 <i>(leggings)</i>, 2 <i>(chestplate)</i>, or 3 <i>(helmet)</i></p>
     */
    public static boolean isArmorLegends(Player player, int slot) {
        // The slot must be 0 to 3, since the index goes straight to m_36052_ without a range
        // check.
        ItemStack armorStack = player.m_150109_().m_36052_(slot);

        return asLegendsArmor(armorStack) != null;
    }

    /**
     @return The ItemStack as a {@link LegendsArmorItem} if it's an instance of that class, otherwise null.
     */
    @Nullable
    private static LegendsArmorItem asLegendsArmor(ItemStack stack) {
        // A stack for which m_41619_ is true yields null before the type test, and any item that
        // is not a LegendsArmorItem also yields null.
        return !stack.m_41619_() && stack.m_41720_() instanceof LegendsArmorItem armorItem ? armorItem : null;
    }

    /**
     Checks if player is wearing full set, or if the type parameter is 1, every piece except the helmet
     */
    public static boolean isWearingLegendsArmor(Player player, int type) {
        // Type 1 leaves the helmet slot unchecked, so any helmet, or none, passes. Every other
        // type value falls through to the four-slot check.
        if (type == 1) return (isArmorLegends(player, 2) && isArmorLegends(player, 1) && isArmorLegends(player, 0));

        return (hasFullSuitOfArmorOn(player) && isArmorLegends(player, 3)
                && isArmorLegends(player, 2) && isArmorLegends(player, 1) && isArmorLegends(player, 0));
    }

    /**
     Checks if player is wearing full set
     */
    public static boolean isWearingLegendsArmor(Player player) {
        return (hasFullSuitOfArmorOn(player) && isArmorLegends(player, 3)
                && isArmorLegends(player, 2) && isArmorLegends(player, 1) && isArmorLegends(player, 0));
    }

    /**
     Get armor item class
     */
    public static Class<? extends ArmorItem> getArmorClass(Player player, int slot) {
        // Returns the runtime class of the worn item, which may be a subclass of ArmorItem, or
        // null when the slot's item is not an ArmorItem.
        if (player.m_150109_().m_36052_(slot).m_41720_() instanceof ArmorItem item) return item.getClass();
        return null;
    }

    /**
     * Returns the material given by m_40401_ for the armor item in the slot, or null when the
     * slot's item is not an ArmorItem.
     */
    public static ArmorMaterial getArmorMaterial(Player player, int slot) {
        if (player.m_150109_().m_36052_(slot).m_41720_() instanceof ArmorItem item) return item.m_40401_();
        return null;
    }

    /**
     * Returns null for a null player, and also when the slot does not hold a LegendsArmorItem.
     */
    public static LegendsArmorItem getLegendsArmor(Player player, int slot) {
        return player != null ? asLegendsArmor(player.m_150109_().m_36052_(slot)) : null;
    }

    /**
     Returns true if player is a recognized character
     */
    public static boolean isPlayerACharacter(Player player) {
        return getCharacter(player) != null;
    }


    /**
     Attempts to resolve the player's character identity from their equipped suit pieces.
     <p>
     The legs and boots must be {@link LegendsArmorItem}s of the chestplate's armor material. The helmet slot
     must be empty for {@link I3SlotSuit} suits, may be empty or matching for {@link IBothSlots} suits, and
     must match otherwise.
     </p>
     * @return The matching suit instance of that specific character, or null if illegit or insufficient suit pieces worn
     */
    public static LegendsArmorItem getCharacter(Player player) {
        if (player == null) return null;

        final Inventory inventory = player.m_150109_();
        final LegendsArmorItem chest = asLegendsArmor(inventory.m_36052_(2));
        if (chest == null) return null;

        // The chestplate's material is the reference for every other piece, and it is compared by
        // identity with !=, so each piece must report the very same material instance.
        final ArmorMaterial material = chest.m_40401_();

        final LegendsArmorItem legs = asLegendsArmor(inventory.m_36052_(1));
        // Legs and boots must each be Legends pieces of that material, and the first slot that
        // fails ends the check with null.
        if (legs == null || legs.m_40401_() != material) return null;

        final LegendsArmorItem feet = asLegendsArmor(inventory.m_36052_(0));
        if (feet == null || feet.m_40401_() != material) return null;

        final ItemStack helmetStack = inventory.m_36052_(3);
        final LegendsArmorItem helmet = asLegendsArmor(helmetStack);

        // The helmet rule depends on the chestplate's interfaces, tested in this order, so a chest
        // implementing both I3SlotSuit and IBothSlots follows the I3SlotSuit rule. Under
        // IBothSlots, a helmet that is not a LegendsArmorItem and fails m_41619_ makes the suit
        // invalid.
        final boolean equipmentIsValid;
        if (chest instanceof I3SlotSuit)
            equipmentIsValid = helmetStack.m_41619_();
        else if (chest instanceof IBothSlots)
            equipmentIsValid = helmet != null ? helmet.m_40401_() == material : helmetStack.m_41619_();
        else equipmentIsValid = helmet != null && helmet.m_40401_() == material;

        // The chestplate item itself is returned as the character's identity.
        return equipmentIsValid ? chest : null;
    }

    /**
     Gets the wear of the player's most damaged suit piece plus 0.01, or 0 if the player isn't a character
     */
    public static float getArmorProtection(Player player) {
        if (isPlayerACharacter(player)) {
            LegendsArmorItem armor = getCharacter(player);

            ItemStack helmet = player.m_150109_().m_36052_(3);
            ItemStack chest = player.m_150109_().m_36052_(2);
            ItemStack legs = player.m_150109_().m_36052_(1);
            ItemStack boots = player.m_150109_().m_36052_(0);

            float amount;

            ItemStack[] armorStacks = new ItemStack[]{helmet, chest, legs, boots};
            // The helmet is left out of the minimum for IBothSlots suits, even when a matching
            // helmet is worn. It is also left out when an I3SlotSuit's helmet slot passes
            // m_41619_, which getCharacter already required, so the else branch serves suits
            // implementing neither interface.
            if ((armor instanceof I3SlotSuit && helmet.m_41619_()) || (armor instanceof IBothSlots)) {

                // Each piece maps to a fraction in whole tenths. With m_41776_ at 100 and m_41773_
                // at 35, int arithmetic gives 65 * 10 / 100 = 6, and times 0.1F that is 0.6.
                float chestAmount = ((chest.m_41776_() - chest.m_41773_()) * 10 / chest.m_41776_()) * 0.1F;
                float legsAmount = ((legs.m_41776_() - legs.m_41773_()) * 10 / legs.m_41776_()) * 0.1F;
                float bootsAmount = ((boots.m_41776_() - boots.m_41773_()) * 10 / boots.m_41776_()) * 0.1F;

                float[] itemArmorsPercentage = {chestAmount, legsAmount, bootsAmount};

                // Starting from the chest value does no harm, because the loop compares every
                // entry, chest included, and keeps the lowest fraction, the most worn piece.
                float min = chestAmount;
                for (int i = 0; i < 3; i++) {
                    if (min > itemArmorsPercentage[i]) {
                        min = itemArmorsPercentage[i];
                    }
                }

                amount = min;
            } else {

                float helmetAmount = ((helmet.m_41776_() - helmet.m_41773_()) * 10 / helmet.m_41776_()) * 0.1F;
                float chestAmount = ((chest.m_41776_() - chest.m_41773_()) * 10 / chest.m_41776_()) * 0.1F;
                float legsAmount = ((legs.m_41776_() - legs.m_41773_()) * 10 / legs.m_41776_()) * 0.1F;
                float bootsAmount = ((boots.m_41776_() - boots.m_41773_()) * 10 / boots.m_41776_()) * 0.1F;

                float[] itemArmorsPercentage = {helmetAmount, chestAmount, legsAmount, bootsAmount};

                float min = chestAmount;
                for (int i = 0; i < 4; i++) {
                    if (min > itemArmorsPercentage[i]) {
                        min = itemArmorsPercentage[i];
                    }
                }

                amount = min;
            }

            // Inverts the fraction and adds 0.01: a minimum of 0.6 gives 0.41, and a minimum of
            // 1.0 gives 0.01, so any character gets at least 0.01 while non-characters get 0.
            return (1 - amount) + 0.01F;
        }

        return 0.00F;
    }

    /**
     * Returns the stack only for slots whose type is ARMOR; any other slot type gives null instead
     * of a stack.
     */
    public static ItemStack getArmor(LivingEntity player, EquipmentSlot slot) {
        if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
            return player.m_6844_(slot);
        }

        return null;
    }

    /**
     * Overwrites all four armor slots with ItemStack.f_41583_, and the previous stacks are not
     * returned to the caller.
     */
    public static void removeArmor(LivingEntity player) {
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
    }

    /**
     * Puts a new stack from m_7968_ into each slot for which the suit defines a piece, replacing
     * whatever was worn. Slots whose suit piece is null are left as they are, and a null suit does
     * nothing.
     */
    public static void equipArmor(LivingEntity player, LegendsSuit suit) {
        if (suit != null) {
            if (suit.getHelmet() != null)
                player.m_8061_(EquipmentSlot.HEAD, suit.getHelmet().m_7968_());
            if (suit.getChestplate() != null)
                player.m_8061_(EquipmentSlot.CHEST, suit.getChestplate().m_7968_());
            if (suit.getLegs() != null)
                player.m_8061_(EquipmentSlot.LEGS, suit.getLegs().m_7968_());
            if (suit.getBoots() != null)
                player.m_8061_(EquipmentSlot.FEET, suit.getBoots().m_7968_());
        }
    }

    public static void equipNewArmorInstance(LivingEntity player, LegendsSuit suit) {
        if (suit != null) {
            if (suit.getHelmet() != null) {
                // A slot is rewritten only when it passes m_41619_ or its item differs from the
                // suit's piece, so a matching piece already worn keeps its existing stack.
                if (player.m_6844_(EquipmentSlot.HEAD).m_41619_() ||
                        (!player.m_6844_(EquipmentSlot.HEAD).m_41619_() && player.m_6844_(EquipmentSlot.HEAD).m_41720_() != suit.getHelmet()))
                    player.m_8061_(EquipmentSlot.HEAD, suit.getHelmet().m_7968_());
            }
            if (suit.getChestplate() != null) {
                if (player.m_6844_(EquipmentSlot.CHEST).m_41619_() ||
                        (!player.m_6844_(EquipmentSlot.CHEST).m_41619_() && player.m_6844_(EquipmentSlot.CHEST).m_41720_() != suit.getChestplate()))
                    player.m_8061_(EquipmentSlot.CHEST, suit.getChestplate().m_7968_());
            }
            if (suit.getLegs() != null) {
                if (player.m_6844_(EquipmentSlot.LEGS).m_41619_() ||
                        (!player.m_6844_(EquipmentSlot.LEGS).m_41619_() && player.m_6844_(EquipmentSlot.LEGS).m_41720_() != suit.getLegs()))
                    player.m_8061_(EquipmentSlot.LEGS, suit.getLegs().m_7968_());
            }
            if (suit.getBoots() != null) {
                if (player.m_6844_(EquipmentSlot.FEET).m_41619_() ||
                        (!player.m_6844_(EquipmentSlot.FEET).m_41619_() && player.m_6844_(EquipmentSlot.FEET).m_41720_() != suit.getBoots()))
                    player.m_8061_(EquipmentSlot.FEET, suit.getBoots().m_7968_());
            }
        }
    }

    public static void onEquip(Player player) {
        // The player must be a character, because getCharacter is called again for each slot and
        // its result is dereferenced without a null check. The HEAD hook is skipped for I3SlotSuit
        // chests, in line with the helmet rule in getCharacter.
        if (!(getCharacter(player) instanceof I3SlotSuit))
            getCharacter(player).getSuit().onEquip(player, EquipmentSlot.HEAD);
        getCharacter(player).getSuit().onEquip(player, EquipmentSlot.CHEST);
        getCharacter(player).getSuit().onEquip(player, EquipmentSlot.LEGS);
        getCharacter(player).getSuit().onEquip(player, EquipmentSlot.FEET);

        // Sync runs after all slot hooks so that it follows each hook's changes, and it does
        // nothing when the capability is absent.
        player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> ((IAbilityCapability) cap).sync());
    }
}
