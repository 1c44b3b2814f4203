/*
 * Defines an owner-bound vampire companion that lives for a short time, fights nearby targets and
 * burns in daylight. Its owner UUID, punch swing, attack state and attack tick counter are kept in
 * synced data slots and written to and read from NBT. Each living update advances the attack
 * animation, heals at night, follows the owner, picks and chases a target, fades the punch swing
 * and removes the entity once it has existed more than 120 ticks. The per-tick update calls attack
 * when the target is within one block, and attack and animationTicks work together as a small
 * state machine.
 */
package com.ralnonia.horror.entities.mobs;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityVampireAlly extends EntitySmartCreature implements ILegendsCreature, IVulnurableMob{

	/**
	 * Static defaults shared by every instance; moveSpeed is also reapplied at the start of every
	 * update tick, so changing it takes effect on live entities.
	 */
	public static float maxHealth = 1000;
	public static float attackDamage = 10;
	public static float moveSpeed = 0.25f;
	public static float followRange = 40;
	public static float knockbackResistance = 0f;


	/**
	 * Data slot ids for this entity; they must not clash with slots that superclasses register.
	 */
	public final int PLAYER_ID = 17;
	public final int PUNCH_ID = 18;

	/**
	 * These fields only supply the starting values when the slots are registered; after that the
	 * data slots hold the real state.
	 */
	public float punch_value = 0;

	public final int ATTACK_ID = 22;
	public int attack_id = 0;

	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;

	/**
	 * Attack states stored in the ATTACK_ID slot; animationTicks gives melee a 10-tick window and
	 * bite a 50-tick window.
	 */
	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_BITE = 2;

	public EntityVampireAlly(World world) {
		super(world);
		func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1.0F;
		func_70661_as().func_75498_b(true);
		this.field_70728_aV = 20;
	}
	/**
	 * Unlike the one-argument constructor, this one adds a swimming task at priority 0 and does
	 * not set field_70728_aV.
	 */
	public EntityVampireAlly(World world, int type) {
		super(world);
		func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1.0F;
		func_70661_as().func_75498_b(true);
		
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
	}

	protected void func_70088_a()
	{
		super.func_70088_a();

		// The owner slot starts empty, so getOwner returns null until setOwner or an NBT load
		// fills it.
		this.field_70180_af.func_75682_a(PLAYER_ID, "");

		this.field_70180_af.func_75682_a(PUNCH_ID, this.punch_value);

		this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);

		this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, this.attack_ticks);

	}


	/**
	 * Left empty so the entity drops no items.
	 */
	protected void func_70628_a(boolean recentlyHit, int lootingModifier)
	{
	}


	public EntityPlayer getOwner()
	{
		try
		{
			// An empty or malformed string makes UUID.fromString throw IllegalArgumentException,
			// which is caught below and turned into a null owner.
			UUID uuid = UUID.fromString(this.field_70180_af.func_75681_e(PLAYER_ID));
			return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
		}
		catch (IllegalArgumentException illegalargumentexception)
		{
			return null;
		}
	}
	public void setOwner(EntityPlayer player)
	{
		this.field_70180_af.func_75692_b(PLAYER_ID, player.func_110124_au().toString());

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
	public void setAttack(int id)
	{
		// Writes only on change, so repeated calls with the same id do not touch the slot.
		if(getAttack() != id)
			this.field_70180_af.func_75692_b(ATTACK_ID, id);
	}

	public int getAttackTicks()
	{
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}
	public void setAttackTicks(int id)
	{
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, id);
	}

	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		if(this.field_70180_af.func_75681_e(PLAYER_ID) == null)
			nbt.func_74778_a("OwnerUUID", "");
		else
			nbt.func_74778_a("OwnerUUID", this.field_70180_af.func_75681_e(PLAYER_ID));
		nbt.func_74776_a("Punch", getSwing());
		nbt.func_74768_a("CurrentAttack", getAttack());
		nbt.func_74768_a("AttackTicks", getAttackTicks());
	}

	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		String s = "";
		// Type 8 is the NBT string tag; without OwnerUUID the legacy "Owner" name is converted,
		// and an empty result leaves the current owner slot unchanged.
		if (nbt.func_150297_b("OwnerUUID", 8))
		{
			s = nbt.func_74779_i("OwnerUUID");
		}
		else
		{
			String s1 = nbt.func_74779_i("Owner");
			s = PreYggdrasilConverter.func_152719_a(s1);
		}
		if (s.length() > 0)
			this.field_70180_af.func_75692_b(PLAYER_ID, s);

		this.setPunch(nbt.func_74760_g("Punch"));
		this.setAttack(nbt.func_74762_e("CurrentAttack"));
		this.setAttackTicks(nbt.func_74762_e("AttackTicks"));
	}

	/**
	 * Only the owner's last attacker can qualify; creative players, the owner, and players in the
	 * owner's guild or allied with it are rejected first. With no owner, or an owner nobody has
	 * attacked, every target fails.
	 */
	public boolean isSuitableTarget(EntityLivingBase owner, EntityLivingBase target, boolean level)
	{
		if (target == null) {
			return false;
		}else if (!target.func_70089_S()) {
			return false;
		}else if (target == this)
		{
			return false;
		}


		if (target instanceof EntityPlayer)
		{
			EntityPlayer entityplayer = (EntityPlayer)target;

			if (entityplayer.field_71075_bZ.field_75098_d) {
				return false;
			}
			else if (entityplayer == getOwner() || GuildHelper.isInSameGuild(entityplayer, getOwner()) || GuildHelper.isAllied(entityplayer, getOwner())) {
				return false;
			}
			else if (getOwner() == null || getOwner().func_110144_aD() == null) {
				return false;
			}
			else if (target == getOwner().func_110144_aD())
				return true;
		}
		else if (getOwner() == null || getOwner().func_110144_aD() == null) {
			return false;
		}
		else if (target == getOwner().func_110144_aD() && target != this)
			return true;

		return false;
	}
	
	/**
	 * Any other EntityVampireAlly counts as an ally whatever its owner, while a player counts only
	 * when it is this entity's own owner.
	 */
	public boolean isAlly(EntityLivingBase entity)
	{
		if(entity instanceof EntityPlayer)
		{
			return getOwner() != null && entity == getOwner();
		}
		else if(entity instanceof EntityVampireAlly)
		{
			return true;
		}
		return false;
	}
	/**
	 * Requires line of sight, and rejects other vampire allies and the owner through isAlly.
	 */
	public boolean canAttackEntity(EntityLivingBase target)
	{
		if(target == null){
			return false;
		}
		else if(target == this)
		{
			return false;
		}
		else if(target instanceof EntityVampireAlly)
		{
			return false;
		}
		else if(!this.func_70685_l(target))
		{
			return false;
		}
		else if(isAlly(target)){
			return false;
		}
		return true;
	}

	@Override
	public boolean func_85032_ar()
	{
		return true;
	}
	/**
	 * Returning true lets the entity be despawned.
	 */
	protected boolean func_70692_ba()
	{
		return true;
	}


	protected void func_70619_bc()
	{
		super.func_70619_bc();

	}

	public void func_70636_d()
	{
		super.func_70636_d();

		animationTicks();

		// Fall distance is cleared every tick, so falls never build up.
		this.field_70143_R = 0;
		
		//Regeneration
		regeneration(2, !this.field_70170_p.func_72935_r() && this.field_70173_aa % 200 == 0);
		
		//Guard Owner
		if(getOwner() != null) followOwner(getOwner(), 3, 5, 20);

		//Swim
		swim(0.02, 0.04F);		
		
		//Approach Target
		approachTarget(getTarget() != null && getTarget() instanceof EntityPlayer ? getTarget() : findTarget(this, 25), 2, 1, -1.8F);

		// Runs after the approach step, so a target picked this tick can still be dropped at once
		// under the range 50 check.
		forgetTarget(this, getTarget(), 50);
		
		punchAnimation();
		
		stepAssist(0.1F);
		
		// Server-side lifetime: at 20 ticks per second the entity is removed after about 6
		// seconds.
		if(!this.field_70170_p.field_72995_K && this.field_70173_aa > 120)
		{
			this.func_70106_y();
		}
		// For the first 10 ticks any tracked target is cleared.
		if(this.field_70173_aa < 10) setTargetToTrack(this, null);

		if(this.field_70173_aa % 500 == 0)
			this.field_70170_p.func_72956_a(this, "horror:hiss", 2.0F, 1.0F);


		//Fire
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K && !this.func_70631_g_())
		{
			float brightness = this.func_70013_c(1.0F);

			// Chance per update is (brightness - 0.4) * 2 / 30: at brightness = 1.0 that is 1.2 / 30, about 4%, and
			// nothing happens at or below 0.5.
			if (brightness > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F && this.field_70170_p.func_72937_j(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)))
			{
				// Slot 4 is the head slot. Any item there stops the burn; a damageable one gains 0
				// or 1 damage per roll and is dropped as broken and removed once its damage
				// reaches its maximum.
				boolean burn = true;
				ItemStack itemstack = this.func_71124_b(4);

				if (itemstack != null)
				{
					if (itemstack.func_77984_f())
					{
						itemstack.func_77964_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));

						if (itemstack.func_77952_i() >= itemstack.func_77958_k())
						{
							this.func_70669_a(itemstack);
							this.func_70062_b(4, (ItemStack)null);
						}
					}

					burn = false;
				}

				if (burn)
				{
					// Sets the entity alight for 5 seconds and also deals 5 fire damage at once.
					this.func_70015_d(5);
					this.func_70097_a(DamageSource.field_76370_b, 5);
				}
			}
		}
		
		//Ground nearby players other than the owner
		List list = field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 50.0D, 10.0D));
		// Scans a box grown by 10 blocks sideways and 50 up and down. Only when an owner exists,
		// each other player in the same realm without the composure flag is grounded for 1.
		for (int i = 0; i < list.size(); i++)
		{
			Entity nearbyEntity = (Entity)list.get(i);
			if(nearbyEntity instanceof EntityLivingBase)
			{
				EntityLivingBase entity = (EntityLivingBase)nearbyEntity;
				if(nearbyEntity instanceof EntityPlayer)
				{
					if(getOwner() != null && getOwner() != nearbyEntity)
					{
						EntityPlayer target = (EntityPlayer)nearbyEntity;
						if(PlayerHelper.isInSameRealm(target, this))
							if (!LegendsProperties.COMPOSURE.get(target).booleanValue())
								PlayerHelper.setGroundedClient(target, 1);
					}
				}
			}
		}
	}

	public void func_70071_h_()
	{
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		
		super.func_70071_h_();
		
		if(this.getTarget() != null && this.getTarget() instanceof EntityLivingBase)
		{
			// Resets the cooldown to 2 each time it has run down to 1 or less, so attack is tried
			// only on those ticks and only within one block.
			if(this.field_70724_aR <= 1)
			{
				this.field_70724_aR = 2;

				if(this.func_70032_d(getTarget()) <= 1) attack(getTarget());
			}
		}
	}

	/**
	 * A living attacker becomes the tracked target; any other source triggers a search within
	 * followRange. The damage is then applied normally.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		{
			if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
				setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
			else findTarget(this, followRange);
		}
		return super.func_70097_a(source, amount);
	}

	/**
	 * The first call in the none state with the tick counter at zero or below only arms melee and
	 * deals no damage. Later calls while melee lasts start the swing and hit within 1.5 blocks: 10
	 * damage, or 5 if the target has werewolf venom, plus stagger 5, slowness and fire when this
	 * entity is burning.
	 */
	public void attack(EntityLivingBase entity)
	{
		if(getAttack() == ATTACK_NONE && this.getAttackTicks() <= 0)
		{
			if(this.func_70032_d(entity) <= 1)
				setAttack(ATTACK_MELEE);
		}
		else if(getAttack() == ATTACK_MELEE)
		{
			if(this.getSwing() <= 0)
				this.setPunch(1);

			if(this.func_70032_d(entity) < 1.5f)
			{
				entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, this, 0, false), entity.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? attackDamage / 2 : attackDamage);
				
				PowersHandler.staggeredSync(entity, 5);
				LegendsEffects.addSlowness(entity, 100, 100);
				if(this.func_70027_ad()) entity.func_70015_d(5);
			}
		}
	}

	/**
	 * From 1 the swing drops by 0.1 per tick and reaches about zero after ten ticks; the else
	 * branch clamps any negative value back to 0.
	 */
	public void punchAnimation()
	{
		if(this.getSwing() > 0)
			setPunch(this.getSwing() - 0.1F);
		else
			setPunch(0);
	}

	public void animationTicks()
	{
		if(getAttack() == ATTACK_NONE)
			setAttackAnimation(0, 0);
		else if(getAttack() == ATTACK_MELEE)
			setAttackAnimation(0, 10);
		else if(getAttack() == ATTACK_BITE)
			setAttackAnimation(0, 50);
	}

	/**
	 * Trace for melee (0, 10): ticks count 0 to 10 over ten calls, and at 10 the attack resets to
	 * none. On the next call, none (0, 0) finds 10 outside [0, 0) and sets ticks to 0, letting
	 * attack arm again.
	 */
	public void setAttackAnimation(int firstFrame, int lastFrame)
	{
		if(getAttackTicks() >= firstFrame && getAttackTicks() < lastFrame)
			this.setAttackTicks(getAttackTicks() + 1);
		else
			this.setAttackTicks(firstFrame);
		
		if(getAttackTicks() >= lastFrame)
			this.setAttack(0);
	}

	/**
	 * True while the garlic ability is active on the given entity.
	 */
	private boolean isFleeing(EntityVampireAlly entity) {
		return StatHelper.isAbilityActive(entity, Stat.garlic);
	}
}
