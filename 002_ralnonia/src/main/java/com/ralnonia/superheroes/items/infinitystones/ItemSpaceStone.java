/*
 * Item subclass whose constructor applies fixed settings and whose client-only method records one
 * icon looked up by name.
 */
package com.ralnonia.superheroes.items.infinitystones;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemSpaceStone extends Item {

   public ItemSpaceStone() {
      super();
      // Passing 1 here is the only setting besides the tab that differs from a plain Item.
      this.func_77625_d(1);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:infinitystones/space_stone");
   }
}
