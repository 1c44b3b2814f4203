/*
 * Sends a positioned sound to clients by its registry key, along with volume, pitch and a flag
 * that says whether the client's mute setting applies. On arrival, the key is looked up in
 * ForgeRegistries.SOUND_EVENTS and played at x, y, z in the PLAYERS category through the client
 * level. The public constructors turn a SoundEvent into its key; the private one stores a key
 * directly. The buffer constructor rebuilds all seven fields in the same order toBytes writes
 * them.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.config.LegendsClientConfig;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays an Extended Sound Clip ability sound locally at the given position.
 */
public class ClientPacketPlayExtendedSoundClip {
    private final double x, y, z;
    private final ResourceLocation soundId;
    private final float volume;
    private final float pitch;
    /**
     * When true, the receiving client's PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS setting can
     * suppress playback. When false, the sound plays regardless of that setting.
     */
    private final boolean obeyLocalMuteConfig;

    /**
     * Defaults obeyLocalMuteConfig to true, so callers that omit the flag send sounds the client
     * is allowed to mute.
     */
    public ClientPacketPlayExtendedSoundClip(double x, double y, double z,
                                             SoundEvent soundEvent, float volume, float pitch) {
        this(x, y, z, soundEvent, volume, pitch, true);
    }

    public ClientPacketPlayExtendedSoundClip(double x, double y, double z,
                                             SoundEvent soundEvent, float volume, float pitch,
                                             boolean obeyLocalMuteConfig) {
        // Only the key goes on the wire, so the event is converted to its registry key once, on
        // the sending side.
        this(x, y, z, ForgeRegistries.SOUND_EVENTS.getKey(soundEvent), volume, pitch, obeyLocalMuteConfig);
    }

    private ClientPacketPlayExtendedSoundClip(double x, double y, double z,
                                              ResourceLocation soundId, float volume, float pitch,
                                              boolean obeyLocalMuteConfig) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.soundId = soundId;
        this.volume = volume;
        this.pitch = pitch;
        this.obeyLocalMuteConfig = obeyLocalMuteConfig;
    }

    public ClientPacketPlayExtendedSoundClip(FriendlyByteBuf buf) {
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.soundId = buf.m_130281_();
        this.volume = buf.readFloat();
        this.pitch = buf.readFloat();
        this.obeyLocalMuteConfig = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.m_130085_(soundId);
        buf.writeFloat(volume);
        buf.writeFloat(pitch);
        buf.writeBoolean(obeyLocalMuteConfig);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The mute check comes first, so a muted sound skips the registry lookup entirely. The
            // setting is read when the queued task runs, not when the packet was decoded.
            if (obeyLocalMuteConfig && !LegendsClientConfig.PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS.get()) return;

            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) return;
            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundId);
            // A key with no matching sound event in this client's registry is dropped quietly
            // instead of played.
            if (soundEvent == null) return;
            // Volume and pitch are used exactly as sent; nothing clamps them on this side.
            mc.f_91073_.m_7785_(x, y, z, soundEvent, SoundSource.PLAYERS,
                    volume, pitch, false);
        });
        ctx.get().setPacketHandled(true);
    }
}
