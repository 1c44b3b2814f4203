/*
 * Stores an owner name and a powered flag for one placed block and carries them through saves and
 * client update packets, using the same write and read routines for both. It keeps no items, and
 * its inventory-style methods return fixed answers. Two facing checks compare the block's
 * func_72805_g value at a position with a direction, given either as an array of ForgeDirection
 * values or as an int.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.management.interfaces.IPower;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySRU extends TileEntity implements IPower {


    /**
     * Both fields are written on every save; owner starts as an empty string.
     */
    private boolean isPowered;
    private String owner;


    public TileEntitySRU() {
        this.isPowered = false;
        this.owner = "";
    }

    @Override
    public void func_145845_h() {


        float radius = 6.0f;
        AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(radius, radius, radius);

    }

    public String getInventoryName() {
        return "gui.sru";
    }

    public boolean hasCustomInventoryName() {
        return false;
    }

    /**
     * Reads back exactly the two keys that the write routine stores.
     */
    public void func_145839_a(final NBTTagCompound nbtTagCompound) {
        super.func_145839_a(nbtTagCompound);
        this.owner = nbtTagCompound.func_74779_i("owner");
        this.isPowered = nbtTagCompound.func_74767_n("powered");
    }

    /**
     * Writes super's data first, then owner and powered.
     */
    public void func_145841_b(final NBTTagCompound nbtTagCompound) {
        super.func_145841_b(nbtTagCompound);
        final NBTTagList tagList = new NBTTagList();
        nbtTagCompound.func_74778_a("owner", this.owner);
        nbtTagCompound.func_74757_a("powered", this.isPowered);
    }

    public int getInventoryStackLimit() {
        return 64;
    }

    public boolean isUseableByPlayer(final EntityPlayer player) {
        // The block is usable only while the world still holds this object at its coordinates and
        // the player's distance value from the block centre is at most 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5) <= 64.0;
    }

    public void openInventory() {
    }

    public void closeInventory() {
    }

    public boolean isItemValidForSlot(final int slot, final ItemStack itemstack) {
        return true;
    }

    /**
     * Packs the save data into an update packet with action code 1, which onDataPacket turns back
     * into field values through the read routine.
     */
    public Packet func_145844_m() {
        final NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    public void onDataPacket(final NetworkManager net, final S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    /**
     * Passes this block's coordinates to the world before the default handling; TileEntitySRUOff
     * does the same two steps in the reverse order.
     */
    public void func_70296_d() {
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }

    public String getOwner() {
        return this.owner;
    }

    public void setOwner(final String player) {
        this.owner = player;
    }

    public boolean isPowered() {
        return this.isPowered;
    }

    public void setPowered(final boolean powered) {
        this.isPowered = powered;
    }


    public AxisAlignedBB getRenderBoundingBox() {
        // Returns the infinite box so rendering never culls this block by its bounds.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] direction) {
        // Index 2 must be NORTH with value 3, index 3 SOUTH with 2, index 5 EAST with 4, or index
        // 4 WEST with 5. Evaluation stops at the first true clause, and otherwise the array needs
        // at least six entries.
        return (direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3) || (direction[3] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2) || (direction[5] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4) || (direction[4] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5);
    }

    /**
     * Pairs the block's value with direction crosswise: 3 with 2, 2 with 3, 4 with 5 and 5 with 4.
     * For value 3, direction 2 gives true and direction 3 gives false; any value outside 2 to 5
     * always gives false.
     */
    @Override
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, int direction) {
        final int metadata = world.func_72805_g(x, y, z);
        return (metadata == 4 && direction == 5) || (metadata == 3 && direction == 2) || (metadata == 5 && direction == 4) || (metadata == 2 && direction == 3);
    }
}
