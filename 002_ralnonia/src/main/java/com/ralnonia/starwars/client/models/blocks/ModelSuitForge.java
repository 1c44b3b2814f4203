/*
 * Builds a fixed, unanimated model of a forge-like block from ModelRenderer boxes and draws it at
 * a given scale. The constructor creates every part and sets its texture offset, pivot, box and
 * angles. It then attaches six wing pieces under each of four wing roots, so each wing moves and
 * draws as one unit. Both draw methods walk the same 28 top-level parts, and the children are
 * drawn through their roots. No state changes after construction, so every draw shows the same
 * pose.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The 52 public fields hold every part, and the constructor assigns each one before it returns.
 * The draw methods read the 28 top-level parts directly and never touch the 24 wing children.
 */
public class ModelSuitForge extends  ModelBase
{
    /**
     * base, front, back, right and left form the central body. All five share the pivot (0, 8, 0),
     * and four of them are tilted 17 degrees outward so the body flares.
     */
    public ModelRenderer base;
    public ModelRenderer front;
    public ModelRenderer back;
    public ModelRenderer right;
    public ModelRenderer left;
    /**
     * The three platforms are fixed slabs. platform1 is the large centre slab, and platform2 and
     * platform3 mirror each other on the two sides along x.
     */
    public ModelRenderer platform1;
    public ModelRenderer platform2;
    public ModelRenderer platform3;
    /**
     * The poles are two pairs placed at equal distances on either side of x. pole1 and pole3 are
     * short, 9 tall at z -3.5. pole2 and pole4 are long, 15 tall at z 1.5.
     */
    public ModelRenderer pole1;
    public ModelRenderer pole2;
    public ModelRenderer pole3;
    public ModelRenderer pole4;
    /**
     * Monitor1 and Monitor2 sit on the negative-x side and Monitor3 and Monitor4 on the positive
     * side. Within each side, the lower and the upper panel use different pivots and pitches.
     */
    public ModelRenderer Monitor1;
    public ModelRenderer Monitor2;
    public ModelRenderer Monitor3;
    public ModelRenderer Monitor4;
    /**
     * ForgeWing11, 21, 31 and 41 are the wing roots. Each is drawn directly and carries its own
     * six children, numbered 2 to 7 after the wing's first digit.
     */
    public ModelRenderer ForgeWing11;
    public ModelRenderer ForgeWing21;
    public ModelRenderer ForgeWing31;
    public ModelRenderer ForgeWing41;
    /**
     * The eight claws form two rings of four around the vertical centre line. The odd-numbered
     * claws are short and angled, and the even-numbered ones are longer and hang straight.
     */
    public ModelRenderer ForgeClaw1;
    public ModelRenderer ForgeClaw2;
    public ModelRenderer ForgeClaw3;
    public ModelRenderer ForgeClaw4;
    public ModelRenderer ForgeClaw5;
    public ModelRenderer ForgeClaw6;
    public ModelRenderer ForgeClaw7;
    public ModelRenderer ForgeClaw8;
    /**
     * These 24 wing children are never drawn directly. They appear only because the constructor
     * attaches them to a root with func_78792_a, so a child left unattached would not render at
     * all.
     */
    public ModelRenderer ForgeWing12;
    public ModelRenderer ForgeWing13;
    public ModelRenderer ForgeWing14;
    public ModelRenderer ForgeWing15;
    public ModelRenderer ForgeWing16;
    public ModelRenderer ForgeWing17;
    public ModelRenderer ForgeWing22;
    public ModelRenderer ForgeWing23;
    public ModelRenderer ForgeWing24;
    public ModelRenderer ForgeWing25;
    public ModelRenderer ForgeWing26;
    public ModelRenderer ForgeWing27;
    public ModelRenderer ForgeWing32;
    public ModelRenderer ForgeWing33;
    public ModelRenderer ForgeWing34;
    public ModelRenderer ForgeWing35;
    public ModelRenderer ForgeWing36;
    public ModelRenderer ForgeWing37;
    public ModelRenderer ForgeWing42;
    public ModelRenderer ForgeWing43;
    public ModelRenderer ForgeWing44;
    public ModelRenderer ForgeWing45;
    public ModelRenderer ForgeWing46;
    public ModelRenderer ForgeWing47;


