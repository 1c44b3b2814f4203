/*
 * Builds a humanoid model out of ModelRenderer boxes and draws it, with an extra textured pass
 * while a player glides. The constructor creates each part once, giving it a texture offset,
 * pivot, box and fixed angles, hangs the small pieces under six roots (Head, Body, rightarm1,
 * leftarm1, rightleg, leftleg) and then hangs those roots under parts inherited from ModelPlayer.
 * Drawing runs the superclass render, then func_78087_a, then renderWebWings, which redraws the
 * inherited field_78115_e subtree with the webWings texture. The public part fields are the shared
 * state: they are filled during construction and read on every draw through the part tree.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field, so other code can reach a single piece, for example to change its
 * angles between frames. The pieces have no behaviour of their own and are drawn only through the
 * tree the constructor builds under the inherited parts.
 */
public class ModelSpiderManHomecoming extends ModelPlayer
{
	/**
	 * ResourceLocation splits this into the domain "sum" and a path, which the texture manager
	 * resolves to assets/sum/textures/models/armors/spiderman/spiderman_webwings.png in the loaded
	 * resources. It is created once per model instance and bound by renderWebWings each time a
	 * gliding player is drawn.
	 */
	public ResourceLocation webWings = new ResourceLocation("sum", "textures/models/armors/spiderman/spiderman_webwings.png");
	
	/**
	 * Root of the torso subtree. Its own box is 8 by 12 by 4, spanning x -4 to 4, y 0 to 12 and z
	 * -2 to 2 around a pivot at 0, 0, 0. Every Glider, Cowl, Chest, Back and Webbing piece is
	 * added to it, so all of them take its pivot and angles, and all of them are drawn again
	 * whenever renderWebWings draws field_78115_e.
	 */
	public ModelRenderer Body;
    /**
     * Root of the right-arm subtree. Its pivot is at x 1 and its 4 by 12 by 4 box runs from x -4
     * to 0 and y -2 to 10, so in its parent's frame the arm covers x -3 to 1. Every rightarm piece
     * and Web1 to Web4 are its children.
     */
    public ModelRenderer rightarm1;
    /**
     * Root of the left-arm subtree and the mirror of rightarm1. Its pivot is at x -1 and its box
     * runs from x 0 to 4, covering x -1 to 3 in its parent's frame. Every leftarm piece and Web5
     * to Web8 are its children.
     */
    public ModelRenderer leftarm1;
    /**
     * Root of one leg: a 4 by 12 by 4 box from x -2 to 2 and y 0 to 12 at pivot 0, 0, 0, carrying
     * leg2 and leg3.
     */
    public ModelRenderer rightleg;
    /**
     * Same box as rightleg but with the mirror flag set; it carries leg9 and leg10.
     */
    public ModelRenderer leftleg;
    /**
     * Root of the head subtree: an 8 unit cube from x -4 to 4, y -8 to 0 and z -4 to 4, so its
     * front face lies at z -4. Every Mask, eye and BL piece hangs from it, and the offsets worked
     * in those comments are measured against that front face.
     */
    public ModelRenderer Head;
    /**
     * Webbing1 to Webbing4 are one-unit cubes on Body at y 10.2 to 11.2, near the end of its
     * 12-unit height, each turned 45 degrees about Y around Body's pivot. Webbing1 and Webbing2
     * take +45 degrees with negative x, and Webbing3 and Webbing4 take -45 degrees with matching
     * positive x, for example -1.95 to -0.95 against 0.95 to 1.95, so the pairs are mirror images
     * across x 0. Webbing1 and Webbing3 read texture row 48 and the other two read row 49.
     */
    public ModelRenderer Webbing1;
    public ModelRenderer Webbing2;
    public ModelRenderer Webbing3;
    public ModelRenderer Webbing4;
    /**
     * Back1 to Back13 sit on Body's back face at z 2. Each starts between z 1.01 and 1.1 and is
     * one unit deep, so it shows 0.01 to 0.1 past that face, and each is either unrotated or
     * turned only about Z, which leaves its depth unchanged. Most come in mirrored pairs with
     * equal and opposite Z angles: Back4 spans x -3.9 to -2.9 at about -39 degrees and Back2 spans
     * 2.9 to 3.9 at about +39, and Back12 and Back13 do the same at x 2 and -3.
     */
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Back8;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Back11;
    public ModelRenderer Back12;
    public ModelRenderer Back13;
    /**
     * Chest pieces lie on or beside Body's front. Chest3, Chest6, Chest10 and Chest11 are
     * unrotated 1 by 1 by 2 boxes that cross the side faces at x -4 and 4: Chest3 spans x -4.05 to
     * -3.05, showing 0.05 beyond the face at -4, and Chest6 spans 3.05 to 4.05 on the other side.
     * Those four read texture offset 0, 0; every other Chest piece reads 13, 32 and is turned 45
     * degrees about Y one way or the other.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest4;
    public ModelRenderer Chest5;
    public ModelRenderer Chest6;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    /**
     * Back14 to Back16 read texture offset 0, 0, the same pixels as Head and most Cowl pieces.
     * Back14 spans x 0.9 to 3.9 and Back15 -3.9 to -0.9, both 3 by 1 by 1 at z 1.85, tilted
     * -0.3642502 radians, about -21 degrees, about X, with small opposite Z turns, so they mirror
     * each other. Back16 is an unrotated 3-wide bar from x -1.5 to 1.5 starting at z 1.2, so it
     * reaches 0.2 past the back face.
     */
    public ModelRenderer Back14;
    public ModelRenderer Back15;
    public ModelRenderer Back16;
    /**
     * Glider1 to Glider26 form flat wings on Body: every one has depth 0, so each is a single
     * textured plane at z 0, Body's middle, turned only about Z around Body's pivot. Pieces with
     * negative x take negative angles, and their partners on the positive side take the same angle
     * with the sign flipped, which mirrors the shape across x 0. Vertical ribs 1 unit wide read
     * texture offset 20, 32; horizontal strips 1 unit high read column 21, rows 32, 50, 51 or 52,
     * and on the positive side those strips have the mirror flag set.
     */
    public ModelRenderer Glider1;
    public ModelRenderer Glider2;
    public ModelRenderer Glider3;
    public ModelRenderer Glider4;
    public ModelRenderer Glider5;
    public ModelRenderer Glider6;
    public ModelRenderer Glider7;
    public ModelRenderer Glider8;
    public ModelRenderer Glider9;
    public ModelRenderer Glider10;
    public ModelRenderer Glider11;
    public ModelRenderer Glider12;
    public ModelRenderer Glider25;
    public ModelRenderer Glider13;
    public ModelRenderer Glider14;
    public ModelRenderer Glider15;
    public ModelRenderer Glider16;
    public ModelRenderer Glider17;
    public ModelRenderer Glider18;
    public ModelRenderer Glider19;
    public ModelRenderer Glider20;
    public ModelRenderer Glider21;
    public ModelRenderer Glider22;
    public ModelRenderer Glider23;
    public ModelRenderer Glider24;
    public ModelRenderer Glider26;
    /**
     * Cowlbom and Cowl1 to Cowl20 are one-unit cubes on Body clustered between y 1.27 and 4.9.
     * Cowlbom and Cowl1 read texture offset 13, 32 and the rest read 0, 0. All but those two are
     * turned about Y by 45 degrees, or -40 for Cowl7 and Cowl8, some with an added Z tilt; since
     * their pivot is Body's origin, a Y turn swings each cube around Body's vertical axis, so the
     * listed x and z are not where it is drawn.
     */
    public ModelRenderer Cowlbom;
    public ModelRenderer Cowl1;
    public ModelRenderer Cowl2;
    public ModelRenderer Cowl3;
    public ModelRenderer Cowl4;
    public ModelRenderer Cowl5;
    public ModelRenderer Cowl6;
    public ModelRenderer Cowl7;
    public ModelRenderer Cowl8;
    public ModelRenderer Cowl9;
    public ModelRenderer Cowl10;
    public ModelRenderer Cowl11;
    public ModelRenderer Cowl13;
    public ModelRenderer Cowl14;
    public ModelRenderer Cowl15;
    public ModelRenderer Cowl16;
    /**
     * Chest9 and Chest12 repeat the x, z and angles of Chest2 and Chest5 as single cubes at the
     * far end: Chest2 runs y 4.85 to 10.85 and Chest9 y 10.1 to 11.1, so Chest9 overlaps it by
     * 0.75 and extends it 0.25 further; Chest12 likewise extends Chest5 by 0.3. Chest10 and
     * Chest11 repeat Chest3 and Chest6 moved 0.01 outward in x and 0.2 further along +y.
     */
    public ModelRenderer Chest9;
    public ModelRenderer Chest10;
    public ModelRenderer Chest11;
    public ModelRenderer Chest12;
    public ModelRenderer Cowl18;
    public ModelRenderer Cowl17;
    public ModelRenderer Cowl19;
    public ModelRenderer Cowl20;
    public ModelRenderer Cowl12;
    /**
     * The rightarm pieces mirror the leftarm ones across x 0 within their own arm frames:
     * rightarm2 covers x -4.1 to -1.1 and leftarm2 1.1 to 4.1 with the same y and z, and rightarm4
     * and rightarm6 start at -4.11 where leftarm4 and leftarm6 end at 4.11, 0.11 past each arm's
     * outer face. Angled pairs use opposite signs: rightarm8 with leftarm9, rightarm9 with
     * leftarm8, and rightarm11 with leftarm11.
     */
    public ModelRenderer rightarm2;
    public ModelRenderer rightarm3;
    public ModelRenderer rightarm4;
    public ModelRenderer rightarm5;
    public ModelRenderer rightarm6;
    public ModelRenderer rightarm7;
    public ModelRenderer rightarm8;
    public ModelRenderer rightarm9;
    public ModelRenderer rightarm11;
    /**
     * Web1 to Web4 wrap the right arm near the end of its y -2 to 10 span. Web1 is a 1 by 1 by 4
     * strip from x -4.15, 0.15 past the outer face. Web2, a 4 by 1 by 4 band, and Web3, a 4 by 1
     * by 1 strip, share x, y and a -4 degree Z tilt; Web3 covers z 1.1 to 2.1, showing 0.1 past
     * the back face at z 2. Web4 is a 2 by 2 by 1 block reaching 0.2 past the inner face at x 0.
     */
    public ModelRenderer Web1;
    public ModelRenderer Web2;
    public ModelRenderer Web3;
    public ModelRenderer Web4;
    /**
     * rightarm12 and leftarm12 are 3 by 1 by 3 pads from y -2.25 to -1.25, so they rise 0.25 above
     * each arm's top at y -2. rightarm12 spans x -3.78 to -0.78 and leftarm12 0.78 to 3.78, and
     * only leftarm12 has the mirror flag set.
     */
    public ModelRenderer rightarm12;
    public ModelRenderer leftarm2;
    public ModelRenderer leftarm3;
    public ModelRenderer leftarm4;
    public ModelRenderer leftarm5;
    public ModelRenderer leftarm6;
    public ModelRenderer leftarm7;
    public ModelRenderer leftarm8;
    public ModelRenderer leftarm9;
    public ModelRenderer leftarm11;
    /**
     * Web5 to Web7 take their pivot at 5, 2, 0 in leftarm1's frame, so their box numbers are
     * shifted by it: Web5's x of -1.9 to -0.9 lands at 3.1 to 4.1 and its y of 6 to 7 at 8 to 9,
     * the counterpart of Web1 to within 0.05. Web8 keeps pivot 0, 0, 0 and spans x -0.2 to 1.8,
     * the counterpart of Web4, but reads texture 0, 0 where Web4 reads 14, 33.
     */
    public ModelRenderer Web5;
    public ModelRenderer Web6;
    public ModelRenderer Web7;
    public ModelRenderer Web8;
    public ModelRenderer leftarm12;
    /**
     * leg2 and leg3 on rightleg and leg9 and leg10 on leftleg are two identical pairs: leg9
     * repeats leg2 and leg10 repeats leg3 number for number. Each is a 2 by 1 by 1 bar at y 7.1
     * and z 1.9, crossing the leg's back face at z 2, tilted about -28.7 degrees about X and about
     * 10.4 degrees about Z, the two bars of a pair leaning opposite ways. The leftleg mirror flag
     * does not reach them, because each part's flag applies to its own boxes only.
     */
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer leg10;
    public ModelRenderer leg9;
    /**
     * Mask pieces that cover the face sit at z -4.1 to -3.1, 0.1 in front of Head's front face,
     * and are unrotated or turned only about Z, which keeps them on that plane. Many come in
     * mirrored pairs, such as Mask1 at x -2.86 to -1.86 with Mask21 at 1.86 to 2.86, or Mask14 at
     * -3.12 with Mask6 at 2.12. Mask5, Mask9, Mask10, Mask18, Mask19 and Mask20 are instead tipped
     * 50 degrees about X around the head's pivot.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    /**
     * Eye pieces all read texture offset 41, 32 and all start at z -4.2, 0.1 further out than the
     * face Mask layer, so where they overlap the eye faces lie in front. Each is unrotated or
     * turned only about Z around the head's pivot, by angles such as about 30, 40, 55 or 60
     * degrees, so every eye stays on that plane.
     */
    public ModelRenderer eye7;
    public ModelRenderer eye2;
    public ModelRenderer eye13;
    public ModelRenderer eye15;
    public ModelRenderer Mask11;
    public ModelRenderer eye11;
    public ModelRenderer Mask21;
    /**
     * BL pieces all read texture offset 0, 40, like most Mask pieces. BL1, BL2, BL5, BL6, BL10,
     * BL11, BL12 and BL13 are turned +50 degrees about Y, some with an added Z tilt, and BL3, BL4,
     * BL7, BL8, BL9 and BL14 are tipped +50 degrees about X. In both cases the turn is around the
     * head's pivot, so the drawn position differs from the listed offsets.
     */
    public ModelRenderer BL7;
    public ModelRenderer eye8;
    public ModelRenderer BL3;
    public ModelRenderer eye1;
    public ModelRenderer Mask22;
    public ModelRenderer BL2;
    public ModelRenderer eye18;
    public ModelRenderer BL1;
    public ModelRenderer BL5;
    public ModelRenderer eye16;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask15;
    public ModelRenderer BL8;
    public ModelRenderer BL6;
    public ModelRenderer BL10;
    public ModelRenderer BL4;
    public ModelRenderer eye3;
    public ModelRenderer BL11;
    public ModelRenderer BL9;
    public ModelRenderer BL14;
    public ModelRenderer BL13;
    public ModelRenderer BL12;
    public ModelRenderer eye17;
    public ModelRenderer eye4;
    public ModelRenderer Mask24;
    public ModelRenderer Mask23;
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

