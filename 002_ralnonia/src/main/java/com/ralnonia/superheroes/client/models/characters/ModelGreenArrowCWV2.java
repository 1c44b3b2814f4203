/*
 * Builds a player model out of 114 ModelRenderer parts. The constructor creates the parts and, for
 * many of them, sets three angles through setRotateAngle. It then passes each small part to
 * func_78792_a on one of six root parts (Head, Body, LeftArm, RightArm, RightLeg, LeftLeg).
 * Finally it passes those six roots to func_78792_a on fields inherited from ModelPlayer.
 * func_78088_a forwards its arguments to the superclass and then to func_78087_a. The public part
 * fields are assigned once in the constructor, and nothing else in this class reassigns them.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGreenArrowCWV2 extends ModelPlayer {
    /**
     * Six root parts. Every other part field below is passed to func_78792_a on exactly one of
     * these, and these six are in turn passed to inherited fields at the end of the constructor.
     * LeftLeg is the only root that receives no parts of its own.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Fifteen Hood parts, all passed to Head. There is no Hood8 field, so the highest number is
     * not the count.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood7;
    public ModelRenderer Hood9;
    public ModelRenderer Hood10;
    public ModelRenderer Hood11;
    public ModelRenderer Hood12;
    public ModelRenderer Hood13;
    public ModelRenderer Hood14;
    public ModelRenderer Hood15;
    public ModelRenderer Hood16;
    /**
     * Thirteen Mask parts. All are created with texture offset 22, 25 and all are passed to Head.
     * Several form pairs whose first coordinates mirror each other about zero; those pairs are
     * traced where they are created.
     */
    public ModelRenderer Mask3;
    public ModelRenderer Mask7;
    public ModelRenderer Mask5;
    public ModelRenderer Mask9;
    public ModelRenderer Mask8;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask4;
    public ModelRenderer Mask15;
    public ModelRenderer Mask12;
    public ModelRenderer Mask1;
    public ModelRenderer Mask14;
    public ModelRenderer Mask13;
    /**
     * Twenty-one Body parts, all passed to Body. Declaration order here differs from the creation
     * and attach order in the constructor. That is harmless because each field is assigned once
     * before anything reads it.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body15;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Body19;
    public ModelRenderer Body20;
    public ModelRenderer Body21;
    /**
     * Thirteen Quiver parts, all passed to Body. Each gets the same third angle, -0.59515727F,
     * through setRotateAngle.
     */
    public ModelRenderer Quiver1;
    public ModelRenderer Quiver2;
    public ModelRenderer Quiver3;
    public ModelRenderer Quiver4;
    public ModelRenderer Quiver5;
    public ModelRenderer Quiver6;
    public ModelRenderer Quiver7;
    public ModelRenderer Quiver9;
    public ModelRenderer Quiver10;
    public ModelRenderer Quiver12;
    /**
     * Created in the field initializer rather than in the constructor body. Java runs this after
     * super(...) returns and before the body starts, so the constructor can use it straight away.
     */
    public ModelRenderer Quiver13 = new ModelRenderer(this, 18, 85);
    public ModelRenderer Quiver8;
    public ModelRenderer Quiver11;
    /**
     * Six Strap parts, all passed to Body.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    public ModelRenderer Strap5;
    public ModelRenderer Strap6;
    /**
     * H1 to H6 are passed to LeftArm. Each has a counterpart among H1_1 to H6_1, which are passed
     * to RightArm.
     */
    public ModelRenderer H1;
    public ModelRenderer H2;
    public ModelRenderer H3;
    public ModelRenderer H4;
    public ModelRenderer H5;
    public ModelRenderer H6;
    /**
     * Eighteen Left parts, all passed to LeftArm together with H1 to H6, giving LeftArm 24 parts.
     */
    public ModelRenderer Left1;
    public ModelRenderer Left2;
    public ModelRenderer Left3;
    public ModelRenderer Left4;
    public ModelRenderer Left5;
    public ModelRenderer Left6;
    public ModelRenderer Left7;
    public ModelRenderer Left8;
    public ModelRenderer Left9;
    public ModelRenderer Left10;
    public ModelRenderer Left11;
    public ModelRenderer Left12;
    public ModelRenderer Left13;
    public ModelRenderer Left14;
    public ModelRenderer Left15;
    public ModelRenderer Left16;
    public ModelRenderer Left17;
    public ModelRenderer Left18;
    /**
     * The counterparts of H1 to H6, and the only parts passed to RightArm.
     */
    public ModelRenderer H1_1;
    public ModelRenderer H2_1;
    public ModelRenderer H3_1;
    public ModelRenderer H4_1;
    public ModelRenderer H5_1;
    public ModelRenderer H6_1;
    /**
     * Leg1 and Pocket2 to Pocket10 are the ten parts passed to RightLeg. There is no Pocket1
     * field.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Pocket2;
    public ModelRenderer Pocket3;
    public ModelRenderer Pocket4;
    public ModelRenderer Pocket5;
    public ModelRenderer Pocket6;
    public ModelRenderer Pocket7;
    public ModelRenderer Pocket8;
    public ModelRenderer Pocket9;
    public ModelRenderer Pocket10;

    /**
     * Works in three phases. First it creates and sets up every part except Quiver13, which its
     * initializer already built. Then it passes each part to func_78792_a on its root, and finally
     * it passes the six roots to inherited fields. Creation order among parts is arbitrary. The
     * one ordering rule is that a field must be assigned before a func_78792_a call reads it;
     * moving an attach call above the matching creation would pass null.
     */
    public ModelGreenArrowCWV2(float modelScale) {
        // Only modelScale comes from the caller; the three integers are fixed for this model, and
        // their meaning belongs to ModelPlayer. modelScale is not used anywhere else in this
        // constructor: every func_78790_a call below ends with 0.0F.
        super(modelScale, 0, 150, 100);
        // Every part in this constructor passes three zeros to func_78793_a. So parts differ only
        // in their texture offset, their func_78790_a arguments and any angles set by
        // setRotateAngle.
        this.Quiver13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver13.func_78790_a(-3.9F, -2.4F, 2.6F, 1, 2, 2, 0.0F);
        // All thirteen Quiver parts share this third-angle value. A new Quiver part needs the same
        // value to match the others, and changing it on one part but not the rest makes them
        // disagree.
        this.setRotateAngle(Quiver13, 0.0F, 0.0F, -0.59515727F);
        // Body5 and Body4 pass the same arguments except the first: 0.8F here and -3.8F for Body4.
        // With the fourth argument 3, -3.8 + 3 = -0.8, the negation of 0.8. Several left and right
        // pairs in this constructor follow the same rule, where one first coordinate plus the
        // width equals minus the other.
        this.Body5 = new ModelRenderer(this, 0, 80);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(0.8F, 3.0F, -2.25F, 3, 1, 1, 0.0F);
        this.Quiver4 = new ModelRenderer(this, 30, 85);
        this.Quiver4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver4.func_78790_a(-5.8F, -1.5F, 2.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(Quiver4, 0.0F, 0.0F, -0.59515727F);
        this.Body2 = new ModelRenderer(this, 0, 50);
        // field_78809_i is set to true only on Body2, Hood11, Strap5, LeftLeg and LeftArm. In all
        // five places it is set before the func_78790_a call. Body2 pairs with Body1: 1.8F against
        // -3.8F with width 2, and -3.8 + 2 = -1.8.
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(1.8F, 0.0F, -2.2F, 2, 3, 1, 0.0F);
        // Body16 and Body17 differ in the first argument, -0.59F against -0.41F (with width 1,
        // -0.59 + 1 = 0.41). They also take opposite third angles, -0.5009095F against 0.5009095F.
        // Body18 and Body19 use the same first arguments and the same pair of opposite angles.
        this.Body16 = new ModelRenderer(this, 70, 85);
        this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body16.func_78790_a(-0.59F, 0.42F, 1.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body16, 0.0F, 0.0F, -0.5009095F);
        // Left8, Left9 and Left10 share the second coordinate 6.1F and both angles. Their first
        // coordinates step 0.85, 0.44, 0.04 and their third coordinates 0.57, 0.88, 1.18, roughly
        // -0.4 and +0.3 per step. Left5 to Left7 and Pocket7 to Pocket10 use nearly the same step.
        this.Left9 = new ModelRenderer(this, 28, 64);
        this.Left9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left9.func_78790_a(0.44F, 6.1F, 0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left9, 0.0F, 0.92485F, -0.13665928F);
        // Hood6 and Hood9 have identical sizes 1, 1, 8 and identical second and third coordinates.
        // Only the first coordinate differs: 3.18F here and -4.2F for Hood9.
        this.Hood6 = new ModelRenderer(this, 120, 24);
        this.Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood6.func_78790_a(3.18F, -0.8F, -4.05F, 1, 1, 8, 0.0F);
        this.Quiver9 = new ModelRenderer(this, 20, 85);
        this.Quiver9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver9.func_78790_a(-5.25F, 4.6F, 3.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Quiver9, 0.0F, 0.0F, -0.59515727F);
        // Body14 and Body13 are mirror twins: -2.0F here and 1.0F there with width 1, since -2 + 1
        // = -1. Both use texture offset 70, 85 and second coordinate 2.8F.
        this.Body14 = new ModelRenderer(this, 70, 85);
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(-2.0F, 2.8F, 1.3F, 1, 1, 1, 0.0F);
        // Left5, Left6 and Left7 share the second coordinate 3.4F, texture offset 36, 50 and
        // second angle 0.92485F. At each step the first coordinate drops by 0.4 and the third
        // rises by 0.3: 1.45 and 1.35, then 1.05 and 1.65, then 0.65 and 1.95.
        this.Left5 = new ModelRenderer(this, 36, 50);
        this.Left5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left5.func_78790_a(1.45F, 3.4F, 1.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left5, 0.0F, 0.92485F, 0.0F);
        // Left13 to Left18 form a three-by-two grid of parts with sizes 2, 1, 2. Their second
        // coordinates are 3.4F, 4.8F or 6.2F, stepping by 1.4, and their third coordinates are
        // -2.1F or 0.1F. With depth 2, -2.1 + 2 = -0.1, which leaves a 0.2 gap before 0.1. Only
        // Left13 uses texture offset 41, 41; the other five use 40, 41.
        this.Left13 = new ModelRenderer(this, 41, 41);
        this.Left13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left13.func_78790_a(1.1F, 3.4F, -2.1F, 2, 1, 2, 0.0F);
        // Pocket5 and Pocket3 match except in the third coordinate: 1.1F against -2.1F, and with
        // depth 1, -2.1 + 1 = -1.1. Pocket2 and Pocket4 sit at -2.0F and 0.0F with depth 2, so -2
        // + 2 = 0 and the two touch. Pocket6 at first coordinate 1.1F mirrors Pocket2 and Pocket4,
        // which start at -2.1F, since -2.1 + 1 = -1.1.
        this.Pocket5 = new ModelRenderer(this, 100, 90);
        this.Pocket5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket5.func_78790_a(-2.0F, 2.2F, 1.1F, 4, 1, 1, 0.0F);
        // Mask14 at -3.6F pairs with Mask15 at 2.6F, because -3.6 + 1 = -2.6. Mask13 and Mask12
        // pair the same way. Each pair shares its second coordinate (-3.7F for one pair, -4.35F
        // for the other) and the third coordinate -4.1F.
        this.Mask14 = new ModelRenderer(this, 22, 25);
        this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask14.func_78790_a(-3.6F, -3.7F, -4.1F, 1, 1, 1, 0.0F);
        // Mask9 and Mask8 share sizes, second and third coordinates and the first angle
        // -0.4098033F. They take opposite third angles: 0.29583332F here and -0.29583332F for
        // Mask8. Their first coordinates are -2.1F and 1.2F.
        this.Mask9 = new ModelRenderer(this, 22, 25);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-2.1F, -2.65F, -5.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask9, -0.4098033F, 0.0F, 0.29583332F);
        // Mask1 and Mask4 use first coordinates -2.8F and 0.8F with width 2, and -2.8 + 2 = -0.8.
        // Both take first angle 0.4098033F. Mask3 and Mask5 repeat this pair at second coordinate
        // -3.0F and third coordinate -5.4F with the opposite first angle, -0.4098033F.
        this.Mask1 = new ModelRenderer(this, 22, 25);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask1, 0.4098033F, 0.0F, 0.0F);
        this.Body13 = new ModelRenderer(this, 70, 85);
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(1.0F, 2.8F, 1.3F, 1, 1, 1, 0.0F);
        // RightArm and LeftArm share texture offset 40, 16 and sizes 4, 12, 4. RightArm starts at
        // -3.0F and LeftArm at -1.0F, and -3 + 4 = 1, the negation of -1. Of the two, only LeftArm
        // has field_78809_i set.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Body8 at 3.1F and Body9 at -4.1F mirror each other with width 1, since -4.1 + 1 = -3.1.
        // Body20 and Body21 repeat this pair at second coordinate 3.0F with depth 4.
        this.Body8 = new ModelRenderer(this, 0, 50);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(3.1F, 0.0F, -2.25F, 1, 3, 1, 0.0F);
        this.Left4 = new ModelRenderer(this, 42, 35);
        this.Left4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left4.func_78790_a(0.6F, 3.7F, 1.9F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Left4, 0.0F, 0.9215338F, 0.0F);
        this.Left10 = new ModelRenderer(this, 36, 73);
        this.Left10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left10.func_78790_a(0.04F, 6.1F, 1.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left10, 0.0F, 0.92485F, -0.13665928F);
        this.Pocket6 = new ModelRenderer(this, 100, 90);
        this.Pocket6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket6.func_78790_a(1.1F, 2.2F, -2.0F, 1, 1, 4, 0.0F);
        // Hood1 and Hood4 share sizes 1, 8, 8 and all coordinates except the first. That one is
        // 3.22F here and -4.22F for Hood4, and -4.22 + 1 = -3.22.
        this.Hood1 = new ModelRenderer(this, 75, 69);
        this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood1.func_78790_a(3.22F, -8.2F, -4.2F, 1, 8, 8, 0.0F);
        this.Quiver7 = new ModelRenderer(this, 19, 83);
        this.Quiver7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver7.func_78790_a(-5.25F, 2.0F, 3.4F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Quiver7, 0.0F, 0.0F, -0.59515727F);
        // Mask10 at -0.1F and Mask11 at -0.9F mirror each other with width 1 (-0.9 + 1 = 0.1).
        // They also take opposite third angles: -0.29583332F here and 0.29583332F for Mask11.
        this.Mask10 = new ModelRenderer(this, 22, 25);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(-0.1F, -4.55F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask10, 0.4098033F, 0.0F, -0.29583332F);
        // Body3 is centred on zero along the first coordinate: -0.5 plus width 1 gives 0.5. It is
        // the only Body part whose second size is 12.
        this.Body3 = new ModelRenderer(this, 50, 83);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-0.5F, 0.0F, -2.1F, 1, 12, 1, 0.0F);
        // Hood10 at -4.0F with width 2 ends at -2.0, the negation of Hood16's 2.0F. Both use
        // second coordinate -0.81F and sizes 2, 1, 3.
        this.Hood10 = new ModelRenderer(this, 102, 20);
        this.Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood10.func_78790_a(-4.0F, -0.81F, -3.0F, 2, 1, 3, 0.0F);
        // Each H part on LeftArm has a counterpart H*_1 on RightArm with the same sizes and second
        // and third coordinates. Within each pair the first coordinate is 0.0F on one side and
        // -1.0F on the other; for example H4 is 0.0F and H4_1 is -1.0F. Texture offsets differ in
        // some pairs: H3 and H4 use 14, 50 and 10, 50, while H3_1 and H4_1 both use 100, 60.
        this.H4 = new ModelRenderer(this, 10, 50);
        this.H4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H4.func_78790_a(0.0F, -2.1F, -2.0F, 1, 1, 4, 0.0F);
        this.Hood4 = new ModelRenderer(this, 105, 70);
        this.Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood4.func_78790_a(-4.22F, -8.2F, -4.2F, 1, 8, 8, 0.0F);
        this.H2 = new ModelRenderer(this, 0, 50);
        this.H2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H2.func_78790_a(0.0F, -2.0F, -2.2F, 1, 1, 1, 0.0F);
        this.Pocket3 = new ModelRenderer(this, 100, 90);
        this.Pocket3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket3.func_78790_a(-2.0F, 2.2F, -2.1F, 4, 1, 1, 0.0F);
        this.H3_1 = new ModelRenderer(this, 100, 60);
        this.H3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H3_1.func_78790_a(0.0F, -2.1F, -2.0F, 1, 1, 4, 0.0F);
        this.H1_1 = new ModelRenderer(this, 1, 50);
        this.H1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H1_1.func_78790_a(0.0F, -2.0F, -2.2F, 1, 2, 1, 0.0F);
        this.Body9 = new ModelRenderer(this, 0, 50);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(-4.1F, 0.0F, -2.2F, 1, 3, 1, 0.0F);
        this.Body21 = new ModelRenderer(this, 0, 80);
        this.Body21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body21.func_78790_a(-4.1F, 3.0F, -2.21F, 1, 1, 4, 0.0F);
        this.Body19 = new ModelRenderer(this, 70, 85);
        this.Body19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body19.func_78790_a(-0.41F, 0.12F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body19, 0.0F, 0.0F, 0.5009095F);
        this.H5_1 = new ModelRenderer(this, 10, 57);
        this.H5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H5_1.func_78790_a(0.0F, -2.0F, 1.2F, 1, 2, 1, 0.0F);
        this.Left6 = new ModelRenderer(this, 36, 50);
        this.Left6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left6.func_78790_a(1.05F, 3.4F, 1.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left6, 0.0F, 0.92485F, 0.0F);
        // Strap4 and Strap5 share the second coordinate 5.3F and texture offset 26, 76. Of the
        // two, only Strap5 has field_78809_i set.
        this.Strap4 = new ModelRenderer(this, 26, 76);
        this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap4.func_78790_a(3.1F, 5.3F, -2.2F, 1, 1, 4, 0.0F);
        this.Left7 = new ModelRenderer(this, 36, 50);
        this.Left7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left7.func_78790_a(0.65F, 3.4F, 1.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left7, 0.0F, 0.92485F, 0.0F);
        // Left11 and Left12 share texture offset 50, 54, sizes 1, 1, 2 and third angle
        // -0.87266463F. The same magnitude appears as the second angle of Pocket7 to Pocket10.
        this.Left11 = new ModelRenderer(this, 50, 54);
        this.Left11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left11.func_78790_a(-3.5F, 5.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Left11, 0.0F, 0.0F, -0.87266463F);
        this.Left2 = new ModelRenderer(this, 42, 54);
        this.Left2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left2.func_78790_a(1.4F, 3.7F, 1.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Left2, 0.0F, 0.92485F, 0.0F);
        // Leg1 is the only part on RightLeg besides the Pockets. It has its own texture offset,
        // 120, 50, and third angle -0.22671828F.
        this.Leg1 = new ModelRenderer(this, 120, 50);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-2.8F, 0.5F, -1.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Leg1, 0.0F, 0.0F, -0.22671828F);
        // Strap3 is the widest strap, at width 9. Its third angle 0.59864795F is a separate value;
        // it is not the negation of the Quiver angle -0.59515727F.
        this.Strap3 = new ModelRenderer(this, 16, 76);
        this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap3.func_78790_a(-2.8F, 2.3F, -2.3F, 9, 1, 1, 0.0F);
        this.setRotateAngle(Strap3, 0.0F, 0.0F, 0.59864795F);
        this.Body17 = new ModelRenderer(this, 70, 85);
        this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body17.func_78790_a(-0.41F, 0.42F, 1.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body17, 0.0F, 0.0F, 0.5009095F);
        this.Quiver11 = new ModelRenderer(this, 22, 87);
        this.Quiver11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver11.func_78790_a(-5.3F, -2.4F, 2.1F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Quiver11, 0.0F, 0.0F, -0.59515727F);
        this.Pocket2 = new ModelRenderer(this, 100, 90);
        this.Pocket2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket2.func_78790_a(-2.1F, 2.2F, -2.0F, 1, 1, 2, 0.0F);
        this.Mask12 = new ModelRenderer(this, 22, 25);
        this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask12.func_78790_a(2.6F, -4.35F, -4.1F, 1, 1, 1, 0.0F);
        this.Quiver10 = new ModelRenderer(this, 18, 87);
        this.Quiver10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver10.func_78790_a(-5.3F, -2.4F, 3.9F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Quiver10, 0.0F, 0.0F, -0.59515727F);
        this.Left12 = new ModelRenderer(this, 50, 54);
        this.Left12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left12.func_78790_a(-2.4F, 4.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Left12, 0.0F, 0.0F, -0.87266463F);
        // Hood11 at 2.22F and Hood12 at -3.22F mirror each other with width 1 (-3.22 + 1 = -2.22).
        // Both use texture offset 143, 79, and only Hood11 has field_78809_i set.
        this.Hood11 = new ModelRenderer(this, 143, 79);
        this.Hood11.field_78809_i = true;
        this.Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood11.func_78790_a(2.22F, -6.6F, -4.2F, 1, 2, 1, 0.0F);
        this.Body18 = new ModelRenderer(this, 70, 85);
        this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body18.func_78790_a(-0.59F, 0.22F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body18, 0.0F, 0.0F, -0.5009095F);
        this.H4_1 = new ModelRenderer(this, 100, 60);
        this.H4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H4_1.func_78790_a(-1.0F, -2.1F, -2.0F, 1, 1, 4, 0.0F);
        this.Quiver6 = new ModelRenderer(this, 21, 87);
        this.Quiver6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver6.func_78790_a(-5.5F, 2.0F, 3.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Quiver6, 0.0F, 0.0F, -0.59515727F);
        // Pocket7 to Pocket10 share texture offset 90, 90, second coordinate 0.15F and second
        // angle 0.87266463F. Their first coordinates run -0.8, -1.2, -1.55, -1.95 while the third
        // run -2.1, -1.8, -1.5, -1.2, a step of about -0.4 and +0.3.
        this.Pocket7 = new ModelRenderer(this, 90, 90);
        this.Pocket7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket7.func_78790_a(-0.8F, 0.15F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Pocket7, 0.0F, 0.87266463F, 0.0F);
        this.Pocket9 = new ModelRenderer(this, 90, 90);
        this.Pocket9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket9.func_78790_a(-1.55F, 0.15F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Pocket9, 0.0F, 0.87266463F, 0.0F);
        // RightLeg and LeftLeg make identical calls, texture offset 0, 16 and the same
        // func_78790_a arguments. The only difference is that field_78809_i is set on LeftLeg.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Hood5 uses Head's first and third sizes, 8 and 8, and Head's first coordinate -4.0F. Its
        // second coordinate is -8.22F instead of Head's -8.0F, and its third is -4.15F instead of
        // -4.0F.
        this.Hood5 = new ModelRenderer(this, 118, 69);
        this.Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood5.func_78790_a(-4.0F, -8.22F, -4.15F, 8, 1, 8, 0.0F);
        this.H6_1 = new ModelRenderer(this, 1, 50);
        this.H6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H6_1.func_78790_a(-1.0F, -2.0F, 1.2F, 1, 1, 1, 0.0F);
        this.Mask13 = new ModelRenderer(this, 22, 25);
        this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask13.func_78790_a(-3.6F, -4.35F, -4.1F, 1, 1, 1, 0.0F);
        this.H5 = new ModelRenderer(this, 10, 57);
        this.H5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H5.func_78790_a(-1.0F, -2.0F, 1.2F, 1, 2, 1, 0.0F);
        this.Quiver3 = new ModelRenderer(this, 18, 86);
        this.Quiver3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver3.func_78790_a(-5.8F, -1.5F, 4.0F, 3, 5, 1, 0.0F);
        this.setRotateAngle(Quiver3, 0.0F, 0.0F, -0.59515727F);
        this.Strap5 = new ModelRenderer(this, 26, 76);
        this.Strap5.field_78809_i = true;
        this.Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap5.func_78790_a(2.1F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
        this.Left15 = new ModelRenderer(this, 40, 41);
        this.Left15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left15.func_78790_a(1.1F, 4.8F, -2.1F, 2, 1, 2, 0.0F);
        // Body, Head and the four limbs are built exactly like the small parts. They become roots
        // only because the last six lines of the constructor pass them to inherited fields.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Hood9 = new ModelRenderer(this, 90, 20);
        this.Hood9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood9.func_78790_a(-4.2F, -0.8F, -4.05F, 1, 1, 8, 0.0F);
        this.Quiver8 = new ModelRenderer(this, 27, 85);
        this.Quiver8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver8.func_78790_a(-5.4F, 2.0F, 2.6F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Quiver8, 0.0F, 0.0F, -0.59515727F);
        this.Pocket4 = new ModelRenderer(this, 100, 90);
        this.Pocket4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket4.func_78790_a(-2.1F, 2.2F, 0.0F, 1, 1, 2, 0.0F);
        this.Left3 = new ModelRenderer(this, 38, 59);
        this.Left3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left3.func_78790_a(1.0F, 3.7F, 1.6F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Left3, 0.0F, 0.9215338F, 0.0F);
        this.Mask5 = new ModelRenderer(this, 22, 25);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(0.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask5, -0.4098033F, 0.0F, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 50);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-3.8F, 0.0F, -2.2F, 2, 3, 1, 0.0F);
        // Body11, Body12 and Body10 are centred on zero along the first coordinate: -3.5 + 7 =
        // 3.5, -3.0 + 6 = 3.0 and -4.0 + 8 = 4.0. All three share the third coordinate 1.2F.
        this.Body11 = new ModelRenderer(this, 60, 64);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-3.5F, 2.5F, 1.2F, 7, 1, 1, 0.0F);
        this.Left17 = new ModelRenderer(this, 40, 41);
        this.Left17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left17.func_78790_a(1.1F, 4.8F, 0.1F, 2, 1, 2, 0.0F);
        // Strap6 takes a third angle of its own, 0.20699605F, which no other part shares.
        this.Strap6 = new ModelRenderer(this, 24, 76);
        this.Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap6.func_78790_a(-0.6F, 4.73F, 1.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Strap6, 0.0F, 0.0F, 0.20699605F);
        this.Hood7 = new ModelRenderer(this, 60, 20);
        this.Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood7.func_78790_a(-4.0F, -0.8F, -0.8F, 8, 1, 5, 0.0F);
        this.H6 = new ModelRenderer(this, 10, 57);
        this.H6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H6.func_78790_a(0.0F, -2.0F, 1.2F, 1, 1, 1, 0.0F);
        this.Quiver5 = new ModelRenderer(this, 19, 88);
        this.Quiver5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver5.func_78790_a(-4.0F, 2.0F, 3.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Quiver5, 0.0F, 0.0F, -0.59515727F);
        this.Pocket10 = new ModelRenderer(this, 90, 90);
        this.Pocket10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket10.func_78790_a(-1.95F, 0.15F, -1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Pocket10, 0.0F, 0.87266463F, 0.0F);
        this.H3 = new ModelRenderer(this, 14, 50);
        this.H3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H3.func_78790_a(-1.0F, -2.1F, -2.0F, 1, 1, 4, 0.0F);
        this.Hood15 = new ModelRenderer(this, 120, 37);
        this.Hood15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood15.func_78790_a(-3.4F, -7.22F, -4.23F, 7, 1, 1, 0.0F);
        this.Body15 = new ModelRenderer(this, 20, 70);
        this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body15.func_78790_a(-3.2F, 0.6F, -2.23F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body15, 0.0F, 0.0F, 0.15865043F);
        this.Hood2 = new ModelRenderer(this, 90, 69);
        this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood2.func_78790_a(-3.82F, -8.2F, 3.21F, 8, 8, 1, 0.0F);
        this.Quiver12 = new ModelRenderer(this, 16, 86);
        this.Quiver12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver12.func_78790_a(-5.7F, -2.4F, 2.5F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Quiver12, 0.0F, 0.0F, -0.59515727F);
        this.Body4 = new ModelRenderer(this, 0, 80);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-3.8F, 3.0F, -2.25F, 3, 1, 1, 0.0F);
        this.Mask15 = new ModelRenderer(this, 22, 25);
        this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask15.func_78790_a(2.6F, -3.7F, -4.1F, 1, 1, 1, 0.0F);
        this.Left16 = new ModelRenderer(this, 40, 41);
        this.Left16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left16.func_78790_a(1.1F, 6.2F, -2.1F, 2, 1, 2, 0.0F);
        this.Left8 = new ModelRenderer(this, 36, 69);
        this.Left8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left8.func_78790_a(0.85F, 6.1F, 0.57F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left8, 0.0F, 0.92485F, -0.13665928F);
        this.Pocket8 = new ModelRenderer(this, 90, 90);
        this.Pocket8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pocket8.func_78790_a(-1.2F, 0.15F, -1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Pocket8, 0.0F, 0.87266463F, 0.0F);
        this.H2_1 = new ModelRenderer(this, 0, 50);
        this.H2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H2_1.func_78790_a(-1.0F, -2.0F, -2.2F, 1, 1, 1, 0.0F);
        this.Hood12 = new ModelRenderer(this, 143, 79);
        this.Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood12.func_78790_a(-3.22F, -6.6F, -4.2F, 1, 2, 1, 0.0F);
        this.Body10 = new ModelRenderer(this, 50, 67);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-4.0F, 0.0F, 1.2F, 8, 3, 1, 0.0F);
        // Strap1 gets only a first angle, 0.095294975F. Strap2, created below at the same first
        // coordinate -4.2F, gets no angle.
        this.Strap1 = new ModelRenderer(this, 27, 76);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap1.func_78790_a(-4.2F, 0.1F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Strap1, 0.095294975F, 0.0F, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Mask3 = new ModelRenderer(this, 22, 25);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-2.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask3, -0.4098033F, 0.0F, 0.0F);
        this.Strap2 = new ModelRenderer(this, 29, 76);
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(-4.2F, 0.3F, -2.25F, 1, 1, 1, 0.0F);
        this.Left18 = new ModelRenderer(this, 40, 41);
        this.Left18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left18.func_78790_a(1.1F, 6.2F, 0.1F, 2, 1, 2, 0.0F);
        this.Mask8 = new ModelRenderer(this, 22, 25);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(1.2F, -2.65F, -5.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask8, -0.4098033F, 0.0F, -0.29583332F);
        this.Hood16 = new ModelRenderer(this, 134, 24);
        this.Hood16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood16.func_78790_a(2.0F, -0.81F, -3.0F, 2, 1, 3, 0.0F);
        // Body7 at 0.8F and Body6 at -1.8F mirror each other with width 1 (-1.8 + 1 = -0.8). Both
        // use texture offset 0, 50 and second coordinate 1.0F.
        this.Body7 = new ModelRenderer(this, 0, 50);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(0.8F, 1.0F, -2.2F, 1, 2, 1, 0.0F);
        this.Quiver1 = new ModelRenderer(this, 25, 86);
        this.Quiver1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver1.func_78790_a(-5.8F, -1.5F, 2.0F, 3, 5, 1, 0.0F);
        this.setRotateAngle(Quiver1, 0.0F, 0.0F, -0.59515727F);
        this.Hood3 = new ModelRenderer(this, 75, 70);
        this.Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood3.func_78790_a(-4.2F, -8.2F, 3.2F, 1, 8, 1, 0.0F);
        this.Left14 = new ModelRenderer(this, 40, 41);
        this.Left14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left14.func_78790_a(1.1F, 3.4F, 0.1F, 2, 1, 2, 0.0F);
        this.Mask7 = new ModelRenderer(this, 22, 25);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
        this.Hood14 = new ModelRenderer(this, 145, 68);
        this.Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood14.func_78790_a(1.22F, -6.7F, -4.2F, 1, 1, 1, 0.0F);
        this.Mask11 = new ModelRenderer(this, 22, 25);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-0.9F, -4.55F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask11, 0.4098033F, 0.0F, 0.29583332F);
        this.Mask4 = new ModelRenderer(this, 22, 25);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask4, 0.4098033F, 0.0F, 0.0F);
        this.Hood13 = new ModelRenderer(this, 100, 16);
        this.Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood13.func_78790_a(-2.22F, -6.7F, -4.2F, 1, 1, 1, 0.0F);
        this.Body6 = new ModelRenderer(this, 0, 50);
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-1.8F, 1.0F, -2.2F, 1, 2, 1, 0.0F);
        // Left1, like Left13 to Left18, gets no setRotateAngle call. Every other Left part does.
        this.Left1 = new ModelRenderer(this, 30, 41);
        this.Left1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left1.func_78790_a(2.2F, 3.3F, -1.0F, 1, 4, 2, 0.0F);
        this.Body12 = new ModelRenderer(this, 60, 76);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(-3.0F, 2.8F, 1.2F, 6, 1, 1, 0.0F);
        this.Body20 = new ModelRenderer(this, 0, 80);
        this.Body20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body20.func_78790_a(3.1F, 3.0F, -2.25F, 1, 1, 4, 0.0F);
        // Head uses texture offset 0, 0 with sizes 8, 8, 8 starting at -4, -8, -4. Hood1 to Hood5
        // use second coordinates near -8.2 with size 8 or 1.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Quiver2 = new ModelRenderer(this, 27, 85);
        this.Quiver2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver2.func_78790_a(-3.8F, -1.5F, 2.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(Quiver2, 0.0F, 0.0F, -0.59515727F);
        this.H1 = new ModelRenderer(this, 1, 50);
        this.H1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.H1.func_78790_a(-1.0F, -2.0F, -2.2F, 1, 2, 1, 0.0F);
        // Each of the 108 non-root parts is passed to func_78792_a exactly once from here on. Head
        // gets 28, Body 40, LeftArm 24, RightArm 6, RightLeg 10 and LeftLeg none. A part created
        // above but left out of this list is not passed to any root.
        this.Body.func_78792_a(this.Quiver13);
        this.Body.func_78792_a(this.Body5);
        this.Body.func_78792_a(this.Quiver4);
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.Body16);
        this.LeftArm.func_78792_a(this.Left9);
        this.Head.func_78792_a(this.Hood6);
        this.Body.func_78792_a(this.Quiver9);
        this.Body.func_78792_a(this.Body14);
        this.LeftArm.func_78792_a(this.Left5);
        this.LeftArm.func_78792_a(this.Left13);
        this.RightLeg.func_78792_a(this.Pocket5);
        this.Head.func_78792_a(this.Mask14);
        this.Head.func_78792_a(this.Mask9);
        this.Head.func_78792_a(this.Mask1);
        this.Body.func_78792_a(this.Body13);
        this.Body.func_78792_a(this.Body8);
        this.LeftArm.func_78792_a(this.Left4);
        this.LeftArm.func_78792_a(this.Left10);
        this.RightLeg.func_78792_a(this.Pocket6);
        this.Head.func_78792_a(this.Hood1);
        this.Body.func_78792_a(this.Quiver7);
        this.Head.func_78792_a(this.Mask10);
        this.Body.func_78792_a(this.Body3);
        this.Head.func_78792_a(this.Hood10);
        this.LeftArm.func_78792_a(this.H4);
        this.Head.func_78792_a(this.Hood4);
        this.LeftArm.func_78792_a(this.H2);
        this.RightLeg.func_78792_a(this.Pocket3);
        this.RightArm.func_78792_a(this.H3_1);
        this.RightArm.func_78792_a(this.H1_1);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.Body21);
        this.Body.func_78792_a(this.Body19);
        this.RightArm.func_78792_a(this.H5_1);
        this.LeftArm.func_78792_a(this.Left6);
        this.Body.func_78792_a(this.Strap4);
        this.LeftArm.func_78792_a(this.Left7);
        this.LeftArm.func_78792_a(this.Left11);
        this.LeftArm.func_78792_a(this.Left2);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.Strap3);
        this.Body.func_78792_a(this.Body17);
        this.Body.func_78792_a(this.Quiver11);
        this.RightLeg.func_78792_a(this.Pocket2);
        this.Head.func_78792_a(this.Mask12);
        this.Body.func_78792_a(this.Quiver10);
        this.LeftArm.func_78792_a(this.Left12);
        this.Head.func_78792_a(this.Hood11);
        this.Body.func_78792_a(this.Body18);
        this.RightArm.func_78792_a(this.H4_1);
        this.Body.func_78792_a(this.Quiver6);
        this.RightLeg.func_78792_a(this.Pocket7);
        this.RightLeg.func_78792_a(this.Pocket9);
        this.Head.func_78792_a(this.Hood5);
        this.RightArm.func_78792_a(this.H6_1);
        this.Head.func_78792_a(this.Mask13);
        this.LeftArm.func_78792_a(this.H5);
        this.Body.func_78792_a(this.Quiver3);
        this.Body.func_78792_a(this.Strap5);
        this.LeftArm.func_78792_a(this.Left15);
        this.Head.func_78792_a(this.Hood9);
        this.Body.func_78792_a(this.Quiver8);
        this.RightLeg.func_78792_a(this.Pocket4);
        this.LeftArm.func_78792_a(this.Left3);
        this.Head.func_78792_a(this.Mask5);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.Body11);
        this.LeftArm.func_78792_a(this.Left17);
        this.Body.func_78792_a(this.Strap6);
        this.Head.func_78792_a(this.Hood7);
        this.LeftArm.func_78792_a(this.H6);
        this.Body.func_78792_a(this.Quiver5);
        this.RightLeg.func_78792_a(this.Pocket10);
        this.LeftArm.func_78792_a(this.H3);
        this.Head.func_78792_a(this.Hood15);
        this.Body.func_78792_a(this.Body15);
        this.Head.func_78792_a(this.Hood2);
        this.Body.func_78792_a(this.Quiver12);
        this.Body.func_78792_a(this.Body4);
        this.Head.func_78792_a(this.Mask15);
        this.LeftArm.func_78792_a(this.Left16);
        this.LeftArm.func_78792_a(this.Left8);
        this.RightLeg.func_78792_a(this.Pocket8);
        this.RightArm.func_78792_a(this.H2_1);
        this.Head.func_78792_a(this.Hood12);
        this.Body.func_78792_a(this.Body10);
        this.Body.func_78792_a(this.Strap1);
        this.Head.func_78792_a(this.Mask3);
        this.Body.func_78792_a(this.Strap2);
        this.LeftArm.func_78792_a(this.Left18);
        this.Head.func_78792_a(this.Mask8);
        this.Head.func_78792_a(this.Hood16);
        this.Body.func_78792_a(this.Body7);
        this.Body.func_78792_a(this.Quiver1);
        this.Head.func_78792_a(this.Hood3);
        this.LeftArm.func_78792_a(this.Left14);
        this.Head.func_78792_a(this.Mask7);
        this.Head.func_78792_a(this.Hood14);
        this.Head.func_78792_a(this.Mask11);
        this.Head.func_78792_a(this.Mask4);
        this.Head.func_78792_a(this.Hood13);
        this.Body.func_78792_a(this.Body6);
        this.LeftArm.func_78792_a(this.Left1);
        this.Body.func_78792_a(this.Body12);
        this.Body.func_78792_a(this.Body20);
        this.Body.func_78792_a(this.Quiver2);
        this.LeftArm.func_78792_a(this.H1);
        // The six roots are passed last. Head goes to field_78116_c, Body to field_78115_e,
        // LeftArm to field_78113_g, RightArm to field_78112_f, LeftLeg to field_78124_i and
        // RightLeg to field_78123_h. These inherited fields are dereferenced here, so each must
        // already be non-null when super(...) returns; otherwise this constructor throws
        // NullPointerException.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * The superclass call runs first, with all seven arguments unchanged. func_78087_a is called
     * only after it returns, with the same six floats in order and entity moved to the last
     * position.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Every argument is passed through untouched, so scale and the angle inputs reach
        // func_78087_a exactly as the caller gave them.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Assigns the three fields of one part in order: x to field_78795_f, y to field_78796_g and z
     * to field_78808_h. Nothing accumulates, so a second call on the same part replaces the first.
     * For example, setRotateAngle(Quiver13, 0.0F, 0.0F, -0.59515727F) leaves the first two fields
     * at 0 and sets field_78808_h to -0.59515727. The method is public and does not check for
     * null: a null modelRenderer throws NullPointerException on the first assignment.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
