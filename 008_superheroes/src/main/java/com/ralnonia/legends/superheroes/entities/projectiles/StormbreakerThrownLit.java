/*
 * Drives a thrown weapon projectile built on AbstractLegendsArrow that flies out, then returns or
 * drops. Each tick m_8119_ first picks a phase. While dealtDamage is false and no-physics is off,
 * m_20334_ gets the thrower's normalized m_20154_ vector times 3. Once dealtDamage is set, the
 * projectile either drops its pickup item and is removed when the owner is no longer acceptable,
 * or switches on no-physics and is pulled toward the owner. With a Player owner it also damages
 * nearby living entities on the server every tick. Block hits toggle one adjacent lever or button,
 * and dealtDamage is written to and read from the entity's tag data.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class StormbreakerThrownLit extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * Ends the outbound phase. m_8119_ sets it once inGroundTime passes 4 or f_19797_ passes 25,
     * after which findHitEntity reports no hits and the return or drop branch takes over. It is
     * stored under the DealtDamage key.
     */
    private boolean dealtDamage;
    /**
     * Counts ticks spent in the return branch; zero means the return has just begun, which is when
     * the hum plays. Despite its name it is incremented on both sides, and m_7380_ does not write
     * it.
     */
    public int clientSideReturnTickCount;
    /**
     * Face of the last block hit, recorded in m_8060_ and used as the face of the synthetic hit
     * given to lever and button use. It is null until a block is hit, and Direction.UP is
     * substituted then.
     */
    private Direction hitDirection;

    /**
     * Every constructor passes true to m_20242_, so all creation paths start in the same state.
     */
    public StormbreakerThrownLit(EntityType<? extends StormbreakerThrownLit> type, Level worldIn) {
        super(type, worldIn);
        this.m_20242_(true);
    }
    /**
     * Places the projectile at the given coordinates with the shooter as owner; base damage keeps
     * whatever the superclass sets.
     */
    public StormbreakerThrownLit(Level level, LivingEntity shooter, double x, double y, double z){
        super(SuperHeroesEntities.STORMBREAKER_THROWN_LIT.get(), x, y, z,shooter, level);
        this.m_20242_(true);
    }

    /**
     * The base damage set here is used for the direct hit, for each area hit on every tick, and to
     * scale knockback.
     */
    public StormbreakerThrownLit(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.STORMBREAKER_THROWN_LIT.get(), shooter, level);
        this.m_20242_(true);
        setBaseDamage(damage);
    }

    /**
     * Builds a new stack on each call; tryPickup and m_6123_ compare against it, and it is what
     * gets dropped when the owner is gone.
     */
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get());
    }

    public boolean m_6087_() {
        return true;
    }

    /**
     * Phase logic and area damage run before the superclass tick. With a null owner none of it
     * runs, only the superclass tick.
     */
    public void m_8119_() {
        // Either condition is enough, e.g. five ticks with inGroundTime above 4, or a free flight
        // whose f_19797_ reaches 26. The flag is never cleared here.
        if (this.inGroundTime > 4 || this.f_19797_ > 25) {
            dealtDamage = true;
        }

        Entity thrower = this.m_19749_();
        // Scales both return forces: the vertical nudge uses 0.015 × 5 = 0.075 of the height gap,
        // and the pull uses 0.05 × 5 = 0.25.
        int variable = 5;

        if (thrower != null) {
            // Outbound, the projectile follows wherever the thrower faces instead of a fixed path,
            // with magnitude 3 because the vector is normalized first.
            if (!this.dealtDamage  && !this.isNoPhysics()) {
                Vec3 motionVec = thrower.m_20154_().m_82541_();
                float flightSpeed = 3;
                this.m_20334_(motionVec.f_82479_ * flightSpeed, motionVec.f_82480_ * flightSpeed, motionVec.f_82481_ * flightSpeed);
            } else if (!isAcceptibleReturnOwner()) {
                if (!this.m_9236_().f_46443_ && this.pickup == Pickup.ALLOWED) {
                    this.m_5552_(this.getPickupItem(), 0.1F);
                }

                this.m_146870_();
            } else {
                // Once no-physics is on, the outbound branch cannot run again, because it requires
                // no-physics to be off.
                this.setNoPhysics(true);
                // This is the vector from the projectile to the owner's m_146892_ point. For
                // example, a gap of 4 in Y raises the projectile by 4 × 0.075 = 0.3 directly
                // through m_20343_.
                Vec3 vec3 = (thrower.m_146892_().m_82546_(this.m_20182_()));
                this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015 * variable, this.m_20189_());
                if (this.m_9236_().f_46443_) {
                    this.f_19791_ = this.m_20186_();
                }

                double pullStrength = 0.05 * variable;
                // Keeps 95% of the current motion and adds a step of length 0.25 toward the owner.
                // For example, motion (1,0,0) with the owner straight above becomes (0.95,0.25,0).
                this.m_20256_(this.m_20184_().m_82490_(0.95).m_82549_(vec3.m_82541_().m_82490_(pullStrength)));
                // The hum plays only on the first return tick, because the counter is raised right
                // after.
                if (this.clientSideReturnTickCount == 0) {
                    this.m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 10.0F, 1.0F);
                }

                ++this.clientSideReturnTickCount;
            }
            // The search box is the bounding box grown by 3 on every side.
            int radius = 3;
            // The area check applies in both phases whenever the owner is a Player and f_46443_ is
            // false, so it repeats on every such tick.
            if(!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof Player player){
                List<LivingEntity> targetList = this.m_9236_().m_45976_(LivingEntity.class,this.m_20191_().m_82400_(radius));
                for(LivingEntity entity : targetList){
                    // Skips the owner, entities for which the owner's m_7307_ is true, armor
                    // stands with m_31677_ set, and targets without a clear path.
                    if(SuperHeroesEntityHelper.hasClearPath(this,entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) && SuperHeroesEntityHelper.hasClearPath(this,entity)){
                        // Knockback, particles and the effect roll happen only when m_6469_
                        // returns true; the damage source is built with 40 and both flags false.
                        if(entity.m_6469_(SuperHeroesDamageSource.stormbreaker(entity.m_9236_(),entity,player,40, false, false),(float) getBaseDamage())){
                            // Knockback strength is base damage divided by 20, e.g. base 20 gives
                            // 1.
                            DamageHelper.knockback(entity,player,(float) getBaseDamage() / 20);
                            if(entity.m_9236_() instanceof ServerLevel level)
                                level.m_8767_(LegendsParticles.LIGHTNING.get(),entity.m_20185_(),entity.m_20186_()+entity.m_20206_() * 0.7f,entity.m_20189_(),15,0,0,0,0.5);
                            // m_188503_(100) yields 0 to 99, so values under 10 give a 10% chance
                            // per successful hit to add two effects and reset the target's
                            // abilities.
                            if(entity.m_9236_().f_46441_.m_188503_(100) < 10){
                                LegendsAbilities.addEffect(entity, MobEffects.f_19604_, 100,1);
                                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40,10);
                                LegendsAbilities.resetAbilities(entity);
                            }
                        }
                    }
                }

            }

        }
        // The superclass tick runs last in every case, including when the owner is null.
        super.m_8119_();
    }

    /**
     * The superclass handles the hit first. Then, on the server, the 3×3×3 cube around the hit
     * block is scanned with i, j and k each going from -1 to 1.
     */
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        this.hitDirection = hitResult.m_82434_();
        if(!this.m_9236_().f_46443_){
            BlockPos origin = hitResult.m_82425_();
            boolean activated = false;
            // Toggle only the first lever or button found around the hit block
            label41:
            for(int i = -1; i <= 1; ++i) {
                for(int j = -1; j <= 1; ++j) {
                    for(int k = -1; k <= 1; ++k) {
                        BlockPos pos = origin.m_7918_(i, j, k);
                        BlockState blockState = this.m_9236_().m_8055_(pos);
                        Block block = blockState.m_60734_();
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            if (this.m_19749_() instanceof Player player) {
                                // With a Player owner, the block's own use method is called as if
                                // that player used the main hand, with a synthetic hit at the
                                // block centre.
                                InteractionResult interactionResult = block.m_6227_(blockState, this.m_9236_(), pos, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                                // If m_19077_ reports that the use counted, the manual state
                                // change below is skipped.
                                if (interactionResult.m_19077_()) {
                                    activated = true;
                                }
                            }

                            // This fallback covers an owner that is not a Player and a use that
                            // did not count; the block state is then written directly.
                            if (!activated) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty powered = LeverBlock.f_54622_;
                                    // Levers flip their powered value in either direction.
                                    boolean value = !blockState.m_61143_(powered);
                                    BlockState state = (BlockState)blockState.m_61124_(powered, value);
                                    // The new state is written and m_46672_ is called with the
                                    // block; the button branch does the same.
                                    this.m_9236_().m_7731_(pos, state, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty powered = ButtonBlock.f_51045_;
                                    // Buttons are only pressed here, never released. An already
                                    // powered button is left alone, and a pressed one has the
                                    // block and a delay of 20 passed to m_186460_.
                                    if (!blockState.m_61143_(powered)) {
                                        BlockState state = (BlockState)blockState.m_61124_(powered, true);
                                        this.m_9236_().m_7731_(pos, state, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // The scan stops at the first lever or button found, even if nothing
                            // changed, for example when the button was already pressed.
                            break label41;
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns false for a null owner or one whose m_6084_ is false, and also for a ServerPlayer
     * whose m_5833_ is true. Any other owner passes.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_()) {
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        } else {
            return false;
        }
    }

    /**
     * Returns null once dealtDamage is set, so the projectile stops reporting entity hits after
     * the outbound phase; the area damage in m_8119_ is unaffected.
     */
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return this.dealtDamage ? null : super.findHitEntity(startVec, endVec);
    }

    /**
     * The damage source takes this projectile as the direct cause and the owner as attacker, or
     * the projectile itself when there is no owner, built with 0 and the first flag true.
     * dealtDamage is not set here, so the outbound phase lasts until the time or ground limit.
     */
    protected void m_5790_(EntityHitResult hitResult) {
        Entity target = hitResult.m_82443_();
        Entity entity = this.m_19749_();

        DamageSource damagesource = SuperHeroesDamageSource.stormbreaker((entity == null ? this : entity).m_9236_(),this,(entity == null ? this : entity),0, true, false);
        SoundEvent soundEvent = SuperHeroesSounds.STORMBREAKER_HIT;
        if (target.m_6469_(damagesource, (float) getBaseDamage())) {
            // For a target whose type equals EntityType.f_20566_, the method returns early, so no
            // hit sound plays.
            if (target.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (target instanceof LivingEntity livingEntity) {
                // The enchantment hooks, knockback and effect roll need a living owner;
                // doPostHurtEffects runs for any living target.
                if (entity instanceof LivingEntity livingEntity1) {
                    EnchantmentHelper.m_44823_(livingEntity, entity);
                    EnchantmentHelper.m_44896_(livingEntity1, livingEntity);
                    DamageHelper.knockback(livingEntity,livingEntity1,(float) getBaseDamage() / 20);
                    // This uses the same 10% roll as the area damage, drawn from the owner's
                    // level, and adds two more effects.
                    if(livingEntity1.m_9236_().f_46441_.m_188503_(100) < 10){
                        LegendsAbilities.addEffect(livingEntity,MobEffects.f_19604_,100,1);
                        LegendsAbilities.addEffect(livingEntity,MobEffects.f_19597_,40,10);
                        LegendsAbilities.addEffect(livingEntity,LegendsAbilities.STAGGERED.get(),40,1);
                        LegendsAbilities.addEffect(livingEntity,LegendsAbilities.GROUNDED.get(),40,1);
                        LegendsAbilities.resetAbilities(livingEntity);
                    }
                }

                this.doPostHurtEffects(livingEntity);
            }
        }

        // Plays for every hit except the early return, whether or not m_6469_ succeeded.
        this.m_5496_(soundEvent, 1.0F, 1.0F);
    }

    /**
     * Beyond the superclass rule, a projectile with no-physics on can be taken by a player passing
     * m_150171_, but only when m_36063_ finds no matching item in their inventory and m_36054_
     * accepts one.
     */
    protected boolean tryPickup(Player player) {
        return super.tryPickup(player) || this.isNoPhysics() && this.m_150171_(player) && !player.m_150109_().m_36063_(this.getPickupItem()) && player.m_150109_().m_36054_(this.getPickupItem());
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.STORMBREAKER_THUMP;
    }

    /**
     * With no owner, this goes straight to the superclass. With an owner, only players passing
     * m_150171_ are handled: after f_19797_ passes 20, if m_36063_ finds a matching item in their
     * inventory, the entity is removed before the grab sound and the superclass call. Other
     * players are ignored.
     */
    public void m_6123_(Player player) {
        if (this.m_19749_() == null) {
            super.m_6123_(player);
        } else if (this.m_150171_(player)) {
            if (this.f_19797_ > 20 && player.m_150109_().m_36063_(this.getPickupItem())) {
                this.m_146870_();
            }
            this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1.0F, 1.0F);
            super.m_6123_(player);
        }
    }

    /**
     * Restores dealtDamage, so a reloaded projectile resumes in the return or drop phase instead
     * of flying out again.
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.dealtDamage = compound.m_128471_("DealtDamage");
    }

    /**
     * Only dealtDamage is added to the superclass data; hitDirection and clientSideReturnTickCount
     * are not stored.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("DealtDamage", this.dealtDamage);
    }

    /**
     * When pickup is ALLOWED, despawn timing is skipped entirely, so such a projectile ends only
     * through the removal paths above.
     */
    public void tickDespawn() {
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }

    }
}
