/*
 * Builds a block model from box parts in the constructor and draws it with a single call. Every
 * part except SwitchBase1 is linked under another part with func_78792_a. Most hang directly from
 * SwitchBase1, and three button parts form a chain under Switch5, so the draw method only has to
 * pass SwitchBase1 and the scale to func_78785_a. The constructor must have run before any draw,
 * since the draw reads SwitchBase1 without checking it.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelSpectreSwitch extends ModelBase {
    /**
     * SwitchBase1 is the root and the only part drawn directly. Its pivot of (-5.5, 6, -5.5) and
     * box starting at 0 with extent 11 cover -5.5 to 5.5 on x and z, centred on zero.
     */
    public ModelRenderer SwitchBase1;
    public ModelRenderer Switch2;
    public ModelRenderer Switch3;
    public ModelRenderer Switch4;
    public ModelRenderer Switch5;
    public ModelRenderer Switch6;
    public ModelRenderer Switch7;
    public ModelRenderer Switch8;
    public ModelRenderer Switch9;
    public ModelRenderer Switch10;
    /**
     * The gold parts share one texture offset (5, 68). SwitchGold1 is an 11 by 11 ring band, and
     * Gold2 to Gold5 stand one unit outside it on each side.
     */
    public ModelRenderer SwitchGold1;
    public ModelRenderer SwitchGold2;
    public ModelRenderer SwitchGold3;
    public ModelRenderer SwitchGold4;
    public ModelRenderer SwitchGold5;
    public ModelRenderer SwitchBlackBase1;
    public ModelRenderer SwitchBlack2;
    public ModelRenderer SwitchBlack3;
    public ModelRenderer SwitchBlack4;
    public ModelRenderer SwitchBlack5;
    public ModelRenderer SwitchBlack6;
    public ModelRenderer SwitchBlack7;
    public ModelRenderer SwitchBlack8;
    public ModelRenderer SwitchBlack9;
    public ModelRenderer SwitchBlack10;
    public ModelRenderer SwitchBlack11;
    public ModelRenderer SwitchBlack12;
    public ModelRenderer SwitchBlack13;
    public ModelRenderer SwitchBlackTop;
    public ModelRenderer SwitchBlackTop2;
    public ModelRenderer SwitchBlackTop3;
    public ModelRenderer SwitchBlackTop4;
    public ModelRenderer SwitchBlackTop5;
    /**
     * The three button parts are not linked to SwitchBase1 but chained under Switch5, so they
     * follow wherever Switch5 is placed.
     */
    public ModelRenderer SwitchButton1;
    public ModelRenderer SwitchButton2;
    public ModelRenderer SwitchButton3;
    


    /**
     * The two fields are set before any part is built. Parts are created in no particular order
     * and are linked only in the block at the end, so every part already exists when it is passed
     * to func_78792_a.
     */
    public ModelSpectreSwitch() {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Most parts use pivot (5.5, 0, 5.5), which cancels the root's x and z offset so their box
        // numbers read around zero. For example, Switch8 at -6 with extent 1 and Switch9 at 5 with
        // extent 1 cover -6 to -5 and 5 to 6, mirror images of each other.
        this.Switch8 = new ModelRenderer(this, 5, 70);
        this.Switch8.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch8.func_78790_a(-6.0F, -1.0F, -3.0F, 1, 1, 6, 0.0F);
        this.SwitchGold4 = new ModelRenderer(this, 5, 68);
        this.SwitchGold4.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchGold4.func_78790_a(-4.0F, -5.0F, 5.5F, 8, 4, 1, 0.0F);
        this.Switch9 = new ModelRenderer(this, 5, 65);
        this.Switch9.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch9.func_78790_a(5.0F, -1.0F, -3.0F, 1, 1, 6, 0.0F);
        this.Switch6 = new ModelRenderer(this, 5, 70);
        this.Switch6.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch6.func_78790_a(-3.0F, -1.0F, -6.0F, 6, 1, 1, 0.0F);
        // SwitchBlack2 to SwitchBlack5 and SwitchBlackBase1 take a pivot of -8 on y, so their y
        // start of 0 lands at -8. That is the height where the tall black boxes end, for example
        // -19 + 11 = -8 for SwitchBlack9.
        this.SwitchBlack2 = new ModelRenderer(this, 56, 0);
        this.SwitchBlack2.func_78793_a(5.5F, -8.0F, 5.5F);
        this.SwitchBlack2.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 3, 1, 0.0F);
        this.SwitchBlack3 = new ModelRenderer(this, 56, 0);
        this.SwitchBlack3.func_78793_a(5.5F, -8.0F, 5.5F);
        this.SwitchBlack3.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 3, 1, 0.0F);
        // The top parts all start at y -28 with extent 9, spanning -28 to -19, so they sit right
        // on the -19 start of SwitchBlack6 to SwitchBlack13.
        this.SwitchBlackTop3 = new ModelRenderer(this, 88, 0);
        this.SwitchBlackTop3.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlackTop3.func_78790_a(-2.5F, -28.0F, 3.5F, 5, 9, 1, 0.0F);
        this.SwitchBlackTop2 = new ModelRenderer(this, 88, 0);
        this.SwitchBlackTop2.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlackTop2.func_78790_a(-2.5F, -28.0F, -4.5F, 5, 9, 1, 0.0F);
        this.SwitchGold5 = new ModelRenderer(this, 5, 68);
        this.SwitchGold5.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchGold5.func_78790_a(-4.0F, -5.0F, -6.5F, 8, 4, 1, 0.0F);
        // Switch2 to Switch5 each have extent 18 on y, the same as SwitchBase1. With extent 1 at
        // -6.5 or 5.5 they cover -6.5 to -5.5 and 5.5 to 6.5, a shell just outside the base's -5.5
        // to 5.5.
        this.Switch4 = new ModelRenderer(this, 0, 0);
        this.Switch4.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch4.func_78790_a(-6.5F, 0.0F, -3.5F, 1, 18, 7, 0.0F);
        this.SwitchBlackBase1 = new ModelRenderer(this, 50, 0);
        this.SwitchBlackBase1.func_78793_a(5.5F, -8.0F, 5.5F);
        this.SwitchBlackBase1.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 3, 10, 0.0F);
        this.SwitchBlackTop4 = new ModelRenderer(this, 93, 0);
        this.SwitchBlackTop4.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlackTop4.func_78790_a(3.5F, -28.0F, -2.5F, 1, 9, 5, 0.0F);
        this.SwitchBlack9 = new ModelRenderer(this, 50, 0);
        this.SwitchBlack9.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack9.func_78790_a(4.5F, -19.0F, -3.0F, 1, 11, 6, 0.0F);
        this.SwitchBlackTop5 = new ModelRenderer(this, 88, 0);
        this.SwitchBlackTop5.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlackTop5.func_78790_a(-4.5F, -28.0F, -2.5F, 1, 9, 5, 0.0F);
        // The button keeps a pivot of zero rather than (5.5, 0, 5.5) because it is linked under
        // Switch5, not SwitchBase1.
        this.SwitchButton1 = new ModelRenderer(this, 52, 37);
        this.SwitchButton1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchButton1.func_78790_a(-2.0F, 2.0F, -7.5F, 4, 4, 2, 0.0F);
        this.SwitchBlack8 = new ModelRenderer(this, 50, 0);
        this.SwitchBlack8.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack8.func_78790_a(-5.5F, -19.0F, -3.0F, 1, 11, 6, 0.0F);
        this.SwitchBlackTop = new ModelRenderer(this, 88, 0);
        this.SwitchBlackTop.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlackTop.func_78790_a(-3.5F, -28.0F, -3.5F, 7, 9, 7, 0.0F);
        this.SwitchBlack6 = new ModelRenderer(this, 89, 0);
        this.SwitchBlack6.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack6.func_78790_a(-4.5F, -18.0F, -4.5F, 9, 10, 9, 0.0F);
        this.SwitchBlack4 = new ModelRenderer(this, 56, 0);
        this.SwitchBlack4.func_78793_a(5.5F, -8.0F, 5.5F);
        this.SwitchBlack4.func_78790_a(5.0F, 0.0F, -3.0F, 1, 3, 6, 0.0F);
        this.Switch2 = new ModelRenderer(this, 0, 0);
        this.Switch2.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch2.func_78790_a(-3.5F, 0.0F, -6.5F, 7, 18, 1, 0.0F);
        this.SwitchBlack7 = new ModelRenderer(this, 50, 0);
        this.SwitchBlack7.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack7.func_78790_a(-3.0F, -19.0F, -5.5F, 6, 11, 1, 0.0F);
        this.SwitchBlack10 = new ModelRenderer(this, 50, 0);
        this.SwitchBlack10.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack10.func_78790_a(-3.0F, -19.0F, 4.5F, 6, 11, 1, 0.0F);
        this.SwitchBase1 = new ModelRenderer(this, 0, 0);
        this.SwitchBase1.func_78793_a(-5.5F, 6.0F, -5.5F);
        this.SwitchBase1.func_78790_a(0.0F, 0.0F, 0.0F, 11, 18, 11, 0.0F);
        this.Switch10 = new ModelRenderer(this, 5, 70);
        this.Switch10.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch10.func_78790_a(-5.0F, -1.0F, -5.0F, 10, 1, 10, 0.0F);
        this.Switch5 = new ModelRenderer(this, 0, 0);
        this.Switch5.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch5.func_78790_a(5.5F, 0.0F, -3.5F, 1, 18, 7, 0.0F);
        this.Switch3 = new ModelRenderer(this, 0, 0);
        this.Switch3.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch3.func_78790_a(-3.5F, 0.0F, 5.5F, 7, 18, 1, 0.0F);
        this.SwitchGold2 = new ModelRenderer(this, 5, 68);
        this.SwitchGold2.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchGold2.func_78790_a(-6.5F, -5.0F, -4.0F, 1, 4, 8, 0.0F);
        // SwitchBlack11 to SwitchBlack13 are identical 10 by 2 by 10 boxes at y -11.5, -15 and
        // -19, stacked as bands over SwitchBlack6, which spans -18 to -8.
        this.SwitchBlack12 = new ModelRenderer(this, 50, 22);
        this.SwitchBlack12.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack12.func_78790_a(-5.0F, -15.0F, -5.0F, 10, 2, 10, 0.0F);
        this.SwitchBlack11 = new ModelRenderer(this, 50, 22);
        this.SwitchBlack11.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack11.func_78790_a(-5.0F, -11.5F, -5.0F, 10, 2, 10, 0.0F);
        this.SwitchBlack13 = new ModelRenderer(this, 50, 22);
        this.SwitchBlack13.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchBlack13.func_78790_a(-5.0F, -19.0F, -5.0F, 10, 2, 10, 0.0F);
        this.SwitchButton2 = new ModelRenderer(this, 69, 42);
        this.SwitchButton2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchButton2.func_78790_a(-1.5F, 2.5F, -8.3F, 3, 3, 3, 0.0F);
        this.SwitchButton3 = new ModelRenderer(this, 57, 44);
        this.SwitchButton3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchButton3.func_78790_a(-1.0F, 4.7F, -8.8F, 2, 3, 2, 0.0F);
        // SwitchButton3 is the only part in this model given a rotation. The call runs right after
        // the part is created and before it is linked.
        this.setRotateAngle(SwitchButton3, 0.091106184F, 0.0F, 0.0F);
        this.Switch7 = new ModelRenderer(this, 5, 71);
        this.Switch7.func_78793_a(5.5F, 0.0F, 5.5F);
        this.Switch7.func_78790_a(-3.0F, -1.0F, 5.0F, 6, 1, 1, 0.0F);
        this.SwitchGold1 = new ModelRenderer(this, 5, 68);
        this.SwitchGold1.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchGold1.func_78790_a(-5.5F, -5.0F, -5.5F, 11, 4, 11, 0.0F);
        this.SwitchBlack5 = new ModelRenderer(this, 56, 0);
        this.SwitchBlack5.func_78793_a(5.5F, -8.0F, 5.5F);
        this.SwitchBlack5.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 3, 6, 0.0F);
        this.SwitchGold3 = new ModelRenderer(this, 5, 68);
        this.SwitchGold3.func_78793_a(5.5F, 0.0F, 5.5F);
        this.SwitchGold3.func_78790_a(5.5F, -5.0F, -4.0F, 1, 4, 8, 0.0F);
        // All links go to SwitchBase1 except SwitchButton1 to SwitchButton3. The order of the
        // calls does not matter because every link exists before the first draw.
        this.SwitchBase1.func_78792_a(this.Switch8);
        this.SwitchBase1.func_78792_a(this.SwitchGold4);
        this.SwitchBase1.func_78792_a(this.Switch9);
        this.SwitchBase1.func_78792_a(this.Switch6);
        this.SwitchBase1.func_78792_a(this.SwitchBlack2);
        this.SwitchBase1.func_78792_a(this.SwitchBlack3);
        this.SwitchBase1.func_78792_a(this.SwitchBlackTop3);
        this.SwitchBase1.func_78792_a(this.SwitchBlackTop2);
        this.SwitchBase1.func_78792_a(this.SwitchGold5);
        this.SwitchBase1.func_78792_a(this.Switch4);
        this.SwitchBase1.func_78792_a(this.SwitchBlackBase1);
        this.SwitchBase1.func_78792_a(this.SwitchBlackTop4);
        this.SwitchBase1.func_78792_a(this.SwitchBlack9);
        this.SwitchBase1.func_78792_a(this.SwitchBlackTop5);
        // SwitchButton1 hangs from Switch5, so it is drawn only because Switch5 is itself linked
        // to SwitchBase1 further down.
        this.Switch5.func_78792_a(this.SwitchButton1);
        this.SwitchBase1.func_78792_a(this.SwitchBlack8);
        this.SwitchBase1.func_78792_a(this.SwitchBlackTop);
        this.SwitchBase1.func_78792_a(this.SwitchBlack6);
        this.SwitchBase1.func_78792_a(this.SwitchBlack4);
        this.SwitchBase1.func_78792_a(this.Switch2);
        this.SwitchBase1.func_78792_a(this.SwitchBlack7);
        this.SwitchBase1.func_78792_a(this.SwitchBlack10);
        this.SwitchBase1.func_78792_a(this.Switch10);
        this.SwitchBase1.func_78792_a(this.Switch5);
        this.SwitchBase1.func_78792_a(this.Switch3);
        this.SwitchBase1.func_78792_a(this.SwitchGold2);
        this.SwitchBase1.func_78792_a(this.SwitchBlack12);
        this.SwitchBase1.func_78792_a(this.SwitchBlack11);
        this.SwitchBase1.func_78792_a(this.SwitchBlack13);
        // This continues the button chain: SwitchButton2 under SwitchButton1, then SwitchButton3
        // under SwitchButton2.
        this.SwitchButton1.func_78792_a(this.SwitchButton2);
        this.SwitchButton2.func_78792_a(this.SwitchButton3);
        this.SwitchBase1.func_78792_a(this.Switch7);
        this.SwitchBase1.func_78792_a(this.SwitchGold1);
        this.SwitchBase1.func_78792_a(this.SwitchBlack5);
        this.SwitchBase1.func_78792_a(this.SwitchGold3);
    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Bracketing the draw keeps any matrix change made during it from carrying into whatever
        // is drawn next. Only scale is used; the entity and the other floats are ignored.
        GL11.glPushMatrix();
        // Drawing only the root depends on the links made in the constructor; any part left
        // unlinked would never appear.
        this.SwitchBase1.func_78785_a(scale);
        GL11.glPopMatrix();
      
    }

    /**
     * Helper function to set the rotation of model
     * parts
     */

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The three values replace whatever the part held before, with no clamping or conversion.
        // Within this model only SwitchButton3 is passed through here.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
