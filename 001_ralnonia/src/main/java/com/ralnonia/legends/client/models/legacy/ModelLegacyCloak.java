/*
 * Builds and animates a hooded, caped player model: the constructor creates every box, gives it a
 * fixed tilt, and links the boxes into a tree whose roots hang from the inherited head, body, arm
 * and leg parts. func_78086_a runs per living entity and rewrites the cape and front-panel angles
 * and offsets from its third argument and the player's movement state. func_78088_a then draws the
 * tree, first choosing by entity type, morph state and transparency how (or whether) to draw. All
 * part fields belong to the model instance, not to an entity, so every entity drawn with the same
 * instance shares them. That is why each call assigns its values again rather than relying on what
 * an earlier entity left behind.
 */
package com.ralnonia.legends.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * A player model extended with hood, cape, front-panel, shoulder-pad and cape-extension boxes, all
 * sized for a texture laid out for this model.
 */
public class ModelLegacyCloak extends ModelPlayer {
    /**
     * Head, Body, both arms and both legs are this model's own boxes. Each is hung under the
     * matching inherited part at the end of the constructor, and every hood or cape piece below
     * hangs, directly or through other pieces, from Head or Body.
     */
    public ModelRenderer Head;

    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Hood1;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood6;
    public ModelRenderer Hood11;
    public ModelRenderer Hood16;
    public ModelRenderer Hood17;
    public ModelRenderer Hood18;
    public ModelRenderer Hood19;
    public ModelRenderer Hood20;
    public ModelRenderer Hood21;
    public ModelRenderer Hood22;
    public ModelRenderer HoodOutLine1;
    public ModelRenderer HoodOutLine2;
    public ModelRenderer HoodOutLine3;
    public ModelRenderer HoodOutLine4;
    public ModelRenderer Hood23;
    public ModelRenderer Hood24;
    public ModelRenderer Hood25;
    public ModelRenderer Cape;
    public ModelRenderer CapePart1;
    /**
     * Cape2 is built in its declaration, so Java runs this initializer after the super constructor
     * returns and before the first statement of this constructor's body; that is why it can be
     * positioned at the top of the constructor.
     */
    public ModelRenderer Cape2 = new ModelRenderer(this, 95, 85);
    public ModelRenderer CapeExtension1;
    public ModelRenderer CapeExtension4;
    public ModelRenderer CapeExtension7;
    public ModelRenderer CapeExtension10;
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    public ModelRenderer FrontCape1;
    public ModelRenderer CapePart12;
    public ModelRenderer ShoulderPad3;
    public ModelRenderer ShoulderPad4;
    public ModelRenderer Cape3;
    public ModelRenderer CapePart3;
    public ModelRenderer CapeExtension2;
    public ModelRenderer CapeExtension8;
    public ModelRenderer CapePart11;
    public ModelRenderer CapePart4;
    public ModelRenderer CapeExtension3;
    public ModelRenderer CapeExtension9;
    public ModelRenderer CapePart10;
    public ModelRenderer FrontCape2;
    public ModelRenderer FrontCape3;
    public ModelRenderer CapeExtension11;
    public ModelRenderer CapeExtension5;
    public ModelRenderer CapeExtension6;
    public ModelRenderer CapeExtension12;


    public ModelLegacyCloak(float expand) {
        // Passes the expand value through along with three fixed numbers, whose meaning is set by
        // the parent class.
        super(expand, 0, 150, 150);

        // Cape2 is linked under Cape, and Cape's box spans y 0.3 to 7.3, so a pivot at y 7.5
        // places Cape2's hinge just below Cape's lower edge. Rotating Cape2 then swings only the
        // lower section.
        Cape2.func_78793_a(0.0F, 7.5F, 2.55F);
        Cape2.func_78790_a(-8.5F, -0.25F, -0.5F, 17, 7, 1, 0);

        ShoulderPad2 = new ModelRenderer(this, 0, 85);
        ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad2.func_78790_a(2.7F, -0.85F, -4.0F, 6, 2, 6, 0);
        // ShoulderPad1 and ShoulderPad2 form a pair. ShoulderPad1 keeps the same x tilt, but its y
        // and z angles are negated and its box begins at x -8.7, where this one begins at 2.7.
        setRotation(ShoulderPad2, -0.14172074f, -0.034906585f, 0.08726646f);

        CapeExtension4 = new ModelRenderer(this, 63, 98);
        CapeExtension4.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension4.func_78790_a(-8.93F, -0.1F, -4.4F, 1, 8, 7, 0);
        setRotation(CapeExtension4, -0.09861110f, 0.0f, 0.0f);


        Cape = new ModelRenderer(this, 95, 56);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-8.5F, 0.3F, 2.05F, 17, 7, 1, 0);
        // This is only the rest tilt of the cape. func_78086_a overwrites Cape's x angle on every
        // call for players and stands, so a change here shows for other entities only.
        setRotation(Cape, 0.12217305f, 0f, 0f);

