/*
 * RazorBatHomingThrown is a thrown projectile that homes on living entities. It either flies
 * straight or spirals toward a target when configureCircusBarrage has been called first. Each
 * m_8119_ call picks a target if none is stored and steers toward it. If the owner is a Player, it
 * also checks a small box around itself for hits, then hands over to the parent arrow logic. The
 * hit handlers deal piercing damage and bleeding. Without a barrage, a block hit works a nearby
 * lever or button; a barrage projectile instead bursts once through detonateCircusImpact, which is
 * guarded by the circusDetonated flag.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.RazorBatHomingEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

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

public class RazorBatHomingThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    private boolean isItem;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private boolean circusBarrage;
    private boolean circusDetonated;
    /**
     * Kept at exactly 1 or -1 by configureCircusBarrage, so it only flips which way the spiral
     * turns and never scales it.
     */
    private int circusDirection = 1;
    /**
     * Starting angle added to the spiral wave, so projectiles thrown together can start at
     * different points on their spirals.
     */
    private float circusPhase;

    public final RazorBatHomingEntityDispatcher dispatcher;

    /**
     * Set either from outside through setTarget or by the search in m_8119_; a null value means
     * the search runs again on the next call.
     */
    private LivingEntity target;
    private Direction hitDirection;

    public RazorBatHomingThrown(EntityType<? extends RazorBatHomingThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new RazorBatHomingEntityDispatcher(this);
    }

    /**
     * Builds a projectile that belongs to shooter. The isItem flag decides whether picking it up
     * gives back the item from getPickupItem.
     */
    public RazorBatHomingThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.RAZOR_BAT_HOMING_THROWN.get(),shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
        this.dispatcher = new RazorBatHomingEntityDispatcher(this);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() { return false; }
    
    public int getRotateTicks() { return rotateTicks; }
    
    public int getPrevRotateTicks() { return prevRotateTicks; }
    
    public int getRotOffset() { return rotOffset; }

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /**
     * Must be called before the projectile first moves: the initial look-direction push in m_8119_
     * is skipped once circusBarrage is set. Any negative direction becomes -1 and zero or positive
     * becomes 1.
     */
    public void configureCircusBarrage(int direction, float phase) {
        this.circusBarrage = true;
        this.circusDirection = direction < 0 ? -1 : 1;
        this.circusPhase = phase;
    }

    @Override
    public void m_8119_() {
        // f_19797_ equals 1 on only one call, so the dispatcher is spawned at most once per
        // projectile.
        if (!isInGround() && f_19797_ == 1) {
            this.dispatcher.spawn();
        }
        Entity entity = this.m_19749_();

        if (entity instanceof LivingEntity shooter) {

            // Without a barrage, the first two calls overwrite the velocity with the owner's look
            // vector scaled by 3.0, so the throw follows where the shooter faces.
            if (this.f_19797_ < 2 && !this.circusBarrage) {
                Vec3 lookVec = entity.m_20154_().m_82541_();
                final float speed = 3.0f;
                this.m_20334_(lookVec.f_82479_ * speed, lookVec.f_82480_ * speed, lookVec.f_82481_ * speed);
            }

            // The search waits until f_19797_ passes 3 so the projectile has left the shooter. A
            // barrage searches a radius of 30, a normal throw only 5.
            if (this.f_19797_ > 3 && this.getTarget() == null) {
                Level world = this.m_9236_();
                double radius = this.circusBarrage ? 30 : 5;
                var list = world.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(radius),
                        (livingEntity) -> {
                            if (livingEntity == this.m_19749_()) return false;
                            if (livingEntity instanceof TamableAnimal tamableAnimal) {
                                if (tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == shooter) {
                                    return false;
                                }
                            }
                            if (livingEntity.m_7307_(this.m_19749_())) return false;
                            if (livingEntity.m_19879_() == this.m_19879_()) return false;
                            return true;
                        });
                if (!list.isEmpty()) {
                    // Whichever entity the query returns first becomes the target; the list is not
                    // sorted by distance here.
                    var target = list.get(0);
                    this.setTarget(target);
                }
            }
        }

        // Steering stops as soon as the stored target fails any of these three checks, and the
        // projectile then keeps its last velocity.
        if (this.getTarget() != null && this.getTarget().m_6084_() && !this.getTarget().m_20145_()
                && !this.getTarget().m_5833_()) {
            var target = this.getTarget();
            Vec3 toTarget = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0)
                    .m_82546_(this.m_20182_()).m_82541_();
            // Barrage projectiles move at 1.45 instead of 1.0 per step along the steered
            // direction.
            float speed = this.circusBarrage ? 1.45F : 1.0F;
            if (this.circusBarrage) {
                // Spiral around the direct path, tighter as the target gets closer
                Vec3 sideAxis = Math.abs(toTarget.f_82480_) > 0.92 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0);
                // When toTarget's y part has magnitude above 0.92, meaning a steep path, the x
                // axis is used as the helper instead of the y axis. The side and vertical vectors
                // are then built from it.
                Vec3 side = toTarget.m_82537_(sideAxis).m_82541_();
                Vec3 vertical = toTarget.m_82537_(side).m_82541_();
                // The wave angle grows by 0.82 per value of f_19797_, in the sign of
                // circusDirection. For example, with phase 0.5, f_19797_ at 10 and direction -1,
                // it is 0.5 - 8.2 = -7.7.
                double wave = this.circusPhase + this.f_19797_ * 0.82 * this.circusDirection;
                double distance = this.m_20270_(target);
                // At distance 10, 10 × 0.055 = 0.55, which lies between the bounds 0.18 and 0.72.
                // At distance 2, the raw value 0.11 falls below the lower bound 0.18.
                double amplitude = Mth.m_14008_(distance * 0.055, 0.18, 0.72);
                // The forward part is weighted 1.35 against an offset of at most 0.72, so the path
                // circles around the line to the target while still moving toward it.
                toTarget = toTarget.m_82490_(1.35)
                        .m_82549_(side.m_82490_(Math.cos(wave) * amplitude))
                        .m_82549_(vertical.m_82490_(Math.sin(wave) * amplitude))
                        .m_82541_();
            }
            this.m_20256_(toTarget.m_82490_(speed));
            double dx = target.m_20185_() - this.m_20185_();
            double dy = target.m_20186_() - this.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            // Yaw and pitch come from the offset between the feet positions, turned from radians
            // into degrees with 180/PI. The yaw is shifted by -90 degrees.
            this.m_146922_((float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F);
            this.m_146926_(
                    (float) -(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI)));
        }

        float radius = 0.5F;
        // This contact check runs only for Player owners. It tests a box grown by 0.5 and acts on
        // the first entity that passes, since it returns at once.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player) {
            Player player = (Player) this.m_19749_();
            for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius))) {
                // Entities behind an obstacle are skipped even when they lie inside the box.
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity))
                    continue;
                if (livingEntity != player && !player.m_7307_(livingEntity) &&
                        !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) &&
                        !livingEntity.m_9236_().f_46443_) {

                    // Bleeding for 40 is applied only when the damage call reports success and the
                    // entity has blood.
                    if (livingEntity.m_6469_(LegendsDamageSource.piercing(livingEntity.m_9236_(), livingEntity, player, 0, true, false), (float) this.getBaseDamage())) {
                        if (EntityHelper.hasBlood(livingEntity))
                            EntityHelper.setBleeding(livingEntity, 40);
                    }
                    // The burst is centred at the victim's mid-height. It does nothing unless this
                    // is a barrage projectile.
                    detonateCircusImpact(livingEntity.m_20182_().m_82520_(0, livingEntity.m_20206_() * 0.5, 0));
                    this.m_146870_();
                    // Returning here skips both the age limit and the parent m_8119_, so the
                    // removed projectile does no further movement.
                    return;
                }
            }
        }

        // The projectile is removed once f_19797_ exceeds 100, whether or not it found a target.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // pX and pY are read as angles in degrees. pZ is added to pX only for the vertical part,
        // so it tilts the throw without changing the horizontal heading.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);

    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();

        // Hits on the owner, its allies or pets it owns do nothing at all, not even sounds.
        if (isOwnerOrAlly(entity)) {
            return;
        }

        // With an owner that is not a LivingEntity, the hit is ignored completely.
        if (owner instanceof LivingEntity) {
            LivingEntity shooter = (LivingEntity) owner;
            DamageSource damagesource = LegendsDamageSource.piercing(shooter.m_9236_(), entity, shooter, 0, true, false);

            SoundEvent soundevent = SoundEvents.f_12323_;
            SoundEvent sound = SuperHeroesSounds.CRESCENT_DART_LAND;

            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // If damage lands on an entity of type EntityType.f_20566_, the method returns
                // before the burst, the sounds and tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                } else if (entity instanceof LivingEntity) {
                    LivingEntity target = (LivingEntity) entity;
                    if (owner instanceof LivingEntity) {
                        LivingEntity owner2 = (LivingEntity) owner;
                        EnchantmentHelper.m_44823_(target, owner);
                        EnchantmentHelper.m_44896_(owner2, target);
                    }
                    if (EntityHelper.hasBlood(target))
                        EntityHelper.setBleeding(target, 40);
                    this.m_146870_();
                    this.doPostHurtEffects(target);
                }
            }

            // This code runs after any damage outcome except the early return above. A non-living
            // or undamaged entity is not removed here; only the burst, the sounds and tickDespawn
            // follow.
            this.detonateCircusImpact(pResult.m_82450_());
            this.m_5496_(soundevent, 0.8F, 1.0F);
            this.m_5496_(sound, 1.0F, 1.0F);

            this.tickDespawn();
        }
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        // Adds the owner and ally exclusion on top of the parent's hit rule, so the projectile
        // passes through them instead of stopping.
        return !isOwnerOrAlly(entity) && super.m_5603_(entity);
    }

    /**
     * With no owner, this returns false for everything. Tamed animals count as allies only when
     * the owner is their recorded owner.
     */
    private boolean isOwnerOrAlly(Entity entity) {
        Entity owner = this.m_19749_();
        return owner != null && (entity == owner || owner.m_7307_(entity)
                || (entity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == owner));
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        // The hit face is kept for the button or lever use below. Direction.UP is used only when
        // it is null.
        this.hitDirection = pResult.m_82434_();

        // A barrage projectile bursts and is removed on any block hit, and it never touches levers
        // or buttons.
        if (this.circusBarrage) {
            this.detonateCircusImpact(pResult.m_82450_());
            this.m_146870_();
            return;
        }

        // Only the side where f_46443_ is false changes block states.
        if (!this.m_9236_().f_46443_) {
            BlockPos hitPos = pResult.m_82425_();

            // Activate the first lever or button found around the hit block
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        // The 3×3×3 cube is scanned with x outermost, then y, then z. The first
                        // lever or button in that order is the only one affected.
                        BlockPos pos = hitPos.m_7918_(x, y, z);

                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {

                            // A Player owner first uses the block with a made-up hit at the block
                            // centre. The manual toggle below runs only when that use does not
                            // report success.
                            boolean handled = false;
                            if (this.m_19749_() instanceof Player) {

                                Player player = (Player) this.m_19749_();
                                InteractionResult result = block.m_6227_(state, this.m_9236_(), pos, player, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                                if (result.m_19077_()) handled = true;
                            }

                            if (!handled) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);

                                    // A lever flips its powered value; the state is set with flag
                                    // 3 and then passed to m_46672_.
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    // An already powered button is left alone. Otherwise it is set
                                    // powered and a block update is scheduled 20 steps later.
                                    if (!powered) {
                                        BlockState newState = state.m_61124_(poweredProp, true);

                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);

                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }

                            // The method returns after the first lever or button, even if nothing
                            // changed.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always reports success, so the parent pickup logic is never refused by this check.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return SuperHeroesSounds.CRESCENT_DART_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // The given sound is ignored, so the landing sound always stays CRESCENT_DART_LAND.
        SoundEvent soundevent = this.getDefaultHitGroundSoundEvent();
        super.setSoundEvent(soundevent);
    }

    @Override
    public void m_6123_(Player pEntity) {
        // Ownerless projectiles use the parent behaviour unchanged.
        if (this.m_19749_() == null) {
            super.m_6123_(pEntity);
        } else {
            if (this.m_150171_(pEntity)) {
                // Early contacts are ignored until f_19797_ passes 20. On the server, the
                // projectile is then removed and gives the item back only if isItem is set.
                if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                    this.m_146870_();
                    if (isItem) {
                        pEntity.m_150109_().m_36054_(this.getPickupItem());
                    }
                }
                // The parent m_6123_ still runs after the removal above, for any player that
                // passed m_150171_.
                super.m_6123_(pEntity);
            }
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Only isItem is read from the tag, under the same key that m_7380_ writes.
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", isItem);
    }

    @Override
    public void tickDespawn() {
        // Projectiles that allow pickup never run the parent despawn step.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }

    private void detonateCircusImpact(Vec3 position) {
        // Several paths can call this method, but the flag makes the burst happen at most once. It
        // never runs on a level where f_46443_ is set.
        if (!this.circusBarrage || this.circusDetonated || this.m_9236_().f_46443_) {
            return;
        }
        // The flag is set before the effects, so a repeated call during the same hit returns at
        // the guard above.
        this.circusDetonated = true;
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123813_, position.f_82479_, position.f_82480_, position.f_82481_,
                    2, 0.18D, 0.18D, 0.18D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123744_, position.f_82479_, position.f_82480_, position.f_82481_,
                    10, 0.32D, 0.28D, 0.32D, 0.08D);
            serverLevel.m_8767_(ParticleTypes.f_123762_, position.f_82479_, position.f_82480_, position.f_82481_,
                    8, 0.30D, 0.25D, 0.30D, 0.05D);
            // The pitch is 1.35 plus 0.2 times a value drawn from f_19796_.
            serverLevel.m_6263_(null, position.f_82479_, position.f_82480_, position.f_82481_,
                    SoundEvents.f_11913_, this.m_5720_(), 0.75F, 1.35F + this.f_19796_.m_188501_() * 0.2F);
        }
    }
}
