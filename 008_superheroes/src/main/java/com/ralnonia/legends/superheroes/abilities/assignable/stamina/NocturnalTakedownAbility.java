/*
 * Runs a three-beat melee takedown. On activation it picks the nearest valid enemy in a forward
 * cone, stores that enemy's UUID in the player's persistent data, hides the player, teleports them
 * behind the target and throws a smoke pellet. On each living tick, update looks the target up
 * again from the stored UUID. At ticks 3, 12 and 18 it re-teleports behind the target for a
 * softened strike, a cape animation and then a full-damage finisher with knockback. The stored
 * UUID is the only state linking activation, ticking and onResetAbility, which removes it.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.mobs.SonicBat;
import com.ralnonia.legends.superheroes.entities.projectiles.SmokePelletThrown;
import com.ralnonia.legends.utils.TeleportHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Tracks a near target, uses smoke as cover, strikes from behind, then finishes with a cape burst. */
public class NocturnalTakedownAbility extends LegendsAssignableAbility {
    /**
     * Persistent-data key under which onActivate writes the target UUID, and which
     * getTrackedTarget and onResetAbility read and remove.
     */
    private String targetTag = "SuperheroesNocturnalTakedownTarget";
    /**
     * Candidate offsets handed to TeleportHelper.teleportNearbyGrounded; the angles are quarter
     * turns of 0, π/2, π and 3π/2 radians.
     */
    private double[] teleportYOffsets = new double[]{0, 0.5, -0.5, 1, -1};
    private double[] teleportRadii = new double[]{0, 0.6, 1};
    private double[] teleportAngles = new double[]{0, 1.5707963267948966, 3.141592653589793, 4.71238898038469};
    private int duration = 26;
    private int damage = 15;
    /**
     * 26 + 160 = 186 ticks; getDescription subtracts duration again so players see only the
     * 160-tick wait after the ability ends.
     */
    private int cooldown = duration + 160;
    /**
     * Used both to pad the search box in findTarget and as the exact distance cap, since the box
     * alone would admit corners farther than 24.
     */
    private double targetingRange = 24D;

    public NocturnalTakedownAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the part of the cooldown beyond the active duration, for example 186 − 26 =
        // 160 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lock-on Range: " + ChatFormatting.BLUE + (int) this.targetingRange));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lock onto an enemy, vanish into smoke, strike their pressure points, then reappear for a cape-covered finisher. The target remains tracked if they try to escape."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // update uses the same f_46443_ guard, so the target tag and ability state are only ever
        // written where that flag is false.
        if (player.m_9236_().f_46443_) return;

        LivingEntity target = this.findTarget(player);
        if (target == null) {
            player.m_5661_(Component.m_237113_("No takedown target").m_130940_(ChatFormatting.DARK_GRAY), true);
            return;
        }

