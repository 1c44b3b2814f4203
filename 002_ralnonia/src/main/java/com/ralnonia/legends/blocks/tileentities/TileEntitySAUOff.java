/*
 * Holds a six-slot item inventory together with a selected character, suit and alt string, an
 * owner name and a powered flag for one placed block. Items go in and out through the slot
 * methods. One write routine serves both world saves and the update packet sent to clients, and
 * the receiving side feeds that packet's compound straight back into the read routine. The
 * character and suit travel only as names and are looked up again on every read, so both ends
 * rebuild them the same way. Owner and powered state are reached through the IPower getters and
 * setters.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.client.gui.sau.InventorySAUOutput;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IPower;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySAUOff extends TileEntitySAU implements IInventory, IPower {


    /**
     * A second inventory kept apart from itemStacks; the save and read routines here never touch
     * it, so this class does not persist its contents.
     */
    public IInventory output = new InventorySAUOutput();
    /**
     * Six slots from the constructor; the read routine sizes its new array from the current
     * length, so the count stays at six.
     */
    private ItemStack[] itemStacks;
    /**
     * The character, suit and alt are saved by name, each only when non-null, and the read routine
     * rebuilds them from whatever name is stored.
     */
    public LegendsCharacter character;
    public LegacySuit suit;
    public String alt;
    /**
     * Unlike the selection fields, owner and powered are written on every save; owner starts as an
     * empty string.
     */
    private boolean isPowered;
    private String owner;
    private ForgeChunkManager.Ticket chunkTicket;


    public TileEntitySAUOff() {
        this.itemStacks = new ItemStack[6];
        this.isPowered = false;
        this.owner = "";
    }

    @Override
    public void func_145845_h() {
        Item[] items = (this.character != null) ? new Item[]{this.character.getHelmet(), this.character.getChestplate(), this.character.getLeggings(), this.character.getBoots()} : new Item[4];


        float radius = 6.0f;
        AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(radius, radius, radius);


    }

    @Override
    public int func_70302_i_() {
        return this.itemStacks.length;
    }

    @Override
    public ItemStack func_70301_a(int i) {
        return this.itemStacks[i];
    }

    /**
     * Removes up to amt items from a slot and returns them, or returns null when the slot is
     * empty. With 10 in the slot, amt 3 splits off 3 and leaves 7, while amt 10 or 12 hands back
     * the whole stack object and empties the slot. A slot outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amt) {
        ItemStack stack = null;
        if (this.itemStacks[slot] != null) {
            if (this.itemStacks[slot].field_77994_a <= amt) {
                stack = this.itemStacks[slot];
                this.itemStacks[slot] = null;
            } else {
                stack = this.itemStacks[slot].func_77979_a(amt);
                // Keeps a zero-size stack from being left in the slot after the split.
                if (this.itemStacks[slot].field_77994_a == 0) {
                    this.itemStacks[slot] = null;
                }
            }
        }
        return stack;
    }

    /**
     * Empties the slot and returns its whole stack, or returns null if the slot was already empty.
     */
    @Override
    public ItemStack func_70304_b(int slot) {
        if (this.itemStacks[slot] != null) {
            final ItemStack stack = this.itemStacks[slot];
            this.itemStacks[slot] = null;
            return stack;
        }
        return null;
    }

    /**
     * Stores the given object itself, then trims its size in place to the 64 from func_70297_j_. A
     * stack of 70 ends up as 64 in the slot, and the caller's reference sees the same change.
     * Passing null clears the slot.
     */
    @Override
    public void func_70299_a(int slot, ItemStack itemstack) {
        this.itemStacks[slot] = itemstack;
        if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_()) {
            itemstack.field_77994_a = this.func_70297_j_();
        }
    }

    @Override
    public String func_145825_b() {
        return "gui.sau";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    public void func_145839_a(final NBTTagCompound nbtTagCompound) {
        super.func_145839_a(nbtTagCompound);
        // Only compound entries (tag type 10) are read from the list.
        final NBTTagList tagList = nbtTagCompound.func_150295_c("Items", 10);
        // Starting from an empty array means slots absent from the list end up null instead of
        // keeping old contents, which matters when a sync packet arrives for a block that is
        // already loaded.
        this.itemStacks = new ItemStack[this.func_70302_i_()];
        this.character = SuperHeroesCharacterManager.getCharacterFromName(nbtTagCompound.func_74779_i("SelectedSuperHeroesCharacter"));
        this.suit = LegacyManager.getSuitFromName(nbtTagCompound.func_74779_i("SelectedSuit"));
        this.alt = nbtTagCompound.func_74779_i("SelectedSuperHeroesAlt");
        for (int i = 0; i < tagList.func_74745_c(); ++i) {
            final NBTTagCompound tagCompound = tagList.func_150305_b(i);
            final byte slot = tagCompound.func_74771_c("Slot");
            // An entry whose slot byte falls outside 0 to 5 is skipped instead of throwing.
            if (slot >= 0 && slot < this.itemStacks.length) {
                this.itemStacks[slot] = ItemStack.func_77949_a(tagCompound);
            }
        }
        this.owner = nbtTagCompound.func_74779_i("owner");
        this.isPowered = nbtTagCompound.func_74767_n("powered");
    }

    /**
     * Writes super's data first, then one compound per non-empty slot tagged with its index as a
     * byte, then the optional selection names, and always owner and powered.
     */
    public void func_145841_b(final NBTTagCompound nbtTagCompound) {
        super.func_145841_b(nbtTagCompound);
        final NBTTagList tagList = new NBTTagList();
        for (int i = 0; i < this.itemStacks.length; ++i) {
            if (this.itemStacks[i] != null) {
                final NBTTagCompound tagCompound = new NBTTagCompound();
                tagCompound.func_74774_a("Slot", (byte) i);
                this.itemStacks[i].func_77955_b(tagCompound);
                tagList.func_74742_a(tagCompound);
            }
        }
        nbtTagCompound.func_74782_a("Items", tagList);
        if (this.character != null) {
            nbtTagCompound.func_74778_a("SelectedSuperHeroesCharacter", this.character.getName());
        }
        if (this.suit != null) {
            nbtTagCompound.func_74778_a("SelectedSuit", this.suit.getName());
        }
        if (this.alt != null) {
            nbtTagCompound.func_74778_a("SelectedSuperHeroesAlt", this.alt);
        }
        nbtTagCompound.func_74778_a("owner", this.owner);
        nbtTagCompound.func_74757_a("powered", this.isPowered);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(final EntityPlayer player) {
        // The block is usable only while the world still holds this very object at its coordinates
        // and the player's distance value from the block centre (each coordinate plus 0.5) is at
        // most 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5) <= 64.0;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    /**
     * Accepts any stack in any slot without filtering.
     */
    @Override
    public boolean func_94041_b(final int slot, final ItemStack itemstack) {
        return true;
    }

    /**
     * Packs the full save data into an update packet for this position with action code 1.
     * onDataPacket applies it on the receiving side through the read routine, so both ends share
     * one format.
     */
    public Packet func_145844_m() {
        final NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    public void onDataPacket(final NetworkManager net, final S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_70296_d() {
        // Passes this block's coordinates to the world, then the default handling.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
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


    /**
     * Returns Forge's infinite box, so rendering is never skipped because of this block's bounds.
     */
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

    /**
     * The clauses test the fixed array indices 2, 3, 5 and 4 against NORTH, SOUTH, EAST and WEST,
     * and pair each with the block's func_72805_g value at (x,y,z) being 3, 2, 4 and 5. Given
     * ForgeDirection.VALID_DIRECTIONS, every index check holds, so the result is true just when
     * that value is 2 to 5. Evaluation stops at the first true clause; otherwise the array needs
     * at least six entries.
     */
    @Override
    public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] direction) {
        return (direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3) || (direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3) || (direction[3] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2) || (direction[5] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4) || (direction[4] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5);
    }
}
