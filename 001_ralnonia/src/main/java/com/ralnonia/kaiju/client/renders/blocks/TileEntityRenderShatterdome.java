/*
 * Draws the shatterdome block's large model at its block position, turned according to block
 * metadata, with a texture that depends on whether the tile entity is activated. When it is
 * activated, the model is drawn twice: once with the no-lights texture, then again through
 * renderLight with the lights texture at a fixed brightness. If the tile has no materials and its
 * mech is "kiryu", a scaled Kiryu model is drawn inside it. Each draw step pushes and pops the GL
 * matrix so its transforms do not leak.
 */
package com.ralnonia.kaiju.client.renders.blocks;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.client.models.blocks.ModelShatterdome;
import com.ralnonia.kaiju.client.models.mechs.ModelKiryu;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityRenderShatterdome extends TileEntitySpecialRenderer
{
	
	private static final ResourceLocation texture = new ResourceLocation("kaiju:textures/models/shatterdome.png");
	private static final ResourceLocation texture_nolights = new ResourceLocation("kaiju:textures/models/shatterdome_nolights.png");
	private static final ResourceLocation texture_lights = new ResourceLocation("kaiju:textures/models/shatterdome_lights.png");

	private ModelShatterdome model = new ModelShatterdome();
	private ModelKiryu kiryu = new ModelKiryu();

	public void func_147500_a(final TileEntity tileentity, final double x, final double y, final double z, final float partialTicks)
	{
		GL11.glPushMatrix();

		// The translation comes before the flip and the 15.4 scale, so the 0.5 centring and the
		// 23.2 lift are in block units, not scaled ones.
		GL11.glTranslatef((float)x + 0.5F, (float)y + 23.2F, (float)z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

		int meta = tileentity.func_145832_p();
		short rotation = 0;

		// Metadata 2 gives 360 degrees, which looks the same as 0. Any value outside 2 to 5 leaves
		// the rotation at 0.
		if(meta == 2) rotation = 360;
		if(meta == 3) rotation = 180;
		if(meta == 4) rotation = -90;
		if(meta == 5) rotation = 90;
		
		GL11.glScalef(15.4F, 15.4F, 15.4F);
		GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);

		// Any other tile entity gets only the plain textured model, with no lights pass and no
		// mech.
		if(tileentity instanceof TileEntityShatterdome)
		{
			if(((TileEntityShatterdome) tileentity).isActivated())
			{
				this.func_147499_a(texture_nolights);
				GL11.glPushMatrix();
				this.model.renderModel(0.0625F);
				GL11.glPopMatrix();
				this.renderLight(texture_lights);
				
			}
			else
			{
				this.func_147499_a(texture);
				GL11.glPushMatrix();
				this.model.renderModel(0.0625F);
				GL11.glPopMatrix();
			}
			if(!((TileEntityShatterdome) tileentity).hasMaterials())
			{
				// Only the exact string "kiryu" draws a mech. Other mech names draw nothing extra.
				if(((TileEntityShatterdome) tileentity).getMech().equals("kiryu"))
				{
					this.renderKiryu(((TileEntityShatterdome) tileentity).mechDamage);
				}
			}
		}
		else
		{
			this.func_147499_a(texture);
			GL11.glPushMatrix();
			this.model.renderModel(0.0625F);
			GL11.glPopMatrix();
		}	

		GL11.glPopMatrix();
	}

	public void renderLight(ResourceLocation tagName)
	{
		// The current texture binding is saved here and rebound at the end, so later drawing is
		// not left on the lights texture.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(tagName);
		// GL lighting is off and the colour is set to white, so the lights texture is drawn with
		// no shading or tint.
		GL11.glDisable(2896/* GL_LIGHTING */);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		LegendsRenderHelper.setLighting(61680);
		model.renderModel(0.0625F);
		// Brightness and GL lighting are restored in the reverse order they were changed.
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(2896/* GL_LIGHTING */);
		GL11.glBindTexture(3553/* GL_TEXTURE_2D */, previousTexture);
	}
	
	private void renderKiryu(int damage) {
		
		GL11.glPushMatrix();
		float scale = 3.82F;
		
		// The threshold is inclusive: damage 499 uses kiryu_off, while 500 uses kiryu_off2.
		if (damage >= 500) this.func_147499_a(ModelKiryu.kiryu_off2);
		else this.func_147499_a(ModelKiryu.kiryu_off);
		
		// This stacks on the outer 15.4 scale, giving 15.4 × 3.82 ≈ 58.8 overall. The translate
		// after it is in those scaled units.
		GL11.glScalef(scale, scale, scale);
		GL11.glTranslatef(0.0F, -1.097F, -0.2F);
		kiryu.renderModel(0.0625F);
		
		GL11.glPopMatrix();
	}
}
