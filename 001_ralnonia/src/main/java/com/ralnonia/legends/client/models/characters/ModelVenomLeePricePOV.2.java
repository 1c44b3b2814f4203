package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Player model whose parts are switched by field_78806_j from the player's aiming, combat and
 * ARM_BLADES state; for non-player entities blades and tentacles are off and the claws are left as
 * they were.
 */
public class ModelVenomLeePricePOV extends MowzieModelBase {
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer Claw5_1;
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;

    @Override
    public void func_78088_a(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
		// The pose is reset before any branch draws, so every path starts from the pose set in
		// func_78087_a.
		this.func_78087_a(f, f1, f2, f3, f4, f5, e);
        if(e instanceof EntityPlayer) {
        	// Below scale 1.3 the model is drawn blended at a scale-based alpha and never gets the
        	// sitting or riding lift.
        	if(LegendsProperties.SCALE.get((EntityPlayer)e) < 1.3f) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                // Alpha grows with scale: 1.0 gives 0, 1.2 gives 0.6, and just under 1.3 gives
                // about 0.9.
                GL11.glColor4f(1f, 1f, 1f, LegendsProperties.SCALE.get((EntityPlayer)e) * 3F - 3F);
                    renderModel(f5, e);
        		GL11.glPopMatrix();
        	}
        	else {
                GL11.glPushMatrix();
                // Each branch must end with exactly one pop that closes the push above; the
                // sitting branch adds its own nested push and pop around the lift.
                if (PlayerHelper.isSitting((EntityPlayer)e) || ((EntityPlayer)e).field_70154_o != null) {
                    GL11.glPushMatrix();
                    // Riding lifts the model by 0.2, sitting alone by 0.1.
                    GL11.glTranslatef(0, ((EntityPlayer)e).field_70154_o != null ? 0.2f : 0.1f, 0);
                    renderModel(f5, e);
                    GL11.glPopMatrix();
                    GL11.glPopMatrix();
                }
                else {
                    renderModel(f5, e);
                    GL11.glPopMatrix();
                }
        	}
        }
        else {

    		// Non-player entities get the super render with the blank texture bound, then the
    		// model itself.
    		RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(e, f, f1, f2, f3, f4, f5);
            GL11.glPushMatrix();
            renderModel(f5, e);
            GL11.glPopMatrix();

    		// Binds blank again after renderModel switched to the default texture, so later draws
    		// start from blank.
    		RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

	/**
	 * One push and pop wrap all drawing here, which also undoes the arm rotations.
	 */
	private void renderModel(float f5, Entity e) {
        GL11.glPushMatrix();
        // These three parts are set false on every call, before any part is drawn.
        this.TentacleAttackBase.field_78806_j = false;
        this.WingLeft1.field_78806_j = false;
        this.WingRight1.field_78806_j = false;

        // The claw flags are set here and again in renderLeftArm and renderRightArm, so each arm
        // method gives the same result when called on its own.
        if(e instanceof EntityPlayer) {
            if(PlayerHelper.isAimingRightArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1.field_78806_j = false;
                this.Claw2.field_78806_j = false;
                this.Claw3.field_78806_j = false;
                this.Claw4.field_78806_j = false;
                this.Claw5.field_78806_j = false;
            }
            else {
                this.Claw1.field_78806_j = true;
                this.Claw2.field_78806_j = true;
                this.Claw3.field_78806_j = true;
                this.Claw4.field_78806_j = true;
                this.Claw5.field_78806_j = true;
            }

            if(PlayerHelper.isAimingLeftArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1_1.field_78806_j = false;
                this.Claw2_1.field_78806_j = false;
                this.Claw3_1.field_78806_j = false;
                this.Claw4_1.field_78806_j = false;
                this.Claw5_1.field_78806_j = false;
            }
            else {
                this.Claw1_1.field_78806_j = true;
                this.Claw2_1.field_78806_j = true;
                this.Claw3_1.field_78806_j = true;
                this.Claw4_1.field_78806_j = true;
                this.Claw5_1.field_78806_j = true;
            }
        }

        // This texture stays bound for every part drawn below.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));
        this.Head.func_78785_a(f5);
        this.renderLeftArm(e, f5);
        this.renderRightArm(e, f5);

        GL11.glPushMatrix();
        // Narrows the body to 95% on X only.
        GL11.glScalef(0.95f, 1f, 1f);
        this.body.func_78785_a(f5);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // The legs turn 8 degrees apart about Y; each has its own push so neither turn carries
        // over.
        GL11.glRotatef(-8f,0,1,0);
        this.rightleg.func_78785_a(f5);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8f,0,1,0);
        this.leftleg.func_78785_a(f5);
        GL11.glPopMatrix();

        GL11.glPopMatrix();
	}
	
