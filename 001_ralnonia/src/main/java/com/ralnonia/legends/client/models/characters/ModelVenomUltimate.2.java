package com.ralnonia.legends.client.models.characters;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelVenomUltimate extends MowzieModelBase {
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer Tongue2;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer Claw5_1;
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// The pose is set before any branch renders, so every path below draws with this frame's
		// angles.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;

	        if(PlayerHelper.isCloaking(player)) {
	            GL11.glPushMatrix();
				// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, and 3042 is GL_BLEND,
				// so the TRANSPARENCY value in the colour alpha controls how see-through the
				// cloaked model is.
				GL11.glBlendFunc(770, 771);
	            GL11.glEnable(3042);
	            GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
	            renderModel(scaleFactor, player);
	            GL11.glPopMatrix();
	        } else if(LegendsProperties.SCALE.get(player) < 1.3f){
				// Fade the model out as the scale shrinks
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				// Alpha is scale * 3 - 3, so a scale of 1.2 gives 0.6 and 1.0 gives 0. This branch
				// only runs below 1.3, where alpha stays under 0.9.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, (LegendsProperties.SCALE.get(player) * 3) - 3);
				renderModel(scaleFactor, entity);
				GL11.glPopMatrix();
			} else {
	            GL11.glPushMatrix();
	            // Each branch pops the matrix pushed just above, so the push and pop stay balanced
	            // on every path.
	            if(!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
	                renderModel(scaleFactor, entity);
					GL11.glPopMatrix();
	            } else {
	                // A set field_70154_o lifts the model by 0.2 and sitting alone lifts it by
	                // 0.1, so the two cases sit at different heights.
	                GL11.glTranslatef(0F, player.field_70154_o != null ? 0.2F : 0.1F, 0F);
	                renderModel(scaleFactor, entity);
	                GL11.glPopMatrix();
	            }
	        }
			renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);

		}
		else {

			// The blank texture is bound before the superclass render and bound again afterwards.
			// renderModel binds its own texture in between.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			GL11.glPushMatrix();
			renderModel(scaleFactor, entity);
			GL11.glPopMatrix();
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
		}
    }
    /**
     * The part flags are shared by every entity drawn with this model and persist between calls,
     * so each flag is assigned on every call rather than only when it changes.
     */
    public void renderModel(float f5, Entity entity)  {
		// Balanced by the pop at the end of the method, which also undoes the living-weapon tilt.
		GL11.glPushMatrix();
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
				GL11.glRotatef(45f, 1f, 0f, 0f);
				GL11.glTranslatef(0f, 0.3f, -0.3f);
			}
			if(LegendsProperties.ENTANGLEMENT.get(player) > 0) {
				TentacleAttackBase.field_78806_j = true;
			}
			else {
				TentacleAttackBase.field_78806_j = false;
			}
			if(LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0) {
				WingLeft1.field_78806_j = true;
				WingRight1.field_78806_j = true;
			}
			else {
				WingLeft1.field_78806_j = false;
				WingRight1.field_78806_j = false;
			}
			// The tongue is hidden while a bite or acidic snack is active, even when TONGUE is
			// set.
			if (LegendsProperties.TONGUE.get(player) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
				Tongue2.field_78806_j = true;
			} else {
				Tongue2.field_78806_j = false;
			}
			// The claws on an arm are hidden whenever that arm aims or the arm blades are out.
			if(PlayerHelper.isAimingRightArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
				Claw1.field_78806_j = false;
				Claw2.field_78806_j = false;
				Claw3.field_78806_j = false;
				Claw4.field_78806_j = false;
				Claw5.field_78806_j = false;
			}
			else {
				Claw1.field_78806_j = true;
				Claw2.field_78806_j = true;
				Claw3.field_78806_j = true;
				Claw4.field_78806_j = true;
				Claw5.field_78806_j = true;
			}
			if(PlayerHelper.isAimingLeftArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
				Claw1_1.field_78806_j = false;
				Claw2_1.field_78806_j = false;
				Claw3_1.field_78806_j = false;
				Claw4_1.field_78806_j = false;
				Claw5_1.field_78806_j = false;
			}
			else {
				Claw1_1.field_78806_j = true;
				Claw2_1.field_78806_j = true;
				Claw3_1.field_78806_j = true;
				Claw4_1.field_78806_j = true;
				Claw5_1.field_78806_j = true;
			}
		}
		else {
			TentacleAttackBase.field_78806_j = false;
			WingLeft1.field_78806_j = false;
			WingRight1.field_78806_j = false;
			Tongue2.field_78806_j = false;
		}
	    if(entity instanceof EntityPlayer) {
			if(PlayerHelper.isCloaking((EntityPlayer) entity)) {
				RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/cloak.png"));			
			}
			else {
				RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));			
			}
		}
		else {
			RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));			

		}
		Head.func_78785_a(f5);
		renderLeftArm(entity, f5);
		renderRightArm(entity, f5);	
        GL11.glPushMatrix();
            // The body is narrowed only on X, inside its own push, so the arms and legs keep their
            // width.
            GL11.glScalef(0.95F, 1.0F, 1.0F);
            body.func_78785_a(f5);
            GL11.glPopMatrix();
        
		GL11.glPushMatrix();
    		// The legs are turned 8 degrees outward in opposite directions. Each turn is in its
    		// own push so the two rotations do not add up.
    		GL11.glRotatef(-8F, 0F, 1F, 0F);
        	rightleg.func_78785_a(f5);
    		GL11.glPopMatrix();

    		GL11.glPushMatrix();
    		GL11.glRotatef(8F, 0F, 1F, 0F);
        	leftleg.func_78785_a(f5);
    		GL11.glPopMatrix();
    		
		GL11.glPopMatrix();
	}
    public void renderLeftArm(Entity entity2, float f5) {
		if(entity2 instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity2;
		if(LegendsProperties.ARM_BLADES.get(player) > 0) {
			LeftBlade1.field_78806_j = true;
			LeftBlade2.field_78806_j = true;
			LeftBlade3.field_78806_j = true;
			LeftBlade4.field_78806_j = true;
			LeftBlade5.field_78806_j = true;
		}
		else {
			LeftBlade1.field_78806_j = false;
			LeftBlade2.field_78806_j = false;
			LeftBlade3.field_78806_j = false;
			LeftBlade4.field_78806_j = false;
			LeftBlade5.field_78806_j = false;
		}
		}
		else {
			LeftBlade1.field_78806_j = false;
			LeftBlade2.field_78806_j = false;
			LeftBlade3.field_78806_j = false;
			LeftBlade4.field_78806_j = false;
			LeftBlade5.field_78806_j = false;
		}
		LeftArm.func_78785_a(f5);
	}
	
	public void renderRightArm(Entity entity2, float f5) {
		GL11.glPushMatrix();
		if(entity2 instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity2;
			if(PlayerHelper.isAiming(player)) {
				TentacleArm1.field_78806_j = true;
				TentacleArm2.field_78806_j = true;
				TentacleArm3.field_78806_j = true;
				TentacleArm4.field_78806_j = true;
			}
			
			// Arm lengths of 1.2 or more hide the tentacles instead of offsetting them.
			if(PlayerHelper.getSymbioteArmLength(player) < 1.2f) {
				float offset = PlayerHelper.getSymbioteArmLength(player);
				// Above 0.3 all four segments share 0.3 - length / 2, so a length of 0.8 gives
				// -0.1. At 0.3 or less they are staggered: a length of 0.2 gives 0.1, 0.2, 0.3 and
				// 0.3.
				if(offset > 0.3f) {
				TentacleArm1.field_82908_p = 0.3f - offset / 2f;	
				TentacleArm2.field_82908_p = 0.3f - offset / 2f;	
				TentacleArm3.field_82908_p = 0.3f - offset / 2f;		
				TentacleArm4.field_82908_p = 0.3f - offset / 2f;	
				}
				else {
				TentacleArm1.field_82908_p = offset / 2f;	
				TentacleArm2.field_82908_p = (offset / 2f) + 0.1f;	
				TentacleArm3.field_82908_p = (offset / 2f) + 0.2f;		
				TentacleArm4.field_82908_p = (offset / 2f) + 0.2f;	
				}
			}
			else{
				RightArm.field_82907_q = 0;
				TentacleArm1.field_78806_j = false;	
				TentacleArm2.field_78806_j = false;	
				TentacleArm3.field_78806_j = false;		
				TentacleArm4.field_78806_j = false;	
			}
			if(LegendsProperties.ARM_BLADES.get(player) > 0) {
				RightBlade1.field_78806_j = true;
				RightBlade2.field_78806_j = true;
				RightBlade3.field_78806_j = true;
				RightBlade4.field_78806_j = true;
				RightBlade5.field_78806_j = true;
			}
			else {
				RightBlade1.field_78806_j = false;
				RightBlade2.field_78806_j = false;
				RightBlade3.field_78806_j = false;
				RightBlade4.field_78806_j = false;
				RightBlade5.field_78806_j = false;
			}
			}
		else {
			TentacleArm1.field_78806_j = false;	
			TentacleArm2.field_78806_j = false;	
			TentacleArm3.field_78806_j = false;		
			TentacleArm4.field_78806_j = false;	
			RightBlade1.field_78806_j = false;
			RightBlade2.field_78806_j = false;
			RightBlade3.field_78806_j = false;
			RightBlade4.field_78806_j = false;
			RightBlade5.field_78806_j = false;
			}
		RightArm.func_78785_a(f5);
		GL11.glPopMatrix();
	}

    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        // The model is reset to its base pose first, because the sway lines below add to the
        // current angles and would otherwise build up from frame to frame.
        setToInitPose();
        if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
            // 57.295776 is 180 / pi, which turns the yaw and pitch degrees into radians.
            Head.field_78796_g = netHeadYaw / 57.295776F;
            Head.field_78795_f = headPitch / 57.295776F;
			// The arms sway in mirror image: roll is cos(age * 0.09) * 0.05 + 0.01, and pitch is
			// sin(age * 0.067) * 0.05.
			RightArm.field_78808_h = RightArm.field_78808_h + MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F + 0.01F;
			LeftArm.field_78808_h = LeftArm.field_78808_h - (MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F + 0.01F);
			RightArm.field_78795_f = RightArm.field_78795_f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			LeftArm.field_78795_f = LeftArm.field_78795_f - MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			// The wings use the same sway with a -0.1 bias in place of +0.01.
			WingRight1.field_78808_h = WingRight1.field_78808_h + MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F -0.1f;
			WingLeft1.field_78808_h = WingLeft1.field_78808_h - (MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F -0.1f);
			WingRight1.field_78795_f = WingRight1.field_78795_f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			WingLeft1.field_78795_f = WingLeft1.field_78795_f - MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			tongueAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			if(!PlayerHelper.isFlying(player)) {
				walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			}
			if(player.field_82175_bq) {
				punchingAnimation(Head, body, LeftArm, RightArm, Leftarm2, Rightarm2, player);
			}
			if(player.func_70093_af()) {
				sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			}
					// The jump pose needs sneaking, the under-block check and field_70123_F all
					// true at once.
					if(player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F == true) {
						jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) {
				blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(PlayerHelper.isRolling(player)) {
				rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(PlayerHelper.isHealing(player)) {
				healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// Only one aiming type matches per arm, so at most one aiming pose runs for each side.
			if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "right");
			}
			if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "rightSide");
			}
			if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "rightUp");
			}
			if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "left");
			}
			if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "leftSide");
			}
			if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "leftUp");
			}
			if(LegendsProperties.ENTANGLEMENT.get(player) > 0) {
			tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(PlayerHelper.isSwinging(player)) {
				swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// When both are active, the acidic snack pose takes priority over the bite.
			if(LegendsProperties.ACIDIC_SNACK.get(player) > 0) {
				acidicSnackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
		else if(LegendsProperties.SYMBIOTE_BITE.get(player) > 0){
			bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(LegendsProperties.SLICE.get(player) > 0) {
				sliceAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			// Sitting or a set field_70154_o takes priority over climbing, and climbing takes
			// priority over swimming.
			if(PlayerHelper.isSitting(player) || player.field_70154_o != null) {
				sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			else if(PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
				climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			}
			else if(PlayerHelper.isSwimming(player)) {
				swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// The punt pose applies only while PUNT is between 1 and 9. It comes after the other
			// animations so it overrides their leg angles.
			if(LegendsProperties.PUNT.get(player) > 0 && LegendsProperties.PUNT.get(player) < 10) {
				rightleg.field_78795_f =  (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4f) * 1f) - 1f;
				leftleg.field_78795_f = -((MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1f) - 1f);
			}
			if(LegendsProperties.LIVING_WEAPON.get(player) > 0) {
				// The arms are assigned and then raised by 0.4, for a net cos(ticks * 0.3) - 0.9,
				// which ranges from -1.9 to 0.1. This replaces any earlier arm animation.
				RightArm.field_78795_f =  (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3f) * 1f) - 1.3f;
				LeftArm.field_78795_f =  (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3f) * 1f) - 1.3f;
				rightleg.field_78795_f = -1;
				leftleg.field_78795_f = -1;
				body.field_78795_f = 0.2f;
				RightArm.field_78795_f += 0.4f;
				LeftArm.field_78795_f += 0.4f;
				Head.field_78797_d = -2;
				Head.field_78798_e = -1;
			}
    	}
    }
}
