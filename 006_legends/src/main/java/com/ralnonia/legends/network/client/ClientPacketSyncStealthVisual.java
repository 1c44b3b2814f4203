/*
 * Carries one entity's stealth readings from server to client: an entity id, concealment, sound
 * volume and focus. The buffer constructor reads the fields in the same order toBytes writes them,
 * so the two must change together. On the client, handle queues work that records concealment and
 * focus in StealthVisualState for any id, then passes concealment and sound volume to
 * StealthAbility only when the id resolves to a player.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.client.gui.StealthVisualState;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncStealthVisual {

    private int entityId;
    private int concealment;
    private float soundVolume;
    private int focus;

    /**
     * The three-argument form sends a focus of 0.
     */
    public ClientPacketSyncStealthVisual(int entityId, int concealment, float soundVolume) {
        this(entityId, concealment, soundVolume, 0);
    }

    public ClientPacketSyncStealthVisual(int entityId, int concealment, float soundVolume, int focus) {
        this.entityId = entityId;
        this.concealment = concealment;
        this.soundVolume = soundVolume;
        this.focus = focus;
    }

    public ClientPacketSyncStealthVisual(FriendlyByteBuf buffer) {
        entityId = buffer.m_130242_();
        concealment = buffer.m_130242_();
        soundVolume = buffer.readFloat();
        focus = buffer.m_130242_();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(entityId);
        buffer.m_130130_(concealment);
        buffer.writeFloat(soundVolume);
        buffer.m_130130_(focus);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        contextSupplier.get().enqueueWork(() -> {
            StealthVisualState.update(entityId, concealment, focus);

            Minecraft minecraft = Minecraft.m_91087_();
            // StealthVisualState has already been updated at this point, so the visual state
            // changes even with no loaded level; only the player sync is skipped.
            if (minecraft.f_91073_ == null) return;
            Entity entity = minecraft.f_91073_.m_6815_(entityId);
            if (entity instanceof Player player) {
                StealthAbility.syncClientState(player, concealment, soundVolume);
            }
        });
        contextSupplier.get().setPacketHandled(true);
    }
}
