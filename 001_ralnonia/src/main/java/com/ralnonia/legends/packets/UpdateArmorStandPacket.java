/*
 * Carries an item stack for one slot of a player and applies it on that player's own client. The
 * entity id, the stack and the slot index are written and read in that order. receive acts only on
 * a client whose local player matches the id, storing the stack into field_70460_b of the player's
 * field_71071_by at that slot; in every other case it does nothing.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * An Update Armor Stand Packet
 */
public class UpdateArmorStandPacket extends AbstractLegendsPacket<UpdateArmorStandPacket> {

    private int id;
    private ItemStack itemstack;
    private int slot;

    public UpdateArmorStandPacket() {
    }

    public UpdateArmorStandPacket(EntityLivingBase entity, ItemStack itemstack, int slot) {
        this.id = entity.func_145782_y();
        this.itemstack = itemstack;
        this.slot = slot;
    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.id = buf.readInt();
        this.itemstack = ByteBufUtils.readItemStack(buf);
        this.slot = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        ByteBufUtils.writeItemStack(buf, this.itemstack);
        buf.writeInt(this.slot);

    }

    @Override
    public void receive() throws MessageException {
        EntityPlayer player = getSender(id);
        if (context.side.isClient() && Main.proxy.isClientPlayer(player)) {
            // slot must be a valid index into that array, otherwise an
            // ArrayIndexOutOfBoundsException is thrown.
            player.field_71071_by.field_70460_b[this.slot] = itemstack;
            return;
        }
    }
}
