/*
 * Models a thrown lightsaber as a projectile entity that carries the thrown ItemStack, flies out
 * along the thrower's look direction, then homes back and returns the stack to its thrower. The
 * constructors fix the size and take the damage from the item. The stack is written to NBT, and it
 * goes into the spawn data along with the shooter's entity id, so both sides know it. Each tick
 * plays swing sounds, steers the blade and gives the stack back when it is within 2 blocks, or
 * after 200 ticks for a player shooter, and drops it if the shooter is gone. An impact damages a
 * living target or stops the blade, then sends it back; a block hit also carves out the blocks
 * around it.
 */
package com.ralnonia.starwars.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.RegisterLightsabers;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityLightsaber extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Package-private so the double-bladed subclass can set it; it stays null after the world-only
	 * constructor until readSpawnData resolves an id.
	 */
	EntityLivingBase shootingEntity;
	/**
	 * The stack that was thrown; the same object is put back into the shooter's inventory or held
	 * slot, or dropped as an EntityItem, when the flight ends.
	 */
	public ItemStack lightsaber;
	/**
	 * False during the outbound phase; it only ever becomes true here, after 15 ticks or on any
	 * impact, and it is not written to NBT.
	 */
	public boolean shouldReturn = false;
	/**
	 * 10 stays in effect only for the world-only constructor; the throwing constructor replaces it
	 * with the item's attack damage, which getDamageAmount reports.
	 */
	public float damage = 10F;
	
	/**
	 * The stack's item must be an ItemLightsaberBase, or the damage cast throws
	 * ClassCastException; the stack must not be null.
	 */
	public EntityLightsaber(World world, EntityLivingBase entity, ItemStack itemstack) 
	{
		super(world, entity);
		this.shootingEntity = entity;
		this.lightsaber = itemstack;
		this.func_70105_a(2F, 0.5F);
		this.field_70158_ak=true;
		this.field_70155_l=10D;
		this.damage = (float) ((ItemLightsaberBase) this.getLightsaberItem().func_77973_b()).getAttackDamage(this.getLightsaberItem());
	}
	
	/**
	 * Used when the entity is created without a thrower; the shooter and stack come later from
	 * readSpawnData or func_70037_a.
	 */
	public EntityLightsaber(World world)
	{
		super(world);
		this.func_70105_a(2F, 0.5F);
		this.field_70158_ak=true;
		this.field_70155_l=10D;
	}
	
	public ItemStack getLightsaberItem()
	{
		return this.lightsaber;
	}
	
	public void setLightsaberItem(ItemStack itemstack)
	{
		this.lightsaber = itemstack;
	}
	
	@Override
	public float getDamageAmount() 
	{
		return this.damage;
	}

	@Override
	public int getPiercing() 
	{
		// Constant piercing value reported through ILegendsProjectile.
		return 3;
	}
	
	@Override
	public Entity getShooter()
	{
		return this.shootingEntity;
	}
	
    /**
     * Constant overrides of EntityThrowable hooks; they do not depend on the stack or the shooter.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    protected float func_70182_d()
    {
        return 3.0F;
    }
	
	/**
	 * Only the stack is saved. Because the shooter is not stored, a reloaded saber finds no
	 * shooter on its next tick and drops the stack where it is.
	 */
	@Override
    public void func_70014_b(NBTTagCompound nbt)
    {
		super.func_70014_b(nbt);
        if (this.getLightsaberItem() != null)
        {
            nbt.func_74782_a("Item", this.getLightsaberItem().func_77955_b(new NBTTagCompound()));
        }
    }
	
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
    	super.func_70037_a(nbt);
        NBTTagCompound itemTag = nbt.func_74775_l("Item");
        this.setLightsaberItem(ItemStack.func_77949_a(itemTag));
    }
	
	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		// -1 marks "no shooter"; readSpawnData skips the lookup for negative ids, and the stack
		// must follow the int in the same order.
		int id = -1;
		
		if(this.shootingEntity!=null)
			id = this.shootingEntity.func_145782_y();
		
		buffer.writeInt(id);
		ByteBufUtils.writeItemStack(buffer, this.lightsaber);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) 
	{
	    int id = additionalData.readInt();
	    
        // A missing entity or a non-living one, which makes the cast fail, is swallowed, and the
        // shooter stays null.
        try
        {
            if (id >= 0)
            {
            	this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
            }
        }
        catch (Exception e)
        {
        	;
        }
        
        this.setLightsaberItem(ByteBufUtils.readItemStack(additionalData));
	}
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        
        // A shooter that is absent or no longer passes func_70089_S ends the flight: on the server
        // the entity is killed and the stack dropped at its position.
        if(this.shootingEntity!=null && this.shootingEntity.func_70089_S())
        {
	        // Give an unconfigured Vader saber its default parts and an active blade
	        if(lightsaber.func_77973_b()==RegisterItemsStarWars.lightsaberDarthVader && (lightsaber.func_77978_p()==null || !(lightsaber.func_77978_p().func_74764_b("Lightsaber"))))
	        {
		        // func_77982_d replaces the stack's whole tag, so the blade length and active flag
		        // are written afterwards onto that new tag.
		        NBTTagCompound tag = new NBTTagCompound();
		        
		        NBTTagCompound bladeTag = new NBTTagCompound();
		        
		        bladeTag.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor()));
		        bladeTag.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor2()));
		        bladeTag.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColorCore()));
		        bladeTag.func_74778_a("emitter", RegisterLightsabers.vader.getName());
		        bladeTag.func_74778_a("switch", RegisterLightsabers.vader.getName());
		        bladeTag.func_74778_a("body", RegisterLightsabers.vader.getName());
		        bladeTag.func_74778_a("pommel", RegisterLightsabers.vader.getName());
		        
		        tag.func_74782_a("Lightsaber", bladeTag);
		        
				this.lightsaber.func_77982_d(tag);
		        
				this.lightsaber.func_77978_p().func_74768_a("CurrentBladeLength", RegisterLightsabers.vader.getBladeLength());
				this.lightsaber.func_77978_p().func_74757_a("active", true);
	        }
	        
	        if(!field_70170_p.field_72995_K)
	        {
	        	// Server-side sounds play every 5th tick, at ticks 0, 5, 10 and so on.
	        	if(field_70173_aa%5==0)
	        	{
		        	
		        	// Each emitter of a double saber sounds on its own, so it plays two sounds
		        	// each time. The priority is cracked crystal, then a "blade_lens" focusing
		        	// crystal, then the plain swing; the first two play at volume 2, the plain one
		        	// at 1.
		        	if(lightsaber.func_77973_b() instanceof ItemDoubleLightsaber)
		        	{
		        		ItemStack emitterA = LightsaberHelper.getDoubleLightsaberUpper(lightsaber);
		        		ItemStack emitterB = LightsaberHelper.getDoubleLightsaberLower(lightsaber);
		        		
		        		
		        		
		        		if(LightsaberHelper.containsCrackedCrystal(emitterA))
		        			this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing_cracked, 2.0F, 1.0F, true);
		        		else if(CrystalHelper.hasFocusingCrystal(emitterA, "blade_lens"))
			        		this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing_dark, 2.0F, 1.0F, true);
		        		else
		        			this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing, 1.0F, 1.0F, true);
		        		
		        		if(LightsaberHelper.containsCrackedCrystal(emitterB))
		        			this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing_cracked, 2.0F, 1.0F, true);
		        		else if(CrystalHelper.hasFocusingCrystal(emitterB, "blade_lens"))
			        		this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing_dark, 2.0F, 1.0F, true);
		        		else
		        			this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing, 1.0F, 1.0F, true);
		        	}
		        	else
		        	{
		        		if(LightsaberHelper.containsCrackedCrystal(lightsaber))
		        			this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing_cracked, 2.0F, 1.0F, true);
		        		else if(CrystalHelper.hasFocusingCrystal(lightsaber, "blade_lens"))
			        		this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing_dark, 2.0F, 1.0F, true);
		        		else
		        			this.field_70170_p.func_72980_b(field_70165_t, field_70163_u, field_70161_v, StarWarsSounds.lightsaber_swing, 1.0F, 1.0F, true);
		        	}
	        	}
	        }
        }
        else if(!this.field_70170_p.field_72995_K)
        {
        	this.func_70106_y();
			EntityItem entityitem = new EntityItem(this.field_70170_p);
            entityitem.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
            entityitem.func_92058_a(this.lightsaber);
            field_70170_p.func_72838_d(entityitem);
        }
         
		// After this, ticks 16 and later steer back toward the shooter instead of along the look
		// vector, unless an impact set the flag earlier.
		if(this.field_70173_aa>15)
			shouldReturn = true;

        // All steering and return logic is skipped once the entity has been marked by
        // func_70106_y.
        if(!this.field_70128_L)
        {
            if(shootingEntity instanceof EntityPlayer)
            {
            	EntityPlayer player = (EntityPlayer)this.shootingEntity;
            	
            	// A player gets the stack back after 200 ticks wherever the blade is. It goes into
            	// an empty held slot (on both sides), otherwise into the inventory on the server,
            	// and it drops at the player if the inventory is full. The kill does not stop the
            	// steering code below from running once more in this tick.
            	if(this.field_70173_aa>200)
            	{
            		this.func_70106_y();
            		
            		if(player.func_71045_bC() == null)
                		player.func_70062_b(0, this.getLightsaberItem());
                	else
                	{
                		if(!this.field_70170_p.field_72995_K)
                		{
                			if(!player.field_71071_by.func_70441_a(this.getLightsaberItem()))
                			{
                				EntityItem entityitem = new EntityItem(this.field_70170_p);
                				entityitem.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
                				entityitem.func_92058_a(this.getLightsaberItem());
                				field_70170_p.func_72838_d(entityitem);
                			}
                		}
                	}
            	}
                
	            if(!shouldReturn)
	            {
	            	// While outbound, the motion is replaced every tick by the normalized look
	            	// vector scaled by 0.95, so the blade follows where the player looks. For
	            	// example, looking along +x gives (0.95, 0, 0).
	            	Vec3 looking = player.func_70040_Z().func_72432_b();
	                double speedFactor = 0.95D;
	                this.field_70159_w = looking.field_72450_a * speedFactor;
	                this.field_70181_x = looking.field_72448_b * speedFactor;
	                this.field_70179_y = looking.field_72449_c * speedFactor;
	            }
	            else if(shouldReturn)
	            {
	                // It aims 0.6 × field_70131_O above the player's box field_72338_b. Each
	                // offset component is divided by half the func_70068_e value, scaled by 0.95
	                // and added to the existing motion, so the pull builds up over ticks. For
	                // example, an x offset of 4 with a value of 8 adds 0.95.
	                double distance = this.func_70068_e(player);
	                double x = player.field_70165_t - this.field_70165_t;
	                double y = (player.field_70121_D.field_72338_b + (double)(player.field_70131_O * 0.6D)) - this.field_70163_u;
	                double z = player.field_70161_v - this.field_70161_v;
	                double speedFactor = 0.95D;

	        		x /= distance/2.0D;
	        		y /= distance/2.0D;
	        		z /= distance/2.0D;
	        		
	        		this.field_70159_w += x*speedFactor;
	        		this.field_70181_x += y*speedFactor;
	        		this.field_70179_y += z*speedFactor;
	        		
	            	double dist = this.func_70032_d(player);
	                // The catch radius of 2 uses func_70032_d. On the server it tries the
	                // inventory first, then an empty held slot, and otherwise drops the stack at
	                // the shooter.
	                if(dist<=2.0D)
	                {
	                	this.func_70106_y();
	                	
	                    if (!this.field_70170_p.field_72995_K)
	                    {
	                    	boolean added = player.field_71071_by.func_70441_a(this.getLightsaberItem());
	                    	if(!added && player.field_71071_by.func_70448_g()==null)
	                        	player.func_70062_b(0, this.getLightsaberItem());
	                    	else if(!added)
	                    	{
		                    	EntityItem entityitem = new EntityItem(this.field_70170_p);
	                            entityitem.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u, this.shootingEntity.field_70161_v, 0.0F, 0.0F);
	                            entityitem.func_92058_a(this.getLightsaberItem());
	                            field_70170_p.func_72838_d(entityitem);
	                    	}
	                    }
	                }
	            }
            }
            else
            {
            	// A non-living-player shooter gets no outbound steering. On return, the motion is
            	// set each tick to a quarter of the offset, aiming half its field_70131_O up; 8
            	// blocks away gives 2 per tick.
            	EntityLivingBase player = this.shootingEntity;
            	if(shouldReturn && player!=null)
            	{
            		this.field_70159_w = ((player.field_70165_t - this.field_70165_t)/4);
            		this.field_70181_x = (((player.field_70163_u - this.field_70163_u) + (player.field_70131_O/2))/4);
            		this.field_70179_y = ((player.field_70161_v - this.field_70161_v)/4);
            		
            		double dist = this.func_70032_d(player);
	                if(dist<=2.0D)
	                {
	                	this.func_70106_y();
	                	
	                    if (!this.field_70170_p.field_72995_K)
	                    {
	                    	// Puts the stack straight into slot 0 of func_70062_b, whatever that
	                    	// slot held.
	                    	player.func_70062_b(0, this.getLightsaberItem());
	                    }
	                }
            	}
            }
            
        }
        
    }
    
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
    	this.field_70170_p.func_82736_K();
		// Null for non-player shooters; the damage, guild check and sound calls below accept or
		// skip that null.
		EntityPlayer player = this.shootingEntity instanceof EntityPlayer ? (EntityPlayer) this.shootingEntity : null;
		
		if(hitPos.field_72308_g!=null)
		{
			// Hitting the thrower catches the blade: the stack goes to the inventory (or drops
			// when it is full) and the entity dies.
			if(hitPos.field_72308_g==player)
			{
				if(!this.field_70170_p.field_72995_K && !player.field_71071_by.func_70441_a(this.getLightsaberItem()))
				{
					EntityItem entityitem = new EntityItem(this.field_70170_p);
					entityitem.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
					entityitem.func_92058_a(this.getLightsaberItem());
					field_70170_p.func_72838_d(entityitem);
				}
	            this.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_swing, 2F, 1F);
	            this.func_70106_y();
			}
			else if(hitPos.field_72308_g instanceof EntityLivingBase)
			{
				EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
				
				// For player targets, the variant with the extra 1 argument applies only during
				// the first 10 ticks; after that, the three-argument damage source is used.
				if(entity instanceof EntityPlayer)
				{
					// Players in a player shooter's guild, or blocking the blade, take no damage.
					if((player == null || !GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && !LightsaberHelper.isBlocking((EntityPlayer) entity, this.shootingEntity))
					{
						if(field_70173_aa<10)
							entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(entity, player, 10, 1), DamageHelper.getProperDamage(entity, player, damage, true, false));
						else
							entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(entity, player, 10), DamageHelper.getProperDamage(entity, player, damage, true, false));
					}
				}
				else if(!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity))
				{
					entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(entity, player, 10, 1), DamageHelper.getProperDamage(entity, player, damage, false, false));
				}
                
				// Knockback and the return flag apply to every living target hit, including those
				// spared from damage above.
				DamageHelper.knockback(entity, this.shootingEntity, 0.20D);
                this.shouldReturn = true;
                
                Random rand = new Random();
                if(player!=null)
                	this.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 2F, 1.1F / (rand.nextFloat() * 0.4F + 0.8F));
			}
			else
			{
				// Non-living entities stop the blade dead and send it back without a sound.
				this.field_70159_w = 0.0D;
		        this.field_70181_x = 0.0D;
		        this.field_70179_y = 0.0D;
		        this.shouldReturn = true;
			}
		}
		else
		{
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
            this.shouldReturn = true;
            
            Random rand = new Random();
            if(player!=null)
                this.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 2F, 1.1F / (rand.nextFloat() * 0.4F + 0.8F));
		}
		
		// Runs after every impact, including a catch, but it only acts on block hits.
		lightsaberDestruction(player, hitPos, 3);
		
    }
    
    /**
     * Server-only, and skipped under the nonDestructiveMode game rule or inside a Legends zone.
     * The i and j offsets from 0 to range-1, mirrored in four directions, cover a (2·range−1)-wide
     * square on the hit block's layer; range 3 gives a 5×5 area.
     */
    public void lightsaberDestruction(EntityPlayer player, MovingObjectPosition hitPos, int range)
    {
		GameRules gameRules = this.field_70170_p.func_82736_K();
		
		if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
		{
			if(hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
			{
				int x = hitPos.field_72311_b;
				int y = hitPos.field_72312_c;
				int z = hitPos.field_72309_d;
				
				for(int i = 0; i<range; i++)
				{
					for(int j = 0; j<range; j++)
					{
						breakBlock(x,y,z);
						breakBlock(x+i,y,z+j); breakBlock(x-i,y,z+j); breakBlock(x+i,y,z-j); breakBlock(x-i,y,z-j);
					}
				}
			}
		}
    }
    
    public void breakBlock(int x, int y, int z)
    {
    	Block block = this.field_70170_p.func_147439_a(x, y, z);
    	// Replaces the block with Blocks.field_150350_a unless it is Blocks.field_150357_h or its
    	// material is one of the four listed.
    	if(block!=Blocks.field_150357_h && block.func_149688_o()!=Material.field_151579_a && block.func_149688_o()!=Material.field_151581_o && block.func_149688_o()!=Material.field_151587_i && block.func_149688_o()!=Material.field_151586_h)
    		this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150350_a);
    }
	
}
