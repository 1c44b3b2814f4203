/*
 * Item class behind RegisterItemsKaiju.gdfConsole, which KaijuRecipeManager crafts from titanium
 * plates, a glass panel and techHigh, then uses as an ingredient in the shatterdomeOff recipe.
 */
package com.ralnonia.kaiju.items;

import com.ralnonia.kaiju.management.KaijuCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemGDFConsole extends Item {

    public ItemGDFConsole() {
        this.func_77625_d(64);
        this.func_77637_a(KaijuCreativeTabs.itemsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        field_77791_bV = reg.func_94245_a("kaiju:misc/gdfconsole");
    }
}
