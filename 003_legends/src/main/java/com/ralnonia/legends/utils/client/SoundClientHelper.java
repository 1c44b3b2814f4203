/*
 * Plays a lightning trail's transition sound at the ticking player's coordinates on the client,
 * with a volume that PlayerHelper.calculateVolume computes between that player and the local
 * listener.
 */
package com.ralnonia.legends.utils.client;

import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;

@OnlyIn(Dist.CLIENT)
public class SoundClientHelper {

    public static void playLightningTransitionSound(TickEvent.PlayerTickEvent event, ILightningTrail lightningTrail) {
        Minecraft mc = Minecraft.m_91087_();
        Player listener = mc.f_91074_;
        // Without a local player there is no listener to measure against, so nothing plays.
        if (listener == null) return;
        float volume = PlayerHelper.calculateVolume(event.player, listener, 1F, 16f);
        // Plays only for a positive volume and a non-null sound, which ILightningTrail allows to
        // be null.
        if (volume > 0) {
            if (lightningTrail.getTransitionSound() != null)
                event.player.m_9236_().m_7785_(event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(),
                        lightningTrail.getTransitionSound(),
                        SoundSource.PLAYERS, volume, 1, false);
        }
    }
}
