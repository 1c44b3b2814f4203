/*
 * Builds and draws a model of 199 box parts shaped as a round, shallow bowl. It has a small centre
 * piece, three rings of thin strips spreading out from it at growing tilts, a cluster of small
 * mirrored boxes near the centre, two mirror-image box groups on either side, and flat
 * zero-thickness pieces. The constructor gives each part its place and three angles, then links
 * most parts straight under ShieldMiddle and the rest into short chains that hang below
 * ShieldMiddle. Both draw methods save the GL matrix, squash y to 0.45 about ShieldMiddle's offset
 * and rotation point, draw ShieldMiddle, and restore the matrix.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * All parts are public fields, so code holding this model can change a part's angles or links
 * between draws, and the change stays for every later draw because nothing here resets them.
 * func_78088_a and render(float) read only ShieldMiddle and the scale argument. Every other part
 * reaches the screen only through the links the constructor makes.
 */
public class ModelCapShield extends ModelBase
{
    /**
     * Root of the tree and the only part the draw methods name. Its offset and rotation point set
     * where the y squash is centred, and every other part is drawn only as one of its descendants.
     * The constructor creates it after all other parts, just before the linking starts.
     */
    public ModelRenderer ShieldMiddle;
    /**
     * MiddleMain1 to MiddleMain8 are the eight spokes of the innermost ring. MiddleMain1 lies on
     * the z- side and MiddleMain2 on the z+ side, MiddleMain3 and MiddleMain4 lie along x, and
     * MiddleMain5 to MiddleMain8 sit at yaw ±0.7853982 (±π/4). Each tilts by ±0.13962634, which is
     * 2π/45. MiddleMain6 to MiddleMain8 are declared among the Middle fields below, but they
     * belong to this set.
     */
    public ModelRenderer MiddleMain1;
    public ModelRenderer MiddleMain2;
    public ModelRenderer MiddleMain3;
    public ModelRenderer MiddleMain4;
    public ModelRenderer MiddleMain5;
    /**
     * Middle1 to Middle32 fill the gaps between the MiddleMain spokes. Middle1 to Middle16 start
     * at third float -6.0 and tilt +0.13962634. Middle17 to Middle32 start at 1.0 or 2.0 and tilt
     * -0.13962634, which mirrors them to the other side. Their yaws come in ± pairs, for example
     * Middle1 at -0.27314404 and Middle9 at +0.27314404, so changing one piece without its partner
     * breaks the left-right match.
     */
    public ModelRenderer Middle1;
    public ModelRenderer Middle2;
    public ModelRenderer Middle3;
    public ModelRenderer Middle4;
    public ModelRenderer Middle5;
    public ModelRenderer Middle6;
    public ModelRenderer Middle7;
    public ModelRenderer Middle8;
    public ModelRenderer MiddleMain6;
    public ModelRenderer Middle9;
    public ModelRenderer Middle10;
    public ModelRenderer Middle11;
    public ModelRenderer Middle12;
    public ModelRenderer Middle13;
    public ModelRenderer Middle14;
    public ModelRenderer Middle15;
    public ModelRenderer Middle16;
    public ModelRenderer MiddleMain7;
    public ModelRenderer Middle17;
    public ModelRenderer Middle18;
    public ModelRenderer Middle19;
    public ModelRenderer Middle20;
    public ModelRenderer Middle21;
    public ModelRenderer Middle22;
    public ModelRenderer Middle23;
    public ModelRenderer Middle24;
    public ModelRenderer MiddleMain8;
    public ModelRenderer Middle25;
    public ModelRenderer Middle26;
    public ModelRenderer Middle27;
    public ModelRenderer Middle28;
    public ModelRenderer Middle29;
    public ModelRenderer Middle30;
    public ModelRenderer Middle31;
    public ModelRenderer Middle32;
    /**
     * RedMiddleMain1 to RedMiddleMain8 are the eight spokes of the second ring, laid out like the
     * MiddleMain spokes. They are pushed out to third float -10.75 or 5.75, or first float 5.75
     * and -10.75 for the pair along x. They are dropped to second float -1.8 and tilted
     * ±0.34906584, which is π/9.
     */
    public ModelRenderer RedMiddleMain1;
    public ModelRenderer RedMiddleMain2;
    public ModelRenderer RedMiddleMain3;
    public ModelRenderer RedMiddleMain4;
    public ModelRenderer RedMiddleMain5;
    public ModelRenderer RedMiddleMain6;
    public ModelRenderer RedMiddleMain7;
    public ModelRenderer RedMiddleMain8;
    /**
     * RedMiddle1 to RedMiddle20 fill the z- half of the second ring and RedMiddle21 to RedMiddle40
     * the z+ half, with yaws in ± pairs. The first-int-1 pieces (RedMiddle5, 10, 15, 20, 25, 30,
     * 35 and 40) sit at ±π/8 or ±3π/8, halfway between the π/4 spokes. The rest sit at odd
     * multiples of π/16, or at π/8 and 3π/8 plus or minus 0.074. For example, RedMiddle3 is at
     * -0.31869712, which is -0.3926991 + 0.074.
     */
    public ModelRenderer RedMiddle1;
    public ModelRenderer RedMiddle2;
    public ModelRenderer RedMiddle3;
    public ModelRenderer RedMiddle4;
    public ModelRenderer RedMiddle5;
    public ModelRenderer RedMiddle6;
    public ModelRenderer RedMiddle7;
    public ModelRenderer RedMiddle8;
    public ModelRenderer RedMiddle9;
    public ModelRenderer RedMiddle10;
    public ModelRenderer RedMiddle11;
    public ModelRenderer RedMiddle12;
    public ModelRenderer RedMiddle13;
    public ModelRenderer RedMiddle14;
    public ModelRenderer RedMiddle15;
    public ModelRenderer RedMiddle16;
    public ModelRenderer RedMiddle17;
    public ModelRenderer RedMiddle18;
    public ModelRenderer RedMiddle19;
    public ModelRenderer RedMiddle20;
    public ModelRenderer RedMiddle21;
    public ModelRenderer RedMiddle22;
    public ModelRenderer RedMiddle23;
    public ModelRenderer RedMiddle24;
    public ModelRenderer RedMiddle25;
    public ModelRenderer RedMiddle26;
    public ModelRenderer RedMiddle27;
    public ModelRenderer RedMiddle28;
    public ModelRenderer RedMiddle29;
    public ModelRenderer RedMiddle30;
    public ModelRenderer RedMiddle31;
    public ModelRenderer RedMiddle32;
    public ModelRenderer RedMiddle33;
    public ModelRenderer RedMiddle34;
    public ModelRenderer RedMiddle35;
    public ModelRenderer RedMiddle36;
    public ModelRenderer RedMiddle37;
    public ModelRenderer RedMiddle38;
    public ModelRenderer RedMiddle39;
    public ModelRenderer RedMiddle40;
    /**
     * OuterMain1 to OuterMain64 make the outer ring at second float -2.75, the lowest of the three
     * rings, with tilt ±0.43633232 (5π/36). All pass ints 2, 1, 10 except OuterMain3 and
     * OuterMain4, which pass 10, 1, 2 and lie along x. Of the others, 31 start at third float
     * -20.47 and 31 near 10.47. Each half spreads over 31 yaws from -1.4486233 to 1.4486233, in ±
     * pairs around yaw 0.
     */
    public ModelRenderer OuterMain1;
    public ModelRenderer OuterMain2;
    public ModelRenderer OuterMain3;
    public ModelRenderer OuterMain4;
    public ModelRenderer OuterMain5;
    public ModelRenderer OuterMain6;
    public ModelRenderer OuterMain7;
    public ModelRenderer OuterMain8;
    public ModelRenderer OuterMain9;
    public ModelRenderer OuterMain10;
    public ModelRenderer OuterMain11;
    public ModelRenderer OuterMain12;
    public ModelRenderer OuterMain13;
    public ModelRenderer OuterMain14;
    public ModelRenderer OuterMain15;
    public ModelRenderer OuterMain16;
    public ModelRenderer OuterMain17;
    public ModelRenderer OuterMain18;
    public ModelRenderer OuterMain19;
    public ModelRenderer OuterMain20;
    public ModelRenderer OuterMain21;
    public ModelRenderer OuterMain22;
    public ModelRenderer OuterMain23;
    public ModelRenderer OuterMain24;
    public ModelRenderer OuterMain25;
    public ModelRenderer OuterMain26;
    public ModelRenderer OuterMain27;
    public ModelRenderer OuterMain28;
    public ModelRenderer OuterMain29;
    public ModelRenderer OuterMain30;
    public ModelRenderer OuterMain31;
    public ModelRenderer OuterMain32;
    public ModelRenderer OuterMain33;
    public ModelRenderer OuterMain34;
    public ModelRenderer OuterMain35;
    public ModelRenderer OuterMain36;
    public ModelRenderer OuterMain37;
    public ModelRenderer OuterMain38;
    public ModelRenderer OuterMain39;
    public ModelRenderer OuterMain40;
    public ModelRenderer OuterMain41;
    public ModelRenderer OuterMain42;
    public ModelRenderer OuterMain43;
    public ModelRenderer OuterMain44;
    public ModelRenderer OuterMain45;
    public ModelRenderer OuterMain46;
    public ModelRenderer OuterMain47;
    public ModelRenderer OuterMain48;
    public ModelRenderer OuterMain49;
    public ModelRenderer OuterMain50;
    public ModelRenderer OuterMain51;
    public ModelRenderer OuterMain52;
    public ModelRenderer OuterMain53;
    public ModelRenderer OuterMain54;
    public ModelRenderer OuterMain55;
    public ModelRenderer OuterMain56;
    public ModelRenderer OuterMain57;
    public ModelRenderer OuterMain58;
    public ModelRenderer OuterMain59;
    public ModelRenderer OuterMain60;
    public ModelRenderer OuterMain61;
    public ModelRenderer OuterMain62;
    public ModelRenderer OuterMain63;
    public ModelRenderer OuterMain64;
    /**
     * Star1 to Star10 come in mirror pairs across x: Star1/Star2, Star3/Star4, Star5/Star6,
     * Star7/Star9 and Star8/Star10. In each pair, one part's first float is minus the other's
     * first float minus the first int. The x angle is kept and the y and z angles change sign.
     * Star1 at -5.8 with first int 5 covers -5.8 to -0.8, and Star2 at 0.8 covers 0.8 to 5.8.
     */
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Star3;
    public ModelRenderer Star4;
    public ModelRenderer Star5;
    public ModelRenderer Star6;
    public ModelRenderer Star7;
    public ModelRenderer Star8;
    public ModelRenderer Star9;
    public ModelRenderer Star10;
    /**
     * Strap1 and Strap9 head the two side groups, at first float 8.0 and -11.0, with z angles
     * +0.27314404 and -0.27314404. Strap2 to Strap8 hang below Strap1 and Strap10 to Strap16 below
     * Strap9. Of the sixteen Strap parts, only these two heads are linked to ShieldMiddle.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Strap9;
    /**
     * StarPart1 to StarPart11 are small pieces near the centre. StarPart5 and StarPart11 span -1.0
     * to 1.0 and StarPart8 spans -0.5 to 0.5, each straddling x = 0 on its own. The rest pair
     * across x in the same way as the Star parts: 1/2, 3/4, 6/7 and 9/10.
     */
    public ModelRenderer StarPart1;
    public ModelRenderer StarPart2;
    public ModelRenderer StarPart3;
    public ModelRenderer StarPart4;
    public ModelRenderer StarPart5;
    public ModelRenderer StarPart6;
    public ModelRenderer StarPart7;
    public ModelRenderer StarPart8;
    public ModelRenderer StarPart9;
    public ModelRenderer StarPart10;
    public ModelRenderer StarPart11;
    /**
     * The Scratch parts are the only parts that pass 0 as the middle int to func_78790_a, so none
     * of them has thickness on that axis. Scratch5, Scratch7 and Scratch9 are also the only parts
     * in the model given a nonzero rotation point.
     */
    public ModelRenderer Scratch1;
    public ModelRenderer Scratch3;
    public ModelRenderer Scratch5;
    public ModelRenderer Scratch7;
    public ModelRenderer Scratch9;
    /**
     * Strap2 to Strap8 mirror Strap10 to Strap16 one for one. For example, Strap2 at 5.0 pairs
     * with Strap10 at -8.0 (first int 3), and Strap6 at 8.3 pairs with Strap14 at -10.3 (first int
     * 2). Each rotated pair keeps its x angle and negates its y angle. Strap3, Strap5, Strap6,
     * Strap11, Strap13 and Strap14 get no setRotateAngle call.
     */
    public ModelRenderer Strap2;
    public ModelRenderer Strap4;
    public ModelRenderer Strap6;
    public ModelRenderer Strap3;
    public ModelRenderer Strap5;
    public ModelRenderer Strap7;
    public ModelRenderer Strap8;
    public ModelRenderer Strap10;
    public ModelRenderer Strap12;
    public ModelRenderer Strap14;
    public ModelRenderer Strap11;
    public ModelRenderer Strap13;
    public ModelRenderer Strap15;
    public ModelRenderer Strap16;
    /**
     * Scratch2, Scratch4, Scratch6 and Scratch8 are each linked under another Scratch part rather
     * than ShieldMiddle: Scratch2 under Scratch1, Scratch4 under Scratch3, Scratch6 under Scratch5
     * and Scratch8 under Scratch7. They are therefore reached only through that parent.
     */
    public ModelRenderer Scratch2;
    public ModelRenderer Scratch4;
    public ModelRenderer Scratch6;
    public ModelRenderer Scratch8;

