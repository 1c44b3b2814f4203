/*
 * Fire projectile thrown by a living shooter; it flies in a straight line with no gravity and
 * lives at most 100 ticks. Each tick (func_70071_h_) first runs the parent's movement. The client
 * then spawns flame particles tinted by the shooter, and the server applies a single burn hit to
 * the player shooter's target. On impact (func_70184_a) it plays the explosion sound, calls
 * LegendsHelper.doFireBomb, may explode and set the ground on fire, then burns hostile living
 * entities within 4 blocks. The shooter reaches the client copy only through writeSpawnData and
 * readSpawnData.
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

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * Thrown fire projectile. On impact it explodes, sets fire and damages nearby living entities.
 * While flying it also hits the shooter's current target once, on its second tick.
 */
public class EntityFireBomb
        extends EntityThrowable
        implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * Owner set by the shooter constructor or by readSpawnData. It stays null for the other
     * constructors, and then the impact skips the explosion and area damage and the tick skips the
     * target hit.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base damage passed to DamageHelper.getProperDamage for area hits and close target hits;
     * getDamageAmount reports the same value.
     */
    int damage = 10;

    public EntityFireBomb(World world)
    {
        super(world);
        // The render distance weight is raised to 10, and the next line turns off frustum culling,
        // so the fast projectile stays drawn far from the viewer.
        field_70155_l = 10.0D;
        field_70158_ak = true;
        damage = 10;
    }

    public EntityFireBomb(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        // Kept in a field of its own so that getShooter can return it and writeSpawnData can send
        // its id to clients.
        shootingEntity = shooter;
        field_70155_l = 10.0D;
        field_70158_ak = true;
        damage = 10;
    }

    public EntityFireBomb(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return (float)damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    /**
     * Launch speed the parent uses when it aims the throw from the shooter.
     */
    protected float func_70182_d()
    {
        return 4.0F;
    }

    /**
     * Zero gravity, so the bomb keeps a straight line until it hits something or reaches the
     * 100-tick limit.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }


    /**
     * Called by the parent for block and entity hits alike. Only a block hit removes the bomb, so
     * after an entity hit it keeps flying and can hit again.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        GameRules gameRules = field_70170_p.func_82736_K();
        // The sound, doFireBomb and the explosion need a shooter; a hit position that names the
        // bomb itself is ignored.
        if ((hitPos != null) && (shootingEntity != null) && (hitPos.field_72308_g != this))
        {
            field_70170_p.func_72956_a(shootingEntity, "random.explode", 0.5F, 1.0F);
            LegendsHelper.doFireBomb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, shootingEntity);
            // Terrain is only damaged when the non-destructive rule is off and the bomb is outside
            // a Legends zone. The block-hit check below repeats the same test for the fire blocks.
            if ((!field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && (!LegendsZones.isInLegendsZone(this)))
            {
                // Flaming explosion of strength 0.5, caused by the bomb itself at its own
                // position.
                field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 0.5F, true);
            }
        }
        if ((!field_70170_p.field_72995_K) && (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && (!LegendsZones.isInLegendsZone(this)))
        {
            // Integer coordinates of the hit block, which the fire spread below offsets.
            Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
            // Set the hit block on fire, or turn water into obsidian
            if ((field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r()) && (field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) != Blocks.field_150357_h))
            {
                field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, LegendsHelper.getProperFireBlock(shootingEntity));
            }
            else if (field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j)
            {
                field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150343_Z);
            }
            // Fill the surrounding 5x5 area with fire, sparing bedrock
            for (int r = 0; r <= 2; r++) {
                // Offsets r and c each run from 0 to 2, and the four sign pairs cover one quadrant
                // each. Together they reach x-2..x+2 and z-2..z+2 on the hit block's level, and
                // cells with r or c equal to 0 are written more than once.
                for (int c = 0; c <= 2; c++)
                {
                    if (field_70170_p.func_147439_a((int)pos.field_72450_a + r, (int)pos.field_72448_b, (int)pos.field_72449_c + c) != Blocks.field_150357_h) {
                        field_70170_p.func_147449_b((int)pos.field_72450_a + r, (int)pos.field_72448_b, (int)pos.field_72449_c + c, LegendsHelper.getProperFireBlock(shootingEntity));
                    }
                    if (field_70170_p.func_147439_a((int)pos.field_72450_a - r, (int)pos.field_72448_b, (int)pos.field_72449_c - c) != Blocks.field_150357_h) {
                        field_70170_p.func_147449_b((int)pos.field_72450_a - r, (int)pos.field_72448_b, (int)pos.field_72449_c - c, LegendsHelper.getProperFireBlock(shootingEntity));
                    }
                    if (field_70170_p.func_147439_a((int)pos.field_72450_a - r, (int)pos.field_72448_b, (int)pos.field_72449_c + c) != Blocks.field_150357_h) {
                        field_70170_p.func_147449_b((int)pos.field_72450_a - r, (int)pos.field_72448_b, (int)pos.field_72449_c + c, LegendsHelper.getProperFireBlock(shootingEntity));
                    }
                    if (field_70170_p.func_147439_a((int)pos.field_72450_a + r, (int)pos.field_72448_b, (int)pos.field_72449_c - c) != Blocks.field_150357_h) {
                        field_70170_p.func_147449_b((int)pos.field_72450_a + r, (int)pos.field_72448_b, (int)pos.field_72449_c - c, LegendsHelper.getProperFireBlock(shootingEntity));
                    }
                }
            }
        }
        if ((!field_70170_p.field_72995_K) && (shootingEntity != null)) {
            // Gathers every entity whose box meets the bomb's box grown by 4 blocks on each side,
            // leaving out the shooter, so the shooter never burns itself.
            List entities = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));
            for (int j = 0; j < entities.size(); j++)
            {
                Entity entity = (Entity)entities.get(j);
                if (((entity instanceof EntityLivingBase)) && (!(entity instanceof EntityStand))) {
                    // A player is hurt only when the shooter is also a player, and only if the two
                    // are in different guilds and not allied. A non-player shooter never damages
                    // players here.
                    if ((entity instanceof EntityPlayer)) {
                        if (((shootingEntity instanceof EntityPlayer)) && (!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)entity))) {
                            if (!GuildHelper.isAllied((EntityPlayer)shootingEntity, (EntityPlayer)entity)) {
                                // Burn damage source with value 5, damage scaled from the base
                                // damage with the first flag true, then 3 of burning from
                                // PowersHandler.
                                DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBurnDamage(entity, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase)entity, shootingEntity, damage, true, false));
                                PowersHandler.burning((EntityPlayer)entity, shootingEntity, 3);
                            }
                        }
                    }
                    else if (((!(entity instanceof EntityPlayer))) && (!LegendsHelper.hasSameAlignment(shootingEntity, entity)))
                    {
                        // Mobs that LegendsHelper.hasSameAlignment matches with the shooter are
                        // spared. Others get the same burn, with the first getProperDamage flag
                        // false.
                        DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBurnDamage(entity, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase)entity, shootingEntity, damage, false, false));
                        PowersHandler.burning((EntityLivingBase)entity, shootingEntity, 3);
                    }
                }
            }
        }
        if ((hitPos != null) && (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)))
        {
            func_70106_y();
        }
    }

    @Override
    public void func_70071_h_()
    {
        // The parent update moves the bomb and may call func_70184_a before the effects below run.
        super.func_70071_h_();
        // Five particles per tick. Each position offset is spread 1.0 times a value in -0.5..0.5,
        // so within ±0.5 of the centre, and each velocity is within ±0.1 (0.2 times the same
        // range).
        for (int i = 0; i < 5; i++)
        {
            float spread = 1.0F;
            float spread1 = 0.2F;


            if (field_70170_p.field_72995_K)
            {
                // A player shooter tints the flames through getProperFireColor. Without a player
                // shooter, for example when the spawn data named no living entity, plain FLAME is
                // used.
                if ((shootingEntity instanceof EntityPlayer)) {
                    LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor((EntityPlayer)shootingEntity), field_70165_t + (field_70146_Z.nextFloat() - 0.5F) * spread, field_70163_u + (field_70146_Z.nextFloat() - 0.5F) * spread, field_70161_v + (field_70146_Z.nextFloat() - 0.5F) * spread, (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1);
                } else {
                    LegendsParticles.spawnParticle(LegendsParticleType.FLAME, field_70165_t + (field_70146_Z.nextFloat() - 0.5F) * spread, field_70163_u + (field_70146_Z.nextFloat() - 0.5F) * spread, field_70161_v + (field_70146_Z.nextFloat() - 0.5F) * spread, (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1);
                }
            }
        }
        // The fire sound is requested on every tick the bomb exists.
        func_85030_a("fire.fire", 1.5F, 0.9F);
        // Lifetime cap: after 100 ticks the bomb is removed even if it never hit a block, though
        // the rest of this tick still runs.
        if (field_70173_aa >= 100) {
            func_70106_y();
        }
        if ((!field_70170_p.field_72995_K) && ((shootingEntity instanceof EntityPlayer)))
        {
            EntityPlayer player = (EntityPlayer)shootingEntity;
            // Target chosen by LegendsHelper.getTarget within 50 blocks of the player; the hit
            // below also needs the player to see it.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
            if (((target instanceof EntityLivingBase)) && (!(target instanceof EntityStand)) && (player.func_70685_l(target)))
            {
                if ((target instanceof EntityPlayer))
                {
                    if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) && (!GuildHelper.isAllied(player, (EntityPlayer)target))) {
                        // Players are only hit once, on the second tick
                        if (field_70173_aa == 2)
                        {
                            // Within 10 blocks of the player the full base damage applies; farther
                            // away getProperDamage starts from 1 instead. For example, a target 12
                            // blocks away is still hit, only weaker, and both cases apply burning
                            // 2.
                            if (player.func_70032_d(target) <= 10.0F)
                            {
                                DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 5, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                PowersHandler.burning(target, player, 2);
                            }
                            else
                            {
                                int farDamage = 1;
                                DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 5, true), DamageHelper.getProperDamage(target, shootingEntity, farDamage, true, false));
                                PowersHandler.burning(target, player, 2);
                            }
                        }
                    }
                }
                else if (((!(target instanceof EntityPlayer))) && (!LegendsHelper.hasSameAlignment(shootingEntity, target)) && (field_70173_aa == 2))
                {
                    // Mobs get the same once-only hit; for them the tick check is part of the
                    // condition above.
                    if (player.func_70032_d(target) <= 10.0F)
                    {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                        PowersHandler.burning(target, player, 2);
                    }
                    else
                    {
                        int farDamage = 1;
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage(target, shootingEntity, farDamage, false, false));
                        PowersHandler.burning(target, player, 2);
                    }
                }
            }
        }
    }

    public void writeSpawnData(ByteBuf buffer)
    {
        // Sends the shooter's entity id, or -1 when there is none, so the client copy can find the
        // same shooter.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer)
    {
        // Looks the id up in the client world. When no entity has that id, shootingEntity stays
        // null and the particles fall back to FLAME.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if ((shooter instanceof EntityLivingBase)) {
            shootingEntity = ((EntityLivingBase)shooter);
        }
    }
}
