/*
 * Builds a player-shaped armour model out of many small ModelRenderer boxes and animates only its
 * cape. The constructor works in three passes: it creates each box with a texture offset, a pivot,
 * a size and fixed angles, then attaches boxes to one another through func_78792_a, and finally
 * hangs the six root boxes on fields inherited from ModelPlayer. func_78086_a takes an entity and
 * reads its MANDO_JETPACK property. Based on that value it sets field_78807_k on some cape parts
 * and rewrites the cape x-angles from limbSwingAmount. func_78088_a hands off to the superclass
 * and then calls func_78087_a with the same values. setRotateAngle is the shared helper that
 * writes all three angles of one part.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Extends ModelPlayer. The inherited fields field_78116_c, field_78115_e, field_78113_g,
 * field_78112_f, field_78124_i and field_78123_h receive this class's six root parts at the end of
 * the constructor. Every part declared here is attached beneath one of those roots, so the model
 * adds to the inherited parts rather than standing apart from them.
 */
public class ModelMandoBeskarV2 extends ModelPlayer {
    /**
     * The six lowercase parts are the roots of the custom trees. Each gets one plain box in the
     * constructor, and each is the only member of its tree attached to an inherited field. A
     * change to a root's pivot or angles therefore carries everything attached beneath it.
     */
    public ModelRenderer leftarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightleg;
    public ModelRenderer rightarm;
    /**
     * The capitalised fields are detail parts. The pivot and box numbers of each are read relative
     * to the part it is later attached under with func_78792_a, not relative to the model origin.
     * Identical numbers on two parts can therefore land in different places when their parents
     * differ.
     */
    public ModelRenderer Pad1;
    public ModelRenderer Arm9;
    public ModelRenderer hand2;
    public ModelRenderer WhistlingBirds1;
    public ModelRenderer Pad2;
    public ModelRenderer Pad3;
    public ModelRenderer Pad5;
    public ModelRenderer Pad7;
    public ModelRenderer Pad8;
    public ModelRenderer Pad82;
    public ModelRenderer Pad84;
    public ModelRenderer Arm11;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm15;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14;
    public ModelRenderer WhistlingBirds2;
    public ModelRenderer Knee12;
    public ModelRenderer Leftleg2;
    public ModelRenderer Blue1;
    public ModelRenderer LegAmmo1;
    public ModelRenderer Backleg1;
    public ModelRenderer Knee13;
    public ModelRenderer Knee14;
    public ModelRenderer Kneepad15;
    public ModelRenderer Kneepad18;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Sachel3;
    public ModelRenderer Blue35;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet7;
    public ModelRenderer HelmetSide1;
    public ModelRenderer HelmetSide3;
    public ModelRenderer HelmetFront1;
    public ModelRenderer HelmetBack1;
    public ModelRenderer HelmetSide1_1;
    public ModelRenderer HelmetSide3_1;
    public ModelRenderer HelmetTop;
    public ModelRenderer Stripe1;
    public ModelRenderer HelmetSide5;
    public ModelRenderer HelmetSide6;
    public ModelRenderer Chin1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet68;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet64;
    /**
     * This is the only part created at its declaration. Java runs this initializer after
     * super(...) returns and before the first constructor statement, so the constructor can use
     * Helmet66 straight away. Every other field stays null until its own new ModelRenderer
     * statement runs.
     */
    public ModelRenderer Helmet66 = new ModelRenderer(this, 35, 10);
    public ModelRenderer Helmet62;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet98;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet94;
    public ModelRenderer Helmet96;
    public ModelRenderer Helmet92;
    public ModelRenderer HelmetSide15;
    public ModelRenderer HelmetSide2;
    public ModelRenderer HelmetSide35;
    public ModelRenderer HelmetSide4;
    public ModelRenderer HelmetBack2;
    public ModelRenderer HelmetBack3;
    public ModelRenderer HelmetSide2_1;
    public ModelRenderer HelmetSide4_1;
    public ModelRenderer Stripe2;
    public ModelRenderer Stripe3;
    public ModelRenderer Stripe5;
    public ModelRenderer Stripe4;
    public ModelRenderer Stripe6;
    public ModelRenderer Chin2;
    public ModelRenderer Chin3;
    public ModelRenderer Belt1;
    public ModelRenderer Scarf1;
    public ModelRenderer BodySide1;
    public ModelRenderer BodySide4;
    public ModelRenderer Armour1;
    public ModelRenderer Middle1;
    public ModelRenderer Middle2;
    public ModelRenderer Middle3;
    public ModelRenderer Middle4;
    public ModelRenderer Middle5;
    public ModelRenderer LowerArmour1;
    public ModelRenderer LowerArmour2;
    public ModelRenderer LowerArmour3;
    public ModelRenderer LowerArmour4;
    public ModelRenderer LowerArmour5;
    public ModelRenderer LowerArmour6;
    public ModelRenderer LowerArmour7;
    public ModelRenderer LowerArmour10;
    public ModelRenderer Damage1;
    public ModelRenderer Damage2;
    public ModelRenderer Damage3;
    public ModelRenderer Damage4;
    public ModelRenderer Back1;
    /**
     * This is the hub of the cape: Cape2, Cape3, Cape4 and Cape5 are all attached to it. The
     * x-angle that func_78086_a writes here therefore swings all four panels together.
     */
    public ModelRenderer CapeBendMain;
    public ModelRenderer Sash1;
    public ModelRenderer Belt2;
    public ModelRenderer Clicker;
    public ModelRenderer Belt5;
    public ModelRenderer Sachel;
    public ModelRenderer Sack2;
    public ModelRenderer Ammo1;
    public ModelRenderer BeltSide1;
    public ModelRenderer Holster1;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Clicker2;
    public ModelRenderer Sachel2;
    public ModelRenderer BackAmmo1;
    public ModelRenderer BackAmmo2;
    public ModelRenderer Bomb1;
    public ModelRenderer Bomb2;
    public ModelRenderer Bomb3;
    public ModelRenderer Holster2;
    public ModelRenderer Holster4;
    public ModelRenderer Holster5;
    public ModelRenderer Scarf2;
    public ModelRenderer Scarf3;
    public ModelRenderer BodySide2;
    public ModelRenderer BodySide3;
    public ModelRenderer BodySide5;
    public ModelRenderer BodySide6;
    public ModelRenderer Armour2;
    public ModelRenderer Armour3;
    public ModelRenderer Armour5;
    public ModelRenderer Armour7;
    public ModelRenderer Armour10;
    public ModelRenderer InnerArmour1;
    public ModelRenderer Armour12;
    public ModelRenderer InnerArmour1_1;
    public ModelRenderer InnerArmour3;
    public ModelRenderer InnerArmour4;
    public ModelRenderer InnerArmour5;
    public ModelRenderer Armour4;
    public ModelRenderer Armour6;
    public ModelRenderer Armour11;
    public ModelRenderer InnerArmour2;
    public ModelRenderer Armour13;
    public ModelRenderer Armour14;
    public ModelRenderer Armour16;
    public ModelRenderer Armour18;
    public ModelRenderer Armour19;
    public ModelRenderer Armour15;
    public ModelRenderer Armour17;
    public ModelRenderer Armour20;
    public ModelRenderer InnerArmour2_1;
    public ModelRenderer LowerArmour8;
    public ModelRenderer LowerArmour9;
    public ModelRenderer LowerArmour11;
    public ModelRenderer LowerArmour12;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Latch1;
    public ModelRenderer Latch2;
    public ModelRenderer Latch3;
    public ModelRenderer Arch1;
    public ModelRenderer Arch2;
    /**
     * In jetpack mode, func_78086_a sets field_78807_k on Cape3 and Cape4, as well as on CapeBend1
     * to CapeBend3. The shown code never sets that flag on Cape2, Cape5 or CapeBend4.
     */
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;
    /**
     * There is one lower flap per panel: CapeBend1 under Cape2, CapeBend2 under Cape3, CapeBend3
     * under Cape4 and CapeBend4 under Cape5. Their x-angles are rewritten on each func_78086_a
     * call, while their y and z angles keep the constructor values.
     */
    public ModelRenderer CapeBend1;
    public ModelRenderer CapeBend2;
    public ModelRenderer CapeBend3;
    public ModelRenderer CapeBend4;
    public ModelRenderer Sash2;
    public ModelRenderer Sash3;
    public ModelRenderer Ammo5;
    public ModelRenderer Sash4;
    public ModelRenderer Ammo6;
    public ModelRenderer Ammo7;
    public ModelRenderer Sash5;
    public ModelRenderer Sash6;
    public ModelRenderer LowerLeg1;
    public ModelRenderer Foot1;
    public ModelRenderer LegPadding1;
    public ModelRenderer Backleg2;
    public ModelRenderer Lowerleg2;
    public ModelRenderer Lowerleg3;
    public ModelRenderer Foot2;
    public ModelRenderer Foot3;
    public ModelRenderer Foot4;
    public ModelRenderer Ammo2;
    public ModelRenderer Ammo3;
    public ModelRenderer Ammo4;
    public ModelRenderer FootBelt1;
    public ModelRenderer FootBelt2;
    public ModelRenderer LegPadding2;
    public ModelRenderer LegPadding3;
    public ModelRenderer LegPadding7;
    public ModelRenderer LegPadding4;
    public ModelRenderer LegPadding6;
    public ModelRenderer LegPadding5;
    public ModelRenderer LegPadding8;
    public ModelRenderer LegPadding9;
    public ModelRenderer LegPadding11;
    public ModelRenderer LegPadding10;
    public ModelRenderer Arm1;
    public ModelRenderer hand1;
    public ModelRenderer Pad9;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm5;
    public ModelRenderer Arm7;
    public ModelRenderer Pad11;
    public ModelRenderer Pad12;
    public ModelRenderer Pad13;
    public ModelRenderer Pad14;
    public ModelRenderer Pad142;
    public ModelRenderer Pad10;
    public ModelRenderer Pad144;
    public ModelRenderer Signet1;
    public ModelRenderer Signet3;
    public ModelRenderer Signet4;
    public ModelRenderer Signet5;
    public ModelRenderer Signet6;
    public ModelRenderer Signet7;
    public ModelRenderer Signet8;
    public ModelRenderer Signet2;

