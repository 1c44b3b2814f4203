/*
 * Defines a tameable flying entity that follows its owner player and turns the owner's armor into
 * the ironman_mark7 suit when the owner touches it. Each tick func_70636_d moves it toward the
 * owner and faces it. While isUpdating is set, the same tick forces the entity's current chunk
 * through a ForgeChunkManager ticket. The tick also removes the entity once the owner's MARK7_POD
 * value drops to 0 or below. A rotation float travels in the spawn data and in NBT along with the
 * called value, the updating flag and the shiny flag.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesHelper;
import com.ralnonia.superheroes.management.ironman.RegisterIronManArmors;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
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

public class EntityMark7Pod extends EntityTameable implements IEntityAdditionalSpawnData{
	/**
	 * Key 22 in field_70180_af, registered in func_70088_a next to keys 18 and 19; isCalled and
	 * callArmor read and write it.
	 */
	public final int CALLED_ID = 22;
	public int called = 0;

	private float lastPos;
	// rotation sent with the spawn data so every client shows the same orientation
	private float customRotation = 0.0F;

	/**
	 * Stays null until loadChunks requests a ticket or loadTicket supplies one; releaseChunkTicket
	 * sets it back to null.
	 */
	private ForgeChunkManager.Ticket chunkTicket;
	/**
	 * Picks between loadChunks and unloadChunks on every tick and is saved under "isUpdating".
	 */
	private boolean isUpdating = false;
	/**
	 * Passed as the last argument to forceEquipIronManSuit and saved under "isShiny".
	 */
	private boolean isShiny = false;
	public EntityMark7Pod(World world)
	{
		super(world);
		this.func_70105_a(2.0F, 2.0F);
		this.field_70178_ae = true;
		this.func_70648_aU();
		this.func_70903_f(false);
		this.field_70145_X = true;
		
	}
	
	/**
	 * Same setup as the one-argument constructor, but also sets the shiny flag.
	 */
	public EntityMark7Pod(World world, boolean shiny) {
		super(world);
		this.func_70105_a(2.0F, 2.0F);
		this.field_70178_ae = true;
		this.func_70648_aU();
		this.func_70903_f(false);
		this.field_70145_X = true;
		this.isShiny = shiny;
	}
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
   
    }
	
	
	@Override
    public boolean func_70650_aV()
    {
        return true;
    }

	@Override
	protected void func_70629_bd()	{
		// Refreshes key 18 each time with the current value of func_110143_aJ, so it tracks the
		// Float registered in func_70088_a.
		this.field_70180_af.func_75692_b(18, this.func_110143_aJ());
		
	}

	@Override
	protected void func_70088_a()	{
		super.func_70088_a();
		// Key 18 holds a Float, key 19 a Byte that starts at 0, and key 22 the int from called.
		this.field_70180_af.func_75682_a(18, new Float(this.func_110143_aJ()));
		this.field_70180_af.func_75682_a(19, new Byte((byte) 0));
		this.field_70180_af.func_75682_a(CALLED_ID, called);
	}
	
	
	public int isCalled(){
		return this.field_70180_af.func_75679_c(CALLED_ID);
	}
	
	public void callArmor(int i){
		this.field_70180_af.func_75692_b(CALLED_ID, i);
	}
	
	
	public void setUpdating(boolean updating){
		this.isUpdating = updating;
	}
	
	
	public boolean isUpdating(){
		return isUpdating;
	}
	
	
	public void setShiny(boolean shiny){
		this.isShiny = shiny;
	}
	
	
	public boolean isShiny(){
		return isShiny;
	}
	
	
	
	
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes exactly one float; readSpawnData must read the same single float back.
		buffer.writeFloat(this.customRotation);
		
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		this.customRotation = additionalData.readFloat();
		// Applies the rotation at once, so the receiving copy starts with the sender's
		// orientation.
		this.setCustomRotationStuff();
		
	}
	
	
	@Override
	 public void func_70014_b(NBTTagCompound nbt)
	 {
	     super.func_70014_b(nbt);
	     // The four keys written here are the same ones func_70037_a reads back.
	     nbt.func_74776_a("customRotation", this.customRotation);
	     nbt.func_74768_a("CalledID", isCalled());
	     nbt.func_74757_a("isUpdating", isUpdating());
	     nbt.func_74757_a("isShiny", isShiny());
	 }
	
	@Override
	 public void func_70037_a(NBTTagCompound nbt)
	 {
	     super.func_70037_a(nbt);
	     this.customRotation = nbt.func_74760_g("customRotation");
	     this.callArmor(nbt.func_74762_e("CalledID"));
	     this.setUpdating(nbt.func_74767_n("isUpdating"));
	     this.setShiny(nbt.func_74767_n("isShiny"));
	 }
	
	@Override
	protected Item func_146068_u(){
		return Item.func_150899_d(-1);
	}

	@Override
	public void func_70636_d(){
		super.func_70636_d();
		// The tick order is: movement, then facing the owner, then chunk forcing, then the removal
		// check.
		this.field_70143_R = 0;
		
		this.handleMovement();
		if(this.func_70902_q() != null){
			this.func_70625_a(this.func_70902_q(), 10, 10);
		}
	
		if(!this.isUpdating()){
			this.unloadChunks();
		}else{
			this.loadChunks();
		}

		if(this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) this.func_70902_q();
			if(LegendsProperties.MARK7_POD.get(player) <=0){
				// Releasing the ticket before func_70106_y keeps the forced chunk from staying
				// held after the entity is gone.
				this.releaseChunkTicket();
				this.func_70106_y();
			}
		}
		
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// While key 19 equals 1, field_70700_bx is reset to 10 on every tick.
		if (this.func_70922_bv())
        {
			this.field_70700_bx = 10;
        }
	}
	
	/**
	 * Vertical branches are tested in order against the owner's field_70163_u. For example, with
	 * the pod at 70 and an owner at 64 whose field_70122_E is false, 70 > 65 pushes -3. With that
	 * owner at 80, 70 < 75 pushes +1. With the pod at 66 and an owner at 64 whose field_70122_E is
	 * true, it pushes -1. Every other case zeroes field_70181_x.
	 */
	private void handleMovement(){
		double speed = 0.10;
		if(this.func_70902_q() instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) this.func_70902_q();
			if(this.field_70163_u > player.field_70163_u+1 && !player.field_70122_E){
				if(!this.field_70170_p.field_72995_K)
					this.func_70024_g(0, -3, 0);
				this.field_70181_x *=.6f;
			}else if(this.field_70163_u < player.field_70163_u - 5 && !player.field_70122_E){
				if(!this.field_70170_p.field_72995_K)
					this.func_70024_g(0, 1, 0);
				this.field_70181_x *=.6f;
			}else if(this.field_70163_u > player.field_70163_u+1){
				if(!this.field_70170_p.field_72995_K)
					this.func_70024_g(0, -1, 0);
				this.field_70181_x *=.6f;
			}else{
				this.field_70181_x *=0;
			}
			
			// Each axis gets a fixed step of 0.10 toward the owner per tick, and no step when the
			// coordinates are equal. As in the vertical pushes, func_70024_g only runs while
			// field_72995_K is false.
			if(!this.field_70170_p.field_72995_K){
				if(player.field_70165_t > this.field_70165_t)
					this.func_70024_g(speed, 0, 0);
				if(player.field_70165_t < this.field_70165_t)
					this.func_70024_g(-speed, 0, 0);
				
				if(player.field_70161_v > this.field_70161_v)
					this.func_70024_g(0, 0, speed);
				if(player.field_70161_v < this.field_70161_v)
					this.func_70024_g(0, 0, -speed);
			}
			
		
		}
		
	}
	
	@Override
	 public boolean func_70097_a(DamageSource dmg, float damage)
	 {
			// Damage reaches super only when func_85032_ar is false and either there is no owner
			// or func_76346_g is the owner; every other hit returns false.
			if (!this.func_85032_ar() 
					&& (this.func_70902_q() == null || dmg.func_76346_g() == this.func_70902_q()))
		        {
					Entity entity = dmg.func_76346_g();
		            return super.func_70097_a(dmg, damage);
		        }
		        else
		        {
		            return false;
		        }
	 }
	
	public boolean func_70652_k(Entity entity)
	{
		// Always deals a fixed 10.0F, using a source built from this entity.
		return entity.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
	}
	
	
	@Override
	public void func_70903_f(boolean tamed){
		super.func_70903_f(tamed);
	}
	
	@Override
	public boolean func_70104_M(){
		return false;
	}
	
	
	@Override
	protected void func_82167_n(Entity ent)
	{
		// Only a collision with the owning player counts, and only when that player has a bracelet
		// in slot 2 of field_70460_b.
		if (ent instanceof EntityPlayer && ent.equals(this.func_70902_q()))
        {
			ItemStack currentItem = ((EntityPlayer)ent).field_71071_by.field_70460_b[2];
			
				if (currentItem != null && (
						currentItem.func_77973_b().equals(RegisterItemsSuperHeroes.podBracelets) 
						|| currentItem.func_77973_b().equals(
								RegisterItemsSuperHeroes.podBraceletsShiny))){
			
				
					
					// Zeroing MARK7_POD before equipping means any other tick check on this owner
					// would also treat the pod as used up.
					LegendsProperties.MARK7_POD.set((EntityPlayer) ent, 0);
				
					SuperHeroesHelper.forceEquipIronManSuit((EntityPlayer)ent, 
							RegisterIronManArmors.armorManager.getArmorFromName("ironman_mark7"),
							0,0,0, 0, this.isShiny());

				((EntityPlayer)ent).field_70170_p.func_72956_a((EntityPlayer)ent, "sum:ironman_recharge", 2.0F, 1.0F);
				this.releaseChunkTicket();
				this.func_70106_y();
			}
        }
		// super still runs after the removal above.
		super.func_82167_n(ent);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte date){
		super.func_70103_a(date);
	}
	
	 public void func_70918_i(boolean flag)
	    {
	        if (flag)
	        {
	            // Key 19 stores 1 for true and 0 for false, which func_70922_bv compares against
	            // 1.
	            this.field_70180_af.func_75692_b(19, (byte)1);
	        }
	        else
	        {
	            this.field_70180_af.func_75692_b(19, (byte)0);
	        }
	    }

	    public boolean func_70922_bv()
	    {
	        return this.field_70180_af.func_75683_a(19) == 1;
	    }
	
	 @Override
	 protected boolean func_70692_ba()
	 {
	     return false;
	 }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entity) {
		return null;
	}
	
	
	/**
	 * For side 0 or 1 the angle comes from the look vector. For x=0, z=1, atan2 gives π/2, which
	 * is 90 degrees, and subtracting 90 gives 0. For x=1, z=0 the result is -90. Sides 2 to 5 map
	 * to fixed angles, and any other side leaves 0.
	 */
	public void setPlacementRotation(Vec3 lookVec, int side){
		int r = 0;
		if(side ==0 || side ==1){
			r = (int) (Math.atan2(lookVec.field_72449_c, lookVec.field_72450_a) * 360 / (Math.PI * 2));
			r -= 90;
		}
		else if(side == 2)
			r = 180;
		else if(side == 3)
			r = 0;
		else if(side == 4)
			r = 90;
		else if(side == 5)
			r = 270;
	
		
		
		
		customRotation = r;
		
		this.setCustomRotationStuff();
		
	
	}
	
	/**
	 * Copies the rotation into seven fields and zeroes field_70704_bt, so the current and previous
	 * values all agree.
	 */
	private void setCustomRotationStuff(){
		float r = this.customRotation;
		this.field_70759_as = r;
		this.field_70758_at = r;
		this.field_70177_z = r;
		this.field_70126_B = r;
		this.field_70712_bm = r;
		this.field_70761_aq = r;
		this.field_70760_ar = r;
		this.field_70704_bt = 0;
	}

	
	/**
	 * Runs only while field_72995_K is false. The ticket is requested once and reused on later
	 * ticks. If requestTicket returns null, nothing is forced.
	 */
	public void loadChunks(){
		if(!field_70170_p.field_72995_K){
			if(chunkTicket == null){
				chunkTicket = ForgeChunkManager.requestTicket(Main.modInstance, field_70170_p, ForgeChunkManager.Type.NORMAL);
			}
			if(chunkTicket == null){
				return;
			}
			
			chunkTicket.getModData().func_74768_a("type", 0); //entity
			chunkTicket.getModData().func_74768_a("blockX", this.field_70176_ah);
			chunkTicket.getModData().func_74768_a("blockY", this.field_70164_aj);
			chunkTicket.getModData().func_74768_a("blockZ", this.field_70164_aj);
			ForgeChunkManager.forceChunk(chunkTicket,new ChunkCoordIntPair(field_70176_ah,field_70164_aj));
			
		
		}
	}

	public void unloadChunks(){
		ForgeChunkManager.unforceChunk(chunkTicket,new ChunkCoordIntPair(field_70176_ah,field_70164_aj));
	}

	/**
	 * After this, a later loadChunks call requests a fresh ticket.
	 */
	private void releaseChunkTicket(){
		if(chunkTicket != null){
			ForgeChunkManager.releaseTicket(chunkTicket);
			chunkTicket = null;
		}
	}

	/**
	 * Keeps the given ticket only when none is held, but always forces the current chunk with the
	 * ticket passed in.
	 */
	public void loadTicket(ForgeChunkManager.Ticket ticket) {
		if(this.chunkTicket == null)
			chunkTicket = ticket;
		
		ChunkCoordIntPair loadChunk = new ChunkCoordIntPair(field_70176_ah,field_70164_aj);
		
		ForgeChunkManager.forceChunk(ticket,loadChunk);
		
		
	}
	
	
	
}