    /**
     * Runs in two phases. First every part is created, placed and angled; then the links are made,
     * starting right after ShieldMiddle itself is built. A part must be assigned before any
     * func_78792_a call names it, or that call receives null. A new part belongs in the first
     * phase and also needs its own link, because an unlinked part is never drawn.
     */
    public ModelCapShield()
    {
        // Both values are set before the first new ModelRenderer(this, ...), so every part is
        // created with them already in place, and new parts should also be created below these
        // lines. The two ints given to each ModelRenderer pick its spot on the texture sheet.
        // Parts built from the same spot, such as the many (0, 36) and (39, 55) OuterMain pieces,
        // share the same artwork.
        this.field_78090_t = 64;
        this.field_78089_u = 96;
        // Every part follows the same steps: construct it with a texture spot, set its rotation
        // point (zero here), call func_78790_a with three floats and three ints, then usually set
        // its angles. RedMiddle40 is the first-int-1 piece of the z+ half at yaw -1.1780972, which
        // is -3π/8.
        this.RedMiddle40 = new ModelRenderer(this, 15, 25);
        this.RedMiddle40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle40.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 5, 0.0F);
        // Across the second ring, z+ pieces take tilt -0.34906584 and z- pieces take +0.34906584.
        // RedMiddle40 is at third float 5.65, while its z- counterpart RedMiddle10 uses
        // +0.34906584 with third float -10.65. A piece moved between halves must flip both the
        // sign of the tilt and the third float.
        this.setRotateAngle(RedMiddle40, -0.34906584F, -1.1780972F, 0.0F);
        // OuterMain55 is on the z+ side of the outer ring, so its tilt is -0.43633232, where z-
        // pieces such as OuterMain1 use +0.43633232. Its yaw 0.3117158 has a twin at -0.3117158 in
        // OuterMain43 on the same side, and a z- counterpart at +0.3117158 in OuterMain25.
        this.OuterMain55 = new ModelRenderer(this, 39, 55);
        this.OuterMain55.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain55.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain55, -0.43633232F, 0.3117158F, 0.0F);
        // StarPart3 and StarPart4 are a mirror pair. First floats 0.3 and -1.3 with first int 1
        // cover 0.3 to 1.3 and -1.3 to -0.3. Their angles differ only in the sign of y
        // (±0.68294734) and z (∓0.091106184).
        this.StarPart3 = new ModelRenderer(this, 8, 66);
        this.StarPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart3.func_78790_a(0.3F, -0.74F, -5.4F, 1, 1, 3, 0.0F);
        this.setRotateAngle(StarPart3, 0.13962634F, 0.68294734F, -0.091106184F);
        this.RedMiddle31 = new ModelRenderer(this, 0, 25);
        this.RedMiddle31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle31.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle31, -0.34906584F, -0.19634955F, 0.0F);
        // Strap6 gets no setRotateAngle call, so it keeps the angles it was created with. It is
        // linked under Strap1 rather than ShieldMiddle, and its twin on the other side is Strap14
        // at first float -10.3.
        this.Strap6 = new ModelRenderer(this, 17, 52);
        this.Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap6.func_78790_a(8.3F, 3.7F, -3.0F, 2, 1, 6, 0.0F);
        // OuterMain1 is the z- spoke of the outer ring at yaw 0; with first float -1.0 and first
        // int 2 it is centred on x = 0. Third float -20.47 plus last int 10 gives -10.47. That
        // places it outside the second ring, whose z- spoke RedMiddleMain1 ends at -10.75 + 5 =
        // -5.75.
        this.OuterMain1 = new ModelRenderer(this, 0, 36);
        this.OuterMain1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain1.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain1, 0.43633232F, 0.0F, 0.0F);
        // OuterMain22 (yaw -1.0927507) and OuterMain36 (yaw +1.0927507) use first floats -1.3 and
        // -0.7 instead of -1.0. Outer pieces whose yaw is a multiple of π/8 use -1.0 and sit
        // centred. Most others use -1.4 or -0.6, which shifts the 2-wide piece 0.4 to one side:
        // -1.4 to 0.6, or -0.6 to 1.4.
        this.OuterMain22 = new ModelRenderer(this, 0, 36);
        this.OuterMain22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain22.func_78790_a(-1.3F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain22, 0.43633232F, -1.0927507F, 0.0F);
        // OuterMain4 and OuterMain3 carry the ring along the x axis. Instead of a yaw, they swap
        // the first and third floats and the first and last ints, and tilt about z by -0.43633232
        // and +0.43633232. Together with the yaw-0 pieces they cover the four axis directions
        // without needing a yaw of ±π/2.
        this.OuterMain4 = new ModelRenderer(this, 39, 52);
        this.OuterMain4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain4.func_78790_a(-20.47F, -2.75F, -1.0F, 10, 1, 2, 0.0F);
        this.setRotateAngle(OuterMain4, 0.0F, 0.0F, -0.43633232F);
        // field_78809_i is set here before func_78790_a runs, and every part that sets it does so
        // in the same place. MiddleMain7, at yaw +π/4 on the z+ side, pairs with MiddleMain8 at
        // -π/4.
        this.MiddleMain7 = new ModelRenderer(this, 30, 0);
        this.MiddleMain7.field_78809_i = true;
        this.MiddleMain7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain7.func_78790_a(-0.5F, -0.55F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(MiddleMain7, -0.13962634F, 0.7853982F, 0.0F);
        this.RedMiddle23 = new ModelRenderer(this, 0, 25);
        this.RedMiddle23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle23.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle23, -0.34906584F, 0.31869712F, 0.0F);
        this.OuterMain60 = new ModelRenderer(this, 39, 55);
        this.OuterMain60.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain60.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain60, -0.43633232F, 1.3613569F, 0.0F);
        // Middle27 passes last int 4 and starts at third float 2.0, so it runs from 2.0 to 6.0.
        // The last-int-5 Middle pieces on this side start at 1.0 and run from 1.0 to 6.0. Both
        // kinds end at 6.0, so their outer ends line up, while the shorter ones stop one unit
        // further from the centre.
        this.Middle27 = new ModelRenderer(this, 30, 6);
        this.Middle27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle27.func_78790_a(-0.4F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle27, -0.13962634F, -0.63739425F, 0.0F);
        this.StarPart7 = new ModelRenderer(this, 8, 71);
        this.StarPart7.field_78809_i = true;
        this.StarPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart7.func_78790_a(0.5F, -0.58F, -1.75F, 3, 1, 1, 0.0F);
        this.setRotateAngle(StarPart7, 0.0F, -0.4553564F, 0.13962634F);
        // StarPart11 is the only Star or StarPart piece with no setRotateAngle call. It spans -1.0
        // to 1.0 in both the first and third directions, centred on the origin.
        this.StarPart11 = new ModelRenderer(this, 0, 70);
        this.StarPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart11.func_78790_a(-1.0F, -0.43F, -1.0F, 2, 1, 2, 0.0F);
        this.Middle16 = new ModelRenderer(this, 30, 6);
        this.Middle16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle16.func_78790_a(-0.65F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle16, 0.13962634F, 1.2976522F, 0.0F);
        this.MiddleMain5 = new ModelRenderer(this, 48, 37);
        this.MiddleMain5.field_78809_i = true;
        this.MiddleMain5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain5.func_78790_a(-0.5F, -0.57F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(MiddleMain5, 0.13962634F, -0.7853982F, 0.0F);
        this.RedMiddle28 = new ModelRenderer(this, 0, 25);
        this.RedMiddle28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle28.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle28, -0.34906584F, 1.2520992F, 0.0F);
        // MiddleMain1 runs from -5.97 to -0.97. MiddleMain2 mirrors it from 0.97 to 5.97, and
        // MiddleMain3 and MiddleMain4 do the same along x. Before any tilt, those ±0.97 inner ends
        // fall just inside ShieldMiddle's own -1.0 to 1.0 piece, so the spokes reach into the
        // centre.
        this.MiddleMain1 = new ModelRenderer(this, 44, 13);
        this.MiddleMain1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain1.func_78790_a(-1.0F, -0.58F, -5.97F, 2, 1, 5, 0.0F);
        this.setRotateAngle(MiddleMain1, 0.13962634F, 0.0F, 0.0F);
        this.RedMiddle10 = new ModelRenderer(this, 15, 25);
        this.RedMiddle10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle10.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle10, 0.34906584F, -1.1780972F, 0.0F);
        // Star4 mirrors Star3. Their first floats are 0.25 and -1.25 with first int 1, their y
        // angles are -0.2268928 and 0.2268928, and their z angles are -π/4 and +π/4. The x angle
        // 0.02094395 is the same in both.
        this.Star4 = new ModelRenderer(this, 30, 23);
        this.Star4.field_78809_i = true;
        this.Star4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star4.func_78790_a(0.25F, 0.35F, 0.7F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Star4, 0.02094395F, -0.2268928F, -0.7853982F);
        // Scratch8 keeps a zero rotation point, but it is linked under Scratch7, whose rotation
        // point is (3.3, 1.05, -1.9). Scratch8 is therefore drawn inside Scratch7's placement
        // rather than at the origin.
        this.Scratch8 = new ModelRenderer(this, 6, 80);
        this.Scratch8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scratch8.func_78790_a(0.7F, -3.9F, 9.8F, 1, 0, 5, 0.0F);
        this.setRotateAngle(Scratch8, -0.20943952F, 0.0F, 0.0F);
        this.Middle25 = new ModelRenderer(this, 30, 6);
        this.Middle25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle25.func_78790_a(-0.35F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle25, -0.13962634F, -0.27314404F, 0.0F);
        this.RedMiddle27 = new ModelRenderer(this, 0, 25);
        this.RedMiddle27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle27.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle27, -0.34906584F, 0.9817477F, 0.0F);
        this.RedMiddle33 = new ModelRenderer(this, 0, 25);
        this.RedMiddle33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle33.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle33, -0.34906584F, -0.31869712F, 0.0F);
        this.OuterMain11 = new ModelRenderer(this, 0, 36);
        this.OuterMain11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain11.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain11, 0.43633232F, -0.20943952F, 0.0F);
        this.RedMiddle37 = new ModelRenderer(this, 0, 25);
        this.RedMiddle37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle37.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle37, -0.34906584F, -0.9817477F, 0.0F);
        this.OuterMain12 = new ModelRenderer(this, 0, 36);
        this.OuterMain12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain12.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain12, 0.43633232F, -0.3117158F, 0.0F);
        this.RedMiddle14 = new ModelRenderer(this, 0, 25);
        this.RedMiddle14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle14.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle14, 0.34906584F, 0.46670103F, 0.0F);
        this.RedMiddle13 = new ModelRenderer(this, 0, 25);
        this.RedMiddle13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle13.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle13, 0.34906584F, 0.31869712F, 0.0F);
        this.Middle15 = new ModelRenderer(this, 39, 2);
        this.Middle15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle15.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle15, 0.13962634F, 1.160993F, 0.0F);
        this.Middle24 = new ModelRenderer(this, 30, 6);
        this.Middle24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle24.func_78790_a(-0.35F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle24, -0.13962634F, 1.2976522F, 0.0F);
        this.OuterMain34 = new ModelRenderer(this, 0, 36);
        this.OuterMain34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain34.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain34, 0.43633232F, 0.96865773F, 0.0F);
        this.OuterMain24 = new ModelRenderer(this, 0, 36);
        this.OuterMain24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain24.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain24, 0.43633232F, 0.20943952F, 0.0F);
        this.Middle29 = new ModelRenderer(this, 30, 6);
        this.Middle29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle29.func_78790_a(-0.6F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle29, -0.13962634F, -0.93340206F, 0.0F);
        // Strap5 hangs under Strap4, which hangs under Strap1. Its mirror is Strap13 at first
        // float -7.5, under Strap12 and Strap9. Neither Strap5 nor Strap13 has angles of its own,
        // so any tilt they show comes from the parts above them.
        this.Strap5 = new ModelRenderer(this, 17, 52);
        this.Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap5.func_78790_a(5.5F, -1.2F, 9.5F, 2, 1, 8, 0.0F);
        this.RedMiddle25 = new ModelRenderer(this, 15, 25);
        this.RedMiddle25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle25.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle25, -0.34906584F, 0.3926991F, 0.0F);
        this.OuterMain54 = new ModelRenderer(this, 39, 55);
        this.OuterMain54.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain54.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain54, -0.43633232F, 0.20943952F, 0.0F);
        this.Star5 = new ModelRenderer(this, 30, 17);
        this.Star5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star5.func_78790_a(-5.6F, -1.7F, -1.8F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Star5, 0.7853982F, 0.4553564F, -0.13962634F);
        // Strap16 mirrors Strap8: first float -9.5 against 7.5, the same x angle 0.59184116, and y
        // angle -0.22759093 against +0.22759093. Both hang under the unrotated Strap14 and Strap6.
        this.Strap16 = new ModelRenderer(this, 17, 52);
        this.Strap16.field_78809_i = true;
        this.Strap16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap16.func_78790_a(-9.5F, 5.6F, 1.2F, 2, 1, 5, 0.0F);
        this.setRotateAngle(Strap16, 0.59184116F, -0.22759093F, 0.0F);
        // RedMiddleMain6 and RedMiddleMain5 are the z- spokes at yaw ±π/4, and RedMiddleMain8 and
        // RedMiddleMain7 are the matching z+ spokes. With RedMiddleMain1 to RedMiddleMain4 they
        // make eight spokes, π/4 apart.
        this.RedMiddleMain6 = new ModelRenderer(this, 0, 16);
        this.RedMiddleMain6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain6.func_78790_a(-1.0F, -1.8F, -10.75F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddleMain6, 0.34906584F, 0.7853982F, 0.0F);
        this.RedMiddle30 = new ModelRenderer(this, 15, 25);
        this.RedMiddle30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle30.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle30, -0.34906584F, 1.1780972F, 0.0F);
        // Strap10 is the mirror of Strap2. It spans -8.0 to -5.0 against 5.0 to 8.0 and takes yaw
        // +0.4553564 against -0.4553564, with the same x angle 0.22759093. It hangs under Strap9
        // and holds Strap11.
        this.Strap10 = new ModelRenderer(this, 0, 52);
        this.Strap10.field_78809_i = true;
        this.Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap10.func_78790_a(-8.0F, -1.5F, -18.0F, 3, 1, 10, 0.0F);
        this.setRotateAngle(Strap10, 0.22759093F, 0.4553564F, 0.0F);
        this.RedMiddle38 = new ModelRenderer(this, 0, 25);
        this.RedMiddle38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle38.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle38, -0.34906584F, -1.2520992F, 0.0F);
        this.RedMiddle19 = new ModelRenderer(this, 0, 25);
        this.RedMiddle19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle19.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle19, 0.34906584F, 1.1040953F, 0.0F);
        // RedMiddleMain4 lies along -x from -10.75 to -5.75 and tilts about z by -0.34906584.
        // RedMiddleMain3 is its +x twin from 5.75 to 10.75 with +0.34906584.
        this.RedMiddleMain4 = new ModelRenderer(this, 0, 12);
        this.RedMiddleMain4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain4.func_78790_a(-10.75F, -1.8F, -1.0F, 5, 1, 2, 0.0F);
        this.setRotateAngle(RedMiddleMain4, 0.0F, 0.0F, -0.34906584F);
        this.Star8 = new ModelRenderer(this, 48, 44);
        this.Star8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star8.func_78790_a(-1.4F, 0.55F, -5.8F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Star8, 0.29391345F, 0.091106184F, 0.7853982F);
        this.OuterMain8 = new ModelRenderer(this, 39, 55);
        this.OuterMain8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain8.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain8, -0.43633232F, 0.7853982F, 0.0F);
        this.RedMiddle32 = new ModelRenderer(this, 0, 25);
        this.RedMiddle32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle32.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle32, -0.34906584F, -0.5890486F, 0.0F);
        this.Middle30 = new ModelRenderer(this, 47, 4);
        this.Middle30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle30.func_78790_a(-0.4F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle30, -0.13962634F, -1.0873401F, 0.0F);
        this.RedMiddle6 = new ModelRenderer(this, 0, 25);
        this.RedMiddle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle6.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle6, 0.34906584F, -1.3744467F, 0.0F);
        this.RedMiddle24 = new ModelRenderer(this, 0, 25);
        this.RedMiddle24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle24.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle24, -0.34906584F, 0.46670103F, 0.0F);
        // Middle19 on the z+ side at yaw 0.63739425 pairs with Middle27 at -0.63739425. The z-
        // pieces Middle11 and Middle3 use the same two yaws with the opposite tilt.
        this.Middle19 = new ModelRenderer(this, 30, 6);
        this.Middle19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle19.func_78790_a(-0.6F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle19, -0.13962634F, 0.63739425F, 0.0F);
        this.Strap8 = new ModelRenderer(this, 17, 52);
        this.Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap8.func_78790_a(7.5F, 5.6F, 1.2F, 2, 1, 5, 0.0F);
        this.setRotateAngle(Strap8, 0.59184116F, 0.22759093F, 0.0F);
        this.RedMiddleMain1 = new ModelRenderer(this, 0, 16);
        this.RedMiddleMain1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain1.func_78790_a(-1.0F, -1.8F, -10.75F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddleMain1, 0.34906584F, 0.0F, 0.0F);
        this.Star6 = new ModelRenderer(this, 30, 17);
        this.Star6.field_78809_i = true;
        this.Star6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star6.func_78790_a(0.6F, -1.7F, -1.8F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Star6, 0.7853982F, -0.4553564F, 0.13962634F);
        // Middle12 and Middle4 are the z- pair at yaw ±0.5009095. Middle20 and Middle28 use the
        // same yaws on the z+ side.
        this.Middle12 = new ModelRenderer(this, 35, 30);
        this.Middle12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle12.func_78790_a(-0.6F, -0.53F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle12, 0.13962634F, 0.5009095F, 0.0F);
        this.OuterMain30 = new ModelRenderer(this, 0, 36);
        this.OuterMain30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain30.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain30, 0.43633232F, 1.1780972F, 0.0F);
        this.RedMiddleMain5 = new ModelRenderer(this, 0, 16);
        this.RedMiddleMain5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain5.func_78790_a(-1.0F, -1.8F, -10.75F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddleMain5, 0.34906584F, -0.7853982F, 0.0F);
        this.RedMiddle11 = new ModelRenderer(this, 0, 25);
        this.RedMiddle11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle11.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle11, 0.34906584F, 0.19634955F, 0.0F);
        this.OuterMain35 = new ModelRenderer(this, 0, 36);
        this.OuterMain35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain35.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain35, 0.43633232F, 0.86638147F, 0.0F);
        this.OuterMain28 = new ModelRenderer(this, 0, 36);
        this.OuterMain28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain28.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain28, 0.43633232F, 0.6021386F, 0.0F);
        this.OuterMain13 = new ModelRenderer(this, 0, 36);
        this.OuterMain13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain13.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain13, 0.43633232F, -0.51487213F, 0.0F);
        // StarPart5 spans -1.0 to 1.0 with third float -2.3 and tilts +0.13962634, the same tilt
        // as the inner ring's z- pieces. StarPart8 sits on the z+ side with -0.13962634.
        this.StarPart5 = new ModelRenderer(this, 0, 70);
        this.StarPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart5.func_78790_a(-1.0F, -0.59F, -2.3F, 2, 1, 2, 0.0F);
        this.setRotateAngle(StarPart5, 0.13962634F, 0.0F, 0.0F);
        // MiddleMain2 mirrors MiddleMain1 across the centre. It starts at 0.97 instead of ending
        // at -0.97, and its tilt is -0.13962634 instead of +0.13962634.
        this.MiddleMain2 = new ModelRenderer(this, 44, 23);
        this.MiddleMain2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain2.func_78790_a(-1.0F, -0.57F, 0.97F, 2, 1, 5, 0.0F);
        this.setRotateAngle(MiddleMain2, -0.13962634F, 0.0F, 0.0F);
        this.OuterMain21 = new ModelRenderer(this, 0, 36);
        this.OuterMain21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain21.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain21, 0.43633232F, -0.86638147F, 0.0F);
        this.Strap13 = new ModelRenderer(this, 17, 52);
        this.Strap13.field_78809_i = true;
        this.Strap13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap13.func_78790_a(-7.5F, -1.2F, 9.5F, 2, 1, 8, 0.0F);
        this.Middle11 = new ModelRenderer(this, 30, 11);
        this.Middle11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle11.func_78790_a(-0.4F, -0.52F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle11, 0.13962634F, 0.63739425F, 0.0F);
        this.Middle18 = new ModelRenderer(this, 47, 4);
        this.Middle18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle18.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle18, -0.13962634F, 0.4098033F, 0.0F);
        this.Middle21 = new ModelRenderer(this, 30, 6);
        this.Middle21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle21.func_78790_a(-0.4F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle21, -0.13962634F, 0.93340206F, 0.0F);
        this.RedMiddle8 = new ModelRenderer(this, 0, 25);
        this.RedMiddle8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle8.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle8, 0.34906584F, -1.2520992F, 0.0F);
        this.MiddleMain6 = new ModelRenderer(this, 48, 37);
        this.MiddleMain6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain6.func_78790_a(-0.5F, -0.58F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(MiddleMain6, 0.13962634F, 0.7853982F, 0.0F);
        this.OuterMain16 = new ModelRenderer(this, 0, 36);
        this.OuterMain16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain16.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain16, 0.43633232F, -1.4486233F, 0.0F);
        // Scratch7 is one of only three parts with a nonzero rotation point. Its box floats (0.7,
        // -2.0, 4.5) are measured from (3.3, 1.05, -1.9), not from the origin.
        this.Scratch7 = new ModelRenderer(this, 0, 80);
        this.Scratch7.func_78793_a(3.3F, 1.05F, -1.9F);
        this.Scratch7.func_78790_a(0.7F, -2.0F, 4.5F, 1, 0, 6, 0.0F);
        this.setRotateAngle(Scratch7, -0.20943952F, 0.22759093F, 0.0F);
        this.StarPart9 = new ModelRenderer(this, 8, 71);
        this.StarPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart9.func_78790_a(-4.0F, -0.58F, -0.15F, 3, 1, 1, 0.0F);
        this.setRotateAngle(StarPart9, 0.0F, 0.0F, -0.13962634F);
        this.RedMiddle18 = new ModelRenderer(this, 0, 25);
        this.RedMiddle18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle18.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle18, 0.34906584F, 1.2520992F, 0.0F);
        this.OuterMain17 = new ModelRenderer(this, 0, 36);
        this.OuterMain17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain17.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain17, 0.43633232F, -1.3613569F, 0.0F);
        this.Star2 = new ModelRenderer(this, 30, 20);
        this.Star2.field_78809_i = true;
        this.Star2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star2.func_78790_a(0.8F, 0.2F, 0.1F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Star2, 0.7853982F, 0.0F, 0.13962634F);
        this.Strap7 = new ModelRenderer(this, 17, 52);
        this.Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap7.func_78790_a(7.5F, 5.6F, -6.2F, 2, 1, 5, 0.0F);
        this.setRotateAngle(Strap7, -0.59184116F, -0.22759093F, 0.0F);
        this.StarPart1 = new ModelRenderer(this, 0, 66);
        this.StarPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart1.func_78790_a(-1.65F, -0.73F, -2.8F, 1, 1, 2, 0.0F);
        this.setRotateAngle(StarPart1, 0.13962634F, 0.0F, -0.13962634F);
        this.OuterMain9 = new ModelRenderer(this, 0, 36);
        this.OuterMain9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain9.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain9, 0.43633232F, -0.3926991F, 0.0F);
        this.RedMiddle21 = new ModelRenderer(this, 0, 25);
        this.RedMiddle21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle21.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle21, -0.34906584F, 0.19634955F, 0.0F);
        this.OuterMain62 = new ModelRenderer(this, 39, 55);
        this.OuterMain62.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain62.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain62, -0.43633232F, 0.96865773F, 0.0F);
        this.Middle6 = new ModelRenderer(this, 39, 2);
        this.Middle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle6.func_78790_a(-0.4F, -0.53F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle6, 0.13962634F, -1.0873401F, 0.0F);
        this.Star10 = new ModelRenderer(this, 48, 44);
        this.Star10.field_78809_i = true;
        this.Star10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star10.func_78790_a(0.4F, 0.55F, -5.8F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Star10, 0.29391345F, -0.091106184F, -0.7853982F);
        this.OuterMain7 = new ModelRenderer(this, 39, 55);
        this.OuterMain7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain7.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain7, -0.43633232F, -0.7853982F, 0.0F);
        this.Middle1 = new ModelRenderer(this, 30, 11);
        this.Middle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle1.func_78790_a(-0.65F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle1, 0.13962634F, -0.27314404F, 0.0F);
        this.OuterMain26 = new ModelRenderer(this, 0, 36);
        this.OuterMain26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain26.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain26, 0.43633232F, 0.3926991F, 0.0F);
        this.OuterMain41 = new ModelRenderer(this, 39, 55);
        this.OuterMain41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain41.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain41, -0.43633232F, -0.12217305F, 0.0F);
        this.OuterMain45 = new ModelRenderer(this, 39, 55);
        this.OuterMain45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain45.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain45, -0.43633232F, -0.6021386F, 0.0F);
        this.OuterMain61 = new ModelRenderer(this, 39, 55);
        this.OuterMain61.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain61.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain61, -0.43633232F, 1.2590805F, 0.0F);
        this.Star3 = new ModelRenderer(this, 30, 23);
        this.Star3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star3.func_78790_a(-1.25F, 0.35F, 0.7F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Star3, 0.02094395F, 0.2268928F, 0.7853982F);
        this.Scratch6 = new ModelRenderer(this, 6, 80);
        this.Scratch6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scratch6.func_78790_a(0.7F, -2.3F, 10.1F, 1, 0, 5, 0.0F);
        this.setRotateAngle(Scratch6, -0.045553092F, 0.0F, 0.0F);
        this.OuterMain47 = new ModelRenderer(this, 39, 55);
        this.OuterMain47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain47.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain47, -0.43633232F, -1.4486233F, 0.0F);
        this.RedMiddle7 = new ModelRenderer(this, 0, 25);
        this.RedMiddle7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle7.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle7, 0.34906584F, -0.9817477F, 0.0F);
        // MiddleMain4 is the -x spoke of the inner ring, from -5.97 to -0.97, with z angle
        // -0.13962634. MiddleMain3 is its +x twin with +0.13962634.
        this.MiddleMain4 = new ModelRenderer(this, 43, 19);
        this.MiddleMain4.field_78809_i = true;
        this.MiddleMain4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain4.func_78790_a(-5.97F, -0.57F, -1.0F, 5, 1, 2, 0.0F);
        this.setRotateAngle(MiddleMain4, 0.0F, 0.0F, -0.13962634F);
        this.OuterMain36 = new ModelRenderer(this, 0, 36);
        this.OuterMain36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain36.func_78790_a(-0.7F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain36, 0.43633232F, 1.0927507F, 0.0F);
        this.OuterMain6 = new ModelRenderer(this, 0, 36);
        this.OuterMain6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain6.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain6, 0.43633232F, 0.7853982F, 0.0F);
        this.RedMiddle1 = new ModelRenderer(this, 0, 25);
        this.RedMiddle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle1.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle1, 0.34906584F, -0.19634955F, 0.0F);
        this.RedMiddle3 = new ModelRenderer(this, 0, 25);
        this.RedMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle3.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle3, 0.34906584F, -0.31869712F, 0.0F);
        this.Middle4 = new ModelRenderer(this, 35, 30);
        this.Middle4.field_78809_i = true;
        this.Middle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle4.func_78790_a(-0.4F, -0.53F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle4, 0.13962634F, -0.5009095F, 0.0F);
        // Star1 and Star2 share x angle 0.7853982 and a zero y angle, and differ only in z angle
        // sign (∓0.13962634) and side. Star1 covers -5.8 to -0.8 and Star2 covers 0.8 to 5.8.
        this.Star1 = new ModelRenderer(this, 30, 20);
        this.Star1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star1.func_78790_a(-5.8F, 0.2F, 0.1F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Star1, 0.7853982F, 0.0F, -0.13962634F);
        this.Scratch5 = new ModelRenderer(this, 0, 80);
        this.Scratch5.field_78809_i = true;
        this.Scratch5.func_78793_a(1.8F, 0.02F, -0.5F);
        this.Scratch5.func_78790_a(0.7F, -1.8F, 4.2F, 1, 0, 6, 0.0F);
        this.setRotateAngle(Scratch5, -0.34906584F, 0.22759093F, 0.0F);
        this.RedMiddle35 = new ModelRenderer(this, 15, 25);
        this.RedMiddle35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle35.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle35, -0.34906584F, -0.3926991F, 0.0F);
        this.OuterMain29 = new ModelRenderer(this, 0, 36);
        this.OuterMain29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain29.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain29, 0.43633232F, 0.7044149F, 0.0F);
        this.OuterMain52 = new ModelRenderer(this, 39, 55);
        this.OuterMain52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain52.func_78790_a(-0.7F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain52, -0.43633232F, -1.0927507F, 0.0F);
        this.RedMiddle12 = new ModelRenderer(this, 0, 25);
        this.RedMiddle12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle12.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle12, 0.34906584F, 0.5890486F, 0.0F);
        // OuterMain3 runs along +x from 10.47 to 20.47, the same distance from the centre as
        // OuterMain1 along -z. Its z angle +0.43633232 matches the outer tilt used elsewhere.
        this.OuterMain3 = new ModelRenderer(this, 0, 48);
        this.OuterMain3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain3.func_78790_a(10.47F, -2.75F, -1.0F, 10, 1, 2, 0.0F);
        this.setRotateAngle(OuterMain3, 0.0F, 0.0F, 0.43633232F);
        this.Middle26 = new ModelRenderer(this, 47, 4);
        this.Middle26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle26.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle26, -0.13962634F, -0.4098033F, 0.0F);
        this.RedMiddleMain2 = new ModelRenderer(this, 0, 16);
        this.RedMiddleMain2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain2.func_78790_a(-1.0F, -1.8F, 5.75F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddleMain2, -0.34906584F, 0.0F, 0.0F);
        this.OuterMain40 = new ModelRenderer(this, 39, 55);
        this.OuterMain40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain40.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain40, -0.43633232F, 1.1780972F, 0.0F);
        this.StarPart4 = new ModelRenderer(this, 8, 66);
        this.StarPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart4.func_78790_a(-1.3F, -0.74F, -5.4F, 1, 1, 3, 0.0F);
        this.setRotateAngle(StarPart4, 0.13962634F, -0.68294734F, 0.091106184F);
        this.OuterMain42 = new ModelRenderer(this, 39, 55);
        this.OuterMain42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain42.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain42, -0.43633232F, -0.20943952F, 0.0F);
        this.OuterMain44 = new ModelRenderer(this, 39, 55);
        this.OuterMain44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain44.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain44, -0.43633232F, -0.51487213F, 0.0F);
        this.Middle31 = new ModelRenderer(this, 47, 4);
        this.Middle31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle31.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle31, -0.13962634F, -1.160993F, 0.0F);
        this.OuterMain33 = new ModelRenderer(this, 0, 36);
        this.OuterMain33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain33.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain33, 0.43633232F, 1.2590805F, 0.0F);
        this.RedMiddle36 = new ModelRenderer(this, 0, 25);
        this.RedMiddle36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle36.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle36, -0.34906584F, -1.3744467F, 0.0F);
        this.OuterMain20 = new ModelRenderer(this, 0, 36);
        this.OuterMain20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain20.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain20, 0.43633232F, -0.96865773F, 0.0F);
        // Strap1 sits at first float 8.0, beyond the x end of the inner ring. Its z angle of
        // 0.27314404 is the only rotation in its chain about that axis; Strap9 takes the negated
        // value on the other side.
        this.Strap1 = new ModelRenderer(this, 0, 52);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap1.func_78790_a(8.0F, 0.4F, -5.0F, 3, 1, 10, 0.0F);
        this.setRotateAngle(Strap1, 0.0F, 0.0F, 0.27314404F);
        this.Middle8 = new ModelRenderer(this, 30, 6);
        this.Middle8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle8.func_78790_a(-0.35F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle8, 0.13962634F, -1.2976522F, 0.0F);
        this.OuterMain32 = new ModelRenderer(this, 0, 36);
        this.OuterMain32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain32.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain32, 0.43633232F, 1.3613569F, 0.0F);
        this.RedMiddle29 = new ModelRenderer(this, 0, 25);
        this.RedMiddle29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle29.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle29, -0.34906584F, 1.1040953F, 0.0F);
        this.RedMiddle17 = new ModelRenderer(this, 0, 25);
        this.RedMiddle17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle17.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle17, 0.34906584F, 0.9817477F, 0.0F);
        this.Star7 = new ModelRenderer(this, 36, 37);
        this.Star7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star7.func_78790_a(0.7F, -1.35F, -5.7F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Star7, 0.59184116F, 0.4553564F, 0.7853982F);
        this.Strap12 = new ModelRenderer(this, 0, 52);
        this.Strap12.field_78809_i = true;
        this.Strap12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap12.func_78790_a(-8.0F, -1.5F, 8.0F, 3, 1, 10, 0.0F);
        this.setRotateAngle(Strap12, -0.22759093F, -0.4553564F, 0.0F);
        this.OuterMain49 = new ModelRenderer(this, 39, 55);
        this.OuterMain49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain49.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain49, -0.43633232F, -1.2590805F, 0.0F);
        this.OuterMain18 = new ModelRenderer(this, 0, 36);
        this.OuterMain18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain18.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain18, 0.43633232F, -1.2590805F, 0.0F);
        this.OuterMain46 = new ModelRenderer(this, 39, 55);
        this.OuterMain46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain46.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain46, -0.43633232F, -0.7044149F, 0.0F);
        this.RedMiddle34 = new ModelRenderer(this, 0, 25);
        this.RedMiddle34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle34.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle34, -0.34906584F, -0.46670103F, 0.0F);
        this.OuterMain51 = new ModelRenderer(this, 39, 55);
        this.OuterMain51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain51.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain51, -0.43633232F, -0.86638147F, 0.0F);
        this.OuterMain25 = new ModelRenderer(this, 0, 36);
        this.OuterMain25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain25.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain25, 0.43633232F, 0.3117158F, 0.0F);
        this.Strap14 = new ModelRenderer(this, 17, 52);
        this.Strap14.field_78809_i = true;
        this.Strap14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap14.func_78790_a(-10.3F, 3.7F, -3.0F, 2, 1, 6, 0.0F);
        this.OuterMain10 = new ModelRenderer(this, 0, 36);
        this.OuterMain10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain10.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain10, 0.43633232F, -0.12217305F, 0.0F);
        this.OuterMain57 = new ModelRenderer(this, 39, 55);
        this.OuterMain57.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain57.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain57, -0.43633232F, 0.6021386F, 0.0F);
        this.OuterMain53 = new ModelRenderer(this, 39, 55);
        this.OuterMain53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain53.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain53, -0.43633232F, 0.12217305F, 0.0F);
        this.RedMiddle2 = new ModelRenderer(this, 0, 25);
        this.RedMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle2.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle2, 0.34906584F, -0.5890486F, 0.0F);
        this.Middle20 = new ModelRenderer(this, 47, 4);
        this.Middle20.field_78809_i = true;
        this.Middle20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle20.func_78790_a(-0.4F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle20, -0.13962634F, 0.5009095F, 0.0F);
        this.RedMiddle9 = new ModelRenderer(this, 0, 25);
        this.RedMiddle9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle9.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle9, 0.34906584F, -1.1040953F, 0.0F);
        this.OuterMain27 = new ModelRenderer(this, 0, 36);
        this.OuterMain27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain27.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain27, 0.43633232F, 0.51487213F, 0.0F);
        this.Middle2 = new ModelRenderer(this, 48, 30);
        this.Middle2.field_78809_i = true;
        this.Middle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle2.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle2, 0.13962634F, -0.4098033F, 0.0F);
        this.OuterMain50 = new ModelRenderer(this, 39, 55);
        this.OuterMain50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain50.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain50, -0.43633232F, -0.96865773F, 0.0F);
        // Star9 mirrors Star7. First floats -1.7 and 0.7 with first int 1 cover -1.7 to -0.7 and
        // 0.7 to 1.7. The x angle 0.59184116 is shared, and the y angles ±0.4553564 and z angles
        // ±π/4 are negated.
        this.Star9 = new ModelRenderer(this, 36, 37);
        this.Star9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star9.func_78790_a(-1.7F, -1.35F, -5.7F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Star9, 0.59184116F, -0.4553564F, -0.7853982F);
        this.OuterMain23 = new ModelRenderer(this, 0, 36);
        this.OuterMain23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain23.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain23, 0.43633232F, 0.12217305F, 0.0F);
        this.OuterMain48 = new ModelRenderer(this, 39, 55);
        this.OuterMain48.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain48.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain48, -0.43633232F, -1.3613569F, 0.0F);
        this.StarPart10 = new ModelRenderer(this, 8, 71);
        this.StarPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart10.func_78790_a(1.0F, -0.58F, -0.15F, 3, 1, 1, 0.0F);
        this.setRotateAngle(StarPart10, 0.0F, 0.0F, 0.13962634F);
        // Strap9 mirrors Strap1. Its first float -11.0 with first int 3 covers -11.0 to -8.0,
        // against 8.0 to 11.0, and its z angle is -0.27314404 against +0.27314404.
        this.Strap9 = new ModelRenderer(this, 0, 52);
        this.Strap9.field_78809_i = true;
        this.Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap9.func_78790_a(-11.0F, 0.4F, -5.0F, 3, 1, 10, 0.0F);
        this.setRotateAngle(Strap9, 0.0F, 0.0F, -0.27314404F);
        this.OuterMain37 = new ModelRenderer(this, 39, 55);
        this.OuterMain37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain37.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain37, -0.43633232F, -0.3926991F, 0.0F);
        this.Strap4 = new ModelRenderer(this, 0, 52);
        this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap4.func_78790_a(5.0F, -1.5F, 8.0F, 3, 1, 10, 0.0F);
        this.setRotateAngle(Strap4, -0.22759093F, 0.4553564F, 0.0F);
        this.Strap15 = new ModelRenderer(this, 17, 52);
        this.Strap15.field_78809_i = true;
        this.Strap15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap15.func_78790_a(-9.5F, 5.6F, -6.2F, 2, 1, 5, 0.0F);
        this.setRotateAngle(Strap15, -0.59184116F, 0.22759093F, 0.0F);
        this.RedMiddle4 = new ModelRenderer(this, 0, 25);
        this.RedMiddle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle4.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle4, 0.34906584F, -0.46670103F, 0.0F);
        this.Scratch3 = new ModelRenderer(this, 0, 80);
        this.Scratch3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scratch3.func_78790_a(0.7F, -1.8F, 4.5F, 1, 0, 6, 0.0F);
        this.setRotateAngle(Scratch3, -0.34906584F, 0.22759093F, 0.0F);
        // StarPart8 spans -0.5 to 0.5 on the z+ side with tilt -0.13962634. It is the z+
        // counterpart of StarPart5's +0.13962634 on the z- side.
        this.StarPart8 = new ModelRenderer(this, 0, 74);
        this.StarPart8.field_78809_i = true;
        this.StarPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart8.func_78790_a(-0.5F, -0.58F, 0.95F, 1, 1, 2, 0.0F);
        this.setRotateAngle(StarPart8, -0.13962634F, 0.0F, 0.0F);
        this.OuterMain2 = new ModelRenderer(this, 39, 55);
        this.OuterMain2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain2.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain2, -0.43633232F, 0.0F, 0.0F);
        this.OuterMain14 = new ModelRenderer(this, 0, 36);
        this.OuterMain14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain14.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain14, 0.43633232F, -0.6021386F, 0.0F);
        this.Strap2 = new ModelRenderer(this, 0, 52);
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(5.0F, -1.5F, -18.0F, 3, 1, 10, 0.0F);
        this.setRotateAngle(Strap2, 0.22759093F, -0.4553564F, 0.0F);
        this.Middle14 = new ModelRenderer(this, 39, 2);
        this.Middle14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle14.func_78790_a(-0.4F, -0.55F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle14, 0.13962634F, 1.0873401F, 0.0F);
        this.RedMiddle22 = new ModelRenderer(this, 0, 25);
        this.RedMiddle22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle22.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle22, -0.34906584F, 0.5890486F, 0.0F);
        this.OuterMain31 = new ModelRenderer(this, 0, 36);
        this.OuterMain31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain31.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain31, 0.43633232F, 1.4486233F, 0.0F);
        this.Middle10 = new ModelRenderer(this, 48, 30);
        this.Middle10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle10.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle10, 0.13962634F, 0.4098033F, 0.0F);
        // MiddleMain3 runs along +x from 0.97 to 5.97. Its z angle +0.13962634 gives the same
        // inner-ring tilt that MiddleMain1 gets about x.
        this.MiddleMain3 = new ModelRenderer(this, 43, 19);
        this.MiddleMain3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain3.func_78790_a(0.97F, -0.57F, -1.0F, 5, 1, 2, 0.0F);
        this.setRotateAngle(MiddleMain3, 0.0F, 0.0F, 0.13962634F);
        this.StarPart2 = new ModelRenderer(this, 0, 66);
        this.StarPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart2.func_78790_a(0.65F, -0.73F, -2.9F, 1, 1, 2, 0.0F);
        this.setRotateAngle(StarPart2, 0.13962634F, 0.0F, 0.13962634F);
        this.RedMiddle15 = new ModelRenderer(this, 15, 25);
        this.RedMiddle15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle15.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle15, 0.34906584F, 0.3926991F, 0.0F);
        this.Middle5 = new ModelRenderer(this, 30, 6);
        this.Middle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle5.func_78790_a(-0.4F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle5, 0.13962634F, -0.93340206F, 0.0F);
        this.Middle9 = new ModelRenderer(this, 30, 11);
        this.Middle9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle9.func_78790_a(-0.35F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle9, 0.13962634F, 0.27314404F, 0.0F);
        this.OuterMain38 = new ModelRenderer(this, 39, 55);
        this.OuterMain38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain38.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain38, -0.43633232F, -1.1780972F, 0.0F);
        this.OuterMain15 = new ModelRenderer(this, 0, 36);
        this.OuterMain15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain15.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain15, 0.43633232F, -0.7044149F, 0.0F);
        this.OuterMain5 = new ModelRenderer(this, 0, 36);
        this.OuterMain5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain5.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain5, 0.43633232F, -0.7853982F, 0.0F);
        this.Middle7 = new ModelRenderer(this, 39, 2);
        this.Middle7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle7.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle7, 0.13962634F, -1.160993F, 0.0F);
        this.RedMiddle26 = new ModelRenderer(this, 0, 25);
        this.RedMiddle26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle26.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle26, -0.34906584F, 1.3744467F, 0.0F);
        // Scratch1 keeps a zero rotation point and holds Scratch2. Its first float -0.9 places it
        // on the -x side, unlike Scratch3 to Scratch8, which use first float 0.7.
        this.Scratch1 = new ModelRenderer(this, 12, 89);
        this.Scratch1.field_78809_i = true;
        this.Scratch1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scratch1.func_78790_a(-0.9F, -2.1F, 5.8F, 1, 0, 5, 0.0F);
        this.setRotateAngle(Scratch1, -0.37350047F, 0.22759093F, 0.0F);
        this.Scratch2 = new ModelRenderer(this, 13, 80);
        this.Scratch2.field_78809_i = true;
        this.Scratch2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scratch2.func_78790_a(-0.9F, -2.6F, 10.6F, 1, 0, 4, 0.0F);
        this.setRotateAngle(Scratch2, -0.045553092F, 0.0F, 0.0F);
        this.Middle13 = new ModelRenderer(this, 30, 6);
        this.Middle13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle13.func_78790_a(-0.6F, -0.56F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle13, 0.13962634F, 0.93340206F, 0.0F);
        this.Strap11 = new ModelRenderer(this, 17, 52);
        this.Strap11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap11.func_78790_a(-7.5F, -1.2F, -17.5F, 2, 1, 8, 0.0F);
        this.MiddleMain8 = new ModelRenderer(this, 30, 0);
        this.MiddleMain8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MiddleMain8.func_78790_a(-0.5F, -0.55F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(MiddleMain8, -0.13962634F, -0.7853982F, 0.0F);
        this.OuterMain59 = new ModelRenderer(this, 39, 55);
        this.OuterMain59.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain59.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain59, -0.43633232F, 1.4486233F, 0.0F);
        this.Middle3 = new ModelRenderer(this, 30, 11);
        this.Middle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle3.func_78790_a(-0.6F, -0.52F, -6.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle3, 0.13962634F, -0.63739425F, 0.0F);
        this.RedMiddleMain3 = new ModelRenderer(this, 0, 12);
        this.RedMiddleMain3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain3.func_78790_a(5.75F, -1.8F, -1.0F, 5, 1, 2, 0.0F);
        this.setRotateAngle(RedMiddleMain3, 0.0F, 0.0F, 0.34906584F);
        this.RedMiddleMain8 = new ModelRenderer(this, 0, 16);
        this.RedMiddleMain8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain8.func_78790_a(-1.0F, -1.8F, 5.75F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddleMain8, -0.34906584F, 0.7853982F, 0.0F);
        this.RedMiddle16 = new ModelRenderer(this, 0, 25);
        this.RedMiddle16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle16.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle16, 0.34906584F, 1.3744467F, 0.0F);
        this.OuterMain43 = new ModelRenderer(this, 39, 55);
        this.OuterMain43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain43.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain43, -0.43633232F, -0.3117158F, 0.0F);
        this.RedMiddleMain7 = new ModelRenderer(this, 0, 16);
        this.RedMiddleMain7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddleMain7.func_78790_a(-1.0F, -1.8F, 5.75F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddleMain7, -0.34906584F, -0.7853982F, 0.0F);
        this.Scratch4 = new ModelRenderer(this, 6, 89);
        this.Scratch4.field_78809_i = true;
        this.Scratch4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Scratch4.func_78790_a(0.7F, -2.3F, 10.3F, 1, 0, 6, 0.0F);
        this.setRotateAngle(Scratch4, -0.045553092F, 0.0F, 0.0F);
        // Scratch9 is the only Scratch part with a nonzero z angle (-0.091106184), and its
        // rotation point (-3.0, 0.4, 0.1) is the only one with a negative x. It is linked straight
        // to ShieldMiddle and holds no child.
        this.Scratch9 = new ModelRenderer(this, 0, 88);
        this.Scratch9.field_78809_i = true;
        this.Scratch9.func_78793_a(-3.0F, 0.4F, 0.1F);
        this.Scratch9.func_78790_a(-0.5F, -2.1F, 4.7F, 1, 0, 7, 0.0F);
        this.setRotateAngle(Scratch9, -0.34906584F, 0.22759093F, -0.091106184F);
        this.RedMiddle5 = new ModelRenderer(this, 15, 25);
        this.RedMiddle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle5.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle5, 0.34906584F, -0.3926991F, 0.0F);
        this.OuterMain58 = new ModelRenderer(this, 39, 55);
        this.OuterMain58.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain58.func_78790_a(-1.4F, -2.75F, 10.48F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain58, -0.43633232F, 0.7044149F, 0.0F);
        this.OuterMain19 = new ModelRenderer(this, 0, 36);
        this.OuterMain19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain19.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain19, 0.43633232F, -1.1780972F, 0.0F);
        this.Middle28 = new ModelRenderer(this, 47, 4);
        this.Middle28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle28.func_78790_a(-0.6F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle28, -0.13962634F, -0.5009095F, 0.0F);
        this.OuterMain39 = new ModelRenderer(this, 39, 55);
        this.OuterMain39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain39.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain39, -0.43633232F, 0.3926991F, 0.0F);
        this.Middle17 = new ModelRenderer(this, 30, 6);
        this.Middle17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle17.func_78790_a(-0.65F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle17, -0.13962634F, 0.27314404F, 0.0F);
        this.RedMiddle39 = new ModelRenderer(this, 0, 25);
        this.RedMiddle39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle39.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle39, -0.34906584F, -1.1040953F, 0.0F);
        this.Strap3 = new ModelRenderer(this, 17, 52);
        this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap3.func_78790_a(5.5F, -1.2F, -17.5F, 2, 1, 8, 0.0F);
        this.Middle32 = new ModelRenderer(this, 30, 6);
        this.Middle32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle32.func_78790_a(-0.65F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Middle32, -0.13962634F, -1.2976522F, 0.0F);
        this.OuterMain64 = new ModelRenderer(this, 39, 55);
        this.OuterMain64.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain64.func_78790_a(-1.3F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain64, -0.43633232F, 1.0927507F, 0.0F);
        this.OuterMain56 = new ModelRenderer(this, 39, 55);
        this.OuterMain56.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain56.func_78790_a(-1.4F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain56, -0.43633232F, 0.51487213F, 0.0F);
        this.Middle22 = new ModelRenderer(this, 47, 4);
        this.Middle22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle22.func_78790_a(-0.4F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle22, -0.13962634F, 1.0873401F, 0.0F);
        this.Middle23 = new ModelRenderer(this, 47, 4);
        this.Middle23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Middle23.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Middle23, -0.13962634F, 1.160993F, 0.0F);
        // StarPart6 and StarPart7 are a mirror pair. StarPart6 covers -3.5 to -0.5 and StarPart7
        // covers 0.5 to 3.5, both with first int 3 and third float -1.75, and their y and z angles
        // are negated.
        this.StarPart6 = new ModelRenderer(this, 8, 71);
        this.StarPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.StarPart6.func_78790_a(-3.5F, -0.58F, -1.75F, 3, 1, 1, 0.0F);
        this.setRotateAngle(StarPart6, 0.0F, 0.4553564F, -0.13962634F);
        this.RedMiddle20 = new ModelRenderer(this, 15, 25);
        this.RedMiddle20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedMiddle20.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
        this.setRotateAngle(RedMiddle20, 0.34906584F, 1.1780972F, 0.0F);
        // OuterMain63 is the last part built before ShieldMiddle. At yaw 0.86638147 on the z+
        // side, it pairs with OuterMain51 at -0.86638147.
        this.OuterMain63 = new ModelRenderer(this, 39, 55);
        this.OuterMain63.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OuterMain63.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
        this.setRotateAngle(OuterMain63, -0.43633232F, 0.86638147F, 0.0F);
        
        // ShieldMiddle's own piece spans -1.0 to 1.0 in the first and third directions, which the
        // inner spokes starting at ±0.97 reach into. It gets no setRotateAngle call, so it adds no
        // tilt beyond each child's own.
        this.ShieldMiddle = new ModelRenderer(this, 25, 0);
        this.ShieldMiddle.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShieldMiddle.func_78790_a(-1.0F, -0.4F, -1.0F, 2, 1, 2, 0.0F);
        // The links are made in the same order as the parts were built above, not grouped by kind.
        // Most calls go to ShieldMiddle, and the calls on Strap and Scratch parts mixed in among
        // them build the side chains.
        this.ShieldMiddle.func_78792_a(this.RedMiddle40);
        this.ShieldMiddle.func_78792_a(this.OuterMain55);
        this.ShieldMiddle.func_78792_a(this.StarPart3);
        this.ShieldMiddle.func_78792_a(this.RedMiddle31);
        // Strap6 is linked to Strap1 here, before Strap1 itself is linked to ShieldMiddle and
        // before Strap6 gets its own children Strap7 and Strap8. Each call only needs both of its
        // parts to be assigned already.
        this.Strap1.func_78792_a(this.Strap6);
        this.ShieldMiddle.func_78792_a(this.OuterMain1);
        this.ShieldMiddle.func_78792_a(this.OuterMain22);
        this.ShieldMiddle.func_78792_a(this.OuterMain4);
        this.ShieldMiddle.func_78792_a(this.MiddleMain7);
        this.ShieldMiddle.func_78792_a(this.RedMiddle23);
        this.ShieldMiddle.func_78792_a(this.OuterMain60);
        this.ShieldMiddle.func_78792_a(this.Middle27);
        this.ShieldMiddle.func_78792_a(this.StarPart7);
        this.ShieldMiddle.func_78792_a(this.StarPart11);
        this.ShieldMiddle.func_78792_a(this.Middle16);
        this.ShieldMiddle.func_78792_a(this.MiddleMain5);
        this.ShieldMiddle.func_78792_a(this.RedMiddle28);
        this.ShieldMiddle.func_78792_a(this.MiddleMain1);
        this.ShieldMiddle.func_78792_a(this.RedMiddle10);
        this.ShieldMiddle.func_78792_a(this.Star4);
        // Scratch8 goes under Scratch7 instead of ShieldMiddle, so it is drawn only as part of
        // Scratch7, carrying Scratch7's rotation point (3.3, 1.05, -1.9).
        this.Scratch7.func_78792_a(this.Scratch8);
        this.ShieldMiddle.func_78792_a(this.Middle25);
        this.ShieldMiddle.func_78792_a(this.RedMiddle27);
        this.ShieldMiddle.func_78792_a(this.RedMiddle33);
        this.ShieldMiddle.func_78792_a(this.OuterMain11);
        this.ShieldMiddle.func_78792_a(this.RedMiddle37);
        this.ShieldMiddle.func_78792_a(this.OuterMain12);
        this.ShieldMiddle.func_78792_a(this.RedMiddle14);
        this.ShieldMiddle.func_78792_a(this.RedMiddle13);
        this.ShieldMiddle.func_78792_a(this.Middle15);
        this.ShieldMiddle.func_78792_a(this.Middle24);
        this.ShieldMiddle.func_78792_a(this.OuterMain34);
        this.ShieldMiddle.func_78792_a(this.OuterMain24);
        this.ShieldMiddle.func_78792_a(this.Middle29);
        this.Strap4.func_78792_a(this.Strap5);
        this.ShieldMiddle.func_78792_a(this.RedMiddle25);
        this.ShieldMiddle.func_78792_a(this.OuterMain54);
        this.ShieldMiddle.func_78792_a(this.Star5);
        this.Strap14.func_78792_a(this.Strap16);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain6);
        this.ShieldMiddle.func_78792_a(this.RedMiddle30);
        this.Strap9.func_78792_a(this.Strap10);
        this.ShieldMiddle.func_78792_a(this.RedMiddle38);
        this.ShieldMiddle.func_78792_a(this.RedMiddle19);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain4);
        this.ShieldMiddle.func_78792_a(this.Star8);
        this.ShieldMiddle.func_78792_a(this.OuterMain8);
        this.ShieldMiddle.func_78792_a(this.RedMiddle32);
        this.ShieldMiddle.func_78792_a(this.Middle30);
        this.ShieldMiddle.func_78792_a(this.RedMiddle6);
        this.ShieldMiddle.func_78792_a(this.RedMiddle24);
        this.ShieldMiddle.func_78792_a(this.Middle19);
        this.Strap6.func_78792_a(this.Strap8);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain1);
        this.ShieldMiddle.func_78792_a(this.Star6);
        this.ShieldMiddle.func_78792_a(this.Middle12);
        this.ShieldMiddle.func_78792_a(this.OuterMain30);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain5);
        this.ShieldMiddle.func_78792_a(this.RedMiddle11);
        this.ShieldMiddle.func_78792_a(this.OuterMain35);
        this.ShieldMiddle.func_78792_a(this.OuterMain28);
        this.ShieldMiddle.func_78792_a(this.OuterMain13);
        this.ShieldMiddle.func_78792_a(this.StarPart5);
        this.ShieldMiddle.func_78792_a(this.MiddleMain2);
        this.ShieldMiddle.func_78792_a(this.OuterMain21);
        this.Strap12.func_78792_a(this.Strap13);
        this.ShieldMiddle.func_78792_a(this.Middle11);
        this.ShieldMiddle.func_78792_a(this.Middle18);
        this.ShieldMiddle.func_78792_a(this.Middle21);
        this.ShieldMiddle.func_78792_a(this.RedMiddle8);
        this.ShieldMiddle.func_78792_a(this.MiddleMain6);
        this.ShieldMiddle.func_78792_a(this.OuterMain16);
        // Scratch7 is linked directly to ShieldMiddle, which makes Scratch8 a grandchild of the
        // root.
        this.ShieldMiddle.func_78792_a(this.Scratch7);
        this.ShieldMiddle.func_78792_a(this.StarPart9);
        this.ShieldMiddle.func_78792_a(this.RedMiddle18);
        this.ShieldMiddle.func_78792_a(this.OuterMain17);
        this.ShieldMiddle.func_78792_a(this.Star2);
        this.Strap6.func_78792_a(this.Strap7);
        this.ShieldMiddle.func_78792_a(this.StarPart1);
        this.ShieldMiddle.func_78792_a(this.OuterMain9);
        this.ShieldMiddle.func_78792_a(this.RedMiddle21);
        this.ShieldMiddle.func_78792_a(this.OuterMain62);
        this.ShieldMiddle.func_78792_a(this.Middle6);
        this.ShieldMiddle.func_78792_a(this.Star10);
        this.ShieldMiddle.func_78792_a(this.OuterMain7);
        this.ShieldMiddle.func_78792_a(this.Middle1);
        this.ShieldMiddle.func_78792_a(this.OuterMain26);
        this.ShieldMiddle.func_78792_a(this.OuterMain41);
        this.ShieldMiddle.func_78792_a(this.OuterMain45);
        this.ShieldMiddle.func_78792_a(this.OuterMain61);
        this.ShieldMiddle.func_78792_a(this.Star3);
        this.Scratch5.func_78792_a(this.Scratch6);
        this.ShieldMiddle.func_78792_a(this.OuterMain47);
        this.ShieldMiddle.func_78792_a(this.RedMiddle7);
        this.ShieldMiddle.func_78792_a(this.MiddleMain4);
        this.ShieldMiddle.func_78792_a(this.OuterMain36);
        this.ShieldMiddle.func_78792_a(this.OuterMain6);
        this.ShieldMiddle.func_78792_a(this.RedMiddle1);
        this.ShieldMiddle.func_78792_a(this.RedMiddle3);
        this.ShieldMiddle.func_78792_a(this.Middle4);
        this.ShieldMiddle.func_78792_a(this.Star1);
        this.ShieldMiddle.func_78792_a(this.Scratch5);
        this.ShieldMiddle.func_78792_a(this.RedMiddle35);
        this.ShieldMiddle.func_78792_a(this.OuterMain29);
        this.ShieldMiddle.func_78792_a(this.OuterMain52);
        this.ShieldMiddle.func_78792_a(this.RedMiddle12);
        this.ShieldMiddle.func_78792_a(this.OuterMain3);
        this.ShieldMiddle.func_78792_a(this.Middle26);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain2);
        this.ShieldMiddle.func_78792_a(this.OuterMain40);
        this.ShieldMiddle.func_78792_a(this.StarPart4);
        this.ShieldMiddle.func_78792_a(this.OuterMain42);
        this.ShieldMiddle.func_78792_a(this.OuterMain44);
        this.ShieldMiddle.func_78792_a(this.Middle31);
        this.ShieldMiddle.func_78792_a(this.OuterMain33);
        this.ShieldMiddle.func_78792_a(this.RedMiddle36);
        this.ShieldMiddle.func_78792_a(this.OuterMain20);
        // Strap1 joins ShieldMiddle here. By the end of this list it holds Strap2 (with Strap3),
        // Strap4 (with Strap5) and Strap6 (with Strap7 and Strap8).
        this.ShieldMiddle.func_78792_a(this.Strap1);
        this.ShieldMiddle.func_78792_a(this.Middle8);
        this.ShieldMiddle.func_78792_a(this.OuterMain32);
        this.ShieldMiddle.func_78792_a(this.RedMiddle29);
        this.ShieldMiddle.func_78792_a(this.RedMiddle17);
        this.ShieldMiddle.func_78792_a(this.Star7);
        this.Strap9.func_78792_a(this.Strap12);
        this.ShieldMiddle.func_78792_a(this.OuterMain49);
        this.ShieldMiddle.func_78792_a(this.OuterMain18);
        this.ShieldMiddle.func_78792_a(this.OuterMain46);
        this.ShieldMiddle.func_78792_a(this.RedMiddle34);
        this.ShieldMiddle.func_78792_a(this.OuterMain51);
        this.ShieldMiddle.func_78792_a(this.OuterMain25);
        this.Strap9.func_78792_a(this.Strap14);
        this.ShieldMiddle.func_78792_a(this.OuterMain10);
        this.ShieldMiddle.func_78792_a(this.OuterMain57);
        this.ShieldMiddle.func_78792_a(this.OuterMain53);
        this.ShieldMiddle.func_78792_a(this.RedMiddle2);
        this.ShieldMiddle.func_78792_a(this.Middle20);
        this.ShieldMiddle.func_78792_a(this.RedMiddle9);
        this.ShieldMiddle.func_78792_a(this.OuterMain27);
        this.ShieldMiddle.func_78792_a(this.Middle2);
        this.ShieldMiddle.func_78792_a(this.OuterMain50);
        this.ShieldMiddle.func_78792_a(this.Star9);
        this.ShieldMiddle.func_78792_a(this.OuterMain23);
        this.ShieldMiddle.func_78792_a(this.OuterMain48);
        this.ShieldMiddle.func_78792_a(this.StarPart10);
        // Strap9 joins ShieldMiddle. By the end of this list it holds Strap10 (with Strap11),
        // Strap12 (with Strap13) and Strap14 (with Strap15 and Strap16), a one-for-one mirror of
        // Strap1's chain.
        this.ShieldMiddle.func_78792_a(this.Strap9);
        this.ShieldMiddle.func_78792_a(this.OuterMain37);
        this.Strap1.func_78792_a(this.Strap4);
        this.Strap14.func_78792_a(this.Strap15);
        this.ShieldMiddle.func_78792_a(this.RedMiddle4);
        this.ShieldMiddle.func_78792_a(this.Scratch3);
        this.ShieldMiddle.func_78792_a(this.StarPart8);
        this.ShieldMiddle.func_78792_a(this.OuterMain2);
        this.ShieldMiddle.func_78792_a(this.OuterMain14);
        this.Strap1.func_78792_a(this.Strap2);
        this.ShieldMiddle.func_78792_a(this.Middle14);
        this.ShieldMiddle.func_78792_a(this.RedMiddle22);
        this.ShieldMiddle.func_78792_a(this.OuterMain31);
        this.ShieldMiddle.func_78792_a(this.Middle10);
        this.ShieldMiddle.func_78792_a(this.MiddleMain3);
        this.ShieldMiddle.func_78792_a(this.StarPart2);
        this.ShieldMiddle.func_78792_a(this.RedMiddle15);
        this.ShieldMiddle.func_78792_a(this.Middle5);
        this.ShieldMiddle.func_78792_a(this.Middle9);
        this.ShieldMiddle.func_78792_a(this.OuterMain38);
        this.ShieldMiddle.func_78792_a(this.OuterMain15);
        this.ShieldMiddle.func_78792_a(this.OuterMain5);
        this.ShieldMiddle.func_78792_a(this.Middle7);
        this.ShieldMiddle.func_78792_a(this.RedMiddle26);
        this.ShieldMiddle.func_78792_a(this.Scratch1);
        // Scratch2 is linked to Scratch1 right after Scratch1 is linked to ShieldMiddle.
        this.Scratch1.func_78792_a(this.Scratch2);
        this.ShieldMiddle.func_78792_a(this.Middle13);
        // Strap11 completes the Strap9 to Strap10 to Strap11 chain, three levels deep, mirroring
        // Strap1 to Strap2 to Strap3.
        this.Strap10.func_78792_a(this.Strap11);
        this.ShieldMiddle.func_78792_a(this.MiddleMain8);
        this.ShieldMiddle.func_78792_a(this.OuterMain59);
        this.ShieldMiddle.func_78792_a(this.Middle3);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain3);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain8);
        this.ShieldMiddle.func_78792_a(this.RedMiddle16);
        this.ShieldMiddle.func_78792_a(this.OuterMain43);
        this.ShieldMiddle.func_78792_a(this.RedMiddleMain7);
        this.Scratch3.func_78792_a(this.Scratch4);
        this.ShieldMiddle.func_78792_a(this.Scratch9);
        this.ShieldMiddle.func_78792_a(this.RedMiddle5);
        this.ShieldMiddle.func_78792_a(this.OuterMain58);
        this.ShieldMiddle.func_78792_a(this.OuterMain19);
        this.ShieldMiddle.func_78792_a(this.Middle28);
        this.ShieldMiddle.func_78792_a(this.OuterMain39);
        this.ShieldMiddle.func_78792_a(this.Middle17);
        this.ShieldMiddle.func_78792_a(this.RedMiddle39);
        this.Strap2.func_78792_a(this.Strap3);
        this.ShieldMiddle.func_78792_a(this.Middle32);
        this.ShieldMiddle.func_78792_a(this.OuterMain64);
        this.ShieldMiddle.func_78792_a(this.OuterMain56);
        this.ShieldMiddle.func_78792_a(this.Middle22);
        this.ShieldMiddle.func_78792_a(this.Middle23);
        this.ShieldMiddle.func_78792_a(this.StarPart6);
        this.ShieldMiddle.func_78792_a(this.RedMiddle20);
        // This is the last of 198 link calls, one for each part other than ShieldMiddle, so every
        // part built in the first phase ends up somewhere under the root.
        this.ShieldMiddle.func_78792_a(this.OuterMain63);
        
        
    }

    /**
     * Render the model
     * @see net.minecraft.client.model.ModelBase#render(net.minecraft.entity.Entity, float, float, float, float, float, float)
     */
    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	
    	// Only scale, the per-unit scale, is used. The entity and the other five floats are
    	// ignored. The push/pop pair keeps the squash below from leaking into whatever is drawn
    	// next.
    	GL11.glPushMatrix();
		// Translate out, scale, translate back. The translations combine, so this scales about the
		// point offset + rotationPoint*scale. While ShieldMiddle's offset and rotation point are
		// zero, as the constructor leaves them, the translates cancel and scaling is about the
		// origin.
		GL11.glTranslatef(ShieldMiddle.field_82906_o, ShieldMiddle.field_82908_p, ShieldMiddle.field_82907_q);
		// Only the rotation point is multiplied by scale; the offset is used as stored. With a
		// rotation-point y of 24 and scale 0.0625, this line moves by 1.5.
		GL11.glTranslatef(ShieldMiddle.field_78800_c * scale, ShieldMiddle.field_78797_d * scale,
				ShieldMiddle.field_78798_e * scale);
		// Squashes only y. It sits outside every part's own placement, so it acts on the
		// already-rotated coordinates. With ShieldMiddle unrotated, OuterMain1's slope
		// tan(0.43633232) ≈ 0.466 becomes ≈ 0.210. At scale 0.0625, a point 8 model units along y
		// ends up 8 × 0.0625 × 0.45 = 0.225 away instead of 0.5.
		GL11.glScalef(1.0F, 0.45F, 1.0F);
		// GL applies the most recently given transform to a vertex first, so each vertex is
		// shifted by these negatives, squashed, then shifted back. With offset 0 and
		// rotation-point y 24 at scale 0.0625, a vertex at y 0 goes to -1.5, then -0.675, then
		// 0.825, while one at 1.5 stays put.
		GL11.glTranslatef(-ShieldMiddle.field_82906_o, -ShieldMiddle.field_82908_p, -ShieldMiddle.field_82907_q);
		// Must mirror the second translate exactly, scale factor included. If the two pairs
		// differ, the squash centre moves and the whole model is shifted as well.
		GL11.glTranslatef(-ShieldMiddle.field_78800_c * scale, -ShieldMiddle.field_78797_d * scale,
				-ShieldMiddle.field_78798_e * scale);
		// Draws ShieldMiddle and, recursively, every descendant. scale converts model units to
		// world units, e.g. 0.0625 turns 16 units into 1.0.
		this.ShieldMiddle.func_78785_a(scale);
		// Pops the matrix pushed at the start, so the squash and translations end here. Every push
		// in this method needs exactly this one pop.
		GL11.glPopMatrix();
    	
    }

    /**
     * Helper to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // Stores the angles about x, y and z, in that order, into three fields of the part.
        // Nothing is converted or clamped, so literals such as 0.7853982 (π/4) are kept exactly as
        // written. In this class it is called only from the constructor, once per angled part.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	/**
	 * Performs the same push, squash, draw and pop as func_78088_a but takes only the scale, so it
	 * can be called without an entity. A change to the 0.45 factor or to the translations in one
	 * method must be repeated in the other, or the two draw paths will give different shapes.
	 */
	public void render(float scale) {
		GL11.glPushMatrix();
		GL11.glTranslatef(ShieldMiddle.field_82906_o, ShieldMiddle.field_82908_p, ShieldMiddle.field_82907_q);
		GL11.glTranslatef(ShieldMiddle.field_78800_c * scale, ShieldMiddle.field_78797_d * scale,
				ShieldMiddle.field_78798_e * scale);
		GL11.glScalef(1.0F, 0.45F, 1.0F);
		GL11.glTranslatef(-ShieldMiddle.field_82906_o, -ShieldMiddle.field_82908_p, -ShieldMiddle.field_82907_q);
		GL11.glTranslatef(-ShieldMiddle.field_78800_c * scale, -ShieldMiddle.field_78797_d * scale,
				-ShieldMiddle.field_78798_e * scale);
		this.ShieldMiddle.func_78785_a(scale);
		// Restores the caller's matrix, so later draws are not squashed.
		GL11.glPopMatrix();
		
	}
}
