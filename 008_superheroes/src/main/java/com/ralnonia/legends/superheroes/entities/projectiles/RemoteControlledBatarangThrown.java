/*
 * Runs a thrown projectile that flies along its owner's facing, then homes back toward the owner,
 * and damages things on its way. Each call to m_8119_ first picks the mode. Once f_19797_ passes 5
 * outside the ground, the `returning` latch turns on and pulls the projectile toward the owner.
 * Otherwise its velocity follows the owner's m_20154_ vector. On the server, a box sweep then
 * damages the first eligible living entity and removes the projectile. The projectile also picks a
 * nearby target, which it dashes at and faces. Block hits work the first lever or button in a
 * 3x3x3 cube. Only `returning`, `isItem` and `isCounter` are written to the compound tag.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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

public class RemoteControlledBatarangThrown extends AbstractLegendsArrow {

    /**
     * Latched to true in m_8119_ and cleared only by loading a tag. While true, findHitEntity
     * reports no entity.
     */
    private boolean returning;
    /**
     * Incremented once per returning tick while the owner is acceptable, and never reset here.
     */
    public int clientSideReturnTickCount;
    /**
     * When true, m_6123_ removes the projectile only if the owner's inventory accepts the pickup
     * item.
     */
    private boolean isItem;
    /**
     * Enables applyCounterPayload both for sweep hits in m_8119_ and for direct hits in m_5790_.
     */
    private boolean isCounter;
    /**
     * Chosen in m_8119_ from entities within 4 blocks and not written by m_7380_, so a reload
     * drops it.
     */
    private LivingEntity target;
    /**
     * Face of the last block hit; it is used as the face of the synthetic hit on a lever or
     * button.
     */
    private Direction hitDirection;

    public RemoteControlledBatarangThrown(EntityType<? extends RemoteControlledBatarangThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Leaves base damage at the superclass value and `isItem` false.
     */
    public RemoteControlledBatarangThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.REMOTE_CONTROLLED_BATARANG_THROWN.get(), x, y, z, shooter, level);
        m_20242_(true);
    }

    public RemoteControlledBatarangThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.REMOTE_CONTROLLED_BATARANG_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    @Override
    public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Converts degrees to radians; pZ only shifts the vertical term. Example: pX = 0, pY = 90
        // gives (-1, 0, 0), and pX = 0, pY = 0 gives (0, 0, 1).
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.REMOTE_CONTROLLED_BATARANG.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public boolean isCounter() {
        return this.isCounter;
    }

    public void setCounter(boolean counter) {
        this.isCounter = counter;
    }

    @Override
    public void m_8119_() {
        // Nothing clears this flag, so the projectile keeps returning from the sixth tick on
        // unless it is in the ground at every check.
        if (this.f_19797_ > 5 && !this.isInGround()) {
            this.returning = true;
        }

        Entity entity = this.m_19749_();
        // Scales both pulls: the vertical nudge becomes 0.075 of the height gap and the pull
        // strength becomes 0.25.
        int speed = 5;
        if (entity != null) {
            if (this.returning) {
                // Removes the projectile when isAcceptibleReturnOwner fails, for example when the
                // owner is not m_6084_.
                if (!this.isAcceptibleReturnOwner()) {
                    this.m_146870_();
                } else {
                    // Offset from this position to the point m_146892_ gives on the owner.
                    Vec3 vec3 = entity.m_146892_().m_82546_(this.m_20182_());
                    // Moves the position directly instead of through velocity. A height gap of 4
                    // lifts the projectile by 0.3 this tick.
                    this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015D * (double)speed, this.m_20189_());
                    if (this.m_9236_().f_46443_) {
                        // On the client, f_19791_ is set to the same new y.
                        this.f_19791_ = this.m_20186_();
                    }

                    double pullStrength = 0.05D * (double)speed;
                    // Keeps 95% of the old velocity and adds a 0.25-long step toward the owner.
                    // Example: (1, 0, 0) with the owner due +z becomes (0.95, 0, 0.25).
                    this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(vec3.m_82541_().m_82490_(pullStrength)));
                    // Both conditions must hold on the same tick, so the sound plays at most once,
                    // at f_19797_ 10.
                    if (inGroundTime == 0 && this.f_19797_ == 10)
                        this.m_5496_(SuperHeroesSounds.BATARANG_RETURN, 10.0F, 1.0F);
                    ++this.clientSideReturnTickCount;
                }
            } else {
                // Non-returning branch: the speed is fixed at 3 and the direction is re-read from
                // the owner every tick.
                Vec3 vec31 = entity.m_20154_().m_82541_();
                float v = 3;
                this.m_20334_(vec31.f_82479_ * v, vec31.f_82480_ * v, vec31.f_82481_ * v);
            }

            int range = 1;
            // Runs only on the server, only for a Player owner, and only while the projectile is
            // out of the ground.
            if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof Player owner && !isInGround()) {
                for (LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, livingentity)) {
                        // Skips the owner, anything the owner m_7307_ with, and armor stands whose
                        // m_31677_ is true.
                        if (livingentity != owner && !owner.m_7307_(livingentity) && !(livingentity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            livingentity.m_6469_(SuperHeroesDamageSource.batarang(this.m_9236_(), livingentity, owner, 40, true, false), (float) this.getBaseDamage());
                            if (isCounter) applyCounterPayload(livingentity, owner);
                            if (livingentity instanceof Player player) {
                                // Fires when m_188503_(12) returns 0, 1 or 2.
                                if (m_9236_().f_46441_.m_188503_(12) < 3) {
                                    // The held stack is read before the hand is overwritten, so
                                    // the same stack is passed to m_36176_.
                                    ItemStack held = player.m_21205_();
                                    player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                                    player.m_36176_(held, false);
                                }
                            }
                            // The first qualifying entity ends the batarang and this tick.
                            this.m_146870_();
                            return;
                        }
                    }
                }
            }
        }

        // Runs in both modes whenever the owner is a LivingEntity.
        if (m_19749_() instanceof LivingEntity living) {
            // For f_19797_ 0 and 1, this resets the launch velocity to 3 along the owner's facing.
            if (f_19797_ < 2) {
                Vec3 vec31 = this.m_19749_().m_20154_().m_82541_();
                float v = 3;
                this.m_20334_(vec31.f_82479_ * v, vec31.f_82480_ * v, vec31.f_82481_ * v);
            }

            // Searches only while no target is set. It takes the first list entry with no distance
            // sort, and excludes only the owner and this entity, compared by id.
            if (f_19797_ > 3 && getTarget() == null) {
                Level level = this.m_9236_();
                Vec3 from = this.m_20182_();

                List<LivingEntity> nearbyEntities = level.m_6443_(
                    LivingEntity.class,
                    this.m_20191_().m_82400_(4.0),
                    candidate -> candidate != this.m_19749_() && candidate.m_19879_() != this.m_19879_()
                );

                if (!nearbyEntities.isEmpty()) {
                    LivingEntity target = nearbyEntities.get(0);
                    this.setTarget(target);
                }
            }
        }

        // Computed here but applied after the dash, so the dash still sets velocity on the tick of
        // removal.
        boolean despawn = f_19797_ > 100;

        if (getTarget() != null) {
            // A dead or m_5833_ target is ignored but not cleared, so no new target is chosen
            // after that.
            if (getTarget() != null && getTarget().m_6084_() && !getTarget().m_5833_()) {
                LivingEntity target = getTarget();

                // This velocity replaces any return pull set earlier in the tick, so a live target
                // overrides homing to the owner.
                Vec3 look = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();

                // Dash strength
                float dashSpeed = 1.5F;

                this.m_20334_(
                    look.f_82479_ * dashSpeed,
                    look.f_82480_ * dashSpeed,
                    look.f_82481_ * dashSpeed
                );

                double dx = target.m_20185_() - this.m_20185_();
                double dy = target.m_20186_() - this.m_20186_();
                double dz = target.m_20189_() - this.m_20189_();
                // Horizontal distance only; dx = 3 and dz = 4 give 5.
                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                // Yaw is atan2(dz, dx) in degrees minus 90, so a target due +z (dx 0, dz 1) gives
                // 0. Pitch with dy = 5 and a horizontal distance of 5 gives -45.
                this.m_146922_((float)(Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F);
                this.m_146926_((float)(-(Mth.m_14136_(dy, horizontalDistance) * (180D / Math.PI))));
            }
        }

        if (despawn) {
            this.m_146870_();
        }

        // The superclass tick runs after all velocity changes. The sweep's early return skips it
        // on a hit.
        super.m_8119_();
    }

    /**
     * True only for a non-null owner that is m_6084_ and, if it is a ServerPlayer, is not m_5833_.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_()) {
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        } else {
            return false;
        }
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        // While returning, no direct entity hits happen; damage then comes only from the sweep in
        // m_8119_.
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        // Always 0. The sweep in m_8119_ passes 40 in the same position.
        float grounded = 0;
        Entity entity1 = this.m_19749_();
        // Falls back to this projectile as the attacker when there is no owner.
        DamageSource damagesource = SuperHeroesDamageSource.batarang(this.m_9236_(), this, entity1 == null ? this : entity1, (int) grounded, true, false);
        SoundEvent soundEvent = SuperHeroesSounds.BATARANG_HIT;
        if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
            // For an entity of type f_20566_, this returns before the sound and tickDespawn.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (entity instanceof LivingEntity livingEntity1) {
                // The enchantment hooks and the counter payload need a LivingEntity owner.
                if (entity1 instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingEntity1, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity)entity1, livingEntity1);
                    if (isCounter) applyCounterPayload(livingEntity1, (LivingEntity) entity1);
                }

                this.doPostHurtEffects(livingEntity1);
            }
        }

        // Reached even when m_6469_ refused the damage.
        this.m_5496_(soundEvent, 1.0F, 1.0F);
        this.tickDespawn();
    }

    private void applyCounterPayload(LivingEntity livingentity, LivingEntity owner) {
        // Runs only on the server. It adds VULNERABLE (40, 25), f_19619_ (100, 1) and 40 of
        // bleeding, then an explosion sourced from the owner.
        if (!livingentity.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(livingentity, LegendsAbilities.VULNERABLE.get(), 40, 25);
            LegendsAbilities.addEffect(livingentity, MobEffects.f_19619_, 100, 1);
            EntityHelper.setBleeding(livingentity, 40);

            // Small explosion for sound and particles
            livingentity.m_9236_().m_254849_(
                owner,
                livingentity.m_20185_(),
                livingentity.m_20186_(),
                livingentity.m_20189_(),
                1.5f, // small power
                Level.ExplosionInteraction.NONE // no block damage
            );
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // The superclass handles the hit first, and only then is the face recorded.
        super.m_8060_(result);
        this.hitDirection = result.m_82434_();
        if (!this.m_9236_().f_46443_) {
            BlockPos origin = result.m_82425_();

            // Loop through a 3x3x3 area
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        BlockPos targetPos = origin.m_7918_(x, y, z);
                        BlockState state = this.m_9236_().m_8055_(targetPos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            // Try to use it as the owning player
                            boolean interacted = false;
                            // First tries m_6227_ as the owning player, with a hit at the block's
                            // centre. This counts as handled only if m_19077_ is true.
                            if (this.m_19749_() instanceof Player player) {
                                InteractionResult res = block.m_6227_(
                                    state,
                                    this.m_9236_(),
                                    targetPos,
                                    player,
                                    InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(
                                        Vec3.m_82512_(targetPos),
                                        this.hitDirection != null ? this.hitDirection : Direction.UP,
                                        targetPos
                                    )
                                );
                                if (res.m_19077_()) interacted = true;
                            }

                            // If not interacted, just toggle state directly
                            if (!interacted) {
                                if (block instanceof LeverBlock lever) {
                                    // Flips the property, stores it with flag 3, then calls
                                    // m_46672_ for neighbours.
                                    boolean powered = state.m_61143_(LeverBlock.f_54622_);
                                    BlockState newState = state.m_61124_(LeverBlock.f_54622_, !powered);
                                    this.m_9236_().m_7731_(targetPos, newState, 3);
                                    this.m_9236_().m_46672_(targetPos, block);
                                } else if (block instanceof ButtonBlock button) {
                                    // An already pressed button is left alone, and the scan still
                                    // stops at it.
                                    if (!state.m_61143_(ButtonBlock.f_51045_)) {
                                        BlockState newState = state.m_61124_(ButtonBlock.f_51045_, true);
                                        this.m_9236_().m_7731_(targetPos, newState, 3);
                                        this.m_9236_().m_46672_(targetPos, block);
                                        int pressDuration = 20; // 1 second
                                        // Schedules a block tick 20 ticks later for the pressed
                                        // button.
                                        this.m_9236_().m_186460_(targetPos, block, pressDuration);
                                    }
                                }
                            }

                            // Stop after first lever/button found
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Always reports success to the superclass.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    @Override
    public void m_6123_(Player player) {
        // Without an owner, the default handling runs.
        if (this.m_19749_() == null) super.m_6123_(player);
        else if (this.m_150171_(player)) {
            // Removal needs more than 20 ticks and the server side. If `isItem` is set and the
            // inventory refuses the item, the method returns before removal.
            if (f_19797_ > 20 && !this.m_9236_().f_46443_) {
                if (isItem && !player.m_150109_().m_36054_(this.getPickupItem())) return;
                this.m_146870_();
            }
            // Runs whether or not the projectile was removed above, as long as m_150171_ passed.
            super.m_6123_(player);
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only these three flags are kept; `target`, `hitDirection` and
        // `clientSideReturnTickCount` are not.
        compound.m_128379_("Returning", this.returning);
        compound.m_128379_("isItem", this.isItem);
        compound.m_128379_("isCounter", this.isCounter);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.returning = compound.m_128471_("Returning");
        this.isItem = compound.m_128471_("isItem");
        this.isCounter = compound.m_128471_("isCounter");
    }

    @Override
    public void tickDespawn() {
        // Delegates only when pickup is not ALLOWED; otherwise this call does nothing.
        if (this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
