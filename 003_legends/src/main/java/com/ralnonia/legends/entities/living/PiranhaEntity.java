/*
 * Defines a tamable water predator that hunts players, monsters and schooling fish, goes quiet for
 * a while after a kill, and can be created as an owner-bound summon. The constructors install
 * FishMoveControl, and the second one also records an owner UUID and the isAquamanSummon flag.
 * When m_9236_().f_46443_ is set, m_8119_ only feeds MoveAnalysis and plays the PiranhaDispatcher
 * swim animation. Otherwise it counts hunger down, removes an expired summon, applies the one-time
 * summon bonus and copies the owning player's m_21214_ entity as its own target. Hits that land in
 * m_7327_ cause bleeding and can start the hunger cooldown, and all three state fields round-trip
 * through m_7380_ and m_7378_ under the tag constants.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.client.animation.animations.entities.PiranhaDispatcher;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public class PiranhaEntity extends TamableAnimal {

    /**
     * Tag keys shared by m_7380_ and m_7378_; renaming one breaks loading of previously saved
     * entities.
     */
    private static final String TAG_NATURAL_HUNGER_TICKS = "NaturalHungerTicks";
    private static final String TAG_AQUAMAN_SUMMON = "AquamanSummon";
    private static final String TAG_SUMMON_BUFFS_APPLIED = "SummonBuffsApplied";

    /**
     * Set only by the four-argument constructor or restored from the tag; when true, hunger never
     * gates hunting, the bonus is applied once and the entity is removed once f_19797_ exceeds
     * 600.
     */
    private boolean isAquamanSummon;
    /**
     * Guards applySummonBuffsIfNeeded so the additive base-value bonus is not stacked on every
     * tick, and is saved so a reload does not add it again.
     */
    private boolean summonBuffsApplied;
    /**
     * Remaining cooldown during which a non-summon piranha ignores natural targets; it starts at
     * 0, so a new piranha can hunt at once.
     */
    private int naturalHungerTicks;

    public final PiranhaDispatcher dispatcher;
    public final MoveAnalysis moveAnalysis;

    public PiranhaEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        // Replaces the default move control with FishMoveControl, which steers by adding to
        // velocity instead of walking.
        this.f_21342_ = new FishMoveControl(this);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.dispatcher = new PiranhaDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    /**
     * The two-argument constructor runs first, so the move control, dispatcher and analysis exist
     * before the owner data is set. The bonus is not applied here but on the first m_8119_ call
     * where f_46443_ is unset.
     */
    public PiranhaEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID, boolean isAquamanSummon) {
        this(entityType, level);
        this.m_21816_(ownerUUID);
        this.m_7105_(true);
        this.m_21530_();
        this.isAquamanSummon = isAquamanSummon;
    }

    /**
     * Base values that the summon bonus adds to; for example f_22276_ goes from 10 to 16 and
     * f_22281_ from 3 to 5 for a summon.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 1.100000023841858D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 15.0D);
    }

    /**
     * Target goals 4 to 6 are filtered through canSelectNaturalTarget, so a fed piranha still
     * answers its owner and retaliates through goals 1 to 3.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, true));
        this.f_21345_.m_25352_(2, new RandomSwimmingGoal(this, 2.0D, 25));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true, this::canSelectNaturalTarget));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Monster.class, true, this::canSelectNaturalTarget));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, AbstractSchoolingFish.class, true, this::canSelectNaturalTarget));
    }

    /**
     * Spawning needs both the shared water-spawn check and at least 2 blocks of water depth at
     * pos.
     */
    public static boolean canSpawn(EntityType<PiranhaEntity> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource rand) {
        return AbstractAquaticPredatorEntity.canSpawnInWater(type, level, reason, pos, rand)
                && AbstractAquaticPredatorEntity.hasMinimumWaterDepth(level, pos, 2);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // With f_46443_ set, only animation state updates and the method returns, so hunger,
        // expiry and targeting run only when the flag is unset.
        if (this.m_9236_().f_46443_) {
            this.moveAnalysis.update();
            if (this.m_20069_() && this.moveAnalysis.isMoving()) {
                this.dispatcher.swim();
            }
            return;
        }
        this.tickNaturalHunger();
        // Returns right after m_146870_ so that an expiring summon does not receive its bonus or a
        // new target on that tick.
        if (isAquamanSummon && this.f_19797_ > 600) {
            this.m_146870_();
            return;
        }
        applySummonBuffsIfNeeded();
        // Re-evaluated every call, so a summon keeps switching to whatever its owner's m_21214_
        // returns, provided that entity is alive and passes m_6779_.
        if (this.m_269323_() instanceof Player aquaman) {
            LivingEntity target = aquaman.m_21214_();
            if (target != null && target.m_6084_() && this.m_6779_(target)) {
                this.m_6710_(target);
            }
        }
    }

    /**
     * Raises four base values, for example f_22279_ from 1.1 to 1.25, then sets health to the new
     * m_21233_() value so the extra maximum is filled.
     */
    private void applySummonBuffsIfNeeded() {
        if (!isAquamanSummon || summonBuffsApplied) {
            return;
        }
        addSummonAttributeBonus(Attributes.f_22276_, 6.0D);
        addSummonAttributeBonus(Attributes.f_22281_, 2.0D);
        addSummonAttributeBonus(Attributes.f_22279_, 0.15D);
        addSummonAttributeBonus(Attributes.f_22277_, 8.0D);
        this.m_21153_(this.m_21233_());
        summonBuffsApplied = true;
    }

    /**
     * Changes the base value rather than adding a modifier, and silently skips an attribute that
     * m_21051_ does not return.
     */
    private void addSummonAttributeBonus(Attribute attribute, double amount) {
        AttributeInstance instance = this.m_21051_(attribute);
        if (instance != null) {
            instance.m_22100_(instance.m_22115_() + amount);
        }
    }

    public boolean isAquamanSummon() {
        return isAquamanSummon;
    }

    private boolean canSelectNaturalTarget(LivingEntity target) {
        return canHuntNaturally() && this.m_6779_(target);
    }

    /**
     * Summons always hunt; others hunt only once naturalHungerTicks has reached 0 or below.
     */
    private boolean canHuntNaturally() {
        return isAquamanSummon || naturalHungerTicks <= 0;
    }

    /**
     * Checked right after a successful hit, so only a blow that leaves the target m_21224_ counts.
     * The cooldown is 900 plus m_188503_(900); a draw of 300 gives 1200. Clearing the target stops
     * the chase at once.
     */
    private void satisfyNaturalHungerAfterKill(LivingEntity target) {
        if (!isAquamanSummon && target.m_21224_()) {
            naturalHungerTicks = 900 + this.f_19796_.m_188503_(900);
            this.m_6710_(null);
        }
    }

    private void tickNaturalHunger() {
        // Summons never count down, since canHuntNaturally ignores the counter for them anyway.
        if (!isAquamanSummon && naturalHungerTicks > 0) {
            naturalHungerTicks--;
        }
    }

    /**
     * An unowned piranha answers any player; an owned one answers only the player whose m_20148_
     * equals its owner UUID.
     */
    public boolean canRespondToMarineTelepathy(Player player) {
        if (!this.m_6084_()) {
            return false;
        }
        if (this.m_21805_() == null) {
            return true;
        }
        return this.m_21805_().equals(player.m_20148_());
    }

    public void rallyTo(Player player, LivingEntity target) {
        // A null, dead or disallowed target, or a player who may not command this piranha, is
        // ignored with no feedback.
        if (target == null || !target.m_6084_() || !canRespondToMarineTelepathy(player) || !this.m_6779_(target)) {
            return;
        }
        this.m_6710_(target);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    /**
     * Two tamables count as allies only when both owner UUIDs are non-null and equal, so two
     * unowned ones are not allied.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (super.m_7307_(entity)) {
            return true;
        }
        if (entity == this.m_269323_()) {
            return true;
        }
        if (entity instanceof TamableAnimal tame) {
            return tame.m_21805_() != null && this.m_21805_() != null && this.m_21805_().equals(tame.m_21805_());
        }
        return false;
    }

    /**
     * Rejects null, the owner and tamables with the same owner. An owned piranha may still target
     * an unowned tamable because equals against null is false.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        if (target == null || target == this.m_269323_()) {
            return false;
        }
        if (target instanceof TamableAnimal tame) {
            if (this.m_21805_() != null && this.m_21805_().equals(tame.m_21805_())) {
                return false;
            }
        }
        return super.m_6779_(target);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Nothing below runs unless the base attack reports a hit. The attack animation is started
        // only when f_46443_ is unset, and non-living targets get neither bleeding nor the hunger
        // check.
        if (!super.m_7327_(target)) {
            return false;
        }
        if (!this.m_9236_().f_46443_) {
            this.dispatcher.attack();
        }
        if (target instanceof LivingEntity living) {
            if (EntityHelper.hasBlood(living)) {
                EntityHelper.setBleeding(living, 40);
            }
            satisfyNaturalHungerAfterKill(living);
        }
        return true;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mate) {
        // Returning null means no offspring is produced.
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_(TAG_AQUAMAN_SUMMON, isAquamanSummon);
        tag.m_128379_(TAG_SUMMON_BUFFS_APPLIED, summonBuffsApplied);
        tag.m_128405_(TAG_NATURAL_HUNGER_TICKS, naturalHungerTicks);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Fields are read back under the same keys that m_7380_ writes.
        isAquamanSummon = tag.m_128471_(TAG_AQUAMAN_SUMMON);
        summonBuffsApplied = tag.m_128471_(TAG_SUMMON_BUFFS_APPLIED);
        naturalHungerTicks = tag.m_128451_(TAG_NATURAL_HUNGER_TICKS);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21644_;
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Swimming movement adds 0.01 of travelVector, moves, and then damps velocity through
        // m_82490_(0.9D). With no target from m_5448_ it also gets a small downward drift, which
        // FishMoveControl offsets by adding 0.005 upward inside the f_13131_ fluid.
        if (this.m_21515_() && this.m_20069_()) {
            this.m_19920_(0.01F, travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            if (this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
    }

    @Override
    public void m_8107_() {
        // Flopping on land requires all three conditions. It adds a random sideways nudge of up to
        // 0.05 each way plus 0.4 upward; a draw of 0.75 gives (1.5 - 1) * 0.05 = 0.025 on x.
        if (!this.m_20069_() && this.m_20096_() && this.f_19863_) {
            this.m_20256_(this.m_20184_().m_82520_(
                    (double)((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F),
                    0.4000000059604645D,
                    (double)((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F)
            ));
            this.m_6853_(false);
            this.f_19812_ = true;
        }
        super.m_8107_();
    }

    /**
     * Steers toward the wanted position (f_24975_, f_24976_, f_24977_) by adding to velocity each
     * call, rather than by setting it.
     */
    static class FishMoveControl extends MoveControl {
        private final PiranhaEntity fish;

        FishMoveControl(PiranhaEntity fish) {
            super(fish);
            this.fish = fish;
        }

        @Override
        public void m_8126_() {
            if (this.fish.m_204029_(FluidTags.f_13131_)) {
                this.fish.m_20256_(this.fish.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
            }

            // Moves only while the operation is MOVE_TO and m_26571_ on the navigation is false;
            // otherwise the else branch sets speed to 0.
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.fish.m_21573_().m_26571_()) {
                // The wanted speed is f_24978_ times the f_22279_ attribute, and m_6113_ is eased
                // toward it with factor 0.1 rather than set directly.
                float speed = (float)(this.f_24978_ * this.fish.m_21133_(Attributes.f_22279_));
                this.fish.m_7910_(Mth.m_14179_(0.1F, this.fish.m_6113_(), speed));
                double dx = this.f_24975_ - this.fish.m_20185_();
                double dy = this.f_24976_ - this.fish.m_20186_();
                double dz = this.f_24977_ - this.fish.m_20189_();
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // The distance guard avoids dividing by zero at the goal. For dx=3, dy=0, dz=4 the
                // distance is 5, the unit vector is (0.6, 0, 0.8), and at speed 1.1 the velocity
                // gains (0.066, 0, 0.088).
                if (distance > 1.0E-4D) {
                    Vec3 move = new Vec3(dx / distance, dy / distance, dz / distance)
                            .m_82490_(this.fish.m_6113_() * 0.1D);
                    this.fish.m_20256_(this.fish.m_20184_().m_82520_(move.f_82479_, move.f_82480_, move.f_82481_));
                }

                // The heading is skipped for purely vertical moves, where the angle would be
                // undefined. m_24991_ limits each turn to 90 degrees, and the body yaw is set to
                // match.
                if (dx != 0.0D || dz != 0.0D) {
                    float yaw = (float)(Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
                    this.fish.m_146922_(this.m_24991_(this.fish.m_146908_(), yaw, 90.0F));
                    this.fish.f_20883_ = this.fish.m_146908_();
                }
            } else {
                this.fish.m_7910_(0.0F);
            }
        }
    }
}
