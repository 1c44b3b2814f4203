/*
 * Handles an acid projectile that calls m_20242_(true) in both constructors. On each m_8119_ call
 * it emits acid particles on the server. It calls m_146870_ once f_19797_ passes 80 or it is in
 * ground, and on the server it hits the first reachable valid living entity within 1.15 of its
 * box. Contact goes through hurtTarget from the update loop, or through m_5790_ for entity hit
 * results. Both add 3 to the base damage when the target already carries f_19614_, CORRODED or
 * SCORPION_TOXIN, then apply CORRODED and, gated on m_188503_(4), f_19614_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class AcidSludgeThrown extends AbstractLegendsArrow {

    /**
     * Also calls m_20242_(true), so both construction paths set it.
     */
    public AcidSludgeThrown(EntityType<? extends AcidSludgeThrown> type, Level worldIn) {
        super(type, worldIn);
        m_20242_(true);
    }

    public AcidSludgeThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.ACID_SLUDGE.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
    }

    @Override
    public void m_8119_() {
        // Calling m_146870_ here does not end the call; the rest of m_8119_ still runs.
        if (f_19797_ > 80) {
            this.m_146870_();
        }

        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(SuperHeroesParticles.ACID_PARTICLES.get(),
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    2,
                    0.02, 0.02, 0.02,
                    0.005
            );
        }

        // On the server, any ground contact spawns the impact burst, calls m_146870_ and returns
        // before super.m_8119_.
        if ((this.inGroundTime > 0 || this.isInGround()) && !this.m_9236_().f_46443_) {
            spawnImpactParticles();
            this.m_146870_();
            return;
        }

        if (!this.m_9236_().f_46443_) {
            if (m_19749_() instanceof LivingEntity owner) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1.15))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    if (!isValidTarget(owner, living)) continue;

                    // The first entity with a clear path that passes isValidTarget is hit. The
                    // return means at most one target per call, and super.m_8119_ is skipped on
                    // that call.
                    hurtTarget(owner, living);
                    this.m_146870_();
                    return;
                }
            }
        }

        super.m_8119_();
    }

    /**
     * Rejects the owner, entities whose m_6084_ is false, anything the owner's m_7307_ accepts,
     * and ArmorStands whose m_31677_ is true; everything else passes, players included.
     */
    private boolean isValidTarget(LivingEntity owner, LivingEntity target) {
        if (target == owner || !target.m_6084_()) return false;
        if (owner.m_7307_(target)) return false;
        if (target instanceof ArmorStand stand && stand.m_31677_()) return false;
        return true;
    }

    private void hurtTarget(LivingEntity owner, LivingEntity target) {
        // Example: base damage 6 on a target with CORRODED gives 6 + 3 = 9. Having several of the
        // three effects still adds 3 only once.
        float damage = (float) this.getBaseDamage();
        if (target.m_21023_(MobEffects.f_19614_) || target.m_21023_(LegendsAbilities.CORRODED.get()) || target.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
            damage += 3.0F;
        }

        // Passes the target itself as the second argument to acid, while m_5790_ passes this
        // projectile there.
        DamageSource damageSource = LegendsDamageSource.acid(target.m_9236_(), target, owner, 60, true, false);
        if (target.m_6469_(damageSource, damage)) {
            LegendsAbilities.addEffect(target, LegendsAbilities.CORRODED.get(), 100, 1);
            // f_19614_ at amplifier 0 for 60 units is added only when m_188503_(4) on the owner's
            // level f_46441_ returns 0.
            if (owner.m_9236_().f_46441_.m_188503_(4) == 0) {
                LegendsAbilities.addEffect(target, MobEffects.f_19614_, 60, 0);
            }
            EnchantmentHelper.m_44823_(target, owner);
            EnchantmentHelper.m_44896_(owner, target);
            this.doPostHurtEffects(target);
        }
        
        // Both sounds and the impact burst run even when m_6469_ returns false. Their volume of
        // 2.5 is louder than the 0.7 used in m_5790_.
        this.m_5496_(SoundEvents.f_12470_, 2.5F, 1.1F);
        this.m_5496_(SoundEvents.f_11892_, 2.5F, 1.2F);
        spawnImpactParticles();
    }

    /**
     * Spawns ten particles with spread 0.18 and speed 0.03, against two with spread 0.02 in the
     * per-call trail; nothing spawns outside a ServerLevel.
     */
    private void spawnImpactParticles() {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(SuperHeroesParticles.ACID_PARTICLES.get(),
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    10,
                    0.18, 0.18, 0.18,
                    0.03
            );
        }
    }

    /**
     * Needs a LivingEntity owner and a LivingEntity target that passes isValidTarget. For any
     * other entity hit nothing happens, and m_146870_ is not called here.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity owner = m_19749_();
        if (owner instanceof LivingEntity livingOwner) {
            if (entity instanceof LivingEntity target && entity != owner && isValidTarget(livingOwner, target)) {
                DamageSource damageSource = LegendsDamageSource.acid(this.m_9236_(), this, livingOwner, 60, true, false);
                float damage = (float) this.getBaseDamage();

                if (target.m_21023_(MobEffects.f_19614_) || target.m_21023_(LegendsAbilities.CORRODED.get()) || target.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                    damage += 3.0F;
                }

                if (entity.m_6469_(damageSource, damage)) {
                    LegendsAbilities.addEffect(target, LegendsAbilities.CORRODED.get(), 100, 1);
                    if (livingOwner.m_9236_().f_46441_.m_188503_(4) == 0) {
                        LegendsAbilities.addEffect(target, MobEffects.f_19614_, 60, 0);
                    }
                    EnchantmentHelper.m_44823_(target, owner);
                    EnchantmentHelper.m_44896_(livingOwner, target);
                    this.doPostHurtEffects(target);
                }

                this.m_5496_(SoundEvents.f_12470_, 0.7F, 1.1F);

                spawnImpactParticles();

                this.m_146870_();
            }
        }
    }


    /**
     * super.m_8060_ runs first; the impact particles are server-only, but m_146870_ is called on
     * both sides.
     */
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.m_9236_().f_46443_) {
            spawnImpactParticles();
        }
        this.m_146870_();
    }

    /**
     * Degree angles are scaled by PI/180, and dirY uses the sum pX + pZ; the three components then
     * go to m_6686_.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12470_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }


    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    /**
     * Only delegates; this class has no fields of its own to store.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }
}
