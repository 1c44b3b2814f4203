/*
 * Keeps a five-slot inventory, a lock flag and an owner string for a stand block, and on the
 * client a fake display entity used for rendering. Each tick increments ticks, lets the client
 * build or refresh the fake entity, and, while slot 4 holds a stack below its maximum damage,
 * gives every tagless stack in slots 0–3 an empty NBT compound. State is saved under "Items",
 * "CustomName", "locked" and "owner". The description packet reuses the NBT write, and
 * onDataPacket feeds it back through the NBT read, so clients mirror the server copy.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.management.interfaces.IStand;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityArmorSteve extends TileEntity implements IInventory, IStand {

    /**
     * Index 4 is handled apart from 0–3 in the tick, and the NBT read rebuilds an array of this
     * same length.
     */
    private ItemStack[] items = new ItemStack[5];
    private String inventoryName;
    public boolean islocked = false;
    private String owner = "";

    public int ticks;

    /**
     * Exists only on the client and stays null until clientTick finds the Minecraft instance, its
     * controller field and the world all present.
     */
    @SideOnly(value = Side.CLIENT)
    public EntitySteveStand fakePlayer;


    @Override
    public void func_145845_h() {
        ticks++;

        if (field_145850_b.field_72995_K) {
            clientTick();
        }

        // Runs on both sides, after the client-only step.
        if (func_70301_a(4) != null) {
            boolean shoulddamage = false;

            // Example: slot 4 at damage 3 of max 10 passes, so each non-null stack in slots 0–3
            // without a tag gets a fresh empty compound; at damage 10 of 10 nothing is touched.
            if (func_70301_a(4).func_77960_j() < func_70301_a(4).func_77958_k()) {

                for (int i = 0; i < 4; i++) {
                    ItemStack itemStack = func_70301_a(i);
                    if (itemStack != null && !itemStack.func_77942_o()) {
                        itemStack.func_77982_d(new NBTTagCompound());
                    }
                }
            }

            if (shoulddamage) {
                func_70301_a(4).func_96631_a(1, new Random());
            }

        }
    }

    @SideOnly(Side.CLIENT)
    public void clientTick() {
        if (fakePlayer == null) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc != null && mc.field_71442_b != null && func_145831_w() != null) {
                // Anonymous subclass whose func_98034_c answers true for every player passed in.
                fakePlayer = new EntitySteveStand(func_145831_w()) {
                    @Override
                    public boolean func_98034_c(EntityPlayer player) {
                        return true;
                    }
                };
            }
        } else {
            // Once the entity exists, every later client tick resets these three fields to the
            // fixed values 0.6, 1.8 and 0.0.
            fakePlayer.field_70130_N = 0.6F;
            fakePlayer.field_70131_O = 1.8F;
            fakePlayer.field_70129_M = 0.0F;
        }
    }

    /**
     * One block wide and deep, two tall, from the block corner: a block at (10,64,5) gives
     * (10,64,5) to (11,66,6).
     */
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 2, field_145849_e + 1);
    }

    @Override
    public int func_70302_i_() {
        return items.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return items[slot];
    }

    /**
     * A stack no larger than quantity is removed whole; otherwise it is split, e.g. 10 items with
     * quantity 4 returns 4 and leaves 6.
     */
    @Override
    public ItemStack func_70298_a(int slot, int quantity) {

        if (items[slot] != null) {
            if (items[slot].field_77994_a <= quantity) {
                ItemStack itemstack = items[slot];
                items[slot] = null;
                return itemstack;
            }
            ItemStack split = items[slot].func_77979_a(quantity);
            // Clears the slot if the split left an empty stack behind.
            if (items[slot].field_77994_a == 0) {
                items[slot] = null;
            }
            return split;
        } else {
            return null;
        }

    }

    /**
     * Empties the slot and hands back the whole stack without splitting it.
     */
    @Override
    public ItemStack func_70304_b(int slot) {
        if (items[slot] != null) {
            ItemStack itemstack = items[slot];
            items[slot] = null;
            return itemstack;
        } else {
            return null;
        }

    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        // The slot keeps this very object, so the clamp below also changes the stored stack: a
        // size of 70 becomes 64.
        items[slot] = stack;

        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }

    }

    @Override
    public String func_145825_b() {
        // Falls back to this key when the name is null or empty.
        return func_145818_k_() ? inventoryName : "gui.armor_stand";
    }

    @Override
    public boolean func_145818_k_() {
        return inventoryName != null && inventoryName.length() > 0;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {

        super.func_145839_a(nbt);

        NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);

        // A fresh array means any slot absent from the tag ends up empty instead of keeping its
        // old stack.
        items = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound itemTag = nbttaglist.func_150305_b(i);
            byte slot = itemTag.func_74771_c("Slot");

            // Slot bytes outside 0–4 are skipped.
            if (slot >= 0 && slot < items.length) {
                items[slot] = ItemStack.func_77949_a(itemTag);
            }
        }

        // Only a string tag (type 8) replaces the name; without one the current name stays.
        if (nbt.func_150297_b("CustomName", 8)) {
            inventoryName = nbt.func_74779_i("CustomName");
        }

        islocked = nbt.func_74767_n("locked");
        owner = nbt.func_74779_i("owner");

    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {

        super.func_145841_b(nbt);

        NBTTagList nbttaglist = new NBTTagList();

        // Only filled slots are written, each tagged with its index as a byte.
        for (int i = 0; i < items.length; ++i) {
            if (items[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                items[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }

        nbt.func_74782_a("Items", nbttaglist);

        if (func_145818_k_()) {
            nbt.func_74778_a("CustomName", inventoryName);
        }

        nbt.func_74757_a("locked", islocked);
        nbt.func_74778_a("owner", owner);

    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while the world still has this entity at its position and the player's
        // squared distance to the block centre is at most 64, i.e. within 8 blocks.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this ? false : player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Accepts armor items in any slot, regardless of index.
        return stack.func_77973_b() instanceof ItemArmor;
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        // Sends the full NBT state; the client applies it in onDataPacket, which swaps in a new
        // item array.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager manager, S35PacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public void func_70296_d() {
        // Flags the block for update so clients get a fresh description packet, then lets the base
        // class record the change.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }

    public boolean isLocked() {
        return islocked;
    }

    public void setLocked(boolean islocked) {
        this.islocked = islocked;
        // Calls markDirty so the lock change is both saved and sent to clients.
        func_70296_d();
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

}
