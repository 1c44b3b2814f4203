/*
 * Runs a timed social ability that plays a sound clip. A fresh key press, or a forced activation,
 * reaches onActivate. On the server side, onActivate starts the ability with its duration and
 * cooldown, then sends a packet to every player tracking the user, the user included.
 * playClientSound plays the clip on the client with a pitch the caller supplies.
 */
package com.ralnonia.legends.abilities.assignable;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.sounds.SoundClipSoundInstance;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketPlaySoundClip;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SoundClipAbility extends LegendsAssignableAbility {
    private final int duration;
    private final int cooldown;
    private final SoundEvent soundEvent;
    private final boolean extended;

    public SoundClipAbility(String name, SoundEvent soundEvent) {
        this(name, soundEvent, 100, false);
    }

    protected SoundClipAbility(String name, SoundEvent soundEvent, int duration, boolean extended) {
        super(name, MobEffectCategory.NEUTRAL, AbilityCategory.SOCIAL, AbilityType.TIMED, 0);
        this.soundEvent = soundEvent;
        this.duration = duration;
        // The cooldown outlasts the clip by 20 ticks, so with the default duration of 100 ticks it
        // is 120.
        this.cooldown = this.duration + 20;
        this.extended = extended;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> previousMap, Map<Integer, Boolean> map, boolean forceActivation) {
        int key = getKey(player);
        // && binds before ||, so forceActivation passes on its own. Otherwise the key must be down
        // now and not down before, so only the press itself triggers. Boolean.TRUE.equals treats a
        // missing map entry as not pressed.
        if (forceActivation || Boolean.TRUE.equals(map.get(key)) && !Boolean.TRUE.equals(previousMap.get(key))) {
            super.onKeyInput(player, previousMap, map, forceActivation);
        }
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The cooldown check and setAbility run only on the server, so clients never send the
        // sound packet.
        if (!player.m_9236_().f_46443_ && player.m_21023_(this) && this.getCooldown(player) <= 0) {
            LegendsAbilities.setAbility(player, this, duration, 0, 0, cooldown, 0);
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketPlaySoundClip(player, soundEvent, extended), player);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer, float pitch) {
        Minecraft.m_91087_().m_91106_().m_120367_(new SoundClipSoundInstance(soundEvent, localPlayer, 1f, pitch, extended));
    }
}
