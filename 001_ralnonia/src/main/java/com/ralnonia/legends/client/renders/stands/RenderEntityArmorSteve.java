/*
 * Draws a tile entity as a biped figure that wears the four items stored in the tile. render
 * places and turns the figure from the tile's metadata and copies the tile's slots onto the tile's
 * shared fakePlayer entity. An ordered chain of SuitCheckerHelper tests then picks one model,
 * drawn through preRenderScale, which sets a per-character scale and offset. A second pass draws
 * the same entity through whatever renderer RenderManager returns for it. All of this sits inside
 * one matrix push that the final pop balances.
 */
package com.ralnonia.legends.client.renders.stands;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.client.models.characters.ModelVenom2099;
import com.ralnonia.legends.client.models.characters.ModelVenomLeePrice;
import com.ralnonia.legends.client.models.characters.ModelVenomUltimate;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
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

public class RenderEntityArmorSteve extends TileEntitySpecialRenderer {

	/**
	 * This is the plain biped, used when no listed suit matches and when fakePlayer is null; each
	 * model field is built once per renderer and reused for every tile it draws.
	 */
	private ModelBiped model = new ModelBiped();
	private ModelHulk modelHulk = new ModelHulk();
	private ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
	private ModelRedHulk modelRedHulk = new ModelRedHulk();
	private ModelAbomination modelAbomination = new ModelAbomination();
	private ModelSymbioteVenom modelVenom = new ModelSymbioteVenom();
	private ModelVenomUltimate modelUltimateVenom = new ModelVenomUltimate();
	private ModelVenomLeePrice modelVenomLeePrice = new ModelVenomLeePrice();
	private ModelVenom2099 modelVenom2099 = new ModelVenom2099();

	/**
	 * Reached through func_147500_a; x and z are offset by 0.5 to centre on the block, and
	 * partialTicks is not read.
	 */
	public void render(TileEntityArmorSteve tileentity, double x, double y, double z, float partialTicks)
	{
		int metadata = 0;

		// When func_145831_w() returns null, metadata stays 0 and the figure keeps rotation 0.
		if (tileentity.func_145831_w() != null)
		{
			metadata = tileentity.func_145832_p();
		}

		GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y + 1.44F, (float)z + 0.5F);
		// The scale negates Y and Z for everything drawn below, and the rotation turns the figure
		// 45 degrees per metadata step, e.g. metadata 2 gives 90 degrees.
		GL11.glScalef(1.0F, -1F, -1F);
		GL11.glRotatef(metadata * 45, 0.0F, 1.0F, 0.0F);

		// Only metadata 0 to 7 draws anything; from 8 up the figure is skipped, but the pop at the
		// end still balances the push above.
		if (metadata < 8)
		{
			this.func_147499_a(new ResourceLocation("textures/entity/steve.png"));
			GL11.glTranslatef(0.0F, -0.0525F, 0.0F);
			// Depth is captured after the outer push, so the catch unwinds any pushes a failed
			// draw left open back to this level, leaving exactly one for the final pop.
			int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);

