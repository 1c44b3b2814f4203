/*
 * Runs a timed combat buff: activation registers a 200-tick run with an 800 cooldown, and each
 * tick while it is active grants speed and acrobatics passives, adds stamina, emits particles and
 * periodically reports nearby enemies to the caster's action bar. While the buff is active,
 * incoming damage without the bypass tag is cut by 35%. On a 15% roll the caster is teleported
 * behind the attacker: a point 2.2 blocks out is computed, up to five nearby spots are tested for
 * collision and line of sight, and the first usable one is used. Scans report enemy players' high
 * and low health first and fall back to the healthiest valid living target only when no enemy
 * player is in range. Both activation and a successful blitz add one directive through
 * WorldmindPassiveAbility.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WorldmindPassiveAbility;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.AttributeHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class WorldmindAccelerationAbility extends LegendsAssignableAbility {
    /**
     * Fraction removed from incoming damage, so a 10-point hit becomes 6.5.
     */
    private static final float DAMAGE_REDUCTION = 0.35F;
    private static final float BLITZ_CHANCE = 0.15F;
    /**
     * Scan radius in blocks; the box search inflates the caster's bounding box by this much, and
     * isEnemyPlayer also compares squared distance with 36 * 36 = 1296.
     */
    private static final double SCAN_RANGE = 36.0;
    /**
     * How far from the attacker, opposite the chosen direction vector, the blitz base point is
     * placed.
     */
    private static final double BLITZ_DISTANCE = 2.2;
    /**
     * Both values are passed to LegendsAbilities.setAbility on activation; duration is also the
     * tick count at which update ends the run.
     */
    private final int duration = 200;
    private final int cooldown = 800;

    public WorldmindAccelerationAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The tooltip shows cooldown minus 200, so it lists 600 rather than the 800 given to
        // setAbility.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - 200)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Worldmind overlays a centurion combat interface, reducing incoming damage and calculating enemy weaknesses. When hit, Worldmind has a 15% chance to accelerate Nova behind the attacker."));
        return list;
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        // Returns the same 36 as SCAN_RANGE; onActivate passes it to setAbility as a float.
        return 36;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SoundEvents.f_11736_;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SoundEvents.f_11738_;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Registers the run with the default cost, the duration, the cooldown and the range before
        // anything else, which is what makes isActive true for the tick and hurt handlers.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0, cooldown, (float) this.getRange(player));
        if (!player.m_9236_().f_46443_) {
            player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind Acceleration: " + ChatFormatting.YELLOW + "centurion combat interface online"), true);
            // Activation adds one directive, the same amount a successful blitz adds in onHurt.
            WorldmindPassiveAbility.addDirective(player, 1);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Non-players and casters whose run is not active are skipped, after the parent's update
        // has already run for them.
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;
        // The passives are added on every tick of the run, on both sides of the level flag check
        // that follows.
        LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
        LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 2);

        if (player.m_9236_().f_46443_) return;

        // Periodic steps are keyed off the run's tick counter: stamina every 10 ticks, particles
        // every 5, and scans on ticks 3, 43, 83 and so on, since 3 is the remainder modulo 40.
        if (getCurrentTick(player) % 10 == 0) {
            AttributeHelper.addStaminaAndSync(player, 2);
        }

        // The threat scan runs only when scanEnemyPlayerVitals returns false, which happens when
        // no enemy player is in range; otherwise the players report takes the action-bar slot.
        if (getCurrentTick(player) % 40 == 3 && !scanEnemyPlayerVitals(player)) {
            scanPriorityThreat(player);
        }

        if (player.m_9236_() instanceof ServerLevel serverLevel && getCurrentTick(player) % 5 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20188_(), player.m_20189_(), 2, 0.38, 0.24, 0.38, 0.01);
            serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + 0.45, player.m_20189_(), 3, 0.30, 0.45, 0.30, 0.02);
        }

        // Uses >= so the run still ends even if the counter ever passes 200 without landing on it.
        if (getCurrentTick(player) >= duration) {
            this.resetTicks(player, true);
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;

        // Damage whose source carries the bypass tag keeps its full amount; everything else is
        // multiplied by 0.65.
        if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            event.setAmount(event.getAmount() * (1F - DAMAGE_REDUCTION));
        }

        if (player.m_9236_().f_46443_) return;
        // Only a draw below 0.15 goes on to a blitz: a draw of 0.10 continues, while 0.40 returns
        // here.
        if (player.m_9236_().f_46441_.m_188501_() >= BLITZ_CHANCE) return;

        LivingEntity attacker = this.resolveAttacker(event);
        // No blitz when no living attacker was found, when the caster hurt themselves, or when the
        // attacker fails the m_6084_ check.
        if (attacker == null || attacker == player || !attacker.m_6084_()) return;

        // The directive, the two effects on the attacker and the message are all applied only if a
        // usable destination was found; a failed blitz leaves the damage already reduced and
        // nothing else changed.
        if (this.blitzBehindAttacker(player, attacker)) {
            WorldmindPassiveAbility.addDirective(player, 1);
            LegendsAbilities.addEffect(attacker, MobEffects.f_19619_, 40, 1);
            LegendsAbilities.addEffect(attacker, (MobEffect) LegendsAbilities.VULNERABLE.get(), 20, 10);
            player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind: " + ChatFormatting.YELLOW + "attack vector predicted"), true);
        }
    }

    /**
     * Prefers the living entity returned by m_7639_ and, failing that, the living entity from
     * m_7640_; it returns null when neither is living.
     */
    private LivingEntity resolveAttacker(LivingHurtEvent event) {
        Entity trueSource = event.getSource().m_7639_();
        if (trueSource instanceof LivingEntity living) {
            return living;
        }

        Entity directSource = event.getSource().m_7640_();
        return directSource instanceof LivingEntity living ? living : null;
    }

    /**
     * The direction comes from the attacker's m_20154_ vector with its height removed. If that is
     * near zero, the vector from the caster to the attacker is used, and if that is also near
     * zero, +Z is used. The result is normalised and scaled by -2.2; for example a direction of
     * (1,0,0) gives an offset of (-2.2,0,0) from the attacker's position. Returns false and moves
     * nothing when no candidate spot passes.
     */
    private boolean blitzBehindAttacker(Player player, LivingEntity attacker) {
        Vec3 behind = attacker.m_20154_();
        behind = new Vec3(behind.f_82479_, 0.0D, behind.f_82481_);
        if (behind.m_82556_() <= 1.0e-6D) {
            behind = attacker.m_20182_().m_82546_(player.m_20182_());
        }
        if (behind.m_82556_() <= 1.0e-6D) {
            behind = new Vec3(0.0D, 0.0D, 1.0D);
        }
        behind = behind.m_82541_().m_82490_(-BLITZ_DISTANCE);

        Vec3 base = attacker.m_20182_().m_82549_(behind);
        Vec3 destination = this.resolveSafeDestination(player, base);
        if (destination == null) {
            return false;
        }

        // Facing is set before the move so the rotation passed with the server teleport points at
        // the attacker, and set again after it because the new position changes the angles.
        this.face(player, attacker);
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(destination.f_82479_, destination.f_82480_, destination.f_82481_, player.m_146908_(), player.m_146909_());
        } else {
            player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        }
        this.face(player, attacker);
        PlayerUtil.setVelocity(player, Vec3.f_82478_.f_82479_, Vec3.f_82478_.f_82480_, Vec3.f_82478_.f_82481_, true);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.2F, 1.55F);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123789_, player.m_20185_(), player.m_20188_(), player.m_20189_(), 18, 0.35, 0.35, 0.35, 0.08);
            serverLevel.m_8767_(ParticleTypes.f_123797_, attacker.m_20185_(), attacker.m_20188_(), attacker.m_20189_(), 12, 0.35, 0.25, 0.35, 0.04);
        }
        return true;
    }

    /**
     * Tries five spots in a fixed order: the base point, 0.5 and 1.0 above it, then 0.75 blocks
     * behind and ahead along the caster's flat look. A spot passes when the caster's bounding box,
     * shifted there, passes the level's m_45756_ check and a block-collider ray from the caster's
     * m_20299_ point to the spot plus eye height hits nothing, with fluids ignored. The first spot
     * that passes is returned; if none passes, the result is null.
     */
    private Vec3 resolveSafeDestination(Player player, Vec3 base) {
        Vec3[] candidates = new Vec3[] {
                base,
                base.m_82520_(0.0D, 0.5D, 0.0D),
                base.m_82520_(0.0D, 1.0D, 0.0D),
                base.m_82549_(SuperHeroesPlayerHelper.flatLook(player).m_82490_(-0.75D)),
                base.m_82549_(SuperHeroesPlayerHelper.flatLook(player).m_82490_(0.75D))
        };

        for (Vec3 candidate : candidates) {
            Vec3 feet = new Vec3(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_);
            AABB movedBox = player.m_20191_().m_82386_(feet.f_82479_ - player.m_20185_(), feet.f_82480_ - player.m_20186_(), feet.f_82481_ - player.m_20189_());
            if (!player.m_9236_().m_45756_(player, movedBox)) {
                continue;
            }
            BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1.0F), feet.m_82520_(0.0D, player.m_20192_(), 0.0D), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (hit.m_6662_() == HitResult.Type.MISS) {
                return feet;
            }
        }
        return null;
    }

    /**
     * Aims from the caster's position plus m_20192_ height at the target's mid-height. Yaw is
     * atan2(dz, dx) in degrees minus 90, so a target straight along +Z gives 0 and one along +X
     * gives -90; pitch is the negated elevation angle. When the horizontal distance is within 1e-6
     * both angles keep their current values, because atan2 has no useful direction there. The same
     * yaw is written to the head and body fields too.
     */
    private void face(Player player, LivingEntity target) {
        Vec3 delta = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D).m_82546_(player.m_20182_().m_82520_(0.0D, player.m_20192_(), 0.0D));
        double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        float yaw = horizontal <= 1.0e-6D ? player.m_146908_() : (float) (Math.atan2(delta.f_82481_, delta.f_82479_) * 180.0D / Math.PI) - 90.0F;
        float pitch = horizontal <= 1.0e-6D ? player.m_146909_() : (float) -(Math.atan2(delta.f_82480_, horizontal) * 180.0D / Math.PI);
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
        player.f_19859_ = yaw;
    }

    private void scanPriorityThreat(Player player) {
        // Among living entities in the inflated box that pass isValidThreat, the one with the
        // largest m_21223_ value is picked; if there are none, the result is null.
        LivingEntity target = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(SCAN_RANGE), living -> isValidThreat(player, living)).stream()
                .max(Comparator.comparingDouble(LivingEntity::m_21223_))
                .orElse(null);

        if (target == null) {
            player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind: " + ChatFormatting.GRAY + "no immediate threat vectors"), true);
            return;
        }

        // Reports (1 - attribute) * 100 clamped to 5..100. An attribute of 0.5 shows 50%, 0 shows
        // 100%, 1.0 is raised to 5%, and an entity with no such attribute counts as 0, so it shows
        // 100%.
        double susceptibility = Mth.m_14008_((1.0D - this.getSafeAttributeValue(target, Attributes.f_22278_)) * 100.0D, 5.0D, 100.0D);
        player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind: " + ChatFormatting.YELLOW + target.m_5446_().getString() + ChatFormatting.GRAY + " HP " + this.formatHealth(target) + " | Grav Pull " + (int) susceptibility + "%"), true);
        LegendsAbilities.addEffect(target, MobEffects.f_19619_, 30, 1);
    }

    private boolean scanEnemyPlayerVitals(Player player) {
        // The box search returns a cube, so isEnemyPlayer's squared-distance test trims the
        // results to a 36-block sphere.
        List<Player> enemies = player.m_9236_().m_6443_(Player.class, player.m_20191_().m_82400_(SCAN_RANGE), other -> this.isEnemyPlayer(player, other));
        if (enemies.isEmpty()) {
            return false;
        }

        Player highest = enemies.stream().max(Comparator.comparingDouble(Player::m_21223_)).orElse(null);
        Player lowest = enemies.stream().min(Comparator.comparingDouble(Player::m_21223_)).orElse(null);
        if (highest == null || lowest == null) {
            return false;
        }

        // Every enemy found gets the effect, not only the two who are reported.
        for (Player enemy : enemies) {
            LegendsAbilities.addEffect(enemy, MobEffects.f_19619_, 30, 1);
        }

        // Identity comparison: with a single enemy both picks are the same object, and a shorter
        // one-player line is shown instead of the High/Low line.
        if (highest == lowest) {
            player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind: " + ChatFormatting.RED + highest.m_5446_().getString() + ChatFormatting.GRAY + " HP " + this.formatHealth(highest)), true);
            return true;
        }

        player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind Vitals: " + ChatFormatting.RED + "High " + highest.m_5446_().getString() + " " + this.formatHealth(highest) + ChatFormatting.GRAY + " | " + ChatFormatting.YELLOW + "Low " + lowest.m_5446_().getString() + " " + this.formatHealth(lowest)), true);
        // Returning true suppresses the fallback scanPriorityThreat call in update.
        return true;
    }

    private boolean isEnemyPlayer(Player player, Player other) {
        return other != player
                && other.m_6084_()
                && !other.m_7500_()
                && !other.m_5833_()
                && !player.m_7307_(other)
                && player.m_20280_(other) <= (SCAN_RANGE * SCAN_RANGE);
    }

    /**
     * Current and maximum are rounded through m_14167_. The percent is round(current * 100 /
     * max(1, maximum)) clamped to 0..100, so 7.2 of 20 gives 36. The max(1, ...) guard keeps a
     * zero maximum from dividing by zero.
     */
    private String formatHealth(LivingEntity entity) {
        int hp = Mth.m_14167_(entity.m_21223_());
        int maxHp = Mth.m_14167_(entity.m_21233_());
        int percent = Mth.m_14045_((int) Math.round((entity.m_21223_() * 100.0D) / Math.max(1.0F, entity.m_21233_())), 0, 100);
        return hp + "/" + maxHp + " (" + percent + "%)";
    }

    private boolean isValidThreat(Player player, LivingEntity living) {
        if (!SuperHeroesPlayerHelper.isValidTarget(player, living)) {
            return false;
        }
        // Armor stands for which m_31677_ is true are dropped even if they pass the shared target
        // check.
        return !(living instanceof ArmorStand armorStand && armorStand.m_31677_());
    }

    /**
     * Returns 0 when the entity has no instance of the attribute, so callers need no null check.
     */
    private double getSafeAttributeValue(LivingEntity entity, Attribute attribute) {
        AttributeInstance instance = entity.m_21051_(attribute);
        return instance == null ? 0.0D : instance.m_22135_();
    }
}
