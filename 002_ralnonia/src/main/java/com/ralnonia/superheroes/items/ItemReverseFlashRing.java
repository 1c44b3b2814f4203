/*
 * Lets a speedster, or a player with no legacy at all, swap a suit between the ring's stack
 * compound and their armor slots. A stored "Suit" name is first turned into an "Items" list built
 * from the character's armor stacks. A stored list is equipped when no armor is worn; otherwise a
 * worn Reverse Flash suit is copied into the ring and all four armor slots are emptied.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemReverseFlashRing extends ItemRing {
	
	public ItemReverseFlashRing() {
		super();
		
		field_77777_bU = 1;
		
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}
	
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("legends:blank");
    }	
    
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		
		if ((LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) || !LegacyHelper.hasLegacy(player)) {
			
			// Type 8 is the NBT string type. The name is removed even when no character matches or
			// armor is worn, so the conversion is attempted at most once.
			if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Suit", 8)){
				LegendsCharacter character = SuperHeroesCharacterManager.getCharacterFromName(itemstack.func_77978_p().func_74779_i("Suit"));
				if (character != null) {
					if (!SuitCheckerHelper.hasArmorOn(player))
					{
						setSuit(itemstack, character.getArmorStacks(character));
					}
				}
				itemstack.func_77978_p().func_82580_o("Suit");
			}
			
			// This runs right after the conversion above, so one use by an unarmored player both
			// builds and equips the suit. For example, item[0] goes to slot 4 and item[3] to slot
			// 1 through changeSuit's +1 offset.
			if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9) && !SuitCheckerHelper.hasArmorOn(player)) {
				
				ItemStack[] item = getSuit(itemstack);
				if (item != null)
				{
					changeSuit(player, item[0], 3);
					changeSuit(player, item[1], 2);
					changeSuit(player, item[2], 1);
					changeSuit(player, item[3], 0);
				}
				itemstack.func_77978_p().func_82580_o("Items");
					
			} else {
				if (SuitCheckerHelper.isWearingReverseFlash(player)) {
					setSuit(itemstack, LegendsHelper.getArmor(player));
					player.func_70062_b(1, null);
					player.func_70062_b(2, null);
					player.func_70062_b(3, null);
					player.func_70062_b(4, null);
				}
			}
			
			// Discards a compound that the removals above left empty, so the stack ends up with no
			// compound at all.
			if (itemstack.func_77942_o() && itemstack.func_77978_p().func_82582_d()) {
				itemstack.func_77982_d(null);
			}
		}
		
		return itemstack;
	}		

}
