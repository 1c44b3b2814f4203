/*
 * Supplies a base creature whose attack target is kept only as an integer entity ID in the
 * field_70180_af slot keyed by TARGET_ID, and every reader resolves it again through getTarget.
 * findTarget, setTargetToTrack and setAngeredTargetToTrack write that slot, and forgetTarget
 * clears it under distance, sight, difficulty and tick-count rules. Each tick func_70071_h_ hands
 * the resolved target to func_70624_b and func_70619_bc strikes it through func_70785_a and
 * func_70652_k. The movement helpers either order motion through func_70605_aq or give
 * func_70661_as a null path to stop, and wander and flee share one stored destination. The static
 * setHurtArea and walkDamage apply area damage around any living entity.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IMobProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.entities.mobs.EntityBatchair;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public abstract class EntitySmartCreature extends EntityCreature {
	/**
	 * Shared by every instance and replaced by each constructor, so isInRange sorts by distance to
	 * whichever creature was built most recently.
	 */
	public static CreatureTargetSorter targetSorter = null;
	/**
	 * Destination picked by wander and flee and read on later calls by both; positionChosen
	 * becomes true at the first pick and no shown code sets it back to false.
	 */
	double xPosition;
	double yPosition;
	double zPosition;
	private boolean positionChosen;
	// Smoothed position that trails the real one, updated every tick
	public double field_71091_bM;
	public double field_71096_bN;
	public double field_71097_bO;
	/**
	 * field_71094_bP, field_71095_bQ and field_71085_bR hold the trailing point itself, and the
	 * three fields above receive its value from the previous tick.
	 */
	public double field_71094_bP;
	public double field_71095_bQ;
	public double field_71085_bR;
	
	/**
	 * Key of the slot holding the target's entity ID; func_70088_a registers it with -1, and -1
	 * means no target throughout the class.
	 */
	public final int TARGET_ID = 16;
	public int target_value = 0;

	public EntitySmartCreature(World world) {
		super(world);
		// Only yPosition is seeded here, but xPosition and zPosition are not read before
		// positionChosen is true, and by then wander or flee has set all three.
		yPosition = this.field_70163_u;
		// The lists in field_70714_bg and field_70715_bh are emptied, so anything super(world)
		// placed in them is dropped.
		field_70714_bg.field_75782_a.clear();
		field_70715_bh.field_75782_a.clear();

		// targetSorter is static and is replaced on every construction; findTarget sorts with a
		// sorter built for its own creature.
		targetSorter = new CreatureTargetSorter(this);
	}

	protected boolean func_70650_aV() {
		return true;
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The slot starts at -1, so before any set no entity is tracked.
		field_70180_af.func_75682_a(this.TARGET_ID, Integer.valueOf(-1));
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// The current ID is saved under "Target", but func_70037_a ignores it on load.
		nbt.func_74768_a("Target", getTargetID());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Entity IDs change between sessions, so the saved target is not restored.
		setTargetID(-1);
	}
	/**
	 * findTarget and setTargetToTrack both call this with checkSight set to true.
	 */
	public abstract boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase target, boolean checkSight);
	/**
	 * Defaults to false, so no entity counts as an ally unless a subclass overrides this.
	 */
	public boolean isAlly(EntityLivingBase ent) {
		return false;
	}

	/**
	 * setTargetToTrack and setAngeredTargetToTrack never store an entity that fails this check,
	 * although a null still clears the slot to -1.
	 */
	public abstract boolean canAttackEntity(EntityLivingBase entity);

	/**
	 * Candidates are taken in this creature's sorter order and the first suitable living entity wins. Each
	 * living entity that fails the check clears the tracked ID to -1, so if none qualify the ID
	 * ends at -1. Non-living entries leave it alone. On the client nothing qualifies, so the
	 * method only clears.
	 */
	public EntityLivingBase findTarget(EntityLivingBase searcher, double range) {
		// The box grows by range on every side, so range 16 searches a region 32 blocks wider,
		// deeper and taller than the body. The query leaves out this creature.
		List targets = field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(range, range, range));
		// A new sorter built for this creature is used here instead of the static one, so the
		// order depends only on this creature.
		Collections.sort(targets, new CreatureTargetSorter(this));
		Iterator iterator = targets.iterator();
		EntityLivingBase focusEntity = null;
		Entity entity = null;
		while (iterator.hasNext()) {
			entity = (Entity) iterator.next();
			if ((entity instanceof EntityLivingBase)) {
				focusEntity = (EntityLivingBase) entity;
				// EntityBatchair candidates are skipped even when suitable. setTargetToTrack also
				// requires canAttackEntity, so an entity returned here may not be stored in the
				// slot.
				if ((!this.field_70170_p.field_72995_K) && isSuitableTarget(searcher, focusEntity, true)&&!(focusEntity instanceof EntityBatchair)) {
					setTargetToTrack(searcher, focusEntity);
					return focusEntity;
				}
				setTargetToTrack(searcher, null);
			}
		}
		return null;
	}
	/**
	 * Every entity in the box is compared, so this is true when theEntity is in the box. With an
	 * empty box it is true only for a null theEntity.
	 */
	public boolean isInRange(EntityLivingBase theEntity, int horizontalDistance,int verticalDistance) {
		List targets = field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(horizontalDistance, verticalDistance, horizontalDistance));
		// The sort changes only the visiting order, not the result.
		Collections.sort(targets, targetSorter);
		Iterator iterator = targets.iterator();
		Entity entity = null;
		while (iterator.hasNext()) {
			entity = (Entity) iterator.next();
			if(entity==theEntity)return true;
		}
		if(entity==theEntity)return true;

		return false;
	}
	public void forgetTarget(EntityLivingBase searcher, EntityLivingBase theEntity, float visibleRange,float height) {
		if(theEntity!=null){
			if(theEntity instanceof EntityPlayer) {
				// For a player the target is kept while all four checks hold (field_75098_d unset,
				// field_70128_L unset, nearer than visibleRange, seen at height), except on
				// PEACEFUL on ticks that are multiples of 500. Failing any one of the four clears
				// it at once.
				if(!((EntityPlayer)theEntity).field_71075_bZ.field_75098_d && !theEntity.field_70128_L
						&& !(func_70032_d(theEntity) >= visibleRange) && LegendsHelper.canEntityBeSeen(this, theEntity,height)){
					if(!(this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)) || field_70173_aa%500!=0)
						return;
				}
				setTargetToTrack(searcher, null);
			}
			else
			{
				// A dead (field_70128_L) or out-of-range non-player is cleared at once, but one
				// that is only out of sight is cleared only on ticks that are multiples of 500:
				// tick 1000 clears it, tick 1001 does not.
				if (theEntity.field_70128_L) {
					setTargetToTrack(searcher, null);
				} else
					if ((func_70032_d(theEntity) >= visibleRange) || (!LegendsHelper.canEntityBeSeen(this, theEntity,height))&&field_70173_aa%500==0) {
						 
				setTargetToTrack(searcher, null);}
			}
		}
	}

	/**
	 * Same split as the overload above, but distance is measured from searcher, sight is not
	 * checked, and a target equal to searcher fails. Clearing happens only on ticks that are
	 * multiples of 10, so it can lag by up to 9 ticks, and on PEACEFUL even a player passing every
	 * check is cleared on those ticks.
	 */
	public void forgetTarget(EntityLivingBase searcher, EntityLivingBase theEntity, float visibleRange) {
		if(theEntity!=null){
			if(theEntity instanceof EntityPlayer) {
				if(!((EntityPlayer)theEntity).field_71075_bZ.field_75098_d
						&& !(searcher.func_70032_d(theEntity) >= visibleRange) && searcher!=theEntity){
					if(!(this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)))
						return;
				}
				if(this.field_70173_aa%10==0)
					setTargetToTrack(searcher, null);
			}
			else
			{
				if ((theEntity.field_70128_L || searcher.func_70032_d(theEntity) >= visibleRange||searcher==theEntity) && this.field_70173_aa%10==0) {
					setTargetToTrack(searcher, null);
				}
			}
		}
	}

	/**
	 * Faces the tracked target from getTarget, not theEntity, and passes height to faceTarget as
	 * its distance.
	 */
	public void approachTarget(EntityLivingBase theEntity, double moveSpeed, float distance,float height) {
		if ((theEntity != null) && (!this.field_70170_p.field_72995_K)) {
			faceTarget(getTarget(), height);
			// While getAppropriateDistanceToEntity is above distance the creature moves to
			// theEntity's position; at or inside it, func_70661_as receives a null path at speed
			// 0.
			if(getAppropriateDistanceToEntity(theEntity)>distance)
			func_70605_aq().func_75642_a(theEntity.field_70165_t, theEntity.field_70163_u, theEntity.field_70161_v, moveSpeed);
			else
				func_70661_as().func_75484_a(null, 0.0D);	
		}
	}
	/**
	 * The target's width is subtracted, so a wider target reads as nearer. For
	 * example, 5 blocks apart with width 3 gives 2.
	 */
	public float getAppropriateDistanceToEntity(EntityLivingBase theEntity){
		if(theEntity instanceof IKaiju)
		return func_70032_d(theEntity)-((IKaiju) theEntity).getKaijuWidth(theEntity);
		// For a player, the width comes from the character returned by LegendsHelper.getCharacter
		// when that implements IKaiju. The result can be negative: 2 blocks apart with width 3
		// gives -1.
		if(theEntity instanceof EntityPlayer)
		if(LegendsHelper.getCharacter((EntityPlayer) theEntity)instanceof IKaiju)
		return func_70032_d(theEntity)-((IKaiju)LegendsHelper.getCharacter((EntityPlayer) theEntity)).getKaijuWidth(theEntity);
		return func_70032_d(theEntity);
	}
	/**
	 * Runs the same decision once for each living entity found, because it never depends on the
	 * loop entry. If the list is empty, neither a move nor a stop is ordered.
	 */
	public void approachTarget(EntityLivingBase theEntity, double moveSpeed, int rangeWidth, int rangeHeight) {
		if (theEntity != null) {
			// Turning toward theEntity happens before the field_72995_K check, so it runs in both
			// cases.
			func_70671_ap().func_75651_a(theEntity, 100.0F, func_70646_bf());
			if (!this.field_70170_p.field_72995_K) {
				List entities = this.field_70170_p.func_72872_a(EntityLivingBase.class,
						this.field_70121_D.func_72314_b(rangeWidth, rangeHeight, rangeWidth));

				for (int i = 0; i < entities.size(); i++) {
					Entity ent = (Entity) entities.get(i);
					if ((ent instanceof EntityLivingBase)) {

						// Moves only when theEntity is outside the grown box and lower than this
						// creature's y plus rangeHeight; otherwise it stops.
						if ((!entities.contains(theEntity)) && (theEntity.field_70163_u < this.field_70163_u + rangeHeight)) {
							func_70605_aq().func_75642_a(theEntity.field_70165_t, theEntity.field_70163_u,
									theEntity.field_70161_v, moveSpeed);
						} else {
							func_70661_as().func_75484_a(null, 0.0D);
						}
					}
				}
			}
		}
	}

	public void approachCoords(double targetX, double targetY, double targetZ, double moveSpeed) {
		if (!this.field_70170_p.field_72995_K) {
			// Stops once func_70011_f puts the point within 15 blocks; the overload below takes
			// that threshold as maxRange.
			if (func_70011_f(targetX, targetY, targetZ) > 15D) {
				func_70605_aq().func_75642_a(targetX, targetY, targetZ, moveSpeed);
			} else
				func_70661_as().func_75484_a(null, 0.0D);
		}
	}

	public void approachCoords(double targetX, double targetY, double targetZ, double moveSpeed, int maxRange) {
		if (!this.field_70170_p.field_72995_K) {
			if (func_70011_f(targetX, targetY, targetZ) > maxRange) {
				func_70605_aq().func_75642_a(targetX, targetY, targetZ, moveSpeed);
			} else
				func_70661_as().func_75484_a(null, 0.0D);
		}
	}

	/**
	 * Each call has a 1 in paceRadius chance to pick a new point, so paceRadius must be positive.
	 * Until the first pick, the creature does not wander.
	 */
	public void wander(double moveSpeed, int paceRadius) {
		EntityLivingBase target = getTarget();
		// Wandering needs no tracked target, func_70090_H false, field_72995_K unset,
		// func_110166_bE null and func_110167_bD false.
		if ((target == null) && (!func_70090_H()) && (!this.field_70170_p.field_72995_K)
				&& (func_110166_bE() == null) && (!func_110167_bD())) {
			if (func_70681_au().nextInt(paceRadius) == 0) {
				// Horizontal reach is paceRadius and vertical reach is 7. A null result keeps the
				// previous destination.
				Vec3 vec3 = RandomPositionGenerator.func_75463_a(this, paceRadius, 7);
				if (vec3 != null) {
					this.xPosition = vec3.field_72450_a;
					this.yPosition = vec3.field_72448_b;
					this.zPosition = vec3.field_72449_c;
					this.positionChosen = true;
				}
			}
			if (this.positionChosen)
				approachCoords(this.xPosition, this.yPosition + 1.0D, this.zPosition, moveSpeed);
		}
	}

	/**
	 * With no tracked target, this creature looks at owner. At followRadius or farther it is moved
	 * next to owner, and nearer than that it walks with approachCoords, stopping inside
	 * paceRadius.
	 */
	public void follow(EntityLivingBase owner, double moveSpeed, int paceRadius, double followRadius) {
		EntityLivingBase target = getTarget();
		if ((!this.field_70170_p.field_72995_K) && (owner != null) && (func_110166_bE() == null) && (target == null)) {
			func_70671_ap().func_75651_a(owner, 10.0F, func_70646_bf());
			if (func_70032_d(owner) >= followRadius) {
				// Teleport onto a free spot around the owner
				int i = MathHelper.func_76128_c(owner.field_70165_t) - 2;
				int j = MathHelper.func_76128_c(owner.field_70161_v) - 2;
				int k = MathHelper.func_76128_c(owner.field_70121_D.field_72338_b);
				for (int l = 0; l <= 4; l++) {
					for (int dz = 0; dz <= 4; dz++)
						if (((l < 1) || (dz < 1) || (l > 3) || (dz > 3))
								&& (World.func_147466_a(this.field_70170_p, i + l, k - 1, j + dz))
								&& (!this.field_70170_p.func_147439_a(i + l, k, j + dz).func_149721_r())
								&& (!this.field_70170_p.func_147439_a(i + l, k + 1, j + dz).func_149721_r())) {
							// The loops do not stop after a move, so each qualifying cell
							// overrides the previous one and the creature ends at the last
							// qualifying cell in l-then-dz order.
							func_70012_b(i + l + 0.5F, k, j + dz + 0.5F, this.field_70177_z, this.field_70125_A);
							func_70661_as().func_75484_a(null, 0.0D);
						}
				}
			} else {
				approachCoords(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, moveSpeed, paceRadius);
			}
		}
	}

	/**
	 * Same as follow when no target is tracked. With a target, it acts only while
	 * owner.func_70093_af() is true: at followRadius or farther it calls func_70784_b(null) and
	 * relocates, otherwise it approaches owner.
	 */
	public void followOwner(EntityLivingBase owner, double moveSpeed, int paceRadius, double followRadius) {
		EntityLivingBase target = getTarget();
		if ((!this.field_70170_p.field_72995_K) && (owner != null) && (func_110166_bE() == null))
			if (target == null) {
				func_70671_ap().func_75651_a(owner, 10.0F, func_70646_bf());
				if (func_70032_d(owner) >= followRadius) {
					int i = MathHelper.func_76128_c(owner.field_70165_t) - 2;
					int j = MathHelper.func_76128_c(owner.field_70161_v) - 2;
					int k = MathHelper.func_76128_c(owner.field_70121_D.field_72338_b);
					for (int l = 0; l <= 4; l++) {
						for (int dz = 0; dz <= 4; dz++)
							if (((l < 1) || (dz < 1) || (l > 3) || (dz > 3))
									&& (World.func_147466_a(this.field_70170_p, i + l, k - 1, j + dz))
									&& (!this.field_70170_p.func_147439_a(i + l, k, j + dz).func_149721_r())
									&& (!this.field_70170_p.func_147439_a(i + l, k + 1, j + dz).func_149721_r())) {
								func_70012_b(i + l + 0.5F, k, j + dz + 0.5F, this.field_70177_z, this.field_70125_A);
								func_70661_as().func_75484_a(null, 0.0D);
							}
					}
				} else {
					approachCoords(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, moveSpeed,
							paceRadius);
				}
			} else if (owner.func_70093_af()) {
				if (func_70032_d(owner) >= followRadius) {
					if (getTarget() != null) {
						func_70784_b(null);
					}
					int i = MathHelper.func_76128_c(owner.field_70165_t) - 2;
					int j = MathHelper.func_76128_c(owner.field_70161_v) - 2;
					int k = MathHelper.func_76128_c(owner.field_70121_D.field_72338_b);
					for (int l = 0; l <= 4; l++) {
						for (int dz = 0; dz <= 4; dz++)
							if (((l < 1) || (dz < 1) || (l > 3) || (dz > 3))
									&& (World.func_147466_a(this.field_70170_p, i + l, k - 1, j + dz))
									&& (!this.field_70170_p.func_147439_a(i + l, k, j + dz).func_149721_r())
									&& (!this.field_70170_p.func_147439_a(i + l, k + 1, j + dz).func_149721_r())) {
								func_70012_b(i + l + 0.5F, k, j + dz + 0.5F, this.field_70177_z, this.field_70125_A);
								func_70661_as().func_75484_a(null, 0.0D);
							}
					}
				} else {
					approachCoords(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, moveSpeed,
							paceRadius);
				}
			}
	}

	public void swim(double horizontalSpeed, float verticalSpeed) {
		// Acts only while func_70090_H or LegendsMathHelper.isInLava holds. The factor 0.017453292
		// turns field_70177_z from degrees into radians.
		if (func_70090_H() || LegendsMathHelper.isInLava(this)) {
			float yawRad = this.field_70177_z * 0.017453292F;

			// horizontalSpeed is split along the heading: yaw 0 gives sin 0 = 0 on x and cos 0 = 1
			// on z, so all of it goes into field_70179_y.
			this.field_70159_w -= MathHelper.func_76126_a(yawRad) * horizontalSpeed;
			this.field_70179_y += MathHelper.func_76134_b(yawRad) * horizontalSpeed;
			func_70024_g(0.0D, verticalSpeed, 0.0D);
		}
	}

	public void stepAssist(float stepHeight) {
		// field_70143_R is zeroed on every call. The lift by stepHeight happens only when
		// field_70123_F is set and field_70181_x is non-zero in either direction, and func_70634_a
		// then reapplies the current coordinates.
		this.field_70143_R = 0.0F;
		if ((this.field_70123_F) && (((this.field_70181_x > 0.0D)) || ((this.field_70181_x < 0.0D)))) {
			func_70024_g(0.0D, stepHeight, 0.0D);
			func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}
	}

	public void setTargetID(int id) {
		field_70180_af.func_75692_b(TARGET_ID, Integer.valueOf(id));
	}

	/**
	 * A null always clears the slot to -1, but a non-null entity that fails canAttackEntity or
	 * isSuitableTarget leaves the previous ID in place. Both branches store func_145782_y, so the
	 * player cast does not change the stored value.
	 */
	public void setTargetToTrack(EntityLivingBase searcher, EntityLivingBase theEntity) {
		if (theEntity == null) {
			setTargetID(-1);
		} else {
			if ((canAttackEntity(theEntity)) && (isSuitableTarget(searcher, theEntity, true))) {
				if ((theEntity instanceof EntityPlayer)) {
					EntityPlayer player = (EntityPlayer) theEntity;
					setTargetID(player.func_145782_y());
				} else {
					setTargetID(theEntity.func_145782_y());
				}
			}
		}
	}

	/**
	 * Same as setTargetToTrack without the isSuitableTarget check, so an entity that passes
	 * canAttackEntity is stored even if it is unsuitable or out of sight.
	 */
	public void setAngeredTargetToTrack(EntityLivingBase searcher, EntityLivingBase theEntity) {
		if (theEntity == null) {
			setTargetID(-1);
		} else {
			if (canAttackEntity(theEntity)) {
				if ((theEntity instanceof EntityPlayer)) {
					EntityPlayer player = (EntityPlayer) theEntity;
					setTargetID(player.func_145782_y());
				} else {
					setTargetID(theEntity.func_145782_y());
				}
			}
		}
	}

	public int getTargetID() {
		return field_70180_af.func_75679_c(TARGET_ID);
	}

	public EntityLivingBase getTarget() {
		// Resolves the stored ID through func_73045_a on each call, so -1, or an ID whose entity
		// is absent or not living, yields null.
		if ((this.field_70170_p.func_73045_a(getTargetID()) instanceof EntityLivingBase)) {
			EntityLivingBase target = (EntityLivingBase) this.field_70170_p.func_73045_a(getTargetID());
			return target;
		}
		return null;
	}

	public boolean hasTarget() {
		return getTarget() != null;
	}

	/**
	 * True only for players: either LegendsHelper.getCharacter returns non-null, or LegacyHelper
	 * reports the player both active and wearing the legacy suit.
	 */
	public static boolean isTargetACharacter(EntityLivingBase theEntity) {
		return (theEntity instanceof EntityPlayer) && ((LegendsHelper.getCharacter((EntityPlayer) theEntity) != null)|| (LegacyHelper.isActive((EntityPlayer) theEntity)
						&& LegacyHelper.isPlayerWearingLegacySuit((EntityPlayer) theEntity)));
	}

	/**
	 * Aims at the target's y minus 0.85 times distance, plus getDistanceOffset when a player's
	 * character implements ICustomSize. For example, distance 2 with no offset aims 1.7 below
	 * field_70163_u. The turn limit is 100 in all three branches.
	 */
	public void faceTarget(EntityLivingBase theEntity, float distance) {
		 
		if (theEntity != null) {
			if (theEntity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) theEntity;
				if ((LegendsHelper.getCharacter(player) != null) && ((LegendsHelper.getCharacter(player) instanceof ICustomSize)))
					 
					func_70671_ap().func_75650_a(
							theEntity.field_70165_t,
							theEntity.field_70163_u + ((ICustomSize) LegendsHelper.getCharacter(player)).getDistanceOffset(player) - distance * 0.85000002384185791D,
							theEntity.field_70161_v, 100.0F, func_70646_bf());

				else
					func_70671_ap().func_75650_a(theEntity.field_70165_t,
							theEntity.field_70163_u - distance * 0.85000002384185791D, theEntity.field_70161_v, 100.0F,
							func_70646_bf());
			} else {
				func_70671_ap().func_75650_a(theEntity.field_70165_t,
						theEntity.field_70163_u - distance * 0.85000002384185791D, theEntity.field_70161_v, 100.0F,
						func_70646_bf());
			}
		}

	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
    	// The distance passed here has the target's width taken off, so func_70785_a strikes when
    	// that difference is under 2.
    	if(hasTarget()){
    		func_70785_a(getTarget(), getAppropriateDistanceToEntity(getTarget()));
    	}
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		 
	}
	@Override
	public void func_70071_h_() {
		
						super.func_70071_h_();
						ItemStack currentItemStack = this.func_70694_bm();
						// An IHostile creature calls func_70106_y on PEACEFUL when field_72995_K
						// is unset, and the rest of the tick still runs.
						if (this instanceof IHostile && !this.field_70170_p.field_72995_K
								&& this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL) {
							this.func_70106_y();
						}
						// The tracked entity is passed to func_70624_b each tick. When the slot
						// resolves to null nothing is passed, so the last value given stays.
						if (this.getTarget() != null) {
							this.func_70624_b(getTarget());
						}
						// The held stack, read before the other steps, goes to onItemUpdate with
						// slot 0 and selected false.
						if (currentItemStack != null)
							onItemUpdate(currentItemStack, this.field_70170_p, this, 0, false);
						// The previous-tick fields copy the trailing point before it moves, so the
						// two triples hold last tick's and this tick's trailing values.
						this.field_71091_bM = this.field_71094_bP;
						this.field_71096_bN = this.field_71095_bQ;
						this.field_71097_bO = this.field_71085_bR;
						double dx = this.field_70165_t - this.field_71094_bP;
						double dy = this.field_70163_u - this.field_71095_bQ;
						double dz = this.field_70161_v - this.field_71085_bR;
						// If any axis is more than 10 blocks behind, the trailing and previous
						// values on that axis jump straight to the real position instead of
						// trailing. For example, real x 100 and trailing x 85 give dx = 15, so
						// both become 100. dx, dy and dz are taken before any jump.
						double snapDistance = 10.0D;
						if (dx > snapDistance) {
							this.field_71091_bM = (this.field_71094_bP = this.field_70165_t);
						}
						if (dz > snapDistance) {
							this.field_71097_bO = (this.field_71085_bR = this.field_70161_v);
						}
						if (dy > snapDistance) {
							this.field_71096_bN = (this.field_71095_bQ = this.field_70163_u);
						}
						if (dx < -snapDistance) {
							this.field_71091_bM = (this.field_71094_bP = this.field_70165_t);
						}
						if (dz < -snapDistance) {
							this.field_71097_bO = (this.field_71085_bR = this.field_70161_v);
						}
						if (dy < -snapDistance) {
							this.field_71096_bN = (this.field_71095_bQ = this.field_70163_u);
						}
						// The trailing point closes a quarter of the gap each tick: a gap of 8
						// becomes 6, then 4.5. After a jump, dx keeps its old value, so the
						// example above ends with trailing x 103.75 and previous x 100.
						this.field_71094_bP += dx * 0.25D;
						this.field_71085_bR += dz * 0.25D;
						this.field_71095_bQ += dy * 0.25D;
		
	}
	protected void func_70785_a(Entity entity, float distance) {
	        // A strike also needs field_70724_aR at 0 or below and the two boxes to overlap
	        // vertically: the entity's top above this creature's bottom and the entity's bottom
	        // below this creature's top. Setting field_70724_aR to 1 holds off the next strike
	        // until it is back at 0 or below.
	        if (this.field_70724_aR <= 0 && distance < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
	        {
	            this.field_70724_aR = 1;
	            this.func_70652_k(entity);
	        }
	    }

		public boolean func_70652_k(Entity entity) {
			// Base damage is the field_111264_e attribute registered in func_110147_ax; a living
			// target adds the func_77512_a bonus and supplies i, the level used for the push.
			float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
			int i = 0;
			 
			if (entity instanceof EntityLivingBase)
			{
				damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase)entity);
				i += EnchantmentHelper.func_77507_b(this, (EntityLivingBase)entity);
			}

			boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), damage);

			if (hit)
			{
				if (i > 0)
				{
					// On a hit with i above 0, the target is pushed 0.5 per level along this
					// creature's yaw and lifted 0.1, and this creature's x and z motion drop to
					// 60%. For example, yaw 90 and i 2 push x by -1 and z by 0.
					entity.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F));
					this.field_70159_w *= 0.6D;
					this.field_70179_y *= 0.6D;
				}

				int j = EnchantmentHelper.func_90036_a(this);

				if (j > 0)
				{
					// A positive func_90036_a level j passes j*4 to func_70015_d; j 1 gives 4.
					entity.func_70015_d(j * 4);
				}

				if (entity instanceof EntityLivingBase)
				{
					EnchantmentHelper.func_151384_a((EntityLivingBase)entity, this);
				}

				EnchantmentHelper.func_151385_b(this, entity);
			}

			// Returns what func_70097_a returned; on a miss, none of the follow-up effects run.
			return hit;
		}
	@Override
