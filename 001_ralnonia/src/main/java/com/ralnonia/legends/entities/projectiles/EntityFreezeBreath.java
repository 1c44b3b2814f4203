/*
 * Freezes instead of damaging, flying straight and fast, and turns a struck block to ice under the
 * same rules as the freeze beam. On any server-side impact with a known shooter, hostile entities
 * within 4 blocks of its box are frozen at strength 2. While alive, the player shooter's current
 * target is frozen at strength 1 each server tick. The shooter's id is carried in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFreezeBreath extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/**
	 * Null unless set by the shooter constructor or readSpawnData; without it neither the area
	 * freeze nor the target freeze runs.
	 */
	public Entity shootingEntity;

	public EntityFreezeBreath(World world)
	{
		super(world);
		field_70155_l = 10.0D;
		field_70158_ak = true;
	}

	public EntityFreezeBreath(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
		shootingEntity = shooter;
		field_70155_l = 10.0D;
		field_70158_ak = true;
	}

	public EntityFreezeBreath(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		field_70155_l = 10.0D;
		field_70158_ak = true;
	}


	/**
	 * Speed multiplier 8.0, with zero gravity below, gives a fast straight path.
	 */
	protected float func_70182_d()
	{
		return 8.0F;
	}

	protected float func_70185_h()
	{
		return 0.0F;
	}

	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		GameRules gameRules = field_70170_p.func_82736_K();

		// Server only, block hits only, freezing rule on, non-destructive mode off, outside a
		// Legends zone.
		if((!field_70170_p.field_72995_K) && (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) && (gameRules.func_82766_b(LegendsGameRules.freezing)) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && (!LegendsZones.isInLegendsZone(this)))
		{
			Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
			if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == RegisterBlocks.ice)
			{
				BlockIce.getTE(field_70170_p, pos).setSpread();
				BlockIce.getTE(field_70170_p, pos).setOrigin(pos);
			}
			else if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r())
			{

				// Read before setBlock swaps in ice, so the ice's tile entity can keep the old
				// block.
				Block oldBlock = field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c);
				field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, RegisterBlocks.ice);
				BlockIce.getTE(field_70170_p, pos).setOldBlock(oldBlock);
			}
			else if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j)
			{
				field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150432_aD);
			}
		}

		// The area freeze runs on every impact, block or entity, before the block-hit removal
		// below.
		if (!this.field_70170_p.field_72995_K && this.shootingEntity != null)
		{
			// The search box is this entity's box grown by 4 on each axis, and the query leaves
			// out the shooter itself.
			List list2 = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));
			for (int i = 0; i < list2.size(); i++)
			{
				Entity entity1 = (Entity)list2.get(i);
				// Non-living entities, stands and punching bags are skipped.
				if ((!(entity1 instanceof EntityLivingBase)) || ((entity1 instanceof EntityStand)) || ((entity1 instanceof EntityPunchingBag))) continue;
				// This branch is taken when the candidate or the shooter is not a player. Only
				// non-players of another alignment are frozen here, so a mob shooter never freezes
				// players.
				if ((!(entity1 instanceof EntityPlayer)) || (!(this.shootingEntity instanceof EntityPlayer)) || (entity1 == this.shootingEntity))
					{
						if ((!(entity1 instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(this.shootingEntity, entity1)))
						{
							PowersHandler.frozen((EntityLivingBase)entity1, 2);
						}
						continue;
					}
				// Between two players, guildmates, allies and players in another world are
				// skipped.
				if ((GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, (EntityPlayer)entity1)) || (GuildHelper.isAllied((EntityPlayer)this.shootingEntity, (EntityPlayer)entity1)) || (!LegendsHelper.isInSameWorld((EntityPlayer)this.shootingEntity, entity1)))
				{
					continue;

				}
				// Strength 2 here, against 1 from the tick method.
				PowersHandler.frozen((EntityPlayer)entity1, 2);
			}
		}
		// Only a block hit removes the breath.
		if ((hitPos != null) && (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)))
		{
			func_70106_y();
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Removed after 100 ticks.
		if (field_70173_aa >= 100)
		{
			func_70106_y();
		}

		if ((!field_70170_p.field_72995_K) && (shootingEntity != null) && ((shootingEntity instanceof EntityPlayer)))
		{
			EntityPlayer player = (EntityPlayer)shootingEntity;
			// Unlike the beam, freezing repeats on every tick the target stays valid, so a target
			// held for the whole life can be frozen up to 100 times.
			EntityLivingBase freezeTarget = LegendsHelper.getTarget(player, 50.0D);
			// The instanceof test also rejects a null target; stands are skipped and line of sight
			// is required.
			if (((freezeTarget instanceof EntityLivingBase)) && (!(freezeTarget instanceof EntityStand)) && (player.func_70685_l(freezeTarget)))
			{
				if ((freezeTarget instanceof EntityPlayer))
				{
					// Guildmates, allies, the shooter and players in another world are spared.
					if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)freezeTarget)) && (!GuildHelper.isAllied(player, (EntityPlayer)freezeTarget)) && (freezeTarget != shootingEntity) && (LegendsHelper.isInSameWorld(player, freezeTarget)))
					{
						PowersHandler.frozen(freezeTarget, 1);
					}

				}
					else if ((!(freezeTarget instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(shootingEntity, freezeTarget)))
				{
					// Non-player targets are frozen unless they share the shooter's alignment.
					PowersHandler.frozen(freezeTarget, 1);
				}
			}
		}
	}

	public void writeSpawnData(ByteBuf buffer)
	{
		// Shooter id or -1, read back as a single int.
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}

	public void readSpawnData(ByteBuf buffer)
	{
		// An id that finds no living entity leaves shootingEntity unset.
		Entity shooter = field_70170_p.func_73045_a(buffer.readInt());

		if ((shooter != null) && ((shooter instanceof EntityLivingBase)))
		{
			shootingEntity = ((EntityLivingBase)shooter);
		}
	}
}
