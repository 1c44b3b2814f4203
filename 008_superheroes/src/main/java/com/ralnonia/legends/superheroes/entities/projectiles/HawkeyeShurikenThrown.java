/*
 * Implements a thrown boomerang shuriken that slashes entities, bounces off blocks a limited
 * number of times, then steers back to its owner until caught or expired. m_8119_ first sweeps a
 * 1-block box and, for a player owner, discards itself on the first entity it hurts. Otherwise it
 * enforces the life cap, flips to returning after returnAfterTicks, sets the
 * HawkeyeShurikenDispatcher's ground or thrown state, steers home and turns to face its velocity.
 * m_8060_ reflects the velocity off the struck face while bounces remain, and m_5790_ damages,
 * bleeds and pulls entities, guarded by an 8-slot buffer of recent victims; the boomerang settings
 * and returning flag are saved under SB_ keys.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.HawkeyeShurikenDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeShurikenThrown extends AbstractLegendsArrow {

    /**
     * Never cleared once set; it turns on after returnAfterTicks or when a block is hit with no
     * bounces left, and from then on block hits are not reflected.
     */
    private boolean returning = false;
    private int returnAfterTicks = 22;
    private int maxLifeTicks = 90;
    /**
     * Remaining reflections, decremented per bounce; with the default 3, the fourth block hit
     * starts the return instead of bouncing.
     */
    private int bouncesLeft = 3;
    /**
     * Horizontal pull factor that m_5790_ applies toward a player owner.
     */
    private float pullStrength = 0.22F;
    /**
     * Span of f_19797_ during which m_5790_ refuses to hit the same entity id again.
     */
    private int hitRehitCooldown = 8;

    /**
     * Parallel buffers in which slot i holds an entity id and the f_19797_ value it was hit at,
     * indexed by that value modulo 8, so at most eight recent hits are remembered.
     */
    private final int[] recentIds = new int[8];
    private final int[] recentTicks = new int[8];


    /**
     * Built in both constructors from this entity and switched between ground and thrown on every
     * m_8119_ call.
     */
    public final HawkeyeShurikenDispatcher dispatcher;

    public HawkeyeShurikenThrown(EntityType<? extends HawkeyeShurikenThrown> type, Level worldIn) {
        super(type, worldIn);
        this.m_20242_(true);
        this.dispatcher = new HawkeyeShurikenDispatcher(this);
    }

    /**
     * Sets the base damage dealt by both the contact sweep and m_5790_.
     */
    public HawkeyeShurikenThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_SHURIKEN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new HawkeyeShurikenDispatcher(this);

    }

    /**
     * Values are stored exactly as given, with no range check: 0 bounces makes the first block hit
     * start the return, and returnAfterTicks of 0 starts returning on the first call.
     */
    public void setBoomerangSettings(int returnAfterTicks, int maxLifeTicks, int bounces, float pullStrength) {
        this.returnAfterTicks = returnAfterTicks;
        this.maxLifeTicks = maxLifeTicks;
        this.bouncesLeft = bounces;
        this.pullStrength = pullStrength;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();
        float range = 1.0f;
        // The contact sweep deals damage only for a Player owner; an owner of any other kind
        // passes through this loop without hurting anything.
        if (this.m_19749_() != null) {
            // Get a list of entities near the shuriken's position
            List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range));

            for (LivingEntity entity : entities) {
                if (SuperHeroesEntityHelper.hasClearPath(this, entity)) {
                    if (entity == owner) {
                        continue;
                    }
                    if (owner.m_7307_(entity) || (entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        continue;
                    }

                    // Server side logic
                    if (entity.m_9236_().f_46443_) {
                        continue;
                    }

                    if (!(owner instanceof Player player)) {
                        continue;
                    }

                    // Create a custom damage source for the arrow
                    DamageSource damageSource = LegendsDamageSource.slashing(
                            this.m_9236_(), entity, player, 40, true, false);
                    // The first accepted hurt ends the flight: slash sound, 40 of bleeding when
                    // the victim has blood, removal, and an early return that skips the life cap,
                    // steering and super.m_8119_().
                    if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {

                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASH, 5f, 1f);

                        // Make the target bleed
                        if (EntityHelper.hasBlood(entity)) {
                            EntityHelper.setBleeding(entity, 40);
                        }

                        this.m_146870_();
                        return;
                    }
                }
            }
        }
        // Safety: cap lifetime
        if (this.f_19797_ > this.maxLifeTicks || this.m_20069_()) {
            // With the default maxLifeTicks of 90 this fires once f_19797_ reaches 91, or earlier
            // whenever m_20069_() is true.
            this.m_146870_();
            return;
        }


        // Switch to returning after delay
        if (!returning && this.f_19797_ >= this.returnAfterTicks) {
            // With the default of 22 this flips when f_19797_ reaches 22, and it stays on for the
            // rest of the flight.
            returning = true;
        }

        // The dispatcher state is chosen from inGroundTime on every call, before any steering.
        if (this.inGroundTime > 0) {
            dispatcher.ground();
        } else {
            dispatcher.thrown();
        }

        // Steering needs a non-null owner that passes m_6084_(); otherwise a returning shuriken
        // keeps its current velocity until it expires.
        if (returning && owner != null && owner.m_6084_()) {
            // Boomerang pulls back towards owner
            Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
            double dist = toOwner.m_82553_();
            // Within 1.5 of the owner's m_146892_() position the shuriken counts as caught and is
            // removed.
            if (dist < 1.5) {
                // Caught
                this.m_146870_();
                return;
            }
            // Keeps 82% of the current velocity, adds a 0.55 pull toward the owner, then fixes the
            // length at 2.0. For example, velocity (0, 0, 2) with the owner along +x gives (0.55,
            // 0, 1.64), rescaled to about (0.64, 0, 1.90), so the shuriken curves round rather
            // than turning in one step.
            Vec3 desired = toOwner.m_82541_().m_82490_(0.55);
            Vec3 vel = this.m_20184_();
            Vec3 newVel = vel.m_82490_(0.82).m_82549_(desired);
            // Keep a constant return speed
            newVel = newVel.m_82541_().m_82490_(2.0);
            this.m_20256_(newVel);
        }


        Vec3 velocity = this.m_20184_();
        // Facing is updated only when m_82556_() exceeds 1.0E-6, so a near-stationary shuriken
        // keeps its last rotation instead of taking an angle from a zero vector.
        if (velocity.m_82556_() > 1.0E-6) {
            this.m_146922_((float) (Mth.m_14136_(velocity.f_82479_, velocity.f_82481_) * (180.0 / Math.PI)));
            this.m_146926_((float) (Mth.m_14136_(velocity.f_82480_, velocity.m_165924_()) * (180.0 / Math.PI)));
        }


        // super.m_8119_() runs only after this call's steering has set the velocity.
        super.m_8119_();
    }

    /**
     * The inherited block-hit handling runs first on every block hit, including the hits ignored
     * below.
     */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);

        if (returning) { // already coming back; ignore
            return;
        }

        // An out-of-bounces hit is not reflected; return steering takes over from the next m_8119_
        // call.
        if (bouncesLeft <= 0) {
            // End of bounces: start boomerang return
            this.returning = true;
            return;
        }

        // Reflect velocity around face normal
        Direction dir = result.m_82434_();
        // Each of the six Direction constants maps to its face's outward unit normal.
        Vec3 normal = switch (dir) {
            case UP -> new Vec3(0, 1, 0);
            case DOWN -> new Vec3(0, -1, 0);
            case NORTH -> new Vec3(0, 0, -1);
            case SOUTH -> new Vec3(0, 0, 1);
            case WEST -> new Vec3(-1, 0, 0);
            case EAST -> new Vec3(1, 0, 0);
        };

        Vec3 vel = this.m_20184_();
        double dot = vel.m_82526_(normal);
        // Mirrors about the face: a velocity of (1, -1, 0) striking an UP face gives dot -1 and a
        // reflection of (1, 1, 0).
        Vec3 reflected = vel.m_82546_(normal.m_82490_(2 * dot));
        // Slight jitter so consecutive bounces don't look identical

        Vec3 jitter = new Vec3((this.f_19796_.m_188500_() - 0.5) * 0.12, (this.f_19796_.m_188500_() - 0.5) * 0.06, (this.f_19796_.m_188500_() - 0.5) * 0.12);
        // Each bounce keeps 88% of the reflected speed, and the vertical jitter spread is half the
        // horizontal spread.
        this.m_20256_(reflected.m_82490_(0.88).m_82549_(jitter));
        this.f_19812_ = true; // sync the new motion
        // Decremented only after a reflection is applied, so the count reaches 0 after the last
        // permitted bounce.
        this.bouncesLeft--;


        // wall scrape sound
        this.m_5496_(LegendsSounds.KNIFE_STAB, 0.7f, 1.4f);
    }

    /**
     * Only a LivingEntity owner deals damage, and marker armor stands, the owner and entities
     * still inside the rehit window are skipped.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity victim = result.m_82443_();
        Entity owner = this.m_19749_();

        if (!(owner instanceof LivingEntity livingOwner)) return;
        if (victim instanceof ArmorStand armorStand) {
            if (armorStand.m_31677_()) {
                return; // Ignore marker armor stands
            }
        }
        if (owner != null && victim == owner) return;
        if (!canHitNow(victim)) return;

        // The hit is recorded before damage is attempted, so even a hurt that m_6469_ rejects
        // blocks that entity for hitRehitCooldown.
        rememberHit(victim);

        DamageSource damageSource = LegendsDamageSource.slashing(
                livingOwner.m_9236_(), this, livingOwner, 40, true, false);
        if (victim.m_6469_(damageSource, (float) this.getBaseDamage())) {
            // A victim of type EntityType.f_20566_ takes the damage but gets none of the follow-up
            // effects.
            if (victim.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (victim instanceof LivingEntity target) {
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASH, 1.5f, 1.2f);
                // A living victim receives MobEffects.f_19597_ through addEffect with 30 and 2,
                // plus 30 of bleeding when it has blood.
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 2);

                if (EntityHelper.hasBlood(target)) {
                    EntityHelper.setBleeding(target, 30);
                }
                // pull target
                if (owner instanceof Player player) {

                    // The pull applies only for a Player owner and never to an ally by m_7307_; it
                    // is horizontal toward the owner with a fixed 0.05 lift, so an owner due east
                    // with the default 0.22 gives a push of (0.22, 0.05, 0).
                    if (!player.m_7307_(target)) {
                        Vec3 pullDir = owner.m_20182_().m_82546_(target.m_20182_()).m_82541_();
                        target.m_5997_(pullDir.f_82479_ * pullStrength, 0.05, pullDir.f_82481_ * pullStrength);
                    }
                }

                EnchantmentHelper.m_44823_(target, owner);
                EnchantmentHelper.m_44896_(livingOwner, target);
                this.doPostHurtEffects(target);
            }
        }
    }

    /**
     * Any matching slot inside the cooldown blocks. Unknown ids can always be hit. With a hit at tick 10 and an
     * 8-tick cooldown, tick 17 is blocked and tick 18 is allowed.
     */
    private boolean canHitNow(Entity e) {
        int id = e.m_19879_();
        for (int i = 0; i < recentIds.length; i++) {
            if (recentIds[i] == id && (this.f_19797_ - recentTicks[i]) < hitRehitCooldown) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any entity other than the owner and those sharing the owner's vehicle is left to
     * super.m_5603_ to decide.
     */
    @Override
    protected boolean m_5603_(Entity entity) {
        Entity owner = this.m_19749_();
        if (owner != null && entity == owner) return false; // shouldn't hit the thrower ever

        // Skip entities riding the same vehicle as the owner
        if (owner != null && entity.m_20365_(owner)) return false;

        return super.m_5603_(entity);
    }

    /**
     * Writes to slot f_19797_ modulo 8, overwriting what was there: a hit at tick 13 lands in slot
     * 5 and is replaced by any hit at tick 21, and two hits in the same tick share a slot, so only
     * the later one is kept.
     */
    private void rememberHit(Entity e) {
        int slot = (this.f_19797_ % recentIds.length);
        recentIds[slot] = e.m_19879_();
        recentTicks[slot] = this.f_19797_;
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_STAB;
    }

    /**
     * Ignores the requested sound and always installs KNIFE_STAB through
     * getDefaultHitGroundSoundEvent().
     */
    @Override
    public void setSoundEvent(SoundEvent soundEvent) {
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    // persist state
    @Override
    public void m_7378_(CompoundTag tag) {
        // Reads the same SB_ keys that m_7380_ writes; the recent-hit buffers are not saved, so
        // rehit tracking starts empty after a reload.
        super.m_7378_(tag);
        this.returning = tag.m_128471_("SB_Returning");
        this.returnAfterTicks = tag.m_128451_("SB_ReturnAfter");
        this.maxLifeTicks = tag.m_128451_("SB_MaxLife");
        this.bouncesLeft = tag.m_128451_("SB_Bounces");
        this.pullStrength = tag.m_128457_("SB_Pull");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Key names must stay in step with m_7378_, which reads each one back into the same field.
        super.m_7380_(tag);
        tag.m_128379_("SB_Returning", this.returning);
        tag.m_128405_("SB_ReturnAfter", this.returnAfterTicks);
        tag.m_128405_("SB_MaxLife", this.maxLifeTicks);
        tag.m_128405_("SB_Bounces", this.bouncesLeft);
        tag.m_128350_("SB_Pull", this.pullStrength);
    }
}
