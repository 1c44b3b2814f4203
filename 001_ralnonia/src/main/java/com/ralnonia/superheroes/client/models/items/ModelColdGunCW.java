/*
 * Builds a fixed 3D item model out of one root part, ColdGunBase, and 53 boxes that are all
 * attached directly beneath it. The constructor creates each part, gives it a box and sometimes a
 * turn about the z axis, and then attaches the parts to the root once every one of them exists.
 * Both render entry points draw only ColdGunBase at the given scale, so every part is drawn by way
 * of the root. No state changes after construction, and neither render method reads any per-frame
 * value apart from scale.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelColdGunCW extends ModelBase {

    /**
     * The root part and the only one drawn directly. Its own 6 by 1 by 3 box starts at (0, 0,
     * -0.5), so its depth runs from -0.5 to 2.5 and its centre sits at z = 1.0, which nearly every
     * other part also centres on.
     */
    public ModelRenderer ColdGunBase;
    /**
     * The numbering of ColdGun1 to ColdGun53 does not match the order in which they are built or
     * attached. Every one of them is attached exactly once, to ColdGunBase alone, so none has a
     * parent other than the root.
     */
    public ModelRenderer ColdGun1;
    public ModelRenderer ColdGun2;
    public ModelRenderer ColdGun3;
    public ModelRenderer ColdGun4;
    public ModelRenderer ColdGun5;
    public ModelRenderer ColdGun6;
    public ModelRenderer ColdGun7;
    public ModelRenderer ColdGun8;
    public ModelRenderer ColdGun9;
    public ModelRenderer ColdGun10;
    public ModelRenderer ColdGun11;
    public ModelRenderer ColdGun12;
    public ModelRenderer ColdGun13;
    public ModelRenderer ColdGun14;
    public ModelRenderer ColdGun15;
    public ModelRenderer ColdGun16;
    public ModelRenderer ColdGun17;
    public ModelRenderer ColdGun18;
    public ModelRenderer ColdGun19;
    public ModelRenderer ColdGun20;
    public ModelRenderer ColdGun21;
    public ModelRenderer ColdGun22;
    public ModelRenderer ColdGun23;
    public ModelRenderer ColdGun24;
    public ModelRenderer ColdGun25;
    public ModelRenderer ColdGun26;
    public ModelRenderer ColdGun27;
    public ModelRenderer ColdGun28;
    public ModelRenderer ColdGun29;
    public ModelRenderer ColdGun30;
    public ModelRenderer ColdGun31;
    public ModelRenderer ColdGun32;
    public ModelRenderer ColdGun33;
    public ModelRenderer ColdGun34;
    public ModelRenderer ColdGun35;
    public ModelRenderer ColdGun36;
    public ModelRenderer ColdGun37;
    public ModelRenderer ColdGun38;
    public ModelRenderer ColdGun39;
    public ModelRenderer ColdGun40;
    public ModelRenderer ColdGun41;
    public ModelRenderer ColdGun42;
    public ModelRenderer ColdGun43;
    public ModelRenderer ColdGun44;
    public ModelRenderer ColdGun45;
    public ModelRenderer ColdGun46;
    public ModelRenderer ColdGun47;
    public ModelRenderer ColdGun48;
    public ModelRenderer ColdGun49;
    public ModelRenderer ColdGun50;
    public ModelRenderer ColdGun51;
    public ModelRenderer ColdGun52;
    public ModelRenderer ColdGun53;

    /**
     * Each part is set up the same way: a ModelRenderer with two texture offsets, func_78793_a at
     * the origin, then func_78790_a with a float corner and integer sizes, and optionally
     * setRotateAngle. Because every part uses (0, 0, 0) for func_78793_a, each turned part swings
     * about that shared point, so moving a box's corner also changes where its turn carries it.
     */
    public ModelColdGunCW() {
        // Sets the two inherited fields to 150 and 100 before any part is created; the parts below
        // are built against this model after these values are in place.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // Several parts share the same texture offset pair, for example (0, 26) here and on
        // ColdGun25, ColdGun27, ColdGun28, ColdGun29 and ColdGun8, and (50, 61) on many others.
        this.ColdGun9 = new ModelRenderer(this, 0, 26);
        this.ColdGun9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun9.func_78790_a(-3.5F, -10.05F, -0.5F, 8, 3, 3, 0.0F);
        // 0.17453292 is π/18, which is 10 degrees when read as radians. Only the third argument is
        // ever non-zero in this constructor, so each turned part turns about z alone.
        this.setRotateAngle(ColdGun9, 0.0F, 0.0F, 0.17453292F);
        // Its box spans x from -23.1 to -4.1 (start -23.1 plus length 19), making it one of the
        // parts that reach furthest in negative x. Only ColdGun39 and ColdGun40, which start at
        // -23.15, reach further.
        this.ColdGun41 = new ModelRenderer(this, 90, 44);
        this.ColdGun41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun41.func_78790_a(-23.1F, -12.15F, -0.5F, 19, 1, 3, 0.0F);
        // The root is built partway through the list. That is fine because the parts are only
        // attached to it after the last part has been created.
        this.ColdGunBase = new ModelRenderer(this, 0, 0);
        this.ColdGunBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGunBase.func_78790_a(0.0F, 0.0F, -0.5F, 6, 1, 3, 0.0F);
        this.ColdGun46 = new ModelRenderer(this, 104, 26);
        this.ColdGun46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun46.func_78790_a(-13.5F, -10.2F, -1.0F, 6, 1, 4, 0.0F);
        this.ColdGun10 = new ModelRenderer(this, 0, 61);
        this.ColdGun10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun10.func_78790_a(-8.18F, -7.6F, -0.48F, 6, 5, 3, 0.0F);
        // 0.08726646 is π/36, which is 5 degrees. ColdGun4, ColdGun5, ColdGun6, ColdGun17 and
        // ColdGun48 use the same turn, and ColdGun7 and ColdGun22 use the negative of it.
        this.setRotateAngle(ColdGun10, 0.0F, 0.0F, 0.08726646F);
        this.ColdGun19 = new ModelRenderer(this, 50, 61);
        this.ColdGun19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun19.func_78790_a(-5.2F, -9.75F, 0.02F, 1, 2, 2, 0.0F);
        this.setRotateAngle(ColdGun19, 0.0F, 0.0F, -0.61086524F);
        this.ColdGun39 = new ModelRenderer(this, 90, 57);
        this.ColdGun39.func_78793_a(0.0F, 0.0F, 0.0F);
        // ColdGun39 and ColdGun40 share every value except the depth start. With depth 1, this one
        // spans -0.9 to 0.1 and ColdGun40 spans 1.9 to 2.9. Their centres, -0.4 and 2.4, average
        // to 1.0, so the two mirror each other across the model's centre. Change both together to
        // keep that symmetry.
        this.ColdGun39.func_78790_a(-23.15F, -11.55F, -0.9F, 16, 2, 1, 0.0F);
        this.ColdGun5 = new ModelRenderer(this, 1, 50);
        this.ColdGun5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun5.func_78790_a(-5.48F, -3.5F, -1.02F, 2, 1, 4, 0.0F);
        this.setRotateAngle(ColdGun5, 0.0F, 0.0F, 0.08726646F);
        this.ColdGun33 = new ModelRenderer(this, 90, 81);
        this.ColdGun33.func_78793_a(0.0F, 0.0F, 0.0F);
        // Paired with ColdGun34 in the same way: their depth starts of -0.9 and 1.9 with depth 1
        // give centres of -0.4 and 2.4, mirrored about z = 1.0.
        this.ColdGun33.func_78790_a(-22.15F, -8.55F, -0.9F, 15, 1, 1, 0.0F);
        this.ColdGun25 = new ModelRenderer(this, 0, 26);
        this.ColdGun25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun25.func_78790_a(-7.65F, -10.5F, -0.52F, 6, 3, 3, 0.0F);
        this.ColdGun35 = new ModelRenderer(this, 50, 74);
        this.ColdGun35.func_78793_a(0.0F, 0.0F, 0.0F);
        // Paired with ColdGun36. Depth starts of -0.75 and 1.75 with depth 1 give centres of -0.25
        // and 2.25, again symmetric about z = 1.0.
        this.ColdGun35.func_78790_a(-21.05F, -7.55F, -0.75F, 13, 1, 1, 0.0F);
        this.ColdGun52 = new ModelRenderer(this, 33, 81);
        this.ColdGun52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun52.func_78790_a(-20.75F, -11.5F, -0.5F, 1, 5, 3, 0.0F);
        this.ColdGun24 = new ModelRenderer(this, 55, 26);
        this.ColdGun24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun24.func_78790_a(1.2F, -5.1F, 0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ColdGun24, 0.0F, 0.0F, -0.2617994F);
        this.ColdGun30 = new ModelRenderer(this, 50, 61);
        this.ColdGun30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun30.func_78790_a(-6.15F, -11.8F, -1.0F, 2, 1, 4, 0.0F);
        this.ColdGun26 = new ModelRenderer(this, 50, 61);
        this.ColdGun26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun26.func_78790_a(-7.15F, -11.8F, -1.0F, 1, 4, 4, 0.0F);
        this.ColdGun50 = new ModelRenderer(this, 90, 21);
        this.ColdGun50.func_78793_a(0.0F, 0.0F, 0.0F);
        // Paired with ColdGun49, which starts at -0.4. Their centres, 1.9 and 0.1, average to 1.0.
        this.ColdGun50.func_78790_a(-6.9F, -14.05F, 1.4F, 2, 2, 1, 0.0F);
        this.ColdGun2 = new ModelRenderer(this, 0, 0);
        this.ColdGun2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun2.func_78790_a(-0.65F, -4.25F, -0.52F, 1, 5, 3, 0.0F);
        // 0.6981317 is 2π/9, or 40 degrees, the largest turn in the model. It is negative here, so
        // it turns the opposite way to the positive angles.
        this.setRotateAngle(ColdGun2, 0.0F, 0.0F, -0.6981317F);
        this.ColdGun4 = new ModelRenderer(this, 0, 50);
        this.ColdGun4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Several boxes start their depth at -1.02, -0.98, -0.52 or -0.48 rather than at -1.0 or
        // -0.5. Their faces therefore sit slightly off those of neighbours that use the round
        // values, while their centres stay within 0.02 of z = 1.0.
        this.ColdGun4.func_78790_a(-7.55F, -2.9F, -1.0F, 5, 1, 4, 0.0F);
        this.setRotateAngle(ColdGun4, 0.0F, 0.0F, 0.08726646F);
        this.ColdGun13 = new ModelRenderer(this, 50, 61);
        this.ColdGun13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun13.func_78790_a(-11.15F, -5.85F, 0.0F, 3, 1, 2, 0.0F);
        this.ColdGun28 = new ModelRenderer(this, 0, 26);
        this.ColdGun28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun28.func_78790_a(-2.6F, -11.25F, 0.0F, 1, 1, 2, 0.0F);
        this.ColdGun29 = new ModelRenderer(this, 0, 26);
        this.ColdGun29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun29.func_78790_a(-4.7F, -11.5F, -0.5F, 2, 1, 3, 0.0F);
        this.ColdGun38 = new ModelRenderer(this, 90, 70);
        this.ColdGun38.func_78793_a(0.0F, 0.0F, 0.0F);
        // Paired with ColdGun37, which starts at -0.9. With depth 1 the centres are 2.4 and -0.4,
        // mirrored about z = 1.0.
        this.ColdGun38.func_78790_a(-21.45F, -9.55F, 1.9F, 15, 1, 1, 0.0F);
        this.ColdGun42 = new ModelRenderer(this, 52, 61);
        this.ColdGun42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun42.func_78790_a(-10.3F, -7.0F, -0.98F, 1, 1, 4, 0.0F);
        // 0.55850536 is about 32 degrees; ColdGun31 uses the same value. ColdGun42 and ColdGun31
        // share an x start of -10.3 and differ only slightly in y and depth, so they turn together
        // as one piece.
        this.setRotateAngle(ColdGun42, 0.0F, 0.0F, 0.55850536F);
        this.ColdGun43 = new ModelRenderer(this, 71, 44);
        this.ColdGun43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun43.func_78790_a(-16.5F, -13.0F, -1.5F, 2, 2, 5, 0.0F);
        this.ColdGun1 = new ModelRenderer(this, 0, 0);
        this.ColdGun1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun1.func_78790_a(-0.5F, -3.15F, -0.48F, 1, 4, 3, 0.0F);
        // 0.5235988 is π/6, or 30 degrees. ColdGun3 uses it with the same negative sign, and
        // ColdGun21 uses it with a positive sign.
        this.setRotateAngle(ColdGun1, 0.0F, 0.0F, -0.5235988F);
        this.ColdGun14 = new ModelRenderer(this, 50, 61);
        this.ColdGun14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun14.func_78790_a(-10.95F, -6.3F, -1.0F, 2, 1, 4, 0.0F);
        this.ColdGun15 = new ModelRenderer(this, 51, 61);
        this.ColdGun15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun15.func_78790_a(-5.85F, -9.6F, -0.98F, 2, 1, 4, 0.0F);
        // 0.43633232 is 25 degrees. ColdGun20 uses the same magnitude with the opposite sign.
        this.setRotateAngle(ColdGun15, 0.0F, 0.0F, -0.43633232F);
        this.ColdGun53 = new ModelRenderer(this, 1, 26);
        this.ColdGun53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun53.func_78790_a(-2.5F, -11.05F, -1.0F, 5, 2, 4, 0.0F);
        this.setRotateAngle(ColdGun53, 0.0F, 0.0F, 0.17453292F);
        this.ColdGun44 = new ModelRenderer(this, 71, 7);
        this.ColdGun44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun44.func_78790_a(-14.5F, -12.7F, -1.0F, 7, 2, 4, 0.0F);
        this.ColdGun7 = new ModelRenderer(this, 0, 36);
        this.ColdGun7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun7.func_78790_a(4.8F, -5.85F, -0.52F, 2, 7, 3, 0.0F);
        this.setRotateAngle(ColdGun7, 0.0F, 0.0F, -0.08726646F);
        this.ColdGun18 = new ModelRenderer(this, 50, 81);
        this.ColdGun18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun18.func_78790_a(-20.85F, -6.55F, -0.5F, 13, 1, 3, 0.0F);
        this.ColdGun32 = new ModelRenderer(this, 50, 61);
        this.ColdGun32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun32.func_78790_a(-8.85F, -9.1F, -1.5F, 1, 2, 5, 0.0F);
        // 0.2617994 is π/12, or 15 degrees. ColdGun23 uses it positive, and ColdGun11 and
        // ColdGun24 use it negative.
        this.setRotateAngle(ColdGun32, 0.0F, 0.0F, 0.2617994F);
        this.ColdGun45 = new ModelRenderer(this, 71, 34);
        this.ColdGun45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun45.func_78790_a(-13.5F, -11.2F, -1.5F, 6, 1, 5, 0.0F);
        this.ColdGun31 = new ModelRenderer(this, 50, 61);
        this.ColdGun31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun31.func_78790_a(-10.3F, -6.35F, -1.02F, 1, 3, 4, 0.0F);
        this.setRotateAngle(ColdGun31, 0.0F, 0.0F, 0.55850536F);
        this.ColdGun16 = new ModelRenderer(this, 53, 61);
        this.ColdGun16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun16.func_78790_a(-8.13F, -8.2F, -1.0F, 1, 2, 4, 0.0F);
        this.ColdGun17 = new ModelRenderer(this, 0, 61);
        // ColdGun10, ColdGun11, ColdGun17 and ColdGun48 all use texture offset (0, 61) but have
        // different box sizes. Resizing one of them changes only that part's box, not the offset
        // the others use.
        this.ColdGun17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun17.func_78790_a(-8.88F, -5.9F, -0.46F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ColdGun17, 0.0F, 0.0F, 0.08726646F);
        this.ColdGun48 = new ModelRenderer(this, 0, 61);
        this.ColdGun48.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun48.func_78790_a(-5.58F, -8.0F, -1.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(ColdGun48, 0.0F, 0.0F, 0.08726646F);
        this.ColdGun40 = new ModelRenderer(this, 90, 57);
        this.ColdGun40.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirror of ColdGun39 about z = 1.0. It differs only in its depth start of 1.9.
        this.ColdGun40.func_78790_a(-23.15F, -11.55F, 1.9F, 16, 2, 1, 0.0F);
        this.ColdGun34 = new ModelRenderer(this, 90, 81);
        this.ColdGun34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun34.func_78790_a(-22.15F, -8.55F, 1.9F, 15, 1, 1, 0.0F);
        this.ColdGun22 = new ModelRenderer(this, 55, 26);
        this.ColdGun22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun22.func_78790_a(-0.6F, -7.95F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(ColdGun22, 0.0F, 0.0F, -0.08726646F);
        this.ColdGun20 = new ModelRenderer(this, 47, 61);
        this.ColdGun20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun20.func_78790_a(-9.75F, -3.8F, -1.02F, 2, 2, 4, 0.0F);
        this.setRotateAngle(ColdGun20, 0.0F, 0.0F, 0.43633232F);
        this.ColdGun3 = new ModelRenderer(this, 2, 50);
        this.ColdGun3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun3.func_78790_a(-1.0F, -4.0F, -1.02F, 2, 1, 4, 0.0F);
        this.setRotateAngle(ColdGun3, 0.0F, 0.0F, -0.5235988F);
        this.ColdGun23 = new ModelRenderer(this, 55, 26);
        this.ColdGun23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun23.func_78790_a(-0.3F, -7.15F, 0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(ColdGun23, 0.0F, 0.0F, 0.2617994F);
        this.ColdGun11 = new ModelRenderer(this, 0, 61);
        this.ColdGun11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun11.func_78790_a(-1.28F, -5.8F, 0.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(ColdGun11, 0.0F, 0.0F, -0.2617994F);
        this.ColdGun6 = new ModelRenderer(this, 0, 50);
        this.ColdGun6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun6.func_78790_a(-3.48F, -3.85F, -0.98F, 2, 1, 4, 0.0F);
        this.setRotateAngle(ColdGun6, 0.0F, 0.0F, 0.08726646F);
        this.ColdGun27 = new ModelRenderer(this, 0, 26);
        this.ColdGun27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun27.func_78790_a(-3.6F, -10.75F, 0.0F, 8, 1, 2, 0.0F);
        this.setRotateAngle(ColdGun27, 0.0F, 0.0F, 0.17453292F);
        this.ColdGun36 = new ModelRenderer(this, 50, 74);
        this.ColdGun36.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirror of ColdGun35. Its depth start of 1.75 balances that part's -0.75 about z = 1.0.
        this.ColdGun36.func_78790_a(-21.05F, -7.55F, 1.75F, 13, 1, 1, 0.0F);
        this.ColdGun37 = new ModelRenderer(this, 90, 70);
        this.ColdGun37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun37.func_78790_a(-21.45F, -9.55F, -0.9F, 15, 1, 1, 0.0F);
        this.ColdGun51 = new ModelRenderer(this, 20, 57);
        this.ColdGun51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun51.func_78790_a(-20.7F, -9.25F, -1.5F, 7, 1, 5, 0.0F);
        this.ColdGun8 = new ModelRenderer(this, 0, 26);
        this.ColdGun8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun8.func_78790_a(2.35F, -8.65F, -0.48F, 3, 3, 3, 0.0F);
        this.setRotateAngle(ColdGun8, 0.0F, 0.0F, 0.17453292F);
        this.ColdGun47 = new ModelRenderer(this, 20, 38);
        this.ColdGun47.func_78793_a(0.0F, 0.0F, 0.0F);
        // With depth 6 starting at -2.0, this is the deepest box, spanning z from -2.0 to 4.0. Its
        // centre is still 1.0.
        this.ColdGun47.func_78790_a(-16.4F, -11.3F, -2.0F, 3, 2, 6, 0.0F);
        this.ColdGun49 = new ModelRenderer(this, 90, 21);
        this.ColdGun49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun49.func_78790_a(-6.9F, -14.05F, -0.4F, 2, 2, 1, 0.0F);
        this.ColdGun12 = new ModelRenderer(this, 0, 61);
        this.ColdGun12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun12.func_78790_a(-4.6F, -9.25F, -0.52F, 1, 2, 3, 0.0F);
        // 0.61086524 is 35 degrees. It is negative here and on ColdGun19, whose box sits next to
        // this one.
        this.setRotateAngle(ColdGun12, 0.0F, 0.0F, -0.61086524F);
        this.ColdGun21 = new ModelRenderer(this, 55, 26);
        this.ColdGun21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ColdGun21.func_78790_a(-5.4F, -6.25F, 0.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(ColdGun21, 0.0F, 0.0F, 0.5235988F);
        // Attaching starts only after every part has been created. If one of these calls ran
        // before its field was assigned, it would pass null instead of the part. Each of the 53
        // parts is added once, directly under ColdGunBase.
        this.ColdGunBase.func_78792_a(this.ColdGun9);
        this.ColdGunBase.func_78792_a(this.ColdGun41);
        this.ColdGunBase.func_78792_a(this.ColdGun46);
        this.ColdGunBase.func_78792_a(this.ColdGun10);
        this.ColdGunBase.func_78792_a(this.ColdGun19);
        this.ColdGunBase.func_78792_a(this.ColdGun39);
        this.ColdGunBase.func_78792_a(this.ColdGun5);
        this.ColdGunBase.func_78792_a(this.ColdGun33);
        this.ColdGunBase.func_78792_a(this.ColdGun25);
        this.ColdGunBase.func_78792_a(this.ColdGun35);
        this.ColdGunBase.func_78792_a(this.ColdGun52);
        this.ColdGunBase.func_78792_a(this.ColdGun24);
        this.ColdGunBase.func_78792_a(this.ColdGun30);
        this.ColdGunBase.func_78792_a(this.ColdGun26);
        this.ColdGunBase.func_78792_a(this.ColdGun50);
        this.ColdGunBase.func_78792_a(this.ColdGun2);
        this.ColdGunBase.func_78792_a(this.ColdGun4);
        this.ColdGunBase.func_78792_a(this.ColdGun13);
        this.ColdGunBase.func_78792_a(this.ColdGun28);
        this.ColdGunBase.func_78792_a(this.ColdGun29);
        this.ColdGunBase.func_78792_a(this.ColdGun38);
        this.ColdGunBase.func_78792_a(this.ColdGun42);
        this.ColdGunBase.func_78792_a(this.ColdGun43);
        this.ColdGunBase.func_78792_a(this.ColdGun1);
        this.ColdGunBase.func_78792_a(this.ColdGun14);
        this.ColdGunBase.func_78792_a(this.ColdGun15);
        this.ColdGunBase.func_78792_a(this.ColdGun53);
        this.ColdGunBase.func_78792_a(this.ColdGun44);
        this.ColdGunBase.func_78792_a(this.ColdGun7);
        this.ColdGunBase.func_78792_a(this.ColdGun18);
        this.ColdGunBase.func_78792_a(this.ColdGun32);
        this.ColdGunBase.func_78792_a(this.ColdGun45);
        this.ColdGunBase.func_78792_a(this.ColdGun31);
        this.ColdGunBase.func_78792_a(this.ColdGun16);
        this.ColdGunBase.func_78792_a(this.ColdGun17);
        this.ColdGunBase.func_78792_a(this.ColdGun48);
        this.ColdGunBase.func_78792_a(this.ColdGun40);
        this.ColdGunBase.func_78792_a(this.ColdGun34);
        this.ColdGunBase.func_78792_a(this.ColdGun22);
        this.ColdGunBase.func_78792_a(this.ColdGun20);
        this.ColdGunBase.func_78792_a(this.ColdGun3);
        this.ColdGunBase.func_78792_a(this.ColdGun23);
        this.ColdGunBase.func_78792_a(this.ColdGun11);
        this.ColdGunBase.func_78792_a(this.ColdGun6);
        this.ColdGunBase.func_78792_a(this.ColdGun27);
        this.ColdGunBase.func_78792_a(this.ColdGun36);
        this.ColdGunBase.func_78792_a(this.ColdGun37);
        this.ColdGunBase.func_78792_a(this.ColdGun51);
        this.ColdGunBase.func_78792_a(this.ColdGun8);
        this.ColdGunBase.func_78792_a(this.ColdGun47);
        this.ColdGunBase.func_78792_a(this.ColdGun49);
        this.ColdGunBase.func_78792_a(this.ColdGun12);
        this.ColdGunBase.func_78792_a(this.ColdGun21);
    }

    /**
     * Ignores the entity and all of the movement and head angles, and uses only scale. The model
     * therefore looks the same whatever entity or motion values it is given.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.ColdGunBase.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields, so values set earlier are replaced, not added to. Every
     * call in the constructor passes 0 for the first two, which leaves only the z turn.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Does the same thing as func_78088_a without needing an entity, for callers that only have a
     * scale.
     */
    public void render(float scale) {
        this.ColdGunBase.func_78785_a(scale);
    }
}
