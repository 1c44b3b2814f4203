package com.ralnonia.legends.client.gui.smithingtable;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The smithing table's crafting screen: a grid of 2 by 1, the result slot and the player's
 * inventory. The result follows SmithingTableCraftingManager; taking it uses up one item from each filled
 * slot of the grid. Closing the screen gives what is left in the grid back to the player.
 */
public class ContainerSmithingTable extends ContainerBasic
{
    public InventoryCrafting craftMatrix;
    public IInventory craftResult = new InventoryCraftResult();
    private final World world;
    private final int posX, posY, posZ;

    public ContainerSmithingTable(InventoryPlayer inventoryPlayer, World world, int x, int y, int z)
    {
        this(inventoryPlayer, world, x, y, z, 47, 134, 27, 76);
    }

    /** A grid of one row, its slots at gridX and the result at resultX, all at slotY. */
    protected ContainerSmithingTable(InventoryPlayer inventoryPlayer, World world, int x, int y, int z, int slotY, int resultX, int... gridX)
    {
        this.craftMatrix = new InventoryCrafting(this, gridX.length, 1);
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        func_75146_a(new Slot(craftResult, 0, resultX, slotY)
        {
            @Override
            public boolean func_75214_a(ItemStack stack)
            {
                return false;
            }

            @Override
            public void func_82870_a(EntityPlayer player, ItemStack stack)
            {
                for (int i = 0; i < craftMatrix.func_70302_i_(); i++)
                    if (craftMatrix.func_70301_a(i) != null) craftMatrix.func_70298_a(i, 1);
            }
        });
        for (int i = 0; i < gridX.length; i++) func_75146_a(new Slot(craftMatrix, i, gridX[i], slotY));
        addPlayerInventory(inventoryPlayer, 8, 84);
        func_75130_a(craftMatrix);
    }

    protected SmithingTableCraftingManager getManager()
    {
        return SmithingTableCraftingManager.getInstance();
    }

    protected Block getBlock()
    {
        return RegisterBlocks.smithingTable;
    }

    @Override
    public void func_75130_a(IInventory inventory)
    {
        craftResult.func_70299_a(0, this.getManager().findMatchingRecipe(craftMatrix, world));
        super.func_75130_a(inventory);
    }

    @Override
    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);
        if (world.field_72995_K) return;
        for (int i = 0; i < craftMatrix.func_70302_i_(); i++)
        {
            ItemStack stack = craftMatrix.func_70304_b(i);
            if (stack != null)
            {
                player.field_71071_by.func_70441_a(stack);
                if (stack.field_77994_a > 0) player.func_71019_a(stack, false);
            }
        }
    }

    /** Open while the block is still the table and the player within 8 blocks of it. */
    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return world.func_147439_a(posX, posY, posZ) == this.getBlock()
                && player.func_70092_e(posX + 0.5D, posY + 0.5D, posZ + 0.5D) <= 64.0D;
    }
}
