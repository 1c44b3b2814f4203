/*
 * Defines a thrown ivory axe built on AbstractLegendsArrow. It carries a base damage and an isItem
 * flag set by its shooter constructor. While it is not in the ground, m_8119_ hurts living
 * entities close to it on behalf of a Player owner, and a direct entity hit deals the same base
 * damage. A block hit works the first lever or button it finds around the struck block. m_6123_
 * gives the owner back an IVORY_AXE stack only when isItem is true, and isItem is kept in the
 * compound tag so a reloaded axe still knows this.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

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

public class IvoryAxeThrown extends AbstractLegendsArrow {
    /**
     * When true, removal through m_6123_ gives the player a fresh IVORY_AXE stack. It is saved and
     * read under the "isItem" key.
     */
    private boolean isItem;
    /**
     * Stays 0 in this class and is read only through getRotOffset.
     */
    private int rotOffset = 0;
    /**
     * The face of the last block hit, used to build the hit passed to a lever or button's m_6227_.
     * When it is null the code uses Direction.UP.
     */
    private Direction hitDirection;


    public IvoryAxeThrown(EntityType<? extends IvoryAxeThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * The damage stored here is used both by the proximity damage in m_8119_ and by direct hits in
     * m_5790_.
     */
    public IvoryAxeThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.IVORY_AXE_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    @Override
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        // The x, y and z angles arrive in degrees and are scaled by PI/180 before Mth.m_14031_ and
        // Mth.m_14089_. z is added to x only for the vertical component.
        float dirX = -Mth.m_14031_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        // The shooter argument is not used. Only the computed direction, velocity and inaccuracy
        // reach m_6686_.
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        // Each call builds a new stack, so each pickup path gets its own stack.
        return new ItemStack(SuperHeroesItems.IVORY_AXE.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    public void m_8119_() {
        Entity owner = m_19749_();
        if(owner != null) {
            int range = 1;
            // Runs only when the level's f_46443_ flag is false, the entity from m_19749_ is a
            // Player and the axe is not in the ground.
            if(!m_9236_().f_46443_ && m_19749_() != null && m_19749_() instanceof Player playerOwner && !isInGround()){
                // The search box is this entity's box grown by range (1) on every side.
                for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        // Skips the owner, anything m_7307_ reports for the owner, and armor
                        // stands whose m_31677_ is true.
                        if (living != playerOwner && !playerOwner.m_7307_(living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            // Nothing here records earlier hits, so a target still inside the box
                            // is hurt again on every call that reaches this point.
                            living.m_6469_(SuperHeroesDamageSource.ivory(m_9236_(), living, playerOwner, 40, false, false), (float) getBaseDamage());
                        }
                    }
                }

            }
        }
        // Once f_19797_ exceeds 100 the axe calls m_146870_. The parent m_8119_ still runs
        // afterwards in the same call.
        if ((this.f_19797_) > 100) {
            this.m_146870_();
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        // When m_19749_ gives null, the axe stands in as the owner, so the damage source never
        // gets a null owner.
        DamageSource damagesource = SuperHeroesDamageSource.ivory(m_9236_(), this, owner == null ? this : owner, 0, true, false);
        SoundEvent soundevent = LegendsSounds.CHEST_STAB;
        if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
            // For entities of type EntityType.f_20566_ the method returns at once, so neither the
            // stab sound nor tickDespawn runs for them.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (entity instanceof LivingEntity livingentity) {
                // The two enchantment hooks run only for a LivingEntity owner, one hook in each
                // direction between target and owner.
                if (owner instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingentity, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, livingentity);
                }

                this.doPostHurtEffects(livingentity);
            }
        }

        // CHEST_STAB plays whether or not m_6469_ accepted the damage.
        this.m_5496_(soundevent, 1.0F, 1.0F);
        tickDespawn();
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // The parent handling runs first, and then the struck face is recorded for the lever and
        // button logic below.
        super.m_8060_(hitResult);
        hitDirection = hitResult.m_82434_();

        if (!this.m_9236_().f_46443_) {
            BlockPos center = hitResult.m_82425_();

            // Checks the 27 positions from -1 to 1 on each axis, with x outermost and z innermost.
            // The first lever or button found ends the method, so one hit works at most one block.
            for(int x = -1; x <= 1; ++x) {
                for(int y = -1; y <= 1; ++y) {
                    for(int z = -1; z <= 1; ++z) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (!(block instanceof LeverBlock) && !(block instanceof ButtonBlock)) continue;

                        // 우선 소유자로서 블록 사용 시도
                        boolean handled = false;
                        // The block's m_6227_ gets a hit at the block's centre on the recorded
                        // face.
                        if (m_19749_() instanceof Player owner) {
                            InteractionResult useResult = block.m_6227_(
                                    state,
                                    m_9236_(),
                                    pos,
                                    owner,
                                    InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection == null ? Direction.UP : hitDirection, pos)
                            );
                            // Only a result whose m_19077_ is true counts as handled. Anything
                            // else falls through to the direct state change below.
                            if (useResult.m_19077_()) handled = true;
                        }

                        // 기본 처리: 전원 상태 직접 전환
                        if (!handled) {
                            if (block instanceof LeverBlock) {
                                BooleanProperty POWERED = LeverBlock.f_54622_;
                                boolean isPowered = state.m_61143_(POWERED);
                                state = state.m_61124_(POWERED, !isPowered);
                                // The state is written with flag 3, and neighbours of the lever
                                // are notified.
                                m_9236_().m_7731_(pos, state, 3);
                                m_9236_().m_46672_(pos, block);
                                // Picks a second block to notify: below for FLOOR, above for
                                // CEILING, otherwise the direction m_122424_ gives for the lever's
                                // f_54117_ value.
                                Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                    case FLOOR -> Direction.DOWN;
                                    case CEILING -> Direction.UP;
                                    default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                };
                                m_9236_().m_46672_(pos.m_121945_(attached), block);
                            } else if (block instanceof ButtonBlock) {
                                BooleanProperty POWERED = ButtonBlock.f_51045_;
                                boolean isPowered = state.m_61143_(POWERED);
                                // A button that is already powered is left alone. Otherwise it is
                                // powered, and m_186460_ gets a duration of 20.
                                if (!isPowered) {
                                    state = state.m_61124_(POWERED, true);
                                    m_9236_().m_7731_(pos, state, 3);
                                    m_9236_().m_46672_(pos, block);
                                    int pressDuration = 20;
                                    m_9236_().m_186460_(pos, block, pressDuration);
                                }
                            }
                        }

                        // Leaves after the first lever or button, whether or not it was handled.
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Accepts every player.
        return true;
    }


    // Override getDefaultHitGroundSoundEvent
    protected SoundEvent getDefaultHitGroundSoundEvent() {
            return SoundEvents.f_11664_;
        }


    @Override
    public void m_6123_(Player entity) {
        // With no owner only the parent runs. With an owner, m_150171_ must pass. After f_19797_
        // exceeds 20, and when f_46443_ is false, the axe calls m_146870_ and, if isItem, gives
        // the stack or drops it when m_36054_ fails. The parent call follows in either case.
        if (m_19749_() == null) super.m_6123_(entity);
        else if (this.m_150171_(entity)) {
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem && !entity.m_150109_().m_36054_(getPickupItem()))
                    entity.m_36176_(getPickupItem(), false);
            }
            super.m_6123_(entity);
        }
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        isItem = compoundTag.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("isItem", isItem);
    }

    @Override
    public void tickDespawn() {
        // Forwards to the parent only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
