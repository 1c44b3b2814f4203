package com.ralnonia.superheroes.client.models.legacy;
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

/**
 * Legacy Venom model whose extra parts and poses are chosen each frame from the player's
 * LegendsProperties and PlayerHelper state.
 */
public class ModelSymbioteVenom extends MowzieModelBase
{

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
	public MowzieModelRenderer AOEBase; 
	public MowzieModelRenderer Shield1;
	public MowzieModelRenderer Tongue2;
	public MowzieModelRenderer Tongue3;
	public MowzieModelRenderer Tongue4;
	public MowzieModelRenderer Rightarm2;
	public MowzieModelRenderer RightBlade2;
	public MowzieModelRenderer RightBlade3;
	public MowzieModelRenderer RightBlade4;
	public MowzieModelRenderer RightBlade5;
	public MowzieModelRenderer Claw1;
	public MowzieModelRenderer Claw2;
	public MowzieModelRenderer Claw3;
	public MowzieModelRenderer Claw4;
	public MowzieModelRenderer Claw5;
	public MowzieModelRenderer TentacleArm1; 
	public MowzieModelRenderer RightBlade1;
	public MowzieModelRenderer TentacleArm2; 
	public MowzieModelRenderer TentacleArm3; 
	public MowzieModelRenderer TentacleArm4; 
	public MowzieModelRenderer Leftarm2;
	public MowzieModelRenderer LeftBlade2;
	public MowzieModelRenderer LeftBlade3;
	public MowzieModelRenderer LeftBlade4;
	public MowzieModelRenderer LeftBlade5;
	public MowzieModelRenderer Claw5_1;
	public MowzieModelRenderer Claw1_1;
	public MowzieModelRenderer Claw2_1;
	public MowzieModelRenderer Claw3_1;
	public MowzieModelRenderer Claw4_1;
	public MowzieModelRenderer LeftBlade1;

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float netHeadYaw, float f4, float f5)
	{
		// Angles are computed before any branch, so every path renders the current pose.
		this.func_78087_a(f, f1, f2, netHeadYaw, f4, f5, entity);

		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;

			//If the player is cloaking, render translucent
			if(PlayerHelper.isCloaking(player))
			{	
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
				renderModel(f5,  player);
				GL11.glPopMatrix();
			}
			//If the player is scaled down, fade the model by its scale
			else if (LegendsProperties.SCALE.get(player) < 1.3F)
			{
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				// Alpha falls linearly with SCALE: 1.2 gives 0.6, 1.1 gives 0.3, and 1.0 or below
				// gives zero or less.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.SCALE.get(player) * 3 - 3);
				renderModel(f5, entity);
				GL11.glPopMatrix();
			}
			else
			{
				// This push is popped in both branches below; any new branch must pop too, or the
				// matrix stack is left one level deep.
				GL11.glPushMatrix();
				//Lower the model if the player is sitting or riding

				if(PlayerHelper.isSitting(player) || player.field_70154_o != null)
				{		
					// Riding is checked first, so a player who is both sitting and riding is
					// offset by 0.2 rather than 0.1.
					if(player.field_70154_o != null)
					{
						GL11.glTranslatef(0.0F, 0.2F, 0.0F);
					}
					else
					{
						GL11.glTranslatef(0.0F, 0.1F, 0.0F);
					}
					renderModel(f5, entity);
					GL11.glPopMatrix();
				}
				else
				{
					renderModel(f5, entity);
					GL11.glPopMatrix();
				}
			}
			// Effects are drawn for players only, after the model and outside its matrix push.
			renderEffects((EntityPlayer)entity, f, f1, f2, netHeadYaw, f4, f5);
		}
		else
		{
			// Non-players get the blank texture around the base render; renderModel binds the
			// venom texture itself.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
			super.func_78088_a(entity, f, f1, f2, netHeadYaw, f4, f5);

			GL11.glPushMatrix();
			renderModel(f5, entity);
			GL11.glPopMatrix();

			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
		}
	}
	
	/**
	 * The field_78806_j flags live on this one model object and keep their last value, so each
	 * branch assigns them on every call instead of relying on what the previous entity left.
	 */
	public void renderModel(float f5, Entity entity)
	{
		GL11.glPushMatrix();
		
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			if(LegendsProperties.LIVING_WEAPON.get(player) > 0)
			{
				GL11.glRotatef(45F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, 0.3F, -0.3F);
			}
			
			// Shield1's flag is true only for SYMBIOTE_SHIELD from 1 to 32 inclusive, while
			// blockingAnimation runs for any value above zero.
			if(LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 32)
			{
				Shield1.field_78806_j = true;
			}
			else
			{
				Shield1.field_78806_j = false;
	        }
			
			if(LegendsProperties.ENTANGLEMENT.get(player) > 0)
			{
				TentacleAttackBase.field_78806_j = true;
			}
			else
			{
				TentacleAttackBase.field_78806_j = false;
			}
			
			// AOEBase follows ENGAGEMENT above zero or LIVING_WEAPON from 1 to 35, but
			// tentacleAOEAnimation runs for any LIVING_WEAPON above zero.
			if(LegendsProperties.ENGAGEMENT.get(player) > 0 || (LegendsProperties.LIVING_WEAPON.get(player) > 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 35))
			{
				AOEBase.field_78806_j = true;
			}
			else
            {
				AOEBase.field_78806_j = false;
            }
			
			if(LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0)
			{
				WingLeft1.field_78806_j = true;
				WingRight1.field_78806_j = true;
	        }
			else
            {
				WingLeft1.field_78806_j = false;
				WingRight1.field_78806_j = false;
            }
			
			if(LegendsProperties.TONGUE.get(player))
			{
				// A bite or acidic snack turns the tongue flag off even while TONGUE is set.
				if(LegendsProperties.SYMBIOTE_BITE.get(player) > 0 || LegendsProperties.ACIDIC_SNACK.get(player) > 0)
				{
					Tongue2.field_78806_j = false;
				}
				else
				{
					Tongue2.field_78806_j = true;
				}
			}
			else
			{
				Tongue2.field_78806_j = false;
			}
			
			// The right claws are off while that arm aims or ARM_BLADES is above zero, so they are
			// off whenever the blades are on.
			if(PlayerHelper.isAimingRightArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0)
			{
				Claw1.field_78806_j = Claw2.field_78806_j = Claw3.field_78806_j = Claw4.field_78806_j = Claw5.field_78806_j = false;
			}
			else
			{
				Claw1.field_78806_j = Claw2.field_78806_j = Claw3.field_78806_j = Claw4.field_78806_j = Claw5.field_78806_j = true;
			}
			
			if(PlayerHelper.isAimingLeftArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0)
			{
				Claw1_1.field_78806_j = Claw2_1.field_78806_j = Claw3_1.field_78806_j = Claw4_1.field_78806_j = Claw5_1.field_78806_j = false;
			}
			else
			{
				Claw1_1.field_78806_j = Claw2_1.field_78806_j = Claw3_1.field_78806_j = Claw4_1.field_78806_j = Claw5_1.field_78806_j = true;
			}
		}
		else
		{
			Shield1.field_78806_j = false;
			TentacleAttackBase.field_78806_j = false;
			AOEBase.field_78806_j = false;
			WingLeft1.field_78806_j = false;
			WingRight1.field_78806_j = false;
			Tongue2.field_78806_j = false;
		}
		
		
		// The texture is bound after the flags are set and before any part renders; only cloaking
		// players get cloak.png.
		if(entity instanceof EntityPlayer)
		{
			if(PlayerHelper.isCloaking((EntityPlayer) entity))
			{
				RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/cloak.png"));
			}
			else
			{
				RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/default.png"));
			}
		}
		else
		{
			RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/default.png"));
		}
		
		Head.func_78785_a(f5);
		this.renderLeftArm(entity, f5);
		this.renderRightArm(entity, f5);
		
		GL11.glPushMatrix();
		// The body is narrowed to 95% along x only, inside its own push so the scale does not
		// reach the legs.
		GL11.glScalef(0.95F, 1.0F, 1.0F);
		body.func_78785_a(f5);
		
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		// The legs are turned 8 degrees apart about y, each inside its own push and pop.
		GL11.glRotatef(-8F, 0.0F, 1.0F, 0.0F);
		rightleg.func_78785_a(f5);
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glRotatef(8F, 0.0F, 1.0F, 0.0F);
		leftleg.func_78785_a(f5);
		GL11.glPopMatrix();
		
		
		GL11.glPopMatrix();

	}

	//Shows the left arm blades when active, then renders the left arm
	public void renderLeftArm(Entity entity, float f5)
	{
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			if(LegendsProperties.ARM_BLADES.get(player) > 0)
			{
				LeftBlade1.field_78806_j = true;
				LeftBlade2.field_78806_j = true;
				LeftBlade3.field_78806_j = true;
				LeftBlade4.field_78806_j = true;
				LeftBlade5.field_78806_j = true;
			}
			else
			{
				LeftBlade1.field_78806_j = false;
				LeftBlade2.field_78806_j = false;
				LeftBlade3.field_78806_j = false;
				LeftBlade4.field_78806_j = false;
				LeftBlade5.field_78806_j = false;
			}
		}
		else
		{
			LeftBlade1.field_78806_j = false;
			LeftBlade2.field_78806_j = false;
			LeftBlade3.field_78806_j = false;
			LeftBlade4.field_78806_j = false;
			LeftBlade5.field_78806_j = false;
		}

		
		LeftArm.func_78785_a(f5);
	}
	
	
	public void renderRightArm(Entity entity, float f5)
	{
		GL11.glPushMatrix();
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			if(PlayerHelper.isAiming(player))
			{
				TentacleArm1.field_78806_j = true;
				TentacleArm2.field_78806_j = true;
				TentacleArm3.field_78806_j = true;
				TentacleArm4.field_78806_j = true;
			}

			// A length of 1.2 or more turns the tentacle flags off and zeroes
			// RightArm.field_82907_q.
			if(PlayerHelper.getSymbioteArmLength(player) < 1.2F)
			{
				float offset = PlayerHelper.getSymbioteArmLength(player);
				
				// Above 0.3 all four segments share 0.3 - offset / 2, so 0.8 gives -0.1; at or
				// below 0.3 they are staggered, so 0.2 gives 0.1, 0.2, 0.3, 0.3.
				if(offset > 0.3F)
				{
					TentacleArm1.field_82908_p  = 0.3F - offset / 2;
					TentacleArm2.field_82908_p  = 0.3F - offset / 2;
					TentacleArm3.field_82908_p  = 0.3F - offset / 2;
					TentacleArm4.field_82908_p  = 0.3F - offset / 2;
				}
				else
				{
					TentacleArm1.field_82908_p  = 0.0F + offset / 2;
					TentacleArm2.field_82908_p  = 0.1F + offset / 2;
					TentacleArm3.field_82908_p  = 0.2F + offset / 2;
					TentacleArm4.field_82908_p  = 0.2F + offset / 2;
				}
			}
			else
			{
				RightArm.field_82907_q =  0;
				TentacleArm1.field_78806_j  = false;
				TentacleArm2.field_78806_j  = false;
				TentacleArm3.field_78806_j  = false;
				TentacleArm4.field_78806_j  = false;
			}

			
			if(LegendsProperties.ARM_BLADES.get((EntityPlayer) entity) > 0)
			{
				RightBlade1.field_78806_j = true;
				RightBlade2.field_78806_j = true;
				RightBlade3.field_78806_j = true;
				RightBlade4.field_78806_j = true;
				RightBlade5.field_78806_j = true;
			}
			else
			{
				RightBlade1.field_78806_j = false;
				RightBlade2.field_78806_j = false;
				RightBlade3.field_78806_j = false;
				RightBlade4.field_78806_j = false;
				RightBlade5.field_78806_j = false;
			}
		}
		else
		{
			TentacleArm1.field_78806_j  = false;
			TentacleArm2.field_78806_j  = false;
			TentacleArm3.field_78806_j  = false;
			TentacleArm4.field_78806_j  = false;
			RightBlade1.field_78806_j = false;
			RightBlade2.field_78806_j = false;
			RightBlade3.field_78806_j = false;
			RightBlade4.field_78806_j = false;
			RightBlade5.field_78806_j = false;
		}

		
		RightArm.func_78785_a(f5);
		GL11.glPopMatrix();
	}
	
	public void renderEffects(EntityPlayer entity, float f, float f1, float f2, float netHeadYaw, float headPitch, float f5)
	{
		PlayerRenderHelper.renderEffects(this, entity, f, f1, f2, netHeadYaw, headPitch, f5);
	}
	
	/**
	 * Sets a model renderer's rotation angles
	 */
	@Override
	public void func_78087_a(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Resets the pose and applies the idle motion and all state-dependent animations for this frame.
	 */
	@Override
	public void func_78087_a(float f, float f1, float f2, float netHeadYaw, float headPitch, float f5, Entity entity)
	{
		super.func_78087_a(f, f1, f2, netHeadYaw, headPitch, f5, entity);

		// The pose is reset before anything is added, so the += and -= sway below stays a small
		// offset from the rest pose each frame instead of building up across frames.
		setToInitPose();
		
		
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			
			// Converts degrees to radians: 90 gives about 1.571.
			Head.field_78796_g = (netHeadYaw / (180F / (float)Math.PI));
			Head.field_78795_f = (headPitch / (180F / (float)Math.PI));

			// Right and left take opposite signs so the sway is mirrored; the 0.01 adds a constant
			// offset on top.
			RightArm.field_78808_h += MathHelper.func_76134_b(f2 * 0.09F) * 0.05F + 0.01F;
			LeftArm.field_78808_h -= MathHelper.func_76134_b(f2 * 0.09F) * 0.05F + 0.01F;
			RightArm.field_78795_f += MathHelper.func_76126_a(f2 * 0.067F) * 0.05F;
			LeftArm.field_78795_f -= MathHelper.func_76126_a(f2 * 0.067F) * 0.05F;

			// The wings use the same sway with a -0.1 bias, mirrored between sides.
			WingRight1.field_78808_h += MathHelper.func_76134_b(f2 * 0.09F) * 0.05F - 0.1F;
			WingLeft1.field_78808_h -= MathHelper.func_76134_b(f2 * 0.09F) * 0.05F - 0.1F;
			WingRight1.field_78795_f += MathHelper.func_76126_a(f2 * 0.067F) * 0.05F;
			WingLeft1.field_78795_f -= MathHelper.func_76126_a(f2 * 0.067F) * 0.05F;
			
			tongueAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);


			if(!PlayerHelper.isFlying(player))
			{
				this.walkingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, entity);

			}
		
			// Each check below can overwrite angles set by earlier ones, so their order decides
			// which pose wins when states overlap.
			if (player.field_82175_bq) //is Punching
			{
				punchingAnimation(Head, body, LeftArm, RightArm, Leftarm2, Rightarm2, player);
			}
	
			if (player.func_70093_af()) //is Sneaking
			{
				sneakingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, entity);
			}
		
			// The jump pose needs sneaking, the under-block check and field_70123_F all at once.
			if(player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F)
			{
				jumpAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
	
			if (PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) 
			{
				blockingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
	
			if (PlayerHelper.isRolling(player)) 
			{
				rollAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
	
			if (PlayerHelper.isHealing(player))
			{
				healAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
	
			// Aiming types 0, 1 and 2 select the plain, Side and Up variants; right and left are
			// checked separately, so both arms can aim in one frame.
			if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) 
			{
				aimingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player, "right");
			}
	
				if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) 
				{
					aimingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player, "rightSide");
				}
	
					if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) 
					{
						aimingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player, "rightUp");
					}
	
						if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) 
						{
							aimingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player, "left");
						}
	
							if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) 
							{
								aimingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player, "leftSide");
							}
	
								if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) 
								{
									aimingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player, "leftUp");
								}
			
			if (LegendsProperties.ENTANGLEMENT.get(player) > 0) 
			{
				tentacleAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
			
						
			if (LegendsProperties.ENGAGEMENT.get(player) > 0 || LegendsProperties.LIVING_WEAPON.get(player) > 0) 
			{
				tentacleAOEAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
			
			
			if (PlayerHelper.isSwinging(player))
			{
				swinging1Animation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}

			// Acidic snack takes precedence; the bite pose runs only when ACIDIC_SNACK is zero or
			// less.
			if(LegendsProperties.ACIDIC_SNACK.get(player) > 0)
			{
				acidicSnackAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
			else if(LegendsProperties.SYMBIOTE_BITE.get(player) > 0)
			{
				bitingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
			
			if (LegendsProperties.SLICE.get(player) > 0) 
			{
				sliceAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
			
				// Called every frame with no state check.
				flyingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			
			// Sitting or riding suppresses the climbing and swimming poses.
			if (PlayerHelper.isSitting(player) || player.field_70154_o != null) 
			{
				sittingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
			}
			else
			{
				if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) 
				{
					climbingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, entity);
				}
				else if (PlayerHelper.isSwimming(player)) 
				{
					swimmingAnimation(f, f1, f2, netHeadYaw, headPitch, f5, player);
				}
			}
			
			// PUNT drives the legs only from 1 to 9; at 10 or above they keep their earlier poses.
			if(LegendsProperties.PUNT.get(player) > 0 && LegendsProperties.PUNT.get(player) < 10)
			{
				// The right leg moves between 0 and -2 at rate 0.4 and the left between 0 and 2 at
				// rate 0.2; both are at 0 where their cosine is 1.
				rightleg.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4F) * 1.0F - 1.0F;
				leftleg.field_78795_f = (-(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 1.0F));
			}
			// This block runs last and assigns rather than adds, so while LIVING_WEAPON is above
			// zero it overrides the arm, leg, body and head values set earlier this frame.
			if(LegendsProperties.LIVING_WEAPON.get(player) > 0)
			{
				RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1.0F - 1.3F;
				LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1.0F - 1.3F;
				rightleg.field_78795_f = -1;
				leftleg.field_78795_f = -1;
				body.field_78795_f = 0.2F;
				// The 0.4 goes on top of the assigned swing: where the cosine is 1 the arm ends at
				// 1 - 1.3 + 0.4 = 0.1.
				RightArm.field_78795_f = RightArm.field_78795_f + 0.4F;
				LeftArm.field_78795_f = LeftArm.field_78795_f + 0.4F;
				Head.field_78797_d = -2;
				Head.field_78798_e = -1;

			}

		}
	}
	
	/**
	 * Sways the tongue over time
	 */
	private void tongueAnimation(float f, float f1, float f2, float netHeadYaw, float headPitch, float f5, Entity entity) 
	{		
		float globalSpeed1 = 0.25F;
		float globalHeight2 = 0.1F;
		float globalDegree3 = 1.2F;
		// The passed-in f2 and f1 are replaced here, so the tongue always sways on field_70173_aa
		// with a fixed 0.5, whatever the caller sent.
		f2=entity.field_70173_aa;
	f1 = 0.5F;
	// The degree factor grows 1.2, 1.32, 1.44 from Tongue2 to Tongue4 while the fifth argument
	// steps 0, 0.1, 0.2.
	this.swing(Tongue2, globalSpeed1 * 1F, globalDegree3 * 1F, false, 0F, 0.4F, f2, f1);
	this.swing(Tongue3, globalSpeed1  * 1F, globalDegree3 * 1.1F, false, 0.1F, 0.5F, f2, f1);
	this.swing(Tongue4, globalSpeed1 * 1F, globalDegree3 * 1.2F, false, 0.2F, 0.5F, f2, f1);


	this.flap(Tongue3, globalSpeed1 * 1F, globalDegree3 * 1F, false, 0F, 0F, f2, f1);
	this.walk(Tongue4, globalSpeed1 * 1.6F, globalDegree3 * 1F, true, 0.0F, 0F, f2, f1);
	}	
	
}
