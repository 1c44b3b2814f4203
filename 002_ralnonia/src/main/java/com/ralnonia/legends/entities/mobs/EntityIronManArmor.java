/*
 * Models an Iron Man suit standing in the world as a tameable mob that follows its owner, flies up
 * when called and can be put back on. Its mark number, sentry, called and flying states live in
 * data-watcher slots so clients see them, and they are copied to and from NBT on save and load.
 * Each tick the living-update path moves the suit according to those flags, while the main update
 * keeps the suit's chunk force-loaded through a Forge ticket while it has an owner. Right-clicking
 * with an empty hand turns the entity back into worn armor and removes it.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ICantAssist;
import com.ralnonia.legends.management.interfaces.IChunkCart;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.management.SuperHeroesHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;
import com.ralnonia.superheroes.management.ironman.RegisterIronManArmors;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class EntityIronManArmor extends EntityTameable implements IEntityAdditionalSpawnData, IChunkCart, ICantAssist{
	/**
	 * Data-watcher slot indices; they must match the slots registered in entityInit below, and
	 * slot 23 is skipped.
	 */
	public final int MARK_ID = 20;
	public final int SENTRY_ID = 21;
	public final int CALLED_ID = 22;
	public final int FLYING_ID = 24;
	
	/**
	 * Only used as the starting values when the watcher slots are registered; the synced state is
	 * read through the getters, not these fields.
	 */
	public int mark_value = 0;
	public int sentry_mode = 0;
	public int called = 0;
	public int flying = 0;
	/**
	 * Set to the empty string here and not read anywhere in this class.
	 */
	public String station_location = "";
	private float lastPos;
	private float customRotation = 0F;
	/**
	 * Created lazily by loadChunk or handed over by loadTicket; unLoadChunk and the two suit-equip
	 * paths pass it to ForgeChunkManager as it stands.
	 */
	private ForgeChunkManager.Ticket chunkTicket;
	/**
	 * A plain field, not a watcher slot, so it is not synced to clients; it is still saved to and
	 * read from NBT.
	 */
	private boolean isUpdating = false;
	/** Whether the suit was shiny when taken off; it is put back on the same. */
	private boolean shiny = false;
	
    public EntityIronManArmor(World world)
    {
        super(world);
        // Sets the hitbox to 0.6 wide and 1.8 tall, player-sized.
        func_70105_a(0.6F, 1.8F);
        func_70661_as().func_75491_a(true);
        field_70178_ae = true;
        func_70648_aU();
        // Every suit starts untamed and angers at any target until an owner tames it.
        func_70903_f(false);
    }

    public EntityIronManArmor(World world, boolean shiny)
    {
        this(world);
        this.shiny = shiny;
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Movement speed 0.25 and maximum health 1000; the health that is lost later becomes the
        // damage on the armor pieces that are put back on.
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
    }
    
    public boolean func_70650_aV()
    {
        return true;
    }
    
    @Override
    public void func_70624_b(EntityLivingBase entity)
    {
        super.func_70624_b(entity);

        // Clearing the target calms the suit; a tamed suit keeps its angry bit unchanged when a
        // new target is set.
        if (entity == null)
        {
            setAngry(false);
        }
        else if (!func_70909_n())
        {
            setAngry(true);
        }
    }

    @Override
    protected void func_70629_bd()
    {
    	// Copies current health into slot 18 each AI tick so clients can read it.
    	field_70180_af.func_75692_b(18, Float.valueOf(func_110143_aJ()));
    }
    
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 18 holds health, slot 19 the begging byte, and slots 20 to 24 the int flags.
        field_70180_af.func_75682_a(18, new Float(func_110143_aJ()));
        field_70180_af.func_75682_a(19, new Byte((byte)0));
        field_70180_af.func_75682_a(20, Integer.valueOf(mark_value));
        field_70180_af.func_75682_a(21, Integer.valueOf(sentry_mode));
        field_70180_af.func_75682_a(22, Integer.valueOf(called));
        field_70180_af.func_75682_a(this.FLYING_ID, Integer.valueOf(flying));
    }
    
    /**
     * The flag accessors below treat 1 as on and 0 as off, and the values are read straight from
     * the synced watcher.
     */
    public int getMarkID()
    {
        return this.field_70180_af.func_75679_c(this.MARK_ID);
    }
    
    public void setMarkID(int id)
    {
        this.field_70180_af.func_75692_b(this.MARK_ID, Integer.valueOf(id));
    }
    
    public int isInSentryMode()
    {
        return this.field_70180_af.func_75679_c(this.SENTRY_ID);
    }
    
    public void setSentryMode(int id)
    {
        this.field_70180_af.func_75692_b(this.SENTRY_ID, Integer.valueOf(id));
    }
    
    public int isCalled()
    {
        return this.field_70180_af.func_75679_c(this.CALLED_ID);
    }
    
    public void callArmor(int id)
    {
        this.field_70180_af.func_75692_b(this.CALLED_ID, Integer.valueOf(id));
    }
    
    public void setUpdating(boolean updating)
    {
    	isUpdating = updating;
    }
    
    public boolean isUpdating()
    {
    	return isUpdating;
    }
    
    public void setFlying(int id)
    {
        this.field_70180_af.func_75692_b(this.FLYING_ID, Integer.valueOf(id));
    }
    
    public int isFlying()
    {
        return this.field_70180_af.func_75679_c(this.FLYING_ID);
    }
    
    public void writeSpawnData(ByteBuf buffer) 
    {
    	// Only the placement rotation is added to the spawn packet; readSpawnData must read
    	// exactly one float in the same order.
    	buffer.writeFloat(customRotation);
	}

    @Override
	public void readSpawnData(ByteBuf additionalData) 
    {
		customRotation = additionalData.readFloat();
		// Applies the rotation to every yaw field on the client so the suit appears facing its
		// placed direction at once.
		setCustomRotationStuff();
	}
    
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74757_a("Angry", isAngry());
        nbt.func_74776_a("customRotation", customRotation);

        nbt.func_74768_a("MarkID", this.getMarkID());
        nbt.func_74768_a("SentryID", this.isInSentryMode());
        nbt.func_74768_a("CalledID", this.isCalled());
        nbt.func_74757_a("isUpdating", this.isUpdating());
        nbt.func_74768_a("isFlying", this.isFlying());
        nbt.func_74757_a("Shiny", this.shiny);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // Reads back each key written above; a missing key yields false or 0, which leaves the
        // suit calm, uncalled and not in sentry mode.
        setAngry(nbt.func_74767_n("Angry"));
        customRotation = nbt.func_74760_g("customRotation");
        
        this.setMarkID(nbt.func_74762_e("MarkID"));
        this.setSentryMode(nbt.func_74762_e("SentryID"));
        this.callArmor(nbt.func_74762_e("CalledID"));
        this.setUpdating(nbt.func_74767_n("isUpdating"));
        this.setFlying(nbt.func_74762_e("isFlying"));
        this.shiny = nbt.func_74767_n("Shiny");
    }
    
    protected Item func_146068_u()
    {
        return Item.func_150899_d(-1);
    }
    

    /**
     * Called frequently so the entity can update its state every tick as required.
     */
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        // Clears fall distance every tick so the suit never takes fall damage, even after the long
        // climb when called.
        this.field_70143_R = 0.0F;
       
        if (!this.field_70122_E)
        {
            // While airborne, eight flame particles are spawned at the suit's height, 0.18 or 0.2
            // blocks off-centre on x and z, as thrusters.
            field_70170_p.func_72869_a("flame", this.field_70165_t + 0.18, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
            field_70170_p.func_72869_a("flame", this.field_70165_t + 0.2, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
            field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u, this.field_70161_v + 0.18, 0.0D, 0.0D, 0.0D);
            field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u, this.field_70161_v + 0.2, 0.0D, 0.0D, 0.0D);
            field_70170_p.func_72869_a("flame", this.field_70165_t + 0.2, this.field_70163_u, this.field_70161_v + 0.2, 0.0D, 0.0D, 0.0D);
            field_70170_p.func_72869_a("flame", this.field_70165_t - 0.2, this.field_70163_u, this.field_70161_v - 0.2, 0.0D, 0.0D, 0.0D);
            field_70170_p.func_72869_a("flame", this.field_70165_t + 0.2, this.field_70163_u, this.field_70161_v - 0.2, 0.0D, 0.0D, 0.0D);
            field_70170_p.func_72869_a("flame", this.field_70165_t - 0.2, this.field_70163_u, this.field_70161_v + 0.2, 0.0D, 0.0D, 0.0D);
        }
           
		if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) this.func_70902_q();
			
			// The owner's stored called-mark is compared to this suit's mark number, so only the
			// requested suit answers a call.
			if (PlayerHelper.getMarkCalled(player) == this.getMarkID()) callArmor(1);
				
			// A called armor rises to y 300, then is moved next to its owner
			if (this.isCalled() == 1)
			{				
					if (this.field_70163_u < 300) {
						// Adds 0.2 upward motion per tick; once y reaches 300 the chunk is
						// released and the suit is teleported to the owner's x and z plus one on
						// z, still at height 300.
						this.func_70024_g(0, 0.2D, 0);
					}
					
					if (this.field_70163_u >= 300) {
						unLoadChunk(this.field_70176_ah, this.field_70164_aj);
						this.func_70634_a(player.field_70165_t, 300, player.field_70161_v+1);
						// The called mark is set back to 0.
						LegendsProperties.MARK_CALLED.set(player, 0);
						
						// Resetting both the owner's request and the flag stops the suit from
						// climbing again on the next tick.
						callArmor(0);
					}
			}
			else setUpdating(true);
			
			// Collisions are turned off while rising so the suit can climb through blocks, and
			// turned back on otherwise.
			if (LegendsMathHelper.isFlyingUp(this))
			{
				field_70145_X = true;
			}
			else field_70145_X = false;
			
			if (isInSentryMode() == 1)
			{
				// Only sentry mode 1 follows the owner; in any other mode horizontal motion is
				// zeroed each tick so the suit stays put.
				handleMovement();
			}
			else {
				this.field_70159_w = 0;
				this.field_70179_y = 0;
			}
		}
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

		// The chunk is forced every tick while an owner exists and released as soon as there is
		// none, so an ownerless suit does not hold its chunk loaded.
		if (this.func_70902_q() == null) {
		  unLoadChunk(this.field_70176_ah, this.field_70164_aj);
		}
		else loadChunk(this.field_70176_ah, this.field_70164_aj);
		
		if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) this.func_70902_q();
			// Each tick reports this suit's mark number to the owner with transmission code 2.
			PlayerHelper.setIronManTransmission(player, 2, this.getMarkID());
		}

        if (this.func_70922_bv())
        {
            // Set to 10 while the begging byte in slot 19 is 1.
            this.field_70700_bx = 10;
        }
    }
    
    private void handleMovement()
    {
        // Horizontal step per tick; the vertical step is fixed at 0.1.
        double speed = 0.1;
    	if (this.func_70902_q() instanceof EntityPlayer) 
    	{
    		EntityPlayer player = (EntityPlayer) this.func_70902_q();
			
    		if (this.field_70163_u < player.field_70163_u)
    		{
    			// Motion is pushed only on the server; the damping of upward motion below runs on
    			// both sides, and when the heights are equal vertical motion is cancelled.
    			if (!field_70170_p.field_72995_K) this.func_70024_g(0, 0.1, 0);
    		}
    		else if (this.field_70163_u > player.field_70163_u)
    		{
    			if (!field_70170_p.field_72995_K) this.func_70024_g(0, -0.1, 0);
    			this.field_70181_x *= 0.6000000238418579D;
    		}
    		else this.field_70181_x *= 0;
    		
    		if (!field_70170_p.field_72995_K) {
    			
    				// The suit copies the owner's yaw, then nudges toward the owner only outside a
    				// dead zone of 1 block on x and 5 on z; for example, owner x 10 and suit x 8.5
    				// gives 10 > 9.5, so 0.1 is added on x.
    				this.field_70177_z = player.field_70177_z;
    				
    				if (player.field_70165_t > this.field_70165_t + 1) this.func_70024_g(speed, 0 , 0);
    				if (player.field_70165_t < this.field_70165_t - 1) this.func_70024_g(-speed, 0 , 0);
    				if (player.field_70161_v > this.field_70161_v + 5) this.func_70024_g(0, 0 , speed);
    				if (player.field_70161_v < this.field_70161_v - 5) this.func_70024_g(0, 0 , -speed);
    		}
    			
    	}
    }
	
    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
	        // Damage is taken only when the suit is not invulnerable and either has no owner or
	        // the hit comes from its owner; anything else is ignored and returns false.
	        if (!this.func_85032_ar() && (this.func_70902_q() == null || source.func_76346_g() == this.func_70902_q()))
	        {
	        	Entity enemy = source.func_76346_g();
	        	
	                if (super.func_70097_a(source, damage))
	                {
	                    return true;
	                }
	                else
	                {
	                    return false;
	                }
	        }
	        else return false;
    }
    
    public boolean func_70652_k(Entity entity)
    {
        // Melee hits deal a fixed 10 damage as a mob attack from this suit.
        return entity.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
    }
    
    @Override
    public void func_70903_f(boolean tamed)
    {
        super.func_70903_f(tamed);
    }
    
    public boolean func_70104_M()
    {
        // Entities cannot push the suit, so a placed or sentry suit keeps its position.
        return false;
    }

    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
    	ItemStack itemstack = player.field_71071_by.func_70448_g();
    	
        // Only the owning player on the server with an empty hand can put the suit on, and only
        // once it is tamed.
        if (this.func_70909_n() && !this.field_70170_p.field_72995_K && itemstack == null && player.equals(this.func_70902_q()))
        {
    		ItemStack helmet, chest, legs, boots;
    		
    		helmet = player.field_71071_by.field_70460_b[3];
    		chest = player.field_71071_by.field_70460_b[2];
    		legs = player.field_71071_by.field_70460_b[1];
    		boots = player.field_71071_by.field_70460_b[0];
    		
    		// Health lost becomes the damage on each of the four pieces; with max health 1000 and
    		// 940 left, each piece gets 60.
    		int durability = (int) this.func_110143_aJ();
        	
        	// With no armor worn the suit is equipped directly; the entity is then removed after
        	// its ticket is released so the chunk is not kept loaded.
        	if (!SuitCheckerHelper.hasArmorOn(player))
        	{
        			unLoadChunk(field_70176_ah, field_70164_aj);
        			IronManArmorManager armorManager = RegisterIronManArmors.armorManager;
        			
        			SuperHeroesHelper.equipIronManSuit(player, IronManArmorManager.getArmorFromName("ironman_mark"+getMarkID()), (int) this.func_110138_aP()-durability, (int) this.func_110138_aP()-durability, (int) this.func_110138_aP()-durability, (int) this.func_110138_aP()-durability, this.shiny);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanrecharge", 2.0F, 1.0F);
                    
                    ForgeChunkManager.releaseTicket(chunkTicket);
                    this.func_70106_y();
        	}
        	else if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan)
        	{
        		IronMan mark = (IronMan) LegendsHelper.getCharacter(player);
        		
        		// When wearing an Iron Man suit whose index is above 7, the worn suit is detached
        		// and cloaking turned off before this suit is equipped the same way.
        		if (mark.getIndex() > 7) 
        		{
        			PlayerHelper.detachArmor(player, LegendsHelper.isWearingShiny(player));
        			PowersHandler.cloak(player, 0);
        			unLoadChunk(field_70176_ah, field_70164_aj);
        			IronManArmorManager armorManager = RegisterIronManArmors.armorManager;
        			
        			SuperHeroesHelper.equipIronManSuit(player, IronManArmorManager.getArmorFromName("ironman_mark"+getMarkID()), (int) this.func_110138_aP()-durability, (int) this.func_110138_aP()-durability, (int) this.func_110138_aP()-durability, (int) this.func_110138_aP()-durability, this.shiny);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanrecharge", 2.0F, 1.0F);
                    
                    ForgeChunkManager.releaseTicket(chunkTicket);
                    this.func_70106_y();
        		}
        	}
        }
        
        // The superclass interaction runs in every case, including after the suit was equipped and
        // removed.
        return super.func_70085_c(player);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte b)
    {
        super.func_70103_a(b);
    }
    
    
    public boolean isAngry()
    {
        // The angry state is bit 0x2 of the flag byte in slot 16, which this class reads but does
        // not register.
        return (this.field_70180_af.func_75683_a(16) & 0x2) != 0;
    }

    public void setAngry(boolean angry)
    {
        byte b0 = this.field_70180_af.func_75683_a(16);

        if (angry)
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 | 0x2)));
        }
        else
        {
            // Masking with -3 (binary ...11111101) clears only bit 0x2 and keeps the other flags
            // in the byte.
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(b0 & -3)));
        }
    }
    
    public void func_70918_i(boolean begging)
    {
        if (begging)
        {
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
        // Suits never despawn.
        return false;
    }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entity) 
	{
		// Returning null means suits produce no offspring.
		return null;
	}
	
	public void setPlacementRotation(Vec3 lookVector, int side) 
	{
		int r = 0;
		// For sides 0 and 1 the yaw comes from the look vector: atan2(z, x) in degrees minus 90; a
		// look vector of (0, y, 1) gives 90 − 90 = 0. Sides 2 to 5 use fixed angles, and any other
		// side keeps 0.
		if (side == 0 || side == 1)
		{
			r = (int) (Math.atan2(lookVector.field_72449_c, lookVector.field_72450_a) * 360 / (Math.PI * 2));
			r -= 90;
		} 
		else if (side == 2) r = 180;
		else if (side == 3) r = 0;
		else if (side == 4) r = 90;
		else if (side == 5) r = 270;
		this.customRotation = r;
		this.setCustomRotationStuff();
	}

	private void setCustomRotationStuff() 
	{
		float r = this.customRotation;
		
		// Current and previous yaw values are all set alike so there is no interpolated turn from
		// a stale angle.
		this.field_70759_as = r;
		this.field_70761_aq = r;
		this.field_70177_z = r;
		
		this.field_70126_B = r;
		this.field_70760_ar = r;
		this.field_70758_at = r;
		this.field_70712_bm = r;
		
		this.field_70704_bt = 0.0F;
	}	
	
	@Override
	public void loadChunk(int x, int z) {
		// The whole chunk-loading path is skipped when the preventStaticChunks rule is set.
		if (LegendsGameRules.preventStaticChunks == false) {
			if (!this.field_70170_p.field_72995_K)
			{
				if (chunkTicket == null)
				{
					// A new ticket is requested only once and bound to this entity; if Forge
					// refuses one, nothing is forced.
					chunkTicket = ForgeChunkManager.requestTicket(Main.modInstance, field_70170_p, ForgeChunkManager.Type.ENTITY);
					if (chunkTicket == null)
						return;
					chunkTicket.bindEntity(this);
				}
				// Tags the ticket with type 1 before forcing the chunk at the given chunk
				// coordinates.
				chunkTicket.getModData().func_74768_a("type", 1);
				ForgeChunkManager.forceChunk(chunkTicket, new ChunkCoordIntPair(x, z));
			}
		}
	}
	
	@Override
	public void unLoadChunk(int x, int z) {
		if (LegendsGameRules.preventStaticChunks == false) {
			// Unlike loadChunk, this runs on both sides and makes no check that a ticket exists.
			ForgeChunkManager.unforceChunk(chunkTicket, new ChunkCoordIntPair(x, z));
		}
	}

	@Override
	public void loadTicket(ForgeChunkManager.Ticket ticket) {
		if (LegendsGameRules.preventStaticChunks == false) {
			// A ticket restored after a world load is adopted only if none is held yet, and the
			// suit's current chunk is forced again with it.
			if (this.chunkTicket == null) {
			    this.chunkTicket = ticket;
			}
			ChunkCoordIntPair loadChunk = new ChunkCoordIntPair(field_70176_ah, field_70164_aj);
			ForgeChunkManager.forceChunk(ticket, loadChunk);
		}
	}
}
