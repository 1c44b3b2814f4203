/*
 * Builds an armor model from small textured boxes and draws a strip-built cloth cape that follows
 * the wearer. The constructor creates every box and hangs each one under one of six roots: head,
 * body, two arms and two legs. It then hangs those roots under the matching parts inherited from
 * ModelPlayer, so every piece moves with the posed limbs. Rendering poses the model, lets
 * ModelPlayer draw the part tree, then calls the static renderCape with length 8. renderCape draws
 * only when armorSlot is 1, picks one of three textures from the worn item's damage, and bends 200
 * strips per face by the player's motion, or hangs them straight for an EntityStand.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelThorGladiator extends ModelPlayer {

    /**
     * Cape textures chosen by wear in both branches of renderCape. cape0 is used while damage is
     * at most half the item's maximum, cape1 above half, and cape2 above three quarters. They are
     * static, so every instance of the model shares them.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_2.png");
    /**
     * Root for the right arm's extras (Armour13 to Armour19, Strap9, Strap10). Like the other five
     * roots, it gets a zero pivot and is then hung under an inherited part, so its children take
     * on that part's pose each frame.
     */
    public ModelRenderer rightarm;
    /**
     * Root for the left leg. Only Body6, Body7 and Flap14 are attached to it, despite their names.
     * Its own 4x12x4 box reads texture from (0,16) with the mirror flag set.
     */
    public ModelRenderer leftleg;
    /**
     * Root for the head. Every Helmet and Wing part is attached here, so all of them turn and tilt
     * with the inherited part this root hangs under.
     */
    public ModelRenderer head;
    /**
     * Root for the torso. The Gold, Chest, Belt, Sword, Hilt, Handle, Back, Overhang and Cape
     * boxes and Flap1 to Flap8 hang from it. So do Body1 to Body3, Strap1, Strap2, Strap9_1,
     * Strap10_1 and Text1 to Text3.
     */
    public ModelRenderer body;
    /**
     * Root for the left arm, carrying Armour1 to Armour12, Pad1 to Pad9, Strap3 to Strap8 and
     * Text4 to Text14.
     */
    public ModelRenderer leftarm;
    /**
     * Root for the right leg, carrying Leg1 to Leg11, Text15 to Text18, Body4, Body5, Flap10,
     * Flap12 and Flap13. Its box reads texture from (31,48) rather than the left leg's (0,16), and
     * it is not mirrored.
     */
    public ModelRenderer rightleg;
    /**
     * Armour13 to Armour19 are the right-arm boxes. Several mirror a left-arm Armour box across x
     * = 0 with x becoming -x - width. For example, Armour6 sits at x 2.3 with width 1, and -2.3 -
     * 1 = -3.3 is Armour13's x; both share y 7.2, z -2 and size 1x3x4.
     */
    public ModelRenderer Armour13;
    public ModelRenderer Armour14;
    public ModelRenderer Armour15;
    public ModelRenderer Armour16;
    public ModelRenderer Armour17;
    public ModelRenderer Armour18;
    public ModelRenderer Armour19;
    /**
     * Strap9 and Strap10 ride on the right arm, tilted +0.13665928 rad about z. That is the
     * opposite sign of the left arm's Strap7 and Strap8, which keeps the two arms' straps
     * symmetric.
     */
    public ModelRenderer Strap9;
    public ModelRenderer Strap10;
    /**
     * Despite the Body prefix, Body6 and Body7 hang from the left leg, and Body4 and Body5 from
     * the right leg; only Body1 to Body3 hang from the torso.
     */
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Flap14;

    /**
     * Helmet1 to Helmet37 all hang from the head root and are placed around the 8x8x8 head box.
     * That box's faces lie at x = -4 and 4, y = -8 and 0, and z = -4 and 4 in the head's frame.
     */
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    /**
     * The only part built in its field initializer. Java runs instance initializers right after
     * the super call returns, so Wing1 already exists when the constructor body sets its pivot and
     * box. Wing1 to Wing26 all hang from the head.
     */
    public ModelRenderer Wing1 = new ModelRenderer(this, 17, 32);
    public ModelRenderer Wing2;
    public ModelRenderer Wing3;
    public ModelRenderer Wing4;
    public ModelRenderer Wing5;
    public ModelRenderer Wing6;
    public ModelRenderer Wing7;
    public ModelRenderer Wing8;
    public ModelRenderer Wing9;
    public ModelRenderer Wing10;
    public ModelRenderer Wing11;
    public ModelRenderer Wing12;
    public ModelRenderer Wing13;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet7;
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
    public ModelRenderer Helmet26;
    public ModelRenderer Helmet27;
    public ModelRenderer Helmet28;
    public ModelRenderer Helmet29;
    public ModelRenderer Helmet30;
    public ModelRenderer Helmet31;
    public ModelRenderer Helmet32;
    public ModelRenderer Helmet33;
    public ModelRenderer Helmet34;
    public ModelRenderer Helmet35;
    public ModelRenderer Helmet36;
    public ModelRenderer Wing14;
    public ModelRenderer Wing15;
    public ModelRenderer Wing16;
    public ModelRenderer Wing17;
    public ModelRenderer Wing18;
    public ModelRenderer Helmet37;
    public ModelRenderer Wing19;
    public ModelRenderer Wing20;
    public ModelRenderer Wing21;
    public ModelRenderer Wing22;
    public ModelRenderer Wing23;
    public ModelRenderer Wing24;
    public ModelRenderer Wing25;
    public ModelRenderer Wing26;
    /**
     * Overhang1 and Overhang2 hang from the body and reach out to x = -6, beyond the torso box's
     * face at x = -4.
     */
    public ModelRenderer Overhang1;
    public ModelRenderer Overhang2;
    /**
     * Gold1 to Gold5 hang from the body. Gold1 and Gold2 carry equal and opposite z angles
     * (±0.18203785), as do Gold3 and Gold4 (±0.045553092), on top of the shared x tilt 0.31869712.
     */
    public ModelRenderer Gold1;
    public ModelRenderer Gold2;
    public ModelRenderer Gold3;
    public ModelRenderer Gold4;
    public ModelRenderer Gold5;
    /**
     * Chest1 to Chest11 hang from the body with z offsets between -2.38 and -2.3, so each 1-deep
     * box straddles the torso's front face at z = -2. Pairs such as Chest1 and Chest2 use equal
     * and opposite z angles (±0.3642502).
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest4;
    public ModelRenderer Chest5;
    public ModelRenderer Chest6;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    public ModelRenderer Chest9;
    public ModelRenderer Chest10;
    public ModelRenderer Chest11;
    /**
     * Belt1 and Belt2_1 are full-width 8x1x1 bands at y 11, across the torso's front (z -2.3) and
     * back (z 1.1). Belt2 to Belt9 are 1x1x1 cubes clustered at x 0.5 to 1.1 and y 10.7 to 11.3.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    /**
     * Body1 to Body3 sit on the torso front at y 10.3. Body2 and Body3 tilt in opposite z
     * directions (±0.12217305).
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    /**
     * Strap1 and Strap9_1 are 9-long bands at z -2.48 and 1.28. Both are turned -0.59184116 rad
     * about z through the body root's origin, so one runs diagonally across the front and the
     * other across the back.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    /**
     * The Cape boxes hang from the body and are separate from the strip cape drawn by renderCape.
     * Cape4, Cape5, Cape7 and Cape8 have zero depth and Cape1_1 has zero height, so they render as
     * flat sheets rather than solids.
     */
    public ModelRenderer Cape1;
    /**
     * All Text parts, Text1 to Text18, read texture from (0,60). Text1 to Text3 hang from the body
     * and are each turned 0.7853982 rad (π/4, 45 degrees) about y.
     */
    public ModelRenderer Text1;
    public ModelRenderer Text2;
    public ModelRenderer Text3;
    public ModelRenderer Cape1_1;
    public ModelRenderer Strap9_1;
    public ModelRenderer Strap10_1;
    /**
     * Back1 to Back3 sit against the torso's back face at z = 2, starting at z 1.1 or 1.4 with
     * depth 1.
     */
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    /**
     * Sword1/Sword2, Hilt1/Hilt2 and Handle1/Handle2 lie on the torso's back near z 1.5. Each pair
     * is tilted ±0.8196066 rad about z in opposite directions. Sword3 to Sword6 are small
     * unrotated boxes at y 5.6 and 5.9.
     */
    public ModelRenderer Sword1;
    public ModelRenderer Sword2;
    public ModelRenderer Sword3;
    public ModelRenderer Sword4;
    public ModelRenderer Sword5;
    public ModelRenderer Sword6;
    public ModelRenderer Hilt1;
    public ModelRenderer Hilt2;
    public ModelRenderer Belt2_1;
    public ModelRenderer Cape3;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;
    public ModelRenderer Cape7;
    public ModelRenderer Cape8;
    /**
     * Flap1 to Flap8 hang from the body below the 12-high torso box, spanning y 12.3 to 16.6.
     * Flap1 to Flap4 tilt +0.06981317 rad about z and Flap5 to Flap8 tilt -0.06981317.
     */
    public ModelRenderer Flap1;

    public ModelRenderer Flap2;

    public ModelRenderer Flap3;
    public ModelRenderer Flap4;
    public ModelRenderer Flap5;
    public ModelRenderer Flap6;
    public ModelRenderer Flap7;
    public ModelRenderer Flap8;
    public ModelRenderer Handle1;
    public ModelRenderer Handle2;
    /**
     * Pad1 to Pad9 hang from the left arm around its top, where the arm box starts at y = -2. Pad3
     * at y -2.7 spans the arm's full 4-deep z range.
     */
    public ModelRenderer Pad1;
    public ModelRenderer Pad2;
    public ModelRenderer Pad3;
    public ModelRenderer Pad4;
    public ModelRenderer Pad5;
    public ModelRenderer Pad6;
    public ModelRenderer Pad7;
    public ModelRenderer Pad8;
    public ModelRenderer Pad9;
    public ModelRenderer Strap3;
    public ModelRenderer Armour1;
    public ModelRenderer Armour2;
    public ModelRenderer Armour3;
    public ModelRenderer Armour4;
    public ModelRenderer Armour5;
    public ModelRenderer Strap4;
    public ModelRenderer Strap5;
    public ModelRenderer Strap6;
    public ModelRenderer Armour6;
    public ModelRenderer Armour7;
    public ModelRenderer Armour8;
    public ModelRenderer Armour9;
    public ModelRenderer Armour10;
    public ModelRenderer Armour11;
    public ModelRenderer Armour12;
    public ModelRenderer Strap7;
    public ModelRenderer Strap8;
    /**
     * Text4 to Text14 hang from the left arm. Most sit at x 2.31, just past the arm box's x = 3
     * face minus their own width.
     */
    public ModelRenderer Text4;
    public ModelRenderer Text5;
    public ModelRenderer Text6;
    public ModelRenderer Text7;
    public ModelRenderer Text8;
    public ModelRenderer Text9;
    public ModelRenderer Text10;
    public ModelRenderer Text11;
    public ModelRenderer Text12;
    public ModelRenderer Text13;
    public ModelRenderer Text14;
    /**
     * Leg1 to Leg11 all hang from the right leg. Leg5 and Leg11 are a mirrored pair at x -2.29 and
     * 1.29 (-(-2.29) - 1), both tilted 0.17453292 rad about x.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    /**
     * Flap10, Flap12 and Flap13 hang from the right leg. Flap14, although declared elsewhere,
     * hangs from the left leg.
     */
    public ModelRenderer Flap10;
    public ModelRenderer Flap12;
    public ModelRenderer Flap13;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    /**
     * Text15 to Text18 hang from the right leg, on its front near z -2 to -3.1.
     */
    public ModelRenderer Text15;
    public ModelRenderer Text16;
    public ModelRenderer Text17;
    public ModelRenderer Text18;

    /**
     * Three blocks run in this order: create every box, attach each box to its root, then attach
     * the six roots to the inherited parts. A part must be created before it is attached, so a new
     * box needs its creation in the first block and its attach call in the second. Every pivot is
     * left at the origin. Each box's offset is therefore measured from its root's origin, and each
     * rotation turns the box about that origin rather than about its own centre.
     */
    public ModelThorGladiator(float expand) {
        // expand is passed straight on to ModelPlayer together with 0, 64 and 64. Every texture
        // origin used below lies between 0 and 63 on both axes.
        super(expand, 0, 64, 64);

        // The box call takes a corner offset in model pixels, integer width, height and depth, and
        // an inflation of zero. Wing1 is therefore the unit cube from (-4.6, -4.6, -0.3) to (-3.6,
        // -3.6, 0.7) in head space.
        Wing1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing1.func_78790_a(-4.6F, -4.6F, -0.3F, 1, 1, 1, 0.0F);
        Wing24 = new ModelRenderer(this, 7, 35);
        // The mirror flag flips the box's texture left to right. Most positive-x head parts set it
        // to match a negative-x twin. For example, Wing24 at x 3.4 pairs with Wing11 at -4.4
        // (since -(-4.4) - 1 = 3.4) under the same -0.864287 rad tilt.
        Wing24.field_78809_i = true;
        Wing24.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing24.func_78790_a(3.4F, -5.0F, -1.6F, 1, 2, 1, 0.0F);
        // The angle is in radians. With a zero pivot it turns the box about the head root's
        // origin, the bottom centre of the head box, so the box swings around that point instead
        // of spinning in place.
        setRotateAngle(Wing24, -0.864287F, 0.0F, 0.0F);
        Belt4 = new ModelRenderer(this, 48, 32);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(0.5F, 11.0F, -2.4F, 1, 1, 1, 0.0F);
        Strap10 = new ModelRenderer(this, 34, 36);
        Strap10.field_78809_i = true;
        Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap10.func_78790_a(-2.2F, 5.8F, 1.1F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap10, 0.0F, 0.0F, 0.13665928F);
        Strap9_1 = new ModelRenderer(this, 31, 35);
        Strap9_1.field_78809_i = true;
        Strap9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap9_1.func_78790_a(-6.7F, 2.9F, 1.28F, 9, 1, 1, 0.0F);
        setRotateAngle(Strap9_1, 0.0F, 0.0F, -0.59184116F);
        Wing2 = new ModelRenderer(this, 13, 32);
        Wing2.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing2.func_78790_a(-4.45F, -6.8F, -3.8F, 1, 10, 1, 0.0F);
        setRotateAngle(Wing2, -0.8651597F, 0.0F, 0.0F);
        // Helmet11, Helmet15, Helmet22 and Helmet23 are 2x1x4 plates at y -8.15, 0.15 above the
        // head's top face. They cover x -3 to -1 and 1 to 3 over the front and back halves.
        Helmet15 = new ModelRenderer(this, 0, 32);
        Helmet15.field_78809_i = true;
        Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet15.func_78790_a(-3.0F, -8.15F, 0.0F, 2, 1, 4, 0.0F);
        Text16 = new ModelRenderer(this, 0, 60);
        Text16.func_78793_a(0.0F, 0.0F, 0.0F);
        Text16.func_78790_a(-0.4F, 6.4F, -3.11F, 1, 2, 1, 0.0F);
        setRotateAngle(Text16, 0.08726646F, 0.091106184F, 0.0F);
        Pad8 = new ModelRenderer(this, 22, 38);
        Pad8.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad8.func_78790_a(0.5F, -2.3F, 1.19F, 1, 2, 1, 0.0F);
        Wing5 = new ModelRenderer(this, 0, 34);
        Wing5.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing5.func_78790_a(-4.42F, 1.0F, -3.4F, 1, 2, 1, 0.0F);
        setRotateAngle(Wing5, -0.864287F, 0.0F, 0.0F);
        Pad7 = new ModelRenderer(this, 22, 38);
        Pad7.field_78809_i = true;
        Pad7.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad7.func_78790_a(1.0F, -2.4F, 1.2F, 2, 3, 1, 0.0F);
        Armour13 = new ModelRenderer(this, 7, 50);
        Armour13.field_78809_i = true;
        Armour13.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour13.func_78790_a(-3.3F, 7.2F, -2.0F, 1, 3, 4, 0.0F);
        Gold1 = new ModelRenderer(this, 13, 43);
        Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gold1.func_78790_a(-5.4F, -0.9F, -2.5F, 2, 2, 1, 0.0F);
        setRotateAngle(Gold1, 0.0F, 0.0F, -0.18203785F);
        Belt8 = new ModelRenderer(this, 48, 32);
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(0.6F, 11.2F, -2.4F, 1, 1, 1, 0.0F);
        Body3 = new ModelRenderer(this, 1, 40);
        Body3.field_78809_i = true;
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-0.4F, 10.3F, -2.28F, 3, 1, 1, 0.0F);
        setRotateAngle(Body3, 0.0F, 0.0F, -0.12217305F);
        Armour3 = new ModelRenderer(this, 7, 50);
        Armour3.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour3.func_78790_a(2.0F, 2.3F, -2.2F, 1, 3, 1, 0.0F);
        Text4 = new ModelRenderer(this, 0, 60);
        Text4.func_78793_a(0.0F, 0.0F, 0.0F);
        Text4.func_78790_a(1.1F, -1.9F, -2.21F, 1, 2, 1, 0.0F);
        Armour18 = new ModelRenderer(this, 7, 51);
        Armour18.field_78809_i = true;
        Armour18.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour18.func_78790_a(-3.19F, 5.9F, -1.5F, 1, 1, 3, 0.0F);
        Armour6 = new ModelRenderer(this, 7, 50);
        Armour6.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour6.func_78790_a(2.3F, 7.2F, -2.0F, 1, 3, 4, 0.0F);
        Chest4 = new ModelRenderer(this, 2, 40);
        Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest4.func_78790_a(-1.4F, 4.8F, -2.3600001F, 1, 5, 1, 0.0F);
        setRotateAngle(Chest4, 0.0F, 0.0F, -0.091106184F);
        Cape4 = new ModelRenderer(this, 0, 57);
        Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape4.func_78790_a(3.0F, 0.5F, 2.05F, 4, 7, 0, 0.0F);
        setRotateAngle(Cape4, 0.017453292F, -0.08726646F, 0.0F);
        Armour17 = new ModelRenderer(this, 7, 50);
        Armour17.field_78809_i = true;
        Armour17.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour17.func_78790_a(-3.19F, 6.1F, 0.19F, 2, 2, 2, 0.0F);
        Body7 = new ModelRenderer(this, 2, 40);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(-2.0F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        Wing12 = new ModelRenderer(this, 21, 32);
        Wing12.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing12.func_78790_a(-4.4F, -7.7F, 2.7F, 1, 1, 2, 0.0F);
        Flap8 = new ModelRenderer(this, 16, 56);
        Flap8.field_78809_i = true;
        Flap8.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap8.func_78790_a(2.4F, 15.6F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(Flap8, 0.0F, 0.0F, -0.06981317F);
        Helmet3 = new ModelRenderer(this, 0, 33);
        Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet3.func_78790_a(-2.3F, -4.55F, -4.39F, 1, 1, 1, 0.0F);
        setRotateAngle(Helmet3, 0.0F, 0.0F, 0.2617994F);
        Wing13 = new ModelRenderer(this, 21, 32);
        Wing13.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing13.func_78790_a(-4.46F, -6.5F, -3.1F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing13, -0.864287F, 0.0F, 0.0F);
        // Handle1's -0.8196066 rad z turn happens about the body root's origin, the top centre of
        // the torso box. The box therefore lands well away from its listed offset; changing the
        // offset moves it along an arc.
        Handle1 = new ModelRenderer(this, 34, 42);
        Handle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle1.func_78790_a(2.3F, 2.5F, 1.48F, 4, 1, 1, 0.0F);
        setRotateAngle(Handle1, 0.0F, 0.0F, -0.8196066F);
        Strap5 = new ModelRenderer(this, 29, 32);
        Strap5.field_78809_i = true;
        Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap5.func_78790_a(-1.0F, 2.8F, 1.1F, 3, 2, 1, 0.0F);
        Flap3 = new ModelRenderer(this, 16, 59);
        Flap3.field_78809_i = true;
        Flap3.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap3.func_78790_a(-3.4F, 12.3F, 1.2F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap3, 0.0F, 0.0F, 0.06981317F);
        Pad3 = new ModelRenderer(this, 22, 38);
        Pad3.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad3.func_78790_a(0.8F, -2.7F, -2.0F, 2, 1, 4, 0.0F);
        Leg2 = new ModelRenderer(this, 22, 38);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-1.5F, 4.8F, -3.0F, 3, 2, 1, 0.0F);
        setRotateAngle(Leg2, 0.08726646F, 0.0F, 0.0F);
        Helmet27 = new ModelRenderer(this, 2, 32);
        Helmet27.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet27.func_78790_a(-0.5F, -3.0F, 3.29F, 1, 1, 1, 0.0F);
        Helmet17 = new ModelRenderer(this, 0, 33);
        Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet17.func_78790_a(-4.3999996F, -2.8F, -1.1F, 1, 1, 3, 0.0F);
        setRotateAngle(Helmet17, -0.3642502F, 0.0F, 0.0F);
        Back1 = new ModelRenderer(this, 0, 50);
        Back1.field_78809_i = true;
        Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        Back1.func_78790_a(1.0F, 1.5F, 1.1F, 2, 4, 1, 0.0F);
        Armour15 = new ModelRenderer(this, 7, 50);
        Armour15.field_78809_i = true;
        Armour15.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour15.func_78790_a(-3.0F, 6.99F, 1.2F, 1, 3, 1, 0.0F);
        Strap7 = new ModelRenderer(this, 34, 36);
        Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap7.func_78790_a(-1.8F, 5.8F, -2.1F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap7, 0.0F, 0.0F, -0.13665928F);
        Wing23 = new ModelRenderer(this, 0, 32);
        Wing23.field_78809_i = true;
        Wing23.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing23.func_78790_a(3.41F, -2.6F, -2.9F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing23, -1.0927507F, 0.0F, 0.0F);
        Chest5 = new ModelRenderer(this, 2, 40);
        Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest5.func_78790_a(0.4F, 4.8F, -2.3600001F, 1, 5, 1, 0.0F);
        setRotateAngle(Chest5, 0.0F, 0.0F, 0.091106184F);
        Hilt1 = new ModelRenderer(this, 20, 50);
        Hilt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hilt1.func_78790_a(1.4F, 1.5F, 1.49F, 1, 3, 1, 0.0F);
        setRotateAngle(Hilt1, 0.0F, 0.0F, -0.8196066F);
        Strap9 = new ModelRenderer(this, 34, 36);
        Strap9.field_78809_i = true;
        Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap9.func_78790_a(-2.2F, 5.8F, -1.8999999F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap9, 0.0F, 0.0F, 0.13665928F);
        // Sword1 and Sword2 are 8x2x1 boxes at x -5.9 and -2.1, where -(-5.9) - 8 = -2.1. With z
        // angles of -0.8196066 and +0.8196066 and the mirror flag on Sword2, they form a mirrored
        // pair on the torso's back.
        Sword1 = new ModelRenderer(this, 34, 39);
        Sword1.func_78793_a(0.0F, 0.0F, 0.0F);
        Sword1.func_78790_a(-5.9F, 1.9F, 1.51F, 8, 2, 1, 0.0F);
        setRotateAngle(Sword1, 0.0F, 0.0F, -0.8196066F);
        Armour1 = new ModelRenderer(this, 7, 50);
        Armour1.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour1.func_78790_a(2.3F, 2.3F, -2.0F, 1, 3, 4, 0.0F);
        Helmet4 = new ModelRenderer(this, 0, 33);
        Helmet4.field_78809_i = true;
        Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet4.func_78790_a(1.2F, -5.0F, -4.3999996F, 3, 1, 1, 0.0F);
        // Head root: the standard 8x8x8 box with texture from (0,0). It spans y -8 to 0, so its
        // origin is at the base of the head.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Chest8 = new ModelRenderer(this, 0, 49);
        Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest8.func_78790_a(-2.7F, 4.7F, -2.3F, 2, 5, 1, 0.0F);
        setRotateAngle(Chest8, 0.0F, 0.0F, -0.091106184F);
        Pad6 = new ModelRenderer(this, 22, 38);
        Pad6.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad6.func_78790_a(2.0F, 0.6F, -2.1F, 1, 1, 1, 0.0F);
        Text10 = new ModelRenderer(this, 0, 60);
        Text10.func_78793_a(0.0F, 0.0F, 0.0F);
        Text10.func_78790_a(2.31F, 3.8F, -0.8F, 1, 1, 2, 0.0F);
        Wing9 = new ModelRenderer(this, 0, 34);
        Wing9.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing9.func_78790_a(-4.41F, -7.9F, 2.7F, 1, 2, 1, 0.0F);
        setRotateAngle(Wing9, -0.13665928F, 0.0F, 0.0F);
        Body6 = new ModelRenderer(this, 0, 40);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(-2.0F, 0.2F, -2.05F, 3, 1, 1, 0.0F);
        setRotateAngle(Body6, -0.22759093F, 0.0F, 0.0F);
        Armour14 = new ModelRenderer(this, 7, 50);
        Armour14.field_78809_i = true;
        Armour14.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour14.func_78790_a(-3.0F, 6.99F, -2.2F, 1, 3, 1, 0.0F);
        Back3 = new ModelRenderer(this, 0, 40);
        Back3.field_78809_i = true;
        Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        Back3.func_78790_a(-1.0F, 2.6F, 1.4000001F, 2, 6, 1, 0.0F);
        Chest6 = new ModelRenderer(this, 0, 49);
        Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest6.func_78790_a(-3.7F, 1.4F, -2.32F, 2, 3, 1, 0.0F);
        Helmet23 = new ModelRenderer(this, 0, 32);
        Helmet23.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet23.func_78790_a(1.0F, -8.15F, -0.1F, 2, 1, 4, 0.0F);
        Text9 = new ModelRenderer(this, 0, 60);
        Text9.func_78793_a(0.0F, 0.0F, 0.0F);
        Text9.func_78790_a(2.31F, 2.9F, -1.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Text9, 0.27314404F, 0.0F, 0.0F);
        Helmet28 = new ModelRenderer(this, 0, 33);
        Helmet28.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet28.func_78790_a(-4.0F, -2.0F, 3.4F, 4, 1, 1, 0.0F);
        Helmet21 = new ModelRenderer(this, 0, 32);
        Helmet21.field_78809_i = true;
        Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet21.func_78790_a(1.0F, -8.0F, -4.35F, 2, 3, 1, 0.0F);
        Leg7 = new ModelRenderer(this, 22, 42);
        Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg7.func_78790_a(-2.3F, 6.0F, -2.3F, 1, 1, 2, 0.0F);
        Helmet6 = new ModelRenderer(this, 0, 33);
        Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet6.func_78790_a(-4.3999996F, -4.6F, -4.49F, 1, 1, 3, 0.0F);
        setRotateAngle(Helmet6, -0.091106184F, 0.0F, 0.0F);
        Belt6 = new ModelRenderer(this, 48, 32);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(0.6F, 10.8F, -2.4F, 1, 1, 1, 0.0F);
        Body4 = new ModelRenderer(this, 0, 40);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(-1.0F, 0.2F, -2.05F, 3, 1, 1, 0.0F);
        setRotateAngle(Body4, -0.22759093F, 0.0F, 0.0F);
        Helmet14 = new ModelRenderer(this, 0, 32);
        Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet14.func_78790_a(-4.14F, -7.4F, -3.4F, 1, 1, 1, 0.0F);
        Armour11 = new ModelRenderer(this, 7, 51);
        Armour11.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour11.func_78790_a(2.19F, 5.9F, -1.5F, 1, 1, 3, 0.0F);
        Sword5 = new ModelRenderer(this, 41, 39);
        Sword5.field_78809_i = true;
        Sword5.func_78793_a(0.0F, 0.0F, 0.0F);
        Sword5.func_78790_a(-2.6F, 5.6F, 1.49F, 2, 1, 1, 0.0F);
        Strap3 = new ModelRenderer(this, 29, 32);
        Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap3.func_78790_a(-1.2F, 0.1F, -2.09F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap3, 0.0F, 0.0F, -0.18203785F);
        Helmet9 = new ModelRenderer(this, 0, 32);
        Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet9.func_78790_a(-4.15F, -7.99F, -3.99F, 1, 3, 1, 0.0F);
        Text1 = new ModelRenderer(this, 0, 60);
        Text1.func_78793_a(0.0F, 0.0F, 0.0F);
        Text1.func_78790_a(2.5F, 2.4F, 0.10000001F, 1, 2, 1, 0.0F);
        setRotateAngle(Text1, 0.0F, 0.7853982F, 0.0F);
        Text13 = new ModelRenderer(this, 0, 60);
        Text13.func_78793_a(0.0F, 0.0F, 0.0F);
        Text13.func_78790_a(2.31F, 7.1F, 2.9F, 1, 1, 3, 0.0F);
        setRotateAngle(Text13, -0.59184116F, 0.0F, 0.0F);
        Body1 = new ModelRenderer(this, 2, 40);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-1.0F, 10.3F, -2.29F, 2, 1, 1, 0.0F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Helmet10 = new ModelRenderer(this, 0, 32);
        Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet10.func_78790_a(-4.15F, -7.99F, -3.0F, 1, 1, 5, 0.0F);
        Handle2 = new ModelRenderer(this, 34, 42);
        Handle2.field_78809_i = true;
        Handle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle2.func_78790_a(-6.3F, 2.5F, 1.47F, 4, 1, 1, 0.0F);
        setRotateAngle(Handle2, 0.0F, 0.0F, 0.8196066F);
        Chest2 = new ModelRenderer(this, 1, 45);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-0.8F, 1.9F, -2.38F, 2, 2, 1, 0.0F);
        setRotateAngle(Chest2, 0.0F, 0.0F, -0.3642502F);
        Cape8 = new ModelRenderer(this, 4, 59);
        Cape8.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape8.func_78790_a(-1.0F, 11.9F, 1.4000001F, 4, 5, 0, 0.0F);
        setRotateAngle(Cape8, 0.091106184F, 0.0F, 0.0F);
        Back2 = new ModelRenderer(this, 0, 50);
        Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        Back2.func_78790_a(-3.0F, 1.5F, 1.1F, 2, 4, 1, 0.0F);
        Pad2 = new ModelRenderer(this, 22, 38);
        Pad2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad2.func_78790_a(1.0F, -2.4F, -2.2F, 2, 3, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 48, 32);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(0.8F, 11.3F, -2.4F, 1, 1, 1, 0.0F);
        Wing10 = new ModelRenderer(this, 0, 32);
        Wing10.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing10.func_78790_a(-4.41F, -2.6F, -2.9F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing10, -1.0927507F, 0.0F, 0.0F);
        Armour4 = new ModelRenderer(this, 7, 51);
        Armour4.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour4.func_78790_a(2.2F, 4.7F, -1.5F, 1, 1, 3, 0.0F);
        // The left arm's box spans x -1 to 3, and the right arm's, built further on, spans x -3 to
        // 1. These are mirror images about each root's origin, which is why right-arm parts can
        // reuse left-arm offsets with x becoming -x - width.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Gold3 = new ModelRenderer(this, 13, 47);
        Gold3.field_78809_i = true;
        Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
        Gold3.func_78790_a(-4.0F, 0.1F, -2.5F, 4, 1, 1, 0.0F);
        setRotateAngle(Gold3, 0.31869712F, 0.0F, 0.045553092F);
        Chest10 = new ModelRenderer(this, 0, 50);
        Chest10.field_78809_i = true;
        Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest10.func_78790_a(-1.4F, 3.6F, -2.31F, 3, 2, 1, 0.0F);
        setRotateAngle(Chest10, 0.0F, 0.0F, -0.4098033F);
        Wing8 = new ModelRenderer(this, 0, 32);
        Wing8.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing8.func_78790_a(-4.42F, -7.0F, -3.2F, 1, 4, 2, 0.0F);
        setRotateAngle(Wing8, -0.864287F, 0.0F, 0.0F);
        Text17 = new ModelRenderer(this, 0, 60);
        Text17.func_78793_a(0.0F, 0.0F, 0.0F);
        Text17.func_78790_a(-0.8F, 8.0F, -2.01F, 1, 3, 1, 0.0F);
        setRotateAngle(Text17, -0.045553092F, -0.091106184F, 0.0F);
        Helmet19 = new ModelRenderer(this, 0, 32);
        Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet19.func_78790_a(-0.5F, -8.3F, -3.45F, 1, 1, 5, 0.0F);
        Helmet34 = new ModelRenderer(this, 0, 32);
        Helmet34.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet34.func_78790_a(3.3500001F, -5.0F, 2.99F, 1, 4, 1, 0.0F);
        Pad9 = new ModelRenderer(this, 22, 38);
        Pad9.field_78809_i = true;
        Pad9.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad9.func_78790_a(2.0F, 0.6F, 1.1F, 1, 1, 1, 0.0F);
        Wing15 = new ModelRenderer(this, 13, 32);
        Wing15.field_78809_i = true;
        Wing15.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing15.func_78790_a(3.45F, -6.8F, -3.8F, 1, 10, 1, 0.0F);
        setRotateAngle(Wing15, -0.864287F, 0.0F, 0.0F);
        Gold2 = new ModelRenderer(this, 13, 43);
        Gold2.field_78809_i = true;
        Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
        Gold2.func_78790_a(3.4F, -0.9F, -2.5F, 2, 2, 1, 0.0F);
        setRotateAngle(Gold2, 0.0F, 0.0F, 0.18203785F);
        Chest3 = new ModelRenderer(this, 2, 40);
        Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest3.func_78790_a(-1.0F, 2.0F, -2.3700001F, 2, 3, 1, 0.0F);
        Text11 = new ModelRenderer(this, 0, 60);
        Text11.func_78793_a(0.0F, 0.0F, 0.0F);
        Text11.func_78790_a(2.31F, 6.4F, -1.8F, 1, 1, 2, 0.0F);
        setRotateAngle(Text11, 0.22759093F, 0.0F, 0.0F);
        Cape3 = new ModelRenderer(this, 0, 57);
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(4.0F, 0.1F, 0.6F, 3, 1, 1, 0.0F);
        setRotateAngle(Cape3, 0.31869712F, -0.08726646F, 0.0F);
        Leg4 = new ModelRenderer(this, 22, 42);
        Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4.func_78790_a(-2.4F, 6.99F, -2.1F, 1, 2, 2, 0.0F);
        Wing17 = new ModelRenderer(this, 0, 32);
        Wing17.field_78809_i = true;
        Wing17.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing17.func_78790_a(3.43F, -3.0F, -3.1F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing17, -0.864287F, 0.0F, 0.0F);
        Helmet29 = new ModelRenderer(this, 0, 33);
        Helmet29.field_78809_i = true;
        Helmet29.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet29.func_78790_a(0.0F, -2.0F, 3.4F, 4, 1, 1, 0.0F);
        Wing7 = new ModelRenderer(this, 13, 38);
        Wing7.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing7.func_78790_a(-4.44F, -6.9F, 3.7F, 1, 1, 2, 0.0F);
        setRotateAngle(Wing7, 0.13665928F, 0.0F, 0.0F);
        Armour2 = new ModelRenderer(this, 7, 51);
        Armour2.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour2.func_78790_a(2.2F, 1.8F, -1.5F, 1, 1, 3, 0.0F);
        Chest1 = new ModelRenderer(this, 1, 45);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-1.2F, 1.9F, -2.38F, 2, 2, 1, 0.0F);
        setRotateAngle(Chest1, 0.0F, 0.0F, 0.3642502F);
        Cape1 = new ModelRenderer(this, 0, 57);
        Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape1.func_78790_a(3.8F, -0.4F, -2.2F, 2, 1, 4, 0.0F);
        Pad4 = new ModelRenderer(this, 22, 38);
        Pad4.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad4.func_78790_a(2.6F, -2.6F, -1.0F, 1, 4, 2, 0.0F);
        Cape5 = new ModelRenderer(this, 4, 57);
        Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape5.func_78790_a(2.0F, 7.5F, 1.75F, 5, 7, 0, 0.0F);
        setRotateAngle(Cape5, 0.05235988F, -0.08726646F, 0.0F);
        Helmet1 = new ModelRenderer(this, 0, 33);
        Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet1.func_78790_a(-0.5F, -8.3F, -4.4500003F, 1, 5, 1, 0.0F);
        Helmet22 = new ModelRenderer(this, 0, 32);
        Helmet22.field_78809_i = true;
        Helmet22.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet22.func_78790_a(1.0F, -8.15F, -4.0F, 2, 1, 4, 0.0F);
        Wing21 = new ModelRenderer(this, 0, 32);
        Wing21.field_78809_i = true;
        Wing21.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing21.func_78790_a(3.42F, -7.0F, -3.2F, 1, 4, 2, 0.0F);
        setRotateAngle(Wing21, -0.864287F, 0.0F, 0.0F);
        Wing4 = new ModelRenderer(this, 0, 32);
        Wing4.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing4.func_78790_a(-4.43F, -3.0F, -3.1F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing4, -0.864287F, 0.0F, 0.0F);
        Flap5 = new ModelRenderer(this, 16, 56);
        Flap5.field_78809_i = true;
        Flap5.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap5.func_78790_a(2.7F, 12.4F, -2.0F, 1, 4, 4, 0.0F);
        setRotateAngle(Flap5, 0.0F, 0.0F, -0.06981317F);
        Armour10 = new ModelRenderer(this, 7, 50);
        Armour10.field_78809_i = true;
        Armour10.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour10.func_78790_a(1.19F, 6.1F, 0.19F, 2, 2, 2, 0.0F);
        Flap4 = new ModelRenderer(this, 16, 58);
        Flap4.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap4.func_78790_a(-3.4F, 15.6F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(Flap4, 0.0F, 0.0F, 0.06981317F);
        Helmet33 = new ModelRenderer(this, 0, 32);
        Helmet33.field_78809_i = true;
        Helmet33.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet33.func_78790_a(3.15F, -7.99F, 1.99F, 1, 1, 2, 0.0F);
        Belt5 = new ModelRenderer(this, 48, 32);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(1.1F, 11.0F, -2.4F, 1, 1, 1, 0.0F);
        Helmet35 = new ModelRenderer(this, 0, 33);
        Helmet35.field_78809_i = true;
        Helmet35.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet35.func_78790_a(3.19F, -2.0F, 2.3F, 1, 1, 1, 0.0F);
        Strap8 = new ModelRenderer(this, 34, 36);
        Strap8.field_78809_i = true;
        Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap8.func_78790_a(-1.8F, 5.8F, 1.1F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap8, 0.0F, 0.0F, -0.13665928F);
        Wing14 = new ModelRenderer(this, 17, 32);
        Wing14.field_78809_i = true;
        Wing14.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing14.func_78790_a(3.6F, -4.6F, -0.3F, 1, 1, 1, 0.0F);
        Helmet26 = new ModelRenderer(this, 2, 32);
        Helmet26.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet26.func_78790_a(-0.5F, -8.29F, 3.5F, 1, 6, 1, 0.0F);
        Helmet2 = new ModelRenderer(this, 0, 33);
        Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet2.func_78790_a(-4.2F, -5.0F, -4.3999996F, 3, 1, 1, 0.0F);
        Helmet13 = new ModelRenderer(this, 0, 32);
        Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet13.func_78790_a(-4.15F, -7.99F, 1.99F, 1, 1, 2, 0.0F);
        Chest11 = new ModelRenderer(this, 0, 49);
        Chest11.field_78809_i = true;
        Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest11.func_78790_a(0.7F, 4.7F, -2.3F, 2, 5, 1, 0.0F);
        setRotateAngle(Chest11, 0.0F, 0.0F, 0.089186326F);
        Helmet25 = new ModelRenderer(this, 0, 32);
        Helmet25.field_78809_i = true;
        Helmet25.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet25.func_78790_a(1.0F, -8.0F, 3.3500001F, 2, 6, 1, 0.0F);
        Flap13 = new ModelRenderer(this, 34, 32);
        Flap13.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap13.func_78790_a(1.0F, 0.8F, -2.3500001F, 1, 3, 1, 0.0F);
        Armour19 = new ModelRenderer(this, 7, 51);
        Armour19.field_78809_i = true;
        Armour19.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour19.func_78790_a(-2.9F, 9.19F, -1.5F, 1, 1, 3, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Chest7 = new ModelRenderer(this, 0, 50);
        Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest7.func_78790_a(-1.5F, 3.6F, -2.31F, 3, 2, 1, 0.0F);
        setRotateAngle(Chest7, 0.0F, 0.0F, 0.4098033F);
        Sword2 = new ModelRenderer(this, 34, 39);
        Sword2.field_78809_i = true;
        Sword2.func_78793_a(0.0F, 0.0F, 0.0F);
        Sword2.func_78790_a(-2.1F, 1.9F, 1.5F, 8, 2, 1, 0.0F);
        setRotateAngle(Sword2, 0.0F, 0.0F, 0.8196066F);
        Helmet37 = new ModelRenderer(this, 0, 33);
        Helmet37.field_78809_i = true;
        Helmet37.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet37.func_78790_a(3.39F, -4.9F, -0.1F, 1, 1, 2, 0.0F);
        setRotateAngle(Helmet37, 0.31869712F, 0.0F, 0.0F);
        Helmet11 = new ModelRenderer(this, 0, 32);
        Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet11.func_78790_a(-3.0F, -8.15F, -4.0F, 2, 1, 4, 0.0F);
        Wing16 = new ModelRenderer(this, 13, 34);
        Wing16.field_78809_i = true;
        Wing16.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing16.func_78790_a(3.44F, -0.2F, -4.5F, 1, 3, 1, 0.0F);
        setRotateAngle(Wing16, -0.723788F, 0.0F, 0.0F);
        Leg5 = new ModelRenderer(this, 25, 43);
        Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg5.func_78790_a(-2.29F, 4.4F, -3.3F, 1, 2, 2, 0.0F);
        setRotateAngle(Leg5, 0.17453292F, 0.0F, 0.0F);
        Flap14 = new ModelRenderer(this, 34, 32);
        Flap14.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap14.func_78790_a(-2.0F, 0.8F, -2.38F, 3, 3, 1, 0.0F);
        Wing20 = new ModelRenderer(this, 13, 38);
        Wing20.field_78809_i = true;
        Wing20.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing20.func_78790_a(3.44F, -6.9F, 3.7F, 1, 1, 2, 0.0F);
        setRotateAngle(Wing20, 0.13665928F, 0.0F, 0.0F);
        Cape7 = new ModelRenderer(this, 4, 57);
        Cape7.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape7.func_78790_a(-4.0F, 10.5F, 1.4000001F, 3, 6, 0, 0.0F);
        setRotateAngle(Cape7, 0.091106184F, 0.0F, 0.0F);
        Armour8 = new ModelRenderer(this, 7, 50);
        Armour8.field_78809_i = true;
        Armour8.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour8.func_78790_a(2.0F, 6.99F, 1.2F, 1, 3, 1, 0.0F);
        Helmet18 = new ModelRenderer(this, 0, 33);
        Helmet18.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet18.func_78790_a(-4.39F, -2.0F, 2.3F, 1, 1, 1, 0.0F);
        Sword3 = new ModelRenderer(this, 41, 39);
        Sword3.func_78793_a(0.0F, 0.0F, 0.0F);
        Sword3.func_78790_a(0.6F, 5.6F, 1.48F, 2, 1, 1, 0.0F);
        Leg11 = new ModelRenderer(this, 25, 43);
        Leg11.field_78809_i = true;
        Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg11.func_78790_a(1.29F, 4.4F, -3.3F, 1, 2, 2, 0.0F);
        setRotateAngle(Leg11, 0.17453292F, 0.0F, 0.0F);
        Wing11 = new ModelRenderer(this, 7, 35);
        Wing11.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing11.func_78790_a(-4.4F, -5.0F, -1.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Wing11, -0.864287F, 0.0F, 0.0F);
        Text14 = new ModelRenderer(this, 0, 60);
        Text14.func_78793_a(0.0F, 0.0F, 0.0F);
        Text14.func_78790_a(2.31F, 8.5F, 0.4F, 1, 1, 1, 0.0F);
        Strap4 = new ModelRenderer(this, 29, 32);
        Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap4.func_78790_a(-1.0F, 2.8F, -2.1F, 3, 2, 1, 0.0F);
        Wing26 = new ModelRenderer(this, 21, 32);
        Wing26.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing26.func_78790_a(3.46F, -6.5F, -3.1F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing26, -0.864287F, 0.0F, 0.0F);
        Wing22 = new ModelRenderer(this, 0, 34);
        Wing22.field_78809_i = true;
        Wing22.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing22.func_78790_a(3.41F, -7.9F, 2.7F, 1, 2, 1, 0.0F);
        setRotateAngle(Wing22, -0.13665928F, 0.0F, 0.0F);
        Helmet20 = new ModelRenderer(this, 0, 32);
        Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet20.func_78790_a(-0.5F, -8.3F, 1.7F, 1, 1, 2, 0.0F);
        Flap10 = new ModelRenderer(this, 34, 32);
        Flap10.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap10.func_78790_a(-0.7F, 0.7F, -2.38F, 2, 2, 1, 0.0F);
        Wing19 = new ModelRenderer(this, 21, 32);
        Wing19.field_78809_i = true;
        Wing19.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing19.func_78790_a(3.43F, -7.3F, -3.8F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing19, -0.82030475F, 0.0F, 0.0F);
        Chest9 = new ModelRenderer(this, 0, 49);
        Chest9.field_78809_i = true;
        Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest9.func_78790_a(1.7F, 1.4F, -2.32F, 2, 3, 1, 0.0F);
        Body5 = new ModelRenderer(this, 2, 40);
        Body5.field_78809_i = true;
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(0.0F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        Helmet16 = new ModelRenderer(this, 0, 32);
        Helmet16.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet16.func_78790_a(-4.35F, -5.0F, 2.99F, 1, 4, 1, 0.0F);
        Wing18 = new ModelRenderer(this, 0, 34);
        Wing18.field_78809_i = true;
        Wing18.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing18.func_78790_a(3.42F, 1.0F, -3.4F, 1, 2, 1, 0.0F);
        setRotateAngle(Wing18, -0.864287F, 0.0F, 0.0F);
        Body2 = new ModelRenderer(this, 1, 40);
        Body2.field_78809_i = true;
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-2.6F, 10.3F, -2.28F, 3, 1, 1, 0.0F);
        setRotateAngle(Body2, 0.0F, 0.0F, 0.12217305F);
        Belt1 = new ModelRenderer(this, 29, 32);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-4.0F, 11.0F, -2.3F, 8, 1, 1, 0.0F);
        Helmet30 = new ModelRenderer(this, 0, 33);
        Helmet30.field_78809_i = true;
        Helmet30.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet30.func_78790_a(3.4F, -4.6F, -4.49F, 1, 1, 3, 0.0F);
        setRotateAngle(Helmet30, -0.091106184F, 0.0F, 0.0F);
        // A zero-height box, so it renders as a single 2x4 sheet tilted -0.4098033 rad about z on
        // the torso.
        Cape1_1 = new ModelRenderer(this, 0, 57);
        Cape1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape1_1.func_78790_a(4.0F, 1.7F, -2.2F, 2, 0, 4, 0.0F);
        setRotateAngle(Cape1_1, 0.0F, 0.0F, -0.4098033F);
        Sword6 = new ModelRenderer(this, 41, 39);
        Sword6.field_78809_i = true;
        Sword6.func_78793_a(0.0F, 0.0F, 0.0F);
        Sword6.func_78790_a(-2.6F, 5.9F, 1.48F, 2, 1, 1, 0.0F);
        Armour9 = new ModelRenderer(this, 7, 50);
        Armour9.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour9.func_78790_a(1.2F, 6.1F, -2.19F, 2, 2, 4, 0.0F);
        Armour7 = new ModelRenderer(this, 7, 50);
        Armour7.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour7.func_78790_a(2.0F, 6.99F, -2.2F, 1, 3, 1, 0.0F);
        Strap2 = new ModelRenderer(this, 31, 32);
        Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap2.func_78790_a(-4.2F, 5.95F, -2.4F, 1, 1, 4, 0.0F);
        Belt9 = new ModelRenderer(this, 48, 32);
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(1.0F, 11.2F, -2.4F, 1, 1, 1, 0.0F);
        Wing3 = new ModelRenderer(this, 13, 34);
        Wing3.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing3.func_78790_a(-4.44F, -0.2F, -4.5F, 1, 3, 1, 0.0F);
        setRotateAngle(Wing3, -0.7285004F, 0.0F, 0.0F);
        Flap12 = new ModelRenderer(this, 35, 32);
        Flap12.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap12.func_78790_a(-2.7F, 0.9F, -2.3600001F, 1, 2, 1, 0.0F);
        setRotateAngle(Flap12, 0.0F, 0.0F, -1.0016445F);
        Helmet7 = new ModelRenderer(this, 0, 33);
        Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet7.func_78790_a(-4.39F, -4.9F, 0.1F, 1, 1, 2, 0.0F);
        setRotateAngle(Helmet7, 0.31869712F, 0.0F, 0.0F);
        Text3 = new ModelRenderer(this, 0, 60);
        Text3.func_78793_a(0.0F, 0.0F, 0.0F);
        Text3.func_78790_a(2.8F, 2.0F, 0.40000004F, 1, 1, 1, 0.0F);
        setRotateAngle(Text3, 0.0F, 0.7853982F, 0.0F);
        Leg10 = new ModelRenderer(this, 22, 42);
        Leg10.field_78809_i = true;
        Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg10.func_78790_a(1.3F, 6.0F, -2.3F, 1, 1, 2, 0.0F);
        Leg8 = new ModelRenderer(this, 22, 42);
        Leg8.field_78809_i = true;
        Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg8.func_78790_a(1.3F, 8.99F, -2.4F, 1, 3, 2, 0.0F);
        // Unlike the left leg, this uses texture origin (31,48) and no mirror flag, so the two
        // legs read separate texture areas.
        this.rightleg = new ModelRenderer(this, 31, 48);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Helmet24 = new ModelRenderer(this, 0, 32);
        Helmet24.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet24.func_78790_a(-3.0F, -8.0F, 3.3500001F, 2, 6, 1, 0.0F);
        Armour12 = new ModelRenderer(this, 7, 51);
        Armour12.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour12.func_78790_a(1.9F, 9.19F, -1.5F, 1, 1, 3, 0.0F);
        Belt3 = new ModelRenderer(this, 48, 32);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(0.8F, 10.7F, -2.4F, 1, 1, 1, 0.0F);
        Flap6 = new ModelRenderer(this, 16, 59);
        Flap6.field_78809_i = true;
        Flap6.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap6.func_78790_a(2.4F, 12.3F, -2.4F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap6, 0.0F, 0.0F, -0.06981317F);
        Armour5 = new ModelRenderer(this, 7, 50);
        Armour5.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour5.func_78790_a(2.0F, 2.3F, 1.2F, 1, 3, 1, 0.0F);
        Pad1 = new ModelRenderer(this, 22, 38);
        Pad1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad1.func_78790_a(2.4F, -2.4F, -2.0F, 1, 4, 4, 0.0F);
        Flap2 = new ModelRenderer(this, 16, 59);
        Flap2.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap2.func_78790_a(-3.4F, 12.3F, -2.4F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap2, 0.0F, 0.0F, 0.06981317F);
        Leg1 = new ModelRenderer(this, 22, 38);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-1.5F, 6.9F, -2.0F, 3, 5, 1, 0.0F);
        setRotateAngle(Leg1, -0.045553092F, 0.0F, 0.0F);
        Helmet31 = new ModelRenderer(this, 0, 32);
        Helmet31.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet31.func_78790_a(3.15F, -7.99F, -3.99F, 1, 3, 1, 0.0F);
        Leg6 = new ModelRenderer(this, 22, 38);
        Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg6.func_78790_a(-1.0F, 5.3F, -3.1F, 2, 3, 1, 0.0F);
        setRotateAngle(Leg6, 0.08726646F, 0.0F, 0.0F);
        Helmet8 = new ModelRenderer(this, 0, 33);
        Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet8.func_78790_a(-4.18F, -1.3F, -4.2F, 1, 3, 1, 0.0F);
        setRotateAngle(Helmet8, -0.91053826F, 0.0F, 0.0F);
        Wing6 = new ModelRenderer(this, 21, 32);
        Wing6.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing6.func_78790_a(-4.43F, -7.3F, -3.8F, 1, 4, 1, 0.0F);
        setRotateAngle(Wing6, -0.82030475F, 0.0F, 0.0F);
        Armour16 = new ModelRenderer(this, 7, 50);
        Armour16.field_78809_i = true;
        Armour16.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour16.func_78790_a(-3.2F, 6.1F, -2.19F, 2, 2, 4, 0.0F);
        Strap1 = new ModelRenderer(this, 31, 35);
        Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap1.func_78790_a(-6.7F, 2.9F, -2.48F, 9, 1, 1, 0.0F);
        setRotateAngle(Strap1, 0.0F, 0.0F, -0.59184116F);
        Hilt2 = new ModelRenderer(this, 20, 50);
        Hilt2.field_78809_i = true;
        Hilt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hilt2.func_78790_a(-2.4F, 1.5F, 1.48F, 1, 3, 1, 0.0F);
        setRotateAngle(Hilt2, 0.0F, 0.0F, 0.8196066F);
        Flap7 = new ModelRenderer(this, 16, 59);
        Flap7.field_78809_i = true;
        Flap7.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap7.func_78790_a(2.4F, 12.3F, 1.2F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap7, 0.0F, 0.0F, -0.06981317F);
        Sword4 = new ModelRenderer(this, 41, 39);
        Sword4.func_78793_a(0.0F, 0.0F, 0.0F);
        Sword4.func_78790_a(0.6F, 5.9F, 1.47F, 2, 1, 1, 0.0F);
        Overhang2 = new ModelRenderer(this, 0, 42);
        Overhang2.func_78793_a(0.0F, 0.0F, 0.0F);
        Overhang2.func_78790_a(-5.99F, -0.2F, -2.1F, 2, 1, 4, 0.0F);
        Leg3 = new ModelRenderer(this, 22, 42);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-2.3F, 8.99F, -2.4F, 1, 3, 2, 0.0F);
        Text6 = new ModelRenderer(this, 0, 60);
        Text6.func_78793_a(0.0F, 0.0F, 0.0F);
        Text6.func_78790_a(1.55F, -2.3F, -2.21F, 2, 1, 2, 0.0F);
        Helmet36 = new ModelRenderer(this, 0, 33);
        Helmet36.field_78809_i = true;
        Helmet36.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet36.func_78790_a(3.4F, -2.8F, -1.1F, 1, 1, 3, 0.0F);
        setRotateAngle(Helmet36, -0.3642502F, 0.0F, 0.0F);
        Belt2_1 = new ModelRenderer(this, 29, 32);
        Belt2_1.field_78809_i = true;
        Belt2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2_1.func_78790_a(-4.0F, 11.0F, 1.1F, 8, 1, 1, 0.0F);
        Text2 = new ModelRenderer(this, 0, 60);
        Text2.func_78793_a(0.0F, 0.0F, 0.0F);
        Text2.func_78790_a(2.8F, 3.6F, 0.40000004F, 1, 1, 1, 0.0F);
        setRotateAngle(Text2, 0.0F, 0.7853982F, 0.0F);
        Leg9 = new ModelRenderer(this, 22, 42);
        Leg9.field_78809_i = true;
        Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg9.func_78790_a(1.2F, 6.99F, -2.1F, 1, 2, 2, 0.0F);
        Text15 = new ModelRenderer(this, 0, 60);
        Text15.func_78793_a(0.0F, 0.0F, 0.0F);
        Text15.func_78790_a(-1.1F, 5.7F, -2.6F, 1, 1, 1, 0.0F);
        Text5 = new ModelRenderer(this, 0, 60);
        Text5.func_78793_a(0.0F, 0.0F, 0.0F);
        Text5.func_78790_a(1.7F, -0.3F, -2.21F, 1, 1, 1, 0.0F);
        Overhang1 = new ModelRenderer(this, 0, 42);
        Overhang1.func_78793_a(0.0F, 0.0F, 0.0F);
        Overhang1.func_78790_a(-6.0F, 0.0F, -2.2F, 2, 1, 1, 0.0F);
        Helmet12 = new ModelRenderer(this, 0, 32);
        Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet12.func_78790_a(-3.0F, -8.0F, -4.35F, 2, 3, 1, 0.0F);
        Helmet32 = new ModelRenderer(this, 0, 32);
        Helmet32.field_78809_i = true;
        Helmet32.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet32.func_78790_a(3.15F, -7.99F, -3.0F, 1, 1, 5, 0.0F);
        Flap1 = new ModelRenderer(this, 16, 56);
        Flap1.func_78793_a(0.0F, 0.0F, 0.0F);
        Flap1.func_78790_a(-3.7F, 12.4F, -2.0F, 1, 4, 4, 0.0F);
        setRotateAngle(Flap1, 0.0F, 0.0F, 0.06981317F);
        Strap6 = new ModelRenderer(this, 29, 32);
        Strap6.field_78809_i = true;
        Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap6.func_78790_a(-1.2F, 0.1F, 1.09F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap6, 0.0F, 0.0F, -0.18203785F);
        Helmet5 = new ModelRenderer(this, 0, 33);
        Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet5.func_78790_a(1.3F, -4.55F, -4.39F, 1, 1, 1, 0.0F);
        setRotateAngle(Helmet5, 0.0F, 0.0F, -0.2617994F);
        Strap10_1 = new ModelRenderer(this, 31, 32);
        Strap10_1.field_78809_i = true;
        Strap10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap10_1.func_78790_a(-4.19F, 5.95F, 1.2F, 1, 1, 1, 0.0F);
        Text18 = new ModelRenderer(this, 0, 60);
        Text18.func_78793_a(0.0F, 0.0F, 0.0F);
        Text18.func_78790_a(0.0F, 10.0F, -2.01F, 1, 2, 1, 0.0F);
        setRotateAngle(Text18, -0.045553092F, 0.0F, 0.0F);
        Gold5 = new ModelRenderer(this, 13, 46);
        Gold5.field_78809_i = true;
        Gold5.func_78793_a(0.0F, 0.0F, 0.0F);
        Gold5.func_78790_a(-1.55F, 0.9F, -1.75F, 1, 2, 1, 0.0F);
        setRotateAngle(Gold5, 0.0F, -0.7853982F, 0.0F);
        Wing25 = new ModelRenderer(this, 21, 32);
        Wing25.field_78809_i = true;
        Wing25.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing25.func_78790_a(3.4F, -7.7F, 2.7F, 1, 1, 2, 0.0F);
        Text7 = new ModelRenderer(this, 0, 60);
        Text7.func_78793_a(0.0F, 0.0F, 0.0F);
        Text7.func_78790_a(2.61F, -1.9F, -1.01F, 1, 1, 2, 0.0F);
        Belt7 = new ModelRenderer(this, 48, 32);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(1.0F, 10.8F, -2.4F, 1, 1, 1, 0.0F);
        Text8 = new ModelRenderer(this, 0, 60);
        Text8.func_78793_a(0.0F, 0.0F, 0.0F);
        Text8.func_78790_a(2.31F, 2.4F, -1.5F, 1, 1, 2, 0.0F);
        // Torso root: an 8x12x4 box spanning x -4 to 4, y 0 to 12 and z -2 to 2. The offsets of
        // its children are placed against these faces.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Text12 = new ModelRenderer(this, 0, 60);
        Text12.func_78793_a(0.0F, 0.0F, 0.0F);
        Text12.func_78790_a(2.31F, 6.2F, 0.6F, 1, 3, 1, 0.0F);
        setRotateAngle(Text12, -0.18203785F, 0.0F, 0.0F);
        Gold4 = new ModelRenderer(this, 13, 47);
        Gold4.field_78809_i = true;
        Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
        Gold4.func_78790_a(-0.1F, 0.1F, -2.5F, 4, 1, 1, 0.0F);
        setRotateAngle(Gold4, 0.31869712F, 0.0F, -0.045553092F);
        Pad5 = new ModelRenderer(this, 22, 38);
        Pad5.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad5.func_78790_a(0.5F, -2.3F, -2.19F, 1, 2, 1, 0.0F);
        // Each call adds the part as a child of the named root, so it is drawn with that root and
        // takes on the root's translation and rotation. Order within one root only changes drawing
        // order, not placement.
        this.head.func_78792_a(Wing1);
        this.head.func_78792_a(Wing24);
        this.body.func_78792_a(Belt4);
        this.rightarm.func_78792_a(Strap10);
        this.body.func_78792_a(Strap9_1);
        this.head.func_78792_a(Wing2);
        this.head.func_78792_a(Helmet15);
        this.rightleg.func_78792_a(Text16);
        this.leftarm.func_78792_a(Pad8);
        this.head.func_78792_a(Wing5);
        this.leftarm.func_78792_a(Pad7);
        this.rightarm.func_78792_a(Armour13);
        this.body.func_78792_a(Gold1);
        this.body.func_78792_a(Belt8);
        this.body.func_78792_a(Body3);
        this.leftarm.func_78792_a(Armour3);
        this.leftarm.func_78792_a(Text4);
        this.rightarm.func_78792_a(Armour18);
        this.leftarm.func_78792_a(Armour6);
        this.body.func_78792_a(Chest4);
        this.body.func_78792_a(Cape4);
        this.rightarm.func_78792_a(Armour17);
        // Body7, Body6 and Flap14 are the only children given to the left-leg root.
        this.leftleg.func_78792_a(Body7);
        this.head.func_78792_a(Wing12);
        this.body.func_78792_a(Flap8);
        this.head.func_78792_a(Helmet3);
        this.head.func_78792_a(Wing13);
        this.body.func_78792_a(Handle1);
        this.leftarm.func_78792_a(Strap5);
        this.body.func_78792_a(Flap3);
        this.leftarm.func_78792_a(Pad3);
        this.rightleg.func_78792_a(Leg2);
        this.head.func_78792_a(Helmet27);
        this.head.func_78792_a(Helmet17);
        this.body.func_78792_a(Back1);
        this.rightarm.func_78792_a(Armour15);
        this.leftarm.func_78792_a(Strap7);
        this.head.func_78792_a(Wing23);
        this.body.func_78792_a(Chest5);
        this.body.func_78792_a(Hilt1);
        this.rightarm.func_78792_a(Strap9);
        this.body.func_78792_a(Sword1);
        this.leftarm.func_78792_a(Armour1);
        this.head.func_78792_a(Helmet4);
        this.body.func_78792_a(Chest8);
        this.leftarm.func_78792_a(Pad6);
        this.leftarm.func_78792_a(Text10);
        this.head.func_78792_a(Wing9);
        this.leftleg.func_78792_a(Body6);
        this.rightarm.func_78792_a(Armour14);
        this.body.func_78792_a(Back3);
        this.body.func_78792_a(Chest6);
        this.head.func_78792_a(Helmet23);
        this.leftarm.func_78792_a(Text9);
        this.head.func_78792_a(Helmet28);
        this.head.func_78792_a(Helmet21);
        this.rightleg.func_78792_a(Leg7);
        this.head.func_78792_a(Helmet6);
        this.body.func_78792_a(Belt6);
        this.rightleg.func_78792_a(Body4);
        this.head.func_78792_a(Helmet14);
        this.leftarm.func_78792_a(Armour11);
        this.body.func_78792_a(Sword5);
        this.leftarm.func_78792_a(Strap3);
        this.head.func_78792_a(Helmet9);
        this.body.func_78792_a(Text1);
        this.leftarm.func_78792_a(Text13);
        this.body.func_78792_a(Body1);
        this.head.func_78792_a(Helmet10);
        this.body.func_78792_a(Handle2);
        this.body.func_78792_a(Chest2);
        this.body.func_78792_a(Cape8);
        this.body.func_78792_a(Back2);
        this.leftarm.func_78792_a(Pad2);
        this.body.func_78792_a(Belt2);
        this.head.func_78792_a(Wing10);
        this.leftarm.func_78792_a(Armour4);
        this.body.func_78792_a(Gold3);
        this.body.func_78792_a(Chest10);
        this.head.func_78792_a(Wing8);
        this.rightleg.func_78792_a(Text17);
        this.head.func_78792_a(Helmet19);
        this.head.func_78792_a(Helmet34);
        this.leftarm.func_78792_a(Pad9);
        this.head.func_78792_a(Wing15);
        this.body.func_78792_a(Gold2);
        this.body.func_78792_a(Chest3);
        this.leftarm.func_78792_a(Text11);
        this.body.func_78792_a(Cape3);
        this.rightleg.func_78792_a(Leg4);
        this.head.func_78792_a(Wing17);
        this.head.func_78792_a(Helmet29);
        this.head.func_78792_a(Wing7);
        this.leftarm.func_78792_a(Armour2);
        this.body.func_78792_a(Chest1);
        this.body.func_78792_a(Cape1);
        this.leftarm.func_78792_a(Pad4);
        this.body.func_78792_a(Cape5);
        this.head.func_78792_a(Helmet1);
        this.head.func_78792_a(Helmet22);
        this.head.func_78792_a(Wing21);
        this.head.func_78792_a(Wing4);
        this.body.func_78792_a(Flap5);
        this.leftarm.func_78792_a(Armour10);
        this.body.func_78792_a(Flap4);
        this.head.func_78792_a(Helmet33);
        this.body.func_78792_a(Belt5);
        this.head.func_78792_a(Helmet35);
        this.leftarm.func_78792_a(Strap8);
        this.head.func_78792_a(Wing14);
        this.head.func_78792_a(Helmet26);
        this.head.func_78792_a(Helmet2);
        this.head.func_78792_a(Helmet13);
        this.body.func_78792_a(Chest11);
        this.head.func_78792_a(Helmet25);
        this.rightleg.func_78792_a(Flap13);
        this.rightarm.func_78792_a(Armour19);
        this.body.func_78792_a(Chest7);
        this.body.func_78792_a(Sword2);
        this.head.func_78792_a(Helmet37);
        this.head.func_78792_a(Helmet11);
        this.head.func_78792_a(Wing16);
        this.rightleg.func_78792_a(Leg5);
        this.leftleg.func_78792_a(Flap14);
        this.head.func_78792_a(Wing20);
        this.body.func_78792_a(Cape7);
        this.leftarm.func_78792_a(Armour8);
        this.head.func_78792_a(Helmet18);
        this.body.func_78792_a(Sword3);
        this.rightleg.func_78792_a(Leg11);
        this.head.func_78792_a(Wing11);
        this.leftarm.func_78792_a(Text14);
        this.leftarm.func_78792_a(Strap4);
        this.head.func_78792_a(Wing26);
        this.head.func_78792_a(Wing22);
        this.head.func_78792_a(Helmet20);
        this.rightleg.func_78792_a(Flap10);
        this.head.func_78792_a(Wing19);
        this.body.func_78792_a(Chest9);
        this.rightleg.func_78792_a(Body5);
        this.head.func_78792_a(Helmet16);
        this.head.func_78792_a(Wing18);
        this.body.func_78792_a(Body2);
        this.body.func_78792_a(Belt1);
        this.head.func_78792_a(Helmet30);
        this.body.func_78792_a(Cape1_1);
        this.body.func_78792_a(Sword6);
        this.leftarm.func_78792_a(Armour9);
        this.leftarm.func_78792_a(Armour7);
        this.body.func_78792_a(Strap2);
        this.body.func_78792_a(Belt9);
        this.head.func_78792_a(Wing3);
        this.rightleg.func_78792_a(Flap12);
        this.head.func_78792_a(Helmet7);
        this.body.func_78792_a(Text3);
        this.rightleg.func_78792_a(Leg10);
        this.rightleg.func_78792_a(Leg8);
        this.head.func_78792_a(Helmet24);
        this.leftarm.func_78792_a(Armour12);
        this.body.func_78792_a(Belt3);
        this.body.func_78792_a(Flap6);
        this.leftarm.func_78792_a(Armour5);
        this.leftarm.func_78792_a(Pad1);
        this.body.func_78792_a(Flap2);
        this.rightleg.func_78792_a(Leg1);
        this.head.func_78792_a(Helmet31);
        this.rightleg.func_78792_a(Leg6);
        this.head.func_78792_a(Helmet8);
        this.head.func_78792_a(Wing6);
        this.rightarm.func_78792_a(Armour16);
        this.body.func_78792_a(Strap1);
        this.body.func_78792_a(Hilt2);
        this.body.func_78792_a(Flap7);
        this.body.func_78792_a(Sword4);
        this.body.func_78792_a(Overhang2);
        this.rightleg.func_78792_a(Leg3);
        this.leftarm.func_78792_a(Text6);
        this.head.func_78792_a(Helmet36);
        this.body.func_78792_a(Belt2_1);
        this.body.func_78792_a(Text2);
        this.rightleg.func_78792_a(Leg9);
        this.rightleg.func_78792_a(Text15);
        this.leftarm.func_78792_a(Text5);
        this.body.func_78792_a(Overhang1);
        this.head.func_78792_a(Helmet12);
        this.head.func_78792_a(Helmet32);
        this.body.func_78792_a(Flap1);
        this.leftarm.func_78792_a(Strap6);
        this.head.func_78792_a(Helmet5);
        this.body.func_78792_a(Strap10_1);
        this.rightleg.func_78792_a(Text18);
        this.body.func_78792_a(Gold5);
        this.head.func_78792_a(Wing25);
        this.leftarm.func_78792_a(Text7);
        this.body.func_78792_a(Belt7);
        this.leftarm.func_78792_a(Text8);
        this.leftarm.func_78792_a(Text12);
        this.body.func_78792_a(Gold4);
        this.leftarm.func_78792_a(Pad5);

        // Each root goes under the inherited part it is paired with here. Whatever pose
        // ModelPlayer gives those parts is passed on to all the boxes hung below them.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        // The body root goes under the same inherited part whose transform renderCape applies
        // before drawing. The box cape pieces and the strip cape therefore start from the same
        // torso frame.
        this.field_78115_e.func_78792_a(this.body);
    }

    /**
     * Poses the model from the frame's animation values, has ModelPlayer draw the part tree, then
     * draws the strip cape. The push and pop pair keeps the cape's extra translation from carrying
     * over into whatever is drawn next.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Called first with the same values, entity moved to the end, so they are applied before
        // the super call draws.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        GL11.glPushMatrix();
        // This shift of 0.25 on x, 0.4 on y and 0.02 on z is applied before renderCape adds the
        // body transform and its own translate, so all three combine into the cape's final
        // position.
        GL11.glTranslatef(0.25F, 0.4F, 0.02F);
        // 8 is the cape length in model pixels. renderCape turns it into 200 strips of 8 × 0.0625
        // / 200 = 0.0025 units each, 0.5 units in all, and a texture height fraction of 8 / 32 =
        // 0.25.
        ModelThorGladiator.renderCape(this, entity, 8);
        GL11.glPopMatrix();
    }

    /**
     * Writes the three angles, in radians, to the part's x, y and z rotation fields. The
     * constructor calls it only for parts with a non-zero tilt.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Static, so any ModelPlayer can reuse it. It draws a two-faced cloth cape under the model's
     * body part for an EntityPlayer or an EntityStand. capeLength, in model pixels, sets both the
     * drawn length and the share of texture height used. It pushes and pops its own matrix and
     * switches face culling on and off around the drawing.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

        Minecraft mc = Minecraft.func_71410_x();
        // Only armorSlot 1 draws a cape. For any other slot the method returns before binding a
        // texture or touching the matrix stack.
        if (model.armorSlot != 1) {
            return;
        }

        // One model pixel in world units (1/16). It scales the body part's transform, the cape
        // width and the strip length.
        float renderValue = 0.0625F;

        // Only EntityPlayer and EntityStand wearers get a cape. Any other entity falls through
        // both branches with nothing bound or drawn.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // The item in the player's armor slot 2 decides the texture. With that slot empty no
            // cape is drawn, even when armorSlot is 1.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                // Wear level uses damage against maximum damage with integer division. For a
                // maximum of 400 the thresholds are 200 and 300, so damage 250 gives 1 and 301
                // gives 2. For a maximum of 7 they are 3 and 3 + 1 = 4. A maximum of 0 makes any
                // positive damage level 2.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2
                        : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // The texture bound here stays current for every strip of both faces drawn below.
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                // The shared tessellator instance, started and flushed once per strip in the loops
                // below.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling is enabled because the two faces of the cape are drawn with opposite
                // vertex order. Each face then shows from one side only, and the back does not
                // show through the front.
                GL11.glEnable(GL11.GL_CULL_FACE); // GL_CULL_FACE
                // Applies the body part's current position and rotation, scaled by renderValue, so
                // the cape starts at and turns with the torso.
                model.field_78115_e.func_78794_c(renderValue);

                // texWidth is the cape width in model pixels (5). shows carries capeLength into
                // the texture-height fraction.
                int texWidth = 5, shows = capeLength;
                // Each face is split into 200 strips. For texWidth 5 and capeLength 8, width is 5
                // × 0.0625 = 0.3125 and each strip is 8 × 0.0625 / 200 = 0.0025 long. The loops
                // compare their int counter against this float 200.
                float sections = 200, width = texWidth * renderValue, length = capeLength * renderValue / sections;
                // Fraction of the way between the previous and current tick, read from
                // LegendsClientEventHandler rather than passed in. Every value interpolated below
                // uses it.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Move to the right place
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Some measurement needed to move cloak
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                // Each axis of this gap takes a second position the player entity keeps and
                // subtracts the player's own position. Both are interpolated as prev + (current -
                // prev) × partialTicks, so prev 10, current 12 and partialTicks 0.5 give 11.
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

                // Body yaw in degrees, interpolated the same way, then converted to radians by × π
                // / 180 for the sine and cosine.
                float yaw = player.field_70760_ar
                        + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                // The cosine is negated, so posX × yawSin + posZ × yawCos measures the horizontal
                // gap along the axis (sin yaw, -cos yaw).
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);

                // The vertical gap scaled by 10 starts the lift term. The walk-cycle term is added
                // to it below.
                float yModifier = (float) posY * 10.0F;
                // The horizontal gap along the yaw axis, scaled by 100. For example, a gap of 0.3
                // along that axis gives 30.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;

                // Interpolated camera-bob value. It multiplies the walk-cycle sine added to
                // yModifier next, so when it is 0 the walk term adds nothing.
                float yawCamera = player.field_71107_bF
                        + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

                // Movement effects
                yModifier += MathHelper.func_76126_a(
                        (player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
                                * partialTicks) * 1.5F)
                        * 32.0F * yawCamera;

                // Jiggly flap value
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                // flapBounds is flap / 3 + yModifier clamped to 0..110. For flap 60 and yModifier
                // 5 it is 25, so flapModifier is 0.25. A negative sum becomes 0, which gives no
                // per-strip bend in the forward branch.
                float flapModifier = flapBounds / 100.0F;
                // Fraction of the texture height the cape covers: capeLength / 32, which is 0.25
                // for length 8.
                float capeSize = shows / 32.0F;
                // Fraction of the texture width one face covers: 5 / 64 = 0.078125. The back face
                // reads the next column of the same width.
                float capeWidth = texWidth / 64.0F;

                // Divisor of the per-strip bend. At 1 it leaves the bend unchanged.
                float movement = 1.0F;

                // Damping factor used in both the whole-cape tilt and each strip's bend. It is
                // positive, so the strip loops below always run.
                float offset = 0.95F;

                // PlayerHelper.capeMovement decides whether the cape reacts to motion. When it
                // returns false the cape gets a fixed 5-degree tilt and a fixed per-strip bend
                // instead.
                if (PlayerHelper.capeMovement(player)) {
                    // Whole-cape tilt in degrees about x. flapBounds 25 gives (6 + 25) × 0.95 + 6
                    // = 35.45, and flapBounds 110 gives 116.2.
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    // A negative field_70701_bs takes the uncapped tilt plus 20 degrees, for
                    // example 55.45 at flapBounds 25. Otherwise the tilt is capped at 45, so 116.2
                    // becomes 45.
                    if (player.field_70701_bs < 0.0F) {
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F,
                                0.0F);
                    } else {
                        GL11.glRotatef(rotation > 45.0F ? 45.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    // Fixed tilt when cape movement is off; the same angle the stand branch uses.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }

                // Two passes draw the two faces. Each pass pushes and pops, so the second face
                // restarts from the same tilted base and lies exactly on the first.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {
                        // Strips are chained. Each one rotates the matrix, draws, then moves one
                        // strip length along y without popping, so the rotations add up and every
                        // strip hinges on the previous strip's lower edge.
                        for (int j = 0; j < sections; j++) {
                            if (PlayerHelper.capeMovement(player)) {
                                // Per-strip bend in degrees. For flapModifier 0.25 it is cos(0.5)
                                // × 0.25 × 0.95 / 1.5 ≈ 0.139, about 27.8 degrees over 200 strips.
                                // cos(2 × flapModifier) turns negative once flapModifier passes
                                // π/4 (flapBounds above about 78.5), and the clamp below then
                                // holds the bend at 0.
                                float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / movement
                                        * offset / 1.5F;
                                if (player.field_70701_bs < 0.0F) {
                                    // A fixed per-strip bend: cos(2.0) ≈ -0.416, so each strip
                                    // turns about -0.033 degrees, roughly -6.6 degrees over 200
                                    // strips.
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // The same fixed bend divided by 8 instead of 12: about -0.049
                                // degrees per strip, near -9.9 degrees in total.
                                GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            }
                            // One quad per strip. It is started here and flushed by the draw call
                            // after its four vertices.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                // Front face: x runs from +width/2 to -width/2 and u from 0 to
                                // capeWidth. v runs from strip j to j + 1 in steps of capeSize /
                                // 200, so for j = 0 it covers v 0 to 0.00125.
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0.0D, 0.0D, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, capeWidth, capeSize / sections
                                        * j);
                            } else {
                                // The back face lists the same corners in the opposite winding and
                                // reads u from capeWidth to 2 × capeWidth. With culling on, each
                                // face is seen from one side only and can carry different art.
                                tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0.0D, capeWidth * 2, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, capeWidth * 2, capeSize / sections
                                        * j);
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, capeWidth, capeSize / sections
                                        * j);
                            }

                            tessellator.func_78381_a();
                            // Moves to the strip's lower edge so the next strip starts there.
                            // After 200 strips the moves total 0.5 units for capeLength 8.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Matches the enable above. The following pop drops the body transform, the
                // translate and the tilt together.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // An EntityStand uses its equipment slot 3 for the texture and has no motion values
            // here. Its cape gets only the fixed tilt and no bend.
            EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                // Same thresholds as the player branch. For a maximum of 400, damage 201 to 300
                // picks cape1 and anything above 300 picks cape2.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2
                        : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE); // GL_CULL_FACE
                // Applies the body part's transform so the stand's cape starts at its torso, as in
                // the player branch.
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 5, shows = capeLength;
                // Same 0.3125 width and 0.0025-unit strips as the player branch for capeLength 8.
                float sections = 200, width = texWidth * renderValue, length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Move to the right place
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Same texture fractions as for a player, so one cape texture serves both kinds of
                // wearer.
                float capeSize = shows / 32.0F;
                float capeWidth = texWidth / 64.0F;

                // Math.min(0, 1) is 0, so offset is 1 and the strip loops always run.
                float offset = 1.0F - Math.min(0.0F, 1.0F);

                // A fixed 5-degree tilt about x, as for a player whose cape movement is off. No
                // strip adds a bend here, so the cape is a flat sheet 0.5 units long for
                // capeLength 8.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {
                        // No rotation per strip: 200 quads are laid end to end along y, each with
                        // the same u and v layout as the player branch.
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            // Front and back faces use opposite windings and adjacent u columns,
                            // matching the player branch, so culling shows one face from each
                            // side.
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0.0D, 0.0D, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, capeWidth, capeSize / sections
                                        * j);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0.0D, capeWidth, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0.0D, capeWidth * 2, capeSize / sections
                                        * (j + 1));
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, capeWidth * 2, capeSize / sections
                                        * j);
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, capeWidth, capeSize / sections
                                        * j);
                            }

                            tessellator.func_78381_a();
                            // Each translate moves one strip length along y. Without it all 200
                            // quads would be drawn on top of each other.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Ends the stand's cape the same way as the player's: culling off, then the pop
                // restores the matrix saved before the body transform.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
