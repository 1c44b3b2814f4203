/*
 * Fires a laser at whatever its shooting player currently targets and replaces the blocks it
 * strikes. func_70071_h_ asks LegendsHelper.getTarget for a target within 50 and deals burn damage
 * only on the call where field_70173_aa equals 2, with the amount depending on distance.
 * func_70184_a handles block hits: it converts the block and ends the laser. The shooter comes
 * from a constructor or from the id in readSpawnData, and without a player shooter no damage is
 * dealt.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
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

public class EntityTriLaser extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    
    /** The entity that fired this laser. */
    public EntityLivingBase shootingEntity;
    /**
     * Defaults to 3 and is overridden by the three-argument constructor. A hit from farther than
     * 10 sets it to 2 from then on, which getDamageAmount then reports.
     */
    private float damage = 3.0F;
    
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;
    
    public EntityTriLaser(World world)
    {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    public EntityTriLaser(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    public EntityTriLaser(World world, EntityLivingBase shooter, float damage)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    /**
     * No shooter is stored on this path, so no damage is dealt and writeSpawnData sends -1.
     */
    public EntityTriLaser(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    @Override
    public float getDamageAmount()
    {
        return damage;
    }
    
    @Override
    public int getPiercing()
    {
        return 3;
    }
    
    @Override
    public Entity getShooter()
    {
        return shootingEntity;
    }
    
    @Override
    protected float func_70182_d()
    {
        return 4.0F;
    }
    
    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }
    
    @Override
    protected void func_70184_a(MovingObjectPosition position)
    {
		// Nothing here runs unless field_72995_K is false. A block changes only if the
		// nonDestructiveMode rule is off, the hit is a BLOCK, and the laser is outside every
		// LegendsZones zone.
		GameRules gameRules = this.field_70170_p.func_82736_K();
        if (!this.field_70170_p.field_72995_K)
        {
            if (!this.field_70170_p.field_72995_K
            		&&	!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)
            		&& position.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)
            		&& !LegendsZones.isInLegendsZone(this))
            {
            	int x = position.field_72311_b;
            	int y = position.field_72312_c;
            	int z = position.field_72309_d;
                Block hittingBlock = this.field_70170_p.func_147439_a(x, y, z);

                // field_150357_h and blocks whose func_149712_f is negative or above 5 stay as they are. Of
                // the rest, field_150354_m becomes field_150359_w and everything else becomes
                // field_150480_ab.
                if (hittingBlock != Blocks.field_150357_h 
            			&& hittingBlock.func_149712_f(field_70170_p, x, y, z) >= 0
            			&& hittingBlock.func_149712_f(field_70170_p, x, y, z) <= 5)
                {
                	// Both bounds are inclusive, so a func_149712_f of exactly 0 or 5 still
                	// converts, while 5.5 does not.
                	if (hittingBlock == Blocks.field_150354_m)
                		this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
                	else 
                		this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
                }
            }
            // Any BLOCK hit ends the laser, even when the block itself was left unchanged.
            if (position != null && position.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
            {
                this.func_70106_y();
            }
        }
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // From field_70173_aa 100 onward func_70106_y is called, though the rest of this call
        // still runs.
        if (this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }
        
        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
            
            // A null target fails instanceof, and func_70685_l must also pass.
            if (target instanceof EntityLivingBase && player.func_70685_l(target))
            {
                if (target instanceof EntityPlayer)
                {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target))
                    {
                        // Within 10 of the player, the stored damage goes through
                        // DamageHelper.attack. Farther away, damage becomes 2 and the target's
                        // func_70097_a is called directly instead.
                        if (this.field_70173_aa == 2)
                        {
                        	if (player.func_70032_d(target) <= 10f)
                        		DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                        	else {
                        		this.damage = 2f;
                        		target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                        	}
                        }
                    }
                }
                else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target))
                {
                    // Targets that share the shooter's alignment are spared. Beyond 10 the damage
                    // also becomes 2, but both cases here use DamageHelper.attack.
                    if (this.field_70173_aa == 2)
                    {
                    	if (player.func_70032_d(target) <= 10f)
                    		DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                    	else	{
                    		this.damage = 2f;
                    		DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                    	}
                    }
                }
            }
            
        }
    }
    
    /**
     * Sends one int, the shooter's id or -1. readSpawnData keeps the shooter only if that id
     * resolves to an EntityLivingBase.
     */
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }
    
    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity e = this.field_70170_p.func_73045_a(buffer.readInt());
        if (e instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) e;
    }
}
