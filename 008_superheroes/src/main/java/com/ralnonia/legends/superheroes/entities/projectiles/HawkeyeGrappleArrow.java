/*
 * Grapple arrow entity that hurts living targets and may make them drop a held item. In m_8119_,
 * an arrow whose owner is a Player and whose inGroundTime is 0 looks for a qualifying living
 * entity in a radius of 1. The first one that accepts m_6469_ gets a sound, tryDisarm and 40 of
 * bleeding when EntityHelper.hasBlood is true, then the arrow calls m_146870_. m_5790_ damages a
 * struck entity and calls tryDisarm on a living target. Block hits reuse the lever and button
 * logic with hitDirection as the face, and the inGround flag is saved and read in m_7380_ and
 * m_7378_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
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

public class HawkeyeGrappleArrow extends AbstractLegendsArrow{

    /**
     * Set in m_8060_ from the block hit's m_82434_ before the lever and button scan; Direction.UP
     * stands in when it is null.
     */
    private Direction hitDirection;

    public HawkeyeGrappleArrow(EntityType<? extends HawkeyeGrappleArrow> entityTypeIn, Level worldIn) {
        super(entityTypeIn, worldIn);
    }

    public HawkeyeGrappleArrow(Level worldIn, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_GRAPPLE_ARROW.get(),
                x, y, z, shooter, worldIn);
    }

    /**
     * Sets the amount used both by the contact hit in m_8119_ and by m_5790_.
     */
    public HawkeyeGrappleArrow(Level worldIn, LivingEntity shooter, double damageIn) {
        super(SuperHeroesEntities.HAWKEYE_GRAPPLE_ARROW.get(),
                shooter, worldIn);
        this.setBaseDamage(damageIn);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Direction from the shooter's rotation; roll is added to pitch for the vertical component
        float xd = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        // With the π/180 factor the angles become radians; pZ shifts only this vertical part.
        float yd = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float zd = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        m_6686_(xd,yd,zd,pVelocity,pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // Passing 200 on f_19797_ calls m_146870_, yet the contact check and super.m_8119_ still
        // run in this call.
        if(this.f_19797_ > 200) {
            m_146870_();
        }
        // A radius of 1 makes this a near-contact check rather than an area trigger.
        float range = 1f;

        if(this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for(LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                // Same filter as the flashbang trigger: clear path, not the owner, not m_7307_
                // with the owner, and not an ArmorStand with m_31677_ true.
                if(SuperHeroesEntityHelper.hasClearPath(this, living) && living != owner &&
                        !owner.m_7307_(living) && !(living instanceof ArmorStand stand && stand.m_31677_())) {
                    // inGroundTime == 0 limits the contact hit to an arrow still in flight, so a
                    // lodged arrow no longer strikes passers-by.
                    if(this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                        // The hurt entity is passed as the second argument to hawkeyeArrow, where
                        // m_5790_ passes the arrow itself; the owner is the third.
                        if(living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), living, owner,
                                40, true, false), (float) this.getBaseDamage())) {
                            LegendsSounds.playSoundAtEntity(living, SoundEvents.f_11686_, 5.0f, 1.0f);
                            tryDisarm(living);
                            if (EntityHelper.hasBlood(living)) {
                                EntityHelper.setBleeding(living, 40);
                            }
                            m_146870_();
                            // Stops after the first accepted hit; when m_6469_ returns false the
                            // loop moves on, so one call can try several candidates.
                            break;
                        }
                    }
                }
            }
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();
        if(this.m_19749_() instanceof LivingEntity owner) {
            // Striking the owner returns before damage, disarm or sound.
            if(entity == owner) {
                return;
            }
        }

        // Everything below needs a LivingEntity owner; without one an entity hit does nothing
        // here.
        if(entity1 instanceof LivingEntity entity2)
        {
            DamageSource damagesource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, entity1 == null ? this : entity1, 40, true, false);
            SoundEvent soundevent = SoundEvents.f_11686_;
            SoundEvent secondSoundEvent = SoundEvents.f_12323_;

            // A refused hit skips the disarm but still reaches the two sounds at the end.
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // A target of type EntityType.f_20566_ returns before the disarm and both sounds.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity) {
                    EnchantmentHelper.m_44823_(livingentity, entity2);
                    EnchantmentHelper.m_44896_(entity2, livingentity);

                    // tryDisarm returns at once where f_46443_ is true, so the item is taken only
                    // on the other side.
                    tryDisarm(livingentity);

                    m_146870_();
                    this.doPostHurtEffects(livingentity);
                }
            }

            this.m_5496_(soundevent, 1.0F, 1.0F);
            this.m_5496_(secondSoundEvent, 0.6f, 1.0f);
        }
    }

    /**
     * Item drop runs only where f_46443_ is false and only when the random roll is below Chance.
     * Players with m_7500_ or m_5833_ true are never disarmed.
     */
    private void tryDisarm(LivingEntity target) {
        if(this.m_9236_().f_46443_) return;
        final float Chance = 0.10f;
        // m_188501_ must fall below Chance: a roll of 0.07 goes on, while 0.10 or more returns.
        if(this.f_19796_.m_188501_() >= Chance) return;

        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return;

        InteractionHand handToDrop = InteractionHand.MAIN_HAND;
        ItemStack stack = target.m_21205_();
        // The main hand is tried first; the off hand is used only when the main-hand stack is
        // m_41619_, so a target holding two items loses only the main one.
        if (stack.m_41619_()) {
            handToDrop = InteractionHand.OFF_HAND;
            stack = target.m_21206_();
        }
        // Both hands empty leaves nothing to drop.
        if (stack.m_41619_()) return;

        // A stack for which EnchantmentHelper.m_44920_ returns true stays in the hand.
        if(EnchantmentHelper.m_44920_(stack)) return;

        ItemStack dropped = stack.m_41777_();

        // The hand is set to ItemStack.f_41583_ before dropped goes to m_5552_ with 0.2f.
        target.m_21008_(handToDrop, ItemStack.f_41583_);

        target.m_5552_(dropped, 0.2f);
        target.m_5496_(SoundEvents.f_12018_, 0.7f, 1.2f);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();

        // Lever and button changes happen only where f_46443_ is false.
        if(!this.m_9236_().f_46443_) {
            BlockPos pos = pResult.m_82425_();

            // Visits pos.m_7918_(i, j, k) for all 27 combinations of -1..1; the first lever or
            // button in i, j, k order is used and the method then returns.
            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    for (int k = -1; k <= 1; k++) {
                        BlockPos p = pos.m_7918_(i, j, k);
                        BlockState state = this.m_9236_().m_8055_(p);
                        Block block = state.m_60734_();

                        if (!(block instanceof LeverBlock) && !(block instanceof ButtonBlock)) continue;

                        // If the shooter is a player, attempt to use the block as that player so the block's
                        // InteractionResult (and any server-side context like uses) are respected.
                        boolean handled = false;
                        if (this.m_19749_() instanceof Player owner) {
                            // Uses the stored face so the block's m_6227_ sees the side the arrow
                            // struck.
                            BlockHitResult bhr = BlockHitResult.m_82426_(Vec3.m_82512_(p), hitDirection != null ? hitDirection : Direction.UP, p);
                            InteractionResult res = block.m_6227_(state, this.m_9236_(), p, owner, InteractionHand.MAIN_HAND, bhr);
                            // Only an m_19077_ result counts as handled; otherwise, or with a
                            // non-Player owner, the direct state change below runs.
                            if (res.m_19077_()) {
                                handled = true;
                            }
                        }

                        if (!handled) {
                            // Default vanilla-ish behavior fallback
                            if (block instanceof LeverBlock) {
                                BooleanProperty powered = LeverBlock.f_54622_;
                                boolean isOn = state.m_61143_(powered);
                                BlockState newState = state.m_61124_(powered, !isOn);
                                this.m_9236_().m_7731_(p, newState, 3);
                                this.m_9236_().m_46672_(p, block);
                                // The second m_46672_ call goes to the neighbour in this
                                // direction: DOWN for FLOOR, UP for CEILING, or m_122424_ of
                                // f_54117_ for a wall lever.
                                Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                    case FLOOR -> Direction.DOWN;
                                    case CEILING -> Direction.UP;
                                    default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                };
                                this.m_9236_().m_46672_(p.m_121945_(attached), block);
                            } else if (block instanceof ButtonBlock) {
                                BooleanProperty powered = ButtonBlock.f_51045_;
                                boolean isOn = state.m_61143_(powered);
                                // A powered button is left as is; a fresh press is written with
                                // flag 3 and the block at p is scheduled with a delay of 20.
                                if (!isOn) {
                                    BlockState newState = state.m_61124_(powered, true);
                                    this.m_9236_().m_7731_(p, newState, 3);
                                    this.m_9236_().m_46672_(p, block);
                                    int tickDelay = 20; // approximate press duration
                                    this.m_9236_().m_186460_(p, block, tickDelay);
                                }
                            }
                        }
                        // Only the first lever or button found is triggered
                        return;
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
        // Saved after the parent's data under inGround and read back by m_7378_ through
        // setInGround.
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
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
