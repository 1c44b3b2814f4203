/*
 * Builds a skull model in one fixed pose out of forty-nine boxes and draws it through the
 * fixed-function OpenGL pipeline. The constructor gives each part a texture offset, a pivot, a box
 * and three angles. It then hangs each part under Head1, either directly or through UpperJaw1 or
 * LowerJaw1, so drawing Head1 draws the whole tree. func_78088_a and renderModel both draw from
 * Head1 at a scale the caller passes in. renderEyes draws only Eye1 and Eye2, after applying
 * Head1's transform. Nothing in this class changes an angle after construction.
 */
package com.ralnonia.kaiju.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import org.lwjgl.opengl.GL11;

public class ModelGodzillaSkull extends ModelBase {

    /**
     * Each field is one box of the skull, and all of them are public, so outside code can reach
     * and re-pose any part. A parent's transform is applied before its children's, so changing
     * UpperJaw1 or LowerJaw1 moves every part hung under it.
     */
    public ModelRenderer Head1;
    public ModelRenderer EyeBase1;
    /**
     * Parent of the snout, nose, side-mouth and upper teeth parts. Its angles stay at their
     * defaults, as do those of Teeth1 and LowerTeeth1, because the constructor never passes these
     * three parts to setRotateAngle.
     */
    public ModelRenderer UpperJaw1;
    public ModelRenderer Eyebrow1;
    public ModelRenderer Eyebrow2;
    public ModelRenderer Eyebrow3;
    public ModelRenderer Eye1;
    public ModelRenderer Eyebrow4;
    public ModelRenderer Eyebrow5;
    public ModelRenderer Eyebrow6;
    public ModelRenderer Eye2;
    public ModelRenderer Snout5;
    public ModelRenderer Snout6;
    public ModelRenderer HeadTop1;
    public ModelRenderer HeadTop2;
    public ModelRenderer Throat1;
    /**
     * Parent of the lower teeth, the jawlines and the four LowerJaw strips. Its own box is only 2
     * deep, so the 15-deep strips under it give the lower jaw its length.
     */
    public ModelRenderer LowerJaw1;
    public ModelRenderer Cheek1;
    public ModelRenderer Cheek2;
    public ModelRenderer Cheek3;
    public ModelRenderer Cheek4;
    public ModelRenderer Throat2;
    public ModelRenderer Snout1;
    public ModelRenderer Snout2;
    public ModelRenderer Snout3;
    public ModelRenderer Snout4;
    public ModelRenderer Teeth1;
    public ModelRenderer SideMouth1;
    public ModelRenderer SideMouth2;
    public ModelRenderer Teeth2;
    public ModelRenderer Nose1;
    public ModelRenderer Teeth3;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth5;
    public ModelRenderer Teeth6;
    public ModelRenderer Teeth7;
    public ModelRenderer Teeth4_1;
    public ModelRenderer Teeth4_2;
    public ModelRenderer LowerJaw3;
    public ModelRenderer LowerJaw4;
    public ModelRenderer LowerTeeth1;
    public ModelRenderer LowerTeeth2;
    public ModelRenderer LowerTeeth3;
    public ModelRenderer Jawline1;
    public ModelRenderer Jawline2;
    public ModelRenderer LowerTeeth4;
    public ModelRenderer LowerTeeth5;
    public ModelRenderer LowerJaw5;
    public ModelRenderer LowerJaw6;

