/*
 * EntityFireVortex is a short-lived projectile. On the server, with nonDestructiveMode off and
 * outside LegendsZones, it calls func_72876_a every tick and again on impact, and places
 * field_150480_ab every second tick. It ends once field_70173_aa reaches 20, or when func_70184_a
 * runs. Clients draw a particle spiral whose axis follows LegendsHelper.getDirectionLooking of the
 * shooter, which is restored from the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireVortex extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Stays null after the one-argument and coordinate constructors unless readSpawnData resolves
	 * it; clients draw no particles without it.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Reported through getDamageAmount; nothing in this class applies it to entities.
	 */
	public float damage = 81.0F;

	public EntityFireVortex(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		// All three constructors set the same size and fields, so the one-argument client copy
		// matches the server entity.
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityFireVortex(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.func_70105_a(1.0F, 1.0F);
		this.shootingEntity = thrower;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityFireVortex(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.func_70105_a(1.0F, 1.0F);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	@Override
	public float getDamageAmount() {
		return damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}

	@Override
	protected float func_70182_d() {
		return 4.0F;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		GameRules gameRules = this.field_70170_p.func_82736_K();
		// For block hits the mop coordinates are used directly; ih only holds them as doubles that
		// are cast back.
		if (!field_70170_p.field_72995_K && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)&& !LegendsZones.isInLegendsZone(this)) {
			Vec3 ih = Vec3.func_72443_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
			if (this.field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d).func_149721_r() && this.field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d)!= Blocks.field_150357_h){
				this.field_70170_p.func_147449_b((int) ih.field_72450_a, (int) ih.field_72448_b, (int) ih.field_72449_c, LegendsHelper.getProperFireBlock(shootingEntity));
			}
			else if(this.field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d)==Blocks.field_150355_j){
				this.field_70170_p.func_147449_b((int) ih.field_72450_a, (int) ih.field_72448_b, (int) ih.field_72449_c, Blocks.field_150343_Z);
			}
		}
		// This runs for entity hits as well as block hits, at the projectile's own position, with
		// strength 2 against 1 per tick.
		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)&& !LegendsZones.isInLegendsZone(this)) {
			float strength = 2.0F;
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
		}
		// Called on every hit, whatever the side or the game rule.
		this.func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		GameRules gameRules = this.field_70170_p.func_82736_K();

		int i = 1;
		// There are about 500 points with t from 0 to 10 in steps of 0.02. x and z lie on a circle
		// of radius 1/1.5 ≈ 0.667, and t grows along one axis: direction 3 gives +first, 1 gives
		// -first, 2 gives -third, and any other gives +third.
		for (double t = 0; t <= 10; t+=0.02){
			double x = i/1.5 * Math.cos(t);
			double z = i/1.5 * Math.sin(t);

			if (field_70170_p.field_72995_K) {
				if(shootingEntity!=null) {
					if(LegendsHelper.getDirectionLooking(shootingEntity)==3){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t, this.field_70163_u, this.field_70161_v, t, x, z);
					}else if(LegendsHelper.getDirectionLooking(shootingEntity)==1){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t, this.field_70163_u, this.field_70161_v,-t, x, z);
					}else if(LegendsHelper.getDirectionLooking(shootingEntity)==2){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t, this.field_70163_u, this.field_70161_v, x, z, -t);
					}else{
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t, this.field_70163_u, this.field_70161_v, x, z, t);
					}
				}
			}
		}

		this.func_85030_a("fire.fire", 1.5F, 0.9F);

		// func_70106_y does not end this pass, so the explosion and block placement below still
		// run on tick 20.
		if (this.field_70173_aa >= 20) {
			this.func_70106_y();
		}

		if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)&& !LegendsZones.isInLegendsZone(this)) {
			float strength = 1.0F;
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
		}
		// Every even tick, the block at the floored position becomes field_150480_ab unless it is
		// field_150357_h.
		if (!field_70170_p.field_72995_K && this.field_70173_aa % 2 == 0 && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)){
			if(this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v))!= Blocks.field_150357_h){
				this.field_70170_p.func_147449_b(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v), Blocks.field_150480_ab);
			}
		}

	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// The instanceof check rejects both a missing entity and a non-living one, leaving
		// shootingEntity unchanged.
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

		if(entity instanceof EntityLivingBase)
			this.shootingEntity = (EntityLivingBase) entity;
	}
}
