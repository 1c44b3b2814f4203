/*
 * Builds a costume model on top of the inherited player model. The constructor creates six
 * full-size root boxes (head, body, two arms, two legs) and many small detail boxes. Each detail
 * is placed by a pivot and a box offset, and some are tilted with setRotateAngle. Each detail is
 * hung under one of the six roots, and each root is then hung under the matching inherited limb
 * part. Because every part ends up in an inherited part's child tree, it follows that limb's pose
 * whenever the limb is drawn. The render override leaves drawing to the superclass and then runs
 * the pose method with the same arguments.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part is a public field. Within this class the fields are only written in the constructor
 * and never read again by name: drawing reaches them through the child lists built at the end of
 * the constructor.
 */
public class ModelCaptainAmericaCivilWar extends ModelPlayer {
    /**
     * The six lower-case fields are the local roots. Each holds one full-size limb box and is the
     * parent of that limb's detail boxes. Each root is itself attached to an inherited part, so
     * its pivot of (0, 0, 0) puts it exactly at that part's pivot.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    /**
     * Detail names do not tell which root a box hangs under. For example, Strap4 and Strap7 are
     * children of head, Strap10 and Strap11 belong to body, and Strap12 belongs to rightarm. Check
     * the func_78792_a calls before moving or re-posing one.
     */
    public ModelRenderer Strap12;
    public ModelRenderer Strap13;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer Shoulder6;
    public ModelRenderer Strap14;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet7 = new ModelRenderer(this, 0, 32);
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet13;
    public ModelRenderer Helmet14;
    public ModelRenderer Helmet15;
    public ModelRenderer Helmet16;
    public ModelRenderer Helmet17;
    public ModelRenderer Helmet18;
    public ModelRenderer Helmet19;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet21;
    public ModelRenderer Helmet22;
    public ModelRenderer Helmet23;
    public ModelRenderer Helmet24;
    public ModelRenderer Helmet25;
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    public ModelRenderer Strap5;
    public ModelRenderer Strap6;
    public ModelRenderer Strap7;
    public ModelRenderer Strap8;
    public ModelRenderer Strap9;
    public ModelRenderer A1;
    public ModelRenderer A2;
    public ModelRenderer A3;
    public ModelRenderer A4;
    public ModelRenderer A5;
    public ModelRenderer Wings1;
    public ModelRenderer Wings2;
    public ModelRenderer Wings3;
    public ModelRenderer Wings4;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest4;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Star3;
    public ModelRenderer Star4;
    public ModelRenderer Star5;
    public ModelRenderer Star6;
    public ModelRenderer Star7;
    public ModelRenderer Blue1;
    public ModelRenderer Blue8;
    public ModelRenderer Blue9;
    public ModelRenderer Strap10;
    public ModelRenderer Strap11;
    public ModelRenderer Blue10;
    public ModelRenderer Blue11;
    public ModelRenderer Blue12;
    public ModelRenderer Blue13;
    public ModelRenderer White1;
    public ModelRenderer White2;
    public ModelRenderer White3;
    public ModelRenderer White4;
    public ModelRenderer White5;
    public ModelRenderer White6;
    public ModelRenderer White7;
    public ModelRenderer White8;
    public ModelRenderer White9;
    public ModelRenderer White10;
    public ModelRenderer White11;
    public ModelRenderer White12;
    public ModelRenderer White13;
    public ModelRenderer White14;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Strap18;
    public ModelRenderer Strap19;
    public ModelRenderer Strap20;
    public ModelRenderer Strap21;
    public ModelRenderer Strap22;
    public ModelRenderer Strap23;
    public ModelRenderer Strap24;
    public ModelRenderer Strap25;
    public ModelRenderer Strap26;
    public ModelRenderer Strap27;
    public ModelRenderer Strap28;
    public ModelRenderer Strap29;
    public ModelRenderer Strap30;
    public ModelRenderer Strap31;
    public ModelRenderer Catch1;
    public ModelRenderer Catch2;
    public ModelRenderer Catch3;
    public ModelRenderer Catch4;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Star15;
    public ModelRenderer Star14;
    public ModelRenderer Star13;
    public ModelRenderer Star16;
    public ModelRenderer WhiteFix1;
    public ModelRenderer Star17;
    public ModelRenderer Star18;
    public ModelRenderer WhiteFix3;
    public ModelRenderer WhiteFix4;
    public ModelRenderer WhiteFix5;
    public ModelRenderer WhiteFix6;
    public ModelRenderer WhiteForLols;
    public ModelRenderer WhiteFix7;
    public ModelRenderer WhiteFix8;
    public ModelRenderer WhiteForLols2;
    public ModelRenderer WhiteFix9;
    public ModelRenderer BlueOtherW;
    public ModelRenderer LShoulder1;
    public ModelRenderer LShoulder2;
    public ModelRenderer LShoulder3;
    public ModelRenderer LShoulder4;
    public ModelRenderer LShoulder5;
    public ModelRenderer LShoulder6;
    public ModelRenderer Strap15;
    public ModelRenderer Strap16;
    public ModelRenderer Strap17;
    public ModelRenderer A;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;

