/*
 * An ice projectile built on AbstractLegendsArrow that keeps the inherited flight and adds two
 * area damage paths in m_8119_ besides direct hits. While flying with a Player owner, living
 * entities within 1.5 of its box that pass the filters take base damage plus FROSTBITE and freeze.
 * Once in the ground it sprays ICE_BREATH particles and, within 3, deals a fixed 5 damage with
 * FROSTBITE until inGroundTime reaches 10. Direct hits in m_5790_ need a LivingEntity owner, and
 * tryPickup refuses collection.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BeyondCryonicBatarangThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;

    public BeyondCryonicBatarangThrown(EntityType<? extends BeyondCryonicBatarangThrown> type, Level worldIn) {
        super((EntityType<? extends AbstractLegendsArrow>) type, worldIn);
    }

    public BeyondCryonicBatarangThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super((EntityType<? extends AbstractLegendsArrow>) SuperHeroesEntities.BEYOND_CRYONIC_BATARANG_THROWN.get(), x, y, z, shooter, level);
    }

    public BeyondCryonicBatarangThrown(Level level, LivingEntity shooter, double damage) {
        super((EntityType<? extends AbstractLegendsArrow>) SuperHeroesEntities.BEYOND_CRYONIC_BATARANG_THROWN.get(), shooter, level);
        this.setBaseDamage(damage);
    }


    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack((ItemLike) SuperHeroesItems.BEYOND_CRYONIC_BATARANG.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        // Parent logic runs first, so the isInGround and inGroundTime checks below see the state
        // after this call's movement.
        super.m_8119_();
        if (this.isInGround()) {
            // Counted here on top of anything the parent does, so reaching 10 takes at most ten
            // grounded calls.
            this.inGroundTime++;
            for (int i = 0; i < 30; i++) {
                // Each m_188501_ value is shifted by 0.5 and scaled by 0.4 on X and Z and by 0.1
                // on Y, with an extra -0.01 on Y. For values between 0 and 1, the Y speed lies
                // between -0.06 and 0.04.
                float speedX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.4F;
                float speedY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
                float speedZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.4F;
                this.m_9236_().m_7106_((ParticleOptions) LegendsParticles.ICE_BREATH.get(),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(), speedX, speedY, speedZ);

            }
            // m_146870_ is called here, but the area damage below still runs in this same call.
            if (inGroundTime >= 10)
                this.m_146870_();

            int range = 3;
            // Ground damage is a fixed 5 whatever getBaseDamage is. It repeats on each grounded
            // call for every entity that passes, and FROSTBITE is added only when m_6469_ returns
            // true.
            if (!m_9236_().f_46443_ && m_19749_() != null && m_19749_() instanceof Player owner) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living) && living != owner && !owner.m_7307_((Entity) living) && ((!(living instanceof ArmorStand) ||
                            !((ArmorStand) living).m_31677_())) &&
                            living.m_6469_(LegendsDamageSource.freeze(owner.m_9236_(), (Entity) living, owner, 0, false, true),
                                    5F))
                        LegendsAbilities.addEffect(living, LegendsAbilities.FROSTBITE.get(), 40, 1);

                }
            }

        }

        // Runs only while inGroundTime is 0. Unlike the ground check it is not gated on f_46443_;
        // only the effect and freeze calls inside are.
        float range = 1.5F;
        if (m_19749_() != null && m_19749_() instanceof Player owner)
            if (inGroundTime == 0)
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living) && living != owner && !owner.m_7307_((Entity) living) && ((!(living instanceof ArmorStand) ||
                            !((ArmorStand) living).m_31677_())) &&
                            living.m_6469_(LegendsDamageSource.freeze(owner.m_9236_(), (Entity) living, owner, 40, true, false),
                                    (float) this.getBaseDamage())) {
                        LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0F);
                        if(!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, LegendsAbilities.FROSTBITE.get(), 40, 1);
                            EntityHelper.freeze(living);
                        }
                        // Called after a successful hit, but the loop continues, so other entities
                        // in range can still be hit in the same call.
                        this.m_146870_();
                    }
                }
    }

    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return super.findHitEntity(startVec, endVec);
    }

    /**
     * All hit logic sits inside the owner check, so without a LivingEntity owner there is no
     * damage, particles or sound. An f_20566_ target returns early after taking damage.
     */
    protected void m_5790_(EntityHitResult entityHitResult) {
        Entity entity = entityHitResult.m_82443_();
        Entity owner = this.m_19749_();
        if(owner instanceof LivingEntity attacker) {
            DamageSource damagesource = LegendsDamageSource.freeze(attacker.m_9236_(),
                    this, attacker, 40, true, false);
            SoundEvent soundevent = SuperHeroesSounds.BATARANG_HIT;

            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity target) {
                    LivingEntity livingentity1 = (LivingEntity) entity;

                    EnchantmentHelper.m_44823_(livingentity1, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, livingentity1);

                    if (!target.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(target, LegendsAbilities.FROSTBITE.get(), 40, 1);
                        EntityHelper.freeze(target);
                    }
                    this.m_146870_();
                    this.doPostHurtEffects(livingentity1);
                }
            }
            // Ten particles with a tighter 0.1 spread; they appear even when m_6469_ returned
            // false.
            for (int i = 0; i < 10; i++) {
                float speedX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                float speedY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
                float speedZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                this.m_9236_().m_7106_((ParticleOptions) LegendsParticles.ICE_BREATH.get(),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(), speedX, speedY, speedZ);

            }

            this.m_5496_(soundevent, 1.0F, 1.0F);
        }

    }

    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    /**
     * Always false, so this projectile is never collected through tryPickup.
     */
    protected boolean tryPickup(Player player) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    public void m_7378_(CompoundTag compound) {
        // Adds nothing to the parent's tag reading, and m_7380_ likewise adds nothing to writing.
        super.m_7378_(compound);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }
}
