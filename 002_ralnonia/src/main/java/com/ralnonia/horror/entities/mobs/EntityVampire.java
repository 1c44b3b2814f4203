/*
 * Defines a hostile vampire mob that hunts players and other living creatures, guards allied
 * vampires, and burns in direct sunlight unless something is in its head slot. Most behaviour runs
 * in the per-update override: it regenerates, wanders, picks or drops targets, winds down the
 * punch value and applies ground effects to nearby players. Melee hits go through the attack path,
 * which sets the synced punch value to 1; each update then lowers it by 0.1 until it reaches 0.
 * Damage taken from non-allies marks the attacker as the angered target.
 */
package com.ralnonia.horror.entities.mobs;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ICustomDurDamage;
import com.ralnonia.legends.management.interfaces.IExtraEssence;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.ITokenDrop;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityVampire extends EntitySmartCreature implements ILegendsCreature, IHostile, ITokenDrop, ICustomDurDamage, IExtraEssence
{	
	/**
	 * These values are static, so changing one affects every vampire; moveSpeed is also re-applied
	 * on each update.
	 */
	public static float maxHealth = 100.0F;
	public static float attackDamage = 5.0F;
	public static float moveSpeed = 0.25F;
	public static float followRange = 40.0F;
	public static float knockbackResistance = 0F;
	/**
	 * Id of the tracked slot that holds the punch value, registered in the entity-init override
	 * below.
	 */
	public final int PUNCH_ID = 18;
	public float punch_value = 0;
	
    public EntityVampire(World world)
    {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1F;
        this.func_70661_as().func_75498_b(true);
        this.field_70728_aV = 20;
    }
    
    /**
     * Unlike the one-argument constructor, this one adds a swimming task at priority 0 and does
     * not set field_70728_aV; the animation argument is not read.
     */
    public EntityVampire(World world, int animation)
    {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1F;
        this.func_70661_as().func_75498_b(true);
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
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
    protected void func_70088_a() 
    {
        super.func_70088_a();
        // Registers the punch value under id 18 so that getPunch and setPunch can read and write
        // it.
        this.field_70180_af.func_75682_a(PUNCH_ID, this.punch_value);
    }
    
    @Override
	public int durabilityDamage(EntityLivingBase entity) {return 1;}
    
    /**
     * Math.random() is below 1, so this yields 8 to 17 inclusive.
     */
    @Override
	public int dropAmount() {return (int)(8+Math.random()*10);}

    /**
     * Always drops one field_151078_bh item; blood bottles (1 or 2) drop with a 1-in-3 chance and
     * a vampire totem with a 1-in-10 chance.
     */
    protected void func_70628_a(boolean recentlyHit, int looting)
	{
        this.func_145779_a(Items.field_151078_bh, 1);
        if(field_70146_Z.nextInt(3) == 0)
        {
        	this.func_145779_a(RegisterItemsHorror.bloodBottle, (int)(1+Math.random()*2));
        }
        if(field_70146_Z.nextInt(10) == 0)
        {
        	this.func_145779_a(RegisterItemsHorror.vampireTotem, 1);
        }
    }
    
    @Override
	public int extraEssenceAmount() {return (int) (1+Math.random()*3);}
    
    public float getPunch()
    {
        return this.field_70180_af.func_111145_d(PUNCH_ID);
    }
    
    public void setPunch(float value)
    {
        this.field_70180_af.func_75692_b(PUNCH_ID, value);
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74776_a("Punch", this.getPunch());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);

        // A tag without a stored punch value reads back as 0, which leaves the punch idle.
        this.setPunch(nbt.func_74760_g("Punch"));
    }
    
	@Override
	public boolean isSuitableTarget(EntityLivingBase looker, EntityLivingBase seen, boolean includeOwner)
	{
		// The two branches differ only for non-player living entities: with includeOwner they fall
		// through to false, and without it they are valid targets.
		if (includeOwner)
		{
			if (seen == null || !seen.func_70089_S() || seen == this || seen == looker || seen instanceof EntityVampire)
			{
				return false;
			}
			else if (seen instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)seen;
				
				// A player is a target unless they are an ally, have field_75098_d set, or the
				// difficulty is peaceful.
				return !isAlly(seen) && !player.field_71075_bZ.field_75098_d && !field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL);
			}
		}
		else
		{
			if (seen == null || !seen.func_70089_S() || seen == this || seen == looker || seen instanceof EntityVampire)
			{
				return false;
			}
			else if (seen instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)seen;
				
				return !isAlly(seen) && !player.field_71075_bZ.field_75098_d && !field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL);
			}
			else if (seen instanceof EntityLivingBase)
			{
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean isAlly(EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer)
		{
			// Players count as allies only when LegendsHelper marks them as vampires and
			// field_75098_d is false; any other EntityVampire is always an ally.
			return LegendsHelper.isVampire(entity) && !((EntityPlayer)entity).field_71075_bZ.field_75098_d;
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
		return entity != null && entity != this && !(entity instanceof EntityVampire) && func_70685_l(entity);
	}
	
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
	}
    
	@Override
    public void func_70636_d()
    {
		super.func_70636_d();
		
		this.field_70143_R = 0;
		
		// Regeneration is enabled only when func_72935_r is false and on every tenth tick of the
		// tick counter.
		this.regeneration(1, !field_70170_p.func_72935_r() && field_70173_aa%10 == 0);
		
		// isFleeing always returns false, so wander runs on every update.
		if(!isFleeing(this))
		{
			this.wander(1, 25);
		}

		this.swim(0.02D, 0.04F);
		// A player target is kept; any other target (or none) is replaced by a search within 25
		// blocks. forgetTarget then applies a limit of 50.
		this.approachTarget(getTarget() != null && getTarget() instanceof EntityPlayer ? getTarget() : findTarget(this, 25), 2D, 1F, -1.8F);
		this.forgetTarget(this, getTarget(), 50F);
		
		this.punchAnimation();
		
		// During the first ten ticks the tracked target is cleared each update.
		if (this.field_70173_aa< 10)
		{
			setTargetToTrack(this, null);
		}
		if (this.field_70173_aa % 500 == 0)
		{
			this.field_70170_p.func_72956_a(this, "horror:hiss", 2, 1);
    	}
		
		// Burn in direct sunlight unless wearing a helmet
		if(field_70170_p.func_72935_r() && !field_70170_p.field_72995_K && !func_70631_g_())
        {
            float brightness = func_70013_c(1.0F);

            // Burn chance per tick is (brightness - 0.4) * 2 / 30. At brightness = 1.0 that is 1.2 / 30 = 4%, and at
            // brightness = 0.6 it is about 1.3%.
            if (brightness > 0.5F && field_70146_Z.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F && field_70170_p.func_72937_j(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)))
            {
                boolean shouldBurn = true;
                // Slot 4 is the head slot. Any item there blocks burning; a damageable one takes 0
                // or 1 damage per burn roll and is dropped from the slot once its damage reaches
                // the maximum.
                ItemStack itemstack = func_71124_b(4);

                if (itemstack != null)
                {
                    if(itemstack.func_77984_f())
                    {
                        itemstack.func_77964_b(itemstack.func_77952_i() + field_70146_Z.nextInt(2));

                        if(itemstack.func_77952_i() >= itemstack.func_77958_k())
                        {
                            func_70669_a(itemstack);
                            func_70062_b(4, (ItemStack)null);
                        }
                    }

                    shouldBurn = false;
                }

                if (shouldBurn)
                {
                    func_70015_d(5);
                	func_70097_a(DamageSource.field_76370_b, 5);
                }
            }
        }
        
    	// The search box is the bounding box grown by 10 horizontally and 20 vertically. Every
    	// player in it who is in the same realm is grounded again on each update.
    	List<Object> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10, 20, 10));
    	for(int i = 0; i < list.size(); ++i)
    	{
    		Object obj = (Object) list.get(i);
    		if(obj instanceof EntityLivingBase)
    		{
    			EntityLivingBase entity = (EntityLivingBase)obj;
    			if(entity instanceof EntityPlayer)
    			{
    				EntityPlayer target = (EntityPlayer)entity;
    				if(PlayerHelper.isInSameRealm(target, this)) PlayerHelper.setGrounded(target, 1);
    			}
    		}
    	}
    }
    
    @Override
    public void func_70071_h_()
    {
    	// Resetting the attribute before super lets a change to the static moveSpeed take effect
    	// on the next tick.
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
    	super.func_70071_h_();
    	// Only on the server side, func_70106_y is called whenever the difficulty is peaceful.
    	if (!field_70170_p.field_72995_K) if (field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)) func_70106_y();
    }
    
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if(source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
    	{
			if(source.func_76346_g() instanceof EntityPlayer)
			{
				// Hits from allied players are refused, so they never take the vampire's health. A
				// player with field_75098_d set is not an ally, so that player's hits land and
				// make them the angered target.
				if(isAlly((EntityLivingBase) source.func_76346_g()) && !((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d)
	    		{
					return false;
	    		}
				setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
	    	}
	    	else 
	    	{
	    		if(isAlly((EntityLivingBase) source.func_76346_g()))
	    		{
	    			return false;
	    		}
	    		else setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
	    	}
    	}
    	else
    	{
    		// With no living source, it searches for a target within 100 blocks instead.
    		findTarget(this, 100);
    	}
    	
    	return super.func_70097_a(source, damage);
	}
	
	@Override
	protected void func_70785_a(Entity target, float distance)
    {
        // field_70724_aR must be at most 1; setting it to 2 blocks another hit until the value
        // drops again. A hit needs a distance of 3 or less.
        if (target instanceof EntityLivingBase && field_70724_aR <= 1)
        {
        	field_70724_aR = 2;
        	
            if(func_70032_d(target) <= 3)
            {
            	this.attack((EntityLivingBase) target);
            }
        }
    }
	
	public void attack(EntityLivingBase target)
	{
		if(this.canAttackEntity(target))
		{
			// This restarts the punch only if the previous one has finished; punchAnimation then
			// lowers it, for example 1, 0.9, and so on down to 0.
			if(this.getPunch() <= 0) this.setPunch(1);
			// Targets with werewolf venom take half damage: 5 becomes 2.5.
			target.func_70097_a(DamageSource.func_76358_a(this), target.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? attackDamage/2 : attackDamage);
			// Bleeding (100, level 1) is added only when the hit lands on a tick count divisible
			// by 20.
			if(field_70173_aa % 20 == 0) LegendsEffects.addBleeding(target, 100, 1);
			if(this.func_70027_ad()) target.func_70015_d(5);
			
	    	if(target instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) target; 
				// Infection needs a player with no legacy, no field_75098_d flag and no existing
				// infection who is holding a vampire totem.
				if(!LegacyHelper.hasLegacy(player) && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsHorror.vampireTotem && !PlayerHelper.hasVampireInfection(player))
				{
					PowersHandler.vampireInfection(player, true);
				}
			}
		}
	}
	
	public void punchAnimation()
    {
		// Subtracting 0.1 can go slightly below zero, and the next call resets the value to
		// exactly 0.
		if(this.getPunch() > 0) this.setPunch(this.getPunch() - 0.1F);
    	else this.setPunch(0);
    }
	
	private boolean isFleeing(EntityVampire entity)
	{
		return false;
	}
	
	@Override
    protected boolean func_70692_ba()
    {
        return true;
    }
}
