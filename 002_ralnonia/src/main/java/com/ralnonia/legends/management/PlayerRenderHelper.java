/*
 * Poses and decorates biped models for the legends renderer. renderBipedPre runs
 * setRotationAngles, then sets field_78807_k on model parts based on masks, size and vibration.
 * renderBipedPost, also reached through renderEffects, draws overlay passes: eyes, fire, symbiote
 * frames, speed ghosts and flat-colored outlines gated by the abilities of the player in
 * mc.field_71439_g. setRotationAngles writes head, arm and leg angles in a fixed order, where
 * later blocks overwrite earlier ones, and hands lightsaber holders to the stance and
 * fighting-animation methods. rotateCorpse and the apply*ItemRotation methods only multiply the
 * current GL matrix; state from other classes comes from LegendsClientEventHandler.renderTick,
 * LegendsCommonEventHandler's blur offset arrays and LegendsGameRules.fpsBoost.
 */
package com.ralnonia.legends.management;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.starwars.characters.Mando;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemChuckyKnife;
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.starwars.entities.mobs.EntityLightsaberWielder;
import com.ralnonia.starwars.items.RegisterItemsStarWars;

/**
 * Static helper that turns a held lightsaber into a stance, block and swing pose. It only
 * multiplies the current OpenGL matrix and never pushes or pops, so every transform stays on
 * whatever matrix is current at the call.
 */
// Hand-and-item transforms for lightsaber and saberstaff wielders, and the arm pose animations used while fighting.
public class PlayerRenderHelper {
    /**
     * Each texture location is built once when the class loads and reused on every frame.
     * renderBipedPost binds these according to the player's eye type and trail color.
     */
    private static ResourceLocation sithEyes_None = new ResourceLocation("starwars",
            "textures/models/armors/effects/sith_eyes/no_eyes.png");
    /** The blank eye overlay, for eye type "none". */
    public static ResourceLocation eyes_none = sithEyes_None;
    /**
     * Bound when getSithEyes returns 1.
     */
    private static ResourceLocation sithEyes_1x2 = new ResourceLocation("starwars",
            "textures/models/armors/effects/sith_eyes/1x2_eyes.png");
    /**
     * Bound when getSithEyes returns 2.
     */
    private static ResourceLocation sithEyes_2x2 = new ResourceLocation("starwars",
            "textures/models/armors/effects/sith_eyes/2x2_eyes.png");
    /**
     * Speedster eye pair used by the final eye pass and by renderSpeedsterEyes whatever the eye
     * type. It is also used by the first eye pass when getEyeType is not 1.
     */
    private static ResourceLocation speedsterEyes_White = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_white_eyes.png");
    private static ResourceLocation speedsterEyes_Red = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_red_eyes.png");
    /**
     * Bound instead of speedsterEyes_White in the first eye pass when getEyeType returns 1 and
     * tagName is not "red".
     */
    private static ResourceLocation speedsterEyes_White_2x2 = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_white_eyes_2.png");
    /**
     * Bound instead of speedsterEyes_Red in the first eye pass when getEyeType returns 1 and
     * tagName is "red".
     */
    private static ResourceLocation speedsterEyes_Red_2x2 = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_red_eyes_2.png");
    /**
     * Fire embodiment skin, bound when getEyeType returns anything other than 1.
     */
    private static ResourceLocation fireEmbodiment = new ResourceLocation("legends",
            "textures/skins/fire_embodiment.png");
    /**
     * Fire embodiment skin, bound when getEyeType returns 1.
     */
    private static ResourceLocation fireEmbodiment_2 = new ResourceLocation("legends",
            "textures/skins/fire_embodiment_2.png");

