/*
 * Turns empty-hand attacks by holders of this passive into cosmic damage and strengthens cosmic
 * damage in general. onPlayerAttack replaces the normal hit with a scaled cosmic hit that may
 * drain the target. Two static handlers registered through the mod event bus subscriber act on
 * every cosmic hit: one raises the damage when a holder is within 35 blocks, and one may return
 * health and mana to the attacking holder. The static handlers read their numbers from the
 * registered POWER_COSMIC instance through settings(), so the field values on that instance are
 * the ones used.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class PowerCosmicPassiveAbility extends LegendsPassiveAbility
{
    private double vulnerabilityRadius = 35.0d;
    private float cosmicDamageMultiplier = 1.15f;
    private float drainChance = 0.25f;
    private float cosmicReturnChance = 0.25f;
    private float cosmicHealthReturn = 2f;
    private int cosmicManaReturn = 4;

    public PowerCosmicPassiveAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Enemies within 35 blocks take 15% more Cosmic damage. Empty-hand punches deal Cosmic damage " +
                "and have a 25% chance to drain the target, restoring 2 health and staggering them for 2 seconds. Cosmic attacks also have a 25% chance to restore 4 Mana and 2 health."));
        return desc;
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_ || !EntityHelper.hasAbility(player, this) || !player.m_21205_().m_41619_() ||
                !(event.getTarget() instanceof LivingEntity living) || !SuperHeroesPlayerHelper.isValidTarget(player, living)) {
            return;
        }
        // The normal attack is cancelled before the cosmic hit is dealt, so a target takes only
        // the cosmic damage.
        event.setCanceled(true);
        float attackStrength = player.m_36403_(0.5F);
        // The charge scales damage from 20% to 100%. With melee damage 10, a strength of 0.5 gives
        // 10 × (0.2 + 0.25 × 0.8) = 4, and full strength gives 10.
        float amt = (float) EntityHelper.getMeleeDamage(player) * (0.2F + attackStrength * attackStrength * 0.8F);
        // The strength is read into attackStrength before this call, so the damage uses the value
        // from before m_36334_ runs.
        player.m_36334_();
        // If the hit is not accepted, there is no drain roll.
        if (!living.m_6469_(LegendsDamageSource.cosmic(living.m_9236_(), living, player, 0, false, false), amt)) return;
        if (player.m_217043_().m_188501_() < drainChance) {
            player.m_5634_(2.0F);
            // The drain heals the attacker by a fixed 2 and staggers the target for 40 ticks at
            // amplifier 1.
            LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void amplifyCosmicDamage(LivingHurtEvent event) {
        // HIGHEST priority lets the multiplier act before lower-priority hurt listeners.
        // Cancelled, client-side, non-positive and non-cosmic hits are skipped.
        if (event.isCanceled() || event.getEntity().m_9236_().f_46443_ || event.getAmount() <= 0.0F || !LegendsDamageSource.isCosmic(event.getSource())) {
            return;
        }
        PowerCosmicPassiveAbility ability = settings();
        LivingEntity victim = event.getEntity();
        // The query box is a cube inflated by 35. The squared-distance test against 1225 then
        // trims its corners to a sphere.
        boolean nearbyHero = victim.m_9236_().m_6443_(Player.class, victim.m_20191_().m_82400_(ability.vulnerabilityRadius),
                player -> player.m_6084_() && !player.m_5833_() && EntityHelper.hasAbility(player, ability)
                        && SuperHeroesPlayerHelper.isValidTarget(player, victim)).stream()
                .anyMatch(player -> player.m_20280_(victim) <= ability.vulnerabilityRadius * ability.vulnerabilityRadius);
        if (nearbyHero) {
            // The multiplier is applied once no matter how many holders are near, so 10 damage
            // becomes 11.5. The attacker does not need to be the holder.
            event.setAmount(event.getAmount() * ability.cosmicDamageMultiplier);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void restoreCosmicResources(LivingDamageEvent event) {
        if (event.isCanceled() || event.getEntity().m_9236_().f_46443_ || event.getAmount() <= 0.0F || !LegendsDamageSource.isCosmic(event.getSource())) {
            return;
        }
        PowerCosmicPassiveAbility ability = settings();
        if (event.getSource().m_7639_() instanceof Player player && player.m_6084_() && !player.m_5833_()
                && EntityHelper.hasAbility(player, ability) && SuperHeroesPlayerHelper.isPotentialTarget(player, event.getEntity())
                && player.m_217043_().m_188501_() < ability.cosmicReturnChance) {
            player.m_5634_(ability.cosmicHealthReturn);
            // Each successful 25% roll gives the attacking holder 2 health and 4 mana together.
            AttributeHelper.addManaAndSync(player, ability.cosmicManaReturn);
        }
    }

    private static PowerCosmicPassiveAbility settings() {
        // The cast throws ClassCastException if the registered object is not this type.
        return (PowerCosmicPassiveAbility) SuperHeroesAbilities.POWER_COSMIC.get();
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
