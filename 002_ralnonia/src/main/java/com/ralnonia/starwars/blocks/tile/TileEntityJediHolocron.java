/*
 * Keeps a chosen LegendsLegacy, a LegacyPower and an owner name for a Jedi holocron, in saved data
 * and on clients. func_145841_b writes the legacy and power by name plus the owner. func_145839_a
 * turns the names back into objects through LegacyManager. func_145844_m packs that same written
 * tag into the update packet, and onDataPacket feeds it straight into func_145839_a.
 */
package com.ralnonia.starwars.blocks.tile;

import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityJediHolocron extends TileEntity {
    public LegendsLegacy legacy;
    public LegacyPower power;
    private String owner = "";

    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public AxisAlignedBB getRenderBoundingBox() {
        AxisAlignedBB bb = INFINITE_EXTENT_AABB;
        return bb;
    }

    public String getInventoryName() {
        return "gui.jediholocron";
    }

    public boolean hasCustomInventoryName() {
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // When legacy or power was null at save time its key is absent, so the lookup gets the
        // tag's default for a missing string; what LegacyManager returns then is decided there.
        legacy = LegacyManager.getLegacyFromName(tag.func_74779_i("SelectedLegacy"));
        power = LegacyManager.getPowerFromName(tag.func_74779_i("SelectedPower"));
        owner = tag.func_74779_i("owner");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        NBTTagList nbttaglist = new NBTTagList();
        if (legacy != null) {
            tag.func_74778_a("SelectedLegacy", legacy.getName());
        }
        if (power != null) {
            tag.func_74778_a("SelectedPower", power.getName());
        }
        // Unlike the two optional names, owner is written on every save.
        tag.func_74778_a("owner", owner);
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
        // Tells the world about this position through func_147471_g, then runs the superclass
        // logic.
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        super.func_70296_d();
    }

    public String getOwner() {
        return owner;
    }

    /**
     * Only assigns the field; saving or sending it depends on other callers.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }
}
