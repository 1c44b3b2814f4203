/*
 * A throwable entity that deals electric damage from a mutable amount, 95 unless the
 * three-argument constructor sets another. While it flies, func_70071_h_ looks up the shooter's
 * target within 50 and strikes it on the tick where field_70173_aa equals 2. On impact,
 * func_70184_a strikes the entity hit and each eligible living entity in a box around the
 * projectile, may explode, then removes the projectile. Damage needs a player shooter and skips
 * guildmates, allies and same-alignment non-players. Halving for targets beyond 20 writes back
 * into damage, so it carries into later hits.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityElectroBallProjectile extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    public EntityLivingBase shootingEntity;
    /**
     * Read by getDamageAmount and by every damage call; each hit beyond a distance of 20 halves it
     * in place, so it can shrink over the projectile's life.
     */
    private float damage = 95f;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntityElectroBallProjectile(World world){
        super(world);
        field_70155_l = 10D;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    public EntityElectroBallProjectile(World world, EntityLivingBase shooter) {
        super(world, shooter);
        shootingEntity = shooter;
        field_70155_l = 10D;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    public EntityElectroBallProjectile(World world, EntityLivingBase shooter, float damage) {
        super(world, shooter);
        shootingEntity = shooter;
        this.damage = damage;
        field_70155_l = 10D;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    public EntityElectroBallProjectile(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
        field_70155_l = 10D;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    @Override
    public float getDamageAmount(){
        return damage;
    }

    @Override
    public int getPiercing(){
        return 3;
    }

    @Override
    public Entity getShooter(){
        return shootingEntity;
    }

    @Override
    protected float func_70182_d()
    {
        return 4F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition mop) {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        // All damage, the explosion and the final removal happen only where field_72995_K is
        // false.
        if (!this.field_70170_p.field_72995_K) {
            // A non-player or null shooter skips every damage step but still reaches the explosion
            // check and removal.
            if (shootingEntity!=null && shootingEntity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) shootingEntity;

                if (mop.field_72308_g != null && mop.field_72308_g instanceof EntityLivingBase) {
                    EntityLivingBase target = (EntityLivingBase) mop.field_72308_g;
                    if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
                        if (target instanceof EntityPlayer) {
                            // Direct-hit damage applies only when field_70173_aa is exactly 2 at
                            // impact; a later hit deals none here, though the area loop below
                            // still runs.
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target) && field_70173_aa == 2) {
                                // Within 20 the full amount goes through DamageHelper.attack plus
                                // staggeredSync with 5. Beyond 20, damage is halved and applied
                                // with func_70097_a, with no stagger. Example: 95 becomes 47.5,
                                // and that value stays for the area loop.
                                if (player.func_70032_d(target) <= 20) {
                                    DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                                    PowersHandler.staggeredSync(target, 5);
                                } else {
                                    damage = damage / 2f;
                                    target.func_70097_a(LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                                }
                            }
                        } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target) && field_70173_aa == 2) {
                            // Non-player targets get the same distance split, both through
                            // DamageHelper.attack, passing false to getProperMagicDamage where
                            // player targets pass true.
                            if (player.func_70032_d(target) <= 20) {
                                DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                            } else {
                                damage = damage / 2f;
                                DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                            }
                        }
                    }
                }

                // Collects entities other than the shooter inside the projectile's box grown by 4
                // on each axis. Each eligible living one takes the current damage, possibly
                // already halved, with no field_70173_aa or distance check.
                List entities = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(4, 4, 4));
                int grounding = 5;
                for (int i = 0; i < entities.size(); i++) {
                    Entity entity = (Entity) entities.get(i);
                    if (entity instanceof EntityLivingBase) {
                        if (entity instanceof EntityPlayer) {
                            EntityPlayer target = (EntityPlayer) entity;
                            // Guildmates and allies of the shooter are skipped; other players also
                            // get staggeredSync with 5.
                            if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                                DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                                PowersHandler.staggeredSync(target, 5);
                            }
                        } else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, entity)) {
                            DamageHelper.attack(entity, player, LegendsDamageSource.causeElectricDamage(entity, shootingEntity, 0, true), DamageHelper.getProperMagicDamage((EntityLivingBase) entity, shootingEntity, damage, false));
                        }
                    }
                }
            }
            // No explosion while the nonDestructiveMode game rule is on or the projectile is in a
            // legends zone; otherwise strength 1.0F at the projectile's position.
            if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float explosionStrength = 1.0F;
                field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, explosionStrength, true);
            }
            // Removed after every server-side impact, whether or not anything was damaged or
            // exploded.
            func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Ends the projectile at a field_70173_aa of 100 even if it never hits anything.
        if (field_70173_aa >= 100)
            func_70106_y();

        if (shootingEntity!= null && shootingEntity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) shootingEntity;

            // The target is looked up on every tick but struck only on the tick where
            // field_70173_aa equals 2.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            // instanceof also rejects a null target, and the shooter's func_70685_l check must
            // pass too.
            if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
                if (target instanceof EntityPlayer){
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target)&& field_70173_aa == 2){
                        if (player.func_70032_d(target) <= 20){
                            DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                            PowersHandler.staggeredSync(target, 5);
                        }else {
                            damage = damage / 2f;
                            target.func_70097_a(LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                        }
                    }
                }else if (!(target instanceof EntityPlayer)  && !LegendsHelper.hasSameAlignment(shootingEntity, target) && field_70173_aa == 2){
                    // Non-players within 20 also get LegendsEffects.addSlowness with 100 and 100.
                    // Beyond 20 the halved damage is applied without it, and the halving persists:
                    // 95 here becomes 47.5 on impact.
                    if (player.func_70032_d(target) <= 20) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                        LegendsEffects.addSlowness(target, 100, 100);
                    }else {
                        damage = damage / 2f;
                        DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                    }
                }


            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        // Writes the shooter's id, or -1 without one; readSpawnData reads this single int back.
        data.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        final Entity e = field_70170_p.func_73045_a(data.readInt());
        // A null or non-living lookup result leaves shootingEntity unchanged.
        if (e instanceof EntityLivingBase) {
            shootingEntity = (EntityLivingBase) e;
        }
    }
}
