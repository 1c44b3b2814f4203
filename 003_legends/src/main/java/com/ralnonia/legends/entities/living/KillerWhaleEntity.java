/*
 * Defines an aquatic predator that scores prey, pulls nearby wild members of its own kind into a
 * hunt, uses a cooldown-limited area slam and rams nearby boats. Each call to
 * serverTickPredatorLogic counts the slam cooldown down. It then recruits idle pod members onto a
 * live target every 20 ticks, slams when the target is close, and checks for a boat every 25
 * ticks. Whether a player may be attacked is decided in one place, canAttackPlayer. m_6779_, the
 * slam's victim filter and boat harassment all reach it. A player becomes attackable only when
 * this whale is summoned, or when it or a nearby wild whale was provoked by that player within the
 * last 300 ticks.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.client.animation.animations.entities.KillerWhaleDispatcher;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KillerWhaleEntity extends AbstractAquaticPredatorEntity {

    /**
     * Window compared with f_19797_ minus m_21213_ in both isProvokedBy and isPodProvokedBy. At
     * the standard 20 ticks per second this is 15 seconds.
     */
    private static final int PLAYER_PROVOKED_DURATION_TICKS = 300;

    private final KillerWhaleDispatcher dispatcher = new KillerWhaleDispatcher(this);

    /**
     * Ticks left before another tail slam. doTailSlam sets it to 70 and each server tick lowers it
     * by one until it reaches 0.
     */
    private int tailSlamCooldown;

    public KillerWhaleEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    public KillerWhaleEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID, int summonLifetime) {
        super(entityType, level, ownerUUID, summonLifetime);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAquaticAttributes()
                .m_22268_(Attributes.f_22276_, 120.0D)      // MAX_HEALTH
                .m_22268_(Attributes.f_22279_, 1.16D)       // MOVEMENT_SPEED
                .m_22268_(Attributes.f_22281_, 15.0D)       // ATTACK_DAMAGE
                .m_22268_(Attributes.f_22277_, 52.0D)       // FOLLOW_RANGE
                .m_22268_(Attributes.f_22282_, 1.6D)        // ATTACK_KNOCKBACK
                .m_22268_(Attributes.f_22278_, 0.90D);      // KNOCKBACK_RESISTANCE
    }

    public static boolean canSpawn(EntityType<KillerWhaleEntity> entityType, ServerLevelAccessor level, MobSpawnType mobSpawnType, BlockPos pos, RandomSource random) {
        // Adds a depth requirement of 4, measured by hasMinimumWaterDepth, on top of the shared
        // water spawn checks.
        return canSpawnInWater(entityType, level, mobSpawnType, pos, random) && hasMinimumWaterDepth(level, pos, 4);
    }

    @Nullable
    public KillerWhaleEntity getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        return LegendsEntities.KILLER_WHALE.get().m_20615_(serverLevel);
    }

    @Override
    public double getAttackNavigationSpeed() {
        return 1.28D;
    }

    @Override
    public int getCircleTime() {
        return 34 + this.f_19796_.m_188503_(20);
    }

    @Override
    public double getCircleRadius(LivingEntity target) {
        // The ring grows with the target's m_20205_. For example, a value of 0.6 gives a radius of
        // 5.35 and a value of 2.0 gives 6.75.
        return 4.75D + target.m_20205_();
    }

    @Override
    public int getAttackInterval() {
        return 16;
    }

    @Override
    public double getTargetPriority(LivingEntity target) {
        // Own kind and MegalodonEntity return 0 before any bonus is added, so bleeding cannot
        // raise them. Megalodon is tested before the SharkEntity branch because it extends
        // SharkEntity and would otherwise get 28. The remaining checks are not exclusive and add
        // up: a Dolphin is also a WaterAnimal, so it scores 18 + 10 = 28.
        if (target instanceof KillerWhaleEntity) {
            return 0.0D;
        }

        if (target instanceof MegalodonEntity) {
            return 0.0D;
        }

        double score = 0.0D;

        if (target instanceof SharkEntity) {
            // Killer whales deliberately hunt approximately comparable marine predators.
            score += 28.0D;
        }

        if (target instanceof Dolphin) {
            score += 18.0D;
        }

        if (target instanceof WaterAnimal) {
            score += 10.0D;
        }

        // A submerged player in a deep-ocean biome scores 18 + 10 = 28, and 32 when bleeding. A
        // player out of the water scores only 2.
        if (target instanceof Player player) {
            if (player.m_20069_()) {
                score += 18.0D;

                // Players in deep ocean biomes or well below sea level are favored further.
                if (player.m_9236_().m_204166_(player.m_20183_()).m_203656_(BiomeTags.f_207602_)
                        || player.m_20186_() < player.m_9236_().m_5736_() - 5) {
                    score += 10.0D;
                }
            } else {
                score += 2.0D;
            }
        }

        if (EntityHelper.isBleeding(target)) {
            score += 4.0D;
        }

        return score;
    }

    @Override
    protected void serverTickPredatorLogic() {
        // The countdown runs before the target check, so the cooldown keeps expiring while the
        // whale has no target.
        if (this.tailSlamCooldown > 0) {
            this.tailSlamCooldown--;
        }

        LivingEntity target = this.m_5448_();

        if (target != null && target.m_6084_()) {
            // Killer whales are social. When one pod member finds food, nearby wild pod members are likely to join in.
            if (this.f_19797_ % 20 == 0) {
                List<KillerWhaleEntity> pod = this.m_9236_().m_6443_(
                        KillerWhaleEntity.class,
                        this.m_20191_().m_82400_(18.0D),
                        whale -> whale != this
                                && whale.m_6084_()
                                && whale.m_21805_() == null
                                && this.m_21805_() == null
                );

                for (KillerWhaleEntity ally : pod) {
                    // Allies that already have a target keep it. Whether an ally may take this
                    // target is decided by canSelectNaturalHuntTarget.
                    if (ally.m_5448_() == null && ally.canSelectNaturalHuntTarget(target)) {
                        ally.m_6710_(target);
                    }
                }
            }

            // The tail-slam is an area attack. It does not bypass normal hostility rules.
            if (this.tailSlamCooldown <= 0 && this.m_20280_(target) < 14.0D) {
                this.doTailSlam();
            }
        }

        // Untamed killer whales ram nearby boats that are empty or carry a player they may attack.
        if (!this.m_21824_() && this.f_19797_ % 25 == 0) {
            Boat boat = this.m_9236_().m_6443_(
                    Boat.class,
                    this.m_20191_().m_82400_(3.0D),
                    Entity::m_6084_
            ).stream().findFirst().orElse(null);

            if (boat != null && this.canHarassBoat(boat)) {
                // The push is applied even if the 10 damage is refused. It adds the unit direction
                // from whale to boat scaled to 0.9 horizontally, plus a fixed 0.18 upward. A boat
                // due east gains (0.9, 0.18, 0).
                boat.m_6469_(this.m_269291_().m_269333_(this), 10.0F);
                Vec3 push = boat.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(0.9D);
                boat.m_20256_(boat.m_20184_().m_82520_(push.f_82479_, 0.18D, push.f_82481_));
                boat.f_19812_ = true;
            }
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Melee goes through m_6779_, so the same player-provocation rule gates bites.
        if (!(target instanceof LivingEntity living) || !this.m_6779_(living)) {
            return false;
        }

        // The bite animation plays before damage is applied, so it also shows on a refused hit.
        this.playPrimaryAttackAnimation();

        float damage = (float) this.m_21133_(Attributes.f_22281_);

        boolean hit = living.m_6469_(
                LegendsDamageSource.orcaAttack(this.m_9236_(), living, this, 20),
                damage
        );

        // When the hit is refused, no knockback, sinking push or hunger update happens.
        if (!hit) {
            return false;
        }

        this.m_19970_(this, target);
        this.knockTarget(living, 1.15D);

        // Targets in water also get a 0.35 downward push on top of the knockback.
        if (living.m_20069_()) {
            living.m_20256_(living.m_20184_().m_82520_(0.0D, -0.35D, 0.0D));
            living.f_19812_ = true;
        }

        this.satisfyNaturalHungerAfterKill(living);
        return true;
    }

    /**
     * The cooldown is set before victims are gathered, so a slam that hits nothing still blocks
     * the next one for 70 ticks.
     */
    private void doTailSlam() {
        this.playSpecialAttackAnimation();
        this.tailSlamCooldown = 70;

        List<LivingEntity> victims = this.m_9236_().m_6443_(
                LivingEntity.class,
                this.m_20191_().m_82377_(4.0D, 2.0D, 4.0D),
                this::isValidTailSlamTarget
        );

        for (LivingEntity victim : victims) {
            // Each victim takes a fixed 10 damage, not the attack attribute. A refused hit is
            // skipped and does not use up the single-victim limit.
            if (!victim.m_6469_(LegendsDamageSource.orcaAttack(this.m_9236_(), victim, this, 25), 10.0F)) {
                continue;
            }

            this.knockTarget(victim, 1.4D);
            this.satisfyNaturalHungerAfterKill(victim);

            // Without natural hunting, the slam stops after the first victim it hits.
            if (!this.canHuntNaturally()) {
                break;
            }
        }
    }

    /**
     * Because m_7307_ treats every killer whale as allied, pod members are never slam victims.
     */
    private boolean isValidTailSlamTarget(LivingEntity victim) {
        return victim != this
                && victim.m_6084_()
                && !this.m_7307_(victim)
                && this.m_6779_(victim);
    }

    /**
     * A boat carrying no players returns true, even if it has other passengers. Otherwise a single
     * attackable player aboard is enough.
     */
    private boolean canHarassBoat(Boat boat) {
        List<Player> passengers = boat.m_20197_().stream()
                .filter(Player.class::isInstance)
                .map(Player.class::cast)
                .toList();

        if (passengers.isEmpty()) {
            return true;
        }

        return passengers.stream().anyMatch(this::canAttackPlayer);
    }

    /**
     * Passes the negated horizontal offset from the whale to the target. Bites use strength 1.15
     * and slams use 1.4.
     */
    private void knockTarget(LivingEntity target, double strength) {
        Vec3 direction = target.m_20182_().m_82546_(this.m_20182_());

        target.m_147240_(strength, -direction.f_82479_, -direction.f_82481_);
    }

    @Override
    protected int getNaturalHungerCooldownTicks(LivingEntity target) {
        // Adds a random offset of m_188503_(2400) to a base of 4800 ticks.
        return 4800 + this.f_19796_.m_188503_(2400);
    }

    @Override
    protected void playSwimmingAnimation() {
        this.dispatcher.swim();
    }

    @Override
    protected void playPrimaryAttackAnimation() {
        this.dispatcher.bite();
    }

    @Override
    protected void playSpecialAttackAnimation() {
        this.dispatcher.tailSlam();
    }

    @Override
    protected Item getRawMeatItem() {
        return LegendsItems.ORCA_RAW.get();
    }

    @Override
    protected Item getCookedMeatItem() {
        return LegendsItems.ORCA_COOKED.get();
    }

    @Override
    protected int getMinMeatDropCount() {
        return 2;
    }

    @Override
    protected int getMaxMeatDropCount() {
        return 4;
    }

    /**
     * Every KillerWhaleEntity counts as allied, regardless of owner. Any other entity falls
     * through to the parent rule.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity instanceof KillerWhaleEntity) {
            return true;
        }

        return super.m_7307_(entity);
    }

    /**
     * Rejects own kind and any player that fails canAttackPlayer, and otherwise defers to the
     * parent check.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        if (target instanceof KillerWhaleEntity) {
            return false;
        }

        if (target instanceof Player player && !this.canAttackPlayer(player)) {
            return false;
        }

        return super.m_6779_(target);
    }

    private boolean canAttackPlayer(Player player) {
        return this.isSummonedPredator() || this.isProvokedBy(player) || this.isPodProvokedBy(player);
    }

    /**
     * If m_21213_ is 1000, the whale counts as provoked through f_19797_ 1300 and stops at 1301.
     */
    private boolean isProvokedBy(Player player) {
        return this.m_21188_() == player && this.f_19797_ - this.m_21213_() <= PLAYER_PROVOKED_DURATION_TICKS;
    }

    /**
     * Owned whales never take on provocation from others. A wild whale does when any other live
     * wild whale within the 18-block inflation meets the same 300-tick rule for this player.
     */
    private boolean isPodProvokedBy(Player player) {
        if (this.m_21805_() != null) {
            return false;
        }

        return !this.m_9236_().m_6443_(
                KillerWhaleEntity.class,
                this.m_20191_().m_82400_(18.0D),
                whale -> whale != this
                        && whale.m_6084_()
                        && whale.m_21805_() == null
                        && whale.m_21188_() == player
                        && whale.f_19797_ - whale.m_21213_() <= PLAYER_PROVOKED_DURATION_TICKS
        ).isEmpty();
    }

    @Override
    protected double getSummonHealthBonus() {
        return 30.0D;
    }

    @Override
    protected double getSummonAttackDamageBonus() {
        return 4.0D;
    }

    @Override
    protected double getSummonMovementSpeedBonus() {
        return 0.12D;
    }

    @Override
    protected double getSummonFollowRangeBonus() {
        return 16.0D;
    }

    @Override
    protected double getSummonAttackKnockbackBonus() {
        return 0.45D;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11800_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11804_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11802_;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return this.getBreedOffspring(level, mob);
    }
}
