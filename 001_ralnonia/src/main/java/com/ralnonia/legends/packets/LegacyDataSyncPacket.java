/*
 * Grants the legacy achievement to a player, plus ironMan when LegacyHelper reports stark as their
 * legacy class. The server then resends the packet to that player's dimension so other clients
 * apply it too. Only the id travels, so each receiving side runs the stark check against its own
 * data.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.achievements.LegendsAchievements;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class LegacyDataSyncPacket extends AbstractLegendsPacket<LegacyDataSyncPacket> {

    /**
     * Holds the value of func_145782_y from the target entity; getSender maps it back to a player,
     * which may be null.
     */
    private int id;

    public LegacyDataSyncPacket() {
    }

    public LegacyDataSyncPacket(EntityLivingBase entity) {
        this.id = entity.func_145782_y();
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        id = buffer.readInt();
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(id);
    }

    @Override
    public void receive() throws AbstractLegendsPacket.MessageException {
        EntityPlayer player = getSender(id);
        // On a client, a packet naming the local player stops here, so clients apply this only for
        // other players.
        if (context.side.isClient() && Main.proxy.isClientPlayer(player)) {
            return;
        }
        if (player != null) {
            player.func_71029_a(LegendsAchievements.legacy);
            if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark) {
                player.func_71029_a(LegendsAchievements.ironMan);
            }
            if (context.side.isServer()) {
                // The resend is built from the resolved player, not the raw id, and targets the
                // dimension in the player's field_71093_bK.
                PacketsHandler.NETWORK.sendToDimension(new LegacyDataSyncPacket(player), player.field_71093_bK);
            }
        }
    }
}
