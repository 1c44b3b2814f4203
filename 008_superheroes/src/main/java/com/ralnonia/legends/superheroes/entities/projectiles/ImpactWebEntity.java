/*
 * Implements a web projectile that damages or slows living entities near or struck by it, and that
 * works levers and buttons near the block it lands on. Each m_8119_ pass does the following in
 * order: it pins the web to a stored target or plays the flight animation, applies the lifetime
 * and fade rules, and sweeps a box around itself for nearby entities, then calls the superclass.
 * m_5790_ fills targetEntity, which m_8119_ then follows, and m_8060_ fills hitDirection, which
 * m_8119_ reads on the first in-ground pass to turn the web toward the struck face.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.ImpactWebEntityDispatcher;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ImpactWebEntity extends AbstractLegendsArrow {
    /**
     * Registered with a default of false in m_8097_. m_7380_ and m_7378_ carry it through the
     * saved tag under the key inGround.
     */
    private static final EntityDataAccessor<Boolean> IS_IN_GROUND = SynchedEntityData
            .m_135353_(ImpactWebEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Set only in the server branch of m_5790_, for a hurt living entity that is not the owner.
     * While it is non-null, m_8119_ moves the web to this entity on every pass.
     */
    private Entity targetEntity;

    /**
     * Stays at 1 until inGroundTime passes 100, then loses 0.01 per pass, so it reaches zero after
     * about 100 more passes and the web ends.
     */
    private float opacity = 1;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Null until m_8060_ records the struck face. The landing step in m_8119_ skips rotation while
     * it is null.
     */
    private Direction hitDirection;
    /**
     * Built from this in both constructors. m_8119_ calls shot() while the web flies freely and
     * land() once, on the first in-ground pass.
     */
    public final ImpactWebEntityDispatcher dispatcher;

    public ImpactWebEntity(EntityType<? extends ImpactWebEntity> type, Level worldIn) {
        super(type, worldIn);
        dispatcher = new ImpactWebEntityDispatcher(this);
    }

    /**
     * The damage given here becomes getBaseDamage, which both the area sweep in m_8119_ and the
     * direct hit in m_5790_ deal.
     */
    public ImpactWebEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.IMPACT_WEB.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
        this.dispatcher = new ImpactWebEntityDispatcher(this);
    }

    @Override
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        // Angles are converted from degrees by PI/180. With x, y and z all 0 the result is (0, 0,
        // 1); with y = 90 it is about (-1, 0, 0). Only dirY uses x + z, so z tilts the vertical
        // part alone.
        float dirX = -Mth.m_14031_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        // The vector is passed on as computed, with no rescaling here.
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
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

    public float getOpacity() {
        return this.opacity;
    }

    /**
     * The checks run before super.m_8119_(), so the pinning and the area hits act on the position
     * from before the superclass step.
     */
    @Override
    public void m_8119_() {
        if (targetEntity != null) {
            // The web sits at the target's x and z, with y raised by m_20192_, so it rides along
            // with the entity it hit.
            this.m_6034_(targetEntity.m_20185_(), targetEntity.m_20186_() + targetEntity.m_20192_(), targetEntity.m_20189_());
        }
        else {
            if (!isInGround()) {
                this.dispatcher.shot();
            }
        }

        // Past 200, m_146870_ is called, but the rest of this pass still runs.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // inGroundTime is 1 only on the first pass after landing, so motion is zeroed and rotation
        // is set just once.
        if (this.inGroundTime == 1) {
            this.dispatcher.land();
            if (this.hitDirection != null) {
                this.m_20334_(0, 0, 0);
                // Yaw is 180 minus the face's m_122435_ value: a value of 90 gives yaw 90, and 0
                // gives 180.
                this.m_146922_(-this.hitDirection.m_122435_() + 180);
                // Pitch is -90 for an UP face and 90 for a DOWN face; side faces leave the web
                // level.
                this.m_146926_(this.hitDirection == Direction.UP ? -90 : (this.hitDirection == Direction.DOWN ? 90 : 0));
            }
        }

        if (this.inGroundTime > 100) {
            this.opacity -= 0.01F;
            if (this.opacity <= 0) {
                this.m_146870_();
            }
        }

        // The bounding box grows by 1.5 in each direction. The sweep runs only when the owner is a
        // Player; with any other owner the web has no area effect.
        float range = 1.5f;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player) {
            Player owner = (Player) this.m_19749_();
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    // Skips entities that SuperHeroesPlayerHelper calls friendly to the owner, and
                    // armor stands whose m_31677_ is true.
                    if (!SuperHeroesPlayerHelper.isFriendlyEntity(owner, living) && (!(living instanceof ArmorStand) || !((ArmorStand) living).m_31677_())) {
                        // Players with m_7500_ true take no damage. A flying web only gives them
                        // slowness (40, level 5) on the server and then ends.
                        if (living instanceof Player && ((Player) living).m_7500_()) {
                            if (this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect((Player) living, MobEffects.f_19597_, 40, 5);
                                this.m_146870_();
                            }
                        } else {
                            // Only while still in flight (inGroundTime 0) and on the server. The
                            // web ends here whether or not the hurt call succeeds, so one flight
                            // hits each entity in the box at most once.
                            if (this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                                if (living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                                    // Add Capability
                                    living.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(data -> data.addImpactShot(this.m_19749_()));
                                    // Knockback
                                    DamageHelper.knockback(living, owner, 5);
                                }
                                this.m_146870_();
                            }
                        }
                        // A landed web acts as a trap: each pass, every qualifying entity within
                        // range gets slowness 40 at level 2, which keeps being renewed while the
                        // entity stays close.
                        if (!living.m_9236_().f_46443_ && this.isInGround()) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                        }
                    }
                }
            }
        }
        super.m_8119_();
    }

    /**
     * Particles spawn on both sides. Damage, target capture and sounds need a LivingEntity owner.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity owner = this.m_19749_();
        for (int i = 0; i < 10; i++) {
            // Each axis speed is (r - 0.5) * 0.1 for r in [0, 1), so it falls in [-0.05, 0.05). Y
            // is shifted down by 0.01 to [-0.06, 0.04).
            double speedX = (double) ((this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F);
            double speedY = (double) ((this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F);
            double speedZ = (double) ((this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F);
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), speedX, speedY, speedZ);
        }

        if (this.m_19749_() instanceof LivingEntity) {
            LivingEntity livingEntity = (LivingEntity) this.m_19749_();

            DamageSource damageSource = SuperHeroesDamageSource.web(this.m_9236_(), this, owner == null ? this : owner, 40, true, false);
            SoundEvent webSound = SuperHeroesSounds.web(this);
            SoundEvent impactSound = SoundEvents.f_12323_;

            // Everything below needs the hurt call to succeed, except the sounds at the end.
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For entities of type EntityType.f_20566_ the method returns here, so the sounds
                // never play.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity && owner != null) {
                    // Storing the entity makes m_8119_ follow it, and it also keeps the m_146870_
                    // call below from ending the web for this entity.
                    if (entity != owner && !entity.m_9236_().f_46443_) {
                        this.targetEntity = entity;

                        // Players with m_7500_ true get slowness instead of an impact-shot record
                        // in their capability.
                        if (entity instanceof Player && ((Player) entity).m_7500_()) {
                            LegendsAbilities.addEffect((Player) entity, MobEffects.f_19597_, 40, 5);
                        } else {
                            // Add Capability
                            entity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(data -> data.addImpactShot(this.m_19749_()));
                        }
                    }
                }

                // This block has no side check, so the enchantment hooks and knockback run on both
                // sides for any hurt living entity.
                if (entity instanceof LivingEntity) {
                    LivingEntity living = (LivingEntity) entity;
                    EnchantmentHelper.m_44823_(living, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, living);
                    // Knockback
                    DamageHelper.knockback(living, (LivingEntity) owner, 5);
                    // A hurt living entity that was not stored as targetEntity ends the web here,
                    // after the enchantment hooks and the knockback.
                    if (this.targetEntity != entity) {
                        this.m_146870_();
                    }
                    // Post Hurt Effect
                    this.doPostHurtEffects(living);
                }
            }
            // These play whenever the owner is living and the type check did not return, even if
            // the hurt call was refused.
            this.m_5496_(webSound, 1.0F, 1.0F);
            this.m_5496_(impactSound, 0.6F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // super runs first, so the superclass's own landing handling happens before the face is
        // recorded.
        super.m_8060_(hitResult);
        this.hitDirection = hitResult.m_82434_();
        for (int i = 0; i < 10; i++) {
            // Same random spread as the entity-hit particles.
            double speedX = (double) ((this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F);
            double speedY = (double) ((this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F);
            double speedZ = (double) ((this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F);
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), speedX, speedY, speedZ);
        }

        if (!this.m_9236_().f_46443_) {
            // Offsets are scanned x, then y, then z, each from -1 to 1 over the 3x3x3 cube. The
            // first lever or button found wins: with a button at (-1, 0, 0) and a lever at (1, 0,
            // 0), only the button is handled.
            BlockPos center = hitResult.m_82425_();
            // Iterate through all positions 1 block away from the land position
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        // Get the block at the current position
                        Block block = state.m_60734_();

                        // Check if the block is a lever or button
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean activated = false;

                            // With a Player owner, the block's use method runs as if that owner
                            // clicked the block centre on the recorded face with the main hand. If
                            // no face was recorded, UP is used.
                            if (this.m_19749_() instanceof Player){
                                Player owner = (Player) this.m_19749_();
                                // Call the block's 'use' method to activate it
                                InteractionResult result = block.m_6227_(state, this.m_9236_(), pos, owner, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection == null ? Direction.UP:this.hitDirection, pos));

                                // Only a result whose m_19077_ is true counts as activated.
                                // Anything else falls through to the direct state change below.
                                if (result.m_19077_()) activated = true;
                            }

                            if (!activated) {
                                // Additional block interactions if necessary
                                if (block instanceof LeverBlock) {
                                    // Special handling for lever block if needed
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    // The lever's POWERED value is flipped either way and written
                                    // with flag 3, and neighbours of the lever position are
                                    // notified.
                                    boolean isPowered = state.m_61143_(POWERED);
                                    if (!isPowered) {
                                        // Create a new block state with the powered property set to true
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        // Notify neighbors about the change
                                        this.m_9236_().m_46672_(pos, block);
                                    } else {
                                        // The lever is already powered, so set it to false
                                        BlockState newState = state.m_61124_(POWERED, false);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        // Notify neighbors about the change
                                        this.m_9236_().m_46672_(pos, block);
                                    }
                                    // The block the lever is attached to is also notified: the one
                                    // below for FLOOR, the one above for CEILING, and m_122424_ of
                                    // its f_54117_ direction for walls.
                                    Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                        case FLOOR -> Direction.DOWN;
                                        case CEILING -> Direction.UP;
                                        default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                    };
                                    this.m_9236_().m_46672_(pos.m_121945_(attached), block);
                                } else if (block instanceof ButtonBlock) {
                                    // Special handling for button block
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    // Only an unpowered button is pressed. An already powered
                                    // button is left alone, and its scheduled release still
                                    // applies.
                                    boolean isPowered = state.m_61143_(POWERED);
                                    if (!isPowered) {
                                        // Create a new block state with the powered property set to true
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        // Notify neighbors about the change
                                        this.m_9236_().m_46672_(pos, block);
                                        // Schedule block update to unpower the button after a certain duration
                                        int pressDuration = 20; // Ticks for how long the button stays powered
                                        // A tick is scheduled 20 ticks later, which is how the
                                        // button gets released again.
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }

                            // The search stops after the first lever or button, whether or not its
                            // state changed.
                            return;
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_IN_GROUND, false);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The flag is saved under "inGround", the same key m_7378_ reads back.
        compound.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setInGround(compound.m_128471_("inGround"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        // A landed web makes the same sound as SuperHeroesSounds.web gives for a hit.
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Players can never pick this projectile up.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

}
