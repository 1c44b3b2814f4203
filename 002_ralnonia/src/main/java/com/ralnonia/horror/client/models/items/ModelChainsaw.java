/*
 * Builds a fixed chainsaw shape from box parts on a 64 by 64 texture and draws it. The constructor
 * first creates every part and sets its pivot, box and tilt. It then links the parts into groups:
 * the other handle pieces go under Handle1, Handle1 and every Base piece go under Base1, and
 * Blade2 and all teeth go under Blade1. Both draw methods call func_78785_a on Blade1 and Base1
 * only, so those two are the roots. No method changes a part after construction, so the pose never
 * varies.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChainsaw extends ModelBase {
	
    public ModelRenderer Base1;
    
    public ModelRenderer Blade1;
    public ModelRenderer Base2;
    public ModelRenderer Base3;
    public ModelRenderer Base4;
    public ModelRenderer Handle1;
    public ModelRenderer Base5;
    
    public ModelRenderer Base6;
    public ModelRenderer Base7;
    public ModelRenderer Base8;
    public ModelRenderer Base9;
    public ModelRenderer Base10;
    public ModelRenderer Base11;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer Handle4;
    public ModelRenderer Handle5;
    public ModelRenderer Blade2;
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth3;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth5;

    public ModelChainsaw() {
    	
    	// Every texture offset passed below fits inside these bounds: the largest is 54 on the
    	// first axis (the teeth) and 59 on the second (Blade2).
    	field_78090_t = 64;
        field_78089_u = 64;
        
        // All parts are created before any link call further down, because linking needs both
        // parts to exist already.
        Base8 = new ModelRenderer(this, 0, 0);
        Base8.func_78793_a(0.0F, 0.0F, 0.0F);
        Base8.func_78790_a(-1.0F, -2.2F, 11.0F, 2, 7, 1, 0.0F);
        // Handle4 and Handle5 take a pivot of -10.2 on the first axis. Handle3's box runs from
        // -11.5+0.8 = -10.7 to 0.3, and Handle4's box runs from -10.7 to -9.7, so Handle4 lines up
        // with the crossbar's far end. Tilting about the first axis does not change these
        // first-axis values.
        Handle4 = new ModelRenderer(this, 53, 0);
        Handle4.func_78793_a(-10.2F, -2.9F, 9.3F);
        Handle4.func_78790_a(-0.5F, -10.5F, -0.5F, 1, 9, 1, 0.0F);
        setRotateAngle(Handle4, 0.5918411493511825F, 0.0F, 0.0F);
        Base4 = new ModelRenderer(this, 26, 19);
        Base4.func_78793_a(0.0F, 0.0F, 0.0F);
        Base4.func_78790_a(-3.5F, -2.6F, -9.5F, 7, 8, 7, 0.0F);
        Teeth1 = new ModelRenderer(this, 22, 13);
        Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A width of 0 makes Teeth1 a flat sheet. In Blade1's frame it spans -3.45 to -2.45 on the
        // second axis, just outside the blade's -2.5 to 2.5. Teeth2 below is the matching sheet on
        // the other side, from 2.4 to 3.4.
        Teeth1.func_78790_a(0.0F, -3.45F, -20.5F, 0, 1, 21, 0.0F);
        Base3 = new ModelRenderer(this, 0, 19);
        Base3.func_78793_a(0.0F, 0.0F, 0.0F);
        Base3.func_78790_a(-3.0F, -5.5F, -9.5F, 6, 8, 7, 0.0F);
        setRotateAngle(Base3, 0.04553564018453205F, 0.0F, 0.0F);
        // Blade1 has its own pivot (-2.5, 1.1, -10), while all of its children use the origin.
        // Moving this one pivot therefore shifts the whole blade group.
        Blade1 = new ModelRenderer(this, 0, 37);
        Blade1.func_78793_a(-2.5F, 1.1F, -10.0F);
        Blade1.func_78790_a(-0.5F, -2.5F, -21.5F, 1, 5, 22, 0.0F);
        Base6 = new ModelRenderer(this, 0, 0);
        Base6.func_78793_a(0.0F, 0.0F, 0.0F);
        Base6.func_78790_a(-2.5F, -4.8F, 3.3F, 5, 4, 2, 0.0F);
        // Base6 and Base10 use the same angle with opposite signs. The upper plate (-4.8 to -0.8)
        // and the lower plate (2.6 to 5.6) tilt by equal and opposite amounts.
        setRotateAngle(Base6, -0.09110618364559167F, 0.0F, 0.0F);
        Handle1 = new ModelRenderer(this, 54, 7);
        Handle1.func_78793_a(5.2F, 3.5F, -7.2F);
        Handle1.func_78790_a(-1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F);
        Blade2 = new ModelRenderer(this, 46, 59);
        Blade2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blade2 spans -22.5 to -21.5 on the third axis, directly past Blade1's end at -21.5.
        // Teeth5 sits just beyond it, from -23.4 to -22.4.
        Blade2.func_78790_a(-0.5F, -2.0F, -22.5F, 1, 4, 1, 0.0F);
        Teeth4 = new ModelRenderer(this, 54, 31);
        Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth4.func_78790_a(0.0F, 11.2F, -19.1F, 0, 1, 2, 0.0F);
        // Teeth3 and Teeth4 sit far off the blade (-12.2 and 11.2) and are turned by equal and
        // opposite angles. The offset and the angle act together, so changing either one alone
        // moves the tooth.
        setRotateAngle(Teeth4, -0.45535640184532046F, 0.0F, 0.0F);
        Base2 = new ModelRenderer(this, 0, 0);
        Base2.func_78793_a(0.0F, 0.0F, 0.0F);
        Base2.func_78790_a(-5.0F, -4.2F, -6.7F, 10, 9, 9, 0.0F);
        Teeth3 = new ModelRenderer(this, 54, 30);
        Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth3.func_78790_a(0.0F, -12.2F, -19.1F, 0, 1, 2, 0.0F);
        setRotateAngle(Teeth3, 0.4553564018453205F, 0.0F, 0.0F);
        Base1 = new ModelRenderer(this, 0, 0);
        Base1.func_78793_a(0.0F, 0.0F, 0.0F);
        Base1.func_78790_a(-4.0F, -5.5F, -3.5F, 8, 11, 8, 0.0F);
        Base7 = new ModelRenderer(this, 46, 17);
        Base7.func_78793_a(0.0F, 0.0F, 0.0F);
        Base7.func_78790_a(-1.01F, -4.0F, 4.6F, 2, 2, 7, 0.0F);
        setRotateAngle(Base7, -0.13665928276689498F, 0.0F, 0.0F);
        Teeth5 = new ModelRenderer(this, 54, 26);
        Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth5.func_78790_a(0.0F, -2.2F, -23.4F, 0, 5, 1, 0.0F);
        Handle2 = new ModelRenderer(this, 53, 0);
        // Handle2 and Handle3 share the pivot (0.8, 0, 0) and the same tilt, so they move as one
        // piece. The crossbar at -12.5 to -11.5 meets the top of the post, which runs from -12.5
        // to -0.5.
        Handle2.func_78793_a(0.8F, 0.0F, 0.0F);
        Handle2.func_78790_a(-0.5F, -12.5F, -0.5F, 1, 12, 1, 0.0F);
        setRotateAngle(Handle2, -0.27314402210269275F, 0.0F, 0.0F);
        Base10 = new ModelRenderer(this, 0, 0);
        Base10.func_78793_a(0.0F, 0.0F, 0.0F);
        Base10.func_78790_a(-2.5F, 2.6F, 3.3F, 5, 3, 2, 0.0F);
        setRotateAngle(Base10, 0.09110618364559167F, 0.0F, 0.0F);
        Handle3 = new ModelRenderer(this, 40, 11);
        Handle3.func_78793_a(0.8F, 0.0F, 0.0F);
        Handle3.func_78790_a(-11.5F, -12.5F, -0.5F, 11, 1, 1, 0.0F);
        setRotateAngle(Handle3, -0.27314402210269275F, 0.0F, 0.0F);
        Teeth2 = new ModelRenderer(this, 22, 14);
        Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth2.func_78790_a(0.0F, 2.4F, -20.5F, 0, 1, 21, 0.0F);
        Base9 = new ModelRenderer(this, 0, 0);
        Base9.func_78793_a(0.0F, 0.0F, 0.0F);
        Base9.func_78790_a(-1.0F, 4.0F, 4.500000000000001F, 2, 1, 7, 0.0F);
        setRotateAngle(Base9, 0.017453292519943295F, 0.0F, 0.0F);
        Base5 = new ModelRenderer(this, 0, 34);
        Base5.func_78793_a(0.0F, 0.0F, 0.0F);
        Base5.func_78790_a(3.7F, -3.0F, -2.7F, 2, 6, 6, 0.0F);
        Base11 = new ModelRenderer(this, 0, 0);
        Base11.func_78793_a(0.0F, 0.0F, 0.0F);
        Base11.func_78790_a(-2.0F, -0.7F, 4.2F, 4, 3, 1, 0.0F);
        Handle5 = new ModelRenderer(this, 47, 5);
        Handle5.func_78793_a(-10.2F, 0.0F, 8.3F);
        Handle5.func_78790_a(-0.6F, -4.8F, -0.3F, 2, 6, 2, 0.0F);
        setRotateAngle(Handle5, 0.09110618364559167F, 0.0F, 0.0F);
        

        // Blade1 is never linked under Base1, so it stays a second root. Any method that draws
        // this model has to draw it separately.
        Base1.func_78792_a(this.Base8);
        
        this.Handle1.func_78792_a(this.Handle4);
        this.Base1.func_78792_a(this.Base4);
        this.Blade1.func_78792_a(this.Teeth1);
        this.Base1.func_78792_a(this.Base3);
        this.Base1.func_78792_a(this.Base6);
        
        this.Base1.func_78792_a(this.Handle1);
        this.Blade1.func_78792_a(this.Blade2);
        this.Blade1.func_78792_a(this.Teeth4);
        this.Base1.func_78792_a(this.Base2);
        this.Blade1.func_78792_a(this.Teeth3);
        this.Base1.func_78792_a(this.Base7);
        this.Blade1.func_78792_a(this.Teeth5);
        this.Handle1.func_78792_a(this.Handle2);
        this.Base1.func_78792_a(this.Base10);
        this.Handle1.func_78792_a(this.Handle3);
        this.Blade1.func_78792_a(this.Teeth2);
        this.Base1.func_78792_a(this.Base9);
        this.Base1.func_78792_a(this.Base5);
        this.Base1.func_78792_a(this.Base11);
        this.Handle1.func_78792_a(this.Handle5);
    }

    /**
     * Only scale is used; the entity and motion arguments are ignored. It sets no angles, so the
     * constructor's pose is what gets drawn.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
    	this.Blade1.func_78785_a(scale);
       this.Base1.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields of the part. In this class it is called only from the
     * constructor.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	/**
	 * Draws the same two roots as func_78088_a without needing an entity. If a root is added, both
	 * methods must draw it.
	 */
	public void render(float scale) {
		 this.Blade1.func_78785_a(scale);
	     this.Base1.func_78785_a(scale);
	}
	
}
