/*
 * Builds a player-shaped model with many small decorative boxes, and draws one extra textured
 * layer while a player glides or flies. The constructor creates each ModelRenderer, places it with
 * func_78793_a, func_78790_a and setRotateAngle, and then hangs the parts under six root parts
 * (Head, Body, both arms and both legs). Those six roots are then added to inherited fields such
 * as field_78116_c and field_78115_e. Many parts have a partner whose numbers are a reflection of
 * theirs, so an edit to one usually needs the same edit, reflected, on the other. At draw time
 * func_78088_a runs the inherited drawing, then func_78087_a, then renderWebWings, which draws
 * field_78115_e a second time with the webWings texture bound.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelSpiderMan2099ANAD extends ModelPlayer {
    /**
     * Static, so every instance shares this one location; renderWebWings binds it just before the
     * extra pass. The text before the colon is the resource domain the texture is looked up in,
     * and the rest is the path inside that domain.
     */
    private static ResourceLocation webWings = new ResourceLocation("sum:textures/models/armors/spiderman2099/anad/spiderman_webwings.png");

    /**
     * The six root parts, each given in the constructor to one inherited field's func_78792_a.
     * Every other part is given to one of these six, or to a blade part that hangs under them.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Face*, NewFace1 and FaceTop* are all given to Head's func_78792_a. That works because the
     * constructor creates every part before any func_78792_a call.
     */
    public ModelRenderer Face16;
    public ModelRenderer Face11;
    public ModelRenderer Face13;
    public ModelRenderer Face9;
    public ModelRenderer Face14;
    public ModelRenderer Face3;
    public ModelRenderer Face5;
    public ModelRenderer Face1;
    public ModelRenderer NewFace1;
    public ModelRenderer FaceTop1;
    public ModelRenderer FaceTop2;
    /**
     * Unlike the other parts, Face6 is built in its field initializer, which Java runs right after
     * super(...) returns and before the rest of the constructor body. The super constructor
     * therefore still sees this field as null. Its placement calls open the constructor body, so
     * it is fully set up before Head takes it.
     */
    public ModelRenderer Face6 = new ModelRenderer(this, 52, 40);
    /**
     * Teeth*, TeethM1 and TeethM2 all hang off Head. Teeth1 to Teeth6 read from texture column 19
     * or 27, and both TeethM parts read from column 19.
     */
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth3;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth5;
    public ModelRenderer Teeth6;
    public ModelRenderer TeethM1;
    public ModelRenderer TeethM2;
    /**
     * Pec*, PecM* and PecPart* hang off Body and read texture from columns 72 to 108. Most Logo
     * and Bottom parts read from column 0 instead.
     */
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Pec3;
    public ModelRenderer Pec4;
    public ModelRenderer Pec5;
    public ModelRenderer Pec7;
    public ModelRenderer Pec8;
    public ModelRenderer Pec9;
    public ModelRenderer Pec10;
    public ModelRenderer Pec13;
    public ModelRenderer Pec14;
    /**
     * Every Logo part, and LogoTips1 with them, is given to Body. Most of them read from column 0,
     * at rows 45, 48, 51 or 54.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer PecPart1;
    public ModelRenderer PecPart2;
    public ModelRenderer PecPart3;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer LogoTips1;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Logo20;
    public ModelRenderer Logo21;
    public ModelRenderer Logo22;
    /**
     * Bottom1 to Bottom20 all hang off Body and all read from the same texture offset (0, 80).
     * Changing that region of the texture changes all twenty at once.
     */
    public ModelRenderer Bottom1;
    public ModelRenderer Bottom2;
    public ModelRenderer Logo25;
    public ModelRenderer Logo26;
    public ModelRenderer Bottom3;
    public ModelRenderer Bottom4;
    public ModelRenderer Bottom5;
    public ModelRenderer Bottom6;
    public ModelRenderer Bottom7;
    public ModelRenderer Bottom8;
    public ModelRenderer Bottom9;
    public ModelRenderer Bottom10;
    public ModelRenderer Pec11;
    public ModelRenderer Logo27;
    public ModelRenderer Logo29;
    public ModelRenderer Logo30;
    public ModelRenderer Logo31;
    public ModelRenderer PecM1;
    public ModelRenderer PecM2;
    public ModelRenderer Logo32;
    public ModelRenderer Logo33;
    public ModelRenderer Logo34;
    public ModelRenderer Logo35;
    public ModelRenderer PecM3;
    public ModelRenderer PecM4;
    public ModelRenderer Logo36;
    public ModelRenderer Logo37;
    public ModelRenderer Logo38;
    public ModelRenderer Logo39;
    public ModelRenderer Bottom11;
    public ModelRenderer Bottom12;
    public ModelRenderer Bottom13;
    public ModelRenderer Bottom14;
    public ModelRenderer Bottom15;
    public ModelRenderer Bottom16;
    public ModelRenderer Bottom17;
    public ModelRenderer Bottom18;
    public ModelRenderer Bottom19;
    public ModelRenderer Bottom20;
    public ModelRenderer Logo40;
    public ModelRenderer Logo41;
    public ModelRenderer Logo42;
    public ModelRenderer Logo43;
    public ModelRenderer Logo44;
    public ModelRenderer Logo45;
    public ModelRenderer Logo46;
    public ModelRenderer Logo47;
    public ModelRenderer Logo48;
    public ModelRenderer Logo49;
    public ModelRenderer Logo50;
    public ModelRenderer Logo51;
    public ModelRenderer Logo52;
    public ModelRenderer Logo53;
    /**
     * Light1 and Light2 both read from (0, 75) and hang off Body. They share their first
     * setRotateAngle value, and their third values have opposite signs (0.1745 and -0.1745).
     */
    public ModelRenderer Light1;
    public ModelRenderer Light2;
    /**
     * Ordinary Body children: they sit under field_78115_e through Body, which is the same field
     * renderWebWings passes to func_78785_a. Neither is ever given to setRotateAngle.
     */
    public ModelRenderer WebWings1;
    public ModelRenderer WebWings2;
    /**
     * Parts whose names carry no suffix go to RightArm, or to a RightArm blade (Blade6 under
     * Blade5, Blade3 under Blade2).
     */
    public ModelRenderer LogoArm1;
    public ModelRenderer LogoArm2;
    public ModelRenderer LogoArm3;
    public ModelRenderer LogoArm4;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer LedLight1;
    public ModelRenderer LedLight2;
    public ModelRenderer Blade1;
    public ModelRenderer Blade2;
    public ModelRenderer Blade4;
    public ModelRenderer Blade5;
    public ModelRenderer Talons1;
    public ModelRenderer Talons2;
    public ModelRenderer Talons4;
    public ModelRenderer Talons3;
    public ModelRenderer Talons5;
    public ModelRenderer Blade3;
    public ModelRenderer Blade6;
    /**
     * The _1 parts and LedLight2_2 go to LeftArm, or to a LeftArm blade, and reflect a RightArm
     * part. The suffix does not always follow the partner's name: LedLight2_1 reflects LedLight1,
     * and Blade6_1 reflects Blade3.
     */
    public ModelRenderer LogoArm1_1;
    public ModelRenderer LogoArm2_1;
    public ModelRenderer LogoArm3_1;
    public ModelRenderer LogoArm4_1;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer LedLight2_1;
    public ModelRenderer LedLight2_2;
    public ModelRenderer Blade4_1;
    public ModelRenderer Blade2_1;
    public ModelRenderer Blade1_1;
    public ModelRenderer Blade5_1;
    public ModelRenderer Talons1_1;
    public ModelRenderer Talons2_1;
    public ModelRenderer Talons3_1;
    public ModelRenderer Talons4_1;
    public ModelRenderer Talons5_1;
    public ModelRenderer Blade3_1;
    public ModelRenderer Blade6_1;
    /**
     * LLedLight1, LLedLight2 and LegPart1 go to RightLeg. LLedLight1_1, LLedLight2_1 and
     * LegPart1_1 go to LeftLeg and reflect them.
     */
    public ModelRenderer LLedLight2;
    public ModelRenderer LLedLight1;
    public ModelRenderer LegPart1;
    public ModelRenderer LLedLight1_1;
    public ModelRenderer LLedLight2_1;
    public ModelRenderer LegPart1_1;

    /**
     * Works in two phases: first each part is created and placed, then the parts are wired to
     * their parents. Wiring must stay after creation, because a field still null at its
     * func_78792_a call would be passed as null. The expand argument reaches only super, and every
     * func_78790_a call here passes 0.0F last. Reflection rule, shown with Pec1 and Pec2: a box
     * with first float x and first int w is reflected by one with first float -(x + w), so 0.2
     * with width 4 gives -4.2. The second and third setRotateAngle values change sign, and the
     * first stays.
     */
    public ModelSpiderMan2099ANAD(float expand) {
        // Has to be the first statement; once it returns, the Face6 initializer runs, and then the
        // rest of this body.
        super(expand, 0, 150, 100);

        // Face6 reflects Face14: -(0.96 + 1) = -1.96. Its second and third angles (-0.349 and
        // 0.244) are Face14's (0.349 and -0.244) with the sign flipped, and the first (0.1396) is
        // shared.
        this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face6.func_78790_a(-1.96F, -5.6F, -3.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Face6, 0.13962634F, -0.34906584F, 0.2443461F);
        // Pec11 reflects Pec5: -(-0.28 + 2) = -1.72, with third angles of 0.4887 and -0.4887. Both
        // set field_78809_i, so that flag does not mark one side of a pair.
        this.Pec11 = new ModelRenderer(this, 72, 39);
        this.Pec11.field_78809_i = true;
        this.Pec11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec11.func_78790_a(-1.72F, 4.33F, -2.38F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec11, 0.0F, -0.0F, 0.4886922F);
        // Pec9 and Pec7 are a one-wide pair: -(0.07 + 1) = -1.07, with third angles of ±0.314.
        this.Pec9 = new ModelRenderer(this, 80, 33);
        this.Pec9.field_78809_i = true;
        this.Pec9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec9.func_78790_a(0.07F, 3.34F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec9, 0.0F, -0.0F, 0.31415927F);
        // A first float of -13.0 with a first int of 9 covers -13 to -4, just outside Body's own
        // box, which starts at -4.0 and runs 8. WebWings1 starts at 4.0 and runs 10. Neither part
        // reads texture from column 0, unlike the Bottom parts.
        this.WebWings2 = new ModelRenderer(this, 91, 85);
        this.WebWings2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WebWings2.func_78790_a(-13.0F, 2.8F, 0.0F, 9, 10, 1, 0.0F);
        // Talons3 on RightArm reflects Talons3_1 on LeftArm: -(2.5 + 1) = -3.5, with third angles
        // of ±0.0698.
        this.Talons3 = new ModelRenderer(this, 0, 43);
        this.Talons3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons3.func_78790_a(-3.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Talons3, 0.0F, 0.0F, -0.06981317F);
        // Bottom7 reflects Bottom4 side to side: -(0.92 + 1) = -1.92. Bottom19 reflects Bottom7
        // front to back, on the third float: -(0.28 + 1) = -1.28, which flips the first angle
        // (-0.2618 to 0.2618) and keeps the third. Bottom4, Bottom7, Bottom17 and Bottom19 make up
        // one such four-way set at 8.15.
        this.Bottom7 = new ModelRenderer(this, 0, 80);
        this.Bottom7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom7.func_78790_a(-1.92F, 8.15F, 0.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom7, -0.2617994F, 0.0F, 0.17453292F);
        // LeftArm covers -1 to 3 on the first axis, and RightArm, starting at -3.0 with the same
        // width 4, covers -3 to 1, so each reflects the other. field_78809_i is set here and on
        // LeftLeg, but not on RightArm or RightLeg.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Pec3 reflects Pec10: -(1.1 + 2) = -3.1, with third angles of ±0.1745.
        this.Pec3 = new ModelRenderer(this, 95, 39);
        this.Pec3.field_78809_i = true;
        this.Pec3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec3.func_78790_a(1.1F, 3.37F, -2.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec3, 0.0F, -0.0F, 0.17453292F);
        // Bottom3 reflects Bottom6: -(5.35 + 1) = -6.35, with the second and third angles flipped.
        // Bottom14 is Bottom3 reflected front to back: -(-0.47 + 1) = -0.53, which flips the
        // second angle (0.2618 to -0.2618). Bottom13 does the same for Bottom6.
        this.Bottom3 = new ModelRenderer(this, 0, 80);
        this.Bottom3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom3.func_78790_a(5.35F, 7.0F, -0.47F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Bottom3, 0.0F, 0.2617994F, 0.43633232F);
        this.Logo9 = new ModelRenderer(this, 0, 45);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.05F, 5.35F, 0.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo9, -0.54105204F, 0.6981317F, -0.34906584F);
        this.Bottom6 = new ModelRenderer(this, 0, 80);
        this.Bottom6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom6.func_78790_a(-6.35F, 7.0F, -0.47F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Bottom6, 0.0F, -0.2617994F, -0.43633232F);
        // Teeth4 and Teeth3 reflect each other about zero: -(0 + 1) = -1. Teeth4 reads texture
        // column 19 and Teeth3 reads column 27, so the pair does not share a texture region.
        this.Teeth4 = new ModelRenderer(this, 19, 50);
        this.Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth4.func_78790_a(0.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth4, -0.2617994F, 0.0F, 0.0F);
        // LLedLight2 on RightLeg reflects LLedLight2_1 on LeftLeg: -(0.3 + 1) = -1.3, with second
        // angles of ±0.1745.
        this.LLedLight2 = new ModelRenderer(this, 0, 72);
        this.LLedLight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLedLight2.func_78790_a(0.3F, 4.5F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.LLedLight2, 0.0F, -0.17453292F, 0.0F);
        // Logo17 reflects Logo14: -(1.15 + 1) = -2.15, with the second and third angles flipped.
        // Both read from (4, 60) rather than column 0.
        this.Logo17 = new ModelRenderer(this, 4, 60);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(-2.15F, 7.15F, -1.94F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Logo17, 0.04363323F, -0.2617994F, -0.08726646F);
        // TeethM2 reflects TeethM1: -(1.82 + 1) = -2.82, with second angles of ±0.8727 and third
        // angles of ±0.1396.
        this.TeethM2 = new ModelRenderer(this, 19, 50);
        this.TeethM2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TeethM2.func_78790_a(1.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.TeethM2, -0.2268928F, 0.87266463F, -0.13962634F);
        // PecM3 reflects PecM1: -(0.6 + 1) = -1.6. PecM4 and PecM2 repeat the same pair at a
        // second float of 3.45 instead of 3.1. PecM1 and PecM2 read row 41, while PecM3 and PecM4
        // read row 39.
        this.PecM3 = new ModelRenderer(this, 108, 39);
        this.PecM3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecM3.func_78790_a(0.6F, 3.1F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.PecM3, 0.0F, -0.0F, 0.05235988F);
        // Logo16 reflects Logo13: -(4.4 + 1) = -5.4 at 4.06. Logo26 and Logo25 repeat the pair at
        // 4.65.
        this.Logo16 = new ModelRenderer(this, 0, 48);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(-5.4F, 4.06F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo16, 0.0F, -0.17453292F, -0.61086524F);
        // Teeth1 reflects Teeth2: -(1.42 + 1) = -2.42, with the second and third angles flipped.
        this.Teeth1 = new ModelRenderer(this, 27, 50);
        this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth1.func_78790_a(1.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        // Logo27 reflects Logo41: -(0.35 + 1) = -1.35. Logo39 and Logo40 form an inner pair:
        // -(-0.13 + 1) = -0.87. All four set field_78809_i and share a first angle of -0.2618.
        this.Logo27 = new ModelRenderer(this, 0, 48);
        this.Logo27.field_78809_i = true;
        this.Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo27.func_78790_a(-1.35F, 4.65F, -1.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo27, -0.2617994F, -0.0F, 0.4886922F);
        // Logo38 reflects Logo34: -(3.6 + 1) = -4.6. A last int of 4 makes this pair long along
        // the third axis, where most Logo parts are 1 deep.
        this.Logo38 = new ModelRenderer(this, 0, 48);
        this.Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo38.func_78790_a(3.6F, -1.1F, -2.32F, 1, 1, 4, 0.0F);
        this.setRotateAngle(this.Logo38, 0.0F, 0.0F, 0.17453292F);
        this.Logo39 = new ModelRenderer(this, 0, 48);
        this.Logo39.field_78809_i = true;
        this.Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo39.func_78790_a(-0.87F, 4.65F, -1.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo39, -0.2617994F, -0.0F, 0.4886922F);
        // Talons1_1 reflects Talons1: -(2.0 + 1) = -3.0. Neither pair member gets setRotateAngle.
        this.Talons1_1 = new ModelRenderer(this, 5, 43);
        this.Talons1_1.field_78809_i = true;
        this.Talons1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons1_1.func_78790_a(2.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        // Logo32 reflects Logo36: -(2.55 + 1) = -3.55, with second angles of ±0.1745 and a shared
        // first angle.
        this.Logo32 = new ModelRenderer(this, 0, 48);
        this.Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo32.func_78790_a(-3.55F, 0.5F, -1.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo32, -0.08726646F, -0.17453292F, 0.0F);
        // Face16 reflects NewFace1 at width 2: -(0.4 + 2) = -2.4, with third angles of ±0.1745.
        this.Face16 = new ModelRenderer(this, 51, 40);
        this.Face16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face16.func_78790_a(-2.4F, -4.85F, -2.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Face16, 0.34906584F, 0.0F, -0.17453292F);
        // Its first float -0.5 with width 1 is its own reflection (-(-0.5 + 1) = -0.5), so it is
        // centred and has no partner. Logo6 and Head are centred the same way.
        this.LogoTips1 = new ModelRenderer(this, 0, 90);
        this.LogoTips1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoTips1.func_78790_a(-0.5F, -0.6F, -2.44F, 1, 1, 1, 0.0F);
        // Face1 and Face9 reflect on the first float: -(-0.6 + 1) = -0.4. Their second angles are
        // ±0.349.
        this.Face1 = new ModelRenderer(this, 54, 40);
        this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face1.func_78790_a(-0.4F, -3.6F, -4.1F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Face1, 0.061086524F, -0.34906584F, -0.037175514F);
        // Talons4_1 reflects Talons4: -(2.5 + 1) = -3.5, with third angles of ±0.096.
        this.Talons4_1 = new ModelRenderer(this, 5, 43);
        this.Talons4_1.field_78809_i = true;
        this.Talons4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons4_1.func_78790_a(2.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Talons4_1, 0.0F, 0.0F, 0.09599311F);
        // Logo51 reflects Logo53: -(4.9 + 1) = -5.9, with the second and third angles flipped.
        this.Logo51 = new ModelRenderer(this, 0, 54);
        this.Logo51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo51.func_78790_a(4.9F, 2.45F, 0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo51, 0.034906585F, -0.08726646F, 0.5235988F);
        // LegPart1_1 on LeftLeg reflects LegPart1 on RightLeg: -(1.15 + 1) = -2.15. Both are 3
        // deep and share a first angle of 0.349.
        this.LegPart1_1 = new ModelRenderer(this, 0, 51);
        this.LegPart1_1.field_78809_i = true;
        this.LegPart1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPart1_1.func_78790_a(1.15F, 5.15F, -3.47F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.LegPart1_1, 0.34906584F, 0.0F, 0.0F);
        this.Face9 = new ModelRenderer(this, 54, 40);
        this.Face9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face9.func_78790_a(-0.6F, -3.6F, -4.1F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Face9, 0.061086524F, 0.34906584F, 0.034906585F);
        // Logo21 reflects Logo18: -(-0.05 + 1) = -0.95, with second angles of ±0.1745 and third
        // angles of ±0.4887.
        this.Logo21 = new ModelRenderer(this, 0, 48);
        this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo21.func_78790_a(-0.05F, 5.3F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo21, 0.0F, -0.17453292F, 0.4886922F);
        // Logo3 reflects Logo4: -(-0.29 + 1) = -0.71. The first angle of -0.1047 is shared.
        this.Logo3 = new ModelRenderer(this, 0, 45);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(-0.71F, 0.7F, -2.28F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo3, -0.10471976F, -0.13962634F, 0.34906584F);
        // Logo44 reflects Logo45: -(3.58 + 1) = -4.58. Its third float is 1.32, behind zero, like
        // Logo46, Logo47, Logo48 and Logo49.
        this.Logo44 = new ModelRenderer(this, 0, 48);
        this.Logo44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo44.func_78790_a(-4.58F, -1.08F, 1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo44, 0.0F, 0.0F, -0.17453292F);
        // LogoArm1_1 on LeftArm reflects LogoArm1 on RightArm at width 4: -(-1.35 + 4) = -2.65,
        // with third angles of ±0.349.
        this.LogoArm1_1 = new ModelRenderer(this, 0, 48);
        this.LogoArm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm1_1.func_78790_a(-1.35F, -0.15F, -2.48F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.LogoArm1_1, 0.0F, 0.0F, -0.34906584F);
        this.Logo11 = new ModelRenderer(this, 0, 45);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-2.88F, 4.96F, -3.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo11, 0.43633232F, -0.61086524F, -0.34906584F);
        // Logo22 reflects Logo20: -(6.15 + 1) = -7.15. Their third angles of ±0.7854 are the
        // largest third values among the Logo parts.
        this.Logo22 = new ModelRenderer(this, 0, 48);
        this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo22.func_78790_a(-7.15F, 2.5F, -0.91F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo22, 0.017453292F, -0.17453292F, -0.7853982F);
        this.Logo34 = new ModelRenderer(this, 0, 48);
        this.Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo34.func_78790_a(-4.6F, -1.1F, -2.32F, 1, 1, 4, 0.0F);
        this.setRotateAngle(this.Logo34, 0.0F, 0.0F, -0.17453292F);
        this.Talons1 = new ModelRenderer(this, 5, 43);
        this.Talons1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons1.func_78790_a(-3.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        this.Logo4 = new ModelRenderer(this, 0, 45);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.29F, 0.7F, -2.28F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo4, -0.10471976F, 0.13962634F, -0.34906584F);
        // Hangs under Blade5_1, not LeftArm. It reflects Blade3, which hangs under Blade2: -(1.86
        // + 1) = -2.86, with a shared first angle of -0.1745.
        this.Blade6_1 = new ModelRenderer(this, 11, 37);
        this.Blade6_1.field_78809_i = true;
        this.Blade6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade6_1.func_78790_a(1.86F, 4.35F, 3.08F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Blade6_1, -0.17453292F, 0.0F, 0.0F);
        this.Light2 = new ModelRenderer(this, 0, 75);
        this.Light2.field_78809_i = true;
        this.Light2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Light2.func_78790_a(-0.6F, 7.3F, -1.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Light2, 0.2617994F, 0.0F, -0.17453292F);
        this.PecM1 = new ModelRenderer(this, 108, 41);
        this.PecM1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecM1.func_78790_a(-1.6F, 3.1F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.PecM1, 0.0F, -0.0F, -0.05235988F);
        // Logo15 reflects Logo12: -(2.2 + 1) = -3.2, with third angles of ±0.698.
        this.Logo15 = new ModelRenderer(this, 0, 48);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(2.2F, 4.0F, -2.52F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo15, 0.0F, -0.17453292F, 0.6981317F);
        // Bottom20 reflects Bottom18 side to side: -(1.45 + 1) = -2.45. Bottom10 is Bottom20
        // reflected front to back: -(-1.28 + 1) = 0.28, with the first angle flipped.
        this.Bottom20 = new ModelRenderer(this, 0, 80);
        this.Bottom20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom20.func_78790_a(-2.45F, 8.15F, -1.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom20, 0.2617994F, 0.0F, 0.17453292F);
        // Logo31 reflects Logo35 at height 4: -(2.75 + 1) = -3.75.
        this.Logo31 = new ModelRenderer(this, 0, 48);
        this.Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo31.func_78790_a(-3.75F, -0.8F, -1.98F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Logo31, 0.034906585F, -0.17453292F, -0.61086524F);
        this.Logo26 = new ModelRenderer(this, 0, 48);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo26.func_78790_a(-5.4F, 4.65F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo26, 0.0F, -0.17453292F, -0.61086524F);
        this.Logo41 = new ModelRenderer(this, 0, 48);
        this.Logo41.field_78809_i = true;
        this.Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo41.func_78790_a(0.35F, 4.65F, -1.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo41, -0.2617994F, -0.0F, -0.4886922F);
        // LogoArm4_1 reflects LogoArm4: -(2.75 + 1) = -3.75. LogoArm4 reads (4, 48) while
        // LogoArm4_1 reads (3, 47), and neither gets setRotateAngle.
        this.LogoArm4_1 = new ModelRenderer(this, 3, 47);
        this.LogoArm4_1.field_78809_i = true;
        this.LogoArm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm4_1.func_78790_a(2.75F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        // Logo49 reflects Logo48 at width 2: -(0.38 + 2) = -2.38, with the second and third angles
        // flipped and a shared first angle of -0.0087.
        this.Logo49 = new ModelRenderer(this, 0, 51);
        this.Logo49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo49.func_78790_a(-2.38F, 1.02F, 0.94F, 2, 4, 1, 0.0F);
        this.setRotateAngle(this.Logo49, -0.008726646F, 0.08726646F, -0.17453292F);
        // Blade4_1 reflects Blade4: -(1.65 + 1) = -2.65, with second angles of ±0.436.
        this.Blade4_1 = new ModelRenderer(this, 0, 52);
        this.Blade4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade4_1.func_78790_a(1.65F, 5.1F, -1.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blade4_1, 0.0F, -0.43633232F, 0.0F);
        // Face3 reflects Face11: -(3.4 + 1) = -4.4, with second angles of ±0.1745. Both read (1,
        // 59), like FaceTop1 and FaceTop2.
        this.Face3 = new ModelRenderer(this, 1, 59);
        this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face3.func_78790_a(3.4F, -5.6F, -3.44F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Face3, 0.0F, 0.17453292F, 0.0F);
        this.Logo48 = new ModelRenderer(this, 0, 51);
        this.Logo48.field_78809_i = true;
        this.Logo48.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo48.func_78790_a(0.38F, 1.02F, 0.94F, 2, 4, 1, 0.0F);
        this.setRotateAngle(this.Logo48, -0.008726646F, -0.08726646F, 0.17453292F);
        this.TeethM1 = new ModelRenderer(this, 19, 50);
        this.TeethM1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TeethM1.func_78790_a(-2.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.TeethM1, -0.2268928F, -0.87266463F, 0.13962634F);
        this.Logo10 = new ModelRenderer(this, 0, 45);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(1.82F, 4.96F, -3.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo10, 0.43633232F, 0.61086524F, 0.34906584F);
        // Blade5 sits on RightArm and is the parent of Blade6. It reflects Blade2_1, the parent of
        // Blade3_1: -(2.12 + 1) = -3.12. Their children pair the same way: -(2.13 + 1) = -3.13.
        this.Blade5 = new ModelRenderer(this, 21, 37);
        this.Blade5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade5.func_78790_a(-3.12F, 4.85F, -1.1F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.Blade5, 0.2617994F, -0.2617994F, 0.0F);
        this.NewFace1 = new ModelRenderer(this, 51, 40);
        this.NewFace1.field_78809_i = true;
        this.NewFace1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewFace1.func_78790_a(0.4F, -4.85F, -2.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.NewFace1, 0.34906584F, 0.0F, 0.17453292F);
        // Pec13 reflects Pec14 at width 4: -(0.2 + 4) = -4.2. The first angle of -0.2618 is
        // shared, and the third angles are ±0.0524.
        this.Pec13 = new ModelRenderer(this, 80, 58);
        this.Pec13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec13.func_78790_a(-4.2F, 0.7F, -2.08F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec13, -0.2617994F, -0.0F, -0.05235988F);
        // Logo37 reflects Logo33 at width 2: -(2.25 + 2) = -4.25.
        this.Logo37 = new ModelRenderer(this, 0, 48);
        this.Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo37.func_78790_a(2.25F, 0.8F, -2.32F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo37, -0.08726646F, 0.0F, -0.17453292F);
        this.Face11 = new ModelRenderer(this, 1, 59);
        this.Face11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face11.func_78790_a(-4.4F, -5.6F, -3.44F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Face11, 0.0F, -0.17453292F, 0.0F);
        // Pec8 reflects Pec4: -(0.22 + 4) = -4.22, at a second float of 2.7.
        this.Pec8 = new ModelRenderer(this, 80, 50);
        this.Pec8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec8.func_78790_a(-4.22F, 2.7F, -2.43F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec8, 0.0F, -0.0F, -0.05235988F);
        // PecPart1 reflects PecPart2: -(3.25 + 2) = -5.25, with the second and third angles
        // flipped. PecPart3 has no reflected partner.
        this.PecPart1 = new ModelRenderer(this, 95, 39);
        this.PecPart1.field_78809_i = true;
        this.PecPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecPart1.func_78790_a(3.25F, 1.32F, -2.07F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.PecPart1, 0.08726646F, 0.08726646F, 0.83775806F);
        this.PecPart2 = new ModelRenderer(this, 95, 39);
        this.PecPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecPart2.func_78790_a(-5.25F, 1.32F, -2.07F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.PecPart2, 0.08726646F, -0.08726646F, -0.83775806F);
        // Talons2_1 reflects Talons2: -(2.35 + 1) = -3.35, with third angles of ±0.0436.
        this.Talons2_1 = new ModelRenderer(this, 0, 43);
        this.Talons2_1.field_78809_i = true;
        this.Talons2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons2_1.func_78790_a(2.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Talons2_1, 0.0F, 0.0F, 0.04363323F);
        // LLedLight1_1 on LeftLeg reflects LLedLight1 on RightLeg: -(-0.4 + 2) = -1.6, with third
        // angles of ±0.0873.
        this.LLedLight1_1 = new ModelRenderer(this, 0, 72);
        this.LLedLight1_1.field_78809_i = true;
        this.LLedLight1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLedLight1_1.func_78790_a(-0.4F, 0.65F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.LLedLight1_1, 0.17453292F, 0.0F, -0.08726646F);
        this.Logo35 = new ModelRenderer(this, 0, 48);
        this.Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo35.func_78790_a(2.75F, -0.8F, -1.98F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Logo35, 0.034906585F, 0.17453292F, 0.61086524F);
        this.Talons2 = new ModelRenderer(this, 0, 43);
        this.Talons2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons2.func_78790_a(-3.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Talons2, 0.0F, 0.0F, -0.04363323F);
        this.Logo33 = new ModelRenderer(this, 0, 48);
        this.Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo33.func_78790_a(-4.25F, 0.8F, -2.32F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo33, -0.08726646F, 0.0F, 0.17453292F);
        // Logo2 reflects Logo1: -(1.4 + 1) = -2.4. Logo8 and Logo7 repeat the pair at a second
        // float of 1.4.
        this.Logo2 = new ModelRenderer(this, 0, 45);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.4F, 1.7F, -2.27F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo2, 0.034906585F, -0.17453292F, -0.43633232F);
        this.Bottom10 = new ModelRenderer(this, 0, 80);
        this.Bottom10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom10.func_78790_a(-2.45F, 8.15F, 0.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom10, -0.2617994F, 0.0F, 0.17453292F);
        // LedLight2_2 on LeftArm and LedLight2 on RightArm both read (0, 72) and share a first
        // angle of 0.1745.
        this.LedLight2_2 = new ModelRenderer(this, 0, 72);
        this.LedLight2_2.field_78809_i = true;
        this.LedLight2_2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LedLight2_2.func_78790_a(-0.45F, 4.05F, -2.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.LedLight2_2, 0.17453292F, 0.0F, 0.0F);
        this.Face14 = new ModelRenderer(this, 52, 40);
        this.Face14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face14.func_78790_a(0.96F, -5.6F, -3.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Face14, 0.13962634F, 0.34906584F, -0.2443461F);
        this.Pec2 = new ModelRenderer(this, 80, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 1.1F, -2.45F, 4, 2, 1, 0.0F);
        this.setRotateAngle(this.Pec2, 0.0F, -0.0F, 0.05235988F);
        this.Talons4 = new ModelRenderer(this, 5, 43);
        this.Talons4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons4.func_78790_a(-3.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Talons4, 0.0F, 0.0F, -0.09599311F);
        // Teeth5 reflects Teeth6: -(-0.25 + 1) = -0.75, with a shared first angle of 0.2618.
        this.Teeth5 = new ModelRenderer(this, 27, 50);
        this.Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth5.func_78790_a(-0.75F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth5, 0.2617994F, 0.0F, 0.0F);
        this.Bottom5 = new ModelRenderer(this, 0, 80);
        this.Bottom5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom5.func_78790_a(1.45F, 8.15F, 0.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom5, -0.2617994F, 0.0F, -0.17453292F);
        // Muscle2 reflects Muscle2_1 at width 3: -(-0.5 + 3) = -2.5. Muscle1 and Muscle1_1 repeat
        // the pair at a third float of -2.4 instead of 1.4. All four read (45, 21) and get no
        // setRotateAngle.
        this.Muscle2 = new ModelRenderer(this, 45, 21);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        // Bottom16 reflects Bottom15: -(5.35 + 1) = -6.35 at 6.5. Bottom9 and Bottom8 are the same
        // pair at -0.47.
        this.Bottom16 = new ModelRenderer(this, 0, 80);
        this.Bottom16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom16.func_78790_a(-6.35F, 6.5F, -0.53F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom16, 0.0F, 0.2617994F, -0.43633232F);
        // Logo50 reflects Logo52 at width 3: -(2.75 + 3) = -5.75, with third angles of ±0.5236.
        this.Logo50 = new ModelRenderer(this, 0, 54);
        this.Logo50.field_78809_i = true;
        this.Logo50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo50.func_78790_a(2.75F, 3.35F, 1.07F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo50, -0.0F, 0.0F, 0.5235988F);
        this.Muscle2_1 = new ModelRenderer(this, 45, 21);
        this.Muscle2_1.field_78809_i = true;
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        // LogoArm3 reflects LogoArm3_1: -(2.45 + 1) = -3.45. Both are 3 by 3 in the last two ints
        // and get no setRotateAngle.
        this.LogoArm3 = new ModelRenderer(this, 3, 47);
        this.LogoArm3.field_78809_i = true;
        this.LogoArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm3.func_78790_a(-3.45F, -0.33F, -1.46F, 1, 3, 3, 0.0F);
        this.Pec7 = new ModelRenderer(this, 80, 32);
        this.Pec7.field_78809_i = true;
        this.Pec7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec7.func_78790_a(-1.07F, 3.34F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec7, 0.0F, -0.0F, -0.31415927F);
        this.Logo1 = new ModelRenderer(this, 0, 45);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(1.4F, 1.7F, -2.27F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo1, 0.034906585F, 0.17453292F, 0.43633232F);
        this.Light1 = new ModelRenderer(this, 0, 75);
        this.Light1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Light1.func_78790_a(-1.6F, 7.3F, -1.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Light1, 0.2617994F, 0.0F, 0.17453292F);
        // Face13 reflects Face5 at width 3: -(2.5 + 3) = -5.5, with third angles of ±0.3803 and a
        // shared first angle of 0.349.
        this.Face13 = new ModelRenderer(this, 50, 40);
        this.Face13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face13.func_78790_a(-5.5F, -5.65F, -2.42F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.Face13, 0.34906584F, 0.0F, 0.38030726F);
        this.Logo52 = new ModelRenderer(this, 0, 54);
        this.Logo52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo52.func_78790_a(-5.75F, 3.35F, 1.07F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo52, -0.0F, 0.0F, -0.5235988F);
        this.Blade4 = new ModelRenderer(this, 0, 52);
        this.Blade4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade4.func_78790_a(-2.65F, 5.1F, -1.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blade4, 0.0F, 0.43633232F, 0.0F);
        this.Logo36 = new ModelRenderer(this, 0, 48);
        this.Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo36.func_78790_a(2.55F, 0.5F, -1.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo36, -0.08726646F, 0.17453292F, 0.0F);
        this.Bottom15 = new ModelRenderer(this, 0, 80);
        this.Bottom15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom15.func_78790_a(5.35F, 6.5F, -0.53F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom15, 0.0F, -0.2617994F, 0.43633232F);
        // FaceTop2 reflects FaceTop1: -(3.09 + 1) = -4.09. At -7.2 on the second axis they sit
        // highest among the Head parts.
        this.FaceTop2 = new ModelRenderer(this, 1, 59);
        this.FaceTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceTop2.func_78790_a(3.09F, -7.2F, -4.14F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.FaceTop2, -0.06981317F, 0.08726646F, 0.0F);
        this.Logo18 = new ModelRenderer(this, 0, 48);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-0.95F, 5.3F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo18, 0.0F, 0.17453292F, -0.4886922F);
        // Blade5_1 is the parent of Blade6_1 and reflects Blade2: -(1.85 + 1) = -2.85, with second
        // angles of ±0.2443.
        this.Blade5_1 = new ModelRenderer(this, 0, 37);
        this.Blade5_1.field_78809_i = true;
        this.Blade5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade5_1.func_78790_a(1.85F, 6.95F, 0.7F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Blade5_1, 0.08726646F, 0.2443461F, 0.0F);
        this.LegPart1 = new ModelRenderer(this, 0, 51);
        this.LegPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPart1.func_78790_a(-2.15F, 5.15F, -3.47F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.LegPart1, 0.34906584F, 0.0F, 0.0F);
        // Blade1_1 reflects Blade1: -(2.05 + 1) = -3.05, with second angles of ±0.436.
        this.Blade1_1 = new ModelRenderer(this, 0, 52);
        this.Blade1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade1_1.func_78790_a(2.05F, 6.95F, -1.05F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Blade1_1, 0.0F, -0.43633232F, 0.0F);
        // Talons5_1 reflects Talons5: -(-0.9 + 1) = -0.1. Only Talons5 sets field_78809_i.
        this.Talons5_1 = new ModelRenderer(this, 5, 43);
        this.Talons5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons5_1.func_78790_a(-0.9F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        // Logo46 reflects Logo47 at width 4: -(0.58 + 4) = -4.58, with third angles of ±0.0873.
        this.Logo46 = new ModelRenderer(this, 0, 48);
        this.Logo46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo46.func_78790_a(-4.58F, -0.58F, 1.35F, 4, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo46, 0.0F, 0.0F, -0.08726646F);
        this.Teeth2 = new ModelRenderer(this, 19, 50);
        this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth2.func_78790_a(-2.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
        this.Logo47 = new ModelRenderer(this, 0, 48);
        this.Logo47.field_78809_i = true;
        this.Logo47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo47.func_78790_a(0.58F, -0.58F, 1.35F, 4, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo47, 0.0F, 0.0F, 0.08726646F);
        this.LedLight2 = new ModelRenderer(this, 0, 72);
        this.LedLight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LedLight2.func_78790_a(-1.45F, 4.05F, -2.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.LedLight2, 0.17453292F, 0.0F, 0.0F);
        this.PecM4 = new ModelRenderer(this, 108, 39);
        this.PecM4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecM4.func_78790_a(0.6F, 3.45F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.PecM4, 0.0F, -0.0F, 0.05235988F);
        this.Logo6 = new ModelRenderer(this, 0, 45);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-0.5F, 0.3F, -2.46F, 1, 3, 1, 0.0F);
        this.Bottom9 = new ModelRenderer(this, 0, 80);
        this.Bottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom9.func_78790_a(-6.35F, 6.5F, -0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom9, 0.0F, -0.2617994F, -0.43633232F);
        // Logo30 reflects Logo43: -(2.81 + 1) = -3.81. Both set field_78809_i.
        this.Logo30 = new ModelRenderer(this, 0, 48);
        this.Logo30.field_78809_i = true;
        this.Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo30.func_78790_a(-3.81F, 2.65F, -2.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo30, 0.0F, 0.0F, 0.08726646F);
        // Blade2 on RightArm is the parent of Blade3.
        this.Blade2 = new ModelRenderer(this, 0, 37);
        this.Blade2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade2.func_78790_a(-2.85F, 6.95F, 0.7F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Blade2, 0.08726646F, -0.2443461F, 0.0F);
        // Bottom2 reflects Bottom1 at width 2: -(4.8 + 2) = -6.8. Bottom11 and Bottom12 are the
        // same pair reflected front to back: -(0.48 + 1) = -1.48, with the first angle flipped.
        this.Bottom2 = new ModelRenderer(this, 0, 80);
        this.Bottom2.field_78809_i = true;
        this.Bottom2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom2.func_78790_a(-6.8F, 8.92F, 0.48F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom2, -0.2617994F, 0.0F, -0.61086524F);
        this.Blade6 = new ModelRenderer(this, 36, 37);
        this.Blade6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade6.func_78790_a(-3.13F, 2.15F, 2.34F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Blade6, -0.2617994F, 0.0F, 0.0F);
        this.Logo14 = new ModelRenderer(this, 4, 60);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(1.15F, 7.15F, -1.94F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Logo14, 0.04363323F, 0.2617994F, 0.08726646F);
        this.Talons3_1 = new ModelRenderer(this, 0, 43);
        this.Talons3_1.field_78809_i = true;
        this.Talons3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons3_1.func_78790_a(2.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Talons3_1, 0.0F, 0.0F, 0.06981317F);
        this.Logo40 = new ModelRenderer(this, 0, 48);
        this.Logo40.field_78809_i = true;
        this.Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo40.func_78790_a(-0.13F, 4.65F, -1.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo40, -0.2617994F, -0.0F, -0.4886922F);
        this.Logo45 = new ModelRenderer(this, 0, 48);
        this.Logo45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo45.func_78790_a(3.58F, -1.08F, 1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo45, 0.0F, 0.0F, 0.17453292F);
        this.Pec1 = new ModelRenderer(this, 80, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 1.1F, -2.45F, 4, 2, 1, 0.0F);
        this.setRotateAngle(this.Pec1, 0.0F, -0.0F, -0.05235988F);
        this.PecPart3 = new ModelRenderer(this, 95, 39);
        this.PecPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecPart3.func_78790_a(2.46F, 2.12F, -3.48F, 1, 1, 1, 0.0F);
        // PecPart3 and Logo5 both sit on the positive side with a first angle of 0.8727, and
        // neither has a reflected partner.
        this.setRotateAngle(this.PecPart3, 0.87266463F, 0.55850536F, 0.57595867F);
        this.Logo20 = new ModelRenderer(this, 0, 48);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(6.15F, 2.5F, -0.91F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo20, 0.017453292F, 0.17453292F, 0.7853982F);
        this.Logo5 = new ModelRenderer(this, 0, 45);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(2.14F, 1.5F, -3.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo5, 0.87266463F, 0.5235988F, 0.57595867F);
        this.LogoArm4 = new ModelRenderer(this, 4, 48);
        this.LogoArm4.field_78809_i = true;
        this.LogoArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm4.func_78790_a(-3.75F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        // LedLight1 on RightArm reflects LedLight2_1 on LeftArm: -(2.58 + 1) = -3.58, with third
        // angles of ±0.1745.
        this.LedLight1 = new ModelRenderer(this, 0, 73);
        this.LedLight1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LedLight1.func_78790_a(-3.58F, 2.7F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.LedLight1, 0.0F, 0.0F, -0.17453292F);
        this.Pec4 = new ModelRenderer(this, 80, 50);
        this.Pec4.field_78809_i = true;
        this.Pec4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec4.func_78790_a(0.22F, 2.7F, -2.43F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec4, 0.0F, 0.0F, 0.05235988F);
        this.Bottom19 = new ModelRenderer(this, 0, 80);
        this.Bottom19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom19.func_78790_a(-1.92F, 8.15F, -1.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom19, 0.2617994F, 0.0F, 0.17453292F);
        this.Teeth6 = new ModelRenderer(this, 19, 50);
        this.Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth6.func_78790_a(-0.25F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth6, 0.2617994F, 0.0F, 0.0F);
        this.LogoArm2_1 = new ModelRenderer(this, 3, 47);
        this.LogoArm2_1.field_78809_i = true;
        this.LogoArm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm2_1.func_78790_a(2.35F, -0.13F, -2.46F, 1, 1, 4, 0.0F);
        this.setRotateAngle(this.LogoArm2_1, 0.0F, 0.0F, -0.34906584F);
        // Logo42 reflects Logo29: -(2.97 + 1) = -3.97, with the second and third angles flipped.
        this.Logo42 = new ModelRenderer(this, 0, 48);
        this.Logo42.field_78809_i = true;
        this.Logo42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo42.func_78790_a(2.97F, 2.76F, -2.14F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo42, 0.0F, 0.08726646F, 0.034906585F);
        this.Bottom12 = new ModelRenderer(this, 0, 80);
        this.Bottom12.field_78809_i = true;
        this.Bottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom12.func_78790_a(4.8F, 8.92F, -1.48F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom12, 0.2617994F, 0.0F, 0.61086524F);
        this.Bottom1 = new ModelRenderer(this, 0, 80);
        this.Bottom1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom1.func_78790_a(4.8F, 8.92F, 0.48F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom1, -0.2617994F, 0.0F, 0.61086524F);
        this.Muscle1_1 = new ModelRenderer(this, 45, 21);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Logo7 = new ModelRenderer(this, 0, 45);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(1.4F, 1.4F, -2.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo7, 0.034906585F, 0.17453292F, 0.43633232F);
        this.Blade3_1 = new ModelRenderer(this, 36, 37);
        this.Blade3_1.field_78809_i = true;
        this.Blade3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade3_1.func_78790_a(2.13F, 2.15F, 2.34F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Blade3_1, -0.2617994F, 0.0F, 0.0F);
        this.Pec5 = new ModelRenderer(this, 72, 39);
        this.Pec5.field_78809_i = true;
        this.Pec5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec5.func_78790_a(-0.28F, 4.33F, -2.38F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec5, 0.0F, -0.0F, -0.4886922F);
        this.LogoArm3_1 = new ModelRenderer(this, 3, 47);
        this.LogoArm3_1.field_78809_i = true;
        this.LogoArm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm3_1.func_78790_a(2.45F, -0.33F, -1.46F, 1, 3, 3, 0.0F);
        // RightLeg and LeftLeg pass identical func_78790_a arguments, centred at -(-2 + 4) = -2;
        // of the two, only LeftLeg sets field_78809_i.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo12 = new ModelRenderer(this, 0, 48);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(-3.2F, 4.0F, -2.52F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo12, 0.0F, 0.17453292F, -0.6981317F);
        this.Logo53 = new ModelRenderer(this, 0, 54);
        this.Logo53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo53.func_78790_a(-5.9F, 2.45F, 0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo53, 0.034906585F, 0.08726646F, -0.5235988F);
        this.Pec14 = new ModelRenderer(this, 80, 58);
        this.Pec14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec14.func_78790_a(0.2F, 0.7F, -2.08F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec14, -0.2617994F, -0.0F, 0.05235988F);
        this.WebWings1 = new ModelRenderer(this, 90, 85);
        this.WebWings1.field_78809_i = true;
        this.WebWings1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WebWings1.func_78790_a(4.0F, 2.8F, 0.0F, 10, 10, 1, 0.0F);
        this.Logo25 = new ModelRenderer(this, 0, 48);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo25.func_78790_a(4.4F, 4.65F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo25, 0.0F, 0.17453292F, 0.61086524F);
        this.Bottom11 = new ModelRenderer(this, 0, 80);
        this.Bottom11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom11.func_78790_a(-6.8F, 8.92F, -1.48F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom11, 0.2617994F, 0.0F, -0.61086524F);
        this.FaceTop1 = new ModelRenderer(this, 1, 59);
        this.FaceTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceTop1.func_78790_a(-4.09F, -7.2F, -4.14F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.FaceTop1, -0.06981317F, -0.08726646F, 0.0F);
        this.LLedLight1 = new ModelRenderer(this, 0, 72);
        this.LLedLight1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLedLight1.func_78790_a(-1.6F, 0.65F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.LLedLight1, 0.17453292F, 0.0F, 0.08726646F);
        this.Logo13 = new ModelRenderer(this, 0, 48);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(4.4F, 4.06F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo13, 0.0F, 0.17453292F, 0.61086524F);
        this.Logo29 = new ModelRenderer(this, 0, 48);
        this.Logo29.field_78809_i = true;
        this.Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo29.func_78790_a(-3.97F, 2.76F, -2.14F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo29, 0.0F, -0.08726646F, -0.034906585F);
        // Centred on all three axes: -(-4 + 8) = -4. It gets no setRotateAngle.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Face5 = new ModelRenderer(this, 50, 40);
        this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face5.func_78790_a(2.5F, -5.65F, -2.42F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.Face5, 0.34906584F, 0.0F, -0.38030726F);
        this.PecM2 = new ModelRenderer(this, 108, 41);
        this.PecM2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecM2.func_78790_a(-1.6F, 3.45F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.PecM2, 0.0F, -0.0F, -0.05235988F);
        this.LedLight2_1 = new ModelRenderer(this, 0, 73);
        this.LedLight2_1.field_78809_i = true;
        this.LedLight2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LedLight2_1.func_78790_a(2.58F, 2.7F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.LedLight2_1, 0.0F, 0.0F, 0.17453292F);
        this.LogoArm1 = new ModelRenderer(this, 0, 48);
        this.LogoArm1.field_78809_i = true;
        this.LogoArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm1.func_78790_a(-2.65F, -0.15F, -2.48F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.LogoArm1, 0.0F, 0.0F, 0.34906584F);
        this.Blade1 = new ModelRenderer(this, 0, 52);
        this.Blade1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade1.func_78790_a(-3.05F, 6.95F, -1.05F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Blade1, 0.0F, 0.43633232F, 0.0F);
        this.Pec10 = new ModelRenderer(this, 95, 39);
        this.Pec10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec10.func_78790_a(-3.1F, 3.37F, -2.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Pec10, 0.0F, -0.0F, -0.17453292F);
        this.Blade2_1 = new ModelRenderer(this, 21, 37);
        this.Blade2_1.field_78809_i = true;
        this.Blade2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade2_1.func_78790_a(2.12F, 4.85F, -1.1F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.Blade2_1, 0.2617994F, 0.2617994F, 0.0F);
        this.Talons5 = new ModelRenderer(this, 5, 43);
        this.Talons5.field_78809_i = true;
        this.Talons5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons5.func_78790_a(-0.1F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        this.Bottom8 = new ModelRenderer(this, 0, 80);
        this.Bottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom8.func_78790_a(5.35F, 6.5F, -0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom8, 0.0F, 0.2617994F, 0.43633232F);
        this.Muscle1 = new ModelRenderer(this, 45, 21);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.LogoArm2 = new ModelRenderer(this, 3, 47);
        this.LogoArm2.field_78809_i = true;
        this.LogoArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm2.func_78790_a(-3.35F, -0.13F, -2.46F, 1, 1, 4, 0.0F);
        this.setRotateAngle(this.LogoArm2, 0.0F, 0.0F, 0.34906584F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Bottom17 = new ModelRenderer(this, 0, 80);
        this.Bottom17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom17.func_78790_a(0.92F, 8.15F, -1.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom17, 0.2617994F, 0.0F, -0.17453292F);
        this.LLedLight2_1 = new ModelRenderer(this, 0, 72);
        this.LLedLight2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLedLight2_1.func_78790_a(-1.3F, 4.5F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.LLedLight2_1, 0.0F, 0.17453292F, 0.0F);
        this.Bottom13 = new ModelRenderer(this, 0, 80);
        this.Bottom13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom13.func_78790_a(-6.35F, 7.0F, -0.53F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Bottom13, 0.0F, 0.2617994F, -0.43633232F);
        this.Logo8 = new ModelRenderer(this, 0, 45);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.4F, 1.4F, -2.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo8, 0.034906585F, -0.17453292F, -0.43633232F);
        this.Teeth3 = new ModelRenderer(this, 27, 50);
        this.Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth3.func_78790_a(-1.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth3, -0.2617994F, 0.0F, 0.0F);
        this.Logo43 = new ModelRenderer(this, 0, 48);
        this.Logo43.field_78809_i = true;
        this.Logo43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo43.func_78790_a(2.81F, 2.65F, -2.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo43, 0.0F, 0.0F, -0.08726646F);
        this.Bottom14 = new ModelRenderer(this, 0, 80);
        this.Bottom14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom14.func_78790_a(5.35F, 7.0F, -0.53F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Bottom14, 0.0F, -0.2617994F, 0.43633232F);
        this.Bottom18 = new ModelRenderer(this, 0, 80);
        this.Bottom18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom18.func_78790_a(1.45F, 8.15F, -1.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom18, 0.2617994F, 0.0F, -0.17453292F);
        // Covers -4 to 4 on the first axis, which is why the side decorations such as Bottom3 at
        // 5.35 and WebWings1 at 4.0 begin beyond 4.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Blade3 = new ModelRenderer(this, 11, 37);
        this.Blade3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blade3.func_78790_a(-2.86F, 4.35F, 3.08F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Blade3, -0.17453292F, 0.0F, 0.0F);
        this.Bottom4 = new ModelRenderer(this, 0, 80);
        this.Bottom4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bottom4.func_78790_a(0.92F, 8.15F, 0.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Bottom4, -0.2617994F, 0.0F, -0.17453292F);
        // Wiring phase, which relies on every part above already existing. Head, Body, the arms
        // and the legs collect the parts, and four blades go under another blade instead.
        this.Head.func_78792_a(this.Face6);
        this.Body.func_78792_a(this.Pec11);
        this.Body.func_78792_a(this.Pec9);
        this.Body.func_78792_a(this.WebWings2);
        this.RightArm.func_78792_a(this.Talons3);
        this.Body.func_78792_a(this.Bottom7);
        this.Body.func_78792_a(this.Pec3);
        this.Body.func_78792_a(this.Bottom3);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Bottom6);
        this.Head.func_78792_a(this.Teeth4);
        this.RightLeg.func_78792_a(this.LLedLight2);
        this.Body.func_78792_a(this.Logo17);
        this.Head.func_78792_a(this.TeethM2);
        this.Body.func_78792_a(this.PecM3);
        this.Body.func_78792_a(this.Logo16);
        this.Head.func_78792_a(this.Teeth1);
        this.Body.func_78792_a(this.Logo27);
        this.Body.func_78792_a(this.Logo38);
        this.Body.func_78792_a(this.Logo39);
        this.LeftArm.func_78792_a(this.Talons1_1);
        this.Body.func_78792_a(this.Logo32);
        this.Head.func_78792_a(this.Face16);
        this.Body.func_78792_a(this.LogoTips1);
        this.Head.func_78792_a(this.Face1);
        this.LeftArm.func_78792_a(this.Talons4_1);
        this.Body.func_78792_a(this.Logo51);
        this.LeftLeg.func_78792_a(this.LegPart1_1);
        this.Head.func_78792_a(this.Face9);
        this.Body.func_78792_a(this.Logo21);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.Logo44);
        this.LeftArm.func_78792_a(this.LogoArm1_1);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.Logo22);
        this.Body.func_78792_a(this.Logo34);
        this.RightArm.func_78792_a(this.Talons1);
        this.Body.func_78792_a(this.Logo4);
        // Blade6_1 is reached only through Blade5_1, which is itself handed to LeftArm further
        // down.
        this.Blade5_1.func_78792_a(this.Blade6_1);
        this.Body.func_78792_a(this.Light2);
        this.Body.func_78792_a(this.PecM1);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.Bottom20);
        this.Body.func_78792_a(this.Logo31);
        this.Body.func_78792_a(this.Logo26);
        this.Body.func_78792_a(this.Logo41);
        this.LeftArm.func_78792_a(this.LogoArm4_1);
        this.Body.func_78792_a(this.Logo49);
        this.LeftArm.func_78792_a(this.Blade4_1);
        this.Head.func_78792_a(this.Face3);
        this.Body.func_78792_a(this.Logo48);
        this.Head.func_78792_a(this.TeethM1);
        this.Body.func_78792_a(this.Logo10);
        this.RightArm.func_78792_a(this.Blade5);
        this.Head.func_78792_a(this.NewFace1);
        this.Body.func_78792_a(this.Pec13);
        this.Body.func_78792_a(this.Logo37);
        this.Head.func_78792_a(this.Face11);
        this.Body.func_78792_a(this.Pec8);
        this.Body.func_78792_a(this.PecPart1);
        this.Body.func_78792_a(this.PecPart2);
        this.LeftArm.func_78792_a(this.Talons2_1);
        this.LeftLeg.func_78792_a(this.LLedLight1_1);
        this.Body.func_78792_a(this.Logo35);
        this.RightArm.func_78792_a(this.Talons2);
        this.Body.func_78792_a(this.Logo33);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Bottom10);
        this.LeftArm.func_78792_a(this.LedLight2_2);
        this.Head.func_78792_a(this.Face14);
        this.Body.func_78792_a(this.Pec2);
        this.RightArm.func_78792_a(this.Talons4);
        this.Head.func_78792_a(this.Teeth5);
        this.Body.func_78792_a(this.Bottom5);
        this.RightArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Bottom16);
        this.Body.func_78792_a(this.Logo50);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.RightArm.func_78792_a(this.LogoArm3);
        this.Body.func_78792_a(this.Pec7);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Light1);
        this.Head.func_78792_a(this.Face13);
        this.Body.func_78792_a(this.Logo52);
        this.RightArm.func_78792_a(this.Blade4);
        this.Body.func_78792_a(this.Logo36);
        this.Body.func_78792_a(this.Bottom15);
        this.Head.func_78792_a(this.FaceTop2);
        this.Body.func_78792_a(this.Logo18);
        this.LeftArm.func_78792_a(this.Blade5_1);
        this.RightLeg.func_78792_a(this.LegPart1);
        this.LeftArm.func_78792_a(this.Blade1_1);
        this.LeftArm.func_78792_a(this.Talons5_1);
        this.Body.func_78792_a(this.Logo46);
        this.Head.func_78792_a(this.Teeth2);
        this.Body.func_78792_a(this.Logo47);
        this.RightArm.func_78792_a(this.LedLight2);
        this.Body.func_78792_a(this.PecM4);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Bottom9);
        this.Body.func_78792_a(this.Logo30);
        this.RightArm.func_78792_a(this.Blade2);
        this.Body.func_78792_a(this.Bottom2);
        // Blade6 goes under Blade5, matching Blade6_1 under Blade5_1 on the other arm.
        this.Blade5.func_78792_a(this.Blade6);
        this.Body.func_78792_a(this.Logo14);
        this.LeftArm.func_78792_a(this.Talons3_1);
        this.Body.func_78792_a(this.Logo40);
        this.Body.func_78792_a(this.Logo45);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.PecPart3);
        this.Body.func_78792_a(this.Logo20);
        this.Body.func_78792_a(this.Logo5);
        this.RightArm.func_78792_a(this.LogoArm4);
        this.RightArm.func_78792_a(this.LedLight1);
        this.Body.func_78792_a(this.Pec4);
        this.Body.func_78792_a(this.Bottom19);
        this.Head.func_78792_a(this.Teeth6);
        this.LeftArm.func_78792_a(this.LogoArm2_1);
        this.Body.func_78792_a(this.Logo42);
        this.Body.func_78792_a(this.Bottom12);
        this.Body.func_78792_a(this.Bottom1);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.Body.func_78792_a(this.Logo7);
        // Blade3_1 goes under Blade2_1, the reflected counterpart of Blade6 under Blade5.
        this.Blade2_1.func_78792_a(this.Blade3_1);
        this.Body.func_78792_a(this.Pec5);
        this.LeftArm.func_78792_a(this.LogoArm3_1);
        this.Body.func_78792_a(this.Logo12);
        this.Body.func_78792_a(this.Logo53);
        this.Body.func_78792_a(this.Pec14);
        this.Body.func_78792_a(this.WebWings1);
        this.Body.func_78792_a(this.Logo25);
        this.Body.func_78792_a(this.Bottom11);
        this.Head.func_78792_a(this.FaceTop1);
        this.RightLeg.func_78792_a(this.LLedLight1);
        this.Body.func_78792_a(this.Logo13);
        this.Body.func_78792_a(this.Logo29);
        this.Head.func_78792_a(this.Face5);
        this.Body.func_78792_a(this.PecM2);
        this.LeftArm.func_78792_a(this.LedLight2_1);
        this.RightArm.func_78792_a(this.LogoArm1);
        this.RightArm.func_78792_a(this.Blade1);
        this.Body.func_78792_a(this.Pec10);
        this.LeftArm.func_78792_a(this.Blade2_1);
        this.RightArm.func_78792_a(this.Talons5);
        this.Body.func_78792_a(this.Bottom8);
        this.RightArm.func_78792_a(this.Muscle1);
        this.RightArm.func_78792_a(this.LogoArm2);
        this.Body.func_78792_a(this.Bottom17);
        this.LeftLeg.func_78792_a(this.LLedLight2_1);
        this.Body.func_78792_a(this.Bottom13);
        this.Body.func_78792_a(this.Logo8);
        this.Head.func_78792_a(this.Teeth3);
        this.Body.func_78792_a(this.Logo43);
        this.Body.func_78792_a(this.Bottom14);
        this.Body.func_78792_a(this.Bottom18);
        // Blade3 goes under Blade2, the counterpart of Blade6_1 under Blade5_1.
        this.Blade2.func_78792_a(this.Blade3);
        this.Body.func_78792_a(this.Bottom4);

        // Ties the six roots to inherited fields: Head to field_78116_c, Body to field_78115_e,
        // LeftArm to field_78113_g, RightArm to field_78112_f, LeftLeg to field_78124_i and
        // RightLeg to field_78123_h. field_78115_e is also what renderWebWings draws, so
        // everything under Body, including both WebWings parts, takes part in that pass.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Runs in a fixed order: the inherited func_78088_a first, then func_78087_a with the same
     * values (entity moved to last), then renderWebWings. When the entity is neither gliding nor
     * flying, the last call draws nothing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        renderWebWings(this, entity);
    }

    /**
     * Copies x, y and z straight into the part's field_78795_f, field_78796_g and field_78808_h,
     * with no range check. Parts never given to it, such as Head, Body, the arms, the legs, the
     * Muscle parts and WebWings1 and WebWings2, keep whatever those fields already held.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    // Draws the body again with the web-wing texture while the player glides or flies.
    public void renderWebWings(ModelPlayer model, Entity entity) {
        // Fetched on every call, but used only inside the branch below.
        Minecraft minecraft = Minecraft.func_71410_x();
        // The instanceof test runs first, so both casts happen only for an EntityPlayer. isFlying
        // is asked only when isGliding is false, and any other entity skips the pass.
        if(entity instanceof EntityPlayer && (PlayerHelper.isGliding((EntityPlayer)entity) || PlayerHelper.isFlying((EntityPlayer)entity))) {
            // Binds webWings through minecraft.field_71446_o, so the draw below reads from that
            // texture instead of the model's own.
            minecraft.field_71446_o.func_110577_a(webWings);
            // The push here and the pop below must stay paired, so the matrix stack is left as it
            // was found.
            GL11.glPushMatrix();
            // Opaque white (each component 1 on GL's 0 to 1 scale) means the texture is drawn
            // without any tint set by earlier drawing.
            GL11.glColor4f(1f, 1f, 1f, 1f);
            // 0.0625F is 1/16. Drawing field_78115_e takes in Body and every part hung under it,
            // both WebWings parts included.
            field_78115_e.func_78785_a(0.0625F);
            // Restores the matrix saved by the push before the method returns.
            GL11.glPopMatrix();
        }
    }
}
