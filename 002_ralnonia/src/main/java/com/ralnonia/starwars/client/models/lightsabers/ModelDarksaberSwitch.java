/*
 * Builds a fixed block model and draws it with one call: a tall 8x32x10 base, four thin side
 * panels, nine stacked rib bands, and a two-piece handle set at an angle. The constructor creates
 * each ModelRenderer part and then hangs it under a parent. Every part except SwitchBase01 gets a
 * parent, so rendering that one root draws the whole model. After construction nothing changes.
 * The render method only turns the tree 270 degrees about the y axis inside its own matrix push
 * and pop. setRotateAngle is the helper the constructor uses to tilt the two handle parts.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelDarksaberSwitch extends ModelBase
{
    /**
     * Root of the part tree and the only part the render method draws directly. Every other field
     * reaches the screen through it.
     */
    public ModelRenderer SwitchBase01;
    public ModelRenderer Switch01;
    public ModelRenderer Switch03;
    public ModelRenderer Switch02;
    public ModelRenderer Switch04;
    /**
     * The nine band parts sit at rising y positions inside the base. Each one carries its own set
     * of rib children, so moving a band moves its ribs with it.
     */
    public ModelRenderer SwitchRibsBase01;
    public ModelRenderer SwitchRibsBase02;
    public ModelRenderer SwitchRibsBase03;
    public ModelRenderer SwitchRibsBase04;
    public ModelRenderer SwitchRibsBase05;
    public ModelRenderer SwitchRibsBase06;
    public ModelRenderer SwitchRibsBase07;
    public ModelRenderer SwitchRibsBase08;
    public ModelRenderer SwitchRibsBase09;
    /**
     * Unlike the other ribs, this one hangs straight off SwitchBase01. It carries its own y of 24,
     * which matches SwitchRibsBase09, so it lines up with that band.
     */
    public ModelRenderer SwitchRibs27;
    /**
     * Tilted plate under SwitchBase01. SwitchHandle02 hangs from it, so any change to this part's
     * position or angle also moves SwitchHandle02.
     */
    public ModelRenderer SwitchHandle01;
    public ModelRenderer SwitchRibs01;
    public ModelRenderer SwitchRibs02;
    public ModelRenderer SwitchRibs03;
    public ModelRenderer SwitchRibs04;
    public ModelRenderer SwitchRibs05;
    public ModelRenderer SwitchRibs06;
    public ModelRenderer SwitchRibs07;
    public ModelRenderer SwitchRibs08;
    public ModelRenderer SwitchRibs09;
    public ModelRenderer SwitchRibs10;
    public ModelRenderer SwitchRibs11;
    public ModelRenderer SwitchRibs12;
    public ModelRenderer SwitchRibs13;
    public ModelRenderer SwitchRibs14;
    public ModelRenderer SwitchRibs15;
    public ModelRenderer SwitchRibs16;
    public ModelRenderer SwitchRibs17;
    public ModelRenderer SwitchRibs18;
    public ModelRenderer SwitchRibs19;
    public ModelRenderer SwitchRibs20;
    public ModelRenderer SwitchRibs21;
    public ModelRenderer SwitchRibs22;
    public ModelRenderer SwitchRibs23;
    public ModelRenderer SwitchRibs24;
    public ModelRenderer SwitchRibs25;
    public ModelRenderer SwitchRibs26;
    public ModelRenderer SwitchHandle02;

    /**
     * Builds all parts first and wires the parent links only after that. A part must exist before
     * it can be attached, and a child's numbers are read relative to the parent it is later
     * attached to.
     */
    public ModelDarksaberSwitch()
    {
        // Texture sheet size of 200 by 200. Parts are made with only three texture offsets,
        // (24,39), (34,90) and (85,17), so parts that share an offset share the same region of
        // this sheet.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // The ribs come in two shapes. Side ribs are 1x2x4 at x -6 or 5, which puts them just
        // outside the band's -5..5 span. Front ribs are 8x2x1 at z -7, one unit in front of the
        // band's -6 face. Each band gets two side ribs and one front rib.
        this.SwitchRibs09 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs09.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs09.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchRibs21 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs21.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchRibs03 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs03.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 0.01F y start appears only on SwitchRibsBase01 and its three ribs. Every other rib
        // and band starts at 0.0F.
        this.SwitchRibs03.func_78790_a(-4.0F, 0.01F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchRibs15 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs15.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchHandle01 = new ModelRenderer(this, 85, 17);
        // Sits at y 28 along the 32-unit length of SwitchBase01, its parent, and 0.8 toward
        // positive z. The 14-wide, 26-deep box is centred on that point, spanning x -7..7 and z
        // -13..13.
        this.SwitchHandle01.func_78793_a(0.0F, 28.0F, 0.8F);
        this.SwitchHandle01.func_78790_a(-7.0F, 0.0F, -13.0F, 14, 2, 26, 0.0F);
        // Angles are in radians. -0.22759093 is about -13.04 degrees of tilt about the x axis.
        this.setRotateAngle(SwitchHandle01, -0.22759093F, 0.0F, 0.0F);
        this.Switch03 = new ModelRenderer(this, 34, 90);
        this.Switch03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch03.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 32, 1, 0.0F);
        this.SwitchRibs26 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs26.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs10 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs10.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs11 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs11.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs17 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs17.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs01 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs01.func_78790_a(-6.0F, 0.01F, -4.1F, 1, 2, 4, 0.0F);
        // The base is offset to y -8, so its 32-unit height spans -8 to 24 in model space. All the
        // base's direct children are placed relative to this point.
        this.SwitchBase01 = new ModelRenderer(this, 34, 90);
        this.SwitchBase01.func_78793_a(0.0F, -8.0F, 0.0F);
        this.SwitchBase01.func_78790_a(-4.0F, 0.0F, -5.0F, 8, 32, 10, 0.0F);
        this.SwitchRibs23 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs23.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibsBase04 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase04.func_78793_a(0.0F, 9.0F, 0.0F);
        this.SwitchRibsBase04.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibs13 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs13.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibsBase02 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase02.func_78793_a(0.0F, 3.0F, 0.0F);
        this.SwitchRibsBase02.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibs04 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs04.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs19 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs19.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs12 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs12.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchRibsBase03 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase03.func_78793_a(0.0F, 6.0F, 0.0F);
        this.SwitchRibsBase03.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibs18 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs18.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchRibsBase01 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibsBase01.func_78790_a(-5.0F, 0.01F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibs16 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs16.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs22 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs22.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs08 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs08.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibsBase08 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase08.func_78793_a(0.0F, 21.0F, 0.0F);
        this.SwitchRibsBase08.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibsBase05 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase05.func_78793_a(0.0F, 12.0F, 0.0F);
        this.SwitchRibsBase05.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibsBase07 = new ModelRenderer(this, 24, 39);
        // Band y positions run 0, 3, 6, 9, 12, 15, 17.7, 21, 24. Most are 3 apart, but this one
        // leaves gaps of 2.7 below and 3.3 above.
        this.SwitchRibsBase07.func_78793_a(0.0F, 17.7F, 0.0F);
        this.SwitchRibsBase07.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibs05 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs05.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs02 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs02.func_78790_a(5.0F, 0.01F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs24 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs24.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchRibs14 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs14.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibsBase09 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase09.func_78793_a(0.0F, 24.0F, 0.0F);
        this.SwitchRibsBase09.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibs27 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs27.func_78793_a(0.0F, 24.0F, 0.0F);
        this.SwitchRibs27.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        // The four Switch0x panels are 32 tall like the base and wrap its sides. Switch01 and
        // Switch02 cover x 4..5 and -5..-4 over z -3..3. Switch03 and Switch04 cover z -6..-5 and
        // 5..6 over x -3..3.
        this.Switch01 = new ModelRenderer(this, 34, 90);
        this.Switch01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch01.func_78790_a(4.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        this.SwitchRibs20 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs20.func_78790_a(5.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibsBase06 = new ModelRenderer(this, 24, 39);
        this.SwitchRibsBase06.func_78793_a(0.0F, 15.0F, 0.0F);
        this.SwitchRibsBase06.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 2, 6, 0.0F);
        this.SwitchRibs06 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs06.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 2, 1, 0.0F);
        this.SwitchRibs07 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs07.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.SwitchRibs25 = new ModelRenderer(this, 24, 39);
        this.SwitchRibs25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchRibs25.func_78790_a(-6.0F, 0.0F, -4.1F, 1, 2, 4, 0.0F);
        this.Switch02 = new ModelRenderer(this, 34, 90);
        this.Switch02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch02.func_78790_a(-5.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        this.Switch04 = new ModelRenderer(this, 34, 90);
        this.Switch04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Switch04.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 32, 1, 0.0F);
        this.SwitchHandle02 = new ModelRenderer(this, 85, 17);
        // Placed at z -13.09 under SwitchHandle01, just past that plate's -13 edge. Its box spans
        // y -8..0, so it rises from that point.
        this.SwitchHandle02.func_78793_a(0.0F, 2.0F, -13.09F);
        this.SwitchHandle02.func_78790_a(-7.0F, -8.0F, 0.0F, 14, 8, 2, 0.0F);
        // Rotations about the same axis add through the parent link. The parent tilts -0.22759093
        // and this part tilts +0.22759093, so the net tilt about x is zero relative to
        // SwitchBase01.
        this.setRotateAngle(SwitchHandle02, 0.22759093F, 0.0F, 0.0F);
        // From here on the parts are wired into the tree. Each band takes its three ribs, and
        // SwitchBase01 takes the bands, the panels, the handle and SwitchRibs27. Leaving a part
        // out of these calls would stop it from ever being drawn.
        this.SwitchRibsBase03.func_78792_a(this.SwitchRibs09);
        this.SwitchRibsBase07.func_78792_a(this.SwitchRibs21);
        this.SwitchRibsBase01.func_78792_a(this.SwitchRibs03);
        this.SwitchRibsBase05.func_78792_a(this.SwitchRibs15);
        this.SwitchBase01.func_78792_a(this.SwitchHandle01);
        this.SwitchBase01.func_78792_a(this.Switch03);
        this.SwitchRibsBase09.func_78792_a(this.SwitchRibs26);
        this.SwitchRibsBase04.func_78792_a(this.SwitchRibs10);
        this.SwitchRibsBase04.func_78792_a(this.SwitchRibs11);
        this.SwitchRibsBase06.func_78792_a(this.SwitchRibs17);
        this.SwitchRibsBase01.func_78792_a(this.SwitchRibs01);
        this.SwitchRibsBase08.func_78792_a(this.SwitchRibs23);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase04);
        this.SwitchRibsBase05.func_78792_a(this.SwitchRibs13);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase02);
        this.SwitchRibsBase02.func_78792_a(this.SwitchRibs04);
        this.SwitchRibsBase07.func_78792_a(this.SwitchRibs19);
        this.SwitchRibsBase04.func_78792_a(this.SwitchRibs12);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase03);
        this.SwitchRibsBase06.func_78792_a(this.SwitchRibs18);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase01);
        this.SwitchRibsBase06.func_78792_a(this.SwitchRibs16);
        this.SwitchRibsBase08.func_78792_a(this.SwitchRibs22);
        this.SwitchRibsBase03.func_78792_a(this.SwitchRibs08);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase08);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase05);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase07);
        this.SwitchRibsBase02.func_78792_a(this.SwitchRibs05);
        this.SwitchRibsBase01.func_78792_a(this.SwitchRibs02);
        this.SwitchRibsBase08.func_78792_a(this.SwitchRibs24);
        this.SwitchRibsBase05.func_78792_a(this.SwitchRibs14);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase09);
        this.SwitchBase01.func_78792_a(this.SwitchRibs27);
        this.SwitchBase01.func_78792_a(this.Switch01);
        this.SwitchRibsBase07.func_78792_a(this.SwitchRibs20);
        this.SwitchBase01.func_78792_a(this.SwitchRibsBase06);
        this.SwitchRibsBase02.func_78792_a(this.SwitchRibs06);
        this.SwitchRibsBase03.func_78792_a(this.SwitchRibs07);
        this.SwitchRibsBase09.func_78792_a(this.SwitchRibs25);
        this.SwitchBase01.func_78792_a(this.Switch02);
        this.SwitchBase01.func_78792_a(this.Switch04);
        // Must chain under SwitchHandle01, not SwitchBase01. Its position and the cancelling tilt
        // above are only right relative to that parent.
        this.SwitchHandle01.func_78792_a(this.SwitchHandle02);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Pushing here and popping below keeps the 270-degree turn from leaking into whatever is
        // drawn after this model.
        GL11.glPushMatrix();
        // 270 degrees about the y axis turns the model a quarter turn the other way from 90. The
        // tilt set on the handle parts stays relative to this turned frame.
        GL11.glRotatef(270F, 0F, 1F, 0F);

        // Only scale is used, as the scale for the whole tree. The other arguments and the entity are
        // ignored.
        this.SwitchBase01.func_78785_a(scale);

        // Restores the matrix that was pushed above, so each call leaves the matrix stack as it
        // found it.
        GL11.glPopMatrix();
    }

    /**
     * Overwrites all three angles at once, in radians. Any angle not meant to change must be
     * passed in again, as the constructor does with 0.0F for y and z.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
