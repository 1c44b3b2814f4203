package com.ralnonia.legends.management;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.superheroes.characters.ironman.Mark1;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Client-side pose helpers. Each method changes the current GL matrix or the given model's parts
 * in place, so the caller must save any state it needs before calling.
 */
public class PlayerRenderHelper {


	/**
	 * At most one base pose from the first if/else chain is applied. Rolling, lunging, ramming,
	 * pounce and kickBackflip are separate ifs, so they stack on top of that pose and on each
	 * other.
	 */
	public static void rotateCorpse(EntityPlayer player, float partialTicks)
    {
		 if(PlayerHelper.isSwimming(player))
         {
		  	// The swimming pose is applied only when field_70165_t differs from field_70169_q, or
		  	// field_70161_v from field_70166_s. Otherwise no transform is made.
		  	if(player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)
	     	{
	     		// Translations that follow a rotation move along the rotated axes, so swapping the
	     		// two calls changes where the body lands. For example, field_70125_A = 30 gives
	     		// -90 - 20 = -110 degrees.
	     		GL11.glRotatef(-90F - player.field_70125_A/1.5F, 1F, 0F, 0F);
	     		GL11.glTranslatef(0F, 0F, 1F);  		
	     	}
         }
         else if(PlayerHelper.isLying(player))
         {
        	  GL11.glRotatef(90F, 1F, 0F, 0F);
        	  GL11.glTranslatef(0F, -1.65F, -0.1F);
         }
         else if(PlayerHelper.isCrawling(player))
         {
        	  GL11.glRotatef(-90F, 1F, 0F, 0F);
        	  GL11.glTranslatef(0F, 0F, 0.1F);
         }
         else if(PlayerHelper.isClimbingUpsidedown(player))
         {
         	// The 90 degree X turn is applied first, and the 180 degree Z turn then acts in that
         	// turned frame.
         	GL11.glRotatef(90F, 1F, 0F, 0F);
          	GL11.glRotatef(180F, 0F, 0F, 1F);
         }
         else if(PlayerHelper.isWallRunning(player))
         {
        		Vec3 look = player.func_70676_i(partialTicks);
	     		// The factor 4 makes the ramp finish four times sooner than gliding does.
	     		// interloperTicks²/100 reaches 1 at interloperTicks = 10, which is 2.5 raw ticks
	     		// here.
	     		float interloperTicks = (PlayerHelper.getInterloperTicks(player) + partialTicks) * 4F;
	     		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/100F, 0F, 1F);
	     		
	     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
	     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
	     		// At a full ramp with field_70125_A = 20, the body tilts 90 - 10 = 80 degrees.
	     		GL11.glRotatef(animPercentage * (90F - player.field_70125_A/2F), 1F, 0F, 0F);
	     		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
	     		
	     		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
	     		GL11.glTranslatef(0F, 0F, 0.5F);
         }
		// gliding
		else if(PlayerHelper.isGliding(player))
		{	
			Vec3 look = player.func_70676_i(partialTicks);
     		float interloperTicks = PlayerHelper.getInterloperTicks(player) + partialTicks;
     		// With no factor here, interloperTicks²/100 reaches 1 after 10 ticks. At 5 ticks it is
     		// 0.25.
     		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/100F, 0F, 1F);
     		
     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
     		GL11.glRotatef(animPercentage * (-90F - player.field_70125_A), 1F, 0F, 0F);
     		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
     		
     		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
     		GL11.glTranslatef(0F, 0F, 0.5F);
		}
		
		else if(AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		{
			Vec3 look = player.func_70676_i(partialTicks);
     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
     		GL11.glRotatef(-45F, 1F, 0F, 0F);
     		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
     		
     		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
     		GL11.glTranslatef(0F, 0F, 0.5F);
		}
		
		// swinging
		
		else if(PlayerHelper.isSwinging(player) && AbilityHelper.getEffect(player, Ability.swinging.id).amplifier == 0)
         {
	    	  float time = player.field_70173_aa;
	    	  float scale = 0.5F;
	    	  float speed = 0.16F;
	    	  float degree = 70.0F;
	    	  float inverted = 1.0F;
	    	  float offset = 0.0F;
	    	  float weight = 0.8F;
	    	 
	    	  GL11.glTranslatef(0F, -0.3F, 0);
	    	  // The result of func_76134_b is scaled by degree*inverted*scale = 35 and offset by
	    	  // weight*scale = 0.4. Its argument advances by 0.16 per tick of field_70173_aa.
	    	  GL11.glRotatef(MathHelper.func_76134_b(time * speed + offset) * degree * inverted * scale + weight * scale, 1, 0, 0);
         
         }
		 else if(PlayerHelper.isSwinging(player) && AbilityHelper.getEffect(player, Ability.swinging.id).amplifier == 1)
         {
	    	  float time = partialTicks;
	    	  float scale = 0.5F;
	    	  float speed = 0.3F;
	    	  float degree = -25.0F;
	    	  float inverted = 1.0F;
	    	  float offset = 0.0F;
	    	  float weight = 0.2F;
	    	 
	    	  // Here the argument is partialTicks*0.3, with scale factor -12.5 and offset 0.1.
	    	  GL11.glRotatef(MathHelper.func_76134_b(time * speed + offset) * degree * inverted * scale + weight * scale, 1, 0, 0);
 
         }
		// flight
		else if(PlayerHelper.isFlying(player))
		{
			// This reduces to "no character, or a character that is not a Mark1". A Mark1 gets no
			// flight pose.
			if(LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof Mark1) || LegendsHelper.getCharacter(player) == null)
			{
				if(AbilityHelper.isAbilityActive(player, Ability.flight4))
				{
		     		Vec3 look = player.func_70676_i(partialTicks);
		     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
		     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
		     		float sp = 45F;
		    		// azi is the difference between field_70163_u and field_70167_r times 45,
		    		// limited to ±55. A difference of 0.5 gives 22.5, and a difference of 2 gives
		    		// 90, which is capped to 55.
		    		float azi = ((float) player.field_70163_u - (float)player.field_70167_r) * sp;
		    		float angL = 55; 
		    		if(azi < -angL)
		    			azi = -angL;
		    		else if(azi > angL)
		    			azi = angL;
		    		// flight4 starts from -85. Other flight starts from -90.
		    		GL11.glRotatef(-85F + azi, 1F, 0F, 0F);
		     		GL11.glTranslatef(0F, -1.4F,1.41F);
				}
				else
				{
					Vec3 look = player.func_70676_i(partialTicks);
		     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
		     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
		     		float sp = 45F;
		    		float azi = ((float) player.field_70163_u - (float)player.field_70167_r) * sp;
		    		
		    		float angL = 55; 
		    		if(azi < -angL)
		    			azi = -angL;
		    		else if(azi > angL)
		    			azi = angL;
		    		GL11.glRotatef(-90F + azi, 1F, 0F, 0F);
		     		GL11.glTranslatef(0F, -1.4F,1.41F);
				}
	 		}
		}	
		

		// Rolling adds to any base pose already applied above.
		if(PlayerHelper.isRolling(player))
         {
         		if(AbilityHelper.getEffect(player, Ability.rolling.id).duration <= 24 && player.field_70122_E)
         		{
         			GL11.glTranslatef(0F, 0F, 0F);
         		}
         		if(player.field_70122_E)
         		{
             		Vec3 look = player.func_70676_i(partialTicks);
              		float interloperTicks = LegendsHelper.getAnimationTicks(player) + partialTicks;
              		// interloperTicks²/50 reaches 1 at about 7.07 ticks, so a full -360 degree
              		// turn completes in roughly seven ticks.
              		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/50F, 0F, 1F);
              		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
              		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
              		GL11.glRotatef(animPercentage * -360F, 1F, 0F, 0F);
              		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
              		
              		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
              		GL11.glTranslatef(0F, 0F, 0.5F);
         		}
         		else
         		{
             		Vec3 look = player.func_70676_i(partialTicks);
              		float interloperTicks = LegendsHelper.getAnimationTicks(player) + partialTicks;
              		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/50F, 0F, 1F);
              		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
              		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
              		// Off the ground, the same turn is shifted a further -50 degrees.
              		GL11.glRotatef(animPercentage * -360F -50F, 1F, 0F, 0F);
              		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
              		
              		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
              		GL11.glTranslatef(0F, 0F, 0.5F);
         		}
         }
         
         // These tilts add up. A player who is both lunging and ramming leans -20 degrees.
         if(PlayerHelper.isLunging(player))
         {
        	 GL11.glRotatef(-10F, 1F, 0F, 0F);
         }
         if(PlayerHelper.isRamming(player))
         {
        	 GL11.glRotatef(-10F, 1F, 0F, 0F);
         }       
         if(AbilityHelper.isAbilityActive(player, Ability.pounce))
         {
        	 GL11.glRotatef(-25F, 1F,0F,0F);
         }
         
         // This is the same ramp as rolling but turning +360, the opposite direction.
         if(AbilityHelper.isAbilityActive(player, Ability.kickBackflip))
         {
         		if(AbilityHelper.getEffect(player, Ability.kickBackflip.id).duration <= 24 && player.field_70122_E)
         		{
         			GL11.glTranslatef(0F, 0F, 0F);
         		}
         		if(player.field_70122_E)
         		{
             		Vec3 look = player.func_70676_i(partialTicks);
              		float interloperTicks = LegendsHelper.getAnimationTicks(player) + partialTicks;
              		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/50F, 0F, 1F);
              		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
              		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
              		GL11.glRotatef(animPercentage * 360F, 1F, 0F, 0F);
              		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
              		
              		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
              		GL11.glTranslatef(0F, 0F, 0.5F);
         		}
         		else
         		{
             		Vec3 look = player.func_70676_i(partialTicks);
              		float interloperTicks = LegendsHelper.getAnimationTicks(player) + partialTicks;
              		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/50F, 0F, 1F);
              		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
              		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
              		GL11.glRotatef(animPercentage * 360F -50F, 1F, 0F, 0F);
              		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
              		
              		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
              		GL11.glTranslatef(0F, 0F, 0.5F);
         		}
         }
    }
	
	/**
	 * The animation repeats every 24 ticks of field_70173_aa.
	 */
	public static void combat(ModelBiped model, float par1, float par2, float par3, float par4, float par5, float par6, EntityPlayer entity)
	{
		if(entity.field_82175_bq)
		{
			if(entity.field_70173_aa % 24 > 1 && entity.field_70173_aa % 24 < 18)
			{
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f - 0.4F;
				model.field_78113_g.field_78796_g = -model.field_78112_f.field_78796_g + 0.2F;
				model.field_78113_g.field_78808_h = -model.field_78112_f.field_78808_h;
			}
			// Ticks 3 to 7 fall inside both windows. This block then overrides the first one and
			// also resets field_78112_f.
			if(entity.field_70173_aa % 24 > 2 && entity.field_70173_aa % 24 < 8)
			{
				// field_78113_g is copied from field_78112_f before field_78112_f is overwritten
				// below. Reversing the order would copy the reset values.
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f - 0.3F;
				model.field_78113_g.field_78796_g = -model.field_78112_f.field_78796_g + 0.2F;
				model.field_78113_g.field_78808_h = -model.field_78112_f.field_78808_h;

				model.field_78112_f.field_78795_f = -0.3F;
				model.field_78112_f.field_78796_g = 0.0F;
				model.field_78112_f.field_78808_h = 0.0F;
			}
		}
	}
	
	/**
	 * The first branch always runs. The field_82175_bq block may then overwrite field_78795_f.
	 */
	public static void dualWielding(ModelBiped model, float par1, float par2, float par3, float par4,  float par5, float par6, EntityPlayer player)
	{
		if(!player.func_71039_bw())
		{
			model.field_78113_g.field_78795_f = -model.field_78112_f.field_78795_f - 0.7F;
		}
		else
		{
			model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f;
		}
		 
		if(player.field_82175_bq)
		{
			// The cycle is 50 ticks long. Remainders 31 to 49 give -0.6, 0 to 9 copy the value,
			// and 10 to 30 give +0.8. A negative tick count leaves a negative remainder, which
			// lands in the "< 10" branch.
			if(LegendsHelper.getTicks(player) % 50 > 30)
			{
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f - 0.6F;
			}
			else if(LegendsHelper.getTicks(player) % 50 < 10)
			{
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f;
			}
			else
			{		
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 0.8F;
			}				
			// Half of field_78112_f's field_78796_g, mirrored.
			model.field_78113_g.field_78796_g = -model.field_78112_f.field_78796_g/2;
			model.field_78113_g.field_78808_h = -model.field_78112_f.field_78808_h;
		}
	}
    
	public static void applyStaffItemRotation(Entity entity, ItemStack itemstack)
    {
        if (entity instanceof EntityLivingBase)
        {
            EntityLivingBase entitylivingbase = (EntityLivingBase)entity;
      		// This blends two fields by renderTick. At 0 it yields field_70722_aY, and at 1 it
      		// yields field_70721_aZ.
      		float limbSwingAmount = entitylivingbase.field_70722_aY - (entitylivingbase.field_70722_aY - entitylivingbase.field_70721_aZ) * LegendsClientEventHandler.renderTick;
      		float limbRest = 1.0F - limbSwingAmount;
      		float limbSwingCos = MathHelper.func_76134_b((entitylivingbase.field_70754_ba - entitylivingbase.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * limbSwingAmount;
      		float swingProgress = entitylivingbase.func_70678_g(LegendsClientEventHandler.renderTick);
      		// rises from 0 to 1 over the first half of the swing and falls back over the second
      		float swingArc = (swingProgress > 0.5F ? 1.0F - swingProgress : swingProgress) * 2.0F;

            // The instanceof check guards the cast. This offset is applied before the swing
            // rotation, so the two combine.
            if (entity instanceof EntityPlayer && ((EntityPlayer)entity).func_71039_bw())
            {
        		GL11.glRotatef(-45F, 0F, 0F, 1F);
                GL11.glRotatef(10, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(-0.9F, -0.65F, -0.2F);
            }


        	if(((EntityLivingBase) entity).field_82175_bq)
        	{
        		// The pose holds for 18 of every 25 ticks of field_70173_aa.
        		if(entity.field_70173_aa % 25 < 18)
        		{
	        		GL11.glRotatef(-90F, 1F, 0F, 0F);
	                // For example, swingProgress 0.25 or 0.75 gives swingArc 0.5, which is a 90
	                // degree turn. Progress 0.5 gives the full 180.
	                GL11.glRotatef(180F * swingArc, 0.0F, 0.0F, 1f);           
	        		GL11.glTranslatef(0.05F, -1.5F, 1.4F);
        		}
        	}

        }
    }
	
	
	
	/**
	 * Unlike the first variant, this one has no extra transform for func_71039_bw. It also
	 * translates before rotating, so its offset is along the unrotated axes.
	 */
	public static void applyStaffItemRotation2(Entity entity, ItemStack itemstack)
    {
        if (entity instanceof EntityLivingBase)
        {
            EntityLivingBase entitylivingbase = (EntityLivingBase)entity;
      		float limbSwingAmount = entitylivingbase.field_70722_aY - (entitylivingbase.field_70722_aY - entitylivingbase.field_70721_aZ) * LegendsClientEventHandler.renderTick;
      		float limbRest = 1.0F - limbSwingAmount;
      		float limbSwingCos = MathHelper.func_76134_b((entitylivingbase.field_70754_ba - entitylivingbase.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * limbSwingAmount;
      		float swingProgress = entitylivingbase.func_70678_g(LegendsClientEventHandler.renderTick);
      		// This peaks at 1 when swingProgress is 0.5 and is 0 at both ends.
      		float swingArc = (swingProgress > 0.5F ? 1.0F - swingProgress : swingProgress) * 2.0F;


        	if(((EntityLivingBase) entity).field_82175_bq)
        	{
	    		if(entity.field_70173_aa % 25 < 18)
	    		{
	        		GL11.glTranslatef(0.0F, -0.4F, 0.0F);
	        		GL11.glRotatef(-90F, 1F, 0F, 0F);
	                GL11.glRotatef(180F * swingArc, 0.0F, 0.0F, 1f);           
	    		}
        	}

        }
    }
}
