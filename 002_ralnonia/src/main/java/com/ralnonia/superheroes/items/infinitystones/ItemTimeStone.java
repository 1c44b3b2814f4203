/*
 * Item subclass that sets fixed options in its constructor and looks up one named icon on the
 * client side.
 */
package com.ralnonia.superheroes.items.infinitystones;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemTimeStone extends Item {

   public ItemTimeStone() {
      super();
      this.func_77625_d(1);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   /**
    * Client-only under FML; the method is stripped on a dedicated server, so server or common code
    * must never call it.
    */
   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:infinitystones/time_stone");
   }
}
