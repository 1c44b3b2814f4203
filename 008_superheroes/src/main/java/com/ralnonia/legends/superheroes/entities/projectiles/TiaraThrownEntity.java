/*
 * Drives a thrown tiara that flies out along its shooter's look direction, then turns into a
 * returning state that steers it back toward the shooter. While it is in the air, on the side
 * where m_9236_().f_46443_ is false and only when the owner is a Player, it damages the living
 * entities around it on every m_8119_ call. The returning flag links m_8119_, findHitEntity and
 * the "Returning" tag: once the flag is set, the tiara passes through entities. A block hit can
 * work a nearby lever or button, and tryPickup refuses pickup.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.TiaraThrownEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class TiaraThrownEntity extends AbstractLegendsArrow {
    /**
     * Set once f_19797_ passes 7 while the tiara is not in ground, and never cleared in this class
     * except by reading a tag. While it is true, findHitEntity returns null.
     */
    private boolean returning;

    /**
     * Incremented on each m_8119_ call that steers the tiara home, and never reset here.
     */
    public int clientSideReturnTickCount;

    /**
     * Built in both constructors, so it is never null. It gets shot() on each call while the tiara
     * is airborne and land() when inGroundTime is 1.
     */
    public final TiaraThrownEntityDispatcher dispatcher;

    /**
     * Face reported by the last block hit. If it is null, the synthetic lever or button hit falls
     * back to Direction.UP.
     */
    private Direction hitDirection;

    /**
     * Only read through the getters below; nothing in this class writes them, so they stay 0.
     */
    private int prevRotateTicks = 0, rotateTicks = 0, rotOffset = 0;

    public TiaraThrownEntity(EntityType<? extends TiaraThrownEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new TiaraThrownEntityDispatcher(this);
    }

    /**
     * Stores the damage as base damage, which is used both for the area hits in m_8119_ and for
     * direct hits in m_5790_.
     */
    public TiaraThrownEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.TIARA_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new TiaraThrownEntityDispatcher(this);
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    @Override
    public void m_8119_() {
        if (!this.isInGround()) {
            this.dispatcher.shot();
        }
        // Hard lifetime cap that applies whether the tiara is flying, returning or in ground.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }
        if (this.inGroundTime == 1) {
            this.dispatcher.land();
            this.setInGround(true);
        }
        if (this.inGroundTime > 10) {
            this.m_146870_();
        }
        if (this.f_19797_ > 7 && !this.isInGround()) {
            this.returning = true;
        }
        if (this.f_19797_ == 8 && !this.isInGround()) {
            this.m_5496_(LegendsSounds.SWING, 3.5f, 1.0f);
        }
        Entity shooter = this.m_19749_();

        // Scales both steering terms: the vertical nudge is 0.015 × 5 = 0.075 of the height gap,
        // and the acceleration toward the owner is 0.05 × 5 = 0.25.
        int speed = 5;

        if (shooter != null) {
            if (returning) {
                // An owner that fails the check ends the tiara instead of leaving it to home on an
                // invalid target.
                if (!this.isAcceptibleReturnOwner()) {
                    this.m_146870_();
                } else {
                    Vec3 toOwner = shooter.m_146892_().m_82546_(this.m_20182_());

                    // Moves y directly by 7.5% of the vertical gap, so an owner point 4 blocks
                    // higher lifts the tiara by 0.3 on this call, before any velocity is applied.
                    this.m_20343_(this.m_20185_(), this.m_20186_() + (toOwner.f_82480_ * 0.015D) * speed, this.m_20189_());

                    if (this.m_9236_().f_46443_) {
                        this.f_19791_ = this.m_20186_();
                    }

                    double returnSpeed = 0.05D * (double) speed;
                    // Damps the current velocity to 95% and adds 0.25 toward the owner. For
                    // example, a velocity of 1 along x with the owner straight behind on x gives
                    // 0.95 − 0.25 = 0.7.
                    this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(returnSpeed)));
                    ++this.clientSideReturnTickCount;
                }
            } else {
                // While outbound, the velocity is overwritten on every call from the shooter's
                // current look direction at 5 per call, so the tiara follows the shooter's aim
                // rather than its throw.
                Vec3 looking = shooter.m_20154_().m_82541_();

                float velocity = 5.0f;

                this.m_20334_(looking.f_82479_ * velocity, looking.f_82480_ * velocity, looking.f_82481_ * velocity);
            }

            int range = 2;

            // Area damage only happens for a Player owner and only on the side where f_46443_ is
            // false; other shooters still get movement but no area hits.
            if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                if (!this.isInGround()) {
                    // The box is the tiara's bounds grown by 2. Every eligible entity inside it is
                    // hurt again on each call while airborne, not once per throw.
                    for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                        if (!SuperHeroesEntityHelper.hasClearPath(this, living))
                            continue;
                        // Skips the owner, anything owner.m_7307_ accepts, and armor stands whose
                        // m_31677_ is true.
                        if (living == owner || owner.m_7307_(living) || ((living instanceof ArmorStand) && ((ArmorStand) living).m_31677_())) {
                            continue;
                        }

                        living.m_6469_(SuperHeroesDamageSource.tiara(owner.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage());
                        LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1f, 1.0f);

                        if (living instanceof Player hitPlayer) {
                            // m_188503_(12) gives 0 to 11, so values 0, 1 and 2 mean a 3 in 12
                            // (25%) chance per hit per call. On success the main-hand stack is
                            // cleared and passed to m_36176_.
                            if (this.m_9236_().f_46441_.m_188503_(12) < 3) {
                                ItemStack held = hitPlayer.m_21205_();
                                hitPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                                hitPlayer.m_36176_(held, false);
                            }
                        }
                    }
                }
            }
        }

        super.m_8119_();
    }

    /**
     * True only if the owner exists and m_6084_ holds. A ServerPlayer must also not pass m_5833_,
     * while other owners need only m_6084_.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_()) {
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        }
        return false;
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        // Returning tiaras report no entity hit, so they can fly back through mobs without
        // triggering m_5790_.
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity target = pResult.m_82443_();
        Entity owner = this.m_19749_();

        // Without a LivingEntity owner the hit does nothing at all, not even a sound.
        if (owner instanceof LivingEntity livingEntity) {
            DamageSource damageSource = SuperHeroesDamageSource.tiara(livingEntity.m_9236_(), this, owner == null ? this : owner, 40, true, false);
            SoundEvent impactSound = SoundEvents.f_12323_;

            // When the target accepts the damage, a target of type EntityType.f_20566_ ends the
            // method before the sound. A living target triggers the enchantment hooks and the
            // tiara's removal. A non-living target that takes damage leaves the tiara alive. The
            // impact sound also plays when the damage is refused.
            if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (target.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (target instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, livingTarget);
                    this.m_146870_();
                    this.doPostHurtEffects(livingTarget);
                }
            }
            this.m_5496_(impactSound, 1.0F, 1.0F);
        }

    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_(); // Store the actual hit direction

        // Lever and button handling only runs where f_46443_ is false.
        if (!m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();
            // Scans the 27 positions of a 3×3×3 cube around the hit block, in dx, dy, dz order
            // starting at −1. The first lever or button found is handled and then the method
            // returns, so one hit works at most one such block.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;

                            // First lets the block run its own m_6227_ as if the owner had used
                            // it, with a synthetic hit at the block's centre on the stored face.
                            if (m_19749_() instanceof Player owner) {
                                InteractionResult result = block.m_6227_(
                                        state,
                                        m_9236_(),
                                        pos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(pos),
                                                hitDirection != null ? hitDirection : Direction.UP,
                                                pos
                                        )
                                );
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // The fallback also runs when the owner is not a Player, so any
                            // thrower can still work the block.
                            if (!handled) {
                                // A lever flips its powered state, updates with flag 3, and
                                // notifies its neighbours through m_46672_.
                                if (block instanceof LeverBlock) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    m_9236_().m_7731_(pos, newState, 3);
                                    m_9236_().m_46672_(pos, block);
                                } else { // Button
                                    // A button is only pressed if it is unpowered. After pressing,
                                    // a block tick on the same position is scheduled 20 later.
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        m_9236_().m_7731_(pos, newState, 3);
                                        m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        m_9236_().m_186460_(pos, block, pressDuration);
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

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Turns the angles in degrees into a direction vector: x = −sin(pY)·cos(pX), y =
        // −sin(pX+pZ), z = cos(pY)·cos(pX). For example, all zeros give (0,0,1), and pY = 90 gives
        // (−1,0,0).
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_6123_(Player pEntity) {
        // With no owner, the superclass decides. With an owner, the tiara reacts only when
        // m_150171_ accepts the player: after 20 counts it plays a sound and is removed, and the
        // superclass still runs in both cases.
        if (this.m_19749_() == null) {
            super.m_6123_(pEntity);
        } else {
            if (this.m_150171_(pEntity)) {
                if (this.f_19797_ > 20) {
                    LegendsSounds.playSoundAtEntity(pEntity, SoundEvents.f_11676_, 1.0f, 1.0f);
                    this.m_146870_();
                }
                super.m_6123_(pEntity);
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }


    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Restoring the flag keeps a reloaded returning tiara passing through entities.
        this.returning = pCompound.m_128471_("Returning");
    }


    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Returning", this.returning);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.SLASH;
    }

    /**
     * Refusing here means touching the tiara never turns it into an item.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

}
