/*
 * Poses and draws a segmented body over a player or any other entity each frame. Extra parts such
 * as a shield, wings, tentacles, tongue, claws and arm blades appear according to
 * LegendsProperties values and PlayerHelper state. func_78088_a first calls the seven-argument
 * func_78087_a, which resets the pose with setToInitPose and then layers idle sway and one
 * state-driven animation method after another onto the shared MowzieModelRenderer fields, so later
 * methods overwrite earlier ones. func_78088_a then picks GL11 blend and translate settings and
 * calls renderModel, which sets each optional part's field_78806_j flag, binds a texture and draws
 * head, arms, body and legs in their own matrices. Parts are instance fields, so a flag or angle
 * written in one call carries into the next call unless that call writes it again.
 */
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
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

/**
 * Extends MowzieModelBase, whose swing, flap, walk, offsetWalk, offsetSwing and setToInitPose
 * helpers the animation methods below call on these parts.
 */
public class ModelSymbioteVenom extends MowzieModelBase
{

	/**
	 * Bound ahead of the super call on the non-player path and bound again after renderModel,
	 * which binds the default skin in between, so that path ends with this texture bound.
	 */
	public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");

	public MowzieModelRenderer body;	
	public MowzieModelRenderer Head;	
	public MowzieModelRenderer RightArm;
	public MowzieModelRenderer LeftArm;	
	public MowzieModelRenderer rightleg;	
	public MowzieModelRenderer leftleg;	
	/**
	 * The two wing parts get their field_78806_j from SYMBIOTE_FLIGHT in renderModel, and
	 * flyingAnimation moves them.
	 */
	public MowzieModelRenderer WingRight1;
	public MowzieModelRenderer WingLeft1;
	/**
	 * Its field_78806_j follows ENTANGLEMENT in renderModel; tentacleAnimation moves the
	 * TentacleAttack fields under the same ENTANGLEMENT test.
	 */
	public MowzieModelRenderer TentacleAttackBase; 
	/**
	 * Its field_78806_j is on for ENGAGEMENT above 0 or LIVING_WEAPON from above 0 up to 35;
	 * tentacleAOEAnimation moves the AOETentacle fields.
	 */
	public MowzieModelRenderer AOEBase; 
	/**
	 * field_78806_j is true only while SYMBIOTE_SHIELD is above 0 and at most 32.
	 */
	public MowzieModelRenderer Shield1;
	public MowzieModelRenderer Tongue2;
	public MowzieModelRenderer Tongue3;
	public MowzieModelRenderer Tongue4;
	/**
	 * Passed to punchingAnimation as the right forearm, and zeroed by aimingAnimation and the
	 * moving swim pose.
	 */
	public MowzieModelRenderer Rightarm2;
	public MowzieModelRenderer RightBlade2;
	public MowzieModelRenderer RightBlade3;
	public MowzieModelRenderer RightBlade4;
	public MowzieModelRenderer RightBlade5;
	/**
	 * The five right-hand claws share one flag, set together in renderModel; the _1 set below is
	 * the left hand.
	 */
	public MowzieModelRenderer Claw1;
	public MowzieModelRenderer Claw2;
	public MowzieModelRenderer Claw3;
	public MowzieModelRenderer Claw4;
	public MowzieModelRenderer Claw5;
	/**
	 * Flags and field_82908_p offsets for these four parts are set in renderRightArm from aiming
	 * and the symbiote arm length.
	 */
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

	/**
	 * Players get property-driven parts and GL state chosen per branch; other entities get a plain
	 * draw with the blank texture bound around it.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Posing runs before any drawing so renderModel draws this frame's angles. Non-player
		// entities pass through it too, but only the super call and setToInitPose apply to them,
		// since the rest sits inside the player test.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;

			//If the player is cloaking, render translucent
			if(PlayerHelper.isCloaking(player))
			{	
				// Cloaked players take this branch first, so the scale fade and the sitting
				// offsets below are skipped while cloaked. Alpha comes from this player's
				// TRANSPARENCY value.
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
				renderModel(scale,  player);
				GL11.glPopMatrix();
			}
			//If the player is scaled down, fade the model by its scale
			else if (LegendsProperties.SCALE.get(player) < 1.3F)
			{
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				// Alpha is SCALE × 3 − 3: SCALE 1.2 gives 0.6, SCALE 1.0 gives 0, and anything at
				// or below 1.0 gives zero or a negative alpha. The strict 1.3 bound keeps alpha
				// under 0.9. Color is reset to opaque white and blending is switched off after the
				// draw.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.SCALE.get(player) * 3 - 3);
				renderModel(scale, entity);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			else
			{
				GL11.glPushMatrix();
				//Lower the model if the player is sitting or riding

				if(PlayerHelper.isSitting(player) || player.field_70154_o != null)
				{		
					// Riding (field_70154_o not null) wins over sitting and lifts the draw by 0.2
					// on Y instead of 0.1. The shift sits inside the matrix pushed just above, so
					// the pop after the draw undoes it.
					if(player.field_70154_o != null)
					{
						GL11.glTranslatef(0.0F, 0.2F, 0.0F);
					}
					else
					{
						GL11.glTranslatef(0.0F, 0.1F, 0.0F);
					}
					renderModel(scale, entity);
					GL11.glPopMatrix();
				}
				else
				{
					renderModel(scale, entity);
					GL11.glPopMatrix();
				}
			}
			// Runs for every player after whichever branch drew the body, outside all of their
			// matrix pushes, so the sitting and riding shift does not reach the effects.
			renderEffects((EntityPlayer)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
		else
		{
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
			// Non-players also get the super call's drawing before renderModel draws this model's
			// own parts.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

			GL11.glPushMatrix();
			renderModel(scale, entity);
			GL11.glPopMatrix();

			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
		}
	}
	
	/**
	 * Takes any entity. Only players get property-driven flags; other entities get the shield,
	 * tentacle base, AOE base, wings and tongue switched off.
	 */
	public void renderModel(float scale, Entity entity)
	{
		GL11.glPushMatrix();
		
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			// A LIVING_WEAPON value above 0 tilts the whole figure 45° about X and shifts it,
			// inside the outer push so the closing pop undoes it. func_78087_a sets the limbs for
			// the same state.
			if(LegendsProperties.LIVING_WEAPON.get(player) > 0)
			{
				GL11.glRotatef(45F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, 0.3F, -0.3F);
			}
			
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
			
			// The AOE base shows for ENGAGEMENT above 0 or LIVING_WEAPON in 1..35. func_78087_a
			// animates the AOE tentacles for any LIVING_WEAPON above 0, so past 35 they are moved
			// while this flag is false.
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
			
			// Tongue2 needs TONGUE true and neither SYMBIOTE_BITE nor ACIDIC_SNACK above 0. Those
			// two instead drive HeadChin in the pose step.
			if(LegendsProperties.TONGUE.get(player))
			{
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
			
			// Each hand's five claws turn off while that arm aims or while ARM_BLADES is above 0.
			// That is the same test that turns the blade flags on in renderLeftArm and
			// renderRightArm, so claws and blades are never on together.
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
			// The claw flags are not touched here, so for a non-player they keep whatever the last
			// player draw on this model set.
			Shield1.field_78806_j = false;
			TentacleAttackBase.field_78806_j = false;
			AOEBase.field_78806_j = false;
			WingLeft1.field_78806_j = false;
			WingRight1.field_78806_j = false;
			Tongue2.field_78806_j = false;
		}
		
		
		// The texture is chosen after the flags and before any part is drawn, so every part below
		// uses the same bound skin.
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
		
		// The head is drawn in the outer matrix; the arms go through helpers that set their blade
		// and tentacle flags first.
		Head.func_78785_a(scale);
		this.renderLeftArm(entity, scale);
		this.renderRightArm(entity, scale);
		
		GL11.glPushMatrix();
		// The body is narrowed to 0.95 on X only for its own draw; the push and pop keep that
		// scale off the legs.
		GL11.glScalef(0.95F, 1.0F, 1.0F);
		body.func_78785_a(scale);
		
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		// The legs turn −8° and 8° about Y in separate matrices, so each rotation reaches only its
		// own leg.
		GL11.glRotatef(-8F, 0.0F, 1.0F, 0.0F);
		rightleg.func_78785_a(scale);
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glRotatef(8F, 0.0F, 1.0F, 0.0F);
		leftleg.func_78785_a(scale);
		GL11.glPopMatrix();
		
		
		// Matches the push at the top of renderModel and so undoes the LIVING_WEAPON tilt.
		GL11.glPopMatrix();

	}

