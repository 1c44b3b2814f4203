/*
 * Item subclass for an ingot with fixed construction settings and one client-side icon lookup by
 * name.
 */
package com.ralnonia.superheroes.items.ingots;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemAdamantium extends Item {

   public ItemAdamantium() {
      super();
      // Ingot classes pass 64 here, where every stone class passes 1; nothing else in the
      // constructors differs.
      this.func_77625_d(64);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:ingots/adamantium");
   }
}
