/*
 * Runs a thrown energy dagger that flies in a straight, slowly dropping line, damages and slows
 * living entities it strikes, and lodges in blocks. Each constructor sets damage to 10 and gives a
 * position and motion, either aimed from a shooter at a target or taken from the shooter's own yaw
 * and pitch; func_70186_c turns a direction into jittered, scaled motion and angles. Each tick,
 * func_70071_h_ either counts time stuck in a block or traces from the current position to
 * position plus motion, picks the nearest hittable entity, and applies guild- and alignment-gated
 * damage or records the block it struck. The shooter, stored tile, block, metadata and damage are
 * shared by the tick logic, NBT saving and loading, and spawn data, which carries only the
 * shooter's entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;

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

public class EntityEnergyDagger extends EntityArrow implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /** The tile this arrow is stuck in */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    /**
     * Block and metadata recorded when the dagger lodges; while in ground, each tick compares the
     * block and metadata now at the stored tile with these, and any mismatch frees the dagger.
     */
    private Block block;
    private int inData;

    /** Whether the dagger is stuck in a block. */
    private boolean inGround;

    /**
     * Seems to be some sort of timer for animating an arrow.
     */
    public int field_70249_b;

    /** The owner of this arrow. */
    public EntityLivingBase field_70250_c;

    /**
     * Is the amount of time the arrow has been in the ground.
     */
    private int ticksInGround;

    /** The amount of time in the air. */
    private int ticksInAir;

    /** Damage this arrow deals */
    private double damage;

    /** Determine if this arrow is special. */
    private boolean special;

    /** Knockback strength of this arrow. */
    private int knockbackStrength;

    /**
     * Sets only the defaults of damage 10 and a 0.5 by 0.5 size; position and motion are left to
     * later calls.
     */
    public EntityEnergyDagger(final World world)
    {
        super(world);
        this.damage = 10.0D;
        this.special = false;
        this.field_70155_l = 10.0D;
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * Same defaults as the world-only constructor, plus a fixed starting position.
     */
    public EntityEnergyDagger(final World world, final double x,
            final double y, final double z)
    {
        super(world);
        this.damage = 10.0D;
        this.special = false;
        this.field_70155_l = 10.0D;
        this.func_70105_a(0.5F, 0.5F);
        this.func_70107_b(x, y, z);
        this.field_70129_M = 0.0F;
    }

    /**
     * Aims from the shooter toward the target, starting just below the shooter's func_70047_e
     * height (0.1 lower).
     */
    public EntityEnergyDagger(final World world, final EntityLivingBase shooter,
            final EntityLivingBase target, final float velocity, final float inaccuracy)
    {
        super(world);
        this.damage = 10.0D;
        this.special = false;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70250_c = shooter;
        this.field_70163_u = shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D;
        final double dx = target.field_70165_t - shooter.field_70165_t;
        // Vertical aim runs from the dagger's start height to a point one third of the target's
        // field_70131_O above the target's field_70121_D.field_72338_b.
        final double dy = target.field_70121_D.field_72338_b + target.field_70131_O
                / 3.0F - this.field_70163_u;
        final double dz = target.field_70161_v - shooter.field_70161_v;
        final double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

        // When the target is within 1e-7 horizontally of the shooter, no heading can be formed, so
        // neither the position nor the motion is set here.
        if (horizontalDistance >= 1.0E-7D)
        {
            final float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            final float pitch = (float) (-(Math.atan2(dy, horizontalDistance) * 180.0D / Math.PI));
            final double dirX = dx / horizontalDistance;
            final double dirZ = dz / horizontalDistance;
            // dirX and dirZ form a unit horizontal vector, so the dagger starts one block from the
            // shooter toward the target.
            this.func_70012_b(shooter.field_70165_t + dirX, this.field_70163_u, shooter.field_70161_v
                    + dirZ, yaw, pitch);
            this.field_70129_M = 0.0F;
            // Raises the vertical aim by 0.2 per block of horizontal distance to offset the drop;
            // a target 20 blocks away adds 4 to dy before func_70186_c normalizes the vector.
            final float arc = (float) horizontalDistance * 0.2F;
            this.func_70186_c(dx, dy + arc, dz, velocity, inaccuracy);
        }
    }

    /**
     * Launches along the shooter's facing; the special argument overrides the default false.
     */
    public EntityEnergyDagger(final World world, final EntityLivingBase shooter, final float speed,
            final boolean special)
    {
        super(world);
        this.damage = 10.0D;
        this.special = false;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70250_c = shooter;
        this.special = special;
        this.func_70105_a(0.5F, 0.5F);
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(),
                shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        // Shifts the start 0.16 blocks sideways, perpendicular to yaw, and 0.1 down from eye
        // height.
        this.field_70165_t -= MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70129_M = 0.0F;
        // Unit direction from yaw and pitch: x = -sin(yaw)cos(pitch), z = cos(yaw)cos(pitch), y =
        // -sin(pitch); yaw 0 and pitch 0 give (0, 0, 1).
        this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI)
                * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI)
                * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI);
        // func_70186_c normalizes this unit vector again, so the final speed is about speed * 1.5
        // with an inaccuracy of 1.
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, speed * 1.5F, 1.0F);
    }

    @Override
    public float getDamageAmount()
    {
        return (float) this.damage;
    }

    /**
     * Fixed piercing value of 3 reported through ILegendsProjectile, whatever the special flag or
     * damage.
     */
    @Override
    public int getPiercing()
    {
        return 3;
    }

    @Override
    public Entity getShooter()
    {
        return this.field_70250_c;
    }

    /**
     * Registers watched byte 16 with value 0; func_70243_d and func_70241_g use its lowest bit as
     * the critical flag.
     */
    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(16, (byte) 0);
    }

    /**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z
     * direction.
     */
    @Override
    public void func_70186_c(double x, double y, double z,
            final float velocity, final float inaccuracy)
    {
        // Normalizes the vector, adds Gaussian noise of random sign scaled by 0.0075 * inaccuracy
        // on each axis, then multiplies by velocity; (3, 0, 4) with velocity 2 becomes (1.2, 0,
        // 1.6) before noise, so the result is only roughly of length velocity.
        final float length = MathHelper.func_76133_a(x * x + y * y
                + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += this.field_70146_Z.nextGaussian()
                * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        y += this.field_70146_Z.nextGaussian()
                * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        z += this.field_70146_Z.nextGaussian()
                * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        final float horizontal = MathHelper.func_76133_a(x * x + z * z);
        // Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal), both in degrees;
        // field_70126_B and field_70127_C receive the same values as field_70177_z and
        // field_70125_A.
        this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI);
        this.ticksInGround = 0;
    }

    /**
     * Sets position and rotation directly, without interpolation.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_70056_a(final double x, final double y, final double z, final float yaw,
            final float pitch, final int increments)
    {
        // The increments argument is not used.
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    /**
     * Sets the velocity to the args. Args: x, y, z
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_70016_h(final double x, final double y, final double z)
    {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;

        // Angles are derived from the new motion only while field_70127_C and field_70126_B are
        // both still 0; once either is nonzero, later calls change the motion alone.
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
        {
            final float horizontal = MathHelper.func_76133_a(x * x + z * z);
            this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
            this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI);
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            this.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z,
                    this.field_70125_A);
            this.ticksInGround = 0;
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        this.field_70170_p.func_82736_K();

        // The method does not return after func_70106_y, so the remaining steps still run on this
        // tick.
        if (this.field_70173_aa > 600)
            this.func_70106_y();

        // Same fallback as func_70016_h: angles are derived from the current motion while both
        // stored angles are still 0.
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
        {
            final float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y
                    * this.field_70179_y);
            this.field_70126_B = this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
            this.field_70127_C = this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontalSpeed) * 180.0D / Math.PI);
        }

        // If the block at the stored tile has non-field_151579_a material and its box from
        // func_149668_a contains the dagger's position, the dagger counts as in ground, even
        // without a recorded hit.
        Block currentBlock = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);

        if (currentBlock.func_149688_o() != Material.field_151579_a)
        {
            currentBlock.func_149719_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
            final AxisAlignedBB blockBox = currentBlock.func_149668_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);

            if (blockBox != null && blockBox.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u,
                    this.field_70161_v)))
                this.inGround = true;
        }

        // Counts field_70249_b down to 0 from the value of 7 set on lodging.
        if (this.field_70249_b > 0)
            --this.field_70249_b;

        if (this.inGround)
        {
            this.field_70125_A = -10.0F;
            final int metadata = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);

            // Stays stuck while the block and metadata match those recorded on impact; otherwise
            // each motion axis is scaled by a random factor in [0, 0.2), so 1.0 becomes below 0.2,
            // and both tick counters restart.
            if (currentBlock == this.block && metadata == this.inData)
                ++this.ticksInGround;
            else
            {
                this.inGround = false;
                this.field_70159_w *= this.field_70146_Z.nextFloat() * 0.2F;
                this.field_70181_x *= this.field_70146_Z.nextFloat() * 0.2F;
                this.field_70179_y *= this.field_70146_Z.nextFloat() * 0.2F;
                this.ticksInGround = 0;
                this.ticksInAir = 0;
            }
        } else
        {
            ++this.ticksInAir;
            Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u
                    + this.field_70181_x, this.field_70161_v + this.field_70179_y);
            // Ray-traces blocks over this tick's movement; on a hit, end is shortened to the hit
            // point, so the entity search below only considers entities before the block.
            MovingObjectPosition hit = this.field_70170_p.func_147447_a(start, end, false, true, false);
            start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u
                    + this.field_70181_x, this.field_70161_v + this.field_70179_y);

            if (hit != null)
                end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b,
                        hit.field_72307_f.field_72449_c);

            Entity hitEntity = null;
            // Candidates come from the dagger's box stretched along the motion and grown by 1 on
            // every side; each is then tested against the segment with a 0.3 border.
            final List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(
                    this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;
            int i;

            for (i = 0; i < list.size(); ++i)
            {
                final Entity candidate = (Entity) list.get(i);

                // The shooter can only be hit once ticksInAir reaches 5; every other candidate
                // must pass func_70067_L.
                if (candidate.func_70067_L() && (candidate != this.field_70250_c || this.ticksInAir >= 5))
                {
                    final float border = 0.3F;
                    final AxisAlignedBB candidateBox = candidate.field_70121_D.func_72314_b(border, border, border);
                    final MovingObjectPosition intercept = candidateBox.func_72327_a(start, end);

                    if (intercept != null)
                    {
                        final double distance = start.func_72438_d(intercept.field_72307_f);

                        // A closestDistance of 0 means no candidate yet; otherwise only a nearer
                        // intercept replaces the current choice.
                        if (distance < closestDistance || closestDistance == 0.0D)
                        {
                            hitEntity = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }

            // An entity hit replaces the block hit, because end was already clamped to the block,
            // so the entity lies before it.
            if (hitEntity != null)
                hit = new MovingObjectPosition(hitEntity);

            // A player hit is discarded when its field_71075_bZ.field_75102_a is set, or when the
            // shooter is a player whose func_96122_a check against that player fails.
            if (hit != null && hit.field_72308_g != null && hit.field_72308_g instanceof EntityPlayer)
            {
                final EntityPlayer hitPlayer = (EntityPlayer) hit.field_72308_g;

                if (hitPlayer.field_71075_bZ.field_75102_a || this.field_70250_c instanceof EntityPlayer
                        && !((EntityPlayer) this.field_70250_c).func_96122_a(hitPlayer))
                    hit = null;
            }

            // Entity hits deal damage only when the shooter is known. The dagger is not stopped or
            // removed after striking an entity; it keeps flying on the next tick.
            if (hit != null)
                if (hit.field_72308_g != null)
                {
                    // Three cases: a player shooter hitting a player deals damage only outside its
                    // guild and alliances; a non-player target needs an alignment different from
                    // the shooter; a non-player shooter hitting a player does nothing.
                    if (this.field_70250_c != null && hit.field_72308_g instanceof EntityLivingBase)
                        if (hit.field_72308_g instanceof EntityPlayer && this.field_70250_c instanceof EntityPlayer)
                        {
                            final EntityPlayer player = (EntityPlayer) hit.field_72308_g;
                            if (!GuildHelper.isInSameGuild((EntityPlayer) this.field_70250_c, player)
                                    && !GuildHelper.isAllied((EntityPlayer) this.field_70250_c, player))
                            {
                                // Within 10 blocks of the shooter the base is the damage field,
                                // doubled when COMBAT_MASTERY is above 0 (10 becomes 20); farther
                                // away the base of 1 becomes 1 or 2.
                                if (this.field_70250_c.func_70032_d(player) <= 10)
                                {
                                    // Player targets pass true as the fourth argument of
                                    // getProperDamage, while the non-player branch passes false.
                                    DamageHelper.attack(player, this.field_70250_c, LegendsDamageSource
                                            .causePiercingDamage(player, (EntityPlayer) this.field_70250_c, 5, true),
                                            DamageHelper.getProperDamage(
                                                    player,
                                                    this.field_70250_c,
                                                    (float) (LegendsProperties.COMBAT_MASTERY.get(
                                                            this.field_70250_c).intValue() > 0 ? this.damage * 2
                                                            : this.damage), true, false));
                                }
                                else
                                {
                                    // Beyond 10 blocks the dagger only deals minimal damage
                                    double reducedDamage = 1.0D;
                                    DamageHelper.attack(player, this.field_70250_c, LegendsDamageSource
                                            .causePiercingDamage(player, (EntityPlayer) this.field_70250_c, 5, true),
                                            DamageHelper.getProperDamage(
                                                    player,
                                                    this.field_70250_c,
                                                    (float) (LegendsProperties.COMBAT_MASTERY.get(
                                                            this.field_70250_c).intValue() > 0 ? reducedDamage * 2
                                                            : reducedDamage), true, false));
                                }

                                // Slowness with arguments 20 and 3 follows either distance branch,
                                // so every player that passed the guild checks gets it.
                                LegendsEffects.addSlowness(player, 20, 3);
                            }

                        } else if (!(hit.field_72308_g instanceof EntityPlayer)
                                && !LegendsHelper.hasSameAlignment(this.field_70250_c, hit.field_72308_g))
                        {
                            // Same distance rule as for players, with the damage source built from
                            // the hit entity and the shooter as a living entity.
                            if (this.field_70250_c.func_70032_d(hit.field_72308_g) <= 10)
                            {
                                DamageHelper
                                        .attack(hit.field_72308_g, this.field_70250_c,
                                                LegendsDamageSource.causePiercingDamage(hit.field_72308_g,
                                                        this.field_70250_c, 5, true),
                                                DamageHelper.getProperDamage(
                                                        (EntityLivingBase) hit.field_72308_g,
                                                        this.field_70250_c,
                                                        (float) (LegendsProperties.COMBAT_MASTERY.get(
                                                                this.field_70250_c).intValue() > 0 ? this.damage * 2
                                                                : this.damage), false, false));
                            }

                            else
                            {
                                double reducedDamage = 1.0D;
                                DamageHelper
                                        .attack(hit.field_72308_g, this.field_70250_c,
                                                LegendsDamageSource.causePiercingDamage(hit.field_72308_g,
                                                        this.field_70250_c, 5, true),
                                                DamageHelper.getProperDamage(
                                                        (EntityLivingBase) hit.field_72308_g,
                                                        this.field_70250_c,
                                                        (float) (LegendsProperties.COMBAT_MASTERY.get(
                                                                this.field_70250_c).intValue() > 0 ? reducedDamage * 2
                                                                : reducedDamage), false, false));
                            }

                            // As with players, slowness follows either distance branch.
                            LegendsEffects.addSlowness((EntityLivingBase) hit.field_72308_g, 20, 3);
                        }
                } else
                {
                    // Records the tile, block and metadata so that the in-ground check on later
                    // ticks can see whether the block changed.
                    this.xTile = hit.field_72311_b;
                    this.yTile = hit.field_72312_c;
                    this.zTile = hit.field_72309_d;
                    this.block = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);
                    this.inData = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);
                    // Motion becomes the vector to the impact point; after pulling back 0.05
                    // blocks along it here, the position update below leaves the dagger 0.05 short
                    // of the impact point.
                    this.field_70159_w = (float) (hit.field_72307_f.field_72450_a - this.field_70165_t);
                    this.field_70181_x = (float) (hit.field_72307_f.field_72448_b - this.field_70163_u);
                    this.field_70179_y = (float) (hit.field_72307_f.field_72449_c - this.field_70161_v);
                    final float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w
                            + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
                    this.field_70165_t -= this.field_70159_w / speed * 0.05000000074505806D;
                    this.field_70163_u -= this.field_70181_x / speed * 0.05000000074505806D;
                    this.field_70161_v -= this.field_70179_y / speed * 0.05000000074505806D;
                    this.inGround = true;
                    // Sets the counter to 7 and clears the critical bit, so no more particles
                    // trail from the dagger once it lodges.
                    this.field_70249_b = 7;
                    this.func_70243_d(false);
                    this.func_85030_a("sum:thump", 0.2F, 1.0F
                            / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));

                    // Notifies the struck block through func_149670_a unless its material is
                    // field_151579_a.
                    if (this.block.func_149688_o() != Material.field_151579_a)
                        this.block.func_149670_a(this.field_70170_p, this.xTile, this.yTile, this.zTile, this);
                }

            // While the critical bit is set, spawns four particles spaced at quarter steps along
            // this tick's motion.
            if (this.func_70241_g())
                for (i = 0; i < 4; ++i)
                    this.field_70170_p.func_72869_a("crit",
                            this.field_70165_t + this.field_70159_w * i / 4.0D, this.field_70163_u
                                    + this.field_70181_x * i / 4.0D, this.field_70161_v + this.field_70179_y
                                    * i / 4.0D, -this.field_70159_w, -this.field_70181_x + 0.2D,
                            -this.field_70179_y);

            // Moves by the full motion, which on a block hit equals the vector to the impact
            // point.
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y
                    * this.field_70179_y);
            this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
            // Drag is 0.99 per tick, or 0.8 when func_70090_H is true, which also spawns four
            // bubbles behind the dagger.
            float drag = 0.99F;
            final float gravity = 0.05F;

            if (this.func_70090_H())
            {
                for (int j = 0; j < 4; ++j)
                {
                    final float offset = 0.25F;
                    this.field_70170_p.func_72869_a("bubble", this.field_70165_t - this.field_70159_w * offset,
                            this.field_70163_u - this.field_70181_x * offset, this.field_70161_v - this.field_70179_y
                                    * offset, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                }

                drag = 0.8F;
            }

            if (this.func_70026_G())
                this.func_70066_B();

            this.field_70159_w *= drag;
            this.field_70181_x *= drag;
            this.field_70179_y *= drag;
            // Gravity takes 0.025 after drag each tick; a vertical motion of 0 becomes -0.025,
            // then 0.99 * -0.025 - 0.025 = -0.04975.
            this.field_70181_x -= gravity / 2.0D;
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            this.func_145775_I();
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(final NBTTagCompound compound)
    {
        // Tile coordinates and ticksInGround are saved as shorts and block id, metadata and shake
        // as bytes; values outside those ranges wrap, so block id 300 is stored as 44 and read
        // back as 44 after masking with 255.
        compound.func_74777_a("xTile", (short) this.xTile);
        compound.func_74777_a("yTile", (short) this.yTile);
        compound.func_74777_a("zTile", (short) this.zTile);
        compound.func_74777_a("life", (short) this.ticksInGround);
        compound.func_74774_a("inTile", (byte) Block.func_149682_b(this.block));
        compound.func_74774_a("inData", (byte) this.inData);
        compound.func_74774_a("shake", (byte) this.field_70249_b);
        compound.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));
        compound.func_74780_a("damage", this.damage);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(final NBTTagCompound compound)
    {
        this.xTile = compound.func_74765_d("xTile");
        this.yTile = compound.func_74765_d("yTile");
        this.zTile = compound.func_74765_d("zTile");
        this.ticksInGround = compound.func_74765_d("life");
        // Masking with 255 turns signed bytes back into 0 to 255, so a stored byte of -1 reads as
        // 255.
        this.block = Block.func_149729_e(compound.func_74771_c("inTile") & 255);
        this.inData = compound.func_74771_c("inData") & 255;
        this.field_70249_b = compound.func_74771_c("shake") & 255;
        this.inGround = compound.func_74771_c("inGround") == 1;

        // Damage is read only when func_150297_b accepts the "damage" key with 99; otherwise the
        // constructor's 10 remains.
        if (compound.func_150297_b("damage", 99))
            this.damage = compound.func_74769_h("damage");
    }

    /**
     * Left empty, replacing the inherited behaviour with none.
     */
    @Override
    public void func_70100_b_(final EntityPlayer player)
    {
    }

    @Override
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns the shadow size of this entity.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public float func_70053_R()
    {
        return -1.0F;
    }

    /**
     * Set the amount of damage this arrow will inflict upon entities it hits.
     */
    public void func_70239_b(final double dmg)
    {
        this.damage = dmg;
    }

    /**
     * Gets the amount of damage this arrow will inflict upon entities it hits.
     */
    public double func_70242_d()
    {
        return this.damage;
    }

    /**
     * Stores the knockback strength of this arrow.
     */
    public void func_70240_a(final int strength)
    {
        this.knockbackStrength = strength;
    }

    @Override
    public boolean func_70075_an()
    {
        return false;
    }

    /**
     * Whether the arrow has a stream of critical hit particles flying behind it.
     */
    public void func_70243_d(final boolean critical)
    {
        // Read-modify-write of byte 16: only the lowest bit is set or cleared, and -2 masks off
        // just that bit, keeping the others.
        final byte flags = this.field_70180_af.func_75683_a(16);

        if (critical)
            this.field_70180_af.func_75692_b(16, (byte) (flags | 1));
        else
            this.field_70180_af.func_75692_b(16, (byte) (flags & -2));
    }

    /**
     * Whether the arrow has a stream of critical hit particles flying behind it.
     */
    public boolean func_70241_g()
    {
        final byte flags = this.field_70180_af.func_75683_a(16);
        return (flags & 1) != 0;
    }

    @Override
    public void writeSpawnData(final ByteBuf buffer)
    {
        // Sends the shooter's entity id, or -1 when there is no shooter.
        buffer.writeInt(this.field_70250_c != null ? this.field_70250_c.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(final ByteBuf buffer)
    {
        // The id is resolved in this dagger's world, and the result is kept only if it is an
        // EntityLivingBase, so -1 or an unknown id leaves field_70250_c unchanged.
        final Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

        if (entity instanceof EntityLivingBase)
            this.field_70250_c = (EntityLivingBase) entity;
    }
}