    public ModelSuitForge()
    {
        super();
        // These two values are set before any ModelRenderer is built because each ModelRenderer
        // copies them from its model when constructed. Parts created earlier would keep the old
        // values and map the 128 by 64 sheet wrongly.
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        // All rotation arguments are radians. 1.5707963267948966 is a quarter turn (90 degrees),
        // 0.7853981633974483 is 45 degrees, 2.356194490192345 is 135 degrees and 3.141592653589793
        // is 180 degrees.
        this.ForgeClaw4 = new ModelRenderer(this, 32, 5);
        this.ForgeClaw4.func_78793_a(-4.5F, 10.1F, 0.0F);
        this.ForgeClaw4.func_78790_a(-1.5F, 0.0F, -1.0F, 3, 5, 2, 0.0F);
        this.setRotateAngle(ForgeClaw4, 0.0F, -1.5707963267948966F, 0.0F);
        // Every wing child has pivot (0, 0, 0), so its box is placed relative to its root. Stacked
        // along y, the seven boxes of one wing taper. From top to bottom they span -18 to -14
        // (width 2), -14 to -12 (3), -12 to -9 (4), -9 to -4 (5), the root's -4 to 5 (6), 5 to 8
        // (5) and 8 to 10 (4).
        this.ForgeWing44 = new ModelRenderer(this, 77, 0);
        this.ForgeWing44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing44.func_78790_a(-4.0F, 8.0F, -0.5F, 4, 2, 1, 0.0F);
        this.ForgeWing13 = new ModelRenderer(this, 77, 0);
        this.ForgeWing13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing13.func_78790_a(-5.0F, 5.0F, -0.5F, 5, 3, 1, 0.0F);
        this.ForgeWing45 = new ModelRenderer(this, 77, 0);
        this.ForgeWing45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing45.func_78790_a(-4.0F, -12.0F, -0.5F, 4, 3, 1, 0.0F);
        this.ForgeWing32 = new ModelRenderer(this, 77, 0);
        this.ForgeWing32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing32.func_78790_a(-5.0F, -9.0F, -0.5F, 5, 5, 1, 0.0F);
        this.ForgeClaw6 = new ModelRenderer(this, 32, 5);
        this.ForgeClaw6.func_78793_a(0.0F, 10.1F, 4.5F);
        this.ForgeClaw6.func_78790_a(-1.5F, 0.0F, -1.0F, 3, 5, 2, 0.0F);
        this.ForgeWing34 = new ModelRenderer(this, 77, 0);
        this.ForgeWing34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing34.func_78790_a(-4.0F, 8.0F, -0.5F, 4, 2, 1, 0.0F);
        this.ForgeWing23 = new ModelRenderer(this, 77, 0);
        this.ForgeWing23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing23.func_78790_a(-5.0F, 5.0F, -0.5F, 5, 3, 1, 0.0F);
        // 0.29670596030111503 radians is 17 degrees. left uses -17 degrees and right +17 degrees
        // about z, and front uses -17 and back +17 degrees about x, so opposite sides lean apart
        // symmetrically.
        this.left = new ModelRenderer(this, 24, 22);
        this.left.func_78793_a(0.0F, 8.0F, 0.0F);
        this.left.func_78790_a(-2.5F, 3.0F, -3.5F, 6, 14, 7, 0.0F);
        this.setRotateAngle(left, 0.0F, -0.0F, -0.29670596030111503F);
        this.ForgeWing16 = new ModelRenderer(this, 77, 0);
        this.ForgeWing16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing16.func_78790_a(-3.0F, -14.0F, -0.5F, 3, 2, 1, 0.0F);
        this.ForgeWing31 = new ModelRenderer(this, 77, 0);
        // field_78809_i is set on ForgeWing31 and ForgeWing33 and on no other part, so only those
        // two boxes differ in this respect from their otherwise identical counterparts on the
        // other wings.
        this.ForgeWing31.field_78809_i = true;
        this.ForgeWing31.func_78793_a(2.5F, 10.2F, -2.5F);
        this.ForgeWing31.func_78790_a(-6.0F, -4.0F, -0.5F, 6, 9, 1, 0.0F);
        this.setRotateAngle(ForgeWing31, 0.0F, -2.356194490192345F, 0.0F);
        this.ForgeWing14 = new ModelRenderer(this, 77, 0);
        this.ForgeWing14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing14.func_78790_a(-4.0F, 8.0F, -0.5F, 4, 2, 1, 0.0F);
        // The monitor pitches are 0.45378560551852565 radians (26 degrees) for the lower pair at y
        // 14.5 and 0.7504915783575616 radians (43 degrees) for the upper pair at y 8.5. As an
        // example, Monitor3's pivot x of 15 plus its box x range of -7.5 to 0.5 puts it between x
        // 7.5 and 15.5. Monitor1 at pivot x -8 spans -15.5 to -7.5.
        this.Monitor3 = new ModelRenderer(this, 32, 52);
        this.Monitor3.func_78793_a(15.0F, 14.5F, -3.5F);
        this.Monitor3.func_78790_a(-7.5F, -0.1F, -4.0F, 8, 1, 8, 0.0F);
        this.setRotateAngle(Monitor3, 0.45378560551852565F, -0.0F, 0.0F);
        this.ForgeWing33 = new ModelRenderer(this, 77, 0);
        this.ForgeWing33.field_78809_i = true;
        this.ForgeWing33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing33.func_78790_a(-5.0F, 5.0F, -0.5F, 5, 3, 1, 0.0F);
        // The wing roots sit at the four diagonal pivots (plus or minus 2.5, 10.2, plus or minus
        // 2.5). Their yaws are -45, 45, -135 and 135 degrees, so each wing faces outward from one
        // corner.
        this.ForgeWing11 = new ModelRenderer(this, 77, 0);
        this.ForgeWing11.func_78793_a(-2.5F, 10.2F, -2.5F);
        this.ForgeWing11.func_78790_a(-6.0F, -4.0F, -0.5F, 6, 9, 1, 0.0F);
        this.setRotateAngle(ForgeWing11, 0.0F, -0.7853981633974483F, 0.0F);
        this.ForgeWing26 = new ModelRenderer(this, 77, 0);
        this.ForgeWing26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing26.func_78790_a(-3.0F, -14.0F, -0.5F, 3, 2, 1, 0.0F);
        // platform1's box spans y 14.5 to 16.5 from pivot y 8, which puts it at 22.5 to 24.5, just
        // below the body box of base, which ends at 8 + 16 = 24.
        this.platform1 = new ModelRenderer(this, 60, 0);
        this.platform1.func_78793_a(0.0F, 8.0F, 0.0F);
        this.platform1.func_78790_a(-8.5F, 14.5F, -8.5F, 17, 2, 17, 0.0F);
        // The pole boxes keep their offsets in the box rather than the pivot. All four therefore
        // rotate about (0, 8, 0) if angles are ever given to them.
        this.pole2 = new ModelRenderer(this, 50, 26);
        this.pole2.func_78793_a(0.0F, 8.0F, 0.0F);
        this.pole2.func_78790_a(-12.5F, 0.5F, 1.5F, 2, 15, 2, 0.0F);
        this.ForgeWing47 = new ModelRenderer(this, 77, 0);
        this.ForgeWing47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing47.func_78790_a(-2.0F, -18.0F, -0.5F, 2, 4, 1, 0.0F);
        this.ForgeClaw2 = new ModelRenderer(this, 32, 5);
        this.ForgeClaw2.func_78793_a(0.0F, 10.1F, -4.5F);
        this.ForgeClaw2.func_78790_a(-1.5F, 0.0F, -1.0F, 3, 5, 2, 0.0F);
        this.Monitor4 = new ModelRenderer(this, 32, 43);
        this.Monitor4.func_78793_a(15.0F, 8.5F, 1.5F);
        this.Monitor4.func_78790_a(-7.5F, -0.1F, -4.0F, 8, 1, 8, 0.0F);
        this.setRotateAngle(Monitor4, 0.7504915783575616F, -0.0F, 0.0F);
        this.ForgeClaw8 = new ModelRenderer(this, 32, 5);
        this.ForgeClaw8.func_78793_a(4.5F, 10.1F, 0.0F);
        this.ForgeClaw8.func_78790_a(-1.5F, 0.0F, -1.0F, 3, 5, 2, 0.0F);
        this.setRotateAngle(ForgeClaw8, 0.0F, 1.5707963267948966F, 0.0F);
        this.right = new ModelRenderer(this, 24, 22);
        this.right.func_78793_a(0.0F, 8.0F, 0.0F);
        this.right.func_78790_a(-3.5F, 3.0F, -3.5F, 6, 14, 7, 0.0F);
        this.setRotateAngle(right, 0.0F, -0.0F, 0.29670596030111503F);
        this.base = new ModelRenderer(this, 0, 0);
        this.base.func_78793_a(0.0F, 8.0F, 0.0F);
        this.base.func_78790_a(-4.0F, 2.0F, -4.0F, 8, 14, 8, 0.0F);
        this.pole3 = new ModelRenderer(this, 50, 32);
        this.pole3.func_78793_a(0.0F, 8.0F, 0.0F);
        this.pole3.func_78790_a(10.5F, 6.5F, -3.5F, 2, 9, 2, 0.0F);
        // The short claws all pitch by 0.9105382707654417 radians (about 52.17 degrees). They then
        // yaw by 0, 90, 180 and -90 degrees, so that each of the four, placed 2.5 from centre on
        // an axis, tilts the same way relative to its own side.
        this.ForgeClaw1 = new ModelRenderer(this, 32, 0);
        this.ForgeClaw1.func_78793_a(0.0F, 9.0F, -2.5F);
        this.ForgeClaw1.func_78790_a(-1.5F, 0.0F, -0.9F, 3, 3, 2, 0.0F);
        this.setRotateAngle(ForgeClaw1, -0.9105382707654417F, 0.0F, 0.0F);
        this.back = new ModelRenderer(this, 0, 22);
        this.back.func_78793_a(0.0F, 8.0F, 0.0F);
        this.back.func_78790_a(-3.5F, 3.0F, -1.5F, 7, 14, 5, 0.0F);
        this.setRotateAngle(back, 0.29670596030111503F, -0.0F, 0.0F);
        this.pole4 = new ModelRenderer(this, 50, 26);
        this.pole4.func_78793_a(0.0F, 8.0F, 0.0F);
        this.pole4.func_78790_a(10.5F, 0.5F, 1.5F, 2, 15, 2, 0.0F);
        this.ForgeClaw3 = new ModelRenderer(this, 32, 0);
        this.ForgeClaw3.func_78793_a(-2.5F, 9.0F, 0.0F);
        this.ForgeClaw3.func_78790_a(-1.5F, 0.0F, -0.9F, 3, 3, 2, 0.0F);
        this.setRotateAngle(ForgeClaw3, -0.9105382707654417F, 1.5707963267948966F, 0.0F);
        this.ForgeClaw5 = new ModelRenderer(this, 32, 0);
        this.ForgeClaw5.func_78793_a(0.0F, 9.0F, 2.5F);
        this.ForgeClaw5.func_78790_a(-1.5F, 0.0F, -0.9F, 3, 3, 2, 0.0F);
        this.setRotateAngle(ForgeClaw5, -0.9105382707654417F, 3.141592653589793F, 0.0F);
        this.ForgeWing36 = new ModelRenderer(this, 77, 0);
        this.ForgeWing36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing36.func_78790_a(-3.0F, -14.0F, -0.5F, 3, 2, 1, 0.0F);
        this.ForgeWing37 = new ModelRenderer(this, 77, 0);
        this.ForgeWing37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing37.func_78790_a(-2.0F, -18.0F, -0.5F, 2, 4, 1, 0.0F);
        this.ForgeWing17 = new ModelRenderer(this, 77, 0);
        this.ForgeWing17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing17.func_78790_a(-2.0F, -18.0F, -0.5F, 2, 4, 1, 0.0F);
        this.ForgeWing46 = new ModelRenderer(this, 77, 0);
        this.ForgeWing46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing46.func_78790_a(-3.0F, -14.0F, -0.5F, 3, 2, 1, 0.0F);
        this.ForgeWing24 = new ModelRenderer(this, 77, 0);
        this.ForgeWing24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing24.func_78790_a(-4.0F, 8.0F, -0.5F, 4, 2, 1, 0.0F);
        this.ForgeClaw7 = new ModelRenderer(this, 32, 0);
        this.ForgeClaw7.func_78793_a(2.5F, 9.0F, 0.0F);
        this.ForgeClaw7.func_78790_a(-1.5F, 0.0F, -0.9F, 3, 3, 2, 0.0F);
        this.setRotateAngle(ForgeClaw7, -0.9105382707654417F, -1.5707963267948966F, 0.0F);
        this.ForgeWing15 = new ModelRenderer(this, 77, 0);
        this.ForgeWing15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing15.func_78790_a(-4.0F, -12.0F, -0.5F, 4, 3, 1, 0.0F);
        this.ForgeWing21 = new ModelRenderer(this, 77, 0);
        this.ForgeWing21.func_78793_a(-2.5F, 10.2F, 2.5F);
        this.ForgeWing21.func_78790_a(-6.0F, -4.0F, -0.5F, 6, 9, 1, 0.0F);
        this.setRotateAngle(ForgeWing21, 0.0F, 0.7853981633974483F, 0.0F);
        this.ForgeWing27 = new ModelRenderer(this, 77, 0);
        this.ForgeWing27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing27.func_78790_a(-2.0F, -18.0F, -0.5F, 2, 4, 1, 0.0F);
        this.ForgeWing25 = new ModelRenderer(this, 77, 0);
        this.ForgeWing25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing25.func_78790_a(-4.0F, -12.0F, -0.5F, 4, 3, 1, 0.0F);
        // platform2 spans x -13.5 to -8.5 and platform3 spans x 8.5 to 13.5. Both share texture
        // offset (85, 8), so the two side slabs show the same texture region.
        this.platform2 = new ModelRenderer(this, 85, 8);
        this.platform2.func_78793_a(0.0F, 8.0F, 0.0F);
        this.platform2.func_78790_a(-13.5F, 15.5F, -4.5F, 5, 1, 9, 0.0F);
        this.platform3 = new ModelRenderer(this, 85, 8);
        this.platform3.func_78793_a(0.0F, 8.0F, 0.0F);
        this.platform3.func_78790_a(8.5F, 15.5F, -4.5F, 5, 1, 9, 0.0F);
        this.ForgeWing43 = new ModelRenderer(this, 77, 0);
        this.ForgeWing43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing43.func_78790_a(-5.0F, 5.0F, -0.5F, 5, 3, 1, 0.0F);
        this.ForgeWing41 = new ModelRenderer(this, 77, 0);
        this.ForgeWing41.func_78793_a(2.5F, 10.2F, 2.5F);
        this.ForgeWing41.func_78790_a(-6.0F, -4.0F, -0.5F, 6, 9, 1, 0.0F);
        this.setRotateAngle(ForgeWing41, 0.0F, 2.356194490192345F, 0.0F);
        this.ForgeWing35 = new ModelRenderer(this, 77, 0);
        this.ForgeWing35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing35.func_78790_a(-4.0F, -12.0F, -0.5F, 4, 3, 1, 0.0F);
        this.Monitor1 = new ModelRenderer(this, 0, 52);
        this.Monitor1.func_78793_a(-8.0F, 14.5F, -3.5F);
        this.Monitor1.func_78790_a(-7.5F, -0.1F, -4.0F, 8, 1, 8, 0.0F);
        this.setRotateAngle(Monitor1, 0.45378560551852565F, -0.0F, 0.0F);
        this.pole1 = new ModelRenderer(this, 50, 32);
        this.pole1.func_78793_a(0.0F, 8.0F, 0.0F);
        this.pole1.func_78790_a(-12.5F, 6.5F, -3.5F, 2, 9, 2, 0.0F);
        this.ForgeWing12 = new ModelRenderer(this, 77, 0);
        this.ForgeWing12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing12.func_78790_a(-5.0F, -9.0F, -0.5F, 5, 5, 1, 0.0F);
        this.ForgeWing22 = new ModelRenderer(this, 77, 0);
        this.ForgeWing22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing22.func_78790_a(-5.0F, -9.0F, -0.5F, 5, 5, 1, 0.0F);
        this.ForgeWing42 = new ModelRenderer(this, 77, 0);
        this.ForgeWing42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ForgeWing42.func_78790_a(-5.0F, -9.0F, -0.5F, 5, 5, 1, 0.0F);
        this.Monitor2 = new ModelRenderer(this, 0, 43);
        this.Monitor2.func_78793_a(-8.0F, 8.5F, 1.5F);
        this.Monitor2.func_78790_a(-7.5F, -0.1F, -4.0F, 8, 1, 8, 0.0F);
        this.setRotateAngle(Monitor2, 0.7504915783575616F, -0.0F, 0.0F);
        this.front = new ModelRenderer(this, 0, 22);
        this.front.func_78793_a(0.0F, 8.0F, 0.0F);
        this.front.func_78790_a(-3.5F, 3.0F, -3.5F, 7, 14, 5, 0.0F);
        this.setRotateAngle(front, -0.29670596030111503F, -0.0F, 0.0F);
        // These links run after every part exists because func_78792_a receives the child object
        // itself. Moving a link above the child's construction would attach null. Each root
        // receives exactly six children here.
        this.ForgeWing41.func_78792_a(this.ForgeWing44);
        this.ForgeWing11.func_78792_a(this.ForgeWing13);
        this.ForgeWing41.func_78792_a(this.ForgeWing45);
        this.ForgeWing31.func_78792_a(this.ForgeWing32);
        this.ForgeWing31.func_78792_a(this.ForgeWing34);
        this.ForgeWing21.func_78792_a(this.ForgeWing23);
        this.ForgeWing11.func_78792_a(this.ForgeWing16);
        this.ForgeWing11.func_78792_a(this.ForgeWing14);
        this.ForgeWing31.func_78792_a(this.ForgeWing33);
        this.ForgeWing21.func_78792_a(this.ForgeWing26);
        this.ForgeWing41.func_78792_a(this.ForgeWing47);
        this.ForgeWing31.func_78792_a(this.ForgeWing36);
        this.ForgeWing31.func_78792_a(this.ForgeWing37);
        this.ForgeWing11.func_78792_a(this.ForgeWing17);
        this.ForgeWing41.func_78792_a(this.ForgeWing46);
        this.ForgeWing21.func_78792_a(this.ForgeWing24);
        this.ForgeWing11.func_78792_a(this.ForgeWing15);
        this.ForgeWing21.func_78792_a(this.ForgeWing27);
        this.ForgeWing21.func_78792_a(this.ForgeWing25);
        this.ForgeWing41.func_78792_a(this.ForgeWing43);
        this.ForgeWing31.func_78792_a(this.ForgeWing35);
        this.ForgeWing11.func_78792_a(this.ForgeWing12);
        this.ForgeWing21.func_78792_a(this.ForgeWing22);
        this.ForgeWing41.func_78792_a(this.ForgeWing42);
    }

