package com.ralnonia.legends.management;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.superheroes.characters.Batman;
import com.ralnonia.superheroes.characters.Scarecrow;
import com.ralnonia.superheroes.legacy.LegacySpeedster;
import com.ralnonia.superheroes.management.interfaces.IJarvis;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Static helper: holds the shared texture locations and draws the extra layers after the normal
 * player model render.
 */
public class PlayerRenderHelper
{
    private static ResourceLocation sithEyes_None = new ResourceLocation(
    		"starwars", "textures/models/armors/effects/sith_eyes/no_eyes.png");
    private static ResourceLocation sithEyes_1x2 = new ResourceLocation(
    		"starwars", "textures/models/armors/effects/sith_eyes/1x2_eyes.png");
    private static ResourceLocation sithEyes_2x2 = new ResourceLocation(
    		"starwars", "textures/models/armors/effects/sith_eyes/2x2_eyes.png");

    private static ResourceLocation speedsterEyes_White = new ResourceLocation(
    		"sum", "textures/models/armors/effects/speedsters/speedster_white_eyes.png");
    private static ResourceLocation speedsterEyes_Red = new ResourceLocation(
    		"sum", "textures/models/armors/effects/speedsters/speedster_red_eyes.png");
    
    private static ResourceLocation speedsterEyes_White_2x2 = new ResourceLocation(
    		"sum", "textures/models/armors/effects/speedsters/speedster_white_eyes_2.png");
    private static ResourceLocation speedsterEyes_Red_2x2 = new ResourceLocation(
    		"sum", "textures/models/armors/effects/speedsters/speedster_red_eyes_2.png");

    private static ResourceLocation fireEmbodiment = new ResourceLocation(
    		"legends", "textures/skins/fire_embodiment.png");
    private static ResourceLocation fireEmbodiment_2 = new ResourceLocation(
    		"legends", "textures/skins/fire_embodiment_2.png");

