/*
 * Carries a selected character, as block coordinates plus a name, and stores it in the character
 * field of whichever of five tile entity types sits at those coordinates: TileEntitySAU, either
 * Batcomputer type, TileEntityAltar or TileEntitySuitForge. Serialisation is three ints then a
 * UTF-8 string, read back in the same order. The server handler rejects senders out of range,
 * resolves the name, sets the tile and rebroadcasts the message to the dimension. Clients apply
 * the rebroadcast through the same handler without checking range or resending.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.management.HorrorCharacterManager;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsCharacterManager;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedCharacterPacket implements IMessage {
    private int x, y, z;
    private String name;

    public SetSelectedCharacterPacket() {

    }

    /**
     * The caller supplies the coordinates of the block whose tile should change; a null character
     * is sent as an empty name so toBytes always has a string.
     */
    public SetSelectedCharacterPacket(int x, int y, int z, LegendsCharacter character) {
        this.x = x; this.y = y; this.z = z;
        this.name = character != null ? character.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Field order must match toBytes: x, y, z, then the name.
        x = buf.readInt(); y = buf.readInt(); z = buf.readInt();
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x); buf.writeInt(y); buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedCharacterPacket, IMessage> {
        @Override
        public IMessage onMessage(SetSelectedCharacterPacket message, MessageContext ctx) {
            // The client side takes the local player from Main.proxy and the server side takes the
            // player whose connection sent the message; the tile is looked up in that player's
            // world.
            final EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            final World world = player.field_70170_p;
            // The range check runs only on the server and before any tile lookup, so a far request
            // changes nothing and is not rebroadcast; the client side applies what it receives
            // without it.
            if(ctx.side.isServer() && player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)
                return null;
            // The branches are tried in this order and the first matching instanceof wins; a block
            // matching none of the five types ignores the message and returns without a
            // rebroadcast.
            if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntitySAU) {
                TileEntitySAU tile = (TileEntitySAU) world.func_147438_o(message.x, message.y, message.z);
                LegendsCharacter character = LegendsCharacterManager.getCharacterFromName(message.name);
                if(tile != null) {
                    tile.character = character;
                    // Only the server rebroadcasts, using the dimension id from the world's
                    // field_73011_w; a client reaching this line just keeps the assignment.
                    if(ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, world.field_73011_w.field_76574_g);
                }
            } else if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityBatcomputer) {
                TileEntityBatcomputer tile = (TileEntityBatcomputer) world.func_147438_o(message.x, message.y, message.z);
                LegendsCharacter character = LegendsCharacterManager.getCharacterFromName(message.name);
                if(tile != null) {
                    tile.character = character;
                    if(ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, world.field_73011_w.field_76574_g);
                }
            } else if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityBatcomputer2) {
                TileEntityBatcomputer2 tile = (TileEntityBatcomputer2) world.func_147438_o(message.x, message.y, message.z);
                LegendsCharacter character = LegendsCharacterManager.getCharacterFromName(message.name);
                if(tile != null) {
                    tile.character = character;
                    if(ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, world.field_73011_w.field_76574_g);
                }
            } else if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityAltar) {
                TileEntityAltar tile = (TileEntityAltar) world.func_147438_o(message.x, message.y, message.z);
                // Altar names are resolved through HorrorCharacterManager, while every other
                // branch uses LegendsCharacterManager. For example, a name sent to an SAU block
                // goes to LegendsCharacterManager.getCharacterFromName, but the same name sent to
                // an Altar block is looked up in the horror list and may give a different
                // character.
                LegendsCharacter character = HorrorCharacterManager.getCharacterFromName(message.name);
                if(tile != null) {
                    tile.character = character;
                    if(ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, world.field_73011_w.field_76574_g);
                }
            } else if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntitySuitForge) {
                TileEntitySuitForge tile = (TileEntitySuitForge) world.func_147438_o(message.x, message.y, message.z);
                LegendsCharacter character = LegendsCharacterManager.getCharacterFromName(message.name);
                if(tile != null) {
                    tile.character = character;
                    if(ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, world.field_73011_w.field_76574_g);
                }
            }
            // No reply message is returned, whichever branch ran.
            return null;
        }
    }
}
