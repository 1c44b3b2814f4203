/*
 * Defines a thrown hammer that flies along its shooter's func_70040_Z vector, later turns back
 * toward the shooter, and can be caught. The returning state is an int in slot RETURNING_ID (16)
 * of field_70180_af. func_70088_a registers that slot, setReturning and isReturning go through it,
 * NBT saves it as "returning", and both the update method and the impact handler set it to 1. The
 * shooter lives in shootingEntity and reaches the other side as an entity id through the
 * spawn-data pair; catching, damage and steering all need it set. Entity hits pass damage + 9 ×
 * strength to getProperDamage, where damage is 2 for a thrower who passes the Thor Cosmic King
 * suit check and 1 otherwise.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityMjolnir extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	int targetID = 0;
	/**
	 * Set by the thrower constructor or by readSpawnData. The one-argument constructor leaves it
	 * null, and a null value makes the update method remove the hammer when field_72995_K is
	 * false.
	 */
	EntityLivingBase shootingEntity;
	/**
	 * Slot index of the returning value in field_70180_af; 0 means outbound and 1 returning.
	 */
	public final int RETURNING_ID = 16;
	/**
	 * Only the initial value registered in func_70088_a; later changes go to field_70180_af, not
	 * to this field.
	 */
	public int returning_flag = 0;
	Item dropItem;
	boolean charged;
	/**
	 * Replaced by 1 or 2 in the thrower constructor; for example 1 + 9 × 0.5 strength gives 5.5 on
	 * an entity hit.
	 */
	private float damage = 1f;
	private float strength = 0f;

	public EntityMjolnir(World world)
	{
		super(world);
		this.func_70105_a(1F, 1F);
	}

	public EntityMjolnir(World world, EntityLivingBase thrower, Item drop, boolean chargedThrow, float str) {
		super(world, thrower);
		this.shootingEntity = thrower;
		this.dropItem = drop;
		this.charged = chargedThrow;
		this.strength = str;

		if(SuitCheckerHelper.isWearingThorCosmicKing(thrower)){
			damage = 2f;
		}
		else{
			damage = 1f;
		}
		this.func_70105_a(1F, 1F);
	}

	@Override
	public float getDamageAmount(){
		return damage;
	}

	@Override
	public int getPiercing(){
		return 3;
	}

	@Override
	public Entity getShooter()
	{
		return this.shootingEntity;
	}

	@Override
	protected float func_70185_h()
	{
		return 0f;
	}

	@Override
	protected float func_70182_d()
	{
		return 3f;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registering the slot here gives isReturning and setReturning a value to read and
		// replace.
		this.field_70180_af.func_75682_a(RETURNING_ID, this.returning_flag);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		// isReturning gives the int slot value, so the tag stores 0 or 1 as an integer.
		tag.func_74768_a("returning", this.isReturning());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.setReturning(tag.func_74762_e("returning"));
	}

	public void setReturning(int val) {
		// Writes only on a change, so repeated calls with the same value leave the slot untouched.
		if(this.isReturning() != val) {
			this.field_70180_af.func_75692_b(this.RETURNING_ID, val);
		}
	}

	public int isReturning() {
		return this.field_70180_af.func_75679_c(this.RETURNING_ID);
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// -1 marks a missing shooter, since readSpawnData resolves only ids of zero or more; the
		// reader takes exactly this one int, so the two methods must stay in step.
		int shootId = -1;
		if (this.shootingEntity != null) {
			shootId = this.shootingEntity.func_145782_y();
		}
		data.writeInt(shootId);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		int shootId = data.readInt();
		try {
			if (shootId >= 0) {
				this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(shootId);
			}
		} catch (Exception e) {
			// the shooter stays unset if it cannot be resolved
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos){
		GameRules gameRules = this.field_70170_p.func_82736_K();
		// Without a resolved shooter the whole hit is skipped, including block breaking.
		if(this.shootingEntity != null) {
			EntityPlayer shooterPlayer = (EntityPlayer) this.shootingEntity;

			if(hitPos.field_72308_g != null && shooterPlayer != null) {
				// Hitting the shooter counts as a catch. The hammer item goes into the inventory,
				// or is dropped through func_71019_a when func_70441_a reports it did not fit and
				// field_72995_K is false. PowersHandler.hammerThrow is then called with false
				// before removal.
				if(hitPos.field_72308_g == shooterPlayer) {
					ItemStack caughtHammer = new ItemStack(RegisterItemsSuperHeroes.mjolnir, 1);
					if (!shooterPlayer.field_71071_by.func_70441_a(caughtHammer) && !this.field_70170_p.field_72995_K) {
						shooterPlayer.func_71019_a(caughtHammer, false);
					}
					PowersHandler.hammerThrow(shooterPlayer, false);
					this.field_70170_p.func_72956_a(shooterPlayer, "sum:hammercatch", 1.0F, 1.0F);
					this.func_70106_y();
				}

				else if(hitPos.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase player = (EntityLivingBase) hitPos.field_72308_g;

					if(player instanceof EntityPlayer) {
						if(!GuildHelper.isInSameGuild(shooterPlayer, (EntityPlayer) player) && !GuildHelper.isAllied(shooterPlayer, (EntityPlayer) player)) {
							// Players outside the shooter's guild and alliances take blunt value
							// 10 and 0.5 knockback; with damage 2 and strength 1 the amount given
							// is 2 + 9 = 11.
							DamageHelper.attack(player, shooterPlayer, LegendsDamageSource.causeBluntForceDamage(player, shooterPlayer, 10, true), DamageHelper.getProperDamage(player, shooterPlayer, this.damage + (9f*this.strength), true, false));
							DamageHelper.knockback(player, this.shootingEntity, 0.5);
						}
					}

					else if(!(player instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, player)) {
						// Non-players with a different alignment take blunt value 5, with the
						// getProperDamage flag false.
						DamageHelper.attack(player, shooterPlayer, LegendsDamageSource.causeBluntForceDamage(player, shooterPlayer, 5, true), DamageHelper.getProperDamage(player, shooterPlayer, this.damage + (9f*this.strength), false, false));
						DamageHelper.knockback(player, this.shootingEntity, 0.5);
					}

					if(shooterPlayer != null) {
						// The hit sound plays for every living target, even one spared by the
						// guild, alliance or alignment checks.
						this.field_70170_p.func_72956_a(this, "sum:hammerhit", 2.0F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
					}
				}
				else if(hitPos.field_72308_g instanceof EntityCapShield || hitPos.field_72308_g instanceof EntityCapWinterSoldierShield || hitPos.field_72308_g instanceof EntityCapCivilWarShield) {
					// Striking any of the three shield entities plays these sounds only when
					// field_72995_K is false, but the shockwave and area damage below run either
					// way.
					if(!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72956_a(this, "sum:thunderclap", 1.0F, 1.2F);
						this.field_70170_p.func_72956_a(this, "sum:shieldhit1", 2F, 0.8F);
					}
					LegendsHelper.shockWaveDestruction((EntityPlayer)this.shootingEntity, -5, 0, -5, 5, 5, 5);

					// Every living entity in the bounding box grown by 10 per axis takes a flat 5
					// sonic damage. Players are hit only when outside the shooter's guild and
					// alliances, and non-players get no alignment check.
					List list = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
					for(int i = 0; i < list.size(); ++i) {
						Entity obj = (Entity)list.get(i);
						if(obj instanceof EntityLivingBase) {
							EntityLivingBase hit = (EntityLivingBase)obj;

							if(hit instanceof EntityPlayer) {
								if(!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) hit) && !GuildHelper.isAllied((EntityPlayer) this.shootingEntity, (EntityPlayer) hit)) {
									DamageHelper.attack((EntityPlayer) hit, this.shootingEntity, LegendsDamageSource.causeSonicDamage(hit, this.shootingEntity, 5, false), 5);
								}
							}

							else if(!(hit instanceof EntityPlayer)) {
								DamageHelper.attack(hit, this.shootingEntity, LegendsDamageSource.causeSonicDamage(hit, this.shootingEntity, 5, false), 5);
							}
						}
					}
				}
			}

			else {
				// Reached when no entity was hit. Motion is cleared only on the first such hit
				// while still outbound; once returning, it is left for the update method to set.
				if(this.isReturning() == 0) {
					this.field_70159_w = 0;
					this.field_70181_x = 0;
					this.field_70179_y = 0;
				}
				this.setReturning(1);
				if(shooterPlayer != null) {
					this.field_70170_p.func_72956_a(this, "sum:hammerhit", 2.0F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			}

			if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
			{
				// Block breaking also needs a BLOCK hit type and a position outside any Legends
				// zone.
				if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
				{
					int cratesX = hitPos.field_72311_b;
					int cratesY = hitPos.field_72312_c;
					int cratesZ = hitPos.field_72309_d;

					// breaks soft blocks (glass, leaves, plants and similar) in the four quadrants around the hit block
					for(int x = 0; x < 2; x++) {
						for(int z = 0; z < 2; z++) {
							for(int y = 0; y < (2); y++) {

								if(this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151592_s ||this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151569_G || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z) == Blocks.field_150329_H) {
									// func_149697_b gets the position's current func_72805_g value
									// before the block is swapped for Blocks.field_150350_a, so it
									// sees the original block, not its replacement.
									this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ+z).func_149697_b(this.field_70170_p, cratesX+x, cratesY+y, cratesZ+z, this.field_70170_p.func_72805_g(cratesX+x, cratesY+y, cratesZ+z), 0);
									this.field_70170_p.func_147449_b(cratesX+x, cratesY+y, cratesZ+z, Blocks.field_150350_a);
								}

								if(this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151592_s ||this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149688_o() == Material.field_151569_G || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z) == Blocks.field_150329_H) {
									this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ+z).func_149697_b(this.field_70170_p, cratesX-x, cratesY+y, cratesZ+z, this.field_70170_p.func_72805_g(cratesX-x, cratesY+y, cratesZ+z), 0);
									this.field_70170_p.func_147449_b(cratesX-x, cratesY+y, cratesZ+z, Blocks.field_150350_a);
								}

								if(this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151592_s ||this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151569_G || this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z) == Blocks.field_150329_H) {
									this.field_70170_p.func_147439_a(cratesX+x, cratesY+y, cratesZ-z).func_149697_b(this.field_70170_p, cratesX+x, cratesY+y, cratesZ-z, this.field_70170_p.func_72805_g(cratesX+x, cratesY+y, cratesZ-z), 0);
									this.field_70170_p.func_147449_b(cratesX+x, cratesY+y, cratesZ-z, Blocks.field_150350_a);
								}

								if(this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151592_s ||this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149688_o() == Material.field_151569_G || this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z) == Blocks.field_150329_H) {
									this.field_70170_p.func_147439_a(cratesX-x, cratesY+y, cratesZ-z).func_149697_b(this.field_70170_p, cratesX-x, cratesY+y, cratesZ-z, this.field_70170_p.func_72805_g(cratesX-x, cratesY+y, cratesZ-z), 0);
									this.field_70170_p.func_147449_b(cratesX-x, cratesY+y, cratesZ-z, Blocks.field_150350_a);
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}


	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Removal when field_72995_K is false happens once field_70173_aa passes 300, or when the
		// shooter is null or has field_70128_L set; the steering below still runs on that call.
		if((this.field_70173_aa > 300 || this.shootingEntity == null || this.shootingEntity.field_70128_L) && !this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}

		// Once field_70173_aa passes 35, returning mode is forced even without any hit.
		if(this.field_70173_aa > 35) {
			this.setReturning(1);
		}

		if(this.shootingEntity != null) {
			if(this.isReturning() == 0) {
				// While outbound, velocity is rebuilt on each call from the shooter's normalised
				// func_70040_Z vector scaled by 0.95, so it follows that vector rather than its
				// launch direction; (0, 0, 1) gives motion (0, 0, 0.95).
				Vec3 look = shootingEntity.func_70040_Z().func_72432_b();
				double speed = 0.95D;

				this.field_70159_w = look.field_72450_a * speed;
				this.field_70181_x = look.field_72448_b * speed;
				this.field_70179_y = look.field_72449_c * speed;
			}

			else {
				double dis = this.func_70068_e(this.shootingEntity);
				double dx = this.shootingEntity.field_70165_t - this.field_70165_t;
				// The vertical aim point is the bottom of the shooter's bounding box plus 60% of
				// field_70131_O.
				double dy = this.shootingEntity.field_70121_D.field_72338_b + this.shootingEntity.field_70131_O * 0.6 - this.field_70163_u;
				double dz = this.shootingEntity.field_70161_v - this.field_70161_v;
				double speed = 10.95d;

				// Each offset is divided by half of dis, then multiplied by 10.95; dx = 4 with dis
				// = 16 gives 4 / 8 × 10.95 = 5.475.
				dx /= dis / 2;
				dy /= dis / 2;
				dz /= dis / 2;

				this.field_70159_w = dx * speed;
				this.field_70181_x = dy * speed;
				this.field_70179_y = dz * speed;
			}
		}
	}
}
