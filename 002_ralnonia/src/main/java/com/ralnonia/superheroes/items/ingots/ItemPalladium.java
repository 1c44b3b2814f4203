/*
 * Item subclass for an ingot, set up in its constructor, with a client-only lookup of one icon
 * name.
 */
package com.ralnonia.superheroes.items.ingots;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemPalladium extends Item {

   public ItemPalladium() {
      super();
      this.func_77625_d(64);
      // The static sumItemsTab is read when the item is built, so it must be assigned before
      // construction or null is passed.
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:ingots/palladium");
   }
}
