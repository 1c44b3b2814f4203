/*
 * Builds a scarecrow-style costume model on top of ModelPlayer. The constructor creates six root
 * parts (head, body, two arms, two legs) and a set of hat, collar, shirt, sleeve and boot pieces.
 * Each piece gets a func_78793_a triple, a func_78790_a box and, for many, a tilt through
 * setRotation. The pieces are then hung under the roots, and the roots under six inherited parts.
 * Rendering first runs ModelPlayer's func_78088_a and then func_78087_a with the same values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * All parts are public fields assigned once in the constructor; nothing else in the class writes
 * them apart from setRotation during construction.
 */
public class ModelScarecrow  extends ModelPlayer {
    // fields
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    /**
     * Hat1 to Hat7 are all attached to head, so they follow whatever transforms head receives.
     */
    public ModelRenderer Hat1;
    public ModelRenderer Hat2;
    public ModelRenderer Hat3;
    public ModelRenderer Hat4;
    public ModelRenderer Hat5;
    public ModelRenderer Hat6;
    public ModelRenderer Hat7;
    /**
     * Collar1 to Collar6 and ShirtBottom1 to ShirtBottom4 are all children of body.
     */
    public ModelRenderer Collar1;
    public ModelRenderer Collar2;
    public ModelRenderer Collar3;
    public ModelRenderer Collar4;
    public ModelRenderer Collar5;
    public ModelRenderer Collar6;
    public ModelRenderer ShirtBottom1;
    public ModelRenderer ShirtBottom2;
    public ModelRenderer ShirtBottom3;
    public ModelRenderer ShirtBottom4;
    /**
     * The sleeve pieces are children of rightarm and leftarm respectively, four per arm.
     */
    public ModelRenderer sleeveright1;
    public ModelRenderer sleeveright2;
    public ModelRenderer sleeveright3;
    public ModelRenderer sleeveright4;
    public ModelRenderer sleeveleft1;
    public ModelRenderer sleeveleft2;
    public ModelRenderer sleeveleft3;
    public ModelRenderer sleeveleft4;
    /**
     * All eight boot pieces use texture offset (38, 72) and hang from rightleg or leftleg.
     */
    public ModelRenderer BootRight1;
    public ModelRenderer BootRight2;
    public ModelRenderer BootRight3;
    public ModelRenderer BootRight4;
    public ModelRenderer BootLeft1;
    public ModelRenderer BootLeft2;
    public ModelRenderer BootLeft3;
    public ModelRenderer BootLeft4;

