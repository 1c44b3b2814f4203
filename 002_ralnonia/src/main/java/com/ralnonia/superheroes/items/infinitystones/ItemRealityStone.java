/*
 * Item subclass with a fixed constructor setup and one client-side icon lookup by a constant name.
 */
package com.ralnonia.superheroes.items.infinitystones;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemRealityStone extends Item {

   public ItemRealityStone() {
      super();
      this.func_77625_d(1);
      // Reads the static sumItemsTab when the item is built, so that field must be assigned first
      // or this call receives null.
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:infinitystones/reality_stone");
   }
}
