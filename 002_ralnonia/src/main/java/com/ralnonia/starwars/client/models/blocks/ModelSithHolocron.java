/*
 * Builds a fixed block model from boxes arranged in a tree and draws it at a given scale. The
 * constructor creates every part and sets its pivot, box and rotation. It then links the parts so
 * that one root, Triangle, holds three tall posts, three base bars and three face pivots, and each
 * face pivot holds thirteen face parts. Both draw methods render only the root, which draws its
 * children inside the parents' transforms. Nothing in this class changes the parts after
 * construction, so every draw shows the same geometry.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSithHolocron extends ModelBase {
    /**
     * Root of the tree and the only part drawn directly. Its pivot is the origin and its angles
     * stay zero, so its children's pivots are plain model coordinates.
     */
    public ModelRenderer Triangle;
    /**
     * Three 35-long bars, each placed and turned to lie along a different side of the base.
     */
    public ModelRenderer BottomSide1;
    public ModelRenderer BottomSide2;
    public ModelRenderer BottomSide3;
    /**
     * Three 42-tall posts, each pivoted at a corner of Triangle's base.
     */
    public ModelRenderer Side1;
    public ModelRenderer Side2;
    public ModelRenderer Side3;
    /**
     * Pivots of the three faces: 1×1×1 cubes turned 0°, -120° and +120° about Y. Each holds its
     * own copy of the same face boxes, so a change to one face's geometry has to be repeated in
     * the other two to keep them alike.
     */
    public ModelRenderer Front1;
    public ModelRenderer Front2;
    public ModelRenderer Front3;
    /**
     * Front11 to Front112 and FrontGlass1 hang under Front1. The Front2x and Front3x series repeat
     * the same boxes, offsets and angles for Front2 and Front3.
     */
    public ModelRenderer Front11;
    public ModelRenderer Front12;
    public ModelRenderer Front13;
    public ModelRenderer Front14;
    public ModelRenderer Front15;
    public ModelRenderer Front16;
    public ModelRenderer Front17;
    public ModelRenderer Front18;
    public ModelRenderer Front19;
    public ModelRenderer Front110;
    public ModelRenderer Front111;
    public ModelRenderer Front112;
    /**
     * The 32 by 31 panel every face carries, textured from offset 44, 31.
     */
    public ModelRenderer FrontGlass1;
    public ModelRenderer Front21;
    public ModelRenderer Front22;
    public ModelRenderer Front23;
    public ModelRenderer Front24;
    public ModelRenderer Front25;
    public ModelRenderer Front26;
    public ModelRenderer Front27;
    public ModelRenderer Front28;
    public ModelRenderer Front29;
    public ModelRenderer Front210;
    public ModelRenderer Front211;
    public ModelRenderer Front212;
    public ModelRenderer FrontGlass2;
    public ModelRenderer Front31;
    public ModelRenderer Front32;
    public ModelRenderer Front33;
    public ModelRenderer Front34;
    public ModelRenderer Front35;
    public ModelRenderer Front36;
    public ModelRenderer Front37;
    public ModelRenderer Front38;
    public ModelRenderer Front39;
    public ModelRenderer Front310;
    public ModelRenderer Front311;
    public ModelRenderer Front312;
    public ModelRenderer FrontGlass3;


    /**
     * Order matters here: every part is assigned before the linking block at the end. func_78792_a
     * is handed the field's current value, so linking a part before it is created would pass null.
     */
    public ModelSithHolocron() {
        // Sheet size 128 by 80. Every texture offset below is read against it, and the widest box,
        // Triangle, already uses the full 128.
        this.field_78090_t = 128;
        this.field_78089_u = 80;
        // The two numbers after the model are the u, v texture offset of this part's box. Parts
        // sharing an offset, such as Front112, Front111 and Front211 at 12, 34, sample the same
        // pixels.
        this.Front112 = new ModelRenderer(this, 12, 34);
        // The mirror flag is read when func_78790_a builds the box, so it must be set before that
        // call. Setting it afterwards would leave this box's texture unflipped.
        Front112.field_78809_i = true;
        // The pivot is placed in the parent's space, here inside Front1's tilted and turned frame.
        this.Front112.func_78793_a(5.6F, -15.9F, 0.2F);
        // Box corners are measured from the pivot. Pivot x 5.6 with corner -3.9 and width 6 gives
        // x from 1.7 to 7.7 before rotation.
        this.Front112.func_78790_a(-3.9F, -5.7F, -0.9F, 6, 8, 1, 0.0F);
        // 0.5235987755982988 rad is 30°. The left copy uses -30° with pivot -5.6 and corner -2.1,
        // which gives -7.7 to -1.7, the mirror image of this part's 1.7 to 7.7.
        this.setRotateAngle(Front112, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front111 = new ModelRenderer(this, 12, 34);
        this.Front111.func_78793_a(-5.6F, -15.9F, 0.2F);
        this.Front111.func_78790_a(-2.1F, -5.7F, -0.9F, 6, 8, 1, 0.0F);
        this.setRotateAngle(Front111, 0.0F, 0.0F, -0.5235987755982988F);
        this.Front27 = new ModelRenderer(this, 6, 49);
        Front27.field_78809_i = true;
        this.Front27.func_78793_a(0.8F, -22.2F, 0.2F);
        this.Front27.func_78790_a(-1.0F, -5.0F, -0.9F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Front27, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front211 = new ModelRenderer(this, 12, 34);
        this.Front211.func_78793_a(-5.6F, -15.9F, 0.2F);
        this.Front211.func_78790_a(-2.1F, -5.7F, -0.9F, 6, 8, 1, 0.0F);
        this.setRotateAngle(Front211, 0.0F, 0.0F, -0.5235987755982988F);
        this.Front17 = new ModelRenderer(this, 6, 49);
        Front17.field_78809_i = true;
        this.Front17.func_78793_a(0.8F, -22.2F, 0.2F);
        this.Front17.func_78790_a(-1.0F, -5.0F, -0.9F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Front17, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front212 = new ModelRenderer(this, 12, 34);
        Front212.field_78809_i = true;
        this.Front212.func_78793_a(5.6F, -15.9F, 0.2F);
        this.Front212.func_78790_a(-3.9F, -5.7F, -0.9F, 6, 8, 1, 0.0F);
        this.setRotateAngle(Front212, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front29 = new ModelRenderer(this, 0, 31);
        this.Front29.func_78793_a(10.0F, -4.9F, 0.2F);
        this.Front29.func_78790_a(-0.5F, -13.0F, -0.9F, 1, 13, 1, 0.0F);
        // 0.7285004297824331 rad is about 41.7°. The posts at x 10 take the negative sign and
        // those at x -10 the positive one, the same mirrored pairing as the 30° parts.
        this.setRotateAngle(Front29, 0.0F, 0.0F, -0.7285004297824331F);
        this.Side2 = new ModelRenderer(this, 0, 31);
        this.Side2.func_78793_a(17.0F, 0.0F, -10.0F);
        // The post runs from y -40.5 to 1.5, measured from its pivot at a base corner. The corners
        // in x, z are (17, -10), (-17, -10) and (0, 19.5).
        this.Side2.func_78790_a(-1.0F, -40.5F, 0.0F, 2, 42, 1, 0.0F);
        // All three posts lean 30° about X. The yaw of 120°, -120° or 0 then swings that lean in a
        // different direction for each corner, because the X rotation applies to the box first.
        this.setRotateAngle(Side2, 0.5235987755982988F, 2.0943951023931953F, 0.0F);
        this.Front14 = new ModelRenderer(this, 6, 45);
        this.Front14.func_78793_a(0.0F, -27.0F, 0.2F);
        this.Front14.func_78790_a(-3.0F, -0.5F, -0.9F, 6, 1, 1, 0.0F);
        this.Triangle = new ModelRenderer(this, 0, 0);
        this.Triangle.func_78793_a(0.0F, 0.0F, 0.0F);
        // The base slab spans x -17 to 17 and z -10.5 to 19.5, and is 1 thick. Its texture
        // footprint is 2×(34+30) = 128 wide and 30+1 = 31 tall from 0, 0, exactly the sheet width.
        this.Triangle.func_78790_a(-17.0F, 0.0F, -10.5F, 34, 1, 30, 0.0F);
        this.Front311 = new ModelRenderer(this, 12, 34);
        this.Front311.func_78793_a(-5.6F, -15.9F, 0.2F);
        this.Front311.func_78790_a(-2.1F, -5.7F, -0.9F, 6, 8, 1, 0.0F);
        this.setRotateAngle(Front311, 0.0F, 0.0F, -0.5235987755982988F);
        this.Front26 = new ModelRenderer(this, 6, 49);
        this.Front26.func_78793_a(-0.8F, -22.2F, 0.2F);
        this.Front26.func_78790_a(-1.0F, -5.0F, -0.9F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Front26, 0.0F, 0.0F, -0.5235987755982988F);
        this.Front24 = new ModelRenderer(this, 6, 45);
        this.Front24.func_78793_a(0.0F, -27.0F, 0.2F);
        this.Front24.func_78790_a(-3.0F, -0.5F, -0.9F, 6, 1, 1, 0.0F);
        this.Front12 = new ModelRenderer(this, 26, 34);
        this.Front12.func_78793_a(-11.5F, 0.0F, 0.5F);
        this.Front12.func_78790_a(-4.0F, -7.3F, -1.2F, 8, 10, 1, 0.0F);
        this.setRotateAngle(Front12, 0.0F, 0.0F, -0.5235987755982988F);
        this.FrontGlass2 = new ModelRenderer(this, 44, 31);
        this.FrontGlass2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The panel spans x -16 to 16 and y -31.5 to -0.5. Its footprint from u 44 is 2×(32+1) =
        // 66 wide, reaching 110, and from v 31 it is 1+31 = 32 tall, reaching 63, which stays
        // inside 128 by 80.
        this.FrontGlass2.func_78790_a(-16.0F, -31.5F, -0.4F, 32, 31, 1, 0.0F);
        this.Front210 = new ModelRenderer(this, 6, 31);
        this.Front210.func_78793_a(0.0F, -15.6F, 0.2F);
        this.Front210.func_78790_a(-9.0F, -0.5F, -0.9F, 18, 2, 1, 0.0F);
        this.Front34 = new ModelRenderer(this, 6, 45);
        this.Front34.func_78793_a(0.0F, -27.0F, 0.2F);
        this.Front34.func_78790_a(-3.0F, -0.5F, -0.9F, 6, 1, 1, 0.0F);
        this.BottomSide2 = new ModelRenderer(this, 6, 69);
        this.BottomSide2.func_78793_a(-9.0F, 0.0F, 5.0F);
        // The three bars share one 35×1×2 box. Only the pivot and yaw differ: (0, 0, -10.6)
        // unturned, (-9, 0, 5) at 120°, and (9, 0, 5) at -120°.
        this.BottomSide2.func_78790_a(-17.5F, 0.0F, -1.0F, 35, 1, 2, 0.0F);
        this.setRotateAngle(BottomSide2, 0.0F, 2.0943951023931953F, 0.0F);
        this.Front28 = new ModelRenderer(this, 0, 31);
        this.Front28.func_78793_a(-10.0F, -4.9F, 0.2F);
        this.Front28.func_78790_a(-0.5F, -13.0F, -0.9F, 1, 13, 1, 0.0F);
        this.setRotateAngle(Front28, 0.0F, 0.0F, 0.7285004297824331F);
        this.Front36 = new ModelRenderer(this, 6, 49);
        this.Front36.func_78793_a(-0.8F, -22.2F, 0.2F);
        this.Front36.func_78790_a(-1.0F, -5.0F, -0.9F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Front36, 0.0F, 0.0F, -0.5235987755982988F);
        this.Front32 = new ModelRenderer(this, 26, 34);
        this.Front32.func_78793_a(-11.5F, 0.0F, 0.5F);
        this.Front32.func_78790_a(-4.0F, -7.3F, -1.2F, 8, 10, 1, 0.0F);
        this.setRotateAngle(Front32, 0.0F, 0.0F, -0.5235987755982988F);
        this.Front312 = new ModelRenderer(this, 12, 34);
        this.Front312.field_78809_i = true;
        this.Front312.func_78793_a(5.6F, -15.9F, 0.2F);
        this.Front312.func_78790_a(-3.9F, -5.7F, -0.9F, 6, 8, 1, 0.0F);
        this.setRotateAngle(Front312, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front110 = new ModelRenderer(this, 6, 31);
        this.Front110.func_78793_a(0.0F, -15.6F, 0.2F);
        this.Front110.func_78790_a(-9.0F, -0.5F, -0.9F, 18, 2, 1, 0.0F);
        this.Side3 = new ModelRenderer(this, 0, 31);
        this.Side3.func_78793_a(-17.0F, 0.0F, -10.0F);
        this.Side3.func_78790_a(-1.0F, -40.5F, 0.0F, 2, 42, 1, 0.0F);
        this.setRotateAngle(Side3, 0.5235987755982988F, -2.0943951023931953F, 0.0F);
        this.Front18 = new ModelRenderer(this, 0, 31);
        this.Front18.func_78793_a(-10.0F, -4.9F, 0.2F);
        this.Front18.func_78790_a(-0.5F, -13.0F, -0.9F, 1, 13, 1, 0.0F);
        this.setRotateAngle(Front18, 0.0F, 0.0F, 0.7285004297824331F);
        this.BottomSide3 = new ModelRenderer(this, 6, 69);
        this.BottomSide3.func_78793_a(9.0F, 0.0F, 5.0F);
        this.BottomSide3.func_78790_a(-17.5F, 0.0F, -1.0F, 35, 1, 2, 0.0F);
        this.setRotateAngle(BottomSide3, 0.0F, -2.0943951023931953F, 0.0F);
        this.Front310 = new ModelRenderer(this, 6, 31);
        this.Front310.func_78793_a(0.0F, -15.6F, 0.2F);
        this.Front310.func_78790_a(-9.0F, -0.5F, -0.9F, 18, 2, 1, 0.0F);
        this.Front3 = new ModelRenderer(this, 0, 0);
        // The face pivot sits at (-7.7, -3.2, 4.4), the x-mirror of Front2's (7.7, -3.2, 4.4).
        // Front1 sits at (0, -3.1, -9.4).
        this.Front3.func_78793_a(-7.7F, -3.2F, 4.4F);
        this.Front3.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        // -0.27314402793711257 rad, about -15.65°, is the same tilt about X on all three face
        // pivots. It is applied before the yaw, so each face tilts within its own turned frame.
        this.setRotateAngle(Front3, -0.27314402793711257F, 2.0943951023931953F, 0.0F);
        this.Front37 = new ModelRenderer(this, 6, 49);
        Front37.field_78809_i = true;
        this.Front37.func_78793_a(0.8F, -22.2F, 0.2F);
        this.Front37.func_78790_a(-1.0F, -5.0F, -0.9F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Front37, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front13 = new ModelRenderer(this, 26, 34);
        Front13.field_78809_i = true;
        this.Front13.func_78793_a(11.5F, 0.0F, 0.5F);
        this.Front13.func_78790_a(-4.0F, -7.3F, -1.2F, 8, 10, 1, 0.0F);
        this.setRotateAngle(Front13, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front39 = new ModelRenderer(this, 0, 31);
        this.Front39.func_78793_a(10.0F, -4.9F, 0.2F);
        this.Front39.func_78790_a(-0.5F, -13.0F, -0.9F, 1, 13, 1, 0.0F);
        this.setRotateAngle(Front39, 0.0F, 0.0F, -0.7285004297824331F);
        this.BottomSide1 = new ModelRenderer(this, 6, 69);
        this.BottomSide1.func_78793_a(0.0F, 0.0F, -10.6F);
        this.BottomSide1.func_78790_a(-17.5F, 0.0F, -1.0F, 35, 1, 2, 0.0F);
        this.Front15 = new ModelRenderer(this, 6, 47);
        this.Front15.func_78793_a(0.0F, -22.2F, 0.2F);
        // The horizontal face bars narrow as y grows more negative: width 35 at y 0, 18 at -15.6,
        // 11 at -22.2, and 6 at -27.
        this.Front15.func_78790_a(-5.5F, -0.5F, -0.9F, 11, 1, 1, 0.0F);
        this.Front19 = new ModelRenderer(this, 0, 31);
        this.Front19.func_78793_a(10.0F, -4.9F, 0.2F);
        this.Front19.func_78790_a(-0.5F, -13.0F, -0.9F, 1, 13, 1, 0.0F);
        this.setRotateAngle(Front19, 0.0F, 0.0F, -0.7285004297824331F);
        this.Front21 = new ModelRenderer(this, 6, 63);
        this.Front21.func_78793_a(0.0F, 0.0F, 0.0F);
        // The footprint from 6, 63 is 2×(35+2) = 74 wide and 2+4 = 6 tall, ending at v 69. That is
        // exactly where the base bars' region at 6, 69 begins, so the two don't overlap.
        this.Front21.func_78790_a(-17.5F, -0.5F, -1.0F, 35, 4, 2, 0.0F);
        this.Front1 = new ModelRenderer(this, 0, 0);
        this.Front1.func_78793_a(0.0F, -3.1F, -9.4F);
        this.Front1.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Front1, -0.27314402793711257F, 0.0F, 0.0F);
        this.FrontGlass1 = new ModelRenderer(this, 44, 31);
        this.FrontGlass1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontGlass1.func_78790_a(-16.0F, -31.5F, -0.4F, 32, 31, 1, 0.0F);
        this.Front31 = new ModelRenderer(this, 6, 63);
        this.Front31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front31.func_78790_a(-17.5F, -0.5F, -1.0F, 35, 4, 2, 0.0F);
        this.Front11 = new ModelRenderer(this, 6, 63);
        this.Front11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front11.func_78790_a(-17.5F, -0.5F, -1.0F, 35, 4, 2, 0.0F);
        this.Front22 = new ModelRenderer(this, 26, 34);
        this.Front22.func_78793_a(-11.5F, 0.0F, 0.5F);
        this.Front22.func_78790_a(-4.0F, -7.3F, -1.2F, 8, 10, 1, 0.0F);
        this.setRotateAngle(Front22, 0.0F, 0.0F, -0.5235987755982988F);
        this.Front16 = new ModelRenderer(this, 6, 49);
        this.Front16.func_78793_a(-0.8F, -22.2F, 0.2F);
        this.Front16.func_78790_a(-1.0F, -5.0F, -0.9F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Front16, 0.0F, 0.0F, -0.5235987755982988F);
        this.FrontGlass3 = new ModelRenderer(this, 44, 31);
        this.FrontGlass3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontGlass3.func_78790_a(-16.0F, -31.5F, -0.4F, 32, 31, 1, 0.0F);
        this.Front25 = new ModelRenderer(this, 6, 47);
        this.Front25.func_78793_a(0.0F, -22.2F, 0.2F);
        this.Front25.func_78790_a(-5.5F, -0.5F, -0.9F, 11, 1, 1, 0.0F);
        this.Front2 = new ModelRenderer(this, 0, 0);
        this.Front2.func_78793_a(7.7F, -3.2F, 4.4F);
        this.Front2.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Front2, -0.27314402793711257F, -2.0943951023931953F, 0.0F);
        this.Side1 = new ModelRenderer(this, 0, 31);
        this.Side1.func_78793_a(0.0F, 0.0F, 19.5F);
        this.Side1.func_78790_a(-1.0F, -40.5F, 0.0F, 2, 42, 1, 0.0F);
        this.setRotateAngle(Side1, 0.5235987755982988F, 0.0F, 0.0F);
        this.Front33 = new ModelRenderer(this, 26, 34);
        Front33.field_78809_i = true;
        this.Front33.func_78793_a(11.5F, 0.0F, 0.5F);
        this.Front33.func_78790_a(-4.0F, -7.3F, -1.2F, 8, 10, 1, 0.0F);
        this.setRotateAngle(Front33, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front23 = new ModelRenderer(this, 26, 34);
        Front23.field_78809_i = true;
        this.Front23.func_78793_a(11.5F, 0.0F, 0.5F);
        this.Front23.func_78790_a(-4.0F, -7.3F, -1.2F, 8, 10, 1, 0.0F);
        this.setRotateAngle(Front23, 0.0F, 0.0F, 0.5235987755982988F);
        this.Front35 = new ModelRenderer(this, 6, 47);
        this.Front35.func_78793_a(0.0F, -22.2F, 0.2F);
        this.Front35.func_78790_a(-5.5F, -0.5F, -0.9F, 11, 1, 1, 0.0F);
        this.Front38 = new ModelRenderer(this, 0, 31);
        this.Front38.func_78793_a(-10.0F, -4.9F, 0.2F);
        this.Front38.func_78790_a(-0.5F, -13.0F, -0.9F, 1, 13, 1, 0.0F);
        this.setRotateAngle(Front38, 0.0F, 0.0F, 0.7285004297824331F);
        // Triangle receives nine children and each face pivot receives thirteen. A child's pivot
        // and angles apply inside its parent's transform, so the face parts inherit their face
        // pivot's position, tilt and yaw. The order of calls within a parent only sets the order
        // in which its children are drawn.
        this.Front1.func_78792_a(this.Front112);
        this.Front1.func_78792_a(this.Front111);
        this.Front2.func_78792_a(this.Front27);
        this.Front2.func_78792_a(this.Front211);
        this.Front1.func_78792_a(this.Front17);
        this.Front2.func_78792_a(this.Front212);
        this.Front2.func_78792_a(this.Front29);
        this.Triangle.func_78792_a(this.Side2);
        this.Front1.func_78792_a(this.Front14);
        this.Front3.func_78792_a(this.Front311);
        this.Front2.func_78792_a(this.Front26);
        this.Front2.func_78792_a(this.Front24);
        this.Front1.func_78792_a(this.Front12);
        this.Front2.func_78792_a(this.FrontGlass2);
        this.Front2.func_78792_a(this.Front210);
        this.Front3.func_78792_a(this.Front34);
        this.Triangle.func_78792_a(this.BottomSide2);
        this.Front2.func_78792_a(this.Front28);
        this.Front3.func_78792_a(this.Front36);
        this.Front3.func_78792_a(this.Front32);
        this.Front3.func_78792_a(this.Front312);
        this.Front1.func_78792_a(this.Front110);
        this.Triangle.func_78792_a(this.Side3);
        this.Front1.func_78792_a(this.Front18);
        this.Triangle.func_78792_a(this.BottomSide3);
        this.Front3.func_78792_a(this.Front310);
        this.Triangle.func_78792_a(this.Front3);
        this.Front3.func_78792_a(this.Front37);
        this.Front1.func_78792_a(this.Front13);
        this.Front3.func_78792_a(this.Front39);
        this.Triangle.func_78792_a(this.BottomSide1);
        this.Front1.func_78792_a(this.Front15);
        this.Front1.func_78792_a(this.Front19);
        this.Front2.func_78792_a(this.Front21);
        this.Triangle.func_78792_a(this.Front1);
        this.Front1.func_78792_a(this.FrontGlass1);
        this.Front3.func_78792_a(this.Front31);
        this.Front1.func_78792_a(this.Front11);
        this.Front2.func_78792_a(this.Front22);
        this.Front1.func_78792_a(this.Front16);
        this.Front3.func_78792_a(this.FrontGlass3);
        this.Front2.func_78792_a(this.Front25);
        this.Triangle.func_78792_a(this.Front2);
        this.Triangle.func_78792_a(this.Side1);
        this.Front3.func_78792_a(this.Front33);
        this.Front2.func_78792_a(this.Front23);
        this.Front3.func_78792_a(this.Front35);
        this.Front3.func_78792_a(this.Front38);
    }

    /**
     * Only the tree under Triangle is drawn, so a new part must be linked under Triangle or one of
     * its descendants to appear.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale is used. The entity and the other floats are ignored, so the mesh looks the same
        // whoever draws it.
        this.Triangle.func_78785_a(scale);
    }

    /**
     * Angles are radians, and all three are overwritten each time, so a later call replaces
     * earlier angles rather than adding to them. Parts never passed here keep zero angles, such as
     * Triangle, Front14 and the glass panels.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Draws without entity or pose values, making the same single call on the root as
     * func_78088_a. Scale multiplies every pivot offset and box size in the tree.
     */
    public void renderModel(float scale) {
        this.Triangle.func_78785_a(scale);
    }
}
