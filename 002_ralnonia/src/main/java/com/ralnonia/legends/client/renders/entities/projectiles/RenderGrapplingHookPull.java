/*
 * Renders the pulling grappling hook: the hook model at the render position, then a 24-segment
 * wire from the hook's centre to the shooter. func_76986_a casts and forwards to doRenderHook,
 * whose two passes each sit in their own GL push/pop. The player end starts from a hand offset
 * turned by the shooter's angles and swing. When field_74320_O is above zero or the shooter is
 * another player, it is replaced by a body-yaw offset whose height, unlike in RenderGrapplingHook,
 * ignores swinging.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityGrapplingHookPull;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.client.models.items.ModelGrapplingHook;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderGrapplingHookPull
		extends Render
{
	/**
	 * Created once in the constructor and reused for every hook this renderer draws.
	 */
	protected ModelGrapplingHook model;
	
	private static final ResourceLocation texture = new ResourceLocation( "sum" , "textures/models/weapons/batgadgets/grapplinghook.png" );
	public RenderGrapplingHookPull()
	{
		model = new ModelGrapplingHook();
	}
	
	/**
	 * yaw is never read; x, y, z place only the model and are overwritten in the wire pass.
	 */
	public void doRenderHook( EntityGrapplingHookPull hookline , double x , double y , double z , float yaw , float partialTick )
	{
		
		GL11.glPushMatrix();
		
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glTranslatef( (float) x , (float) y , (float) z );
		GL11.glRotatef( hookline.field_70126_B + ( hookline.field_70177_z - hookline.field_70126_B ) * partialTick - 180F , 0.0F , 1.0F , 0.0F );
		GL11.glRotatef( hookline.field_70127_C + ( hookline.field_70125_A - hookline.field_70127_C ) * partialTick , 510.0F , 0.5F , 1.0F );
		float scale = 0.07F;
		GL11.glScalef( 1.0F , 1.0F , 1.0F );
		func_110777_b( hookline );
		// Negating x and y equals a 180-degree turn about z; the 0.5 downward shift that follows
		// is applied in the turned frame.
		GL11.glScalef( -1.0F , -1.0F , 1.0F );
		GL11.glTranslatef( 0.0F , -0.5F , 0F );
		model.func_78088_a( hookline , 0.0F , 0.0F , -0.1F , 0.0F , 0.0F , 0.0625F );
		// Popping here keeps the model's rotations and flip out of the wire's frame.
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		// Wire
		EntityGrapplingHookPull entitylivingbase = hookline;
		if( entitylivingbase.func_70089_S() )
		{
			if( hookline.shootingEntity != null )
			{
				EntityPlayer entityplayer = hookline.shootingEntity;
				
				float swingProgress = entityplayer.func_70678_g( partialTick );
				// swingFactor feeds only the vec3 turn below, so it matters only when the body-yaw
				// branch is not taken.
				float swingFactor = MathHelper.func_76126_a( MathHelper.func_76129_c( swingProgress ) * (float) Math.PI );
				
				Vec3 vec3 = Vec3.func_72443_a( -0.35D , -0.3D , 0.35D );
				vec3.func_72440_a( -LegendsRenderHelper.median( entityplayer.field_70125_A , entityplayer.field_70127_C )
						* (float) Math.PI / 180F );
				vec3.func_72442_b( -LegendsRenderHelper.median( entityplayer.field_70177_z , entityplayer.field_70126_B )
						* (float) Math.PI / 180F );
				vec3.func_72442_b( swingFactor * 0.5F );
				
				// Each hook coordinate runs its current and previous fields through
				// LegendsRenderHelper.median; y is raised by half of field_70131_O.
				double hookX = LegendsRenderHelper.median( entitylivingbase.field_70165_t , entitylivingbase.field_70169_q );
				double hookY = LegendsRenderHelper.median( entitylivingbase.field_70163_u , entitylivingbase.field_70167_r )
						+ (double) ( entitylivingbase.field_70131_O / 2.0f );
				double hookZ = LegendsRenderHelper.median( entitylivingbase.field_70161_v , entitylivingbase.field_70166_s );
				double lineX = LegendsRenderHelper.median( entityplayer.field_70165_t , entityplayer.field_70169_q )
						+ vec3.field_72450_a;
				double lineY = LegendsRenderHelper.median( entityplayer.field_70163_u , entityplayer.field_70167_r )
						+ vec3.field_72448_b;
				double lineZ = LegendsRenderHelper.median( entityplayer.field_70161_v , entityplayer.field_70166_s )
						+ vec3.field_72449_c;
				
				double side = 0D;
				double forward = 0D;
				if( field_76990_c.field_78733_k.field_74320_O > 0 || entityplayer != Minecraft.func_71410_x().field_71439_g )
				{
					float yawRadians = LegendsRenderHelper.median( entityplayer.field_70761_aq , entityplayer.field_70760_ar )
							* (float) Math.PI / 180F;
					side = 0.3D;
					forward = 0.3D;
					double yOffset = 0D;
					if( entityplayer == Minecraft.func_71410_x().field_71439_g )
					{
						// For Minecraft.func_71410_x().field_71439_g, lineY ends at base - 1.0 (0
						// - 0.3 - 0.7).
						yOffset = 0d;
					}
					else
					{
						// For other players, with e = func_70047_e(), lineY ends at base + e - 1.3
						// (e - 0.3 - 0.3 - 0.7).
						yOffset = entityplayer.func_70047_e() - side;
					}
					yOffset -= forward;
					double sinYaw = MathHelper.func_76126_a( yawRadians );
					double cosYaw = MathHelper.func_76134_b( yawRadians );
					lineX = LegendsRenderHelper.median( entityplayer.field_70165_t , entityplayer.field_70169_q ) - cosYaw * side - sinYaw * forward;
					lineY = LegendsRenderHelper.median( entityplayer.field_70163_u , entityplayer.field_70167_r ) + yOffset - 0.7;
					// For yawRadians 0 the end sits 0.3 toward -x and 0.3 toward +z; at other yaws
					// the same 0.3, 0.3 pair turns about the player.
					lineZ = LegendsRenderHelper.median( entityplayer.field_70161_v , entityplayer.field_70166_s ) - sinYaw * side + cosYaw * forward;
				}
				
				Vec3 fromVec = Vec3.func_72443_a( hookX , hookY , hookZ );
				Vec3 toVec = Vec3.func_72443_a( lineX , lineY , lineZ );
				
				double diam = 0.00983333395421505D;
				double dist = fromVec.func_72438_d( toVec );
				byte segs = 24;
				
				// The wire is anchored at the hook centre minus RenderManager's static offsets,
				// not at the x, y, z given for the model.
				x = hookX - RenderManager.field_78725_b;
				y = hookY - RenderManager.field_78726_c;
				z = hookZ - RenderManager.field_78723_d;
				
				GL11.glTranslated( x , y , z );
				LegendsRenderHelper.faceVec( fromVec , toVec );
				
				// Flat vertex colours need texturing and lighting off; they are re-enabled inside
				// the same branch, so both are only toggled when a wire is drawn.
				GL11.glDisable( GL11.GL_TEXTURE_2D );
				GL11.glDisable( GL11.GL_LIGHTING );
				for( int i = 0; i < segs; i++ )
				{
					double len = dist / segs;
					
					double sta = i * len;
					double end = i * len + len;
					
					tessellator.func_78382_b(); // Start drawing quads
					// Alternating black and near-black green per segment gives the wire bands,
					// each 1/24 of its length.
					if( i % 2 == 0 )
					{
						tessellator.func_78369_a( 0.0F , 0.0F , 0.0F , 1F );
					}
					else
					{
						tessellator.func_78369_a( 0.05F , 0.08F , 0.01F , 1F );
					}
					
					
					// Four side faces, four vertices each, with every corner at plus or minus diam
					// in x and y.
					tessellator.func_78377_a( diam , diam , end );
					tessellator.func_78377_a( diam , diam , sta );
					tessellator.func_78377_a( -diam , diam , sta );
					tessellator.func_78377_a( -diam , diam , end );
					
					tessellator.func_78377_a( -diam , -diam , sta );
					tessellator.func_78377_a( diam , -diam , sta );
					tessellator.func_78377_a( diam , -diam , end );
					tessellator.func_78377_a( -diam , -diam , end );
					
					tessellator.func_78377_a( -diam , diam , sta );
					tessellator.func_78377_a( -diam , -diam , sta );
					tessellator.func_78377_a( -diam , -diam , end );
					tessellator.func_78377_a( -diam , diam , end );
					
					tessellator.func_78377_a( diam , -diam , end );
					tessellator.func_78377_a( diam , -diam , sta );
					tessellator.func_78377_a( diam , diam , sta );
					tessellator.func_78377_a( diam , diam , end );
					
					if( i == segs - 1 )
					{
						tessellator.func_78377_a( diam , -diam , end );
						tessellator.func_78377_a( diam , diam , end );
						tessellator.func_78377_a( -diam , diam , end );
						tessellator.func_78377_a( -diam , -diam , end );
					}
					else if( i == 0 )
					{
						tessellator.func_78377_a( -diam , diam , sta );
						tessellator.func_78377_a( diam , diam , sta );
						tessellator.func_78377_a( diam , -diam , sta );
						tessellator.func_78377_a( -diam , -diam , sta );
					}
					tessellator.func_78381_a(); // Tell it we have finished our drawing
				}
				GL11.glEnable( GL11.GL_TEXTURE_2D );
				GL11.glEnable( GL11.GL_LIGHTING );
			}
		}
		GL11.glPopMatrix();
	}
	
	protected ResourceLocation getEntityTexture( EntityGrapplingHookPull entity )
	{
		return texture;
	}
	
	@Override
	protected ResourceLocation func_110775_a( Entity entity )
	{
		return this.getEntityTexture( (EntityGrapplingHookPull) entity );
	}
	
	@Override
	public void func_76986_a( Entity entity , double x , double y , double z , float entityYaw , float partialTicks )
	{
		// Entry point from the render manager; like func_110775_a it casts, so only
		// EntityGrapplingHookPull instances may be routed here.
		doRenderHook( (EntityGrapplingHookPull) entity , x , y , z , entityYaw , partialTicks );
	}
}
