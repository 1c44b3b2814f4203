/*
 * Builds a biped model out of six limb parts plus 28 extra boxes attached to Body, then poses it
 * every frame, with extra poses when the entity is an EntityJedi. The constructor creates each
 * ModelRenderer, gives some of them fixed angles through setRotateAngle, passes the clothing boxes
 * to Body and passes each limb to one of six inherited field_ parts. func_78088_a calls
 * func_78087_a first to pose those parts, then calls func_78785_a on seven inherited parts.
 * func_78087_a layers its own work on the inherited pose: a swing pass driven by
 * EntityJedi.getSwing(), then either aimingAnimation while the force timer runs or one of the two
 * lightsaber helpers, each of which overwrites arm angles set earlier in the same call.
 */
package com.ralnonia.starwars.client.models.mobs;

import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelJediMobTunic1 extends ModelBiped {
    /**
     * The six limb parts are separate objects from the inherited ones; the constructor hands each
     * to exactly one inherited part and never moves them afterwards.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * These 28 parts all go to Body. They get their offsets and angles only in the constructor,
     * and no method below touches them again.
     */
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

    /**
     * With no arguments the chain resolves to modelScale 0, offset 0 and a 150 by 100 texture.
     */
    public ModelJediMobTunic1() {
        this(0.0F);
    }

    public ModelJediMobTunic1(float modelScale) {
        this(modelScale, 0.0F, 150, 100);
    }

    /**
     * All parts are created before any of them is attached, so the attachment block at the end can
     * reference every field without a null.
     */
    public ModelJediMobTunic1(float modelScale, float offset, int textureWidth, int textureHeight) {
        super(modelScale, offset, textureWidth, textureHeight);
        // Both values are assigned here, before the first ModelRenderer below is constructed with
        // this model.
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        // Every part gets func_78793_a(0, 0, 0). Parts differ only in the two texture offsets
        // given to the ModelRenderer constructor and the six numbers given to func_78790_a. Each
        // func_78790_a call receives the same modelScale.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelScale);
        this.ClotheBase01 = new ModelRenderer(this, 0, 36);
        this.ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase01.func_78790_a(-4.0F, 7.0F, -2.6F, 8, 3, 1, modelScale);
        this.Body3 = new ModelRenderer(this, 20, 46);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, modelScale);
        this.ClotheBase02 = new ModelRenderer(this, 0, 36);
        this.ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase02.func_78790_a(-4.0F, 7.0F, 1.6F, 8, 3, 1, modelScale);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelScale);
        this.Body2 = new ModelRenderer(this, 20, 46);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, modelScale);
        this.Body7 = new ModelRenderer(this, 0, 40);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-1.0F, 8.0F, -2.8F, 2, 1, 1, modelScale);
        this.ClotheWaster03 = new ModelRenderer(this, 62, 36);
        this.ClotheWaster03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheWaster03.func_78790_a(2.2F, 10.0F, -2.0F, 1, 6, 4, modelScale);
        // ClotheWaster03 and ClotheWaster04 use the same z angle with opposite signs.
        // Clothe01/Clothe02 and Body5/Body6 are paired the same way with 0.3642502F.
        this.setRotateAngle(this.ClotheWaster03, 0.0F, 0.0F, -0.091106184F);
        this.ClotheWaster04 = new ModelRenderer(this, 62, 47);
        this.ClotheWaster04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheWaster04.func_78790_a(-3.2F, 10.0F, -2.0F, 1, 6, 4, modelScale);
        this.setRotateAngle(this.ClotheWaster04, 0.0F, 0.0F, 0.091106184F);
        this.Body5 = new ModelRenderer(this, 0, 50);
        // field_78809_i is set true on seven parts: Body5, Clothe06, Body6, Clothe04, Clothe02,
        // LeftArm and LeftLeg. Clothe01, Clothe03, Clothe05, RightArm and RightLeg leave it unset.
        this.Body5.field_78809_i = true;
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(0.85F, -0.7F, -2.3F, 1, 6, 1, modelScale);
        this.setRotateAngle(this.Body5, 0.0F, 0.0F, 0.3642502F);
        this.Body11 = new ModelRenderer(this, 20, 46);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-4.25F, 7.5F, -2.02F, 1, 2, 4, modelScale);
        this.Clothe06 = new ModelRenderer(this, 13, 69);
        this.Clothe06.field_78809_i = true;
        this.Clothe06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe06.func_78790_a(-0.55F, 8.25F, 0.5F, 4, 9, 1, modelScale);
        // Clothe03 to Clothe06 cover all four sign combinations of the same x and z angles:
        // Clothe03 is (-x, +z), Clothe04 (-x, -z), Clothe05 (+x, +z), Clothe06 (+x, -z).
        this.setRotateAngle(this.Clothe06, 0.091106184F, 0.0F, -0.045553092F);
        this.Body12 = new ModelRenderer(this, 20, 46);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(3.26F, 7.5F, -1.98F, 1, 2, 4, modelScale);
        this.Clothe01 = new ModelRenderer(this, 0, 50);
        this.Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe01.func_78790_a(-5.85F, -2.4F, -2.5F, 4, 9, 5, modelScale);
        this.setRotateAngle(this.Clothe01, 0.0F, 0.0F, -0.3642502F);
        this.Body4 = new ModelRenderer(this, 0, 43);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, modelScale);
        this.Body9 = new ModelRenderer(this, 0, 43);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, modelScale);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelScale);
        this.Clothe03 = new ModelRenderer(this, 0, 69);
        this.Clothe03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe03.func_78790_a(-3.45F, 8.25F, -1.5F, 4, 9, 1, modelScale);
        this.setRotateAngle(this.Clothe03, -0.091106184F, 0.0F, 0.045553092F);
        this.ClotheBase04 = new ModelRenderer(this, 20, 36);
        this.ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase04.func_78790_a(3.2F, 7.0F, -2.0F, 1, 3, 4, modelScale);
        this.Thing4 = new ModelRenderer(this, 40, 50);
        this.Thing4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing4.func_78790_a(-3.25F, 7.5F, -0.65F, 1, 2, 1, modelScale);
        // Thing1 to Thing4 share this y angle and have no x or z angle.
        this.setRotateAngle(this.Thing4, 0.0F, -0.87266463F, 0.0F);
        this.Body6 = new ModelRenderer(this, 0, 50);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-1.85F, -0.6F, -2.15F, 1, 4, 1, modelScale);
        this.setRotateAngle(this.Body6, 0.0F, 0.0F, -0.3642502F);
        this.Thing2 = new ModelRenderer(this, 40, 50);
        this.Thing2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing2.func_78790_a(-3.8F, 7.5F, -0.05F, 1, 2, 1, modelScale);
        this.setRotateAngle(this.Thing2, 0.0F, -0.87266463F, 0.0F);
        this.ClotheBase03 = new ModelRenderer(this, 20, 36);
        this.ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase03.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 3, 4, modelScale);
        this.Clothe04 = new ModelRenderer(this, 0, 69);
        this.Clothe04.field_78809_i = true;
        this.Clothe04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe04.func_78790_a(-0.55F, 8.25F, -1.5F, 4, 9, 1, modelScale);
        this.setRotateAngle(this.Clothe04, -0.091106184F, 0.0F, -0.045553092F);
        this.Body10 = new ModelRenderer(this, 0, 43);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, modelScale);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelScale);
        this.Body8 = new ModelRenderer(this, 0, 84);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(2.0F, 8.0F, -2.9F, 1, 1, 1, modelScale);
        this.Thing3 = new ModelRenderer(this, 40, 55);
        this.Thing3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing3.func_78790_a(-3.5F, 7.5F, -0.35F, 1, 2, 1, modelScale);
        this.setRotateAngle(this.Thing3, 0.0F, -0.87266463F, 0.0F);
        this.Clothe02 = new ModelRenderer(this, 0, 50);
        this.Clothe02.field_78809_i = true;
        this.Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe02.func_78790_a(1.85F, -2.4F, -2.5F, 4, 9, 5, modelScale);
        this.setRotateAngle(this.Clothe02, 0.0F, 0.0F, 0.3642502F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelScale);
        this.Body1 = new ModelRenderer(this, 0, 43);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, modelScale);
        this.Thing1 = new ModelRenderer(this, 40, 43);
        this.Thing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing1.func_78790_a(-4.1F, 7.5F, 0.3F, 1, 2, 1, modelScale);
        this.setRotateAngle(this.Thing1, 0.0F, -0.87266463F, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelScale);
        this.Clothe05 = new ModelRenderer(this, 13, 69);
        this.Clothe05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe05.func_78790_a(-3.45F, 8.25F, 0.5F, 4, 9, 1, modelScale);
        this.setRotateAngle(this.Clothe05, 0.091106184F, 0.0F, 0.045553092F);
        // Each of the 28 extra parts is passed to Body.func_78792_a. Body itself goes to
        // field_78115_e below, so func_78088_a never names any of these parts directly.
        this.Body.func_78792_a(this.ClotheBase01);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.ClotheBase02);
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.Body7);
        this.Body.func_78792_a(this.ClotheWaster03);
        this.Body.func_78792_a(this.ClotheWaster04);
        this.Body.func_78792_a(this.Body5);
        this.Body.func_78792_a(this.Body11);
        this.Body.func_78792_a(this.Clothe06);
        this.Body.func_78792_a(this.Body12);
        this.Body.func_78792_a(this.Clothe01);
        this.Body.func_78792_a(this.Body4);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.Clothe03);
        this.Body.func_78792_a(this.ClotheBase04);
        this.Body.func_78792_a(this.Thing4);
        this.Body.func_78792_a(this.Body6);
        this.Body.func_78792_a(this.Thing2);
        this.Body.func_78792_a(this.ClotheBase03);
        this.Body.func_78792_a(this.Clothe04);
        this.Body.func_78792_a(this.Body10);
        this.Body.func_78792_a(this.Body8);
        this.Body.func_78792_a(this.Thing3);
        this.Body.func_78792_a(this.Clothe02);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.Thing1);
        this.Body.func_78792_a(this.Clothe05);
        // The mapping is Head to field_78116_c, Body to field_78115_e, LeftArm to field_78113_g,
        // RightArm to field_78112_f, LeftLeg to field_78124_i and RightLeg to field_78123_h. The
        // posing code below changes only the inherited parts, not these six.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * func_78087_a must run before the func_78785_a calls, so that every part is drawn with this
     * call's angles. field_78114_d is drawn too, although no part of this class was passed to it.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.field_78115_e.func_78785_a(scale);
        this.field_78123_h.func_78785_a(scale);
        this.field_78116_c.func_78785_a(scale);
        this.field_78112_f.func_78785_a(scale);
        this.field_78113_g.func_78785_a(scale);
        this.field_78124_i.func_78785_a(scale);
        this.field_78114_d.func_78785_a(scale);
    }

    /**
     * All three angles are overwritten rather than added to. The constructor is the only caller
     * shown.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * The order is fixed: super first, then the EntityJedi swing pass, then at most one of the
     * three helpers. Each later step overwrites some arm angles written by the steps before it.
     * Entities that are not EntityJedi keep the pose super produced.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // Called first so that every write below replaces or adjusts the angles super has just
        // set.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

        if (entity instanceof EntityJedi) {

            // This is assigned only after super has run, so any use super makes of field_78095_p
            // sees the value from before this call.
            this.field_78095_p = ((EntityJedi) entity).getSwing();
            // A swing of 0 skips this pass and leaves super's angles in place. The saber helpers
            // below still run either way.
            if (this.field_78095_p > 0.0F) {
                float swingProgress = this.field_78095_p;
                // sin(sqrt(p) * 2π) * 0.2. For p = 0.0625, sqrt gives 0.25 and sin(π/2) = 1, so
                // the angle is 0.2. For p = 0.25 it is sin(π) = 0.
                this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F * 2.0F) * 0.2F;
                // These four lines place the two arms at opposite points on a circle of radius 5
                // that turns with the field_78115_e angle. At angle 0 the right arm gets
                // field_78800_c = -5, the left arm gets 5, and both get field_78798_e = 0.
                this.field_78112_f.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
                this.field_78112_f.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
                this.field_78113_g.field_78798_e = -MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
                this.field_78113_g.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
                // These lines add the field_78115_e y angle to the y angle of each arm.
                this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
                this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;
                // swingProgress is reused here and becomes 1 - p^4. For p = 0.5 that gives 1 - 0.0625 =
                // 0.9375, so swingLift = sin(0.9375π) ≈ 0.195.
                swingProgress = this.field_78095_p;
                swingProgress *= swingProgress;
                swingProgress *= swingProgress;
                swingProgress = 1.0F - swingProgress;
                final float swingLift = MathHelper.func_76126_a(swingProgress * 3.1415927F);
                // This reads field_78116_c.field_78795_f after super has set it. At p = 0.5 with
                // that value at 0, headLift = 1 * 0.7 * 0.75 = 0.525.
                final float headLift = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
                // The sum is evaluated in double and cast back to float. At p = 0.5 with a head x
                // angle of 0, this subtracts 0.195 * 1.2 + 0.525 ≈ 0.759.
                this.field_78112_f.field_78795_f = (float) (this.field_78112_f.field_78795_f - (swingLift * 1.2 + headLift));
                // With the first right-arm += above, this adds the field_78115_e angle to the
                // right arm three times in total, while the left arm gets it only once.
                this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
                // This replaces the z angle outright. It is 0 at p = 0 or 1 and reaches -0.4 at p
                // = 0.5.
                this.field_78112_f.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F;
            }
            // A positive force timer takes precedence: when it is above 0, the held item is never
            // inspected and neither saber helper runs.
            if (((EntityJedi) entity).getForceTimer() > 0)
                ModelJediMobTunic1.aimingAnimation(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntityJedi) entity);
            else if (((EntityJedi) entity).func_70694_bm() != null && ((EntityJedi) entity).func_70694_bm().func_77973_b() instanceof ItemLightsaberBase) {
                // The fighting style is passed unchanged as the index argument of both helpers.
                final int STYLE = ((EntityJedi) entity).getFightingStyle();

                // Only these two exact items have poses. Any other ItemLightsaberBase item passes
                // the instanceof test but gets no extra pose. Both branches also require
                // field_82175_bq and a true "active" boolean in the item's func_77978_p tag.
                if (((EntityJedi) entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {


                    // && evaluates left to right, so when field_82175_bq is false the tag is never
                    // read.
                    if (((EntityJedi) entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active"))
                        starwarsFightingSaberstaffAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntityJedi) entity, STYLE);


                } else if (((EntityJedi) entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.lightsaber)
                    if (((EntityJedi) entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active"))
                        starwarsFightingAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntityJedi) entity, STYLE);
            }
        }
    }

    /**
     * Only the right arm (field_78112_f) is posed here: its angles are cleared, then its x and y
     * angles are rebuilt from the head part's (field_78116_c) angles. The left arm keeps whatever
     * the earlier steps left.
     */
    public static void aimingAnimation(ModelJediMobTunic1 model, float limbSwing, float limbSwingAmount, float partialTickTime, float netHeadYaw, float headPitch, float scaleFactor, EntityJedi entity) {
        // All three angles are cleared first, so the z angle stays 0 and none of the earlier swing
        // pass survives on this arm.
        model.field_78112_f.field_78795_f = 0.0F;
        model.field_78112_f.field_78796_g = 0.0F;
        model.field_78112_f.field_78808_h = 0.0F;

        limbSwing = entity.field_70173_aa;

        limbSwingAmount = 0.5F;
        float swing = 0.4F;
        final float base = 0.5F;
        float power = 1.0F;
        float dir = 0.0F;
        float z = 0.0F;

        // Three pitch bands set the x angle. For field_70125_A = 45 the result is head x minus
        // 1.6707964, 0.1 lower than the middle band. At -60 it is head x minus 1.2707964, 0.3
        // higher. A value of exactly 30 or exactly -50 fails both of the first two tests and takes
        // the last branch.
        if (entity.field_70125_A > -50 && entity.field_70125_A < 30) {
            model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.5707964F;
        } else if (entity.field_70125_A > 30) {
            model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.6707964F;
        } else {
            model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f - 1.2707964F;
        }

        // The yaw bands use the same limits on field_70177_z, with a further 4.6 subtracted in the
        // first two. Exactly 30 or exactly -50 falls to the last branch.
        if (entity.field_70177_z > -50 && entity.field_70177_z < 30) {
            model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.5707964F - 4.6F;
        } else if (entity.field_70177_z > 30) {
            model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g - 1.6707964F - 4.6F;
        } else {
            // The angle was zeroed at the top of this method, so +=
            // here only copies field_78116_c.field_78796_g.
            model.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g;
        }
    }

    /**
     * Only index 0, index 2, and index 3 during part of a 100-tick cycle change anything; any
     * other index leaves the arms as they were. The right arm is always set before the left arm,
     * and the left arm reads the right arm's new angles.
     */
    public static void starwarsFightingAnimations(final ModelJediMobTunic1 model, final float limbSwing, final float limbSwingAmount, final float partialTickTime, final float netHeadYaw, final float headPitch, final float scaleFactor, final EntityJedi entity, final int index) {


        float swingProgress = model.field_78095_p = entity.getSwing();

        if (swingProgress > 0.5F) swingProgress = 1.0F - swingProgress;
        swingProgress *= 2.0F;

        // For non-negative tick counts, field_70173_aa % 50 splits each 50 ticks into 41–49 (9
        // ticks), 0–5 (6 ticks) and 6–40 (35 ticks). Each window sets the right arm differently.
        if (index == 0) {
            if (entity.field_70173_aa % 50 > 40) {
                model.field_78112_f.field_78795_f /= 2.0F;
                // In this window the drop is scaled by limbSwingAmount, so when that value is 0 the arm
                // only halves its angle.
                model.field_78112_f.field_78795_f -= 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;

            } else if (entity.field_70173_aa % 50 < 6) {

                // Here the earlier x angle is discarded. With field_78120_m = 1 the result is 0.1
                // - 1 = -0.9.
                model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;

            } else {
                // Only this window also sets the right arm's y and z angles. With x = 0.4, y = 0.2
                // and field_78120_m = 1: x becomes 0.2 - 1 = -0.8, and y becomes (0.1 - 0.2) * 1.2
                // = -0.12.
                model.field_78112_f.field_78795_f /= 2.0F;
                model.field_78112_f.field_78795_f -= 1.0F * model.field_78120_m * 1.0F;

                model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            }

            final float animSwitch = limbSwingAmount > 0.5F ? 1.0F : 0.0F;

            // With field_78120_m = 1 the left x angle equals the right x angle just computed. With
            // 0 it is one more than the right.
            model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
            // Because of +=, the result is 1.6 * y + 0.9 * field_78120_m. For y = 0.1 and
            // field_78120_m = 1 that is 0.16 + 0.9 = 1.06.
            model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
            // The added term is multiplied by 0, so this halves whatever z angle the left arm
            // holds at this point.
            model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;

        }
        // This is a separate if with no tick window, and it sets only the right arm. With z = 0
        // and field_78120_m = 1 the z angle becomes 1.1.
        if (index == 2) {
            model.field_78112_f.field_78795_f /= 2.0F;
            model.field_78112_f.field_78795_f -= 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.1F * model.field_78120_m) * 1.0F;

        } else if (index == 3 && entity.field_70173_aa % 100 > 50) {


            // This is reached for index 3 only when field_70173_aa % 100 is 51–99. It then applies
            // the same windows and left-arm formulas as index 0.
            if (entity.field_70173_aa % 50 > 40) {
                model.field_78112_f.field_78795_f /= 2.0F;
                model.field_78112_f.field_78795_f -= 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;

            } else if (entity.field_70173_aa % 50 < 6) {

                model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;

            } else {
                model.field_78112_f.field_78795_f /= 2.0F;
                model.field_78112_f.field_78795_f -= 1.0F * model.field_78120_m * 1.0F;

                model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            }

            final float animSwitch = limbSwingAmount > 0.5F ? 1.0F : 0.0F;

            model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
        }
    }

    /**
     * Index 0 and index 3 pose both arms. Index 1 poses only the right arm. Index 3 acts only
     * during part of a 100-tick cycle. Other index values change nothing. Within each active
     * branch the right arm is finished before the left arm is derived from it.
     */
    public static void starwarsFightingSaberstaffAnimations(final ModelJediMobTunic1 model, final float limbSwing, final float limbSwingAmount, final float partialTickTime, final float netHeadYaw, final float headPitch, final float scaleFactor, final EntityJedi entity, final int index) {


        float swingProgress = model.field_78095_p = entity.getSwing();

        if (swingProgress > 0.5F) swingProgress = 1.0F - swingProgress;
        swingProgress *= 2.0F;
        // For non-negative tick counts the 50-tick cycle splits into 46–49 (4 ticks), 0–14 (15
        // ticks) and 15–45 (31 ticks).
        if (index == 0) {
            if (entity.field_70173_aa % 50 > 45) {


                // With field_78120_m = 1 and a z angle of 0, the right arm gets x = -0.5 and z =
                // 0.2.
                model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

                // Continuing that example, the left arm gets x = -0.25 + 0.9 - 1 = -0.35 and z =
                // -(0.1 - 0.5) = 0.4. Here y and z are assigned outright, unlike the += used by
                // starwarsFightingAnimations.
                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78800_c -= 0.0F;


            } else if (entity.field_70173_aa % 50 < 15) {


                // In this window the right arm's x and y angles are kept from the earlier steps;
                // only z is changed.
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78800_c -= 0.0F;


            } else {
                // With x = 0.2, z = 0 and field_78120_m = 1, this window gives the right arm x =
                // -0.7 and z = 1.5. The left arm then gets z = -(0.75 - 0.5) = -0.25.
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

                model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

                // The three left-arm lines are identical in every window. Their results differ
                // only through the right-arm values set just above them.
                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78800_c -= 0.0F;

            }
        } else if (index == 1) {


            // Same right-arm windows as index 0, but the left arm is not touched and keeps its
            // pose from the earlier steps.
            if (entity.field_70173_aa % 50 > 45) {


                model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;


            } else if (entity.field_70173_aa % 50 < 15) {


                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;


            } else {
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

                model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;
            }

        } else if (index == 3 && (entity.field_70173_aa % 100 < 25 || entity.field_70173_aa % 100 > 75)) {
            // This is reached for index 3 only when field_70173_aa % 100 is 0–24 or 76–99, which
            // is 49 of every 100 ticks. The body is identical to index 0.
            if (entity.field_70173_aa % 50 > 45) {


                model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78800_c -= 0.0F;


            } else if (entity.field_70173_aa % 50 < 15) {


                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78800_c -= 0.0F;


            } else {
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

                model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
                model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;

                model.field_78113_g.field_78800_c -= 0.0F;

            }
        }
    }

}
