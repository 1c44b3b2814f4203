/*
 * A thrown fire projectile that spawns a ring of flame particles on the client each update and is
 * removed once field_70173_aa reaches 20 or it hits a block. On the server, func_70184_a may turn
 * the hit block into fire and damages living entities near the impact. When the shooter is a
 * player, the player's current target is also hit once, at field_70173_aa == 2, wherever the
 * projectile is, and fire blocks are placed along its path on even counts. Every damage path skips
 * EntityStand, spares players in the shooter's guild, and spares non-players that share the
 * shooter's alignment. Block changes stop when nonDestructiveMode is on or the projectile is in a
 * Legends zone. The spawn data methods send shootingEntity to clients as an entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityRingOfFire extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {


    /**
     * Null when built by the one-argument or coordinate constructors, and then both the area
     * damage in func_70184_a and the target damage in func_70071_h_ are skipped. On clients it is
     * set by readSpawnData.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Passed to DamageHelper.getProperDamage for area hits and non-player targets, and returned by
     * getDamageAmount.
     */
    public float damage = 30F;

    public EntityRingOfFire(World world)
    {
        super(world);
        // Each constructor applies the same func_70105_a size and field values, so entities built
        // any way match only while all three are kept in step.
        this.func_70105_a(1F, 1F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntityRingOfFire(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.func_70105_a(1F, 1F);
        this.shootingEntity = shooter;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntityRingOfFire(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.func_70105_a(1F, 1F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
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
        return this.shootingEntity;
    }
    @Override
    protected float func_70182_d()
    {
        return 4f;
    }

    @Override
    protected float func_70185_h()
    {
        return 0f;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hit)
    {
        // Read only for the nonDestructiveMode test that gates block changes.
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Block changes happen only where field_72995_K is false, with nonDestructiveMode off and
        // outside any Legends zone.
        if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
        {
            // The hit's integer block coordinates are wrapped in a Vec3 and cast back, so the set
            // call targets the same block that was tested.
            Vec3 position = Vec3.func_72443_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
            // A block for which func_149721_r is true, other than Blocks.field_150357_h, becomes
            // Blocks.field_150480_ab. Otherwise Blocks.field_150355_j becomes
            // Blocks.field_150343_Z, and any other block is left alone.
            if(field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d).func_149721_r() && field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) != Blocks.field_150357_h)
                field_70170_p.func_147449_b((int)position.field_72450_a, (int)position.field_72448_b, (int)position.field_72449_c, Blocks.field_150480_ab);
            else if(field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150355_j)
                field_70170_p.func_147449_b((int)position.field_72450_a, (int)position.field_72448_b, (int)position.field_72449_c, Blocks.field_150343_Z);
        }

        if(!this.field_70170_p.field_72995_K && shootingEntity != null)
        {
            // Candidates come from the projectile's bounding box grown by 4 on every axis, with
            // shootingEntity passed as the entity argument.
            List nearbyEntities = this.field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(4, 4, 4));
            for(int i = 0; i < nearbyEntities.size(); i++)
            {
                Entity entity = (Entity)nearbyEntities.get(i);
                // Non-living entities and EntityStand instances are never hurt here.
                if((entity instanceof EntityLivingBase) && !(entity instanceof EntityStand))
                    if(entity instanceof EntityPlayer)
                    {
                        // A player is damaged only when the shooter is also a player outside that
                        // player's guild. A non-player shooter never damages players in this
                        // branch.
                        if((shootingEntity instanceof EntityPlayer) && !GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)entity))
                            entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entity, shootingEntity, damage, true, false));
                    } else if(!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity)) {
                        // Non-player victims are set on fire with 10 before the damage call.
                        // Players in the branch above get only the damage.
                        entity.func_70015_d(10);
                        entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entity, shootingEntity, damage, false, false));
                    }
            }
        }

        // Only block hits end the projectile, so after an entity hit it keeps flying and can hurt
        // more entities.
        if(hit != null && hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
            func_70106_y();
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        GameRules gameRules = this.field_70170_p.func_82736_K();

        // Spawns flame particles at steps of π/64 over a full turn. With time fixed at 1, x and z
        // trace a circle of radius 0.25 (t = 0 gives x = 0.25, z = 0), and y is the constant
        // exp(-0.1)·sin(1) ≈ 0.76.
        for(double t = 0; t <= Math.PI*2; t+=Math.PI/64)
        {
            double time = 1;
            double x = time*(Math.cos(t)/4);
            double y = Math.exp(-0.1*time)*Math.sin(time);
            double z = time*(Math.sin(t)/4);
            Side side = FMLCommonHandler.instance().getSide();
            if(side.isClient())
                if (LegendsHelper.getDirectionLooking(this) == 2)
                    LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, z, x, y);
                else if (LegendsHelper.getDirectionLooking(this) == 0)
                    LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, x, z, y);
                else if (LegendsHelper.getDirectionLooking(this) == 3)
                    LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, y, z, x);
                else if (LegendsHelper.getDirectionLooking(this) == 1)
                    LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, y, x, z);
        }

        this.func_85030_a("fire.fire", 1.5F, 0.9F);
        // Removal is requested once field_70173_aa reaches 20, but the rest of this call still
        // runs.
        if(this.field_70173_aa >= 20)
            func_70106_y();
        // This runs only on the server and only for a player shooter. The player's target from
        // LegendsHelper.getTarget with 50 is hurt directly, so the hit does not depend on where
        // the projectile is.
        if(!this.field_70170_p.field_72995_K && this.shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)this.shootingEntity;
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            // The instanceof test also rejects a null target.
            if((target instanceof EntityLivingBase) && !(target instanceof EntityStand))
            {
                // func_70685_l between the player and the target must pass before any damage is
                // dealt.
                if(player.func_70685_l(target))
                    if((target instanceof EntityPlayer))
                    {
                        if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
                            if(this.field_70173_aa == 2)
                            {
                                // Player targets first get DamageHelper.damageArmor with 29, are
                                // then set on fire, and are finally hit for a fixed 30F instead of
                                // the damage field.
                                DamageHelper.damageArmor((EntityPlayer) target, 29, this.shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, false));
                                target.func_70015_d(10);
                                target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, 30F, true, false));
                            }
                    } else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                        // Non-player targets with a different alignment are set on fire and hit
                        // once, at count 2, using the damage field.
                        if(this.field_70173_aa == 2)
                        {
                            target.func_70015_d(10);
                            target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                        }
                    }
            }
        }

        // On the server, when field_70173_aa is even and block changes are allowed, the block at
        // the floored position becomes Blocks.field_150480_ab unless it is Blocks.field_150357_h.
        // Counts such as 2, 4 and 6 each leave a fire block along the path.
        if(!this.field_70170_p.field_72995_K && this.field_70173_aa%2 == 0 && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
        {
            if (field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) != Blocks.field_150357_h)
                this.field_70170_p.func_147449_b(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v), Blocks.field_150480_ab);
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the shooter's entity id, or -1 when there is no shooter, for readSpawnData to
        // resolve.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // A -1, or an id that finds no living entity, leaves shootingEntity null, because
        // instanceof rejects both null and non-living results.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) shooter;
    }
}
