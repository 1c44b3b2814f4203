/*
 * Builds a costume model on top of ModelPlayer and draws a cape behind it. The constructor creates
 * many small boxes, hangs each one under one of five container parts (body, two arms, two legs),
 * and then hangs those containers under inherited parts so the costume follows the base pose.
 * Rendering poses and draws the inherited model first, then draws a cape made of 200 thin textured
 * strips. The cape's texture is one of three shared textures, chosen by how worn the wearer's
 * chest item is. For a player the cape bends each frame from interpolated movement values; for an
 * EntityStand it hangs at a fixed tilt.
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

/**
 * Every part field is public and assigned only in the constructor. Where a decoration appears
 * depends on the container it is attached to, not on its name: Body4 and Body5, for example, ride
 * on rightleg.
 */
public class ModelThorRagnarok2 extends ModelPlayer {

    /**
     * The three cape textures are static, so all instances share them. They are assigned once in
     * the static block at the end of the class, and renderCape picks one each frame from item
     * wear.
     */
    private static ResourceLocation cape0;
    private static ResourceLocation cape1;
    private static ResourceLocation cape2;
    /**
     * These five are the containers. Each has its pivot at the origin and a plain limb-sized box.
     * Everything else is attached beneath one of them, and they in turn sit under the inherited
     * parts.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;

    public ModelRenderer Armour13;

    public ModelRenderer Armour14;

    public ModelRenderer Armour15;

    public ModelRenderer Armour16;

    public ModelRenderer Armour17;

    public ModelRenderer Armour18;

    public ModelRenderer Armour19;

    public ModelRenderer Strap9;

    public ModelRenderer Strap10;

    public ModelRenderer Body6;

    public ModelRenderer Body7;

    public ModelRenderer Flap14;

    public ModelRenderer Overhang1;

    public ModelRenderer Overhang2;

    public ModelRenderer Gold1;

    public ModelRenderer Gold2;

    public ModelRenderer Gold3;

    public ModelRenderer Gold4;

    public ModelRenderer Gold5;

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

    public ModelRenderer Belt1;

    public ModelRenderer Belt2;

    public ModelRenderer Belt3;

    public ModelRenderer Belt4;

    public ModelRenderer Belt5;

    public ModelRenderer Belt6;

    public ModelRenderer Belt7;

    public ModelRenderer Belt8;

    public ModelRenderer Belt9;

    public ModelRenderer Body1;

    public ModelRenderer Body2;

    public ModelRenderer Body3;

    public ModelRenderer Strap1;

    public ModelRenderer Strap2;

    /**
     * Cape1, Cape1_1, Cape3, Cape4, Cape7 and Cape8 are static boxes fixed to body. They are
     * separate from the strip cape drawn in renderCape, whose tilts happen inside its own matrix
     * push, so these boxes never bend with it.
     */
    public ModelRenderer Cape1;

    public ModelRenderer Text1;

    public ModelRenderer Text2;

    public ModelRenderer Text3;

    public ModelRenderer Cape1_1;

    public ModelRenderer Strap9_1;

    public ModelRenderer Strap10_1;

    public ModelRenderer Back1;

    public ModelRenderer Back2;

    public ModelRenderer Back3;

    public ModelRenderer Belt2_1;

    public ModelRenderer Cape3;

    public ModelRenderer Cape4;

    public ModelRenderer Cape7;

    public ModelRenderer Cape8;

    public ModelRenderer Flap1;

    public ModelRenderer Flap2;

    public ModelRenderer Flap3;

    public ModelRenderer Flap4;

    public ModelRenderer Flap5;

    public ModelRenderer Flap6;

    public ModelRenderer Flap7;

    public ModelRenderer Flap8;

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

    public ModelRenderer Text4;

    public ModelRenderer Text5;

    public ModelRenderer Text6;

    public ModelRenderer Text7;

    public ModelRenderer Text11;

    public ModelRenderer Text12;

    public ModelRenderer Text13;

    public ModelRenderer Text14;

    public ModelRenderer Body4;

    public ModelRenderer Body5;

    public ModelRenderer Flap10;

    public ModelRenderer Flap12;

    public ModelRenderer Flap13;

