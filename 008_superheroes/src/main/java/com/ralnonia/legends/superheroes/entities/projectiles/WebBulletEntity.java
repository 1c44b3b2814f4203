/*
 * A web projectile that runs animation, lifetime, fade, trap and impact logic on each update, then
 * hands over to super.m_8119_(). While inGroundTime is 0 and the owner is a Player, it damages
 * every non-friendly living entity within one block of its box that passes the clear-path check.
 * Once it is in ground, those entities get f_19597_ instead. A direct entity hit deals web damage
 * and runs the enchantment hooks. A block hit mirrors the velocity off the struck face and then
 * triggers the first lever or button in the 3x3x3 cube around that block. hitDirection is shared
 * state: m_8060_ writes it, and the landing step and the lever and button interaction read it.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.WebBulletEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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

import java.util.List;

public class WebBulletEntity extends AbstractLegendsArrow {
    /**
     * Both constructors create this dispatcher. The update calls shot() on it while not in ground
     * and land() when inGroundTime is 1, so it must exist before the first update.
     */
    public final WebBulletEntityDispatcher dispatcher;
    /**
     * Starts at 1.0 and only goes down, by 0.01 per update once inGroundTime is past 100.
     * getOpacity() returns it.
     */
    private float opacity = 1.0f;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Face of the most recent block hit, null until m_8060_ runs. It orients the bullet on landing
     * and is the face of the hit result built for lever and button interaction, with UP used when
     * it is null.
     */
    private Direction hitDirection;

    public WebBulletEntity(EntityType<? extends WebBulletEntity> type, Level worldIn) {
        super(type, worldIn);
        dispatcher = new WebBulletEntityDispatcher(this);
    }

    /**
     * Constructor for a fired bullet. It uses the WEB_BULLET type, calls m_20242_(true) and stores
     * the damage that both the trap check and direct hits pass to the hurt call.
     */
    public WebBulletEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.WEB_BULLET.get(), shooter, level);
        this.m_20242_(true);
        setBaseDamage(damage);
        dispatcher = new WebBulletEntityDispatcher(this);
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
        return opacity;
    }

    @Override
    public void m_8119_() {
        if (!isInGround()) dispatcher.shot();

        // Lifetime cap: m_146870_ is called once f_19797_ passes 200, whether the bullet is flying
        // or in ground.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // Landing step, taken when inGroundTime is exactly 1. It calls land(), zeroes motion via
        // m_20334_ and sets the two angles from the face. For example, an UP face gives the second
        // call -90, DOWN gives 90, and side faces give 0.
        if (this.inGroundTime == 1) {
            dispatcher.land();
            if (this.hitDirection != null) {
                this.m_20334_(0, 0, 0);
                this.m_146922_(-this.hitDirection.m_122435_() + 180f);
                this.m_146926_(this.hitDirection == Direction.UP ? -90 : this.hitDirection == Direction.DOWN ? 90 : 0);
            }
            // Forcing in-ground here makes isInGround() true, which switches the trap check below
            // from damage to the lingering f_19597_ effect.
            this.setInGround(true);
        }

        // Fade-out after 100 in-ground updates. Opacity falls from 1.0 by 0.01 per update, so it
        // reaches 0 about 100 updates later and m_146870_ is called.
        if (this.inGroundTime > 100) {
            opacity -= 0.01f;
            if (opacity <= 0) {
                this.m_146870_();
            }
        }

        // Web Trap Check
        double range = 1.0;
        // The trap check runs only for a Player owner, because isFriendlyEntity needs the owner to
        // decide who is spared.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            // Collects LivingEntity instances in this entity's box from m_20191_(), grown by range
            // (1.0) through m_82400_.
            List<LivingEntity> entities =
                    this.m_9236_().m_45976_(LivingEntity.class,
                            this.m_20191_().m_82400_(range));
            for (LivingEntity living : entities) {
                // Skips entities that fail hasClearPath from this bullet, entities friendly to the
                // owner, and armor stands whose m_31677_() is true.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, living)
                        || (living instanceof ArmorStand a && a.m_31677_())) continue;

                // In flight (inGroundTime 0), each qualifying entity takes web damage with source
                // value 40 and the base damage, and then m_146870_ is called. The loop does not
                // break, so every qualifying entity found in the same update is hit.
                if (this.inGroundTime == 0) {
                    living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage());
                    this.m_146870_();
                }

                // In ground, every qualifying entity in range gets f_19597_ with 40 and 2 on each
                // update, but only where f_46443_ is false.
                if (!living.m_9236_().f_46443_ && this.isInGround()) {
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                }
            }
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        // An entity friendly to a living owner gets nothing at all: no particles, no damage, no
        // sound.
        if (this.m_19749_() instanceof LivingEntity owner && SuperHeroesPlayerHelper.isFriendlyEntity(owner, hitEntity))
            return;
        // Ten particles at the current position. Each velocity component is (r - 0.5) * 0.1 for a
        // random r, so r in [0,1) gives -0.05 to 0.05, with Y lowered by a further 0.01.
        for (int i = 0; i < 10; ++i) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), (double) velX, (double) velY, (double) velZ);
        }

        // Damage, hooks and sounds need a living shooter. Without one, only the particles above
        // appear.
        if (shooter instanceof LivingEntity livingEntity) {
            // Direct hits pass 100 as the fourth argument to web(), compared with 40 in the trap
            // check.
            DamageSource damageSource = SuperHeroesDamageSource.web(
                    livingEntity.m_9236_(),
                    this,
                    shooter == null ? this : shooter,
                    100,
                    true,
                    false);
            SoundEvent webSound = SuperHeroesSounds.web(this);
            SoundEvent impactSound = SoundEvents.f_12323_;
            // The hooks run only if the hurt call returns true. A target of type f_20566_ returns
            // here, which skips both the hooks and the two sounds.
            if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (hitEntity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (hitEntity instanceof LivingEntity livingentity1) {
                    EnchantmentHelper.m_44823_(livingentity1, shooter);
                    // The cast holds because shooter was checked to be a LivingEntity above.
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingentity1);
                    this.doPostHurtEffects(livingentity1);
                }
            }
            // Both sounds play whether or not the damage was accepted, as long as the f_20566_
            // return was not taken.
            this.m_5496_(webSound, 0.2F, 1.0F);
            this.m_5496_(impactSound, 1.0F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // Velocity is read before super.m_8060_ runs, so the reflection uses the value the bullet
        // had on arrival.
        Vec3 incomingVelocity = this.m_20184_();
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
        // ricochet sets in-ground to false, resets inGroundTime to 0 and relaunches the bullet
        // from just off the face. A block hit therefore does not leave it stuck.
        this.ricochet(pResult, incomingVelocity);
        for (int i = 0; i < 10; ++i) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), (double) velX, (double) velY, (double) velZ);
        }
        // Levers and buttons are triggered only where f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();

            // Trigger the first lever or button found around the hit block
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {

                            boolean handled = false;

                            // With a Player owner, the block is first used through m_6227_ with a
                            // hit result at its centre on hitDirection's face, or on UP when no
                            // face is recorded.
                            if (this.m_19749_() instanceof Player owner) {
                                InteractionResult result = block.m_6227_(
                                        state,
                                        this.m_9236_(),
                                        pos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos)
                                );

                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // Fallback when there is no Player owner or the result fails m_19077_:
                            // the block state is changed directly.
                            if (!handled) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    // The lever's powered value flips, so an on lever turns off
                                    // and an off lever turns on. The new state is written with
                                    // flag 3 and then m_46672_ is called for the position.
                                    BlockState newState = state.m_61124_(poweredProp, !powered);

                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;

                                    // A button that is already powered is left as it is. Otherwise
                                    // it is set to powered, and m_186460_ schedules the block at
                                    // the same position with a delay of 20.
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);

                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);

                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }

                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reflects the velocity as v - 2(v·n)n. For example, v = (0.5, -1, 0) hitting an UP face with
     * n = (0, 1, 0) gives v·n = -1 and a result of (0.5, 1, 0): the normal part flips and the
     * sideways part stays.
     */
    private void ricochet(BlockHitResult hitResult, Vec3 incomingVelocity) {
        Direction hitFace = hitResult.m_82434_();
        Vec3 surfaceNormal = Vec3.m_82528_(hitFace.m_122436_());
        double velocityAlongNormal = incomingVelocity.m_82526_(surfaceNormal);
        // Mirror the velocity across the hit face
        Vec3 reflectedVelocity = incomingVelocity.m_82546_(surfaceNormal.m_82490_(2 * velocityAlongNormal));

        this.setInGround(false);
        this.inGroundTime = 0;

        // Moves the restart point off the face along the normal: half of m_20206_() plus 0.01 for
        // Y-axis faces, and half of m_20205_() plus 0.01 for side faces, measured from the hit
        // location.
        double distanceFromSurface = hitFace.m_122434_() == Direction.Axis.Y ? (this.m_20206_() * 0.5 + 0.01) : (this.m_20205_() * 0.5 + 0.01);
        Vec3 ricochetPosition = hitResult.m_82450_().m_82549_(surfaceNormal.m_82490_(distanceFromSurface));

        this.m_6034_(ricochetPosition.f_82479_, ricochetPosition.f_82480_, ricochetPosition.f_82481_);

        this.m_20256_(reflectedVelocity);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Turns angles in degrees into a direction, with 0.017453292 being π/180. pZ is added to
        // pX only for the Y component. For example, pX 0, pY 90, pZ 0 gives motionX -1, motionY 0,
        // motionZ 0.
        float motionX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float motionY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float motionZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(motionX, motionY, motionZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    /**
     * m_7380_ and m_7378_ only delegate to super. Opacity, hitDirection and the tick fields are
     * not written to or read from the tag here.
     */
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    /**
     * The ground-hit sound is SuperHeroesSounds.web(this), the same sound played on entity hits.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
