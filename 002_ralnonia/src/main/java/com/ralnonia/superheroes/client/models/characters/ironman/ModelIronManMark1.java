/*
 * Builds an armoured suit model over ModelPlayer from many small parts and draws it in two passes:
 * the base pass, then an overlay using a lights texture at full brightness. The constructor hangs
 * each detail part under one of six top-level parts, and hangs those six under the inherited
 * fields field_78116_c to field_78124_i. The suit is therefore drawn and posed only through those
 * inherited parts. func_78088_a decides whether the overlay pass runs. renderLights changes shared
 * OpenGL state and the bound texture for that pass, then sets them again afterwards.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelIronManMark1 extends ModelPlayer
{
    /**
     * Static, so every instance shares it; it is bound only inside renderLights.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark1/mark1_lights.png");
    
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm1;
    public ModelRenderer leftarm1;
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg1;
    public ModelRenderer core;
    
    //BODY
    public ModelRenderer chest1;
    public ModelRenderer chest2;
    /**
     * Created at declaration, like the other parts would need to be, so it exists when the
     * constructor body first uses it after super returns.
     */
    public ModelRenderer chest3 = new ModelRenderer(this, 44, 32);
    public ModelRenderer chest4;
    public ModelRenderer chest5;//long wide
    public ModelRenderer torso;
    public ModelRenderer back;
    
    public ModelRenderer rightarm2;
    public ModelRenderer rightarm3;
    public ModelRenderer rightarm4;
    public ModelRenderer flamethrowerright;
    
    public ModelRenderer leftarm2;
    public ModelRenderer leftarm3;
    public ModelRenderer leftarm4;
    public ModelRenderer flamethrowerleft;
    
    public ModelRenderer rightleg2;
    public ModelRenderer rightleg3;
    public ModelRenderer leftleg2;
    public ModelRenderer leftleg3;
    
    
    public ModelIronManMark1(float expand)
    {
    	super(expand, 0, 88, 48);// texture size is different
    	
    	this.chest3.func_78793_a(0.0F, 0.0F, 0.0F);
    	this.chest3.func_78790_a(-3.0F, 2.9F, -3.5F, 2, 3, 1, 0.0F);
    	// chest4 gets the same angle with the opposite sign, so the two small chest parts turn
    	// symmetrically.
    	this.setRotation(chest3, 0.0F, 0.41887903F, 0.0F);
        this.flamethrowerleft = new ModelRenderer(this, 56, 22);
        this.flamethrowerleft.func_78793_a(0.0F, 0.0F, 0.0F);
        this.flamethrowerleft.func_78790_a(2.5F, 2.5F, -1.0F, 2, 8, 2, 0.0F);
        this.leftarm1 = new ModelRenderer(this, 40, 16);
        this.leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm1.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.rightarm3 = new ModelRenderer(this, 46, 32);
        this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm3.func_78790_a(-3.5F, 3.5F, -2.5F, 4, 4, 5, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.chest4 = new ModelRenderer(this, 48, 32);
        this.chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.chest4.func_78790_a(0.5F, 2.9F, -3.5F, 2, 3, 1, 0.0F);
    	this.setRotation(chest4, 0.0F, -0.41887903F, 0.0F);
        // chest1, chest2, chest3, chest5, leftarm2, leftarm3 and leftarm4 all use texture offset
        // 44, 32, so editing that texture region changes all of them.
        this.chest5 = new ModelRenderer(this, 44, 32);
        this.chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.chest5.func_78790_a(-3.5F, 5.0F, -4.5F, 7, 5, 1, 0.0F);
    	this.setRotation(chest5, 0.27925268F, 0.0F, 0.0F);
        this.flamethrowerright = new ModelRenderer(this, 56, 22);
        this.flamethrowerright.func_78793_a(0.0F, 0.0F, 0.0F);
        this.flamethrowerright.func_78790_a(-5.0F, 2.5F, -1.0F, 2, 8, 2, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.rightleg3 = new ModelRenderer(this, 64, 16);
        this.rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg3.func_78790_a(-2.5F, 5.5F, -2.5F, 4, 5, 5, 0.0F);
        this.back = new ModelRenderer(this, 48, 37);
        this.back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.back.func_78790_a(-3.5F, 1.0F, 2.0F, 7, 10, 1, 0.0F);
        this.rightleg1 = new ModelRenderer(this, 0, 16);
        this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftarm3 = new ModelRenderer(this, 44, 32);
        this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm3.func_78790_a(-1.5F, 4.5F, -2.5F, 5, 5, 5, 0.0F);
        this.torso = new ModelRenderer(this, 49, 40);
        this.torso.func_78793_a(0.0F, 0.0F, 0.0F);
        this.torso.func_78790_a(-2.0F, 7.0F, -3.5F, 4, 4, 1, 0.0F);
    	this.setRotation(torso, 0.08726646F, 0.0F, 0.0F);
        this.leftarm2 = new ModelRenderer(this, 44, 32);
        this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm2.func_78790_a(-1.5F, -0.5F, -2.5F, 5, 3, 5, 0.0F);
        this.rightarm4 = new ModelRenderer(this, 46, 32);
        this.rightarm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm4.func_78790_a(-3.5F, 7.5F, -2.5F, 1, 4, 5, 0.0F);
        this.rightleg2 = new ModelRenderer(this, 64, 16);
        this.rightleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg2.func_78790_a(-2.5F, 0.5F, -2.5F, 4, 3, 5, 0.0F);
        this.chest2 = new ModelRenderer(this, 44, 32);
        this.chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.chest2.func_78790_a(0.0F, 0.0F, -2.2F, 4, 3, 1, 0.0F);
    	// chest1 uses the same first angle with the second and third angles negated, which makes
    	// it the mirror of chest2.
    	this.setRotation(chest2, -0.2724459F, -0.08656833F, 0.122696646F);
        this.leftleg1 = new ModelRenderer(this, 0, 16);
        this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.rightarm1 = new ModelRenderer(this, 40, 16);
        this.rightarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm1.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftleg2 = new ModelRenderer(this, 64, 16);
        this.leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg2.func_78790_a(-1.5F, 0.5F, -2.5F, 4, 2, 5, 0.0F);
        this.rightarm2 = new ModelRenderer(this, 46, 32);
        this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm2.func_78790_a(-3.5F, -2.5F, -2.5F, 4, 4, 5, 0.0F);
        this.leftarm4 = new ModelRenderer(this, 44, 32);
        this.leftarm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm4.func_78790_a(-1.5F, -2.5F, -1.5F, 4, 1, 3, 0.0F);
        this.core = new ModelRenderer(this, 0, 3);
        this.core.func_78793_a(0.0F, 0.0F, 0.0F);
        this.core.func_78790_a(-2.0F, 2.0F, -3.0F, 4, 4, 1, 0.0F);
        this.chest1 = new ModelRenderer(this, 44, 32);
        this.chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.chest1.func_78790_a(-4.0F, 0.0F, -2.2F, 4, 3, 1, 0.0F);
    	this.setRotation(chest1, -0.2724459F, 0.08656833F, -0.122696646F);
        this.leftleg3 = new ModelRenderer(this, 64, 16);
        this.leftleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg3.func_78790_a(-1.5F, 3.0F, -2.5F, 4, 7, 5, 0.0F);
        // Every detail part is attached to exactly one of body, rightarm1, leftarm1, rightleg1 or
        // leftleg1, and head gets no children. A part created above but left out of these calls
        // would never be drawn.
        this.body.func_78792_a(this.chest3);
        this.leftarm1.func_78792_a(this.flamethrowerleft);
        this.rightarm1.func_78792_a(this.rightarm3);
        this.body.func_78792_a(this.chest4);
        this.body.func_78792_a(this.chest5);
        this.rightarm1.func_78792_a(this.flamethrowerright);
        this.rightleg1.func_78792_a(this.rightleg3);
        this.body.func_78792_a(this.back);
        this.leftarm1.func_78792_a(this.leftarm3);
        this.body.func_78792_a(this.torso);
        this.leftarm1.func_78792_a(this.leftarm2);
        this.rightarm1.func_78792_a(this.rightarm4);
        this.rightleg1.func_78792_a(this.rightleg2);
        this.body.func_78792_a(this.chest2);
        this.leftleg1.func_78792_a(this.leftleg2);
        this.rightarm1.func_78792_a(this.rightarm2);
        this.leftarm1.func_78792_a(this.leftarm4);
        this.body.func_78792_a(this.core);
        this.body.func_78792_a(this.chest1);
        this.leftleg1.func_78792_a(this.leftleg3);
        
        // The suit is reached only through these inherited parts. It is drawn whenever the parent
        // draws them and follows whatever angles the parent sets on them.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm1);
        this.field_78113_g.func_78792_a(this.leftarm1);
        this.field_78123_h.func_78792_a(this.rightleg1);
        this.field_78124_i.func_78792_a(this.leftleg1);
    }
    
    
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// A player gets the overlay only while SuitCheckerHelper.isWearingIronMan returns true for
    	// them. Any other entity always gets both passes.
    	if (entity instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) entity;
    		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    		if (SuitCheckerHelper.isWearingIronMan((EntityPlayer) entity))
    		{
    			this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    		}
    	}
    	else
    	{
    		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    		this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	}
        // Runs after the drawing on both branches, with the same arguments the passes received.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
    
    /**
     * Same as setRotateAngle in ModelArcReactor but private; only the constructor calls it, to set
     * the preset tilts.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Draws the whole model a second time with the lights texture over the base pass. It then puts
     * back the bound texture, lighting, alpha test, blending and depth writes.
     */
    public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Saved before the lights texture replaces it, and rebound later by this raw id through
    	// GL11 rather than through the texture manager.
    	int boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        Minecraft mc = Minecraft.func_71410_x();
    	mc.field_71446_o.func_110577_a(lights);

 		// Paired with the glPopMatrix at the end; no transform is applied in between.
 		GL11.glPushMatrix();

 		// Depth writes are off so the overlay, drawn at the same depth as the base pass, leaves
 		// the depth buffer as the base pass set it.
 		GL11.glDepthMask(false);
 		GL11.glEnable(GL11.GL_BLEND);
 		// Ordinary alpha blending.
 		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
 		// 0.003921569 is 1/255, so only fully transparent texels are dropped.
 		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
 		// Lighting is off so the lights are not shaded by the scene.
 		GL11.glDisable(GL11.GL_LIGHTING);

 		// full brightness so the lights glow
 		LegendsRenderHelper.setLighting(61680);

 		// Repeats the base draw with the same arguments, now using the lights texture and the
 		// state set above.
 		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

 		// Undoes setLighting straight after the draw, before any state is put back.
 		LegendsRenderHelper.resetLighting();

 		GL11.glEnable(GL11.GL_LIGHTING);

 		GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
 		// These are fixed values, not saved ones. Whatever they were before the call, afterwards
 		// the alpha threshold is 0.1, blending is off and depth writes are on.
 		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
 		GL11.glDisable(GL11.GL_BLEND);
 		GL11.glPopMatrix();
 		GL11.glDepthMask(true);
    }
}
