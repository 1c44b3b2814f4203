/*
 * Defines a projectile entity that flies under drag and gravity, damages living entities along its
 * path and lodges in blocks. Each tick does one of two things. In flight, it ray-traces against
 * blocks, finds the nearest entity swept by its motion, applies damage or sticks into the block,
 * then moves, smooths its rotation and applies drag. While lodged, it counts ticks until it calls
 * PowersHandler.batSwarm and removes itself. Constructors set the start position and call
 * func_70186_c to fix the velocity, and the hit logic uses field_70250_c for guild and alignment
 * checks. Block position, lodged state and damage persist through NBT, while shooter and target
 * IDs travel in spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntitySonicBatarang extends EntityArrow implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Counts down by one each tick while positive, is set to 7 when the projectile sticks into a
     * block, and must reach zero or below before func_70100_b_ lets the shooter remove it.
     */
    public int field_70249_b;
    /**
     * Shooter. Constructors set it, and readSpawnData can too. Hit filtering, guild and alignment
     * checks, the lodged sound, batSwarm and removal by func_70100_b_ all read it, and every use
     * checks it for null.
     */
    public EntityLivingBase field_70250_c;
    /**
     * Coordinates of the block the projectile is stuck in. They start at -1 and change only on a
     * block hit or an NBT load.
     */
    private int field_145791_d = -1;
    private int field_145792_e = -1;
    private int field_145789_f = -1;
    /**
     * Block and metadata recorded at impact. The lodged branch compares the current block and
     * metadata against these, and any change frees the projectile.
     */
    private Block field_145790_g;
    private int inData;
    private boolean inGround;
    private int ticksInGround;
    private int ticksInAir;
    /**
     * Default 20 until func_70239_b or an NBT load changes it. It is the base amount passed to
     * DamageHelper.getProperDamage.
     */
    private double damage = 20.0D;
    private int knockbackStrength;
    /**
     * Set to the last living entity hit and sent to clients in spawn data.
     */
    public Entity targetEntity;
    private static final String __OBFID = "CL_00001715";

    public EntitySonicBatarang(World world) {
        super(world);
        field_70155_l = 10d;
        func_70105_a(0.5F, 0.5F);
    }

    /**
     * Places the projectile at a fixed point with no velocity. Motion has to come from
     * func_70186_c or func_70016_h.
     */
    public EntitySonicBatarang(World world, double x, double y, double z) {
        super(world);
        field_70155_l = 10d;
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
    }

    /**
     * Aims from the shooter at a point one third of the target's height above the bottom of its
     * bounding box. arcLift adds lift that grows with horizontal distance: a target 10 blocks away adds
     * 2.0 to the vertical component before normalisation. When the target is straight above or
     * below (horizontal distance under 1e-7), no rotation or velocity is set.
     */
    public EntitySonicBatarang(World world, EntityLivingBase shooter,
                               EntityLivingBase target, float velocity, float inaccuracy) {
        super(world);
        field_70155_l = 10d;
        field_70250_c = shooter;
        // Starts 0.1 below the shooter's func_70047_e height. The aim's vertical offset dy is
        // measured from this height, not from the shooter's feet.
        field_70163_u = shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D;
        final double dx = target.field_70165_t - shooter.field_70165_t;
        final double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - field_70163_u;
        final double dz = target.field_70161_v - shooter.field_70161_v;
        final double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

        if (horizontalDistance >= 1.0E-7D) {
            final float yaw = (float) (Math.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;
            final float pitch = (float) (-(Math.atan2(dy, horizontalDistance) * 180.0D / 3.141592653589793D));
            final double dirX = dx / horizontalDistance;
            final double dirZ = dz / horizontalDistance;
            // Spawns one block from the shooter along the horizontal direction to the target. For
            // dx = 3 and dz = 4, the distance is 5, so the offset is (0.6, 0.8) and the yaw is
            // atan2(4, 3) = 53.13 - 90 = -36.87 degrees.
            func_70012_b(shooter.field_70165_t + dirX, field_70163_u, shooter.field_70161_v + dirZ, yaw, pitch);
            field_70129_M = 0.0F;
            final float arcLift = (float) horizontalDistance * 0.2F;
            func_70186_c(dx, dy + arcLift, dz, velocity, inaccuracy);
        }
    }

    /**
     * Launches along the shooter's look direction at speed velocity * 1.5 with inaccuracy 1.0.
     */
    public EntitySonicBatarang(World world, EntityLivingBase shooter, float velocity) {
        super(world);
        field_70155_l = 10d;
        field_70250_c = shooter;

        func_70105_a(0.5F, 0.5F);
        // Starts at the shooter's func_70047_e height and takes the shooter's rotation, so the
        // direction comes from that yaw and pitch.
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        // Shifts the start 0.16 sideways using the yaw's cosine and sine and drops it by 0.1. With
        // yaw 0, x moves by -0.16 and z is unchanged.
        field_70165_t -= (MathHelper.func_76134_b((field_70177_z / 180.0F) * 3.1415927F) * 0.16F);
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= (MathHelper.func_76126_a((field_70177_z / 180.0F) * 3.1415927F) * 0.16F);
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        // Builds a unit direction from yaw and pitch. For yaw 0 and pitch 0 this gives (0, 0, 1),
        // and func_70186_c then normalises it again and adds spread.
        field_70159_w = (-MathHelper.func_76126_a((field_70177_z / 180.0F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180.0F) * 3.1415927F));
        field_70179_y = (MathHelper.func_76134_b((field_70177_z / 180.0F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180.0F) * 3.1415927F));
        field_70181_x = (-MathHelper.func_76126_a((field_70125_A / 180.0F) * 3.1415927F));

        func_70186_c(field_70159_w, field_70181_x, field_70179_y, velocity * 1.5F, 1.0F);
    }

    @Override
    public float getDamageAmount() {
        return (float) damage;
    }

    @Override
    public int getPiercing() {
        // A fixed value with no dependence on damage or hits.
        return 3;
    }

    @Override
    public Entity getShooter() {
        return field_70250_c;
    }

    protected void func_70088_a() {
        // Index 16 must be registered here, before func_70243_d or func_70241_g read it, or the
        // data watcher lookup has nothing to read.
        field_70180_af.func_75682_a(16, (byte) 0); // Critical
    }

    /**
     * Normalises the direction, so the vector must be non-zero, and adds Gaussian jitter per axis.
     * inaccuracy = 1 gives a spread of 0.0075 before scaling. It then scales by velocity, so velocity is the
     * speed in blocks per tick. Previous rotation is set equal to the new rotation, so the first
     * frame does not swing.
     */
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        // Each axis gets a Gaussian sample with a random sign, scaled by inaccuracy, so inaccuracy
        // 0 keeps the exact normalised direction.
        x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        final float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontalLength) * 180.0D / 3.141592653589793D);
        ticksInGround = 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        // Applies the server's position and rotation at once, with no interpolation, so increments
        // has no effect.
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;

        // Derives rotation from the new motion only while both previous rotations are still zero.
        // After that, rotation follows the tick's smoothing.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            final float horizontalSpeed = MathHelper.func_76133_a(x * x + z * z);
            field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontalSpeed) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    @Override
    public void func_70071_h_() {
        field_70170_p.func_82736_K();

        // When field_70173_aa passes 250, func_70106_y is called, but the rest of this tick still
        // runs.
        if (field_70173_aa > 250) func_70106_y();

        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            final float horizontalSpeed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A = (float) (Math.atan2(field_70181_x, horizontalSpeed) * 180.0D / 3.141592653589793D);
        }

        // Looks up the stored block coordinates, which are -1 before any impact. A non-air block
        // there whose collision box holds the current position marks the projectile lodged, so it
        // can also stick without a ray-traced hit.
        Block block = field_70170_p.func_147439_a(field_145791_d, field_145792_e, field_145789_f);

        if (block.func_149688_o() != Material.field_151579_a) {
            block.func_149719_a(field_70170_p, field_145791_d, field_145792_e, field_145789_f);

            final AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, field_145791_d, field_145792_e, field_145789_f);

            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) inGround = true;
        }

        if (field_70249_b > 0) field_70249_b--;

        if (inGround) {
            field_70125_A = -10.0F;

            final int j = field_70170_p.func_72805_g(field_145791_d, field_145792_e, field_145789_f);

            // Stays lodged only while the block and its metadata match what was recorded at
            // impact.
            if (block == field_145790_g && j == inData) {
                ticksInGround++;
                // Plays the sound only on the first lodged tick, and only if a shooter is known.
                if (ticksInGround == 1 && field_70250_c != null) field_70170_p.func_72956_a(this, "sum:exbatarang",
                                                                                            0.2f, 1.0f);
                // The check first passes on lodged tick 46. The server calls batSwarm when a
                // shooter is known, and the projectile is removed on both sides either way.
                if (ticksInGround > 45) {
                    if (!field_70170_p.field_72995_K && field_70250_c != null) {
                        PowersHandler.batSwarm(this, field_70250_c);
                    }

                    func_70106_y();
                }
            } else {
                // The block changed, so the projectile falls free. Each motion axis is scaled by a
                // random factor in [0, 0.2), and both tick counters restart.
                inGround = false;
                field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
                field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
                field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
        } else {
            ticksInAir++;
            Vec3 vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x,
                                           field_70161_v + field_70179_y);
            // Ray-traces this tick's step against blocks. On a hit, the end point is moved back to
            // the impact point, so the entity search below only counts entities in front of the
            // block.
            MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3, vec31, false, true, false);
            vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x,
                                      field_70161_v + field_70179_y);

            if (movingobjectposition != null) vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a,
                                                                        movingobjectposition.field_72307_f.field_72448_b,
                                                                        movingobjectposition.field_72307_f.field_72449_c);

            Entity entity = null;
            // Collects entities in the bounding box stretched by this tick's motion and grown by 1
            // on every side, as candidates for the swept test.
            final List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x,
                                                                                          field_70179_y).func_72314_b(1.0D, 1.0D,
                                                                                                                      1.0D));
            double nearestDistance = 0.0D;
            int i;
            float f1;

            for (i = 0; i < list.size(); ++i) {
                final Entity entity1 = (Entity) list.get(i);

                // Skips entities for which func_70067_L is false. The shooter is also skipped
                // until ticksInAir reaches 5, so a fresh launch cannot hit its own thrower.
                if (entity1.func_70067_L() && (entity1 != field_70250_c || ticksInAir >= 5)) {
                    f1 = 0.3F;
                    final AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(f1, f1, f1);
                    final MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3, vec31);

                    if (movingobjectposition1 != null) {
                        final double distance = vec3.func_72438_d(movingobjectposition1.field_72307_f);

                        // A nearestDistance of 0 means nothing has been found yet, so the first
                        // hit always wins. Later hits replace it only when closer.
                        if (distance < nearestDistance || nearestDistance == 0.0D) {
                            entity = entity1;
                            nearestDistance = distance;
                        }
                    }
                }
            }

            // An entity hit replaces any block hit from the ray trace, since the entity search was
            // already clipped to the block's impact point.
            if (entity != null) movingobjectposition = new MovingObjectPosition(entity);

            if (movingobjectposition != null && movingobjectposition.field_72308_g != null
                && movingobjectposition.field_72308_g instanceof EntityPlayer) {
                final EntityPlayer entityplayer = (EntityPlayer) movingobjectposition.field_72308_g;
                // Drops the hit entirely, for both damage and sticking, when the struck player's
                // field_71075_bZ.field_75102_a flag is set, or when a player shooter's
                // func_96122_a check on that player returns false.
                if (entityplayer.field_71075_bZ.field_75102_a || field_70250_c instanceof EntityPlayer
                                                                 && !((EntityPlayer) field_70250_c)
                                                                          .func_96122_a(entityplayer)) movingobjectposition = null;
            }

            float drag;

            if (movingobjectposition != null) {

                // A living entity hit neither stops nor removes the projectile. It flies on and
                // can strike again on later ticks.
                if (movingobjectposition.field_72308_g != null && movingobjectposition.field_72308_g instanceof EntityLivingBase) {
                    targetEntity = movingobjectposition.field_72308_g;
                    if (movingobjectposition.field_72308_g instanceof EntityPlayer) {
                        final EntityPlayer player = (EntityPlayer) movingobjectposition.field_72308_g;
                        // Players are only hurt by player shooters outside their guild
                        if (field_70250_c != null && field_70250_c instanceof EntityPlayer
                            && !GuildHelper.isInSameGuild(player, (EntityPlayer) field_70250_c)) {
                            movingobjectposition.field_72308_g
                                    .func_70097_a(LegendsDamageSource.causeBatarangDamage(movingobjectposition.field_72308_g,
                                                                                          field_70250_c, 5), DamageHelper
                                                          .getProperDamage((EntityLivingBase) movingobjectposition.field_72308_g,
                                                                           field_70250_c, (float) damage, true, false));

                            // Armor damage grows with flight time and is capped at 200. After 10
                            // ticks in the air it is 99 + 10 = 109, and from tick 101 on it stays
                            // at 200.
                            DamageHelper.damageArmor(player, Math.min(99 + ticksInAir, 200), (EntityPlayer) field_70250_c,
                                                     LegendsDamageSource.causeBatarangDamage(movingobjectposition.field_72308_g,
                                                                                             field_70250_c, 5));
                        }
                    } else {
                        // A non-player target is hurt only when LegendsHelper.hasSameAlignment
                        // reports that it and the shooter differ. No player or null check is made
                        // on the shooter here.
                        if (!LegendsHelper.hasSameAlignment(field_70250_c, movingobjectposition.field_72308_g)) movingobjectposition.field_72308_g
                                .func_70097_a(LegendsDamageSource.causeBatarangDamage(movingobjectposition.field_72308_g,
                                                                                      field_70250_c, 5), DamageHelper
                                                      .getProperDamage((EntityLivingBase) movingobjectposition.field_72308_g,
                                                                       field_70250_c, (float) damage, false, false));
                    }
                } else {
                    field_145791_d = movingobjectposition.field_72311_b;
                    field_145792_e = movingobjectposition.field_72312_c;
                    field_145789_f = movingobjectposition.field_72309_d;
                    field_145790_g = field_70170_p.func_147439_a(field_145791_d, field_145792_e, field_145789_f);
                    inData = field_70170_p.func_72805_g(field_145791_d, field_145792_e, field_145789_f);
                    // Motion becomes the vector to the impact point, truncated to float, so its
                    // length is the distance still left to travel this tick.
                    field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
                    f1 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x +
                                                 field_70179_y * field_70179_y);
                    // Pulls the position back 0.05 along the direction of travel, so the stored
                    // position sits just outside the struck block's face.
                    field_70165_t -= field_70159_w / f1 * 0.05000000074505806D;
                    field_70163_u -= field_70181_x / f1 * 0.05000000074505806D;
                    field_70161_v -= field_70179_y / f1 * 0.05000000074505806D;
                    inGround = true;
                    field_70249_b = 7;
                    // Clears the critical bit, which stops the crit particle trail while the
                    // projectile is lodged.
                    func_70243_d(false);

                    if (field_145790_g.func_149688_o() != Material.field_151579_a) field_145790_g
                            .func_149670_a(field_70170_p, field_145791_d, field_145792_e, field_145789_f, this);
                }
            }

            // Spawns four particles spread at quarter steps along this tick's motion, each
            // drifting against the motion and rising an extra 0.2.
            if (func_70241_g()) for (int k = 0; k < 4; ++k)
                field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * k / 4.0D,
                                           field_70163_u + field_70181_x * k / 4.0D,
                                           field_70161_v + field_70179_y * k / 4.0D, -field_70159_w, -field_70181_x + 0.2D,
                                           -field_70179_y);

            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            f1 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);

            // These loops shift the previous angles by whole turns until each is within 180
            // degrees of the new one, so the smoothing takes the short way round. For a new pitch
            // of 170 and a previous pitch of -170, the previous pitch becomes 190, and the
            // smoothed pitch is 190 + (-20 × 0.2) = 186.
            for (field_70125_A = (float) (Math.atan2(field_70181_x, f1) * 180.0D / 3.141592653589793D); field_70125_A -
                                                                                                        field_70127_C < -180.0F;
                 field_70127_C -= 360.0F) ;

            while (field_70125_A - field_70127_C >= 180.0F) field_70127_C += 360.0F;

            while (field_70177_z - field_70126_B < -180.0F) field_70126_B -= 360.0F;

            while (field_70177_z - field_70126_B >= 180.0F) field_70126_B += 360.0F;

            // Moves each angle a fifth of the way toward its target. The pitch is then multiplied
            // by 5, so a previous pitch of 10 and a target of 20 give 12, and then 60.
            field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
            field_70125_A *= 5F;
            field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
            drag = 0.99F;
            final float gravity = 0.05F;

            if (func_70090_H()) {
                for (int l = 0; l < 4; ++l) {
                    final float bubbleOffset = 0.25F;
                    field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * bubbleOffset, field_70163_u - field_70181_x * bubbleOffset,
                                               field_70161_v - field_70179_y * bubbleOffset, field_70159_w, field_70181_x, field_70179_y);
                }

                // Drag is 0.99 in air and 0.8 when func_70090_H is true, and bubbles are drawn a
                // quarter step behind.
                drag = 0.8F;
            }

            if (func_70026_G()) func_70066_B();

            // Drag scales all three axes before gravity is subtracted, so a vertical motion of 1.0
            // becomes 0.99 - 0.05 = 0.94 in air.
            field_70159_w *= drag;
            field_70181_x *= drag;
            field_70179_y *= drag;
            field_70181_x -= gravity;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            func_145775_I();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        // Coordinates and ticksInGround are stored as shorts and the block ID as a byte, so values
        // outside those ranges wrap when read back. ticksInAir is not saved.
        nbt.func_74777_a("xTile", (short) field_145791_d);
        nbt.func_74777_a("yTile", (short) field_145792_e);
        nbt.func_74777_a("zTile", (short) field_145789_f);
        nbt.func_74777_a("life", (short) ticksInGround);
        nbt.func_74774_a("inTile", (byte) Block.func_149682_b(field_145790_g));
        nbt.func_74774_a("inData", (byte) inData);
        nbt.func_74774_a("shake", (byte) field_70249_b);
        nbt.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
        nbt.func_74780_a("damage", damage);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        field_145791_d = nbt.func_74765_d("xTile");
        field_145792_e = nbt.func_74765_d("yTile");
        field_145789_f = nbt.func_74765_d("zTile");
        ticksInGround = nbt.func_74765_d("life");
        // Masking with 255 reads the stored byte as 0 to 255 before the block lookup, and the
        // metadata and countdown are read the same way.
        field_145790_g = Block.func_149729_e(nbt.func_74771_c("inTile") & 255);
        inData = nbt.func_74771_c("inData") & 255;
        field_70249_b = nbt.func_74771_c("shake") & 255;
        inGround = nbt.func_74771_c("inGround") == 1;

        // Type 99 accepts any numeric tag. Without a damage tag, the value stays at its current
        // setting, which is 20 by default.
        if (nbt.func_150297_b("damage", 99)) damage = nbt.func_74769_h("damage");
    }

    @Override
    public void func_70100_b_(EntityPlayer player) {
        // Only the shooter can trigger removal on contact, and only on the server, once lodged and
        // once the countdown in field_70249_b has run out.
        if (!field_70170_p.field_72995_K && inGround && field_70249_b <= 0 && field_70250_c != null && field_70250_c ==
                                                                                                       player) func_70106_y();
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return -1.0F;
    }

    public void func_70239_b(double amount) {
        damage = amount;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70240_a(int strength) {
        knockbackStrength = strength;
    }

    /**
     * Sets or clears bit 0 of watcher byte 16. Masking with -2 clears only that bit and keeps the
     * others.
     */
    public void func_70243_d(boolean critical) {
        final byte b0 = field_70180_af.func_75683_a(16);

        if (critical) field_70180_af.func_75692_b(16, (byte) (b0 | 1));
        else field_70180_af.func_75692_b(16, (byte) (b0 & -2));
    }

    @Override
    public boolean func_70241_g() {
        final byte b0 = field_70180_af.func_75683_a(16);
        return (b0 & 1) != 0;
    }

    // Sends only the shooter and target entity IDs
    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes -1 for a missing shooter or target, so the reader can treat it as absent.
        buffer.writeInt(field_70250_c != null ? field_70250_c.func_145782_y() : -1);
        buffer.writeInt(targetEntity != null ? targetEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // IDs are resolved in the client world. An ID that finds no entity, or a non-living one,
        // leaves the matching field as it was.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        Entity target = field_70170_p.func_73045_a(buffer.readInt());

        if (shooter instanceof EntityLivingBase) field_70250_c = (EntityLivingBase) shooter;

        if (target instanceof  EntityLivingBase) targetEntity = (EntityLivingBase) target;
    }
}
