/*
 * Draws a kyber crystal block as one of five models, tinted with the lightsaber color at the
 * tile's colorID and textured from one shared file. func_147500_a casts the tile and hands it to
 * renderAModelAt, which sets the matrix, color, blending and lighting, then calls adjustRotation
 * before drawing. Both methods seed a new Random from the same sum of field_145851_c,
 * field_145848_d and field_145849_e, so a tile's model, yaw and lift stay the same from frame to
 * frame.
 */
package com.ralnonia.starwars.client.renders.blocks;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;
import com.ralnonia.starwars.client.models.blocks.ModelKyberCrystal1;
import com.ralnonia.starwars.client.models.blocks.ModelKyberCrystal2;
import com.ralnonia.starwars.client.models.blocks.ModelKyberCrystal3;
import com.ralnonia.starwars.client.models.blocks.ModelKyberCrystal4;
import com.ralnonia.starwars.client.models.blocks.ModelKyberCrystal5;
import com.ralnonia.starwars.management.LightsaberColors;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderKyberCrystalFormation extends TileEntitySpecialRenderer{
    private ItemRenderer itemRenderer = new ItemRenderer(Minecraft.func_71410_x());
    private ModelKyberCrystal1 model1 = new ModelKyberCrystal1();
    private ModelKyberCrystal2 model2 = new ModelKyberCrystal2();
    private ModelKyberCrystal3 model3 = new ModelKyberCrystal3();
    private ModelKyberCrystal4 model4 = new ModelKyberCrystal4();
    private ModelKyberCrystal5 model5 = new ModelKyberCrystal5();
    
    private static final ResourceLocation texture = new ResourceLocation("starwars:textures/models/blocks/kyber_crystal.png");
    
    // Renders the tile entity
    public void renderAModelAt(TileEntityKyberCrystal tile, double x, double y, double z, float partialTicks) {
        // Gets the meta
    	int metadata = 0;
        int color = LightsaberColors.getColors()[tile.colorID];
    	// The seed is a plain sum, so tiles whose three fields add to the same total, such as 10,
    	// 64, -3 and 0, 71, 0 (both 71), get the same model and yaw.
    	Random rand = new Random(tile.field_145851_c + tile.field_145848_d + tile.field_145849_e);
    	// Metadata stays 0 when func_145831_w() returns null, which adjustRotation treats as a
    	// sideways tilt with no quarter turn.
    	if (tile.func_145831_w() != null) {
    		metadata = tile.func_145832_p();
        }
    	
    	color = LightsaberColors.getColors()[tile.colorID];
        // Starts the render
        GL11.glPushMatrix();
        Minecraft mc = Minecraft.func_71410_x();

        // Translates to the correct location
        GL11.glTranslatef((float) x +0.5F, (float) y+1.5F, (float) z+0.5F);
        
        // Flips the model's Y and Z axes
        GL11.glScalef(1.0F, -1.0F, -1.0F);

        // Sets the rotation angle
        adjustRotation(tile, metadata);

        // Sets the color and binds the texture
        float[] afloat = LightsaberColors.getRGB(color);
        GL11.glColor4f(afloat[0], afloat[1], afloat[2], 1F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		mc.field_71446_o.func_110577_a(texture);
		int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		
        GL11.glDisable(GL11.GL_LIGHTING);
        // Lighting is turned off and the helper's lighting set before the draw; both are undone in
        // reverse order after it.
        LegendsRenderHelper.setLighting(61380);
		// One number is drawn from the seeded sequence and each test compares against it. The
		// pick is stable per seed, and the final else is reached when no branch matches.
		int pick = rand.nextInt(5);
		if (pick == 0){
        	model1.renderModel(0.0625F);
        }
        else if (pick == 1){
        	model2.renderModel(0.0625F);
        }
        else if (pick == 2){
        	model3.renderModel(0.0625F);
        }
        else if (pick == 3){
        	model4.renderModel(0.0625F);
        }
        else if (pick == 4){
        	model5.renderModel(0.0625F);
        }
        else{
        	model4.renderModel(0.0625F);
        }
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glDisable(GL11.GL_BLEND);
        // Ends the render
        GL11.glPopMatrix();

    }

    // Adjusts the rotation angle via Metadata
    public void adjustRotation(TileEntityKyberCrystal tile, int metadata) {
        // Quarter-turn counts for metadata 1 to 4: 1 gives 0°, 2 gives 180°, 3 gives 90° and 4
        // gives 270° about Y.
        int[] aint = new int[] {0, 2, 1, 3};

        if (metadata > 0 && metadata < 5) {
            GL11.glRotatef(aint[metadata - 1] * 90, 0.0F, 1.0F, 0.0F);
        }
        // Metadata 6 is moved up two units and turned 180° about Z, flipping it over; metadata 5
        // gets neither this nor the tilt below.
        if (metadata == 6){
            GL11.glTranslatef(0.0F, 2.0F, 0.0F);
            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        }
        // Every value but 5 and 6, including 0 and 1 to 4, is shifted and tilted 90° about Z, so 1
        // to 4 combine a quarter turn with this tilt.
        if (metadata != 5 && metadata != 6){
            GL11.glTranslatef(1.0F, 1.0F, 0.0F);
            GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
        }
        // A fresh sequence from the same seed: its first draw, 0 to 359, is the yaw, and its
        // second, 0 to 9 divided by 40, lifts the model 0 to 0.225 in steps of 0.025 along its Y
        // axis.
        Random rand = new Random(tile.field_145851_c + tile.field_145848_d + tile.field_145849_e);
        GL11.glRotatef(rand.nextInt(360), 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(0.0F, (float)rand.nextInt(10)/40, 0.0F);
    }
    
    /**
     * Entry point for the tile renderer; the cast throws for any other tile type.
     */
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
        renderAModelAt((TileEntityKyberCrystal) tileentity, x, y, z, partialTicks);
    }
}
