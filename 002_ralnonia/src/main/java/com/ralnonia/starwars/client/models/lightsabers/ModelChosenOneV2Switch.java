/*
 * Builds a fixed block model: a tall 10 by 10 core with a 34 unit plate on each side and two small
 * stacked blocks. All parts are linked into one tree under SwitchBase01. The constructor creates
 * the parts and then links them. func_78088_a draws only the root, and the library draws the rest
 * through the links.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV2Switch extends ModelBase
{
    //fields
    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchParts01;
    public ModelRenderer SwitchParts02;
    public ModelRenderer SwitchParts03;
    public ModelRenderer SwitchParts04;
    public ModelRenderer SwitchSmallParts01;
    public ModelRenderer SwitchSmallParts01b;
    public ModelRenderer SwitchSmallParts02;
    public ModelRenderer SwitchSmallParts02b;

    public ModelChosenOneV2Switch()
    {
        field_78090_t = 200;
        field_78089_u = 200;

        SwitchSmallParts02b = new ModelRenderer(this, 14, 47);
        SwitchSmallParts02b.func_78793_a(0F, 0F, 0F);
        // Each b block is 3 by 3 by 3 and sits inside its 4 by 4 parent on x and y, here x -1.5 to
        // 1.5 within -2 to 2. Along z it reaches half a unit past the parent, here -7.5 against
        // -7.
        SwitchSmallParts02b.func_78790_a(-1.5F, 4.5F, -7.5F, 3, 3, 3, 0F);
        SwitchParts03 = new ModelRenderer(this, 0, 112);
        SwitchParts03.func_78793_a(0F, 0F, 0F);
        // The side plates cover the core's faces one unit out, each 34 units tall like the core.
        // This one is at z 5 to 6, SwitchParts01 at z -6 to -5, and SwitchParts02 and 04 at x -6
        // to -5 and 5 to 6.
        SwitchParts03.func_78790_a(-3F, 0F, 5F, 6, 34, 1, 0F);
        SwitchSmallParts01b = new ModelRenderer(this, 14, 47);
        SwitchSmallParts01b.func_78793_a(0F, 0F, 0F);
        SwitchSmallParts01b.func_78790_a(-1.5F, 2.5F, 5.5F, 3, 3, 3, 0F);
        SwitchSmallParts01 = new ModelRenderer(this, 14, 32);
        SwitchSmallParts01.func_78793_a(0F, 0F, 0F);
        // Its box sits at z 5 to 8 on the positive z face, and it is linked under SwitchParts01.
        // Every pivot below the root is zero and nothing is rotated, so its drawn place comes from
        // these coordinates alone. The parent only decides which rotation it would follow.
        SwitchSmallParts01.func_78790_a(-2F, 2F, 5F, 4, 4, 3, 0F);
        SwitchBase01 = new ModelRenderer(this, 40, 150);
        // A pivot of -10 with a box from 0 to 34 puts the core at y -10 to 24. It ends at y 24,
        // where the emitter root's box ends and the pommel root's box begins.
        SwitchBase01.func_78793_a(0F, -10F, 0F);
        SwitchBase01.func_78790_a(-5F, 0F, -5F, 10, 34, 10, 0F);
        SwitchParts02 = new ModelRenderer(this, 30, 110);
        SwitchParts02.func_78793_a(0F, 0F, 0F);
        SwitchParts02.func_78790_a(-6F, 0F, -3F, 1, 34, 6, 0F);
        SwitchParts01 = new ModelRenderer(this, 0, 112);
        SwitchParts01.func_78793_a(0F, 0F, 0F);
        SwitchParts01.func_78790_a(-3F, 0F, -6F, 6, 34, 1, 0F);
        SwitchParts04 = new ModelRenderer(this, 30, 110);
        SwitchParts04.func_78793_a(0F, 0F, 0F);
        SwitchParts04.func_78790_a(5F, 0F, -3F, 1, 34, 6, 0F);
        SwitchSmallParts02 = new ModelRenderer(this, 25, 22);
        SwitchSmallParts02.func_78793_a(0F, 0F, 0F);
        SwitchSmallParts02.func_78790_a(-2F, 4F, -7F, 4, 4, 3, 0F);

        SwitchSmallParts02.func_78792_a(SwitchSmallParts02b);
        SwitchBase01.func_78792_a(SwitchParts03);
        SwitchSmallParts01.func_78792_a(SwitchSmallParts01b);
        SwitchParts01.func_78792_a(SwitchSmallParts01);
        SwitchBase01.func_78792_a(SwitchParts02);
        SwitchBase01.func_78792_a(SwitchParts01);
        SwitchBase01.func_78792_a(SwitchParts04);
        SwitchParts03.func_78792_a(SwitchSmallParts02);
    }

    /**
     * Draws the tree from its root and reads only scale; the entity and motion arguments are
     * ignored. The push and pop keep render transforms off the matrix stack afterwards.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        GL11.glPushMatrix();
        SwitchBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Sets the three rotation angles on a part. A rotation on SwitchBase01 turns the core and
     * every plate and block with it about its pivot at y -10.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
