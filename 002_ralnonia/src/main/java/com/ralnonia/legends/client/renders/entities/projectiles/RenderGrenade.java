/*
 * Draws the grenade entity by placing, turning and shrinking ModelGrenade at the position the
 * render manager gives; func_76986_a casts and forwards to doRender.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityGrenade;
import com.ralnonia.superheroes.client.models.items.ModelGrenade;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderGrenade
extends Render
{
	private static final ResourceLocation texture = new ResourceLocation( "sum" , "textures/models/weapons/grenade.png" );
	
	protected ModelGrenade model;
	
	public RenderGrenade()
	{
		// Inherited field_76989_e is set to 0.5 for this renderer.
		this.field_76989_e = 0.5F;
		model = new ModelGrenade();
	}
	
	public void doRender( EntityGrenade entity , double x , double y , double z , float yaw , float partialTick )
	{
		GL11.glPushMatrix();
		// Raised 0.5 above the given y before rotating, so the rotations pivot at that raised
		// point.
		GL11.glTranslatef( (float) x , (float) y + 0.5F , (float) z );
		GL11.glRotatef( entity.field_70126_B + ( entity.field_70177_z - entity.field_70126_B ) * partialTick - 180.0F , 0.0F , 1.0F , 0.0F );
		GL11.glRotatef( entity.field_70127_C + ( entity.field_70125_A - entity.field_70127_C ) * partialTick , 510.0F , 0.5F , 1.0F );
		float scale = 0.07F;
		GL11.glScalef( 0.2F , 0.2F , 0.2F );
		func_110777_b( entity );
		// Combined with the 0.2 scale above, the net scale is -0.1, -0.1, 0.1: a tenth of the
		// size, turned 180 degrees about z.
		GL11.glScalef( -0.5F , -0.5F , 0.5F );
		model.func_78088_a( entity , 0.0F , 0.5F , -0.1F , 0.0F , 0.0F , 0.0625F );
		GL11.glPopMatrix();
	}
	
	protected ResourceLocation getEntityTexture( EntityGrenade entity )
	{
		return texture;
	}
	
	@Override
	protected ResourceLocation func_110775_a( Entity entity )
	{
		// The cast means only EntityGrenade may use this renderer; other types throw
		// ClassCastException.
		return getEntityTexture( (EntityGrenade) entity );
	}
	
	@Override
	public void func_76986_a( Entity entity , double x , double y , double z , float entityYaw , float partialTicks )
	{
		doRender( (EntityGrenade) entity , x , y , z , entityYaw , partialTicks );
	}
}
