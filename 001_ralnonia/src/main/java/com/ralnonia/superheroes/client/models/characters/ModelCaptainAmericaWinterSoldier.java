/*
 * Builds a detailed humanoid model by hanging many small one-box parts onto six base parts (a
 * head, a body, two arms and two legs), then hanging those six under the inherited parts
 * field_78116_c, field_78115_e, field_78113_g, field_78112_f, field_78124_i and field_78123_h. All
 * geometry is fixed in the constructor. Each part gets a texture offset, a rotation point at the
 * origin and one box, and some also get the mirror flag and a fixed tilt through setRotateAngle.
 * Because every pivot sits at its parent's origin, each box is measured in its parent's space and
 * follows whatever pose that parent takes. Drawing is left to the parent class, with func_78087_a
 * called after it.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Extends ModelPlayer so that the inherited limb parts carry the extra geometry built here. Every
 * piece is a public field, so other code can reach a single part after construction, for example
 * to re-tilt it through setRotateAngle.
 */
public class ModelCaptainAmericaWinterSoldier extends ModelPlayer
{
    /**
     * The six base parts. Each holds one full-size limb box and is the parent of the detail pieces
     * declared below. This class never draws them itself; they are reached only through the
     * inherited parts they are attached to at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Pieces attached to Head. The numbers in these names skip values and follow neither creation
     * order nor attach order, so find a piece by its field name rather than by counting.
     */
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet21;
    public ModelRenderer Helmet17;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet19;
    public ModelRenderer Helmet30;
    public ModelRenderer Helmet31;
    public ModelRenderer Helmet32;
    public ModelRenderer Helmet33;
    public ModelRenderer Helmet35;
    public ModelRenderer Helmet36;
    public ModelRenderer Helmet37;
    public ModelRenderer Helmet38;
    public ModelRenderer Helmet39;
    public ModelRenderer Helmet40;
    public ModelRenderer Helmet41;
    public ModelRenderer Helmet42;
    public ModelRenderer Helmet43;
    public ModelRenderer Helmet44;
    public ModelRenderer Helmet45;
    public ModelRenderer Helmet46;
    public ModelRenderer Helmet47;
    public ModelRenderer Helmet48;
    public ModelRenderer Helmet49;
    public ModelRenderer Helmet50;
    public ModelRenderer Helmet51;
    public ModelRenderer Helmet52;
    public ModelRenderer Helmet54;
    public ModelRenderer Helmet58;
    public ModelRenderer Helmet59;
    public ModelRenderer Helmet60;
    public ModelRenderer Helmet61;
    public ModelRenderer Helmet62;
    public ModelRenderer Helmet63;
    public ModelRenderer Helmet64;
    public ModelRenderer Helmet65;
    public ModelRenderer Helmet12;
    /**
     * Four more Head pieces that share texture offset (0, 72). A3 and A4 sit on the centre line at
     * x -0.5..0.5, while A1 (x -2.85..-1.85) and A2 (x 1.85..2.85) are a left/right pair with
     * opposite y and z tilts.
     */
    public ModelRenderer A1;
    public ModelRenderer A2;
    public ModelRenderer A3;
    public ModelRenderer A4;
    /**
     * Head pieces using texture offset (16, 69) or (0, 69), each created with the mirror flag set.
     * They come in pairs with reflected x ranges and opposite z tilts, e.g. HelmetEars9 at x
     * -2.98..-1.98 tilted -10° against HelmetEars7 at 1.98..2.98 tilted +10°.
     */
    public ModelRenderer HelmetEars1;
    public ModelRenderer HelmetEars2;
    public ModelRenderer Helmet66;
    public ModelRenderer HelmetEars7;
    public ModelRenderer HelmetEars8;
    public ModelRenderer HelmetEars9;
    public ModelRenderer HelmetEars10;
    public ModelRenderer Helmet67;
    public ModelRenderer Helmet68;
    public ModelRenderer Helmet69;
    /**
     * Chest plates on Body. Pec1 spans x -4.23..-0.23 and Pec2 spans 0.23..4.23, both at z
     * -2.4..-1.4. That puts them 0.4 in front of the body's front face at z -2, with a 0.46 gap on
     * the centre line.
     */
    public ModelRenderer Pec2;
    public ModelRenderer Pec1;
    /**
     * Chest emblem pieces on Body. Logo1 is a single 4×4 plate; every other Logo piece is a unit
     * cube with texture offset (0, 68), placed and tilted around that plate in left/right pairs.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo20;
    public ModelRenderer Logo16;
    public ModelRenderer Logo19;
    public ModelRenderer Logo21;
    public ModelRenderer Logo18;
    public ModelRenderer Logo17;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo10;
    public ModelRenderer Logo5;
    public ModelRenderer Logo9;
    public ModelRenderer Logo8;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo4;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    /**
     * Unit-scale pieces on Body sharing texture offset (0, 90). Each has a partner reflected
     * across x = 0: WhitePart1 x 2..4 with WhitePart7 x -4..-2, WhitePart4 x 1.3..2.3 with
     * WhitePart8 x -2.3..-1.3, and so on.
     */
    public ModelRenderer WhitePart1;
    public ModelRenderer WhitePart2;
    public ModelRenderer WhitePart3;
    public ModelRenderer WhitePart4;
    public ModelRenderer PecFix1;
    public ModelRenderer WhitePart5;
    public ModelRenderer WhitePart6;
    /**
     * Bands on Body just outside its side faces at x ±4. Straps1, Straps2 and Straps3 each have a
     * partner among Straps7, Straps8 and Straps9 with negated x and the opposite 2° z tilt; e.g.
     * Straps1 spans x -4.58..-3.58 and Straps7 spans 3.58..4.58.
     */
    public ModelRenderer Straps7;
    public ModelRenderer Straps9;
    public ModelRenderer Straps8;
    /**
     * Waist pieces on Body, mostly in the band y ≈ 9..12 at the bottom of the 12-tall body box.
     * Belt12, Belt13, Belt16 and Belt17 are instead created far outside that band and turned by
     * 50° about the shared origin, which carries them back down to waist height.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Straps1;
    public ModelRenderer Straps2;
    public ModelRenderer Straps3;
    public ModelRenderer PecFix2;
    public ModelRenderer WhitePart7;
    public ModelRenderer WhitePart8;
    public ModelRenderer WhitePart9;
    public ModelRenderer WhitePart10;
    public ModelRenderer WhitePart11;
    public ModelRenderer WhitePart12;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Belt16;
    public ModelRenderer Belt17;
    public ModelRenderer Belt18;
    /**
     * A left/right pair at y 9.05..11.05 and z -2.5..-0.5 with texture offset (75, 65). BeltPack1
     * spans x 3.4..4.4 and BeltPack2 spans x -4.4..-3.4.
     */
    public ModelRenderer BeltPack1;
    public ModelRenderer BeltPack2;
    public ModelRenderer Belt20;
    /**
     * Small pieces on Body that all use texture offset (80, 80), so they all sample the same patch
     * of the texture. Many are placed well beyond the body's x range and rotated about the origin
     * so that they land on the chest or belly.
     */
    public ModelRenderer Spots1;
    public ModelRenderer Spots2;
    public ModelRenderer Spots3;
    public ModelRenderer Spots4;
    public ModelRenderer Spots5;
    public ModelRenderer Spots6;
    public ModelRenderer Spots7;
    public ModelRenderer Spots8;
    public ModelRenderer Spots9;
    public ModelRenderer Spots10;
    public ModelRenderer Spots11;
    public ModelRenderer Spots12;
    public ModelRenderer Spots13;
    public ModelRenderer Spots14;
    public ModelRenderer Spots15;
    public ModelRenderer Spots16;
    public ModelRenderer Spots17;
    public ModelRenderer Spots18;
    public ModelRenderer Spots19;
    public ModelRenderer Spots20;
    public ModelRenderer Spots21;
    public ModelRenderer Spots22;
    public ModelRenderer Spots23;
    public ModelRenderer Spots24;
    public ModelRenderer Spots25;
    public ModelRenderer Spots26;
    public ModelRenderer Spots27;
    public ModelRenderer Spots28;
    public ModelRenderer Spots29;
    public ModelRenderer Spots30;
    public ModelRenderer Spots31;
    public ModelRenderer Spots32;
    public ModelRenderer Spots33;
    public ModelRenderer Spots34;
    public ModelRenderer Spots35;
    public ModelRenderer Spots36;
    public ModelRenderer Spots37;
    public ModelRenderer Spots38;
    public ModelRenderer Spots39;
    public ModelRenderer Spots40;
    public ModelRenderer Spots41;
    public ModelRenderer Spots42;
    public ModelRenderer Spots43;
    public ModelRenderer Spots44;
    /**
     * Sports45 is attached and tilted like its neighbours. It reflects Spots35: x -5.95..-4.95
     * against 4.95..5.95 at the same y 5.2 and z -0.59, with y and z tilts of opposite sign.
     */
    public ModelRenderer Sports45;
    /**
     * Back bands on Body at z 1.28..2.3, just behind the back face at z 2. StrapsBack1 and
     * StrapsBack2 are tilted ±35° about z and StrapsBack3 and StrapsBack4 ±30°, so that each pair
     * forms a V.
     */
    public ModelRenderer StrapsBack2;
    public ModelRenderer StrapsBack3;
    public ModelRenderer StrapsBack1;
    public ModelRenderer StrapsBack4;
    /**
     * Pieces attached to RightArm; the fields with the _1 suffix further down are their
     * counterparts on LeftArm.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer WhiteArmP3;
    public ModelRenderer WhiteArmP2;
    public ModelRenderer WhiteArmP1;
    public ModelRenderer WhiteArmP4;
    public ModelRenderer WhiteArmP6;
    public ModelRenderer WhiteArmP5;
    public ModelRenderer WhiteArmP7;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    /**
     * The only part built in a field initializer. Java runs field initializers after the
     * super(...) call returns and before the rest of the constructor body, so Hand5 already exists
     * when the constructor starts configuring it. Every other field here stays null until the
     * constructor assigns it.
     */
    public ModelRenderer Hand5 = new ModelRenderer(this, 90, 90);
    public ModelRenderer Hand6;
    public ModelRenderer Area1;
    /**
     * Pieces attached to LeftArm, except LegMuscle2_1 and Shoes1_1, which go on LeftLeg. Most
     * reflect their unsuffixed right-side piece across x = 0 (Muscle1 x -2.5..0.5 against
     * Muscle1_1 x -0.5..2.5), and most are created with the mirror flag set.
     */
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Muscle3_1;
    public ModelRenderer WhiteArmP1_1;
    public ModelRenderer WhiteArmP2_1;
    public ModelRenderer WhiteArmP3_1;
    public ModelRenderer WhiteArmP4_1;
    public ModelRenderer WhiteArmP5_1;
    public ModelRenderer WhiteArmP6_1;
    public ModelRenderer WhiteArmP7_1;
    public ModelRenderer Area1_1;
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand4_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand5_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Hand6_1;
    /**
     * Leg pieces. LegMuscle2 (x -2.4..-1.4) and LegMuscle2_1 (x 1.4..2.4) stick 0.4 past the sides
     * of the 4-wide leg box at x ±2. Shoes1 and Shoes1_1 cover y 7.98..11.98, the lower third of
     * the leg, 0.3 in front of its face at z -2.
     */
    public ModelRenderer LegMuscle2;
    public ModelRenderer Shoes1;
    public ModelRenderer LegMuscle2_1;
    public ModelRenderer Shoes1_1;