	/**
	 * Builds the part tree once. Parts are created and shaped first, in no particular order, and
	 * attached afterwards. Nothing in this class changes their boxes, pivots or per-piece angles
	 * after construction, so any later movement comes through the inherited parts they hang from
	 * or through other code writing the public fields.
	 */
	public ModelSpiderManHomecoming(float modelSize) {
		// The 64, 64 are passed before any part exists. Each ModelRenderer copies the model's
		// texture width and height when it is constructed, so every u, v offset below is read
		// against whatever size is stored by then.
		super(modelSize, 0, 64, 64);
		// The two numbers after this are the texture offset, the top-left pixel of the area the
		// box's unfolded faces read from.
		rightarm1 = new ModelRenderer(this, 40, 16);
        // func_78793_a sets the pivot, relative to the parent part, where this part sits and
        // around which it turns. func_78790_a then adds a box: the first three numbers are its
        // corner relative to the pivot, the next three its whole-unit width, height and depth, and
        // the last an outward growth, zero for every box here. So rightarm1 covers x -4 to 0 from
        // a pivot at x 1, that is x -3 to 1 in the parent's frame.
        this.rightarm1.func_78793_a(1.0F, 0.0F, 0.0F);
        this.rightarm1.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Most small pieces keep the pivot at 0, 0, 0, the parent's own origin, so their box
        // numbers read directly in the parent's frame: leftarm4 spans x 2.11 to 4.11 against
        // leftarm1's 0 to 4, and so shows 0.11 beyond the arm's outer face.
        this.leftarm4 = new ModelRenderer(this, 0, 32);
        this.leftarm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm4.func_78790_a(2.11F, -1.5F, -0.8F, 2, 2, 3, 0.0F);
        this.Glider12 = new ModelRenderer(this, 21, 50);
        this.Glider12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider12.func_78790_a(-7.8F, 10.4F, 0.0F, 2, 1, 0, 0.0F);
        // setRotateAngle takes radians: -0.2268928 is about -13 degrees about Z. Glider26 spans x
        // 5.8 to 7.8 with +0.2268928, the mirror of this strip's -7.8 to -5.8, so the two must
        // change together for the wings to keep matching.
        this.setRotateAngle(Glider12, 0.0F, 0.0F, -0.2268928F);
        this.Cowl10 = new ModelRenderer(this, 0, 0);
        this.Cowl10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl10.func_78790_a(1.02F, 3.75F, -0.96F, 1, 1, 1, 0.0F);
        // 0.7853982 radians is 45 degrees. The pivot is Body's origin, so the turn about Y swings
        // this cube around Body's vertical axis instead of spinning it in place: the listed x 1.02
        // and z -0.96 are its position before the turn.
        this.setRotateAngle(Cowl10, 0.0F, 0.7853982F, 0.0F);
        this.Mask24 = new ModelRenderer(this, 0, 40);
        this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask24.func_78790_a(2.5F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
        this.Mask20 = new ModelRenderer(this, 0, 40);
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(1.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        // 0.87266463 radians is 50 degrees; the tip about X happens around the head's pivot, so
        // this cube is moved in y and z as well as tilted.
        this.setRotateAngle(Mask20, 0.87266463F, 0.0F, 0.0F);
        this.leftarm12 = new ModelRenderer(this, 0, 34);
        // field_78809_i is ModelRenderer's mirror flag. It is set before func_78790_a because the
        // box takes the flag when it is created; it reverses the texture left to right on this
        // part's boxes only, not on other parts.
        this.leftarm12.field_78809_i = true;
        this.leftarm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm12.func_78790_a(0.78F, -2.25F, -1.5F, 3, 1, 3, 0.0F);
        this.Cowl11 = new ModelRenderer(this, 0, 0);
        this.Cowl11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl11.func_78790_a(-0.04F, 1.35F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl11, 0.0F, 0.7853982F, 0.0F);
        this.Back4 = new ModelRenderer(this, 0, 32);
        this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back4.func_78790_a(-3.9F, 1.8F, 1.02F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Back4, 0.0F, 0.0F, -0.68294734F);
        this.Mask21 = new ModelRenderer(this, 0, 40);
        this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask21.func_78790_a(1.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        this.Back5 = new ModelRenderer(this, 0, 32);
        this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back5.func_78790_a(-1.4F, 3.45F, 1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Back5, 0.0F, 0.0F, 0.22759093F);
        this.Glider13 = new ModelRenderer(this, 20, 32);
        this.Glider13.func_78793_a(0.0F, 0.0F, 0.0F);
        // Glider13 mirrors Glider1: this rib covers x 9.9 to 10.9 and y -4.8 to 4.2 at about +15.6
        // degrees, and Glider1 covers -10.9 to -9.9 over the same y at about -15.6. Glider14 and
        // Glider2 do the same at 10.6 to 11.6 and -11.6 to -10.6, 10 units tall, at about +31.3
        // and -31.3 degrees.
        this.Glider13.func_78790_a(9.9F, -4.8F, 0.0F, 1, 9, 0, 0.0F);
        this.setRotateAngle(Glider13, 0.0F, 0.0F, 0.27314404F);
        this.Mask14 = new ModelRenderer(this, 0, 40);
        this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask14.func_78790_a(-3.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        this.Cowl4 = new ModelRenderer(this, 0, 0);
        this.Cowl4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl4.func_78790_a(-0.35F, 1.8F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl4, 0.0F, -0.7853982F, 0.40142572F);
        this.Mask4 = new ModelRenderer(this, 5, 41);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mask4 is a 1 by 2 by 1 box at z -5.26 turned +50 degrees about Y and reads texture 5,
        // 41; Mask23 mirrors it at x -1.14 to -0.14 with -50 degrees but reads 0, 40.
        this.Mask4.func_78790_a(0.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask4, 0.0F, 0.87266463F, 0.0F);
        this.Mask5 = new ModelRenderer(this, 0, 40);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-2.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask5, 0.87266463F, 0.0F, 0.0F);
        this.Glider23 = new ModelRenderer(this, 21, 32);
        this.Glider23.field_78809_i = true;
        this.Glider23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider23.func_78790_a(4.1F, 6.6F, 0.0F, 5, 1, 0, 0.0F);
        this.setRotateAngle(Glider23, 0.0F, 0.0F, 0.2268928F);
        this.Chest4 = new ModelRenderer(this, 13, 32);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chest4 spans x 2.7 to 3.7 at -45 degrees about Y and 0.9075712, about 52 degrees, about
        // Z; Chest1 spans -3.7 to -2.7 at +45 about Y and -0.91053826, about -52.2 degrees, about
        // Z. Matching boxes with flipped signs place the two as near mirror images on Body.
        this.Chest4.func_78790_a(2.7F, -0.2F, -5.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest4, 0.0F, -0.7853982F, 0.9075712F);
        this.BL11 = new ModelRenderer(this, 0, 40);
        this.BL11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL11.func_78790_a(4.33F, -4.7F, -0.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL11, 0.0F, 0.87266463F, 0.0F);
        this.eye11 = new ModelRenderer(this, 41, 32);
        this.eye11.func_78793_a(0.0F, 0.0F, 0.0F);
        // -1.0471976 radians is -60 degrees about Z, around the head's pivot at 0, 0, 0. A Z turn
        // moves the cube within its plane and leaves z alone, so this piece stays at z -4.2 to
        // -3.2.
        this.eye11.func_78790_a(1.88F, -4.22F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye11, 0.0F, 0.0F, -1.0471976F);
        this.Glider7 = new ModelRenderer(this, 21, 50);
        this.Glider7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider7.func_78790_a(-10.0F, 0.9F, 0.0F, 6, 1, 0, 0.0F);
        this.setRotateAngle(Glider7, 0.0F, 0.0F, -0.22759093F);
        this.Glider18 = new ModelRenderer(this, 20, 32);
        this.Glider18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider18.func_78790_a(6.7F, 1.5F, 0.0F, 1, 4, 0, 0.0F);
        this.setRotateAngle(Glider18, 0.0F, 0.0F, 0.5462881F);
        this.Web5 = new ModelRenderer(this, 0, 40);
        this.Web5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Web5.func_78790_a(-1.9F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
        this.leftarm7 = new ModelRenderer(this, 0, 0);
        this.leftarm7.field_78809_i = true;
        // leftarm7 has pivot 5, 2, 0, so its box x of -1.99 to -0.99 and y of -0.7 to 0.3 land at
        // 3.01 to 4.01 and 1.3 to 2.3 in leftarm1's frame, 0.01 past the outer face. rightarm7
        // mirrors it with pivot -5, 2, 0 and x 0.99 to 1.99, landing at -4.01 to -3.01.
        this.leftarm7.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftarm7.func_78790_a(-1.99F, -0.7F, -1.5F, 1, 1, 3, 0.0F);
        this.Back10 = new ModelRenderer(this, 0, 33);
        this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back10.func_78790_a(-0.8F, 4.8F, 1.02F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Back10, 0.0F, 0.0F, 0.27314404F);
        this.Mask18 = new ModelRenderer(this, 0, 40);
        this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask18.func_78790_a(-0.12F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5281366F);
        this.BL10 = new ModelRenderer(this, 0, 40);
        this.BL10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL10.func_78790_a(2.34F, -4.95F, -2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL10, 0.0F, 0.87266463F, 0.6981317F);
        this.Back1 = new ModelRenderer(this, 0, 32);
        this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Back1 is an unrotated 2 by 3 by 1 box from x -1 to 1 and y 3.9 to 6.9, starting at z
        // 1.03 so it shows 0.03 past Body's back face.
        this.Back1.func_78790_a(-1.0F, 3.9F, 1.03F, 2, 3, 1, 0.0F);
        this.Back12 = new ModelRenderer(this, 0, 33);
        this.Back12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back12.func_78790_a(2.0F, 6.8F, 1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Back12, 0.0F, 0.0F, 0.18203785F);
        this.Glider5 = new ModelRenderer(this, 20, 32);
        this.Glider5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider5.func_78790_a(-7.1F, -2.6F, 0.0F, 1, 6, 0, 0.0F);
        this.setRotateAngle(Glider5, 0.0F, 0.0F, -0.31869712F);
        this.Back8 = new ModelRenderer(this, 0, 33);
        this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back8.func_78790_a(4.4F, 3.7F, 1.01F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Back8, 0.0F, 0.0F, 0.8196066F);
        this.Chest5 = new ModelRenderer(this, 13, 32);
        this.Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chest5 is 6 units tall, from y 4.85 to 10.85; its small Z tilt of 0.045553092 radians,
        // about 2.6 degrees, is repeated by Chest12 so the cap at its end keeps the same lean.
        this.Chest5.func_78790_a(0.8F, 4.85F, -3.9F, 1, 6, 1, 0.0F);
        this.setRotateAngle(Chest5, 0.0F, -0.7853982F, 0.045553092F);
        this.eye16 = new ModelRenderer(this, 41, 32);
        this.eye16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye16.func_78790_a(-0.93F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye16, 0.0F, -0.0F, 0.5281366F);
        this.leg9 = new ModelRenderer(this, 0, 0);
        this.leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leg9.func_78790_a(-0.5F, 7.1F, 1.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(leg9, -0.5009095F, 0.0F, 0.18203785F);
        this.Back14 = new ModelRenderer(this, 0, 0);
        this.Back14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back14.func_78790_a(0.9F, 1.2F, 1.85F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Back14, -0.3642502F, 0.0F, -0.091106184F);
        this.eye9 = new ModelRenderer(this, 41, 32);
        this.eye9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye9.func_78790_a(-0.08F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye9, 0.0F, 0.0F, -0.5281366F);
        this.Cowl14 = new ModelRenderer(this, 0, 0);
        this.Cowl14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl14.func_78790_a(-0.14F, 1.6F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl14, 0.0F, -0.7853982F, 0.40142572F);
        this.Glider10 = new ModelRenderer(this, 21, 32);
        this.Glider10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider10.func_78790_a(-9.1F, 6.6F, 0.0F, 5, 1, 0, 0.0F);
        this.setRotateAngle(Glider10, 0.0F, 0.0F, -0.2268928F);
        this.Glider15 = new ModelRenderer(this, 20, 32);
        this.Glider15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider15.func_78790_a(8.0F, -4.0F, 0.0F, 1, 8, 0, 0.0F);
        this.setRotateAngle(Glider15, 0.0F, 0.0F, 0.31869712F);
        this.Chest3 = new ModelRenderer(this, 0, 0);
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest3.func_78790_a(-4.05F, 10.1F, -2.05F, 1, 1, 2, 0.0F);
        this.Back13 = new ModelRenderer(this, 0, 33);
        this.Back13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back13.func_78790_a(-3.0F, 6.8F, 1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Back13, 0.0F, 0.0F, -0.18203785F);
        this.Glider9 = new ModelRenderer(this, 21, 52);
        this.Glider9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider9.func_78790_a(-9.8F, 4.7F, 0.0F, 6, 1, 0, 0.0F);
        this.setRotateAngle(Glider9, 0.0F, 0.0F, -0.2268928F);
        this.Chest2 = new ModelRenderer(this, 13, 32);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-1.8F, 4.85F, -3.9F, 1, 6, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.7853982F, -0.045553092F);
        this.Chest10 = new ModelRenderer(this, 0, 0);
        this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest10.func_78790_a(-4.06F, 10.3F, -2.05F, 1, 1, 2, 0.0F);
        this.Mask12 = new ModelRenderer(this, 0, 40);
        this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask12.func_78790_a(-0.09F, -4.01F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask12, 0.0F, 0.0F, -0.5281366F);
        this.Cowl6 = new ModelRenderer(this, 0, 0);
        this.Cowl6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl6.func_78790_a(0.6F, 2.3F, -1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl6, 0.0F, 0.7853982F, 0.0F);
        this.Chest11 = new ModelRenderer(this, 0, 0);
        this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest11.func_78790_a(3.06F, 10.3F, -2.05F, 1, 1, 2, 0.0F);
        this.rightarm6 = new ModelRenderer(this, 0, 32);
        this.rightarm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm6.func_78790_a(-4.11F, 0.5F, -0.8F, 1, 1, 2, 0.0F);
        this.rightarm4 = new ModelRenderer(this, 0, 32);
        this.rightarm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm4.func_78790_a(-4.11F, -1.5F, -0.8F, 2, 2, 3, 0.0F);
        this.Mask13 = new ModelRenderer(this, 0, 40);
        this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask13.func_78790_a(0.08F, -4.0F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask13, 0.0F, 0.0F, -0.5281366F);
        this.Cowl18 = new ModelRenderer(this, 0, 0);
        this.Cowl18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl18.func_78790_a(-0.86F, 1.6F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl18, 0.0F, 0.7853982F, -0.40142572F);
        this.Cowl13 = new ModelRenderer(this, 0, 0);
        this.Cowl13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl13.func_78790_a(1.29F, 1.27F, -0.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl13, 0.0F, 0.7853982F, 0.0F);
        this.Mask11 = new ModelRenderer(this, 0, 41);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-0.56F, -4.79F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask11, 0.0F, 0.0F, -0.6981317F);
        this.Mask23 = new ModelRenderer(this, 0, 40);
        this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask23.func_78790_a(-1.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask23, 0.0F, -0.87266463F, 0.0F);
        this.eye1 = new ModelRenderer(this, 41, 32);
        this.eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye1.func_78790_a(-0.15F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye1, 0.0F, -0.0F, -0.6981317F);
        this.Glider19 = new ModelRenderer(this, 21, 51);
        this.Glider19.field_78809_i = true;
        this.Glider19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider19.func_78790_a(5.0F, -1.2F, 0.0F, 5, 1, 0, 0.0F);
        this.setRotateAngle(Glider19, 0.0F, 0.0F, 0.2268928F);
        this.Mask19 = new ModelRenderer(this, 0, 40);
        this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask19.func_78790_a(0.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask19, 0.87266463F, 0.0F, -0.5281366F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BL1 = new ModelRenderer(this, 0, 40);
        this.BL1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL1.func_78790_a(0.34F, -4.72F, -5.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL1, 0.0F, 0.87266463F, 0.0F);
        this.Glider6 = new ModelRenderer(this, 20, 32);
        this.Glider6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider6.func_78790_a(-7.7F, 1.5F, 0.0F, 1, 4, 0, 0.0F);
        this.setRotateAngle(Glider6, 0.0F, 0.0F, -0.5462881F);
        this.Web7 = new ModelRenderer(this, 0, 40);
        this.Web7.func_78793_a(5.0F, 2.0F, 0.0F);
        // Web7 turns +4 degrees about Z around its own pivot at 5, 2, 0, not around leftarm1's
        // origin, so it tilts near where it sits, while Web3 on the other arm tilts -4 degrees
        // around that arm's origin.
        this.Web7.func_78790_a(-4.6F, 6.1F, 1.1F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Web7, 0.0F, 0.0F, 0.06981317F);
        this.Glider26 = new ModelRenderer(this, 21, 50);
        this.Glider26.field_78809_i = true;
        this.Glider26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider26.func_78790_a(5.8F, 10.4F, 0.0F, 2, 1, 0, 0.0F);
        this.setRotateAngle(Glider26, 0.0F, 0.0F, 0.2268928F);
        this.Chest7 = new ModelRenderer(this, 13, 32);
        this.Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest7.func_78790_a(-2.2F, 1.9F, -4.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Chest7, 0.0F, 0.7853982F, 0.0F);
        this.leftarm3 = new ModelRenderer(this, 0, 32);
        this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm3.func_78790_a(2.1F, 0.2F, -2.2F, 2, 1, 2, 0.0F);
        this.BL8 = new ModelRenderer(this, 0, 40);
        this.BL8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL8.func_78790_a(1.78F, -5.24F, -0.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL8, 0.87266463F, 0.0F, 0.0F);
        this.Cowl5 = new ModelRenderer(this, 0, 0);
        this.Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl5.func_78790_a(-1.84F, 2.9F, -1.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl5, 0.0F, -0.7853982F, -0.31869712F);
        this.rightarm9 = new ModelRenderer(this, 20, 25);
        this.rightarm9.field_78809_i = true;
        this.rightarm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm9.func_78790_a(-2.6F, -1.5F, -2.01F, 3, 1, 1, 0.0F);
        this.setRotateAngle(rightarm9, 0.0F, 0.0F, -0.7853982F);
        this.Chest8 = new ModelRenderer(this, 13, 32);
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest8.func_78790_a(1.2F, 1.9F, -4.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Chest8, 0.0F, -0.7853982F, 0.0F);
        this.Mask10 = new ModelRenderer(this, 0, 40);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(-0.88F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask10, 0.87266463F, 0.0F, 0.5281366F);
        this.Back11 = new ModelRenderer(this, 0, 33);
        this.Back11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back11.func_78790_a(-3.8F, 5.0F, 1.02F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Back11, 0.0F, 0.0F, -0.27314404F);
        this.Glider16 = new ModelRenderer(this, 20, 32);
        this.Glider16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider16.func_78790_a(8.6F, 1.7F, 0.0F, 1, 6, 0, 0.0F);
        this.setRotateAngle(Glider16, 0.0F, 0.0F, 0.5462881F);
        this.Web1 = new ModelRenderer(this, 0, 40);
        this.Web1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Web1.func_78790_a(-4.15F, 8.0F, -2.0F, 1, 1, 4, 0.0F);
        this.BL12 = new ModelRenderer(this, 0, 40);
        this.BL12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL12.func_78790_a(1.86F, -4.27F, -3.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL12, 0.0F, 0.87266463F, 0.5281366F);
        this.eye5 = new ModelRenderer(this, 41, 32);
        this.eye5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye5.func_78790_a(1.38F, -4.51F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye5, 0.0F, -0.0F, -0.9599311F);
        this.Cowl8 = new ModelRenderer(this, 0, 0);
        this.Cowl8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl8.func_78790_a(-1.75F, 2.29F, -1.31F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl8, 0.0F, -0.6981317F, -0.2617994F);
        this.BL14 = new ModelRenderer(this, 0, 40);
        this.BL14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL14.func_78790_a(2.21F, -6.25F, 0.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL14, 0.87266463F, 0.0F, 0.0F);
        this.Cowl20 = new ModelRenderer(this, 0, 0);
        this.Cowl20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl20.func_78790_a(-2.25F, 3.9F, -0.74F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl20, -0.0F, -0.7853982F, 0.0F);
        this.Glider17 = new ModelRenderer(this, 20, 32);
        this.Glider17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider17.func_78790_a(6.1F, -2.6F, 0.0F, 1, 6, 0, 0.0F);
        this.setRotateAngle(Glider17, 0.0F, 0.0F, 0.31869712F);
        this.BL6 = new ModelRenderer(this, 0, 40);
        this.BL6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL6.func_78790_a(4.1F, -4.21F, -0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL6, 0.0F, 0.87266463F, -1.0471976F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Webbing4 = new ModelRenderer(this, 0, 49);
        this.Webbing4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Webbing4.func_78790_a(0.5F, 10.2F, -3.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Webbing4, 0.0F, -0.7853982F, 0.0F);
        this.Mask8 = new ModelRenderer(this, 0, 40);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(-1.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask8, 0.0F, 0.0F, 0.5281366F);
        this.BL3 = new ModelRenderer(this, 0, 40);
        this.BL3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL3.func_78790_a(-2.68F, -5.24F, -0.59F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL3, 0.87266463F, 0.0F, 0.0F);
        this.Cowl2 = new ModelRenderer(this, 0, 0);
        this.Cowl2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl2.func_78790_a(-0.65F, 1.8F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl2, 0.0F, 0.7853982F, -0.4098033F);
        this.rightarm3 = new ModelRenderer(this, 0, 32);
        this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm3.func_78790_a(-4.1F, 0.2F, -2.2F, 2, 1, 2, 0.0F);
        this.eye3 = new ModelRenderer(this, 41, 32);
        this.eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye3.func_78790_a(2.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        this.eye2 = new ModelRenderer(this, 41, 32);
        this.eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye2.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        this.eye15 = new ModelRenderer(this, 41, 32);
        this.eye15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye15.func_78790_a(-2.89F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye15, 0.0F, 0.0F, 1.0471976F);
        this.Back2 = new ModelRenderer(this, 0, 32);
        this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back2.func_78790_a(2.9F, 1.8F, 1.02F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Back2, 0.0F, 0.0F, 0.68294734F);
        this.Chest12 = new ModelRenderer(this, 13, 32);
        this.Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest12.func_78790_a(0.8F, 10.15F, -3.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest12, 0.0F, -0.7853982F, 0.045553092F);
        this.Mask3 = new ModelRenderer(this, 15, 35);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-3.48F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
        this.Cowl12 = new ModelRenderer(this, 0, 0);
        this.Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl12.func_78790_a(-2.02F, 3.75F, -0.96F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl12, 0.0F, -0.7853982F, 0.0F);
        this.rightarm11 = new ModelRenderer(this, 0, 0);
        this.rightarm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm11.func_78790_a(0.55F, -0.2F, 1.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(rightarm11, 0.0F, -0.7853982F, 0.7740535F);
        this.Web3 = new ModelRenderer(this, 0, 40);
        this.Web3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Web3.func_78790_a(-4.5F, 7.7F, 1.1F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Web3, 0.0F, 0.0F, -0.06981317F);
        this.rightarm5 = new ModelRenderer(this, 0, 32);
        this.rightarm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm5.func_78790_a(-2.5F, -1.5F, 0.1F, 1, 1, 2, 0.0F);
        this.leftarm9 = new ModelRenderer(this, 13, 32);
        this.leftarm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm9.func_78790_a(-1.5F, -0.2F, -1.8F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarm9, 0.0F, -0.7853982F, -0.7740535F);
        this.Glider20 = new ModelRenderer(this, 21, 50);
        this.Glider20.field_78809_i = true;
        this.Glider20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider20.func_78790_a(4.0F, 0.9F, 0.0F, 6, 1, 0, 0.0F);
        this.setRotateAngle(Glider20, 0.0F, 0.0F, 0.22759093F);
        this.Webbing3 = new ModelRenderer(this, 0, 48);
        this.Webbing3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Webbing3.func_78790_a(0.95F, 10.2F, -4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Webbing3, 0.0F, -0.7853982F, 0.0F);
        this.BL13 = new ModelRenderer(this, 0, 40);
        this.BL13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL13.func_78790_a(0.57F, -4.25F, -5.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL13, 0.0F, 0.87266463F, 1.0471976F);
        this.Mask16 = new ModelRenderer(this, 0, 40);
        this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask16.func_78790_a(0.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask16, 0.0F, 0.0F, -0.5281366F);
        this.Webbing1 = new ModelRenderer(this, 0, 48);
        this.Webbing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Webbing1.func_78790_a(-1.95F, 10.2F, -4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Webbing1, 0.0F, 0.7853982F, 0.0F);
        this.eye12 = new ModelRenderer(this, 41, 32);
        this.eye12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye12.func_78790_a(1.88F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye12, 0.0F, -0.0F, -1.0471976F);
        this.Glider3 = new ModelRenderer(this, 20, 32);
        this.Glider3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider3.func_78790_a(-9.0F, -4.0F, 0.0F, 1, 8, 0, 0.0F);
        this.setRotateAngle(Glider3, 0.0F, 0.0F, -0.31869712F);
        this.rightarm2 = new ModelRenderer(this, 0, 32);
        this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm2.func_78790_a(-4.1F, -1.8F, -2.2F, 3, 2, 3, 0.0F);
        this.leg2 = new ModelRenderer(this, 0, 0);
        this.leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leg2.func_78790_a(-0.5F, 7.1F, 1.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(leg2, -0.5009095F, 0.0F, 0.18203785F);
        this.Cowl16 = new ModelRenderer(this, 0, 0);
        this.Cowl16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl16.func_78790_a(1.25F, 3.9F, -0.74F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl16, -0.0F, 0.7853982F, 0.0F);
        this.rightarm8 = new ModelRenderer(this, 13, 32);
        this.rightarm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm8.func_78790_a(0.5F, -0.2F, -1.8F, 1, 3, 1, 0.0F);
        this.setRotateAngle(rightarm8, 0.0F, 0.7853982F, 0.7740535F);
        this.Back6 = new ModelRenderer(this, 0, 33);
        this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back6.func_78790_a(-1.2F, 4.8F, 1.02F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Back6, 0.0F, 0.0F, -0.27314404F);
        this.leftarm8 = new ModelRenderer(this, 20, 25);
        this.leftarm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm8.func_78790_a(-0.3F, -1.5F, -2.01F, 3, 1, 1, 0.0F);
        this.setRotateAngle(leftarm8, 0.0F, 0.0F, 0.7853982F);
        this.Chest9 = new ModelRenderer(this, 13, 32);
        this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest9.func_78790_a(-1.8F, 10.1F, -3.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest9, 0.0F, 0.7853982F, -0.045553092F);
        this.leftarm5 = new ModelRenderer(this, 0, 32);
        this.leftarm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm5.func_78790_a(1.5F, -1.5F, 0.1F, 1, 1, 2, 0.0F);
        this.Web4 = new ModelRenderer(this, 14, 33);
        this.Web4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Web4.func_78790_a(-1.8F, 8.2F, -0.5F, 2, 2, 1, 0.0F);
        this.Back3 = new ModelRenderer(this, 0, 32);
        this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back3.func_78790_a(0.4F, 3.45F, 1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Back3, 0.0F, 0.0F, -0.22759093F);
        this.Mask2 = new ModelRenderer(this, 15, 35);
        this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask2.func_78790_a(-3.5F, -4.7F, -4.1F, 1, 1, 1, 0.0F);
        this.eye7 = new ModelRenderer(this, 41, 32);
        this.eye7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye7.func_78790_a(-2.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        this.Cowl3 = new ModelRenderer(this, 0, 0);
        this.Cowl3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl3.func_78790_a(0.84F, 2.9F, -1.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl3, 0.0F, 0.7853982F, 0.31869712F);
        this.eye8 = new ModelRenderer(this, 41, 32);
        this.eye8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye8.func_78790_a(-2.37F, -3.91F, -4.2F, 1, 1, 1, 0.0F);
        this.Mask22 = new ModelRenderer(this, 0, 40);
        this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask22.func_78790_a(-0.43F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask22, 0.0F, 0.0F, 0.6981317F);
        this.leftarm2 = new ModelRenderer(this, 0, 32);
        this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm2.func_78790_a(1.1F, -1.8F, -2.2F, 3, 2, 3, 0.0F);
        this.Mask6 = new ModelRenderer(this, 0, 40);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(2.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        this.Mask1 = new ModelRenderer(this, 0, 40);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-2.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        this.Cowlbom = new ModelRenderer(this, 13, 32);
        this.Cowlbom.func_78793_a(0.0F, 0.0F, 0.0F);
        // Cowlbom and Cowl1 share x -0.5 to 0.5, z -2.2 to -1.2 and texture 13, 32 and differ only
        // in y: Cowl1 runs 2.71 to 3.71 and Cowlbom 3.01 to 4.01, so they overlap by 0.7. Both are
        // unrotated, so they show 0.2 in front of Body's front face at z -2.
        this.Cowlbom.func_78790_a(-0.5F, 3.01F, -2.2F, 1, 1, 1, 0.0F);
        this.leg10 = new ModelRenderer(this, 0, 0);
        this.leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leg10.func_78790_a(-1.5F, 7.1F, 1.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(leg10, -0.5009095F, 0.0F, -0.18203785F);
        this.eye13 = new ModelRenderer(this, 41, 32);
        this.eye13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye13.func_78790_a(-0.15F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye13, 0.0F, -0.0F, -0.6981317F);
        this.Glider4 = new ModelRenderer(this, 20, 32);
        this.Glider4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider4.func_78790_a(-9.6F, 1.7F, 0.0F, 1, 6, 0, 0.0F);
        this.setRotateAngle(Glider4, 0.0F, 0.0F, -0.5462881F);
        this.BL5 = new ModelRenderer(this, 0, 40);
        this.BL5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL5.func_78790_a(2.82F, -4.27F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL5, 0.0F, 0.87266463F, -0.5281366F);
        this.Web8 = new ModelRenderer(this, 0, 0);
        this.Web8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Web8.func_78790_a(-0.2F, 8.2F, -0.5F, 2, 2, 1, 0.0F);
        this.Back15 = new ModelRenderer(this, 0, 0);
        this.Back15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back15.func_78790_a(-3.9F, 1.2F, 1.85F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Back15, -0.3642502F, 0.0F, 0.091106184F);
        this.eye6 = new ModelRenderer(this, 41, 32);
        this.eye6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye6.func_78790_a(1.38F, -3.97F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye6, 0.0F, -0.0F, -0.9599311F);
        this.Back16 = new ModelRenderer(this, 0, 0);
        this.Back16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back16.func_78790_a(-1.5F, 2.0F, 1.2F, 3, 1, 1, 0.0F);
        this.Glider11 = new ModelRenderer(this, 21, 51);
        this.Glider11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider11.func_78790_a(-8.3F, 8.6F, 0.0F, 4, 1, 0, 0.0F);
        this.setRotateAngle(Glider11, 0.0F, 0.0F, -0.2268928F);
        this.BL9 = new ModelRenderer(this, 0, 40);
        this.BL9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL9.func_78790_a(-0.75F, -5.56F, -0.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL9, 0.87266463F, 0.0F, 0.5281366F);
        this.Glider25 = new ModelRenderer(this, 21, 51);
        this.Glider25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider25.func_78790_a(-10.0F, -1.2F, 0.0F, 5, 1, 0, 0.0F);
        this.setRotateAngle(Glider25, 0.0F, 0.0F, -0.2268928F);
        this.eye4 = new ModelRenderer(this, 41, 32);
        this.eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye4.func_78790_a(-2.89F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye4, 0.0F, 0.0F, 1.0471976F);
        this.Cowl17 = new ModelRenderer(this, 0, 0);
        this.Cowl17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl17.func_78790_a(-2.29F, 1.27F, -0.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl17, 0.0F, -0.7853982F, 0.0F);
        this.eye10 = new ModelRenderer(this, 41, 32);
        this.eye10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye10.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        this.Cowl15 = new ModelRenderer(this, 0, 0);
        this.Cowl15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl15.func_78790_a(-1.65F, 3.1F, -1.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl15, 0.0F, -0.7853982F, -0.31869712F);
        this.eye17 = new ModelRenderer(this, 41, 32);
        this.eye17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye17.func_78790_a(1.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        this.Cowl19 = new ModelRenderer(this, 0, 0);
        this.Cowl19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl19.func_78790_a(0.65F, 3.1F, -1.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl19, 0.0F, 0.7853982F, 0.31869712F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Cowl7 = new ModelRenderer(this, 0, 0);
        this.Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl7.func_78790_a(-1.02F, 2.29F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl7, 0.0F, -0.6981317F, 0.2617994F);
        this.leftarm1 = new ModelRenderer(this, 40, 16);
        this.leftarm1.field_78809_i = true;
        this.leftarm1.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.leftarm1.func_78790_a(0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Web2 = new ModelRenderer(this, 0, 40);
        this.Web2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Web2.func_78790_a(-4.5F, 7.7F, -2.1F, 4, 1, 4, 0.0F);
        this.setRotateAngle(Web2, 0.0F, 0.0F, -0.06981317F);
        this.Mask9 = new ModelRenderer(this, 0, 40);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-1.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask9, 0.87266463F, 0.0F, 0.5281366F);
        this.Back7 = new ModelRenderer(this, 0, 33);
        this.Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back7.func_78790_a(1.7F, 5.0F, 1.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Back7, 0.0F, 0.0F, 0.27314404F);
        this.Glider21 = new ModelRenderer(this, 21, 51);
        this.Glider21.field_78809_i = true;
        this.Glider21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider21.func_78790_a(4.0F, 2.7F, 0.0F, 6, 1, 0, 0.0F);
        this.setRotateAngle(Glider21, 0.0F, 0.0F, 0.2268928F);
        this.Mask15 = new ModelRenderer(this, 0, 40);
        this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask15.func_78790_a(2.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask15, 0.0F, -0.0F, -1.0471976F);
        this.Glider24 = new ModelRenderer(this, 21, 51);
        this.Glider24.field_78809_i = true;
        this.Glider24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider24.func_78790_a(4.3F, 8.6F, 0.0F, 4, 1, 0, 0.0F);
        this.setRotateAngle(Glider24, 0.0F, 0.0F, 0.2268928F);
        this.Glider14 = new ModelRenderer(this, 20, 32);
        this.Glider14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider14.func_78790_a(10.6F, 1.0F, 0.0F, 1, 10, 0, 0.0F);
        this.setRotateAngle(Glider14, 0.0F, 0.0F, 0.5462881F);
        this.BL7 = new ModelRenderer(this, 0, 40);
        this.BL7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL7.func_78790_a(-3.12F, -6.25F, 0.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL7, 0.87266463F, 0.0F, 0.0F);
        this.leg3 = new ModelRenderer(this, 0, 0);
        this.leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leg3.func_78790_a(-1.5F, 7.1F, 1.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(leg3, -0.5009095F, 0.0F, -0.18203785F);
        this.rightarm12 = new ModelRenderer(this, 0, 34);
        this.rightarm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm12.func_78790_a(-3.78F, -2.25F, -1.5F, 3, 1, 3, 0.0F);
        this.Web6 = new ModelRenderer(this, 0, 40);
        this.Web6.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Web6.func_78790_a(-4.6F, 6.1F, -2.1F, 4, 1, 4, 0.0F);
        this.setRotateAngle(Web6, 0.0F, 0.0F, 0.06981317F);
        this.rightarm7 = new ModelRenderer(this, 0, 0);
        this.rightarm7.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightarm7.func_78790_a(0.99F, -0.7F, -1.5F, 1, 1, 3, 0.0F);
        this.Cowl1 = new ModelRenderer(this, 13, 32);
        this.Cowl1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl1.func_78790_a(-0.5F, 2.71F, -2.2F, 1, 1, 1, 0.0F);
        this.Chest6 = new ModelRenderer(this, 0, 0);
        this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest6.func_78790_a(3.05F, 10.1F, -2.05F, 1, 1, 2, 0.0F);
        this.Cowl9 = new ModelRenderer(this, 0, 0);
        this.Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl9.func_78790_a(1.06F, 1.35F, -0.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Cowl9, 0.0F, 0.7853982F, 0.0F);
        this.Glider8 = new ModelRenderer(this, 21, 51);
        this.Glider8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider8.func_78790_a(-10.0F, 2.7F, 0.0F, 6, 1, 0, 0.0F);
        this.setRotateAngle(Glider8, 0.0F, 0.0F, -0.2268928F);
        this.BL4 = new ModelRenderer(this, 0, 40);
        this.BL4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL4.func_78790_a(-0.04F, -5.53F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL4, 0.87266463F, 0.0F, -0.5281366F);
        this.Webbing2 = new ModelRenderer(this, 0, 49);
        this.Webbing2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Webbing2.func_78790_a(-1.5F, 10.2F, -3.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Webbing2, 0.0F, 0.7853982F, 0.0F);
        this.Glider1 = new ModelRenderer(this, 20, 32);
        this.Glider1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider1.func_78790_a(-10.9F, -4.8F, 0.0F, 1, 9, 0, 0.0F);
        this.setRotateAngle(Glider1, 0.0F, 0.0F, -0.27314404F);
        this.BL2 = new ModelRenderer(this, 0, 40);
        this.BL2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BL2.func_78790_a(2.32F, -4.95F, -2.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BL2, 0.0F, 0.87266463F, -0.6981317F);
        this.Back9 = new ModelRenderer(this, 0, 33);
        this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back9.func_78790_a(-6.4F, 3.7F, 1.01F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Back9, 0.0F, 0.0F, -0.8196066F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.eye18 = new ModelRenderer(this, 41, 32);
        this.eye18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye18.func_78790_a(-0.85F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye18, 0.0F, -0.0F, 0.6981317F);
        this.Glider22 = new ModelRenderer(this, 21, 52);
        this.Glider22.field_78809_i = true;
        this.Glider22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider22.func_78790_a(3.8F, 4.7F, 0.0F, 6, 1, 0, 0.0F);
        this.setRotateAngle(Glider22, 0.0F, 0.0F, 0.2268928F);
        this.Mask7 = new ModelRenderer(this, 0, 40);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-3.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask7, 0.0F, -0.0F, 1.0471976F);
        this.Glider2 = new ModelRenderer(this, 20, 32);
        this.Glider2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glider2.func_78790_a(-11.6F, 1.0F, 0.0F, 1, 10, 0, 0.0F);
        this.setRotateAngle(Glider2, 0.0F, 0.0F, -0.5462881F);
        this.leftarm11 = new ModelRenderer(this, 0, 0);
        this.leftarm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm11.func_78790_a(-1.55F, -0.2F, 1.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarm11, 0.0F, 0.7853982F, -0.7740535F);
        this.Chest1 = new ModelRenderer(this, 13, 32);
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-3.7F, -0.2F, -5.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest1, 0.0F, 0.7853982F, -0.91053826F);
        this.leftarm6 = new ModelRenderer(this, 0, 32);
        this.leftarm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm6.func_78790_a(3.11F, 0.5F, -0.8F, 1, 1, 2, 0.0F);
        // Attachment starts only after every part above has been built, because each call passes
        // the field's value as it stands at that moment. A child is drawn in its parent's frame:
        // the parent's pivot and angles apply first, then the child's own, so each piece below
        // moves with the root it joins. The order of these calls sets only the order of each
        // parent's child list.
        this.leftarm1.func_78792_a(this.leftarm4);
        this.Body.func_78792_a(this.Glider12);
        this.Body.func_78792_a(this.Cowl10);
        this.Head.func_78792_a(this.Mask24);
        this.Head.func_78792_a(this.Mask20);
        this.leftarm1.func_78792_a(this.leftarm12);
        this.Body.func_78792_a(this.Cowl11);
        this.Body.func_78792_a(this.Back4);
        this.Head.func_78792_a(this.Mask21);
        this.Body.func_78792_a(this.Back5);
        this.Body.func_78792_a(this.Glider13);
        this.Head.func_78792_a(this.Mask14);
        this.Body.func_78792_a(this.Cowl4);
        this.Head.func_78792_a(this.Mask4);
        this.Head.func_78792_a(this.Mask5);
        this.Body.func_78792_a(this.Glider23);
        this.Body.func_78792_a(this.Chest4);
        this.Head.func_78792_a(this.BL11);
        this.Head.func_78792_a(this.eye11);
        this.Body.func_78792_a(this.Glider7);
        this.Body.func_78792_a(this.Glider18);
        this.leftarm1.func_78792_a(this.Web5);
        this.leftarm1.func_78792_a(this.leftarm7);
        this.Body.func_78792_a(this.Back10);
        this.Head.func_78792_a(this.Mask18);
        this.Head.func_78792_a(this.BL10);
        this.Body.func_78792_a(this.Back1);
        this.Body.func_78792_a(this.Back12);
        this.Body.func_78792_a(this.Glider5);
        this.Body.func_78792_a(this.Back8);
        this.Body.func_78792_a(this.Chest5);
        this.Head.func_78792_a(this.eye16);
        this.leftleg.func_78792_a(this.leg9);
        this.Body.func_78792_a(this.Back14);
        this.Head.func_78792_a(this.eye9);
        this.Body.func_78792_a(this.Cowl14);
        this.Body.func_78792_a(this.Glider10);
        this.Body.func_78792_a(this.Glider15);
        this.Body.func_78792_a(this.Chest3);
        this.Body.func_78792_a(this.Back13);
        this.Body.func_78792_a(this.Glider9);
        this.Body.func_78792_a(this.Chest2);
        this.Body.func_78792_a(this.Chest10);
        this.Head.func_78792_a(this.Mask12);
        this.Body.func_78792_a(this.Cowl6);
        this.Body.func_78792_a(this.Chest11);
        this.rightarm1.func_78792_a(this.rightarm6);
        this.rightarm1.func_78792_a(this.rightarm4);
        this.Head.func_78792_a(this.Mask13);
        this.Body.func_78792_a(this.Cowl18);
        this.Body.func_78792_a(this.Cowl13);
        this.Head.func_78792_a(this.Mask11);
        this.Head.func_78792_a(this.Mask23);
        this.Head.func_78792_a(this.eye1);
        this.Body.func_78792_a(this.Glider19);
        this.Head.func_78792_a(this.Mask19);
        this.Head.func_78792_a(this.BL1);
        this.Body.func_78792_a(this.Glider6);
        this.leftarm1.func_78792_a(this.Web7);
        this.Body.func_78792_a(this.Glider26);
        this.Body.func_78792_a(this.Chest7);
        this.leftarm1.func_78792_a(this.leftarm3);
        this.Head.func_78792_a(this.BL8);
        this.Body.func_78792_a(this.Cowl5);
        this.rightarm1.func_78792_a(this.rightarm9);
        this.Body.func_78792_a(this.Chest8);
        this.Head.func_78792_a(this.Mask10);
        this.Body.func_78792_a(this.Back11);
        this.Body.func_78792_a(this.Glider16);
        this.rightarm1.func_78792_a(this.Web1);
        this.Head.func_78792_a(this.BL12);
        this.Head.func_78792_a(this.eye5);
        this.Body.func_78792_a(this.Cowl8);
        this.Head.func_78792_a(this.BL14);
        this.Body.func_78792_a(this.Cowl20);
        this.Body.func_78792_a(this.Glider17);
        this.Head.func_78792_a(this.BL6);
        this.Body.func_78792_a(this.Webbing4);
        this.Head.func_78792_a(this.Mask8);
        this.Head.func_78792_a(this.BL3);
        this.Body.func_78792_a(this.Cowl2);
        this.rightarm1.func_78792_a(this.rightarm3);
        this.Head.func_78792_a(this.eye3);
        this.Head.func_78792_a(this.eye2);
        this.Head.func_78792_a(this.eye15);
        this.Body.func_78792_a(this.Back2);
        this.Body.func_78792_a(this.Chest12);
        this.Head.func_78792_a(this.Mask3);
        this.Body.func_78792_a(this.Cowl12);
        this.rightarm1.func_78792_a(this.rightarm11);
        this.rightarm1.func_78792_a(this.Web3);
        this.rightarm1.func_78792_a(this.rightarm5);
        this.leftarm1.func_78792_a(this.leftarm9);
        this.Body.func_78792_a(this.Glider20);
        this.Body.func_78792_a(this.Webbing3);
        this.Head.func_78792_a(this.BL13);
        this.Head.func_78792_a(this.Mask16);
        this.Body.func_78792_a(this.Webbing1);
        this.Head.func_78792_a(this.eye12);
        this.Body.func_78792_a(this.Glider3);
        this.rightarm1.func_78792_a(this.rightarm2);
        this.rightleg.func_78792_a(this.leg2);
        this.Body.func_78792_a(this.Cowl16);
        this.rightarm1.func_78792_a(this.rightarm8);
        this.Body.func_78792_a(this.Back6);
        this.leftarm1.func_78792_a(this.leftarm8);
        this.Body.func_78792_a(this.Chest9);
        this.leftarm1.func_78792_a(this.leftarm5);
        this.rightarm1.func_78792_a(this.Web4);
        this.Body.func_78792_a(this.Back3);
        this.Head.func_78792_a(this.Mask2);
        this.Head.func_78792_a(this.eye7);
        this.Body.func_78792_a(this.Cowl3);
        this.Head.func_78792_a(this.eye8);
        this.Head.func_78792_a(this.Mask22);
        this.leftarm1.func_78792_a(this.leftarm2);
        this.Head.func_78792_a(this.Mask6);
        this.Head.func_78792_a(this.Mask1);
        this.Body.func_78792_a(this.Cowlbom);
        this.leftleg.func_78792_a(this.leg10);
        this.Head.func_78792_a(this.eye13);
        this.Body.func_78792_a(this.Glider4);
        this.Head.func_78792_a(this.BL5);
        this.leftarm1.func_78792_a(this.Web8);
        this.Body.func_78792_a(this.Back15);
        this.Head.func_78792_a(this.eye6);
        this.Body.func_78792_a(this.Back16);
        this.Body.func_78792_a(this.Glider11);
        this.Head.func_78792_a(this.BL9);
        this.Body.func_78792_a(this.Glider25);
        this.Head.func_78792_a(this.eye4);
        this.Body.func_78792_a(this.Cowl17);
        this.Head.func_78792_a(this.eye10);
        this.Body.func_78792_a(this.Cowl15);
        this.Head.func_78792_a(this.eye17);
        this.Body.func_78792_a(this.Cowl19);
        this.Body.func_78792_a(this.Cowl7);
        this.rightarm1.func_78792_a(this.Web2);
        this.Head.func_78792_a(this.Mask9);
        this.Body.func_78792_a(this.Back7);
        this.Body.func_78792_a(this.Glider21);
        this.Head.func_78792_a(this.Mask15);
        this.Body.func_78792_a(this.Glider24);
        this.Body.func_78792_a(this.Glider14);
        this.Head.func_78792_a(this.BL7);
        this.rightleg.func_78792_a(this.leg3);
        this.rightarm1.func_78792_a(this.rightarm12);
        this.leftarm1.func_78792_a(this.Web6);
        this.rightarm1.func_78792_a(this.rightarm7);
        this.Body.func_78792_a(this.Cowl1);
        this.Body.func_78792_a(this.Chest6);
        this.Body.func_78792_a(this.Cowl9);
        this.Body.func_78792_a(this.Glider8);
        this.Head.func_78792_a(this.BL4);
        this.Body.func_78792_a(this.Webbing2);
        this.Body.func_78792_a(this.Glider1);
        this.Head.func_78792_a(this.BL2);
        this.Body.func_78792_a(this.Back9);
        this.Head.func_78792_a(this.eye18);
        this.Body.func_78792_a(this.Glider22);
        this.Head.func_78792_a(this.Mask7);
        this.Body.func_78792_a(this.Glider2);
        this.leftarm1.func_78792_a(this.leftarm11);
        this.Body.func_78792_a(this.Chest1);
        this.leftarm1.func_78792_a(this.leftarm6);
        // Last, the six roots go under parts inherited from ModelPlayer: Head under field_78116_c,
        // Body under field_78115_e, leftarm1 under field_78113_g, rightarm1 under field_78112_f,
        // leftleg under field_78124_i and rightleg under field_78123_h. Any angles given to those
        // inherited parts are carried down through the roots to every piece, and renderWebWings
        // reaches Body and its pieces only because Body sits under field_78115_e.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.leftarm1);
        this.field_78112_f.func_78792_a(this.rightarm1);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
	}
	
	/**
	 * Runs three steps in a fixed order: the superclass render with the same arguments, then
	 * func_78087_a with the same pose values, then renderWebWings. Because func_78087_a comes
	 * after the superclass has drawn, whatever it sets is in place for the wing pass in this same
	 * call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a takes the entity last, after scale, whereas func_78088_a takes it first.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The scale argument is not passed on; renderWebWings draws with its own fixed scale.
        this.renderWebWings(this, entity);
    }
	
	/**
	 * Writes radians straight into the part's three rotation fields, in X, Y, Z order, replacing
	 * whatever was there. ModelRenderer turns them into degrees when drawing by multiplying by 180
	 * over pi, so 0.7853982 becomes 45, and applies them around the part's pivot in the order Z,
	 * Y, X, skipping any that are zero.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
	
	/**
	 * Draws nothing unless the entity is an EntityPlayer and PlayerHelper.isGliding returns true
	 * for it. When both hold, it binds webWings and draws the whole field_78115_e subtree, which
	 * holds Body and every piece added to Body, so those pieces are drawn a further time, each
	 * reading the wing image at its own texture offset.
	 */
	public void renderWebWings(final ModelPlayer model, final Entity entity) {
    	// Fetches the single client instance, whose texture manager binds the image below.
    	Minecraft mc = Minecraft.func_71410_x();
    	// instanceof is false for null, so a null entity falls through and nothing is drawn.
    	if(entity instanceof EntityPlayer) {
            if(PlayerHelper.isGliding((EntityPlayer) entity)) {
            	// Binds webWings as the current texture for the draw below.
            	mc.field_71446_o.func_110577_a(webWings);
            	
            	// The push and pop keep the 0.1 shift local to this draw. glColor4f is not part of
            	// the matrix stack, so the colour set inside stays in effect after the pop.
            	GL11.glPushMatrix();
            		// All four components are 1, white at full alpha, so under the default
            		// modulate mode the bound texture is drawn without a colour tint.
            		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    // 0.1 in the current GL units equals 1.6 model units at the 0.0625 scale used
                    // next, since 0.1 / 0.0625 = 1.6.
                    GL11.glTranslatef(0.0F, 0.1F, 0.0F);
                    // 0.0625 is 1/16, so each model unit becomes one sixteenth of a GL unit and
                    // Body's 12-unit height draws as 0.75. The value is fixed here and does not
                    // follow the scale handed to func_78088_a.
                    field_78115_e.func_78785_a(0.0625F);
                GL11.glPopMatrix();
            }
        }
    }
}
