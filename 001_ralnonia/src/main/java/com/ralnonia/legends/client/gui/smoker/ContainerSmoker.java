package com.ralnonia.legends.client.gui.smoker;

import com.ralnonia.legends.blocks.tileentities.TileEntitySmoker;
import com.ralnonia.legends.client.gui.blastfurnace.ContainerBlastFurnace;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * The smoker's three slots (input, fuel, result), laid out and shift-clicked as the blast furnace's.
 */
public class ContainerSmoker extends ContainerBlastFurnace {

    public ContainerSmoker(InventoryPlayer inventoryPlayer, TileEntitySmoker tile) {
        super(inventoryPlayer, tile);
    }
}
