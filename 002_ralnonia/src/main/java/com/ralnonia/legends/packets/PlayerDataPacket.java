/*
 * Carries one keyed player property between client and server, naming the player by its
 * func_145782_y value. LegendsProperties chooses how the value is encoded based on the key. On the
 * client, the value is applied through setWithoutNotify to whichever player that id resolves to.
 * On the server, it is applied through set, and only to the sending player.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerDataPacket implements IMessage {
    public int id;
    private int key;
    private Object value;

    public PlayerDataPacket() { }

    /**
     * The id comes from the player's func_145782_y. The receiving side resolves it back to an
     * entity with func_73045_a in its own copy of the world.
     */
    public PlayerDataPacket(EntityPlayer player, int dataKey, Object dataValue) {
        this.id = player.func_145782_y();
        key = dataKey;
        value = dataValue;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readInt();
        key = buf.readInt();
        // The key must be read before the value because LegendsProperties.fromBytes uses it to
        // decide how to decode the value. toBytes writes the three parts in the same order.
        value = LegendsProperties.fromBytes(buf, key);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeInt(key);
        LegendsProperties.toBytes(buf, key, value);
    }

    public static class Handler implements IMessageHandler<PlayerDataPacket, IMessage> {
        @Override
        public IMessage onMessage(PlayerDataPacket message, MessageContext ctx) {
            int key = message.key;
            Object value = message.value;
            if (ctx.side.isClient())
            {
                EntityPlayer player = Main.proxy.getPlayer();
                Entity entity = player.field_70170_p.func_73045_a(message.id);
                if (entity instanceof EntityPlayer)
                {
                    LegendsPropertyModifier.setWithoutNotify((EntityPlayer) entity, key, value);
                }
            }
            else
            {
                EntityPlayer player = ctx.getServerHandler().field_147369_b;
                if (player != null)
                {
                    Entity entity = player.field_70170_p.func_73045_a(message.id);
                    // Accepted only when the id resolves to the sender's own entity, so a client
                    // cannot set properties of another player. A mismatched or unknown id leaves
                    // everything unchanged.
                    if (entity == player)
                    {
                        LegendsPropertyModifier.set(player, key, value);
                    }
                }
            }
            return null;
        }
    }
}