    /**
     * Every part must exist before the attaching pass starts, because that pass reads the fields.
     * This is why all func_78792_a calls come after all part creations, and why creations can
     * appear in any order among themselves.
     */
    public ModelMandoBeskarV2(float modelSize) {
        // modelSize is forwarded unchanged, together with three fixed integers, and this class
        // never reads it again. The boxes below all pass 0.0F as the last func_78790_a argument,
        // so modelSize does not reach them directly.
        super(modelSize, 0, 96, 128);
        // The same pattern repeats for each part: pivot via func_78793_a, then the box via
        // func_78790_a, then the angles. Helmet66's box spans x -4 to -2, y -4.25 to -2.25 and z
        // -3.18 to -2.18. Because it is attached under Helmet5, which is under Helmet4, which is
        // under head, Helmet5's small z-angle also tilts it.
        this.Helmet66.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet66.func_78790_a(-4.0F, -4.25F, -3.18F, 2, 2, 1, 0.0F);
        // 0.34906584 is π/9, or 20 degrees. setRotateAngle writes all three angles, so the zero y
        // and z are stored too. Helmet96 gets the same angle with its box at x 2 to 4, the
        // reflection of this box's -4 to -2.
        this.setRotateAngle(Helmet66, 0.34906584F, 0.0F, 0.0F);
        // LegPadding4, LegPadding5, LegPadding9 and LegPadding10 all use texture offset 0,113.
        // LegPadding10 has no angle of its own, but it is attached under LegPadding9, so it is
        // still turned by LegPadding9's -0.7668977 z-angle.
        this.LegPadding9 = new ModelRenderer(this, 0, 113);
        this.LegPadding9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding9.func_78790_a(-4.7F, 2.1F, -2.62F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LegPadding9, 0.0F, 0.0F, -0.7668977F);
        // HelmetSide3 is the positive-x twin of HelmetSide1. HelmetSide3 spans 3.72 to 4.72 and
        // HelmetSide1 spans -4.72 to -3.72, with the same y, z and size. Unlike most twins in this
        // model, the two use different texture offsets (57,56 against 56,0). Of the pair, only
        // HelmetSide3 sets field_78809_i.
        this.HelmetSide3 = new ModelRenderer(this, 57, 56);
        this.HelmetSide3.field_78809_i = true;
        this.HelmetSide3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide3.func_78790_a(3.72F, -4.02F, -1.0F, 1, 4, 2, 0.0F);
        // The three Bomb boxes differ only in z: Bomb1 starts at -1.7, Bomb3 at -0.4 and Bomb2 at
        // 1.0, giving steps of 1.3 and 1.4. All three are attached to BeltSide1, so moving
        // BeltSide1 moves the whole row.
        this.Bomb3 = new ModelRenderer(this, 60, 18);
        this.Bomb3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bomb3.func_78790_a(3.7F, 9.1F, -0.4F, 1, 1, 1, 0.0F);
        // Belt1 is the belt hub. Ammo1, Clicker, Holster1, Sachel, Belt5, Belt2, BeltSide1 and
        // Sack2 are all attached to it, and Belt2 in turn carries Belt3 and Belt4. Belt1 covers x
        // -4 to -1 at the front. Belt2 covers 1 to 4, uses the same texture offset 28,32 and sets
        // field_78809_i.
        this.Belt1 = new ModelRenderer(this, 28, 32);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 9.5F, -2.3F, 3, 1, 1, 0.0F);
        // Cape5 is Cape4 reflected in x. Cape4's box runs from -8 to -1 and Cape5's from 1 to 8.
        // Their y and z angles have opposite signs, while the shared x-angle 0.05235988 (3
        // degrees) is the same. In jetpack mode the field_78807_k flag goes on Cape4 but not on
        // Cape5.
        this.Cape5 = new ModelRenderer(this, 77, 30);
        this.Cape5.field_78809_i = true;
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(1.0F, 0.5F, -1.8F, 7, 10, 2, 0.0F);
        this.setRotateAngle(Cape5, 0.05235988F, 0.045553092F, 0.10471976F);
        // Ammo1, Ammo2, Ammo3, Ammo4, BackAmmo1, BackAmmo2 and Sack2 all use texture offset 53,17.
        // They therefore sample the same texture region, and editing that region changes all
        // seven.
        this.Ammo1 = new ModelRenderer(this, 53, 17);
        this.Ammo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammo1.func_78790_a(-3.8F, 9.0F, -2.5F, 1, 2, 1, 0.0F);
        // Ammo5 is attached to Sash1, and Ammo6 and Ammo7 are attached to Ammo5. Their y values
        // are 3.1, 4.6 and 1.9, all measured from Sash1's pivot. Sash1's 0.6553711 z-angle
        // therefore tilts the whole stack along the sash.
        this.Ammo5 = new ModelRenderer(this, 66, 42);
        this.Ammo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammo5.func_78790_a(2.55F, 3.1F, -2.9F, 2, 1, 1, 0.0F);
        // Stripe4 is a one-unit cap at z 2.9 to 3.9. It sits where Stripe3's seven-unit strip (z
        // -3.9 to 3.1) ends, and it is attached under Stripe3.
        this.Stripe4 = new ModelRenderer(this, 30, 56);
        this.Stripe4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe4.func_78790_a(-0.5F, -8.65F, 2.9F, 1, 1, 1, 0.0F);
        // Armour1's pivot is shifted by z -0.1. Armour2, Armour3, Armour5, Armour7, Armour10,
        // Armour12 and five InnerArmour parts are attached directly to Armour1, and further parts
        // hang below those. All of them are placed from this pivot, so the 0.1 shift moves the
        // whole chest cluster.
        this.Armour1 = new ModelRenderer(this, 0, 35);
        this.Armour1.field_78809_i = true;
        this.Armour1.func_78793_a(0.0F, 0.0F, -0.1F);
        this.Armour1.func_78790_a(-3.3F, 0.6F, -2.7F, 3, 1, 1, 0.0F);
        // Signet1 sits under Pad10, which sits under Pad9, which sits under rightarm. Signet2
        // hangs under Signet1, so its angles stack on top of four ancestors. Signet3 to Signet8
        // are attached directly to Pad10 and share texture offset 14,99, while Signet1 uses 14,101
        // and Signet2 uses 18,99.
        this.Signet1 = new ModelRenderer(this, 14, 101);
        this.Signet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet1.func_78790_a(-1.9F, -1.1F, -2.52F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet1, -0.22759093F, 0.034906585F, -0.22759093F);
        // The Damage boxes have depth 0, so each is a flat card rather than a cube; Damage2 is
        // only 1 by 1 by 0. All four are attached directly to body and differ only in position and
        // z-angle, which here is -0.22759093.
        this.Damage3 = new ModelRenderer(this, 51, 86);
        this.Damage3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Damage3.func_78790_a(-4.2F, 4.4F, -2.68F, 1, 2, 0, 0.0F);
        this.setRotateAngle(Damage3, 0.0F, 0.0F, -0.22759093F);
        // Blue1 is a hub on leftleg. Blue6, Sachel3, Blue3, Blue2 and Blue5 are attached to it,
        // and Blue35 hangs under Blue3. Moving Blue1 therefore shifts the whole band at y 5.7 to
        // about 7.9.
        this.Blue1 = new ModelRenderer(this, 56, 86);
        this.Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue1.func_78790_a(-1.0F, 5.7F, -2.2F, 3, 1, 1, 0.0F);
        // Arm12 pairs with Arm4. Arm4 spans x -3.1 to -0.1 at z -2.4 with y-angle 0.05235988.
        // Arm12 spans 0.1 to 3.1 with -0.05235988 and sets field_78809_i. Arm12 sits under Arm9 on
        // leftarm, while Arm4 sits under Arm1 on rightarm.
        this.Arm12 = new ModelRenderer(this, 0, 80);
        this.Arm12.field_78809_i = true;
        this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12.func_78790_a(0.1F, 5.0F, -2.4F, 3, 5, 2, 0.0F);
        this.setRotateAngle(Arm12, 0.0F, -0.05235988F, 0.0F);
        // Leftleg2 covers y 8.9 to 10.9 at the front of leftleg and is tipped by 0.045553092. The
        // same x-angle is used on Cape2, Cape3, Scarf1, LowerArmour8 and LowerArmour11.
        this.Leftleg2 = new ModelRenderer(this, 23, 87);
        this.Leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leftleg2.func_78790_a(-1.0F, 8.9F, -2.7F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Leftleg2, 0.045553092F, 0.0F, 0.0F);
        // Helmet7 and Helmet4 are same-sized 1 by 4 by 2 blocks at z -4.5. Helmet7 sits at x 1 to
        // 2 and Helmet4 at -2 to -1, with different texture offsets. Helmet7 roots the positive-x
        // group (Helmet8, Helmet98); Helmet4 roots the negative-x group (Helmet5, Helmet68).
        this.Helmet7 = new ModelRenderer(this, 0, 32);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet7.func_78790_a(1.0F, -3.9F, -4.5F, 1, 4, 2, 0.0F);
        this.Stripe5 = new ModelRenderer(this, 53, 53);
        this.Stripe5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe5.func_78790_a(-0.5F, -7.8F, 3.7F, 1, 5, 1, 0.0F);
        // Clicker and Clicker2 share texture offset 36,32 and size. Clicker2 is attached under
        // Clicker and sits 0.2 lower and 0.02 further forward, so the two boxes overlap almost
        // entirely.
        this.Clicker = new ModelRenderer(this, 36, 32);
        this.Clicker.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clicker.func_78790_a(-1.0F, 9.4F, -2.2F, 2, 1, 1, 0.0F);
        this.Damage4 = new ModelRenderer(this, 48, 87);
        this.Damage4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Damage4.func_78790_a(2.5F, 5.2F, -2.58F, 1, 2, 0, 0.0F);
        this.setRotateAngle(Damage4, 0.0F, 0.0F, 0.18203785F);
        // leftarm and rightarm share texture offset 40,16 and size 4 by 12 by 4. leftarm's box
        // starts at x -1 and rightarm's at -3, so each reaches three units to its own outer side
        // of the pivot. Of the two, only leftarm sets field_78809_i. Both pivots are 0,0,0, so
        // each sits exactly on the inherited part it is attached to.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Helmet5 and Helmet8 form an exact pair. Helmet5 spans x -4.2 to -1.2 with z-angle
        // 0.06981317 (4 degrees). Helmet8 spans 1.2 to 4.2 with -0.06981317, and both use texture
        // 48,7. Helmet5 carries Helmet66, Helmet64 and Helmet6; Helmet8 carries the matching
        // Helmet96, Helmet94 and Helmet9.
        this.Helmet5 = new ModelRenderer(this, 48, 7);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.2F, -3.9F, -4.48F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Helmet5, 0.0F, 0.0F, 0.06981317F);
        // LegPadding5 is attached under LegPadding4, and LegPadding4 has a 0.7668977 z-angle.
        // LegPadding5's box at x 3.3, y 2.8 is therefore turned with it, even though LegPadding5
        // sets no angle of its own.
        this.LegPadding5 = new ModelRenderer(this, 0, 113);
        this.LegPadding5.field_78809_i = true;
        this.LegPadding5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding5.func_78790_a(3.3F, 2.8F, -2.64F, 1, 1, 1, 0.0F);
        // Arm15 and Arm8 share texture 35,75 and size 1 by 5 by 4. Arm15 spans x -1.4 to -0.4 with
        // z-angle -0.027925268, and Arm8 spans 0.4 to 1.4 with +0.027925268. Arm15 hangs under
        // Arm9 on leftarm, and Arm8 under Arm1 on rightarm.
        this.Arm15 = new ModelRenderer(this, 35, 75);
        this.Arm15.field_78809_i = true;
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(-1.4F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        this.setRotateAngle(Arm15, 0.0F, 0.0F, -0.027925268F);
        this.Holster5 = new ModelRenderer(this, 17, 104);
        this.Holster5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Holster5.func_78790_a(-3.42F, 12.3F, -1.5F, 1, 3, 1, 0.0F);
        // Lowerleg2 and Lowerleg3 are both attached to LowerLeg1. Lowerleg2 spans x -5.08 to -4.08
        // and Lowerleg3 spans 4.08 to 5.08, with z-angles of -0.47455502 and +0.47455502. Their
        // texture offsets differ by one column (13,36 against 14,36).
        this.Lowerleg2 = new ModelRenderer(this, 13, 36);
        this.Lowerleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lowerleg2.func_78790_a(-5.08F, 5.68F, -2.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lowerleg2, 0.0F, 0.0F, -0.47455502F);
        // hand2 and hand1 are 1 by 1 by 3 blocks at y 9.1, near the bottom of the 12-tall arm
        // boxes. hand2 spans x 2.2 to 3.2 on leftarm, and hand1 spans -3.2 to -2.2 on rightarm.
        // They use the same texture 46,42, and only hand2 sets field_78809_i.
        this.hand2 = new ModelRenderer(this, 46, 42);
        this.hand2.field_78809_i = true;
        this.hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hand2.func_78790_a(2.2F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
        this.hand1 = new ModelRenderer(this, 46, 42);
        this.hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hand1.func_78790_a(-3.2F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
        // HelmetBack2 and HelmetBack3 are both attached to HelmetBack1. HelmetBack2 spans x -0.1
        // to 0.9 and HelmetBack3 spans -0.9 to 0.1. Their z values are 3.64 and 3.62, so the two
        // boxes overlap in a 0.2-wide strip around x 0.
        this.HelmetBack2 = new ModelRenderer(this, 43, 0);
        this.HelmetBack2.field_78809_i = true;
        this.HelmetBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetBack2.func_78790_a(-0.1F, -2.9F, 3.64F, 1, 3, 1, 0.0F);
        // Back2 and Back3 are both attached to Back1. They span x -3.68 to -1.68 and 1.68 to 3.68,
        // with y-angles of -0.12601277 and +0.12601277, so they angle toward each other. Back4 and
        // Back5 below them repeat that y-angle and add a -0.17453292 x-angle.
        this.Back2 = new ModelRenderer(this, 11, 121);
        this.Back2.field_78809_i = true;
        this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back2.func_78790_a(-3.68F, -0.1F, 1.65F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Back2, 0.0F, -0.12601277F, 0.0F);
        // -0.91053826 is about -52 degrees, which makes Damage1 the most steeply turned Damage
        // card. Its box sits at y -2.1, above body's top edge at 0, so it reaches up toward the
        // neck.
        this.Damage1 = new ModelRenderer(this, 48, 84);
        this.Damage1.field_78809_i = true;
        this.Damage1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Damage1.func_78790_a(-3.7F, -2.1F, -2.82F, 1, 2, 0, 0.0F);
        this.setRotateAngle(Damage1, 0.0F, 0.0F, -0.91053826F);
        this.Armour2 = new ModelRenderer(this, 0, 38);
        this.Armour2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour2.func_78790_a(-3.0F, 1.3F, -2.68F, 2, 3, 1, 0.0F);
        // Armour15 sits at the end of the chain Armour1, Armour12, Armour14. Its y-angle of
        // 0.3642502 mirrors Armour4's -0.3642502 at the end of the chain Armour1, Armour3. Both
        // use texture 12,32, and their x positions 3.4 and -4.4 straddle the body edge by the same
        // amount.
        this.Armour15 = new ModelRenderer(this, 12, 32);
        this.Armour15.field_78809_i = true;
        this.Armour15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour15.func_78790_a(3.4F, 1.1F, -1.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour15, 0.0F, 0.3642502F, 0.0F);
        // LowerArmour1 and LowerArmour2 pair up at texture 57,50. They span x -2.45 to -0.45 and
        // 0.45 to 2.45. Both are pitched by 0.17453292 (10 degrees) and carry opposite z-angles of
        // 0.091106184. Both are attached directly to body.
        this.LowerArmour1 = new ModelRenderer(this, 57, 50);
        this.LowerArmour1.field_78809_i = true;
        this.LowerArmour1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour1.func_78790_a(-2.45F, 4.0F, -3.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LowerArmour1, 0.17453292F, 0.0F, -0.091106184F);
        this.Armour14 = new ModelRenderer(this, 13, 42);
        this.Armour14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour14.func_78790_a(2.6F, 1.1F, -2.66F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour14, 0.0F, 0.0F, -0.13665928F);
        // LegPadding1's pivot is pushed 0.2 in z and carries a 0.13665928 y-angle. LegPadding7,
        // LegPadding3 and LegPadding2 hang under it, and LegPadding9 and LegPadding10 hang deeper
        // under LegPadding7. That whole knee group, five levels down from rightleg, inherits this
        // offset and turn.
        this.LegPadding1 = new ModelRenderer(this, 7, 107);
        this.LegPadding1.func_78793_a(0.0F, 0.0F, 0.2F);
        this.LegPadding1.func_78790_a(-1.0F, 0.2F, -2.7F, 2, 4, 1, 0.0F);
        this.setRotateAngle(LegPadding1, 0.0F, 0.13665928F, 0.0F);
        this.Blue6 = new ModelRenderer(this, 75, 23);
        this.Blue6.field_78809_i = true;
        this.Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue6.func_78790_a(-1.0F, 5.9F, 1.18F, 3, 2, 1, 0.0F);
        // Lowerleg3 is the positive-x half of the Lowerleg2 pair and the only one of the two that
        // sets field_78809_i. Its z-angle is +0.47455502, against Lowerleg2's -0.47455502.
        this.Lowerleg3 = new ModelRenderer(this, 14, 36);
        this.Lowerleg3.field_78809_i = true;
        this.Lowerleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lowerleg3.func_78790_a(4.08F, 5.68F, -2.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lowerleg3, 0.0F, 0.0F, 0.47455502F);
        // HelmetSide1_1 and HelmetSide3_1 are full-height helmet walls at x -4.3 to -3.3 and 3.3
        // to 4.3, both 8 tall and 3 deep from z 1. HelmetSide2_1 and HelmetSide4_1 hang under them
        // and extend forward to z -4, so together they close both sides of the head box.
        this.HelmetSide1_1 = new ModelRenderer(this, 19, 53);
        this.HelmetSide1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide1_1.func_78790_a(-4.3F, -8.02F, 1.0F, 1, 8, 3, 0.0F);
        // Back5 combines x-angle -0.17453292 with y-angle -0.12601277. Back4 uses the same x-angle
        // and +0.12601277, so the lower back plates lean out at the bottom as well as turning
        // inward.
        this.Back5 = new ModelRenderer(this, 19, 121);
        this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back5.func_78790_a(-3.7F, 4.38F, 2.44F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Back5, -0.17453292F, -0.12601277F, 0.0F);
        // Stripe6 is attached under Stripe5, which is attached under Stripe1. Its x-angle of
        // -0.87266463 (50 degrees) is the opposite of Stripe2's +0.87266463, so the two small
        // cubes tilt in opposite directions at opposite ends of the helmet crest.
        this.Stripe6 = new ModelRenderer(this, 18, 51);
        this.Stripe6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe6.func_78790_a(-0.5F, -8.5F, -4.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Stripe6, -0.87266463F, 0.0F, 0.0F);
        // Pad10 is the hub for six of the Signet parts and Signet1's parent. All of them therefore
        // move with Pad10 and, through Pad9, with rightarm.
        this.Pad10 = new ModelRenderer(this, 41, 91);
        this.Pad10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad10.func_78790_a(-3.0F, -2.4F, -2.3F, 2, 4, 1, 0.0F);
        // Holster1 is attached to Belt1 with its pivot raised 0.2. Holster2 is attached under
        // Holster1 with its own pivot at 0.8, 1.2, 0.1, and Holster4 and Holster5 hang under
        // Holster2. The z-angles 0.045553092 and 0.19198622 therefore add along the chain for the
        // lower holster boxes.
        this.Holster1 = new ModelRenderer(this, 16, 103);
        this.Holster1.func_78793_a(0.0F, -0.2F, 0.0F);
        this.Holster1.func_78790_a(-4.6F, 10.1F, -1.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Holster1, 0.0F, 0.0F, 0.045553092F);
        // Pad142, with Pad144 under it, is the rightarm counterpart of Pad82, with Pad84 under it,
        // on leftarm. Pad142 spans x -3.2 to -0.2 and Pad82 spans 0.2 to 3.2. Pad144 spans -4 to
        // -3 and Pad84 spans 3 to 4. All four use texture 0,32.
        this.Pad142 = new ModelRenderer(this, 0, 32);
        this.Pad142.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad142.func_78790_a(-3.2F, -3.2F, -0.5F, 3, 1, 1, 0.0F);
        this.Chin2 = new ModelRenderer(this, 1, 34);
        this.Chin2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin2.func_78790_a(-2.02F, -0.4F, -4.48F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Chin2, 0.0F, 0.0F, 0.091106184F);
        this.Bomb1 = new ModelRenderer(this, 60, 18);
        this.Bomb1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bomb1.func_78790_a(3.7F, 9.1F, -1.7F, 1, 1, 1, 0.0F);
        // LowerLeg1's pivot is moved 0.5 up and 0.1 forward. Because Lowerleg2 and Lowerleg3 are
        // attached under it, that offset moves both side pieces as well.
        this.LowerLeg1 = new ModelRenderer(this, 13, 36);
        this.LowerLeg1.func_78793_a(0.0F, -0.5F, -0.1F);
        this.LowerLeg1.func_78790_a(-1.0F, 6.9F, -2.3F, 2, 1, 1, 0.0F);
        this.Clicker2 = new ModelRenderer(this, 36, 32);
        this.Clicker2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clicker2.func_78790_a(-1.0F, 9.6F, -2.18F, 2, 1, 1, 0.0F);
        this.Stripe2 = new ModelRenderer(this, 18, 51);
        this.Stripe2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe2.func_78790_a(-0.5F, -8.5F, 3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Stripe2, 0.87266463F, 0.0F, 0.0F);
        this.Helmet94 = new ModelRenderer(this, 35, 10);
        this.Helmet94.field_78809_i = true;
        this.Helmet94.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet94.func_78790_a(2.6F, -2.7F, -3.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet94, 0.4098033F, 0.0F, -0.63739425F);
        // InnerArmour3 and InnerArmour5 are both attached to Armour1 and share x-angle 0.4553564.
        // Their z-angles are -0.31869712 and +0.31869712, and their boxes span x -1.7 to -0.7 and
        // 0.7 to 1.7. They are the same shape on either side of the centre line.
        this.InnerArmour3 = new ModelRenderer(this, 0, 35);
        this.InnerArmour3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.InnerArmour3.func_78790_a(-1.7F, -0.1F, -2.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(InnerArmour3, 0.4553564F, 0.0F, -0.31869712F);
        this.Helmet8 = new ModelRenderer(this, 48, 7);
        this.Helmet8.field_78809_i = true;
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(1.2F, -3.9F, -4.48F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Helmet8, 0.0F, 0.0F, -0.06981317F);
        // Armour6 is attached under Armour5 and inherits its -0.13665928 z-angle before adding its
        // own y-angle of -0.3642502. Armour17 does the same under Armour16, with both signs
        // flipped.
        this.Armour6 = new ModelRenderer(this, 7, 36);
        this.Armour6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour6.func_78790_a(-5.0F, 2.0F, -0.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour6, 0.0F, -0.3642502F, 0.0F);
        this.InnerArmour2_1 = new ModelRenderer(this, 2, 32);
        this.InnerArmour2_1.field_78809_i = true;
        this.InnerArmour2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.InnerArmour2_1.func_78790_a(1.15F, 3.1F, -1.88F, 1, 1, 1, 0.0F);
        this.Ammo6 = new ModelRenderer(this, 66, 40);
        this.Ammo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammo6.func_78790_a(2.55F, 4.6F, -2.9F, 2, 1, 1, 0.0F);
        this.Arm3 = new ModelRenderer(this, 19, 79);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-3.6F, 5.2F, -1.5F, 1, 5, 3, 0.0F);
        this.BodySide4 = new ModelRenderer(this, 64, 32);
        this.BodySide4.field_78809_i = true;
        // BodySide4 and BodySide1 are two of the few detail parts with a far-off pivot: (4, 10.6,
        // 0) and (-4, 10.6, 0). Their boxes start at x -0.4 and -0.6 from those pivots, so each
        // straddles one body edge. Their z-angles of -0.18203785 and +0.18203785 tip them outward
        // from that pivot. BodySide5 and BodySide6 hang under BodySide4, and BodySide2 and
        // BodySide3 under BodySide1.
        this.BodySide4.func_78793_a(4.0F, 10.6F, 0.0F);
        this.BodySide4.func_78790_a(-0.4F, 0.0F, -1.5F, 1, 4, 3, 0.0F);
        this.setRotateAngle(BodySide4, 0.0F, 0.0F, -0.18203785F);
        this.Signet7 = new ModelRenderer(this, 14, 99);
        this.Signet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet7.func_78790_a(0.1F, -1.29F, -2.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet7, -0.20245819F, 0.7853982F, -0.38868484F);
        this.Ammo4 = new ModelRenderer(this, 53, 17);
        this.Ammo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammo4.func_78790_a(-1.3F, 7.9F, 1.5F, 1, 2, 1, 0.0F);
        // -1.5707964 is -π/2, a quarter turn about y. This turns Ammo4, which is attached under
        // Ammo2 under Foot1, to face sideways relative to Ammo2.
        this.setRotateAngle(Ammo4, 0.0F, -1.5707964F, 0.0F);
        this.LowerArmour4 = new ModelRenderer(this, 0, 45);
        this.LowerArmour4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour4.func_78790_a(-1.9F, 4.5F, -2.4F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour4, -0.05235988F, 0.091106184F, 0.18203785F);
        // Back1 is the back-plate hub. Back2 to Back6 and Latch1 to Latch3 are attached to it, and
        // Arch1 and Arch2 hang under Back6. Its pivot at y 0.2, z 0.45 and its x-angle of
        // 0.091106184 shift and tilt that whole cluster.
        this.Back1 = new ModelRenderer(this, 0, 121);
        this.Back1.func_78793_a(0.0F, 0.2F, 0.45F);
        this.Back1.func_78790_a(-2.0F, -0.1F, 1.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Back1, 0.091106184F, 0.0F, 0.0F);
        this.Arm6 = new ModelRenderer(this, 0, 80);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(-3.1F, 5.0F, 0.3F, 3, 5, 2, 0.0F);
        this.setRotateAngle(Arm6, 0.0F, -0.05235988F, 0.0F);
        this.InnerArmour5 = new ModelRenderer(this, 0, 35);
        this.InnerArmour5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.InnerArmour5.func_78790_a(0.7F, -0.1F, -2.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(InnerArmour5, 0.4553564F, 0.0F, 0.31869712F);
        this.LowerArmour6 = new ModelRenderer(this, 0, 45);
        this.LowerArmour6.field_78809_i = true;
        this.LowerArmour6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour6.func_78790_a(0.9F, 4.5F, -2.4F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour6, -0.05235988F, -0.091106184F, -0.18203785F);
        this.LegAmmo1 = new ModelRenderer(this, 0, 100);
        this.LegAmmo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegAmmo1.func_78790_a(1.5F, 4.7F, -1.5F, 1, 1, 3, 0.0F);
        this.HelmetBack3 = new ModelRenderer(this, 43, 0);
        this.HelmetBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetBack3.func_78790_a(-0.9F, -2.9F, 3.62F, 1, 3, 1, 0.0F);
        this.Armour5 = new ModelRenderer(this, 13, 39);
        this.Armour5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour5.func_78790_a(-4.3F, 2.0F, -2.64F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour5, 0.0F, 0.0F, -0.13665928F);
        this.Middle2 = new ModelRenderer(this, 24, 32);
        this.Middle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle2.func_78790_a(-1.4F, 1.8F, -2.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Middle2, 0.0F, -0.7853982F, 0.34906584F);
        // Arm9 is the lower-arm hub on leftarm, and its pivot is raised by 1. Arm12, Arm15, Arm11
        // and Arm13 are attached to it, Arm14 hangs under Arm13, and Arm13_1 hangs under Arm12.
        // Arm1 on rightarm has the same raised pivot and plays the matching role.
        this.Arm9 = new ModelRenderer(this, 45, 75);
        this.Arm9.field_78809_i = true;
        this.Arm9.func_78793_a(0.0F, -1.0F, 0.0F);
        this.Arm9.func_78790_a(2.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        this.LegPadding8 = new ModelRenderer(this, 0, 115);
        this.LegPadding8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding8.func_78790_a(0.2F, 1.4F, -2.66F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LegPadding8, 0.0F, 0.0F, 0.95609134F);
        this.Signet6 = new ModelRenderer(this, 14, 99);
        this.Signet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet6.func_78790_a(-1.85F, -2.98F, 0.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet6, 0.7853982F, -0.22759093F, -0.22759093F);
        this.Stripe3 = new ModelRenderer(this, 25, 47);
        this.Stripe3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe3.func_78790_a(-0.5F, -8.65F, -3.9F, 1, 1, 7, 0.0F);
        this.Arm11 = new ModelRenderer(this, 19, 79);
        this.Arm11.field_78809_i = true;
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(2.6F, 5.2F, -1.5F, 1, 5, 3, 0.0F);
        this.Backleg1 = new ModelRenderer(this, 16, 114);
        this.Backleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg1.func_78790_a(-1.5F, 0.6F, 1.6F, 3, 5, 1, 0.0F);
        this.Pad12 = new ModelRenderer(this, 47, 37);
        this.Pad12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad12.func_78790_a(-1.2F, -2.4F, -2.28F, 1, 3, 1, 0.0F);
        this.Foot1 = new ModelRenderer(this, 83, 43);
        this.Foot1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Foot1.func_78790_a(-2.0F, 7.02F, -2.2F, 4, 5, 1, 0.0F);
        this.Middle4 = new ModelRenderer(this, 24, 32);
        this.Middle4.field_78809_i = true;
        this.Middle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle4.func_78790_a(0.4F, 1.8F, -2.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Middle4, 0.0F, 0.7853982F, -0.34906584F);
        // HelmetSide15 is attached under HelmetSide1, and HelmetSide35 under HelmetSide3. Their
        // y-angles of -0.7285004 and +0.7285004 turn the two small boxes toward the back of the
        // helmet from opposite sides.
        this.HelmetSide15 = new ModelRenderer(this, 35, 10);
        this.HelmetSide15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide15.func_78790_a(-4.2F, -4.04F, 1.3F, 1, 4, 1, 0.0F);
        this.setRotateAngle(HelmetSide15, 0.0F, -0.7285004F, 0.0F);
        // Pad1 is the shoulder hub on leftarm, carrying Pad7, Pad2, Pad5, Pad82, Pad8 and Pad3.
        // Pad9 fills the same role on rightarm with Pad10, Pad142, Pad12, Pad14, Pad11 and Pad13.
        // Pad1's box spans x 2.7 to 3.7 and Pad9's spans -3.7 to -2.7.
        this.Pad1 = new ModelRenderer(this, 54, 36);
        this.Pad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad1.func_78790_a(2.7F, -2.45F, -2.0F, 1, 4, 4, 0.0F);
        this.LegPadding11 = new ModelRenderer(this, 7, 114);
        this.LegPadding11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding11.func_78790_a(-1.9F, 3.8F, -2.64F, 1, 1, 1, 0.0F);
        this.Arm4 = new ModelRenderer(this, 0, 80);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-3.1F, 5.0F, -2.4F, 3, 5, 2, 0.0F);
        this.setRotateAngle(Arm4, 0.0F, 0.05235988F, 0.0F);
        this.BackAmmo2 = new ModelRenderer(this, 53, 17);
        this.BackAmmo2.field_78809_i = true;
        this.BackAmmo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackAmmo2.func_78790_a(2.5F, 9.0F, 1.4F, 1, 2, 1, 0.0F);
        this.Helmet2 = new ModelRenderer(this, 22, 48);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-4.7F, -6.0F, -3.7F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Helmet2, 0.0F, -0.10471976F, 0.0F);
        this.LowerArmour11 = new ModelRenderer(this, 12, 96);
        this.LowerArmour11.field_78809_i = true;
        this.LowerArmour11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour11.func_78790_a(-0.8F, 7.5F, -2.58F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LowerArmour11, 0.045553092F, -0.2693043F, -0.2617994F);
        this.Belt4 = new ModelRenderer(this, 27, 32);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-4.3F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Pad7 = new ModelRenderer(this, 41, 36);
        this.Pad7.field_78809_i = true;
        this.Pad7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad7.func_78790_a(1.0F, -2.4F, 1.3F, 2, 4, 1, 0.0F);
        this.Sash3 = new ModelRenderer(this, 74, 76);
        this.Sash3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sash3.func_78790_a(2.6F, 4.9F, -3.62F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Sash3, 0.15812683F, 0.0F, 0.0F);
        this.Sachel = new ModelRenderer(this, 46, 32);
        this.Sachel.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sachel.func_78790_a(1.5F, 9.2F, -2.5F, 2, 2, 1, 0.0F);
        this.Pad14 = new ModelRenderer(this, 47, 37);
        this.Pad14.field_78809_i = true;
        this.Pad14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad14.func_78790_a(-1.2F, -2.4F, 1.28F, 1, 3, 1, 0.0F);
        this.Latch1 = new ModelRenderer(this, 8, 118);
        this.Latch1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Latch1.func_78790_a(-3.1F, 1.4F, 1.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Latch1, 0.3642502F, -0.05235988F, 0.0F);
        this.LegPadding6 = new ModelRenderer(this, 0, 115);
        this.LegPadding6.field_78809_i = true;
        this.LegPadding6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding6.func_78790_a(-0.7F, 1.1F, -2.66F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LegPadding6, 0.0F, 0.0F, -0.7285004F);
        this.Helmet64 = new ModelRenderer(this, 35, 10);
        this.Helmet64.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet64.func_78790_a(-4.5F, -2.7F, -3.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet64, 0.4098033F, 0.0F, 0.63739425F);
        this.Chin3 = new ModelRenderer(this, 1, 34);
        this.Chin3.field_78809_i = true;
        this.Chin3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin3.func_78790_a(1.02F, -0.4F, -4.48F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Chin3, 0.0F, 0.0F, -0.091106184F);
        // CapeBendMain's pivot sits 3.1 behind body's origin, and its box is a single unit cube
        // centred on that pivot. func_78086_a writes only its x-angle, so the cape swings forward
        // and back about this point and keeps zero y and z angles.
        this.CapeBendMain = new ModelRenderer(this, 8, 79);
        this.CapeBendMain.func_78793_a(0.0F, 0.0F, 3.1F);
        this.CapeBendMain.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Armour7 = new ModelRenderer(this, 0, 42);
        this.Armour7.field_78809_i = true;
        this.Armour7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour7.func_78790_a(-2.1F, 4.5F, -2.62F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Armour7, 0.0F, 0.0F, 0.31869712F);
        this.Pad2 = new ModelRenderer(this, 41, 36);
        this.Pad2.field_78809_i = true;
        this.Pad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad2.func_78790_a(1.0F, -2.4F, -2.3F, 2, 4, 1, 0.0F);
        this.Sachel3 = new ModelRenderer(this, 86, 23);
        this.Sachel3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sachel3.func_78790_a(1.6F, 5.68F, -1.0F, 1, 2, 2, 0.0F);
        this.Helmet98 = new ModelRenderer(this, 56, 8);
        this.Helmet98.field_78809_i = true;
        this.Helmet98.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet98.func_78790_a(0.1F, -3.02F, -4.85F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Helmet98, 0.0F, -0.4098033F, 0.0F);
        this.InnerArmour1_1 = new ModelRenderer(this, 2, 32);
        this.InnerArmour1_1.field_78809_i = true;
        this.InnerArmour1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.InnerArmour1_1.func_78790_a(1.15F, 1.6F, -1.88F, 1, 2, 1, 0.0F);
        this.setRotateAngle(InnerArmour1_1, 0.0F, 0.5009095F, 0.0F);
        this.Helmet9 = new ModelRenderer(this, 0, 32);
        this.Helmet9.field_78809_i = true;
        this.Helmet9.func_78793_a(0.0F, -0.1F, 0.0F);
        this.Helmet9.func_78790_a(3.7F, -4.26F, -3.58F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Helmet9, 0.06981317F, 0.10471976F, 0.045553092F);
        this.InnerArmour2 = new ModelRenderer(this, 2, 32);
        this.InnerArmour2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.InnerArmour2.func_78790_a(-2.15F, 3.1F, -1.88F, 1, 1, 1, 0.0F);
        this.Pad11 = new ModelRenderer(this, 50, 44);
        this.Pad11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad11.func_78790_a(-3.1F, -2.9F, -2.02F, 3, 1, 4, 0.0F);
        this.Middle5 = new ModelRenderer(this, 24, 32);
        this.Middle5.field_78809_i = true;
        this.Middle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle5.func_78790_a(1.8F, 2.5F, -0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Middle5, 0.0F, 0.7853982F, 0.34906584F);
        // CapeBend1's pivot at x 3, y 13 and box x -3 to 3 place it from x 0 to 6, starting at y
        // 13. That matches Cape2's box (x 0 to 6, y 0 to 13). The flap therefore hangs from
        // Cape2's lower edge, and its x-angle bends the cape at that seam.
        this.CapeBend1 = new ModelRenderer(this, 36, 65);
        this.CapeBend1.func_78793_a(3.0F, 13.0F, -0.5F);
        this.CapeBend1.func_78790_a(-3.0F, 0.0F, -0.5F, 6, 9, 1, 0.0F);
        this.Ammo2 = new ModelRenderer(this, 53, 17);
        this.Ammo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammo2.func_78790_a(-1.0F, 7.9F, -2.5F, 1, 2, 1, 0.0F);
        this.Signet8 = new ModelRenderer(this, 14, 99);
        this.Signet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet8.func_78790_a(-0.55F, -0.25F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet8, -0.59184116F, 0.7853982F, -0.5462881F);
        this.Armour18 = new ModelRenderer(this, 0, 42);
        this.Armour18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour18.func_78790_a(0.1F, 4.5F, -2.62F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Armour18, 0.0F, 0.0F, -0.31869712F);
        this.Blue3 = new ModelRenderer(this, 55, 86);
        this.Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue3.func_78790_a(1.2F, 5.7F, -2.02F, 1, 1, 4, 0.0F);
        this.Scarf2 = new ModelRenderer(this, 34, 42);
        this.Scarf2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scarf2.func_78790_a(-5.4F, -0.1F, -2.48F, 2, 2, 5, 0.0F);
        this.setRotateAngle(Scarf2, 0.0F, 0.0F, 0.13665928F);
        this.BodySide5 = new ModelRenderer(this, 72, 33);
        this.BodySide5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodySide5.func_78790_a(0.4F, -0.2F, -1.75F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BodySide5, 0.0F, 0.7285004F, 0.0F);
        this.FootBelt1 = new ModelRenderer(this, 28, 32);
        this.FootBelt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FootBelt1.func_78790_a(-1.9F, 8.4F, -2.3F, 2, 1, 1, 0.0F);
        this.Middle1 = new ModelRenderer(this, 20, 32);
        this.Middle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle1.func_78790_a(0.8F, 1.8F, -1.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Middle1, 0.0F, 0.7853982F, 0.0F);
        this.Pad84 = new ModelRenderer(this, 0, 32);
        this.Pad84.field_78809_i = true;
        this.Pad84.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad84.func_78790_a(3.0F, -2.8F, -0.5F, 1, 4, 1, 0.0F);
        this.Arch1 = new ModelRenderer(this, 0, 117);
        this.Arch1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arch1.func_78790_a(-3.9F, 5.7F, 2.13F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arch1, 0.0F, 0.0F, -0.68294734F);
        this.LegPadding4 = new ModelRenderer(this, 0, 113);
        this.LegPadding4.field_78809_i = true;
        this.LegPadding4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding4.func_78790_a(3.3F, 2.0F, -2.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LegPadding4, 0.0F, 0.0F, 0.7668977F);
        this.LegPadding10 = new ModelRenderer(this, 0, 113);
        this.LegPadding10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding10.func_78790_a(-4.7F, 3.1F, -2.64F, 1, 1, 1, 0.0F);
        this.Arm5 = new ModelRenderer(this, 29, 79);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-1.1F, 5.02F, -2.28F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Arm5, 0.0F, -0.10471976F, 0.0F);
        this.Sash4 = new ModelRenderer(this, 68, 75);
        this.Sash4.func_78793_a(0.0F, 0.0F, 0.25F);
        this.Sash4.func_78790_a(2.6F, -1.6F, 2.2F, 2, 7, 1, 0.0F);
        this.setRotateAngle(Sash4, 0.05235988F, 0.0F, 0.0F);
        this.Arm1 = new ModelRenderer(this, 45, 75);
        this.Arm1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.Arm1.func_78790_a(-3.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Pad5 = new ModelRenderer(this, 47, 37);
        this.Pad5.field_78809_i = true;
        this.Pad5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad5.func_78790_a(0.2F, -2.4F, -2.28F, 1, 3, 1, 0.0F);
        this.Arm14 = new ModelRenderer(this, 29, 79);
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(-0.9F, 5.02F, 1.18F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Arm14, 0.0F, -0.10471976F, 0.0F);
        this.Armour12 = new ModelRenderer(this, 0, 35);
        this.Armour12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour12.func_78790_a(0.3F, 0.6F, -2.7F, 3, 1, 1, 0.0F);
        this.Signet3 = new ModelRenderer(this, 14, 99);
        this.Signet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet3.func_78790_a(-1.7F, -2.34F, -1.09F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet3, 0.7853982F, 0.04712389F, -0.4553564F);
        this.Blue2 = new ModelRenderer(this, 56, 86);
        this.Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue2.func_78790_a(-0.9F, 5.7F, 1.2F, 3, 1, 1, 0.0F);
        this.BodySide3 = new ModelRenderer(this, 72, 33);
        this.BodySide3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodySide3.func_78790_a(-1.4F, -0.2F, 0.75F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BodySide3, 0.0F, 0.7285004F, 0.0F);
        this.HelmetSide4_1 = new ModelRenderer(this, 0, 45);
        this.HelmetSide4_1.field_78809_i = true;
        this.HelmetSide4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide4_1.func_78790_a(3.3F, -8.0F, -4.0F, 1, 2, 5, 0.0F);
        this.Helmet1 = new ModelRenderer(this, 35, 51);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-4.0F, -6.0F, -4.5F, 8, 1, 1, 0.0F);
        this.HelmetSide3_1 = new ModelRenderer(this, 19, 53);
        this.HelmetSide3_1.field_78809_i = true;
        this.HelmetSide3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide3_1.func_78790_a(3.3F, -8.02F, 1.0F, 1, 8, 3, 0.0F);
        this.Armour16 = new ModelRenderer(this, 13, 39);
        this.Armour16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour16.func_78790_a(3.3F, 2.0F, -2.64F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour16, 0.0F, 0.0F, 0.13665928F);
        this.HelmetSide5 = new ModelRenderer(this, 2, 32);
        this.HelmetSide5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide5.func_78790_a(-4.5F, -5.3F, -1.6F, 1, 1, 1, 0.0F);
        this.Kneepad18 = new ModelRenderer(this, 34, 95);
        this.Kneepad18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Kneepad18.func_78790_a(-0.5F, 4.23F, -2.58F, 1, 1, 1, 0.0F);
        this.Chin1 = new ModelRenderer(this, 13, 32);
        this.Chin1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin1.func_78790_a(-1.0F, -0.7F, -3.98F, 2, 1, 3, 0.0F);
        this.Knee13 = new ModelRenderer(this, 15, 92);
        this.Knee13.field_78809_i = true;
        this.Knee13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee13.func_78790_a(-0.9F, 0.7F, -2.28F, 2, 1, 1, 0.0F);
        this.Sash6 = new ModelRenderer(this, 74, 76);
        this.Sash6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sash6.func_78790_a(2.6F, 4.9F, 2.92F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Sash6, -0.15812683F, 0.0F, 0.0F);
        this.Armour20 = new ModelRenderer(this, 37, 86);
        this.Armour20.field_78809_i = true;
        this.Armour20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour20.func_78790_a(0.4F, 4.4F, 1.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Armour20, -0.68294734F, 0.0F, 0.0F);
        this.BodySide2 = new ModelRenderer(this, 72, 33);
        this.BodySide2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodySide2.func_78790_a(-1.4F, -0.2F, -1.75F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BodySide2, 0.0F, -0.7285004F, 0.0F);
        this.Back3 = new ModelRenderer(this, 11, 121);
        this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back3.func_78790_a(1.68F, -0.1F, 1.65F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Back3, 0.0F, 0.12601277F, 0.0F);
        this.Belt5 = new ModelRenderer(this, 28, 34);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-4.0F, 9.5F, 1.3F, 8, 1, 1, 0.0F);
        this.Cape4 = new ModelRenderer(this, 77, 30);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(-8.0F, 0.5F, -1.8F, 7, 10, 2, 0.0F);
        this.setRotateAngle(Cape4, 0.05235988F, -0.045553092F, -0.10471976F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet68 = new ModelRenderer(this, 35, 10);
        this.Helmet68.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet68.func_78790_a(-1.1F, -3.02F, -4.85F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Helmet68, 0.0F, 0.4098033F, 0.0F);
        this.Belt3 = new ModelRenderer(this, 27, 32);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(3.3F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        this.HelmetSide1 = new ModelRenderer(this, 56, 0);
        this.HelmetSide1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide1.func_78790_a(-4.72F, -4.02F, -1.0F, 1, 4, 2, 0.0F);
        this.Backleg2 = new ModelRenderer(this, 16, 114);
        this.Backleg2.field_78809_i = true;
        this.Backleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backleg2.func_78790_a(-1.5F, 0.6F, 1.6F, 3, 5, 1, 0.0F);
        this.Blue5 = new ModelRenderer(this, 75, 23);
        this.Blue5.field_78809_i = true;
        this.Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue5.func_78790_a(-1.0F, 5.9F, -2.18F, 3, 2, 1, 0.0F);
        this.LegPadding7 = new ModelRenderer(this, 7, 113);
        this.LegPadding7.func_78793_a(0.0F, -0.5F, 0.0F);
        this.LegPadding7.func_78790_a(-1.9F, 1.57F, -2.68F, 1, 3, 1, 0.0F);
        this.Scarf1 = new ModelRenderer(this, 21, 42);
        this.Scarf1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scarf1.func_78790_a(-4.1F, -0.15F, -2.5F, 8, 2, 1, 0.0F);
        this.setRotateAngle(Scarf1, 0.045553092F, 0.0F, 0.0F);
        // CapeBend2 hangs from Cape3's lower edge. Its pivot at x -2.4 plus the box's -3.5 to 3.5
        // covers -5.9 to 1.1, the same range as Cape3's box. Its pivot at y 12 equals Cape3's
        // 12-unit height. The -0.13665928 z-angle set here is never touched by func_78086_a.
        this.CapeBend2 = new ModelRenderer(this, 65, 45);
        this.CapeBend2.func_78793_a(-2.4F, 12.0F, -0.3F);
        this.CapeBend2.func_78790_a(-3.5F, 0.0F, -0.5F, 7, 10, 1, 0.0F);
        this.setRotateAngle(CapeBend2, 0.0F, 0.0F, -0.13665928F);
        this.Sachel2 = new ModelRenderer(this, 46, 32);
        this.Sachel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sachel2.func_78790_a(-3.1F, 9.6F, 1.7F, 2, 2, 1, 0.0F);
        this.Knee14 = new ModelRenderer(this, 15, 94);
        this.Knee14.field_78809_i = true;
        this.Knee14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee14.func_78790_a(-0.9F, 4.3F, -2.28F, 2, 1, 1, 0.0F);
        this.Latch3 = new ModelRenderer(this, 8, 118);
        this.Latch3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Latch3.func_78790_a(-1.0F, 3.7F, 4.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Latch3, -0.5462881F, 0.0F, 0.0F);
        // body has texture 16,16 and size 8 by 12 by 4, centred on x and running y 0 to 12. Its
        // attached details (belt at y 9.5, side plates at 10.6) are placed against those extents.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.HelmetSide35 = new ModelRenderer(this, 35, 10);
        this.HelmetSide35.field_78809_i = true;
        this.HelmetSide35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide35.func_78790_a(3.2F, -4.04F, 1.3F, 1, 4, 1, 0.0F);
        this.setRotateAngle(HelmetSide35, 0.0F, 0.7285004F, 0.0F);
        this.LowerArmour3 = new ModelRenderer(this, 43, 85);
        this.LowerArmour3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour3.func_78790_a(-4.2F, 3.8F, -2.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour3, -0.05235988F, 0.0F, -0.08726646F);
        this.Armour11 = new ModelRenderer(this, 37, 86);
        this.Armour11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour11.func_78790_a(-2.4F, 4.4F, 1.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Armour11, -0.68294734F, 0.0F, 0.0F);
        this.Armour17 = new ModelRenderer(this, 7, 36);
        this.Armour17.field_78809_i = true;
        this.Armour17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour17.func_78790_a(4.0F, 2.0F, -0.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour17, 0.0F, 0.3642502F, 0.0F);
        this.Cape3 = new ModelRenderer(this, 52, 65);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-5.9F, 0.0F, -0.8F, 7, 12, 1, 0.0F);
        this.setRotateAngle(Cape3, 0.045553092F, 0.0F, 0.0F);
        this.HelmetTop = new ModelRenderer(this, 27, 55);
        this.HelmetTop.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetTop.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
        this.Latch2 = new ModelRenderer(this, 8, 118);
        this.Latch2.field_78809_i = true;
        this.Latch2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Latch2.func_78790_a(1.1F, 1.4F, 1.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Latch2, 0.3642502F, 0.05235988F, 0.0F);
        this.LowerArmour5 = new ModelRenderer(this, 43, 85);
        this.LowerArmour5.field_78809_i = true;
        this.LowerArmour5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour5.func_78790_a(3.2F, 3.8F, -2.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour5, -0.05235988F, 0.0F, 0.08726646F);
        this.Arm7 = new ModelRenderer(this, 29, 79);
        this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7.func_78790_a(-1.1F, 5.02F, 1.18F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Arm7, 0.0F, 0.10471976F, 0.0F);
        this.Helmet96 = new ModelRenderer(this, 64, 0);
        this.Helmet96.field_78809_i = true;
        this.Helmet96.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet96.func_78790_a(2.0F, -4.25F, -3.18F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Helmet96, 0.34906584F, 0.0F, 0.0F);
        // BodySide1's box runs from x -0.6 to 0.4 around its pivot at -4. BodySide4 mirrors it at
        // +4 with -0.4 to 0.6. Shifting either pivot moves that side's two child plates with it.
        this.BodySide1 = new ModelRenderer(this, 64, 32);
        this.BodySide1.func_78793_a(-4.0F, 10.6F, 0.0F);
        this.BodySide1.func_78790_a(-0.6F, 0.0F, -1.5F, 1, 4, 3, 0.0F);
        this.setRotateAngle(BodySide1, 0.0F, 0.0F, 0.18203785F);
        // LowerArmour7 and LowerArmour10 share texture 0,96 and a pivot pushed 0.2 in z. They span
        // x -2 to 0 and 0 to 2, with y-angles of -0.06981317 and +0.06981317. LowerArmour9 and
        // LowerArmour8 hang under LowerArmour7, and LowerArmour11 and LowerArmour12 under
        // LowerArmour10.
        this.LowerArmour7 = new ModelRenderer(this, 0, 96);
        this.LowerArmour7.func_78793_a(0.0F, 0.0F, 0.2F);
        this.LowerArmour7.func_78790_a(-2.0F, 5.4F, -2.3F, 2, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour7, -0.045553092F, -0.06981317F, 0.0F);
        this.Foot3 = new ModelRenderer(this, 83, 50);
        this.Foot3.field_78809_i = true;
        this.Foot3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Foot3.func_78790_a(-2.2F, 7.02F, -2.0F, 1, 5, 4, 0.0F);
        this.HelmetFront1 = new ModelRenderer(this, 0, 52);
        this.HelmetFront1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetFront1.func_78790_a(-4.0F, -8.0F, -4.3F, 8, 2, 1, 0.0F);
        this.InnerArmour1 = new ModelRenderer(this, 2, 32);
        this.InnerArmour1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.InnerArmour1.func_78790_a(-2.15F, 1.6F, -1.88F, 1, 2, 1, 0.0F);
        this.setRotateAngle(InnerArmour1, 0.0F, -0.5009095F, 0.0F);
        this.Back6 = new ModelRenderer(this, 26, 121);
        this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back6.func_78790_a(-2.0F, 4.4F, 2.2F, 4, 3, 1, 0.0F);
        this.setRotateAngle(Back6, -0.17453292F, 0.0F, 0.0F);
        this.LowerArmour10 = new ModelRenderer(this, 0, 96);
        this.LowerArmour10.field_78809_i = true;
        this.LowerArmour10.func_78793_a(0.0F, 0.0F, 0.2F);
        this.LowerArmour10.func_78790_a(0.0F, 5.4F, -2.3F, 2, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour10, -0.045553092F, 0.06981317F, 0.0F);
        this.Signet4 = new ModelRenderer(this, 14, 99);
        this.Signet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet4.func_78790_a(-0.7F, -1.37F, -3.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet4, -0.12217305F, 0.7853982F, -0.22759093F);
        this.LowerArmour12 = new ModelRenderer(this, 6, 96);
        this.LowerArmour12.field_78809_i = true;
        this.LowerArmour12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour12.func_78790_a(1.8F, 4.4F, -2.9F, 2, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour12, 0.0F, -0.2617994F, 0.091106184F);
        this.Knee12 = new ModelRenderer(this, 15, 87);
        this.Knee12.func_78793_a(0.3F, 0.0F, 0.0F);
        this.Knee12.func_78790_a(-1.4F, 1.0F, -2.3F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Knee12, 0.0F, -0.18203785F, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 0, 32);
        this.Helmet6.func_78793_a(0.0F, -0.1F, 0.0F);
        this.Helmet6.func_78790_a(-4.8F, -4.25F, -3.58F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Helmet6, 0.06981317F, -0.10471976F, -0.045553092F);
        // WhistlingBirds1's pivot is raised 0.6, and its z-angle is 0.017453292, which is π/180 or
        // one degree. WhistlingBirds2 hangs under it with a π/4 y-angle and a 0.4379031 z-angle,
        // and its box sits at x, z 4, so that cube is placed well away from its parent.
        this.WhistlingBirds1 = new ModelRenderer(this, 23, 90);
        this.WhistlingBirds1.func_78793_a(0.0F, -0.6F, 0.0F);
        this.WhistlingBirds1.func_78790_a(3.2F, 4.6F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(WhistlingBirds1, 0.0F, 0.0F, 0.017453292F);
        this.HelmetBack1 = new ModelRenderer(this, 0, 55);
        this.HelmetBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetBack1.func_78790_a(-4.0F, -8.02F, 3.3F, 8, 8, 1, 0.0F);
        this.LowerArmour9 = new ModelRenderer(this, 6, 96);
        this.LowerArmour9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour9.func_78790_a(-3.8F, 4.4F, -2.9F, 2, 3, 1, 0.0F);
        this.setRotateAngle(LowerArmour9, 0.0F, 0.2617994F, -0.091106184F);
        this.Helmet3 = new ModelRenderer(this, 22, 48);
        this.Helmet3.field_78809_i = true;
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(3.7F, -6.0F, -3.7F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Helmet3, 0.0F, 0.10471976F, 0.0F);
        this.Arm8 = new ModelRenderer(this, 35, 75);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(0.4F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        this.setRotateAngle(Arm8, 0.0F, 0.0F, 0.027925268F);
        // Sash1's pivot is pulled 0.2 forward, and it has a 0.6553711 z-angle, about 37.5 degrees.
        // Ammo5, Sash3, Sash4 and Sash2 are attached to it, and Sash5 and Sash6 hang under Sash4.
        // All of them are measured along that diagonal.
        this.Sash1 = new ModelRenderer(this, 68, 75);
        this.Sash1.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Sash1.func_78790_a(2.6F, -1.6F, -2.8F, 2, 7, 1, 0.0F);
        this.setRotateAngle(Sash1, 0.0F, 0.0F, 0.6553711F);
        this.Ammo7 = new ModelRenderer(this, 66, 42);
        this.Ammo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammo7.func_78790_a(2.55F, 1.9F, -2.88F, 2, 1, 1, 0.0F);
        // CapeBend3's pivot at x -4.4 plus the box's -3.5 to 3.5 covers -7.9 to -0.9. Cape4 covers
        // -8 to -1, so the flap is offset by 0.1 from its panel. Its pivot at y 10.5 matches
        // Cape4's bottom edge (0.5 + 10).
        this.CapeBend3 = new ModelRenderer(this, 70, 59);
        this.CapeBend3.func_78793_a(-4.4F, 10.5F, -0.8F);
        this.CapeBend3.func_78790_a(-3.5F, 0.0F, -1.0F, 7, 12, 2, 0.0F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Armour4 = new ModelRenderer(this, 12, 32);
        this.Armour4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour4.func_78790_a(-4.4F, 1.1F, -1.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour4, 0.0F, -0.3642502F, 0.0F);
        this.LegPadding3 = new ModelRenderer(this, 0, 107);
        this.LegPadding3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding3.func_78790_a(-0.3F, 1.4F, -2.68F, 2, 3, 1, 0.0F);
        this.Ammo3 = new ModelRenderer(this, 53, 17);
        this.Ammo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammo3.func_78790_a(-0.4F, 7.9F, -3.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Ammo3, 0.0F, 0.7853982F, 0.0F);
        this.HelmetSide6 = new ModelRenderer(this, 2, 32);
        this.HelmetSide6.field_78809_i = true;
        this.HelmetSide6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide6.func_78790_a(3.5F, -5.3F, -1.6F, 1, 1, 1, 0.0F);
        this.Helmet92 = new ModelRenderer(this, 64, 4);
        this.Helmet92.field_78809_i = true;
        this.Helmet92.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet92.func_78790_a(2.6F, -4.42F, -3.5F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Helmet92, 0.0F, -0.017453292F, 0.27314404F);
        this.Pad13 = new ModelRenderer(this, 41, 36);
        this.Pad13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad13.func_78790_a(-3.0F, -2.4F, 1.3F, 2, 4, 1, 0.0F);
        this.Helmet62 = new ModelRenderer(this, 35, 10);
        this.Helmet62.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet62.func_78790_a(-3.6F, -4.42F, -3.5F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Helmet62, 0.0F, 0.017453292F, -0.27314404F);
        this.Damage2 = new ModelRenderer(this, 51, 84);
        this.Damage2.field_78809_i = true;
        this.Damage2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Damage2.func_78790_a(-1.0F, 3.2F, -2.82F, 1, 1, 0, 0.0F);
        this.setRotateAngle(Damage2, 0.0F, 0.0F, 0.18203785F);
        this.Cape2 = new ModelRenderer(this, 20, 65);
        this.Cape2.field_78809_i = true;
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(0.0F, 0.0F, -1.0F, 6, 13, 1, 0.0F);
        this.setRotateAngle(Cape2, 0.045553092F, 0.0F, 0.0F);
        this.Foot4 = new ModelRenderer(this, 83, 50);
        this.Foot4.field_78809_i = true;
        this.Foot4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Foot4.func_78790_a(1.2F, 7.02F, -2.0F, 1, 5, 4, 0.0F);
        this.Blue35 = new ModelRenderer(this, 75, 22);
        this.Blue35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue35.func_78790_a(1.18F, 5.9F, -2.0F, 1, 2, 4, 0.0F);
        this.Armour19 = new ModelRenderer(this, 30, 86);
        this.Armour19.field_78809_i = true;
        this.Armour19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour19.func_78790_a(0.3F, 4.0F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Armour19, 0.0F, 0.0F, 0.091106184F);
        this.LowerArmour8 = new ModelRenderer(this, 12, 96);
        this.LowerArmour8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour8.func_78790_a(-1.2F, 7.5F, -2.58F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LowerArmour8, 0.045553092F, 0.2693043F, 0.2617994F);
        this.Pad9 = new ModelRenderer(this, 54, 36);
        this.Pad9.field_78809_i = true;
        this.Pad9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad9.func_78790_a(-3.7F, -2.45F, -2.0F, 1, 4, 4, 0.0F);
        this.BackAmmo1 = new ModelRenderer(this, 53, 17);
        this.BackAmmo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackAmmo1.func_78790_a(1.1F, 9.0F, 1.4F, 1, 2, 1, 0.0F);
        this.HelmetSide2_1 = new ModelRenderer(this, 0, 45);
        this.HelmetSide2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide2_1.func_78790_a(-4.3F, -8.0F, -4.0F, 1, 2, 5, 0.0F);
        this.BodySide6 = new ModelRenderer(this, 72, 33);
        this.BodySide6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodySide6.func_78790_a(0.4F, -0.2F, 0.75F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BodySide6, 0.0F, -0.7285004F, 0.0F);
        this.Belt2 = new ModelRenderer(this, 28, 32);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(1.0F, 9.5F, -2.3F, 3, 1, 1, 0.0F);
        this.HelmetSide4 = new ModelRenderer(this, 8, 45);
        this.HelmetSide4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide4.func_78790_a(3.8F, -6.0F, -1.0F, 1, 2, 2, 0.0F);
        this.Signet2 = new ModelRenderer(this, 18, 99);
        this.Signet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet2.func_78790_a(-1.28F, -2.03F, -2.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet2, 0.4553564F, 0.13665928F, -0.3642502F);
        this.Helmet4 = new ModelRenderer(this, 48, 0);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-2.0F, -3.9F, -4.5F, 1, 4, 2, 0.0F);
        this.LegPadding2 = new ModelRenderer(this, 9, 100);
        this.LegPadding2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegPadding2.func_78790_a(-0.5F, 0.7F, -2.92F, 1, 5, 1, 0.0F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Kneepad15 = new ModelRenderer(this, 34, 90);
        this.Kneepad15.func_78793_a(0.0F, 0.0F, 0.1F);
        this.Kneepad15.func_78790_a(-0.5F, 0.73F, -2.6F, 1, 4, 1, 0.0F);
        this.Signet5 = new ModelRenderer(this, 14, 99);
        this.Signet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Signet5.func_78790_a(-0.37F, -3.47F, 0.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Signet5, 0.7853982F, -0.07853982F, -1.0016445F);
        this.WhistlingBirds2 = new ModelRenderer(this, 23, 94);
        this.WhistlingBirds2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhistlingBirds2.func_78790_a(4.0F, 5.1F, 4.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhistlingBirds2, 0.0F, 0.7853982F, 0.4379031F);
        this.Middle3 = new ModelRenderer(this, 24, 32);
        this.Middle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle3.func_78790_a(-2.8F, 2.5F, -0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Middle3, 0.0F, -0.7853982F, -0.34906584F);
        this.Sash2 = new ModelRenderer(this, 77, 73);
        this.Sash2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sash2.func_78790_a(2.6F, -1.2F, -3.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Sash2, -0.47455502F, 0.0F, 0.0F);
        this.LowerArmour2 = new ModelRenderer(this, 57, 50);
        this.LowerArmour2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerArmour2.func_78790_a(0.45F, 4.0F, -3.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LowerArmour2, 0.17453292F, 0.0F, 0.091106184F);
        this.BeltSide1 = new ModelRenderer(this, 14, 45);
        this.BeltSide1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltSide1.func_78790_a(3.5F, 8.9F, -1.9F, 1, 2, 4, 0.0F);
        this.Back4 = new ModelRenderer(this, 19, 121);
        this.Back4.field_78809_i = true;
        this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back4.func_78790_a(1.7F, 4.38F, 2.44F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Back4, -0.17453292F, 0.12601277F, 0.0F);
        this.InnerArmour4 = new ModelRenderer(this, 0, 35);
        this.InnerArmour4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.InnerArmour4.func_78790_a(-1.0F, 3.88F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(InnerArmour4, -0.4553564F, 0.0F, 0.0F);
        // Holster2's pivot sits at 0.8, 1.2, 0.1 relative to Holster1. Its z-angle of 0.19198622,
        // about 11 degrees, adds to Holster1's 0.045553092. The two children, Holster4 and
        // Holster5, see the combined tilt.
        this.Holster2 = new ModelRenderer(this, 16, 103);
        this.Holster2.func_78793_a(0.8F, 1.2F, 0.1F);
        this.Holster2.func_78790_a(-3.4F, 11.3F, -1.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Holster2, 0.0F, 0.0F, 0.19198622F);
        this.Armour3 = new ModelRenderer(this, 13, 42);
        this.Armour3.field_78809_i = true;
        this.Armour3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour3.func_78790_a(-3.6F, 1.1F, -2.66F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Armour3, 0.0F, 0.0F, 0.13665928F);
        this.Pad82 = new ModelRenderer(this, 0, 32);
        this.Pad82.field_78809_i = true;
        this.Pad82.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad82.func_78790_a(0.2F, -3.2F, -0.5F, 3, 1, 1, 0.0F);
        this.Arm13 = new ModelRenderer(this, 0, 80);
        this.Arm13.field_78809_i = true;
        this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13.func_78790_a(0.1F, 5.0F, 0.3F, 3, 5, 2, 0.0F);
        this.setRotateAngle(Arm13, 0.0F, 0.05235988F, 0.0F);
        this.Holster4 = new ModelRenderer(this, 17, 103);
        this.Holster4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Holster4.func_78790_a(-3.38F, 11.0F, 2.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Holster4, -0.18203785F, 0.0F, 0.0F);
        this.Arch2 = new ModelRenderer(this, 0, 117);
        this.Arch2.field_78809_i = true;
        this.Arch2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arch2.func_78790_a(2.9F, 5.7F, 2.13F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arch2, 0.0F, 0.0F, 0.68294734F);
        this.Pad144 = new ModelRenderer(this, 0, 32);
        this.Pad144.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad144.func_78790_a(-4.0F, -2.8F, -0.5F, 1, 4, 1, 0.0F);
        this.FootBelt2 = new ModelRenderer(this, 28, 32);
        this.FootBelt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FootBelt2.func_78790_a(-2.3F, 8.4F, -1.85F, 1, 1, 1, 0.0F);
        this.Pad8 = new ModelRenderer(this, 47, 37);
        this.Pad8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad8.func_78790_a(0.2F, -2.4F, 1.28F, 1, 3, 1, 0.0F);
        // Stripe1 is the crest hub on head. Stripe2, Stripe3 and Stripe5 are attached to it,
        // Stripe4 hangs under Stripe3, and Stripe6 hangs under Stripe5. Stripe1 sits at z -4.6,
        // just in front of head's -4 face.
        this.Stripe1 = new ModelRenderer(this, 29, 59);
        this.Stripe1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe1.func_78790_a(-0.5F, -7.8F, -4.6F, 1, 2, 1, 0.0F);
        this.Sack2 = new ModelRenderer(this, 53, 17);
        this.Sack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sack2.func_78790_a(-2.5F, 9.0F, -2.6F, 1, 2, 1, 0.0F);
        this.Scarf3 = new ModelRenderer(this, 34, 42);
        this.Scarf3.field_78809_i = true;
        this.Scarf3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scarf3.func_78790_a(3.4F, -0.3F, -2.68F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Scarf3, 0.0F, 0.0F, -0.13665928F);
        // head is an 8-unit cube at x -4 to 4, y -8 to 0 and z -4 to 4, with texture 0,0. Most
        // helmet parts are attached straight to it and use coordinates just outside these faces,
        // such as HelmetTop at y -8.3 and HelmetBack1 at z 3.3 to 4.3.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Foot2 = new ModelRenderer(this, 83, 43);
        this.Foot2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Foot2.func_78790_a(-2.0F, 7.02F, 1.2F, 4, 5, 1, 0.0F);
        this.Armour13 = new ModelRenderer(this, 0, 38);
        this.Armour13.field_78809_i = true;
        this.Armour13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour13.func_78790_a(1.0F, 1.3F, -2.68F, 2, 3, 1, 0.0F);
        this.Arm13_1 = new ModelRenderer(this, 29, 79);
        this.Arm13_1.field_78809_i = true;
        this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13_1.func_78790_a(-0.9F, 5.02F, -2.28F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Arm13_1, 0.0F, 0.10471976F, 0.0F);
        this.Sash5 = new ModelRenderer(this, 77, 73);
        this.Sash5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Sash5.func_78790_a(2.58F, -0.8F, 2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Sash5, 0.8196066F, 0.0F, 0.0F);
        this.Armour10 = new ModelRenderer(this, 30, 86);
        this.Armour10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour10.func_78790_a(-2.3F, 4.0F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Armour10, 0.0F, 0.0F, -0.091106184F);
        this.Arm2 = new ModelRenderer(this, 11, 79);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-4.22F, 5.0F, -1.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(Arm2, 0.0F, 0.0F, -0.034906585F);
        this.Pad3 = new ModelRenderer(this, 50, 44);
        this.Pad3.field_78809_i = true;
        this.Pad3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pad3.func_78790_a(0.1F, -2.9F, -2.02F, 3, 1, 4, 0.0F);
        this.Bomb2 = new ModelRenderer(this, 60, 18);
        this.Bomb2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bomb2.func_78790_a(3.7F, 9.1F, 1.0F, 1, 1, 1, 0.0F);
        // CapeBend4's pivot at x 4.5 plus the box's -3.5 to 3.5 covers 1 to 8, exactly Cape5's
        // span. Its pivot at y 10.5 is Cape5's bottom edge. It is the one flap whose x-angle still
        // follows limbSwingAmount in jetpack mode.
        this.CapeBend4 = new ModelRenderer(this, 0, 65);
        this.CapeBend4.func_78793_a(4.5F, 10.5F, -0.8F);
        this.CapeBend4.func_78790_a(-3.5F, 0.0F, -1.0F, 7, 12, 2, 0.0F);
        this.HelmetSide2 = new ModelRenderer(this, 8, 45);
        this.HelmetSide2.field_78809_i = true;
        this.HelmetSide2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetSide2.func_78790_a(-4.8F, -6.0F, -1.0F, 1, 2, 2, 0.0F);
        // From here on, each statement attaches a child to a parent through func_78792_a. All
        // parts were created above, so no field passed here is still null, and the statements can
        // be reordered freely among themselves.
        this.Helmet5.func_78792_a(this.Helmet66);
        this.LegPadding7.func_78792_a(this.LegPadding9);
        this.head.func_78792_a(this.HelmetSide3);
        this.BeltSide1.func_78792_a(this.Bomb3);
        this.body.func_78792_a(this.Belt1);
        this.CapeBendMain.func_78792_a(this.Cape5);
        this.Belt1.func_78792_a(this.Ammo1);
        this.Sash1.func_78792_a(this.Ammo5);
        this.Stripe3.func_78792_a(this.Stripe4);
        this.body.func_78792_a(this.Armour1);
        this.Pad10.func_78792_a(this.Signet1);
        this.body.func_78792_a(this.Damage3);
        this.leftleg.func_78792_a(this.Blue1);
        this.Arm9.func_78792_a(this.Arm12);
        this.leftleg.func_78792_a(this.Leftleg2);
        this.head.func_78792_a(this.Helmet7);
        this.Stripe1.func_78792_a(this.Stripe5);
        this.Belt1.func_78792_a(this.Clicker);
        this.body.func_78792_a(this.Damage4);
        this.Helmet4.func_78792_a(this.Helmet5);
        this.LegPadding4.func_78792_a(this.LegPadding5);
        this.Arm9.func_78792_a(this.Arm15);
        this.Holster2.func_78792_a(this.Holster5);
        this.LowerLeg1.func_78792_a(this.Lowerleg2);
        this.leftarm.func_78792_a(this.hand2);
        this.rightarm.func_78792_a(this.hand1);
        this.HelmetBack1.func_78792_a(this.HelmetBack2);
        this.Back1.func_78792_a(this.Back2);
        this.body.func_78792_a(this.Damage1);
        this.Armour1.func_78792_a(this.Armour2);
        this.Armour14.func_78792_a(this.Armour15);
        this.body.func_78792_a(this.LowerArmour1);
        this.Armour12.func_78792_a(this.Armour14);
        this.rightleg.func_78792_a(this.LegPadding1);
        this.Blue1.func_78792_a(this.Blue6);
        this.LowerLeg1.func_78792_a(this.Lowerleg3);
        this.head.func_78792_a(this.HelmetSide1_1);
        this.Back1.func_78792_a(this.Back5);
        this.Stripe5.func_78792_a(this.Stripe6);
        this.Pad9.func_78792_a(this.Pad10);
        this.Belt1.func_78792_a(this.Holster1);
        this.Pad9.func_78792_a(this.Pad142);
        this.Chin1.func_78792_a(this.Chin2);
        this.BeltSide1.func_78792_a(this.Bomb1);
        this.rightleg.func_78792_a(this.LowerLeg1);
        this.Clicker.func_78792_a(this.Clicker2);
        this.Stripe1.func_78792_a(this.Stripe2);
        this.Helmet8.func_78792_a(this.Helmet94);
        this.Armour1.func_78792_a(this.InnerArmour3);
        this.Helmet7.func_78792_a(this.Helmet8);
        this.Armour5.func_78792_a(this.Armour6);
        this.InnerArmour1_1.func_78792_a(this.InnerArmour2_1);
        this.Ammo5.func_78792_a(this.Ammo6);
        this.Arm1.func_78792_a(this.Arm3);
        this.body.func_78792_a(this.BodySide4);
        this.Pad10.func_78792_a(this.Signet7);
        this.Ammo2.func_78792_a(this.Ammo4);
        this.body.func_78792_a(this.LowerArmour4);
        this.body.func_78792_a(this.Back1);
        this.Arm1.func_78792_a(this.Arm6);
        this.Armour1.func_78792_a(this.InnerArmour5);
        this.body.func_78792_a(this.LowerArmour6);
        this.leftleg.func_78792_a(this.LegAmmo1);
        this.HelmetBack1.func_78792_a(this.HelmetBack3);
        this.Armour1.func_78792_a(this.Armour5);
        this.body.func_78792_a(this.Middle2);
        this.leftarm.func_78792_a(this.Arm9);
        this.LegPadding7.func_78792_a(this.LegPadding8);
        this.Pad10.func_78792_a(this.Signet6);
        this.Stripe1.func_78792_a(this.Stripe3);
        this.Arm9.func_78792_a(this.Arm11);
        this.leftleg.func_78792_a(this.Backleg1);
        this.Pad9.func_78792_a(this.Pad12);
        this.rightleg.func_78792_a(this.Foot1);
        this.body.func_78792_a(this.Middle4);
        this.HelmetSide1.func_78792_a(this.HelmetSide15);
        this.leftarm.func_78792_a(this.Pad1);
        this.LegPadding7.func_78792_a(this.LegPadding11);
        this.Arm1.func_78792_a(this.Arm4);
        this.Belt5.func_78792_a(this.BackAmmo2);
        this.Helmet1.func_78792_a(this.Helmet2);
        this.LowerArmour10.func_78792_a(this.LowerArmour11);
        this.Belt2.func_78792_a(this.Belt4);
        this.Pad1.func_78792_a(this.Pad7);
        this.Sash1.func_78792_a(this.Sash3);
        this.Belt1.func_78792_a(this.Sachel);
        this.Pad9.func_78792_a(this.Pad14);
        this.Back1.func_78792_a(this.Latch1);
        this.LegPadding3.func_78792_a(this.LegPadding6);
        this.Helmet5.func_78792_a(this.Helmet64);
        this.Chin1.func_78792_a(this.Chin3);
        this.body.func_78792_a(this.CapeBendMain);
        this.Armour1.func_78792_a(this.Armour7);
        this.Pad1.func_78792_a(this.Pad2);
        this.Blue1.func_78792_a(this.Sachel3);
        this.Helmet7.func_78792_a(this.Helmet98);
        this.Armour1.func_78792_a(this.InnerArmour1_1);
        this.Helmet8.func_78792_a(this.Helmet9);
        this.InnerArmour1.func_78792_a(this.InnerArmour2);
        this.Pad9.func_78792_a(this.Pad11);
        this.body.func_78792_a(this.Middle5);
        this.Cape2.func_78792_a(this.CapeBend1);
        this.Foot1.func_78792_a(this.Ammo2);
        this.Pad10.func_78792_a(this.Signet8);
        this.Armour12.func_78792_a(this.Armour18);
        this.Blue1.func_78792_a(this.Blue3);
        this.Scarf1.func_78792_a(this.Scarf2);
        this.BodySide4.func_78792_a(this.BodySide5);
        this.Ammo2.func_78792_a(this.FootBelt1);
        this.body.func_78792_a(this.Middle1);
        this.Pad82.func_78792_a(this.Pad84);
        this.Back6.func_78792_a(this.Arch1);
        this.LegPadding3.func_78792_a(this.LegPadding4);
        this.LegPadding9.func_78792_a(this.LegPadding10);
        this.Arm4.func_78792_a(this.Arm5);
        this.Sash1.func_78792_a(this.Sash4);
        this.rightarm.func_78792_a(this.Arm1);
        this.Pad1.func_78792_a(this.Pad5);
        this.Arm13.func_78792_a(this.Arm14);
        this.Armour1.func_78792_a(this.Armour12);
        this.Pad10.func_78792_a(this.Signet3);
        this.Blue1.func_78792_a(this.Blue2);
        this.BodySide1.func_78792_a(this.BodySide3);
        this.HelmetSide3_1.func_78792_a(this.HelmetSide4_1);
        this.head.func_78792_a(this.Helmet1);
        this.head.func_78792_a(this.HelmetSide3_1);
        this.Armour12.func_78792_a(this.Armour16);
        this.head.func_78792_a(this.HelmetSide5);
        this.Kneepad15.func_78792_a(this.Kneepad18);
        this.head.func_78792_a(this.Chin1);
        this.Knee12.func_78792_a(this.Knee13);
        this.Sash4.func_78792_a(this.Sash6);
        this.Armour19.func_78792_a(this.Armour20);
        this.BodySide1.func_78792_a(this.BodySide2);
        this.Back1.func_78792_a(this.Back3);
        this.Belt1.func_78792_a(this.Belt5);
        this.CapeBendMain.func_78792_a(this.Cape4);
        this.Helmet4.func_78792_a(this.Helmet68);
        this.Belt2.func_78792_a(this.Belt3);
        this.head.func_78792_a(this.HelmetSide1);
        this.rightleg.func_78792_a(this.Backleg2);
        this.Blue1.func_78792_a(this.Blue5);
        this.LegPadding1.func_78792_a(this.LegPadding7);
        this.body.func_78792_a(this.Scarf1);
        this.Cape3.func_78792_a(this.CapeBend2);
        this.Belt5.func_78792_a(this.Sachel2);
        this.Knee12.func_78792_a(this.Knee14);
        this.Back1.func_78792_a(this.Latch3);
        this.HelmetSide3.func_78792_a(this.HelmetSide35);
        this.body.func_78792_a(this.LowerArmour3);
        this.Armour10.func_78792_a(this.Armour11);
        this.Armour16.func_78792_a(this.Armour17);
        this.CapeBendMain.func_78792_a(this.Cape3);
        this.head.func_78792_a(this.HelmetTop);
        this.Back1.func_78792_a(this.Latch2);
        this.body.func_78792_a(this.LowerArmour5);
        this.Arm6.func_78792_a(this.Arm7);
        this.Helmet8.func_78792_a(this.Helmet96);
        this.body.func_78792_a(this.BodySide1);
        this.body.func_78792_a(this.LowerArmour7);
        this.Foot1.func_78792_a(this.Foot3);
        this.head.func_78792_a(this.HelmetFront1);
        this.Armour1.func_78792_a(this.InnerArmour1);
        this.Back1.func_78792_a(this.Back6);
        this.body.func_78792_a(this.LowerArmour10);
        this.Pad10.func_78792_a(this.Signet4);
        this.LowerArmour10.func_78792_a(this.LowerArmour12);
        this.leftleg.func_78792_a(this.Knee12);
        this.Helmet5.func_78792_a(this.Helmet6);
        this.leftarm.func_78792_a(this.WhistlingBirds1);
        this.head.func_78792_a(this.HelmetBack1);
        this.LowerArmour7.func_78792_a(this.LowerArmour9);
        this.Helmet1.func_78792_a(this.Helmet3);
        this.Arm1.func_78792_a(this.Arm8);
        this.body.func_78792_a(this.Sash1);
        this.Ammo5.func_78792_a(this.Ammo7);
        this.Cape4.func_78792_a(this.CapeBend3);
        this.Armour3.func_78792_a(this.Armour4);
        this.LegPadding1.func_78792_a(this.LegPadding3);
        this.Ammo2.func_78792_a(this.Ammo3);
        this.head.func_78792_a(this.HelmetSide6);
        this.Helmet9.func_78792_a(this.Helmet92);
        this.Pad9.func_78792_a(this.Pad13);
        this.Helmet6.func_78792_a(this.Helmet62);
        this.body.func_78792_a(this.Damage2);
        this.CapeBendMain.func_78792_a(this.Cape2);
        this.Foot1.func_78792_a(this.Foot4);
        this.Blue3.func_78792_a(this.Blue35);
        this.Armour12.func_78792_a(this.Armour19);
        this.LowerArmour7.func_78792_a(this.LowerArmour8);
        this.rightarm.func_78792_a(this.Pad9);
        this.Belt5.func_78792_a(this.BackAmmo1);
        this.HelmetSide1_1.func_78792_a(this.HelmetSide2_1);
        this.BodySide4.func_78792_a(this.BodySide6);
        this.Belt1.func_78792_a(this.Belt2);
        this.HelmetSide3.func_78792_a(this.HelmetSide4);
        this.Signet1.func_78792_a(this.Signet2);
        this.head.func_78792_a(this.Helmet4);
        this.LegPadding1.func_78792_a(this.LegPadding2);
        this.Knee12.func_78792_a(this.Kneepad15);
        this.Pad10.func_78792_a(this.Signet5);
        this.WhistlingBirds1.func_78792_a(this.WhistlingBirds2);
        this.body.func_78792_a(this.Middle3);
        this.Sash1.func_78792_a(this.Sash2);
        this.body.func_78792_a(this.LowerArmour2);
        this.Belt1.func_78792_a(this.BeltSide1);
        this.Back1.func_78792_a(this.Back4);
        this.Armour1.func_78792_a(this.InnerArmour4);
        this.Holster1.func_78792_a(this.Holster2);
        this.Armour1.func_78792_a(this.Armour3);
        this.Pad1.func_78792_a(this.Pad82);
        this.Arm9.func_78792_a(this.Arm13);
        this.Holster2.func_78792_a(this.Holster4);
        this.Back6.func_78792_a(this.Arch2);
        this.Pad142.func_78792_a(this.Pad144);
        this.FootBelt1.func_78792_a(this.FootBelt2);
        this.Pad1.func_78792_a(this.Pad8);
        this.head.func_78792_a(this.Stripe1);
        this.Belt1.func_78792_a(this.Sack2);
        this.Scarf1.func_78792_a(this.Scarf3);
        this.Foot1.func_78792_a(this.Foot2);
        this.Armour12.func_78792_a(this.Armour13);
        this.Arm12.func_78792_a(this.Arm13_1);
        this.Sash4.func_78792_a(this.Sash5);
        this.Armour1.func_78792_a(this.Armour10);
        this.Arm1.func_78792_a(this.Arm2);
        this.Pad1.func_78792_a(this.Pad3);
        this.BeltSide1.func_78792_a(this.Bomb2);
        this.Cape5.func_78792_a(this.CapeBend4);
        this.HelmetSide1.func_78792_a(this.HelmetSide2);
        // The six roots are attached to the inherited fields last, once their subtrees are
        // complete. Everything declared in this class reaches the inherited model only through
        // these six attachments.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }

    /**
     * Hands all seven arguments to the superclass first. It then calls func_78087_a with the same
     * values, moving entity to the end to fit that method's parameter order.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This runs after super.func_78088_a has returned, so any changes func_78087_a makes come
        // after the superclass has finished with this call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes one part's angles into field_78795_f, field_78796_g and field_78808_h, in x, y, z
     * order. It replaces rather than adds, so calling it twice on one part keeps only the second
     * set. func_78086_a writes field_78795_f directly and does not use this helper.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // The MANDO_JETPACK value for this entity selects the branch. Both branches write the same
        // five field_78807_k flags and the same five field_78795_f values. The branch taken on the
        // latest call therefore fully decides those fields, and nothing from an earlier call
        // survives in them.
        if(LegendsProperties.MANDO_JETPACK.get(entitylivingbaseIn)) {
            // Sets field_78807_k to true on CapeBend1, CapeBend2, CapeBend3, Cape3 and Cape4.
            // Cape2, Cape5 and CapeBend4 are left as they are, and CapeBendMain keeps its
            // children.
            this.CapeBend1.field_78807_k = true;
            this.CapeBend2.field_78807_k = true;
            this.CapeBend3.field_78807_k = true;
            this.Cape3.field_78807_k = true;
            this.Cape4.field_78807_k = true;
            // In jetpack mode the main pivot and the first three flaps are fixed at x-angle 0.
            // Only CapeBend4 follows movement, taking the full limbSwingAmount rather than the
            // one-third used in the other branch. For example, with limbSwingAmount 0.6, CapeBend4
            // gets 0.6 and CapeBendMain gets 0.
            this.CapeBendMain.field_78795_f = 0;
            this.CapeBend1.field_78795_f = 0;
            this.CapeBend2.field_78795_f = 0;
            this.CapeBend3.field_78795_f = 0;
            this.CapeBend4.field_78795_f = limbSwingAmount;
        } else {
            // Clears field_78807_k on the same five parts, undoing the other branch. Without this,
            // the flags from an earlier jetpack-mode call would remain set.
            this.CapeBend1.field_78807_k = false;
            this.CapeBend2.field_78807_k = false;
            this.CapeBend3.field_78807_k = false;
            this.Cape3.field_78807_k = false;
            this.Cape4.field_78807_k = false;
            // CapeBendMain takes the full limbSwingAmount and each flap takes one third. With
            // limbSwingAmount 0.6, CapeBendMain gets 0.6 and each CapeBend gets 0.2. For example,
            // CapeBend1 sits under Cape2, whose own angle is only the x value 0.045553092, so its
            // total x tilt is about 0.6 + 0.0456 + 0.2 = 0.846.
            this.CapeBendMain.field_78795_f = limbSwingAmount;
            // The / 3 is float division, because limbSwingAmount is a float. An input of 0 leaves
            // all four flaps at 0 and the cape hangs at its constructor angles.
            this.CapeBend1.field_78795_f = limbSwingAmount / 3;
            this.CapeBend2.field_78795_f = limbSwingAmount / 3;
            this.CapeBend3.field_78795_f = limbSwingAmount / 3;
            this.CapeBend4.field_78795_f = limbSwingAmount / 3;
        }
    }

}
