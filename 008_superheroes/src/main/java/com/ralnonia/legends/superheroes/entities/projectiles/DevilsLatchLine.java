/*
 * A grapple line that a player fires and that pulls the player along it. On the server,
 * initHitScan first looks for the nearest attackable living entity in a narrow cone ahead and
 * damages it, and otherwise casts a block ray. It records the result in synced flags and an anchor
 * point that clients can read. Each tick then moves the tip from the owner's eyes to the anchor
 * over four ticks. After that the line freezes and flags a miss on the owner, drags owner and
 * target together, or pulls the owner toward a block, where a fresh swing turns the pull into a
 * vault.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3f;

public class DevilsLatchLine extends Entity {

    /**
     * Synced entity id of the firing player; getOwnerPlayer resolves it each tick, and a value
     * that resolves to no player makes the line remove itself.
     */
    private static final EntityDataAccessor<Integer> OWNER_ID =
            SynchedEntityData.m_135353_(DevilsLatchLine.class, EntityDataSerializers.f_135028_);
    /**
     * Synced id of the latched entity, -1 when there is none; it is meaningful only while
     * HAS_TARGET is true.
     */
    private static final EntityDataAccessor<Integer> TARGET_ID =
            SynchedEntityData.m_135353_(DevilsLatchLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> HAS_TARGET =
            SynchedEntityData.m_135353_(DevilsLatchLine.class, EntityDataSerializers.f_135035_);
    /**
     * World point the line ends at: 0.2 below a target's eyes, a block hit point, or the far end
     * of a missed ray. It is stored as a float vector so it can be synced.
     */
    private static final EntityDataAccessor<Vector3f> ANCHOR =
            SynchedEntityData.m_135353_(DevilsLatchLine.class, EntityDataSerializers.f_268676_);
    /**
     * Set just before the line discards itself after a finished pull, vault or miss; isCompleted
     * exposes it.
     */
    private static final EntityDataAccessor<Boolean> COMPLETED =
            SynchedEntityData.m_135353_(DevilsLatchLine.class, EntityDataSerializers.f_135035_);
    /**
     * True only when the block ray hit something; a tick that is past launch with no target and
     * without this flag discards the line.
     */
    private static final EntityDataAccessor<Boolean> HAS_BLOCK_ANCHOR =
            SynchedEntityData.m_135353_(DevilsLatchLine.class, EntityDataSerializers.f_135035_);
    // Set when the hit scan found neither a target nor a block (miss)
    private static final EntityDataAccessor<Boolean> MISS =
            SynchedEntityData.m_135353_(DevilsLatchLine.class, EntityDataSerializers.f_135035_);

    // Track front-vault input edge (server)
    private boolean lastSwinging = false;

    /**
     * Ticks since spawn, incremented at the start of every tick on both sides; launch, miss delay
     * and lifetime are all measured against it.
     */
    private int life;
    /**
     * Used as the combat range in the targeting conditions of findBestTargetInFront; initHitScan
     * overwrites the default with entityRange.
     */
    private float maxRange = 75.0f;
    private static final int SHOOT_TICKS = 4;
    /**
     * Key in the owner's persistent data, set to true when a shot misses; nothing here clears it.
     */
    private static final String LATCH_MISSED = "DevilsLatchMissed";

    public DevilsLatchLine(EntityType<?> type, Level level) {
        super(type, level);
        // Disables collision for this entity, so the setPos calls in tick can place it anywhere
        // along the line.
        this.f_19811_ = true;
    }

    /**
     * Starts the line at the owner's eye height with no target and no flags; initHitScan must be
     * called afterwards to pick an anchor.
     */
    public DevilsLatchLine(EntityType<?> type, Level level, Player owner) {
        this(type, level);
        this.setOwner(owner);
        this.f_19804_.m_135381_(OWNER_ID, owner.m_19879_());
        this.f_19804_.m_135381_(TARGET_ID, -1);
        this.f_19804_.m_135381_(HAS_TARGET, false);
        this.f_19804_.m_135381_(ANCHOR, owner.m_146892_().m_252839_());
        this.f_19804_.m_135381_(COMPLETED, false);
        this.f_19804_.m_135381_(HAS_BLOCK_ANCHOR, false);
        this.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
        this.f_19804_.m_135381_(MISS, false);
    }

    @Override
    protected void m_8097_() {
        // Registers every synced key with a default; each key has to be defined here before the
        // constructors or initHitScan can set it.
        this.f_19804_.m_135372_(OWNER_ID, 0);
        this.f_19804_.m_135372_(TARGET_ID, -1);
        this.f_19804_.m_135372_(HAS_TARGET, false);
        this.f_19804_.m_135372_(ANCHOR, new Vector3f(0, 0, 0));
        this.f_19804_.m_135372_(COMPLETED, false);
        this.f_19804_.m_135372_(HAS_BLOCK_ANCHOR, false);
        this.f_19804_.m_135372_(MISS, false);
    }

    public boolean isCompleted() {
        return this.f_19804_.m_135370_(COMPLETED);
    }

    public int getOwnerIdSynced() {
        return this.f_19804_.m_135370_(OWNER_ID);
    }

    public int getTargetIdSynced() {
        return this.f_19804_.m_135370_(TARGET_ID);
    }

    public Vector3f getAnchorSynced() {
        return this.f_19804_.m_135370_(ANCHOR);
    }

    /**
     * maxRange is set on both sides, but the scan runs only on the server, whose synced data then
     * reaches clients. The owner must already be set, or the line is discarded.
     */
    public void initHitScan(float blockRange, float entityRange) {
        this.maxRange = entityRange;
        if (this.m_9236_().f_46443_) return;

        Player owner = this.getOwnerPlayer();
        if (owner == null) {
            this.m_146870_();
            return;
        }

        Vec3 eye = owner.m_20299_(1.0F);
        Vec3 look = owner.m_20252_(1.0F).m_82541_();
        this.m_6034_(eye.f_82479_, eye.f_82480_, eye.f_82481_);

        // Entity targets are tried before blocks. If the hurt call returns false, for example when
        // damage is refused, the code falls through to the block ray as if no target had been
        // found.
        LivingEntity target = findBestTargetInFront(owner, entityRange);
        if (target != null) {
            if(target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, owner, 40, true, false), 1.0F)){
                this.f_19804_.m_135381_(HAS_TARGET, true);
                this.f_19804_.m_135381_(TARGET_ID, target.m_19879_());
                this.f_19804_.m_135381_(HAS_BLOCK_ANCHOR, false);
                this.f_19804_.m_135381_(MISS, false);

                // The anchor is 0.2 below the target's eyes so the line meets the upper body; tick
                // recomputes it the same way every tick.
                Vec3 anchor = target.m_146892_().m_82520_(0, -0.2, 0);
                this.f_19804_.m_135381_(ANCHOR, anchor.m_252839_());
                this.f_19804_.m_135381_(COMPLETED, false);
                return;
            }
        }

        // Ray from the eyes along the look vector for blockRange blocks, using block outline
        // shapes and ignoring fluids.
        Vec3 end = eye.m_82549_(look.m_82490_(blockRange));
        BlockHitResult bhr = this.m_9236_().m_45547_(new ClipContext(
                eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, owner
        ));

        if (bhr.m_6662_() == HitResult.Type.BLOCK) {
            Vec3 anchor = bhr.m_82450_();
            this.f_19804_.m_135381_(HAS_TARGET, false);
            this.f_19804_.m_135381_(TARGET_ID, -1);
            this.f_19804_.m_135381_(HAS_BLOCK_ANCHOR, true);
            this.f_19804_.m_135381_(MISS, false);
            this.f_19804_.m_135381_(COMPLETED, false);
            this.f_19804_.m_135381_(ANCHOR, anchor.m_252839_());
        } else {
            // NO hit: mark as miss; do NOT set COMPLETED here
            Vec3 missAnchor = end;
            this.f_19804_.m_135381_(HAS_TARGET, false);
            this.f_19804_.m_135381_(TARGET_ID, -1);
            this.f_19804_.m_135381_(HAS_BLOCK_ANCHOR, false);
            this.f_19804_.m_135381_(MISS, true);
            this.f_19804_.m_135381_(COMPLETED, false);
            this.f_19804_.m_135381_(ANCHOR, missAnchor.m_252839_());
        }
    }

    public boolean isMiss() {
        return this.f_19804_.m_135370_(MISS);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.life++;

        if (this.m_9236_().f_46443_) return;

        // Everything below runs only on the server. The owner must be online and alive, and the
        // line lives at most 40 ticks: with SHOOT_TICKS 4, life 41 discards it.
        Player owner = this.getOwnerPlayer();
        if (owner == null || !owner.m_6084_()) {
            this.m_146870_();
            return;
        }
        if (this.life > SHOOT_TICKS + 36) {
            this.m_146870_();
            return;
        }

        // The target is checked before the launch phase, so a target that dies or disappears
        // mid-launch removes the line, and the tip follows a moving target while it flies.
        boolean hasTarget = this.f_19804_.m_135370_(HAS_TARGET);
        if (hasTarget) {
            Entity e = ((ServerLevel) this.m_9236_()).m_6815_(this.f_19804_.m_135370_(TARGET_ID));
            if (!(e instanceof LivingEntity t) || !t.m_6084_()) {
                this.m_146870_();
                return;
            }
            Vec3 anchor = t.m_146892_().m_82520_(0, -0.2, 0);
            this.f_19804_.m_135381_(ANCHOR, anchor.m_252839_());
        }

        // Ticks 1 to 4 only animate the tip; pulling starts at tick 5.
        if (this.life <= SHOOT_TICKS) {
            updateTipDuringLaunch(owner);
            return;
        }

        if (this.f_19804_.m_135370_(MISS)) {
            // Missed: freeze at the miss point briefly, then flag the miss on the owner and finish
            Vec3 anchor = getAnchorVec();
            this.m_6034_(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_);
            this.m_20256_(Vec3.f_82478_);

            // With SHOOT_TICKS 4, a miss holds at the anchor on ticks 5 and 6 and is flagged and
            // removed on tick 7.
            if (this.life > SHOOT_TICKS + 2) {
                owner.getPersistentData().m_128379_(LATCH_MISSED, true);
                this.f_19804_.m_135381_(COMPLETED, true);
                this.m_146870_();
            }
            return;
        }

        if (hasTarget) {
            // Latched onto a target: pull owner and target together
            Entity e = ((ServerLevel) this.m_9236_()).m_6815_(this.f_19804_.m_135370_(TARGET_ID));
            if (!(e instanceof LivingEntity t) || !t.m_6084_()) {
                this.m_146870_();
                return;
            }
            Vec3 anchor = t.m_146892_().m_82520_(0, -0.2, 0);
            this.f_19804_.m_135381_(ANCHOR, anchor.m_252839_());
            this.m_6034_(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_);
            this.m_20256_(Vec3.f_82478_);
            pullEachOther(owner, t);
        } else {
            // With no target and no block anchor, and not a miss, there is nothing to pull toward,
            // so the line ends.
            if (!this.f_19804_.m_135370_(HAS_BLOCK_ANCHOR)) {
                this.m_146870_();
                return;
            }
            Vec3 anchor = getAnchorVec();
            this.m_6034_(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_);
            this.m_20256_(Vec3.f_82478_);

            pullOwnerToAnchor(owner, anchor);
        }

        // Remembered only on ticks that reach this line, so the next tick's vault check sees the
        // previous swing state. It starts false, so a swing already active on the first pull tick
        // counts as a new press.
        this.lastSwinging = owner.f_20911_;
    }

    /**
     * Replaces the owner's velocity with one aimed straight at the anchor, dropping any sideways
     * motion. The speed blends 35% of the current speed toward the anchor with 65% of a
     * distance-based pull.
     */
    private void pullOwnerToAnchor(Player owner, Vec3 anchor) {
        Vec3 to = anchor.m_82546_(owner.m_20182_());
        double dist = to.m_82553_();
        // Floor on the distance so the division into a unit direction below never divides by zero.
        if (dist < 1e-4) dist = 1e-4;

        if (dist <= 2.0D) {
            // arrived at wall
            PlayerUtil.setVelocity(owner, 0.0D, owner.m_20184_().f_82480_ * 0.2D, 0.0D, true);
            this.f_19804_.m_135381_(COMPLETED, true);
            this.m_146870_();
            return;
        }

        Vec3 dir = to.m_82490_(1.0D / dist);

        // Pull speed is 0.55 per block of distance, kept between 1.9 and 3.9. For example 10
        // blocks gives 5.5, capped to 3.9, and 4 blocks gives 2.2.
        double pull = Mth.m_14008_(dist * 0.55D, 1.9D, 3.9D);

        Vec3 v = owner.m_20184_();
        double along = v.m_82526_(dir);
        // Example: at 4 blocks with no current motion toward the anchor, newAlong = 0 * 0.35 + 2.2
        // * 0.65 = 1.43.
        double newAlong = along * 0.35D + pull * 0.65D;

        Vec3 newVel = dir.m_82490_(newAlong);

        // Detect input edge: only vault on the first swing
        if (owner.f_20911_ && !this.lastSwinging) {
            // Build a "vault" that keeps your pull speed AND adds a forward/up kick.
            Vec3 look = owner.m_20154_().m_82541_();
            Vec3 blendedForward = look;
            final double forwardBoost = 2.25D;
            final double upBoost = 1.5D;

            // Example: looking level along +x with newVel (1.43, 0, 0), the vault velocity is
            // (2.25, 1.5, 0) + (0.5, 0, 0) = (2.75, 1.5, 0).
            Vec3 vaultVel = blendedForward.m_82490_(forwardBoost).m_82520_(0.0D, upBoost, 0.0D);
            // Keep a bit of the pull-inertial motion so it doesn't feel canned
            vaultVel = vaultVel.m_82549_(newVel.m_82490_(0.35D));

            // Fall distance is reset so the launch does not add up fall damage.
            owner.f_19789_ = 0.0F;
            PlayerUtil.setVelocity(owner, vaultVel.f_82479_, vaultVel.f_82480_, vaultVel.f_82481_, true);
            if(!owner.m_9236_().f_46443_){
                AnimationHelper.resetFramework(owner);
                // Restarts the owner's animation state and pushes their capability data to all
                // clients before the vault animation and sound play.
                owner.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(data -> ((ILegendsPlayer) data).syncToAll());
                AnimationHelper.playAnimation(owner, SuperHeroesAnimations.RIGHTEOUS_CROSS);
                LegendsSounds.playSoundAtEntity(owner, SuperHeroesSounds.DD_RIGHTEOUS_CROSS, 1.0F, 1.0F);
            }
            this.f_19804_.m_135381_(COMPLETED, true);
            this.m_146870_();
            return;
        }

        owner.f_19789_ = 0.0F;
        PlayerUtil.setVelocity(owner, newVel.f_82479_, newVel.f_82480_, newVel.f_82481_, true);
    }

    /**
     * Converts the synced float vector back into a double vector for position and motion math.
     */
    private Vec3 getAnchorVec() {
        Vector3f a = this.f_19804_.m_135370_(ANCHOR);
        return new Vec3(a.x(), a.y(), a.z());
    }

    private void updateTipDuringLaunch(Player owner) {
        Vec3 eye = owner.m_20299_(1.0F);
        Vec3 anchor = getAnchorVec();
        // Progress is life / 4, so ticks 1 to 4 place the tip 25%, 50%, 75% and 100% of the way
        // from the owner's current eyes to the anchor.
        float progress = Mth.m_14036_((float) this.life / (float) SHOOT_TICKS, 0.0F, 1.0F);
        Vec3 tipPos = eye.m_165921_(anchor, progress);
        this.m_6034_(tipPos.f_82479_, tipPos.f_82480_, tipPos.f_82481_);
        this.m_20256_(Vec3.f_82478_);
    }

    /**
     * Pulls the mid-heights of both bodies toward each other until they are within 2.35 blocks,
     * then stops both and ends the line.
     */
    private void pullEachOther(Player owner, LivingEntity target) {
        Vec3 ownerMid = owner.m_20182_().m_82520_(0, owner.m_20206_() * 0.5, 0);
        Vec3 targetMid = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 delta = targetMid.m_82546_(ownerMid);
        double dist = delta.m_82553_();
        if (dist < 1.0e-4) dist = 1.0e-4;
        double arrive = 2.35D;
        if (dist <= arrive) {
            PlayerUtil.setVelocity(owner, 0, 0, 0, true);
            target.m_20256_(Vec3.f_82478_);
            // Marks the target so its changed motion is sent to clients.
            target.f_19864_ = true;
            this.f_19804_.m_135381_(COMPLETED, true);
            this.m_146870_();
            return;
        }
        Vec3 dirOwnerToTarget = delta.m_82490_(1.0D / dist);
        // Owner speed is 0.45 per block, kept between 1.7 and 4.2; target speed is 0.35 per block,
        // kept between 1.2 and 3.2. At 6 blocks the owner moves at 2.7 and the target at 2.1.
        double ownerPull = Mth.m_14008_(dist * 0.45D, 1.7D, 4.2D);
        double targetPull = Mth.m_14008_(dist * 0.35D, 1.2D, 3.2D);

        owner.f_19789_ = 0.0F;
        target.f_19789_ = 0.0F;

        PlayerUtil.setVelocity(owner, dirOwnerToTarget.f_82479_ * ownerPull, dirOwnerToTarget.f_82480_ * ownerPull, dirOwnerToTarget.f_82481_ * ownerPull, true);
        Vec3 dirTargetToOwner = dirOwnerToTarget.m_82490_(-1.0D);
        target.m_20256_(dirTargetToOwner.m_82490_(targetPull));
        target.f_19864_ = true;
    }

    /**
     * Returns the closest living entity in front of the player that passes every filter, or null
     * when none does.
     */
    private LivingEntity findBestTargetInFront(Player player, double maxDist) {
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 viewVector = player.m_20252_(1.0F).m_82541_();

        double tubeRadius = 0.15;
        double dotThreshold = 0.9;

        Vec3 end = eyePos.m_82549_(viewVector.m_82490_(maxDist));
        // Axis-aligned box around the whole ray, widened by 0.15. It is only a coarse filter,
        // since a diagonal look makes it large; the dot test below does the real aiming check.
        AABB tube = new AABB(eyePos, end).m_82377_(tubeRadius, tubeRadius, tubeRadius);
        LivingEntity best = null;
        // Starting at maxDist with a strict comparison means only candidates closer than maxDist
        // can win.
        double bestDist = maxDist;

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, tube)) {
            if(!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
            if (living == player || !living.m_6084_()) continue;
            if (player.m_7307_(living)) continue;
            if (living instanceof ArmorStand as && as.m_31677_()) continue;
            if (living instanceof TamableAnimal ta && ta.m_269323_() == player) continue;
            // Skips allies, marker armor stands, the player's own tamed animals, anything outside
            // combat targeting at maxRange, and anything the player cannot see.
            if (!player.m_21040_(living, TargetingConditions.m_148352_().m_26883_(this.maxRange)) || !player.m_142582_(living)) continue;

            Vec3 toTarget = living.m_20299_(1.0F).m_82546_(eyePos);
            double dist = toTarget.m_82553_();
            // Near-zero distances are skipped because normalizing that offset for the dot test
            // would be unstable.
            if (dist > maxDist || dist < 1.0e-3) continue;

            double dot = toTarget.m_82541_().m_82526_(viewVector);
            // A dot of at least 0.9 keeps only entities within about 26 degrees of the view
            // direction, measured eye to eye.
            if (dot < dotThreshold) continue;

            if (dist < bestDist) {
                bestDist = dist;
                best = living;
            }
        }
        return best;
    }

    /**
     * Returns null when the id resolves to no entity or to an entity that is not a player, which
     * tick treats as a lost owner.
     */
    private Player getOwnerPlayer() {
        int id = this.f_19804_.m_135370_(OWNER_ID);
        Entity e = this.m_9236_() instanceof ServerLevel sl ? sl.m_6815_(id) : this.m_9236_().m_6815_(id);
        return (e instanceof Player p) ? p : null;
    }

    public void setOwner(Player owner) {
        this.f_19804_.m_135381_(OWNER_ID, owner.m_19879_());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Missing keys read as 0 or false.
        this.life = tag.m_128451_("life");
        this.maxRange = tag.m_128457_("maxRange");
        // Entity ids are runtime values and do not survive a reload, so the stored ids are not
        // reused. With no owner the line is removed on its next tick.
        this.f_19804_.m_135381_(OWNER_ID, -1);
        this.f_19804_.m_135381_(TARGET_ID, -1);
        this.f_19804_.m_135381_(HAS_TARGET, false);
        this.f_19804_.m_135381_(COMPLETED, tag.m_128471_("completed"));
        this.f_19804_.m_135381_(MISS, tag.m_128471_("miss"));
        Vector3f anchor = new Vector3f(tag.m_128457_("ax"), tag.m_128457_("ay"), tag.m_128457_("az"));
        this.f_19804_.m_135381_(ANCHOR, anchor);
        this.f_19804_.m_135381_(HAS_BLOCK_ANCHOR, tag.m_128471_("hasBlockAnchor"));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Stores the runtime ids and hasTarget as well, but reading a save resets them, so a
        // reloaded line only keeps its anchor, flags, life and range.
        tag.m_128405_("life", this.life);
        tag.m_128350_("maxRange", this.maxRange);
        tag.m_128405_("ownerId", this.f_19804_.m_135370_(OWNER_ID));
        tag.m_128405_("targetId", this.f_19804_.m_135370_(TARGET_ID));
        tag.m_128379_("hasTarget", this.f_19804_.m_135370_(HAS_TARGET));
        tag.m_128379_("completed", this.f_19804_.m_135370_(COMPLETED));
        Vector3f anchor = this.f_19804_.m_135370_(ANCHOR);
        tag.m_128350_("ax", anchor.x());
        tag.m_128350_("ay", anchor.y());
        tag.m_128350_("az", anchor.z());

        tag.m_128379_("miss", this.f_19804_.m_135370_(MISS));
        tag.m_128379_("hasBlockAnchor", this.f_19804_.m_135370_(HAS_BLOCK_ANCHOR));
    }

    /**
     * Uses the Forge spawn packet so clients create this entity on their side.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
