/*
 * Keeps per-entity superhero state and advances it once per tick. The state is a pow-bam particle
 * countdown plus three player-only timers, for a marked target, a scent-tracked target and a dash.
 * Each timer stores an entity id with absolute game-time bounds. Setters and clearers raise a
 * dirty flag, and after applying dash damage and per-tick effects on the server, updateTicks sends
 * the whole NBT form to tracking clients and the owner when that flag is set. copy reuses
 * serializeNBT and deserializeNBT to move state between instances.
 */
package com.ralnonia.legends.superheroes.data.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncSuperHeroesLivingEntity;
import com.ralnonia.legends.utils.client.RenderHelper;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;

public class SuperHeroesLivingEntity implements ISuperHeroesLiving {
    /**
     * The entity that owns this state; its level decides server-side work, and in updateTicks it
     * acts as the dasher, marker and tracker.
     */
    protected final LivingEntity livingEntity;

    /**
     * Countdown for the pow-bam particles; 0 means idle, and updateTicks lowers it by one per
     * call.
     */
    private int powBamTicks = 0;

    private int webShotsOnEntity = 0;

    /**
     * Set by the mutators below and cleared only in updateTicks after a broadcast, so changes made
     * between ticks go out in one packet.
     */
    private boolean dirty;

    @Nullable
    public static ISuperHeroesLiving getCap(Entity entity) {
        // Returns null when the entity has no such capability attached, so callers must check.
        return entity.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).orElse(null);
    }

    public SuperHeroesLivingEntity(LivingEntity entity) {
        this.livingEntity = entity;
    }

    @Override
    public ISuperHeroesLiving copy(ISuperHeroesLiving livingEntity) {
        // Round-trips through NBT, so every serialized field is overwritten and the dash hit set
        // is emptied; the dirty flag is not set, and the result goes only to the owning player
        // through sync.
        deserializeNBT(livingEntity.serializeNBT());
        this.sync();
        return this;
    }

    void markDirty() {
        dirty = true;
    }

    boolean isDirty() {
        return dirty;
    }

    @Override
    public int getPowBamParticleTicks() {
        return this.powBamTicks;
    }

    @Override
    public void setPowBamParticleTicks(int ticks) {
        // A countdown already running is neither restarted nor extended; a new value is dropped
        // until the counter is back at 0.
        if (this.powBamTicks == 0) {
            this.powBamTicks = ticks;
            markDirty();
        }
    }

    /**
     * Mark and scent ids use -1 for none; all expiry and end times are absolute level game times,
     * compared inclusively.
     */
    private int markedTargetId = -1;
    private long markExpireGameTime;
    private long groundedEndGameTime;
    private int scentTrackedTargetId = -1;
    private long scentTrackExpireGameTime;

    private boolean dashActive;
    private long dashStartGameTime;
    private long dashEndGameTime;
    private final IntOpenHashSet dashHitIds = new IntOpenHashSet();

    /**
     * Inclusive bound: setMark(id, 100, 60, 20) gives expiry 160, so hasMark(160) is true and
     * hasMark(161) is false.
     */
    public boolean hasMark(long now) { return markedTargetId != -1 && now <= markExpireGameTime; }
    public boolean hasScentTrack(long now) { return scentTrackedTargetId != -1 && now <= scentTrackExpireGameTime; }

    public void setMark(int targetId, long now, int durationTicks, int groundedTicks) {
        this.markedTargetId = targetId;
        this.markExpireGameTime = now + durationTicks;
        // Measured from the same start, so with 60 and 20 grounding covers game times 100 to 120
        // of a mark lasting to 160; a grounded span longer than the mark is cut off when the mark
        // is cleared.
        this.groundedEndGameTime = now + groundedTicks;
        markDirty();
    }

    public void setScentTrack(int targetId, long now, int durationTicks) {
        this.scentTrackedTargetId = targetId;
        this.scentTrackExpireGameTime = now + durationTicks;
        markDirty();
    }

    public boolean isDashActive(long now) {
        return dashActive && now <= dashEndGameTime;
    }

    /**
     * Clears only the mark; scent tracking and the dash are untouched.
     */
    public void clear() {
        this.markedTargetId = -1;
        this.markExpireGameTime = 0;
        this.groundedEndGameTime = 0;
        markDirty();
    }

    public void clearScentTrack() {
        this.scentTrackedTargetId = -1;
        this.scentTrackExpireGameTime = 0;
        markDirty();
    }

    private int dashTargetId = -1;
    public int getDashTargetId() {
        return dashTargetId;
    }

    public void startDash(long now, int dashWindowTicks, int targetId) {
        this.dashActive = true;
        this.dashStartGameTime = now;
        this.dashEndGameTime = now + dashWindowTicks;
        this.dashTargetId = targetId;
        // Emptying the hit set lets each entity be struck once per dash.
        this.dashHitIds.clear();
        markDirty();
    }

    public void endDash() {
        this.dashActive = false;
        this.dashStartGameTime = 0;
        this.dashEndGameTime = 0;
        this.dashTargetId = -1;
        this.dashHitIds.clear();
        markDirty();
    }

    /**
     * True only the first time an entity's id is recorded in the current dash; later calls for the
     * same entity return false.
     */
    public boolean markDashHit(Entity e) { return dashHitIds.add(e.m_19879_()); }


    public int getMarkedTargetId() { return markedTargetId; }
    public int getScentTrackedTargetId() { return scentTrackedTargetId; }
    public long getMarkExpireGameTime() { return markExpireGameTime; }

    @Nullable
    public LivingEntity getValidMarkedTargetInRangeAndView(Player player, double range, double fovDot, boolean requireLineOfSight) {
        if (player == null) return null;
        if (player.m_9236_().f_46443_) return null;
        if (!(player.m_9236_() instanceof ServerLevel server)) return null;

        long now = server.m_46467_();
        if (!hasMark(now)) return null;
        if (now > markExpireGameTime) { this.clear(); return null; }

        Entity ent = server.m_6815_(markedTargetId);
        if (!(ent instanceof LivingEntity target) || !target.m_6084_()) { this.clear(); return null; }
        if (target instanceof Player tp && tp.m_5833_()) { this.clear(); return null; }
        if (player.m_7307_(target) || target.m_7307_(player)) { this.clear(); return null; }

        if (player.m_20270_(target) > range) return null;

        // Unit vector from the player's eye to the target's eye; its dot with the unit look vector
        // is the cosine of the angle between them, so fovDot 0.5 admits targets within 60 degrees
        // of the look direction.
        Vec3 toTarget = target.m_20299_(1.0F).m_82546_(player.m_20299_(1.0F)).m_82541_();
        if (player.m_20252_(1.0F).m_82526_(toTarget) < fovDot) return null;

        if (requireLineOfSight) {
            if (!isMarkedTargetInSightLikeAcquire(player, target, range)) return null;
        }
        return target;
    }

    /**
     * Stricter than the cone test: the look segment from the eye out to range must hit the target
     * itself, searched within the player's box stretched along the look and grown by 1.5 blocks,
     * and a block ray from the eye to the hit point, ignoring fluids, must reach it without
     * striking a collider.
     */
    private static boolean isMarkedTargetInSightLikeAcquire(Player player, LivingEntity target, double range) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F);
        Vec3 end = eye.m_82549_(look.m_82490_(range));
        double inflate = 1.5D;
        AABB aabb = player.m_20191_()
                .m_82369_(look.m_82490_(range))
                .m_82400_(inflate);

        EntityHitResult ehr = ProjectileUtil.m_37304_(
                player.m_9236_(),
                player,
                eye,
                end,
                aabb,
                e -> e == target
        );
        // The filter admits only the target, so other entities standing in the way do not block
        // sight.
        if (ehr == null || ehr.m_82443_() != target) return false;
        BlockHitResult bhr = player.m_9236_().m_45547_(new ClipContext(eye, ehr.m_82450_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        return bhr.m_6662_() == HitResult.Type.MISS;
    }

    @Override
    public void updateTicks() {
        // Particles fire while the counter is 2 or 1, before the decrement: from 5, calls see 5, 4
        // and 3 silently, then 2 and 1 spawn particles, then it idles at 0. The decrement does not
        // mark dirty, so clients get only the starting value.
        if (powBamTicks > 0) {
            if (powBamTicks <= 2) {
                RenderHelper.spawnParticleAtEntity(livingEntity, (ParticleOptions) SuperHeroesParticles.POW_BAM.get(), 2, 0.2, 0.2F, 0.2F, 0.2F, 0.0D, 1.5D);
            }
            powBamTicks--;
        } else if (powBamTicks < 0) {
            powBamTicks = 0;
        }
        // Dash offsets are ticks since startDash: damage applies for offsets 5 through 15
        // inclusive, eleven ticks, and the dash ends once the offset passes 20 or the window runs
        // out, whichever comes first; startDash(1000, 10, id) deals damage from 1005 to 1010 and
        // ends at 1011.
        final double SONIC_RANGE = 50.0;
        final int DASH_TOTAL = 20;
        final int DASH_DAMAGE_START = 5;
        final int DASH_DAMAGE_END = 15;
        final double DASH_AOE_RADIUS = 3.0;
        final float DASH_DAMAGE = 25.0f;
        // Dash, mark and scent handling run only on a server level, and each needs the owner to be
        // a player.
        if (!livingEntity.m_9236_().f_46443_ && livingEntity.m_9236_() instanceof ServerLevel server) {
            long now = server.m_46467_();
            if (dashActive && livingEntity instanceof Player dasher) {
                if (now <= dashEndGameTime) {
                    int t = (int) (now - dashStartGameTime);
                    if (t >= DASH_DAMAGE_START && t <= DASH_DAMAGE_END) {
                        // Anything whose box meets the dasher's box grown by 3 blocks on each side
                        // is a candidate.
                        AABB box = dasher.m_20191_().m_82400_(DASH_AOE_RADIUS);
                        for (LivingEntity hit : server.m_45976_(LivingEntity.class, box)) {
                            if (hit == dasher || !hit.m_6084_()) continue;
                            if (dasher.m_7307_(hit)) continue;
                            if ((Object) hit instanceof ArmorStand as && as.m_31677_()) continue;
                            if (hit instanceof TamableAnimal ta && ta.m_269323_() == dasher) continue;
                            if (hit instanceof Player hp && hp.m_5833_()) continue;
                            // The id is recorded before damage is tried, so an entity that rejects
                            // the hit is not tried again in this dash.
                            if (!markDashHit(hit)) continue;

                            boolean ok = hit.m_6469_(
                                    dasher.m_269291_().m_269075_(dasher),
                                    DASH_DAMAGE
                            );

                            // The animation and the two effects follow only damage the target
                            // accepted.
                            if (ok) {
                                AnimationHelper.playAnimation(dasher, SuperHeroesAnimations.WEB_STRIKE_HIT_2);
                                LegendsAbilities.addEffect(hit, MobEffects.f_19610_, 40, 1);
                                LegendsAbilities.addEffect(hit, MobEffects.f_19597_, 60, 3);
                            }
                        }
                    }

                    // Ends the dash at offset 21 even when the window from startDash is longer.
                    if (t > DASH_TOTAL) {
                        endDash();
                    }
                } else {
                    // The window from startDash ran out first; a 10-tick window, for example, ends
                    // before offset 20.
                    endDash();
                }
            }

            // Each tick re-checks the mark and drops it on expiry, a missing or dead target, a
            // spectator player or an alliance either way; otherwise the effects are reapplied
            // every tick.
            if (markedTargetId != -1 && livingEntity instanceof Player player) {
                if (now > markExpireGameTime) {
                    clear();
                } else {
                    Entity ent = server.m_6815_(markedTargetId);
                    if (ent instanceof LivingEntity target && target.m_6084_()) {
                        if (target instanceof Player tp && tp.m_5833_()) {
                            clear();
                        } else if (player.m_7307_(target) || target.m_7307_(player)) {
                            clear();
                        } else {
                            double dist = player.m_20270_(target);
                            // Pursuit effects need the target within 50 blocks; the grounded
                            // effect and the last effect below apply at any distance.
                            if (dist <= SONIC_RANGE) {
                                LegendsAbilities.addEffect(player, SuperHeroesAbilities.PURSUIT_BUFF.get(), 20, 1);
                                LegendsAbilities.addEffect(target, SuperHeroesAbilities.SONIC_PURSUIT_DEBUFF.get(), 20, 1);
                                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 1);
                            }

                            if (now <= groundedEndGameTime) {
                                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 20, 1);
                            }
                            LegendsAbilities.addEffect(target, MobEffects.f_19619_, 40, 1);
                        }
                    } else {
                        clear();
                    }
                }
            }

            if (scentTrackedTargetId != -1 && livingEntity instanceof Player tracker) {
                if (now > scentTrackExpireGameTime) {
                    clearScentTrack();
                } else {
                    Entity ent = server.m_6815_(scentTrackedTargetId);
                    if (ent instanceof LivingEntity target && target.m_6084_()) {
                        // Unlike the mark, scent tracking also ends for creative-mode players.
                        if (target instanceof Player tp && (tp.m_7500_() || tp.m_5833_())) {
                            clearScentTrack();
                        } else if (tracker.m_7307_(target) || target.m_7307_(tracker)) {
                            clearScentTrack();
                        } else {
                            LegendsAbilities.addEffect(target, SuperHeroesAbilities.SCENT_TRACKER_DEBUFF.get(), 20, 0);
                        }
                    } else {
                        clearScentTrack();
                    }
                }
            }
        }

        // Everything marked dirty this tick, including clears made in the pass above, reaches
        // tracking clients and the owner in one packet.
        if (this.isDirty()) {
            this.syncToAll();
            dirty = false;
        }
    }

    @Override
    public void resetData() {
        // Fields stay as they are; only the owning player is resent the current state.
        this.sync();
    }

    @Override
    public ISuperHeroesLiving sync() {
        // Client copies never send; only a server player with a live connection receives its own
        // state.
        if (this.livingEntity.m_9236_().m_5776_()) return this;
        if (this.livingEntity instanceof ServerPlayer player && player.f_8906_ != null) {
            SuperHeroesNetworkManager.INSTANCE.sendTo(
                    new ClientPacketSyncSuperHeroesLivingEntity(player.m_19879_(), serializeNBT()),
                    player.f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT);

        }
        return this;
    }

    @Override
    public ISuperHeroesLiving syncToAll() {
        Level world = this.livingEntity.m_9236_();
        if (world.m_5776_()) return this;
        // Sends to every client tracking the entity, plus the entity itself when it is a player.
        SuperHeroesNetworkManager.INSTANCE.send(
                PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> livingEntity),
                new ClientPacketSyncSuperHeroesLivingEntity(this.livingEntity.m_19879_(), serializeNBT()));
        return this;
    }

    @Override
    public CompoundTag serializeNBT() {
        // Only these keys are written; the dash hit set is not, so a restored dash may hit the
        // same entities again.
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("PowBamTicks", powBamTicks);

        nbt.m_128405_("MarkedTargetId", markedTargetId);
        nbt.m_128356_("MarkExpire", markExpireGameTime);
        nbt.m_128356_("GroundedEnd", groundedEndGameTime);
        nbt.m_128405_("ScentTrackedTargetId", scentTrackedTargetId);
        nbt.m_128356_("ScentTrackExpire", scentTrackExpireGameTime);
        nbt.m_128379_("DashActive", dashActive);
        nbt.m_128356_("DashStart", dashStartGameTime);
        nbt.m_128356_("DashEnd", dashEndGameTime);
        nbt.m_128405_("DashTargetId", dashTargetId);

        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        powBamTicks = nbt.m_128451_("PowBamTicks");

        markedTargetId = nbt.m_128451_("MarkedTargetId");
        markExpireGameTime = nbt.m_128454_("MarkExpire");
        groundedEndGameTime = nbt.m_128454_("GroundedEnd");
        scentTrackedTargetId = nbt.m_128451_("ScentTrackedTargetId");
        scentTrackExpireGameTime = nbt.m_128454_("ScentTrackExpire");
        dashActive = nbt.m_128471_("DashActive");
        dashStartGameTime = nbt.m_128454_("DashStart");
        dashEndGameTime = nbt.m_128454_("DashEnd");
        dashTargetId = nbt.m_128451_("DashTargetId");

        // Hit history survives neither loading nor copy.
        dashHitIds.clear();

        // With no target, the expiry times are zeroed so stale bounds from the tag are not kept.
        if (markedTargetId == -1) {
            markExpireGameTime = 0;
            groundedEndGameTime = 0;
        }
        if (scentTrackedTargetId == -1) {
            scentTrackExpireGameTime = 0;
        }
    }
}
