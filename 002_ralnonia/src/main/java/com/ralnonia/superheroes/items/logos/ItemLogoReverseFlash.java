/*
 * ItemCategoryLogos subclass whose constructor adds a tab and whose client-only method records one
 * named icon.
 */
package com.ralnonia.superheroes.items.logos;

import com.ralnonia.legends.items.logos.ItemCategoryLogos;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoReverseFlash extends ItemCategoryLogos {

   /**
    * super() is written out here, but Java would insert the same no-argument call anyway, so both
    * run before the tab call.
    */
   public ItemLogoReverseFlash() {
      super();
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:logos/reverseflash");
   }
}
