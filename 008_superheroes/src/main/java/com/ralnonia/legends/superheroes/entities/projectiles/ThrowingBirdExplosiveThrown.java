/*
 * A thrown explosive projectile built on AbstractLegendsArrow that causes a blast in three
 * situations. It blasts after lying in the ground for more than 80 calls of m_8119_, when it
 * passes a living entity in flight, and when m_5790_ reports a direct hit that m_6469_ accepts.
 * The isSpecial flag chooses between two proximity checks. The wide one uses range 3, adds an
 * effect and keeps the projectile alive; the narrow one uses range 1.5 and removes the projectile
 * at the first eligible entity. Both checks skip the owner, entities for which the owner's m_7307_
 * holds, armor stands where m_31677_ holds, and entities without a clear path.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ThrowingBirdExplosiveThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    /**
     * False unless the damage constructor sets it or m_7378_ restores it; projectiles from the
     * other two constructors start out on the narrow proximity path in m_8119_.
     */
    private boolean isSpecial;

    public ThrowingBirdExplosiveThrown(EntityType<? extends ThrowingBirdExplosiveThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public ThrowingBirdExplosiveThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.THROWING_BIRD_EXPLOSIVE_THROWN.get(), x, y, z, shooter, level);
    }

    public ThrowingBirdExplosiveThrown(Level level, LivingEntity shooter, double damage, boolean isSpecial) {
        super(SuperHeroesEntities.THROWING_BIRD_EXPLOSIVE_THROWN.get(), shooter, level);
        this.setBaseDamage(damage);
        this.isSpecial = isSpecial;
    }

    /**
     * A new stack is built on each call; tryPickup still returns false for every player.
     */
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.THROWING_BIRD_EXPLOSIVE.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // inGroundTime only advances while isInGround holds, so it stays 0 in flight, and the
        // proximity checks below depend on that.
        if (this.isInGround()) {
            Entity entity = this.m_19749_();
            this.inGroundTime++;
            // Plays on the first call after landing only, and only if m_19749_ returned an owner.
            if (this.inGroundTime == 1 && entity != null)
                this.m_5496_(SuperHeroesSounds.BATARANG_EXPLODE, 0.2F, 1F);
            // Example: on the call that raises inGroundTime to 81, the blast is requested where
            // f_46443_ is false, and m_146870_ runs whether or not f_46443_ is true.
            if (this.inGroundTime > 80) {
                if (!this.m_9236_().f_46443_) {
                    float power = 3;
                    // requireNonNullElse names the projectile as the blast source when there is no
                    // owner; the disableAbilityGrief rule switches the interaction from BLOCK to
                    // NONE.
                    this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), power,
                            LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ?
                                    Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK
                    );
                }
                this.m_146870_();
            }
        }
        if (this.isSpecial) {
            float range = 3.0F;
            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                // Unlike the narrow path, nothing here removes the projectile, so every eligible
                // entity within range 3 gets m_6469_ on each in-flight call until landing.
                if (this.inGroundTime == 0) {
                    for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                        if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                        if (living == owner || (owner.m_7307_(living)) || (living instanceof ArmorStand stand && stand.m_31677_())) continue;
                        // The sound, the effect with arguments 40 and 10, and the power 1.5 blast
                        // centred on the entity all need m_6469_ to return true; the effect is
                        // added only where that entity's level has f_46443_ false.
                        if (living.m_6469_(SuperHeroesDamageSource.batarang(this.m_9236_(), living, owner, 80, true, false), (float) this.getBaseDamage())) {
                            LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0F);
                            if (!living.m_9236_().f_46443_) LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                            float power = 1.5F;
                            this.m_9236_().m_254849_(Objects.requireNonNullElse(owner, this), living.m_20185_(), living.m_20186_(), living.m_20189_(), power, Level.ExplosionInteraction.NONE);
                        }
                    }
                }
            }
        } else {
            float range = 1.5F;
            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner && this.inGroundTime == 0) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    if (living == owner || (owner.m_7307_(living)) || (living instanceof ArmorStand stand && stand.m_31677_())) continue;
                    if (living.m_6469_(SuperHeroesDamageSource.batarang(owner.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                        LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0F);
                        float power = 1.5F;
                        // Unlike the special path, the blast names this projectile as its source,
                        // not the owner.
                        this.m_9236_().m_254849_(this, living.m_20185_(), living.m_20186_(), living.m_20189_(), power, Level.ExplosionInteraction.NONE);
                    }
                    // Removal sits inside the loop after the filters. The first entity that passes
                    // them ends this projectile and this tick, whether or not m_6469_ returned
                    // true.
                    this.m_146870_();
                    return;
                }
            }
        }
        // super.m_8119_ runs last, also on the call on which the blast's m_146870_ ran above.
        super.m_8119_();
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Only a direct hit reaches this method. The damage source passes 0 where the proximity
        // checks pass 80 or 40, and it uses the projectile itself when there is no thrower.
        Entity target = pResult.m_82443_();
        Entity thrower = this.m_19749_();
        DamageSource damageSource = SuperHeroesDamageSource.batarang(
                this.m_9236_(), this, thrower == null ? this : thrower, 0, true, false
        );
        SoundEvent hitSound = SuperHeroesSounds.BATARANG_HIT;
        if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
            // Targets whose m_6095_ is f_20566_ return before the hit sound plays.
            if (target.m_6095_() == EntityType.f_20566_) return;
            if (target instanceof LivingEntity livingTarget) {
                EnchantmentHelper.m_44823_(livingTarget, thrower);
                EnchantmentHelper.m_44896_((LivingEntity) thrower, livingTarget);
                // Removal happens before the power 1.5 blast and doPostHurtEffects, and both of
                // those still run in this call.
                this.m_146870_();
                float power = 1.5F;
                Entity owner = this.m_19749_();
                this.m_9236_().m_254849_(
                        Objects.requireNonNullElse(owner, this),
                        livingTarget.m_20185_(), livingTarget.m_20186_(), livingTarget.m_20189_(),
                        power, Level.ExplosionInteraction.NONE
                );
                this.doPostHurtEffects(livingTarget);
            }
        }
        // Also reached when m_6469_ returns false, so a refused hit still plays the sound.
        this.m_5496_(hitSound, 1.0F, 1.0F);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 is π/180, so pX, pY and pZ are taken in degrees. Only dirY depends on pZ,
        // through the sum pX + pZ; for example, pX = 10 and pZ = 20 give the same dirY as pX = 30.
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
        super.m_7378_(pCompound);
        // Restores the path choice; m_7380_ below must write the same "IsSpecial" key.
        this.isSpecial = pCompound.m_128471_("IsSpecial");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("IsSpecial", this.isSpecial);
    }
}