    /**
     * Pre-render hook for bipeds (players and stands).
     */
    public static void renderBipedPre(ModelBiped model, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // Nothing on the model is written unless shouldUseLegendsRender accepts the entity, so
        // rejected entities keep whatever angles and visibility flags the model already holds.
        if (LegendsRenderHelper.shouldUseLegendsRender(entity)) {
            // Angles are computed first. The visibility flags set below do not depend on them.
            setRotationAngles(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // For players the visibility of field_78114_d is decided in layers: whether a suit
            // mask or hood is worn at all, whether the mask is off, and then whether a custom
            // model or the Shazam suit changes the player's size.
            if (entity instanceof AbstractClientPlayer) {
                AbstractClientPlayer player = (AbstractClientPlayer) entity;
                // Hides the head layer for the mask
                if ((player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() instanceof AbstractLegendsSuit && !SuitCheckerHelper.hasHatLayer(player)) || SuitCheckerHelper.hasHood(player)) {
                    // With the mask off, field_78114_d is shown. The flag is written only when it
                    // is currently true.
                    if (PlayerHelper.isMaskOff(player)) {
                        if (model.field_78114_d.field_78807_k) {
                            model.field_78114_d.field_78807_k = false;
                        }
                    } else {
                        // Player has custom model if this is true
                        if (PlayerHelper.hasCustomModel(player)) {
                            if (PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
                                model.field_78114_d.field_78807_k = false;
                            } else {
                                model.field_78114_d.field_78807_k = true;
                            }
                        }
                        // for shazam
                        else if (SuitCheckerHelper.isWearingShazam(player)) {
                            if (PlayerHelper.getSize(player) < PlayerHelper.getDefaultSize(player)) {
                                model.field_78114_d.field_78807_k = false;
                            } else {
                                model.field_78114_d.field_78807_k = true;
                            }
                        } else {
                            // Any other masked suit, or a hood without the special cases above,
                            // hides field_78114_d outright.
                            model.field_78114_d.field_78807_k = true;
                        }
                    }
                } else {
                    // No mask, or a suit that brings its own hat layer: field_78114_d is forced
                    // visible.
                    if(model.field_78114_d.field_78807_k) {
                        model.field_78114_d.field_78807_k = false;
                    }
                }

                // Runs on every call for players, so field_78121_j is hidden exactly while
                // isVibrating is true and comes back as soon as it turns false.
                model.field_78121_j.field_78807_k = PlayerHelper.isVibrating(player);

            }//EO AbstractClientPlayer
            else if (entity instanceof EntityStand) {
                // Stands hide field_78114_d only when their character is a Mando. A stand with no
                // character, or any other character, has it shown.
                if (LegendsHelper.getCharacter((EntityStand) entity) != null && LegendsHelper.getCharacter(((EntityStand) entity)) instanceof Mando) {
                    model.field_78114_d.field_78807_k = true;
                } else {
                    model.field_78114_d.field_78807_k = false;
                }
            }//EO Entity Stand
        }//EO shouldUseLegendsRender
    }

	/**
	 * Thin entry point for callers that hold an EntityPlayer. Every argument is forwarded
	 * unchanged to renderBipedPost.
	 */
	public static void renderEffects(ModelBiped model, EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		renderBipedPost(model, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	// Draws the overlay layers (eyes, fire, symbiote, speed blur and the x-ray style outlines) over a rendered player model.
	public static void renderBipedPost(ModelBiped model, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
		// Overlays are drawn only for players that the legends renderer accepts. The later
		// (EntityPlayer) casts of entity in this method rely on this instanceof test.
		if (LegendsRenderHelper.shouldUseLegendsRender(entity) && entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
	        // mc supplies the texture manager for binding and, through mc.field_71439_g, the
	        // player whose abilities gate most of the outline passes below.
	        Minecraft mc = Minecraft.func_71410_x();
	        
			// Sith eyes are drawn only while cosmetics are visible and getSithEyes is neither -1
			// nor 0, so in practice type 1 binds the 1x2 texture and type 2 the 2x2 texture. The
			// pass is wrapped in a push/pop, and lighting is disabled for the draw and enabled
			// again afterwards.
			if (PlayerHelper.areCosmeticsVisible(player))
			{
		        if (PlayerHelper.getSithEyes(player) != -1 && PlayerHelper.getSithEyes(player) != 0)
				{
					GL11.glPushMatrix();
					if (PlayerHelper.getSithEyes(player) == 0) mc.field_71446_o.func_110577_a(sithEyes_None);
					else if (PlayerHelper.getSithEyes(player) == 1) mc.field_71446_o.func_110577_a(sithEyes_1x2);
			        if (PlayerHelper.getSithEyes(player) == 2) mc.field_71446_o.func_110577_a(sithEyes_2x2);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			        // Only field_78116_c and field_78114_d are redrawn with the eye texture. Every
			        // draw in this method uses the same 0.0625 scale.
			        model.field_78116_c.func_78785_a(0.0625F);
			        model.field_78114_d.func_78785_a(0.0625F);
			        GL11.glEnable(GL11.GL_LIGHTING);
			        GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
			        GL11.glPopMatrix();
				}
			}
	        
			// FIRE EMBODIMENT
			if (LegendsProperties.FIRE_EMBODIMENT.get(player))
			{
				// Fire embodiment redraws seven parts with the fire skin; eye type 1 picks the
				// second skin. setLighting before the draw and resetLighting after it bracket the
				// parts, and the push/pop keeps the translate, rotate and scale that follow from
				// leaking into later passes.
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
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
			if (LegacyHelper.isActive(player) && LegendsProperties.MORPH_TIMER.get(player) < 1.0F && LegacyHelper.getLegacyClass(player) instanceof ISymbiote && MorphHelper.getMorphClass(player) == MorphRegistry.symbiote)
			{
				// Symbiote frames show while the legacy is active and of ISymbiote type, the morph
				// class is MorphRegistry.symbiote, and MORPH_TIMER is still below 1.0.
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// Stages 1 to 7 bind transform_1 to transform_7, and stages 8 to 13 reuse them as
				// stage minus 7, so stage 9 binds transform_2. For stage 0, a negative stage or 14
				// and above, no new texture is bound and the parts draw with whatever texture is
				// current. The ResourceLocation is rebuilt each frame from getSymbioteType.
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
				// tagName is "red" when an active LegacySpeedster legacy has trail color 2, or
				// when the character is an ISpeedster whose trail color is LightningTrail.red.
				// Every other case gives "white". Only this string decides which eye textures are
				// bound in the passes below.
				String tagName = ((LegacyHelper.getLegacyClass(player) instanceof LegacySpeedster && LegacyHelper.isActive(player) && LegacyHelper.getSpeedsterTrailColor(player) == 2) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster && ((ISpeedster)LegendsHelper.getCharacter(player)).getTrailColor(player) == LightningTrail.red)) ? "red" : "white";
		        // Captured before any speedster texture is bound so that the first eye pass can
		        // rebind it when it finishes.
		        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

            	// The eye passes are skipped while isRotated is true. The two full-body ghost
            	// copies below are drawn either way.
            	if (!PlayerHelper.isRotated(player))
            	{
                    // Eye type 1 selects the 2x2 eye textures, but only for this first eye pass.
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

    		        // Eyes are drawn full-bright with lighting disabled. Lighting is then enabled
    		        // and previousTexture is bound again.
    		        LegendsRenderHelper.setLighting(61680);
    		        GL11.glDisable(GL11.GL_LIGHTING);
    		        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    		        model.field_78116_c.func_78785_a(0.0625F);
    		        model.field_78114_d.func_78785_a(0.0625F);
    		        LegendsRenderHelper.resetLighting();
    		        GL11.glEnable(GL11.GL_LIGHTING);
    		        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            	}
				
				// Two translucent copies of all eight listed parts, each shifted by blurOffsetsX,
				// blurOffsetsY and blurOffsetsZ at index 0 and then 1.
				for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); i++)
				{
			        GL11.glPushMatrix();
			        // Alpha 0.2 with SRC_ALPHA / ONE_MINUS_SRC_ALPHA blending makes each copy
			        // about 20 percent opaque. Depth writes are off, so one copy does not reject
			        // the pixels of the next.
			        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// 3.921569E-3 is 1/255, so the alpha test passes any fragment whose alpha is
					// above that, and the 0.2 copies pass. The threshold goes back to 0.1 after
					// the parts are drawn.
					GL11.glAlphaFunc(GL11.GL_GREATER, 3.921569E-3F);
					// Because each copy is wrapped in its own push/pop, the offsets do not
					// accumulate: copy 1 is shifted only by the index-1 offsets, not by index 0
					// plus index 1.
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
		    		model.field_78116_c.func_78785_a(0.0625F);
		    		model.field_78114_d.func_78785_a(0.0625F);
		    		model.field_78121_j.func_78785_a(0.0625F);
		    		model.field_78115_e.func_78785_a(0.0625F);
		    		model.field_78113_g.func_78785_a(0.0625F);
		    		model.field_78112_f.func_78785_a(0.0625F);
		    		model.field_78124_i.func_78785_a(0.0625F);
		    		model.field_78123_h.func_78785_a(0.0625F);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
					// Pop and depth-mask restore happen on every iteration, so state is back to
					// normal even after a single copy.
					GL11.glPopMatrix();
			        GL11.glDepthMask(true);
				}

            	// Head-only ghosts: 10 copies, or 2 with fpsBoost, each with its own blur offset
            	// and eye overlay. With fpsBoost off the three blur offset arrays need at least 10
            	// entries, or indexing throws ArrayIndexOutOfBoundsException.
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
					// renderSpeedsterEyes binds the eye texture and draws the two head parts
					// full-bright over this ghost inside the same push/pop, so it also gets this
					// copy's offset.
					renderSpeedsterEyes(player, model, tagName);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
					GL11.glPopMatrix();
				    GL11.glDepthMask(true);
				}

            	// A final unshifted eye pass that always uses the plain red or white texture,
            	// whatever the eye type.
            	if (!PlayerHelper.isRotated(player))
            	{
            		GL11.glPushMatrix();
                	if (tagName.equals("red")) mc.field_71446_o.func_110577_a(speedsterEyes_Red);
                	else mc.field_71446_o.func_110577_a(speedsterEyes_White);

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
			if (LegendsProperties.VIBRATING_HAND.get(player))
			{
				// Vibrating hand draws only field_78112_f, 10 times or 2 with fpsBoost, using the
				// same blur offsets, blending and alpha threshold as the speedster ghosts.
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
			if (LegendsProperties.POWER_WITHIN.get(player) > 0)
			{
				// Power within draws six parts; field_78114_d and field_78121_j are left out.
				// Blending is enabled and depth writes are disabled for the pass and restored at
				// the end.
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDepthMask(false);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glAlphaFunc(GL11.GL_GREATER, 3.921569E-3F);
				GL11.glDisable(GL11.GL_LIGHTING);
				// Replaces the white color set above before any part is drawn. Red, green and blue
				// each come from Math.random in [0, 1) on every frame, so the tint changes frame
				// to frame while alpha stays 1.0.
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
				if (LegendsProperties.X_RAY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
					// Each outline pass here follows one pattern. It saves whether lighting is on
					// and the func_82150_aj flag, draws nine parts in a flat color with
					// overrideColor on, then restores GL state, writes the flag back through
					// func_82142_c and turns lighting on only if it was on at the start.
					boolean pre = false;
			        float prevYawHead = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = player.func_82150_aj();
			        LegendsRenderHelper.setLighting(61680);
			        GL11.glPushMatrix();
			        // Depth writes are off for the outline so it does not occlude whatever is
			        // drawn after it.
			        GL11.glDepthMask(false);
			        GL11.glDisable(GL11.GL_LIGHTING);
			        GL11.glEnable(GL11.GL_BLEND);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			        GL11.glDisable(GL11.GL_ALPHA_TEST);
			        // GL_ONE_MINUS_CONSTANT_ALPHA is the destination blend factor for every x-ray
			        // style pass. The closing sequence resets blending to SRC_ALPHA /
			        // ONE_MINUS_SRC_ALPHA, so keep both sides in step when changing one.
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			        // With GL_DEPTH_TEST disabled the parts draw over anything in front of them.
			        // The GL_EQUAL depth function only matters once the test is on again, and it
			        // is set back to GL_LEQUAL before that.
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        // Invisible players get magenta (1, 0, 1); visible ones get the dark blue-grey
			        // (0.1, 0.2, 0.3). alpha is always 1.0.
			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else GL11.glColor4f(0.1F, 0.2F, 0.3F, alpha);

			        // overrideColor(true) is switched on just for the nine part draws and off
			        // right after them, so colors set by later code are not affected.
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

			        // Restores state in a fixed order: depth function, GL_RESCALE_NORMAL off,
			        // alpha threshold 0.1 with the test on, default blending, blend off, depth
			        // test on, depth writes on. Later passes start from this state, so a change
			        // here has to be repeated in every copy of the pattern.
			        GL11.glDepthFunc(GL11.GL_LEQUAL);
			        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        GL11.glEnable(GL11.GL_ALPHA_TEST);
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glDisable(GL11.GL_BLEND);
			        GL11.glEnable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthMask(true);
					// Writes back the func_82150_aj value read at the start of the pass.
					player.func_82142_c(invisible);
			        LegendsRenderHelper.resetLighting();
			        // Lighting is enabled again only if it was on when the pass began, so a caller
			        // that had it off keeps it off.
			        if (prevLighting)
			        {
			            GL11.glEnable(GL11.GL_LIGHTING);
			        }
			        GL11.glPopMatrix();
				}
				
				// X-RAY FOR STALKERS
				if (PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
		            // Gathers entities from func_72839_b over the viewer's field_70121_D grown by
		            // the X, Y and Z of getTerrorRadius on the matching axes.
		            List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));

					// If the viewer's obsession names this player, a white outline is drawn and
					// the list is not consulted. Otherwise the list decides. The cast to
					// EntityPlayer holds because of the instanceof test at the top of the method.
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
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
					// Scarecrow obsession pass: the viewer's character is a Scarecrow, x-ray can
					// see the entity, the obsession names this player, and this player has no
					// character or one that is not a Batman. The outline is white, or magenta when
					// invisible.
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				if ((LegendsProperties.FEAR_SCENT.get(mc.field_71439_g) > 0) && LegendsHelper.isScarred(entity))
				{
					// Fear scent outlines any entity that isScarred accepts while the viewer's
					// FEAR_SCENT is above zero. It is red, or magenta when invisible, and has no
					// distance or line-of-sight test of its own.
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
			        // Only the entity that getTarget returns within 50.0 of a viewer holding a
			        // voodoo doll reaches this point.
			        float alpha = 1.0F;
			        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			        boolean invisible = entity.func_82150_aj();

					// Runs only while field_70138_W is positive. Its sign is flipped for the draw
					// and flipped back at the end, so 0.6 reads -0.6 during the pass and 0.6 again
					// after it. A zero or negative value skips the pass entirely.
					if (entity.field_70138_W > 0)
					{
						entity.field_70138_W = -entity.field_70138_W;
						// func_82142_c(false) is applied for the length of the draw, and the value
						// from func_82150_aj is written back before the pop.
						entity.func_82142_c(false);

				        LegendsRenderHelper.setLighting(61680);
				        // Here the color is chosen before the matrix is pushed and before the GL
				        // state changes; the draw itself uses the same state changes as the other
				        // passes.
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
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				        
						entity.field_70138_W = -entity.field_70138_W;
					}
				}
				
				// DREAMWORLD HIGHLIGHTS
				if (LegendsHelper.isInDreamWorld(mc.field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)
						&& LegendsHelper.isInDreamWorld((EntityPlayer) entity) && !(mc.field_71439_g.func_70685_l((EntityPlayer) entity)))
				{
					// Dreamworld pass: the viewer and this player are both in the dream world,
					// isWearingFreddyKrueger holds for the viewer, and func_70685_l returns false
					// for this player. The outline is always white, and no invisibility flag is
					// read or written.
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				if (LegendsProperties.FORCE_SIGHT.get(mc.field_71439_g) > 0)
				{
		            // The box grows by the forceSight distance on all three axes. The
		            // outline is drawn only if the rendered entity is in that list.
		            List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g), LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g), LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g)));
					
					// Walks the whole list and draws once for an entry that is a living entity and
					// the same object as the rendered entity. If the entity is not in the list,
					// nothing is drawn.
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
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
	        		        GL11.glDisable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthFunc(GL11.GL_EQUAL);

	        		        if (invisible)
	        		        {
	        		            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
	        		        }
	        		        else
	        		        {
	        		        	// Visible players are colored by alignment: light gives blue (0.1,
	        		        	// 0.2, 1.0), dark gives red (1.0, 0.1, 0.1), and any other value
	        		        	// gives white. A null alignment matches neither comparison and so
	        		        	// is white.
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
				if (LegendsProperties.DETECTIVE_MODE.get(mc.field_71439_g) > 0 && entity.func_70032_d(mc.field_71439_g) <= LegendsProperties.DETECTIVE_MODE_RANGE.get(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
					// The range limit is the viewer's DETECTIVE_MODE_RANGE, compared against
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        // Invisible players are magenta. The player that getLookAt returns for the
			        // viewer is red, and every other player in range is blue.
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
				if ((LegendsProperties.GAMMA_TRACKING.get(mc.field_71439_g) > 0) && StatHelper.isAbilityActive(player, Stat.gammaEmissions))
				{
					// Gamma tracking outlines players whose own gammaEmissions ability is active,
					// always in white, while the viewer's GAMMA_TRACKING is above zero. No
					// visibility or range check is made here.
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				if (LegendsHelper.getCharacter(mc.field_71439_g) instanceof IJarvis && mc.field_71439_g.func_82169_q(3) != null && PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !LegendsProperties.TRACKING_OFF.get(player) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity) && entity.func_70032_d(mc.field_71439_g) < (LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0 ? 70 : 30))
				{
					// The helmet slot must be filled and at stage 0, and the rendered player must
					// not have turned tracking off. The range is under 70 with telescopic vision and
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			        GL11.glDisable(GL11.GL_DEPTH_TEST);
			        GL11.glDepthFunc(GL11.GL_EQUAL);

			        // Invisible: magenta. For a viewer wearing the Iron Spider suit, the looked-at
			        // entity is red and others are (1.0, 0.2, 0.0). For any other IJarvis
			        // character, the looked-at player is red and others are blue.
			        if (invisible)
			        {
			            GL11.glColor4f(1.0F, 0.0F, 1.0F, alpha);
			        }
			        else if (SuitCheckerHelper.isWearingIronSpider(mc.field_71439_g))
			        {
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
				if (LegendsProperties.BLOOD_VISION.get(mc.field_71439_g))
				{
		            // The X, Y and Z extents are 100
		            // while BLOOD_LUST runs, otherwise 5 plus a tenth of the blood amount. For example, a
		            // blood amount of 50 gives 10.
		            List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(((LegendsProperties.BLOOD_LUST.get(mc.field_71439_g) > 0) ? 100.0 : (5 + PlayerHelper.getBloodAmount(mc.field_71439_g) / 10)), ((LegendsProperties.BLOOD_LUST.get(mc.field_71439_g) > 0) ? 100.0 : (5 + PlayerHelper.getBloodAmount(mc.field_71439_g) / 10)), ((LegendsProperties.BLOOD_LUST.get(mc.field_71439_g) > 0) ? 100.0 : (5 + PlayerHelper.getBloodAmount(mc.field_71439_g) / 10))));
					
					for (int i = 0; i < list.size(); i++)
					{
						Entity entity2 = (Entity)list.get(i);
				        
	                    // The red pass runs only when the rendered player is in the list and is a
	                    // blood target.
	                    if (entity2 instanceof EntityPlayer && entity == entity2 && LegendsHelper.isBloodTarget((EntityLivingBase)entity2))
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
	        		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
	        		        GL11.glDisable(GL11.GL_DEPTH_TEST);
	        		        GL11.glDepthFunc(GL11.GL_EQUAL);

	        		        // Blood targets are always pure red. The func_82150_aj flag is still
	        		        // saved and written back but does not affect the color.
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
				if (StatHelper.isAbilityActive(mc.field_71439_g, Stat.spiderSense) && LegendsHelper.canSpiderSenseSeeEntity(mc.field_71439_g, entity) && !LegendsConfigOptions.hideSpiderSense)
				{
					// Drawn when the viewer's spiderSense ability is active,
					// canSpiderSenseSeeEntity accepts this entity, and the hideSpiderSense config
					// option is off. Red, or magenta when invisible.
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				if (StatHelper.isAbilityActive(mc.field_71439_g, Stat.symbioticAwareness) && LegendsHelper.canSymbioteSeeEntity(mc.field_71439_g, entity) && !LegendsProperties.IGNORE_SYMBIOTE.get(mc.field_71439_g))
				{
					// Drawn when symbioticAwareness is active, canSymbioteSeeEntity accepts this
					// entity, and the viewer's IGNORE_SYMBIOTE is off. Red, or magenta when
					// invisible.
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				if (StatHelper.isAbilityActive(mc.field_71439_g, Stat.radarSense))
				{
					// Radar sense has no range or visibility test of its own. While the viewer's
					// radarSense is active, every other player reaching this block gets the (1.0,
					// 0.3, 0.5) outline, or magenta if invisible.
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
			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				if (LegendsProperties.IDENTITY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
				{
		            mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30, 30, 30));

					// Identity outlines only the player named by the viewer's obsession, in white,
					// and only when x-ray can see it and IDENTITY is above zero.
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
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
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
				if (LegendsProperties.HEATED_RAGE.get(player) > 0)
				{
					// Heated rage follows the rendered player's own property. Seven parts are
					// drawn with the current texture, then the matrix moves up 1.0 and is scaled
					// 1.2 x 2.0 x 0.6 before renderFire runs with 0.7 and 1.5. The pop undoes both
					// transforms.
					GL11.glPushMatrix();
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					model.field_78116_c.func_78785_a(0.0625F);
					model.field_78114_d.func_78785_a(0.0625F);
					model.field_78115_e.func_78785_a(0.0625F);
					model.field_78113_g.func_78785_a(0.0625F);
					model.field_78112_f.func_78785_a(0.0625F);
					model.field_78124_i.func_78785_a(0.0625F);
					model.field_78123_h.func_78785_a(0.0625F);
					GL11.glTranslatef(0.0F, 1.0F, 0.0F);
					GL11.glScalef(1.2F, 2.0F, 0.6F);
					LegendsRenderHelper.renderFire(player, 0.7F, 1.5F);
					GL11.glPopMatrix();
				}
			}
			
			// INFRARED VISION
			if (LegendsProperties.INFRARED_VISION.get(mc.field_71439_g) && LegendsHelper.doesEntityHaveHeatSignature(player))
			{
				// Infrared sits outside the excluded block, so it can also outline the viewer and
				// the entity in the viewer's field_70154_o. It leaves the depth test on, uses
				// GL_ONE / GL_ONE factors, and sets the color (1.2, 0.3, -100.0) whether or not
				// the player is invisible.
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
				// Drawn for every entity other than the viewer when the viewer's character is a
				// DarthVader and the distance is at most the X of getTerrorRadius; an entity at
				// exactly that distance is included. Solid red with GL_ONE / GL_ONE factors, and
				// the depth test stays on.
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
	  /**
	   * Works out the limb and body poses of a player model each frame, from movement,
	   * abilities, held items and lightsaber stances.
	   */
	  public static void setRotationAngles(ModelBiped model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		    // Everything up to the end of this block runs only for players. The lightsaber and
		    // stand sections after it apply to other matching entities too. Most blocks assign
		    // rather than add, so a later block wins over an earlier one for the same angle.
		    if (entity instanceof EntityPlayer) {
		    EntityPlayer player = (EntityPlayer)entity;
		    LegendsHelper.getCharacter(player);
		    // Legs swing in antiphase because the second leg adds π to the phase. With
		    // getLimbSpeed 0, limbSwing 0 and limbSwingAmount 1, the first leg gets cos(0) * 1.4 =
		    // 1.4 and the second cos(π) * 1.4 = -1.4. getLimbSpeed speeds up the base rate of
		    // 0.6662.
		    model.field_78123_h.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player))) * 1.4F * limbSwingAmount;
		    model.field_78124_i.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player)) + 3.1415927F) * 1.4F * limbSwingAmount;
		    // The right arm swings only when field_82175_bq is false, func_71045_bC is null and
		    // func_70093_af is false. Its amplitude is 2.0 * 0.5 = 1.0, so the example above gives
		    // -1.0. Otherwise the caller's angle stays.
		    if(!player.field_82175_bq && player.func_71045_bC() == null && !player.func_70093_af())
		    {
		    	model.field_78112_f.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player)) + 3.1415927F) * 2.0F * limbSwingAmount * .5F;
		    }
		    // The left arm uses isUsingBothHands instead of field_82175_bq and has no π shift, so
		    // in the same example it gets 1.0 and swings against the right arm.
		    if(!PlayerHelper.isUsingBothHands(player) && player.func_71045_bC() == null && !player.func_70093_af())
		    {
		    	model.field_78113_g.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F + PlayerHelper.getLimbSpeed(player))) * 2.0F * limbSwingAmount * 0.5F;
		    }
		    // The chain that follows picks one movement state, in this priority: swimming,
		    // swinging with amplifier 0 or 1, gliding, flying, sitting or riding, lying, crawling,
		    // meditating or levitating, wall running, climbing, then a default.
		    if (PlayerHelper.isSwimming(player))
		    {
		    	// Swimming in place is detected by field_70165_t and field_70161_v being equal to
		    	// their previous values. Arms then tread with a roll driven by field_70173_aa at
		    	// 0.3 per tick, and legs kick at 0.6662 per tick with amplitude 0.5.
		    	if(player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s)
		    	{
		    		model.field_78112_f.field_78795_f = -1 + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)*0.3F ;
		    		model.field_78113_g.field_78795_f = -1 + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)*0.3F ;
		      
		    		model.field_78112_f.field_78796_g = 1.0F;
		    		model.field_78113_g.field_78796_g = -1.0F;
		      
		    		model.field_78112_f.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
		    		model.field_78113_g.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
		    		model.field_78123_h.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
		    		model.field_78124_i.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float)Math.PI) * 0.5F;
		    	}
		    	else 
		    	{
		    		// 85.943665 is 1.5 * 57.29578, so this is headPitch in radians divided by 1.5,
		    		// minus 1.3. A level pitch gives -1.3. Arms sit near -3.0 with a sway of 0.3.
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
		    else if(PlayerHelper.isSwinging(player) && StatHelper.getEffect(player, Stat.swinging).amplifier == 0)
		    {
		    	// Amplifier 0 sets fixed bases, then the legs oscillate at speed 0.18 with
		    	// amplitude 3.5 * 0.5 = 1.75 and bias 0.8 * 0.5 = 0.4 on top of their -0.5 base.
		    	// The left arm then copies the right arm's X and takes a Z of -0.3.
		    	model.field_78112_f.field_78795_f = -2.5F;
		    	model.field_78112_f.field_78808_h = .3F;
		    	model.field_78113_g.field_78795_f = -.5F;
		    	model.field_78124_i.field_78795_f = -.5F;
		    	model.field_78123_h.field_78795_f = -.5F;
		    	
		    	// Reassigning limbSwingAmount affects every later use in this call, including the
		    	// later action blocks and the stance methods that receive it as an argument.
		    	limbSwingAmount = 0.5F;
			    
			    float speed = .18F;
			    float degree = 3.5F;
			    float inverted = 1.0F;
			    float offset = 0.2F;
			    float weight = .8F;
			    
			    model.field_78124_i.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    
			    inverted = -1.0F;
			    
			    model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f;
			    model.field_78113_g.field_78808_h = -.3F;
		    }
		    else if(PlayerHelper.isSwinging(player) && StatHelper.getEffect(player, Stat.swinging).amplifier == 1)
		    {
		    	// Amplifier 1 uses speed 0.3, amplitude 0.3 * 0.5 = 0.15 and bias 0.1 on legs
		    	// starting at 0.1. The left arm gets the same term with inverted -1, so it moves
		    	// in antiphase to the legs.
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
		    	// glideAmount ramps with the square of elapsed ticks: 5 ticks gives 25 / 100 =
		    	// 0.25, and from 10 ticks on it is clamped at 1.0. upright is its complement and
		    	// scales the incoming head X.
		    	float ticks = LegendsHelper.getTicks(player) + LegendsClientEventHandler.renderTick;
		        float glideAmount = MathHelper.func_76131_a(ticks * ticks / 100.0F, 0.0F, 1.0F);
		        float upright = 1.0F - glideAmount;
		      float pitch = -0.261799F;

		      float downFactor = 1.0F;
		      float swingProgress = player.func_70678_g(LegendsClientEventHandler.renderTick);

		      // Folds the swing into a triangle and inverts it: a progress of 0.25 or 0.75 gives 1
		      // - 0.5 = 0.5, and 0 or 1 gives 1.0.
		      swingProgress = 1.0F - (swingProgress > 0.5F ? 1.0F - swingProgress : swingProgress) * 2.0F;
		      // When falling, downFactor is 1 minus the downward share of the normalized velocity
		      // raised to the power 1.5. Straight down gives 0; a slight drop gives nearly 1.
		      if (player.field_70181_x < 0.0D) {
		        Vec3 vec3d = Vec3.func_72443_a(player.field_70159_w, player.field_70181_x, player.field_70179_y).func_72432_b();
		        downFactor = 1.0F - (float)Math.pow(-vec3d.field_72448_b, 1.5D);
		      }

		      pitch = downFactor * -1.570796F + (1.0F - downFactor) * pitch;

		      // Head and field_78114_d get the same X: the incoming head X times upright, minus up
		      // to π/4 (0.7853982) times glideAmount. With an incoming X of 0 and glideAmount 1
		      // both end at -0.7853982.
		      model.field_78116_c.field_78795_f = model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f * upright - glideAmount * 0.7853982F;
		      

		      if (model.field_78118_o) {
		        model.field_78112_f.field_78795_f = -glideAmount * 2.3561945F;
		        model.field_78113_g.field_78795_f = -glideAmount * 2.3561945F;
		      }

		      // notAimingBow is the negation of field_78118_o. When field_78118_o is set, the arms are
		      // instead raised by up to 3π/4 (2.3561945) times glideAmount.
		      boolean notAimingBow = !model.field_78118_o;
		      if(notAimingBow)
		      {
		    	  // The right arm's Z grows by 1.5 * glideAmount * swingProgress while its X is
		    	  // zeroed. The left arm's Z drops by 1.5 * glideAmount with no swing factor. Both
		    	  // legs are zeroed below either way.
		    	  model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h + glideAmount * 1.5F * swingProgress;
		    	  model.field_78112_f.field_78795_f = 0.0F;
		      }
		      if(notAimingBow)
		      {
		    	  model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h - glideAmount * 1.5F;
		    	  model.field_78113_g.field_78795_f = 0.0F;
		      }
		      model.field_78123_h.field_78795_f = 0.0F;
		      model.field_78124_i.field_78795_f = 0.0F;
		    }
		    else if (PlayerHelper.isFlying(player) && !player.field_70122_E && !LegendsRoleType.isUsingRole(player)&&(LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof Mark1) || LegendsHelper.getCharacter(player) == null) ) {
		      // Sneaking in flight zeroes field_78115_e and both arm X angles. It resets the leg
		      // field_78798_e to 0, the leg field_78797_d to 12, and the field_78797_d of
		      // field_78116_c and field_78114_d to 0.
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
		      // Without flight2 and without the Thor suit, flight3 raises both arms to -3.1, and
		      // otherwise both arms go to 0. With flight2 or the Thor suit only field_78112_f goes
		      // to -3.1. Legs are zeroed in all three cases.
		      if (!StatHelper.isAbilityActive(player,  Stat.flight2) && !SuitCheckerHelper.isWearingThor(player)) {
		        if (StatHelper.isAbilityActive(player,  Stat.flight3))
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

		      // The head X is offset by 4.7 and clamped into [3.9, 7.0]: an incoming 0 gives 4.7,
		      // -1.0 gives 3.9, and 3.0 gives 7.0. Yaw moves into Z as -(netHeadYaw / 57.295776),
		      // so a 90 degree yaw becomes about -1.5708.
		      model.field_78116_c.field_78795_f = ((float)Math.min(Math.max(4.7F + model.field_78116_c.field_78795_f, 3.9D), 7.0D));
		      model.field_78116_c.field_78796_g = 0.0F;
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
		    	// Sitting, or any non-null field_70154_o, adds -π/5 (0.62831855) to both arm X
		    	// angles, keeping the walking swing underneath. The legs are set to X -1.4566371
		    	// and Y of ±π/10 (0.31415927).
		    	model.field_78112_f.field_78795_f += -0.62831855F;
			      model.field_78113_g.field_78795_f += -0.62831855F;
			      
			      model.field_78123_h.field_78795_f = (-1.4566371F);
			      model.field_78124_i.field_78795_f = (-1.4566371F);
			      model.field_78123_h.field_78796_g = (0.31415927F);
			      model.field_78124_i.field_78796_g = (-0.31415927F);
		    }
		    else if(PlayerHelper.isLying(player))
		    {
		    	// Lying uses headPitch / 85.943665 + 1.0, so a level pitch gives a head X of 1.0.
		    	// field_78114_d copies the head.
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
		    	// Crawling uses the same head formula as swimming. Arms sit at -3.0 with a swing
		    	// of 1.5 * 0.2 = 0.3 times limbSwingAmount, in antiphase; legs swing with 0.2
		    	// times limbSwingAmount and their Y and Z are cleared.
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
		    else if(PlayerHelper.isMeditating(player) || (LegendsProperties.LEVITATION.get(player) > 0))
		    {
			      // Meditating or a positive LEVITATION uses the same values as sitting, but
			      // assigns the arm X instead of adding to it, so the walking swing is dropped.
			      model.field_78112_f.field_78795_f = (-0.62831855F);
			      model.field_78113_g.field_78795_f = (-0.62831855F);
			      model.field_78123_h.field_78795_f = (-1.4566371F);
			      model.field_78124_i.field_78795_f = (-1.4566371F);
			      model.field_78123_h.field_78796_g = (0.31415927F);
			      model.field_78124_i.field_78796_g = (-0.31415927F);
		    }
		    else if (PlayerHelper.isWallRunning(player))
		    {
		    	// Wall running sets X to 19.5 on field_78116_c, field_78114_d and field_78121_j
		    	// and clears their Y and Z.
		    	model.field_78116_c.field_78795_f = 19.5F;
			    model.field_78114_d.field_78795_f = 19.5F;
			    model.field_78121_j.field_78795_f = 19.5F;
			    
			    model.field_78116_c.field_78796_g = 0.0F;
			    model.field_78114_d.field_78796_g = 0.0F;
			    model.field_78121_j.field_78796_g = 0.0F;
			    
			    model.field_78116_c.field_78808_h = 0.0F;
			    model.field_78114_d.field_78808_h = 0.0F;
			    model.field_78121_j.field_78808_h = 0.0F;
			    
			    
			    // limbSwing is replaced by field_70173_aa, so the limbs cycle with time instead of
			    // with movement. Speed 1.5, amplitude 2 * 0.5 = 1.0 and bias 0.1 move
			    // field_78112_f with field_78124_i, and field_78113_g with field_78123_h in
			    // antiphase.
			    limbSwingAmount = 0.5F;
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
			    
			    
			    // Sneaking on a normal climb holds the arms at -2.5. Otherwise arms rest at -2.3
			    // and animate only while moving: upside-down climbing tests field_70165_t and
			    // field_70161_v, other climbs compare field_70163_u with field_70167_r.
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
				    // A negative degree reverses the cosine. Arms get amplitude -1.0 with bias
				    // 0.1; the legs then get -0.5 * 0.5 = -0.25 with no bias.
				    float degree = -2.0F;
				    float inverted = 1.0F;
				    float offset = 0.0F;
				    float weight = .2F;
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
			    // Upside-down climbing always adds -0.4 to both leg X angles, after any pose
			    // chosen above.
			    if (PlayerHelper.isClimbingUpsidedown(player))
			    {
				    model.field_78124_i.field_78795_f += -.4F;
				    model.field_78123_h.field_78795_f += -.4F;
			    }
		    }
		    else
		    {
		    	// Default state: the head Z is cleared and copied to field_78114_d.
		    	model.field_78116_c.field_78808_h = 0.0F;
		    	model.field_78114_d.field_78808_h = model.field_78116_c.field_78808_h;
		    	model.field_78121_j.field_78808_h = model.field_78116_c.field_78795_f;
		    }
		    // A second chain for actions, in this priority: rolling, healing, blocking, chainsaw,
		    // dual wielding, combat-style states, then swinging fists. Only the first match
		    // applies, and it runs after the movement state above.
		    if (PlayerHelper.isRolling(player)) {
		    	// A roll on the ground sets the head X to 0.5 and all four limbs to -1.3. In the
		    	// air the arms go to -2.3 and the legs to 0.3.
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
		        // limbSwing is forced to 0, so the cosine is always 1. Each arm X becomes -1.3 +
		        // 0.3 * 0.5 + 0.2 * 0.5 = -1.05, a fixed pose.
		        limbSwingAmount = 0.5F;
			    limbSwing = 0;
			    
			    float speed = 0.3F;
			    float degree = 0.3F;
			    float inverted = 1.0F;
			    float offset = 0.0F;
			    float weight = .2F;
		      model.field_78113_g.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		      model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted* limbSwingAmount + weight * limbSwingAmount;
			}
		    else if(PlayerHelper.isBlocking(player))
		    {
		    	// Blocking crosses the arms: X -1.5 on both, Y and Z +1.0 on field_78113_g and
		    	// -1.0 on field_78112_f.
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
				// Cut mode holds the right arm at X -0.5 and Y -0.5; the left arm follows 0.5
				// lower on X with Y 0.7.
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
			        // While field_82175_bq is set, Y -= Y + 0.5 leaves Y at exactly -0.5. On ticks
			        // where field_70173_aa % 10 is 6 to 9, Z is likewise set to 0.7. The left arm
			        // sits 0.5 below the right on X.
			        if (player.field_82175_bq) {
			          model.field_78112_f.field_78796_g -= 1.0F * model.field_78112_f.field_78796_g + 0.5F;
			        if( (int)player.field_70173_aa % 10 > 5)
				          model.field_78112_f.field_78808_h -= 1.0F * model.field_78112_f.field_78808_h - 0.7F;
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
		    	// Dual wielding derives the left arm from the right; see dualWielding for the tick
		    	// cycle.
		    	dualWielding(model,limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
		    }
		    else if((LegendsProperties.COMBAT.get(player) > 0) || 
		    		(LegendsProperties.FURY.get(player) > 0) ||
		    		StatHelper.isAbilityActive(player, Stat.demonicFury) ||
		    		(LegendsProperties.MOONLIGHT_MADNESS.get(player) > 0) ||
		    		(LegendsProperties.BLOOD_LUST.get(player) > 0))
			{
		    	// COMBAT, FURY, MOONLIGHT_MADNESS or BLOOD_LUST above zero, or an active
		    	// demonicFury, selects the combat pose.
		    	combat(model,limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
		    else if(LegendsProperties.SWING_FISTS.get(player) > 0 && player.field_82175_bq)
		    {
		    	// SWING_FISTS above zero while field_82175_bq is set copies the right arm onto the
		    	// left, with Y and Z negated.
		    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f;
		    	model.field_78113_g.field_78796_g = -model.field_78112_f.field_78796_g;
		    	model.field_78113_g.field_78808_h = -model.field_78112_f.field_78808_h;
		    }
		    
		    // From here on, blocks are mostly independent ifs applied in source order, so each can
		    // override the state chosen by the two chains above.
		    if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemPistols && player.func_71039_bw())
		    {
		    	model.field_78113_g.field_78796_g = model.field_78112_f.field_78796_g + 0.2F;
		    }
		    
		    if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBlaster && player.func_71039_bw())
		    {
		    	// The right arm follows the head: X is head X minus π/2, Y is head Y minus 0.1.
		    	// The sway adds cos(ageInTicks * 0.09) * 0.05 + 0.05, which stays between 0 and
		    	// 0.1, to Z, and sin(ageInTicks * 0.067) * 0.05 to X.
		    	model.field_78112_f.field_78808_h  = 0.0F;
		    	model.field_78112_f.field_78796_g = -0.1F + model.field_78116_c.field_78796_g;
		    	model.field_78112_f.field_78795_f = -1.5707964F + model.field_78116_c.field_78795_f;
		    	model.field_78112_f.field_78795_f -= (0.0F);
		    	model.field_78112_f.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		    	model.field_78112_f.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		    	// Two-handed blasters give the left arm head Y + 0.5 and subtract the same sway
		    	// terms, mirroring the right arm.
		    	if(player.func_71045_bC().func_77973_b() instanceof ITwoHandedBlaster)
		    	{
			    	model.field_78113_g.field_78808_h = 0.0F;
			    	model.field_78113_g.field_78796_g = 0.1F + model.field_78116_c.field_78796_g + 0.4F;
			    	model.field_78113_g.field_78795_f = -1.5707964F + model.field_78116_c.field_78795_f;
			    	model.field_78113_g.field_78795_f -= (0.0F);
			    	model.field_78113_g.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			    	model.field_78113_g.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		    	}
		    }

		    // These single-value assignments override any arm pose chosen above. Among
		    // VIBRATING_HAND or DISRUPTOR (4.0), ASGARDIAN_BUTCHER (4.8) and lunging (-2.0), the
		    // last that matches wins.
		    if (LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.DISRUPTOR.get(player))
		    {
		    	model.field_78112_f.field_78795_f = 4.0F;
		    }
		    if (LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0)
		    {
		    	model.field_78112_f.field_78795_f = 4.8F;
		    }
		    if (PlayerHelper.isLunging(player))
		    {
		    	model.field_78112_f.field_78795_f = -2.0F;
		    }
		    if (PlayerHelper.isRamming(player))
		    {
		    	// Ramming with an IShield in func_70694_bm raises both arms. Without one, only
		    	// field_78113_g moves.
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
		    if(StatHelper.isAbilityActive(player, Stat.lassoGrab))
		    {
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78113_g.field_78796_g = 1.1F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    // For shield or ring holders that are not swinging, capeMovement adds 0.3 to the right
		    // X. Holding amazonianWeapons while the superheroes pack is loaded adds 0.3 to the
		    // left X.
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
		    	// Blocking without shield-blocking while holding amazonianWeapons adds 0.3, 0.8
		    	// and 1.2 to the left arm's X, Y and Z.
		    	if(!PlayerHelper.isShieldBlocking(player) && PlayerHelper.isBlocking(player) && player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.amazonianWeapons)
		    	{
		    		model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f + 0.3F;
		    		model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g + 0.8F;
		    		model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h + 1.2F;
		    	}
		    }
		    if(PlayerHelper.isShieldBlocking(player))
		    {
		    	// Shield blocking picks a pose by item: nomadShield, amazonianWeapons, or a
		    	// default. Both named items are only matched while the superheroes pack is loaded.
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
		    // TENTACLE_CHOKE above zero or an action tag of "choke" raises field_78113_g to -1.5;
		    // the tag "hug" raises both arms.
		    if(LegendsProperties.TENTACLE_CHOKE.get(player) > 0 || PlayerHelper.getActionTag(player).equals("choke"))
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
		    	// While field_82175_bq is set, X -= 2.5X + 3.5 gives X = -1.5X - 3.5, so 0 becomes
		    	// -3.5 and -1.0 becomes -2.0. Otherwise X is set to 3.5.
		    	if(player.field_82175_bq)
		    	{
		    		model.field_78112_f.field_78795_f -= 2.5F * model.field_78112_f.field_78795_f + 3.5F;
		    	}
		    	else
		    	{
		    		model.field_78112_f.field_78795_f = 3.5F;
		    	}
		    	model.field_78112_f.field_78796_g = 0.0F;
		    	model.field_78112_f.field_78808_h = -0.1F;
		    }
		    if (LegendsProperties.DEVONIAN_BEAST.get(player) > 0)
		    {
		    	model.field_78112_f.field_78795_f = -1.6F;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    }
		    if (LegendsProperties.BITE.get(player) > 0)
		    {
			    
			    // limbSwing becomes field_70173_aa, so the head X nods with amplitude 0.5 * 0.5 =
			    // 0.25 and field_78114_d follows. Both arms go to -1.5.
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
		    if (LegendsProperties.VAMPIRE_BITE.get(player) > 0)
		    {
		    	// VAMPIRE_BITE and WEREWOLF_BITE give the same pose: head X 0.2 copied to
		    	// field_78114_d, with both arms at -1.5.
		    	model.field_78116_c.field_78795_f = 0.2F;
		    	model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    if (LegendsProperties.WEREWOLF_BITE.get(player) > 0)
		    {

		    	model.field_78116_c.field_78795_f = 0.2F;
		    	model.field_78114_d.field_78795_f = model.field_78116_c.field_78795_f;
		    	model.field_78113_g.field_78795_f = -1.5F;
		    	model.field_78112_f.field_78795_f = -1.5F;
		    }
		    if(LegendsProperties.TRANSVECTION.get(player))
		    {

		    	// Arms drop to 0 unless swinging (right) or using both hands (left). Legs take X
		    	// 0.043362856 and spread on Z by 0.1 + cos(ageInTicks * 0.09) * 0.05, which ranges
		    	// from 0.05 to 0.15, mirrored on the other leg.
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
		    if(SuitCheckerHelper.isWearingTurtle(player))
		    {
		    	// Shell defense tilts field_78115_e to 0.5, adds 0.4 to both arm X values, and
		    	// moves the legs to field_78798_e 4 and field_78797_d 9 and the head to 1.
		    	// Otherwise these are put back to 0, 0.1, 12 and 0 on every frame, so the tuck
		    	// ends when the property drops.
		    	if(LegendsProperties.SHELL_DEFENSE.get(player) > 0)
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
		    // ROCKET_FLIGHT takes priority over right-arm aiming: the head X goes to -0.5 and all
		    // four limbs are zeroed. The three aiming branches after it are else-ifs and do not
		    // run.
		    if(LegendsProperties.ROCKET_FLIGHT.get(player) > 0)
		    {
		    	model.field_78116_c.field_78795_f = -0.5F;

		    	model.field_78124_i.field_78795_f = 0.0F;
		    	model.field_78123_h.field_78795_f = 0.0F;
		    	model.field_78112_f.field_78795_f = 0.0F;
		    	model.field_78113_g.field_78795_f = 0.0F;
		    }
		    else if (LegendsProperties.AIMING_RIGHT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 0)
		    {
		    	// Pitch field_70125_A strictly between -50 and 30 gives head X minus π/2, above 30
		    	// gives minus 1.6707964, and anything else, including exactly 30, gives minus
		    	// 1.2707964. Yaw field_70177_z uses the same thresholds for Y, with a further -4.6
		    	// in the first two cases.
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
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;
				}
				else
				{
					model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g + model.field_78112_f.field_78796_g;
				}

		    }
		    else if (LegendsProperties.AIMING_RIGHT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 1)
		    {
		    	// Type 1 starts Y at 0.5 and adds the yaw term instead of assigning it. With head
		    	// Y 0 in the first range, Y is 0.5 - 1.5707964 - 4.6 = -5.6707964, which is 0.5
		    	// above type 0.
		    	model.field_78112_f.field_78795_f  = 0.0F;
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
		    else if (LegendsProperties.AIMING_RIGHT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 2)
		    {
		    	// Type 2 repeats the type 0 aim, then adds -1.5 to X and -0.2 to Z.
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
		    	model.field_78112_f.field_78795_f += -1.5F;
		    	model.field_78112_f.field_78808_h += -0.2;
		    }
		    // Left-arm aiming is a separate chain from the right, so it still runs during
		    // ROCKET_FLIGHT.
		    if (LegendsProperties.AIMING_LEFT.get(player) > 0 && LegendsProperties.AIMING_LEFT_TYPE.get(player) == 0)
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
		    else if (LegendsProperties.AIMING_LEFT.get(player) > 0 && LegendsProperties.AIMING_LEFT_TYPE.get(player) == 1)
		    {
		    	// Type 1 starts Y at -0.5 and subtracts the yaw term, mirroring the right arm.
		    	// With head Y 0 in the first range, Y is -0.5 - (0 - 1.5707964 - 4.6) = 5.6707964.
		    	model.field_78113_g.field_78795_f  = 0.0F;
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
		    else if (LegendsProperties.AIMING_LEFT.get(player) > 0 && LegendsProperties.AIMING_LEFT_TYPE.get(player) == 2)
		    {
		    	// Type 2 repeats the type 0 aim, then adds -1.5 to X and +0.2 to Z, the opposite Z
		    	// of the right arm.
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
		    	model.field_78113_g.field_78795_f += -1.5F;
		    	model.field_78113_g.field_78808_h += 0.2;
		    }
		    // The Sith apparel hood quarters the leg X swing, so a leg at 1.4 is drawn at 0.35.
		    if(SuitCheckerHelper.isWearingSithApparelV1Hood(player))
		    {
		    	model.field_78124_i.field_78795_f = model.field_78124_i.field_78795_f / 4.0F;
		    	model.field_78123_h.field_78795_f = model.field_78123_h.field_78795_f / 4.0F;
		    }
		    // Pounce poses only in the air. The legs sway with amplitude -0.2 and bias 0.8, both
		    // times limbSwingAmount, on the normal limbSwing. The else clears both leg Z angles on
		    // every frame otherwise.
		    if(LegendsProperties.POUNCE.get(player) > 0 && !player.field_70122_E)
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
		    	model.field_78124_i.field_78808_h = 0.0F;
		    	model.field_78123_h.field_78808_h = 0.0F;
		    }
		    // Shield slice drives the left arm X from field_70173_aa with speed 0.5, offset -1 and
		    // amplitude -5 * 0.5 = -2.5, starting from a base of -0.5.
		    if((LegendsProperties.SHIELD_SLICE.get(player) > 0) && player.field_82175_bq)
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
			    
			    model.field_78113_g.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		    }
		    // The right arm angles are reset, then set to X -0.5 and Z 0.3, and X oscillates with
		    // amplitude -3 * 0.5 = -1.5 at 0.8 per tick.
		    if(LegendsProperties.UPPERCUT.get(player) && player.field_82175_bq)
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
			    
			    model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		    }
		    // field_78123_h swings as cos(t * 0.8 + 2) * -1.0 - 1.25 with t = field_70173_aa.
		    // field_78124_i is held at 0.4, and the arms move in opposite directions by cos(t *
		    // 0.4) * -1.5.
		    if(LegendsProperties.KICK_BACKFLIP.get(player) > 0)
		    {
			    limbSwingAmount = 0.5F;
			    limbSwing = (float)player.field_70173_aa;
			    
			    float speed = 0.8F;
			    float degree = -2.0F;
			    float inverted = 1.0F;
			    float offset = 2.0F;
			    float weight = -2.5F;
			    
			    model.field_78123_h.field_78795_f = 0.0F;
			    model.field_78123_h.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
			    
			    model.field_78124_i.field_78795_f = 0.4F;
			    
			    float speed1 = 0.4F;
			    float degree1 = -3.0F;
			    float inverted1 = 1.0F;
			    float offset1 = 0.0F;
			    float weight1 = 0.0F;
			    
			    model.field_78112_f.field_78795_f += MathHelper.func_76134_b(limbSwing * speed1 + offset1) * degree1 * inverted1 * limbSwingAmount + weight1 * limbSwingAmount;
			    model.field_78113_g.field_78795_f -= MathHelper.func_76134_b(limbSwing * speed1 + offset1) * degree1 * inverted1 * limbSwingAmount + weight1 * limbSwingAmount;
		    }
		    // Applies while an ItemLegendsBow is in use or YOU_HAVE_FAILED_THIS_CITY is above
		    // zero. drawProgress and releaseProgress are 0, so both arms point at head X minus
		    // π/2, with right Y at head Y - 0.1 and left Y at head Y + 0.5. The blaster-style sway
		    // is applied with opposite signs on the two arms.
		    if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow && (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player) > 0 || player.func_71039_bw()))
		    {
		    	float drawProgress = 0f *20f;
             float releaseProgress = 0f * 20f;

	    		model.field_78112_f.field_78808_h  = 0.0F;
	    		model.field_78113_g.field_78808_h  = 0.0F;
		    	model.field_78112_f.field_78796_g = -(0.1F - drawProgress * 0.6F) + model.field_78116_c.field_78796_g;
		    	model.field_78113_g.field_78796_g = 0.1F - drawProgress * 0.6F + model.field_78116_c.field_78796_g + 0.4F;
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
		    // This section runs for any living entity, stands and non-players included. Each
		    // lightsaber branch also requires an EntityPlayer before it casts.
		    if ((entity instanceof EntityLivingBase)){
			      EntityLivingBase living = (EntityLivingBase)entity;
			      ItemStack itemstack = living.func_70694_bm();

			      if (itemstack != null) {
			        // swingProgress and swingFactor come from field_78095_p; the stance and
			        // animation methods called below compute their own values.
			        float swingProgress = model.field_78095_p;
			        float swingFactor = (swingProgress > 0.5F ? 1.0F - swingProgress : swingProgress) * 2.0F;
			        // Sneaking (func_70093_af) skips every lightsaber pose.
			        if ((itemstack.func_77973_b() instanceof ItemLightsaberBase) && !living.func_70093_af()) {
			          if ((itemstack.func_77973_b() instanceof ItemDoubleLightsaber)&&entity instanceof EntityPlayer) {
			        	EntityPlayer player = (EntityPlayer)entity;
			        	// Saberstaff holders always get the stance pose for their combat stance.
			        	// The fighting-style animation is added only while field_82175_bq is set
			        	// and the item NBT says active. The tag from func_77978_p is read without
			        	// a null check, so the held stack must carry NBT here.
			        	singleHandedSaberstaffStances(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
			        	if(player.field_82175_bq && itemstack.func_77978_p().func_74767_n("active")) {
			        		saberstaffFightingAnimations(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getFightingStyle(player));
			        	}
			          }
			          else if ((itemstack.func_77973_b() instanceof ItemLightsaber)&&entity instanceof EntityPlayer) {
			        	EntityPlayer player = (EntityPlayer)entity;
			        	// Dual wielding with a second saber equipped passes the combat stance as
			        	// the animation's side argument; the single-saber path below passes the
			        	// fighting style.
			        	if(PlayerHelper.isDualWielding(player) && LightsaberHelper.getEquippedLightsaber2(player) != null)
			        	{
			        		if(player.field_82175_bq && itemstack.func_77978_p().func_74767_n("active")) {
			        			lightsaberFightingAnimations(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player,PlayerHelper.getCombatStance(player));
			        		}
				        	// In both paths, fighting style 2 selects the backwards stance method.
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
			    
			    // Stands always end with both arm X angles at 0, after everything above.
			    if(entity instanceof EntityStand)
			    {
			    	EntityStand stand = (EntityStand)entity;
			
			    	model.field_78112_f.field_78795_f = 0;
			    	model.field_78113_g.field_78795_f = 0;
			    	
			    }
	  }


	/**
	 * Multiplies the current GL matrix to tilt or spin the whole body; nothing is pushed or
	 * popped. The first chain picks one body pose. Rolling, lunging, ramming, pounce and kick
	 * backflip after it are separate ifs that stack on top of it.
	 */
	public static void rotateCorpse(EntityPlayer player, float partialTicks)
    {
		 if(PlayerHelper.isSwimming(player))
         {
		  	// Swimming tilts the body only while moving horizontally. At field_70125_A 30 it
		  	// rotates by -90 - 20 = -110 degrees about X, then moves 1 along Z.
		  	if(player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)
	     	{
	     		GL11.glRotatef(-90F - player.field_70125_A/1.5F, 1F, 0F, 0F);
	     		GL11.glTranslatef(0F, 0F, 1F);  		
	     	}
         }
         else if(PlayerHelper.isLying(player))
         {
        	  // Lying turns +90 about X and shifts by (0, -1.65, -0.1). Crawling below turns -90
        	  // and shifts 0.1 along Z.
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
         	// Upside-down climbing turns 90 about X, then 180 about Z.
         	GL11.glRotatef(90F, 1F, 0F, 0F);
          	GL11.glRotatef(180F, 0F, 0F, 1F);
         }
         else if(PlayerHelper.isWallRunning(player))
         {
        		Vec3 look = player.func_70676_i(partialTicks);
	     		// Ticks are multiplied by 4 before squaring, so the tilt finishes four times
	     		// sooner than in gliding: 1 tick gives 16 / 100 = 0.16, and 2.5 ticks reach 1.0.
	     		// The rotation is that fraction of 90 minus half the pitch.
	     		float interloperTicks = (PlayerHelper.getInterloperTicks(player) + partialTicks) * 4F;
	     		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/100F, 0F, 1F);
	     		
	     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
	     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
	     		GL11.glRotatef(animPercentage * (90F - player.field_70125_A/2F), 1F, 0F, 0F);
	     		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
	     		
	     		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
	     		GL11.glTranslatef(0F, 0F, 0.5F);
         }
		// gliding
		else if(PlayerHelper.isGliding(player))
		{	
			Vec3 look = player.func_70676_i(partialTicks);
     		// animPercentage reaches 1 at 10 ticks (100 / 100). The rotation is that fraction of
     		// -90 minus the full pitch.
     		float interloperTicks = PlayerHelper.getInterloperTicks(player) + partialTicks;
     		float animPercentage = MathHelper.func_76131_a(interloperTicks * interloperTicks/100F, 0F, 1F);
     		
     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
     		GL11.glRotatef(animPercentage * (-90F - player.field_70125_A), 1F, 0F, 0F);
     		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
     		
     		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
     		GL11.glTranslatef(0F, 0F, 0.5F);
		}
		
		else if(LegendsProperties.ROCKET_FLIGHT.get(player) > 0)
		{
			Vec3 look = player.func_70676_i(partialTicks);
     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
     		// Rocket flight uses a fixed -45 degree tilt about X, then moves 0.5 along Z.
     		GL11.glRotatef(-45F, 1F, 0F, 0F);
     		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
     		
     		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
     		GL11.glTranslatef(0F, 0F, 0.5F);
		}
		
		// swinging
		
		else if(PlayerHelper.isSwinging(player) && StatHelper.getEffect(player, Stat.swinging).amplifier == 0)
         {
	    	  // Uses field_70173_aa: the tilt is cos(t * 0.16) * 70 * 0.5 + 0.4 degrees, between
	    	  // -34.6 and 35.4, after a drop of 0.3 in Y.
	    	  float time = player.field_70173_aa;
	    	  float scale = 0.5F;
	    	  float speed = 0.16F;
	    	  float degree = 70.0F;
	    	  float inverted = 1.0F;
	    	  float offset = 0.0F;
	    	  float weight = 0.8F;
	    	 
	    	  GL11.glTranslatef(0F, -0.3F, 0);
	    	  GL11.glRotatef(MathHelper.func_76134_b(time * speed + offset) * degree * inverted * scale + weight * scale, 1, 0, 0);
         
         }
         else if(PlayerHelper.isSwinging(player) && StatHelper.getEffect(player, Stat.swinging).amplifier == 1)
         {
	    	  // Here time is partialTicks, so the angle follows the frame fraction instead of
	    	  // entity age. At partialTicks 0 it is -25 * 0.5 + 0.2 * 0.5 = -12.4 degrees.
	    	  float time = partialTicks;
	    	  float scale = 0.5F;
	    	  float speed = 0.3F;
	    	  float degree = -25.0F;
	    	  float inverted = 1.0F;
	    	  float offset = 0.0F;
	    	  float weight = 0.2F;
	    	 
	    	  GL11.glRotatef(MathHelper.func_76134_b(time * speed + offset) * degree * inverted * scale + weight * scale, 1, 0, 0);
 
         }
		// flight
		else if(PlayerHelper.isFlying(player))
		{
			// Same character filter as the flying pose in setRotationAngles: no character, or one
			// that is not a Mark1.
			if(LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof Mark1) || LegendsHelper.getCharacter(player) == null)
			{
				if(StatHelper.isAbilityActive(player, Stat.flight4))
				{
		     		Vec3 look = player.func_70676_i(partialTicks);
		     		double squareModVelocity = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
		     		double squareModLook = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
		     		float sp = 45F;
		    		// azi is the change from field_70167_r to field_70163_u times 45, clamped to
		    		// ±55. Rising 0.5 gives 22.5, so the body turns by -90 + 22.5 = -67.5 degrees,
		    		// or -85 + 22.5 with flight4.
		    		float azi = ((float) player.field_70163_u - (float)player.field_70167_r) * sp;
		    		float angL = 55; 
		    		if(azi < -angL)
		    			azi = -angL;
		    		else if(azi > angL)
		    			azi = angL;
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
		

		// The roll spins -360 times animPercentage, where animPercentage is ticks squared over 50,
		// so a full spin takes about 7.07 ticks. In the air it starts 50 degrees further back.
		if(PlayerHelper.isRolling(player))
         {
                 if(LegendsProperties.ROLLING.get(player) <= 24 && player.field_70122_E)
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
              		GL11.glRotatef(animPercentage * -360F -50F, 1F, 0F, 0F);
              		double angle = ((player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c)/ (Math.sqrt(squareModVelocity) * Math.sqrt(squareModLook)));
              		
              		double rotationAngle = (player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a);
              		GL11.glTranslatef(0F, 0F, 0.5F);
         		}
         }
         
         // Lunging and ramming each tilt by -10 degrees and pounce by -25. They stack with each
         // other and with the body pose above.
         if(PlayerHelper.isLunging(player))
         {
        	 GL11.glRotatef(-10F, 1F, 0F, 0F);
         }
         if(PlayerHelper.isRamming(player))
         {
        	 GL11.glRotatef(-10F, 1F, 0F, 0F);
         }       
         if(LegendsProperties.POUNCE.get(player) > 0)
         {
        	 GL11.glRotatef(-25F, 1F,0F,0F);
         }
         
         // Kick backflip spins +360 instead of rolling's -360, with the same timing and the same
         // -50 degree offset in the air.
         if(LegendsProperties.KICK_BACKFLIP.get(player) > 0)
         {
                 if(LegendsProperties.KICK_BACKFLIP.get(player) <= 24 && player.field_70122_E)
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
	 * Poses the left arm from the right while field_82175_bq is set, using a 24-tick cycle on
	 * field_70173_aa. The float parameters are not read by this code.
	 */
	public static void combat(ModelBiped model, float par1, float par2, float par3, float par4, float par5, float par6, EntityPlayer entity)
	{
		if(entity.field_82175_bq)
		{
			// Cycle ticks 2 to 17 apply the first pose; ticks 3 to 7 then also apply the second,
			// which overwrites the left arm and sets the right arm to X -0.3 with Y and Z cleared.
			// Tick 29 is 5 in the cycle and gets both; tick 34 is 10 and gets only the first;
			// ticks 0, 1 and 18 to 23 change nothing.
			if(entity.field_70173_aa % 24 > 1 && entity.field_70173_aa % 24 < 18)
			{
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f - 0.4F;
				model.field_78113_g.field_78796_g = -model.field_78112_f.field_78796_g + 0.2F;
				model.field_78113_g.field_78808_h = -model.field_78112_f.field_78808_h;
			}
			if(entity.field_70173_aa % 24 > 2 && entity.field_70173_aa % 24 < 8)
			{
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
	 * Derives the left arm from the right. When func_71039_bw is false the left X is -rightX -
	 * 0.7, so a rightX of 0.5 gives -1.2; while using an item it copies rightX.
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
			// While swinging, a 50-tick cycle from getTicks picks the offset: 31 to 49 gives
			// rightX - 0.6, 0 to 9 gives rightX, and 10 to 30 gives rightX + 0.8. Y becomes half
			// the right Y, negated, and Z the right Z, negated.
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
			model.field_78113_g.field_78796_g = -model.field_78112_f.field_78796_g/2;
			model.field_78113_g.field_78808_h = -model.field_78112_f.field_78808_h;
		}
	}
    
	/**
	 * Rotates a staff-type held item on the current matrix for living entities; other entities
	 * leave the matrix as is. The limb values blend field_70722_aY and field_70721_aZ by
	 * renderTick.
	 */
	public static void applyStaffItemRotation(Entity entity, ItemStack itemstack)
    {
        if (entity instanceof EntityLivingBase)
        {
            EntityLivingBase entitylivingbase = (EntityLivingBase)entity;
      		float limbSwingAmount = entitylivingbase.field_70722_aY - (entitylivingbase.field_70722_aY - entitylivingbase.field_70721_aZ) * LegendsClientEventHandler.renderTick;
      		float limbRest = 1.0F - limbSwingAmount;
      		float limbSwingCos = MathHelper.func_76134_b((entitylivingbase.field_70754_ba - entitylivingbase.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * limbSwingAmount;
      		float swingProgress = entitylivingbase.func_70678_g(LegendsClientEventHandler.renderTick);
      		// rises from 0 to 1 over the first half of the swing and falls back over the second
      		float swingArc = (swingProgress > 0.5F ? 1.0F - swingProgress : swingProgress) * 2.0F;

            // While a player uses the item, the staff turns -45 degrees about Z and 10 about X,
            // then shifts by (-0.9, -0.65, -0.2).
            if (entity instanceof EntityPlayer && ((EntityPlayer)entity).func_71039_bw())
            {
        		GL11.glRotatef(-45F, 0F, 0F, 1F);
                GL11.glRotatef(10, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(-0.9F, -0.65F, -0.2F);
            }


        	// Swings move the staff during the first 18 ticks of a 25-tick cycle: -90 about X,
        	// then 180 * swingArc about Z, so a progress of 0.25 gives a 90 degree turn. Ticks 18
        	// to 24 add nothing.
        	if(((EntityLivingBase) entity).field_82175_bq)
        	{
        		if(entity.field_70173_aa % 25 < 18)
        		{
	        		GL11.glRotatef(-90F, 1F, 0F, 0F);
	                GL11.glRotatef(180F * swingArc, 0.0F, 0.0F, 1f);           
	        		GL11.glTranslatef(0.05F, -1.5F, 1.4F);
        		}
        	}

        }
    }
	
	
	
	/**
	 * Variant without the use-item pose. During a swing it first drops 0.4 in Y, then applies the
	 * same two rotations, with no final shift.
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

	public static void applyLightsaberItemRotation(Entity player, ItemStack itemstack)
	{
			// The stack is refreshed before any branch, and the later func_74767_n("active") reads
			// rely on its tag.
			ItemLightsaberBase.refreshNBT(itemstack);
			
			if (player instanceof EntityLightsaberWielder)
			{
				EntityLightsaberWielder e = (EntityLightsaberWielder) player;
			      // For an EntityLightsaberWielder, limbAmount is doubled but swingArc is not.
			      // swingArc therefore peaks at 0.5 and 180 * swingArc at 90 degrees, whereas the
			      // generic branch doubles swingArc.
			      float limbAmount = (e.field_70722_aY - (e.field_70722_aY - e.field_70721_aZ) * LegendsClientEventHandler.renderTick) * 2.0F;
			      float limbRest = 1.0F - limbAmount;
			      float limbCycle = MathHelper.func_76134_b((e.field_70754_ba - e.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * limbAmount;
			      float swingProgress = e.func_70678_g(LegendsClientEventHandler.renderTick);
			      float swingArc = swingProgress > 0.5F ? (1.0F - swingProgress) : swingProgress;
			      
			      final int STANCE = e.getStance();
			      final int FIGHTING_STYLE = e.getFightingStyle();
			      final boolean IS_DUALWIELDING = e.isDualWielding();
			      
			      // Blocking poses apply only when not dual wielding. Stances 1, 3, 8, 9 and 10
			      // have poses for fighting style 2, and stance 10 has another for any style other
			      // than 2 and 3.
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
			    	  GL11.glRotatef(-180.0F, 0.5F, 0.0F, 1.0F);
			      }
			      
			      else if(STANCE == 10 && FIGHTING_STYLE ==2)
			      {
			    	  GL11.glRotatef(-270.0F, 0.1F, 0.0F, 0.0F);
			      }
			      
			      else if(STANCE == 10 && FIGHTING_STYLE != 3)
			      {
			    	  GL11.glRotatef(50.0F, -1.0F, 0.0F, 1.0F);
			      }
			      
			      }
			      // Style 2 flips the blade 180 degrees about (-1, 0, 1). A dual wielder gets the
			      // flip only while not swinging.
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
			        	// Style 2 single-saber swing uses a 15-tick cycle: ticks 6 to 14 take one
			        	// side and 0 to 5 the other. Blade turns are added only while the item is
			        	// active.
			        	if(FIGHTING_STYLE == 2 && IS_DUALWIELDING == false)
			        	{
			        		 if (player.field_70173_aa % 15 > 5)
						      {
						        GL11.glRotatef(-130.0F * limbRest, 0.0F, 1.0F, 0.0F);
						        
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
					    
						 // For other styles, cycle ticks 11 to 14 and 6 to 9 apply to any style,
						 // while 3 to 4 and 0 to 1 apply only to style 0. Ticks 2, 5 and 10 match
						 // no branch and leave the matrix unchanged; field_70173_aa 40, for
						 // example, is 10 in the cycle.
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
			      
			        // Returning here keeps the generic living-entity branch from also running for
			        // a wielder.
			        return;
			}
			// Any other living entity, players included
			else if (player instanceof EntityLivingBase)
			{
			      // Generic branch: limbAmount is not doubled, and swingArc is doubled, so it
			      // peaks at 1.0 and 180 * swingArc at 180 degrees.
			      EntityLivingBase e = (EntityLivingBase) player;
			      float limbAmount = e.field_70722_aY - (e.field_70722_aY - e.field_70721_aZ) * LegendsClientEventHandler.renderTick;
			      float limbRest = 1.0F - limbAmount;
			      float limbCycle = MathHelper.func_76134_b((e.field_70754_ba - e.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * limbAmount;
			      float swingProgress = e.func_70678_g(LegendsClientEventHandler.renderTick);
			      float swingArc = swingProgress > 0.5F ? (1.0F - swingProgress) : swingProgress;
			      swingArc*=2F;
			      
			      if(player instanceof EntityPlayer)
			      {
			    	  // For players, stance rotations apply while an item is in use, except for
			    	  // dual wielders with a second saber equipped. If no stance case matches, an
			    	  // ISaberForm character in form 3 gets its own 190 degree turn and a 0.2
			    	  // lift.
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
			    
			    	  // Style 2 flip, as in the wielder branch. Dual wielding here means
			    	  // isDualWielding together with a non-null getEquippedLightsaber2.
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
			        	
			        	if(player instanceof EntityPlayer)
			        	{
			        		// Style 2 single-saber swing for players. Compared with the wielder
			        		// branch, the first side turns by -30 instead of -130.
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
							    
								 // Player cycle, same slots as the wielder's. The 3 to 4 and 0 to
								 // 1 slots use ±120 instead of ±20, and the 11 to 14 slot also
								 // turns -10 about Z.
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
			        	// Non-player living entities get only the 11 to 14 and 6 to 9 slots; every
			        	// other tick adds nothing.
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

	/**
	 * Applies the held-item rotations for blocking stances and double lightsaber swings.
	 */
	public static void applySaberstaffItemRotation(Entity entity, ItemStack itemstack) {
		// The stack is refreshed first, as for single sabers, before any active flag is read.
		ItemLightsaberBase.refreshNBT(itemstack);

		if (entity instanceof EntityLightsaberWielder) {
			EntityLightsaberWielder dualist = (EntityLightsaberWielder) entity;

			float swing = dualist.field_70722_aY - (dualist.field_70722_aY - dualist.field_70721_aZ) * LegendsClientEventHandler.renderTick;
			// For an EntityLightsaberWielder, swing is doubled and swingHalf is not, so 180 *
			// swingHalf peaks at 90 degrees.
			swing = swing * 2;
			float inverseSwing = 1 - swing;

			float legSwing = MathHelper.func_76134_b((dualist.field_70754_ba - dualist.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * swing;

			float attackProgress = dualist.func_70678_g(LegendsClientEventHandler.renderTick);
			float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;

			int STANCE = dualist.getStance();
			dualist.getFightingStyle();
			boolean IS_DUALWIELDING = dualist.isDualWielding();


			// Blocking stances 1, 2, 3, 5 and 10 each have a pose; other stances add nothing.
			if (dualist.isBlocking() && !IS_DUALWIELDING) {
				if (STANCE == 1) {
					GL11.glRotatef(180F, 1.4F, 1.4F, 1.0F);
					GL11.glRotatef(180F, -0.02F, 1.0F, 0.0F);
					GL11.glTranslatef(0.05F * inverseSwing, -0.01F * inverseSwing, 0.0F);

				} else if (STANCE == 2) {
					GL11.glRotatef(180F, 5.4F, 5.4F, 1.0F);
					GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
					GL11.glTranslatef(0.01F, 0.2F, 0.05F);

				} else if (STANCE == 3) {
					GL11.glRotatef(180F, -7.5F, -7.5F, 1.0F);
					GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
					GL11.glTranslatef(0.01F, 0.0F, 0.05F);

				} else if (STANCE == 5) {
					GL11.glTranslatef(0.0F, 0.03F, 0.05F);
				} else if (STANCE == 10) {
					GL11.glRotatef(180F, 0.0F, 0.5F, 0.9F);
					GL11.glTranslatef(0.05F * inverseSwing, -0.05F * inverseSwing, 0.0F);
				}
			}

			// The swing matches only the exact RegisterItemsStarWars.doubleLightsaber instance. A
			// 25-tick cycle gives ticks 0 to 5 one pose and 6 to 24 another. Blade turns apply
			// only while active.
			if (dualist.field_82175_bq && itemstack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {
				if (entity.field_70173_aa % 25 < 6) {
					GL11.glRotatef(-130F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(110F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(-190F * swingHalf, 1.0F, 0.0F, 0.0F);
					}

				} else {
					GL11.glRotatef(90F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(-10F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(180F * swingHalf, 1.0F, 0.0F, 0.0F);
					}
				}
			}

		} else if (entity instanceof EntityLivingBase) {
			EntityLivingBase entityliving = (EntityLivingBase) entity;

			// Retrieves the entity's swing and movement progress
			float swing = entityliving.field_70722_aY - (entityliving.field_70722_aY - entityliving.field_70721_aZ) * LegendsClientEventHandler.renderTick;
			float inverseSwing = 1 - swing;

			float legSwing = MathHelper.func_76134_b((entityliving.field_70754_ba - entityliving.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * swing;
			float attackProgress = entityliving.func_70678_g(LegendsClientEventHandler.renderTick);
			float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;
			// swingHalf is doubled here, so a progress of 0.25 gives 0.5 and the -90 * swingHalf
			// turn becomes -45 degrees.
			swingHalf = swingHalf * 2;

			if(entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) entity;
				boolean isUsingItem = player.func_71039_bw();

				// For players, stance turns apply whenever an item is in use, read through
				// getCombatStance, with the same cases as the wielder's blocking poses.
				if(isUsingItem)
				{
					if (PlayerHelper.getCombatStance(player) == 1) {
						GL11.glRotatef(180F, 1.4F, 1.4F, 1.0F);
						GL11.glRotatef(180F, -0.02F, 1.0F, 0.0F);
						GL11.glTranslatef(0.05F * inverseSwing, -0.01F * inverseSwing, 0.0F);

					} else if (PlayerHelper.getCombatStance(player) == 2) {
						GL11.glRotatef(180F, 5.4F, 5.4F, 1.0F);
						GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
						GL11.glTranslatef(0.01F, 0.2F, 0.05F);

					} else if (PlayerHelper.getCombatStance(player) == 3) {
						GL11.glRotatef(180F, -7.5F, -7.5F, 1.0F);
						GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
						GL11.glTranslatef(0.01F, 0.0F, 0.05F);

					} else if (PlayerHelper.getCombatStance(player) == 5) {
						GL11.glTranslatef(0.0F, 0.03F, 0.05F);
					} else if (PlayerHelper.getCombatStance(player) == 10) {
						GL11.glRotatef(180F, 0.0F, 0.5F, 0.9F);
						GL11.glTranslatef(0.05F * inverseSwing, -0.05F * inverseSwing, 0.0F);
					}
				}

			}

			if (((EntityLivingBase)entity).field_82175_bq && itemstack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {

				// Same cycle as above, but the 0 to 5 pose turns -30 about Y and -10 about Z
				// instead of -130 and 110.
				if (entity.field_70173_aa % 25 < 6) {
					GL11.glRotatef(-30F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(-10F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(-90F * swingHalf, 1.0F, 0.0F, 0.0F);
					}

				} else {
					GL11.glRotatef(90F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(-10F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(180F * swingHalf, 1.0F, 0.0F, 0.0F);
					}
				}
			}
		}
	}

	/**
	 * If the player uses a lightsaber, the arms are rotated in this way
	 */
	public static void lightsaberFightingAnimations(ModelBiped model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int side) {
		// attackProgress and swingHalf come from field_78095_p. The poses below are driven by
		// field_78120_m and field_70173_aa.
		float attackProgress = model.field_78095_p;
		float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;
		swingHalf = swingHalf * 2;


		// With any character, side is ignored: a DarthVader uses the 50-tick cycle only when
		// field_70173_aa % 100 is above 30, and every other character always uses it. Without a
		// character, side 0 gets the cycle, side 2 a fixed right-arm pose, side 3 the cycle when %
		// 100 is above 50, and any other side nothing.
		if (LegendsHelper.getCharacter(player) != null) {
			if (LegendsHelper.getCharacter(player) instanceof DarthVader) {

				if (player.field_70173_aa % 100 > 30) {

					// In the 50-tick cycle, 41 to 49 halves the right X and subtracts
					// field_78120_m times limbSwingAmount; 0 to 5 sets it to 0.1 - field_78120_m;
					// 6 to 40 halves it, subtracts field_78120_m and recomputes Y and Z. With
					// field_78120_m 1 at tick 2, the right X is -0.9 and the left X is -0.9 + 1 -
					// 1 = -0.9.
					if (player.field_70173_aa % 50 > 40) {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
					} else if (player.field_70173_aa % 50 < 6) {
						model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
					} else {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
						model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
						model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
					}
					float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
					// The left Y is added to rather than assigned: Y += (Y * 0.5 + 0.75 * m) *
					// 1.2, so a Y of 0.2 with field_78120_m 1 becomes 0.2 + 1.02 = 1.22.
					model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
				}
			} else {



				if (player.field_70173_aa % 50 > 40) {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
				} else if (player.field_70173_aa % 50 < 6) {
					model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
				} else {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
					model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
				}
				float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
			}
		} else {
			if (side == 0) {
				if (player.field_70173_aa % 50 > 40) {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
				} else if (player.field_70173_aa % 50 < 6) {
					model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
				} else {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
					model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
				}
				float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
			} else if (side == 2) {
				// Side 2 poses only the right arm. Its Z uses +1.1 times field_78120_m, so a prior
				// Z of 0 gives 1.1 when field_78120_m is 1.
				model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
				model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + (1.1F) * model.field_78120_m) * 1.0F;
			} else if (side == 3) {
				// Side 3 is active only for ticks 51 to 99 of each 100, then uses the same 50-tick
				// cycle as side 0.
				if (player.field_70173_aa % 100 > 50) {
					if (player.field_70173_aa % 50 > 40) {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
					} else if (player.field_70173_aa % 50 < 6) {
						model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
					} else {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
						model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
						model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
					}
					float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
				}

			}

		}
	}

	/**
	 * If the player uses a saberstaff, the arms are rotated in this way
	 */
	public static void saberstaffFightingAnimations(ModelBiped model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int side) {
		// attackProgress and swingHalf come from field_78095_p; the branches below use
		// field_78120_m and field_70173_aa.
		float attackProgress = model.field_78095_p;
		float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;
		swingHalf = swingHalf * 2;

		// Sides 0 and 3 pose both arms from a 50-tick cycle and side 1 poses only the right arm.
		// Any other side does nothing.
		if (side == 0) {


			// The slots are 46 to 49, 0 to 14, and 15 to 45. At field_70173_aa 47 with
			// field_78120_m 1, the right X becomes 0.5 - 1 = -0.5 and the left X -0.25 + 0.9 - 1 =
			// -0.35.
			if (player.field_70173_aa % 50 > 45) {
				model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
				model.field_78113_g.field_78800_c -= 0.0F;
			} else if (player.field_70173_aa % 50 < 15) {

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
				model.field_78113_g.field_78800_c -= 0.0F;
			} else {
				// The 15 to 45 slot adds 0.1 - field_78120_m to the incoming right X instead of
				// replacing it, so the walking swing carries through.
				model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
				model.field_78113_g.field_78800_c -= 0.0F;

			}
		} else if (side == 1) {

			// Side 1 follows the same slots as side 0 for the right arm, but leaves every angle of
			// field_78113_g untouched.
			if (player.field_70173_aa % 50 > 45) {
				model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

			} else if (player.field_70173_aa % 50 < 15) {

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

			} else {
				model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

			}
		} else if (side == 3) {
			// Side 3 runs only for ticks 0 to 24 and 76 to 99 of each 100; outside those it adds
			// nothing.
			if (player.field_70173_aa % 100 < 25 || player.field_70173_aa % 100 > 75) {
				if (player.field_70173_aa % 50 > 45) {
					model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;

					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
					model.field_78113_g.field_78800_c -= 0.0F;
				} else if (player.field_70173_aa % 50 < 15) {

					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
					model.field_78113_g.field_78800_c -= 0.0F;
				} else {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

					model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
					model.field_78113_g.field_78800_c -= 0.0F;

				}
			}
		}
	}
    // Poses the arms of a model for the single-handed lightsaber stances.
    public static void singleHandedLightsaberStances(ModelBiped model,float attackTime, float cosX, float cosY, float ageInTicks, float sinX, float sinY, EntityPlayer player, int attackIndex)
    {
        // The swing blend is always off, so each stance pose replaces the arm rotations.
        cosX = 0.0F;
        // dual_swing_cosX is 0 in every branch: it starts at 0 and is later set from cosX > 0.5
        // with cosX forced to 0. Each prior-angle multiple and each field_78800_c offset therefore
        // adds nothing, and prior angles count only through the * 0.5 inside the brackets.
        float dual_swing_cosX = 0.0F;

        // Branches are tried in order, and each needs a non-zero field_78120_m and func_71039_bw
        // true. An ISaberForm character in form 3 or 5 gets that form before attackIndex is
        // checked, so attackIndex has no effect for them.
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISaberForm && ((ISaberForm)LegendsHelper.getCharacter(player)).getSaberForm(player) == 3 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form III Saber Animation
            dual_swing_cosX = 0F;
            // With field_78120_m 1 and a prior Y of 0, the right X becomes -1.4 - 1 = -2.4 and Y
            // becomes (0 - 0.7) * 1.2 = -0.84.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.4F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.7F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.7F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 0.6F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F - 0.75F *model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISaberForm && ((ISaberForm)LegendsHelper.getCharacter(player)).getSaberForm(player) == 5 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form V Saber Animation
            if(LegendsHelper.getCharacter(player) instanceof DarthVader)
            {
                dual_swing_cosX = 0F;
                // DarthVader form V differs from other form V holders in the sign of the right Y
                // term (+0.4) and the left X base (-1.0 instead of -1.6).
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F + 0.4F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

                dual_swing_cosX = cosX>0.5?1.0F:0.0F;

                // field_78120_m * -0.2 is subtracted, which raises the left X: with field_78120_m
                // 1 it is -1.0 + 0.2 = -0.8.
                model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F - 1.0F * model.field_78120_m * -0.2F;
                model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
            }
            else
            {
                dual_swing_cosX = 0F;
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.4F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

                dual_swing_cosX = cosX>0.5?1.0F:0.0F;

                model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.6F - 1.0F * model.field_78120_m * -0.2F;
                model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
            }
        }
        else if ((attackIndex == 1 || attackIndex==10) && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form I Saber Animation
            dual_swing_cosX = 0F;
            // Stances 1 and 10 share this pose. With field_78120_m 1 and prior angles of 0, the
            // right arm ends at X -1, Y -0.6 and Z -0.2.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.5F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.75F *model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 2 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form II Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.8F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.5F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 0.8F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.75F *model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 3 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form III Saber Animation
            dual_swing_cosX = 0F;
            // This index poses only the right arm. The factor 10.0 gives Y = (Y * 0.5 - 0.1 * m) *
            // 10, so field_78120_m 1 and a prior Y of 0 give -1.0.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 0.9F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.1F *model.field_78120_m) * 10.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 0.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 4 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form IV Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.4F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 1.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            // The left X is 0 + 0.2 * field_78120_m, so 0.2 when field_78120_m is 1.
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 5 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form V Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.4F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.6F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 6 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form VI Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F + 0.4F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 7 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form VII Saber Animation
            dual_swing_cosX = 0F;
            // For index 7 the left arm gets only a new Z; its X and Y keep their incoming values.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 0.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F - 0.1F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 8 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Force Unleashed
            dual_swing_cosX = 0F;
            // Index 8 puts the right X at -2.1 - 0.05 * m with Z from + 1.1 * m, and the left X at
            // -2.0 + 0.2 * m.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 2.1F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 1.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 2.0F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F - 0.1F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 9 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form IX Saber Animation
            dual_swing_cosX = 0F;
            // Index 9 right X is -1.4 - m; the left arm uses the same formulas as index 1.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.4F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.3F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.75F *model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
    }
	
	// Poses the arms of a player holding a backwards-held lightsaber, chosen by the stance index.
	public static void singleHandedBackwardsLightsaberStances(ModelBiped model, float partialTicks, float someWeirdFloat, float rinca, float ticked, float weirdside, float smidge, EntityPlayer player, int stance)
	{
		// someWeirdFloat is forced to 0, so mult and facing are 0 in every branch. Prior angles
		// count only through the * 0.5 term, and field_78800_c is left unchanged. Stances outside
		// 1 to 7, a zero field_78120_m, or an item not in use change nothing.
		someWeirdFloat = 0F;
		if(stance==1&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			// With field_78120_m 1: right X is -0.05, Y is (Y * 0.5 + 0.2) * 1.2, and Z is Z * 0.5
			// + 0.1. On the left only Z is set.
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 1.00F * model.field_78120_m * 0.05F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F + 0.20F * model.field_78120_m) * 1.20F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F + 0.10F * model.field_78120_m) * 1.0F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==2&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 1.00F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.50F - 0.40F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F + 1.20F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			// The left X becomes 0.2 times field_78120_m, so 0.2 for a value of 1.
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.0F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.20F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==3&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 1.00F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.50F - 0.40F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F - 1.20F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			// The left X is -1.6 + 0.2 * m, so -1.4 when field_78120_m is 1.
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.60F - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F + 0.20F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==4&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 1.00F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.50F + 0.40F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F - 1.20F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.20F - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F + 0.20F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==5&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 0.05F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F + 0.10F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==6&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			// Stance 6 sets the right X to -2.1 - 0.05 * m and the left X to -2.0 + 0.2 * m.
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 2.10F - 1.00F * model.field_78120_m * 0.05F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.5F + 1.10F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 2.00F - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==7&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			// Stance 7 sets the right X to -1.4 - m, and the left arm gets the 0.75 Y term scaled
			// by 1.2.
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 1.40F - 1.00F * model.field_78120_m * 1.0F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F - 0.30F * model.field_78120_m) * 1.20F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F - 0.20F * model.field_78120_m) * 1.0F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.00F * model.field_78120_m * 1.00F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
	}
	// Poses both arms for the given stance while the player is using a held item.
    public static void dualHandedLightsaberStances(ModelBiped modelBiped, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int stance) {
    	// amount is 0 in every branch, so step is 0 too. Prior-angle multiples and field_78800_c
    	// offsets therefore add nothing. Stances outside 1 to 10, a zero field_78120_m, or an item
    	// not in use change nothing.
    	float amount = 0.0F;
        if (stance ==1 && modelBiped.field_78120_m != 0 && player.func_71039_bw())
        {
        	amount = 0F;
        // Stance 1 with field_78120_m 1 and prior angles of 0 gives a right arm of X -1, Y -0.6
        // and Z -0.2, and a left arm of X -1.1, Y 0.66 and Z 0.
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.5F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g  * 0.5F + 0.55F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
       else if (stance ==2 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
    	  amount = 0F;
          modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.8F - 1.0F * modelBiped.field_78120_m * 1.0F;
          modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g * 0.5F - 0.5F * modelBiped.field_78120_m)* 1.2F  ;
          modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
          modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

          float step = 0;
          if (amount > 0.5f)
            step = 1;
          float inverseStep = 1f - step;
          // The left X is 0.1 - m, and the left Z takes one tenth of its prior value rather than
          // half.
          modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f*step + 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
          modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g*step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.5F * modelBiped.field_78120_m)* 1.2F ;
          modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h*step + (modelBiped.field_78113_g.field_78808_h * 0.1F - 0.5F * modelBiped.field_78120_m)* 1.0F ;
          modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
           
        }
        else if (stance ==3 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
                modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.0F * modelBiped.field_78120_m * 0.9F;
                // The factor 10 amplifies Y: a prior Y of 0 with field_78120_m 1 gives (0 - 0.09)
                // * 10 = -0.9.
                modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.09F * modelBiped.field_78120_m)* 10F;
                modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F + 0.1F * modelBiped.field_78120_m)* 1.0F  ;
                modelBiped.field_78112_f.field_78800_c += 0.5F * amount;
                
                float step = 0;
                if (amount > 0.5f)
                  step = 1;
                float inverseStep = 1f - step;
                modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 0F - 1.0F * modelBiped.field_78120_m * 1.0F;
                modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.5F * modelBiped.field_78120_m)* 1.2F;
                modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h * 0.1F - 0.5F * modelBiped.field_78120_m)* 1.0F;
                modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
            }
        else if (stance ==4 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F + 1.2F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // The left X becomes -1.0 + 0.2 * m, so -0.8 for field_78120_m 1.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 1.0F - 1.0F * modelBiped.field_78120_m * -0.2F;
        modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h  * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==5 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F - 1.2F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // Left arm mirrors the right arm.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==6 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F + 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F - 1.2F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // Stances 6 to 8 negate both the right Y and the right Z for the left arm, while stance 5
        // negates only Y.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==7 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 0.05F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F + 0.8F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F + 0.1F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==8 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 2.1F - 1.0F * modelBiped.field_78120_m * 0.05F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.1F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F + 1.1F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==9 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.4F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.3F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.75F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F ;
        
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==10 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F - 1.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step; 
        // Stance 10 mirrors like stance 5: X and Z are copied and Y is negated.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
     }	

    }

    // Odd stances use the mirrored pose, even stances the split-arm pose.
    public static void dualHandedBackwardsLightsaberStances(ModelBiped modelBiped, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int stance) {
    	float amount = 0.0F;
       // With field_78120_m 1, the right X becomes -0.05, Y becomes (Y * 0.5 + 0.2) * 1.2, and Z
       // becomes Z * 0.5 + 0.1. A negative odd stance also lands here, since -1 % 2 is -1 and not
       // 0.
       if (stance %2 !=0 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
    	  amount = 0F;
          modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.0F  * modelBiped.field_78120_m * 0.05F;
          modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g * 0.5F + 0.2F * modelBiped.field_78120_m)* 1.2F  ;
          modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F + 0.1F * modelBiped.field_78120_m)* 1.0F; 
          modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

          float step = 0;
          if (amount > 0.5f)
            step = 1;
          modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
          modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
          modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
          modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
      }
       
       else if (stance %2==0 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
       // amount keeps its initial 0.0 here. Stance 0 counts as even and takes this branch too.
       modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
       modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
       modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F + 1.2F * modelBiped.field_78120_m)* 1.0F  ;
       modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

       float step = 0;
       if (amount > 0.5f)
               step = 1;
       float inverseStep = 1f - step;
       modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 1.0F * modelBiped.field_78120_m * -0.2F;
       modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F  ;
       modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h  * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
       modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;

       }

    }

    /**
     * Poses the arms for a saberstaff stance while the item is in use and field_78120_m is
     * non-zero; stances outside 1 to 10 change nothing. blend and armShift stay 0, so multiples of
     * them vanish and field_78800_c is unchanged. Some stances keep a fixed 0.1 or -0.1 share of
     * the prior angle instead.
     */
    public static void singleHandedSaberstaffStances(ModelBiped model, float lim, float lim_sw, float ticks, float yaw, float pitch, float scale_pork, EntityPlayer player, int stance) {
        float armShift = 0.0F;
        float blend = 0.0F;
        if ((stance == 1 || stance == 10) && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stances 1 and 10: the right X keeps a tenth of its prior value, so a prior -0.5 with
            // field_78120_m 1 gives -0.05 - 1 = -1.05. The left arm multiplies its prior by -0.1,
            // so a prior 0.5 gives -0.05 - 0.2 - 1 = -1.25.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = -0.1F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 0.2F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 2 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = 0.0F;
            // Stance 2: both arms keep a tenth of their prior X, and the left Y uses 0.35 instead
            // of 0.75.
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * blend + (model.field_78113_g.field_78796_g * 0.5F + 0.35F * model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * blend + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 3 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stance 3 poses only the right arm: X is -0.5 - m, and Y and Z are half their prior
            // values.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 0.5F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.0F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
        }
        else if (stance == 4 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.4F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 1.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 5 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stance 5 assigns the right arm outright: X = 0.1 - m, with Y and Z taken from half
            // their prior values.
            model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 1.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.4F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 6 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stance 6 is the only saberstaff stance that adds field_78120_m to the right X: 0.1 +
            // m.
            model.field_78112_f.field_78795_f = 0.1F + 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F + 0.4F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.6F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 7 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 0.1F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 0.1F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F - 0.1F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 8 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stance 8 puts the right X at -1.8 - 0.05 * m and the left X at -1.9 + 0.2 * m.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * 0.0F - 1.8F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.1F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 1.1F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.9F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F - 0.1F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 9 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stance 9 puts the right X at -1.9 - m, and the left arm uses the stance-1-style 0.75
            // Y term.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 1.9F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.3F * model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
    }

    /**
     * Binds speedsterEyes_Red when the string equals "red" and speedsterEyes_White for any other
     * value, then draws field_78116_c and field_78114_d full-bright. It neither pushes nor pops
     * and always returns with lighting enabled, so callers wrap it in their own push/pop. A null
     * string throws NullPointerException.
     */
    public static void renderSpeedsterEyes(EntityPlayer entityplayer, ModelBiped model, String string) {
        Minecraft mc = Minecraft.func_71410_x();
        if (string.equals("red")) {
            mc.field_71446_o.func_110577_a(PlayerRenderHelper.speedsterEyes_Red);
        }
        else {
            mc.field_71446_o.func_110577_a(PlayerRenderHelper.speedsterEyes_White);
        }
        // Draw the eye overlay full-bright with lighting off, then restore state
        LegendsRenderHelper.setLighting(61680);
        GL11.glDisable(GL11.GL_LIGHTING);
        final float brightness = 1.0f;
        GL11.glColor4f(brightness, brightness, brightness, 1.0f);
        model.field_78116_c.func_78785_a(0.0625f);
        model.field_78114_d.func_78785_a(0.0625f);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
    }
}
