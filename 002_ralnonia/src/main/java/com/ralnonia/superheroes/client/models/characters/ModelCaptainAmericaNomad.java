/*
 * Builds a costumed player model from ModelRenderer boxes that share one texture sheet. The
 * constructor creates more than a hundred small parts and places and angles them. It hangs them
 * under six limb parents (head, body, two arms, two legs), then hangs those six under inherited
 * fields of ModelPlayer. Building runs in a fixed order: create and shape all parts, wire them to
 * the limb parents, then attach the limb parents. setRotateAngle is the shared helper that writes
 * a part's three rotation fields, and func_78088_a calls the superclass and then func_78087_a with
 * the same arguments.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCaptainAmericaNomad extends ModelPlayer
{
    //fields
    public ModelRenderer rightarm;
    /**
     * leftleg, body, leftarm, rightleg, head and rightarm are this class's own parent parts. Each
     * carries a full-size limb box, collects the costume pieces laid out against that box, and is
     * handed to an inherited field at the end of the constructor.
     */
    public ModelRenderer leftleg;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer head;
    /**
     * The unprefixed Strap12–14 and Shoulder1–6 are wired to rightarm. Their L-prefixed twins and
     * Strap15–17 are wired to leftarm, with x ranges and pivots negated.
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
    /**
     * Boot1 and Boot2 are wired to leftleg and use pivot (2, 12, 0). Boot3 and Boot4 go to
     * rightleg with pivot (-2, 12, 0).
     */
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest4;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    /**
     * Star6 is the only star built with texture offset (19, 25) and rotated about y alone. Every
     * other star uses (0, 36).
     */
    public ModelRenderer Star6;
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
    /**
     * Belt1–6 sit at z between -2.4 and -2.2, on the front of body's box. Belt7–12 sit at z
     * between 1.2 and 1.4, on the back. With depth 1, Belt1 spans z -2.4..-1.6, so it stands 0.4
     * proud of the body face at z -2.
     */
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
    public ModelRenderer Star2;
    public ModelRenderer Star7;
    public ModelRenderer Star1;
    public ModelRenderer Star3;
    public ModelRenderer Star15;
    public ModelRenderer Star5;
    public ModelRenderer Star17 = new ModelRenderer(this, 0, 36);
    public ModelRenderer Star18;
    public ModelRenderer Star14;
    public ModelRenderer Star4;
    /**
     * WhiteForLols and WhiteForLols2 form a left/right pair with z angles ∓0.87266463 (5π/18).
     * They use different texture offsets, (5, 36) and (30, 23).
     */
    public ModelRenderer WhiteForLols2;
    public ModelRenderer WhiteForLols;
    public ModelRenderer WhiteFix6;
    public ModelRenderer WhiteFix5;
    public ModelRenderer BlueOtherW;
    public ModelRenderer WhiteFix9;
    public ModelRenderer WhiteFix7;
    public ModelRenderer Blue1;
    public ModelRenderer WhiteFix1;
    public ModelRenderer WhiteFix8;
    public ModelRenderer ShoulderCatch1;
    public ModelRenderer ShoulderCatch2;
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
     * Beard, Eyebrows and Quiff pieces are all wired to head, whose box spans y -8..0 and z -4..4.
     * Their negative y and z near -4.2 place them on the front face. For example, Beard1 spans z
     * -4.21..-3.21, standing 0.21 in front of it.
     */
    public ModelRenderer Beard1;
    public ModelRenderer Beard2;
    public ModelRenderer Beard3;
    public ModelRenderer Beard4;
    public ModelRenderer Beard5;
    public ModelRenderer Beard6;
    public ModelRenderer Beard7;
    public ModelRenderer Eyebrows1;
    public ModelRenderer Eyebrows2;
    public ModelRenderer Beard8;
    public ModelRenderer Beard9;
    public ModelRenderer Quiff;

    /**
     * Every part must be assigned before the wiring block below. A field still null at that point
     * would be handed to func_78792_a as null.
     */
    public ModelCaptainAmericaNomad(float scale)
    {
    	// scale is used only in this call. Every box below passes a literal 0F as its last
    	// argument rather than scale.
    	super(scale, 0, 64, 64);

        // Star17 gets y angle 0.7853982 (π/4) and z angle -1.0471976 (-π/3). Star18 uses the same
        // y angle and +π/3, so the two tilt in opposite directions about z.
        Star17.func_78793_a(0F, 0F, 0F);
        Star17.func_78790_a(-1.05F, 1.38F, -3.5F, 1, 1, 1, 0F);
        setRotateAngle(Star17, 0F, 0.7853982F, -1.0471976F);
        // Left-arm parts use pivot (5, 2, 0), and each mirrors a right-arm part by negating pivot
        // x and the box's x range. For example, Shoulder3 has pivot -5 and box x 3..5 (width 2);
        // negating gives pivot 5 and box x -5..-3, which is exactly LShoulder3.
        LShoulder3 = new ModelRenderer(this, 0, 33);
        LShoulder3.field_78809_i = true;
        LShoulder3.func_78793_a(5F, 2F, 0F);
        LShoulder3.func_78790_a(-5F, -4F, -2.2F, 2, 3, 1, 0F);
        Beard2 = new ModelRenderer(this, 11, 52);
        Beard2.func_78793_a(0F, 0F, 0F);
        Beard2.func_78790_a(-3F, -2.1F, -4.2F, 2, 1, 1, 0F);
        WhiteForLols = new ModelRenderer(this, 5, 36);
        WhiteForLols.func_78793_a(0F, 0F, 0F);
        WhiteForLols.func_78790_a(-2.23F, 0.92F, -2.32F, 1, 1, 1, 0F);
        setRotateAngle(WhiteForLols, 0F, 0F, -0.87266463F);
        // White4 (x -2.8..-0.8, z angle -0.045553092) and White8 (x 0.8..2.8, +0.045553092) are
        // exact mirrors across x = 0. White2/White6, White10/White13, White11/White14,
        // White9/White12, White1/White5 and White3/White7 pair the same way.
        White4 = new ModelRenderer(this, 0, 43);
        White4.func_78793_a(0F, 0F, 0F);
        White4.func_78790_a(-2.8F, 8F, -2.15F, 2, 3, 1, 0F);
        setRotateAngle(White4, 0F, 0F, -0.045553092F);
        // Belt5 and Belt6 share x, z and texture and differ only in y (10.3 vs 10.8). With height
        // 1 they span 10.3..11.3 and 10.8..11.8, overlapping by 0.5. Belt11 and Belt12 repeat this
        // on the back.
        Belt6 = new ModelRenderer(this, 12, 43);
        Belt6.func_78793_a(0F, 0F, 0F);
        Belt6.func_78790_a(-1F, 10.8F, -2.3F, 2, 1, 1, 0F);
        LShoulder2 = new ModelRenderer(this, 0, 33);
        LShoulder2.field_78809_i = true;
        LShoulder2.func_78793_a(5F, 2F, 0F);
        LShoulder2.func_78790_a(-5F, -4.2F, -2F, 3, 1, 4, 0F);
        // Star15 and Star4 share y angle π/4 and take opposite z angles ±0.95609134. WhiteFix9 and
        // WhiteFix8 reuse exactly these angles with slightly shifted boxes, so each sits just
        // beside its star.
        Star15 = new ModelRenderer(this, 0, 36);
        Star15.func_78793_a(0F, 0F, 0F);
        Star15.func_78790_a(2.5F, 0.15F, 0.05F, 1, 1, 1, 0F);
        setRotateAngle(Star15, 0F, 0.7853982F, 0.95609134F);
        Belt11 = new ModelRenderer(this, 12, 43);
        Belt11.func_78793_a(0F, 0F, 0F);
        Belt11.func_78790_a(-1F, 10.3F, 1.3F, 2, 1, 1, 0F);
        // The body box spans x -4..4, y 0..12 and z -2..2. Every body-wired piece below is
        // positioned against these faces.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        // Beard8 (x -4.1..-3.1) and Beard9 (x 3.1..4.1) mirror each other across x = 0. Both are
        // tilted 0.4553564 about x so they run along the sides of the jaw.
        Beard9 = new ModelRenderer(this, 10, 51);
        Beard9.field_78809_i = true;
        Beard9.func_78793_a(0F, 0F, 0F);
        Beard9.func_78790_a(3.1F, -2.7F, -3.4F, 1, 1, 3, 0F);
        setRotateAngle(Beard9, 0.4553564F, 0F, 0F);
        // Strap12–14 share the right-arm pivot (-5, 2, 0) used by Shoulder1–6. Their positive x
        // values therefore land near the arm's inner edge.
        Strap12 = new ModelRenderer(this, 20, 33);
        Strap12.func_78793_a(-5F, 2F, 0F);
        Strap12.func_78790_a(5.2F, -4.2F, -2.35F, 1, 5, 1, 0F);
        Strap13 = new ModelRenderer(this, 19, 33);
        Strap13.func_78793_a(-5F, 2F, 0F);
        Strap13.func_78790_a(5.2F, -4.3F, -2F, 1, 1, 4, 0F);
        // Catch1 and Catch2 share angles (0, 0.22759093, -π/4). Catch3 uses (0, 0.22759093, +π/4)
        // and Catch4 uses (0, -0.22759093, -π/4).
        Catch2 = new ModelRenderer(this, 8, 44);
        Catch2.func_78793_a(0F, 0F, 0F);
        Catch2.func_78790_a(-2.55F, 1.1F, 0.87F, 1, 1, 1, 0F);
        setRotateAngle(Catch2, 0F, 0.22759093F, -0.7853982F);
        // ShoulderCatch1 (x -3.7..-2.7) and ShoulderCatch2 (x 2.7..3.7) are exact mirrors. They
        // have opposite y angles ±0.27314404 and opposite z angles ∓0.045553092. Their z -3.48
        // places them well in front of the body face at z -2.
        ShoulderCatch1 = new ModelRenderer(this, 6, 44);
        ShoulderCatch1.func_78793_a(0F, 0F, 0F);
        ShoulderCatch1.func_78790_a(-3.7F, 2.1F, -3.48F, 1, 2, 1, 0F);
        setRotateAngle(ShoulderCatch1, 0F, 0.27314404F, -0.045553092F);
        Belt7 = new ModelRenderer(this, 21, 33);
        Belt7.field_78809_i = true;
        Belt7.func_78793_a(0F, 0F, 0F);
        Belt7.func_78790_a(-4F, 10F, 1.4F, 2, 2, 1, 0F);
        // Blue11 (x -1.3..-0.3, z angle -0.4098033) and Blue10 (x 0.3..1.3, +0.4098033) are a
        // mirror pair. Both start at y 2.9.
        Blue11 = new ModelRenderer(this, 0, 33);
        Blue11.func_78793_a(0F, 0F, 0F);
        Blue11.func_78790_a(-1.3F, 2.9F, -2.28F, 1, 2, 1, 0F);
        setRotateAngle(Blue11, 0F, 0F, -0.4098033F);
        // Star3, WhiteFix1 and WhiteFix7 all rotate only about x, by 0.7740535. Star3 and
        // WhiteFix7 differ only slightly in box position.
        Star3 = new ModelRenderer(this, 0, 36);
        Star3.func_78793_a(0F, 0F, 0F);
        Star3.func_78790_a(0.25F, -0.18F, -3.2F, 1, 1, 1, 0F);
        setRotateAngle(Star3, 0.7740535F, 0F, 0F);
        Star14 = new ModelRenderer(this, 0, 36);
        Star14.func_78793_a(0F, 0F, 0F);
        Star14.func_78790_a(1.3F, 2.5F, -1.15F, 1, 1, 1, 0F);
        setRotateAngle(Star14, 0F, 0.7853982F, 0.5009095F);
        // Chest8 spans x 0.79..3.79 and Chest7 spans x -3.79..-0.79 at the same y and z, an exact
        // mirror.
        Chest8 = new ModelRenderer(this, 0, 34);
        Chest8.field_78809_i = true;
        Chest8.func_78793_a(0F, 0F, 0F);
        Chest8.func_78790_a(0.79F, 4F, -2.29F, 3, 1, 1, 0F);
        Strap21 = new ModelRenderer(this, 18, 33);
        Strap21.func_78793_a(0F, 0F, 0F);
        Strap21.func_78790_a(2F, 1.5F, 1.19F, 1, 1, 1, 0F);
        // rightarm's box spans x -3..1 and leftarm's spans x -1..3, mirror images. Both run 12
        // tall from y -2.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Star4 = new ModelRenderer(this, 0, 36);
        Star4.func_78793_a(0F, 0F, 0F);
        Star4.func_78790_a(-1.05F, 0.15F, -3.5F, 1, 1, 1, 0F);
        setRotateAngle(Star4, 0F, 0.7853982F, -0.95609134F);
        WhiteFix8 = new ModelRenderer(this, 0, 27);
        WhiteFix8.func_78793_a(0F, 0F, 0F);
        WhiteFix8.func_78790_a(-1F, 0.2F, -3.45F, 1, 1, 1, 0F);
        setRotateAngle(WhiteFix8, 0F, 0.7853982F, -0.95609134F);
        // Belt3 and Belt10 use the same x and y range (-2..2, 10.2) with z -2.2 and 1.2. This puts
        // one strip on the front and one on the back of the body box.
        Belt3 = new ModelRenderer(this, 19, 32);
        Belt3.func_78793_a(0F, 0F, 0F);
        Belt3.func_78790_a(-2F, 10.2F, -2.2F, 4, 1, 1, 0F);
        Belt10 = new ModelRenderer(this, 19, 32);
        Belt10.func_78793_a(0F, 0F, 0F);
        Belt10.func_78790_a(-2F, 10.2F, 1.2F, 4, 1, 1, 0F);
        WhiteForLols2 = new ModelRenderer(this, 30, 23);
        WhiteForLols2.func_78793_a(0F, 0F, 0F);
        WhiteForLols2.func_78790_a(1.27F, 0.92F, -2.32F, 1, 1, 1, 0F);
        setRotateAngle(WhiteForLols2, 0F, 0F, 0.87266463F);
        White2 = new ModelRenderer(this, 0, 43);
        White2.func_78793_a(0F, 0F, 0F);
        White2.func_78790_a(-2F, 5.7F, -2.15F, 2, 2, 1, 0F);
        setRotateAngle(White2, 0F, 0F, 0.045553092F);
        // Chest1 is a unit cube turned π/4 about z, so it shows a diamond outline on the chest.
        Chest1 = new ModelRenderer(this, 4, 35);
        Chest1.func_78793_a(0F, 0F, 0F);
        Chest1.func_78790_a(0.1F, 0.1F, -2.2F, 1, 1, 1, 0F);
        setRotateAngle(Chest1, 0F, 0F, 0.7853982F);
        // Eyebrows2 (x 1..4, z angle -0.05235988, i.e. -π/60) mirrors Eyebrows1 (x -4..-1, +π/60).
        Eyebrows2 = new ModelRenderer(this, 10, 52);
        Eyebrows2.func_78793_a(0F, 0F, 0F);
        Eyebrows2.func_78790_a(1F, -4.9F, -4.15F, 3, 1, 1, 0F);
        setRotateAngle(Eyebrows2, 0F, 0F, -0.05235988F);
        Chest3 = new ModelRenderer(this, 9, 32);
        Chest3.func_78793_a(0F, 0F, 0F);
        Chest3.func_78790_a(0.5F, 0.2F, -2.29F, 3, 1, 1, 0F);
        // LShoulder6 (pivot 5, box x -3..-2) mirrors Shoulder6 (pivot -5, box x 2..3). LShoulder4
        // and Shoulder4 follow the same pattern at the front, at z -2.2.
        LShoulder6 = new ModelRenderer(this, 0, 33);
        LShoulder6.func_78793_a(5F, 2F, 0F);
        LShoulder6.func_78790_a(-3F, -4F, 1.2F, 1, 4, 1, 0F);
        Strap24 = new ModelRenderer(this, 18, 33);
        Strap24.func_78793_a(0F, 0F, 0F);
        Strap24.func_78790_a(-3F, 1.5F, 1.19F, 1, 1, 1, 0F);
        // Strap11 (x 3..4) and Strap10 (x -4..-3) run 5 tall from y 0 at z -2.45. Strap18/Strap19
        // and Strap26/Strap29 form matching pairs on the back at z 1.2.
        Strap11 = new ModelRenderer(this, 20, 32);
        Strap11.func_78793_a(0F, 0F, 0F);
        Strap11.func_78790_a(3F, 0F, -2.45F, 1, 5, 1, 0F);
        Strap29 = new ModelRenderer(this, 18, 33);
        Strap29.field_78809_i = true;
        Strap29.func_78793_a(0F, 0F, 0F);
        Strap29.func_78790_a(-4F, 4F, 1.2F, 2, 2, 1, 0F);
        Strap10 = new ModelRenderer(this, 20, 32);
        Strap10.func_78793_a(0F, 0F, 0F);
        Strap10.func_78790_a(-4F, 0F, -2.45F, 1, 5, 1, 0F);
        Belt2 = new ModelRenderer(this, 19, 32);
        Belt2.func_78793_a(0F, 0F, 0F);
        Belt2.func_78790_a(-2F, 10.7F, -2.23F, 4, 1, 1, 0F);
        // The head box spans x -4..4, y -8..0 and z -4..4. All head-wired pieces are laid out
        // against it.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Catch3 = new ModelRenderer(this, 6, 45);
        Catch3.func_78793_a(0F, 0F, 0F);
        Catch3.func_78790_a(2.1F, 1.4F, 1.95F, 2, 1, 1, 0F);
        setRotateAngle(Catch3, 0F, 0.22759093F, 0.7853982F);
        Star7 = new ModelRenderer(this, 0, 36);
        Star7.func_78793_a(0F, 0F, 0F);
        Star7.func_78790_a(-0.3F, 1.1F, -2.35F, 1, 1, 1, 0F);
        setRotateAngle(Star7, 0F, 0.5009095F, -0.4553564F);
        LShoulder1 = new ModelRenderer(this, 0, 33);
        LShoulder1.field_78809_i = true;
        LShoulder1.func_78793_a(5F, 2F, 0F);
        LShoulder1.func_78790_a(-2.8F, -4.1F, -2F, 1, 4, 4, 0F);
        // leftleg and rightleg have identical boxes (x -2..2, y 0..12). Only leftleg sets
        // field_78809_i.
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        // Belt4 and Belt8 (texture row 35) sit at x 2..4, mirroring Belt1 and Belt7 (row 33) at x
        // -4..-2.
        Belt4 = new ModelRenderer(this, 21, 35);
        Belt4.func_78793_a(0F, 0F, 0F);
        Belt4.func_78790_a(2F, 10F, -2.4F, 2, 2, 1, 0F);
        WhiteFix6 = new ModelRenderer(this, 0, 38);
        WhiteFix6.func_78793_a(0F, 0F, 0F);
        WhiteFix6.func_78790_a(-0.42F, 1.15F, -2.38F, 1, 1, 1, 0F);
        setRotateAngle(WhiteFix6, 0F, 0.5009095F, -0.4553564F);
        Strap28 = new ModelRenderer(this, 18, 33);
        Strap28.func_78793_a(0F, 0F, 0F);
        Strap28.func_78790_a(1.3F, 3.6F, 1.18F, 1, 2, 1, 0F);
        Belt5 = new ModelRenderer(this, 12, 43);
        Belt5.func_78793_a(0F, 0F, 0F);
        Belt5.func_78790_a(-1F, 10.3F, -2.3F, 2, 1, 1, 0F);
        // Strap15–17 use the left-arm pivot (5, 2, 0) with box x -6..-5, opposite Strap12–14 on
        // the right arm.
        Strap15 = new ModelRenderer(this, 20, 33);
        Strap15.func_78793_a(5F, 2F, 0F);
        Strap15.func_78790_a(-6F, -4.2F, -2.35F, 1, 5, 1, 0F);
        Beard4 = new ModelRenderer(this, 11, 51);
        Beard4.func_78793_a(0F, 0F, 0F);
        Beard4.func_78790_a(-2F, -2.7F, -4.21F, 4, 1, 1, 0F);
        White10 = new ModelRenderer(this, 0, 43);
        White10.func_78793_a(0F, 0F, 0F);
        White10.func_78790_a(-3.6F, 5.7F, -2.15F, 1, 2, 1, 0F);
        Shoulder6 = new ModelRenderer(this, 0, 33);
        Shoulder6.func_78793_a(-5F, 2F, 0F);
        Shoulder6.func_78790_a(2F, -4F, 1.2F, 1, 4, 1, 0F);
        Blue10 = new ModelRenderer(this, 0, 33);
        Blue10.func_78793_a(0F, 0F, 0F);
        Blue10.func_78790_a(0.3F, 2.9F, -2.28F, 1, 2, 1, 0F);
        setRotateAngle(Blue10, 0F, 0F, 0.4098033F);
        Strap26 = new ModelRenderer(this, 18, 33);
        Strap26.func_78793_a(0F, 0F, 0F);
        Strap26.func_78790_a(2F, 4F, 1.2F, 2, 2, 1, 0F);
        White7 = new ModelRenderer(this, 0, 43);
        White7.func_78793_a(0F, 0F, 0F);
        White7.func_78790_a(0.9F, 7.2F, -2.2F, 1, 1, 1, 0F);
        ShoulderCatch2 = new ModelRenderer(this, 6, 44);
        ShoulderCatch2.func_78793_a(0F, 0F, 0F);
        ShoulderCatch2.func_78790_a(2.7F, 2.1F, -3.48F, 1, 2, 1, 0F);
        setRotateAngle(ShoulderCatch2, 0F, -0.27314404F, 0.045553092F);
        // Quiff is 6 wide starting at x -2.5, so it spans -2.5..3.5 across the top front of the
        // head.
        Quiff = new ModelRenderer(this, 8, 55);
        Quiff.func_78793_a(0F, 0F, 0F);
        Quiff.func_78790_a(-2.5F, -8.2F, -4.2F, 6, 2, 2, 0F);
        White1 = new ModelRenderer(this, 0, 43);
        White1.func_78793_a(0F, 0F, 0F);
        White1.func_78790_a(-1.9F, 5F, -2.2F, 1, 1, 1, 0F);
        Blue12 = new ModelRenderer(this, 0, 33);
        Blue12.func_78793_a(0F, 0F, 0F);
        Blue12.func_78790_a(-4F, 4.4F, -2.28F, 2, 1, 1, 0F);
        Belt1 = new ModelRenderer(this, 21, 33);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-4F, 10F, -2.4F, 2, 2, 1, 0F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Shoulder5 = new ModelRenderer(this, 0, 33);
        Shoulder5.field_78809_i = true;
        Shoulder5.func_78793_a(-5F, 2F, 0F);
        Shoulder5.func_78790_a(3F, -4F, 1.2F, 2, 3, 1, 0F);
        Catch1 = new ModelRenderer(this, 8, 44);
        Catch1.func_78793_a(0F, 0F, 0F);
        Catch1.func_78790_a(-2F, 1.6F, 0.87F, 1, 1, 1, 0F);
        setRotateAngle(Catch1, 0F, 0.22759093F, -0.7853982F);
        Beard7 = new ModelRenderer(this, 16, 51);
        Beard7.func_78793_a(0F, 0F, 0F);
        Beard7.func_78790_a(1.5F, -2.45F, -4.19F, 1, 1, 1, 0F);
        // Star2 and WhiteFix5 share angles (π/4, 0, -1.0927507) and nearly the same box origin.
        // WhiteFix5 is shifted by 0.05 on x and z and 0.1 on y.
        Star2 = new ModelRenderer(this, 0, 36);
        Star2.func_78793_a(0F, 0F, 0F);
        Star2.func_78790_a(-2.1F, -1.3F, -2.1F, 1, 1, 1, 0F);
        setRotateAngle(Star2, 0.7853982F, 0F, -1.0927507F);
        // Blue1 and BlueOtherW share y 2.02 and z -2.32, with no rotation. Their x starts differ
        // by 0.49 (-0.28 vs -0.77), so the two unit cubes overlap along x.
        Blue1 = new ModelRenderer(this, 30, 27);
        Blue1.func_78793_a(0F, 0F, 0F);
        Blue1.func_78790_a(-0.28F, 2.02F, -2.32F, 1, 1, 1, 0F);
        Strap31 = new ModelRenderer(this, 18, 33);
        Strap31.func_78793_a(0F, 0F, 0F);
        Strap31.func_78790_a(-2.3F, 3.6F, 1.18F, 1, 2, 1, 0F);
        Belt8 = new ModelRenderer(this, 21, 35);
        Belt8.field_78809_i = true;
        Belt8.func_78793_a(0F, 0F, 0F);
        Belt8.func_78790_a(2F, 10F, 1.4F, 2, 2, 1, 0F);
        // Blue8 spans x -3.1..-0.1 and Blue9 spans -0.1..2.9, meeting at x -0.1. Both are turned
        // π/4 about x, and they take opposite z angles ±0.22759093.
        Blue8 = new ModelRenderer(this, 31, 26);
        Blue8.func_78793_a(0F, 0F, 0F);
        Blue8.func_78790_a(-3.1F, 0.35F, -3.75F, 3, 1, 1, 0F);
        setRotateAngle(Blue8, 0.7853982F, 0F, 0.22759093F);
        WhiteFix9 = new ModelRenderer(this, 0, 36);
        WhiteFix9.func_78793_a(0F, 0F, 0F);
        WhiteFix9.func_78790_a(2.44F, 0.25F, -0F, 1, 1, 1, 0F);
        setRotateAngle(WhiteFix9, 0F, 0.7853982F, 0.95609134F);
        Blue9 = new ModelRenderer(this, 31, 26);
        Blue9.func_78793_a(0F, 0F, 0F);
        Blue9.func_78790_a(-0.1F, 0.35F, -3.75F, 3, 1, 1, 0F);
        setRotateAngle(Blue9, 0.7853982F, 0F, -0.22759093F);
        White12 = new ModelRenderer(this, 0, 43);
        White12.func_78793_a(0F, 0F, 0F);
        White12.func_78790_a(3F, 5.4F, -2.2F, 1, 5, 1, 0F);
        // Setting field_78809_i on leftarm and not on rightarm is the only difference in how the
        // two arm parents are built, apart from their x ranges.
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        White14 = new ModelRenderer(this, 0, 43);
        White14.func_78793_a(0F, 0F, 0F);
        White14.func_78790_a(3.2F, 7.9F, -2.15F, 1, 2, 1, 0F);
        setRotateAngle(White14, 0F, 0F, 0.045553092F);
        Strap20 = new ModelRenderer(this, 18, 33);
        Strap20.func_78793_a(0F, 0F, 0F);
        Strap20.func_78790_a(1F, 0.6F, 1.2F, 1, 2, 1, 0F);
        Strap17 = new ModelRenderer(this, 20, 33);
        Strap17.func_78793_a(5F, 2F, 0F);
        Strap17.func_78790_a(-6F, -4.2F, 1.2F, 1, 2, 1, 0F);
        Catch4 = new ModelRenderer(this, 6, 45);
        Catch4.field_78809_i = true;
        Catch4.func_78793_a(0F, 0F, 0F);
        Catch4.func_78790_a(-4F, 1.4F, 1.95F, 2, 1, 1, 0F);
        setRotateAngle(Catch4, 0F, -0.22759093F, -0.7853982F);
        LShoulder5 = new ModelRenderer(this, 0, 33);
        LShoulder5.field_78809_i = true;
        LShoulder5.func_78793_a(5F, 2F, 0F);
        LShoulder5.func_78790_a(-5F, -4F, 1.2F, 2, 3, 1, 0F);
        Chest2 = new ModelRenderer(this, 3, 32);
        Chest2.func_78793_a(0F, 0F, 0F);
        Chest2.func_78790_a(-3.5F, 0.2F, -2.29F, 3, 1, 1, 0F);
        Beard6 = new ModelRenderer(this, 13, 51);
        Beard6.func_78793_a(0F, 0F, 0F);
        Beard6.func_78790_a(-2.5F, -2.45F, -4.19F, 1, 1, 1, 0F);
        Star6 = new ModelRenderer(this, 19, 25);
        Star6.func_78793_a(0F, 0F, 0F);
        Star6.func_78790_a(0.52F, 1.6F, -1.7F, 1, 1, 1, 0F);
        setRotateAngle(Star6, 0F, 0.7853982F, 0F);
        // Boot3 and Boot1 are 5 tall (y -5..0) at z -2.2 on the front of their legs. Boot4 and
        // Boot2 are 4 tall at z 1.2 on the back.
        Boot3 = new ModelRenderer(this, 18, 39);
        Boot3.func_78793_a(-2F, 12F, 0F);
        Boot3.func_78790_a(0.5F, -5F, -2.2F, 3, 5, 1, 0F);
        Star18 = new ModelRenderer(this, 0, 36);
        Star18.func_78793_a(0F, 0F, 0F);
        Star18.func_78790_a(2.47F, 1.42F, 0.02F, 1, 1, 1, 0F);
        setRotateAngle(Star18, 0F, 0.7853982F, 1.0471976F);
        White8 = new ModelRenderer(this, 0, 43);
        White8.field_78809_i = true;
        White8.func_78793_a(0F, 0F, 0F);
        White8.func_78790_a(0.8F, 8F, -2.15F, 2, 3, 1, 0F);
        setRotateAngle(White8, 0F, 0F, 0.045553092F);
        White11 = new ModelRenderer(this, 0, 43);
        White11.func_78793_a(0F, 0F, 0F);
        White11.func_78790_a(-4.2F, 7.9F, -2.15F, 1, 2, 1, 0F);
        setRotateAngle(White11, 0F, 0F, -0.045553092F);
        Boot2 = new ModelRenderer(this, 18, 39);
        Boot2.field_78809_i = true;
        Boot2.func_78793_a(2F, 12F, 0F);
        Boot2.func_78790_a(-3.5F, -4F, 1.2F, 3, 4, 1, 0F);
        // Strap22–25 are unit cubes on the back at z 1.19, in mirror pairs: Strap22 (x 0.6..1.6)
        // with Strap25 (-1.6..-0.6), and Strap21 with Strap24. Strap20 and Strap23 follow the same
        // pattern.
        Strap22 = new ModelRenderer(this, 18, 33);
        Strap22.func_78793_a(0F, 0F, 0F);
        Strap22.func_78790_a(0.6F, 1F, 1.19F, 1, 1, 1, 0F);
        Chest4 = new ModelRenderer(this, 0, 33);
        Chest4.func_78793_a(0F, 0F, 0F);
        Chest4.func_78790_a(-3F, 1F, -2.3F, 6, 3, 1, 0F);
        WhiteFix1 = new ModelRenderer(this, 0, 36);
        WhiteFix1.func_78793_a(0F, 0F, 0F);
        WhiteFix1.func_78790_a(-1.3F, -0.1F, -3.25F, 1, 1, 1, 0F);
        setRotateAngle(WhiteFix1, 0.7740535F, 0F, 0F);
        Shoulder2 = new ModelRenderer(this, 0, 33);
        Shoulder2.func_78793_a(-5F, 2F, 0F);
        Shoulder2.func_78790_a(2F, -4.2F, -2F, 3, 1, 4, 0F);
        Eyebrows1 = new ModelRenderer(this, 10, 52);
        Eyebrows1.func_78793_a(0F, 0F, 0F);
        Eyebrows1.func_78790_a(-4F, -4.9F, -4.15F, 3, 1, 1, 0F);
        setRotateAngle(Eyebrows1, 0F, 0F, 0.05235988F);
        Strap16 = new ModelRenderer(this, 19, 33);
        Strap16.func_78793_a(5F, 2F, 0F);
        Strap16.func_78790_a(-6F, -4.3F, -2F, 1, 1, 4, 0F);
        Strap25 = new ModelRenderer(this, 18, 33);
        Strap25.func_78793_a(0F, 0F, 0F);
        Strap25.func_78790_a(-1.6F, 1F, 1.19F, 1, 1, 1, 0F);
        Belt9 = new ModelRenderer(this, 19, 32);
        Belt9.field_78809_i = true;
        Belt9.func_78793_a(0F, 0F, 0F);
        Belt9.func_78790_a(-2F, 10.7F, 1.23F, 4, 1, 1, 0F);
        Strap23 = new ModelRenderer(this, 18, 33);
        Strap23.func_78793_a(0F, 0F, 0F);
        Strap23.func_78790_a(-2F, 0.6F, 1.2F, 1, 2, 1, 0F);
        Blue13 = new ModelRenderer(this, 0, 33);
        Blue13.field_78809_i = true;
        Blue13.func_78793_a(0F, 0F, 0F);
        Blue13.func_78790_a(2F, 4.4F, -2.28F, 2, 1, 1, 0F);
        White3 = new ModelRenderer(this, 0, 43);
        White3.func_78793_a(0F, 0F, 0F);
        White3.func_78790_a(-1.9F, 7.2F, -2.2F, 1, 1, 1, 0F);
        Shoulder1 = new ModelRenderer(this, 0, 33);
        Shoulder1.func_78793_a(-5F, 2F, 0F);
        Shoulder1.func_78790_a(1.8F, -4.1F, -2F, 1, 4, 4, 0F);
        Beard3 = new ModelRenderer(this, 15, 52);
        Beard3.field_78809_i = true;
        Beard3.func_78793_a(0F, 0F, 0F);
        Beard3.func_78790_a(1F, -2.1F, -4.2F, 2, 1, 1, 0F);
        WhiteFix5 = new ModelRenderer(this, 0, 36);
        WhiteFix5.func_78793_a(0F, 0F, 0F);
        WhiteFix5.func_78790_a(-2.15F, -1.2F, -2.15F, 1, 1, 1, 0F);
        setRotateAngle(WhiteFix5, 0.7853982F, 0F, -1.0927507F);
        Star5 = new ModelRenderer(this, 0, 36);
        Star5.func_78793_a(0F, 0F, 0F);
        Star5.func_78790_a(0.08F, 2.48F, -2.35F, 1, 1, 1, 0F);
        setRotateAngle(Star5, 0F, 0.7853982F, -0.5009095F);
        Boot4 = new ModelRenderer(this, 18, 39);
        Boot4.field_78809_i = true;
        Boot4.func_78793_a(-2F, 12F, 0F);
        Boot4.func_78790_a(0.5F, -4F, 1.2F, 3, 4, 1, 0F);
        Belt12 = new ModelRenderer(this, 12, 43);
        Belt12.func_78793_a(0F, 0F, 0F);
        Belt12.func_78790_a(-1F, 10.8F, 1.3F, 2, 1, 1, 0F);
        A = new ModelRenderer(this, 7, 42);
        A.func_78793_a(5F, 2F, 0F);
        A.func_78790_a(-2.7F, -3.2F, -0.5F, 1, 1, 1, 0F);
        // Strap27 (x 1..3) and Strap30 (x -3..-1) mirror at y 3.3. Strap28 and Strap31 mirror at y
        // 3.6.
        Strap27 = new ModelRenderer(this, 18, 33);
        Strap27.func_78793_a(0F, 0F, 0F);
        Strap27.func_78790_a(1F, 3.3F, 1.19F, 2, 1, 1, 0F);
        White5 = new ModelRenderer(this, 0, 43);
        White5.func_78793_a(0F, 0F, 0F);
        White5.func_78790_a(0.9F, 5F, -2.2F, 1, 1, 1, 0F);
        White13 = new ModelRenderer(this, 0, 43);
        White13.func_78793_a(0F, 0F, 0F);
        White13.func_78790_a(2.6F, 5.7F, -2.15F, 1, 2, 1, 0F);
        Beard8 = new ModelRenderer(this, 10, 51);
        Beard8.func_78793_a(0F, 0F, 0F);
        Beard8.func_78790_a(-4.1F, -2.7F, -3.4F, 1, 1, 3, 0F);
        setRotateAngle(Beard8, 0.4553564F, 0F, 0F);
        Strap30 = new ModelRenderer(this, 18, 33);
        Strap30.field_78809_i = true;
        Strap30.func_78793_a(0F, 0F, 0F);
        Strap30.func_78790_a(-3F, 3.3F, 1.2F, 2, 1, 1, 0F);
        Strap18 = new ModelRenderer(this, 24, 34);
        Strap18.func_78793_a(0F, 0F, 0F);
        Strap18.func_78790_a(2F, 0F, 1.2F, 2, 2, 1, 0F);
        White9 = new ModelRenderer(this, 0, 43);
        White9.func_78793_a(0F, 0F, 0F);
        White9.func_78790_a(-4F, 5.4F, -2.2F, 1, 5, 1, 0F);
        White6 = new ModelRenderer(this, 0, 43);
        White6.field_78809_i = true;
        White6.func_78793_a(0F, 0F, 0F);
        White6.func_78790_a(0F, 5.7F, -2.15F, 2, 2, 1, 0F);
        setRotateAngle(White6, 0F, 0F, -0.045553092F);
        Beard1 = new ModelRenderer(this, 9, 52);
        Beard1.func_78793_a(0F, 0F, 0F);
        Beard1.func_78790_a(-4F, -1.1F, -4.21F, 8, 1, 1, 0F);
        Strap14 = new ModelRenderer(this, 20, 33);
        Strap14.func_78793_a(-5F, 2F, 0F);
        Strap14.func_78790_a(5.2F, -4.2F, 1.35F, 1, 2, 1, 0F);
        // Star1 turns π/4 about y and 1.5707964 (π/2) about z, the largest tilt among the stars.
        Star1 = new ModelRenderer(this, 0, 36);
        Star1.func_78793_a(0F, 0F, 0F);
        Star1.func_78790_a(2.2F, 0.3F, -0.22F, 1, 1, 1, 0F);
        setRotateAngle(Star1, 0F, 0.7853982F, 1.5707964F);
        WhiteFix7 = new ModelRenderer(this, 0, 36);
        WhiteFix7.func_78793_a(0F, 0F, 0F);
        WhiteFix7.func_78790_a(0.25F, -0.1F, -3.25F, 1, 1, 1, 0F);
        setRotateAngle(WhiteFix7, 0.7740535F, 0F, 0F);
        Shoulder3 = new ModelRenderer(this, 0, 33);
        Shoulder3.func_78793_a(-5F, 2F, 0F);
        Shoulder3.func_78790_a(3F, -4F, -2.2F, 2, 3, 1, 0F);
        LShoulder4 = new ModelRenderer(this, 0, 33);
        LShoulder4.func_78793_a(5F, 2F, 0F);
        LShoulder4.func_78790_a(-3F, -4F, -2.2F, 1, 4, 1, 0F);
        // Beard5 is 6 wide (x -3..3) and Beard1 is 8 wide (x -4..4). Their y values -0.9 and -1.1
        // overlap near the bottom of the head box.
        Beard5 = new ModelRenderer(this, 9, 52);
        Beard5.func_78793_a(0F, 0F, 0F);
        Beard5.func_78790_a(-3F, -0.9F, -4.1F, 6, 1, 1, 0F);
        Chest7 = new ModelRenderer(this, 0, 34);
        Chest7.func_78793_a(0F, 0F, 0F);
        Chest7.func_78790_a(-3.79F, 4F, -2.29F, 3, 1, 1, 0F);
        Shoulder4 = new ModelRenderer(this, 0, 33);
        Shoulder4.func_78793_a(-5F, 2F, 0F);
        Shoulder4.func_78790_a(2F, -4F, -2.2F, 1, 4, 1, 0F);
        // BlueOtherW is built last among the body decorations. Its position in the creation order
        // does not matter, because wiring happens only after all parts exist.
        BlueOtherW = new ModelRenderer(this, 30, 25);
        BlueOtherW.func_78793_a(0F, 0F, 0F);
        BlueOtherW.func_78790_a(-0.77F, 2.02F, -2.32F, 1, 1, 1, 0F);
        Boot1 = new ModelRenderer(this, 18, 39);
        Boot1.field_78809_i = true;
        Boot1.func_78793_a(2F, 12F, 0F);
        Boot1.func_78790_a(-3.5F, -5F, -2.2F, 3, 5, 1, 0F);
        Strap19 = new ModelRenderer(this, 24, 34);
        Strap19.field_78809_i = true;
        Strap19.func_78793_a(0F, 0F, 0F);
        Strap19.func_78790_a(-4F, 0F, 1.2F, 2, 2, 1, 0F);


        // Every part with pivot (5, 2, 0) is wired to leftarm and every one with (-5, 2, 0) to
        // rightarm. The boots go to the leg matching their pivot's x sign, face pieces go to head,
        // and the remaining torso pieces go to body.
        body.func_78792_a(Star17);
        leftarm.func_78792_a(LShoulder3);
        head.func_78792_a(Beard2);
        body.func_78792_a(WhiteForLols);
        body.func_78792_a(White4);
        body.func_78792_a(Belt6);
        leftarm.func_78792_a(LShoulder2);
        body.func_78792_a(Star15);
        body.func_78792_a(Belt11);
        head.func_78792_a(Beard9);
        rightarm.func_78792_a(Strap12);
        rightarm.func_78792_a(Strap13);
        body.func_78792_a(Catch2);
        body.func_78792_a(ShoulderCatch1);
        body.func_78792_a(Belt7);
        body.func_78792_a(Blue11);
        body.func_78792_a(Star3);
        body.func_78792_a(Star14);
        body.func_78792_a(Chest8);
        body.func_78792_a(Strap21);
        body.func_78792_a(Star4);
        body.func_78792_a(WhiteFix8);
        body.func_78792_a(Belt3);
        body.func_78792_a(Belt10);
        body.func_78792_a(WhiteForLols2);
        body.func_78792_a(White2);
        body.func_78792_a(Chest1);
        head.func_78792_a(Eyebrows2);
        body.func_78792_a(Chest3);
        leftarm.func_78792_a(LShoulder6);
        body.func_78792_a(Strap24);
        body.func_78792_a(Strap11);
        body.func_78792_a(Strap29);
        body.func_78792_a(Strap10);
        body.func_78792_a(Belt2);
        body.func_78792_a(Catch3);
        body.func_78792_a(Star7);
        leftarm.func_78792_a(LShoulder1);
        body.func_78792_a(Belt4);
        body.func_78792_a(WhiteFix6);
        body.func_78792_a(Strap28);
        body.func_78792_a(Belt5);
        leftarm.func_78792_a(Strap15);
        head.func_78792_a(Beard4);
        body.func_78792_a(White10);
        rightarm.func_78792_a(Shoulder6);
        body.func_78792_a(Blue10);
        body.func_78792_a(Strap26);
        body.func_78792_a(White7);
        body.func_78792_a(ShoulderCatch2);
        head.func_78792_a(Quiff);
        body.func_78792_a(White1);
        body.func_78792_a(Blue12);
        body.func_78792_a(Belt1);
        rightarm.func_78792_a(Shoulder5);
        body.func_78792_a(Catch1);
        head.func_78792_a(Beard7);
        body.func_78792_a(Star2);
        body.func_78792_a(Blue1);
        body.func_78792_a(Strap31);
        body.func_78792_a(Belt8);
        body.func_78792_a(Blue8);
        body.func_78792_a(WhiteFix9);
        body.func_78792_a(Blue9);
        body.func_78792_a(White12);
        body.func_78792_a(White14);
        body.func_78792_a(Strap20);
        leftarm.func_78792_a(Strap17);
        body.func_78792_a(Catch4);
        leftarm.func_78792_a(LShoulder5);
        body.func_78792_a(Chest2);
        head.func_78792_a(Beard6);
        body.func_78792_a(Star6);
        rightleg.func_78792_a(Boot3);
        body.func_78792_a(Star18);
        body.func_78792_a(White8);
        body.func_78792_a(White11);
        leftleg.func_78792_a(Boot2);
        body.func_78792_a(Strap22);
        body.func_78792_a(Chest4);
        body.func_78792_a(WhiteFix1);
        rightarm.func_78792_a(Shoulder2);
        head.func_78792_a(Eyebrows1);
        leftarm.func_78792_a(Strap16);
        body.func_78792_a(Strap25);
        body.func_78792_a(Belt9);
        body.func_78792_a(Strap23);
        body.func_78792_a(Blue13);
        body.func_78792_a(White3);
        rightarm.func_78792_a(Shoulder1);
        head.func_78792_a(Beard3);
        body.func_78792_a(WhiteFix5);
        body.func_78792_a(Star5);
        rightleg.func_78792_a(Boot4);
        body.func_78792_a(Belt12);
        leftarm.func_78792_a(A);
        body.func_78792_a(Strap27);
        body.func_78792_a(White5);
        body.func_78792_a(White13);
        head.func_78792_a(Beard8);
        body.func_78792_a(Strap30);
        body.func_78792_a(Strap18);
        body.func_78792_a(White9);
        body.func_78792_a(White6);
        head.func_78792_a(Beard1);
        rightarm.func_78792_a(Strap14);
        body.func_78792_a(Star1);
        body.func_78792_a(WhiteFix7);
        rightarm.func_78792_a(Shoulder3);
        leftarm.func_78792_a(LShoulder4);
        head.func_78792_a(Beard5);
        body.func_78792_a(Chest7);
        rightarm.func_78792_a(Shoulder4);
        body.func_78792_a(BlueOtherW);
        leftleg.func_78792_a(Boot1);
        body.func_78792_a(Strap19);

        // The six limb parents are attached to the inherited fields field_78116_c, field_78115_e,
        // field_78113_g, field_78112_f, field_78124_i and field_78123_h. Because the parts are
        // attached rather than drawn directly, the whole costume follows those fields. Swapping a
        // line here would move a whole limb group onto a different inherited part.
        field_78116_c.func_78792_a(head);
        field_78115_e.func_78792_a(body);
        field_78113_g.func_78792_a(leftarm);
        field_78112_f.func_78792_a(rightarm);
        field_78124_i.func_78792_a(leftleg);
        field_78123_h.func_78792_a(rightleg);
    }

    /**
     * Forwards all seven arguments first to the superclass and then to func_78087_a. func_78087_a
     * takes entity as its last parameter instead of its first, so the order differs between the
     * two calls.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }

    /**
     * Overwrites the three rotation fields rather than adding to them, so a second call on the
     * same part replaces the first. For example, Star17 ends with (0, π/4, -π/3). A null
     * modelRenderer throws NullPointerException on the first assignment.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // x goes to field_78795_f, y to field_78796_g and z to field_78808_h. The constructor
        // passes its angles in this x, y, z order.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
