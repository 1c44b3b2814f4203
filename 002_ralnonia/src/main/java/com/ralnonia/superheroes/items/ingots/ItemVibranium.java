/*
 * Item subclass for an ingot with constant construction settings and a single client-side icon
 * lookup.
 */
package com.ralnonia.superheroes.items.ingots;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemVibranium extends Item {

   public ItemVibranium() {
      super();
      this.func_77625_d(64);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:ingots/vibranium");
   }
}
