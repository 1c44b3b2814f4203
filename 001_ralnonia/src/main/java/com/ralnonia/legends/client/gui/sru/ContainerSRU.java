/*
 * Container for the suit repair unit screen that adds the player inventory at an x position of
 * -1000. When it is closed on the side where field_72995_K is false, it sets the tile entity's
 * owner to an empty string.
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

        addPlayerInventory(inventoryPlayer, -1000, 79);
    }

    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        if (!player.field_70170_p.field_72995_K) tileentity.setOwner("");
    }
}
