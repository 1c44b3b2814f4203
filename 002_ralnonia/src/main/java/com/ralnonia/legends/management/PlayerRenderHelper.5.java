package com.ralnonia.legends.management;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.starwars.entities.mobs.EntityLightsaberWielder;
import com.ralnonia.starwars.items.weapons.ItemLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Static helper that turns a held lightsaber into a stance, block and swing pose. It only
 * multiplies the current OpenGL matrix and never pushes or pops, so every transform stays on
 * whatever matrix is current at the call.
 */
public class PlayerRenderHelper {

	/**
	 * Transforms pile up in call order: block pose, then the style 2 flip, then the swing pose,
	 * each in the frame left by the one before. Entities that are not living get only the NBT
	 * refresh.
	 */
	public static void applyLightsaberItemRotation(Entity player, ItemStack itemstack)
	{
			// Runs before any branch, so every later read of the stack's "active" flag comes after
			// it.
			ItemLightsaberBase.refreshNBT(itemstack);
			
			if (player instanceof EntityLightsaberWielder)
			{
				EntityLightsaberWielder e = (EntityLightsaberWielder) player;
			      // Interpolates from field_70722_aY toward field_70721_aZ by renderTick, then
			      // doubles it for this entity type only. With 0.2 and 0.4 at renderTick 0.5 this
			      // gives 0.6, so limbRest is 0.4. Once the interpolated value passes 0.5,
			      // limbRest turns negative and every angle scaled by it flips sign.
			      float limbAmount = (e.field_70722_aY - (e.field_70722_aY - e.field_70721_aZ) * LegendsClientEventHandler.renderTick) * 2.0F;
			      float limbRest = 1.0F - limbAmount;
			      float limbCycle = MathHelper.func_76134_b((e.field_70754_ba - e.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * limbAmount;
			      float swingProgress = e.func_70678_g(LegendsClientEventHandler.renderTick);
			      // Folds swing progress into a triangle that peaks at the midpoint: 0.3 gives
			      // 0.3, 0.8 gives 0.2. Here it is not doubled, so swing angles reach only half
			      // their factor.
			      float swingArc = swingProgress > 0.5F ? (1.0F - swingProgress) : swingProgress;
			      
			      final int STANCE = e.getStance();
			      final int FIGHTING_STYLE = e.getFightingStyle();
			      final boolean IS_DUALWIELDING = e.isDualWielding();
			      
			      // Block poses apply only to a single wielder. Branch order matters: stance 10
			      // with style 2 stops at the -270 case, so the later stance 10 case runs only for
			      // styles other than 2 and 3.
			      if (e.isBlocking() && !IS_DUALWIELDING)
			      {
			      if(STANCE == 1 && FIGHTING_STYLE == 2)
			      {
			    	  GL11.glRotatef(50.0F, 0.1F, 0.0F, 1.0F);
			    	   
				       GL11.glTranslatef(0.05F * limbRest, 0.1F * limbRest, 0.0F);
			       }
			      else if(STANCE == 3 && FIGHTING_STYLE == 2)
			       { 
			    	   GL11.glTranslatef(0.05F * limbRest, 0.1F * limbRest, 0.0F);
			       }
			      else if(STANCE == 9 && FIGHTING_STYLE == 2)
			      {
			    	  GL11.glRotatef(-10.0F, 0.1F, 0.0F, 1.0F);
			      }
			      else if(STANCE == 8 && FIGHTING_STYLE == 2)
			      {
			    	  // glRotatef normalizes its axis, so (0.1, 0, 1) and (0.5, 0, 1) are tilted
			    	  // axes, and -180 here turns the same as +180.
			    	  GL11.glRotatef(-180.0F, 0.5F, 0.0F, 1.0F);
			      }
			      
			      else if(STANCE == 10 && FIGHTING_STYLE ==2)
			      {
			    	  // The axis normalizes to pure x, and -270 degrees ends where +90 does.
			    	  GL11.glRotatef(-270.0F, 0.1F, 0.0F, 0.0F);
			      }
			      
			      else if(STANCE == 10 && FIGHTING_STYLE != 3)
			      {
			    	  GL11.glRotatef(50.0F, -1.0F, 0.0F, 1.0F);
			      }
			      
			      }
			      // Style 2 flips the blade 180 degrees for a single wielder. A dual wielder gets
			      // the flip only while field_82175_bq is false.
			      if(FIGHTING_STYLE == 2)
	      	      { 
			    	  int p = 180;
	      	    	 
	      	    	  if(!IS_DUALWIELDING)
	      	    	  {
	      	    	  GL11.glRotatef(p, -1.0F, 0.0F, 1.0F);
	      	    	  }
	      	    	  else
	      	    	  { 
	      	    		  if(!e.field_82175_bq)
	      	    		  { 
	      	    			GL11.glRotatef(p, -1.0F, 0.0F, 1.0F);
	      	    		  }
	      	    	 }
	      	      }
			      
			        // Swing pose depends on the entity's age within a 15-tick cycle
			        if (((EntityLivingBase) player).field_82175_bq && itemstack.func_77973_b() instanceof ItemLightsaber)
			        {
			        	if(FIGHTING_STYLE == 2 && IS_DUALWIELDING == false)
			        	{
			        		 // field_70173_aa modulo 15 is 0 to 14 for non-negative values. 6 to
			        		 // 14 takes the first pose and 0 to 5 the second.
			        		 if (player.field_70173_aa % 15 > 5)
						      {
						        GL11.glRotatef(-130.0F * limbRest, 0.0F, 1.0F, 0.0F);
						        
						        // When active, both rotations apply in this order. Swapping them
						        // changes the result because rotations do not commute.
						        if(itemstack.func_77978_p().func_74767_n("active"))
						        	GL11.glRotatef(180.0F * swingArc, 1.0F, 0.0F, 0.5F);

						        if(itemstack.func_77978_p().func_74767_n("active"))
						        	GL11.glRotatef(180.0F * swingArc, 0.0F, 1.0F, 0.5F);
						        
						      }
						      else
						      {
						        GL11.glRotatef(+230.0F * limbRest, 0.0F, 1.0F, 0.0F);
						        GL11.glRotatef(110.0F * limbRest, 0.0F, 0.0F, 1.0F);
						        
						        if(itemstack.func_77978_p().func_74767_n("active"))
						        	GL11.glRotatef(180.0F * swingArc, 2.0F, 2.0F, 0.0F);
						       

						        
						      }
					    }        	    
			        
			        else { 
					    
						 // Comparisons are strict, so remainders 2, 5 and 10 match no window, and
						 // 0 to 4 match only for style 0. Those ticks add no swing pose.
						 if (player.field_70173_aa % 15 > 10)
						      {
						        GL11.glRotatef(-130.0F * limbRest, 0.0F, 1.0F, 0.0F);
						        
						        GL11.glRotatef(-110.0F * limbRest, 0.0F, 0.0F, 1.0F);
						        
						        if(itemstack.func_77978_p().func_74767_n("active"))
						        	GL11.glRotatef(90.0F * swingArc, 1.0F, 0.0F, 0.0F);
	
						        
						      }
				      
				      else
			      if ((player.field_70173_aa % 15 < 10) && (player.field_70173_aa % 15 > 5))
			      {
			        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
			        
			        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
			        
			        GL11.glTranslatef(0.05F * limbRest, 0.05F * limbRest, 0.0F);
			        
			        if(itemstack.func_77978_p().func_74767_n("active"))
					   GL11.glRotatef(-90.0F * swingArc, 1.0F, 0.0F, 0.0F);

			      }
			      
			      else
			      if ((player.field_70173_aa % 15 < 5) && (player.field_70173_aa % 15 > 2)
			    		  && FIGHTING_STYLE == 0)
			      {
			        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
			        
			        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
			        
			        GL11.glTranslatef(0.05F * limbRest, 0.05F * limbRest, 0.0F);
			        
			        if(itemstack.func_77978_p().func_74767_n("active"))
						GL11.glRotatef(-20.0F * swingArc, 1.0F, 0.0F, 0.0F);
					  

			      }
			      
			      else
			      if ((player.field_70173_aa % 15 < 2)
			    		  && FIGHTING_STYLE == 0)
			      {
			        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
			        
			        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
			        
			        GL11.glTranslatef(0.05F * limbRest, 0.05F * limbRest, 0.0F);
			        
			        if(itemstack.func_77978_p().func_74767_n("active"))
					  GL11.glRotatef(20.0F * swingArc, 1.0F, 0.0F, 0.0F);
					   
			      }
			      
			      }
			      }
			      
			        return;
			}
			// Any other living entity, players included
			else if (player instanceof EntityLivingBase)
			{
			      EntityLivingBase e = (EntityLivingBase) player;
			      // Same interpolation as the wielder branch but not doubled, so limbRest stays at
			      // or above 0 while the interpolated value is at most 1.
			      float limbAmount = e.field_70722_aY - (e.field_70722_aY - e.field_70721_aZ) * LegendsClientEventHandler.renderTick;
			      float limbRest = 1.0F - limbAmount;
			      float limbCycle = MathHelper.func_76134_b((e.field_70754_ba - e.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * limbAmount;
			      float swingProgress = e.func_70678_g(LegendsClientEventHandler.renderTick);
			      float swingArc = swingProgress > 0.5F ? (1.0F - swingProgress) : swingProgress;
			      // Doubling lets swingArc reach 1 at mid-swing (progress 0.5 gives 1.0), twice
			      // the wielder's peak.
			      swingArc*=2F;
			      
			      if(player instanceof EntityPlayer)
			      {
			    	  // For a player, a missing second lightsaber counts as single wielding even
			    	  // when isDualWielding is true. The same rule holds in the style 2 flip
			    	  // below.
			    	  if(((EntityPlayer)player).func_71039_bw() && 
			    			  (!PlayerHelper.isDualWielding(((EntityPlayer)player)) || 
			    					  LightsaberHelper.getEquippedLightsaber2((EntityPlayer)player) == null))
			    	  {
			    		
			    		  if(PlayerHelper.getCombatStance((EntityPlayer)player) == 1 && PlayerHelper.getFightingStyle((EntityPlayer)player) ==2)
			    	       {
			       
			    	    	   GL11.glRotatef(50.0F, 0.1F, 0.0F, 1.0F);
			    	    	   
						       GL11.glTranslatef(0.05F * limbRest, 0.1F * limbRest, 0.0F);
			    	       }
			    	      else if(PlayerHelper.getCombatStance((EntityPlayer)player) == 3 && PlayerHelper.getFightingStyle((EntityPlayer)player) ==2)
			    	       { 
			    	    	   GL11.glTranslatef(0.05F * limbRest, 0.1F * limbRest, 0.0F);

			    	       }
			    
			    	      else if(PlayerHelper.getCombatStance((EntityPlayer)player) == 9 && PlayerHelper.getFightingStyle((EntityPlayer)player) ==2)
			    	      {
			    	    	  GL11.glRotatef(-10.0F, 0.1F, 0.0F, 1.0F);
			    	      }
			    	      
			    	      else if(PlayerHelper.getCombatStance((EntityPlayer)player) == 8 && PlayerHelper.getFightingStyle((EntityPlayer)player) ==2)
			    	      {
			    	    	  GL11.glRotatef(-180.0F, 0.5F, 0.0F, 1.0F);
			    	      }
			    	      
			    	      else if(PlayerHelper.getCombatStance((EntityPlayer)player) == 10 && PlayerHelper.getFightingStyle((EntityPlayer)player) ==2)
			    	      {
			    	    	  GL11.glRotatef(-270.0F, 0.1F, 0.0F, 0.0F);
			    	      }

			    	      else if(PlayerHelper.getCombatStance((EntityPlayer)player) == 10 && PlayerHelper.getFightingStyle((EntityPlayer)player) !=3)
			    	      {
			    	    	  GL11.glRotatef(50.0F, -1.0F, 0.0F, 1.0F);
			    	      }	    	      
			    	      else if(LegendsHelper.getCharacter((EntityPlayer)player) != null && 
			    	    		  LegendsHelper.getCharacter((EntityPlayer)player) instanceof ISaberForm &&
			    	    		  (((ISaberForm)LegendsHelper.getCharacter((EntityPlayer)player)).getSaberForm((EntityPlayer)player) == 3))
			    	      {
			    	    	  GL11.glRotatef(190.0F, -1.0F, 0.0F, 1.0F);
			    	    	  GL11.glTranslatef(0, .2f, 0);
			    	      }
			    	  }
			    
			    	  if(PlayerHelper.getFightingStyle((EntityPlayer)player) == 2)
			    	      {
			    	    	 
			    	    	  if(!PlayerHelper.isDualWielding((EntityPlayer)player) || 
			    	    			  LightsaberHelper.getEquippedLightsaber2(((EntityPlayer)player)) == null)
			    	    	  {
			    	    		  GL11.glRotatef(180.0F, -1.0F, 0.0F, 1.0F);
			    	    	  }
			    	    	  else
			    	    	  {
			    	    		  if(!((EntityPlayer)player).field_82175_bq)
			    	    		  {
			    	    			  GL11.glRotatef(180.0F, -1.0F, 0.0F, 1.0F);
			    	    		  }
			    	    	  }
			    	      }
			      }
			     
			        // Swing pose depends on the entity's age within a 15-tick cycle
			        if (((EntityLivingBase) player).field_82175_bq && itemstack.func_77973_b() instanceof ItemLightsaber)
			        {
			        	
			        	// Players get the style-aware windows. Other living entities fall to the
			        	// else below, which has only the 11-14 and 6-9 windows and no style
			        	// checks.
			        	if(player instanceof EntityPlayer)
			        	{
			        		if(PlayerHelper.getFightingStyle((EntityPlayer)player) == 2 && !PlayerHelper.isDualWielding((EntityPlayer)player))
				    	      {
				    	    	 
				    	    		 if (player.field_70173_aa % 15 > 5)
								      {
								        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
								        
								        if(itemstack.func_77978_p().func_74767_n("active"))
								        	GL11.glRotatef(180.0F * swingArc, 1.0F, 0.0F, 0.5F);

								        if(itemstack.func_77978_p().func_74767_n("active"))
								        	GL11.glRotatef(180.0F * swingArc, 0.0F, 1.0F, 0.5F);
								        
								      }
								      else
								      {
								        GL11.glRotatef(+30.0F * limbRest, 0.0F, 1.0F, 0.0F);
								        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
								        
								        if(itemstack.func_77978_p().func_74767_n("active"))
								        	GL11.glRotatef(180.0F * swingArc, 2.0F, 2.0F, 0.0F);

								        
								      }
							    }        	    
			        	
			        	else { 
							    
								 if (player.field_70173_aa % 15 > 10)
								      {
								        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
								        
								        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
								        
								        if(itemstack.func_77978_p().func_74767_n("active"))
								        	GL11.glRotatef(90.0F * swingArc, 1.0F, 0.0F, 0.0F);
			
								        
								      }
						      
						      else
					      if ((player.field_70173_aa % 15 < 10) && (player.field_70173_aa % 15 > 5))
					      {
					        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
					        
					        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
					        
					        GL11.glTranslatef(0.05F * limbRest, 0.05F * limbRest, 0.0F);
					        
					        if(itemstack.func_77978_p().func_74767_n("active"))
							   GL11.glRotatef(-90.0F * swingArc, 1.0F, 0.0F, 0.0F);
	
					      }
					      
					      else
					      if ((player.field_70173_aa % 15 < 5) && (player.field_70173_aa % 15 > 2)
					    		  && PlayerHelper.getFightingStyle((EntityPlayer)player) == 0)
					      {
					        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
					        
					        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
					        
					        GL11.glTranslatef(0.05F * limbRest, 0.05F * limbRest, 0.0F);
					        
					        // Players swing -120 and 120 in these two windows, while the wielder
					        // branch uses -20 and 20.
					        if(itemstack.func_77978_p().func_74767_n("active"))
								GL11.glRotatef(-120.0F * swingArc, 1.0F, 0.0F, 0.0F);
							  

					      }
					      
					      else
					      if ((player.field_70173_aa % 15 < 2) 
					    		  && PlayerHelper.getFightingStyle((EntityPlayer)player) == 0)
					      {
					        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
					        
					        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
					        
					        GL11.glTranslatef(0.05F * limbRest, 0.05F * limbRest, 0.0F);
					        
					        if(itemstack.func_77978_p().func_74767_n("active"))
							  GL11.glRotatef(120.0F * swingArc, 1.0F, 0.0F, 0.0F);
							   
					      }
					  }
			        
			        	}
			        	else {
			        	if (player.field_70173_aa % 15 > 10)
						      {
						        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
						        
						        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
						        
						        if(itemstack.func_77978_p().func_74767_n("active"))
						        	GL11.glRotatef(90.0F * swingArc, 1.0F, 0.0F, 0.0F);

						      }
						      else
					      if ((player.field_70173_aa % 15 < 10) && (player.field_70173_aa % 15 > 5))
					      {
					        GL11.glRotatef(-30.0F * limbRest, 0.0F, 1.0F, 0.0F);
					        
					        GL11.glRotatef(-10.0F * limbRest, 0.0F, 0.0F, 1.0F);
					        
					        GL11.glTranslatef(0.05F * limbRest, 0.05F * limbRest, 0.0F);
					        
					        if(itemstack.func_77978_p().func_74767_n("active"))
							   GL11.glRotatef(-90.0F * swingArc, 1.0F, 0.0F, 0.0F);
	
					      }
			        	}
			        
			      }
			
}
			
		}
	
}
