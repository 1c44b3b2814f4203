/*
 * ItemCategoryLogos subclass that assigns sumItemsTab when constructed and takes one fixed icon
 * name on the client.
 */
package com.ralnonia.superheroes.items.logos;

import com.ralnonia.legends.items.logos.ItemCategoryLogos;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoKidFlash extends ItemCategoryLogos {

   public ItemLogoKidFlash() {
      super();
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      // This name uses an underscore, while several other logo names run their words together, so
      // the asset must match it exactly.
      this.field_77791_bV = reg.func_94245_a("sum:logos/kid_flash");
   }
}
