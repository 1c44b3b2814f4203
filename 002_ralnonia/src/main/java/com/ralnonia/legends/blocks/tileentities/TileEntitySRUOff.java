/*
 * Repeats every TileEntitySRU method with the same keys and results, but keeps its own private
 * owner and powered fields. The parent's fields are private, so super's read fills the parent's
 * copies and this class then reads the same keys again into its own. The getters and setters here
 * touch only the subclass copies. On save the subclass values are put last under the same keys, so
 * they are what gets stored.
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
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySRUOff extends TileEntitySRU implements IPower {


    /**
     * These fields are separate from the parent's private fields of the same names; super's read
     * and write still work on the parent's copies.
     */
    private boolean isPowered;
    private String owner;


    /**
     * The parent constructor has already set its own copies to false and an empty string before
     * these assignments run.
     */
    public TileEntitySRUOff() {
        this.isPowered = false;
        this.owner = "";
    }

    @Override
    public void func_145845_h() {

        float radius = 6.0f;
        AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(radius, radius, radius);
    }

    @Override
    public String getInventoryName() {
        return "gui.sru";
    }

    @Override
    public boolean hasCustomInventoryName() {
        return false;
    }

    public void func_145839_a(final NBTTagCompound nbtTagCompound) {
        // super reads owner and powered into the parent's copies, and the two lines below read the
        // same keys into this class's fields.
        super.func_145839_a(nbtTagCompound);
        this.owner = nbtTagCompound.func_74779_i("owner");
        this.isPowered = nbtTagCompound.func_74767_n("powered");
    }

    public void func_145841_b(final NBTTagCompound nbtTagCompound) {
        // super writes the parent's copies first, and the two puts below replace them under the
        // same keys.
        super.func_145841_b(nbtTagCompound);
        final NBTTagList tagList = new NBTTagList();
        nbtTagCompound.func_74778_a("owner", this.owner);
        nbtTagCompound.func_74757_a("powered", this.isPowered);
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUseableByPlayer(final EntityPlayer player) {
        // Requires the same object to still be at these coordinates and the player's distance
        // value from the block centre to be at most 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5) <= 64.0;
    }

    @Override
    public void openInventory() {
    }

    @Override
    public void closeInventory() {
    }

    @Override
    public boolean isItemValidForSlot(final int slot, final ItemStack itemstack) {
        return true;
    }

    @Override
    public Packet func_145844_m() {
        final NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(final NetworkManager net, final S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    @Override
    public String getOwner() {
        return this.owner;
    }

    @Override
    public void setOwner(final String player) {
        this.owner = player;
    }

    @Override
    public boolean isPowered() {
        return this.isPowered;
    }

    @Override
    public void setPowered(final boolean powered) {
        this.isPowered = powered;
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {return INFINITE_EXTENT_AABB;}

    @Override
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] direction) {
        return (direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3) || (direction[3] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2) || (direction[5] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4) || (direction[4] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5);
    }

    @Override
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, int direction) {
        final int metadata = world.func_72805_g(x, y, z);
        return (metadata == 4 && direction == 5) || (metadata == 3 && direction == 2) || (metadata == 5 && direction == 4) || (metadata == 2 && direction == 3);
    }
}
