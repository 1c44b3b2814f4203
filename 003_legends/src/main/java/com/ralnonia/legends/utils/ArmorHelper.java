/*
 * Inspects and changes a player's or entity's armor slots to decide whether they wear a complete
 * suit of LegendsArmorItem pieces, which suit that is, and how worn it is. Slot indices 0 to 3
 * hold boots, leggings, chestplate and helmet in that order throughout. isPlayerACharacter is the
 * central test, and getCharacter, getArmorProtection and onEquip all depend on it, with
 * getCharacter reporting the chestplate as the suit's representative item. The equip and remove
 * methods write whole suits into the EquipmentSlot positions of any LivingEntity.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.armors.I3SlotSuit;
import com.ralnonia.legends.armors.IBothSlots;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

public class ArmorHelper {

	/**
	 * True only when all four armor slots are non-empty by m_41619_, whatever kind of item each
	 * holds.
	 */
	public static boolean hasFullSuitOfArmorOn(Player player) {
		ItemStack boots = player.m_150109_().m_36052_(0);
		ItemStack leggings = player.m_150109_().m_36052_(1);
		ItemStack chestplate = player.m_150109_().m_36052_(2);
		ItemStack helmet = player.m_150109_().m_36052_(3);

		return !helmet.m_41619_() && !chestplate.m_41619_() && !leggings.m_41619_() && !boots.m_41619_();
	}

	/**
	 * True only when all four slots are empty, so one worn piece makes it false; it is not the
	 * negation of hasFullSuitOfArmorOn.
	 */
	public static boolean isntWearingArmor(Player player) {
		ItemStack boots = player.m_150109_().m_36052_(0);
		ItemStack leggings = player.m_150109_().m_36052_(1);
		ItemStack chestplate = player.m_150109_().m_36052_(2);
		ItemStack helmet = player.m_150109_().m_36052_(3);

		return helmet.m_41619_() && chestplate.m_41619_() && leggings.m_41619_() && boots.m_41619_();
	}

	/**
	 * The && chain short-circuits, so the ArmorItem cast runs only after the slot is known to be
	 * non-empty and to hold an ArmorItem.
	 */
	public static boolean isArmorLegends(Player player, int Slot) {
		return !player.m_150109_().m_36052_(Slot).m_41619_() &&
				player.m_150109_().m_36052_(Slot).m_41720_() instanceof ArmorItem &&
				((ArmorItem) player.m_150109_().m_36052_(Slot).m_41720_() instanceof LegendsArmorItem);
	}

	/**
	 * A type of 1 checks only slots 2, 1 and 0 and leaves the helmet free; any other value, such
	 * as 0 or 2, demands all four slots, exactly like the one-argument overload.
	 */
	public static boolean isWearingLegendsArmor(Player player, int type) {
		if (type == 1)
			return isArmorLegends(player, 2) &&
					isArmorLegends(player, 1) &&
					isArmorLegends(player, 0);
		else
			return hasFullSuitOfArmorOn(player) &&
					isArmorLegends(player, 3) &&
					isArmorLegends(player, 2) &&
					isArmorLegends(player, 1) &&
					isArmorLegends(player, 0);
	}

	public static boolean isWearingLegendsArmor(Player player) {
			return hasFullSuitOfArmorOn(player) &&
					isArmorLegends(player, 3) &&
					isArmorLegends(player, 2) &&
					isArmorLegends(player, 1) &&
					isArmorLegends(player, 0);
	}

	/**
	 * Casts the slot's item to ArmorItem, so the slot is expected to hold armor; the result is the
	 * runtime class, which may be a LegendsArmorItem subclass.
	 */
	public static Class<? extends ArmorItem> getArmorClass(Player player, int slot) {
		ArmorItem armor = ((ArmorItem) player.m_150109_().m_36052_(slot).m_41720_());
		if (armor != null) {
			return armor.getClass();
		}
		return null;
	}

	/**
	 * Uses the same cast as getArmorClass and returns the item's m_40401_ value.
	 */
	public static ArmorMaterial getArmorMaterial(Player player, int slot) {
		ArmorItem armor = ((ArmorItem) player.m_150109_().m_36052_(slot).m_41720_());
		if (armor != null) {
			return armor.m_40401_();
		}
		return null;
	}

	/**
	 * A null player or a slot that fails isArmorLegends gives null.
	 */
	public static LegendsArmorItem getLegendsArmor(Player player, int slot) {
		if (player != null && isArmorLegends(player, slot)) {
			return (LegendsArmorItem) player.m_150109_().m_36052_(slot).m_41720_();
		}
		return null;
	}

	/**
	 * Requires chest, legs and boots to be LegendsArmorItem pieces whose m_40401_ values are the
	 * same object, compared with ==; the chestplate's kind then picks the helmet rule.
	 */
	public static boolean isPlayerACharacter(Player player) {
		LegendsArmorItem helmet = getLegendsArmor(player, 3);
		LegendsArmorItem chest = getLegendsArmor(player, 2);
		LegendsArmorItem legs = getLegendsArmor(player, 1);
		LegendsArmorItem feet = getLegendsArmor(player, 0);
		if (chest != null && legs != null && feet != null) {
			// A three-slot suit forbids any helmet: the head slot must be empty, so even a
			// non-legends helmet disqualifies it.
			if (chest instanceof I3SlotSuit) {
				return chest.m_40401_() == legs.m_40401_() && legs.m_40401_() == feet.m_40401_() && helmet == null
						&& player.m_150109_().m_36052_(3).m_41619_();
			} else if (chest instanceof IBothSlots) {
				if (helmet != null) {
					return helmet.m_40401_() == chest.m_40401_() && chest.m_40401_() == legs.m_40401_() && legs.m_40401_() == feet.m_40401_();
				} else {
					// In this branch helmet is always null, so only the empty head slot check and
					// the three-way material match decide; a non-legends helmet fails.
					return (helmet != null || player.m_150109_().m_36052_(3).m_41619_()) && chest.m_40401_() == legs.m_40401_() && legs.m_40401_() == feet.m_40401_();
				}
			} else {
				// Every other suit needs a legends helmet of the same material, making four
				// matching pieces.
				return helmet != null && helmet.m_40401_() == chest.m_40401_() && chest.m_40401_() == legs.m_40401_() && legs.m_40401_() == feet.m_40401_();
			}
		} else
			return false;
	}

	/**
	 * Returns the chestplate as the suit's item when isPlayerACharacter passes, else null.
	 */
	public static LegendsArmorItem getCharacter(Player player) {
		if (player != null && isPlayerACharacter(player)) {
			return getLegendsArmor(player, 2);
		}
		return null;
	}

	/**
	 * Maps the most-worn piece's remaining durability to a value near 0 for fresh armor and near 1
	 * for worn armor; players who are not characters get 0.
	 */
	public static float getArmorProtection(Player player) {
		if (isPlayerACharacter(player)) {
			LegendsArmorItem armor = getCharacter(player);
			ItemStack helmet = player.m_150109_().m_36052_(3);
			ItemStack chest = player.m_150109_().m_36052_(2);
			ItemStack legs = player.m_150109_().m_36052_(1);
			ItemStack boots = player.m_150109_().m_36052_(0);
			ItemStack[] aitemstack = new ItemStack[]{helmet, chest, legs, boots};
			// && binds tighter than ||, so only three pieces are counted for any IBothSlots suit,
			// even one wearing a helmet, and for a three-slot suit with an empty head.
			if (armor instanceof I3SlotSuit && helmet.m_41619_() || armor instanceof IBothSlots) {
				// The remaining fraction comes out in whole tenths because the division is done on
				// ints: max 100 and damage 35 give 65*10/100 = 6, times 0.1 = 0.6.
				float chestAmount = (chest.m_41776_() - chest.m_41773_()) * 10 / chest.m_41776_() * 0.1F;
				float legsAmount = (legs.m_41776_() - legs.m_41773_()) * 10 / legs.m_41776_() * 0.1F;
				float bootsAmount = (boots.m_41776_() - boots.m_41773_()) * 10 / boots.m_41776_() * 0.1F;
				float[] durabilities = {chestAmount, legsAmount, bootsAmount};
				float min = chestAmount;
				for (int i = 0; i < 3; i++) {
					if (min > durabilities[i])
						min = durabilities[i];
				}

				float amount = min;
				// The lowest fraction is inverted: 0.6 gives 1 - 0.6 + 0.01 = 0.41, and an
				// undamaged suit gives 0.01.
				return (1 - amount + 0.01f);
			} else {
				float helmetAmount = (helmet.m_41776_() - helmet.m_41773_()) * 10 / helmet.m_41776_() * 0.1F;
				float chestAmount = (chest.m_41776_() - chest.m_41773_()) * 10 / chest.m_41776_() * 0.1F;
				float legsAmount = (legs.m_41776_() - legs.m_41773_()) * 10 / legs.m_41776_() * 0.1F;
				float bootsAmount = (boots.m_41776_() - boots.m_41773_()) * 10 / boots.m_41776_() * 0.1F;

				float[] durabilities = {helmetAmount, chestAmount, legsAmount, bootsAmount};

				// The minimum starts from the chest value, but the loop visits all four entries,
				// so a more worn helmet still lowers it.
				float min = chestAmount;
				for (int i = 0; i < 4; i++) {
					if (min > durabilities[i])
						min = durabilities[i];
				}

				float amount = min;
				return (1 - amount + 0.01f);
			}
		}
		return 0.0F;
	}

	/**
	 * Only armor-type slots are read; a hand slot returns null instead of a stack.
	 */
	public static ItemStack getArmor(LivingEntity entity, EquipmentSlot slot) {
		if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
			return entity.m_6844_(slot);
		}
		return null;
	}

	public static void removeArmor(LivingEntity entity) {
		entity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		entity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
		entity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
	}

	/**
	 * Writes a fresh m_7968_ stack of each suit piece into its slot and overwrites what is there;
	 * a piece getter returning null leaves that slot untouched.
	 */
	public static void equipArmor(LivingEntity entity, LegendsSuit armor) {
		if(armor != null) {
			if (armor.getHelmet() != null) {
				entity.m_8061_(EquipmentSlot.HEAD, armor.getHelmet().m_7968_());
			}
			if (armor.getChestplate() != null) {
				entity.m_8061_(EquipmentSlot.CHEST, armor.getChestplate().m_7968_());
			}
			if (armor.getLegs() != null) {
				entity.m_8061_(EquipmentSlot.LEGS, armor.getLegs().m_7968_());
			}
			if (armor.getBoots() != null) {
				entity.m_8061_(EquipmentSlot.FEET, armor.getBoots().m_7968_());
			}
		}
	}

	/**
	 * Works like equipArmor, except a slot is rewritten only when it is empty or holds a different
	 * object from the one m_7968_ returns.
	 */
	public static void equipNewArmorInstance(LivingEntity entity, LegendsSuit armor) {
		if(armor != null) {
			if (armor.getHelmet() != null && (entity.m_6844_(EquipmentSlot.HEAD).m_41619_() || (!entity.m_6844_(EquipmentSlot.HEAD).m_41619_() && entity.m_6844_(EquipmentSlot.HEAD) != armor.getHelmet().m_7968_()))) {
				entity.m_8061_(EquipmentSlot.HEAD, armor.getHelmet().m_7968_());
			}
			if (armor.getChestplate() != null && (entity.m_6844_(EquipmentSlot.CHEST).m_41619_() || (!entity.m_6844_(EquipmentSlot.CHEST).m_41619_() && entity.m_6844_(EquipmentSlot.CHEST) != armor.getChestplate().m_7968_()))) {
				entity.m_8061_(EquipmentSlot.CHEST, armor.getChestplate().m_7968_());
			}
			if (armor.getLegs() != null && (entity.m_6844_(EquipmentSlot.LEGS).m_41619_() || (!entity.m_6844_(EquipmentSlot.LEGS).m_41619_() && entity.m_6844_(EquipmentSlot.LEGS) != armor.getLegs().m_7968_()))) {
				entity.m_8061_(EquipmentSlot.LEGS, armor.getLegs().m_7968_());
			}
			if (armor.getBoots() != null && (entity.m_6844_(EquipmentSlot.FEET).m_41619_() || (!entity.m_6844_(EquipmentSlot.FEET).m_41619_() && entity.m_6844_(EquipmentSlot.FEET) != armor.getBoots().m_7968_()))) {
				entity.m_8061_(EquipmentSlot.FEET, armor.getBoots().m_7968_());
			}
		}
	}

	/**
	 * Calls the suit's onEquip for each worn slot, skipping HEAD for I3SlotSuit suits, and expects
	 * isPlayerACharacter to hold, because every line dereferences getCharacter.
	 */
	public static void onEquip(Player player) {
		if(!(getCharacter(player) instanceof I3SlotSuit))
			getCharacter(player).getSuit().onEquip(player, EquipmentSlot.HEAD);
		getCharacter(player).getSuit().onEquip(player, EquipmentSlot.CHEST);
		getCharacter(player).getSuit().onEquip(player, EquipmentSlot.LEGS);
		getCharacter(player).getSuit().onEquip(player, EquipmentSlot.FEET);
		// The ability capability is synced once, after all slot callbacks have run.
		player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(capability -> {capability.sync();});
	}
}
