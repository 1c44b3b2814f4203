/*
 * Toggles a sword mode that stays active until its ticks are reset. Activation refuses while the
 * thrown board is still out. While the mode is on, update strips the flight effect and keeps an
 * owned sword in hand, and resetting the ability takes the swords away. onHurt does two jobs. For
 * the wearer, a blocked hit in the first 10 ticks is negated and punished by a reprisal, and any
 * other hit is reduced by 20%. For a player attacking in sword mode with the owned sword, it adds
 * bleeding, cuts Cosmic Punch's cooldown, cleaves nearby targets in front and drains the victim's
 * mana and stamina. Two UUID sets stop the damage these effects deal from starting them again.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.SurferSwordItem;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SurferSwordAbility extends LegendsAssignableAbility {

    /**
     * Perfect-block window: the block counts only while getCurrentTick is at most 10, so only just
     * after entering sword mode.
     */
    private int perfectBlockTicks = 10;
    private int cooldown = 20;
    /**
     * Ticks taken off Cosmic Punch's cooldown per qualifying sword hit.
     */
    private int sliceCooldownRecovery = 8;
    private float cleaveDamage = 8.0f;
    private float reprisalDamage = 10.0f;
    /**
     * Distance, in blocks, by which the attacker's bounding box is grown to find cleave targets.
     */
    private double cleaveRange = 3.5D;

    // Guards against re-entering the reprisal/cleave logic from the damage they deal themselves
    private final Set<UUID> processingCleaves = new HashSet<>();
    /**
     * Holds the defender's UUID while its reprisal damage is being dealt. A hit from that player
     * meanwhile skips the perfect block and takes the plain 20% reduction, so two sword users
     * can't reflect reprisals back and forth without end.
     */
    private final Set<UUID> processingReprisals = new HashSet<>();

    public SurferSwordAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        super(name, effectType, categoryType, type, 0);
    }

    /**
     * Reads the registered SURFER_SWORD instance, so static helpers and other abilities can check
     * the mode without holding this object.
     */
    public static boolean isSwordMode(Player player) {
        return SuperHeroesAbilities.SURFER_SWORD.get().isActive(player);
    }

    public static boolean isHoldingSword(Player player) {
        return SurferSwordItem.isOwnedBy(player.m_21205_(), player);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // While the board is out, this activation only recalls it and reports an error, and the
        // player must activate again after the board returns.
        if (SilverSurferBoardThrown.hasBoardOut(player)) {
            SilverSurferBoardThrown.recall(player);
            SuperHeroesPlayerHelper.sendAbilityError(player, "Wait for your board to return before using Sword Mode.");
            return;
        }

        SilverSurferBoardThrown.recall(player);
        // A duration of 32767 keeps the mode on until resetTicks. The 20-tick cooldown starts from
        // this call.
        LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), 0.0F, cooldown, 0.0F);
    }

    @Override
    public void onHurt(LivingHurtEvent ev) {
        super.onHurt(ev);

        if (isActive(ev.getEntity()) && !ev.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            // A perfect block needs a player defender inside the window whose block
            // LegendsDamageSource.isBlocked confirms.
            if (ev.getEntity() instanceof Player player
                    && getCurrentTick(player) <= perfectBlockTicks
                    && LegendsDamageSource.isBlocked(player, ev.getSource())) {
                boolean ignoreReprisal = ev.getSource().m_7639_() instanceof Player damager
                        && processingReprisals.contains(damager.m_20148_());

                if (!ignoreReprisal) {
                    // Blocked damage is fully negated even on the client or when the attacker is
                    // not a valid target; only the reprisal is gated further.
                    ev.setAmount(0.0F);

                    Entity source = ev.getSource().m_7639_();
                    if (!player.m_9236_().f_46443_ && source instanceof LivingEntity attacker
                            && SuperHeroesPlayerHelper.isValidTarget(player, attacker)) {

                        // The guard sits in try/finally, so the UUID is removed even if the damage
                        // call throws. A stale entry would block this player's reprisals for good.
                        processingReprisals.add(player.m_20148_());
                        try {
                            attacker.m_6469_(LegendsDamageSource.cosmic(attacker.m_9236_(), attacker, player, 20, false, true), reprisalDamage);
                            LegendsAbilities.addEffect(attacker, LegendsAbilities.STAGGERED.get(), 20, 1);
                            DamageHelper.knockback(attacker, player, 2.0F);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.4F, 1.3F);
                        } finally {
                            processingReprisals.remove(player.m_20148_());
                        }
                    }

                    // Returning here also skips the attacker-side logic below for this event.
                    return;
                }
            }

            // Hits that aren't perfect blocks, and reprisals that were ignored, take 80%: 10
            // damage becomes 8.
            ev.setAmount(ev.getAmount() * 0.8F);
        }

        // Cosmic edge and drain need all of these: a player source whose m_7640_() is that same
        // player, the DamageTypes.f_268464_ type, sword mode with the owned sword in hand, the
        // f_46443_ flag unset, and no cleave already running for this attacker.
        if (!(ev.getSource().m_7639_() instanceof Player attacker)
                || ev.getSource().m_7640_() != attacker
                || !ev.getSource().m_276093_(DamageTypes.f_268464_)
                || !isSwordMode(attacker)
                || !isHoldingSword(attacker)
                || attacker.m_9236_().f_46443_
                || processingCleaves.contains(attacker.m_20148_())) {
            return;
        }

        applyCosmicEdge(attacker, ev.getEntity());
        applyPowerDrain(attacker, ev.getEntity());
    }

    private void applyPowerDrain(Player attacker, LivingEntity target) {
        if (!(target instanceof Player player)) {
            return;
        }

        boolean drainedResource = false;

        // The check is strict, so a player with exactly 2 mana or 2 stamina loses none of it.
        if (AttributeHelper.getMana(player) > 2) {
            AttributeHelper.consumeMana(player, 2);
            drainedResource = true;
        }
        if (AttributeHelper.getStamina(player) > 2) {
            AttributeHelper.consumeStamina(player, 2);
            drainedResource = true;
        }

        // The attacker gets one m_5634_(2.0F) call even when both mana and stamina were drained.
        if (drainedResource) {
            attacker.m_5634_(2.0F);
        }
    }

    private void applyCosmicEdge(Player attacker, LivingEntity directTarget) {
        LegendsAbilities.addEffect(directTarget, LegendsAbilities.BLEEDING.get(), 40, 0);

        // Math.max floors the result at zero: a cooldown of 30 becomes 22, and a cooldown of 5
        // becomes 0.
        int punchCooldown = SuperHeroesAbilities.COSMIC_PUNCH.get().getCooldown(attacker);
        SuperHeroesAbilities.COSMIC_PUNCH.get().setCooldown(attacker, Math.max(0, punchCooldown - sliceCooldownRecovery), true);

        // Cleave damage passes through onHurt again with this attacker as its source, and this
        // guard stops it from cleaving again.
        processingCleaves.add(attacker.m_20148_());
        try {
            AABB box = attacker.m_20191_().m_82400_(cleaveRange);
            for (LivingEntity target : attacker.m_9236_().m_45976_(LivingEntity.class, box)) {
                // The direct target already took the swing, so the cleave skips it.
                if (target == directTarget) continue;
                if (!SuperHeroesPlayerHelper.isTargetInFront(attacker, target, -0.15D)) continue;

                // Bleeding and knockback apply only when the m_6469_ call returns true.
                if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, attacker, 20, false, true), cleaveDamage)) {
                    LegendsAbilities.addEffect(target, LegendsAbilities.BLEEDING.get(), 40, 0);
                    DamageHelper.knockback(target, attacker, 1.25F);
                }
            }
        } finally {
            processingCleaves.remove(attacker.m_20148_());
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent ev) {
        super.update(ev);
        if (!(ev.getEntity() instanceof Player player) || !isSwordMode(player)) return;

        // SILVER_SURFER_FLIGHT is passed to m_21195_ on every tick of sword mode, on both sides.
        player.m_21195_(SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get());

        if (!player.m_9236_().f_46443_) {
            SurferSwordItem.reconcileOwnedSwords(player);
            // A sword is only given while the board is home, Board Bash and Cosmic Block are
            // inactive, and the player isn't already holding an owned sword.
            if (!SilverSurferBoardThrown.hasBoardOut(player)
                    && !SuperHeroesAbilities.BOARD_BASH.get().isActive(player)
                    && !SuperHeroesAbilities.COSMIC_BLOCK.get().isActive(player)
                    && !isHoldingSword(player)) {
                giveSword(player);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sound) {
        // Any reset of the ability's ticks also takes the swords away, so the item can't outlive
        // the mode.
        super.resetTicks(entity, sound);
        if (entity instanceof Player player) {
            removeSwords(player);
        }
    }

    public static void removeSwords(Player player) {
        // Targets stacks of the SURFER_SWORD item in m_150109_(), then removeOwnedSwords also
        // covers f_36096_.
        player.m_150109_().m_36022_(stack -> stack.m_150930_(SuperHeroesItems.SURFER_SWORD.get()), -1, player.f_36095_.m_39730_());
        SurferSwordItem.removeOwnedSwords(player, player.f_36096_);
    }

    public static void giveSword(Player player) {
        SurferSwordItem.reconcileOwnedSwords(player);

        // An owned sword already held in f_36096_.m_142621_() counts as having one, so no new
        // sword is created.
        if (SurferSwordItem.isOwnedBy(player.f_36096_.m_142621_(), player)) {
            return;
        }

        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND,
                stack -> SurferSwordItem.isOwnedBy(stack, player),
                () -> SurferSwordItem.create(player), true);

        // Called after equipOrCreate so an extra owned sword, once created or found, is cleared
        // away.
        SurferSwordItem.removeDuplicateOwnedSwords(player);
    }
}
