/*
 * Logic for a thrown knife that deals enchantment-scaled damage, chains between nearby targets,
 * flies back to its thrower, or rests in the ground until it is dropped as an item. Each m_8119_
 * call picks one mode in a fixed order: returning, then an optional Deadly Focus homing step, then
 * resting in the ground, then ricocheting, and plain flight otherwise. Hits arrive through m_5790_
 * and m_8060_, which use tryStartRicochet and shouldReturn to decide whether to chain, return,
 * rest or call m_146870_. Enchantment levels cached in m_37446_ set the ricochet count and range,
 * the return speed and the fire particles, while each entity hit re-reads its enchantments from
 * the stored stack. The in-ground and returning flags live in synched entity data; the other state
 * is plain fields written by m_7380_ and read back by m_7378_.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.enchantments.LegendsEnchantments;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ThrowingKnifeEntity extends ThrowableItemProjectile {
    /**
     * Both flags are synched-data entries rather than fields; m_8097_ must register them,
     * defaulting to false, before the getters and setters below can use them.
     */
    private static final EntityDataAccessor<Boolean> IN_GROUND = SynchedEntityData.m_135353_(ThrowingKnifeEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> RETURNING = SynchedEntityData.m_135353_(ThrowingKnifeEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Owner distance (blocks) at which a returning knife is handed back; tickReturning compares it
     * against the unsquared distance.
     */
    private static final double RETURN_PICKUP_DISTANCE = 1.5D;
    /**
     * Ricochet search radius is base plus per-level times the cached Ricochet level, e.g. level 2
     * gives 8 + 2 * 2.5 = 13.
     */
    private static final double RICOCHET_RANGE_BASE = 8.0D;
    private static final double RICOCHET_RANGE_PER_LEVEL = 2.5D;
    /**
     * Within this distance a ricochet target is hit directly; callers compare squared distances,
     * so the real threshold is 1.6 * 1.6 = 2.56.
     */
    private static final double RICOCHET_SNAP_DISTANCE = 1.6D;

    private float baseDamage = 4.0F;
    private boolean recoverable = true;
    private int inGroundTime = 0;

    /**
     * Jumps still allowed; starts at the Ricochet level in m_37446_ and drops by one for each
     * chain started in tryStartRicochet.
     */
    private int remainingRicochets = 0;
    /**
     * Levels are read once when the item is set, so later changes to the stack do not affect
     * return speed, ricochet range or fire particles; all three stay 0 if m_37446_ is never
     * called.
     */
    private int cachedReturningLevel = 0;
    private int cachedRicochetLevel = 0;
    private int cachedFireAspectLevel = 0;
    /**
     * -1 means no ricochet is in progress; isRicocheting tests exactly this value.
     */
    private int currentRicochetTargetId = -1;
    /**
     * Calls to wait before searching again after a ricochet target is lost; set to 3 after a
     * retarget and to 0 when a chain starts.
     */
    private int ricochetRetargetCooldown = 0;

    /**
     * Deadly Focus homing target; the shown code sets it only through setTarget and never clears
     * it.
     */
    private LivingEntity target;

    /**
     * Ids of entities this knife has hurt; isValidRicochetTarget skips them, so one throw never
     * chains back to the same entity.
     */
    private final Set<Integer> alreadyHitIds = new HashSet<>();

    public ThrowingKnifeEntity(EntityType<? extends ThrowingKnifeEntity> type, Level world) {
        super(type, world);
    }

    public ThrowingKnifeEntity(EntityType<? extends ThrowingKnifeEntity> type, LivingEntity thrower, Level world) {
        super(type, thrower, world);
    }

    /**
     * Registers the two synched flags, defaulting to false, after the superclass entries.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IN_GROUND, false);
        this.f_19804_.m_135372_(RETURNING, false);
    }

    public boolean isInGround() {
        return this.f_19804_.m_135370_(IN_GROUND);
    }

    public void setInGround(boolean inGround) {
        this.f_19804_.m_135381_(IN_GROUND, inGround);
    }

    public boolean isReturning() {
        return this.f_19804_.m_135370_(RETURNING);
    }

    public void setReturning(boolean returning) {
        this.f_19804_.m_135381_(RETURNING, returning);
    }

    public void setBaseDamage(float baseDamage) {
        this.baseDamage = baseDamage;
    }

    public float getBaseDamage() {
        return this.baseDamage;
    }

    public void setRecoverable(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public boolean isRecoverable() {
        return this.recoverable;
    }

    /**
     * Passes a single-count copy (m_255036_(1)) to the superclass, then caches the enchantment
     * levels and arms the ricochet count. With Ricochet 3 the knife can chain three times.
     */
    @Override
    public void m_37446_(ItemStack stack) {
        super.m_37446_(stack.m_255036_(1));
        this.cachedRicochetLevel = EnchantmentHelper.m_44843_(LegendsEnchantments.RICOCHET.get(), stack);
        this.cachedReturningLevel = EnchantmentHelper.m_44843_(LegendsEnchantments.RETURNING.get(), stack);
        this.cachedFireAspectLevel = EnchantmentHelper.m_44843_(Enchantments.f_44981_, stack);
        this.remainingRicochets = this.cachedRicochetLevel;
    }

    /**
     * The wood throwing knife item is the default; m_7846_ below also falls back to it when the
     * stored stack is empty.
     */
    @Override
    protected Item m_7881_() {
        return LegendsItems.WOOD_THROWING_KNIFE.get();
    }

    /**
     * Rejects every entity while returning, so the knife passes through things on its way back,
     * and rejects the thrower while f_19797_ is below 5 so a fresh throw cannot hit its own owner.
     */
    @Override
    protected boolean m_5603_(Entity entity) {
        if (isReturning()) return false;

        if (entity == this.m_19749_() && this.f_19797_ < 5) {
            return false;
        }
        return super.m_5603_(entity);
    }

    /**
     * Entity-hit handling, also reached from forceSnapHit. Damage starts at baseDamage and each
     * enchantment adds its bonus before one m_6469_ call; effects apply only if that call returns
     * true.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        // All damage and state changes run only when f_46443_ is false.
        if (this.m_9236_().f_46443_) return;

        Entity hitEntityRaw = result.m_82443_();

        if (hitEntityRaw instanceof LivingEntity hitEntity) {
            LivingEntity owner = this.m_19749_() instanceof LivingEntity ? (LivingEntity)this.m_19749_() : null;
            ItemStack stack = this.m_7846_();

            int sharpness = EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack);
            int fireAspect = EnchantmentHelper.m_44843_(Enchantments.f_44981_, stack);
            int knockback = EnchantmentHelper.m_44843_(Enchantments.f_44980_, stack);
            int bleedingEdge = EnchantmentHelper.m_44843_(LegendsEnchantments.BLEEDING_EDGE.get(), stack);
            int precision = EnchantmentHelper.m_44843_(LegendsEnchantments.PRECISION.get(), stack);
            int explosiveEdge = EnchantmentHelper.m_44843_(LegendsEnchantments.EXPLOSIVE_EDGE.get(), stack);
            int silentKill = EnchantmentHelper.m_44843_(LegendsEnchantments.SILENT_KILL.get(), stack);

            float damage = this.baseDamage;

            if (sharpness > 0) {
                damage += (float)sharpness;
            }

            // Bonus grows 0.12 * level per block of owner distance, capped at 1.5 * level; the cap
            // is reached at 12.5 blocks for any level. Precision 2 at 5 blocks adds min(3.0, 1.2)
            // = 1.2.
            if (precision > 0 && owner != null) {
                float dist = owner.m_20270_(hitEntity);
                damage += Math.min(precision * 1.5F, dist * (0.12F * precision));
            }

            // Flat +4 only for the silver knife against a Monster.
            if (stack.m_150930_(LegendsItems.SILVER_THROWING_KNIFE.get()) && hitEntity instanceof Monster) {
                damage += 4.0F;
            }

            // Silent Kill always adds 1.5 per level, plus 0.75 if owner.m_6047_(), 2.5 from behind
            // and 1.0 if the target cannot see the owner. Level 2 with all three adds 3 + 1.5 + 5
            // + 2 = 11.5.
            if (silentKill > 0 && owner != null) {
                Vec3 ownerToTarget = hitEntity.m_20182_().m_82546_(owner.m_20182_()).m_82541_();
                Vec3 targetLook = hitEntity.m_20252_(1.0F).m_82541_();

                // Positive when the target faces away from the owner
                double dot = targetLook.m_82526_(ownerToTarget);
                // 0.35 rather than 0 requires the target to face clearly away, not merely
                // sideways.
                boolean fromBehind = dot > 0.35D;
                boolean unseen = !hitEntity.m_142582_(owner);

                damage += 1.5F * silentKill;

                if (owner.m_6047_()) {
                    damage += 0.75F * silentKill;
                }
                if (fromBehind) {
                    damage += 2.5F * silentKill;
                }
                if (unseen) {
                    damage += 1.0F * silentKill;
                }

                if (fromBehind || unseen || owner.m_6047_()) {
                    // At least one stealth condition applies the effect for 20 + 10 * level (level
                    // 2: 40) with amplifier level - 1, floored at 0.
                    LegendsAbilities.addEffect(hitEntity, MobEffects.f_19597_, 20 + silentKill * 10, Math.max(0, silentKill - 1));
                }
            }

            boolean hurt = hitEntity.m_6469_(
                    LegendsDamageSource.slashing(hitEntity.m_9236_(), hitEntity, owner, 20, true, false),
                    damage
            );

            // The id is recorded only on a successful hurt, so a target that took no damage can
            // still be chosen for a later ricochet.
            if (hurt) {
                alreadyHitIds.add(hitEntity.m_19879_());

                if (owner != null) {
                    EnchantmentHelper.m_44823_(hitEntity, owner);
                    EnchantmentHelper.m_44896_(owner, hitEntity);
                }

                if (fireAspect > 0) {
                    // Fire Aspect level 2 passes 2 + 2 * 2 = 6 to m_20254_.
                    hitEntity.m_20254_(2 + fireAspect * 2);
                }

                if (knockback > 0) {
                    Vec3 motion = this.m_20184_();
                    // Knockback follows the knife's travel direction, so a near-zero motion vector
                    // is skipped. Level 2 pushes 0.9 horizontally and 0.1 + 0.1 = 0.2 upward.
                    if (motion.m_82556_() > 1.0E-6D) {
                        Vec3 kb = motion.m_82541_().m_82490_(0.45D * knockback);
                        hitEntity.m_5997_(kb.f_82479_, 0.1D + knockback * 0.05D, kb.f_82481_);
                    }
                }

                if (bleedingEdge > 0 && EntityHelper.hasBlood(hitEntity)) {
                    EntityHelper.setBleeding(hitEntity, 40 * bleedingEdge);
                }

                if (explosiveEdge > 0) {
                    // Radius 0.8 + 0.35 per level, e.g. level 3 gives 1.85, with
                    // ExplosionInteraction.NONE; the block-hit path uses the same formula.
                    float radius = 0.8F + explosiveEdge * 0.35F;
                    this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, Level.ExplosionInteraction.NONE);
                }

                // A started chain keeps the knife alive and leaves the return-or-remove step below
                // unreached.
                if (tryStartRicochet(hitEntity)) {
                    return;
                }
            }

            if (this.shouldReturn()) {
                this.beginReturn();
            } else {
                this.m_146870_();
            }
            return;
        }

        // Non-living entities take no damage; the knife only returns or is removed.
        if (this.shouldReturn()) {
            this.beginReturn();
        } else {
            this.m_146870_();
        }
    }

    /**
     * Block hits may explode, then either start the return or pin the knife in place with zero
     * motion and a reset ground timer.
     */
    @Override
    protected void m_8060_(BlockHitResult result) {
        if (this.m_9236_().f_46443_) return;

        int explosiveEdge = EnchantmentHelper.m_44843_(LegendsEnchantments.EXPLOSIVE_EDGE.get(), this.m_7846_());
        if (explosiveEdge > 0) {
            float radius = 0.8F + explosiveEdge * 0.35F;
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, Level.ExplosionInteraction.NONE);
        }

        // Hitting a block ends any chain in progress, so a ricochet that strikes terrain does not
        // resume.
        currentRicochetTargetId = -1;

        if (this.shouldReturn()) {
            this.beginReturn();
            return;
        }

        this.setInGround(true);
        this.setReturning(false);
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);
        this.inGroundTime = 0;
    }
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }
    /**
     * Mode order matters: the returning branch runs before homing and ground checks so a returning
     * knife is never re-aimed, and the ground branch returns before super.m_8119_() so a resting
     * knife does not move.
     */
    @Override
    public void m_8119_() {
        if (this.isReturning()) {
            tickReturning();
            tickClientParticles();
            return;
        }

        // Deadly Focus: lock onto a nearby non-allied entity
        if (this.m_19749_() instanceof LivingEntity owner && f_19797_ > 2 && getTarget() == null && EntityHelper.hasAbility(owner, LegendsAbilities.DEADLY_FOCUS.get())) {
            // The box is grown by 10 in every direction. The filter skips the owner, tamed animals
            // owned by the owner, entities m_7307_ reports allied with the owner, and the knife
            // itself. The first returned entry is used, not the nearest.
            var list = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10d), livingEntity -> livingEntity != this.m_19749_()
                    && !(livingEntity instanceof TamableAnimal tam && tam.m_21824_() && tam.m_269323_() == owner) && !livingEntity.m_7307_(this.m_19749_())
                    && livingEntity.m_19879_() != this.m_19879_());
            if (!list.isEmpty()){
                var t = list.get(0);
                this.setTarget(t);
            }
        }
        // Each call re-aims the velocity at 60% of the target's height at speed 1.6, and sets yaw
        // and pitch with the same atan2 formula as updateRotationFromMotion. A dead or m_5833_
        // target stops homing but stays set, so no new lock-on search runs.
        if (this.getTarget() != null && this.getTarget().m_6084_() && !this.getTarget().m_5833_()) {
            LivingEntity t = this.getTarget();

            Vec3 dir = t.m_20182_().m_82520_(0.0D, t.m_20206_() * 0.6D, 0.0D)
                    .m_82546_(this.m_20182_()).m_82541_();

            float speed = 1.6F;
            this.m_20256_(dir.m_82490_(speed));

            double dx = t.m_20185_() - this.m_20185_();
            double dy = (t.m_20186_() + t.m_20206_() * 0.6D) - this.m_20186_();
            double dz = t.m_20189_() - this.m_20189_();

            this.m_146922_((float)(Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90F);
            this.m_146926_((float)-(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI)));
        }

        // Any homing velocity set above is overwritten here for a resting knife.
        if (this.isInGround()) {
            this.m_20256_(Vec3.f_82478_);
            this.m_20242_(true);
            this.inGroundTime++;

            // After 30 calls in the ground, a recoverable knife drops a copy of its stack before
            // m_146870_; a non-recoverable one just disappears.
            if (!this.m_9236_().f_46443_ && this.inGroundTime >= 30) {
                if (this.recoverable) {
                    this.m_19983_(this.m_7846_().m_41777_());
                }
                this.m_146870_();
            }

            tickClientParticles();
            return;
        }

        // Ricochet flight disables gravity with m_20242_(true) and steers before the superclass
        // moves the knife. The extra snap check after moving catches targets reached during that
        // movement.
        if (this.isRicocheting()) {
            this.m_20242_(true);
            this.tickRicochetTracking();

            // tickRicochetTracking may already have called m_146870_, so the superclass update and
            // snap check are skipped then.
            if (!this.m_213877_()) {
                super.m_8119_();

                if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
                    LivingEntity target = this.getRicochetTarget();
                    if (target != null && target.m_6084_() && this.m_20280_(target) <= (RICOCHET_SNAP_DISTANCE * RICOCHET_SNAP_DISTANCE)) {
                        this.forceSnapHit(target);
                    }
                }
            }

            tickClientParticles();
            return;
        }

        // Plain flight turns gravity back on, since ground, return and ricochet states all set
        // m_20242_(true).
        this.m_20242_(false);
        super.m_8119_();
        tickClientParticles();
    }

    /**
     * Runs only when f_46443_ is true. It emits three jittered particles trailing against the
     * motion plus one at the knife when the cached Fire Aspect level is positive, and one trail
     * particle while ricocheting.
     */
    private void tickClientParticles() {
        if (!this.m_9236_().f_46443_) return;

        Vec3 motion = this.m_20184_();

        if (this.cachedFireAspectLevel > 0) {
            for (int i = 0; i < 3; i++) {
                this.m_9236_().m_7106_(
                        ParticleTypes.f_123744_,
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 0.14D,
                        this.m_20186_() + (this.f_19796_.m_188500_() - 0.5D) * 0.14D,
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 0.14D,
                        -motion.f_82479_ * 0.15D,
                        -motion.f_82480_ * 0.15D,
                        -motion.f_82481_ * 0.15D
                );
            }
            this.m_9236_().m_7106_(
                    ParticleTypes.f_175834_,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    0.0D,
                    0.0D,
                    0.0D
            );
        }

        if (this.isRicocheting()) {
            this.m_9236_().m_7106_(
                    ParticleTypes.f_123797_,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    -motion.f_82479_ * 0.08D,
                    -motion.f_82480_ * 0.08D,
                    -motion.f_82481_ * 0.08D
            );
        }
    }

    /**
     * Requires an owner for which m_6084_ holds and a cached Returning level above 0; with level 0
     * every branch that calls this falls back to m_146870_ or resting in the ground.
     */
    private boolean shouldReturn() {
        return this.m_19749_() != null
                && this.m_19749_().m_6084_()
                && this.cachedReturningLevel > 0;
    }

    /**
     * Clears the ricochet id first so isRicocheting is false, then stops the knife; tickReturning
     * supplies the velocity on the next call.
     */
    private void beginReturn() {
        this.currentRicochetTargetId = -1;
        this.setReturning(true);
        this.setInGround(false);
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);
        this.inGroundTime = 0;
    }

    /**
     * Moves the knife itself with m_6034_ instead of the superclass update, so it ignores gravity
     * and skips collision checks on the way back. Speed is 1.4 + 0.35 per level, e.g. 2.1 blocks
     * per call at level 2.
     */
    private void tickReturning() {
        Entity owner = this.m_19749_();
        // Without a living owner the knife cannot return: a recoverable one drops its stack, and
        // it is always removed.
        if (!(owner instanceof LivingEntity livingOwner) || !livingOwner.m_6084_()) {
            if (!this.m_9236_().f_46443_ && this.recoverable) {
                this.m_19983_(this.m_7846_().m_41777_());
            }
            this.m_146870_();
            return;
        }

        Vec3 toOwner = livingOwner.m_146892_().m_82546_(this.m_20182_());
        double distance = toOwner.m_82553_();

        if (distance <= RETURN_PICKUP_DISTANCE) {
            if (!this.m_9236_().f_46443_) {
                ItemStack returned = this.m_7846_().m_41777_();

                // A player gets the stack added through m_36054_ and it drops only when that call
                // fails; any other owner always gets the drop.
                if (livingOwner instanceof Player player) {
                    if (!player.m_150109_().m_36054_(returned)) {
                        this.m_19983_(returned);
                    }
                } else {
                    this.m_19983_(returned);
                }
            }
            this.m_146870_();
            return;
        }

        double speed = 1.4D + this.cachedReturningLevel * 0.35D;
        Vec3 motion = toOwner.m_82541_().m_82490_(speed);
        this.m_20256_(motion);
        updateRotationFromMotion(motion);
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
    }

    private boolean isRicocheting() {
        return this.currentRicochetTargetId != -1;
    }

    /**
     * Needs both a remaining jump and a valid target. It spends the jump only once a target is
     * found, resets the retarget cooldown, and launches at 2.9 toward the target's m_146892_
     * point.
     */
    private boolean tryStartRicochet(@Nullable LivingEntity justHit) {
        if (this.remainingRicochets <= 0) return false;

        LivingEntity nextTarget = findNextRicochetTarget(justHit);
        if (nextTarget == null) return false;

        this.remainingRicochets--;
        this.currentRicochetTargetId = nextTarget.m_19879_();
        this.ricochetRetargetCooldown = 0;
        this.setInGround(false);
        this.setReturning(false);
        this.m_20242_(true);

        Vec3 toTarget = nextTarget.m_146892_().m_82546_(this.m_20182_()).m_82541_().m_82490_(2.9D);
        this.m_20256_(toTarget);
        updateRotationFromMotion(toTarget);
        return true;
    }

    /**
     * Runs when f_46443_ is false. A lost or dead target triggers a search after the cooldown; if
     * none is found the chain ends with a return or m_146870_. Otherwise the motion is steered
     * toward the target.
     */
    private void tickRicochetTracking() {
        if (this.m_9236_().f_46443_) return;

        LivingEntity target = getRicochetTarget();
        if (target == null || !target.m_6084_()) {
            // Post-decrement: at 0 the check fails and a search runs at once; after a retarget
            // sets 3, three more calls wait and the fourth searches.
            if (ricochetRetargetCooldown-- > 0) {
                return;
            }

            LivingEntity nextTarget = findNextRicochetTarget(null);
            if (nextTarget == null) {
                this.currentRicochetTargetId = -1;
                if (this.shouldReturn()) {
                    this.beginReturn();
                } else {
                    this.m_146870_();
                }
                return;
            }

            currentRicochetTargetId = nextTarget.m_19879_();
            ricochetRetargetCooldown = 3;
            target = nextTarget;
        }

        Vec3 aimPoint = target.m_146892_().m_82546_(this.m_20182_());
        double distSqr = aimPoint.m_82556_();

        if (distSqr <= (RICOCHET_SNAP_DISTANCE * RICOCHET_SNAP_DISTANCE)) {
            this.forceSnapHit(target);
            return;
        }

        // Desired velocity has length 3.0. Current motion moves 70% of the way there, e.g. current
        // (2.9, 0, 0) and desired (0, 0, 3) give (0.87, 0, 2.1).
        Vec3 desired = aimPoint.m_82541_().m_82490_(3.0D);
        Vec3 current = this.m_20184_();

        if (current.m_82556_() < 1.0E-6D) {
            current = desired;
        }

        Vec3 newMotion = current.m_165921_(desired, 0.7D);

        // A blend shorter than 2 (squared length under 4), as when opposing vectors cancel, is
        // replaced by the full desired velocity so the knife never stalls.
        if (newMotion.m_82556_() < 4.0D) {
            newMotion = desired;
        }

        this.m_20256_(newMotion);
        updateRotationFromMotion(newMotion);
    }

    /**
     * Moves the knife to the target's mid-height and runs the normal entity-hit path, so snap hits
     * get the same damage, effects and chaining.
     */
    private void forceSnapHit(LivingEntity target) {
        if (this.m_9236_().f_46443_ || this.m_213877_()) return;

        this.m_6034_(target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_());
        this.m_5790_(new EntityHitResult(target));
    }

    @Nullable
    private LivingEntity getRicochetTarget() {
        // An id that no longer resolves to a living entity, for example after the target
        // despawns, yields null, and tickRicochetTracking then retargets.
        Entity entity = this.m_9236_().m_6815_(this.currentRicochetTargetId);
        return entity instanceof LivingEntity living ? living : null;
    }

    /**
     * Searches a cube grown by the level-scaled radius and picks the candidate with the smallest
     * squared distance to the knife; an empty result ends the chain.
     */
    @Nullable
    private LivingEntity findNextRicochetTarget(@Nullable LivingEntity justHit) {
        double radius = RICOCHET_RANGE_BASE + this.cachedRicochetLevel * RICOCHET_RANGE_PER_LEVEL;
        AABB searchBox = this.m_20191_().m_82400_(radius);

        List<LivingEntity> candidates = this.m_9236_().m_6443_(
                LivingEntity.class,
                searchBox,
                living -> isValidRicochetTarget(living, justHit)
        );

        return candidates.stream()
                .min(Comparator.comparingDouble(this::m_20280_))
                .orElse(null);
    }

    /**
     * Excludes the entity just hit, the owner, anything dead or m_5833_, anything already hurt by
     * this knife, and anything allied with the owner as m_7307_ reports from either side.
     */
    private boolean isValidRicochetTarget(LivingEntity living, @Nullable LivingEntity justHit) {
        Entity owner = this.m_19749_();

        if (living == justHit) return false;
        if (living == owner) return false;
        if (!living.m_6084_() || living.m_5833_()) return false;
        if (alreadyHitIds.contains(living.m_19879_())) return false;

        if (owner instanceof LivingEntity ownerLiving) {
            if (ownerLiving.m_7307_(living) || living.m_7307_(ownerLiving)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Yaw is atan2(z, x) in degrees minus 90, so motion (0, 0, 1) gives 0 and (1, 0, 0) gives -90.
     * Pitch is the negated climb angle. f_19859_ and f_19860_ get the same values, and near-zero
     * motion leaves rotation unchanged.
     */
    private void updateRotationFromMotion(Vec3 motion) {
        if (motion.m_82556_() <= 1.0E-6D) return;

        float yRot = (float)(Mth.m_14136_(motion.f_82481_, motion.f_82479_) * (180F / Math.PI)) - 90F;
        float xRot = (float)-(Mth.m_14136_(
                motion.f_82480_,
                Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)
        ) * (180F / Math.PI));

        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    /**
     * Uses the Forge spawning packet so the custom entity type can be created on the receiving
     * side.
     */
    @Override
    @Nonnull
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * The wood knife stands in for an empty stored stack, so drops, returns and enchantment reads
     * always have an item to work with.
     */
    @Override
    public ItemStack m_7846_() {
        ItemStack stack = super.m_7846_();
        if (stack.m_41619_()) {
            return new ItemStack(this.m_7881_());
        }
        return stack;
    }

    /**
     * Key names must match those read in m_7378_. The hit-id set and the Deadly Focus target are
     * not written, so after loading, earlier victims can be chosen again.
     */
    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.m_128379_("InGround", this.isInGround());
        nbt.m_128379_("Returning", this.isReturning());
        nbt.m_128405_("InGroundTime", this.inGroundTime);
        nbt.m_128350_("BaseDamage", this.baseDamage);
        nbt.m_128379_("Recoverable", this.recoverable);

        nbt.m_128405_("RemainingRicochets", this.remainingRicochets);
        nbt.m_128405_("CachedReturningLevel", this.cachedReturningLevel);
        nbt.m_128405_("CachedRicochetLevel", this.cachedRicochetLevel);
        nbt.m_128405_("CachedFireAspectLevel", this.cachedFireAspectLevel);
        nbt.m_128405_("CurrentRicochetTargetId", this.currentRicochetTargetId);
    }

    /**
     * The synched flags are restored through their setters so the data entries are updated, not
     * just plain fields.
     */
    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        this.setInGround(nbt.m_128471_("InGround"));
        this.setReturning(nbt.m_128471_("Returning"));
        this.inGroundTime = nbt.m_128451_("InGroundTime");
        this.baseDamage = nbt.m_128457_("BaseDamage");
        this.recoverable = nbt.m_128471_("Recoverable");

        this.remainingRicochets = nbt.m_128451_("RemainingRicochets");
        this.cachedReturningLevel = nbt.m_128451_("CachedReturningLevel");
        this.cachedRicochetLevel = nbt.m_128451_("CachedRicochetLevel");
        this.cachedFireAspectLevel = nbt.m_128451_("CachedFireAspectLevel");
        // Runtime entity ids are not stable across reloads, so a saved chain is not resumed.
        this.currentRicochetTargetId = -1;
    }
}
