/*
 * ItemCategoryLogos subclass that adds a tab after the parent constructor runs and takes one named
 * icon on the client.
 */
package com.ralnonia.superheroes.items.logos;

import com.ralnonia.legends.items.logos.ItemCategoryLogos;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoFlash extends ItemCategoryLogos {

   public ItemLogoFlash() {
      super();
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:logos/flash");
   }
}
