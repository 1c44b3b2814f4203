/*
 * Defines a tamable water mob that swims, hunts and bites, animated through AzureLib. A custom
 * move control and water-bound navigation steer it toward path targets, while the travel and
 * AI-step overrides damp its motion in water and make it hop on land. Target goals rank
 * owner-related targets ahead of retaliation, players, monsters and schooling fish. Each server
 * tick it also copies the owning player's m_21214_ entity as its target. Summoned instances carry
 * a saved flag and remove themselves after 600 ticks, and landed bites trigger the attack
 * animation and cause bleeding.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.utils.EntityHelper;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.Animation;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Implements GeoEntity, so AzureLib reads its controllers from registerControllers and its
 * animation state from getAnimatableInstanceCache.
 */
public class PiranhaEntity extends TamableAnimal implements GeoEntity {

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    /**
     * The state handler always returns CONTINUE, so this controller plays only what is triggered.
     * The tick method re-triggers the swim loop whenever nothing triggered is playing here.
     */
    private final AnimationController<PiranhaEntity> moveController =
            new AnimationController<>(this, "swim", event -> PlayState.CONTINUE)
                    .triggerableAnim("swim", RawAnimation.begin().then("swim", Animation.LoopType.LOOP));
    /**
     * Holds the one-shot attack animation, which the m_7327_ override triggers by name after a hit
     * lands.
     */
    private final AnimationController<PiranhaEntity> attackController =
            new AnimationController<>(this, "attack", event -> PlayState.CONTINUE)
                    .triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"));


    /**
     * Only the summoning constructor sets this, and it is kept in saved data; when true, the piranha removes itself after 600
     * ticks.
     */
    private boolean isAquaman = false;

