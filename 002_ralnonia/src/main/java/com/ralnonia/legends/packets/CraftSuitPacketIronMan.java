/*
 * Sends an Iron Man armor request from a client to the server. The character name is resolved
 * through IronManArmorManager.getArmorFromName. The isLegacy flag then chooses between
 * SuperHeroesHelper.makeIronManArmor and craftIronManArmor for the player bound to the connection.
 * A dimension with no loaded world drops the message.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.superheroes.management.SuperHeroesHelper;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class CraftSuitPacketIronMan implements IMessage {

    /**
     * Sent as a single byte, so only values from -128 to 127 survive the trip. For example, 200 is
     * written as its low 8 bits and read back as -56.
     */
    public int id;
    private int playerID;
    private int dimension;
    private String character;
    private boolean isLegacy;

    public CraftSuitPacketIronMan() {
    }

    /**
     * Sets only id. Dimension, player id and flag keep their defaults, and character stays null.
     */
    public CraftSuitPacketIronMan(byte id) {
        this.id = id;
    }

    /**
     * Leaves id at its default of 0, which is still written as the first byte.
     */
    public CraftSuitPacketIronMan(EntityPlayer player, String name, boolean isConverting) {
        dimension = player.field_70170_p.field_73011_w.field_76574_g;
        playerID = player.func_145782_y();
        character = name;
        isLegacy = isConverting;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The leading byte must be read first, because toBytes writes it before the ints, string
        // and boolean.
        id = buf.readByte();
        dimension = buf.readInt();
        playerID = buf.readInt();
        character = ByteBufUtils.readUTF8String(buf);
        isLegacy = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(id);
        buf.writeInt(dimension);
        buf.writeInt(playerID);
        ByteBufUtils.writeUTF8String(buf, character);
        buf.writeBoolean(isLegacy);
    }

    public static class Handler implements IMessageHandler<CraftSuitPacketIronMan, IMessage> {

        @Override
        public IMessage onMessage(CraftSuitPacketIronMan message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);

            if (world == null) {
                return null;
            }
            if ((player != null) && (player instanceof EntityPlayer)) {
                // True means makeIronManArmor and false means craftIronManArmor. Both receive the
                // armor that getArmorFromName returns for the sent name.
                if (message.isLegacy) {
                    SuperHeroesHelper
                        .makeIronManArmor(player, (IronManArmorManager.getArmorFromName(message.character)));
                } else {
                    SuperHeroesHelper
                        .craftIronManArmor(player, (IronManArmorManager.getArmorFromName(message.character)));
                }

            }

            return null;
        }
    }
}
