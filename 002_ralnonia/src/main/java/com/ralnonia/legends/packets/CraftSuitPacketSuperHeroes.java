/*
 * Sends a superhero suit request from a client to the server. It carries the character name, skin
 * tag and convert flag, along with the sender's dimension and entity id. After confirming that the
 * dimension has a loaded world, the Handler resolves the name via
 * SuperHeroesCharacterManager.getCharacterFromName. It then calls SuperHeroesHelper.convertSuit or
 * craftSuit for the player on that connection.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class CraftSuitPacketSuperHeroes implements IMessage {

    /**
     * Travels as a byte: only -128 to 127 round-trip unchanged. For example, 200 is read back as
     * -56.
     */
    public int id;
    private int playerID;
    private int dimension;
    private String character;
    private String skin;
    private boolean convert;

    public CraftSuitPacketSuperHeroes() {
    }

    /**
     * Only id is set. The strings remain null, and dimension, playerID and convert keep defaults.
     */
    public CraftSuitPacketSuperHeroes(byte id) {
        this.id = id;
    }

    /**
     * id is left at 0 by this constructor, and that is the byte sent first.
     */
    public CraftSuitPacketSuperHeroes(EntityPlayer player, String name, String tag, boolean isConverting) {
        dimension = player.field_70170_p.field_73011_w.field_76574_g;
        playerID = player.func_145782_y();
        character = name;
        skin = tag;
        convert = isConverting;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads byte, dimension, player id, character, skin, convert, mirroring toBytes field by
        // field.
        id = buf.readByte();
        dimension = buf.readInt();
        playerID = buf.readInt();
        character = ByteBufUtils.readUTF8String(buf);
        skin = ByteBufUtils.readUTF8String(buf);
        convert = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(id);
        buf.writeInt(dimension);
        buf.writeInt(playerID);
        ByteBufUtils.writeUTF8String(buf, character);
        ByteBufUtils.writeUTF8String(buf, skin);
        buf.writeBoolean(convert);
    }

    public static class Handler implements IMessageHandler<CraftSuitPacketSuperHeroes, IMessage> {

        @Override
        public IMessage onMessage(CraftSuitPacketSuperHeroes message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The dimension only gates the handler. The connection's player, not playerID, is the
            // one whose suit is built.
            World world = DimensionManager.getWorld(message.dimension);

            if (world == null) {
                return null;
            }
            if ((player != null) && (player instanceof EntityPlayer)) {
                // The flag picks the helper: true converts an existing suit and false crafts a new
                // one. The skin tag goes to both helpers unchanged.
                if (message.convert) {
                    SuperHeroesHelper
                        .convertSuit(player, (SuperHeroesCharacterManager.getCharacterFromName(message.character)), message.skin);
                } else {
                    SuperHeroesHelper
                        .craftSuit(player, (SuperHeroesCharacterManager.getCharacterFromName(message.character)), message.skin);
                }

            }

            return null;
        }
    }
}