    /**
     * modelSize is passed only to the super constructor. Every func_78790_a call below passes 0.0F
     * in its last slot, so none of the boxes built here take their size from modelSize.
     */
    public ModelCaptainAmericaCivilWar(float modelSize) {
        // Java requires this call to come first. Every ModelRenderer below is built with this and
        // a texture offset pair, such as (0, 32) for Helmet7 or (40, 16) for both arms. Boxes
        // given the same offset read the same texture region.
        super(modelSize, 0, 64, 64);
        // A pivot of (0, 0, 0) means the box offset on the next line is measured straight from the
        // head root's origin. That origin is the inherited head part's pivot.
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Worked placement: the corner (-4, -8, -4.2) with size 8 by 3 by 1 spans x -4..4, y
        // -8..-5 and z -4.2..-3.2 in head space. The head box's front face is at z -4, so Helmet7
        // covers the upper front of the head and stands 0.2 in front of it.
        this.Helmet7.func_78790_a(-4.0F, -8.0F, -4.2F, 8, 3, 1, 0.0F);
        this.Helmet13 = new ModelRenderer(this, 0, 35);
        this.Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet13 spans x -4.18..-3.18, so it stands 0.18 out from the head's side face at -4.
        // Neighbouring side pieces use -4.19 and -4.2. These small differences keep overlapping
        // faces of the side boxes on separate planes instead of one shared plane, where they would
        // flicker against each other.
        this.Helmet13.func_78790_a(-4.18F, -8.0F, -1.2F, 1, 4, 3, 0.0F);
        this.Blue10 = new ModelRenderer(this, 0, 33);
        this.Blue10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue10.func_78790_a(0.3F, 2.9F, -2.28F, 1, 2, 1, 0.0F);
        // The angle turns the box about its pivot at the body origin, not about the box's own
        // centre, so the box moves as well as tilts. Turning about z by θ maps (x, y) to (x·cosθ −
        // y·sinθ, x·sinθ + y·cosθ). Blue10's centre (0.8, 3.9) at θ = 0.4098 goes to about (-0.82,
        // 3.90), crossing the body's centre line.
        this.setRotateAngle(Blue10, 0.0F, 0.0F, 0.4098033F);
        this.Strap18 = new ModelRenderer(this, 24, 34);
        this.Strap18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap18.func_78790_a(2.0F, 0.0F, 1.2F, 2, 2, 1, 0.0F);
        this.Strap14 = new ModelRenderer(this, 20, 33);
        // The pivot (-5, 2, 0) sits inside the rightarm root, which already sits at the inherited
        // arm's pivot, so the two offsets add up. Box x starts at -5 + 5.2 = 0.2 and y at 2 - 4.2
        // = -2.2. Strap14 therefore spans x 0.2..1.2, y -2.2..-0.2 and z 1.35..2.35 in arm space,
        // straddling the arm's inner face at x 1 near its back.
        this.Strap14.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Strap14.func_78790_a(5.2F, -4.2F, 1.35F, 1, 2, 1, 0.0F);
        this.Catch3 = new ModelRenderer(this, 6, 45);
        this.Catch3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Catch3.func_78790_a(2.1F, 1.4F, 1.95F, 2, 1, 1, 0.0F);
        // Catch3 has two nonzero angles: about 13 degrees around y and a quarter turn of π/4
        // around z. With two angles set, the platform applies them one after the other, so editing
        // either one can move the box along more than one axis.
        this.setRotateAngle(Catch3, 0.0F, 0.22759093F, 0.7853982F);
        this.Helmet8 = new ModelRenderer(this, 0, 32);
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(3.0F, -5.0F, -4.2F, 1, 2, 1, 0.0F);
        this.Strap4 = new ModelRenderer(this, 18, 32);
        this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap4.func_78790_a(-4.1F, -0.9F, -4.0F, 1, 1, 5, 0.0F);
        this.Helmet11 = new ModelRenderer(this, 0, 32);
        this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet11.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 5, 3, 0.0F);
        this.White7 = new ModelRenderer(this, 0, 43);
        this.White7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White7.func_78790_a(0.9F, 7.2F, -2.2F, 1, 1, 1, 0.0F);
        this.Strap29 = new ModelRenderer(this, 18, 33);
        // The mirror flag field_78809_i is set before func_78790_a because the box reads the flag
        // when it is built. Setting the flag after the box is added would leave that box's texture
        // unflipped.
        this.Strap29.field_78809_i = true;
        this.Strap29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap29.func_78790_a(-4.0F, 4.0F, 1.2F, 2, 2, 1, 0.0F);
        this.Strap17 = new ModelRenderer(this, 20, 33);
        // Under leftarm the pivot (5, 2, 0) and offset (-6, -4.2, 1.2) give x -1..0, y -2.2..-0.2
        // and z 1.2..2.2 in arm space. This places Strap17 on the arm's inner edge, crossing its
        // back face at z 2. It plays the same role as Strap14 on the right arm.
        this.Strap17.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Strap17.func_78790_a(-6.0F, -4.2F, 1.2F, 1, 2, 1, 0.0F);
        this.WhiteFix4 = new ModelRenderer(this, 0, 43);
        this.WhiteFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix4.func_78790_a(-0.15F, 0.1F, -3.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix4, 0.7740535F, 0.0F, 0.0F);
        this.Helmet2 = new ModelRenderer(this, 0, 33);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-0.8F, -4.0F, -4.2F, 1, 1, 1, 0.0F);
        this.A2 = new ModelRenderer(this, 0, 43);
        this.A2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A2.func_78790_a(3.0F, -6.7F, -2.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(A2, 0.0F, 0.7853982F, -0.091106184F);
        this.Blue9 = new ModelRenderer(this, 34, 32);
        this.Blue9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue9.func_78790_a(-0.1F, 0.35F, -3.75F, 3, 1, 1, 0.0F);
        // Blue9 and Blue8 (below) form a pair. Both are tilted π/4 about x. Their boxes span x
        // -0.1..2.9 and x -3..0, and their z angles are equal and opposite at ±0.2276. So each
        // leans away from the centre line by the same amount.
        this.setRotateAngle(Blue9, 0.7853982F, 0.0F, -0.22759093F);
        this.Helmet10 = new ModelRenderer(this, 0, 32);
        this.Helmet10.field_78809_i = true;
        this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet10.func_78790_a(-0.4F, -5.1F, -0.8F, 4, 1, 1, 0.0F);
        // Helmet10 pairs with Helmet4. The boxes span x -0.4..3.6 here and -3.6..0.4 there,
        // overlapping by 0.8 in the middle. Both share the π/4 tilt about x, and their z angles of
        // ±0.0911 are opposite. This one is mirrored so its texture reads reversed against
        // Helmet4's.
        this.setRotateAngle(Helmet10, 0.7853982F, 0.0F, 0.091106184F);
        this.Boot4 = new ModelRenderer(this, 18, 39);
        this.Boot4.field_78809_i = true;
        // Under rightleg the pivot (-2, 12, 0) and offset x 0.5, y -4 give x -1.5..1.5, y 8..12
        // and z 1.2..2.2. That is the lower back of the leg, which reaches y 12 and z 2. Boot2
        // uses pivot x 2 with offset -3.5 and lands on the same x -1.5..1.5, so a pivot change
        // needs the offset changed with it.
        this.Boot4.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Boot4.func_78790_a(0.5F, -4.0F, 1.2F, 3, 4, 1, 0.0F);
        this.Strap12 = new ModelRenderer(this, 20, 33);
        this.Strap12.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Strap12.func_78790_a(5.2F, -4.2F, -2.35F, 1, 5, 1, 0.0F);
        this.White2 = new ModelRenderer(this, 0, 43);
        this.White2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White2.func_78790_a(-2.0F, 5.7F, -2.15F, 2, 2, 1, 0.0F);
        this.setRotateAngle(White2, 0.0F, 0.0F, 0.045553092F);
        this.Strap22 = new ModelRenderer(this, 18, 33);
        this.Strap22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap22.func_78790_a(0.6F, 1.0F, 1.19F, 1, 1, 1, 0.0F);
        this.BlueOtherW = new ModelRenderer(this, 30, 32);
        this.BlueOtherW.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueOtherW.func_78790_a(-0.77F, 2.02F, -2.32F, 1, 1, 1, 0.0F);
        this.Strap26 = new ModelRenderer(this, 18, 33);
        this.Strap26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap26.func_78790_a(2.0F, 4.0F, 1.2F, 2, 2, 1, 0.0F);
        this.WhiteFix9 = new ModelRenderer(this, 0, 43);
        this.WhiteFix9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix9.func_78790_a(2.44F, 0.25F, -0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix9, 0.0F, 0.7853982F, 0.95609134F);
        this.Chest4 = new ModelRenderer(this, 0, 33);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest4.func_78790_a(-3.0F, 1.0F, -2.3F, 6, 3, 1, 0.0F);
        this.Strap19 = new ModelRenderer(this, 24, 34);
        this.Strap19.field_78809_i = true;
        this.Strap19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap19.func_78790_a(-4.0F, 0.0F, 1.2F, 2, 2, 1, 0.0F);
        this.Chest8 = new ModelRenderer(this, 0, 34);
        this.Chest8.field_78809_i = true;
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest8.func_78790_a(0.79F, 4.0F, -2.29F, 3, 1, 1, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 0, 33);
        this.Shoulder4.func_78793_a(-5.0F, 2.0F, 0.0F);
        // Pivot (-5, 2, 0) plus offset (2, -4, -2.2) puts Shoulder4 at x -3..-2, y -2..2 and z
        // -2.2..-1.2. It is a thin strip on the front of the arm, just inside the arm's outer face
        // at x -3.
        this.Shoulder4.func_78790_a(2.0F, -4.0F, -2.2F, 1, 4, 1, 0.0F);
        this.Star2 = new ModelRenderer(this, 0, 43);
        this.Star2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star2.func_78790_a(-2.1F, -1.3F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star2, 0.7853982F, 0.0F, -1.0927507F);
        this.Wings1 = new ModelRenderer(this, 0, 43);
        this.Wings1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wings1.func_78790_a(4.1F, -5.7F, 0.0F, 1, 1, 1, 0.0F);
        // Wings1 and Wings3 are both turned π/4 about y. Turning about y maps (x, z) to (x·cos +
        // z·sin, −x·sin + z·cos). Wings1's centre (4.6, -5.2, 0.5) goes to about (3.61, -5.2,
        // -2.90), and Wings3's centre (-0.5, -5.2, -4.6) to about (-3.61, -5.2, -2.90). They end
        // up as a mirrored pair on either side of the head, toward its front.
        this.setRotateAngle(Wings1, 0.0F, 0.7853982F, 0.0F);
        this.White10 = new ModelRenderer(this, 0, 43);
        this.White10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White10.func_78790_a(-3.6F, 5.7F, -2.15F, 1, 2, 1, 0.0F);
        this.WhiteFix3 = new ModelRenderer(this, 0, 43);
        this.WhiteFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix3.func_78790_a(-0.75F, 0.1F, -3.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix3, 0.7740535F, 0.0F, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 0, 33);
        this.Shoulder3.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder3.func_78790_a(3.0F, -4.0F, -2.2F, 2, 3, 1, 0.0F);
        this.Helmet3 = new ModelRenderer(this, 0, 33);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-0.2F, -4.0F, -4.2F, 1, 1, 1, 0.0F);
        this.Strap2 = new ModelRenderer(this, 18, 32);
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(-4.0F, -0.9F, -4.1F, 3, 1, 1, 0.0F);
        this.Belt3 = new ModelRenderer(this, 19, 32);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt3 spans x -2..2, y 10.2..11.2 and z -2.2..-1.2. That is 0.2 in front of the body's
        // front face at z -2, near the bottom of the 12-tall body. Belt10 and Belt9 repeat it at z
        // 1.2 and 1.23 on the back.
        this.Belt3.func_78790_a(-2.0F, 10.2F, -2.2F, 4, 1, 1, 0.0F);
        this.Boot2 = new ModelRenderer(this, 18, 39);
        this.Boot2.field_78809_i = true;
        this.Boot2.func_78793_a(2.0F, 12.0F, 0.0F);
        this.Boot2.func_78790_a(-3.5F, -4.0F, 1.2F, 3, 4, 1, 0.0F);
        this.A5 = new ModelRenderer(this, 0, 43);
        this.A5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A5.func_78790_a(-0.3F, -6.95F, 0.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(A5, 0.7853982F, 0.0F, 0.0F);
        this.Shoulder5 = new ModelRenderer(this, 0, 33);
        this.Shoulder5.field_78809_i = true;
        this.Shoulder5.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder5.func_78790_a(3.0F, -4.0F, 1.2F, 2, 3, 1, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // rightarm spans x -3..1 and y -2..10 with depth -2..2. With a zero pivot, its placement
        // comes entirely from the inherited arm part it is attached to. A 4 by 12 by 4 box takes a
        // 16 by 16 texture region, here u 40..56 and v 16..32.
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet18 = new ModelRenderer(this, 0, 33);
        this.Helmet18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet18.func_78790_a(-3.5F, -2.6F, 3.19F, 7, 1, 1, 0.0F);
        this.White13 = new ModelRenderer(this, 0, 43);
        this.White13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White13.func_78790_a(2.6F, 5.7F, -2.15F, 1, 2, 1, 0.0F);
        this.LShoulder3 = new ModelRenderer(this, 0, 33);
        this.LShoulder3.field_78809_i = true;
        this.LShoulder3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder3.func_78790_a(-5.0F, -4.0F, -2.2F, 2, 3, 1, 0.0F);
        this.Helmet4 = new ModelRenderer(this, 0, 32);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-3.6F, -5.1F, -0.8F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Helmet4, 0.7853982F, 0.0F, -0.091106184F);
        this.Belt11 = new ModelRenderer(this, 12, 43);
        this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt11.func_78790_a(-1.0F, 10.3F, 1.3F, 2, 1, 1, 0.0F);
        this.Star7 = new ModelRenderer(this, 0, 43);
        this.Star7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star7.func_78790_a(-0.3F, 1.1F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star7, 0.0F, 0.5009095F, -0.4553564F);
        this.Helmet25 = new ModelRenderer(this, 0, 33);
        this.Helmet25.field_78809_i = true;
        this.Helmet25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet25.func_78790_a(3.19F, -2.6F, 1.19F, 1, 1, 3, 0.0F);
        this.Star4 = new ModelRenderer(this, 0, 43);
        this.Star4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star4.func_78790_a(-1.05F, 0.15F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star4, 0.0F, 0.7853982F, -0.95609134F);
        this.Helmet19 = new ModelRenderer(this, 0, 55);
        this.Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
        // A box of size w by h by d takes a texture region 2·(w + d) wide and d + h tall from its
        // offset. So Helmet19, 8 by 1 by 8 at (0, 55), reads u 0..32 and v 55..64. The box spans y
        // -8.2..-7.2, capping the head's top face at y -8 from 0.2 above.
        this.Helmet19.func_78790_a(-4.0F, -8.2F, -4.0F, 8, 1, 8, 0.0F);
        this.Helmet1 = new ModelRenderer(this, 0, 32);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-3.0F, -5.0F, -4.2F, 6, 1, 1, 0.0F);
        this.Blue8 = new ModelRenderer(this, 34, 32);
        this.Blue8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue8.func_78790_a(-3.0F, 0.35F, -3.75F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Blue8, 0.7853982F, 0.0F, 0.22759093F);
        this.WhiteFix6 = new ModelRenderer(this, 0, 43);
        this.WhiteFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix6.func_78790_a(-0.42F, 1.15F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix6, 0.0F, 0.5009095F, -0.4553564F);
        this.LShoulder4 = new ModelRenderer(this, 0, 33);
        this.LShoulder4.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder4.func_78790_a(-3.0F, -4.0F, -2.2F, 1, 4, 1, 0.0F);
        this.Strap7 = new ModelRenderer(this, 18, 32);
        this.Strap7.field_78809_i = true;
        this.Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap7.func_78790_a(3.1F, -0.9F, -4.0F, 1, 1, 5, 0.0F);
        this.Belt12 = new ModelRenderer(this, 12, 43);
        this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt12.func_78790_a(-1.0F, 10.8F, 1.3F, 2, 1, 1, 0.0F);
        this.WhiteForLols2 = new ModelRenderer(this, 30, 32);
        this.WhiteForLols2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteForLols2.func_78790_a(1.27F, 0.92F, -2.32F, 1, 1, 1, 0.0F);
        // Turning about z by +50 degrees (0.8727 radians) moves WhiteForLols2's centre (1.77,
        // 1.42) to about (0.05, 2.27). WhiteForLols, at -50 degrees, moves (-1.73, 1.42) to about
        // (-0.02, 2.24). Both end up on the centre line beside Blue1 and BlueOtherW, which span x
        // -0.77..0.72 and y 2.02..3.02 and read the same texture offset (30, 32).
        this.setRotateAngle(WhiteForLols2, 0.0F, 0.0F, 0.87266463F);
        this.Helmet17 = new ModelRenderer(this, 0, 32);
        this.Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet17.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 6, 1, 0.0F);
        this.Strap16 = new ModelRenderer(this, 19, 33);
        this.Strap16.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Strap16.func_78790_a(-6.0F, -4.3F, -2.0F, 1, 1, 4, 0.0F);
        this.Blue12 = new ModelRenderer(this, 0, 33);
        this.Blue12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue12.func_78790_a(-4.0F, 4.4F, -2.28F, 2, 1, 1, 0.0F);
        this.Strap10 = new ModelRenderer(this, 20, 32);
        this.Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap10.func_78790_a(-4.0F, 0.0F, -2.45F, 1, 5, 1, 0.0F);
        this.Strap9 = new ModelRenderer(this, 18, 32);
        this.Strap9.field_78809_i = true;
        this.Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap9.func_78790_a(3.1F, -4.3F, -0.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Strap9, -0.4098033F, 0.0F, 0.0F);
        this.Wings2 = new ModelRenderer(this, 0, 43);
        this.Wings2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wings2.func_78790_a(-1.9F, -7.2F, -2.5F, 1, 1, 2, 0.0F);
        // Wings2 and Wings4 have their x and y offsets swapped and the same π/4 turn about z.
        // Ignoring the small 0.0456 angles on x and y, Wings2's centre (-1.4, -6.7) goes to about
        // (3.75, -5.73) and Wings4's centre (-6.7, -1.4) to about (-3.75, -5.73). They form a
        // mirrored pair high on the head.
        this.setRotateAngle(Wings2, 0.045553092F, -0.045553092F, 0.7853982F);
        this.Blue1 = new ModelRenderer(this, 30, 32);
        this.Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue1.func_78790_a(-0.28F, 2.02F, -2.32F, 1, 1, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 21, 33);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);
        this.Strap5 = new ModelRenderer(this, 19, 32);
        this.Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap5.func_78790_a(-2.15F, -2.8F, -3.8F, 1, 2, 1, 0.0F);
        // Strap5 and Strap8 are both turned π/4 about y. Strap5's centre (-1.65, -1.8, -3.3) goes
        // to about (-3.50, -1.8, -1.17), and Strap8's centre (3.35, -1.8, 1.6) to about (3.50,
        // -1.8, -1.24). So the two straps sit almost symmetrically on the two sides of the head.
        this.setRotateAngle(Strap5, 0.0F, 0.7853982F, 0.0F);
        this.Star6 = new ModelRenderer(this, 0, 43);
        this.Star6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star6.func_78790_a(0.52F, 1.6F, -1.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star6, 0.0F, 0.7853982F, 0.0F);
        this.Strap25 = new ModelRenderer(this, 18, 33);
        this.Strap25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap25.func_78790_a(-1.6F, 1.0F, 1.19F, 1, 1, 1, 0.0F);
        this.WhiteFix5 = new ModelRenderer(this, 0, 43);
        this.WhiteFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix5.func_78790_a(-2.15F, -1.2F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix5, 0.7853982F, 0.0F, -1.0927507F);
        this.Strap6 = new ModelRenderer(this, 18, 32);
        this.Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap6.func_78790_a(-4.09F, -4.3F, -0.1F, 1, 4, 1, 0.0F);
        // Turning about x maps (y, z) to (y·cos − z·sin, y·sin + z·cos). At -0.4098 radians, the
        // top end of Strap6 near (y -4.3, z 0.4) goes to about (-3.78, 2.08), and the bottom end
        // near (-0.3, 0.4) to about (-0.12, 0.49). The strap therefore leans back as it rises.
        // Strap9 is the mirrored copy on the other side, at the same angle.
        this.setRotateAngle(Strap6, -0.4098033F, 0.0F, 0.0F);
        this.Belt4 = new ModelRenderer(this, 21, 35);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(2.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);
        this.Chest1 = new ModelRenderer(this, 20, 56);
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(0.1F, 0.1F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest1, 0.0F, 0.0F, 0.7853982F);
        this.Belt7 = new ModelRenderer(this, 21, 33);
        this.Belt7.field_78809_i = true;
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.0F, 10.0F, 1.4F, 2, 2, 1, 0.0F);
        this.Shoulder1 = new ModelRenderer(this, 0, 33);
        this.Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        // Pivot (-5, 2, 0) plus offset (1.8, -4.1, -2) puts Shoulder1 at x -3.2..-2.2, y -2.1..1.9
        // and z -2..2 in arm space. It straddles the arm's outer face at x -3, standing 0.2 beyond
        // it and reaching 0.8 inside. It is the full-depth plate that the smaller shoulder pieces
        // sit against.
        this.Shoulder1.func_78790_a(1.8F, -4.1F, -2.0F, 1, 4, 4, 0.0F);
        this.Strap11 = new ModelRenderer(this, 20, 32);
        this.Strap11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap11.func_78790_a(3.0F, 0.0F, -2.45F, 1, 5, 1, 0.0F);
        this.White11 = new ModelRenderer(this, 0, 43);
        this.White11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White11.func_78790_a(-4.2F, 7.9F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(White11, 0.0F, 0.0F, -0.045553092F);
        this.Catch2 = new ModelRenderer(this, 8, 44);
        this.Catch2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Catch2.func_78790_a(-2.55F, 1.1F, 0.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Catch2, 0.22759093F, 0.0F, -0.7853982F);
        this.Star13 = new ModelRenderer(this, 0, 43);
        this.Star13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star13.func_78790_a(-1.05F, 1.4F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star13, 0.0F, 0.7853982F, -1.0471976F);
        this.Star16 = new ModelRenderer(this, 0, 43);
        this.Star16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star16.func_78790_a(2.47F, 1.54F, 0.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star16, 0.0F, 0.7853982F, 1.0471976F);
        this.Shoulder6 = new ModelRenderer(this, 0, 33);
        this.Shoulder6.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder6.func_78790_a(2.0F, -4.0F, 1.2F, 1, 4, 1, 0.0F);
        this.Belt10 = new ModelRenderer(this, 19, 32);
        this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt10.func_78790_a(-2.0F, 10.2F, 1.2F, 4, 1, 1, 0.0F);
        this.Helmet5 = new ModelRenderer(this, 0, 32);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.0F, -5.0F, -4.2F, 1, 2, 1, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The head root is a plain 8 by 8 by 8 cube from y -8 to 0, so its base lies at the pivot.
        // It reads the 32 by 16 region from (0, 0). Every helmet piece's offset is measured in
        // this same space.
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.White14 = new ModelRenderer(this, 0, 43);
        this.White14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White14.func_78790_a(3.2F, 7.9F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(White14, 0.0F, 0.0F, 0.045553092F);
        this.Strap28 = new ModelRenderer(this, 18, 33);
        this.Strap28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap28.func_78790_a(1.3F, 3.6F, 1.18F, 1, 2, 1, 0.0F);
        this.Strap23 = new ModelRenderer(this, 18, 33);
        this.Strap23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap23.func_78790_a(-2.0F, 0.6F, 1.2F, 1, 2, 1, 0.0F);
        this.Boot3 = new ModelRenderer(this, 18, 39);
        this.Boot3.func_78793_a(-2.0F, 12.0F, 0.0F);
        // Boot3 spans x -1.5..1.5, y 7..12 and z -2.2..-1.2, the lower front of the right leg. It
        // is one unit taller than Boot4 at the back. Boot1 repeats it under leftleg from pivot x 2
        // with offset -3.5.
        this.Boot3.func_78790_a(0.5F, -5.0F, -2.2F, 3, 5, 1, 0.0F);
        this.Helmet9 = new ModelRenderer(this, 0, 33);
        this.Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet9.func_78790_a(3.0F, -3.7F, -4.19F, 1, 1, 1, 0.0F);
        this.Helmet15 = new ModelRenderer(this, 0, 34);
        this.Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet15.func_78790_a(-4.18F, -4.3F, -1.3F, 1, 1, 1, 0.0F);
        this.Boot1 = new ModelRenderer(this, 18, 39);
        this.Boot1.field_78809_i = true;
        this.Boot1.func_78793_a(2.0F, 12.0F, 0.0F);
        this.Boot1.func_78790_a(-3.5F, -5.0F, -2.2F, 3, 5, 1, 0.0F);
        this.Helmet21 = new ModelRenderer(this, 0, 33);
        this.Helmet21.field_78809_i = true;
        this.Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet21.func_78790_a(3.19F, -3.7F, -4.0F, 1, 1, 3, 0.0F);
        this.Strap13 = new ModelRenderer(this, 19, 33);
        this.Strap13.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Strap13.func_78790_a(5.2F, -4.3F, -2.0F, 1, 1, 4, 0.0F);
        this.Catch1 = new ModelRenderer(this, 8, 44);
        this.Catch1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Catch1.func_78790_a(-2.0F, 1.6F, 0.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Catch1, 0.0F, 0.22759093F, -0.7853982F);
        this.Belt9 = new ModelRenderer(this, 19, 32);
        this.Belt9.field_78809_i = true;
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(-2.0F, 10.7F, 1.23F, 4, 1, 1, 0.0F);
        this.White12 = new ModelRenderer(this, 0, 43);
        this.White12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White12.func_78790_a(3.0F, 5.4F, -2.2F, 1, 5, 1, 0.0F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.A3 = new ModelRenderer(this, 0, 43);
        this.A3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A3.func_78790_a(-0.5F, -7.8F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(A3, 0.7853982F, 0.0F, 0.0F);
        this.A4 = new ModelRenderer(this, 0, 43);
        this.A4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A4.func_78790_a(-0.6F, -6.95F, 0.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(A4, 0.7853982F, 0.0F, 0.0F);
        this.Belt6 = new ModelRenderer(this, 12, 43);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-1.0F, 10.8F, -2.3F, 2, 1, 1, 0.0F);
        this.LShoulder1 = new ModelRenderer(this, 0, 33);
        this.LShoulder1.field_78809_i = true;
        this.LShoulder1.func_78793_a(5.0F, 2.0F, 0.0F);
        // Pivot (5, 2, 0) plus offset (-2.8, -4.1, -2) gives x 2.2..3.2 in leftarm space. The left
        // arm spans x -1..3, so this plate crosses its outer face at x 3 the way Shoulder1 crosses
        // x -3 on the right arm.
        this.LShoulder1.func_78790_a(-2.8F, -4.1F, -2.0F, 1, 4, 4, 0.0F);
        this.Wings3 = new ModelRenderer(this, 0, 43);
        this.Wings3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wings3.func_78790_a(-1.0F, -5.7F, -5.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Wings3, 0.0F, 0.7853982F, 0.0F);
        this.A1 = new ModelRenderer(this, 0, 43);
        this.A1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A1.func_78790_a(1.2F, -6.7F, -4.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(A1, 0.0F, 0.7853982F, 0.091106184F);
        this.Helmet20 = new ModelRenderer(this, 0, 32);
        this.Helmet20.field_78809_i = true;
        this.Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet20.func_78790_a(3.2F, -8.0F, -4.0F, 1, 5, 3, 0.0F);
        this.Strap20 = new ModelRenderer(this, 18, 33);
        this.Strap20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap20.func_78790_a(1.0F, 0.6F, 1.2F, 1, 2, 1, 0.0F);
        this.Strap3 = new ModelRenderer(this, 18, 32);
        this.Strap3.field_78809_i = true;
        this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap3.func_78790_a(1.0F, -0.9F, -4.1F, 3, 1, 1, 0.0F);
        this.Star14 = new ModelRenderer(this, 0, 43);
        this.Star14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star14.func_78790_a(1.3F, 2.5F, -1.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star14, 0.0F, 0.7853982F, 0.5009095F);
        this.LShoulder6 = new ModelRenderer(this, 0, 33);
        this.LShoulder6.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder6.func_78790_a(-3.0F, -4.0F, 1.2F, 1, 4, 1, 0.0F);
        this.WhiteFix8 = new ModelRenderer(this, 0, 43);
        this.WhiteFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix8.func_78790_a(-1.0F, 0.2F, -3.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix8, 0.0F, 0.7853982F, -0.95609134F);
        this.Chest2 = new ModelRenderer(this, 3, 32);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-3.5F, 0.2F, -2.29F, 3, 1, 1, 0.0F);
        this.Helmet22 = new ModelRenderer(this, 0, 35);
        this.Helmet22.field_78809_i = true;
        this.Helmet22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet22.func_78790_a(3.18F, -8.0F, -1.2F, 1, 4, 3, 0.0F);
        this.Helmet12 = new ModelRenderer(this, 0, 33);
        this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet12.func_78790_a(-4.19F, -3.7F, -3.99F, 1, 1, 3, 0.0F);
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
        this.Shoulder2.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder2.func_78790_a(2.0F, -4.2F, -2.0F, 3, 1, 4, 0.0F);
        this.Helmet23 = new ModelRenderer(this, 0, 33);
        this.Helmet23.field_78809_i = true;
        this.Helmet23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet23.func_78790_a(3.2F, -8.0F, 1.0F, 1, 6, 3, 0.0F);
        this.Strap27 = new ModelRenderer(this, 18, 33);
        this.Strap27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap27.func_78790_a(1.0F, 3.3F, 1.19F, 2, 1, 1, 0.0F);
        this.WhiteFix1 = new ModelRenderer(this, 0, 43);
        this.WhiteFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix1.func_78790_a(-1.3F, -0.1F, -3.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix1, 0.7740535F, 0.0F, 0.0F);
        this.LShoulder2 = new ModelRenderer(this, 0, 33);
        this.LShoulder2.field_78809_i = true;
        this.LShoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder2.func_78790_a(-5.0F, -4.2F, -2.0F, 3, 1, 4, 0.0F);
        this.Star15 = new ModelRenderer(this, 0, 43);
        this.Star15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star15.func_78790_a(2.5F, 0.15F, 0.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star15, 0.0F, 0.7853982F, 0.95609134F);
        this.White1 = new ModelRenderer(this, 0, 43);
        this.White1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White1.func_78790_a(-1.9F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
        this.Strap30 = new ModelRenderer(this, 18, 33);
        this.Strap30.field_78809_i = true;
        this.Strap30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap30.func_78790_a(-3.0F, 3.3F, 1.2F, 2, 1, 1, 0.0F);
        this.Strap24 = new ModelRenderer(this, 18, 33);
        this.Strap24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap24.func_78790_a(-3.0F, 1.5F, 1.19F, 1, 1, 1, 0.0F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet24 = new ModelRenderer(this, 0, 34);
        this.Helmet24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet24.func_78790_a(3.18F, -4.3F, -1.3F, 1, 1, 1, 0.0F);
        this.LShoulder5 = new ModelRenderer(this, 0, 33);
        this.LShoulder5.field_78809_i = true;
        this.LShoulder5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder5.func_78790_a(-5.0F, -4.0F, 1.2F, 2, 3, 1, 0.0F);
        this.Star1 = new ModelRenderer(this, 0, 43);
        this.Star1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star1.func_78790_a(2.2F, 0.3F, -0.22F, 1, 1, 1, 0.0F);
        // 1.5707964 is π/2, so the z part of Star1's turn is a quarter turn. On its own, that
        // would take a point (x, y) to (-y, x). Here it is combined with a π/4 turn about y.
        this.setRotateAngle(Star1, 0.0F, 0.7853982F, 1.5707964F);
        this.Star17 = new ModelRenderer(this, 0, 43);
        this.Star17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star17.func_78790_a(-1.05F, 1.38F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star17, 0.0F, 0.7853982F, -1.0471976F);
        this.Strap31 = new ModelRenderer(this, 18, 33);
        this.Strap31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap31.func_78790_a(-2.3F, 3.6F, 1.18F, 1, 2, 1, 0.0F);
        this.White8 = new ModelRenderer(this, 0, 43);
        this.White8.field_78809_i = true;
        this.White8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White8.func_78790_a(0.8F, 8.0F, -2.15F, 2, 3, 1, 0.0F);
        this.setRotateAngle(White8, 0.0F, 0.0F, 0.045553092F);
        this.WhiteForLols = new ModelRenderer(this, 30, 32);
        this.WhiteForLols.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteForLols.func_78790_a(-2.23F, 0.92F, -2.32F, 1, 1, 1, 0.0F);
        // WhiteForLols is the counterpart of WhiteForLols2, with the box and angle reflected in x.
        // The worked result is traced at WhiteForLols2.
        this.setRotateAngle(WhiteForLols, 0.0F, 0.0F, -0.87266463F);
        this.Belt8 = new ModelRenderer(this, 21, 35);
        this.Belt8.field_78809_i = true;
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(2.0F, 10.0F, 1.4F, 2, 2, 1, 0.0F);
        this.Strap15 = new ModelRenderer(this, 20, 33);
        this.Strap15.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Strap15.func_78790_a(-6.0F, -4.2F, -2.35F, 1, 5, 1, 0.0F);
        this.Blue13 = new ModelRenderer(this, 0, 33);
        this.Blue13.field_78809_i = true;
        this.Blue13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue13.func_78790_a(2.0F, 4.4F, -2.28F, 2, 1, 1, 0.0F);
        this.Strap1 = new ModelRenderer(this, 19, 32);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap1.func_78790_a(-1.0F, -0.8F, -4.2F, 2, 1, 1, 0.0F);
        this.Belt5 = new ModelRenderer(this, 12, 43);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-1.0F, 10.3F, -2.3F, 2, 1, 1, 0.0F);
        this.Chest3 = new ModelRenderer(this, 9, 32);
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest3.func_78790_a(0.5F, 0.2F, -2.29F, 3, 1, 1, 0.0F);
        this.Helmet16 = new ModelRenderer(this, 0, 33);
        this.Helmet16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet16.func_78790_a(-4.19F, -2.6F, 1.19F, 1, 1, 3, 0.0F);
        this.WhiteFix7 = new ModelRenderer(this, 0, 43);
        this.WhiteFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteFix7.func_78790_a(0.25F, -0.1F, -3.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(WhiteFix7, 0.7740535F, 0.0F, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // leftarm spans x -1..3, against rightarm's x -3..1. Both read the same (40, 16) region,
        // and the mirror flag set before this box is built flips that texture so one image serves
        // both arms.
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.White4 = new ModelRenderer(this, 0, 43);
        this.White4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White4.func_78790_a(-2.8F, 8.0F, -2.15F, 2, 3, 1, 0.0F);
        this.setRotateAngle(White4, 0.0F, 0.0F, -0.045553092F);
        this.Belt2 = new ModelRenderer(this, 19, 32);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-2.0F, 10.7F, -2.23F, 4, 1, 1, 0.0F);
        this.Helmet14 = new ModelRenderer(this, 0, 33);
        this.Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet14.func_78790_a(-4.2F, -8.0F, 1.0F, 1, 6, 3, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 0, 33);
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(-4.0F, -3.7F, -4.19F, 1, 1, 1, 0.0F);
        this.Catch4 = new ModelRenderer(this, 6, 45);
        this.Catch4.field_78809_i = true;
        this.Catch4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Catch4.func_78790_a(-4.0F, 1.4F, 1.95F, 2, 1, 1, 0.0F);
        // Catch4 reflects Catch3 across x. Both of its angles are negated, its box spans x -4..-2
        // against Catch3's 2.1..4.1, and it is mirrored so its texture flips too.
        this.setRotateAngle(Catch4, 0.0F, -0.22759093F, -0.7853982F);
        this.Strap8 = new ModelRenderer(this, 19, 32);
        this.Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap8.func_78790_a(2.85F, -2.8F, 1.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Strap8, 0.0F, 0.7853982F, 0.0F);
        this.Chest7 = new ModelRenderer(this, 0, 34);
        this.Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest7.func_78790_a(-3.79F, 4.0F, -2.29F, 3, 1, 1, 0.0F);
        this.White6 = new ModelRenderer(this, 0, 43);
        this.White6.field_78809_i = true;
        this.White6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White6.func_78790_a(0.0F, 5.7F, -2.15F, 2, 2, 1, 0.0F);
        this.setRotateAngle(White6, 0.0F, 0.0F, -0.045553092F);
        this.Star3 = new ModelRenderer(this, 0, 43);
        this.Star3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star3.func_78790_a(0.25F, -0.18F, -3.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star3, 0.7740535F, 0.0F, 0.0F);
        this.Blue11 = new ModelRenderer(this, 0, 33);
        this.Blue11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue11.func_78790_a(-1.3F, 2.9F, -2.28F, 1, 2, 1, 0.0F);
        // Blue11 reflects Blue10 in x, with the box x negated and the z angle negated. Its centre
        // (-0.8, 3.9) goes to about (0.82, 3.90), mirroring Blue10's landing point at about
        // (-0.82, 3.90).
        this.setRotateAngle(Blue11, 0.0F, 0.0F, -0.4098033F);
        this.White3 = new ModelRenderer(this, 0, 43);
        this.White3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White3.func_78790_a(-1.9F, 7.2F, -2.2F, 1, 1, 1, 0.0F);
        this.White9 = new ModelRenderer(this, 0, 43);
        this.White9.func_78793_a(0.0F, 0.0F, 0.0F);
        // White9 spans x -4..-3 and White12 spans x 3..4. Both cover y 5.4..10.4 at z -2.2..-1.2,
        // forming matching strips down the two front edges of the body.
        this.White9.func_78790_a(-4.0F, 5.4F, -2.2F, 1, 5, 1, 0.0F);
        this.Star18 = new ModelRenderer(this, 0, 43);
        this.Star18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star18.func_78790_a(2.47F, 1.42F, 0.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star18, 0.0F, 0.7853982F, 1.0471976F);
        this.Strap21 = new ModelRenderer(this, 18, 33);
        this.Strap21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap21.func_78790_a(2.0F, 1.5F, 1.19F, 1, 1, 1, 0.0F);
        this.Star5 = new ModelRenderer(this, 0, 43);
        this.Star5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star5.func_78790_a(0.08F, 2.48F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star5, 0.0F, 0.7853982F, -0.5009095F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The body root spans x -4..4, y 0..12 and z -2..2, and reads the 24 by 16 region from
        // (16, 16). Front details use z near -2.2 and back details z near 1.2, which keeps them
        // just past the front and back faces.
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Wings4 = new ModelRenderer(this, 0, 43);
        this.Wings4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wings4.func_78790_a(-7.2F, -1.9F, -2.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Wings4, 0.045553092F, -0.045553092F, 0.7853982F);
        this.White5 = new ModelRenderer(this, 0, 43);
        this.White5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White5.func_78790_a(0.9F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
        this.A = new ModelRenderer(this, 7, 42);
        this.A.func_78793_a(5.0F, 2.0F, 0.0F);
        // Pivot (5, 2, 0) plus offset (-2.7, -3.2, -0.5) gives x 2.3..3.3, y -1.2..-0.2 and z
        // -0.5..0.5 in leftarm space. This small cube pokes 0.3 out of the arm's outer face near
        // its top.
        this.A.func_78790_a(-2.7F, -3.2F, -0.5F, 1, 1, 1, 0.0F);
        // Attachment order only sets the order of each root's child list, which is the order
        // siblings are drawn in. Each func_78792_a call chooses which limb a box follows: a box
        // moved from head to body here would stop turning with the head.
        this.head.func_78792_a(this.Helmet7);
        this.head.func_78792_a(this.Helmet13);
        this.body.func_78792_a(this.Blue10);
        this.body.func_78792_a(this.Strap18);
        this.rightarm.func_78792_a(this.Strap14);
        this.body.func_78792_a(this.Catch3);
        this.head.func_78792_a(this.Helmet8);
        this.head.func_78792_a(this.Strap4);
        this.head.func_78792_a(this.Helmet11);
        this.body.func_78792_a(this.White7);
        this.body.func_78792_a(this.Strap29);
        this.leftarm.func_78792_a(this.Strap17);
        this.body.func_78792_a(this.WhiteFix4);
        this.head.func_78792_a(this.Helmet2);
        this.head.func_78792_a(this.A2);
        this.body.func_78792_a(this.Blue9);
        this.head.func_78792_a(this.Helmet10);
        this.rightleg.func_78792_a(this.Boot4);
        this.rightarm.func_78792_a(this.Strap12);
        this.body.func_78792_a(this.White2);
        this.body.func_78792_a(this.Strap22);
        this.body.func_78792_a(this.BlueOtherW);
        this.body.func_78792_a(this.Strap26);
        this.body.func_78792_a(this.WhiteFix9);
        this.body.func_78792_a(this.Chest4);
        this.body.func_78792_a(this.Strap19);
        this.body.func_78792_a(this.Chest8);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.body.func_78792_a(this.Star2);
        this.head.func_78792_a(this.Wings1);
        this.body.func_78792_a(this.White10);
        this.body.func_78792_a(this.WhiteFix3);
        this.rightarm.func_78792_a(this.Shoulder3);
        this.head.func_78792_a(this.Helmet3);
        this.head.func_78792_a(this.Strap2);
        this.body.func_78792_a(this.Belt3);
        this.leftleg.func_78792_a(this.Boot2);
        this.head.func_78792_a(this.A5);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.head.func_78792_a(this.Helmet18);
        this.body.func_78792_a(this.White13);
        this.leftarm.func_78792_a(this.LShoulder3);
        this.head.func_78792_a(this.Helmet4);
        this.body.func_78792_a(this.Belt11);
        this.body.func_78792_a(this.Star7);
        this.head.func_78792_a(this.Helmet25);
        this.body.func_78792_a(this.Star4);
        this.head.func_78792_a(this.Helmet19);
        this.head.func_78792_a(this.Helmet1);
        this.body.func_78792_a(this.Blue8);
        this.body.func_78792_a(this.WhiteFix6);
        this.leftarm.func_78792_a(this.LShoulder4);
        this.head.func_78792_a(this.Strap7);
        this.body.func_78792_a(this.Belt12);
        this.body.func_78792_a(this.WhiteForLols2);
        this.head.func_78792_a(this.Helmet17);
        this.leftarm.func_78792_a(this.Strap16);
        this.body.func_78792_a(this.Blue12);
        this.body.func_78792_a(this.Strap10);
        this.head.func_78792_a(this.Strap9);
        this.head.func_78792_a(this.Wings2);
        this.body.func_78792_a(this.Blue1);
        this.body.func_78792_a(this.Belt1);
        this.head.func_78792_a(this.Strap5);
        this.body.func_78792_a(this.Star6);
        this.body.func_78792_a(this.Strap25);
        this.body.func_78792_a(this.WhiteFix5);
        this.head.func_78792_a(this.Strap6);
        this.body.func_78792_a(this.Belt4);
        this.body.func_78792_a(this.Chest1);
        this.body.func_78792_a(this.Belt7);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.body.func_78792_a(this.Strap11);
        this.body.func_78792_a(this.White11);
        this.body.func_78792_a(this.Catch2);
        this.body.func_78792_a(this.Star13);
        this.body.func_78792_a(this.Star16);
        this.rightarm.func_78792_a(this.Shoulder6);
        this.body.func_78792_a(this.Belt10);
        this.head.func_78792_a(this.Helmet5);
        this.body.func_78792_a(this.White14);
        this.body.func_78792_a(this.Strap28);
        this.body.func_78792_a(this.Strap23);
        this.rightleg.func_78792_a(this.Boot3);
        this.head.func_78792_a(this.Helmet9);
        this.head.func_78792_a(this.Helmet15);
        this.leftleg.func_78792_a(this.Boot1);
        this.head.func_78792_a(this.Helmet21);
        this.rightarm.func_78792_a(this.Strap13);
        this.body.func_78792_a(this.Catch1);
        this.body.func_78792_a(this.Belt9);
        this.body.func_78792_a(this.White12);
        this.head.func_78792_a(this.A3);
        this.head.func_78792_a(this.A4);
        this.body.func_78792_a(this.Belt6);
        this.leftarm.func_78792_a(this.LShoulder1);
        this.head.func_78792_a(this.Wings3);
        this.head.func_78792_a(this.A1);
        this.head.func_78792_a(this.Helmet20);
        this.body.func_78792_a(this.Strap20);
        this.head.func_78792_a(this.Strap3);
        this.body.func_78792_a(this.Star14);
        this.leftarm.func_78792_a(this.LShoulder6);
        this.body.func_78792_a(this.WhiteFix8);
        this.body.func_78792_a(this.Chest2);
        this.head.func_78792_a(this.Helmet22);
        this.head.func_78792_a(this.Helmet12);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.head.func_78792_a(this.Helmet23);
        this.body.func_78792_a(this.Strap27);
        this.body.func_78792_a(this.WhiteFix1);
        this.leftarm.func_78792_a(this.LShoulder2);
        this.body.func_78792_a(this.Star15);
        this.body.func_78792_a(this.White1);
        this.body.func_78792_a(this.Strap30);
        this.body.func_78792_a(this.Strap24);
        this.head.func_78792_a(this.Helmet24);
        this.leftarm.func_78792_a(this.LShoulder5);
        this.body.func_78792_a(this.Star1);
        this.body.func_78792_a(this.Star17);
        this.body.func_78792_a(this.Strap31);
        this.body.func_78792_a(this.White8);
        this.body.func_78792_a(this.WhiteForLols);
        this.body.func_78792_a(this.Belt8);
        this.leftarm.func_78792_a(this.Strap15);
        this.body.func_78792_a(this.Blue13);
        this.head.func_78792_a(this.Strap1);
        this.body.func_78792_a(this.Belt5);
        this.body.func_78792_a(this.Chest3);
        this.head.func_78792_a(this.Helmet16);
        this.body.func_78792_a(this.WhiteFix7);
        this.body.func_78792_a(this.White4);
        this.body.func_78792_a(this.Belt2);
        this.head.func_78792_a(this.Helmet14);
        this.head.func_78792_a(this.Helmet6);
        this.body.func_78792_a(this.Catch4);
        this.head.func_78792_a(this.Strap8);
        this.body.func_78792_a(this.Chest7);
        this.body.func_78792_a(this.White6);
        this.body.func_78792_a(this.Star3);
        this.body.func_78792_a(this.Blue11);
        this.body.func_78792_a(this.White3);
        this.body.func_78792_a(this.White9);
        this.body.func_78792_a(this.Star18);
        this.body.func_78792_a(this.Strap21);
        this.body.func_78792_a(this.Star5);
        this.head.func_78792_a(this.Wings4);
        this.body.func_78792_a(this.White5);
        // A is the only detail under leftarm without an LShoulder or Strap name. Like the other
        // left-arm details, its pivot of (5, 2, 0) is added to the arm root's zero pivot.
        this.leftarm.func_78792_a(this.A);
        // Attaching the roots to the inherited parts comes last, after all six roots exist and
        // hold their children. The whole tree is hung in one step, and any pivot and angles the
        // pose method gives an inherited part carry through its root to every detail below it.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }

    /**
     * The render override adds no drawing of its own. Everything drawn comes from the inherited
     * parts and the trees attached to them in the constructor.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ticksExisting, float rotationYaw, float rotationPitch, float scale) {
        // The superclass draws first with all arguments unchanged, including scale, which sizes
        // every box built here.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ticksExisting, rotationYaw, rotationPitch, scale);
        // The pose method runs with the same arguments after super returns, with the entity moved
        // to the last slot. Any change it makes to part angles takes effect from the next time the
        // parts are drawn, not in this call.
        this.func_78087_a(limbSwing, limbSwingAmount, ticksExisting, rotationYaw, rotationPitch, scale, entity);
    }

    /**
     * Sets the rotation of a model part around each axis.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The three assignments replace the part's angles, in radians, instead of adding to them,
        // so calling it twice keeps only the second set. A null part throws a NullPointerException
        // here, which is why every call in the constructor comes after the matching new
        // ModelRenderer.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