	//Shows the left arm blades when active, then renders the left arm
	public void renderLeftArm(Entity entity, float scale)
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

		
		// Unlike renderRightArm, no matrix push wraps this draw.
		LeftArm.func_78785_a(scale);
	}
	
	
	/**
	 * Sets the right arm's tentacle and blade flags and the tentacle offsets from player state,
	 * then draws the arm inside its own matrix.
	 */
	public void renderRightArm(Entity entity, float scale)
	{
		GL11.glPushMatrix();
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			// Aiming only switches the tentacle flags on. When the player is not aiming and the
			// arm length is under 1.2, the flags keep their previous value.
			if(PlayerHelper.isAiming(player))
			{
				TentacleArm1.field_78806_j = true;
				TentacleArm2.field_78806_j = true;
				TentacleArm3.field_78806_j = true;
				TentacleArm4.field_78806_j = true;
			}

			// Under 1.2 the tentacle parts are placed by field_82908_p. Up to 0.3 they are
			// staggered: length 0.2 gives 0.1, 0.2, 0.3, 0.3 for parts 1 to 4. Above 0.3 all four
			// share 0.3 − length/2, so 0.8 gives −0.1. Part 1 reads 0.15 at exactly 0.3 and about
			// 0.15 just above it, so it does not jump at the switch.
			if(PlayerHelper.getSymbioteArmLength(player) < 1.2F)
			{
				float offset = PlayerHelper.getSymbioteArmLength(player);
				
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
				// A length of 1.2 or more clears RightArm.field_82907_q and hides the tentacles,
				// whether or not the player aims.
				RightArm.field_82907_q =  0;
				TentacleArm1.field_78806_j  = false;
				TentacleArm2.field_78806_j  = false;
				TentacleArm3.field_78806_j  = false;
				TentacleArm4.field_78806_j  = false;
			}

			
			// Uses the same ARM_BLADES test as the claw and left-blade code, so both arms' blades
			// switch together.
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

		
		RightArm.func_78785_a(scale);
		GL11.glPopMatrix();
	}
	
	/**
	 * Passes this model on to PlayerRenderHelper so that helper can use its parts; func_78088_a
	 * calls it once per player draw.
	 */
	public void renderEffects(EntityPlayer entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		PlayerRenderHelper.renderEffects(this, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	/**
	 * Sets a model renderer's rotation angles
	 */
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
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// super runs first, then setToInitPose. The += sway lines below add to whatever pose
		// setToInitPose leaves, so they depend on it running at the start of each call.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		setToInitPose();
		
		
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			
			// Dividing by 180/π turns degrees into radians, so netHeadYaw 90 gives about 1.5708.
			// Later steps such as flying and the moving swim pose overwrite these values.
			Head.field_78796_g = (netHeadYaw / (180F / (float)Math.PI));
			Head.field_78795_f = (headPitch / (180F / (float)Math.PI));

			// Idle sway: the right arm's field_78808_h gains func_76134_b(ageInTicks × 0.09) ×
			// 0.05 + 0.01 and the left arm loses the same amount, mirroring the arms.
			// field_78795_f does the same with func_76126_a at rate 0.067.
			RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
			LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
			RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

			// The wings use the same waves but a −0.1 bias, so the right wing's field_78808_h also
			// drops by 0.1 and the left's rises by 0.1.
			WingRight1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
			WingLeft1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
			WingRight1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			WingLeft1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			
			// The tongue sways on every player frame, even when renderModel switches Tongue2 off.
			tongueAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);


			if(!PlayerHelper.isFlying(player))
			{
				this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			}
		
			// The forearm parts go in as the lower arms so the punch moves them along with the
			// upper arms.
			if (player.field_82175_bq) //is Punching
			{
				punchingAnimation(Head, body, LeftArm, RightArm, Leftarm2, Rightarm2, player);
			}
	
			// Sneaking runs after walking, so its absolute leg and head positions sit on top of
			// the walk angles.
			if (player.func_70093_af()) //is Sneaking
			{
				sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			}
		
			// The jump motion needs sneaking, the underBlockCheckerFlight test and field_70123_F
			// all true. It runs after sneakingAnimation, so its motion lands on the sneak pose.
			if(player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F)
			{
				jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
	
			// Blocking runs for any SYMBIOTE_SHIELD above 0, including values past 32 where the
			// shield part itself is off.
			if (PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) 
			{
				blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
	
			if (PlayerHelper.isRolling(player)) 
			{
				rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
	
			if (PlayerHelper.isHealing(player))
			{
				healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
	
			// Each of the three right-arm tests and three left-arm tests checks one aiming type,
			// so at most one right tag and one left tag apply per frame, and a left and a right
			// aim can both run. They come after blocking, rolling and healing, so the aimed arm's
			// angles replace theirs.
			if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) 
			{
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
			}
	
				if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) 
				{
					aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
				}
	
					if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) 
					{
						aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");
					}
	
						if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) 
						{
							aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
						}
	
							if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) 
							{
								aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
							}
	
								if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) 
								{
									aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");
								}
			
			// Animates the TentacleAttack parts under the same ENTANGLEMENT test that switches
			// TentacleAttackBase on in renderModel.
			if (LegendsProperties.ENTANGLEMENT.get(player) > 0) 
			{
				tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			
						
			if (LegendsProperties.ENGAGEMENT.get(player) > 0 || LegendsProperties.LIVING_WEAPON.get(player) > 0) 
			{
				tentacleAOEAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			
			
			if (PlayerHelper.isSwinging(player))
			{
				swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}

			// ACIDIC_SNACK wins over SYMBIOTE_BITE when both are above 0; both write HeadChin, and
			// only one runs.
			if(LegendsProperties.ACIDIC_SNACK.get(player) > 0)
			{
				acidicSnackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			else if(LegendsProperties.SYMBIOTE_BITE.get(player) > 0)
			{
				bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			
			if (LegendsProperties.SLICE.get(player) > 0) 
			{
				sliceAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			
				// Called on every player frame; flyingAnimation checks isFlying and
				// underBlockChecker2 itself and changes nothing when neither holds.
				flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			
			// Sitting or riding excludes the climbing and swimming poses, and climbing is checked
			// before swimming. These run after flying, so the moving swim pose overwrites the
			// flying head clamp.
			if (PlayerHelper.isSitting(player) || player.field_70154_o != null) 
			{
				sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			else
			{
				if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) 
				{
					climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
				}
				else if (PlayerHelper.isSwimming(player)) 
				{
					swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
				}
			}
			
			// A PUNT value from 1 to 9 drives the legs by the animation tick count t, overwriting
			// any walk or sit angles. rightleg becomes func_76134_b(t × 0.4) − 1 and leftleg
			// becomes −(func_76134_b(t × 0.2) − 1).
			if(LegendsProperties.PUNT.get(player) > 0 && LegendsProperties.PUNT.get(player) < 10)
			{
				rightleg.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4F) * 1.0F - 1.0F;
				leftleg.field_78795_f = (-(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 1.0F));
			}
			// LIVING_WEAPON runs last and overwrites the arms, legs, body and head position. Each
			// arm ends at func_76134_b(ticks × 0.3) − 1.3 + 0.4, which is the wave minus 0.9. The
			// head offsets match the ones sneakingAnimation sets.
			if(LegendsProperties.LIVING_WEAPON.get(player) > 0)
			{
				RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1.0F - 1.3F;
				LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1.0F - 1.3F;
				rightleg.field_78795_f = -1;
				leftleg.field_78795_f = -1;
				body.field_78795_f = 0.2F;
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
	private void tongueAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) 
	{		
		float globalSpeed1 = 0.25F;
		float globalHeight2 = 0.1F;
		float globalDegree3 = 1.2F;
		// The passed-in ageInTicks and limbSwingAmount are replaced here, so the tongue always sways on field_70173_aa
		// with a fixed 0.5, whatever the caller sent.
		ageInTicks=entity.field_70173_aa;
	limbSwingAmount = 0.5F;
	// All three tongue segments swing at speed 0.25, with degree 1.2, 1.32 and 1.44 and offsets 0,
	// 0.1 and 0.2 down the chain. Tongue3 also flaps, and Tongue4 also walks at 1.6 times the
	// speed with the invert flag set.
	this.swing(Tongue2, globalSpeed1 * 1F, globalDegree3 * 1F, false, 0F, 0.4F, ageInTicks, limbSwingAmount);
	this.swing(Tongue3, globalSpeed1  * 1F, globalDegree3 * 1.1F, false, 0.1F, 0.5F, ageInTicks, limbSwingAmount);
	this.swing(Tongue4, globalSpeed1 * 1F, globalDegree3 * 1.2F, false, 0.2F, 0.5F, ageInTicks, limbSwingAmount);


	this.flap(Tongue3, globalSpeed1 * 1F, globalDegree3 * 1F, false, 0F, 0F, ageInTicks, limbSwingAmount);
	this.walk(Tongue4, globalSpeed1 * 1.6F, globalDegree3 * 1F, true, 0.0F, 0F, ageInTicks, limbSwingAmount);
	}
    /**
     * Secondary leg parts: walkingAnimation moves them with 0.4 of the leg degree and an offset of
     * −0.5, and the moving swim pose zeroes them on X.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;
	
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // While func_70051_ag is true the gait uses speed 0.7 and degree 1.2, otherwise 0.55 and
        // 1. Legs swing with degree 1.2 or 1, upper arms 0.84 or 0.7, forearms 0.36 or 0.3. Left
        // and right parts take opposite invert flags, so they alternate.
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;

        this.walk(this.leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, globalHeight, limbSwing, limbSwingAmount);
        this.walk(this.rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0f, globalHeight, limbSwing, limbSwingAmount);
        this.walk(this.leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        this.walk(this.rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // The right arm and forearm are skipped while field_82175_bq is set, so
            // punchingAnimation, which runs next, starts from the unswung right arm.
            if (!player.field_82175_bq) {
                this.walk(this.RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
                this.walk(this.Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
            }

            this.walk(this.LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, limbSwing, limbSwingAmount);
            this.walk(this.Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        }
    }

    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // These are absolute positions rather than offsets: both legs move to field_78798_e 4 and
        // field_78797_d 9 and the head to −2 and −1. The body leans to 0.5 and the arms add 0.4 on
        // X.
        this.body.field_78795_f = 0.5f;
        this.RightArm.field_78795_f += 0.4f;
        this.LeftArm.field_78795_f += 0.4f;

        this.rightleg.field_78798_e = 4;
        this.leftleg.field_78798_e = 4;
        this.rightleg.field_78797_d = 9;
        this.leftleg.field_78797_d = 9;

        this.Head.field_78797_d = -2;
        this.Head.field_78798_e = -1;
    }

    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity) {

        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;

        // The caller's limbSwing and limbSwingAmount are replaced, so the jump motion depends only on field_70173_aa at
        // a fixed scale of 0.5.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        // The six offsetWalk calls with −4 and the two with 9 take those constants where the walk,
        // flap and offsetSwing calls take limbSwing, so only the latter follow the tick count set
        // above. Each side's flap calls take opposite invert flags, and its offsetSwing calls take
        // opposite last arguments, 1 and −1.
        this.offsetWalk(this.Head, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, limbSwingAmount, 5);
        this.offsetWalk(this.body, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, limbSwingAmount, 5);
        this.offsetWalk(this.RightArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, limbSwingAmount, 5);
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, limbSwingAmount, 5);
        this.offsetWalk(this.rightleg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, limbSwingAmount, 5);
        this.offsetWalk(this.leftleg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, limbSwingAmount, 5);
        this.offsetWalk(this.RightArm, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9f, limbSwingAmount, 5);
        this.flap(this.RightArm, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.offsetSwing(this.RightArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, limbSwing, limbSwingAmount, 1);
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9f, limbSwingAmount, 5);
        this.flap(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.offsetSwing(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, limbSwing, limbSwingAmount, -1);
        this.walk(this.rightleg, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.0f, 0f, limbSwing, limbSwingAmount);
        this.flap(this.rightleg, 1.0f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.walk(this.leftleg, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0f, limbSwing, limbSwingAmount);
        this.flap(this.leftleg, 1.0f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
    }

    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;

        float inverted = 1f;
        float weight = 0.2f;
        // The caller's limbSwing and limbSwingAmount are replaced, so the motion follows the entity tick count at a
        // fixed scale of 0.5.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        // Sneaking holds the arms at −2.5 and the legs at −0.3 with no motion. Otherwise the arms
        // start at −2.3 and gain a wave only if the player has moved since the previous tick.
        if (entity.func_70093_af()) { //SNEAK
            this.LeftArm.field_78795_f = -2.5f;
            this.RightArm.field_78795_f = -2.5f;
            this.leftleg.field_78795_f = -0.3f;
            this.rightleg.field_78795_f = -0.3f;
        } else {
            this.LeftArm.field_78795_f = -2.3f;
            this.RightArm.field_78795_f = -2.3f;
            this.leftleg.field_78795_f = -0.3f;
            this.rightleg.field_78795_f = -0.3f;

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;

                // Normal climbing counts as moving when field_70163_u differs from field_70167_r.
                // Upside-down climbing instead compares field_70165_t with field_70169_q and
                // field_70161_v with field_70166_s.
                if (!PlayerHelper.isClimbingUpsidedown(player) ? player.field_70163_u != player.field_70167_r :
                        (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)) {
                    // With speed 0.55 and degree 1, the left arm becomes −2.2 + 0.5 ×
                    // func_76134_b(limbSwing × 0.55) and the right arm −2.2 − 0.5 × the same
                    // value. The 0.1 comes from weight 0.2 × 0.5.
                    this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    this.RightArm.field_78795_f = this.RightArm.field_78795_f + MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    // These reassignments retune the shared locals for the legs, so they must stay
                    // after both arm lines. The legs then move by ∓0.25 × func_76134_b(limbSwing × 0.4),
                    // with no constant offset.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1f;
                    weight = 0f;
                    this.leftleg.field_78795_f = this.leftleg.field_78795_f + MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    this.rightleg.field_78795_f = this.rightleg.field_78795_f + MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }
    }

    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // With k = func_76134_b(getAnimationTicks × 0.2) × 1.2, each arm's X is k − 1.1. The
            // right arm's Y and Z are k − 0.7 and k − 1.0, and the left arm's are their negations,
            // which mirrors the arms. Forearms get X = func_76134_b(same) × 0.2 − 0.3. These lines
            // replace earlier angles rather than adding to them.
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.1f);
            this.LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 0.7f);
            this.LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.0f);

            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.1f);
            this.RightArm.field_78796_g = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 0.7f);
            this.RightArm.field_78808_h = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.0f);

            this.Rightarm2.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f - 0.3f);
            this.Leftarm2.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f - 0.3f);

        } else {
            this.LeftArm.field_78795_f = -1.1f;
            this.LeftArm.field_78796_g = 1f;
            this.LeftArm.field_78808_h = 1f;

            this.RightArm.field_78795_f = -1.1f;
            this.RightArm.field_78796_g = -1f;
            this.RightArm.field_78808_h = -1f;
        }
    }

    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // field_70122_E picks one of two fixed tucks. When it is set, the head tips to 0.5 and all
        // four limbs go to −1.3; otherwise the arms go to −2.3 and the legs to 0.3 while the head
        // keeps its angle.
        if (entity.field_70122_E) {
            this.Head.field_78795_f = 0.5f;
            this.LeftArm.field_78795_f = -1.3f;
            this.RightArm.field_78795_f = -1.3f;
            this.leftleg.field_78795_f = -1.3f;
            this.rightleg.field_78795_f  = -1.3f;
        } else {
            this.LeftArm.field_78795_f = -2.3f;
            this.RightArm.field_78795_f = -2.3f;
            this.leftleg.field_78795_f = 0.3f;
            this.rightleg.field_78795_f = 0.3f;
        }
    }

    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // The base pose turns the arms inward by ±0.5 on Y; the wave added below touches only X.
        this.LeftArm.field_78795_f = -1.3f;
        this.LeftArm.field_78796_g = 0.5f;
        this.RightArm.field_78795_f = -1.3f;
        this.RightArm.field_78796_g = -0.5f;

        // Here limbSwing keeps the caller's value and only limbSwingAmount is fixed. Both arms share inverted 1, so
        // they move together. For r in −1..1, each arm ranges from −1.3 − 0.15 + 0.1 = −1.35 to
        // −1.05.
        limbSwingAmount = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;

        this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        this.RightArm.field_78795_f = this.RightArm.field_78795_f + MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
    }

    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, String tag) {
        // Both forearms are cleared for every tag, even one that changes a single arm, and then
        // the tagged upper arm is set from scratch.
        this.Leftarm2.field_78795_f = 0;
        this.Leftarm2.field_78796_g = 0;
        this.Leftarm2.field_78808_h = 0;
        this.Rightarm2.field_78795_f = 0;
        this.Rightarm2.field_78796_g = 0;
        this.Rightarm2.field_78808_h = 0;


        if (tag.equals("left")) {
            this.LeftArm.field_78795_f = 0;
            this.LeftArm.field_78796_g = 0;
            this.LeftArm.field_78808_h = 0;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            // The X angle sums a wave on getAnimationTicks and a term on the head's pitch. The
            // head term's argument is |Head.field_78795_f − 1.5707964| × 6 × 0.2, so a level head
            // at 0 gives about 1.885.
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            // Web shooting without swinging drops the +1.5 lift that the other case adds. Flying
            // subtracts 0.9 in both cases, gliding takes a further 0.5, and yaw then follows
            // Head.field_78796_g.
            if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f);
            } else
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f;

            this.LeftArm.field_78796_g = this.LeftArm.field_78796_g + this.Head.field_78796_g;

            if (PlayerHelper.isGliding(player)) this.LeftArm.field_78795_f = this.LeftArm.field_78795_f - 0.5f;
        }

        if (tag.equals("right")) {
            this.RightArm.field_78795_f = 0;
            this.RightArm.field_78796_g = 0;
            this.RightArm.field_78808_h = 0;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f);
            } else if (LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)) {
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 2.5f;
            } else
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f;

            this.RightArm.field_78796_g = this.RightArm.field_78796_g + this.Head.field_78796_g;
            if (PlayerHelper.isGliding(player)) this.RightArm.field_78795_f = this.RightArm.field_78795_f - 0.5f;
        }

        // Side aims start from yaw −0.5 for the left arm and 0.5 for the right, plus the head's
        // yaw, and ignore flying and gliding. An IRONMAN_LASER value above 0 raises the lift from
        // 1.5 to 2.0.
        if (tag.equals("leftSide")) {
            this.LeftArm.field_78795_f = 0;
            this.LeftArm.field_78796_g = -0.5f;
            this.LeftArm.field_78808_h = 0;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 2.0f;
            } else
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 1.5f;

            this.LeftArm.field_78796_g = this.LeftArm.field_78796_g + this.Head.field_78796_g;
        }

        if (tag.equals("rightSide")) {
            this.RightArm.field_78795_f = 0;
            this.RightArm.field_78796_g = 0.5f;
            this.RightArm.field_78808_h = 0;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 2.0f;
            } else
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 1.5f;

            this.RightArm.field_78796_g = this.RightArm.field_78796_g + this.Head.field_78796_g;
        }

        if (tag.equals("leftUp")) {
            this.LeftArm.field_78795_f = 0f;
            this.LeftArm.field_78796_g = 0;
            this.LeftArm.field_78808_h = 0f;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);
            // Upward aims weigh the head term by 1.0 and subtract 2.3 before adding 1.5, a net
            // −0.8. They also tilt the arm outward on Z by 0.2, positive for the left and negative
            // for the right.
            this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.0f - 2.3F) + 1.5f;
            this.LeftArm.field_78796_g = this.LeftArm.field_78796_g + this.Head.field_78796_g;

            this.LeftArm.field_78808_h = (float) (this.LeftArm.field_78808_h + 0.2D);
        }

        if (tag.equals("rightUp")) {
            this.RightArm.field_78795_f = 0f;
            this.RightArm.field_78796_g = 0;
            this.RightArm.field_78808_h = 0f;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);
            this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.0f - 2.3F) + 1.5f;
            this.RightArm.field_78796_g = this.RightArm.field_78796_g + this.Head.field_78796_g;

            this.RightArm.field_78808_h = (float) (this.RightArm.field_78808_h + -0.2D);
        }
    }

    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Arms add −0.628 (−π/5) to their X, while the legs are set outright to −1.4566 and
        // splayed by ±π/10 on Y. Riding players reach this too through func_78087_a.
        this.RightArm.field_78795_f += (float) -0.6283185307179586D;
        this.LeftArm.field_78795_f += (float) -0.6283185307179586D;
        this.rightleg.field_78795_f = (float) -1.4566370614359172D;
        this.leftleg.field_78795_f = (float) -1.4566370614359172D;
        this.rightleg.field_78796_g = (float) 0.3141592653589793D;
        this.leftleg.field_78796_g = (float) -0.3141592653589793D;
    }

    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float pi = 3.1415927f;

        // The branch turns on whether X and Z match their previous values. A player standing still
        // in the water gets the idle tread; any horizontal movement gives the stroke pose.
        if ((entity.field_70165_t == entity.field_70169_q) && (entity.field_70161_v == entity.field_70166_s)) {

            // Both arms share one phase and hang near −1 with 0.3 times the wave added, their yaw
            // splayed to ±1.
            this.RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 0.3F;
            this.LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 0.3F;
            this.RightArm.field_78796_g = 1.0F;
            this.LeftArm.field_78796_g = -1.0F;
            // The idle roll and leg motion run on the entity tick count rather than limbSwing, so they
            // keep moving while limbSwing stays put.
            this.RightArm.field_78808_h = -MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + pi) * 0.5F;
            this.LeftArm.field_78808_h = MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + pi) * 0.5F;
            this.rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.5F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F + pi) * 0.5F;
        } else {

            // Dividing headPitch by 85.94366926962348, which is 1.5 × 57.2957795, gives the head
            // two-thirds of a degree-to-radian conversion, then tilts it by −1.3. Head yaw gets
            // the full conversion.
            this.Head.field_78795_f = headPitch / 85.94366926962348F - 1.3F;
            this.Head.field_78796_g = netHeadYaw / 57.295779513082323F;
            // Arms reach forward to −3.0 with the same 0.3-scaled wave and zeroed forearms, and
            // roll by 0.75 times the wave with mirrored signs.
            this.RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 0.3F;
            this.Rightarm2.field_78795_f = 0;
            this.LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 0.3F;
            this.Leftarm2.field_78795_f = 0;
            this.RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 1.5f * 0.5f;
            this.LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 1.5f * 0.5f;
            // The right leg has no π offset and the left does, so the legs swing in opposite
            // phase. Only this branch scales them by limbSwingAmount.
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5f * limbSwingAmount;
            this.rightleg2.field_78795_f = 0;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 0.5f * limbSwingAmount;
            this.leftleg2.field_78795_f = 0;
            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = -0.0F;
            this.rightleg.field_78808_h = 0.0F;
            this.leftleg.field_78808_h = 0.0F;
        }
    }
    /**
     * Moved by tentacleAnimation while ENTANGLEMENT is above 0.
     */
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer TentacleAttack9;
    public MowzieModelRenderer TentacleAttack11;
    public MowzieModelRenderer TentacleAttack13;
    public MowzieModelRenderer TentacleAttack17;
    public MowzieModelRenderer TentacleAttack18;
    public MowzieModelRenderer TentacleAttack20;
    public MowzieModelRenderer TentacleAttack24;
    public MowzieModelRenderer TentacleAttack26;
    public MowzieModelRenderer TentacleAttack27;
    public MowzieModelRenderer TentacleAttack32;
    public MowzieModelRenderer TentacleAttack34;
    public MowzieModelRenderer TentacleAttack35;
    public MowzieModelRenderer TentacleAttack38;
    public MowzieModelRenderer TentacleAttack40;
    public MowzieModelRenderer TentacleAttack41;
    /**
     * Moved by tentacleAOEAnimation while ENGAGEMENT or LIVING_WEAPON is above 0.
     */
    public MowzieModelRenderer AOETentacle1;
    public MowzieModelRenderer AOETentacle6;
    public MowzieModelRenderer AOETentacle11;
    public MowzieModelRenderer AOETentacle15;
    public MowzieModelRenderer AOETentacle19;
    public MowzieModelRenderer AOETentacle23;
    public MowzieModelRenderer AOETentacle31;
    public MowzieModelRenderer AOETentacle34;
    public MowzieModelRenderer AOETentacle37;
    public MowzieModelRenderer AOETentacle40;
    public MowzieModelRenderer AOETentacle46;
    public MowzieModelRenderer AOETentacle2;
    public MowzieModelRenderer AOETentacle3;
    public MowzieModelRenderer AOETentacle4;
    public MowzieModelRenderer AOETentacle5;
    public MowzieModelRenderer AOETentacle7;
    public MowzieModelRenderer AOETentacle8;
    public MowzieModelRenderer AOETentacle9;
    public MowzieModelRenderer AOETentacle10;
    public MowzieModelRenderer AOETentacle12;
    public MowzieModelRenderer AOETentacle13;
    public MowzieModelRenderer AOETentacle14;
    public MowzieModelRenderer AOETentacle16;
    public MowzieModelRenderer AOETentacle17;
    public MowzieModelRenderer AOETentacle18;
    public MowzieModelRenderer AOETentacle20;
    public MowzieModelRenderer AOETentacle21;
    public MowzieModelRenderer AOETentacle24;
    public MowzieModelRenderer AOETentacle25;
    public MowzieModelRenderer AOETentacle28;
    public MowzieModelRenderer AOETentacle26;
    public MowzieModelRenderer AOETentacle27;
    public MowzieModelRenderer AOETentacle29;
    public MowzieModelRenderer AOETentacle30;
    public MowzieModelRenderer AOETentacle32;
    public MowzieModelRenderer AOETentacle33;
    public MowzieModelRenderer AOETentacle35;
    public MowzieModelRenderer AOETentacle36;
    public MowzieModelRenderer AOETentacle38;
    public MowzieModelRenderer AOETentacle39;
    public MowzieModelRenderer AOETentacle41;
    public MowzieModelRenderer AOETentacle48;
    public MowzieModelRenderer AOETentacle42;
    public MowzieModelRenderer AOETentacle43;
    public MowzieModelRenderer AOETentacle44;
    public MowzieModelRenderer AOETentacle45;
    public MowzieModelRenderer AOETentacle49;
    public MowzieModelRenderer AOETentacle47;
    /**
     * Jaw part driven by bitingAnimation or acidicSnackAnimation, whichever one func_78087_a
     * picks.
     */
    public MowzieModelRenderer HeadChin;


    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Runs only while field_78095_p is above −9990. change = func_76126_a(func_76129_c(p) × PI
        // × 2) × 0.2 turns the body on Y and adds half of it to both upper arms and forearms on Y
        // and X.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
            chest.field_78796_g += change;
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 0.5D);
            upperArmR.field_78795_f = (float) ((double) upperArmR.field_78795_f + (double) change * 0.5D);
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 0.5D);
            lowerArmR.field_78795_f = (float) ((double) lowerArmR.field_78795_f + (double) change * 0.5D);
            upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + (double) change * 0.5D);
            upperArmL.field_78795_f = (float) ((double) upperArmL.field_78795_f + (double) change * 0.5D);
            lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + (double) change * 0.5D);
            lowerArmL.field_78795_f = (float) ((double) lowerArmL.field_78795_f + (double) change * 0.5D);
            // hitAnimation becomes 1 − (1 − p)^4 by squaring twice. For example, p 0.5 gives 1 −
            // 0.0625 = 0.9375, so the swing is near full early in the stroke.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float armSwing = MathHelper.func_76126_a(hitAnimation * PI);
            float headTilt = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // The right arm's X change is half of (current X − (armSwing × 1.2 + headTilt)), so
            // adding it makes X equal 1.5 × X − 0.5 × that sum. The left version uses factor 1.0
            // and applies only with both hands.
            float armRXChange = (float) ((double) upperArmR.field_78795_f - (armSwing * 1.2D + (double) headTilt)) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            float armLXChange = (float) ((double) upperArmL.field_78795_f - (armSwing * 1.2D + (double) headTilt)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            upperArmR.field_78795_f += armRXChange;

            // Right upper-arm yaw gains change × 3 and the right forearm change × 1. With
            // isUsingBothHands, the left side takes −change with the same factors and the Z change
            // with its sign flipped.
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 2.0F * 1.5D);
            upperArmR.field_78808_h += armRZChange;


            lowerArmR.field_78795_f += armRXChange;

            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 2.0F * 0.5D);


            lowerArmR.field_78808_h += armRZChange;



            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;

                upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + (double) (-change) * 2.0F * 1.5D);


                upperArmL.field_78808_h += -armLZChange;



                lowerArmL.field_78795_f += armLXChange;

                lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + (double) (-change) * 2.0F * 0.5D);

                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }
    private void tentacleAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // The caller's limbSwing and limbSwingAmount arrive as animTime and amplitude and are
        // replaced by the tick count and 0.5. All eighteen parts walk at speed 1 with degree 0.5
        // or 1.0. Their offsets come in groups of three (0–1, 2–3, 0.8–1.5, 5.2–5.4, 8.2–9,
        // 3.0–3.8), so the members of a group move slightly out of step; parts 6 and 13 also carry
        // weight 1.
        animTime= player.field_70173_aa;
        amplitude = 0.5f;
        float globalSpeed = 1.0f;
        float globalHeight = 1.0f;
        float globalDegree = 0.5f;
        walk(TentacleAttack1, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.0f, animTime, amplitude);
        walk(TentacleAttack4, 1f * globalSpeed, 2f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(TentacleAttack6, 1f * globalSpeed, 1f * globalDegree, false, 1f, 1f, animTime, amplitude);
        walk(TentacleAttack9, 1f * globalSpeed, 1f * globalDegree, false, 2f, 0f, animTime, amplitude);
        walk(TentacleAttack11, 1f * globalSpeed, 2f * globalDegree, false, 2.5f, 0f, animTime, amplitude);
        walk(TentacleAttack13, 1f * globalSpeed, 1f * globalDegree, false, 3f, 1f, animTime, amplitude);
        walk(TentacleAttack17, 1f * globalSpeed, 1f * globalDegree, false, .8f, 0f, animTime, amplitude);
        walk(TentacleAttack18, 1f * globalSpeed, 2f * globalDegree, false, 1.2f, 0f, animTime, amplitude);
        walk(TentacleAttack20, 1f * globalSpeed, 1f * globalDegree, false, 1.5f, 0f, animTime, amplitude);
        walk(TentacleAttack24, 1f * globalSpeed, 1f * globalDegree, false, 5.2f, 0f, animTime, amplitude);
        walk(TentacleAttack26, 1f * globalSpeed, 2f * globalDegree, false, 5.3f, 0f, animTime, amplitude);
        walk(TentacleAttack27, 1f * globalSpeed, 1f * globalDegree, false, 5.4f, 0f, animTime, amplitude);

        walk(TentacleAttack32, 1f * globalSpeed, 1f * globalDegree, false, 8.2f, 0f, animTime, amplitude);
        walk(TentacleAttack34, 1f * globalSpeed, 2f * globalDegree, false, 8.8f, 0f, animTime, amplitude);
        walk(TentacleAttack35, 1f * globalSpeed, 1f * globalDegree, false, 9f, 0f, animTime, amplitude);

        walk(TentacleAttack38, 1f * globalSpeed, 1f * globalDegree, false, 3.2f, 0f, animTime, amplitude);
        walk(TentacleAttack40, 1f * globalSpeed, 2f * globalDegree, false, 3.8f, 0f, animTime, amplitude);
        walk(TentacleAttack41, 1f * globalSpeed, 1f * globalDegree, false, 3.0f, 0f, animTime, amplitude);


    }

    private void tentacleAOEAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // Uses the same tick-count source at half the tentacleAnimation speed, 0.5. Degrees run
        // from 0.5 × 1.0 up to 0.5 × 2.0, mostly climbing along each run of numbered parts as
        // their offsets climb by about 0.1, which staggers each run into a wave. AOETentacle31, 47
        // and 49 take the invert flag.
        animTime= player.field_70173_aa;
        amplitude = 0.5f;
        float globalSpeed = 0.5f;
        float globalHeight = 1.0f;
        float globalDegree = 0.5f;
        walk(AOETentacle1, 1f * globalSpeed, 1f * globalDegree, false, 2f, 0.0f, animTime, amplitude);
        walk(AOETentacle2, 1f * globalSpeed, 1.2f * globalDegree, false, 2.2f, -0.5f, animTime, amplitude);
        walk(AOETentacle3, 1f * globalSpeed, 1.3f * globalDegree, false, 2.3f, 0f, animTime, amplitude);
        walk(AOETentacle4, 1f * globalSpeed, 1.4f * globalDegree, false, 2.4f, 0f, animTime, amplitude);
        walk(AOETentacle5, 1f * globalSpeed, 1.5f * globalDegree, false, 2.5f, 0f, animTime, amplitude);
        walk(AOETentacle6, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, animTime, amplitude);
        walk(AOETentacle7, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, -0.5f, animTime, amplitude);
        walk(AOETentacle8, 1f * globalSpeed, 1.3f * globalDegree, false, 0.3f, 0f, animTime, amplitude);
        walk(AOETentacle9, 1f * globalSpeed, 1.4f * globalDegree, false, 0.4f, 0f, animTime, amplitude);
        walk(AOETentacle10, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle11, 1f * globalSpeed, 1f * globalDegree, false, 4f, 0f, animTime, amplitude);
        walk(AOETentacle12, 1f * globalSpeed, 1.2f * globalDegree, false, 4.2f, -0.5f, animTime, amplitude);
        walk(AOETentacle13, 1f * globalSpeed, 1.3f * globalDegree, false, 4.3f, 0f, animTime, amplitude);
        walk(AOETentacle14, 1f * globalSpeed, 1.4f * globalDegree, false, 4.4f, 0f, animTime, amplitude);
        flap(AOETentacle15, 1f * globalSpeed, 1f * globalDegree, false, 2f, 0f, animTime, amplitude);
        flap(AOETentacle16, 1f * globalSpeed, 1.2f * globalDegree, false, 2.2f, 0.f, animTime, amplitude);
        flap(AOETentacle17, 1f * globalSpeed, 1.3f * globalDegree, false, 2.3f, 0f, animTime, amplitude);
        flap(AOETentacle18, 1f * globalSpeed, 1.4f * globalDegree, false, 2.4f, 0f, animTime, amplitude);
        flap(AOETentacle19, 1f * globalSpeed, 1.2f * globalDegree, false, 5.2f, 0f, animTime, amplitude);
        flap(AOETentacle20, 1f * globalSpeed, 1.7f * globalDegree, false, 5.3f, 1f, animTime, amplitude);
        flap(AOETentacle21, 1f * globalSpeed, 1.4f * globalDegree, false, 5.4f, 0f, animTime, amplitude);
        flap(AOETentacle23, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, animTime, amplitude);
        flap(AOETentacle24, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0f, animTime, amplitude);
        flap(AOETentacle25, 1f * globalSpeed, 1.3f * globalDegree, false, 0.3f, 0f, animTime, amplitude);
        flap(AOETentacle26, 1f * globalSpeed, 1.4f * globalDegree, false, 0.4f, 0f, animTime, amplitude);
        flap(AOETentacle27, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle28, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        flap(AOETentacle29, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        flap(AOETentacle30, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        flap(AOETentacle31, 1f * globalSpeed, 1f * globalDegree, true, 1.f, -1f, animTime, amplitude);
        flap(AOETentacle32, 1f * globalSpeed, 1.2f * globalDegree, false, 1.2f, -0.1f, animTime, amplitude);
        walk(AOETentacle33, 1f * globalSpeed, 1.3f * globalDegree, false, 1.3f, 1f, animTime, amplitude);
        flap(AOETentacle34, 1f * globalSpeed, 1.2f * globalDegree, false, 6.2f, 0f, animTime, amplitude);
        walk(AOETentacle35, 1f * globalSpeed, 1.7f * globalDegree, false, 6.3f, 0f, animTime, amplitude);
        walk(AOETentacle36, 1f * globalSpeed, 2f * globalDegree, false, 6.4f, -1f, animTime, amplitude);
        flap(AOETentacle37, 1f * globalSpeed, 1f * globalDegree, false, 1f, 0f, animTime, amplitude);
        walk(AOETentacle38, 1f * globalSpeed, 1.2f * globalDegree, false, 1.2f, 0f, animTime, amplitude);
        walk(AOETentacle39, 1f * globalSpeed, 1.3f * globalDegree, false, 1.3f, 0f, animTime, amplitude);
        flap(AOETentacle40, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, animTime, amplitude);
        flap(AOETentacle41, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0.0f, animTime, amplitude);
        flap(AOETentacle42, 1f * globalSpeed, 1.3f * globalDegree, false, 0.3f, 0f, animTime, amplitude);
        flap(AOETentacle43, 1f * globalSpeed, 1.4f * globalDegree, false, 0.4f, 0f, animTime, amplitude);
        flap(AOETentacle44, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle45, 1f * globalSpeed, 1.5f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        flap(AOETentacle46, 1f * globalSpeed, 1f * globalDegree, false, 0.5f, 0f, animTime, amplitude);
        walk(AOETentacle47, 1f * globalSpeed, 1.2f * globalDegree, true, 0.6f, 0f, animTime, amplitude);
        walk(AOETentacle48, 1f * globalSpeed, 1f * globalDegree, false, 1.5f, 0f, animTime, amplitude);
        flap(AOETentacle49, 1f * globalSpeed, 1.2f * globalDegree, true, 1.6f, 0f, animTime, amplitude);
    }

    private void swinging1Animation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // animTime here is the caller's limbSwing, not the tick count. The legs start at −0.5 and
        // add func_76134_b(animTime × 0.2) × 3 × 0.5 + 0.2 × 0.5, giving −0.4 + 1.5 × the wave.
        // The left arm then copies the right arm's −2.5 and rolls to −0.3.
        this.RightArm.field_78795_f = -2.5f;
        this.LeftArm.field_78795_f = -0.5f;
        this.leftleg.field_78795_f = -0.5f;
        this.rightleg.field_78795_f = -0.5f;
        amplitude = 0.5f; // overall amplitude magnitude
        float speed = 0.2F; // overall walking animation speed
        float degree = 3.0F; // degree to which parts swing
        float inverted = 1f; // which way it spins - affects things like left-right symmetry
        float offset = 0f; // offset of the wave in time
        float weight = .2F; // constant bias added on top of the swing
        this.leftleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        inverted = -1f;
        this.LeftArm.field_78795_f = this.RightArm.field_78795_f;
        this.LeftArm.field_78808_h = -0.3F;
    }

    private void swinging2Animation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // The legs end at 0.2 + 0.15 × func_76134_b(animTime × 0.3). The left arm, inverted, ends
        // at −0.1 − 0.15 × the wave + 0.1, which is −0.15 × the wave.
        this.RightArm.field_78795_f = -2.2f;
        this.LeftArm.field_78795_f = -0.1f;
        this.leftleg.field_78795_f = 0.1f;
        this.rightleg.field_78795_f = 0.1f;
        amplitude = 0.5f; // overall amplitude magnitude
        float speed = 0.3F; // overall walking animation speed
        float degree = 0.3F; // degree to which parts swing
        float inverted = 1f; // which way it spins - affects things like left-right symmetry
        float offset = 0f; // offset of the wave in time
        float weight = .2F; // constant bias added on top of the swing
        this.leftleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
        inverted = -1f;
        this.LeftArm.field_78795_f += MathHelper.func_76134_b(animTime * speed + offset) * degree * inverted * amplitude + weight * amplitude;
    }

    private void flyingAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        if (PlayerHelper.isFlying(player)) {
            // While flying, head pitch becomes 4.7 plus its current value, clamped to 3.9..7. A
            // pitch of 0 gives 4.7, and −1.5708 (looking 90° up) gives 3.13, which is raised to
            // 3.9. Head roll takes −headYaw in radians, from the caller's netHeadYaw, and yaw is
            // zeroed.
            this.Head.field_78795_f = (float) Math.min(Math.max( 4.7f + Head.field_78795_f, 3.9), 7);
            this.Head.field_78796_g = 0f;
            this.Head.field_78808_h =  - headYaw/57.295776f;
            this.rightleg.field_78795_f = this.leftleg.field_78795_f = 0f;

            if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // The chained assignment lowers RightArm X by 1.2 and then copies that value to
                // LeftArm, so both arms end at the right arm's angle.
                LeftArm.field_78795_f = RightArm.field_78795_f += -1.2f;
            } else {
                RightArm.field_78795_f = LeftArm.field_78795_f = 0f;
            }
            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4f;
            animTime= player.field_70173_aa;
            amplitude = 1.5f;

            // Both wings swing with amplitude 1.5 on the tick count, and their opposite invert
            // flags mirror them.
            swing(WingLeft1, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0, animTime, amplitude);
            swing(WingRight1, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0, animTime, amplitude);

        } else if (LegendsMathHelper.underBlockChecker2(player)) {
            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4f;
            animTime= player.field_70173_aa;
            amplitude = 1.5f;
            // When not flying but underBlockChecker2 is true, the wings flap instead, and both
            // wings' X is then set to 1 after the flap calls.
            flap(WingLeft1, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0, animTime, amplitude);
            flap(WingRight1, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0, animTime, amplitude);
            this.WingLeft1.field_78795_f = this.WingRight1.field_78795_f = 1f;
        }
    }

    private void bitingAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        float biteSpeed = 0.1F;
        float biteDegree = 1f;
        animTime= player.field_70173_aa;
        amplitude = 0.5f;
        // HeadChin moves through offsetWalk on the tick count at speed 0.3 and degree 1.
        offsetWalk(HeadChin, 3f * biteSpeed, 1f * biteDegree, false, 0, 0.3f, animTime, amplitude, 0.2f);
    }

    private void sliceAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // Only the left arm moves: its forearm is zeroed and the arm held at −1.6 on X, while its
        // Y follows −func_76134_b(getAnimationTicks × 0.2); the trailing − 0f changes nothing.
        this.Leftarm2.field_78795_f = 0f;
        this.LeftArm.field_78795_f = -1.6f;
        this.LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * (1f) - 0f);
    }

    private void acidicSnackAnimation(float animTime, float amplitude, float phase, float headYaw, float headPitch, float scale, EntityPlayer player) {
        // HeadChin X becomes 1 − 0.8 × func_76134_b(getAnimationTicks × 0.2), replacing its angle
        // rather than adding to it.
        this.HeadChin.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * (0.8F) - 1F);
    }	
	
}
