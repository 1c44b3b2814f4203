/*
 * Builds a robed biped model for EntityJedi and poses its arms each frame from the Jedi's swing
 * value, force timer, held lightsaber and fighting style. The constructor creates new head, body,
 * arm and leg parts plus many small garment pieces attached under Body, then puts the six main
 * parts onto the inherited biped renderers in place of their old contents. Each render first runs
 * func_78087_a, which takes the parent pose and then overrides it: a swing motion when getSwing is
 * positive, then either an aiming pose while the force timer runs or a lightsaber or saberstaff
 * pose chosen by fighting style. The static helpers write the swing value and the rotations of the
 * renderers holding RightArm and LeftArm, so they must run after the parent pose is set.
 */
package com.ralnonia.starwars.client.models.mobs;

import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelJediMobTunic2 extends ModelBiped
{
    /**
     * Head, Body and the four limbs end up on the inherited renderers; every other part here is
     * attached under Body in the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Clothe01;
    public ModelRenderer Clothe02;
    public ModelRenderer ClotheBase01;
    public ModelRenderer ClotheBase04;
    public ModelRenderer ClotheBase03;
    public ModelRenderer ClotheBase02;
    public ModelRenderer Clothe03;
    public ModelRenderer ClotheWaster03;
    public ModelRenderer Clothe04;
    public ModelRenderer Clothe06;
    public ModelRenderer Clothe05;
    public ModelRenderer ClotheWaster04;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Thing1;
    public ModelRenderer Thing2;
    public ModelRenderer Thing3;
    public ModelRenderer Thing4;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Box1;
    public ModelRenderer Body13;

    /**
     * Chains to the float constructor with 0, which passes on a width of 150 and a height of 100.
     */
    public ModelJediMobTunic2()
    {
		this(0.0f);
    }

    public ModelJediMobTunic2(float modelSize)
    {
		this(modelSize, 0.0f, 150, 100);
    }
    
    /**
     * Each part gets the texture offset given to its ModelRenderer, a zero position through
     * func_78793_a and its box through func_78790_a. The angled pieces then get a fixed tilt.
     * Finally the pieces are attached to Body and the six main parts to the inherited renderers.
     */
    public ModelJediMobTunic2(float modelSize, float yOffset, int width, int height) {
		
        // Width and height go into the inherited fields before any ModelRenderer is built from
        // this model.
        field_78090_t = width;
        field_78089_u = height;
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
        ClotheBase02 = new ModelRenderer(this, 0, 36);
        ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase02.func_78790_a(-4F, 7F, 1.6F, 8, 3, 1, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        ClotheWaster03 = new ModelRenderer(this, 62, 36);
        ClotheWaster03.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheWaster03.func_78790_a(2.2F, 10F, -2F, 1, 6, 4, 0.0F);
        // Tilts set through setRotateAngle on garment pieces are fixed: nothing in this file
        // writes these pieces' rotations again, so only their parent's pose moves them.
        setRotateAngle(ClotheWaster03, 0F, 0F, -0.091106184F);
        Clothe04 = new ModelRenderer(this, 0, 69);
        Clothe04.field_78809_i = true;
        Clothe04.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe04.func_78790_a(-0.55F, 8.25F, -1.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe04, -0.091106184F, 0F, -0.045553092F);
        Clothe06 = new ModelRenderer(this, 13, 69);
        Clothe06.field_78809_i = true;
        Clothe06.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe06.func_78790_a(-0.55F, 8.25F, 0.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe06, 0.091106184F, 0F, -0.045553092F);
        Body3 = new ModelRenderer(this, 20, 46);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
        Body13 = new ModelRenderer(this, 0, 84);
        Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        Body13.func_78790_a(-2F, 8F, -2.9F, 1, 1, 1, 0.0F);
        Body10 = new ModelRenderer(this, 0, 43);
        Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, 0.0F);
        Clothe05 = new ModelRenderer(this, 13, 69);
        Clothe05.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe05.func_78790_a(-3.45F, 8.25F, 0.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe05, 0.091106184F, 0F, 0.045553092F);
        Thing1 = new ModelRenderer(this, 40, 43);
        Thing1.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing1.func_78790_a(-4.3F, 7.5F, 0.6F, 1, 2, 1, 0.0F);
        // Thing1 to Thing4 share this same y rotation, and their x and z offsets step by about 0.2
        // to 0.25 from one piece to the next.
        setRotateAngle(Thing1, 0F, -0.87266463F, 0F);
        Body12 = new ModelRenderer(this, 20, 46);
        Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        Body12.func_78790_a(3.26F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
        Thing3 = new ModelRenderer(this, 40, 55);
        Thing3.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing3.func_78790_a(-3.9F, 7.5F, 0.15F, 1, 2, 1, 0.0F);
        setRotateAngle(Thing3, 0F, -0.87266463F, 0F);
        Body6 = new ModelRenderer(this, 0, 50);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(-2.25F, -0.7F, -2.15F, 1, 5, 1, 0.0F);
        setRotateAngle(Body6, 0F, 0F, -0.3642502F);
        Thing4 = new ModelRenderer(this, 40, 50);
        Thing4.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing4.func_78790_a(-3.65F, 7.5F, -0.1F, 1, 2, 1, 0.0F);
        setRotateAngle(Thing4, 0F, -0.87266463F, 0F);
        ClotheBase04 = new ModelRenderer(this, 20, 36);
        ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase04.func_78790_a(3.2F, 7F, -2F, 1, 3, 4, 0.0F);
        ClotheWaster04 = new ModelRenderer(this, 62, 47);
        ClotheWaster04.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheWaster04.func_78790_a(-3.2F, 10F, -2F, 1, 6, 4, 0.0F);
        setRotateAngle(ClotheWaster04, 0F, 0F, 0.091106184F);
        Body5 = new ModelRenderer(this, 0, 50);
        Body5.field_78809_i = true;
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(1.15F, -0.7F, -2.3F, 1, 6, 1, 0.0F);
        setRotateAngle(Body5, 0F, 0F, 0.3642502F);
        ClotheBase01 = new ModelRenderer(this, 0, 36);
        ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase01.func_78790_a(-4F, 7F, -2.6F, 8, 3, 1, 0.0F);
        Body4 = new ModelRenderer(this, 0, 43);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        Body9 = new ModelRenderer(this, 0, 43);
        Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, 0.0F);
        Body7 = new ModelRenderer(this, 0, 40);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(-1F, 8F, -2.8F, 2, 1, 1, 0.0F);
        ClotheBase03 = new ModelRenderer(this, 20, 36);
        ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase03.func_78790_a(-4.2F, 7F, -2F, 1, 3, 4, 0.0F);
        Body11 = new ModelRenderer(this, 20, 46);
        Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        Body11.func_78790_a(-4.25F, 7.5F, -2.02F, 1, 2, 4, 0.0F);
        Clothe02 = new ModelRenderer(this, 0, 50);
        Clothe02.field_78809_i = true;
        Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe02.func_78790_a(1.85F, -2.4F, -2.5F, 4, 9, 5, 0.0F);
        setRotateAngle(Clothe02, 0F, 0F, 0.3642502F);
        Box1 = new ModelRenderer(this, 30, 60);
        Box1.func_78793_a(0.0F, 0.0F, 0.0F);
        Box1.func_78790_a(-4.5F, 7F, -2.2F, 1, 3, 2, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        Body8 = new ModelRenderer(this, 0, 84);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(1F, 8F, -2.9F, 1, 1, 1, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
        Body2 = new ModelRenderer(this, 20, 46);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, 0.0F);
        Thing2 = new ModelRenderer(this, 40, 50);
        Thing2.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing2.func_78790_a(-4.1F, 7.5F, 0.35F, 1, 2, 1, 0.0F);
        setRotateAngle(Thing2, 0F, -0.87266463F, 0F);
        Clothe03 = new ModelRenderer(this, 0, 69);
        Clothe03.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe03.func_78790_a(-3.45F, 8.25F, -1.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe03, -0.091106184F, 0F, 0.045553092F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        Clothe01 = new ModelRenderer(this, 0, 50);
        Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe01.func_78790_a(-5.85F, -2.4F, -2.5F, 4, 9, 5, 0.0F);
        setRotateAngle(Clothe01, 0F, 0F, -0.3642502F);
        Body1 = new ModelRenderer(this, 0, 43);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, 0.0F);
        // Every garment and detail piece goes under Body rather than onto an inherited renderer,
        // so none of them needs its own render call.
        Body.func_78792_a(ClotheBase02);
        Body.func_78792_a(ClotheWaster03);
        Body.func_78792_a(Clothe04);
        Body.func_78792_a(Clothe06);
        Body.func_78792_a(Body3);
        Body.func_78792_a(Body13);
        Body.func_78792_a(Body10);
        Body.func_78792_a(Clothe05);
        Body.func_78792_a(Thing1);
        Body.func_78792_a(Body12);
        Body.func_78792_a(Thing3);
        Body.func_78792_a(Body6);
        Body.func_78792_a(Thing4);
        Body.func_78792_a(ClotheBase04);
        Body.func_78792_a(ClotheWaster04);
        Body.func_78792_a(Body5);
        Body.func_78792_a(ClotheBase01);
        Body.func_78792_a(Body4);
        Body.func_78792_a(Body9);
        Body.func_78792_a(Body7);
        Body.func_78792_a(ClotheBase03);
        Body.func_78792_a(Body11);
        Body.func_78792_a(Clothe02);
        Body.func_78792_a(Box1);
        Body.func_78792_a(Body8);
        Body.func_78792_a(Body2);
        Body.func_78792_a(Thing2);
        Body.func_78792_a(Clothe03);
        Body.func_78792_a(Clothe01);
        Body.func_78792_a(Body1);
        // Empties the field_78804_l list of each of the six inherited renderers that receive a new
        // part, so only the parts added just below remain on them.
        field_78116_c.field_78804_l.clear();
        field_78115_e.field_78804_l.clear();
        field_78113_g.field_78804_l.clear();
        field_78112_f.field_78804_l.clear();
        field_78124_i.field_78804_l.clear();
        field_78123_h.field_78804_l.clear();
        // From here on the pose code reaches the parts only through these inherited renderers.
        // field_78116_c holds Head, field_78115_e holds Body, field_78113_g holds LeftArm,
        // field_78112_f holds RightArm, field_78124_i holds LeftLeg and field_78123_h holds
        // RightLeg.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float p1, float p2, float p3, float p4, float p5, float p6)
    {
        // The pose must be set before drawing, because the renderers keep whatever angles they
        // last had. Drawing first would show the previous call's pose.
        func_78087_a(p1, p2, p3, p4, p5, p6, entity);
        this.field_78115_e.func_78785_a(p6);
        this.field_78123_h.func_78785_a(p6);
        this.field_78116_c.func_78785_a(p6);
        this.field_78112_f.func_78785_a(p6);
        this.field_78113_g.func_78785_a(p6);
        this.field_78124_i.func_78785_a(p6);
        this.field_78114_d.func_78785_a(p6);
    }

    /**
     * Overwrites, rather than adds to, the three rotation fields of the given part, in x, y, z
     * order.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Sets the model's various rotation angles. For bipeds, limbSwing and limbSwingAmount are used for animating the movement of arms
     * and legs, where limbSwing represents the time(so that arms and legs swing back and forth) and limbSwingAmount represents how
     * "far" arms and legs can swing at most.
     */

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {


        {
    		// The parent pose runs first, and every override below starts from it. Several lines
    		// read or adjust the angles it left, such as the arm y rotations and the head x
    		// rotation.
    		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	}
    	  
        // For any entity that is not an EntityJedi, the parent pose is left as it is.
        if (entity instanceof EntityJedi) {
        	  // The inherited swing field is replaced by the Jedi's getSwing value. The fighting
        	  // helpers read it again themselves.
        	  field_78095_p = ((EntityJedi)entity).getSwing();
        	  
        	  if (field_78095_p > 0.0F)
              {
                float swingProgress = field_78095_p;
                // The body y turn follows sin(sqrt(swing)·2π)·0.2. At a swing of 0.0625 the root
                // is 0.25 and the sine of π/2 is 1, giving 0.2. At 0.25 the root is 0.5 and sin(π)
                // gives 0.
                this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float)Math.PI * 2.0F) * 0.2F;
                // Both arms sit on a circle of radius 5 that turns with the body, with opposite
                // signs for each arm. For a body turn of 0.2, the right arm gets field_78798_e ≈
                // 0.99 and field_78800_c ≈ −4.90, and the left arm gets the negatives.
                this.field_78112_f.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
                this.field_78112_f.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
                this.field_78113_g.field_78798_e = -MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
                this.field_78113_g.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
                // Both arms' y rotations pick up the body turn, on top of the parent's values.
                this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
                this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;
                swingProgress = field_78095_p;
                swingProgress *= swingProgress;
                swingProgress *= swingProgress;
                // swingProgress becomes 1 - swing^4. At a swing of 0.5 that is 0.9375, so swingLift =
                // sin(0.9375*pi), about 0.195.
                swingProgress = 1.0F - swingProgress;
                float swingLift = MathHelper.func_76126_a(swingProgress * (float)Math.PI);
                // headLift scales sin(swing·π) by how far the head's x rotation sits below 0.7. At
                // a swing of 0.5 with a head x of 0, it is 1·0.7·0.75 = 0.525.
                float headLift = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
                // The right arm x rotation drops by 1.2·swingLift plus headLift. With the 0.5
                // swing examples above, that is 0.234 + 0.525 ≈ 0.76.
                this.field_78112_f.field_78795_f = (float)(this.field_78112_f.field_78795_f - (swingLift * 1.2D + headLift));
                // Together with the first right-arm += above, this leaves the right arm's y
                // rotation raised by three times the body turn.
                this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
                // The right arm's z rotation is set outright, peaking at −0.4 when the swing is
                // 0.5 and back to 0 at 0 and 1.
                this.field_78112_f.field_78808_h = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -0.4F;
              }
        	  
        	  // A running force timer takes priority: the lightsaber poses below are skipped
        	  // whenever getForceTimer is positive.
        	  if (((EntityJedi)entity).getForceTimer() > 0)
              {
        		  
        		  this.aimingAnimation(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityJedi)entity);
                  
              }

        	  else if (((EntityJedi) entity).func_70694_bm() != null && ((EntityJedi)entity).func_70694_bm().func_77973_b() instanceof ItemLightsaberBase)
              {
        		  // The fighting style picks the branch inside each helper. For a lightsaber it
        		  // can be 0, 2 or 3, and for a saberstaff 0, 1 or 3. Any other value leaves the
        		  // arms as set above.
        		  int STYLE = ((EntityJedi)entity).getFightingStyle();
        		  
        		  // A pose is applied only when field_82175_bq is true and the held item's tag has
        		  // "active" set. Any other ItemLightsaberBase item gets no extra pose.
        		  if (((EntityJedi) entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {
                      if (((EntityJedi) entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active")) {
                          starwarsFightingSaberstaffAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityJedi) entity, STYLE);
                      }
                  } else if (((EntityJedi) entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.lightsaber) {
                      if (((EntityJedi) entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active")) {
                          starwarsFightingAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityJedi) entity, STYLE);
                      }
                  }  
              }
    	  }

    }
    
    /**
     * Aims the right arm from the Jedi's pitch and yaw relative to the head angles. It writes only
     * the renderer holding RightArm; the swing and left arm are left as they were.
     */
    public static void aimingAnimation(ModelJediMobTunic2 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityJedi entity)
    {
    	
    	// All three right arm rotations are zeroed first, so the x and y results below do not
    	// depend on any earlier pose, and z stays 0.
    	model.field_78112_f.field_78795_f = 0;
        model.field_78112_f.field_78796_g = 0;
        model.field_78112_f.field_78808_h = 0;
        
    	limbSwing = (float) entity.field_70173_aa;

        limbSwingAmount = 0.5F;
        float amplitude2 = 0.4F;
        float amplitude3 = 0.5F;
        float bodyRotY = 1;
    	float bodyRotX = 0;
        float bodyRotZ = 0;

        // The pitch is sorted into three bands. Between −50 and 30 (exclusive), the arm x is the
        // head x minus π/2. Above 30, it is the head x minus 1.6707964, which is 0.1 more than
        // π/2. Otherwise it is the head x minus 1.2707964, which is 0.3 less. A pitch of exactly
        // 30 falls into that last band.
        if (entity.field_70125_A > -50 && entity.field_70125_A < 30)
        {
        	model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - ((float)Math.PI / 2F);
        }
        else if (entity.field_70125_A > 30)
        {
        	model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
        }
        else
        {
        	model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
        }
        // The yaw uses the same three bands as the pitch, with an extra 4.6 subtracted in the
        // first two. For a head y of 0 and a yaw of 0, the arm y becomes −π/2 − 4.6 ≈ −6.17.
        if (entity.field_70177_z > -50 && entity.field_70177_z < 30)
        {
        	model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - ((float)Math.PI / 2F)  - 4.6F;
        	
        }
        else if (entity.field_70177_z > 30)
        {
        	model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;
        }
        else
        {
        	// Because the y rotation was zeroed above, this sum leaves the arm y equal to the head
        	// y.
        	model.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g;
        }
    }

    /**
     * Overlays a single-blade pose on the arms, chosen by fighting style (index) and by where the
     * Jedi's tick count falls in a repeating cycle. The swing is re-read from getSwing, so it
     * matches what func_78087_a used.
     */
    public static void starwarsFightingAnimations(ModelJediMobTunic2 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityJedi entity, int index)
    {
    	model.field_78095_p = entity.getSwing();

        // Folds the swing into a rise-and-fall value: 0.3 becomes 0.6, and 0.75 becomes 0.25,
        // which doubles to 0.5.
        float swingDelta = model.field_78095_p;
    	
    	if (swingDelta > 0.5F) {
    		swingDelta = 1.0F - swingDelta;
    	}
    	
    	swingDelta *= 2.0F;
    	
        if(index == 0)//backhand
        {
        	// Ticks 41-49 of each 50 scale the swing by limbSwingAmount. Ticks 0-5 use a fixed base of
        	// 0.1. Ticks 6-40 also turn the arm in y and z.
        	if (entity.field_70173_aa % 50 > 40) {
        		// The right arm x keeps half of its current value and subtracts the swing. Ticks
        		// 41–49 also multiply the swing term by limbSwingAmount, so a standing Jedi loses
        		// most of that term.
        		model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2) - 1.0F * model.field_78095_p*1.0F * limbSwingAmount;
        	} else if (entity.field_70173_aa % 50 < 6) {
        		model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78095_p*1.0F;
        	} else {
        		model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2) - 1.0F * model.field_78095_p*1.0F;
        		model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
        		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F - 0.2F * model.field_78095_p) * 1.0F;
        		
        	}
        	float shift = (limbSwingAmount > 0.5F) ? 1.0F : 0.0F;
        	// The left arm follows the right: its x is the right arm x plus 1 minus the swing. For
        	// a right arm x of −0.5 and a swing of 0.5, that gives 0.
        	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78095_p*1.0F;
    		// This works out to 1.6 times the current y plus 0.9 times the swing. From a y of 0
    		// with a swing of 0.5, it gives 0.45. The z line below just halves the left arm's z.
    		model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g + (model.field_78113_g.field_78796_g*0.5F + 0.75F*model.field_78095_p) * 1.2F;
    		model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h*0.5F + 0.0F * model.field_78095_p) * 1.0F;
        }
        else if(index == 2) //dangerous stab
        {
    		// The stab style changes only the right arm, with a z that grows by 1.1 times the
    		// swing. At a swing of 0.5 and a starting z of 0, that is 0.55.
    		model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2) - 1.0F * model.field_78095_p*1.0F;
    		model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
    		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 1.1F * model.field_78095_p) * 1.0F;
        }
        else if(index == 3) //splitting attack
        {
        	
            // The split style repeats the backhand pose only on ticks 51–99 of each 100 and leaves
            // the arms unchanged on ticks 0–50. Within that span, the "%50 > 40" test matches
            // ticks 91–99.
            if (entity.field_70173_aa % 100 > 50) {
            	if (entity.field_70173_aa % 50 > 40) {
            		model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2) - 1.0F * model.field_78095_p*1.0F * limbSwingAmount;
            	} else if (entity.field_70173_aa % 50 < 6) {
            		model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78095_p*1.0F;
            	} else {
            		model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2) - 1.0F * model.field_78095_p*1.0F;
            		model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
            		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F - 0.2F * model.field_78095_p) * 1.0F;
            		
            	}
            	float shift = (limbSwingAmount > 0.5F) ? 1.0F : 0.0F;
            	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g + (model.field_78113_g.field_78796_g*0.5F + 0.75F*model.field_78095_p) * 1.2F;
        		model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h*0.5F + 0.0F * model.field_78095_p) * 1.0F;
            }
        	
        }
    }
    
    /**
     * Same structure as the single-blade helper, but with saberstaff poses. Styles 0 and 3 also
     * drive the left arm as a mirror of the right, while style 1 moves only the right arm.
     */
    public static void starwarsFightingSaberstaffAnimations(ModelJediMobTunic2 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityJedi entity, int index)
    {
    	model.field_78095_p = entity.getSwing();

        float swingDelta = model.field_78095_p;
    	
    	if (swingDelta > 0.5F) {
    		swingDelta = 1.0F - swingDelta;
    	}
    	
    	swingDelta *= 2.0F;
    	
        if(index == 0)//front cut
        {
        	// The cycle of 50 ticks has three windows. Ticks 46–49 set a fixed right arm x of 0.5
        	// minus the swing. Ticks 0–14 change only the right arm z. Ticks 15–45 run the full
        	// cut.
        	if (entity.field_70173_aa % 50 > 45) {
        		model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 0.2F * model.field_78095_p) * 1.0F;
        		
        		// The left arm mirrors the right: half the right x plus 0.9 minus the swing, and
        		// the right's y and z halved with their signs flipped. For a right z of 0.75 and a
        		// swing of 0.5, the left z is −(0.375 − 0.25) = −0.125.
        		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
        		model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F - 0.5F * model.field_78095_p) * 1.0F;
        		model.field_78113_g.field_78800_c -= 0.0F;
        	} else if (entity.field_70173_aa % 50 < 15) {
        		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 0.2F * model.field_78095_p) * 1.0F;
        		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
        		model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F - 0.5F * model.field_78095_p) * 1.0F;
        		model.field_78113_g.field_78800_c -= 0.0F;
        	} else {
        		
        		// The full cut adds 0.1 minus the swing to the right arm x, and adds 1.5 times the
        		// swing to the halved z. From a z of 0 at a swing of 0.5, that gives 0.75.
        		model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g*0.5F - 0.5F * model.field_78095_p) * 1.2F;
        		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 1.5F * model.field_78095_p) * 1.0F;
        		
        		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
        		model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F - 0.5F * model.field_78095_p) * 1.0F;
        		model.field_78113_g.field_78800_c -= 0.0F;
        	}
        }
        else if(index == 1) //back cut
        {
        	// The back cut uses the same windows and right-arm values as the front cut but leaves
        	// the left arm as it was.
        	if (entity.field_70173_aa % 50 > 45) {
        		model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 0.2F * model.field_78095_p) * 1.0F;
        	} else if (entity.field_70173_aa % 50 < 15) {
        		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 0.2F * model.field_78095_p) * 1.0F;
        	} else {
        		
        		model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78095_p*1.0F;
        		model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g*0.5F - 0.5F * model.field_78095_p) * 1.2F;
        		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 1.5F * model.field_78095_p) * 1.0F;
        	}
        	
        }
        else if(index == 3) //splitting attack
        {
        	
            // The split style runs the front cut on ticks 0–24 and 76–99 of each 100. Ticks 25–75
            // keep the arms as they were.
            if (entity.field_70173_aa % 100 < 25 || entity.field_70173_aa % 100 > 75) {
            	if (entity.field_70173_aa % 50 > 45) {
            		model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78095_p*1.0F;
            		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 0.2F * model.field_78095_p) * 1.0F;
            		
            		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78095_p*1.0F;
            		model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
            		model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F - 0.5F * model.field_78095_p) * 1.0F;
            		model.field_78113_g.field_78800_c -= 0.0F;
            	} else if (entity.field_70173_aa % 50 < 15) {
            		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 0.2F * model.field_78095_p) * 1.0F;
            		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78095_p*1.0F;
            		model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
            		model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F - 0.5F * model.field_78095_p) * 1.0F;
            		model.field_78113_g.field_78800_c -= 0.0F;
            	} else {
            		
            		model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78095_p*1.0F;
            		model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g*0.5F - 0.5F * model.field_78095_p) * 1.2F;
            		model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F + 1.5F * model.field_78095_p) * 1.0F;
            		
            		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78095_p*1.0F;
            		model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g*0.5F - 0.2F * model.field_78095_p) * 1.2F;
            		model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F - 0.5F * model.field_78095_p) * 1.0F;
            		model.field_78113_g.field_78800_c -= 0.0F;
            	}
            }
        	
        }
    }

	/**
	 * Draws the same seven renderers as func_78088_a but without setting a pose first, so it shows
	 * whatever angles the last func_78087_a call left.
	 */
	public void renderModel(float size)
    {
		this.field_78115_e.func_78785_a(size);
        this.field_78123_h.func_78785_a(size);
        this.field_78116_c.func_78785_a(size);
        this.field_78112_f.func_78785_a(size);
        this.field_78113_g.func_78785_a(size);
        this.field_78124_i.func_78785_a(size);
        this.field_78114_d.func_78785_a(size);
	}
}
