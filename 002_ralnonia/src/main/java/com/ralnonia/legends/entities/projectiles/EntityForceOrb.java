/*
 * Builds a force projectile whose damage is set outright by its constructors, 15 by default. Its
 * strike, its lifetime and its blasts all depend on func_70090_H. Each call of func_70071_h_ runs
 * the parent update and removes the orb after 100, or as soon as func_70090_H is false, where
 * field_72995_K is false. A shooting player gets one strike on a target from
 * LegendsHelper.getTarget, using an air damage source, but only when shooter and target both pass
 * func_70090_H. On impact with an entity, func_70184_a may set off several explosions of strength
 * 2 at the orb's position. A BLOCK hit removes the orb, and an explosion sound plays at the
 * shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityForceOrb extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

    public float arrowShake;
    public EntityLivingBase shootingEntity;
    /**
     * The shooter and position constructors overwrite this 15 with dmg, so passing 8 gives 8. Only
     * the world-only constructor keeps 15.
     */
    public float damage = 15F;

    /**
     * shootingEntity stays null here, which turns off the targeting and the guild checks until
     * readSpawnData fills it.
     */
    public EntityForceOrb(World world) {
        super(world);
        this.func_70105_a(0.5f, 0.5f);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityForceOrb(World world, EntityLivingBase shooter, float dmg) {
        super(world, shooter);
        this.func_70105_a(0.5f, 0.5f);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        damage = dmg;
    }

    public EntityForceOrb(World world, double x, double y, double z, float dmg) {
        super(world, x, y, z);
        this.func_70105_a(0.5f, 0.5f);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        damage = dmg;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected float func_70182_d() {
        return 4.0F;
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        return null;
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The orb only survives while it is in water
        if (!this.field_70170_p.field_72995_K && (this.field_70173_aa > 100 || !this.func_70090_H()))
            this.func_70106_y();

        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            // The target comes from the shooting player with range 50, independent of the orb's
            // own position.
            EntityLivingBase thrower = LegendsHelper.getTarget(player, 50);
            if (thrower instanceof EntityLivingBase) {
                // Besides func_70685_l, both the target and the shooter must pass func_70090_H,
                // the same check that keeps the orb alive.
                if (player.func_70685_l(thrower) && thrower.func_70090_H() && player.func_70090_H()) {
                    if (thrower instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) thrower)) {
                            // One strike only, while field_70173_aa equals 2. It uses the stored
                            // damage, for example 15 from the world-only constructor, and an air
                            // source with 49 as its last argument.
                            if (this.field_70173_aa == 2) {
                                thrower.func_70097_a(LegendsDamageSource
                                                .causeAirDamage(thrower, this.shootingEntity, 10, true, 49), DamageHelper.getProperDamage(thrower, this.shootingEntity, damage, true, false));
                                this.func_70106_y();
                            }
                        }
                    } else if (!(thrower instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, thrower)) {
                        if (this.field_70173_aa == 2) {
                            thrower.func_70097_a(LegendsDamageSource
                                            .causeAirDamage(thrower, this.shootingEntity, 10, true, 49), DamageHelper.getProperDamage(thrower, this.shootingEntity, damage, false, false));
                            this.func_70106_y();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes -1 when no shooter is set. readSpawnData assigns shootingEntity only when the id
        // gives an EntityLivingBase.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }

    /**
     * Every blast here needs field_72995_K to be false, nonDestructiveMode to be off and the orb
     * to be outside a legends zone. All blasts are centred on the orb with strength 2, so several
     * blasts stack at one point.
     */
    protected void func_70184_a(MovingObjectPosition hit) {
        World world = this.field_70170_p;
        GameRules gameRules = world.func_82736_K();

        // The blasts and the nearby scan need hit to name an entity. A block-only hit goes
        // straight to removal and the sound.
        if (hit.field_72308_g != null) {
            // A struck player sets off a blast only when the shooter is a player from a different
            // guild.
            if (hit.field_72308_g instanceof EntityPlayer) {
                if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) hit.field_72308_g)) {
                        if (!this.field_70170_p.field_72995_K) {
                            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                                float strength = 2.0F;
                                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
                            }
                        }
                    }
                }
            } else {
                // A struck non-player sets off a blast when hasSameAlignment reports a different
                // alignment from the shooter.
                if (!(hit.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, hit.field_72308_g)) {
                    if (!this.field_70170_p.field_72995_K) {
                        if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                            float strength = 2.0F;
                            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
                        }
                    }
                }
            }

            // Scans the orb's box grown by 5 on each axis, passing shootingEntity as the first
            // argument. Players found here add blasts only when the struck entity is itself a
            // player and the shooter is a player.
            List nearbyList = this.field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(5, 5, 5));
            for (int i = 0; i < nearbyList.size(); i++) {
                Entity entity = (Entity) nearbyList.get(i);
                // Each player found outside the shooter's guild adds another explosion. A player
                // struck with two more such players nearby gives three blasts.
                if (entity instanceof EntityPlayer) {
                    if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
                        if (hit.field_72308_g instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) entity)) {
                                if (!this.field_70170_p.field_72995_K) {
                                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                                        float strength = 2.0F;
                                        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a BLOCK hit calls func_70106_y, so an entity hit leaves the orb to the lifetime and
        // func_70090_H checks in func_70071_h_.
        if (hit != null) {
            if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }

        if (this.shootingEntity != null) {
            // The sound plays at the shooter, not the orb, for any hit and regardless of
            // field_72995_K. With nextFloat in [0, 1), the denominator runs from 0.8 up to 1.2, so
            // the pitch goes from 2.0 down to just over 1.33.
            this.field_70170_p.func_72956_a(this.shootingEntity, "random.explode", 1.0F, 1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }

    }

}
