/*
 * Builds a layered humanoid model on top of ModelPlayer. The constructor creates a head, a body,
 * two arms and two legs, hangs many small boxes from them, and then attaches those six roots to
 * fields of the base model so they follow its posing. Rendering runs the base model's render, then
 * func_78087_a, then renderHair, which draws a long textured strip behind the head for an
 * EntityPlayer or an EntityStand, and only when the model's armorSlot is 0. For players the strip
 * bends with motion computed from interpolated player fields, using
 * LegendsClientEventHandler.renderTick as the partial tick; for stands it hangs almost straight.
 * All strip state lives in the OpenGL matrix stack and the shared Tessellator, so each push in
 * renderHair is paired with a pop before the method returns.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The part fields are public and each is assigned exactly once, in the instance initializer or the
 * constructor, before any rendering can reach them.
 */
public class ModelBlackCanaryCWV1 extends ModelPlayer
{

    /**
     * Texture bound before the strip in renderHair is drawn, in both the player branch and the
     * stand branch; the boxes in the constructor do not use it.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/blackcanary/cw1/blackcanary_hair.png");

    /**
     * These six parts are the roots of this model's own hierarchy; every other part is attached to
     * one of them, and they are then attached to fields of the base model.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Hair pieces are all children of Head and use texture offsets (20, 40), (17, 10) or (16, 10);
     * those with field_78809_i set to true sit on the +X side of the head.
     */
    public ModelRenderer Hair1;
    public ModelRenderer Hair2;
    public ModelRenderer Hair3;
    public ModelRenderer Hair4;
    public ModelRenderer Hair5;
    public ModelRenderer Hair6;
    public ModelRenderer Hair7;
    public ModelRenderer Hair8;
    public ModelRenderer Hair9;
    public ModelRenderer Hair10;
    public ModelRenderer Hair11;
    public ModelRenderer Hair12;
    public ModelRenderer Hair13;
    public ModelRenderer Hair14;
    public ModelRenderer Hair15;
    public ModelRenderer Hair16;
    public ModelRenderer Hair17;
    public ModelRenderer Hair18;
    public ModelRenderer Hair20;
    public ModelRenderer Hair21;
    public ModelRenderer Hair22;
    public ModelRenderer Hair23;
    public ModelRenderer Hair24;
    public ModelRenderer Hair25;
    public ModelRenderer Hair26;
    public ModelRenderer Hair27;
    public ModelRenderer Hair28;
    public ModelRenderer Hair29;
    public ModelRenderer Hair30;
    /**
     * Mask pieces are children of Head and take their texture from offsets (0, 48) or (0, 50);
     * several carry a small Z rotation set with setRotateAngle.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    /**
     * Belt, strap and chest pieces are children of Body, and the Leg pieces are children of
     * RightLeg or LeftLeg, with the _1 variants going to LeftLeg.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Strap1;
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    {
        // Unlike every other part, Leg3 is created here in an instance initializer. Java runs it
        // after super(...) returns but before the constructor body, so Leg3 already exists when
        // the constructor first uses it. If this block were dropped, that first use would throw a
        // NullPointerException.
        this.Leg3 = new ModelRenderer(this, 0, 47);
    }
    public ModelRenderer Leg4;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;

    /**
     * baseScale is passed straight to ModelPlayer together with the three fixed ints; its effect
     * is decided there. Every part is placed at pivot (0, 0, 0), so the box coordinates alone set
     * where each piece sits relative to its parent.
     */
    public ModelBlackCanaryCWV1(float baseScale) {
        super(baseScale, 0, 150, 100);

        // Leg3 needs no new ModelRenderer here because the instance initializer already created it
        // with texture offset (0, 47).
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(1.2F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Hair11 = new ModelRenderer(this, 20, 40);
        this.Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair11.func_78790_a(3.2F, -6.6F, -4.25F, 1, 4, 1, 0.0F);
        this.Mask7 = new ModelRenderer(this, 0, 48);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(0.1F, -3.15F, -4.1F, 3, 1, 1, 0.0F);
        // 0.08726646 rad is 5 degrees (5 × π / 180). Mask4 gets the same angle with the opposite
        // sign, so the pair tilts symmetrically.
        this.setRotateAngle(Mask7, 0.0F, 0.0F, 0.08726646F);
        this.Hair17 = new ModelRenderer(this, 20, 40);
        this.Hair17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair17.func_78790_a(-4.15F, -6.1F, -3.1F, 1, 2, 3, 0.0F);
        this.Mask8 = new ModelRenderer(this, 0, 48);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(2.7F, -5.0F, -4.06F, 1, 3, 1, 0.0F);
        this.Hair29 = new ModelRenderer(this, 20, 40);
        // Setting field_78809_i to true on the +X side pieces (Hair27 to Hair30, Breast2, LeftArm,
        // LeftLeg) pairs them with unflagged counterparts at matching negative-X coordinates.
        this.Hair29.field_78809_i = true;
        this.Hair29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair29.func_78790_a(3.4F, -3.2F, -0.3F, 1, 3, 4, 0.0F);
        this.Leg2_1 = new ModelRenderer(this, 0, 47);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(-2.2F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Hair13 = new ModelRenderer(this, 20, 40);
        this.Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair13.func_78790_a(2.9F, -5.2F, -4.15F, 1, 7, 1, 0.0F);
        this.Belt5 = new ModelRenderer(this, 0, 34);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(3.6F, 10.0F, -1.0F, 1, 3, 2, 0.0F);
        this.Mask1 = new ModelRenderer(this, 0, 48);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-3.0F, -5.0F, -4.1F, 6, 1, 1, 0.0F);
        this.Leg4 = new ModelRenderer(this, 5, 27);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-2.0F, 6.5F, 1.3F, 4, 1, 1, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 5, 27);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(-2.0F, 6.5F, 1.3F, 4, 1, 1, 0.0F);
        this.Hair24 = new ModelRenderer(this, 17, 10);
        this.Hair24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair24.func_78790_a(2.2F, -0.1F, 2.4F, 1, 2, 1, 0.0F);
        this.Hair21 = new ModelRenderer(this, 17, 10);
        this.Hair21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair21.func_78790_a(-3.2F, -0.2F, 2.9F, 1, 2, 1, 0.0F);
        this.Hair6 = new ModelRenderer(this, 20, 40);
        this.Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair6.func_78790_a(-3.9F, -4.8F, -4.15F, 1, 6, 1, 0.0F);
        this.Hair18 = new ModelRenderer(this, 16, 10);
        this.Hair18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair18.func_78790_a(-3.0F, -0.1F, 1.7F, 6, 2, 2, 0.0F);
        this.Hair2 = new ModelRenderer(this, 20, 40);
        this.Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair2.func_78790_a(-3.1F, -7.1F, -4.25F, 2, 1, 1, 0.0F);
        this.Leg1_1 = new ModelRenderer(this, 0, 30);
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(-2.0F, 6.5F, -2.3F, 4, 1, 1, 0.0F);
        this.Breast2 = new ModelRenderer(this, 0, 62);
        this.Breast2.field_78809_i = true;
        this.Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Breast2.func_78790_a(0.5F, 1.0F, -2.5F, 3, 3, 1, 0.0F);
        // 0.017453292 rad is 1 degree. Breast1 uses -1 degree, so the two chest boxes tilt
        // slightly in opposite directions.
        this.setRotateAngle(Breast2, 0.0F, 0.0F, 0.017453292F);
        this.Belt2 = new ModelRenderer(this, 0, 58);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.0F, 10.5F, 1.3F, 8, 1, 1, 0.0F);
        this.Hair30 = new ModelRenderer(this, 20, 40);
        this.Hair30.field_78809_i = true;
        this.Hair30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair30.func_78790_a(3.2F, -4.3F, 0.3F, 1, 2, 3, 0.0F);
        this.Hair4 = new ModelRenderer(this, 20, 40);
        this.Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair4.func_78790_a(-4.1F, -6.6F, -4.25F, 1, 5, 1, 0.0F);
        this.Hair27 = new ModelRenderer(this, 20, 40);
        this.Hair27.field_78809_i = true;
        this.Hair27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair27.func_78790_a(3.15F, -6.1F, -3.1F, 1, 2, 3, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Strap1 = new ModelRenderer(this, 0, 40);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap1.func_78790_a(-0.5F, 2.8F, -2.2F, 1, 8, 1, 0.0F);
        this.Hair9 = new ModelRenderer(this, 20, 40);
        this.Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair9.func_78790_a(1.2F, -7.0F, -4.35F, 2, 1, 1, 0.0F);
        this.Hair3 = new ModelRenderer(this, 20, 40);
        this.Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair3.func_78790_a(-3.6F, -6.9F, -4.35F, 2, 1, 1, 0.0F);
        this.Hair15 = new ModelRenderer(this, 20, 40);
        this.Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair15.func_78790_a(-4.2F, -4.3F, 0.3F, 1, 2, 3, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair8 = new ModelRenderer(this, 20, 40);
        this.Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair8.func_78790_a(-4.1F, -4.4F, -3.75F, 1, 5, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair10 = new ModelRenderer(this, 20, 40);
        this.Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair10.func_78790_a(0.8F, -7.3F, -4.15F, 2, 1, 1, 0.0F);
        this.Hair12 = new ModelRenderer(this, 20, 40);
        this.Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair12.func_78790_a(3.5F, -5.2F, -4.45F, 1, 10, 1, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 34);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-4.2F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Leg1 = new ModelRenderer(this, 0, 30);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-2.0F, 6.5F, -2.3F, 4, 1, 1, 0.0F);
        this.Breast1 = new ModelRenderer(this, 0, 62);
        this.Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Breast1.func_78790_a(-3.5F, 1.0F, -2.5F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Breast1, 0.0F, 0.0F, -0.017453292F);
        this.Mask3 = new ModelRenderer(this, 0, 50);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-1.8F, -4.0F, -4.15F, 1, 2, 1, 0.0F);
        // 0.2617994 rad is 15 degrees; Mask6 uses -15 degrees, mirroring Mask3 across the face.
        this.setRotateAngle(Mask3, 0.0F, 0.0F, 0.2617994F);
        this.Belt4 = new ModelRenderer(this, 0, 34);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(3.2F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 47);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-2.3F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Mask4 = new ModelRenderer(this, 0, 48);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(-3.1F, -3.15F, -4.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Mask4, 0.0F, 0.0F, -0.08726646F);
        this.Leg3_1 = new ModelRenderer(this, 0, 47);
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(1.3F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Hair22 = new ModelRenderer(this, 17, 10);
        this.Hair22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair22.func_78790_a(-0.6F, 0.7F, 2.9F, 3, 1, 1, 0.0F);
        this.Belt6 = new ModelRenderer(this, 0, 34);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-4.6F, 10.0F, -1.0F, 1, 3, 2, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 58);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 10.5F, -2.3F, 8, 1, 1, 0.0F);
        this.Hair25 = new ModelRenderer(this, 17, 10);
        this.Hair25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair25.func_78790_a(-2.0F, 2.8F, 1.1F, 4, 2, 2, 0.0F);
        this.Hair14 = new ModelRenderer(this, 20, 40);
        this.Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair14.func_78790_a(-4.3F, -4.7F, -3.1F, 1, 4, 5, 0.0F);
        this.Hair20 = new ModelRenderer(this, 17, 10);
        this.Hair20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair20.func_78790_a(-2.5F, 1.7F, 1.4F, 5, 2, 2, 0.0F);
        this.Hair5 = new ModelRenderer(this, 20, 40);
        this.Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair5.func_78790_a(-4.5F, -5.2F, -4.45F, 1, 10, 1, 0.0F);
        this.Hair28 = new ModelRenderer(this, 20, 40);
        this.Hair28.field_78809_i = true;
        this.Hair28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair28.func_78790_a(3.3F, -4.7F, -3.1F, 1, 4, 5, 0.0F);
        this.Hair26 = new ModelRenderer(this, 20, 40);
        this.Hair26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair26.func_78790_a(3.2F, -6.6F, -3.9F, 1, 5, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Mask6 = new ModelRenderer(this, 0, 50);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(0.8F, -4.0F, -4.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask6, 0.0F, 0.0F, -0.2617994F);
        this.Hair7 = new ModelRenderer(this, 20, 40);
        this.Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair7.func_78790_a(-4.2F, -6.6F, -3.9F, 1, 5, 1, 0.0F);
        this.Mask2 = new ModelRenderer(this, 0, 48);
        this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask2.func_78790_a(-1.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Hair16 = new ModelRenderer(this, 20, 40);
        this.Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair16.func_78790_a(-4.4F, -3.2F, -0.3F, 1, 3, 4, 0.0F);
        this.Hair23 = new ModelRenderer(this, 17, 10);
        this.Hair23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair23.func_78790_a(-2.6F, 1.3F, 2.8F, 3, 1, 1, 0.0F);
        this.Mask5 = new ModelRenderer(this, 0, 48);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-3.7F, -5.0F, -4.06F, 1, 3, 1, 0.0F);
        this.Hair1 = new ModelRenderer(this, 20, 40);
        this.Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair1.func_78790_a(-2.5F, -7.5F, -4.3F, 4, 1, 1, 0.0F);

        // Each decorative part is attached to its root here, so it inherits the root's rotation
        // and position at render time. The order within a parent does not change placement because
        // every pivot is (0, 0, 0).
        this.RightLeg.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.Hair11);
        this.Head.func_78792_a(this.Mask7);
        this.Head.func_78792_a(this.Hair17);
        this.Head.func_78792_a(this.Mask8);
        this.Head.func_78792_a(this.Hair29);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.Head.func_78792_a(this.Hair13);
        this.Body.func_78792_a(this.Belt5);
        this.Head.func_78792_a(this.Mask1);
        this.RightLeg.func_78792_a(this.Leg4);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.Head.func_78792_a(this.Hair6);
        this.Head.func_78792_a(this.Hair2);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.Body.func_78792_a(this.Breast2);
        this.Body.func_78792_a(this.Belt2);
        this.Head.func_78792_a(this.Hair30);
        this.Head.func_78792_a(this.Hair4);
        this.Head.func_78792_a(this.Hair27);
        this.Body.func_78792_a(this.Strap1);
        this.Head.func_78792_a(this.Hair9);
        this.Head.func_78792_a(this.Hair3);
        this.Head.func_78792_a(this.Hair15);
        this.Head.func_78792_a(this.Hair8);
        this.Head.func_78792_a(this.Hair10);
        this.Head.func_78792_a(this.Hair12);
        this.Body.func_78792_a(this.Belt3);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.Breast1);
        this.Head.func_78792_a(this.Mask3);
        this.Body.func_78792_a(this.Belt4);
        this.RightLeg.func_78792_a(this.Leg2);
        this.Head.func_78792_a(this.Mask4);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Belt1);
        this.Head.func_78792_a(this.Hair14);
        this.Head.func_78792_a(this.Hair5);
        this.Head.func_78792_a(this.Hair28);
        this.Head.func_78792_a(this.Hair26);
        this.Head.func_78792_a(this.Mask6);
        this.Head.func_78792_a(this.Hair7);
        this.Head.func_78792_a(this.Mask2);
        this.Head.func_78792_a(this.Hair16);
        this.Head.func_78792_a(this.Mask5);
        this.Head.func_78792_a(this.Hair1);

        // The six roots hang from fields of the base model rather than being rendered directly. As
        // a result, whatever posing the base model applies to those fields also moves this model's
        // parts.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Order matters here: the base render draws the attached parts first. func_78087_a then runs
     * with the same arguments, and renderHair comes last so the strip is drawn after the body.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        // 10 is the capeLength: it sets both the strip's drawn length (10/16 of a unit) and the
        // texture height it samples (10/32 of the texture).
        ModelBlackCanaryCWV1.renderHair(this, entityIn, 10);
    }

    /**
     * Angles are in radians and replace, not add to, any rotation already on the part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    // Draws the hair as a cape-like strip of quads, front and back side
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength)
    {
        // Only the texture manager is taken from the Minecraft instance, to bind the strip
        // texture.
        Minecraft mc = Minecraft.func_71410_x();
        // Any model with a non-zero armorSlot draws no strip. This return happens before any GL
        // push, so it leaves the matrix stack untouched.
        if(model.armorSlot != 0) return;

        // 0.0625 is 1/16. Pixel sizes are multiplied by it to get model units, and it is also
        // passed to func_78794_c.
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            // The value returned here is not kept; only the call itself happens.
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Without an item in slot 3 the method returns before binding a texture or pushing a
            // matrix, so nothing is drawn.
            if (player.func_82169_q(3) == null)
            {
                return;
            }

            player.func_82169_q(3);

            mc.field_71446_o.func_110577_a(ModelBlackCanaryCWV1.hair);
            Tessellator tessellator = Tessellator.field_78398_a;

            // This push is matched by the pop at the end of the player branch; enabling
            // GL_CULL_FACE here is undone just before that pop.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);

            // The strip is anchored to field_78116_c when PlayerHelper.capeMovement is true,
            // otherwise to field_78114_d. The same test later chooses between the flapping
            // rotation and the fixed tilt, so both choices always agree.
            if(PlayerHelper.capeMovement(player))
                model.field_78116_c.func_78794_c(renderValue);
            else
                model.field_78114_d.func_78794_c(renderValue);

            // For capeLength 10: width = 14 × 0.0625 = 0.875 units and length = 10 × 0.0625 / 200
            // = 0.003125 units per section, so the 200 sections add up to 0.625 units in all.
            int texWidth = 14;
            float sections = 200F;
            float width = texWidth * renderValue;
            float length = capeLength * renderValue / sections;

            // The partial tick comes from a shared static on LegendsClientEventHandler rather than
            // from a parameter, so each lerp below uses whatever value that handler last stored.
            float partialTicks = LegendsClientEventHandler.renderTick;

            // This shifts the strip's top edge 0.3 units up and 0.25 units back from the anchor
            // before any rotation.
            GL11.glTranslatef(0F, -0.3F, 0.25F);

            // Each axis is the difference between two position triples of the player, each lerped
            // as prev + (current - prev) × partialTicks. The result is the lag between the two
            // points, which drives the flap below.
            double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
            double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
            double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
            // Body yaw and pitch are lerped the same way. Pitch is then scaled by 5, so after the
            // /50 below it contributes pitch/10 to the flap.
            float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
            pitch *= 5F;

            // Degrees are converted to radians. yawCos is negated here and negated again in flap,
            // so flap effectively uses +cos(yaw) together with -sin(yaw).
            double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
            double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
            double pitchModifier = pitch / 50F;

            // Vertical lag is amplified by 20. A sine of the lerped walk value × 1.5 is added, so
            // walking adds a swing between -1 and +1.
            float yModifier = (float) posY * 20F;
            // Horizontal lag is projected onto the facing direction, the pitch term is added, and
            // the sum is scaled by 100. For example, a projected lag of 0.05 with level pitch
            // gives flap = 5.
            float flap = (float) (posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
            float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
            yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 1;
            // clamp(yModifier, 0, yModifier) equals yModifier when it is positive and 0 otherwise,
            // so only upward lag reduces the flap. With flap = 50 and yModifier = 2 this gives
            // 50/10 - 2 = 3, which is inside the ±110 clamp.
            float flapBounds = MathHelper.func_76131_a(flap / 10 - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110F, 110F);

            // flapModifier therefore lies in [-1.1, 1.1].
            float flapModifier = flapBounds / 100F;
            // capeSize and capeWidth are texture fractions: 10/32 = 0.3125 of the texture height,
            // and 14/64 = 0.21875 of its width per face.
            float capeSize = capeLength / 32F;
            float capeWidth = texWidth / 64F;

            // offset scales the per-section bend and gates the section loop; at 0.8 the loop
            // always runs.
            float offset = 0.8F;

            if(PlayerHelper.capeMovement(player))
            {
                // A negative flapModifier lifts the strip by -flapModifier × 20 degrees, up to 22
                // degrees at -1.1. A positive one gives -flapModifier × 0.4, for example -0.2
                // degrees at 0.5.
                float rotation = flapModifier < 0 ? (-flapModifier * 20F) : -flapModifier / 2F * offset;
                GL11.glRotatef(rotation > 30F ? 90F : rotation, 1F, 0F, 0F);
            } else
            {
                // func_70093_af chooses the offset: when it is true the strip only moves down 0.2
                // units, otherwise it also moves 0.11 units forward. Either way it then gets a
                // fixed 5-degree tilt.
                if (player.func_70093_af())
                    GL11.glTranslatef(0F, 0.2F, 0F);
                else
                    GL11.glTranslatef(0F, 0.2F, -0.11F);

                GL11.glRotatef(5F, 1F, 0F, 0F);
            }
            // Side 0 and side 1 draw the same geometry with opposite vertex winding. With culling
            // enabled, each is visible from only one side, so the front and back can show
            // different texture columns.
            for (int side = 0; side < 2; side++)
            {
                // Each side starts from the same matrix. The rotations and translations added by
                // the section loop are discarded at the matching pop, so side 1 retraces exactly
                // the path of side 0.
                GL11.glPushMatrix();

                if (offset > 0F)
                {
                    // Sections are drawn top to bottom, each as its own quad batch between
                    // func_78382_b and func_78381_a.
                    for (int j = 0; j < sections; j++)
                    {
                        if(PlayerHelper.capeMovement(player))
                        {
                            // Small bends compose because glRotatef multiplies into the current
                            // matrix, which curves the strip progressively. For flapModifier -0.5:
                            // 0.5 × 0.8 = 0.4 degrees per section, about 80 degrees over 200
                            // sections. Anything above 0.5 is capped, so the total curl stays at
                            // or below 100 degrees.
                            float rotation = (flapModifier < 0 ? (-flapModifier / 1F) : -flapModifier / 2F) * offset;
                            GL11.glRotatef(rotation > .5F ? 0.5F : rotation, 1F, 0F, 0F);
                        }

                        tessellator.func_78382_b();
                        // Side 0 samples U from 0 to capeWidth. Its V runs from capeSize/200 × j
                        // to capeSize/200 × (j + 1), so the 200 slices tile exactly the 0 to
                        // 0.3125 band.
                        if (side == 0)
                        {
                            tessellator.func_78374_a(width / 2F, 0D, 0D, 0D, (capeSize / sections) * j);
                            tessellator.func_78374_a(width / 2F, length, 0D, 0D, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, (capeSize / sections) * j);
                        }
                        else
                        {
                            // Side 1 samples the next column, U from capeWidth to 2 × capeWidth,
                            // and lists its corners in the reverse rotational order.
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2F, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, (capeSize / sections) * j);
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, (capeSize / sections) * j);
                        }

                        tessellator.func_78381_a();

                        // Moving down by one section length makes the next quad start where this
                        // one ended, after the bend just applied.
                        GL11.glTranslatef(0F, length, 0F);
                    }
                }

                GL11.glPopMatrix();
            }

            // Culling is switched off again before the outer pop, so GL_CULL_FACE is left disabled
            // when the player branch returns.
            GL11.glDisable(GL11.GL_CULL_FACE);

            GL11.glPopMatrix();
        }
        else if (entity instanceof EntityStand)
        {
            // Stands use a simpler copy of the player path: same texture, sizes and two-sided
            // strip, but no motion-based flap.
            EntityStand stand = (EntityStand) entity;
            // This returns before any GL push when slot 4 of func_71124_b is empty.
            if (stand.func_71124_b(4) == null) return;

            stand.func_71124_b(3);

            // The strip texture is bound again here because the player branch, which also binds
            // it, is skipped for stands.
            mc.field_71446_o.func_110577_a(ModelBlackCanaryCWV1.hair);
            Tessellator tessellator = Tessellator.field_78398_a;

            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);

            // Stands always anchor to field_78114_d, matching the player case when capeMovement is
            // false.
            model.field_78114_d.func_78794_c(renderValue);

            int texWidth = 14;
            float sections = 200F;
            float width = texWidth * renderValue;
            float length = capeLength * renderValue / sections;

            // The top edge shifts only 0.01 units up, compared with 0.3 units for players, with
            // the same 0.25-unit back offset.
            GL11.glTranslatef(0F, -0.01F, 0.25F);

            float capeSize = capeLength / 32F;
            float capeWidth = texWidth / 64F;

            // Math.min(0F, 1F) is 0, so offset is 1 and the section loop runs.
            float offset = 1F - Math.min(0F, 1F);

            // A fixed 1-degree tilt about X replaces the player's flap rotation. With no
            // per-section rotation, the 200 sections form a straight strip 0.625 units long.
            GL11.glRotatef(1F, 1F, 0, 0);

            // Same two-sided drawing as the player branch: side 0 uses U from 0 to capeWidth and
            // side 1 uses capeWidth to 2 × capeWidth, with reversed winding.
            for (int side = 0; side < 2; side++)
            {
                GL11.glPushMatrix();

                if (offset > 0F)
                {
                    for (int j = 0; j < sections; j++)
                    {
                        tessellator.func_78382_b();
                        if (side == 0)
                        {
                            tessellator.func_78374_a(width / 2F, 0D, 0D, 0D, (capeSize / sections) * j);
                            tessellator.func_78374_a(width / 2F, length, 0D, 0D, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, (capeSize / sections) * j);
                        }
                        else
                        {
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2F, (capeSize / sections) * (j + 1));
                            tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, (capeSize / sections) * j);
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, (capeSize / sections) * j);
                        }

                        tessellator.func_78381_a();

                        // Each section starts at the previous one's bottom edge; the inner pop
                        // resets this before the second side.
                        GL11.glTranslatef(0F, length, 0F);
                    }
                }

                GL11.glPopMatrix();
            }

            // Culling is disabled and the matrix popped in the same order as in the player branch,
            // keeping the stack balanced.
            GL11.glDisable(GL11.GL_CULL_FACE);

            GL11.glPopMatrix();
        }
    }

}
