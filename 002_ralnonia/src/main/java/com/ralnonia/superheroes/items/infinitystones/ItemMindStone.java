/*
 * Item subclass that is set up entirely in its constructor and, on the client, takes one fixed
 * name from the IIconRegister.
 */
package com.ralnonia.superheroes.items.infinitystones;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemMindStone extends Item {

   public ItemMindStone() {
      super();
      this.func_77625_d(1);
      this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister reg) {
      this.field_77791_bV = reg.func_94245_a("sum:infinitystones/mind_stone");
   }
}
