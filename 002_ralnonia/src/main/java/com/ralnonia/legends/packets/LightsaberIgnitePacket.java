/*
 * Syncs an entity's lightsaber on/off state and blade length, keyed by entity id, and is handled
 * on both sides. On the client the entity is found in the local player's world and the state is
 * applied with igniteWithoutNotify. On the server the message is accepted only when the id is the
 * sender's own, and the change goes through ignite. Fields travel as int, boolean, int, in that
 * order.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class LightsaberIgnitePacket implements IMessage {
    public int id;
    private boolean active;
    private int bladeLength;

    public LightsaberIgnitePacket() {

    }

    public LightsaberIgnitePacket(EntityLivingBase entity, boolean active, int bladeLength) {
        this.id = entity.func_145782_y();
        this.active = active;
        this.bladeLength = bladeLength;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.active = buf.readBoolean();
        this.bladeLength = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        buf.writeBoolean(this.active);
        buf.writeInt(this.bladeLength);
    }


    public static class Handler implements IMessageHandler<LightsaberIgnitePacket, IMessage> {
        @Override
        public IMessage onMessage(LightsaberIgnitePacket message, MessageContext ctx) {
            // ctx.side picks the branch. getServerHandler applies only to messages received on the
            // server, so the client branch uses the proxy's player instead.
            if (ctx.side.isClient()) {
                EntityPlayer player = Main.proxy.getPlayer();
                Entity entity = player.field_70170_p.func_73045_a(message.id);
                if (entity instanceof EntityLivingBase) {
                    // Any living entity the client can see is updated this way, not only the local
                    // player.
                    LightsaberHelper.igniteWithoutNotify((EntityLivingBase) entity, message.active, message.bladeLength);
                }
            } else {
                EntityPlayer player = ctx.getServerHandler().field_147369_b;
                if (player != null) {
                    Entity entity = player.field_70170_p.func_73045_a(message.id);
                    // Matching the sender restricts server-side changes to the sender's own saber.
                    // An id for any other entity is ignored.
                    if (entity == player && entity instanceof EntityLivingBase) {
                        LightsaberHelper.ignite((EntityLivingBase) entity, message.active, message.bladeLength);
                    }
                }
            }
            // No reply message is sent.
            return null;
        }
    }

}