    /**
     * expand is only forwarded to super; every func_78790_a call below passes 0 as its last
     * argument, so these parts do not scale with it.
     */
    public ModelScarecrow(float expand)
    {
        super(expand, 0, 80, 80);
        // Parts are created in an interleaved order, but none is attached until the later block,
        // so creation order here does not affect the hierarchy.
        this.ShirtBottom3 = new ModelRenderer(this, 0, 70);
        this.ShirtBottom3.func_78793_a(-3.5F, 12F, -2F);
        this.ShirtBottom3.func_78790_a(-0.5F, 0F, 0F, 1, 3, 4, 0);
        // ShirtBottom3 (x -3.5) tilts +0.045553092 about z while ShirtBottom4 (x 3.5) tilts
        // -0.091106184, so the two side pieces lean outward by different amounts.
        this.setRotation(ShirtBottom3, 0F, 0F, 0.045553092F);
        this.Hat3 = new ModelRenderer(this, 24, 34);
        this.Hat3.func_78793_a(0F, -11.1F, 0.7F);
        this.Hat3.func_78790_a(-2F, -3.2F, -2F, 4, 3, 4, 0);
        // Hat1, Hat2 and Hat3 stack upward with y -8, -9.6 and -11.1 and x tilts -0.273, -0.683
        // and -1.184, each piece leaning further back than the one below.
        this.setRotation(Hat3, -1.1838568F, 0F, 0F);
        this.Collar3 = new ModelRenderer(this, 57, 53);
        this.Collar3.func_78793_a(1.9F, 0F, 1.48F);
        this.Collar3.func_78790_a(-2F, 0F, -0.5F, 4, 3, 1, 0);
        this.setRotation(Collar3, 0.091106184F, 0F, -0.045553092F);
        this.ShirtBottom1 = new ModelRenderer(this, 0, 66);
        this.ShirtBottom1.func_78793_a(0F, 11.5F, -2F);
        this.ShirtBottom1.func_78790_a(-4F, 0.5F, 0F, 8, 3, 1, 0);
        this.setRotation(ShirtBottom1, -0.08953539F, 0F, 0F);
        this.Hat7 = new ModelRenderer(this, 55, 35);
        this.Hat7.func_78793_a(0F, 0F, 0F);
        // Hat4 to Hat7 share y -6 and height 1. Hat6 covers x -8..-4 and Hat7 covers x 4..8, both
        // over z -8..8. Hat4 and Hat5 cover x -4..4 at z -8..-4 and 4..8. Together they form a 16
        // by 16 brim with an 8 by 8 opening.
        this.Hat7.func_78790_a(4F, -6F, -8F, 4, 1, 16, 0);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0F, 0F, 0F);
        this.rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        this.Collar4 = new ModelRenderer(this, 57, 57);
        this.Collar4.func_78793_a(-1.8F, 0F, 1.38F);
        this.Collar4.func_78790_a(-2F, 0F, -0.5F, 4, 3, 1, 0);
        this.setRotation(Collar4, 0.22759093F, 0F, 0.13665928F);
        this.sleeveleft1 = new ModelRenderer(this, 23, 52);
        this.sleeveleft1.func_78793_a(1F, 6.5F, -2F);
        this.sleeveleft1.func_78790_a(-2F, -0.6F, 0F, 4, 4, 1, 0);
        this.setRotation(sleeveleft1, -0.13665928F, 0F, 0F);
        this.Hat4 = new ModelRenderer(this, 15, 41);
        this.Hat4.func_78793_a(0F, 0F, 0F);
        this.Hat4.func_78790_a(-4F, -6F, -8F, 8, 1, 4, 0);
        this.ShirtBottom2 = new ModelRenderer(this, 18, 66);
        this.ShirtBottom2.func_78793_a(0F, 11.9F, 1F);
        this.ShirtBottom2.func_78790_a(-4F, 0F, 0F, 8, 3, 1, 0);
        this.setRotation(ShirtBottom2, 0.091106184F, 0F, 0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0F, 0F, 0F);
        this.head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0);
        this.sleeveright2 = new ModelRenderer(this, 11, 52);
        this.sleeveright2.func_78793_a(-1F, 4.1F, 1.85F);
        this.sleeveright2.func_78790_a(-2F, 1.9F, -1F, 4, 4, 1, 0);
        this.setRotation(sleeveright2, 0.091106184F, 0F, 0F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        // The field_78809_i flag is set only on leftleg, leftarm and BootLeft1. The left and right
        // limbs share texture offsets (0, 16) and (40, 16).
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0F, 0F, 0F);
        this.leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        this.BootRight3 = new ModelRenderer(this, 38, 72);
        this.BootRight3.func_78793_a(0F, 0F, 0F);
        // The boot pieces sit 7.6 down the leg and are 2 tall. Pieces 1 and 2 are 4 wide and 1
        // deep at z -2.4 and 1.4. Pieces 3 and 4 are 1 wide and 4 deep at x -2.4 and 1.4. Each
        // straddles an edge of the 4-wide leg box from -2 to 2, extending 0.4 beyond it.
        this.BootRight3.func_78790_a(-2.4F, 7.6F, -2F, 1, 2, 4, 0);
        this.Collar5 = new ModelRenderer(this, 47, 61);
        this.Collar5.func_78793_a(-4.2F, 0F, 0F);
        this.Collar5.func_78790_a(-1.6F, -0.1F, -2F, 2, 1, 4, 0);
        // Collar5 and Collar6 mirror each other: x -4.2 against 4.2, and z tilt +0.13665928
        // against -0.13665928.
        this.setRotation(Collar5, 0F, 0F, 0.13665928F);
        this.sleeveright3 = new ModelRenderer(this, 0, 57);
        this.sleeveright3.func_78793_a(-2.84F, 3.8F, 0F);
        this.sleeveright3.func_78790_a(0F, 2.5F, -2F, 1, 4, 4, 0);
        this.setRotation(sleeveright3, 0F, 0F, 0.06283186F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0F, 0F, 0F);
        // rightarm's box starts at x -3 and leftarm's at x -1. Both are 4 wide, so they span -3..1
        // and -1..3.
        this.rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0);
        this.Collar6 = new ModelRenderer(this, 59, 61);
        this.Collar6.func_78793_a(4.2F, 0F, 0F);
        this.Collar6.func_78790_a(-0.4F, -0.1F, -2F, 2, 1, 4, 0);
        this.setRotation(Collar6, 0F, 0F, -0.13665928F);
        this.ShirtBottom4 = new ModelRenderer(this, 10, 70);
        this.ShirtBottom4.func_78793_a(3.5F, 12F, -2F);
        this.ShirtBottom4.func_78790_a(-0.5F, 0F, 0F, 1, 3, 4, 0);
        this.setRotation(ShirtBottom4, 0F, 0F, -0.091106184F);
        this.BootRight1 = new ModelRenderer(this, 38, 72);
        this.BootRight1.func_78793_a(0F, 0F, 0F);
        this.BootRight1.func_78790_a(-2F, 7.6F, -2.4F, 4, 2, 1, 0);
        this.BootRight4 = new ModelRenderer(this, 38, 72);
        this.BootRight4.func_78793_a(0F, 0F, 0F);
        this.BootRight4.func_78790_a(1.4F, 7.6F, -2F, 1, 2, 4, 0);
        this.sleeveright4 = new ModelRenderer(this, 11, 57);
        this.sleeveright4.func_78793_a(0.4F, 3.5F, 0F);
        this.sleeveright4.func_78790_a(-1F, 2.5F, -2F, 1, 4, 4, 0);
        this.setRotation(sleeveright4, 0F, 0F, -0.22759093F);
        this.Hat5 = new ModelRenderer(this, 39, 41);
        this.Hat5.func_78793_a(0F, 0F, 0F);
        this.Hat5.func_78790_a(-4F, -6F, 4F, 8, 1, 4, 0);
        this.BootLeft2 = new ModelRenderer(this, 38, 72);
        this.BootLeft2.func_78793_a(0F, 0F, 0F);
        this.BootLeft2.func_78790_a(-2F, 7.6F, 1.4F, 4, 2, 1, 0);
        this.sleeveleft2 = new ModelRenderer(this, 34, 52);
        this.sleeveleft2.func_78793_a(1F, 4.1F, 1.85F);
        this.sleeveleft2.func_78790_a(-2F, 1.9F, -1F, 4, 4, 1, 0);
        this.setRotation(sleeveleft2, 0.091106184F, 0F, 0F);
        this.sleeveright1 = new ModelRenderer(this, 0, 52);
        this.sleeveright1.func_78793_a(-1F, 6.5F, -2F);
        this.sleeveright1.func_78790_a(-2F, -0.6F, 0F, 4, 4, 1, 0);
        this.setRotation(sleeveright1, -0.13665928F, 0F, 0F);
        this.Collar1 = new ModelRenderer(this, 47, 53);
        this.Collar1.func_78793_a(1.9F, -0.1F, -1.47F);
        this.Collar1.func_78790_a(-2.1F, 0F, -0.5F, 4, 3, 1, 0);
        // Collar1 and Collar2 sit at z -1.47 and lean -0.1314233 about x. Collar3 and Collar4 sit
        // near z +1.4 and lean positively, so front and back collar pieces tilt in opposite
        // directions.
        this.setRotation(Collar1, -0.1314233F, 0F, -0.13665928F);
        this.sleeveleft3 = new ModelRenderer(this, 23, 57);
        this.sleeveleft3.func_78793_a(-0.85F, 3.8F, 0F);
        this.sleeveleft3.func_78790_a(0F, 2.5F, -2F, 1, 4, 4, 0);
        this.setRotation(sleeveleft3, 0F, 0F, 0.06283186F);
        this.Collar2 = new ModelRenderer(this, 47, 57);
        this.Collar2.func_78793_a(-1.9F, 0F, -1.47F);
        this.Collar2.func_78790_a(-2F, 0F, -0.5F, 4, 3, 1, 0);
        this.setRotation(Collar2, -0.1314233F, 0F, 0.045553092F);
        this.BootLeft1 = new ModelRenderer(this, 38, 72);
        this.BootLeft1.field_78809_i = true;
        this.BootLeft1.func_78793_a(0F, 0F, 0F);
        this.BootLeft1.func_78790_a(-2F, 7.6F, -2.4F, 4, 2, 1, 0);
        this.Hat2 = new ModelRenderer(this, 0, 41);
        this.Hat2.func_78793_a(0F, -9.6F, 0.9F);
        this.Hat2.func_78790_a(-2.5F, -2.2F, -3.1F, 5, 4, 5, 0);
        this.setRotation(Hat2, -0.68294734F, 0F, 0F);
        this.BootLeft4 = new ModelRenderer(this, 38, 72);
        this.BootLeft4.func_78793_a(0F, 0F, 0F);
        this.BootLeft4.func_78790_a(1.4F, 7.6F, -2F, 1, 2, 4, 0);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0F, 0F, 0F);
        this.body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0);
        this.BootLeft3 = new ModelRenderer(this, 38, 72);
        this.BootLeft3.func_78793_a(0F, 0F, 0F);
        this.BootLeft3.func_78790_a(-2.4F, 7.6F, -2F, 1, 2, 4, 0);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0F, 0F, 0F);
        this.leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0);
        this.sleeveleft4 = new ModelRenderer(this, 34, 57);
        this.sleeveleft4.func_78793_a(2.1F, 2.8F, 0F);
        this.sleeveleft4.func_78790_a(-1F, 2.5F, -2F, 1, 4, 4, 0);
        this.setRotation(sleeveleft4, 0F, 0F, -0.22759093F);
        this.BootRight2 = new ModelRenderer(this, 38, 72);
        this.BootRight2.func_78793_a(0F, 0F, 0F);
        this.BootRight2.func_78790_a(-2F, 7.6F, 1.4F, 4, 2, 1, 0);
        this.Hat6 = new ModelRenderer(this, 47, 35);
        this.Hat6.func_78793_a(0F, 0F, 0F);
        this.Hat6.func_78790_a(-8F, -6F, -8F, 4, 1, 16, 0);
        this.Hat1 = new ModelRenderer(this, 0, 32);
        this.Hat1.func_78793_a(0F, -8F, 0.4F);
        this.Hat1.func_78790_a(-3F, -2F, -3.4F, 6, 3, 6, 0);
        this.setRotation(Hat1, -0.27314404F, 0F, 0F);
        // Attachment happens only after every field has been assigned, so no child is passed
        // before it exists. Within this block the order only sets each parent's child sequence.
        this.body.func_78792_a(this.ShirtBottom3);
        this.head.func_78792_a(this.Hat3);
        this.body.func_78792_a(this.Collar3);
        this.body.func_78792_a(this.ShirtBottom1);
        this.head.func_78792_a(this.Hat7);
        this.body.func_78792_a(this.Collar4);
        this.leftarm.func_78792_a(this.sleeveleft1);
        this.head.func_78792_a(this.Hat4);
        this.body.func_78792_a(this.ShirtBottom2);
        this.rightarm.func_78792_a(this.sleeveright2);
        this.rightleg.func_78792_a(this.BootRight3);
        this.body.func_78792_a(this.Collar5);
        this.rightarm.func_78792_a(this.sleeveright3);
        this.body.func_78792_a(this.Collar6);
        this.body.func_78792_a(this.ShirtBottom4);
        this.rightleg.func_78792_a(this.BootRight1);
        this.rightleg.func_78792_a(this.BootRight4);
        this.rightarm.func_78792_a(this.sleeveright4);
        this.head.func_78792_a(this.Hat5);
        this.leftleg.func_78792_a(this.BootLeft2);
        this.leftarm.func_78792_a(this.sleeveleft2);
        this.rightarm.func_78792_a(this.sleeveright1);
        this.body.func_78792_a(this.Collar1);
        this.leftarm.func_78792_a(this.sleeveleft3);
        this.body.func_78792_a(this.Collar2);
        this.leftleg.func_78792_a(this.BootLeft1);
        this.head.func_78792_a(this.Hat2);
        this.leftleg.func_78792_a(this.BootLeft4);
        this.leftleg.func_78792_a(this.BootLeft3);
        this.leftarm.func_78792_a(this.sleeveleft4);
        this.rightleg.func_78792_a(this.BootRight2);
        this.head.func_78792_a(this.Hat6);
        this.head.func_78792_a(this.Hat1);

        // The six roots are hung under inherited parts of ModelPlayer rather than drawn on their
        // own. Each root uses an all-zero func_78793_a triple relative to that parent.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.body);

    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // The inherited func_78088_a runs before func_78087_a, so the base drawing happens with
        // whatever state those inherited parts already hold.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes all three angle fields at once, overwriting any earlier values. Every call in this
     * class passes 0 for y, so only x and z tilts are used. A part never passed here keeps the
     * values it was created with.
     */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
