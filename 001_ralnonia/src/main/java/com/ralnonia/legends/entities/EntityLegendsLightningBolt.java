/*
 * Creates a lightning strike cast by an entity. Building the bolt may set fires at and around the
 * strike point, and the first update plays thunder and damages living entities in a tall column.
 * After that the bolt only flickers: lightningState counts down and can be reset to 1 up to
 * boltLivingTime times before the entity is removed. Non-player targets other than the shooter are
 * always hit, while players are hit only if the shooter is a player outside their guild and
 * alliances. Only the shooter's id goes into spawn data, and nothing is written to NBT.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.SuitCheckerHelper;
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

public class EntityLegendsLightningBolt extends EntityWeatherEffect implements IEntityAdditionalSpawnData, ILegendsProjectile {
	/**
	 * Declares which state the lightning bolt is in. Whether it's in the air,
	 * hit the ground, etc.
	 */
	private int lightningState;

	/** A random long that is used to change the vertex of the rendered lightning */
	public long boltVertex;

	/**
	 * Determines the time before the bolt is destroyed. It is a
	 * random integer decremented over time.
	 */
	private int boltLivingTime;

	/**
	 * The first constructor leaves this null, and a null shooter means the bolt deals no damage at
	 * all.
	 */
	private EntityLivingBase shootingEntity;
	
	/**
	 * The base amount passed to DamageHelper.getProperDamage; only the last constructor changes
	 * it.
	 */
	public int damage = 15;
	
	/**
	 * When true, players who are hit are also staggered and slowed.
	 */
	public boolean stagger = false;

	public EntityLegendsLightningBolt(World world, double x, double y, double z) {
		super(world);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		// A state of 2 marks the striking tick; the damage pass runs only while the state equals
		// 2.
		this.lightningState = 2;
		this.boltVertex = this.field_70146_Z.nextLong();
		// Gives one to three re-flashes after the first strike.
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;

		// Fire is placed only on the server, only with the doFireTick rule on and difficulty
		// NORMAL or HARD, and only when chunks within 10 blocks of the point are loaded.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && (world.field_73013_u == EnumDifficulty.NORMAL || world.field_73013_u == EnumDifficulty.HARD) && world.func_72873_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), 10)) {
			int i = MathHelper.func_76128_c(x);
			int j = MathHelper.func_76128_c(y);
			int k = MathHelper.func_76128_c(z);

			// A fire block goes at the floored strike point only if that block is air and fire can
			// be placed there.
			if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k)) {
				world.func_147449_b(i, j, k, Blocks.field_150480_ab);
			}

			// Four more tries at random neighbours. Each offset is nextInt(3) - 1, so -1, 0 or 1
			// on every axis, which covers the 3 by 3 by 3 cube around the point.
			for (int l = 0; l < 4; ++l) {
				i = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
				j = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
				k = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

				if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k)) {
					world.func_147449_b(i, j, k, Blocks.field_150480_ab);
				}
			}
		}
	}
	
	/**
	 * Same setup as the first constructor, but it records the shooter, so this bolt can deal
	 * damage.
	 */
	public EntityLegendsLightningBolt(World world, double x, double y, double z, EntityLivingBase shooter) {
		super(world);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.lightningState = 2;
		this.boltVertex = this.field_70146_Z.nextLong();
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
		
		this.shootingEntity = shooter;

		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && (world.field_73013_u == EnumDifficulty.NORMAL || world.field_73013_u == EnumDifficulty.HARD) && world.func_72873_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), 10)) {
			int i = MathHelper.func_76128_c(x);
			int j = MathHelper.func_76128_c(y);
			int k = MathHelper.func_76128_c(z);

			if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k)) {
				world.func_147449_b(i, j, k, Blocks.field_150480_ab);
			}

			for (int l = 0; l < 4; ++l) {
				i = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
				j = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
				k = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

				if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k)) {
					world.func_147449_b(i, j, k, Blocks.field_150480_ab);
				}
			}
		}
	}
	
	/**
	 * Same as the shooter constructor, but it also sets the damage and the stagger flag.
	 */
	public EntityLegendsLightningBolt(World world, double x, double y, double z, EntityLivingBase shooter, int damage, boolean stagger) {
		super(world);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.lightningState = 2;
		this.boltVertex = this.field_70146_Z.nextLong();
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
		
		this.shootingEntity = shooter;
		this.damage = damage;
		this.stagger = stagger;

		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && (world.field_73013_u == EnumDifficulty.NORMAL || world.field_73013_u == EnumDifficulty.HARD) && world.func_72873_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), 10)) {
			int i = MathHelper.func_76128_c(x);
			int j = MathHelper.func_76128_c(y);
			int k = MathHelper.func_76128_c(z);

			if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k)) {
				world.func_147449_b(i, j, k, Blocks.field_150480_ab);
			}

			for (int l = 0; l < 4; ++l) {
				i = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
				j = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
				k = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;

				if (world.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(world, i, j, k)) {
					world.func_147449_b(i, j, k, Blocks.field_150480_ab);
				}
			}
		}
	}
	
    public float getDamageAmount()
    {
    	return damage;
    }
    
    public int getPiercing()
    {
    	return 3;
    }
    
    public Entity getShooter()
    {
    	return shootingEntity;
    }

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();

		// The state drops below 2 right after this pass and is never set back above 1, so targets
		// are damaged on one tick only.
		if (this.lightningState == 2 && shootingEntity != null) {
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "ambient.weather.thunder", 50.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 1.0F, 0.5F + this.field_70146_Z.nextFloat() * 0.2F);
			// The search box is the bolt's own box grown by 4 horizontally and 70 vertically,
			// leaving out the bolt itself.
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(4.0D, 70.0D, 4.0D));

			for(int i = 0; i < list.size(); i++)
			{
				Entity entity = (Entity)list.get(i);
				
				if(entity instanceof EntityLivingBase)
				{
					if(entity instanceof EntityPlayer && entity != shootingEntity)
					{
	    				if (shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer)entity) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer)entity))
	    				{
	    	    			// Player targets pass true as the fourth argument to getProperDamage;
	    	    			// non-player targets pass false.
	    	    			DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeLightningDamage((EntityPlayer) entity, shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity, shootingEntity, this.damage, true, false));
	    	    			
	    	    			if(this.stagger)
	    	    			{
	    	    				PowersHandler.staggeredSync((EntityPlayer)entity, 5);
	    	    				// Suit checks on the shooter choose the last slowness argument: 10
	    	    				// if any of the three checks passes, 5 otherwise.
	    	    				LegendsEffects.addSlowness((EntityPlayer) entity, 100, SuitCheckerHelper.isWearingThorInfinityWarLightning(shootingEntity) || SuitCheckerHelper.isWearingThorEndgame(shootingEntity) || SuitCheckerHelper.isWearingThorCosmicKing(shootingEntity) ? 10 : 5);
	    	    			}
	    				}
					}
					else if(!(entity instanceof EntityPlayer) && entity != shootingEntity)
					{
						// Non-player targets get no guild or alignment check, and they are slowed
						// even when stagger is false.
						DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeLightningDamage(entity, shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity, shootingEntity, this.damage, false, false));
						LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 10);
					}
				}
			}
		}

		// For example, the state goes 2 (strike), then 1, 0 and -1. From then on each tick tests
		// state < -nextInt(10): at -1 only a roll of 0 re-flashes, and at -3 rolls of 0 to 2 do,
		// so a re-flash grows more likely the longer it waits.
		--this.lightningState;
		
		if (this.lightningState < 0) {
			// Once boltLivingTime reaches 0, the bolt is removed on the first tick its state is
			// negative.
			if (this.boltLivingTime == 0)
            {
                this.func_70106_y();
            }
            else if (this.lightningState < -this.field_70146_Z.nextInt(10))
            {
                --this.boltLivingTime;
                // Resetting to 1 rather than 2 gives a visible flash without another damage pass.
                this.lightningState = 1;
                this.boltVertex = this.field_70146_Z.nextLong();

                // A re-flash can light one more fire at the floored position; the checks match
                // construction except that difficulty is not tested.
                if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_82766_b("doFireTick") && this.field_70170_p.func_72873_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v), 10))
                {
                    int k;
                    int i = MathHelper.func_76128_c(this.field_70165_t);
                    int j = MathHelper.func_76128_c(this.field_70163_u);
                    k = MathHelper.func_76128_c(this.field_70161_v);

                    if (this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151579_a && Blocks.field_150480_ab.func_149742_c(this.field_70170_p, i, j, k))
                    {
                        this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150480_ab);
                    }
                }
            }
		}

		// While the state is 0 or above, the client sets the world's field_73016_r to 2 so the sky
		// flashes.
		if (this.lightningState >= 0) {
			if (this.field_70170_p.field_72995_K) {
				this.field_70170_p.field_73016_r = 2;
			}
		}
	}

	/**
	 * With no watched data and empty NBT methods, damage, stagger and the shooter are not saved
	 * with the entity.
	 */
	protected void func_70088_a() {
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound tagCompound) {
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound tagCompound) {
	}

	public void writeSpawnData(ByteBuf buffer)
	{
		// -1 stands for no shooter.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}
	
	public void readSpawnData(ByteBuf buffer)
	{
		// The shooter is set only if the id resolves to a living entity; otherwise it stays null
		// and this copy skips the strike pass.
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

		if(entity instanceof EntityLivingBase)
		{
			this.shootingEntity = (EntityLivingBase)entity;
		}
	}
}