    /**
     * Used when no owner is given. It installs FishMoveControl and passes WATER with 0.0 to
     * m_21441_, the same setup the summoning constructor repeats, so the two must change together.
     */
    public PiranhaEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_21342_ = new PiranhaEntity.FishMoveControl(this);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
    }
    /**
     * Summoning path: records ownerUUID via m_21816_ and passes true to m_7105_. It then repeats
     * the move-control and path setup and stores the flag that makes the piranha expire.
     */
    public PiranhaEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID, boolean isAquaman) {
        super(entityType, level);
        this.m_21816_(ownerUUID);
        this.m_7105_(true);
        this.f_21342_ = new PiranhaEntity.FishMoveControl(this);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.isAquaman = isAquaman;
    }
    /**
     * Built on the base Mob attribute builder. FishMoveControl multiplies the 1.1 movement speed
     * by the wanted-speed modifier, so the 1.4 melee goal aims for 1.54.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0) // Max health
                .m_22268_(Attributes.f_22279_, 1.1F) // Movement speed
                .m_22268_(Attributes.f_22281_, 3.0) // Attack damage
                .m_22268_(Attributes.f_22277_, 15.0); // Follow range when pathing
    }




    /**
     * Lower numbers win. Attacking outranks swimming, and owner-related targeting comes before
     * retaliation, players, monsters and schooling fish.
     */
    @Override
    protected void m_8099_() {
        // Attack goal (higher priority)

        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4, true));
        // Swimming-specific goals
        this.f_21345_.m_25352_(2, new RandomSwimmingGoal(this, 2.0, 25));
        // Look at players and around
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // Because lower numbers win, owner-related target goals outrank retaliation and the
        // nearest-target searches below.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // Any nearby player is a candidate here, but the m_6779_ override returns false for the
        // entity m_142480_ gives.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Monster.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, AbstractSchoolingFish.class, true));

    }
    /**
     * Allows a spawn only when both the position and the block above hold fluid in the checked
     * tag, and the block above is none of the three listed blocks.
     */
    public static boolean canSpawn(
            EntityType<PiranhaEntity> entityType,
            ServerLevelAccessor serverLevelAccess,
            MobSpawnType mobSpawnType,
            BlockPos blockPos,
            Random random
    ) {
        if (!serverLevelAccess.m_6425_(blockPos).m_205070_(FluidTags.f_13131_)) {
            return false;
        }
        if (!serverLevelAccess.m_6425_(blockPos.m_7494_()).m_205070_(FluidTags.f_13131_)) {
            return false;
        }

        Block above = serverLevelAccess.m_8055_(blockPos.m_7494_()).m_60734_();
        return above != Blocks.f_50126_ && above != Blocks.f_50354_ && above != Blocks.f_50568_;
    }

    /**
     * Saves the summon flag under "IsAquaman" so a reloaded summoned piranha still expires; the
     * load method reads the same key, so both strings must match.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("IsAquaman", this.isAquaman);
    }

    /**
     * Restores the flag written by the save method above, using the same key.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isAquaman = pCompound.m_128471_("IsAquaman");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Retries the swim trigger only when this controller has no triggered animation active, so
        // the loop is not restarted every tick.
        if (!this.moveController.isPlayingTriggeredAnimation()) {
            this.moveController.tryTriggerAnimation("swim");
        }
        // Summoned piranhas disappear after 600 ticks
        if (this.isAquaman && this.f_19797_ > 600) {
            // Runs on both sides, since it comes before the side check. Removal happens on the
            // first tick where f_19797_ exceeds 600, which is 30 seconds at 20 ticks per second.
            this.m_146870_();
        }
        // Server side only. If m_142480_ is a Player, that player's m_21214_ entity becomes the
        // target whenever it is alive and is not the player, overriding whatever the target goals
        // chose.
        if (!this.f_19853_.f_46443_) {
            if (this.m_142480_() instanceof Player aquaman) {
                LivingEntity target = aquaman.m_21214_();
                if (target != null && target.m_6084_() && target != aquaman) {
                    this.m_6710_(target);
                }
            }
        }
    }

    /**
     * Water-bound navigation matches the WATER path setting from the constructors.
     */
    protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
        return new WaterBoundPathNavigation(this, pLevel);
    }

    /**
     * Refuses null and the entity m_142480_ returns. It also refuses another piranha when both
     * have owners and those owners are equal. For example, two piranhas summoned by one player
     * never fight, but an owned and an unowned one fall through to super.
     */
    @Override
    public boolean m_6779_(@NotNull LivingEntity target) {
        if (target == null) {return false;}
        if (target == this.m_142480_()) {return false;}
        if (target instanceof PiranhaEntity piranha) {
            if (piranha.m_142480_() != null && this.m_142480_() != null) {
                return !piranha.m_142480_().equals(this.m_142480_());
            }
        }
        return super.m_6779_(target);
    }

    /**
     * Returns super's result. Only a landed hit plays the attack animation, and only then are
     * living targets that EntityHelper reports as having blood set bleeding with 40.
     */
    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        if (super.m_7327_(pEntity)) {
            this.triggerAnim("attack", "attack");

            if (pEntity instanceof LivingEntity living && EntityHelper.hasBlood(living)) {
                EntityHelper.setBleeding(living,40);
            }
            return true;
        }
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(this.moveController);
        controllerRegistrar.add(this.attackController);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }


    @Override
    public @Nullable AgeableMob m_142606_(@NotNull ServerLevel serverLevel, @NotNull AgeableMob mate) {
        return null;
    }

    @Override
    public @NotNull MobType m_6336_() {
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
    public boolean m_6573_(@NotNull Player pPlayer) {
        return false;
    }

    @Override
    public void m_7023_(@NotNull Vec3 pTravelVector) {
        // In water with m_6142_ true, the input is applied at 0.01, the entity moves by its
        // velocity, and velocity is then scaled by 0.9, so 0.2 falls to 0.18. With no target, a
        // 0.005 downward nudge is added, which matches the 0.005 upward push in FishMoveControl.
        if (this.m_6142_() && this.m_20069_()) {
            this.m_19920_(0.01F, pTravelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9));
            if (this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0, -0.005, 0.0));
            }
        } else {
            super.m_7023_(pTravelVector);
        }
    }

    @Override
    public void m_6667_(@NotNull DamageSource pSource) {
    }

    @Override
    public void m_8107_() {
        // Out of water with f_19861_ and f_19863_ both set, it hops: 0.4 upward plus a random push
        // from -0.05 to under 0.05 on x and z. For example, nextFloat 0.75 gives 0.025. It then
        // clears f_19861_ and sets f_19812_ before super runs.
        if (!this.m_20069_() && this.f_19861_ && this.f_19863_) {
            this.m_20256_(this.m_20184_().m_82520_((double)((this.f_19796_.nextFloat() * 2.0F - 1.0F) * 0.05F), 0.4000000059604645, (double)((this.f_19796_.nextFloat() * 2.0F - 1.0F) * 0.05F)));
            this.f_19861_ = false;
            this.f_19812_ = true;
        }

        super.m_8107_();
    }

    /**
     * Steers by adding velocity toward the wanted position and turning the fish's yaw, with body
     * yaw kept equal to it.
     */
    static class FishMoveControl extends MoveControl {
        private final PiranhaEntity fish;

        FishMoveControl(PiranhaEntity pFish) {
            super(pFish);
            this.fish = pFish;
        }

        @Override
        public void m_8126_() {
            // In the checked fluid, adds 0.005 upward every call before any steering.
            if (this.fish.m_204029_(FluidTags.f_13131_)) {
                this.fish.m_20256_(this.fish.m_20184_().m_82520_(0.0, 0.005, 0.0));
            }

            // With no MOVE_TO operation, or when navigation's m_26571_ is true, speed is set to 0
            // and no steering happens.
            if (this.f_24981_ != MoveControl.Operation.MOVE_TO || this.fish.m_21573_().m_26571_()) {
                this.fish.m_7910_(0.0F);
            } else {
                // targetSpeed is the wanted-speed modifier times the movement speed attribute,
                // e.g. 1.4 × 1.1 = 1.54. Current speed is then blended toward it through
                // Mth.m_14179_ with 0.1.
                float targetSpeed = (float) (this.f_24978_ * this.fish.m_21133_(Attributes.f_22279_));
                this.fish.m_7910_(Mth.m_14179_(0.1F, this.fish.m_6113_(), targetSpeed));
                double dx = this.f_24975_ - this.fish.m_20185_();
                double dy = this.f_24976_ - this.fish.m_20186_();
                double dz = this.f_24977_ - this.fish.m_20189_();
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // The threshold avoids dividing by a near-zero distance when the fish is already
                // at the wanted position.
                if (dist > 1.0E-4) {
                    // The unit direction is scaled by a tenth of the current speed, so a speed of
                    // 0.5 adds 0.05 per call along it.
                    Vec3 vec3 = new Vec3(dx / dist, dy / dist, dz / dist).m_82490_((double) this.fish.m_6113_() * 0.1);
                    this.fish.m_20256_(this.fish.m_20184_().m_82520_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_));
                }

                // Yaw changes only when there is a horizontal offset. The Mth.m_14136_ result on
                // dz and dx is converted to degrees, shifted by 90, passed to m_24991_ with a
                // limit of 90, and then copied to body yaw.
                if (dx != 0.0 || dz != 0.0) {
                    float targetYaw = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90f;
                    this.fish.m_146922_(this.m_24991_(this.fish.m_146908_(), targetYaw, 90f));
                    this.fish.f_20883_ = this.fish.m_146908_();
                }
            }

        }
    }
}
