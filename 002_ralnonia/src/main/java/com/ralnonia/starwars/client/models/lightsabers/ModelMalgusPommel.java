/*
 * Builds a fixed block model of a pommel: a 9 by 5 by 9 base with sixteen smaller boxes set around
 * its edge as four face plates, four corner blocks and eight thin posts. Every box takes the same
 * texture offset (105, 38), and all sixteen parts are attached to the base, so the single render
 * call on the base draws the whole piece. The constructor must finish creating and attaching the
 * parts before anything renders. setRotateAngle is not called in this file.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMalgusPommel extends ModelBase
{
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PommelParts04;
    public ModelRenderer PommelParts05;
    public ModelRenderer PommelParts06;
    public ModelRenderer PommelParts07;
    public ModelRenderer PommelParts08;
    public ModelRenderer PommelParts09;
    public ModelRenderer PommelParts10;
    public ModelRenderer PommelParts11;
    public ModelRenderer PommelParts12;
    public ModelRenderer PommelParts13;
    public ModelRenderer PommelParts14;
    public ModelRenderer PommelParts15;
    public ModelRenderer PommelParts16;

    public ModelMalgusPommel()
    {
        // The texture size is declared as 200 by 200 so that the shared offset (105, 38) lands in
        // the right region; changing these values changes how every part reads the texture.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Each part keeps its pivot at (0, 0, 0), so once it is attached under the base, its box
        // coordinates are measured from the base's pivot and not from the model origin.
        this.PommelParts09 = new ModelRenderer(this, 105, 38);
        this.PommelParts09.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 1 by 5 by 1 posts stand in pairs beside each corner. This one covers x -6 to -5 and
        // z 4 to 5, just outside the corner block PommelParts08 (x -5.5 to -3.5, z 3.5 to 5.5).
        this.PommelParts09.func_78790_a(-6.0F, 0.0F, 4.0F, 1, 5, 1, 0.0F);
        this.PommelParts03 = new ModelRenderer(this, 105, 38);
        this.PommelParts03.func_78793_a(0.0F, 0.0F, 0.0F);
        // Each of the four 5 by 5 by 1 plates (01 to 04) reaches 0.8 past a face of the base. Here
        // z runs from -5.3 to -4.3 while that face is at z -4.5, so the plate sinks 0.2 into the
        // base.
        this.PommelParts03.func_78790_a(-2.5F, 0.0F, -5.3F, 5, 5, 1, 0.0F);
        this.PommelParts05 = new ModelRenderer(this, 105, 38);
        this.PommelParts05.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 2 by 2 corner blocks (05, 08, 11, 14) are centred on the base's corners. For
        // example, x from -5.5 to -3.5 straddles the base edge at -4.5.
        this.PommelParts05.func_78790_a(-5.5F, 0.0F, -5.5F, 2, 5, 2, 0.0F);
        this.PommelParts06 = new ModelRenderer(this, 105, 38);
        this.PommelParts06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts06.func_78790_a(-6.0F, 0.0F, -5.0F, 1, 5, 1, 0.0F);
        this.PommelParts08 = new ModelRenderer(this, 105, 38);
        this.PommelParts08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts08.func_78790_a(-5.5F, 0.0F, 3.5F, 2, 5, 2, 0.0F);
        this.PommelParts12 = new ModelRenderer(this, 105, 38);
        this.PommelParts12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts12.func_78790_a(4.0F, 0.0F, -6.0F, 1, 5, 1, 0.0F);
        this.PommelParts02 = new ModelRenderer(this, 105, 38);
        this.PommelParts02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts02.func_78790_a(4.3F, 0.0F, -2.5F, 1, 5, 5, 0.0F);
        this.PommelParts01 = new ModelRenderer(this, 105, 38);
        this.PommelParts01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts01.func_78790_a(-5.3F, 0.0F, -2.5F, 1, 5, 5, 0.0F);
        this.PommelParts14 = new ModelRenderer(this, 105, 38);
        this.PommelParts14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts14.func_78790_a(3.5F, 0.0F, 3.5F, 2, 5, 2, 0.0F);
        this.PommelParts07 = new ModelRenderer(this, 105, 38);
        this.PommelParts07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts07.func_78790_a(-5.0F, 0.0F, -6.0F, 1, 5, 1, 0.0F);
        this.PommelBase01 = new ModelRenderer(this, 105, 38);
        // Only the base has a nonzero pivot, y 24. Because every other part hangs from the base,
        // changing this value moves all seventeen boxes together.
        this.PommelBase01.func_78793_a(0.0F, 24.0F, 0.0F);
        // Every box in the model starts at y 0 and is 5 tall, so the base and its parts share the
        // same vertical span, y 0 to 5 from the base pivot.
        this.PommelBase01.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 5, 9, 0.0F);
        this.PommelParts04 = new ModelRenderer(this, 105, 38);
        this.PommelParts04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts04.func_78790_a(-2.5F, 0.0F, 4.3F, 5, 5, 1, 0.0F);
        this.PommelParts15 = new ModelRenderer(this, 105, 38);
        this.PommelParts15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts15.func_78790_a(5.0F, 0.0F, 4.0F, 1, 5, 1, 0.0F);
        this.PommelParts11 = new ModelRenderer(this, 105, 38);
        this.PommelParts11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts11.func_78790_a(3.5F, 0.0F, -5.5F, 2, 5, 2, 0.0F);
        this.PommelParts16 = new ModelRenderer(this, 105, 38);
        this.PommelParts16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts16.func_78790_a(4.0F, 0.0F, 5.0F, 1, 5, 1, 0.0F);
        this.PommelParts13 = new ModelRenderer(this, 105, 38);
        this.PommelParts13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts13.func_78790_a(5.0F, 0.0F, -5.0F, 1, 5, 1, 0.0F);
        this.PommelParts10 = new ModelRenderer(this, 105, 38);
        this.PommelParts10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts10.func_78790_a(-5.0F, 0.0F, 5.0F, 1, 5, 1, 0.0F);
        // The parts become visible only through this attachment block, because render is called on
        // the base alone. A new part left out of this list would be built but never drawn.
        this.PommelBase01.func_78792_a(this.PommelParts09);
        this.PommelBase01.func_78792_a(this.PommelParts03);
        this.PommelBase01.func_78792_a(this.PommelParts05);
        this.PommelBase01.func_78792_a(this.PommelParts06);
        this.PommelBase01.func_78792_a(this.PommelParts08);
        this.PommelBase01.func_78792_a(this.PommelParts12);
        this.PommelBase01.func_78792_a(this.PommelParts02);
        this.PommelBase01.func_78792_a(this.PommelParts01);
        this.PommelBase01.func_78792_a(this.PommelParts14);
        this.PommelBase01.func_78792_a(this.PommelParts07);
        this.PommelBase01.func_78792_a(this.PommelParts04);
        this.PommelBase01.func_78792_a(this.PommelParts15);
        this.PommelBase01.func_78792_a(this.PommelParts11);
        this.PommelBase01.func_78792_a(this.PommelParts16);
        this.PommelBase01.func_78792_a(this.PommelParts13);
        this.PommelBase01.func_78792_a(this.PommelParts10);
    }

    /**
     * Renders the model.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only scale is used; the entity, limb and head arguments are ignored, so the pommel
        // renders the same way for any caller.
        this.PommelBase01.func_78785_a(scale);
    }

    /**
     * Helper to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three angles are written as given, with no clamping or conversion. An angle set this
        // way on the base would also turn every attached part with it.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
