/*
 * Gives a Sith holocron tile entity a container with only the player's inventory slots; use is
 * limited to the tile's owner, and closing the container clears that owner.
 */
package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerSithHolocron extends ContainerBasic {
    private TileEntitySithHolocron tileentity;
    private EntityPlayer player;

    public ContainerSithHolocron(InventoryPlayer inventoryPlayer, TileEntitySithHolocron tile) {
        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;
        addPlayerInventory(inventoryPlayer, -1000, 79);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Access holds only when the owner's string equals the string of the player's
        // func_110124_au value.
        return this.tileentity.getOwner().toString().equals(player.func_110124_au().toString());
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        // Skipped where field_72995_K is true, so only the other side clears the owner.
        if (!player.field_70170_p.field_72995_K) {
            this.tileentity.setOwner("");
        }
    }
}
