/*
 * Draws an armor case each frame: block metadata sets its turn, the tile's isOpen state picks the
 * texture, and the case model and the tile's fakePlayer entity are drawn over it, with the entity
 * loaded with the tile's four items. func_147500_a casts the tile and forwards to render, which
 * calls preRenderScale to size the model from the character found through the entity's index 3
 * item. Each inner push is paired with a pop in a finally block, so the matrix stack ends as it
 * began even when drawing throws.
 */
package com.ralnonia.legends.client.renders.stands;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorCase;
import com.ralnonia.legends.client.models.blocks.ModelArmorCase;
import com.ralnonia.legends.entities.mobs.EntityArmorCase;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ISize;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderEntityArmorCase extends TileEntitySpecialRenderer {

	private ModelBiped model;
	private static final ResourceLocation closedTexture = new ResourceLocation("legends:textures/models/misc/armorcase_closed.png");
	private static final ResourceLocation openTexture = new ResourceLocation("legends:textures/models/misc/armorcase_open.png");

	public RenderEntityArmorCase() {
		model = new ModelArmorCase();
	}

	public void render(TileEntityArmorCase tileentity, double x, double y, double z, float partialTicks) {
		int metadata = 0;
		// Metadata stays 0 when func_145831_w returns null, so the case then faces the default
		// direction.
		if (tileentity.func_145831_w() != null) {
			metadata = tileentity.func_145832_p();
		}

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.44F, (float) z + 0.5F);
		GL11.glScalef(1F, -1F, -1F);
		// Each metadata step turns the case 45 degrees about Y, so metadata 2 gives 90 and 7 gives
		// 315.
		GL11.glRotatef(metadata * 45, 0F, 1F, 0F);  
		
		// Metadata of 8 or more draws nothing, but the matrix pushed above is still popped at the
		// end.
		if (metadata < 8) {

			if (tileentity.isOpen()) {
				this.func_147499_a(openTexture);
			} else {
				this.func_147499_a(closedTexture);
			}
			
			GL11.glTranslatef(0F, -0.0525F, 0F);
			
            // Any exception while preparing or drawing the entity is printed, and the outer pop
            // still runs.
            try {
            	EntityArmorCase entity = tileentity.fakePlayer;
            	
            	if(entity != null){
            		// Slot i of the tile goes to equipment index 4 - i, so slot 0 lands on index 4
            		// and slot 3 on index 1.
            		for (int i = 0; i < 4; i++)
                		entity.func_70062_b(4 - i,tileentity.func_70301_a(i));
                	entity.field_70759_as = 0F;
                	entity.func_82142_c(true);
                	entity.func_70106_y();
                	entity.func_70012_b(tileentity.field_145851_c + 0.5F, tileentity.field_145848_d, tileentity.field_145849_e + 0.5F, 0.0F, 0.0F);
            	}

            	// Runs even when entity is null; preRenderScale then keeps its default scale of
            	// 0.9375.
            	GL11.glPushMatrix();
            	try {
        		preRenderScale(entity);
        		GL11.glTranslatef(0F, .081875F, 0F);
        		model.field_78091_s = false;
        		model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            	} finally {
        		GL11.glPopMatrix();
            	}
        		
        		Render render = RenderManager.field_78727_a.func_78713_a(entity);
        		if (render != null){
        			GL11.glPushMatrix();
        			try {
               		// Turning 180 degrees about X flips Y and Z back, undoing the glScalef(1, -1,
               		// -1) from the start before the entity is drawn.
               		GL11.glRotatef(180F, 1F, 0F, 0F);
        			GL11.glTranslatef(0.0F, -1.49F, 0.0F);
        			render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0625F);
        			} finally {
        			GL11.glPopMatrix();
        			}
        		}
              
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
		}

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
		render ((TileEntityArmorCase)tileentity, x, y, z, partialTicks); 
	}
	
	/**
	 * Starts at 0.9375 on all axes. For an ISize character, symmetrical ones get 0.9375 *
	 * getMaxSize, so a max of 1.2 gives 1.125. IAsymmetrical ones add 0.9375 times the offset to
	 * the full max size, so a max of 1.2 with a width offset of 0.2 gives 1.3875. Every translate
	 * runs before the scale, so it is not scaled by it.
	 */
	protected void preRenderScale (EntityLivingBase entity) {
		float scaleWidth = 0.9375F;
		float scaleHeight = 0.9375F;
		if (entity != null) {
			final LegendsCharacter legendsCharacter = LegendsHelper.getCharacterFromArmor(entity.func_71124_b(3));
			if (legendsCharacter instanceof ISize) {
				final ISize size = (ISize) legendsCharacter;
				if (legendsCharacter instanceof IAsymmetrical) {
					final IAsymmetrical asymmetrical = (IAsymmetrical) legendsCharacter;
					scaleWidth = size.getMaxSize(entity) + asymmetrical.getWidthOffset(entity) * 0.9375F;
					scaleHeight = size.getMaxSize(entity) + asymmetrical.getHeightOffset(entity) * 0.9375F;
				} else {
					scaleWidth = scaleHeight = 0.9375F * size.getMaxSize(entity);
				}
				// The stand translation applies only when the height grew past 0.9375.
				GL11.glTranslatef(0F, ((scaleHeight > .9375F) ? size.getStandTranslation(entity) : 0F), 0F);
			} else {
				if (SuitCheckerHelper.isWearingDraculaCastlevania(entity)) {
					scaleWidth = 1.5930501F;
					scaleHeight = 1.0686101F;
					GL11.glTranslatef(0F, -0.19F, 0F);
				} else if (SuitCheckerHelper.isWearingDrakyula(entity) || PlayerHelper.isDrakyula(entity)) {
					scaleWidth = 1.5930501F;
					scaleHeight = 1.0686101F;
					GL11.glTranslatef(0F, -0.19F, 0F);
				}
			}
		}
		// Each axis is clamped to at least 0.9375, so a max size of 0.8, giving 0.75, still draws
		// at 0.9375; width drives both X and Z.
		GL11.glScalef((scaleWidth > 0.9375F) ? scaleWidth : 0.9375F, (scaleHeight > 0.9375F) ? scaleHeight : 0.9375F, (scaleWidth > 0.9375F) ? scaleWidth : 0.9375F);
	}
	
}
