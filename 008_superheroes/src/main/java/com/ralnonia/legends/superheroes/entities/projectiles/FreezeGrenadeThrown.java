/*
 * Thrown projectile that freezes the living entity it hits directly and, once stuck in a block,
 * acts as a short-lived frost area. Each tick that isInGround reports true, it raises inGroundTime
 * and sprays ice particles. On the server it also hurts nearby non-allied living entities and adds
 * FROSTBITE to those hurt, and it removes itself after ten ground ticks. This logic runs before
 * super.m_8119_ every tick, and saving and loading only delegate to the superclass.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class FreezeGrenadeThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;

    public FreezeGrenadeThrown(EntityType<? extends FreezeGrenadeThrown> type, Level worldIn) {
        super((EntityType<? extends AbstractLegendsArrow>) type, worldIn);
    }

    public FreezeGrenadeThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.FREEZE_GRENADE_THROWN.get(), x, y, z, shooter, level);
    }

    public FreezeGrenadeThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.FREEZE_GRENADE_THROWN.get(), shooter, level);
        this.setBaseDamage(damage);

    }

    //Launch direction from the given pitch, yaw and roll.
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Return the item that this EntityArrow should represent.
     */
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_42127_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // inGroundTime and isInGround come from the superclass; everything in this block repeats
        // on every tick the grenade stays stuck.
        if (this.isInGround()) {
            ++inGroundTime;
            for (int i = 0; i < 30; ++i) {
                // Each component centres the random value around zero before scaling. A value of
                // 0.75 gives speedX 0.25 × 0.4 = 0.1 and speedY 0.25 × 0.1 − 0.01 = 0.015, so
                // vertical drift leans slightly downward.
                float speedX = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.4F;
                float speedY = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
                float speedZ = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.4F;
                m_9236_().m_7106_(LegendsParticles.ICE_BREATH.get(), m_20185_(), m_20186_(), m_20189_(), speedX, speedY, speedZ);
            }

            // Removal does not return early. The tick that reaches 10 still runs the damage pass
            // below, so area damage is tried on ten ground ticks, inGroundTime 1 to 10.
            if (inGroundTime >= 10) {
                m_146870_();
            }

            // Grows the bounding box by 4 on each side, so the area is a box rather than a sphere.
            int range = 4;

            // Damage only runs where f_46443_ is false and the shooter is a Player; otherwise only
            // the particles and the countdown happen.
            if (!m_9236_().f_46443_ && m_19749_() != null && m_19749_() instanceof Player owner) {
                for(LivingEntity living : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living == owner || owner.m_7307_(living) || (living instanceof ArmorStand && ((ArmorStand)living).m_31677_())) continue;
                        // FROSTBITE is added only when m_6469_ returns true, so a target that
                        // takes no damage this tick gets no effect.
                        if(living.m_6469_(LegendsDamageSource.freeze(owner.m_9236_(), living, owner, 0, false, true), 5f)) {
                            LegendsAbilities.addEffect(living, LegendsAbilities.FROSTBITE.get(), 40, 1);
                        }
                    }
                }
            }
        }
        // Called after the ground logic on every tick, including the tick on which m_146870_ was
        // already called.
        super.m_8119_();
    }


    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // No super call is made here. A direct hit freezes a living target other than the shooter,
        // and only when the shooter is non-null.
        Entity entity = pResult.m_82443_();


        Entity shooter = this.m_19749_();
        if (entity instanceof LivingEntity && shooter != null && entity != shooter) {
            LivingEntity living = (LivingEntity) entity;

            EntityHelper.freeze(living);

        }

        // The impact puff of 10 particles uses 0.1 scaling on all axes, so it is tighter than the
        // 0.4-wide horizontal spread of the ground cloud.
        for (int i = 0; i < 10; ++i) {
            float speedX = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float speedY = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float speedZ = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            m_9236_().m_7106_(LegendsParticles.ICE_BREATH.get(), m_20185_(), m_20186_(), m_20189_(), speedX, speedY, speedZ);
        }
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12473_;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }


    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

}
