/*
 * Short-lived fire breath projectile: it flies straight with no gravity for at most 20 ticks and
 * is removed at the first block it hits. Its harm comes from the tick, not from the impact. On
 * every server tick it burns and damages the target that LegendsHelper.getTarget picks for a
 * player shooter. Where destruction is allowed, it also sets a fire block at its current position.
 * The client draws ten tinted flame particles per tick, and the shooter reaches the client through
 * writeSpawnData and readSpawnData.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireBreath
        extends EntityThrowable
        implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * Owner set by the shooter constructor or by readSpawnData. While it is null, no target is hit
     * and no fire trail is left.
     */
    public EntityLivingBase shootingEntity;

    public EntityFireBreath(World world)
    {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    public EntityFireBreath(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        shootingEntity = shooter;
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    public EntityFireBreath(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        // Fixed value reported through ILegendsProjectile. The tick applies its own base of 2.0 or
        // 1.0 instead.
        return 2.0F;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70182_d()
    {
        // Launch speed the parent uses when it aims the throw from the shooter.
        return 4.0F;
    }

    protected float func_70185_h()
    {
        // Zero gravity keeps the breath on a straight line.
        return 0.0F;
    }

    /**
     * The impact only ends the flight on a block. Entity hits are ignored, so the breath passes
     * through entities.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        field_70170_p.func_82736_K();
        if ((hitPos != null) && (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))) {
            func_70106_y();
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        GameRules gameRules = field_70170_p.func_82736_K();
        // Ten particles per tick on the client. (nextFloat() - 0.1) * 0.2 spans -0.02..0.18, so
        // the cloud sits mostly on the positive side of each axis rather than around the centre.
        for (int i = 0; i < 10; i++)
        {
            float spread = 0.2F;
            float spread1 = 0.2F;

            if (field_70170_p.field_72995_K)
            {
                if ((shootingEntity instanceof EntityPlayer)) {
                    LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor((EntityPlayer)shootingEntity), field_70165_t + (field_70146_Z.nextFloat() - 0.1F) * spread, field_70163_u + (field_70146_Z.nextFloat() - 0.1F) * spread, field_70161_v + (field_70146_Z.nextFloat() - 0.1F) * spread, (field_70146_Z.nextFloat() - 0.1F) * spread1, (field_70146_Z.nextFloat() - 0.1F) * spread1, (field_70146_Z.nextFloat() - 0.1F) * spread1);
                } else {
                    LegendsParticles.spawnParticle(LegendsParticleType.FLAME, field_70165_t + (field_70146_Z.nextFloat() - 0.1F) * spread, field_70163_u + (field_70146_Z.nextFloat() - 0.1F) * spread, field_70161_v + (field_70146_Z.nextFloat() - 0.1F) * spread, (field_70146_Z.nextFloat() - 0.1F) * spread1, (field_70146_Z.nextFloat() - 0.1F) * spread1, (field_70146_Z.nextFloat() - 0.1F) * spread1);
                }
            }
        }
        func_85030_a("fire.fire", 1.5F, 0.9F);
        // Twenty-tick lifetime; the rest of this tick still runs after the breath is removed.
        if (field_70173_aa >= 20) {
            func_70106_y();
        }
        if ((!field_70170_p.field_72995_K) && (shootingEntity != null) && ((shootingEntity instanceof EntityPlayer)))
        {
            EntityPlayer player = (EntityPlayer)shootingEntity;
            // Target chosen within 25 blocks, hit only when the player can see it.
            EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);
            if (((target instanceof EntityLivingBase)) && (!(target instanceof EntityStand)) && (player.func_70685_l(target)))
            {
                if ((target instanceof EntityPlayer))
                {
                    if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) && (!GuildHelper.isAllied(player, (EntityPlayer)target)))
                    {
                        // Burning 5 and the damage below are applied on every server tick the
                        // breath lives, not just once.
                        PowersHandler.burning(target, player, 5);
                        // Within 10 blocks of the player getProperDamage starts from 2.0, farther
                        // away from 1.0. For example, a target 15 blocks away still takes the 1.0
                        // hit.
                        if (player.func_70032_d(target) <= 10.0F) {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, 2.0F, true, false));
                        } else {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, 1.0F, true, false));
                        }
                    }
                }
                else if (((!(target instanceof EntityPlayer))) && (!LegendsHelper.hasSameAlignment(shootingEntity, target)))
                {
                    // Non-player targets that share the shooter's alignment are skipped. Others
                    // get the same burn and damage, with the first getProperDamage flag false.
                    PowersHandler.burning(target, player, 5);
                    if (player.func_70032_d(target) <= 10.0F) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, 2.0F, false, false));
                    } else {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, 1.0F, false, false));
                    }
                }
            }
        }
        // Leave a trail of fire along the flight path, sparing bedrock
        if ((!field_70170_p.field_72995_K) && (shootingEntity != null) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && (!LegendsZones.isInLegendsZone(this)))
        {
            // Math.floor maps the position to the block that contains it, even for negative
            // coordinates. For example, x = -0.3 floors to block -1, while an int cast would give
            // 0.
            Vec3 pos = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            if (field_70170_p.func_147439_a((int)Math.floor(pos.field_72450_a), (int)Math.floor(pos.field_72448_b), (int)Math.floor(pos.field_72449_c)) != Blocks.field_150357_h) {
                field_70170_p.func_147449_b((int)Math.floor(pos.field_72450_a), (int)Math.floor(pos.field_72448_b), (int)Math.floor(pos.field_72449_c), LegendsHelper.getProperFireBlock(shootingEntity));
            }
        }
    }

    public void writeSpawnData(ByteBuf buffer)
    {
        // Sends the shooter's entity id, or -1 when there is none, for the client copy.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer)
    {
        // Resolves the id in the client world. When no living entity has that id, shootingEntity
        // stays null and the particles fall back to FLAME.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if ((shooter instanceof EntityLivingBase)) {
            shootingEntity = ((EntityLivingBase)shooter);
        }
    }
}
