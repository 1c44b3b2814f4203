/*
 * Asks the server to buy a character for the sending player. The message carries the player's
 * dimension, its func_145782_y value, the character's name and a cost. The handler first checks
 * that a world is loaded for that dimension. It then resolves the name through
 * LegendsCharacterManager and passes the character and the cost to AltarHelper.buyCharacter.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.management.LegendsCharacterManager;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class PurchaseCharacterPacketHorror
        implements IMessage
{
    public int id;
    private int playerID;
    private int dimension;
    private String characterName;
    private int cost;

    public PurchaseCharacterPacketHorror() {}

    /**
     * Sets only id: dimension, playerID and cost stay 0 and characterName stays null.
     */
    public PurchaseCharacterPacketHorror(byte id)
    {
        this.id = id;
    }

    /**
     * This constructor leaves id at 0. The character travels by name, not as an object, so the
     * receiver must be able to find it again with getCharacterFromName.
     */
    public PurchaseCharacterPacketHorror(EntityPlayer player, LegendsCharacter character, int cost) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        characterName = character.getName();
        this.cost =cost;
    }

    public void fromBytes(ByteBuf buf)
    {
        this.id = buf.readByte();
        this.dimension = buf.readInt();
        this.playerID = buf.readInt();
        characterName = ByteBufUtils.readUTF8String(buf);
        cost =buf.readInt();

    }

    /**
     * Wire order is byte id, int dimension, int playerID, UTF-8 name, int cost, and fromBytes
     * reads in the same order. Writing id as a byte keeps only its low 8 bits, so an id of 300
     * arrives as 44.
     */
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.id);
        buf.writeInt(this.dimension);
        buf.writeInt(this.playerID);
        ByteBufUtils.writeUTF8String(buf, characterName);
        buf.writeInt(cost);
    }

    public static class Handler
            implements IMessageHandler<PurchaseCharacterPacketHorror, IMessage>
    {
        @Override
        public IMessage onMessage(PurchaseCharacterPacketHorror message, MessageContext ctx)
        {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The world found here is used only to bail out when DimensionManager has no world
            // loaded for message.dimension. The purchase itself acts on the sender taken from the
            // server handler, not on playerID.
            World world = DimensionManager.getWorld(message.dimension);
            if (world == null) {
                return null;
            }
            AltarHelper.buyCharacter(player, LegendsCharacterManager.getCharacterFromName(message.characterName),message.cost);
            return null;
        }
    }
}
