/*
 * Builds a character model on top of ModelPlayer from many small ModelRenderer pieces: beard,
 * eyebrows and hair on the head, shirt and back panels on the torso, and three claws on each arm.
 * The constructor creates and sizes every piece and tilts some with setRotateAngle. It then
 * attaches each piece to one of four local parts (head, body, leftarm, rightarm). Finally it hangs
 * all six local parts, legs included, under the matching inherited parts of the base model. The
 * render override runs the inherited step and then passes the same values on to func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWolverineLogan extends ModelPlayer {

    //fields
    public ModelRenderer head;
    /**
     * These six local parts do not replace the base model's own parts; each one is attached as a
     * child of an inherited part at the end of the constructor.
     */
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer rightleg;

    //Beard
    public ModelRenderer Beard1;
    public ModelRenderer Beard2;
    public ModelRenderer Beard3;
    public ModelRenderer Beard4;
    public ModelRenderer Beard5;
    public ModelRenderer Beard6;
    public ModelRenderer Beard7;
    /**
     * Eyebrows1 and Eyebrows2 carry equal and opposite tilts of 0.05235988 and -0.05235988 in
     * setRotateAngle's last argument.
     */
    public ModelRenderer Eyebrows1;
    public ModelRenderer Eyebrows2;
    public ModelRenderer Beard8;
    public ModelRenderer Beard9;
    /**
     * Quiff is attached to head like the beard pieces.
     */
    public ModelRenderer Quiff;
    /**
     * Middle is declared with the beard group but is attached to body, not head.
     */
    public ModelRenderer Middle;

    //TankTop
    public ModelRenderer TankTop1;
    public ModelRenderer TankTop2;
    public ModelRenderer TankTop3;
    public ModelRenderer TankTop4;
    public ModelRenderer TankTop5;
    public ModelRenderer TankTop6;
    public ModelRenderer TankTop7;
    public ModelRenderer TankTop8;
    /**
     * Peck1 and Peck2 are attached to body and carry opposite tilts of 0.06981317 and -0.06981317.
     */
    public ModelRenderer Peck1;
    public ModelRenderer Peck2;

    //Back
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Back7;

    //Claws
    public ModelRenderer Claw01;
    public ModelRenderer Claw03;
    public ModelRenderer Claw02;
    /**
     * Built by a field initializer, which runs after super(...) returns and before the constructor
     * body, so Claw01_1 already exists when the next lines configure it.
     */
    public ModelRenderer Claw01_1 = new ModelRenderer(this, 0, 41);
    public ModelRenderer Claw03_1;
    public ModelRenderer Claw02_1;

    /**
     * Left and right pieces mirror through a shared rule: for a pair, the first number of the
     * seven-argument call on one side equals minus the sum of the other side's first and fourth
     * numbers. For example, TankTop3 uses 2 with a fourth argument of 2, so TankTop2 uses -(2 + 2)
     * = -4. Centred pieces follow the same rule paired with themselves: Beard1 uses -4 with 8,
     * since -8/2 = -4. Pairs also take opposite signs in setRotateAngle.
     */
    public ModelWolverineLogan(float modelSize) {
        // The extra numbers are passed straight to ModelPlayer's constructor.
        super(modelSize, 0, 64, 64);
        Claw01_1.func_78793_a(0F, 0F, 0F);
        Claw01_1.func_78790_a(-3.3F, 9F, -1.2F, 1, 7, 0, 0F);
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        TankTop3 = new ModelRenderer(this, 20, 32);
        TankTop3.field_78809_i = true;
        TankTop3.func_78793_a(0F, 0F, 0F);
        TankTop3.func_78790_a(2F, 5.8F, -2.1F, 2, 5, 1, 0F);
        Back2 = new ModelRenderer(this, 21, 32);
        Back2.func_78793_a(0F, 0F, 0F);
        // Back2 pairs with Back1: -(2.49 + 2) = -4.49, with tilts of 0.5009095 and -0.5009095.
        Back2.func_78790_a(2.49F, -2.19F, 1.25F, 2, 5, 1, 0F);
        setRotateAngle(Back2, 0F, 0F, 0.5009095F);
        Beard2 = new ModelRenderer(this, 0, 34);
        Beard2.func_78793_a(0F, 0F, 0F);
        Beard2.func_78790_a(-3F, -2.1F, -4.2F, 2, 1, 1, 0F);
        TankTop1 = new ModelRenderer(this, 34, 32);
        TankTop1.func_78793_a(0F, 0F, 0F);
        TankTop1.func_78790_a(-2.5F, 4.9F, -2.2F, 5, 6, 1, 0F);
        Back5 = new ModelRenderer(this, 20, 32);
        Back5.field_78809_i = true;
        Back5.func_78793_a(0F, 0F, 0F);
        Back5.func_78790_a(-3F, 2.8F, 1.11F, 2, 3, 1, 0F);
        setRotateAngle(Back5, 0F, 0F, 0.18203785F);
        rightleg = new ModelRenderer(this, 0, 17);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        TankTop5 = new ModelRenderer(this, 20, 32);
        TankTop5.func_78793_a(0F, 0F, 0F);
        TankTop5.func_78790_a(0.9F, 4.4F, -2.11F, 2, 2, 1, 0F);
        setRotateAngle(TankTop5, 0F, 0F, -0.18203785F);
        Claw01 = new ModelRenderer(this, 0, 41);
        Claw01.field_78809_i = true;
        Claw01.func_78793_a(0F, 0F, 0F);
        Claw01.func_78790_a(2.3F, 9F, -1.2F, 1, 7, 0, 0F);
        Eyebrows1 = new ModelRenderer(this, 2, 32);
        Eyebrows1.func_78793_a(0F, 0F, 0F);
        Eyebrows1.func_78790_a(-4F, -4.9F, -4.15F, 3, 1, 1, 0F);
        setRotateAngle(Eyebrows1, 0F, 0F, 0.05235988F);
        Back4 = new ModelRenderer(this, 20, 32);
        Back4.func_78793_a(0F, 0F, 0F);
        // Back4 pairs with Back5: -(1 + 2) = -3, with tilts of -0.18203785 and 0.18203785.
        Back4.func_78790_a(1F, 2.8F, 1.11F, 2, 3, 1, 0F);
        setRotateAngle(Back4, 0F, 0F, -0.18203785F);
        Claw03_1 = new ModelRenderer(this, 0, 41);
        Claw03_1.func_78793_a(0F, 0F, 0F);
        Claw03_1.func_78790_a(-3.3F, 9F, 0F, 1, 7, 0, 0F);
        Claw02_1 = new ModelRenderer(this, 0, 41);
        Claw02_1.func_78793_a(0F, 0F, 0F);
        Claw02_1.func_78790_a(-3.3F, 9F, 1.2F, 1, 7, 0, 0F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        // rightarm and leftarm follow the pair rule as well: -(-1 + 4) = -3.
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Back6 = new ModelRenderer(this, 25, 32);
        Back6.func_78793_a(0F, 0F, 0F);
        Back6.func_78790_a(2F, 4.9F, 1.1F, 2, 6, 1, 0F);
        Claw03 = new ModelRenderer(this, 0, 41);
        Claw03.field_78809_i = true;
        Claw03.func_78793_a(0F, 0F, 0F);
        Claw03.func_78790_a(2.3F, 9F, 0F, 1, 7, 0, 0F);
        Back1 = new ModelRenderer(this, 21, 32);
        Back1.field_78809_i = true;
        Back1.func_78793_a(0F, 0F, 0F);
        Back1.func_78790_a(-4.49F, -2.19F, 1.25F, 2, 5, 1, 0F);
        setRotateAngle(Back1, 0F, 0F, -0.5009095F);
        Back3 = new ModelRenderer(this, 19, 39);
        Back3.func_78793_a(0F, 0F, 0F);
        Back3.func_78790_a(-2.5F, 0.9F, 1.3F, 5, 10, 1, 0F);
        Beard4 = new ModelRenderer(this, 0, 34);
        Beard4.func_78793_a(0F, 0F, 0F);
        Beard4.func_78790_a(-2F, -2.7F, -4.21F, 4, 1, 1, 0F);
        Beard7 = new ModelRenderer(this, 0, 34);
        Beard7.func_78793_a(0F, 0F, 0F);
        Beard7.func_78790_a(1.5F, -2.45F, -4.19F, 1, 1, 1, 0F);
        Beard1 = new ModelRenderer(this, 0, 33);
        Beard1.func_78793_a(0F, 0F, 0F);
        Beard1.func_78790_a(-4F, -1.1F, -4.21F, 8, 1, 1, 0F);
        Back7 = new ModelRenderer(this, 25, 32);
        Back7.field_78809_i = true;
        Back7.func_78793_a(0F, 0F, 0F);
        Back7.func_78790_a(-4F, 4.9F, 1.1F, 2, 6, 1, 0F);
        TankTop7 = new ModelRenderer(this, 21, 32);
        TankTop7.func_78793_a(0F, 0F, 0F);
        // TankTop7 pairs with TankTop8: -(2.5 + 2) = -4.5, with tilts of -0.5009095 and 0.5009095.
        TankTop7.func_78790_a(-4.5F, -2.4F, -2.25F, 2, 3, 4, 0F);
        setRotateAngle(TankTop7, 0F, 0F, -0.5009095F);
        leftleg = new ModelRenderer(this, 0, 17);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        // Both legs use the same numbers; only leftleg sets field_78809_i, and neither leg
        // receives any attached pieces.
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Peck2 = new ModelRenderer(this, 46, 32);
        Peck2.field_78809_i = true;
        Peck2.func_78793_a(0F, 0F, 0F);
        Peck2.func_78790_a(0.4F, 1F, -2.5F, 3, 4, 1, 0F);
        setRotateAngle(Peck2, 0F, 0F, -0.06981317F);
        Beard6 = new ModelRenderer(this, 0, 34);
        Beard6.func_78793_a(0F, 0F, 0F);
        Beard6.func_78790_a(-2.5F, -2.45F, -4.19F, 1, 1, 1, 0F);
        Claw02 = new ModelRenderer(this, 0, 41);
        Claw02.field_78809_i = true;
        Claw02.func_78793_a(0F, 0F, 0F);
        Claw02.func_78790_a(2.3F, 9F, 1.2F, 1, 7, 0, 0F);
        TankTop6 = new ModelRenderer(this, 21, 39);
        TankTop6.func_78793_a(0F, 0F, 0F);
        TankTop6.func_78790_a(-1F, 1.4F, -2.19F, 2, 1, 1, 0F);
        Peck1 = new ModelRenderer(this, 19, 32);
        Peck1.func_78793_a(0F, 0F, 0F);
        Peck1.func_78790_a(-3.4F, 1F, -2.5F, 3, 4, 1, 0F);
        setRotateAngle(Peck1, 0F, 0F, 0.06981317F);
        TankTop8 = new ModelRenderer(this, 21, 32);
        TankTop8.field_78809_i = true;
        TankTop8.func_78793_a(0F, 0F, 0F);
        TankTop8.func_78790_a(2.5F, -2.4F, -2.25F, 2, 3, 4, 0F);
        setRotateAngle(TankTop8, 0F, 0F, 0.5009095F);
        Beard9 = new ModelRenderer(this, 0, 32);
        Beard9.field_78809_i = true;
        Beard9.func_78793_a(0F, 0F, 0F);
        // Beard9 pairs with Beard8: -(3.1 + 1) = -4.1. These two are the only pieces tilted
        // through setRotateAngle's first argument (0.4553564) instead of its last.
        Beard9.func_78790_a(3.1F, -2.7F, -3.4F, 1, 1, 3, 0F);
        setRotateAngle(Beard9, 0.4553564F, 0F, 0F);
        Beard3 = new ModelRenderer(this, 0, 35);
        Beard3.field_78809_i = true;
        Beard3.func_78793_a(0F, 0F, 0F);
        Beard3.func_78790_a(1F, -2.1F, -4.2F, 2, 1, 1, 0F);
        Beard8 = new ModelRenderer(this, 0, 32);
        Beard8.func_78793_a(0F, 0F, 0F);
        Beard8.func_78790_a(-4.1F, -2.7F, -3.4F, 1, 1, 3, 0F);
        setRotateAngle(Beard8, 0.4553564F, 0F, 0F);
        Middle = new ModelRenderer(this, 21, 32);
        Middle.func_78793_a(0F, 0F, 0F);
        Middle.func_78790_a(-1F, 2F, -2.2F, 2, 3, 1, 0F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Eyebrows2 = new ModelRenderer(this, 2, 32);
        Eyebrows2.func_78793_a(0F, 0F, 0F);
        Eyebrows2.func_78790_a(1F, -4.9F, -4.15F, 3, 1, 1, 0F);
        setRotateAngle(Eyebrows2, 0F, 0F, -0.05235988F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Quiff = new ModelRenderer(this, 0, 37);
        Quiff.func_78793_a(0F, 0F, 0F);
        // Quiff's first number, -2.5 with a fourth of 6, is not centred by the pair rule, which
        // would give -3.
        Quiff.func_78790_a(-2.5F, -8.2F, -4.2F, 6, 2, 2, 0F);
        TankTop4 = new ModelRenderer(this, 20, 32);
        TankTop4.func_78793_a(0F, 0F, 0F);
        TankTop4.func_78790_a(-2.9F, 4.4F, -2.11F, 2, 2, 1, 0F);
        setRotateAngle(TankTop4, 0F, 0F, 0.18203785F);
        Beard5 = new ModelRenderer(this, 0, 34);
        Beard5.func_78793_a(0F, 0F, 0F);
        Beard5.func_78790_a(-3F, -0.9F, -4.1F, 6, 1, 1, 0F);
        TankTop2 = new ModelRenderer(this, 20, 32);
        TankTop2.func_78793_a(0F, 0F, 0F);
        TankTop2.func_78790_a(-4F, 5.8F, -2.1F, 2, 5, 1, 0F);

		/*Body*/
        rightarm.func_78792_a(Claw01_1);
        body.func_78792_a(TankTop3);
        body.func_78792_a(Back2);
		/*Head*/
        head.func_78792_a(Beard2);
		/*Body*/
        body.func_78792_a(TankTop1);
        body.func_78792_a(Back5);
        body.func_78792_a(TankTop5);
        leftarm.func_78792_a(Claw01);
		/*Head*/
        head.func_78792_a(Eyebrows1);
		/*Body*/
        body.func_78792_a(Back4);
        rightarm.func_78792_a(Claw03_1);
        rightarm.func_78792_a(Claw02_1);
        body.func_78792_a(Back6);
        leftarm.func_78792_a(Claw03);
        body.func_78792_a(Back1);
        body.func_78792_a(Back3);
		/*Head*/
        head.func_78792_a(Beard4);
        head.func_78792_a(Beard7);
        head.func_78792_a(Beard1);
		/*Body*/
        body.func_78792_a(Back7);
        body.func_78792_a(TankTop7);
        body.func_78792_a(Peck2);
		/*Head*/
        head.func_78792_a(Beard6);
        leftarm.func_78792_a(Claw02);
		/*Body*/
        body.func_78792_a(TankTop6);
        body.func_78792_a(Peck1);
        body.func_78792_a(TankTop8);
		/*Head*/
        head.func_78792_a(Beard9);
        head.func_78792_a(Beard3);
        head.func_78792_a(Beard8);
		/*Body*/
        body.func_78792_a(Middle);
		/*Head*/
        head.func_78792_a(Eyebrows2);
        head.func_78792_a(Quiff);
		/*Body*/
        body.func_78792_a(TankTop4);
		/*Head*/
        head.func_78792_a(Beard5);
		/*Body*/
        body.func_78792_a(TankTop2);

        // This is the only link between the local parts and the inherited ones. Without it, none
        // of the pieces above would be reachable from the base model's parts. Each local part goes
        // to exactly one inherited field.
        field_78116_c.func_78792_a(head);
        field_78115_e.func_78792_a(body);
        field_78113_g.func_78792_a(leftarm);
        field_78112_f.func_78792_a(rightarm);
        field_78124_i.func_78792_a(leftleg);
        field_78123_h.func_78792_a(rightleg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three fields rather than adding to them, so a later call fully replaces an
     * earlier tilt. Every call in the constructor passes 0 for y, and each piece is set at most
     * once.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
