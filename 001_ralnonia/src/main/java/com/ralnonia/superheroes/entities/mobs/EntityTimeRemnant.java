/*
 * Runs a player-owned melee companion mob that follows its owner, fights, and removes itself once
 * it outlives its time limit or loses its owner. The owner UUID, swing progress and mode sit in
 * synced data watcher slots, while the trail type is a plain field carried by NBT and spawn data.
 * Each living update regenerates health, follows the owner, winds down the swing and, in mode 0
 * while moving, damages nearby entities that pass isSuitableTarget. Target choice accepts only the
 * entity returned by the owner's func_110144_aD, so the mob never picks its owner or the owner's
 * guildmates. The mob is removed after 600 ticks in mode 0, after 200 in mode 1, or as soon as
 * getOwner returns null.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IExcludeRender;
import com.ralnonia.legends.management.interfaces.IHumanoid;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTimeRemnant extends EntitySmartCreature implements ILegendsCreature, IEntityAdditionalSpawnData, IHumanoid, IExcludeRender {
	/**
	 * These statics are shared by every instance; func_110147_ax applies them as base attributes,
	 * and func_70071_h_ rebuilds movement speed from moveSpeed on every tick.
	 */
	public static float maxHealth = 1000F;
	public static float attackDamage = 5F;
	public static float moveSpeed = 1F;
	public static float followRange = 100F;
	public static float knockbackResistance = 0F;

	/**
	 * Data watcher slot ids; they must not collide with any slot a superclass registers.
	 */
	public final int PLAYER_ID = 17;
	public final int SWING_ID = 18;
	public float swing_value = 0F;
	public final int MODE_ID = 19; //Follow(0) or Passive(1)
	/**
	 * Used only as the initial value registered in func_70088_a; later reads go through getMode.
	 */
	public int mode_value = 0;
	/**
	 * Not in the data watcher, so clients get it only through spawn data at creation.
	 */
	public int trail = 0;

	/**
	 * World-loading constructor, with no owner yet. Unlike the owner constructor, it sets
	 * field_70138_W to 10 instead of 1, sets field_70728_aV to -1 and adds no swimming task.
	 */
	public EntityTimeRemnant(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 10.0F;
		this.field_70143_R = 0.0F;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = -1;
		field_70158_ak = true;
		field_70155_l = 1000D;
	}

	/**
	 * player must be non-null because setOwner reads its UUID right away.
	 */
	public EntityTimeRemnant(World world, EntityPlayer player) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.setOwner(player);
		this.field_70138_W = 1.0F;
		this.field_70143_R = 0.0F;
		this.func_70661_as().func_75498_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70158_ak = true;
		field_70155_l = 1000D;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// The empty-string default makes UUID.fromString throw in getOwner, so the mob has no
		// owner until setOwner or NBT fills the slot.
		this.field_70180_af.func_75682_a(PLAYER_ID, new String(""));
		this.field_70180_af.func_75682_a(SWING_ID, Float.valueOf(swing_value));
		this.field_70180_af.func_75682_a(MODE_ID, Integer.valueOf(mode_value));
	}

	/**
	 * Returns the EntityPlayer object of the owning player or null if they are offline.
	 */
	public EntityPlayer getOwner()
	{
		try {
			// func_152378_a looks the player up only in this world, so an owner in another
			// dimension or offline gives null.
			UUID uuid = UUID.fromString(field_70180_af.func_75681_e(PLAYER_ID));
			return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}

	public void setOwner(EntityPlayer player) {
		field_70180_af.func_75692_b(PLAYER_ID, player.func_110124_au().toString());
	}

	@Override
	public float getSwing() {
		return field_70180_af.func_111145_d(SWING_ID);
	}

	public void setSwing(float value) {
		field_70180_af.func_75692_b(SWING_ID, Float.valueOf(value));
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		if (field_70180_af.func_75681_e(PLAYER_ID) == null) {
			compound.func_74778_a("OwnerUUID", "");
		} else {
			compound.func_74778_a("OwnerUUID", field_70180_af.func_75681_e(PLAYER_ID));
		}
		compound.func_74776_a("Swing", getSwing());
		compound.func_74776_a("Trail", getTrailType());
		compound.func_74768_a("Mode", getMode());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		String s = "";
		// Type 8 is the NBT string tag; older saves that hold only an "Owner" name get it
		// converted to a UUID string through PreYggdrasilConverter.
		if (compound.func_150297_b("OwnerUUID", 8))
		{
			s = compound.func_74779_i("OwnerUUID");
		}
		else
		{
			String s1 = compound.func_74779_i("Owner");
			s = PreYggdrasilConverter.func_152719_a(s1);
		}
		// An empty result leaves the default slot, so getOwner returns null and the next
		// func_70071_h_ removes the mob.
		if (s.length() > 0)
			field_70180_af.func_75692_b(PLAYER_ID, s);
		setSwing(compound.func_74760_g("Swing"));
		setTrail(compound.func_74762_e("Trail"));
		setMode(compound.func_74762_e("Mode"));
	}

	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking)
	{
		// Dead or null entities never qualify. A player qualifies only when not in creative, not
		// the owner, not in the owner's guild, and equal to the owner's func_110144_aD; a
		// non-player needs only that last match.
		if (entity != null && entity.func_70089_S())
		{
			if ((entity instanceof EntityPlayer)) {
				EntityPlayer player = (EntityPlayer) entity;
				if (!player.field_71075_bZ.field_75098_d) {
					if ((getOwner() != player) && (!GuildHelper.isInSameGuild(player, getOwner()))) {
						if (getOwner() != null && getOwner().func_110144_aD() != null && entity == getOwner().func_110144_aD())
							return true;
					}
				}
			}
			else if (getOwner() != null && getOwner().func_110144_aD() != null && entity == getOwner().func_110144_aD())
				return true;
		}
		return false;
	}

	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// func_70685_l adds a line-of-sight requirement on top of the identity checks.
		return (entity != null) && (entity != this) && (!(entity instanceof EntityTimeRemnant)) && func_70685_l(entity);
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// Only mode 0 chases a target, searching within 25 blocks; mode 1 never calls
		// approachTarget here.
		if (getMode() == 0)
			this.approachTarget(findTarget(this, 25D), 1.5D, 1F, -1.8F);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.field_70143_R = 0.0F;
		// The second argument is true once every 200 ticks of the mob's age.
		regeneration(2F, this.field_70173_aa % 200 == 0);
		if (getOwner() != null)
			this.followOwner(getOwner(), getMode() == 1 ? 5D : 1D, getMode() == 1 ? -5 : 5, 20D);
		this.swim(0.02D, 0.04F);
		swingAnimation();

		// Moving puts out fire
		if ((LegendsHelper.isMoving(this)) && (func_70027_ad())) {
			func_70066_B();
		}

		// Walk on water while moving forward
		int x = (int)Math.floor(field_70165_t);
		// The feet height subtracts func_70033_W, so y - 1 is the block directly under the mob.
		int y = (int)(field_70163_u - func_70033_W());
		int z = (int)Math.floor(field_70161_v);
		// Over water, when not sneaking, not already in water and moving forward, vertical motion
		// is zeroed and the mob is marked on ground so it walks on the surface; forward input of
		// at least 0.1 also spawns ten splash particles.
		if ((field_70170_p.func_72899_e(x, y - 1, z)) && (field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151586_h) && (!func_70093_af()) && (field_70701_bs > 0.0F) && (!func_70090_H()))
		{
			field_70181_x = 0.0D;
			field_70122_E = true;
			if ((field_70701_bs >= 0.1F) && (!func_70090_H())) {
				for (int j = 0; j < 10; j++) {
					field_70170_p.func_72869_a("splash", field_70165_t, field_70163_u - 1.0D, field_70161_v, 0.0D, 0.0D, 0.0D);
				}
			}
		}

		// Contact damage happens only in mode 0 while moving, against entities within 4 blocks of
		// the box. isSuitableTarget narrows them to the owner's func_110144_aD entity, and an
		// owner-less mob skips the whole block.
		if ((getOwner() != null) && (LegendsHelper.isMoving(this)) && (getMode() == 0))
		{
			EntityPlayer player = getOwner();
			// Players get a base value of 1.0 with the first flag set, other living entities get
			// attackDamage, both scaled through getProperDamage.
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));
			for (int j = 0; j < list.size(); j++) {
				Entity nearby = (Entity)list.get(j);
				if (((nearby instanceof EntityLivingBase)) && (!(nearby instanceof EntityLightningTrail)) && (nearby != getOwner()))
				{
					EntityLivingBase entity = (EntityLivingBase)nearby;

					if (PlayerHelper.canBeTouched(player, entity)) {
						if (isSuitableTarget(this, entity, false)) {
							if ((entity instanceof EntityPlayer))
							{
								if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(this, entity)))
									DamageHelper.attack((EntityPlayer)entity, this, LegendsDamageSource.causeCombatDamage(entity, this, 0), DamageHelper.getProperDamage(entity, this, 1.0F, true, false));
							}
							else if (!(entity instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(this, entity)) {
									if (((entity instanceof EntityTameable)) && (((EntityTameable)entity).func_70902_q() != null) && (((EntityTameable)entity).func_70902_q() != getOwner()))
										DamageHelper.attack(entity, this, LegendsDamageSource.causeCombatDamage(entity, this, 0), DamageHelper.getProperDamage(entity, this, attackDamage, false, false));
									else if (((entity instanceof EntityTimeRemnant)) && (((EntityTimeRemnant)entity).getOwner() != null) && (((EntityTimeRemnant)entity).getOwner() != getOwner()))
										DamageHelper.attack(entity, this, LegendsDamageSource.causeCombatDamage(entity, this, 0), DamageHelper.getProperDamage(entity, this, attackDamage, false, false));
									else
										DamageHelper.attack(entity, this, LegendsDamageSource.causeCombatDamage(entity, this, 0), DamageHelper.getProperDamage(entity, this, attackDamage, false, false));
								}
							}
						}
					}
				}
			}
		}

		// The grounding loop checks neither ownership nor guild, so any player within 10 blocks in
		// the same realm who lacks COMPOSURE is grounded, the owner included.
		if (SuitCheckerHelper.isWearingZoomCW(this)) {
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
			for (int j = 0; j < list.size(); j++)
			{
				Entity nearby = (Entity)list.get(j);

				if ((nearby instanceof EntityLivingBase))
				{
					EntityLivingBase entity = (EntityLivingBase)nearby;
					if ((nearby instanceof EntityPlayer))
					{
						EntityPlayer target = (EntityPlayer)nearby;
						if ((PlayerHelper.isInSameRealm(target, this)) && (!LegendsProperties.COMPOSURE.get(target).booleanValue()))
							PlayerHelper.setGrounded(target, 1);
					}
				}
			}
		}
	}

	@Override
	public void func_70071_h_()
	{
		// Speed is reset from the static base before super runs, so effects never stack: stunned
		// gives 1/100 of moveSpeed, slowed gives half, otherwise full.
		if (LegendsEffects.hasStunnedSlowness(this)) {
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed / 100F);
		} else if (LegendsEffects.hasSlowness(this)) {
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed / 2F);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		}
		super.func_70071_h_();
		// For example, a mode 1 mob is removed at age 201 and a mode 0 mob at 601; its tracked
		// target is cleared first, and then func_70106_y removes it.
		if ((this.field_70173_aa > (getMode() == 1 ? 200 : 600)) || (getOwner() == null)) {
			this.setTargetToTrack(this, null);
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Damage whose source entity is the owner is refused outright and never reaches super.
		if ((source.func_76346_g() != null) && (source.func_76346_g() == getOwner())) {
			return false;
		}
		// Every other hit first runs a target search over 100 blocks, then takes the damage
		// normally.
		findTarget(this, 100D);
		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_70785_a(Entity entity, float distance)
	{
		// field_70724_aR works as a cooldown: an attack is tried only when it is at most 1, and it
		// is then set to 2, with the hit landing only within 1 block.
		if ((entity instanceof EntityLivingBase) && (this.field_70724_aR <= 1)) {
			this.field_70724_aR = 2;

			if (this.func_70032_d(entity) <= 1.0F) {
				attack((EntityLivingBase)entity);
			}
		}
	}

	// Starts a swing and damages the entity; players only take 1 damage
	public void attack(EntityLivingBase entity) {
		if (canAttackEntity(entity)) {
			// The swing restarts only after it has fully run down, so hits during a swing don't
			// reset it; swingAnimation takes 0.2 per tick, so 1.0 reaches 0 in five ticks.
			if (getSwing() <= 0F) setSwing(1F);
			entity.func_70097_a(DamageSource.func_76358_a(this), entity instanceof EntityPlayer ? 1F : attackDamage);
		}
	}

	/**
	 * Keeps field_82175_bq in step with the synced swing value, so it is true exactly while the
	 * swing is above 0.
	 */
	public void swingAnimation() {
		if (getSwing() > 0F) {
			// Repeated subtraction of 0.2 can go slightly below zero; the else branch on the next
			// tick clamps it to 0.
			setSwing(getSwing() - 0.2F);
			field_82175_bq = true;
		}
		else {
			setSwing(0F);
			field_82175_bq = false;
		}
	}

	public void setTrail(int type) {
		trail = type;
	}

	public int getTrailType() {
		return this.trail;
	}

	public void setMode(int id) {
		// The literal 19 is the same slot as MODE_ID, and any value is stored as given; only 0 and
		// 1 change behaviour elsewhere.
		field_70180_af.func_75692_b(19, Integer.valueOf(id));
	}

	public int getMode() {
		return field_70180_af.func_75679_c(19);
	}

	/**
	 * Must write exactly what readSpawnData reads, one int in the same order, or the client stream
	 * goes out of step.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.trail);
	}

	public void readSpawnData(ByteBuf data) {
		this.trail = data.readInt();
	}
}
