/*
 * Passive that reacts on the server side to two moments for a player that passes the
 * m_21023_(this) check: each living tick it looks for very low health and grants a healing burst,
 * and each hurt event it may cut a big hit in half. Both paths read and write their own cooldown
 * on the player's SuperHeroesPlayer capability and call syncToAll after every write. Neither
 * method lowers either cooldown; each path only fires while its stored value is 0 or less.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class RegenerativeHealingFactorAbility extends LegendsPassiveAbility {
    public RegenerativeHealingFactorAbility(String name, MobEffectCategory type)
    {
        super(name, type);
    }

    /**
     * Builds the tooltip lines in order: the name from m_19482_(), the category, a blank spacer,
     * then one line per trigger. The text is fixed and not read from the numbers in update and
     * onHurt, so change both together.
     */
    public List<Component> getDescription()
    {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "When you take above 30 damage in one hit, there is a 25% chance to regain half of what you lost. This has a 10 second cooldown."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "When at 5% health, gain a small Regeneration buff. This has a 1 minute cooldown."));
        return list;
    }

    public boolean shouldRenderIcon()
    {
        return false;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        super.update(event);
        // Runs only for a Player that passes m_21023_(this) while f_46443_ is false, so cooldown
        // writes and syncs happen only on that side.
        if (event.getEntity() instanceof Player player && player.m_21023_(this) && !player.m_9236_().f_46443_) {
            ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
            if (cap == null) return;

            float maxHealth = player.m_21233_();
            float currentHealth = player.m_21223_();
            // Guards the division below; with a max of 0 the ratio would be infinite or NaN.
            if (maxHealth <= 0.0f) return;

            float healthPercent = currentHealth / maxHealth;
            // At or under 5 percent fires, e.g. 1.0 of 20.0 gives exactly 0.05. The effect lasts 5
            // * 20 = 100 ticks at amplifier 4, m_5634_ is given 10.0, and the 60 * 20 = 1200 tick
            // cooldown blocks a repeat until it is brought back to 0.
            if (healthPercent <= 0.05f && cap.getRegenerativeLowHealthCooldown() <= 0) {
                LegendsAbilities.addEffect(player, MobEffects.f_19605_, 5 * 20, 4);
                player.m_5634_(10.0f);
                cap.setRegenerativeLowHealthCooldown(60 * 20);
                cap.syncToAll();
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event)
    {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player && player.m_21023_(this) && !player.m_9236_().f_46443_) {
            ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
            if (cap == null) return;

            float damage = event.getAmount();
            // Hits of 30 or more pass and 29.9 returns here; the cooldown test comes after, so
            // small hits never read it.
            if (damage < 30.0f) return;
            if (cap.getRegenerativeBigHitCooldown() > 0) return;

            // A roll of 0.25 or less wins and sets the 10 * 20 = 200 tick cooldown; a failed roll
            // sets none, so the next big hit rolls again.
            if (player.m_217043_().m_188501_() <= 0.25f) {
                // Half the amount as read here, e.g. a 40 hit gives back 20. It is taken off the
                // event amount, since a heal before the hit lands is capped at full health.
                float healAmount = damage * 0.5f;
                event.setAmount(damage - healAmount);
                cap.setRegenerativeBigHitCooldown(10 * 20);
                cap.syncToAll();
            }
        }
    }
}
