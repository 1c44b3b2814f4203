/*
 * Runs a short-lived electric web projectile that a player fires either along their own view or at
 * a chosen living target, and simulates its flight each tick. On striking a hostile creature or a
 * player outside the shooter's guild and alliances, it deals electric damage and applies slowness.
 * Each tick first applies the lifetime and cancel rules, then either watches the block it is stuck
 * in or traces the next move for block and entity hits, and finally moves the web under drag and
 * gravity. A hit creature carries the web as a rider, which lets it live up to 100 ticks, while a
 * hit player ends it at once. The shooter, stuck-block state and damage are shared by the tick
 * logic, the save data and the spawn packet, which carries only the shooter's entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IWebProjectile;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityElectricWeb
extends Entity implements IEntityAdditionalSpawnData, IWebProjectile, ILegendsProjectile
{

    
    /**
     * Coordinates of the block the web is stuck in; they stay -1 until a block hit records real
     * ones.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    /**
     * Block and metadata captured at impact; while the web is stuck, a change in either one frees
     * it.
     */
    private Block block;
    private int inData;
    private boolean inGround;
    /**
     * Set to 7 on a block hit and counted down by one each tick while above zero.
     */
    public int arrowShake;
    /**
     * Owner used for damage credit, guild and alignment checks and the self-hit grace period; on a
     * client it stays null if the spawn data names no living entity.
     */
    public EntityPlayer shootingEntity;
    private int ticksInGround;
    /**
     * Flight ticks since launch or since the last release from a block; the shooter can be hit
     * only once this reaches 5.
     */
    private int ticksInAir;
    /**
     * Base damage dealt within 10 blocks of the shooter; it is saved and restored with the entity.
     */
    private double damage = 10.0;
    private int knockbackStrength;
    /**
     * Holds the non-player living entity the web mounted; player hits leave it unchanged.
     */
    public Entity entity;

    public EntityElectricWeb(World world)
    {
        super(world);
        // The web renders even when its origin is outside the view, and its render distance is
        // scaled by 10.
        field_70158_ak = true;
        field_70155_l = 10.0;
        func_70105_a(0.5f, 0.5f);
    }

    public EntityElectricWeb(World world, double x, double y, double z)
    {
        // Places the web at a fixed point, with no shooter and no motion.
        super(world);
        field_70158_ak = true;
        field_70155_l = 10.0;
        func_70105_a(0.5f, 0.5f);
        func_70107_b(x, y, z);
        field_70129_M = 0.0f;
    }

    public EntityElectricWeb(World world, EntityPlayer shooter, EntityLivingBase target, float speed, float inaccuracy)
    {
        super(world);
        field_70158_ak = true;
        field_70155_l = 10.0;
        shootingEntity = shooter;
        this.func_70105_a(0.5f, 0.5f);
        // The web starts 0.1 below the shooter's eye height.
        field_70163_u = shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612;
        double dx = target.field_70165_t - shooter.field_70165_t;
        // Aims at a point one third of the way up the target's height, measured from the bottom of
        // its bounding box.
        double dy = target.field_70121_D.field_72338_b + (double)(target.field_70131_O / 3.0f) - field_70163_u;
        double dz = target.field_70161_v - shooter.field_70161_v;
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        // When the target is straight above or below (horizontal gap under 1e-7), this block is
        // skipped, so no heading, angle or motion is set.
        if (horizontal >= 1.0E-7)
        {
            float yaw = (float)(Math.atan2(dz, dx) * 180.0 / 3.141592653589793) - 90.0f;
            float pitch = (float)-(Math.atan2(dy, horizontal) * 180.0 / 3.141592653589793);
            // Unit vector on the ground plane, so the web starts one block from the shooter in the
            // target's direction.
            double offsetX = dx / horizontal;
            double offsetZ = dz / horizontal;
            this.func_70012_b(shooter.field_70165_t + offsetX, this.field_70163_u, shooter.field_70161_v + offsetZ, yaw, pitch);
            this.field_70129_M = 0.0f;
            // The aim is raised by 0.2 per block of horizontal distance: a target 10 blocks away
            // gives dy plus 2, which offsets the drop from gravity.
            float lift = (float)horizontal * 0.2f;
            this.setThrowableHeading(dx, dy + (double)lift, dz, speed, inaccuracy);
        }
    }
    
    @Override
    public float getDamageAmount()
    {
    	// Reports the current damage field through the projectile interface.
    	return (float) damage;
    }
    
    @Override
    public int getPiercing()
    {
    	return 2;
    }
    
    @Override
    public Entity getShooter()
    {
    	return this.shootingEntity;
    }
    
    public EntityElectricWeb(World world, EntityPlayer shooter, float speed)
    {
        // Fires along the shooter's own view direction rather than at a target.
        super(world);
        field_70158_ak = true;
        field_70155_l = 10.0;
        shootingEntity = shooter;
        this.func_70105_a(0.5f, 0.5f);
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        // Shifts the start 0.16 sideways from the eye, using the yaw, and 0.1 down.
        field_70165_t -= (double)(MathHelper.func_76134_b(field_70177_z / 180.0f * 3.1415927f) * 0.16f);
        field_70163_u -= 0.10000000149011612;
        field_70161_v -= (double)(MathHelper.func_76126_a(field_70177_z / 180.0f * 3.1415927f) * 0.16f);
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        this.field_70129_M = 0.0f;
        // Unit vector from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1), and pitch -90 (looking
        // straight up) gives (0, 1, 0).
        field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(field_70125_A / 180.0f * 3.1415927f));
        field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(field_70125_A / 180.0f * 3.1415927f));
        field_70181_x = (-MathHelper.func_76126_a((field_70125_A) / 180.0f * 3.1415927f));
        // Launches at 1.5 times the given speed, with inaccuracy fixed at 1.
        this.setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, speed * 1.5f, 1.0f);
    }

    /**
     * Registers the synced flag byte; setIsCritical and getIsCritical read and write this slot, so
     * it must exist before they run.
     */
    protected void func_70088_a()
    {
        // Bit 0 of watcher slot 16 holds the critical flag
        this.field_70180_af.func_75682_a(16, (byte)0);
    }

    /**
     * Normalises the direction, adds random spread and scales by velocity. For example, (3, 0, 4)
     * at velocity 2 with no inaccuracy gives motion (1.2, 0, 1.6), a yaw of about 36.87 and a
     * pitch of 0.
     */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy)
    {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        // Each axis gets Gaussian noise with a random sign, scaled by 0.0075 times the inaccuracy.
        x += field_70146_Z.nextGaussian() * (double)(field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937 * (double)inaccuracy;
        y += field_70146_Z.nextGaussian() * (double)(field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937 * (double)inaccuracy;
        z += field_70146_Z.nextGaussian() * (double)(field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937 * (double)inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        // Current and previous angles are set together, so the first rendered frame does not swing
        // from a stale angle.
        field_70126_B = (field_70177_z = (float)(Math.atan2(x, z) * 180.0 / 3.141592653589793));
        field_70127_C = (field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0 / 3.141592653589793));
        ticksInGround = 0;
    }

    /**
     * Applies server position updates directly and ignores the increment count, so the client does
     * no smoothing.
     */
    @SideOnly(value=Side.CLIENT)
    @Override
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements)
    {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    /**
     * Takes velocity from the server. Angles are derived only while both previous angles are still
     * zero, which in practice means the first update.
     */
    @SideOnly(value=Side.CLIENT)
    @Override
    public void func_70016_h(double motionX, double motionY, double motionZ)
    {
        field_70159_w = motionX;
        field_70181_x = motionY;
        field_70179_y = motionZ;
        if (field_70127_C == 0.0f && field_70126_B == 0.0f)
        {
            float horizontal = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
            field_70126_B = (field_70177_z = (float)(Math.atan2(motionX, motionZ) * 180.0 / 3.141592653589793));
            field_70127_C = (field_70125_A = (float)(Math.atan2(motionY, horizontal) * 180.0 / 3.141592653589793));
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            this.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    @Override
    public double func_70042_X()
    {
        // Riders sit at half the web's height: 0.25 with the 0.5 size set in the constructors.
        return (double)(field_70131_O / 2.0f);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        this.field_70170_p.func_82736_K();

        // Particles are shown only while the web flies free, neither mounted on a victim nor stuck
        // in a block.
        if (this.field_70154_o == null && !this.inGround) {
            LegendsHelper.doWebParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
        
        // A web attached to a target lasts longer than one still in flight
        if (this.field_70154_o != null && this.field_70173_aa > 100) {
            this.func_70106_y();
        }
        else if (this.field_70154_o == null && this.field_70173_aa > 10) {
            this.func_70106_y();
        }
        
        // A sneaking shooter cancels the web, even one already mounted on a victim.
        if(shootingEntity != null && shootingEntity.func_70093_af())
        {
        	this.func_70106_y();
        }
        
        // Derives the facing from the motion once, if the angles were never set.
        if (field_70127_C == 0.0f && field_70126_B == 0.0f)
        {
            float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = (field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0 / 3.141592653589793));
            field_70127_C = (field_70125_A = (float)(Math.atan2(field_70181_x, horizontal) * 180.0 / 3.141592653589793));
        }

        // The web counts as stuck when the recorded block is not air and its collision box
        // contains the web's position.
        Block currentBlock = this.field_70170_p.func_147439_a(xTile, yTile, zTile);

        if (currentBlock.func_149688_o() != Material.field_151579_a)
        {
            currentBlock.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB blockBox = currentBlock.func_149668_a(field_70170_p, xTile, yTile, zTile);

            if (blockBox != null && blockBox.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v)))
            {
                inGround = true;
            }
        }

        if (arrowShake > 0)
        {
            --arrowShake;
        }

        if (inGround)
        {
            field_70125_A = -10;
            int meta = this.field_70170_p.func_72805_g(xTile, yTile, zTile);

                // While stuck, the web counts time in the ground only as long as the same block
                // and metadata remain; otherwise it falls free, with each motion axis scaled by a
                // random factor between 0 and 0.2.
                if (currentBlock == block && meta == inData)
                {
                    ++ticksInGround;
                }
                else
                {
                    inGround = false;
                    field_70159_w *= field_70146_Z.nextFloat() * 0.2f;
                    field_70181_x *= field_70146_Z.nextFloat() * 0.2f;
                    field_70179_y *= field_70146_Z.nextFloat() * 0.2f;
                    ticksInGround = 0;
                    ticksInAir = 0;
                }

        }
        else
        {
            ++ticksInAir;
            // Traces this tick's move against blocks. Liquids do not stop the trace, and blocks
            // without a collision box are ignored.
            Vec3 startVec = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 endVec = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            MovingObjectPosition movingobjectposition = this.field_70170_p.func_147447_a(startVec, endVec, false, true, false);
            startVec = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            endVec = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (movingobjectposition != null)
            {
                // On a block hit, the entity search segment ends at the impact point, so entities
                // behind the block cannot be hit.
                endVec = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }

            Entity entity = null;
            // Candidates come from the web's box stretched along its motion and grown by 1 on
            // every side.
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0, 1.0, 1.0));
            double closestDistance = 0.0;
            int i;

            for (i = 0; i < list.size(); ++i)
            {
                Entity candidate = (Entity)list.get(i);

                // The shooter is skipped for the first 5 air ticks, so the web does not strike its
                // launcher right after spawning.
                if (candidate.func_70067_L() && (candidate != shootingEntity || ticksInAir >= 5))
                {
                    float border = 0.3f;
                    // Candidate boxes are grown by 0.3, which makes entity hits more forgiving
                    // than block hits.
                    AxisAlignedBB candidateBox = candidate.field_70121_D.func_72314_b(border, border, border);
                    MovingObjectPosition intercept = candidateBox.func_72327_a(startVec, endVec);

                    if (intercept != null)
                    {
                        double distance = startVec.func_72438_d(intercept.field_72307_f);

                        // A distance of 0 doubles as "no hit yet"; after that, only a nearer
                        // intercept replaces the stored one.
                        if (distance < closestDistance || closestDistance == 0.0)
                        {
                            entity = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }

            // An entity hit overrides any block hit found by the trace.
            if (entity != null)
            {
                movingobjectposition = new MovingObjectPosition(entity);
            }

            if (movingobjectposition != null && movingobjectposition.field_72308_g != null && movingobjectposition.field_72308_g instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)movingobjectposition.field_72308_g;

                // Hits on players who cannot take damage, or whom the shooter's team rules forbid
                // attacking, are dropped, and the web keeps flying.
                if (entityplayer.field_71075_bZ.field_75102_a || shootingEntity != null && shootingEntity instanceof EntityPlayer && !shootingEntity.func_96122_a(entityplayer))
                {
                    movingobjectposition = null;
                }
            }

            // Without a shooter, no hit is processed and the web simply moves on.
            if (shootingEntity != null && movingobjectposition != null)
            {
                if (movingobjectposition.field_72308_g != null && movingobjectposition.field_72308_g != shootingEntity)
                {
                    // Non-living entities are not affected.
                    if (movingobjectposition.field_72308_g instanceof EntityLivingBase)
                    {
                        if (movingobjectposition.field_72308_g instanceof EntityPlayer && shootingEntity instanceof EntityPlayer)
                        {
                            EntityPlayer entityPlayer = (EntityPlayer)movingobjectposition.field_72308_g;
                            // Guild mates and allies are ignored, and the web keeps flying.
                            if (!GuildHelper.isInSameGuild(shootingEntity, entityPlayer) && !GuildHelper.isAllied(shootingEntity, entityPlayer))
                            {
                                // The web mounts the player before damage is applied.
                                this.func_70078_a(movingobjectposition.field_72308_g);
                                
                                // Full damage within 10 blocks of the shooter; beyond that the hit
                                // deals 2 and the field keeps its value.
                                if (shootingEntity.func_70032_d(entityPlayer) <= 10)
                                {
                                    DamageHelper.attack(entityPlayer, shootingEntity, LegendsDamageSource.causeElectricDamage(entityPlayer, shootingEntity, 5, true), DamageHelper.getProperDamage(entityPlayer, shootingEntity, (float)damage, true, false));
                                }
                                else
                                {
                                    double reducedDamage = 2.0;

                                    DamageHelper.attack(entityPlayer, shootingEntity, LegendsDamageSource.causeElectricDamage(entityPlayer, shootingEntity, 5, true), DamageHelper.getProperDamage(entityPlayer, shootingEntity, (float)reducedDamage, true, false));
                                }
                                
                                // After the slowness, the web is removed at once, so it never
                                // stays attached to a player.
                                LegendsEffects.addSlowness(entityPlayer, 30, 6);
                                
                                this.func_70106_y();
                            }
                        }
                        
                        else if (!(movingobjectposition.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, movingobjectposition.field_72308_g))
                        {
                            this.func_70078_a(movingobjectposition.field_72308_g);
                            
                            this.entity = movingobjectposition.field_72308_g;
                            
                            if (shootingEntity.func_70032_d(movingobjectposition.field_72308_g) <= 10)
                            {
                                DamageHelper.attack(movingobjectposition.field_72308_g, shootingEntity, LegendsDamageSource.causeElectricDamage(movingobjectposition.field_72308_g, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase)movingobjectposition.field_72308_g, shootingEntity, (float) this.damage, false, false));
                            }
                            else 
                            {
                                double reducedDamage = 2.0;

                                DamageHelper.attack(movingobjectposition.field_72308_g, shootingEntity, LegendsDamageSource.causeElectricDamage(movingobjectposition.field_72308_g, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase)movingobjectposition.field_72308_g, shootingEntity, (float)reducedDamage, false, false));
                            }
                            
                            // Unlike a player hit, this web stays mounted until the 100-tick limit
                            // or until the shooter sneaks.
                            LegendsEffects.addSlowness((EntityLivingBase) movingobjectposition.field_72308_g, 30, 6);
                            
                        }
                    }
                }
                else
                {
                    // Block hit: records the tile, block and metadata that the stuck check
                    // compares against later.
                    xTile = movingobjectposition.field_72311_b;
                    yTile = movingobjectposition.field_72312_c;
                    zTile = movingobjectposition.field_72309_d;
                    block = this.field_70170_p.func_147439_a(xTile, yTile, zTile);
                    inData = this.field_70170_p.func_72805_g(xTile, yTile, zTile);
                    // Motion becomes the vector to the impact point, and the web is then pulled
                    // back 0.05 along it. With an impact 0.4 ahead on x, the later move leaves the
                    // web 0.35 ahead, just short of the face.
                    field_70159_w = (float)(movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float)(movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float)(movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
                    float length = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    field_70165_t -= field_70159_w / (double)length * 0.05000000074505806;
                    field_70163_u -= field_70181_x / (double)length * 0.05000000074505806;
                    field_70161_v -= field_70179_y / (double)length * 0.05000000074505806;
                    inGround = true;
                    arrowShake = 7;
                    this.setIsCritical(false);

                    // Lets a non-air block react to the web touching it.
                    if (block.func_149688_o() != Material.field_151579_a)
                    {
                        block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
                    }
                }
            }

            if (this.getIsCritical())
            {
                // Draws four trail particles spaced along this tick's step.
                for (i = 0; i < 4; ++i)
                {
                    field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * (double)i / 4.0, field_70163_u + field_70181_x * (double)i / 4.0, field_70161_v + field_70179_y * (double)i / 4.0, -field_70159_w, -field_70181_x + 0.2, -field_70179_y);
                }
            }

            // Advances the web by the motion left after any hit handling.
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0 / 3.141592653589793);

            // Per-tick drag factor, dropped to 0.8 in water.
            float friction = 0.99f;
            float gravity = 0.05f;

            if (this.func_70090_H())
            {
                for (int l = 0; l < 4; ++l)
                {
                    float bubbleOffset = 0.25f;
                    field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * (double)bubbleOffset, field_70163_u - field_70181_x * (double)bubbleOffset, field_70161_v - field_70179_y * (double)bubbleOffset, field_70159_w, field_70181_x, field_70179_y);
                }

                friction = 0.8f;
            }

            // Getting wet puts out any fire on the web.
            if (func_70026_G())
            {
                this.func_70066_B();
            }

            field_70159_w *= (double)friction;
            field_70181_x *= (double)friction;
            field_70179_y *= (double)friction;
            // Gravity is halved to 0.025 per tick: motionY 1.0 becomes 0.99 - 0.025 = 0.965.
            field_70181_x -= (double)gravity / 2.0;
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            // Runs collision callbacks for the blocks the web now overlaps.
            this.func_145775_I();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        // Saves coordinates as shorts and the block id and metadata as bytes, plus the damage as a
        // double.
        tag.func_74777_a("xTile", (short)xTile);
        tag.func_74777_a("yTile", (short)yTile);
        tag.func_74777_a("zTile", (short)zTile);
        tag.func_74777_a("life", (short)ticksInGround);
        tag.func_74774_a("inTile", (byte) Block.func_149682_b(block));
        tag.func_74774_a("inData", (byte)inData);
        tag.func_74774_a("shake", (byte)arrowShake);
        tag.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
        tag.func_74780_a("damage", this.damage);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        xTile = tag.func_74765_d("xTile");
        yTile = tag.func_74765_d("yTile");
        zTile = tag.func_74765_d("zTile");
        ticksInGround = tag.func_74765_d("life");
        // Masking with 255 turns the signed stored byte back into a value from 0 to 255.
        block = Block.func_149729_e(tag.func_74771_c("inTile") & 255);
        inData = tag.func_74771_c("inData") & 255;
        arrowShake = tag.func_74771_c("shake") & 255;
        inGround = tag.func_74771_c("inGround") == 1;

        // Type 99 accepts any numeric tag; if the key is missing, the default damage of 10 stays.
        if (tag.func_150297_b("damage", 99))
        {
            this.damage = tag.func_74769_h("damage");
        }
    }

    /**
     * Player contact does nothing, so the web cannot be picked up.
     */
    @Override
    public void func_70100_b_(EntityPlayer player) {}

    @Override
    protected boolean func_70041_e_()
    {
        // The web does not set off block walking triggers.
        return false;
    }

    @SideOnly(value=Side.CLIENT)
    @Override
    public float func_70053_R()
    {
        // Returns the client shadow size used for this entity.
        return -1.0f;
    }

    public void setDamage(double dam)
    {
        this.damage = dam;
    }

    public double getDamage()
    {
        return this.damage;
    }

    public void setKnockbackStrength(int knockback)
    {
        this.knockbackStrength = knockback;
    }

    @Override
    public boolean func_70075_an()
    {
        // Player attacks do not hit the web.
        return false;
    }

    /**
     * Sets or clears bit 0 and keeps the other bits; -2 masks out only bit 0.
     */
    public void setIsCritical(boolean critical)
    {
        byte flags = this.field_70180_af.func_75683_a(16);

        if (critical)
        {
            this.field_70180_af.func_75692_b(16, (byte)(flags | 1));
        }
        else
        {
            this.field_70180_af.func_75692_b(16, (byte)(flags & -2));
        }
    }

    public boolean getIsCritical()
    {
        byte flags = this.field_70180_af.func_75683_a(16);
        return (flags & 1) != 0;
    }
    
    
    public void writeSpawnData(ByteBuf buffer) 
    { 
        // Sends the shooter's entity id, or -1 when there is none, for readSpawnData to resolve on
        // the client.
        buffer.writeInt(shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);

    }
    
    @Override 
    public void readSpawnData(ByteBuf additionalData) 
    { 
        // Looks the id up in the client world; if no living entity is found, the shooter stays
        // null.
        Entity e = this.field_70170_p.func_73045_a(additionalData.readInt()); 
        if (e instanceof EntityLivingBase) { this.shootingEntity = (EntityPlayer) e; } 
    }

}
