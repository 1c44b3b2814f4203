/*
 * Builds a lightsaber switch model from eleven textured cuboids and draws it as one piece. The
 * constructor gives each part a texture offset, a pivot and a box, then attaches ten parts as
 * children of SwitchBase01. Rendering only the base therefore draws every part, and each part
 * follows the base's pivot. The render override ignores the entity and animation arguments and
 * uses only scale.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGrandmasterSwitch extends ModelBase
{
	public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchPart1;
    public ModelRenderer SwitchPart2;
    public ModelRenderer SwitchPart3;
    public ModelRenderer SwitchPart4;
    public ModelRenderer SwitchPart5;
    public ModelRenderer SwitchPart6;
    public ModelRenderer SwitchPart7;
    public ModelRenderer SwitchPart8;
    public ModelRenderer SwitchPart9;
    public ModelRenderer SwitchPart10;
	
	public ModelGrandmasterSwitch()
    {
        int textureX = 200;
        int textureY = 200;
		
		// The texture size is set before any part is created, because each ModelRenderer reads the
		// model's texture size when it is built; parts created earlier would map UVs against the
		// old size.
		this.field_78090_t = textureX;
		this.field_78089_u = textureY;
        
        // Each box spans its origin plus its size, so this one covers x -5 to 5, y 14 to 25 and z
        // -4 to 4.
        SwitchPart1 = new ModelRenderer(this, 40, 150);
		SwitchPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart1.func_78790_a(-5.0F, 14.0F, -4.0F, 10, 11, 8, 0.0F);
        
		SwitchPart7 = new ModelRenderer(this, 28, 150);
		SwitchPart7.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart7.func_78790_a(-1.0F, 14.5F, -7.0F, 2, 10, 2, 0.0F);
		
		SwitchPart10 = new ModelRenderer(this, 40, 109);
		SwitchPart10.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart10.func_78790_a(-0.5F, 3.6F, 4.0F, 1, 1, 1, 0.0F);
        
        SwitchPart6 = new ModelRenderer(this, 40, 120);
		SwitchPart6.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart6.func_78790_a(-3.0F, 0.05F, -4.0F, 6, 14, 8, 0.0F);
		
		SwitchPart8 = new ModelRenderer(this, 28, 150);
		SwitchPart8.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart8.func_78790_a(-1.0F, 14.8F, -6.4F, 2, 4, 3, 0.0F);
		// -0.08726646 radians is about -5 degrees around X, applied about this part's pivot at the
		// base's origin.
		this.setRotateAngle(SwitchPart8, -0.08726646F, 0.0F, 0.0F);
		
		SwitchPart4 = new ModelRenderer(this, 40, 150);
		SwitchPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart4.func_78790_a(-4.0F, 13.5F, -4.5F, 8, 1, 9, 0.0F);
		
		SwitchPart3 = new ModelRenderer(this, 40, 150);
		SwitchPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart3.func_78790_a(-4.5F, 13.5F, -4.0F, 9, 1, 8, 0.0F);
		
		SwitchPart5 = new ModelRenderer(this, 40, 120);
		SwitchPart5.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart5.func_78790_a(-4.0F, 0.05F, -3.0F, 8, 14, 6, 0.0F);
        
	    SwitchPart9 = new ModelRenderer(this, 27, 120);
		SwitchPart9.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart9.func_78790_a(-1.4F, 0.25F, 3.3F, 3, 3, 1, 0.0F);

	    SwitchBase01 = new ModelRenderer(this, 100, 152);
		// The pivot sits one unit up, and child pivots are relative to it, so the whole model is
		// shifted by that unit.
		SwitchBase01.func_78793_a(0.0F, -1.0F, 0.0F);
		SwitchBase01.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 14, 7, 0.0F);
		
		SwitchPart2 = new ModelRenderer(this, 40, 150);
		SwitchPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		SwitchPart2.func_78790_a(-4.0F, 14.0F, -5.0F, 8, 11, 10, 0.0F);
		
		// After this, rendering SwitchBase01 also renders each attached part, so none of them
		// needs its own render call.
		SwitchBase01.func_78792_a(SwitchPart1);
		SwitchBase01.func_78792_a(SwitchPart7);
		SwitchBase01.func_78792_a(SwitchPart10);
        SwitchBase01.func_78792_a(SwitchPart6);
        SwitchBase01.func_78792_a(SwitchPart8);
        SwitchBase01.func_78792_a(SwitchPart4);
        SwitchBase01.func_78792_a(SwitchPart3);
        SwitchBase01.func_78792_a(SwitchPart5);
        SwitchBase01.func_78792_a(SwitchPart9);
        SwitchBase01.func_78792_a(SwitchPart2);
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		SwitchBase01.func_78785_a(scale);
    }

    /**
     * Angles are in radians and replace any earlier rotation rather than adding to it.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
