/*
 * Item subclass whose constructor sets fixed options and whose client-only method takes its icon
 * from a fixed name.
 */
package com.ralnonia.superheroes.items.infinitystones;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemPowerStone extends Item {

   public ItemPowerStone() {
      super();
      // Each stone class passes 1 here, while the ingot classes pass 64; apart from names and this
      // value, the two groups share the same code.
      this.func_77625_d(1);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:infinitystones/power_stone");
   }
}
