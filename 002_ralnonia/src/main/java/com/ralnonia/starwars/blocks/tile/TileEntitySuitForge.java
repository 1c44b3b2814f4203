/*
 * Backs the suit forge block with a six-slot inventory plus a selected LegendsCharacter, four
 * chosen armour stacks, an alt string and an owner. func_145841_b writes all of these to NBT and
 * func_145839_a rebuilds them. func_145844_m sends that same tag to clients, where onDataPacket
 * loads it. The output inventory is a separate InventorySuitForgeOutput made in the constructor
 * and is not part of the saved tag.
 */
package com.ralnonia.starwars.blocks.tile;

import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.starwars.client.gui.suitforge.InventorySuitForgeOutput;
import com.ralnonia.starwars.management.StarWarsCharacterManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.ForgeChunkManager;

public class TileEntitySuitForge extends TileEntity implements IInventory {
    public IInventory output;
    public LegendsCharacter character;
    public ItemStack helmet;
    public ItemStack chest;
    public ItemStack legs;
    public ItemStack boots;
    public String alt;
    private ItemStack[] itemStacks;
    private String owner = "";

    private ForgeChunkManager.Ticket chunkTicket;

    public TileEntitySuitForge() {
        super();
        output = new InventorySuitForgeOutput();
        // Six slots. func_70302_i_ reports this length, and func_145839_a reallocates the array to
        // it.
        itemStacks = new ItemStack[6];
    }

    @Override
    public void func_145845_h() {

        Item[] suits = new Item[4];
        if (character != null) {
            suits = new Item[]{
                    (character.getHelmet()),
                    (character.getChestplate()),
                    (character.getLeggings()),
                    (character.getBoots())
            };
        }
        float range = 6;
        AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1)
                .func_72314_b(range, range, range);
    }

    @Override
    public int func_70302_i_() {
        return itemStacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return itemStacks[slot];
    }

    /**
     * Takes up to amount items from a slot. A stack of 10 asked for 12 is returned whole and the
     * slot is cleared. Asked for 3, it splits off 3 via func_77979_a and leaves 7. An empty slot
     * gives null, and an index outside 0 to 5 throws.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (this.itemStacks[slot] != null) {
            ItemStack itemstack;

            if (this.itemStacks[slot].field_77994_a <= amount) {
                itemstack = this.itemStacks[slot];
                this.itemStacks[slot] = null;
                return itemstack;
            } else {
                itemstack = this.itemStacks[slot].func_77979_a(amount);
                // Clears the slot if the split left a zero-sized stack behind.
                if (this.itemStacks[slot].field_77994_a == 0) {
                    this.itemStacks[slot] = null;
                }
                return itemstack;
            }
        } else {
            return null;
        }
    }

    /**
     * Hands back the whole stack and empties the slot, or returns null if the slot was empty.
     */
    @Override
    public ItemStack func_70304_b(int slot) {
        if (this.itemStacks[slot] != null) {
            ItemStack itemstack = this.itemStacks[slot];
            this.itemStacks[slot] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int slot, ItemStack itemstack) {
        // Stores the caller's stack object itself and trims it in place to func_70297_j_, so a
        // stack of 80 becomes 64.
        this.itemStacks[slot] = itemstack;
        if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_()) {
            itemstack.field_77994_a = this.func_70297_j_();
        }
    }

    @Override
    public String func_145825_b() {
        return "gui.suitforge";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
        // A fresh array means slots absent from the tag load as empty instead of keeping old
        // stacks.
        this.itemStacks = new ItemStack[this.func_70302_i_()];

        // The character and alt are read by name. Since func_145841_b skips them when null, a load
        // can see the tag's default for an absent key.
        character = StarWarsCharacterManager.getCharacterFromName(tag.func_74779_i("SelectedStarWarsCharacter"));

        helmet = ItemStack.func_77949_a(tag.func_74775_l("SelectedHelmet"));
        chest = ItemStack.func_77949_a(tag.func_74775_l("SelectedChestplate"));
        legs = ItemStack.func_77949_a(tag.func_74775_l("SelectedLeggings"));
        boots = ItemStack.func_77949_a(tag.func_74775_l("SelectedBoots"));
        alt = tag.func_74779_i("SelectedStarWarsAlt");
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound1.func_74771_c("Slot");
            // Slot bytes outside 0 to 5 are dropped.
            if (slot >= 0 && slot < this.itemStacks.length) {
                this.itemStacks[slot] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        owner = tag.func_74779_i("owner");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        NBTTagList nbttaglist = new NBTTagList();

        // Only filled slots are written, each tagged with its index as a byte; six slots fit
        // within a byte.
        for (int i = 0; i < this.itemStacks.length; ++i) {
            if (this.itemStacks[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte) i);
                this.itemStacks[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        tag.func_74782_a("Items", nbttaglist);
        // The character, the four armour stacks and alt are written only when set; owner is
        // written every time.
        if (character != null) {
            tag.func_74778_a("SelectedStarWarsCharacter", character.getName());
        }
        if (helmet != null) {
            tag.func_74782_a("SelectedHelmet", helmet.func_77955_b(new NBTTagCompound()));
        }
        if (chest != null) {
            tag.func_74782_a("SelectedChestplate", chest.func_77955_b(new NBTTagCompound()));
        }
        if (legs != null) {
            tag.func_74782_a("SelectedLeggings", legs.func_77955_b(new NBTTagCompound()));
        }
        if (boots != null) {
            tag.func_74782_a("SelectedBoots", boots.func_77955_b(new NBTTagCompound()));
        }
        if (alt != null) {
            tag.func_74778_a("SelectedStarWarsAlt", alt);
        }
        tag.func_74778_a("owner", owner);
    }

    /**
     * Stack limit of 64, also enforced by func_70299_a.
     */
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer entityPlayer) {
        // Usable only while two things hold: the tile at this position is still this object, and
        // the player's func_70092_e value to the block centre is at most 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && entityPlayer.func_70092_e((double) this.field_145851_c + 0.5D, (double) this.field_145848_d + 0.5D, (double) this.field_145849_e + 0.5D) <= 64.0D;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        // Accepts any stack in any slot.
        return true;
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_70296_d() {
        // Notifies the world at this position via func_147471_g before the superclass call.
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        super.func_70296_d();
    }

    public String getOwner() {
        return owner;
    }

    /**
     * Only assigns the field; nothing here saves or sends the change.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public AxisAlignedBB getRenderBoundingBox() {
        AxisAlignedBB bb = INFINITE_EXTENT_AABB;
        return bb;
    }
}
