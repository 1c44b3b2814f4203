/*
 * A hostile mob that fights up close with punches and rarely a bite, burns in bright open daylight
 * unless something is in its head slot, and grounds nearby players who lack composure. Its attack
 * state sits in three data-watcher slots: swing, attack kind and attack ticks. Each tick, onUpdate
 * calls attack when the target is within distance 1. attack starts a melee or bite while idle and
 * deals its effects while one is active. animationTicks, run first in func_70636_d, counts the
 * active attack's window and returns the kind to ATTACK_NONE when it ends.
 */
package com.ralnonia.horror.entities.mobs;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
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
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityVampire extends EntitySmartCreature implements ILegendsCreature, IHostile, IVulnurableMob, INightSpawn
{	
	/**
	 * These statics are shared by every vampire. func_110147_ax copies them into the base
	 * attributes, and func_70071_h_ re-applies moveSpeed on every tick, so changing moveSpeed at
	 * runtime reaches vampires that already exist.
	 */
	public static float maxHealth = 100F;	
	public static float attackDamage = 4F;
	public static float moveSpeed = 0.25F;
	public static float followRange = 40F;
	public static float knockbackResistance = 0.0F;
	
    /**
     * Each ID is a data-watcher slot registered in func_70088_a. The paired instance field only
     * supplies the starting value and is never updated, so read the live state through the
     * getters.
     */
    public final int PUNCH_ID = 18;
    public float punch_value = 0F;
    
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;
    
    /**
     * Values stored in the ATTACK_ID slot; func_85032_ar compares against the literal 2, which is
     * ATTACK_BITE.
     */
    public static final int ATTACK_NONE = 0;
    public static final int ATTACK_MELEE = 1;
    public static final int ATTACK_BITE = 2;
	
	/**
	 * Sets the hitbox to 0.6 by 1.8, lets it step up full blocks and sets its experience value to
	 * 20.
	 */
	public EntityVampire(World world) 
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1.0F;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 20;
	}
	
	/**
	 * Unlike the one-argument constructor, this one adds a swimming AI task at priority 0 and
	 * leaves the experience value at its default.
	 */
	public EntityVampire(World world, int type)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1.0F;
		this.func_70661_as().func_75498_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	}
	
	@Override
    protected void func_110147_ax()
    {
		super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)attackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)knockbackResistance);
    }
	
	@Override
	protected void func_70088_a()
    {
        super.func_70088_a();
        // The getters and setters read and write these slots, so they are registered here with the
        // instance fields' starting values.
        this.field_70180_af.func_75682_a(PUNCH_ID, Float.valueOf(punch_value));
        this.field_70180_af.func_75682_a(ATTACK_ID, Integer.valueOf(attack_id));
        this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, Integer.valueOf(attack_ticks));
    }
	
	@Override
    protected void func_70628_a(boolean hitByPlayer, int looting)
    {
		// Two independent rolls. First roll: blood bottle 1 in 10; otherwise nextInt(25) <= 1
		// gives 2 in 25, so a nail drops 0.9 × 0.08 = 7.2% of the time. Second roll: totem 1 in
		// 20; otherwise organ with 0.95 × 0.05 = 4.75%.
		if (field_70146_Z.nextInt(10) == 0)
		{
			func_145779_a(RegisterItems.bloodBottle, 1);
		}
		else if (field_70146_Z.nextInt(25) <= 1)
		{
			func_145779_a(RegisterItems.nail, 1);
		}
		if (field_70146_Z.nextInt(20) == 0)
		{
			func_145779_a(RegisterItemsHorror.vampireTotem, 1);
		}
		else if (field_70146_Z.nextInt(20) == 1)
		{
			func_145779_a(RegisterItems.organ, 1);
		}
    }
	
	 //===============================
    // ==========SWING CODE ===========
    // ================================
    
    public float getSwing()
    {
        return this.field_70180_af.func_111145_d(PUNCH_ID);
    }
    
    public void setPunch(float punch)
    {
        this.field_70180_af.func_75692_b(PUNCH_ID, Float.valueOf(punch));
    }
    
    //=============================
    // ========= ATTACK CODE ======
    //=============================
    
    public int getAttack()
    {
        return this.field_70180_af.func_75679_c(ATTACK_ID);
    }
    
    /**
     * Writes only when the value changes, so repeated calls with the same kind leave the slot
     * untouched.
     */
    public void setAttack(int attack)
    {
    	if (getAttack() != attack)
    		this.field_70180_af.func_75692_b(ATTACK_ID, Integer.valueOf(attack));
    }
    
    public int getAttackTicks()
    {
        return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
    }
    
    public void setAttackTicks(int attackTicks)
    {
    	this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, Integer.valueOf(attackTicks));
    }
	
    //=============================
    // ==========NBT CODE==========
    //=============================
	
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        // Saves the three watcher values; func_70037_a restores them through the setters, so a
        // vampire reloaded mid-attack resumes that attack's window.
        nbt.func_74776_a("Punch", this.getSwing());
        nbt.func_74768_a("CurrentAttack", this.getAttack());
        nbt.func_74768_a("AttackTicks", this.getAttackTicks());
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.setPunch(nbt.func_74760_g("Punch"));
        this.setAttack(nbt.func_74762_e("CurrentAttack"));
        this.setAttackTicks(nbt.func_74762_e("AttackTicks"));
    }
    
    //=============================
    // ======= ISUITABLETARGET =====
    //=============================
    
    @Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean alert)
	{
		// Two modes. Without alert, any living non-vampire counts if canAttackEntity agrees, and
		// players count if they are not allies, not in creative and the world is not peaceful.
		// With alert, players must also have a legacy or a character and a non-neutral alignment,
		// and other mobs must be one of the listed kinds.
		if (!alert)
		{
			if (entity == null || !entity.func_70089_S() || entity == this || entity == searcher || entity instanceof EntityVampire)
			{
				return false;
			}
			else if (entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)entity;
				return !isAlly(entity) ? !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) : false;
			}
			else if (entity instanceof EntityLivingBase)
			{
				return canAttackEntity(entity);
			}
		}
		else
		{
			if (entity == null || !entity.func_70089_S() || entity == this || entity == searcher || entity instanceof EntityVampire)
			{
				return false;
			}
			else if (entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)entity;
				return !isAlly(entity) ? (LegacyHelper.hasLegacy(player) || LegendsHelper.getCharacter(player) != null) && LegendsHelper.getAlignment(player) != AlignmentCategory.neutral && !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) : false;
			}
			else if (entity instanceof EntityVillager || entity instanceof EntityAnimal || LegendsHelper.isVrykir(entity) || entity instanceof ILightsider || entity instanceof EntityPrisoner || entity instanceof EntityWerewolf)
			{
				return canAttackEntity(entity);
			}
		}
		// Reached when an alert search finds a living entity outside the listed kinds.
		return false;
	}
    
    @Override
	public boolean isAlly(EntityLivingBase entity)
    {
    	// Players are allies only while they are vampires and not in creative mode; any other
    	// vampire mob is always an ally.
    	if (entity instanceof EntityPlayer)
    	{
    		return LegendsHelper.isVampire(entity) ? !((EntityPlayer)entity).field_71075_bZ.field_75098_d : false;
    	}	
    	else if (entity instanceof EntityVampire)
    	{
    		return true;
    	}
    	return false;
    }
	
    @Override
	public boolean canAttackEntity(EntityLivingBase entity)
	{
		// A target must be non-null, not this entity, not another vampire, visible to this vampire
		// and not an ally.
		return entity != null ? entity != this ? !(entity instanceof EntityVampire) && func_70685_l(entity) && !isAlly(entity) : false : false;
	}
	
	//=============================
	//========MAIN FUNCTION========
	//=============================
	
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		
		// While the garlic ability is active, the vampire flees at speed 1.5 with a range of 50.
		if (isFleeing(this))
		flee(this, 1.5D, 50);
	}
	
	@Override
	public void func_70636_d()
	{	
		super.func_70636_d();
		
		// animationTicks runs first, so the attack window advances before this tick's movement and
		// attacks. Fall distance is zeroed on every tick, so falls never build up damage.
		// Regeneration gets a flag that is true only at night on every 200th tick.
		animationTicks();
		this.field_70143_R = 0.0F;
		regeneration(2F, !this.field_70170_p.func_72935_r() && this.field_70173_aa % 200 == 0);
		
		if (!isFleeing(this))	
		wander(1.0D, 25);
		
		swim(0.02D, 0.04F);
		// In effect, this keeps the current target if there is one and otherwise searches for one
		// within 25 blocks.
		approachTarget(this.getTarget() != null && this.getTarget() instanceof EntityPlayer ? this.getTarget() : this.getTarget() != null ? this.getTarget() : findTarget(this, 25.0D), 2.0D, 1.0F, -1.8F);
		forgetTarget(this, this.getTarget(), 50F);
		punchAnimation();
		stepAssist(0.1F);
		
		// During the first 10 ticks of life the tracked target is cleared, so nothing carries over
		// into a fresh vampire.
		if (this.field_70173_aa < 10)
			setTargetToTrack(this, (EntityLivingBase)null);
		if (this.field_70173_aa % 500 == 0)
			this.field_70170_p.func_72956_a(this, "horror:hiss", 2F, 1F);
		
		// Daylight burning runs only on the server and only for adults. Example: at brightness 1.0
		// the roll passes when nextFloat × 30 < 1.2, about 4% per tick; at 0.6 it drops to 0.4 /
		// 30, about 1.3%. The block it stands in must also see the sky.
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K && !this.func_70631_g_())
        {
            float brightness = this.func_70013_c(1.0F);

            if (brightness > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F && this.field_70170_p.func_72937_j(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)))
            {
                boolean burn = true;
                // Any item in slot 4 blocks the burn. A damageable item takes 0 or 1 extra damage
                // per trigger and is destroyed and cleared once its damage reaches its maximum.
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
                    this.func_70015_d(5);
                    // This goes through this class's func_70097_a, which has no attacking entity
                    // here and so searches for a target within followRange before applying the
                    // damage.
                    this.func_70097_a(DamageSource.field_76370_b, 5.0F);
                }
            }
        }
		
		// The search box grows by 10 blocks horizontally and 50 vertically. Each player inside it,
		// in the same realm and without composure, is grounded on the client with the argument 1;
		// other living entities are skipped.
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10D, 50D, 10D));
		for (int i = 0; i < list.size(); i++)
		{
			Entity entity = (Entity)list.get(i);
			
			if (entity instanceof EntityLivingBase)
			{
				EntityLivingBase entity2 = (EntityLivingBase)entity;
				
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer)entity;
					
					if (PlayerHelper.isInSameRealm(player, this))
					{
						if (!LegendsProperties.COMPOSURE.get(player))
						{
							PlayerHelper.setGroundedClient(player, 1);
						}
					}
				}
			}
		}
	}
	
	@Override
    public void func_70071_h_()
    {
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        super.func_70071_h_();
        
        // When field_70724_aR is at most 1 it is set back to 2, and attack runs only if the target
        // is within distance 1.
        if (this.getTarget() != null && this.getTarget() instanceof EntityLivingBase && this.field_70724_aR <= 1)
        {
			this.field_70724_aR = 2;
        	if (func_70032_d(this.getTarget()) <= 1.0F)
        		attack(this.getTarget());
        }
    }
    
    @Override
	public boolean func_85032_ar()
    {
		// The vampire is invulnerable for the whole bite window.
		return getAttack() == 2;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// A non-creative ally player or an allied mob does no damage at all. Any other living
		// attacker becomes the angered target. Damage with no living source starts a search within
		// followRange (40) and still applies.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
		{
			if (source.func_76346_g() instanceof EntityPlayer)
			{
				if (isAlly((EntityLivingBase)source.func_76346_g()) && !((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d)
					return false;
				
				setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
			}
			else
			{
				if (!isAlly((EntityLivingBase)source.func_76346_g()))
					setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
				else
					return false;
			}
		}
		else
		{
			findTarget(this, followRange);
		}
		
		return super.func_70097_a(source, amount);
	}

	public void attack(EntityLivingBase entity)
	{
		// Starting an attack deals no damage; effects come on later calls while the kind stays
		// active. From idle within distance 1, nextInt(100) >= 95 makes 5 of 100 rolls, 5%, a
		// bite; the rest are melee.
		if (getAttack() == ATTACK_NONE && getAttackTicks() <= 0)
		{
    		if (func_70032_d(entity) <= 1.0F)
    		{
    			if (func_70681_au().nextInt(100) >= 95)
				{
			    	setAttack(ATTACK_BITE);
				}
				else
				{
			    	setAttack(ATTACK_MELEE);
				}
		    }
        }
        else
        {
        	if (getAttack() == ATTACK_MELEE)
        	{
        		// Sets the swing to 1 only when it has run out, so the punch animation is not
        		// restarted in the middle of a swing.
        		if (getSwing() <= 0F)
        			setPunch(1F);
        		// Each call in the melee window that lands at distance strictly under 1 deals
        		// damage, halved from 4 to 2 if the target has werewolf venom. Bleeding is added
        		// only on ticks that are multiples of 200. A burning vampire sets the target
        		// alight for 5 seconds.
        		if (func_70032_d(entity) < 1F)
        		{
        			if (this.field_70173_aa % 200 == 0)
        				LegendsEffects.addBleeding(entity, 40, 1);
        			entity.func_70097_a(DamageSource.func_76358_a(this), (float)(entity.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? attackDamage / 2F : attackDamage));
        			if (this.func_70027_ad())
        			{
        				entity.func_70015_d(5);
        			}
        		}
        	}
        	else if (getAttack() == ATTACK_BITE)
        	{
        		// The bite does not check distance itself; it relies on the distance check in
        		// func_71071_h_.
        		if (entity instanceof EntityPlayer)
                {
                	EntityPlayer player = (EntityPlayer)entity;
                	
                	DamageHelper.attack(player, this, LegendsDamageSource.causeBleedingDamage(player, this, 2, false), 1.0F);
                	LegendsEffects.addSlowness(this, 20, 50);
                	LegendsEffects.addSlowness(player, 20, 100);
                    PowersHandler.staggeredSync(player, 5);
                    // Infection is applied only to non-creative players with no legacy, no
                    // character and no existing infection.
                    if (!LegacyHelper.hasLegacy(player) && !player.field_71075_bZ.field_75098_d && !PlayerHelper.hasVampireInfection(player) && LegendsHelper.getCharacter(player) == null)
                    	PowersHandler.vampireInfection(player, true);
                    // For Kryptonian targets, the solar-damage call takes this vampire first and
                    // the bitten entity second, the reverse of the bleeding call's order, and
                    // poison is then added to the bitten entity.
                    if (LegendsHelper.isKryptonian(player))
                    {
                    	DamageHelper.attack(this, player, LegendsDamageSource.causeSolarDamage(this, player, 2, false), 4.0F);
                    	LegendsEffects.addPoison(player, 100, 2);
                    }
                }
                else if (entity instanceof EntityLivingBase)
                {
                	DamageHelper.attack(entity, this, LegendsDamageSource.causeBleedingDamage(entity, this, 2, false), 1.0F);
                	LegendsEffects.addSlowness(this, 20, 50);
                	LegendsEffects.addSlowness(entity, 20, 100);
                    if (LegendsHelper.isKryptonian(entity))
                    {
                    	DamageHelper.attack(this, entity, LegendsDamageSource.causeSolarDamage(this, entity, 2, false), 4.0F);
                    	LegendsEffects.addPoison(entity, 100, 2);
                    }
                }
        	}
        }
	}
    
    public void punchAnimation()
	{
		// The swing drops by 0.1 per tick, so it goes from 1 to 0 in about 10 ticks. Once it
		// reaches 0 or less it is written as exactly 0, so it never stays negative.
		if (getSwing() > 0F)
		{
			setPunch(getSwing() - 0.1F);
		}
		else
		{
			setPunch(0F);
		}
	}
    
	public void animationTicks()
	{
        if (getAttack() == ATTACK_NONE)
        {
            setAttackAnimation(0, 0);
        }
        else if (getAttack() == ATTACK_MELEE)
        {
            setAttackAnimation(0, 10);
        }
        else if (getAttack() == ATTACK_BITE)
        {
            setAttackAnimation(0, 50);
        }
	}
	
	/**
	 * Example for melee (0, 10): ticks go 1, 2, … 10 over ten calls, and on reaching 10 the attack
	 * kind becomes ATTACK_NONE. With ATTACK_NONE, (0, 0) sets the ticks to 0 on every call, which
	 * lets attack start a new attack.
	 */
	public void setAttackAnimation(int first, int last)
	{
		if (getAttackTicks() < first || getAttackTicks() >= last)
		{
			setAttackTicks(first);
		}
		else
		{
			setAttackTicks(getAttackTicks() + 1);
		}
			
		if (getAttackTicks() >= last)
		{
			setAttack(ATTACK_NONE);
		}
	}
	
	private boolean isFleeing(EntityVampire entity)
	{
		// Fleeing depends only on whether the garlic stat's ability is active for this vampire.
		return StatHelper.isAbilityActive(entity, Stat.garlic);
	}	
	
	@Override
	protected boolean func_70692_ba()
	{
		// Always allows this vampire to despawn.
		return true;
	}
}
