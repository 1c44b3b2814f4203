/*
 * Asks the client to play a sound at a world position with a given volume and pitch, unless a
 * client config switch mutes it. The public constructors take a SoundEvent and turn it into its
 * registry key, so only the key travels, and the receiver looks the event up again by that key.
 * Fields are written and read in one fixed order, so toBytes and the buffer constructor must
 * change together.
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

public class ClientPacketPlayExtendedSoundClip {

    private final double x;
    private final double y;
    private final double z;
    private final ResourceLocation soundId;
    private final float volume;
    private final float pitch;
    /**
     * When true, the client option PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS can suppress this
     * sound; the six-argument constructor sets it to true.
     */
    private final boolean obeyLocalMuteConfig;

    public ClientPacketPlayExtendedSoundClip(double x, double y, double z, SoundEvent soundEvent, float volume, float pitch) {
        this(x, y, z, soundEvent, volume, pitch, true);
    }
    public ClientPacketPlayExtendedSoundClip(double x, double y, double z, SoundEvent soundEvent, float volume, float pitch, boolean obeyLocalMuteConfig) {
        // The SoundEvent is replaced by its registry key here; handle resolves the key back to an
        // event on the client.
        this(x, y, z, ForgeRegistries.SOUND_EVENTS.getKey(soundEvent), volume, pitch, obeyLocalMuteConfig);
    }
    private ClientPacketPlayExtendedSoundClip(double x, double y, double z, ResourceLocation soundId, float volume, float pitch, boolean obeyLocalMuteConfig) {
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
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        buf.m_130085_(this.soundId);
        buf.writeFloat(this.volume);
        buf.writeFloat(this.pitch);
        buf.writeBoolean(this.obeyLocalMuteConfig);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Only packets sent with obeyLocalMuteConfig true are muted by the config; packets
            // sent with false ignore it.
            if (this.obeyLocalMuteConfig && !LegendsClientConfig.PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS.get()) {
                return;
            }

            final Minecraft mc = Minecraft.m_91087_();
            // Nothing plays while mc.f_91073_ is null.
            if (mc.f_91073_ == null) {
                return;
            }

            final SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(this.soundId);
            // A key with no registered sound on this client is skipped instead of causing an
            // error.
            if (soundEvent == null) {
                return;
            }

            // The sound is played in the PLAYERS category at the sent position, volume and pitch.
            mc.f_91073_.m_7785_(this.x, this.y, this.z, soundEvent, SoundSource.PLAYERS, this.volume, this.pitch, false);
        });
        ctx.get().setPacketHandled(true);
    }

}
