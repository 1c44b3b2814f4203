/*
 * Fires a solar projectile that, like EntityShockerBlast, deals damage from its tick by attacking
 * the player's current target, and that alters blocks it hits. On a server-side block hit outside
 * a Legends zone, with the nonDestructiveMode rule off, blocks in a hardness range are replaced,
 * and any block hit then ends it. Reaching 10 ticks also ends it. Damage drops when the target is
 * more than 10 away. The stagger flag halves the far damage instead of using a flat 2, and adds
 * slowness, plus a staggered sync for player targets.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntitySolarBeam extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{
	
	public EntityLivingBase shootingEntity; 
    /**
     * Default of 3, overridden only by the four-argument constructor.
     */
    private float damage = 3F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;
    /**
     * Only the four-argument constructor sets this; when true, the far-range damage becomes half
     * of damage instead of 2, and slowness is added.
     */
    private boolean stagger = false;
    
	public EntitySolarBeam(World world) {
		super(world);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntitySolarBeam(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.shootingEntity = shooter;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
    public EntitySolarBeam(World world, EntityLivingBase shooter, float damage, boolean stagger)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
        this.stagger = stagger;
	}

	public EntitySolarBeam(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
	@Override
	public float getDamageAmount() {
		return this.damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}
	
   protected float func_70182_d()
    {
        return 4F;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
        World world = this.field_70170_p;
        GameRules gameRules = world.func_82736_K();
        
        if(!world.field_72995_K)
        {
            // Block changes also need LegendsGameRules.nonDestructiveMode to be false.
            if (!world.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
            {
            	MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
            	MovingObjectPosition.MovingObjectType otherHitType = hitPos.field_72313_a;

                // Blocks inside a Legends zone are never changed, though the projectile still ends
                // below.
                if ((hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK)) && !LegendsZones.isInLegendsZone(this))
                {
                    int x = hitPos.field_72311_b;
                    int y = hitPos.field_72312_c;
                    int z = hitPos.field_72309_d;
                    Block hittingBlock = world.func_147439_a(x, y, z);

                    // Sand turns into glass, other breakable blocks catch fire
                    if(hittingBlock != Blocks.field_150357_h && hittingBlock.func_149712_f(world, x, y, z) >= 0.0F && hittingBlock.func_149712_f(world, x, y, z) <= 5.0F)
                    {
                    	if(hittingBlock == Blocks.field_150354_m) {
                    		world.func_147449_b(x, y, z, Blocks.field_150359_w);
                    	} else {
                    		world.func_147449_b(x, y, z, Blocks.field_150480_ab);
                    	}
                    }
                }
            }
        	// Runs whether or not a block was changed, so the game rule and zones only stop the
        	// block change, not the projectile's end.
        	if(hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        	{
            	this.func_70106_y();
        	}
        }
	}
	
    public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if(this.field_70173_aa >= 10)
        {
            this.func_70106_y();
        }
        
        // Only player shooters reach any damage code; with other shooters it just moves and
        // expires.
        if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
        {
	        EntityPlayer player = (EntityPlayer) this.shootingEntity; 
	        EntityLivingBase target = LegendsHelper.getTarget(player, 50);
	        if(target instanceof EntityLivingBase)
	        {
	                if(player.func_70685_l(target))
	                {
	                    if(target instanceof EntityPlayer)
	                    {
	                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)target) && !GuildHelper.isAllied(player,(EntityPlayer)target))
	                        {
	                            // The player-target branch attacks only on tick 2, so a player is
	                            // struck at most once per beam.
	                            if(this.field_70173_aa == 2)
	                            {
	                                if(player.func_70032_d(target) <= 10F)
	                                {
	                                	DamageHelper.attack(target, player, LegendsDamageSource.causeSolarDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));                                	
	                                }
	                                else
	                                {
	                                	// Stores the reduced value back into damage, so
	                                	// getDamageAmount reports it afterwards; damage 8 with
	                                	// stagger becomes 4, and without stagger becomes 2.
	                                	this.damage = this.stagger ? this.damage / 2 : 2F;
	                                	DamageHelper.attack(target, player, LegendsDamageSource.causeSolarDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
	                                }
	                                if(stagger)
	                                {
	                                	// Player targets get the staggered sync with 5 and
	                                	// slowness with 40 and 10, and only when stagger is set.
	                                	PowersHandler.staggeredSync(target, 5);
	                                	LegendsEffects.addSlowness(target, 40, 10);
	                                }
	                            }
	                        }
	                    }
	                    else if(target instanceof EntityPlayer == false && !LegendsHelper.hasSameAlignment(shootingEntity, target))
	                    {
	                        // The non-player branch has no tick-2 gate, so it attacks on every
	                        // tick the target qualifies, up to the 10-tick end.
	                        if(player.func_70032_d(target) <= 10F)
	                        {
	                        	DamageHelper.attack(target, player, LegendsDamageSource.causeSolarDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
	                        }
	                        else
	                        {
	                        	// Kept local here, so damage itself is unchanged; damage 6 gives 3
	                        	// with stagger, otherwise 2.
	                        	float reducedDamage = this.stagger ? this.damage / 2 : 2F;
	                        	DamageHelper.attack(target, player, LegendsDamageSource.causeSolarDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, reducedDamage, false, false));
	                        }
                            if(stagger)
                            {
                            	LegendsEffects.addSlowness(target, 40, 10);
                            }	                      
	                    }
	                }
	        }
        }
	}

	/**
	 * Sends -1 without a shooter, so readSpawnData sets nothing unless a living entity has the id.
	 */
	public void writeSpawnData(ByteBuf buffer) {
	       buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y(): -1);		
	}

	public void readSpawnData(ByteBuf buffer) {
	       Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
	       if (entity instanceof EntityLivingBase)
	           this.shootingEntity = (EntityLivingBase)entity;		
	}
}
