/*
 * Builds a fixed model out of 43 boxes and draws it at a given scale. The constructor first
 * creates every part with a texture offset, a box and, for some parts, a rotation through
 * setRotateAngle. Only after all parts exist does it link them into a tree rooted at Case1, up to
 * three levels deep (Case1, Case10, Case12, Case13). Both draw methods pass only the scale to
 * Case1, so every call draws the same pose.
 */
package com.ralnonia.superheroes.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMark5Case extends ModelBase {

    /**
     * Case1 is the root of the tree built at the end of the constructor. Every other field below
     * is reached from it, either directly or through one to three links.
     */
    public ModelRenderer Case1;
    public ModelRenderer Case2;
    public ModelRenderer Handle1;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer Case3;
    public ModelRenderer Silver1;
    public ModelRenderer Silver2;
    public ModelRenderer Case10;
    public ModelRenderer Case17;
    public ModelRenderer Case24;
    public ModelRenderer Clip1;
    public ModelRenderer Clip5;
    public ModelRenderer Case4;
    public ModelRenderer Case5;
    public ModelRenderer Case7;
    public ModelRenderer Case9;
    public ModelRenderer Case6;
    public ModelRenderer Case8;
    public ModelRenderer Case11;
    public ModelRenderer Case12;
    public ModelRenderer Case14;
    public ModelRenderer Case16;
    public ModelRenderer Case13;
    public ModelRenderer Case15;
    public ModelRenderer Case18;
    public ModelRenderer Case19;
    public ModelRenderer Case21;
    public ModelRenderer Case23;
    public ModelRenderer Case20;
    public ModelRenderer Case22;
    public ModelRenderer Case25;
    public ModelRenderer Case26;
    public ModelRenderer Case30;
    public ModelRenderer Case28;
    public ModelRenderer Case27;
    public ModelRenderer Case29;
    public ModelRenderer Clip2;
    public ModelRenderer Clip3;
    public ModelRenderer Clip4;
    public ModelRenderer Clip6;
    public ModelRenderer Clip7;
    public ModelRenderer Clip8;

    public ModelMark5Case() {
        // Both are set to 64 before the first new ModelRenderer(this, ...), so every part is built
        // after they hold their final value. The two ints passed to each constructor are offsets
        // into that 64 by 64 texture; Case1 starts at 0,0.
        field_78090_t = 64;
        field_78089_u = 64;

        // Parts are created in no tree order; a part can be built before or after its parent
        // because all linking waits until every field is assigned. Several parts share an offset
        // (4,26; 8,28; 6,20; 0,25; 0,31), so they draw the same texture region.
        Case16 = new ModelRenderer(this, 4, 26);
        Case16.func_78793_a(0.0F, 0.0F, 0.0F);
        // Reading the three floats as a corner and the three ints as extents, Case16 spans x 1.2
        // to 4.2. Its opposite, Case9, spans x -4.2 to -1.2, so the two mirror each other across x
        // = 0.
        Case16.func_78790_a(1.2F, 2.5F, -1.7F, 3, 2, 1, 0.0F);
        Case28 = new ModelRenderer(this, 4, 26);
        Case28.field_78809_i = true;
        Case28.func_78793_a(0.0F, 0.0F, 0.0F);
        Case28.func_78790_a(1.3F, 6.2F, 0.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Case28, 0.0F, 0.0F, -0.3642502F);
        Case9 = new ModelRenderer(this, 4, 26);
        Case9.field_78809_i = true;
        Case9.func_78793_a(0.0F, 0.0F, 0.0F);
        Case9.func_78790_a(-4.2F, 2.5F, -1.7F, 3, 2, 1, 0.0F);
        Case23 = new ModelRenderer(this, 4, 26);
        Case23.field_78809_i = true;
        Case23.func_78793_a(0.0F, 0.0F, 0.0F);
        Case23.func_78790_a(-4.2F, 2.5F, 0.7F, 3, 2, 1, 0.0F);
        Case4 = new ModelRenderer(this, 0, 31);
        Case4.func_78793_a(0.0F, 0.0F, 0.0F);
        Case4.func_78790_a(-6.2F, 6.2F, -1.7F, 2, 1, 1, 0.0F);
        Case1 = new ModelRenderer(this, 0, 0);
        // Case1 is the only part given a nonzero point here: 16 on y. Every other part gets 0,0,0
        // and hangs under Case1, so changing this value moves the whole model together.
        Case1.func_78793_a(0.0F, 16.0F, 0.0F);
        // Spans x -6 to 6, y 0 to 7 and z -1.5 to 1.5. The side strips below sit just outside it;
        // for example, Case3 reaches x -6.2 and z -1.7, 0.2 past each face.
        Case1.func_78790_a(-6.0F, 0.0F, -1.5F, 12, 7, 3, 0.0F);
        Clip4 = new ModelRenderer(this, 6, 20);
        Clip4.func_78793_a(0.0F, 0.0F, 0.0F);
        Clip4.func_78790_a(-6.3F, 5.4F, -1.5F, 1, 1, 1, 0.0F);
        Case13 = new ModelRenderer(this, 8, 28);
        Case13.func_78793_a(0.0F, 0.0F, 0.0F);
        Case13.func_78790_a(2.6F, -3.5F, -1.58F, 1, 3, 1, 0.0F);
        // Case13, Case6, Case8 and Case15 sit on the front at z -1.58; Case20, Case22, Case27 and
        // Case29 sit on the back at z 0.58. All eight are turned about z by plus or minus
        // 0.91053826, the sign flipping with the side of x = 0 they sit on.
        setRotateAngle(Case13, 0.0F, 0.0F, 0.91053826F);
        Case15 = new ModelRenderer(this, 8, 28);
        Case15.func_78793_a(0.0F, 0.0F, 0.0F);
        Case15.func_78790_a(-4.1F, 2.5F, -1.58F, 1, 3, 1, 0.0F);
        setRotateAngle(Case15, 0.0F, 0.0F, -0.91053826F);
        Case22 = new ModelRenderer(this, 8, 28);
        Case22.func_78793_a(0.0F, 0.0F, 0.0F);
        Case22.func_78790_a(3.1F, 2.5F, 0.58F, 1, 3, 1, 0.0F);
        setRotateAngle(Case22, 0.0F, 0.0F, 0.91053826F);
        Case5 = new ModelRenderer(this, 4, 26);
        Case5.field_78809_i = true;
        Case5.func_78793_a(0.0F, 0.0F, 0.0F);
        Case5.func_78790_a(-4.8F, -1.7F, -1.6F, 1, 2, 1, 0.0F);
        // The 1 by 2 pieces at offset 4,26 use plus or minus 0.3642502 about z. Case5 at x -4.8
        // takes the negative sign and Case12 at x 3.7 the positive, so each pair leans in opposite
        // directions.
        setRotateAngle(Case5, 0.0F, 0.0F, -0.3642502F);
        Case29 = new ModelRenderer(this, 8, 28);
        Case29.func_78793_a(0.0F, 0.0F, 0.0F);
        Case29.func_78790_a(-4.1F, 2.5F, 0.58F, 1, 3, 1, 0.0F);
        setRotateAngle(Case29, 0.0F, 0.0F, -0.91053826F);
        Silver1 = new ModelRenderer(this, 14, 15);
        Silver1.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver1.func_78790_a(-1.5F, 2.2F, -2.2F, 3, 5, 1, 0.0F);
        // Silver1 spans z -2.2 to -1.2 and Silver2 spans z 1.2 to 2.2, so each stands proud of a
        // 3-deep Case1 face. Their x tilts are equal and opposite, 0.063180916 and -0.063180916.
        setRotateAngle(Silver1, 0.063180916F, 0.0F, 0.0F);
        Case19 = new ModelRenderer(this, 4, 26);
        Case19.field_78809_i = true;
        Case19.func_78793_a(0.0F, 0.0F, 0.0F);
        Case19.func_78790_a(-4.8F, -1.7F, 0.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Case19, 0.0F, 0.0F, -0.3642502F);
        Handle3 = new ModelRenderer(this, 1, 18);
        Handle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle3.func_78790_a(-1.5F, -1.5F, -0.48F, 3, 1, 1, 0.0F);
        Case6 = new ModelRenderer(this, 8, 28);
        Case6.func_78793_a(0.0F, 0.0F, 0.0F);
        Case6.func_78790_a(-3.6F, -3.5F, -1.58F, 1, 3, 1, 0.0F);
        setRotateAngle(Case6, 0.0F, 0.0F, -0.91053826F);
        Case26 = new ModelRenderer(this, 4, 26);
        Case26.field_78809_i = true;
        Case26.func_78793_a(0.0F, 0.0F, 0.0F);
        Case26.func_78790_a(3.7F, -1.7F, 0.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Case26, 0.0F, 0.0F, 0.3642502F);
        Case18 = new ModelRenderer(this, 0, 31);
        Case18.field_78809_i = true;
        Case18.func_78793_a(0.0F, 0.0F, 0.0F);
        Case18.func_78790_a(-6.2F, 6.2F, 0.7F, 2, 1, 1, 0.0F);
        Case3 = new ModelRenderer(this, 0, 25);
        Case3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Case3, Case10, Case17 and Case24 are the four 2 by 7 strips, one per x side (-6.2 or
        // 4.2) and per z face (-1.7 or 0.7). Each strip later takes four children, so moving a
        // strip carries its whole group with it.
        Case3.func_78790_a(-6.2F, -0.2F, -1.7F, 2, 7, 1, 0.0F);
        Clip7 = new ModelRenderer(this, 6, 20);
        Clip7.func_78793_a(0.0F, 0.0F, 0.0F);
        // The clips are 1-unit cubes at x -6.3 or 5.3, y 0.4 or 5.4 and z -1.5 or 0.5, giving
        // eight in all. Clip1 and Clip5 each take the other three on their side as children.
        Clip7.func_78790_a(5.3F, 0.4F, -1.5F, 1, 1, 1, 0.0F);
        Case25 = new ModelRenderer(this, 0, 31);
        Case25.func_78793_a(0.0F, 0.0F, 0.0F);
        Case25.func_78790_a(4.2F, 6.2F, 0.7F, 2, 1, 1, 0.0F);
        Handle2 = new ModelRenderer(this, 0, 17);
        Handle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle2.func_78790_a(1.1F, -0.3F, -0.5F, 1, 2, 1, 0.0F);
        // Handle2 spans x 1.1 to 2.1 and Handle1 spans x -2.1 to -1.1, with z angles -0.63739425
        // and 0.63739425. Changing one without the other breaks their symmetry about x = 0.
        setRotateAngle(Handle2, 0.0F, 0.0F, -0.63739425F);
        Case20 = new ModelRenderer(this, 8, 28);
        Case20.func_78793_a(0.0F, 0.0F, 0.0F);
        Case20.func_78790_a(-3.6F, -3.5F, 0.58F, 1, 3, 1, 0.0F);
        setRotateAngle(Case20, 0.0F, 0.0F, -0.91053826F);
        Case27 = new ModelRenderer(this, 8, 28);
        Case27.func_78793_a(0.0F, 0.0F, 0.0F);
        Case27.func_78790_a(2.6F, -3.5F, 0.58F, 1, 3, 1, 0.0F);
        setRotateAngle(Case27, 0.0F, 0.0F, 0.91053826F);
        Case14 = new ModelRenderer(this, 4, 26);
        Case14.field_78809_i = true;
        Case14.func_78793_a(0.0F, 0.0F, 0.0F);
        Case14.func_78790_a(1.3F, 6.2F, -1.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Case14, 0.0F, 0.0F, -0.3642502F);
        Case24 = new ModelRenderer(this, 0, 25);
        Case24.func_78793_a(0.0F, 0.0F, 0.0F);
        Case24.func_78790_a(4.2F, -0.2F, 0.7F, 2, 7, 1, 0.0F);
        Silver2 = new ModelRenderer(this, 14, 15);
        Silver2.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver2.func_78790_a(-1.5F, 3.1F, 1.2F, 3, 4, 1, 0.0F);
        setRotateAngle(Silver2, -0.063180916F, 0.0F, 0.0F);
        Case17 = new ModelRenderer(this, 0, 25);
        Case17.field_78809_i = true;
        Case17.func_78793_a(0.0F, 0.0F, 0.0F);
        Case17.func_78790_a(-6.2F, -0.2F, 0.7F, 2, 7, 1, 0.0F);
        Case8 = new ModelRenderer(this, 8, 28);
        Case8.func_78793_a(0.0F, 0.0F, 0.0F);
        Case8.func_78790_a(3.1F, 2.5F, -1.58F, 1, 3, 1, 0.0F);
        setRotateAngle(Case8, 0.0F, 0.0F, 0.91053826F);
        Clip8 = new ModelRenderer(this, 6, 20);
        Clip8.func_78793_a(0.0F, 0.0F, 0.0F);
        Clip8.func_78790_a(5.3F, 5.4F, -1.5F, 1, 1, 1, 0.0F);
        Case7 = new ModelRenderer(this, 4, 26);
        Case7.field_78809_i = true;
        Case7.func_78793_a(0.0F, 0.0F, 0.0F);
        Case7.func_78790_a(-2.3F, 6.2F, -1.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Case7, 0.0F, 0.0F, 0.3642502F);
        Clip2 = new ModelRenderer(this, 6, 20);
        Clip2.func_78793_a(0.0F, 0.0F, 0.0F);
        Clip2.func_78790_a(-6.3F, 5.4F, 0.5F, 1, 1, 1, 0.0F);
        Case21 = new ModelRenderer(this, 4, 26);
        Case21.field_78809_i = true;
        Case21.func_78793_a(0.0F, 0.0F, 0.0F);
        Case21.func_78790_a(-2.3F, 6.2F, 0.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Case21, 0.0F, 0.0F, 0.3642502F);
        Clip1 = new ModelRenderer(this, 6, 20);
        Clip1.func_78793_a(0.0F, 0.0F, 0.0F);
        Clip1.func_78790_a(-6.3F, 0.4F, 0.5F, 1, 1, 1, 0.0F);
        Clip5 = new ModelRenderer(this, 6, 20);
        Clip5.func_78793_a(0.0F, 0.0F, 0.0F);
        Clip5.func_78790_a(5.3F, 0.4F, 0.5F, 1, 1, 1, 0.0F);
        Case30 = new ModelRenderer(this, 4, 26);
        Case30.field_78809_i = true;
        Case30.func_78793_a(0.0F, 0.0F, 0.0F);
        Case30.func_78790_a(1.2F, 2.5F, 0.7F, 3, 2, 1, 0.0F);
        Case10 = new ModelRenderer(this, 0, 25);
        Case10.field_78809_i = true;
        Case10.func_78793_a(0.0F, 0.0F, 0.0F);
        Case10.func_78790_a(4.2F, -0.2F, -1.7F, 2, 7, 1, 0.0F);
        Case11 = new ModelRenderer(this, 0, 31);
        Case11.field_78809_i = true;
        Case11.func_78793_a(0.0F, 0.0F, 0.0F);
        Case11.func_78790_a(4.2F, 6.2F, -1.7F, 2, 1, 1, 0.0F);
        Case12 = new ModelRenderer(this, 4, 26);
        Case12.field_78809_i = true;
        Case12.func_78793_a(0.0F, 0.0F, 0.0F);
        Case12.func_78790_a(3.7F, -1.7F, -1.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Case12, 0.0F, 0.0F, 0.3642502F);
        Clip3 = new ModelRenderer(this, 6, 20);
        Clip3.func_78793_a(0.0F, 0.0F, 0.0F);
        Clip3.func_78790_a(-6.3F, 0.4F, -1.5F, 1, 1, 1, 0.0F);
        Case2 = new ModelRenderer(this, 0, 11);
        Case2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Case2 is 10 wide from x -5 and sits at y 6.3 to 7.3, overlapping the bottom of Case1 by
        // 0.7.
        Case2.func_78790_a(-5.0F, 6.3F, -1.0F, 10, 1, 2, 0.0F);
        Handle1 = new ModelRenderer(this, 0, 17);
        Handle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle1.func_78790_a(-2.1F, -0.3F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(Handle1, 0.0F, 0.0F, 0.63739425F);
        Clip6 = new ModelRenderer(this, 6, 20);
        Clip6.func_78793_a(0.0F, 0.0F, 0.0F);
        Clip6.func_78790_a(5.3F, 5.4F, 0.5F, 1, 1, 1, 0.0F);
        // Every link comes after all parts are built, so each argument and receiver is already
        // non-null. Moving a line here above its part's construction would throw a
        // NullPointerException. The order among links does not matter: Case10 gains Case16 here
        // before Case10 itself is attached to Case1 further down.
        Case10.func_78792_a(Case16);
        Case24.func_78792_a(Case28);
        Case3.func_78792_a(Case9);
        Case17.func_78792_a(Case23);
        Case3.func_78792_a(Case4);
        Clip1.func_78792_a(Clip4);
        Case12.func_78792_a(Case13);
        Case14.func_78792_a(Case15);
        Case21.func_78792_a(Case22);
        Case3.func_78792_a(Case5);
        Case28.func_78792_a(Case29);
        // Case1 receives 12 direct children. Case3, Case10, Case17 and Case24 take four each,
        // Clip1 and Clip5 take three each, and eight parts take one grandchild. A new part must be
        // linked somewhere in this tree or it will not be drawn.
        Case1.func_78792_a(Silver1);
        Case17.func_78792_a(Case19);
        Case1.func_78792_a(Handle3);
        Case5.func_78792_a(Case6);
        Case24.func_78792_a(Case26);
        Case17.func_78792_a(Case18);
        Case1.func_78792_a(Case3);
        Clip5.func_78792_a(Clip7);
        Case24.func_78792_a(Case25);
        Case1.func_78792_a(Handle2);
        Case19.func_78792_a(Case20);
        Case26.func_78792_a(Case27);
        Case10.func_78792_a(Case14);
        Case1.func_78792_a(Case24);
        Case1.func_78792_a(Silver2);
        Case1.func_78792_a(Case17);
        Case7.func_78792_a(Case8);
        Clip5.func_78792_a(Clip8);
        Case3.func_78792_a(Case7);
        Clip1.func_78792_a(Clip2);
        Case17.func_78792_a(Case21);
        Case1.func_78792_a(Clip1);
        Case1.func_78792_a(Clip5);
        Case24.func_78792_a(Case30);
        Case1.func_78792_a(Case10);
        Case10.func_78792_a(Case11);
        Case10.func_78792_a(Case12);
        Clip1.func_78792_a(Clip3);
        Case1.func_78792_a(Case2);
        Case1.func_78792_a(Handle1);
        Clip5.func_78792_a(Clip6);
    }

    /**
     * Drawing only Case1 covers all 43 parts through the links made in the constructor.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale is used. The entity and the other five floats are ignored, so this draws the
        // same pose on every call.
        Case1.func_78785_a(scale);
    }

    /**
     * Writes all three angles in one call, so any earlier value on the same part is overwritten,
     * including zeros for axes left unturned. The constructor calls it only after a part's box has
     * been added.
     */
    public void setRotateAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
        ModelRenderer.field_78795_f = x;
        ModelRenderer.field_78796_g = y;
        ModelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same tree as func_78088_a but takes only the scale, so a caller needs no entity or
     * motion values to draw the model.
     */
    public void renderModel(float scale) {
        Case1.func_78785_a(scale);
    }
}