	// Draws the overlay layers (eyes, fire, symbiote, speed blur and the x-ray style outlines) over a rendered player model.
	public static void renderBipedPost(ModelBiped model, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
		// Every layer requires both the Legends render path and an EntityPlayer. Other entities
		// get no overlay from this method.
		if (LegendsRenderHelper.shouldUseLegendsRender(entity) && entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
	        Minecraft mc = Minecraft.func_71410_x();
	        
			// The sith eyes are the only layer gated by cosmetic visibility. Every layer after
			// this draws regardless of that setting.
			if (PlayerHelper.areCosmeticsVisible(player))
			{
		        // Only values other than -1 and 0 reach this block. 1 binds the 1x2 eyes and 2
		        // binds the 2x2 eyes.
		        if (PlayerHelper.getSithEyes(player) != -1 && PlayerHelper.getSithEyes(player) != 0)
				{
					GL11.glPushMatrix();
					if (PlayerHelper.getSithEyes(player) == 0) mc.field_71446_o.func_110577_a(sithEyes_None);
					else if (PlayerHelper.getSithEyes(player) == 1) mc.field_71446_o.func_110577_a(sithEyes_1x2);
			        if (PlayerHelper.getSithEyes(player) == 2) mc.field_71446_o.func_110577_a(sithEyes_2x2);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			        model.field_78116_c.func_78785_a(0.0625F);
			        model.field_78114_d.func_78785_a(0.0625F);
			        GL11.glEnable(GL11.GL_LIGHTING);
			        GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
			        GL11.glPopMatrix();
				}
			}
	        
			// FIRE EMBODIMENT
			if (AbilityHelper.isAbilityActive(player, Ability.fireEmbodiment))
			{
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// Eye type 1 selects the second fire texture; every other value uses the first.
				if (PlayerHelper.getEyeType(player) == 1) mc.func_110434_K().func_110577_a(fireEmbodiment_2);
				else mc.func_110434_K().func_110577_a(fireEmbodiment);
				LegendsRenderHelper.setLighting(61680);
				model.field_78116_c.func_78785_a(0.0625F);
				model.field_78114_d.func_78785_a(0.0625F);
				model.field_78115_e.func_78785_a(0.0625F);
				model.field_78113_g.func_78785_a(0.0625F);
				model.field_78112_f.func_78785_a(0.0625F);
				model.field_78124_i.func_78785_a(0.0625F);
				model.field_78123_h.func_78785_a(0.0625F);
				GL11.glTranslatef(0.0F, 0.0F, 0.0F);
		        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		        GL11.glScalef(0.9F, 1.6F, 0.5F);
				LegendsRenderHelper.resetLighting();
				GL11.glPopMatrix();
			}
			
			// SYMBIOTE TRANSFORM
			if (LegacyHelper.isActive(player) && LegendsProperties.getFloat(player, 47) < 1.0F && LegacyHelper.getLegacyClass(player) instanceof ISymbiote && MorphHelper.getMorphClass(player) == MorphRegistry.symbiote)
			{
				// This layer draws only while the legacy power is active and is an ISymbiote, the
				// morph is MorphRegistry.symbiote, and property 47 is below 1.0.
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// Stages 1 to 7 map directly to transform_1 to transform_7. Stages 8 to 13 count
				// back down from the start, for example stage 10 binds transform_3. Stage 0,
				// negative stages and stages of 14 or more bind no new texture.
				if (PlayerHelper.getSymbioteStage(player) > 0 && PlayerHelper.getSymbioteStage(player) <= 7) mc.func_110434_K().func_110577_a(new ResourceLocation("legends", "textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/transform_" + PlayerHelper.getSymbioteStage(player) + ".png"));
				else if (PlayerHelper.getSymbioteStage(player) > 7 && PlayerHelper.getSymbioteStage(player) < 14) mc.func_110434_K().func_110577_a(new ResourceLocation("legends", "textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/transform_" + (PlayerHelper.getSymbioteStage(player) - 7) + ".png"));
				model.field_78116_c.func_78785_a(0.0625F);
				model.field_78114_d.func_78785_a(0.0625F);
				model.field_78115_e.func_78785_a(0.0625F);
				model.field_78113_g.func_78785_a(0.0625F);
				model.field_78112_f.func_78785_a(0.0625F);
				model.field_78124_i.func_78785_a(0.0625F);
				model.field_78123_h.func_78785_a(0.0625F);
				GL11.glTranslatef(0.0F, 0.0F, 0.0F);
		        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		        GL11.glScalef(0.9F, 1.6F, 0.5F);
				GL11.glPopMatrix();
			}
	        
	        // SPEEDSTER VIBRATION
            if (PlayerHelper.isVibrating(player))
            {
				// The result is "red" either when an active LegacySpeedster has trail colour 2, or
				// when the character is an ISpeedster whose trail is LightningTrail.red. In every
				// other case, including a null character, it is "white".
				String tagName = ((LegacyHelper.getLegacyClass(player) instanceof LegacySpeedster && LegacyHelper.isActive(player) && LegacyHelper.getSpeedsterTrailColor(player) == 2) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster && ((ISpeedster)LegendsHelper.getCharacter(player)).getTrailColor(player) == LightningTrail.red)) ? "red" : "white";
		        // The binding is saved before the eyes texture replaces it, so the blur copies
		        // further down can draw with the player's own texture.
		        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

            	// The eye layer and the head-only blur loop are both skipped while the player is
            	// rotated. The full-body blur loop above still runs in that case.
            	if (!PlayerHelper.isRotated(player))
            	{
                    if (PlayerHelper.getEyeType(player) == 1)
                	{
                    	if (tagName.equals("red")) mc.field_71446_o.func_110577_a(speedsterEyes_Red_2x2);
                    	else mc.field_71446_o.func_110577_a(speedsterEyes_White_2x2);
                	}
                	else 
            		{
                    	if (tagName.equals("red")) mc.field_71446_o.func_110577_a(speedsterEyes_Red);
                    	else mc.field_71446_o.func_110577_a(speedsterEyes_White);
                	}

    		        LegendsRenderHelper.setLighting(61680);
    		        GL11.glDisable(GL11.GL_LIGHTING);
    		        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    		        model.field_78116_c.func_78785_a(0.0625F);
    		        model.field_78114_d.func_78785_a(0.0625F);
    		        LegendsRenderHelper.resetLighting();
    		        GL11.glEnable(GL11.GL_LIGHTING);
    		        // Restores the binding saved before the eyes pass. Without this, the blur
    		        // copies would be drawn with the eyes texture.
    		        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            	}
				
				// Both branches of the condition give 2, so this loop always draws two copies of
				// the model at blurOffsets indices 0 and 1.
				for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); i++)
				{
			        GL11.glPushMatrix();
			        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
					// Depth writes are off so the faint copies, at alpha 0.2, do not hide each
					// other or the model drawn underneath them.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// A threshold just above zero lets very faint texels pass. At the default 0.1
					// cutoff, most of a copy drawn at alpha 0.2 over a translucent texture would
					// be discarded.
					GL11.glAlphaFunc(GL11.GL_GREATER, 3.921569E-3F);
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
		    		model.field_78116_c.func_78785_a(0.0625F);
		    		model.field_78114_d.func_78785_a(0.0625F);
		    		model.field_78121_j.func_78785_a(0.0625F);
		    		model.field_78115_e.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
					// The default 0.1 cutoff is restored before the next iteration and before the
					// layers that follow.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
					GL11.glPopMatrix();
			        // The depth mask is not part of the matrix stack, so glPopMatrix does not
			        // restore it. It is turned back on by hand after each copy.
			        GL11.glDepthMask(true);
				}

