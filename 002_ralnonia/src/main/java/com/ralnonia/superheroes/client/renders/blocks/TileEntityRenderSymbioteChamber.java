/*
 * Draws the symbiote chamber block in the world: a symbiote model textured by the tile's
 * symbioteType inside, then the chamber shell with a full-brightness light pass on top.
 * func_147500_a sets up one outer matrix and derives a yaw from the block metadata. It draws the
 * optional symbiote inside a nested matrix, then draws the shell and calls renderLight, which
 * reuses the same model and rebinds the texture that was bound before it ran.
 */
package com.ralnonia.superheroes.client.renders.blocks;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;
import com.ralnonia.superheroes.client.models.blocks.ModelSymbioteChamber;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityRenderSymbioteChamber extends TileEntitySpecialRenderer
{
	
	private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_chamber_off.png");
	private static final ResourceLocation textureActivated = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_chamber_on.png");
	private static final ResourceLocation textureLights = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_chamber_lights.png");

private static final ResourceLocation textureSymbioteBlack = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_black.png");
private static final ResourceLocation textureSymbioteGreen = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_green.png");
private static final ResourceLocation textureSymbioteOrange = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_orange.png");
private static final ResourceLocation textureSymbioteRed = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_red.png");
private static final ResourceLocation textureSymbioteWhite = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_white.png");
private static final ResourceLocation textureSymbiotePurple = new ResourceLocation("sum:textures/models/symbiote_chamber/symbiote_purple.png");

	/**
	 * One model instance is shared by the symbiote pass, the shell pass and renderLight; the
	 * passes differ only in the texture chosen before each draw.
	 */
	private ModelSymbioteChamber model = new ModelSymbioteChamber();

	
	@Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		// Moves to the block's horizontal centre and 1.5 up; the 180° roll about Z then turns the
		// model upside down.
		GL11.glTranslatef((float)x + 0.5F, (float)y + 1.5F, (float)z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
		
		int meta = tileentity.func_145832_p();
		// Metadata 2 to 5 picks a yaw: 2 gives 360 (the same as 0), 3 gives 180, 4 gives -90 and 5
		// gives 90; any other value keeps 0.
		short rotation = 0;

        if (meta == 2) rotation = 360;
        if (meta == 3) rotation = 180;
        if (meta == 4) rotation = -90;
        if (meta == 5) rotation = 90;		
        
        // The symbiote's yaw is applied inside this inner matrix, so the pop below discards it and
        // the shell gets the same yaw once rather than twice.
        GL11.glPushMatrix();
		if(tileentity instanceof TileEntitySymbioteChamber)
		{
				TileEntitySymbioteChamber chamber = (TileEntitySymbioteChamber) tileentity;
		// The null check comes first so equals is never called on null; a null or empty type draws
		// no symbiote.
		if(chamber.symbioteType != null && !chamber.symbioteType.equals(""))
		{
			GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
			// Any type other than the five named colours, including unknown strings, falls through
			// to the black texture.
			if (chamber.symbioteType.equals("green")) this.func_147499_a(textureSymbioteGreen);
			else if (chamber.symbioteType.equals("orange")) this.func_147499_a(textureSymbioteOrange);
			else if (chamber.symbioteType.equals("red")) this.func_147499_a(textureSymbioteRed);
			else if (chamber.symbioteType.equals("white")) this.func_147499_a(textureSymbioteWhite);
			else if (chamber.symbioteType.equals("purple")) this.func_147499_a(textureSymbiotePurple);
			else this.func_147499_a(textureSymbioteBlack);
			// 0.0625 is 1/16, the scale passed to every model draw in this class.
			model.renderModel(0.0625F);
		}}
        GL11.glPopMatrix();
        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);

			// The shell is always drawn with the activated texture, whatever the tile holds;
			// renderLight then draws the same geometry again with the lights texture.
			this.func_147499_a(textureActivated);
			GL11.glPushMatrix();
			model.renderModel(0.0625F);
			renderLight(textureLights);
			GL11.glPopMatrix();
		
		GL11.glPopMatrix();
	}
	
	
	// Renders the model again with the given texture at full brightness, then restores the previous texture
	public void renderLight(ResourceLocation tagName)
    {
		 // The bound texture id is read from GL so it can be bound again at the end, after
		 // func_110577_a switches textures.
		 int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(tagName);
        
        // Lighting is turned off and colour reset to opaque white so the light pass is neither
        // shaded nor tinted; lighting is switched back on afterwards whatever its earlier state.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        LegendsRenderHelper.setLighting(61680);
        
        model.renderModel(0.0625F);
        
        // resetLighting follows the draw so that later renders do not keep the value set above.
        LegendsRenderHelper.resetLighting();
        
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }
	
}
