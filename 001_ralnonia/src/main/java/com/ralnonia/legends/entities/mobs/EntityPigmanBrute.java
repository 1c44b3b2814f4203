/*
 * Runs a hostile mob whose combat is a small state machine kept in field_70180_af: an attack mode
 * (none, melee, charge, slam) and a tick counter. Each tick func_70636_d advances the counter
 * through animationTicks until the mode's last frame resets the mode to none. func_70071_h_ calls
 * attack on the current target, which picks a new mode from distance and a random roll while idle,
 * or deals that mode's damage. Being hurt by a player makes nearby pig zombies and pigman types
 * within 32 blocks turn on that player, and func_70014_b and func_70037_a save and restore the
 * mode and counter.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityPigmanBrute extends EntitySmartCreature implements ILegendsCreature, IHostile {
	/**
	 * Tuning values shared by every instance. attackDamage is also the direct hit damage in
	 * attack, and followRange is also the wander range and the retarget range in func_70097_a, so
	 * changing one changes more than the attribute.
	 */
	public static float maxHealth = 100f;
	public static float attackDamage = 20f;
	public static float moveSpeed = .25f;
	public static float followRange = 40f;
	public static float knockbackResistance = .8f;
	
	/**
	 * Slot ids for the mode and the counter in field_70180_af. The int fields next to them only
	 * supply the initial values registered in func_70088_a.
	 */
	public final int ATTACK_ID = 22;
	public int attack_id = 0;
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;

	/**
	 * Mode values; animationTicks gives them run lengths of 0, 10, 20 and 35 ticks.
	 */
	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_CHARGE = 2;
	public static final int ATTACK_SLAM = 3;

	public EntityPigmanBrute(World world) {
		super(world);

        func_70105_a(.6f, 2.1f);
        field_70138_W = 2f;
        field_70178_ae = true;
        func_70661_as().func_75498_b(true);
        field_70728_aV = 5;
        field_70155_l = 1000.0D;
	}
	
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Pushes each of the five static tuning values into the attribute that func_110148_a
        // returns.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
    }

    public int func_70658_aO()
    {
        // Adds 5 to the inherited value and caps it at 20, so an inherited 18 gives 23, which is
        // clamped to 20.
        int i = super.func_70658_aO() + 5;
        if (i>20)i=20;
        return i;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        field_70180_af.func_75682_a(ATTACK_ID, Integer.valueOf(attack_id));
        field_70180_af.func_75682_a(ATTACK_TICKS_ID, Integer.valueOf(attack_ticks));
    }

    public boolean dependsOnLightLevel()
    {
        return false;
    }

    public int getAttack() {
    	return this.field_70180_af.func_75679_c(ATTACK_ID);
    }
    
    public void setAttack(int id) {
    	// Writes only when the mode changes, so calling it again with the current mode does
    	// nothing.
    	if (getAttack() != id)
    	this.field_70180_af.func_75692_b(ATTACK_ID, Integer.valueOf(id));
    }
    
    public int getAttackTicks() {
    	return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
    }
    
    public void setAttackTicks(int id) {
    	this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, Integer.valueOf(id));
    }
    
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("CurrentAttack", getAttack());
        nbt.func_74768_a("AttackTicks", getAttackTicks());
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // Restores a mode and counter that were in progress, so an attack saved mid-animation
        // resumes from the stored tick.
        setAttack(nbt.func_74762_e("CurrentAttack"));
        setAttackTicks(nbt.func_74762_e("AttackTicks"));
    }
    
    public boolean func_70601_bi() {
        // Returns true only if difficulty is not PEACEFUL, both field_72855_b and field_72953_d
        // checks on field_70121_D come out as required, and func_72945_a finds nothing there.
        return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
    }

	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher,
			EntityLivingBase entity, boolean isLooking) {
		// Players qualify only if field_75098_d is off and PlayerHelper finds them not invisible
		// and solid. Iron golems, villagers and IVulnurableMob creatures qualify outright. Null,
		// non-living and every other entity are rejected.
		if (entity != null && entity.func_70089_S()) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)entity;
				
				if (!player.field_71075_bZ.field_75098_d && !PlayerHelper.isInvisible(player) && PlayerHelper.isSolid(player))
					return true;
				else
					return false;
			}
			else if (entity instanceof EntityIronGolem || entity instanceof EntityVillager || entity instanceof IVulnurableMob)
				return true;
		}
		return false;
	}

	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// Rules out itself, pig zombies, all three pigman types and EntityHerobrine, then also
		// requires func_70685_l to pass.
		return (entity != null && entity != this &&
				!(entity instanceof EntityPigZombie) && !(entity instanceof EntityPigmanWarrior) && 
				!(entity instanceof EntityPigmanBrute) && !(entity instanceof EntityPigmanKeeper) && !(entity instanceof EntityHerobrine))
				&& func_70685_l(entity);
	}
    
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // A charge approaches with 2D instead of 1D. During a slam no approach is made, so the
        // brute stands still while slamming.
        if (getAttack() == ATTACK_CHARGE)
        	approachTarget(findTarget(this, 25D), 2D, 1F, -1.8F);
        else if (getAttack() != ATTACK_SLAM)
        	approachTarget(findTarget(this, 25D), 1D, 1F, -1.8F);
    }

    /**
     * Called every tick to update the entity's state.
     */
    public void func_70636_d()
    {
        super.func_70636_d();
        field_70143_R = 0;
        
        animationTicks();
        
        // followRange doubles as the wander range, here 40.
        wander(1D, (int) followRange);
		swim(.05D, .03f);
		
        // A charge rattles every 5 ticks at volume 0.2. Other movement, except during a slam and
        // only while field_70701_bs is positive, rattles every 20 ticks at 0.5. Both sounds play
        // only when field_72995_K is false.
        if (getAttack() == ATTACK_CHARGE) {
        	if (!field_70170_p.field_72995_K && field_70173_aa % 5 == 0) {
        		field_70170_p.func_72956_a(this, "legends:chain_rattles", 0.2F, 1F);
        	}
        }
        else if (getAttack() != ATTACK_SLAM && field_70701_bs>0 && !field_70170_p.field_72995_K) {
        	if (field_70173_aa % 20 == 0)
        		field_70170_p.func_72956_a(this, "legends:chain_rattles", 0.5F, 1F);
        }
        
        // Tests the block at the floored position and the block one below, so the boost applies
        // when standing in it or on it. Each tick this holds, both values are scaled by 1.1.
        if (field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)) == Blocks.field_150425_aM || field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u) - 1, MathHelper.func_76128_c(field_70161_v)) == Blocks.field_150425_aM) {
			// Move faster on soul sand
			field_70159_w *= 1.1F;
			field_70179_y *= 1.1F;
		}
    }
    
    public void func_70071_h_() {
		super.func_70071_h_();
		if (getTarget() != null && getTarget() instanceof EntityLivingBase) {
			// Attacks only when field_70724_aR has fallen to 1 or less, then sets it to 2, which
			// spaces out calls to attack.
			if (this.field_70724_aR <= 1) {
				this.field_70724_aR = 2;
				attack(getTarget());
			}
		}
	}
    
    public boolean func_70097_a(DamageSource source, float damage) {
        // Pig zombies cannot damage the brute at all; their hits return false before any state
        // changes.
        if (func_85032_ar())
        {
            return false;
        }
        else if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityPigZombie) {
        	return false;
        }
        else
        {
            Entity entity = source.func_76346_g();
            if (entity instanceof EntityPlayer) {
            	// Searches a box grown by 32 on each axis. Pig zombies go through
            	// LegendsReflection.becomeAngryAt, while each pigman type, other brutes included,
            	// gets setTargetToTrack with this brute and the attacking player.
            	List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(32D, 32D, 32D));
            	for (int i=0; i < list.size(); i++)
            	{
            		Entity entity1 = (Entity)list.get(i);
            		if (entity1 instanceof EntityPigZombie) {
            			EntityPigZombie pigZombie = (EntityPigZombie)entity1;
            			LegendsReflection.becomeAngryAt(pigZombie, entity);
            		}
            		if (entity1 instanceof EntityPigmanWarrior) {
            			EntityPigmanWarrior pigmanWarrior = (EntityPigmanWarrior)entity1;
            			pigmanWarrior.setTargetToTrack(this, (EntityPlayer) entity);
            		}
            		if (entity1 instanceof EntityPigmanBrute) {
            			EntityPigmanBrute pigmanBrute = (EntityPigmanBrute)entity1;
            			pigmanBrute.setTargetToTrack(this, (EntityPlayer) entity);
            		}
            		if (entity1 instanceof EntityPigmanKeeper) {
            			EntityPigmanKeeper pigmanKeeper = (EntityPigmanKeeper)entity1;
            			pigmanKeeper.setTargetToTrack(this, (EntityPlayer) entity);
            		}
            	}
				// The value findTarget returns is not used here.
				findTarget(this, followRange);
			} else if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
				// A non-player living attacker is tracked only by this brute; no allies are
				// called.
				setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
			}
            return super.func_70097_a(source, damage);
        }
    }
    
    public void attack(EntityLivingBase entity) {
    	if (canAttackEntity(entity)) {
    		// A new mode is chosen only when idle and the counter has returned to 0. Within 4
    		// blocks, nextInt(100) >= 90 matches 10 of 100 values, giving a 10% slam and otherwise
    		// melee. Farther out, a 5% roll starts a charge unless LegendsEffects.hasSlowness is
    		// true, and a failed roll leaves the mode at none.
    		if (getAttack() == ATTACK_NONE && getAttackTicks()<=0) {
    			if (func_70032_d(entity) < 4F) {
    				if (func_70681_au().nextInt(100)>=90)
    					setAttack(ATTACK_SLAM);
    				else
    					setAttack(ATTACK_MELEE);
    			}
    			else {
    				if (func_70681_au().nextInt(100)>=95 && !LegendsEffects.hasSlowness(this))
    					setAttack(ATTACK_CHARGE);
    			}
    		}
    		else if (getAttack() == ATTACK_MELEE && func_70089_S()) {
    			// Melee damage lands on every call while the target is within 3 blocks. The flail
    			// sound is limited to ticks where field_70173_aa is a multiple of 10.
    			if (func_70032_d(entity) < 3F) {
    				entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
    				if (!field_70170_p.field_72995_K && this.field_70173_aa % 10 == 0) {
    					field_70170_p.func_72956_a(this, "legends:flail", 4.0F, 0.9F / (field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.8F));
    				}
    			}
    		}
    		else if (getAttack() == ATTACK_CHARGE && func_70089_S()) {
    			// A charge damages only targets within 2 blocks, tighter than the 3-block melee
    			// reach.
    			if (func_70032_d(entity) < 2F) {
    				entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
    			}
    		}
    		else if (getAttack() == ATTACK_SLAM && func_70089_S()) {
    			// The slam hits only on counter value 32, inside its 35-tick run. It deals 50 to
    			// every player in a box grown by 4 and to other living entities only if
    			// canAttackEntity allows them.
    			if (getAttackTicks()== 32) {
    				if (!field_70170_p.field_72995_K) {
                		field_70170_p.func_72956_a(this, "legends:flail", 4.0F, 0.9F / (field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.8F));
    				}
    				List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(4D, 4D, 4D));
    				for (int i=0; i < list.size(); i++)
    				{
    					Entity entity1 = (Entity)list.get(i);
    					if (!(entity1 instanceof EntityLivingBase)) {
    						continue;
    					}
    					EntityLivingBase entity11 = (EntityLivingBase)entity1;
    					if (entity11 instanceof EntityPlayer) {
    						entity11.func_70097_a(DamageSource.func_76358_a(this), 50f);
    					}
    					else if (!(entity11 instanceof EntityPlayer) && this.canAttackEntity(entity11)) {
    						entity11.func_70097_a(DamageSource.func_76358_a(this), 50f);
    					}
    				}

    				if (!field_70170_p.field_72995_K) {
                		field_70170_p.func_72956_a(this, "random.explode", 0.5F, 1F);
    				}
    				LegendsHelper.doExplosionParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
    			}
    		}
    	}
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return "mob.zombiepig.zpig";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR()
    {
        return "mob.zombiepig.zpighurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "mob.zombiepig.zpigdeath";
    }

    /**
     * Drop 0-2 items of this living's type
     */
    protected void func_70628_a(boolean wasRecentlyHit, int i)
    {
        // nextInt(2 + i) yields 0 to 1 + i, drawn separately for each item type. With i = 0 each
        // type drops 0 or 1, and with i = 2 each drops 0 to 3.
        int j = field_70146_Z.nextInt(2 + i);
        int k;

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(Items.field_151078_bh, 1);
        }

        j = field_70146_Z.nextInt(2 + i);

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(Items.field_151074_bl, 1);
        }
    }

    /**
     * Drops the rare item.
     */
    protected void func_70600_l(int i)
    {
        // Exactly one item, whatever the value of i.
        this.func_145779_a(Items.field_151043_k, 1);
    }
    
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

    /**
     * Called every tick from func_70636_d. In mode none, setAttackAnimation(0, 0) resets the
     * counter to 0 each tick, which is what lets attack's getAttackTicks() <= 0 check pass again.
     */
    public void animationTicks()
    {
        if (getAttack() == ATTACK_NONE) {
            setAttackAnimation(0, 0);
        } else if (getAttack() == ATTACK_MELEE) {
            setAttackAnimation(0, 10);
        } else if (getAttack() == ATTACK_CHARGE) {
            setAttackAnimation(0, 20);
        } else if (getAttack() == ATTACK_SLAM) {
            setAttackAnimation(0, 35);
        }
    }
    
    public void setAttackAnimation(int firstFrame, int lastFrame)
    {
        // Ticks inside [firstFrame, lastFrame) advance by one, and any other value snaps back to
        // firstFrame. For melee (0, 10), a counter of 9 becomes 10, which meets lastFrame and sets
        // the mode to none. On the next tick the counter of 10 is outside [0, 0) and resets to 0.
        if (getAttackTicks() >= firstFrame && getAttackTicks() < lastFrame)
        {
            setAttackTicks(getAttackTicks() + 1);
        }else{
        	setAttackTicks(firstFrame);
        }

        if (getAttackTicks() >= lastFrame)
        {
            setAttack(ATTACK_NONE);
        }
    }
}
