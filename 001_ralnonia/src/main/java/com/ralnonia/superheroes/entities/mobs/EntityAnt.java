/*
 * Defines a small tameable ant whose state lives in data-watcher slots: health at 18, a byte flag
 * at 19, a "special" int at 20 and an angry bit in slot 16. The state is saved to NBT under
 * "Angry" and "Special". While it has a player from func_70902_q(), each func_70636_d tick hurts,
 * slows and pulls down nearby living entities, and removes the ant after a set age on the server.
 * An AntMan owner of size 0.1 or less can ride a non-special ant, and func_70612_e then steers it
 * from the rider's yaw and input. Damage taken is blocked when func_70909_n() is true or when the
 * source is func_70902_q(); otherwise the rider takes the same damage first.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.characters.AntMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAnt extends EntityTameable
{
	/**
	 * Data-watcher index for the special flag, next to slots 18 and 19 registered in func_70088_a.
	 */
	public final int SPECIAL_ID = 20;

    /**
     * Registered as the initial slot-20 value in func_70088_a; the two-argument constructor also
     * sets it and pushes it with setSpecial.
     */
    public int special_value = 0;

    public EntityAnt(World world)
    {
        super(world);
        // Movement tasks go in field_70714_bg at priorities 4, 5, 7 and 9, and target tasks go in
        // field_70715_bh at 1 to 3; lower numbers take precedence.
        this.func_70105_a(.1F, .1F);
        this.field_70158_ak = true;
        this.field_70155_l = 100.0D;
      
        func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1, 1, 1));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        this.func_70903_f(false);
        this.field_70728_aV = -1;
    }
    
    public EntityAnt(World world, boolean special)
    {
        // Sets up the same tasks as the one-argument constructor, then records whether the ant is
        // special.
        super(world);
        this.func_70105_a(.1F, .1F);
        this.field_70158_ak = true;
        this.field_70155_l = 100.0D;
      
        func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1, 1, 1));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        this.func_70903_f(false);
        this.field_70728_aV = -1;
        // true becomes 1 and false becomes 0. Callers compare isSpecial() to 1, so any other
        // stored value acts as not special.
        special_value = special ? 1 : 0;
        this.setSpecial(special_value);
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
        // The base of field_111267_a is 50 when func_70909_n() is true and 5 otherwise, and
        // field_111263_d is 0.2. func_70612_e reads field_111263_d while the ant is ridden.
        if (func_70909_n())
        	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        else
        	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
    }

    @Override
    public void func_70624_b(EntityLivingBase target)
    {
    	super.func_70624_b(target);
    	// A null target clears the angry bit. A target set while func_70909_n() is false sets it.
    	// A target set while func_70909_n() is true leaves the bit as it was.
    	if (target == null)
    		this.setAngry(false);
    	else if (!this.func_70909_n())
    		this.setAngry(true);
    }

    /**
     * Syncs the current health to the data watcher.
     */
    @Override
    protected void func_70629_bd()
    {
        this.field_70180_af.func_75692_b(18, Float.valueOf(this.func_110143_aJ()));
    }
    
    /**
     * Entity initialization method.
     */
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(18, new Float(func_110143_aJ()));
        // Slot 19 holds 0 or 1, written by func_70918_i and read by func_70922_bv.
        this.field_70180_af.func_75682_a(19, new Byte((byte)0));
        this.field_70180_af.func_75682_a(SPECIAL_ID, this.special_value);
    }

    public int isSpecial()
    {
    	// Returns 1 for a special ant. readEntityFromNBT can restore any int saved under
    	// "Special".
    	return this.field_70180_af.func_75679_c(SPECIAL_ID);
    }
    
    public void setSpecial(int special_value)
    {
    	this.field_70180_af.func_75692_b(SPECIAL_ID, special_value);
    }
    
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        // These keys must match the ones read in func_70037_a, or a reload loses the angry and
        // special state.
        nbt.func_74757_a("Angry", this.isAngry());
        nbt.func_74768_a("Special", this.isSpecial());
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.setAngry(nbt.func_74767_n("Angry"));
        this.setSpecial(nbt.func_74762_e("Special"));

    }
    
    /**
     * Returns the item the mob drops on death.
     */
    protected Item func_146068_u()
    {
		// Drops RegisterItems.antAnten only when func_70909_n() is false.
		if (this.func_70909_n())
			return Item.func_150899_d(-1);
		else
			return RegisterItems.antAnten;
    }
    
    /**
     * Owned ants expire after a while and hurt, slow and pull down nearby living entities.
     */
    @Override
    public void func_70636_d()
	{
		super.func_70636_d();
		// field_70143_R is reset to 0 every tick, so it never builds up.
		this.field_70143_R = 0.0F;
		
		if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
		{ 			
			EntityPlayer player = (EntityPlayer) this.func_70902_q();
			
			// Removal happens on the server only, when field_70173_aa reaches 180 for a special
			// ant or 200 otherwise, and only while field_70153_n is null, so a ridden ant stays.
			if (!field_70170_p.field_72995_K && this.field_70173_aa >=(isSpecial() == 1? 180 : 200) && this.field_70153_n == null)
			{
				this.func_70106_y();
			}
			
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(2.0D, 3.0D, 2.0D));

	        for (int i = 0; i < list.size(); ++i)
	        {
	            Entity entity = (Entity)list.get(i);
	            
	            // Skips other ants, EntityAntony and the entity from func_70902_q().
	            if (entity instanceof EntityLivingBase && !(entity instanceof EntityAnt) && !(entity instanceof EntityAntony) && entity != this.func_70902_q())
	            {

		    	     if (entity instanceof EntityPlayer )
		    	     {
		    	    			EntityPlayer f = (EntityPlayer) entity;
		    	    			
		    	    			// Players in the owner's guild or allied with it are left alone.
		    	    			if (!GuildHelper.isInSameGuild(player, f) && !GuildHelper.isAllied(player, f))
		    	    			{
		    	    				// The base damage is 5 for a special ant and 1 otherwise, and
		    	    				// DamageHelper adjusts it for the target and the owner. The
		    	    				// slowness call passes 40 and then 100 for a special ant or 5
		    	    				// otherwise.
		    	    				f.func_70097_a(LegendsDamageSource.causeBrutalityDamage(f, this, 0), DamageHelper.getProperDamage(f, player, (this.isSpecial() == 1? 5.0F : 1), true, false));
		    			    		LegendsEffects.addSlowness(f, (this.isSpecial() == 1? 40: 40), (this.isSpecial() == 1? 100 : 5));
		    			    		
		    			    		// Only a special ant adds Stat.antHill with 200 and 0, and
		    			    		// only to players.
		    			    		if (this.isSpecial() == 1)
		    			    				StatHelper.addEffectAndSync(f, Stat.antHill, 200, 0);
		    			    		// Lowers field_70181_x by 1 on every tick the player stays in
		    			    		// range, which pulls the player down.
		    			    		f.field_70181_x -= 1D;			    	    				
		    	    			}
		    	     }
		    	     else if (!(entity instanceof EntityPlayer))
		    	     {
		    	   
		    		    	EntityLivingBase f = (EntityLivingBase) entity;
		    		    	f.func_70097_a(LegendsDamageSource.causeBrutalityDamage(f, this, 0), DamageHelper.getProperDamage(f, player, (this.isSpecial() == 1? 5.0F : 1), true, false));
		    		    	LegendsEffects.addSlowness(f, (this.isSpecial() == 1? 40: 40), (this.isSpecial() == 1? 100 : 5));
		    		    	f.field_70181_x -= 1D;
		    	     }

	            }
	        }           
		}
    	
    	// Sits outside the owner check, so it removes the ant whenever its rider's func_70093_af()
    	// is true, whether or not an owner exists.
    	if (this.field_70153_n != null && this.field_70153_n.func_70093_af())
    		this.func_70106_y();
	}

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Keeps field_70700_bx at 10 on every tick while slot 19 holds 1.
        if (this.func_70922_bv())
        {
            this.field_70700_bx = 10;
        }
    }
    
    /**
     * Returns true if the newer Entity AI code should be run
     */
    public boolean func_70650_aV()
    {
        return true;
    }
    
    @Override
    public void func_70903_f(boolean tamed)
    {
    	super.func_70903_f(tamed);
    }
    
    public boolean func_70104_M()
    {
        return false;
    }
    
    public boolean isAngry()
    {
        // Tests bit value 2 of slot 16. setAngry changes only that bit.
        return (this.field_70180_af.func_75683_a(16) & 2) != 0;
    }
    
    public void setAngry(boolean angry)
    {
        // Read-modify-write keeps the other bits of slot 16. For example, with b0 = 7, setting
        // gives 7 | 2 = 7 and clearing gives 7 & -3 = 5.
        byte b0 = this.field_70180_af.func_75683_a(16);

        if (angry)
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 | 2)));
        }
        else
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 & -3)));
        }
    }
    
    public boolean shouldDismountInWater(Entity rider)
    {
    	// Returning false keeps the rider mounted when the ant is in water.
    	return false;
    }
    
    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
    	// Mounting succeeds only on the server, only for the owner, and only when func_70909_n()
    	// is true. The owner must also play AntMan at size 0.1 or less. Special ants cannot be
    	// mounted this way.
    	if (this.func_70909_n() && !this.field_70170_p.field_72995_K && player.equals(this.func_70902_q()))
    	{
			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof AntMan)
			{
				if (PlayerHelper.getSize((EntityPlayer) this.func_70902_q()) <= 0.1F && this.isSpecial() == 0)
		    	{
		            player.func_70078_a(this);
					
					return true;
		    	}
			}
    	}
    	
    	return false;
    	
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte status)
    {
    	super.func_70103_a(status);
    }
    
    public void func_70918_i(boolean flag)
    {
        if (flag)
        {
            // Stores the flag as byte 1 or 0 in slot 19. func_70922_bv reads it back by comparing
            // with 1.
            this.field_70180_af.func_75692_b(19, Byte.valueOf((byte)1));
        }
        else
        {
            this.field_70180_af.func_75692_b(19, Byte.valueOf((byte)0));
        }
    }
    public boolean func_70922_bv()
    {
        return this.field_70180_af.func_75683_a(19) == 1;
    }
    protected boolean func_70692_ba()
    {
        // Returns true only when func_70909_n() is false and field_70173_aa exceeds 2400.
        return !this.func_70909_n() && this.field_70173_aa > 2400;
    }
    
    public EntityAgeable func_90011_a(EntityAgeable entity)
    {
    	return null;
    }
    
    @Override
    public boolean func_85032_ar()
    {
        return this.func_70909_n();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // func_85032_ar() mirrors func_70909_n(), so when that is true every hit is ignored before
        // the owner check.
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        if (this.func_70902_q() != null &&   source.func_76346_g() == this.func_70902_q())
        {
            return false;
        }
        else
        {
        	Entity entity = source.func_76346_g();
        	// The rider receives the same source and amount before the ant's own damage is
        	// applied.
        	if (field_70153_n != null)
        		field_70153_n.func_70097_a(source, damage);
            return super.func_70097_a(source, damage);
        }
    }

    public boolean func_70652_k(Entity target)
    {
        if(this.field_70153_n != null)
        {
            // Both branches deal 5 for a special ant and 1 otherwise, from a source built on this
            // ant.
            return target.func_70097_a(DamageSource.func_76358_a(this), (this.isSpecial() == 1? 5.0F : 1));
        }
        else
        {
            return target.func_70097_a(DamageSource.func_76358_a(this), (this.isSpecial() == 1? 5.0F : 1));
        }
    }
    
    public EntityAIControlledByPlayer getAIControlledByPlayer()
    {
        return null;
    }
    
    public boolean func_82171_bF()
    {
        // All of these must hold: an owner exists, it is the current rider, it is a player, and
        // its size is 0.1 or less.
        return this.func_70902_q() != null && this.field_70153_n == this.func_70902_q() && this.func_70902_q() instanceof EntityPlayer && PlayerHelper.getSize((EntityPlayer) this.func_70902_q()) <=0.1F;
    }

