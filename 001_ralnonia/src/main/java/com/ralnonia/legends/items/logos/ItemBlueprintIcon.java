/*
 * Registers the blueprint texture as this item's only icon on the client, storing it in the
 * inherited icon field.
 */
package com.ralnonia.legends.items.logos;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemBlueprintIcon extends ItemCategoryLogos {
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:blueprints/blueprint_basic");
	}

}
