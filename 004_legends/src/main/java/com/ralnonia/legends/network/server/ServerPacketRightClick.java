/*
 * Reports a right click, or a target-swap request, to the server for the Combatant passive. The
 * packet holds two booleans, targetSwap and reverseTargetSwap. handle ignores players who are
 * carrying, held or busy with hyper movement, and players without the COMBATANT ability. It then
 * either swaps target, forward or in reverse, or runs the normal right-click handling.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.CombatantPassiveAbility;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketRightClick {
    private final boolean targetSwap;
    /**
     * Matters only when targetSwap is true, where it picks the swap direction.
     */
    private final boolean reverseTargetSwap;

    /**
     * A plain right click sets both flags to false, so handle takes the handleServerRightClick
     * branch.
     */
    public ServerPacketRightClick() {
        this(false, false);
    }

    public ServerPacketRightClick(boolean targetSwap, boolean reverseTargetSwap) {
        this.targetSwap = targetSwap;
        this.reverseTargetSwap = reverseTargetSwap;
    }

    public ServerPacketRightClick(FriendlyByteBuf buffer) {
        this.targetSwap = buffer.readBoolean();
        this.reverseTargetSwap = buffer.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buffy){
        buffy.writeBoolean(this.targetSwap);
        buffy.writeBoolean(this.reverseTargetSwap);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            Player player = ctx.get().getSender();
            if (player == null) {
                return;
            }
            // Right clicks are dropped during carrying, being held or hyper movement so Combatant
            // actions don't run during those states.
            if (PowerCarry.carrying(player) || PowerCarry.held(player) || HyperMovement.busy(player)) {
                return;
            }
            if (!EntityHelper.hasAbility(player, LegendsAbilities.COMBATANT.get())) {
                return;
            }
            // targetSwap chooses between the two handlers, and the right-click handler runs only
            // when no swap is requested.
            if (this.targetSwap) {
                CombatantPassiveAbility.handleTargetSwap(player, this.reverseTargetSwap);
            } else {
                CombatantPassiveAbility.handleServerRightClick(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
