/*
 * Implements a thrown lightsaber that flies without gravity. For its first ticks it follows the
 * thrower's look direction, then it homes back and hands its stack to the thrower. Each update in
 * func_70071_h_ plays swing sounds every fifth tick, steers the motion, and returns the stack
 * after a timeout or on reaching the thrower. Impacts in func_70184_a damage living targets after
 * guild, blocking and alignment checks, set shouldReturn, and pass block hits to
 * lightsaberDestruction. The thrower and stack reach clients through writeSpawnData and
 * readSpawnData. Only the stack is kept in NBT, so after a reload shootingEntity is null and the
 * next update with field_72995_K false drops the stack as an item.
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
	 * The thrower, never written to NBT; only readSpawnData restores it. While it is null or fails
	 * func_70089_S, the update removes this entity and drops the stack instead of steering.
	 */
	EntityLivingBase shootingEntity ;
	/**
	 * Carried stack. The update reads it without a null check, so it must be set before the first
	 * tick that has a living thrower.
	 */
	public ItemStack lightsaber;
	/**
	 * False while outbound. It is set true after tick 15 or on any impact and is never set back to
	 * false.
	 */
	public boolean shouldReturn = false;
	/**
	 * Placeholder value that the throwing constructor overwrites with the item's attack damage.
	 */
	public float damage = 10.0f;

	public EntityLightsaber(World world)
	{
		super(world);
		// The same four setup steps appear in the throwing constructor; a change here should be
		// mirrored there.
		this.func_70105_a(2F, 0.5F);
		this.field_70158_ak = true;
		field_70155_l = 10.0f ;
		this.field_70145_X = true;
	}

	public ItemStack getLightsaberItem()
	{
		return this.lightsaber;
	}

	public void setLightsaberItem(ItemStack itemStack)
	{
		this.lightsaber = itemStack;
	}

	/**
	 * The stack must be non-null and hold an ItemLightsaberBase, because the damage line below
	 * casts its item without checks.
	 */
	public EntityLightsaber(World world, EntityLivingBase shooter, ItemStack stack)
	{
		super(world, shooter);
		this.shootingEntity = shooter;
		this.lightsaber = stack;
		this.func_70105_a(2F, 0.5F);
		this.field_70158_ak = true;
		field_70155_l = 10.0f ;
		damage = (float) ((ItemLightsaberBase)getLightsaberItem().func_77973_b()).getAttackDamage(getLightsaberItem()) ;
		this.field_70145_X = true;
	}

	@Override
	public float getDamageAmount()
	{
		return damage ;
	}

	@Override
	public int getPiercing()
	{
		return 3;
	}

	@Override
	public Entity getShooter()
	{
		return this.shootingEntity;
	}

   /**
    *  Gets the amount of gravity to apply to the thrown entity with each tick.
    */
   @Override
   protected float func_70185_h()
   {
       return 0.0F;
   }
   
   protected float func_70182_d()
   {
       return 3.0F;
   }

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);

		// Only the stack is saved, under "Item"; the thrower is never written.
		if (this.getLightsaberItem() != null)
		{
			tag.func_74782_a("Item", this.getLightsaberItem().func_77955_b(new NBTTagCompound()));
		}
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag); 
		NBTTagCompound itemTag = tag.func_74775_l("Item");
		this.setLightsaberItem(ItemStack.func_77949_a(itemTag));
	}

	@Override
	public void writeSpawnData(ByteBuf buf) 
	{
		// A value of -1 marks "no thrower"; readSpawnData treats any negative id as absent. The
		// int must be written before the stack because the reader uses the same order.
		int en = -1;
		if (this.shootingEntity != null)
		{
			en = this.shootingEntity.func_145782_y();
		}
		buf.writeInt(en);
		ByteBufUtils.writeItemStack(buf, this.lightsaber);
	}

	@Override
	public void readSpawnData(ByteBuf buf) 
	{
		// Any exception from the lookup or the cast is swallowed and leaves shootingEntity
		// unchanged. For example, an id that belongs to a non-living entity fails the cast, and
		// the stack is still read afterwards.
		int id = buf.readInt();
		try
		{
			if (id >=0)
				this.shootingEntity = (EntityLivingBase) field_70170_p.func_73045_a(id);
		}
		catch (Exception e)
		{
		}
		this.setLightsaberItem(ByteBufUtils.readItemStack(buf));
	}

	@Override
   public void func_70071_h_()
   {
	   super.func_70071_h_();
       this.field_70169_q = this.field_70165_t;
       this.field_70167_r = this.field_70163_u;
       this.field_70166_s = this.field_70161_v;
       
       // Only a living thrower keeps the saber in flight. Otherwise, with field_72995_K false, the
       // saber is removed and its stack dropped where the projectile is.
       if (this.shootingEntity != null && this.shootingEntity.func_70089_S())
       {
    	   // Make sure lightsabers thrown by Darth Vader are consistent
    	   if (lightsaber.func_77973_b() == RegisterItemsStarWars.lightsaberDarthVader
    			   && (lightsaber.func_77978_p() == null || !lightsaber.func_77978_p().func_74764_b("Lightsaber")))
           {
           	// Colours are stored as crystal IDs through CrystalHelper, and all four part slots
           	// take the preset's name. The block is guarded by the "Lightsaber" key test above.
           	NBTTagCompound compound = new NBTTagCompound();
        	NBTTagCompound lightsaberTag = new NBTTagCompound();
        	lightsaberTag.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor()));
        	lightsaberTag.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor2()));
        	lightsaberTag.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColorCore()));
        	lightsaberTag.func_74778_a("emitter", RegisterLightsabers.vader.getName());
        	lightsaberTag.func_74778_a("switch", RegisterLightsabers.vader.getName());
        	lightsaberTag.func_74778_a("body", RegisterLightsabers.vader.getName());
        	lightsaberTag.func_74778_a("pommel", RegisterLightsabers.vader.getName());
        	compound.func_74782_a("Lightsaber", lightsaberTag);
        	lightsaber.func_77982_d(compound);
        	lightsaber.func_77978_p().func_74768_a("CurrentBladeLength", RegisterLightsabers.vader.getBladeLength());
        	lightsaber.func_77978_p().func_74757_a("active", true);
           }
    	   // Sounds play when the counter is a multiple of 5, e.g. 0, 5, 10. Priority is cracked
    	   // crystal, then a "blade_lens" focusing crystal, then the normal swing. Cracked and
    	   // dark swings use volume 2.0 and the normal swing uses 1.0.
    	   if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 5 == 0)
           {
    		   if (this.lightsaber.func_77973_b() instanceof ItemDoubleLightsaber)
               {
    			   // Each half of a double saber picks its own sound, so two sounds play on each
    			   // such tick.
    			   ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(lightsaber) ;
            	   ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(lightsaber) ;
            	   
            	   if (LightsaberHelper.containsCrackedCrystal(upper))
            		   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing_cracked, 2.0F, 1.0F, true);
                   else if (CrystalHelper.hasFocusingCrystal(upper, "blade_lens"))
                	   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing_dark, 2.0F, 1.0F, true);
                   else
                	   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing, 1.0F, 1.0F, true);
            		   
            	   if (LightsaberHelper.containsCrackedCrystal(lower))
            		   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing_cracked, 2.0F, 1.0F, true);
                   else if (CrystalHelper.hasFocusingCrystal(lower, "blade_lens"))
                	   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing_dark, 2.0F, 1.0F, true);
                   else
                	   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing, 1.0F, 1.0F, true);
               }
    		   else
    		   {
    			   if (LightsaberHelper.containsCrackedCrystal(lightsaber))
               		   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing_cracked, 2.0F, 1.0F, true);
            	   else if (CrystalHelper.hasFocusingCrystal(lightsaber, "blade_lens"))
            		   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing_dark, 2.0F, 1.0F, true);
            	   else
            		   this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, StarWarsSounds.lightsaber_swing, 1.0F, 1.0F, true);
    		   }
           }
       }
       else if (!this.field_70170_p.field_72995_K)
       {
    	   this.func_70106_y(); 
    	   EntityItem item = new EntityItem(this.field_70170_p);
    	   item.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
    	   item.func_92058_a(this.lightsaber); 
    	   this.field_70170_p.func_72838_d(item);
       }
              
       // From counter value 16 onward the saber is always in return mode, whether or not it hit
       // anything.
       if (this.field_70173_aa > 15)
       {
    	   shouldReturn = true;
       }
       
       if (!this.field_70128_L)
       {
    	   if (this.shootingEntity instanceof EntityPlayer)
           {
    		   EntityPlayer player = (EntityPlayer) this.shootingEntity;
               // Timeout for player throwers. The stack goes to slot 0 through func_70062_b if
               // func_71045_bC is null. Otherwise it is added to the inventory, or dropped at the
               // player if that fails. Either way the steering below still runs this tick.
               if (this.field_70173_aa > 200)
               {
            	   this.func_70106_y();
	               if (player.func_71045_bC() == null)
	            	   player.func_70062_b(0, this.getLightsaberItem());
	               else if (!this.field_70170_p.field_72995_K && !player.field_71071_by.func_70441_a(this.getLightsaberItem()))
	               {
	            	   EntityItem item = new EntityItem(this.field_70170_p);
	            	   item.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
	            	   item.func_92058_a(this.getLightsaberItem());
	            	   this.field_70170_p.func_72838_d(item);
	               }
               }
	               
	           // Outbound motion is replaced each tick, not added to: it is the unit look vector
	           // times 0.95, so the saber tracks where the player is looking.
	           if (!shouldReturn)
	           {
	               Vec3 look = player.func_70040_Z().func_72432_b();
	               final double velocity = 0.95D;
	
	               this.field_70159_w = look.field_72450_a * velocity;
	               this.field_70181_x = look.field_72448_b * velocity;
	               this.field_70179_y = look.field_72449_c * velocity;
	           }
	           else if (shouldReturn)
	           {
	        	   // Calculate a vector from this lightsaber to the player to increment our motionX/Y/Z.
	        	   final double thisPosY = this.field_70163_u;
	        	   // The target point is 60% of the player's height above the bottom of the
	        	   // bounding box.
	        	   final double playerPosY = player.field_70121_D.field_72338_b + (double)player.field_70131_O * 0.6D;
	        	   double dx = player.field_70165_t - this.field_70165_t;
	        	   double dy = playerPosY - thisPosY;
	        	   double dz = player.field_70161_v - this.field_70161_v;
	        	   // Each offset is divided by half of this value and added to the existing
	        	   // motion, so the pull builds up over ticks. Example: dx = 4 and func_70068_e =
	        	   // 16 give 4 / 8 = 0.5, times 0.95 adds 0.475 to the x motion.
	        	   double distanceSq = this.func_70068_e(player) ;
	        	   final double velocity = 0.95D;
	        	   dx /= distanceSq / 2.0D;
	        	   dy /= distanceSq / 2.0D;
	        	   dz /= distanceSq / 2.0D;
	
	        	   this.field_70159_w += dx * velocity;
	        	   this.field_70181_x += dy * velocity;
	        	   this.field_70179_y += dz * velocity;
	
	        	   // The catch radius is 2.0 by func_70032_d. The saber is removed on every side
	        	   // once in range, but only field_72995_K false hands the stack over.
	        	   if (this.func_70032_d(player) <= 2.0D)
	        	   {
	        		   if (!this.field_70170_p.field_72995_K)
	        		   {
	        			   // Read before the add attempt so the hand check reflects the slot as it
	        			   // was beforehand.
	        			   boolean handEmpty = player.field_71071_by.func_70448_g() == null;
		     			   if (!player.field_71071_by.func_70441_a(this.getLightsaberItem()))
		     			   {
		     				   if (handEmpty)
		     					   player.func_70062_b(0, this.getLightsaberItem()); 
		     				   else
		     				   {
				     			   EntityItem item = new EntityItem(this.field_70170_p);
				     			   item.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u, this.shootingEntity.field_70161_v, 0, 0);
				     			   item.func_92058_a(this.getLightsaberItem()); 
				     			   this.field_70170_p.func_72838_d(item);
		     				   }
				     	   }
	     			}
	     			this.func_70106_y();
	        	   }
               }
           }
           else
           {
        	   // Non-player throwers get no outbound steering. On return, the motion is set
        	   // directly rather than added.
        	   EntityLivingBase entity = this.shootingEntity ;
	
        	   if (shouldReturn && entity != null)
               {
            	   // A quarter of the offset to the thrower's mid-height per tick. For example, 8
            	   // blocks away in x gives a motion of 2.0. Approach slows as the gap closes,
            	   // until the 2.0 catch radius.
            	   final double vx = (entity.field_70165_t - this.field_70165_t) / 4.0D;
    			   final double vy = (entity.field_70163_u - this.field_70163_u + (double)(entity.field_70131_O / 2.0F)) / 4.0D;
    			   final double vz = (entity.field_70161_v - this.field_70161_v) / 4.0D;
    			   this.field_70159_w = vx;
    			   this.field_70181_x = vy;
    			   this.field_70179_y = vz;
    			   // On catch the stack goes straight to slot 0 through func_70062_b, with no
    			   // inventory or drop fallback.
    			   if (this.func_70032_d(entity) <= 2.0D)
    			   {
    				   if (!this.field_70170_p.field_72995_K)
    				   {
    					   entity.func_70062_b(0, this.getLightsaberItem());
    				   }
    				   this.func_70106_y();
    			   }
               }
           }
       }
   }

	@Override
	protected void func_70184_a(MovingObjectPosition mPos)
	{
		field_70170_p.func_82736_K();
		
		
		if (this.shootingEntity != null)
        {
			// With a non-player thrower, player is null, so every impact falls to the last else
			// branch: it sets shouldReturn but deals no damage and plays no sound.
			EntityPlayer player = this.shootingEntity instanceof EntityPlayer ? (EntityPlayer) this.shootingEntity : null;
			if (mPos.field_72308_g != null && player != null)
			{
				// Hitting the thrower returns the stack to the inventory, or drops it at the
				// player if adding fails, then removes the saber.
				if (mPos.field_72308_g == player)
				{
					if (!this.field_70170_p.field_72995_K && !player.field_71071_by.func_70441_a(this.getLightsaberItem()))
					{
						EntityItem item = new EntityItem(this.field_70170_p);
						item.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
						item.func_92058_a(this.getLightsaberItem());
						this.field_70170_p.func_72838_d(item);
					}
					this.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_swing, 2.0F, 1.0F);
					this.func_70106_y();
				}
				else if (mPos.field_72308_g instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) mPos.field_72308_g;
					if (entity instanceof EntityPlayer)
					{
			    		// Players are spared when in the same guild or when
			    		// LightsaberHelper.isBlocking says they block. Other living targets are
			    		// spared when they share alignment with the thrower. The boolean passed to
			    		// getProperDamage differs between the two cases.
			    		if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity) && !LightsaberHelper.isBlocking((EntityPlayer)entity, player))
			    		entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(entity, player, 5, true), 
			    		DamageHelper.getProperDamage(entity, player, this.damage, true, false));
			    	}
			    	else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, entity))
			    	entity.func_70097_a(LegendsDamageSource.causeLightsaberDamage(entity, player, 5, true), 
			    		DamageHelper.getProperDamage(entity, player, this.damage, false, false));
					// Knockback and the return switch apply to every living target hit, including
					// those that took no damage.
					DamageHelper.knockback(entity, this.shootingEntity, 0.2D) ; 
					this.shouldReturn = true;
					if (player != null)
						this.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 0.5F,
							1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
				else
				{
					// A non-living entity stops the saber dead before it turns back.
					this.field_70159_w = 0.0D;
					this.field_70181_x = 0.0D;
					this.field_70179_y = 0.0D;
					this.shouldReturn = true;
				}
			}
			else
			{
				this.shouldReturn = true;
				if (player != null)
					this.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 0.5F,
							1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
			
			// Runs on every impact that has a thrower, but lightsaberDestruction only acts on
			// block hits.
			lightsaberDestruction(player, mPos, 3) ;
        }
	}
	
	public void lightsaberDestruction(EntityPlayer attacker, MovingObjectPosition mPos, int range)
	{
		GameRules gameRules = field_70170_p.func_82736_K() ;
		
		// Blocks break only when field_72995_K is false, the nonDestructiveMode game rule is off,
		// and the saber is outside any legends zone.
		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
		{ 			
			MovingObjectPosition.MovingObjectType check = mPos.field_72313_a;
			MovingObjectPosition.MovingObjectType check2 = mPos.field_72313_a;
			
			if (check.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
			{
				int i = mPos.field_72311_b;
				int j = mPos.field_72312_c;
				int k = mPos.field_72309_d;
		
				// The four mirrored offsets cover a square in the hit block's layer j. With range
				// 3, x and z run 0 to 2, giving offsets -2 to 2: a 5 by 5 area of 25 blocks.
				// Positions on the zero rows are visited more than once.
				for (int x = 0; x < range; x++)
				{
					for (int z = 0; z < range; z++)
					{
						// Later calls on the centre find the replacement block already in place.
						this.breakBlock(i, j, k);
						this.breakBlock(i + x, j, k + z);
						this.breakBlock(i - x, j, k + z);
						this.breakBlock(i + x, j, k - z);
						this.breakBlock(i - x, j, k - z);
					}
				}
			}
		}
	}
	
	/**
	 * Replaces the block with Blocks.field_150350_a unless it is Blocks.field_150357_h or its
	 * material is one of the four listed. The block layer is read fresh on every call.
	 */
	public void breakBlock(int i, int j, int k)
	{
		Block b = this.field_70170_p.func_147439_a(i, j, k); 
		if (!(b == Blocks.field_150357_h) && !(b.func_149688_o() == Material.field_151579_a) 
    			&& !(b.func_149688_o() == Material.field_151586_h) && !(b.func_149688_o() == Material.field_151587_i) && !(b.func_149688_o() == Material.field_151581_o))
		{
			this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
		}  
	}
}
