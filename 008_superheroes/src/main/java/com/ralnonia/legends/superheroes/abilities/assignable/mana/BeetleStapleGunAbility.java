/*
 * Fires a short guided burst of staples. Activation sets a 12-tick run and, on the server, picks a
 * target that is remembered by entity id per player UUID in burstTargets. On ticks 5, 7 and 9,
 * update checks the stored target again or looks for a new one, then fires a volley of two
 * staples, six in all. With a target, each staple is aimed at a predicted position and told to
 * home. Without one, it flies straight along the player's rotation with a yaw spread. Resetting
 * clears the stored target.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleStapleEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BeetleStapleGunAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private int duration = 12;
    /**
     * The cooldown includes the burst itself: 12 + 160 = 172 ticks.
     */
    private int cooldown = duration + 160;
    private float damage = 4;
    private float range = 40;
    /**
     * Maps a player UUID to the entity id of the burst target. It is only written on the server.
     */
    private Map<UUID, Integer> burstTargets = new HashMap<>();

    public BeetleStapleGunAbility(String name, MobEffectCategory categoryIn, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, categoryIn, categoryType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));

        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + " initial impact"));
        // Subtracts the duration so that the tooltip shows only the 160-tick wait after the burst.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Khaji Da guides a six-staple restraint burst toward the target. Two hits restrain; four hits attempt an extended wall pin."));
        return description;
    }

    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.AIM_BOTH_ARMS.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11);

        if (!player.m_9236_().f_46443_) {
            LivingEntity target = this.findAdaptiveTarget(player);
            // With no target found, any entry left over from an earlier burst is removed, so
            // update will not fire at it.
            if (target == null) this.burstTargets.remove(player.m_20148_());
            else this.burstTargets.put(player.m_20148_(), target.m_19879_());
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player) || player.m_9236_().f_46443_) return;

        int tick = this.getCurrentTick(player);
        // Three volley ticks with two staples each give the six-staple burst.
        if (tick != 5 && tick != 7 && tick != 9) return;

        LivingEntity target = this.getBurstTarget(player);
        // If the stored target is lost mid-burst, a new one is searched for, so later volleys can
        // still home.
        if (target == null) {
            target = this.findAdaptiveTarget(player);
            if (target != null) this.burstTargets.put(player.m_20148_(), target.m_19879_());
        }

        // The base yaw offset is -2 at tick 5, 0 at tick 7 and +2 at tick 9. fireVolley then
        // splits each volley by ±1.25, so unguided staples at tick 5 fly at -3.25° and -0.75°.
        this.fireVolley(player, target, tick == 7 ? 0f : tick == 5 ? -2f : 2f);
    }

    private void fireVolley(Player player, LivingEntity target, float yawOffset) {
        Vec3 look = player.m_20154_();
        // The sideways vector is look × up. Looking straight up or down makes it nearly zero, so a
        // fixed X axis is used instead. It is then scaled to 0.42 blocks.
        Vec3 side = look.m_82537_(new Vec3(0, 1, 0));
        if (side.m_82556_() <= 0.000001) side = new Vec3(1, 0, 0);
        side = side.m_82541_().m_82490_(0.42);
        this.spawnStaple(player, target, side, yawOffset - 1.25f);
        this.spawnStaple(player, target, side.m_82548_(), yawOffset + 1.25f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11847_, 0.8f, 1.45f);
    }

    private void spawnStaple(Player player, LivingEntity target, Vec3 sideOffset, float yawOffset) {
        BeetleStapleEntity staple = new BeetleStapleEntity(player.m_9236_(), player, this.getDamage(player));
        // Staples spawn at the eye, shifted sideways, 0.55 forward along the look and 0.3 down.
        Vec3 spawn = player.m_146892_().m_82549_(sideOffset).m_82549_(player.m_20154_().m_82490_(0.55)).m_82520_(0, -0.3, 0);
        staple.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        if (target != null) {
            Vec3 targetCenter = target.m_20191_().m_82399_();
            // Flight time is estimated as distance / 4.25 (the launch speed), clamped to between 0
            // and 6 ticks. The lead is velocity × flightTicks × 0.72. At 17 blocks this gives 4
            // ticks and a lead of 2.88 × velocity. At 40 blocks it gives 6 ticks and a lead of
            // 4.32 × velocity.
            double flightTicks = Mth.m_14008_(spawn.m_82554_(targetCenter) / 4.25, 0, 6);
            Vec3 predictedTarget = targetCenter.m_82549_(target.m_20184_().m_82490_(flightTicks * 0.72));
            Vec3 direction = predictedTarget.m_82546_(spawn).m_82541_();
            staple.setGuidanceTarget(target);
            staple.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 4.25f, 0f);
        }
        else staple.m_37251_(player, player.m_146909_(), player.m_146908_() + yawOffset, 0, 4.25f, 0);
        player.m_9236_().m_7967_(staple);
    }

    private LivingEntity getBurstTarget(Player player) {
        Integer targetId = this.burstTargets.get(player.m_20148_());
        // Resolves the stored id in the player's level. Every failure, whether no id, no entity,
        // not living, or no longer usable, clears the entry and yields null.
        Entity found = targetId == null ? null : player.m_9236_().m_6815_(targetId);
        if (found instanceof LivingEntity target && isUsableTarget(player, target)) return target;
        this.burstTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * Picks the lowest score among living entities in the player's box grown by the range. Targets
     * hit by the look ray get -3 + distance/range. Others must lie inside a cone (dot ≥ 0.88
     * within 5 blocks, 0.975 beyond) and get (1 − dot) × 20 + distance/range. With a range of 40,
     * an aimed target at 30 blocks scores -2.25, which beats an unaimed one at dot 0.99 and 10
     * blocks, scoring 0.45.
     */
    private LivingEntity findAdaptiveTarget(Player player) {
        double targetingRange = this.getRange(player);
        Vec3 eye = player.m_20299_(1f);
        Vec3 look = player.m_20154_().m_82541_();
        AABB search = player.m_20191_().m_82400_(targetingRange);
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;

        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, search)) {
            if (!isUsableTarget(player, target)) continue;
            Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(eye);
            double distance = toTarget.m_82553_();
            // Skips a zero-length vector, which could not be normalized, and box corners that lie
            // beyond the true range.
            if (distance <= 0.000001 || distance > targetingRange) continue;

            // Within 5 blocks the ray test uses a larger inflation, making close targets easier to
            // count as directly aimed.
            double closeRangeInflation = distance <= 5 ? 0.72 : 0.22;
            boolean directlyAimed = SuperHeroesPlayerHelper.rayIntersectsTarget(player, target, targetingRange, closeRangeInflation);
            double dot = directlyAimed ? 1 : look.m_82526_(toTarget.m_82541_());
            double minimumDot = distance <= 5 ? 0.88 : 0.975;
            if (!directlyAimed && dot < minimumDot) continue;

            double score = (!directlyAimed ? (1 - dot) * 20 : -3) + distance / targetingRange;
            if (score < bestScore) {
                bestScore = score;
                best = target;
            }
        }

        return best;
    }

    private boolean isUsableTarget(Player player, LivingEntity target) {
        // The 4-block allowance beyond the range lets a target that drifts slightly away stay
        // locked during the burst. Armor stands are never targeted.
        return !(target instanceof ArmorStand) && player.m_20270_(target) <= this.getRange(player) + 4 && SuperHeroesPlayerHelper.isValidTarget(player, target);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean autoCooldown) {
        super.resetTicks(entity, autoCooldown);
        if (entity instanceof Player player) {
            // Clears the stored target so that the next activation starts fresh.
            this.burstTargets.remove(player.m_20148_());
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }
}
