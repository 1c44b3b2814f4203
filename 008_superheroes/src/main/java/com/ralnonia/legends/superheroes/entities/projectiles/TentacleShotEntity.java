/*
 * A projectile whose m_8119_ plays its flight, landing and fade-out animation, and that also hits
 * nearby entities: while in flight on the server, when its owner is a Player, it hits the first
 * qualifying living entity within one block of its box. m_5790_ and m_8060_ handle direct
 * collisions with entities and blocks. m_8060_ records the struck face in hitDirection, and
 * m_8119_ later reads it to pose the landed shot, while both methods feed the shared dispatcher
 * with shot, land and idle calls. When a living target accepts the damage, its TENTACLE_SHOT_DATA
 * capability counter goes up, except for players whose m_7500_ is true, who get an effect instead.
 * A block hit can also operate the first lever or button found in the 3x3x3 area around the struck
 * block.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.TentacleShotEntityDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class TentacleShotEntity extends AbstractLegendsArrow {

    /**
     * Starts fully opaque and is read through getOpacity. Once inGroundTime passes 100, each
     * m_8119_ call lowers it by 0.01, so the shot is removed after roughly 100 more calls.
     */
    private float opacity = 1.0F;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Null until m_8060_ stores the face of the block that was hit. It is used once, when
     * inGroundTime reaches 1, to orient the landed shot, and it is also the face of the synthetic
     * hit passed to lever and button interaction.
     */
    private Direction hitDirection;
    /**
     * Built in every constructor around this entity, and driven from m_8119_ with shot while in
     * flight, land on the first ground call and idle afterwards.
     */
    public final TentacleShotEntityDispatcher dispatcher;

    /**
     * Unlike the two shooter constructors, this one neither calls m_20242_(true) nor sets a base
     * damage.
     */
    public TentacleShotEntity(EntityType<? extends TentacleShotEntity> type, Level worldIn) {
        super(type, worldIn);
        dispatcher = new TentacleShotEntityDispatcher(this);
    }

    public TentacleShotEntity(Level world, LivingEntity shooter, double x, double y, double z) {

        super(SuperHeroesEntities.TENTACLE_SHOT.get(), x, y, z, shooter, world);
        this.m_20242_(true);
        dispatcher = new TentacleShotEntityDispatcher(this);
    }

    /**
     * The stored base damage is the amount passed to every m_6469_ call in m_8119_ and m_5790_.
     */
    public TentacleShotEntity(Level world, LivingEntity shooter, double damage) {

        super(SuperHeroesEntities.TENTACLE_SHOT.get(), shooter, world);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        dispatcher = new TentacleShotEntityDispatcher(this);
    }

    public int getRotateTicks() {
        return rotateTicks;
    }

    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    public float getOpacity() {
        return opacity;
    }

    @Override
    public void m_8119_() {
        if(!isInGround()) {
            dispatcher.shot();
        }
        // Passing 200 calls m_146870_ but does not return, so the rest of this call still runs.
        if(f_19797_ > 200)
            this.m_146870_();
        // Runs only on the single call where inGroundTime equals 1. It zeroes the motion and turns
        // the shot to face out of the struck block.
        if (this.inGroundTime == 1) {
            dispatcher.land();
            if(hitDirection != null) {
                this.m_20334_(0, 0, 0);
                // For example, if m_122435_ of the face returns 90, the yaw becomes -90 + 180 =
                // 90.
                this.m_146922_(-hitDirection.m_122435_() + 180.0F);
                // Horizontal faces leave the pitch at 0, while up and down faces tilt the shot by
                // -90 and 90.
                this.m_146926_(hitDirection == Direction.UP ? -90.0F : hitDirection == Direction.DOWN ? 90.0F : 0.0F);
            }
            this.setInGround(true);
        }
        if(inGroundTime > 3) {
            dispatcher.idle();
        }
        // Fading starts only after the idle animation has been running for a while. Opacity can
        // reach 0 only after about 200 ground calls in total.
        if(inGroundTime > 100) {
            opacity -= 0.01F;
            if(opacity <= 0) {
                this.m_146870_();
            }
        }
        // The entity box is grown by 1 in each direction for the scan.
        double range = 1;
        // Entities are only damaged by proximity when the owner is a Player. For any other owner,
        // the shot relies on m_5790_ collisions alone.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    // Skips the owner and anything that owner.m_7307_ reports for it.
                    if (living != owner && !owner.m_7307_(living)) {
                        if(!(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            if (living instanceof Player enemy) {
                                // Players with m_7500_ true take no damage here; they receive
                                // effect f_19597_ with arguments 40 and 5, and the shot is
                                // removed.
                                if (enemy.m_7500_()) {
                                    // The check on inGroundTime == 0 limits the in-flight hit to
                                    // server-side calls before landing. Once landed, control falls
                                    // through to the weaker effect below.
                                    if (this.inGroundTime == 0 && !enemy.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                                        this.m_146870_();
                                        return;
                                    }
                                } else {
                                    // The shot calls m_146870_ even when damage is refused, which
                                    // ends the tick. The capability counter only goes up when
                                    // damage lands.
                                    if (this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                                        if (living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living, owner, 20, true, false), (float) this.getBaseDamage())) {
                                            living.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(capability -> capability.addTentacleShot());
                                        }
                                        this.m_146870_();
                                        return;
                                    }
                                }
                            } else if (this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                                if (living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living, owner, 20, true, false), (float) this.getBaseDamage())) {
                                    living.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(capability -> capability.addTentacleShot());
                                }
                                this.m_146870_();
                                return;
                            }
                            // Reached only when the in-flight branch did not fire. A landed shot
                            // applies effect f_19597_ with arguments 40 and 2 to every qualifying
                            // entity in range on each call, without removing itself.
                            if (!living.m_9236_().f_46443_ && this.isInGround()) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                            }
                        }
                    }
                }
            }
        }

        // Only reached when no entity was hit in flight during this call.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        if(this.m_19749_() instanceof LivingEntity owner) {
            if(SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity))
                return;
        }
        for(int i = 0; i < 10; ++i) {
            // Each component is (r - 0.5) * 0.1, with y shifted by -0.01. For r = 0.8, x is 0.03
            // and y is 0.02.
            float velX = (this.m_9236_().m_213780_().m_188501_()-0.5f) * 0.1f;
            float velY = (this.m_9236_().m_213780_().m_188501_()-0.5f) * 0.1f - 0.01f;
            float velZ = (this.m_9236_().m_213780_().m_188501_()-0.5f) * 0.1f;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, m_20185_(), m_20186_(), m_20189_(), velX, velY, velZ);
        }
        // If the shooter is not a LivingEntity, the hit does nothing beyond the particles.
        if(shooter instanceof LivingEntity livingShooter) {
            DamageSource damagesource = SuperHeroesDamageSource.symbiote(livingShooter.m_9236_(), this, shooter == null ? this : shooter, 20, true, false);
            SoundEvent webSound = SuperHeroesSounds.web(this);
            SoundEvent impactSound = SoundEvents.f_12323_;
            // The counter, effects and removal all depend on m_6469_ accepting the damage. A
            // refused hit only plays the sounds.
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                if (!entity.m_9236_().f_46443_) {
                    if (entity instanceof Player enemy) {
                        if (enemy.m_7500_()) {
                            LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                        } else {
                            entity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(capability -> capability.addTentacleShot());
                        }
                    } else {
                        entity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(capability -> capability.addTentacleShot());
                    }
                }
                // Entities of type f_20566_ return here, which also skips both sounds below.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingTarget);
                    // The shot is removed only after a living target accepted the damage.
                    // Non-living targets leave it in place.
                    this.m_146870_();
                    this.doPostHurtEffects(livingTarget);
                }
            }
            // Plays both when the damage is accepted and when it is refused, unless the f_20566_
            // return was taken.
            this.m_5496_(webSound, 0.2F, 1.0F);
            this.m_5496_(impactSound, 1.0F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        hitDirection = pResult.m_82434_();
        for(int i = 0; i < 10; ++i) {
            float velX = (this.m_9236_().m_213780_().m_188501_()-0.5f) * 0.1f;
            float velY = (this.m_9236_().m_213780_().m_188501_()-0.5f) * 0.1f - 0.01f;
            float velZ = (this.m_9236_().m_213780_().m_188501_()-0.5f) * 0.1f;
            this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), m_20185_(), m_20186_(), m_20189_(), velX, velY, velZ);
        }
        if(!this.m_9236_().f_46443_) {
            BlockPos hitPos = pResult.m_82425_();
            // Check for interactables near the hit point (3x3x3 area)
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos targetPos = hitPos.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(targetPos);
                        Block block = state.m_60734_();

                        // Check if Lever or Button
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;

                            // Try the vanilla interaction on behalf of the owner
                            if (this.m_19749_() instanceof Player owner) {
                                // Interacts on the owner's behalf with the main hand, using a hit
                                // at the centre of the target block on the stored face, which
                                // falls back to UP when the face is null.
                                InteractionResult result = block.m_6227_(
                                        state,
                                        this.m_9236_(),
                                        targetPos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(targetPos),
                                                hitDirection != null ? hitDirection : Direction.UP,
                                                targetPos
                                        )
                                );
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // The fallback also covers owners that are not a Player, since handled
                            // then stays false.
                            if (!handled) {
                                // Fallback: toggle the block state directly
                                if (block instanceof LeverBlock lever) {
                                    // Flips the lever, writes it with flag 3, then notifies
                                    // neighbours of the lever and of the block it is attached to.
                                    boolean powered = state.m_61143_(LeverBlock.f_54622_);
                                    BlockState newState = state.m_61124_(LeverBlock.f_54622_, !powered);
                                    this.m_9236_().m_7731_(targetPos, newState, 3);
                                    this.m_9236_().m_46672_(targetPos, block);
                                    // A lever on the ceiling is attached to the block above, so
                                    // connected is DOWN. For example, a floor lever gives UP, and
                                    // its opposite DOWN makes the block below receive the
                                    // notification.
                                    Direction connected = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                        case CEILING -> Direction.DOWN;
                                        case FLOOR -> Direction.UP;
                                        default -> state.m_61143_(LeverBlock.f_54117_);
                                    };
                                    this.m_9236_().m_46672_(targetPos.m_121945_(connected.m_122424_()), block);
                                } else if (block instanceof ButtonBlock) {
                                    // An already-pressed button is left as it is, but it still
                                    // counts as the found block and ends the scan.
                                    if (!state.m_61143_(ButtonBlock.f_51045_)) {
                                        BlockState newState = state.m_61124_(ButtonBlock.f_51045_, true);
                                        this.m_9236_().m_7731_(targetPos, newState, 3);
                                        this.m_9236_().m_46672_(targetPos, block);
                                        // Schedule delayed power off (20 ticks)
                                        this.m_9236_().m_186460_(targetPos, block, 20);
                                    }
                                }
                            }

                            // Stop after one activation to avoid spamming
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Degrees are turned into radians by multiplying by 0.017453292. With yaw 90, pitch 0 and
     * offset 0, the direction is (-1, 0, 0). pitchOffset tilts only the vertical part.
     */
    @Override
    public void m_37251_(Entity entity, float rotationPitch, float rotationYaw, float pitchOffset, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        float dirY = -Mth.m_14031_((rotationPitch + pitchOffset) * 0.017453292F);
        float dirZ = Mth.m_14089_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    /**
     * Uses the same web sound that m_5790_ plays on an entity hit.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
