/*
 * Draws the Nightwing belt with the Bat belt screen's layout and title, but with its own
 * background texture.
 */
package com.ralnonia.superheroes.client.gui.nightwingbelt;

import com.ralnonia.superheroes.client.gui.batbelt.GuiBatBeltTileEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class GuiNightwingBeltTileEntity extends GuiBatBeltTileEntity {

	/**
	 * Takes only a ContainerNightwingBelt, so this screen always sits on the Nightwing inventory.
	 */
	public GuiNightwingBeltTileEntity(ContainerNightwingBelt container) {
		super(container, "Utility Belt", new ResourceLocation("sum", "textures/gui/utility_belt_nightwing.png"));
	}
}
