/*
 * Flashbang arrow entity that affects every living thing around it, not only the one it strikes.
 * There are two detonation paths. m_5790_ detonates after a successful m_6469_ on a living target.
 * m_8119_ detonates once inGroundTime is positive and a qualifying living entity is near an arrow
 * whose m_19749_ is a Player. Both paths call applyBlindingEffect, send event byte 3 that m_7822_
 * turns into particles, play FLASH_BANG and call m_146870_. m_8060_ separately works the first
 * lever or button found around a struck block, and the inGround flag round-trips through m_7380_
 * and m_7378_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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

public class HawkeyeFlashbangArrow extends AbstractLegendsArrow {

    /**
     * Face from the last BlockHitResult in m_8060_; null until a block is hit, and m_8060_
     * substitutes Direction.UP if it is null.
     */
    private Direction hitDirection;

    public HawkeyeFlashbangArrow(EntityType<? extends HawkeyeFlashbangArrow> entityTypeIn, Level worldIn) {
        super(entityTypeIn, worldIn);
    }

    public HawkeyeFlashbangArrow(Level worldIn, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_FLASHBANG_ARROW.get(),
                x, y, z, shooter, worldIn);
    }

    /**
     * The value set here is the amount m_5790_ passes to m_6469_ on an entity hit.
     */
    public HawkeyeFlashbangArrow(Level worldIn, LivingEntity shooter, double damageIn) {
        super(SuperHeroesEntities.HAWKEYE_FLASHBANG_ARROW.get(),
                shooter, worldIn);
        this.setBaseDamage(damageIn);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Direction from the shooter's rotation; roll is added to pitch for the vertical component
        float xd = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float yd = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float zd = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        m_6686_(xd,yd,zd,pVelocity,pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // Passing 200 on f_19797_ calls m_146870_, but this same call still runs the proximity
        // check and super.m_8119_ below.
        if(this.f_19797_ > 200) {
            m_146870_();
        }
        // Radius for finding a trigger only; applyBlindingEffect uses its own literal 10, so
        // changing this alters what sets the arrow off, not who is affected.
        float range = 10f;

        // Proximity detonation needs an owner that is a Player; arrows from other shooters
        // detonate only through m_5790_.
        if(this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for(LivingEntity living : this.m_9236_()
                    .m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                // A candidate counts only if it has a clear path to the arrow, is not the owner,
                // is not m_7307_ with the owner, and is not an ArmorStand whose m_31677_ is true.
                if(SuperHeroesEntityHelper.hasClearPath(this, living) && living != owner &&
                        !owner.m_7307_(living) && !(living instanceof ArmorStand stand && stand.m_31677_())) {
                    // inGroundTime > 0 means the arrow must be lodged first, so flying past
                    // someone does not set it off; effects and removal happen only where f_46443_
                    // is false.
                    if(this.inGroundTime > 0 && !living.m_9236_().f_46443_) {
                        applyBlindingEffect();

                        // Byte 3 matches the branch in m_7822_.
                        m_9236_().m_7605_(this, (byte) 3);
                        m_5496_(SuperHeroesSounds.FLASH_BANG, 0.5f, 1.0F);

                        m_146870_();
                        // One detonation per call; applyBlindingEffect already reaches every
                        // entity in its area, so later candidates need no separate pass.
                        break;
                    }
                }
            }
        }

        super.m_8119_();
    }

    /**
     * Unlike the trigger in m_8119_, this filter checks only the clear path, so the owner's allies
     * and armor stands in the area are affected too; only the owner is excluded, by identity, and
     * with no owner nobody is skipped.
     */
    private void applyBlindingEffect() {
        // Apply effects to every nearby entity with a clear line to the arrow, except the shooter
        List<LivingEntity> entities =
                this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10),
                        candidate -> SuperHeroesEntityHelper.hasClearPath(this, candidate));
        for(LivingEntity entity : entities) {
            if (entity == m_19749_()) continue;
            LegendsAbilities.addEffect(entity, LegendsAbilities.FLASHED.get(), 25, 80);
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
            LegendsAbilities.addEffect(entity, MobEffects.f_19610_, 80, 10);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();
        if(this.m_19749_() instanceof LivingEntity owner) {
            // Striking the owner returns before any damage or sound.
            if(entity == owner) {
                return;
            }
        }

        // Damage, detonation and hit sounds all need a LivingEntity owner; otherwise an entity hit
        // does nothing in this method.
        if(entity1 instanceof LivingEntity entity2)
        {
            DamageSource damagesource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, entity1 == null ? this : entity1, 40, true, false);
            SoundEvent soundevent = SoundEvents.f_11686_;
            SoundEvent secondSoundEvent = SoundEvents.f_12323_;

            // A refused hit skips the flash but still reaches the two sounds at the end.
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // A target of type EntityType.f_20566_ returns here, before both the flash and the
                // hit sounds.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity) {
                    EnchantmentHelper.m_44823_(livingentity, entity2);
                    EnchantmentHelper.m_44896_(entity2, livingentity);

                    // Detonation runs only where f_46443_ is false; elsewhere just the m_146870_
                    // and doPostHurtEffects calls below run.
                    if(!this.m_9236_().f_46443_) {
                        applyBlindingEffect();

                        m_9236_().m_7605_(this, (byte) 3);
                        m_5496_(SuperHeroesSounds.FLASH_BANG, 0.8f, 1.0F);
                        m_146870_();
                    }

                    m_146870_();
                    this.doPostHurtEffects(livingentity);
                }
            }

            // Both sounds play whenever the owner check passed and no early return fired, whether
            // or not m_6469_ accepted the hit.
            this.m_5496_(soundevent, 1.0F, 1.0F);
            this.m_5496_(secondSoundEvent, 0.6f, 1.0f);
        }
    }

    @Override
    public void m_7822_(byte pId) {
        // Id 3 comes from both detonation paths and spawns eight motionless particles at the
        // arrow's position; any other id goes to the parent.
        if (pId == 3) {
            for(int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
        else super.m_7822_(pId);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The parent handles the hit first; the face is then kept for the hit result built below.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();

        if(!this.m_9236_().f_46443_) {
            BlockPos pos = pResult.m_82425_();

            // Scans the 27 positions pos.m_7918_(i, j, k), i outermost and k innermost, each from
            // -1 to 1; the first lever or button in that order is used, so one at (i, j, k) = (-1,
            // 0, 0) is found before one at (0, 0, 0).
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
                            // The hit result aims at Vec3.m_82512_(p) with the struck face, so
                            // m_6227_ sees the face the arrow actually hit.
                            BlockHitResult bhr = BlockHitResult.m_82426_(Vec3.m_82512_(p), hitDirection != null ? hitDirection : Direction.UP, p);
                            InteractionResult res = block.m_6227_(state, this.m_9236_(), p, owner, InteractionHand.MAIN_HAND, bhr);
                            // Only a result whose m_19077_ is true counts; any other result, or a
                            // non-Player owner, falls through to the direct state change.
                            if (res.m_19077_()) {
                                handled = true;
                            }
                        }

                        if (!handled) {
                            // Default vanilla-ish behavior fallback
                            if (block instanceof LeverBlock) {
                                BooleanProperty powered = LeverBlock.f_54622_;
                                boolean isOn = state.m_61143_(powered);
                                // Flips the powered property, writes it with flag 3, then calls
                                // m_46672_ on the lever and on the block in the attached
                                // direction.
                                BlockState newState = state.m_61124_(powered, !isOn);
                                this.m_9236_().m_7731_(p, newState, 3);
                                this.m_9236_().m_46672_(p, block);
                                // FLOOR maps to DOWN, CEILING to UP, and any other face to
                                // m_122424_ of the lever's f_54117_ value.
                                Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                    case FLOOR -> Direction.DOWN;
                                    case CEILING -> Direction.UP;
                                    default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                };
                                this.m_9236_().m_46672_(p.m_121945_(attached), block);
                            } else if (block instanceof ButtonBlock) {
                                BooleanProperty powered = ButtonBlock.f_51045_;
                                boolean isOn = state.m_61143_(powered);
                                // An already powered button is left alone, but the scan still ends
                                // at the return below.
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
        // Written after the parent's data under the key inGround, which m_7378_ reads back into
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
