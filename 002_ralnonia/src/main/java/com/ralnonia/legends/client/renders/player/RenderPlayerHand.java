/*
 * Draws the player's first-person arms in place of the base arm render, adjusting for morphs,
 * custom character models, suit armor, claws and ability states. The overridden arm method decides
 * which arms to show and binds any morph or fire texture. It then calls renderHand, which draws
 * the right arm, the left arm, the right suit sleeve, the left sleeve through renderLeftHand, and
 * finally the right claws and the morph or custom right hand. renderHandRight and renderHandLeft
 * supply the aiming and vibration transforms that the arm passes start from. When setRender has
 * stored a RenderPlayer, that renderer's model parts and arm method are used instead of this
 * class's own.
 */
package com.ralnonia.legends.client.renders.player;

import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.client.models.legacy.ModelWolverineClaws;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPlayerHand extends RenderPlayer {

	/**
	 * Client singleton cached once. It is used for texture binding and is compared with
	 * mc.field_71439_g, so morph and custom-model hands draw only for that player.
	 */
	private Minecraft mc = Minecraft.func_71410_x();
	
	/**
	 * Delegate checked by each instanceof RenderPlayer test below. When it is a RenderPlayer, its
	 * arm method and its field_77109_a parts are used; otherwise super's method and this
	 * renderer's own field_77109_a are used.
	 */
	public Render render;
	public RenderPlayer parent;
	
	/**
	 * Claw model drawn over either arm while the adamantiumClaws power is learned and toggleClaws
	 * is active.
	 */
	private ModelWolverineClaws modelClaws = new ModelWolverineClaws(0.01F);
	
	/**
	 * Bound after any morph texture while fireEmbodiment is active, so it replaces the morph
	 * texture when both apply.
	 */
	private static ResourceLocation fireEmbodiment = new ResourceLocation("legends", "textures/skins/fire_embodiment.png");
	
	@Override
	public void func_82441_a(EntityPlayer player) {
		// The right arm starts enabled, so it is drawn whenever shouldRenderHand passes. The left
		// arm appears only when one of the checks below turns it on.
		boolean hasRightArm = true;
		boolean hasLeftArm = false;
		
		if(LegendsRenderHelper.shouldRenderHand(player)) {
			if(MorphHelper.canMorph(player) && MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) != null) mc.func_110434_K().func_110577_a(MorphHelper.getMorphClass(player).getTexture(player));
			if(AbilityHelper.isAbilityActive(player, Ability.fireEmbodiment)) {
				// The lighting value is set before the fire texture is bound and applies to the
				// arm draws that follow.
				LegendsRenderHelper.setLighting(61680); //0xF0F0
				mc.func_110434_K().func_110577_a(fireEmbodiment);
			}
			
			if(AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && !player.field_82175_bq)
				hasRightArm = true;
			if(AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && !player.field_82175_bq)
				hasLeftArm = true;
			// choke needs only the left arm and, unlike the aiming checks, ignores field_82175_bq.
			if(AbilityHelper.isAbilityActive(player, Ability.choke))
				hasLeftArm = true;

			// Using both hands overrides the checks above and shows both arms.
			if(PlayerHelper.isUsingBothHands(player)) {
				hasRightArm = true;
				hasLeftArm = true;
			}
			
			renderHand(player, hasRightArm, hasLeftArm);
		}
	}
	
	/**
	 * Sets the delegate that every arm and model lookup in the draw methods checks first.
	 */
	public void setRender(Render render) {
		this.render = render;
	}
	
	/**
	 * Keeps a strict order: right arm, left arm with left claws and morph or custom left hand,
	 * right suit sleeve, then renderLeftHand, right claws and the morph or custom right hand. The
	 * push made here is popped before renderLeftHand, so the later draws start from the caller's
	 * matrix.
	 */
	public void renderHand(EntityPlayer player, boolean hasRightArm, boolean hasLeftArm) {
		GL11.glPushMatrix();

		if (hasRightArm) {
			GL11.glPushMatrix();
			renderHandRight(player);

			// The outer test passes when the player is neither intangible nor phasing, or when
			// func_82169_q(2) is non-null. Only a player who is intangible or phasing with nothing
			// there reaches the translucent branch. A player who is intangible but has a stack
			// there passes this test yet fails the inner one, so no bare arm is drawn.
			if((!PlayerHelper.isIntangible(player) && !PlayerHelper.isPhasing(player)) || player.func_82169_q(2) != null) {
				// The bare arm is also skipped while morphed or when canHandsRender vetoes it,
				// which leaves the hand to the morph or custom model.
				if((!PlayerHelper.isIntangible(player) && !PlayerHelper.isPhasing(player) && (MorphHelper.getMorphClass(player) == null || !MorphHelper.isMorphed(player)) && this.canHandsRender(player))) {
					// The delegate's arm method runs inside its own push/pop, so its transforms do
					// not reach the rest of this pass.
					if(render instanceof RenderPlayer) { 
						GL11.glPushMatrix();
							((RenderPlayer)render).func_82441_a(player);
						GL11.glPopMatrix();
					} else { 
						super.func_82441_a(player); 
					}

				}
			} else {
				GL11.glPushMatrix();
					// Standard alpha blending at 0.5 alpha makes the arm see-through. Blending is
					// switched off afterwards, and the glColor3f call in the left pass brings
					// alpha back to 1.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
					
					if(render instanceof RenderPlayer) { 
						GL11.glPushMatrix();
							((RenderPlayer)render).func_82441_a(player);
						GL11.glPopMatrix();
					} else { 
						super.func_82441_a(player); 
					}
	
					GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			
			GL11.glPopMatrix();
		}

	    GL11.glPushMatrix();
	    	// Takes the left arm part from the delegate's model when there is one, and from this
	    	// renderer's own model otherwise.
	    	ModelRenderer leftarm = field_77109_a.field_78113_g;
	    	if(render instanceof RenderPlayer) {
	    		leftarm = ((RenderPlayer)render).field_77109_a.field_78113_g;
	    	}	    	

		    float brightness = 1.0F;
		    
		    GL11.glColor3f(brightness, brightness, brightness);
	    	
		    // Fixed view placement for the left arm. When field_82175_bq is true, the arm is also
		    // shifted down 0.2 and rotated 45 degrees about the (0,1,1) axis.
		    GL11.glTranslatef(0.25F, -0.45F, -0.9F);
		    GL11.glRotatef(140.0F, 0.0F, 1.0F, 0.0F);
		    if (player.field_82175_bq) {
		        GL11.glTranslatef(0.0F, -0.2F, 0.0F);
		        GL11.glRotatef(45.0F, 0.0F, 1.0F, 1.0F);
		    }

			// field_78095_p is zeroed and angles are copied onto this model's left arm. Then the
			// three rotation fields of leftarm are zeroed, so it is drawn with no rotation of its
			// own.
			field_77109_a.field_78095_p = 0.0F;
			ModelPlayer.copyModelAngles(leftarm, field_77109_a.field_78113_g);
			
	    	leftarm.field_78795_f = 	(0);
	    	leftarm.field_78796_g = (0);
	    	leftarm.field_78808_h = (0);
			
	    	if (hasLeftArm) {
	    		renderHandLeft(player);

	    		// Same tangibility rules as the right arm, with the arm part drawn directly
	    		// instead of through a renderer's arm method.
	    		if((!PlayerHelper.isIntangible(player) && !PlayerHelper.isPhasing(player)) || player.func_82169_q(2) != null) {
					if((!PlayerHelper.isIntangible(player) && !PlayerHelper.isPhasing(player) && (MorphHelper.getMorphClass(player) == null || !MorphHelper.isMorphed(player)) && this.canHandsRender(player))) {
    	    			leftarm.func_78785_a(0.0625F);
					}
	    		} else {
					GL11.glPushMatrix();
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
						leftarm.func_78785_a(0.0625F);
						GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
				}
	    		
	    		if(LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws)) {
	    			if(AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
	    				GL11.glPushMatrix();
	    					// Shifted +0.25 on X for the left arm. The right-arm claws later use
	    					// -0.31.
	    					GL11.glTranslatef(0.25F, 0.2F, 0.0F);
		    				// hasBoneClaws picks one of two claw textures. A new ResourceLocation
		    				// is built each frame.
		    				if(PlayerHelper.hasBoneClaws(player))
			    				mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/legacy/claws_bone.png"));
			    			else
				    			mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/legacy/claws.png"));

	    					modelClaws.renderLeftArm(player, 0.0625F);
	    				GL11.glPopMatrix();
	    			}
	    		}
	    		
				// Runs inside the left-arm push, after renderHandLeft, so this aiming transform is
				// applied on top of the one renderHandLeft already made.
				if(MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) != null && mc.field_71439_g == player) {
					if(AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && !player.field_82175_bq) {
						// The buckets use strict bounds, so values of exactly 20, 50, 60 or 70
						// fall to the last branch. For example, 55 gives (0.2, 0.15, 0.2), while
						// 50 gives (0.2, 0, 0.1).
						if(player.field_70125_A > 20 && player.field_70125_A < 50)
							GL11.glTranslatef(0.2F, 0.12F, 0.2F);	
						else if(player.field_70125_A > 50 && player.field_70125_A < 60)
							GL11.glTranslatef(0.2F, 0.15F, 0.2F);	
						else if(player.field_70125_A > 60 && player.field_70125_A < 70)
							GL11.glTranslatef(0.2F, 0.2F, 0.2F);	
						else if(player.field_70125_A > 70)
							GL11.glTranslatef(0.4F, 0.2F, 0.2F);	
						else
							GL11.glTranslatef(0.2F, 0.0F, 0.1F);	

						GL11.glRotated(MathHelper.func_76131_a(player.field_70125_A, 10, 20), 0.5, 0, 1);	
					}
					
					GL11.glTranslatef(-0.05F, 0, 0); //makes the render a bit closer since there is an offset

					MorphHelper.getMorphClass(player).renderLeftHand(mc, player);
				}

				// Same aiming transform and offset as the morph block. If both a morph and an
				// ICustomModel character apply, both left hands draw and their transforms add up,
				// because neither block has its own push.
				if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ICustomModel && mc.field_71439_g == player) {
					if(AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && !player.field_82175_bq) {
						if(player.field_70125_A > 20 && player.field_70125_A < 50)
							GL11.glTranslatef(0.2F, 0.12F, 0.2F);	
						else if(player.field_70125_A > 50 && player.field_70125_A < 60)
							GL11.glTranslatef(0.2F, 0.15F, 0.2F);	
						else if(player.field_70125_A > 60 && player.field_70125_A < 70)
							GL11.glTranslatef(0.2F, 0.2F, 0.2F);	
						else if(player.field_70125_A > 70)
							GL11.glTranslatef(0.4F, 0.2F, 0.2F);	
						else
							GL11.glTranslatef(0.2F, 0.0F, 0.1F);	

						GL11.glRotated(MathHelper.func_76131_a(player.field_70125_A, 10, 20), 0.5, 0, 1);	
					}
					
					GL11.glTranslatef(-0.05F, 0, 0); //makes the render a bit closer since there is an offset
				
					((ICustomModel)LegendsHelper.getCharacter(player)).renderLeftHand(mc, player);
				}
				
	    	}
	    GL11.glPopMatrix();

		// The right suit sleeve is drawn only for AbstractLegendsSuit items and only when not
		// morphed. renderHandRight is reapplied inside a fresh push because the right-arm push has
		// already been popped.
		if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractLegendsSuit && !MorphHelper.isMorphed(player))
	    {
			GL11.glPushMatrix();
				renderHandRight(player);
				
				ItemStack chest = player.func_82169_q(2);

		        mc.field_71446_o.func_110577_a(new ResourceLocation(chest.func_77973_b().getArmorTexture(chest, player, 1, "")));
		
				// getArmorModel must return a ModelPlayer for every AbstractLegendsSuit; any other
				// model type throws ClassCastException here.
				ModelPlayer armor = (ModelPlayer) chest.func_77973_b().getArmorModel(player, chest, 1);
				
				// hand is the right arm of whichever model drew the bare arm. It is passed to
				// copyModelAngles together with the armor's right arm.
				ModelRenderer hand = field_77109_a.field_78112_f;

				if(render instanceof RenderPlayer) {
					hand = ((RenderPlayer)render).field_77109_a.field_78112_f;
				}	    		
				
			    brightness = 1.0F;
			    
			    GL11.glColor3f(brightness, brightness, brightness);
		    	
				armor.field_78095_p = 0.0F;
				ModelPlayer.copyModelAngles(hand, armor.field_78112_f);
			
			    if (hasRightArm) {
					GL11.glPushMatrix();
					{
						// canArmorRender blocks only the sizeChanged-plus-Shazam case. A player
						// who is intangible or phasing gets the half-transparent sleeve in the
						// else branch.
						if(this.canArmorRender(player)) {
							if(!PlayerHelper.isIntangible(player) && !PlayerHelper.isPhasing(player)) {
								if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan) {
									ItemStack stack = player.func_82169_q(2);
									
									if(stack != null) {
										// Integer division sets the thresholds. With func_77958_k
										// at 100, a func_77960_j above 75 gives 2, 51 to 75 gives
										// 1, and 50 or less gives 0. The result picks wolfman_0,
										// wolfman_1 or wolfman_2.
										int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
										ResourceLocation texture = new ResourceLocation("horror:textures/models/armors/wolfman/default/wolfman_" + damageAmount + ".png");
	
										// The sleeve is first drawn with the suit texture bound
										// above, then drawn again with the damage-stage texture.
										// That second draw uses alpha of 1 minus the transform
										// ticks while ticks are positive, and is fully opaque
										// otherwise.
										if(PlayerHelper.getTransformTicks(player) > 0) {
				    						armor.field_78112_f.func_78785_a(0.0625F);
											GL11.glPushMatrix();
												GL11.glEnable(GL11.GL_BLEND);
								                GL11.glEnable(GL11.GL_DEPTH_TEST);
								                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
												GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F - PlayerHelper.getTransformTicks(player));
				    				    		armor.field_78112_f.func_78785_a(0.0625F);
											GL11.glPopMatrix();
			    						} else {
				    						armor.field_78112_f.func_78785_a(0.0625F);
				    						GL11.glPushMatrix();
						    					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
												GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					    						armor.field_78112_f.func_78785_a(0.0625F);
						    				GL11.glPopMatrix();
			    						}
									}
								} else {
									// Characters other than WolfMan get one plain draw of the
									// sleeve with the suit texture.
									armor.field_78112_f.func_78785_a(0.0625F);
								}
							} else {
								GL11.glPushMatrix();
									GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
									GL11.glEnable(GL11.GL_BLEND);
									GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
									armor.field_78112_f.func_78785_a(0.0625F);
								GL11.glPopMatrix();
							}
						}
					}
					GL11.glPopMatrix();
				}
			GL11.glPopMatrix();
		}
	    
		// This pop balances the push at the top of renderHand.
		GL11.glPopMatrix(); //REQUIRED, OTHERWISE THE WORLD GETS SHIFTED OFFSET
		
		// Called after the outer pop, so the left sleeve's translate and 140-degree rotation start
		// from the caller's matrix.
		renderLeftHand(player, hasLeftArm);
		
		if(LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws)) {
			if(AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
				GL11.glPushMatrix();
					GL11.glTranslatef(-0.31F, 0.2F, 0.0F);
    				if(PlayerHelper.hasBoneClaws(player))
	    				mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/legacy/claws_bone.png"));
	    			else
		    			mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/legacy/claws.png"));

					modelClaws.renderRightArm(player, 0.0625F);
				GL11.glPopMatrix();
			}
		}
		
		// Right-hand aiming uses a -0.8 X shift, or -0.6 in the last branch, and a different angle
		// expression than the left. Above 70, the Y shift is 0.4 instead of the left side's 0.2.
		if(MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) != null && mc.field_71439_g == player) {
			if(AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && !player.field_82175_bq && !player.field_82175_bq) {
				if(player.field_70125_A > 20 && player.field_70125_A < 50)
					GL11.glTranslatef(-0.8F, 0.12F, 0.2F);	
				else if(player.field_70125_A > 50 && player.field_70125_A < 60)
					GL11.glTranslatef(-0.8F, 0.15F, 0.2F);	
				else if(player.field_70125_A > 60 && player.field_70125_A < 70)
					GL11.glTranslatef(-0.8F, 0.2F, 0.2F);	
				else if(player.field_70125_A > 70)
					GL11.glTranslatef(-0.8F, 0.4F, 0.2F);	
				else
					GL11.glTranslatef(-0.6F, 0.1F, 0.2F);	

				GL11.glRotated(MathHelper.func_76131_a(-player.field_70125_A / 1.6F - 40.0F, -55, -15), 0.5, 0, 1);	
			}

			MorphHelper.getMorphClass(player).renderRightHand(mc, player);
		}

		if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ICustomModel && mc.field_71439_g == player) {
			if(AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && !player.field_82175_bq && !player.field_82175_bq) {
				if(player.field_70125_A > 20 && player.field_70125_A < 50)
					GL11.glTranslatef(-0.8F, 0.12F, 0.2F);	
				else if(player.field_70125_A > 50 && player.field_70125_A < 60)
					GL11.glTranslatef(-0.8F, 0.15F, 0.2F);	
				else if(player.field_70125_A > 60 && player.field_70125_A < 70)
					GL11.glTranslatef(-0.8F, 0.2F, 0.2F);	
				else if(player.field_70125_A > 70)
					GL11.glTranslatef(-0.8F, 0.4F, 0.2F);	
				else
					GL11.glTranslatef(-0.6F, 0.1F, 0.2F);	

				GL11.glRotated(MathHelper.func_76131_a(-player.field_70125_A / 1.6F - 40.0F, -55, -15), 0.5, 0, 1);	
			}
			
			((ICustomModel)LegendsHelper.getCharacter(player)).renderRightHand(mc, player);
		}
	}
	
	/**
	 * Draws only the left suit sleeve; the bare left arm is drawn in renderHand. It repeats
	 * renderHand's left-arm translate and rotation, so the two must change together or the sleeve
	 * drifts off the arm.
	 */
	public void renderLeftHand(EntityPlayer player, boolean hasLeftArm) {
		GL11.glPushMatrix();
	    	
			ModelRenderer leftarm = field_77109_a.field_78113_g;
			if(render instanceof RenderPlayer) {
				leftarm = ((RenderPlayer)render).field_77109_a.field_78113_g;
			}

			float brightness = 1.0F;
		    
			GL11.glColor3f(brightness, brightness, brightness);
	    	
			GL11.glTranslatef(0.25F, -0.45F, -0.9F);
			GL11.glRotatef(140.0F, 0.0F, 1.0F, 0.0F);
			if (player.field_82175_bq) {
				GL11.glTranslatef(0.0F, -0.2F, 0.0F);
				GL11.glRotatef(45.0F, 0.0F, 1.0F, 1.0F);
			}
			
	    	// Same gate as the right sleeve: an AbstractLegendsSuit from func_82169_q(2) and no
	    	// active morph.
	    	if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof AbstractLegendsSuit && !MorphHelper.isMorphed(player))
		    {
				GL11.glPushMatrix();
					renderHandLeft(player);
					
					ItemStack chest = player.func_82169_q(2);

			        mc.field_71446_o.func_110577_a(new ResourceLocation(chest.func_77973_b().getArmorTexture(chest, player, 1, "")));
			
					ModelPlayer armor = (ModelPlayer) chest.func_77973_b().getArmorModel(player, chest, 1);
					
					// Uses the left arm of the delegate's model when there is one, matching the
					// part that renderHand drew.
					ModelRenderer hand = field_77109_a.field_78113_g;

					if(render instanceof RenderPlayer) {
						hand = ((RenderPlayer)render).field_77109_a.field_78113_g;
					}	    		
					
				    float brightness1 = 1.0F;
				    
				    GL11.glColor3f(brightness1, brightness1, brightness1);
			    	
					armor.field_78095_p = 0.0F;
					ModelPlayer.copyModelAngles(hand, armor.field_78113_g);
				
				    // Unlike the right sleeve, no extra push wraps this block. The push at the top
				    // of this method and its pop at the end keep the matrix balanced.
				    if (hasLeftArm) {
						if(this.canArmorRender(player)) {
							if(!PlayerHelper.isIntangible(player) && !PlayerHelper.isPhasing(player)) {
								if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan) {
									ItemStack stack = player.func_82169_q(2);
									
									if(stack != null) {
										// Same thresholds as the right sleeve. With func_77958_k
										// at 40, the cut-offs are 30 and 20.
										int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
										ResourceLocation texture = new ResourceLocation("horror:textures/models/armors/wolfman/default/wolfman_" + damageAmount + ".png");
	
										if(PlayerHelper.getTransformTicks(player) > 0) {
				    						armor.field_78113_g.func_78785_a(0.0625F);
											GL11.glPushMatrix();
												GL11.glEnable(GL11.GL_BLEND);
								                GL11.glEnable(GL11.GL_DEPTH_TEST);
								                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
												GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F - PlayerHelper.getTransformTicks(player));
					    						armor.field_78113_g.func_78785_a(0.0625F);
											GL11.glPopMatrix();
										} else {
				    						armor.field_78113_g.func_78785_a(0.0625F);
				    						GL11.glPushMatrix();
				    							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
												GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					    						armor.field_78113_g.func_78785_a(0.0625F);
						    				GL11.glPopMatrix();
										}
									}
								} else {
									armor.field_78113_g.func_78785_a(0.0625F);
								}
							} else {
								GL11.glPushMatrix();
									GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
									GL11.glEnable(GL11.GL_BLEND);
									GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
									armor.field_78113_g.func_78785_a(0.0625F);
								GL11.glPopMatrix();
							}
						}
					}
					
				GL11.glPopMatrix();
		    }
	    
		GL11.glPopMatrix(); //REQUIRED, OTHERWISE THE WORLD GETS SHIFTED OFFSET
	}
	
	/**
	 * Changes the current matrix and colour without its own push/pop, so each caller wraps it in a
	 * push first.
	 */
	public void renderHandRight(EntityPlayer player) {
		// The offset is picked by field_70125_A bucket. For example, 30 gives (-0.8, 0.12, 0.2)
		// and 75 gives (-0.8, 0.4, 0.2).
		if(AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && !player.field_82175_bq && !player.field_82175_bq) {
			if(player.field_70125_A > 20 && player.field_70125_A < 50)
				GL11.glTranslatef(-0.8F, 0.12F, 0.2F);	
			else if(player.field_70125_A > 50 && player.field_70125_A < 60)
				GL11.glTranslatef(-0.8F, 0.15F, 0.2F);	
			else if(player.field_70125_A > 60 && player.field_70125_A < 70)
				GL11.glTranslatef(-0.8F, 0.2F, 0.2F);	
			else if(player.field_70125_A > 70)
				GL11.glTranslatef(-0.8F, 0.4F, 0.2F);	
			else
				GL11.glTranslatef(-0.6F, 0.1F, 0.2F);	

			GL11.glRotated(MathHelper.func_76131_a(-player.field_70125_A / 1.6F - 40.0F, -55, -15), 0.5, 0, 1);	
		}

		// Ten translations add up, using entries 0, 4, 8 and so on up to 36 of each offset table,
		// so each table needs at least 37 entries. The right arm also vibrates for vibratingHand;
		// the left arm vibrates only for isVibrating.
		if(PlayerHelper.isVibrating(player) || AbilityHelper.isAbilityActive(player, Ability.vibratingHand))
		{
			for(int i = 0; i < 10; i++) //repeat 10 times
			{
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i * 4], LegendsCommonEventHandler.blurOffsetsY[i * 4], LegendsCommonEventHandler.blurOffsetsZ[i * 4]);
			} 
		}
	}
	
	public void renderHandLeft(EntityPlayer player) {
		if(AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && !player.field_82175_bq) {
			if(player.field_70125_A > 20 && player.field_70125_A < 50)
				GL11.glTranslatef(0.2F, 0.12F, 0.2F);	
			else if(player.field_70125_A > 50 && player.field_70125_A < 60)
				GL11.glTranslatef(0.2F, 0.15F, 0.2F);	
			else if(player.field_70125_A > 60 && player.field_70125_A < 70)
				GL11.glTranslatef(0.2F, 0.2F, 0.2F);	
			else if(player.field_70125_A > 70)
				GL11.glTranslatef(0.4F, 0.2F, 0.2F);	
			else
				GL11.glTranslatef(0.2F, 0.0F, 0.1F);	

			GL11.glRotated(MathHelper.func_76131_a(player.field_70125_A, 10, 20), 0.5, 0, 1);	
		}

		if(PlayerHelper.isVibrating(player))
		{
			for(int i = 0; i < 10; i++) //repeat 10 times
			{
				GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i * 4], LegendsCommonEventHandler.blurOffsetsY[i * 4], LegendsCommonEventHandler.blurOffsetsZ[i * 4]);
			} 
		}
	}
	
	/**
	 * Returns false only when sizeChanged is active and the player wears Shazam; every other case
	 * allows the sleeve.
	 */
	public boolean canArmorRender(EntityPlayer player) {	
		if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged) && SuitCheckerHelper.isWearingShazam(player))
			return false;
		
		return true;
	}
	
	/**
	 * shellDefense hides the hands for every player. An ICustomModel character can also veto
	 * through canRenderHands, and both conditions must allow the hands.
	 */
	public boolean canHandsRender(EntityPlayer player) {
		boolean render = true;
		
		if(LegendsHelper.getCharacter(player) != null) {
			if(LegendsHelper.getCharacter(player) instanceof ICustomModel) {
				ICustomModel model = (ICustomModel)LegendsHelper.getCharacter(player);
				
				render = model.canRenderHands(player) && !AbilityHelper.isAbilityActive(player, Ability.shellDefense);
			} else
				render = !AbilityHelper.isAbilityActive(player, Ability.shellDefense);
		} else
			render = !AbilityHelper.isAbilityActive(player, Ability.shellDefense);
		
		return render;
	}
	
	/**
	 * Overrides the base texture-binding hook to bind through the Minecraft singleton's texture
	 * manager.
	 */
	protected void func_110776_a(ResourceLocation location)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }
	
	/**
	 * Stores a parent renderer. The draw methods here look up render, not parent.
	 */
	public void setParent(RenderPlayer render) {
		this.parent = render;
	}
}
