/*
 * Runs a thrown shield as a three-state machine: OUTBOUND flight, RICOCHET chaining between nearby
 * living targets, and RETURNING homing back to the thrower, plus a blazing variant that orbits the
 * owner instead. The per-tick method first sweeps the block path ahead and resolves any block hit.
 * It then runs the variant's area damage, records the last good direction, steers by the current
 * mode, and checks overlapping entities before handing off to the parent arrow tick. Counters and
 * timers force a return or a discard so the shield cannot fly or stall indefinitely. Removal hands
 * a shield item back to the owner at most once, and mode and counters go through saved data so a
 * reloaded shield resumes.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.CapShieldThrownDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetCarriedItemPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class CapShieldThrown extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * Outbound failsafe: once the entity has lived more than 15 ticks, 40 consecutive outbound
     * ticks without a block or entity impact force a return.
     */
    private static final int MIN_OUTBOUND_TICKS_BEFORE_FAILSAFE = 15;
    private static final int FAILSAFE_NO_IMPACT_TICKS = 40;
    /* ---------------------------------- Owner ---------------------------------- */
    @Nullable
    private UUID ownerUUID;
    
    /* ---------------------------------- Ricochet ---------------------------------- */
    private static final int MAX_RICOCHETS = 4;
    /**
     * Ricochet targets are searched in the shield's box inflated by 10 blocks. While homing, speed
     * is clamped between 1.5 and 2.0 blocks per tick, and velocity blends 25% toward the target
     * each tick.
     */
    private static final double RICOCHET_RANGE = 10.0;
    private static final double RICOCHET_MIN_SPEED = 1.5;
    private static final double RICOCHET_MAX_SPEED = 2.0;
    private static final double RICOCHET_TURN_RATE = 0.25;
    /**
     * Target boxes are inflated by 1.25 for both the swept test and the proximity test, so the
     * shield counts a hit without touching the mob's own box.
     */
    private static final double RICOCHET_HIT_RADIUS = 1.25;
    /**
     * The ricochet phase is cut off after more than 60 ticks, and after 20 consecutive ticks with
     * no target found.
     */
    private static final int RICOCHET_FORCE_RETURN_TICKS = 60;
    private static final int RICOCHET_NO_TARGET_GRACE_TICKS = 20;
    /**
     * Countdown set to 6 whenever the shield switches target. While it is positive, steering
     * blends at 0.85 instead of 0.25, so the shield snaps toward the new target.
     */
    private int hardSteerTicks = 0;
    private static final int HARD_STEER_TICKS_ON_SWITCH = 6;
    private static final double HARD_TURN_RATE = 0.85;
    /**
     * Two consecutive ticks with the bounding box overlapping blocks trigger the inside-block
     * failsafe.
     */
    private static final int STUCK_TICKS_BEFORE_RETURN = 2;
    private int stuckTicks = 0;
    /**
     * Set by giveShieldIfMissing and checked by returnShieldOnce, so a caught shield is not handed
     * back a second time on removal.
     */
    private boolean returned = false;
    /**
     * The overlap check inflates the shield box by 0.85 and then ignores each entity it damaged
     * for the next 6 runs of that check.
     */
    private static final double OVERLAP_HIT_INFLATE = 0.85;
    private static final int OVERLAP_HIT_COOLDOWN_TICKS = 6;
    /**
     * Inventory slot the shield was thrown from. A negative or out-of-range value makes the return
     * fall back to the currently selected hotbar slot.
     */
    private int thrownSlot = -1;

    /**
     * Meant to be called by the thrower right after construction; it is saved and loaded with the
     * entity.
     */
    public void setThrownSlot(int slot) {
        this.thrownSlot = slot;
    }

    public int getThrownSlot() {
        return this.thrownSlot;
    }

    /**
     * Maps entity id to remaining cooldown runs. Entries are only decremented when
     * damageOverlappingEntities runs past its early exits, so the cooldown counts runs of that
     * check rather than wall-clock ticks.
     */
    private final Map<Integer, Integer> recentlyHit = new HashMap<>();
    /* ---------------------------------- Block Collision ---------------------------------- */
    private static final int MAX_BLOCK_BOUNCES = 4;
    /**
     * Each wall reflection keeps 88% of the speed, e.g. 2.0 becomes 1.76, and the speed is floored
     * at 1.5 afterwards.
     */
    private static final double BLOCK_BOUNCE_DAMPING = 0.88;
    /* ---------------------------------- Return ---------------------------------- */
    private static final double RETURN_SPEED = 3.25;
    /**
     * Return homing blends 30% toward the owner per tick, and the shield is caught once within 2.4
     * blocks, compared squared as 5.76.
     */
    private static final double RETURN_TURN_RATE = 0.30;
    private static final double RETURN_CATCH_DISTANCE = 2.4;
    private static final int RETURN_MAX_BLOCK_RICOCHETS = 5;
    /**
     * After 20 return ticks or 5 block ricochets, return steering stops breaking soft blocks and
     * only reflects. 20 times 4 gives the 80-tick hard cap on any return.
     */
    private static final int RETURN_BLOCK_RICOCHET_GRACE_TICKS = 20;
    private static final double RETURN_BLOCK_RICOCHET_DAMPING = 0.90;
    /* ---------------------------------- Safety ---------------------------------- */
    private static final double MAX_DISTANCE_FROM_OWNER = 40.0;
    /**
     * The 1.5 floor keeps the shield from hovering after a return bounce. 0.4 is how far it is
     * shoved through a soft block it just hit.
     */
    private static final double MIN_KEEP_MOVING_SPEED = 1.5;
    private static final double SOFT_BLOCK_PUSH = 0.4;
    /* ---------------------------------- Mode ---------------------------------- */
    private enum Mode {
        /**
         * OUTBOUND is the start state and flips to RICOCHET on the first entity hit or wall
         * bounce. Once RETURNING, the entity-hit, overlap and ricochet-steering paths that could
         * pick a new target all exit early.
         */
        OUTBOUND,
        RICOCHET,
        RETURNING
    }

    /**
     * A radius of 1 clears a 3x3x3 cube around the shield. Because the interval is 1, the modulo
     * test in the tick always passes.
     */
    private static final int CLEAR_RADIUS = 1;
    private static final int CLEAR_EVERY_TICKS = 1;
    /**
     * The orbit circles 2.5 blocks above the owner at radius 4.5. At 0.65 rad per tick, one lap
     * takes about 2π/0.65 ≈ 9.7 ticks, so the 60-tick orbit makes roughly six laps.
     */
    private static final int BLAZING_ORBIT_TICKS = 20 * 3; // 3 seconds
    private static final double BLAZING_RADIUS = 4.5;
    private static final double BLAZING_HEIGHT = 2.5;
    private static final double BLAZING_ANGULAR_SPEED = 0.65D; // radians/tick
    private int blazingTicks = 0;
    private float blazingAngle = 0f;
    /**
     * Unstuck probing tries 10 rings spaced 0.15 apart, so the furthest probe is 1.5 blocks out.
     * 0.1 is added to the forward direction's y before normalising, tilting it upward.
     */
    private static final int UNSTUCK_MAX_ATTEMPTS = 10;
    private static final double UNSTUCK_STEP = 0.15;
    private static final double UNSTUCK_UP_BIAS = 0.1;
    private Mode mode = Mode.OUTBOUND;
    /**
     * Created in both constructors and advanced once at the start of every tick.
     */
    public final CapShieldThrownDispatcher dispatcher;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private boolean isVibranium;
    private boolean isBlazingShield;
    /**
     * startReturn resets it to 0 and return steering increments it, so the return whoosh plays
     * only on the first steering tick of each return.
     */
    public int clientSideReturnTickCount;
    /**
     * Reset by block and entity impacts, and incremented only while outbound.
     */
    private int ticksSinceLastImpact = 0;
    private int ricochetCount = 0;
    private int blockBounceCount = 0;
    private int ticksInRicochet = 0;
    private int ticksInReturn = 0;
    private int noTargetTicks = 0;
    /**
     * Entity id of the locked ricochet target; -1 means none, which also switches block collision
     * back on during ricochet.
     */
    private int currentTargetId = -1;
    /**
     * Ids already struck in this flight. findNextTarget prefers entities not in it and falls back
     * to them only when nothing fresh is in range.
     */
    private final Set<Integer> hitSet = new HashSet<>();
    private int returnBlockRicochetCount = 0;
    /**
     * Face of the most recent block hit, reused as the face of the synthetic hit passed to levers
     * and buttons.
     */
    private Direction hitDirection;
    /**
     * Unit travel direction used as a fallback wherever the current velocity is too small or NaN
     * to normalise. It starts as +Z and is refreshed each tick while speed exceeds 0.2.
     */
    private Vec3 lastGoodDir = new Vec3(0, 0, 1);

    /**
     * Constructor used when the entity is created from its type, e.g. on load. Owner UUID and the
     * variant flags keep their defaults until saved data is read.
     */
    public CapShieldThrown(EntityType<? extends CapShieldThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new CapShieldThrownDispatcher(this);
        this.m_20242_(true);
    }

    /**
     * Throw-time constructor: records the shooter's UUID so the owner can still be found by id
     * after a reload, and fixes damage and variant.
     */
    public CapShieldThrown(Level level, LivingEntity shooter, double damage, boolean isVibranium, boolean isBlazingShield) {
        super(SuperHeroesEntities.CAP_SHIELD.get(), shooter, level);
        this.ownerUUID = shooter.m_20148_();
        this.m_20242_(true);
        setBaseDamage(damage);
        this.isBlazingShield = isBlazingShield;
        this.isVibranium = isVibranium;
        this.dispatcher = new CapShieldThrownDispatcher(this);
    }

    @Override
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((xRot + zRot) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(yRot * ((float) Math.PI / 180F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180F));
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, velocity, inaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.CAP_SHIELD.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    /* =========================
       ANTI "INSIDE BLOCK" FAILSAFE
       ========================= */
    private void failsafeReturnIfInsideBlocks() {
        // Runs only on the server. While returning, the counter is held at 0 because return
        // steering has its own collision handling.
        if (this.m_9236_().f_46443_) return;
        if (this.mode == Mode.RETURNING) {
            this.stuckTicks = 0;
            return;
        }
        boolean colliding = !this.m_9236_().m_45756_(this, this.m_20191_());
        if (colliding) {
            this.stuckTicks++;
            // On the second overlapping tick, the shield starts returning and is launched along
            // lastGoodDir at 3.25 × 0.85 = 2.7625. It then probes for a free spot; startReturn has
            // already probed once from the old velocity's direction.
            if (this.stuckTicks >= STUCK_TICKS_BEFORE_RETURN) {
                startReturn();
                this.setNoPhysics(false);
                this.m_20256_(lastGoodDir.m_82490_(RETURN_SPEED * 0.85));
                this.tryUnstuck(lastGoodDir);
            }
        } else {
            this.stuckTicks = 0;
        }
    }

    /* =========================
       MOB HIT
       ========================= */
    private void damageOverlappingEntities() {
        // Server-only contact damage for mobs the shield overlaps without a clean collision,
        // capped at one target per run. Hits here count toward the same 4-hit ricochet limit as
        // handleRicochetHit.
        if (this.m_9236_().f_46443_) return;
        Entity owner = this.m_19749_();
        if (!(owner instanceof LivingEntity)) return;
        if (this.mode == Mode.RETURNING) return;
        if (!this.recentlyHit.isEmpty()) {
            // Cooldowns count down before the scan, so an entity hit 6 runs ago is eligible again
            // on this run.
            this.recentlyHit.replaceAll((id, t) -> t - 1);
            this.recentlyHit.values().removeIf(t -> t <= 0);
        }
        AABB hitBox = this.m_20191_().m_82400_(OVERLAP_HIT_INFLATE);
        LivingEntity hitThisTick = null;
        for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, hitBox)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, target)) continue;
            if (!isValidRicochetTarget(target)) continue;
            if (target.m_6095_() == EntityType.f_20566_) continue;
            // A candidate failing m_20072_ ends the chain immediately, even if a later candidate
            // would be valid.
            if (target.m_20072_()) {
                startReturn();
                return;
            }
            if (this.recentlyHit.containsKey(target.m_19879_())) continue;
            hitThisTick = target;
            break;
        }
        if (hitThisTick == null) return;
        applyShieldHit(hitThisTick);
        this.recentlyHit.put(hitThisTick.m_19879_(), OVERLAP_HIT_COOLDOWN_TICKS);
        if (mode == Mode.OUTBOUND) mode = Mode.RICOCHET;
        hitSet.add(hitThisTick.m_19879_());
        ricochetCount++;
        // With MAX_RICOCHETS at 4, the fourth counted hit sends the shield home instead of seeking
        // another target.
        if (ricochetCount >= MAX_RICOCHETS) {
            startReturn();
            return;
        }
        LivingEntity next = findNextTarget(hitThisTick);
        if (next == null) {
            startReturn();
            return;
        }
        currentTargetId = next.m_19879_();
        setRicochetPhysics(true);
        // Aims at the target's mid-height and sets full ricochet speed 2.0 at once. The
        // squared-length guard avoids normalising a near-zero vector when the shield sits on the
        // aim point.
        Vec3 aim = next.m_20182_().m_82520_(0, next.m_20206_() * 0.5, 0);
        Vec3 to = aim.m_82546_(this.m_20182_());
        if (to.m_82556_() > 1.0E-4) {
            this.m_20256_(to.m_82541_().m_82490_(RICOCHET_MAX_SPEED));
            lastGoodDir = to.m_82541_();
        }
        // Gives steerRicochet six ticks of hard turning and restarts the ricochet timeout for the
        // new target.
        hardSteerTicks = HARD_STEER_TICKS_ON_SWITCH;
        ticksInRicochet = 0;
    }

    @Override
    public void m_8119_() {
        this.dispatcher.loop();
        if (!this.m_9236_().f_46443_) {
            // A shield the parent arrow logic embedded in the ground is un-stuck and sent home
            // rather than left lying as a pickup.
            if (this.isInGround() || this.inGroundTime > 0) {
                this.clearArrowStuckState();
                if (this.mode != Mode.RETURNING) startReturn();
                this.tryUnstuck(this.lastGoodDir);
            }
            // Same response when the bounding box overlaps blocks for any reason, without waiting
            // for the two-tick failsafe.
            if (!this.m_9236_().m_45756_(this, this.m_20191_())) {
                if (this.mode != Mode.RETURNING) startReturn();
                this.tryUnstuck(this.lastGoodDir);
            }
        }
        // When the swept ray resolved a block hit this tick, mode logic is skipped for the tick,
        // but the parent tick still runs so the shield moves.
        if (handleBlockSweepThisTick()) {
            super.m_8119_();
            return;
        }
        Entity owner = this.m_19749_();
        if (owner == null || !owner.m_6084_()) {
            // Without a live owner the shield keeps flying for its first 10 ticks and is then
            // discarded; removal still tries to return it via the stored UUID.
            if (!this.m_9236_().f_46443_ && this.f_19797_ > 10) {
                this.safeDiscard();
            }
            super.m_8119_();
            return;
        }
        // The blazing variant never uses the mode logic below. It orbits, damages everything
        // within a 3-block inflate each tick, and after 40 ticks of life returns the shield to a
        // player owner and discards itself.
        if (this.isBlazingShield) {
            this.tickBlazingOrbit(owner);
            super.m_8119_();
            float range = 3f;
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 4, 0.2, 0.2, 0.2, 0.1);
            if (this.m_19749_() != null && this.m_19749_() instanceof Player pOwner) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    if (living == pOwner || pOwner.m_7307_(living)) continue;
                    if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    // Effects and sound apply only when m_6469_ reports that the damage landed.
                    if (!living.m_9236_().f_46443_ && living.m_6469_(SuperHeroesDamageSource.capShield(this.m_9236_(), living, pOwner, 40, false, true), (float) this.getBaseDamage())) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 8);
                        if (EntityHelper.hasBlood(living)) EntityHelper.setBleeding(living, 40);
                        LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.SHIELD_HIT, 0.8F, 1.0F);
                    }
                }
            }
            if (this.f_19797_ > 40) {
                if (this.m_19749_() != null && this.m_19749_() instanceof Player pOwner) {
                    giveShieldIfMissing(pOwner);
                }
                this.safeDiscard();
            }
            return;
        }
        failsafeReturnIfInsideBlocks();
        // Vibranium variant: a 2.5-block damage aura with particles runs every tick on top of the
        // normal ricochet logic.
        if (isVibranium) {
            ((ServerLevel) this.m_9236_()).m_8767_(SuperHeroesParticles.VIBRANIUM.get(), this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 8, 0.2, 0.2, 0.2, 0.1);
            float range = 2.5f;
            if (this.m_19749_() != null && this.m_19749_() instanceof Player pOwner) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    if (living == pOwner || pOwner.m_7307_(living)) continue;
                    if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    if (!living.m_9236_().f_46443_ && living.m_6469_(SuperHeroesDamageSource.capShield(this.m_9236_(), living, pOwner, 40, true, false), (float) this.getBaseDamage())) {
                        if (living.m_9236_() instanceof ServerLevel level) {
                            level.m_8767_(SuperHeroesParticles.VIBRANIUM.get(), living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.7F, living.m_20189_(), 15, 0.0D, 0.0D, 0.0D, 0.5D);
                        }
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                        LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.SHIELD_HIT, 5.0F, 1.0F);
                    }
                }
            }
        } else {
            // Plain variant: a 1-block aura that only damages while inGroundTime is 0, so a
            // grounded shield does not keep hurting mobs.
            float range = 1f;
            if (this.m_19749_() != null && this.m_19749_() instanceof Player pOwner) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    if (living == pOwner || pOwner.m_7307_(living)) continue;
                    if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    if (this.inGroundTime == 0 && !living.m_9236_().f_46443_ && living.m_6469_(SuperHeroesDamageSource.capShield(this.m_9236_(), living, pOwner, 40, true, false), (float) this.getBaseDamage())) {
                        LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.SHIELD_HIT, 5.0F, 1.0F);
                    }
                }
            }
        }
        if (!this.m_9236_().f_46443_) {
            if (this.f_19797_ % CLEAR_EVERY_TICKS == 0) clearFragileBlocksAround();
        }
        Vec3 velNow = this.m_20184_();
        // 0.04 is 0.2 squared, so slow drifting never overwrites the stored direction. The NaN
        // checks keep a bad normalise from poisoning every later fallback.
        if (velNow.m_82556_() > 0.04) {
            Vec3 n = velNow.m_82541_();
            if (!Double.isNaN(n.f_82479_) && !Double.isNaN(n.f_82480_) && !Double.isNaN(n.f_82481_)) lastGoodDir = n;
        }
        if (this.mode == Mode.OUTBOUND) {
            // Outbound flight keeps block collision on so walls produce bounces.
            setRicochetPhysics(false);
            ticksSinceLastImpact++;
            if (!this.m_9236_().f_46443_) {
                if (this.f_19797_ > MIN_OUTBOUND_TICKS_BEFORE_FAILSAFE && ticksSinceLastImpact >= FAILSAFE_NO_IMPACT_TICKS) {
                    startReturn();
                }
            }
        }
        if (this.mode == Mode.RICOCHET) {
            // With a locked target the shield passes through blocks while homing; with none it
            // collides again.
            setRicochetPhysics(currentTargetId != -1);
            steerRicochet();
            ensureNotStalled();
        }
        if (this.mode == Mode.RETURNING) {
            steerReturnWithBlockRicochets(owner);
            ensureNotStalled();
            ticksInReturn++;
            // Hard cap: a return lasting more than 80 ticks ends with the shield handed back,
            // wherever it is.
            if (!this.m_9236_().f_46443_ && ticksInReturn > RETURN_BLOCK_RICOCHET_GRACE_TICKS * 4) {
                if (owner instanceof Player p) giveShieldIfMissing(p);
                this.safeDiscard();
                return;
            }
            if (!this.m_9236_().f_46443_) {
                // Squared distance against 2.4² = 5.76 avoids a square root.
                if (this.m_20280_(owner) <= (RETURN_CATCH_DISTANCE * RETURN_CATCH_DISTANCE)) {
                    if (owner instanceof Player p) giveShieldIfMissing(p);
                    this.safeDiscard();
                    return;
                }
            }
        }
        if (!this.m_9236_().f_46443_) {
            // Leash: more than 40 blocks from the owner forces a return.
            if (this.mode != Mode.RETURNING && this.m_20270_(owner) > MAX_DISTANCE_FROM_OWNER) startReturn();
        }
        // Absolute lifetime of 200 ticks for a player-owned shield, regardless of mode.
        if (this.f_19797_ > 200 && owner instanceof Player pOwner) {
            giveShieldIfMissing(pOwner);
            this.safeDiscard();
        }
        // Overlap damage runs after steering, so any velocity it sets toward a next target is what
        // the parent tick moves with.
        damageOverlappingEntities();
        super.m_8119_();
    }

    /**
     * Server-side ray from the current position to where this tick's velocity would carry the
     * shield. On a block hit, it moves the shield just outside the hit face, tries to free it, and
     * then calls the block-hit handler itself. Returns true only when a hit was handled;
     * pass-through mode skips the sweep.
     */
    private boolean handleBlockSweepThisTick() {
        if (this.m_9236_().f_46443_) return false;
        if (this.isNoPhysics()) return false;
        Vec3 start = this.m_20182_();
        Vec3 vel = this.m_20184_();
        if (vel.m_82556_() < 1.0E-6) return false;
        Vec3 end = start.m_82549_(vel);
        ClipContext ctx = new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this);
        BlockHitResult hit = this.m_9236_().m_45547_(ctx);
        if (hit.m_6662_() != HitResult.Type.BLOCK) return false;
        Vec3 hitLoc = hit.m_82450_();
        Direction face = hit.m_82434_();
        Vec3 n = Vec3.m_82528_(face.m_122436_());
        double eps = 0.01;
        // Offsets by half the height for top and bottom faces and half the width for side faces,
        // plus 0.01. For example, a 0.5-wide shield hitting a side face ends up centred 0.26 from
        // it.
        double push = (face.m_122434_() == Direction.Axis.Y) ? (this.m_20206_() * 0.5 + eps) : (this.m_20205_() * 0.5 + eps);
        Vec3 safePos = hitLoc.m_82549_(n.m_82490_(push));
        this.m_6034_(safePos.f_82479_, safePos.f_82480_, safePos.f_82481_);
        if (!this.m_9236_().m_45756_(this, this.m_20191_())) {
            if (!this.tryUnstuck(lastGoodDir) && this.mode != Mode.RETURNING) {
                startReturn();
            }
        }
        if (!this.m_9236_().m_45756_(this, this.m_20191_())) {
            // Last resort: up to six 0.05 steps along the face normal, at most 0.3 more.
            for (int i = 0; i < 6 && !this.m_9236_().m_45756_(this, this.m_20191_()); i++) {
                this.m_6034_(this.m_20185_() + n.f_82479_ * 0.05, this.m_20186_() + n.f_82480_ * 0.05, this.m_20189_() + n.f_82481_ * 0.05);
            }
        }
        this.m_8060_(hit);
        return true;
    }

    /* =========================
       UTIL EXISTING
       ========================= */
    private void clearFragileBlocksAround() {
        // Respects the ability-grief game rule and destroys fragile blocks in the 3x3x3 cube
        // without drops.
        if (LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) return;
        BlockPos center = this.m_20183_();
        for (int dx = -CLEAR_RADIUS; dx <= CLEAR_RADIUS; dx++) {
            for (int dy = -CLEAR_RADIUS; dy <= CLEAR_RADIUS; dy++) {
                for (int dz = -CLEAR_RADIUS; dz <= CLEAR_RADIUS; dz++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    BlockState state = this.m_9236_().m_8055_(pos);
                    if (state.m_60795_()) continue;
                    if (isFragileClearBlock(state, pos)) {
                        this.m_9236_().m_46961_(pos, false);
                        // Sounds play only on ticks that are multiples of 5, once per block
                        // cleared on such a tick. The first group of tests picks the
                        // higher-pitched break sound.
                        if (this.f_19797_ % 5 == 0) {
                            if (state.m_204336_(BlockTags.f_13049_) || state.m_60734_() instanceof StainedGlassPaneBlock || state.m_60713_(Blocks.f_50185_)) {
                                this.m_5496_(SuperHeroesSounds.SHIELD_HIT, 1f, 1f);
                                this.m_5496_(SoundEvents.f_11983_, 0.5f, 1.1f);
                            } else {
                                this.m_5496_(SuperHeroesSounds.SHIELD_HIT, 1f, 1f);
                                this.m_5496_(SoundEvents.f_11988_, 0.5f, 1.0f);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same tests as isBreakThroughBlock: a tag, stained glass panes, one specific block, a second
     * tag, bushes, or any block whose collision shape at pos is empty.
     */
    private boolean isFragileClearBlock(BlockState state, BlockPos pos) {
        if (state.m_204336_(BlockTags.f_13049_)) return true;
        if (state.m_60734_() instanceof StainedGlassPaneBlock) return true;
        if (state.m_60713_(Blocks.f_50185_)) return true;
        if (state.m_204336_(BlockTags.f_13035_)) return true;
        if (state.m_60734_() instanceof BushBlock) return true;
        return state.m_60812_(this.m_9236_(), pos).m_83281_();
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 start, Vec3 end) {
        // A returning shield ignores entities so it can fly back through mobs to the owner.
        if (this.mode == Mode.RETURNING) return null;
        return super.findHitEntity(start, end);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (this.m_9236_().f_46443_) return;
        Entity hit = result.m_82443_();
        Entity owner = this.m_19749_();
        if (!(owner instanceof LivingEntity)) return;
        if (hit instanceof LivingEntity le && le.m_20072_()) {
            startReturn();
            return;
        }
        // Entities of this type take no effect and do not reset the failsafe timer.
        if (hit.m_6095_() == EntityType.f_20566_) return;
        ticksSinceLastImpact = 0;
        if (hit instanceof LivingEntity livingHit) {
            applyShieldHit(livingHit);
            handleRicochetHit(livingHit);
        } else {
            pickNextRicochetOrReturn(null);
        }
    }

    /* =========================
       BLOCK HIT
       ========================= */
    @Override
    protected void m_8060_(BlockHitResult result) {
        // The client only runs parent handling; all bounce logic is server-side.
        if (this.m_9236_().f_46443_) {
            super.m_8060_(result);
            return;
        }
        if (this.mode == Mode.RETURNING) {
            handleReturnBlockHit(result);
            return;
        }
        this.m_5496_(SuperHeroesSounds.SHIELD_HIT, 0.30F, 0.8F);
        Vec3 incomingVel = this.m_20184_();
        BlockPos hitPos = result.m_82425_();
        Direction face = result.m_82434_();
        this.hitDirection = face;
        ticksSinceLastImpact = 0;
        BlockState hitState = this.m_9236_().m_8055_(hitPos);
        // Soft blocks never stop the shield. It breaks the block if griefing is allowed, keeps at
        // least 1.5 speed, and is shoved 0.4 along its travel direction so the next tick does not
        // hit the same spot.
        if (isSoftBlock(hitState, hitPos)) {
            if (tryBreakThrough(hitPos, face)) {
            }
            Vec3 keep = chooseKeepVelocity(incomingVel);
            Vec3 pushDir = (keep.m_82556_() > 1.0E-4) ? keep.m_82541_() : lastGoodDir;
            this.m_6034_(this.m_20185_() + pushDir.f_82479_ * SOFT_BLOCK_PUSH, this.m_20186_() + pushDir.f_82480_ * SOFT_BLOCK_PUSH, this.m_20189_() + pushDir.f_82481_ * SOFT_BLOCK_PUSH);
            this.setNoPhysics(false);
            this.m_20256_(keep);
            return;
        }
        // Breakable hard blocks get the same pass-through treatment with a smaller 0.30 shove.
        if (tryBreakThrough(hitPos, face)) {
            Vec3 keep = chooseKeepVelocity(incomingVel);
            Vec3 pushDir = (keep.m_82556_() > 1.0E-4) ? keep.m_82541_() : lastGoodDir;
            this.m_6034_(this.m_20185_() + pushDir.f_82479_ * 0.30, this.m_20186_() + pushDir.f_82480_ * 0.30, this.m_20189_() + pushDir.f_82481_ * 0.30);
            this.setNoPhysics(false);
            this.m_20256_(keep);
            return;
        }
        // Solid block: parent handling runs, the embedded state it may set is cleared, nearby
        // levers and buttons are triggered, and the shield is popped 0.18 off the face.
        super.m_8060_(result);
        this.clearArrowStuckState();
        this.interactWithLeverOrButton(result);
        popOffBlock(result, 0.18);
        // Still overlapping after the pop means the bounce cannot be resolved here, so it heads
        // home.
        if (!this.m_9236_().m_45756_(this, this.m_20191_())) {
            if (this.mode != Mode.RETURNING) startReturn();
            return;
        }
        // A visible target within range takes priority over bouncing; the kick aims the shield at
        // it at 1.5.
        LivingEntity next = findNextTarget(null);
        if (next != null) {
            startRicochetTo(next, true);
            return;
        }
        // Landing on the top of a block ends the flight rather than bouncing upward.
        if (face == Direction.UP) {
            startReturn();
            return;
        }
        // Up to 4 bounces reflect the velocity captured before the parent handler ran, using v −
        // 2(v·n)n, then damp it. Example: v = (2,0,0) onto a face with normal (−1,0,0): dot = −2,
        // so the reflection is (−2,0,0), damped to (−1.76,0,0). 1.76² = 3.10 is above 2.25, so no
        // floor applies.
        if (blockBounceCount < MAX_BLOCK_BOUNCES) {
            blockBounceCount++;
            mode = Mode.RICOCHET;
            currentTargetId = -1;
            setRicochetPhysics(false);
            Vec3 v = (incomingVel.m_82556_() > 1.0E-4) ? incomingVel : this.m_20184_();
            if (v.m_82556_() < 1.0E-4) v = lastGoodDir.m_82490_(RICOCHET_MIN_SPEED);
            Vec3 n = Vec3.m_82528_(face.m_122436_());
            double dot = v.m_82526_(n);
            Vec3 reflected = v.m_82546_(n.m_82490_(2.0 * dot)).m_82490_(BLOCK_BOUNCE_DAMPING);
            if (reflected.m_82556_() < RICOCHET_MIN_SPEED * RICOCHET_MIN_SPEED) {
                Vec3 dir = (reflected.m_82556_() < 1.0E-4) ? lastGoodDir : reflected.m_82541_();
                reflected = dir.m_82490_(RICOCHET_MIN_SPEED);
            }
            nudgeOutOfFace(face, 0.2);
            this.m_20256_(reflected);
        } else {
            startReturn();
        }
    }

    /**
     * Block hit while returning: instead of reflecting, the shield slides along the face toward
     * the owner's eye position. A missing or dead owner discards it, which still triggers the
     * removal hand-back.
     */
    private void handleReturnBlockHit(BlockHitResult hit) {
        Entity owner = this.m_19749_();
        if (owner == null || !owner.m_6084_()) {
            safeDiscard();
            return;
        }
        this.m_5496_(SuperHeroesSounds.SHIELD_HIT, 0.25F, 0.9F);
        Direction face = hit.m_82434_();
        Vec3 n = Vec3.m_82528_(face.m_122436_());
        nudgeOutOfFace(face, 0.28);
        Vec3 desired = owner.m_146892_().m_82546_(this.m_20182_());
        if (desired.m_82556_() < 1.0E-6) return;
        Vec3 desiredDir = desired.m_82541_();
        // Removes the normal component from the desired direction. Example: normal (−1,0,0) and
        // desired (0.8,0.6,0) leave (0,0.6,0), which normalises to straight up at 3.0875 = 3.25 ×
        // 0.95.
        Vec3 slide = desiredDir.m_82546_(n.m_82490_(desiredDir.m_82526_(n)));
        Vec3 newVel;
        if (slide.m_82556_() > 1.0E-6) {
            slide = slide.m_82541_();
            newVel = slide.m_82490_(3.0875);
        } else {
            // The desired direction is parallel to the normal, so there is nothing to slide along.
            // The velocity is reflected and damped 0.9, then blended 35% toward full return speed
            // at the owner; weak reflections are replaced by 2.7625 toward the owner.
            Vec3 v = this.m_20184_();
            if (v.m_82556_() < 1.0E-6) v = desiredDir.m_82490_(RETURN_SPEED);
            double dot = v.m_82526_(n);
            Vec3 reflected = v.m_82546_(n.m_82490_(2.0 * dot)).m_82490_(RETURN_BLOCK_RICOCHET_DAMPING);
            if (reflected.m_82556_() < 0.35) reflected = desiredDir.m_82490_(RETURN_SPEED * 0.85);
            newVel = reflected.m_165921_(desiredDir.m_82490_(RETURN_SPEED), 0.35);
        }
        // Floors the final speed at 1.5 so a glancing slide never stalls against the wall.
        if (newVel.m_82556_() < MIN_KEEP_MOVING_SPEED * MIN_KEEP_MOVING_SPEED) {
            newVel = newVel.m_82541_().m_82490_(MIN_KEEP_MOVING_SPEED);
        }
        this.setNoPhysics(false);
        this.m_20256_(newVel);
        returnBlockRicochetCount++;
    }

    /**
     * Proximity test: the shield's position lies inside the target box inflated by 1.25.
     */
    private boolean isWithinHitRadius(LivingEntity target) {
        AABB bb = target.m_20191_().m_82400_(RICOCHET_HIT_RADIUS);
        return bb.m_82390_(this.m_20182_());
    }

    /**
     * Swept test: the segment the shield will travel this tick crosses the inflated target box,
     * catching fast passes the proximity test would miss.
     */
    private boolean sweptHit(LivingEntity target, Vec3 start, Vec3 end) {
        AABB bb = target.m_20191_().m_82400_(RICOCHET_HIT_RADIUS);
        return bb.m_82371_(start, end).isPresent();
    }

    @Override
    public void m_6123_(Player player) {
        if (this.m_19749_() == null) {
            super.m_6123_(player);
            return;
        }
        if (m_150171_(player) && !this.m_9236_().f_46443_) {
            if (this.mode == Mode.RETURNING) {
                giveShieldIfMissing(player);
                this.safeDiscard();
            }
        }
        super.m_6123_(player);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.SHIELD_HIT;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    /**
     * Server-side homing for the ricochet phase. It reacquires when there is no lock, re-picks
     * when the target becomes invalid or hidden, hits on a swept or proximity test, and otherwise
     * bends velocity toward the target's mid-height.
     */
    private void steerRicochet() {
        if (this.m_9236_().f_46443_) return;
        ticksInRicochet++;
        // Counts every ricochet tick, so more than 60 ticks in this mode always ends with a
        // return, even while locked.
        if (ticksInRicochet > RICOCHET_FORCE_RETURN_TICKS) {
            startReturn();
            return;
        }
        // While unlocked, each tick searches again. Finding a target resets the grace counter; 20
        // empty ticks send the shield home. Velocity is left unchanged on these ticks.
        if (currentTargetId == -1) {
            LivingEntity next = findNextTarget(null);
            if (next != null) {
                currentTargetId = next.m_19879_();
                noTargetTicks = 0;
            } else {
                noTargetTicks++;
                if (noTargetTicks >= RICOCHET_NO_TARGET_GRACE_TICKS) startReturn();
            }
            return;
        }
        Entity t = this.m_9236_().m_6815_(currentTargetId);
        if (!(t instanceof LivingEntity target) || !isValidRicochetTarget(target) || !hasLineOfSightTo(target)) {
            pickNextRicochetOrReturn(null);
            return;
        }
        Vec3 start = this.m_20182_();
        Vec3 end = start.m_82549_(this.m_20184_());
        // The swept test runs before the proximity test, so a target the shield would pass through
        // this tick is hit before any steering.
        if (sweptHit(target, start, end)) {
            applyShieldHit(target);
            handleRicochetHit(target);
            return;
        }
        Vec3 aimPoint = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 to = aimPoint.m_82546_(this.m_20182_());
        double distSqr = to.m_82556_();
        if (isWithinHitRadius(target)) {
            applyShieldHit(target);
            handleRicochetHit(target);
            return;
        }
        Vec3 desiredDir = (distSqr > 1.0E-4) ? to.m_82541_() : Vec3.f_82478_;
        // Speed is distance × 0.35, clamped to 1.5–2.0. At 10 blocks, 3.5 clamps to 2.0; at 3
        // blocks, 1.05 rises to 1.5. Only between about 4.3 and 5.7 blocks does speed scale with
        // distance.
        double desiredSpeed = Mth.m_14008_(Math.sqrt(distSqr) * 0.35, RICOCHET_MIN_SPEED, RICOCHET_MAX_SPEED);
        Vec3 desiredVel = desiredDir.m_82490_(desiredSpeed);
        Vec3 current = this.m_20184_();
        if (current.m_82556_() < 1.0E-4) current = desiredVel;
        double turn = (hardSteerTicks > 0) ? HARD_TURN_RATE : RICOCHET_TURN_RATE;
        Vec3 newVel = current.m_165921_(desiredVel, turn);
        if (hardSteerTicks > 0) hardSteerTicks--;
        // Vertical speed is clamped to ±0.75 so the shield does not dive or climb steeply.
        newVel = new Vec3(newVel.f_82479_, Mth.m_14008_(newVel.f_82480_, -0.75, 0.75), newVel.f_82481_);
        // Blending between opposing vectors can shrink speed below the clamp, so it is floored
        // again at 1.5.
        if (newVel.m_82556_() < 1.5 * 1.5) {
            Vec3 dir = (newVel.m_82556_() < 1.0E-4) ? lastGoodDir : newVel.m_82541_();
            newVel = dir.m_82490_(1.5);
        }
        this.m_20256_(newVel);
    }

    /**
     * Only counts in RICOCHET; an outbound shield is promoted first, and a returning one ignores
     * the hit.
     */
    private void handleRicochetHit(LivingEntity justHit) {
        if (mode == Mode.OUTBOUND) mode = Mode.RICOCHET;
        if (mode != Mode.RICOCHET) return;
        hitSet.add(justHit.m_19879_());
        ricochetCount++;
        if (ricochetCount >= MAX_RICOCHETS) {
            startReturn();
            return;
        }
        pickNextRicochetOrReturn(justHit);
    }

    private void pickNextRicochetOrReturn(@Nullable LivingEntity justHit) {
        LivingEntity next = findNextTarget(justHit);
        if (next == null) {
            startReturn();
            return;
        }
        startRicochetTo(next, false);
    }

    /**
     * The kick sets 1.5 toward the target's mid-height immediately. Without it, the current
     * velocity is kept and steerRicochet bends it on later ticks.
     */
    private void startRicochetTo(LivingEntity target, boolean kick) {
        mode = Mode.RICOCHET;
        currentTargetId = target.m_19879_();
        setRicochetPhysics(true);
        if (kick) {
            Vec3 to = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0).m_82546_(this.m_20182_());
            if (to.m_82556_() > 1.0E-4) this.m_20256_(to.m_82541_().m_82490_(RICOCHET_MIN_SPEED));
            else this.m_20256_(lastGoodDir.m_82490_(RICOCHET_MIN_SPEED));
        }
    }

    @Nullable
    private LivingEntity findNextTarget(@Nullable LivingEntity justHit) {
        AABB box = this.m_20191_().m_82400_(RICOCHET_RANGE);
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, e)) continue;
            if (!isValidRicochetTarget(e)) continue;
            if (!hasLineOfSightTo(e)) continue;
            if (justHit != null && e == justHit) continue;
            if (hitSet.contains(e.m_19879_())) continue;
            double d = this.m_20280_(e);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        if (best != null) return best;
        for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, e)) continue;
            if (!isValidRicochetTarget(e)) continue;
            if (!hasLineOfSightTo(e)) continue;
            if (justHit != null && e == justHit) continue;
            double d = this.m_20280_(e);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    /**
     * Excludes the owner, dead entities, entities failing m_20072_, allies in either direction,
     * one kind of armor stand, and tamed animals owned by the thrower or by a player allied with
     * the thrower.
     */
    private boolean isValidRicochetTarget(LivingEntity e) {
        Entity owner = this.m_19749_();
        if (!(owner instanceof LivingEntity ownerLiving)) return false;
        if (e == ownerLiving) return false;
        if (!e.m_6084_()) return false;
        if (e.m_20072_()) return false;
        if (ownerLiving.m_7307_(e) || e.m_7307_(ownerLiving)) return false;
        if (ownerLiving instanceof Player p && p.m_7307_(e)) return false;
        if (e instanceof ArmorStand as && as.m_31677_()) return false;
        if (e instanceof TamableAnimal tame) {
            UUID tameOwner = tame.m_21805_();
            if (tameOwner != null) {
                if (ownerLiving.m_20148_().equals(tameOwner)) return false;
                Player tameOwnerPlayer = this.m_9236_().m_46003_(tameOwner);
                if (tameOwnerPlayer != null && ownerLiving.m_7307_(tameOwnerPlayer)) return false;
            }
        }
        return true;
    }

    /**
     * Ray from the shield's mid-height to the target's eye position, ignoring fluids. Any block
     * collider in between counts as blocked.
     */
    private boolean hasLineOfSightTo(LivingEntity target) {
        Vec3 start = this.m_20182_().m_82520_(0, this.m_20206_() * 0.5, 0);
        Vec3 end = target.m_146892_();
        BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        return hit.m_6662_() == HitResult.Type.MISS;
    }

    /**
     * The damage source names the shield as the direct entity and the owner as the attacker, then
     * runs the enchantment post-hit hooks. Variant effects are added only when the damage landed.
     */
    private void applyShieldHit(LivingEntity target) {
        Entity owner = this.m_19749_();
        if (!(owner instanceof LivingEntity attacker)) return;
        if (target.m_6095_() == EntityType.f_20566_) return;
        DamageSource damage = SuperHeroesDamageSource.capShield(attacker.m_9236_(), this, attacker, 40, true, false);
        if (target.m_6469_(damage, (float) this.getBaseDamage())) {
            EnchantmentHelper.m_44823_(target, attacker);
            EnchantmentHelper.m_44896_(attacker, target);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            if (isVibranium) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 40);
            }
            if (isBlazingShield) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 40);
            }
            this.m_5496_(SuperHeroesSounds.SHIELD_HIT, 2.5F, 1F);
        }
    }

    /**
     * Resets every per-mode timer and counter so the return gets its full grace and cap.
     * ricochetCount, blockBounceCount and hitSet persist for the rest of the flight.
     */
    private void startReturn() {
        this.mode = Mode.RETURNING;
        this.currentTargetId = -1;
        this.clientSideReturnTickCount = 0;
        this.ticksInRicochet = 0;
        this.ticksInReturn = 0;
        this.noTargetTicks = 0;
        this.returnBlockRicochetCount = 0;
        this.clearArrowStuckState();
        this.setNoPhysics(false);
        this.tryUnstuck(lastGoodDir);
    }

    /**
     * Server-side return homing toward the owner's eye position, including block look-ahead on the
     * new velocity. An owner that is gone, dead or spectating ends the return at once with the
     * shield handed back.
     */
    private void steerReturnWithBlockRicochets(Entity owner) {
        if (this.m_9236_().f_46443_) return;
        if (!this.isAcceptibleReturnOwner(owner)) {
            if (owner instanceof Player p) giveShieldIfMissing(p);
            safeDiscard();
            return;
        }
        Vec3 desired = owner.m_146892_().m_82546_(this.m_20182_());
        if (desired.m_82556_() < 1.0E-4) return;
        double dist = Math.sqrt(desired.m_82556_());
        // Desired speed is distance × 0.18, clamped to 1.35–3.25. At 20 blocks, 3.6 clamps to
        // 3.25; at 5 blocks, 0.9 rises to 1.35, and the 1.5 floor below then lifts the blended
        // result.
        double spd = Mth.m_14008_(dist * 0.18, 1.35, RETURN_SPEED);
        Vec3 desiredVel = desired.m_82541_().m_82490_(spd);
        Vec3 current = this.m_20184_();
        if (current.m_82556_() < 1.0E-4) current = desiredVel;
        Vec3 newVel = current.m_165921_(desiredVel, RETURN_TURN_RATE);
        if (newVel.m_82556_() < 1.5 * 1.5) {
            Vec3 dir = (newVel.m_82556_() < 1.0E-4) ? lastGoodDir : newVel.m_82541_();
            newVel = dir.m_82490_(1.5);
        }
        Vec3 start = this.m_20182_();
        Vec3 end = start.m_82549_(newVel);
        // Before 20 return ticks and 5 block ricochets, blocks ahead are broken or passed when
        // soft or breakable. After that, this is the last-resort mode, which only reflects.
        boolean allowGhostLastResort = (ticksInReturn >= RETURN_BLOCK_RICOCHET_GRACE_TICKS) || (returnBlockRicochetCount >= RETURN_MAX_BLOCK_RICOCHETS);
        if (!allowGhostLastResort) {
            BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (hit.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos bp = hit.m_82425_();
                BlockState st = this.m_9236_().m_8055_(bp);
                if (isSoftBlock(st, bp)) {
                    tryBreakThrough(bp, hit.m_82434_());
                    Vec3 keep = chooseKeepVelocity(newVel);
                    Vec3 pushDir = (keep.m_82556_() > 1.0E-4) ? keep.m_82541_() : lastGoodDir;
                    this.m_6034_(this.m_20185_() + pushDir.f_82479_ * SOFT_BLOCK_PUSH, this.m_20186_() + pushDir.f_82480_ * SOFT_BLOCK_PUSH, this.m_20189_() + pushDir.f_82481_ * SOFT_BLOCK_PUSH);
                    this.setNoPhysics(false);
                    this.m_20256_(keep);
                    return;
                }
                if (tryBreakThrough(bp, hit.m_82434_())) {
                    this.setNoPhysics(false);
                    this.m_20256_(newVel);
                    return;
                }
                returnBlockRicochetCount++;
                Vec3 n = Vec3.m_82528_(hit.m_82434_().m_122436_());
                double dot = newVel.m_82526_(n);
                // Reflects before entering the block, damps by 0.9 and nudges 0.14 off the face. A
                // reflection slower than √0.35 ≈ 0.59 is replaced by 3.25 × 0.75 = 2.4375 along
                // its own direction.
                Vec3 reflected = newVel.m_82546_(n.m_82490_(2.0 * dot)).m_82490_(RETURN_BLOCK_RICOCHET_DAMPING);
                nudgeOutOfFace(hit.m_82434_(), 0.14);
                if (reflected.m_82556_() < 0.35) {
                    Vec3 dir = (reflected.m_82556_() < 1.0E-4) ? lastGoodDir : reflected.m_82541_();
                    reflected = dir.m_82490_(RETURN_SPEED * 0.75);
                }
                this.setNoPhysics(false);
                this.m_20256_(reflected);
                return;
            }
            this.setNoPhysics(false);
            this.m_20256_(newVel);
        } else {
            BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (hit.m_6662_() == HitResult.Type.BLOCK) {
                returnBlockRicochetCount++;
                Vec3 n = Vec3.m_82528_(hit.m_82434_().m_122436_());
                double dot = newVel.m_82526_(n);
                Vec3 reflected = newVel.m_82546_(n.m_82490_(2.0 * dot)).m_82490_(RETURN_BLOCK_RICOCHET_DAMPING);
                nudgeOutOfFace(hit.m_82434_(), 0.14);
                if (reflected.m_82556_() < 0.35) {
                    Vec3 dir = (reflected.m_82556_() < 1.0E-4) ? lastGoodDir : reflected.m_82541_();
                    // The last-resort reflection floor is lower: 3.25 × 0.65 = 2.1125.
                    reflected = dir.m_82490_(RETURN_SPEED * 0.65);
                }
                this.setNoPhysics(false);
                this.m_20256_(reflected);
                return;
            }
            this.setNoPhysics(false);
            this.m_20256_(newVel);
        }
        // Only reached when the ray hit nothing. If the box still overlaps, it probes for space
        // along the motion; failing that, speed is cut to 60%.
        if (!this.m_9236_().m_45756_(this, this.m_20191_())) {
            tryUnstuck((this.m_20184_().m_82556_() > 1.0E-6) ? this.m_20184_() : lastGoodDir);
            if (!this.m_9236_().m_45756_(this, this.m_20191_())) {
                Vec3 v = this.m_20184_();
                if (v.m_82556_() < 1.0E-6) v = lastGoodDir.m_82490_(1.5);
                this.m_20256_(v.m_82490_(0.6));
                this.setNoPhysics(false);
            }
        }
        if (this.clientSideReturnTickCount == 0) this.m_5496_(SuperHeroesSounds.SHIELD_AIR, 1f, 1.2f);
        this.clientSideReturnTickCount++;
    }

    /**
     * Rejects a missing or dead owner, and a server player in spectator mode.
     */
    private boolean isAcceptibleReturnOwner(Entity owner) {
        if (owner == null || !owner.m_6084_()) return false;
        if (owner instanceof ServerPlayer sp && sp.m_5833_()) return false;
        return true;
    }

    /**
     * Triggers the first lever or button found in the 3x3x3 around the hit block. It uses the
     * owner's own use interaction with a synthetic hit at the block centre, or toggles the powered
     * state directly if that interaction was not consumed or there is no player owner. Returns
     * after the first match either way.
     */
    private void interactWithLeverOrButton(BlockHitResult hit) {
        BlockPos center = hit.m_82425_();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    BlockState state = this.m_9236_().m_8055_(pos);
                    Block block = state.m_60734_();
                    if (!(block instanceof LeverBlock) && !(block instanceof ButtonBlock)) continue;
                    boolean handled = false;
                    if (this.m_19749_() instanceof Player owner) {
                        InteractionResult result = block.m_6227_(
                                state,
                                this.m_9236_(),
                                pos,
                                owner,
                                InteractionHand.MAIN_HAND,
                                BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection != null ? hitDirection : Direction.UP, pos));
                        if (result.m_19077_()) handled = true;
                    }
                    if (!handled) {
                        if (block instanceof LeverBlock) {
                            BooleanProperty poweredProp = LeverBlock.f_54622_;
                            boolean powered = state.m_61143_(poweredProp);
                            BlockState newState = state.m_61124_(poweredProp, !powered);
                            // Flag 3 updates neighbours and sends the change to clients; the
                            // neighbour notification propagates the redstone change.
                            this.m_9236_().m_7731_(pos, newState, 3);
                            this.m_9236_().m_46672_(pos, block);
                        } else {
                            BooleanProperty poweredProp = ButtonBlock.f_51045_;
                            // A button is only pressed when unpowered, and a block tick is
                            // scheduled 20 ticks later to release it.
                            if (!state.m_61143_(poweredProp)) {
                                BlockState newState = state.m_61124_(poweredProp, true);
                                this.m_9236_().m_7731_(pos, newState, 3);
                                this.m_9236_().m_46672_(pos, block);
                                this.m_9236_().m_186460_(pos, block, 20);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * After nudging off the face, a shield moving slower than 0.1 is relaunched at 1.5 along
     * lastGoodDir.
     */
    private void popOffBlock(BlockHitResult hit, double amount) {
        nudgeOutOfFace(hit.m_82434_(), amount);
        Vec3 v = this.m_20184_();
        if (v.m_82556_() < 0.01) this.m_20256_(lastGoodDir.m_82490_(1.5));
    }

    private void nudgeOutOfFace(Direction face, double amount) {
        Vec3 n = Vec3.m_82528_(face.m_122436_());
        this.m_6034_(this.m_20185_() + n.f_82479_ * amount, this.m_20186_() + n.f_82480_ * amount, this.m_20189_() + n.f_82481_ * amount);
    }

    /**
     * Server-side, game-rule-checked destruction of a breakable block without drops, then a small
     * 0.12 nudge off the face. Returns false for air or unbreakable blocks, leaving the caller to
     * bounce.
     */
    private boolean tryBreakThrough(BlockPos pos, @Nullable Direction face) {
        if (this.m_9236_().f_46443_) return false;
        if (LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) return false;
        BlockState state = this.m_9236_().m_8055_(pos);
        if (state.m_60795_()) return false;
        if (!isBreakThroughBlock(state, pos)) return false;
        this.m_9236_().m_46961_(pos, false);
        if (state.m_204336_(BlockTags.f_13049_) || state.m_60734_() instanceof StainedGlassPaneBlock || state.m_60713_(Blocks.f_50185_))
            this.m_5496_(SoundEvents.f_11983_, 0.9f, 1.1f);
        else this.m_5496_(SoundEvents.f_11988_, 0.8f, 1.0f);
        if (face != null) nudgeOutOfFace(face, 0.12);
        return true;
    }

    private boolean isBreakThroughBlock(BlockState state, BlockPos pos) {
        if (state.m_204336_(BlockTags.f_13049_)) return true;
        if (state.m_60734_() instanceof StainedGlassPaneBlock) return true;
        if (state.m_60713_(Blocks.f_50185_)) return true;
        if (state.m_204336_(BlockTags.f_13035_)) return true;
        if (state.m_60734_() instanceof BushBlock) return true;
        return state.m_60812_(this.m_9236_(), pos).m_83281_();
    }

    /**
     * A subset of the break-through tests: the second tag, bushes, or an empty collision shape.
     * Every soft block is therefore also breakable when griefing is allowed.
     */
    private boolean isSoftBlock(BlockState state, BlockPos pos) {
        if (state.m_60795_()) return false;
        if (state.m_204336_(BlockTags.f_13035_)) return true;
        if (state.m_60734_() instanceof BushBlock) return true;
        return state.m_60812_(this.m_9236_(), pos).m_83281_();
    }

    /**
     * Returns true at once if the box is already free. Otherwise it probes 7 directions at 10
     * growing distances, 70 positions at most: forward with a slight upward tilt, back, both
     * horizontal perpendiculars, straight up, and forward or back mixed with up. It stops at the
     * first free spot and restores the original position if none is found.
     */
    private boolean tryUnstuck(Vec3 preferredDir) {
        if (this.m_9236_().f_46443_) return false;
        if (this.m_9236_().m_45756_(this, this.m_20191_())) return true;
        Vec3 dir = preferredDir;
        if (dir == null || dir.m_82556_() < 1.0E-6 || Double.isNaN(dir.f_82479_) || Double.isNaN(dir.f_82480_) || Double.isNaN(dir.f_82481_))
            dir = lastGoodDir;
        dir = dir.m_82541_();
        Vec3 f = new Vec3(dir.f_82479_, dir.f_82480_ + UNSTUCK_UP_BIAS, dir.f_82481_).m_82541_();
        Vec3 b = f.m_82490_(-1);
        Vec3 u = new Vec3(0, 1, 0);
        Vec3[] dirs = new Vec3[]{f, b, new Vec3(f.f_82481_, 0, -f.f_82479_).m_82541_(), new Vec3(-f.f_82481_, 0, f.f_82479_).m_82541_(), u, f.m_82549_(u).m_82541_(), b.m_82549_(u).m_82541_()};
        double ox = this.m_20185_(), oy = this.m_20186_(), oz = this.m_20189_();
        for (int i = 1; i <= UNSTUCK_MAX_ATTEMPTS; i++) {
            double dist = i * UNSTUCK_STEP;
            for (Vec3 d : dirs) {
                Vec3 off = d.m_82490_(dist);
                this.m_6034_(ox + off.f_82479_, oy + off.f_82480_, oz + off.f_82481_);
                if (this.m_9236_().m_45756_(this, this.m_20191_())) return true;
            }
        }
        this.m_6034_(ox, oy, oz);
        return false;
    }

    /**
     * Clears the parent's embedded-arrow state so later ticks treat the shield as flying again.
     */
    private void clearArrowStuckState() {
        this.setInGround(false);
        this.inGroundTime = 0;
    }

    /**
     * Server-side orbit: advances the angle, places the shield on a circle around the owner with
     * zero velocity and no block collision, faces it along the angle, removes nearby projectiles,
     * and applies overlap damage. After 60 orbit ticks it switches to returning.
     */
    private void tickBlazingOrbit(Entity owner) {
        if (this.m_9236_().f_46443_) return;
        if (!(owner instanceof LivingEntity livingOwner) || !owner.m_6084_()) {
            safeDiscard();
            return;
        }
        blazingTicks++;
        // 1) Orbit position
        blazingAngle += (float) BLAZING_ANGULAR_SPEED;
        Vec3 center = owner.m_20182_().m_82520_(0, BLAZING_HEIGHT, 0);
        double ox = Math.cos(blazingAngle) * BLAZING_RADIUS;
        double oz = Math.sin(blazingAngle) * BLAZING_RADIUS;
        Vec3 newPos = center.m_82520_(ox, 0, oz);
        // 2) Lock physics & movement
        this.setNoPhysics(true);
        this.m_20256_(Vec3.f_82478_);
        this.m_6034_(newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);
        // 3) Yaw rotation
        this.m_146922_((float) (-Math.toDegrees(blazingAngle)));
        this.f_19859_ = this.m_146908_();
        // 4) Projectile deflection
        AABB projBox = this.m_20191_().m_82400_(1.5);
        // Projectiles within 1.5 blocks that pass the skip checks below are removed, with one
        // sound per removal.
        for (Projectile projectile : this.m_9236_().m_45976_(Projectile.class, projBox)) {
            Entity shooter = projectile.m_19749_();
            if (shooter instanceof Player player && !(projectile instanceof IIndestructibleEntity)
                    && projectile.m_19749_() != null && projectile.m_19749_() != player
                    && !player.m_7307_(projectile.m_19749_())) continue;
            // Leave projectiles fired by the shield's owner alone
            if (shooter != null && shooter.m_20148_().equals(owner.m_20148_())) continue;
            projectile.m_146870_();
            this.m_5496_(SoundEvents.f_12346_, 1F, 1.2F);
        }
        // 5) Hostile hits
        damageOverlappingEntities();
        // 7) End of orbit
        if (blazingTicks >= BLAZING_ORBIT_TICKS) {
            startReturn();
            this.setNoPhysics(false);
            this.blazingTicks = 0;
        }
    }

    /**
     * Returns the incoming velocity with its speed floored at 1.5. Example: (0.5,0,0) becomes
     * (1.5,0,0), and a near-zero input becomes 1.5 along lastGoodDir.
     */
    private Vec3 chooseKeepVelocity(Vec3 incoming) {
        Vec3 keep = incoming;
        if (keep.m_82556_() < 0.01) keep = lastGoodDir.m_82490_(RICOCHET_MIN_SPEED);
        if (keep.m_82556_() < RICOCHET_MIN_SPEED * RICOCHET_MIN_SPEED) {
            Vec3 dir = (keep.m_82556_() < 1.0E-4) ? lastGoodDir : keep.m_82541_();
            keep = dir.m_82490_(RICOCHET_MIN_SPEED);
        }
        return keep;
    }

    private void setRicochetPhysics(boolean noPhysics) {
        this.setNoPhysics(noPhysics);
    }

    /**
     * Server-side floor on speed during ricochet and return. Below 1.5, velocity is reset to 1.5
     * along its own direction or lastGoodDir. On the ground, y is raised to at least 0.1 before
     * scaling, so (1,0,0) becomes (1.5,0.15,0).
     */
    private void ensureNotStalled() {
        if (this.m_9236_().f_46443_) return;
        Vec3 v = this.m_20184_();
        if (v.m_82556_() >= RICOCHET_MIN_SPEED * RICOCHET_MIN_SPEED) return;
        Vec3 dir = (v.m_82556_() < 1.0E-4) ? lastGoodDir : v.m_82541_();
        if (Double.isNaN(dir.f_82479_) || Double.isNaN(dir.f_82480_) || Double.isNaN(dir.f_82481_)) dir = lastGoodDir;
        double y = dir.f_82480_;
        if (this.m_20096_() && y < 0.1) y = 0.1;
        this.m_20256_(new Vec3(dir.f_82479_, y, dir.f_82481_).m_82490_(RICOCHET_MIN_SPEED));
    }

    /**
     * Server-side hand-back into the thrown slot. An empty slot receives a new shield; a slot
     * holding another item has that item moved to a free slot, or the shield goes to m_36176_ when
     * none is free. A slot already holding a shield gets nothing, which prevents duplicates when
     * several return paths fire.
     */
    private void giveShieldIfMissing(Player p) {
        if (p.m_9236_().f_46443_) return;
        // Set before the slot check, so even a no-op call marks the shield as returned for
        // removal.
        this.returned = true;
        ItemStack shield = new ItemStack(SuperHeroesItems.CAP_SHIELD.get());
        int slot = this.thrownSlot;
        if (slot < 0 || slot >= p.m_150109_().m_6643_()) slot = p.m_150109_().f_35977_;
        ItemStack inSlot = p.m_150109_().m_8020_(slot);
        if (inSlot.m_41619_() || !inSlot.m_150930_(SuperHeroesItems.CAP_SHIELD.get())) {
            if (inSlot.m_41619_()) {
                p.m_150109_().m_6836_(slot, shield);
            } else {
                int free = p.m_150109_().m_36062_();
                if (free >= 0) {
                    p.m_150109_().m_6836_(free, inSlot.m_41777_());
                    inSlot.m_41764_(0);
                    p.m_150109_().m_6836_(slot, shield);
                } else p.m_36176_(shield, false);
            }
            p.m_150109_().m_6596_();
            // Broadcasts both menus and, when the slot is the selected one, resends the selected
            // slot so the client's held item updates immediately.
            if (p instanceof ServerPlayer sp) {
                sp.f_36095_.m_38946_();
                sp.f_36096_.m_38946_();
                if (slot == p.m_150109_().f_35977_) sp.f_8906_.m_9829_(new ClientboundSetCarriedItemPacket(p.m_150109_().f_35977_));
            }
            this.m_5496_(SuperHeroesSounds.SHIELD_GRAB, 1f, 1f);
        }
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if (!this.m_9236_().f_46443_ && (reason == Entity.RemovalReason.KILLED || reason == Entity.RemovalReason.DISCARDED)) {
            returnShieldOnce();
        }
        super.m_142687_(reason);
    }

    /**
     * The returned flag makes removal try to hand the shield back at most once per entity,
     * and only when the entity is killed or discarded.
     */
    private void returnShieldOnce() {
        // Every catch path calls giveShieldIfMissing before discarding, which has already set the
        // flag, so the removal that follows does nothing.
        if (returned) return;
        returned = true;
        Player p = resolveOwnerPlayer();
        if (p != null) {
            giveShieldIfMissing(p);
        }
    }

    /**
     * Every removal in this class goes through here, and therefore through the removal hook that
     * returns the shield.
     */
    private void safeDiscard() {
        this.m_146870_();
    }

    @Nullable
    private Player resolveOwnerPlayer() {
        Entity o = this.m_19749_();
        if (o instanceof Player p) return p;
        if (ownerUUID != null && this.m_9236_() instanceof ServerLevel sl) {
            return sl.m_46003_(ownerUUID);
        }
        return null;
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("OwnerUUID")) ownerUUID = tag.m_128342_("OwnerUUID");
        this.isVibranium = tag.m_128471_("isVibranium");
        this.thrownSlot = tag.m_128425_("ThrownSlot", 3) ? tag.m_128451_("ThrownSlot") : -1;
        String m = tag.m_128461_("Mode");
        this.mode = m.isEmpty() ? Mode.OUTBOUND : Mode.valueOf(m);
        this.ricochetCount = tag.m_128451_("RicochetCount");
        this.blockBounceCount = tag.m_128451_("BlockBounceCount");
        this.ticksSinceLastImpact = tag.m_128451_("TicksSinceLastImpact");
        this.currentTargetId = tag.m_128425_("CurrentTarget", 3) ? tag.m_128451_("CurrentTarget") : -1;
        this.ticksInRicochet = tag.m_128451_("TicksInRicochet");
        this.ticksInReturn = tag.m_128451_("TicksInReturn");
        this.noTargetTicks = tag.m_128451_("NoTargetTicks");
        this.returnBlockRicochetCount = tag.m_128451_("ReturnBlockRicochetCount");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128362_("OwnerUUID", ownerUUID);
        tag.m_128379_("isVibranium", this.isVibranium);
        tag.m_128405_("ThrownSlot", this.thrownSlot);
        tag.m_128359_("Mode", this.mode.name());
        tag.m_128405_("RicochetCount", this.ricochetCount);
        tag.m_128405_("BlockBounceCount", this.blockBounceCount);
        tag.m_128405_("TicksSinceLastImpact", this.ticksSinceLastImpact);
        tag.m_128405_("CurrentTarget", this.currentTargetId);
        tag.m_128405_("TicksInRicochet", this.ticksInRicochet);
        tag.m_128405_("TicksInReturn", this.ticksInReturn);
        tag.m_128405_("NoTargetTicks", this.noTargetTicks);
        tag.m_128405_("ReturnBlockRicochetCount", this.returnBlockRicochetCount);
    }

    @Override
    public void tickDespawn() {
        if (this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }

}
