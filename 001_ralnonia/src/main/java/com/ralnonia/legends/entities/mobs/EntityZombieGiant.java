/*
 * Defines a large hostile creature that chooses targets, moves toward them and runs an attack
 * state machine with melee and slam modes. The current mode and a tick counter are stored in
 * field_70180_af under ATTACK_ID and ATTACK_TICKS_ID, saved to and restored from NBT, and read by
 * both attack and animationTicks. Each func_70636_d call advances the counter through
 * animationTicks, which returns the mode to ATTACK_NONE once the counter reaches that mode's last
 * frame. attack, called from func_70071_h_, picks a new mode only from ATTACK_NONE with the
 * counter at zero, so a mode runs to its end before the next one is chosen.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.INightSpawn;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityZombieGiant  
	extends EntitySmartCreature 
	implements ILegendsCreature, IHostile, INightSpawn
{
	/**
	 * Static, so every giant shares these values; func_110147_ax applies them, and attack and
	 * func_70097_a also read attackDamage and followRange directly.
	 */
	public static float maxHealth = 100.0F, attackDamage = 25.0F, moveSpeed = 0.3F, 
	followRange = 20.0F, knockbackResistance = 1;
	
	/**
	 * ATTACK_ID and ATTACK_TICKS_ID are keys into field_70180_af; attack_id and attack_ticks only
	 * supply the starting values registered in func_70088_a, and the live state is read and
	 * written through the getters and setters.
	 */
	public final int ATTACK_ID = 22;
	public int attack_id = 0;
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;
	/**
	 * Mode values stored under ATTACK_ID; animationTicks gives each mode its frame range: 0 to 0,
	 * 0 to 20 and 0 to 35.
	 */
	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_SLAM = 2;

	public EntityZombieGiant(World world) {
		super(world);
		this.func_70105_a(3.6F, 10.8F);
		this.field_70138_W = 1F * 2F;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 10;
		this.field_70155_l = 1000;
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
	}
	
    @Override
    public int func_70658_aO() {
        // Adds 10 to the inherited value and caps it at 20, so 4 becomes 14 while 15 becomes 20.
        int health = super.func_70658_aO() + 10;
        if(health > 20) {health = 20;}
        return health;
    }
    
    @Override
    protected void func_70088_a() {
    	super.func_70088_a();
    	this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);
    	this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, this.attack_ticks);
    }

	public int getAttack() {return this.field_70180_af.func_75679_c(ATTACK_ID);}
	public void setAttack(int id) {
		// Writes only when the mode actually changes, so repeated calls with the same id leave
		// field_70180_af untouched.
		if(getAttack() != id) {this.field_70180_af.func_75692_b(ATTACK_ID, id);}
	}
	
	public int getAttackTicks() {return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);}
	public void setAttackTicks(int id) {this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, id);}
    
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
    	super.func_70014_b(nbt);
    	// These keys must match the ones read in func_70037_a, or the mode and counter restart at
    	// whatever the read returns for a missing key.
    	nbt.func_74768_a("CurrentAttack", getAttack());
    	nbt.func_74768_a("AttackTicks", getAttackTicks());
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
    	super.func_70037_a(nbt);
    	setAttack(nbt.func_74762_e("CurrentAttack"));
    	setAttackTicks(nbt.func_74762_e("AttackTicks"));
    }
    
	@Override
	public boolean func_70601_bi() {
		// True only outside PEACEFUL difficulty and when all three world checks on field_70121_D
		// pass.
		return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL
	                && this.field_70170_p.func_72855_b(this.field_70121_D)
	                && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty()
	                && !this.field_70170_p.func_72953_d(this.field_70121_D);
	}
	
	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
		// Null entities and entities failing func_70089_S are rejected first; players qualify only
		// when not field_75098_d, not invisible and solid per PlayerHelper, and iron golems,
		// villagers and IVulnurableMob creatures always qualify.
		if(entity != null && entity.func_70089_S()) {
			if(entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				if(!player.field_71075_bZ.field_75098_d && !PlayerHelper.isInvisible(player) 
						&& PlayerHelper.isSolid(player))
				{return true;}
				else {return false;}
			}
			else if(entity instanceof EntityIronGolem || entity instanceof EntityVillager
					|| entity instanceof IVulnurableMob) {return true;}
			else {return false;}
		}
		return false;
	}
	
	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// Excludes null, itself, pig zombies, pigman warriors and keepers and other giants, and
		// also requires func_70685_l to pass.
		return entity != null && entity != this && !(entity instanceof EntityPigZombie) 
				&& !(entity instanceof EntityPigmanWarrior) && !(entity instanceof EntityZombieGiant) 
				&& !(entity instanceof EntityPigmanKeeper) && func_70685_l(entity);
	}
	
    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        
        // Target search and approach are skipped while a slam is running, so the giant does not
        // chase a new target mid-slam.
        if(this.getAttack() != EntityZombieGiant.ATTACK_SLAM) {
        	  EntityLivingBase excludedEntity = findTarget(this, 25.0D);
        	  approachTarget(excludedEntity, 1D, 1F, -1.8F);
        }
    }
    
    @Override
    public void func_70636_d() {
    	// The light roll runs only when func_72935_r is true, field_72995_K is false and
    	// func_70631_g_ is false.
    	if(this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K && !this.func_70631_g_()) {
	        float brightness = this.func_70013_c(1.0F);
	        // In full light (brightness = 1.0) the roll passes when nextFloat() * 30 < 1.2, a 4% chance per
	        // tick.
	        if (brightness > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F && this.field_70170_p.func_72937_j(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)))
	        {
	            boolean burn = true;
	            ItemStack itemstack = this.func_71124_b(4);
	
	            // Any item in slot 4 prevents func_70015_d; if it passes func_77984_f its
	            // func_77952_i value grows by 0 or 1, and once that reaches func_77958_k the item
	            // goes to func_70669_a and the slot is cleared.
	            if (itemstack != null)
	            {
	                if (itemstack.func_77984_f())
	                {
	                    itemstack.func_77964_b(itemstack.func_77952_i() + field_70146_Z.nextInt(2));
	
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
	                this.func_70015_d(8);
	            }
	        }
    	}
        super.func_70636_d();
        
		// Advances the attack counter every call, which is what lets a mode end and attack start a
		// new one.
		this.animationTicks();
		this.wander(1.0D, 40);
		this.swim(0.05D, 0.01F);
		this.field_70143_R = 0.0F;
    }
    
	@Override
    public void func_70071_h_() {
		super.func_70071_h_();
		// Setting field_70724_aR to 2 right before calling attack means attack runs only on calls
		// where that field has dropped back to 1 or less.
		if(this.getTarget() != null && this.getTarget() instanceof EntityLivingBase && this.field_70724_aR <= 1) {
			this.field_70724_aR = 2;
			this.attack(this.getTarget());
		}
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// A living attacker becomes the tracked target; otherwise findTarget searches within
		// followRange and its result is not used here.
		if(source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			setTargetToTrack(this, attacker);
		}
		else {findTarget(this, this.followRange);}
		return super.func_70097_a(source, damage);
	}
	
	public void attack(EntityLivingBase entity) {
		if(this.canAttackEntity(entity)) {
			//Just started attacking
			if(this.getAttack() == ATTACK_NONE && this.getAttackTicks() <= 0) {
				if(this.func_70032_d(entity) < 10D) {
					if(this.func_70681_au().nextInt(100) >= 90) {this.setAttack(ATTACK_SLAM);}
					else {this.setAttack(ATTACK_MELEE);}
				}
			}
			//Melee
			else if(this.getAttack() == ATTACK_MELEE) {
				if(this.func_70032_d(entity) < 10D) {
					// Deals attackDamage, 25 by default, only on calls where field_70173_aa is a
					// multiple of 20.
					if(this.field_70173_aa % 20 == 0) {
						entity.func_70097_a(DamageSource.func_76358_a(this), this.attackDamage);
					}
				}
			}
			//Slam
			else if(this.getAttack() == ATTACK_SLAM && this.getAttackTicks() == 32) {
				List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
				
				for(int index = 0; index < list.size(); ++index) {
					Entity nearby = (Entity)list.get(index);
					
					if(nearby instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)nearby;
						
						// Players in the 10-block box take 100 damage and are passed to
						// PowersHandler.staggeredSync without the canAttackEntity check; other
						// living entities are hit only if canAttackEntity accepts them.
						if(living instanceof EntityPlayer) {
							living.func_70097_a(DamageSource.func_76358_a(this), 100.0F);
							PowersHandler.staggeredSync(living, 2);
						}
						else if (living instanceof EntityPlayer || !canAttackEntity(living)) {continue;}
						else {
							living.func_70097_a(DamageSource.func_76358_a(this), 100.0F);
						}
					}
				}
				// The sound plays only when field_72995_K is false, while the particle call runs
				// either way.
				if (!this.field_70170_p.field_72995_K) {this.field_70170_p.func_72956_a(this, "random.explode", 2.0F, 1.0F);}
				LegendsHelper.doExplosionParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}
		}
	}
	
    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ() {return "mob.zombie.say";}
    
    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR() {return "mob.zombie.hurt";}

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS() {return "mob.zombie.death";}

    /**
     * Plays step sound at given x, y, z for the entity
     */
    protected void func_145780_a(int x, int y, int z, Block block) {this.func_85030_a("mob.zombie.step", 0.2F, 0.9F);}

	protected Item func_146068_u()
    {return Items.field_151078_bh;}

    protected void func_70600_l(int looting)
    {
        // nextInt(3) picks one of the three items with equal chance, and exactly one is passed to
        // func_145779_a.
        switch (this.field_70146_Z.nextInt(3))
        {
            case 0:
                this.func_145779_a(Items.field_151045_i, 1);
                break;
            case 1:
        		this.func_145779_a(Items.field_151150_bK, 1);
                break;
            case 2:
                this.func_145779_a(Items.field_151153_ao, 1);
                break;
        }
    }
    
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
	
	public void animationTicks() {
		if(this.getAttack() == EntityZombieGiant.ATTACK_NONE) {
			this.setAttackAnimation(0, 0);
		}
		else if(this.getAttack() == EntityZombieGiant.ATTACK_MELEE) {
			this.setAttackAnimation(0, 20);
		}
		else if(this.getAttack() == EntityZombieGiant.ATTACK_SLAM) {
			this.setAttackAnimation(0, 35);
		}
	}
	
	public void setAttackAnimation(int firstFrame, int lastFrame) {
		// Inside the range firstFrame to lastFrame minus 1 the counter goes up by one, otherwise
		// it resets to firstFrame; for melee it climbs from 0 to 20, the mode then becomes
		// ATTACK_NONE, and the next call resets the counter to 0 so attack can choose again.
		if(this.getAttackTicks() >= firstFrame && this.getAttackTicks() < lastFrame) {
			this.setAttackTicks(this.getAttackTicks() + 1);
		}
		else {
			this.setAttackTicks(firstFrame);
		}
		if(this.getAttackTicks() >= lastFrame) {
			this.setAttack(EntityZombieGiant.ATTACK_NONE);
		}
	}
}
