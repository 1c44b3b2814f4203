/*
 * Builds a stacked two-tier switch section with side plates, a crosswise gold rod with end caps,
 * and a red button, all from 14 ModelRenderer parts. The constructor creates every box, then links
 * each part under a parent so that SwitchBase01 is the single root. Drawing walks the tree from
 * that root, using only the scale argument.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV2Switch extends ModelBase
{
    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchGoldPiece01;
    public ModelRenderer SwitchSide01;
    public ModelRenderer SwitchSide02;
    public ModelRenderer SwitchSide03;
    public ModelRenderer SwitchSide04;
    public ModelRenderer SwitchBase02;
    public ModelRenderer SwitchGoldPiece02;
    public ModelRenderer SwitchGoldPiece03;
    public ModelRenderer SwitchRedButton01;
    public ModelRenderer SwitchSide05;
    public ModelRenderer SwitchSide06;
    public ModelRenderer SwitchSide07;
    public ModelRenderer SwitchSide08;

    public ModelGuardianV2Switch()
    {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Unlike the pommel, parts here read from several texture offsets. The two bases and their
        // plates come in pairs at (0,60)/(0,70) and (122,60)/(122,70), the gold pieces use (56,70)
        // and (85,70), and the button uses (36,88).
        this.SwitchSide03 = new ModelRenderer(this, 0, 60);
        this.SwitchSide03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide03.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 7, 6, 0.0F);
        this.SwitchGoldPiece01 = new ModelRenderer(this, 56, 70);
        this.SwitchGoldPiece01.func_78793_a(0.0F, 0.0F, 0.0F);
        // The rod spans z -7..7 through the middle of SwitchBase01. SwitchGoldPiece02 (z
        // -8.5..-6.5) and SwitchGoldPiece03 (z 6.5..8.5) are its children with zero offsets, so
        // each cap overlaps a rod end by 0.5.
        this.SwitchGoldPiece01.func_78790_a(-0.5F, 2.5F, -7.0F, 1, 1, 14, 0.0F);
        this.SwitchSide02 = new ModelRenderer(this, 0, 70);
        this.SwitchSide02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide02.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 7, 1, 0.0F);
        this.SwitchSide08 = new ModelRenderer(this, 122, 60);
        this.SwitchSide08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide08.func_78790_a(4.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
        this.SwitchSide04 = new ModelRenderer(this, 0, 60);
        this.SwitchSide04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide04.func_78790_a(5.0F, 0.0F, -3.0F, 1, 7, 6, 0.0F);
        this.SwitchSide07 = new ModelRenderer(this, 122, 60);
        this.SwitchSide07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide07.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
        this.SwitchSide01 = new ModelRenderer(this, 0, 70);
        this.SwitchSide01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide01.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 7, 1, 0.0F);
        this.SwitchSide05 = new ModelRenderer(this, 122, 70);
        this.SwitchSide05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide05.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 6, 1, 0.0F);
        this.SwitchRedButton01 = new ModelRenderer(this, 36, 88);
        this.SwitchRedButton01.func_78793_a(0.0F, 0.0F, 0.0F);
        // The button starts at x 6, exactly where SwitchSide04 ends (5 + width 1), so it sits on
        // that plate's outer face. It is centred vertically, since 1.5..4.5 falls inside the
        // plate's 0..7.
        this.SwitchRedButton01.func_78790_a(6.0F, 1.5F, -1.5F, 1, 3, 3, 0.0F);
        this.SwitchGoldPiece03 = new ModelRenderer(this, 85, 70);
        this.SwitchGoldPiece03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchGoldPiece03.func_78790_a(-1.0F, 2.0F, 6.5F, 2, 2, 2, 0.0F);
        this.SwitchGoldPiece02 = new ModelRenderer(this, 85, 70);
        this.SwitchGoldPiece02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchGoldPiece02.func_78790_a(-1.0F, 2.0F, -8.5F, 2, 2, 2, 0.0F);
        this.SwitchSide06 = new ModelRenderer(this, 122, 70);
        this.SwitchSide06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchSide06.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 6, 1, 0.0F);
        this.SwitchBase01 = new ModelRenderer(this, 0, 60);
        // SwitchBase01 spans 11..18 vertically. SwitchBase02's offset of 7 is relative to it, so
        // the narrower 8x6x8 tier starts at 11 + 7 = 18 and runs to 24, directly beneath.
        this.SwitchBase01.func_78793_a(0.0F, 11.0F, 0.0F);
        this.SwitchBase01.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 7, 10, 0.0F);
        this.SwitchBase02 = new ModelRenderer(this, 122, 60);
        this.SwitchBase02.func_78793_a(0.0F, 7.0F, 0.0F);
        this.SwitchBase02.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 6, 8, 0.0F);
        // Every part except SwitchBase01 is linked exactly once. The button hangs off SwitchSide04
        // and the caps hang off SwitchGoldPiece01, so moving either parent carries its children
        // with it.
        this.SwitchBase01.func_78792_a(this.SwitchSide03);
        this.SwitchBase01.func_78792_a(this.SwitchGoldPiece01);
        this.SwitchBase01.func_78792_a(this.SwitchSide02);
        this.SwitchBase02.func_78792_a(this.SwitchSide08);
        this.SwitchBase01.func_78792_a(this.SwitchSide04);
        this.SwitchBase02.func_78792_a(this.SwitchSide07);
        this.SwitchBase01.func_78792_a(this.SwitchSide01);
        this.SwitchBase02.func_78792_a(this.SwitchSide05);
        this.SwitchSide04.func_78792_a(this.SwitchRedButton01);
        this.SwitchGoldPiece01.func_78792_a(this.SwitchGoldPiece03);
        this.SwitchGoldPiece01.func_78792_a(this.SwitchGoldPiece02);
        this.SwitchBase02.func_78792_a(this.SwitchSide06);
        this.SwitchBase01.func_78792_a(this.SwitchBase02);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Only SwitchBase01 is drawn directly. The push/pop keeps the caller's matrix unchanged
    	// after the tree draws.
    	GL11.glPushMatrix();
        this.SwitchBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * This sets the part's three angles in radians, overwriting any previous values.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