    /**
     * Only the scale is used. The entity and the other arguments have no effect on the pose.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only top-level parts are listed. Listing a wing child here as well would draw it a
        // second time, outside its root's transform.
        this.ForgeClaw4.func_78785_a(scale);
        this.ForgeClaw6.func_78785_a(scale);
        this.left.func_78785_a(scale);
        this.ForgeWing31.func_78785_a(scale);
        this.Monitor3.func_78785_a(scale);
        this.ForgeWing11.func_78785_a(scale);
        this.platform1.func_78785_a(scale);
        this.pole2.func_78785_a(scale);
        this.ForgeClaw2.func_78785_a(scale);
        this.Monitor4.func_78785_a(scale);
        this.ForgeClaw8.func_78785_a(scale);
        this.right.func_78785_a(scale);
        this.base.func_78785_a(scale);
        this.pole3.func_78785_a(scale);
        this.ForgeClaw1.func_78785_a(scale);
        this.back.func_78785_a(scale);
        this.pole4.func_78785_a(scale);
        this.ForgeClaw3.func_78785_a(scale);
        this.ForgeClaw5.func_78785_a(scale);
        this.ForgeClaw7.func_78785_a(scale);
        this.ForgeWing21.func_78785_a(scale);
        this.platform2.func_78785_a(scale);
        this.platform3.func_78785_a(scale);
        this.ForgeWing41.func_78785_a(scale);
        this.Monitor1.func_78785_a(scale);
        this.pole1.func_78785_a(scale);
        this.Monitor2.func_78785_a(scale);
        this.front.func_78785_a(scale);
    }

    /**
     * The method writes the three fields of the given part directly, as the x, y and z angles in
     * that order. Passing a null part throws NullPointerException.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * The method draws the same 28 parts in the same order as func_78088_a but needs only the
     * scale. A part added to one list must be added to the other, or the two draw paths will show
     * different models.
     */
    public void renderModel(float scale)
    {
        this.ForgeClaw4.func_78785_a(scale);
        this.ForgeClaw6.func_78785_a(scale);
        this.left.func_78785_a(scale);
        this.ForgeWing31.func_78785_a(scale);
        this.Monitor3.func_78785_a(scale);
        this.ForgeWing11.func_78785_a(scale);
        this.platform1.func_78785_a(scale);
        this.pole2.func_78785_a(scale);
        this.ForgeClaw2.func_78785_a(scale);
        this.Monitor4.func_78785_a(scale);
        this.ForgeClaw8.func_78785_a(scale);
        this.right.func_78785_a(scale);
        this.base.func_78785_a(scale);
        this.pole3.func_78785_a(scale);
        this.ForgeClaw1.func_78785_a(scale);
        this.back.func_78785_a(scale);
        this.pole4.func_78785_a(scale);
        this.ForgeClaw3.func_78785_a(scale);
        this.ForgeClaw5.func_78785_a(scale);
        this.ForgeClaw7.func_78785_a(scale);
        this.ForgeWing21.func_78785_a(scale);
        this.platform2.func_78785_a(scale);
        this.platform3.func_78785_a(scale);
        this.ForgeWing41.func_78785_a(scale);
        this.Monitor1.func_78785_a(scale);
        this.pole1.func_78785_a(scale);
        this.Monitor2.func_78785_a(scale);
        this.front.func_78785_a(scale);
    }
}
