/*
 * Implements a hearing ability with range 100 that is registered through
 * LegendsAbilities.setAbility and announced by a start or end sound on the client. The cooldown of
 * 20 is used both on activation and after death.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SuperHearingAbility extends LegendsAssignableAbility {
    private int cooldown = 20;
    public SuperHearingAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, category, type, executionType, defaultCost);
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 100;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> slot) {
        // 32767 goes in the same argument that timed abilities fill with their duration.
        LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), 0f,cooldown, (float) getRange(player));
        if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer)
            this.playClientSound(localPlayer, 1.0F, this.isActive(player));
    }
    @Override
    public void resetTicks(LivingEntity entity, boolean isDeath) {
        super.resetTicks(entity, isDeath);
        // After the base reset, a death puts the ability on its cooldown.
        if (isDeath)
            setCooldown(entity, cooldown, true);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer player, float pitch, boolean isEnd) {
        if (isEnd)
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.SUPER_HEARING_END, player, 0.1F, pitch, 100));
        else
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.SUPER_HEARING_START, player, 0.1F, pitch, 100));
    }
}
