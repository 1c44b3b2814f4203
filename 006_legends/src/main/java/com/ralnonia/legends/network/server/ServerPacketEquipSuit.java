/*
 * Client request to equip a suit, carrying the suit's registry id and a transmuting flag. The
 * packet is written with toBytes and rebuilt by the buffer constructor, and handle then applies it
 * on the server thread.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketEquipSuit {
    private ResourceLocation id;
    private boolean isTransmuting;

    public ServerPacketEquipSuit(LegendsSuit character, boolean isTransmuting) {
        this.id = character.getRegistryName();
        this.isTransmuting = isTransmuting;
    }

    public ServerPacketEquipSuit(FriendlyByteBuf buf) {
        id = buf.m_130281_();
        isTransmuting = buf.readBoolean();
    }

    /**
     * Field order must match the buffer constructor, id first and then the boolean, or decoding
     * reads the wrong bytes.
     */
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130085_(id);
        buf.writeBoolean(isTransmuting);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The equip work is only queued here, while the packet is marked handled straight away
        // below.
        ctx.get().enqueueWork(() -> {
            Player player = ctx.get().getSender();
            // Nothing happens unless the sender exists, isntWearingArmor holds, the id resolves to
            // a suit and the player has crafted that suit.
            if (player != null && ArmorHelper.isntWearingArmor(player)) {
                LegendsSuit suit = LegendsSuit.getSuitFromID(id);
                if (suit == null || !PlayerHelper.hasCrafted(player, suit)) {
                    return;
                }
                // Existing abilities are cleared before the armor goes on, and onEquip runs last.
                LegendsAbilities.clearAbilities(player);
                ArmorHelper.equipArmor(player, suit);
                ArmorHelper.onEquip(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