	public void renderLeftArm(Entity e, float f5) {
        if(e instanceof EntityPlayer) {
            // Claws on this arm are off while aiming it or while ARM_BLADES is above 0.
            if(PlayerHelper.isAimingLeftArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1_1.field_78806_j = false;
                this.Claw2_1.field_78806_j = false;
                this.Claw3_1.field_78806_j = false;
                this.Claw4_1.field_78806_j = false;
                this.Claw5_1.field_78806_j = false;
            }
            else {
                this.Claw1_1.field_78806_j = true;
                this.Claw2_1.field_78806_j = true;
                this.Claw3_1.field_78806_j = true;
                this.Claw4_1.field_78806_j = true;
                this.Claw5_1.field_78806_j = true;
            }

            if(PlayerHelper.isUsingCombat((EntityPlayer)e)) {
                this.LeftBlade1.field_78806_j = true;
                this.LeftBlade2.field_78806_j = true;
                this.LeftBlade3.field_78806_j = true;
                this.LeftBlade4.field_78806_j = true;
                this.LeftBlade5.field_78806_j = true;
                
                // No push surrounds this rotation, so it stays on the matrix for everything drawn
                // after it in renderModel, including the right arm, body and legs, until the pop
                // at the end of renderModel. A caller using this method on its own must restore
                // the matrix itself.
                GL11.glRotatef(-50,0,1,0);
            }
            else {
                this.LeftBlade1.field_78806_j = false;
                this.LeftBlade2.field_78806_j = false;
                this.LeftBlade3.field_78806_j = false;
                this.LeftBlade4.field_78806_j = false;
                this.LeftBlade5.field_78806_j = false;
            }
        }
        else {
	        this.LeftBlade1.field_78806_j = false;
	        this.LeftBlade2.field_78806_j = false;
	        this.LeftBlade3.field_78806_j = false;
	        this.LeftBlade4.field_78806_j = false;
	        this.LeftBlade5.field_78806_j = false;
        }
        this.LeftArm.func_78785_a(f5);
	}
	
	public void renderRightArm(Entity e, float f5) {
        if(e instanceof EntityPlayer) {
            if(PlayerHelper.isAimingRightArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1.field_78806_j = false;
                this.Claw2.field_78806_j = false;
                this.Claw3.field_78806_j = false;
                this.Claw4.field_78806_j = false;
                this.Claw5.field_78806_j = false;
            }
            else {
                this.Claw1.field_78806_j = true;
                this.Claw2.field_78806_j = true;
                this.Claw3.field_78806_j = true;
                this.Claw4.field_78806_j = true;
                this.Claw5.field_78806_j = true;
            }
    		if(PlayerHelper.isAiming(((EntityPlayer) e))) {
                this.TentacleArm1.field_78806_j = true;
                this.TentacleArm2.field_78806_j = true;
                this.TentacleArm3.field_78806_j = true;
                this.TentacleArm4.field_78806_j = true;
    		}
    		
    		// Arm length picks the tentacle layout. From 1.2 up the tentacles are switched off.
    		// Above 0.3 all four share 0.3 - length, so length 0.8 gives -0.5. At 0.3 or less they
    		// are staggered, so length 0.2 gives 0.2, 0.3, 0.4 and 0.4.
    		if(PlayerHelper.getSymbioteArmLength((EntityPlayer)e) < 1.2f) {
    			float offset = PlayerHelper.getSymbioteArmLength((EntityPlayer)e);
    			
    			if(offset > 0.3f) {
        			this.TentacleArm1.field_82908_p = 0.3f - offset;
        			this.TentacleArm2.field_82908_p = 0.3f - offset;
        			this.TentacleArm3.field_82908_p = 0.3f - offset;
        			this.TentacleArm4.field_82908_p = 0.3f - offset;
    			}
    			else {
        			this.TentacleArm1.field_82908_p = offset;
        			this.TentacleArm2.field_82908_p = offset + 0.1f;
        			this.TentacleArm3.field_82908_p = offset + 0.2f;
        			this.TentacleArm4.field_82908_p = offset + 0.2f;
    			}
    		}
    		else {
            	this.TentacleArm1.field_78806_j = false;
            	this.TentacleArm2.field_78806_j = false;
            	this.TentacleArm3.field_78806_j = false;
            	this.TentacleArm4.field_78806_j = false;
        	}

            if(PlayerHelper.isUsingCombat((EntityPlayer)e)) {
                this.RightBlade1.field_78806_j = true;
                this.RightBlade2.field_78806_j = true;
                this.RightBlade3.field_78806_j = true;
                this.RightBlade4.field_78806_j = true;
                this.RightBlade5.field_78806_j = true;	
                
                // Like the left-arm turn, this -32 degree rotation about the (-1, 1, 1) axis is
                // not popped here, so it also applies to the body and legs drawn afterwards in
                // renderModel.
                GL11.glRotatef(-32,-1,1,1);
                
            }
            else {
                this.RightBlade1.field_78806_j = false;
                this.RightBlade2.field_78806_j = false;
                this.RightBlade3.field_78806_j = false;
                this.RightBlade4.field_78806_j = false;
                this.RightBlade5.field_78806_j = false;
            }
        }
        else {
        	this.TentacleArm1.field_78806_j = false;
	    	this.TentacleArm2.field_78806_j = false;
	    	this.TentacleArm3.field_78806_j = false;
	    	this.TentacleArm4.field_78806_j = false;

            this.RightBlade1.field_78806_j = false;
            this.RightBlade2.field_78806_j = false;
            this.RightBlade3.field_78806_j = false;
            this.RightBlade4.field_78806_j = false;
            this.RightBlade5.field_78806_j = false;
        }
        this.RightArm.func_78785_a(f5);
	}
	
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                             float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// Runs after super, so its pose overrides anything super just set.
		setToInitPose();
	}
}
