/*
 * Defines a web projectile built on AbstractLegendsArrow. It is aimed by m_37251_. On each m_8119_
 * call it either follows a stuck target or replays the dispatcher's shot animation, then expires
 * or fades, and finally sweeps living entities within 2.5 of its box before super.m_8119_ runs.
 * Direct hits in m_5790_ damage with the web source, add a gobweb to the victim's capability and
 * remember the victim in targetEntity. Block hits in m_8060_ record the struck face, which m_8119_
 * later uses to snap the landed web flush, and they operate the first lever or button found around
 * the impact. The friendliness test in isOwnerOrAlly is shared by m_5790_ and m_5603_, and the
 * in-ground state is saved under the inGround key.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.GobwebEntityDispatcher;
import com.ralnonia.legends.superheroes.data.capabilities.GobwebCapabilityHandler;
import com.ralnonia.legends.superheroes.data.capabilities.IGobwebData;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class GobwebEntity extends AbstractLegendsArrow {
    /**
     * Synced boolean entry, registered with a false default in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> IS_IN_GROUND = SynchedEntityData.m_135353_(GobwebEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Entity the web latched onto in m_5790_; while non-null, m_8119_ copies its position onto the
     * web every call instead of playing the shot animation.
     */
    private Entity targetEntity;
    /**
     * Fade value read through getOpacity; it starts fully opaque and only m_8119_ lowers it.
     */
    private float opacity = 1.0f;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Face of the last block hit, set in m_8060_; it stays null until a block is hit, and while
     * null the landing snap in m_8119_ is skipped.
     */
    private Direction hitDirection;
    /**
     * Animation dispatcher bound to this entity; every constructor creates one, and m_8119_
     * triggers its shot and land animations.
     */
    public final GobwebEntityDispatcher dispatcher;

    /**
     * Constructor taking only an entity type and level; it sets up the dispatcher and nothing
     * else.
     */
    public GobwebEntity(EntityType<? extends GobwebEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new GobwebEntityDispatcher(this);
    }

    /**
     * Creates a web for a shooter at an explicit position and passes true to m_20242_; base damage
     * is left as AbstractLegendsArrow sets it.
     */
    public GobwebEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.GOBWEB.get(), x, y, z, shooter, level);
        this.m_20242_(true);
        this.dispatcher = new GobwebEntityDispatcher(this);
    }

    /**
     * Creates a web from the shooter with the given base damage, which scales both direct hits and
     * proximity hits.
     */
    public GobwebEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.GOBWEB.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new GobwebEntityDispatcher(this);
    }

    /**
     * Turns degree angles into a launch direction: each angle is multiplied by PI/180, x and y
     * shape the horizontal terms and x+z the vertical one, then m_6686_ applies velocity and
     * inaccuracy. For example, x=30 and z=15 give the vertical term 45 degrees, about 0.785
     * radians.
     */
    @Override
    public void m_37251_(@NotNull Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(y * ((float) Math.PI / 180f)) * Mth.m_14089_(x * ((float) Math.PI / 180f));
        float dirY = -Mth.m_14031_((x + z) * ((float) Math.PI / 180f));
        float dirZ = Mth.m_14089_(y * ((float) Math.PI / 180f)) * Mth.m_14089_(x * ((float) Math.PI / 180f));
        this.m_6686_(dirX, dirY, dirZ, velocity,inaccuracy);
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    /**
     * Returns the fade value, which stays 1.0 until the web has been in the ground for more than
     * 100 calls.
     */
    public float getOpacity() {
        return opacity;
    }

    /**
     * Order matters here: the follow or shot step, expiry and landing checks run before the
     * proximity sweep. super.m_8119_ runs last even after m_146870_ was called earlier in the same
     * call.
     */
    @Override
    public void m_8119_() {
        // Follows the stuck target at its m_20185_, m_20186_ plus m_20192_, and m_20189_
        // coordinates; the shot animation only replays while the web flies free with no target.
        if (targetEntity != null) {
            this.m_6034_(targetEntity.m_20185_(), targetEntity.m_20186_()+targetEntity.m_20192_(), targetEntity.m_20189_());
        } else if (!this.isInGround()) {
            this.dispatcher.shot();
        }
        // Past 200 on f_19797_ the web gets m_146870_, but the rest of this call still runs.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }
        if (this.inGroundTime == 1) { // Run once when hit block
            this.dispatcher.land();
            // With no recorded face there is nothing to align to, so the web keeps its flight
            // rotation.
            if (this.hitDirection != null) {
                // Stop arrow movement
                this.m_20334_(0.0, 0.0, 0.0);
                // Snap to block orientation
                this.m_146922_(-this.hitDirection.m_122435_() + 180f);
                this.m_146926_(this.hitDirection == Direction.UP ? -90f : this.hitDirection == Direction.DOWN ? 90f : 0f);
            }
        }
        // The fade begins only after more than 100 calls in the ground; at 0.01 per call, opacity
        // falls from 1.0 to zero about 100 calls later, and then the web is removed.
        if (this.inGroundTime > 100) {
            this.opacity -= 0.01f;
            if (this.opacity <= 0.0f) {
                this.m_146870_();
            }
        }
        // The bounding box is inflated by 2.5 on every side. The sweep runs only for Player
        // owners, so webs with another owner or no owner never hit anything by proximity.
        float range = 2.5f;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this
                    .m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    // Entities friendly to the owner are skipped, as are ArmorStands whose
                    // m_31677_ is true.
                    if (!SuperHeroesPlayerHelper.isFriendlyEntity(owner, living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        // While still flying (inGroundTime 0) and on the server, a Player whose
                        // m_7500_ is true gets the f_19597_ effect with arguments 40 and 5 instead
                        // of damage, and the web is consumed. The break ends the sweep for this
                        // call.
                        if (living instanceof Player enemy && enemy.m_7500_() && this.inGroundTime == 0 && !enemy.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                            this.m_146870_();
                            break;
                        }
                        else if (this.inGroundTime == 0 && !living.m_9236_().f_46443_ && living.m_6469_(
                                SuperHeroesDamageSource.web(living.m_9236_(), living, owner, 100, true, false), (float)this.getBaseDamage())) {
                            living.getCapability(GobwebCapabilityHandler.GOBWEB_DATA).ifPresent(IGobwebData::addGobweb);
                            this.m_146870_();
                            break;
                        }
                        // Reached when neither branch consumed the web, for example after a
                        // refused damage call or once the web is grounded. A grounded web applies
                        // f_19597_ with arguments 40 and 2 to every qualifying entity in range on
                        // every call, rather than stopping at the first.
                        if (!living.m_9236_().f_46443_) {
                            if (!this.isInGround())
                                continue;
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                        }
                    }
                }
            }
        }
        super.m_8119_();
    }

    /**
     * Friendly entities are rejected before any particles or sound. Damage, latching, enchantment
     * hooks, knockback and sounds all require the shooter to be a LivingEntity.
     */
    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity shooter = this.m_19749_();

        // Prevent hitting owner or allies
        if (this.isOwnerOrAlly(entity)) return;

        // Hit particles
        for (int i = 0; i < 10; ++i) {
            // Each axis speed is (random - 0.5) * 0.1, so a random value of 0.9 gives 0.04; Y is
            // lowered a further 0.01 so the burst leans downward.
            float speedX = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f;
            float speedY = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f - 0.01f;
            float speedZ = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f;
            this.m_9236_().m_7106_(
                    ParticleTypes.f_123790_,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    speedX, speedY, speedZ
            );
        }

        if (shooter instanceof LivingEntity livingEntity) {
            DamageSource damageSource = SuperHeroesDamageSource.web(this.m_9236_(), this, shooter == null ? this : shooter, 100, true, false);
            SoundEvent sound = SuperHeroesSounds.web(this);
            SoundEvent secondarySound = SoundEvents.f_12323_;
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For EntityType.f_20566_ the method returns here, skipping the latching logic and
                // both sounds.
                if (entity.m_6095_() == EntityType.f_20566_) return;

                // Only on the server, the web latches onto a living victim other than the shooter.
                // Players whose m_7500_ is true get the effect with arguments 40 and 5, and all
                // other victims receive a gobweb through their capability.
                if (entity instanceof LivingEntity && shooter != null && entity != shooter && !entity.m_9236_().f_46443_) {
                    this.targetEntity = entity;
                    if (entity instanceof Player enemy && enemy.m_7500_()) {
                        LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                    }
                    else {
                        entity.getCapability(GobwebCapabilityHandler.GOBWEB_DATA).ifPresent(IGobwebData::addGobweb);
                    }
                }

                // The two EnchantmentHelper hooks run between victim and shooter,
                // DamageHelper.knockback is applied with 5.0, and m_146870_ is called before
                // doPostHurtEffects.
                if (entity instanceof LivingEntity livingentity1) {
                    EnchantmentHelper.m_44823_(livingentity1, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingentity1);

                    DamageHelper.knockback(livingentity1, (LivingEntity) shooter, 5.0f);
                    this.m_146870_();
                    this.doPostHurtEffects(livingentity1);
                }
            }

            // Both sounds play after any hit by a living shooter, whether or not the damage
            // landed, unless the early return above was taken.
            this.m_5496_(sound, 1.0f, 1.0f);
            this.m_5496_(secondarySound, 0.6f, 1.0f);
        }
    }

    // helper method to check ownership/ally
    private boolean isOwnerOrAlly(Entity entity) {
        // Returns false when the owner is absent or is not a LivingEntity, so ownerless webs can
        // hit anything. Whether the owner itself counts as friendly depends on isFriendlyEntity.
        Entity owner = this.m_19749_();
        return owner instanceof LivingEntity livingOwner
                && SuperHeroesPlayerHelper.isFriendlyEntity(livingOwner, entity);
    }

    /**
     * Friendly entities are refused before super.m_5603_ is consulted, keeping them out of hit
     * testing.
     */
    @Override
    protected boolean m_5603_(@NotNull Entity entity) {
        if (this.isOwnerOrAlly(entity)) return false;
        return super.m_5603_(entity);
    }


    /**
     * super.m_8060_ handles the block hit first. Then the struck face is stored, the same particle
     * burst as m_5790_ is spawned, and on the server the 27 positions around the hit block are
     * scanned for a lever or button.
     */
    @Override
    protected void m_8060_(@NotNull BlockHitResult result) {
        super.m_8060_(result);
        this.hitDirection = result.m_82434_();

        // Hit particles
        for (int i = 0; i < 10; ++i) {
            float speedX = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f;
            float speedY = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f - 0.01f;
            float speedZ = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1f;
            this.m_9236_().m_7106_(
                    ParticleTypes.f_123790_,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    speedX, speedY, speedZ
            );
        }

        if (!this.m_9236_().f_46443_) {
            BlockPos center = result.m_82425_();

            // scan 3x3x3 around the hit
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        // Offsets run from -1 to 1 with dz changing fastest, so (-1,-1,-1) is
                        // checked first and (1,1,1) last, and only the first match in that order
                        // is acted on.
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            // First try: trigger block's normal use action (like a player click)
                            boolean handled = false;
                            // A use interaction is attempted only for Player owners, aimed at the
                            // block center on hitDirection, or on UP when no face was recorded.
                            if (this.m_19749_() instanceof Player owner) {
                                InteractionResult interactionResult = block.m_6227_(
                                        state,
                                        this.m_9236_(),
                                        pos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(pos),
                                                this.hitDirection != null ? this.hitDirection : Direction.UP,
                                                pos
                                        )
                                );
                                // A result whose m_19077_ is true counts as handled, and the
                                // manual toggle below is skipped.
                                if (interactionResult.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // Fallback: manually toggle state if no interaction happened
                            if (!handled) {
                                if (block instanceof LeverBlock) {
                                    // Flips the lever's f_54622_ value and calls m_46672_ at the
                                    // lever. It then calls it again at the neighbour found by
                                    // mapping CEILING to DOWN, FLOOR to UP and walls to their
                                    // f_54117_ value, then offsetting by m_122424_ of that
                                    // direction.
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = (boolean) state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                    AttachFace face = state.m_61143_(LeverBlock.f_53179_);
                                    Direction connected = face == AttachFace.CEILING ? Direction.DOWN : face == AttachFace.FLOOR ? Direction.UP : state.m_61143_(LeverBlock.f_54117_);
                                    this.m_9236_().m_46672_(pos.m_121945_(connected.m_122424_()), block);
                                } else { // ButtonBlock
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_; // "powered"
                                    // An already pressed button is left alone, so a second hit
                                    // during a press does not reschedule its release.
                                    if (!(boolean) state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);

                                        // Schedule the button's release tick (20 ticks per second)
                                        int pressDuration = 20; // 1 second
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Returns after the first lever or button even if nothing changed, so
                            // at most one block is operated per hit.
                            return; // handled this block
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // IS_IN_GROUND is added with a false default after the base class entries.
        this.f_19804_.m_135372_(IS_IN_GROUND, false);
    }

    /**
     * Writes the in-ground state under inGround; m_7378_ reads the same key back through
     * setInGround.
     */
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", this.isInGround());
    }

    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        this.setInGround(tag.m_128471_("inGround"));
    }

    protected @NotNull SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(@NotNull Player player) {
        return false;
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // The pickup stack is built from Items.f_41852_.
        return new ItemStack(Items.f_41852_);
    }
}
