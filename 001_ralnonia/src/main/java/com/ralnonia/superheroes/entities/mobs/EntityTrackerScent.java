/*
 * Defines a short-lived, damage-proof tracker with three target slots in the data watcher at ids
 * 18 to 20. func_70619_bc keeps slot 0 equal to the current attack target, and fills slots 1 and 2
 * by random visible searches that are rechecked on a per-slot tick schedule. On the server,
 * func_70636_d steers the entity toward the slot-0 target and points its tamed owner's tracking at
 * that target. It also turns two side heads, which sit at the positions from func_82214_u,
 * func_82208_v and func_82213_w, toward the slot-1 and slot-2 targets. The entity is removed at
 * 300 ticks or on contact.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.entities.EntityTrackerScentAttackFilter;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityTrackerScent extends EntityTameable implements IMob {

	/**
	 * Per-head arrays, indexed 0 and 1 for head slots 1 and 2: field_82220_d holds the pitch and
	 * field_82221_e the yaw, field_82217_f and field_82218_g hold last tick's copies,
	 * field_82223_h holds the tick of the next recheck, and field_82224_i holds a counter.
	 */
	private float[] field_82220_d;
	private float[] field_82221_e;
	private float[] field_82217_f;
	private float[] field_82218_g;
	private int[] field_82223_h;
	private int[] field_82224_i;
	private int field_82222_j;

	/**
	 * Selector used to determine the entities the tracker would attack.
	 */
	private static final IEntitySelector attackEntitySelector = new EntityTrackerScentAttackFilter();

	public EntityTrackerScent(World world) 
	{
		super(world);
		this.field_82220_d = new float[2];
		this.field_82221_e = new float[2];
		this.field_82217_f = new float[2];
		this.field_82218_g = new float[2];
		this.field_82223_h = new int[2];
		this.field_82224_i = new int[2];
		this.func_70606_j(this.func_110138_aP());
		this.func_70105_a(0.5F, 0.5F);
		this.field_70178_ae = true;
		this.func_70661_as().func_75495_e(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 2));
		// Targeting uses the same attackEntitySelector filter as the slot search in func_70619_bc.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, false, attackEntitySelector));
		this.field_70728_aV = -1;
	}

	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		// Slot 18+index holds the entity id of target index 0, 1 or 2; the value 0 means no
		// target.
		this.field_70180_af.func_75682_a(18, new Integer(0));
		this.field_70180_af.func_75682_a(19, new Integer(0));
		this.field_70180_af.func_75682_a(20, new Integer(0));
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) 
	{
		super.func_70014_b(nbt);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from
	 * NBT.
	 */
	@Override
	public void func_70037_a(NBTTagCompound nbt) 
	{
		super.func_70037_a(nbt);
	}

	/**
	 * May despawn once it has existed for 300 ticks.
	 */
	protected boolean func_70692_ba() 
	{
		return this.field_70173_aa >= 300;
	}

	@Override
	public void func_70636_d() 
	{
		// Vertical motion loses 40% each tick before any climbing is added.
		this.field_70181_x *= 0.6000000238418579D;
		
		// Removed at tick 300 whatever func_70692_ba reports.
		if (this.field_70173_aa >= 300)
		{
			this.func_70106_y();
		}
		
		int i;

		// Runs on the server only and reads slot 18, which func_70619_bc sets from the attack
		// target.
		if (!this.field_70170_p.field_72995_K && this.getWatchedTargetId(0) > 0)
		{
			Entity entity = this.field_70170_p.func_73045_a(this.getWatchedTargetId(0));
			
			if (entity != null) 
			{
				//point the owner's tracking at the target
				EntityLivingBase owner = this.func_70902_q();
				if(owner!=null && owner instanceof EntityPlayer && this.func_70089_S())
				{
					PlayerHelper.setTrackingEntity((EntityPlayer) owner, entity);
				}
				
				// When below the target, downward motion is cancelled and then blended 60% toward
				// 0.5; for example, a motion of 0 becomes 0.3.
				if (this.field_70163_u < entity.field_70163_u && this.field_70163_u < entity.field_70163_u + 5.0D) 
				{
					if (this.field_70181_x < 0.0D) 
					{
						this.field_70181_x = 0.0D;
					}

					this.field_70181_x += (0.5D - this.field_70181_x) * 0.6000000238418579D;
				}

				double dx = entity.field_70165_t - this.field_70165_t;
				double dz = entity.field_70161_v - this.field_70161_v;
				double distSq = dx * dx + dz * dz;

				// Steers only beyond 3 blocks horizontally, since 9 = 3²; for example, with dx=4,
				// dz=0 and zero motion, x motion becomes (1*0.5-0)*0.6 = 0.3.
				if (distSq > 9.0D) {
					double dist = (double) MathHelper.func_76133_a(distSq);
					this.field_70159_w += (dx / dist * 0.5D - this.field_70159_w) * 0.6000000238418579D;
					this.field_70179_y += (dz / dist * 0.5D - this.field_70179_y) * 0.6000000238418579D;
				}
			}
		}
		
		// Yaw follows the travel direction only when the squared horizontal speed exceeds 0.05,
		// which keeps near-still motion from spinning the body.
		if (this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.05000000074505806D) {
			this.field_70177_z = (float) Math.atan2(this.field_70179_y, this.field_70159_w) * (180F / (float) Math.PI) - 90.0F;
		}

		super.func_70636_d();

		// Keeps last tick's angles before they are updated below.
		for (i = 0; i < 2; ++i) {
			this.field_82218_g[i] = this.field_82221_e[i];
			this.field_82217_f[i] = this.field_82220_d[i];
		}

		for (i = 0; i < 2; ++i) 
		{
			int j = this.getWatchedTargetId(i + 1);
			Entity entity1 = null;

			if (j > 0) 
			{
				entity1 = this.field_70170_p.func_73045_a(j);
			}

			if (entity1 != null) {
				double headX = this.func_82214_u(i + 1);
				double headY = this.func_82208_v(i + 1);
				double headZ = this.func_82213_w(i + 1);
				double dx = entity1.field_70165_t - headX;
				double dy = entity1.field_70163_u + (double) entity1.func_70047_e() - headY;
				double dz = entity1.field_70161_v - headZ;
				double horizontalDist = (double) MathHelper.func_76133_a(dx * dx + dz * dz);
				float targetYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
				float targetPitch = (float) -(Math.atan2(dy, horizontalDist) * 180.0D / Math.PI);
				// Pitch turns at most 40 degrees per tick and yaw at most 10; with no target, the
				// yaw eases back toward field_70761_aq.
				this.field_82220_d[i] = this.func_82204_b(this.field_82220_d[i], targetPitch, 40.0F);
				this.field_82221_e[i] = this.func_82204_b(this.field_82221_e[i], targetYaw, 10.0F);
			} else {
				this.field_82221_e[i] = this.func_82204_b(this.field_82221_e[i], this.field_70761_aq, 10.0F);
			}
		}

		for (i = 0; i < 3; ++i) {
			double headX = this.func_82214_u(i);
			double headY = this.func_82208_v(i);
			double headZ = this.func_82213_w(i);
		}

	}

	/**
	 * main AI tick function, replaces updateEntityActionState
	 */
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();

		// Slot i (1 or 2) uses array entry i-1.
		for (int i = 1; i < 3; ++i) {
			if (this.field_70173_aa >= this.field_82223_h[i - 1]) {
				// The next recheck of this slot comes 10 to 19 ticks later.
				this.field_82223_h[i - 1] = this.field_70173_aa + 10 + this.field_70146_Z.nextInt(10);

				// On NORMAL or HARD difficulty the counter rises by one per recheck and returns to
				// 0 once it has passed 15.
				if (this.field_70170_p.field_73013_u == EnumDifficulty.NORMAL || this.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
					int j = i - 1;
					int k = this.field_82224_i[i - 1];
					this.field_82224_i[j] = this.field_82224_i[i - 1] + 1;

					if (k > 15) 
					{
						float horizontalRange = 10.0F;
						float verticalRange = 5.0F;
						double randomX = MathHelper.func_82716_a(this.field_70146_Z, this.field_70165_t - (double) horizontalRange, this.field_70165_t + (double) horizontalRange);
						double randomY = MathHelper.func_82716_a(this.field_70146_Z, this.field_70163_u - (double) verticalRange, this.field_70163_u + (double) verticalRange);
						double randomZ = MathHelper.func_82716_a(this.field_70146_Z, this.field_70161_v - (double) horizontalRange, this.field_70161_v + (double) horizontalRange);
						this.field_82224_i[i - 1] = 0;
					}
				}

				int l = this.getWatchedTargetId(i);

				if (l <= 0) 
				{
					List list = this.field_70170_p.func_82733_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(30.0D, 20.0D, 30.0D), attackEntitySelector);

					// Makes up to 10 random picks and removes each rejected one. The first pick
					// that is alive, visible and not this entity ends the search, and a pick that
					// is another EntityTrackerScent ends it without assigning anything.
					for (int attempt = 0; attempt < 10 && !list.isEmpty(); ++attempt) 
					{
						EntityLivingBase entitylivingbase = (EntityLivingBase) list.get(this.field_70146_Z.nextInt(list.size()));

						if (entitylivingbase != this && entitylivingbase.func_70089_S() && this.func_70685_l(entitylivingbase))
						{
							if (entitylivingbase instanceof EntityTrackerScent)
							{
								break;
							}
							else if (entitylivingbase instanceof EntityPlayer)
							{
								this.func_82211_c(i, entitylivingbase.func_145782_y());
							}
							else if (entitylivingbase instanceof EntityLiving) 
							{
								this.func_82211_c(i, entitylivingbase.func_145782_y());
							}
							break;
						}

						list.remove(entitylivingbase);
					}
				}
				else
				{
					Entity entity = this.field_70170_p.func_73045_a(l);

					// 900 = 30², so a target is kept while alive, visible and within 30 blocks,
					// with the next recheck 40 to 59 ticks later; otherwise the slot is cleared so
					// the next pass searches again.
					if (entity != null && entity.func_70089_S() && this.func_70068_e(entity) <= 900.0D && this.func_70685_l(entity)) 
					{
						this.field_82223_h[i - 1] = this.field_70173_aa + 40 + this.field_70146_Z.nextInt(20);
						this.field_82224_i[i - 1] = 0;
					} 
					else 
					{
						this.func_82211_c(i, 0);
					}
				}
			}
		}
		
		// Slot 0 mirrors the attack target every AI tick and holds 0 when there is none.
		if (this.func_70638_az() != null) 
		{
			this.func_82211_c(0, this.func_70638_az().func_145782_y());
		} 
		else 
		{
			this.func_82211_c(0, 0);
		}

		if (this.field_82222_j > 0) 
		{
			--this.field_82222_j;
		}
	}

	public void func_82206_m() {
		// Writes 220 into watcher slot 20 and sets health to a third of the value from
		// func_110138_aP.
		this.func_82215_s(220);
		this.func_70606_j(this.func_110138_aP() / 3.0F);
	}

	/**
	 * Index 0 sits on the center line (3 above, per func_08208_v); indexes 1 and 2 sit 1.3 blocks
	 * out on opposite sides, at body yaw and body yaw+180. For example, at yaw 0 head 1 is at
	 * x+1.3 and head 2 at x-1.3, each 2.2 above.
	 */
	private double func_82214_u(int index) {
		if (index <= 0) {
			return this.field_70165_t;
		} else {
			float yawRadians = (this.field_70761_aq + 180 * (index - 1)) / 180.0F * (float) Math.PI;
			float yawCos = MathHelper.func_76134_b(yawRadians);
			return this.field_70165_t + (double) yawCos * 1.3D;
		}
	}

	private double func_82208_v(int index) {
		return index <= 0 ? this.field_70163_u + 3.0D : this.field_70163_u + 2.2D;
	}

	private double func_82213_w(int index) {
		if (index <= 0) {
			return this.field_70161_v;
		} else {
			float yawRadians = (this.field_70761_aq + 180 * (index - 1)) / 180.0F * (float) Math.PI;
			float yawSin = MathHelper.func_76126_a(yawRadians);
			return this.field_70161_v + (double) yawSin * 1.3D;
		}
	}

	/**
	 * Turns an angle towards a target angle by at most the given step.
	 */
	private float func_82204_b(float current, float target, float maxStep) {
		// The difference is wrapped before clamping, so the shortest way round is taken; for
		// example, current 170, target -170 and step 10 give a delta of 20, clamped to 10,
		// returning 180.
		float delta = MathHelper.func_76142_g(target - current);

		if (delta > maxStep) {
			delta = maxStep;
		}

		if (delta < -maxStep) {
			delta = -maxStep;
		}

		return current + delta;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Refuses all damage; func_85032_ar also returns true.
		return false;
	}

	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTicks) {
		return 15728880;
	}

	/**
	 * Returns true if the newer Entity AI code should be run
	 */
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
	}

	public int func_82212_n() {
		return this.field_70180_af.func_75679_c(20);
	}

	public void func_82215_s(int value) {
		this.field_70180_af.func_75692_b(20, Integer.valueOf(value));
	}

	public int getWatchedTargetId(int index) {
		return this.field_70180_af.func_75679_c(18 + index);
	}

	public void func_82211_c(int index, int entityId) {
		this.field_70180_af.func_75692_b(18 + index, Integer.valueOf(entityId));
	}

	@Override
	protected void func_82167_n(Entity entity) {
		if (entity instanceof EntityPlayer) {
			if (this.func_70902_q() == entity) {
				if (this.field_70173_aa > 100)
					this.func_70106_y();
			} else
				this.func_70106_y();
		} else
			this.func_70106_y();
	}

	public boolean func_70104_M() {
		return false;
	}

	public EntityAgeable func_90011_a(EntityAgeable other) {
		return null;
	}

	@Override
	public boolean func_85032_ar() {
		return true;
	}

}
