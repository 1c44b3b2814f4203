package com.ralnonia.legends.packets;

import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.PropertyManager;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Carries one player's state, from the server to a client: the properties, the unlocked powers and
 * the active status effects. The client puts them on its copy of that player.
 */
public abstract class PlayerStatePacket<REQ extends PlayerStatePacket<REQ>> extends SyncBasicPacket<REQ> {

    private int id;

    public PlayerStatePacket() {
    }

    public PlayerStatePacket(EntityPlayer player) {
        super(player);
        this.id = player.func_145782_y();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        super.fromBytes(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        super.toBytes(buf);
    }

    @Override
    public void receive() throws MessageException {
        if (!this.context.side.isClient()) {
            return;
        }
        EntityPlayer player = this.getSender(this.id);
        if (player == null) {
            throw new MessageException("no player with id " + this.id);
        }
        // Only values that differ from their defaults were sent, so the received map replaces the
        // stored one whole.
        LegendsPlayerProperties.getData(player).data = this.playerData;
        PropertyManager.setUnlockedPowersWithoutNotify(player, this.powers);
        LegendsEntityProperties.getData(player).activeEffects.clear();
        LegendsEntityProperties.getData(player).activeEffects.addAll(this.activeEffects);
    }
}
