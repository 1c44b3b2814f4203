/*
 * A short-lived, non-colliding living entity that snapshots a player to form one segment of a
 * speed trail. The two-argument constructor copies the player's position, size and pose, and takes
 * its LightningTrail type from the player. It rolls 20 random factors to scatter points across its
 * width. While alive, each tick copies one state flag from the player. On the twelfth tick it ends
 * itself and leaves the player's list in LightningTrailEventHandler.trailDataMap.
 */
package com.ralnonia.legends.management.lightning;

import java.util.LinkedList;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityLightningTrail extends EntityLivingBase {

	/**
	 * Source player, read on every tick and by the held-item and equipment lookups, so it must be
	 * non-null after construction.
	 */
	public EntityPlayer player;
	public LightningTrail type;

	/**
	 * Twenty factors in [0,1). Indices 0 to 14 feed x offsets and 10 to 19 feed z offsets.
	 */
	public float[] lightningFactor;
	private Random rand = new Random();
	public int progress;

	/**
	 * Leaves player, type and lightningFactor unset, so ticking and the position helpers need the
	 * two-argument constructor.
	 */
	public EntityLightningTrail(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70145_X = true;
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityLightningTrail(World world, EntityPlayer ent) {
		super(world);
		player = ent;
		field_70145_X = true;
		field_70155_l = 10;
		field_70158_ak = true;
		type = LightningTrail.getTrailType(player);

		lightningFactor = new float[20];

		for (int i = 0; this.lightningFactor.length > i; i++) {
			this.lightningFactor[i] = rand.nextFloat();
		}

		// Starts at the player's x and z, 1.62 below the player's y, facing with the player's yaw
		// and pitch.
		this.func_70080_a(player.field_70165_t, player.field_70163_u - 1.62F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		// The player's width sets how far the random points spread in getPosVector.
		this.func_70105_a(ent.field_70130_N, ent.field_70131_O);

		// body type
		this.field_70761_aq = player.field_70761_aq;
		// Previous and current values are made equal so the copied pose does not interpolate
		// between frames.
		this.field_70760_ar = player.field_70761_aq;

		// head rotation
		this.field_70759_as = player.field_70759_as;
		this.field_70758_at = player.field_70759_as;

		// looking up or down
		this.field_70125_A = player.field_70125_A;
		this.field_70127_C = player.field_70125_A;

		// arm swing progress
		this.field_70733_aJ = player.field_70733_aJ;
		this.field_70732_aI = player.field_70733_aJ;

		// limb swing
		this.field_70721_aZ = player.field_70721_aZ;
		this.field_70722_aY = player.field_70721_aZ;
		this.field_70754_ba = player.field_70754_ba;

	}

	/**
	 * i must be 0 to 9 to keep 10+i in range. Example: width 0.6 and factor 0.5 put x exactly at
	 * the centre, since -0.3 + 0.3 = 0.
	 */
	public Vec3 getPosVector(int i) {
		float halfWidth = this.field_70130_N / 2.0F;// offsets within the width
													// by the random factors
		return Vec3.func_72443_a(this.field_70165_t - halfWidth + this.lightningFactor[i] * this.field_70130_N, this.field_70163_u, this.field_70161_v - halfWidth
				+ this.lightningFactor[10 + i] * this.field_70130_N);
	}

	/**
	 * Like getPosVector, but x uses factors 5+i, so i must stay from 0 to 9.
	 */
	public Vec3 getAuraPosVector(int i) {
		Random rand = new Random();
		float halfWidth = this.field_70130_N / 2.0F;
		return Vec3.func_72443_a(this.field_70165_t - halfWidth + this.lightningFactor[5 + i] * this.field_70130_N, this.field_70163_u, this.field_70161_v - halfWidth
				+ this.lightningFactor[10 + i] * this.field_70130_N);

	}

	/**
	 * The index is ignored; the result is the entity's own position.
	 */
	public Vec3 getBlurPosVector(int i) {
		return Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * x is relative to the given player, while y and z are that player's absolute coordinates.
	 */
	public Vec3 getPlayerPosVector(EntityPlayer player) {
		return Vec3.func_72443_a(this.field_70165_t - player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}

	@Override
	public void func_70071_h_() // called every tick
	{

		// Old value is compared, so ticks with progress 0 to 10 survive and the twelfth call
		// removes the segment.
		if (progress++ > 10) {
			this.func_70106_y();

			// The trimmed list is written back under the same player in trailDataMap.
			LinkedList<EntityLightningTrail> list = LightningTrailEventHandler.getSpeedTrailFromPlayer(player);

			if (list.contains(this)) {
				list.remove(this);
				LightningTrailEventHandler.trailDataMap.put(player, list);
			}

			return;
		}

		// Runs only on surviving ticks, copying the player's func_82150_aj value in through
		// func_82142_c.
		this.func_82142_c(player.func_82150_aj());
	}

	public boolean shouldRenderInPass(int pass) // renders only in pass 1
	{
		return pass == 1;
	}

	@Override
	public boolean func_70067_L() // can the entity physically collide with
									// other entities
	{
		return false;
	}

	public boolean func_70104_M() // if the entity can be pushed
	{
		return false;
	}

	@Override
	public boolean func_70089_S() // tells the game if they are alive/dead
	{
		return !this.field_70128_L;
	}

	@Override
	public void func_70606_j(float health) // health is never changed
	{
	}

	public boolean func_98035_c(NBTTagCompound nbtTagCompound) // never written
																// to nbt
	{
		return false;
	}

	@Override
	protected void func_70088_a() // inits the entity
	{
		super.func_70088_a();
	}

	/**
	 * Held item and equipment come straight from player, so the trail shows what the player
	 * carries.
	 */
	@Override
	public ItemStack func_70694_bm() // gets the heldItem of the player
	{
		return player.func_70694_bm();
	}

	@Override
	public ItemStack func_71124_b(int slot) {
		return player.func_71124_b(slot);
	}

	/**
	 * Writes are ignored; there is no inventory of its own.
	 */
	@Override
	public void func_70062_b(int slot, ItemStack stack) {}

	public ItemStack[] func_70035_c() {
		return new ItemStack[] {};
	}

}
