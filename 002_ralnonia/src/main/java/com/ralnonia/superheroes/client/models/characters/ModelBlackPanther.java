/*
 * Builds a suit-specific player model on top of ModelPlayer. The constructor creates seventy-four
 * ModelRenderer parts and gives each one its numbers, with angles for some of them through
 * setRotation. It then links the parts with func_78792_a into trees rooted at Head01, Arm01,
 * Arm02, Leg01, Leg02 and Body01, and passes those six roots to inherited fields. On each draw
 * call, the override checks whether the entity is a player who is wearing the suit and cloaking.
 * If so, it draws the inherited model once under alpha blending, using an alpha taken from
 * PlayerHelper. Otherwise it draws once with no GL changes, and on both paths it then calls
 * func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every part field is public and non-final, and each is assigned exactly once, during
 * construction. The name suffixes do not tell you which tree a part joins: Claws06R to Claws09R
 * hang from Arm01, while all other parts ending in R hang from Arm02.
 */
public class ModelBlackPanther extends ModelPlayer {
    public ModelRenderer Leg01;
    public ModelRenderer Head01;
    public ModelRenderer Body01;
    public ModelRenderer Leg02;
    public ModelRenderer Ear01;
    public ModelRenderer Ear02;
    public ModelRenderer EyeLid01;
    public ModelRenderer EyeLid02;
    public ModelRenderer Body01b;
    public ModelRenderer BodyPart01;
    public ModelRenderer BodyPart02;
    public ModelRenderer BodyPart03;
    public ModelRenderer BodyPart04;
    public ModelRenderer BodyPart05;
    public ModelRenderer BodyPart06;
    public ModelRenderer Arm02;
    public ModelRenderer Arm01;
    public ModelRenderer Necklace02a;
    public ModelRenderer Necklace01;
    public ModelRenderer Necklace02b;
    public ModelRenderer Necklace03a;
    /**
     * This is the only part created outside the constructor body. Java runs field initializers
     * right after the super call returns, so this object already exists when the first constructor
     * line uses it.
     */
    public ModelRenderer Necklace03b = new ModelRenderer(this, 68, 60);
    public ModelRenderer Necklace04a;
    public ModelRenderer Necklace04b;
    public ModelRenderer NecklacePart01;
    public ModelRenderer NecklacePart02;
    public ModelRenderer NecklacePart03;
    public ModelRenderer NecklacePart04;
    public ModelRenderer Amulet01;
    public ModelRenderer NecklaceEdge01;
    public ModelRenderer NecklaceEdge02;
    public ModelRenderer NecklaceEdge03;
    public ModelRenderer NecklaceEdge04;
    public ModelRenderer Gem01;
    public ModelRenderer Arm02b;
    public ModelRenderer Arm02c;
    public ModelRenderer Arm02d;
    public ModelRenderer Arm02e;
    public ModelRenderer Claws01R;
    public ModelRenderer Claws02R;
    public ModelRenderer Claws03R;
    public ModelRenderer Claws04R;
    public ModelRenderer Wrist01R;
    public ModelRenderer Wrist02R;
    public ModelRenderer Wrist03R;
    public ModelRenderer Wrist04R;
    public ModelRenderer GoldWrist01R;
    public ModelRenderer GoldWrist02R;
    public ModelRenderer GoldWrist03R;
    public ModelRenderer GoldWrist04R;
    public ModelRenderer GoldWrist05R;
    public ModelRenderer GoldWrist06R;
    public ModelRenderer GoldWrist07R;
    public ModelRenderer GoldWrist08R;
    public ModelRenderer Arm01b;
    public ModelRenderer Arm01c;
    public ModelRenderer Arm01d;
    public ModelRenderer Arm01e;
    public ModelRenderer Claws06R;
    public ModelRenderer Claws07R;
    public ModelRenderer Claws08R;
    public ModelRenderer Claws09R;
    public ModelRenderer Wrist01C;
    public ModelRenderer Wrist02C;
    public ModelRenderer Wrist03C;
    public ModelRenderer Wrist04C;
    public ModelRenderer GoldWrist01L;
    public ModelRenderer GoldWrist02L;
    public ModelRenderer GoldWrist03L;
    public ModelRenderer GoldWrist04L;
    public ModelRenderer GoldWrist05L;
    public ModelRenderer GoldWrist06L;
    public ModelRenderer GoldWrist07L;
    public ModelRenderer GoldWrist08L;

