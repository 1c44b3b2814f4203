/*
 * Drives a thrown knife that hurts living entities near it, and either homes on one target or
 * bounces from target to target. Each tick, tick() first discards the knife if its owner is gone
 * or dead. It then picks a homing target while the owner's Deadeye Focus ability is active,
 * damages living entities within one block of a player owner, and records the last reliable flight
 * direction. For ricochet knives it then steers toward the current target. Impacts from
 * onHitEntity, onHitBlock or steerRicochet all go through afterImpactTryRicochet, which counts
 * bounces and hands off to findNextTarget and kickToward. Bounce state is saved to and read from
 * entity NBT by the last two methods.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Bullseye's throwable knife. Homes onto nearby targets while the owner's
 * Deadeye Focus ability is active, and supports multi-bounce ricochet between
 * nearby living targets when spawned with {@code isRicochet = true}.
 */
public class BullseyeProjectileThrown extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * OUTBOUND is the first flight; a ricochet knife switches to RICOCHET on its first impact, and
     * only then does tick() call steerRicochet every tick.
     */
    private enum Mode { OUTBOUND, RICOCHET }
    private Mode mode = Mode.OUTBOUND;

    /**
     * Each impact counts as one bounce, and the knife is discarded on the server once the count
     * reaches 10, so at most 9 redirects follow the first hit.
     */
    private static final int    MAX_RICOCHETS   = 10;
    /**
     * Each side of the knife's bounding box is grown by this many blocks to form the search area
     * for the next ricochet target.
     */
    private static final double RICOCHET_RANGE  = 12.5;
    private static final double RICOCHET_MIN_SPEED = 2.5;
    private static final double RICOCHET_MAX_SPEED = 3.0;
    /**
     * Fraction of the gap between current and desired velocity closed per tick in steerRicochet.
     */
    private static final double RICOCHET_TURN_RATE = 0.30;
    /**
     * Growth, in blocks, of the target's bounding box inside which steerRicochet counts the knife
     * as having struck.
     */
    private static final double HIT_RADIUS      = 1.5;
    private static final int    DESPAWN_TICKS   = 100;

    private int ricochetCount = 0;
    private int ticksInReturn = 0;
    /**
     * Network id of the entity being steered toward; -1 until a ricochet target is chosen.
     */
    private int currentTargetId = -1;
    private boolean isRicochet = false;

    /**
     * Ids of entities already struck in this ricochet chain, which the first pass of
     * findNextTarget skips.
     */
    private final Set<Integer> hitSet = new HashSet<>();
    /**
     * Last normalised velocity seen while moving fast enough; kickToward falls back on it when the
     * target sits on the knife's position.
     */
    private Vec3 lastGoodDir = new Vec3(0, 0, 1);
    private LivingEntity target;


    public BullseyeProjectileThrown(EntityType<? extends BullseyeProjectileThrown> bullseyeProjectileThrownEntityType, Level level) {
        super(bullseyeProjectileThrownEntityType, level);
        // Gravity is turned off so the knife flies straight unless its velocity is changed.
        this.m_20242_(true);
    }

    /**
     * isRicochet selects bounce behaviour and turns off the Deadeye homing; damage is the base
     * used by every hit.
     */
    public BullseyeProjectileThrown(Level world, LivingEntity shooter, double damage, boolean isRicochet) {
        super(SuperHeroesEntities.BULLSEYE_PROJECTILE_THROWN.get(), shooter, world);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isRicochet = isRicochet;
    }

    @Override
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // Degrees are turned into radians with pi/180; zRot is added to the pitch only for the
        // vertical component, as in vanilla arrows.
        float dirX = -Mth.m_14031_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        float dirY = -Mth.m_14031_((xRot + zRot) * 0.017453292F);
        float dirZ = Mth.m_14089_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @NotNull
    @Override
    protected ItemStack getPickupItem() {
        // An empty stack means nothing can be picked up from this knife.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public LivingEntity getTarget() {
        return this.target;
    }
    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    @Override
    public void m_8119_() {
        Entity thisOwner = this.m_19749_();
        // Without a living owner no target or ally rule can be checked, so the knife is removed on
        // the server while the parent tick still runs once.
        if (thisOwner == null || !thisOwner.m_6084_()) {
            if (!this.m_9236_().f_46443_) {
                this.m_146870_();
            }
            super.m_8119_();
            return;
        }

        // Homing
        if (!isRicochet) {
            Entity ownerEntity = this.m_19749_();
            if (ownerEntity instanceof LivingEntity) {
                LivingEntity trueOwner = (LivingEntity) ownerEntity;
                // Homing starts after the third tick and only picks a target once; the Deadeye
                // Focus check runs on the owner, not on the knife.
                if (this.f_19797_ > 2 && this.getTarget() == null && EntityHelper.checkAbilityActive(trueOwner, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
                    Level world = this.m_9236_();
                    // The search box is grown by 10 blocks and excludes the owner, animals tamed
                    // by the owner, allies of the owner and the knife itself.
                    List<LivingEntity> entityList = world.m_6443_(
                            LivingEntity.class,
                            this.m_20191_().m_82400_(10),
                            m -> (
                                    m != this.m_19749_() &&
                                            !(m instanceof TamableAnimal tamableAnimal && (tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == thisOwner)) &&
                                            (!m.m_7307_(this.m_19749_()) && m.m_19879_() != this.m_19879_())
                            ));
                    if (!entityList.isEmpty()) {
                        // The first entity the query returns is taken, not the closest one.
                        LivingEntity target = entityList.get(0);
                        this.setTarget(target);
                    }
                }
            }

            // Homing stops as soon as the target dies or becomes a spectator, and the knife then
            // keeps its last velocity.
            if (this.getTarget() != null && this.getTarget().m_6084_() && !this.getTarget().m_5833_()) {
                LivingEntity homingTarget = this.getTarget();
                Vec3 direction = homingTarget.m_20182_().m_82546_(this.m_20182_()).m_82541_();
                float speed = 1.5F;
                // Velocity is reset every tick to a fixed 1.5 blocks per tick straight at the
                // target's feet position.
                this.m_20334_(direction.f_82479_ * speed, direction.f_82480_ * speed, direction.f_82481_ * speed);
                double xd = homingTarget.m_20185_() - this.m_20185_();
                double yd = homingTarget.m_20186_() - this.m_20186_();
                double zd = homingTarget.m_20189_() - this.m_20189_();
                double sqrt = Math.sqrt(xd * xd + zd * zd);
                // Yaw and pitch are derived from the offset with atan2 and turned to degrees with
                // 180/pi so the model points along its flight path.
                this.m_146922_((float)(Mth.m_14136_(zd, xd) * 57.29577951308232) - 90.0F);
                this.m_146926_((float)-(Mth.m_14136_(yd, sqrt) * 57.29577951308232));
            }
        }

        // Only a player owner enables this contact check, which uses the knife's box grown by 1
        // block each side.
        float growBox = 1f;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player) {
            Player pOwner = (Player) this.m_19749_();
            List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(growBox));
            for (LivingEntity gotHit : list) {
                // Entities need a clear path, must not be the owner or its allies or a marker
                // armor stand, and the knife must be airborne and on the server.
                if (SuperHeroesEntityHelper.hasClearPath(this, gotHit) && gotHit != pOwner && !(pOwner.m_7307_(gotHit)) && !(gotHit instanceof ArmorStand armorStand && armorStand.m_31677_()) && inGroundTime == 0 && !gotHit.m_9236_().f_46443_) {
                    if (!isRicochet) {
                        // When m_20142_ is false the hit uses piercing 80 and base damage plus 15,
                        // then applies slowness for 80 ticks at level 6 and 60 ticks of bleeding.
                        if (!gotHit.m_20142_()) {
                            if (gotHit.m_6469_(LegendsDamageSource.piercing(this.m_9236_(), gotHit, pOwner, 80, true, false), (float) this.getBaseDamage() + 15f)) {
                                LegendsAbilities.addEffect(gotHit, MobEffects.f_19597_, 80, 6);
                                if (EntityHelper.hasBlood(gotHit)) {
                                    EntityHelper.setBleeding(gotHit, 60);
                                }
                                LegendsSounds.playSoundAtEntity(pOwner, SoundEvents.f_11871_, 0.2f, 1);
                                LegendsSounds.playSoundAtEntity(gotHit, LegendsSounds.KNIFE_STAB, 5f, 1f);
                            }
                        } else {
                            // When m_20142_ is true the hit drops to base damage with piercing 40
                            // and 40 ticks of bleeding, and adds no slowness.
                            if (gotHit.m_6469_(LegendsDamageSource.piercing(this.m_9236_(), gotHit, pOwner, 40, true, false), (float) this.getBaseDamage())) {
                                if (EntityHelper.hasBlood(gotHit)) {
                                    EntityHelper.setBleeding(gotHit, 40);
                                }
                                LegendsSounds.playSoundAtEntity(gotHit, LegendsSounds.KNIFE_STAB, 5f, 1f);
                            }
                        }
                    } else {
                        // Ricochet knives deal the lighter contact hit no matter which state the
                        // entity is in.
                        if (gotHit.m_6469_(LegendsDamageSource.piercing(this.m_9236_(), gotHit, pOwner, 40, true, false), (float) this.getBaseDamage())) {
                            if (EntityHelper.hasBlood(gotHit)) {
                                EntityHelper.setBleeding(gotHit, 40);
                            }
                            LegendsSounds.playSoundAtEntity(gotHit, LegendsSounds.KNIFE_STAB, 5f, 1f);
                        }
                    }
                }
            }
        }

        // A knife that has lived 100 ticks is removed before steering, which also caps how long a
        // ricochet chain can last.
        if (!this.m_9236_().f_46443_ && this.f_19797_ >= DESPAWN_TICKS) {
            this.m_146870_();
            return;
        }

        Vec3 v = this.m_20184_();
        // A squared length above 0.04 means a speed above 0.2 blocks per tick, fast enough for a
        // stable direction; NaN parts are rejected as well.
        if (v.m_82556_() > 0.04) {
            Vec3 n = v.m_82541_();
            if (!Double.isNaN(n.f_82479_) && !Double.isNaN(n.f_82480_) && !Double.isNaN(n.f_82481_)) {
                this.lastGoodDir = n;
            }
        }

        if (isRicochet && mode == Mode.RICOCHET) {
            steerRicochet();
        } else if (!isRicochet) {
            mode = Mode.OUTBOUND;
        }

        // Despawn after lying in the ground too long
        if (this.inGroundTime > 100) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {

        // Hits are resolved only on the server, so the client never applies damage or changes the
        // ricochet state.
        if (this.m_9236_().f_46443_) return;
        Entity hit = result.m_82443_();
        Entity owner = m_19749_();
        // With no living owner the hit is ignored and the knife is not removed.
        if (!(owner instanceof LivingEntity attacker)) return;

        // Endermen are skipped entirely, so the knife neither damages them nor bounces off them.
        if (hit.m_6095_() == EntityType.f_20566_) return;

        if (hit instanceof LivingEntity living) {
            applyKnifeHit(attacker, living);
            if (isRicochet) afterImpactTryRicochet(living);
            else this.m_146870_();
        } else {
            // Non-living entities still use up a bounce for ricochet knives, but are not added to
            // hitSet.
            if (isRicochet) afterImpactTryRicochet(null);
            else this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        if (m_9236_().f_46443_) {
            super.m_8060_(result);
            return;
        }
        // The landing sound plays on the server for every block hit, ricochet or not.
        this.m_5496_(LegendsSounds.KNIFE_LAND, 1f, 1f);
        if (isRicochet) {
            // A ricochet knife bounces off a block as if it struck nothing, so the parent's
            // sticking-in-ground logic is skipped.
            afterImpactTryRicochet(null);
        } else {
            super.m_8060_(result);
        }
    }

    private void afterImpactTryRicochet(@Nullable LivingEntity justHit) {
        if (!isRicochet) return;

        if (justHit != null) hitSet.add(justHit.m_19879_());
        // The first impact turns on steering; later impacts leave the mode as RICOCHET.
        if (mode == Mode.OUTBOUND) mode = Mode.RICOCHET;
        ricochetCount++;
        if (!m_9236_().f_46443_ && ricochetCount >= MAX_RICOCHETS) {
            this.m_146870_();
            return;
        }

        // justHit is excluded so the knife never bounces straight back to the entity it just
        // struck.
        LivingEntity next = findNextTarget(justHit);
        if (next == null) {
            if (!m_9236_().f_46443_) this.m_146870_();
            return;
        }

        mode = Mode.RICOCHET;
        currentTargetId = next.m_19879_();
        // Physics is turned back on so the knife collides normally on its way to the next target.
        setNoPhysics(false);
        kickToward(next);
    }

    private boolean hasLineOfSightTo(LivingEntity target) {
        Vec3 start = this.m_20182_();
        // The ray is aimed at mid-height of the target and stops only at block colliders, ignoring
        // fluids.
        Vec3 end = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        BlockHitResult hitResult = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        return hitResult.m_6662_() == HitResult.Type.MISS;
    }

    private void steerRicochet() {
        if (m_9236_().f_46443_) return;

        // If the stored id no longer resolves to a valid living entity, a new target is picked at
        // once; when none is found the knife is discarded.
        Entity ent = m_9236_().m_6815_(currentTargetId);
        if (!(ent instanceof LivingEntity target) || !isValidTarget(target)) {
            LivingEntity next = findNextTarget(null);
            if (next == null) {
                this.m_146870_();
                return;
            }
            currentTargetId = next.m_19879_();
            kickToward(next);
            return;
        }

        // Reaching the grown box counts as a strike even without a collision, so fast knives can't
        // skip past a target between ticks.
        if (isWithinHitRadius(target)) {
            Entity e = m_19749_();
            if (e instanceof LivingEntity attacker) {
                applyKnifeHit(attacker, target);
            }
            afterImpactTryRicochet(target);
            return;
        }

        Vec3 aim = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 to = aim.m_82546_(this.m_20182_());
        double distSqr = to.m_82556_();
        // Below this distance normalising the offset would divide by almost zero, so the knife
        // keeps its velocity for this tick.
        if (distSqr < 1.0e-6) return;

        Vec3 desiredDir = to.m_82541_();
        // Speed is 0.35 times the distance, clamped: 4 blocks gives 1.4, raised to 2.5; 8 blocks
        // gives 2.8; 10 blocks gives 3.5, lowered to 3.0.
        double desiredSpeed = Mth.m_14008_(Math.sqrt(distSqr) * 0.35, RICOCHET_MIN_SPEED, RICOCHET_MAX_SPEED);
        Vec3 desiredVel = desiredDir.m_82490_(desiredSpeed);

        Vec3 cur = this.m_20184_();
        // A stopped knife would lerp from zero and crawl, so it takes the desired velocity
        // directly.
        if (cur.m_82556_() < 1.0e-6) cur = desiredVel;
        // Each tick closes 30% of the gap: with current (3,0,0) and desired (0,0,3) the result is
        // (2.1,0,0.9).
        Vec3 newVel = cur.m_165921_(desiredVel, RICOCHET_TURN_RATE);

        // The lerp can shrink the speed while turning; (2.1,0,0.9) has a squared length of 5.22,
        // below 6.25, so it is replaced by the desired direction at 2.5.
        if (newVel.m_82556_() < RICOCHET_MIN_SPEED * RICOCHET_MIN_SPEED) {
            newVel = desiredDir.m_82490_(RICOCHET_MIN_SPEED);
        }
        this.m_20256_(newVel);
    }

    private boolean isWithinHitRadius(LivingEntity target) {
        AABB bb = target.m_20191_().m_82400_(HIT_RADIUS);
        return bb.m_82390_(this.m_20182_());
    }

    private void kickToward(LivingEntity target) {
        Vec3 aim = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 to = aim.m_82546_(this.m_20182_());
        // The knife is launched at full ricochet speed and its direction is stored so a later
        // zero-length offset still has a heading.
        if (to.m_82556_() > 1.0e-6) {
            this.m_20256_(to.m_82541_().m_82490_(RICOCHET_MAX_SPEED));
            lastGoodDir = to.m_82541_();
        } else {
            this.m_20256_(lastGoodDir.m_82490_(RICOCHET_MIN_SPEED));
        }
    }

    @Nullable
    private LivingEntity findNextTarget(@Nullable LivingEntity justHit) {
        // The search covers the knife's box grown by 12.5 blocks; each candidate also needs a
        // clear path, validity and an unblocked ray to mid-height.
        AABB box = this.m_20191_().m_82400_(RICOCHET_RANGE);
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;

        // Pass 1: prefer targets not hit yet
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, e)) continue;
            if (!isValidTarget(e) || !hasLineOfSightTo(e)) continue;
            if (justHit != null && e == justHit) continue;
            if (hitSet.contains(e.m_19879_())) continue;

            double d = this.m_20280_(e);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        // The second pass only runs when the first found nothing, so bestDist is still at its
        // maximum there.
        if (best != null) return best;

        // Pass 2: allow re-acquire
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, e)) continue;
            if (!isValidTarget(e) || !hasLineOfSightTo(e)) continue;
            if (justHit != null && e == justHit) continue;

            double d = this.m_20280_(e);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    private boolean isValidTarget(LivingEntity e) {
        // Every rule is judged against the knife's owner, so without a living owner nothing is a
        // valid target.
        Entity owner = this.m_19749_();
        if (!(owner instanceof LivingEntity oi)) return false;

        if (e == oi) return false;
        if (!e.m_6084_()) return false;
        if (e.m_20072_()) return false;

        // Alliance is checked both ways because either side may be the one that reports it.
        if (oi.m_7307_(e) || e.m_7307_(oi)) return false;
        if (oi instanceof Player p && p.m_7307_(e)) return false;

        // Ignore armor stand markers
        if (e instanceof ArmorStand as && as.m_31677_()) return false;

        // Tamable protections
        if (e instanceof TamableAnimal tame) {
            // Animals owned by the thrower, or by any online player allied with the thrower, are
            // protected; an unowned animal stays valid.
            UUID tameOwner = tame.m_21805_();
            if (tameOwner != null) {
                if (oi.m_20148_().equals(tameOwner)) return false;
                Player tameOwnerPlayer = m_9236_().m_46003_(tameOwner);
                if (tameOwnerPlayer != null && oi.m_7307_(tameOwnerPlayer)) return false;
            }
        }

        return true;
    }

    private void applyKnifeHit(LivingEntity attacker, LivingEntity target) {
        if (target.m_6095_() == EntityType.f_20566_) return;
        // Unlike the contact hit in tick(), the knife itself is passed as the damage source entity
        // here.
        DamageSource dmg = LegendsDamageSource.piercing(attacker.m_9236_(), this, attacker, 40, true, false);
        if (target.m_6469_(dmg, (float) this.getBaseDamage())) {
            // Vanilla post-hurt and post-damage enchantment effects run only when the hurt call
            // succeeds.
            EnchantmentHelper.m_44823_(target, attacker);
            EnchantmentHelper.m_44896_(attacker, target);
            // Slowness lasts 40 ticks at level 4, lighter than the 80-tick level-6 contact hit.
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            if (EntityHelper.hasBlood(target)) {
                EntityHelper.setBleeding(target, 40);
            }
            this.m_5496_(LegendsSounds.KNIFE_STAB, 2.5f, 1.1f);
        }
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_LAND;
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        String modeName = tag.m_128461_("Mode");
        // A missing or empty Mode tag falls back to OUTBOUND; any other value must match a Mode
        // constant name.
        this.mode = modeName.isEmpty() ? Mode.OUTBOUND : Mode.valueOf(modeName);
        this.ricochetCount = tag.m_128451_("RicochetCount");
        this.currentTargetId = tag.m_128451_("CurrentTarget");
        this.ticksInReturn = tag.m_128451_("TicksInReturn");
        this.isRicochet = tag.m_128471_("IsRicochet");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Every field written here is read back by the method above under the same key.
        tag.m_128359_("Mode", mode.name());
        tag.m_128405_("RicochetCount", ricochetCount);
        tag.m_128405_("CurrentTarget", currentTargetId);
        tag.m_128405_("TicksInReturn", ticksInReturn);
        tag.m_128379_("IsRicochet", isRicochet);
    }
}