@Override
public void func_70612_e(float moveStrafing, float moveForward)
{
    if (this.field_70153_n != null && this.func_82171_bF())
    {

        // The ant takes the rider's yaw for its current and previous yaw, so it turns without lag.
        // Pitch is halved.
        this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
        this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
        this.func_70101_b(this.field_70177_z, this.field_70125_A);
        this.field_70761_aq = this.field_70177_z;
        this.field_70759_as = this.field_70177_z;
        moveStrafing =  ((EntityLivingBase)this.field_70153_n).field_70702_br * 0.5F;
        moveForward =  ((EntityLivingBase)this.field_70153_n).field_70701_bs;

        
        // Backward or zero input is scaled down, so a moveForward of -1 becomes -0.15.
        if (moveForward <= 0.0F)
        {
            moveForward *= 0.15F;
        }
        
        if (this.field_70122_E)
        {

            this.field_70160_al = false;
            
            if (moveForward > 0.0F)
            {
                // The yaw is in degrees, so it is converted to radians. At yaw 90, yawSin = 1 and yawCos =
                // 0, so only field_70159_w changes, by -0.008.
                float yawSin = MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F);
                float yawCos = MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F);
                this.field_70159_w += (double)(-0.008F * yawSin);
                this.field_70179_y += (double)(0.008F * yawCos);
            }
        }

        this.field_70138_W = 1.0F;
        
        // The ridden speed is one tenth of func_70689_ay(). When not ridden, the fixed value 0.02
        // is used instead.
        this.field_70747_aH = this.func_70689_ay() * 0.1F;

        // Only the server sets the move speed from field_111263_d and runs the parent movement.
        // The client just keeps the rotation fields.
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
            super.func_70612_e(moveStrafing, moveForward);
        }
        
        if (this.field_70122_E)
        {

            this.func_70637_d(false);
        }
    }
    else
    {
        this.field_70138_W = 1.0F;
        this.field_70747_aH = 0.02F;
        super.func_70612_e(moveStrafing, moveForward);
    }
}
    
public void func_70098_U()
{
    // If field_70154_o has its field_70128_L flag set, the link is cleared and this tick's update
    // is skipped.
    if (this.field_70154_o.field_70128_L)
    {
        this.field_70154_o = null;
        return;
    }

    this.func_70071_h_();

    // field_70154_o is asked to reposition this ant after the update, so the placement uses this
    // tick's values.
    if (this.field_70154_o != null)
    {
        this.field_70154_o.func_70043_V();
    }
}

@Override
public void func_70043_V()
{
    if (this.field_70153_n != null)
    {
        // The rider is placed at this ant's x and z. Its y is raised by this ant's func_70042_X()
        // plus the rider's own func_70033_W().
        this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
    }
}

@Override
public double func_70033_W()
{
    return this.field_70129_M + 0.41999998688697815D;
}

public double func_70042_X()
{
    return this.field_70131_O + 0.41999998688697815D;
}


@Override
public void func_70091_d(double x, double y, double z)
{
    // Passes x, y and z unchanged to the parent, so movement behaves as in EntityTameable.
    super.func_70091_d(x, y, z);

}
}