        Hood4 = new ModelRenderer(this, 40, 50);
        Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood4.func_78790_a(-4.0F, -7.0F, 1.6F, 8, 8, 3, 0);

        CapeExtension1 = new ModelRenderer(this, 63, 98);
        CapeExtension1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension1.func_78790_a(-8.95F, 0.2F, -4.4F, 1, 7, 7, 0);


        CapePart10 = new ModelRenderer(this, 63, 59);
        // Parts with field_78809_i set to true are the positive-x twins of unflagged parts.
        // CapePart10 spans x 8.38 to 9.38, CapePart4 spans -9.38 to -8.38, and their y angles are
        // opposite in sign.
        CapePart10.field_78809_i = true;
        CapePart10.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart10.func_78790_a(8.38F, -0.25F, -11.33F, 1, 9, 10, 0);
        setRotation(CapePart10, 0f, -0.10471976f, 0f);

        Hood21 = new ModelRenderer(this, 47, 53);
        Hood21.field_78809_i = true;
        Hood21.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood21.func_78790_a(4.85F, -5.45F, -4.43F, 2, 5, 1, 0);
        // Hood21 and Hood19 mirror each other. Hood19's box runs from x -6.85 to -4.85 (width 2)
        // and Hood21's from 4.85 to 6.85, with z angles of opposite sign.
        setRotation(Hood21, 0f, 0f, -0.7853982f);

        Hood22 = new ModelRenderer(this, 34, 50);
        Hood22.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood22.func_78790_a(-4.5F, -7.95F, -4.45F, 1, 8, 1, 0);
        setRotation(Hood22, 0f, 0f, 0.112573735f);


        CapeExtension3 = new ModelRenderer(this, 88, 98);
        CapeExtension3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension3.func_78790_a(-8.95F, -0.3F, -6.94F, 1, 9, 7, 0);

        Hood20 = new ModelRenderer(this, 34, 50);
        Hood20.field_78809_i = true;
        Hood20.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood20.func_78790_a(3.5F, -7.95F, -4.45F, 1, 8, 1, 0);
        setRotation(Hood20, 0f, 0f, -0.112573735f);


        FrontCape1 = new ModelRenderer(this, 84, 41);
        // The small z pivot shift nudges the front panel chain (FrontCape1, FrontCape2,
        // FrontCape3) forward a little. All three are linked one under another below.
        FrontCape1.func_78793_a(0.0F, 0.0F, 0.10f);
        FrontCape1.func_78790_a(-8.5F, 0.0F, -4.85F, 17, 8, 1, 0);
        setRotation(FrontCape1, -0.0986111f, 0f, 0f);


        FrontCape3 = new ModelRenderer(this, 23, 73);
        // FrontCape3 hangs under FrontCape2, whose box spans y 0 to 7, so a pivot at y 6.6 hinges
        // it just inside FrontCape2's bottom edge.
        FrontCape3.func_78793_a(0.0F, 6.6F, 0.0F);
        FrontCape3.func_78790_a(-8.5F, 0.0F, -0.5F, 17, 9, 1, 0);
        setRotation(FrontCape3, -0.05235988f, 0f, 0f);

        CapeExtension11 = new ModelRenderer(this, 38, 98);
        CapeExtension11.field_78809_i = true;
        CapeExtension11.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension11.func_78790_a(7.9F, -0.7F, -0.3F, 1, 8, 7, 0);
        setRotation(CapeExtension11, 0.05235988f, 0f, 0f);

