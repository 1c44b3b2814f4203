/*
 * A werewolf mob built on EntitySmartCreature that keeps its coat type, punch swing, roar timers
 * and current attack in numbered watcher slots and stores them in NBT under matching keys. Each
 * tick func_70636_d drives the AI helpers, advances the attack and roar counters, affects nearby
 * players and, in daytime on the server side, hands over to an EntityWerewolfHuman. func_70071_h_
 * calls attack on a close target, which picks melee or bite and applies the effects. Targeting
 * rules come from isSuitableTarget, isAlly and canAttackEntity, and func_70097_a retaliates
 * against whoever caused the damage.
 */
package com.ralnonia.horror.entities.mobs;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.INightSpawn;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityWerewolf extends EntitySmartCreature implements ILegendsCreature, IHostile, IVulnurableMob, INightSpawn
{
	/**
	 * These statics are shared by every werewolf; func_110147_ax reads all five, moveSpeed is
	 * reapplied on every tick in func_70071_h_, and attackDamage and followRange are also read
	 * directly in melee and in func_70097_a.
	 */
	public static float maxHealth = 100f;
	public static float attackDamage = 20f;
	public static float moveSpeed = 0.2f;
	public static float followRange = 40;
	public static float knockbackResistance = 0f;

	/**
	 * Each *_ID names a watcher slot, and the lowercase field beside it is read only in
	 * func_70088_a as that slot's starting value; afterwards the getters and setters work on the
	 * slot, not on these fields.
	 */
	public final int TYPE_ID = 17;
	public int type_value = 0;

	public final int PUNCH_ID = 18;
	public float punch_value = 0;

	public final int ROARING_TIMER_ID = 20;
	public int roaring_timer = 0;
	public final int ROARING_TICKS_ID = 21;
	public int roaring_ticks = 0;

	public final int ATTACK_ID = 22;
	public int attack_id = 0;
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;

	/**
	 * Values for the ATTACK_ID slot; attack and animationTicks move between them.
	 */
	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_BITE = 2;

	/**
	 * The type is a random whole number from 0 to 2, so the light-brown rug for type 3 is reached
	 * only through the other constructor.
	 */
	public EntityWerewolf(World world)
	{
		super(world);
		this.func_70105_a(0.80F, 2.4F);
		this.setType((int) (0 + Math.random() * 3));
		this.field_70138_W = 2;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 25;
	}
	
	/**
	 * Unlike the random-type constructor, this one adds an EntityAISwimming task at priority 0 and
	 * leaves field_70728_aV unset.
	 */
	public EntityWerewolf(World world, int type)
	{
		super(world);
		this.func_70105_a(0.80F, 2.4F);
		this.setType(type);
		this.field_70138_W = 2;
		this.func_70661_as().func_75498_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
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

	/**
	 * Registers all six slot ids with their starting values; the accessors below use the same id
	 * constants.
	 */
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(TYPE_ID, this.type_value);
		this.field_70180_af.func_75682_a(PUNCH_ID, this.punch_value);
		this.field_70180_af.func_75682_a(ROARING_TIMER_ID, this.roaring_timer);
		this.field_70180_af.func_75682_a(ROARING_TICKS_ID, this.roaring_ticks);
		this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);
		this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, this.attack_ticks);
	}

	/**
	 * The tooth roll passes on 0 or 1, so 2 chances in 25. The blood roll is 1 in 20. The organ
	 * gives one item on a 1-in-20 roll, otherwise a second roll gives four items at 1 in 20.
	 */
	protected void func_70628_a(boolean recentlyHit, int lootingLevel)
	{
		if (this.field_70146_Z.nextInt(25) <= 1) this.func_145779_a(RegisterItemsHorror.wolfTooth, 1);
		if (this.field_70146_Z.nextInt(20) == 0) this.func_145779_a(RegisterItemsHorror.werewolfBlood, 1);
		if (this.field_70146_Z.nextInt(20) == 1) this.func_145779_a(RegisterItems.organ, 1);
		else if (this.field_70146_Z.nextInt(20) == 2) this.func_145779_a(RegisterItems.organ, 4);
		// One chance in 5 for a rug whose colour follows the type: 1 brown, 2 gray, 3 light brown,
		// and any other value, including 0, black.
		if (this.field_70146_Z.nextInt(5) < 1)
		{
			if (this.getType() == 1) this.func_70099_a(new ItemStack(RegisterBlocksHorror.werewolfRugBrown, 1, 1), 1.0F);
			else if (this.getType() == 2) this.func_70099_a(new ItemStack(RegisterBlocksHorror.werewolfRugGray, 1, 1), 1.0F);
			else if (this.getType() == 3) this.func_70099_a(new ItemStack(RegisterBlocksHorror.werewolfRugLightBrown, 1, 1), 1.0F);
			else this.func_70099_a(new ItemStack(RegisterBlocksHorror.werewolfRugBlack, 1, 1), 1.0F);
		}
	}

	public int getType()
	{
		return this.field_70180_af.func_75679_c(TYPE_ID);
	}

	public void setType(int value)
	{
		this.field_70180_af.func_75692_b(TYPE_ID, value);
	}

	public int getRoaringTimer()
	{
		return this.field_70180_af.func_75679_c(ROARING_TIMER_ID);
	}

	public void setRoaringTimer(int id)
	{
		this.field_70180_af.func_75692_b(ROARING_TIMER_ID, id);
	}

	public int getRoaringTicks()
	{
		return this.field_70180_af.func_75679_c(ROARING_TICKS_ID);
	}

	public void setRoaringTicks(int id)
	{
		this.field_70180_af.func_75692_b(ROARING_TICKS_ID, id);
	}

	public float getSwing()
	{
		return this.field_70180_af.func_111145_d(PUNCH_ID);
	}

	public void setPunch(float value)
	{
		this.field_70180_af.func_75692_b(PUNCH_ID, value);
	}

	public int getAttack()
	{
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}

	/**
	 * Writes only when the value changes, so setting the current attack again leaves the slot
	 * untouched.
	 */
	public void setAttack(int id)
	{
		if (this.getAttack() != id) this.field_70180_af.func_75692_b(ATTACK_ID, id);
	}

	public int getAttackTicks()
	{
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}

	public void setAttackTicks(int id)
	{
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, id);
	}

	/**
	 * Each slot is saved under its own key; func_70037_a reads them back under the same keys, with
	 * Punch as the only float.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("Type", this.getType());
		nbt.func_74768_a("RoaringTimer", this.getRoaringTimer());
		nbt.func_74768_a("RoaringTicks", this.getRoaringTicks());
		nbt.func_74776_a("Punch", this.getSwing());
		nbt.func_74768_a("CurrentAttack", this.getAttack());
		nbt.func_74768_a("AttackTicks", this.getAttackTicks());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.setType(nbt.func_74762_e("Type"));
		this.setRoaringTimer(nbt.func_74762_e("RoaringTimer"));
		this.setRoaringTicks(nbt.func_74762_e("RoaringTicks"));
		this.setPunch(nbt.func_74760_g("Punch"));
		this.setAttack(nbt.func_74762_e("CurrentAttack"));
		this.setAttackTicks(nbt.func_74762_e("AttackTicks"));
	}

	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking)
	{
		if (isLooking)
		{
			if (entity != null && entity.func_70089_S() && entity != this && entity != searcher && !(entity instanceof EntityWerewolf))
			{
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = ((EntityPlayer) entity);
					// Gives true only when the player is not an ally, the player's field_75098_d
					// flag is unset and the difficulty is not PEACEFUL; players are never
					// werewolves, so the flag and difficulty decide.
					return !(!this.isAlly(entity) && !player.field_71075_bZ.field_75098_d) || this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) ? false : true;
				}
				// When looking, only villagers, animals, Vrykir, ILightsider, prisoners and
				// vampires qualify, and each must also pass canAttackEntity.
				return (entity instanceof EntityVillager || entity instanceof EntityAnimal || LegendsHelper.isVrykir(entity) || entity instanceof ILightsider || entity instanceof EntityPrisoner || entity instanceof EntityVampire) && this.canAttackEntity(entity);
			}
		}
		else
		{
			if (entity != null && entity.func_70089_S() && entity != this && entity != searcher && !(entity instanceof EntityWerewolf))
			{
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = ((EntityPlayer) entity);
					return !(!this.isAlly(entity) && !player.field_71075_bZ.field_75098_d) || this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) ? false : true;
				}
				// When not looking, any other living entity that gets past the shared checks
				// qualifies.
				if (entity instanceof EntityLivingBase) return true;
			}
		}
		return false;
	}

	@Override
	public boolean isAlly(EntityLivingBase entity)
	{
		if (entity instanceof EntityWerewolf) return true;
		return false;
	}

	@Override
	public boolean canAttackEntity(EntityLivingBase entity)
	{
		// Besides excluding itself and other werewolves, the entity must pass func_70685_l for
		// this werewolf.
		return entity != null && entity != this && !(entity instanceof EntityWerewolf) && this.func_70685_l(entity) && !this.isAlly(entity);
	}

	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		if (this.isFleeing(this)) this.flee(this, 1.5, 50);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		this.animationTicks();
		this.field_70143_R = 0F;
		// Calls regeneration with true once every 200 ticks, when field_70173_aa is a multiple of
		// 200.
		this.regeneration(2F, this.field_70173_aa % 200 == 0);
		if (!isFleeing(this)) this.wander(1, 25);
		this.swim(0.02, 0.04F);
		// Both non-null branches give the current target, so this approaches the existing target
		// or, with none, the result of findTarget within 25 blocks.
		this.approachTarget(this.getTarget() != null && this.getTarget() instanceof EntityPlayer ? this.getTarget() : this.getTarget() != null ? this.getTarget() : this.findTarget(this, 25.0), 2D, 1.4F, -1.8F);
		this.forgetTarget(this, this.getTarget(), 50F);

		this.punchAnimation();
		this.roars(200);

		// For the first 10 ticks the tracked target is cleared.
		if (this.field_70173_aa < 10) this.setTargetToTrack(this, null);

		// The search box reaches 10 blocks sideways and 50 up and down; each player inside in the
		// same realm without COMPOSURE gets setGroundedClient with 1 on every tick.
		List nearby = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 50D, 10.0D));

		for (int i = 0; i < nearby.size(); i++)
		{
			Entity nearbyEntity = (Entity) nearby.get(i);

			if (nearbyEntity instanceof EntityLivingBase)
			{
				EntityLivingBase entity = (EntityLivingBase) nearbyEntity;
				if (nearbyEntity instanceof EntityPlayer)
				{
					EntityPlayer target = ((EntityPlayer) nearbyEntity);
					if (PlayerHelper.isInSameRealm(target, this) && !LegendsProperties.COMPOSURE.get(target))
					{
						PlayerHelper.setGroundedClient(target, 1);
					}
				}
			}
		}

		// Turns back into a human during the day
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K)
		{
			// The replacement gets the same type and this entity's coordinates and two angles
			// before it is added to the world and func_70106_y is called on this werewolf.
			EntityWerewolfHuman entity = new EntityWerewolfHuman(this.field_70170_p, this.getType());
			entity.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
			this.field_70170_p.func_72838_d(entity);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_()
	{
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);

		super.func_70071_h_();
		// Setting field_70724_aR to 2 whenever it is at most 1 makes this check pass at most every
		// other tick; attack only runs when the target is within 1.5 blocks.
		if (this.getTarget() != null && this.getTarget() instanceof EntityLivingBase && this.field_70724_aR <= 1)
		{
			this.field_70724_aR = 2;
			if (this.func_70032_d(this.getTarget()) <= 1.5D) this.attack(this.getTarget());
		}
	}

	/**
	 * True only during a bite.
	 */
	@Override
	public boolean func_85032_ar()
	{
		return this.getAttack() == ATTACK_BITE;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Damage traced to a living ally is refused without calling super, except from a player
		// whose field_75098_d flag is set; otherwise the attacker becomes the angered target. With
		// no living source the werewolf searches within followRange instead.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
		{
			if (source.func_76346_g() instanceof EntityPlayer)
			{
				if (this.isAlly((EntityLivingBase) source.func_76346_g()) && !((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d) return false;
				this.setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
			}
			else
			{
				if (this.isAlly((EntityLivingBase) source.func_76346_g())) return false;
				this.setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
			}
		}
		else this.findTarget(this, followRange);
		return super.func_70097_a(source, damage);
	}

	public void attack(EntityLivingBase entity)
	{
		// A new attack starts only when idle and the tick counter is back at 0. Within 1.5 blocks,
		// nextInt(100) of 95 to 99 (5 in 100) starts a bite; any other roll starts a melee, since
		// the else belongs to the inner if.
		if (this.getAttack() == ATTACK_NONE && this.getAttackTicks() <= 0)
		{
			if (this.func_70032_d(entity) <= 1.5F) if (this.func_70681_au().nextInt(100) >= 95) this.setAttack(ATTACK_BITE);
			else this.setAttack(ATTACK_MELEE);
		}
		else if (this.getAttack() == ATTACK_MELEE)
		{
			// The punch swing restarts at 1 only after punchAnimation has run it down to 0, while
			// damage is dealt on every call in range during the melee.
			if (this.getSwing() <= 0) this.setPunch(1);
			if (this.func_70032_d(entity) < 1.5F) entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
		}
		else if (this.getAttack() == ATTACK_BITE)
		{
			// The bite sound plays once, on the server, when the attack ticks reach 10; the damage
			// and effects below are applied on every call during the bite.
			if (this.getAttackTicks() == 10 && !this.field_70170_p.field_72995_K) this.field_70170_p.func_72956_a(this, "horror:werewolf_bite", 1, 1);
			if (entity instanceof EntityPlayer)
			{
				EntityPlayer player = ((EntityPlayer) entity);
				DamageHelper.attack(player, this, LegendsDamageSource.causeBleedingDamage(player, this, 2, false), 1.0F);
				LegendsEffects.addSlowness(this, 20, 50);
				LegendsEffects.addSlowness(player, 20, 100);
				LegendsEffects.addWerewolfVenom(player, 50, 1);
				PowersHandler.staggeredSync(player, 5);
				// Infection is set to 100 only for players without a legacy, an infection or a
				// character and with the field_75098_d flag unset.
				if (!LegacyHelper.hasLegacy(player))
				{
					if (!player.field_71075_bZ.field_75098_d && !PlayerHelper.hasWerewolfInfection(player) && LegendsHelper.getCharacter(player) == null) LegendsProperties.WEREWOLF_INFECTION.set(player, Integer.valueOf(100));
				}
			}
			else if (entity instanceof EntityLivingBase)
			{
				DamageHelper.attack(entity, this, LegendsDamageSource.causeBleedingDamage(entity, this, 2, false), 1.0F);
				LegendsEffects.addSlowness(this, 20, 50);
				LegendsEffects.addSlowness(entity, 20, 100);
				LegendsEffects.addWerewolfVenom(entity, 50, 1);
			}
		}
	}

	/**
	 * Drops the swing by 0.1 per tick, so a punch set to 1 falls to 0 in about ten ticks.
	 */
	public void punchAnimation()
	{
		if (this.getSwing() > 0) this.setPunch(this.getSwing() - 0.1F);
		else this.setPunch(0);
	}

	/**
	 * Gives melee 10 ticks and bite 50 before setAttackAnimation returns the attack to
	 * ATTACK_NONE.
	 */
	public void animationTicks()
	{
		if (this.getAttack() == ATTACK_NONE) this.setAttackAnimation(0, 0);
		else if (this.getAttack() == ATTACK_MELEE) this.setAttackAnimation(0, 10);
		else if (this.getAttack() == ATTACK_BITE) this.setAttackAnimation(0, 50);
	}

	/**
	 * Skipped during a bite. With timer 200 the roar timer counts 0 to 201 and then wraps to 0, a
	 * 202-tick cycle; one of two roar sounds plays when it equals 20.
	 */
	public void roars(int timer)
	{
		if (this.getAttack() != ATTACK_BITE)
		{
			int index = (int) (1 + Math.random() * 10);
			int interval = 50;
			int ticksInterval = 20;

			if (this.getRoaringTimer() <= timer) this.setRoaringTimer(this.getRoaringTimer() + 1);
			else this.setRoaringTimer(0);

			if (this.getRoaringTimer() >= ticksInterval && this.getRoaringTimer() < ticksInterval + 1) this.field_70170_p.func_72956_a(this, "horror:werewolfroar" + ((int) (1 + Math.random() * 2)), 1, 1);

			// Roar ticks climb from timer 5 and reach 20 at timer 24, then from timer 50 fall by
			// one per tick to 0 at timer 69.
			if (this.getRoaringTimer() >= 5 && this.getRoaringTimer() <= interval && this.getRoaringTicks() < ticksInterval) this.setRoaringTicks(this.getRoaringTicks() + 1);
			if (this.getRoaringTimer() >= interval && this.getRoaringTicks() > 0) this.setRoaringTicks(this.getRoaringTicks() - 1);
		}
	}

	/**
	 * Counts ticks within firstFrame to lastFrame, ending the attack on reaching lastFrame. For a
	 * melee (0, 10) the ticks go 1 to 10 and the attack becomes NONE at 10; the next call with (0,
	 * 0) finds 10 outside the range and resets it to 0, so attack may start again.
	 */
	public void setAttackAnimation(int firstFrame, int lastFrame)
	{
		if (this.getAttackTicks() >= firstFrame && this.getAttackTicks() < lastFrame) this.setAttackTicks(this.getAttackTicks() + 1);
		else this.setAttackTicks(firstFrame);
		if (this.getAttackTicks() >= lastFrame) this.setAttack(ATTACK_NONE);
	}

	private boolean isFleeing(EntityWerewolf entity)
	{
		return false;
	}

	// Always allowed to despawn
	protected boolean func_70692_ba()
	{
		return true;
	}

}
