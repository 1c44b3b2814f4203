/*
 * Defines the shared behaviour of a tamable predator that navigates with WaterBoundPathNavigation
 * and AquaticMoveControl, leaving meat drops, target priority and animations to subclasses. Three
 * counters drive its rules: summonLifetime marks a summoned predator (any value of 0 or more) and
 * may remove it, naturalHungerTicks blocks natural hunting after a kill, and breachCooldown spaces
 * out leaps. On the branch where m_9236_().f_46443_ is true, m_8119_ only updates moveAnalysis and
 * swim animation. Otherwise it counts down these timers, applies summon bonuses once, copies the
 * owner's target and then calls serverTickPredatorLogic. All three values are written by m_7380_
 * and restored by m_7378_.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.entities.ai.AquaticCircleAttackGoal;
import com.ralnonia.legends.entities.ai.AquaticPredatorTargetGoal;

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
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractAquaticPredatorEntity extends TamableAnimal {
    /**
     * Keys under which m_7380_ writes and m_7378_ reads the counters; after renaming a key, values
     * saved under the old key are no longer found.
     */
    private static final String TAG_NATURAL_HUNGER_TICKS = "NaturalHungerTicks";
    private static final String TAG_SUMMON_LIFETIME = "SummonLifetime";
    private static final String TAG_SUMMON_BUFFS_APPLIED = "SummonBuffsApplied";

    /**
     * Updated only on the f_46443_ branch of m_8119_, where its isMoving result decides whether
     * playSwimmingAnimation runs.
     */
    protected final MoveAnalysis moveAnalysis;

    // -1 marks a predator that was not summoned
    private int summonLifetime = -1;
    /**
     * Set once applySummonBuffs has run and saved with the entity, so the bonuses are not added to
     * the base values again after a reload.
     */
    private boolean summonBuffsApplied;
    /**
     * Counts down to zero for predators that are not summoned; while it is above zero
     * canHuntNaturally is false.
     */
    private int naturalHungerTicks;
    /**
     * Set to 50 by triggerBreach; shouldBreachTowards refuses while it is above zero.
     */
    protected int breachCooldown;

    /**
     * Replaces f_21342_ with AquaticMoveControl and passes 0.0F for both WATER and WATER_BORDER to
     * m_21441_.
     */
    protected AbstractAquaticPredatorEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_21342_ = new AquaticMoveControl(this);
        this.moveAnalysis = new MoveAnalysis(this);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }

    /**
     * Chains to the first constructor so the move control is in place before the owner is set. Any
     * non-negative summonLifetime marks the predator as summoned, but only a positive one counts
     * down: 0 gives a summon that never expires, and a negative value gives an ordinary predator.
     */
    protected AbstractAquaticPredatorEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID owneruuid,
            int summonLifetime) {
        this(entityType, level);
        this.m_21816_(owneruuid);
        this.m_7105_(true);
        this.m_21530_();
        this.summonLifetime = summonLifetime;
    }

    /**
     * applySummonBuffs adds to five of these six base values; f_22278_ receives no bonus.
     */
    public static AttributeSupplier.Builder createAquaticAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 1.0)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22277_, 24.0)
                .m_22268_(Attributes.f_22282_, 0.3)
                .m_22268_(Attributes.f_22278_, 0.4);
    }

    /**
     * The attack, swim, tempt and target goals take their settings from overridable getters at the
     * moment they are built, so subclasses tune them by overriding those getters rather than
     * editing this list.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new AquaticCircleAttackGoal(this, getAttackNavigationSpeed()));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.15, getBreedingIngredient(), false));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, getIdleSwimSpeed(), 35));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(4, new AquaticPredatorTargetGoal(this, getTargetSearchRange(), getTargetRefreshTicks()));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The early return keeps every countdown, buff and targeting step below off this branch.
        if (m_9236_().f_46443_) {
            this.moveAnalysis.update();
            if (this.m_20069_() && this.moveAnalysis.isMoving()) {
                playSwimmingAnimation();
            }
            return;
        }

        tickNaturalHunger();
        applySummonBuffsIfNeeded();

        // Only positive lifetimes count down. A lifetime of 1 becomes 0 on the next call,
        // m_146870_ runs and the rest of the call, including serverTickPredatorLogic, is skipped.
        if (summonLifetime > 0) {
            summonLifetime--;
            if (summonLifetime <= 0) {
                this.m_146870_();
                return;
            }
        }

        if (breachCooldown > 0) {
            breachCooldown--;
        }

        // The owner's target is adopted only when the predator has no target or is targeting its
        // own owner, so an ongoing chase is kept. Hunger is not checked here.
        if (this.m_269323_() instanceof Player owner) {
            LivingEntity ownerTarget = owner.m_21214_();
            if (ownerTarget != null && ownerTarget.m_6084_() && isValidHuntTarget(ownerTarget)) {
                if (this.m_5448_() == null || this.m_5448_() == this.m_269323_()) {
                    this.m_6710_(ownerTarget);
                }
            }
        }

        serverTickPredatorLogic();
    }

    /**
     * Empty hook for subclasses. It runs last on the server branch, after expiry and owner
     * targeting.
     */
    protected void serverTickPredatorLogic() {
    }

    protected double getIdleSwimSpeed() {
        return 1.0;
    }

    /**
     * Applies the bonuses at most once per predator, and only for summoned ones.
     */
    protected void applySummonBuffsIfNeeded() {
        if (!isSummonedPredator() || summonBuffsApplied) {
            return;
        }
        applySummonBuffs();
        summonBuffsApplied = true;
    }

    /**
     * Each bonus is added to the attribute's base value. For example, the f_22276_ base of 20.0
     * plus 18.0 gives 38.0, after which m_21153_ receives the m_21233_ result.
     */
    protected void applySummonBuffs() {
        addSummonAttributeBonus(Attributes.f_22276_, getSummonHealthBonus());
        addSummonAttributeBonus(Attributes.f_22281_, getSummonAttackDamageBonus());
        addSummonAttributeBonus(Attributes.f_22279_, getSummonMovementSpeedBonus());
        addSummonAttributeBonus(Attributes.f_22277_, getSummonFollowRangeBonus());
        addSummonAttributeBonus(Attributes.f_22282_, getSummonAttackKnockbackBonus());
        this.m_21153_(this.m_21233_());
    }

    /**
     * Default summon bonuses; subclasses override these to change the amounts that
     * applySummonBuffs adds.
     */
    protected double getSummonHealthBonus() {
        return 18.0;
    }

    protected double getSummonAttackDamageBonus() {
        return 3.0;
    }

    protected double getSummonMovementSpeedBonus() {
        return 0.1;
    }

    protected double getSummonFollowRangeBonus() {
        return 12.0;
    }

    protected double getSummonAttackKnockbackBonus() {
        return 0.3;
    }

    /**
     * Adds to the stored base value rather than setting it, so a second call would stack; the
     * summonBuffsApplied flag prevents that. If m_21051_ returns null, the bonus is skipped
     * without error.
     */
    private void addSummonAttributeBonus(Attribute attribute, double amount) {
        AttributeInstance instance = this.m_21051_(attribute);
        if (instance != null) {
            instance.m_22100_(instance.m_22115_() + amount);
        }
    }

    public double getAttackNavigationSpeed() {
        return 1.25;
    }

    public int getTargetRefreshTicks() {
        return 16;
    }

    /**
     * Reads the current f_22277_ value instead of a constant, so changes to that attribute, such
     * as the summon bonus, affect the result.
     */
    public double getTargetSearchRange() {
        return this.m_21133_(Attributes.f_22277_);
    }

    /**
     * A base of 28 plus f_19796_.m_188503_(18).
     */
    public int getCircleTime() {
        return 28 + this.f_19796_.m_188503_(18);
    }

    /**
     * The radius grows with the target's m_20205_; a width of 0.6 gives 4.1.
     */
    public double getCircleRadius(LivingEntity target) {
        return 3.5 + target.m_20205_();
    }

    public int getAttackInterval() {
        return 18;
    }

    public int getPostAttackCircleTime() {
        return 14 + this.f_19796_.m_188503_(14);
    }

    /**
     * Used both by TemptGoal and by m_6898_.
     */
    protected Ingredient getBreedingIngredient() {
        return Ingredient.m_43929_(Items.f_42526_, Items.f_42527_);
    }

    public boolean isSummonedPredator() {
        return summonLifetime >= 0;
    }

    /**
     * A live predator with no owner UUID answers any player; an owned one answers only the player
     * whose m_20148_ equals its owner UUID.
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

    /**
     * Skips null or dead targets, players the predator will not answer, and targets it already
     * has. Hunger is not checked, so a rally works during the naturalHungerTicks cooldown.
     */
    public void rallyTo(Player player, LivingEntity target) {
        if (target == null || !target.m_6084_() || !canRespondToMarineTelepathy(player)) {
            return;
        }
        if (isValidHuntTarget(target) && this.m_5448_() != target) {
            this.m_6710_(target);
        }
    }

    /**
     * These four are read only by m_7472_; m_6060_ decides whether the cooked or the raw item
     * drops.
     */
    protected abstract Item getRawMeatItem();

    protected abstract Item getCookedMeatItem();

    protected abstract int getMinMeatDropCount();

    protected abstract int getMaxMeatDropCount();

    /**
     * All five conditions must hold. The target may sit at most 0.25 below the predator: at 61.95
     * against a predator at 62.2 it passes, at 61.9 it fails. The final random check passes about
     * 15% of calls.
     */
    public boolean shouldBreachTowards(LivingEntity target) {
        return breachCooldown <= 0
                && this.m_20069_()
                && target.m_20186_() >= this.m_20186_() - 0.25
                && target.m_204036_(FluidTags.f_13131_) < 0.4F
                && this.f_19796_.m_188501_() < 0.15F;
    }

    /**
     * The horizontal push follows the x and z of the normalised direction to the target, scaled by
     * 0.22; the vertical push is a fixed 0.48, whatever the target's height.
     */
    public void triggerBreach(LivingEntity target) {
        Vec3 pull = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
        this.m_20256_(this.m_20184_().m_82520_(pull.f_82479_ * 0.22, 0.48, pull.f_82481_ * 0.22));
        this.f_19812_ = true;
        breachCooldown = 50;
    }

    /**
     * Checks run from cheapest to the subclass's priority. Returning 0 or less from
     * getTargetPriority excludes a target even when every other check passes.
     */
    public boolean isValidHuntTarget(LivingEntity target) {
        if (target == null || !target.m_6084_() || target == this) {
            return false;
        }
        if (target == this.m_269323_()) {
            return false;
        }
        if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
            return false;
        }
        if (!this.m_6779_(target)) {
            return false;
        }
        return getTargetPriority(target) > 0.0;
    }

    public boolean canSelectNaturalHuntTarget(LivingEntity target) {
        return canHuntNaturally() && isValidHuntTarget(target);
    }

    /**
     * Summoned predators always qualify; others only once naturalHungerTicks has reached zero.
     */
    public boolean canHuntNaturally() {
        return isSummonedPredator() || naturalHungerTicks <= 0;
    }

    /**
     * Starts the cooldown only for predators that are not summoned, and only when
     * target.m_21224_() is true; it then clears the current target.
     */
    protected void satisfyNaturalHungerAfterKill(LivingEntity target) {
        if (isSummonedPredator() || !target.m_21224_()) {
            return;
        }
        naturalHungerTicks = getNaturalHungerCooldownTicks(target);
        this.m_6710_(null);
    }

    /**
     * Gives a value from 1800 up to 3599.
     */
    protected int getNaturalHungerCooldownTicks(LivingEntity target) {
        return 1800 + this.f_19796_.m_188503_(1800);
    }

    /**
     * Stops at zero and never touches summoned predators.
     */
    private void tickNaturalHunger() {
        if (!isSummonedPredator() && naturalHungerTicks > 0) {
            naturalHungerTicks--;
        }
    }

    public abstract double getTargetPriority(LivingEntity target);

    protected abstract void playSwimmingAnimation();

    protected abstract void playPrimaryAttackAnimation();

    protected void playSpecialAttackAnimation() {
    }

    /**
     * Besides super's result and the owner, any TamableAnimal with the same non-null owner UUID
     * counts; an unowned predator treats no other tamable as allied.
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
            return this.m_21805_() != null && this.m_21805_().equals(tame.m_21805_());
        }
        return false;
    }

    /**
     * Refuses null, the owner and same-owner tamables before deferring to super, matching the
     * rules in m_7307_.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        if (target == null) {
            return false;
        }
        if (target == this.m_269323_()) {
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
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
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

    /**
     * Both level checks must pass.
     */
    @Override
    public boolean m_6914_(LevelReader level) {
        return level.m_45784_(this) && level.m_46855_(this.m_20191_());
    }

    /**
     * Ignores the distance and depends only on m_21824_.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return !this.m_21824_();
    }

    /**
     * Summoned predators reject every item; all others accept whatever matches
     * getBreedingIngredient.
     */
    @Override
    public boolean m_6898_(ItemStack itemStack) {
        return !isSummonedPredator() && getBreedingIngredient().test(itemStack);
    }

    @Override
    public boolean m_5957_() {
        return !isSummonedPredator() && super.m_5957_();
    }

    /**
     * Both partners must be of this base type and neither may be summoned before super is asked.
     */
    @Override
    public boolean m_7848_(Animal otherAnimal) {
        if (!(otherAnimal instanceof AbstractAquaticPredatorEntity predator) || predator.isSummonedPredator()) {
            return false;
        }
        return !isSummonedPredator() && super.m_7848_(otherAnimal);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    /**
     * All three values are always written, including a summonLifetime of -1.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_(TAG_SUMMON_LIFETIME, summonLifetime);
        tag.m_128379_(TAG_SUMMON_BUFFS_APPLIED, summonBuffsApplied);
        tag.m_128405_(TAG_NATURAL_HUNGER_TICKS, naturalHungerTicks);
    }

    /**
     * summonLifetime is overwritten only when its key is present, so saved data without that key
     * leaves the default of -1 (not summoned).
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_(TAG_SUMMON_LIFETIME)) {
            summonLifetime = tag.m_128451_(TAG_SUMMON_LIFETIME);
        }
        summonBuffsApplied = tag.m_128471_(TAG_SUMMON_BUFFS_APPLIED);
        naturalHungerTicks = tag.m_128451_(TAG_NATURAL_HUNGER_TICKS);
    }

    /**
     * Extra meat is added after super's drops, but never for summoned predators or when m_6162_ is
     * true. max is raised to min if lower. Looting adds a draw from 0 to looting, so with min 1,
     * max 3 and looting 2 the count falls between 1 and 5. A count of 0 drops nothing.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        if (isSummonedPredator() || this.m_6162_()) {
            return;
        }
        int min = getMinMeatDropCount();
        int max = getMaxMeatDropCount();
        if (max < min) {
            max = min;
        }
        int count = Mth.m_216271_(this.f_19796_, min, max);
        if (looting > 0) {
            count += this.f_19796_.m_188503_(looting + 1);
        }
        if (count > 0) {
            this.m_19983_(new ItemStack(this.m_6060_() ? getCookedMeatItem() : getRawMeatItem(), count));
        }
    }

    /**
     * With m_21515_ and m_20069_ both true, velocity is applied and then scaled by 0.9. Without a
     * target, 0.004 is also subtracted from the vertical component: a y velocity of 0.1 ends the
     * call at 0.086. In every other case super receives Vec3.f_82478_ instead of travelVector.
     */
    @Override
    public void m_7023_(Vec3 travelVector) {
        if (this.m_21515_() && this.m_20069_()) {
            this.m_19920_(0.01F, travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9));
            if (this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0, -0.004, 0.0));
            }
            return;
        }
        super.m_7023_(Vec3.f_82478_);
    }

    @Override
    public void m_8107_() {
        // Flop around when stranded on land
        if (!this.m_20069_() && this.m_20096_() && this.f_19863_) {
            // Each horizontal push is drawn from -0.08 to 0.08 and the vertical push is fixed at
            // 0.42; this runs before super.
            this.m_20256_(this.m_20184_()
                    .m_82520_((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.08F,
                            0.42F,
                            (this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.08F));
            this.m_6853_(false);
            this.f_19812_ = true;
        }
        super.m_8107_();
    }

    /**
     * The block at pos must be water, the WORLD_SURFACE height must be above pos, and pos must not
     * be below the OCEAN_FLOOR height. With a surface at 63 and a floor at 40, y 50 passes and y
     * 63 fails.
     */
    public static boolean canSpawnInWater(
            EntityType<? extends PathfinderMob> type,
            ServerLevelAccessor level,
            MobSpawnType reason,
            BlockPos pos,
            RandomSource rand) {
        if (!level.m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
            return false;
        }
        int waterSurfaceY = level.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_());
        if (waterSurfaceY <= pos.m_123342_()) {
            return false;
        }
        int oceanFloorY = level.m_6924_(Heightmap.Types.OCEAN_FLOOR, pos.m_123341_(), pos.m_123343_());
        return pos.m_123342_() >= oceanFloorY;
    }

    /**
     * A surface height of 63 and a floor height of 40 give 23; a floor above the surface gives 0,
     * not a negative value.
     */
    public static int getWaterDepth(ServerLevelAccessor level, BlockPos pos) {
        int waterSurfaceY = level.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_());
        int oceanFloorY = level.m_6924_(Heightmap.Types.OCEAN_FLOOR, pos.m_123341_(), pos.m_123343_());
        return Math.max(0, waterSurfaceY - oceanFloorY);
    }

    public static boolean hasMinimumWaterDepth(ServerLevelAccessor level, BlockPos pos, int minimumDepth) {
        return getWaterDepth(level, pos) >= minimumDepth;
    }

    /**
     * Steers by adding to velocity directly in all three axes instead of walking, which lets the
     * predator move up and down as well.
     */
    static class AquaticMoveControl extends MoveControl {
        private final AbstractAquaticPredatorEntity predator;

        AquaticMoveControl(AbstractAquaticPredatorEntity predator) {
            super(predator);
            this.predator = predator;
        }

        @Override
        public void m_8126_() {
            // A small upward push of 0.005 on every call while the m_204029_ water check is true,
            // whether or not a move is in progress.
            if (this.predator.m_204029_(FluidTags.f_13131_)) {
                this.predator.m_20256_(this.predator.m_20184_().m_82520_(0.0, 0.005, 0.0));
            }

            // Speed eases toward f_24978_ times the f_22279_ attribute by 0.125 of the gap each
            // call; from 0 with a target of 1.25 it becomes 0.15625.
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.predator.m_21573_().m_26571_()) {
                float speed = (float) (this.f_24978_ * this.predator.m_21133_(Attributes.f_22279_));
                this.predator.m_7910_(Mth.m_14179_(0.125F, this.predator.m_6113_(), speed));

                double dx = this.f_24975_ - this.predator.m_20185_();
                double dy = this.f_24976_ - this.predator.m_20186_();
                double dz = this.f_24977_ - this.predator.m_20189_();
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

                // Skipping a near-zero distance avoids dividing by it when the predator already
                // sits on the target point.
                if (dist > 0.0001) {
                    Vec3 move = new Vec3(dx / dist, dy / dist, dz / dist).m_82490_(this.predator.m_6113_() * 0.1);
                    this.predator.m_20256_(this.predator.m_20184_().m_82520_(move.f_82479_, move.f_82480_, move.f_82481_));
                }

                if (dx != 0.0 || dz != 0.0) {
                    // The atan2 angle is converted to degrees and shifted by -90; m_24991_
                    // receives 12.0F as the step, and both f_20883_ and f_20885_ are then set to
                    // the result.
                    float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                    this.predator.m_146922_(this.m_24991_(this.predator.m_146908_(), yaw, 12.0F));
                    this.predator.f_20883_ = this.predator.m_146908_();
                    this.predator.f_20885_ = this.predator.m_146908_();
                }
            } else {
                this.predator.m_7910_(0.0F);
            }
        }
    }
}
