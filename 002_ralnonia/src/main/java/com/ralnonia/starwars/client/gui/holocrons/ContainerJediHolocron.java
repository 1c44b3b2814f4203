/*
 * Gives a Jedi holocron tile entity a container with only the player's inventory slots; use is
 * limited to the tile's owner, and closing the container clears that owner.
 */
package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerJediHolocron extends ContainerBasic {
    private TileEntityJediHolocron tileentity;
    private EntityPlayer player;

    public ContainerJediHolocron(InventoryPlayer inventoryPlayer, TileEntityJediHolocron tile) {
        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;
        addPlayerInventory(inventoryPlayer, -1000, 79);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Compares string forms, so access holds only when the tile's owner prints exactly like
        // the player's func_110124_au value.
        return this.tileentity.getOwner().toString().equals(player.func_110124_au().toString());
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        // Runs only where field_72995_K is false, so the owner is reset on that side alone.
        if (!player.field_70170_p.field_72995_K) {
            this.tileentity.setOwner("");
        }
    }
}
