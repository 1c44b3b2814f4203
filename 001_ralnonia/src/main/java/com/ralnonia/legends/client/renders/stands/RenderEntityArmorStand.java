/*
 * Draws an armor stand each frame: metadata turns it and the stand texture is bound. The tile's
 * fakePlayer entity is loaded with the tile's four items and drawn three ways: with a character
 * body model chosen by the suit it wears, with the stand model, and with the entity's own Render.
 * The modelview stack depth is saved before drawing, and the inner pushes have no finally blocks,
 * so the catch block pops any matrices a failing step left behind. preRenderScale sizes each model
 * from the character found through the entity's index 3 item, and func_147500_a casts the tile and
 * forwards to render.
 */
package com.ralnonia.legends.client.renders.stands;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.client.models.blocks.ModelArmorStand;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.client.models.characters.ModelVenom2099;
import com.ralnonia.legends.client.models.characters.ModelVenomLeePrice;
import com.ralnonia.legends.client.models.characters.ModelVenomUltimate;
import com.ralnonia.legends.entities.mobs.EntityArmorStand;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenom;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderEntityArmorStand extends TileEntitySpecialRenderer {

	/**
	 * The stand model and eight character body models are built once in the constructor and reused
	 * every frame.
	 */
	private ModelBiped model;
	private ModelHulk modelHulk;
	private ModelHulkRagnarok modelHulkRagnarok;
	private ModelRedHulk modelRedHulk;
	private ModelAbomination modelAbomination;
	private ModelSymbioteVenom modelVenom;
	private ModelVenomUltimate modelUltimateVenom;
	private ModelVenomLeePrice modelVenomLeePrice;
	private ModelVenom2099 modelVenom2099;
	
	public RenderEntityArmorStand() {
		model = new ModelArmorStand();
		modelHulk = new ModelHulk();
		modelHulkRagnarok = new ModelHulkRagnarok();
		modelRedHulk = new ModelRedHulk();
		modelAbomination = new ModelAbomination();
		modelVenom = new ModelSymbioteVenom();
		modelUltimateVenom = new ModelVenomUltimate();
		modelVenomLeePrice = new ModelVenomLeePrice();
		modelVenom2099 = new ModelVenom2099();
	}

	public void render(TileEntityArmorStand tileentity, double x, double y, double z, float partialTicks) {
		int metadata = 0;
		// Metadata stays 0 when func_145831_w returns null, so the stand then faces the default
		// direction.
		if (tileentity.func_145831_w() != null) {
			metadata = tileentity.func_145832_p();
		}

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.44F, (float) z + 0.5F);
		GL11.glScalef(1F, -1F, -1F);
        // Each metadata step turns the stand 45 degrees about Y, so metadata 4 gives 180.
        GL11.glRotatef(metadata * 45, 0F, 1F, 0F);  
		
		// Metadata of 8 or more skips all drawing, while the push above is still matched by the
		// final pop.
		if (metadata < 8) {
			
			this.func_147499_a(new ResourceLocation("legends:textures/models/misc/armorstand.png"));
			
			GL11.glTranslatef(0F, -0.0525F, 0F);
			// Depth is read after the outer push and translate, so the catch loop pops back to
			// exactly this level and leaves the outer matrix for the final pop.
			int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
			
            // Any exception while preparing or drawing is printed, the matrices pushed since are
            // popped, and the outer pop still runs.
            try {
            	EntityArmorStand entity = tileentity.fakePlayer;
            	
            	if(entity != null){
                	// Slot i of the tile goes to equipment index 4 - i, so slot 0 lands on index 4
                	// and slot 3 on index 1.
                	for (int i = 0; i < 4; i++)
                		entity.func_70062_b(4 - i,tileentity.func_70301_a(i));
                	entity.field_70759_as = 0F;
                	entity.func_82142_c(true);
                	entity.func_70106_y();
                	// Places the entity at the tile's block coordinates plus 0.5 on X and Z,
                	// matching the centering applied to the stand.
                	entity.func_70012_b(tileentity.field_145851_c + 0.5F, tileentity.field_145848_d, tileentity.field_145849_e + 0.5F, 0.0F, 0.0F);

            	
            	// Checks run in order and the first match wins: Hulk, Red Hulk, Abomination, then
            	// Venom. Ragnarok is tested only inside the Hulk branch and the Venom variants
            	// only inside the Venom branch, and any other suit uses the stand model.
            	if(SuitCheckerHelper.isWearingHulk(entity)){
            		if(SuitCheckerHelper.isWearingHulkRagnarok(entity)){
            			GL11.glPushMatrix();
                		// preRenderScale runs inside the pushed matrix, so its translate and scale
                		// are undone by the pop after drawing.
                		preRenderScale(entity);
                		GL11.glTranslatef(0F, .081875F, 0F);
                		modelHulkRagnarok.field_78091_s = false;
                		modelHulkRagnarok.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                		GL11.glPopMatrix();
            		}
            		else{
	                	GL11.glPushMatrix();
	            		preRenderScale(entity);
	            		GL11.glTranslatef(0F, .081875F, 0F);
	            		modelHulk.field_78091_s = false;
	            		modelHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	            		GL11.glPopMatrix();
            		}
            	}
            	else if(SuitCheckerHelper.isWearingRedHulk(entity)){
                	GL11.glPushMatrix();
            		preRenderScale(entity);
            		GL11.glTranslatef(0F, .081875F, 0F);
            		modelRedHulk.field_78091_s = false;
            		modelRedHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            		GL11.glPopMatrix();
            	}
            	else if(SuitCheckerHelper.isWearingAbomination(entity)){
                	GL11.glPushMatrix();
            		preRenderScale(entity);
            		GL11.glTranslatef(0F, .081875F, 0F);
            		modelAbomination.field_78091_s = false;
            		modelAbomination.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            		GL11.glPopMatrix();
            	}
            	else if(SuitCheckerHelper.isWearingVenom(entity)){
                	// Venom variants are tried as Ultimate, then Lee Price, then 2099, with the
                	// plain symbiote model as the fallback.
                	if(SuitCheckerHelper.isWearingVenomUltimate(entity)){
            			GL11.glPushMatrix();
                		preRenderScale(entity);
                		GL11.glTranslatef(0F, .081875F, 0F);
                		modelUltimateVenom.field_78091_s = false;
                		modelUltimateVenom.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                		GL11.glPopMatrix();
            		}
                	else if(SuitCheckerHelper.isWearingVenomLeePrice(entity)){
            			GL11.glPushMatrix();
                		preRenderScale(entity);
                		GL11.glTranslatef(0F, .081875F, 0F);
                		modelVenomLeePrice.field_78091_s = false;
                		modelVenomLeePrice.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                		GL11.glPopMatrix();
                	}
                	else if(SuitCheckerHelper.isWearingVenom2099(entity)){
            			GL11.glPushMatrix();
                		preRenderScale(entity);
                		GL11.glTranslatef(0F, .081875F, 0F);
                		modelVenom2099.field_78091_s = false;
                		modelVenom2099.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                		GL11.glPopMatrix();
                	}
                	else{
            			GL11.glPushMatrix();
                		preRenderScale(entity);
                		GL11.glTranslatef(0F, .081875F, 0F);
                		modelVenom.field_78091_s = false;
                		modelVenom.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                		GL11.glPopMatrix();
                	}
            	}
            	else{
                	GL11.glPushMatrix();
            		preRenderScale(entity);
            		GL11.glTranslatef(0F, .081875F, 0F);
            		model.field_78091_s = false;
            		model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            		GL11.glPopMatrix();
            	}
            	}
            	
            	// Runs whether or not entity is null, so a stand with no fakePlayer still shows
            	// the stand model at the default 0.9375 scale.
            	GL11.glPushMatrix();
        		preRenderScale(entity);
        		GL11.glTranslatef(0F, .081875F, 0F);
        		model.field_78091_s = false;
        		model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        		GL11.glPopMatrix();
        		
        		Render render = RenderManager.field_78727_a.func_78713_a(entity);
        		if (render != null){
        			GL11.glPushMatrix();
               		// Rotating 180 degrees about X flips Y and Z back, undoing the glScalef(1, -1,
               		// -1) before the entity's Render draws at the origin.
               		GL11.glRotatef(180F, 1F, 0F, 0F);
        			GL11.glTranslatef(0F, -1.48F, 0F);
        			render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0625F);
        			GL11.glPopMatrix();
        		}
              
    		} catch (Exception e) {
    			// The loop below pops only matrices pushed after depth was read, so a throw
    			// between an inner push and its pop still leaves the stack balanced for the final
    			// pop.
    			e.printStackTrace();
    			while (GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH) > depth) GL11.glPopMatrix();
    		}
		}

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
		// Casting fails with ClassCastException if this renderer receives any other tile entity
		// type.
		render ((TileEntityArmorStand)tileentity, x, y, z, partialTicks); 
	}
	
	/**
	 * Starts at 0.9375 on all axes with no lower bound, so an ISize character can shrink it:
	 * 0.9375 * getMaxSize with a max of 0.8 gives 0.75. IAsymmetrical characters add 0.9375 times
	 * the offset to the full max size, so a max of 1.2 with a height offset of 0.2 gives 1.3875.
	 * Every translate comes before the scale and is not scaled by it.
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
				// For ISize characters the stand translation always applies here, with 0.005
				// subtracted.
				GL11.glTranslatef(0F, size.getStandTranslation(entity)-0.005F, 0F);
			} else {
				// Without ISize, the Dracula and Drakyula suits scale evenly to 1.0686101 and
				// Venom to 1.3121, each with its own Y shift; other characters keep 0.9375.
				if (SuitCheckerHelper.isWearingDraculaCastlevania(entity)) {
					scaleWidth = scaleHeight = 1.0686101F;
					GL11.glTranslatef(0F, -0.19999999F, 0F);
				} else if (SuitCheckerHelper.isWearingDrakyula(entity) || PlayerHelper.isDrakyula(entity)) {
					scaleWidth = scaleHeight = 1.0686101F;
					GL11.glTranslatef(0F, -0.19999999F, 0F);
				}
				else if (SuitCheckerHelper.isWearingVenom(entity)) {
					scaleWidth = scaleHeight = 1.3121f;
					GL11.glTranslatef(0F, -0.59499997F, 0F);
				}
			}
		}
		// Width drives both X and Z, so the footprint stays square.
		GL11.glScalef(scaleWidth, scaleHeight, scaleWidth);
	}
	
}
