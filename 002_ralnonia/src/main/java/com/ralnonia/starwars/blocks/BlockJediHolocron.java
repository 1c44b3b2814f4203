/*
 * A holocron block that one player claims on first use. A right-click stores the player's UUID
 * string in the TileEntityJediHolocron at that spot and, on the server, opens mod GUI 83; later
 * clicks open it only for that same UUID. The block is a thin, non-opaque slab with very high
 * blast resistance.
 */
package com.ralnonia.starwars.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockJediHolocron extends BlockContainer implements IInteractableBlock
{
    public String ownerName = "";
    float pixel = 1.0f/16.0f;
    public BlockJediHolocron()
    {
        super(Material.field_151594_q);
        func_149752_b(2000F);
        func_149676_a(13*pixel/2, 0.0F, 13*pixel/2, 1.0F - 13*pixel/2, 0.18F, 1.0F - 13*pixel/2);
        // With the pack disabled the tab is null, so the block exists but appears in no creative
        // tab.
        if (LegendsPacks.starwars)
        {
            func_149647_a(StarWarsCreativeTabs.blocksTab);

        }
        else
        {
            func_149647_a(null);
        }
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("starwars:blank_tile");
    }

    public int func_149645_b()
    {
        return -1;
    }

    public boolean func_149686_d()
    {
        return false;
    }

    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityJediHolocron();
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int metadata, float itemX, float itemY, float itemZ)
    {
        String playerName = player.func_110124_au().toString();
        TileEntityJediHolocron tile = (TileEntityJediHolocron) world.func_147438_o(x, y, z);
        if (tile != null)
        {
            // Passes when the stored owner equals this player's UUID or is blank, so an unclaimed
            // holocron goes to whoever clicks it first. Any other player gets no GUI, but the
            // method still returns true.
            if (tile.getOwner().equals(playerName) || tile.getOwner() == null || tile.getOwner().equals(""))
            {
                tile.setOwner(playerName);
                // Ownership is written on both sides, but only the server asks for the GUI to
                // open.
                if (!world.field_72995_K)
                {
                    player.openGui(Main.modInstance, 83, world, x, y, z);
                }
            }
        }
        return true;
    }
}
