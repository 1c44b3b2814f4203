/*
 * Handles a right-click request from a client. It acts only when the sender has the COMBATANT
 * ability. The handler either swaps the combatant's target, in the direction set by
 * reverseTargetSwap, or passes the click to CombatantPassiveAbility's general right-click
 * handling.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.CombatantPassiveAbility;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketRightClick {
    private final boolean targetSwap;
    private final boolean reverseTargetSwap;

    /**
     * A plain right click with no target swap.
     */
    public ServerPacketRightClick() {
        this(false, false);
    }

    public ServerPacketRightClick(boolean targetSwap, boolean reverseTargetSwap) {
        this.targetSwap = targetSwap;
        this.reverseTargetSwap = reverseTargetSwap;
    }

    /**
     * The two booleans are read in the order toBytes writes them.
     */
    public ServerPacketRightClick(FriendlyByteBuf buf) {
        this.targetSwap = buf.readBoolean();
        this.reverseTargetSwap = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.writeBoolean(targetSwap);
        buf.writeBoolean(reverseTargetSwap);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player player = ctx.get().getSender();
            // Senders without COMBATANT are ignored without a reply.
            if(player != null && EntityHelper.hasAbility(player, LegendsAbilities.COMBATANT.get())){
                if (targetSwap) {
                    CombatantPassiveAbility.handleTargetSwap(player, reverseTargetSwap);
                    // Returning here keeps a target swap from also running the normal right-click
                    // handling. reverseTargetSwap matters only on this path.
                    return;
                }
                CombatantPassiveAbility.handleServerRightClick(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
