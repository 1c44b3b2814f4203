/*
 * Carries one ability's key-input state from client to server as an ability id plus two KeyMaps,
 * written and read back in the fixed order id, originalMap, map. On the server, handle queues the
 * work and drops the input in three cases: there is no sender, the player is held or busy moving,
 * or the id is not among the player's abilities. Otherwise it posts an AbilityEvent.KeyInput and
 * forwards both maps to the ability only when no listener cancels the event.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.events.AbilityEvent;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;
import com.ralnonia.legends.network.KeyMapCodec;
import com.ralnonia.legends.utils.KeyMap;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkEvent;

public class ServerAbilityKeyInput {
    private final KeyMap originalMap;
    private final KeyMap map;
    private final ResourceLocation id;


    public ServerAbilityKeyInput(ResourceLocation id, KeyMap originalMap, KeyMap map) {
        this.id = id;
        this.originalMap =originalMap;
        this.map = map;
    }

    public ServerAbilityKeyInput(FriendlyByteBuf buffer) {
        this.id = buffer.m_130281_();
        this.originalMap = KeyMapCodec.read(buffer);
        this.map = KeyMapCodec.read(buffer);
    }

    /**
     * The write order must mirror the buffer constructor; swapping the two KeyMap writes would
     * silently swap originalMap and map on the server.
     */
    public void toBytes(FriendlyByteBuf buffy){
        buffy.m_130085_(this.id);
        KeyMapCodec.write(buffy, this.originalMap);
        KeyMapCodec.write(buffy, this.map);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            Player player = ctx.get().getSender();
            // Input is ignored while PowerCarry reports the player as held or HyperMovement
            // reports them busy, so abilities cannot fire during those states.
            if (player == null || PowerCarry.held(player) || HyperMovement.busy(player)) {
                return;
            }
            LegendsAbility ability = LegendsAbilities.getAbilitiesMap(player).get(id);
            if (ability == null) {
                return;
            }
            // Forge's post returns true when a listener cancels the event, and in that case
            // onKeyInput is skipped.
            if (!MinecraftForge.EVENT_BUS.post(new AbilityEvent.KeyInput(player, ability, originalMap, map))) {
                ability.onKeyInput(player, originalMap, map);
            }
        });
        // Marked handled at once; the checks above run later, when the queued work executes.
        ctx.get().setPacketHandled(true);
    }
}
