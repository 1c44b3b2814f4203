/*
 * Defines a four-way rotatable block used as two instances, one with isPowered true and one false,
 * both backed by TileEntityShatterdome. Placement writes a facing value from 2 to 5 into metadata.
 * The tile calls func_149674_a on every tick, and about once in 100 calls, when field_72995_K is
 * false, that method asks ElectricityHelper whether power is in range. It then swaps the block for
 * the other instance from RegisterBlocksKaiju, keeping the metadata. Right-clicking opens GUI 233
 * only on the powered instance.
 */
package com.ralnonia.kaiju.blocks;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.management.KaijuCreativeTabs;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.ElectricityHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockShatterdome extends BlockContainer implements IInteractableBlock {
    /**
     * Fixed per instance by the constructor; decides which way func_149674_a can swap and whether
     * func_149727_a opens the GUI.
     */
    public boolean isPowered = false;
    /**
     * Search range passed to ElectricityHelper.isBlockGettingPowered on each power check.
     */
    public int distance = 20;

    protected BlockShatterdome(boolean powered) {
        super(Material.field_151573_f);
        this.isPowered = powered;
        this.setHarvestLevel("pickaxe", 3);
        this.func_149711_c(10.0F);
        this.func_149752_b(2000.0F);
        this.func_149675_a(true);
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        // Only the unpowered instance reaches a creative tab call, getting
        // KaijuCreativeTabs.blocksTab when LegendsPacks.kaiju is set and null otherwise; the
        // powered instance makes no tab call here.
        if (!powered) {
            if (LegendsPacks.kaiju) {
                this.func_149647_a(KaijuCreativeTabs.blocksTab);
            } else {
                this.func_149647_a(null);
            }
        }
    }

    public void func_149651_a(IIconRegister reg) {
        this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int metadata, float hitX, float hitY, float hitZ) {
        @SuppressWarnings("unused")
        String uuid = player.func_110124_au().toString();
        // The cast relies on func_149915_a having placed a TileEntityShatterdome here, which it
        // does for either instance.
        TileEntityShatterdome tile = (TileEntityShatterdome) world.func_147438_o(x, y, z);
        // The GUI opens only when field_72995_K is false; a missing tile or an unpowered instance
        // gives the chat message instead, gated on the player's world field.
        if (tile != null && this.isPowered) {
            if (!world.field_72995_K) {
                player.openGui(Main.modInstance, 233, world, x, y, z);
            }
        } else if (!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Shatterdome must be powered first."));
        }

        // Returns true in every branch, the refusal message included.
        return true;
    }

    public boolean func_149686_d() {
        return false;
    }

    public int func_149645_b() {
        return -1;
    }

    public boolean func_149662_c() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z) {
        // Both instances yield the item of shatterdomeOff.
        return Item.func_150898_a(RegisterBlocksKaiju.shatterdomeOff);
    }

    public int func_149692_a(int metadata) {
        return metadata;
    }

    /**
     * blockTo is not used; only the metadata, 2 to 5 from func_149689_a, is written at the
     * position.
     */
    private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata) {
        world.func_72921_c(posX, posY, posZ, metadata, 2);
    }

    /**
     * Replaces the block with blockTo and rewrites the tile's func_145832_p() value as metadata,
     * so the facing set at placement survives the swap between instances. Does nothing when
     * field_72995_K is true or no tile is found.
     */
    private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ) {
        if (!world.field_72995_K) {
            TileEntityShatterdome tile = (TileEntityShatterdome) world.func_147438_o(posX, posY, posZ);
            if (tile != null) {
                world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
                world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
            }
        }
    }

    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase,
        ItemStack itemstack) {
        // Maps the placer's field_70177_z angle to a quarter from 0 to 3. For 100: 100*4/360 =
        // 1.11, plus 0.5 is 1.61, which floors to 1 and gives meta 5. For -90: -1 plus 0.5 floors
        // to -1, and -1 & 3 = 3, which gives meta 4.
        int l = MathHelper.func_76128_c(entitylivingbase.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

        if (l == 0) {
            setRotations(RegisterBlocksKaiju.shatterdomeOff, world, posX, posY, posZ, 2);
        }

        if (l == 1) {
            setRotations(RegisterBlocksKaiju.shatterdomeOff, world, posX, posY, posZ, 5);
        }

        if (l == 2) {
            setRotations(RegisterBlocksKaiju.shatterdomeOff, world, posX, posY, posZ, 3);
        }

        if (l == 3) {
            setRotations(RegisterBlocksKaiju.shatterdomeOff, world, posX, posY, posZ, 4);
        }

    }

    /**
     * Besides any direct caller, TileEntityShatterdome invokes this on every tick. The
     * nextInt(100) test lets about one call in 100 do work, and only when field_72995_K is false.
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (!world.field_72995_K && rand.nextInt(100) == 0) {
            TileEntityShatterdome tile = (TileEntityShatterdome) world.func_147438_o(x, y, z);

            // A powered instance with no power in range deactivates its tile, and reverts to
            // shatterdomeOff only while no mech name is stored.
            if (this.isPowered && !ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {
                if (tile != null) {
                    tile.setActivated(false);
                }
                if (tile.getMech() == null || tile.getMech() != null && tile.getMech().equals("")) {
                    updateRotations(RegisterBlocksKaiju.shatterdomeOff, world, x, y, z);
                }
            } else if (!this.isPowered && ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {
                if (tile != null) {
                    tile.setActivated(true);
                }
                updateRotations(RegisterBlocksKaiju.shatterdome, world, x, y, z);
            }

            // Reads this instance's isPowered, which no swap above changes.
            if (this.isPowered & !tile.isActivated()) {
                tile.setActivated(true);
            }
        }
    }

    /**
     * Every placed instance, powered or not, gets a fresh TileEntityShatterdome.
     */
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityShatterdome();
    }
}
