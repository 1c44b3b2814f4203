/*
 * Runs a short melee swipe ability. onActivate picks damage and range by whether the player's
 * capability reports mounted, plays an animation and registers the cast through
 * LegendsAbilities.setAbility. Each living tick, update drives the cast by its current tick: it
 * nudges the player at tick 6 and, where f_46443_ is false, strikes nearby living entities during
 * ticks 6 to 14. One map, shared by every player who uses this instance, holds a per-caster set of
 * target UUIDs already struck, so no target is hit twice in one cast; the set is reset on
 * activation and dropped once the ability is inactive.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinStunBombEntity;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GoblinNAweAbility extends LegendsAssignableAbility {
    /**
     * Duration in ticks; update's hit window (ticks 6 to 14) closes before it ends.
     */
    private int duration = 15;
    /**
     * 15 + 80 = 95; getDescription subtracts duration again, so the cooldown it shows is 80 ticks.
     */
    private int cooldown = duration + 80;
    private float damage = 10;
    private float range = 3;
    /**
     * Keyed by caster UUID, valued by UUIDs of targets struck in that caster's current cast; one
     * instance serves every player, so entries must stay per caster.
     */
    private Map<UUID, Set<UUID>> hitTargets = new HashMap<>();

    public GoblinNAweAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee + 10 (Only 5 On Glider)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows cooldown minus duration, the wait after the swipe itself ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "3 (+3 on Glider)"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Swipe nearby enemies, inflict bleeding, and attach a delayed Stun Bomb."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Follow with Goblin Slam, Goblin Kick, or Trident Spiral Skewer to lock onto the marked enemy."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> options) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        // Base range 3 becomes 6 when the capability says mounted; a null capability counts as not
        // mounted.
        float activeRange = this.range + (cap != null && cap.getMounted() ? 3 : 0);
        if (!player.m_9236_().f_46443_) {
            // A fresh set per activation lets targets hit in an earlier cast be struck again.
            this.hitTargets.put(player.m_20148_(), new HashSet<>());
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.CLAW_STRIKE);
        // Mounted casts pass damage 10 - 5 = 5, otherwise the full 10, matching the description
        // text.
        if (cap != null && cap.getMounted()) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage - 5f, this.cooldown, activeRange);
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, activeRange);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (!isActive(player)) {
                // Removing the entry while inactive keeps the map from holding sets for casters
                // between casts.
                if (!player.m_9236_().f_46443_) this.hitTargets.remove(player.m_20148_());
                return;
            }
            int tick = getCurrentTick(player);
            // One-time nudge: the m_20154_ vector, passed through m_82542_(1, 0, 1) and m_82541_,
            // is scaled by 0.28 and added to the player's current motion, skipped when movement is
            // impaired.
            if (tick == 6) {
                Vec3 look = player.m_20154_().m_82542_(1, 0, 1).m_82541_();
                if (!EntityHelper.isMovementImpaired(player)) player.m_20256_(player.m_20184_().m_82549_(look.m_82490_(0.28)));
            }
            // Hits run only where f_46443_ is false and for ticks 6 through 14, nine ticks in all.
            if (player.m_9236_().f_46443_ || tick <= 5 || tick >= 15) return;
            // computeIfAbsent covers a cast whose set was never created on this side, so the loop
            // never sees null.
            Set<UUID> hitThisCast = this.hitTargets.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());
            double activeRange = getRange(player);
            for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(activeRange))) {
                // Skips targets failing the m_142582_ check, the caster, entities for which
                // m_7307_ is true, armor stands where m_31677_ is true, tamed animals whose
                // m_269323_ is the caster, and anything already struck this cast.
                if (!player.m_142582_(target) || target == player || player.m_7307_(target)
                        || target instanceof ArmorStand armorStand && armorStand.m_31677_()
                        || target instanceof TamableAnimal tamable && tamable.m_269323_() == player
                        || hitThisCast.contains(target.m_20148_())) continue;
                SuperHeroesPlayer.getCap(player);
                // Adds the player's melee damage to getDamage(player); with melee 6 and an ability
                // damage of 10 the hit deals 16.
                float totalDamage = (float) EntityHelper.getMeleeDamage(player) + this.getDamage(player);
                // A rejected hit leaves the target unrecorded, so a later tick in the window can
                // try it again.
                if (!target.m_6469_(LegendsDamageSource.slashing(target.m_9236_(), target, player, 40, false, false), totalDamage)) continue;
                // Recorded only after a landed hit, which excludes the target for the rest of the
                // cast.
                hitThisCast.add(target.m_20148_());
                if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 80, true);
                // Each landed hit attaches one stun bomb, at most once per target per cast because
                // of the set.
                GoblinStunBombEntity.attach(player, target);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASHED, 1.0f, 0.9f);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.BLEED, 1.0f, 1.0f);
                if (player.m_9236_() instanceof ServerLevel level) {
                    level.m_8767_(ParticleTypes.f_123766_, target.m_20185_(), target.m_20227_(0.6), target.m_20189_(), 2, 0.35, 0.35, 0.35, 0.0);
                }
            }
        }
    }
}
