/*
 * Builds a static Minecraft block model as a tall body with an upper section and a lower section,
 * and draws it at a given scale. The constructor sets the texture size and creates a root box.
 * Around the root it stacks thin rings made of three overlapping slabs at several heights, a
 * longer lower section, and four tilted corner pieces. It then attaches every part to the root.
 * Rendering draws only the root, and the root carries its children with it.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOpressBody extends ModelBase
{
    /**
     * Root part. Every other field is attached to it, so its pivot positions the whole model and
     * rendering it renders everything.
     */
    public ModelRenderer BodyBase01;
    public ModelRenderer BasePart1;
    public ModelRenderer BasePart3;
    public ModelRenderer BasePart4;
    public ModelRenderer BasePart5;
    public ModelRenderer BasePart6;
    public ModelRenderer BasePart7;
    public ModelRenderer BasePart10;
    public ModelRenderer BasePart11;
    public ModelRenderer BodyPart12;
    public ModelRenderer BodyPart17;
    public ModelRenderer BodyPart22;
    public ModelRenderer BodyPart24;
    public ModelRenderer BodyTrend1;
    public ModelRenderer BodyTrend2;
    public ModelRenderer BodyTrend3;
    public ModelRenderer BodyTrend4;
    public ModelRenderer BodyTrend5;
    public ModelRenderer BodyTrend6;
    public ModelRenderer BodyTrend7;
    public ModelRenderer BodyTrend8;
    public ModelRenderer BodyTrend9;
    public ModelRenderer BodyTrend10;
    public ModelRenderer BodyTrend11;
    public ModelRenderer BodyTrend12;
    public ModelRenderer BodyTrend13;
    public ModelRenderer BodyTrend14;
    public ModelRenderer BodyTrend15;
    public ModelRenderer BodyTrend16;
    public ModelRenderer BodyTrend17;
    public ModelRenderer BodyTrend18;
    public ModelRenderer BodyTrend19;
    public ModelRenderer BodyTrend20;
    public ModelRenderer BodyTrend21;
    public ModelRenderer BodyTrend22;

    public ModelOpressBody()
    {
        // Texture size of 200 by 200 pixels. All texture offsets below, up to (160, 95) and (0,
        // 131), must fall inside it.
        field_78090_t = 200;
        field_78089_u = 200;
        BodyBase01 = new ModelRenderer(this, 120, 0);
        // The pivot at y -31 shifts every child with it. The root box from local y 0 to 14 ends up
        // at -31 to -17 in model space.
        BodyBase01.func_78793_a(0.0F, -31F, 0.0F);
        BodyBase01.func_78790_a(-4.5F, 0F, -4.5F, 9, 14, 9, 0.0F);
        // BodyTrend parts that share texture offset (0, 131) form rings in groups of three at the
        // same height: a 12x8 slab, an 8x12 slab and a 10x10 slab. Overlapping them gives a
        // stepped, rounded outline. Here the group is at local y 5.5, and the other groups sit at
        // 3.5, 7.5, 9.5, 11.5 and 13.
        BodyTrend10 = new ModelRenderer(this, 0, 131);
        BodyTrend10.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend10.func_78790_a(-4F, 5.5F, -6F, 8, 1, 12, 0.0F);
        BodyTrend12 = new ModelRenderer(this, 0, 131);
        BodyTrend12.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend12.func_78790_a(-5F, 7.5F, -4.9F, 10, 1, 10, 0.0F);
        BodyPart17 = new ModelRenderer(this, 160, 81);
        BodyPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        // One of four thin fins running through the lower section from 13.95 to 54.95. BodyPart17
        // and BodyPart12 sit at x -2.2 and 1.2, each 1 wide, so they are mirror images. BodyPart22
        // and BodyPart24 do the same along z. Each fin reaches 6.5 from the center, which puts it
        // 0.5 past the 6-wide base boxes.
        BodyPart17.func_78790_a(-2.2F, 13.95F, -6.5F, 1, 41, 13, 0.0F);
        BodyTrend16 = new ModelRenderer(this, 0, 131);
        BodyTrend16.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend16.func_78790_a(-6F, 9.5F, -4F, 12, 1, 8, 0.0F);
        BodyTrend22 = new ModelRenderer(this, 0, 131);
        BodyTrend22.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend22.func_78790_a(-6F, 13F, -4F, 12, 1, 8, 0.0F);
        BodyTrend3 = new ModelRenderer(this, 0, 131);
        BodyTrend3.func_78793_a(0.0F, 0.0F, 0.0F);
        // The cap slabs start at 0.05 so their top faces do not lie in the same plane as the root
        // box's top face at y 0.
        BodyTrend3.func_78790_a(-5F, 0.05F, -4.9F, 10, 3, 10, 0.0F);
        BasePart7 = new ModelRenderer(this, 0, 65);
        BasePart7.func_78793_a(0.0F, 0.0F, 0.0F);
        // BasePart7 and BodyTrend1 cross the 9x9 root box with 11x7 and 7x11 profiles. Together
        // they widen the upper section's outline.
        BasePart7.func_78790_a(-5.5F, 0F, -3.5F, 11, 14, 7, 0.0F);
        BasePart11 = new ModelRenderer(this, 0, 62);
        BasePart11.func_78793_a(0.0F, 0.0F, 0.0F);
        // The lower section runs from local y 14 to 55, which is -17 to 24 in model space. It is
        // built from BasePart11, BasePart10 and BasePart1 as crossing boxes, like the upper
        // section.
        BasePart11.func_78790_a(-6F, 14F, -3.5F, 12, 41, 7, 0.0F);
        BodyTrend19 = new ModelRenderer(this, 0, 131);
        BodyTrend19.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend19.func_78790_a(-6F, 11.5F, -4F, 12, 1, 8, 0.0F);
        BodyTrend21 = new ModelRenderer(this, 0, 131);
        BodyTrend21.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend21.func_78790_a(-5F, 13F, -5F, 10, 1, 10, 0.0F);
        BodyTrend6 = new ModelRenderer(this, 0, 131);
        BodyTrend6.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend6.func_78790_a(-5F, 3.5F, -4.9F, 10, 1, 10, 0.0F);
        BodyTrend20 = new ModelRenderer(this, 0, 131);
        BodyTrend20.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend20.func_78790_a(-4F, 13F, -6F, 8, 1, 12, 0.0F);
        BodyTrend14 = new ModelRenderer(this, 0, 131);
        BodyTrend14.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend14.func_78790_a(-4F, 9.5F, -6F, 8, 1, 12, 0.0F);
        BodyTrend17 = new ModelRenderer(this, 0, 131);
        BodyTrend17.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend17.func_78790_a(-4F, 11.5F, -6F, 8, 1, 12, 0.0F);
        BasePart4 = new ModelRenderer(this, 160, 95);
        BasePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        BasePart4.func_78790_a(-2.5F, -0.5F, 2.9F, 5, 3, 2, 0.0F);
        // 0.43633232 radians is about 25 degrees. The part's pivot equals the root's origin, so it
        // tilts about the top of the body, and its box near local y -0.5 to 2.5 swings about that
        // edge.
        setRotateAngle(BasePart4, 0.43633232F, 0.0F, 0.0F);
        BodyTrend13 = new ModelRenderer(this, 0, 131);
        BodyTrend13.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend13.func_78790_a(-6F, 7.5F, -4F, 12, 1, 8, 0.0F);
        BodyTrend11 = new ModelRenderer(this, 0, 131);
        BodyTrend11.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend11.func_78790_a(-4F, 7.5F, -6F, 8, 1, 12, 0.0F);
        BodyTrend2 = new ModelRenderer(this, 0, 131);
        BodyTrend2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend2.func_78790_a(-4F, 0.05F, -6F, 8, 3, 12, 0.0F);
        BasePart6 = new ModelRenderer(this, 160, 95);
        BasePart6.func_78793_a(0.0F, 0.0F, 0.0F);
        BasePart6.func_78790_a(2.9F, -0.5F, -2.5F, 2, 3, 5, 0.0F);
        // BasePart6 is the +x counterpart of BasePart5. The two use z rotations of opposite sign,
        // just as BasePart3 and BasePart4 use opposite x rotations. Changing one side without its
        // partner breaks the symmetry.
        setRotateAngle(BasePart6, 0.0F, 0.0F, -0.43633232F);
        BodyTrend1 = new ModelRenderer(this, 0, 0);
        BodyTrend1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend1.func_78790_a(-3.5F, 0F, -5.5F, 7, 14, 11, 0.0F);
        BodyTrend7 = new ModelRenderer(this, 0, 131);
        BodyTrend7.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend7.func_78790_a(-6F, 3.5F, -4F, 12, 1, 8, 0.0F);
        BasePart10 = new ModelRenderer(this, 0, 49);
        BasePart10.func_78793_a(0.0F, 0.0F, 0.0F);
        BasePart10.func_78790_a(-3.5F, 14F, -6F, 7, 41, 12, 0.0F);
        BasePart3 = new ModelRenderer(this, 160, 95);
        BasePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        BasePart3.func_78790_a(-2.5F, -0.5F, -4.9F, 5, 3, 2, 0.0F);
        // BasePart3 sits at z -4.9, opposite BasePart4 at +2.9. Their boxes are 2 deep, so each
        // reaches 4.9 from the center.
        setRotateAngle(BasePart3, -0.43633232F, 0.0F, 0.0F);
        BodyPart24 = new ModelRenderer(this, 160, 91);
        BodyPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart24.func_78790_a(-6.5F, 13.95F, 1.2F, 13, 41, 1, 0.0F);
        BodyTrend4 = new ModelRenderer(this, 0, 131);
        BodyTrend4.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend4.func_78790_a(-6F, 0.05F, -4F, 12, 3, 8, 0.0F);
        BodyTrend5 = new ModelRenderer(this, 0, 131);
        BodyTrend5.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend5.func_78790_a(-4F, 3.5F, -6F, 8, 1, 12, 0.0F);
        BodyTrend9 = new ModelRenderer(this, 0, 131);
        BodyTrend9.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend9.func_78790_a(-5F, 5.5F, -4.9F, 10, 1, 10, 0.0F);
        BodyPart12 = new ModelRenderer(this, 160, 82);
        BodyPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart12.func_78790_a(1.2F, 13.95F, -6.5F, 1, 41, 13, 0.0F);
        BodyTrend18 = new ModelRenderer(this, 0, 131);
        BodyTrend18.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend18.func_78790_a(-5F, 11.5F, -4.9F, 10, 1, 10, 0.0F);
        BasePart1 = new ModelRenderer(this, 0, 57);
        BasePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        BasePart1.func_78790_a(-5F, 14F, -5F, 10, 41, 10, 0.0F);
        BasePart5 = new ModelRenderer(this, 160, 95);
        BasePart5.func_78793_a(0.0F, 0.0F, 0.0F);
        BasePart5.func_78790_a(-4.9F, -0.5F, -2.5F, 2, 3, 5, 0.0F);
        setRotateAngle(BasePart5, 0.0F, 0.0F, 0.43633232F);
        BodyTrend15 = new ModelRenderer(this, 0, 131);
        BodyTrend15.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend15.func_78790_a(-5F, 9.5F, -4.9F, 10, 1, 10, 0.0F);
        BodyTrend8 = new ModelRenderer(this, 0, 131);
        BodyTrend8.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyTrend8.func_78790_a(-6F, 5.5F, -4F, 12, 1, 8, 0.0F);
        BodyPart22 = new ModelRenderer(this, 160, 88);
        BodyPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart22.func_78790_a(-6.5F, 13.95F, -2.2F, 13, 41, 1, 0.0F);
        // The order of attaching is the order children are drawn. Rotations set before attaching
        // still apply, because they are read from each part at render time.
        BodyBase01.func_78792_a(BodyTrend10);
        BodyBase01.func_78792_a(BodyTrend12);
        BodyBase01.func_78792_a(BodyPart17);
        BodyBase01.func_78792_a(BodyTrend16);
        BodyBase01.func_78792_a(BodyTrend22);
        BodyBase01.func_78792_a(BodyTrend3);
        BodyBase01.func_78792_a(BasePart7);
        BodyBase01.func_78792_a(BasePart11);
        BodyBase01.func_78792_a(BodyTrend19);
        BodyBase01.func_78792_a(BodyTrend21);
        BodyBase01.func_78792_a(BodyTrend6);
        BodyBase01.func_78792_a(BodyTrend20);
        BodyBase01.func_78792_a(BodyTrend14);
        BodyBase01.func_78792_a(BodyTrend17);
        BodyBase01.func_78792_a(BasePart4);
        BodyBase01.func_78792_a(BodyTrend13);
        BodyBase01.func_78792_a(BodyTrend11);
        BodyBase01.func_78792_a(BodyTrend2);
        BodyBase01.func_78792_a(BasePart6);
        BodyBase01.func_78792_a(BodyTrend1);
        BodyBase01.func_78792_a(BodyTrend7);
        BodyBase01.func_78792_a(BasePart10);
        BodyBase01.func_78792_a(BasePart3);
        BodyBase01.func_78792_a(BodyPart24);
        BodyBase01.func_78792_a(BodyTrend4);
        BodyBase01.func_78792_a(BodyTrend5);
        BodyBase01.func_78792_a(BodyTrend9);
        BodyBase01.func_78792_a(BodyPart12);
        BodyBase01.func_78792_a(BodyTrend18);
        BodyBase01.func_78792_a(BasePart1);
        BodyBase01.func_78792_a(BasePart5);
        BodyBase01.func_78792_a(BodyTrend15);
        BodyBase01.func_78792_a(BodyTrend8);
        BodyBase01.func_78792_a(BodyPart22);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only scale is passed through; the entity, limb, age and head arguments have no effect on
        // this model.
        BodyBase01.func_78785_a(scale);
    }

    /**
     * Stores rotations in radians about the part's own pivot, for x, y and z. They take effect at
     * the next render. In the shown code, the only calls come from the constructor, for the four
     * tilted BaseParts.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
