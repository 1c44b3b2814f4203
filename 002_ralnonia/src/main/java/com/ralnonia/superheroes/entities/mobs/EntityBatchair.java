/*
 * Implements a placeable seat that any player can sit on and that keeps a fixed facing while
 * empty. setPlacementRotation turns the clicked block side and the look vector into
 * customRotation. That value is copied into the yaw fields on each living tick, saved in NBT and
 * sent as spawn data. Horizontal motion is cleared every tick, while a rider sets the yaw. A hit
 * from the owning player on the empty seat drops one batchair item and removes the entity.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.entities.EntityFurniture;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityBatchair extends EntityFurniture implements IEntityAdditionalSpawnData
{

	public EntityBatchair(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70178_ae = true;
		this.func_70606_j(this.func_110138_aP());
		this.func_70648_aU();
	}

	protected boolean func_70780_i()
    {
		// Returns the stationary flag, which func_70091_d sets to true on every call.
		if(stationary)
		{
			return true;
		}
		else return false;
    }
	
	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
	}

	@Override
	protected float func_70599_aP()
	{
		return 10.0F;
	}

	@Override
	public boolean func_70650_aV()
	{
		return true; 
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base values are 100, 0.0 and 9999999 for the three attributes.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(9999999.0D);
	}

	@Override
	protected void func_70069_a(float distance)
	{
		// Ignores the distance and skips the superclass; it only zeros field_70143_R.
		this.field_70143_R = 0.0F;
	}
	
	@Override
	public int func_70641_bl()
	{
		return 1;
	}
	
	@Override
	protected void func_70623_bb()
	{
		// Replaces the superclass behaviour with a single reset of field_70708_bq to 0.
		this.field_70708_bq = 0;
	}

 	public void setPlacementRotation(Vec3 lookVector, int side)
	{
		// Sides 0 and 1 use the look vector: atan2(z, x) in degrees, truncated to int, plus 90. A
		// vector of (1, y, 0) gives 0 + 90 = 90, and (0, y, 1) gives 90 + 90 = 180. Sides 2 to 5
		// map to 180, 0, 90 and 270, and any other side keeps 0.
		int r = 0;
		if (side == 0 || side == 1)
		{
			r = (int) (Math.atan2(lookVector.field_72449_c, lookVector.field_72450_a) * 360 / (Math.PI * 2));
			r += 90;
		}
		else if (side == 2)
			r = 180;
		
		else if (side == 3)
			r = 0;
		
		else if (side == 4)
			r = 90;
		
		else if (side == 5)
			r = 270;

		this.customRotation = r;
		this.setCustomRotationStuff();
	}

	// keeps the chair facing its placement rotation while nobody sits on it
	private void setCustomRotationStuff()
	{
		if (this.field_70153_n == null)
		{
			// The current and previous value of each field get the same angle, so no turn is left
			// between them, and field_70704_bt is zeroed.
			this.field_70759_as = customRotation;
			this.field_70758_at = customRotation;
			this.field_70177_z = customRotation;
			this.field_70126_B = customRotation;
			this.field_70712_bm = customRotation;
			this.field_70761_aq = customRotation;
			this.field_70760_ar = customRotation;
			this.field_70704_bt = 0f;
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.field_70143_R = 0.0F;
		// After the superclass update, horizontal motion is zeroed and the fixed facing is
		// reapplied on each tick, which also applies a rotation loaded from NBT.
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;
		this.setCustomRotationStuff();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float dmg)
	{
		// On the server, any player hit returns false and never damages the seat; only the owner
		// hitting an empty seat turns it back into one batchair item. Non-player sources, and
		// player hits on the client, go to the superclass.
		Entity entity = source.func_76364_f();
		if(entity instanceof EntityPlayer && !field_70170_p.field_72995_K)
		{
			if(this.field_70153_n == null)
			{
				if(entity == func_70902_q())
				{
					this.func_145779_a(RegisterItemsSuperHeroes.batchair, 1);
					func_70106_y();
				}
			}
			return false;
		}
		return super.func_70097_a(source, dmg);
	}

	@Override
	public boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Write and read must keep the same order and type: one float holding customRotation.
		buffer.writeFloat(this.customRotation);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.customRotation = additionalData.readFloat();
		// Applied at once so a newly spawned client copy faces the right way before its first
		// tick.
		this.setCustomRotationStuff();
	}
	
	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74776_a("customRotation", this.customRotation);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// Only the value is restored; func_70636_d applies it to the yaw fields on the next tick.
		this.customRotation = tag.func_74760_g("customRotation");
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		return null;
	}

	public boolean func_82171_bF()
	{
		// Always true, so the rider branches below run whenever field_70153_n is set.
		return true;
	}

	@Override
	public void func_70612_e(float moveStrafing, float moveForward)
	{
		if (this.field_70153_n == null || !this.func_82171_bF())
		{
			super.func_70612_e(moveStrafing, moveForward);
			return;
		}

		// The seat copies the rider's yaw and half its pitch, and lastPos keeps that yaw for
		// func_70098_U.
		this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
		this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
		this.func_70101_b(this.field_70177_z, this.field_70125_A);
		this.field_70759_as = this.field_70761_aq = this.field_70177_z;
		this.lastPos = this.field_70153_n.field_70177_z;

		if (this.field_70122_E)
		{
			this.field_70160_al = false;
		}

		// Superclass movement runs only when field_72995_K is false.
		if (!this.field_70170_p.field_72995_K)
		{
			super.func_70612_e(moveStrafing, moveForward);
		}

		if (this.field_70122_E)
		{
			this.func_70637_d(false);
		}
	}

	private float lastPos; 
	
	public void func_70098_U()
	{
		if (this.field_70154_o.field_70128_L)
		{
			this.field_70154_o = null;
			return;
		}

		// Motion is zeroed before the tick. If the tick cleared field_70154_o, motion and strafing
		// are zeroed again and the yaw is restored from lastPos.
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.func_70071_h_();

		if (this.field_70154_o == null)
		{
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
			this.field_70702_br = 0.0F;
			this.field_70177_z = this.lastPos;
			return;
		}

		this.field_70154_o.func_70043_V();
	}

	@Override
	public double func_70042_X()
	{
		// Multiplying by 0.0 makes this a constant 0.7 whatever field_70131_O holds.
		return this.field_70131_O * 0.0D + 0.70000000000000D;
	}

	@Override
	public boolean func_70085_c(EntityPlayer player)
	{
		player.field_71071_by.func_70448_g();
		
		// If another player already sits here, it returns true without mounting the new one;
		// otherwise the player mounts on the server. It returns true in every case.
		if (this.field_70153_n != null)
		{
			if (this.field_70153_n instanceof EntityPlayer)
			{
				if (this.field_70153_n != player)
				{
					if (this.func_82171_bF())
					{
						return true;
					}
				}
			}
		}

		if (!this.field_70170_p.field_72995_K)
			player.func_70078_a(this);

		return true;
	}
	
	@Override
	public void func_70091_d(double x, double y, double z)
	{
		// With a rider, the seat moves by its own motion fields instead of the passed offsets, and
		// gains 0.5 upward motion when field_70123_F and field_70122_E are both true.
		if (this.field_70153_n == null || !this.func_82171_bF())
		{
			super.func_70091_d(x, y, z);
			this.stationary = true;
		}
		else
		{
			this.stationary = true;
			if (this.field_70123_F && this.field_70122_E)
			{
				this.field_70181_x += 0.5D;
			}
			super.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		}
	}
	
	public EntityAIControlledByPlayer getAIControlledByPlayer()
    {
        return null;
    }
	
	public boolean stationary;
	private float customRotation = 0F;
	private static Random random = new Random();
}
