/*
 * Makes the caster invisible for a set time. Activation starts a 100-tick period with cost and
 * cooldown. On tick 4 the update applies effect f_19609_ for the rest of that period. It ends the
 * period early when f_20911_ is set or when
 * SuperHeroesPlayerHelper.hasAbilityInUseBesidesCamouflage reports another ability in use.
 * resetTicks removes the effect, so it does not outlast a reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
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

public class InvisibilityVibrationsAbility extends LegendsAssignableAbility {
    private int duration = 100;
    /**
     * Set from duration: 100 + 200 = 300 ticks, of which getDescription shows 300 - 100 = 200.
     */
    private int cooldown = duration + 200;

    public InvisibilityVibrationsAbility(String name, MobEffectCategory effecttype, AbilityCategory category, AbilityType type, int cost) {
        super(name, effecttype, category, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // The cost is the default cost, unlike abilities that pass zero.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0.0F, this.cooldown, 0.0F);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.VIBRATING;
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean isActive) {
        super.resetTicks(livingEntity, isActive);
        livingEntity.m_21195_(MobEffects.f_19609_);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        if (e.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // Applied once, on tick 4, for 100 - 4 = 96 ticks, so it runs out around the end
                // of the 100-tick period. Amplifier 10 is passed as given.
                if (this.getCurrentTick(player) == 4) {
                    LegendsAbilities.addEffect(player, MobEffects.f_19609_, this.duration - 4, 10);
                }
                // Checked on every active tick, so the effect is removed as soon as either
                // condition holds. resetTicks then runs with isActive true and removes the effect
                // again.
                if (player.f_20911_ || SuperHeroesPlayerHelper.hasAbilityInUseBesidesCamouflage(player)) {
                    player.m_21195_(MobEffects.f_19609_);
                    this.resetTicks(player, true);
                }
            }
        }
    }

}
