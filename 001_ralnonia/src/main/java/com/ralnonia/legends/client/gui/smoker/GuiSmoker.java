/*
 * Opens the smoker's screen by reusing the blast furnace screen. Only the container and texture
 * passed up are its own.
 */
package com.ralnonia.legends.client.gui.smoker;

import com.ralnonia.legends.blocks.tileentities.TileEntitySmoker;
import com.ralnonia.legends.client.gui.blastfurnace.GuiBlastFurnace;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The smoker screen, drawn as the blast furnace's.
 */
@SideOnly(Side.CLIENT)
public class GuiSmoker extends GuiBlastFurnace {

    public GuiSmoker(InventoryPlayer inventoryPlayer, TileEntitySmoker tile) {
        // The superclass receives a ContainerSmoker, the smoker tile and the smoker texture.
        super(new ContainerSmoker(inventoryPlayer, tile), tile, new ResourceLocation("legends", "textures/gui/smoker.png"));
    }
}