    /**
     * expand is passed only to the superclass. Every box built here passes 0.0f as its last
     * argument, so the decorations keep their size whatever expand is. Each part follows one
     * pattern: create it with a texture offset, put its pivot at the origin, add one box, and
     * optionally set its three angles.
     */
    public ModelThorRagnarok2(final float expand) {
        super(expand, 0, 64, 64);
        // Pad6 is built in three plain statements. The other parts use a compact form: the
        // parenthesised assignment yields the new part, so a setter call or field write can follow
        // in the same statement.
        this.Pad6 = new ModelRenderer(this, 22, 38);
        this.Pad6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad6.func_78790_a(2.0f, 0.6f, -2.1f, 1, 1, 1, 0.0f);
        (this.Strap1 = new ModelRenderer(this, 31, 35)).func_78793_a(0.0f, 0.0f, 0.0f);
        // Strap1 and Strap9_1 share the same 9-long box and the same third angle of -0.59184116.
        // They differ only in depth (-2.48 against 1.48), which places one diagonal band on the
        // front of body and one on the back.
        this.Strap1.func_78790_a(-6.7f, 2.9f, -2.48f, 9, 1, 1, 0.0f);
        this.setRotateAngle(this.Strap1, 0.0f, 0.0f, -0.59184116f);
        (this.Gold5 = new ModelRenderer(this, 13, 46)).field_78809_i = true;
        // Gold5, like every part whose creation line ends in field_78809_i = true, has that flag
        // set before its box is added. Nothing in this file resets it.
        this.Gold5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Gold5.func_78790_a(-1.55f, 0.9f, -1.75f, 1, 2, 1, 0.0f);
        // -0.7853982 is minus a quarter of pi. Text1, Text2 and Text3 use the same magnitude with
        // a positive sign.
        this.setRotateAngle(this.Gold5, 0.0f, -0.7853982f, 0.0f);
        (this.Belt2_1 = new ModelRenderer(this, 29, 32)).field_78809_i = true;
        this.Belt2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        // Belt1 and Belt2_1 are both 8 wide, spanning -4 to 4 like body's box, and 1 deep. Belt1
        // covers z -2.3 to -1.3 and Belt2_1 covers 1.1 to 2.1, so they straddle body's front face
        // at -2 and back face at 2.
        this.Belt2_1.func_78790_a(-4.0f, 11.0f, 1.1f, 8, 1, 1, 0.0f);
        (this.Armour8 = new ModelRenderer(this, 7, 50)).field_78809_i = true;
        this.Armour8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour8.func_78790_a(2.0f, 6.99f, 1.2f, 1, 3, 1, 0.0f);
        (this.Armour16 = new ModelRenderer(this, 7, 50)).field_78809_i = true;
        this.Armour16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour16.func_78790_a(-3.2f, 6.1f, -2.19f, 2, 2, 4, 0.0f);
        (this.rightarm = new ModelRenderer(this, 40, 16)).func_78793_a(0.0f, 0.0f, 0.0f);
        // rightarm spans x -3 to 1 and leftarm spans -1 to 3, so the two arm containers mirror
        // each other about x = 0.
        this.rightarm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        (this.Armour18 = new ModelRenderer(this, 7, 51)).field_78809_i = true;
        this.Armour18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour18.func_78790_a(-3.19f, 5.9f, -1.5f, 1, 1, 3, 0.0f);
        (this.Flap10 = new ModelRenderer(this, 34, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap10.func_78790_a(-0.7f, 0.7f, -2.38f, 2, 2, 1, 0.0f);
        (this.Strap9 = new ModelRenderer(this, 34, 36)).field_78809_i = true;
        this.Strap9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap9.func_78790_a(-2.2f, 5.8f, -1.8999999f, 4, 1, 1, 0.0f);
        // Strap9 and Strap10 on rightarm take +0.13665928, while Strap7 and Strap8 on leftarm take
        // the same angle negated, so the arm bands tilt symmetrically.
        this.setRotateAngle(this.Strap9, 0.0f, 0.0f, 0.13665928f);
        (this.Cape1_1 = new ModelRenderer(this, 0, 57)).func_78793_a(0.0f, 0.0f, 0.0f);
        // A height of 0 makes Cape1_1 a flat plate rather than a solid box. Cape4, Cape7 and Cape8
        // are flat sheets in the same way, each with a depth of 0.
        this.Cape1_1.func_78790_a(4.0f, 1.7f, -2.2f, 2, 0, 4, 0.0f);
        this.setRotateAngle(this.Cape1_1, 0.0f, 0.0f, -0.4098033f);
        (this.Strap7 = new ModelRenderer(this, 34, 36)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap7.func_78790_a(-1.8f, 5.8f, -2.1f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Strap7, 0.0f, 0.0f, -0.13665928f);
        (this.Flap13 = new ModelRenderer(this, 34, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap13.func_78790_a(1.0f, 0.8f, -2.3500001f, 1, 3, 1, 0.0f);
        (this.Cape1 = new ModelRenderer(this, 0, 57)).func_78793_a(0.0f, 0.0f, 0.0f);
        // Cape1 spans x 3.8 to 5.8, beyond body's edge at 4, so it overhangs the shoulder.
        this.Cape1.func_78790_a(3.8f, -0.4f, -2.2f, 2, 1, 4, 0.0f);
        (this.Body3 = new ModelRenderer(this, 1, 40)).field_78809_i = true;
        this.Body3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body3.func_78790_a(-0.4f, 10.3f, -2.28f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Body3, 0.0f, 0.0f, -0.12217305f);
        (this.Armour12 = new ModelRenderer(this, 7, 51)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour12.func_78790_a(1.9f, 9.19f, -1.5f, 1, 1, 3, 0.0f);
        (this.Body1 = new ModelRenderer(this, 2, 40)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body1.func_78790_a(-1.0f, 10.3f, -2.29f, 2, 1, 1, 0.0f);
        (this.Armour19 = new ModelRenderer(this, 7, 51)).field_78809_i = true;
        this.Armour19.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour19.func_78790_a(-2.9f, 9.19f, -1.5f, 1, 1, 3, 0.0f);
        (this.Pad5 = new ModelRenderer(this, 22, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad5.func_78790_a(0.5f, -2.3f, -2.19f, 1, 2, 1, 0.0f);
        (this.Chest11 = new ModelRenderer(this, 0, 49)).field_78809_i = true;
        this.Chest11.func_78793_a(0.0f, 0.0f, 0.0f);
        // Chest11 and Chest8 are mirrored 2x5 plates at x 0.7 and -2.7, with third angles of
        // +0.089186326 and -0.091106184. Note that the two magnitudes are not equal.
        this.Chest11.func_78790_a(0.7f, 4.7f, -2.3f, 2, 5, 1, 0.0f);
        this.setRotateAngle(this.Chest11, 0.0f, 0.0f, 0.089186326f);
        (this.Text11 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text11.func_78790_a(2.31f, 6.4f, -1.8f, 1, 1, 2, 0.0f);
        this.setRotateAngle(this.Text11, 0.22759093f, 0.0f, 0.0f);
        (this.Belt2 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt2.func_78790_a(0.8f, 11.3f, -2.4f, 1, 1, 1, 0.0f);
        (this.Belt4 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt4.func_78790_a(0.5f, 11.0f, -2.4f, 1, 1, 1, 0.0f);
        (this.Armour9 = new ModelRenderer(this, 7, 50)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour9.func_78790_a(1.2f, 6.1f, -2.19f, 2, 2, 4, 0.0f);
        (this.leftarm = new ModelRenderer(this, 40, 16)).field_78809_i = true;
        this.leftarm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.leftarm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        (this.Armour13 = new ModelRenderer(this, 7, 50)).field_78809_i = true;
        this.Armour13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour13.func_78790_a(-3.3f, 7.2f, -2.0f, 1, 3, 4, 0.0f);
        (this.Text5 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text5.func_78790_a(1.7f, -0.3f, -2.21f, 1, 1, 1, 0.0f);
        (this.Cape3 = new ModelRenderer(this, 0, 57)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape3.func_78790_a(4.0f, 0.1f, 0.6f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Cape3, 0.31869712f, -0.08726646f, 0.0f);
        (this.Text4 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text4.func_78790_a(1.1f, -1.9f, -2.21f, 1, 2, 1, 0.0f);
        (this.Strap10 = new ModelRenderer(this, 34, 36)).field_78809_i = true;
        this.Strap10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap10.func_78790_a(-2.2f, 5.8f, 1.1f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Strap10, 0.0f, 0.0f, 0.13665928f);
        (this.Text12 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text12.func_78790_a(2.31f, 6.2f, 0.6f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.Text12, -0.18203785f, 0.0f, 0.0f);
        (this.Pad3 = new ModelRenderer(this, 22, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad3.func_78790_a(0.8f, -2.7f, -2.0f, 2, 1, 4, 0.0f);
        (this.Gold4 = new ModelRenderer(this, 13, 47)).field_78809_i = true;
        this.Gold4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Gold4.func_78790_a(-0.1f, 0.1f, -2.5f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Gold4, 0.31869712f, 0.0f, -0.045553092f);
        (this.Pad7 = new ModelRenderer(this, 22, 38)).field_78809_i = true;
        this.Pad7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad7.func_78790_a(1.0f, -2.4f, 1.2f, 2, 3, 1, 0.0f);
        (this.Belt5 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt5.func_78790_a(1.1f, 11.0f, -2.4f, 1, 1, 1, 0.0f);
        (this.Armour15 = new ModelRenderer(this, 7, 50)).field_78809_i = true;
        this.Armour15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour15.func_78790_a(-3.0f, 6.99f, 1.2f, 1, 3, 1, 0.0f);
        (this.Body4 = new ModelRenderer(this, 0, 40)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body4.func_78790_a(-1.0f, 0.2f, -2.05f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Body4, -0.22759093f, 0.0f, 0.0f);
        (this.Pad1 = new ModelRenderer(this, 22, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad1.func_78790_a(2.4f, -2.4f, -2.0f, 1, 4, 4, 0.0f);
        (this.Flap6 = new ModelRenderer(this, 16, 59)).field_78809_i = true;
        this.Flap6.func_78793_a(0.0f, 0.0f, 0.0f);
        // Flap5 to Flap8 sit on the +x side with a third angle of -0.06981317, and Flap1 to Flap4
        // sit on the -x side with +0.06981317. Their boxes start at y 12.3 or lower, which is
        // below body's bottom at 12, so they hang under the belt line.
        this.Flap6.func_78790_a(2.4f, 12.3f, -2.2f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Flap6, 0.0f, 0.0f, -0.06981317f);
        (this.Chest10 = new ModelRenderer(this, 0, 50)).field_78809_i = true;
        this.Chest10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest10.func_78790_a(-1.4f, 3.6f, -2.31f, 3, 2, 1, 0.0f);
        this.setRotateAngle(this.Chest10, 0.0f, 0.0f, -0.4098033f);
        (this.leftleg = new ModelRenderer(this, 0, 16)).field_78809_i = true;
        this.leftleg.func_78793_a(0.0f, 0.0f, 0.0f);
        // leftleg and rightleg have identical boxes. rightleg takes texture offset 31,48, while
        // leftleg uses 0,16.
        this.leftleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        (this.Pad2 = new ModelRenderer(this, 22, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad2.func_78790_a(1.0f, -2.4f, -2.2f, 2, 3, 1, 0.0f);
        (this.Chest9 = new ModelRenderer(this, 0, 49)).field_78809_i = true;
        this.Chest9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest9.func_78790_a(1.7f, 1.4f, -2.12f, 2, 3, 1, 0.0f);
        (this.Cape8 = new ModelRenderer(this, 4, 59)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape8.func_78790_a(-1.0f, 11.9f, 1.4000001f, 4, 5, 0, 0.0f);
        this.setRotateAngle(this.Cape8, 0.091106184f, 0.0f, 0.0f);
        (this.Armour10 = new ModelRenderer(this, 7, 50)).field_78809_i = true;
        this.Armour10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour10.func_78790_a(1.19f, 6.1f, 0.19f, 2, 2, 2, 0.0f);
        (this.rightleg = new ModelRenderer(this, 31, 48)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.rightleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        (this.Body7 = new ModelRenderer(this, 2, 40)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body7.func_78790_a(-2.0f, 0.3f, -2.2f, 2, 1, 1, 0.0f);
        (this.Text2 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text2.func_78790_a(2.8f, 3.6f, 0.40000004f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Text2, 0.0f, 0.7853982f, 0.0f);
        (this.Body5 = new ModelRenderer(this, 2, 40)).field_78809_i = true;
        this.Body5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body5.func_78790_a(0.0f, 0.3f, -2.4f, 2, 1, 1, 0.0f);
        (this.Strap8 = new ModelRenderer(this, 34, 36)).field_78809_i = true;
        this.Strap8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap8.func_78790_a(-1.8f, 5.8f, 1.1f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Strap8, 0.0f, 0.0f, -0.13665928f);
        (this.Chest4 = new ModelRenderer(this, 2, 40)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest4.func_78790_a(-1.4f, 4.8f, -2.3600001f, 1, 5, 1, 0.0f);
        this.setRotateAngle(this.Chest4, 0.0f, 0.0f, -0.091106184f);
        (this.Flap2 = new ModelRenderer(this, 16, 59)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap2.func_78790_a(-3.4f, 12.3f, -2.4f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Flap2, 0.0f, 0.0f, 0.06981317f);
        (this.Strap2 = new ModelRenderer(this, 31, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap2.func_78790_a(-4.2f, 5.95f, -2.4f, 1, 1, 4, 0.0f);
        (this.Strap10_1 = new ModelRenderer(this, 31, 32)).field_78809_i = true;
        this.Strap10_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap10_1.func_78790_a(-4.19f, 5.95f, 1.2f, 1, 1, 1, 0.0f);
        (this.Armour14 = new ModelRenderer(this, 7, 50)).field_78809_i = true;
        this.Armour14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour14.func_78790_a(-3.0f, 6.99f, -2.2f, 1, 3, 1, 0.0f);
        (this.Belt8 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt8.func_78790_a(0.6f, 11.2f, -2.4f, 1, 1, 1, 0.0f);
        (this.Back2 = new ModelRenderer(this, 0, 50)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Back2.func_78790_a(-3.0f, 1.5f, 1.3000001f, 2, 4, 1, 0.0f);
        (this.Gold2 = new ModelRenderer(this, 13, 43)).field_78809_i = true;
        this.Gold2.func_78793_a(0.0f, 0.0f, 0.0f);
        // Gold1 and Gold2 are a mirrored pair. Gold1 spans x -5.4 to -3.4 and Gold2 spans 3.4 to
        // 5.4, symmetric about 0, with third angles of -0.18203785 and +0.18203785.
        this.Gold2.func_78790_a(3.4f, -0.9f, -2.5f, 2, 2, 1, 0.0f);
        this.setRotateAngle(this.Gold2, 0.0f, 0.0f, 0.18203785f);
        (this.Strap3 = new ModelRenderer(this, 29, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap3.func_78790_a(-1.2f, 0.1f, -2.09f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Strap3, 0.0f, 0.0f, -0.18203785f);
        (this.Strap6 = new ModelRenderer(this, 29, 32)).field_78809_i = true;
        this.Strap6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap6.func_78790_a(-1.2f, 0.1f, 1.09f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Strap6, 0.0f, 0.0f, -0.18203785f);
        (this.Flap5 = new ModelRenderer(this, 16, 56)).field_78809_i = true;
        this.Flap5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap5.func_78790_a(2.7f, 12.4f, -2.2f, 1, 4, 4, 0.0f);
        this.setRotateAngle(this.Flap5, 0.0f, 0.0f, -0.06981317f);
        (this.Body2 = new ModelRenderer(this, 1, 40)).field_78809_i = true;
        this.Body2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body2.func_78790_a(-2.6f, 10.3f, -2.28f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Body2, 0.0f, 0.0f, 0.12217305f);
        (this.Chest2 = new ModelRenderer(this, 1, 45)).field_78809_i = true;
        this.Chest2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest2.func_78790_a(-0.8f, 1.9f, -2.38f, 2, 2, 1, 0.0f);
        this.setRotateAngle(this.Chest2, 0.0f, 0.0f, -0.3642502f);
        (this.Flap7 = new ModelRenderer(this, 16, 59)).field_78809_i = true;
        this.Flap7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap7.func_78790_a(2.4f, 12.3f, 1.2f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Flap7, 0.0f, 0.0f, -0.06981317f);
        (this.Pad8 = new ModelRenderer(this, 22, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad8.func_78790_a(0.5f, -2.3f, 1.19f, 1, 2, 1, 0.0f);
        (this.Chest8 = new ModelRenderer(this, 0, 49)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest8.func_78790_a(-2.7f, 4.7f, -2.3f, 2, 5, 1, 0.0f);
        this.setRotateAngle(this.Chest8, 0.0f, 0.0f, -0.091106184f);
        (this.Belt9 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt9.func_78790_a(1.0f, 11.2f, -2.4f, 1, 1, 1, 0.0f);
        (this.Armour6 = new ModelRenderer(this, 7, 50)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour6.func_78790_a(2.3f, 7.2f, -2.0f, 1, 3, 4, 0.0f);
        (this.Text3 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text3.func_78790_a(2.8f, 2.0f, 0.40000004f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Text3, 0.0f, 0.7853982f, 0.0f);
        (this.Text13 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text13.func_78790_a(2.31f, 7.1f, 2.9f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.Text13, -0.59184116f, 0.0f, 0.0f);
        (this.Chest1 = new ModelRenderer(this, 1, 45)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest1.func_78790_a(-1.2f, 1.9f, -2.38f, 2, 2, 1, 0.0f);
        // Chest1 and Chest2 are the same 2x2 plate, 0.4 apart on x. Their third angles of
        // +0.3642502 and -0.3642502 make them lean in opposite directions.
        this.setRotateAngle(this.Chest1, 0.0f, 0.0f, 0.3642502f);
        (this.Chest5 = new ModelRenderer(this, 2, 40)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest5.func_78790_a(0.4f, 4.8f, -2.3600001f, 1, 5, 1, 0.0f);
        this.setRotateAngle(this.Chest5, 0.0f, 0.0f, 0.091106184f);
        (this.Body6 = new ModelRenderer(this, 0, 40)).field_78809_i = true;
        this.Body6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body6.func_78790_a(-2.0f, 0.2f, -2.25f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Body6, -0.22759093f, 0.0f, 0.0f);
        (this.Text7 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text7.func_78790_a(2.61f, -1.9f, -1.01f, 1, 1, 2, 0.0f);
        (this.Back1 = new ModelRenderer(this, 0, 50)).field_78809_i = true;
        this.Back1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Back1.func_78790_a(1.0f, 1.5f, 1.3000001f, 2, 4, 1, 0.0f);
        (this.Flap12 = new ModelRenderer(this, 35, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap12.func_78790_a(-2.7f, 0.9f, -2.3600001f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.Flap12, 0.0f, 0.0f, -1.0016445f);
        (this.Back3 = new ModelRenderer(this, 0, 40)).field_78809_i = true;
        this.Back3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Back3.func_78790_a(-1.0f, 2.6f, 1.4000001f, 2, 6, 1, 0.0f);
        (this.Armour11 = new ModelRenderer(this, 7, 51)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour11.func_78790_a(2.19f, 5.9f, -1.5f, 1, 1, 3, 0.0f);
        (this.Armour7 = new ModelRenderer(this, 7, 50)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour7.func_78790_a(2.0f, 6.99f, -2.2f, 1, 3, 1, 0.0f);
        (this.Text1 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text1.func_78790_a(2.5f, 2.4f, 0.10000001f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.Text1, 0.0f, 0.7853982f, 0.0f);
        (this.Flap14 = new ModelRenderer(this, 34, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap14.func_78790_a(-2.0f, 0.8f, -2.38f, 3, 3, 1, 0.0f);
        (this.Belt7 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt7.func_78790_a(1.0f, 10.8f, -2.4f, 1, 1, 1, 0.0f);
        (this.Cape4 = new ModelRenderer(this, 0, 57)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape4.func_78790_a(3.0f, 0.5f, 1.85f, 4, 7, 0, 0.0f);
        this.setRotateAngle(this.Cape4, 0.017453292f, -0.08726646f, 0.0f);
        (this.Overhang2 = new ModelRenderer(this, 0, 42)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Overhang2.func_78790_a(-5.99f, -0.2f, -2.1f, 2, 1, 4, 0.0f);
        (this.Text14 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text14.func_78790_a(2.31f, 8.5f, 0.4f, 1, 1, 1, 0.0f);
        (this.Flap8 = new ModelRenderer(this, 16, 56)).field_78809_i = true;
        this.Flap8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap8.func_78790_a(2.4f, 15.6f, -1.5f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.Flap8, 0.0f, 0.0f, -0.06981317f);
        (this.Gold1 = new ModelRenderer(this, 13, 43)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Gold1.func_78790_a(-5.4f, -0.9f, -2.5f, 2, 2, 1, 0.0f);
        this.setRotateAngle(this.Gold1, 0.0f, 0.0f, -0.18203785f);
        (this.Pad9 = new ModelRenderer(this, 22, 38)).field_78809_i = true;
        this.Pad9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad9.func_78790_a(2.0f, 0.6f, 1.1f, 1, 1, 1, 0.0f);
        // The body container spans -4 to 4, 0 to 12 and -2 to 2. Most chest, belt, flap and strap
        // coordinates above are placed just outside these faces.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0f, 0.0f, 0.0f);
        this.body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        (this.Chest6 = new ModelRenderer(this, 0, 49)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest6.func_78790_a(-3.7f, 1.4f, -2.32f, 2, 3, 1, 0.0f);
        (this.Text6 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Text6.func_78790_a(1.55f, -2.3f, -2.21f, 2, 1, 2, 0.0f);
        (this.Pad4 = new ModelRenderer(this, 22, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pad4.func_78790_a(2.6f, -2.6f, -1.0f, 1, 4, 2, 0.0f);
        (this.Flap4 = new ModelRenderer(this, 16, 58)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap4.func_78790_a(-3.4f, 15.6f, -1.5f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.Flap4, 0.0f, 0.0f, 0.06981317f);
        (this.Armour17 = new ModelRenderer(this, 7, 50)).field_78809_i = true;
        this.Armour17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Armour17.func_78790_a(-3.19f, 6.1f, 0.19f, 2, 2, 2, 0.0f);
        (this.Belt1 = new ModelRenderer(this, 29, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt1.func_78790_a(-4.0f, 11.0f, -2.3f, 8, 1, 1, 0.0f);
        (this.Flap3 = new ModelRenderer(this, 16, 59)).field_78809_i = true;
        this.Flap3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap3.func_78790_a(-3.4f, 12.3f, 1.2f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Flap3, 0.0f, 0.0f, 0.06981317f);
        (this.Belt3 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt3.func_78790_a(0.8f, 10.7f, -2.4f, 1, 1, 1, 0.0f);
        (this.Cape7 = new ModelRenderer(this, 4, 57)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape7.func_78790_a(-4.0f, 10.5f, 1.4000001f, 3, 6, 0, 0.0f);
        this.setRotateAngle(this.Cape7, 0.091106184f, 0.0f, 0.0f);
        (this.Chest3 = new ModelRenderer(this, 2, 40)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest3.func_78790_a(-1.0f, 2.0f, -2.3700001f, 2, 3, 1, 0.0f);
        (this.Flap1 = new ModelRenderer(this, 16, 56)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Flap1.func_78790_a(-3.7f, 12.4f, -2.0f, 1, 4, 4, 0.0f);
        this.setRotateAngle(this.Flap1, 0.0f, 0.0f, 0.06981317f);
        (this.Overhang1 = new ModelRenderer(this, 0, 42)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Overhang1.func_78790_a(-6.0f, 0.0f, -2.2f, 2, 1, 1, 0.0f);
        (this.Belt6 = new ModelRenderer(this, 48, 32)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt6.func_78790_a(0.6f, 10.8f, -2.4f, 1, 1, 1, 0.0f);
        (this.Strap9_1 = new ModelRenderer(this, 31, 35)).field_78809_i = true;
        this.Strap9_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Strap9_1.func_78790_a(-6.7f, 2.9f, 1.48f, 9, 1, 1, 0.0f);
        this.setRotateAngle(this.Strap9_1, 0.0f, 0.0f, -0.59184116f);
        (this.Gold3 = new ModelRenderer(this, 13, 47)).field_78809_i = true;
        this.Gold3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Gold3.func_78790_a(-4.0f, 0.1f, -2.5f, 4, 1, 1, 0.0f);
        // Gold3 and Gold4 share a first angle of 0.31869712 and use opposite third angles of
        // ±0.045553092. Their x ranges of -4 to 0 and -0.1 to 3.9 meet near the middle.
        this.setRotateAngle(this.Gold3, 0.31869712f, 0.0f, 0.045553092f);
        (this.Chest7 = new ModelRenderer(this, 0, 50)).func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest7.func_78790_a(-1.5f, 3.6f, -2.31f, 3, 2, 1, 0.0f);
        this.setRotateAngle(this.Chest7, 0.0f, 0.0f, 0.4098033f);
        // Attaching a part decides which limb it moves with; moving a child to a different
        // container moves it with that limb. The order of these calls only changes the order of
        // each parent's child list.
        this.leftarm.func_78792_a(this.Pad6);
        this.body.func_78792_a(this.Strap1);
        this.body.func_78792_a(this.Gold5);
        this.body.func_78792_a(this.Belt2_1);
        this.leftarm.func_78792_a(this.Armour8);
        this.rightarm.func_78792_a(this.Armour16);
        this.rightarm.func_78792_a(this.Armour18);
        this.rightleg.func_78792_a(this.Flap10);
        this.rightarm.func_78792_a(this.Strap9);
        this.body.func_78792_a(this.Cape1_1);
        this.leftarm.func_78792_a(this.Strap7);
        this.rightleg.func_78792_a(this.Flap13);
        this.body.func_78792_a(this.Cape1);
        this.body.func_78792_a(this.Body3);
        this.leftarm.func_78792_a(this.Armour12);
        this.body.func_78792_a(this.Body1);
        this.rightarm.func_78792_a(this.Armour19);
        this.leftarm.func_78792_a(this.Pad5);
        this.body.func_78792_a(this.Chest11);
        this.leftarm.func_78792_a(this.Text11);
        this.body.func_78792_a(this.Belt2);
        this.body.func_78792_a(this.Belt4);
        this.leftarm.func_78792_a(this.Armour9);
        this.rightarm.func_78792_a(this.Armour13);
        this.leftarm.func_78792_a(this.Text5);
        this.body.func_78792_a(this.Cape3);
        this.leftarm.func_78792_a(this.Text4);
        this.rightarm.func_78792_a(this.Strap10);
        this.leftarm.func_78792_a(this.Text12);
        this.leftarm.func_78792_a(this.Pad3);
        this.body.func_78792_a(this.Gold4);
        this.leftarm.func_78792_a(this.Pad7);
        this.body.func_78792_a(this.Belt5);
        this.rightarm.func_78792_a(this.Armour15);
        // Despite their names, Body4 and Body5 go to rightleg and Body6 and Body7 go to leftleg,
        // so they swing with the legs. Flap10, Flap12, Flap13 and Flap14 also go to the legs,
        // while Flap1 to Flap8 stay on body.
        this.rightleg.func_78792_a(this.Body4);
        this.leftarm.func_78792_a(this.Pad1);
        this.body.func_78792_a(this.Flap6);
        this.body.func_78792_a(this.Chest10);
        this.leftarm.func_78792_a(this.Pad2);
        this.body.func_78792_a(this.Chest9);
        this.body.func_78792_a(this.Cape8);
        this.leftarm.func_78792_a(this.Armour10);
        this.leftleg.func_78792_a(this.Body7);
        this.body.func_78792_a(this.Text2);
        this.rightleg.func_78792_a(this.Body5);
        this.leftarm.func_78792_a(this.Strap8);
        this.body.func_78792_a(this.Chest4);
        this.body.func_78792_a(this.Flap2);
        this.body.func_78792_a(this.Strap2);
        this.body.func_78792_a(this.Strap10_1);
        this.rightarm.func_78792_a(this.Armour14);
        this.body.func_78792_a(this.Belt8);
        this.body.func_78792_a(this.Back2);
        this.body.func_78792_a(this.Gold2);
        this.leftarm.func_78792_a(this.Strap3);
        this.leftarm.func_78792_a(this.Strap6);
        this.body.func_78792_a(this.Flap5);
        this.body.func_78792_a(this.Body2);
        this.body.func_78792_a(this.Chest2);
        this.body.func_78792_a(this.Flap7);
        this.leftarm.func_78792_a(this.Pad8);
        this.body.func_78792_a(this.Chest8);
        this.body.func_78792_a(this.Belt9);
        this.leftarm.func_78792_a(this.Armour6);
        this.body.func_78792_a(this.Text3);
        this.leftarm.func_78792_a(this.Text13);
        this.body.func_78792_a(this.Chest1);
        this.body.func_78792_a(this.Chest5);
        this.leftleg.func_78792_a(this.Body6);
        this.leftarm.func_78792_a(this.Text7);
        this.body.func_78792_a(this.Back1);
        this.rightleg.func_78792_a(this.Flap12);
        this.body.func_78792_a(this.Back3);
        this.leftarm.func_78792_a(this.Armour11);
        this.leftarm.func_78792_a(this.Armour7);
        this.body.func_78792_a(this.Text1);
        this.leftleg.func_78792_a(this.Flap14);
        this.body.func_78792_a(this.Belt7);
        this.body.func_78792_a(this.Cape4);
        this.body.func_78792_a(this.Overhang2);
        this.leftarm.func_78792_a(this.Text14);
        this.body.func_78792_a(this.Flap8);
        this.body.func_78792_a(this.Gold1);
        this.leftarm.func_78792_a(this.Pad9);
        this.body.func_78792_a(this.Chest6);
        this.leftarm.func_78792_a(this.Text6);
        this.leftarm.func_78792_a(this.Pad4);
        this.body.func_78792_a(this.Flap4);
        this.rightarm.func_78792_a(this.Armour17);
        this.body.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Flap3);
        this.body.func_78792_a(this.Belt3);
        this.body.func_78792_a(this.Cape7);
        this.body.func_78792_a(this.Chest3);
        this.body.func_78792_a(this.Flap1);
        this.body.func_78792_a(this.Overhang1);
        this.body.func_78792_a(this.Belt6);
        this.body.func_78792_a(this.Strap9_1);
        this.body.func_78792_a(this.Gold3);
        this.body.func_78792_a(this.Chest7);
        // field_78112_f, field_78113_g, field_78123_h, field_78124_i and field_78115_e are
        // inherited. Because every container's pivot is at the origin, each container simply
        // follows its parent's pivot and angles.
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.body);
    }
    
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Angles are set from this frame's inputs before super draws, so the inherited parts and
        // their attached containers are drawn in the current pose. Note that entity is passed last
        // here, unlike in render's own signature.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The push/pop pair confines the translation by 0.25, 0.4 and 0.02 to the cape, leaving
        // the matrix as super left it.
        GL11.glPushMatrix();
        GL11.glTranslatef(0.25f, 0.4f, 0.02f);
        // 8 is the cape length in sixteenths. It gives each strip a length of 8 * 0.0625 / 200 =
        // 0.0025, and the texture's v coordinate runs from 0 to 8 / 32 = 0.25.
        renderCape(this, entity, 8);
        GL11.glPopMatrix();
    }
    
    /**
     * All three angles are overwritten, so an axis passed as 0 is reset rather than kept. Every
     * call in the constructor passes the full triple.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * This method is static, so any ModelPlayer can call it with its own length. It draws only for
     * an EntityPlayer or EntityStand with an item in the checked slot. When it does draw, every
     * matrix push is popped and face culling is disabled again before it returns.
     */
    public static void renderCape(final ModelPlayer model, final Entity entity, int capeLength) {
        final Minecraft mc = Minecraft.func_71410_x();
        // Only a model whose armorSlot is 1 draws the cape. Any other instance returns before
        // binding a texture or touching GL state.
        if (model.armorSlot != 1) {
            return;
        }
        // 0.0625 is 1/16. It is the scale at which body's transform is applied, and it converts
        // the cape's 5-pixel width and capeLength into model units.
        float renderValue = 0.0625f;
        if (entity instanceof EntityPlayer) {
            final EntityPlayer entityPlayer = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(entityPlayer, 2);
            // If the player has no item in slot 2, nothing is drawn and no GL state changes.
            if (entityPlayer.func_82169_q(2) != null) {
                final ItemStack stack = entityPlayer.func_82169_q(2);
                // cape texture wears with the chestplate: over half damage -> 1, over three quarters -> 2
                final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);
                // With a max of 100, damage 80 picks 2 (above 75), 60 picks 1 (above 50), and
                // exactly 50 picks 0 because the tests are strict. Integer division floors each
                // term: a max of 7 gives thresholds of 3 and 3 + 1 = 4. A max of 0 makes both
                // thresholds 0, so any positive damage selects cape2.
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(ModelThorRagnarok2.cape1);
                }
                else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(ModelThorRagnarok2.cape2);
                }
                else {
                    mc.field_71446_o.func_110577_a(ModelThorRagnarok2.cape0);
                }
                // Strips are drawn through the shared Tessellator.field_78398_a instance, not a
                // private one.
                final Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Face culling is enabled so each of the two opposite-wound passes shows only
                // one face, and it is disabled again before the final pop.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // The cape is positioned in the frame of field_78115_e, the inherited part that
                // body hangs under, at 1/16 scale, so it follows the torso's current pose.
                model.field_78115_e.func_78794_c(renderValue);
                final int texWidth = 5;
                final float sections = 200.0f;
                // width is 5 * 0.0625 = 0.3125 model units. length is the height of a single
                // strip, not of the whole cape: 200 strips of 0.0025 add up to 0.5, which is 8
                // sixteenths.
                final float width = texWidth * renderValue;
                final float length = capeLength * renderValue / sections;
                // render receives no partial tick, so the fraction between ticks comes from the
                // shared static LegendsClientEventHandler.renderTick. Every blend below has the
                // form previous + (current - previous) * partialTicks.
                final float partialTicks = LegendsClientEventHandler.renderTick;
                // This offset is applied before any tilt, so the tilts below pivot about the
                // shifted point: 0.14 along z and 0.01 down along y in the torso frame.
                GL11.glTranslatef(0.0f, -0.01f, 0.14f);
                // Each axis subtracts two interpolated positions: a blended pair of player fields
                // minus the blend of a second pair. The result is the gap between them on that
                // axis for this frame.
                final double posX = entityPlayer.field_71091_bM + (entityPlayer.field_71094_bP - entityPlayer.field_71091_bM) * partialTicks - (entityPlayer.field_70169_q + (entityPlayer.field_70165_t - entityPlayer.field_70169_q) * partialTicks);
                final double posY = entityPlayer.field_71096_bN + (entityPlayer.field_71095_bQ - entityPlayer.field_71096_bN) * partialTicks - (entityPlayer.field_70167_r + (entityPlayer.field_70163_u - entityPlayer.field_70167_r) * partialTicks);
                final double posZ = entityPlayer.field_71097_bO + (entityPlayer.field_71085_bR - entityPlayer.field_71097_bO) * partialTicks - (entityPlayer.field_70166_s + (entityPlayer.field_70161_v - entityPlayer.field_70166_s) * partialTicks);
                // yaw is an interpolated angle in degrees. The next two lines convert it with pi /
                // 180 before taking its sine and negated cosine.
                final float yaw = entityPlayer.field_70760_ar + (entityPlayer.field_70761_aq - entityPlayer.field_70760_ar) * partialTicks;
                final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
                float yModifier = (float)posY * 10.0f;
                // The horizontal gap is projected onto the yaw direction and scaled by 100. For
                // example, yaw 0 gives sin 0 and a negated cos of -1, so flap = -posZ * 100.
                final float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0f;
                final float yawCamera = entityPlayer.field_71107_bF + (entityPlayer.field_71109_bG - entityPlayer.field_71107_bF) * partialTicks;
                // A sine wave driven by another interpolated player pair is added to the vertical
                // term. Its amplitude is 32 times yawCamera, so the wave vanishes when yawCamera
                // is 0.
                yModifier += MathHelper.func_76126_a((entityPlayer.field_70141_P + (entityPlayer.field_70140_Q - entityPlayer.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // The swing is limited to 0 to 110. For example, flap 30 and yModifier 5 give 30 /
                // 3 + 5 = 15, so flapBounds is 15 and flapModifier is 0.15. A negative sum becomes
                // 0.
                final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
                final float flapModifier = flapBounds / 100.0f;
                final float capeSize = capeLength / 32.0f;
                final float capeWidth = texWidth / 64.0f;
                float offset = 0.95f;
                // When PlayerHelper.capeMovement returns false, the cape starts at a fixed
                // 5-degree tilt and ignores flapBounds.
                if (!PlayerHelper.capeMovement(entityPlayer)) {
                    GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                }
                else {
                    // The starting tilt is (6 + flapBounds) * 0.95 + 6. flapBounds 0 gives 11.7
                    // degrees; 110 gives 116.2, which is capped at 45. When field_70701_bs is
                    // negative, 20 more degrees are added and there is no cap, so flapBounds 0
                    // gives 31.7.
                    final float rotation = (6.0f + flapBounds) * offset + 6.0f;
                    if (entityPlayer.field_70701_bs < 0.0f) {
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                    }
                    else {
                        GL11.glRotatef((rotation > 45.0f) ? 45.0f : rotation, 1.0f, 0.0f, 0.0f);
                    }
                }
                // The two passes draw the front and back faces. Each pass pushes and pops its own
                // matrix, so the second one restarts from the top of the cape rather than from
                // where the first ended.
                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        // sections is a float, so j runs from 0 to 199. Each strip is rotated,
                        // drawn, then moved down, so the bends accumulate along the cape.
                        for (int j = 0; j < sections; ++j) {
                            if (!PlayerHelper.capeMovement(entityPlayer)) {
                                // Each strip bends by cos(2.0) * 0.95 / 8, about -0.0494 degrees.
                                // Over 200 strips that adds up to roughly -9.9 degrees of curl.
                                GL11.glRotatef((float)Math.cos(2.0) * offset / 8.0f, 1.0f, 0.0f, 0.0f);
                            }
                            else {
                                // For flapModifier 0.5 this is cos(1) * 0.5 * 0.95 / 1.5, about
                                // 0.171 degrees per strip and about 34 degrees over the cape. When
                                // flapModifier is above about 0.785, cos turns negative and the
                                // clamp below leaves each strip unbent.
                                final float rotation = (float)Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset / 1.5f;
                                if (entityPlayer.field_70701_bs < 0.0f) {
                                    // When field_70701_bs is negative, the divisor of 12 gives
                                    // about -0.033 degrees per strip, about -6.6 degrees in total.
                                    GL11.glRotatef((float)Math.cos(2.0) * offset / 12.0f, 1.0f, 0.0f, 0.0f);
                                }
                                else {
                                    GL11.glRotatef((rotation < 0.0f) ? 0.0f : rotation, 1.0f, 0.0f, 0.0f);
                                }
                            }
                            // Each strip is begun and flushed on its own, so the rotation and
                            // translation issued between strips apply to that strip alone.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                // The front pass maps u from 0 to capeWidth (5 / 64), and strip j
                                // takes v from 0.00125 * j to 0.00125 * (j + 1). Together the
                                // strips cover v from 0 to 0.25.
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            else {
                                // The back pass takes u from capeWidth to twice capeWidth, so the
                                // texture holds the back face immediately to the right of the
                                // front.
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moving down by one strip height after drawing makes the strips chain
                            // end to end, with each one inheriting all the bends applied before
                            // it.
                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Culling is switched off again inside the outer push, before the final pop
                // restores the matrix.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if (entity instanceof EntityStand) {
            final EntityStand stand = (EntityStand)entity;
            // The stand is checked in slot 3 through func_71124_b, whereas the player is checked
            // in slot 2 through func_82169_q. The same damage thresholds then choose the texture.
            if (stand.func_71124_b(3) != null) {
                final ItemStack stack = stand.func_71124_b(3);
                final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(ModelThorRagnarok2.cape1);
                }
                else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(ModelThorRagnarok2.cape2);
                }
                else {
                    mc.field_71446_o.func_110577_a(ModelThorRagnarok2.cape0);
                }
                final Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // The setup repeats the player branch: the same transform, dimensions and 0.14
                // offset. There is no movement input, so no swing is computed.
                model.field_78115_e.func_78794_c(renderValue);
                final int texWidth = 5;
                final float sections = 200.0f;
                final float width = texWidth * renderValue;
                final float length = capeLength * renderValue / sections;
                final float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0f, -0.01f, 0.14f);
                final float capeSize = capeLength / 32.0f;
                final float capeWidth = texWidth / 64.0f;
                // Math.min(0.0f, 1.0f) is 0, so offset is 1 and the strip loop always runs.
                final float offset = 1.0f - Math.min(0.0f, 1.0f);
                // The stand's cape keeps a single 5-degree tilt and gets no rotation between
                // strips, so it hangs as a straight sheet 0.5 units long.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        // The same 200-strip, two-face geometry as the player branch: each strip
                        // is drawn and then the matrix moves down by length.
                        for (int j = 0; j < sections; ++j) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            else {
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
    
    static {
        // The static block runs once when the class loads, before any static call or instance
        // render, so renderCape always finds all three locations assigned.
        ModelThorRagnarok2.cape0 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_0.png");
        ModelThorRagnarok2.cape1 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_1.png");
        ModelThorRagnarok2.cape2 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_2.png");
    }
}
