/*
 * EntityFireStorm is a projectile that does all its work each tick in func_70071_h_, because
 * func_70184_a is empty. Each tick it checks that the shooter still qualifies. It then steers
 * itself from the shooter's look vector or pulls itself toward the shooter, and harms and pulls
 * living entities in a wide box around it. On the server, when allowed, it replaces blocks in a
 * square at its height. The shooter comes from the three-argument constructor, or from the entity
 * id passed through writeSpawnData and readSpawnData.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireStorm extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	int targetID = 0;
	/**
	 * Null after the one-argument constructor or when readSpawnData cannot resolve the id; the
	 * server tick then calls func_70106_y, and steering, particles, damage and block changes are
	 * all skipped.
	 */
	EntityLivingBase shootingEntity;
	private int inBlockTicks;
	/**
	 * The default of 5 holds only for the one-argument constructor; the three-argument constructor
	 * replaces it with its int argument.
	 */
	private float damage = 5F;

	public EntityFireStorm(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityFireStorm(World world, EntityLivingBase player, int damage) {
		super(world, player);
		shootingEntity=player;
		inBlockTicks = 0;
		this.damage=damage;
		this.func_70105_a(0.5F, 0.5F);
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
	protected float func_70185_h(){
		return 0;
	}

	@Override
	protected float func_70182_d() {
		return 1.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 marks a missing shooter, and readSpawnData only looks up ids of 0 or more.
		int id = -1;
		if (shootingEntity != null) {
			id = shootingEntity.func_145782_y();
		}
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		// A failed lookup, or a cast exception when the id names a non-living entity, is swallowed
		// and leaves shootingEntity null.
		try {
			if (id >= 0) {
				shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
		}catch (Exception ignored){

		}
	}

	/**
	 * Collisions do nothing; contact effects come from the area scan in func_70071_h_.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition movingobjectposition) {

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		GameRules gameRules = this.field_70170_p.func_82736_K();
		//Remove the projectile if it sits around for too long OR if it sits around without an owner OR if it sits around after its owner is dead OR if its owner no longer wields fire
		if ((this.field_70173_aa > 150 || shootingEntity==null || shootingEntity.field_70128_L || shootingEntity!=null&&(shootingEntity instanceof EntityPlayer&&!(SuitCheckerHelper.isWearingHeatWave((EntityPlayer) shootingEntity))&&!PlayerHelper.isFireWielder((EntityPlayer) shootingEntity)&&!PlayerHelper.isDrakyula((EntityPlayer) shootingEntity)))&&!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}

		// x and z are cos t and sin t, tracing a unit circle from 0 to 2π in steps of π/64, while
		// y is the same constant on every pass; particles appear only where field_72995_K is true
		// and a shooter is known.
		for (double t = 0; t <= 2*Math.PI; t+=Math.PI/64){
			double x = 2*(Math.cos(t)/2);
			double y = Math.exp(-0.1*2)*Math.sin(2)*2;
			double z = 2*(Math.sin(t)/2);

			if (field_70170_p.field_72995_K) {
				if(shootingEntity!=null){
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t, this.field_70163_u, this.field_70161_v, x, y, z);
				}
			}
		}

		if(shootingEntity!=null) {
			// Under 10 the motion is replaced by 0.95 times the shooter's normalized func_70040_Z
			// vector; at 10 or more the pull below is added to the existing motion.
			if (this.func_70032_d(shootingEntity) < 10F) {
				Vec3 looking = shootingEntity.func_70040_Z().func_72432_b();
				double d = 0.95D;
				this.field_70159_w = looking.field_72450_a * d;
				this.field_70181_x = looking.field_72448_b * d;
				this.field_70179_y = looking.field_72449_c * d;
			} else {
				double distSq = this.func_70068_e(shootingEntity);
				double dx = shootingEntity.field_70165_t - this.field_70165_t;
				double dy = shootingEntity.field_70121_D.field_72338_b + shootingEntity.field_70131_O * 0.6 - this.field_70163_u;
				double dz = shootingEntity.field_70161_v - this.field_70161_v;
				double speed = 0.95D;
				// Each offset is multiplied by 2 / distSq and then 0.95. With distSq = 20 and a first
				// offset of 4, that adds 4 · 0.1 · 0.95 = 0.38.
				dx /= distSq / 2.0D;
				dy /= distSq / 2.0D;
				dz /= distSq / 2.0D;
				this.field_70159_w+=dx*speed;
				this.field_70181_x+=dy*speed;
				this.field_70179_y+=dz*speed;
			}

			// After the motion is chosen, the y position is set to the shooter's field_70163_u
			// each tick while x and z are kept.
			this.func_70107_b(this.field_70165_t, shootingEntity.field_70163_u, this.field_70161_v);
		}

		// The box extends field_70121_D by 10 on x and z and by 50 on y.
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 50.0D, 10.0D));

		for (int ix = 0; ix < list.size(); ++ix) {
			Entity entity = (Entity) list.get(ix);

			if (entity instanceof EntityLivingBase) {
				EntityLivingBase h = (EntityLivingBase) entity;
				// Every 10 ticks the sounds play once for each living entity in the list, so
				// crowds repeat them.
				if(this.field_70173_aa % 10 == 0) {
					this.func_85030_a("fire.fire", 1.5F, 0.9F);
					this.field_70170_p.func_72956_a(h, "sum:superbreath", 3F, 1F);
				}

				if(shootingEntity!=null){
					// A player shooter is never hit: it fails h!=shootingEntity, and the else
					// branch excludes players. With a non-player shooter, nearby players also fall
					// to the else branch and are skipped.
					if(h instanceof EntityPlayer&&shootingEntity instanceof EntityPlayer&&h!=shootingEntity&& LegendsHelper.canAOEHit(shootingEntity,h)){
						EntityPlayer player = (EntityPlayer) h;
						if(!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity,player)&&!GuildHelper.isAllied((EntityPlayer) shootingEntity,player)){
							DamageHelper.attack(player,shootingEntity,LegendsDamageSource.causeBurnDamage(player,shootingEntity, 5,false), (DamageHelper.getProperDamage(player,shootingEntity,damage,true,false)));
							PowersHandler.burning(player,shootingEntity,5);
							PowersHandler.staggeredSync(player,5);

							// Lifting needs the target to be less than 10 above the projectile.
							// Horizontal motion becomes a fraction of the offset toward the
							// projectile: 0.2 beyond distance 2, otherwise 0.1. For example, dx =
							// 5 gives 1.0, and dx = 1.5 gives 0.15.
							if(!(h.field_70163_u >= this.field_70163_u + 10)&&(LegendsHelper.canLiftTarget(player))) {
								double dx = this.field_70165_t - h.field_70165_t;
								double dz = this.field_70161_v - h.field_70161_v;
								if(player.func_70032_d(this)>2F){
									h.field_70159_w = (dx) * 0.2D;
									h.func_70024_g(0D,0.5D,0D);
									h.field_70179_y = (dz) * 0.2D;
								}else {
									h.field_70159_w = (dx) * 0.1D;
									h.func_70024_g(0D,0.5D,0D);
									h.field_70179_y = (dz) * 0.1D;
								}
							}
						}
					}else{
						if(!(h instanceof EntityPlayer)&& LegendsHelper.canAOEHit(shootingEntity,h)) {

							// Non-players take damage as it is, without the
							// DamageHelper.getProperDamage adjustment that players get.
							DamageHelper.attack(h,shootingEntity,LegendsDamageSource.causeBurnDamage(h,shootingEntity, 5,false), damage);
							PowersHandler.burning(h,shootingEntity,5);

							if (!(h.field_70163_u >= this.field_70163_u + 10)&&(LegendsHelper.canLiftTarget(h))) {
								double dx = this.field_70165_t - h.field_70165_t;
								double dz = this.field_70161_v - h.field_70161_v;
								if(h.func_70032_d(this)>2F){
									h.field_70159_w = (dx) * 0.2D;
									h.func_70024_g(0D,0.5D,0D);
									h.field_70179_y = (dz) * 0.2D;
								}else {
									h.field_70159_w = (dx) * 0.1D;
									h.func_70024_g(0D,0.5D,0D);
									h.field_70179_y = (dz) * 0.1D;
								}
							}

						}
					}
				}
			}
		}

		// Terrain changes need a shooter, nonDestructiveMode off, a position outside LegendsZones,
		// and field_72995_K false. Coordinates are floored to block positions.
		if (!field_70170_p.field_72995_K && shootingEntity != null && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)&& !LegendsZones.isInLegendsZone(this)) {
			Vec3 ih = Vec3.func_72443_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
			// A block that passes func_149721_r and is not field_150357_h becomes the shooter's
			// fire block; otherwise field_150355_j becomes field_150343_Z.
			if (this.field_70170_p.func_147439_a((int) ih.field_72450_a, (int) ih.field_72448_b, (int) ih.field_72449_c).func_149721_r() && this.field_70170_p.func_147439_a((int) ih.field_72450_a, (int) ih.field_72448_b, (int) ih.field_72449_c)!= Blocks.field_150357_h){
				this.field_70170_p.func_147449_b((int) ih.field_72450_a, (int) ih.field_72448_b, (int) ih.field_72449_c, LegendsHelper.getProperFireBlock(shootingEntity));
			}
			else if(this.field_70170_p.func_147439_a((int) ih.field_72450_a, (int) ih.field_72448_b, (int) ih.field_72449_c)==Blocks.field_150355_j){
				this.field_70170_p.func_147449_b((int) ih.field_72450_a, (int) ih.field_72448_b, (int) ih.field_72449_c, Blocks.field_150343_Z);
			}
			// ir and ic each run from 0 to 2, and every pair writes four sign combinations. That
			// covers offsets from -2 to 2 on x and z at one height: 25 distinct cells, with cells
			// on the axes written twice and the centre four times. Cells holding field_150357_h
			// are left alone.
			for (int ir = 0; ir <= 2; ++ir) {//OUTER LOOP
				for (int ic = 0; ic <= 2; ++ic) {//INNER LOOP
					if(this.field_70170_p.func_147439_a((int) ih.field_72450_a+ir, (int) ih.field_72448_b , (int) ih.field_72449_c+ic)!=Blocks.field_150357_h) {
						this.field_70170_p.func_147449_b((int) ih.field_72450_a+ir, (int) ih.field_72448_b , (int) ih.field_72449_c+ic, LegendsHelper.getProperFireBlock(shootingEntity));
					}
					if(this.field_70170_p.func_147439_a((int) ih.field_72450_a-ir, (int) ih.field_72448_b , (int) ih.field_72449_c-ic)!=Blocks.field_150357_h) {
						this.field_70170_p.func_147449_b((int) ih.field_72450_a-ir, (int) ih.field_72448_b , (int) ih.field_72449_c-ic, LegendsHelper.getProperFireBlock(shootingEntity));
					}
					if(this.field_70170_p.func_147439_a((int) ih.field_72450_a-ir, (int) ih.field_72448_b , (int) ih.field_72449_c+ic)!=Blocks.field_150357_h) {
						this.field_70170_p.func_147449_b((int) ih.field_72450_a-ir, (int) ih.field_72448_b, (int) ih.field_72449_c+ic, LegendsHelper.getProperFireBlock(shootingEntity));
					}
					if(this.field_70170_p.func_147439_a((int) ih.field_72450_a+ir, (int) ih.field_72448_b , (int) ih.field_72449_c-ic)!=Blocks.field_150357_h) {
						this.field_70170_p.func_147449_b((int) ih.field_72450_a+ir, (int) ih.field_72448_b , (int) ih.field_72449_c-ic, LegendsHelper.getProperFireBlock(shootingEntity));
					}
				}
			}
		}
		Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		MovingObjectPosition event = this.field_70170_p.func_72933_a(vec3, vec31);
		vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		vec31 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		if (event != null) {
			vec31 = Vec3.func_72443_a(event.field_72307_f.field_72450_a, event.field_72307_f.field_72448_b, event.field_72307_f.field_72449_c);
		}

	}

}
