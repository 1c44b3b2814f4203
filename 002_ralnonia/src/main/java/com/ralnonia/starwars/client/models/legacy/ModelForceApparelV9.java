/*
 * Builds a layered armor model of many small boxes and draws it over a body, a hood and a
 * two-piece swinging cloak. The constructor creates every part, hangs most of them on six roots
 * (Head, Body, RightArm, LeftArm, RightLeg, LeftLeg) and attaches those roots to the inherited
 * parts, so the trim follows the inherited pose. The hood is its own tree under Hood1 that no root
 * carries; it is drawn only through renderHood, which first passes Hood1 to copyModelAngles with
 * field_78116_c. func_78088_a chooses a path per entity. For a player that is not morphed, it sets
 * the cloaking alpha, draws the glowing pass from renderLights and then the base pass, and after
 * that draws the hood and sets the cloak angles. renderCloak only writes swing angles on Cloak1
 * and RCloak1, so it must run before Body is drawn for the angles to show in that frame.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Relies on inherited members: armorSlot, copyModelAngles, and the parts field_78116_c,
 * field_78112_f, field_78113_g, field_78123_h, field_78124_i and field_78115_e, which receive this
 * class's roots at the end of the constructor. The static helpers take the model as an argument
 * and reach the parts through its public fields.
 */
public class ModelForceApparelV9 extends ModelPlayer {

    /**
     * Bound only inside renderLights. Every other draw in this class uses whatever texture the
     * caller already has bound.
     */
    private ResourceLocation texture;
    /**
     * Arm17_1 is the only part built in this declaration. Field initializers run right after the
     * super call, so Arm17_1 already exists when the constructor body starts. Every other field
     * stays null until its own assignment below, which is why all the func_78792_a links come
     * after every part has been created.
     */
    public ModelRenderer Head, Body, RightArm, LeftArm, RightLeg, LeftLeg, Cloak1, RCloak1, HeadThing5, HeadThing1, HeadThing8, HeadThing9, HeadThing6, HeadThing7, HeadThing3, HeadThing2, HeadThing4, Body1, Body2, Body3, Belt1, Belt2, Belt3, Belt4, Belt5, Belt6, Body4, Body5, Body6, DifferentPart1, DifferentPart2, DifferentPart3, DifferentPart4, DifferentPart5, Body7, Body8, Body9, Body10, Body11, CloakBody1, CloakBody2, CloakBody3, Belt7, Belt8, Belt9, Belt10, Body12, Body13, DifferentPart6, Arm1, Arm2, Arm3, Arm4, Arm8, Arm11, Arm5, Arm7, Arm9, Arm10, Arm13, Arm12, Arm15, Arm16, Arm17, Arm19, Arm18, Arm20, Wrist1, Wrist4, Wrist3, Wrist2, Wrist5, Wrist6, Wrist7, Wrist8, WristPad2, WristPad3, WristPad1, WristPad5, WristPad4, Arm21, Arm23, Arm24, Arm22, Arm1_1, Arm2_1, Arm3_1, Arm4_1, Arm5_1, Arm7_1, Arm8_1, Arm9_1, Arm10_1, Arm11_1, Arm12_1, Arm13_1, Arm14, Arm15_1, Arm16_1, Arm17_1 = new ModelRenderer(this, 70, 70), Arm18_1, Arm19_1, Arm20_1, Arm21_1, Arm22_1, Arm23_1, Arm24_1, Wrist1_1, Wrist2_1, Wrist3_1, Wrist4_1, Wrist5_1, Wrist6_1, Wrist7_1, Wrist8_1, WristPad1_1, WristPad2_1, WristPad3_1, WristPad4_1, WristPad5_1, DifferentLeg2, DifferentLeg3, DifferentLeg4, DifferentLeg6, DifferentLeg7, DifferentLeg8, DifferentLeg5, DifferentLeg9, DifferentLeg10, Boot1, Boot3, Boot2, Boot4, Boot5, Boot6, Boot7, Boot8, Boot9, DifferentLeg2_1, DifferentLeg3_1, DifferentLeg4_1, DifferentLeg5_1, DifferentLeg6_1, DifferentLeg7_1, DifferentLeg8_1, DifferentLeg9_1, DifferentLeg10_1, Boot1_1, Boot2_1, Boot3_1, Boot4_1, Boot5_1, Boot6_1, Boot7_1, Boot8_1, Boot9_1, Cloak2, RCloak2, Hood1, Hood2, Hood3, Hood4, Hood5, Hood6, Hood7, Hood8, Hood9, Hood10, Hood11, Hood12, HoodAddon1, HoodAddon2, HoodAddon7, HoodAddon8, HoodAddon9, HoodAddon11, HoodAddon12, HoodAddon3, HoodAddon6, HoodAddon10, HoodAddon4, HoodAddon5;

