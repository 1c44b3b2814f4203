/*
 * Implements a zoom ability that shares the ocular exclusion guard, smooths the camera on
 * activation and, while active, replaces the field-of-view modifier on the client.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.Map;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;

public class TelescopicVisionAbility extends LegendsAssignableAbility implements IOcularAbility {
    private int cooldown = 20;

    public TelescopicVisionAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, category, type, executionType, defaultCost);
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 100;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> slot) {
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            // This runs before setAbility, so isActive still gives the old state; smoothing is
            // requested with true when the ability was inactive before this activation.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setSmoothCamera(20,!this.isActive(player)));
            // The cooldown is 20 and the range 100; the range also drives the zoom in fovModifier.
            LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), 0f, cooldown, (float) getRange(player));
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean isDeath) {
        super.resetTicks(entity, isDeath);
        // A death starts the cooldown after the base reset.
        if (isDeath)
            setCooldown(entity, cooldown, true);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void fovModifier(ComputeFovModifierEvent event) {
        super.fovModifier(event);
        if (this.isActive(event.getPlayer()))
            event.setNewFovModifier(-(float)getRange(event.getPlayer()));
    }
}
