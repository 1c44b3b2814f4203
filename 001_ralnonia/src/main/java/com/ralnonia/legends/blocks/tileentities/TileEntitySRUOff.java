/*
 * Tile entity for the suit repair unit that keeps an owner string and a powered flag and exposes
 * them through the IPower getters and setters. Both values are saved to NBT and sent to clients in
 * an update packet built from that same compound. Each update hands off to the
 * BlockSuitRepairsUnit at the tile's own position by calling that block's func_149674_a. Facing
 * checks pair the block's metadata with a direction.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockSuitRepairsUnit;
import com.ralnonia.legends.management.interfaces.IPower;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySRUOff extends TileEntitySRU implements IPower {
    private boolean isPowered = false;
    private String owner = "";

    public void func_145845_h() {
        float radius = 6.0F;

        AxisAlignedBB.func_72330_a((double)this.field_145851_c, (double)this.field_145848_d, (double)this.field_145849_e, (double)(this.field_145851_c + 1), (double)(this.field_145848_d + 1), (double)(this.field_145849_e + 1)).func_72314_b((double)radius, (double)radius, (double)radius);

        // The block at this position is looked up and type-checked before the cast, so the
        // hand-off happens only while a BlockSuitRepairsUnit still occupies the spot; any other
        // block, or none, makes the update do nothing.
        if((this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)) != null && (this.field_145850_b.func_147439_a(field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockSuitRepairsUnit))
        {
            ((BlockSuitRepairsUnit) this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
        }
    }

    public String getInventoryName() {
        return "gui.sru";
    }

    public boolean hasCustomInventoryName()
    {
        return false;
    }


    /**
     * Reads a tile entity from NBT.
     */
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        // Keys must match those written below; a compound without them reads back as an empty
        // owner and false.
        this.owner = tag.func_74779_i("owner");
        this.isPowered = tag.func_74767_n("powered");
    }

    /**
     * Writes a tile entity to NBT.
     */
    public void func_145841_b(NBTTagCompound tag)
    {
        super.func_145841_b(tag);
        new NBTTagList();
        tag.func_74778_a("owner", this.owner);
        tag.func_74757_a("powered", this.isPowered);
    }

    public int getInventoryStackLimit()
    {
        return 64;
    }


    public boolean isUseableByPlayer(EntityPlayer player)
    {
        // Returns false if the world no longer holds this instance at its position. Otherwise it
        // compares the squared distance to the block centre with 64, so a player within 8 blocks
        // passes; one standing 7 blocks from the centre gives 49.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }


    public void openInventory() {}
    public void closeInventory() {}

    public boolean isItemValidForSlot(int slot, ItemStack item)
    {
        return true;
    }

    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        // The full saved state, owner included, goes into the packet, and onDataPacket feeds it
        // back through the same read method on the receiving side.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }

    public void func_70296_d()
    {
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }

    @Override
    public String getOwner() { return owner; }

    @Override
    public void setOwner(String owner) { this.owner = owner; }

    @Override
    public boolean isPowered() { return this.isPowered; }

    @Override
    public void setPowered(boolean powered) { this.isPowered = powered; }

    @Override
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] direction)
    {
        // The array must have at least six entries, since indexes 2 to 5 are read. Each metadata
        // value is tied to one direction: 3 with NORTH, 2 with SOUTH, 4 with EAST and 5 with WEST.
        // With metadata 3, the result is true only if direction[2] is NORTH.
        return direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3
                || direction[3] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2
                || direction[5] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4
                || direction[4] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5;
    }

    @Override
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, int direction)
    {
        int meta = world.func_72805_g(x, y, z);
        // Uses the same pairings as the array overload, by direction code. Metadata 3 accepts 2
        // and metadata 4 accepts 5, so metadata 3 with direction 3 returns false, as does any
        // metadata outside 2 to 5.
        return meta == 4 && direction == 5 || meta == 3 && direction == 2 || meta == 5 && direction == 4 || meta == 2 && direction == 3;
    }
}
