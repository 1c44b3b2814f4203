/*
 * Builds a fixed staff model out of eleven ModelRenderer boxes and draws them as one tree rooted
 * at Pole1. The constructor first sets field_78090_t and field_78089_u to 16 and 55. It then
 * creates each part with a texture offset, a point, a box and an angle. Finally it passes Middle1
 * to Pole1 and the nine other parts to Middle1 through func_78792_a. Both drawing methods make one
 * func_78785_a call on Pole1, so every other part depends on that chain to be drawn. func_78088_a
 * lifts the model 0.8 on y inside a pushed GL matrix, while render(float) draws at the current
 * matrix.
 */
package com.ralnonia.starwars.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelBeskarStaff extends ModelBase{
  
	//fields
    public ModelRenderer Pole1;
    public ModelRenderer Middle1;
    public ModelRenderer Top1;
    public ModelRenderer Top2;
    public ModelRenderer Top3;
    public ModelRenderer Top4;
    public ModelRenderer Point1;
    public ModelRenderer Side1;
    public ModelRenderer Side2;
    public ModelRenderer Side3;
    public ModelRenderer Side4;
	
    public ModelBeskarStaff()
    {
        field_78090_t = 16;
        field_78089_u = 55;
        
        Side2 = new ModelRenderer(this, 8, 7);
        Side2.func_78793_a(0F, 0F, 0F);
        Side2.func_78790_a(-0.5F, -5.3F, -0.9F, 1, 5, 1, 0F);
        // Angles come in sign-mirrored pairs: Side2 and Side4 take ∓0.05235988 on x, Side1 and
        // Side3 take ±0.31869712 on x, Top1 and Top2 take ±0.7740535 on z, and Top3 and Top4 take
        // ∓0.18203785 on z, which keeps the head of the staff symmetric.
        setRotateAngle(Side2, -0.05235988F, 0F, 0F);
        Side3 = new ModelRenderer(this, 0, 0);
        Side3.func_78793_a(0F, 0F, 0F);
        Side3.func_78790_a(-0.5F, -0.6F, -0.3F, 1, 1, 1, 0F);
        setRotateAngle(Side3, -0.31869712F, 0F, 0F);        
        Middle1 = new ModelRenderer(this, 0, 0);
        Middle1.func_78793_a(0F, 0F, 0F);
        // Middle1's box has size 0, 0, 0, so it adds no geometry of its own and acts only as the
        // node the nine head parts are passed to.
        Middle1.func_78790_a(-0.5F, -3.6F, -0.5F, 0, 0, 0, 0F);   
        Side4 = new ModelRenderer(this, 8, 7);
        Side4.func_78793_a(0F, 0F, 0F);
        Side4.func_78790_a(-0.5F, -5.3F, -0.1F, 1, 5, 1, 0F);
        setRotateAngle(Side4, 0.05235988F, 0F, 0F);
        Top3 = new ModelRenderer(this, 8, 0);
        Top3.func_78793_a(0F, 0F, 0F);
        Top3.func_78790_a(-1.6F, -5.1F, -0.46F, 1, 5, 1, 0F);
        setRotateAngle(Top3, 0F, 0F, 0.18203785F);
        Top2 = new ModelRenderer(this, 0, 0);
        Top2.func_78793_a(0F, 0F, 0F);
        Top2.func_78790_a(-0.8F, -1.4F, -0.52F, 2, 2, 1, 0F);
        setRotateAngle(Top2, 0F, 0F, -0.7740535F);
        Pole1 = new ModelRenderer(this, 0, 5);
        // Pole1 is the only part with a point other than 0, 0, 0, and its 45-tall box starts at
        // that point; the head parts all use point 0, 0, 0.
        Pole1.func_78793_a(0F, -21F, 0F);
        Pole1.func_78790_a(-0.5F, 0F, -0.5F, 1, 45, 1, 0F);
        Side1 = new ModelRenderer(this, 0, 0);
        Side1.func_78793_a(0F, 0F, 0F);
        Side1.func_78790_a(-0.5F, -0.6F, -0.7F, 1, 1, 1, 0F);
        setRotateAngle(Side1, 0.31869712F, 0F, 0F);
        Top1 = new ModelRenderer(this, 0, 0);
        Top1.func_78793_a(0F, 0F, 0F);
        Top1.func_78790_a(-1.2F, -1.4F, -0.48F, 2, 2, 1, 0F);
        setRotateAngle(Top1, 0F, 0F, 0.7740535F);
        Point1 = new ModelRenderer(this, 0, 0);
        Point1.func_78793_a(0F, 0F, 0F);
        Point1.func_78790_a(-4.22F, -4.22F, -0.5F, 1, 1, 1, 0F);
        setRotateAngle(Point1, 0F, 0F, 0.7853982F);
        Top4 = new ModelRenderer(this, 8, 0);
        Top4.func_78793_a(0F, 0F, 0F);
        Top4.func_78790_a(0.6F, -5.1F, -0.52F, 1, 5, 1, 0F);
        setRotateAngle(Top4, 0F, 0F, -0.18203785F);
        
        
        Middle1.func_78792_a(Side2);
        Middle1.func_78792_a(Side3);
        // Middle1 is handed to Pole1 partway through the calls that fill Middle1; all ten calls
        // finish in the constructor, before either draw method can run.
        Pole1.func_78792_a(Middle1);
        Middle1.func_78792_a(Side4);
        Middle1.func_78792_a(Top3);
        Middle1.func_78792_a(Top2);
        Middle1.func_78792_a(Side1);
        Middle1.func_78792_a(Top1);
        Middle1.func_78792_a(Point1);
        Middle1.func_78792_a(Top4);
        
        
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The push and pop bracket the 0.8 translation, so it does not carry over to whatever is
        // drawn after the staff.
        GL11.glPushMatrix();
      	GL11.glTranslatef(0, 0.8F, 0);
        this.Pole1.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Writes x, y and z into the part's three angle fields, overwriting any earlier values; the
     * constructor calls it once per angled part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Unlike func_78088_a, this applies no translation and needs no entity, so the caller's
     * current matrix decides where the staff appears.
     */
    public void render(float scale){
    	this.Pole1.func_78785_a(scale);
    }

}
