/*
 * Implements an arrow that cannot be picked up and that sets fire around it: it burns what it
 * touches in flight, burns nearby living entities after landing, ignites TNT and flips a nearby
 * switch. m_8119_ does its own work before calling the parent update. It emits trail particles
 * when f_46443_ is set, checks the removal caps, then runs a 1-block contact sweep in flight and a
 * 6-block area burn once inGroundTime is positive. The block-hit handler places fire, primes TNT
 * and stores hitDirection for switch activation. The inGround flag is saved to the tag and
 * restored from it.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeIncendiaryArrow extends AbstractLegendsArrow {
    /**
     * Face of the last block hit, which the switch activation reuses. It is null until a block is
     * hit, and in that case Direction.UP is used.
     */
    private Direction hitDirection;

    public HawkeyeIncendiaryArrow(EntityType<? extends HawkeyeIncendiaryArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * The damage becomes the base damage for direct hits and for the contact sweep. The area burn
     * uses a fixed 4.0 instead.
     */
    public HawkeyeIncendiaryArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_INCENDIARY_ARROW.get(), shooter, level);
        setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 is π/180, so the angles are in degrees. As in the implosion arrow, pZ
        // affects only the vertical component dirY.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        // As in the implosion arrow, pShooter is unused, and the unit vector goes to m_6686_
        // together with velocity and inaccuracy.
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // Two particles per call are placed at most 0.05 off horizontally and 0.1 above the arrow,
        // and only when f_46443_ is set.
        if (this.m_9236_().f_46443_) {
            for (int i = 0; i < 2; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.1, this.m_20186_() + 0.1, this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.1, 0, 0, 0);
            }
        }
        // The lifetime caps are f_19797_ above 200 or inGroundTime above 100, which is a longer
        // in-ground life than the implosion arrow's 40.
        if (this.f_19797_ > 200 || this.inGroundTime > 100)
            this.m_146870_();


        /* Special Effects */
        float hitRange = 1.0f;
        // The contact sweep runs with a 1.0 grow, only in flight and only for a Player owner.
        // There is no break after m_146870_, so every qualifying candidate in the box on that call
        // takes base damage and gets m_20254_(5).
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(hitRange))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (living == owner ||
                    owner.m_7307_(living))
                    continue;
                if (living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;
                if (this.inGroundTime != 0)
                    continue;
                if (living.m_9236_().f_46443_)
                    continue;
                if (!living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), living, owner, 40, true, false), (float) getBaseDamage()))
                    continue;
                LegendsSounds.playSoundAtEntity(living, SoundEvents.f_11686_, 5.0f, 1.0f);
                living.m_20254_(5); //Fire
                this.m_146870_();
            }
        }

        /* Area Burn */
        float effectRange = 6f;
        // The area burn runs on every call while inGroundTime is positive. It hits each qualifying
        // entity in the 6-block box with a fixed 4.0 fire damage, not base damage, and adds
        // m_20254_(5) only if that damage was applied.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(effectRange))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (living == owner ||
                    owner.m_7307_(living))
                    continue;
                // As in the contact sweep, only armor stands for which m_31677_ is true are
                // skipped.
                if (living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;
                if (this.inGroundTime <= 0)
                    continue;
                if (living.m_9236_().f_46443_)
                    continue;
                if (!living.m_6469_(LegendsDamageSource.fire(living.m_9236_(), living, owner, 40, false, true), 4.0F))
                    continue;
                living.m_20254_(5); //Fire
            }
        }
        // Unlike the implosion arrow, the parent update runs last, after the trail, the caps and
        // both sweeps.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();
        // If the owner hits itself, the hit is ignored, and nothing at all happens without a
        // LivingEntity owner.
        if (this.m_19749_() instanceof LivingEntity owner) {
            if (entity == owner)
                return;
        }
        if (ownerEntity instanceof LivingEntity livingEntity) {
            // Damage
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, ownerEntity == null ? this : ownerEntity, 40, true, false);
            SoundEvent shootSound = SoundEvents.f_11686_;
            SoundEvent impactSound = SoundEvents.f_12323_;
            // A successful hit on a living target that is not EntityType.f_20566_ runs the
            // enchantment hooks, applies m_20254_(5), removes the arrow and calls
            // doPostHurtEffects. A f_20566_ target returns before the sounds, while refused damage
            // still plays them.
            if (entity.m_6469_(damageSource, (float) getBaseDamage())) {
                if (entity.m_6095_() != EntityType.f_20566_) {
                    if (entity instanceof LivingEntity livingTarget) {
                        EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                        EnchantmentHelper.m_44896_((LivingEntity)ownerEntity, livingTarget);
                        livingTarget.m_20254_(5); //Fire
                        this.m_146870_();
                        this.doPostHurtEffects(livingTarget);
                    }
                } else return;
            }

            this.m_5496_(shootSound, 1.0F, 1.0F);
            this.m_5496_(impactSound, 0.6F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The parent handles landing first, and the face is stored for the synthetic switch hit
        // later on.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();

        BlockPos hitPos = pResult.m_82425_();
        BlockState hitState = this.m_9236_().m_8055_(hitPos);

        // Fire goes into the block next to the hit face, not into the hit block. This happens only
        // when the hit block reports flammable for the Direction.m_175357_ value and
        // disableAbilityGrief is off. For example, a hit on the top of a block at (10,64,10)
        // places fire at (10,65,10).
        if (!this.m_9236_().f_46443_ &&
                hitState.isFlammable(this.m_9236_(), hitPos, Direction.m_175357_(this, Direction.Axis.Y)) &&
                !LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            BlockPos firePos = hitPos.m_121945_(pResult.m_82434_());
            this.m_9236_().m_46597_(firePos, BaseFireBlock.m_49245_(this.m_9236_(), firePos));
        }

        // Ignite TNT blocks within 3 blocks of impact
        if (!this.m_9236_().f_46443_ && !LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            // Checks the 7×7×7 cube (343 positions) centred on the hit block, and only while
            // disableAbilityGrief is off.
            int radius = 3;
            BlockPos min = hitPos.m_7918_(-radius, -radius, -radius);
            BlockPos max = hitPos.m_7918_(radius, radius, radius);
            for (BlockPos pos : BlockPos.m_121940_(min, max)) {
                BlockState state = this.m_9236_().m_8055_(pos);
                Block block = state.m_60734_();
                if (block instanceof TntBlock) {
                    // Each TNT block is removed and replaced by a PrimedTnt at its x/z centre and
                    // bottom y. For example, a block at (5,60,-3) spawns one at (5.5, 60, -2.5).
                    // The owner is credited as igniter when it is a LivingEntity, otherwise null.
                    this.m_9236_().m_7471_(pos, false);
                    Entity owner = this.m_19749_();
                    LivingEntity igniter = owner instanceof LivingEntity ? (LivingEntity) owner : null;
                    PrimedTnt primedTnt = new PrimedTnt(this.m_9236_(), pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, igniter);
                    this.m_9236_().m_7967_(primedTnt);
                }
            }
        }

        // Activate nearby switches
        if (!this.m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();
            // The switch scan walks the 3×3×3 cube in dx, dy, dz order and returns after the first
            // lever or button it finds.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            // A Player owner first goes through the block's own m_6227_ handling.
                            // The manual toggle runs only when that result fails m_19077_, or when
                            // there is no Player owner.
                            if (this.m_19749_() instanceof net.minecraft.world.entity.player.Player player) {
                                InteractionResult result = block.m_6227_(
                                    state,
                                    this.m_9236_(),
                                    pos,
                                    player,
                                    InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection != null ? hitDirection : Direction.UP, pos)
                                );
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            if (!handled) {
                                // The lever is flipped and stored with flag 3. Unlike the
                                // implosion arrow, neighbours are notified only at the lever's own
                                // position, not at the block it is attached to.
                                if (block instanceof LeverBlock) {
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(POWERED);
                                    BlockState newState = state.m_61124_(POWERED, !powered);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    // An unpowered button is powered, its neighbours are notified,
                                    // and it is queued via m_186460_ with a delay of 20. A button
                                    // that is already powered is left alone.
                                    if (!state.m_61143_(POWERED)) {
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Affect only the first found switch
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
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The inGround flag is saved beside the parent's data and read back in m_7378_.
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
        // Pickup is always refused, so the Items.f_41852_ stack from getPickupItem is never handed
        // out through this path.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
