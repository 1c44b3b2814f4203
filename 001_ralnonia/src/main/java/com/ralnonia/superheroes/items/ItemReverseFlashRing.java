/*
 * Ring that swaps a Reverse Flash suit in and out of the ring, reusing ItemRing's "Items" storage.
 * Each use passes a legacy check and then a 1200-tick cooldown. It then applies any pending "Suit"
 * name and either deploys the stored pieces onto a bare player or stores a worn Reverse Flash suit
 * and clears the armour slots. Every failure path reports back through a red chat message.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemReverseFlashRing extends ItemRing {

	public ItemReverseFlashRing() {
		this.field_77777_bU = 1;
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		field_77791_bV = reg.func_94245_a("legends:blank");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// Because && binds before ||, this reads as (server side, game rule on, speedster legacy)
		// OR no legacy at all. So a player without a legacy passes on either side, whatever the
		// game rule.
		if (!player.field_70170_p.field_72995_K && world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem) && LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster || !LegacyHelper.hasLegacy(player)) {
			if (LegendsProperties.RING_COOLDOWN.get(player) <= 0) {
				// The cooldown is set before the suit is checked, so even an "Incompatible or no
				// suit" result starts the 1200 ticks.
				LegendsProperties.RING_COOLDOWN.set(player, 1200);
				// A resolved name becomes the "Items" list only when no armour is worn. The name
				// is then removed either way.
				if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Suit", 8)) {
					LegendsCharacter character = SuperHeroesCharacterManager.getCharacterFromName(itemstack.func_77978_p().func_74779_i("Suit"));
					if (character != null && !SuitCheckerHelper.hasArmorOn(player)) this.setSuit(itemstack, character.getArmorStacks(character));
					itemstack.func_77978_p().func_82580_o("Suit");
				}
				// Deploying wins. A worn Reverse Flash suit is stored only when the ring holds no
				// "Items" list, so saved pieces are never overwritten.
				if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9) && !SuitCheckerHelper.hasArmorOn(player)) {
					// Deployment uses ItemRing.changeSuit, which overwrites each slot without
					// moving the worn piece elsewhere.
					ItemStack[] item = getSuit(itemstack);
					if (item != null) {
						changeSuit(player, item[0], 3);
						changeSuit(player, item[1], 2);
						changeSuit(player, item[2], 1);
						changeSuit(player, item[3], 0);
					}
					itemstack.func_77978_p().func_82580_o("Items");
				} else if (!(itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9)) && SuitCheckerHelper.isWearingReverseFlash(player)){
					setSuit(itemstack, LegendsHelper.getArmor(player));
					player.func_70062_b(1, null);
					player.func_70062_b(2, null);
					player.func_70062_b(3, null);
					player.func_70062_b(4, null);
				} else {
					if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Incompatible or no suit."));
				}
				if (itemstack.func_77942_o() && itemstack.func_77978_p().func_82582_d()) itemstack.func_77982_d(null);
			} else {
				// Ticks are shown as whole seconds by integer division, so 1199 remaining ticks
				// display as 59.
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ring for " + (LegendsProperties.RING_COOLDOWN.get(player) / 20) + " sec."));
			}
		} else {
			if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Incompatible legacy."));
		}
		return itemstack;
	}
}
