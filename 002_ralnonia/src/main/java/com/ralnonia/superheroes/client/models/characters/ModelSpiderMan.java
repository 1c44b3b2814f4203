/*
 * Builds a costumed player model from about 115 boxes: a head, body, two arms and two legs,
 * covered in small decoration cubes. The constructor works in two phases. First it creates each
 * part, puts its pivot at its parent's origin, adds one box and sets a rotation. Then it hangs
 * each decoration on one of the six limb parts and each limb part on an inherited part, so every
 * piece is drawn inside its parent's transform and moves with it. Rendering hands the call to the
 * superclass and then calls func_78087_a with the same arguments; setRotateAngle is the one helper
 * that writes a part's angles.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every field is assigned once, in the constructor, and never reassigned in this class, so an
 * instance's layout is fixed after construction. Because the fields are public, other code can
 * still reach single pieces, for example to hide or turn one of them.
 */
public class ModelSpiderMan extends ModelPlayer {

    /**
     * The six limb parts have no pose of their own beyond a tiny tilt on Body. Each has rotation
     * point 0,0,0 and becomes a child of an inherited part, so it pivots and turns exactly as that
     * part does.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Mask, eye and BL parts are all 1x1x1 cubes hung on Head. Mask and BL cubes use texture
     * offset (0,40), except Mask11 at (0,41), and every eye cube uses (0,55). Each group therefore
     * samples one small texture patch, and a recolour there changes the whole group at once.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer eye7;
    public ModelRenderer eye2;
    public ModelRenderer eye13;
    public ModelRenderer eye15;
    public ModelRenderer Mask11;
    public ModelRenderer eye11;
    public ModelRenderer Mask21;
    /**
     * BL cubes are mostly tilted 50 degrees about X, or 45 degrees for BL12, BL5, BL53 and BL54.
     * Their offsets are given in that tilted frame, which is why their coordinates do not read as
     * plain head-surface positions.
     */
    public ModelRenderer BL7;
    public ModelRenderer eye8;
    public ModelRenderer BL3;
    public ModelRenderer eye1;
    public ModelRenderer Mask22;
    public ModelRenderer eye18;
    public ModelRenderer BL1;
    public ModelRenderer eye16;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer eye14;
    public ModelRenderer Mask15;
    public ModelRenderer BL8;
    public ModelRenderer BL10;
    public ModelRenderer BL4;
    public ModelRenderer eye3;
    public ModelRenderer BL11;
    public ModelRenderer BL9;
    public ModelRenderer BL14;
    public ModelRenderer BL13;
    public ModelRenderer BL12;
    public ModelRenderer eye19;
    public ModelRenderer eye17;
    public ModelRenderer eye4;
    public ModelRenderer Mask24;
    public ModelRenderer Mask20;
    public ModelRenderer Mask10;
    public ModelRenderer Mask9;
    public ModelRenderer Mask8;
    public ModelRenderer Mask7;
    public ModelRenderer Mask6;
    public ModelRenderer Mask19;
    public ModelRenderer Mask18;
    public ModelRenderer Mask16;
    public ModelRenderer Mask14;
    public ModelRenderer Mask13;
    public ModelRenderer Mask12;
    public ModelRenderer eye12;
    public ModelRenderer eye10;
    public ModelRenderer eye9;
    public ModelRenderer eye6;
    public ModelRenderer eye5;
    public ModelRenderer BL5;
    public ModelRenderer BL2;
    public ModelRenderer BL55;
    public ModelRenderer BL54;
    public ModelRenderer BL53;
    public ModelRenderer BL6;
    /**
     * Logo and Blogo parts all hang on Body. Logo cubes use texture offset (0,46) or (0,50), and
     * Blogo cubes use (50,46) or (0,80). Each (0,46) Logo cube is tilted about -50 degrees on X
     * and about plus or minus 140 degrees on Z. Each (50,46) Blogo cube is tilted 50 degrees on X.
     * The (0,80) Blogo cubes are either unrotated or turned plus or minus 30 degrees about Y.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    /**
     * Most Blogo boxes are 1x1x1. The larger ones are Blogo1 (3x5x1), Blogo2 and Blogo4 (1x4x1),
     * and Blogo13, 15, 17, 21, 21_1 and 23 (1x2x1 each).
     */
    public ModelRenderer Blogo1;
    public ModelRenderer Blogo2;
    public ModelRenderer Blogo4;
    public ModelRenderer Blogo5;
    public ModelRenderer Blogo7;
    public ModelRenderer Blogo9;
    public ModelRenderer Blogo12;
    public ModelRenderer Blogo13;
    public ModelRenderer Blogo14;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo20;
    public ModelRenderer Logo29;
    public ModelRenderer Logo30;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo9;
    public ModelRenderer Logo31;
    public ModelRenderer Logo32;
    public ModelRenderer Logo33;
    public ModelRenderer Logo35;
    public ModelRenderer Logo36;
    public ModelRenderer Logo55;
    public ModelRenderer Logo65;
    public ModelRenderer Blogo21;
    public ModelRenderer Blogo50;
    public ModelRenderer Blogo15;
    public ModelRenderer Blogo16;
    public ModelRenderer Blogo17;
    public ModelRenderer Blogo18;
    public ModelRenderer Blogo19;
    public ModelRenderer Blogo20;
    public ModelRenderer Blogo21_1;
    public ModelRenderer Blogo22;
    public ModelRenderer Blogo23;
    public ModelRenderer Blogo24;
    public ModelRenderer Blogo25;
    public ModelRenderer Blogo26;
    /**
     * Muscle1, Muscle4 and Muscle6 hang on RightArm; Muscle2, Muscle3 and Muscle5 hang on LeftArm.
     * Each one stands slightly proud of an arm face so it shows over the arm box.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;

    /**
     * scale is only passed on to super. Every box added here has inflation 0.0F, so the
     * decorations keep the sizes listed below whatever scale is given.
     */
    public ModelSpiderMan(float scale) {
        // The three literal arguments go straight to the ModelPlayer constructor; nothing else in
        // this class reads them.
        super(scale, 0, 150, 100);

        // Each part follows the same four steps. The constructor takes the texture offset (u, v).
        // func_78793_a sets the rotation point, always 0,0,0 here, so the part pivots at its
        // parent's origin. func_78790_a adds one box as x, y, z offset, width, height, depth and
        // inflation. setRotateAngle sets X, Y and Z in radians. For Blogo24, 0.87266463 rad is 50
        // degrees and 0.54105204 rad is 31 degrees.
        this.Blogo24 = new ModelRenderer(this, 50, 46);
        this.Blogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo24.func_78790_a(5.0F, 2.53F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo24, 0.87266463F, 0.0F, 0.54105204F);
        // Mask4 is the only Mask cube turned about Y (50 degrees) rather than about X or Z, so its
        // offset is measured along axes swung sideways.
        this.Mask4 = new ModelRenderer(this, 0, 40);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(0.14F, -4.95F, -5.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask4, 0.0F, 0.87266463F, 0.0F);
        // Unrotated, this box spans z 1.18 to 2.18 and so sits 0.18 behind Body's back face at z
        // 2.0; the other unrotated back cubes sit at z 1.2 or 1.22.
        this.Blogo12 = new ModelRenderer(this, 0, 80);
        this.Blogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo12.func_78790_a(-1.9F, 6.3F, 1.18F, 1, 1, 1, 0.0F);
        // Blogo14 and Blogo50 mirror each other across x = 0. Reflecting a box of width w turns
        // offset x into -x - w and negates the Y and Z angles. Here 3.4 becomes -3.4 - 1 = -4.4,
        // and 25 degrees (0.43633232) becomes -25 degrees.
        this.Blogo14 = new ModelRenderer(this, 50, 46);
        this.Blogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo14.func_78790_a(-4.4F, 1.4F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo14, 0.87266463F, 0.0F, -0.43633232F);
        // 2.6179938 rad is 150 degrees about Z, on top of the usual 50 degree X tilt, so this cube
        // lies far round the side of the head from where its raw offset suggests.
        this.BL13 = new ModelRenderer(this, 0, 40);
        this.BL13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL13.func_78790_a(-4.23F, -1.45F, -5.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL13, 0.87266463F, 0.0F, 2.6179938F);
        // 0.5281366 rad is about 30.3 degrees. Mask12, Mask13 and Mask16 share this Z angle and
        // differ only by small offset steps, so together they form one short row.
        this.Mask16 = new ModelRenderer(this, 0, 40);
        this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask16.func_78790_a(0.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask16, 0.0F, 0.0F, -0.5281366F);
        // Muscle6 spans x -3.3 to -2.3, and RightArm spans x -3 to 1, so it stands 0.3 outside the
        // arm's outer face. It is the mirror of Muscle5 (2.3 becomes -2.3 - 1 = -3.3). Its
        // texture-mirror flag is set just like Muscle5's.
        this.Muscle6 = new ModelRenderer(this, 86, 24);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        // Logo9 and Logo6 form an exact mirror pair: 0.47 becomes -0.47 - 1 = -1.47, and Z
        // 2.4876177 rad (about 142.5 degrees) is negated. Logo4/Logo15 and Logo32/Logo8 pair the
        // same way.
        this.Logo9 = new ModelRenderer(this, 0, 46);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(0.47F, -0.85F, -3.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo9, -0.87423545F, -0.0F, 2.4876177F);
        this.Blogo16 = new ModelRenderer(this, 50, 46);
        this.Blogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo16.func_78790_a(-5.1F, 1.95F, -1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo16, 0.87266463F, 0.0F, -0.4886922F);
        // BL55 and BL1 share one rotation, 50 degrees about X and 90 degrees about Z, and differ
        // only in x (-4.52 against -4.82), which places two cubes side by side.
        this.BL55 = new ModelRenderer(this, 0, 40);
        this.BL55.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL55.func_78790_a(-4.52F, -1.22F, -5.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL55, 0.87266463F, 0.0F, 1.5707964F);
        // BL54 and BL53 use 45 degrees about X instead of 50, and 90 degrees about Z. Like BL55
        // and BL1, the two differ only in x.
        this.BL54 = new ModelRenderer(this, 0, 40);
        this.BL54.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL54.func_78790_a(-4.96F, -5.32F, -0.82F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL54, 0.7853982F, 0.0F, 1.5707964F);
        this.Logo16 = new ModelRenderer(this, 0, 46);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(1.66F, 0.16F, -1.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo16, -0.87266463F, 0.0F, 2.443461F);
        this.Mask18 = new ModelRenderer(this, 0, 40);
        this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask18.func_78790_a(-0.12F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask18, 0.87266463F, 0.0F, -0.5281366F);
        // eye3 and eye2 mirror each other (2.32 becomes -2.32 - 1 = -3.32). Every eye box starts
        // at z -4.2, so it spans -4.2 to -3.2. That is 0.2 in front of the head face at z -4 and
        // 0.1 in front of the Mask boxes at z -4.1, so eye cubes always lie in front of mask
        // cubes.
        this.eye3 = new ModelRenderer(this, 0, 55);
        this.eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye3.func_78790_a(2.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        // Blogo21_1 mirrors Blogo15: 2.8 becomes -2.8 - 1 = -3.8, with Y 30 degrees and Z 40
        // degrees both negated there. Because the name differs from Blogo21 only by a suffix, each
        // of the two is a separate part.
        this.Blogo21_1 = new ModelRenderer(this, 0, 80);
        this.Blogo21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo21_1.func_78790_a(2.8F, 1.0F, 3.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blogo21_1, 0.0F, 0.5235988F, 0.6981317F);
        this.Mask15 = new ModelRenderer(this, 0, 40);
        this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask15.func_78790_a(2.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask15, 0.0F, -0.0F, -1.0471976F);
        // Logo4, Logo9, Logo32 and Logo35 share one rotation. Their offsets step by about +0.25 in
        // x, -0.25 to -0.3 in y and -0.3 to -0.36 in z, so they line up as a chain of cubes along
        // the tilted axes.
        this.Logo4 = new ModelRenderer(this, 0, 46);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(0.24F, -0.56F, -2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo4, -0.87423545F, -0.0F, 2.4876177F);
        // The unrotated Logo1, Logo2 and Logo3 cubes start at z -2.2, 0.2 in front of Body's front
        // face at z -2.0. Logo1 is 1x2x1, and Logo2 and Logo3 sit just below it at y 2.95.
        this.Logo2 = new ModelRenderer(this, 0, 50);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-0.56F, 2.95F, -2.2F, 1, 1, 1, 0.0F);
        // BL2 and BL10 mirror each other: 3.92 becomes -3.92 - 1 = -4.92, with the 50 degree Z
        // angle negated.
        this.BL2 = new ModelRenderer(this, 0, 40);
        this.BL2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL2.func_78790_a(-4.92F, -3.19F, -2.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL2, 0.87266463F, 0.0F, 0.87266463F);
        // Blogo20 and Blogo26 mirror each other: 5.8 becomes -5.8 - 1 = -6.8, with Z 34 degrees
        // (0.5934119) negated.
        this.Blogo20 = new ModelRenderer(this, 50, 46);
        this.Blogo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo20.func_78790_a(-6.8F, 3.03F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo20, 0.87266463F, 0.0F, -0.5934119F);
        // Muscle4 spans z 1.2 to 2.2, and the arm box ends at z 2, so it shows 0.2 out of the back
        // of the right arm. Muscle3 does the same on the left arm.
        this.Muscle4 = new ModelRenderer(this, 48, 54);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.9F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        // 1.0471976 rad is 60 degrees about Z. eye4 and eye15 have the same x and angle and differ
        // only in y (-4.36 against -4.17), so they stack into a two-cube strip.
        this.eye4 = new ModelRenderer(this, 0, 55);
        this.eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye4.func_78790_a(-2.89F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye4, 0.0F, 0.0F, 1.0471976F);
        this.Blogo26 = new ModelRenderer(this, 50, 46);
        this.Blogo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo26.func_78790_a(5.8F, 3.03F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo26, 0.87266463F, 0.0F, 0.5934119F);
        // Blogo16 and Blogo22 mirror each other: 4.1 becomes -4.1 - 1 = -5.1, with 28 degrees
        // (0.4886922) negated.
        this.Blogo22 = new ModelRenderer(this, 50, 46);
        this.Blogo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo22.func_78790_a(4.1F, 1.95F, -1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo22, 0.87266463F, 0.0F, 0.4886922F);
        this.Logo36 = new ModelRenderer(this, 0, 46);
        this.Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo36.func_78790_a(-3.7F, -0.53F, -2.78F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo36, -0.87266463F, 0.0F, -2.443461F);
        // Muscle2 spans x -0.1 to 2.9 on LeftArm, and Muscle1 spans -2.9 to 0.1 on RightArm: the
        // same 3-wide box reflected (-(-0.1) - 3 = -2.9). Both start at z -2.2, 0.2 in front of
        // the arm's front face.
        this.Muscle2 = new ModelRenderer(this, 61, 23);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.1F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 73, 23);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.9F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        // Head spans x -4 to 4, y -8 to 0 and z -4 to 4. The face decorations are laid out against
        // this box's front face at z -4.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Logo32 = new ModelRenderer(this, 0, 46);
        this.Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo32.func_78790_a(0.73F, -1.1F, -3.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo32, -0.87423545F, -0.0F, 2.4876177F);
        // Body spans 8x12x4 from x -4, y 0, z -2. The X angle of 0.0022119496 rad is about 0.13
        // degrees, so it barely tilts the body and every body decoration with it.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.setRotateAngle(this.Body, 0.0022119496F, 0.0F, 0.0F);
        this.eye15 = new ModelRenderer(this, 0, 55);
        this.eye15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye15.func_78790_a(-2.89F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye15, 0.0F, 0.0F, 1.0471976F);
        this.eye2 = new ModelRenderer(this, 0, 55);
        this.eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye2.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        this.Logo31 = new ModelRenderer(this, 0, 46);
        this.Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo31.func_78790_a(-3.0F, -0.06F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo31, -0.87266463F, 0.0F, -2.443461F);
        // LeftArm spans x -1 to 3, and RightArm spans x -3 to 1. The arm boxes are not centred on
        // their pivots, so each belongs on the base arm it was laid out for. The texture-mirror
        // flag flips only how the texture is mapped, not where the box sits.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Mask19 = new ModelRenderer(this, 0, 40);
        this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask19.func_78790_a(0.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask19, 0.87266463F, 0.0F, -0.5281366F);
        this.Blogo13 = new ModelRenderer(this, 0, 80);
        this.Blogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo13.func_78790_a(-2.95F, 0.4F, 2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blogo13, 0.0F, -0.5235988F, -0.61086524F);
        this.eye12 = new ModelRenderer(this, 0, 55);
        this.eye12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye12.func_78790_a(1.88F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye12, 0.0F, -0.0F, -1.0471976F);
        this.Logo30 = new ModelRenderer(this, 0, 46);
        this.Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo30.func_78790_a(2.63F, -0.55F, -2.78F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo30, -0.87266463F, 0.0F, 2.443461F);
        this.eye5 = new ModelRenderer(this, 0, 55);
        this.eye5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye5.func_78790_a(1.38F, -4.51F, -4.2F, 1, 1, 1, 0.0F);
        // 0.9599311 rad is 55 degrees about Z. eye5 and eye6 share x and angle and differ only in
        // y (-4.51 against -3.97).
        this.setRotateAngle(this.eye5, 0.0F, -0.0F, -0.9599311F);
        this.BL9 = new ModelRenderer(this, 0, 40);
        this.BL9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL9.func_78790_a(-0.85F, -5.46F, -0.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL9, 0.87266463F, 0.0F, 0.5281366F);
        this.eye16 = new ModelRenderer(this, 0, 55);
        this.eye16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye16.func_78790_a(-0.93F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye16, 0.0F, -0.0F, 0.5281366F);
        // BL6 is the right-hand counterpart of BL13 with the Z angle negated (-150 degrees). The
        // offsets do not follow the exact -x - 1 rule (3.27 against -4.23).
        this.BL6 = new ModelRenderer(this, 0, 40);
        this.BL6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL6.func_78790_a(3.27F, -1.45F, -5.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL6, 0.87266463F, 0.0F, -2.6179938F);
        this.Mask21 = new ModelRenderer(this, 0, 40);
        this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask21.func_78790_a(1.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        this.Blogo18 = new ModelRenderer(this, 50, 46);
        this.Blogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo18.func_78790_a(-6.0F, 2.53F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo18, 0.87266463F, 0.0F, -0.54105204F);
        this.Logo6 = new ModelRenderer(this, 0, 46);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-1.47F, -0.85F, -3.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo6, -0.87423545F, -0.0F, -2.4876177F);
        this.eye8 = new ModelRenderer(this, 0, 55);
        this.eye8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye8.func_78790_a(-2.37F, -3.91F, -4.2F, 1, 1, 1, 0.0F);
        // Blogo5, Blogo9, Blogo7 and Blogo12 are unrotated back cubes set at y 2.7 and 6.3, on
        // either side of Blogo1.
        this.Blogo5 = new ModelRenderer(this, 0, 80);
        this.Blogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo5.func_78790_a(-1.9F, 2.7F, 1.2F, 1, 1, 1, 0.0F);
        this.Blogo23 = new ModelRenderer(this, 0, 80);
        this.Blogo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo23.func_78790_a(3.65F, 1.4F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blogo23, 0.0F, 0.5235988F, 0.7853982F);
        this.Muscle5 = new ModelRenderer(this, 86, 24);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        // Logo65 and Logo55 both turn 50 degrees about Y, with Z angles of +10 and -10 degrees
        // (0.17453292 rad), so they splay apart from nearly the same offset.
        this.Logo65 = new ModelRenderer(this, 0, 50);
        this.Logo65.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo65.func_78790_a(0.75F, 1.26F, -1.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo65, 0.0F, 0.87266463F, 0.17453292F);
        // Blogo2 and Blogo4 mirror each other: 1.3 becomes -1.3 - 1 = -2.3. Each is a 1x4x1 bar
        // starting at y 3.0.
        this.Blogo2 = new ModelRenderer(this, 0, 80);
        this.Blogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo2.func_78790_a(-2.3F, 3.0F, 1.22F, 1, 4, 1, 0.0F);
        this.Mask1 = new ModelRenderer(this, 0, 40);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-2.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        // Blogo25 and Blogo19 mirror each other: 4.55 becomes -4.55 - 1 = -5.55, with Y 30 degrees
        // and Z 50 degrees negated.
        this.Blogo25 = new ModelRenderer(this, 0, 80);
        this.Blogo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo25.func_78790_a(4.55F, 1.73F, 4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo25, 0.0F, 0.5235988F, 0.87266463F);
        this.Logo1 = new ModelRenderer(this, 0, 50);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-0.5F, 1.8F, -2.2F, 1, 2, 1, 0.0F);
        this.Logo8 = new ModelRenderer(this, 0, 46);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-1.77F, -1.1F, -3.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo8, -0.87423545F, -0.0F, -2.4876177F);
        // Blogo17 and Blogo23 mirror each other: 3.65 becomes -3.65 - 1 = -4.65, with Y 30 degrees
        // and Z 45 degrees negated.
        this.Blogo17 = new ModelRenderer(this, 0, 80);
        this.Blogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo17.func_78790_a(-4.65F, 1.4F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blogo17, 0.0F, -0.5235988F, -0.7853982F);
        this.Mask12 = new ModelRenderer(this, 0, 40);
        this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask12.func_78790_a(-0.09F, -4.01F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask12, 0.0F, 0.0F, -0.5281366F);
        this.eye7 = new ModelRenderer(this, 0, 55);
        this.eye7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye7.func_78790_a(-2.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        this.Logo15 = new ModelRenderer(this, 0, 46);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(-1.24F, -0.56F, -2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo15, -0.87423545F, 0.0F, -2.4876177F);
        this.Mask8 = new ModelRenderer(this, 0, 40);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(-1.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask8, 0.0F, 0.0F, 0.5281366F);
        this.Mask6 = new ModelRenderer(this, 0, 40);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(2.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Blogo15 = new ModelRenderer(this, 0, 80);
        this.Blogo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo15.func_78790_a(-3.8F, 1.0F, 3.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blogo15, 0.0F, -0.5235988F, -0.6981317F);
        // Mask9, Mask10, Mask18 and Mask19 combine the 50 degree X tilt with a Z angle of about
        // 30.3 degrees. Mask9 and Mask10 use the positive sign, and Mask18 and Mask19 the
        // negative.
        this.Mask10 = new ModelRenderer(this, 0, 40);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(-0.88F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask10, 0.87266463F, 0.0F, 0.5281366F);
        this.Mask2 = new ModelRenderer(this, 0, 40);
        this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask2.func_78790_a(-3.5F, -4.7F, -4.1F, 1, 1, 1, 0.0F);
        this.BL7 = new ModelRenderer(this, 0, 40);
        this.BL7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL7.func_78790_a(-3.12F, -6.25F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL7, 0.87266463F, 0.0F, 0.0F);
        // eye1 and eye13 share x and a Z angle of -40 degrees and differ only in y. eye19 and
        // eye18 repeat the pattern at +40 degrees with x -0.85.
        this.eye1 = new ModelRenderer(this, 0, 55);
        this.eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye1.func_78790_a(-0.15F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye1, 0.0F, -0.0F, -0.6981317F);
        this.eye13 = new ModelRenderer(this, 0, 55);
        this.eye13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye13.func_78790_a(-0.15F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye13, 0.0F, -0.0F, -0.6981317F);
        this.BL10 = new ModelRenderer(this, 0, 40);
        this.BL10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL10.func_78790_a(3.92F, -3.19F, -2.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL10, 0.87266463F, 0.0F, -0.87266463F);
        this.Blogo4 = new ModelRenderer(this, 0, 80);
        this.Blogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo4.func_78790_a(1.3F, 3.0F, 1.22F, 1, 4, 1, 0.0F);
        this.Logo5 = new ModelRenderer(this, 0, 46);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-2.66F, 0.16F, -1.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo5, -0.87266463F, 0.0F, -2.443461F);
        this.Logo33 = new ModelRenderer(this, 0, 46);
        this.Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo33.func_78790_a(-3.33F, -0.28F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo33, -0.87266463F, 0.0F, -2.443461F);
        this.Mask3 = new ModelRenderer(this, 0, 40);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-3.48F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
        // BL12 and BL5 use 45 degrees about X and about 60.26 degrees (1.0517354 rad) about Z,
        // with the sign flipped between them.
        this.BL12 = new ModelRenderer(this, 0, 40);
        this.BL12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL12.func_78790_a(3.26F, -3.61F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL12, 0.7853982F, 0.0F, -1.0517354F);
        this.eye11 = new ModelRenderer(this, 0, 55);
        this.eye11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye11.func_78790_a(1.88F, -4.22F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye11, 0.0F, 0.0F, -1.0471976F);
        this.BL8 = new ModelRenderer(this, 0, 40);
        this.BL8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL8.func_78790_a(1.78F, -5.14F, -0.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL8, 0.87266463F, 0.0F, 0.0F);
        this.Mask5 = new ModelRenderer(this, 0, 40);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-2.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask5, 0.87266463F, 0.0F, 0.0F);
        this.Mask22 = new ModelRenderer(this, 0, 40);
        this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask22.func_78790_a(-0.43F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask22, 0.0F, 0.0F, 0.6981317F);
        this.Mask20 = new ModelRenderer(this, 0, 40);
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(1.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask20, 0.87266463F, 0.0F, 0.0F);
        this.Mask9 = new ModelRenderer(this, 0, 40);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-1.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask9, 0.87266463F, 0.0F, 0.5281366F);
        this.Mask13 = new ModelRenderer(this, 0, 40);
        this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask13.func_78790_a(0.08F, -4.0F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask13, 0.0F, 0.0F, -0.5281366F);
        this.eye10 = new ModelRenderer(this, 0, 55);
        this.eye10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye10.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        this.BL1 = new ModelRenderer(this, 0, 40);
        this.BL1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL1.func_78790_a(-4.82F, -1.22F, -5.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL1, 0.87266463F, 0.0F, 1.5707964F);
        this.Logo29 = new ModelRenderer(this, 0, 46);
        this.Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo29.func_78790_a(-2.07F, -1.35F, -3.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo29, -0.87423545F, -0.0F, -2.4876177F);
        this.Mask24 = new ModelRenderer(this, 0, 40);
        this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask24.func_78790_a(2.5F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
        // eye17 and eye7 mirror each other: 1.55 becomes -1.55 - 1 = -2.55. Both are unrotated.
        this.eye17 = new ModelRenderer(this, 0, 55);
        this.eye17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye17.func_78790_a(1.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        this.Blogo19 = new ModelRenderer(this, 0, 80);
        this.Blogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo19.func_78790_a(-5.55F, 1.73F, 4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo19, 0.0F, -0.5235988F, -0.87266463F);
        this.Mask7 = new ModelRenderer(this, 0, 40);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-3.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask7, 0.0F, -0.0F, 1.0471976F);
        this.BL5 = new ModelRenderer(this, 0, 40);
        this.BL5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL5.func_78790_a(-4.3F, -3.61F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL5, 0.7853982F, 0.0F, 1.0517354F);
        this.BL14 = new ModelRenderer(this, 0, 40);
        this.BL14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL14.func_78790_a(2.11F, -6.25F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL14, 0.87266463F, 0.0F, 0.0F);
        this.Logo55 = new ModelRenderer(this, 0, 50);
        this.Logo55.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo55.func_78790_a(0.6F, 1.26F, -1.59F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo55, 0.0F, 0.87266463F, -0.17453292F);
        // Blogo1 spans x -1.5 to 1.5, y 2.5 to 7.5 and z 1.2 to 2.2. It is centred on the body's
        // back and sits 0.2 beyond the back face at z 2.
        this.Blogo1 = new ModelRenderer(this, 0, 80);
        this.Blogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo1.func_78790_a(-1.5F, 2.5F, 1.2F, 3, 5, 1, 0.0F);
        this.Blogo9 = new ModelRenderer(this, 0, 80);
        this.Blogo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo9.func_78790_a(1.0F, 2.7F, 1.2F, 1, 1, 1, 0.0F);
        // RightLeg and LeftLeg use the same box, x -2 to 2 below their pivot. Only LeftLeg sets
        // the texture-mirror flag, so the two differ only in texture mapping.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo35 = new ModelRenderer(this, 0, 46);
        this.Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo35.func_78790_a(1.03F, -1.36F, -3.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo35, -0.87423545F, -0.0F, 2.4876177F);
        this.Blogo7 = new ModelRenderer(this, 0, 80);
        this.Blogo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo7.func_78790_a(0.96F, 6.3F, 1.18F, 1, 1, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BL3 = new ModelRenderer(this, 0, 40);
        this.BL3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL3.func_78790_a(-2.68F, -5.14F, -0.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL3, 0.87266463F, 0.0F, 0.0F);
        this.Logo7 = new ModelRenderer(this, 0, 46);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(2.0F, -0.06F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo7, -0.87266463F, 0.0F, 2.443461F);
        this.BL53 = new ModelRenderer(this, 0, 40);
        this.BL53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL53.func_78790_a(-4.56F, -5.32F, -0.82F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL53, 0.7853982F, 0.0F, 1.5707964F);
        this.Mask14 = new ModelRenderer(this, 0, 40);
        this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask14.func_78790_a(-3.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        this.Blogo50 = new ModelRenderer(this, 50, 46);
        this.Blogo50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo50.func_78790_a(3.4F, 1.4F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Blogo50, 0.87266463F, 0.0F, 0.43633232F);
        this.eye19 = new ModelRenderer(this, 0, 55);
        this.eye19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye19.func_78790_a(-0.85F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye19, 0.0F, -0.0F, 0.6981317F);
        this.eye18 = new ModelRenderer(this, 0, 55);
        this.eye18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye18.func_78790_a(-0.85F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye18, 0.0F, -0.0F, 0.6981317F);
        this.BL11 = new ModelRenderer(this, 0, 40);
        this.BL11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL11.func_78790_a(-4.49F, -5.3F, -0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL11, 0.87266463F, 0.0F, 1.5707964F);
        // Mask11 is the only Mask cube taking its texture from (0,41), one texel row below the
        // rest of the group.
        this.Mask11 = new ModelRenderer(this, 0, 41);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-0.56F, -4.79F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mask11, 0.0F, 0.0F, -0.6981317F);
        this.Muscle3 = new ModelRenderer(this, 38, 54);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.1F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        this.Logo3 = new ModelRenderer(this, 0, 50);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(-0.43F, 2.95F, -2.2F, 1, 1, 1, 0.0F);
        this.eye9 = new ModelRenderer(this, 0, 55);
        this.eye9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye9.func_78790_a(-0.08F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye9, 0.0F, 0.0F, -0.5281366F);
        this.eye6 = new ModelRenderer(this, 0, 55);
        this.eye6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye6.func_78790_a(1.38F, -3.97F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye6, 0.0F, -0.0F, -0.9599311F);
        this.Logo20 = new ModelRenderer(this, 0, 46);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(2.33F, -0.28F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo20, -0.87266463F, 0.0F, 2.443461F);
        this.Blogo21 = new ModelRenderer(this, 0, 80);
        this.Blogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo21.func_78790_a(1.95F, 0.4F, 2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Blogo21, 0.0F, 0.5235988F, 0.61086524F);
        this.BL4 = new ModelRenderer(this, 0, 40);
        this.BL4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL4.func_78790_a(-0.04F, -5.43F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.BL4, 0.87266463F, 0.0F, -0.5281366F);
        this.eye14 = new ModelRenderer(this, 0, 55);
        this.eye14.func_78793_a(0.0F, 0.0F, 0.0F);
        // -0.36913714 rad is about 21.1 degrees; no other cube uses this Z angle.
        this.eye14.func_78790_a(-1.28F, -4.58F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.eye14, 0.0F, -0.0F, -0.36913714F);
        // Second phase: each decoration becomes a child of one limb part. Children are drawn in
        // the order they were added, within their parent's transform, so the offsets and angles
        // above are relative to that limb. All boxes are added before any rendering. A part caches
        // its compiled geometry on first render, so boxes added later would not show.
        this.Body.func_78792_a(this.Blogo24);
        this.Head.func_78792_a(this.Mask4);
        this.Body.func_78792_a(this.Blogo12);
        this.Body.func_78792_a(this.Blogo14);
        this.Head.func_78792_a(this.BL13);
        this.Head.func_78792_a(this.Mask16);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Blogo16);
        this.Head.func_78792_a(this.BL55);
        this.Head.func_78792_a(this.BL54);
        this.Body.func_78792_a(this.Logo16);
        this.Head.func_78792_a(this.Mask18);
        this.Head.func_78792_a(this.eye3);
        this.Body.func_78792_a(this.Blogo21_1);
        this.Head.func_78792_a(this.Mask15);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Logo2);
        this.Head.func_78792_a(this.BL2);
        this.Body.func_78792_a(this.Blogo20);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Head.func_78792_a(this.eye4);
        this.Body.func_78792_a(this.Blogo26);
        this.Body.func_78792_a(this.Blogo22);
        this.Body.func_78792_a(this.Logo36);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Logo32);
        this.Head.func_78792_a(this.eye15);
        this.Head.func_78792_a(this.eye2);
        this.Body.func_78792_a(this.Logo31);
        this.Head.func_78792_a(this.Mask19);
        this.Body.func_78792_a(this.Blogo13);
        this.Head.func_78792_a(this.eye12);
        this.Body.func_78792_a(this.Logo30);
        this.Head.func_78792_a(this.eye5);
        this.Head.func_78792_a(this.BL9);
        this.Head.func_78792_a(this.eye16);
        this.Head.func_78792_a(this.BL6);
        this.Head.func_78792_a(this.Mask21);
        this.Body.func_78792_a(this.Blogo18);
        this.Body.func_78792_a(this.Logo6);
        this.Head.func_78792_a(this.eye8);
        this.Body.func_78792_a(this.Blogo5);
        this.Body.func_78792_a(this.Blogo23);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Logo65);
        this.Body.func_78792_a(this.Blogo2);
        this.Head.func_78792_a(this.Mask1);
        this.Body.func_78792_a(this.Blogo25);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.Blogo17);
        this.Head.func_78792_a(this.Mask12);
        this.Head.func_78792_a(this.eye7);
        this.Body.func_78792_a(this.Logo15);
        this.Head.func_78792_a(this.Mask8);
        this.Head.func_78792_a(this.Mask6);
        this.Body.func_78792_a(this.Blogo15);
        this.Head.func_78792_a(this.Mask10);
        this.Head.func_78792_a(this.Mask2);
        this.Head.func_78792_a(this.BL7);
        this.Head.func_78792_a(this.eye1);
        this.Head.func_78792_a(this.eye13);
        this.Head.func_78792_a(this.BL10);
        this.Body.func_78792_a(this.Blogo4);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.Logo33);
        this.Head.func_78792_a(this.Mask3);
        this.Head.func_78792_a(this.BL12);
        this.Head.func_78792_a(this.eye11);
        this.Head.func_78792_a(this.BL8);
        this.Head.func_78792_a(this.Mask5);
        this.Head.func_78792_a(this.Mask22);
        this.Head.func_78792_a(this.Mask20);
        this.Head.func_78792_a(this.Mask9);
        this.Head.func_78792_a(this.Mask13);
        this.Head.func_78792_a(this.eye10);
        this.Head.func_78792_a(this.BL1);
        this.Body.func_78792_a(this.Logo29);
        this.Head.func_78792_a(this.Mask24);
        this.Head.func_78792_a(this.eye17);
        this.Body.func_78792_a(this.Blogo19);
        this.Head.func_78792_a(this.Mask7);
        this.Head.func_78792_a(this.BL5);
        this.Head.func_78792_a(this.BL14);
        this.Body.func_78792_a(this.Logo55);
        this.Body.func_78792_a(this.Blogo1);
        this.Body.func_78792_a(this.Blogo9);
        this.Body.func_78792_a(this.Logo35);
        this.Body.func_78792_a(this.Blogo7);
        this.Head.func_78792_a(this.BL3);
        this.Body.func_78792_a(this.Logo7);
        this.Head.func_78792_a(this.BL53);
        this.Head.func_78792_a(this.Mask14);
        this.Body.func_78792_a(this.Blogo50);
        this.Head.func_78792_a(this.eye19);
        this.Head.func_78792_a(this.eye18);
        this.Head.func_78792_a(this.BL11);
        this.Head.func_78792_a(this.Mask11);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.Logo3);
        this.Head.func_78792_a(this.eye9);
        this.Head.func_78792_a(this.eye6);
        this.Body.func_78792_a(this.Logo20);
        this.Body.func_78792_a(this.Blogo21);
        this.Head.func_78792_a(this.BL4);
        this.Head.func_78792_a(this.eye14);

        // Attach the custom parts to the base player model's limbs
        this.field_78116_c.func_78792_a(this.Head);
        // Making the custom parts children of inherited parts means they are drawn only when those
        // parts are drawn, and with their rotation point and angles. The zero rotation points
        // above put each custom part's pivot on its base part's pivot.
        this.field_78115_e.func_78792_a(this.Body);
        // The left and right arm boxes are laid out differently (x -1 to 3 against -3 to 1).
        // Pairing LeftArm with field_78113_g and RightArm with field_78112_f keeps each box on the
        // side it was measured for.
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        // The leg boxes are identical, so only the mirrored texture on LeftLeg tells the two
        // attachments apart.
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * The superclass draws first with the arguments unchanged. The call that follows runs
     * afterwards, so anything it sets on the parts cannot change what super has already drawn in
     * this call.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The arguments are passed in func_78087_a's own order, with the entity last rather than
        // first; changing the order would pass the wrong value to each parameter.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes all three angles at once, replacing the old values rather than adding to them, and
     * checks nothing. The angles are in radians and take effect the next time the part is drawn,
     * about its rotation point.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // field_78795_f, field_78796_g and field_78808_h are the part's X, Y and Z rotation
        // angles, read when it is drawn.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