        // Written before setAbility so that update can resolve the target from its first active
        // tick.
        player.getPersistentData().m_128362_(this.targetTag, target.m_20148_());
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float) this.targetingRange);
        StealthAbility.forceHidden(player, 35);
        // First of up to four teleports; the later ones run at ticks 3, 12 and 18 and follow the
        // target if it moves.
        this.teleportBehindTarget(player, target);
        player.m_6674_(InteractionHand.MAIN_HAND);

        // Created after the teleport, so if that teleport succeeded, the rotation passed below is
        // the target's yaw copied by teleportBehindTarget.
        SmokePelletThrown smoke = new SmokePelletThrown(player.m_9236_(), player, 0D);
        smoke.m_37251_(player, player.m_146909_(), player.m_146908_(), 0F, 1.2F, 0F);
        player.m_9236_().m_7967_(smoke);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1F, 0.75F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_ || !this.isActive(player)) return;

        // Looked up by UUID each tick, so a dead, removed or no-longer-valid target yields null
        // and ends the sequence through resetTicks.
        LivingEntity target = this.getTrackedTarget(player);
        if (target == null) {
            this.resetTicks(player, true);
            return;
        }

        // The only tick-driven steps; every other tick of the 26-tick duration does nothing here.
        int t = this.getCurrentTick(player);
        if (t == 3) {
            this.teleportBehindTarget(player, target);
            this.strikePressurePoint(player, target);
        } else if (t == 12) {
            this.teleportBehindTarget(player, target);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CAPE_CYCLONE);
        } else if (t == 18) {
            this.finishTakedown(player, target);
        }
    }

    private void strikePressurePoint(Player player, LivingEntity target) {
        // With an unmodified damage of 15 this gives 15 × 0.6 = 9.
        float softenedDamage = this.getDamage(player) * 0.6F;
        // The control effects and hit sound apply only when the damage call returns true.
        if (target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), softenedDamage)) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 45, 6);
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.GROUNDED.get(), 45, 1);
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 14, 1);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 0.9F, 0.8F);
        }
    }

    private void finishTakedown(Player player, LivingEntity target) {
        // Repositions once more so the finisher still comes from behind if the target moved since
        // tick 12.
        this.teleportBehindTarget(player, target);
        if (target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.PRONE.get(), 45, 1);
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.GROUNDED.get(), 65, 1);
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.INTIMIDATED.get(), 80, 1);

            // Horizontal vector from player to target; for example, player at (0,0,0) and target
            // at (1.5,0,0) gives (1.5,0,0), normalised and scaled to (1.15,0,0), then set with a
            // vertical 0.28.
            Vec3 knockback = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1D, 0D, 1D);
            // Skips normalising a near-zero vector when the two overlap; the knockback then stays
            // roughly zero horizontally and only the 0.28 vertical part remains.
            if (knockback.m_82556_() > 1.0E-6D) {
                knockback = knockback.m_82541_().m_82490_(1.15D);
            }
            target.m_20334_(knockback.f_82479_, 0.28D, knockback.f_82481_);
            target.f_19864_ = true;

            // Only player targets for which m_20096_ is true get the m_6135_ call and the prone
            // animation.
            if (target instanceof Player targetPlayer && targetPlayer.m_20096_()) {
                targetPlayer.m_6135_();
                AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
            }
            StealthAbility.addConcealment(player, 30D);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1F, 0.75F);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1F, 0.9F);
        }
    }

    private LivingEntity findTarget(Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        // Box search first, then the filters below trim the results to a sphere and a cone; ties
        // are broken by player::m_20280_, with the lowest value winning.
        return player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.targetingRange)).stream()
                .filter(target -> isValidTarget(player, target) && player.m_142582_(target))
                .filter(target -> {
                    Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(eye);
                    double distance = toTarget.m_82553_();
                    // A dot product of at least 0.35 against the unit direction to the box centre
                    // allows targets within about 69.5° of the look vector; the distance check
                    // before it avoids dividing by zero.
                    return distance > 1.0E-6D && distance <= this.targetingRange && look.m_82526_(toTarget.m_82490_(1D / distance)) >= 0.35D;
                })
                .min(Comparator.comparingDouble(player::m_20280_))
                .orElse(null);
    }

    private LivingEntity getTrackedTarget(Player player) {
        CompoundTag tag = player.getPersistentData();
        // No stored UUID, or a level that is not a ServerLevel, counts as no target.
        if (!tag.m_128403_(this.targetTag) || !(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return null;
        }
        Entity entity = serverLevel.m_8791_(tag.m_128342_(this.targetTag));
        return entity instanceof LivingEntity living && isValidTarget(player, living) ? living : null;
    }

    private static boolean isValidTarget(Player player, LivingEntity target) {
        // Rejects the player themselves, targets failing m_6084_, targets matched by m_7307_,
        // SonicBat, armor stands where m_31677_ is true, and players for which m_7500_ or m_5833_
        // is true.
        return target != player
                && target.m_6084_()
                && !player.m_7307_(target)
                && !(target instanceof SonicBat)
                && !(target instanceof ArmorStand stand && stand.m_31677_())
                && !(target instanceof Player targetPlayer && (targetPlayer.m_7500_() || targetPlayer.m_5833_()));
    }

    private void teleportBehindTarget(Player player, LivingEntity target) {
        // Point 1.5 blocks opposite the target's flat facing direction, which is directly behind
        // it.
        Vec3 behind = TeleportHelper.getFlatLookDirection(target).m_82490_(-1.5D);
        Vec3 destination = target.m_20182_().m_82549_(behind);
        // The target's yaw is copied only on success, so the player faces the same way as the
        // target, toward its back; if the teleport fails, the player keeps their position and
        // rotation but the tick's strike still runs.
        if (TeleportHelper.teleportNearbyGrounded(player, destination, this.teleportYOffsets, this.teleportRadii, this.teleportAngles, true)) {
            float yaw = target.m_146908_();
            player.m_146922_(yaw);
            player.m_5616_(yaw);
            player.m_5618_(yaw);
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // After this, getTrackedTarget returns null until the next activation stores a new target.
        entity.getPersistentData().m_128473_(this.targetTag);
    }
}
