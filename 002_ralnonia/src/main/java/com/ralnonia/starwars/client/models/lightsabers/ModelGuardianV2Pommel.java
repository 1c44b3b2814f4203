/*
 * Builds a stacked, ring-layered pommel shape out of 44 ModelRenderer parts and draws it as one
 * piece. The constructor creates every box first and then links each part under a parent with
 * func_78792_a. Eight PommelBase parts form a single chain (01→02→03→04→05→06→07→08), and each
 * base carries four thin PommelSide plates. PommelPillars01 hangs off PommelBase01 with three
 * rotated copies under it. Rendering starts only from PommelBase01, so a part appears only if its
 * chain of links leads back to that root.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV2Pommel extends ModelBase
{
    /**
     * Only PommelBase01 is drawn directly by func_78088_a. The other 43 fields are public, but
     * they are drawn only through the parent links made at the end of the constructor.
     */
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelSide01;
    public ModelRenderer PommelSide02;
    public ModelRenderer PommelSide03;
    public ModelRenderer PommelSide04;
    public ModelRenderer PommelBase02;
    public ModelRenderer PommelPillars01;
    public ModelRenderer PommelSide05;
    public ModelRenderer PommelSide06;
    public ModelRenderer PommelSide07;
    public ModelRenderer PommelSide08;
    public ModelRenderer PommelBase03;
    public ModelRenderer PommelSide09;
    public ModelRenderer PommelSide10;
    public ModelRenderer PommelSide11;
    public ModelRenderer PommelSide12;
    public ModelRenderer PommelBase04;
    public ModelRenderer PommelSide13;
    public ModelRenderer PommelSide14;
    public ModelRenderer PommelSide15;
    public ModelRenderer PommelSide16;
    public ModelRenderer PommelBase05;
    public ModelRenderer PommelSide17;
    public ModelRenderer PommelSide18;
    public ModelRenderer PommelSide19;
    public ModelRenderer PommelSide20;
    public ModelRenderer PommelBase06;
    public ModelRenderer PommelSide21;
    public ModelRenderer PommelSide22;
    public ModelRenderer PommelSide23;
    public ModelRenderer PommelSide24;
    public ModelRenderer PommelBase07;
    public ModelRenderer PommelSide25;
    public ModelRenderer PommelSide26;
    public ModelRenderer PommelSide27;
    public ModelRenderer PommelSide28;
    public ModelRenderer PommelBase08;
    public ModelRenderer PommelSide29;
    public ModelRenderer PommelSide30;
    public ModelRenderer PommelSide31;
    public ModelRenderer PommelSide32;
    public ModelRenderer PommelPillars02;
    public ModelRenderer PommelPillars03;
    public ModelRenderer PommelPillars04;

    public ModelGuardianV2Pommel()
    {
        // Both are set before any ModelRenderer is built, because each part reads its texture
        // offsets against this model. Most parts use offset (100,165), and the four pillar bars
        // use (100,185).
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Every PommelSide plate has its own offset left at zero, so its box coordinates are in
        // its parent base's frame. Each plate is 1 thick and sits flush against one face of the
        // base. For example, PommelBase06 is 9 wide, spanning -4.5..4.5. PommelSide23 starts at
        // -5.5 with width 1, covering -5.5..-4.5, and PommelSide24 starts at 4.5. Each plate's
        // height equals its base's height. Resizing a base means moving its four plates to match.
        this.PommelSide22 = new ModelRenderer(this, 100, 165);
        this.PommelSide22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide22.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 1, 1, 0.0F);
        this.PommelSide25 = new ModelRenderer(this, 100, 165);
        this.PommelSide25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide25.func_78790_a(-1.5F, 0.0F, -4.5F, 3, 1, 1, 0.0F);
        this.PommelSide16 = new ModelRenderer(this, 100, 165);
        this.PommelSide16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide16.func_78790_a(4.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.PommelSide02 = new ModelRenderer(this, 100, 165);
        this.PommelSide02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide02.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 2, 1, 0.0F);
        // PommelPillars02, 03 and 04 are the same 16x4x3 bar as PommelPillars01, differing only in
        // Y rotation: 0.7853982 is pi/4 (45 degrees), 1.5707964 is pi/2 and -0.7853982 is -pi/4.
        // PommelPillars01 has no rotation of its own, so the four bars end up at 0, 45, 90 and -45
        // degrees. That spaces them evenly, every 45 degrees around the vertical axis.
        this.PommelPillars03 = new ModelRenderer(this, 100, 185);
        this.PommelPillars03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPillars03.func_78790_a(-8.0F, 8.5F, -1.5F, 16, 4, 3, 0.0F);
        this.setRotateAngle(PommelPillars03, 0.0F, 0.7853982F, 0.0F);
        this.PommelPillars04 = new ModelRenderer(this, 100, 185);
        this.PommelPillars04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPillars04.func_78790_a(-8.0F, 8.5F, -1.5F, 16, 4, 3, 0.0F);
        this.setRotateAngle(PommelPillars04, 0.0F, -0.7853982F, 0.0F);
        this.PommelPillars01 = new ModelRenderer(this, 100, 185);
        // The 0.5 lift applies to all four bars, because the other three are children of this part
        // with zero offsets. Added to PommelBase01's 24, the bars sit at 24.5 + 8.5 = 33 up to 37.
        // That falls within PommelBase05's span of 32..38, and their 16-unit length pokes out past
        // its ±6 side plates.
        this.PommelPillars01.func_78793_a(0.0F, 0.5F, 0.0F);
        this.PommelPillars01.func_78790_a(-8.0F, 8.5F, -1.5F, 16, 4, 3, 0.0F);
        this.PommelSide23 = new ModelRenderer(this, 100, 165);
        this.PommelSide23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide23.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.PommelSide05 = new ModelRenderer(this, 100, 165);
        this.PommelSide05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide05.func_78790_a(-1.0F, 0.0F, -4.0F, 2, 3, 1, 0.0F);
        this.PommelSide28 = new ModelRenderer(this, 100, 165);
        this.PommelSide28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide28.func_78790_a(3.5F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
        this.PommelSide06 = new ModelRenderer(this, 100, 165);
        this.PommelSide06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide06.func_78790_a(-1.0F, 0.0F, 3.0F, 2, 3, 1, 0.0F);
        this.PommelSide29 = new ModelRenderer(this, 100, 165);
        this.PommelSide29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide29.func_78790_a(-0.5F, 0.0F, -3.5F, 1, 2, 1, 0.0F);
        this.PommelSide27 = new ModelRenderer(this, 100, 165);
        this.PommelSide27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide27.func_78790_a(-4.5F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
        this.PommelSide24 = new ModelRenderer(this, 100, 165);
        this.PommelSide24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide24.func_78790_a(4.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.PommelBase04 = new ModelRenderer(this, 100, 165);
        // Base offsets add up down the chain, since each child draws inside its parent's
        // transform. The bases sit at 24 (01), 26 (02), 29 (03), 30 (04), 32 (05), 38 (06), 39
        // (07) and 39.5 (08). Changing one base's offset shifts every base and plate below it in
        // the chain.
        this.PommelBase04.func_78793_a(0.0F, 1.0F, 0.0F);
        this.PommelBase04.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 2, 9, 0.0F);
        this.PommelSide09 = new ModelRenderer(this, 100, 165);
        this.PommelSide09.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide09.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 1, 1, 0.0F);
        this.PommelSide13 = new ModelRenderer(this, 100, 165);
        this.PommelSide13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide13.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 2, 1, 0.0F);
        this.PommelSide04 = new ModelRenderer(this, 100, 165);
        this.PommelSide04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide04.func_78790_a(4.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.PommelSide31 = new ModelRenderer(this, 100, 165);
        this.PommelSide31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide31.func_78790_a(-3.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        this.PommelBase03 = new ModelRenderer(this, 100, 165);
        this.PommelBase03.func_78793_a(0.0F, 3.0F, 0.0F);
        this.PommelBase03.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 1, 8, 0.0F);
        this.PommelBase02 = new ModelRenderer(this, 100, 165);
        this.PommelBase02.func_78793_a(0.0F, 2.0F, 0.0F);
        this.PommelBase02.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 3, 6, 0.0F);
        this.PommelSide21 = new ModelRenderer(this, 100, 165);
        this.PommelSide21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide21.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 1, 1, 0.0F);
        this.PommelSide15 = new ModelRenderer(this, 100, 165);
        this.PommelSide15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide15.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.PommelBase01 = new ModelRenderer(this, 100, 165);
        // This is the only base with a large offset. Every other part inherits it through the
        // chain, so moving the whole pommel only needs this value changed.
        this.PommelBase01.func_78793_a(0.0F, 24.0F, 0.0F);
        this.PommelBase01.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 2, 9, 0.0F);
        this.PommelSide20 = new ModelRenderer(this, 100, 165);
        this.PommelSide20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide20.func_78790_a(5.0F, 0.0F, -3.0F, 1, 6, 6, 0.0F);
        this.PommelSide03 = new ModelRenderer(this, 100, 165);
        this.PommelSide03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide03.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.PommelSide14 = new ModelRenderer(this, 100, 165);
        this.PommelSide14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide14.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 2, 1, 0.0F);
        this.PommelBase05 = new ModelRenderer(this, 100, 165);
        this.PommelBase05.func_78793_a(0.0F, 2.0F, 0.0F);
        // At 10x6x10 this is the widest and tallest base. Its plates PommelSide17-20 are 6x6 and
        // lie at ±6 or 5, one unit out from its -5..5 faces.
        this.PommelBase05.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 6, 10, 0.0F);
        this.PommelSide01 = new ModelRenderer(this, 100, 165);
        this.PommelSide01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide01.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 2, 1, 0.0F);
        this.PommelSide08 = new ModelRenderer(this, 100, 165);
        this.PommelSide08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide08.func_78790_a(3.0F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        this.PommelSide11 = new ModelRenderer(this, 100, 165);
        this.PommelSide11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide11.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
        this.PommelPillars02 = new ModelRenderer(this, 100, 185);
        this.PommelPillars02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPillars02.func_78790_a(-8.0F, 8.5F, -1.5F, 16, 4, 3, 0.0F);
        this.setRotateAngle(PommelPillars02, 0.0F, 1.5707964F, 0.0F);
        this.PommelSide17 = new ModelRenderer(this, 100, 165);
        this.PommelSide17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide17.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 6, 1, 0.0F);
        this.PommelSide26 = new ModelRenderer(this, 100, 165);
        this.PommelSide26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide26.func_78790_a(-1.5F, 0.0F, 3.5F, 3, 1, 1, 0.0F);
        this.PommelSide12 = new ModelRenderer(this, 100, 165);
        this.PommelSide12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide12.func_78790_a(4.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
        this.PommelBase07 = new ModelRenderer(this, 100, 165);
        this.PommelBase07.func_78793_a(0.0F, 1.0F, 0.0F);
        this.PommelBase07.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 1, 7, 0.0F);
        this.PommelSide30 = new ModelRenderer(this, 100, 165);
        this.PommelSide30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide30.func_78790_a(-0.5F, 0.0F, 2.5F, 1, 2, 1, 0.0F);
        this.PommelSide07 = new ModelRenderer(this, 100, 165);
        this.PommelSide07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide07.func_78790_a(-4.0F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        this.PommelSide19 = new ModelRenderer(this, 100, 165);
        this.PommelSide19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide19.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 6, 6, 0.0F);
        this.PommelBase06 = new ModelRenderer(this, 100, 165);
        this.PommelBase06.func_78793_a(0.0F, 6.0F, 0.0F);
        this.PommelBase06.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        this.PommelSide10 = new ModelRenderer(this, 100, 165);
        this.PommelSide10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide10.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 1, 1, 0.0F);
        this.PommelSide32 = new ModelRenderer(this, 100, 165);
        this.PommelSide32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide32.func_78790_a(2.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        this.PommelSide18 = new ModelRenderer(this, 100, 165);
        this.PommelSide18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelSide18.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 6, 1, 0.0F);
        this.PommelBase08 = new ModelRenderer(this, 100, 165);
        this.PommelBase08.func_78793_a(0.0F, 0.5F, 0.0F);
        this.PommelBase08.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 2, 5, 0.0F);
        // Order of these links does not change the shape, because each child's position depends
        // only on its parent. Every part except PommelBase01 appears exactly once as an argument
        // here. A part left out of these calls would never be drawn.
        this.PommelBase06.func_78792_a(this.PommelSide22);
        this.PommelBase07.func_78792_a(this.PommelSide25);
        this.PommelBase04.func_78792_a(this.PommelSide16);
        this.PommelBase01.func_78792_a(this.PommelSide02);
        // PommelPillars03 and 04 are attached before PommelPillars01 itself joins PommelBase01,
        // and PommelPillars02 is attached later. Because the tree is only walked at render time,
        // the order of these calls does not matter.
        this.PommelPillars01.func_78792_a(this.PommelPillars03);
        this.PommelPillars01.func_78792_a(this.PommelPillars04);
        this.PommelBase01.func_78792_a(this.PommelPillars01);
        this.PommelBase06.func_78792_a(this.PommelSide23);
        this.PommelBase02.func_78792_a(this.PommelSide05);
        this.PommelBase07.func_78792_a(this.PommelSide28);
        this.PommelBase02.func_78792_a(this.PommelSide06);
        this.PommelBase08.func_78792_a(this.PommelSide29);
        this.PommelBase07.func_78792_a(this.PommelSide27);
        this.PommelBase06.func_78792_a(this.PommelSide24);
        // These base-to-base links form the vertical chain. A break anywhere, such as dropping the
        // PommelBase04 → PommelBase05 link, would hide that base and every tier below it.
        this.PommelBase03.func_78792_a(this.PommelBase04);
        this.PommelBase03.func_78792_a(this.PommelSide09);
        this.PommelBase04.func_78792_a(this.PommelSide13);
        this.PommelBase01.func_78792_a(this.PommelSide04);
        this.PommelBase08.func_78792_a(this.PommelSide31);
        this.PommelBase02.func_78792_a(this.PommelBase03);
        this.PommelBase01.func_78792_a(this.PommelBase02);
        this.PommelBase06.func_78792_a(this.PommelSide21);
        this.PommelBase04.func_78792_a(this.PommelSide15);
        this.PommelBase05.func_78792_a(this.PommelSide20);
        this.PommelBase01.func_78792_a(this.PommelSide03);
        this.PommelBase04.func_78792_a(this.PommelSide14);
        this.PommelBase04.func_78792_a(this.PommelBase05);
        this.PommelBase01.func_78792_a(this.PommelSide01);
        this.PommelBase02.func_78792_a(this.PommelSide08);
        this.PommelBase03.func_78792_a(this.PommelSide11);
        this.PommelPillars01.func_78792_a(this.PommelPillars02);
        this.PommelBase05.func_78792_a(this.PommelSide17);
        this.PommelBase07.func_78792_a(this.PommelSide26);
        this.PommelBase03.func_78792_a(this.PommelSide12);
        this.PommelBase06.func_78792_a(this.PommelBase07);
        this.PommelBase08.func_78792_a(this.PommelSide30);
        this.PommelBase02.func_78792_a(this.PommelSide07);
        this.PommelBase05.func_78792_a(this.PommelSide19);
        this.PommelBase05.func_78792_a(this.PommelBase06);
        this.PommelBase03.func_78792_a(this.PommelSide10);
        this.PommelBase08.func_78792_a(this.PommelSide32);
        this.PommelBase05.func_78792_a(this.PommelSide18);
        // This is the last link and closes the chain at PommelBase08, the smallest base (5x2x5).
        // Its four 1x2x1 plates sit at -3.5 and 2.5 around its -2.5..2.5 faces.
        this.PommelBase07.func_78792_a(this.PommelBase08);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// The push/pop pair leaves the caller's OpenGL matrix as it was after the part tree draws.
    	// Of the parameters, only scale is used; it is passed down to every part through the root.
    	GL11.glPushMatrix();
        this.PommelBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * This writes x, y and z into the part's three angle fields, replacing any earlier values
     * rather than adding to them. The angles are in radians, as the pi/4 and pi/2 values passed in
     * the constructor show.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
