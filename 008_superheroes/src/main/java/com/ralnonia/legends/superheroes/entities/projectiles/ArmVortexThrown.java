/*
 * A thrown projectile built on AbstractLegendsArrow whose behaviour depends on the isPush flag,
 * which is set at construction and kept in NBT. Each call to m_8119_ first advances the animation
 * dispatcher and spawns a particle on the server. In push mode it then removes matching blocks
 * around its box unless the disableAbilityGrief rule is on. While inGroundTime is 0, it hurts
 * nearby living entities with a sonic source (push) or a suffocation source (pull), and the super
 * tick runs last. Direct hits go through m_5790_, and block hits go through m_8060_, which can
 * flip a nearby lever or press a button.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.ArmVortexEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ArmVortexThrown extends AbstractLegendsArrow {
    private int rotOffset = 0;
    /**
     * Created in both constructors, so it is never null when m_8119_ calls loop() at the start of
     * every tick.
     */
    public final ArmVortexEntityDispatcher dispatcher;
    public int clientSideReturnTickCount;
    public boolean isPush;
    /**
     * Read from and written to NBT under "Returning"; while true, findHitEntity reports no entity,
     * so m_5790_ is never reached.
     */
    private boolean returning;
    /**
     * Filled from the face of the last block hit; the synthetic hit built in m_8060_ falls back to
     * Direction.UP while this is still null.
     */
    private Direction hitDirection;

    /**
     * Entity-type factory path: isPush stays false until m_7378_ loads the saved value.
     */
    public ArmVortexThrown(EntityType<? extends ArmVortexThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new ArmVortexEntityDispatcher(this);
    }


    /**
     * The damage becomes the base damage used by both the area pass in m_8119_ and by m_5790_;
     * isPush chooses push or pull behaviour for the vortex's whole life.
     */
    public ArmVortexThrown(Level level, LivingEntity shooter, double damage, boolean isPush) {
        super(SuperHeroesEntities.ARM_VORTEX_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isPush = isPush;
        this.dispatcher = new ArmVortexEntityDispatcher(this);
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        this.dispatcher.loop();
        // Execution continues past this m_146870_ call, so the particle, block and area passes
        // below still run in the same tick.
        if (this.isInGround()) {
            this.m_5496_(LegendsSounds.GUST_BREATH_END, 0.4F, 1.0F);
            this.m_146870_();
        }

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(), 1, 0, 0, 0, 0.5);
        }

        // push mode clears cobwebs around the vortex
        if (!LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) && this.isPush) {
            // The box is grown by 0.5 on each side, and each axis loop covers every integer cell
            // from floor(min) to floor(max) inclusive; for example, minX 10.2 and maxX 11.7 visit
            // cells 10 and 11.
            AABB box = this.m_20191_().m_82400_(0.5);
            for (int x = (int) Math.floor(box.f_82288_); x <= Math.floor(box.f_82291_); x++) {
                for (int y = (int) Math.floor(box.f_82289_); y <= Math.floor(box.f_82292_); y++) {
                    for (int z = (int) Math.floor(box.f_82290_); z <= Math.floor(box.f_82293_); z++) {
                        if (this.m_9236_().m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50033_) {
                            this.m_9236_().m_7471_(new BlockPos(x, y, z), false);
                        }
                    }
                }
            }
        }
        // Push pass: it only runs while inGroundTime is 0, and only when the owner is a Player, so
        // a non-player shooter does no area damage.
        if (inGroundTime == 0 && isPush) {
            float range = 1;
            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    // A target must have a clear path from the vortex, must not be the owner, must
                    // not be allied per m_7307_, and must not be an ArmorStand.
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living != owner && !owner.m_7307_(living)) {
                            if (!(living instanceof ArmorStand)) {
                                if (living.m_6469_(LegendsDamageSource.sonic(living.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                                    LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1f, 1f);
                                    // Knockback of strength 1.0 is applied only on the server, and
                                    // only when the hurt call returned true.
                                    if (!living.m_9236_().f_46443_) {
                                        living.m_20095_();
                                        DamageHelper.knockback(living, owner, 1.0F);
                                    }
                                }
                                // This runs for every qualifying target even when the hurt call
                                // failed, and the loop keeps visiting the remaining entities in
                                // the same tick.
                                this.m_146870_();
                            }
                        }
                    }
                }
            }
        } else if (inGroundTime == 0) {
            float range = 1;
            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living != owner && !owner.m_7307_(living)) {
                            if (!(living instanceof ArmorStand)) {
                                if (living.m_6469_(LegendsDamageSource.suffocation(living.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                                    LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1f, 1f);
                                    // pull the target towards the owner
                                    Vec3 ownerPos = owner.m_20182_();
                                    Vec3 targetPos = living.m_20182_();
                                    // Starts from the owner-minus-target difference, passes it
                                    // through m_82541_ and scales it by 1.2; the y component gets
                                    // an extra 0.2 when applied.
                                    Vec3 pullVec = ownerPos.m_82546_(targetPos).m_82541_().m_82490_(1.2);
                                    living.m_5997_(pullVec.f_82479_, pullVec.f_82480_ + 0.2, pullVec.f_82481_);
                                    living.f_19864_ = true;
                                }
                                this.m_146870_();
                            }
                        }
                    }
                }
            }
        }

        // Lifetime cap: once f_19797_ passes 60 the vortex calls m_146870_, yet the super tick
        // below still runs this tick.
        if (this.f_19797_ > 60) {

            this.m_146870_();
        }

        super.m_8119_();

    }


    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Does nothing, not even the sound, unless the owner is a LivingEntity; the source names
        // this projectile as the direct entity and the owner as the cause.
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();

        if (entity1 instanceof LivingEntity livingEntity) {
            DamageSource damagesource = LegendsDamageSource.sonic(this.m_9236_(), this, livingEntity, 40, true, false);
            SoundEvent soundevent = LegendsSounds.GUST_BREATH_END;

            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // Returning here skips the sound and tickDespawn for targets of type
                // EntityType.f_20566_.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity) {
                    LivingEntity livingentity = (LivingEntity) entity;
                    // The else branch also catches the client side in push mode, where its own
                    // server check then does nothing; a -0.5 knockback is therefore only ever
                    // applied on the server to pull vortices.
                    if (!livingentity.m_9236_().f_46443_ && this.isPush) {
                        livingentity.m_20095_();
                        DamageHelper.knockback(livingentity, livingEntity, 1.0F);
                    } else {
                        if (!livingentity.m_9236_().f_46443_) {
                            livingentity.m_20095_();
                            DamageHelper.knockback(livingentity, livingEntity, -0.5f);
                        }
                    }

                    // Runs on both sides whenever the hurt call succeeded, after the knockback.
                    EnchantmentHelper.m_44823_(livingentity, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity);
                    this.doPostHurtEffects(livingentity);
                }
            }

            this.m_5496_(soundevent, 0.5F, 1.0F);
            this.tickDespawn();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The super call runs first, and the face is stored before the scan so that the synthetic
        // hit below can reuse it.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();

        if (!this.m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();

            // trigger the first lever or button found around the hit block
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            if (this.m_19749_() instanceof Player owner) {
                                // First it tries the block's own m_6227_ as the owner, with a hit
                                // at the block centre on the stored face; an m_19077_ result
                                // counts as handled.
                                InteractionResult result = block.m_6227_(state, this.m_9236_(), pos, owner, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }
                            // Fallback when the owner is not a Player or the interaction was not
                            // m_19077_.
                            if (!handled) {
                                if (block instanceof LeverBlock lever) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    // A lever flips its powered property; flag 3 is passed to
                                    // m_7731_, and m_46672_ is then called for the block.
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock button) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    // An already-powered button is left alone; otherwise it is
                                    // powered, and pressDuration 20 is handed to m_186460_.
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Returns after the first lever or button found, whether or not its
                            // state changed.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.GUST_BREATH_END;
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are converted from degrees to radians; the y component uses pX + pZ, so pZ tilts
        // only the vertical part of the direction.
        float x = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float y = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float z = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(x, y, z, pVelocity, pInaccuracy);
    }

    @Override
    public void m_6123_(Player pEntity) {
        // With no owner, the super call runs directly. Otherwise nothing happens unless m_150171_
        // holds for the player, and after 20 ticks m_146870_ is called before the super call.
        if (this.m_19749_() == null) {
            super.m_6123_(pEntity);
        } else {

            if (this.m_150171_(pEntity)) {
                if (this.f_19797_ > 20) {
                    this.m_146870_();//Not return the arm vortex
                }
                super.m_6123_(pEntity);
            }
        }
    }


    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The keys "Returning" and "isPush" must match those written in m_7380_.
        this.returning = pCompound.m_128471_("Returning");
        this.isPush = pCompound.m_128471_("isPush");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Returning", this.returning);
        pCompound.m_128379_("isPush", this.isPush);
    }

    @Override
    public void tickDespawn() {
        // The super despawn countdown only runs when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }

    }

}