    /**
     * Every part follows the same steps: new ModelRenderer(this, u, v) with a texture offset, then
     * func_78793_a, then func_78790_a, and for some parts a setRotateAngle call. All
     * setRotateAngle values are radians.
     */
    public ModelForceApparelV9(float modelSize) {
        // modelSize only goes to the superclass. Each func_78790_a call below passes a literal
        // 0.0f as its last argument and none of them read modelSize.
        super(modelSize, 0, 150, 100);
        // The "starwars" namespace with this path names the glow layer that renderLights binds
        // before its extra draw of the whole model.
        this.texture = new ResourceLocation("starwars", "textures/models/armors/legacy/force_apparel_v9/lights.png");
        // Arm17_1 was built in its declaration, so only its placement is set here. Its box is the
        // mirror image of Arm17's: Arm17 spans x -3..1 on RightArm and Arm17_1 spans x -1..3 on
        // LeftArm.
        Arm17_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm17_1.func_78790_a(-1.0f, 1.0f, -2.15f, 4, 2, 1, 0.0f);
        // LeftLeg and RightLeg (built later) share the box (-2,0,-2) of 4x12x4 with a pivot at the
        // origin. Their actual placement comes from the inherited leg parts they are attached to
        // at the end of the constructor. Only LeftLeg sets field_78809_i here.
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LeftLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        // Cloak1 and RCloak1 are the only parts whose pivot is not the origin. Cloak1 pivots at
        // (2,12,0), the bottom edge of the body box (body y 0..12). Its box offset of x 1.2 puts
        // it at body x 3.2..4.2 and y 12..23, and the x angle that renderCloak writes swings it
        // about that pivot.
        this.Cloak1 = new ModelRenderer(this, 135, 70);
        this.Cloak1.func_78793_a(2.0f, 12.0f, 0.0f);
        this.Cloak1.func_78790_a(1.2f, 0.0f, -1.0f, 1, 11, 3, 0.0f);
        // -0.034906585 rad is -2°. RCloak1 gets +2°, so the two panels lean apart by the same
        // amount. Each child panel takes the opposite tilt to its parent: Cloak2 +2° under Cloak1,
        // RCloak2 -2° under RCloak1.
        this.setRotateAngle(this.Cloak1, 0.0f, 0.0f, -0.034906585f);
        // The sleeve trim on LeftArm uses the _1 names. Each piece is the mirror image of its
        // RightArm piece across the arm centers x -1 and x 1. Arm16_1 spans x 1.9..3.9, and Arm16
        // on RightArm spans -3.9..-1.9.
        Arm16_1 = new ModelRenderer(this, 46, 69);
        Arm16_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm16_1.func_78790_a(1.9f, -0.02f, -2.01f, 2, 1, 4, 0.0f);
        // DifferentLeg10 and DifferentLeg10_1 use texture offset (75,53), while the other
        // DifferentLeg parts use (75,50).
        DifferentLeg10 = new ModelRenderer(this, 75, 53);
        DifferentLeg10.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg10.func_78790_a(0.72f, 5.2f, -1.7f, 1, 1, 1, 0.0f);
        // 0.2617994 rad is 15°. Each left-leg copy flips this y angle to -15°, as DifferentLeg10_1
        // does further down, and its x offset is the mirror image about x 0: 0.72..1.72 here
        // against -1.72..-0.72 there.
        this.setRotateAngle(this.DifferentLeg10, 0.0f, 0.2617994f, 0.0f);
        // Arm10 spans x -2.5..-1.5, y -2..1 and z 1.5..2.5. It sits 0.5 past the arm box's z range
        // of -2..2, so it shows outside the sleeve.
        this.Arm10 = new ModelRenderer(this, 35, 81);
        this.Arm10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm10.func_78790_a(-2.5f, -2.0f, 1.5f, 1, 3, 1, 0.0f);
        // Arm14 is attached to LeftArm by func_78792_a, even though its name lacks the _1 suffix
        // that most left-arm parts carry. Only the link calls decide which arm a part moves with,
        // not its name.
        this.Arm14 = new ModelRenderer(this, 46, 69);
        this.Arm14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm14.func_78790_a(2.56f, -2.12f, -2.0f, 1, 1, 4, 0.0f);
        // Arm18_1 spans x -1.15..-0.15 on LeftArm. Arm18 spans 0.05..1.05 on RightArm, and these
        // mirror across the arm centers (-1 and 1).
        Arm18_1 = new ModelRenderer(this, 70, 70);
        Arm18_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm18_1.func_78790_a(-1.15f, 1.0f, -2.0f, 1, 2, 4, 0.0f);
        // DifferentPart3 and DifferentPart6 share y 6.6, z 1.16 and the -25° x tilt (-0.43633232
        // rad). Together they form one strip on Body from x -1.6 to 1.6.
        this.DifferentPart3 = new ModelRenderer(this, 75, 50);
        this.DifferentPart3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentPart3.func_78790_a(-1.4f, 6.6f, 1.16f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentPart3, -0.43633232f, 0.0f, 0.0f);
        // Body12 (x 1.5..2.5) and Body13 (x -2.5..-1.5) form a pair, as do Body10 (-0.9..2.1) and
        // Body8 (-2.1..0.9). Both pairs are tilted -15° on x, and the z angle is -35° on one side
        // and +35° on the other (0.61086524 rad is 35°).
        this.Body12 = new ModelRenderer(this, 70, 40);
        this.Body12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body12.func_78790_a(1.5f, 3.0f, -1.32f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Body12, -0.2617994f, 0.0f, -0.61086524f);
        // The RightArm box spans x -3..1, centered at -1; LeftArm spans -1..3, centered at 1. Trim
        // is mirrored across these centers. For example, WristPad1 covers -3.34..-2.34, which is
        // -2.34..-1.34 from its center, and WristPad1_1 covers 2.34..3.34, which is 1.34..2.34
        // from its own.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RightArm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        // Wrist5_1 spans x -1..3 at y 7.5..8.5, the lower of the two wrist bands on LeftArm. It
        // mirrors Wrist5, which spans -3..1 on RightArm.
        Wrist5_1 = new ModelRenderer(this, 71, 93);
        Wrist5_1.field_78809_i = true;
        Wrist5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist5_1.func_78790_a(-1.0f, 7.5f, -2.2f, 4, 1, 1, 0.0f);
        // DifferentLeg5 spans x -2.22..-1.22 and y 0.3..6.3 with a -15° y turn. DifferentLeg5_1 on
        // LeftLeg sits at 1.22..2.22 with +15°.
        this.DifferentLeg5 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg5.func_78790_a(-2.22f, 0.3f, -1.58f, 1, 6, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg5, 0.0f, -0.2617994f, 0.0f);
        // DifferentLeg2_1 (x -0.98..0.02) mirrors DifferentLeg2 (x -0.02..0.98). Both its y and z
        // angles flip sign: (0,-15°,25°) here against (0,15°,-25°) on the right leg.
        DifferentLeg2_1 = new ModelRenderer(this, 75, 50);
        DifferentLeg2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg2_1.func_78790_a(-0.98f, 0.0f, -1.93f, 1, 1, 1, 0.0f);
        this.setRotateAngle(DifferentLeg2_1, 0.0f, -0.2617994f, 0.43633232f);
        this.DifferentPart6 = new ModelRenderer(this, 75, 50);
        this.DifferentPart6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentPart6.func_78790_a(-1.6f, 6.6f, 1.16f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentPart6, -0.43633232f, 0.0f, 0.0f);
        // Body4 (x 1..4) and Body6 (x -4..-1) are strips along the top of the body, at y 0..1.
        // They sit at z -2.2, which is 0.2 outside the body box face at z -2.
        this.Body4 = new ModelRenderer(this, 50, 40);
        this.Body4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body4.func_78790_a(1.0f, 0.0f, -2.2f, 3, 1, 1, 0.0f);
        // WristPad5 spans x -3.52..-2.52, 0.52 past the RightArm side at x -3. WristPad5_1 is its
        // mirror image at 2.52..3.52.
        this.WristPad5 = new ModelRenderer(this, 106, 90);
        this.WristPad5.field_78809_i = true;
        this.WristPad5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WristPad5.func_78790_a(-3.52f, 7.2f, -1.0f, 1, 2, 2, 0.0f);
        this.DifferentLeg8 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg8.func_78790_a(0.72f, 2.7f, -1.7f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg8, 0.0f, 0.2617994f, 0.0f);
        // The body box spans x -4..4, y 0..12 and z -2..2. Nearly every body trim piece sits 0.15
        // to 0.5 outside one of these faces so that it shows over the box. Belt5 at x -4.5 and
        // CloakBody2 at x -4.15 are examples.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        // Boot9 and Boot9_1 use the same box numbers on both legs. The boot pieces are added with
        // matching numbers to each leg instead of mirrored offsets.
        this.Boot9 = new ModelRenderer(this, 90, 37);
        this.Boot9.field_78809_i = true;
        this.Boot9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot9.func_78790_a(-1.0f, 6.7f, -2.6f, 2, 4, 1, 0.0f);
        // Body9 (x 1..2) and Body7 (x -2..-1) are vertical strips from y 3 to 7, turned +15° and
        // -15° on y.
        this.Body9 = new ModelRenderer(this, 70, 40);
        this.Body9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body9.func_78790_a(1.0f, 3.0f, -1.92f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Body9, 0.0f, 0.2617994f, 0.0f);
        // HeadThing7 (x 0.2..1.2) is turned (0,-20°,-40°). HeadThing9 (x -1.2..-0.2) is turned
        // (0,20°,40°); 0.34906584 rad is 20° and 0.6981317 rad is 40°.
        this.HeadThing7 = new ModelRenderer(this, 9, 64);
        this.HeadThing7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing7.func_78790_a(0.2f, -0.92f, -4.64f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.HeadThing7, 0.0f, -0.34906584f, -0.6981317f);
        this.Body10 = new ModelRenderer(this, 70, 40);
        this.Body10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body10.func_78790_a(-0.9f, 3.0f, -1.32f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Body10, -0.2617994f, 0.0f, -0.61086524f);
        // Arm21 to Arm24 form a band at y 3..4 around RightArm. Arm21 sits at z -2.1..-1.1, Arm22
        // at z 1.1..2.1, Arm23 at x -3.1..-2.1 and Arm24 at x 0.1..1.1, each 0.1 outside the arm
        // box.
        this.Arm22 = new ModelRenderer(this, 90, 70);
        this.Arm22.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm22.func_78790_a(-3.0f, 3.0f, 1.1f, 4, 1, 1, 0.0f);
        this.DifferentLeg6 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg6.func_78790_a(-1.45f, -0.25f, -2.1f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg6, 0.2617994f, 0.0f, 0.0f);
        // Arm9 and Arm2 sit at y -2.5..-1.5, half a unit above the arm box top at y -2.
        this.Arm9 = new ModelRenderer(this, 31, 81);
        this.Arm9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm9.func_78790_a(-2.5f, -2.5f, -2.0f, 1, 1, 4, 0.0f);
        this.DifferentLeg8_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg8_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg8_1.func_78790_a(-1.72f, 2.7f, -1.7f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg8_1, 0.0f, -0.2617994f, 0.0f);
        this.Arm11 = new ModelRenderer(this, 46, 69);
        this.Arm11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm11.func_78790_a(-3.2f, -2.0f, -2.3f, 1, 3, 1, 0.0f);
        // HeadThing6 (x -0.4..0.6) and HeadThing8 (x -0.6..0.4) are mirror images. Their angles
        // are (0,-20°,-20°) and (0,20°,20°).
        this.HeadThing6 = new ModelRenderer(this, 9, 64);
        this.HeadThing6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing6.func_78790_a(-0.4f, -2.92f, -4.53f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.HeadThing6, 0.0f, -0.34906584f, -0.34906584f);
        WristPad1_1 = new ModelRenderer(this, 89, 90);
        WristPad1_1.field_78809_i = true;
        WristPad1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        WristPad1_1.func_78790_a(2.34f, 7.6f, -1.5f, 1, 2, 3, 0.0f);
        // The boot plates cover the lower leg from y 7 to 12 of the leg box's 0..12. Boot2 sits at
        // x -2.1..-1.1 and Boot3 at 1.2..2.2, while Boot1 (z -2.3..-1.3) and Boot7 (z 1.1..2.1)
        // close the other two faces.
        this.Boot2 = new ModelRenderer(this, 90, 37);
        this.Boot2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot2.func_78790_a(-2.1f, 7.0f, -2.0f, 1, 5, 4, 0.0f);
        // The RightArm wrist trim forms two bands. Wrist1 to Wrist4 sit at y 4.5..5.5 and Wrist5
        // to Wrist8 at y 7.5..8.5. In each band, one piece sits at z -2.2, one at z 1.2, one at x
        // 0.1 and one at x -3.1.
        this.Wrist1 = new ModelRenderer(this, 36, 93);
        this.Wrist1.field_78809_i = true;
        this.Wrist1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Wrist1.func_78790_a(-3.0f, 4.5f, -2.2f, 4, 1, 1, 0.0f);
        Boot2_1 = new ModelRenderer(this, 90, 37);
        Boot2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot2_1.func_78790_a(-2.1f, 7.0f, -2.0f, 1, 5, 4, 0.0f);
        this.Arm2 = new ModelRenderer(this, 56, 81);
        this.Arm2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm2.func_78790_a(-0.7f, -2.5f, -2.0f, 2, 1, 4, 0.0f);
        this.WristPad3 = new ModelRenderer(this, 89, 90);
        this.WristPad3.field_78809_i = true;
        this.WristPad3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WristPad3.func_78790_a(-3.32f, 4.2f, 0.9f, 1, 4, 1, 0.0f);
        DifferentLeg3_1 = new ModelRenderer(this, 75, 50);
        DifferentLeg3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg3_1.func_78790_a(-1.45f, -0.3f, -2.23f, 1, 1, 1, 0.0f);
        this.setRotateAngle(DifferentLeg3_1, 0.43633232f, 0.0f, 0.0f);
        Boot6_1 = new ModelRenderer(this, 90, 37);
        Boot6_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot6_1.func_78790_a(-1.4f, 6.35f, -2.35f, 1, 1, 1, 0.0f);
        Wrist6_1 = new ModelRenderer(this, 71, 90);
        Wrist6_1.field_78809_i = true;
        Wrist6_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist6_1.func_78790_a(2.1f, 7.5f, -2.0f, 1, 1, 4, 0.0f);
        // Boot4 tips 5° on x (0.08726646 rad). Boot4_1 on LeftLeg uses the same numbers.
        this.Boot4 = new ModelRenderer(this, 90, 37);
        this.Boot4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot4.func_78790_a(-1.0f, 5.5f, -3.0f, 2, 2, 1, 0.0f);
        this.setRotateAngle(this.Boot4, 0.08726646f, 0.0f, 0.0f);
        this.Wrist3 = new ModelRenderer(this, 19, 93);
        this.Wrist3.field_78809_i = true;
        this.Wrist3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Wrist3.func_78790_a(0.1f, 4.5f, -2.0f, 1, 1, 4, 0.0f);
        Boot4_1 = new ModelRenderer(this, 90, 37);
        Boot4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot4_1.func_78790_a(-1.0f, 5.5f, -3.0f, 2, 2, 1, 0.0f);
        this.setRotateAngle(Boot4_1, 0.08726646f, 0.0f, 0.0f);
        this.Body8 = new ModelRenderer(this, 70, 40);
        this.Body8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body8.func_78790_a(-2.1f, 3.0f, -1.32f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Body8, -0.2617994f, 0.0f, 0.61086524f);
        // Boot8_1 spans y 11.1..12.1, so it reaches 0.1 below the leg box bottom at y 12.
        Boot8_1 = new ModelRenderer(this, 90, 37);
        Boot8_1.field_78809_i = true;
        Boot8_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot8_1.func_78790_a(-1.5f, 11.1f, -3.0f, 3, 1, 1, 0.0f);
        // Belt3 (x -4.2..-3.2) and Belt4 (x 3.2..4.2) share y 8.5..10.5 with Belt1 (z -2.2..-1.2)
        // and Belt2 (z 1.3..2.3). Together the four pieces close a loop around the body box.
        this.Belt3 = new ModelRenderer(this, 52, 50);
        this.Belt3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt3.func_78790_a(-4.2f, 8.5f, -1.9f, 1, 2, 4, 0.0f);
        this.Belt4 = new ModelRenderer(this, 52, 50);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt4.func_78790_a(3.2f, 8.5f, -1.9f, 1, 2, 4, 0.0f);
        this.Arm8 = new ModelRenderer(this, 36, 81);
        this.Arm8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm8.func_78790_a(-2.5f, -2.0f, -2.5f, 1, 3, 1, 0.0f);
        Arm24 = new ModelRenderer(this, 90, 70);
        Arm24.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm24.func_78790_a(0.1f, 3.0f, -2.0f, 1, 1, 4, 0.0f);
        // Belt7 and Belt9 span x -2.1..-0.1 and 0.1..2.1 at y 8.2..10.2. Belt8 and Belt10 span the
        // same x at y 9.8..10.8. All four sit at z -2.4, which is 0.2 in front of Belt1.
        Belt10 = new ModelRenderer(this, 2, 97);
        Belt10.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt10.func_78790_a(0.1f, 9.8f, -2.4f, 2, 1, 1, 0.0f);
        Arm5_1 = new ModelRenderer(this, 46, 69);
        Arm5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm5_1.func_78790_a(0.7f, -2.3f, -2.0f, 1, 1, 4, 0.0f);
        // Body2 (x -1.2..2.8, z -35°) and Body3 (x -2.8..1.2, z +35°) are mirror images about x 0
        // at y 2.1.
        this.Body2 = new ModelRenderer(this, 50, 40);
        this.Body2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body2.func_78790_a(-1.2f, 2.1f, -2.15f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Body2, 0.0f, 0.0f, -0.61086524f);
        Arm12_1 = new ModelRenderer(this, 46, 69);
        Arm12_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm12_1.func_78790_a(2.2f, -2.3f, -2.0f, 1, 1, 4, 0.0f);
        Wrist7_1 = new ModelRenderer(this, 71, 90);
        Wrist7_1.field_78809_i = true;
        Wrist7_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist7_1.func_78790_a(-1.1f, 7.5f, -2.0f, 1, 1, 4, 0.0f);
        this.Belt7 = new ModelRenderer(this, 4, 92);
        this.Belt7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt7.func_78790_a(-2.1f, 8.2f, -2.4f, 2, 2, 1, 0.0f);
        Arm22_1 = new ModelRenderer(this, 90, 70);
        Arm22_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm22_1.func_78790_a(-1.0f, 3.0f, 1.1f, 4, 1, 1, 0.0f);
        this.Body13 = new ModelRenderer(this, 70, 40);
        this.Body13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body13.func_78790_a(-2.5f, 3.0f, -1.32f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Body13, -0.2617994f, 0.0f, 0.61086524f);
        Arm10_1 = new ModelRenderer(this, 35, 81);
        Arm10_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm10_1.func_78790_a(1.5f, -2.0f, 1.5f, 1, 3, 1, 0.0f);
        // Arm15_1 tilts -8° on z (0.13962634 rad), and Arm15 on RightArm tilts +8°. This is the
        // same sign flip the other mirrored pairs use.
        Arm15_1 = new ModelRenderer(this, 46, 69);
        Arm15_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm15_1.func_78790_a(2.8f, -1.4f, -2.0f, 1, 2, 4, 0.0f);
        this.setRotateAngle(Arm15_1, 0.0f, 0.0f, -0.13962634f);
        // HeadThing1 to HeadThing4 ring the bottom of the head box at y -1.02..-0.02. HeadThing1
        // sits at z -4.4..-3.4, HeadThing4 at z 3.2..4.2, HeadThing2 at x -4.2..-3.2 and
        // HeadThing3 at x 3.2..4.2.
        this.HeadThing1 = new ModelRenderer(this, 0, 35);
        this.HeadThing1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing1.func_78790_a(-4.0f, -1.02f, -4.4f, 8, 1, 1, 0.0f);
        this.DifferentLeg9 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg9.func_78790_a(-1.75f, 5.68f, -0.38f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg9, -0.2617994f, 0.0f, 0.0f);
        Arm13_1 = new ModelRenderer(this, 46, 69);
        Arm13_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm13_1.func_78790_a(2.2f, -2.0f, 1.3f, 1, 3, 1, 0.0f);
        Arm17 = new ModelRenderer(this, 70, 70);
        Arm17.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm17.func_78790_a(-3.0f, 1.0f, -2.15f, 4, 2, 1, 0.0f);
        this.Arm5 = new ModelRenderer(this, 46, 69);
        this.Arm5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm5.func_78790_a(-1.7f, -2.3f, -2.0f, 1, 1, 4, 0.0f);
        this.WristPad3_1 = new ModelRenderer(this, 89, 90);
        this.WristPad3_1.field_78809_i = true;
        this.WristPad3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WristPad3_1.func_78790_a(2.32f, 4.2f, 0.9f, 1, 4, 1, 0.0f);
        // RCloak2 hangs under RCloak1, whose pivot is (-2,12,0). Its box x -2..2 therefore lands
        // at body x -4..0, and Cloak2 under Cloak1 lands at body x 0..4, so the two lower panels
        // meet at x 0.
        this.RCloak2 = new ModelRenderer(this, 135, 70);
        this.RCloak2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RCloak2.func_78790_a(-2.0f, 0.0f, 1.2f, 4, 11, 1, 0.0f);
        this.setRotateAngle(this.RCloak2, 0.0f, 0.0f, -0.034906585f);
        this.DifferentPart2 = new ModelRenderer(this, 75, 50);
        this.DifferentPart2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentPart2.func_78790_a(1.48f, 7.1f, -1.53f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentPart2, 0.0f, 0.2617994f, 0.43633232f);
        this.Wrist8 = new ModelRenderer(this, 71, 93);
        this.Wrist8.field_78809_i = true;
        this.Wrist8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Wrist8.func_78790_a(-3.0f, 7.5f, 1.2f, 4, 1, 1, 0.0f);
        this.Arm18 = new ModelRenderer(this, 70, 70);
        this.Arm18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm18.func_78790_a(0.05f, 1.0f, -2.0f, 1, 2, 4, 0.0f);
        this.Wrist7 = new ModelRenderer(this, 71, 90);
        this.Wrist7.field_78809_i = true;
        this.Wrist7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Wrist7.func_78790_a(0.1f, 7.5f, -2.0f, 1, 1, 4, 0.0f);
        Arm21_1 = new ModelRenderer(this, 90, 70);
        Arm21_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm21_1.func_78790_a(-1.0f, 3.0f, -2.1f, 4, 1, 1, 0.0f);
        Boot5_1 = new ModelRenderer(this, 90, 37);
        Boot5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot5_1.func_78790_a(0.4f, 6.35f, -2.35f, 1, 1, 1, 0.0f);
        DifferentLeg7_1 = new ModelRenderer(this, 75, 50);
        DifferentLeg7_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg7_1.func_78790_a(0.02f, -0.05f, -2.18f, 1, 3, 1, 0.0f);
        this.setRotateAngle(DifferentLeg7_1, 0.0f, -0.2617994f, 0.61086524f);
        this.WristPad1 = new ModelRenderer(this, 89, 90);
        this.WristPad1.field_78809_i = true;
        this.WristPad1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WristPad1.func_78790_a(-3.34f, 7.6f, -1.5f, 1, 2, 3, 0.0f);
        this.Arm23 = new ModelRenderer(this, 90, 70);
        this.Arm23.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm23.func_78790_a(-3.1f, 3.0f, -2.0f, 1, 1, 4, 0.0f);
        // The box matches LeftLeg; see the note at LeftLeg.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RightLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Body7 = new ModelRenderer(this, 70, 40);
        this.Body7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body7.func_78790_a(-2.0f, 3.0f, -1.92f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Body7, 0.0f, -0.2617994f, 0.0f);
        Arm4_1 = new ModelRenderer(this, 46, 69);
        Arm4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm4_1.func_78790_a(0.7f, -2.0f, -2.3f, 1, 3, 1, 0.0f);
        this.Body3 = new ModelRenderer(this, 0, 40);
        this.Body3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body3.func_78790_a(-2.8f, 2.1f, -2.15f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Body3, 0.0f, 0.0f, 0.61086524f);
        this.HeadThing4 = new ModelRenderer(this, 90, 50);
        this.HeadThing4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing4.func_78790_a(-4.0f, -1.02f, 3.2f, 8, 1, 1, 0.0f);
        this.Belt2 = new ModelRenderer(this, 26, 40);
        this.Belt2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt2.func_78790_a(-4.0f, 8.5f, 1.3f, 8, 2, 1, 0.0f);
        this.Belt9 = new ModelRenderer(this, 2, 96);
        this.Belt9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt9.func_78790_a(0.1f, 8.2f, -2.4f, 2, 2, 1, 0.0f);
        this.DifferentLeg7 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg7.func_78790_a(-1.02f, -0.05f, -2.18f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg7, 0.0f, 0.2617994f, -0.61086524f);
        this.Body5 = new ModelRenderer(this, 50, 40);
        this.Body5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body5.func_78790_a(-0.6f, 1.1f, -2.15f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.Body5, 0.0f, 0.0f, -0.61086524f);
        Arm1_1 = new ModelRenderer(this, 46, 81);
        Arm1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm1_1.func_78790_a(-1.3f, -2.0f, -2.5f, 2, 3, 1, 0.0f);
        this.Boot5 = new ModelRenderer(this, 90, 37);
        this.Boot5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot5.func_78790_a(0.4f, 6.35f, -2.35f, 1, 1, 1, 0.0f);
        this.Arm4 = new ModelRenderer(this, 46, 69);
        this.Arm4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm4.func_78790_a(-1.7f, -2.0f, -2.3f, 1, 3, 1, 0.0f);
        this.Wrist2 = new ModelRenderer(this, 36, 93);
        this.Wrist2.field_78809_i = true;
        this.Wrist2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Wrist2.func_78790_a(-3.0f, 4.5f, 1.2f, 4, 1, 1, 0.0f);
        this.HeadThing3 = new ModelRenderer(this, 90, 50);
        this.HeadThing3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing3.func_78790_a(3.2f, -1.02f, -4.0f, 1, 1, 8, 0.0f);
        this.Arm3 = new ModelRenderer(this, 46, 81);
        this.Arm3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm3.func_78790_a(-0.7f, -2.0f, 1.5f, 2, 3, 1, 0.0f);
        this.WristPad2 = new ModelRenderer(this, 89, 90);
        this.WristPad2.field_78809_i = true;
        this.WristPad2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WristPad2.func_78790_a(-3.3f, 4.2f, -1.9f, 1, 4, 3, 0.0f);
        this.Arm7 = new ModelRenderer(this, 46, 69);
        this.Arm7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm7.func_78790_a(-1.7f, -2.0f, 1.3f, 1, 3, 1, 0.0f);
        this.Wrist4 = new ModelRenderer(this, 19, 93);
        this.Wrist4.field_78809_i = true;
        this.Wrist4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Wrist4.func_78790_a(-3.1f, 4.5f, -2.0f, 1, 1, 4, 0.0f);
        Boot7_1 = new ModelRenderer(this, 90, 37);
        Boot7_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot7_1.func_78790_a(-2.0f, 7.0f, 1.1f, 4, 5, 1, 0.0f);
        // HeadThing5 spans x -1..1, y -3.5..-0.5 and z -4.5..-3.5. It is centered on x 0 and
        // stands half a unit outside the head box face at z -4.
        this.HeadThing5 = new ModelRenderer(this, 0, 64);
        this.HeadThing5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing5.func_78790_a(-1.0f, -3.5f, -4.5f, 2, 3, 1, 0.0f);
        // The head box spans -4..4 on x and z and -8..0 on y. The hood parts built further down
        // are sized to wrap these bounds.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        Arm3_1 = new ModelRenderer(this, 46, 81);
        Arm3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm3_1.func_78790_a(-1.3f, -2.0f, 1.5f, 2, 3, 1, 0.0f);
        this.Body11 = new ModelRenderer(this, 50, 40);
        this.Body11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body11.func_78790_a(-1.6f, 1.1f, -2.15f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.Body11, 0.0f, 0.0f, 0.61086524f);
        this.Boot8 = new ModelRenderer(this, 90, 37);
        this.Boot8.field_78809_i = true;
        this.Boot8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot8.func_78790_a(-1.5f, 11.1f, -3.0f, 3, 1, 1, 0.0f);
        this.Body1 = new ModelRenderer(this, 0, 40);
        this.Body1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body1.func_78790_a(-1.0f, 0.0f, -2.22f, 2, 7, 1, 0.0f);
        // CloakBody1 (x -4..4, z 1.2..2.2) and the side pieces CloakBody2 (x -4.15..-3.15) and
        // CloakBody3 (x 3.15..4.15) run the full body height, y 0..12. Cloak1 and RCloak1 continue
        // below from y 12.
        this.CloakBody3 = new ModelRenderer(this, 120, 53);
        this.CloakBody3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CloakBody3.func_78790_a(3.15f, 0.0f, -1.0f, 1, 12, 3, 0.0f);
        Wrist1_1 = new ModelRenderer(this, 36, 93);
        Wrist1_1.field_78809_i = true;
        Wrist1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist1_1.func_78790_a(-1.0f, 4.5f, -2.2f, 4, 1, 1, 0.0f);
        DifferentLeg4_1 = new ModelRenderer(this, 75, 50);
        DifferentLeg4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg4_1.func_78790_a(-2.0f, -0.3f, -2.23f, 1, 1, 1, 0.0f);
        this.setRotateAngle(DifferentLeg4_1, 0.43633232f, 0.0f, 0.0f);
        DifferentLeg6_1 = new ModelRenderer(this, 75, 50);
        DifferentLeg6_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg6_1.func_78790_a(0.45f, -0.25f, -2.1f, 1, 1, 1, 0.0f);
        this.setRotateAngle(DifferentLeg6_1, 0.2617994f, 0.0f, 0.0f);
        Wrist3_1 = new ModelRenderer(this, 19, 93);
        Wrist3_1.field_78809_i = true;
        Wrist3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist3_1.func_78790_a(-1.1f, 4.5f, -2.0f, 1, 1, 4, 0.0f);
        this.HeadThing8 = new ModelRenderer(this, 9, 64);
        this.HeadThing8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing8.func_78790_a(-0.6f, -2.92f, -4.53f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.HeadThing8, 0.0f, 0.34906584f, 0.34906584f);
        this.DifferentPart4 = new ModelRenderer(this, 75, 50);
        this.DifferentPart4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentPart4.func_78790_a(-2.5f, 7.1f, -1.52f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentPart4, 0.0f, -0.2617994f, -0.43633232f);
        this.DifferentPart5 = new ModelRenderer(this, 75, 50);
        this.DifferentPart5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentPart5.func_78790_a(0.95f, 8.0f, -2.45f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.DifferentPart5, 0.0f, -0.2617994f, 0.0f);
        this.Arm16 = new ModelRenderer(this, 46, 69);
        this.Arm16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm16.func_78790_a(-3.9f, -0.02f, -2.01f, 2, 1, 4, 0.0f);
        this.CloakBody2 = new ModelRenderer(this, 120, 53);
        this.CloakBody2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CloakBody2.func_78790_a(-4.15f, 0.0f, -1.0f, 1, 12, 3, 0.0f);
        WristPad5_1 = new ModelRenderer(this, 106, 90);
        WristPad5_1.field_78809_i = true;
        WristPad5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        WristPad5_1.func_78790_a(2.52f, 7.2f, -1.0f, 1, 2, 2, 0.0f);
        this.Arm1 = new ModelRenderer(this, 46, 81);
        this.Arm1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm1.func_78790_a(-0.7f, -2.0f, -2.5f, 2, 3, 1, 0.0f);
        this.DifferentLeg3 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg3.func_78790_a(0.45f, -0.3f, -2.23f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg3, 0.43633232f, 0.0f, 0.0f);
        // Belt5 spans x -4.5..-3.5 and z -2.4..-0.4. Belt6 spans x 3.5..4.5 and z -2.5..-0.5 and
        // uses texture offset (40,61) instead of (26,61).
        this.Belt5 = new ModelRenderer(this, 26, 61);
        this.Belt5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt5.func_78790_a(-4.5f, 8.0f, -2.4f, 1, 3, 2, 0.0f);
        DifferentLeg9_1 = new ModelRenderer(this, 75, 50);
        DifferentLeg9_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg9_1.func_78790_a(-1.25f, 5.68f, -0.38f, 3, 1, 1, 0.0f);
        this.setRotateAngle(DifferentLeg9_1, -0.2617994f, 0.0f, 0.0f);
        this.Arm8_1 = new ModelRenderer(this, 36, 81);
        this.Arm8_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm8_1.func_78790_a(1.5f, -2.0f, -2.5f, 1, 3, 1, 0.0f);
        this.DifferentPart1 = new ModelRenderer(this, 75, 50);
        this.DifferentPart1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentPart1.func_78790_a(-1.95f, 8.0f, -2.45f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.DifferentPart1, 0.0f, 0.2617994f, 0.0f);
        Arm19 = new ModelRenderer(this, 70, 70);
        Arm19.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm19.func_78790_a(-3.15f, 1.0f, -2.0f, 1, 2, 4, 0.0f);
        WristPad2_1 = new ModelRenderer(this, 89, 90);
        WristPad2_1.field_78809_i = true;
        WristPad2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        WristPad2_1.func_78790_a(2.3f, 4.2f, -1.9f, 1, 4, 3, 0.0f);
        Arm21 = new ModelRenderer(this, 90, 70);
        Arm21.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm21.func_78790_a(-3.0f, 3.0f, -2.1f, 4, 1, 1, 0.0f);
        this.Belt6 = new ModelRenderer(this, 40, 61);
        this.Belt6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt6.func_78790_a(3.5f, 8.0f, -2.5f, 1, 3, 2, 0.0f);
        this.Wrist5 = new ModelRenderer(this, 71, 93);
        this.Wrist5.field_78809_i = true;
        this.Wrist5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Wrist5.func_78790_a(-3.0f, 7.5f, -2.2f, 4, 1, 1, 0.0f);
        // RCloak1 pivots at (-2,12,0). With its box at x -2.2 it covers body x -4.2..-3.2, the
        // mirror image of Cloak1's 3.2..4.2.
        this.RCloak1 = new ModelRenderer(this, 135, 70);
        this.RCloak1.func_78793_a(-2.0f, 12.0f, 0.0f);
        this.RCloak1.func_78790_a(-2.2f, 0.0f, -1.0f, 1, 11, 3, 0.0f);
        this.setRotateAngle(this.RCloak1, 0.0f, 0.0f, 0.034906585f);
        this.Arm12 = new ModelRenderer(this, 46, 69);
        this.Arm12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm12.func_78790_a(-3.2f, -2.3f, -2.0f, 1, 1, 4, 0.0f);
        this.Boot6 = new ModelRenderer(this, 90, 37);
        this.Boot6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot6.func_78790_a(-1.4f, 6.35f, -2.35f, 1, 1, 1, 0.0f);
        Arm20_1 = new ModelRenderer(this, 70, 70);
        Arm20_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm20_1.func_78790_a(-1.0f, 1.0f, 1.15f, 4, 2, 1, 0.0f);
        this.HeadThing2 = new ModelRenderer(this, 90, 50);
        this.HeadThing2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing2.func_78790_a(-4.2f, -1.02f, -4.0f, 1, 1, 8, 0.0f);
        this.Belt8 = new ModelRenderer(this, 4, 93);
        this.Belt8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt8.func_78790_a(-2.1f, 9.8f, -2.4f, 2, 1, 1, 0.0f);
        this.Belt1 = new ModelRenderer(this, 26, 50);
        this.Belt1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt1.func_78790_a(-4.0f, 8.5f, -2.2f, 8, 2, 1, 0.0f);
        Arm24_1 = new ModelRenderer(this, 90, 70);
        Arm24_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm24_1.func_78790_a(2.1f, 3.0f, -2.0f, 1, 1, 4, 0.0f);
        WristPad4_1 = new ModelRenderer(this, 116, 87);
        WristPad4_1.field_78809_i = true;
        WristPad4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        WristPad4_1.func_78790_a(2.54f, 4.6f, -1.5f, 1, 3, 3, 0.0f);
        Arm13 = new ModelRenderer(this, 46, 69);
        Arm13.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm13.func_78790_a(-3.2f, -2.0f, 1.3f, 1, 3, 1, 0.0f);
        Arm20 = new ModelRenderer(this, 70, 70);
        Arm20.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm20.func_78790_a(-3.0f, 1.0f, 1.15f, 4, 2, 1, 0.0f);
        Arm9_1 = new ModelRenderer(this, 31, 81);
        Arm9_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm9_1.func_78790_a(1.5f, -2.5f, -2.0f, 1, 1, 4, 0.0f);
        Arm11_1 = new ModelRenderer(this, 46, 69);
        Arm11_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm11_1.func_78790_a(2.2f, -2.0f, -2.3f, 1, 3, 1, 0.0f);
        DifferentLeg10_1 = new ModelRenderer(this, 75, 53);
        DifferentLeg10_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg10_1.func_78790_a(-1.72f, 5.2f, -1.7f, 1, 1, 1, 0.0f);
        this.setRotateAngle(DifferentLeg10_1, 0.0f, -0.2617994f, 0.0f);
        this.DifferentLeg4 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg4.func_78790_a(1.0f, -0.3f, -2.23f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg4, 0.43633232f, 0.0f, 0.0f);
        Boot3_1 = new ModelRenderer(this, 90, 37);
        Boot3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot3_1.func_78790_a(1.2f, 7.0f, -2.0f, 1, 5, 4, 0.0f);
        this.Body6 = new ModelRenderer(this, 50, 40);
        this.Body6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body6.func_78790_a(-4.0f, 0.0f, -2.2f, 3, 1, 1, 0.0f);
        this.CloakBody1 = new ModelRenderer(this, 120, 53);
        this.CloakBody1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.CloakBody1.func_78790_a(-4.0f, 0.0f, 1.2f, 8, 12, 1, 0.0f);
        Arm7_1 = new ModelRenderer(this, 46, 69);
        Arm7_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm7_1.func_78790_a(0.7f, -2.0f, 1.3f, 1, 3, 1, 0.0f);
        Wrist4_1 = new ModelRenderer(this, 19, 93);
        Wrist4_1.field_78809_i = true;
        Wrist4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist4_1.func_78790_a(2.1f, 4.5f, -2.0f, 1, 1, 4, 0.0f);
        this.HeadThing9 = new ModelRenderer(this, 9, 64);
        this.HeadThing9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HeadThing9.func_78790_a(-1.2f, -0.92f, -4.64f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.HeadThing9, 0.0f, 0.34906584f, 0.6981317f);
        Arm23_1 = new ModelRenderer(this, 90, 70);
        Arm23_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm23_1.func_78790_a(-1.1f, 3.0f, -2.0f, 1, 1, 4, 0.0f);
        this.DifferentLeg2 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.DifferentLeg2.func_78790_a(-0.02f, 0.0f, -1.93f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.DifferentLeg2, 0.0f, 0.2617994f, -0.43633232f);
        Boot9_1 = new ModelRenderer(this, 90, 37);
        Boot9_1.field_78809_i = true;
        Boot9_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot9_1.func_78790_a(-1.0f, 6.7f, -2.6f, 2, 4, 1, 0.0f);
        Arm2_1 = new ModelRenderer(this, 56, 81);
        Arm2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm2_1.func_78790_a(-1.3f, -2.5f, -2.0f, 2, 1, 4, 0.0f);
        this.Boot1 = new ModelRenderer(this, 90, 37);
        this.Boot1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot1.func_78790_a(-2.0f, 7.0f, -2.3f, 4, 5, 1, 0.0f);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.WristPad4 = new ModelRenderer(this, 116, 87);
        this.WristPad4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.WristPad4.func_78790_a(-3.54f, 4.6f, -1.5f, 1, 3, 3, 0.0f);
        Wrist2_1 = new ModelRenderer(this, 36, 93);
        Wrist2_1.field_78809_i = true;
        Wrist2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist2_1.func_78790_a(-1.0f, 4.5f, 1.2f, 4, 1, 1, 0.0f);
        Boot1_1 = new ModelRenderer(this, 90, 37);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot1_1.func_78790_a(-2.0f, 7.0f, -2.3f, 4, 5, 1, 0.0f);
        DifferentLeg5_1 = new ModelRenderer(this, 75, 50);
        DifferentLeg5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        DifferentLeg5_1.func_78790_a(1.22f, 0.3f, -1.58f, 1, 6, 1, 0.0f);
        this.setRotateAngle(DifferentLeg5_1, 0.0f, 0.2617994f, 0.0f);
        Wrist6 = new ModelRenderer(this, 71, 90);
        Wrist6.field_78809_i = true;
        Wrist6.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist6.func_78790_a(-3.1f, 7.5f, -2.0f, 1, 1, 4, 0.0f);
        this.Cloak2 = new ModelRenderer(this, 135, 70);
        this.Cloak2.field_78809_i = true;
        this.Cloak2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cloak2.func_78790_a(-2.0f, 0.0f, 1.25f, 4, 11, 1, 0.0f);
        this.setRotateAngle(this.Cloak2, 0.0f, 0.0f, 0.034906585f);
        this.Arm15 = new ModelRenderer(this, 46, 69);
        this.Arm15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm15.func_78790_a(-3.8f, -1.4f, -2.0f, 1, 2, 4, 0.0f);
        this.setRotateAngle(this.Arm15, 0.0f, 0.0f, 0.13962634f);
        Arm19_1 = new ModelRenderer(this, 70, 70);
        Arm19_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Arm19_1.func_78790_a(2.15f, 1.0f, -2.0f, 1, 2, 4, 0.0f);
        Boot3 = new ModelRenderer(this, 90, 37);
        Boot3.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot3.func_78790_a(1.2f, 7.0f, -2.0f, 1, 5, 4, 0.0f);
        Boot7 = new ModelRenderer(this, 90, 37);
        Boot7.func_78793_a(0.0f, 0.0f, 0.0f);
        Boot7.func_78790_a(-2.0f, 7.0f, 1.1f, 4, 5, 1, 0.0f);
        Wrist8_1 = new ModelRenderer(this, 71, 93);
        Wrist8_1.field_78809_i = true;
        Wrist8_1.func_78793_a(0.0f, 0.0f, 0.0f);
        Wrist8_1.func_78790_a(-1.0f, 7.5f, 1.2f, 4, 1, 1, 0.0f);
        // None of the hood parts set an angle, and every one pivots at the origin. Nesting them
        // under HoodAddon1, HoodAddon2, HoodAddon3 and HoodAddon4 therefore groups them for
        // drawing without moving any of them.
        this.HoodAddon9 = new ModelRenderer(this, 119, 55);
        this.HoodAddon9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon9.func_78790_a(-2.3f, -8.4f, -2.95f, 1, 1, 7, 0.0f);
        // Hood1 (x 3..4) and Hood3 (x -4..-3) are uprights spanning y -8..0 at z -4.5..-3.5. Hood2
        // spans x -3..3 and y -8..-6 between them, and Hood4 and Hood5 sit just below it at y
        // -6.3..-5.3.
        this.Hood2 = new ModelRenderer(this, 0, 50);
        this.Hood2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood2.func_78790_a(-3.0f, -8.0f, -4.5f, 6, 2, 1, 0.0f);
        this.Hood3 = new ModelRenderer(this, 0, 50);
        this.Hood3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood3.func_78790_a(-4.0f, -8.0f, -4.5f, 1, 8, 1, 0.0f);
        // Hood7 (x -4.3..-3.3) and Hood8 (x 3.3..4.3) are 1x8x8 side walls. Together with Hood9 (z
        // 3.3..4.3) and Hood6 (y -8.3..-7.3) they enclose the head box 0.3 outside it.
        this.Hood8 = new ModelRenderer(this, 0, 70);
        this.Hood8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood8.func_78790_a(3.3f, -8.0f, -4.01f, 1, 8, 8, 0.0f);
        this.HoodAddon10 = new ModelRenderer(this, 119, 55);
        this.HoodAddon10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon10.func_78790_a(-4.35f, -8.0f, -2.95f, 1, 1, 1, 0.0f);
        this.Hood4 = new ModelRenderer(this, 0, 50);
        this.Hood4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood4.func_78790_a(-3.0f, -6.3f, -4.4f, 2, 1, 1, 0.0f);
        // Hood10 (y -0.7..0.3, z 0..4) and Hood11 and Hood12 (x -4..-3 and 3..4, z -4..-1) run
        // along the lower rim of the hood.
        this.Hood10 = new ModelRenderer(this, 0, 70);
        this.Hood10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood10.func_78790_a(-4.0f, -0.7f, 0.0f, 8, 1, 4, 0.0f);
        // The HoodAddon pieces form an outer shell about 0.35 past the head box. HoodAddon1 and
        // HoodAddon5 sit at x 3.35..4.35 and -4.35..-3.35, and HoodAddon4 sits at z 3.35..4.35.
        this.HoodAddon6 = new ModelRenderer(this, 119, 55);
        this.HoodAddon6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon6.func_78790_a(-3.5f, -8.4f, -3.85f, 7, 1, 1, 0.0f);
        this.HoodAddon3 = new ModelRenderer(this, 119, 55);
        this.HoodAddon3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon3.func_78790_a(3.05f, -8.4f, -2.95f, 1, 1, 1, 0.0f);
        this.HoodAddon4 = new ModelRenderer(this, 119, 55);
        this.HoodAddon4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon4.func_78790_a(-4.0f, -7.0f, 3.35f, 8, 6, 1, 0.0f);
        this.Hood12 = new ModelRenderer(this, 0, 50);
        this.Hood12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood12.func_78790_a(3.0f, -0.7f, -4.0f, 1, 1, 3, 0.0f);
        this.HoodAddon8 = new ModelRenderer(this, 119, 55);
        this.HoodAddon8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon8.func_78790_a(-4.05f, -8.4f, -2.95f, 1, 1, 1, 0.0f);
        this.Hood5 = new ModelRenderer(this, 0, 50);
        this.Hood5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood5.func_78790_a(1.0f, -6.3f, -4.4f, 2, 1, 1, 0.0f);
        this.HoodAddon2 = new ModelRenderer(this, 119, 55);
        this.HoodAddon2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon2.func_78790_a(3.35f, -8.0f, -2.95f, 1, 1, 1, 0.0f);
        this.HoodAddon5 = new ModelRenderer(this, 119, 55);
        this.HoodAddon5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon5.func_78790_a(-4.35f, -7.0f, -2.95f, 1, 6, 7, 0.0f);
        this.HoodAddon11 = new ModelRenderer(this, 119, 55);
        this.HoodAddon11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon11.func_78790_a(1.3f, -8.0f, 3.35f, 1, 1, 1, 0.0f);
        this.Hood7 = new ModelRenderer(this, 0, 70);
        this.Hood7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood7.func_78790_a(-4.3f, -8.0f, -4.01f, 1, 8, 8, 0.0f);
        this.HoodAddon1 = new ModelRenderer(this, 119, 55);
        this.HoodAddon1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon1.func_78790_a(3.35f, -7.0f, -2.95f, 1, 6, 7, 0.0f);
        this.HoodAddon12 = new ModelRenderer(this, 119, 55);
        this.HoodAddon12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon12.func_78790_a(-2.3f, -8.0f, 3.35f, 1, 1, 1, 0.0f);
        this.Hood9 = new ModelRenderer(this, 0, 70);
        this.Hood9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood9.func_78790_a(-4.0f, -8.0f, 3.3f, 8, 8, 1, 0.0f);
        this.Hood11 = new ModelRenderer(this, 0, 50);
        this.Hood11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood11.func_78790_a(-4.0f, -0.7f, -4.0f, 1, 1, 3, 0.0f);
        this.Hood1 = new ModelRenderer(this, 0, 50);
        this.Hood1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood1.func_78790_a(3.0f, -8.0f, -4.5f, 1, 8, 1, 0.0f);
        this.Hood6 = new ModelRenderer(this, 0, 70);
        this.Hood6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood6.func_78790_a(-4.0f, -8.3f, -4.0f, 8, 1, 8, 0.0f);
        this.HoodAddon7 = new ModelRenderer(this, 119, 55);
        this.HoodAddon7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodAddon7.func_78790_a(1.3f, -8.4f, -2.95f, 1, 1, 7, 0.0f);
        // Each link decides which inherited limb moves a piece. Moving a piece from RightArm to
        // LeftArm also needs its x box offset mirrored across the arm centers, or it floats beside
        // the other arm.
        this.LeftArm.func_78792_a(Arm17_1);
        this.LeftArm.func_78792_a(Arm16_1);
        this.RightLeg.func_78792_a(this.DifferentLeg10);
        this.RightArm.func_78792_a(this.Arm10);
        this.LeftArm.func_78792_a(this.Arm14);
        this.LeftArm.func_78792_a(Arm18_1);
        this.Body.func_78792_a(this.DifferentPart3);
        this.Body.func_78792_a(this.Body12);
        this.LeftArm.func_78792_a(Wrist5_1);
        this.RightLeg.func_78792_a(this.DifferentLeg5);
        this.LeftLeg.func_78792_a(DifferentLeg2_1);
        this.Body.func_78792_a(this.DifferentPart6);
        this.Body.func_78792_a(this.Body4);
        this.RightArm.func_78792_a(this.WristPad5);
        this.RightLeg.func_78792_a(this.DifferentLeg8);
        this.RightLeg.func_78792_a(this.Boot9);
        this.Body.func_78792_a(this.Body9);
        this.Head.func_78792_a(this.HeadThing7);
        this.Body.func_78792_a(this.Body10);
        this.RightArm.func_78792_a(this.Arm22);
        this.RightLeg.func_78792_a(this.DifferentLeg6);
        this.RightArm.func_78792_a(this.Arm9);
        this.LeftLeg.func_78792_a(this.DifferentLeg8_1);
        this.RightArm.func_78792_a(this.Arm11);
        this.Head.func_78792_a(this.HeadThing6);
        this.LeftArm.func_78792_a(WristPad1_1);
        this.RightLeg.func_78792_a(this.Boot2);
        this.RightArm.func_78792_a(this.Wrist1);
        this.LeftLeg.func_78792_a(Boot2_1);
        this.RightArm.func_78792_a(this.Arm2);
        this.RightArm.func_78792_a(this.WristPad3);
        this.LeftLeg.func_78792_a(DifferentLeg3_1);
        this.LeftLeg.func_78792_a(Boot6_1);
        this.LeftArm.func_78792_a(Wrist6_1);
        this.RightLeg.func_78792_a(this.Boot4);
        this.RightArm.func_78792_a(this.Wrist3);
        this.LeftLeg.func_78792_a(Boot4_1);
        this.Body.func_78792_a(this.Body8);
        this.LeftLeg.func_78792_a(Boot8_1);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt4);
        this.RightArm.func_78792_a(this.Arm8);
        this.RightArm.func_78792_a(Arm24);
        this.Body.func_78792_a(Belt10);
        this.LeftArm.func_78792_a(Arm5_1);
        this.Body.func_78792_a(this.Body2);
        this.LeftArm.func_78792_a(Arm12_1);
        this.LeftArm.func_78792_a(Wrist7_1);
        this.Body.func_78792_a(this.Belt7);
        this.LeftArm.func_78792_a(Arm22_1);
        this.Body.func_78792_a(this.Body13);
        this.LeftArm.func_78792_a(Arm10_1);
        this.LeftArm.func_78792_a(Arm15_1);
        this.Head.func_78792_a(this.HeadThing1);
        this.RightLeg.func_78792_a(this.DifferentLeg9);
        this.LeftArm.func_78792_a(Arm13_1);
        this.RightArm.func_78792_a(Arm17);
        this.RightArm.func_78792_a(this.Arm5);
        this.LeftArm.func_78792_a(this.WristPad3_1);
        // RCloak2 under RCloak1, and Cloak2 under Cloak1 further down, take on the swing that
        // renderCloak writes to their parents. Only the two upper panels need an angle.
        this.RCloak1.func_78792_a(this.RCloak2);
        this.Body.func_78792_a(this.DifferentPart2);
        this.RightArm.func_78792_a(this.Wrist8);
        this.RightArm.func_78792_a(this.Arm18);
        this.RightArm.func_78792_a(this.Wrist7);
        this.LeftArm.func_78792_a(Arm21_1);
        this.LeftLeg.func_78792_a(Boot5_1);
        this.LeftLeg.func_78792_a(DifferentLeg7_1);
        this.RightArm.func_78792_a(this.WristPad1);
        this.RightArm.func_78792_a(this.Arm23);
        this.Body.func_78792_a(this.Body7);
        this.LeftArm.func_78792_a(Arm4_1);
        this.Body.func_78792_a(this.Body3);
        this.Head.func_78792_a(this.HeadThing4);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Belt9);
        this.RightLeg.func_78792_a(this.DifferentLeg7);
        this.Body.func_78792_a(this.Body5);
        this.LeftArm.func_78792_a(Arm1_1);
        this.RightLeg.func_78792_a(this.Boot5);
        this.RightArm.func_78792_a(this.Arm4);
        this.RightArm.func_78792_a(this.Wrist2);
        this.Head.func_78792_a(this.HeadThing3);
        this.RightArm.func_78792_a(this.Arm3);
        this.RightArm.func_78792_a(this.WristPad2);
        this.RightArm.func_78792_a(this.Arm7);
        this.RightArm.func_78792_a(this.Wrist4);
        this.LeftLeg.func_78792_a(Boot7_1);
        this.Head.func_78792_a(this.HeadThing5);
        this.LeftArm.func_78792_a(Arm3_1);
        this.Body.func_78792_a(this.Body11);
        this.RightLeg.func_78792_a(this.Boot8);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.CloakBody3);
        this.LeftArm.func_78792_a(Wrist1_1);
        this.LeftLeg.func_78792_a(DifferentLeg4_1);
        this.LeftLeg.func_78792_a(DifferentLeg6_1);
        this.LeftArm.func_78792_a(Wrist3_1);
        this.Head.func_78792_a(this.HeadThing8);
        this.Body.func_78792_a(this.DifferentPart4);
        this.Body.func_78792_a(this.DifferentPart5);
        this.RightArm.func_78792_a(this.Arm16);
        this.Body.func_78792_a(this.CloakBody2);
        this.LeftArm.func_78792_a(WristPad5_1);
        this.RightArm.func_78792_a(this.Arm1);
        this.RightLeg.func_78792_a(this.DifferentLeg3);
        this.Body.func_78792_a(this.Belt5);
        this.LeftLeg.func_78792_a(DifferentLeg9_1);
        this.LeftArm.func_78792_a(this.Arm8_1);
        this.Body.func_78792_a(this.DifferentPart1);
        this.RightArm.func_78792_a(Arm19);
        this.LeftArm.func_78792_a(WristPad2_1);
        this.RightArm.func_78792_a(Arm21);
        this.Body.func_78792_a(this.Belt6);
        this.RightArm.func_78792_a(this.Wrist5);
        this.RightArm.func_78792_a(this.Arm12);
        this.RightLeg.func_78792_a(this.Boot6);
        this.LeftArm.func_78792_a(Arm20_1);
        this.Head.func_78792_a(this.HeadThing2);
        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.Belt1);
        this.LeftArm.func_78792_a(Arm24_1);
        this.LeftArm.func_78792_a(WristPad4_1);
        this.RightArm.func_78792_a(Arm13);
        this.RightArm.func_78792_a(Arm20);
        this.LeftArm.func_78792_a(Arm9_1);
        this.LeftArm.func_78792_a(Arm11_1);
        this.LeftLeg.func_78792_a(DifferentLeg10_1);
        this.RightLeg.func_78792_a(this.DifferentLeg4);
        this.LeftLeg.func_78792_a(Boot3_1);
        this.Body.func_78792_a(this.Body6);
        this.Body.func_78792_a(this.CloakBody1);
        this.LeftArm.func_78792_a(Arm7_1);
        this.LeftArm.func_78792_a(Wrist4_1);
        this.Head.func_78792_a(this.HeadThing9);
        this.LeftArm.func_78792_a(Arm23_1);
        this.RightLeg.func_78792_a(this.DifferentLeg2);
        this.LeftLeg.func_78792_a(Boot9_1);
        this.LeftArm.func_78792_a(Arm2_1);
        this.RightLeg.func_78792_a(this.Boot1);
        this.RightArm.func_78792_a(this.WristPad4);
        this.LeftArm.func_78792_a(Wrist2_1);
        this.LeftLeg.func_78792_a(Boot1_1);
        this.LeftLeg.func_78792_a(DifferentLeg5_1);
        this.RightArm.func_78792_a(Wrist6);
        this.Cloak1.func_78792_a(Cloak2);
        this.RightArm.func_78792_a(this.Arm15);
        this.LeftArm.func_78792_a(Arm19_1);
        this.RightLeg.func_78792_a(Boot3);
        this.RightLeg.func_78792_a(Boot7);
        this.LeftArm.func_78792_a(Wrist8_1);
        // The hood links form this chain: HoodAddon1 holds HoodAddon7, 8, 9, 11 and 12; HoodAddon2
        // holds HoodAddon3, 6 and 10; HoodAddon3 holds HoodAddon4, which holds HoodAddon5; and
        // Hood1 holds all the rest. The hood is drawn only from Hood1, so a hood part missing from
        // this chain would never be drawn.
        this.HoodAddon1.func_78792_a(this.HoodAddon9);
        this.Hood1.func_78792_a(this.Hood2);
        this.Hood1.func_78792_a(this.Hood3);
        this.Hood1.func_78792_a(this.Hood8);
        this.HoodAddon2.func_78792_a(this.HoodAddon10);
        this.Hood1.func_78792_a(this.Hood4);
        this.Hood1.func_78792_a(this.Hood10);
        this.HoodAddon2.func_78792_a(this.HoodAddon6);
        this.HoodAddon2.func_78792_a(this.HoodAddon3);
        this.HoodAddon3.func_78792_a(this.HoodAddon4);
        this.Hood1.func_78792_a(this.Hood12);
        this.HoodAddon1.func_78792_a(this.HoodAddon8);
        this.Hood1.func_78792_a(this.Hood5);
        // HoodAddon2 already has its children at this point. Links are references, so adding a
        // child before or after its parent is linked gives the same tree.
        this.Hood1.func_78792_a(this.HoodAddon2);
        this.HoodAddon4.func_78792_a(this.HoodAddon5);
        this.HoodAddon1.func_78792_a(this.HoodAddon11);
        this.Hood1.func_78792_a(this.Hood7);
        this.Hood1.func_78792_a(this.HoodAddon1);
        this.HoodAddon1.func_78792_a(this.HoodAddon12);
        this.Hood1.func_78792_a(this.Hood9);
        this.Hood1.func_78792_a(this.Hood11);
        this.Hood1.func_78792_a(this.Hood6);
        this.HoodAddon1.func_78792_a(this.HoodAddon7);
        // Cloak1 and RCloak1 hang on Body, so the base draw of Body draws them, along with their
        // child panels, at whatever angle renderCloak last wrote.
        this.Body.func_78792_a(this.Cloak1);
        this.Body.func_78792_a(this.RCloak1);
        // The six roots go onto the inherited parts here. Hood1 is not among them, which keeps the
        // hood out of every super.func_78088_a draw.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Draws in two passes: first the base and lights for the entity, then the hood and cloak. The
     * order matters: renderCloak runs first so its angles are already on Cloak1 and RCloak1 when
     * super draws Body.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // For a non-player entity, renderCloak writes no angle, so the panels keep the angle last
        // written to this model instance.
        this.renderCloak(this, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A morphed player gets no draw in the first pass, and the second pass also skips it.
            // Only the func_78087_a call at the end still runs.
            if (!MorphHelper.isMorphed(player)) {
                // Hood1.field_78807_k ends up equal to !hasHood(player). The else-if writes false
                // only when the flag is currently true.
                if (!hasHood(player)) {
                    this.Hood1.field_78807_k = true;
                } else if (this.Hood1.field_78807_k == true) {
                    this.Hood1.field_78807_k = false;
                }

                // The alpha from glColor4f applies to both the lights pass and the base pass,
                // because both draw between it and the pop.
                if (PlayerHelper.isCloaking(player)) {
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // Any positive transparency amount is the alpha. Zero or below gives
                    // 0, which the SRC_ALPHA / ONE_MINUS_SRC_ALPHA blend set just above turns
                    // fully see-through.
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, (PlayerHelper.getTransparencyAmount(player) >
                            0 ? PlayerHelper.getTransparencyAmount(player) : 0.0f));
                    this.renderLights((EntityLivingBase) player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                } else {
                    // Turning blending off here keeps a blend state left on by an earlier cloaking
                    // draw from applying to an uncloaked player.
                    GL11.glDisable(GL11.GL_BLEND);
                    this.renderLights((EntityLivingBase) player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        } else {
            // Non-player entities get only the base pass. renderLights is never called for them
            // from here.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Second pass, for hood and cloak. While cloaking it runs under the same alpha rule
            // as above. A morphed player gets neither.
            if (PlayerHelper.isCloaking(player) && !MorphHelper.isMorphed(player)) {

                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, (PlayerHelper.getTransparencyAmount(player) >
                        0 ? PlayerHelper.getTransparencyAmount(player) : 0.0f));
                // renderHood draws Hood1 itself, while renderCloak only sets the panel angles,
                // which have no effect on Body's draw that already happened in this call.
                this.renderHood(this, player);
                this.renderCloak(this, entity);
                GL11.glPopMatrix();

            } else {
                if (!MorphHelper.isMorphed(player)) {
                    this.renderHood(this, player);
                    this.renderCloak(this, entity);
                }
            }
        } else if (entity instanceof EntityStand) {
            EntityStand stand = (EntityStand) entity;
            // An armor stand gets the hood and cloak only when func_71124_b(3) returns non-null.
            // renderHood then decides by itself whether to draw.
            if (stand.func_71124_b(3) != null) {
                this.renderHood(this, stand);
                this.renderCloak(this, entity);
            }
        } else {
            // Any other entity reaches only renderCloak, which, as at the top of this method,
            // writes no angle for a non-player.
            this.renderCloak(this, entity);
        }
        // func_78087_a runs last with the same arguments, after every draw in this call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    }

    /**
     * Returns true only when func_82169_q(2) is non-null, its func_77978_p() is non-null, and
     * func_74767_n("hood") on that returns true. The && stops at the first false, so a null at
     * either step gives false instead of an exception.
     */
    private boolean hasHood(EntityPlayer player) {
        return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null
                && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
    }

    /**
     * Writes the three angle fields directly, in radians. The constructor's tilts rely on this for
     * every part that is not axis-aligned.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Static and driven by the model argument, so any caller holding the model can draw the hood.
     * The gate is SuitCheckerHelper.isWearingForceApparelV9Hood, which is separate from the
     * hasHood flag that func_78088_a writes to Hood1.field_78807_k.
     */
    public static void renderHood(ModelForceApparelV9 model, EntityLivingBase player) {
        if (SuitCheckerHelper.isWearingForceApparelV9Hood(player)) {
            // Hood1 is passed to copyModelAngles with field_78116_c, the part that receives Head
            // in the constructor, right before it is drawn. 0.0625 is 1/16, the same scale as
            // sizeFactor below.
            copyModelAngles(model.field_78116_c, model.Hood1);
            model.Hood1.func_78785_a(0.0625F);
        }
    }

    /**
     * Sets the swing of the two lower cloak panels but draws nothing itself. Cloak1 and RCloak1
     * are children of Body, so the angles show the next time Body is drawn. func_78088_a calls
     * this before that draw.
     */
    public static void renderCloak(ModelForceApparelV9 model, Entity player) {
        Minecraft.func_71410_x();

        // Only a model with armorSlot 1 swings its cloak. For any other slot, the panels keep the
        // angles they already have.
        if (model.armorSlot != 1) return;
        float sizeFactor = 0.0625f;

        // Swings the cloak with the player's movement relative to the interpolated cape position
        if (player instanceof EntityPlayer && ((EntityPlayer) player).func_82169_q(2) != null) {
            // Every interpolation below uses this one partial tick from LegendsClientEventHandler.
            // A value of 0 gives the previous-tick values and 1 gives the current ones.
            final float partialTicks = LegendsClientEventHandler.renderTick;
            // Each axis is lerp(a, b, t) minus lerp(c, d, t), with each pair taken from the
            // player's fields. For example, with t 0.5, a 10 and b 12 against c 9 and d 11, the
            // result is 11 minus 10, which is 1.
            final double x = ((EntityPlayer) player).field_71091_bM + (((EntityPlayer) player).field_71094_bP - ((EntityPlayer) player).field_71091_bM) * partialTicks - (((EntityPlayer) player).field_70169_q + (player.field_70165_t - ((EntityPlayer) player).field_70169_q) * partialTicks);
            final double y = ((EntityPlayer) player).field_71096_bN + (((EntityPlayer) player).field_71095_bQ - ((EntityPlayer) player).field_71096_bN) * partialTicks - (((EntityPlayer) player).field_70167_r + (player.field_70163_u - ((EntityPlayer) player).field_70167_r) * partialTicks);
            final double z = ((EntityPlayer) player).field_71097_bO + (((EntityPlayer) player).field_71085_bR - ((EntityPlayer) player).field_71097_bO) * partialTicks - (((EntityPlayer) player).field_70166_s + (player.field_70161_v - ((EntityPlayer) player).field_70166_s) * partialTicks);
            final float yaw = ((EntityPlayer) player).field_70760_ar + (((EntityPlayer) player).field_70761_aq - ((EntityPlayer) player).field_70760_ar) * partialTicks;
            // The yaw is turned from degrees to radians with π/180, and the cosine is negated. At
            // yaw 90 this gives yawSin 1 and yawCos about 0, so flap reduces to x * 100.
            final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
            final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
            // Vertical lag scaled by 10, so 0.05 blocks gives 0.5.
            float yModifier = (float) y * 10.0f;
            // flap is the (x, z) lag measured along (yawSin, yawCos), scaled by 100. For example,
            // x 0.1 and z 0 at yaw 90 give flap 10.
            final float flap = (float) (x * yawSin + z * yawCos) * 100.0f;
            final float yawCamera = ((EntityPlayer) player).field_71107_bF + (((EntityPlayer) player).field_71109_bG - ((EntityPlayer) player).field_71107_bF) * partialTicks;
            // The added term is sin(lerp * 1.5) * 32 * yawCamera, so it is zero whenever the
            // interpolated yawCamera is 0.
            yModifier += MathHelper.func_76126_a((((EntityPlayer) player).field_70141_P + (((EntityPlayer) player).field_70140_Q - ((EntityPlayer) player).field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
            // flap / 3 + yModifier is passed with the limits 0 and 30 to func_76131_a, and the
            // result is divided by 100. For example, flap 10 and yModifier 0.5 give 3.83, so
            // flapModifier is about 0.0383; a result of 30 gives 0.3.
            final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 30.0f);
            final float flapModifier = flapBounds / 100.0f;
            final float offset = 5.95f;
            GL11.glPushMatrix();
            if (PlayerHelper.capeMovement((EntityPlayer) player)) {
                // rotation is cos(2 * flapModifier) * flapModifier * 5.95. For flapModifier 0.0383
                // it is 0.9971 * 0.0383 * 5.95 ≈ 0.227, and for 0.3 it is 0.8253 * 0.3 * 5.95 ≈
                // 1.473. The division by 1.0f changes nothing.
                float rotation = (float) Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset;
                // When field_70701_bs is negative the swing ignores flap and takes a fixed angle:
                // cos(2.0) * -5.95 / 2 = -0.4161 * -2.975 ≈ 1.238 rad.
                if (((EntityPlayer) player).field_70701_bs < 0.0f) {
                    model.Cloak1.field_78795_f = (float) Math.cos(2.0) * -offset / 2.0f;
                    model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;

                } else {
                    // A negative rotation is raised to 0 before 0.2 rad is added. The resting
                    // angle is therefore 0.2, and 0.227 becomes about 0.427.
                    model.Cloak1.field_78795_f = (rotation < 0.0f ? 0.0f : rotation) + 0.2F;
                    // RCloak1 copies the angle from Cloak1 in every branch, so the two panels
                    // always swing together.
                    model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
                }
            } else {
                // If PlayerHelper.capeMovement is false, the panels hold a fixed 0.2 rad (about
                // 11.5°) whatever the movement.
                model.Cloak1.field_78795_f = 0.2F;
                model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
            }
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws the whole model a second time with this.texture bound at the fixed lighting value, but
     * only when SuitCheckerHelper reports the hood worn. func_78088_a calls this before the base
     * pass and only ever passes a player.
     */
    public void renderLights(final EntityLivingBase player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The texture bound before this pass is saved here and rebound afterwards, so the base
        // draw that follows uses its own texture again.
        int prevTextureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        if (SuitCheckerHelper.isWearingForceApparelV9Hood(player)) {
            if (player instanceof EntityPlayer) {
                // Binding through the texture manager here means the following super draw samples
                // the lights texture for every part, on the same boxes the base pass uses.
                mc.field_71446_o.func_110577_a(this.texture);
                GL11.glPushMatrix();
                // Lighting is re-enabled right after the draw.
                GL11.glDisable(GL11.GL_LIGHTING);
                // The value passed to setLighting is used only for this one draw; resetLighting
                // follows it straight after.
                LegendsRenderHelper.setLighting(61680);
                super.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                // Rebinding happens inside the push/pop so the caller's next draw gets the saved
                // texture back.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTextureId);
                GL11.glPopMatrix();
            } else {
                mc.field_71446_o.func_110577_a(this.texture);
                GL11.glPushMatrix();

                // With depth writes off, this pass does not change the depth buffer. They are
                // turned back on after the pop, at the end of this branch.
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                // 0.003921569 is 1/255. Only texels with alpha at or below 1/255 are discarded, so
                // faint edges survive.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                super.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);

                GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTextureId);
                // The alpha test is set to GREATER 0.1 afterwards, a fixed value rather than one
                // read back from the state before the draw.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                GL11.glPopMatrix();
                GL11.glDepthMask(true);
            }
        }
    }

}
