/*
 * Runs a hostile mob that punches or fires pistol bullets depending on a reload counter and the
 * distance to its target, and runs away once its health is low. Type, swing, attack mode and
 * reload counter live in data slots registered in func_70088_a. The getters and setters read and
 * write those slots, and the NBT methods copy them to and from saved data. Each living update
 * advances the counter and decays the swing, while func_70785_a feeds attack(), which picks the
 * mode and then punches or spawns a bullet. The four allied classes are never chosen as targets,
 * and bullet damage or damage from either thug class is refused.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.interfaces.ICanSpawnInLegendsZone;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityKingpinThug1 extends EntitySmartCreature implements ILegendsCreature, IHostile, ICanSpawnInLegendsZone, IVulnurableMob

{

	/**
	 * These are static, so every instance shares them: func_110147_ax copies four of them into
	 * attributes, while attackDamage is passed directly as the punch damage in attack().
	 */
	public static float maxHealth = 20.0f;
	public static float attackDamage = 2.0f;
	/**
	 * func_70071_h_ writes this back into the movement attribute on every call, so changing the
	 * static reaches all live thugs on their next update.
	 */
	public static float moveSpeed = 0.25f;
	public static float followRange = 20.0f;
	public static float knockbackResistance = 0.0f;
	



	/**
	 * Each id names a data slot, and the field below it only supplies the value registered in
	 * func_70088_a; after that the getters read the slot, not the field.
	 */
	public final int TYPE_ID = 3;
	public int type_value = 0;
	
	public final int PUNCH_ID = 18;
	public float punch_value = 0;	
	
	public final int ATTACK_ID = 22;
	public int attack_id = 0;
	
	public final int RELOAD_COOLDOWN_ID = 24;
	public int reloadCooldown = 0;
	
	
	
	public EntityKingpinThug1(World world)
	{
		super(world);
		// Math.random() is in [0, 1), so the cast gives a type from 0 to 17.
		setType((int) (0 + Math.random() * 18));
		this.func_70105_a(0.6f, 1.8f);
		this.field_70138_W = 1.0f;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 10;
	}



	/**
	 * This constructor takes the type from the caller instead of picking one at random, adds an
	 * EntityAISwimming task at priority 0, and does not set field_70728_aV.
	 */
	public EntityKingpinThug1(World world, int extra)
	{
		super(world);
		setType(extra);
		this.func_70105_a(0.6f, 1.8f);
		this.field_70138_W = 1.0f;
		this.func_70661_as().func_75498_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
	}
	
	@Override
    public int func_70658_aO()
    {
        // Adds 2 to the inherited value and caps the sum at 20; for example 19 becomes 21 and is
        // clamped to 20.
        int i = super.func_70658_aO() + 2;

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
		// PUNCH_ID is registered with a float and read back with func_111145_d, and the other
		// three slots hold ints read with func_75679_c.
		this.field_70180_af.func_75682_a(TYPE_ID, this.type_value);
		this.field_70180_af.func_75682_a(PUNCH_ID, this.punch_value);
		this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);
		this.field_70180_af.func_75682_a(RELOAD_COOLDOWN_ID, this.reloadCooldown);
		
	}

	@Override
	public boolean dependsOnLightLevel()
	{
		return false;
	}
	
	@Override
    protected void func_82164_bB()
    {		
		// Slot 0 is the slot attack() checks for pistols before it switches to pistol mode, so
		// without this item the thug can only punch.
		this.func_70062_b(0, new ItemStack(RegisterItemsSuperHeroes.pistols));
    }

	// -----------------------------------------------
	// Data Methods
	// -----------------------------------------------

	public int getType()
	{
		return this.field_70180_af.func_75679_c(TYPE_ID);
	}

	public void setType(int input)
	{
		this.field_70180_af.func_75692_b(TYPE_ID, Integer.valueOf(input));
	}
	
	public float getSwing()
	{
		return this.field_70180_af.func_111145_d(PUNCH_ID);
	}

	public void setPunch(float input)
	{
		this.field_70180_af.func_75692_b(PUNCH_ID, Float.valueOf(input));
	}
	
	public int getAttack()
    {
        return this.field_70180_af.func_75679_c(ATTACK_ID);
    }

    /**
     * Writes the slot only when the value changes, so repeated calls with the current mode leave
     * the slot untouched.
     */
    public void setAttack(int id)
    {
        if (this.getAttack() != id)
        {
            this.field_70180_af.func_75692_b(ATTACK_ID, Integer.valueOf(id));
        }
    }
    
    public int getReloadCooldown()
    {
        return this.field_70180_af.func_75679_c(RELOAD_COOLDOWN_ID);
    }

    public void setReloadCooldown(int id)
    {
        this.field_70180_af.func_75692_b(RELOAD_COOLDOWN_ID, Integer.valueOf(id));
    }

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);

		// Saves under the same four keys that func_70037_a reads back.
		nbt.func_74768_a("Type", this.getType());
		nbt.func_74776_a("Punch", this.getSwing());
		nbt.func_74768_a("CurrentAttack", this.getAttack());
		nbt.func_74768_a("ReloadCooldown", this.getReloadCooldown());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);

		this.setType(nbt.func_74762_e("Type"));
		this.setPunch(nbt.func_74760_g("Punch"));
		this.setAttack(nbt.func_74762_e("CurrentAttack"));
		this.setReloadCooldown(nbt.func_74762_e("ReloadCooldown"));
	}

	// -----------------------------------------------
	// Legends AI
	// -----------------------------------------------

	public static final int ATTACK_NONE = 0;
    /**
     * ATTACK_NONE matches the initial attack_id of 0, so a new thug starts in neither mode until
     * attack() picks one.
     */
    public static final int ATTACK_MELEE = 1;
    public static final int ATTACK_PISTOL = 2;

	@Override
	public boolean isSuitableTarget(EntityLivingBase source, EntityLivingBase potentialTarget, boolean allowInvulnurable)
	{
		if (potentialTarget != null && potentialTarget.func_70089_S())
		{
			if (potentialTarget instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) potentialTarget;

                // A player counts as a target only when field_75098_d is false, PlayerHelper
                // reports them visible, and they are solid.
                if (!player.field_71075_bZ.field_75098_d && !PlayerHelper.isInvisible(player) && PlayerHelper.isSolid(player))
                {
					return true;
				}

				return false;
			}
			else if (potentialTarget instanceof EntityKingpinThug1 
					|| potentialTarget instanceof EntityKingpinThug2 
					|| potentialTarget instanceof EntityKingpin
					|| potentialTarget instanceof EntityShocker
					)
			{
				return false;
			}
			else if (potentialTarget instanceof EntityLivingBase && !(potentialTarget instanceof EntityKingpinThug1)&&
					!(potentialTarget instanceof EntityKingpinThug2) && 
					!(potentialTarget instanceof EntityKingpin) && !(potentialTarget instanceof EntityShocker))
			{
				
				// Reached by any living entity that is not a player and not one of the four
				// excluded classes.
				return true;
			}
			return false;
		}
		else
		return false;
	}
	
	@Override
    public boolean canAttackEntity(EntityLivingBase target) 
	{
        // Adds two checks on top of the same four-class exclusion: the target must not be this
        // entity, and func_70685_l(target) must pass.
        if (target != null && target != this && !(target instanceof EntityKingpinThug1) && this.func_70685_l(target)&& !(target instanceof EntityKingpinThug2)&&
				!(target instanceof EntityKingpin) && !(target instanceof EntityShocker))
        {
           
                return true;
            
        }

        return false;
    }
	
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();

		// Fleeing takes priority over approaching, so a thug below the health threshold does not
		// close in even while an attack mode is set.
		if (this.isFleeing(this))
		{
			this.flee(this, 1.5d, 50);
		}
		else
		{
			if(this.getAttack() == ATTACK_PISTOL)
			{
				// In pistol mode the third argument is 5.0, not the 1.0 used for melee; pistol
				// shots need a distance above 2 anyway.
				this.approachTarget(this.findTarget(this, 20d), 1.5d, 5.0f, -1.8f);
				
			}
			else
			{
				this.approachTarget(this.findTarget(this, 20d), 1.5d, 1.0f, -1.8f);
			}
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		this.field_70143_R = 0.0f;
		// The flag is true on one call in ten, whenever field_70173_aa is a multiple of 10.
		this.regeneration(1.0f, this.field_70173_aa % 10 == 0);

		if (!this.isFleeing(this))
		{
			this.wander(1.0d, 50);
		}
		
		this.swim(0.02d, 0.04f);
		this.punchAnimation();		
		
		// Counts 0 up to 200 and then wraps to 0, a cycle of 201 calls; while the value is 150 to
		// 200, attack() forces melee mode.
		if(this.getReloadCooldown() < 200)
		{
			this.setReloadCooldown(this.getReloadCooldown() + 1);
		}	
		else
		{
			this.setReloadCooldown(0);
		}
		
	}
	
	

	@Override
	public void func_70071_h_()
	{

		// Reapplied before the super call, so any other change to this attribute is overwritten on
		// every update.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		super.func_70071_h_();
		List<EntityPlayer> playerList = this.field_70170_p.field_73010_i;

		// There is no break, so each player that matches triggers another func_70106_y call on
		// this entity.
		for (EntityPlayer player : playerList)
		{
			if (BossArena.isInArena(player, "bossBattleKingpinTakedown") && BossArena.getArenaStage(player) < 1 && !this.field_70170_p.field_72995_K )
			{
				this.func_70106_y();

			}
		}
		

	}


	

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// A refused hit returns false before super is called, so it neither tracks the attacker
		// nor reaches super.
		if(source.field_76373_n.equals("bullet") || (source.func_76346_g() != null && (source.func_76346_g() instanceof EntityKingpinThug1 || source.func_76346_g() instanceof EntityKingpinThug2)))
		{
			return false;
		}
		
		else
		{
			if ((source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase))
			{
				// A living attacker becomes the tracked target; any other source triggers a wider
				// search of radius 40 instead of the usual 20.
				this.setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
			}
			else
			{
				this.findTarget(this, 40d);
			}
			return super.func_70097_a(source, amount);
		}
	}
	
	@Override
	protected void func_70785_a(Entity target, float distance)
	{
		// Acts only when field_70724_aR is 1 or less and then sets it to 2, which limits how often
		// attack() runs from here.
		if (target instanceof EntityLivingBase && this.field_70724_aR <= 1)
		{
			this.field_70724_aR = 2;
			this.attack((EntityLivingBase)target);
		}
	}
	
	public void attack(EntityLivingBase target)
    {
        if (this.canAttackEntity(target))
        {
        	// Example: with a counter of 160, melee is forced at any distance. With 40 and a
        	// distance of 6 while holding pistols, the mode becomes pistol. With 40 and a distance
        	// of 1.5, the previous mode is kept.
        	if(this.getReloadCooldown() >= 150)
        	{
        		this.setAttack(ATTACK_MELEE);
        	}
        	else if (this.func_70032_d(target)>2)
        	{
        		if(this.func_71124_b(0) != null)
        		{
        			if(this.func_71124_b(0).func_77973_b() == RegisterItemsSuperHeroes.pistols)
        			{
        				this.setAttack(ATTACK_PISTOL);
        			}
        		}
        	}        	
        	
        	if (this.getAttack() == ATTACK_MELEE)
        	{
        		// Melee lands within 2, the same distance at which pistol mode yields to melee. A
        		// new swing starts only after the last one has decayed to 0, but damage applies on
        		// every hit.
        		if (this.func_70032_d(target) <= 2)
                {
                	if (this.getSwing() <= 0)
                	{
                		this.setPunch(1.0F);
                	}
                	target.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
                }
        	}
        	else if (this.getAttack() == ATTACK_PISTOL)
        	{
        		// Inside 2 it only switches to melee, so the punch lands on a later attack() call,
        		// not this one.
        		if(this.func_70032_d(target)<=2)
        		{
        			this.setAttack(ATTACK_MELEE);
        		}
        		else if (this.func_71124_b(0) != null && (this.func_71124_b(0).func_77973_b() == RegisterItemsSuperHeroes.pistols)&& this.field_70173_aa % 5 == 0)
				{
					
					// The bullet is built on every qualifying call, which happens when
					// field_70173_aa is a multiple of 5, but it is spawned and the sound played
					// only when field_72995_K is false.
					EntityBullet bullet = new EntityBullet(this.field_70170_p, this, 10, false);
					
					if(!this.field_70170_p.field_72995_K)
					{
					this.field_70170_p.func_72838_d(bullet);					
					// nextFloat() * 0.4 + 0.8 lies in [0.8, 1.2), so the pitch falls between about
					// 0.83 and 1.25.
					this.field_70170_p.func_72956_a(this, "sum:pistol", 2.0F, 1.0F / (this.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					}
				}
        	}
        }
    }
		
	/**
	 * A swing set to 1.0 drops by 0.1 per call and reaches about zero after ten calls; any value
	 * at or below zero is then pinned to 0.0 on the next call.
	 */
	public void punchAnimation()
    {
        if (this.getSwing() > 0)
        {
            this.setPunch(this.getSwing() - 0.1f);
        }
        else
		{
			this.setPunch(0.0f);
		}
    }

	private boolean isFleeing(EntityKingpinThug1 entity)
	{
		// True when func_110143_aJ is below a third of func_110138_aP; with that at 20, the thug
		// flees once the value drops below about 6.67.
		return entity.func_110143_aJ() < entity.func_110138_aP() / 3;
	}

	@Override
	public IEntityLivingData func_110161_a(IEntityLivingData input)
	{
		// Equips the pistol on spawn and returns the given data unchanged.
		this.func_82164_bB();

		return input;
	}
}
