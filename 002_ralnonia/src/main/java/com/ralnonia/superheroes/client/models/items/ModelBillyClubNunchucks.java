/*
 * Builds a two-club model on a 100 by 100 texture: one club rooted at BatonBase and a second
 * joined to it through a chain of thin String parts. The constructor registers every part in one
 * tree. BatonBase holds the first club's pieces and String1; String1, String2, String3, String4
 * and String6 each hold the next link; and String6 holds BatonMiddle9, which holds the second
 * club's eleven other pieces. Both drawing methods call func_78785_a on BatonBase alone.
 * render(float) first rewrites the chain's angles, while func_78088_a draws with whatever the
 * fields hold.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBillyClubNunchucks extends ModelBase {
    public ModelRenderer BatonBase;
    public ModelRenderer BatonBottom1;
    public ModelRenderer BatonBottom2;
    public ModelRenderer BatonBottom3;
    public ModelRenderer BatonBottom4;
    public ModelRenderer BatonBottom5;
    public ModelRenderer BatonBottom6;
    public ModelRenderer BatonBottom7;
    public ModelRenderer BatonBottom8;
    public ModelRenderer BatonMiddle1;
    public ModelRenderer BatonMiddle2;
    public ModelRenderer BatonMiddle3;
    public ModelRenderer BatonMiddle4;
    /**
     * The String parts form the joint between the clubs, and each later one in the chain is
     * registered under the one before it. An angle placed on one of them therefore applies to
     * every part further down the chain.
     */
    public ModelRenderer String1;
    public ModelRenderer String2;
    public ModelRenderer String3;
    public ModelRenderer String4;
    public ModelRenderer String6;
    public ModelRenderer BatonMiddle9;
    public ModelRenderer BatonMiddle10;
    public ModelRenderer BatonMiddle11;
    public ModelRenderer BatonMiddle12;
    public ModelRenderer BatonTop1;
    public ModelRenderer BatonTop2;
    public ModelRenderer BatonTop3;
    public ModelRenderer BatonTop4;
    public ModelRenderer BatonTop5;
    public ModelRenderer BatonTop6;
    public ModelRenderer BatonTop7;
    public ModelRenderer BatonTop8;

    public ModelBillyClubNunchucks() {
        field_78090_t = 100;
        field_78089_u = 100;

        // The second club's pieces all use zero rotation points and sit on the negative side of
        // the second axis. BatonMiddle10 to 12 cover -2 to 0, BatonTop1 to 4 cover -12 to -2, and
        // BatonTop5 to 8 cover -14 to -12, with the same 0.2 and 0.3 spreads around -0.5 as the
        // first club.
        BatonTop6 = new ModelRenderer(this, 0, 43);
        BatonTop6.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop6.func_78790_a(-0.2f, -14.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonMiddle10 = new ModelRenderer(this, 9, 43);
        BatonMiddle10.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle10.func_78790_a(-0.2f, -2.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonBottom1 = new ModelRenderer(this, 7, 18);
        BatonBottom1.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom1.func_78790_a(-0.3f, 0.0f, -0.5f, 1, 10, 1, 0.0f);
        BatonBottom5 = new ModelRenderer(this, 0, 35);
        BatonBottom5.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom5.func_78790_a(-0.5f, 10.0f, -0.8f, 1, 2, 1, 0.0f);
        BatonTop7 = new ModelRenderer(this, 0, 43);
        BatonTop7.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop7.func_78790_a(-0.8f, -14.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonBottom6 = new ModelRenderer(this, 0, 35);
        BatonBottom6.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom6.func_78790_a(-0.2f, 10.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonBottom7 = new ModelRenderer(this, 0, 35);
        BatonBottom7.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom7.func_78790_a(-0.8f, 10.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonTop8 = new ModelRenderer(this, 0, 43);
        BatonTop8.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop8.func_78790_a(-0.5f, -14.0f, -0.2f, 1, 2, 1, 0.0f);
        // Unlike the club pieces, the String parts have a first size argument of 0 and nonzero
        // func_78793_a offsets on the second axis (-5.0 here). Their placement therefore depends
        // on that offset as well as on their box arguments.
        String3 = new ModelRenderer(this, 8, 0);
        String3.func_78793_a(0.0f, -5.0f, 0.0f);
        String3.func_78790_a(0.0f, -5.2f, -0.5f, 0, 5, 1, 0.0f);
        BatonMiddle3 = new ModelRenderer(this, 9, 35);
        BatonMiddle3.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle3.func_78790_a(-0.8f, -2.0f, -0.5f, 1, 2, 1, 0.0f);
        String4 = new ModelRenderer(this, 8, 0);
        String4.func_78793_a(0.0f, -5.1f, 0.0f);
        String4.func_78790_a(0.0f, -5.1f, -0.5f, 0, 5, 1, 0.0f);
        BatonBottom3 = new ModelRenderer(this, 20, 18);
        BatonBottom3.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom3.func_78790_a(-0.5f, 0.0f, -0.3f, 1, 10, 1, 0.0f);
        BatonMiddle2 = new ModelRenderer(this, 9, 35);
        BatonMiddle2.func_78793_a(0.0f, 0.0f,  0.0f);
        BatonMiddle2.func_78790_a(-0.2f, -2.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonBottom4 = new ModelRenderer(this, 14, 18);
        BatonBottom4.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom4.func_78790_a(-0.7f, 0.0f, -0.5f, 1, 10, 1, 0.0f);
        BatonTop5 = new ModelRenderer(this, 0, 43);
        BatonTop5.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop5.func_78790_a(-0.5f, -14.0f, -0.8f, 1, 2, 1, 0.0f);
        BatonMiddle9 = new ModelRenderer(this, 9, 43);
        // BatonMiddle9 is the root of the second club. It gets a -4.8 func_78793_a offset, and the
        // eleven pieces registered under it keep zero offsets, so the whole second club is placed
        // through this one part.
        BatonMiddle9.func_78793_a(0.0f, -4.8f, 0.0f);
        BatonMiddle9.func_78790_a(-0.5f, -2.0f, -0.8f, 1, 2, 1, 0.0f);
        BatonTop3 = new ModelRenderer(this, 14, 55);
        BatonTop3.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop3.func_78790_a(-0.7f, -12.0f, -0.5f, 1, 10, 1, 0.0f);
        BatonBottom2 = new ModelRenderer(this, 0, 18);
        BatonBottom2.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom2.func_78790_a(-0.5f, 0.0f, -0.7f, 1, 10, 1, 0.0f);
        String6 = new ModelRenderer(this, 8, 0);
        String6.func_78793_a(0.0f, -5.1f, 0.0f);
        String6.func_78790_a(0.0f, -5.0f, -0.5f, 0, 5, 1, 0.0f);
        BatonMiddle11 = new ModelRenderer(this, 9, 43);
        BatonMiddle11.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle11.func_78790_a(-0.8f, -2.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonBase = new ModelRenderer(this, 0, 0);
        BatonBase.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBase.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 10, 1, 0.0f);
        BatonMiddle1 = new ModelRenderer(this, 9, 35);
        BatonMiddle1.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle1.func_78790_a(-0.5f, -2.0f, -0.8f, 1, 2, 1, 0.0f);
        String1 = new ModelRenderer(this, 8, 0);
        // String1 is the only chain part registered directly under BatonBase, with a -1.9 offset.
        // The later links use -4.3, -5.0, -5.1 and -5.1.
        String1.func_78793_a(0.0f, -1.9f, 0.0f);
        String1.func_78790_a(0.0f, -4.5f, -0.5f, 0, 5, 1, 0.0f);
        BatonMiddle12 = new ModelRenderer(this, 9, 43);
        BatonMiddle12.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle12.func_78790_a(-0.5f, -2.0f, -0.2f, 1, 2, 1, 0.0f);
        String2 = new ModelRenderer(this, 8, 0);
        String2.func_78793_a(0.0f, -4.3f, 0.0f);
        String2.func_78790_a(0.0f, -5.2f, -0.5f, 0, 5, 1, 0.0f);
        BatonBottom8 = new ModelRenderer(this, 0, 35);
        BatonBottom8.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom8.func_78790_a(-0.5f, 10.0f, -0.2f, 1, 2, 1, 0.0f);
        BatonTop2 = new ModelRenderer(this, 7, 55);
        BatonTop2.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop2.func_78790_a(-0.3f, -12.0f, -0.5f, 1, 10, 1, 0.0f);
        BatonTop4 = new ModelRenderer(this, 20, 55);
        BatonTop4.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop4.func_78790_a(-0.5f, -12.0f, -0.3f, 1, 10, 1, 0.0f);
        BatonMiddle4 = new ModelRenderer(this, 9, 35);
        BatonMiddle4.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle4.func_78790_a(-0.5f, -2.0f, -0.2f, 1, 2, 1, 0.0f);
        BatonTop1 = new ModelRenderer(this, 0, 55);
        BatonTop1.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonTop1.func_78790_a(-0.5f, -12.0f, -0.7f, 1, 10, 1, 0.0f);

        BatonMiddle9.func_78792_a(BatonTop6);
        BatonMiddle9.func_78792_a(BatonMiddle10);
        BatonBase.func_78792_a(BatonBottom1);
        BatonBase.func_78792_a(BatonBottom5);
        BatonMiddle9.func_78792_a(BatonTop7);
        BatonBase.func_78792_a(BatonBottom6);
        BatonBase.func_78792_a(BatonBottom7);
        BatonMiddle9.func_78792_a(BatonTop8);
        // The chain calls are spread through this list, but they link the parts in the order
        // String1, String2, String3, String4, String6, then BatonMiddle9.
        String2.func_78792_a(String3);
        BatonBase.func_78792_a(BatonMiddle3);
        String3.func_78792_a(String4);
        BatonBase.func_78792_a(BatonBottom3);
        BatonBase.func_78792_a(BatonMiddle2);
        BatonBase.func_78792_a(BatonBottom4);
        BatonMiddle9.func_78792_a(BatonTop5);
        // This is the only link from the chain to the second club. Without it, BatonMiddle9 and
        // its eleven children would not be reachable from BatonBase.
        String6.func_78792_a(BatonMiddle9);
        BatonMiddle9.func_78792_a(BatonTop3);
        BatonBase.func_78792_a(BatonBottom2);
        String4.func_78792_a(String6);
        BatonMiddle9.func_78792_a(BatonMiddle11);
        BatonBase.func_78792_a(BatonMiddle1);
        // This links the chain to BatonBase. Without it, neither the String parts nor the second
        // club would be reached when BatonBase is drawn.
        BatonBase.func_78792_a(String1);
        BatonMiddle9.func_78792_a(BatonMiddle12);
        String1.func_78792_a(String2);
        BatonBase.func_78792_a(BatonBottom8);
        BatonMiddle9.func_78792_a(BatonTop2);
        BatonMiddle9.func_78792_a(BatonTop4);
        BatonBase.func_78792_a(BatonMiddle4);
        BatonMiddle9.func_78792_a(BatonTop1);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
       // Unlike render(float), this does not reset the chain's angles first. Values left by an
       // earlier render(float) call or by other code stay in effect.
       BatonBase.func_78785_a(scale);
    }

    /**
     * Writes x, y and z straight into the part's field_78795_f, field_78796_g and field_78808_h.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void render(float scale){
        // Each call resets field_78795_f on String1, String2, String4, String6 and BatonMiddle9 to
        // 0, so any angle that other code placed there is overwritten before drawing.
        String1.field_78795_f = 0f;
        String2.field_78795_f = 0f;
        // 2.2 on String3 is the only nonzero angle set here. Because String4, String6 and
        // BatonMiddle9 sit under String3, the whole second club turns with it.
        String3.field_78795_f = 2.2f;
        String4.field_78795_f = 0f;
        // field_82908_p on String4 is the only field besides field_78795_f that this method
        // changes, and it is cleared to 0 on each call.
        String4.field_82908_p = 0f;
        String6.field_78795_f = 0f;
        BatonMiddle9.field_78795_f = 0f;

        // Drawing comes after all the assignments above, so the values just written are the ones
        // in effect for this call.
        BatonBase.func_78785_a(scale);
    }
}
