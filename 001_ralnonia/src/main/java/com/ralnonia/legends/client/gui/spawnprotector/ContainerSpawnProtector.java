/*
 * Container for the spawn protector screen that keeps the tile entity and the opening player but
 * adds no slots of its own, and whose func_75145_c returns true for every player.
 */
package com.ralnonia.legends.client.gui.spawnprotector;

import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerSpawnProtector extends ContainerBasic {

    private TileEntitySpawnProtector tileentity;
    private EntityPlayer player;

    public ContainerSpawnProtector(InventoryPlayer inventoryPlayer, TileEntitySpawnProtector tile) {
        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
