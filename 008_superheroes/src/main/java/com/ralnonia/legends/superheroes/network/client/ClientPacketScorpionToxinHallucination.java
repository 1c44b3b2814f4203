/*
 * Sends a victim id, an attacker UUID, a count and four item stacks to the client, where
 * ScorpionToxinClientHandler.spawnHallucinations receives them on the main thread. encode and
 * decode must keep the same order: the victim int, the UUID, the count, then the head, chest, legs
 * and feet stacks.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.ScorpionToxinClientHandler;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketScorpionToxinHallucination {
    private final int victimId;
    private final UUID attackerUuid;
    /**
     * Written with m_130130_ and read with m_130242_, with no range check here, so the handler
     * gets the value exactly as sent.
     */
    private final int count;
    private final ItemStack head;
    private final ItemStack chest;
    private final ItemStack legs;
    private final ItemStack feet;

    public ClientPacketScorpionToxinHallucination(int victimId, UUID attackerUuid, int count,
                                                  ItemStack head, ItemStack chest,
                                                  ItemStack legs, ItemStack feet) {
        this.victimId = victimId;
        this.attackerUuid = attackerUuid;
        this.count = count;
        this.head = head;
        this.chest = chest;
        this.legs = legs;
        this.feet = feet;
    }

    public static void encode(ClientPacketScorpionToxinHallucination msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.victimId);
        buf.m_130077_(msg.attackerUuid);
        buf.m_130130_(msg.count);
        // All four stacks use the same write call and are told apart only by position. Swapping
        // two lines here or in decode swaps which stack the handler receives as head, chest, legs
        // or feet.
        buf.m_130055_(msg.head);
        buf.m_130055_(msg.chest);
        buf.m_130055_(msg.legs);
        buf.m_130055_(msg.feet);
    }

    public static ClientPacketScorpionToxinHallucination decode(FriendlyByteBuf buf) {
        int victimId = buf.readInt();
        UUID attackerUuid = buf.m_130259_();
        int count = buf.m_130242_();
        ItemStack head = buf.m_130267_();
        ItemStack chest = buf.m_130267_();
        ItemStack legs = buf.m_130267_();
        ItemStack feet = buf.m_130267_();
        return new ClientPacketScorpionToxinHallucination(
                victimId, attackerUuid, count, head, chest, legs, feet);
    }

    public static void handle(ClientPacketScorpionToxinHallucination msg, Supplier<NetworkEvent.Context> ctx) {
        // Runs the spawn on the main thread, passing the decoded values straight through.
        ctx.get().enqueueWork(() -> ScorpionToxinClientHandler.spawnHallucinations(
                msg.victimId, msg.attackerUuid, msg.count,
                msg.head, msg.chest, msg.legs, msg.feet));
        ctx.get().setPacketHandled(true);
    }
}
