/*
 * ItemCategoryLogos subclass that adds a tab in its constructor and, on the client, uses one named
 * icon.
 */
package com.ralnonia.superheroes.items.logos;

import com.ralnonia.legends.items.logos.ItemCategoryLogos;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoBatman extends ItemCategoryLogos {

   /**
    * Unlike the stone and ingot items, no func_77625_d call is made here, so that setting is
    * whatever ItemCategoryLogos leaves.
    */
   public ItemLogoBatman() {
      super();
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:logos/batman");
   }
}
