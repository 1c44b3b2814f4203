/*
 * Item subclass for an ingot that applies fixed settings when built and takes one named icon on
 * the client.
 */
package com.ralnonia.superheroes.items.ingots;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemAsgardianSteel extends Item {

   public ItemAsgardianSteel() {
      super();
      this.func_77625_d(64);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      // The path joins the words with no underscore, unlike the stone names, so the asset must use
      // exactly this spelling.
      this.field_77791_bV = reg.func_94245_a("sum:ingots/asgardiansteel");
   }
}
