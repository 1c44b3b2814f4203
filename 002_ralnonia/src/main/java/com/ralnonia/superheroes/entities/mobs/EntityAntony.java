/*
 * Defines a tameable mob that only its owner can ride and that hurts living things near it. Each
 * living tick it clears fall state and damps vertical motion in the air. On the server it removes
 * itself after 250 ticks with no rider. It applies owner-scaled area damage through LegendsHelper
 * and DamageHelper, skipping the owner, EntityAnt mobs and same-guild players. Bit 2 of watcher
 * slot 16 carries an angry flag, saved in NBT as "Angry"; slot 19 holds a byte flag and slot 18 a
 * float. When the shrunken owner rides, the movement override steers from the rider's yaw, pitch
 * and input.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.characters.AntMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAntony extends EntityTameable
{
	/**
	 * Registers four tasks on field_70714_bg and three targeting tasks on field_70715_bh, where a
	 * lower number has higher priority. Retaliating for the owner (1) beats plain revenge (3), and
	 * attacking (4) beats following (5), wandering (7) and looking around (9). The last call
	 * passes false, so a new mob starts untamed.
	 */
	public EntityAntony(World world)
	{
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70158_ak = true;
		this.field_70155_l = 10.0D;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 1.0F, 1.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.func_70903_f(false);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Slot 18 starts as the func_110143_aJ() value and slot 19 as 0. func_70629_bd refreshes
		// slot 18, and func_70918_i and func_70922_bv write and read slot 19.
		this.field_70180_af.func_75682_a(18, new Float(this.func_110143_aJ()));
		this.field_70180_af.func_75682_a(19, new Byte((byte) 0));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Only base values change here: 0.2 for the first attribute and 50 for the second.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
	}

	@Override
	public boolean func_70650_aV()
	{
		return true;
	}

	// bit 2 of watcher slot 16 holds the angry flag
	public boolean isAngry()
	{
		return (this.field_70180_af.func_75683_a(16) & 2) != 0;
	}
	
	@Override
	public void func_70624_b(EntityLivingBase entity)
	{
		// A null target always clears the angry flag. A non-null target sets it only when
		// func_70909_n() is false, so a tamed mob that picks a target keeps whatever flag it had.
		super.func_70624_b(entity);
		if (entity == null)
		{
			this.setAngry(false);
		}
		else if (!this.func_70909_n())
		{
			this.setAngry(true);
		}
	}

	@Override
	protected void func_70629_bd()
	{
		// Keeps watcher slot 18 equal to the current func_110143_aJ() value each time this hook
		// runs.
		this.field_70180_af.func_75692_b(18, Float.valueOf(this.func_110143_aJ()));
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Only the angry bit is written; the slot 19 flag and the slot 18 float are not saved
		// here.
		nbt.func_74757_a("Angry", this.isAngry());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.setAngry(nbt.func_74767_n("Angry"));
	}

	@Override
	protected Item func_146068_u()
	{
		return Item.func_150899_d(-1);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// field_70143_R is zeroed every tick. While field_70122_E is false, vertical motion is
		// multiplied by 0.4, so -0.5 becomes -0.2 after one tick, which slows falling.
		this.field_70143_R = 0.0F;

		if (!this.field_70122_E)
		{
			this.field_70181_x *= 0.4F;
		}

		if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
		{
			EntityPlayer owner = (EntityPlayer) this.func_70902_q();
			// Lifetime limit on the server: once field_70173_aa reaches 250 with nobody riding,
			// the mob is removed, but the damage loop below still runs for that tick.
			if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= 250 && this.field_70153_n == null)
			{
				this.func_70106_y();
			}
			// Candidates are the entities inside this mob's box grown by 2 on each axis, not
			// counting this mob.
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

			// damage nearby living entities every fifth owner tick
			for (int i = 0; i < list.size(); i++)
			{
				Entity entity = (Entity) list.get(i);
				// Each target must also pass canAOEHit. The base damage of 2 goes through
				// getProperDamage for that target and owner, and the source is built with
				// func_76358_a on the target itself.
				if (entity instanceof EntityLivingBase && !(entity instanceof EntityAnt) && entity != this.func_70902_q())
				{
					if (entity instanceof EntityPlayer)
					{
						EntityPlayer e = (EntityPlayer) entity;
						if (!GuildHelper.isInSameGuild(owner, e))
						{
							if (LegendsHelper.canAOEHit(owner, e))
								if (LegendsHelper.getTicks(owner) % 5 == 0)
									e.func_70097_a(DamageSource.func_76358_a(e),
											DamageHelper.getProperDamage(e, owner, 2f, true, false));
						}
					}
					else if (!(entity instanceof EntityPlayer))
					{
						if (LegendsHelper.canAOEHit(owner, entity))
							if (LegendsHelper.getTicks(owner) % 5 == 0)
								entity.func_70097_a(DamageSource.func_76358_a((EntityLivingBase) entity),
										DamageHelper.getProperDamage((EntityLivingBase) entity, owner, 2f, true, false));
					}
				}
			}
		}

		// Removed when field_70153_n is set and its func_70093_af() returns true, or when
		// func_70902_q() is null.
		if ((this.field_70153_n != null && this.field_70153_n.func_70093_af()) || this.func_70902_q() == null)
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.func_70922_bv())
		{
			// While the slot 19 flag is 1, field_70700_bx is set to 10 after every superclass
			// update.
			this.field_70700_bx = 10;
		}
	}

	@Override
	protected void func_82167_n(Entity entity)
	{
		// Touching any living entity other than the owner deals a flat 5 damage, credited to this
		// mob, each time this hook fires.
		if (entity instanceof EntityLivingBase && entity != this.func_70902_q())
		{
			entity.func_70097_a(DamageSource.func_76358_a(this), 5F);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float dmg)
	{
		// Damage is refused when func_85032_ar() is true or when the source's func_76346_g() is
		// the owner. Otherwise the same source and amount go first to field_70153_n, so a rider
		// takes every hit the mount takes, and then to the superclass, whose result is returned.
		if (this.func_85032_ar())
		{
			return false;
		}
		else if (this.func_70902_q() == null || (source.func_76346_g() != this.func_70902_q()))
		{
			if (this.field_70153_n != null)
			{
				this.field_70153_n.func_70097_a(source, dmg);
			}

			return super.func_70097_a(source, dmg);
		}
		else
		{
			return false;
		}
	}

	@Override
	public boolean func_70652_k(Entity entity)
	{
		// Melee damage is 1, or 5 while something rides the mob.
		int attackDamage = 1;
		if (this.field_70153_n != null)
		{
			attackDamage = 5;
		}

		return entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
	}

	@Override
	public void func_70903_f(boolean tamed)
	{
		super.func_70903_f(tamed);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte status)
	{
		super.func_70103_a(status);
	}

	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	public boolean shouldDismountInWater(Entity rider)
	{
		return false;
	}

	// only a shrunken Ant-Man owner may ride
	@Override
	public boolean func_70085_c(EntityPlayer player)
	{
		// All conditions must hold: tamed, running on the server, the player is the owner, their
		// LegendsHelper character is an AntMan, and their PlayerHelper size is at most 0.1. If any
		// fails, it returns false without mounting.
		if (this.func_70909_n() && !this.field_70170_p.field_72995_K && player.equals(this.func_70902_q())
				&& LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof AntMan
				&& PlayerHelper.getSize((EntityPlayer) this.func_70902_q()) <= 0.1f)
		{
			player.func_70078_a(this);
			return true;
		}
		return false;
	}

	public void setAngry(boolean angry)
	{
		// -3 has every bit set except bit 2, so clearing keeps the other flags in slot 16. For
		// example, clearing 3 gives 1, and setting on 1 gives 3.
		byte b0 = this.field_70180_af.func_75683_a(16);
		if (angry)
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b0 | 2)));
		else
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b0 & -3)));
	}

	public void func_70918_i(boolean flag)
	{
		// Slot 19 holds only 0 or 1, and func_70922_bv tests for exactly 1.
		if (flag)
		{
			this.field_70180_af.func_75692_b(19, Byte.valueOf((byte) 1));
		}
		else
		{
			this.field_70180_af.func_75692_b(19, Byte.valueOf((byte) 0));
		}
	}

	public boolean func_70922_bv()
	{
		return this.field_70180_af.func_75683_a(19) == 1;
	}

	@Override
	protected boolean func_70692_ba()
	{
		// Only untamed mobs older than 2400 ticks qualify; a tamed one always returns false.
		return !this.func_70909_n() && this.field_70173_aa > 2400;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		return null;
	}

	public boolean func_82171_bF()
	{
		// True only when the rider is the owner, the owner is a player and that player's size is
		// at most 0.1, the same limit func_70085_c checks before mounting.
		return this.func_70902_q() != null && this.field_70153_n == this.func_70902_q() && this.func_70902_q() instanceof EntityPlayer && PlayerHelper.getSize((EntityPlayer) this.func_70902_q()) <= 0.1f;
	}
	
	public EntityAIControlledByPlayer getAIControlledByPlayer()
    {
        return null;
    }

	@Override
	public void func_70612_e(float moveStrafing, float moveForward)
	{
		// Without a controlling rider, the mob moves normally with field_70138_W at 1.0 and
		// field_70747_aH at 0.02.
		if (this.field_70153_n == null || !this.func_82171_bF())
		{
			this.field_70138_W = 1.0F;
			this.field_70747_aH = 0.02F;
			super.func_70612_e(moveStrafing, moveForward);
			return;
		}
		
		// The mob takes the rider's yaw and half the rider's pitch, and strafing input is halved.
		this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
		this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
		this.func_70101_b(this.field_70177_z, this.field_70125_A);
		this.field_70759_as = this.field_70761_aq = this.field_70177_z;
		EntityLivingBase rider = (EntityLivingBase) this.field_70153_n;
		moveStrafing = rider.field_70702_br * 0.5F;
		moveForward = rider.field_70701_bs;

		// Zero or backward input is scaled by 0.15, so full reverse (-1) becomes -0.15, while
		// forward input is unchanged.
		if (moveForward <= 0.0F)
		{
			moveForward *= 0.15F;
		}
		
		// Positive rider pitch lowers vertical motion by 0.1 per tick and negative pitch raises it
		// by 0.2.
		if (this.field_70153_n.field_70125_A > 0.0F)
			this.field_70181_x -= 0.1D;

		if (this.field_70153_n.field_70125_A < 0.0F)
			this.field_70181_x += 0.2D;

		// Forward input adds a push along the facing: 0.01 on the ground, 0.05 in the air. At yaw
		// 0, sin is 0 and cos is 1, so only field_70179_y grows, by 0.01 or 0.05.
		if (moveForward > 0.0F)
		{
			float yawSin = MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F);
			float yawCos = MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F);
			this.field_70159_w += (double) ((this.field_70122_E ? -0.01F : -0.05F) * yawSin);
			this.field_70179_y += (double) ((this.field_70122_E ? 0.01F : 0.05F) * yawCos);
		}
		
		this.field_70138_W = 1.0F;
		this.field_70747_aH = this.func_70689_ay() * 0.1F;

		// Superclass movement runs only when field_72995_K is false, with speed read from the
		// attribute given 0.2 in func_110147_ax.
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
			super.func_70612_e(moveStrafing, moveForward);
		}

		if (this.field_70122_E)
		{
			this.func_70637_d(false);
		}
	}

	public void func_70098_U()
    {
        // With no field_70154_o it does nothing, and if that entity has field_70128_L set the link
        // is dropped. Otherwise this mob runs func_70071_h_ and then has field_70154_o reposition
        // its rider.
        if (this.field_70154_o == null)
        {
            return;
        }

        if (this.field_70154_o.field_70128_L)
        {
            this.field_70154_o = null;
            return;
        }

        this.func_70071_h_();
        this.field_70154_o.func_70043_V();
    }
	
	@Override
	public void func_70043_V()
	{
		// The rider goes to this mob's x and z, raised by func_70042_X() plus the rider's
		// func_70033_W(), each of which adds 0.42 to a height field.
		if (this.field_70153_n != null)
			this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
	}
	
	@Override
	public double func_70033_W()
    {
        return this.field_70129_M + 0.42F;
    }

	@Override
	public double func_70042_X()
    {
        return this.field_70131_O + 0.42F;
    }
	
	@Override
    public void func_70091_d(double x, double y, double z)
    {
        super.func_70091_d(x, y, z);
    }
}
