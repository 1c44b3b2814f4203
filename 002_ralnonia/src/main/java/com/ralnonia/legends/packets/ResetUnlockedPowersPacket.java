/*
 * Carries a player's list of unlocked powers across the network and applies it on whichever side
 * receives it. The constructor records the player's dimension and entity id; toBytes writes
 * dimension, id, a count and each power's name, and fromBytes reads them back in that order,
 * turning names into powers through LegacyManager. On the client the handler finds the entity in
 * the local player's world and calls the non-notifying reset. On the server it resets only when
 * the id names the sending player.
 */
package com.ralnonia.legends.packets;

import com.google.common.collect.Lists;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.management.properties.PropertyManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class ResetUnlockedPowersPacket implements IMessage{

    private int playerID, dimension;
    /**
     * After fromBytes this holds only the names that resolved, so it can be shorter than the count
     * on the wire.
     */
    public List<LegacyPower> powers;

    public ResetUnlockedPowersPacket() {
    }

    public ResetUnlockedPowersPacket(EntityPlayer player, List<LegacyPower> powers) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        this.powers = powers;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.dimension = buf.readInt();
        this.playerID = buf.readInt();

        // The no-argument constructor leaves powers null, so a fresh list is made before filling
        // it.
        this.powers = Lists.newArrayList();
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            // The string is read before the null check, so the buffer stays aligned even when a
            // name is unknown; a count of 3 with one unknown name yields a list of 2.
            LegacyPower power = LegacyManager.getPowerFromName(ByteBufUtils.readUTF8String(buf));
            if (power != null)
                powers.add(power);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.dimension);
        buf.writeInt(this.playerID);

        // The count prefix tells fromBytes how many strings follow.
        buf.writeInt(powers.size());
        for (int i = 0; i < powers.size(); i++) {
            ByteBufUtils.writeUTF8String(buf, powers.get(i).getName());
        }
    }

    public static class Handler implements IMessageHandler<ResetUnlockedPowersPacket, IMessage> {
        @Override
        public IMessage onMessage(ResetUnlockedPowersPacket message, MessageContext ctx) {
            World world = DimensionManager.getWorld(message.dimension);
            // A missing world only ends handling on the server; the client goes on regardless.
            if (world == null && !ctx.side.isClient()) return null;

            if (ctx.side.isClient()) {
                EntityPlayer player = Main.proxy.getPlayer();
                Entity entity = player.field_70170_p.func_73045_a(message.playerID);
                if (entity instanceof EntityPlayer) {
                    PropertyManager.resetUnlockedPowersWithoutNotify((EntityPlayer) entity, message.powers);
                }
            } else {
                EntityPlayer player = ctx.getServerHandler().field_147369_b;
                if (player != null) {
                    Entity entity = player.field_70170_p.func_73045_a(message.playerID);
                    // The identity check means a packet carrying another player's id changes
                    // nothing on the server.
                    if (entity instanceof EntityPlayer && entity == player) {
                        PropertyManager.resetUnlockedPowers((EntityPlayer) entity, message.powers);
                    }
                }
            }

            return null;
        }
    }
}
