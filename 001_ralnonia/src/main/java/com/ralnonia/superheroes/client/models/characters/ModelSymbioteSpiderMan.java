/*
 * Builds a many-part character model on top of ModelPlayer and adds two behaviours driven by
 * player properties: animated tentacle chains and translucent drawing while cloaking. The
 * constructor creates every ModelRenderer part and links them with func_78792_a into trees under
 * Head, Body, the two arms and the two legs. It then passes those six parts to the func_78792_a of
 * inherited fields; AOEBase, under Body, is the root of eleven tentacle chains. func_78086_a sets
 * AOEBase's field_78806_j from LegendsProperties.ENGAGEMENT, and func_78087_a, after super's pose,
 * rewrites one angle of each animated segment through walk or flap when ENGAGEMENT is above zero.
 * func_78088_a clears the flags on TentacleArm1 and eight claws, then runs super.func_78088_a and
 * func_78087_a, inside OpenGL alpha blending when PlayerHelper.isCloaking holds.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelSymbioteSpiderMan extends ModelPlayer {

    /**
     * These six parts are the ones the constructor passes to inherited fields' func_78792_a, one
     * each, and every other part in this class reaches one of them through further func_78792_a
     * calls. All six have a zero func_78793_a triple. LeftArm and LeftLeg are the only two of the
     * six with field_78809_i set to true, and RightLeg and LeftLeg receive no parts of their own.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * All sixteen Head* and EyeFix* pieces are passed to Head's func_78792_a and are built with
     * the same ints 0 and 70. They come in left-right pairs whose first func_78790_a floats
     * satisfy a = −(b + w), w being the first int: Head9 at −4.65 with width 2 pairs with Head10
     * at 2.65, since −(2.65 + 2) = −4.65, and their Z angles are +0.87266463 and −0.87266463
     * (±50°).
     */
    public ModelRenderer Head1;
    public ModelRenderer Head6;
    public ModelRenderer Head9;
    public ModelRenderer Head3;
    public ModelRenderer Head8;
    public ModelRenderer EyeFix1;
    public ModelRenderer EyeFix2;
    public ModelRenderer Head10;
    public ModelRenderer Head11;
    public ModelRenderer Head12;
    public ModelRenderer EyeFix3;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer EyeFix4;
    public ModelRenderer EyeFix5;
    public ModelRenderer EyeFix6;
    /**
     * Every Logo*, LogoArms*, LogoFix*, ChestForLogo*, Chest*, Ab* and LineFix* part is passed
     * straight to Body's func_78792_a and receives no parts itself, so each sits one level below
     * Body. The digits in these names follow no sequence and have no bearing on the order in which
     * the constructor builds or links the parts.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo12;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Logo21;
    public ModelRenderer Logo22;
    public ModelRenderer Logo23;
    public ModelRenderer Logo24;
    public ModelRenderer Logo25;
    public ModelRenderer Logo26;
    /**
     * Ab1 to Ab6 form three pairs, Ab1 with Ab2, Ab3 with Ab5 and Ab4 with Ab6, with the same
     * second and third floats and Z angles of +0.05235988 and −0.05235988 (±3°). In each pair the
     * member with the negative Z is the one with field_78809_i set. Their first floats follow a =
     * −(b + w): Ab4 at −1.8 mirrors Ab6 at −0.2, since −(−0.2 + 2) = −1.8.
     */
    public ModelRenderer Ab1;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Logo157;
    public ModelRenderer Logo158;
    public ModelRenderer Ab2;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    /**
     * LogoArms parts come in pairs that follow a = −(b + w) with their Y and Z angles negated and
     * their second and third floats equal. LogoArms13 at 4.26 with Y 0.34906584 and Z 0.9075712
     * matches LogoArms27 at −5.26 with Y −0.34906584 and Z −0.9075712, because −(4.26 + 1) =
     * −5.26. Editing one side without its partner makes the pair asymmetric.
     */
    public ModelRenderer LogoArms1;
    public ModelRenderer LogoFix1;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer LogoFix2;
    public ModelRenderer ChestForLogo1;
    public ModelRenderer ChestForLogo2;
    public ModelRenderer LogoArms2;
    public ModelRenderer LogoArms4;
    public ModelRenderer LogoArms6;
    public ModelRenderer LogoArms7;
    public ModelRenderer LogoArms8;
    public ModelRenderer LogoArms9;
    public ModelRenderer LineFix1;
    public ModelRenderer LogoArms10;
    public ModelRenderer LogoArms11;
    public ModelRenderer LogoArms12;
    public ModelRenderer LogoArms13;
    public ModelRenderer LogoArms14;
    public ModelRenderer LogoArms15;
    public ModelRenderer LineFix2;
    public ModelRenderer LineFix3;
    public ModelRenderer LogoArms17;
    public ModelRenderer LogoArms18;
    public ModelRenderer LogoArms19;
    public ModelRenderer LogoArms20;
    public ModelRenderer LogoArms21;
    public ModelRenderer LogoArms22;
    public ModelRenderer LogoArms23;
    public ModelRenderer LogoArms24;
    public ModelRenderer LogoArms25;
    public ModelRenderer LogoArms26;
    public ModelRenderer LogoArms27;
    public ModelRenderer LogoArms28;
    public ModelRenderer LogoArms29;
    public ModelRenderer LogoArms30;
    public ModelRenderer LogoArms31;
    public ModelRenderer LineFix4;
    public ModelRenderer LogoArms34;
    public ModelRenderer Logo27;
    public ModelRenderer Logo28;
    public ModelRenderer Logo29;
    public ModelRenderer Logo30;
    public ModelRenderer Logo31;
    public ModelRenderer Logo32;
    public ModelRenderer Logo33;
    public ModelRenderer Logo34;
    public ModelRenderer Logo35;
    public ModelRenderer Logo36;
    public ModelRenderer Logo37;
    public ModelRenderer Logo38;
    public ModelRenderer Logo39;
    public ModelRenderer Logo40;
    public ModelRenderer Logo41;
    public ModelRenderer Logo42;
    public ModelRenderer Logo43;
    public ModelRenderer LogoArms36;
    public ModelRenderer LogoArms37;
    public ModelRenderer LogoArms38;
    public ModelRenderer LogoArms39;
    public ModelRenderer LogoArms40;
    public ModelRenderer LogoArms41;
    public ModelRenderer LogoArms42;
    public ModelRenderer LogoArms43;
    public ModelRenderer LogoArms44;
    public ModelRenderer LogoArms45;
    public ModelRenderer LogoArms46;
    public ModelRenderer LogoArms47;
    public ModelRenderer LogoArms48;
    public ModelRenderer LogoArms49;
    public ModelRenderer LogoArms50;
    public ModelRenderer LogoArms51;
    public ModelRenderer LogoArms52;
    public ModelRenderer LogoArms53;
    public ModelRenderer LogoArms54;
    public ModelRenderer LogoArms55;
    public ModelRenderer LogoArms56;
    public ModelRenderer LogoArms57;
    public ModelRenderer LogoArms58;
    public ModelRenderer LogoArms59;
    public ModelRenderer LogoArms60;
    public ModelRenderer LogoArms61;
    public ModelRenderer LogoArms62;
    public ModelRenderer LogoArms63;
    public ModelRenderer LogoArms64;
    public ModelRenderer LogoArms65;
    public ModelRenderer LineFix5;
    public ModelRenderer LineFix6;
    public ModelRenderer LogoArms66;
    /**
     * AOEBase is the only part whose field_78806_j is ever set to true in this class, and only by
     * func_78086_a on ENGAGEMENT above zero. It is passed to Body's func_78792_a and is never
     * animated itself, so the tentacle group moves only through its own segments' angles.
     */
    public ModelRenderer AOEBase;
    /**
     * These are the eleven tentacle roots passed directly to AOEBase's func_78792_a; each starts a
     * chain continued by the segments declared below.
     */
    public ModelRenderer AOETentacle1;
    public ModelRenderer AOETentacle6;
    public ModelRenderer AOETentacle11;
    public ModelRenderer AOETentacle15;
    public ModelRenderer AOETentacle19;
    public ModelRenderer AOETentacle23;
    public ModelRenderer AOETentacle31;
    public ModelRenderer AOETentacle34;
    public ModelRenderer AOETentacle37;
    public ModelRenderer AOETentacle40;
    public ModelRenderer AOETentacle46;
    /**
     * These 38 segments each belong to a chain under one of the eleven roots, so AOEBase's subtree
     * holds 49 tentacle parts in all.
     */
    public ModelRenderer AOETentacle2;
    public ModelRenderer AOETentacle3;
    public ModelRenderer AOETentacle4;
    public ModelRenderer AOETentacle5;
    public ModelRenderer AOETentacle7;
    public ModelRenderer AOETentacle8;
    public ModelRenderer AOETentacle9;
    public ModelRenderer AOETentacle10;
    public ModelRenderer AOETentacle12;
    public ModelRenderer AOETentacle13;
    public ModelRenderer AOETentacle14;
    public ModelRenderer AOETentacle16;
    public ModelRenderer AOETentacle17;
    public ModelRenderer AOETentacle18;
    public ModelRenderer AOETentacle20;
    public ModelRenderer AOETentacle21;
    public ModelRenderer AOETentacle22;
    public ModelRenderer AOETentacle24;
    public ModelRenderer AOETentacle25;
    public ModelRenderer AOETentacle28;
    public ModelRenderer AOETentacle26;
    public ModelRenderer AOETentacle27;
    public ModelRenderer AOETentacle29;
    public ModelRenderer AOETentacle30;
    public ModelRenderer AOETentacle32;
    public ModelRenderer AOETentacle33;
    public ModelRenderer AOETentacle35;
    public ModelRenderer AOETentacle36;
    public ModelRenderer AOETentacle38;
    public ModelRenderer AOETentacle39;
    public ModelRenderer AOETentacle41;
    public ModelRenderer AOETentacle48;
    public ModelRenderer AOETentacle42;
    public ModelRenderer AOETentacle43;
    public ModelRenderer AOETentacle44;
    public ModelRenderer AOETentacle45;
    public ModelRenderer AOETentacle49;
    /**
     * This is the only part created at its declaration. Java runs the initializer right after
     * super(...) returns and before the first statement of the constructor body. It gets the same
     * ints 119, 42 as every other AOETentacle part.
     */
    public ModelRenderer AOETentacle47 = new ModelRenderer(this, 119, 42);
    /**
     * WhiteArm1, Muscle1 to Muscle3 and the odd-numbered Claws are passed to RightArm's
     * func_78792_a. Each even-numbered claw is passed to the odd one just below it in number, so
     * Claws2 hangs from Claws1 and Claws8 from Claws7.
     */
    public ModelRenderer WhiteArm1;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Claws1;
    public ModelRenderer Claws3;
    public ModelRenderer Claws5;
    public ModelRenderer Claws7;
    /**
     * TentacleArm1 is passed to RightArm's func_78792_a, and TentacleArm2, 3 and 4 each go to the
     * one before, forming a four-segment chain. All four use ints 81 and 61 and a zero
     * func_78793_a triple, so only their func_78790_a numbers set them apart: second floats 3.0,
     * 8.3, 15.1 and 21.0.
     */
    public ModelRenderer TentacleArm1;
    public ModelRenderer Claws2;
    public ModelRenderer Claws4;
    public ModelRenderer Claws6;
    public ModelRenderer Claws8;
    public ModelRenderer TentacleArm2;
    public ModelRenderer TentacleArm3;
    public ModelRenderer TentacleArm4;
    /**
     * These are the left-arm counterparts passed to LeftArm's func_78792_a. Every Claws*_1 part
     * sets field_78809_i, none of the right-arm claws do, and the left side has no tentacle-arm
     * chain.
     */
    public ModelRenderer WhiteArm1_1;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Muscle3_1;
    public ModelRenderer Claws1_1;
    public ModelRenderer Claws5_1;
    public ModelRenderer Claws7_1;
    public ModelRenderer Claws3_1;
    public ModelRenderer Claws2_1;
    public ModelRenderer Claws6_1;
    public ModelRenderer Claws8_1;
    public ModelRenderer Claws4_1;

    /**
     * Builds the part tree once per instance in a fixed order: super, then AOETentacle47's
     * initializer, then creation and shaping of every other part, the func_78792_a links,
     * attachment of the six top-level parts to inherited fields, and finally the flag clearing.
     * Shaping steps touch only their own part, so they may come in any order, but every field must
     * be assigned before the first link call reads it. Moving a link above its part's creation
     * would pass null.
     */
    public ModelSymbioteSpiderMan(float scale) {
        // While ModelPlayer's constructor runs, every part field here is still null, AOETentacle47
        // included, because field initializers have not run yet. Only scale comes from the caller;
        // the other three arguments are fixed.
        super(scale, 0, 150, 100);

        // AOETentacle47 already exists, so it is shaped before the others are created. Its
        // func_78793_a triple, its 1 × 15 × 1 box and its rotation (0.18203785, 0, 0.31869712) are
        // identical to AOETentacle27's. The two part ways only in animation: 27 is rocked in Z by
        // flap, 47 in X by an inverted walk.
        this.AOETentacle47.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle47.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        this.setRotateAngle(this.AOETentacle47, 0.18203785F, 0.0F, 0.31869712F);

        // Each part follows the same recipe. It is constructed with this model and two ints, may
        // have field_78809_i set, and gets func_78793_a with three floats, then func_78790_a with
        // three floats, three ints and a trailing 0.0F, and may get setRotateAngle. Parts with no
        // setRotateAngle call, such as Logo27, keep the angles a new ModelRenderer starts with.
        // Logo27 and Logo1 share every number except the third func_78790_a float, 1.38 against
        // −2.68.
        Logo27 = new ModelRenderer(this, 0, 50);
        Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo27.func_78790_a(-1.0F, 1.4F, 1.38F, 2, 3, 1, 0.0F);
        // AOETentacle13 has the same 2 × 11 × 2 box and rotation (0.27314404, 0, −0.31869712) as
        // AOETentacle4, 9, 17, 21, 26 and 44; the seven differ only in the second func_78793_a
        // float, −9.2, −10.2 or −11.5. Segments 4, 9 and 13 go through walk, which replaces the X
        // of 0.27314404. Segments 17, 21, 26 and 44 go through flap, which replaces the Z of
        // −0.31869712.
        AOETentacle13 = new ModelRenderer(this, 119, 42);
        AOETentacle13.func_78793_a(0.0F, -10.2F, 0.0F);
        AOETentacle13.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle13, 0.27314404F, 0.0F, -0.31869712F);
        Logo22 = new ModelRenderer(this, 0, 50);
        Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo22.func_78790_a(-2.79F, 5.45F, -2.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Logo22, 0.0F, 0.0F, -0.17453292F);
        LogoArms27 = new ModelRenderer(this, 0, 50);
        LogoArms27.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms27.func_78790_a(-5.26F, -0.32F, -0.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms27, 0.0F, -0.34906584F, -0.9075712F);
        AOETentacle26 = new ModelRenderer(this, 119, 42);
        AOETentacle26.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle26.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle26, 0.27314404F, 0.0F, -0.31869712F);
        // AOETentacle5, 10, 14, 18 and 22 are built from identical numbers and each ends one of
        // the chains under AOETentacle1, 6, 11, 15 and 19. Only their animation tells them apart:
        // 5, 10 and 14 get walk, 18 gets flap, and 22 gets no call at all, so it keeps the X
        // −0.31869712 and Z 0.31869712 set here.
        AOETentacle18 = new ModelRenderer(this, 119, 42);
        AOETentacle18.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle18.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle18, -0.31869712F, 0.0F, 0.31869712F);
        TentacleArm4 = new ModelRenderer(this, 81, 61);
        TentacleArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm4.func_78790_a(-1.39F, 21.0F, -0.5F, 1, 12, 1, 0.0F);
        // The four even-numbered claws on each side share a func_78793_a triple of (0, 2.9, 0) and
        // an identical box. Only their Z angle differs, and each left value is close to, but not
        // exactly, the negative of its right partner: Claws4_1 has −0.53773594 against Claws4's
        // 0.5377349.
        Claws4_1 = new ModelRenderer(this, 70, 56);
        Claws4_1.field_78809_i = true;
        Claws4_1.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws4_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws4_1, 0.0F, 0.0F, -0.53773594F);
        // Head1 pairs with Head14, since −(3.99 + 1) = −4.99, with Y angles of −0.5235988 and
        // 0.5235988 (±30°). The same rule pairs Head3 with Head13, Head6 with Head12 and Head8
        // with Head11. A change to one side's first float or angles needs the mirrored change on
        // its partner to stay symmetric.
        Head1 = new ModelRenderer(this, 0, 70);
        Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        Head1.func_78790_a(-4.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head1, 0.0F, -0.5235988F, 0.0F);
        // AOETentacle6 is offset from AOEBase by (−2.2, 4.1, 0). With AOETentacle1, 23 and 41 it
        // is one of four segments whose box ints are 5, 13, 5. Its X of 2.3675392 holds only until
        // the first animated frame, when walk replaces it.
        AOETentacle6 = new ModelRenderer(this, 119, 42);
        AOETentacle6.func_78793_a(-2.2F, 4.1F, 0.0F);
        AOETentacle6.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle6, 2.3675392F, 0.4098033F, 0.7285004F);
        // AOETentacle37 and AOETentacle31 are built from identical numbers: func_78793_a (0.7,
        // 8.1, −0.1), box ints 3, 11, 3 and rotation (2.321986, −0.5462881, −0.68294734). Both are
        // passed to AOEBase's func_78792_a. Both are animated only by flap, so their X and Y stay
        // equal for good and only their Z values diverge.
        AOETentacle37 = new ModelRenderer(this, 119, 42);
        AOETentacle37.func_78793_a(0.7F, 8.1F, -0.1F);
        AOETentacle37.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle37, 2.321986F, -0.5462881F, -0.68294734F);
        LogoArms17 = new ModelRenderer(this, 0, 50);
        LogoArms17.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms17.func_78790_a(4.6F, 2.12F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms17, 0.0F, 0.0F, 0.43633232F);
        LogoArms57 = new ModelRenderer(this, 0, 50);
        LogoArms57.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms57.func_78790_a(-4.17F, 1.3F, 1.54F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms57, -0.2617994F, 0.0F, -0.08726646F);
        LogoArms65 = new ModelRenderer(this, 0, 50);
        LogoArms65.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms65.func_78790_a(-5.65F, 2.4F, 1.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms65, -0.08726646F, 0.0F, -0.43633232F);
        AOETentacle33 = new ModelRenderer(this, 119, 42);
        AOETentacle33.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle33.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle33, 0.31869712F, 0.18203785F, 0.4098033F);
        // LineFix4 and LineFix2 follow a = −(b + w), with −(4.68 + 1) = −5.68, and carry Z angles
        // of −0.43633232 and +0.43633232 (±25°). They are built with different int pairs, 0, 32
        // and 6, 36.
        LineFix4 = new ModelRenderer(this, 0, 32);
        LineFix4.field_78809_i = true;
        LineFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        LineFix4.func_78790_a(-5.68F, 1.65F, -2.11F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LineFix4, 0.0F, 0.0F, -0.43633232F);
        LogoArms1 = new ModelRenderer(this, 0, 50);
        LogoArms1.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms1.func_78790_a(2.4F, 0.75F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms1, -0.2617994F, 0.0F, 0.61086524F);
        Claws4 = new ModelRenderer(this, 70, 56);
        Claws4.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws4.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws4, 0.0F, 0.0F, 0.5377349F);
        LogoArms50 = new ModelRenderer(this, 0, 50);
        LogoArms50.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms50.func_78790_a(3.17F, 1.3F, 1.54F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms50, -0.2617994F, 0.0F, 0.08726646F);
        Head14 = new ModelRenderer(this, 0, 70);
        Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        Head14.func_78790_a(3.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head14, 0.0F, 0.5235988F, 0.0F);
        // AOETentacle49 differs from AOETentacle47 only in its box: second float −11.0 and second
        // int 12, instead of −13.0 and 15. Segment 47 ends the two-segment chain AOETentacle46 →
        // 47, while 49 ends the side branch AOETentacle40 → 48 → 49.
        AOETentacle49 = new ModelRenderer(this, 119, 42);
        AOETentacle49.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle49.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        this.setRotateAngle(AOETentacle49, 0.18203785F, 0.0F, 0.31869712F);
        LogoArms59 = new ModelRenderer(this, 0, 50);
        LogoArms59.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms59.func_78790_a(-5.16F, 0.49F, -0.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms59, 0.0F, 0.34906584F, -0.80285144F);
        // Claws1_1 is the left counterpart of Claws1, with the same second and third floats, a
        // first func_78793_a float of 2.5 instead of −2.5, and a Z of −0.17453292 against
        // 0.17453292 (∓10°). The odd-numbered claws on both sides have field_78806_j cleared at
        // the end of the constructor, at the start of func_78088_a, and for players in
        // func_78086_a.
        Claws1_1 = new ModelRenderer(this, 50, 48);
        Claws1_1.field_78809_i = true;
        Claws1_1.func_78793_a(2.5F, 9.5F, -1.3F);
        Claws1_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws1_1, 0.0F, 0.0F, -0.17453292F);
        AOETentacle31 = new ModelRenderer(this, 119, 42);
        AOETentacle31.func_78793_a(0.7F, 8.1F, -0.1F);
        AOETentacle31.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle31, 2.321986F, -0.5462881F, -0.68294734F);
        // The Y angle −0.0F is negative zero. It compares equal to 0.0F, and since cos(−0) = 1 and
        // sin(−0) = −0, any use of it as an angle gives the same result as 0.0F.
        Ab6 = new ModelRenderer(this, 0, 40);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab6.func_78790_a(-0.2F, 8.95F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);
        Claws8 = new ModelRenderer(this, 50, 56);
        Claws8.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws8.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws8, 0.0F, 0.0F, -0.7660312F);
        // RightLeg and LeftLeg are built from identical numbers; only LeftLeg sets field_78809_i.
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        AOETentacle38 = new ModelRenderer(this, 119, 42);
        AOETentacle38.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle38.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle38, -0.27314404F, -0.091106184F, -0.091106184F);
        Claws7 = new ModelRenderer(this, 50, 48);
        Claws7.func_78793_a(-2.5F, 9.5F, 2.4F);
        Claws7.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws7, 0.0F, 0.0F, 0.17453292F);
        LineFix2 = new ModelRenderer(this, 6, 36);
        LineFix2.field_78809_i = true;
        LineFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        LineFix2.func_78790_a(4.68F, 1.67F, -2.21F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LineFix2, 0.0F, 0.0F, 0.43633232F);
        LogoArms24 = new ModelRenderer(this, 0, 50);
        LogoArms24.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms24.func_78790_a(-4.17F, 1.2F, -2.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms24, 0.2617994F, 0.0F, -0.08726646F);
        Logo38 = new ModelRenderer(this, 0, 50);
        Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo38.func_78790_a(-1.2F, 1.58F, 1.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo38, 0.0F, 0.0F, -0.6981317F);
        LogoFix1 = new ModelRenderer(this, 5, 46);
        LogoFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoFix1.func_78790_a(-0.8F, 3.5F, -3.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix1, 0.2617994F, 0.0F, 0.0F);
        AOETentacle36 = new ModelRenderer(this, 119, 42);
        AOETentacle36.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle36.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle36, 0.31869712F, 0.18203785F, 0.4098033F);
        LogoArms10 = new ModelRenderer(this, 0, 50);
        LogoArms10.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms10.func_78790_a(2.91F, 2.32F, -1.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms10, -0.2617994F, 0.0F, 0.4886922F);
        LogoArms64 = new ModelRenderer(this, 0, 50);
        LogoArms64.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms64.func_78790_a(-5.98F, -0.73F, -0.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms64, 0.0F, 0.34906584F, -1.0995574F);
        LogoArms45 = new ModelRenderer(this, 0, 50);
        LogoArms45.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms45.func_78790_a(2.76F, 1.55F, 0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms45, 0.2617994F, 0.0F, 0.54105204F);
        AOETentacle41 = new ModelRenderer(this, 119, 42);
        AOETentacle41.func_78793_a(0.0F, -11.0F, 0.0F);
        AOETentacle41.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle41, 0.22759093F, 0.0F, 0.0F);
        Ab3 = new ModelRenderer(this, 0, 38);
        Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab3.func_78790_a(-2.0F, 7.65F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
        LogoArms54 = new ModelRenderer(this, 0, 50);
        LogoArms54.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms54.func_78790_a(-3.76F, 1.55F, 0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms54, 0.2617994F, 0.0F, -0.54105204F);
        // EyeFix2 and EyeFix4 are a width-2 pair: −(4.14 + 2) = −6.14. They share the X angle
        // 0.43633232 and have Z angles of +0.5934119 and −0.5934119.
        EyeFix2 = new ModelRenderer(this, 0, 70);
        EyeFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix2.func_78790_a(-6.14F, -4.59F, -2.39F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix2, 0.43633232F, 0.0F, 0.5934119F);
        AOETentacle27 = new ModelRenderer(this, 119, 42);
        AOETentacle27.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle27.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        this.setRotateAngle(AOETentacle27, 0.18203785F, 0.0F, 0.31869712F);
        LogoArms53 = new ModelRenderer(this, 0, 50);
        LogoArms53.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms53.func_78790_a(4.98F, -0.43F, -0.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms53, 0.0F, -0.34906584F, 1.0995574F);
        Claws6_1 = new ModelRenderer(this, 50, 56);
        Claws6_1.field_78809_i = true;
        Claws6_1.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws6_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws6_1, 0.0F, 0.0F, 0.40596357F);
        Claws6 = new ModelRenderer(this, 50, 56);
        Claws6.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws6.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws6, 0.0F, 0.0F, -0.4059784F);
        TentacleArm1 = new ModelRenderer(this, 81, 61);
        TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm1.func_78790_a(-2.5F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
        Ab5 = new ModelRenderer(this, 0, 38);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab5.func_78790_a(0.0F, 7.65F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab5, 0.0F, -0.0F, -0.05235988F);
        AOETentacle22 = new ModelRenderer(this, 119, 42);
        AOETentacle22.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle22.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle22, -0.31869712F, 0.0F, 0.31869712F);
        LogoArms58 = new ModelRenderer(this, 0, 50);
        LogoArms58.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms58.func_78790_a(-4.06F, 2.32F, 0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms58, 0.2617994F, 0.0F, -0.4886922F);
        EyeFix1 = new ModelRenderer(this, 0, 70);
        EyeFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix1.func_78790_a(-3.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix1, -0.43633232F, 0.0F, 0.34906584F);
        AOETentacle43 = new ModelRenderer(this, 119, 42);
        AOETentacle43.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle43.func_78790_a(-1.5F, -12.0F, -1.5F, 3, 13, 3, 0.0F);
        this.setRotateAngle(AOETentacle43, -0.18203785F, 0.0F, 0.22759093F);
        // WhiteArm1 at −3.1 and WhiteArm1_1 at 2.1 satisfy −(2.1 + 1) = −3.1, but they are built
        // with different int pairs, 2, 53 and 0, 52. Neither gets a setRotateAngle call.
        WhiteArm1 = new ModelRenderer(this, 2, 53);
        WhiteArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        WhiteArm1.func_78790_a(-3.1F, 6.3F, -1.5F, 1, 3, 3, 0.0F);
        LogoArms14 = new ModelRenderer(this, 0, 50);
        LogoArms14.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms14.func_78790_a(2.85F, 2.32F, -1.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms14, -0.2617994F, 0.0F, 0.6632251F);
        LogoArms48 = new ModelRenderer(this, 0, 50);
        LogoArms48.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms48.func_78790_a(3.55F, -0.2F, -0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms48, 0.0F, -0.34906584F, 0.7330383F);
        LogoArms23 = new ModelRenderer(this, 0, 50);
        LogoArms23.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms23.func_78790_a(-4.67F, -0.2F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms23, 0.0F, -0.34906584F, -0.7330383F);
        LogoArms13 = new ModelRenderer(this, 0, 50);
        LogoArms13.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms13.func_78790_a(4.26F, -0.32F, -0.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms13, 0.0F, 0.34906584F, 0.9075712F);
        Logo2 = new ModelRenderer(this, 0, 50);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(-1.2F, 1.58F, -2.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, 0.0F, -0.6981317F);
        AOETentacle46 = new ModelRenderer(this, 119, 42);
        AOETentacle46.func_78793_a(-2.4F, -0.9F, -1.1F);
        AOETentacle46.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle46, 0.91053826F, 0.13665928F, -1.0016445F);
        AOETentacle16 = new ModelRenderer(this, 119, 42);
        AOETentacle16.func_78793_a(0.0F, -14.0F, 0.0F);
        AOETentacle16.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle16, -0.18203785F, 0.0F, 0.22759093F);
        Logo3 = new ModelRenderer(this, 0, 50);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(-1.5F, 2.1F, -2.65F, 3, 2, 1, 0.0F);
        // RightArm's first func_78790_a float of −3.0 and LeftArm's −1.0 follow the pairing rule
        // with width 4: −(−1.0 + 4) = −3.0. The two otherwise share every number.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        LogoArms55 = new ModelRenderer(this, 0, 50);
        LogoArms55.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms55.func_78790_a(-4.55F, 0.34F, -0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms55, 0.0F, 0.34906584F, -0.7330383F);
        AOETentacle30 = new ModelRenderer(this, 119, 42);
        AOETentacle30.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle30.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle30, 0.31869712F, 0.18203785F, 0.4098033F);
        // ChestForLogo2 at 0.2 and ChestForLogo1 at −1.2 satisfy −(0.2 + 1) = −1.2. They share the
        // X angle 0.015707964 and have opposite Z angles of ±0.034906585 (±2°).
        ChestForLogo2 = new ModelRenderer(this, 5, 32);
        ChestForLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        ChestForLogo2.func_78790_a(0.2F, -0.05F, -2.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChestForLogo2, 0.015707964F, 0.0F, 0.034906585F);
        LogoArms38 = new ModelRenderer(this, 0, 50);
        LogoArms38.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms38.func_78790_a(2.98F, 0.43F, 1.31F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms38, -0.2617994F, 0.0F, 0.0F);
        Logo42 = new ModelRenderer(this, 0, 50);
        Logo42.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo42.func_78790_a(-2.2F, 0.5F, 0.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo42, 0.0F, 0.43633232F, -0.34906584F);
        LogoArms56 = new ModelRenderer(this, 0, 50);
        LogoArms56.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms56.func_78790_a(-4.55F, -0.2F, -0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms56, 0.0F, 0.34906584F, -0.7330383F);
        LogoArms47 = new ModelRenderer(this, 0, 50);
        LogoArms47.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms47.func_78790_a(3.55F, 0.34F, -0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms47, 0.0F, -0.34906584F, 0.7330383F);
        AOETentacle25 = new ModelRenderer(this, 119, 42);
        AOETentacle25.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle25.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle25, -0.18203785F, 0.0F, 0.22759093F);
        LogoArms40 = new ModelRenderer(this, 0, 50);
        LogoArms40.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms40.func_78790_a(4.98F, -0.73F, -0.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms40, 0.0F, -0.34906584F, 1.0995574F);
        LogoArms30 = new ModelRenderer(this, 0, 50);
        LogoArms30.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms30.func_78790_a(-5.9F, -0.86F, -0.07F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoArms30, 0.0F, -0.34906584F, -0.9948377F);
        Claws5_1 = new ModelRenderer(this, 50, 48);
        Claws5_1.field_78809_i = true;
        Claws5_1.func_78793_a(2.3F, 9.5F, 0.5F);
        Claws5_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws5_1, 0.0F, 0.0F, -0.17453292F);
        Logo26 = new ModelRenderer(this, 0, 50);
        Logo26.field_78809_i = true;
        Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo26.func_78790_a(2.43F, 8.9F, -2.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.12217305F, 0.17453292F, 0.20943952F);
        Head12 = new ModelRenderer(this, 0, 70);
        Head12.func_78793_a(0.0F, 0.0F, 0.0F);
        Head12.func_78790_a(0.91F, -1.84F, -4.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head12, -0.43633232F, 0.0F, 0.08726646F);
        LogoArms49 = new ModelRenderer(this, 0, 50);
        LogoArms49.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms49.func_78790_a(4.16F, 0.49F, -0.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms49, 0.0F, -0.34906584F, 0.80285144F);
        LogoArms37 = new ModelRenderer(this, 0, 50);
        LogoArms37.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms37.func_78790_a(2.9F, -0.83F, -0.17F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoArms37, 0.0F, -0.34906584F, 0.61086524F);
        LogoArms8 = new ModelRenderer(this, 0, 50);
        LogoArms8.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms8.func_78790_a(3.67F, -0.2F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms8, 0.0F, 0.34906584F, 0.7330383F);
        AOETentacle28 = new ModelRenderer(this, 119, 42);
        AOETentacle28.func_78793_a(0.7F, -3.0F, -0.1F);
        AOETentacle28.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle28, -0.13665928F, 0.13665928F, 0.7740535F);
        // The muscle pieces pair as Muscle3_1 with Muscle3 and Muscle1_1 with Muscle1, at −0.5 and
        // −2.5 with width 3, since −(−0.5 + 3) = −2.5. Muscle2_1 pairs with Muscle2, at 2.4 and
        // −3.4 with width 1. Muscle1_1 uses the ints 32, 24 where Muscle1 uses 5, 34.
        Muscle3_1 = new ModelRenderer(this, 4, 34);
        Muscle3_1.field_78809_i = true;
        Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3_1.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        Muscle1_1 = new ModelRenderer(this, 32, 24);
        Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        Claws2_1 = new ModelRenderer(this, 50, 56);
        Claws2_1.field_78809_i = true;
        Claws2_1.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws2_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws2_1, 0.0F, 0.0F, 0.24417156F);
        LogoArms41 = new ModelRenderer(this, 0, 50);
        LogoArms41.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms41.func_78790_a(4.65F, 2.4F, 1.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms41, -0.08726646F, 0.0F, 0.43633232F);
        LogoArms22 = new ModelRenderer(this, 0, 50);
        LogoArms22.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms22.func_78790_a(-4.67F, 0.22F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms22, 0.0F, -0.34906584F, -0.7330383F);
        WhiteArm1_1 = new ModelRenderer(this, 0, 52);
        WhiteArm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        WhiteArm1_1.func_78790_a(2.1F, 6.3F, -1.5F, 1, 3, 3, 0.0F);
        LogoArms39 = new ModelRenderer(this, 0, 50);
        LogoArms39.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms39.func_78790_a(2.85F, 2.32F, 0.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms39, 0.2617994F, 0.0F, 0.6632251F);
        Logo23 = new ModelRenderer(this, 0, 50);
        Logo23.field_78809_i = true;
        Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo23.func_78790_a(3.4F, 2.85F, -2.35F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo23, 0.0F, 0.0F, 0.7853982F);
        // In three pairs, Logo158 with Logo157, Logo21 with Logo22 and Logo31 with Logo32, the
        // member at 1.79 uses ints 3, 47 and the one at −2.79 uses 0, 50, with −(1.79 + 1) =
        // −2.79. Their Z angles are ±0.17453292.
        Logo158 = new ModelRenderer(this, 3, 47);
        Logo158.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo158.func_78790_a(1.79F, 8.9F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo158, 0.0F, 0.0F, 0.17453292F);
        AOETentacle42 = new ModelRenderer(this, 119, 42);
        AOETentacle42.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle42.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle42, 0.13665928F, 0.0F, -0.18203785F);
        LogoArms60 = new ModelRenderer(this, 0, 50);
        LogoArms60.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms60.func_78790_a(-5.16F, -0.02F, -0.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms60, 0.0F, 0.34906584F, -0.80285144F);
        LogoFix2 = new ModelRenderer(this, 5, 46);
        LogoFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoFix2.func_78790_a(-0.2F, 3.5F, -3.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix2, 0.2617994F, 0.0F, 0.0F);
        Ab1 = new ModelRenderer(this, 1, 37);
        Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab1.func_78790_a(-2.3F, 5.35F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Ab1, 0.0F, -0.0F, 0.05235988F);
        Claws3_1 = new ModelRenderer(this, 70, 48);
        Claws3_1.field_78809_i = true;
        Claws3_1.func_78793_a(-0.5F, 9.5F, 0.0F);
        Claws3_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws3_1, 0.0F, 0.0F, 0.17453292F);
        Head10 = new ModelRenderer(this, 0, 70);
        Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        Head10.func_78790_a(2.65F, -3.5F, -2.89F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head10, 0.43633232F, 0.0F, -0.87266463F);
        Logo32 = new ModelRenderer(this, 0, 50);
        Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo32.func_78790_a(-2.79F, 5.45F, 1.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Logo32, 0.0F, 0.0F, -0.17453292F);
        Claws3 = new ModelRenderer(this, 70, 48);
        Claws3.func_78793_a(0.5F, 9.5F, 0.0F);
        Claws3.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws3, 0.0F, 0.0F, -0.17453292F);
        Logo41 = new ModelRenderer(this, 0, 50);
        Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo41.func_78790_a(0.51F, 0.62F, 0.44F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo41, 0.08726646F, -0.61086524F, -0.61086524F);
        LogoArms46 = new ModelRenderer(this, 0, 50);
        LogoArms46.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms46.func_78790_a(3.06F, 2.32F, 0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms46, 0.2617994F, 0.0F, 0.4886922F);
        EyeFix5 = new ModelRenderer(this, 0, 70);
        EyeFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix5.func_78790_a(-4.92F, -4.59F, -2.39F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix5, 0.43633232F, 0.0F, 0.5934119F);
        Logo30 = new ModelRenderer(this, 0, 50);
        Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo30.func_78790_a(-5.4F, 2.85F, 1.35F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Logo30, 0.0F, 0.0F, -0.7853982F);
        AOETentacle3 = new ModelRenderer(this, 119, 42);
        AOETentacle3.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle3.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle3, -0.18203785F, 0.0F, 0.22759093F);
        ChestForLogo1 = new ModelRenderer(this, 5, 32);
        ChestForLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        ChestForLogo1.func_78790_a(-1.2F, -0.05F, -2.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChestForLogo1, 0.015707964F, 0.0F, -0.034906585F);
        LogoArms29 = new ModelRenderer(this, 0, 50);
        LogoArms29.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms29.func_78790_a(-4.85F, 2.32F, -1.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms29, -0.2617994F, 0.0F, -0.6632251F);
        Logo40 = new ModelRenderer(this, 0, 50);
        Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo40.func_78790_a(1.2F, 0.5F, 0.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo40, 0.0F, -0.43633232F, 0.34906584F);
        LogoArms43 = new ModelRenderer(this, 0, 50);
        LogoArms43.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms43.func_78790_a(-3.9F, -0.83F, -0.17F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoArms43, 0.0F, 0.34906584F, -0.61086524F);
        AOETentacle1 = new ModelRenderer(this, 119, 42);
        AOETentacle1.func_78793_a(0.0F, 0.0F, 0.0F);
        AOETentacle1.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle1, -1.0927507F, 0.31869712F, 0.5009095F);
        AOETentacle48 = new ModelRenderer(this, 119, 42);
        AOETentacle48.func_78793_a(-1.8F, -4.0F, -1.2F);
        AOETentacle48.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle48, -0.4553564F, 0.7285004F, -1.0016445F);
        // Chest2 and Chest1 are a width-4 pair, since −(0.1 + 4) = −4.1, with Z angles of
        // ±0.034906585. Only Chest2 sets field_78809_i.
        Chest2 = new ModelRenderer(this, 0, 32);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(0.1F, 0.3F, -2.4F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.0F, 0.034906585F);
        Logo39 = new ModelRenderer(this, 0, 50);
        Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo39.func_78790_a(0.2F, 1.58F, 1.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo39, 0.0F, 0.0F, 0.6981317F);
        AOETentacle35 = new ModelRenderer(this, 119, 42);
        AOETentacle35.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle35.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle35, -0.27314404F, -0.091106184F, -0.091106184F);
        LogoArms21 = new ModelRenderer(this, 0, 50);
        LogoArms21.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms21.func_78790_a(-3.76F, 1.55F, -1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms21, -0.2617994F, 0.0F, -0.54105204F);
        LogoArms62 = new ModelRenderer(this, 0, 50);
        LogoArms62.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms62.func_78790_a(-4.85F, 2.32F, 0.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms62, 0.2617994F, 0.0F, -0.6632251F);
        // Body receives more parts directly than any other part: every Logo, LogoArms, Ab, Chest,
        // ChestForLogo, LogoFix and LineFix piece, plus AOEBase.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        AOETentacle12 = new ModelRenderer(this, 119, 42);
        AOETentacle12.func_78793_a(0.0F, -14.0F, 0.0F);
        AOETentacle12.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle12, -0.18203785F, 0.0F, 0.22759093F);
        LogoArms52 = new ModelRenderer(this, 0, 50);
        LogoArms52.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms52.func_78790_a(3.73F, 1.58F, 1.62F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms52, -0.2617994F, 0.0F, 0.2617994F);
        AOETentacle40 = new ModelRenderer(this, 119, 42);
        AOETentacle40.func_78793_a(-3.1F, 6.0F, 3.3F);
        AOETentacle40.func_78790_a(-3.0F, -12.0F, -3.0F, 6, 13, 6, 0.0F);
        this.setRotateAngle(AOETentacle40, -1.9123572F, -0.18203785F, 0.22759093F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        LogoArms15 = new ModelRenderer(this, 0, 50);
        LogoArms15.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms15.func_78790_a(4.9F, -0.86F, -0.07F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoArms15, 0.0F, 0.34906584F, 0.9948377F);
        Logo36 = new ModelRenderer(this, 0, 50);
        Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo36.func_78790_a(-3.77F, 2.19F, 1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo36, 0.0F, 0.0F, -0.6981317F);
        AOETentacle15 = new ModelRenderer(this, 119, 42);
        AOETentacle15.func_78793_a(5.6F, 0.0F, 1.2F);
        AOETentacle15.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle15, 0.27314404F, 0.045553092F, 1.3203416F);
        Claws1 = new ModelRenderer(this, 50, 48);
        Claws1.func_78793_a(-2.5F, 9.5F, -1.3F);
        Claws1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws1, 0.0F, 0.0F, 0.17453292F);
        Claws7_1 = new ModelRenderer(this, 50, 48);
        Claws7_1.field_78809_i = true;
        Claws7_1.func_78793_a(2.5F, 9.5F, 2.4F);
        Claws7_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws7_1, 0.0F, 0.0F, -0.17453292F);
        Logo9 = new ModelRenderer(this, 2, 49);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(-1.0F, 5.2F, -2.43F, 2, 5, 1, 0.0F);
        LogoArms26 = new ModelRenderer(this, 0, 50);
        LogoArms26.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms26.func_78790_a(-5.26F, -0.06F, -0.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms26, 0.0F, -0.34906584F, -0.9075712F);
        AOETentacle5 = new ModelRenderer(this, 119, 42);
        AOETentacle5.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle5.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle5, -0.31869712F, 0.0F, 0.31869712F);
        LogoArms31 = new ModelRenderer(this, 0, 50);
        LogoArms31.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms31.func_78790_a(-5.6F, 2.12F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms31, 0.0F, 0.0F, -0.43633232F);
        EyeFix6 = new ModelRenderer(this, 0, 70);
        EyeFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix6.func_78790_a(3.92F, -4.59F, -2.39F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix6, 0.43633232F, 0.0F, -0.5934119F);
        LogoArms2 = new ModelRenderer(this, 0, 50);
        LogoArms2.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms2.func_78790_a(3.03F, -0.83F, -1.19F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoArms2, 0.0F, 0.34906584F, 0.61086524F);
        TentacleArm2 = new ModelRenderer(this, 81, 61);
        TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm2.func_78790_a(-2.0F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
        Claws5 = new ModelRenderer(this, 50, 48);
        Claws5.func_78793_a(-2.3F, 9.5F, 0.5F);
        Claws5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Claws5, 0.0F, 0.0F, 0.17453292F);
        Logo35 = new ModelRenderer(this, 0, 50);
        Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo35.func_78790_a(2.77F, 2.19F, 1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo35, 0.0F, 0.0F, 0.6981317F);
        LogoArms20 = new ModelRenderer(this, 0, 50);
        LogoArms20.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms20.func_78790_a(-4.02F, 0.35F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms20, 0.2617994F, 0.0F, 0.0F);
        LogoArms34 = new ModelRenderer(this, 0, 50);
        LogoArms34.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms34.func_78790_a(3.83F, 2.17F, -2.22F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LogoArms34, 0.0F, 0.0F, 0.2617994F);
        Logo18 = new ModelRenderer(this, 0, 50);
        Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo18.func_78790_a(1.4F, 0.5F, -1.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.0F, 0.43633232F, 0.34906584F);
        AOETentacle8 = new ModelRenderer(this, 119, 42);
        AOETentacle8.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle8.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle8, -0.18203785F, 0.0F, 0.22759093F);
        // Among the parts passed straight to Body, AOEBase is the only one with a non-zero
        // func_78793_a triple, (0, 1, 0). The constructor never writes its field_78806_j, so until
        // the first func_78086_a call it holds the value a new ModelRenderer starts with.
        AOEBase = new ModelRenderer(this, 0, 0);
        AOEBase.func_78793_a(0.0F, 1.0F, 0.0F);
        AOEBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        EyeFix3 = new ModelRenderer(this, 0, 70);
        EyeFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix3.func_78790_a(2.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix3, -0.43633232F, 0.0F, -0.34906584F);
        AOETentacle17 = new ModelRenderer(this, 119, 42);
        AOETentacle17.func_78793_a(0.0F, -10.2F, 0.0F);
        AOETentacle17.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle17, 0.27314404F, 0.0F, -0.31869712F);
        AOETentacle24 = new ModelRenderer(this, 119, 42);
        AOETentacle24.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle24.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle24, 0.13665928F, 0.0F, -0.18203785F);
        Logo43 = new ModelRenderer(this, 0, 50);
        Logo43.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo43.func_78790_a(-1.51F, 0.62F, 0.44F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo43, 0.08726646F, 0.61086524F, 0.61086524F);
        LogoArms7 = new ModelRenderer(this, 0, 50);
        LogoArms7.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms7.func_78790_a(3.67F, 0.22F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms7, 0.0F, 0.34906584F, 0.7330383F);
        AOETentacle9 = new ModelRenderer(this, 119, 42);
        AOETentacle9.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle9.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle9, 0.27314404F, 0.0F, -0.31869712F);
        Muscle1 = new ModelRenderer(this, 5, 34);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        Logo5 = new ModelRenderer(this, 0, 50);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(-3.77F, 2.19F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, 0.0F, -0.6981317F);
        LogoArms11 = new ModelRenderer(this, 0, 50);
        LogoArms11.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms11.func_78790_a(4.26F, -0.06F, -0.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms11, 0.0F, 0.34906584F, 0.9075712F);
        Logo4 = new ModelRenderer(this, 0, 50);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(0.2F, 1.58F, -2.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, 0.0F, 0.0F, 0.6981317F);
        // Head's box runs from −8 to 0 in its second coordinate, 8 units high. Every Head* and
        // EyeFix* piece has a second float between −5.9 and −0.87, inside that span.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Logo28 = new ModelRenderer(this, 2, 49);
        Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo28.func_78790_a(-1.0F, 5.2F, 1.43F, 2, 5, 1, 0.0F);
        LineFix5 = new ModelRenderer(this, 0, 36);
        LineFix5.field_78809_i = true;
        LineFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        LineFix5.func_78790_a(-4.55F, 2.0F, -2.18F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LineFix5, 0.0F, 0.0F, -0.17453292F);
        LineFix6 = new ModelRenderer(this, 0, 36);
        LineFix6.field_78809_i = true;
        LineFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        LineFix6.func_78790_a(-4.33F, 0.73F, -2.2F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LineFix6, 0.0F, 0.0F, -0.17453292F);
        AOETentacle44 = new ModelRenderer(this, 119, 42);
        AOETentacle44.func_78793_a(0.0F, -11.5F, 0.0F);
        AOETentacle44.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle44, 0.27314404F, 0.0F, -0.31869712F);
        Chest1 = new ModelRenderer(this, 0, 32);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-4.1F, 0.3F, -2.4F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Chest1, 0.0F, 0.0F, -0.034906585F);
        LogoArms36 = new ModelRenderer(this, 0, 50);
        LogoArms36.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms36.func_78790_a(2.35F, 0.65F, 0.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms36, 0.2617994F, 0.0F, 0.61086524F);
        TentacleArm3 = new ModelRenderer(this, 81, 61);
        TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm3.func_78790_a(-1.5F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
        AOETentacle23 = new ModelRenderer(this, 119, 42);
        AOETentacle23.func_78793_a(2.6F, 1.4F, 0.0F);
        AOETentacle23.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle23, 0.91053826F, 0.27314404F, 1.1838568F);
        Claws2 = new ModelRenderer(this, 50, 56);
        Claws2.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws2.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws2, 0.0F, 0.0F, -0.2441552F);
        LogoArms63 = new ModelRenderer(this, 0, 50);
        LogoArms63.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms63.func_78790_a(-5.98F, -0.43F, -0.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms63, 0.0F, 0.34906584F, -1.0995574F);
        Logo8 = new ModelRenderer(this, 0, 50);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(2.77F, 2.19F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.0F, 0.0F, 0.6981317F);
        LogoArms9 = new ModelRenderer(this, 0, 50);
        LogoArms9.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms9.func_78790_a(3.17F, 1.2F, -2.94F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms9, 0.2617994F, 0.0F, 0.08726646F);
        LogoArms61 = new ModelRenderer(this, 0, 50);
        LogoArms61.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms61.func_78790_a(-4.73F, 1.58F, 1.62F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms61, -0.2617994F, 0.0F, -0.2617994F);
        AOETentacle7 = new ModelRenderer(this, 119, 42);
        AOETentacle7.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle7.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle7, 0.13665928F, 0.0F, -0.18203785F);
        Logo25 = new ModelRenderer(this, 0, 50);
        Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo25.func_78790_a(0.76F, 0.68F, -1.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo25, -0.08726646F, 0.61086524F, -0.61086524F);
        Logo37 = new ModelRenderer(this, 0, 50);
        Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo37.func_78790_a(-1.5F, 2.1F, 1.35F, 3, 2, 1, 0.0F);
        Muscle2_1 = new ModelRenderer(this, 5, 34);
        Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2_1.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Logo17 = new ModelRenderer(this, 0, 50);
        Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo17.func_78790_a(-2.4F, 0.5F, -1.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, 0.0F, -0.43633232F, -0.34906584F);
        AOETentacle2 = new ModelRenderer(this, 119, 42);
        AOETentacle2.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle2.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle2, 0.13665928F, 0.0F, -0.18203785F);
        Logo12 = new ModelRenderer(this, 0, 50);
        Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo12.func_78790_a(-5.4F, 2.85F, -2.35F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Logo12, 0.0F, 0.0F, -0.7853982F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        AOETentacle21 = new ModelRenderer(this, 119, 42);
        AOETentacle21.func_78793_a(0.0F, -10.2F, 0.0F);
        AOETentacle21.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle21, 0.27314404F, 0.0F, -0.31869712F);
        Logo33 = new ModelRenderer(this, 0, 50);
        Logo33.field_78809_i = true;
        Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo33.func_78790_a(2.43F, 8.9F, 1.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo33, -0.12217305F, -0.17453292F, 0.20943952F);
        AOETentacle34 = new ModelRenderer(this, 119, 42);
        AOETentacle34.func_78793_a(0.7F, 4.9F, 1.8F);
        AOETentacle34.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle34, 2.321986F, -2.5953045F, -0.7285004F);
        LogoArms18 = new ModelRenderer(this, 0, 50);
        LogoArms18.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms18.func_78790_a(-3.4F, 0.75F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms18, -0.2617994F, 0.0F, -0.61086524F);
        AOETentacle10 = new ModelRenderer(this, 119, 42);
        AOETentacle10.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle10.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle10, -0.31869712F, 0.0F, 0.31869712F);
        Logo31 = new ModelRenderer(this, 3, 47);
        Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo31.func_78790_a(1.79F, 5.45F, 1.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Logo31, 0.0F, 0.0F, 0.17453292F);
        AOETentacle20 = new ModelRenderer(this, 119, 42);
        AOETentacle20.func_78793_a(0.0F, -14.0F, 0.0F);
        AOETentacle20.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle20, -0.18203785F, 0.0F, 0.22759093F);
        Logo157 = new ModelRenderer(this, 0, 50);
        Logo157.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo157.func_78790_a(-2.79F, 8.9F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo157, 0.0F, 0.0F, -0.17453292F);
        LogoArms66 = new ModelRenderer(this, 0, 50);
        LogoArms66.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms66.func_78790_a(-4.83F, 2.17F, -2.22F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LogoArms66, 0.0F, 0.0F, -0.2617994F);
        Ab2 = new ModelRenderer(this, 1, 37);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab2.func_78790_a(0.3F, 5.35F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Ab2, 0.0F, -0.0F, -0.05235988F);
        LineFix3 = new ModelRenderer(this, 0, 36);
        LineFix3.field_78809_i = true;
        LineFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        LineFix3.func_78790_a(3.55F, 2.0F, -2.18F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LineFix3, 0.0F, 0.0F, 0.17453292F);
        AOETentacle29 = new ModelRenderer(this, 119, 42);
        AOETentacle29.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle29.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle29, -0.27314404F, -0.091106184F, -0.091106184F);
        Head13 = new ModelRenderer(this, 0, 70);
        Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        Head13.func_78790_a(2.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.0F, 0.5235988F, 0.34906584F);
        Logo1 = new ModelRenderer(this, 0, 50);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-1.0F, 1.4F, -2.68F, 2, 3, 1, 0.0F);
        AOETentacle19 = new ModelRenderer(this, 119, 42);
        AOETentacle19.func_78793_a(-3.7F, 7.3F, 0.6F);
        AOETentacle19.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle19, -0.31869712F, 0.31869712F, -1.9123572F);
        Ab4 = new ModelRenderer(this, 0, 40);
        Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab4.func_78790_a(-1.8F, 8.95F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab4, 0.0F, -0.0F, 0.05235988F);
        LogoArms4 = new ModelRenderer(this, 0, 50);
        LogoArms4.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms4.func_78790_a(3.02F, 0.35F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms4, 0.2617994F, 0.0F, 0.0F);
        EyeFix4 = new ModelRenderer(this, 0, 70);
        EyeFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix4.func_78790_a(4.14F, -4.59F, -2.39F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix4, 0.43633232F, 0.0F, -0.5934119F);
        AOETentacle45 = new ModelRenderer(this, 119, 42);
        AOETentacle45.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle45.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        this.setRotateAngle(AOETentacle45, -0.31869712F, 0.0F, 0.31869712F);
        Muscle3 = new ModelRenderer(this, 4, 34);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        Logo34 = new ModelRenderer(this, 0, 50);
        Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo34.func_78790_a(-3.43F, 8.9F, 1.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo34, -0.12217305F, 0.17453292F, -0.20943952F);
        Head9 = new ModelRenderer(this, 0, 70);
        Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        Head9.func_78790_a(-4.65F, -3.5F, -2.89F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head9, 0.43633232F, 0.0F, 0.87266463F);
        Claws8_1 = new ModelRenderer(this, 50, 56);
        Claws8_1.field_78809_i = true;
        Claws8_1.func_78793_a(0.0F, 2.9F, 0.0F);
        Claws8_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Claws8_1, 0.0F, 0.0F, 0.766025F);
        LogoArms19 = new ModelRenderer(this, 0, 50);
        LogoArms19.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms19.func_78790_a(-4.03F, -0.83F, -1.19F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoArms19, 0.0F, -0.34906584F, -0.61086524F);
        LogoArms6 = new ModelRenderer(this, 0, 50);
        LogoArms6.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms6.func_78790_a(2.76F, 1.55F, -1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms6, -0.2617994F, 0.0F, 0.54105204F);
        Logo16 = new ModelRenderer(this, 0, 50);
        Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo16.func_78790_a(-3.43F, 8.9F, -2.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo16, 0.12217305F, -0.17453292F, -0.20943952F);
        Logo21 = new ModelRenderer(this, 3, 47);
        Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo21.func_78790_a(1.79F, 5.45F, -2.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Logo21, 0.0F, 0.0F, 0.17453292F);
        AOETentacle14 = new ModelRenderer(this, 119, 42);
        AOETentacle14.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle14.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle14, -0.31869712F, 0.0F, 0.31869712F);
        Head6 = new ModelRenderer(this, 0, 70);
        Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        Head6.func_78790_a(-1.91F, -1.84F, -4.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head6, -0.43633232F, 0.0F, -0.08726646F);
        LogoArms44 = new ModelRenderer(this, 0, 50);
        LogoArms44.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms44.func_78790_a(-3.98F, 0.43F, 1.31F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms44, -0.2617994F, 0.0F, 0.0F);
        Logo29 = new ModelRenderer(this, 0, 50);
        Logo29.field_78809_i = true;
        Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo29.func_78790_a(3.4F, 2.85F, 1.33F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo29, 0.0F, 0.0F, 0.7853982F);
        LogoArms28 = new ModelRenderer(this, 0, 50);
        LogoArms28.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms28.func_78790_a(-4.7F, 1.48F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms28, 0.2617994F, 0.0F, -0.2617994F);
        AOETentacle4 = new ModelRenderer(this, 119, 42);
        AOETentacle4.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle4.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle4, 0.27314404F, 0.0F, -0.31869712F);
        AOETentacle39 = new ModelRenderer(this, 119, 42);
        AOETentacle39.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle39.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle39, 0.31869712F, 0.18203785F, 0.4098033F);
        LineFix1 = new ModelRenderer(this, 0, 36);
        LineFix1.field_78809_i = true;
        LineFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        LineFix1.func_78790_a(3.33F, 0.73F, -2.3F, 1, 1, 4, 0.0F);
        this.setRotateAngle(LineFix1, 0.0F, 0.0F, 0.17453292F);
        LogoArms51 = new ModelRenderer(this, 0, 50);
        LogoArms51.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms51.func_78790_a(4.16F, -0.02F, -0.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms51, 0.0F, -0.34906584F, 0.80285144F);
        Muscle2 = new ModelRenderer(this, 5, 34);
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        LogoArms12 = new ModelRenderer(this, 0, 50);
        LogoArms12.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms12.func_78790_a(3.7F, 1.48F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms12, 0.2617994F, 0.0F, 0.2617994F);
        AOETentacle32 = new ModelRenderer(this, 119, 42);
        AOETentacle32.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle32.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle32, -0.27314404F, -0.091106184F, -0.091106184F);
        Logo24 = new ModelRenderer(this, 0, 50);
        Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo24.func_78790_a(-1.76F, 0.68F, -1.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo24, -0.08726646F, -0.61086524F, 0.61086524F);
        AOETentacle11 = new ModelRenderer(this, 119, 42);
        AOETentacle11.func_78793_a(-3.6F, 0.0F, 3.0F);
        AOETentacle11.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle11, -0.59184116F, -0.045553092F, -0.7285004F);
        LogoArms42 = new ModelRenderer(this, 0, 50);
        LogoArms42.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms42.func_78790_a(-3.35F, 0.65F, 0.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms42, 0.2617994F, 0.0F, -0.61086524F);
        LogoArms25 = new ModelRenderer(this, 0, 50);
        LogoArms25.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoArms25.func_78790_a(-3.91F, 2.32F, -1.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoArms25, -0.2617994F, 0.0F, -0.4886922F);
        Head3 = new ModelRenderer(this, 0, 70);
        Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        Head3.func_78790_a(-3.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head3, 0.0F, -0.5235988F, -0.34906584F);
        Head8 = new ModelRenderer(this, 0, 70);
        Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        Head8.func_78790_a(0.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head8, -0.43633232F, 0.0F, -0.5235988F);
        Head11 = new ModelRenderer(this, 0, 70);
        Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        Head11.func_78790_a(-1.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head11, -0.43633232F, 0.0F, 0.5235988F);


        // From here, each call passes its argument to the receiver's func_78792_a, turning the
        // flat set of parts into trees. Calls for different trees are interleaved with no
        // grouping; this one starts the two-segment chain AOETentacle46 → AOETentacle47.
        this.AOETentacle46.func_78792_a(this.AOETentacle47);
        this.Body.func_78792_a(this.Logo27);
        this.AOETentacle12.func_78792_a(this.AOETentacle13);
        this.Body.func_78792_a(this.Logo22);
        this.Body.func_78792_a(LogoArms27);
        this.AOETentacle25.func_78792_a(this.AOETentacle26);
        this.AOETentacle17.func_78792_a(this.AOETentacle18);
        TentacleArm3.func_78792_a(TentacleArm4);
        Claws3_1.func_78792_a(Claws4_1);
        this.Head.func_78792_a(Head1);
        // Counting this call and those further down, AOEBase's func_78792_a receives eleven roots:
        // AOETentacle1, 6, 11, 15, 19, 23, 31, 34, 37, 40 and 46. Each starts a chain of one to
        // seven further segments.
        this.AOEBase.func_78792_a(this.AOETentacle6);
        this.AOEBase.func_78792_a(this.AOETentacle37);
        this.Body.func_78792_a(LogoArms17);
        this.Body.func_78792_a(LogoArms57);
        this.Body.func_78792_a(LogoArms65);
        this.AOETentacle32.func_78792_a(this.AOETentacle33);
        this.Body.func_78792_a(LineFix4);
        this.Body.func_78792_a(LogoArms1);
        Claws3.func_78792_a(Claws4);
        this.Body.func_78792_a(LogoArms50);
        this.Head.func_78792_a(Head14);
        this.AOETentacle48.func_78792_a(this.AOETentacle49);
        this.Body.func_78792_a(LogoArms59);
        // LeftArm receives eight parts directly: Claws1_1, 3_1, 5_1 and 7_1, Muscle1_1, 2_1 and
        // 3_1, and WhiteArm1_1.
        LeftArm.func_78792_a(Claws1_1);
        this.AOEBase.func_78792_a(this.AOETentacle31);
        this.Body.func_78792_a(Ab6);
        Claws7.func_78792_a(Claws8);
        this.AOETentacle37.func_78792_a(this.AOETentacle38);
        // RightArm receives nine parts directly: the same eight kinds as LeftArm, without
        // suffixes, plus TentacleArm1.
        RightArm.func_78792_a(Claws7);
        this.Body.func_78792_a(LineFix2);
        this.Body.func_78792_a(LogoArms24);
        this.Body.func_78792_a(Logo38);
        this.Body.func_78792_a(LogoFix1);
        this.AOETentacle35.func_78792_a(this.AOETentacle36);
        this.Body.func_78792_a(LogoArms10);
        this.Body.func_78792_a(LogoArms64);
        this.Body.func_78792_a(LogoArms45);
        this.AOETentacle40.func_78792_a(this.AOETentacle41);
        this.Body.func_78792_a(Ab3);
        this.Body.func_78792_a(LogoArms54);
        this.Head.func_78792_a(EyeFix2);
        this.AOETentacle26.func_78792_a(this.AOETentacle27);
        this.Body.func_78792_a(LogoArms53);
        Claws5_1.func_78792_a(Claws6_1);
        Claws5.func_78792_a(Claws6);
        // The TentacleArm chain is linked out of order across the block: 1 to RightArm here, 2 to
        // 1 and 3 to 2 later, and 4 to 3 earlier. The result is RightArm → TentacleArm1 → 2 → 3 →
        // 4.
        RightArm.func_78792_a(TentacleArm1);
        this.Body.func_78792_a(Ab5);
        this.AOETentacle21.func_78792_a(this.AOETentacle22);
        this.Body.func_78792_a(LogoArms58);
        this.Head.func_78792_a(EyeFix1);
        this.AOETentacle42.func_78792_a(this.AOETentacle43);
        RightArm.func_78792_a(WhiteArm1);
        this.Body.func_78792_a(LogoArms14);
        this.Body.func_78792_a(LogoArms48);
        this.Body.func_78792_a(LogoArms23);
        this.Body.func_78792_a(LogoArms13);
        this.Body.func_78792_a(Logo2);
        this.AOEBase.func_78792_a(this.AOETentacle46);
        this.AOETentacle15.func_78792_a(this.AOETentacle16);
        this.Body.func_78792_a(Logo3);
        this.Body.func_78792_a(LogoArms55);
        this.AOETentacle29.func_78792_a(this.AOETentacle30);
        this.Body.func_78792_a(ChestForLogo2);
        this.Body.func_78792_a(LogoArms38);
        this.Body.func_78792_a(Logo42);
        this.Body.func_78792_a(LogoArms56);
        this.Body.func_78792_a(LogoArms47);
        this.AOETentacle24.func_78792_a(this.AOETentacle25);
        this.Body.func_78792_a(LogoArms40);
        this.Body.func_78792_a(LogoArms30);
        LeftArm.func_78792_a(Claws5_1);
        this.Body.func_78792_a(Logo26);
        this.Head.func_78792_a(Head12);
        this.Body.func_78792_a(LogoArms49);
        this.Body.func_78792_a(LogoArms37);
        this.Body.func_78792_a(LogoArms8);
        // AOETentacle24 receives two segments, AOETentacle25 earlier and AOETentacle28 here. The
        // AOETentacle23 chain therefore forks into 25 → 26 → 27 and 28 → 29 → 30.
        this.AOETentacle24.func_78792_a(AOETentacle28);
        LeftArm.func_78792_a(Muscle3_1);
        LeftArm.func_78792_a(Muscle1_1);
        Claws1_1.func_78792_a(Claws2_1);
        this.Body.func_78792_a(LogoArms41);
        this.Body.func_78792_a(LogoArms22);
        LeftArm.func_78792_a(WhiteArm1_1);
        this.Body.func_78792_a(LogoArms39);
        this.Body.func_78792_a(Logo23);
        this.Body.func_78792_a(Logo158);
        this.AOETentacle41.func_78792_a(this.AOETentacle42);
        this.Body.func_78792_a(LogoArms60);
        this.Body.func_78792_a(LogoFix2);
        this.Body.func_78792_a(Ab1);
        LeftArm.func_78792_a(Claws3_1);
        this.Head.func_78792_a(Head10);
        this.Body.func_78792_a(Logo32);
        RightArm.func_78792_a(Claws3);
        this.Body.func_78792_a(Logo41);
        this.Body.func_78792_a(LogoArms46);
        this.Head.func_78792_a(EyeFix5);
        this.Body.func_78792_a(Logo30);
        this.AOETentacle2.func_78792_a(this.AOETentacle3);
        this.Body.func_78792_a(ChestForLogo1);
        this.Body.func_78792_a(LogoArms29);
        this.Body.func_78792_a(Logo40);
        this.Body.func_78792_a(LogoArms43);
        this.AOEBase.func_78792_a(this.AOETentacle1);
        // AOETentacle40 also forks: it receives AOETentacle41, which leads on to 45, and
        // AOETentacle48, which carries 49.
        this.AOETentacle40.func_78792_a(this.AOETentacle48);
        this.Body.func_78792_a(Chest2);
        this.Body.func_78792_a(Logo39);
        this.AOETentacle34.func_78792_a(this.AOETentacle35);
        this.Body.func_78792_a(LogoArms21);
        this.Body.func_78792_a(LogoArms62);
        this.AOETentacle11.func_78792_a(this.AOETentacle12);
        this.Body.func_78792_a(LogoArms52);
        this.AOEBase.func_78792_a(this.AOETentacle40);
        this.Body.func_78792_a(LogoArms15);
        this.Body.func_78792_a(Logo36);
        this.AOEBase.func_78792_a(this.AOETentacle15);
        RightArm.func_78792_a(Claws1);
        LeftArm.func_78792_a(Claws7_1);
        this.Body.func_78792_a(Logo9);
        this.Body.func_78792_a(LogoArms26);
        this.AOETentacle4.func_78792_a(this.AOETentacle5);
        this.Body.func_78792_a(LogoArms31);
        this.Head.func_78792_a(EyeFix6);
        this.Body.func_78792_a(LogoArms2);
        TentacleArm1.func_78792_a(TentacleArm2);
        RightArm.func_78792_a(Claws5);
        this.Body.func_78792_a(Logo35);
        this.Body.func_78792_a(LogoArms20);
        this.Body.func_78792_a(LogoArms34);
        this.Body.func_78792_a(Logo18);
        this.AOETentacle7.func_78792_a(this.AOETentacle8);
        // AOEBase, which roots all eleven tentacle chains, goes to Body's func_78792_a. The whole
        // group therefore sits under Body next to the chest and logo pieces, and the single
        // AOEBase flag that func_78086_a sets from ENGAGEMENT sits at its top.
        this.Body.func_78792_a(this.AOEBase);
        this.Head.func_78792_a(EyeFix3);
        this.AOETentacle16.func_78792_a(this.AOETentacle17);
        this.AOETentacle23.func_78792_a(this.AOETentacle24);
        this.Body.func_78792_a(Logo43);
        this.Body.func_78792_a(LogoArms7);
        this.AOETentacle8.func_78792_a(this.AOETentacle9);
        RightArm.func_78792_a(Muscle1);
        this.Body.func_78792_a(Logo5);
        this.Body.func_78792_a(LogoArms11);
        this.Body.func_78792_a(Logo4);
        this.Body.func_78792_a(Logo28);
        this.Body.func_78792_a(LineFix5);
        this.Body.func_78792_a(LineFix6);
        this.AOETentacle43.func_78792_a(this.AOETentacle44);
        this.Body.func_78792_a(Chest1);
        this.Body.func_78792_a(LogoArms36);
        TentacleArm2.func_78792_a(TentacleArm3);
        this.AOEBase.func_78792_a(this.AOETentacle23);
        Claws1.func_78792_a(Claws2);
        this.Body.func_78792_a(LogoArms63);
        this.Body.func_78792_a(Logo8);
        this.Body.func_78792_a(LogoArms9);
        this.Body.func_78792_a(LogoArms61);
        this.AOETentacle6.func_78792_a(this.AOETentacle7);
        this.Body.func_78792_a(Logo25);
        this.Body.func_78792_a(Logo37);
        LeftArm.func_78792_a(Muscle2_1);
        this.Body.func_78792_a(Logo17);
        this.AOETentacle1.func_78792_a(this.AOETentacle2);
        this.Body.func_78792_a(Logo12);
        this.AOETentacle20.func_78792_a(this.AOETentacle21);
        this.Body.func_78792_a(Logo33);
        this.AOEBase.func_78792_a(this.AOETentacle34);
        this.Body.func_78792_a(LogoArms18);
        this.AOETentacle9.func_78792_a(this.AOETentacle10);
        this.Body.func_78792_a(Logo31);
        this.AOETentacle19.func_78792_a(this.AOETentacle20);
        this.Body.func_78792_a(Logo157);
        this.Body.func_78792_a(LogoArms66);
        this.Body.func_78792_a(Ab2);
        this.Body.func_78792_a(LineFix3);
        this.AOETentacle28.func_78792_a(this.AOETentacle29);
        this.Head.func_78792_a(Head13);
        this.Body.func_78792_a(Logo1);
        this.AOEBase.func_78792_a(this.AOETentacle19);
        this.Body.func_78792_a(Ab4);
        this.Body.func_78792_a(LogoArms4);
        this.Head.func_78792_a(EyeFix4);
        this.AOETentacle44.func_78792_a(this.AOETentacle45);
        RightArm.func_78792_a(Muscle3);
        this.Body.func_78792_a(Logo34);
        this.Head.func_78792_a(Head9);
        Claws7_1.func_78792_a(Claws8_1);
        this.Body.func_78792_a(LogoArms19);
        this.Body.func_78792_a(LogoArms6);
        this.Body.func_78792_a(Logo16);
        this.Body.func_78792_a(Logo21);
        this.AOETentacle13.func_78792_a(this.AOETentacle14);
        this.Head.func_78792_a(Head6);
        this.Body.func_78792_a(LogoArms44);
        this.Body.func_78792_a(Logo29);
        this.Body.func_78792_a(LogoArms28);
        this.AOETentacle3.func_78792_a(this.AOETentacle4);
        this.AOETentacle38.func_78792_a(this.AOETentacle39);
        this.Body.func_78792_a(LineFix1);
        this.Body.func_78792_a(LogoArms51);
        RightArm.func_78792_a(Muscle2);
        this.Body.func_78792_a(LogoArms12);
        this.AOETentacle31.func_78792_a(this.AOETentacle32);
        this.Body.func_78792_a(Logo24);
        this.AOEBase.func_78792_a(this.AOETentacle11);
        this.Body.func_78792_a(LogoArms42);
        this.Body.func_78792_a(LogoArms25);
        this.Head.func_78792_a(Head3);
        this.Head.func_78792_a(Head8);
        this.Head.func_78792_a(Head11);


        // Each top-level part goes to its inherited field: Head to field_78116_c, Body to
        // field_78115_e, LeftArm to field_78113_g, RightArm to field_78112_f, LeftLeg to
        // field_78124_i and RightLeg to field_78123_h. Every part declared in this class reaches
        // one of these six through the links above.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);


        // TentacleArm1's flag is cleared here, at the start of func_78088_a, and for players in
        // func_78086_a. Nothing in this class sets it back to true, and the flags of TentacleArm2,
        // 3 and 4 are never written.
        this.TentacleArm1.field_78806_j = false;
        // The chained assignment reaches the four odd-numbered right-arm claws, Claws1, 3, 5 and
        // 7. The even-numbered claws passed to them are not assigned.
        this.Claws1.field_78806_j = this.Claws3.field_78806_j = this.Claws5.field_78806_j = this.Claws7.field_78806_j = this.Claws5.field_78806_j = this.Claws3.field_78806_j = this.Claws1.field_78806_j = false;
        // The same applies on the left: Claws1_1, 3_1, 5_1 and 7_1 are set false, and the
        // even-numbered _1 claws under them are left untouched.
        this.Claws1_1.field_78806_j = this.Claws3_1.field_78806_j = this.Claws5_1.field_78806_j = this.Claws7_1.field_78806_j = this.Claws5_1.field_78806_j = this.Claws3_1.field_78806_j = this.Claws1_1.field_78806_j = false;
    }

    /**
     * Every path runs super.func_78088_a and then this class's func_78087_a with the same
     * arguments. The branches differ only in that a cloaking player gets both calls wrapped in
     * OpenGL blending with a per-player alpha.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The flags are cleared again at the start of every call, for every entity type. Because
        // these fields are public, a true value written between frames is undone before
        // super.func_78088_a runs.
        this.TentacleArm1.field_78806_j = false;
        this.Claws1.field_78806_j = this.Claws3.field_78806_j = this.Claws5.field_78806_j = this.Claws7.field_78806_j = this.Claws5.field_78806_j = this.Claws3.field_78806_j = this.Claws1.field_78806_j = false;
        this.Claws1_1.field_78806_j = this.Claws3_1.field_78806_j = this.Claws5_1.field_78806_j = this.Claws7_1.field_78806_j = this.Claws5_1.field_78806_j = this.Claws3_1.field_78806_j = this.Claws1_1.field_78806_j = false;

        // PlayerHelper and LegendsProperties are only ever given an EntityPlayer, so non-player
        // entities go to the plain branch at the bottom without consulting either.
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entity;
            // PlayerHelper.isCloaking decides only whether GL state changes. The two model calls
            // inside are the same as in the other branches.
            if(PlayerHelper.isCloaking(player)){
                GL11.glPushMatrix();
                // This is standard alpha blending: each new fragment is weighted by its own alpha
                // a and the existing framebuffer colour by 1 − a. With an alpha of 0.3, a pixel
                // ends up 30% model colour and 70% background.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // RGB stays at 1.0, so only the alpha channel changes.
                // LegendsProperties.TRANSPARENCY is read anew on each call, so a change to it
                // takes effect on the next frame.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                // Restoring opaque white and disabling blending after the two calls keeps the
                // translucency from carrying into whatever is drawn next.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                // This pops the matrix pushed at the top of the branch, so the stack depth on
                // return equals the depth on entry; nothing in this class's code between the two
                // changes the matrix.
                GL11.glPopMatrix();
            }
            else{
                // These are the same two calls as in the cloaking branch, with GL state left as
                // the caller set it.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
        }
        else {
            // A non-player entity gets the same two calls. Here func_78087_a only runs super's
            // pose, because its tentacle step needs an EntityPlayer.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Overwrites all three angle fields: x into field_78795_f, y into field_78796_g and z into
     * field_78808_h. walk and flap use the same mapping when they write only field_78795_f or
     * field_78808_h. Only the constructor calls this method here, and nothing else in the class
     * writes field_78796_g, so every part's Y angle stays as built.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Runs ModelPlayer's pose first and then, for players whose ENGAGEMENT is above zero,
     * overwrites one angle on each of 48 tentacle segments. func_78088_a calls it right after
     * super.func_78088_a.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // super runs first, so if it writes any angle that the tentacle step also writes, the
        // tentacle step's value is the one left in place.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entity;
            // Zero and negative ENGAGEMENT skip the animation entirely. The segments then keep
            // whatever angles the last animated call left rather than returning to their
            // constructor values.
            if(LegendsProperties.ENGAGEMENT.get(player)>0)
                tentacleAOEAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
        }
    }

    /**
     * For players, this clears the same nine flags as the constructor and sets AOEBase's flag from
     * ENGAGEMENT. For every other entity it forces AOEBase's flag false.
     */
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;

            TentacleArm1.field_78806_j = false;
            Claws1.field_78806_j = Claws3.field_78806_j = Claws5.field_78806_j = Claws7.field_78806_j = Claws5.field_78806_j = Claws3.field_78806_j = Claws1.field_78806_j = false;
            Claws1_1.field_78806_j = Claws3_1.field_78806_j = Claws5_1.field_78806_j = Claws7_1.field_78806_j = Claws5_1.field_78806_j = Claws3_1.field_78806_j = Claws1_1.field_78806_j = false;

            // This is the same > 0 test as in func_78087_a, so the flag and the animation follow
            // one rule. With ENGAGEMENT 0 the root flag is false and no angles are written; with
            // 1, both happen.
            if(LegendsProperties.ENGAGEMENT.get(player)>0){
                AOEBase.field_78806_j = true;
            }
            else {
                AOEBase.field_78806_j = false;
            }
        }
        else {
            // A non-player entity leaves AOEBase's flag false here. Its claw and TentacleArm1
            // flags stay as the constructor or func_78088_a last set them.
            AOEBase.field_78806_j = false;
        }
    }

    /**
     * Writes only the X angle of box, replacing whatever the constructor or an earlier call stored
     * there; Y and Z are left as they are. Angle = cos(limbSwing·speed + offset) · degree · sign · limbSwingAmount +
     * weight · limbSwingAmount, where sign is −1 when invert is true. invert flips only the swinging term,
     * never the weight term. Since weight is also scaled by limbSwingAmount, limbSwingAmount = 0 gives exactly 0 whatever
     * the weight. Example with AOETentacle1's arguments (speed 0.5, degree 0.5, offset 2, weight
     * −2, limbSwingAmount 0.5): angle = 0.25·cos(0.5·limbSwing + 2) − 1. At limbSwing = 0 that is about −1.10 rad, and over time
     * it stays between −1.25 and −0.75.
     */
    public void walk(ModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float limbSwing, float limbSwingAmount) {
        // inverted stays an int; in the product on the next line it is widened to float, so it
        // changes only the sign of the swing term.
        int inverted = 1; if(invert) inverted = -1;
        // Example with AOETentacle36's call (speed 0.5, degree 1.0, offset 6.4, weight −1,
        // limbSwingAmount 0.5): X = 0.5·cos(0.5·t + 6.4) − 0.5. That swings between −1.0 and 0.0
        // rad and is about −0.003 at t = 0, since cos 6.4 ≈ 0.993.
        box.field_78795_f = (MathHelper.func_76134_b(limbSwing * speed+offset) * degree * inverted * limbSwingAmount)+weight*limbSwingAmount;
    }

    /**
     * Same formula as walk, but it writes the Z angle, so a flapped part keeps its constructor X
     * and Y angles. Example with AOETentacle23 (degree 0.5, offset 0, weight 3, limbSwingAmount 0.5): Z =
     * 0.25·cos(0.5·limbSwing) + 1.5. It ranges from 1.25 to 1.75 rad and replaces the 1.18 set in the
     * constructor.
     */
    public void flap(ModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float limbSwing, float limbSwingAmount) {
        int inverted = 1; if(invert) inverted = -1;
        // With invert true, as in AOETentacle49's call (degree 0.6, offset 1.6, weight 0,
        // limbSwingAmount 0.5), Z = −0.3·cos(0.5·t + 1.6). At t = 0, cos 1.6 ≈ −0.029, so the
        // result is about +0.009 rad, and it always stays within ±0.3.
        box.field_78808_h = (MathHelper.func_76134_b(limbSwing * speed+offset) * degree * inverted * limbSwingAmount)+weight*limbSwingAmount;
    }


    /**
     * Animates every AOE tentacle segment from the player's tick counter, not from limb swing.
     * Both limbSwing and limbSwingAmount are overwritten on entry, so the motion has the same pace and size whether the
     * player stands still or sprints. At speed 0.5 the cosine repeats every 2π / 0.5 ≈ 12.6 ticks,
     * about 0.63 s at 20 ticks per second. Because limbSwing comes from a whole-tick counter, poses change
     * once per tick and are not blended between ticks.
     */
    private void tentacleAOEAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        // field_70173_aa is an int, and converting it to float is exact only up to 2^24 =
        // 16,777,216 ticks, about 9.7 days of continuous ticking at 20 per second. Past that
        // point, neighbouring ticks can round to the same float, so a pose can hold for more than
        // one tick.
        limbSwing = player.field_70173_aa;
        // This is fixed at 0.5, so every walk and flap call below scales both its swing and its
        // weight by one half. The zero-amount case in the walk javadoc cannot arise here.
        limbSwingAmount = 0.5f;
        // Every call passes 1 × this value, so all 48 segments share one period and differ only in
        // offset, multiplier, weight and the choice of walk or flap. Raising it to 1.0 would halve
        // the period for all of them at once.
        float globalSpeed = 0.5f;
        float globalHeight = 1f;
        // Each call's degree is a per-segment multiplier times this value, so changing it scales
        // every amplitude together. At 0.75, a multiplier of 1.2 would swing ±0.45 rad instead of
        // ±0.30.
        float globalDegree = 0.5f;
        // Every amplitude here works out to 0.25 × the per-segment multiplier, because degree is
        // globalDegree 0.5 times the multiplier and limbSwingAmount is 0.5. A multiplier of 1.5 therefore
        // swings ±0.375 rad. The weight adds weight × 0.5 as a fixed bias, so −2.0 centres
        // AOETentacle1 at −1.0 rad instead of its constructor X of about −1.09.
        walk(AOETentacle1, 1*globalSpeed, 1*globalDegree, false, 2.0f, -2.0f, limbSwing, limbSwingAmount);
        // Down the AOETentacle1 chain, the offsets rise 2.0, 2.2, 2.3, 2.4, 2.5 and the
        // multipliers 1, 1.2, 1.3, 1.4, 1.5. Each lower segment is 0.1 rad ahead in phase of its
        // parent (0.2 rad between 1 and 2), which is 0.2 ticks at speed 0.5, and the amplitude
        // grows from 0.25 to 0.375 rad. AOETentacle2's weight of −0.5 shifts its centre by −0.25
        // rad; 3, 4 and 5 swing about zero.
        walk(AOETentacle2, 1*globalSpeed, 1.2f*globalDegree, false, 2.2f, -0.5f, limbSwing, limbSwingAmount);
        walk(AOETentacle3, 1*globalSpeed, 1.3f*globalDegree, false, 2.3f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle4, 1*globalSpeed, 1.4f*globalDegree, false, 2.4f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle5, 1*globalSpeed, 1.5f*globalDegree, false, 2.5f, 0.0f, limbSwing, limbSwingAmount);

        // The AOETentacle6 chain repeats the first chain's pattern with offsets 0.0 to 0.5 instead
        // of 2.0 to 2.5, so it runs 2 rad, four ticks, behind it. The root's weight of 4 is the
        // largest bias of any call: it holds AOETentacle6's X between 1.75 and 2.25 rad.
        walk(AOETentacle6, 1*globalSpeed, 1f*globalDegree, false, 0.0f, 4.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle7, 1*globalSpeed, 1.2f*globalDegree, false, 0.2f, -0.5f, limbSwing, limbSwingAmount);
        walk(AOETentacle8, 1*globalSpeed, 1.3f*globalDegree, false, 0.3f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle9, 1*globalSpeed, 1.4f*globalDegree, false, 0.4f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle10, 1*globalSpeed, 1.5f*globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);

        // The AOETentacle11 chain has four segments with offsets 4.0 to 4.4. With weight 0 on the
        // root, its X is 0.25·cos(0.5·t + 4.0), centred on 0; the constructor's −0.59184116 no
        // longer applies once the animation has run.
        walk(AOETentacle11, 1*globalSpeed, 1f*globalDegree, false, 4.0f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle12, 1*globalSpeed, 1.2f*globalDegree, false, 4.2f, -0.5f, limbSwing, limbSwingAmount);
        walk(AOETentacle13, 1*globalSpeed, 1.3f*globalDegree, false, 4.3f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle14, 1*globalSpeed, 1.4f*globalDegree, false, 4.4f, 0.0f, limbSwing, limbSwingAmount);

        // The AOETentacle15 and AOETentacle19 chains use flap only, so their segments rock in Z
        // and keep the X and Y set in the constructor. AOETentacle15's weight of 2 centres its Z
        // on 1.0 rad, between 0.75 and 1.25; the constructor's 1.3203416 lies just above that
        // range.
        flap(AOETentacle15, 1*globalSpeed, 1f*globalDegree, false, 2.0f, 2.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle16, 1*globalSpeed, 1.2f*globalDegree, false, 2.2f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle17, 1*globalSpeed, 1.3f*globalDegree, false, 2.3f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle18, 1*globalSpeed, 1.4f*globalDegree, false, 2.4f, 0.0f, limbSwing, limbSwingAmount);

        // AOETentacle19's Z is centred on +1.0 rad with amplitude 0.3, so it ranges from 0.7 to
        // 1.3, the opposite sign of the −1.9123572 set in the constructor. AOETentacle20 has the
        // group's largest multiplier, 1.7, swinging ±0.425 around 0.5 rad. AOETentacle22 under 21
        // gets no call.
        flap(AOETentacle19, 1*globalSpeed, 1.2f*globalDegree, false, 5.2f, 2.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle20, 1*globalSpeed, 1.7f*globalDegree, false, 5.3f, 1.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle21, 1*globalSpeed, 1.4f*globalDegree, false, 5.4f, 0.0f, limbSwing, limbSwingAmount);

        // In the AOETentacle23 chain, every segment is moved by flap except 28, which heads the
        // second fork and uses walk. Segment 28 therefore keeps the constructor's Z of 0.7740535
        // and has its X replaced instead.
        flap(AOETentacle23, 1*globalSpeed, 1f*globalDegree, false, 0.0f, 3.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle24, 1*globalSpeed, 1.2f*globalDegree, false, 0.2f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle25, 1*globalSpeed, 1.3f*globalDegree, false, 0.3f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle26, 1*globalSpeed, 1.4f*globalDegree, false, 0.4f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle27, 1*globalSpeed, 1.5f*globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        // AOETentacle28, 29 and 30 all use offset 0.5 and multiplier 1.5, so they swing in step at
        // ±0.375 rad each, unlike the rising offsets of the other chains; 28 moves in X, 29 and 30
        // in Z.
        walk(AOETentacle28, 1*globalSpeed, 1.5f*globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle29, 1*globalSpeed, 1.5f*globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle30, 1*globalSpeed, 1.5f*globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);

        // Only three of the 48 calls invert the swing: flap here and on AOETentacle49, and walk on
        // AOETentacle47. Here the −1 weight also gives a −0.5 rad bias, so AOETentacle31's Z stays
        // between −0.75 and −0.25.
        flap(AOETentacle31, 1*globalSpeed, 1f*globalDegree, true, 1.0f, -1.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle32, 1*globalSpeed, 1.2f*globalDegree, false, 1.2f, -0.1f, limbSwing, limbSwingAmount);
        // AOETentacle33's walk with weight 1 centres its X on 0.5 rad; with amplitude 0.325 it
        // stays between 0.175 and 0.825. AOETentacle32's −0.1 weight gives its Z only a −0.05 rad
        // bias, for a range of −0.35 to 0.25.
        walk(AOETentacle33, 1*globalSpeed, 1.3f*globalDegree, false, 1.3f, 1.0f, limbSwing, limbSwingAmount);

        // In the AOETentacle34 chain only the root uses flap; 35 and 36 use walk. The offsets 6.2,
        // 6.3 and 6.4 lie within 0.12 rad of 2π, so they act like offsets of about −0.08, 0.02 and
        // 0.12.
        flap(AOETentacle34, 1*globalSpeed, 1.2f*globalDegree, false, 6.2f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle35, 1*globalSpeed, 1.7f*globalDegree, false, 6.3f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle36, 1*globalSpeed, 2f*globalDegree, false, 6.4f, -1f, limbSwing, limbSwingAmount);

        // AOETentacle37 has no weight and no inversion, so its Z is 0.25·cos(0.5·t + 1), the exact
        // negative of AOETentacle31's swing term, although both start from the same constructor
        // numbers. Segments 38 and 39 below it move in X.
        flap(AOETentacle37, 1*globalSpeed, 1f*globalDegree, false, 1.0f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle38, 1*globalSpeed, 1.2f*globalDegree, false, 1.2f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle39, 1*globalSpeed, 1.3f*globalDegree, false, 1.3f, 0.0f, limbSwing, limbSwingAmount);

        // The AOETentacle40 chain is the longest, six segments through 45, all moved by flap
        // except 45. Every weight in it is zero, so each Z swings around 0 rather than around
        // constructor values such as 40's 0.22759093.
        flap(AOETentacle40, 1*globalSpeed, 1f*globalDegree, false, 0.0f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle41, 1*globalSpeed, 1.2f*globalDegree, false, 0.2f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle42, 1*globalSpeed, 1.3f*globalDegree, false, 0.3f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle43, 1*globalSpeed, 1.4f*globalDegree, false, 0.4f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle44, 1*globalSpeed, 1.5f*globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        walk(AOETentacle45, 1*globalSpeed, 1.5f*globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);

        // AOETentacle46's −2 weight centres its Z on −1.0 rad, within 0.002 of the constructor's
        // −1.0016445, so the ±0.25 swing stays close to the built pose.
        flap(AOETentacle46, 1*globalSpeed, 1f*globalDegree, false, 0.5f, -2.0f, limbSwing, limbSwingAmount);
        // AOETentacle47 inverts its walk swing and has no weight, so its X is −0.3·cos(0.5·t +
        // 0.6). That is about −0.25 at t = 0 (cos 0.6 ≈ 0.825) and replaces the constructor's
        // 0.18203785.
        walk(AOETentacle47, 1*globalSpeed, 1.2f*globalDegree, true, 0.6f, 0.0f, limbSwing, limbSwingAmount);
        // AOETentacle48 and 49 form the side branch under AOETentacle40. Here 48's constructor X
        // of −0.4553564 is replaced by a ±0.25 rad swing around zero.
        walk(AOETentacle48, 1*globalSpeed, 1*globalDegree, false, 1.5f, 0.0f, limbSwing, limbSwingAmount);
        flap(AOETentacle49, 1*globalSpeed, 1.2f*globalDegree, true, 1.6f, 0.0f, limbSwing, limbSwingAmount);

    }
}
