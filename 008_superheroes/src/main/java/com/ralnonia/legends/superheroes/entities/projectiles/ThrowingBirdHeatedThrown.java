/*
 * A thrown heated projectile built on AbstractLegendsArrow that sets things alight instead of
 * exploding. In flight, while inGroundTime is 0 and the owner is a Player, m_8119_ hurts eligible
 * living entities within 1.5 and calls m_20254_(5) on each one that m_6469_ accepts; a direct hit
 * through m_5790_ does the same to its target. When it strikes a flammable block, m_8060_ places
 * fire on the struck face unless the disableAbilityGrief rule is on. After landing it is removed
 * once it has lain more than 80 calls. It keeps no saved state of its own and can't be picked up.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ThrowingBirdHeatedThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;

    public ThrowingBirdHeatedThrown(EntityType<? extends ThrowingBirdHeatedThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public ThrowingBirdHeatedThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.THROWING_BIRD_HEATED_THROWN.get(), x, y, z, shooter, level);
    }

    public ThrowingBirdHeatedThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.THROWING_BIRD_HEATED_THROWN.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.THROWING_BIRD_HEATED.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        if (this.isInGround()) {
            this.inGroundTime++;
            // The call that makes inGroundTime 81 requests removal but still runs to the end,
            // including m_7311_(10) and super.m_8119_.
            if (this.inGroundTime > 80) this.m_146870_();
            // Runs on every in-ground call, before and after the removal threshold.
            this.m_7311_(10);
        }

        float range = 1.5F;
        // In-flight proximity check; inGroundTime stays 0 until landing, and the same owner, ally,
        // armor stand and clear-path filters as the explosive projectile apply.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner && this.inGroundTime == 0) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (living == owner || (owner.m_7307_(living)) || (living instanceof ArmorStand stand && stand.m_31677_())) continue;
                if (living.m_6469_(SuperHeroesDamageSource.batarang(owner.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                    LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0F);
                    // Fire is only set on entities that m_6469_ accepted.
                    living.m_20254_(5);
                }
                // There is no return after removal here: the loop goes on through the other
                // entities in range on the same call, and super.m_8119_ still runs afterwards.
                this.m_146870_();
            }
        }
        super.m_8119_();
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity target = pResult.m_82443_();
        Entity thrower = this.m_19749_();
        DamageSource damageSource = SuperHeroesDamageSource.batarang(
                this.m_9236_(), this, thrower == null ? this : thrower, 0, true, false
        );
        SoundEvent hitSound = SuperHeroesSounds.BATARANG_HIT;
        if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
            // Returns early, before the hit sound, for targets whose m_6095_ is f_20566_.
            if (target.m_6095_() == EntityType.f_20566_) return;
            if (target instanceof LivingEntity livingTarget) {
                EnchantmentHelper.m_44823_(livingTarget, thrower);
                EnchantmentHelper.m_44896_((LivingEntity) thrower, livingTarget);
                livingTarget.m_20254_(5);
                this.doPostHurtEffects(livingTarget);
            }
        }
        this.m_5496_(hitSound, 1.0F, 1.0F);
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // super handles the block hit first; fire placement then runs only where f_46443_ is
        // false.
        super.m_8060_(result);
        if (this.m_9236_().f_46443_) return;
        BlockPos hitPos = result.m_82425_();
        BlockState blockState = this.m_9236_().m_8055_(hitPos);
        // Both conditions stop placement: a block that isFlammable rejects for the struck face, or
        // the disableAbilityGrief rule turned on.
        if (!blockState.isFlammable(this.m_9236_(), hitPos, result.m_82434_()) || LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief))
            return;
        // firePos is derived from hitPos with the face from m_82434_, so the fire goes on the
        // struck side rather than into the block itself.
        BlockPos firePos = hitPos.m_121945_(result.m_82434_());
        this.m_9236_().m_46597_(firePos, BaseFireBlock.m_49245_(this.m_9236_(), firePos));
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Same as the other projectiles: π/180 takes pX, pY and pZ as degrees, and pZ affects dirY
        // only.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Only delegates; this class adds no fields to save, so m_7380_ writes nothing extra to
        // match.
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }
}
