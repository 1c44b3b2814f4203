/*
 * Builds a clawed arm overlay for a player model: a right and a left arm box, each carrying a
 * cluster of small claw boxes, hung under the base model's arms so they follow the same arm pose.
 * The constructor creates every part, sets its offset and tilt, then links each claw to a root
 * claw, each root claw to an arm, and each arm to an inherited arm part. The full render call
 * draws the parent model, while the two arm methods draw one clawed arm alone under a shifted
 * matrix.
 */
package com.ralnonia.legends.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelDrakyulaClaws extends ModelPlayer
{
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer Claws1;
    public ModelRenderer Claws2;
    public ModelRenderer Claws3;
    /**
     * Built in its field initializer rather than in the constructor body; Java runs field
     * initializers right after the super call returns, so this part already exists when the
     * constructor first shapes it below.
     */
    public ModelRenderer Claws4 = new ModelRenderer(this, 0, 90);
    public ModelRenderer Claws5;
    public ModelRenderer Claws6;
    public ModelRenderer Claws7;
    public ModelRenderer Claws8;
    public ModelRenderer Claws1_1;
    public ModelRenderer Claws2_1;
    public ModelRenderer Claws4_1;
    public ModelRenderer Claws5_1;
    public ModelRenderer Claws3_1;
    public ModelRenderer Claws6_1;
    public ModelRenderer Claws7_1;
    public ModelRenderer Claws8_1;

    public ModelDrakyulaClaws(float expand)
    {
        super(expand, 0, 150, 100);

        // Every part keeps its pivot at 0,0,0, so each claw turns about the same point as its
        // parent, and the tilt of a root claw and the tilts of its children add up.
        this.Claws4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4.func_78790_a(0.4F, 9.1F, -1.5F, 1, 2, 1, 0.0F);
        // 0.10471975511965977 is pi/30 radians, about 6 degrees around z; the 0.05235987755982989
        // values are half that, about 3 degrees. Left-side parts use the same sizes with the
        // opposite sign, so both hands lean symmetrically.
        this.setRotateAngle(Claws4, 0.0F, 0.0F, 0.10471975511965977F);
        this.Claws1_1 = new ModelRenderer(this, 0, 90);
        // The mirror flag is set on every left-side part so its texture is flipped to match the
        // right side; the x offsets are mirrored by hand, e.g. the right claw at -3.4 with width 1
        // spans -3.4 to -2.4, and the left one at 2.4 spans 2.4 to 3.4.
        this.Claws1_1.field_78809_i = true;
        this.Claws1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1_1.func_78790_a(2.4F, 9.2F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1_1, 0.0F, 0.0F, 0.05235987755982989F);
        this.Claws3 = new ModelRenderer(this, 0, 90);
        this.Claws3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3.func_78790_a(-3.4F, 9.0F, 0.8F, 1, 2, 1, 0.0F);
        this.Claws4_1 = new ModelRenderer(this, 0, 90);
        this.Claws4_1.field_78809_i = true;
        this.Claws4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4_1.func_78790_a(-1.4F, 9.1F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4_1, 0.0F, 0.0F, -0.10471975511965977F);
        this.Claws2_1 = new ModelRenderer(this, 0, 90);
        this.Claws2_1.field_78809_i = true;
        this.Claws2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2_1.func_78790_a(2.4F, 9.8F, -1.8F, 1, 1, 1, 0.0F);
        this.Claws5_1 = new ModelRenderer(this, 40, 90);
        this.Claws5_1.field_78809_i = true;
        this.Claws5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws5_1.func_78790_a(1.4F, 10.8F, -1.4F, 2, 2, 1, 0.0F);
        this.Claws3_1 = new ModelRenderer(this, 0, 90);
        this.Claws3_1.field_78809_i = true;
        this.Claws3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3_1.func_78790_a(2.4F, 9.0F, 0.8F, 1, 2, 1, 0.0F);
        this.Claws2 = new ModelRenderer(this, 0, 90);
        this.Claws2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2.func_78790_a(-3.4F, 9.8F, -1.8F, 1, 1, 1, 0.0F);
        this.Claws6 = new ModelRenderer(this, 40, 90);
        this.Claws6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws6.func_78790_a(-3.4F, 11.2F, 0.0F, 2, 2, 1, 0.0F);
        this.Claws6_1 = new ModelRenderer(this, 40, 90);
        this.Claws6_1.field_78809_i = true;
        this.Claws6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws6_1.func_78790_a(1.4F, 11.2F, 0.0F, 2, 2, 1, 0.0F);
        this.Claws7 = new ModelRenderer(this, 40, 90);
        this.Claws7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws7.func_78790_a(-3.4F, 11.0F, 1.2F, 2, 2, 1, 0.0F);

        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 4x12x4 box from x -3 to 1; the left arm below spans -1 to 3, the mirror image about x
        // = 0.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Claws1 = new ModelRenderer(this, 0, 90);
        this.Claws1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1.func_78790_a(-3.4F, 9.2F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1, 0.0F, 0.0F, -0.05235987755982989F);

        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Claws8_1 = new ModelRenderer(this, 40, 81);
        this.Claws8_1.field_78809_i = true;
        this.Claws8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws8_1.func_78790_a(-1.4F, 11.1F, -1.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claws8_1, 0.0F, 0.0F, -0.10471975511965977F);
        this.Claws8 = new ModelRenderer(this, 40, 81);
        this.Claws8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws8.func_78790_a(-0.6F, 11.1F, -1.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claws8, 0.0F, 0.0F, 0.10471975511965977F);
        this.Claws5 = new ModelRenderer(this, 40, 90);
        this.Claws5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws5.func_78790_a(-3.4F, 10.8F, -1.4F, 2, 2, 1, 0.0F);
        this.Claws7_1 = new ModelRenderer(this, 40, 90);
        this.Claws7_1.field_78809_i = true;
        this.Claws7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws7_1.func_78790_a(1.4F, 11.0F, 1.2F, 2, 2, 1, 0.0F);

        // Right-side claws hang from Claws1 and left-side claws from Claws1_1, so each group is
        // drawn and rotated with its root claw, which in turn hangs from its arm.
        this.Claws1.func_78792_a(this.Claws4);
        this.LeftArm.func_78792_a(this.Claws1_1);
        this.Claws1.func_78792_a(this.Claws3);
        this.Claws1_1.func_78792_a(this.Claws4_1);
        this.Claws1_1.func_78792_a(this.Claws2_1);
        this.Claws1_1.func_78792_a(this.Claws5_1);
        this.Claws1_1.func_78792_a(this.Claws3_1);
        this.Claws1.func_78792_a(this.Claws2);
        this.Claws1.func_78792_a(this.Claws6);
        this.Claws1_1.func_78792_a(this.Claws6_1);
        this.Claws1.func_78792_a(this.Claws7);
        this.RightArm.func_78792_a(this.Claws1);
        this.Claws1_1.func_78792_a(this.Claws8_1);
        this.Claws1.func_78792_a(this.Claws8);
        this.Claws1.func_78792_a(this.Claws5);
        this.Claws1_1.func_78792_a(this.Claws7_1);
        // Attach the clawed arms to the base player model's arms
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Runs after the parent draw with the same arguments, reordered so the entity comes last.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes radians straight into the part's x, y and z rotation fields, replacing any earlier
     * angles rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderLeftArm(EntityPlayer player, float scale)
    {
        // Draws only the clawed left arm with its children, nudged 0.09 along x; the push and pop
        // pair keeps that translation from carrying over into whatever is drawn next.
        GL11.glPushMatrix();
        GL11.glTranslatef(0.09F, 0.0F, 0.0F);
        LeftArm.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    public void renderRightArm(EntityPlayer player, float scale)
    {
        GL11.glPushMatrix();
        // Same as the left arm, but shifted -0.09, the opposite way along x.
        GL11.glTranslatef(-0.09F, 0.0F, 0.0F);
        RightArm.func_78785_a(scale);
        GL11.glPopMatrix();
    }
}
