/*
 * Builds a player model with a layer of robe, belt and trim boxes, and draws it with optional
 * see-through blending. The constructor makes each extra box as a ModelRenderer with origin 0,0,0
 * and a box shape, and tilts some of them with setRotateAngle. It then hangs all thirty extra
 * pieces on Body, and hangs Head, the limbs and Body on fields inherited from ModelPlayer.
 * func_78088_a decides from the entity's morph and cloak state whether and how to call the
 * superclass draw, then calls func_78087_a with the same motion arguments.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every part field is assigned once in the constructor and never replaced. Six fields carry the
 * usual player segment names; the other thirty are robe, belt and trim pieces that hang on Body.
 */
public class ModelForceApparelV2 extends ModelPlayer {
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Clothe01;
    public ModelRenderer Clothe02;
    public ModelRenderer ClotheBase01;
    public ModelRenderer ClotheBase04;
    public ModelRenderer ClotheBase03;
    public ModelRenderer ClotheBase02;
    public ModelRenderer Clothe03;
    public ModelRenderer ClotheWaster03;
    public ModelRenderer Clothe04;
    public ModelRenderer Clothe06;
    /**
     * Unlike the other parts, this one is created in its initializer, which Java runs after the
     * super call and before the constructor body, so Clothe05 already exists when the constructor
     * gives it an origin and box near the end.
     */
    public ModelRenderer Clothe05 = new ModelRenderer(this, 13, 69);
    public ModelRenderer ClotheWaster04;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Thing1;
    public ModelRenderer Thing2;
    public ModelRenderer Thing3;
    public ModelRenderer Thing4;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Box1;
    public ModelRenderer Body13;

    public ModelForceApparelV2(float expand) {
        // expand goes only to the superclass, because every box added in this constructor passes
        // 0F as its last argument.
        super(expand, 0, 150, 100);

        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);

        //Body + clothes
        Clothe01 = new ModelRenderer(this, 0, 50);
        Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe01.func_78790_a(-5.85F, -1.8F, -2.5F, 4, 9, 5, 0F);
        this.setRotateAngle(Clothe01, 0.0F, 0.0F, -0.3642502F);

        Clothe02 = new ModelRenderer(this, 0, 50);
        Clothe02.field_78809_i = true;
        Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe02.func_78790_a(1.85F, -1.8F, -2.5F, 4, 9, 5, 0F);
        // Clothe02 repeats Clothe01 with field_78809_i set, the x start moved from -5.85F to 1.85F
        // and the z angle negated. With width 4, Clothe01 spans -5.85 to -1.85, so the two boxes
        // sit as a left and right pair.
        this.setRotateAngle(Clothe02, 0.0F, 0.0F, 0.3642502F);

        ClotheBase01 = new ModelRenderer(this, 0, 36);
        ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase01.func_78790_a(-4F, 7F, -2.6F, 8, 3, 1, 0F);

        ClotheWaster04 = new ModelRenderer(this, 62, 47);
        // ClotheWaster04 gets only its origin here; its box and angle are added further down, and
        // both must be set before the model is drawn.
        ClotheWaster04.func_78793_a(0.0F, 0.0F, 0.0F);

        ClotheWaster03 = new ModelRenderer(this, 62, 36);
        ClotheWaster03.func_78793_a(0.0F, 0.0F, 0.0F);

        ClotheWaster03.func_78790_a(2.2F, 10F, -2F, 1, 6, 4, 0F);

