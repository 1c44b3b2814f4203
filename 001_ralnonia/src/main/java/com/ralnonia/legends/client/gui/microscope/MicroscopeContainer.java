package com.ralnonia.legends.client.gui.microscope;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.gui.smithingtable.ContainerSmithingTable;
import com.ralnonia.legends.client.gui.smithingtable.SmithingTableCraftingManager;

import net.minecraft.block.Block;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

/**
 * The microscope's crafting screen: a grid of 1 by 1, the result slot and the player's
 * inventory. The result follows MicroscopeCraftingManager; taking it uses up one item from each filled
 * slot of the grid. Closing the screen gives what is left in the grid back to the player.
 */
public class MicroscopeContainer extends ContainerSmithingTable
{
    public MicroscopeContainer(InventoryPlayer inventoryPlayer, World world, int x, int y, int z)
    {
        super(inventoryPlayer, world, x, y, z, 35, 116, 56);
    }

    @Override
    protected SmithingTableCraftingManager getManager()
    {
        return MicroscopeCraftingManager.getInstance();
    }

    @Override
    protected Block getBlock()
    {
        return RegisterBlocks.microscope;
    }
}
