/*
 * Softens shock and vibration damage to players holding this passive. On every living tick, it
 * hands both vibrate effects to m_21195_ for any player the ability helper reports as having it.
 * The passive shows no icon.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class InsulatedSuitPassiveAbility extends LegendsPassiveAbility {
    public InsulatedSuitPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"The prowler suit gives you 20% Damage resistance against Shock and Vibrational damage. Making you immune to the Vibrate effect."));
        return list;
    }


    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if(event.getEntity() instanceof Player player) {
            // Damage tagged BYPASSES_DAMAGE_REDUCTION passes untouched. Otherwise a single 0.8
            // multiplier applies when the shock or the vibration test matches, so a 10-point hit
            // becomes 8. A source matching both is still reduced only once.
            if(!player.m_21023_(this)) return;
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
            if(LegendsDamageSource.isShock(event.getSource()) || SuperHeroesDamageSource.isVibration(event.getSource())) {
                event.setAmount(event.getAmount() * 0.8f);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            // Unlike onHurt, this goes through EntityHelper.hasAbility rather than m_21023_.
            // Because it runs on every tick of the holder, both vibrate effects are passed to
            // m_21195_ again each tick.
            if(EntityHelper.hasAbility(player,this)) {
                player.m_21195_(SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get());
                player.m_21195_(SuperHeroesAbilities.VIBRATE_EFFECT.get());
            }
        }
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
