package com.ralnonia.legends.management;

import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemChuckyKnife;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.legends.management.interfaces.IRing;
import com.ralnonia.legends.management.interfaces.IShield;
import com.ralnonia.legends.management.interfaces.ITwoHandedBlaster;
import com.ralnonia.starwars.items.weapons.ItemBlaster;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.characters.ironman.Mark1;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/**
 * Holds only static pose code. It keeps no state of its own; every result is written into the
 * passed model.
 */
public class PlayerRenderHelper {
	  /**
	   * Works out the limb and body poses of a player model each frame, from movement,
	   * abilities, held items and lightsaber stances.
	   */
	  public static void setRotationAngles(ModelBiped model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		    // Only players get the movement, ability and item poses below. The first if/else-if
		    // chain picks one body state, and the first match wins, so swimming beats swinging,
		    // which beats gliding, and so on. The second chain, starting at isRolling, picks one
		    // arm state. Every standalone if after that overwrites what came before it, so the
		    // last matching block decides each field.
		    if (entity instanceof EntityPlayer) {
		    EntityPlayer player = (EntityPlayer)entity;
		    LegendsHelper.getCharacter(player);
		    // Frequency is 0.6662 plus PlayerHelper.getLimbSpeed. The next line adds PI to the
		    // argument, so the second leg runs out of phase with this one.
		    model.field_78123_h.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player))) * 1.4F * limbSwingAmount;
		    model.field_78124_i.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player)) + 3.1415927F) * 1.4F * limbSwingAmount;
		    if(!player.field_82175_bq && player.func_71045_bC() == null && !player.func_70093_af())
		    {
		    	// Applies only when field_82175_bq is false, func_71045_bC is null and
		    	// func_70093_af is false. The scale 2.0 * 0.5 gives a swing of 1.0 times
		    	// limbSwingAmount.
		    	model.field_78112_f.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player)) + 3.1415927F) * 2.0F * limbSwingAmount * .5F;
		    }
		    if(!PlayerHelper.isUsingBothHands(player) && player.func_71045_bC() == null && !player.func_70093_af())
		    {
		    	model.field_78113_g.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player))) * 2.0F * limbSwingAmount * 0.5F;
		    }
		    if (PlayerHelper.isSwimming(player))
		    {
		    	// Uses exact equality of current and previous position, so any movement at all
		    	// switches to the stroke pose in the else branch.
		    	if(player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s)
		    	{
		    		model.field_78112_f.field_78795_f = -1 + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)*0.3F ;
		    		model.field_78113_g.field_78795_f = -1 + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)*0.3F ;
		      
		    		model.field_78112_f.field_78796_g = 1.0F;
		    		model.field_78113_g.field_78796_g = -1.0F;
		      
		    		// Driven by field_70173_aa, so this pose animates over time regardless of
		    		// limbSwing.
		    		model.field_78112_f.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
		    		model.field_78113_g.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
		    		model.field_78123_h.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
		    		model.field_78124_i.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float)Math.PI) * 0.5F;
		    	}
		    	else 
		    	{
		    		// 85.943665 is 1.5 times the degrees per radian, so pitch in degrees becomes
		    		// two-thirds of its radian value. For example, 30 degrees gives 0.349, and the
		    		// -1.3 then tilts this to about -0.951.
		    		model.field_78116_c.field_78795_f = headPitch / 85.943665F - 1.3F;
		    		model.field_78116_c.field_78796_g = netHeadYaw / 57.295776F;
		    		model.field_78114_d.field_78796_g = model.field_78116_c.field_78796_g;
		    		model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    		model.field_78112_f.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)*0.3F ;
		    		model.field_78113_g.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)*0.3F ;

		    		model.field_78112_f.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
		    		model.field_78113_g.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
		    		model.field_78123_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
		    		model.field_78124_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.5F * limbSwingAmount;

		    		model.field_78123_h.field_78796_g = 0.0F;
		    		model.field_78124_i.field_78796_g = -0.0F;
		    		model.field_78123_h.field_78808_h = 0.0F;
		    		model.field_78124_i.field_78808_h = 0.0F;
		    	}
		    }
		    else if(PlayerHelper.isSwinging(player) && AbilityHelper.getEffect(player, Ability.swinging.id).amplifier == 0)
		    {
		    	model.field_78112_f.field_78795_f = -2.5F;
		    	model.field_78112_f.field_78808_h = .3F;
		    	model.field_78113_g.field_78795_f = -.5F;
		    	model.field_78124_i.field_78795_f = -.5F;
		    	model.field_78123_h.field_78795_f = -.5F;
		    	
		    	// Reassigning the parameter holds for the rest of the method. Later blocks that
		    	// read limbSwingAmount or limbSwing without setting them, and the lightsaber
		    	// stance calls at the end, all receive the overridden value.
		    	limbSwingAmount = 0.5F;
			    
			    float speed = .18F;
			    float degree = 3.5F;
			    float inverted = 1.0F;
			    float offset = 0.2F;
			    float weight = .8F;
			    
			    // This is the oscillator form used throughout: base += func_76134_b(limbSwing *
			    // speed + offset) * degree * inverted * limbSwingAmount + weight *
			    // limbSwingAmount. With limbSwingAmount forced to 0.5, the swing term here is
			    // scaled by 3.5 * 0.5 = 1.75 and the constant bias is 0.8 * 0.5 = 0.4.
			    model.field_78124_i.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    
			    inverted = -1.0F;
			    
			    model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f;
			    model.field_78113_g.field_78808_h = -.3F;
		    }
		    else if(PlayerHelper.isSwinging(player) && AbilityHelper.getEffect(player, Ability.swinging.id).amplifier == 1)
		    {
		    	model.field_78112_f.field_78795_f = -2.2F;
		    	model.field_78113_g.field_78795_f = -.1F;
		    	model.field_78124_i.field_78795_f = .1F;
		    	model.field_78123_h.field_78795_f = .1F;
		    	
		    	limbSwingAmount = 0.5F;
			    
			    float speed = .3F;
			    float degree = 0.3F;
			    float inverted = 1.0F;
			    float offset = 0.0F;
			    float weight = .2F;
			    
			    model.field_78124_i.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    
			    inverted = -1.0F;
			    
			    model.field_78113_g.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		    }
		    else if (PlayerHelper.isGliding(player))
		    {
		    	// Adds the partial renderTick to the tick count, so the ease-in advances every
		    	// frame and not only once per tick.
		    	float ticks = LegendsHelper.getTicks(player) + LegendsClientEventHandler.renderTick;
		        // Eases in over ten ticks. At 5 ticks, 25 / 100 = 0.25; at 10 ticks, the value
		        // reaches 1.0, and the upper bound of 1.0 stops it growing further.
		        float glideAmount = MathHelper.func_76131_a(ticks * ticks / 100.0F, 0.0F, 1.0F);
		        float upright = 1.0F - glideAmount;
		      float pitch = -0.261799F;

		      float downFactor = 1.0F;
		      float swingProgress = player.func_70678_g(LegendsClientEventHandler.renderTick);

		      // Folds swing progress into a triangle: 0 and 1 map to 1, 0.25 maps to 0.5, and 0.5
		      // maps to 0.
		      swingProgress = 1.0F - (swingProgress > 0.5F ? 1.0F - swingProgress : swingProgress) * 2.0F;
		      if (player.field_70181_x < 0.0D) {
		        Vec3 vec3d = Vec3.func_72443_a(player.field_70159_w, player.field_70181_x, player.field_70179_y).func_72432_b();
		        downFactor = 1.0F - (float)Math.pow(-vec3d.field_72448_b, 1.5D);
		      }

		      pitch = downFactor * -1.570796F + (1.0F - downFactor) * pitch;

		      // Blends the current head pitch out as glideAmount rises. At glideAmount 1, upright
		      // is 0 and both head parts sit at -π/4 (-0.7853982).
		      model.field_78116_c.field_78795_f = model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f * upright - glideAmount * 0.7853982F;
		      

		      if (model.field_78118_o) {
		        model.field_78112_f.field_78795_f = -glideAmount * 2.3561945F;
		        model.field_78113_g.field_78795_f = -glideAmount * 2.3561945F;
		      }

		      // flag is the negation of field_78118_o. When field_78118_o is set, the arms are
		      // instead raised by up to 3π/4 (2.3561945) times glideAmount.
		      boolean flag = !model.field_78118_o;
		      if(flag)
		      {
		    	  model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h + glideAmount * 1.5F * swingProgress;
		    	  model.field_78112_f.field_78795_f = 0.0F;
		      }
		      if(flag)
		      {
		    	  model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h - glideAmount * 1.5F;
		    	  model.field_78113_g.field_78795_f = 0.0F;
		      }
		      model.field_78123_h.field_78795_f = 0.0F;
		      model.field_78124_i.field_78795_f = 0.0F;
		    }
		    else if (PlayerHelper.isFlying(player) && !player.field_70122_E && !LegendsRoleType.isUsingRole(player)&&(LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof Mark1) || LegendsHelper.getCharacter(player) == null) ) {
		      // Sneaking while flying writes field_78797_d and field_78798_e. Within this method,
		      // only the turtle block further down writes those fields again.
		      if (player.func_70093_af())
		      {
		    	  model.field_78115_e.field_78795_f = 0.0F;
			      model.field_78112_f.field_78795_f = 0.0F;
			      model.field_78113_g.field_78795_f = 0.0F;
			      
			      model.field_78123_h.field_78798_e = 0.0F;
			      model.field_78124_i.field_78798_e = 0.0F;
			      
			      model.field_78123_h.field_78797_d = 12.0F;
			      model.field_78124_i.field_78797_d = 12.0F;
			      model.field_78116_c.field_78797_d = 0.0F;
			      model.field_78114_d.field_78797_d = 0.0F;
		      }
		      // Without flight2 and without the Thor suit, flight3 raises both arms and anything
		      // else drops them to 0. With either flight2 or the Thor suit, only field_78112_f is
		      // raised.
		      if (!AbilityHelper.isAbilityActive(player,  Ability.flight2) && !SuitCheckerHelper.isWearingThor(player)) {
		        if (AbilityHelper.isAbilityActive(player,  Ability.flight3))
		        {
		        	model.field_78112_f.field_78795_f = -3.1F;
			        model.field_78113_g.field_78795_f = -3.1F;
			        model.field_78123_h.field_78795_f = 0.0F;
			        model.field_78124_i.field_78795_f = 0.0F;
		        }
		        else
		        {
			        model.field_78112_f.field_78795_f = 0.0F;
			        model.field_78113_g.field_78795_f = 0.0F;
			        model.field_78123_h.field_78795_f = 0.0F;
			        model.field_78124_i.field_78795_f = 0.0F;
		        }
		      }
		      else {
		        model.field_78112_f.field_78795_f = -3.1F;
		        model.field_78113_g.field_78795_f = 0.0F;
		        model.field_78123_h.field_78795_f = 0.0F;
		        model.field_78124_i.field_78795_f = 0.0F;
		      }

		      // Offsets head pitch by 4.7 and keeps it within [3.9, 7.0]. A pitch of 0 gives 4.7;
		      // -1 gives 3.7, which is raised to 3.9; 3 gives 7.7, which is capped at 7.0.
		      model.field_78116_c.field_78795_f = ((float)Math.min(Math.max(4.7F + model.field_78116_c.field_78795_f, 3.9D), 7.0D));
		      model.field_78116_c.field_78796_g = 0.0F;
		      // 57.295776 is the number of degrees per radian, so yaw in degrees becomes roll in
		      // radians with the sign flipped. For example, 30 degrees gives about -0.524.
		      model.field_78116_c.field_78808_h = (-(netHeadYaw / 57.295776F));
		      model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		      model.field_78114_d.field_78796_g = model.field_78116_c.field_78796_g;
		      model.field_78114_d.field_78808_h = model.field_78116_c.field_78808_h;

		      model.field_78121_j.field_78795_f = model.field_78116_c.field_78795_f;
		      model.field_78121_j.field_78796_g = model.field_78116_c.field_78795_f;
		      model.field_78121_j.field_78808_h = model.field_78116_c.field_78795_f;
		    }
		    else if(PlayerHelper.isSitting(player) || player.field_70154_o != null)
		    {
		    	model.field_78112_f.field_78795_f += -0.62831855F;
			      model.field_78113_g.field_78795_f += -0.62831855F;
			      
			      model.field_78123_h.field_78795_f = (-1.4566371F);
			      model.field_78124_i.field_78795_f = (-1.4566371F);
			      model.field_78123_h.field_78796_g = (0.31415927F);
			      model.field_78124_i.field_78796_g = (-0.31415927F);
		    }
		    else if(PlayerHelper.isLying(player))
		    {
		    	model.field_78116_c.field_78795_f = headPitch / 85.943665F + 1.0F;
		        model.field_78116_c.field_78796_g = netHeadYaw / 57.295776F;
		        model.field_78114_d.field_78796_g = model.field_78116_c.field_78796_g;
		        model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    }
		    else if(PlayerHelper.isCrawling(player))
		    {
		    	model.field_78116_c.field_78795_f = headPitch / 85.943665F - 1.3F;
		    	model.field_78116_c.field_78796_g = netHeadYaw / 57.295776F;
		    	model.field_78114_d.field_78796_g = model.field_78116_c.field_78796_g;
		    	model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    	model.field_78112_f.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)* 1.5F * limbSwingAmount * .2F;
		    	model.field_78113_g.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F)* 1.5F * limbSwingAmount * .2F;

		    	model.field_78112_f.field_78808_h = 0.0F;
		    	model.field_78113_g.field_78808_h = 0.0F;
		    	model.field_78123_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * .2F * limbSwingAmount;
		    	model.field_78124_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * .2F * limbSwingAmount;

		    	model.field_78123_h.field_78796_g = 0.0F;
		    	model.field_78124_i.field_78796_g = -0.0F;
		    	model.field_78123_h.field_78808_h = 0.0F;
		    	model.field_78124_i.field_78808_h = 0.0F;
		    }
		    else if(PlayerHelper.isMeditating(player) || AbilityHelper.isAbilityActive(player, Ability.levitation))
		    {
			      model.field_78112_f.field_78795_f = (-0.62831855F);
			      model.field_78113_g.field_78795_f = (-0.62831855F);
			      model.field_78123_h.field_78795_f = (-1.4566371F);
			      model.field_78124_i.field_78795_f = (-1.4566371F);
			      model.field_78123_h.field_78796_g = (0.31415927F);
			      model.field_78124_i.field_78796_g = (-0.31415927F);
		    }
		    else if (PlayerHelper.isWallRunning(player))
		    {
		    	model.field_78116_c.field_78795_f = 19.5F;
			    model.field_78114_d.field_78795_f = 19.5F;
			    model.field_78121_j.field_78795_f = 19.5F;
			    
			    model.field_78116_c.field_78796_g = 0.0F;
			    model.field_78114_d.field_78796_g = 0.0F;
			    model.field_78121_j.field_78796_g = 0.0F;
			    
			    model.field_78116_c.field_78808_h = 0.0F;
			    model.field_78114_d.field_78808_h = 0.0F;
			    model.field_78121_j.field_78808_h = 0.0F;
			    
			    
			    limbSwingAmount = 0.5F;
			    // The wall-run cycle follows field_70173_aa, with a swing scale of 2 * 0.5 = 1 and
			    // a bias of 0.1. field_78112_f and field_78124_i share one phase; the other pair
			    // gets the inverted one.
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 1.5F;
			    float degree = 2.0F;
			    float inverted = 1.0F;
			    float offset = 0.0F;
			    float weight = .2F;

			    model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    model.field_78124_i.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

			    inverted = -1.0F;

			    model.field_78113_g.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		    }
		    else if(PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player))
		    {
		    	model.field_78116_c.field_78795_f = -1.0F;
			    model.field_78114_d.field_78795_f = -1.0F;
			    
			    
			    if (player.func_70093_af() && !PlayerHelper.isClimbingUpsidedown(player)) {
			        model.field_78113_g.field_78795_f = -2.5F;
			        model.field_78112_f.field_78795_f = -2.5F;
				    model.field_78124_i.field_78795_f = -.3F;
				    model.field_78123_h.field_78795_f = -.3F;
			    }
			    else
			    {
			    	model.field_78113_g.field_78795_f = -2.3F;
			        model.field_78112_f.field_78795_f = -2.3F;
				    model.field_78124_i.field_78795_f = -.3F;
				    model.field_78123_h.field_78795_f = -.3F;
				    
				    limbSwingAmount = 0.5F;
				    limbSwing = (float)player.field_70173_aa;
				    
				    float speed = 0.4F;
				    float degree = -2.0F;
				    float inverted = 1.0F;
				    float offset = 0.0F;
				    float weight = .2F;
				    // Upside-down climbing animates when field_70165_t or field_70161_v differs
				    // from field_70169_q or field_70166_s. Wall climbing animates only when
				    // field_70163_u differs from field_70167_r. Without movement, the static pose
				    // above remains.
				    if(PlayerHelper.isClimbingUpsidedown(player) ? player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s : player.field_70163_u != player.field_70167_r)
				    {
					    model.field_78113_g.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
				      
					    inverted = -1.0F;
					    model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
					    
					    speed = 0.4F;
					    degree = -.5F;
					    inverted = 1.0F;
					    offset = 0.0F;
					    weight = 0.0F;
					    model.field_78124_i.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
					    inverted = -1.0F;
					    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
				    }
			    }
			    // Runs after either branch above, so upside-down climbing always adds -0.4 to both
			    // field_78123_h and field_78124_i.
			    if (PlayerHelper.isClimbingUpsidedown(player))
			    {
				    model.field_78124_i.field_78795_f += -.4F;
				    model.field_78123_h.field_78795_f += -.4F;
			    }
		    }
		    else
		    {
		    	model.field_78116_c.field_78808_h = 0.0F;
		    	model.field_78114_d.field_78808_h = model.field_78116_c.field_78808_h;
		    	model.field_78121_j.field_78808_h = model.field_78116_c.field_78795_f;
		    }
		    // This second chain is independent of the first. A state here can overwrite arms or
		    // legs already set by the body-state chain.
		    if (PlayerHelper.isRolling(player)) {
		    	if (player.field_70122_E) {
		    		model.field_78116_c.field_78795_f = 0.5F;

		    		model.field_78113_g.field_78795_f = -1.3F;
		    		model.field_78112_f.field_78795_f = -1.3F;

		    		model.field_78124_i.field_78795_f = -1.3F;
		    		model.field_78123_h.field_78795_f = -1.3F;
		    	}
		    	else {
		    		model.field_78113_g.field_78795_f = -2.3F;
		    		model.field_78112_f.field_78795_f = -2.3F;
		    		model.field_78124_i.field_78795_f = .3F;
		    		model.field_78123_h.field_78795_f = .3F;
		    	}
		    }
			else if(PlayerHelper.isHealing(player))
			{
		    	model.field_78113_g.field_78795_f = -1.3F;
		    	model.field_78113_g.field_78796_g = .5F;
		    	model.field_78112_f.field_78795_f = -1.3F;
		    	model.field_78112_f.field_78796_g = -.5F;
		        limbSwingAmount = 0.5F;
			    limbSwing = 0;
			    
			    float speed = 0.3F;
			    float degree = 0.3F;
			    float inverted = 1.0F;
			    float offset = 0.0F;
			    float weight = .2F;
		      // limbSwing and offset are both 0, so the argument is constant and the added amount
		      // is the same on every frame: func_76134_b(0) * 0.15 + 0.1.
		      model.field_78113_g.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		      model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted* limbSwingAmount + weight * limbSwingAmount;
			}
		    else if(PlayerHelper.isBlocking(player))
		    {
		    	model.field_78116_c.field_78808_h = 0.0F;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78113_g.field_78796_g = 1.0F;
		    	model.field_78113_g.field_78808_h = 1.0f;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78796_g = -1.0F;
		    	model.field_78112_f.field_78808_h = -1.0f;
		    }
			else if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChainsaw)
		    {
				// Cut mode holds a fixed two-handed pose; otherwise the pose depends on
				// field_82175_bq.
				if(ItemChainsaw.isInCutMode(player.func_71045_bC()))
				{
			        model.field_78112_f.field_78795_f = -0.5F;
			        model.field_78112_f.field_78796_g = -0.5F;
			        model.field_78112_f.field_78808_h = 0.0F;

			        model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f - 0.5F;
			        model.field_78113_g.field_78796_g = 0.7F;
			        model.field_78113_g.field_78808_h = 0.0F;					
				}
				else
				{
			        if (player.field_82175_bq) {
			          // Subtracting (y + 0.5) from y always leaves -0.5, whatever y held. For
			          // example, 0.2 - (0.2 + 0.5) = -0.5.
			          model.field_78112_f.field_78796_g -= 1.0F * model.field_78112_f.field_78796_g + 0.5F;
			        // There are no braces, so the tick test governs only the next line. That line
			        // pins field_78808_h at 0.7 on ticks whose value mod 10 is 6 to 9. The three
			        // left-arm lines below always run when field_82175_bq is set.
			        if( (int)player.field_70173_aa % 10 > 5)
				          model.field_78112_f.field_78808_h -= 1.0F * model.field_78112_f.field_78808_h - 0.7F;
			          // Left arm x is derived from right arm x, so this must stay after any line
			          // that changes the right arm.
			          model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f - 0.5F;
			          model.field_78113_g.field_78796_g = 0.5F;
			          model.field_78113_g.field_78808_h = 0.0F;
			        }
			        else {
			          model.field_78112_f.field_78795_f = -0.5F;
			          model.field_78112_f.field_78796_g = -0.5F;
			          model.field_78112_f.field_78808_h = 0.0F;

			          model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f - 0.5F;
			          model.field_78113_g.field_78796_g = 0.5F;
			          model.field_78113_g.field_78808_h = 0.0F;
			        }
				}
		    }
		    else if(PlayerHelper.isDualWielding(player))
		    {
		    	dualWielding(model,limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
		    }
		    else if(AbilityHelper.isAbilityActive(player, Ability.combat) || 
		    		AbilityHelper.isAbilityActive(player, Ability.fury) ||
		    		AbilityHelper.isAbilityActive(player, Ability.demonicFury) ||
		    		AbilityHelper.isAbilityActive(player, Ability.moonlightMadness) ||
		    		AbilityHelper.isAbilityActive(player, Ability.bloodLust))
			{
		    	combat(model,limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
		    else if(AbilityHelper.isAbilityActive(player, Ability.swingFists) && player.field_82175_bq)
		    {
		    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f;
		    	model.field_78113_g.field_78796_g = -model.field_78112_f.field_78796_g;
		    	model.field_78113_g.field_78808_h = -model.field_78112_f.field_78808_h;
		    }
		    
		    // Runs after both chains, so the left-arm yaw follows whatever right-arm yaw they
		    // produced, plus 0.2.
		    if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemPistols && player.func_71039_bw())
		    {
		    	model.field_78113_g.field_78796_g = model.field_78112_f.field_78796_g + 0.2F;
		    }
		    
		    if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBlaster && player.func_71039_bw())
		    {
		    	model.field_78112_f.field_78808_h  = 0.0F;
		    	model.field_78112_f.field_78796_g = -0.1F + model.field_78116_c.field_78796_g;
		    	// Aims the arm along the head, at -π/2 (1.5707964) plus head pitch, then adds a
		    	// small idle sway from ageInTicks.
		    	model.field_78112_f.field_78795_f = -1.5707964F + model.field_78116_c.field_78795_f;
		    	model.field_78112_f.field_78795_f -= (0.0F);
		    	model.field_78112_f.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		    	model.field_78112_f.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		    	if(player.func_71045_bC().func_77973_b() instanceof ITwoHandedBlaster)
		    	{
			    	model.field_78113_g.field_78808_h = 0.0F;
			    	// The left arm's yaw sits 0.5 from the head yaw (0.1 + 0.4). Its sway terms
			    	// are subtracted to mirror the right arm.
			    	model.field_78113_g.field_78796_g = 0.1F + model.field_78116_c.field_78796_g + 0.4F;
			    	model.field_78113_g.field_78795_f = -1.5707964F + model.field_78116_c.field_78795_f;
			    	model.field_78113_g.field_78795_f -= (0.0F);
			    	model.field_78113_g.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			    	model.field_78113_g.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		    	}
		    }

		    // These three blocks each set field_78112_f x, so when several are active the later
		    // one wins: lunging over asgardianButcher, and asgardianButcher over vibratingHand or
		    // disruptor.
		    if (AbilityHelper.isAbilityActive(player, Ability.vibratingHand) || AbilityHelper.isAbilityActive(player, Ability.disruptor))
		    {
		    	model.field_78112_f.field_78795_f = 4.0F;
		    }
		    if (AbilityHelper.isAbilityActive(player, Ability.asgardianButcher))
		    {
		    	model.field_78112_f.field_78795_f = 4.8F;
		    }
		    if (PlayerHelper.isLunging(player))
		    {
		    	model.field_78112_f.field_78795_f = -2.0F;
		    }
		    if (PlayerHelper.isRamming(player))
		    {
		    	if(player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() instanceof IShield)
		    	{
			    	model.field_78113_g.field_78795_f = -1.3F;
			    	model.field_78113_g.field_78796_g = 1.0F;
			    	model.field_78112_f.field_78795_f = -0.8F;
			    	model.field_78112_f.field_78796_g = -0.5F;
		    	}
		    	else
		    	{
		    		model.field_78113_g.field_78795_f = -0.5F;
		    		model.field_78113_g.field_78796_g = 0.2F;
		    		model.field_78113_g.field_78808_h = 1.0f;
		    	}
		    }
		    if(AbilityHelper.isAbilityActive(player, Ability.lassoGrab))
		    {
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78113_g.field_78796_g = 1.1F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    if(player.func_70694_bm() != null && (player.func_70694_bm().func_77973_b() instanceof IShield || player.func_70694_bm().func_77973_b() instanceof IRing))
		    {
		    	if(!player.field_82175_bq)
		    	{
			    	if(PlayerHelper.capeMovement(player))
			    	{
				    	model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.3F;
			    	}
			    	if(LegendsPacks.superheroes && player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.amazonianWeapons)
			    	{
				    	model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f + 0.3F;
			    	}
		    	}
		    	if(!PlayerHelper.isShieldBlocking(player) && PlayerHelper.isBlocking(player) && player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.amazonianWeapons)
		    	{
		    		model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f + 0.3F;
		    		model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g + 0.8F;
		    		model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h + 1.2F;
		    	}
		    }
		    if(PlayerHelper.isShieldBlocking(player))
		    {
		    	if(LegendsPacks.superheroes && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.nomadShield)
		    	{
			    	model.field_78113_g.field_78795_f = -2.0F;
			    	model.field_78113_g.field_78796_g = 1.0F;
			    	model.field_78112_f.field_78795_f = -2.0F;
			    	model.field_78112_f.field_78796_g = -0.5F;
		    	}
		    	else if(LegendsPacks.superheroes && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.amazonianWeapons)
		    	{
			    	model.field_78113_g.field_78795_f = -1.3F;
			    	model.field_78113_g.field_78796_g = 1.0F;
			    	model.field_78112_f.field_78795_f = -0.8F;
		    	}
		    	else 
		    	{
			    	model.field_78113_g.field_78795_f = -1.3F;
			    	model.field_78113_g.field_78796_g = 1.0F;
			    	model.field_78112_f.field_78795_f = -0.8F;
			    	model.field_78112_f.field_78796_g = -0.5F;
		    	}
		    }
		    // getActionTag must return a non-null value, because equals is called directly on its
		    // result.
		    if(AbilityHelper.isAbilityActive(player, Ability.choke) || PlayerHelper.getActionTag(player).equals("choke"))
		    {
		    	model.field_78113_g.field_78795_f = -1.5F;
		    }
		    if(PlayerHelper.getActionTag(player).equals("hug"))
		    {
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    if(PlayerHelper.isPerformingBoogyman(player) || (SuitCheckerHelper.isWearingChucky(player) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChuckyKnife))
		    {
		    	if(player.field_82175_bq)
		    	{
		    		// This gives x = -1.5 * x - 3.5, so a current 0 becomes -3.5 and -1 becomes
		    		// -2.0.
		    		model.field_78112_f.field_78795_f -= 2.5F * model.field_78112_f.field_78795_f + 3.5F;
		    	}
		    	else
		    	{
		    		model.field_78112_f.field_78795_f = 3.5F;
		    	}
		    	model.field_78112_f.field_78796_g = 0.0F;
		    	model.field_78112_f.field_78808_h = -0.1F;
		    }
		    if (AbilityHelper.isAbilityActive(player, Ability.devonianBeast))
		    {
		    	model.field_78112_f.field_78795_f = -1.6F;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    }
		    if (AbilityHelper.isAbilityActive(player, Ability.bite))
		    {
			    
			    // Drives the head from field_70173_aa instead of limbSwing. The swing on head x is
			    // scaled by 0.5 * 0.5 = 0.25, with no bias.
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 1.0F;
				float degree = 0.5F;
				float inverted = 1.0F;
				float offset = 0.0F;
				float weight = 0.0F;

		    	model.field_78116_c.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		    	model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    if (AbilityHelper.isAbilityActive(player, Ability.vampireBite))
		    {
		    	model.field_78116_c.field_78795_f = 0.2F;
		    	model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    if (AbilityHelper.isAbilityActive(player, Ability.werewolfBite))
		    {

		    	model.field_78116_c.field_78795_f = 0.2F;
		    	model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    if(AbilityHelper.isAbilityActive(player, Ability.transvection))
		    {

		    	if(!player.field_82175_bq)
		    	{
			    	model.field_78112_f.field_78795_f = -0.0F;
		    	}
		    	if(!PlayerHelper.isUsingBothHands(player))
		    	{
			    	model.field_78113_g.field_78795_f = -0.0F;
		    	}
		    	model.field_78123_h.field_78795_f = 0.043362856F;
		    	model.field_78124_i.field_78795_f = .043362856F;
		    	model.field_78123_h.field_78808_h = 0.1F + MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F;
		    	model.field_78124_i.field_78808_h = -0.1F - MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F;
		    }
		    // Both turtle branches write the full set of body, leg and head offsets. Model fields
		    // keep their values between calls, so switching shellDefense off must write back the
		    // standing values (leg y 12, head y 0); otherwise the crouched ones would remain.
		    if(SuitCheckerHelper.isWearingTurtle(player))
		    {
		    	if(AbilityHelper.isAbilityActive(player, Ability.shellDefense))
		    	{
			    	model.field_78115_e.field_78795_f = 0.5F;
			    	model.field_78112_f.field_78795_f += 0.4F;
			    	model.field_78113_g.field_78795_f += 0.4F;
			    	model.field_78123_h.field_78798_e = 4.0F;
			    	model.field_78124_i.field_78798_e = 4.0F;
			    	model.field_78123_h.field_78797_d = 9.0F;
			    	model.field_78124_i.field_78797_d = 9.0F;
			    	model.field_78116_c.field_78797_d = 1.0F;
			    	model.field_78114_d.field_78797_d = 1.0F;
		    	}
		    	else
		    	{
			    	model.field_78115_e.field_78795_f = 0.0F;
			    	model.field_78123_h.field_78798_e = 0.1F;
			    	model.field_78124_i.field_78798_e = 0.1F;
			    	model.field_78123_h.field_78797_d = 12.0F;
			    	model.field_78124_i.field_78797_d = 12.0F;
			    	model.field_78116_c.field_78797_d = 0.0F;
			    	model.field_78114_d.field_78797_d = 0.0F;
		    	}
		    }
		    if(AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		    {
		    	model.field_78116_c.field_78795_f = -0.5F;

		    	model.field_78124_i.field_78795_f = 0.0F;
		    	model.field_78123_h.field_78795_f = 0.0F;
		    	model.field_78112_f.field_78795_f = 0.0F;
		    	model.field_78113_g.field_78795_f = 0.0F;
		    }
		    else if (AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 0)
		    {
		    	model.field_78112_f.field_78795_f  = 0.0F;
		    	model.field_78112_f.field_78796_g = 0.0F;
		    	model.field_78112_f.field_78808_h  = 0.0F;
		    	
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.4F;
				float degree = 0.5F;
				float inverted = 1.0F;
				float offset = 0.0F;
				float weight = 0.0F;
				
				// Pitch bands work as follows. Strictly between -50 and 30, the arm aims at head
				// pitch minus π/2. Above 30, it tilts 0.1 further. At or below -50, and at exactly
				// 30, it takes the else value, which is 0.3 less tilted.
				if(player.field_70125_A > -50.0F && player.field_70125_A < 30.0F)
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.5707964F;
				}
				else if(player.field_70125_A > 30.0F)
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
				}
				else
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
				}
				// The same bands are applied to field_70177_z for yaw. Outside them, the arm yaw
				// becomes the head yaw plus its current value, which is 0 after the reset above.
				if(player.field_70177_z > -50.0F && player.field_70177_z < 30.0F)
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.5707964F - 4.6F;
				}
				else if(player.field_70177_z > 30.0F)
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;
				}
				else
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g + model.field_78112_f.field_78796_g;
				}

		    }
		    else if (AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 1)
		    {
		    	model.field_78112_f.field_78795_f  = 0.0F;
		    	// Yaw starts at 0.5 and the band cases add to it with +=, so this variant ends up
		    	// 0.5 away from the amplifier-0 yaw.
		    	model.field_78112_f.field_78796_g = 0.5F;
		    	model.field_78112_f.field_78808_h  = 0.0F;
		    	
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.4F;
				float degree = 0.5F;
				float inverted = 1.0F;
				float offset = 0.0F;
				float weight = 0.0F;
				
				if(player.field_70125_A > -50.0F && player.field_70125_A < 30.0F)
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.5707964F;
				}
				else if(player.field_70125_A > 30.0F)
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
				}
				else
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
				}
				if(player.field_70177_z > -50.0F && player.field_70177_z < 30.0F)
				{
					model.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g - 1.5707964F - 4.6F;
				}
				else if(player.field_70177_z > 30.0F)
				{
					model.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;				}
				else
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g + model.field_78112_f.field_78796_g;
				}
		    }
		    else if (AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 2)
		    {
		    	model.field_78112_f.field_78795_f  = 0.0F;
		    	model.field_78112_f.field_78796_g = 0.0F;
		    	model.field_78112_f.field_78808_h  = 0.0F;
		    	
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.4F;
				float degree = 0.5F;
				float inverted = 1.0F;
				float offset = 0.0F;
				float weight = 0.0F;
				
				if(player.field_70125_A > -50.0F && player.field_70125_A < 30.0F)
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.5707964F;
				}
				else if(player.field_70125_A > 30.0F)
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
				}
				else
				{
					model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
				}
				if(player.field_70177_z > -50.0F && player.field_70177_z < 30.0F)
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.5707964F - 4.6F;
				}
				else if(player.field_70177_z > 30.0F)
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;				}
				else
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g + model.field_78112_f.field_78796_g;
				}
		    	// Amplifier 2 raises the arm a further -1.5 and rolls it -0.2, after the aim is
		    	// computed.
		    	model.field_78112_f.field_78795_f += -1.5F;
		    	model.field_78112_f.field_78808_h += -0.2;
		    }
		    if (AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && AbilityHelper.getEffect(player, Ability.aimingLeftArm.id).amplifier == 0)
		    {
		    	model.field_78113_g.field_78795_f  = 0.0F;
		    	model.field_78113_g.field_78796_g = 0.0F;
		    	model.field_78113_g.field_78808_h  = 0.0F;
		    	
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.4F;
				float degree = 0.5F;
				float inverted = 1.0F;
				float offset = 0.0F;
				float weight = 0.0F;
				
				if(player.field_70125_A > -50.0F && player.field_70125_A < 30.0F)
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.5707964F;
				}
				else if(player.field_70125_A > 30.0F)
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
				}
				else
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
				}
				if(player.field_70177_z > -50.0F && player.field_70177_z < 30.0F)
				{
					model.field_78113_g.field_78796_g = model.field_78116_c.field_78796_g - 1.5707964F - 4.6F;
				}
				else if(player.field_70177_z > 30.0F)
				{
					model.field_78113_g.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;
				}
				else
				{
					model.field_78113_g.field_78796_g = model.field_78116_c.field_78796_g + model.field_78113_g.field_78796_g;
				}
		    }
		    else if (AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && AbilityHelper.getEffect(player, Ability.aimingLeftArm.id).amplifier == 1)
		    {
		    	model.field_78113_g.field_78795_f  = 0.0F;
		    	// The left-arm counterpart starts at -0.5 yaw and subtracts the band term instead
		    	// of adding it. This mirrors the right arm's amplifier-1 yaw.
		    	model.field_78113_g.field_78796_g = -0.5F;
		    	model.field_78113_g.field_78808_h  = 0.0F;
		    	
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.4F;
				float degree = 0.5F;
				float inverted = 1.0F;
				float offset = 0.0F;
				float weight = 0.0F;
				
				if(player.field_70125_A > -50.0F && player.field_70125_A < 30.0F)
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.5707964F;
				}
				else if(player.field_70125_A > 30.0F)
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
				}
				else
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
				}
				if(player.field_70177_z > -50.0F && player.field_70177_z < 30.0F)
				{
					model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g - (model.field_78116_c.field_78796_g - 1.5707964F - 4.6F);
				}
				else if(player.field_70177_z > 30.0F)
				{
					model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g - (model.field_78116_c.field_78796_g - 1.6707964F - 4.6F);
				}
				else
				{
					model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g - model.field_78116_c.field_78796_g;
				}
		    }
		    else if (AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && AbilityHelper.getEffect(player, Ability.aimingLeftArm.id).amplifier == 2)
		    {
		    	model.field_78113_g.field_78795_f  = 0.0F;
		    	model.field_78113_g.field_78796_g = 0.0F;
		    	model.field_78113_g.field_78808_h  = 0.0F;
		    	
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.4F;
				float degree = 0.5F;
				float inverted = 1.0F;
				float offset = 0.0F;
				float weight = 0.0F;
				
				if(player.field_70125_A > 30.0F)
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
				}
				else
				{
					model.field_78113_g.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
				}
				if(player.field_70177_z > -50.0F && player.field_70177_z < 30.0F)
				{
					model.field_78113_g.field_78796_g = model.field_78116_c.field_78796_g - 1.5707964F - 4.6F;
				}
				else if(player.field_70177_z > 30.0F)
				{
					model.field_78113_g.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;
				}
				else
				{
					model.field_78113_g.field_78796_g = model.field_78116_c.field_78796_g + model.field_78113_g.field_78796_g;
				}
		    	model.field_78113_g.field_78795_f += -1.5F;
		    	model.field_78113_g.field_78808_h += 0.2;
		    }
		    if(SuitCheckerHelper.isWearingSithApparelV1Hood(player))
		    {
		    	// Quarters the leg swing; for example, 0.8 becomes 0.2.
		    	model.field_78124_i.field_78795_f = model.field_78124_i.field_78795_f / 4.0F;
		    	model.field_78123_h.field_78795_f = model.field_78123_h.field_78795_f / 4.0F;
		    }
		    // Pounce reads limbSwing and limbSwingAmount as left by earlier blocks and does not
		    // reset them. With an amount of 1, the legs get a bias of 0.8 and a swing scaled by
		    // -0.2.
		    if(AbilityHelper.isAbilityActive(player, Ability.pounce) && !player.field_70122_E)
		    {
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    	
		    	model.field_78124_i.field_78795_f = 0.0F;
		    	model.field_78123_h.field_78795_f = 0.0F;
		    	model.field_78124_i.field_78808_h = -0.1F;
		    	model.field_78123_h.field_78808_h = 0.1F;
			    
			    float speed = 0.2F;
			    float degree = -0.2F;
			    float inverted = 1.0F;
			    float offset = 0.0F;
			    float weight = .8F;
			    
			    model.field_78124_i.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    
		    }
		    else
		    {
		    	// Zeroes leg roll on every frame that isn't an airborne pounce. This clears the
		    	// ±0.1 set above and any roll written earlier in this method.
		    	model.field_78124_i.field_78808_h = 0.0F;
		    	model.field_78123_h.field_78808_h = 0.0F;
		    }
		    if(AbilityHelper.isAbilityActive(player, Ability.shieldSlice) && player.field_82175_bq)
		    {
		    	model.field_78113_g.field_78795_f = -0.5F;
		    	model.field_78113_g.field_78808_h = -0.5F;
		    	model.field_78113_g.field_78796_g = 0.5F;
		    	
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.5F;
			    float degree = -5.0F;
			    float inverted = 1.0F;
			    float offset = -1.0F;
			    float weight = 0.0F;
			    
			    // The left arm's swing is scaled by -5 * 0.5 = -2.5 with a phase offset of -1,
			    // driven by field_70173_aa.
			    model.field_78113_g.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		    }
		    if(AbilityHelper.isAbilityActive(player, Ability.uppercut) && player.field_82175_bq)
		    {
			    model.field_78112_f.field_78795_f = 0.0F;
			    model.field_78112_f.field_78796_g = 0.0F;
			    model.field_78112_f.field_78808_h = 0.0F;
		    	model.field_78112_f.field_78795_f = -0.5F;
		    	model.field_78112_f.field_78808_h = 0.3F;
			    
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.8F;
			    float degree = -3.0F;
			    float inverted = 1.0F;
			    float offset = 0.0F;
			    float weight = 0.0F;
			    
			    // The swing is scaled by -3 * 0.5 = -1.5 around a base of -0.5.
			    model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		    }
		    if(AbilityHelper.isAbilityActive(player, Ability.kickBackflip))
		    {
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.8F;
			    float degree = -2.0F;
			    float inverted = 1.0F;
			    float offset = 2.0F;
			    float weight = -2.5F;
			    
			    model.field_78123_h.field_78795_f = 0.0F;
			    // Applies a bias of -2.5 * 0.5 = -1.25 plus a swing scaled by -2 * 0.5 = -1, with
			    // a phase offset of 2.
			    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    
			    model.field_78124_i.field_78795_f = 0.4F;
			    
			    float speed1 = 0.4F;
			    float degree1 = -3.0F;
			    float inverted1 = 1.0F;
			    float offset1 = 0.0F;
			    float weight1 = 0.0F;
			    
			    model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed1 + offset1) * degree1 * inverted1 * limbSwingAmount + weight1 * limbSwingAmount;
			    // The same term is subtracted from the left arm as is added to the right, so the
			    // arms move in opposition.
			    model.field_78113_g.field_78795_f -= MathHelper.func_76134_b(limbSwing * speed1 + offset1) * degree1 * inverted1 * limbSwingAmount + weight1 * limbSwingAmount;
		    }
		    if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow && (AbilityHelper.isAbilityActive(player, Ability.youHaveFailedThisCity) || player.func_71039_bw()))
		    {
		    	float drawProgress = 0f *20f;
             float releaseProgress = 0f * 20f;

	    		model.field_78112_f.field_78808_h  = 0.0F;
	    		model.field_78113_g.field_78808_h  = 0.0F;
		    	model.field_78112_f.field_78796_g = -(0.1F - (float)drawProgress * 0.6F) + model.field_78116_c.field_78796_g;
		    	model.field_78113_g.field_78796_g = 0.1F - (float)drawProgress * 0.6F + model.field_78116_c.field_78796_g + 0.4F;
		    	// Both arms aim along the head pitch (-π/2 plus head pitch). The left yaw sits 0.4
		    	// further out than the mirrored right yaw.
		    	model.field_78112_f.field_78795_f = -1.5707964F + model.field_78116_c.field_78795_f;
		    	model.field_78113_g.field_78795_f = -1.5707964F + model.field_78116_c.field_78795_f;
		    	model.field_78112_f.field_78795_f -= (drawProgress * 1.2F - releaseProgress * 0.4F);
		    	model.field_78113_g.field_78795_f -= (drawProgress * 1.2F - releaseProgress * 0.4F);
		    	model.field_78112_f.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		    	model.field_78113_g.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		    	model.field_78112_f.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		    	model.field_78113_g.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		    }
		    }
		    // Runs for any living entity, not only players. The saber stances inside still require
		    // an EntityPlayer.
		    if ((entity instanceof EntityLivingBase)){
			      EntityLivingBase living = (EntityLivingBase)entity;
			      ItemStack itemstack = living.func_70694_bm();

			      if (itemstack != null) {
			        float swingProgress = model.field_78095_p;
			        float swingFactor = (swingProgress > 0.5F ? 1.0F - swingProgress : swingProgress) * 2.0F;
			        // func_70093_af being true suppresses every saber stance.
			        if ((itemstack.func_77973_b() instanceof ItemLightsaberBase) && !living.func_70093_af()) {
			          if ((itemstack.func_77973_b() instanceof ItemDoubleLightsaber)&&entity instanceof EntityPlayer) {
			        	EntityPlayer player = (EntityPlayer)entity;
			        	singleHandedSaberstaffStances(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
			        	// The fighting animation needs both field_82175_bq and the stack's
			        	// "active" flag. The stance is applied either way.
			        	if(player.field_82175_bq && itemstack.func_77978_p().func_74767_n("active")) {
			        		saberstaffFightingAnimations(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getFightingStyle(player));
			        	}
			          }
			          else if ((itemstack.func_77973_b() instanceof ItemLightsaber)&&entity instanceof EntityPlayer) {
			        	EntityPlayer player = (EntityPlayer)entity;
			        	// Dual stances need both isDualWielding and a non-null second lightsaber.
			        	// Otherwise, the single-handed stances are used.
			        	if(PlayerHelper.isDualWielding(player) && LightsaberHelper.getEquippedLightsaber2(player) != null)
			        	{
			        		if(player.field_82175_bq && itemstack.func_77978_p().func_74767_n("active")) {
			        			lightsaberFightingAnimations(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
			        		}
				        	// Fighting style 2 selects the backwards stance variant; any other
				        	// value gets the standard one.
				        	if(PlayerHelper.getFightingStyle(player) == 2) {
				        		dualHandedBackwardsLightsaberStances(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
				        	}
				        	else {
				        		dualHandedLightsaberStances(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
				        	}
			        	}
			        	else
			        	{
			        		if(player.field_82175_bq && itemstack.func_77978_p().func_74767_n("active")) {
			        			lightsaberFightingAnimations(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getFightingStyle(player));
			        		}
				        	if(PlayerHelper.getFightingStyle(player) == 2) {
				        		singleHandedBackwardsLightsaberStances(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
				        	}
				        	else {
				        		singleHandedLightsaberStances(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
				        	}
			        	}
			          }
			        }
			      }
			    }
			    
			    // Checked last, so an EntityStand always ends with both arms' x rotation at 0,
			    // overriding anything set above.
			    if(entity instanceof EntityStand)
			    {
			    	EntityStand stand = (EntityStand)entity;
			
			    	model.field_78112_f.field_78795_f = 0;
			    	model.field_78113_g.field_78795_f = 0;
			    	
			    }
	  }

}