        CapeExtension9 = new ModelRenderer(this, 88, 98);
        CapeExtension9.field_78809_i = true;
        CapeExtension9.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension9.func_78790_a(7.95F, -0.3F, -6.94F, 1, 9, 7, 0);

        // Body, Head, arms and legs use plain biped box sizes: 8 by 12 by 4 for the body, 8 cubed
        // for the head, 4 by 12 by 4 for each limb.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0);

        CapeExtension2 = new ModelRenderer(this, 38, 98);
        CapeExtension2.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension2.func_78790_a(-8.95F, -0.3F, -6.94F, 1, 7, 7, 0);

        CapeExtension10 = new ModelRenderer(this, 63, 98);
        CapeExtension10.field_78809_i = true;
        CapeExtension10.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension10.func_78790_a(7.93F, -0.1F, -4.4F, 1, 8, 7, 0);
        setRotation(CapeExtension10, -0.0986111f, 0f, 0f);


        ShoulderPad3 = new ModelRenderer(this, 1, 102);
        ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad3.func_78790_a(-8.87F, 0.25F, -4.25F, 6, 8, 1, 0);
        setRotation(ShoulderPad3, 0.0f, 0.05235988f, 0.017453292f);

        Hood23 = new ModelRenderer(this, 47, 53);
        Hood23.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood23.func_78790_a(-7.85F, -4.05F, -4.43F, 1, 1, 1, 0);
        setRotation(Hood23, 0f, 0f, 0.7853982f);


        Hood18 = new ModelRenderer(this, 40, 50);
        Hood18.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood18.func_78790_a(3.8F, -3.0F, 3.63F, 1, 3, 1, 0);
        setRotation(Hood18, 0f, 0f, -0.19198622f);


        Hood3 = new ModelRenderer(this, 40, 50);
        Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood3.func_78790_a(-5.54F, -7.8F, -4.48F, 1, 8, 9, 0);
        setRotation(Hood3, 0f, 0f, 0.19198622f);

