/*
 * Sends health, mana, stamina and the two maximums to the client, where handle stores each in
 * ClientAttributesData. Encoding, decoding and handling are static methods that take the message
 * explicitly instead of acting on this.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.attributes.client.ClientAttributesData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncAttributes {
    private float health;
    private int mana;
    private int stamina;
    private int max_stamina;
    private int max_mana;

    /**
     * Defaults are 20 health, zero mana and stamina, and 100 for both maximums.
     */
    public ClientPacketSyncAttributes() {
        this.health = 20f;
        this.mana = 0;
        this.stamina = 0;
        this.max_mana = 100;
        this.max_stamina = 100;
    }

    /**
     * Argument order is health, mana, stamina, max_mana, max_stamina, which is also the byte
     * order, although the fields declare max_stamina first.
     */
    public ClientPacketSyncAttributes(float health, int mana, int stamina, int max_mana, int max_stamina) {
        this.health = health;
        this.mana = mana;
        this.stamina = stamina;
        this.max_mana = max_mana;
        this.max_stamina = max_stamina;
    }

    /**
     * Java evaluates arguments left to right, so the float and the four ints are read in exactly
     * the order toBytes writes them.
     */
    public static ClientPacketSyncAttributes fromBytes(FriendlyByteBuf buf) {
        return new ClientPacketSyncAttributes(
                buf.readFloat(),
                buf.readInt(),
                buf.readInt(),
                buf.readInt(),
                buf.readInt()
        );
    }

    public static void toBytes(ClientPacketSyncAttributes msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.health);
        buf.writeInt(msg.mana);
        buf.writeInt(msg.stamina);
        buf.writeInt(msg.max_mana);
        buf.writeInt(msg.max_stamina);
    }

    public static void handle(ClientPacketSyncAttributes msg, Supplier<NetworkEvent.Context> ctx) {
        // Each value is applied with its own setter on the queued work.
        ctx.get().enqueueWork(() -> {
            ClientAttributesData.setHealth(msg.health);
            ClientAttributesData.setMana(msg.mana);
            ClientAttributesData.setStamina(msg.stamina);
            ClientAttributesData.setMaxMana(msg.max_mana);
            ClientAttributesData.setMaxStamina(msg.max_stamina);
        });
        ctx.get().setPacketHandled(true);
    }
}
