/*
 * A lightning strike that can be tied to a shooter. On creation, the server may set fire at and
 * around the strike point. On its first update, if a shooter is known, it plays thunder and hits
 * living entities in a tall column, sparing the shooter and the guild mates of a player shooter.
 * It then flickers for one to three extra flashes, each of which may light a fire, before removing
 * itself. The client keeps the sky lit while a flash is active, and the shooter id reaches the
 * client through the spawn data.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityWeatherEffect;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityLegendsLightningBolt extends EntityWeatherEffect implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Counts down once per update: 2 on the strike tick, 1 after each restrike, and negative while
	 * waiting between flashes.
	 */
	private int lightningState;
	/** A random long that is used to change the vertex of the rendered lightning */
	public long boltVertex;
    /**
     * Restrikes left, 1 to 3 at creation; the bolt is removed once this reaches zero while
     * lightningState is negative.
     */
    private int boltLivingTime;
    private EntityLivingBase shootingEntity;
    /**
     * Passed into every lightning damage source; it stays zero unless a constructor sets it.
     */
    public int durability = 0;
    /**
     * Base damage handed to DamageHelper.getProperDamage rather than applied directly.
     */
    public int damage = 15;

    /**
     * Without a shooter, this bolt never damages anything, because the strike tick requires a
     * shooter.
     */
    public EntityLegendsLightningBolt(World world, double x, double y, double z)
    {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.lightningState = 2;
        this.boltVertex = this.field_70146_Z.nextLong();
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;

        // Fire is placed only on the server, with doFireTick on, on normal or hard difficulty, and
        // when the chunks within 10 blocks of the point exist.
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && (world.field_73013_u == EnumDifficulty.NORMAL || world.field_73013_u == EnumDifficulty.HARD) && world.func_72873_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), 10))
        {
            int i = MathHelper.func_76128_c(x);
            int j = MathHelper.func_76128_c(y);
            int k = MathHelper.func_76128_c(z);

            // Fire goes in the floored block only if that block is air and fire can be placed
            // there.
            if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k))
            {
                world.func_147449_b(i, j, k, Blocks.field_150480_ab);
            }

            // Four more tries, each at a random offset of -1, 0 or +1 on every axis, so the same
            // block can be picked more than once.
            for (i = 0; i < 4; ++i)
            {
                j = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
                k = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
                int l = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

                if (world.func_147439_a(j, k, l).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, j, k, l))
                {
                    world.func_147449_b(j, k, l, Blocks.field_150480_ab);
                }
            }
        }
    }
    
    /**
     * Same as the shooterless constructor but keeps the shooter, so the strike tick can deal
     * damage; damage stays 15 and durability 0.
     */
    public EntityLegendsLightningBolt(World world, double x, double y, double z, EntityLivingBase shooter)
    {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.lightningState = 2;
        this.boltVertex = this.field_70146_Z.nextLong();
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.shootingEntity = shooter;

        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && (world.field_73013_u == EnumDifficulty.NORMAL || world.field_73013_u == EnumDifficulty.HARD) && world.func_72873_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), 10))
        {
            int i = MathHelper.func_76128_c(x);
            int j = MathHelper.func_76128_c(y);
            int k = MathHelper.func_76128_c(z);

            if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k))
            {
                world.func_147449_b(i, j, k, Blocks.field_150480_ab);
            }

            for (i = 0; i < 4; ++i)
            {
                j = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
                k = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
                int l = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

                if (world.func_147439_a(j, k, l).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, j, k, l))
                {
                    world.func_147449_b(j, k, l, Blocks.field_150480_ab);
                }
            }
        }
    }
    
    /**
     * Overrides both damage and durability; the fire placement matches the other constructors.
     */
    public EntityLegendsLightningBolt(World world, double x, double y, double z, EntityLivingBase shooter, int newDamage, int newDurability)
    {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.lightningState = 2;
        this.boltVertex = this.field_70146_Z.nextLong();
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.shootingEntity = shooter;
        this.damage = newDamage;
        this.durability = newDurability;

        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && (world.field_73013_u == EnumDifficulty.NORMAL || world.field_73013_u == EnumDifficulty.HARD) && world.func_72873_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), 10))
        {
            int i = MathHelper.func_76128_c(x);
            int j = MathHelper.func_76128_c(y);
            int k = MathHelper.func_76128_c(z);

            if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k))
            {
                world.func_147449_b(i, j, k, Blocks.field_150480_ab);
            }

            for (i = 0; i < 4; ++i)
            {
                j = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
                k = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
                int l = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

                if (world.func_147439_a(j, k, l).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, j, k, l))
                {
                    world.func_147449_b(j, k, l, Blocks.field_150480_ab);
                }
            }
        }
    }
    
    /**
     * With a single int this sets durability, not damage, which stays at 15.
     */
    public EntityLegendsLightningBolt(World world, double x, double y, double z, EntityLivingBase shooter, int newDurability)
    {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.lightningState = 2;
        this.boltVertex = this.field_70146_Z.nextLong();
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.shootingEntity = shooter;
        this.durability = newDurability;

        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && (world.field_73013_u == EnumDifficulty.NORMAL || world.field_73013_u == EnumDifficulty.HARD) && world.func_72873_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), 10))
        {
            int i = MathHelper.func_76128_c(x);
            int j = MathHelper.func_76128_c(y);
            int k = MathHelper.func_76128_c(z);

            if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k))
            {
                world.func_147449_b(i, j, k, Blocks.field_150480_ab);
            }

            for (i = 0; i < 4; ++i)
            {
                j = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
                k = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
                int l = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

                if (world.func_147439_a(j, k, l).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, j, k, l))
                {
                    world.func_147449_b(j, k, l, Blocks.field_150480_ab);
                }
            }
        }
    }
    
    @Override
	public float getDamageAmount() {
		return this.damage;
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
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
    	
        super.func_70071_h_();

        // The state is 2 only on the first update, since restrikes reset it to 1, so each bolt
        // damages at most once.
        if (this.lightningState == 2 && this.shootingEntity != null)
        {
        	this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "ambient.weather.thunder", 50.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);
        	this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 1.0F, 0.5F + this.field_70146_Z.nextFloat() * 0.2F);
        	// The box is widened 4 blocks horizontally and 70 vertically, so it reaches far above
        	// and below the strike; the bolt itself is excluded.
        	List targets = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(4.0D, 70D, 4.0D));
        	
        	for (int i = 0; i < targets.size(); i++) {
        		Entity target = (Entity)targets.get(i);
        		if (target instanceof EntityLivingBase) {
		        	// Players other than the shooter are hit only when the shooter is a player
		        	// from another guild; a non-player shooter never hits players.
		        	if (target instanceof EntityPlayer && target != shootingEntity) {
		        		if (shootingEntity instanceof EntityPlayer) {
	        				if (!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)target)) {
		        				// The player branch passes true to getProperDamage and the
		        				// non-player branch passes false; durability rides along on the
		        				// damage source.
		        				target.func_70097_a(LegendsDamageSource.causeLightningDamage(
		        						((EntityPlayer)target), shootingEntity, 5, false, this.durability), DamageHelper.getProperDamage((EntityLivingBase)target, shootingEntity, damage, true, false));
		        			}
		        		} 
		        	} else if (!(target instanceof EntityPlayer)) {
	        			// Every other living entity in range is hit, with no guild or alignment
	        			// check.
	        			target.func_70097_a(LegendsDamageSource.causeLightningDamage(
	        					target, shootingEntity, 5, false, this.durability), DamageHelper.getProperDamage((EntityLivingBase)target, shootingEntity, damage, false, false));
	        		}
        		}
        	}
        }

        // The state goes from 2 to 1, to 0, then to -1. At a state of -n, the bolt restrikes when
        // nextInt(10) is below n: at -1 only a roll of 0 restrikes, at -5 rolls of 0 to 4 do, and
        // from -10 on every roll does.
        --this.lightningState;

        if (this.lightningState < 0)
        {
            // Removal is checked only while the state is negative, so the last flash still gets
            // its ticks first.
            if (this.boltLivingTime == 0)
            {
                this.func_70106_y();
            }
            else if (this.lightningState < -this.field_70146_Z.nextInt(10))
            {
                // A restrike spends one life, re-arms the flash at state 1 and picks a new vertex,
                // so the bolt renders in a new shape.
                --this.boltLivingTime;
                this.lightningState = 1;
                this.boltVertex = this.field_70146_Z.nextLong();

                // Restrike fire, unlike creation fire, ignores difficulty and is tried only at the
                // bolt's own block.
                if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_82766_b("doFireTick") && this.field_70170_p.func_72873_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v), 10))
                {
                    int i = MathHelper.func_76128_c(this.field_70165_t);
                    int j = MathHelper.func_76128_c(this.field_70163_u);
                    int k = MathHelper.func_76128_c(this.field_70161_v);

                    if (this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(this.field_70170_p, i, j, k))
                    {
                        this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150480_ab);
                    }
                }
            }
        }

        if (this.lightningState >= 0)
        {
            if (this.field_70170_p.field_72995_K)
            {
                // While a flash is active, the client keeps the world's sky flash counter at 2.
                this.field_70170_p.field_73016_r = 2;
            }
        }
    }
    
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    	
    }
    
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    	
    }
    
    /**
     * Registers no synced data; as with the empty NBT methods above, shooter, damage and
     * durability are neither saved nor watched, and only the shooter reaches clients, through the
     * spawn data.
     */
    @Override
	protected void func_70088_a() {
		
	}

	@Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // -1 stands for no shooter; readSpawnData reads back this single int.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData)
    {
        // Any id that does not resolve to a living entity, -1 included, leaves shootingEntity
        // unset, so the client bolt skips its strike damage.
        Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());

        if (entity instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase)entity;
        }
    }
}
