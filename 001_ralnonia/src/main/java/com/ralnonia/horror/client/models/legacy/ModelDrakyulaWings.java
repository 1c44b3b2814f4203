/*
 * Builds a pair of wings as two mirrored trees of boxes hung from the parent model's body part,
 * and swings them according to per-player properties. The constructor creates 36 boxes per side
 * and places and tilts each one. It hangs every piece numbered 3 to 36 under that side's second
 * joint, the second joint under a root anchor, and both anchors under the body. After
 * construction, the code here changes only the two root anchors' angles, in render, so each side
 * moves as one rigid piece about its anchor. Matching pieces on both sides share pivots, box sizes
 * and tilts; the two second joints' opposite angles turn the same layout outward to each side.
 */
package com.ralnonia.horror.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer, so the wings are built on top of whatever body parts the parent model sets
 * up, including field_78115_e, which holds the wing anchors.
 */
public class ModelDrakyulaWings extends ModelPlayer {

    /**
     * Root anchor of the left wing: a 1x1x1 cube at (2.5, -2, 3.1) whose angles are rewritten on
     * every call to render.
     */
    public ModelRenderer WingLeft1;
    /**
     * Right root anchor, at x = -2.5, mirroring the left one across the model's centre plane; it
     * also gets its angles only from render.
     */
    public ModelRenderer WingRight1;
    /**
     * Second left joint, pivoting at the anchor's centre; its fixed rotation points the shared
     * piece layout toward the left side.
     */
    public ModelRenderer WingLeft2;
    /**
     * Pieces 3 to 27 on each side are thin rods with texture offset (0, 0); pieces 28 to 36 are
     * wider panels one unit thick, each with its own texture offset.
     */
    public ModelRenderer WingLeft3;
    public ModelRenderer WingLeft4;
    public ModelRenderer WingLeft5;
    public ModelRenderer WingLeft6;
    public ModelRenderer WingLeft7;
    public ModelRenderer WingLeft8;
    public ModelRenderer WingLeft9;
    public ModelRenderer WingLeft10;
    public ModelRenderer WingLeft11;
    public ModelRenderer WingLeft12;
    public ModelRenderer WingLeft13;
    public ModelRenderer WingLeft14;
    public ModelRenderer WingLeft15;
    public ModelRenderer WingLeft16;
    public ModelRenderer WingLeft17;
    public ModelRenderer WingLeft18;
    public ModelRenderer WingLeft19;
    public ModelRenderer WingLeft20;
    public ModelRenderer WingLeft21;
    public ModelRenderer WingLeft22;
    public ModelRenderer WingLeft23;
    public ModelRenderer WingLeft24;
    public ModelRenderer WingLeft25;
    public ModelRenderer WingLeft26;
    public ModelRenderer WingLeft27;
    public ModelRenderer WingLeft28;
    public ModelRenderer WingLeft29;
    public ModelRenderer WingLeft30;
    public ModelRenderer WingLeft31;
    public ModelRenderer WingLeft32;
    public ModelRenderer WingLeft33;
    public ModelRenderer WingLeft34;
    public ModelRenderer WingLeft35;
    public ModelRenderer WingLeft36;
    /**
     * Second right joint; it carries right pieces 3 to 36, which use the same local numbers as
     * their left counterparts.
     */
    public ModelRenderer WingRight2;
    public ModelRenderer WingRight3;
    public ModelRenderer WingRight4;
    public ModelRenderer WingRight5;
    public ModelRenderer WingRight6;
    public ModelRenderer WingRight7;
    public ModelRenderer WingRight8;
    public ModelRenderer WingRight9;
    public ModelRenderer WingRight10;
    public ModelRenderer WingRight11;
    public ModelRenderer WingRight12;
    public ModelRenderer WingRight13;
    public ModelRenderer WingRight14;
    public ModelRenderer WingRight15;
    public ModelRenderer WingRight16;
    public ModelRenderer WingRight17;
    public ModelRenderer WingRight18;
    public ModelRenderer WingRight19;
    public ModelRenderer WingRight20;
    public ModelRenderer WingRight21;
    public ModelRenderer WingRight22;
    public ModelRenderer WingRight23;
    public ModelRenderer WingRight24;
    public ModelRenderer WingRight25;
    public ModelRenderer WingRight26;
    public ModelRenderer WingRight27;
    public ModelRenderer WingRight28;
    public ModelRenderer WingRight29;
    public ModelRenderer WingRight30;
    public ModelRenderer WingRight31;
    public ModelRenderer WingRight32;
    public ModelRenderer WingRight33;
    public ModelRenderer WingRight34;
    public ModelRenderer WingRight35;
    public ModelRenderer WingRight36;

