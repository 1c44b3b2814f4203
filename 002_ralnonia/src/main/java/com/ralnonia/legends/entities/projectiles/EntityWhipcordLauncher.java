/*
 * A player-fired grappling cord that flies fast and hooks onto the first living entity it manages
 * to damage. Once hooked, it drags that entity toward the shooter every tick. The server
 * constructor places it at the shooter's eye and aims it from yaw and pitch, and func_146035_c
 * then rescales that aim and adds spread. Each tick, func_70071_h_ first runs the parent update,
 * the ground check and the lifetime check. It then either interpolates toward a pose received on
 * the client, or traces collisions, pulls items, latches a target and pulls whatever field_70154_o
 * holds. The shooter crosses to clients as an entity id in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.ralnonia.legends.effects.LegendsEffects;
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
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityWhipcordLauncher extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Block coordinates that checkInGround inspects. They start at -1, and in this class only
     * func_70037_a assigns them.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private Block block;
    /**
     * Set by checkInGround when the current position lies inside the block's collision box, and
     * saved to NBT as a byte.
     */
    private boolean inGround;
    /**
     * The player who fired the cord: it receives pulled items, it is the point a target is dragged
     * toward, and it is sent to clients by entity id.
     */
    public EntityPlayer shootingEntity;
    private int ticksInGround;
    private int ticksInAir;
    private int field_146045_ax;
    private int field_146040_ay;
    private int field_146038_az;
    private float field_146054_aA;
    /**
     * The latched target. While it is set, the server pins the cord to it and skips item pulling
     * and new latching. It is cleared once its field_70128_L flag is set.
     */
    public Entity entity;
    /**
     * Interpolation steps left, set by func_70056_a. While it is above zero, a tick only moves
     * toward x, y, z, field_146059_aF and field_146060_aG.
     */
    private int field_146055_aB;
    /**
     * Target position for client interpolation, set by func_70056_a.
     */
    private double x;
    private double y;
    private double z;
    private double field_146059_aF;
    private double field_146060_aG;
    /**
     * Last velocity passed to func_70016_h, which func_70056_a reapplies so a position update
     * keeps the current motion.
     */
    @SideOnly(Side.CLIENT)
    private double velocityX;
    @SideOnly(Side.CLIENT)
    private double velocityY;
    @SideOnly(Side.CLIENT)
    private double velocityZ;
    public double prevMotionX;
    public double prevMotionY;
    public double prevMotionZ;
    private static final String __OBFID = "CL_00001663";

    /**
     * Used when the world builds the entity without a shooter; box size 0.5.
     */
    public EntityWhipcordLauncher(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    /**
     * Client-side constructor that places the cord at a given point for a known shooter.
     */
    @SideOnly(Side.CLIENT)
    public EntityWhipcordLauncher(World world, double x, double y, double z, EntityPlayer entity) {
        this(world);
        func_70107_b(x, y, z);
        shootingEntity = entity;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * Starts at the shooter's eye (y + 1.62 - field_70129_M), 0.16 to the side and 0.1 lower. The
     * speed of 5 only fixes a direction, because func_146035_c normalises it and rescales to 4.5.
     * At yaw 0 and pitch 0 the motion is (0, 0, 5), which becomes about (0, 0, 4.5) plus noise.
     */
    public EntityWhipcordLauncher(World world, EntityPlayer entity) {
        super(world);
        shootingEntity = entity;
        func_70105_a(0.25F, 0.25F);
        func_70012_b(entity.field_70165_t, entity.field_70163_u + 1.62D - entity.field_70129_M, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
        // At yaw 0 this moves x by -cos(0)*0.16 = -0.16 and z by sin(0)*0.16 = 0.
        field_70165_t -= (MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= (MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        float speed = 5.0F;
        field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI) * speed);
        field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI) * speed);
        field_70181_x = (-MathHelper.func_76126_a(field_70125_A / 180.0F * (float) Math.PI) * speed);
        func_146035_c(field_70159_w, field_70181_x, field_70179_y, 4.5F, 2.0F);

    }

    public float getDamageAmount() {
        return 5;
    }

    public int getPiercing() {
        return 1;
    }

    public Entity getShooter() {
        return shootingEntity;
    }

    /**
     * Normalises the vector, adds Gaussian noise of 0.0075 times inaccuracy per axis, scales by velocity and
     * sets yaw and pitch from the result. With inaccuracy = 2 the noise is 0.015 per axis before the 4.5
     * scale. A zero vector divides by zero here.
     */
    public void func_146035_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        y += field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        z += field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontalLength) * 180.0D / Math.PI);
        ticksInGround = 0;
    }

    /**
     * The limit is func_72320_b of the box times 768, and distance is compared against its square.
     * If func_72320_b returns 0.25, the limit is 192 and distance must stay below 36864.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance)
    {
        double limit = this.field_70121_D.func_72320_b() * 6;
        limit *= 128.0D;
        return distance < limit * limit;
    }

    /**
     * Stores the pose and step count that func_70071_h_ walks toward one step per tick, then
     * restores the velocity kept by func_70016_h.
     */
    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.field_146059_aF = yaw;
        this.field_146060_aG = pitch;
        this.field_146055_aB = increments;
        this.field_70159_w = this.velocityX;
        this.field_70181_x = this.velocityY;
        this.field_70179_y = this.velocityZ;
    }

    /**
     * Sets motion and keeps a copy for func_70056_a.
     */
    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.velocityX = x;
        this.field_70181_x = y;
        this.velocityY = y;
        this.field_70179_y = z;
        this.velocityZ = z;
    }

    /**
     * Stops the cord on any hit whose entity is not the shooter, as long as a shooter is set. A
     * hit with a null field_72308_g also counts.
     */
    protected void func_70184_a(MovingObjectPosition pos) {
        if(pos != null && shootingEntity != null && pos.field_72308_g != shootingEntity) {
            field_70159_w = 0;
            field_70181_x = 0;
            field_70179_y = 0;
        }
    }

    protected float func_70182_d() {
        return 2.0F;
    }

    /**
     * Only blocks whose material is not field_151579_a are checked. func_149719_a runs before the
     * box is read, and a box that contains the current position grounds the cord and zeroes its
     * motion.
     */
    protected void checkInGround() {
        Block target = field_70170_p.func_147439_a(xTile, yTile, zTile);

        if (target.func_149688_o() != Material.field_151579_a) {
            target.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = target.func_149668_a(field_70170_p, xTile, yTile, zTile);

            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
                inGround = true;
                field_70159_w = 0;
                field_70181_x = 0;
                field_70179_y = 0;
            }
        }
    }

    @Override
    public void func_70071_h_() {
        // The parent update runs first, so the ground check and collision trace see this tick's
        // moved position.
        super.func_70071_h_();
        checkInGround();
        // Lifetime is 100 ticks, and func_70093_af on the shooter also ends it. func_70106_y does
        // not return, so the rest of this tick still runs.
        if (field_70173_aa > 100 || (shootingEntity != null && shootingEntity.func_70093_af())) {
            func_70106_y();
        }

        // Each step covers 1/n of the remaining gap. With 3 steps left and 6 blocks to go, the
        // cord moves 2, then 2 of the remaining 4, then the last 2, and arrives on the third tick.
        if (field_146055_aB > 0) {
            double newX = field_70165_t + (x - field_70165_t) / field_146055_aB;
            double newY = field_70163_u + (y - field_70163_u) / field_146055_aB;
            double newZ = field_70161_v + (z - field_70161_v) / field_146055_aB;
            double yawDelta = MathHelper.func_76138_g(field_146059_aF - field_70177_z);
            field_70177_z = (float)(field_70177_z + yawDelta / field_146055_aB);
            field_70125_A = (float)(field_70125_A + (field_146060_aG - field_70125_A) / field_146055_aB);
            --field_146055_aB;
            func_70107_b(newX, newY, newZ);
            func_70101_b(field_70177_z, field_70125_A);
        }
        else {
            // Server side, while latched, the cord sits at 80% of the target's height; it pulls no
            // items and latches nothing new, but the pull below still runs. A dead target is dropped
            // and flight resumes.
            if (!field_70170_p.field_72995_K && entity != null) {
                if (!entity.field_70128_L) {
                    field_70165_t = entity.field_70165_t;
                    field_70163_u = entity.field_70121_D.field_72338_b + entity.field_70131_O * 0.8;
                    field_70161_v = entity.field_70161_v;
                }
                else {
                    entity = null;
                }
            }

            // Traces the path this tick's motion covers. A block hit shortens the end point to the
            // hit position, so only entities in front of that block are considered.
            Vec3 vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            MovingObjectPosition movingobjectposition = field_70170_p.func_72933_a(vec3, vec31);
            vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (movingobjectposition != null) {
                vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }

            Entity entity = null;
            // Candidates come from the box stretched along the motion and grown by 1 on every
            // side. Each candidate's own box is grown by 0.3 before the segment is tested against
            // it.
            List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double nearestDistance = 0.0D;

            for (int i = 0; i < list.size(); ++i) {
                Entity entity1 = (Entity) list.get(i);

                // The shooter only qualifies once ticksInAir reaches 5.
                if (entity1.func_70067_L() && (entity1 != shootingEntity || ticksInAir >= 5)) {

                    float expansion = 0.3F;
                    AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b((double)expansion, (double)expansion, (double)expansion);
                    MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3, vec31);

                    if (movingobjectposition1 != null) {
                        double distance = vec3.func_72438_d(movingobjectposition1.field_72307_f);
                        // nearestDistance of 0 means no hit yet. Afterwards the closest hit along the path
                        // wins.
                        if (distance < nearestDistance || nearestDistance == 0.0D) {
                            entity = entity1;
                            nearestDistance = distance;
                        }
                    }
                }
            }

            // An entity hit replaces any block hit from the trace.
            if (entity != null) {
                movingobjectposition = new MovingObjectPosition(entity);
            }

            // Item pulling with a span of 2 runs only on the server, with a shooter set and no
            // target latched.
            if (!field_70170_p.field_72995_K && shootingEntity != null && this.entity == null) {
            	double span = 2;
            	LegendsHelper.pullItems(shootingEntity, this, span);
            }

            // Latching needs no current target, an entity hit and a shooter. The entity must be an
            // EntityLivingBase, and func_70097_a must return true for the damage from
            // getProperDamage with a base of 5. Players outside the shooter's guild also take 1
            // point of armor damage.
            if(this.entity == null && movingobjectposition != null && shootingEntity != null && movingobjectposition.field_72308_g != null) {
                if (movingobjectposition.field_72308_g instanceof EntityLivingBase) {
                    int grPower = 2;
                    if (movingobjectposition.field_72308_g.func_70097_a(LegendsDamageSource.causeGrapplingDamage(movingobjectposition.field_72308_g, shootingEntity, grPower),
                            DamageHelper.getProperDamage((EntityLivingBase) movingobjectposition.field_72308_g, shootingEntity, 5.0F, true, false))) {
                        func_70078_a(movingobjectposition.field_72308_g);
                        this.entity = movingobjectposition.field_72308_g;
                        if(movingobjectposition.field_72308_g instanceof EntityPlayer) {
                            EntityPlayer entityPlayer = (EntityPlayer) movingobjectposition.field_72308_g;
                            if (!GuildHelper.isInSameGuild(entityPlayer, shootingEntity)) {
                            	DamageHelper.damageArmor(entityPlayer, 1, entityPlayer, LegendsDamageSource.causeGrapplingDamage(movingobjectposition.field_72308_g, shootingEntity, grPower));
                            }
                        }
                    }
                }
            }

            // Sets the motion of field_70154_o to half its offset from the shooter, for example 5
            // when the shooter is 10 blocks away on x. Players aim at the shooter's height, while
            // other entities aim 1 lower, giving y motion -0.5 at equal height. Living targets
            // also get slowness each tick.
            if(field_70154_o != null && shootingEntity != null) {
                PowersHandler.aimingRightArm(shootingEntity, 1, 0);
                double d0ff = shootingEntity.field_70165_t - field_70154_o.field_70165_t;
                double d1ff = shootingEntity.field_70163_u - field_70154_o.field_70163_u + (field_70154_o instanceof EntityPlayer ? 1 : 0) - 1;
                double d2ff = shootingEntity.field_70161_v - field_70154_o.field_70161_v;
                double d3ff = Math.sqrt(d0ff * d0ff + d1ff * d1ff + d2ff * d2ff);
                double pullRate = 0.5;
                field_70154_o.field_70159_w = d0ff * pullRate;
                field_70154_o.field_70181_x = d1ff * pullRate;
                field_70154_o.field_70179_y = d2ff * pullRate;
                if (field_70154_o instanceof EntityLivingBase) {
                    LegendsEffects.addSlowness((EntityLivingBase) field_70154_o, 10, 10);
                }
            }
        }
    }

    /**
     * Coordinates are stored as shorts and the block id as a byte, so values outside those ranges
     * wrap.
     */
    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74777_a("xTile", (short)xTile);
        nbt.func_74777_a("yTile", (short)yTile);
        nbt.func_74777_a("zTile", (short)zTile);
        nbt.func_74774_a("inTile", (byte) Block.func_149682_b(block));
        nbt.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
    }

    public void func_70037_a(NBTTagCompound nbt) {
        xTile = nbt.func_74765_d("xTile");
        yTile = nbt.func_74765_d("yTile");
        zTile = nbt.func_74765_d("zTile");
        // The mask undoes the byte's sign, so an id of 200 stored as -56 reads back as 200.
        block = Block.func_149729_e(nbt.func_74771_c("inTile") & 255);
        inGround = nbt.func_74771_c("inGround") == 1;
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return 0.0F;
    }

    @Override
    public void func_70106_y() {
        super.func_70106_y();
    }

    /**
     * Works like func_146035_c, except each noise term's sign is flipped at random and
     * ticksInGround is left unchanged.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * inaccuracy;
        y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * inaccuracy;
        z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontalLength) * 180.0D / Math.PI);
    }

    /**
     * Sends the shooter's id, or 0 when there is none.
     */
    public void writeSpawnData(ByteArrayDataOutput data) {
        data.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : 0);
    }

    public void readSpawnData(ByteArrayDataInput data) {
        shootingEntity = (EntityPlayer) field_70170_p.func_73045_a(data.readInt());
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : 0);
    }

    /**
     * Keeps the looked-up entity only when it is an EntityPlayer; otherwise, including when
     * nothing matches the id, the shooter is null.
     */
    @Override
    public void readSpawnData(ByteBuf additionalData) {
        Entity shooter = field_70170_p.func_73045_a(additionalData.readInt());
        shootingEntity = shooter instanceof EntityPlayer ? (EntityPlayer) shooter : null;
    }
}
