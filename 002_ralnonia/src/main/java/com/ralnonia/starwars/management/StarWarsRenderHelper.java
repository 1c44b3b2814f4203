/*
 * Client-side drawing helpers for lightsabers. The colour getters turn ids that LightsaberHelper
 * reads from a stack into RGB arrays through LightsaberColors. The blade renderers use those
 * arrays for a translucent outer glow followed by an opaque inner core, changing GL state around
 * both passes and restoring it afterwards. The hilt renderers walk every LightsaberPartType, bind
 * a texture named after the part, and draw its model shifted down Y by the heights of the parts
 * below it. drawTip and drawRectangle emit raw vertices for simple shapes.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.starwars.client.models.ModelLightsaberBlade;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

public class StarWarsRenderHelper
{
	
	/**
	 * Fetched once when the class is initialised, then shared by every method here for texture
	 * binding.
	 */
	private static Minecraft mc = Minecraft.func_71410_x();
	
    private static float lastBrightnessX;
    private static float lastBrightnessY;
    
	/**
	 * Uses the stack's primary colour id as an index into the LightsaberColors table and converts
	 * that entry with getRGB. An id outside the table throws ArrayIndexOutOfBoundsException.
	 * Callers read elements 0, 1 and 2 as red, green and blue.
	 */
	public static float[] getLightsaberColor(ItemStack itemstack)
    {
		EntityPlayer player = mc.field_71439_g;
		
		return LightsaberColors.getRGB(LightsaberColors.getColors()[LightsaberHelper.getColorId(itemstack)]);
    }
	
	/**
	 * Same lookup with the secondary id, which feeds the second colour of the outer glow.
	 */
	public static float[] getLightsaberColor2(ItemStack itemstack)
    {
		EntityPlayer player = mc.field_71439_g;
		
		return LightsaberColors.getRGB(LightsaberColors.getColors()[LightsaberHelper.getColorId2(itemstack)]);
    }
	
	/**
	 * Same lookup with the core id; only the inner core pass uses this colour.
	 */
	public static float[] getLightsaberColorCore(ItemStack itemstack)
    {
		EntityPlayer player = mc.field_71439_g;
		
		return LightsaberColors.getRGB(LightsaberColors.getColors()[LightsaberHelper.getColorIdCore(itemstack)]);
    }
	
	/**
	 * Draws each part in LightsaberPartType order. The body sits at the origin, the switch is offset by
	 * the body height, and the emitter by switch plus body height, in 1/16 units along -Y.
	 * Example: body 5 and switch 2 put the emitter at -(2+5)/16 = -0.4375.
	 */
	public static void renderLightsaberHilt(ItemStack itemstack)
	{
        float pixel = 1/16F;
    
	    // Each part type may come from a different Lightsaber, so the part, its model and its
	    // texture are fetched again on every iteration.
	    for(LightsaberPartType type : LightsaberPartType.values())
	    {
	    	Lightsaber component = LightsaberHelper.getPart(itemstack, type);
		    ModelBase model = LightsaberRegistryClient.getModelFor(component, type);
		    
		    // The texture file name comes from the part's name: lowercased, spaces turned into
		    // underscores, and parentheses dropped, so "Test Hilt (Mk 2)" binds
		    // test_hilt_mk_2.png. The bind must come before the model draws, because the model
		    // uses whatever texture is bound.
		    mc.func_110434_K().func_110577_a(new ResourceLocation("starwars",
		        	   "textures/models/weapons/lightsabers/" + component.getName().toLowerCase().replace(' ', '_').replace("(", "").replace(")", "") + ".png"));
		    
		    if(type == LightsaberPartType.EMITTER)
		    {
		    	GL11.glPushMatrix();

		    	// Heights count in model pixels. The translate sits inside push/pop so the shift
		    	// does not carry over to the next part or to the caller.
		    	GL11.glTranslatef(0F, -(LightsaberHelper.getPart(itemstack, LightsaberPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.BODY).getBody().height) * pixel, 0F);

		    	model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);

		    	GL11.glPopMatrix();
		    }
		    
		    else if(type == LightsaberPartType.SWITCH)
		    {
		    	GL11.glPushMatrix();

		    	GL11.glTranslatef(0F, -(LightsaberHelper.getPart(itemstack, LightsaberPartType.BODY).getBody().height) * pixel, 0F);

		    	model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);

		    	GL11.glPopMatrix();
		    }
		    
		    else if(type == LightsaberPartType.BODY)
		    {
		    	GL11.glPushMatrix();

		    	GL11.glTranslatef(0F, 0F, 0F);

		    	model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);

		    	GL11.glPopMatrix();
		    }
	    	
	    	else model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);
	    	
	    }
	}
	
	/**
	 * Overload for a single Lightsaber that supplies every part. The same name, and so the same
	 * texture, is bound for each part type, and the offsets use that Lightsaber's own switch and
	 * body heights.
	 */
	public static void renderLightsaberHilt(Lightsaber lightsaber)
	{
        float pixel = 1/16F;
    
	    for(LightsaberPartType type : LightsaberPartType.values())
	    {
		    ModelBase model = LightsaberRegistryClient.getModelFor(lightsaber, type);
		    
		    mc.func_110434_K().func_110577_a(new ResourceLocation("starwars",
		        	   "textures/models/weapons/lightsabers/" + lightsaber.getName().toLowerCase().replace(' ', '_').replace("(", "").replace(")", "") + ".png"));
		    
		    if(type == LightsaberPartType.EMITTER)
		    {
		    	GL11.glPushMatrix();

		    	GL11.glTranslatef(0F, -(lightsaber.getSwitch().height + lightsaber.getBody().height) * pixel, 0F);

		    	model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);

		    	GL11.glPopMatrix();
		    }
		    
		    else if(type == LightsaberPartType.SWITCH)
		    {
		    	GL11.glPushMatrix();

		    	GL11.glTranslatef(0F, -lightsaber.getBody().height * pixel, 0F);

		    	model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);

		    	GL11.glPopMatrix();
		    }
		    
		    else if(type == LightsaberPartType.BODY)
		    {
		    	GL11.glPushMatrix();

		    	GL11.glTranslatef(0F, 0F, 0F);

		    	model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);

		    	GL11.glPopMatrix();
		    }
	    	
	    	else model.func_78088_a(null, 0, 0, 0, 0, 0, pixel);
	    }
	}
	
	/**
	 * Does nothing for a null stack. The glow is drawn blended with depth writes off, and the core
	 * is then drawn with blending off and depth writes on, so the core can hide what is behind it
	 * while the glow does not.
	 */
	public static void renderLightsaberBlade(ItemStack itemstack)
    {
		if(itemstack != null)
	    {
			NBTTagCompound tag = itemstack.func_77978_p();
			NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
	    	int length = LightsaberHelper.getCurrentBladeLength(itemstack);

	    	// The model is built for the current length plus 8; for example, a current length of
	    	// 40 gives a model of 48.
	    	ModelLightsaberBlade modelLightsaberBlade = new ModelLightsaberBlade(length + 8);
	    
	    	// Draws when the stack is active, or when its current length is still at least 1. A
	    	// blade with any remaining length therefore shows even when the stack is not active.
	    	if(ItemLightsaberBase.isActive(itemstack) || LightsaberHelper.getCurrentBladeLength(itemstack) >= 1)
	    	{	    		
	    		// Culling state is captured first so that it is turned back on afterwards only if
	    		// it was on now.
	    		boolean prevCull = GL11.glGetBoolean(GL11.GL_CULL_FACE);
	    		float[] color = getLightsaberColor(itemstack);
	    		float[] color2 = getLightsaberColor2(itemstack);
	    		float[] colorCore = getLightsaberColorCore(itemstack);
	    		Lightsaber emitter = LightsaberHelper.getPart(itemstack, LightsaberPartType.EMITTER);

	    		GL11.glPushMatrix();
	    		GL11.glDisable(GL11.GL_LIGHTING);
	    		GL11.glDisable(GL11.GL_TEXTURE_2D);
	    		// Paired with resetLighting after both passes; the two calls must stay balanced.
	    		LegendsRenderHelper.setLighting(0x1E1E0);
	    		GL11.glDepthMask(false);
	    		GL11.glEnable(GL11.GL_BLEND);
	    		// The destination factor uses the constant blend alpha. With the blend colour at
	    		// the GL default of zero alpha, that factor is 1, so the glow adds onto what is
	    		// already drawn.
	    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
	    		// Lifts the blade 0.095 units up Y for both passes, inside the outer matrix.
	    		GL11.glTranslatef(0, 95F/1000, 0);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.99F);
	    		GL11.glDisable(GL11.GL_ALPHA_TEST);
	    		GL11.glDisable(GL11.GL_CULL_FACE);

	    		modelLightsaberBlade.renderOuter(itemstack, color[0], color[1], color[2], color2[0], color2[1], color2[2], lightsaberTag.func_74767_n("Pointed"));

	    		GL11.glDisable(GL11.GL_BLEND);
	    		GL11.glDepthMask(true);
                // This is the threshold in force when alpha testing is turned back on after the
                // core.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.10F);

	    		GL11.glPushMatrix();
	    		modelLightsaberBlade.renderInner(itemstack, lightsaberTag.func_74767_n("Pointed"), colorCore[0], colorCore[1], colorCore[2]);
	    		GL11.glPopMatrix();

	    		GL11.glEnable(GL11.GL_TEXTURE_2D);
	    		GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                // Puts back the usual source-alpha blend function in place of the constant-alpha
                // one used for the glow.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                if(prevCull)
                {
                    GL11.glEnable(GL11.GL_CULL_FACE);
                }
                
                LegendsRenderHelper.resetLighting();
	    		
	    		// Pops the matrix pushed before the state changes, which also undoes the 0.095
	    		// lift.
	    		GL11.glPopMatrix();
	    	}
	    }
    }
	
	/**
	 * Same two passes as the stack-only overload, plus a per-tick flicker of the glow that reads
	 * the holding entity's tick counter.
	 */
	public static void renderLightsaberBlade(ItemStack itemstack, EntityLivingBase entity)
    {
		if(itemstack != null)
	    {
			NBTTagCompound tag2 = itemstack.func_77978_p();
			NBTTagCompound lightsaberTag = tag2.func_74775_l("Lightsaber");
			
	    	int length = LightsaberHelper.getCurrentBladeLength(itemstack);

	    	ModelLightsaberBlade modelLightsaberBlade = new ModelLightsaberBlade(length + 8);
	    
	    	if(ItemLightsaberBase.isActive(itemstack) || LightsaberHelper.getCurrentBladeLength(itemstack) >= 1)
	    	{	    		
	    		boolean prevCull = GL11.glGetBoolean(GL11.GL_CULL_FACE);
	    		float[] color = getLightsaberColor(itemstack);
	    		float[] color2 = getLightsaberColor2(itemstack);
	    		float[] colorCore = getLightsaberColorCore(itemstack);
	    		Lightsaber emitter = LightsaberHelper.getPart(itemstack, LightsaberPartType.EMITTER);

	    		GL11.glPushMatrix();
	    		GL11.glDisable(GL11.GL_LIGHTING);
	    		GL11.glDisable(GL11.GL_TEXTURE_2D);
	    		LegendsRenderHelper.setLighting(0x1E1E0);
	    		GL11.glDepthMask(false);
	    		GL11.glEnable(GL11.GL_BLEND);
	    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
	    		GL11.glTranslatef(0, 95F/1000, 0);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.99F);
	    		GL11.glDisable(GL11.GL_ALPHA_TEST);
	    		GL11.glDisable(GL11.GL_CULL_FACE);

	    		// A separate matrix confines the flicker scale to the glow; it is popped before
	    		// the core pass.
	    		GL11.glPushMatrix();
	    		// Flicker the outer glow every other tick, stronger for cracked crystals
	    		GL11.glScalef(1F, 1F, LightsaberHelper.containsCrackedCrystal(itemstack) ? (entity.field_70173_aa % 2 == 0 ? 1.2F : 1F) : (entity.field_70173_aa % 2 == 0 ? 1.04F : 1F));
	    		modelLightsaberBlade.renderOuter(itemstack, color[0], color[1], color[2], color2[0], color2[1], color2[2], lightsaberTag.func_74767_n("Pointed"));
	    		
	    		GL11.glDisable(GL11.GL_BLEND);
	    		GL11.glDepthMask(true);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.10F);

	    		GL11.glPopMatrix();

	    		GL11.glPushMatrix();
	    		modelLightsaberBlade.renderInner(itemstack, lightsaberTag.func_74767_n("Pointed"), colorCore[0], colorCore[1], colorCore[2]);
	    		GL11.glPopMatrix();

	    		GL11.glEnable(GL11.GL_TEXTURE_2D);
	    		GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                if(prevCull)
                {
                    GL11.glEnable(GL11.GL_CULL_FACE);
                }

                LegendsRenderHelper.resetLighting();
	    		
	    		GL11.glPopMatrix();
	    	}
	    }
    }
    
    /**
     * Draws nothing unless isPointed. It emits sixteen vertices in four groups of four: two faces
     * near z = 0 and z = -pixel that span x, and two near x = ±halfPixel that span z. Each face
     * runs from y = size down to y = -size - tip and narrows toward the bottom. Example: size 0.1
     * and tip 0.2 give a top edge at x = ±0.1, y = 0.1 and a bottom edge at x = ±0.06875, y =
     * -0.3.
     */
    public static void drawTip(float size, float tip, boolean isPointed)
    {
        float pixel = 1/16F;
        // Half of one model pixel, 1/32 or 0.03125. It insets the narrow end of the tip and
        // offsets its faces.
        float halfPixel = pixel/2;

        if(isPointed)
        {
            Tessellator tessellator = Tessellator.field_78398_a;

            tessellator.func_78382_b();
            tessellator.func_78377_a(size, size, 0);
            tessellator.func_78377_a(-size, size, 0);
            tessellator.func_78377_a(-size + halfPixel, -size - tip, -halfPixel);
            tessellator.func_78377_a(size - halfPixel, -size - tip, -halfPixel);
            
            tessellator.func_78377_a(size, size, -pixel);
            tessellator.func_78377_a(-size, size, -pixel);
            tessellator.func_78377_a(-size + halfPixel, -size - tip, -pixel + halfPixel);
            tessellator.func_78377_a(size - halfPixel, -size - tip, -pixel + halfPixel);
            
            tessellator.func_78377_a(-halfPixel, size, size - halfPixel);
            tessellator.func_78377_a(-halfPixel, size, -size - halfPixel);
            tessellator.func_78377_a(0, -size - tip, -size);
            tessellator.func_78377_a(0, -size - tip, size - pixel);
            
            tessellator.func_78377_a(halfPixel, size, size - halfPixel);
            tessellator.func_78377_a(halfPixel, size, -size - halfPixel);
            tessellator.func_78377_a(0, -size - tip, -size);
            tessellator.func_78377_a(0, -size - tip, size - pixel);
            
            tessellator.func_78381_a();
        }
    }
    
    /**
     * When filled, a triangle fan over the four corners covers the rectangle; otherwise a line
     * loop outlines it. The corners are drawn at z = 0 in the order (x, y), (x, y+h), (x+w, y+h),
     * (x+w, y). For x 2, y 3, w 4 and h 5 that gives (2,3), (2,8), (6,8), (6,3).
     */
    public static void drawRectangle(float x, float y, float w, float h, boolean filled)
    {    	
    	if(filled)
    	{
    		GL11.glBegin(GL11.GL_TRIANGLE_FAN);
    	}
    	
    	else
    	{
    		GL11.glBegin(GL11.GL_LINE_LOOP);
    	}
    
	    GL11.glVertex3d(x, y, 0);
	    GL11.glVertex3d(x, y + h, 0);
	    GL11.glVertex3d(x + w, y + h, 0);
	    GL11.glVertex3d(x + w, y, 0);
	    
	    GL11.glEnd();
	    // Pops a matrix on the way out, so each caller must push one before calling.
	    GL11.glPopMatrix();
    }
}
