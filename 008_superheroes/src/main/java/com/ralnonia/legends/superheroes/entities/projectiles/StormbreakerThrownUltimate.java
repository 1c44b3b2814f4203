/*
 * Drives a thrown weapon projectile built on AbstractLegendsArrow that uses the same outbound,
 * drop and return phases as its sibling, but hits harder. Each tick, m_8119_ either steers it
 * along the thrower's normalized m_20154_ vector at speed 3, drops and removes it for an
 * unacceptable owner, or pulls it back with no-physics on. Before the return starts, a Player
 * owner's server tick damages and debuffs each eligible living entity in a box grown by 2. A
 * direct entity hit sets dealtDamage at once and scales its motion by negative factors. Block hits
 * toggle one adjacent lever or button.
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

public class StormbreakerThrownUltimate extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * Ends the outbound phase. It is set by the time or ground limit in m_8119_ and also by any
     * direct entity hit, after which findHitEntity returns null. It is stored under DealtDamage.
     */
    private boolean dealtDamage;
    /**
     * Counts return ticks. Besides gating the first-tick hum, it stays 0 until the return begins,
     * which is what limits area damage to the outbound phase; m_7380_ does not store it.
     */
    public int clientSideReturnTickCount;
    /**
     * Face of the last block hit, used for the synthetic lever or button hit; while null,
     * Direction.UP is used instead.
     */
    private Direction hitDirection;

    /**
     * Each constructor passes true to m_20242_, so all creation paths start alike.
     */
    public StormbreakerThrownUltimate(EntityType<? extends StormbreakerThrownUltimate> type, Level worldIn) {
        super(type, worldIn);
        this.m_20242_(true);
    }
    public StormbreakerThrownUltimate(Level level, LivingEntity shooter, double x, double y, double z){
        super(SuperHeroesEntities.STORMBREAKER_THROWN_ULTIMATE.get(), x, y, z,shooter, level);
        this.m_20242_(true);
    }

    /**
     * Base damage applies to the direct hit and to every area hit.
     */
    public StormbreakerThrownUltimate(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.STORMBREAKER_THROWN_ULTIMATE.get(), shooter, level);
        this.m_20242_(true);
        setBaseDamage(damage);
    }

    /**
     * Returns a STORMBREAKER_LIT stack, the same item the sibling class uses; it is built fresh on
     * each call for comparison, insertion or dropping.
     */
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get());
    }

    public boolean m_6087_() {
        return true;
    }

    /**
     * With a null owner only the superclass tick runs; otherwise phase logic and area damage come
     * first.
     */
    public void m_8119_() {
        // For example, a flight whose f_19797_ reaches 26 ends the outbound phase even without any
        // hit.
        if (this.inGroundTime > 4 || this.f_19797_ > 25) {
            dealtDamage = true;
        }

        Entity thrower = this.m_19749_();
        // Yields a vertical nudge of 0.075 of the height gap and a pull of 0.25 per tick during
        // the return.
        int variable = 5;

        if (thrower != null) {
            // A direct hit sets dealtDamage, so this branch ends on the next tick even before the
            // time limit.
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
                // Keeping no-physics on prevents the outbound branch from running again.
                this.setNoPhysics(true);
                // For example, an owner 4 blocks higher lifts the projectile by 0.3 through
                // m_20343_ before the pull is applied.
                Vec3 vec3 = (thrower.m_146892_().m_82546_(this.m_20182_()));
                this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015 * variable, this.m_20189_());
                if (this.m_9236_().f_46443_) {
                    this.f_19791_ = this.m_20186_();
                }

                double pullStrength = 0.05 * variable;
                // 95% of the old motion plus a step of length 0.25 toward the owner.
                this.m_20256_(this.m_20184_().m_82490_(0.95).m_82549_(vec3.m_82541_().m_82490_(pullStrength)));
                if (this.clientSideReturnTickCount == 0) {
                    this.m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 10.0F, 1.0F);
                }

                ++this.clientSideReturnTickCount;
            }
            // The search box is smaller than the sibling's, at 2 on each side.
            int radius = 2;
            // Area damage only while flying out, not on the way back
            if(!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof  Player player && clientSideReturnTickCount < 1){
                List<LivingEntity> targetList = this.m_9236_().m_45976_(LivingEntity.class,this.m_20191_().m_82400_(radius));

                for(LivingEntity entity : targetList){
                    // Skips the owner, entities for which the owner's m_7307_ is true, armor
                    // stands with m_31677_ set, and targets without a clear path.
                    if(SuperHeroesEntityHelper.hasClearPath(this,entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) && SuperHeroesEntityHelper.hasClearPath(this,entity)){
                        // The damage source is built with 100 and both flags false; there is no
                        // random roll, so every successful hit applies all three effects and the
                        // ability reset.
                        if(entity.m_6469_(SuperHeroesDamageSource.stormbreaker(entity.m_9236_(),entity,player,100, false, false),(float) getBaseDamage())){
                            LegendsAbilities.addEffect(entity,MobEffects.f_19604_,100,1);
                            LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 100,1);
                            LegendsAbilities.addEffect(entity,MobEffects.f_19597_,100,10);
                            LegendsAbilities.resetAbilities(entity);
                            if(entity.m_9236_() instanceof ServerLevel level)
                                level.m_8767_(LegendsParticles.LIGHTNING.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.7f, entity.m_20189_(), 15, 0, 0, 0, 0.5);
                        }
                    }
                }
            }
        }
        // The superclass tick runs last, whichever phase ran.
        super.m_8119_();
    }

    /**
     * Rejects a null owner, one whose m_6084_ is false, or a ServerPlayer whose m_5833_ is true;
     * any other owner is accepted.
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
     * Returns null once dealtDamage is set; because a hit sets it, the projectile reports at most
     * one direct entity hit per flight.
     */
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return this.dealtDamage ? null : super.findHitEntity(startVec, endVec);
    }

    /**
     * Builds the source with this projectile as cause and the owner, or the projectile itself, as
     * attacker, passing 100 and the first flag true.
     */
    protected void m_5790_(EntityHitResult hitResult) {
        Entity target = hitResult.m_82443_();
        Entity entity = this.m_19749_();
        DamageSource damagesource = SuperHeroesDamageSource.stormbreaker((entity == null ? this : entity).m_9236_(), this, entity == null ? this : entity, 100, true, false);
        // dealtDamage is set before damage is tried, so even a rejected hit ends the outbound
        // phase.
        this.dealtDamage = true;
        SoundEvent soundEvent = SuperHeroesSounds.STORMBREAKER_HIT;
        if (target.m_6469_(damagesource, (float) getBaseDamage())) {
            // For a target whose type equals EntityType.f_20566_, the method returns before the
            // motion change and the sound.
            if (target.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (target instanceof LivingEntity livingEntity) {
                // The enchantment hooks and the fixed effects need a living owner; unlike the
                // sibling, no knockback is applied and no random roll is made.
                if (entity instanceof LivingEntity livingEntity1) {
                    EnchantmentHelper.m_44823_(livingEntity, entity);
                    EnchantmentHelper.m_44896_(livingEntity1, livingEntity);
                    LegendsAbilities.addEffect(livingEntity,MobEffects.f_19604_,100,1);
                    LegendsAbilities.addEffect(livingEntity,MobEffects.f_19597_,100,10);
                    LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 100,1);
                    LegendsAbilities.resetAbilities(livingEntity);
                }

                // Runs for any living target that took damage, with or without a living owner.
                this.doPostHurtEffects(livingEntity);
            }
        }

        // Multiplies the motion by (-0.01, -0.1, -0.01), reversing it and shrinking it. For
        // example, (3,0,0) becomes (-0.03,0,0).
        this.m_20256_(this.m_20184_().m_82542_(-0.01, -0.1, -0.01));

        // Reached after every hit except the early return.
        this.m_5496_(soundEvent, 1.0F, 1.0F);
    }

    /**
     * After the superclass handles the hit, the server scans the 3×3×3 cube around the hit block
     * and acts on the first lever or button only.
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
                                // With a Player owner, the block's own use method is called as
                                // that player with the main hand, using a hit at the block centre.
                                InteractionResult interactionResult = block.m_6227_(blockState, this.m_9236_(), pos, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                                // A use that counts suppresses the direct state write below.
                                if (interactionResult.m_19077_()) {
                                    activated = true;
                                }
                            }

                            // Fallback when there is no Player owner or the use did not count.
                            if (!activated) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty powered = LeverBlock.f_54622_;
                                    // Levers invert their powered value.
                                    boolean value = !blockState.m_61143_(powered);
                                    BlockState state = (BlockState)blockState.m_61124_(powered, value);
                                    this.m_9236_().m_7731_(pos, state, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty powered = ButtonBlock.f_51045_;
                                    // An already powered button is left unchanged; a newly pressed
                                    // one has the block and a delay of 20 passed to m_186460_.
                                    if (!blockState.m_61143_(powered)) {
                                        BlockState state = (BlockState)blockState.m_61124_(powered, true);
                                        this.m_9236_().m_7731_(pos, state, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // The scan ends at the first match, whether or not it changed
                            // anything.
                            break label41;
                        }
                    }
                }
            }
        }

    }

    /**
     * A projectile with no-physics on can also be taken by a player passing m_150171_, but only if
     * m_36063_ finds no equal item in their inventory and m_36054_ accepts one.
     */
    protected boolean tryPickup(Player player) {
        return super.tryPickup(player) || this.isNoPhysics() && this.m_150171_(player) && !player.m_150109_().m_36063_(this.getPickupItem()) && player.m_150109_().m_36054_(this.getPickupItem());
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.STORMBREAKER_THUMP;
    }

    /**
     * An ownerless projectile defers to the superclass. Otherwise only players passing m_150171_
     * are handled, and after f_19797_ exceeds 20 the entity is removed when m_36063_ finds a
     * matching item in their inventory.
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
     * Restores dealtDamage so a reload keeps the projectile in its return or drop phase.
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.dealtDamage = compound.m_128471_("DealtDamage");
    }

    /**
     * Only dealtDamage is stored on top of the superclass data.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("DealtDamage", this.dealtDamage);
    }

    /**
     * With pickup ALLOWED, despawning is skipped, leaving removal to the drop and pickup paths.
     */
    public void tickDespawn() {
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }

    }
}
