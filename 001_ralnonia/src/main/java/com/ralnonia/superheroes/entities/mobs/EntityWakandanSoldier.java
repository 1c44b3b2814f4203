/*
 * Defines a creature that hunts monsters and fights back against anything that hurts it. The
 * constructor puts movement and look tasks on one AI list and target-picking tasks on a second. A
 * melee hit sets attackTimer to 10, sends status byte 4 through the world and deals a flat 10
 * damage. Each living update then counts the timer back down, and client code can read it through
 * getAttackTimer.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.management.interfaces.IVulnurableMob;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityWakandanSoldier extends EntityCreature implements IVulnurableMob {

	/**
	 * Starts at 0 and is set to 10 by each melee attack. The countdown in func_70636_d stops at 0,
	 * so the value stays in the range 0 to 10.
	 */
	public int attackTimer;
	
	public EntityWakandanSoldier(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.func_70661_as().func_75491_a(true);
        // A lower first number means higher priority: melee at 1 outranks chasing at 2. Slot 5 is
        // empty, so wandering at 6 sits directly below the restriction task.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.9D, 32.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveThroughVillage(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // Retaliating at 2 wins over scanning at 3. The scanner only looks at EntityLiving
        // instances that pass the IMob selector, so passive creatures and players are never picked
        // by it.
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityLiving.class,  0, false,
        		true, IMob.field_82192_a));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	public boolean func_70650_aV()
    {
        return true;
    }
	
	@Override
    protected void func_70629_bd() {
        super.func_70629_bd();
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets two shared attribute base values, 100 and 0.25, after the superclass has registered
        // them.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }
    
    @Override
    protected void func_82167_n(Entity entity)
    {
        // Checks only that the entity implements IMob. When it does, nextInt(20)==0 gives a 1 in
        // 20 chance per call of making it the target. The superclass call below runs on every
        // path.
        if (entity instanceof IMob) {
        	if(this.func_70681_au().nextInt(20)==0) {
	        	this.func_70624_b((EntityLivingBase)entity);
        	}
        }

        super.func_82167_n(entity);
    }
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// A timer of 10 reaches 0 after ten calls and then stays there.
		if (this.attackTimer > 0) {
			this.attackTimer--;
		}
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbtTag) {
		super.func_70014_b(nbtTag);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbtTag) {
		super.func_70037_a(nbtTag);
	}

	@Override
	public boolean func_70652_k(Entity entity) {
		// The damage is a fixed 10 through a mob damage source naming this soldier, so the
		// soldier's own attributes play no part. The result is whatever the target's damage method
		// returns.
		this.attackTimer = 10;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		boolean attacked = entity.func_70097_a(DamageSource
				.func_76358_a(this), 10.0F);
		return attacked;
	}
	
	@Override
	public boolean func_70097_a(DamageSource damageSource, float damage) {
		// The entity reported by the damage source becomes the target before the superclass
		// handles the damage. The retarget therefore happens even if the superclass rejects the
		// hit.
		if(damageSource.func_76364_f() instanceof EntityLivingBase) {
			this.func_70624_b((EntityLivingBase)damageSource.func_76364_f());
		}
		return super.func_70097_a(damageSource, damage);
	}

	// Status updates from the server are ignored on the client.
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte b) {
	}

	@SideOnly(Side.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}
	
	/**
	 * The three sound overrides reuse the villager idle, hit and death sound keys.
	 */
	@Override
    protected String func_70639_aQ()
    {
        return "mob.villager.idle";
    }

    @Override
    protected String func_70621_aR()
    {
        return "mob.villager.hit";
    }

    @Override
    protected String func_70673_aS()
    {
        return "mob.villager.death";
    }
    
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        this.func_145779_a(Items.field_151043_k, 1);
    }
}