    /**
     * modelSize and the values 0, 160 and 100 go to the parent constructor. Each ModelRenderer
     * created below reads this model's texture size when it is built, so whatever size the parent
     * leaves in place applies to every box.
     */
    public ModelDrakyulaWings(float modelSize) {
        super(modelSize, 0f, 160, 100);
        
        // Each piece follows the same three steps: set the pivot relative to its parent piece, add
        // a box given as corner offset from the pivot, whole-unit size and zero inflation, then
        // set angles in radians. For example, WingLeft3 spans x -8.5 to 1.5, y -0.8 to 1.2 and z
        // -1 to 1 around a pivot at x -9.6, tilted 0.0911 rad (about 5.2 degrees) about z.
        this.WingLeft3 = new ModelRenderer(this, 0, 0);
        this.WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft3, 0.0F, 0.0F, 0.09110618395509832F);
        // Left and right pieces are created in mixed order. The order does not matter, because
        // every piece is fully placed before any parent-child link is made further down.
        this.WingRight17 = new ModelRenderer(this, 0, 0);
        this.WingRight17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingRight17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight17, 0.0F, 0.0F, -0.18203785417408132F);
        this.WingLeft5 = new ModelRenderer(this, 0, 0);
        this.WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft5, 0.0F, 0.04555309197754916F, 0.774053493259695F);
        this.WingLeft19 = new ModelRenderer(this, 0, 0);
        this.WingLeft19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingLeft19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft19, 0.0F, 0.0F, 0.7285004411555821F);
        this.WingLeft11 = new ModelRenderer(this, 0, 0);
        this.WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
        // A rod 1 wide, 11 tall and 1 deep, centred on its pivot in x and z, so it runs from y
        // -0.5 to 10.5 below the pivot before its tilt of about 15.6 degrees about z.
        this.WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingLeft11, 0.0F, 0.04555309197754916F, 0.27314404429115025F);

        // The right anchor gets no setRotateAngle call, so its angles start at zero until render
        // assigns them.
        this.WingRight1 = new ModelRenderer(this, 0, 0);
        this.WingRight1.func_78793_a(-2.5F, -2.0F, 3.1F);
        this.WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.WingRight27 = new ModelRenderer(this, 0, 0);
        this.WingRight27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingRight27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);

        this.setRotateAngle(WingRight27, 0.0F, 0.0F, 0.27314404429115025F);
        // Panels sit at slightly different depths (0.02 here, with 0.01, -0.01, -0.02 and -0.03
        // elsewhere), so overlapping panels do not lie in exactly the same plane.
        this.WingRight32 = new ModelRenderer(this, 39, 11);
        this.WingRight32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingRight32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);

        this.setRotateAngle(WingRight32, 0.0F, 0.0F, 0.09110618395509832F);
        this.WingLeft26 = new ModelRenderer(this, 0, 0);
        // This rod's box starts 0.2 behind its pivot on x and runs 9 units along x, so the pivot
        // sits near one end. It is then tilted -0.1367 rad, about -7.8 degrees.
        this.WingLeft26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingLeft26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft26, 0.0F, 0.0F, -0.13665928272620802F);
        this.WingRight14 = new ModelRenderer(this, 0, 0);
        this.WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);

        this.setRotateAngle(WingRight14, 0.0F, 0.04555309197754916F, -0.5009094964281233F);
        this.WingLeft1 = new ModelRenderer(this, 0, 0);
        this.WingLeft1.func_78793_a(2.5F, -2.0F, 3.1F);
        this.WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);

        this.WingLeft27 = new ModelRenderer(this, 0, 0);
        this.WingLeft27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingLeft27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft27, 0.0F, 0.0F, 0.27314404429115025F);
        // A 25x7x1 panel spanning x -10 to 15 around a pivot at -12.2, which covers about -22.2 to
        // 2.8 in the joint's space before its -0.5918 rad (about -33.9 degree) tilt.
        this.WingLeft28 = new ModelRenderer(this, 4, 4);
        this.WingLeft28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingLeft28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);

        this.setRotateAngle(WingLeft28, 0.0F, 0.0F, -0.5918411514249964F);
        this.WingRight22 = new ModelRenderer(this, 0, 0);
        this.WingRight22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingRight22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingRight22, 0.0F, 0.0F, -0.18203785417408132F);
        this.WingLeft32 = new ModelRenderer(this, 39, 11);
        this.WingLeft32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingLeft32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);

        this.setRotateAngle(WingLeft32, 0.0F, 0.0F, 0.09110618395509832F);
        // The right joint's pivot is at (0, 0, 0), so it turns about the anchor's own centre. Its
        // angles of 0.1396, 0.2618 and 0.4538 rad are about 8, 15 and 26 degrees.
        this.WingRight2 = new ModelRenderer(this, 0, 0);
        this.WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);

        this.setRotateAngle(WingRight2, 0.13962634015954636F, 0.2617993877991494F, 0.4537856055185257F);
        this.WingLeft25 = new ModelRenderer(this, 0, 0);
        this.WingLeft25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingLeft25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft25, 0.0F, 0.0F, 0.6373942428283291F);
        this.WingLeft10 = new ModelRenderer(this, 0, 0);
        this.WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
        // Pieces 6, 10 and 13 share this pivot and size but are tilted about z by 1.366, 0.546 and
        // -0.273 rad, fanning three rods out from one point. This one's box starts at z -0.4
        // instead of -0.5.
        this.WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingLeft10, 0.0F, 0.04555309197754916F, 0.5462880885823005F);
        this.WingRight4 = new ModelRenderer(this, 0, 0);
        this.WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);

        this.setRotateAngle(WingRight4, 0.0F, 0.0F, 0.3642502240018637F);
        this.WingLeft18 = new ModelRenderer(this, 0, 0);
        this.WingLeft18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingLeft18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft18, 0.0F, 0.0F, 0.5009094964281233F);
        this.WingRight6 = new ModelRenderer(this, 0, 0);
        this.WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingRight6, 0.0F, 0.04555309197754916F, 1.3658947067686607F);
        this.WingLeft30 = new ModelRenderer(this, 4, 21);
        this.WingLeft30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingLeft30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);

        this.setRotateAngle(WingLeft30, 0.0F, 0.0F, -0.27314404429115025F);
        this.WingRight30 = new ModelRenderer(this, 4, 21);
        this.WingRight30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingRight30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);

        this.setRotateAngle(WingRight30, 0.0F, 0.0F, -0.27314404429115025F);
        this.WingLeft35 = new ModelRenderer(this, 114, 0);
        this.WingLeft35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingLeft35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);

        this.setRotateAngle(WingLeft35, 0.0F, 0.0F, 0.09110618395509832F);
        this.WingLeft17 = new ModelRenderer(this, 0, 0);
        this.WingLeft17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingLeft17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft17, 0.0F, 0.0F, -0.18203785417408132F);
        this.WingLeft12 = new ModelRenderer(this, 0, 0);
        this.WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);

        this.setRotateAngle(WingLeft12, 0.0F, 0.0F, -0.04555309197754916F);
        this.WingLeft29 = new ModelRenderer(this, 4, 12);
        this.WingLeft29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingLeft29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);

        this.setRotateAngle(WingLeft29, 0.0F, 0.0F, -0.27314404429115025F);
        // The left joint negates the right joint's x and z angles and turns about 2.868 rad (about
        // 164 degrees) about y instead of 15 degrees. Nearly half a turn swings the pieces'
        // negative-x layout over to the left side, which lets the same local coordinates serve
        // both wings.
        this.WingLeft2 = new ModelRenderer(this, 0, 0);
        this.WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);

        this.setRotateAngle(WingLeft2, -0.13962634015954636F, 2.8684486849648415F, -0.4537856055185257F);
        this.WingLeft8 = new ModelRenderer(this, 0, 0);
        this.WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);

        this.setRotateAngle(WingLeft8, 0.0F, 0.0F, 0.5009094964281233F);
        this.WingRight33 = new ModelRenderer(this, 55, 2);
        this.WingRight33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingRight33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);

        this.setRotateAngle(WingRight33, 0.0F, 0.0F, 0.4098033097628754F);
        this.WingLeft13 = new ModelRenderer(this, 0, 0);
        this.WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingLeft13, 0.0F, 0.04555309197754916F, -0.27314404429115025F);
        this.WingRight11 = new ModelRenderer(this, 0, 0);
        this.WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingRight11, 0.0F, 0.04555309197754916F, 0.27314404429115025F);
        this.WingLeft15 = new ModelRenderer(this, 0, 0);
        this.WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);

        this.setRotateAngle(WingLeft15, 0.0F, 0.04555309197754916F, -0.8196065532986473F);
        this.WingRight8 = new ModelRenderer(this, 0, 0);
        this.WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);

        this.setRotateAngle(WingRight8, 0.0F, 0.0F, 0.5009094964281233F);
        this.WingRight21 = new ModelRenderer(this, 0, 0);
        this.WingRight21.func_78793_a(-23.1F, 10.8F, -0.6F);
        // This box starts exactly at its pivot and runs 18 units along x, so the tilt of -0.637
        // rad swings it about its end.
        this.WingRight21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);

        this.setRotateAngle(WingRight21, 0.0F, 0.0F, -0.6373942428283291F);
        this.WingLeft9 = new ModelRenderer(this, 0, 0);
        this.WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
        // The longest rod, 23 units along y; its top sits at the pivot (-54.6, 10.8).
        this.WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);

        this.setRotateAngle(WingLeft9, 0.0F, 0.0F, 0.13665928272620802F);
        this.WingRight13 = new ModelRenderer(this, 0, 0);
        this.WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingRight13, 0.0F, 0.04555309197754916F, -0.27314404429115025F);
        this.WingLeft14 = new ModelRenderer(this, 0, 0);
        this.WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);

        this.setRotateAngle(WingLeft14, 0.0F, 0.04555309197754916F, -0.5009094964281233F);
        this.WingRight5 = new ModelRenderer(this, 0, 0);
        this.WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingRight5, 0.0F, 0.04555309197754916F, 0.774053493259695F);
        this.WingLeft22 = new ModelRenderer(this, 0, 0);
        this.WingLeft22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingLeft22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft22, 0.0F, 0.0F, -0.18203785417408132F);
        this.WingRight28 = new ModelRenderer(this, 4, 4);
        this.WingRight28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingRight28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);

        this.setRotateAngle(WingRight28, 0.0F, 0.0F, -0.5918411514249964F);
        this.WingLeft7 = new ModelRenderer(this, 0, 0);
        this.WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingLeft7, 0.0F, 0.04555309197754916F, 0.9560913413084316F);
        this.WingRight20 = new ModelRenderer(this, 0, 0);
        this.WingRight20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingRight20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);

        this.setRotateAngle(WingRight20, 0.0F, 0.0F, 1.0927506653469613F);
        this.WingRight19 = new ModelRenderer(this, 0, 0);
        this.WingRight19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingRight19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);

        this.setRotateAngle(WingRight19, 0.0F, 0.0F, 0.7285004411555821F);
        this.WingLeft16 = new ModelRenderer(this, 0, 0);
        this.WingLeft16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingLeft16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft16, 0.0F, 0.0F, -0.27314404429115025F);
        this.WingRight15 = new ModelRenderer(this, 0, 0);
        this.WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);

        this.setRotateAngle(WingRight15, 0.0F, 0.04555309197754916F, -0.8196065532986473F);
        this.WingLeft36 = new ModelRenderer(this, 115, 23);
        this.WingLeft36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingLeft36.func_78790_a(-6.1F, -3.3F, 0.03F, 19, 11, 1, 0.0F);

        this.setRotateAngle(WingLeft36, 0.0F, 0.0F, -0.27314404429115025F);
        this.WingLeft6 = new ModelRenderer(this, 0, 0);
        this.WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingLeft6, 0.0F, 0.04555309197754916F, 1.3658947067686607F);
        this.WingLeft24 = new ModelRenderer(this, 0, 0);
        this.WingLeft24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingLeft24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft24, 0.0F, 0.0F, 0.18203785417408132F);
        this.WingRight24 = new ModelRenderer(this, 0, 0);
        this.WingRight24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingRight24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingRight24, 0.0F, 0.0F, 0.18203785417408132F);
        this.WingLeft31 = new ModelRenderer(this, 22, 21);
        this.WingLeft31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingLeft31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);

        this.setRotateAngle(WingLeft31, 0.0F, 0.0F, 0.4098033097628754F);
        // This panel's box depth is -0.03 where WingLeft36 uses 0.03, so the two sides differ
        // slightly in how it layers against neighbouring panels.
        this.WingRight36 = new ModelRenderer(this, 115, 23);
        this.WingRight36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingRight36.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);

        this.setRotateAngle(WingRight36, 0.0F, 0.0F, -0.27314404429115025F);
        this.WingLeft4 = new ModelRenderer(this, 0, 0);
        this.WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);

        this.setRotateAngle(WingLeft4, 0.0F, 0.0F, 0.3642502240018637F);
        this.WingRight12 = new ModelRenderer(this, 0, 0);
        this.WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);

        this.setRotateAngle(WingRight12, 0.0F, 0.0F, -0.04555309197754916F);
        this.WingRight35 = new ModelRenderer(this, 114, 0);
        this.WingRight35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingRight35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);

        this.setRotateAngle(WingRight35, 0.0F, 0.0F, 0.09110618395509832F);
        this.WingLeft20 = new ModelRenderer(this, 0, 0);
        this.WingLeft20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingLeft20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft20, 0.0F, 0.0F, 1.0927506653469613F);
        this.WingRight10 = new ModelRenderer(this, 0, 0);
        this.WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingRight10, 0.0F, 0.04555309197754916F, 0.5462880885823005F);

        this.WingLeft23 = new ModelRenderer(this, 0, 0);
        this.WingLeft23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingLeft23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft23, 0.0F, 0.0F, 0.22759092514424288F);
        this.WingRight3 = new ModelRenderer(this, 0, 0);
        this.WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);

        this.setRotateAngle(WingRight3, 0.0F, 0.0F, 0.09110618395509832F);
        this.WingLeft21 = new ModelRenderer(this, 0, 0);
        this.WingLeft21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingLeft21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);

        this.setRotateAngle(WingLeft21, 0.0F, 0.0F, -0.6373942428283291F);

        this.WingLeft34 = new ModelRenderer(this, 78, 0);
        this.WingLeft34.func_78793_a(-46.8F, 5.1F, 0.0F);
        // -0.0F places the box the same as 0, at the pivot's depth.
        this.WingLeft34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);

        this.setRotateAngle(WingLeft34, 0.0F, 0.0F, 0.18203785417408132F);
        this.WingRight26 = new ModelRenderer(this, 0, 0);
        this.WingRight26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingRight26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);

        this.setRotateAngle(WingRight26, 0.0F, 0.0F, -0.13665928272620802F);
        this.WingRight7 = new ModelRenderer(this, 0, 0);
        this.WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);

        this.setRotateAngle(WingRight7, 0.0F, 0.04555309197754916F, 0.9560913413084316F);
        this.WingRight18 = new ModelRenderer(this, 0, 0);
        this.WingRight18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingRight18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);

        this.setRotateAngle(WingRight18, 0.0F, 0.0F, 0.5009094964281233F);
        this.WingRight16 = new ModelRenderer(this, 0, 0);
        this.WingRight16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingRight16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);

        this.setRotateAngle(WingRight16, 0.0F, 0.0F, -0.27314404429115025F);
        this.WingRight23 = new ModelRenderer(this, 0, 0);
        this.WingRight23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingRight23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);

        this.setRotateAngle(WingRight23, 0.0F, 0.0F, 0.22759092514424288F);
        this.WingRight31 = new ModelRenderer(this, 22, 21);
        this.WingRight31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingRight31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);

        this.setRotateAngle(WingRight31, 0.0F, 0.0F, 0.4098033097628754F);
        this.WingRight29 = new ModelRenderer(this, 4, 12);
        this.WingRight29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingRight29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);

        this.setRotateAngle(WingRight29, 0.0F, 0.0F, -0.27314404429115025F);
        this.WingRight9 = new ModelRenderer(this, 0, 0);
        this.WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);

        this.setRotateAngle(WingRight9, 0.0F, 0.0F, 0.13665928272620802F);
        this.WingLeft33 = new ModelRenderer(this, 55, 2);
        this.WingLeft33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingLeft33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);

        this.setRotateAngle(WingLeft33, 0.0F, 0.0F, 0.4098033097628754F);
        this.WingRight25 = new ModelRenderer(this, 0, 0);
        this.WingRight25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingRight25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);

        this.setRotateAngle(WingRight25, 0.0F, 0.0F, 0.6373942428283291F);
        this.WingRight34 = new ModelRenderer(this, 78, 0);
        this.WingRight34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingRight34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);

        this.setRotateAngle(WingRight34, 0.0F, 0.0F, 0.18203785417408132F);

        // A child is positioned relative to its parent's pivot and angles, so each second joint's
        // rotation carries every piece attached to it. Children draw in the order they are added,
        // which sets the draw order among sibling panels.
        this.WingLeft2.func_78792_a(this.WingLeft3);
        this.WingRight2.func_78792_a(this.WingRight17);
        this.WingLeft2.func_78792_a(this.WingLeft5);
        this.WingLeft2.func_78792_a(this.WingLeft19);
        this.WingLeft2.func_78792_a(this.WingLeft11);

        this.WingRight2.func_78792_a(this.WingRight27);
        this.WingRight2.func_78792_a(this.WingRight32);
        this.WingLeft2.func_78792_a(this.WingLeft26);
        this.WingRight2.func_78792_a(this.WingRight14);
        this.WingLeft2.func_78792_a(this.WingLeft27);

        this.WingLeft2.func_78792_a(this.WingLeft28);
        this.WingRight2.func_78792_a(this.WingRight22);
        this.WingLeft2.func_78792_a(this.WingLeft32);
        // The chain runs from the body to WingRight1, then WingRight2, then the pieces, so angles
        // set on WingRight1 in render swing the whole right wing about the point (-2.5, -2, 3.1).
        this.WingRight1.func_78792_a(this.WingRight2);
        this.WingLeft2.func_78792_a(this.WingLeft25);

        this.WingLeft2.func_78792_a(this.WingLeft10);
        this.WingRight2.func_78792_a(this.WingRight4);
        this.WingLeft2.func_78792_a(this.WingLeft18);
        this.WingRight2.func_78792_a(this.WingRight6);
        this.WingLeft2.func_78792_a(this.WingLeft30);

        this.WingRight2.func_78792_a(this.WingRight30);
        this.WingLeft2.func_78792_a(this.WingLeft35);
        this.WingLeft2.func_78792_a(this.WingLeft17);
        this.WingLeft2.func_78792_a(this.WingLeft12);
        this.WingLeft2.func_78792_a(this.WingLeft29);

        // The left chain is linked here, at the same depth as the right one.
        this.WingLeft1.func_78792_a(this.WingLeft2);
        this.WingLeft2.func_78792_a(this.WingLeft8);
        this.WingRight2.func_78792_a(this.WingRight33);
        this.WingLeft2.func_78792_a(this.WingLeft13);
        this.WingRight2.func_78792_a(this.WingRight11);

        this.WingLeft2.func_78792_a(this.WingLeft15);
        this.WingRight2.func_78792_a(this.WingRight8);
        this.WingRight2.func_78792_a(this.WingRight21);
        this.WingLeft2.func_78792_a(this.WingLeft9);
        this.WingRight2.func_78792_a(this.WingRight13);

        this.WingLeft2.func_78792_a(this.WingLeft14);
        this.WingRight2.func_78792_a(this.WingRight5);
        this.WingLeft2.func_78792_a(this.WingLeft22);
        this.WingRight2.func_78792_a(this.WingRight28);
        this.WingLeft2.func_78792_a(this.WingLeft7);

        this.WingRight2.func_78792_a(this.WingRight20);
        this.WingRight2.func_78792_a(this.WingRight19);
        this.WingLeft2.func_78792_a(this.WingLeft16);
        this.WingRight2.func_78792_a(this.WingRight15);
        this.WingLeft2.func_78792_a(this.WingLeft36);

        this.WingLeft2.func_78792_a(this.WingLeft6);
        this.WingLeft2.func_78792_a(this.WingLeft24);
        this.WingRight2.func_78792_a(this.WingRight24);
        this.WingLeft2.func_78792_a(this.WingLeft31);
        this.WingRight2.func_78792_a(this.WingRight36);

        this.WingLeft2.func_78792_a(this.WingLeft4);
        this.WingRight2.func_78792_a(this.WingRight12);
        this.WingRight2.func_78792_a(this.WingRight35);
        this.WingLeft2.func_78792_a(this.WingLeft20);
        this.WingRight2.func_78792_a(this.WingRight10);

        this.WingLeft2.func_78792_a(this.WingLeft23);
        this.WingRight2.func_78792_a(this.WingRight3);
        this.WingLeft2.func_78792_a(this.WingLeft21);
        this.WingLeft2.func_78792_a(this.WingLeft34);
        this.WingRight2.func_78792_a(this.WingRight26);

        this.WingRight2.func_78792_a(this.WingRight7);
        this.WingRight2.func_78792_a(this.WingRight18);
        this.WingRight2.func_78792_a(this.WingRight16);
        this.WingRight2.func_78792_a(this.WingRight23);
        this.WingRight2.func_78792_a(this.WingRight31);

        this.WingRight2.func_78792_a(this.WingRight29);
        this.WingRight2.func_78792_a(this.WingRight9);
        this.WingLeft2.func_78792_a(this.WingLeft33);
        this.WingRight2.func_78792_a(this.WingRight25);
        this.WingRight2.func_78792_a(this.WingRight34);

        // Hanging both anchors under field_78115_e makes the wings follow that part's position and
        // rotation wherever it is drawn.
        this.field_78115_e.func_78792_a(this.WingLeft1);
        this.field_78115_e.func_78792_a(this.WingRight1);
    }

   /**
    * Runs the parent's drawing first and the rotation setup second, so angles that setup assigns
    * take effect on the next draw, not the current one.
    */
   @Override
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
   {
       super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
       this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
   }
    
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Adds nothing beyond the parent; wing poses are chosen in render instead.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three angles, in radians, on the given piece; pass 0 for an axis to clear it.
     */
    public void setRotateAngle (ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * The parameter order differs from func_78088_a: scale comes second and ageInTicks precedes
     * limbSwingAmount. Only entity and scale are read; ageInTicks is overwritten from the entity
     * below.
     */
    public void render(EntityPlayer entity, float scale, float limbSwing, float ageInTicks, float limbSwingAmount, float netHeadYaw, float headPitch) {


        // The push and pop limit the upward-offset translation to the wings, so it does not carry
        // over to anything drawn after this call.
        GL11.glPushMatrix();

        GL11.glTranslatef(0, 0.25f, 0);
        // Drawing an anchor draws its whole subtree at the given scale, so these two calls draw
        // all 72 wing boxes.
        this.WingLeft1.func_78785_a(scale);
        this.WingRight1.func_78785_a(scale);
        GL11.glPopMatrix();


        // The entity's integer tick count drives the motion, so the pose changes only when the
        // tick count does. The angles set from here on are drawn on the next call, because drawing
        // has already happened above.
        ageInTicks = entity.field_70173_aa;
        // The checks run in priority order: a positive WING_ATTACK overrides everything, then the
        // DIVE_BOMB cases, then plain flapping.
        if (LegendsProperties.WING_ATTACK.get(entity) > 0) {
            this.WingLeft1.field_78795_f = 0.0f;
            this.WingLeft1.field_78808_h = 0.0f;
            // Fast flap: cos(t * 0.9) * 0.7854 + 0.1, which ranges from -0.685 to 0.885 rad with a
            // period of about 7 ticks. At t = 0 the left anchor turns 0.885 rad. The x and z
            // angles are zeroed so no idle sway is left over.
            this.WingLeft1.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.3f * 3) * 3.1415927f * 0.25f + 0.1f;
            this.WingRight1.field_78795_f = 0.0f;
            this.WingRight1.field_78808_h = 0.0f;
            // Negating y mirrors the left turn across the centre plane, so both wings open and
            // close together.
            this.WingRight1.field_78796_g = -this.WingLeft1.field_78796_g;
        }
        else if (!LegendsMathHelper.underBlockCheckerFlight(entity) && LegendsProperties.DIVE_BOMB.get(entity) <= 25) {
            // Within this branch, a DIVE_BOMB above 0 selects the wide flap, and 0 or below
            // selects the idle sway.
            if (LegendsProperties.DIVE_BOMB.get(entity) <= 25 && LegendsProperties.DIVE_BOMB.get(entity) > 0) {
                this.WingLeft1.field_78808_h = 0.0f;
                // Wide flap: cos(t * 0.4) * 0.9425 + 0.1, which ranges from -0.842 to 1.042 rad
                // with a period of about 15.7 ticks. The x angle is not assigned, so it keeps
                // whatever value the last branch left, such as an idle sway value or 0 after an
                // attack.
                this.WingLeft1.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.4f) * 3.1415927f * 0.3f + 0.1f;
                this.WingRight1.field_78808_h = 0.0f;
                this.WingRight1.field_78796_g = -this.WingLeft1.field_78796_g;
            }
            else {
                // Idle sway about z with an amplitude of 0.05 rad (about 2.9 degrees) and a period
                // of about 69.8 ticks. The opposite signs keep the two sides mirrored.
                this.WingRight1.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f;
                this.WingLeft1.field_78808_h = -MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f;
                // The x sway uses sine with a period of about 93.8 ticks, which keeps it out of
                // step with the z sway.
                this.WingRight1.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
                this.WingLeft1.field_78795_f = -MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
                // Zeroing y returns both wings to the resting spread set by the constructor.
                this.WingLeft1.field_78796_g = 0.0f;
                this.WingRight1.field_78796_g = 0.0f;
            }
        }
        else {//Flapping
            // Plain flapping runs when WING_ATTACK is 0 or below and either
            // underBlockCheckerFlight returns true or DIVE_BOMB exceeds 25. It uses cos(t * 0.3) *
            // 0.4712 + 0.1, which ranges from -0.371 to 0.571 rad with a period of about 20.9
            // ticks; x is left unchanged.
            this.WingLeft1.field_78808_h = 0.0f;
            this.WingLeft1.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.3f) * 3.1415927f * 0.15f + 0.1f;
            this.WingRight1.field_78808_h = 0.0f;
            // The same mirroring as in the other flap branches: the right anchor takes the negated
            // left turn.
            this.WingRight1.field_78796_g = -this.WingLeft1.field_78796_g;
        }
    }
}
