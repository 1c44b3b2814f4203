/*
 * Thrown pellet that adds torpor to living entities, both on a direct hit and, once stuck in a
 * block, as a gas cloud for ten ground ticks. Players are spared while their
 * SuperHeroesPlayerProvider capability reports a rebreather. Other players get an f_19597_ effect
 * plus torpor, and non-players get torpor alone through the LegendsLivingEntityProvider
 * capability. The ground cloud pulses only on ticks where inGroundTime is a multiple of 5. The
 * ground logic runs before super.m_8119_ each tick, and the pellet cannot be picked up.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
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

public class GasPelletThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;

    public GasPelletThrown(EntityType<? extends GasPelletThrown> type, Level worldIn) {
        super((EntityType<? extends AbstractLegendsArrow>) type, worldIn);
    }

    public GasPelletThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.GAS_PELLET_THROWN.get(), x, y, z, shooter, level);
    }

    public GasPelletThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.GAS_PELLET_THROWN.get(), shooter, level);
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
        // Runs on every tick the pellet is stuck, on both sides, since only the effect branches
        // check f_46443_.
        if (this.isInGround()) {
            ++inGroundTime;
            for (int i = 0; i < 30; ++i) {
                // All three axes scale by 0.1. A random value of 0.75 gives 0.025 horizontally and
                // 0.025 − 0.01 = 0.015 vertically, so the smoke spreads only a little.
                float speedX = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                float speedY = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
                float speedZ = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                m_9236_().m_7106_(LegendsParticles.LARGE_CAMP_SMOKE.get(), m_20185_(), m_20186_(), m_20189_(), speedX, speedY, speedZ);
            }

            // Removal does not end this tick. With inGroundTime running 1 to 10, the pulse test
            // below passes at 5 and 10, so a target in range can gain torpor twice from the cloud,
            // 70 in all.
            if (inGroundTime >= 10) {
                m_146870_();
            }

            int range = 4;

            // Unlike FreezeGrenadeThrown there is no outer f_46443_ check here; the scan runs on
            // both sides, and the effects are gated inside.
            if (m_19749_() != null && m_19749_() instanceof Player owner) {
                // The area is the bounding box grown by range on every side, and each entity also
                // needs a clear path from the pellet.
                for(LivingEntity living : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living == owner || owner.m_7307_(living) || (living instanceof ArmorStand && ((ArmorStand)living).m_31677_())) continue;
                        // With no braces, the else pairs with this instanceof test, so players
                        // take the capability branch and all other living entities take the else
                        // branch.
                        if (living instanceof Player player)
                            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                                // A player without the SuperHeroesPlayerProvider capability is
                                // skipped entirely, because ifPresent runs nothing when it is
                                // absent.
                                if (!capability.isWearingRebreather() && !living.m_9236_().f_46443_ && inGroundTime % 5 == 0) {
                                    // Players get the f_19597_ effect with arguments 40 and 4 as
                                    // well as 35 torpor; non-players only get the torpor.
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                                    player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(livingCapability -> {
                                        livingCapability.addTorpor(35);
                                    });
                                }
                            });
                        else if (!living.m_9236_().f_46443_ && inGroundTime % 5 == 0) {
                            living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(capability -> {
                                capability.addTorpor(35);
                            });
                        }
                    }
                }
            }
        }
        // Called after the ground logic, so inGroundTime is already updated for this tick when the
        // superclass runs.
        super.m_8119_();
    }


    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();


        Entity shooter = this.m_19749_();
        // A direct hit needs a non-null shooter and a living target other than that shooter.
        if (entity instanceof LivingEntity && shooter != null && entity != shooter) {
            LivingEntity living = (LivingEntity) entity;

            // Unlike the cloud, a direct hit applies one pulse at once, with no f_46443_ or
            // inGroundTime check.
            if (living instanceof Player player) {
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    if (!capability.isWearingRebreather()) {
                        LegendsAbilities.addEffect(player, MobEffects.f_19597_, 40, 4);
                        player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(livingCapability -> {
                            livingCapability.addTorpor(35);
                        });
                    }
                });
            } else {
                living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(capability -> {
                    capability.addTorpor(35);
                });
            }

        }

        // Ten smoke particles are added at the impact point, whatever was hit.
        for (int i = 0; i < 10; ++i) {
            float speedX = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float speedY = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float speedZ = (m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            m_9236_().m_7106_(LegendsParticles.LARGE_CAMP_SMOKE.get(), m_20185_(), m_20186_(), m_20189_(), speedX, speedY, speedZ);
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