        HoodOutLine2 = new ModelRenderer(this, 44, 128);
        HoodOutLine2.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodOutLine2.func_78790_a(-4.25F, -5.0F, -5.45F, 1, 5, 1, 0);
        setRotation(HoodOutLine2, 0f, 0.2617994f, 0.7853982f);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0);


        HoodOutLine1 = new ModelRenderer(this, 44, 128);
        HoodOutLine1.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodOutLine1.func_78790_a(-2.95F, -3.6F, -5.15F, 1, 4, 1, 0);
        setRotation(HoodOutLine1, 0f, 0.2617994f, 0.112573735f);

        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0);


        Hood11 = new ModelRenderer(this, 40, 50);
        Hood11.field_78809_i = true;
        Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood11.func_78790_a(2.0F, 1.4F, -4.5F, 3, 1, 9, 0);
        setRotation(Hood11, 0f, 0f, -0.61086524f);

        HoodOutLine3 = new ModelRenderer(this, 44, 128);
        HoodOutLine3.field_78809_i = true;
        HoodOutLine3.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodOutLine3.func_78790_a(1.95F, -3.6F, -5.15F, 1, 4, 1, 0);
        setRotation(HoodOutLine3, 0f, -0.2617994f, -0.112573735f);

        CapePart11 = new ModelRenderer(this, 63, 30);
        CapePart11.field_78809_i = true;
        CapePart11.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart11.func_78790_a(8.38F, -0.2F, -9.33F, 1, 7, 8, 0);
        setRotation(CapePart11, 0f, -0.10471976f, 0f);

        CapeExtension6 = new ModelRenderer(this, 120, 98);
        CapeExtension6.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension6.func_78790_a(-8.93F, 0.0F, 0.0F, 1, 9, 3, 0);
        setRotation(CapeExtension6, 0.05235988f, 0f, 0f);

        HoodOutLine4 = new ModelRenderer(this, 44, 128);
        HoodOutLine4.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodOutLine4.func_78790_a(3.25F, -5.0F, -5.45F, 1, 5, 1, 0);
        setRotation(HoodOutLine4, 0f, -0.2617994f, -0.7853982f);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0);

        Hood16 = new ModelRenderer(this, 40, 50);
        Hood16.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood16.func_78790_a(-5.0F, 1.4F, -4.5F, 3, 1, 9, 0);
        setRotation(Hood16, 0f, 0f, 0.61086524f);

        Cape3 = new ModelRenderer(this, 95, 70);
        // Cape3 hangs under Cape2, whose box spans y -0.25 to 6.75, so a pivot at y 7 starts the
        // third cape section at Cape2's lower edge.
        Cape3.func_78793_a(0.0F, 7.0F, 0.0F);
        Cape3.func_78790_a(-8.5F, -0.25F, -0.5F, 17, 9, 1, 0);

        Hood19 = new ModelRenderer(this, 47, 53);
        Hood19.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood19.func_78790_a(-6.85F, -5.45F, -4.43F, 2, 5, 1, 0);
        setRotation(Hood19, 0f, 0f, 0.7853982f);

        Hood24 = new ModelRenderer(this, 47, 53);
        Hood24.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood24.func_78790_a(6.85F, -4.05F, -4.43F, 1, 1, 1, 0);
        setRotation(Hood24, 0f, 0f, -0.7853982f);

        CapeExtension5 = new ModelRenderer(this, 38, 98);
        CapeExtension5.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension5.func_78790_a(-8.9F, -0.7F, -0.3F, 1, 8, 7, 0);
        setRotation(CapeExtension5, 0.05235988f, 0f, 0f);

        ShoulderPad4 = new ModelRenderer(this, 1, 102);
        ShoulderPad4.field_78809_i = true;
        ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad4.func_78790_a(2.87F, 0.25F, -4.25F, 6, 8, 1, 0);
        setRotation(ShoulderPad4, 0.0f, -0.05235988f, -0.017453292f);

        Hood25 = new ModelRenderer(this, 40, 50);
        Hood25.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood25.func_78790_a(-3.5F, -8.4F, 3.65F, 7, 2, 1, 0);

        Hood17 = new ModelRenderer(this, 40, 50);
        Hood17.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood17.func_78790_a(-4.8F, -3.0F, 3.63F, 1, 3, 1, 0);
        setRotation(Hood17, 0f, 0f, 0.19198622f);


        CapePart12 = new ModelRenderer(this, 67, 45);
        CapePart12.field_78809_i = true;
        CapePart12.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart12.func_78790_a(8.65F, -0.68F, -4.8F, 1, 8, 6, 0);
        setRotation(CapePart12, 0f, -0.10471976f, 0f);

        CapePart3 = new ModelRenderer(this, 63, 30);
        CapePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart3.func_78790_a(-9.38F, -0.2F, -9.33F, 1, 7, 8, 0);
        setRotation(CapePart3, 0f, 0.10471976f, 0f);

        Hood6 = new ModelRenderer(this, 34, 52);
        Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood6.func_78790_a(-4.0F, -8.7F, -4.5F, 8, 1, 9, 0);

        CapeExtension7 = new ModelRenderer(this, 0, 54);
        CapeExtension7.field_78809_i = true;
        CapeExtension7.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension7.func_78790_a(7.95F, 0.2F, -4.4F, 1, 7, 7, 0);

        FrontCape2 = new ModelRenderer(this, 51, 88);
        // FrontCape2 hangs under FrontCape1, whose box spans y 0 to 8. A pivot at y 8 and z -4.3
        // hinges it at FrontCape1's bottom front, the same z depth FrontCape1's box sits at.
        FrontCape2.func_78793_a(0.0F, 8.0F, -4.3F);
        FrontCape2.func_78790_a(-8.5F, 0.0F, -0.5F, 17, 7, 1, 0);
        setRotation(FrontCape2, -0.05235988f, 0f, 0f);

        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0);

        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0);

        CapePart4 = new ModelRenderer(this, 63, 59);
        CapePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart4.func_78790_a(-9.38F, -0.25F, -11.33F, 1, 9, 10, 0);
        setRotation(CapePart4, 0f, 0.10471976f, 0f);

        CapeExtension12 = new ModelRenderer(this, 120, 98);
        CapeExtension12.field_78809_i = true;
        CapeExtension12.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension12.func_78790_a(7.93F, 0.0F, 0.0F, 1, 9, 3, 0);
        setRotation(CapeExtension12, 0.05235988f, 0f, 0f);

        CapeExtension8 = new ModelRenderer(this, 38, 98);
        CapeExtension8.field_78809_i = true;
        CapeExtension8.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension8.func_78790_a(7.95F, -0.3F, -6.94F, 1, 7, 7, 0);

        Hood1 = new ModelRenderer(this, 40, 50);
        Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood1.func_78790_a(4.54F, -7.8F, -4.48F, 1, 8, 9, 0);
        setRotation(Hood1, 0f, 0f, -0.19198622f);

        ShoulderPad1 = new ModelRenderer(this, 1, 86);
        ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad1.func_78790_a(-8.7F, -0.85F, -4.0F, 6, 2, 6, 0);
        setRotation(ShoulderPad1, -0.14172074f, 0.034906585f, -0.08726646f);

        CapePart1 = new ModelRenderer(this, 67, 45);
        CapePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart1.func_78790_a(-9.65F, -0.68F, -4.8F, 1, 8, 6, 0);
        setRotation(CapePart1, 0.0F, 0.10471976f, 0.0F);


        // From here the boxes are linked into a tree. The order of these calls does not matter,
        // but each piece's parent does, because a child's pivot and angles are given relative to
        // its parent. The back cape is a chain Body, Cape, Cape2, Cape3, and the hood pieces all
        // sit on Head.
        this.Cape.func_78792_a(this.Cape2);
        this.Cape.func_78792_a(ShoulderPad2);
        this.Cape.func_78792_a(CapeExtension4);
        this.Body.func_78792_a(Cape);
        this.Head.func_78792_a(Hood4);
        this.Cape.func_78792_a(CapeExtension1);
        this.Cape3.func_78792_a(CapePart10);
        this.Head.func_78792_a(Hood21);
        this.Head.func_78792_a(Hood22);
        this.Cape3.func_78792_a(CapeExtension3);
        this.Head.func_78792_a(Hood20);
        this.Cape.func_78792_a(FrontCape1);
        this.FrontCape2.func_78792_a(FrontCape3);
        this.FrontCape2.func_78792_a(CapeExtension11);
        this.Cape3.func_78792_a(CapeExtension9);
        this.Cape2.func_78792_a(CapeExtension2);
        this.Cape.func_78792_a(CapeExtension10);
        this.Cape.func_78792_a(ShoulderPad3);
        this.Head.func_78792_a(Hood23);
        this.Head.func_78792_a(Hood18);
        this.Head.func_78792_a(Hood3);
        this.Head.func_78792_a(HoodOutLine2);
        this.Head.func_78792_a(HoodOutLine1);
        this.Head.func_78792_a(Hood11);
        this.Head.func_78792_a(HoodOutLine3);
        this.Cape2.func_78792_a(CapePart11);
        this.FrontCape3.func_78792_a(CapeExtension6);
        this.Head.func_78792_a(HoodOutLine4);
        this.Head.func_78792_a(Hood16);
        // Linking Cape3 under Cape2 (itself under Cape) means the angles func_78086_a gives the
        // three sections build on one another down the back.
        this.Cape2.func_78792_a(Cape3);
        this.Head.func_78792_a(Hood19);
        this.Head.func_78792_a(Hood24);
        this.FrontCape2.func_78792_a(CapeExtension5);
        this.Cape.func_78792_a(ShoulderPad4);
        this.Head.func_78792_a(Hood25);
        this.Head.func_78792_a(Hood17);
        this.Cape.func_78792_a(CapePart12);
        this.Cape2.func_78792_a(CapePart3);
        this.Head.func_78792_a(Hood6);
        this.Cape.func_78792_a(CapeExtension7);
        // Completes the front chain Cape, FrontCape1, FrontCape2, FrontCape3. Changing
        // FrontCape2's angle therefore also carries FrontCape3 and the extensions hung on both.
        this.FrontCape1.func_78792_a(FrontCape2);
        this.Cape3.func_78792_a(CapePart4);
        this.FrontCape3.func_78792_a(CapeExtension12);
        this.Cape2.func_78792_a(CapeExtension8);
        this.Head.func_78792_a(Hood1);
        this.Cape.func_78792_a(ShoulderPad1);
        this.Cape.func_78792_a(CapePart1);

        // The six top-level boxes hang under the inherited parts, so they follow whatever pose the
        // parent class gives those parts instead of needing their own animation.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Players get per-player checks. Any other entity is drawn unconditionally in the else
        // branch below.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Head's flag is recomputed on every draw from the player's helmet-hood state, so hood
            // visibility follows equipment changes at once. Because every hood piece is a child of
            // Head, they share the flag.
            this.Head.field_78807_k = !SuitCheckerHelper.hasHelmetHood(player);
            // A morphed player gets nothing drawn by this model at all, in either branch.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    // Standard alpha blending.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The alpha comes from the player's stored transparency value. RGB stays at 1
                    // so the texture colours are unchanged.
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    // Both player branches draw through the parent first and then call
                    // func_78087_a with the same arguments, entity last. The push and pop around
                    // them confine any matrix changes made inside.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // Blending is switched off again after the translucent draw, so later geometry
                    // is not blended unintentionally.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // The opaque path turns blending off explicitly, so the model is drawn solid
                    // even if blending was left on before this call.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Non-player entities skip the hood, morph and transparency checks and get no GL state
            // changes around the draw.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Writes all three angle fields of a part at once. The constructor uses it only to set each
     * piece's fixed rest tilt.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Sets the cape animation before drawing. Only the third argument, y, feeds the angles; x and
     * z are not read. Players get the full motion logic, EntityStand gets a fixed pose, and other
     * entities keep whatever values the last player or stand left.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float x, float y, float z) {
        if (entity instanceof EntityPlayer) {
            GL11.glPushMatrix();
            EntityPlayer player = (EntityPlayer) entity;
            // Two modes pick how the three back sections hang. Within each, flying or levitating
            // players get a fixed pose that does not depend on y.
            if (!PlayerHelper.isCapeModeVisible(player)) {
                if (PlayerHelper.isFlying(player) || PlayerHelper.isLevitating(player)) {
                    // Fixed airborne pose: Cape 0.1, Cape2 0.1 / 5 = 0.02, Cape3 -0.1. The
                    // negative lower section bends back against the upper one.
                    this.Cape.field_78795_f = 0.1f;
                    this.Cape2.field_78795_f = this.Cape.field_78795_f / 5.0f;
                    this.Cape3.field_78795_f = -this.Cape.field_78795_f;

                } else {
                    // Ground pose scales with y. For y = 0.6: Cape 0.7, Cape2 0.6 / 3 = 0.2, Cape3
                    // 0.6 / 10 = 0.06. So the upper section swings most and each lower one adds
                    // less on top.
                    this.Cape.field_78795_f = y + 0.1f;
                    this.Cape2.field_78795_f = y / 3.0f;
                    this.Cape3.field_78795_f = y / 10.0f;
                }
            } else {
                // In cape mode the fixed pose is also used whenever func_70051_ag() is false. The
                // y-driven pose below applies only when it is true and the player is neither
                // flying nor levitating.
                if (PlayerHelper.isFlying(player) || PlayerHelper.isLevitating(player) || !player.func_70051_ag()) {
                    this.Cape.field_78795_f = 0.1f;
                    this.Cape2.field_78795_f = this.Cape.field_78795_f / 5.0f;
                    this.Cape3.field_78795_f = -this.Cape.field_78795_f;
                } else {
                    // All three sections get the same angle. For y = 0.6 each is 0.12, and because
                    // they are chained they add up down the back.
                    this.Cape.field_78795_f = y / 5.0f;
                    this.Cape2.field_78795_f = this.Cape.field_78795_f;
                    this.Cape3.field_78795_f = this.Cape.field_78795_f;
                }

            }

            // These offsets are the same in every player case. They are written on each call
            // anyway, because a stand sets Cape2 differently and the instance is shared.
            this.Cape.field_82907_q = 0.02f;
            this.Cape2.field_82908_p = -0.02f;
            this.Cape3.field_82908_p = -0.01f;


            // When func_70051_ag() is true the lower front panels get a fixed 0.1 tilt. Every
            // listed offset is zeroed, so nothing carries over from a previous entity.
            if (player.func_70051_ag()) {
                this.FrontCape2.field_78795_f = 0.1f;
                this.FrontCape3.field_78795_f = 0.1f;

                this.FrontCape1.field_82907_q = 0f;
                this.FrontCape3.field_82908_p = 0f;
                this.ShoulderPad1.field_82907_q = 0f;
                this.ShoulderPad2.field_82907_q = 0f;
                this.CapeExtension1.field_82907_q = 0f;
                this.CapeExtension2.field_82907_q = 0f;
                this.CapeExtension4.field_82907_q = 0f;
                this.CapeExtension6.field_82907_q = 0f;
                this.CapeExtension7.field_82907_q = 0f;
                this.CapeExtension8.field_82907_q = 0f;
                this.CapeExtension10.field_82907_q = 0f;
            } else {
                // The front swing grows with y and follows cos(0.6662 * y). For y = 1, cos(0.6662)
                // ≈ 0.786, so FrontCape2 gets about 0.079 and FrontCape3 about 0.393. For y = 0
                // both are 0.
                this.FrontCape2.field_78795_f = MathHelper.func_76134_b(y * 0.6662f) / 10.0f * y;
                this.FrontCape3.field_78795_f = MathHelper.func_76134_b(y * 0.6662f) / 2.0f * y;

                this.FrontCape3.field_82908_p = 0.0f;

                this.FrontCape1.field_82907_q = 0.0f;
                this.ShoulderPad1.field_82907_q = 0f;
                this.ShoulderPad2.field_82907_q = 0f;
                // Only this branch lowers the two top shoulder pads by 0.01. The other branch
                // leaves their y offset as previously set.
                this.ShoulderPad1.field_82908_p = -0.01f;
                this.ShoulderPad2.field_82908_p = -0.01f;
                this.CapeExtension1.field_82907_q = 0f;
                this.CapeExtension2.field_82907_q = 0f;
                this.CapeExtension4.field_82907_q = 0f;
                this.CapeExtension6.field_82907_q = 0f;
                this.CapeExtension7.field_82907_q = 0f;
                this.CapeExtension8.field_82907_q = 0f;
                this.CapeExtension10.field_82907_q = 0f;
            }

            GL11.glPopMatrix();
            GL11.glPushMatrix();
            float partialTicks1 = LegendsClientEventHandler.renderTick;
            double posX1 = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks1 - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks1);
            double posY1 = player.field_70167_r + (player.field_70163_u - player.field_70167_r) - player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN);
            double posZ1 = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks1 - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks1);
            float yaw1 = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks1;
            double yawSin1 = MathHelper.func_76126_a(yaw1 * 3.1415927F / 180.0F);
            double yawCos1 = -MathHelper.func_76134_b(yaw1 * 3.1415927F / 180.0F);
            float yModifier1 = (float) posY1 * 10.0F;
            float flap1 = (float) (posX1 * yawSin1 + posZ1 * yawCos1) * 100.0F;
            float yawCamera1 = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks1;
            yModifier1 += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks1) * 1.5F) * 32.0F * yawCamera1;
            float flapBounds1 = MathHelper.func_76131_a(flap1 / 3.0F + yModifier1, 0.0F, 30.0F);
            float flapModifier1 = flapBounds1 / 100.0F;
            float offset1 = 1.5F;
            GL11.glPopMatrix();


        } else if (entity instanceof EntityStand) {
            // Stands get a fixed pose regardless of movement: Cape 0.1, Cape2 and Cape3 each 0.1 /
            // 5 = 0.02. Both lower sections are also shifted by -0.01 in y, where players use
            // -0.02 and -0.01.
            this.Cape2.field_82908_p = -0.01f;
            this.Cape3.field_82908_p = -0.01f;
            this.Cape.field_78795_f = 0.1f;
            this.Cape2.field_78795_f = this.Cape.field_78795_f / 5.0f;
            this.Cape3.field_78795_f = this.Cape.field_78795_f / 5.0f;
        }
    }
}
