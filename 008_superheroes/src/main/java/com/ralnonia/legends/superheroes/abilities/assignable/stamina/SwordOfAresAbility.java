/*
 * Runs a sword dash ability that needs the AMAZON_SWORD in the main hand, drives the caster
 * forward, and chains a connecting strike into an uppercut phase. onActivate checks the held item,
 * registers the ability through LegendsAbilities.setAbility, starts SWORD_CHARGE and stores a
 * per-caster target from getHestiasGiftTarget in markedTargets. Each living tick, update reads the
 * ability's current tick to home in on that target, play sounds at tick 6, strike on ticks 7 to 15
 * and dash on ticks 7 to 10. A separate uppercut phase is keyed on the active animation name.
 * resetTicks drops the caster's mark, so it never outlives the ability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Holds one shared markedTargets map for all casters, keyed by caster UUID, so per-player state
 * lives there or in the per-player ticks kept by the superclass.
 */
public class SwordOfAresAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 20;
    private int damage = 20;
    private int cooldown;
    private float range;
    /**
     * Value is the m_19879_ id of the marked entity, resolved back through m_6815_ in update; an
     * entry is removed when that entity is struck or when resetTicks runs.
     */
    private final Map<UUID, Integer> markedTargets = new HashMap<>();

    public SwordOfAresAbility(String id, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType passive, int defaultCost) {
        super(id, mobEffectCategory, categoryType, passive, defaultCost);
        // 20 + 240 = 260 ticks; the description subtracts duration again to show 240.
        this.cooldown = this.duration + 240;
        this.range = 3.0F;
    }

    public List<Component> getDescription() {
        List<Component> lst = new ArrayList();
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration, 260 - 20 = 240 ticks, passed through getTimeConverstion.
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        lst.add(Component.m_237113_(" "));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Adopt a dash stance, then surge forward with a cleaving strike. If you connect, the attack instantly chains into a rising sword uppercut—extending the combo—dealing heavy slashing damage, briefly rooting you and the target, and applying Slow and Bleed."));
        return lst;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restrictive only while the ability is active for this entity.
        return this.isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The m_41619_ check runs before the item comparison; on failure the method returns before
        // setAbility, so no cost or cooldown is applied, and only server players get the message.
        if (player.m_21205_().m_41619_() || player.m_21205_().m_41720_() != SuperHeroesItems.AMAZON_SWORD.get()) {
            if (player instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer)player;
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
            return;
        }

        // Registers duration 20, cost, damage 20, cooldown 260 and range 3.0; later code reads
        // getDamage(player) and getMaxTicks(player) rather than the fields.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWORD_CHARGE);
        // Searches with 36; when nothing is found, no entry is stored and update runs the plain
        // dash.
        LivingEntity marked = SuperHeroesCombatHelper.getHestiasGiftTarget(player, 36);
        if (marked != null) {
            this.markedTargets.put(player.m_20148_(), marked.m_19879_());
        }
    }
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Runs after super so the mark is dropped on every reset, including the early reset the
        // uppercut phase triggers.
        this.markedTargets.remove(entity.m_20148_());
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player) {
            Player player = (Player)event.getEntity();
            if (!this.isActive(player)) {
                return;
            }

            // marked is null when no entry exists or the stored id resolves to something that is
            // not a LivingEntity; isValidTarget with 36 then decides whether homing applies.
            LivingEntity marked = this.markedTargets.containsKey(player.m_20148_()) && player.m_9236_().m_6815_(this.markedTargets.get(player.m_20148_())) instanceof LivingEntity ? (LivingEntity)player.m_9236_().m_6815_(this.markedTargets.get(player.m_20148_())) : null;
            boolean markedFollowUp = SuperHeroesCombatHelper.isValidTarget(player, marked, 36);
            // While closing in on a marked target, wait until the player is in front of it
            if (this.getCurrentTick(player) > 2 && this.getCurrentTick(player) < 11 && markedFollowUp && !SuperHeroesCombatHelper.moveInFront(player, marked, 4.75)) {
                // Returning skips the sounds, strike window and dash for this tick, so on ticks 3
                // to 10 nothing else happens until moveInFront reports the player in position
                // within 4.75.
                return;
            }

            // Plays once, one tick before the strike window opens at tick 7.
            if (this.getCurrentTick(player) == 6) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 2.5F, 1.0F);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 2.5F, 1.0F);
            }

            // Nine-tick window, ticks 7 to 15; every tick on which m_6469_ returns true repeats
            // the extension, effects and uppercut animation below.
            if (this.getCurrentTick(player) > 6 && this.getCurrentTick(player) < 16) {
                // Box is the player's bounds grown by range 3.0 in every direction.
                for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_((double)this.range))) {
                    if (player.m_142582_(target)) {
                        // Skips the caster, entities for which m_7307_ is true, armor stands where
                        // m_31677_ is true and tamable animals whose m_269323_ is the caster.
                        if (target == player || player.m_7307_(target) || target instanceof ArmorStand && ((ArmorStand)target).m_31677_() || target instanceof TamableAnimal && ((TamableAnimal)target).m_269323_() == player) {
                            continue;
                        }

                        // Slashing source built with 40 and both flags false; the amount comes
                        // from getDamage(player).
                        if (target.m_6469_(LegendsDamageSource.slashing(target.m_9236_(), target, player, 40, false, false), this.getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 2.5F, 1.0F);
                            // A connecting strike extends the ability and chains into the uppercut
                            int currentMaxTicks = this.getMaxTicks(player);
                            // Example: with max ticks at 20, one connecting tick raises it to 35,
                            // leaving time for the uppercut animation that starts next.
                            this.setMaxTicks(player, currentMaxTicks + 15, true);
                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWORD_UPPERCUT);
                            // f_19597_ is added only when the target's level m_5776_ is false, for
                            // 20 ticks at 10.
                            if (!target.m_9236_().m_5776_()) {
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
                            }

                            if (EntityHelper.hasBlood(target)) {
                                SuperHeroesCombatHelper.applyBleeding(player, target, 40);
                            }

                            // Clearing the mark turns markedFollowUp false from the next tick, so
                            // homing stops and the normal dash condition applies.
                            if (target == marked) {
                                this.markedTargets.remove(player.m_20148_());
                            }
                        }
                    }
                }
            }

            // Phase is driven by the active animation name, not the ability tick, and it ends the
            // ability itself through resetTicks below.
            if (AnimationHelper.getActiveAnimation(player).equals("animation.player.sword_uppercut")) {
                // Uses a fixed radius of 6.0, wider than the 3.0 strike range.
                for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6.0))) {
                    if (player.m_142582_(target)) {
                        // Same exclusions as the strike window, written as positive conditions.
                        if (target != player && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand)target).m_31677_()) && !(target instanceof TamableAnimal && ((TamableAnimal)target).m_269323_() == player)) {
                            if (!player.m_9236_().f_46443_) {
                                // Only when f_46443_ is false, the caster gets f_19613_ for 5
                                // ticks at 10 for each valid visible target this tick.
                                LegendsAbilities.addEffect(player, MobEffects.f_19613_, 5, 10);
                            }

                            // Same source as the first strike except the last flag is true.
                            if (target.m_6469_(LegendsDamageSource.slashing(target.m_9236_(), target, player, 40, false, true), this.getDamage(player))) {
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 2.5F, 1.0F);
                                if (!target.m_9236_().f_46443_) {
                                    // Longer effects than the first strike: f_19597_ for 40 ticks,
                                    // STAGGERED for 10, f_19613_ for 40 at 5.
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                                    LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 10, 1);
                                    LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 5);
                                }

                                if (EntityHelper.hasBlood(target)) {
                                    SuperHeroesCombatHelper.applyBleeding(player, target, 40);
                                }

                                if (target == marked) {
                                    this.markedTargets.remove(player.m_20148_());
                                }
                            }

                            // Root both the player and the target during the uppercut
                            target.m_20334_((double)0.0F, (double)0.0F, (double)0.0F);
                            player.m_20334_((double)0.0F, (double)0.0F, (double)0.0F);
                        }
                    }
                }

                if (AnimationHelper.getAnimationTick(player) == 11.0F) {
                    // Exact float comparisons: at animation tick 11 vertical velocity gets +2.0
                    // and at tick 4 it gets -2.0; a skipped value skips that push.
                    player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ + (double)2.0F, player.m_20184_().f_82481_);
                }

                if (AnimationHelper.getAnimationTick(player) == 4.0F) {
                    player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ - (double)2.0F, player.m_20184_().f_82481_);
                }

                if (AnimationHelper.getAnimationTick(player) <= 2.0F) {
                    // Ending at animation tick 2 or below resets the ability without sounds, which
                    // also clears the mark through the override.
                    this.resetTicks(player, false);
                }
            }

            // Dash runs only on ticks 7 to 10, with no valid marked target and outside the
            // uppercut animation.
            if (this.getCurrentTick(player) > 6 && this.getCurrentTick(player) < 11 && !markedFollowUp && !AnimationHelper.getActiveAnimation(player).equals("animation.player.sword_uppercut")) {
                Vec3 view = player.m_20154_();
                double dash = (double)4.5F;
                if (!EntityHelper.isMovementImpaired(player)) {
                    // Adds look x and z times 4.5 to velocity and divides vertical by 5; a look of
                    // (0, y, 1) adds 4.5 to z on each of the four ticks. Skipped when
                    // isMovementImpaired returns true.
                    player.m_20334_(player.m_20184_().f_82479_ + view.f_82479_ * dash, player.m_20184_().f_82480_ / (double)5.0F, player.m_20184_().f_82481_ + view.f_82481_ * dash);
                }
            }

        }
    }
}