    public ModelGodzillaSkull() {
        // Sets the sheet size, 120 wide and 40 high, that all the texture offsets passed to the
        // ModelRenderer constructors below are laid out against.
        field_78090_t = 120;
        field_78089_u = 40;

        // Every part follows one pattern. The two ints are its texture offset. The first call sets
        // its pivot relative to its parent's pivot. The second adds a box: the first three numbers
        // are the box's corner relative to that pivot, and the next three are its whole-unit size.
        // setRotateAngle then turns the part about its pivot. For Eyebrow4 the box spans x from
        // -2.8 to 0.2, which is -2.8 plus the width of 3.
        this.Eyebrow4 = new ModelRenderer(this, 0, 2);
        this.Eyebrow4.func_78793_a(2.1F, -4.1F, -10.0F);
        this.Eyebrow4.func_78790_a(-2.8F, -0.5F, -0.5F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Eyebrow4, -0.4553564F, 0.63739425F, 0.18203785F);
        // Eye1 and Eye2 sit at opposite x pivots, -4.2 and 4.2, and their y and z angles are
        // negated. They are also held as fields because renderEyes draws them on their own.
        this.Eye1 = new ModelRenderer(this, 62, 10);
        this.Eye1.func_78793_a(-4.2F, -5.0F, -8.6F);
        this.Eye1.func_78790_a(-0.3F, 0.2F, 0.4F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Eye1, 0.091106184F, 0.63739425F, 0.33108896F);
        // Throat1, Throat2, HeadTop1 and HeadTop2 all use pivot (0, 0, 0), which is Head1's own
        // pivot, so each one's tilt is applied about the same point as Head1's.
        this.Throat1 = new ModelRenderer(this, 0, 17);
        this.Throat1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Throat1.func_78790_a(-4.5F, 0.0F, -4.0F, 9, 4, 8, 0.0F);
        this.setRotateAngle(Throat1, -0.13665928F, 0.0F, 0.0F);
        this.Cheek3 = new ModelRenderer(this, 5, 3);
        this.Cheek3.func_78793_a(4.6F, 0.0F, 0.0F);
        this.Cheek3.func_78790_a(1.0F, -3.2F, -4.0F, 1, 6, 7, 0.0F);
        this.setRotateAngle(Cheek3, 0.0F, -0.091106184F, 0.0F);
        this.UpperJaw1 = new ModelRenderer(this, 35, 6);
        this.UpperJaw1.func_78793_a(0.0F, -2.0F, -4.6F);
        this.UpperJaw1.func_78790_a(-3.5F, 0.0F, -13.0F, 7, 3, 13, 0.0F);
        this.Cheek4 = new ModelRenderer(this, 0, 1);
        this.Cheek4.func_78793_a(4.6F, 0.0F, 0.0F);
        this.Cheek4.func_78790_a(2.0F, -3.1F, -5.1F, 1, 6, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.0F, 0.22759093F, 0.0F);
        this.Cheek1 = new ModelRenderer(this, 0, 5);
        this.Cheek1.func_78793_a(-4.6F, 0.0F, 0.0F);
        this.Cheek1.func_78790_a(-2.0F, -3.2F, -4.0F, 1, 6, 7, 0.0F);
        this.setRotateAngle(Cheek1, 0.0F, 0.091106184F, 0.0F);
        this.Teeth4 = new ModelRenderer(this, 62, 0);
        this.Teeth4.func_78793_a(0.0F, 2.5F, -12.7F);
        // A size of 0 on one axis makes a flat sheet instead of a solid box. Every upper and lower
        // teeth part has exactly one zero size. For example, Teeth4 is a 2 by 6 plane standing at
        // x = -2.9 from its pivot.
        this.Teeth4.func_78790_a(-2.9F, -0.2F, 7.0F, 0, 2, 6, 0.0F);
        this.setRotateAngle(Teeth4, 0.0F, -0.15062192F, 0.0F);
        this.HeadTop2 = new ModelRenderer(this, 78, 10);
        this.HeadTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadTop2.func_78790_a(-5.5F, -7.7F, -1.1F, 11, 2, 6, 0.0F);
        this.setRotateAngle(HeadTop2, -0.045553092F, 0.0F, 0.0F);
        this.LowerTeeth5 = new ModelRenderer(this, 34, 15);
        this.LowerTeeth5.func_78793_a(0.0F, -1.0F, 0.0F);
        this.LowerTeeth5.func_78790_a(3.7F, 0.7F, -10.8F, 0, 1, 12, 0.0F);
        this.setRotateAngle(LowerTeeth5, 0.022689281F, 0.10506882F, -0.22759093F);
        this.Snout6 = new ModelRenderer(this, 0, 10);
        // This flag is set before the box is added because the box reads it when it is created;
        // setting it afterwards would leave this box unflipped. Snout6 has it while its partner
        // Snout5 does not, even though Snout5 mirrors its pivot x and its y and z angles. The same
        // flag is set on Snout4, Snout2, LowerJaw4, Eyebrow2 and Eye2.
        this.Snout6.field_78809_i = true;
        this.Snout6.func_78793_a(3.5F, -2.4F, -8.4F);
        this.Snout6.func_78790_a(-2.3F, -0.2F, -2.5F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Snout6, -0.091106184F, 0.4553564F, -0.27314404F);
        this.LowerTeeth3 = new ModelRenderer(this, 34, 15);
        this.LowerTeeth3.func_78793_a(0.0F, -1.0F, 0.0F);
        this.LowerTeeth3.func_78790_a(4.6F, 0.0F, -11.6F, 0, 1, 12, 0.0F);
        this.setRotateAngle(LowerTeeth3, 0.0F, 0.13840461F, 0.0F);
        this.Throat2 = new ModelRenderer(this, 0, 0);
        this.Throat2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Throat2.func_78790_a(-4.0F, -2.0F, 3.8F, 8, 4, 2, 0.0F);
        this.setRotateAngle(Throat2, -0.5009095F, 0.0F, 0.0F);
        this.Cheek2 = new ModelRenderer(this, 0, 1);
        this.Cheek2.func_78793_a(-4.6F, 0.0F, 0.0F);
        this.Cheek2.func_78790_a(-3.0F, -3.1F, -5.1F, 1, 6, 2, 0.0F);
        this.setRotateAngle(Cheek2, 0.0F, -0.22759093F, 0.0F);
        this.Snout4 = new ModelRenderer(this, 0, 0);
        this.Snout4.field_78809_i = true;
        this.Snout4.func_78793_a(2.5F, -0.5F, -8.4F);
        this.Snout4.func_78790_a(-1.9F, -0.1F, -2.3F, 4, 3, 9, 0.0F);
        this.setRotateAngle(Snout4, 0.0F, -0.019198623F, 0.18203785F);
        // Pivot z -4.6 plus a box start of -13 puts its front face at z -17.6 in Head1's frame,
        // level with UpperJaw1's front. Its pivot y of 3.1 puts its top 2.1 below UpperJaw1's
        // bottom at y 1 (-2 + 3), before its small x tilt.
        this.LowerJaw1 = new ModelRenderer(this, 0, 0);
        this.LowerJaw1.func_78793_a(0.0F, 3.1F, -4.6F);
        this.LowerJaw1.func_78790_a(-3.5F, 0.0F, -13.0F, 7, 2, 2, 0.0F);
        this.setRotateAngle(LowerJaw1, 0.059341196F, 0.0F, 0.0F);
        this.SideMouth1 = new ModelRenderer(this, 0, 3);
        this.SideMouth1.func_78793_a(-6.0F, 1.4F, -1.2F);
        this.SideMouth1.func_78790_a(0.0F, -1.5F, -7.0F, 3, 3, 7, 0.0F);
        this.setRotateAngle(SideMouth1, 0.0F, -0.3642502F, 0.0F);
        this.Jawline2 = new ModelRenderer(this, 0, 0);
        this.Jawline2.func_78793_a(5.7F, 0.0F, 0.0F);
        this.Jawline2.func_78790_a(-0.75F, -2.3F, -2.4F, 1, 4, 5, 0.0F);
        this.setRotateAngle(Jawline2, -0.4098033F, 0.18203785F, 0.18203785F);
        this.Snout2 = new ModelRenderer(this, 2, 0);
        this.Snout2.field_78809_i = true;
        this.Snout2.func_78793_a(2.2F, -0.1F, -11.8F);
        this.Snout2.func_78790_a(-1.3F, -0.2F, -1.5F, 3, 3, 4, 0.0F);
        this.setRotateAngle(Snout2, 0.0F, 0.0F, 0.091106184F);
        this.Teeth5 = new ModelRenderer(this, 62, 0);
        this.Teeth5.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth5.func_78790_a(2.9F, -0.2F, 7.0F, 0, 2, 6, 0.0F);
        this.setRotateAngle(Teeth5, 0.0F, 0.15062192F, 0.0F);
        this.Teeth4_2 = new ModelRenderer(this, 62, 0);
        this.Teeth4_2.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth4_2.func_78790_a(3.2F, -0.4F, 7.4F, 0, 2, 6, 0.0F);
        this.setRotateAngle(Teeth4_2, 0.0F, 0.045553092F, 0.045553092F);
        this.Eyebrow3 = new ModelRenderer(this, 0, 2);
        this.Eyebrow3.func_78793_a(-4.3F, -5.5F, -7.6F);
        this.Eyebrow3.func_78790_a(-1.1F, -2.0F, -0.1F, 1, 3, 4, 0.0F);
        this.setRotateAngle(Eyebrow3, -1.4114478F, -0.31869712F, 0.13665928F);
        this.Eyebrow1 = new ModelRenderer(this, 0, 2);
        this.Eyebrow1.func_78793_a(-2.1F, -4.1F, -10.0F);
        this.Eyebrow1.func_78790_a(-0.1F, -0.5F, -0.5F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Eyebrow1, -0.4553564F, -0.63739425F, -0.18203785F);
        this.Jawline1 = new ModelRenderer(this, 0, 0);
        this.Jawline1.func_78793_a(-5.7F, 0.0F, 0.0F);
        this.Jawline1.func_78790_a(-0.25F, -2.3F, -2.4F, 1, 4, 5, 0.0F);
        this.setRotateAngle(Jawline1, -0.4098033F, -0.18203785F, -0.13491395F);
        this.Teeth3 = new ModelRenderer(this, 62, -4);
        this.Teeth3.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth3.func_78790_a(3.5F, -0.2F, 0.0F, 0, 2, 7, 0.0F);
        this.setRotateAngle(Teeth3, 0.0F, 0.050614547F, 0.0F);
        this.SideMouth2 = new ModelRenderer(this, 0, 3);
        this.SideMouth2.func_78793_a(6.0F, 1.4F, -1.2F);
        this.SideMouth2.func_78790_a(-3.0F, -1.5F, -7.0F, 3, 3, 7, 0.0F);
        this.setRotateAngle(SideMouth2, 0.0F, 0.3642502F, 0.0F);
        // LowerJaw3 to LowerJaw6 pivot at LowerJaw1's front corners, x ±3.5 and z -13, and extend
        // 15 units back. Before rotation they reach z -2.6 in Head1's frame (-4.6 - 13 + 15).
        // LowerJaw4 and LowerJaw6 share a pivot and a box and differ only in y angle and the flip
        // flag. LowerJaw3 and LowerJaw5 are the same kind of pair on the other side.
        this.LowerJaw3 = new ModelRenderer(this, 15, 0);
        this.LowerJaw3.func_78793_a(-3.5F, 1.1F, -13.0F);
        this.LowerJaw3.func_78790_a(0.0F, -1.0F, 0.0F, 1, 2, 15, 0.0F);
        this.setRotateAngle(LowerJaw3, 0.0F, -0.15411258F, 0.0F);
        this.LowerJaw6 = new ModelRenderer(this, 0, 0);
        this.LowerJaw6.func_78793_a(3.5F, 1.1F, -13.0F);
        this.LowerJaw6.func_78790_a(-1.0F, -1.0F, 0.0F, 1, 2, 15, 0.0F);
        this.setRotateAngle(LowerJaw6, 0.0F, 0.091106184F, 0.0F);
        this.Nose1 = new ModelRenderer(this, 0, 0);
        this.Nose1.func_78793_a(0.0F, -1.2F, -4.2F);
        this.Nose1.func_78790_a(-1.0F, -0.5F, -7.6F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Nose1, 0.13665928F, 0.0F, 0.0F);
        this.LowerJaw4 = new ModelRenderer(this, 0, 0);
        this.LowerJaw4.field_78809_i = true;
        this.LowerJaw4.func_78793_a(3.5F, 1.1F, -13.0F);
        this.LowerJaw4.func_78790_a(-1.0F, -1.0F, 0.0F, 1, 2, 15, 0.0F);
        this.setRotateAngle(LowerJaw4, 0.0F, 0.15411258F, 0.0F);
        // Root of the tree, with its pivot at (0, 19, 4) in model space; every other part's
        // position is measured from here through its chain of parents. Its box runs from x -6 to
        // 6, y -6 to 1 and z -6 to 6 around that pivot.
        this.Head1 = new ModelRenderer(this, 0, 0);
        this.Head1.func_78793_a(0.0F, 19.0F, 4.0F);
        this.Head1.func_78790_a(-6.0F, -6.0F, -6.0F, 12, 7, 12, 0.0F);
        this.setRotateAngle(Head1, -0.045553092F, 0.0F, 0.0F);
        this.Eyebrow2 = new ModelRenderer(this, 0, 2);
        this.Eyebrow2.field_78809_i = true;
        this.Eyebrow2.func_78793_a(-4.3F, -5.5F, -7.6F);
        this.Eyebrow2.func_78790_a(-1.2F, -0.5F, -0.3F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Eyebrow2, -1.0927507F, -1.0016445F, -0.22759093F);
        this.Eyebrow6 = new ModelRenderer(this, 0, 2);
        this.Eyebrow6.func_78793_a(4.3F, -5.5F, -7.6F);
        this.Eyebrow6.func_78790_a(0.1F, -2.0F, -0.1F, 1, 3, 4, 0.0F);
        this.setRotateAngle(Eyebrow6, -1.4114478F, 0.31869712F, -0.13665928F);
        this.Eyebrow5 = new ModelRenderer(this, 0, 2);
        this.Eyebrow5.func_78793_a(4.3F, -5.5F, -7.6F);
        this.Eyebrow5.func_78790_a(-1.7F, -0.5F, -0.3F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Eyebrow5, -1.0927507F, 1.0016445F, 0.22759093F);
        this.Snout1 = new ModelRenderer(this, 0, 0);
        this.Snout1.func_78793_a(-2.2F, -0.1F, -11.8F);
        this.Snout1.func_78790_a(-1.7F, -0.2F, -1.5F, 3, 3, 4, 0.0F);
        this.setRotateAngle(Snout1, 0.0F, 0.0F, -0.091106184F);
        this.Eye2 = new ModelRenderer(this, 62, 10);
        this.Eye2.field_78809_i = true;
        this.Eye2.func_78793_a(4.2F, -5.0F, -8.6F);
        this.Eye2.func_78790_a(-3.9F, 0.2F, 0.4F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Eye2, 0.091106184F, -0.63739425F, -0.33108896F);
        this.LowerTeeth4 = new ModelRenderer(this, 34, 15);
        this.LowerTeeth4.func_78793_a(0.0F, -1.0F, 0.0F);
        this.LowerTeeth4.func_78790_a(-3.7F, 0.7F, -10.8F, 0, 1, 12, 0.0F);
        this.setRotateAngle(LowerTeeth4, 0.022689281F, -0.10506882F, 0.22759093F);
        this.EyeBase1 = new ModelRenderer(this, 0, 10);
        this.EyeBase1.func_78793_a(0.0F, -6.0F, -5.8F);
        this.EyeBase1.func_78790_a(-2.0F, -0.3F, -5.2F, 4, 4, 4, 0.0F);
        this.setRotateAngle(EyeBase1, 0.5462881F, 0.0F, 0.0F);
        this.Teeth6 = new ModelRenderer(this, 62, -4);
        this.Teeth6.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth6.func_78790_a(-3.5F, -0.6F, 0.7F, 0, 2, 7, 0.0F);
        this.setRotateAngle(Teeth6, 0.091106184F, 0.0F, -0.18203785F);
        this.Teeth7 = new ModelRenderer(this, 62, -4);
        this.Teeth7.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth7.func_78790_a(3.5F, -0.6F, 0.7F, 0, 2, 7, 0.0F);
        this.setRotateAngle(Teeth7, 0.091106184F, 0.0F, 0.18203785F);
        this.LowerJaw5 = new ModelRenderer(this, 0, 0);
        this.LowerJaw5.func_78793_a(-3.5F, 1.1F, -13.0F);
        this.LowerJaw5.func_78790_a(0.0F, -1.0F, 0.0F, 1, 2, 15, 0.0F);
        this.setRotateAngle(LowerJaw5, 0.0F, -0.091106184F, 0.0F);
        this.HeadTop1 = new ModelRenderer(this, 78, 1);
        this.HeadTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadTop1.func_78790_a(-5.0F, -7.7F, -5.4F, 10, 2, 7, 0.0F);
        this.setRotateAngle(HeadTop1, 0.27314404F, 0.0F, 0.0F);
        this.LowerTeeth1 = new ModelRenderer(this, 34, 23);
        this.LowerTeeth1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.LowerTeeth1.func_78790_a(-3.0F, 0.0F, -12.4F, 6, 1, 0, 0.0F);
        this.Teeth4_1 = new ModelRenderer(this, 62, 0);
        this.Teeth4_1.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth4_1.func_78790_a(-3.2F, -0.4F, 7.4F, 0, 2, 6, 0.0F);
        this.setRotateAngle(Teeth4_1, 0.0F, -0.045553092F, -0.045553092F);
        this.Snout3 = new ModelRenderer(this, 0, 0);
        this.Snout3.func_78793_a(-2.5F, -0.5F, -8.4F);
        this.Snout3.func_78790_a(-2.1F, -0.1F, -2.3F, 4, 3, 9, 0.0F);
        this.setRotateAngle(Snout3, 0.0F, 0.019198623F, -0.18203785F);
        this.Snout5 = new ModelRenderer(this, 0, 10);
        this.Snout5.func_78793_a(-3.5F, -2.4F, -8.4F);
        this.Snout5.func_78790_a(-1.7F, -0.2F, -2.5F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Snout5, -0.091106184F, -0.4553564F, 0.27314404F);
        // Teeth1's pivot is 2.5 down and 12.7 forward in UpperJaw1's frame. In Head1's frame,
        // before rotation, this puts the 7 by 2 sheet at z -17.3 (-4.6 - 12.7), 0.3 behind the
        // jaw's front face. It also puts the sheet at y 0.3 to 2.3 (-2 + 2.5 - 0.2), so it hangs
        // 1.3 below the jaw's bottom.
        this.Teeth1 = new ModelRenderer(this, 62, 0);
        this.Teeth1.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth1.func_78790_a(-3.5F, -0.2F, 0.0F, 7, 2, 0, 0.0F);
        // The lower teeth pivot 1 unit above LowerJaw1's pivot. Their 12-deep sheets, starting at
        // z -11.6, end at z 0.4 in LowerJaw1's frame, just behind the pivot.
        this.LowerTeeth2 = new ModelRenderer(this, 34, 15);
        this.LowerTeeth2.func_78793_a(0.0F, -1.0F, 0.0F);
        this.LowerTeeth2.func_78790_a(-4.6F, 0.0F, -11.6F, 0, 1, 12, 0.0F);
        this.setRotateAngle(LowerTeeth2, 0.0F, -0.13840461F, 0.0F);
        this.Teeth2 = new ModelRenderer(this, 62, -4);
        this.Teeth2.func_78793_a(0.0F, 2.5F, -12.7F);
        this.Teeth2.func_78790_a(-3.5F, -0.2F, 0.0F, 0, 2, 7, 0.0F);
        this.setRotateAngle(Teeth2, 0.0F, -0.050614547F, 0.0F);

        // The parent each part is attached to here, not the build order above, decides which
        // transform the part inherits. Each of the 48 non-root parts is attached exactly once, so
        // none is drawn twice by the tree.
        Head1.func_78792_a(Eyebrow4);
        Head1.func_78792_a(Eye1);
        Head1.func_78792_a(Throat1);
        Head1.func_78792_a(Cheek3);
        Head1.func_78792_a(UpperJaw1);
        Head1.func_78792_a(Cheek4);
        Head1.func_78792_a(Cheek1);
        // Children of UpperJaw1 use UpperJaw1-relative numbers, which is why the teeth share pivot
        // (0, 2.5, -12.7) rather than a Head1-relative position.
        UpperJaw1.func_78792_a(Teeth4);
        Head1.func_78792_a(HeadTop2);
        LowerJaw1.func_78792_a(LowerTeeth5);
        Head1.func_78792_a(Snout6);
        LowerJaw1.func_78792_a(LowerTeeth3);
        Head1.func_78792_a(Throat2);
        Head1.func_78792_a(Cheek2);
        UpperJaw1.func_78792_a(Snout4);
        // LowerJaw1 already has children by this point. The order does not matter, because it is
        // the same LowerJaw1 object that carries them either way.
        Head1.func_78792_a(LowerJaw1);
        UpperJaw1.func_78792_a(SideMouth1);
        LowerJaw1.func_78792_a(Jawline2);
        UpperJaw1.func_78792_a(Snout2);
        UpperJaw1.func_78792_a(Teeth5);
        UpperJaw1.func_78792_a(Teeth4_2);
        Head1.func_78792_a(Eyebrow3);
        Head1.func_78792_a(Eyebrow1);
        LowerJaw1.func_78792_a(Jawline1);
        UpperJaw1.func_78792_a(Teeth3);
        UpperJaw1.func_78792_a(SideMouth2);
        LowerJaw1.func_78792_a(LowerJaw3);
        LowerJaw1.func_78792_a(LowerJaw6);
        UpperJaw1.func_78792_a(Nose1);
        LowerJaw1.func_78792_a(LowerJaw4);
        Head1.func_78792_a(Eyebrow2);
        Head1.func_78792_a(Eyebrow6);
        Head1.func_78792_a(Eyebrow5);
        UpperJaw1.func_78792_a(Snout1);
        Head1.func_78792_a(Eye2);
        LowerJaw1.func_78792_a(LowerTeeth4);
        Head1.func_78792_a(EyeBase1);
        UpperJaw1.func_78792_a(Teeth6);
        UpperJaw1.func_78792_a(Teeth7);
        LowerJaw1.func_78792_a(LowerJaw5);
        Head1.func_78792_a(HeadTop1);
        LowerJaw1.func_78792_a(LowerTeeth1);
        UpperJaw1.func_78792_a(Teeth4_1);
        UpperJaw1.func_78792_a(Snout3);
        Head1.func_78792_a(Snout5);
        UpperJaw1.func_78792_a(Teeth1);
        LowerJaw1.func_78792_a(LowerTeeth2);
        UpperJaw1.func_78792_a(Teeth2);
    }

