/*
 * Builds a player model that adds costume pieces to the inherited body parts: side mask plates on
 * the head, muscle blocks and shoulder pads on the arms, a chest plate, abs and a belt on the
 * body, shoes on the legs, and three flat claws per arm. The constructor creates every part, nests
 * each claw under a claw base and the bases under the arms, then hangs each top-level group on an
 * inherited part so the extras follow that part's pose. Each render draws the parent model first.
 * Then, for a player who passes SuitCheckerHelper's suit check with a positive rage value,
 * renderEyes redraws the head with a translucent eye texture. It changes GL state for that pass
 * and restores it by hand.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelWolverineXForce extends ModelPlayer {

    /**
     * Created once and shared by every instance. It is bound only inside renderEyes, which rebinds
     * the previous texture afterwards.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/wolverine/default/wolverine_eyes.png");

    /**
     * Fields are public, so other code can reach any part. In the constructor, the Arm01 and Arm02
     * prefixes match the arm each group is attached to, and each arm's pieces mirror the other's
     * in x.
     */
    public ModelRenderer Arm01;
    public ModelRenderer Leg01;
    public ModelRenderer Head01;
    public ModelRenderer Body01;
    public ModelRenderer Leg02;
    public ModelRenderer Arm02;
    public ModelRenderer Arm01Muscle01;
    public ModelRenderer Arm01Muscle02;
    public ModelRenderer Arm01Muscle03;
    public ModelRenderer Arm01Muscle04;
    /**
     * Unlike the other parts, this one is built in a field initializer. Java runs that after the
     * super constructor returns and before the constructor body, so it too is created against the
     * already set-up model.
     */
    public ModelRenderer ClawBase04 = new ModelRenderer(this, 0, 80);
    public ModelRenderer ClawBase05;
    public ModelRenderer ClawBase06;
    public ModelRenderer Shoulder01;
    public ModelRenderer Claw04;
    public ModelRenderer Claw05;
    public ModelRenderer Claw06;
    public ModelRenderer Shoe1;
    public ModelRenderer Shoe2;
    public ModelRenderer Mask01;
    public ModelRenderer Mask02;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs06;
    public ModelRenderer Body01b;
    public ModelRenderer Belt01;
    public ModelRenderer Belt03;
    public ModelRenderer Belt02;
    public ModelRenderer Belt04;
    public ModelRenderer Belt05;
    public ModelRenderer Shoe1_1;
    public ModelRenderer Shoe2_1;
    public ModelRenderer Arm02Muscle01;
    public ModelRenderer Arm02Muscle02;
    public ModelRenderer Arm02Muscle03;
    public ModelRenderer Arm02Muscle04;
    public ModelRenderer ClawBase01;
    public ModelRenderer ClawBase02;
    public ModelRenderer ClawBase03;
    public ModelRenderer Shoulder02;
    public ModelRenderer Claw01;
    public ModelRenderer Claw02;
    public ModelRenderer Claw03;

    public ModelWolverineXForce(float expand) {
        // The super call runs first, so every part below is created after the parent has set up
        // its own parts, including the inherited ones the groups hang on at the end.
        super(expand, 0, 96, 96);

        // Pivot x -3.5 with a 1-wide box starting at 0 spans x -3.5 to -2.5 in Arm01 space,
        // sticking 0.5 past the arm's outer face at -3. ClawBase02 does the same on Arm02, from
        // 2.5 to 3.5 against that arm's face at 3.
        this.ClawBase04.func_78793_a(-3.5F, 6.5F, -1.2F);
        this.ClawBase04.func_78790_a(0.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);

        this.Claw06 = new ModelRenderer(this, 14, 80);
        // The claw pivot sits 0.2 in from its base's pivot, and the 1x10x0 box is a flat plane
        // hanging 10 units down. In Arm01 space it spans x -3.3 to -2.3, mirroring Claw01's 2.3 to
        // 3.3 on Arm02.
        this.Claw06.func_78793_a(0.2F, 0.0F, 0.0F);
        this.Claw06.func_78790_a(0.0F, 0.0F, 0.0F, 1, 10, 0, 0.0F);

        this.Belt01 = new ModelRenderer(this, 35, 59);
        this.Belt01.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt01 (front) and Belt02 (back) run the body's full 8 width at y 10 to 11. Belt03 and
        // Belt04 close the sides at x -4.1 and 3.1, so the four strips form a ring 0.1 outside the
        // 8x4 body.
        this.Belt01.func_78790_a(-4.0F, 10.0F, -2.1F, 8, 1, 1, 0.0F);

        this.Mask01 = new ModelRenderer(this, 0, 61);
        // The mask plates sit at x 4 and -4 on the head's sides, 3 units forward, and are yawed by
        // plus or minus 0.7285 radians (about 41.7 degrees). Mask02 mirrors Mask01's pivot, box
        // offset and angle sign.
        this.Mask01.func_78793_a(4.0F, -5.5F, -3.0F);
        this.Mask01.func_78790_a(-1.0F, -4.0F, 0.0F, 1, 7, 5, 0.0F);
        this.setRotateAngle(Mask01, 0.0F, 0.7285004F, 0.0F);

        this.Leg02 = new ModelRenderer(this, 0, 16);
        // Setting field_78809_i mirrors the part. The same flag is set on one member of several
        // pairs here (Leg02, Shoe1_1, Abs04 to Abs06, Claw01 to Claw03, Shoulder01) whose partner
        // uses the same texture offset unmirrored.
        this.Leg02.field_78809_i = true;
        this.Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Head01 = new ModelRenderer(this, 0, 0);
        this.Head01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        // Arm01's four muscle blocks wrap its 4x4 cross-section. The 1-wide side blocks at x -3.3
        // and 0.3 stand 0.3 beyond the arm faces at -3 and 1, and the 1-deep front and back blocks
        // at z -2.3 and 1.3 stand 0.3 off the faces at -2 and 2.
        this.Arm01Muscle03 = new ModelRenderer(this, 56, 40);
        this.Arm01Muscle03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01Muscle03.func_78790_a(-3.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);

        this.Arm01Muscle01 = new ModelRenderer(this, 40, 40);
        this.Arm01Muscle01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01Muscle01.func_78790_a(-3.0F, -1.7F, -2.3F, 4, 6, 1, 0.0F);
        // An 8x5 plate 0.2 in front of the body's front face at z -2, covering its top five units.
        // The abs rows at y 5.5, 7 and 8.5 sit 0.1 out, in two 2-wide columns with a 0.6 gap
        // around x 0.
        this.Body01b = new ModelRenderer(this, 0, 50);
        this.Body01b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01b.func_78790_a(-4.0F, 0.0F, -2.2F, 8, 5, 1, 0.0F);
        this.Arm02Muscle02 = new ModelRenderer(this, 40, 40);
        this.Arm02Muscle02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02Muscle02.func_78790_a(-1.0F, -1.7F, 1.3F, 4, 6, 1, 0.0F);
        this.Abs01 = new ModelRenderer(this, 0, 44);
        this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs01.func_78790_a(-2.3F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
        this.Abs05 = new ModelRenderer(this, 0, 44);
        this.Abs05.field_78809_i = true;
        this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs05.func_78790_a(0.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        this.Belt02 = new ModelRenderer(this, 35, 59);
        this.Belt02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt02.func_78790_a(-4.0F, 10.0F, 1.1F, 8, 1, 1, 0.0F);
        // On each arm the three bases sit at z -1.2, 0 and 1.2, all at y 6.5, so their claws
        // spread evenly across the arm's depth.
        this.ClawBase02 = new ModelRenderer(this, 0, 80);
        this.ClawBase02.func_78793_a(3.5F, 6.5F, 0.0F);
        this.ClawBase02.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Abs03 = new ModelRenderer(this, 0, 44);
        this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        this.ClawBase03 = new ModelRenderer(this, 0, 80);
        this.ClawBase03.func_78793_a(3.5F, 6.5F, 1.2F);
        this.ClawBase03.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);

        this.Claw04 = new ModelRenderer(this, 14, 80);
        this.Claw04.func_78793_a(0.2F, 0.0F, 0.0F);
        this.Claw04.func_78790_a(0.0F, 0.0F, 0.0F, 1, 10, 0, 0.0F);
        this.Belt03 = new ModelRenderer(this, 35, 59);
        this.Belt03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt03.func_78790_a(-4.1F, 10.0F, -2.0F, 1, 1, 4, 0.0F);

        this.Arm02Muscle04 = new ModelRenderer(this, 56, 40);
        this.Arm02Muscle04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02Muscle04.func_78790_a(-1.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        this.ClawBase06 = new ModelRenderer(this, 0, 80);
        this.ClawBase06.func_78793_a(-3.5F, 6.5F, 1.2F);
        this.ClawBase06.func_78790_a(0.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);

        this.Mask02 = new ModelRenderer(this, 15, 60);
        this.Mask02.func_78793_a(-4.0F, -5.5F, -3.0F);
        this.Mask02.func_78790_a(0.0F, -4.0F, 0.0F, 1, 7, 5, 0.0F);
        this.setRotateAngle(Mask02, 0.0F, -0.7285004F, 0.0F);

        this.Claw01 = new ModelRenderer(this, 14, 80);
        this.Claw01.field_78809_i = true;
        this.Claw01.func_78793_a(-0.2F, 0.0F, 0.0F);
        this.Claw01.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 10, 0, 0.0F);

        this.Arm01Muscle02 = new ModelRenderer(this, 40, 40);
        this.Arm01Muscle02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01Muscle02.func_78790_a(-3.0F, -1.7F, 1.3F, 4, 6, 1, 0.0F);
        // The shoe strips stand 0.3 in front of the leg face at z -2. The 4-wide strip spans y
        // 11.01 to 12.01, and the narrower Shoe2 strip at 10.71 to 11.71 overlaps it. Each leg
        // gets one of both.
        this.Shoe1 = new ModelRenderer(this, 6, 29);
        this.Shoe1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe1.func_78790_a(-2.0F, 11.01F, -2.3F, 4, 1, 1, 0.0F);

        this.Arm02Muscle01 = new ModelRenderer(this, 40, 40);
        this.Arm02Muscle01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02Muscle01.func_78790_a(-1.0F, -1.7F, -2.3F, 4, 6, 1, 0.0F);
        this.Belt04 = new ModelRenderer(this, 35, 59);
        this.Belt04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt04.func_78790_a(3.1F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Shoe1_1 = new ModelRenderer(this, 6, 29);
        this.Shoe1_1.field_78809_i = true;
        this.Shoe1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe1_1.func_78790_a(-2.0F, 11.01F, -2.3F, 4, 1, 1, 0.0F);

        // Both arms are 4x12x4 but offset opposite ways, Arm02 from x -1 to 3 and Arm01 from -3 to
        // 1. That is why each attached part's x values flip sign between the arms.
        this.Arm02 = new ModelRenderer(this, 40, 16);
        this.Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm01 = new ModelRenderer(this, 40, 16);
        this.Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Shoe2 = new ModelRenderer(this, 4, 30);
        this.Shoe2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe2.func_78790_a(-1.0F, 10.71F, -2.2F, 2, 1, 1, 0.0F);
        // Each 5x4x5 pad overhangs its arm by 0.5 around the cross-section. Shoulder02 spans x
        // -1.5 to 3.5 around Arm02's -1 to 3, and y -2.5 to 1.5 over the arm top at -2.
        this.Shoulder02 = new ModelRenderer(this, 37, 71);
        this.Shoulder02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder02.func_78790_a(-1.5F, -2.5F, -2.5F, 5, 4, 5, 0.0F);
        this.Abs02 = new ModelRenderer(this, 0, 44);
        this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs02.func_78790_a(-2.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        this.ClawBase01 = new ModelRenderer(this, 0, 80);
        this.ClawBase01.func_78793_a(3.5F, 6.5F, -1.2F);
        this.ClawBase01.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Body01 = new ModelRenderer(this, 16, 16);
        this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        this.Leg01 = new ModelRenderer(this, 0, 16);
        this.Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm01Muscle04 = new ModelRenderer(this, 56, 40);
        this.Arm01Muscle04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01Muscle04.func_78790_a(0.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);

        this.Arm02Muscle03 = new ModelRenderer(this, 56, 40);
        this.Arm02Muscle03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02Muscle03.func_78790_a(2.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        this.Shoe2_1 = new ModelRenderer(this, 4, 30);
        this.Shoe2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe2_1.func_78790_a(-1.0F, 10.71F, -2.2F, 2, 1, 1, 0.0F);

        this.Claw02 = new ModelRenderer(this, 14, 80);
        this.Claw02.field_78809_i = true;
        this.Claw02.func_78793_a(-0.2F, 0.0F, 0.0F);
        this.Claw02.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 10, 0, 0.0F);
        this.Claw05 = new ModelRenderer(this, 14, 80);
        this.Claw05.func_78793_a(0.2F, 0.0F, 0.0F);
        this.Claw05.func_78790_a(0.0F, 0.0F, 0.0F, 1, 10, 0, 0.0F);
        this.ClawBase05 = new ModelRenderer(this, 0, 80);
        this.ClawBase05.func_78793_a(-3.5F, 6.5F, 0.0F);
        this.ClawBase05.func_78790_a(0.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Claw03 = new ModelRenderer(this, 14, 80);
        this.Claw03.field_78809_i = true;
        this.Claw03.func_78793_a(-0.2F, 0.0F, 0.0F);
        this.Claw03.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 10, 0, 0.0F);
        this.Abs06 = new ModelRenderer(this, 0, 44);
        this.Abs06.field_78809_i = true;
        this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        // Belt05 uses a different texture offset from the other belt strips. It sits 0.1 further
        // forward at z -2.2, centred on the belt from x -1 to 1.
        this.Belt05 = new ModelRenderer(this, 8, 11);
        this.Belt05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt05.func_78790_a(-1.0F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Shoulder01 = new ModelRenderer(this, 37, 71);
        this.Shoulder01.field_78809_i = true;
        this.Shoulder01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder01.func_78790_a(-3.5F, -2.5F, -2.5F, 5, 4, 5, 0.0F);
        this.Abs04 = new ModelRenderer(this, 0, 44);
        this.Abs04.field_78809_i = true;
        this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs04.func_78790_a(0.3F, 5.5F, -2.1F, 2, 1, 1, 0.0F);

        // An attached part draws with its parent and moves relative to it. Order among siblings
        // only sets their order in the parent's child list, and a claw base can receive its claw
        // before or after joining its arm, since the calls hold references.
        this.Arm01.func_78792_a(this.ClawBase04);
        this.ClawBase06.func_78792_a(this.Claw06);
        this.Body01.func_78792_a(this.Belt01);
        this.Head01.func_78792_a(this.Mask01);
        this.Arm01.func_78792_a(this.Arm01Muscle03);
        this.Arm01.func_78792_a(this.Arm01Muscle01);
        this.Body01.func_78792_a(this.Body01b);
        this.Arm02.func_78792_a(this.Arm02Muscle02);
        this.Body01.func_78792_a(this.Abs01);
        this.Body01.func_78792_a(this.Abs05);
        this.Body01.func_78792_a(this.Belt02);
        this.Arm02.func_78792_a(this.ClawBase02);
        this.Body01.func_78792_a(this.Abs03);
        this.Arm02.func_78792_a(this.ClawBase03);
        this.ClawBase04.func_78792_a(this.Claw04);
        this.Body01.func_78792_a(this.Belt03);
        this.Arm02.func_78792_a(this.Arm02Muscle04);
        this.Arm01.func_78792_a(this.ClawBase06);
        this.Head01.func_78792_a(this.Mask02);
        this.ClawBase01.func_78792_a(this.Claw01);
        this.Arm01.func_78792_a(this.Arm01Muscle02);
        this.Leg01.func_78792_a(this.Shoe1);
        this.Arm02.func_78792_a(this.Arm02Muscle01);
        this.Body01.func_78792_a(this.Belt04);
        this.Leg02.func_78792_a(this.Shoe1_1);
        this.Leg01.func_78792_a(this.Shoe2);
        this.Arm02.func_78792_a(this.Shoulder02);
        this.Body01.func_78792_a(this.Abs02);
        this.Arm02.func_78792_a(this.ClawBase01);
        this.Arm01.func_78792_a(this.Arm01Muscle04);
        this.Arm02.func_78792_a(this.Arm02Muscle03);
        this.Leg02.func_78792_a(this.Shoe2_1);
        this.ClawBase02.func_78792_a(this.Claw02);
        this.ClawBase05.func_78792_a(this.Claw05);
        this.Arm01.func_78792_a(this.ClawBase05);
        this.ClawBase03.func_78792_a(this.Claw03);
        this.Body01.func_78792_a(this.Abs06);
        this.Body01.func_78792_a(this.Belt05);
        this.Arm01.func_78792_a(this.Shoulder01);
        this.Body01.func_78792_a(this.Abs04);

        // These calls hang each top-level group on an inherited part, so the extras take that
        // part's pivot and rotation each frame. Because the groups' own pivots are 0,0,0, their
        // boxes share the inherited parts' origins.
        this.field_78116_c.func_78792_a(this.Head01);
        this.field_78115_e.func_78792_a(this.Body01);
        this.field_78113_g.func_78792_a(this.Arm02);
        this.field_78112_f.func_78792_a(this.Arm01);
        this.field_78124_i.func_78792_a(this.Leg02);
        this.field_78123_h.func_78792_a(this.Leg01);

    }

    @Override
    public void func_78088_a(Entity entity, float swing, float bounceY, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The parent draw comes first, so the eye overlay later lands on a head that is already
        // drawn.
        super.func_78088_a(entity, swing, bounceY, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a is the base model's posing call. It runs after the parent draw and before
        // renderEyes, so the overlay pass draws the head parts with whatever angles it leaves.
        this.func_78087_a(swing, bounceY, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Both tests must pass: the suit check, and a rage value above zero. Zero or negative
            // rage, or a non-player entity, leaves only the parent draw.
            if (SuitCheckerHelper.isWearingWolverine(player) && (LegendsProperties.BERSERK_RAGE.get(player) > 0)) {
                this.renderEyes(entity);
            }
        }
    }

    // Draws the glowing eye overlay over the head at full brightness, then restores the previous texture and GL state.
    public void renderEyes(Entity entity) {
        // The currently bound texture id is saved here so it can be bound again once the overlay
        // is drawn.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        // glPushMatrix saves only the matrix. Depth mask, blend, alpha test, lighting and colour
        // are each reset by hand below, so any state added here needs its own restore.
        GL11.glPushMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // With depth writes off, the translucent overlay leaves the depth values from the head's
        // earlier draw unchanged.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The alpha test threshold drops to about 1/255 for the overlay pass and is set back to
        // 0.1 afterwards.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
        GL11.glDisable(GL11.GL_LIGHTING);
        // With the source-alpha blend set above, this colour scales each texel's alpha by 0.6, so
        // the overlay is drawn partly see-through.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.6f);
        // setLighting and resetLighting bracket the two head renders, so the changed lighting
        // applies only to them.
        LegendsRenderHelper.setLighting(61680);
        // The inherited head part and field_78114_d are both drawn at scale 0.0625 (1/16) with the
        // eye texture. Head01 and its mask plates are children of the head part, so they are
        // redrawn with this texture too.
        field_78116_c.func_78785_a(0.0625f);
        field_78114_d.func_78785_a(0.0625f);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // The saved id is rebound through GL directly, not through the texture manager that bound
        // the eye texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // Depth writes come back on last, after the matrix pop, and are left enabled whatever
        // their state was on entry.
        GL11.glDepthMask(true);
    }

    /**
     * Assigns, rather than adds to, the three rotation angle fields in radians, so any earlier
     * rotation on the part is replaced. The constructor uses it only for the mask plates' yaw.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
