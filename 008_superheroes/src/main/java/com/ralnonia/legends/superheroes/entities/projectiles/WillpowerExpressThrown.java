/*
 * Drives a thrown projectile that rolls forward as a train and runs over living targets in its
 * path. Each server tick, runOverTargetsAlongPath sweeps the stretch of travel ahead before the
 * superclass m_8119_ runs. canRunOver and the line-of-sight checks decide who is struck, and
 * runOver applies damage and effects. The shared hitTargets set keeps the sweep and the m_5790_
 * collision callback from striking one entity twice. The entity is removed when it crashes into
 * the ground with an explosion, or when its f_19797_ counter passes 80.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.WillpowerTrainEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class WillpowerExpressThrown extends AbstractLegendsArrow {

    /**
     * Effect id sent through SuperHeroesPlayerHelper.sendEntityEffect to each target that runOver
     * successfully hurts.
     */
    private static final ResourceLocation WILLPOWER_EXPRESS_IMPACT_FX =
        ResourceLocation.fromNamespaceAndPath("legends_superheroes", "willpower_express_impact");

    /**
     * When true, findHitEntity returns null, so the superclass finds no entity hits.
     */
    private boolean returning;
    public final WillpowerTrainEntityDispatcher dispatcher;
    public final MoveAnalysis moveAnalysis;
    private int rotOffset = 0;
    /**
     * UUIDs of targets already hurt by this projectile, so each target is run over at most once.
     */
    private final Set<UUID> hitTargets = new HashSet<>();

    /**
     * Built from an EntityType alone, with no shooter and no base damage set here; both
     * constructors must create dispatcher and moveAnalysis because the fields are final.
     */
    public WillpowerExpressThrown(EntityType<? extends WillpowerExpressThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new WillpowerTrainEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    /**
     * Sets the shooter, calls m_20242_(true) and stores damage as the base damage, which runOver
     * later passes to m_6469_ as the hurt amount.
     */
    public WillpowerExpressThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.WILLPOWER_EXPRESS_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new WillpowerTrainEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        // The sweep runs before super.m_8119_, so it uses the position and m_20184_ from before
        // that call; it only runs when f_46443_ is false and the entity is not in ground.
        if (!this.m_9236_().f_46443_ && !this.isInGround()) {
            this.runOverTargetsAlongPath();
        }

        super.m_8119_();
        // The counter bands leave a gap: spawn plays while f_19797_ is 0 to 4, loop plays from 6
        // on, and neither plays at exactly 5.
        if (!this.isInGround() && this.f_19797_ < 5) {
            this.dispatcher.spawn();
        }

        if (this.f_19797_ > 5) {
            this.dispatcher.loop();
        }

        // Horn plays when f_19797_ is 0, 20, 40, 60 or 80.
        if (this.f_19797_ % 20 == 0) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SuperHeroesSounds.TRAIN_HORN, this.m_5720_(), 1.5F, 1.0F);
        }

        if (this.isInGround()) {
            Entity entity = this.m_19749_();
            if (this.inGroundTime > 0) {
                this.m_5496_(SuperHeroesSounds.TRAIN_CRASH, 2.5F, 1.0F);
                if (!this.m_9236_().f_46443_) {
                    float explosionPower = 3.0F;
                    // The entity is the explosion source when m_19749_ returns null. With the
                    // disableAbilityGrief rule on, interaction NONE is used instead of BLOCK.
                    this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
                }

                this.m_146870_();
            }
        }

        if (this.f_19797_ > 80) {
            this.m_146870_();
        }
    }

    /**
     * Players are the only owners this method handles; any other owner, or none, skips the sweep
     * entirely.
     */
    private void runOverTargetsAlongPath() {
        if (!(this.m_19749_() instanceof Player owner)) {
            return;
        }

        Vec3 start = this.m_20182_();
        Vec3 movement = this.m_20184_();
        // The end point is cut back to the block hit, so targets behind a wall this tick are never
        // swept.
        Vec3 end = start.m_82549_(movement);
        BlockHitResult blockHit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            end = blockHit.m_82450_();
        }

        // The hitbox is stretched along the whole travel vector and grown by 0.75, so fast
        // movement does not skip targets between ticks.
        AABB sweptHitBox = this.m_20191_().m_82369_(end.m_82546_(start)).m_82400_(0.75D);
        for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, sweptHitBox)) {
            if (this.canRunOver(owner, target) && this.hasClearPathAlongTravel(start, end, target)) {
                this.runOver(owner, target);
            }
        }
    }

    private boolean canRunOver(Player owner, LivingEntity target) {
        // Rejects targets failing m_6084_, the owner, targets already hit and armor stands, before
        // any team or owner checks.
        if (!target.m_6084_() || target == owner || this.hitTargets.contains(target.m_20148_()) || target instanceof ArmorStand) {
            return false;
        }

        // Also rejects targets for which the owner's m_7307_ holds, and tamed animals whose
        // m_269323_ is the owner.
        if (owner.m_7307_(target) || target instanceof TamableAnimal tamable && tamable.m_269323_() == owner) {
            return false;
        }

        // Non-player targets pass here; a player target must fail m_5833_ and pass the owner's
        // m_7099_ check.
        return !(target instanceof Player player) || !player.m_5833_() && owner.m_7099_(player);
    }

    // Checks line of sight from the closest point of this tick's travel to the target's center, lower body or eyes
    private boolean hasClearPathAlongTravel(Vec3 start, Vec3 end, LivingEntity target) {
        Vec3 targetCenter = target.m_20191_().m_82399_();
        Vec3 travel = end.m_82546_(start);
        // progress is clamped to 0..1, so the source point stays on the segment; travel under
        // 1.0E-6 uses progress 0, which avoids dividing by near zero.
        double progress = travel.m_82556_() < 1.0E-6D ? 0.0D : Mth.m_14008_(targetCenter.m_82546_(start).m_82526_(travel) / travel.m_82556_(), 0.0D, 1.0D);
        Vec3 nearestTravelPoint = start.m_82549_(travel.m_82490_(progress));
        // Keeps the travel point's f_82479_ and f_82481_ but takes f_82480_ from the target's
        // centre, so the ray is cast level with the target.
        Vec3 source = new Vec3(nearestTravelPoint.f_82479_, targetCenter.f_82480_, nearestTravelPoint.f_82481_);
        // Height is min(0.5, m_20206_ * 0.35) above m_20186_. A value of 1.8 gives 0.63, capped to
        // 0.5. A value of 1.0 gives 0.35.
        Vec3 lowerBody = new Vec3(targetCenter.f_82479_, target.m_20186_() + Math.min(0.5D, target.m_20206_() * 0.35D), targetCenter.f_82481_);
        return this.isPathClear(source, targetCenter, target) || this.isPathClear(source, lowerBody, target) || this.isPathClear(source, target.m_146892_(), target);
    }

    private boolean isPathClear(Vec3 start, Vec3 end, LivingEntity target) {
        BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        // A block hit still counts as clear if it lands within the target's box grown by 0.1, so
        // blocks the target stands in do not hide it.
        return hit.m_6662_() == HitResult.Type.MISS || target.m_20191_().m_82400_(0.1D).m_82390_(hit.m_82450_());
    }

    private void runOver(LivingEntity owner, LivingEntity target) {
        DamageSource damageSource = SuperHeroesDamageSource.willpower(this.m_9236_(), this, owner, 80, true, false);
        // If m_6469_ returns false, the target is not recorded, so a later tick may try it again.
        if (!target.m_6469_(damageSource, (float)this.getBaseDamage())) {
            return;
        }

        this.hitTargets.add(target.m_20148_());
        owner.m_21335_(target);
        LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0F);
        SuperHeroesPlayerHelper.sendEntityEffect(target, WILLPOWER_EXPRESS_IMPACT_FX, 0);
        DamageHelper.knockback(target, owner, 1.0F);
        // Small secondary blast with interaction NONE at the target, with this entity as the
        // source.
        this.m_9236_().m_254849_(this, target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0F, Level.ExplosionInteraction.NONE);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
        LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.PRONE.get(), 40, 10);
        // Players on the ground also get m_6135_ and the PRONE animation on top of the effects.
        if (target instanceof Player player && player.m_20096_()) {
            player.m_6135_();
            AnimationHelper.playAnimation(player, LegendsAnimations.PRONE);
        }

        EnchantmentHelper.m_44823_(target, owner);
        EnchantmentHelper.m_44896_(owner, target);
        this.doPostHurtEffects(target);
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        // Disables the superclass's entity hit search while returning.
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Same server-side and owner checks as the sweep; canRunOver's hitTargets check stops a
        // target from being hit twice by both paths.
        if (!this.m_9236_().f_46443_
                && this.m_19749_() instanceof Player owner
                && pResult.m_82443_() instanceof LivingEntity target
                && this.canRunOver(owner, target)) {
            this.runOver(owner, target);
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.GUST_BREATH_END;
    }

    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 converts degrees to radians; dy uses the sum pX + pZ, and the resulting
        // vector goes to m_6686_ with pVelocity and pInaccuracy.
        float dx = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dy = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dz = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dx, dy, dz, pVelocity, pInaccuracy);
    }

    public void m_6123_(Player pEntity) {
        // Without an owner the superclass handles the player directly.
        if (m_19749_() == null) {
            super.m_6123_(pEntity);
        } else if (this.m_150171_(pEntity)) {
            // Past 20 counts of f_19797_ the entity is removed, and super.m_6123_ still runs
            // afterwards; if m_150171_ fails, nothing happens.
            if (this.f_19797_ > 20) {
                this.m_146870_();
            } super.m_6123_(pEntity);
        }
    }

    /**
     * Both tag methods only delegate to super, so returning, rotOffset and hitTargets are not
     * written to or read from the tag.
     */
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void tickDespawn() {
        // With pickup ALLOWED the superclass despawn step is skipped.
        if (pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
