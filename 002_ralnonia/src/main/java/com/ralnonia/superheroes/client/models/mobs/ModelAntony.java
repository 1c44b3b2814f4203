/*
 * Describes a six-legged winged creature as a tree of boxes and draws it with its two wings
 * flapping over time. The constructor sets the texture size, builds and angles each part, then
 * links detail parts under eleven root parts. func_78088_a first runs func_78087_a, which
 * overwrites the z angles of Wing1 and Wing3 from ageInTicks, and only then draws the eleven
 * roots, so each frame uses freshly computed wing angles.
 */
package com.ralnonia.superheroes.client.models.mobs;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelAntony extends ModelBase
{
    //fields
    public ModelRenderer body;
    /**
     * Eleven of these fields (body, head, leg1 to leg6, Saddle2, Wing1, Wing3) are drawn directly
     * in func_78088_a; the other twenty-one appear only as arguments to func_78792_a at the end of
     * the constructor.
     */
    public ModelRenderer head;
    public ModelRenderer leg1;
    public ModelRenderer leg4;
    public ModelRenderer leg5;
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer leg6;
    public ModelRenderer Saddle2;
    public ModelRenderer Wing1;
    public ModelRenderer Wing3;
    public ModelRenderer backbody;
    public ModelRenderer body2;
    public ModelRenderer Saddle;
    public ModelRenderer long_back_tube;
    public ModelRenderer antenna_1_top;
    public ModelRenderer antenna_2_top;
    public ModelRenderer headbottom;
    public ModelRenderer mouth_1;
    public ModelRenderer mouth_2;
    public ModelRenderer eye_2;
    public ModelRenderer eye_1;
    public ModelRenderer antenna_1;
    public ModelRenderer antenna_2;
    public ModelRenderer leg1_bottom;
    public ModelRenderer leg4_bottom;
    public ModelRenderer leg5_bottom;
    public ModelRenderer leg2_bottom;
    public ModelRenderer leg3_bottom;
    public ModelRenderer leg6_bottom;
    public ModelRenderer Wing2;
    public ModelRenderer Wing1_1;
  
    public ModelAntony()
    {
        // Texture size 64 by 32, set before any part is created from this model.
        field_78090_t = 64;
        field_78089_u = 32;
        // Parts are created in no particular order; only the func_78792_a calls at the end link
        // parts to one another, so adding a part means creating it here and linking it there.
        body2 = new ModelRenderer(this, 25, 8);
        body2.func_78793_a(0.0F, 0.0F, 0.0F);
        body2.func_78790_a(-2.6F, 11.7F, -1.3F, 5, 2, 3, 0.0F);
        setRotateAngle(body2, 0.05235988F, 0.0F, 0.0F);
        Wing2 = new ModelRenderer(this, 14, 27);
        Wing2.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing2.func_78790_a(-14.5F, -0.8F, -0.4F, 13, 0, 4, 0.0F);
        setRotateAngle(Wing2, 0.0F, 0.6230825F, 0.0F);
        leg3 = new ModelRenderer(this, 0, 16);
        leg3.func_78793_a(3.0F, 21.0F, -3.0F);
        leg3.func_78790_a(-2.0F, -1.8F, 1.2F, 2, 1, 1, 0.0F);
        setRotateAngle(leg3, 0.0F, 0.0F, 0.7285004F);
        Wing3 = new ModelRenderer(this, 14, 27);
        Wing3.field_78809_i = true;
        // Wing3, Wing1, body and Saddle2 share the point 0, 19, -3. Wing3's y and z angles, 0.122
        // and -0.349 rad, are the negatives of Wing1's, so the two wings start as mirror images.
        Wing3.func_78793_a(0.0F, 19.0F, -3.0F);
        Wing3.func_78790_a(3.0F, -0.8F, -1.0F, 13, 0, 4, 0.0F);
        setRotateAngle(Wing3, 0.0F, 0.12217305F, -0.34906584F);
        leg4 = new ModelRenderer(this, 0, 16);
        leg4.field_78809_i = true;
        leg4.func_78793_a(-2.0F, 21.0F, -3.0F);
        leg4.func_78790_a(-1.0F, -2.7F, 1.2F, 2, 1, 1, 0.0F);
        setRotateAngle(leg4, 0.0F, 0.0F, -0.715585F);
        leg6 = new ModelRenderer(this, 0, 16);
        leg6.func_78793_a(-3.0F, 21.0F, 1.0F);
        leg6.func_78790_a(-2.0F, -2.5F, 1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(leg6, 0.0F, 0.2268928F, 0.715585F);
        mouth_1 = new ModelRenderer(this, 7, 15);
        mouth_1.func_78793_a(0.0F, 0.0F, 0.0F);
        mouth_1.func_78790_a(-1.5F, -2.5F, -5.0F, 1, 0, 2, 0.0F);
        setRotateAngle(mouth_1, 0.045553092F, 0.0F, 0.0F);
        body = new ModelRenderer(this, 21, 0);
        body.func_78793_a(0.0F, 19.0F, -3.0F);
        body.func_78790_a(-3.0F, -1.2F, -1.2F, 6, 4, 3, 0.0F);
        // body is turned pi/2 about x, while its children body2 and backbody carry only small x
        // angles of 0.052 and 0.068 rad.
        setRotateAngle(body, 1.5707964F, 0.0F, 0.0F);
        backbody = new ModelRenderer(this, 43, 7);
        backbody.func_78793_a(0.0F, 0.0F, 0.0F);
        backbody.func_78790_a(-2.9F, 4.7F, -1.8F, 6, 7, 4, 0.0F);
        setRotateAngle(backbody, 0.06824237F, 0.0F, 0.0F);
        antenna_1_top = new ModelRenderer(this, 14, 18);
        antenna_1_top.func_78793_a(0.0F, 0.0F, 0.0F);
        antenna_1_top.func_78790_a(0.49F, -5.4F, -0.1F, 1, 1, 3, 0.0F);
        setRotateAngle(antenna_1_top, 0.4098033F, 0.0F, 0.0F);
        leg1_bottom = new ModelRenderer(this, 0, 21);
        leg1_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        leg1_bottom.func_78790_a(0.4F, -1.1F, 1.0F, 1, 4, 1, 0.0F);
        setRotateAngle(leg1_bottom, 0.17115285F, 0.07449393F, -0.82641375F);
        Saddle2 = new ModelRenderer(this, 4, 23);
        Saddle2.func_78793_a(0.0F, 19.0F, -3.0F);
        Saddle2.func_78790_a(-1.0F, -2.3F, -1.9F, 2, 2, 1, 0.0F);
        setRotateAngle(Saddle2, -0.5009095F, 0.0F, 0.0F);
        antenna_2_top = new ModelRenderer(this, 14, 16);
        antenna_2_top.func_78793_a(0.0F, 0.0F, 0.0F);
        antenna_2_top.func_78790_a(-1.49F, -5.4F, -0.1F, 1, 1, 3, 0.0F);
        setRotateAngle(antenna_2_top, 0.4098033F, 0.0F, 0.0F);
        Wing1 = new ModelRenderer(this, 14, 27);
        Wing1.func_78793_a(0.0F, 19.0F, -3.0F);
        Wing1.func_78790_a(-15.0F, -0.9F, -1.0F, 13, 0, 4, 0.0F);
        setRotateAngle(Wing1, 0.0F, -0.12217305F, 0.34906584F);
        Saddle = new ModelRenderer(this, 0, 27);
        Saddle.func_78793_a(0.0F, 0.0F, 0.0F);
        Saddle.func_78790_a(-1.5F, -2.4F, -0.4F, 3, 1, 4, 0.0F);
        setRotateAngle(Saddle, -1.6619025F, 0.0F, 0.0F);
        antenna_1 = new ModelRenderer(this, 14, 23);
        antenna_1.func_78793_a(0.0F, 0.0F, 0.0F);
        antenna_1.func_78790_a(0.5F, -5.0F, -2.0F, 1, 1, 1, 0.0F);
        setRotateAngle(antenna_1, -0.3642502F, 0.0F, 0.0F);
        leg4_bottom = new ModelRenderer(this, 0, 21);
        leg4_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        leg4_bottom.func_78790_a(-2.7F, -1.1F, 1.19F, 1, 4, 1, 0.0F);
        setRotateAngle(leg4_bottom, 0.0F, 0.0F, 0.83775806F);
        headbottom = new ModelRenderer(this, 0, 9);
        headbottom.func_78793_a(0.0F, 0.0F, 0.0F);
        headbottom.func_78790_a(-1.0F, -2.8F, -4.0F, 2, 1, 4, 0.0F);
        setRotateAngle(headbottom, 0.045553092F, 0.0F, 0.0F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 21.0F, -6.0F);
        head.func_78790_a(-2.0F, -4.3F, -3.0F, 4, 3, 5, 0.0F);
        setRotateAngle(head, -0.045553092F, 0.0F, 0.0F);
        leg2_bottom = new ModelRenderer(this, 0, 21);
        leg2_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        leg2_bottom.func_78790_a(-2.1F, 0.1F, 1.5F, 1, 4, 1, 0.0F);
        setRotateAngle(leg2_bottom, -0.12659518F, -0.036896043F, -0.5766657F);
        mouth_2 = new ModelRenderer(this, 7, 15);
        mouth_2.func_78793_a(0.0F, 0.0F, 0.0F);
        mouth_2.func_78790_a(0.5F, -2.5F, -5.0F, 1, 0, 2, 0.0F);
        setRotateAngle(mouth_2, 0.045553092F, 0.0F, 0.0F);
        long_back_tube = new ModelRenderer(this, 41, 0);
        long_back_tube.func_78793_a(0.0F, 0.0F, -1.0F);
        long_back_tube.func_78790_a(-1.0F, -4.9F, -0.5F, 2, 4, 3, 0.0F);
        // long_back_tube is turned pi about z and its point is moved to z -1, unlike the other
        // body children, which sit at the origin.
        setRotateAngle(long_back_tube, 0.0F, 0.0F, 3.1415927F);
        leg5 = new ModelRenderer(this, 0, 15);
        leg5.func_78793_a(2.0F, 21.0F, 1.0F);
        leg5.func_78790_a(1.8F, -2.0F, 0.8F, 1, 3, 1, 0.0F);
        setRotateAngle(leg5, 0.0F, -0.2268928F, -0.715585F);
        eye_2 = new ModelRenderer(this, 14, 10);
        eye_2.field_78809_i = true;
        eye_2.func_78793_a(0.0F, 0.0F, 0.0F);
        // eye_2 and eye_1 get no setRotateAngle call, so their three angles keep the value
        // ModelRenderer starts them with.
        eye_2.func_78790_a(-2.5F, -3.3F, -2.8F, 1, 1, 2, 0.0F);
        leg2 = new ModelRenderer(this, 0, 16);
        leg2.field_78809_i = true;
        leg2.func_78793_a(-2.0F, 20.0F, -6.0F);
        leg2.func_78790_a(-1.6F, -0.5F, 1.4F, 1, 2, 1, 0.0F);
        setRotateAngle(leg2, 0.0F, -0.22759093F, 0.715585F);
        Wing1_1 = new ModelRenderer(this, 14, 27);
        Wing1_1.field_78809_i = true;
        Wing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing1_1.func_78790_a(1.0F, -0.8F, -0.4F, 13, 0, 4, 0.0F);
        setRotateAngle(Wing1_1, 0.0F, -0.61086524F, 0.0F);
        leg5_bottom = new ModelRenderer(this, 0, 21);
        leg5_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        leg5_bottom.func_78790_a(1.9F, -0.7F, 0.8F, 1, 4, 1, 0.0F);
        setRotateAngle(leg5_bottom, 0.12621428F, -0.037481274F, 0.5766799F);
        leg6_bottom = new ModelRenderer(this, 0, 21);
        leg6_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        leg6_bottom.func_78790_a(-2.0F, -0.7F, 1.0F, 1, 4, 1, 0.0F);
        setRotateAngle(leg6_bottom, 0.12621428F, 0.037481274F, -0.5766799F);
        leg3_bottom = new ModelRenderer(this, 0, 21);
        leg3_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        leg3_bottom.func_78790_a(0.33F, -1.1F, 1.19F, 1, 4, 1, 0.0F);
        setRotateAngle(leg3_bottom, 0.0F, 0.0F, -0.8651597F);
        eye_1 = new ModelRenderer(this, 14, 10);
        eye_1.func_78793_a(0.0F, 0.0F, 0.0F);
        eye_1.func_78790_a(1.5F, -3.3F, -2.8F, 1, 1, 2, 0.0F);
        antenna_2 = new ModelRenderer(this, 14, 23);
        antenna_2.func_78793_a(0.0F, 0.0F, 0.0F);
        antenna_2.func_78790_a(-1.5F, -5.0F, -2.0F, 1, 1, 1, 0.0F);
        setRotateAngle(antenna_2, -0.3642502F, 0.0F, 0.0F);
        // Legs come in pairs by z: leg1 and leg2 at -6, leg3 and leg4 at -3, leg5 and leg6 at 1.
        // The front and back pairs take opposite y angles (±0.228 and ±0.227), and every leg's z
        // angle has a size between 0.715 and 0.729 rad.
        leg1 = new ModelRenderer(this, 0, 16);
        leg1.func_78793_a(3.0F, 21.0F, -6.0F);
        leg1.func_78790_a(-1.9F, -2.0F, 0.8F, 2, 1, 1, 0.0F);
        setRotateAngle(leg1, 0.0F, 0.22759093F, 0.715585F);
        // Linking: body gets body2, backbody, Saddle and long_back_tube; head gets both mouths,
        // both antenna tops, headbottom and both eyes; each antenna top gets its antenna; each
        // legN gets legN_bottom; Wing1 gets Wing2 and Wing3 gets Wing1_1.
        body.func_78792_a(body2);
        Wing1.func_78792_a(Wing2);
        head.func_78792_a(mouth_1);
        body.func_78792_a(backbody);
        head.func_78792_a(antenna_1_top);
        leg1.func_78792_a(leg1_bottom);
        head.func_78792_a(antenna_2_top);
        body.func_78792_a(Saddle);
        antenna_1_top.func_78792_a(antenna_1);
        leg4.func_78792_a(leg4_bottom);
        head.func_78792_a(headbottom);
        leg2.func_78792_a(leg2_bottom);
        head.func_78792_a(mouth_2);
        body.func_78792_a(long_back_tube);
        head.func_78792_a(eye_2);
        Wing3.func_78792_a(Wing1_1);
        leg5.func_78792_a(leg5_bottom);
        leg6.func_78792_a(leg6_bottom);
        leg3.func_78792_a(leg3_bottom);
        head.func_78792_a(eye_1);
        antenna_2_top.func_78792_a(antenna_2);
    }
  
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Runs before the part calls so the wing angles computed from ageInTicks are in place when
		// Wing3 and Wing1 are drawn; moved after them, the wings would show the previous call's
		// angles, or the constructor's on the first call.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Only the eleven parts that were never passed to another part's func_78792_a are called
		// here.
		leg3.func_78785_a(scale);
		Wing3.func_78785_a(scale);
		leg4.func_78785_a(scale);
		leg6.func_78785_a(scale);
		body.func_78785_a(scale);
		Saddle2.func_78785_a(scale);
		Wing1.func_78785_a(scale);
		head.func_78785_a(scale);
		leg5.func_78785_a(scale);
		leg2.func_78785_a(scale);
		leg1.func_78785_a(scale);
	}
  
	/**
	 * Writes the three given radians straight into field_78795_f, field_78796_g and field_78808_h,
	 * replacing whatever was there; the constructor calls it for every part except the two eyes.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// The super call runs first, so the wing values written below are the ones that hold for
		// this frame.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// cos(ageInTicks) * pi * 0.1 swings between -0.314 and 0.314 rad. For example, ageInTicks = 0 gives 0.314
		// rad, which replaces the 0.349 set in the constructor.
		this.Wing1.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.0F) * (float)Math.PI * 0.1F;
		// Wing3 always takes the negative of Wing1's new angle, so at ageInTicks = 0 Wing1 is
		// 0.314 and Wing3 -0.314, keeping the mirror set up in the constructor. Since the cosine
		// argument is ageInTicks times 1.0, one full flap spans about 6.28 of ageInTicks.
		this.Wing3.field_78808_h = -this.Wing1.field_78808_h;
	}
}
