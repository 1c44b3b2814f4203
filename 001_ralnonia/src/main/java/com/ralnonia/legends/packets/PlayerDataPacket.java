/*
 * Syncs one LegendsProperties value for one player. The key travels as its short id in
 * LegendsProperties.REG, and LegendsNBTHelper encodes the value according to the key's typeClass.
 * Both sides therefore need the same registry ids.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.management.properties.LegendsNBTHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerDataPacket extends AbstractLegendsPacket<PlayerDataPacket> {

    public int id;
    private LegendsProperties key;
    private Object value;

    public PlayerDataPacket() {
    }

    public PlayerDataPacket(EntityPlayer player, LegendsProperties data, Object value) {
        this.id = player.func_145782_y();
        this.key = data;
        this.value = value;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        this.id = buffer.readInt();
        // The key has to be decoded before the value, because its typeClass decides how the value
        // bytes are read.
        this.key = LegendsProperties.REG.getObjectById(buffer.readShort());
        this.value = LegendsNBTHelper.fromBytes(buffer, key.typeClass);
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(this.id);
        buffer.writeShort(LegendsProperties.REG.getIDForObject(key));
        LegendsNBTHelper.toBytes(buffer, this.value);
    }

    @Override
    public void receive() throws MessageException {
        EntityPlayer player = this.getSender(this.id);
        Side senderSide = context.side.isClient() ? Side.SERVER : Side.CLIENT;
        if (player != null) {
            if (context.side.isClient()) {
                // Clients store the value without notifying. The server accepts it only when the
                // id resolves to the connection's own player, and then uses the notifying set.
                this.key.setWithoutNotify(player, value);
            } else if (player == context.getServerHandler().field_147369_b) {
                this.key.set(player, value);
            }
        }
    }
}
