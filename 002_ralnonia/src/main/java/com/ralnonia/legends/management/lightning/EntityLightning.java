/*
 * A short-lived, non-colliding living entity that snapshots an owner. The two-argument constructor
 * copies the owner's position, size and pose, and picks its Lightning type from the owner. It also
 * rolls 20 random factors that scatter aura points across its width. Each tick counts up, and on
 * the twelfth call it ends itself and drops out of the owner's list in
 * LightningEventHandler.auraDataMap.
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

public class EntityLightning extends EntityLivingBase {

	/**
	 * Static, so every instance shares it and each two-argument construction overwrites it. The
	 * constructor reads type and position from it right after assigning it. Ticks and item lookups
	 * use the per-instance owner instead.
	 */
	public static EntityLivingBase entity;
	private EntityLivingBase owner;
	public Lightning type;

	/**
	 * Twenty factors in [0,1). Indices 0 to 14 feed x offsets and 10 to 19 feed z offsets in the
	 * position helpers.
	 */
	public float[] lightningFactor;
	private Random rand = new Random();
	/**
	 * Tick counter compared against 10 in func_70071_h_ to decide when the entity expires.
	 */
	public int progress;

	/**
	 * Leaves owner, type and lightningFactor unset, so the position helpers and held-item lookups
	 * need an instance built with the two-argument constructor.
	 */
	public EntityLightning(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70145_X = true;
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityLightning(World world, EntityLivingBase ent) {
		super(world);
		entity = ent;
		owner = ent;
		field_70145_X = true;
		field_70155_l = 10;
		field_70158_ak = true;
		type = Lightning.getType(entity);

		lightningFactor = new float[20];

		for (int i = 0; this.lightningFactor.length > i; i++) {
			this.lightningFactor[i] = rand.nextFloat();
		}

		// Placed at the owner's x and z, 1.62 below the owner's y, with the owner's yaw and pitch.
		this.func_70080_a(entity.field_70165_t, entity.field_70163_u - 1.62F, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
		// Taking the owner's width makes the random spread in getPosVector cover the owner's
		// footprint.
		this.func_70105_a(ent.field_70130_N, ent.field_70131_O);

		// body type
		this.field_70761_aq = entity.field_70761_aq;
		// Setting the previous and current values to the same number freezes this pose between
		// frames, since there is no change to interpolate.
		this.field_70760_ar = entity.field_70761_aq;

		// head rotation
		this.field_70759_as = entity.field_70759_as;
		this.field_70758_at = entity.field_70759_as;

		// looking up or down
		this.field_70125_A = entity.field_70125_A;
		this.field_70127_C = entity.field_70125_A;

		// arm swing progress
		this.field_70733_aJ = entity.field_70733_aJ;
		this.field_70732_aI = entity.field_70733_aJ;

		// limb swing
		this.field_70721_aZ = entity.field_70721_aZ;
		this.field_70722_aY = entity.field_70721_aZ;
		this.field_70754_ba = entity.field_70754_ba;

	}

	/**
	 * i must be 0 to 9 so that 10+i stays inside the array. Example: width 0.6 and factor 0.25
	 * give an x offset of -0.3 + 0.15 = -0.15, so points fall in [x-0.3, x+0.3).
	 */
	public Vec3 getPosVector(int i) {
		float halfWidth = this.field_70130_N / 2.0F;// offsets within the width
													// by the random factors
		return Vec3.func_72443_a(this.field_70165_t - halfWidth + this.lightningFactor[i] * this.field_70130_N, this.field_70163_u, this.field_70161_v - halfWidth
				+ this.lightningFactor[10 + i] * this.field_70130_N);
	}

	/**
	 * Same spread as getPosVector, but x reads factors 5+i, so i must also stay from 0 to 9.
	 */
	public Vec3 getAuraPosVector(int i) {
		float halfWidth = this.field_70130_N / 2.0F;
		return Vec3.func_72443_a(this.field_70165_t - halfWidth + this.lightningFactor[5 + i] * this.field_70130_N, this.field_70163_u, this.field_70161_v - halfWidth
				+ this.lightningFactor[10 + i] * this.field_70130_N);

	}

	/**
	 * Ignores i and returns the entity's own position.
	 */
	public Vec3 getBlurPosVector(int i) {
		return Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * Only x is made relative to the player; y and z are the player's absolute coordinates.
	 */
	public Vec3 getPlayerPosVector(EntityPlayer player) {
		return Vec3.func_72443_a(this.field_70165_t - player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}

	@Override
	public void func_70071_h_() // called every tick
	{

		// Post-increment compares the old value, so calls with progress 0 to 10 pass and the
		// twelfth call ends the entity.
		if (progress++ > 10) {
			this.func_70106_y();

			// The trimmed list is stored back under owner in auraDataMap.
			LinkedList<EntityLightning> list = LightningEventHandler.getLightningFromEntity(owner);

			if (list.contains(this)) {
				list.remove(this);
				LightningEventHandler.auraDataMap.put(owner, list);
			}

			return;
		}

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
	 * Delegating to owner makes this entity report the owner's held item, so owner must be set.
	 */
	@Override
	public ItemStack func_70694_bm() // gets the heldItem of the entity
	{
		return owner.func_70694_bm();
	}

	@Override
	public ItemStack func_71124_b(int slot) {
		return owner.func_71124_b(slot);
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack) {}

	public ItemStack[] func_70035_c() {
		return new ItemStack[] {};
	}

}
