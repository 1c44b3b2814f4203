/*
 * Defines a thrown grenade whose impact hurts nearby living entities and leaves a gas cloud
 * behind. Impact only has an effect when a shooter is known: the constructor that takes a thrower
 * sets it on the throwing side, and the spawn-data methods copy its entity id to the other side.
 * Damage goes through DamageHelper with the fixed base amount. After the damage loop, smoke and
 * status effects are applied around the grenade, and a game rule can add a smoke screen.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityJokerGrenade extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Base damage handed to getProperDamage for every target and reported by getDamageAmount.
     */
    float damage = 50.0f;

    /**
     * Stays null unless the thrower constructor sets it or readSpawnData resolves a living entity;
     * while null, impact skips all damage and effects.
     */
    public EntityLivingBase shootingEntity;

    public EntityJokerGrenade(World world) {
        super(world);
        field_70145_X = false;
    }

    public EntityJokerGrenade(World world, EntityLivingBase thrower) {
        super(world, thrower);
        field_70145_X = false;
        shootingEntity = thrower;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70185_h() {
        return 0.025F;
    }

    protected float func_70182_d() {
        return 3.0F;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 2;
    }

    protected void func_70184_a(MovingObjectPosition hitPosition) {
        GameRules gameRules = field_70170_p.func_82736_K();
        if (shootingEntity != null) {
            if (hitPosition != null) {
                // Candidates come from the world around the grenade with box padding of 8 on each
                // axis; the shooter is passed in, so it is not damaged here.
                List list = field_70170_p.func_72839_b(this.shootingEntity, field_70121_D.func_72314_b(8, 8, 8));
                for (int i = 0; i < list.size(); ++i) {
                    Entity entity =(Entity) list.get(i);
                    // Only a player shooter damages anything in this loop; with any other shooter
                    // the loop does nothing, but the gas and effects below still apply.
                    if (entity instanceof EntityLivingBase && shootingEntity instanceof EntityPlayer) {
                        EntityLivingBase entityLivingBase = (EntityLivingBase) entity;
                        if (entityLivingBase instanceof EntityPlayer) {
                            // Players in the shooter's guild or allied with it are skipped
                            // completely, so they get no damage and no sound.
                            if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entityLivingBase) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entityLivingBase)) {
                                DamageHelper.attack(entityLivingBase, shootingEntity, LegendsDamageSource.causeAcidDamage(entityLivingBase, shootingEntity, 10, true), DamageHelper.getProperDamage((EntityPlayer) entityLivingBase, shootingEntity, damage, true, false));
                                // The sound plays only if the target's health value is still above
                                // 5 after the hit and neither suit check matches.
                                if (((EntityPlayer) entityLivingBase).func_110143_aJ() > 5.0F && !SuitCheckerHelper.isWearingJoker((EntityPlayer) entityLivingBase) && !SuitCheckerHelper.isWearingRedRobin((EntityPlayer) entityLivingBase)) {
                                    ((EntityPlayer) entityLivingBase).func_85030_a( "legends:laugh", 1.0F, 1.0F);
                                }
                            }
                        } else if (entityLivingBase instanceof EntityVillager) {
                            // Villagers are hit with no guild or alignment check, and with the
                            // player flag false in getProperDamage.
                            DamageHelper.attack((EntityVillager) entityLivingBase, shootingEntity, LegendsDamageSource.causeAcidDamage(entityLivingBase, shootingEntity, 10, true), DamageHelper.getProperDamage(entityLivingBase, shootingEntity, damage, false, false));
                            if (((EntityVillager) entityLivingBase).func_110143_aJ() > 5.0F) {
                                ((EntityVillager) entityLivingBase).func_85030_a( "legends:laugh", 1.0F, 1.0F);
                            }
                        } else if (!(entityLivingBase instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entityLivingBase)) {
                            // Other mobs are hit only when their alignment differs from the
                            // shooter's; the acid source gets false where the other two branches
                            // pass true.
                            DamageHelper.attack(entityLivingBase, shootingEntity, LegendsDamageSource.causeAcidDamage(entityLivingBase, shootingEntity, 10, false), DamageHelper.getProperDamage(entityLivingBase, shootingEntity, damage, false, false));
                        }
                    }
                }
                // Runs once after the loop, so the smoke, poison and slowness apply even if
                // nothing in the list was damaged.
                LegendsHelper.doGreenGasSmoke(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
                LegendsHelper.applyAllEntities(this, shootingEntity, LegendsEffects.poison, 310, 5, 8);
                LegendsHelper.applyAllEntities(this, shootingEntity, LegendsEffects.slowness, 310, 2, 8);
                func_70106_y();
            }
            // Sits outside the hit check, so the smoke screen depends only on the game rule and a
            // known shooter.
            if(gameRules.func_82766_b(LegendsGameRules.blindness)) {
                LegendsHelper.applyAllEntities(this, shootingEntity, LegendsEffects.smokeScreen, 200, 5, 8, 49, false);
            }
        } else {
            func_70106_y();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes -1 when there is no shooter, so the reader's lookup gets an id it cannot resolve
        // and the field stays null.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        final Entity e = field_70170_p.func_73045_a(additionalData.readInt());
        if (e instanceof EntityLivingBase) {
            shootingEntity = (EntityLivingBase) e;
        }
    }

}
