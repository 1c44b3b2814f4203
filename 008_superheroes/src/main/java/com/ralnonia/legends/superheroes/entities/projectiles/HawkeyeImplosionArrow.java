/*
 * Implements an arrow that cannot be picked up and that acts mainly after it lands: it pulls
 * nearby living entities toward itself, shocks them, and flips a nearby lever or button. On each
 * call of m_8119_, the parent update runs first, then the removal caps are checked. Next, a
 * 0.5-block contact sweep damages at most one target while inGroundTime is 0. After landing,
 * inGroundTime drives the particles, the sounds, the area shock and the pull. The block-hit
 * handler stores hitDirection, which the switch activation then reuses. The inGround flag is
 * written to the saved tag and read back from it.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.entity.TamableAnimal;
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

public class HawkeyeImplosionArrow extends AbstractLegendsArrow {
    /**
     * Face of the block last hit, set before the switches are scanned. It stays null until a block
     * is hit, and in that case Direction.UP is used for the synthetic hit result.
     */
    private Direction hitDirection;

    public HawkeyeImplosionArrow(EntityType<? extends HawkeyeImplosionArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * The damage becomes the base damage, which is dealt by a direct entity hit, by the in-flight
     * contact sweep and by every in-ground shock tick.
     */
    public HawkeyeImplosionArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_IMPLOSION_ARROW.get(), shooter, level);
        setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 is π/180, so the angles arrive in degrees. pZ is added to pX only in the
        // vertical component dirY: with pX = 0 and pZ = 10, dirY is tilted by 10° while dirX and dirZ still
        // use pX alone.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        // pShooter plays no part in the direction. Velocity and inaccuracy are passed on
        // unchanged, so the result is a unit vector scaled by m_6686_.
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // There are two lifetime caps: f_19797_ above 200, or inGroundTime above 40. The rest of
        // this call still runs after m_146870_.
        if (this.f_19797_ > 200)
            this.m_146870_();
        if (this.inGroundTime > 40) {
            this.m_146870_();
        }


        /* Special Effects */
        float hitRange = 0.5f;
        // The contact sweep only runs when the owner is a Player. Candidates come from the arrow's
        // bounds grown by 0.5 and must have a clear path. The owner is skipped, as are entities
        // for which owner.m_7307_ returns true.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(hitRange))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (living == owner ||
                    owner.m_7307_(living))
                    continue;
                // Only armor stands for which m_31677_ is true are skipped, so other armor stands
                // can still be hit by the sweep.
                if (living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;
                // This restricts the sweep to flight. Once inGroundTime is non-zero, every
                // candidate is skipped, and the area shock below takes over.
                if (this.inGroundTime != 0)
                    continue;
                if (living.m_9236_().f_46443_)
                    continue;
                // A false result from m_6469_ means the damage was not applied, and the loop moves
                // to the next candidate. Only a target that took the hit gets the sound, removes
                // the arrow and ends the loop, so at most one target is hit per call.
                if (!living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(m_9236_(), living, owner, 40, true, false), (float) getBaseDamage()))
                    continue;
                LegendsSounds.playSoundAtEntity(living, SoundEvents.f_11686_, 5.0f, 1.0f);
                this.m_146870_();
                break;
            }
        }

        // This window covers inGroundTime 1 through 9, so the particle sphere is emitted on nine
        // consecutive calls. The two impact sounds play only on the first of those calls, and only
        // while an owner exists.
        if (this.inGroundTime > 0 && this.inGroundTime < 10) {
            if (!this.m_9236_().f_46443_)
                spawnParticles();

            if (this.inGroundTime == 1) {
                Entity entity = this.m_19749_();
                if (entity != null && !this.m_9236_().f_46443_) {
                    // Play Sound
                    this.m_5496_(LegendsSounds.ELECTRIC_IMPACT, 5.0f, 1.0f);
                    this.m_5496_(SoundEvents.f_11892_, 5.0f, 1.0f);
                }
            }
        }

        /* Damage & Pull */
        int effectRange = 6;
        // The area pass uses a box grown by 6 blocks. Unlike the contact sweep, it skips every
        // armor stand and has no f_46443_ check before m_6469_. While inGroundTime is positive,
        // each remaining entity takes base damage on every call. MobEffects.f_19597_ (40,
        // amplifier 4) is added only when that damage was applied and f_46443_ is false.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            boolean pull = false;
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(effectRange))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (living == owner ||
                    owner.m_7307_(living))
                    continue;
                if (living instanceof ArmorStand)
                    continue;
                if (this.inGroundTime > 0)
                    if (living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, owner, 40, false, true), (float) getBaseDamage()))
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                        }
                // Each call pulls everything in range, so it is made once per tick when at least
                // one qualifying entity is found.
                if (this.inGroundTime < 10 && this.inGroundTime > 0) {
                    pull = true;
                }
            }
            if (pull)
                this.pullEntitiesTowardsCenter();
        }
    }
    /**
     * Spawns particles to visualize the shockwave explosion
     */
    private void spawnParticles() {
        // sendParticles-style calls need a ServerLevel, so any other level produces nothing.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;

        Vec3 center = this.m_20182_();
        double radius = 6.0;
        double speed = 1.45;

        // Create particles in a spherical pattern
        for (int theta = 0; theta < 360; theta += 30) {
            double thetaRad = Math.toRadians(theta);
            for (int phi = 20; phi < 180; phi += 30) {
                double phiRad = Math.toRadians(phi);

                // Calculate position on sphere
                double x = radius * Math.sin(phiRad) * Math.cos(thetaRad);
                double y = radius * Math.cos(phiRad);
                double z = radius * Math.sin(phiRad) * Math.sin(thetaRad);

                double particleX = center.f_82479_ + x;
                double particleY = center.f_82480_ + y;
                double particleZ = center.f_82481_ + z;

                // Direction is from particle position to center
                Vec3 direction = new Vec3(particleX, particleY, particleZ);
                Vec3 motion = center.m_82546_(direction).m_82541_().m_82490_(speed);

                // Lightning particles moving inward
                serverLevel.m_8767_(LegendsParticles.LIGHTNING.get(), particleX, particleY, particleZ, 0,
                    motion.f_82479_, motion.f_82480_, motion.f_82481_, 1.0);

                // Add some smoke trail
                if (serverLevel.f_46441_.m_188501_() < 0.35f) {
                    // Smoke moves inward along the same line at 0.6 of the lightning's speed,
                    // about 0.87 blocks per tick.
                    Vec3 smokeMotion = motion.m_82490_(0.6);
                    serverLevel.m_8767_(ParticleTypes.f_123755_, particleX, particleY, particleZ, 0,
                        smokeMotion.f_82479_, smokeMotion.f_82480_, smokeMotion.f_82481_, 1.0);
                }
            }
        }
    }

    /**
     * Runs only from the tick path, at most once per call, while inGroundTime is 1 to 9. Its
     * filter differs from the caller's: it has no m_7307_ check, but it skips tamable animals
     * whose m_21830_ accepts the owner.
     */
    private void pullEntitiesTowardsCenter() {
        int range = 6;
        Vec3 bombPos = this.m_20182_();

        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
            if (living == this.m_19749_() || living instanceof ArmorStand)
                continue;

            if (living instanceof TamableAnimal tamableAnimal) {
                // The cast holds because the tick path calls this method only after confirming
                // that the owner is a Player.
                if (tamableAnimal.m_21830_((LivingEntity)this.m_19749_())) continue;
            }

            // Adds a 0.3-length step toward the arrow to the entity's existing motion, so the pull
            // builds up over the window. For example, with the arrow at (0,64,0) and an entity at
            // (3,64,4), the direction is (-0.6,0,-0.8), and (-0.18,0,-0.24) is added.
            Vec3 direction = bombPos.m_82546_(living.m_20182_()).m_82541_();
            living.m_20256_(living.m_20184_().m_82549_(direction.m_82490_(0.3)));
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // If the owner hits itself, the hit is ignored. Any other hit does nothing unless the
        // owner is a LivingEntity.
        Entity entity = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();

        if (this.m_19749_() instanceof LivingEntity owner) {
            if (entity == owner)
                return;
        }

        if (ownerEntity instanceof LivingEntity livingEntity) {
            // Damage
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, ownerEntity == null ? this : ownerEntity, 40, true, false);
            SoundEvent shootSound = SoundEvents.f_11686_;
            SoundEvent impactSound = SoundEvents.f_12323_;
            // On a successful hit on a living target that is not EntityType.f_20566_, the
            // enchantment hooks run and the arrow is removed. doPostHurtEffects is then applied. A
            // hit on a f_20566_ returns early and plays no sound, while refused damage still
            // reaches the sounds.
            if (entity.m_6469_(damageSource, (float) getBaseDamage())) {
                if (entity.m_6095_() != EntityType.f_20566_) {
                    if (entity instanceof LivingEntity livingTarget) {
                        EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                        EnchantmentHelper.m_44896_((LivingEntity)ownerEntity, livingTarget);
                        this.m_146870_();
                        this.doPostHurtEffects(livingTarget);
                    }
                } else return;
            }

            this.m_5496_(shootSound, 1.0F, 1.0F);
            this.m_5496_(impactSound, 0.6F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The parent handles landing first, and the hit face is then kept for the synthetic hit
        // result built below.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();

        // Activate nearby switches
        if (!this.m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();
            // Scans the 3×3×3 cube around the hit block in dx, dy, dz order from -1 to 1. The
            // method returns after the first lever or button found, so only that one is affected.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            // A Player owner triggers the block's own m_6227_ handling, using a
                            // hit at the block centre on the stored face. The manual toggle runs
                            // only when that result fails m_19077_ or the owner is not a Player.
                            if (this.m_19749_() instanceof net.minecraft.world.entity.player.Player player) {
                                InteractionResult result = block.m_6227_(
                                    state,
                                    this.m_9236_(),
                                    pos,
                                    player,
                                    InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection != null ? hitDirection : Direction.UP, pos)
                                );
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            if (!handled) {
                                // The lever is flipped and stored with flag 3, and neighbours are
                                // notified both at the lever and at the block it hangs on. A floor
                                // lever notifies below it, a ceiling lever above it, and a wall
                                // lever on the side opposite its facing.
                                if (block instanceof LeverBlock) {
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(POWERED);
                                    BlockState newState = state.m_61124_(POWERED, !powered);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                    Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                        case FLOOR -> Direction.DOWN;
                                        case CEILING -> Direction.UP;
                                        default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                    };
                                    this.m_9236_().m_46672_(pos.m_121945_(attached), block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    // An already powered button is left alone. Otherwise it is
                                    // powered and notified, and then queued through m_186460_ with
                                    // a delay of 20.
                                    if (!state.m_61143_(POWERED)) {
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Affect only the first found switch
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
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Stores the inGround flag next to the parent's data, so that m_7378_ can restore it on
        // load.
        pCompound.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setInGround(pCompound.m_128471_("inGround"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always refusing pickup means the arrow is never collected. The Items.f_41852_ stack
        // below is what getPickupItem reports.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
