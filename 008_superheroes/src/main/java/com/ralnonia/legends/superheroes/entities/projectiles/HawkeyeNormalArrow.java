/*
 * Defines a plain arrow that damages targets, may disarm them and can work levers and buttons. On
 * each update it removes itself past 200 ticks of age. When a player owns it, it then scans living
 * entities within 1 block, and the first one that accepts the hit takes base damage, a disarm roll
 * and bleeding; the parent update runs only after that. Direct entity hits take a similar path
 * with enchantment hooks and post-hurt effects. Block hits search the 3x3x3 space around the hit
 * for a lever or button to use. The ground flag is saved and loaded under the key inGround.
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class HawkeyeNormalArrow extends AbstractLegendsArrow {
    /**
     * Face of the last block hit, stored by the block-hit handler and used to build the simulated
     * click. It is null until a block is hit.
     */
    private Direction hitDirection;

    public HawkeyeNormalArrow(EntityType<? extends HawkeyeNormalArrow> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns at an explicit position rather than at the shooter, and leaves the base damage at
     * whatever the parent sets.
     */
    public HawkeyeNormalArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_NORMAL_ARROW.get(), x, y, z, shooter, level);
    }

    public HawkeyeNormalArrow(Level level, LivingEntity shooter, double baseDamage) {
        super(SuperHeroesEntities.HAWKEYE_NORMAL_ARROW.get(), shooter, level);
        setBaseDamage(baseDamage);
    }

    @Override
    public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        // Degrees convert to radians with PI / 180. Roll only tilts the vertical component dirY,
        // while dirX and dirZ use pitch alone.
        float dirX = -Mth.m_14031_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pitch + roll) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
        // For example, pitch 0, yaw 0 and roll 0 give (0, 0, 1), while pitch 90 gives (0, -1, 0).
        // The vector is passed on with the velocity and inaccuracy.
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_8119_() {
        // Removal at 200 ticks of age is 10 seconds at 20 ticks per second.
        if(this.f_19797_ > 200) {
            this.m_146870_();
        }

        float range = 1.0F;
        // The scan runs before the parent update, so it tests where the arrow ended up after the
        // previous update's movement. Only player owners trigger it, because allies are checked
        // against that player.
        if((this.m_19749_() != null) && (this.m_19749_() instanceof Player owner)) {
            for (LivingEntity livingEntity : this.m_9236_()
                    .m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {

                // Only damage entities with a clear path to the arrow
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity))
                    continue;

                // A target qualifies only when it is not the owner or an ally and not a marker
                // armor stand, the arrow is not stuck in the ground, and the entity is not on the
                // client side.
                if(livingEntity != owner &&
                        !owner.m_7307_(livingEntity) &&
                        ((!(livingEntity instanceof ArmorStand armorStand)) || (!armorStand.m_31677_())) &&
                        this.inGroundTime == 0 &&
                        !livingEntity.m_9236_().f_46443_) {

                    // The hit counts only if the hurt call returns true. The arrow then plays a
                    // sound, rolls for disarm, adds 40 ticks of bleeding to entities with blood
                    // and is removed, and the break limits it to one victim.
                    if(livingEntity.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), livingEntity, owner, 40, true, false), (float)this.getBaseDamage())) {
                        LegendsSounds.playSoundAtEntity(livingEntity, SoundEvents.f_11686_, 5.0F, 1.0F);

                        // Hawkeye may disarm on hits
                        tryDisarm(livingEntity);

                        if(EntityHelper.hasBlood(livingEntity)) {
                            EntityHelper.setBleeding(livingEntity, 40);
                        }
                        this.m_146870_();
                        break;
                    }
                }
            }
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity entity1 = this.m_19749_();
        // The owner is never damaged by its own arrow. When the owner is not a living entity, both
        // branches are skipped, so the hit does nothing here and plays no sound.
        if(entity1 instanceof LivingEntity owner &&  (entity == owner)) {
            return;
        } else if(entity1 instanceof LivingEntity livingOwner) {
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, entity1 == null ? this : entity1, 40, true, false);
            SoundEvent hitSound = SoundEvents.f_11686_;
            SoundEvent secondarySound = SoundEvents.f_12323_;
            if(entity.m_6469_(damageSource, (float)this.getBaseDamage())) {
                // Damaged entities of type EntityType.f_20566_ end the handling here, before the
                // enchantment hooks, the removal and the sounds.
                if(entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if(entity instanceof LivingEntity livingEntity) {
                    EnchantmentHelper.m_44823_(livingEntity, entity1);
                    EnchantmentHelper.m_44896_(livingOwner, livingEntity);

                    // Attempt disarm on living hit
                    tryDisarm(livingEntity);
    
                    this.m_146870_();
    
                    this.doPostHurtEffects(livingEntity);
                }
            }
            // Both sounds play even when the hurt call returned false; only the early returns
            // above skip them.
            this.m_5496_(hitSound, 1.0F, 1.0F);
            this.m_5496_(secondarySound, 0.6F, 1.0F);
        }
    }

    private void tryDisarm(LivingEntity target) {
        // Server-side only
        if(this.m_9236_().f_46443_) return;

        // Chance to disarm
        float chance = 0.10F; // 10% chance per hit
        // The float is in [0, 1), so it passes only below 0.10, and about one hit in ten disarms.
        if(this.f_19796_.m_188501_() >= chance) return;

        // Do not disarm creative or spectator players
        if(target instanceof Player player && (player.m_7500_() || player.m_5833_())) return;

        // Prefer main hand, then offhand
        InteractionHand handToDrop = InteractionHand.MAIN_HAND;
        net.minecraft.world.item.ItemStack stack = target.m_21205_();
        // If both hands are empty, the check that follows returns without doing anything.
        if(stack.m_41619_()) {
            handToDrop = InteractionHand.OFF_HAND;
            stack = target.m_21206_();
        }

        if(stack.m_41619_()) return;

        // Skip items with Curse of Binding
        if(net.minecraft.world.item.enchantment.EnchantmentHelper.m_44920_(stack)) return;

        // Drop a copy and clear the held slot so player can't use it
        net.minecraft.world.item.ItemStack dropped = stack.m_41777_();
        // Clear the hand
        target.m_21008_(handToDrop, net.minecraft.world.item.ItemStack.f_41583_);
        // Drop near the target
        target.m_5552_(dropped, 0.2F);
        // Tiny feedback sound
        target.m_5496_(SoundEvents.f_12018_, 0.7F, 1.2F);
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // The face is saved after the parent handling, and the simulated click below reuses it,
        // with UP as the fallback.
        this.hitDirection = result.m_82434_();
        // Only the server scans the 27 positions from (-1,-1,-1) to (1,1,1), in x, then y, then z
        // order. The first lever or button found is handled and the method returns, so at most one
        // switch acts per hit.
        if(!this.m_9236_().f_46443_) {
            BlockPos hitPos = result.m_82425_();
            for(int dx = -1; dx <= 1; dx++) {
                for(int dy = -1; dy <= 1; dy++) {
                    for(int dz = -1; dz <= 1; dz++) {
                        BlockPos current = hitPos.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(current);
                        Block block = state.m_60734_();
                        if(block instanceof LeverBlock || block instanceof ButtonBlock) {
                            // Try to let the owner interact first
                            boolean interacted = false;
                            // A player owner gets a simulated main-hand use at the block centre.
                            // If the result passes m_19077_, no direct toggle follows.
                            if(this.m_19749_() instanceof Player owner) {
                                net.minecraft.world.InteractionResult interaction = block.m_6227_(
                                        state,
                                        this.m_9236_(),
                                        current,
                                        owner,
                                        net.minecraft.world.InteractionHand.MAIN_HAND,
                                        net.minecraft.world.phys.BlockHitResult.m_82426_(
                                                net.minecraft.world.phys.Vec3.m_82512_(current),
                                                this.hitDirection != null ? this.hitDirection : Direction.UP,
                                                current
                                        )
                                );
                                if(interaction.m_19077_()) {
                                    interacted = true;
                                }
                            }

                            // If no use succeeded, the state is changed directly: levers flip
                            // their powered flag, and buttons are pressed only if they are not
                            // already pressed.
                            if(!interacted) {
                                if(block instanceof LeverBlock) {
                                    boolean powered = state.m_61143_(LeverBlock.f_54622_);
                                    BlockState newState = state.m_61124_(LeverBlock.f_54622_, !powered);
                                    // Flag 3 updates neighbours and also sends the change to
                                    // clients.
                                    this.m_9236_().m_7731_(current, newState, 3);
                                    this.m_9236_().m_46672_(current, block);
                                    // Neighbours are also notified at the block the lever is
                                    // attached to: below for floor levers, above for ceiling ones,
                                    // and opposite the facing for wall levers. This way blocks
                                    // behind the lever see the change too.
                                    Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                        case FLOOR -> Direction.DOWN;
                                        case CEILING -> Direction.UP;
                                        default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                    };
                                    this.m_9236_().m_46672_(current.m_121945_(attached), block);
                                } else if(block instanceof ButtonBlock) {
                                    if(!state.m_61143_(ButtonBlock.f_51045_)) {
                                        BlockState newState = state.m_61124_(ButtonBlock.f_51045_, true);
                                        this.m_9236_().m_7731_(current, newState, 3);
                                        this.m_9236_().m_46672_(current, block);
                                        int ticks = 20;
                                        // Schedules an update of the button block 20 ticks later.
                                        this.m_9236_().m_186460_(current, block, ticks);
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
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Writes the ground flag under inGround, the same key the load below reads, so the two
        // must stay in step.
        compound.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A missing key reads as false, so saved data without the flag loads as not in the ground.
        this.setInGround(compound.m_128471_("inGround"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    /**
     * Pickup is always refused, so the arrow cannot be collected.
     */
    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