			try
			{
				EntitySteveStand entity = tileentity.fakePlayer;

				if (entity != null)
				{
					// Copies tile slot i into entity slot 4 - i, reversing the order: tile slot 0
					// goes to 4 and tile slot 3 goes to 1.
					for (int i = 0; i < 4; i++) {
						entity.func_70062_b(4 - i, tileentity.func_70301_a(i));
					}

					entity.field_70759_as = 0.0F;
					entity.func_82142_c(true);
					entity.func_70106_y();
					entity.func_70012_b(tileentity.field_145851_c + 0.5F, (double) tileentity.field_145848_d, tileentity.field_145849_e + 0.5F, 0.0F, 0.0F);
					
					// The first matching test wins: Hulk (Ragnarok before plain), Red Hulk,
					// Abomination, Venom (Ultimate, Lee Price, 2099, then base), else the plain
					// biped. Each branch pushes its own matrix so preRenderScale's changes do not
					// reach the second pass, then shifts 0.081875 after scaling (about 0.0768 at
					// the default 0.9375) and draws at 0.0625.
					if (SuitCheckerHelper.isWearingHulk(entity)) {
						if (SuitCheckerHelper.isWearingHulkRagnarok(entity)) {
							GL11.glPushMatrix();
							this.preRenderScale(entity);
							GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
							this.modelHulkRagnarok.field_78091_s = false;
							this.modelHulkRagnarok.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
							GL11.glPopMatrix();	
						}

						else {
							GL11.glPushMatrix();
							this.preRenderScale(entity);
							GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
							this.modelHulk.field_78091_s = false;
							this.modelHulk.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
							GL11.glPopMatrix();	
						}
					}

					else if (SuitCheckerHelper.isWearingRedHulk(entity)) {
						GL11.glPushMatrix();
						this.preRenderScale(entity);
						GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
						this.modelRedHulk.field_78091_s = false;
						this.modelRedHulk.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
						GL11.glPopMatrix();	
					}

					else if (SuitCheckerHelper.isWearingAbomination(entity)) {
						GL11.glPushMatrix();
						this.preRenderScale(entity);
						GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
						this.modelAbomination.field_78091_s = false;
						this.modelAbomination.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
						GL11.glPopMatrix();	
					}

					else if (SuitCheckerHelper.isWearingVenom(entity)) {
						
						if (SuitCheckerHelper.isWearingVenomUltimate(entity)) {
							GL11.glPushMatrix();
							this.preRenderScale(entity);
							GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
							this.modelUltimateVenom.field_78091_s = false;
							this.modelUltimateVenom.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
							GL11.glPopMatrix();	
						}
						
						else if (SuitCheckerHelper.isWearingVenomLeePrice(entity)) {
							GL11.glPushMatrix();
							this.preRenderScale(entity);
							GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
							this.modelVenomLeePrice.field_78091_s = false;
							this.modelVenomLeePrice.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
							GL11.glPopMatrix();	
						}
						
						else if (SuitCheckerHelper.isWearingVenom2099(entity)) {
							GL11.glPushMatrix();
							this.preRenderScale(entity);
							GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
							this.modelVenom2099.field_78091_s = false;
							this.modelVenom2099.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
							GL11.glPopMatrix();	
						}
						
						else {
							GL11.glPushMatrix();
							this.preRenderScale(entity);
							GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
							this.modelVenom.field_78091_s = false;
							this.modelVenom.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
							GL11.glPopMatrix();	
						}
					}

					else {
						GL11.glPushMatrix();
						this.preRenderScale(entity);
						GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
						this.model.field_78091_s = false;
						this.model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
						GL11.glPopMatrix();	
					}
				}

				// This plain-model draw runs only when entity is null. With a null entity,
				// preRenderScale keeps the default 0.9375 scale.
				if (entity == null) {
					GL11.glPushMatrix();
					this.preRenderScale(entity);
					GL11.glTranslatef(0.0F, 0.081875F, 0.0F);
					this.model.field_78091_s = false;
					this.model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
					GL11.glPopMatrix();
				}

				// Runs after the model chain whether or not entity is null; when func_78713_a
				// returns a renderer, the entity is drawn a second time through it.
				Render render = RenderManager.field_78727_a.func_78713_a(entity);

				if (render != null) {
					GL11.glPushMatrix();
					// Rotating 180 degrees about X cancels the earlier Y and Z negation; with the
					// -1.49 shift the net height is 1.44 + 0.0525 - 1.49 = 0.0025 above y.
					GL11.glRotatef(180F, 1F, 0, 0);
					GL11.glTranslatef(0, -1.49F, 0);
					render.func_76986_a(entity, 0, 0, 0, 0, 0.0625F);
					GL11.glPopMatrix();
				}

			} catch (Exception ex) {
				// a rendering error is printed, and the matrices pushed since are popped
				ex.printStackTrace();
				while (GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH) > depth) GL11.glPopMatrix();
			}
		}
		GL11.glPopMatrix();
	}

	/**
	 * The cast is unconditional, so a tile entity of any other class passed here throws
	 * ClassCastException.
	 */
	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
	{
		this.render((TileEntityArmorSteve) tileentity, x, y, z, partialTicks);
	}

	/**
	 * Scales the current matrix, with an optional Y translate issued before the scale; callers
	 * push first so none of it outlasts their draw. Z uses the width factor, the checks run in
	 * order with the first match winning, and a null entity keeps 0.9375 on all axes.
	 */
	protected void preRenderScale(EntityLivingBase entity)
	{
		float scaleHeight = 0.9375F;
		float scaleWidth = 0.9375F;

		if (entity != null) {

			// The character comes only from the stack at entity index 3; ISize characters take
			// precedence over the Dracula, Drakyula and Venom tests below.
			LegendsCharacter character = LegendsHelper.getCharacterFromArmor(entity.func_71124_b(3));

			if (character instanceof ISize) {
				ISize size = (ISize) character;
				if (character instanceof IAsymmetrical) {
					IAsymmetrical asymmetrical = (IAsymmetrical) character;
					// Only the offset is multiplied by 0.9375 here: getMaxSize 2 with width offset
					// 0.4 gives 2 + 0.375 = 2.375, while the symmetric branch gives 2 × 0.9375 =
					// 1.875.
					scaleWidth = size.getMaxSize(entity) + asymmetrical.getWidthOffset(entity) * 0.9375F;
					scaleHeight = size.getMaxSize(entity) + asymmetrical.getHeightOffset(entity) * 0.9375F;
				}

				else {
					scaleWidth = scaleHeight = size.getMaxSize(entity) * 0.9375F;
				}

				// The translation comes before glScalef, so it is in unscaled units.
				GL11.glTranslatef(0.0F, size.getStandTranslation(entity), 0.0F);
			}

			else if (SuitCheckerHelper.isWearingDraculaCastlevania(entity)) {
				scaleHeight = 1.0686101F;
				scaleWidth = 1.0686101F;
				GL11.glTranslatef(0.0F, -0.211F, 0.0F);
			}

			else if (SuitCheckerHelper.isWearingDrakyula(entity) || PlayerHelper.isDrakyula(entity)) {
				scaleHeight = 1.0686101F;
				scaleWidth = 1.0686101F;
				GL11.glTranslatef(0.0F, -0.211F, 0.0F);
			}

			else if (SuitCheckerHelper.isWearingVenom(entity)) {
				scaleHeight = 1.3121F;
				scaleWidth = 1.3121F;
				GL11.glTranslatef(0.0F, -0.59499997F, 0.0F);
			}
		}
		GL11.glScalef(scaleWidth, scaleHeight, scaleWidth);
	}
}