    /**
     * Builds every part in one pass. The first block creates and shapes parts in no grouped order;
     * the second block, starting at the first func_78792_a call, links them into the tree. size
     * only reaches the parent constructor: every box here passes 0.0F as its last argument, so a
     * different size does not grow these added pieces.
     */
    public ModelCaptainAmericaWinterSoldier(float size)
    {
        // The three integer arguments go straight to ModelPlayer's constructor and are not used
        // anywhere else in this class.
        super(size, 0, 150, 100);
        // Every part in this class has its rotation point at (0, 0, 0) of its parent. Box offsets
        // are therefore measured from the parent's pivot, and each piece turns with its parent
        // when that parent is posed.
        this.Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
        // The first three arguments are the box's minimum corner and the next three its integer
        // width, height and depth. Here that gives x 0.1..1.1, y 6.8..7.8 and z -2.02..1.98,
        // across the lower part of the arm box, which runs from y -2 to 10.
        this.Hand5.func_78790_a(0.1F, 6.8F, -2.02F, 1, 1, 4, 0.0F);
        // Texture offset (0, 90) is shared by every WhitePart and WhiteArmP piece, so they all
        // draw from one region of the texture.
        this.WhiteArmP2 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP2.func_78790_a(-2.5F, 0.68F, -2.17F, 3, 1, 1, 0.0F);
        // Angles are in radians: -0.2617994 is -15° about x and -0.08726646 is -5° about z.
        // setRotateAngle writes all three axes at once, so the y angle is set to 0 explicitly
        // rather than left as it was.
        this.setRotateAngle(WhiteArmP2, -0.2617994F, 0.0F, -0.08726646F);
        this.BeltPack2 = new ModelRenderer(this, 75, 65);
        this.BeltPack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltPack2.func_78790_a(-4.4F, 9.05F, -2.5F, 1, 2, 2, 0.0F);
        this.WhitePart11 = new ModelRenderer(this, 0, 90);
        this.WhitePart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart11.func_78790_a(-4.14F, 1.65F, -1.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart11, -0.2617994F, 0.0F, 0.0F);
        this.Helmet49 = new ModelRenderer(this, 2, 33);
        this.Helmet49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet49.func_78790_a(-4.23F, -4.1F, 3.0F, 1, 2, 1, 0.0F);
        // 0.7853982 is 45°. Turning about x through the origin moves this box's centre from (y
        // -3.1, z 3.5) to about (y -4.67, z 0.28), from the back edge of the head up to its side
        // near mid-depth. That is why the box is created at z 3.0.
        this.setRotateAngle(Helmet49, 0.7853982F, 0.0F, 0.0F);
        this.Belt6 = new ModelRenderer(this, 75, 55);
        // The mirror flag is set before func_78790_a because the box reads the flag when it is
        // created; setting it afterwards would leave this box unmirrored. Every mirrored part in
        // this constructor follows the same order.
        this.Belt6.field_78809_i = true;
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(1.2F, 9.5F, -2.25F, 2, 2, 1, 0.0F);
        // Body uses texture offset (16, 16) for an 8×12×4 torso box spanning x -4..4, y 0..12 and
        // z -2..2. Most Body pieces are placed against these faces, e.g. a 1-deep box starting at
        // z -2.3 stands 0.3 in front of the front face.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Helmet45 = new ModelRenderer(this, 0, 34);
        this.Helmet45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet45.func_78790_a(-1.6F, -5.7F, -4.26F, 2, 1, 1, 0.0F);
        // Helmet45 and Helmet35 form a V on the head's front face. They span x -1.6..0.4 and
        // -0.6..1.4 at y -5.7, tilted -25° and +25° about z.
        this.setRotateAngle(Helmet45, 0.0F, 0.0F, -0.43633232F);
        this.HelmetEars9 = new ModelRenderer(this, 16, 69);
        this.HelmetEars9.field_78809_i = true;
        this.HelmetEars9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars9.func_78790_a(-2.98F, -8.5F, -2.05F, 1, 1, 3, 0.0F);
        this.setRotateAngle(HelmetEars9, 0.09180432F, 0.02617994F, -0.17453292F);
        this.Spots6 = new ModelRenderer(this, 80, 80);
        this.Spots6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots6.func_78790_a(-3.45F, 8.15F, -2.08F, 1, 1, 1, 0.0F);
        // -0.0F acts like 0.0F as an angle, so this Spots piece turns about z only, by -0.5235988
        // rad, which is -30°.
        this.setRotateAngle(Spots6, 0.0F, -0.0F, -0.5235988F);
        this.Belt5 = new ModelRenderer(this, 50, 49);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-0.89F, 9.5F, -2.59F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt5, 0.0F, 0.43633232F, 0.0F);
        this.Spots3 = new ModelRenderer(this, 80, 80);
        this.Spots3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots3.func_78790_a(3.55F, 6.25F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots3, 0.0F, -0.0F, 0.2268928F);
        // Logo1 is the emblem's plate: x -2..2, y 0.7..4.7, z -2.5..-1.5, standing 0.5 proud of
        // the chest. It is the only emblem piece with texture offset (0, 51), and the only one
        // left unrotated.
        this.Logo1 = new ModelRenderer(this, 0, 51);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-2.0F, 0.7F, -2.5F, 4, 4, 1, 0.0F);
        this.Helmet33 = new ModelRenderer(this, 0, 32);
        this.Helmet33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet33.func_78790_a(3.75F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        // Helmet32 and Helmet33 (x 3.35 and 3.75) are tilted -10° about x and -35° about z. They
        // mirror Helmet30 and Helmet31 (x -4.35 and -4.75), which use +35°, so the four cubes sit
        // low on the head in two pairs.
        this.setRotateAngle(Helmet33, -0.17453292F, 0.0F, -0.61086524F);
        this.WhitePart5 = new ModelRenderer(this, 0, 90);
        this.WhitePart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart5.func_78790_a(2.5F, 1.66F, -1.26F, 1, 1, 1, 0.0F);
        // 0.21973695 rad is about 12.6° and 0.23335052 about 13.4°. WhitePart10 and WhitePart12
        // take the same angles with the y and z signs flipped, matching their reflected x ranges.
        this.setRotateAngle(WhitePart5, -0.21973695F, 0.23335052F, -0.08726646F);
        this.WhitePart10 = new ModelRenderer(this, 0, 90);
        this.WhitePart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart10.func_78790_a(-2.32F, 2.6F, -1.44F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart10, -0.21973695F, -0.23335052F, 0.08726646F);
        this.Helmet41 = new ModelRenderer(this, 1, 34);
        this.Helmet41.field_78809_i = true;
        this.Helmet41.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet41 (x 3.28..4.28) and Helmet51 (x -4.28..-3.28) are 3×3 plates on the head's
        // sides, spanning z 0..3. Both are tilted -10° about x.
        this.Helmet41.func_78790_a(3.28F, -5.77F, 0.0F, 1, 3, 3, 0.0F);
        this.setRotateAngle(Helmet41, -0.17453292F, 0.0F, 0.0F);
        this.PecFix1 = new ModelRenderer(this, 0, 39);
        this.PecFix1.field_78809_i = true;
        this.PecFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        // PecFix1 (x 2..4) and PecFix2 (x -4..-2) are created at z -3.22 and tilted 10° about x.
        // That moves the centre from (y 4.13, z -2.72) to about (y 4.54, z -1.96), back onto the
        // chest face below the Pec plates.
        this.PecFix1.func_78790_a(2.0F, 3.63F, -3.22F, 2, 1, 1, 0.0F);
        this.setRotateAngle(PecFix1, 0.17453292F, -0.0F, 0.0F);
        this.Spots21 = new ModelRenderer(this, 80, 80);
        this.Spots21.func_78793_a(0.0F, 0.0F, 0.0F);
        // 45° turn about z on the origin: the centre (-5.55, 3.96) maps to x = -5.55·0.707 +
        // 3.96·0.707 ≈ -1.12 and y = 5.55·0.707 + 3.96·0.707 ≈ 6.72. The box starts well left of
        // the body and ends on the chest.
        this.Spots21.func_78790_a(-6.05F, 3.46F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots21, 0.0F, -0.0F, -0.7853982F);
        this.Logo16 = new ModelRenderer(this, 0, 68);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(2.38F, 0.35F, -1.72F, 1, 1, 1, 0.0F);
        // Logo16 and Logo20 are tilted +15° about y and +45° about z. They mirror Logo8 and Logo9,
        // which use -15° and -45° at x -3.38 against 2.38 for these.
        this.setRotateAngle(Logo16, 0.0F, 0.2617994F, 0.7853982F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // RightArm's box spans x -3..1, y -2..10 and z -2..2, with texture offset (40, 16).
        // Right-arm pieces are placed against this: Muscle2 at x -3.35 sticks 0.35 out past the
        // face at x -3.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet36 = new ModelRenderer(this, 0, 34);
        this.Helmet36.field_78809_i = true;
        this.Helmet36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet36.func_78790_a(1.4F, -4.8F, -4.24F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet36, 0.0F, 0.0F, -0.17453292F);
        this.WhitePart4 = new ModelRenderer(this, 0, 90);
        this.WhitePart4.field_78809_i = true;
        this.WhitePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart4.func_78790_a(1.3F, 3.1F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart4, 0.08726646F, 0.0F, 0.0F);
        this.Helmet52 = new ModelRenderer(this, 3, 35);
        this.Helmet52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet52.func_78790_a(-4.1F, -4.9F, 3.58F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet52, 0.08726646F, 0.0F, 0.0F);
        this.Helmet67 = new ModelRenderer(this, 37, 80);
        this.Helmet67.field_78809_i = true;
        this.Helmet67.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet67.func_78790_a(-4.13F, -3.42F, -2.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet67, 0.17453292F, 0.0F, 0.0F);
        this.HelmetEars8 = new ModelRenderer(this, 16, 69);
        this.HelmetEars8.field_78809_i = true;
        this.HelmetEars8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars8.func_78790_a(-3.89F, -6.7F, -5.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(HelmetEars8, -0.2617994F, 0.08726646F, -0.027925268F);
        this.Logo6 = new ModelRenderer(this, 0, 68);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-1.5F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.2617994F, 0.0F, 0.0F);
        this.Helmet39 = new ModelRenderer(this, 2, 33);
        this.Helmet39.field_78809_i = true;
        this.Helmet39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet39.func_78790_a(3.23F, -3.4F, -5.05F, 1, 2, 1, 0.0F);
        // Helmet39 and Helmet48 are created at z -5.05, in front of the face, and tilted -45°
        // about x. The centre (y -2.4, z -4.55) moves to about (y -4.91, z -1.52), onto the head's
        // sides.
        this.setRotateAngle(Helmet39, -0.7853982F, 0.0F, 0.0F);
        this.Helmet11 = new ModelRenderer(this, 0, 36);
        this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet11 (x -4.3..-3.3) and Helmet20 (x 3.3..4.3) cover the front upper sides: y -8..-4
        // and z -4..-2, standing 0.3 off each side face at x ±4.
        this.Helmet11.func_78790_a(-4.3F, -8.0F, -4.0F, 1, 4, 2, 0.0F);
        this.Straps8 = new ModelRenderer(this, 24, 74);
        this.Straps8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Straps8.func_78790_a(3.6F, -0.6F, -2.02F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Straps8, 0.0F, 0.0F, 0.034906585F);
        this.StrapsBack1 = new ModelRenderer(this, 24, 74);
        this.StrapsBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        // 0.61086524 rad is 35°. StrapsBack1 spans x -3.5..0.5 before the turn and StrapsBack2
        // spans -0.5..3.5 with -35°, so the two cross behind the upper back.
        this.StrapsBack1.func_78790_a(-3.5F, 1.9F, 1.3F, 4, 1, 1, 0.0F);
        this.setRotateAngle(StrapsBack1, 0.0F, 0.0F, 0.61086524F);
        this.Hand3_1 = new ModelRenderer(this, 90, 90);
        this.Hand3_1.field_78809_i = true;
        this.Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hand3_1 (x -1.15..2.85) reflects Hand3 (x -2.85..1.15) across x = 0. Both sit at y 6.5
        // and z 1.3..2.3, just behind the arm's back face at z 2.
        this.Hand3_1.func_78790_a(-1.15F, 6.5F, 1.3F, 4, 1, 1, 0.0F);
        this.Helmet40 = new ModelRenderer(this, 0, 37);
        this.Helmet40.field_78809_i = true;
        this.Helmet40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet40.func_78790_a(3.25F, -5.6F, 0.95F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet40, 0.1712168F, 0.0F, 0.0F);
        this.Logo14 = new ModelRenderer(this, 0, 68);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(0.5F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo14, 0.2617994F, 0.0F, 0.0F);
        this.Spots8 = new ModelRenderer(this, 80, 80);
        this.Spots8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spots8, Spots12, Spots14, Spots18 and Spots22 are left unrotated. They sit at z -2.16 or
        // -2.14, about 0.15 in front of the body's front face at z -2.
        this.Spots8.func_78790_a(-1.0F, 4.55F, -2.14F, 2, 1, 1, 0.0F);
        this.Spots1 = new ModelRenderer(this, 80, 80);
        this.Spots1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots1.func_78790_a(5.0F, 2.45F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots1, 0.0F, -0.0F, 0.61086524F);
        this.Helmet17 = new ModelRenderer(this, 0, 42);
        this.Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet17 is the head's back plate at z 3.2..4.2, 0.2 past the back face at z 4. Helmet7
        // is its front counterpart at z -4.3..-3.3.
        this.Helmet17.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 3, 1, 0.0F);
        this.Straps3 = new ModelRenderer(this, 24, 74);
        this.Straps3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Straps3.func_78790_a(-4.35F, 4.0F, -1.9F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Straps3, 0.0F, 0.0F, -0.034906585F);
        this.Helmet38 = new ModelRenderer(this, 0, 37);
        this.Helmet38.field_78809_i = true;
        this.Helmet38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet38.func_78790_a(3.25F, -4.85F, -3.8F, 1, 3, 1, 0.0F);
        // -0.34906584 rad is -20°. Helmet38 and Helmet47 tilt forward by different amounts from
        // Helmet40 and Helmet50, which use about +9.8° (0.1712168), so the side plates fan out
        // front to back.
        this.setRotateAngle(Helmet38, -0.34906584F, 0.0F, 0.0F);
        this.Helmet68 = new ModelRenderer(this, 39, 80);
        this.Helmet68.field_78809_i = true;
        this.Helmet68.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet68.func_78790_a(-4.1F, -4.37F, -1.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet68, 0.61086524F, 0.0F, 0.0F);
        this.Logo17 = new ModelRenderer(this, 0, 68);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(1.55F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, -0.2617994F, -0.0F, 0.43633232F);
        this.Shoes1_1 = new ModelRenderer(this, 0, 57);
        this.Shoes1_1.field_78809_i = true;
        this.Shoes1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Shoes1_1 matches Shoes1's box exactly. The left/right placement comes from the leg each
        // is attached to, not from its own offsets.
        this.Shoes1_1.func_78790_a(-1.5F, 7.98F, -2.3F, 3, 4, 1, 0.0F);
        this.Spots30 = new ModelRenderer(this, 80, 80);
        this.Spots30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots30.func_78790_a(2.45F, 8.15F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots30, 0.0F, -0.0F, 0.5235988F);
        this.Spots41 = new ModelRenderer(this, 80, 80);
        this.Spots41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots41.func_78790_a(-6.15F, 7.2F, -0.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots41, 0.0F, -0.2617994F, -0.2268928F);
        this.Helmet7 = new ModelRenderer(this, 0, 38);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet7 spans the full 8-wide front at y -8..-5, 0.3 in front of the face. Helmet64 adds
        // a second full-width band lower down at y -5.4..-4.4.
        this.Helmet7.func_78790_a(-4.0F, -8.0F, -4.3F, 8, 3, 1, 0.0F);
        this.Belt10 = new ModelRenderer(this, 75, 55);
        this.Belt10.field_78809_i = true;
        this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt10 (x 3.26..4.26) and Belt18 (x -4.26..-3.26) wrap the body's sides at waist height.
        // They are 4 deep, so they cover the whole side from z -2 to 2.
        this.Belt10.func_78790_a(3.26F, 9.85F, -2.0F, 1, 2, 4, 0.0F);
        this.Hand4_1 = new ModelRenderer(this, 90, 90);
        this.Hand4_1.field_78809_i = true;
        this.Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4_1.func_78790_a(-1.02F, 6.8F, -2.2F, 2, 1, 1, 0.0F);
        this.Spots22 = new ModelRenderer(this, 80, 80);
        this.Spots22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots22.func_78790_a(-1.62F, 4.55F, -2.16F, 1, 2, 1, 0.0F);
        this.Hand6_1 = new ModelRenderer(this, 90, 90);
        this.Hand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hand6_1 spans x -0.88..3.12 and Hand6 spans -3.12..0.88, reflections across x = 0. Both
        // are 2 deep at z 0.2..2.2, on the back half of each arm box.
        this.Hand6_1.func_78790_a(-0.88F, 6.8F, 0.2F, 4, 1, 2, 0.0F);
        this.Belt7 = new ModelRenderer(this, 75, 55);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-3.2F, 9.5F, -2.25F, 2, 2, 1, 0.0F);
        this.Hand6 = new ModelRenderer(this, 90, 90);
        this.Hand6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6.func_78790_a(-3.12F, 6.8F, 0.2F, 4, 1, 2, 0.0F);
        this.Helmet65 = new ModelRenderer(this, 34, 90);
        this.Helmet65.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet65 (x -4.28..-3.28) and Helmet59 (x 3.28..4.28) are 8 deep, running z -3.9..4.1
        // along the lower sides of the head. Each is tilted 20° about x and ±5° about z.
        this.Helmet65.func_78790_a(-4.28F, -1.7F, -3.9F, 1, 1, 8, 0.0F);
        this.setRotateAngle(Helmet65, 0.34906584F, 0.0F, 0.08726646F);
        this.Muscle2 = new ModelRenderer(this, 98, 35);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle2 (x -3.35..-2.35) and Muscle2_1 (x 2.35..3.35) are 3 deep. Muscle1 and Muscle3
        // sit on the arm's front (z -2.35) and back (z 1.35).
        this.Muscle2.func_78790_a(-3.35F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head is the standard 8×8×8 cube at texture offset (0, 0): x -4..4, y -8..0, z -4..4, so
        // its pivot is at the bottom centre. Head pieces extend a few tenths past these faces,
        // e.g. Helmet46 at x -4.3.
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.WhitePart1 = new ModelRenderer(this, 0, 90);
        this.WhitePart1.field_78809_i = true;
        this.WhitePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart1.func_78790_a(2.0F, 3.1F, -2.85F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart1, 0.08726646F, 0.0F, 0.0F);
        this.WhiteArmP3 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP3.func_78790_a(-2.48F, -0.3F, -2.45F, 3, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP3, -0.2617994F, 0.0F, 0.0F);
        this.Hand2_1 = new ModelRenderer(this, 90, 90);
        this.Hand2_1.field_78809_i = true;
        this.Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2_1.func_78790_a(-1.2F, 6.52F, -1.98F, 1, 1, 4, 0.0F);
        this.Belt15 = new ModelRenderer(this, 75, 55);
        this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt15.func_78790_a(-4.0F, 10.85F, -2.33F, 1, 1, 1, 0.0F);
        this.WhiteArmP6 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP6.field_78809_i = true;
        this.WhiteArmP6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP6.func_78790_a(-3.08F, 1.4F, -0.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP6, 0.2617994F, -0.05235988F, 0.17453292F);
        this.Spots16 = new ModelRenderer(this, 80, 80);
        this.Spots16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots16.func_78790_a(-2.45F, 4.75F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots16, 0.0F, -0.0F, -0.5235988F);
        this.A4 = new ModelRenderer(this, 0, 72);
        this.A4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A4.func_78790_a(-0.5F, -5.4F, -5.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(A4, -0.2617994F, 0.0F, 0.0F);
        this.Spots14 = new ModelRenderer(this, 80, 80);
        this.Spots14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots14.func_78790_a(0.51F, 7.7F, -2.16F, 1, 2, 1, 0.0F);
        this.WhiteArmP5_1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP5_1.field_78809_i = true;
        this.WhiteArmP5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP5_1.func_78790_a(2.09F, 1.4F, 0.06F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP5_1, 0.2617994F, 0.05235988F, -0.17453292F);
        this.WhiteArmP6_1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP6_1.field_78809_i = true;
        this.WhiteArmP6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP6_1.func_78790_a(2.09F, 1.4F, -0.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP6_1, 0.2617994F, 0.05235988F, -0.17453292F);
        this.Helmet46 = new ModelRenderer(this, 0, 32);
        this.Helmet46.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet46 and Helmet37 are 6-deep side plates at y -8..-5 covering z -2..4. With Helmet11
        // and Helmet20 at z -4..-2, they enclose the full length of each side.
        this.Helmet46.func_78790_a(-4.3F, -8.0F, -2.0F, 1, 3, 6, 0.0F);
        this.WhiteArmP7_1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP7_1.field_78809_i = true;
        this.WhiteArmP7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP7_1.func_78790_a(-0.47F, 0.68F, 1.17F, 3, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP7_1, 0.2617994F, 0.0F, 0.08726646F);
        this.Logo2 = new ModelRenderer(this, 0, 68);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-0.31F, 0.9F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, -0.2617994F, 0.43633232F);
        this.Spots34 = new ModelRenderer(this, 80, 80);
        this.Spots34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots34.func_78790_a(5.15F, 7.2F, -0.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots34, 0.0F, 0.2617994F, 0.2268928F);
        this.Belt16 = new ModelRenderer(this, 75, 55);
        this.Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
        // -0.87266463 rad is -50°. This piece mirrors Belt12: the centre (-9.44, 4.09) maps to x =
        // -9.44·0.643 + 4.09·0.766 ≈ -2.93 and y = 9.44·0.766 + 4.09·0.643 ≈ 9.86, landing on the
        // belt line.
        this.Belt16.func_78790_a(-9.94F, 3.59F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt16, 0.0F, 0.0F, -0.87266463F);
        this.WhitePart7 = new ModelRenderer(this, 0, 90);
        this.WhitePart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart7.func_78790_a(-4.0F, 3.1F, -2.85F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart7, 0.08726646F, 0.0F, 0.0F);
        this.Helmet66 = new ModelRenderer(this, 39, 80);
        this.Helmet66.field_78809_i = true;
        this.Helmet66.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet66.func_78790_a(3.1F, -1.67F, -3.97F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet66, -0.43633232F, 0.0F, 0.0F);
        this.Spots33 = new ModelRenderer(this, 80, 80);
        this.Spots33.func_78793_a(0.0F, 0.0F, 0.0F);
        // 1.0471976 rad is 60°. The centre (9.82, 1.5) maps to x = 9.82·0.5 - 1.5·0.866 ≈ 3.61 and
        // y = 9.82·0.866 + 1.5·0.5 ≈ 9.25, so the cube ends up low on the right of the front face.
        this.Spots33.func_78790_a(9.32F, 1.0F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots33, 0.0F, -0.0F, 1.0471976F);
        this.Spots43 = new ModelRenderer(this, 80, 80);
        this.Spots43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots43.func_78790_a(-5.9F, 6.27F, -0.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots43, 0.0F, -0.2617994F, -0.2268928F);
        this.Helmet62 = new ModelRenderer(this, 28, 80);
        this.Helmet62.field_78809_i = true;
        this.Helmet62.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet62.func_78790_a(0.45F, -0.7F, -4.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet62, -0.2617994F, 0.0F, 0.43633232F);
        this.Spots35 = new ModelRenderer(this, 80, 80);
        this.Spots35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots35.func_78790_a(4.95F, 5.2F, -0.59F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots35, 0.0F, 0.2617994F, 0.2268928F);
        this.Area1_1 = new ModelRenderer(this, 70, 35);
        this.Area1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Area1_1 (x -1.04..-0.04) reflects Area1 (x 0.04..1.04), on the front face of each arm at
        // y 4..7. Unlike most left-arm pieces, it is not mirrored.
        this.Area1_1.func_78790_a(-1.04F, 4.0F, -2.2F, 1, 3, 1, 0.0F);
        this.WhiteArmP5 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP5.field_78809_i = true;
        this.WhiteArmP5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP5.func_78790_a(-3.08F, 1.4F, 0.06F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP5, 0.2617994F, -0.05235988F, 0.17453292F);
        this.Spots36 = new ModelRenderer(this, 80, 80);
        this.Spots36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots36.func_78790_a(0.25F, 8.79F, -1.88F, 1, 1, 1, 0.0F);
        // Spots36 and Spots42 are a reflected pair near the bottom centre (x 0.25..1.25 and
        // -1.25..-0.25). Their tilts are ±15° about y and ∓20° about z.
        this.setRotateAngle(Spots36, 0.0F, 0.2617994F, -0.34906584F);
        this.Muscle1_1 = new ModelRenderer(this, 68, 35);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.35F, 3, 5, 1, 0.0F);
        this.WhiteArmP7 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP7.field_78809_i = true;
        this.WhiteArmP7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP7.func_78790_a(-2.53F, 0.68F, 1.17F, 3, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP7, 0.2617994F, 0.0F, -0.08726646F);
        this.Helmet37 = new ModelRenderer(this, 0, 32);
        this.Helmet37.field_78809_i = true;
        this.Helmet37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet37.func_78790_a(3.3F, -8.0F, -2.0F, 1, 3, 6, 0.0F);
        this.Belt9 = new ModelRenderer(this, 75, 55);
        this.Belt9.field_78809_i = true;
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(3.0F, 10.85F, -2.33F, 1, 1, 1, 0.0F);
        this.Logo18 = new ModelRenderer(this, 0, 68);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(1.88F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, -0.2617994F, -0.0F, 0.43633232F);
        this.Belt20 = new ModelRenderer(this, 75, 55);
        this.Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt20 runs the full 8 width across the back at z 1.2..2.2, 0.2 behind the back face.
        // With Belt10, Belt18 and the front pieces, it closes the waist band.
        this.Belt20.func_78790_a(-4.0F, 9.85F, 1.2F, 8, 2, 1, 0.0F);
        this.Logo8 = new ModelRenderer(this, 0, 68);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-3.38F, 0.35F, -1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.0F, -0.2617994F, -0.7853982F);
        this.Helmet19 = new ModelRenderer(this, 18, 56);
        this.Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet19 is an 8×1×8 cap at y -8.2..-7.2 that overlaps the head's top face at y -8 and
        // extends 0.2 above it.
        this.Helmet19.func_78790_a(-4.0F, -8.2F, -4.0F, 8, 1, 8, 0.0F);
        this.A2 = new ModelRenderer(this, 0, 72);
        this.A2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A2.func_78790_a(1.85F, -6.9F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(A2, 0.0F, 0.2617994F, -0.17453292F);
        this.Helmet4 = new ModelRenderer(this, 0, 32);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-2.15F, -2.83F, -4.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Helmet4, -0.17453292F, 0.0F, -0.2617994F);
        this.Spots40 = new ModelRenderer(this, 80, 80);
        this.Spots40.func_78793_a(0.0F, 0.0F, 0.0F);
        // The reflection of Spots33: the centre (-9.82, 1.5) turned by -60° maps to about (-3.61,
        // 9.25).
        this.Spots40.func_78790_a(-10.32F, 1.0F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots40, 0.0F, -0.0F, -1.0471976F);
        this.Muscle3_1 = new ModelRenderer(this, 80, 35);
        this.Muscle3_1.field_78809_i = true;
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(-0.5F, -1.0F, 1.35F, 3, 5, 1, 0.0F);
        this.Logo5 = new ModelRenderer(this, 0, 68);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-0.05F, 3.12F, -2.62F, 1, 1, 1, 0.0F);
        // Logo4, Logo5 and Logo10 use the same tilt (-15° about y, +25° about z) with y offsets of
        // 1.25, 3.12 and 3.41. Logo13, Logo19 and Logo21 match them at x -0.69 or -0.95 with both
        // signs flipped.
        this.setRotateAngle(Logo5, 0.0F, -0.2617994F, 0.43633232F);
        this.Logo4 = new ModelRenderer(this, 0, 68);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.31F, 1.25F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, 0.0F, -0.2617994F, 0.43633232F);
        this.WhiteArmP4_1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP4_1.field_78809_i = true;
        this.WhiteArmP4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP4_1.func_78790_a(2.09F, 1.4F, -0.52F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP4_1, -0.2617994F, -0.05235988F, -0.17453292F);
        this.Spots2 = new ModelRenderer(this, 80, 80);
        this.Spots2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots2.func_78790_a(3.45F, 4.5F, -2.14F, 1, 5, 1, 0.0F);
        // Spots2, Spots9, Spots24 and Spots25 are the tall pieces in this group (1×5×1), tilted
        // 10° to 15° about z. They form two slanted columns down the front at x ≈ ±2.4 and ±3.4.
        this.setRotateAngle(Spots2, 0.0F, -0.0F, 0.2617994F);
        this.Spots39 = new ModelRenderer(this, 80, 80);
        this.Spots39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots39.func_78790_a(-5.9F, 8.17F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots39, 0.0F, -0.0F, -0.2268928F);
        this.WhitePart9 = new ModelRenderer(this, 0, 90);
        this.WhitePart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart9.func_78790_a(-4.0F, 2.62F, -1.72F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart9, -0.2617994F, 0.0F, 0.0F);
        this.Logo7 = new ModelRenderer(this, 0, 68);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-1.75F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo7, 0.2617994F, 0.0F, 0.0F);
        this.Logo15 = new ModelRenderer(this, 0, 68);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(0.75F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo15, 0.2617994F, 0.0F, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 80, 35);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.35F, 3, 5, 1, 0.0F);
        this.Belt8 = new ModelRenderer(this, 75, 55);
        this.Belt8.field_78809_i = true;
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt8 (x 3..4) and Belt14 (x -4..-3) are 2 tall at z -2.3, 0.3 in front of the body's
        // front face. Belt9 and Belt15 are smaller cubes under them at y 10.85.
        this.Belt8.func_78790_a(3.0F, 9.15F, -2.3F, 1, 2, 1, 0.0F);
        this.Helmet32 = new ModelRenderer(this, 0, 32);
        this.Helmet32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet32.func_78790_a(3.35F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet32, -0.17453292F, 0.0F, -0.61086524F);
        this.WhitePart12 = new ModelRenderer(this, 0, 90);
        this.WhitePart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart12.func_78790_a(-3.5F, 1.66F, -1.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart12, -0.21973695F, -0.23335052F, 0.08726646F);
        this.Spots9 = new ModelRenderer(this, 80, 80);
        this.Spots9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots9.func_78790_a(2.36F, 4.75F, -2.12F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Spots9, 0.0F, -0.0F, 0.17453292F);
        this.Spots20 = new ModelRenderer(this, 80, 80);
        this.Spots20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots20.func_78790_a(-2.35F, 6.6F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots20, 0.0F, -0.0F, -0.13962634F);
        this.Spots7 = new ModelRenderer(this, 80, 80);
        this.Spots7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots7.func_78790_a(3.45F, 8.35F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots7, 0.0F, -0.0F, 0.2268928F);
        this.Helmet12 = new ModelRenderer(this, 0, 33);
        this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet12.func_78790_a(-4.28F, -4.77F, -3.9F, 1, 2, 2, 0.0F);
        // 0.034906585 rad is 2°. Helmet12 and Helmet21 take the same tilt on opposite sides, x
        // -4.28 and 3.28.
        this.setRotateAngle(Helmet12, 0.034906585F, 0.0F, 0.0F);
        this.Helmet8 = new ModelRenderer(this, 5, 36);
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(3.0F, -4.7F, -4.3F, 1, 2, 1, 0.0F);
        this.Helmet69 = new ModelRenderer(this, 39, 80);
        this.Helmet69.field_78809_i = true;
        this.Helmet69.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet69.func_78790_a(-4.1F, -1.67F, -3.97F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet69, -0.43633232F, 0.0F, 0.0F);
        this.Hand1 = new ModelRenderer(this, 105, 90);
        this.Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hand1 and Hand1_1 use texture offset (105, 90), unlike the other Hand pieces at (90,
        // 90), so they draw from a separate texture area.
        this.Hand1.func_78790_a(-1.85F, 6.48F, -2.3F, 3, 1, 1, 0.0F);
        this.Belt17 = new ModelRenderer(this, 75, 55);
        this.Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
        // +50° turn. The centre (6.64, 9.41) maps to x = 6.64·0.643 - 9.41·0.766 ≈ -2.94 and y =
        // 6.64·0.766 + 9.41·0.643 ≈ 11.14. This piece created on the right ends on the left of the
        // belt; Belt13 does the reverse.
        this.Belt17.func_78790_a(6.14F, 8.91F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt17, 0.0F, 0.0F, 0.87266463F);
        this.Helmet31 = new ModelRenderer(this, 0, 32);
        this.Helmet31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet31.func_78790_a(-4.75F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet31, -0.17453292F, 0.0F, 0.61086524F);
        this.Spots23 = new ModelRenderer(this, 80, 80);
        this.Spots23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots23.func_78790_a(1.45F, 4.75F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots23, 0.0F, -0.0F, 0.5235988F);
        this.Straps2 = new ModelRenderer(this, 24, 74);
        this.Straps2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Straps2.func_78790_a(-4.6F, -0.6F, -2.02F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Straps2, 0.0F, 0.0F, -0.034906585F);
        this.Spots5 = new ModelRenderer(this, 80, 80);
        this.Spots5.func_78793_a(0.0F, 0.0F, 0.0F);
        // 60° turn. The centre (7.91, 2.12) maps to x ≈ 7.91·0.5 - 2.12·0.866 ≈ 2.12 and y ≈
        // 7.91·0.866 + 2.12·0.5 ≈ 7.91, onto the lower chest. Spots29 reflects it with -60°.
        this.Spots5.func_78790_a(7.41F, 1.62F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots5, 0.0F, -0.0F, 1.0471976F);
        this.Helmet30 = new ModelRenderer(this, 0, 32);
        this.Helmet30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet30.func_78790_a(-4.35F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet30, -0.17453292F, 0.0F, 0.61086524F);
        this.Spots25 = new ModelRenderer(this, 80, 80);
        this.Spots25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots25.func_78790_a(-3.36F, 4.75F, -2.12F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Spots25, 0.0F, -0.0F, -0.17453292F);
        this.Spots44 = new ModelRenderer(this, 80, 80);
        this.Spots44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots44.func_78790_a(-8.7F, -0.3F, 0.13F, 1, 1, 1, 0.0F);
        // Spots44 and Spots37 use 60° about z together with ±15° about y, so they end up angled
        // across the chest rather than flat against it like Spots5.
        this.setRotateAngle(Spots44, 0.0F, -0.2617994F, -1.0471976F);
        this.Helmet2 = new ModelRenderer(this, 1, 43);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-0.8F, -4.3F, -4.56F, 1, 2, 1, 0.0F);
        // Helmet2 (x -0.8..0.2) and Helmet3 (x -0.2..0.8) overlap on the centre line at z ≈ -4.55.
        // Both are tilted -4° (0.06981317 rad) about x.
        this.setRotateAngle(Helmet2, -0.06981317F, 0.0F, 0.0F);
        this.BeltPack1 = new ModelRenderer(this, 75, 65);
        this.BeltPack1.field_78809_i = true;
        this.BeltPack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltPack1.func_78790_a(3.4F, 9.05F, -2.5F, 1, 2, 2, 0.0F);
        this.Spots27 = new ModelRenderer(this, 80, 80);
        this.Spots27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots27.func_78790_a(-6.0F, 2.45F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots27, 0.0F, -0.0F, -0.61086524F);
        this.Helmet20 = new ModelRenderer(this, 0, 36);
        this.Helmet20.field_78809_i = true;
        this.Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet20.func_78790_a(3.3F, -8.0F, -4.0F, 1, 4, 2, 0.0F);
        this.Logo20 = new ModelRenderer(this, 0, 68);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(2.38F, 0.75F, -1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.0F, 0.2617994F, 0.7853982F);
        this.Sports45 = new ModelRenderer(this, 80, 80);
        this.Sports45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sports45.func_78790_a(-5.95F, 5.2F, -0.59F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Sports45, 0.0F, -0.2617994F, -0.2268928F);
        this.Muscle3 = new ModelRenderer(this, 80, 35);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-2.5F, -1.0F, 1.35F, 3, 5, 1, 0.0F);
        this.Muscle2_1 = new ModelRenderer(this, 90, 35);
        this.Muscle2_1.field_78809_i = true;
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(2.35F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Helmet48 = new ModelRenderer(this, 2, 33);
        this.Helmet48.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet48.func_78790_a(-4.23F, -3.4F, -5.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet48, -0.7853982F, 0.0F, 0.0F);
        this.Spots24 = new ModelRenderer(this, 80, 80);
        this.Spots24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots24.func_78790_a(-4.45F, 4.5F, -2.14F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Spots24, 0.0F, -0.0F, -0.2617994F);
        this.Spots10 = new ModelRenderer(this, 80, 80);
        this.Spots10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots10.func_78790_a(1.35F, 6.6F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots10, 0.0F, -0.0F, 0.13962634F);
        this.Belt3 = new ModelRenderer(this, 60, 55);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-1.5F, 10.8F, 0.74F, 3, 1, 1, 0.0F);
        // Belt3 is created at y 10.8, z 0.74 and tilted -15°. Its centre (y 11.3, z 1.24) moves to
        // about (y 11.24, z -1.73), which is near the front face, not the back.
        this.setRotateAngle(Belt3, -0.2617994F, 0.0F, 0.0F);
        this.WhiteArmP2_1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP2_1.field_78809_i = true;
        this.WhiteArmP2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP2_1.func_78790_a(-0.5F, 0.68F, -2.17F, 3, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP2_1, -0.2617994F, 0.0F, 0.08726646F);
        this.WhitePart3 = new ModelRenderer(this, 0, 90);
        this.WhitePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart3.func_78790_a(1.32F, 2.6F, -1.44F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart3, -0.21973695F, 0.23335052F, -0.08726646F);
        this.Helmet60 = new ModelRenderer(this, 28, 80);
        this.Helmet60.field_78809_i = true;
        this.Helmet60.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet60 spans the full 8 width at y -1.7 and z -4..-3, tilted 15° about x, near the
        // bottom of the head's front face.
        this.Helmet60.func_78790_a(-4.0F, -1.7F, -4.0F, 8, 1, 1, 0.0F);
        this.setRotateAngle(Helmet60, 0.2617994F, 0.0F, 0.0F);
        this.Spots4 = new ModelRenderer(this, 80, 80);
        this.Spots4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots4.func_78790_a(-1.94F, 6.67F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots4, 0.0F, -0.0F, -0.5235988F);
        this.Helmet21 = new ModelRenderer(this, 0, 33);
        this.Helmet21.field_78809_i = true;
        this.Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet21.func_78790_a(3.28F, -4.77F, -3.9F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Helmet21, 0.034906585F, 0.0F, 0.0F);
        this.HelmetEars10 = new ModelRenderer(this, 0, 69);
        this.HelmetEars10.field_78809_i = true;
        this.HelmetEars10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars10.func_78790_a(-1.54F, -8.75F, -1.33F, 1, 1, 2, 0.0F);
        // 0.12217305 rad is 7° and 0.05235988 is 3°. HelmetEars2 at x 0.54 takes the same angles
        // with y and z flipped, reflecting HelmetEars10 at x -1.54.
        this.setRotateAngle(HelmetEars10, 0.12217305F, 0.05235988F, -0.34906584F);
        this.Hand3 = new ModelRenderer(this, 90, 90);
        this.Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3.func_78790_a(-2.85F, 6.5F, 1.3F, 4, 1, 1, 0.0F);
        this.HelmetEars1 = new ModelRenderer(this, 16, 69);
        this.HelmetEars1.field_78809_i = true;
        this.HelmetEars1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars1.func_78790_a(2.89F, -6.7F, -5.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(HelmetEars1, -0.2617994F, -0.08726646F, 0.027925268F);
        this.Straps7 = new ModelRenderer(this, 24, 74);
        this.Straps7.field_78809_i = true;
        this.Straps7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Straps7.func_78790_a(3.58F, -0.35F, -2.65F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Straps7, 0.0F, 0.0F, 0.034906585F);
        this.LegMuscle2_1 = new ModelRenderer(this, 36, 36);
        this.LegMuscle2_1.field_78809_i = true;
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // LegMuscle2_1 goes on LeftLeg and LegMuscle2 on RightLeg. Since both legs use the same
        // box (x -2..2), the reflection sits only in these pieces' own x offsets.
        this.LegMuscle2_1.func_78790_a(1.4F, 0.5F, -1.5F, 1, 4, 3, 0.0F);
        this.StrapsBack3 = new ModelRenderer(this, 24, 74);
        this.StrapsBack3.field_78809_i = true;
        this.StrapsBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StrapsBack3.func_78790_a(2.4F, 1.8F, 1.28F, 3, 1, 1, 0.0F);
        this.setRotateAngle(StrapsBack3, 0.0F, 0.0F, 0.5235988F);
        this.Belt2 = new ModelRenderer(this, 60, 55);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt2 starts at z -4.72, well in front of the body, and is tilted 15° about x. Its
        // centre (y 9.0, z -4.22) moves to about (y 9.79, z -1.75), onto the front of the waist.
        this.Belt2.func_78790_a(-1.5F, 8.5F, -4.72F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Belt2, 0.2617994F, 0.0F, 0.0F);
        this.Spots12 = new ModelRenderer(this, 80, 80);
        this.Spots12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots12.func_78790_a(0.62F, 4.55F, -2.16F, 1, 2, 1, 0.0F);
        this.Hand5_1 = new ModelRenderer(this, 90, 90);
        this.Hand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5_1.func_78790_a(-1.1F, 6.8F, -2.02F, 1, 1, 4, 0.0F);
        this.WhiteArmP4 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP4.field_78809_i = true;
        this.WhiteArmP4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP4.func_78790_a(-3.08F, 1.4F, -0.52F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP4, -0.2617994F, 0.05235988F, 0.17453292F);
        this.Hand2 = new ModelRenderer(this, 90, 90);
        this.Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2.func_78790_a(0.2F, 6.52F, -1.98F, 1, 1, 4, 0.0F);
        this.Belt18 = new ModelRenderer(this, 75, 55);
        this.Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt18.func_78790_a(-4.26F, 9.85F, -2.0F, 1, 2, 4, 0.0F);
        this.Helmet10 = new ModelRenderer(this, 0, 32);
        this.Helmet10.field_78809_i = true;
        this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet10.func_78790_a(-0.85F, -2.83F, -4.5F, 3, 1, 1, 0.0F);
        // Helmet4 (x -2.15..0.85) and Helmet10 (x -0.85..2.15) overlap on the centre at y -2.83, z
        // -4.5. They are tilted -10° about x and ∓15° about z.
        this.setRotateAngle(Helmet10, -0.17453292F, 0.0F, 0.2617994F);
        this.Helmet59 = new ModelRenderer(this, 34, 90);
        this.Helmet59.field_78809_i = true;
        this.Helmet59.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet59.func_78790_a(3.28F, -1.7F, -3.9F, 1, 1, 8, 0.0F);
        this.setRotateAngle(Helmet59, 0.34906584F, 0.0F, -0.08726646F);
        this.Helmet43 = new ModelRenderer(this, 0, 44);
        this.Helmet43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet43.func_78790_a(-3.9F, -4.9F, 3.6F, 8, 3, 1, 0.0F);
        this.setRotateAngle(Helmet43, 0.08726646F, 0.0F, 0.0F);
        this.Belt13 = new ModelRenderer(this, 75, 55);
        this.Belt13.field_78809_i = true;
        this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        // -50° turn. The centre (-6.64, 9.41) maps to about (2.94, 11.14), the reflection of
        // Belt17's result.
        this.Belt13.func_78790_a(-7.14F, 8.91F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt13, 0.0F, 0.0F, -0.87266463F);
        this.LegMuscle2 = new ModelRenderer(this, 36, 36);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-2.4F, 0.5F, -1.5F, 1, 4, 3, 0.0F);
        this.Helmet61 = new ModelRenderer(this, 28, 80);
        this.Helmet61.field_78809_i = true;
        this.Helmet61.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet61.func_78790_a(-1.0F, -0.3F, -4.15F, 2, 1, 1, 0.0F);
        // Helmet61 (x -1..1) sits on the centre line just under Helmet62 and Helmet63, which are
        // tilted +25° and -25° about z on either side.
        this.setRotateAngle(Helmet61, -0.2617994F, 0.0F, 0.0F);
        this.Shoes1 = new ModelRenderer(this, 0, 57);
        this.Shoes1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoes1.func_78790_a(-1.5F, 7.98F, -2.3F, 3, 4, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 50, 49);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-0.11F, 9.5F, -2.59F, 1, 2, 1, 0.0F);
        // Belt4 and Belt5 are turned ±25° about y. That swings each cube around the vertical axis,
        // so they splay to either side of Belt1, the front centre piece.
        this.setRotateAngle(Belt4, 0.0F, -0.43633232F, 0.0F);
        this.WhitePart8 = new ModelRenderer(this, 0, 90);
        this.WhitePart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart8.func_78790_a(-2.3F, 3.1F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart8, 0.08726646F, 0.0F, 0.0F);
        this.Spots15 = new ModelRenderer(this, 80, 80);
        this.Spots15.func_78793_a(0.0F, 0.0F, 0.0F);
        // 0.7853982 rad is 45°. The centre (7.15, 6.12) maps to x = 7.15·0.707 - 6.12·0.707 ≈ 0.73
        // and y = 7.15·0.707 + 6.12·0.707 ≈ 9.38, near the middle of the lower front. Spots17
        // reflects it.
        this.Spots15.func_78790_a(6.65F, 5.62F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots15, 0.0F, -0.0F, 0.7853982F);
        this.Helmet3 = new ModelRenderer(this, 2, 39);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-0.2F, -4.3F, -4.54F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet3, -0.06981317F, 0.0F, 0.0F);
        this.WhiteArmP1_1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP1_1.field_78809_i = true;
        this.WhiteArmP1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP1_1.func_78790_a(2.09F, 1.4F, -1.06F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP1_1, -0.2617994F, -0.05235988F, -0.17453292F);
        this.Helmet54 = new ModelRenderer(this, 39, 80);
        this.Helmet54.field_78809_i = true;
        this.Helmet54.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet54.func_78790_a(3.1F, -4.37F, -1.55F, 1, 1, 1, 0.0F);
        // Helmet54 and Helmet68 (x 3.1 and -4.1) are tilted 35° about x. Helmet66 and Helmet69 at
        // y -1.67 are tilted -25°.
        this.setRotateAngle(Helmet54, 0.61086524F, 0.0F, 0.0F);
        this.Logo19 = new ModelRenderer(this, 0, 68);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(-0.95F, 3.12F, -2.62F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.0F, 0.2617994F, -0.43633232F);
        this.Logo12 = new ModelRenderer(this, 0, 68);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(-2.55F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.2617994F, -0.0F, -0.43633232F);
        this.Spots19 = new ModelRenderer(this, 80, 80);
        this.Spots19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots19.func_78790_a(-7.82F, 2.61F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots19, 0.0F, -0.0F, -1.0471976F);
        this.Logo9 = new ModelRenderer(this, 0, 68);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-3.38F, 0.75F, -1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo9, 0.0F, -0.2617994F, -0.7853982F);
        this.Spots42 = new ModelRenderer(this, 80, 80);
        this.Spots42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots42.func_78790_a(-1.25F, 8.79F, -1.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots42, 0.0F, -0.2617994F, 0.34906584F);
        this.Straps1 = new ModelRenderer(this, 24, 74);
        this.Straps1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Straps1.func_78790_a(-4.58F, -0.35F, -2.65F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Straps1, 0.0F, 0.0F, -0.034906585F);
        this.Spots26 = new ModelRenderer(this, 80, 80);
        this.Spots26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots26.func_78790_a(-4.55F, 6.25F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots26, 0.0F, -0.0F, -0.2268928F);
        this.Helmet51 = new ModelRenderer(this, 1, 34);
        this.Helmet51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet51.func_78790_a(-4.28F, -5.77F, 0.0F, 1, 3, 3, 0.0F);
        this.setRotateAngle(Helmet51, -0.17453292F, 0.0F, 0.0F);
        this.Logo10 = new ModelRenderer(this, 0, 68);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.05F, 3.41F, -2.62F, 1, 1, 1, 0.0F);
        // Logo10 and Logo5 share x and tilt and differ in y (3.41 against 3.12), so the two
        // overlapping cubes form a 1.29-tall block.
        this.setRotateAngle(Logo10, 0.0F, -0.2617994F, 0.43633232F);
        this.Spots28 = new ModelRenderer(this, 80, 80);
        this.Spots28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots28.func_78790_a(0.94F, 6.67F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots28, 0.0F, -0.0F, 0.5235988F);
        this.StrapsBack2 = new ModelRenderer(this, 24, 74);
        this.StrapsBack2.field_78809_i = true;
        this.StrapsBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StrapsBack2.func_78790_a(-0.5F, 1.9F, 1.3F, 4, 1, 1, 0.0F);
        this.setRotateAngle(StrapsBack2, 0.0F, 0.0F, -0.61086524F);
        this.Spots13 = new ModelRenderer(this, 80, 80);
        this.Spots13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots13.func_78790_a(6.82F, 2.61F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots13, 0.0F, -0.0F, 1.0471976F);
        this.Hand1_1 = new ModelRenderer(this, 105, 90);
        this.Hand1_1.field_78809_i = true;
        this.Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1_1.func_78790_a(-1.15F, 6.48F, -2.3F, 3, 1, 1, 0.0F);
        this.Helmet50 = new ModelRenderer(this, 0, 37);
        this.Helmet50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet50.func_78790_a(-4.25F, -5.6F, 0.95F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet50, 0.1712168F, 0.0F, 0.0F);
        this.HelmetEars2 = new ModelRenderer(this, 0, 69);
        this.HelmetEars2.field_78809_i = true;
        this.HelmetEars2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars2.func_78790_a(0.54F, -8.75F, -1.33F, 1, 1, 2, 0.0F);
        this.setRotateAngle(HelmetEars2, 0.12217305F, -0.05235988F, 0.34906584F);
        this.Logo13 = new ModelRenderer(this, 0, 68);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(-0.69F, 1.25F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo13, 0.0F, 0.2617994F, -0.43633232F);
        this.Belt14 = new ModelRenderer(this, 75, 55);
        this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt14.func_78790_a(-4.0F, 9.15F, -2.3F, 1, 2, 1, 0.0F);
        this.Helmet44 = new ModelRenderer(this, 0, 34);
        this.Helmet44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet44.func_78790_a(-3.4F, -4.8F, -4.24F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet44, 0.0F, 0.0F, 0.17453292F);
        this.Spots11 = new ModelRenderer(this, 80, 80);
        this.Spots11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots11.func_78790_a(5.05F, 3.46F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots11, 0.0F, -0.0F, 0.7853982F);
        this.Logo3 = new ModelRenderer(this, 0, 68);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(-0.69F, 0.9F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, 0.2617994F, -0.43633232F);
        this.WhitePart6 = new ModelRenderer(this, 0, 90);
        this.WhitePart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart6.func_78790_a(3.14F, 1.65F, -1.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart6, -0.2617994F, 0.0F, 0.0F);
        this.Spots18 = new ModelRenderer(this, 80, 80);
        this.Spots18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots18.func_78790_a(-1.51F, 7.7F, -2.16F, 1, 2, 1, 0.0F);
        this.Spots32 = new ModelRenderer(this, 80, 80);
        this.Spots32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots32.func_78790_a(4.9F, 8.17F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots32, 0.0F, -0.0F, 0.2268928F);
        this.Belt1 = new ModelRenderer(this, 50, 55);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-1.0F, 9.5F, -2.4F, 2, 2, 1, 0.0F);
        this.Spots31 = new ModelRenderer(this, 80, 80);
        this.Spots31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots31.func_78790_a(-4.45F, 8.35F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots31, 0.0F, -0.0F, -0.2268928F);
        this.HelmetEars7 = new ModelRenderer(this, 16, 69);
        this.HelmetEars7.field_78809_i = true;
        this.HelmetEars7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars7.func_78790_a(1.98F, -8.5F, -2.05F, 1, 1, 3, 0.0F);
        this.setRotateAngle(HelmetEars7, 0.09180432F, -0.02617994F, 0.17453292F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pec1's -2° z tilt and Pec2's +2° tilt angle the two plates slightly apart at the top.
        this.Pec1.func_78790_a(-4.23F, 0.4F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.StrapsBack4 = new ModelRenderer(this, 24, 74);
        this.StrapsBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StrapsBack4.func_78790_a(-5.4F, 1.8F, 1.28F, 3, 1, 1, 0.0F);
        this.setRotateAngle(StrapsBack4, 0.0F, 0.0F, -0.5235988F);
        this.Area1 = new ModelRenderer(this, 70, 35);
        this.Area1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Area1.func_78790_a(0.04F, 4.0F, -2.2F, 1, 3, 1, 0.0F);
        this.WhiteArmP1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP1.field_78809_i = true;
        this.WhiteArmP1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP1.func_78790_a(-3.08F, 1.4F, -1.06F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP1, -0.2617994F, 0.05235988F, 0.17453292F);
        this.A1 = new ModelRenderer(this, 0, 72);
        this.A1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A1.func_78790_a(-2.85F, -6.9F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(A1, 0.0F, -0.2617994F, 0.17453292F);
        this.Spots38 = new ModelRenderer(this, 80, 80);
        this.Spots38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots38.func_78790_a(4.9F, 6.27F, -0.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots38, 0.0F, 0.2617994F, 0.2268928F);
        this.Spots29 = new ModelRenderer(this, 80, 80);
        this.Spots29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots29.func_78790_a(-8.41F, 1.62F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots29, 0.0F, -0.0F, -1.0471976F);
        this.Helmet58 = new ModelRenderer(this, 37, 80);
        this.Helmet58.field_78809_i = true;
        this.Helmet58.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet58.func_78790_a(3.13F, -3.42F, -2.9F, 1, 2, 1, 0.0F);
        // Helmet58 (x 3.13) and Helmet67 (x -4.13) are 2 tall, tilted 10° about x on the lower
        // sides.
        this.setRotateAngle(Helmet58, 0.17453292F, 0.0F, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.23F, 0.4F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Helmet42 = new ModelRenderer(this, 2, 33);
        this.Helmet42.field_78809_i = true;
        this.Helmet42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet42.func_78790_a(3.23F, -4.1F, 3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet42, 0.7853982F, 0.0F, 0.0F);
        this.WhiteArmP3_1 = new ModelRenderer(this, 0, 90);
        this.WhiteArmP3_1.field_78809_i = true;
        this.WhiteArmP3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteArmP3_1.func_78790_a(-0.55F, -0.3F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteArmP3_1, -0.2617994F, 0.0F, 0.0F);
        this.A3 = new ModelRenderer(this, 0, 72);
        this.A3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A3.func_78790_a(-0.5F, -8.0F, -2.41F, 1, 1, 1, 0.0F);
        this.setRotateAngle(A3, 0.2617994F, 0.0F, 0.0F);
        this.Spots17 = new ModelRenderer(this, 80, 80);
        this.Spots17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots17.func_78790_a(-7.65F, 5.62F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots17, 0.0F, -0.0F, -0.7853982F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftArm's box spans x -1..3, the reflection of RightArm's -3..1. It is also mirrored,
        // unlike RightArm.
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo21 = new ModelRenderer(this, 0, 68);
        this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo21.func_78790_a(-0.95F, 3.41F, -2.62F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo21, 0.0F, 0.2617994F, -0.43633232F);
        this.Spots37 = new ModelRenderer(this, 80, 80);
        this.Spots37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spots37.func_78790_a(7.7F, -0.3F, 0.13F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Spots37, 0.0F, 0.2617994F, 1.0471976F);
        this.Helmet35 = new ModelRenderer(this, 0, 34);
        this.Helmet35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet35.func_78790_a(-0.6F, -5.7F, -4.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet35, 0.0F, 0.0F, 0.43633232F);
        this.Helmet64 = new ModelRenderer(this, 0, 37);
        this.Helmet64.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet64.func_78790_a(-4.0F, -5.4F, -4.28F, 8, 1, 1, 0.0F);
        this.Straps9 = new ModelRenderer(this, 24, 74);
        this.Straps9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Straps9.func_78790_a(3.35F, 4.0F, -1.9F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Straps9, 0.0F, 0.0F, 0.034906585F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftLeg and RightLeg use the same 4×12×4 box at texture offset (0, 16), x -2..2 and y
        // 0..12; only LeftLeg is mirrored.
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo11 = new ModelRenderer(this, 0, 68);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-2.88F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo11, -0.2617994F, -0.0F, -0.43633232F);
        this.Helmet5 = new ModelRenderer(this, 5, 36);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.0F, -4.7F, -4.3F, 1, 2, 1, 0.0F);
        this.WhitePart2 = new ModelRenderer(this, 0, 90);
        this.WhitePart2.field_78809_i = true;
        this.WhitePart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhitePart2.func_78790_a(2.0F, 2.62F, -1.72F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhitePart2, -0.2617994F, 0.0F, 0.0F);
        this.Hand4 = new ModelRenderer(this, 90, 90);
        this.Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4.func_78790_a(-1.02F, 6.8F, -2.2F, 2, 1, 1, 0.0F);
        this.Helmet47 = new ModelRenderer(this, 0, 37);
        this.Helmet47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet47.func_78790_a(-4.25F, -5.35F, -3.44F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet47, -0.17453292F, 0.0F, 0.0F);
        this.PecFix2 = new ModelRenderer(this, 0, 39);
        this.PecFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecFix2.func_78790_a(-4.0F, 3.63F, -3.22F, 2, 1, 1, 0.0F);
        this.setRotateAngle(PecFix2, 0.17453292F, -0.0F, 0.0F);
        this.Helmet63 = new ModelRenderer(this, 28, 80);
        this.Helmet63.field_78809_i = true;
        this.Helmet63.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet63.func_78790_a(-1.45F, -0.7F, -4.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet63, -0.2617994F, 0.0F, -0.43633232F);
        this.Belt12 = new ModelRenderer(this, 75, 55);
        this.Belt12.field_78809_i = true;
        this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        // +50° turn about z. The centre (9.44, 4.09) maps to x = 9.44·0.643 - 4.09·0.766 ≈ 2.93
        // and y = 9.44·0.766 + 4.09·0.643 ≈ 9.86, so a piece created far to the right lands on the
        // front of the belt.
        this.Belt12.func_78790_a(8.94F, 3.59F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt12, 0.0F, 0.0F, 0.87266463F);
        // Each func_78792_a call adds the argument to the receiver's child list, and the child is
        // then drawn in its parent's transformed space. Moving a call to a different parent would
        // move the piece with it. Every part passed here must already be assigned above.
        this.RightArm.func_78792_a(this.Hand5);
        this.RightArm.func_78792_a(this.WhiteArmP2);
        this.Body.func_78792_a(this.BeltPack2);
        this.Body.func_78792_a(this.WhitePart11);
        // Head children take Head's space: the pivot at the neck with y going up to -8. Head
        // pieces placed on Body by mistake would appear around the torso's origin instead.
        this.Head.func_78792_a(this.Helmet49);
        this.Body.func_78792_a(this.Belt6);
        this.Head.func_78792_a(this.Helmet45);
        this.Head.func_78792_a(this.HelmetEars9);
        this.Body.func_78792_a(this.Spots6);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Spots3);
        this.Body.func_78792_a(this.Logo1);
        this.Head.func_78792_a(this.Helmet33);
        this.Body.func_78792_a(this.WhitePart5);
        this.Body.func_78792_a(this.WhitePart10);
        this.Head.func_78792_a(this.Helmet41);
        this.Body.func_78792_a(this.PecFix1);
        this.Body.func_78792_a(this.Spots21);
        this.Body.func_78792_a(this.Logo16);
        this.Head.func_78792_a(this.Helmet36);
        this.Body.func_78792_a(this.WhitePart4);
        this.Head.func_78792_a(this.Helmet52);
        this.Head.func_78792_a(this.Helmet67);
        this.Head.func_78792_a(this.HelmetEars8);
        this.Body.func_78792_a(this.Logo6);
        this.Head.func_78792_a(this.Helmet39);
        this.Head.func_78792_a(this.Helmet11);
        this.Body.func_78792_a(this.Straps8);
        this.Body.func_78792_a(this.StrapsBack1);
        // LeftArm children were shaped against LeftArm's box (x -1..3). Attaching them to RightArm
        // would leave them offset from RightArm's box (x -3..1).
        this.LeftArm.func_78792_a(this.Hand3_1);
        this.Head.func_78792_a(this.Helmet40);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.Spots8);
        this.Body.func_78792_a(this.Spots1);
        this.Head.func_78792_a(this.Helmet17);
        this.Body.func_78792_a(this.Straps3);
        this.Head.func_78792_a(this.Helmet38);
        this.Head.func_78792_a(this.Helmet68);
        this.Body.func_78792_a(this.Logo17);
        // Shoes1_1 and, further down, LegMuscle2_1 are LeftLeg's only children; RightLeg gets
        // LegMuscle2 and Shoes1.
        this.LeftLeg.func_78792_a(this.Shoes1_1);
        this.Body.func_78792_a(this.Spots30);
        this.Body.func_78792_a(this.Spots41);
        this.Head.func_78792_a(this.Helmet7);
        this.Body.func_78792_a(this.Belt10);
        this.LeftArm.func_78792_a(this.Hand4_1);
        this.Body.func_78792_a(this.Spots22);
        this.LeftArm.func_78792_a(this.Hand6_1);
        this.Body.func_78792_a(this.Belt7);
        this.RightArm.func_78792_a(this.Hand6);
        this.Head.func_78792_a(this.Helmet65);
        this.RightArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.WhitePart1);
        this.RightArm.func_78792_a(this.WhiteArmP3);
        this.LeftArm.func_78792_a(this.Hand2_1);
        this.Body.func_78792_a(this.Belt15);
        this.RightArm.func_78792_a(this.WhiteArmP6);
        this.Body.func_78792_a(this.Spots16);
        this.Head.func_78792_a(this.A4);
        this.Body.func_78792_a(this.Spots14);
        this.LeftArm.func_78792_a(this.WhiteArmP5_1);
        this.LeftArm.func_78792_a(this.WhiteArmP6_1);
        this.Head.func_78792_a(this.Helmet46);
        this.LeftArm.func_78792_a(this.WhiteArmP7_1);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Spots34);
        this.Body.func_78792_a(this.Belt16);
        this.Body.func_78792_a(this.WhitePart7);
        this.Head.func_78792_a(this.Helmet66);
        this.Body.func_78792_a(this.Spots33);
        this.Body.func_78792_a(this.Spots43);
        this.Head.func_78792_a(this.Helmet62);
        this.Body.func_78792_a(this.Spots35);
        this.LeftArm.func_78792_a(this.Area1_1);
        this.RightArm.func_78792_a(this.WhiteArmP5);
        this.Body.func_78792_a(this.Spots36);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.RightArm.func_78792_a(this.WhiteArmP7);
        this.Head.func_78792_a(this.Helmet37);
        this.Body.func_78792_a(this.Belt9);
        this.Body.func_78792_a(this.Logo18);
        this.Body.func_78792_a(this.Belt20);
        this.Body.func_78792_a(this.Logo8);
        this.Head.func_78792_a(this.Helmet19);
        this.Head.func_78792_a(this.A2);
        this.Head.func_78792_a(this.Helmet4);
        this.Body.func_78792_a(this.Spots40);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.Logo4);
        this.LeftArm.func_78792_a(this.WhiteArmP4_1);
        this.Body.func_78792_a(this.Spots2);
        this.Body.func_78792_a(this.Spots39);
        this.Body.func_78792_a(this.WhitePart9);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.Logo15);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Belt8);
        this.Head.func_78792_a(this.Helmet32);
        this.Body.func_78792_a(this.WhitePart12);
        this.Body.func_78792_a(this.Spots9);
        this.Body.func_78792_a(this.Spots20);
        this.Body.func_78792_a(this.Spots7);
        this.Head.func_78792_a(this.Helmet12);
        this.Head.func_78792_a(this.Helmet8);
        this.Head.func_78792_a(this.Helmet69);
        this.RightArm.func_78792_a(this.Hand1);
        this.Body.func_78792_a(this.Belt17);
        this.Head.func_78792_a(this.Helmet31);
        this.Body.func_78792_a(this.Spots23);
        this.Body.func_78792_a(this.Straps2);
        this.Body.func_78792_a(this.Spots5);
        this.Head.func_78792_a(this.Helmet30);
        this.Body.func_78792_a(this.Spots25);
        this.Body.func_78792_a(this.Spots44);
        this.Head.func_78792_a(this.Helmet2);
        this.Body.func_78792_a(this.BeltPack1);
        this.Body.func_78792_a(this.Spots27);
        this.Head.func_78792_a(this.Helmet20);
        this.Body.func_78792_a(this.Logo20);
        this.Body.func_78792_a(this.Sports45);
        this.RightArm.func_78792_a(this.Muscle3);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.Head.func_78792_a(this.Helmet48);
        this.Body.func_78792_a(this.Spots24);
        this.Body.func_78792_a(this.Spots10);
        this.Body.func_78792_a(this.Belt3);
        this.LeftArm.func_78792_a(this.WhiteArmP2_1);
        this.Body.func_78792_a(this.WhitePart3);
        this.Head.func_78792_a(this.Helmet60);
        this.Body.func_78792_a(this.Spots4);
        this.Head.func_78792_a(this.Helmet21);
        this.Head.func_78792_a(this.HelmetEars10);
        this.RightArm.func_78792_a(this.Hand3);
        this.Head.func_78792_a(this.HelmetEars1);
        this.Body.func_78792_a(this.Straps7);
        this.LeftLeg.func_78792_a(this.LegMuscle2_1);
        this.Body.func_78792_a(this.StrapsBack3);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Spots12);
        this.LeftArm.func_78792_a(this.Hand5_1);
        this.RightArm.func_78792_a(this.WhiteArmP4);
        this.RightArm.func_78792_a(this.Hand2);
        this.Body.func_78792_a(this.Belt18);
        this.Head.func_78792_a(this.Helmet10);
        this.Head.func_78792_a(this.Helmet59);
        this.Head.func_78792_a(this.Helmet43);
        this.Body.func_78792_a(this.Belt13);
        // This and the call two lines below attach the right-leg pieces. They come after most Body
        // pieces, which changes only the order within each child list.
        this.RightLeg.func_78792_a(this.LegMuscle2);
        this.Head.func_78792_a(this.Helmet61);
        this.RightLeg.func_78792_a(this.Shoes1);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.WhitePart8);
        this.Body.func_78792_a(this.Spots15);
        this.Head.func_78792_a(this.Helmet3);
        this.LeftArm.func_78792_a(this.WhiteArmP1_1);
        this.Head.func_78792_a(this.Helmet54);
        this.Body.func_78792_a(this.Logo19);
        this.Body.func_78792_a(this.Logo12);
        this.Body.func_78792_a(this.Spots19);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Spots42);
        this.Body.func_78792_a(this.Straps1);
        this.Body.func_78792_a(this.Spots26);
        this.Head.func_78792_a(this.Helmet51);
        this.Body.func_78792_a(this.Logo10);
        this.Body.func_78792_a(this.Spots28);
        this.Body.func_78792_a(this.StrapsBack2);
        this.Body.func_78792_a(this.Spots13);
        this.LeftArm.func_78792_a(this.Hand1_1);
        this.Head.func_78792_a(this.Helmet50);
        this.Head.func_78792_a(this.HelmetEars2);
        this.Body.func_78792_a(this.Logo13);
        this.Body.func_78792_a(this.Belt14);
        this.Head.func_78792_a(this.Helmet44);
        this.Body.func_78792_a(this.Spots11);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.WhitePart6);
        this.Body.func_78792_a(this.Spots18);
        this.Body.func_78792_a(this.Spots32);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Spots31);
        this.Head.func_78792_a(this.HelmetEars7);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.StrapsBack4);
        this.RightArm.func_78792_a(this.Area1);
        this.RightArm.func_78792_a(this.WhiteArmP1);
        this.Head.func_78792_a(this.A1);
        this.Body.func_78792_a(this.Spots38);
        this.Body.func_78792_a(this.Spots29);
        this.Head.func_78792_a(this.Helmet58);
        this.Body.func_78792_a(this.Pec2);
        this.Head.func_78792_a(this.Helmet42);
        this.LeftArm.func_78792_a(this.WhiteArmP3_1);
        this.Head.func_78792_a(this.A3);
        this.Body.func_78792_a(this.Spots17);
        this.Body.func_78792_a(this.Logo21);
        this.Body.func_78792_a(this.Spots37);
        this.Head.func_78792_a(this.Helmet35);
        this.Head.func_78792_a(this.Helmet64);
        this.Body.func_78792_a(this.Straps9);
        this.Body.func_78792_a(this.Logo11);
        this.Head.func_78792_a(this.Helmet5);
        this.Body.func_78792_a(this.WhitePart2);
        this.RightArm.func_78792_a(this.Hand4);
        this.Head.func_78792_a(this.Helmet47);
        this.Body.func_78792_a(this.PecFix2);
        this.Head.func_78792_a(this.Helmet63);
        this.Body.func_78792_a(this.Belt12);
        // Last step: the six base parts go under the inherited parts. Whatever poses or draws
        // those inherited parts then carries the whole tree built here, so this must follow the
        // creation of Head and the other base parts.
        this.field_78116_c.func_78792_a(this.Head);
        // The other five follow the same rule: Body to field_78115_e, LeftArm to field_78113_g,
        // RightArm to field_78112_f, LeftLeg to field_78124_i and RightLeg to field_78123_h.
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Defers all drawing to the parent class, then passes the same arguments to func_78087_a. That
     * method takes them in a different order, with the entity moved from first to last.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Runs first, with every argument unchanged, so the inherited parts and the children hung
        // on them are drawn with whatever angles they hold at this point.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs after the draw, so any angles func_78087_a writes are left on the parts when this
        // method returns.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Sets the rotation of a model part around each axis.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // Overwrites all three angles instead of adding to them, so a second call on the same part
        // replaces the first. A null modelRenderer throws NullPointerException on this first
        // assignment.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
