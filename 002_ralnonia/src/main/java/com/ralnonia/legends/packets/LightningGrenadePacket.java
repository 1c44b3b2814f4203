/*
 * Asks the server to fire a lightning grenade from the sending player at a second entity, sent as
 * a dimension plus two entity ids. The handler drops the message if that dimension is not loaded.
 * It then resolves both ids in the sender's own world and acts only when the first id is the
 * sender. A second id that is not a living entity is passed on as null.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.handlers.PowersHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class LightningGrenadePacket implements IMessage {
    public int id;
    public int id2;
    /**
     * Written and read first. Both fromBytes and toBytes use the order dimension, id, id2.
     */
    private int dimension;

    public LightningGrenadePacket() {

    }

    public LightningGrenadePacket(EntityLivingBase entity, EntityLivingBase entity2) {
        dimension = entity.field_70170_p.field_73011_w.field_76574_g;
        id = entity.func_145782_y();
        id2 = entity2.func_145782_y();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.dimension = buf.readInt();
        this.id = buf.readInt();
        this.id2 = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.dimension);
        buf.writeInt(this.id);
        buf.writeInt(this.id2);
    }


    public static class Handler implements IMessageHandler<LightningGrenadePacket, IMessage> {
        @Override
        public IMessage onMessage(LightningGrenadePacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);
            if (world == null) return null;
            // Both ids are resolved in the player's own world. The world looked up from dimension
            // only decides whether the message is dropped.
            Entity entity = player.field_70170_p.func_73045_a(message.id);
            Entity target = player.field_70170_p.func_73045_a(message.id2);
            EntityLivingBase entity2 = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;

            // A first id that names any entity other than the sender is ignored.
            if (entity == player) {
                EntityPlayer entityPlayer = player;
                // entity2 may be null here if the target is missing or not living.
                PowersHandler.lightningGrenade(entityPlayer, entity2, 10);
            }

            return null;
        }
    }

}
