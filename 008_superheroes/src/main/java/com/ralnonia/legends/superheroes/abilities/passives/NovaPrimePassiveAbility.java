/*
 * Tracks per-player resonance (0 to 100), a stored energy boost (0 to 4) and a combat countdown,
 * all held in the SuperHeroesPlayerProvider capability. Hits dealt, hits taken and attack events
 * feed addResonance, which caps gains at 5 per tick and restarts the 140-tick countdown. Each
 * tick, update runs the countdown down and then decays resonance. Once no listed Nova ability is
 * active, it instead converts resonance, 1 point per 20 ticks, into mana, healing and stored
 * boost. Energy hits spend the stored boost as flat damage. The public static scale methods turn
 * resonance into damage and cooldown multipliers.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class NovaPrimePassiveAbility extends LegendsPassiveAbility {

    /**
     * addResonance and convertIdleNovaForce clamp resonance to 0..MAX_RESONANCE and the boost to
     * 0..MAX_NEXT_ENERGY_BOOST.
     */
    private static final int MAX_RESONANCE = 100;
    private static final int MAX_NEXT_ENERGY_BOOST = 4;
    private static final float MAX_RESONANCE_DAMAGE_BONUS = 0.28f;
    private static final float MAX_STORED_DAMAGE_BONUS = 4.0f;
    private static final float MAX_COOLDOWN_REDUCTION = 0.20f;

    public NovaPrimePassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Sustained combat builds Nova Force Resonance, increasing movement, regeneration, and nova force attack damage. At max resonance, gravity can pull enemies into Nova's attacks."));

        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Only players are handled, and the f_46443_ check stops the rest, so capability changes
        // below happen only where f_46443_ is false.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        if (player.m_9236_().f_46443_) {
            return;
        }

        // Losing the ability wipes resonance, combat ticks, stored boost and the per-tick gain
        // tags, so regaining it starts from zero.
        if (!EntityHelper.hasAbility(player, this)) {
            clearNovaPrimeState(player);
            return;
        }

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            // tickCombatDecay skips its own decay whenever convertIdleNovaForce would act, so only
            // one of them drains resonance in a tick.
            tickCombatDecay(player, cap);
            // A 1-in-200 random roll, so benefits are reapplied about once per 200 ticks on
            // average, not on a fixed schedule.
            if (player.m_9236_().m_213780_().m_188503_(200) == 0) {
                applyResonanceBenefits(player, cap);
            }
            convertIdleNovaForce(player, cap);
        });
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        if (event.getSource().m_7639_() instanceof Player attacker && EntityHelper.hasAbility(attacker, this)) {
            // Dealing a hit adds 4 for 18 or more damage, else 2; a big hit thus uses 4 of the
            // 5-per-tick cap, leaving 1 for the energy-hit gain below.
            addResonance(attacker, event.getAmount() >= 18.0f ? 4 : 2);

            if (isNovaEnergyAttack(attacker, event)) {
                int resonance = getResonance(attacker);
                int nextBoost = getNextEnergyBoost(attacker);
                // Flat damage of one point per boost level, up to 4; boost 3 turns a 10 damage hit
                // into 13.
                float storedBonus = Mth.m_14036_(nextBoost * 1.0f, 0.0f, MAX_STORED_DAMAGE_BONUS);

                event.setAmount(event.getAmount() + storedBonus);
                clearNextEnergyBoost(attacker);
                // The boost is spent on every energy hit. Gain is 1 + min(boost, 2), e.g. boost 4
                // gives 3, but the per-tick cap of 5 is shared with the per-hit gain above.
                addResonance(attacker, 1 + Math.min(nextBoost, 2));

                // This resonance already includes the per-hit gain but not the boost gain.
                if (resonance >= MAX_RESONANCE && event.getEntity().m_9236_().f_46441_.m_188501_() < 0.25f) {
                    pullTargetIntoNovaForce(attacker, event.getEntity());
                }
            }
        }

        if (event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this)) {
            // Taking damage adds 3 for 18 or more, else 1; the amount read here already includes
            // any stored bonus added above, which matters when attacker and hurt player are the
            // same.
            addResonance(player, event.getAmount() >= 18.0f ? 3 : 1);
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);

        Player player = event.getEntity();
        if (EntityHelper.hasAbility(player, this)) {
            // If this and the following hurt event fall in the same tick, they share the cap: 2
            // here plus 4 for a big hit yields only 5.
            addResonance(player, 2);
        }
    }

    private void tickCombatDecay(Player player, ISuperHeroesPlayer cap) {
        int combatTicks = cap.getNovaPrimeCombatTicks();

        // While the 140-tick combat countdown runs, nothing decays.
        if (combatTicks > 0) {
            cap.setNovaPrimeCombatTicks(combatTicks - 1);
            return;
        }

        if (shouldConvertIdleNovaForce(player, cap)) {
            return;
        }

        // Reached only when resonance is 0 or a listed Nova ability is active; resonance then
        // loses 2 every 25 ticks and the boost 1 every 60 ticks.
        if (cap.getNovaPrimeResonance() > 0 && player.f_19797_ % 25 == 0) {
            cap.decreaseNovaPrimeResonance(2);
        }

        if (cap.getNovaPrimeNextEnergyBoost() > 0 && player.f_19797_ % 60 == 0) {
            cap.decreaseNovaPrimeNextEnergyBoost(1);
        }
    }

    private void applyResonanceBenefits(Player player, ISuperHeroesPlayer cap) {
        int resonance = cap.getNovaPrimeResonance();
        if (resonance <= 0) {
            return;
        }

        // Tiers by resonance: at 72 this gives speed 3, jump 2, regeneration 1 for 20 ticks, and 1
        // mana through addManaAndSync.
        LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), resonance >= 70 ? 3 : resonance >= 35 ? 2 : 1);
        LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), resonance >= 50 ? 2 : 1);

        if (resonance >= 35) {
            LegendsAbilities.addEffect(player, LegendsAbilities.REGENERATION.get(), 20, resonance >= 80 ? 2 : 1);
        }

        if (resonance >= 60) {
            AttributeHelper.addManaAndSync(player, resonance >= 90 ? 2 : 1);
        }

        // Also needs a tick count that is a multiple of 40 on the same tick the 1-in-200 roll
        // passed, so it runs far less often than the tiers above; at 100 it adds 4 mana and heals
        // 0.65.
        if (!player.m_9236_().f_46443_ && player.f_19797_ % 40 == 0) {
            AttributeHelper.addMana(player, resonance >= 100 ? 4 : resonance >= 75 ? 2 : 1);

            if (resonance >= 100 && player.m_21223_() < player.m_21233_()) {
                player.m_5634_(0.65f);
            }
        }
    }

    private void convertIdleNovaForce(Player player, ISuperHeroesPlayer cap) {
        if (!shouldConvertIdleNovaForce(player, cap)) {
            return;
        }

        // Conversion steps once per 20 ticks; every second step, on multiples of 40, also gives
        // mana, healing and a boost level.
        if (player.f_19797_ % 20 != 0) {
            return;
        }

        int resonance = cap.getNovaPrimeResonance();

        if (!player.m_9236_().f_46443_ && player.f_19797_ % 40 == 0) {
            AttributeHelper.addMana(player, resonance >= 80 ? 2 : 1);

            if (player.m_21223_() < player.m_21233_()) {
                // Healing grows with resonance: 0.20 + resonance / 220, so 44 gives 0.40 and 100
                // about 0.65.
                player.m_5634_(0.20f + (resonance / 220f));
            }
        }

        if (player.f_19797_ % 40 == 0) {
            cap.setNovaPrimeNextEnergyBoost(Mth.m_14045_(cap.getNovaPrimeNextEnergyBoost() + 1, 0, MAX_NEXT_ENERGY_BOOST));
        }
        // Each step costs 1 resonance, so 100 drains to 0 over 2000 ticks while combat and Nova
        // abilities stay off; the boost reaches 4 after four 40-tick steps.
        cap.setNovaPrimeResonance(Mth.m_14045_(resonance - 1, 0, MAX_RESONANCE));
    }

    private boolean shouldConvertIdleNovaForce(Player player, ISuperHeroesPlayer cap) {
        return !isAnyNovaAbilityActive(player)
                && cap.getNovaPrimeCombatTicks() <= 0
                && cap.getNovaPrimeResonance() > 0;
    }

    /**
     * A hit counts by damage source, by a message id containing "nova" (lowercased with
     * Locale.ROOT so the match does not depend on the default locale), or whenever a listed
     * ability is active, so any hit during such an ability spends the boost.
     */
    private boolean isNovaEnergyAttack(Player player, LivingHurtEvent event) {
        String id = event.getSource().m_19385_().toLowerCase(Locale.ROOT);
        return SuperHeroesDamageSource.isNovaForce(event.getSource())
                || LegendsDamageSource.isGravity(event.getSource())
                || id.contains("nova")
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_FORCE_BLASTER.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.GRAVIMETRIC_PULSE.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.GRAVIMETRIC_FIELD.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_FORCE_BLAST.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_FORCE_JAVELIN.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_PRIME.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CENTURION_BLITZ.get());
    }

    /**
     * This list differs from isNovaEnergyAttack: it adds CENTURION_RUSH, NOVA_SLAM, NOVA_THROW and
     * HUMAN_ROCKET and omits GRAVIMETRIC_FIELD, so a new Nova ability may need adding to both.
     */
    private boolean isAnyNovaAbilityActive(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_FORCE_BLASTER.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.GRAVIMETRIC_PULSE.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CENTURION_RUSH.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_SLAM.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_THROW.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_FORCE_BLAST.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_FORCE_JAVELIN.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.NOVA_PRIME.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CENTURION_BLITZ.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.HUMAN_ROCKET.get());
    }

    private void pullTargetIntoNovaForce(Player player, LivingEntity target) {
        if (!target.m_6084_() || target == player) {
            return;
        }

        // Aims from the target toward a point 0.45 of the player's height above the player's
        // position.
        Vec3 pull = player.m_20182_().m_82520_(0, player.m_20206_() * 0.45, 0).m_82546_(target.m_20182_());
        if (pull.m_82556_() <= 1.0e-6) {
            return;
        }

        // Adds 2.15 along the pull direction plus 0.18 upward to the target's current motion
        // rather than replacing it.
        target.m_20256_(target.m_20184_().m_82549_(pull.m_82541_().m_82490_(2.15)).m_82520_(0.0, 0.18, 0.0));
        target.f_19864_ = true;
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123789_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 18, 0.35, 0.35, 0.35, 0.08);
        }
    }

    public static void addResonance(Player player, int amount) {
        // Calls where f_46443_ is set, and amounts of 0 or less, return before the combat
        // countdown is refreshed.
        if (player.m_9236_().f_46443_ || amount <= 0) {
            return;
        }

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            String gainTickTag = "sh_nova_prime_resonance_gain_tick";
            String gainedThisTickTag = "sh_nova_prime_resonance_gained_this_tick";
            int currentTick = player.f_19797_;
            // Resonance gained within the same tick is capped
            int gainedThisTick = player.getPersistentData().m_128451_(gainTickTag) == currentTick
                    ? player.getPersistentData().m_128451_(gainedThisTickTag)
                    : 0;
            // The counter resets when the stored tick differs from the current one; gains of 4
            // then 3 in one tick yield 4 then 1.
            int maxResonanceGainPerTick = 5;
            int availableGain = Math.max(0, maxResonanceGainPerTick - gainedThisTick);
            int resonanceGain = Math.min(amount, availableGain);

            if (resonanceGain > 0) {
                int previousResonance = cap.getNovaPrimeResonance();
                int newResonance = Mth.m_14045_(previousResonance + resonanceGain, 0, MAX_RESONANCE);
                // Near the top, actualGain is smaller: at 98, a gain of 4 reaches 100 and records
                // only 2 against the cap.
                int actualGain = newResonance - previousResonance;

                cap.setNovaPrimeResonance(newResonance);
                player.getPersistentData().m_128405_(gainTickTag, currentTick);
                player.getPersistentData().m_128405_(gainedThisTickTag, gainedThisTick + actualGain);
            }

            // Restarts on every accepted call, even when the cap or the 100 ceiling leaves the
            // gain at zero.
            cap.setNovaPrimeCombatTicks(140);
        });
    }

    private static void clearNovaPrimeState(Player player) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            // Setters run only for nonzero values, so a player without the ability who is already
            // at zero causes no writes each tick.
            if (cap.getNovaPrimeResonance() > 0) {
                cap.setNovaPrimeResonance(0);
            }
            if (cap.getNovaPrimeCombatTicks() > 0) {
                cap.setNovaPrimeCombatTicks(0);
            }
            if (cap.getNovaPrimeNextEnergyBoost() > 0) {
                cap.setNovaPrimeNextEnergyBoost(0);
            }
        });

        player.getPersistentData().m_128473_("sh_nova_prime_resonance_gain_tick");
        player.getPersistentData().m_128473_("sh_nova_prime_resonance_gained_this_tick");
    }

    public static int getResonance(Player player) {
        // Gives 0 when the player has no such capability; getNextEnergyBoost does the same.
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(ISuperHeroesPlayer::getNovaPrimeResonance)
                .orElse(0);
    }

    public static int getNextEnergyBoost(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(ISuperHeroesPlayer::getNovaPrimeNextEnergyBoost)
                .orElse(0);
    }

    public static void clearNextEnergyBoost(Player player) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            cap.setNovaPrimeNextEnergyBoost(0);
        });
    }

    public static float scaleNovaEnergyDamage(Player player, float baseDamage) {
        int resonance = getResonance(player);
        if (resonance <= 0) {
            return baseDamage;
        }

        // Linear in resonance: at 50 the multiplier is 1.14, so 10 damage becomes 11.4; at 100 it
        // is 1.28.
        float damageMultiplier = 1.0f + (MAX_RESONANCE_DAMAGE_BONUS * resonance / MAX_RESONANCE);
        return baseDamage * damageMultiplier;
    }

    public static int scaleNovaCooldown(Player player, int baseCooldown) {
        int resonance = getResonance(player);
        if (resonance <= 0) {
            return baseCooldown;
        }

        float multiplier = 1.0f - (MAX_COOLDOWN_REDUCTION * resonance / MAX_RESONANCE);
        // At 100 resonance the multiplier is 0.8, so a 100-tick cooldown becomes 80; the floor of
        // 1 also turns a 0 cooldown into 1 whenever resonance is positive.
        return Math.max(1, Math.round(baseCooldown * multiplier));
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

}
