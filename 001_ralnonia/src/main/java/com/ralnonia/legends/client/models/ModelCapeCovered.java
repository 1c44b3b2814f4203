/*
 * Builds a cape and shoulder-pad model out of textured boxes and poses it each frame from the
 * wearer's movement. The constructor creates every box, sets its pivot, size and resting angle,
 * then links them into a tree under the inherited body part, so children inherit their parents'
 * rotation and offset. The render method draws Body, runs the rotation-angle setup and then hands
 * living entities to the animation method. For players, that method sets the pieces' angles and
 * offsets from sprinting, flying, cape-mode and movement state, using interpolated cloak and body
 * positions. For EntityStand it applies one fixed pose.
 */
package com.ralnonia.legends.client.models;

import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelCapeCovered extends ModelPlayer
{

    /**
     * Public so other code can reach individual pieces; most are assigned only in the constructor
     * and attached to a parent there.
     */
    public ModelRenderer Body;
    public ModelRenderer Cape;
    public ModelRenderer CapePart1;
    public ModelRenderer Cape2;
    public ModelRenderer CapeExtension1;
    public ModelRenderer CapeExtension4;
    public ModelRenderer CapeExtension7;
    public ModelRenderer CapeExtension10;
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    public ModelRenderer FrontCape1;
    public ModelRenderer Cape3;
    public ModelRenderer CapePart3;
    public ModelRenderer CapeExtension2;
    public ModelRenderer CapeExtension8;
    public ModelRenderer CapePart4;
    public ModelRenderer CapePart6;
    public ModelRenderer CapeLength1;
    public ModelRenderer CapeExtension3;
    public ModelRenderer CapeExtension9;
    public ModelRenderer CapeLength2;
    public ModelRenderer FrontCape2;
    public ModelRenderer FrontCape3;
    public ModelRenderer CapeExtension11;
    public ModelRenderer CapeExtension5;
    public ModelRenderer CapeExtension6;
    /**
     * Created in the field initializer rather than the constructor, which still works because
     * field initializers run after the super constructor call and before the remaining constructor
     * body.
     */
    public ModelRenderer CapeExtension12= new ModelRenderer(this, 88, 98);

    /**
     * The pieces may be created in any order, but each must exist before the linking calls near
     * the end of this constructor, which attach them as children.
     */
    public ModelCapeCovered(float expand)
    {
        super(expand,0,150,150);

        // Mirroring flips the texture mapping, so the pieces on the positive x side share texture
        // origins 63,98, 38,98 and 88,98 with their negative x counterparts CapeExtension4, 2 and
        // 6.
        this.CapeExtension12.field_78809_i = true;
        this.CapeExtension12.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box is one unit wide, nine tall and three deep, with its corner at x 7.93; the
        // resting tilt of 0.05235988 radians is 3 degrees.
        this.CapeExtension12.func_78790_a(7.93F, 0.0F, 0.0F, 1, 9, 3, 0.0F);
        this.setRotateAngle(CapeExtension12, 0.05235988F, 0.0F, 0.0F);
        this.Cape2 = new ModelRenderer(this, 95, 85);
        this.Cape2.func_78793_a(0.0F, 7.5F, 2.55F);
        this.Cape2.func_78790_a(-8.0F, -0.25F, -0.5F, 16, 7, 1, 0.0F);
        this.CapePart1 = new ModelRenderer(this, 63, 47);
        this.CapePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart1.func_78790_a(-9.15F, 4.3F, -2.8F, 1, 3, 4, 0.0F);
        this.setRotateAngle(CapePart1, 0.0F, 0.10471976F, 0.0F);
        this.CapeExtension10 = new ModelRenderer(this, 63, 98);
        this.CapeExtension10.field_78809_i = true;
        this.CapeExtension10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension10.func_78790_a(7.93F, -0.1F, -4.4F, 1, 8, 7, 0.0F);
        this.setRotateAngle(CapeExtension10, -0.0986111F, 0.0F, 0.0F);
        this.CapeExtension8 = new ModelRenderer(this, 38, 98);
        this.CapeExtension8.field_78809_i = true;
        this.CapeExtension8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension8.func_78790_a(7.95F, -0.3F, -6.94F, 1, 7, 7, 0.0F);
        this.CapeExtension1 = new ModelRenderer(this, 63, 98);
        this.CapeExtension1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension1.func_78790_a(-8.95F, 0.2F, -4.4F, 1, 7, 7, 0.0F);
        this.CapeExtension2 = new ModelRenderer(this, 38, 98);
        this.CapeExtension2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension2.func_78790_a(-8.95F, -0.3F, -6.94F, 1, 7, 7, 0.0F);
        this.Cape3 = new ModelRenderer(this, 95, 70);
        this.Cape3.func_78793_a(0.0F, 7.0F, 0.0F);
        this.Cape3.func_78790_a(-8.0F, -0.25F, -0.5F, 16, 9, 1, 0.0F);
        this.FrontCape2 = new ModelRenderer(this, 63, 134);
        this.FrontCape2.func_78793_a(0.0F, 8.0F, -4.3F);
        this.FrontCape2.func_78790_a(-8.5F, 0.0F, -0.5F, 17, 7, 1, 0.0F);
        this.setRotateAngle(FrontCape2, -0.05235988F, 0.0F, 0.0F);
        this.CapePart4 = new ModelRenderer(this, 63, 59);
        this.CapePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart4.func_78790_a(-8.88F, -0.25F, -6.33F, 1, 9, 5, 0.0F);
        this.setRotateAngle(CapePart4, 0.0F, 0.10471976F, 0.0F);
        this.FrontCape1 = new ModelRenderer(this, 63, 120);
        this.FrontCape1.func_78793_a(0.0F, 0.0F, 0.1F);
        this.FrontCape1.func_78790_a(-8.5F, 0.0F, -4.85F, 17, 8, 1, 0.0F);
        this.setRotateAngle(FrontCape1, -0.0986111F, 0.0F, 0.0F);
        this.CapeExtension4 = new ModelRenderer(this, 63, 98);
        this.CapeExtension4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension4.func_78790_a(-8.93F, -0.1F, -4.4F, 1, 8, 7, 0.0F);
        this.setRotateAngle(CapeExtension4, -0.0986111F, 0.0F, 0.0F);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 104);
        this.ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad2.func_78790_a(2.4F, 0.85F, -4.3F, 6, 2, 7, 0.0F);
        this.setRotateAngle(ShoulderPad2, -0.14172074F, -0.034906585F, -0.2617994F);
        this.CapePart6 = new ModelRenderer(this, 44, 59);
        this.CapePart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart6.func_78790_a(7.34F, -0.25F, -7.2F, 1, 9, 4, 0.0F);
        this.setRotateAngle(CapePart6, 0.0F, -0.34906584F, 0.0F);
        this.FrontCape3 = new ModelRenderer(this, 23, 120);
        this.FrontCape3.func_78793_a(0.0F, 6.6F, 0.0F);
        this.FrontCape3.func_78790_a(-8.5F, 0.0F, -0.5F, 17, 9, 1, 0.0F);
        this.setRotateAngle(FrontCape3, -0.05235988F, 0.0F, 0.0F);
        this.CapeExtension11 = new ModelRenderer(this, 38, 98);
        this.CapeExtension11.field_78809_i = true;
        this.CapeExtension11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension11.func_78790_a(7.9F, -0.7F, -0.3F, 1, 8, 7, 0.0F);
        this.setRotateAngle(CapeExtension11, 0.05235988F, 0.0F, 0.0F);
        // Same texture origin and 8 by 12 by 4 box as a standard torso; it acts as the root that
        // carries the whole cape tree.
        this.Body =new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a( 0.0F, 0.0F + 0.0F, 0.0F + 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.CapeExtension6 = new ModelRenderer(this, 88, 98);
        this.CapeExtension6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension6.func_78790_a(-8.93F, 0.0F, 0.0F, 1, 9, 3, 0.0F);
        this.setRotateAngle(CapeExtension6, 0.05235988F, 0.0F, 0.0F);
        this.CapeLength2 = new ModelRenderer(this, 12, 136);
        this.CapeLength2.func_78793_a(0.0F, 0.0F, 6.85F);
        this.CapeLength2.func_78790_a(-7.4F, -4.0F, 0.0F, 15, 1, 4, 0.0F);
        this.setRotateAngle(CapeLength2, -0.08726646F, 0.0F, 0.0F);
        this.Cape = new ModelRenderer(this, 95, 56);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-8.0F, 0.3F, 2.05F, 16, 7, 1, 0.0F);
        this.setRotateAngle(Cape, 0.12217305F, 0.0F, 0.0F);
        this.ShoulderPad1 = new ModelRenderer(this, 0, 104);
        this.ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad1.func_78790_a(-8.4F, 0.85F, -4.3F, 6, 2, 7, 0.0F);
        this.setRotateAngle(ShoulderPad1, -0.14172074F, 0.034906585F, 0.2617994F);
        this.CapeExtension7 = new ModelRenderer(this, 63, 98);
        this.CapeExtension7.field_78809_i = true;
        this.CapeExtension7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension7.func_78790_a(7.95F, 0.2F, -4.4F, 1, 7, 7, 0.0F);
        this.CapeExtension5 = new ModelRenderer(this, 38, 98);
        this.CapeExtension5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension5.func_78790_a(-8.9F, -0.7F, -0.3F, 1, 8, 7, 0.0F);
        this.setRotateAngle(CapeExtension5, 0.05235988F, 0.0F, 0.0F);
        this.CapeExtension9 = new ModelRenderer(this, 88, 98);
        this.CapeExtension9.field_78809_i = true;
        this.CapeExtension9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension9.func_78790_a(7.95F, -0.3F, -6.94F, 1, 9, 7, 0.0F);
        this.CapePart3 = new ModelRenderer(this, 63, 34);
        this.CapePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart3.func_78790_a(-8.88F, -0.2F, -5.33F, 1, 7, 4, 0.0F);
        this.setRotateAngle(CapePart3, 0.0F, 0.10471976F, 0.0F);
        this.CapeLength1 = new ModelRenderer(this, 42, 90);
        this.CapeLength1.func_78793_a(0.0F, 7.3F, -2.0F);
        this.CapeLength1.func_78790_a(-8.5F, -4.0F, 1.8F, 17, 1, 5, 0.0F);
        this.setRotateAngle(CapeLength1, -0.2682571F, 0.0F, 0.0F);
        this.CapeExtension3 = new ModelRenderer(this, 88, 98);
        this.CapeExtension3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeExtension3.func_78790_a(-8.95F, -0.3F, -6.94F, 1, 9, 7, 0.0F);
        // The tree forms two chains: Cape, Cape2, Cape3, CapeLength1, CapeLength2 hang down the
        // back, and Cape, FrontCape1, FrontCape2, FrontCape3 hang down the front. A child's angle
        // adds to its parent's, so Cape3 bends by the sum of Cape, Cape2 and its own angle.
        this.FrontCape3.func_78792_a(CapeExtension12);
        this.Cape.func_78792_a(Cape2);
        this.Cape.func_78792_a(CapePart1);
        this.Cape.func_78792_a(CapeExtension10);
        this.Cape2.func_78792_a(CapeExtension8);
        this.Cape.func_78792_a(CapeExtension1);
        this.Cape2.func_78792_a(CapeExtension2);
        this.Cape2.func_78792_a(Cape3);
        this.FrontCape1.func_78792_a(FrontCape2);
        this.Cape3.func_78792_a(CapePart4);
        this.Cape.func_78792_a(FrontCape1);
        this.Cape.func_78792_a(CapeExtension4);
        this.Cape.func_78792_a(ShoulderPad2);
        this.Cape3.func_78792_a(CapePart6);
        this.FrontCape2.func_78792_a(FrontCape3);
        this.FrontCape2.func_78792_a(CapeExtension11);
        this.FrontCape3.func_78792_a(CapeExtension6);
        this.CapeLength1.func_78792_a(CapeLength2);
        // Cape is the only piece attached to Body, so every other cape piece moves with it.
        this.Body.func_78792_a(Cape);
        this.Cape.func_78792_a(ShoulderPad1);
        this.Cape.func_78792_a(CapeExtension7);
        this.FrontCape2.func_78792_a(CapeExtension5);
        this.Cape3.func_78792_a(CapeExtension9);
        this.Cape2.func_78792_a(CapePart3);
        this.Cape3.func_78792_a(CapeLength1);
        this.Cape3.func_78792_a(CapeExtension3);
        // Attaching Body to the inherited body part makes the cape follow that part's rotation
        // wherever the parent model draws it.
        this.field_78115_e.func_78792_a(Body);

    }



    /**
     * Body is drawn before the pose methods run, so each frame draws the angles and offsets
     * computed during the previous call.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {

        this.Body.func_78785_a(scaleFactor);

        // Called with the same arguments the renderer supplied, so the inherited limb posing uses
        // this frame's swing values.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);


        if (entity instanceof EntityLivingBase)
        {
            // Passes the limb swing values and the current render tick fraction.
            this.func_78086_a((EntityLivingBase) entity, limbSwing, limbSwingAmount, LegendsClientEventHandler.renderTick);
        }

    }





    /**
     * Angles are in radians and replace any earlier value rather than adding to it.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Every branch assigns angles or offsets outright instead of accumulating them, so repeated
     * calls do not drift.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
    	
    	
    	// Non-player and non-stand entities pass through untouched and keep whatever pose was last
    	// set.
    	if(entity instanceof EntityPlayer){
    		
    		// Each push here is matched by a pop on every path through the player branch,
    		// including when capeMovement is false.
    		GL11.glPushMatrix();
    		 EntityPlayer player = (EntityPlayer) entity;
    		 
    		 if(!(PlayerHelper.isCapeModeVisible(player))){
    		
    			 if(!(PlayerHelper.isFlying(player))&& !(PlayerHelper.isLevitating(player))){
    	
    				 // The back chain leans with walking speed; for example limbSwingAmount 0.6
    				 // gives Cape 0.7, Cape2 0.2 and Cape3 0.06 radians.
    				 this.Cape.field_78795_f= (limbSwingAmount + 0.1F);
    				 this.Cape2.field_78795_f =(limbSwingAmount/3);
    				 this.Cape3.field_78795_f =(limbSwingAmount/10f);
    				 
    			 }
    			 else{
    				 // In the air the back panels fold slightly out and then back, Cape3
    				 // cancelling Cape's 0.1 so the lower edge hangs near vertical.
    				 this.Cape.field_78795_f= (0.1F);
        			 this.Cape2.field_78795_f= (this.Cape.field_78795_f/5f);
        			 this.Cape3.field_78795_f= (-(this.Cape.field_78795_f));
    				 
    			 }
    		 }
    		 else{
    			 
    			 // With cape mode visible, only sprinting on the ground swings the cape, and the
    			 // three back pieces share the same angle, one fifth of limbSwingAmount.
    			 if(!(PlayerHelper.isFlying(player))&& !(PlayerHelper.isLevitating(player)) && player.func_70051_ag()){
    					 
    					 this.Cape.field_78795_f= (limbSwingAmount/5f);
    	    			 this.Cape2.field_78795_f= (this.Cape.field_78795_f);
    	    			 this.Cape3.field_78795_f= (this.Cape.field_78795_f);
    				 
    			 }
    			 else{
    				 this.Cape.field_78795_f= (0.1F);
        			 this.Cape2.field_78795_f= (this.Cape.field_78795_f/5f);
        			 this.Cape3.field_78795_f= (-(this.Cape.field_78795_f));
    				 
    			 }
    			 
    		 }
    			 
    		 
    		
    		 
    		  	// These offsets are set on every player call, so they override the EntityStand
    		  	// values when both kinds of entity use this model.
    		  	this.Cape2.field_82908_p= (-0.02F);
    	  		this.Cape3.field_82908_p= (-0.01F);
    	  		
    	  		this.CapeLength1.field_82908_p = (-0.1F);
    	  		this.CapeLength1.field_82907_q = (-0.13F);
    	  		
    	  		this.CapeLength2.field_82908_p = (-0.01F);
    	  		this.CapeLength2.field_82907_q = (-0.07F);
    	  		
    	  	
   		         
    	  		// Sprinting flattens the front panels and shoulder pads back onto the body;
    	  		// otherwise they are pushed 0.1 forward and the front panels sway with walking.
    	  		if(player.func_70051_ag())
    	  		{
    	  		
    	  		
				 this.FrontCape2.field_78795_f = 0.1F;
				 this.FrontCape3.field_78795_f = 0.1F;
				 this.FrontCape1.field_82907_q = 0F;
				 this.FrontCape3.field_82908_p = 0F;
				 this.ShoulderPad1.field_82907_q = 0F;
				 this.ShoulderPad2.field_82907_q = 0F;
				 this.CapeExtension1.field_82907_q = 0F;
				 this.CapeExtension2.field_82907_q = 0F;
				 this.CapeExtension4.field_82907_q = 0F;
				 this.CapeExtension6.field_82907_q = 0F;
				 this.CapeExtension7.field_82907_q = 0F;
				 this.CapeExtension8.field_82907_q = 0F;
				 this.CapeExtension10.field_82907_q = 0F;
    	  		 
    	  		 }else{
    	  			 // For limbSwingAmount 0.5 the cosine is about 0.945, giving FrontCape2 about
    	  			 // 0.047 and FrontCape3 about 0.236 radians.
    	  			 this.FrontCape2.field_78795_f =(MathHelper.func_76134_b(limbSwingAmount * 0.6662F) / 10.0F) * limbSwingAmount;
					 this.FrontCape3.field_78795_f = (MathHelper.func_76134_b(limbSwingAmount * 0.6662F) / 2.0F) * limbSwingAmount;
					 this.FrontCape3.field_82908_p=  0.02F;
    	  			 this.FrontCape1.field_82907_q = 0.1F;
    				 this.ShoulderPad1.field_82907_q = 0.1F;
    				 this.ShoulderPad2.field_82907_q = 0.1F;
    				 this.CapeExtension1.field_82907_q = 0.1F;
    				 this.CapeExtension2.field_82907_q = 0.1F;
    				 this.CapeExtension4.field_82907_q = 0.1F;
    				 this.CapeExtension6.field_82907_q = 0F;
    				 this.CapeExtension7.field_82907_q = 0.1F;
    				 this.CapeExtension8.field_82907_q = 0.1F;
    				 this.CapeExtension10.field_82907_q = 0.1F;
    	  		 
    	  		 
    	  		 }
    	  		
    	  		
    	  		
    	  		// The pop then push closes the matrix opened earlier and opens a fresh one for the
    	  		// flap calculation.
    	  		GL11.glPopMatrix();
    	  		GL11.glPushMatrix();
    	  		
    	  		
    	  		
    	  		// Cape flap from the offset between the player's cloak position and body position
    			float renderTick = LegendsClientEventHandler.renderTick;
    	        // Each axis takes the cloak's lagging position minus the player's position, both
    	        // interpolated between the previous and current tick by renderTick, so the result
    	        // is how far the cloak trails the body.
    	        double capeX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double)renderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)renderTick);
    	        // Interpolated with renderTick like capeX and capeZ.
    	        double capeY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)renderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)renderTick);
    	        double capeZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double)renderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)renderTick);
    	        float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * renderTick;
    	        double yawSin = (double)MathHelper.func_76126_a(bodyYaw * (float)Math.PI / 180.0F);
    	        double yawCos = (double)(-MathHelper.func_76134_b(bodyYaw * (float)Math.PI / 180.0F));
    	        // Vertical lag becomes lift, scaled by 10.
    	        float lift = (float)capeY * 10.0F;

    	        // Projects the horizontal lag onto the body's facing direction from sin and
    	        // negative cos of the interpolated yaw, so trailing straight behind while moving
    	        // forward gives a large flap.
    	        float flap = (float)(capeX * yawSin + capeZ * yawCos) * 100.0F;

    	        // renderTick is the blend factor between field_71107_bF and
    	        // field_71109_bG.
    	        float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * renderTick;
    	        // Adds walking bob: the sine of the interpolated walk distance times 1.5, scaled
    	        // by 32 and the interpolated camera bob.
    	        lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * renderTick) * 1.5F) * 32.0F * cameraYaw;

    	        // Clamps one third of the flap plus the lift to 0..30, so later angles stay
    	        // bounded.
    	        lift = MathHelper.func_76131_a(flap/3 + lift, 0.0F, 30.0F);

    	        
    	        
    	        // Gives a flap amount between 0 and 0.3.
    	        float flapAmount = lift / 100.0F;
				
				float flapScale = 1.5F;
				
				if(PlayerHelper.capeMovement(player))
				{
    	  		// With flapAmount between 0 and 0.3 the cosine term stays positive, so rotation
    	  		// ranges from 0 to about 0.371 (cos 0.6 times 0.3 times 1.5).
    	  		float rotation = (float) Math.cos(flapAmount * 2.0F) * flapAmount / 1.0F *  flapScale ;
    	  		
    	  		// A negative forward input bends the lower cape furthest back, CapeLength1 at
    	  		// minus one minus rotation.
    	  		if(player.field_70701_bs< 0)
    	  		{
    	  			this.CapeLength1.field_78795_f = (-(rotation < 0 ? 0 : rotation)-1);
    	  			this.CapeLength2.field_78795_f = (-(rotation < 0 ? 0 : rotation)+0.3F);
        	  		
    	  		}
    	  		else if(!(PlayerHelper.isRotated(player)) && !player.func_70051_ag())
    	  		{
    	  			// When this check is true the cape sits slightly further back, at minus 1.05
    	  			// minus rotation.
    	  			if(LegendsMathHelper.underBlockCheckerFlight(player)){
        	  			this.CapeLength1.field_78795_f = (-(rotation < 0 ? 0 : rotation)-1.05f);
        	  			this.CapeLength2.field_78795_f = (-(rotation < 0 ? 0 : rotation)+0.3f);	
    	  			}
    	  			else{
	    	  			// In visible cape mode the flap is damped to a fifth, so rotation 0.3
	    	  			// moves CapeLength1 to minus 1.06 instead of minus 1.3.
	    	  			if(PlayerHelper.isCapeModeVisible(player)){
	    	  				this.CapeLength1.field_78795_f = (-(rotation < 0 ? 0 : rotation)/5) -1f;
	    	  				this.CapeLength2.field_78795_f = (-(rotation < 0 ? 0 : rotation)/5) + 0.5f;
		  	  	  		
	    	  			}else{
		    	  			this.CapeLength1.field_78795_f = (-(rotation < 0 ? 0 : rotation)-1f);
		    	  			this.CapeLength2.field_78795_f = (-(rotation < 0 ? 0 : rotation)+0.5f);
    	  			}
    	  			}
    	  		}
    	  		
    	  		else
    	  		{
    	  			// Sprinting or rotated players get a slow idle sway from the tick counter:
    	  			// cos(ticks times 0.1) divided by 10, minus 1.3, which keeps CapeLength1
    	  			// between minus 1.4 and minus 1.2.
    	  			this.CapeLength1.field_78795_f= ((float) Math.cos((float)player.field_70173_aa * 0.1F) /10f - 1.3F );
    	  			this.CapeLength2.field_78795_f= (0f);
    	  			
    	  		}
    	  					
				}
    	  		// When capeMovement is false, the CapeLength angles keep their previous values.
    	  		GL11.glPopMatrix();
    		
    		
    	}
    	else if(entity instanceof EntityStand)
    	{
    	  	this.Cape2.field_82908_p= (-0.01F);
	 		this.Cape3.field_82908_p= (-0.01F);
    		
    		this.CapeLength1.field_82908_p = (0.2F);
    		this.CapeLength1.field_82907_q = (-0.1F);
    		
    		this.CapeLength2.field_82908_p = (0f);
    		this.CapeLength2.field_82907_q = (-0.07F);
    		
    	
   			
			   
    		
   		         
	
    				 // Unlike the player branch, Cape3 here follows Cape2's angle instead of
    				 // reversing Cape's.
    				 this.Cape.field_78795_f= (0.1F);
        			 this.Cape2.field_78795_f= (this.Cape.field_78795_f/5f);
        			 this.Cape3.field_78795_f= (this.Cape.field_78795_f/5f);
    				 
    		
    		
    			 // The lower back pieces are fixed at minus 0.4 and 0.2 radians, replacing any
    			 // flap angle left from a player.
    			 this.CapeLength1.field_78795_f= (-0.4F);
    			 this.CapeLength2.field_78795_f= (0.2f);
    			 

    		
    		
    	}
		
    	
    	
    	


    }



}
