/*
 * A stainless steel ingot that can be used to forge Asgardian Steel. Forging happens only when the
 * superheroes pack flag and the player's Asgardian forging state are both on, and it trades one
 * ingot for one Asgardian Steel item, with chat and sound feedback.
 */
package com.ralnonia.legends.items.ingots;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemStainlessSteelIngot extends Item {

    /**
     * Passes 64 and the CreativeTabs.field_78035_l tab to inherited Item methods.
     */
    public ItemStainlessSteelIngot(String tag) {
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78035_l);
    }
    
    /**
     * Client-only. It registers legends:ingots/stainlesssteelingot and stores the returned icon.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister IIR) {
        this.field_77791_bV = IIR.func_94245_a("legends:ingots/stainlesssteelingot");
    }
    
    /**
     * Runs when player p uses the stack is in world w. It returns the very stack it was given,
     * changed in place if forging went ahead.
     */
    @Override
    public ItemStack func_77659_a(ItemStack is, World w, EntityPlayer p) {
		// Both checks must pass; if either fails nothing happens and the stack comes back
		// untouched.
		if (LegendsPacks.superheroes && PlayerHelper.getAsgardianForging(p)) {
			// Room is checked before anything is taken, so a full inventory costs no ingot and
			// only gets the red warning.
			if (LegendsHelper.inventoryHasSpaceForItem(p)) {
				// Example: a stack of 5 drops to 4 as one Asgardian Steel is added. This runs
				// whatever the value of field_72995_K.
				is.field_77994_a--;
	    		p.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.asgardianSteel));
	    		
	    		// The chat message and the sound happen only where the world's field_72995_K flag
	    		// is false.
	    		if (!p.field_70170_p.field_72995_K) {
	    			p.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + 
	    					"x1 Asgardian Steel has been forged."));
	    		
	    			// Plays random.anvil_land at the player with volume 0.5 and pitch 1.0.
	    			p.field_70170_p.func_72956_a(p, "random.anvil_land", 0.5F, 1.0F);
	    		}
			} else {
				// The warning is gated on the same field_72995_K check as the success message.
				if (!p.field_70170_p.field_72995_K)
					p.func_145747_a(new ChatComponentText(LegendsChatFormat.red + 
	    					"No space for forging."));
			}
		}
        // The caller gets the passed-in stack back, with its count possibly reduced by one above.
        return is;
    }
}
