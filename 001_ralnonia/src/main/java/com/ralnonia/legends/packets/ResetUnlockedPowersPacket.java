/*
 * Replaces a player's unlocked powers with a given list through
 * PropertyManager.resetUnlockedPowersWithoutNotify. Powers travel by name and are looked up again
 * with LegacyManager.getPowerFromName when they arrive. The server accepts the packet only for the
 * connection's own player, then resends it to that player's dimension.
 */
package com.ralnonia.legends.packets;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.properties.PropertyManager;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class ResetUnlockedPowersPacket extends AbstractLegendsPacket<ResetUnlockedPowersPacket> {

    private int id;
    public List<LegacyPower> powers;

    public ResetUnlockedPowersPacket() {
    }

    public ResetUnlockedPowersPacket(EntityLivingBase entity, List<LegacyPower> powers) {
        this.id = entity.func_145782_y();
        this.powers = powers;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        id = buffer.readInt();

        powers = Lists.newArrayList();
        // Reads a count, then that many names; j is read once and used as the bound. Unknown names
        // give null and are dropped, so the list can be shorter than the count: 3 names with one
        // unknown leave 2 powers.
        for (int i = 0, j = buffer.readInt(); i < j; i++) {
            LegacyPower power = LegacyManager.getPowerFromName(ByteBufUtils.readUTF8String(buffer));
            if (power != null) {
                this.powers.add(power);
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(id);

        // The size written here must match the number of strings that follow, because fromBytes
        // reads exactly that many.
        buffer.writeInt(powers.size());
        for (int i = 0; i < powers.size(); ++i) {
            ByteBufUtils.writeUTF8String(buffer, powers.get(i).getName());
        }
    }

    @Override
    public void receive() throws AbstractLegendsPacket.MessageException {
        EntityPlayer player = getSender(id);
        if (context.side.isClient() && Main.proxy.isClientPlayer(player)) {
            return;
        }
        // Client-side packets pass this check directly; on the server the id must resolve to the
        // sending connection's own player.
        if (player != null && (context.side.isClient() || player == context.getServerHandler().field_147369_b)) {
            PropertyManager.resetUnlockedPowersWithoutNotify(player, this.powers);
            if (context.side.isServer()) {
                // The resend carries the filtered list, so unknown names do not reach other
                // clients.
                PacketsHandler.NETWORK.sendToDimension(new ResetUnlockedPowersPacket(player, this.powers), player.field_71093_bK);
            }
        }
    }
}
