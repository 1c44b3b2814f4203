/*
 * Feeds sounds heard by a radar user into DaredevilRadarSenseClient. A sound is dropped if
 * `m_7796_` holds, if it comes from near the player, if it has no resolved events, or if its
 * subtitle is blank. It is also dropped if the nearby source name equals the player's name. The
 * rest are sent with a strength of at least 0.1.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class DaredevilRadarSoundHook {
    /**
     * Compared as a squared distance (12.25) against both the eye and the body center.
     */
    private static final double SELF_SOUND_RADIUS = 3.5D;

    private DaredevilRadarSoundHook() {
    }

    /**
     * Feeds positioned sounds that have a subtitle into the radar sense display,
     * skipping sounds made by the local player.
     */
    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null || !DaredevilRadarSenseClient.isRadarUser(player)) {
            return;
        }

        SoundInstance sound = event.getSound();
        if (sound == null || sound.m_7796_()) {
            return;
        }

        Vec3 pos = new Vec3(sound.m_7772_(), sound.m_7780_(), sound.m_7778_());
        if (isPlayerOwnedSound(player, pos)) {
            return;
        }

        // Resolution can come back null, and such sounds are not reported.
        WeighedSoundEvents resolved = sound.m_6775_(mc.m_91106_());
        if (resolved == null) {
            return;
        }

        Component subtitle = resolved.m_120453_();
        if (subtitle == null) {
            return;
        }

        String subtitleText = subtitle.getString().trim();
        if (subtitleText.isBlank()) {
            return;
        }

        String sourceName = DaredevilRadarSenseClient.findNearbySourceName(pos, 1.75D);
        // A second self-check for sounds outside the radius that are still attributed to the
        // player by name; a blank name skips it.
        if (!sourceName.isBlank() && sourceName.equals(player.m_7755_().getString())) {
            return;
        }

        // Volume becomes strength with a floor of 0.1, so a volume of 0.05 is sent as 0.1.
        DaredevilRadarSenseClient.addSubtitleSoundEvent(pos, subtitleText, Math.max(0.1F, sound.m_7769_()), sourceName);
    }

    private static boolean isPlayerOwnedSound(LocalPlayer player, Vec3 soundPos) {
        Vec3 eye = player.m_146892_();
        Vec3 center = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        // A sound within range of either point counts as the player's own.
        return soundPos.m_82557_(eye) <= SELF_SOUND_RADIUS * SELF_SOUND_RADIUS
                || soundPos.m_82557_(center) <= SELF_SOUND_RADIUS * SELF_SOUND_RADIUS;
    }
}
