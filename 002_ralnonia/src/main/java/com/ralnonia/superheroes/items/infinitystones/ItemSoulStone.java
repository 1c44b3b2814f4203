/*
 * Item subclass that sets fixed options when built and asks the IIconRegister for one named icon
 * on the client.
 */
package com.ralnonia.superheroes.items.infinitystones;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemSoulStone extends Item {

   public ItemSoulStone() {
      super();
      this.func_77625_d(1);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      // The name uses a domain:path form, with sum before the colon, and must match the assets
      // exactly as written.
      this.field_77791_bV = reg.func_94245_a("sum:infinitystones/soul_stone");
   }
}
