package com.ralnonia.legends.client.guns;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client fire-state machine for loop sounds. Each {@code sustain} call keeps a
 * player's channel alive; the machine promotes the {@code start} sound to the
 * {@code loop}, keeps the looping source attached to the player, and plays the
 * {@code tail} once the calls stop.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class GunLoopSounds {
    /** Ticks without a sustain call before the loop releases into its tail. */
    private static final int PULSE_GRACE = 6;
    /**
     * Keyed by UUID. A channel holding a different Player object for the same UUID is replaced in
     * sustain.
     */
    private static final Map<UUID, Channel> CHANNELS = new HashMap<>();

    private GunLoopSounds() {
    }

    /** Keeps the channel for {@code player} alive, opening it with the start sound if needed. */
    public static void sustain(Player player, SoundEvent start, SoundEvent loop, SoundEvent tail) {
        Minecraft mc = Minecraft.m_91087_();
        Channel channel = CHANNELS.get(player.m_20148_());
        if (channel == null || channel.player != player) {
            release(player, false);
            channel = new Channel(player, loop, tail);
            CHANNELS.put(player.m_20148_(), channel);
            channel.startSound = new Loop(player, start, false);
            mc.m_91106_().m_120367_(channel.startSound);
        }
        // Measured in the player's f_19797_ ticks, the same counter tick compares against.
        channel.lastPulse = player.f_19797_;
    }

    /** Finish the channel: stop what is playing and, when {@code tail} is set and
     * the loop was already promoted, play the tail at the player's position. */
    public static void release(Player player, boolean tail) {
        Channel channel = CHANNELS.remove(player.m_20148_());
        if (channel == null) {
            return;
        }
        if (channel.startSound != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(channel.startSound);
        }
        if (channel.sound != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(channel.sound);
        }
        // A tail needs the loop to have started, so releasing within the first 4 ticks plays no
        // tail.
        if (tail && channel.sound != null && player.m_6084_()) {
            player.m_9236_().m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(), channel.tail, SoundSource.PLAYERS, 0.65F, 1.0F, false);
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // Copied to an array because release removes entries from CHANNELS while looping.
        for (Channel channel : CHANNELS.values().toArray(Channel[]::new)) {
            // Level change, death or removal ends the channel without a tail.
            if (mc.f_91073_ != channel.player.m_9236_() || !channel.player.m_6084_() || channel.player.m_213877_()) {
                release(channel.player, false);
            } else if (channel.player.f_19797_ - channel.lastPulse > PULSE_GRACE) {
                release(channel.player, true);
            } else if (channel.sound == null && channel.player.f_19797_ - channel.began >= 4) {
                if (channel.startSound != null) {
                    mc.m_91106_().m_120399_(channel.startSound);
                    channel.startSound = null;
                }
                channel.sound = new Loop(channel.player, channel.loop, true);
                mc.m_91106_().m_120367_(channel.sound);
            }
        }
    }

    /** Per-player fire channel: the {@code start} sound first, then the
     * repeating {@code loop}, both following the player. */
    private static final class Channel {
        final Player player;
        final SoundEvent loop;
        final SoundEvent tail;
        final int began;
        int lastPulse;
        Loop sound;
        Loop startSound;

        Channel(Player player, SoundEvent loop, SoundEvent tail) {
            this.player = player;
            this.loop = loop;
            this.tail = tail;
            this.began = player.f_19797_;
            this.lastPulse = player.f_19797_;
        }
    }

    private static final class Loop extends AbstractTickableSoundInstance {
        final Player player;

        Loop(Player player, SoundEvent sound, boolean repeat) {
            super(sound, SoundSource.PLAYERS, SoundInstance.m_235150_());
            this.player = player;
            // Only the loop repeats; the start sound plays once.
            f_119578_ = repeat;
            f_119579_ = 0;
            f_119573_ = 0.7F;
            f_119574_ = 1.0F;
            f_119575_ = player.m_20185_();
            f_119576_ = player.m_20186_();
            f_119577_ = player.m_20189_();
        }

        @Override
        public void m_7788_() {
            // Stops itself once the player dies or is removed; otherwise follows the player's
            // position.
            if (!player.m_6084_() || player.m_213877_()) {
                m_119609_();
                return;
            }
            f_119575_ = player.m_20185_();
            f_119576_ = player.m_20186_();
            f_119577_ = player.m_20189_();
        }
    }
}
