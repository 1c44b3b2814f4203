/*
 * Builds a fixed lightsaber emitter shape out of textured boxes cut from a 200 by 200 texture, and
 * draws it. The constructor creates each part, gives it a pivot, and then links all of the parts
 * into a tree under EmitterBase01. Each child's pivot offset adds to the offsets of its ancestors.
 * Rendering calls only the root, which draws the whole tree at the given scale inside a saved
 * matrix. The constructor sets no rotations, so parts stay unrotated unless a caller uses
 * setRotateAngle before drawing.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV1Emitter extends ModelBase {
    //fields
    public ModelRenderer EmitterBase01;
    public ModelRenderer Emitter01;
    public ModelRenderer Emitter02;
    public ModelRenderer Emitter03;
    public ModelRenderer Emitter04;
    public ModelRenderer EmitterParts02;
    public ModelRenderer EmitterParts02b;
    public ModelRenderer EmitterParts03;
    public ModelRenderer EmitterParts03b;
    public ModelRenderer EmitterParts10;
    public ModelRenderer EmitterParts10b;
    public ModelRenderer EmitterParts11;
    public ModelRenderer EmitterParts11b;
    public ModelRenderer EmitterBase02;
    public ModelRenderer BodyNail01b;
    public ModelRenderer EmitterParts05b;
    public ModelRenderer EmitterParts04b;
    public ModelRenderer EmitterParts07b;
    public ModelRenderer EmitterParts06b;
    public ModelRenderer EmitterParts08b;
    public ModelRenderer EmitterParts09b;
    public ModelRenderer EmitterParts05;
    public ModelRenderer EmitterParts04;
    public ModelRenderer EmitterParts06;
    public ModelRenderer EmitterParts07;
    public ModelRenderer EmitterParts08;
    public ModelRenderer EmitterParts09;
    public ModelRenderer EmitterParts01;
    public ModelRenderer EmitterParts12;
    public ModelRenderer EmitterParts09_1;
    public ModelRenderer EmitterParts10_1;
    public ModelRenderer EmitterParts11_1;
    public ModelRenderer EmitterParts12_1;
    public ModelRenderer EmitterBase03;
    public ModelRenderer EmitterParts13;
    public ModelRenderer EmitterParts14;
    public ModelRenderer EmitterParts15;
    public ModelRenderer EmitterParts16;
    public ModelRenderer BodyNail02b;

    public ModelChosenOneV1Emitter() {
        // The texture size must match the sheet these offsets were laid out on. For example, the
        // root's 10 by 2 by 10 box at offset (65, 90) uses a region 2*(10+10)=40 wide and 10+2=12
        // tall. That covers u 65 to 105 and v 90 to 102, which stays inside 200.
        field_78090_t = 200;
        field_78089_u = 200;

        // Each part is built the same way: a texture offset, then a pivot, then a box placed
        // relative to that pivot. Units are model units, where negative y points up, and the final
        // 0 means the box is not inflated.
        EmitterBase03 = new ModelRenderer(this, 25, 7);
        // This pivot is relative to EmitterBase02, which is itself at -2 from the root at 24, so
        // the absolute pivot is y 21. The box from -4 to -2 then covers 17 to 19. That overlaps by
        // one unit the top of EmitterBase02, which covers 18 to 22.
        EmitterBase03.func_78793_a(0F, -1F, 0F);
        EmitterBase03.func_78790_a(-3.5F, -4F, -3.5F, 7, 2, 7, 0F);
        EmitterParts01 = new ModelRenderer(this, 65, 90);
        EmitterParts01.func_78793_a(0F, 0F, 0F);
        EmitterParts01.func_78790_a(-3F, -12F, 5F, 6, 10, 1, 0F);
        EmitterParts05 = new ModelRenderer(this, 95, 90);
        EmitterParts05.func_78793_a(0F, 0F, 0F);
        EmitterParts05.func_78790_a(5F, -9F, 1F, 1, 7, 1, 0F);
        EmitterParts09 = new ModelRenderer(this, 65, 90);
        EmitterParts09.func_78793_a(0F, 0F, 0F);
        EmitterParts09.func_78790_a(5F, -5F, -3F, 1, 3, 1, 0F);
        EmitterParts16 = new ModelRenderer(this, 0, 0);
        EmitterParts16.func_78793_a(0F, 0F, 0F);
        EmitterParts16.func_78790_a(3.5F, -4F, -2.5F, 1, 2, 5, 0F);
        EmitterParts14 = new ModelRenderer(this, 0, 0);
        EmitterParts14.func_78793_a(0F, 0F, 0F);
        EmitterParts14.func_78790_a(-2.5F, -4F, 3.5F, 5, 2, 1, 0F);
        EmitterParts13 = new ModelRenderer(this, 0, 0);
        EmitterParts13.func_78793_a(0F, 0F, 0F);
        EmitterParts13.func_78790_a(-2.5F, -4F, -4.5F, 5, 2, 1, 0F);
        EmitterParts03 = new ModelRenderer(this, 95, 90);
        EmitterParts03.func_78793_a(0F, 0F, 0F);
        EmitterParts03.func_78790_a(4F, -11F, 3F, 1, 9, 1, 0F);
        EmitterParts03b = new ModelRenderer(this, 65, 90);
        EmitterParts03b.func_78793_a(0F, 0F, 0F);
        EmitterParts03b.func_78790_a(-5F, -11F, 3F, 1, 9, 1, 0F);
        EmitterParts12_1 = new ModelRenderer(this, 0, 14);
        EmitterParts12_1.func_78793_a(0F, 0F, 0F);
        EmitterParts12_1.func_78790_a(3F, -4F, -2F, 1, 4, 4, 0F);
        EmitterParts11b = new ModelRenderer(this, 65, 90);
        EmitterParts11b.func_78793_a(0F, 0F, 0F);
        EmitterParts11b.func_78790_a(-5F, -3F, -5F, 2, 1, 1, 0F);
        EmitterBase01 = new ModelRenderer(this, 65, 90);
        // Only the root gets the y 24 pivot, and children with a zero pivot inherit it. For
        // example, EmitterParts03's box from -11 to -2 lands at 13 to 22, standing on the root's
        // top face at 22.
        EmitterBase01.func_78793_a(0F, 24F, 0F);
        EmitterBase01.func_78790_a(-5F, -2F, -5F, 10, 2, 10, 0F);
        Emitter02 = new ModelRenderer(this, 65, 90);
        Emitter02.func_78793_a(0F, 0F, 0F);
        Emitter02.func_78790_a(5F, -2F, -3F, 1, 2, 6, 0F);
        EmitterParts08 = new ModelRenderer(this, 95, 90);
        EmitterParts08.func_78793_a(0F, 0F, 0F);
        EmitterParts08.func_78790_a(5F, -6F, -2F, 1, 4, 1, 0F);
        EmitterParts08b = new ModelRenderer(this, 65, 90);
        EmitterParts08b.func_78793_a(0F, 0F, 0F);
        EmitterParts08b.func_78790_a(-6F, -6F, -2F, 1, 4, 1, 0F);
        EmitterParts09b = new ModelRenderer(this, 65, 90);
        EmitterParts09b.func_78793_a(0F, 0F, 0F);
        EmitterParts09b.func_78790_a(-6F, -5F, -3F, 1, 3, 1, 0F);
        EmitterParts09_1 = new ModelRenderer(this, 0, 17);
        EmitterParts09_1.func_78793_a(0F, 0F, 0F);
        EmitterParts09_1.func_78790_a(-2F, -4F, -4F, 4, 4, 1, 0F);
        EmitterParts04 = new ModelRenderer(this, 95, 90);
        EmitterParts04.func_78793_a(0F, 0F, 0F);
        EmitterParts04.func_78790_a(5F, -10F, 2F, 1, 8, 1, 0F);
        Emitter04 = new ModelRenderer(this, 65, 90);
        Emitter04.func_78793_a(0F, 0F, 0F);
        Emitter04.func_78790_a(-3F, -2F, 5F, 6, 2, 1, 0F);
        EmitterParts04b = new ModelRenderer(this, 65, 90);
        EmitterParts04b.func_78793_a(0F, 0F, 0F);
        EmitterParts04b.func_78790_a(-6F, -10F, 2F, 1, 8, 1, 0F);
        EmitterParts06 = new ModelRenderer(this, 95, 90);
        EmitterParts06.func_78793_a(0F, 0F, 0F);
        EmitterParts06.func_78790_a(5F, -8F, 0F, 1, 6, 1, 0F);
        EmitterParts05b = new ModelRenderer(this, 65, 90);
        EmitterParts05b.func_78793_a(0F, 0F, 0F);
        EmitterParts05b.func_78790_a(-6F, -9F, 1F, 1, 7, 1, 0F);
        BodyNail02b = new ModelRenderer(this, 38, 50);
        BodyNail02b.func_78793_a(0F, 0F, 0F);
        BodyNail02b.func_78790_a(-1F, -2.5F, 7F, 2, 2, 1, 0F);
        EmitterParts12 = new ModelRenderer(this, 65, 90);
        EmitterParts12.func_78793_a(0F, 0F, 0F);
        EmitterParts12.func_78790_a(-3F, -3F, -6F, 6, 1, 1, 0F);
        EmitterParts06b = new ModelRenderer(this, 65, 90);
        EmitterParts06b.func_78793_a(0F, 0F, 0F);
        EmitterParts06b.func_78790_a(-6F, -8F, 0F, 1, 6, 1, 0F);
        EmitterParts02b = new ModelRenderer(this, 65, 90);
        EmitterParts02b.func_78793_a(0F, 0F, 0F);
        EmitterParts02b.func_78790_a(-5F, -12F, 4F, 2, 10, 1, 0F);
        EmitterParts10b = new ModelRenderer(this, 65, 90);
        EmitterParts10b.func_78793_a(0F, 0F, 0F);
        EmitterParts10b.func_78790_a(-5F, -4F, -4F, 1, 2, 1, 0F);
        Emitter03 = new ModelRenderer(this, 65, 90);
        Emitter03.func_78793_a(0F, 0F, 0F);
        Emitter03.func_78790_a(-3F, -2F, -6F, 6, 2, 1, 0F);
        EmitterParts11 = new ModelRenderer(this, 95, 90);
        EmitterParts11.func_78793_a(0F, 0F, 0F);
        EmitterParts11.func_78790_a(3F, -3F, -5F, 2, 1, 1, 0F);
        EmitterParts10 = new ModelRenderer(this, 95, 90);
        EmitterParts10.func_78793_a(0F, 0F, 0F);
        EmitterParts10.func_78790_a(4F, -4F, -4F, 1, 2, 1, 0F);
        EmitterParts07b = new ModelRenderer(this, 65, 90);
        EmitterParts07b.func_78793_a(0F, 0F, 0F);
        EmitterParts07b.func_78790_a(-6F, -7F, -1F, 1, 5, 1, 0F);
        EmitterParts15 = new ModelRenderer(this, 0, 0);
        EmitterParts15.func_78793_a(0F, 0F, 0F);
        EmitterParts15.func_78790_a(-4.5F, -4F, -2.5F, 1, 2, 5, 0F);
        EmitterBase02 = new ModelRenderer(this, 0, 13);
        // This -2 shift is carried to every child linked under EmitterBase02. It lifts
        // EmitterBase03, the four EmitterParts*_1 plates, and EmitterBase03's own four strips
        // along with it.
        EmitterBase02.func_78793_a(0F, -2F, 0F);
        EmitterBase02.func_78790_a(-3F, -4F, -3F, 6, 4, 6, 0F);
        EmitterParts07 = new ModelRenderer(this, 95, 90);
        EmitterParts07.func_78793_a(0F, 0F, 0F);
        EmitterParts07.func_78790_a(5F, -7F, -1F, 1, 5, 1, 0F);
        EmitterParts10_1 = new ModelRenderer(this, 0, 14);
        EmitterParts10_1.func_78793_a(0F, 0F, 0F);
        EmitterParts10_1.func_78790_a(-2F, -4F, 3F, 4, 4, 1, 0F);
        EmitterParts02 = new ModelRenderer(this, 95, 90);
        EmitterParts02.func_78793_a(0F, 0F, 0F);
        EmitterParts02.func_78790_a(3F, -12F, 4F, 2, 10, 1, 0F);
        Emitter01 = new ModelRenderer(this, 65, 90);
        Emitter01.func_78793_a(0F, 0F, 0F);
        Emitter01.func_78790_a(-6F, -2F, -3F, 1, 2, 6, 0F);
        BodyNail01b = new ModelRenderer(this, 38, 50);
        // The 0.5 pivot lowers this part by half a unit. Because BodyNail02b is its child,
        // BodyNail02b is shifted by the same half unit.
        BodyNail01b.func_78793_a(0F, 0.5F, 0F);
        BodyNail01b.func_78790_a(-0.5F, -2F, 5.5F, 1, 1, 2, 0F);
        EmitterParts11_1 = new ModelRenderer(this, 0, 17);
        EmitterParts11_1.func_78793_a(0F, 0F, 0F);
        EmitterParts11_1.func_78790_a(-4F, -4F, -2F, 1, 4, 4, 0F);

        // Linking runs only after every part exists, so each child reference is already set. A
        // child is drawn whenever its parent is drawn. A new part therefore renders once it is
        // linked anywhere under EmitterBase01, and a part left unlinked is never drawn.
        EmitterBase02.func_78792_a(EmitterBase03);
        Emitter03.func_78792_a(EmitterParts01);
        // Emitter02 carries six bars at x 5 to 6, and Emitter01 mirrors them at x -6 to -5. Their
        // tops step down one unit for each unit of z, from y -10 at z 2 to y -5 at z -3, giving a
        // staircase along each side.
        Emitter02.func_78792_a(EmitterParts05);
        Emitter02.func_78792_a(EmitterParts09);
        EmitterBase03.func_78792_a(EmitterParts16);
        EmitterBase03.func_78792_a(EmitterParts14);
        EmitterBase03.func_78792_a(EmitterParts13);
        EmitterBase01.func_78792_a(EmitterParts03);
        EmitterBase01.func_78792_a(EmitterParts03b);
        EmitterBase02.func_78792_a(EmitterParts12_1);
        EmitterBase01.func_78792_a(EmitterParts11b);
        EmitterBase01.func_78792_a(Emitter02);
        Emitter02.func_78792_a(EmitterParts08);
        Emitter01.func_78792_a(EmitterParts08b);
        Emitter01.func_78792_a(EmitterParts09b);
        EmitterBase02.func_78792_a(EmitterParts09_1);
        Emitter02.func_78792_a(EmitterParts04);
        EmitterBase01.func_78792_a(Emitter04);
        Emitter01.func_78792_a(EmitterParts04b);
        Emitter02.func_78792_a(EmitterParts06);
        Emitter01.func_78792_a(EmitterParts05b);
        BodyNail01b.func_78792_a(BodyNail02b);
        Emitter04.func_78792_a(EmitterParts12);
        Emitter01.func_78792_a(EmitterParts06b);
        EmitterBase01.func_78792_a(EmitterParts02b);
        EmitterBase01.func_78792_a(EmitterParts10b);
        EmitterBase01.func_78792_a(Emitter03);
        EmitterBase01.func_78792_a(EmitterParts11);
        EmitterBase01.func_78792_a(EmitterParts10);
        Emitter01.func_78792_a(EmitterParts07b);
        EmitterBase03.func_78792_a(EmitterParts15);
        EmitterBase01.func_78792_a(EmitterBase02);
        Emitter02.func_78792_a(EmitterParts07);
        EmitterBase02.func_78792_a(EmitterParts10_1);
        EmitterBase01.func_78792_a(EmitterParts02);
        EmitterBase01.func_78792_a(Emitter01);
        EmitterBase01.func_78792_a(BodyNail01b);
        EmitterBase02.func_78792_a(EmitterParts11_1);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The push and pop return the matrix stack to the caller unchanged. Only scale is read;
        // the entity and motion arguments play no part. At a scale of 0.0625, the root's 10-unit
        // base spans 0.625 world units.
        GL11.glPushMatrix();
        {
            EmitterBase01.func_78785_a(scale);
        }
        GL11.glPopMatrix();
    }

    /**
     * Writes the three rotation angle fields that the renderer applies, in radians, about x, y and
     * z at the part's pivot. For example, passing (float) Math.PI / 2 as x gives a quarter turn
     * about x. An angle set on a parent also turns all of that parent's children.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
