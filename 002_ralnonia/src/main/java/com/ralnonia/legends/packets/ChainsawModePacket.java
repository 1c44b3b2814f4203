/*
 * Syncs a chainsaw mode flag for an entity id in both directions. On the client, the id is
 * resolved in the local player's field_70170_p, and the flag is applied through
 * chainsawModeWithoutNotify. On the server, PowersHandler.chainsawMode runs only when the id
 * resolves to the sending player.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.handlers.PowersHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class ChainsawModePacket implements IMessage {

    public int id;
    private boolean active;

    public ChainsawModePacket() {
    }

    public ChainsawModePacket(EntityLivingBase entity, boolean isActive) {
        id = entity.func_145782_y();
        active = isActive;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Int then boolean, matching the write order in toBytes.
        this.id = buf.readInt();
        this.active = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeBoolean(active);
    }

    public static class Handler implements IMessageHandler<ChainsawModePacket, IMessage> {

        @Override
        public IMessage onMessage(ChainsawModePacket message, MessageContext ctx) {
            if (ctx.side.isClient()) {
                EntityPlayer player = Main.proxy.getPlayer();
                Entity entity = player.field_70170_p.func_73045_a(message.id);
                // Client side passes the received flag straight through, with the entity cast to
                // EntityLivingBase.
                PowersHandler.chainsawModeWithoutNotify((EntityLivingBase) entity, message.active);
            } else {
                EntityPlayer player = ctx.getServerHandler().field_147369_b;
                if (player != null) {
                    Entity entity = (player).field_70170_p
                        .func_73045_a(message.id);
                    // The entity must be an EntityPlayer and the very same object as the sender.
                    // The server call takes only the entity, so the flag sent by the client is not
                    // used on this path.
                    if (entity instanceof EntityPlayer && entity == player) {
                        PowersHandler.chainsawMode((EntityPlayer) entity);
                    }
                }
            }

            return null;
        }


    }
}
