/*
 * A placed entity with four equipment slots that trades AbstractLegendsSuit armour pieces with the
 * player that func_70902_q returns, and that holds a fixed facing. customRotation is set by
 * setPlacementRotation and copied into the rotation fields by setCustomRotationStuff on placement,
 * on each func_70636_d call and when spawn data is read; it is also saved and loaded through NBT.
 * func_70085_c calls equipArmor at once when that player has an empty hand and is not sneaking.
 * With a pickaxe, it turns an empty stand into a call to func_145779_a with the
 * RegisterBlocks.armorStand item, followed by func_70106_y.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.blocks.RegisterBlocks;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityStand implements IEntityAdditionalSpawnData {
	
	/**
	 * Facing in degrees that replaces the entity's own rotation. It holds a whole number after
	 * setPlacementRotation and survives spawn data and NBT.
	 */
	private float customRotation = 0;
	private static Random random = new Random();

	public EntityArmorStand(World world) {
		super(world);
        // Smaller than EntityArmorCase at 0.6F by 1.8F, and without the func_70903_f(true) call.
        this.func_70105_a(0.6F, 1.8F);
        this.field_70178_ae = true;
        this.func_70606_j(this.func_110138_aP());
        this.func_70648_aU();
	}
	
    public boolean func_70650_aV()
    {
        return true;
    }
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(9999999.0D);
    }
    
    protected void func_70623_bb()
    {
    	// Overrides without calling super, so each call does nothing but reset field_70708_bq to
    	// 0.
    	this.field_70708_bq = 0;
    }

    protected boolean func_70692_ba()
    {
        return false;
    }
    
    @Override
    protected void func_70088_a()
    {
        // Only calls super. Unlike EntityArmorCase, no index 25 is registered, so this class has
        // no open state.
        super.func_70088_a();
    }
    
    protected float func_70599_aP()
    {
        return 10.0F;
    }
    
    protected void func_70069_a(float distance)
    {
        // Keeps field_70143_R at 0 for every distance, and super is skipped.
        this.field_70143_R = 0.0F;
    }
    
    public int func_70641_bl()
    {
        return 1;
    }
    
    public boolean func_70085_c(EntityPlayer player)
    {
    	ItemStack itemstack = player.field_71071_by.func_70448_g();
    	// Any player other than the one func_70902_q returns gets false, and super is not reached.
    	if(this.func_70902_q()==player){
    		// An empty hand without sneaking goes straight to equipArmor on the server. An empty
    		// hand while sneaking falls into the else branch, where the null check below leaves
    		// nothing to do before super.
    		if(itemstack==null && !player.func_70093_af()){
    			if(!field_70170_p.field_72995_K){
    				equipArmor(player);
    			}
    		}
    		else{
    			if(player.field_71071_by.func_70448_g()!=null){
        			if(player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemPickaxe){
        				// Only a pickaxe, only on the server, and only when all four func_71124_b
        				// slots are null, so a stand holding any piece is left alone.
        				if(!field_70170_p.field_72995_K && this.func_71124_b(4)==null && this.func_71124_b(3)==null && this.func_71124_b(2)==null && this.func_71124_b(1)==null){
            				this.func_145779_a(Item.func_150898_a(RegisterBlocks.armorStand), 1);
                			this.func_70106_y();
            			}
        			}
        		}
    		}
    	// Every branch for that player ends here, so super runs after the stand's own handling.
    	return super.func_70085_c(player);
    	}
    	return false;
    }
   
    public void setPlacementRotation(Vec3 lookVector, int side)
    {
        int r = 0;
        if (side == 0 || side == 1)
        {
            // On sides 0 and 1, atan2 of field_72449_c over field_72450_a is turned from radians
            // into whole degrees, and then 90 is added. For example, 0 over -1 gives π, which is
            // 180 degrees, so r = 270. Sides outside 0 to 5 keep r at 0.
            r = (int) (Math.atan2(lookVector.field_72449_c, lookVector.field_72450_a) * 360 / (2 * Math.PI));
            r += 90;
        }
        else if (side == 2)
        {
            r = 180;
        }
        else if (side == 3)
        {
            r = 0;
        }
        else if (side == 4)
        {
            r = 90;
        }
        else if (side == 5)
        {
            r = 270;
        }
        this.customRotation = r;
        setCustomRotationStuff();
    }

    private void setCustomRotationStuff()
    {
        // The seven fields all take customRotation in one chained assignment, and field_70704_bt
        // is set to 0.
        this.field_70759_as =
                this.field_70758_at =
                        this.field_70177_z =
                                this.field_70126_B =
                                        this.field_70712_bm =
                                                this.field_70761_aq =
                                                        this.field_70760_ar =
                                                                customRotation;
        this.field_70704_bt = 0f;
    }

    @Override
    public void func_70636_d()
    {
        // super runs before these lines, so after each call field_70143_R, field_70159_w and
        // field_70179_y are 0 and the facing is customRotation, whatever super set.
        super.func_70636_d();
        this.field_70143_R = 0.0F;
        this.field_70159_w = 0.0D;
        this.field_70179_y = 0.0D;
        setCustomRotationStuff();
    }
    
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Rejects every source and amount without reaching super.
        return false;
    }
    
    /**
     * Stand slot n of func_71124_b is filled from or emptied into player slot n of func_70062_b,
     * while func_82169_q and func_70440_f are read at n-1. Pieces go to the stand only into an
     * empty slot and only as AbstractLegendsSuit, and come back only into an empty player slot.
     * Because of the else-if, a slot moves at most once per call, and nothing moves when both
     * sides are full.
     */
    public void equipArmor(EntityPlayer player){
    	if(!field_70170_p.field_72995_K){
			int durahelmet;
			int durachest;
			int duralegs;
			int duraboots;
			
			//HELMET
			if(this.func_71124_b(4)==null && player.func_82169_q(3)!=null && player.func_82169_q(3).func_77973_b() instanceof AbstractLegendsSuit){
    			// The wear is captured before the player slot is cleared. func_77972_a then
    			// receives the new stack's own func_77960_j plus the captured value, with the
    			// stand as the second argument.
    			durahelmet = player.field_71071_by.func_70440_f(3).func_77960_j();
    			this.func_70062_b(4, new ItemStack(player.func_82169_q(3).func_77973_b()));
    			this.func_71124_b(4).func_77972_a(this.func_71124_b(4).func_77960_j()+durahelmet, this);
    			// Must stay ahead of func_70062_b(4, null), because it still reads the player's
    			// piece.
    			this.func_71124_b(4).func_77982_d(player.func_82169_q(3).func_77978_p());
    			player.func_70062_b(4, null);
    		}
			else if(this.func_71124_b(4)!=null && player.func_82169_q(3)==null){
    			durahelmet = this.func_71124_b(4).func_77960_j();
    			player.func_70062_b(4, new ItemStack(this.func_71124_b(4).func_77973_b()));
    			// This is the reverse direction: the player's new stack is set to the stand's
    			// func_77960_j value, so the piece keeps its wear.
    			player.field_71071_by.func_70440_f(3).func_77964_b(durahelmet);
    			// Reads the stand's stack, so it must come before this slot is cleared on the next
    			// line.
    			player.field_71071_by.func_70440_f(3).func_77982_d(this.func_71124_b(4).func_77978_p());
    			this.func_70062_b(4, null);
    		}
			
			//CHESTPLATE
			if(this.func_71124_b(3)==null && player.func_82169_q(2)!=null && player.func_82169_q(2).func_77973_b() instanceof AbstractLegendsSuit){
    			// The helmet steps again, with stand slot 3 and player index 2.
    			durachest = player.field_71071_by.func_70440_f(2).func_77960_j();
    			this.func_70062_b(3, new ItemStack(player.func_82169_q(2).func_77973_b()));
    			this.func_71124_b(3).func_77972_a(this.func_71124_b(3).func_77960_j()+durachest, this);
    			this.func_71124_b(3).func_77982_d(player.func_82169_q(2).func_77978_p());
    			player.func_70062_b(3, null);
    		}
			else if(this.func_71124_b(3)!=null && player.func_82169_q(2)==null){
    			durachest = this.func_71124_b(3).func_77960_j();
    			player.func_70062_b(3, new ItemStack(this.func_71124_b(3).func_77973_b()));
    			player.field_71071_by.func_70440_f(2).func_77964_b(durachest);
    			player.field_71071_by.func_70440_f(2).func_77982_d(this.func_71124_b(3).func_77978_p());
    			this.func_70062_b(3, null);
    		}
			
			//LEGGINGS
			if(this.func_71124_b(2)==null && player.func_82169_q(1)!=null && player.func_82169_q(1).func_77973_b() instanceof AbstractLegendsSuit){
    			// Stand slot 2 is paired with player index 1.
    			duralegs = player.field_71071_by.func_70440_f(1).func_77960_j();
    			this.func_70062_b(2, new ItemStack(player.func_82169_q(1).func_77973_b()));
    			this.func_71124_b(2).func_77972_a(this.func_71124_b(2).func_77960_j()+duralegs, this);
    			this.func_71124_b(2).func_77982_d(player.func_82169_q(1).func_77978_p());
    			player.func_70062_b(2, null);
    		}
			else if(this.func_71124_b(2)!=null && player.func_82169_q(1)==null){
    			duralegs = this.func_71124_b(2).func_77960_j();
    			player.func_70062_b(2, new ItemStack(this.func_71124_b(2).func_77973_b()));
    			player.field_71071_by.func_70440_f(1).func_77964_b(duralegs);
    			player.field_71071_by.func_70440_f(1).func_77982_d(this.func_71124_b(2).func_77978_p());
    			this.func_70062_b(2, null);
    		}
			
			//BOOTS
			if(this.func_71124_b(1)==null && player.func_82169_q(0)!=null && player.func_82169_q(0).func_77973_b() instanceof AbstractLegendsSuit){
    			// Stand slot 1 is paired with player index 0; the slots are handled in the order
    			// 4, 3, 2, 1.
    			duraboots = player.field_71071_by.func_70440_f(0).func_77960_j();
    			this.func_70062_b(1, new ItemStack(player.func_82169_q(0).func_77973_b()));
    			this.func_71124_b(1).func_77972_a(this.func_71124_b(1).func_77960_j()+duraboots, this);
    			this.func_71124_b(1).func_77982_d(player.func_82169_q(0).func_77978_p());
    			player.func_70062_b(1, null);
    		}
			else if(this.func_71124_b(1)!=null && player.func_82169_q(0)==null){
    			duraboots = this.func_71124_b(1).func_77960_j();
    			player.func_70062_b(1, new ItemStack(this.func_71124_b(1).func_77973_b()));
    			player.field_71071_by.func_70440_f(0).func_77964_b(duraboots);
    			player.field_71071_by.func_70440_f(0).func_77982_d(this.func_71124_b(1).func_77978_p());
    			this.func_70062_b(1, null);
    		}
		}
    }
    
    public boolean func_70104_M()
    {
        return false;
    }
    
    public void writeSpawnData(ByteBuf buffer)
    {
        // A single float is written, which readSpawnData reads back in the same order.
        buffer.writeFloat(customRotation);
    }

    public void readSpawnData(ByteBuf additionalData)
    {
        // The value is applied immediately, so the newly created copy already faces
        // customRotation.
        customRotation = additionalData.readFloat();
        setCustomRotationStuff();
    }
    
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        // Saved under the key customRotation, which func_70037_a reads.
        tag.func_74776_a("customRotation", customRotation);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // Stored only; setCustomRotationStuff applies it on its next run, for instance in
        // func_70636_d.
        customRotation = tag.func_74760_g("customRotation");
    }
	
	/**
     * This function is used when two same-species animals in 'love mode' breed to generate the new baby animal.
     */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		// Returns null whatever is passed.
		return null;
	}

	

}
