/*
 * Defines a thrown projectile built on AbstractLegendsArrow that shocks living entities near it.
 * While isInGround() holds, each tick raises inGroundTime. For the first 39 of those ticks, and
 * only when m_9236_().f_46443_ is false and the owner is a Player, it shocks the entities gathered
 * around it for a fixed 5 damage; once the count passes 80 it calls m_146870_. While inGroundTime
 * is still 0, a sweep with range 1.5 hits nearby entities for getBaseDamage(). m_5790_ handles a
 * direct entity hit, and tryPickup refuses every player.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BeyondElectricBatarangThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;

    public BeyondElectricBatarangThrown(EntityType<? extends BeyondElectricBatarangThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Places the projectile at x, y, z with the given thrower and leaves the base damage to the
     * superclass.
     */
    public BeyondElectricBatarangThrown(Level worldIn, LivingEntity thrower, double x, double y, double z) {
        super(SuperHeroesEntities.BEYOND_ELECTRIC_BATARANG_THROWN.get(), x, y, z, thrower, worldIn);
    }

    /**
     * The damage given here is what both the in-flight sweep in m_8119_ and the direct hit in
     * m_5790_ deal.
     */
    public BeyondElectricBatarangThrown(Level worldIn, LivingEntity thrower, double damage) {
        super(SuperHeroesEntities.BEYOND_ELECTRIC_BATARANG_THROWN.get(), thrower, worldIn);
        setBaseDamage(damage);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        // Builds a new stack of BEYOND_ELECTRIC_BATARANG on each call.
        return new ItemStack(SuperHeroesItems.BEYOND_ELECTRIC_BATARANG.get());
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 is pi/180, so the angles are taken in degrees. pZ is added to pX only in the
        // vertical component dirY.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        // Example: with pX = 30 and pZ = 10, dirX and dirZ use 30 * 0.017453292 while dirY uses 40
        // * 0.017453292, so pZ tilts only the vertical part before m_6686_ applies velocity and
        // inaccuracy.
        m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public boolean m_6087_() {
        // Returns false for every instance, whatever its state.
        return false;
    }

    @Override
    public void m_8119_() {
        if (isInGround()) {
            Entity entity = m_19749_();
            // The counter is raised before it is checked, so the first tick in the ground sees 1
            // rather than 0.
            ++this.inGroundTime;
            // With a strict > 80, counts 1 to 80 keep the projectile, and m_146870_ runs on the
            // 81st tick in the ground.
            if (inGroundTime > 80) {
                m_146870_();
            } else {
                if (!m_9236_().f_46443_) {
                    if (entity instanceof Player owner) {
                        // The shock window covers counts 1 to 39, so grounded shocks stop about
                        // halfway through the 80-tick lifetime.
                        if (inGroundTime < 40) {
                            for (LivingEntity entities : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(2))) {
                                // Candidates are skipped when hasClearPath fails, when they are
                                // the owner or pass owner.m_7307_, or when they are an ArmorStand
                                // for which m_31677_ is true.
                                if (!SuperHeroesEntityHelper.hasClearPath(this, entities))
                                    continue;
                                if (entities == owner || owner.m_7307_(entities))
                                    continue;
                                if (entities instanceof ArmorStand) {
                                    if (((ArmorStand) entities).m_31677_()) {
                                        continue;
                                    }
                                }
                                // The damage here is a fixed 5F rather than getBaseDamage(). The
                                // sound and the effect are added only when m_6469_ reports that
                                // the damage went through.
                                if (entities.m_6469_(LegendsDamageSource.shock(owner.m_9236_(), entities, owner, 40, false, true), 5F)) {
                                    LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0f);
                                    LegendsAbilities.addEffect(entities, MobEffects.f_19597_, 20, 4);
                                }
                            }
                        }
                    }
                }
            }
        }

        final float range = 1.5F;
        if (m_19749_() != null) {
            if (m_19749_() instanceof Player owner) {
                // inGroundTime only ever goes up in this class, so this sweep runs only on ticks
                // before the projectile has first been counted as in the ground.
                if (inGroundTime == 0) {
                    for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                        if (!SuperHeroesEntityHelper.hasClearPath(this, entity))
                            continue;
                        if (entity == owner || owner.m_7307_(entity))
                            continue;
                        if (entity instanceof ArmorStand) {
                            if (((ArmorStand) entity).m_31677_()) {
                                continue;
                            }
                        }
                        // Unlike the grounded shock, this sweep deals getBaseDamage() and passes
                        // true, false to shock instead of false, true.
                        if (entity.m_6469_(LegendsDamageSource.shock(owner.m_9236_(), entity, owner, 40, true, false), (float) getBaseDamage())) {
                            LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0f);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 4);
                        }
                        // Reached by every candidate that passes the filters, even when m_6469_
                        // returns false. Candidates skipped by continue never reach it, and the
                        // loop goes on through the rest of the list.
                        m_146870_();
                    }
                }
            }
        }
        // The superclass tick runs last on every tick, after both the grounded and the in-flight
        // checks.
        super.m_8119_();
    }

    /**
     * Checks for entities that should be considered for arrow impact
     */
    @Override
    protected @Nullable
    EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        // Delegates unchanged to the superclass.
        return super.findHitEntity(startVec, endVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();

        DamageSource damagesource;
        SoundEvent hitSound;
        Entity shooter = this.m_19749_();
        //this being projectile, shooter = shooter, by = this
        damagesource = SuperHeroesDamageSource.batarang(m_9236_(), this, shooter == null ? (Entity) this : shooter, 0, true, false);
        hitSound = SuperHeroesSounds.BATARANG_HIT;
        if (target.m_6469_(damagesource, (float) getBaseDamage())) {
            // This early return also skips the hit sound at the end of the method.
            if (target.m_6095_() == EntityType.f_20566_) {
                return;
            }
            // The enchantment hooks, sound, effect and doPostHurtEffects need both the target and
            // the shooter to be LivingEntity. A null shooter fails the instanceof check, so none
            // of them run.
            if (target instanceof LivingEntity && shooter instanceof LivingEntity) {
                final LivingEntity entity = (LivingEntity) target;
                LivingEntity entity2 = (LivingEntity) shooter;
                EnchantmentHelper.m_44823_(entity, shooter);
                EnchantmentHelper.m_44896_((LivingEntity) shooter, entity);
                LegendsSounds.playSoundAtEntity(entity2, SoundEvents.f_11871_, 0.1F, 1.0f);

                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 4);
                this.doPostHurtEffects(entity);
            }
        }

        // Played whether or not the damage went through, and skipped only by the early return
        // above.
        m_5496_(hitSound, 1.0F, 1.0F);
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // The superclass handles the block hit first, and then the ELECTROCUTED sound is played.
        m_5496_(LegendsSounds.ELECTROCUTED, 1.0F, 1.0F);
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Always false, so no player can pick this projectile up through this path.
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        // Reads no keys of its own beyond what the superclass reads.
        super.m_7378_(compound);

    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    /**
     * Exposes the ground tick counter that m_8119_ raises.
     */
    public int getInGroundTime() {
        return inGroundTime;
    }
}
