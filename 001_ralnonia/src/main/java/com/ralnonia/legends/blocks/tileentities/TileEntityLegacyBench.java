/*
 * Stores five optional stacks picked at the workbench and moves them between save data and
 * clients. Each non-null pick is written under its own key as the stack's compound. The update
 * packet carries that same compound, and the client reads it with the same method, so both sides
 * use one format.
 */
package com.ralnonia.legends.blocks.tileentities;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * The legacy workbench: holds the item and the four armour pieces picked in its shop screen. The
 * picks are saved to NBT and sent to clients in the same form.
 */
public class TileEntityLegacyBench extends TileEntity {

    public ItemStack itemstack;
    public ItemStack helmet;
    public ItemStack chest;
    public ItemStack legs;
    public ItemStack boots;

    public String getInventoryName() {
        return "gui.legacybench";
    }

    public boolean hasCustomInventoryName() {
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound stream) {
        super.func_145839_a(stream);
        // A pick that was null when saved has no tag, and reads back as null.
        itemstack = ItemStack.func_77949_a(stream.func_74775_l("SelectedItem"));
        helmet = ItemStack.func_77949_a(stream.func_74775_l("SelectedHelmet"));
        chest = ItemStack.func_77949_a(stream.func_74775_l("SelectedChestplate"));
        legs = ItemStack.func_77949_a(stream.func_74775_l("SelectedLeggings"));
        boots = ItemStack.func_77949_a(stream.func_74775_l("SelectedBoots"));
    }

    @Override
    public void func_145841_b(NBTTagCompound stream) {
        super.func_145841_b(stream);
        // Each pick is written as its own compound by func_77955_b, which is the form func_77949_a
        // reads back.
        if (itemstack != null) stream.func_74782_a("SelectedItem", itemstack.func_77955_b(new NBTTagCompound()));
        if (helmet != null) stream.func_74782_a("SelectedHelmet", helmet.func_77955_b(new NBTTagCompound()));
        if (chest != null) stream.func_74782_a("SelectedChestplate", chest.func_77955_b(new NBTTagCompound()));
        if (legs != null) stream.func_74782_a("SelectedLeggings", legs.func_77955_b(new NBTTagCompound()));
        if (boots != null) stream.func_74782_a("SelectedBoots", boots.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound syncData = new NBTTagCompound();
        // The packet reuses the save format, so a field added to func_145841_b reaches clients
        // with no other change.
        this.func_145841_b(syncData);
        // The 1 is the packet's action number; onDataPacket here applies the data without checking
        // it.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        // Reading sets all five picks again, so a pick the server cleared also becomes null on the
        // client.
        func_145839_a(packet.func_148857_g());
    }
}