        setRotateAngle(ClotheWaster03, 0.0F, 0.0F, -0.091106184F);
        Box1 = new ModelRenderer(this, 30, 60);
        Box1.func_78793_a(0.0F, 0.0F, 0.0F);
        Box1.func_78790_a(-4.5F, 7F, -2.2F, 1, 3, 2, 0F);
        ClotheBase04 = new ModelRenderer(this, 20, 36);
        ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase04.func_78790_a(3.2F, 7F, -2F, 1, 3, 4, 0F);
        ClotheWaster04.func_78790_a(-3.2F, 10F, -2F, 1, 6, 4, 0F);
        // ClotheWaster04 mirrors ClotheWaster03: with width 1, ClotheWaster03 spans x 2.2 to 3.2
        // and this one spans -3.2 to -2.2, and the z angle is negated.
        setRotateAngle(ClotheWaster04, 0.0F, 0.0F, 0.091106184F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Clothe03 = new ModelRenderer(this, 0, 69);
        Clothe03.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe03.func_78790_a(-3.45F, 8.25F, -1.5F, 4, 9, 1, 0F);
        this.setRotateAngle(Clothe03, -0.091106184F, 0.0F, 0.045553092F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Thing4 = new ModelRenderer(this, 40, 50);
        Thing4.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing4.func_78790_a(-3.65F, 7.5F, -0.1F, 1, 2, 1, 0F);
        // Thing1 to Thing4 share the same 1,2,1 size and the same -0.87266463F second angle, and
        // differ only in start point: x steps -4.3, -4.1, -3.9, -3.65 while z steps 0.6, 0.35,
        // 0.15, -0.1, so they form a short staggered row.
        this.setRotateAngle(Thing4, 0F, -0.87266463F, 0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Thing1 = new ModelRenderer(this, 40, 43);
        Thing1.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing1.func_78790_a(-4.3F, 7.5F, 0.6F, 1, 2, 1, 0F);
        this.setRotateAngle(Thing1, 0F, -0.87266463F, 0F);
        Thing3 = new ModelRenderer(this, 40, 55);
        Thing3.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing3.func_78790_a(-3.9F, 7.5F, 0.15F, 1, 2, 1, 0F);
        this.setRotateAngle(Thing3, 0F, -0.87266463F, 0F);
        Clothe06 = new ModelRenderer(this, 13, 69);
        Clothe06.field_78809_i = true;
        Clothe06.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe06.func_78790_a(-0.55F, 8.25F, 0.5F, 4, 9, 1, 0F);
        this.setRotateAngle(Clothe06, 0.091106184F, 0.0F, -0.045553092F);
        Clothe04 = new ModelRenderer(this, 0, 69);
        Clothe04.field_78809_i = true;
        Clothe04.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe04.func_78790_a(-0.55F, 8.25F, -1.5F, 4, 9, 1, 0F);
        // Clothe03 to Clothe06 are four 4,9,1 panels. The pair at z -1.5 takes a first angle of
        // -0.091106184F and the pair at z 0.5 takes +0.091106184F. Within each pair, the x -0.55
        // panel negates the third angle of 0.045553092F, exactly half the first, and sets
        // field_78809_i.
        this.setRotateAngle(Clothe04, -0.091106184F, 0.0F, -0.045553092F);

        ClotheBase03 = new ModelRenderer(this, 20, 36);
        ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase03.func_78790_a(-4.2F, 7F, -2F, 1, 3, 4, 0F);
        Body7 = new ModelRenderer(this, 0, 40);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(-1F, 8F, -2.8F, 2, 1, 1, 0F);
        Thing2 = new ModelRenderer(this, 40, 50);
        Thing2.func_78793_a(0.0F, 0.0F, 0.0F);
        Thing2.func_78790_a(-4.1F, 7.5F, 0.35F, 1, 2, 1, 0F);
        this.setRotateAngle(Thing2, 0F, -0.87266463F, 0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Both arms are 4 wide, but RightArm starts at -3 and spans -3 to 1, while LeftArm starts
        // at -1 and spans -1 to 3. The two boxes are therefore offset in opposite directions, and
        // only the left one sets field_78809_i.
        this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.Body9 = new ModelRenderer(this, 0, 43);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, 0.0F);
        Body6 = new ModelRenderer(this, 0, 50);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(-2.25F, -0.7F, -2.15F, 1, 5, 1, 0F);
        this.setRotateAngle(Body6, 0.0F, 0.0F, -0.3642502F);

        Body1 = new ModelRenderer(this, 0, 43);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body1, Body4, Body9 and Body10 are 8,2,1 strips at y 7.5. Two sit near z -2.7 and two
        // near z 1.7, and each pair is offset by only 0.02 to 0.04, so the boxes overlap almost
        // exactly. Body2, Body3, Body11 and Body12 do the same on the sides at x ±4.25.
        Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, 0F);


        Body3 = new ModelRenderer(this, 20, 46);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, 0F);
        Body13 = new ModelRenderer(this, 0, 84);
        Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        Body13.func_78790_a(-2F, 8F, -2.9F, 1, 1, 1, 0F);
        Body12 = new ModelRenderer(this, 20, 46);
        Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        Body12.func_78790_a(3.26F, 7.5F, -1.98F, 1, 2, 4, 0F);

        Body2 = new ModelRenderer(this, 20, 46);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, 0F);
        Body5 = new ModelRenderer(this, 0, 50);
        Body5.field_78809_i = true;
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(1.15F, -0.7F, -2.3F, 1, 6, 1, 0F);
        // Body5 and Body6 tilt by the same ±0.3642502F as Clothe01 and Clothe02, yet their boxes
        // differ: Body5 is 6 tall starting at z -2.3, Body6 is 5 tall starting at z -2.15.
        this.setRotateAngle(Body5, 0.0F, 0.0F, 0.3642502F);
        Body8 = new ModelRenderer(this, 0, 84);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(1F, 8F, -2.9F, 1, 1, 1, 0F);
        Body11 = new ModelRenderer(this, 20, 46);
        Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        Body11.func_78790_a(-4.25F, 7.5F, -2.02F, 1, 2, 4, 0F);
        Body4 = new ModelRenderer(this, 0, 43);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, 0F);
        Body10 = new ModelRenderer(this, 0, 43);
        Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, 0F);
        ClotheBase02 = new ModelRenderer(this, 0, 36);
        ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
        ClotheBase02.func_78790_a(-4F, 7F, 1.6F, 8, 3, 1, 0F);

        Clothe05.func_78793_a(0.0F, 0.0F, 0.0F);
        Clothe05.func_78790_a(-3.45F, 8.25F, 0.5F, 4, 9, 1, 0F);
        this.setRotateAngle(Clothe05, 0.091106184F, 0.0F, 0.045553092F);

        // Body receives all thirty extra pieces here. Each piece's box coordinates above were set
        // with a zero origin, so they are placed relative to Body. A new piece that is never added
        // here is never drawn, because nothing in this file draws parts directly.
        this.Body.func_78792_a(this.Clothe05);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.ClotheWaster03);
        this.Body.func_78792_a(this.ClotheBase04);
        this.Body.func_78792_a(this.Body7);
        this.Body.func_78792_a(this.Body13);
        this.Body.func_78792_a(this.Body12);
        this.Body.func_78792_a(this.Body11);
        this.Body.func_78792_a(this.Body10);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.Box1);
        this.Body.func_78792_a(this.ClotheBase01);
        this.Body.func_78792_a(this.ClotheWaster04);
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.Clothe03);

        this.Body.func_78792_a(this.Thing4);
        this.Body.func_78792_a(this.Thing1);
        this.Body.func_78792_a(this.Thing3);
        this.Body.func_78792_a(this.Clothe01);
        this.Body.func_78792_a(this.Clothe02);
        this.Body.func_78792_a(this.Thing2);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.Clothe04);
        this.Body.func_78792_a(this.Body6);
        this.Body.func_78792_a(this.ClotheBase03);
        this.Body.func_78792_a(this.Body8);
        this.Body.func_78792_a(this.Body4);
        this.Body.func_78792_a(this.ClotheBase02);
        this.Body.func_78792_a(this.Clothe06);
        this.Body.func_78792_a(this.Body5);
        // The six segment parts reach the screen only through these inherited fields. Body, for
        // example, and with it the thirty pieces, is drawn only because it is hung on
        // field_78115_e.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);

        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float timePassed, float yawHead, float rotatePitch, float partialTickTime) {
        // Entities that are not players skip the morph and cloak checks and always take the plain
        // superclass draw.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Morphed players are not drawn, but rotation angles are still updated below
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isCloaking(player)) {
                    // The push is matched by the pop after the draw within this same branch, so
                    // the matrix stack stays balanced.
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // A positive transparency amount is used as the alpha: an amount of 0.5
                    // gives 0.5. A zero or negative amount gives alpha 0.
                    GL11.glColor4f(1F, 1F, 1F, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, timePassed, yawHead, rotatePitch, partialTickTime);
                    GL11.glPopMatrix();
                } else {
                    // Visible, uncloaked players are drawn with blending switched off, so the
                    // model renders opaque.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, timePassed, yawHead, rotatePitch, partialTickTime);
                }
            }
        } else {
            super.func_78088_a(entity, limbSwing, limbSwingAmount, timePassed, yawHead, rotatePitch, partialTickTime);
        }

        // This call runs on every path, including morphed players that were not drawn, and always
        // after any drawing in this frame.
        this.func_78087_a(limbSwing, limbSwingAmount, timePassed, yawHead, rotatePitch, partialTickTime, entity);
    }

    /**
     * Writes x, y and z into the three angle fields, replacing any earlier values rather than
     * adding to them. Parts never passed here keep their default angles.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
