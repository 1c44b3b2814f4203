/*
 * Builds a 22-part box model for the symbiote blob and swings its tail while the entity moves. The
 * constructor creates each part at texture offset 0,0, places and sizes it with two calls, and
 * sets fixed angles through setRotateAngle. It then links the parts into one tree under Body,
 * registers every part in the inherited parts list and calls setInitPose. Each frame, func_78088_a
 * runs func_78087_a first, and only then passes the scale to Body. func_78087_a calls
 * setToInitPose and, for an EntitySymbioteBlob, applies walkingAnimation.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;

import net.minecraft.entity.Entity;

public class ModelSymbioteBlob extends MowzieModelBase {
    /**
     * Root of the tree: BlobHead1 and Tail1 are its only direct children, and every other part
     * hangs below one of those two.
     */
    public MowzieModelRenderer Body;
    public MowzieModelRenderer BlobHead1;
    public MowzieModelRenderer Tail1;
    public MowzieModelRenderer BlobHead2;
    public MowzieModelRenderer BlobHead3;
    public MowzieModelRenderer BlobHead4;
    public MowzieModelRenderer BlobHead5;
    public MowzieModelRenderer BlobHead6;
    public MowzieModelRenderer BlobHead7;
    public MowzieModelRenderer BlobHead8;
    public MowzieModelRenderer Tail12;
    public MowzieModelRenderer Tail13;
    public MowzieModelRenderer Tail14;
    public MowzieModelRenderer Tail2;
    public MowzieModelRenderer Tail22;
    public MowzieModelRenderer Tail23;
    public MowzieModelRenderer Tail24;
    public MowzieModelRenderer Tail25;
    public MowzieModelRenderer Tail3;
    public MowzieModelRenderer Tail32;
    public MowzieModelRenderer Tail33;
    public MowzieModelRenderer Tail34;

	public ModelSymbioteBlob() {
		field_78090_t = 32;
		field_78089_u = 16;

		// Parts are created here in no tree order. All of them must exist before the linking block
		// below, because each link call is made on one already created part and takes another.
		BlobHead1 = new MowzieModelRenderer(this, 0, 0);
		BlobHead1.func_78793_a(0.0F, 0.0F, -5.3F);
		BlobHead1.func_78790_a(-1.4F, 0.0F, -3.3F, 6, 4, 7, 0.0F);
		setRotateAngle(BlobHead1, 0.0F, 0.0F, 0.18203785F);
		Tail2 = new MowzieModelRenderer(this, 0, 0);
		Tail2.func_78793_a(0.0F, 0.0F, 4.3F);
		Tail2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		Tail3 = new MowzieModelRenderer(this, 0, 0);
		Tail3.func_78793_a(0.0F, 1.9F, 2.7F);
		Tail3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		Tail32 = new MowzieModelRenderer(this, 0, 0);
		Tail32.func_78793_a(0.6F, -0.3F, 1.2F);
		Tail32.func_78790_a(-0.7F, -1.3F, -2.3F, 4, 1, 6, 0.0F);
		setRotateAngle(Tail32, -0.31869712F, -0.3642502F, 0.13665928F);
		Tail34 = new MowzieModelRenderer(this, 0, 0);
		Tail34.func_78793_a(-0.2F, 0.6F, 4.3F);
		Tail34.func_78790_a(-1.0F, -1.3F, -2.3F, 2, 1, 5, 0.0F);
		setRotateAngle(Tail34, -0.13665928F, 0.4553564F, 0.0F);
		BlobHead7 = new MowzieModelRenderer(this, 0, 0);
		BlobHead7.func_78793_a(4.9F, 0.4F, -1.8F);
		BlobHead7.func_78790_a(-0.6F, 0.0F, -1.0F, 4, 2, 2, 0.0F);
		setRotateAngle(BlobHead7, 0.091106184F, 0.3642502F, 0.3642502F);
		Tail25 = new MowzieModelRenderer(this, 0, 0);
		Tail25.func_78793_a(-3.5F, 2.4F, 0.3F);
		Tail25.func_78790_a(-1.9F, -1.3F, -2.3F, 3, 1, 5, 0.0F);
		setRotateAngle(Tail25, 0.091106184F, -0.31869712F, -0.31869712F);
		BlobHead8 = new MowzieModelRenderer(this, 0, 0);
		BlobHead8.func_78793_a(4.0F, -0.4F, 2.0F);
		BlobHead8.func_78790_a(-0.6F, 0.0F, -1.0F, 4, 3, 2, 0.0F);
		setRotateAngle(BlobHead8, -0.13665928F, -0.13665928F, 0.18203785F);
		Tail12 = new MowzieModelRenderer(this, 0, 0);
		Tail12.func_78793_a(0.6F, -0.3F, 1.2F);
		Tail12.func_78790_a(-3.7F, -1.3F, -1.0F, 8, 2, 4, 0.0F);
		setRotateAngle(Tail12, -0.31869712F, 0.0F, 0.13665928F);
		BlobHead6 = new MowzieModelRenderer(this, 0, 0);
		BlobHead6.func_78793_a(4.5F, 1.2F, 0.0F);
		BlobHead6.func_78790_a(-0.6F, 0.0F, -1.0F, 4, 1, 2, 0.0F);
		setRotateAngle(BlobHead6, 0.091106184F, 0.0F, 0.3642502F);
		Tail13 = new MowzieModelRenderer(this, 0, 0);
		Tail13.func_78793_a(-3.0F, 0.3F, 1.2F);
		Tail13.func_78790_a(-3.7F, -1.3F, -2.3F, 7, 2, 5, 0.0F);
		setRotateAngle(Tail13, -0.31869712F, -0.27314404F, -0.13665928F);
		BlobHead2 = new MowzieModelRenderer(this, 0, 0);
		BlobHead2.func_78793_a(-4.1F, 1.4F, -0.7F);
		BlobHead2.func_78790_a(-1.4F, 0.0F, -3.3F, 6, 3, 7, 0.0F);
		setRotateAngle(BlobHead2, 0.091106184F, 0.0F, -0.22759093F);
		Body = new MowzieModelRenderer(this, 0, 0);
		Body.func_78793_a(0.0F, 19.7F, 0.0F);
		Body.func_78790_a(0.0F, 1.8F, 0.0F, 1, 1, 1, 0.0F);
		BlobHead3 = new MowzieModelRenderer(this, 0, 0);
		BlobHead3.func_78793_a(1.0F, 2.0F, -2.5F);
		BlobHead3.func_78790_a(-1.4F, 0.0F, -2.0F, 6, 1, 4, 0.0F);
		setRotateAngle(BlobHead3, -0.091106184F, 0.3642502F, -0.045553092F);
		BlobHead4 = new MowzieModelRenderer(this, 0, 0);
		BlobHead4.func_78793_a(-4.1F, 2.3F, -0.7F);
		BlobHead4.func_78790_a(-3.4F, 0.1F, -2.4F, 6, 2, 6, 0.0F);
		setRotateAngle(BlobHead4, 0.045553092F, -0.091106184F, -0.5009095F);
		Tail24 = new MowzieModelRenderer(this, 0, 0);
		Tail24.func_78793_a(2.7F, 2.2F, 1.2F);
		Tail24.func_78790_a(-2.4F, -1.6F, -2.3F, 5, 1, 5, 0.0F);
		setRotateAngle(Tail24, 0.045553092F, 0.0F, 0.18203785F);
		BlobHead5 = new MowzieModelRenderer(this, 0, 0);
		BlobHead5.func_78793_a(-1.1F, 2.5F, -6.1F);
		BlobHead5.func_78790_a(-2.3F, 0.0F, 0.0F, 5, 2, 3, 0.0F);
		setRotateAngle(BlobHead5, 0.4553564F, -0.18203785F, -0.31869712F);
		Tail33 = new MowzieModelRenderer(this, 0, 0);
		Tail33.func_78793_a(-3.0F, 0.3F, 1.2F);
		Tail33.func_78790_a(-0.3F, -1.3F, -2.3F, 4, 2, 5, 0.0F);
		setRotateAngle(Tail33, -0.31869712F, -0.18203785F, -0.13665928F);
		Tail14 = new MowzieModelRenderer(this, 0, 0);
		Tail14.func_78793_a(3.9F, 2.2F, 1.2F);
		Tail14.func_78790_a(-3.9F, -1.3F, -2.3F, 7, 1, 5, 0.0F);
		setRotateAngle(Tail14, 0.045553092F, 0.0F, 0.0F);
		Tail1 = new MowzieModelRenderer(this, 0, 0);
		Tail1.func_78793_a(0.0F, 2.1F, -2.4F);
		Tail1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		Tail22 = new MowzieModelRenderer(this, 0, 0);
		Tail22.func_78793_a(0.6F, 0.9F, 0.5F);
		Tail22.func_78790_a(-2.9F, -1.3F, -1.0F, 6, 2, 4, 0.0F);
		setRotateAngle(Tail22, 0.0F, 0.0F, 0.13665928F);
		Tail23 = new MowzieModelRenderer(this, 0, 0);
		Tail23.func_78793_a(-2.7F, 1.1F, 0.3F);
		Tail23.func_78790_a(-1.9F, -1.3F, -2.3F, 4, 2, 5, 0.0F);
		setRotateAngle(Tail23, -0.31869712F, 0.045553092F, -0.31869712F);
	    
		// Links form two branches. BlobHead1 holds BlobHead2 to BlobHead8, and the tail chain runs
		// Tail1 to Tail2 to Tail3, each carrying its own side pieces (Tail12-14, Tail22-25,
		// Tail32-34). A part left out of these links is not reachable from Body.
		Body.func_78792_a(BlobHead1);
		Tail1.func_78792_a(Tail2);
		Tail2.func_78792_a(Tail3);
		Tail3.func_78792_a(Tail32);
		Tail3.func_78792_a(Tail34);
		BlobHead1.func_78792_a(BlobHead7);
		Tail2.func_78792_a(Tail25);
		BlobHead1.func_78792_a(BlobHead8);
		Tail1.func_78792_a(Tail12);
		BlobHead1.func_78792_a(BlobHead6);
		Tail1.func_78792_a(Tail13);
		BlobHead1.func_78792_a(BlobHead2);
		BlobHead1.func_78792_a(BlobHead3);
		BlobHead1.func_78792_a(BlobHead4);
		Tail2.func_78792_a(Tail24);
		BlobHead1.func_78792_a(BlobHead5);
		Tail3.func_78792_a(Tail33);
		Tail1.func_78792_a(Tail14);
		Body.func_78792_a(Tail1);
		Tail2.func_78792_a(Tail22);
		Tail2.func_78792_a(Tail23);

		// All 22 parts go into the inherited list, not only Body. setInitPose is called only after
		// every part is added and every fixed angle above is set.
		parts.add(Body);
		parts.add(BlobHead1);
		parts.add(Tail1);
		parts.add(BlobHead2);
		parts.add(BlobHead3);
		parts.add(BlobHead4);
		parts.add(BlobHead5);
		parts.add(BlobHead6);
		parts.add(BlobHead7);
		parts.add(BlobHead8);
		parts.add(Tail12);
		parts.add(Tail13);
		parts.add(Tail14);
		parts.add(Tail2);
		parts.add(Tail22);
		parts.add(Tail23);
		parts.add(Tail24);
		parts.add(Tail25);
		parts.add(Tail3);
		parts.add(Tail32);
		parts.add(Tail33);
		parts.add(Tail34);
		
		setInitPose();
	}

	@Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The pose is updated before Body gets the scale, so the call below sees this frame's
        // angles.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Body.func_78785_a(scale);
    }

	/**
	 * Overwrites all three angle fields at once. Any axis passed as 0.0F, as in several
	 * constructor calls, ends up zero rather than keeping an earlier value.
	 */
	public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
	

	@Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Runs on every call and always before walkingAnimation. Entities of any other type finish
        // the frame right after this call, with no swing applied.
        setToInitPose();
        if(entity instanceof EntitySymbioteBlob)
        {
        	EntitySymbioteBlob creature = (EntitySymbioteBlob) entity;

            walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
        }
    }

	private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		float globalSpeed = 0.4f;
        float globalHeight = 0.1f;
        // The boolean from func_70051_ag() picks the degree: true gives 1.2 and false gives 1.0,
        // so both tail swings below get 20% more degree in the true case.
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;
        
        // Both swings use speed 1f × 0.4 = 0.4 and the same degree; only the offset differs, 0.1
        // for Tail1 and 0.4 for Tail2. Tail2 is a child of Tail1 in the links above. No other part
        // is passed to swing here.
        swing(Tail1, 1f * globalSpeed, 1f * globalDegree, false, 0, 0.1f, limbSwing, limbSwingAmount);
        swing(Tail2, 1f * globalSpeed, 1f * globalDegree, false, 0, 0.4f, limbSwing, limbSwingAmount);
    }
}
