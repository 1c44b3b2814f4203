/*
 * Starts a timed scan: activation registers 100 ticks of duration, zero damage, a 220-tick
 * cooldown and a 48-block range through LegendsAbilities, and plays a cue only on the server. The
 * per-tick update just defers to the base class.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ScarabScanAbility extends LegendsAssignableAbility {
    private double range = 48.0;
    private int duration = 100;
    /**
     * Counted from activation: 100 + 120 = 220 ticks, leaving 120 after the effect ends.
     */
    private int cooldown = duration + 120;

    public ScarabScanAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        // At 20 ticks per second, the 100-tick duration matches the five seconds stated here.
        return List.of(Component.m_237113_(ChatFormatting.GRAY + "Release a 5-second multispectrum pulse. The HUD expands to map nearby lifeforms, highlight actual hostiles through cover, and rank environmental threats."));
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Damage is 0.0, and the double range is narrowed to float for setAbility.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0.0F, cooldown, (float) range);
        // The cue is played only on the logical server.
        if (!player.m_9236_().f_46443_) {
            player.m_5496_(SoundEvents.f_11767_, 0.8F, 1.35F);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
    }

    /**
     * Accessors for the fixed range and duration, both set at construction.
     */
    public double getScanRange() {
        return range;
    }

    public int getScanDuration() {
        return duration;
    }
}
