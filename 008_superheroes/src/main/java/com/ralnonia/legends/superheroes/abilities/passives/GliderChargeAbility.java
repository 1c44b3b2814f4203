/*
 * Grants a timed buff that, while the effect is on a player, cuts incoming damage by 20%, shortens
 * ability cooldowns by 25% and raises stamina-ability damage by 15%. apply adds the effect
 * together with a speed boost on the server. The constructor hooks onAbilityActivated into the
 * Forge bus, so each ability is adjusted after it activates.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class GliderChargeAbility extends LegendsPassiveAbility {

    private int duration = 100; // 5 seconds
    private float damageReduction = 0.20f; // static 20%
    private float cooldownReduction = 0.25f; // reduce cooldowns by 25%
    private float staminaDamageBonus = 0.15f; // increase stamina damage by 15%

    public GliderChargeAbility(String name, MobEffectCategory categoryType) {
        super(name, categoryType);
        // Each constructed instance registers its own listener, at HIGHEST priority.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, this::onAbilityActivated);
    }

    public static void apply(Player player) {
        if (!player.m_9236_().f_46443_) {
            // The cast relies on GLIDER_CHARGE holding this class; both effects run for 100 ticks,
            // with SPEED_BOOST at amplifier 6.
            final GliderChargeAbility ability = (GliderChargeAbility) SuperHeroesAbilities.GLIDER_CHARGE.get();
            LegendsAbilities.addEffect(player, ability, ability.duration, 1);
            LegendsAbilities.addEffect(player, LegendsAbilities.SPEED_BOOST.get(), ability.duration, 6);
        }
    }

    public static boolean isActive(Player player) {
        return player.m_21023_(SuperHeroesAbilities.GLIDER_CHARGE.get());
    }

    private void onAbilityActivated(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        if (player.m_9236_().f_46443_) return;
        if (!player.m_21023_(this)) return;
        // Runs after the activation; the stamina bonus multiplies the player's current damage
        // value and writes the result back.
        if (event.getAbility().getCategoryType() == AbilityCategory.STAMINA) {
            event.getAbility().setDamage(player, event.getAbility().getDamage(player) * (1.0f + this.staminaDamageBonus), true);
        }
        // Both cooldowns are scaled by 0.75, rounded and kept non-negative, so 100 becomes 75 and
        // 3 becomes 2.
        int reducedCooldown = Math.max(0, Math.round((float) event.getAbility().getCooldown(player) * (1.0f - this.cooldownReduction)));
        int reducedMaxCooldown = Math.max(0, Math.round((float) event.getAbility().getMaxCooldown(player) * (1.0f - this.cooldownReduction)));
        event.getAbility().setCooldown(player, reducedCooldown, true);
        event.getAbility().setMaxCooldown(player, reducedMaxCooldown, true);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity().m_21023_(this)) {
            // Bypass-tagged damage keeps its full amount; all other damage is multiplied by 0.8.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
            event.setAmount(event.getAmount() * (1.0f - this.damageReduction));
        }
    }
}
