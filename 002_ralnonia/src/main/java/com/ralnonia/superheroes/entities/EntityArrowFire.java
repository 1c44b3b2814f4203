/*
 * Implements a fire arrow projectile. Each tick it either advances along its motion vector or
 * stays embedded in a block. In flight it ray-traces blocks and nearby entities, keeps the nearest
 * hit, and then either deals damage to a living target or records the block it struck. xTile,
 * yTile, zTile, block, inData and inGround describe the embedding, and the tick method, NBT save
 * and NBT load all share them. The shooter is passed to clients as an entity id through the spawn
 * data methods, and it feeds the guild, alignment and damage-source logic.
 */
package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Keeps its own private tile, ground and tick fields, and the tick method below reads only these.
 * ILegendsProjectile exposes damage, a piercing value and the shooter.
 */
public class EntityArrowFire extends EntityArrow implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * -1 on every axis until the arrow strikes a block, when the hit block position is stored
     * here. They are saved as shorts.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    /**
     * Block and metadata recorded at impact. Each embedded tick compares them with the live world
     * to decide whether the arrow stays stuck.
     */
    private Block block;
    private int inData;
    private boolean inGround;

    /**
     * Set to 7 when a block is struck, lowered by one per tick down to 0, and persisted as
     * "shake".
     */
    public int field_70249_b;
    /**
     * Shooter. It stays null from the first two constructors unless readSpawnData resolves one. It
     * drives guild and alignment checks and the damage source, and it is exempt from hits for the
     * first ticks of flight.
     */
    public EntityLivingBase field_70250_c;
    /**
     * Consecutive ticks stuck in the same block and metadata. Past 80 the arrow is removed, and it
     * is reset whenever the arrow leaves the block or is re-aimed.
     */
    private int ticksInGround;
    /**
     * Reset to 0 when the arrow falls out of a block, so the shooter immunity window starts again.
     */
    private int ticksInAir;
    /**
     * Base damage, 10 unless changed through func_70239_b or loaded from NBT. Hits pass twice this
     * when the shooter's DOUBLE_ARROWS value is above 0.
     */
    private double damage;
    private int knockbackStrength;

    /**
     * Every constructor repeats the same defaults: tile -1, damage 10 and field_70155_l 10.
     */
    public EntityArrowFire(World world)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        damage = 10.0D;
        field_70155_l = 10.0D;
        field_70158_ak = true;
        func_70105_a(0.5F, 0.5F);
    }

    /**
     * Placed at a fixed point with no shooter. No motion is set here.
     */
    public EntityArrowFire(World world, double x, double y, double z)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        damage = 10.0D;
        field_70155_l = 10.0D;
        field_70158_ak = true;
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
    }

    /**
     * Aims from the shooter's eye height minus 0.1 toward a point one third of the way up the
     * target's bounding box. Example: target 3 ahead on x and 4 on z gives horizontal 5 and
     * offsets (0.6, 0.8), so the arrow starts one block from the shooter toward the target, and
     * the vertical aim gains a lift of 1.0. When the target is straight above or below (horizontal
     * under 1e-7), only the height is set and no direction or motion is assigned.
     */
    public EntityArrowFire(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        damage = 10.0D;
        field_70155_l = 10.0D;
        field_70158_ak = true;
        field_70250_c = shooter;
        field_70163_u = (shooter.field_70163_u + shooter.func_70047_e()) - 0.10000000149011612D;
        double dx = target.field_70165_t - shooter.field_70165_t;
        double dy = (target.field_70121_D.field_72338_b + (double)(target.field_70131_O / 3.0F)) - field_70163_u;
        double dz = target.field_70161_v - shooter.field_70161_v;
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);

        if (horizontal >= 1.0E-007D)
        {
            // atan2(dz, dx) measures the angle from the x axis, so 90 is subtracted to match the
            // yaw convention used by func_70186_c, which uses atan2(x, z).
            float yaw = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;
            float pitch = (float)(-(Math.atan2(dy, horizontal) * 180.0D / 3.141592653589793D));
            double offsetX = dx / horizontal;
            double offsetZ = dz / horizontal;
            func_70012_b(shooter.field_70165_t + offsetX, field_70163_u, shooter.field_70161_v + offsetZ, yaw, pitch);
            field_70129_M = 0.0F;
            // Aim slightly higher the farther away the target is
            float lift = (float)horizontal * 0.2F;
            func_70186_c(dx, dy + lift, dz, velocity, inaccuracy);
        }
    }

    /**
     * Launches along the shooter's facing with velocity 4 and inaccuracy 1. The start point is the
     * eye position, moved 0.16 sideways and 0.1 down. Example: yaw 0 and pitch 0 give direction
     * (0, 0, 1), and x is shifted by -0.16.
     */
    public EntityArrowFire(World world, EntityLivingBase shooter, float speed)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        damage = 10.0D;
        field_70155_l = 10.0D;
        field_70250_c = shooter;

        func_70105_a(0.5F, 0.5F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * 0.16F;
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * 0.16F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
        field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
        field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0F * 3.1415927F);
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, 4.0F, 1.0F);
    }

    /**
     * Reports the stored damage without the DOUBLE_ARROWS doubling applied on hit.
     */
    @Override
    public float getDamageAmount()
    {
        return (float) damage;
    }

    @Override
    public int getPiercing()
    {
        return 3;
    }

    /**
     * May be null for arrows created without a shooter.
     */
    @Override
    public Entity getShooter()
    {
        return field_70250_c;
    }

    /**
     * Registers slot 16 of field_70180_af as a byte starting at 0. Bit 0 is the critical flag that
     * func_70243_d writes and func_70241_g reads.
     */
    protected void func_70088_a()
    {
        field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
    }

    /**
     * Normalises the direction and adds Gaussian noise of 0.0075 times inaccuracy with a random
     * sign on each axis. It then scales by velocity, stores the result as motion and derives yaw
     * and pitch from it. Example: (3, 0, 4), velocity 2, inaccuracy 0 gives unit (0.6, 0, 0.8),
     * motion (1.2, 0, 1.6), yaw about 36.87 and pitch 0.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / 3.141592653589793D);
        field_70127_C = field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0D / 3.141592653589793D);
        ticksInGround = 0;
    }

    /**
     * Applies the given position and rotation at once.
     */
    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
    {
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    /**
     * Stores the motion, and derives rotation from it only while the previous yaw and pitch are
     * both 0, so an arrow already oriented keeps its angles.
     */
    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z)
    {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;

        if ((field_70127_C == 0.0F) && (field_70126_B == 0.0F))
        {
            float horizontal = MathHelper.func_76133_a(x * x + z * z);
            field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    /**
     * Order each tick: age limit, first-time orientation, embedding test against the recorded
     * tile, shake countdown, then the embedded branch or the flight branch.
     */
    @Override
    public void func_70071_h_()
    {
        field_70170_p.func_82736_K();

        // func_70106_y is called once field_70173_aa passes 600, but the rest of this tick still
        // runs.
        if (field_70173_aa > 600)
        {
            func_70106_y();
        }

        if ((field_70127_C == 0.0F) && (field_70126_B == 0.0F))
        {
            float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A = (float)(Math.atan2(field_70181_x, horizontal) * 180.0D / 3.141592653589793D);
        }

        // Before any block hit the tile is (-1, -1, -1), so that position is looked up.
        Block currentBlock = field_70170_p.func_147439_a(xTile, yTile, zTile);

        if (currentBlock.func_149688_o() != Material.field_151579_a)
        {
            currentBlock.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB bounds = currentBlock.func_149668_a(field_70170_p, xTile, yTile, zTile);

            // Also marks the arrow embedded when its position lies inside the recorded block's
            // collision box, even if the previous tick was in flight.
            if ((bounds != null) && (bounds.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))))
            {
                inGround = true;
            }
        }

        if (field_70249_b > 0)
        {
            field_70249_b -= 1;
        }

        if (inGround)
        {
            int meta = field_70170_p.func_72805_g(xTile, yTile, zTile);

            // The arrow stays stuck only while both block and metadata match what was recorded at
            // impact. Otherwise it drops out with each motion component scaled by a random 0 to
            // 0.2, and both counters restart.
            if ((currentBlock == block) && (meta == inData))
            {
                ticksInGround += 1;

                if (ticksInGround > 80)
                {
                    func_70106_y();
                }

                // When the embedded block is Blocks.field_150335_W and the nonDestructiveMode game
                // rule is off, the block is cleared and func_149664_b is called on it with 1, then
                // the arrow is removed.
                if (currentBlock == Blocks.field_150335_W)
                {
                    if (!field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.nonDestructiveMode))
                    {
                        field_70170_p.func_147468_f(xTile, yTile, zTile);
                        currentBlock.func_149664_b(field_70170_p, xTile, yTile, zTile, 1);
                        func_70106_y();
                    }
                }
            }
            else
            {
                inGround = false;
                field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
                field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
                field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
        }
        else
        {
            // Traces this tick's path. When a block is hit, end is shortened to the hit point so
            // entities behind the block are not considered.
            ticksInAir += 1;
            Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);
            start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (hit != null)
            {
                end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            }

            Entity hitEntity = null;
            // Candidates come from the arrow box stretched by the motion and grown by 1. Each
            // candidate box is grown by 0.3 and tested against the segment, and the nearest
            // intercept wins. closestDistance 0 means none found yet. Example: intercepts at 2.5
            // then 1.0 keep the second.
            List<?> candidates = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;

            for (int i = 0; i < candidates.size(); i++)
            {
                Entity candidate = (Entity)candidates.get(i);

                // The shooter can only be hit once the arrow has been in the air for a few ticks
                if ((candidate.func_70067_L()) && ((candidate != field_70250_c) || (ticksInAir >= 5)))
                {
                    float expand = 0.3F;
                    AxisAlignedBB candidateBounds = candidate.field_70121_D.func_72314_b(expand, expand, expand);
                    MovingObjectPosition candidateHit = candidateBounds.func_72327_a(start, end);

                    if (candidateHit != null)
                    {
                        double distance = start.func_72438_d(candidateHit.field_72307_f);

                        if ((distance < closestDistance) || (closestDistance == 0.0D))
                        {
                            hitEntity = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }

            // An entity hit replaces any block hit from the ray trace.
            if (hitEntity != null)
            {
                hit = new MovingObjectPosition(hitEntity);
            }

            // A player hit is dropped when field_71075_bZ.field_75102_a is set or a player
            // shooter's func_96122_a check fails, and the arrow then flies on this tick as if
            // nothing was hit.
            if ((hit != null) && (hit.field_72308_g != null) && ((hit.field_72308_g instanceof EntityPlayer)))
            {
                EntityPlayer hitPlayer = (EntityPlayer)hit.field_72308_g;

                if ((hitPlayer.field_71075_bZ.field_75102_a) || ((field_70250_c instanceof EntityPlayer) && (!((EntityPlayer)field_70250_c).func_96122_a(hitPlayer))))
                {
                    hit = null;
                }
            }

            if (hit != null)
            {
                // An entity hit with no shooter deals nothing. An entity that isn't living takes
                // nothing. Neither case ends the arrow.
                if (hit.field_72308_g != null)
                {
                    if ((hit.field_72308_g instanceof EntityLivingBase) && (field_70250_c != null))
                    {
                        // Player-on-player hits apply only between different guilds. The damage
                        // source receives 5, true and a multiplier of 2 or 1 from DOUBLE_ARROWS,
                        // and the damage passed on is 10 or 20 at the default base.
                        if ((hit.field_72308_g instanceof EntityPlayer) && (field_70250_c instanceof EntityPlayer))
                        {
                            EntityPlayer kb = (EntityPlayer) hit.field_72308_g;

                            if (!GuildHelper.isInSameGuild((EntityPlayer) field_70250_c, kb))
                            {
                                kb.func_70097_a(LegendsDamageSource.causeBurnDamage(kb, field_70250_c, 5, true, ((LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1)), DamageHelper.getProperDamage(kb, field_70250_c, (float) damage * ((LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1), true, false));
                                kb.func_70015_d(5);
                            }
                        }
                        else if (!(hit.field_72308_g instanceof EntityPlayer))
                        {
                        	if (!LegendsHelper.hasSameAlignment(field_70250_c, hit.field_72308_g))
                        	{
                                ((EntityLivingBase) hit.field_72308_g).func_70097_a(LegendsDamageSource.causeBurnDamage(hit.field_72308_g, field_70250_c, 5, true), DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, field_70250_c, (float) damage * ((LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1), false, false));
                                ((EntityLivingBase) hit.field_72308_g).func_70015_d(5);
                        	}
                        }
                    }
                }
                else
                {
                    // Records the struck block. Motion becomes the vector to the hit point, and
                    // the position is pulled back 0.05 along it. After the move below, the arrow
                    // rests 0.05 short of the hit point.
                    xTile = hit.field_72311_b;
                    yTile = hit.field_72312_c;
                    zTile = hit.field_72309_d;
                    block = field_70170_p.func_147439_a(xTile, yTile, zTile);
                    inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    field_70159_w = (float) (hit.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float) (hit.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float) (hit.field_72307_f.field_72449_c - field_70161_v);
                    float length = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    field_70165_t -= (field_70159_w / length * 0.05000000074505806D);
                    field_70163_u -= (field_70181_x / length * 0.05000000074505806D);
                    field_70161_v -= (field_70179_y / length * 0.05000000074505806D);
                    inGround = true;
                    field_70249_b = 7;
                    func_70243_d(false);
                    // Pitch varies randomly between about 0.91 and 1.11, the inverse of a factor
                    // from 0.9 to 1.1.
                    func_85030_a("sum:thump", 0.2F, 1.0F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));

                    if (block.func_149688_o() != Material.field_151579_a)
                    {
                        block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
                    }
                }
            }



            // While bit 0 is set, four particles are spaced at quarter steps along this tick's
            // motion.
            if (func_70241_g())
            {
                for (int step = 0; step < 4; step++)
                {
                    field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * step / 4.0D, field_70163_u + field_70181_x * step / 4.0D, field_70161_v + field_70179_y * step / 4.0D, -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
                }
            }

            // Runs after hit handling, so a block hit uses the rewritten motion.
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            // Drag is 0.99 per tick, or 0.8 when func_70090_H is true. Gravity is only 1e-10, so
            // the path is almost straight. Example: speed 4 becomes 3.96 after one tick in air.
            float drag = 0.99F;
            float gravity = 1.0E-010F;

            if (func_70090_H())
            {
                for (int k = 0; k < 4; k++)
                {
                    float offset = 0.25F;
                    field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * offset, field_70163_u - field_70181_x * offset, field_70161_v - field_70179_y * offset, field_70159_w, field_70181_x, field_70179_y);
                }

                drag = 0.8F;
            }

            if (func_70026_G())
            {
                func_70066_B();
            }

            field_70159_w *= drag;
            field_70181_x *= drag;
            field_70179_y *= drag;
            field_70181_x -= gravity;
            // Applies the new position after motion has been damped.
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            func_145775_I();
        }
    }

    /**
     * Coordinates are stored as shorts. Block id, metadata and shake are stored as bytes, and
     * reading masks with 0xFF, so only values 0 to 255 round-trip. The shooter is not saved.
     */
    public void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74777_a("xTile", (short)xTile);
        tag.func_74777_a("yTile", (short)yTile);
        tag.func_74777_a("zTile", (short)zTile);
        tag.func_74777_a("life", (short)ticksInGround);
        tag.func_74774_a("inTile", (byte)Block.func_149682_b(block));
        tag.func_74774_a("inData", (byte)inData);
        tag.func_74774_a("shake", (byte)field_70249_b);
        tag.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
        tag.func_74780_a("damage", damage);
    }

    /**
     * damage keeps its constructor default unless the "damage" tag passes the check with 99.
     */
    public void func_70037_a(NBTTagCompound tag)
    {
        xTile = tag.func_74765_d("xTile");
        yTile = tag.func_74765_d("yTile");
        zTile = tag.func_74765_d("zTile");
        ticksInGround = tag.func_74765_d("life");
        block = Block.func_149729_e(tag.func_74771_c("inTile") & 0xFF);
        inData = tag.func_74771_c("inData") & 0xFF;
        field_70249_b = tag.func_74771_c("shake") & 0xFF;
        inGround = tag.func_74771_c("inGround") == 1;

        if (tag.func_150297_b("damage", 99))
        {
            damage = tag.func_74769_h("damage");
        }
    }

    /**
     * Left empty, so player contact does nothing.
     */
    public void func_70100_b_(EntityPlayer player)
    {
    }

    protected boolean func_70041_e_()
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R()
    {
        return -1.0F;
    }

    /**
     * Changes both the reported damage amount and the damage dealt on hit.
     */
    public void func_70239_b(double amount)
    {
        damage = amount;
    }

    public double func_70242_d()
    {
        return damage;
    }

    public void func_70240_a(int strength)
    {
        knockbackStrength = strength;
    }

    public boolean func_70075_an()
    {
        return false;
    }

    /**
     * Sets or clears bit 0 of slot 16 and keeps the other bits. Example: flags 0x03 cleared
     * becomes 0x02.
     */
    public void func_70243_d(boolean critical)
    {
        byte flags = field_70180_af.func_75683_a(16);

        if (critical)
        {
            field_70180_af.func_75692_b(16, Byte.valueOf((byte)(flags | 0x1)));
        }
        else
        {
            field_70180_af.func_75692_b(16, Byte.valueOf((byte)(flags & 0xFFFFFFFE)));
        }
    }

    public boolean func_70241_g()
    {
        byte flags = field_70180_af.func_75683_a(16);
        return (flags & 0x1) != 0;
    }

	/**
	 * Sends the shooter's entity id, or -1 when there is no shooter.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(field_70250_c != null ? field_70250_c.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		// When the id does not resolve to a living entity, the shooter is left unchanged.
		Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase)
			field_70250_c = (EntityLivingBase) shooter;
	}
}
