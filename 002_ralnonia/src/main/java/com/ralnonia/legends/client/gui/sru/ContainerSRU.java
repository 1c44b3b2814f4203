/*
 * Holds only the player's inventory, with no tile slots, for the repair screen.
 */
package com.ralnonia.legends.client.gui.sru;

import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerSRU extends ContainerBasic {
    private TileEntitySRU tileentity;
    private EntityPlayer player;

    public ContainerSRU(InventoryPlayer inventoryPlayer, TileEntitySRU tile) {
        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;
        // An x offset of -1000 places the player's slots far outside the visible panel.
        this.addPlayerInventory(inventoryPlayer, -1000, 79);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Returning true keeps the screen open for any player.
        return true;
    }
}