    /**
     * The constructor works in three passes. First it creates and sets up every part, then it runs
     * the func_78792_a link calls, then it passes the six roots to inherited fields. Each part is
     * created before any link call, so no field is still null when it is passed along.
     */
    public ModelBlackPanther(float modelSize) {
        super(modelSize, 0, 96, 96);

        Necklace03b.func_78793_a(3.2F, 1.2F, -1.7F);
        Necklace03b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        // setRotation writes its three values into field_78795_f, field_78796_g and field_78808_h,
        // in that order. 0.7853982F is π/4 rounded to float. Left and right counterparts usually
        // take opposite signs: NecklacePart01 and NecklacePart03 get +π/4 as their second value,
        // while NecklacePart02 and NecklacePart04 get -π/4.
        this.setRotation(Necklace03b, 0.0F, 0.7853982F, 0.0F);
        NecklacePart04 = new ModelRenderer(this, 68, 60);
        NecklacePart04.func_78793_a(2.7F, 1.3F, -1.8F);
        NecklacePart04.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(NecklacePart04, 0.18203785F, -0.7853982F, 0.0F);
        BodyPart06 = new ModelRenderer(this, 20, 41);
        // field_78809_i is set to true only on BodyPart04 to BodyPart06, Claws01R to Claws04R, and
        // EyeLid01.
        BodyPart06.field_78809_i = true;
        BodyPart06.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        Necklace04a = new ModelRenderer(this, 68, 60);
        Necklace04a.func_78793_a(-3.2F, 0.6F, -1.7F);
        Necklace04a.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(Necklace04a, 0.0F, 0.7853982F, 0.0F);
        Necklace04b = new ModelRenderer(this, 68, 60);
        Necklace04b.func_78793_a(3.2F, 0.6F, -1.7F);
        Necklace04b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(Necklace04b, 0.0F, 0.7853982F, 0.0F);
        NecklaceEdge01 = new ModelRenderer(this, 62, 57);
        NecklaceEdge01.func_78793_a(0.0F, -0.8F, 0.1F);
        NecklaceEdge01.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        // Arm02 and Arm01 get identical arguments apart from the first box value, -1.0 here and
        // -3.0 for Arm01. Their decorations keep that gap of 2. For example, Wrist01R starts at
        // -1.0 and Wrist01C at -3.0, and Arm02b starts at -1.0 and Arm01b at -3.0.
        Arm02 = new ModelRenderer(this, 40, 16);
        Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Wrist02R = new ModelRenderer(this, 80, 26);
        Wrist02R.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist02R.func_78790_a(2.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        Arm02c = new ModelRenderer(this, 40, 38);
        Arm02c.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm02c.func_78790_a(-1.0F, -1.7F, 1.3F, 4, 6, 1, 0.0F);
        // EyeLid02 mirrors EyeLid01: its x position is 2.0 against -2.0, and its third angle is
        // -0.13665928 against +0.13665928. Keep both in step when changing either one.
        EyeLid02 = new ModelRenderer(this, 84, 30);
        EyeLid02.func_78793_a(2.0F, -4.0F, -3.6F);
        EyeLid02.func_78790_a(-1.5F, -2.0F, -0.5F, 3, 2, 1, 0.0F);
        this.setRotation(EyeLid02, 0.0F, 0.0F, -0.13665928F);
        NecklacePart02 = new ModelRenderer(this, 68, 60);
        NecklacePart02.func_78793_a(1.7F, 1.5F, -1.8F);
        NecklacePart02.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(NecklacePart02, 0.18203785F, -0.7853982F, 0.0F);
        // Ear02 mirrors Ear01 in three ways: x position 3.0 against -3.0, third angle +0.4098033
        // against -0.4098033, and first box value 0.0 against -1.0. The first box value moves with
        // the sign so that each box extends away from the head's centre line.
        Ear02 = new ModelRenderer(this, 36, 55);
        Ear02.func_78793_a(3.0F, -7.9F, 0.0F);
        Ear02.func_78790_a(0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
        this.setRotation(Ear02, 0.7853982F, 0.0F, 0.4098033F);
        // All sixteen GoldWrist parts use constructor arguments 63, 55 and the same box values.
        // Only their positions and their first two angles differ. In every case the sign of the
        // first angle is the opposite of the sign of the z position: z -1.7 or -1.0 gives
        // +0.18203785, and z 1.7 or 1.0 gives -0.18203785.
        GoldWrist05R = new ModelRenderer(this, 63, 55);
        GoldWrist05R.func_78793_a(0.0F, 5.3F, 1.7F);
        GoldWrist05R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist05R, -0.18203785F, -0.7853982F, 0.0F);
        GoldWrist08L = new ModelRenderer(this, 63, 55);
        GoldWrist08L.func_78793_a(0.7F, 5.3F, -1.0F);
        GoldWrist08L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist08L, 0.18203785F, -0.7853982F, 0.0F);
        NecklacePart01 = new ModelRenderer(this, 68, 60);
        NecklacePart01.func_78793_a(-1.7F, 1.5F, -1.8F);
        NecklacePart01.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(NecklacePart01, 0.18203785F, 0.7853982F, 0.0F);
        GoldWrist06R = new ModelRenderer(this, 63, 55);
        GoldWrist06R.func_78793_a(2.0F, 5.3F, 1.7F);
        GoldWrist06R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist06R, -0.18203785F, 0.7853982F, 0.0F);
        EyeLid01 = new ModelRenderer(this, 84, 30);
        EyeLid01.field_78809_i = true;
        EyeLid01.func_78793_a(-2.0F, -4.0F, -3.6F);
        EyeLid01.func_78790_a(-1.5F, -2.0F, -0.5F, 3, 2, 1, 0.0F);
        this.setRotation(EyeLid01, 0.0F, 0.0F, 0.13665928F);
        GoldWrist07R = new ModelRenderer(this, 63, 55);
        GoldWrist07R.func_78793_a(-0.7F, 5.3F, -1.0F);
        GoldWrist07R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist07R, 0.18203785F, 0.7853982F, 0.0F);
        Arm01d = new ModelRenderer(this, 40, 38);
        Arm01d.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm01d.func_78790_a(-3.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        // All eight claws use a third size value of 0. Claws06R to Claws09R use -2.8 as their
        // first box value, and Claws01R to Claws04R use 1.8. Each set spreads over the z values
        // -1.5, -0.5, 0.5 and 1.5, all at y 9.9.
        Claws09R = new ModelRenderer(this, 33, 37);
        Claws09R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws09R.func_78790_a(-2.8F, 9.9F, 1.5F, 1, 1, 0, 0.0F);
        GoldWrist04R = new ModelRenderer(this, 63, 55);
        GoldWrist04R.func_78793_a(2.7F, 5.3F, 1.0F);
        GoldWrist04R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist04R, -0.18203785F, 0.7853982F, 0.0F);
        Arm02b = new ModelRenderer(this, 40, 38);
        Arm02b.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm02b.func_78790_a(-1.0F, -1.7F, -2.3F, 4, 6, 1, 0.0F);
        Wrist02C = new ModelRenderer(this, 80, 26);
        Wrist02C.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist02C.func_78790_a(0.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        // BodyPart01 to BodyPart03 start at x -2.3, and BodyPart04 to BodyPart06 start at 0.3.
        // Both rows sit at the y values 5.5, 7.0 and 8.5, which makes three pairs across Body01.
        BodyPart03 = new ModelRenderer(this, 20, 41);
        BodyPart03.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        Wrist01R = new ModelRenderer(this, 80, 26);
        Wrist01R.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist01R.func_78790_a(-1.0F, 5.5F, -2.1F, 4, 1, 1, 0.0F);
        Wrist04C = new ModelRenderer(this, 80, 26);
        Wrist04C.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist04C.func_78790_a(-3.0F, 5.5F, 1.1F, 4, 1, 1, 0.0F);
        Arm01b = new ModelRenderer(this, 40, 38);
        Arm01b.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm01b.func_78790_a(-3.0F, -1.7F, -2.3F, 4, 6, 1, 0.0F);
        Claws07R = new ModelRenderer(this, 33, 37);
        Claws07R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws07R.func_78790_a(-2.8F, 9.9F, -0.5F, 1, 1, 0, 0.0F);
        BodyPart02 = new ModelRenderer(this, 20, 41);
        BodyPart02.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart02.func_78790_a(-2.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        Necklace02a = new ModelRenderer(this, 68, 60);
        Necklace02a.func_78793_a(-2.5F, 1.7F, -1.7F);
        Necklace02a.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(Necklace02a, 0.7853982F, 0.0F, 0.0F);
        Claws04R = new ModelRenderer(this, 33, 37);
        Claws04R.field_78809_i = true;
        Claws04R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws04R.func_78790_a(1.8F, 9.9F, 1.5F, 1, 1, 0, 0.0F);
        Arm01 = new ModelRenderer(this, 40, 16);
        Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm02d = new ModelRenderer(this, 40, 38);
        Arm02d.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm02d.func_78790_a(2.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        GoldWrist08R = new ModelRenderer(this, 63, 55);
        GoldWrist08R.func_78793_a(-0.7F, 5.3F, 1.0F);
        GoldWrist08R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist08R, -0.18203785F, -0.7853982F, 0.0F);
        NecklacePart03 = new ModelRenderer(this, 68, 60);
        NecklacePart03.func_78793_a(-2.7F, 1.3F, -1.8F);
        NecklacePart03.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(NecklacePart03, 0.18203785F, 0.7853982F, 0.0F);
        BodyPart04 = new ModelRenderer(this, 20, 41);
        BodyPart04.field_78809_i = true;
        BodyPart04.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart04.func_78790_a(0.3F, 5.5F, -2.1999998F, 2, 1, 1, 0.0F);
        // Leg01 and Leg02 are built from identical arguments. They differ only in which inherited
        // field receives them at the end of the constructor. Nothing is linked under either leg.
        Leg01 = new ModelRenderer(this, 0, 16);
        Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        NecklaceEdge04 = new ModelRenderer(this, 62, 57);
        NecklaceEdge04.func_78793_a(0.7F, -0.1F, 0.1F);
        NecklaceEdge04.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        BodyPart01 = new ModelRenderer(this, 20, 41);
        BodyPart01.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart01.func_78790_a(-2.3F, 5.5F, -2.1999998F, 2, 1, 1, 0.0F);
        // Necklace01 is the one necklace piece whose first size value is 4; the other pieces use
        // 1. It is also the part that receives Amulet01 in the link block.
        Necklace01 = new ModelRenderer(this, 68, 60);
        Necklace01.func_78793_a(0.0F, 2.0F, -1.7F);
        Necklace01.func_78790_a(-2.0F, -0.5F, -0.5F, 4, 1, 1, 0.0F);
        this.setRotation(Necklace01, 0.7853982F, 0.0F, 0.0F);
        Arm02e = new ModelRenderer(this, 40, 38);
        Arm02e.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm02e.func_78790_a(-1.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        GoldWrist05L = new ModelRenderer(this, 63, 55);
        GoldWrist05L.func_78793_a(-2.0F, 5.3F, 1.7F);
        GoldWrist05L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist05L, -0.18203785F, -0.7853982F, 0.0F);
        Claws02R = new ModelRenderer(this, 33, 37);
        Claws02R.field_78809_i = true;
        Claws02R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws02R.func_78790_a(1.8F, 9.9F, -0.5F, 1, 1, 0, 0.0F);
        GoldWrist02L = new ModelRenderer(this, 63, 55);
        GoldWrist02L.func_78793_a(-2.0F, 5.3F, -1.7F);
        GoldWrist02L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist02L, 0.18203785F, 0.7853982F, 0.0F);
        Gem01 = new ModelRenderer(this, 14, 35);
        Gem01.func_78793_a(-0.1F, -0.1F, -0.1F);
        Gem01.func_78790_a(-0.4F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        GoldWrist07L = new ModelRenderer(this, 63, 55);
        GoldWrist07L.func_78793_a(0.7F, 5.4F, 1.0F);
        GoldWrist07L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist07L, -0.18203785F, 0.7853982F, 0.0F);
        Head01 = new ModelRenderer(this, 0, 0);
        Head01.func_78793_a(0.0F, 0.0F, 0.0F);
        Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Claws01R = new ModelRenderer(this, 33, 37);
        Claws01R.field_78809_i = true;
        Claws01R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws01R.func_78790_a(1.8F, 9.9F, -1.5F, 1, 1, 0, 0.0F);
        Wrist03C = new ModelRenderer(this, 80, 26);
        Wrist03C.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist03C.func_78790_a(-3.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        GoldWrist01R = new ModelRenderer(this, 63, 55);
        GoldWrist01R.func_78793_a(0.0F, 5.3F, -1.7F);
        GoldWrist01R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist01R, 0.18203785F, 0.7853982F, 0.0F);
        NecklaceEdge03 = new ModelRenderer(this, 62, 57);
        NecklaceEdge03.func_78793_a(-0.7F, -0.1F, 0.1F);
        NecklaceEdge03.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        Claws03R = new ModelRenderer(this, 33, 37);
        Claws03R.field_78809_i = true;
        Claws03R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws03R.func_78790_a(1.8F, 9.9F, 0.5F, 1, 1, 0, 0.0F);
        Claws08R = new ModelRenderer(this, 33, 37);
        Claws08R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws08R.func_78790_a(-2.8F, 9.9F, 0.5F, 1, 1, 0, 0.0F);
        NecklaceEdge02 = new ModelRenderer(this, 62, 57);
        NecklaceEdge02.func_78793_a(0.0F, 0.7F, 0.1F);
        NecklaceEdge02.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        Ear01 = new ModelRenderer(this, 36, 55);
        Ear01.func_78793_a(-3.0F, -7.9F, 0.0F);
        Ear01.func_78790_a(-1.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
        this.setRotation(Ear01, 0.7853982F, 0.0F, -0.4098033F);
        GoldWrist03R = new ModelRenderer(this, 63, 55);
        GoldWrist03R.func_78793_a(2.7F, 5.3F, -1.0F);
        GoldWrist03R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist03R, 0.18203785F, -0.7853982F, 0.0F);
        Arm01c = new ModelRenderer(this, 40, 38);
        Arm01c.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm01c.func_78790_a(-3.0F, -1.7F, 1.3F, 4, 6, 1, 0.0F);
        // Amulet01 receives NecklaceEdge01 to NecklaceEdge04 and Gem01. It is itself passed to
        // Necklace01, which goes to Body01b, then to Body01, then to field_78115_e. That is the
        // deepest chain in the model: five links from Gem01 to the inherited field.
        Amulet01 = new ModelRenderer(this, 68, 60);
        Amulet01.func_78793_a(0.0F, 0.0F, -0.5F);
        Amulet01.func_78790_a(-1.0F, -1.0F, -0.5F, 2, 2, 1, 0.0F);
        // Amulet01's first angle, -π/4, is the exact negative of the +π/4 given to Necklace01, the
        // part that receives it.
        this.setRotation(Amulet01, -0.7853982F, 0.0F, 0.0F);
        GoldWrist06L = new ModelRenderer(this, 63, 55);
        GoldWrist06L.func_78793_a(0.0F, 5.3F, 1.7F);
        GoldWrist06L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist06L, -0.18203785F, 0.7853982F, 0.0F);
        Necklace03a = new ModelRenderer(this, 68, 60);
        Necklace03a.func_78793_a(-3.2F, 1.2F, -1.7F);
        Necklace03a.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(Necklace03a, 0.0F, 0.7853982F, 0.0F);
        Wrist03R = new ModelRenderer(this, 80, 26);
        Wrist03R.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist03R.func_78790_a(-1.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        GoldWrist04L = new ModelRenderer(this, 63, 55);
        GoldWrist04L.func_78793_a(-2.7F, 5.3F, 1.0F);
        GoldWrist04L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist04L, -0.18203785F, -0.7853982F, 0.0F);
        GoldWrist02R = new ModelRenderer(this, 63, 55);
        GoldWrist02R.func_78793_a(2.0F, 5.3F, -1.7F);
        GoldWrist02R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist02R, 0.18203785F, -0.7853982F, 0.0F);
        Wrist01C = new ModelRenderer(this, 80, 26);
        Wrist01C.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist01C.func_78790_a(-3.0F, 5.5F, -2.1F, 4, 1, 1, 0.0F);
        Wrist04R = new ModelRenderer(this, 80, 26);
        Wrist04R.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist04R.func_78790_a(-1.0F, 5.5F, 1.1F, 4, 1, 1, 0.0F);
        Claws06R = new ModelRenderer(this, 33, 37);
        Claws06R.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws06R.func_78790_a(-2.8F, 9.9F, -1.5F, 1, 1, 0, 0.0F);
        // Body01b does not attach directly to an inherited field. It becomes the receiver for all
        // seven Necklace parts and all four NecklacePart parts, and it is itself passed to Body01.
        Body01b = new ModelRenderer(this, 0, 41);
        Body01b.func_78793_a(0.0F, 0.0F, 0.0F);
        Body01b.func_78790_a(-4.0F, 0.0F, -2.2F, 8, 5, 1, 0.0F);
        GoldWrist01L = new ModelRenderer(this, 63, 55);
        GoldWrist01L.func_78793_a(0.0F, 5.3F, -1.7F);
        GoldWrist01L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist01L, 0.18203785F, -0.7853982F, 0.0F);
        BodyPart05 = new ModelRenderer(this, 20, 41);
        BodyPart05.field_78809_i = true;
        BodyPart05.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart05.func_78790_a(0.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        Necklace02b = new ModelRenderer(this, 68, 60);
        Necklace02b.func_78793_a(2.5F, 1.7F, -1.7F);
        Necklace02b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(Necklace02b, 0.7853982F, 0.0F, 0.0F);
        Body01 = new ModelRenderer(this, 16, 16);
        Body01.func_78793_a(0.0F, 0.0F, 0.0F);
        Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        GoldWrist03L = new ModelRenderer(this, 63, 55);
        GoldWrist03L.func_78793_a(-2.7F, 5.3F, -1.0F);
        GoldWrist03L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(GoldWrist03L, 0.18203785F, 0.7853982F, 0.0F);
        Leg02 = new ModelRenderer(this, 0, 16);
        Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm01e = new ModelRenderer(this, 40, 38);
        Arm01e.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm01e.func_78790_a(0.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        // Every non-root part appears exactly once as an argument in this block. The receivers are
        // Head01 (eyelids and ears), Body01 (BodyPart01 to BodyPart06 and Body01b), Body01b,
        // Amulet01, Necklace01 and the two arms. Arm01 receives the Wrist parts ending in C, the
        // GoldWrist parts ending in L, Claws06R to Claws09R, and Arm01b to Arm01e.
        Body01b.func_78792_a(Necklace03b);
        Body01b.func_78792_a(NecklacePart04);
        Body01.func_78792_a(BodyPart06);
        Body01b.func_78792_a(Necklace04a);
        Body01b.func_78792_a(Necklace04b);
        Amulet01.func_78792_a(NecklaceEdge01);
        Arm02.func_78792_a(Wrist02R);
        Arm02.func_78792_a(Arm02c);
        Head01.func_78792_a(EyeLid02);
        Body01b.func_78792_a(NecklacePart02);
        Head01.func_78792_a(Ear02);
        Arm02.func_78792_a(GoldWrist05R);
        Arm01.func_78792_a(GoldWrist08L);
        Body01b.func_78792_a(NecklacePart01);
        Arm02.func_78792_a(GoldWrist06R);
        Head01.func_78792_a(EyeLid01);
        Arm02.func_78792_a(GoldWrist07R);
        Arm01.func_78792_a(Arm01d);
        Arm01.func_78792_a(Claws09R);
        Arm02.func_78792_a(GoldWrist04R);
        Arm02.func_78792_a(Arm02b);
        Arm01.func_78792_a(Wrist02C);
        Body01.func_78792_a(BodyPart03);
        Arm02.func_78792_a(Wrist01R);
        Arm01.func_78792_a(Wrist04C);
        Arm01.func_78792_a(Arm01b);
        Arm01.func_78792_a(Claws07R);
        Body01.func_78792_a(BodyPart02);
        Body01b.func_78792_a(Necklace02a);
        Arm02.func_78792_a(Claws04R);
        Arm02.func_78792_a(Arm02d);
        Arm02.func_78792_a(GoldWrist08R);
        Body01b.func_78792_a(NecklacePart03);
        Body01.func_78792_a(BodyPart04);
        Amulet01.func_78792_a(NecklaceEdge04);
        Body01.func_78792_a(BodyPart01);
        Body01b.func_78792_a(Necklace01);
        Arm02.func_78792_a(Arm02e);
        Arm01.func_78792_a(GoldWrist05L);
        Arm02.func_78792_a(Claws02R);
        Arm01.func_78792_a(GoldWrist02L);
        Amulet01.func_78792_a(Gem01);
        Arm01.func_78792_a(GoldWrist07L);
        Arm02.func_78792_a(Claws01R);
        Arm01.func_78792_a(Wrist03C);
        Arm02.func_78792_a(GoldWrist01R);
        Amulet01.func_78792_a(NecklaceEdge03);
        Arm02.func_78792_a(Claws03R);
        Arm01.func_78792_a(Claws08R);
        Amulet01.func_78792_a(NecklaceEdge02);
        Head01.func_78792_a(Ear01);
        Arm02.func_78792_a(GoldWrist03R);
        Arm01.func_78792_a(Arm01c);
        Necklace01.func_78792_a(Amulet01);
        Arm01.func_78792_a(GoldWrist06L);
        Body01b.func_78792_a(Necklace03a);
        Arm02.func_78792_a(Wrist03R);
        Arm01.func_78792_a(GoldWrist04L);
        Arm02.func_78792_a(GoldWrist02R);
        Arm01.func_78792_a(Wrist01C);
        Arm02.func_78792_a(Wrist04R);
        Arm01.func_78792_a(Claws06R);
        Body01.func_78792_a(Body01b);
        Arm01.func_78792_a(GoldWrist01L);
        Body01.func_78792_a(BodyPart05);
        Body01b.func_78792_a(Necklace02b);
        Arm01.func_78792_a(GoldWrist03L);
        Arm01.func_78792_a(Arm01e);

        // These six calls are the only places the part trees meet inherited state. A part that is
        // never linked into one of these roots gets no call from here.
        field_78116_c.func_78792_a(Head01);
        field_78112_f.func_78792_a(Arm01);
        field_78113_g.func_78792_a(Arm02);
        field_78123_h.func_78792_a(Leg01);
        field_78124_i.func_78792_a(Leg02);
        field_78115_e.func_78792_a(Body01);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // This flag makes sure exactly one of the two super draw calls runs per call: the tinted
        // one inside the player check or the plain one below.
        boolean cloaked = false;
        // Entities that are not players skip the suit checks entirely and fall through to the
        // plain draw.
        if (entityIn instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityIn;

            // Cloaking suit: apply the transparency colour, then render once with blending enabled
            if (SuitCheckerHelper.isWearingBlackPanther(player) && PlayerHelper.isCloaking(player)) {
                // Both checks must hold. The push/pop pair keeps matrix changes made during this
                // draw from carrying into later draws.
                GL11.glPushMatrix();
                // With these factors, a fragment's alpha decides how much of what lies behind it
                // shows through. They only take effect once blending is enabled on the next line.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // Red, green and blue stay at 1.0, so only alpha changes. Whatever
                // getTransparencyAmount returns for this player becomes the alpha for the whole
                // inherited draw that follows.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));
                super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                // glPopMatrix restores only the matrix, not the colour or the blend state, so both
                // are reset here before later rendering.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                // This is set only after the blend and colour state have been reset, and it stops
                // the second draw at the bottom of the method.
                cloaked = true;
            }
        }

        // A cloaked player in the suit is drawn once inside the block above with the transparency
        // alpha; everyone else is drawn once here.
        if (!cloaked) {
            super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        // This call runs on both paths, after the draw and outside the blend block, so the GL
        // colour is already opaque white when it runs. It receives the same seven values, with the
        // entity moved to the last position.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    }

    /**
     * Each call replaces the part's three angle fields rather than adding to them. In the shown
     * code it is called only from the constructor, once per part that has angles. Parts that are
     * never passed here keep whatever values those fields held when the part was created.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }


}
