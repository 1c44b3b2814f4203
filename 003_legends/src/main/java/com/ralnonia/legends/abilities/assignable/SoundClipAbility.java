/*
 * A social, timed ability that plays one sound event when activated and then stays active for 100
 * ticks, with a 120-tick cooldown. The sound plays either as a client sound instance on the local
 * player or as a level sound at the player's block position.
 */
package com.ralnonia.legends.abilities.assignable;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sounds.ClientSoundInstance;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SoundClipAbility extends LegendsAssignableAbility {
    private int duration = 100;
    /**
     * Initialised after duration, so this reads 100 + 20 = 120. Declared before it, the value
     * would be 0 + 20 = 20.
     */
    private int cooldown = duration + 20;
    private SoundEvent soundEvent;

    public SoundClipAbility(String name, SoundEvent soundEvent) {
        super(name, MobEffectCategory.NEUTRAL, AbilityCategory.SOCIAL, AbilityType.TIMED, 0);
        this.soundEvent = soundEvent;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Does nothing while hasActiveAbilityOfClass reports an active SoundClipAbility for this
        // check.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, SoundClipAbility.class, this)) {
            LegendsAbilities.setAbility(player, this, this.duration, 0, 0F, this.cooldown, 0F);

            if (player.f_19853_.f_46443_ && player instanceof LocalPlayer) {
                playClientSound((LocalPlayer) player, 1F);
            } else {
                player.m_20193_().m_5594_(player, new BlockPos(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                        this.soundEvent, SoundSource.PLAYERS, 1F, 1F);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer player, float pitch) {
        // The sound instance runs for the same 100 ticks the ability stays active.
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(this.soundEvent, player, 1F, pitch, this.duration));
    }
}