protected void func_110147_ax()
{
	super.func_110147_ax();
	// func_70652_k reads this attribute on every strike.
	this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
}
	protected boolean func_146066_aG() {
		return true; }
	/**
	 * Compares only damage-type names (field_76373_n): false for the poison and bleeding names
	 * from LegendsDamageSource, true for every other source.
	 */
	public boolean doesDamageTypeTarget(EntityLivingBase entityliving, DamageSource source) {
		if((!source.field_76373_n.equals(LegendsDamageSource.poison.field_76373_n)&&
		!source.field_76373_n.equals(LegendsDamageSource.bleeding.field_76373_n)))return true;
		return false; }
	public void regeneration(float amount, boolean cond) {
		// Heals only when cond holds, field_72995_K is unset and func_110143_aJ is below
		// func_110138_aP; the amount is not capped here.
		if ((!this.field_70170_p.field_72995_K) && (cond) && (func_110143_aJ() < func_110138_aP())) {
			func_70691_i(amount);
		}
	}

	/**
	 * el is the victim. Each living entity in the grown box with field_82175_bq set and an
	 * attribute of 100 or less hits el for that value unless LegendsHelper.isEntityUnknown(el).
	 * Projectiles are handled only on el's ticks that are multiples of 10.
	 */
	public static void setHurtArea(EntityLivingBase el, int range, int height, int piercing) {
		if (!el.field_70170_p.field_72995_K) {
			List targets = el.field_70170_p.func_72839_b(el,
					el.field_70121_D.func_72314_b(range, height, range));
			for (int i = 0; i < targets.size(); i++) {
				Entity entity = (Entity) targets.get(i);
				if ((entity instanceof EntityLivingBase)) {
					
					EntityLivingBase attacker = (EntityLivingBase) entity;
					if ((attacker.field_82175_bq) && ((float) attacker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() <= 100.0D)&&!LegendsHelper.isEntityUnknown(el)) {
						el.func_70097_a(
								DamageSource.func_76358_a(attacker),(float) attacker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
					}
					// A player is added to the boss's attackers when el is an IBoss and
					// field_82175_bq is set, whether or not damage was dealt.
					if( (attacker instanceof EntityPlayer)){
						EntityPlayer player =(EntityPlayer) attacker;
						if(el instanceof IBoss) 
							if(attacker!=null&&attacker.field_82175_bq){
							LegendsBossHelper.addAttackingPlayer(el, player);
						}
					}
				} else if ((entity instanceof IProjectile)&&el.field_70173_aa%10==0) {
					// An IMobProjectile hurts el only if el did not shoot it and its piercing is
					// at least the given piercing. An ILegendsProjectile needs that piercing and a
					// living shooter. Any other IProjectile, or an ILegendsProjectile below the
					// piercing, deals 1 through field_76377_j.
					if ((entity instanceof IMobProjectile)) {
						if ((((IMobProjectile) entity).getShooter() != el) && (((IMobProjectile) entity).getPiercing() >= piercing)) {
								el.func_70097_a(
									LegendsDamageSource.causeBrutalityDamage(el, ((IMobProjectile) entity).getShooter(), 0), 
									((IMobProjectile) entity).getDamageAmount());
						}
					} else 
						if (((entity instanceof ILegendsProjectile)&&((ILegendsProjectile) entity).getPiercing() >= piercing)){
							if(((ILegendsProjectile) entity).getShooter() instanceof EntityPlayer) {
								EntityPlayer player =(EntityPlayer) ((ILegendsProjectile) entity).getShooter();
								if(el instanceof IBoss) 
								if(player!=null){
								LegendsBossHelper.addAttackingPlayer(el, player);
							}
							}
							if(((ILegendsProjectile) entity).getShooter()instanceof EntityLivingBase)
							el.func_70097_a(
								LegendsDamageSource.causeBrutalityDamage(el, (EntityLivingBase) ((ILegendsProjectile) entity).getShooter(), 0), 
								el instanceof IKaiju?((ILegendsProjectile) entity).getDamageAmount()
								:(((ILegendsProjectile) entity).getDamageAmount()));
						} else
						el.func_70097_a(DamageSource.field_76377_j, 1.0f);
				}
			}
		}
	}
	
	/**
	 * Hurts every non-player living entity in el's grown box with causeCrushDamage; players are
	 * never hurt here.
	 */
	public static void walkDamage(EntityLivingBase el, float size, float height, float defaultDamage) {
		if (!el.field_70170_p.field_72995_K) {
			List targets = el.field_70170_p.func_72839_b(el,
					el.field_70121_D.func_72314_b(size, height, size));
			for (int i = 0; i < targets.size(); i++) {
				Entity entity = (Entity) targets.get(i);
				if ((entity instanceof EntityLivingBase)) {
					EntityLivingBase attacker = (EntityLivingBase) entity;
					if (!(attacker instanceof EntityPlayer)) {
						attacker.func_70097_a(
								LegendsDamageSource.causeCrushDamage(attacker, el, 2),
								isTargetACharacter(attacker) ? 10.0f : defaultDamage);
					}
				}
			}
		}
	}
	
	/**
	 * Clears the tracked target first, then behaves like wander with a 1 in 500 pick chance,
	 * targetHuntRange as reach and no +1 on y. It shares the destination with wander, so a point
	 * picked by either is reused by the other.
	 */
	public void flee(EntityLivingBase fleeingEntity, double fleeVelocity, int targetHuntRange) {
		setTargetToTrack(fleeingEntity, null);
		if (!func_70090_H()) {
			if (func_70681_au().nextInt(500) == 0) {
				Vec3 vec3 = RandomPositionGenerator.func_75463_a(this, targetHuntRange, 7);
				if (vec3 != null) {
					this.xPosition = vec3.field_72450_a;
					this.yPosition = vec3.field_72448_b;
					this.zPosition = vec3.field_72449_c;
					this.positionChosen = true;
				}
			}

			if (this.positionChosen)
				approachCoords(this.xPosition, this.yPosition, this.zPosition, fleeVelocity);
		}
	}
	/**
	 * Does nothing here; func_70071_h_ passes the held stack to it each tick.
	 */
	public void onItemUpdate(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
		
	}
	public void noClip() {
		// x and z are floored, while y is cast to int after func_70033_W is subtracted.
		int x = (int) Math.floor(this.field_70165_t);
		int y = (int) (this.field_70163_u - (double)this.func_70033_W());
		int z = (int) Math.floor(this.field_70161_v);
		
		// Needs a loaded block below that is not Material.field_151579_a, field_70123_F set and no
		// speed-force zone. It then sets field_70145_X and adds 0.1 of motion along the yaw.
		if (this.field_70170_p.func_72899_e(x, y - 1, z)
				&& (this.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() != Material.field_151579_a)
				&& this.field_70123_F&&!LegendsZones.isInSpeedForce(this)) {
			float yawRad = this.field_70177_z * 0.017453292F;
			this.field_70159_w -= MathHelper.func_76126_a(yawRad) * 0.1;
			this.field_70179_y += MathHelper.func_76134_b(yawRad) * 0.1;
			this.field_70145_X = true;
			// Rises 0.1 toward a higher target, sinks 0.1 when the target is more than a block
			// lower and y is above 1, and otherwise zeroes field_70181_x. Failing the outer test
			// clears field_70145_X.
			if (getTarget() != null && getTarget().field_70163_u > field_70163_u) {
				this.field_70181_x+=0.1;
			} else
				if (getTarget() != null && getTarget().field_70163_u+1 < field_70163_u && field_70163_u >1) {
				this.field_70181_x-=0.1;
			} else
				this.field_70181_x=0;
		} else if (this.field_70145_X) {
			this.field_70145_X = false;
		}
	}
	protected boolean isValidLightLevel() {
	    int i = MathHelper.func_76128_c(this.field_70165_t);
	    int j = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
	    int k = MathHelper.func_76128_c(this.field_70161_v);

	    // Rejects when sky light beats a random 0 to 31, so sky light 15 rejects 15 times in 32.
	    if (this.field_70170_p.func_72972_b(EnumSkyBlock.Sky, i, j, k) > this.field_70146_Z.nextInt(32))
	    {
	        return false;
	    }
	    else
	    {
	        int l = this.field_70170_p.func_72957_l(i, j, k);

	        // When func_72911_I is true, the light is read again with field_73008_k set to 10,
	        // then the saved value is put back so the change does not outlast this call.
	        if (this.field_70170_p.func_72911_I())
	        {
	            int savedSkylightSubtracted = this.field_70170_p.field_73008_k;
	            this.field_70170_p.field_73008_k = 10;
	            l = this.field_70170_p.func_72957_l(i, j, k);
	            this.field_70170_p.field_73008_k = savedSkylightSubtracted;
	        }

	        // Against a random 0 to 7, light 0 always passes and light 8 or above never does.
	        return l <= this.field_70146_Z.nextInt(8);
	    }
	}
	 
	@Override
	public boolean func_70601_bi(){
		// Non-IHostile creatures use the inherited check unchanged. IHostile ones also fail on
		// PEACEFUL, and those whose dependsOnLightLevel is true must pass isValidLightLevel too.
		if(this instanceof IHostile)
			if(((IHostile)this).dependsOnLightLevel())
	        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && this.isValidLightLevel() && super.func_70601_bi();
			else return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && super.func_70601_bi();
			else return super.func_70601_bi();
	}
}
