/*
 * Implements a thrown club that moves through three modes: OUTBOUND after launch, RICOCHET after
 * its first impact, and RETURNING toward its owner. Each entity or block impact goes to
 * afterImpactTryRicochet. That method counts impacts and either aims the club at the nearest valid
 * target from findNextTarget or calls startReturn. On the server, m_8119_ steers the club on every
 * call and forces a return once the club is older than FAILSAFE_MAX_TICKS. It also discards the
 * club near the owner, giving back a BILLY_CLUB item when isItem is set. Mode, counters, target id
 * and isItem round-trip through a CompoundTag.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BillyClubThrown extends AbstractLegendsArrow implements IIndestructibleEntity {

    /**
     * Impact count at which chaining stops: the fourth impact starts the return, so at most three
     * kicks toward new targets happen.
     */
    private static final int MAX_RICOCHETS = 4;

    /**
     * Amount added on every side of the club's bounding box when findNextTarget searches for
     * candidates.
     */
    private static final double RICOCHET_RANGE = 10.0;

    /**
     * steerRicochet clamps its desired speed into [2.5, 3.0] and never lets the combined velocity
     * drop below 2.5; kickToward launches at the 3.0 maximum.
     */
    private static final double RICOCHET_MIN_SPEED = 2.5;
    private static final double RICOCHET_MAX_SPEED = 3.0;
    private static final double RICOCHET_TURN_RATE = 0.30;

    /**
     * Growth applied on every side of the target's box in isWithinHitRadius, so steerRicochet can
     * register a hit by proximity.
     */
    private static final double HIT_RADIUS = 1.25;

    /**
     * Upper clamp for the return speed; the catch distance is compared squared, so the club is
     * caught within 2.4 blocks, or 5.76 squared.
     */
    private static final double RETURN_SPEED = 3.25;
    private static final double RETURN_TURN_RATE = 0.35;
    private static final double RETURN_CATCH_DISTANCE = 2.4;

    /**
     * Used twice: an age f_19797_ above 100 forces a return, and more than 100 ticks spent
     * returning discards the club.
     */
    private static final int FAILSAFE_MAX_TICKS = 100;

    private enum Mode {
        OUTBOUND,
        RICOCHET,
        RETURNING
    }

    /**
     * Starts OUTBOUND; once RETURNING, afterImpactTryRicochet and the failsafe leave it unchanged.
     */
    private Mode mode = Mode.OUTBOUND;

    private int ricochetCount = 0;
    private int ticksInReturn = 0;

    /**
     * Entity id, not a reference, resolved through the level on each steer; -1 means no target.
     */
    private int currentTargetId = -1;

    /**
     * Last non-NaN unit direction of travel; kickToward falls back to it when the club already
     * sits on the target's aim point.
     */
    private Vec3 lastGoodDir = new Vec3(0, 0, 1);

    /**
     * Only the launching constructor or a loaded tag sets this; when false, nothing is handed back
     * on catch.
     */
    private boolean isItem;

    public BillyClubThrown(EntityType<? extends BillyClubThrown> type, Level level) {
        super(type, level);
        this.m_20242_(true);
        this.pickup = Pickup.DISALLOWED;
    }

    public BillyClubThrown(Level level, LivingEntity livingEntity, double baseDamage, boolean isItem) {
        super(SuperHeroesEntities.BILLY_CLUB_THROWN.get(), livingEntity, level);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
        this.isItem = isItem;
        this.pickup = Pickup.DISALLOWED;
    }

    /**
     * Builds a unit vector from degrees, e.g. pitch 0 and yaw 90 give (-1, 0, 0), before velocity
     * and inaccuracy are applied by m_6686_.
     */
    @Override
    public void m_37251_(Entity entity, float pitch, float yaw, float pitchOffset, float velocity, float innacuracy) {
        // 0.017453292 converts degrees to radians (pi / 180). pitchOffset is an extra offset added to
        // pitch for the vertical component only.
        float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float dirY = -Mth.m_14031_((pitch + pitchOffset) * 0.017453292F);
        float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, innacuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * Order matters: the owner check runs first, and on a missing owner or one failing m_6084_ the
     * server discards the club but super.m_8119_ still runs. lastGoodDir only updates above a
     * squared speed of 0.04 (speed 0.2).
     */
    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();
        if (owner == null || !owner.m_6084_()) {
            if (!this.m_9236_().f_46443_) this.m_146870_();
            super.m_8119_();
            return;
        }

        Vec3 v = this.m_20184_();
        if (v.m_82556_() > 0.04) {
            Vec3 d = v.m_82541_();
            if (!Double.isNaN(d.f_82479_) && !Double.isNaN(d.f_82480_) && !Double.isNaN(d.f_82481_)) {
                this.lastGoodDir = d;
            }
        }

        if (!this.m_9236_().f_46443_) {
            if (this.f_19797_ > FAILSAFE_MAX_TICKS && this.mode != Mode.RETURNING) {
                startReturn();
            }
        }

        // Steering and the catch checks all run before super.m_8119_ on each call.
        if (this.mode == Mode.RICOCHET) {
            steerRicochet();
        } else if (this.mode == Mode.RETURNING) {
            steerReturnGhost(owner);
            this.ticksInReturn++;

            // Catching ends the call early, so super.m_8119_ does not run on the tick the club is
            // discarded.
            if (!this.m_9236_().f_46443_ && this.m_20280_(owner) <= RETURN_CATCH_DISTANCE * RETURN_CATCH_DISTANCE) {
                if (owner instanceof Player player && isItem)
                    giveClubIfMissing(player);
                this.m_146870_();
                return;
            }

            if (!this.m_9236_().f_46443_ && this.ticksInReturn > FAILSAFE_MAX_TICKS) {
                if (owner instanceof Player player && isItem) giveClubIfMissing(player);
                this.m_146870_();
                return;
            }
        }

        super.m_8119_();
    }

    /**
     * A returning club skips entity hit detection, so it passes through everything on its way
     * back.
     */
    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 start, Vec3 end) {
        if (this.mode == Mode.RETURNING) return null;
        return super.findHitEntity(start, end);
    }

    /**
     * Server only; a hit on EntityType.f_20566_ is ignored and does not count as an impact, while
     * other non-living hits still count as one.
     */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        if (this.m_9236_().f_46443_) return;

        Entity target = hit.m_82443_();
        Entity owner = this.m_19749_();
        if (!(owner instanceof LivingEntity attacker)) return;

        if (target.m_6095_() == EntityType.f_20566_) return;

        if (target instanceof LivingEntity livingHit) {
            applyBillyHit(attacker, livingHit);
            afterImpactTryRicochet(livingHit);
        } else {
            afterImpactTryRicochet(null);
        }
    }

    /**
     * The client defers to super, while the server plays a quiet SHIELD_HIT and treats the block
     * as an impact without calling super.
     */
    @Override
    protected void m_8060_(BlockHitResult hit) {
        if (this.m_9236_().f_46443_) {
            super.m_8060_(hit);
            return;
        }

        this.m_5496_(SuperHeroesSounds.SHIELD_HIT, 0.25f, 1.0f);
        afterImpactTryRicochet(null);
    }

    /**
     * Trace: the first impact changes OUTBOUND to RICOCHET and sets the count to 1, and a found
     * target gets a kick. On the fourth impact, 4 >= 4 starts the return. justHit is passed along
     * so the same entity is not picked again right away.
     */
    private void afterImpactTryRicochet(@Nullable LivingEntity justHit) {
        if (this.mode == Mode.RETURNING) return;

        if (this.mode == Mode.OUTBOUND) {
            this.mode = Mode.RICOCHET;
        }

        this.ricochetCount++;

        if (this.ricochetCount >= MAX_RICOCHETS) {
            startReturn();
            return;
        }

        LivingEntity next = findNextTarget(justHit);
        if (next == null) {
            startReturn();
            return;
        }

        this.mode = Mode.RICOCHET;
        this.currentTargetId = next.m_19879_();

        this.setNoPhysics(true);
        kickToward(next);
    }

    /**
     * Server only. If the stored id no longer resolves to a valid living entity, a new target is
     * picked and kicked toward this tick without steering; when none is found, the return starts.
     */
    private void steerRicochet() {
        if (this.m_9236_().f_46443_) return;

        Entity ent = this.m_9236_().m_6815_(this.currentTargetId);
        if (!(ent instanceof LivingEntity target) || !isValidTarget(target)) {
            LivingEntity best = findNextTarget(null);
            if (best == null) {
                startReturn();
                return;
            }
            this.currentTargetId = best.m_19879_();
            kickToward(best);
            return;
        }

        // A proximity hit damages the target and counts as another impact, which is how the chain
        // continues without a collision.
        if (isWithinHitRadius(target)) {
            Entity owner = this.m_19749_();
            if (owner instanceof LivingEntity attacker) {
                applyBillyHit(attacker, target);
            }
            afterImpactTryRicochet(target);
            return;
        }

        // Aims at mid-height. dist is the squared distance, so 8 blocks gives 64, sqrt 8 * 0.35 =
        // 2.8; 4 blocks gives 1.4, clamped to 2.5.
        Vec3 aim = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 to = aim.m_82546_(this.m_20182_());
        double dist = to.m_82556_();
        if (dist < 1.0E-6) return;

        Vec3 desiredDir = to.m_82541_();
        double desiredSpeed = Mth.m_14008_(Math.sqrt(dist) * 0.35, RICOCHET_MIN_SPEED, RICOCHET_MAX_SPEED);
        Vec3 desiredVel = desiredDir.m_82490_(desiredSpeed);

        Vec3 cur = this.m_20184_();
        // A near-zero current velocity is replaced by the desired one so m_165921_ has a direction
        // to start from.
        if (cur.m_82556_() < 1.0E-6) cur = desiredVel;
        Vec3 newVel = cur.m_165921_(desiredVel, RICOCHET_TURN_RATE);

        // Floor check on squared speed: below 6.25 the velocity is reset to the desired direction
        // at 2.5.
        if (newVel.m_82556_() < RICOCHET_MIN_SPEED * RICOCHET_MIN_SPEED) {
            newVel = desiredDir.m_82490_(RICOCHET_MIN_SPEED);
        }

        this.m_20256_(newVel);
    }

    /**
     * True when the club's position lies inside the target's box grown by 1.25 on every side.
     */
    private boolean isWithinHitRadius(LivingEntity target) {
        AABB bb = target.m_20191_().m_82400_(HIT_RADIUS);
        return bb.m_82390_(this.m_20182_());
    }

    /**
     * Sets the velocity straight at the target at 3.0 instead of turning gradually; if the club is
     * already on the aim point, it continues along lastGoodDir at 2.5.
     */
    private void kickToward(LivingEntity target) {
        Vec3 aim = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 to = aim.m_82546_(this.m_20182_());
        if (to.m_82556_() > 1.0E-6) {
            Vec3 dir = to.m_82541_();
            this.m_20256_(dir.m_82490_(RICOCHET_MAX_SPEED));
            this.lastGoodDir = dir;
        } else {
            this.m_20256_(this.lastGoodDir.m_82490_(RICOCHET_MIN_SPEED));
        }
    }

    /**
     * Clears the target and restarts the return tick count. It also resets the in-ground state, so
     * a club that stopped in a block can fly back.
     */
    private void startReturn() {
        this.mode = Mode.RETURNING;
        this.currentTargetId = -1;
        this.ticksInReturn = 0;

        this.setNoPhysics(true);
        this.setInGround(false);
        this.inGroundTime = 0;
    }

    /**
     * The owner is re-validated each tick and the club is discarded if it fails. Speed is distance
     * * 0.20 clamped to [1.5, 3.25]: 10 blocks gives 2.0, 30 gives 3.25, 5 gives 1.5.
     */
    private void steerReturnGhost(Entity owner) {
        if (this.m_9236_().f_46443_) return;
        if (!isAcceptibleReturnOwner(owner)) {
            this.m_146870_();
            return;
        }

        Vec3 desired = owner.m_146892_().m_82546_(this.m_20182_());
        if (desired.m_82556_() < 1.0E-6) return;

        double dist = Math.sqrt(desired.m_82556_());
        double spd = Mth.m_14008_(dist * 0.20, 1.5, RETURN_SPEED);

        Vec3 desiredVel = desired.m_82541_().m_82490_(spd);
        Vec3 cur = this.m_20184_();
        if (cur.m_82556_() < 1.0E-6) cur = desiredVel;
        Vec3 newVel = cur.m_165921_(desiredVel, RETURN_TURN_RATE);

        // If the combined velocity is slower than 1.5 (squared 2.25), the desired velocity is used
        // directly.
        if (newVel.m_82556_() < (1.5 * 1.5)) {
            newVel = desiredVel;
        }

        this.m_20256_(newVel);
    }

    /**
     * Rejects a null owner, one failing m_6084_, and a ServerPlayer for which m_5833_ is true.
     */
    private boolean isAcceptibleReturnOwner(Entity owner) {
        if (owner == null || !owner.m_6084_()) return false;
        if (owner instanceof ServerPlayer sp && sp.m_5833_()) return false;
        return true;
    }

    /**
     * Picks the candidate with the smallest squared distance inside the RICOCHET_RANGE box. Each
     * candidate must have a clear path, pass isValidTarget and differ from justHit. Returns null
     * when none qualifies.
     */
    @Nullable
    private LivingEntity findNextTarget(@Nullable LivingEntity justHit) {
        AABB box = this.m_20191_().m_82400_(RICOCHET_RANGE);

        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;

        for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, e)) continue;
            if (!isValidTarget(e)) continue;
            if (justHit != null && e == justHit) continue;

            double d = this.m_20280_(e);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }

        if (best != null) return best;

        for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, e)) continue;
            if (!isValidTarget(e)) continue;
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
     * Excludes the thrower itself, entities failing m_6084_ or with m_20072_ true, and allies
     * checked in both directions. It also excludes an ArmorStand with m_31677_ true, and tamed
     * animals owned by the thrower or by a player in the level allied with it.
     */
    private boolean isValidTarget(LivingEntity e) {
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
                // same owner -> don't target
                if (ownerLiving.m_20148_().equals(tameOwner)) return false;

                // if the pet's owner is allied with the thrower, don't target
                Player petOwnerPlayer = this.m_9236_().m_46003_(tameOwner);
                if (petOwnerPlayer != null && ownerLiving.m_7307_(petOwnerPlayer)) return false;
            }
        }

        return true;
    }

    /**
     * f_20566_ targets take nothing. The rider effects, attacker m_5634_(2.0f), enchantment hooks,
     * f_19597_ with 40 and 4 and the sound all apply only when m_6469_ returns true.
     */
    private void applyBillyHit(LivingEntity attacker, LivingEntity target) {
        if (target.m_6095_() == EntityType.f_20566_) return;

        DamageSource dmg = SuperHeroesDamageSource.billyClub(
                attacker.m_9236_(),
                this,
                attacker,
                40,
                true,
                false
        );

        if (target.m_6469_(dmg, (float) this.getBaseDamage())) {
            attacker.m_5634_(2.0f);
            EnchantmentHelper.m_44823_(target, attacker);
            EnchantmentHelper.m_44896_(attacker, target);

            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            this.m_5496_(SuperHeroesSounds.SHIELD_HIT, 1.4f, 1.1f);
        }
    }

    /**
     * The retrieve sound plays before the inventory scan, so it plays even when nothing is given.
     * A BILLY_CLUB in any slot ends the method. Otherwise the club goes into an empty selected
     * slot, else into m_36054_, and is dropped via m_36176_ if that returns false.
     */
    private void giveClubIfMissing(Player player) {
        if (player.m_9236_().f_46443_) return;

        if (!this.isItem) return;

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_BATON_RETRIEVE, 1.0f, 1.0f);

        for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_150930_(SuperHeroesItems.BILLY_CLUB.get())) {
                return;
            }
        }

        ItemStack club = new ItemStack((ItemLike) SuperHeroesItems.BILLY_CLUB.get());
        int selected = player.m_150109_().f_35977_;
        ItemStack inHand = player.m_150109_().m_8020_(selected);

        if (inHand.m_41619_()) {
            player.m_150109_().m_6836_(selected, club);
            player.f_36096_.m_38946_();
            return;
        }

        boolean added = player.m_150109_().m_36054_(club);
        if (!added) {
            player.m_36176_(club, false);
        }
        player.f_36096_.m_38946_();
    }

    /**
     * A missing or empty Mode string falls back to OUTBOUND; Enum.valueOf throws on any name that
     * is not a Mode constant.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        String modeName = tag.m_128461_("Mode");
        this.mode = modeName.isEmpty() ? Mode.OUTBOUND : Mode.valueOf(modeName);
        this.ricochetCount = tag.m_128451_("RicochetCount");
        this.currentTargetId = tag.m_128451_("CurrentTarget");
        this.ticksInReturn = tag.m_128451_("TicksInReturn");
        this.isItem = tag.m_128471_("isItem");
    }

    /**
     * Writes exactly the keys that m_7378_ reads back.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128359_("Mode", this.mode.name());
        tag.m_128405_("RicochetCount", this.ricochetCount);
        tag.m_128405_("CurrentTarget", this.currentTargetId);
        tag.m_128405_("TicksInReturn", this.ticksInReturn);
        tag.m_128379_("isItem", this.isItem);
    }
}
