/*
 * Asks clients to play a sound attached to a given player through a SoundClipSoundInstance. The
 * packet identifies the player by entity id and the sound by registry key, plus an extended flag.
 * The handler resolves both the player and the sound on the client, and only then passes the
 * instance to m_91106_().m_120367_, with volume and pitch fixed at 1.0.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.sounds.SoundClipSoundInstance;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays a sound through a {@link SoundClipSoundInstance} attached to a specific player entity.
 */
public record ClientPacketPlaySoundClip(int playerId, ResourceLocation soundId, boolean extended) {

    public ClientPacketPlaySoundClip(Player player, SoundEvent sound, boolean extended) {
        // The sound is sent as the location from m_11660_, so the receiver must find that same key
        // in its sound event registry.
        this(player.m_19879_(), sound.m_11660_(), extended);
    }

    public ClientPacketPlaySoundClip(FriendlyByteBuf buffer) {
        // The read order of id, key, then flag mirrors toBytes.
        this(buffer.m_130242_(), buffer.m_130281_(), buffer.readBoolean());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(playerId);
        buffer.m_130085_(soundId);
        buffer.writeBoolean(extended);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(this::handleClient);
        context.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;
        // Stops when the id is unknown or belongs to an entity that is not a player, because the
        // sound instance is built around a Player.
        if (!(mc.f_91073_.m_6815_(playerId) instanceof Player player)) return;
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(soundId);
        if (sound == null)return;
        // extended is passed straight into SoundClipSoundInstance; this class does not interpret
        // it.
        mc.m_91106_().m_120367_(
                new SoundClipSoundInstance(sound, player, 1.0f, 1.0f, extended)
        );
    }
}
