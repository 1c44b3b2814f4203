/*
 * Builds a fixed block model from axis-aligned boxes and draws it as one tree. The constructor
 * creates each part and gives it a texture offset, a pivot and one box. It then links the parts
 * under parents so that EmitterBase01 is the only root. func_78088_a renders that root, and the
 * library follows the links to draw every descendant. No rotation is set in the constructor;
 * setRotateAngle is the method that writes rotation angles onto a part.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV2Emitter extends ModelBase
{
    //fields
    public ModelRenderer EmitterBase01;
    /**
     * Each field holds one part and is public, so callers can reach a part directly, for example
     * to pass it to setRotateAngle. Most names ending in b sit on the negative x side and mirror a
     * partner of the same size on the positive x side. Examples are EmitterParts02b at x -5 to -3
     * against EmitterParts02 at 3 to 5, and EmitterParts02 to 09 and 08_1 with their partners.
     * EmitterSmallParts02b and 03b are the reverse, lying at x 0.5 to 1.5.
     */
    public ModelRenderer Emitter01;
    public ModelRenderer Emitter02;
    public ModelRenderer Emitter03;
    public ModelRenderer Emitter04;
    public ModelRenderer EmitterParts02;
    public ModelRenderer EmitterParts02b;
    public ModelRenderer EmitterParts03;
    public ModelRenderer EmitterParts03b;
    public ModelRenderer EmitterParts08;
    public ModelRenderer EmitterParts08b;
    public ModelRenderer EmitterParts09;
    public ModelRenderer EmitterParts09b;
    public ModelRenderer EmitterBase02;
    public ModelRenderer EmitterParts05b;
    public ModelRenderer EmitterParts04b;
    public ModelRenderer EmitterParts07b;
    public ModelRenderer EmitterParts06b;
    public ModelRenderer EmitterParts08b_1;
    public ModelRenderer EmitterParts05;
    public ModelRenderer EmitterParts04;
    public ModelRenderer EmitterParts06;
    public ModelRenderer EmitterParts07;
    public ModelRenderer EmitterParts08_1;
    public ModelRenderer EmitterParts01;
    public ModelRenderer EmitterSmallParts01;
    public ModelRenderer EmitterSmallParts02b;
    public ModelRenderer EmitterSmallParts02;
    public ModelRenderer EmitterSmallParts03;
    public ModelRenderer EmitterSmallParts03b;
    public ModelRenderer EmitterParts10;
    public ModelRenderer EmitterParts09_1;
    public ModelRenderer EmitterParts10_1;
    public ModelRenderer EmitterParts11;
    public ModelRenderer EmitterParts12;
    public ModelRenderer EmitterBase03;
    public ModelRenderer EmitterParts13;
    public ModelRenderer EmitterParts14;
    public ModelRenderer EmitterParts15;
    public ModelRenderer EmitterParts16;

    public ModelChosenOneV2Emitter()
    {
        // Texture size that the UV offsets below are measured against; changing it moves where
        // every part samples its texture.
        field_78090_t = 200;
        field_78089_u = 200;

        // Every part takes the same three steps. First comes a new part with its texture offset.
        // Then func_78793_a sets the pivot, relative to the parent's frame. Then func_78790_a adds
        // the box with its minimum corner, its width, height and depth in whole units, and a grow
        // of zero. Negative x parts mostly use offset 65,90 and their positive x partners 95,90,
        // so each side samples its own texture region.
        EmitterParts06b = new ModelRenderer(this, 65, 90);
        EmitterParts06b.func_78793_a(0F, 0F, 0F);
        EmitterParts06b.func_78790_a(-6F, -5F, 0F, 1, 3, 1, 0F);
        // Once linked, this pivot of -1 is measured from EmitterBase02's frame at y 22, which
        // gives a frame at 21. The box from -4 to -2 then spans y 17 to 19. Its children
        // EmitterParts13 to 16 share this frame and ring its four edges at that height, for
        // example EmitterParts16 at x 3.5 to 4.5 beside this box's edge at 3.5.
        EmitterBase03 = new ModelRenderer(this, 25, 7);
        EmitterBase03.func_78793_a(0F, -1F, 0F);
        EmitterBase03.func_78790_a(-3.5F, -4F, -3.5F, 7, 2, 7, 0F);
        EmitterParts16 = new ModelRenderer(this, 0, 0);
        EmitterParts16.func_78793_a(0F, 0F, 0F);
        EmitterParts16.func_78790_a(3.5F, -4F, -2.5F, 1, 2, 5, 0F);
        EmitterParts07 = new ModelRenderer(this, 95, 90);
        EmitterParts07.func_78793_a(0F, 0F, 0F);
        EmitterParts07.func_78790_a(5F, -4F, -2F, 1, 2, 2, 0F);
        EmitterSmallParts03b = new ModelRenderer(this, 84, 50);
        EmitterSmallParts03b.func_78793_a(0F, 0F, 0F);
        EmitterSmallParts03b.func_78790_a(0.5F, -6F, 11F, 1, 3, 1, 0F);
        EmitterParts04 = new ModelRenderer(this, 95, 90);
        EmitterParts04.func_78793_a(0F, 0F, 0F);
        EmitterParts04.func_78790_a(5F, -8F, 2F, 1, 6, 1, 0F);
        EmitterParts10 = new ModelRenderer(this, 65, 90);
        EmitterParts10.func_78793_a(0F, 0F, 0F);
        EmitterParts10.func_78790_a(-3F, -3F, -6F, 6, 1, 1, 0F);
        EmitterParts12 = new ModelRenderer(this, 0, 14);
        EmitterParts12.func_78793_a(0F, 0F, 0F);
        EmitterParts12.func_78790_a(3F, -4F, -2F, 1, 4, 4, 0F);
        EmitterParts03b = new ModelRenderer(this, 65, 90);
        EmitterParts03b.func_78793_a(0F, 0F, 0F);
        EmitterParts03b.func_78790_a(-5F, -10F, 3F, 1, 8, 1, 0F);
        EmitterParts06 = new ModelRenderer(this, 95, 90);
        EmitterParts06.func_78793_a(0F, 0F, 0F);
        EmitterParts06.func_78790_a(5F, -5F, 0F, 1, 3, 1, 0F);
        EmitterParts10_1 = new ModelRenderer(this, 0, 14);
        EmitterParts10_1.func_78793_a(0F, 0F, 0F);
        EmitterParts10_1.func_78790_a(-2F, -4F, 3F, 4, 4, 1, 0F);
        EmitterParts03 = new ModelRenderer(this, 95, 90);
        EmitterParts03.func_78793_a(0F, 0F, 0F);
        EmitterParts03.func_78790_a(4F, -10F, 3F, 1, 8, 1, 0F);
        EmitterParts04b = new ModelRenderer(this, 65, 90);
        EmitterParts04b.func_78793_a(0F, 0F, 0F);
        EmitterParts04b.func_78790_a(-6F, -8F, 2F, 1, 6, 1, 0F);
        EmitterParts15 = new ModelRenderer(this, 0, 0);
        EmitterParts15.func_78793_a(0F, 0F, 0F);
        EmitterParts15.func_78790_a(-4.5F, -4F, -2.5F, 1, 2, 5, 0F);
        EmitterParts08 = new ModelRenderer(this, 95, 90);
        EmitterParts08.func_78793_a(0F, 0F, 0F);
        EmitterParts08.func_78790_a(4F, -3F, -5F, 1, 1, 2, 0F);
        // The tallest plate, 10 units high from y -12 to -2 at z 5. Both EmitterSmallParts chains
        // hang from it and reach back to z 12.
        EmitterParts01 = new ModelRenderer(this, 65, 90);
        EmitterParts01.func_78793_a(0F, 0F, 0F);
        EmitterParts01.func_78790_a(-3F, -12F, 5F, 6, 10, 1, 0F);
        EmitterParts07b = new ModelRenderer(this, 65, 90);
        EmitterParts07b.func_78793_a(0F, 0F, 0F);
        EmitterParts07b.func_78790_a(-6F, -4F, -2F, 1, 2, 2, 0F);
        Emitter01 = new ModelRenderer(this, 65, 90);
        Emitter01.func_78793_a(0F, 0F, 0F);
        Emitter01.func_78790_a(-6F, -2F, -3F, 1, 2, 6, 0F);
        EmitterParts08b = new ModelRenderer(this, 65, 90);
        EmitterParts08b.func_78793_a(0F, 0F, 0F);
        EmitterParts08b.func_78790_a(-5F, -3F, -5F, 1, 1, 2, 0F);
        EmitterParts09 = new ModelRenderer(this, 95, 90);
        EmitterParts09.func_78793_a(0F, 0F, 0F);
        EmitterParts09.func_78790_a(3F, -3F, -5F, 1, 1, 1, 0F);
        EmitterSmallParts03 = new ModelRenderer(this, 84, 50);
        EmitterSmallParts03.func_78793_a(0F, 0F, 0F);
        EmitterSmallParts03.func_78790_a(-1.5F, -6F, 11F, 1, 3, 1, 0F);
        // The root's pivot at y 24 positions the whole tree. Its own box spans y -2 to 0, so it is
        // drawn from 22 to 24. Every child with a zero pivot shares this frame.
        EmitterBase01 = new ModelRenderer(this, 65, 90);
        EmitterBase01.func_78793_a(0F, 24F, 0F);
        EmitterBase01.func_78790_a(-5F, -2F, -5F, 10, 2, 10, 0F);
        EmitterParts02b = new ModelRenderer(this, 65, 90);
        EmitterParts02b.func_78793_a(0F, 0F, 0F);
        EmitterParts02b.func_78790_a(-5F, -12F, 4F, 2, 10, 1, 0F);
        Emitter02 = new ModelRenderer(this, 65, 90);
        Emitter02.func_78793_a(0F, 0F, 0F);
        Emitter02.func_78790_a(5F, -2F, -3F, 1, 2, 6, 0F);
        EmitterSmallParts02b = new ModelRenderer(this, 84, 50);
        EmitterSmallParts02b.func_78793_a(0F, 0F, 0F);
        EmitterSmallParts02b.func_78790_a(0.5F, -7F, 7F, 1, 5, 4, 0F);
        EmitterParts09_1 = new ModelRenderer(this, 0, 17);
        EmitterParts09_1.func_78793_a(0F, 0F, 0F);
        EmitterParts09_1.func_78790_a(-2F, -4F, -4F, 4, 4, 1, 0F);
        Emitter04 = new ModelRenderer(this, 65, 90);
        Emitter04.func_78793_a(0F, 0F, 0F);
        Emitter04.func_78790_a(-3F, -2F, 5F, 6, 2, 1, 0F);
        EmitterParts14 = new ModelRenderer(this, 0, 0);
        EmitterParts14.func_78793_a(0F, 0F, 0F);
        EmitterParts14.func_78790_a(-2.5F, -4F, 3.5F, 5, 2, 1, 0F);
        Emitter03 = new ModelRenderer(this, 65, 90);
        Emitter03.func_78793_a(0F, 0F, 0F);
        Emitter03.func_78790_a(-3F, -2F, -6F, 6, 2, 1, 0F);
        EmitterParts02 = new ModelRenderer(this, 95, 90);
        EmitterParts02.func_78793_a(0F, 0F, 0F);
        EmitterParts02.func_78790_a(3F, -12F, 4F, 2, 10, 1, 0F);
        EmitterParts09b = new ModelRenderer(this, 65, 90);
        EmitterParts09b.func_78793_a(0F, 0F, 0F);
        EmitterParts09b.func_78790_a(-4F, -3F, -5F, 1, 1, 1, 0F);
        // A pivot of -2 from the root's frame places this frame at y 22. The box from -4 to 0 then
        // spans 18 to 22, sitting directly on top of the root's box.
        EmitterBase02 = new ModelRenderer(this, 0, 13);
        EmitterBase02.func_78793_a(0F, -2F, 0F);
        EmitterBase02.func_78790_a(-3F, -4F, -3F, 6, 4, 6, 0F);
        EmitterParts11 = new ModelRenderer(this, 0, 17);
        EmitterParts11.func_78793_a(0F, 0F, 0F);
        EmitterParts11.func_78790_a(-4F, -4F, -2F, 1, 4, 4, 0F);
        EmitterSmallParts02 = new ModelRenderer(this, 84, 50);
        EmitterSmallParts02.func_78793_a(0F, 0F, 0F);
        EmitterSmallParts02.func_78790_a(-1.5F, -7F, 7F, 1, 5, 4, 0F);
        EmitterParts05b = new ModelRenderer(this, 65, 90);
        EmitterParts05b.func_78793_a(0F, 0F, 0F);
        EmitterParts05b.func_78790_a(-6F, -6F, 1F, 1, 4, 1, 0F);
        EmitterParts08_1 = new ModelRenderer(this, 95, 90);
        EmitterParts08_1.func_78793_a(0F, 0F, 0F);
        EmitterParts08_1.func_78790_a(5F, -3F, -3F, 1, 1, 1, 0F);
        EmitterParts13 = new ModelRenderer(this, 0, 0);
        EmitterParts13.func_78793_a(0F, 0F, 0F);
        EmitterParts13.func_78790_a(-2.5F, -4F, -4.5F, 5, 2, 1, 0F);
        EmitterParts08b_1 = new ModelRenderer(this, 65, 90);
        EmitterParts08b_1.func_78793_a(0F, 0F, 0F);
        EmitterParts08b_1.func_78790_a(-6F, -3F, -3F, 1, 1, 1, 0F);
        EmitterSmallParts01 = new ModelRenderer(this, 84, 50);
        EmitterSmallParts01.func_78793_a(0F, 0F, 0F);
        EmitterSmallParts01.func_78790_a(-1.5F, -8F, 6F, 3, 7, 1, 0F);
        EmitterParts05 = new ModelRenderer(this, 95, 90);
        EmitterParts05.func_78793_a(0F, 0F, 0F);
        EmitterParts05.func_78790_a(5F, -6F, 1F, 1, 4, 1, 0F);

        // The pivot given earlier is measured from the parent, so moving a part under a parent
        // with a nonzero pivot, such as EmitterBase02 or EmitterBase03, shifts where it is drawn.
        // With every rotation zero, a box's drawn place is its own coordinates plus the pivots of
        // the bases above it. Beyond that, a parent link only decides which rotation the part
        // follows if one is set later. Each part is added once, so none is drawn twice.
        Emitter01.func_78792_a(EmitterParts06b);
        EmitterBase02.func_78792_a(EmitterBase03);
        EmitterBase03.func_78792_a(EmitterParts16);
        Emitter02.func_78792_a(EmitterParts07);
        EmitterSmallParts02b.func_78792_a(EmitterSmallParts03b);
        Emitter02.func_78792_a(EmitterParts04);
        Emitter04.func_78792_a(EmitterParts10);
        EmitterBase02.func_78792_a(EmitterParts12);
        EmitterBase01.func_78792_a(EmitterParts03b);
        Emitter02.func_78792_a(EmitterParts06);
        EmitterBase02.func_78792_a(EmitterParts10_1);
        EmitterBase01.func_78792_a(EmitterParts03);
        Emitter01.func_78792_a(EmitterParts04b);
        EmitterBase03.func_78792_a(EmitterParts15);
        EmitterBase01.func_78792_a(EmitterParts08);
        Emitter03.func_78792_a(EmitterParts01);
        Emitter01.func_78792_a(EmitterParts07b);
        EmitterBase01.func_78792_a(Emitter01);
        EmitterBase01.func_78792_a(EmitterParts08b);
        EmitterBase01.func_78792_a(EmitterParts09);
        EmitterSmallParts02.func_78792_a(EmitterSmallParts03);
        EmitterBase01.func_78792_a(EmitterParts02b);
        EmitterBase01.func_78792_a(Emitter02);
        // EmitterParts01 carries two chains, EmitterSmallParts02b to 03b and EmitterSmallParts01
        // to 02 to 03. A rotation set on EmitterParts01 or Emitter03 therefore moves all of them
        // together.
        EmitterParts01.func_78792_a(EmitterSmallParts02b);
        EmitterBase02.func_78792_a(EmitterParts09_1);
        EmitterBase01.func_78792_a(Emitter04);
        EmitterBase03.func_78792_a(EmitterParts14);
        EmitterBase01.func_78792_a(Emitter03);
        EmitterBase01.func_78792_a(EmitterParts02);
        EmitterBase01.func_78792_a(EmitterParts09b);
        // EmitterBase02 must sit under the root for its pivot of -2 to be measured from y 24.
        // Unlinked, neither it nor EmitterBase03 and their children would be drawn, because only
        // the root is rendered.
        EmitterBase01.func_78792_a(EmitterBase02);
        EmitterBase02.func_78792_a(EmitterParts11);
        EmitterSmallParts01.func_78792_a(EmitterSmallParts02);
        Emitter01.func_78792_a(EmitterParts05b);
        Emitter02.func_78792_a(EmitterParts08_1);
        EmitterBase03.func_78792_a(EmitterParts13);
        Emitter01.func_78792_a(EmitterParts08b_1);
        EmitterParts01.func_78792_a(EmitterSmallParts01);
        Emitter02.func_78792_a(EmitterParts05);

    }

    /**
     * Draws the whole tree from its root and reads only scale. The entity, limb, age, yaw and
     * pitch arguments are ignored, so the model looks the same for any entity. Pivots and box
     * sizes are multiplied by scale, so with 0.0625 the 10 unit wide root box is drawn 0.625 wide.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The push and pop bracket the render, so translations and rotations applied while walking
        // the tree do not remain on the OpenGL matrix stack after the call.
        GL11.glPushMatrix();
        EmitterBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Writes the x, y and z rotation angles, in radians, straight onto the given part. Rendering
     * turns that part and all its children about the part's pivot, so setting angles on
     * EmitterBase01 turns the whole model about its point at y 24.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
