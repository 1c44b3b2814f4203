/*
 * Opens the microscope screen by building a MicroscopeContainer for the block at x, y, z and
 * handing it, with the title Microscope and the microscope texture, to the smithing table screen
 * to draw.
 */
package com.ralnonia.legends.client.gui.microscope;

import com.ralnonia.legends.client.gui.smithingtable.GuiSmithingTable;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Screen of the microscope: its background and title over MicroscopeContainer.
 */
@SideOnly(Side.CLIENT)
public class MicroscopeGui extends GuiSmithingTable
{
    public MicroscopeGui(InventoryPlayer inventoryPlayer, World world, int x, int y, int z)
    {
        super(new MicroscopeContainer(inventoryPlayer, world, x, y, z), "Microscope", new ResourceLocation("legends", "textures/gui/microscope.png"));
    }
}
