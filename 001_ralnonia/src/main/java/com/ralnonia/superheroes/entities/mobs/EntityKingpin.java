/*
 * Defines a boss mob whose health ceiling grows with a per-instance player count and which runs a
 * small attack state machine. The attack ID, the attack tick counter and the punch swing live in
 * field_70180_af slots registered in func_70088_a. func_70785_a calls attack, which picks a new
 * attack only when none is active and then applies that attack's effect. Each func_70636_d call
 * advances the tick counter through animationTicks, which ends the attack, and decays the swing
 * through punchAnimation. func_70071_h_ rewrites the static maxHealth, moveSpeed and
 * knockbackResistance from playerCount and the current attack, then pushes them into the
 * attributes.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICanSpawnInLegendsZone;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.management.CreditManager;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityKingpin extends EntitySmartCreature implements ILegendsCreature, IHostile, IBoss, ICanSpawnInLegendsZone, IVulnurableMob, IEntityAdditionalSpawnData
{
	/**
	 * These statics are shared by every Kingpin. func_70071_h_ reassigns maxHealth, moveSpeed and
	 * knockbackResistance on each call, so they hold whatever the most recent Kingpin wrote.
	 * attackDamage and followRange are only read, and attackDamage is also used directly as melee
	 * damage in attack.
	 */
	public static float maxHealth = 2000F;
	public static float attackDamage = 2.0F;
	public static float moveSpeed = 0.25F;
	public static float followRange = 40.0F;
	public static float knockbackResistance = 0.5F;

	/**
	 * Slot IDs for field_70180_af: 18 holds a float, and 22 and 24 hold ints. The getters and
	 * setters depend on these types matching the registration in func_70088_a.
	 */
	public final int PUNCH_ID = 18;
	public float punch_value = 0F;

	public final int ATTACK_ID = 22;
	public int attack_id = 0;
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;
	
	/**
	 * animationTicks gives each attack its length in ticks: melee 5, charging 25, toss 5, thugs 1.
	 */
	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_CHARGING = 2;
	public static final int ATTACK_TOSS = 3;
	public static final int ATTACK_THUGS = 4;
	
	/**
	 * Also static. Each Kingpin keeps its own count in playerCount, set by the second
	 * constructor, NBT load and spawn data, which the update tick turns into its maxHealth.
	 */
	public static int numOfPlayers = 1;
	private int playerCount = 1;

	private boolean loadedFromNBT = false;

	/**
	 * Health is filled from the static maxHealth as it stands at construction. playerCount stays 1
	 * unless NBT or spawn data changes it.
	 */
	public EntityKingpin(World world) 
	{
		super(world);
		
		this.func_70105_a(0.6F, 1.9F);
		this.field_70138_W = 1.0F; 
		this.func_70661_as().func_75498_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70728_aV = 20;
		this.func_70606_j(maxHealth);
	}

	/**
	 * Health is not set here. func_70071_h_ refills it to the scaled maxHealth while
	 * field_70173_aa is below 200.
	 */
	public EntityKingpin(World world, int players) 
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1.0F; 
		this.func_70661_as().func_75498_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70728_aV = 20;
		playerCount = players;
	}

	@Override
	protected void func_110147_ax() 
	{
		super.func_110147_ax();
		
		// Reads the statics at the moment the attributes are created. A Kingpin built after
		// another instance raised maxHealth therefore starts with the raised value until its own
		// tick rewrites it.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
	}

	@Override
	public int func_70658_aO()
	{
		// Adds 6 to the inherited value and caps the result at 20. For example, 16 becomes 22 and
		// is clamped to 20.
		int i = super.func_70658_aO() + 6;

		if (i > 20)
		{
			i = 20;
		}

		return i;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(PUNCH_ID, punch_value);
		this.field_70180_af.func_75682_a(ATTACK_ID, attack_id);
		this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, attack_ticks);
	}
	@Override
	public boolean dependsOnLightLevel() 
	{
		return false;
	}

	@Override
	public int tokenAmount() {
		// giveLoot multiplies this by LegendsConfigOptions.tokenDropBoss. For example, a
		// multiplier of 2 gives 1000 tokens.
		return 500;
	}
	
	@Override
	public void giveLoot(EntityLivingBase entityLiving) 
	{
		// Searches 100 blocks along each axis around the given entity, not around the Kingpin.
		// Only players that LegendsBossHelper says are fighting this boss receive tokens, 4000
		// credits and a func_82242_a call with field_70728_aV, which both constructors set to 20.
		List list = this.field_70170_p.func_72839_b(entityLiving, entityLiving.field_70121_D.func_72314_b(100D, 100D, 100D));
		
		for(int index = 0; index < list.size(); ++index)
		{
			Entity entity1 = (Entity)list.get(index);

			if(entity1 instanceof EntityPlayer)
			{
				EntityPlayer entityplayer = (EntityPlayer)entity1;

				if(LegendsBossHelper.isFightingBoss(entityplayer, this))
				{
					TokenManager.addTokens(entityplayer, this.tokenAmount() * LegendsConfigOptions.tokenDropBoss, false);	
					CreditManager.addCredits(entityplayer, 4000, true);
					entityplayer.func_82242_a(this.field_70728_aV);
				}
			}
		}
	}
	
	@Override
	public boolean hasCustomDisplay() 
	{
		return true;
	}
	
	public float getSwing() 
	{
		return this.field_70180_af.func_111145_d(PUNCH_ID);
	}
	
	public void setPunch(float amount) 
	{
		this.field_70180_af.func_75692_b(PUNCH_ID, amount);
	}
	
	/**
	 * The ID for the attack the Kingpin is using. Decides which Animation
	 * Ticks to get.
	 */
	public int getAttack()
	{
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}

	/**
	 * The ID for the attack the Kingpin is using. Decides which Animation
	 * Ticks to get.
	 */
	public void setAttack(int amount)
	{
		// Writes only when the value changes, so calling this repeatedly with the same ID, as
		// setAttackAnimation does with ATTACK_NONE, leaves the slot untouched.
		if (getAttack() != amount)
		{
			this.field_70180_af.func_75692_b(ATTACK_ID, amount);
		}
	}
	
	/**
	 * The Attack ticks used for the Animation.
	 */
	public int getAttackTicks()
	{
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}

	public void setAttackTicks(int amount)
	{
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, amount);
	}
	
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
	@Override
	public void func_70014_b(NBTTagCompound tagCompound)
	{
		super.func_70014_b(tagCompound);
		tagCompound.func_74776_a("Punch", getSwing());
		tagCompound.func_74768_a("CurrentAttack", getAttack());
		tagCompound.func_74768_a("AttackTicks", getAttackTicks());
		// Saves the instance playerCount, not the static numOfPlayers.
		tagCompound.func_74768_a("NumOfPlayers", getNumOfPlayers());
	}
	
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
	@Override
	public void func_70037_a(NBTTagCompound tagCompund)
	{
		super.func_70037_a(tagCompund);
		setPunch(tagCompund.func_74760_g("Punch"));
		setAttack(tagCompund.func_74762_e("CurrentAttack"));
		setAttackTicks(tagCompund.func_74762_e("AttackTicks"));
		setNumOfPlayers(tagCompund.func_74762_e("NumOfPlayers"));
		// Setting this flag stops func_70071_h_ from refilling health, so a reloaded Kingpin keeps
		// its saved health instead of resetting to full.
		loadedFromNBT = true;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// The spawn payload is a single int, the player count, and readSpawnData reads exactly
		// that one int back.
		buffer.writeInt(getNumOfPlayers());
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		setNumOfPlayers(buffer.readInt());
	}
	
	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase target, boolean isLooking)
	{
		// Players are rejected when field_71075_bZ.field_75098_d is set, or when PlayerHelper
		// reports them as invisible or not solid. Any other living entity is accepted unless it is
		// a Kingpin, a Shocker or one of the two thug types. searcher and isLooking are not
		// consulted.
		if (target == null)
		{
			return false;
		}
		else if (!target.func_70089_S())
		{
			return false;
		}
		else if (target instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) target;

			if (player.field_71075_bZ.field_75098_d)
			{
				return false;
			}
			else if (PlayerHelper.isInvisible(player)) 
			{
				return false;
			}
			else if (!PlayerHelper.isSolid(player))
			{
				return false;
			}
			
			return true;
		}
		else if (target instanceof EntityLivingBase && (!(target instanceof EntityKingpinThug1) && !(target instanceof EntityKingpinThug2)
				&& !(target instanceof EntityKingpin) && !(target instanceof EntityShocker)))
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean canAttackEntity(EntityLivingBase livingBase)
	{
		// The func_70685_l check runs before the ally checks. Null, this entity and other Kingpins
		// are refused first.
		if (livingBase == null || livingBase == this || livingBase instanceof EntityKingpin)
		{
			return false;
		}
		
		if (!this.func_70685_l(livingBase))
		{
			return false;
		}
		
		if (livingBase instanceof EntityShocker || livingBase instanceof EntityKingpinThug1 || livingBase instanceof EntityKingpinThug2)
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		
		// On each call, approaches whatever findTarget returns within a radius of 25.
		this.approachTarget(this.findTarget(this, 25.0), 1.5, 1F, -1.8F);
	}
	/**
	 * Called every tick so the entity can update its state.
	 */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		animationTicks();
		
		field_70143_R = 0.0F;
		
		this.wander(1.0, 50);
		this.swim(0.02, 0.04F);
		
		punchAnimation();
	}
	
	@Override
	public void func_70071_h_()
	{
		// Maps the count to a health ceiling: 1 or less gives 2000, 2 gives 4000, 3 gives 6000 and
		// 4 or more gives 8000. A count of zero or below is treated like 1.
		if (playerCount <= 1)
		{
			maxHealth = 2000F;
		}
		else if (playerCount == 2)
		{
			maxHealth = 4000F;
		}
		else if (playerCount == 3)
		{
			maxHealth = 6000F;
		}
		else if (playerCount >= 4)
		{
			maxHealth = 8000F;
		}
		
		// Outside a charge, knockbackResistance becomes 0, not the initial 0.5 used when the
		// attributes were first created.
		moveSpeed = getAttack() == ATTACK_CHARGING ? 0.4F : 0.25F;
		knockbackResistance = getAttack() == ATTACK_CHARGING ? 1F : 0F;
		
		// While field_70173_aa is below 200 and the Kingpin was not loaded from saved data, health
		// is refilled to maxHealth every tick, so a player count that arrives late still starts the
		// fight at full health.
		if (field_70173_aa < 200 && !loadedFromNBT)
		{
			this.func_70606_j(maxHealth);
		}
		
		// The attributes are re-applied on every call, before super.func_70071_h_, so they follow
		// the current attack and player count.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
		
		super.func_70071_h_();
		
		List<EntityPlayer> players = this.field_70170_p.field_73010_i;
		// If any player in the world is in the "bossBattleKingpinTakedown" arena at a stage below
		// 1, func_70106_y is called, but only when field_72995_K is false. The loop keeps going
		// after a match.
		for (EntityPlayer player : players)
		{
			if (BossArena.isInArena(player, "bossBattleKingpinTakedown") && BossArena.getArenaStage(player) < 1)
			{
				if (!this.field_70170_p.field_72995_K)
				{
					this.func_70106_y();
				}
			}
		}
	}
	
	@Override
	protected void func_70609_aI()
	{
		super.func_70609_aI();
		
		// Runs only when this world's field_76574_g matches the dimension ID of the
		// "kingpinTakedown" battle. It then stops that battle for every player within 500 blocks.
		if (field_70170_p.field_73011_w.field_76574_g == BossManager.getBossBattleFromName("kingpinTakedown").getDimension().getID())
        {
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(500D, 500D, 500D));
            
            for(int index = 0; index < list.size(); ++index)
            {
                Entity entity1 = (Entity)list.get(index);

                if(entity1 instanceof EntityPlayer)
                {
                    EntityPlayer entityplayer = (EntityPlayer)entity1;

                    BossManager.getBossBattleFromName("kingpinTakedown").stop(entityplayer);
                }
            }
        }
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// The attacker becomes the tracked target before the charge check, so blocked hits still
		// retarget the Kingpin. With no living attacker, findTarget is called with a radius of 100
		// and its result is discarded.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
		{
			this.setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
		}
		else
		{
			this.findTarget(this, 100.0);
		}
		
		// No damage is taken while charging, which makes the Kingpin immune for the 25 ticks the
		// charge lasts.
		if (getAttack() == ATTACK_CHARGING)
		{
			return false;
		}
		
		return super.func_70097_a(source, damage);
	}
	
	@Override
	protected void func_70785_a(Entity entity, float distance)
	{
		if (entity instanceof EntityLivingBase)
		{
			// attack runs only when field_70724_aR is 1 or less, and setting it to 2 spaces out
			// the calls.
			if (this.field_70724_aR <= 1)
			{
				this.field_70724_aR = 2;
				this.attack((EntityLivingBase) entity);
			}
		}
	}

	public void attack(EntityLivingBase livingBase)
	{
		if (canAttackEntity(livingBase))
		{
			if (getAttack() == ATTACK_NONE && getAttackTicks() <= 0)
			{
				// A new attack is chosen from three health bands. Above half of func_110138_aP,
				// there is a 5% chance of charging and otherwise melee. Above 200 and at or below
				// half, toss also becomes possible. At 200 or below, the charge is skipped when
				// LegendsEffects reports slowness, and thugs become possible too. Every condition
				// draws fresh random numbers. For example, toss needs one draw of at least 80 and
				// another of at most 90, so after the charge roll fails its chance is 0.20 × 0.91
				// ≈ 18%.
				if (this.func_110143_aJ() <= this.func_110138_aP() / 2.0F && this.func_110143_aJ() > 200.0F)
				{
					if (this.func_70681_au().nextInt(100) >= 95)
					{
						this.setAttack(ATTACK_CHARGING);
					}
					else if (this.func_70681_au().nextInt(100) >= 80 && this.func_70681_au().nextInt(100) <= 90)
					{
						this.setAttack(ATTACK_TOSS);
					}
					else
					{
						this.setAttack(ATTACK_MELEE);
					}
				}
				else if (this.func_110143_aJ() <= 200.0F)
				{
					if (this.func_70681_au().nextInt(100) >= 95 && !LegendsEffects.hasSlowness(this))
					{
						this.setAttack(ATTACK_CHARGING);
					}
					else if (this.func_70681_au().nextInt(100) >= 80 && this.func_70681_au().nextInt(100) <= 90)
					{
						this.setAttack(ATTACK_TOSS);
					}
					else if (this.func_70681_au().nextInt(100) >= 70 && this.func_70681_au().nextInt(100) < 80)
					{
						this.setAttack(ATTACK_THUGS);
					}
					else
					{
						this.setAttack(ATTACK_MELEE);
					}
				}
				else
				{
					if (this.func_70681_au().nextInt(100) >= 95 )
					{
						this.setAttack(ATTACK_CHARGING);
					}
					else
					{
						this.setAttack(ATTACK_MELEE);
					}
				}
			}
			
			if (getAttack() == ATTACK_MELEE)
			{
				// Melee reach is 1 block above half health and 2 blocks at or below half. The
				// swing restarts only once punchAnimation has decayed it to zero, but damage is
				// applied on every call.
				if (this.func_70032_d(livingBase) <= (this.func_110143_aJ() <= this.func_110138_aP() / 2.0F ? 2 : 1))
				{
					if (getSwing() <= 0.0F)
					{
						setPunch(1.0F);
					}

					livingBase.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
				}
			}
			else if (getAttack() == ATTACK_CHARGING)
			{
				// A charge can land several times within its 25 ticks, each time the cooldown
				// allows. Each hit does 10 damage and grounds players for 40 through PlayerHelper.
				if (this.func_70032_d(livingBase) <= 3.0F)
				{
					DamageHelper.knockback(livingBase, this, 0.25D);
					livingBase.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
					
					if (livingBase instanceof EntityPlayer)
					{
						PlayerHelper.setGrounded((EntityPlayer) livingBase, 40);
					}
				}

			}
			else if (getAttack() == ATTACK_TOSS)
			{
				// Toss reach is 2 blocks above half health and 3 blocks at or below half. It adds
				// a 0.2 upward push before the knockback.
				if (this.func_70032_d(livingBase) <= (this.func_110143_aJ() <= this.func_110138_aP() / 2.0F ? 3 : 2))
				{
					if (getSwing() <= 0.0F)
					{
						setPunch(1.0F);
					}

					livingBase.func_70024_g(0D, 0.20000000298023224D, 0D);
					DamageHelper.knockback(livingBase, this, 0.5D);
					livingBase.func_70097_a(DamageSource.func_76358_a(this), 5.0F);
				}
			}
			else if (getAttack() == ATTACK_THUGS)
			{
				// Spawns one EntityKingpinThug1 at the Kingpin's position with a random yaw.
				// Because the thugs attack lasts 1 tick, animationTicks clears it almost at once.
				if (!this.field_70170_p.field_72995_K)
				{
					EntityKingpinThug1 thug = new EntityKingpinThug1(this.field_70170_p);
					thug.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, MathHelper.func_76142_g(this.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0.0F);
					this.field_70170_p.func_72838_d(thug);
				}
			}
		}
	}
	
	/**
	 * Sets which Animation Ticks to run for the current attack and how long
	 * they last.
	 */
	public void animationTicks()
	{
		// Called from func_70636_d on every call, before punchAnimation. Any ID without a branch
		// leaves the counter untouched.
		if (getAttack() == ATTACK_NONE)
		{
			setAttackAnimation(0, 0);
		}
		else if (getAttack() == ATTACK_MELEE)
		{
			setAttackAnimation(0, 5);
		}
		else if (getAttack() == ATTACK_CHARGING)
		{
			setAttackAnimation(0, 25);
		}
		else if (getAttack() == ATTACK_TOSS)
		{
			setAttackAnimation(0, 5);
		}
		else if (getAttack() == ATTACK_THUGS)
		{
			setAttackAnimation(0, 1);
		}
	}
	
	/**
	 * Advances the attack ticks from x towards y, one tick per call. Ticks
	 * outside that range are reset to x. Once y is reached the attack is
	 * reset to none.
	 */
	public void setAttackAnimation(int x, int y)
	{
		// Traced for melee (0, 5): ticks go 0→1→…→5, and at 5 the attack becomes none. On the next
		// call, setAttackAnimation(0, 0) sees 5 outside the range and resets it to 0. This lets
		// attack's check of ticks at or below 0 pass again.
		if (getAttackTicks() >= x && getAttackTicks() < y)
		{
			setAttackTicks(getAttackTicks() + 1);
		}
		else
		{
			setAttackTicks(x);
		}

		if (getAttackTicks() >= y)
		{
			setAttack(ATTACK_NONE);
		}
	}

	public void punchAnimation()
	{
		// Starting from 1.0, the swing drops by 0.1 per call and reaches zero after about ten
		// calls. A slightly negative float result is clamped to 0 on the following call.
		if (getSwing() > 0.0F)
		{
			setPunch(getSwing() - 0.1F);
		}
		else
		{
			setPunch(0F);
		}
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}
	
	/**
	 * Returns the instance count. This is what NBT and spawn data save, not the static
	 * numOfPlayers.
	 */
	public int getNumOfPlayers()
	{
		return playerCount;
	}
	
	public void setNumOfPlayers(int i)
	{
		playerCount = i;
	}
}