            	// With fpsBoost off, this loop reads blurOffsets indices 0 to 9. The three
            	// LegendsCommonEventHandler.blurOffsets arrays must hold at least 10 entries each,
            	// or this throws ArrayIndexOutOfBoundsException.
            	if (!PlayerHelper.isRotated(player))
            	for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++)
				{
				    GL11.glPushMatrix();
				    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
				    GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
				    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glAlphaFunc(GL11.GL_GREATER, 3.921569E-3F);
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
				    model.field_78116_c.func_78785_a(0.0625F);
					model.field_78114_d.func_78785_a(0.0625F);
					renderSpeedsterEyes(player, model, tagName);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
					GL11.glPopMatrix();
				    GL11.glDepthMask(true);
				}

            	if (!PlayerHelper.isRotated(player))
            	{
            		GL11.glPushMatrix();
                	if (tagName.equals("red")) mc.field_71446_o.func_110577_a(speedsterEyes_Red);
                	else mc.field_71446_o.func_110577_a(speedsterEyes_White);

    		        // This second eyes pass is drawn after the blur copies, so the solid eyes sit
    		        // on top of them. This pass always uses the 1x2 eye textures, whatever
    		        // getEyeType returns.
    		        LegendsRenderHelper.setLighting(61680);
    		        GL11.glDisable(GL11.GL_LIGHTING);
    		        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    		        model.field_78116_c.func_78785_a(0.0625F);
    		        model.field_78114_d.func_78785_a(0.0625F);
    		        LegendsRenderHelper.resetLighting();
    		        GL11.glEnable(GL11.GL_LIGHTING);
    		        GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
    		        GL11.glPopMatrix();
            	}
            }
            
            // VIBRATING HAND
			if (AbilityHelper.isAbilityActive(player, Ability.vibratingHand))
			{
				// With fpsBoost off this reads blurOffsets indices 0 to 9, so the same minimum
				// size of 10 entries applies here as in the speedster blur.
				for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++)
				{
					GL11.glPushMatrix();
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glAlphaFunc(GL11.GL_GREATER, 3.921569E-3F);
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
		    		model.field_78112_f.func_78785_a(0.0625F);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
					GL11.glPopMatrix();
			        GL11.glDepthMask(true);
				}
			}
			
			// POWER WITHIN
			if (AbilityHelper.isAbilityActive(player, Ability.powerWithin))
			{
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// Depth writes stay off for this coloured layer, so it does not block anything
				// drawn after it.
				GL11.glDepthMask(false);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glAlphaFunc(GL11.GL_GREATER, 3.921569E-3F);
				GL11.glDisable(GL11.GL_LIGHTING);
				// Each channel comes from Math.random() in [0, 1) on every call, so the colour
				// changes every frame and differs for each player drawn.
				GL11.glColor4f((float) (0 + Math.random() * 1), (float) (0 + Math.random() * 1), (float) (0 + Math.random() * 1), 1.0F);
		        LegendsRenderHelper.setLighting(61680);
	    		model.field_78116_c.func_78785_a(0.0625F);
	    		model.field_78115_e.func_78785_a(0.0625F);
	    		model.field_78113_g.func_78785_a(0.0625F);
	    		model.field_78112_f.func_78785_a(0.0625F);
	    		model.field_78124_i.func_78785_a(0.0625F);
	    		model.field_78123_h.func_78785_a(0.0625F);
		        LegendsRenderHelper.resetLighting();
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
				GL11.glPopMatrix();
		        GL11.glDepthMask(true);
			}
			
			// X RAY CHARACTERS AND ABILITIES
			if (entity == mc.field_71439_g || entity == mc.field_71439_g.field_70154_o)
			{}
			else
			{
				// X-RAY ABILITY
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.xRay) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
					// This and every pass up to heated rage run only for entities other than the
					// local player and mc.field_71439_g.field_70154_o. The casts of entity to
					// EntityPlayer in these passes cannot fail, because the outer check already
					// requires EntityPlayer.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        // Lighting is re-enabled at the end only if it was on here, so a caller that
			        // had lighting off keeps it off.
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        // Read before drawing and written back after, so this pass leaves the player's
			        // flag as it found it.
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        // The raw factor 32772 is the destination blend factor for every x-ray style
			        // pass. The closing sequence resets blending to SRC_ALPHA /
			        // ONE_MINUS_SRC_ALPHA, so keep both sides in step when changing one.
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        // With depth testing disabled, the outline is drawn over blocks in front of
			        // the player. The EQUAL function has no effect while the test is off, and it
			        // is put back to LEQUAL before depth testing is re-enabled.
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else GL11.glColor4f(0.1F, 0.2F, 0.3F, alpha);

			        // Keep overrideColor(true) and overrideColor(false) paired around the draw
			        // calls, so the forced colour does not carry into later rendering.
			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        // The depth function must be back to LEQUAL before depth testing is
			        // re-enabled. Otherwise the rest of the frame would only draw at exactly equal
			        // depths.
			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        // The pop only undoes matrix changes. Every enable, disable and function
			        // change above is reversed by hand in the lines before it.
			        GL11.glPopMatrix();
				}
				
				// X-RAY FOR STALKERS
				if (PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
		            // The search box is the local player's bounding box grown by the terror radius
		            // on each axis, separately for x, y and z.
		            List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));

					// hasObsession is checked first, so getObsessionName is only read when an
					// obsession exists. The obsession target is drawn white whatever its distance.
					// Everyone else goes through the radius list below.
					if(PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(((EntityPlayer) entity).getDisplayName()))
					{
						boolean pre = false;
				        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
				        float alpha = 1.0F;
				        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				        boolean invisible = player.func_82150_aj();
				        LegendsRenderHelper.setLighting(61680);
				        GL11.glPushMatrix();
				        GL11.glDepthMask(false);
				        GL11.glDisable(GL11.GL_LIGHTING);
				        GL11.glEnable(GL11.GL_BLEND);
				        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
				        GL11.glDisable(GL11.GL_ALPHA_TEST);
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
				        GL11.glDisable(GL11.GL_DEPTH_TEST);
				        GL11.glDepthFunc(GL11.GL_EQUAL);

				        if (invisible)
				        {
				            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
				        }
				        else GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);

				        LegendsRenderHelper.overrideColor(true);
		        		model.field_78116_c.func_78785_a(0.0625F);
		        		model.field_78114_d.func_78785_a(0.0625F);
		        		model.field_78121_j.func_78785_a(0.0625F);
		        		model.field_78115_e.func_78785_a(0.0625F);
		        		model.field_78122_k.func_78785_a(0.0625F);
			    		model.field_78113_g.func_78785_a(0.0625F);
			    		model.field_78112_f.func_78785_a(0.0625F);
			    		model.field_78124_i.func_78785_a(0.0625F);
			    		model.field_78123_h.func_78785_a(0.0625F);
				        LegendsRenderHelper.overrideColor(false);

				        GL11.glDepthFunc(GL11.GL_LEQUAL);
				        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				        GL11.glEnable(GL11.GL_ALPHA_TEST);
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				        GL11.glDisable(GL11.GL_BLEND);
				        GL11.glEnable(GL11.GL_DEPTH_TEST);
				        GL11.glDepthMask(true);
						player.func_82142_c(invisible);
				        LegendsRenderHelper.resetLighting();
				        if (prevLighting)
				        {
				            GL11.glEnable(GL11.GL_LIGHTING);
				        }
				        GL11.glPopMatrix();
					}
					
					else
					for (int i = 0; i < list.size(); i++)
					{
						Entity entity2 = (Entity)list.get(i);
				        
	                    // An entity is drawn only if it is more than 10 below the local player's
	                    // height or higher. For example, with the local player at y 70, an entity
	                    // at 61 is drawn and one at 59 is not.
	                    if (entity2 instanceof EntityLivingBase && entity == entity2 && mc.field_71439_g.field_70163_u - 10 < entity2.field_70163_u)
	                    {
	        				boolean pre = false;
	        		        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
	        		        float alpha = 1.0F;
	        		        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
	        		        boolean invisible = player.func_82150_aj();
	        		        LegendsRenderHelper.setLighting(61680);
	        		        GL11.glPushMatrix();
	        		        GL11.glDepthMask(false);
	        		        GL11.glDisable(GL11.GL_LIGHTING);
	        		        GL11.glEnable(GL11.GL_BLEND);
	        		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
	        		        GL11.glDisable(GL11.GL_ALPHA_TEST);
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
	        		        GL11.glDisable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthFunc(GL11.GL_EQUAL);

	        		        if (invisible)
	        		        {
	        		            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
	        		        }
	        		        else GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);

	        		        LegendsRenderHelper.overrideColor(true);
	                		model.field_78116_c.func_78785_a(0.0625F);
	                		model.field_78114_d.func_78785_a(0.0625F);
	                		model.field_78121_j.func_78785_a(0.0625F);
	                		model.field_78115_e.func_78785_a(0.0625F);
	                		model.field_78122_k.func_78785_a(0.0625F);
	        	    		model.field_78113_g.func_78785_a(0.0625F);
	        	    		model.field_78112_f.func_78785_a(0.0625F);
	        	    		model.field_78124_i.func_78785_a(0.0625F);
	        	    		model.field_78123_h.func_78785_a(0.0625F);
	        		        LegendsRenderHelper.overrideColor(false);

	        		        GL11.glDepthFunc(GL11.GL_LEQUAL);
	        		        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	        		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
	        		        GL11.glEnable(GL11.GL_ALPHA_TEST);
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	        		        GL11.glDisable(GL11.GL_BLEND);
	        		        GL11.glEnable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthMask(true);
	        				player.func_82142_c(invisible);
	        		        LegendsRenderHelper.resetLighting();
	        		        if (prevLighting)
	        		        {
	        		            GL11.glEnable(GL11.GL_LIGHTING);
	        		        }
	        		        GL11.glPopMatrix();
	        			}
	        		}
				}
				
				// SCARECROW OBSESSION X-RAY (NOT ON BATMAN)
				if (LegendsHelper.getCharacter(mc.field_71439_g) != null && LegendsHelper.getCharacter(mc.field_71439_g) instanceof Scarecrow && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity) && PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(((EntityPlayer) entity).getDisplayName()) && (LegendsHelper.getCharacter((EntityPlayer) entity) == null || !(LegendsHelper.getCharacter((EntityPlayer) entity) instanceof Batman)))
				{
					// The casts here rely on entity being an EntityPlayer. A target whose
					// character is Batman never gets this outline; a target with no character
					// does.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// FEAR SCENT X RAYS
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.fearScent) && LegendsHelper.isScarred(entity))
				{
					// Unlike the other x-ray passes, this one has no canXRaySeeEntity check. Any
					// scarred player gets the red outline.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// VOODOO DOLL HIGHLIGHTS
				if (LegendsHelper.hasVoodooDoll(mc.field_71439_g) && entity == LegendsHelper.getTarget(mc.field_71439_g, 50.0))
				{
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        // Read before the flag is forced, so the colour choice below still reflects
			        // the entity's own state.
			        boolean invisible = entity.func_82150_aj();

					// The sign of entity.field_70138_W works as a re-entry guard. It is negated
					// before drawing and negated back at the end, so any nested render of the same
					// entity during this pass sees a non-positive value and skips. An entity whose
					// value is zero or negative never gets this highlight.
					if (entity.field_70138_W > 0)
					{
						entity.field_70138_W = -entity.field_70138_W;
						// The entity is drawn with this flag forced to false for the highlight.
						// The value saved in invisible is written back below, after drawing.
						entity.func_82142_c(false);

				        LegendsRenderHelper.setLighting(61680);
				        if (invisible)
				        {
				            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
				        }
				        else GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);

				        GL11.glPushMatrix();
				        GL11.glDepthMask(false);
				        GL11.glDisable(GL11.GL_LIGHTING);
				        GL11.glEnable(GL11.GL_BLEND);
				        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
				        GL11.glDisable(GL11.GL_ALPHA_TEST);
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
				        GL11.glDisable(GL11.GL_DEPTH_TEST);
				        GL11.glDepthFunc(GL11.GL_EQUAL);

				        LegendsRenderHelper.overrideColor(true);
		        		model.field_78116_c.func_78785_a(0.0625F);
		        		model.field_78114_d.func_78785_a(0.0625F);
		        		model.field_78121_j.func_78785_a(0.0625F);
		        		model.field_78115_e.func_78785_a(0.0625F);
		        		model.field_78122_k.func_78785_a(0.0625F);
			    		model.field_78113_g.func_78785_a(0.0625F);
			    		model.field_78112_f.func_78785_a(0.0625F);
			    		model.field_78124_i.func_78785_a(0.0625F);
			    		model.field_78123_h.func_78785_a(0.0625F);
				        LegendsRenderHelper.overrideColor(false);

				        GL11.glDepthFunc(GL11.GL_LEQUAL);
				        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				        GL11.glEnable(GL11.GL_ALPHA_TEST);
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				        GL11.glDisable(GL11.GL_BLEND);
				        GL11.glEnable(GL11.GL_DEPTH_TEST);
				        GL11.glDepthMask(true);
				        entity.func_82142_c(invisible);
				        LegendsRenderHelper.resetLighting();
				        if (prevLighting)
				        {
				            GL11.glEnable(GL11.GL_LIGHTING);
				        }
				        GL11.glPopMatrix();
				        
						// This second negation restores the original positive value. It must run
						// on every path through the guarded block; if it is skipped, the entity
						// stays negative and never shows the highlight again.
						entity.field_70138_W = -entity.field_70138_W;
					}
				}
				
				// DREAMWORLD HIGHLIGHTS
				if (LegendsHelper.isInDreamWorld(mc.field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)
						&& LegendsHelper.isInDreamWorld((EntityPlayer) entity) && !(mc.field_71439_g.func_70685_l((EntityPlayer) entity)))
				{
					// Both players must be in the dream world, and the pass only draws when
					// func_70685_l returns false for the target. No invisibility flag is saved or
					// restored in this pass.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// FORCE SIGHT
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.forceSight))
				{
		            // The box grows by the forceSight effect amplifier on all three axes. The
		            // outline is drawn only if the rendered entity is in that list.
		            List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(AbilityHelper.getEffect(mc.field_71439_g, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(mc.field_71439_g, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(mc.field_71439_g, Ability.forceSight.id).amplifier));
					
					for (int i = 0; i < list.size(); i++)
					{
						Entity entity2 = (Entity)list.get(i);
				        
	                    if (entity2 instanceof EntityLivingBase && entity == entity2)
	                    {
	        				boolean pre = false;
	        		        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
	        		        float alpha = 1.0F;
	        		        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
	        		        boolean invisible = player.func_82150_aj();
	        		        LegendsRenderHelper.setLighting(61680);
	        		        GL11.glPushMatrix();
	        		        GL11.glDepthMask(false);
	        		        GL11.glDisable(GL11.GL_LIGHTING);
	        		        GL11.glEnable(GL11.GL_BLEND);
	        		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
	        		        GL11.glDisable(GL11.GL_ALPHA_TEST);
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
	        		        GL11.glDisable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthFunc(GL11.GL_EQUAL);

	        		        if (invisible)
	        		        {
	        		            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
	        		        }
	        		        else
	        		        {
	        		        	// Light alignment draws blue, dark draws red, and any other
	        		        	// alignment, null included, draws white.
	        		        	if (LegendsHelper.getAlignment((EntityLivingBase)entity) == AlignmentCategory.light) GL11.glColor4f(0.1F, 0.2F, 1.0F, alpha);
	        		        	else if (LegendsHelper.getAlignment((EntityLivingBase)entity) == AlignmentCategory.dark) GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);
	        		        	else GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
	        		        }

	        		        LegendsRenderHelper.overrideColor(true);
	                		model.field_78116_c.func_78785_a(0.0625F);
	                		model.field_78114_d.func_78785_a(0.0625F);
	                		model.field_78121_j.func_78785_a(0.0625F);
	                		model.field_78115_e.func_78785_a(0.0625F);
	                		model.field_78122_k.func_78785_a(0.0625F);
	        	    		model.field_78113_g.func_78785_a(0.0625F);
	        	    		model.field_78112_f.func_78785_a(0.0625F);
	        	    		model.field_78124_i.func_78785_a(0.0625F);
	        	    		model.field_78123_h.func_78785_a(0.0625F);
	        		        LegendsRenderHelper.overrideColor(false);

	        		        GL11.glDepthFunc(GL11.GL_LEQUAL);
	        		        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	        		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
	        		        GL11.glEnable(GL11.GL_ALPHA_TEST);
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	        		        GL11.glDisable(GL11.GL_BLEND);
	        		        GL11.glEnable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthMask(true);
	        				player.func_82142_c(invisible);
	        		        LegendsRenderHelper.resetLighting();
	        		        if (prevLighting)
	        		        {
	        		            GL11.glEnable(GL11.GL_LIGHTING);
	        		        }
	        		        GL11.glPopMatrix();
	                    }
					}
				}
				
				// DETECTIVE MODE
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.detectiveMode) && entity.func_70032_d(mc.field_71439_g) <= AbilityHelper.getEffect(mc.field_71439_g, Ability.detectiveMode.id).amplifier && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
					// The range limit is the detectiveMode effect amplifier, compared against
					// straight-line distance. A player exactly at that distance is still drawn.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        // The entity the local player is looking at is drawn red, and every other
			        // entity in range is drawn blue. The null check keeps players from matching
			        // when nothing is looked at.
			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == player) GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);
			        else GL11.glColor4f(0.1F, 0.2F, 1.0F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// GAMMA RADIATION XRAY FOR EACH OTHER
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.gammaTracking) && AbilityHelper.isAbilityActive(player, Ability.gammaEmissions))
				{
					// This needs gammaTracking on the local player and gammaEmissions on the
					// rendered player. It has no visibility or distance check.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// JARVIS X RAY
				if (LegendsHelper.getCharacter(mc.field_71439_g) instanceof IJarvis && mc.field_71439_g.func_82169_q(3) != null && PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !(AbilityHelper.isAbilityActive(player, Ability.tracking)) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity) && entity.func_70032_d(mc.field_71439_g) < (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.telescopicVision) ? 70 : 30))
				{
					// The helmet slot must be filled and at stage 0, and the rendered player must
					// not have tracking active. The range is under 70 with telescopicVision and
					// under 30 without; a player at exactly 30 is not drawn.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else if (SuitCheckerHelper.isWearingIronSpider(mc.field_71439_g))
			        {
				        // player and entity are the same object in this method, so this comparison
				        // behaves the same as the one in the branch below.
				        if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);
				        else GL11.glColor4f(1.0F, 0.2F, 0.0F, alpha);
			        }
			        else
			        {
			        	if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == player) GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);
				        else GL11.glColor4f(0.1F, 0.2F, 1.0F, alpha);
			        }

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// BLOOD VISION
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.bloodVision))
				{
		            // The X extent is always 100 inside this block. The Y and Z extents are 100
		            // with bloodLust, otherwise 5 plus a tenth of the blood amount. For example, a
		            // blood amount of 50 gives 10.
		            List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b((AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.bloodVision) ? 100.0 : (5 + PlayerHelper.getBloodAmount(mc.field_71439_g) / 10)), (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.bloodLust) ? 100.0 : (5 + PlayerHelper.getBloodAmount(mc.field_71439_g) / 10)), (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.bloodLust) ? 100.0 : (5 + PlayerHelper.getBloodAmount(mc.field_71439_g) / 10))));
					
					for (int i = 0; i < list.size(); i++)
					{
						Entity entity2 = (Entity)list.get(i);
				        
	                    // One red pass runs for each listed player that is a blood target. Each
	                    // pass draws this method's model, not the listed player's.
	                    if (entity2 instanceof EntityPlayer && LegendsHelper.isBloodTarget((EntityLivingBase)entity2))
	                    {
	        				boolean pre = false;
	        		        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
	        		        float alpha = 1.0F;
	        		        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
	        		        boolean invisible = player.func_82150_aj();
	        		        LegendsRenderHelper.setLighting(61680);
	        		        GL11.glPushMatrix();
	        		        GL11.glDepthMask(false);
	        		        GL11.glDisable(GL11.GL_LIGHTING);
	        		        GL11.glEnable(GL11.GL_BLEND);
	        		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
	        		        GL11.glDisable(GL11.GL_ALPHA_TEST);
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
	        		        GL11.glDisable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthFunc(GL11.GL_EQUAL);

	        		        GL11.glColor4f(1.0F, 0.0F, 0.0F, alpha);

	        		        LegendsRenderHelper.overrideColor(true);
	                		model.field_78116_c.func_78785_a(0.0625F);
	                		model.field_78114_d.func_78785_a(0.0625F);
	                		model.field_78121_j.func_78785_a(0.0625F);
	                		model.field_78115_e.func_78785_a(0.0625F);
	                		model.field_78122_k.func_78785_a(0.0625F);
	        	    		model.field_78113_g.func_78785_a(0.0625F);
	        	    		model.field_78112_f.func_78785_a(0.0625F);
	        	    		model.field_78124_i.func_78785_a(0.0625F);
	        	    		model.field_78123_h.func_78785_a(0.0625F);
	        		        LegendsRenderHelper.overrideColor(false);

	        		        GL11.glDepthFunc(GL11.GL_LEQUAL);
	        		        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	        		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
	        		        GL11.glEnable(GL11.GL_ALPHA_TEST);
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	        		        GL11.glDisable(GL11.GL_BLEND);
	        		        GL11.glEnable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthMask(true);
	        				player.func_82142_c(invisible);
	        		        LegendsRenderHelper.resetLighting();
	        		        if (prevLighting)
	        		        {
	        		            GL11.glEnable(GL11.GL_LIGHTING);
	        		        }
	        		        GL11.glPopMatrix();
	        			}
	        		}
				}
				
				// SPIDER SENSE
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.spiderSense) && LegendsHelper.canSpiderSenseSeeEntity(mc.field_71439_g, entity) && !LegendsConfigOptions.hideSpiderSense)
				{
					// The hideSpiderSense config option turns this outline off even while the
					// ability is active.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// SYMBIOTE AWARENESS
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.symbioticAwareness) && LegendsHelper.canSymbioteSeeEntity(mc.field_71439_g, entity) && !AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.ignoreSymbiote))
				{
					// Active ignoreSymbiote suppresses this outline even when canSymbioteSeeEntity
					// passes.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else GL11.glColor4f(1.0F, 0.1F, 0.1F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// RADAR VISION
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.radarSense))
				{
					// There is no visibility or distance check here, so every player handled by
					// this method is outlined.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else GL11.glColor4f(1.0F, 0.3F, 0.5F, alpha);

			        LegendsRenderHelper.overrideColor(true);
	        		model.field_78116_c.func_78785_a(0.0625F);
	        		model.field_78114_d.func_78785_a(0.0625F);
	        		model.field_78121_j.func_78785_a(0.0625F);
	        		model.field_78115_e.func_78785_a(0.0625F);
	        		model.field_78122_k.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
			        LegendsRenderHelper.overrideColor(false);

			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// IDENTITY
				if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.identity) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
		            mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30, 30, 30));

					// Only the obsession target is outlined. Any other player gets nothing from
					// this ability.
					if(PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(((EntityPlayer) entity).getDisplayName()))
					{
						boolean pre = false;
				        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
				        float alpha = 1.0F;
				        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				        boolean invisible = player.func_82150_aj();
				        LegendsRenderHelper.setLighting(61680);
				        GL11.glPushMatrix();
				        GL11.glDepthMask(false);
				        GL11.glDisable(GL11.GL_LIGHTING);
				        GL11.glEnable(GL11.GL_BLEND);
				        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
				        GL11.glDisable(GL11.GL_ALPHA_TEST);
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
				        GL11.glDisable(GL11.GL_DEPTH_TEST);
				        GL11.glDepthFunc(GL11.GL_EQUAL);

				        if (invisible)
				        {
				            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
				        }
				        else GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);

				        LegendsRenderHelper.overrideColor(true);
		        		model.field_78116_c.func_78785_a(0.0625F);
		        		model.field_78114_d.func_78785_a(0.0625F);
		        		model.field_78121_j.func_78785_a(0.0625F);
		        		model.field_78115_e.func_78785_a(0.0625F);
		        		model.field_78122_k.func_78785_a(0.0625F);
			    		model.field_78113_g.func_78785_a(0.0625F);
			    		model.field_78112_f.func_78785_a(0.0625F);
			    		model.field_78124_i.func_78785_a(0.0625F);
			    		model.field_78123_h.func_78785_a(0.0625F);
				        LegendsRenderHelper.overrideColor(false);

				        GL11.glDepthFunc(GL11.GL_LEQUAL);
				        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				        GL11.glEnable(GL11.GL_ALPHA_TEST);
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				        GL11.glDisable(GL11.GL_BLEND);
				        GL11.glEnable(GL11.GL_DEPTH_TEST);
				        GL11.glDepthMask(true);
						player.func_82142_c(invisible);
				        LegendsRenderHelper.resetLighting();
				        if (prevLighting)
				        {
				            GL11.glEnable(GL11.GL_LIGHTING);
				        }
				        GL11.glPopMatrix();
					}
				}
				
				// HEATED RAGE
				if (AbilityHelper.isAbilityActive(player, Ability.heatedRage))
				{
					// No texture is bound for this draw, so the model uses whatever binding the
					// earlier layers left.
					GL11.glPushMatrix();
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					model.field_78116_c.func_78785_a(0.0625F);
					model.field_78114_d.func_78785_a(0.0625F);
					model.field_78115_e.func_78785_a(0.0625F);
					model.field_78113_g.func_78785_a(0.0625F);
					model.field_78112_f.func_78785_a(0.0625F);
					model.field_78124_i.func_78785_a(0.0625F);
					model.field_78123_h.func_78785_a(0.0625F);
					// These transforms come after the model draw, so they shape only the fire
					// rendered next. The fire is raised by 1 and scaled 1.2 wide, 2.0 tall and 0.6
					// deep.
					GL11.glTranslatef(0.0F, 1.0F, 0.0F);
					GL11.glScalef(1.2F, 2.0F, 0.6F);
					LegendsRenderHelper.renderFire(player, 0.7F, 1.5F);
					GL11.glPopMatrix();
				}
			}
			
			// INFRARED VISION
			if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.infraredVision) && LegendsHelper.doesEntityHaveHeatSignature(player))
			{
				// This pass sits outside the check that skips the local player, so it also applies
				// to the local player's own model.
				boolean pre = false;
		        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
		        float alpha = 1.0F;
		        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
		        boolean invisible = player.func_82150_aj();
		        LegendsRenderHelper.setLighting(61680);
		        GL11.glPushMatrix();
		        GL11.glDepthMask(false);
		        GL11.glDisable(GL11.GL_LIGHTING);
		        GL11.glDisable(GL11.GL_ALPHA_TEST);
		        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		        // Unlike the x-ray passes, depth testing stays on here with the EQUAL function.
		        // Only fragments at the same depth as the model already drawn get the tint, so
		        // this highlight does not show through walls.
		        GL11.glDepthFunc(GL11.GL_EQUAL);

		        if (invisible)
		        {
		            GL11.glColor4f(1.2F, 0.3F, -100.0F, alpha);
		        }
		        else GL11.glColor4f(1.2F, 0.3F, -100.0F, alpha);

		        LegendsRenderHelper.overrideColor(true);
        		model.field_78116_c.func_78785_a(0.0625F);
        		model.field_78114_d.func_78785_a(0.0625F);
        		model.field_78121_j.func_78785_a(0.0625F);
        		model.field_78115_e.func_78785_a(0.0625F);
        		model.field_78122_k.func_78785_a(0.0625F);
	    		model.field_78113_g.func_78785_a(0.0625F);
	    		model.field_78112_f.func_78785_a(0.0625F);
	    		model.field_78124_i.func_78785_a(0.0625F);
	    		model.field_78123_h.func_78785_a(0.0625F);
		        LegendsRenderHelper.overrideColor(false);

		        GL11.glDepthFunc(GL11.GL_LEQUAL);
		        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		        GL11.glEnable(GL11.GL_ALPHA_TEST);
		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		        GL11.glDisable(GL11.GL_BLEND);
		        GL11.glEnable(GL11.GL_DEPTH_TEST);
		        GL11.glDepthMask(true);
				player.func_82142_c(invisible);
		        LegendsRenderHelper.resetLighting();
		        if (prevLighting)
		        {
		            GL11.glEnable(GL11.GL_LIGHTING);
		        }
		        GL11.glPopMatrix();
			}
				
			// DARTH VADER XRAY
			if (mc.field_71439_g != entity && LegendsHelper.getCharacter(mc.field_71439_g) != null && LegendsHelper.getCharacter(mc.field_71439_g) instanceof DarthVader && mc.field_71439_g.func_70032_d(entity) <= LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a)
			{
				// The local player is excluded explicitly here, since this pass is also outside
				// the skip. Range is compared against the x component of the terror radius only.
				boolean pre = false;
		        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
		        float alpha = 1.0F;
		        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
		        boolean invisible = player.func_82150_aj();
		        LegendsRenderHelper.setLighting(61680);
		        GL11.glPushMatrix();
		        GL11.glDepthMask(false);
		        GL11.glDisable(GL11.GL_LIGHTING);
		        GL11.glDisable(GL11.GL_ALPHA_TEST);
		        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		        // Same depth setup as the infrared pass above: depth testing stays on with EQUAL,
		        // so the red tint only lands on the model's visible surfaces.
		        GL11.glDepthFunc(GL11.GL_EQUAL);

		        GL11.glColor4f(1.0F, 0.0F, 0.0F, alpha);

		        LegendsRenderHelper.overrideColor(true);
        		model.field_78116_c.func_78785_a(0.0625F);
        		model.field_78114_d.func_78785_a(0.0625F);
        		model.field_78121_j.func_78785_a(0.0625F);
        		model.field_78115_e.func_78785_a(0.0625F);
        		model.field_78122_k.func_78785_a(0.0625F);
	    		model.field_78113_g.func_78785_a(0.0625F);
	    		model.field_78112_f.func_78785_a(0.0625F);
	    		model.field_78124_i.func_78785_a(0.0625F);
	    		model.field_78123_h.func_78785_a(0.0625F);
		        LegendsRenderHelper.overrideColor(false);

		        GL11.glDepthFunc(GL11.GL_LEQUAL);
		        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		        GL11.glEnable(GL11.GL_ALPHA_TEST);
		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		        GL11.glDisable(GL11.GL_BLEND);
		        GL11.glEnable(GL11.GL_DEPTH_TEST);
		        GL11.glDepthMask(true);
				player.func_82142_c(invisible);
		        LegendsRenderHelper.resetLighting();
		        if (prevLighting)
		        {
		            GL11.glEnable(GL11.GL_LIGHTING);
		        }
		        GL11.glPopMatrix();
			}
		}
    }
}