    /**
     * Only scale is used. The entity and the other five floats are ignored, so this draws the
     * same thing as renderModel.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Drawing Head1 alone is enough, because every other part hangs beneath it directly or
        // through one of the jaws.
        Head1.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles rather than adding to them. Calling it again on a part replaces
     * the pose the constructor gave it, and every child of that part follows.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the full tree at the given scale without needing an entity; for the same scale the
     * result equals func_78088_a.
     */
    public void renderModel(float scale) {
        Head1.func_78785_a(scale);
    }

    /**
     * Draws only the two eyes, with the same scale as the full model. Because the eyes are also
     * children of Head1, calling this together with renderModel draws them a second time.
     */
    public void renderEyes(float scale) {
        // The push and pop keep Head1's transform, applied on the next line, from leaking into
        // whatever is drawn after the eyes.
        GL11.glPushMatrix();
        // Applies Head1's pivot and rotation to the current matrix. The eyes' pivots are relative
        // to Head1, so without this step they would be placed about the origin instead of on the
        // head.
        Head1.func_78794_c(scale);
        // Each eye still applies its own pivot and angles when drawn, so it lands where it sits in
        // the full model.
        Eye1.func_78785_a(scale);
        Eye2.func_78785_a(scale);
        GL11.glPopMatrix();
    }

}
