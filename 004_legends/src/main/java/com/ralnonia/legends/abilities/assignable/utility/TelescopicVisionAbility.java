/*
 * Implements a toggled magnified-view ability that will not start while the player has an active
 * IOcularAbility. Activation first sets the smooth camera on the player capability, then registers
 * the ability through LegendsAbilities. While the ability is active, the client FOV hook zooms by
 * using the negated range as the FOV modifier. The range and cooldown fields drive activation,
 * resetTicks and the tooltip.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;

public class TelescopicVisionAbility extends LegendsAssignableAbility implements IOcularAbility {

    private double range = 100;
    private int cooldown = 20;

    public TelescopicVisionAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityType, AbilityType executionType, int defaultCost) {
        super(name, mobEffectCategory, abilityType, executionType, defaultCost);
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        return range;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> castList) {
        // When LegendsAbilities reports an active ocular ability, this returns before any change,
        // so neither the camera nor the ability record is touched.
        if (LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) return;
        // isActive is read before setAbility runs, so the flag passed is the inverse of the state
        // the player had before this press.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.setSmoothCamera(20, !isActive(player)));
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), 0, cooldown, (float) this.getRange(player));
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean replaceCooldown) {
        super.resetTicks(livingEntity, replaceCooldown);
        // Only a cooldown replacement rewrites this ability's own cooldown, after the parent has
        // reset its ticks.
        if (replaceCooldown) {
            setCooldown(livingEntity, cooldown, true);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void fovModifier(ComputeFovModifierEvent event) {
        super.fovModifier(event);
        if (this.isActive(event.getPlayer())) {
            // Example: with range 100 the modifier becomes -100. This runs after the parent hook,
            // so it replaces whatever value the parent set while the ability is active.
            event.setNewFovModifier(-(float)this.getRange(event.getPlayer()));
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Toggle magnified vision to focus on distant objects. Cannot be activated alongside another ocular ability."));
        return list;
    }
}
