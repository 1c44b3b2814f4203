/*
 * A player-fired web projectile. It flies with drag and gravity and ray-traces its path each tick.
 * Hitting a living entity damages it and flings it toward the shooter. Hitting a block anchors the
 * web there, and while it stays anchored it pulls the shooter toward it. The shooter is stored on
 * the server and sent to clients through the spawn data. A critical flag lives in bit 0 of data
 * watcher slot 16. The web is removed after 250 ticks, or as soon as its shooter sneaks or has
 * Stat.firedWeb active.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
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

public class EntityWebShoot extends Entity implements IEntityAdditionalSpawnData, IWebProjectile, ILegendsProjectile
{
    /**
     * The anchored block's coordinates. They start at -1 and are set only by a block hit in the
     * tick loop, then saved to NBT as shorts.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    
    /**
     * Block and metadata recorded at anchoring time. Each tick in the ground compares them with
     * the world, and any change releases the web.
     */
    private Block block;
    
    private int inData;
    /**
     * Set either by a block hit or by the per-tick check that finds the position inside the stored
     * block's collision box. It selects the anchored branch or the flight branch of the tick.
     */
    private boolean inGround;
    
    /**
     * Set to 7 on a block hit and lowered by one per tick down to 0.
     */
    public int arrowShake;
    public EntityPlayer shootingEntity;
    
    /**
     * Counts ticks spent anchored and is saved under "life". Stored and reset here but not
     * otherwise read in this class.
     */
    private int ticksInGround;
    /**
     * Counts flight ticks. The shooter can be hit by its own web only once this reaches 5.
     */
    private int ticksInAir;
    /**
     * Hit damage; defaults to 5.0 and is overwritten by setDamage or by NBT.
     */
    private double damage = 5.0D;
    private int knockbackStrength;
    /**
     * Sent to clients in the spawn data. It is 0 unless the four-argument constructor sets it.
     */
    private int hand = 0;
    
    public EntityWebShoot(World world)
    {
        super(world);
        func_70105_a(0.5F, 0.5F);
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }
    
    public EntityWebShoot(World world, double x, double y, double z)
    {
        super(world);
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }
    
    /**
     * Aims at a living target. The web starts 0.1 below the shooter's y plus func_70047_e(), one
     * block from the shooter horizontally toward the target, and gets a heading with an upward
     * arc.
     */
    public EntityWebShoot(World world, EntityPlayer shooter, EntityLivingBase target, float velocity, float inaccuracy)
    {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter;
        
        field_70163_u = (shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D);
        
        double dx = target.field_70165_t - shooter.field_70165_t;
        // Aims at a point one third of the target's height above the bottom of its bounding box.
        double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - field_70163_u;
        
        double dz = target.field_70161_v - shooter.field_70161_v;
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        
        // Guards the divisions by horizontal below. A target whose horizontal distance is under
        // 1e-7 skips placement and heading.
        if (horizontal >= 1.0E-7D)
        {
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            
            float pitch = (float) -(Math.atan2(dy, horizontal) * 180.0D / Math.PI);
            
            double offsetX = dx / horizontal;
            double offsetZ = dz / horizontal;
            func_70012_b(shooter.field_70165_t + offsetX, field_70163_u, shooter.field_70161_v + offsetZ,
                    yaw, pitch);
            field_70129_M = 0.0F;
            // aim slightly higher the further away the target is
            float arc = (float) horizontal * 0.2F;
            setThrowableHeading(dx, dy + arc, dz, velocity, inaccuracy);
        }
    }
    
    /**
     * Fires along the shooter's yaw and pitch at 1.5 times speed, with inaccuracy 1.
     */
    public EntityWebShoot(World world, EntityPlayer shooter, float speed)
    {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter;
        
        func_70105_a(0.5F, 0.5F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(),
                shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        
        // Shifts the start 0.16 sideways, perpendicular to the yaw, and 0.1 down, then re-applies
        // the position so the bounding box follows.
        field_70165_t -= (MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * 0.16F);
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= (MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * 0.16F);
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        
        // Unit direction from the angles: x = -sin(yaw)cos(pitch), z = cos(yaw)cos(pitch), y =
        // -sin(pitch). With yaw 0 and pitch 0 this gives (0, 0, 1).
        this.field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F)
                * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F));
        this.field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F)
                * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F));
        this.field_70181_x = (-MathHelper.func_76126_a(field_70125_A / 180.0F * 3.1415927F));
        
        setThrowableHeading(this.field_70159_w, this.field_70181_x, this.field_70179_y, speed * 1.5F, 1.0F);
    }
    
    public EntityWebShoot(World world, EntityPlayer shooter, float speed, int hand)
    {
        this(world, shooter, speed);
        this.hand = hand;
    }
    
    public int getHand()
    {
        return hand;
    }
    
    @Override
    public float getDamageAmount()
    {
        return (float) this.damage;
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
    
    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }
    
    /**
     * Normalises (x, y, z) and adds Gaussian noise of 0.0075 times inaccuracy per axis. It then
     * scales by velocity, stores the result as motion, and derives yaw and pitch from it. For
     * example, (3, 0, 4) at velocity 2 with no noise gives motion (1.2, 0, 1.6), yaw atan2(1.2,
     * 1.6) ≈ 36.87 degrees and pitch 0. A zero vector makes length 0 and the division yields NaN.
     */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy)
    {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D));
        this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / 3.141592653589793D));
        this.ticksInGround = 0;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
    {
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z)
    {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F))
        {
            float horizontal = MathHelper.func_76133_a(x * x + z * z);
            this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(x, z) * 
                    180.0D / 3.141592653589793D));
            this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(y, horizontal) * 
                    180.0D / 3.141592653589793D));
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
            this.ticksInGround = 0;
        }
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.field_70170_p.func_82736_K();
        
        // Removes the web once field_70173_aa passes 250. The rest of this tick still runs.
        if (this.field_70173_aa > 250) func_70106_y();
        
        if (this.shootingEntity != null)
        {
            // Each tick with a known shooter: pull items, possibly break glass, and cancel the web
            // if the shooter sneaks or has firedWeb active.
            LegendsHelper.pullItems(shootingEntity, this, 2.0D);
            
            breakGlass();
            
            if ((shootingEntity.func_70093_af()) || (StatHelper.isAbilityActive(shootingEntity, Stat.firedWeb))) func_70106_y();
        }
        
        // Same rotation bootstrap as func_70016_h, taking the angles from the current motion.
        if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F))
        {
            float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 
                    180.0D / 3.141592653589793D));
            this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * 
                    180.0D / 3.141592653589793D));
        }
        
        // Before any block hit the stored tile is (-1, -1, -1). Anchoring is detected when the
        // current position lies inside that block's collision box, which func_149719_a is called
        // on first.
        Block inBlock = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);
        if (inBlock.func_149688_o() != Material.field_151579_a)
        {
            inBlock.func_149719_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
            AxisAlignedBB blockBox = inBlock.func_149668_a(this.field_70170_p, this.xTile, this.yTile,
                    this.zTile);
            if ((blockBox != null)
                    && (blockBox.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)))) this.inGround = true;
        }
        if (this.arrowShake > 0) this.arrowShake -= 1;
        if (this.inGround)
        {
            // Applies swinging only while the shooter is airborne, meaning neither field_70132_H
            // nor field_70122_E is set.
            if ((this.shootingEntity != null) &&
                    (!this.shootingEntity.field_70132_H) && (!this.shootingEntity.field_70122_E))
            {
                PowersHandler.swinging(shootingEntity, 2, 0);
            }
            if ((this.shootingEntity != null) && (!this.shootingEntity.func_70093_af()))
            {
                PowersHandler.webShooting(shootingEntity, 2);
                
                // pull the shooter towards the anchored web
                if ((this.field_70169_q == this.field_70165_t) && (this.field_70167_r == this.field_70163_u) && (this.field_70166_s == this.field_70161_v) &&
                        (this.shootingEntity.func_70032_d(this) < 500.0F))
                {
                    this.shootingEntity.field_70143_R = 0.0F;
                    
                    // Vertical pull is sin(dy / 100) per tick. An anchor 20 blocks above adds
                    // sin(0.2) ≈ 0.199 to the shooter's vertical motion.
                    this.shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (this.field_70163_u - this.shootingEntity.field_70163_u) / 100.0F);
                    // Under 70 the shooter is pushed 0.15 per tick along their own facing. Farther
                    // out they are pushed toward the anchor by one hundredth of the offset, so 100
                    // blocks away along x adds 1.0 per tick.
                    if (this.shootingEntity.func_70032_d(this) < 70.0F)
                    {
                        float playerRot = this.shootingEntity.field_70177_z * 0.017453292F;
                        this.shootingEntity.field_70159_w -= (MathHelper.func_76126_a(playerRot) * 0.15D);
                        this.shootingEntity.field_70179_y += (MathHelper.func_76134_b(playerRot) * 0.15D);
                    }
                    else
                    {
                        this.shootingEntity.field_70159_w += (this.field_70165_t - this.shootingEntity.field_70165_t) / 100.0D;
                        this.shootingEntity.field_70179_y += (this.field_70161_v - this.shootingEntity.field_70161_v) / 100.0D;
                    }
                }
            }
            // Holds the anchored web's pitch at -10 each tick.
            this.field_70125_A = -10.0F;
            int metadata = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);
            // Stays anchored only while the same block and metadata remain at the tile. Otherwise
            // the web drops free with motion scaled by a random factor in [0, 0.2) and both
            // counters reset.
            if ((inBlock == this.block) && (metadata == this.inData))
            {
                this.ticksInGround += 1;
            }
            else
            {
                this.inGround = false;
                this.field_70159_w *= (this.field_70146_Z.nextFloat() * 0.2F);
                this.field_70181_x *= (this.field_70146_Z.nextFloat() * 0.2F);
                this.field_70179_y *= (this.field_70146_Z.nextFloat() * 0.2F);
                this.ticksInGround = 0;
                this.ticksInAir = 0;
            }
        }
        else
        {
            if (this.shootingEntity != null)
            {
                // In flight the shooter's swinging effect is cleared every tick.
                StatHelper.removeEffect(shootingEntity, Stat.swinging);
            }
            
            this.ticksInAir += 1;
            Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v +
                    this.field_70179_y);
            // Block ray trace over this tick's movement. On a hit, the end point used for the
            // entity checks is cut short at the block, so entities behind it are ignored.
            MovingObjectPosition hit = this.field_70170_p.func_147447_a(start, end, false, true, false);
            start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v +
                    this.field_70179_y);
            if (hit != null)
            {
                end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            }
            // find the closest entity along this tick's path
            Entity closest = null;
            // Candidates come from the bounding box stretched by the motion and grown by 1. Each
            // candidate's own box is grown by 0.3 before the segment test.
            List nearby = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(
                    this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;
            for (int i = 0; i < nearby.size(); i++)
            {
                Entity candidate = (Entity) nearby.get(i);
                // Skips the shooter during the first 5 ticks of flight so a fresh shot does not
                // hit its owner.
                if ((candidate.func_70067_L()) && ((candidate != this.shootingEntity) || (this.ticksInAir >= 5)))
                {
                    float border = 0.3F;
                    AxisAlignedBB candidateBox = candidate.field_70121_D.func_72314_b(border, border, border);
                    MovingObjectPosition intercept = candidateBox.func_72327_a(start, end);
                    if (intercept != null)
                    {
                        double distance = start.func_72438_d(intercept.field_72307_f);
                        // A closestDistance of 0 means nothing has been found yet, so the first
                        // intercept is always taken and each later one must be nearer.
                        if ((distance < closestDistance) || (closestDistance == 0.0D))
                        {
                            closest = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }
            // Any entity found replaces the block hit, so entities take priority over walls within
            // the same tick.
            if (closest != null) hit = new MovingObjectPosition(closest);
            if ((hit != null) && (hit.field_72308_g != null) && ((hit.field_72308_g instanceof EntityPlayer)))
            {
                EntityPlayer hitPlayer = (EntityPlayer) hit.field_72308_g;
                // A player hit is dropped entirely, and the web flies on, if the target has
                // field_75102_a set or the shooter's func_96122_a rejects them.
                if ((hitPlayer.field_71075_bZ.field_75102_a) ||
                        ((this.shootingEntity instanceof EntityPlayer)) &&
                        (!this.shootingEntity.func_96122_a(hitPlayer))) hit = null;
            }
            if (hit != null)
            {
                if (hit.field_72308_g != null)
                {
                    if (((hit.field_72308_g instanceof EntityLivingBase)) && (this.shootingEntity != null))
                    {
                        if (((hit.field_72308_g instanceof EntityPlayer)) &&
                                ((this.shootingEntity instanceof EntityPlayer)))
                        {
                            EntityPlayer player = (EntityPlayer) hit.field_72308_g;
                            // Players in the shooter's guild, or failing the shooter's
                            // func_70685_l check, take no effect.
                            if (!GuildHelper.isInSameGuild(shootingEntity, player)
                                    && this.shootingEntity.func_70685_l(player))
                            {
                                // Player damage goes through DamageHelper.getProperDamage using
                                // this.damage. The source gets fixed arguments 5 and 1 that do not
                                // depend on the damage field.
                                player.func_70097_a(LegendsDamageSource.causeWebDamage(player, this.shootingEntity, 5, 1),
                                        DamageHelper.getProperDamage(player, shootingEntity, (float) this.damage, true, false));
                                double distX = this.shootingEntity.field_70165_t - player.field_70165_t;
                                double distZ = this.shootingEntity.field_70161_v - player.field_70161_v;
                                double distY = player.field_70163_u + 1.5D - this.shootingEntity.field_70163_u;
                                // Flings the player horizontally toward the shooter at 0.8 × 4 =
                                // 3.2. A shooter due +x of the player gives dir 0, so motion x
                                // becomes 3.2 and motion z 0. If the player's y + 1.5 is below the
                                // shooter's y, 0.8 is also added upward.
                                double dir = Math.atan2(distZ, distX);
                                double speed = 0.800000011920929D;
                                if (distY < 0.0D)
                                {
                                    player.field_70181_x += speed;
                                }
                                player.field_70159_w = (Math.cos(dir) * speed * 4.0D);
                                player.field_70179_y = (Math.sin(dir) * speed * 4.0D);
                            }
                        }
                        else if ((!(hit.field_72308_g instanceof EntityPlayer)) &&
                                (!LegendsHelper.hasSameAlignment(this.shootingEntity, hit.field_72308_g))
                                && this.shootingEntity.func_70685_l(hit.field_72308_g))
                        {
                            hit.field_72308_g.func_70097_a(
                                    LegendsDamageSource.causeWebDamage(hit.field_72308_g, this.shootingEntity, 2),
                                    (float) this.damage);
                            double distX = this.shootingEntity.field_70165_t - hit.field_72308_g.field_70165_t;
                            double distZ = this.shootingEntity.field_70161_v - hit.field_72308_g.field_70161_v;
                            double distY = hit.field_72308_g.field_70163_u + 1.5D - this.shootingEntity.field_70163_u;
                            double dir = Math.atan2(distZ, distX);
                            double speed = 1.0D;
                            if (distY < 0.0D)
                            {
                                hit.field_72308_g.field_70181_x += speed;
                            }
                            hit.field_72308_g.field_70159_w = (Math.cos(dir) * speed);
                            hit.field_72308_g.field_70179_y = (Math.sin(dir) * speed);
                        }
                    }
                }
                else
                {
                    // Block hit: records the tile, block and metadata, then sets motion to the
                    // exact vector from the current position to the hit point.
                    this.xTile = hit.field_72311_b;
                    this.yTile = hit.field_72312_c;
                    this.zTile = hit.field_72309_d;
                    this.block = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);
                    this.inData = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);
                    this.field_70159_w = ((float) (hit.field_72307_f.field_72450_a - this.field_70165_t));
                    this.field_70181_x = ((float) (hit.field_72307_f.field_72448_b - this.field_70163_u));
                    this.field_70179_y = ((float) (hit.field_72307_f.field_72449_c - this.field_70161_v));
                    float motionLength = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x +
                            this.field_70179_y * this.field_70179_y);
                    // Backs off 0.05 along that vector. The position step below then adds the full
                    // vector, so the web rests 0.05 short of the hit point, outside the block
                    // face.
                    this.field_70165_t -= this.field_70159_w / motionLength * 0.05000000074505806D;
                    this.field_70163_u -= this.field_70181_x / motionLength * 0.05000000074505806D;
                    this.field_70161_v -= this.field_70179_y / motionLength * 0.05000000074505806D;
                    this.inGround = true;
                    this.arrowShake = 7;
                    setIsCritical(false);
                    // Notifies the struck block with this entity through func_149670_a, unless its
                    // material is Material.field_151579_a.
                    if (this.block.func_149688_o() != Material.field_151579_a)
                    {
                        this.block.func_149670_a(this.field_70170_p, this.xTile, this.yTile, this.zTile, this);
                    }
                }
            }
            // Four particles spaced a quarter of this tick's motion apart while the critical flag
            // is set.
            if (getIsCritical())
            {
                for (int i = 0; i < 4; i++)
                {
                    this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70159_w * i / 4.0D,
                            this.field_70163_u + this.field_70181_x * i / 4.0D, this.field_70161_v + this.field_70179_y * i / 4.0D, -this.field_70159_w,
                            -this.field_70181_x + 0.2D, -this.field_70179_y);
                }
            }
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / 3.141592653589793D);
            // Per-tick motion decay after moving. Motion is multiplied by drag, which is 0.99 in
            // air or 0.8 when func_70090_H() holds, and then 0.025 is subtracted vertically. A
            // vertical motion of 1.0 in air becomes 0.99 - 0.025 = 0.965.
            float drag = 0.99F;
            float gravity = 0.05F;
            if (func_70090_H())
            {
                for (int i = 0; i < 4; i++)
                {
                    float trail = 0.25F;
                    this.field_70170_p.func_72869_a("bubble", this.field_70165_t - this.field_70159_w * trail, this.field_70163_u - this.field_70181_x *
                            trail, this.field_70161_v - this.field_70179_y * trail, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                }
                drag = 0.8F;
            }
            if (func_70026_G()) func_70066_B();
            this.field_70159_w *= drag;
            this.field_70181_x *= drag;
            this.field_70179_y *= drag;
            this.field_70181_x -= gravity / 2.0D;
            // Re-applies the moved position so the bounding box matches, then runs func_145775_I.
            func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            func_145775_I();
        }
    }
    
    /**
     * Runs PowersHandler.breakGlass only on the server side, where field_72995_K is false, and
     * only while the shooter's field_82175_bq is set.
     */
    private void breakGlass()
    {
        if ((!this.field_70170_p.field_72995_K) &&
              (this.shootingEntity.field_82175_bq)) PowersHandler.breakGlass(shootingEntity);
    }
    
    /**
     * Coordinates and ticksInGround are saved as shorts, so values outside -32768..32767 wrap.
     * Block id, metadata and shake are saved as single bytes.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74777_a("xTile", (short) this.xTile);
        compound.func_74777_a("yTile", (short) this.yTile);
        compound.func_74777_a("zTile", (short) this.zTile);
        compound.func_74777_a("life", (short) this.ticksInGround);
        compound.func_74774_a("inTile", (byte) Block.func_149682_b(this.block));
        compound.func_74774_a("inData", (byte) this.inData);
        compound.func_74774_a("shake", (byte) this.arrowShake);
        compound.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));
        compound.func_74780_a("damage", this.damage);
    }
    
    public void func_70037_a(NBTTagCompound compound)
    {
        this.xTile = compound.func_74765_d("xTile");
        this.yTile = compound.func_74765_d("yTile");
        this.zTile = compound.func_74765_d("zTile");
        this.ticksInGround = compound.func_74765_d("life");
        // Bytes are read back masked with 0xFF, so only ids and metadata from 0 to 255 survive the
        // round trip.
        this.block = Block.func_149729_e(compound.func_74771_c("inTile") & 0xFF);
        this.inData = (compound.func_74771_c("inData") & 0xFF);
        this.arrowShake = (compound.func_74771_c("shake") & 0xFF);
        this.inGround = (compound.func_74771_c("inGround") == 1);
        // Damage is restored only when func_150297_b finds the key with type 99. Otherwise the
        // default 5.0 stays.
        if (compound.func_150297_b("damage", 99)) this.damage = compound.func_74769_h("damage");
    }
    
    /**
     * Left empty, so this method does nothing for this entity.
     */
    public void func_70100_b_(EntityPlayer player)
    {}
    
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
     * Changes both the hit damage and the value getDamageAmount reports.
     */
    public void setDamage(double dmg)
    {
        this.damage = dmg;
    }
    
    public double getDamage()
    {
        return this.damage;
    }
    
    public void setKnockbackStrength(int strength)
    {
        this.knockbackStrength = strength;
    }
    
    public boolean func_70075_an()
    {
        return false;
    }
    
    /**
     * Sets or clears only bit 0 of the slot-16 byte and keeps the other bits. For example, flags
     * 0x3 cleared becomes 0x2, and flags 0x2 set becomes 0x3.
     */
    public void setIsCritical(boolean critical)
    {
        byte flags = this.field_70180_af.func_75683_a(16);
        if (critical)
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (flags | 0x1)));
        }
        else
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (flags & 0xFFFFFFFE)));
        }
    }
    
    public boolean getIsCritical()
    {
        byte flags = this.field_70180_af.func_75683_a(16);
        return (flags & 0x1) != 0;
    }
    
    /**
     * Writes the shooter's entity id, or -1 without one, followed by the hand. readSpawnData must
     * read them in the same order.
     */
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        buffer.writeInt(hand);
    }
    
    public void readSpawnData(ByteBuf additionalData)
    {
        // Looks the shooter up by id in the client world. An id that finds no living entity, such
        // as -1, leaves shootingEntity null, and the client then skips every shooter-dependent
        // step.
        Entity shooter = this.field_70170_p.func_73045_a(additionalData.readInt());
        if ((shooter instanceof EntityLivingBase))
        {
            this.shootingEntity = ((EntityPlayer) shooter);
        }
        this.hand = additionalData.readInt();
    }
}
