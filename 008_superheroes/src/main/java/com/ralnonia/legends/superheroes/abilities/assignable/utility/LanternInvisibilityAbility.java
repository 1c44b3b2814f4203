/*
 * Implements a timed ring cloak that costs 100 Willpower to activate. onActivate consumes the
 * Willpower, records the ability for duration ticks with the longer cooldown, and applies the
 * f_19609_ effect when the level's f_46443_ flag is false. update then reapplies that effect for 5
 * ticks each tick while the ability is active. It ends the cloak as soon as f_20911_ is set or
 * another ability is in use. resetTicks removes the effect, so breaking the cloak and resetting it
 * share one cleanup.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LanternInvisibilityAbility extends LegendsAssignableAbility {

    /**
     * Cloak length in ticks, which is 5 seconds at 20 ticks per second.
     */
    private int duration = 100;
    /**
     * The cooldown given to setAbility includes the duration: 100 + 200 = 300 ticks. The tooltip
     * subtracts the duration back out and shows the 200-tick wait after the cloak.
     */
    private int cooldown = duration+200;

    public LanternInvisibilityAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY  + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY  + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity)
    {
        return SuperHeroesSounds.LANTERN_UTILITY;
    }

    public SoundEvent getEndSound(LivingEntity entity)
    {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // If consume reports failure, the method returns before setAbility, so no cooldown starts
        // and no effect is applied.
        if (!WillpowerPassiveAbility.consume(player, 100)) return;
        // Damage and range are passed as 0 because the cloak deals no damage and has no reach.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            // Amplifier 10 is passed with the full duration, under the same f_46443_ check that
            // update uses.
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, duration, 10);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Removing the effect here covers both an early break from update and any other reset of
        // the ability.
        entity.m_21195_(MobEffects.f_19609_);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent livingTickEvent) {
        super.update(livingTickEvent);
        if (!(livingTickEvent.getEntity() instanceof Player player)) return;
        if (!player.m_9236_().f_46443_) {
            if (isActive(player)) {
                // Swinging or using another ability breaks the cloak
                if (player.f_20911_ || SuperHeroesPlayerHelper.hasAbilityInUseBesidesCamouflage(player)) {
                    player.m_21195_(MobEffects.f_19609_);
                    // The return skips the refresh below, so the effect just removed is not added
                    // again in the same tick.
                    resetTicks(player, true);
                    return;
                }
                // A 5-tick refresh every tick keeps the effect from lapsing while the ability is
                // active. If the ability stops being active without a reset, the effect wears off
                // within 5 ticks.
                LegendsAbilities.addEffect(player, MobEffects.f_19609_, 5, 10);
            }
        }
    }
}
