/*
 * Carries an ignite flag and a blade length for one living entity. The server applies it through
 * LightsaberHelper.ignite only when the id equals the sending connection's own player. A client
 * applies it with igniteWithoutNotify to whatever living entity the id names in its world.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.starwars.management.LightsaberHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class LightsaberIgnitePacket extends AbstractLegendsPacket<LightsaberIgnitePacket> {

    private int id;
    private boolean active;
    private int bladeLength;

    public LightsaberIgnitePacket() {
    }

    public LightsaberIgnitePacket(EntityLivingBase entity, boolean active, int length) {
        this.id = entity.func_145782_y();
        this.active = active;
        this.bladeLength = length;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        id = buffer.readInt();
        active = buffer.readBoolean();
        bladeLength = buffer.readInt();
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(id);
        buffer.writeBoolean(active);
        buffer.writeInt(bladeLength);
    }

    @Override
    public void receive() throws AbstractLegendsPacket.MessageException {
        // On the client the id is looked up in the local player's world, so any EntityLivingBase
        // can be updated, not only players.
        if (context.side.isClient()) {
            EntityPlayer player = Main.proxy.getPlayer();
            Entity entity = player.field_70170_p.func_73045_a(id);
            if (entity instanceof EntityLivingBase) {
                LightsaberHelper.igniteWithoutNotify((EntityLivingBase) entity, active, bladeLength);
            }
            return;
        }
        EntityPlayer player = context.getServerHandler().field_147369_b;
        // The server drops any id other than the connection player's own value from func_145782_y.
        if (player != null && player.func_145782_y() == id) {
            Entity entity = player.field_70170_p.func_73045_a(id);
            if (entity instanceof EntityLivingBase) {
                // The server uses the notifying ignite, while the client branch uses
                // igniteWithoutNotify.
                LightsaberHelper.ignite((EntityLivingBase) entity, active, bladeLength);
            }
        }
    }
}
