/*
 * A boss mob for the kingpin-takedown arena battle that scales its health to the number of players
 * it was spawned for, switches between melee, blast and shockwave attacks, and rewards the players
 * fighting it. The current attack, its tick counter and a punch value live in synced data slots.
 * attack() picks and performs an attack, animationTicks() advances the counter on each living
 * update and resets the attack to none when time runs out, and punchAnimation() decays the punch.
 * The player count travels through NBT and spawn data so that both sides compute the same health.
 * The Shocker removes itself when players' arena stages move out of its range, and it sets the
 * arena to stage 3 on death.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.entities.projectiles.EntityShockerBlast;
import com.ralnonia.legends.entities.projectiles.EntityShockerShockwave;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICanSpawnInLegendsZone;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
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
import net.minecraft.world.World;

public class
EntityShocker
extends EntitySmartCreature
implements ILegendsCreature, IHostile, IBoss, ICanSpawnInLegendsZone, IEntityAdditionalSpawnData
{

    /**
     * These stats are static, so every Shocker shares them. func_70071_h_ scales each Shocker's
     * own health from its player count on every call.
     */
    public static float maxHealth = 1000.0F;
    public static float attackDamage = 1.0F;
    public static float moveSpeed = 0.25F;
    public static float followRange = 40.0F;
    public static float knockbackResistance = 0.0F;

    /**
     * Data slot ids for the synced punch, attack and attack-tick values; each must differ from the
     * slots the parent classes register in func_70088_a.
     */
    public final int PUNCH_ID = 18;
    /**
     * These fields only give the starting values registered into the data slots; later reads and
     * writes go through the slots.
     */
    public float punch_value = 0.0F;
    
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;

    /**
     * Attack ids chosen by attack() and stored in the ATTACK_ID slot; ATTACK_NONE lets a new
     * choice be made.
     */
    public final static int ATTACK_NONE = 0, ATTACK_MELEE = 1, ATTACK_BLAST = 2, ATTACK_SHOCKWAVE = 3;
    
    /**
     * Also static. Each Shocker keeps its own count in playerCount, set by the second
     * constructor, NBT load and spawn data.
     */
    public static int numOfPlayers = 1;
    /**
     * Per-entity player count that selects the health tier in func_70071_h_; it is saved to NBT
     * and sent in spawn data.
     */
    private int playerCount = 1;
    /**
     * Set when read from NBT so that a reloaded Shocker keeps its saved health instead of being
     * refilled.
     */
    private boolean loadedFromNBT = false;
    
    public EntityShocker(World world)
    {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;

        this.func_70661_as().func_75498_b(true);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        this.field_70728_aV = 10;

        // Starts at the shared 1000 maximum; the player-count constructor below leaves health to
        // the refill in func_70071_h_.
        this.func_70606_j(maxHealth);
    }
    
    public EntityShocker(World world, int numOfPlayers)
    {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;

        this.func_70661_as().func_75498_b(true);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        this.field_70728_aV = 10;
        
        // Only stored here; health and the max-health attribute follow from it during the first
        // updates.
        this.playerCount = numOfPlayers;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These statics are applied once at attribute setup. Only max health and move speed are
        // set again on each update, so later changes to the other statics do not reach Shockers
        // that already exist.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) attackDamage);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
    }

    @Override
    public int func_70658_aO()
    {
        // Adds 3 to the parent armor and caps the total at 20; for example, 19 + 3 = 22 becomes
        // 20.
        int default_armor = super.func_70658_aO() + 3;

        if (default_armor > 20)
        {
            default_armor = 20;
        }

        return default_armor;
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();

        // Registers the three synced slots with their starting values; the getters and setters
        // below need these slots to exist.
        this.field_70180_af.func_75682_a(this.PUNCH_ID, this.punch_value);
        this.field_70180_af.func_75682_a(this.ATTACK_ID, this.attack_id);
        this.field_70180_af.func_75682_a(this.ATTACK_TICKS_ID, this.attack_ticks);
    }

    @Override
    public boolean dependsOnLightLevel()
    {
        return false;
    }

    @Override
    public int tokenAmount()
    {
        return 400;
    }

    @Override
    public void giveLoot(final EntityLivingBase living)
    {
        // Looks at every entity except living itself within 100 blocks of living's bounding box,
        // and pays only the players fighting this boss.
        final List<Entity> entities = this.field_70170_p.func_72839_b((Entity) living, living.field_70121_D.func_72314_b(100.0D, 100.0D, 100.0D));

        for (int i = 0; i < (entities.size()); ++i)
        {
            final Entity entity = entities.get(i);

            if (entity instanceof EntityPlayer)
            {
                final EntityPlayer player = (EntityPlayer) entity;

                if (LegendsBossHelper.isFightingBoss(player, this))
                {
                    // Each such player gets tokenAmount() times the configured boss multiplier in
                    // tokens, 3000 credits, and field_70728_aV (10) experience levels.
                    TokenManager.addTokens(player, tokenAmount() * LegendsConfigOptions.tokenDropBoss, false);
                    CreditManager.addCredits(player, 3000, true);
                    player.func_82242_a(field_70728_aV);
                }
            }
        }
    }
    
    @Override
    public boolean hasCustomDisplay()
    {
     return true;
    }

    public float getPunch()
    {
        return this.field_70180_af.func_111145_d(this.PUNCH_ID);
    }

    public void setPunch(float value)
    {
        this.field_70180_af.func_75692_b(this.PUNCH_ID, value);
    }
    
    public int getAttack()
    {
        return this.field_70180_af.func_75679_c(this.ATTACK_ID);
    }

    public void setAttack(int id)
    {
    	// Writes only when the value changes, so setting the same attack again causes no slot
    	// update.
    	if (getAttack() != id)
    		this.field_70180_af.func_75692_b(this.ATTACK_ID, id);
    }
    
    public int getAttackTicks()
    {
        return this.field_70180_af.func_75679_c(this.ATTACK_TICKS_ID);
    }

    public void setAttackTicks(int id)
    {
        this.field_70180_af.func_75692_b(this.ATTACK_TICKS_ID, id);
    }

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);

        tag.func_74776_a("Punch", this.getPunch());
        tag.func_74768_a("CurrentAttack", this.getAttack());
        tag.func_74768_a("AttackTicks", this.getAttackTicks());
        // The player count is saved along with the attack state so that a reload keeps the health
        // tier.
        tag.func_74768_a("NumOfPlayers", this.getNumOfPlayers());
    }

    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);

        this.setPunch(tag.func_74760_g("Punch"));
        this.setAttack(tag.func_74762_e("CurrentAttack"));
        this.setAttackTicks(tag.func_74762_e("AttackTicks"));
        this.setNumOfPlayers(tag.func_74762_e("NumOfPlayers"));
        this.loadedFromNBT = true;
    }

	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		// Sends the player count to clients so that their copy computes the same health tier in
		// func_70071_h_.
		buffer.writeInt(getNumOfPlayers());
	}

	@Override
	public void readSpawnData(ByteBuf buffer) 
	{
		this.setNumOfPlayers(buffer.readInt());
	}
	
	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) 
	{
		// Valid targets are living players not in creative mode and any other living entity except
		// the kingpin, its thugs and other Shockers.
		if (entity == null || !entity.func_70089_S())
			return false;
		else if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (!player.field_71075_bZ.field_75098_d)
				return true;
			else
				return false;
		}
		else if (entity instanceof EntityLivingBase && !(entity instanceof EntityKingpinThug1) && !(entity instanceof EntityKingpinThug2) && !(entity instanceof EntityKingpin) && !(entity instanceof EntityShocker))
			return true;
		else
			return false;
	}
	
	@Override
	public boolean canAttackEntity(EntityLivingBase entity) 
	{
		// Attacking also needs line of sight and excludes the Shocker itself.
		if (entity != null && entity != this && !(entity instanceof EntityShocker) && func_70685_l(entity)&& !(entity instanceof EntityKingpinThug1) && !(entity instanceof EntityKingpinThug2) && !(entity instanceof EntityKingpin))
			return true;
		else
			return false;
	}
	
	@Override
	protected void func_70619_bc() 
	{
		super.func_70619_bc();

		// Each AI update looks for a target within 25 blocks and moves toward it.
		approachTarget(findTarget(this, 25.0D), 1.5D, 1.0F, -1.8F);
	}
	
	@Override
	public void func_70636_d() 
	{
		super.func_70636_d();
		
		this.animationTicks();
		
		// Fall distance is reset on each living update, after the parent update has run.
		this.field_70143_R = 0.0F;
		
        this.wander(1.0D, 50);
        
        this.swim(0.02D, 0.04F);
        
        this.punchAnimation();
	}
	
	@Override
	public void func_70071_h_() 
	{
    	float health = maxHealth;
    	// The chain covers every int, so the tier is 1000 for one or fewer players, then 2000,
    	// 3000, and 4000 for four or more.
    	if (playerCount <= 1)
    		health = 1000.0F;
    	else if (playerCount == 2)
    		health = 2000.0F;
    	else if (playerCount == 3)
    		health = 3000.0F;
    	else if (playerCount >= 4)
    		health = 4000.0F;
    	
    	// Health is refilled only while field_70173_aa is under 200 and the Shocker was not loaded
    	// from saved data. The max attribute is raised after this, so a higher maximum is reached
    	// on a later call within that window.
    	if (field_70173_aa < 200 && !loadedFromNBT)
    		this.func_70606_j(health);
    	
    	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
        // Move speed is reapplied from the static on each update, so a change to moveSpeed reaches
        // live Shockers.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
        
		super.func_70071_h_();
		
        List<EntityPlayer> players = field_70170_p.field_73010_i;
        // On the server, one player is enough to remove the Shocker: either a player in the
        // kingpin arena at stage 3 or higher, or a player at a stage below 1 anywhere.
        for (EntityPlayer player : players)
        {
        	if (((BossArena.isInArena(player, "bossBattleKingpinTakedown") && BossArena.getArenaStage(player) >= 3) || BossArena.getArenaStage(player) < 1) && !this.field_70170_p.field_72995_K)
        		this.func_70106_y();
        }
	}
	
	@Override
	protected void func_70609_aI() 
	{
		super.func_70609_aI();
		
	    // Only in the kingpin battle's dimension, every player in this world is set to stage 3 of
	    // the kingpin arena, on each call while the death runs.
	    if (this.field_70170_p.field_73011_w.field_76574_g == BossManager.getBossBattleFromName("kingpinTakedown").getDimension().getID())
	    {
	        List<EntityPlayer> players = field_70170_p.field_73010_i;
	        for (EntityPlayer player : players)
	        	BossArena.setArena(player, "bossBattleKingpinTakedown", 3);
	    }
	}
	
	@Override
	 public boolean func_70097_a(DamageSource source, float damage)
	 {
	     // Bullet damage is refused outright, with no retargeting.
	     if (source.field_76373_n.equals("bullet"))
    	 {
    		 return false;
    	 }
	     else
	     {
	    	 // A living attacker becomes the tracked target; otherwise a new target is searched
	    	 // for within 100 blocks.
	    	 if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
	    	 {
	 			setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
	    	 }
	    	 else
	    		 findTarget(this, 100.0D);

	    	 return super.func_70097_a(source, damage);
	     }
	 }

	@Override
	protected void func_70785_a(Entity entity, float distance)
	{
        if (entity instanceof EntityLivingBase)
        {
        	// A field_70724_aR value of 1 or below allows an attack, and the value is set back to
        	// 2 as a short cooldown.
        	if (field_70724_aR <= 1)
            {
        		field_70724_aR = 2;
        		this.attack((EntityLivingBase) entity);
        	}
        }
	}
	
	public void attack(EntityLivingBase entity)
	{
		if (this.canAttackEntity(entity))
		{			
			// A new attack is chosen only when none is active and the tick counter has run down to
			// 0 or below.
			if (getAttack() == ATTACK_NONE && getAttackTicks() <= 0)
			{
	    		// At half health or lower, a fresh roll of 98 or 99 (2%) gives a blast. Otherwise
	    		// two more fresh rolls, one at most 85 and one at least 84, give a shockwave about
	    		// 0.86 × 0.16 ≈ 13.8% of the time. Anything else is melee.
	    		if (this.func_110143_aJ() <= this.func_110138_aP() / 2.0F)
	    		{
	    			if (this.func_70681_au().nextInt(100) >= 98)
	    			{
	    				setAttack(ATTACK_BLAST);
	    			}
	    			else if (this.func_70681_au().nextInt(100) <= 85 && this.func_70681_au().nextInt(100) >= 84)
	    			{
	    				setAttack(ATTACK_SHOCKWAVE);
	    			}
	    			else
	    			{
	    				setAttack(ATTACK_MELEE);
	    			}
	    		}
	    		else
	    		{
	    			// Above half health, two fresh rolls decide: at least 5 (95%) and below 10
	    			// (10%) give a blast about 9.5% of the time, and melee otherwise.
	    			if (this.func_70681_au().nextInt(100) >= 5 && this.func_70681_au().nextInt(100) < 10)
	    			{
	    				setAttack(ATTACK_BLAST);
	    			}
	    			else
	    			{
	    				setAttack(ATTACK_MELEE);
	    			}
	    		}
			}
			
			if (getAttack() == ATTACK_MELEE)
			{
				// Melee damage lands only within 1 block and is dealt on every call while melee is
				// active; the punch is set to 1 only after it has decayed to 0.
				if (this.func_70032_d(entity) <= 1.0F)
				{
					if (getPunch() <= 0)
						setPunch(1.0F);
					
					entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
				}
			}
			else if (getAttack() == ATTACK_BLAST)
			{
				// Each call on the server during an even tick spawns one blast, so a blast attack
				// lasting 40 ticks can fire many times.
				if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 2 == 0)
				{
					this.field_70170_p.func_72838_d(new EntityShockerBlast(this.field_70170_p, this, 10.0F));
					this.field_70170_p.func_72956_a(this, "sum:thunderclap", 1.0F, 1F);
				}
			}
			else if (getAttack() == ATTACK_SHOCKWAVE)
			{
				// Hit nearby players
				{
					if (getPunch() <= 0)
						setPunch(1.0F);
					
					// Every player within 20 blocks that canAOEHit allows takes 10 sonic damage
					// and knockback, on each call while the shockwave is active.
					List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
					
					for (int i = 0; i < list.size(); i++)
					{
						Entity nearby = (Entity) list.get(i);
						if (nearby instanceof EntityLivingBase && nearby instanceof EntityPlayer)
						{
							EntityPlayer target = (EntityPlayer) nearby;
							
							if (LegendsHelper.canAOEHit(this, target))
							{
								nearby.func_70097_a(LegendsDamageSource.causeSonicDamage(target, this, 5, false), 10.0F);
								DamageHelper.knockback(nearby, this, 1.5D);
							}
						}
					}
				}
				// A shockwave projectile is created on each call but added to the world only on
				// the server.
				EntityShockerShockwave bullet = new EntityShockerShockwave(this.field_70170_p, this);
				
				if (!this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_72838_d(bullet);
					this.field_70170_p.func_72956_a(this, "sum:thunderclap", 2.0F, 1F);
				}
			}
		}
	}
	
	/**
	 * Sets each attack's length in ticks: melee 10, blast 40, shockwave 5. When the count ends,
	 * setAttackAnimation sets the attack back to none.
	 */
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
		else if (getAttack() == ATTACK_BLAST)
		{
			setAttackAnimation(0, 40);
		}
		else if (getAttack() == ATTACK_SHOCKWAVE)
		{
			setAttackAnimation(0, 5);
		}
	}
	
	public void setAttackAnimation(int firstFrame, int lastFrame)
	{
		// Counts up from firstFrame. For melee (0, 10) the count goes from 0 to 10, and at 10 the
		// attack is set to none. The next call, with (0, 0), resets the count to 0, which lets
		// attack() choose again.
		if (getAttackTicks() >= firstFrame && getAttackTicks() < lastFrame)
			setAttackTicks(getAttackTicks() + 1);
		else
			setAttackTicks(firstFrame);
		
		if (getAttackTicks() >= lastFrame)
			setAttack(ATTACK_NONE);
	}
	
	public void punchAnimation()
	{
		// The punch falls by 0.1 per call from 1, reaching 0 after about 10 calls; any value at or
		// below 0 is set to exactly 0.
		if (getPunch() > 0)
			setPunch(getPunch() - 0.1F);
		else
			setPunch(0.0F);
	}
	
    public int getNumOfPlayers() 
    {
		return playerCount;
	}

	public void setNumOfPlayers(int amount) 
	{
		playerCount = amount;
	}

	/**
     * Disable despawn.
     */
    @Override
    protected boolean func_70692_ba()
    {
        return false;
    }

}
