/*
 * Runs a sliding kick that needs the AMAZON_SWORD held and m_20096_ true on the caster; it strikes
 * at most one target per tick until the first hit lands. onActivate clears the caster's earlier
 * hit, stores a target from getHestiasGiftTarget in markedTargets, registers the ability and plays
 * SLIDING_KICK. On ticks 6 to 21, update either homes in on that target or slides along the look
 * direction, then tries a slashing hit. The first successful hit records the caster in hitCasters,
 * which closes the window. resetTicks clears both per-caster entries.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Both collections are shared by all casters and keyed by caster UUID.
 */
public class SwordOfAthenaAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private int duration;
    private float damage;
    private int cooldown;
    private float range;
    /**
     * Maps caster UUID to the m_19879_ id of the marked entity, resolved through m_6815_ in
     * update.
     */
    private final Map<UUID, Integer> markedTargets;
    /**
     * Contains casters whose current slide has already landed a hit.
     */
    private final Set<UUID> hitCasters;

    public SwordOfAthenaAbility(String id, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType passiveType, int defaultCost) {
        super(id, mobEffectCategory, categoryType, passiveType, defaultCost);
        this.duration = 35;
        this.damage = 20.0F;
        // 35 + 160 = 195 ticks; the description shows 195 - 35 = 160.
        this.cooldown = this.duration + 160;
        this.range = 4.5F;
        this.markedTargets = new HashMap<>();
        this.hitCasters = new HashSet<>();
    }

    public String getAnimationTag(Player player) {
        // Returns the same animation that onActivate plays.
        return SuperHeroesAnimations.SLIDING_KICK.getName();
    }

    public List<Component> getDescription() {
        List<Component> lst = new ArrayList<>();
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        lst.add(Component.m_237113_(" "));
        lst.add(Component.m_237113_("" + ChatFormatting.GRAY + "Slide across the floor and slash an opponent's legs, inflicting Bleed and 10% Vulnerable. With a 25% to Prone the target. Requires the Amazon Sword."));
        return lst;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Compares the item directly; on failure only the red message is sent to server players,
        // with no ability registered.
        if (player.m_21205_().m_41720_() != SuperHeroesItems.AMAZON_SWORD.get()) {
            if (player instanceof ServerPlayer) {
                ServerPlayer sp = (ServerPlayer)player;
                sp.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130940_(ChatFormatting.RED));
            }
        } else if (player.m_20096_()) {
            // Clears the previous use's hit so this slide can strike again.
            this.hitCasters.remove(player.m_20148_());
            LivingEntity marked = SuperHeroesCombatHelper.getHestiasGiftTarget(player, 36);
            if (marked != null) {
                this.markedTargets.put(player.m_20148_(), marked.m_19879_());
            }

            // Registers duration 35, cost, damage 20, cooldown 195 and range 4.5.
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SLIDING_KICK);
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.WOOSH;
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sounds) {
        super.resetTicks(entity, sounds);
        // Drops both per-caster entries so the next use starts with no mark and no recorded hit.
        this.markedTargets.remove(entity.m_20148_());
        this.hitCasters.remove(entity.m_20148_());
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            // update acts only for players for whom the ability is active.
            int tick = this.getCurrentTick(player);
            // Slide window; ends early once the caster has landed a hit
            if (tick > 5 && tick < 22 && !this.hitCasters.contains(player.m_20148_())) {
                // marked is null when no entry exists or the id no longer resolves to a
                // LivingEntity.
                LivingEntity marked = this.markedTargets.containsKey(player.m_20148_()) && player.m_9236_().m_6815_(this.markedTargets.get(player.m_20148_())) instanceof LivingEntity ? (LivingEntity)player.m_9236_().m_6815_(this.markedTargets.get(player.m_20148_())) : null;
                // Validity is checked with 50 here, while onActivate picks the target with 36.
                if (SuperHeroesCombatHelper.isValidTarget(player, marked, (double)50.0F)) {
                    if (!SuperHeroesCombatHelper.moveInFront(player, marked, (double)4.5F)) {
                        // Skips the strike loop this tick until moveInFront places the player in
                        // front of the target within 4.5.
                        return;
                    }
                } else if (!EntityHelper.isMovementImpaired(player)) {
                    Vec3 look = player.m_20154_();
                    // Replaces velocity instead of adding to it: horizontal is look times 1.25 and
                    // vertical keeps 0.2 of its value.
                    player.m_20334_(look.f_82479_ * (double)1.25F, player.m_20184_().f_82480_ * 0.2, look.f_82481_ * (double)1.25F);
                }

                // Box is grown by getRange(player), but the check inside uses the range field,
                // 4.5.
                for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                    if (SuperHeroesCombatHelper.isValidTarget(player, target, (double)this.range) && player.m_142582_(target)) {
                        // Damage is applied only when f_46443_ is false; the slashing source uses
                        // 40 and both flags false.
                        if (!player.m_9236_().f_46443_ && target.m_6469_(LegendsDamageSource.slashing(target.m_9236_(), target, player, 40, false, false), this.getDamage(player))) {
                            // From the next tick the window condition fails, so one hit ends the
                            // slide.
                            this.hitCasters.add(player.m_20148_());
                            SuperHeroesCombatHelper.applyBleeding(player, target, 60);
                            // Applies bleeding for 60 and VULNERABLE for 60 ticks at 10.
                            LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.VULNERABLE.get(), 60, 10);
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.SWORD_SLASH, 1.5F, 1.0F);
                            // A roll below 25 adds PRONE and f_19597_ for 40 ticks.
                            int random = player.m_217043_().m_188503_(100);
                            if (random < 25) {
                                if (!target.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.PRONE.get(), 40, 10);
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                                }

                                // Only player targets with m_20096_ true get m_6135_, +0.22
                                // vertical velocity and the PRONE animation.
                                if (target instanceof Player) {
                                    Player player1 = (Player)target;
                                    if (player1.m_20096_()) {
                                        player1.m_6135_();
                                        player1.m_20334_(player1.m_20184_().f_82479_, player1.m_20184_().f_82480_ + (double)0.22F, player1.m_20184_().f_82481_);
                                        AnimationHelper.playAnimation(player1, LegendsAnimations.PRONE);
                                    }
                                }
                            }
                        }
                        // Stops after the first valid, visible target whether or not damage
                        // succeeded, so each tick handles at most one target.
                        break;
                    }
                }
            }
        }
    }
}
