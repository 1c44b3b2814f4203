/*
 * Builds a player-shaped model with dozens of small extra boxes (the Hair, Crown, Star, Breast,
 * Silver, Blue, Gauntlet, Kneepad and Strap fields) hung from the inherited head, body, arm and
 * leg parts, and draws a long textured strip behind the head. The constructor creates every box
 * with zero expansion and sets its texture offset, mirror flag, pivot and fixed angles. It then
 * links the boxes into small trees and attaches each tree root to the matching inherited part, so
 * the extras follow the base animation. func_78088_a renders the base model, reapplies the limb
 * angles and calls the static renderHair with a length of 16 pixels. renderHair binds the hair
 * texture and emits two 200-section quad strips, one per face: for a player the strip bends with
 * interpolated movement, and for an EntityStand it hangs almost straight.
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
 * No field is drawn directly by this class; each box is reached only as a descendant of one of the
 * six inherited parts it is attached to at the end of the constructor.
 */
public class ModelWonderWomanJLW extends ModelPlayer
{
    /**
     * Static, so the instance render path and the static renderHair share one location; both the
     * player and the stand branch bind it, replacing whatever texture was bound for the model
     * body.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/wonderwoman/jlw/hair.png");
	
    /**
     * head, body, rightarm, leftarm, rightleg and leftleg are zero-expansion copies of the
     * standard skin boxes and act as the roots the decorative trees hang from; each is itself a
     * child of the matching inherited part.
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    /**
     * Hair1 to Hair13 are all direct children of head, so their coordinates are in head space,
     * where the head cube spans x and z from -4 to 4 and y from -8 to 0.
     */
    public ModelRenderer Hair1;
    public ModelRenderer Hair2;
    public ModelRenderer Hair3;
    public ModelRenderer Hair4;
    public ModelRenderer Hair5;
    public ModelRenderer Hair6;
    public ModelRenderer Hair7;
    public ModelRenderer Hair8;
    public ModelRenderer Hair9;
    public ModelRenderer Hair10;
    public ModelRenderer Hair11;
    public ModelRenderer Hair12;
    public ModelRenderer Hair13;
    /**
     * Star1, Star2 and Crown1 to Crown3 also hang straight from head.
     */
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Crown1;
    public ModelRenderer Crown2;
    public ModelRenderer Crown3;
    /**
     * Breast1, Breast2 and every Silver box are direct children of body, whose own box spans x
     * -4..4, y 0..12, z -2..2.
     */
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    public ModelRenderer Silver1;
    public ModelRenderer Silver2;
    public ModelRenderer Silver3;
    public ModelRenderer Silver4;
    public ModelRenderer Silver5;
    public ModelRenderer Silver6;
    public ModelRenderer Silver7;
    public ModelRenderer Silver8;
    public ModelRenderer Silver9;
    public ModelRenderer Silver10;
    public ModelRenderer Silver11;
    /**
     * Star1_1 is a body child with a zero pivot and no angles, so the Blue boxes, Star2_1 and
     * Star3 beneath it keep body-space coordinates.
     */
    public ModelRenderer Star1_1;
    public ModelRenderer Silver12;
    public ModelRenderer Silver13;
    public ModelRenderer Silver14;
    public ModelRenderer Silver15;
    public ModelRenderer Silver16;
    public ModelRenderer Silver17;
    public ModelRenderer Silver18;
    public ModelRenderer Silver19;
    public ModelRenderer Silver20;
    public ModelRenderer Silver21;
    public ModelRenderer Silver22;
    public ModelRenderer Silver23;
    public ModelRenderer Silver25;
    public ModelRenderer Blue1;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Blue7;
    public ModelRenderer Blue8;
    public ModelRenderer Blue9;
    public ModelRenderer Blue10;
    public ModelRenderer Star2_1;
    public ModelRenderer Star3;
    public ModelRenderer Star4;
    public ModelRenderer Star5;
    /**
     * Gauntlet1 roots the right-arm group (Gauntlet2 to Gauntlet7) and Gauntlet8 roots the
     * left-arm group (Gauntlet9 to Gauntlet14).
     */
    public ModelRenderer Gauntlet1;
    public ModelRenderer Star6;
    public ModelRenderer Gauntlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet5;
    public ModelRenderer Gauntlet6;
    public ModelRenderer Gauntlet7;
    public ModelRenderer Star7;
    public ModelRenderer Gauntlet8;
    public ModelRenderer Star8;
    public ModelRenderer Gauntlet9;
    public ModelRenderer Gauntlet10;
    public ModelRenderer Gauntlet11;
    public ModelRenderer Gauntlet12;
    public ModelRenderer Gauntlet13;
    public ModelRenderer Gauntlet14;
    /**
     * Kneepad1 and Kneepad5 hang from rightleg, and Kneepad12 and Kneepad15 hang from leftleg;
     * every other Kneepad box is a child of one of those four.
     */
    public ModelRenderer Kneepad1;
    public ModelRenderer Kneepad5;
    /**
     * Strap1 (children Strap2 to Strap5) sits on rightleg, and Strap6 (children Strap7 to Strap10)
     * sits on leftleg.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Kneepad2;
    public ModelRenderer Kneepad3;
    public ModelRenderer Kneepad4;
    public ModelRenderer Kneepad6;
    public ModelRenderer Kneepad7;
    public ModelRenderer Kneepad8;
    public ModelRenderer Kneepad9;
    public ModelRenderer Kneepad10;
    public ModelRenderer Kneepad11;
    public ModelRenderer Strap2;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    public ModelRenderer Strap5;
    public ModelRenderer Kneepad12;
    public ModelRenderer Kneepad15;
    public ModelRenderer Strap6;
    public ModelRenderer Kneepad12_1;
    public ModelRenderer Kneepad13;
    public ModelRenderer Kneepad14;
    public ModelRenderer Kneepad16;
    public ModelRenderer Kneepad17;
    public ModelRenderer Kneepad18;
    public ModelRenderer Kneepad19;
    public ModelRenderer Kneepad20;
    public ModelRenderer Kneepad21;
    public ModelRenderer Strap7;
    public ModelRenderer Strap8;
    public ModelRenderer Strap9;
    public ModelRenderer Strap10;

    /**
     * Every part goes through the same steps: create with a texture offset, set the mirror flag if
     * needed, set the pivot, add one box, then fix its angles. The parenting pass runs only after
     * all parts exist, because func_78792_a needs both references.
     */
    public ModelWonderWomanJLW(float scale) {
		// The scale argument reaches the base model unchanged before the local copy is overwritten
		// below.
		super(scale, 0, 64, 64);
		// the extra parts are always built without expansion
		scale = 0;
        // Texture offset (0,0) and an 8x8x8 box at (-4,-8,-4) match the standard head region, so
        // this cube redraws the skin head without inflation; its zero rotation point makes it
        // pivot exactly with the base head.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
        // Texture offset (28,45) is shared by all ten Strap boxes.
        Strap4 = new ModelRenderer(this, 28, 45);
        // The mirror flag is read when the box is added, so it has to be set before func_78790_a;
        // setting it afterwards would leave this box's texture unflipped.
        Strap4.field_78809_i = true;
        Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap4.func_78790_a(1.2F, 5.3F, -1.7F, 1, 1, 4, scale);
        // -0.045553092 rad is about -2.6 degrees around X, a slight tilt along the 4-deep length;
        // Strap3, Strap8 and Strap9 use the same angle.
        setRotateAngle(Strap4, -0.045553092F, 0.0F, 0.0F);
        Silver14 = new ModelRenderer(this, 28, 40);
        Silver14.field_78809_i = true;
        Silver14.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver14.func_78790_a(5.3F, 8.7F, -1.98F, 1, 1, 3, scale);
        // Silver12 is the mirror twin: its box runs x -6.3..-5.3 against 5.3..6.3 here, and its Z
        // angle is -0.22759093 rad (about 13 degrees) instead of the positive value. Silver13 and
        // Silver15 repeat the pairing one step back, at z 0.98.
        setRotateAngle(Silver14, 0.0F, 0.0F, 0.22759093F);
        Gauntlet1 = new ModelRenderer(this, 30, 41);
        Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x -3.5..-2.5, so it stands 0.5 proud of the right arm's outer face at x =
        // -3; as an arm descendant it swings with the arm.
        Gauntlet1.func_78790_a(-3.5F, 4.5F, -1.5F, 1, 4, 3, scale);
        Kneepad19 = new ModelRenderer(this, 35, 47);
        Kneepad19.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad19.func_78790_a(-4.4F, 3.82F, -2.28F, 1, 1, 1, scale);
        // 0.7853982 rad is 45 degrees, which turns this 1x1x1 cube edge-on around Z. Because
        // Kneepad19 sits under Kneepad15, it also takes that parent's (0,1,0.1) pivot offset.
        setRotateAngle(Kneepad19, 0.0F, 0.0F, -0.7853982F);
        Star6 = new ModelRenderer(this, 22, 37);
        Star6.field_78809_i = true;
        Star6.func_78793_a(0.0F, 0.0F, 0.0F);
        Star6.func_78790_a(-3.1F, 5.95F, -6.95F, 1, 1, 1, scale);
        // A 45-degree turn around X; Star6 is a child of Star5, whose pivot is 0.1 lower, so it is
        // shifted by that offset too.
        setRotateAngle(Star6, 0.7853982F, 0.0F, 0.0F);
        Hair7 = new ModelRenderer(this, 6, 34);
        Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair7.func_78790_a(2.0F, -6.2F, -4.3F, 1, 2, 1, scale);
        Hair8 = new ModelRenderer(this, 4, 32);
        Hair8.field_78809_i = true;
        Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x 2.99..3.99 and z -4.21..-2.21, so its front face sits 0.21 ahead of the
        // head's front at z = -4.
        Hair8.func_78790_a(2.99F, -6.6F, -4.21F, 1, 5, 2, scale);
        Silver16 = new ModelRenderer(this, 28, 40);
        Silver16.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver16.func_78790_a(-1.5F, 9.75F, -4.5F, 3, 1, 1, scale);
        // Silver16 and Silver17 share the 3x1x1 box at (-1.5, 9.75, -4.5) and differ only in the
        // sign of the Z angle and the mirror flag, giving the same bar tilted left and right.
        setRotateAngle(Silver16, 0.22759093F, 0.0F, 0.22759093F);
        Blue9 = new ModelRenderer(this, 29, 32);
        Blue9.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue9.func_78790_a(3.07F, 10.5F, 1.04F, 1, 2, 1, scale);
        Blue2 = new ModelRenderer(this, 29, 32);
        Blue2.field_78809_i = true;
        Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue2.func_78790_a(-2.8F, 11.0F, -2.04F, 4, 2, 1, scale);
        setRotateAngle(Blue2, 0.0F, 0.0F, -0.22759093F);
        Silver10 = new ModelRenderer(this, 18, 32);
        Silver10.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver10.func_78790_a(-0.8F, 4.0F, -1.98F, 1, 1, 2, scale);
        setRotateAngle(Silver10, 0.0F, 0.18203785F, 0.7853982F);
        Silver21 = new ModelRenderer(this, 28, 40);
        Silver21.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver21.func_78790_a(-2.6F, 9.95F, -4.5F, 1, 1, 1, scale);
        setRotateAngle(Silver21, 0.22759093F, 0.0F, -0.22759093F);
        Kneepad14 = new ModelRenderer(this, 35, 47);
        Kneepad14.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad14.func_78790_a(-0.3F, 3.95F, -2.4F, 1, 1, 1, scale);
        setRotateAngle(Kneepad14, 0.0F, 0.0F, -0.7853982F);
        Kneepad15 = new ModelRenderer(this, 35, 47);
        // The (0,1,0.1) pivot moves this box and all six of its children 1 unit down and 0.1 back
        // from the left leg's pivot; Kneepad5 uses the identical pivot on the right leg.
        Kneepad15.func_78793_a(0.0F, 1.0F, 0.1F);
        Kneepad15.func_78790_a(-1.0F, 3.75F, -2.3F, 2, 2, 1, scale);
        Hair13 = new ModelRenderer(this, 0, 32);
        Hair13.field_78809_i = true;
        Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair13.func_78790_a(3.3F, -4.5F, 0.99F, 1, 3, 3, scale);
        Hair4 = new ModelRenderer(this, 1, 34);
        Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair4.func_78790_a(-3.1F, -6.4F, -4.3F, 1, 2, 1, scale);
        Star1 = new ModelRenderer(this, 18, 36);
        Star1.func_78793_a(0.0F, 0.0F, 0.0F);
        // z runs -4.11..-3.11, so the front face sits 0.11 ahead of the head face at z = -4
        // instead of lying in the same plane.
        Star1.func_78790_a(-0.5F, -6.05F, -4.11F, 1, 1, 1, scale);
        Silver8 = new ModelRenderer(this, 18, 43);
        Silver8.field_78809_i = true;
        Silver8.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver8.func_78790_a(2.4F, -0.3F, -3.6F, 1, 1, 1, scale);
        setRotateAngle(Silver8, 0.7853982F, 0.0F, 0.13665928F);
        Hair11 = new ModelRenderer(this, 0, 32);
        Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair11.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, scale);
        Strap8 = new ModelRenderer(this, 28, 45);
        Strap8.field_78809_i = true;
        Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap8.func_78790_a(1.2F, 5.3F, -1.7F, 1, 1, 4, scale);
        setRotateAngle(Strap8, -0.045553092F, 0.0F, 0.0F);
        Silver1 = new ModelRenderer(this, 18, 32);
        Silver1.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver1.func_78790_a(0.9F, 2.3F, -1.9F, 1, 1, 1, scale);
        setRotateAngle(Silver1, 0.0F, 0.7853982F, 0.0F);
        Gauntlet3 = new ModelRenderer(this, 36, 43);
        Gauntlet3.field_78809_i = true;
        Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet3.func_78790_a(-3.3F, 5.3F, 0.98F, 1, 3, 1, scale);
        Silver12 = new ModelRenderer(this, 28, 40);
        Silver12.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver12.func_78790_a(-6.3F, 8.7F, -1.98F, 1, 1, 3, scale);
        setRotateAngle(Silver12, 0.0F, 0.0F, -0.22759093F);
        Silver18 = new ModelRenderer(this, 28, 40);
        Silver18.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver18.func_78790_a(1.0F, 9.75F, -4.5F, 1, 1, 1, scale);
        setRotateAngle(Silver18, 0.22759093F, 0.0F, 0.22759093F);
        Crown3 = new ModelRenderer(this, 18, 33);
        Crown3.func_78793_a(0.0F, 0.0F, 0.0F);
        Crown3.func_78790_a(-4.3F, -4.3F, -4.08F, 1, 1, 1, scale);
        setRotateAngle(Crown3, 0.0F, 0.0F, 0.7853982F);
        Star2 = new ModelRenderer(this, 18, 36);
        Star2.func_78793_a(0.0F, 0.0F, 0.0F);
        Star2.func_78790_a(-4.4F, -4.4F, -4.11F, 1, 1, 1, scale);
        setRotateAngle(Star2, 0.0F, 0.0F, 0.7853982F);
        Star1_1 = new ModelRenderer(this, 22, 37);
        Star1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x -4.12..-3.12, reaching 0.12 past the body's side at x = -4; Star3, hung
        // beneath it, is the twin at x 3.12..4.12.
        Star1_1.func_78790_a(-4.12F, 11.0F, -0.5F, 1, 1, 1, scale);
        Crown2 = new ModelRenderer(this, 18, 32);
        Crown2.func_78793_a(0.0F, 0.0F, 0.0F);
        Crown2.func_78790_a(-1.8F, -6.9F, -4.09F, 3, 2, 1, scale);
        setRotateAngle(Crown2, 0.0F, 0.0F, -0.18203785F);
        Gauntlet7 = new ModelRenderer(this, 35, 47);
        Gauntlet7.field_78809_i = true;
        Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet7.func_78790_a(-1.0F, 6.0F, 1.18F, 1, 2, 1, scale);
        Star2_1 = new ModelRenderer(this, 22, 37);
        Star2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Star2_1.func_78790_a(-4.12F, 7.65F, -8.65F, 1, 1, 1, scale);
        setRotateAngle(Star2_1, 0.7853982F, 0.0F, 0.0F);
        Star7 = new ModelRenderer(this, 22, 37);
        Star7.field_78809_i = true;
        Star7.func_78793_a(0.0F, 0.1F, 0.0F);
        // A pivot 0.1 below the left arm's; Star5 on the right arm uses the same 0.1, so the pair
        // match.
        Star7.func_78790_a(2.1F, 8.6F, -0.5F, 1, 1, 1, scale);
        Strap1 = new ModelRenderer(this, 28, 45);
        Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap1.func_78790_a(-2.0F, 5.2F, -2.2F, 1, 1, 1, scale);
        Kneepad1 = new ModelRenderer(this, 35, 47);
        Kneepad1.field_78809_i = true;
        Kneepad1.func_78793_a(0.0F, 1.3F, 0.1F);
        Kneepad1.func_78790_a(2.3F, 2.3F, -2.4F, 1, 1, 1, scale);
        // Kneepad1 is turned +45 degrees about Z around its (0,1.3,0.1) pivot. Its children
        // Kneepad3 and Kneepad4 add -45 degrees, so those boxes end up square to the leg again,
        // while Kneepad2, which has no angle, stays at +45.
        setRotateAngle(Kneepad1, 0.0F, 0.0F, 0.7853982F);
        Star8 = new ModelRenderer(this, 22, 37);
        Star8.func_78793_a(0.0F, 0.0F, 0.0F);
        Star8.func_78790_a(2.1F, 5.95F, -6.95F, 1, 1, 1, scale);
        setRotateAngle(Star8, 0.7853982F, 0.0F, 0.0F);
        Gauntlet2 = new ModelRenderer(this, 36, 43);
        Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet2.func_78790_a(-3.3F, 5.3F, -1.98F, 1, 3, 1, scale);
        Silver22 = new ModelRenderer(this, 28, 40);
        Silver22.field_78809_i = true;
        Silver22.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver22.func_78790_a(-1.5F, 9.75F, 3.5F, 4, 1, 1, scale);
        setRotateAngle(Silver22, -0.22759093F, 0.0F, 0.22759093F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // A mirrored copy of the arm skin region (40,16); the box runs x -1..3 where the right
        // arm's runs -3..1, each matching its own base arm.
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        Silver9 = new ModelRenderer(this, 18, 45);
        Silver9.field_78809_i = true;
        Silver9.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver9.func_78790_a(2.98F, 0.3F, -3.6F, 1, 1, 1, scale);
        setRotateAngle(Silver9, 0.7853982F, 0.0F, 0.0F);
        Kneepad17 = new ModelRenderer(this, 35, 47);
        Kneepad17.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad17.func_78790_a(-2.9F, 2.32F, -2.28F, 1, 1, 1, scale);
        setRotateAngle(Kneepad17, 0.0F, 0.0F, -0.7853982F);
        Blue4 = new ModelRenderer(this, 29, 32);
        Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue4.func_78790_a(3.09F, 10.5F, -2.05F, 1, 2, 4, scale);
        Breast1 = new ModelRenderer(this, 18, 39);
        Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast1.func_78790_a(-3.2F, 1.6F, -2.5F, 3, 3, 1, scale);
        // -0.017453292 rad is one degree; Breast2 gets +1 degree and sits at x 0.2..3.2 against
        // -3.2..-0.2 here.
        setRotateAngle(Breast1, 0.0F, 0.0F, -0.017453292F);
        Strap3 = new ModelRenderer(this, 28, 45);
        Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap3.func_78790_a(-2.2F, 5.3F, -1.7F, 1, 1, 4, scale);
        setRotateAngle(Strap3, -0.045553092F, 0.0F, 0.0F);
        Blue10 = new ModelRenderer(this, 29, 32);
        Blue10.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue10.func_78790_a(-0.5F, 11.3F, 1.04F, 1, 2, 1, scale);
        Kneepad4 = new ModelRenderer(this, 35, 47);
        Kneepad4.field_78809_i = true;
        Kneepad4.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad4.func_78790_a(-0.3F, 3.95F, -2.4F, 1, 1, 1, scale);
        setRotateAngle(Kneepad4, 0.0F, 0.0F, -0.7853982F);
        Breast2 = new ModelRenderer(this, 18, 39);
        Breast2.field_78809_i = true;
        Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast2.func_78790_a(0.2F, 1.6F, -2.5F, 3, 3, 1, scale);
        setRotateAngle(Breast2, 0.0F, 0.0F, 0.017453292F);
        Silver19 = new ModelRenderer(this, 28, 40);
        Silver19.field_78809_i = true;
        Silver19.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver19.func_78790_a(-2.0F, 9.75F, -4.5F, 1, 1, 1, scale);
        setRotateAngle(Silver19, 0.22759093F, 0.0F, -0.22759093F);
        Kneepad7 = new ModelRenderer(this, 35, 47);
        Kneepad7.field_78809_i = true;
        Kneepad7.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad7.func_78790_a(-2.9F, 2.32F, -2.28F, 1, 1, 1, scale);
        setRotateAngle(Kneepad7, 0.0F, 0.0F, -0.7853982F);
        Star4 = new ModelRenderer(this, 22, 37);
        Star4.field_78809_i = true;
        Star4.func_78793_a(0.0F, 0.0F, 0.0F);
        Star4.func_78790_a(3.12F, 7.65F, -8.65F, 1, 1, 1, scale);
        setRotateAngle(Star4, 0.7853982F, 0.0F, 0.0F);
        Gauntlet11 = new ModelRenderer(this, 34, 41);
        Gauntlet11.field_78809_i = true;
        Gauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet11.func_78790_a(0.98F, 5.2F, -2.2F, 2, 3, 1, scale);
        Silver20 = new ModelRenderer(this, 28, 40);
        Silver20.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver20.func_78790_a(1.6F, 9.95F, -4.5F, 1, 1, 1, scale);
        setRotateAngle(Silver20, 0.22759093F, 0.0F, 0.22759093F);
        Hair3 = new ModelRenderer(this, 0, 33);
        Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair3.func_78790_a(-2.4F, -6.3F, -4.29F, 1, 1, 1, scale);
        Blue7 = new ModelRenderer(this, 29, 32);
        Blue7.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue7.func_78790_a(-2.8F, 11.0F, 1.04F, 4, 2, 1, scale);
        setRotateAngle(Blue7, 0.0F, 0.0F, -0.22759093F);
        Gauntlet14 = new ModelRenderer(this, 35, 47);
        Gauntlet14.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet14.func_78790_a(0.0F, 6.0F, 1.18F, 1, 2, 1, scale);
        Hair5 = new ModelRenderer(this, 0, 33);
        Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair5.func_78790_a(-4.0F, -6.0F, -4.3F, 1, 3, 1, scale);
        Gauntlet8 = new ModelRenderer(this, 30, 41);
        Gauntlet8.field_78809_i = true;
        Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet8.func_78790_a(2.5F, 4.5F, -1.5F, 1, 4, 3, scale);
        Gauntlet12 = new ModelRenderer(this, 34, 41);
        Gauntlet12.field_78809_i = true;
        Gauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet12.func_78790_a(0.98F, 5.2F, 1.2F, 2, 3, 1, scale);
        Kneepad6 = new ModelRenderer(this, 35, 47);
        Kneepad6.field_78809_i = true;
        Kneepad6.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad6.func_78790_a(1.9F, 2.32F, -2.28F, 1, 1, 1, scale);
        setRotateAngle(Kneepad6, 0.0F, 0.0F, 0.7853982F);
        Kneepad9 = new ModelRenderer(this, 35, 47);
        Kneepad9.field_78809_i = true;
        Kneepad9.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad9.func_78790_a(-4.4F, 3.82F, -2.28F, 1, 1, 1, scale);
        setRotateAngle(Kneepad9, 0.0F, 0.0F, -0.7853982F);
        Kneepad5 = new ModelRenderer(this, 35, 47);
        Kneepad5.field_78809_i = true;
        Kneepad5.func_78793_a(0.0F, 1.0F, 0.1F);
        Kneepad5.func_78790_a(-1.0F, 3.75F, -2.3F, 2, 2, 1, scale);
        Kneepad12_1 = new ModelRenderer(this, 35, 47);
        Kneepad12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Kneepad12_1 has no angle of its own, so under Kneepad12 it keeps that parent's +45
        // degrees.
        Kneepad12_1.func_78790_a(3.0F, 3.0F, -2.4F, 1, 1, 1, scale);
        Silver23 = new ModelRenderer(this, 28, 40);
        Silver23.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver23.func_78790_a(-2.5F, 9.75F, 3.5F, 4, 1, 1, scale);
        setRotateAngle(Silver23, -0.22759093F, 0.0F, -0.22759093F);
        Hair2 = new ModelRenderer(this, 0, 33);
        Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 6-wide band from x -3.01 to 2.99 at z -4.3..-3.3, standing 0.3 in front of the head's
        // face.
        Hair2.func_78790_a(-3.01F, -7.2F, -4.3F, 6, 1, 1, scale);
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirrored like leftarm, reusing the leg region at (0,16).
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        Silver6 = new ModelRenderer(this, 18, 32);
        Silver6.field_78809_i = true;
        Silver6.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver6.func_78790_a(-0.5F, 0.1F, -3.9F, 2, 1, 1, scale);
        // Silver6 mirrors Silver2: box x -0.5..1.5 against -1.5..0.5, with the same 45-degree X
        // angle and opposite Z angles of about 10.4 degrees.
        setRotateAngle(Silver6, 0.7853982F, 0.0F, -0.18203785F);
        Gauntlet13 = new ModelRenderer(this, 35, 46);
        Gauntlet13.field_78809_i = true;
        Gauntlet13.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet13.func_78790_a(0.0F, 6.0F, -2.18F, 1, 2, 1, scale);
        Kneepad20 = new ModelRenderer(this, 35, 47);
        Kneepad20.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad20.func_78790_a(3.4F, 3.82F, -2.28F, 1, 1, 1, scale);
        setRotateAngle(Kneepad20, 0.0F, 0.0F, 0.7853982F);
        Gauntlet5 = new ModelRenderer(this, 34, 41);
        Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet5.func_78790_a(-2.98F, 5.2F, 1.2F, 2, 3, 1, scale);
        Kneepad3 = new ModelRenderer(this, 35, 47);
        Kneepad3.field_78809_i = true;
        Kneepad3.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad3.func_78790_a(-0.7F, 3.95F, -2.4F, 1, 1, 1, scale);
        setRotateAngle(Kneepad3, 0.0F, 0.0F, -0.7853982F);
        Hair9 = new ModelRenderer(this, 0, 33);
        Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair9.func_78790_a(3.2F, -6.3F, -4.0F, 1, 4, 2, scale);
        Strap6 = new ModelRenderer(this, 28, 45);
        Strap6.field_78809_i = true;
        Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap6.func_78790_a(1.0F, 5.2F, -2.2F, 1, 1, 1, scale);
        Gauntlet6 = new ModelRenderer(this, 35, 46);
        Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet6.func_78790_a(-1.0F, 6.0F, -2.18F, 1, 2, 1, scale);
        Strap5 = new ModelRenderer(this, 28, 45);
        Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Strap5 and Strap10 are 4-wide bands at z 1.2..2.2, 0.2 past the leg's back face at z =
        // 2.
        Strap5.func_78790_a(-2.0F, 5.4F, 1.2F, 4, 1, 1, scale);
        Kneepad10 = new ModelRenderer(this, 35, 47);
        Kneepad10.field_78809_i = true;
        Kneepad10.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad10.func_78790_a(3.4F, 3.82F, -2.28F, 1, 1, 1, scale);
        setRotateAngle(Kneepad10, 0.0F, 0.0F, 0.7853982F);
        Hair6 = new ModelRenderer(this, 0, 33);
        Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair6.func_78790_a(-4.3F, -5.7F, -3.99F, 1, 4, 2, scale);
        Strap10 = new ModelRenderer(this, 28, 45);
        Strap10.field_78809_i = true;
        Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap10.func_78790_a(-2.0F, 5.4F, 1.2F, 4, 1, 1, scale);
        Blue8 = new ModelRenderer(this, 29, 32);
        Blue8.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue8.func_78790_a(-4.07F, 10.5F, 1.04F, 1, 2, 1, scale);
        Strap2 = new ModelRenderer(this, 28, 45);
        Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap2.func_78790_a(1.0F, 5.2F, -2.2F, 1, 1, 1, scale);
        Strap9 = new ModelRenderer(this, 28, 45);
        Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap9.func_78790_a(-2.2F, 5.3F, -1.7F, 1, 1, 4, scale);
        setRotateAngle(Strap9, -0.045553092F, 0.0F, 0.0F);
        Blue5 = new ModelRenderer(this, 29, 32);
        Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue5.func_78790_a(-0.5F, 11.3F, -2.04F, 1, 2, 1, scale);
        Strap7 = new ModelRenderer(this, 28, 45);
        Strap7.field_78809_i = true;
        Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap7.func_78790_a(-2.0F, 5.2F, -2.2F, 1, 1, 1, scale);
        Silver7 = new ModelRenderer(this, 18, 32);
        Silver7.field_78809_i = true;
        Silver7.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver7.func_78790_a(2.2F, -0.6F, -3.2F, 1, 1, 1, scale);
        setRotateAngle(Silver7, 0.7853982F, 0.0F, 0.27314404F);
        Kneepad18 = new ModelRenderer(this, 32, 47);
        Kneepad18.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad18.func_78790_a(-2.9F, 1.92F, -2.26F, 1, 1, 1, scale);
        setRotateAngle(Kneepad18, 0.0F, 0.0F, -0.7853982F);
        Silver2 = new ModelRenderer(this, 18, 32);
        Silver2.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver2.func_78790_a(-1.5F, 0.1F, -3.9F, 2, 1, 1, scale);
        setRotateAngle(Silver2, 0.7853982F, 0.0F, 0.18203785F);
        Silver3 = new ModelRenderer(this, 18, 32);
        Silver3.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver3.func_78790_a(-3.2F, -0.6F, -3.2F, 1, 1, 1, scale);
        setRotateAngle(Silver3, 0.7853982F, 0.0F, -0.27314404F);
        Silver13 = new ModelRenderer(this, 28, 42);
        Silver13.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver13.func_78790_a(-6.3F, 8.7F, 0.98F, 1, 1, 1, scale);
        setRotateAngle(Silver13, 0.0F, 0.0F, -0.22759093F);
        Silver15 = new ModelRenderer(this, 28, 42);
        Silver15.field_78809_i = true;
        Silver15.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver15.func_78790_a(5.3F, 8.7F, 0.98F, 1, 1, 1, scale);
        setRotateAngle(Silver15, 0.0F, 0.0F, 0.22759093F);
        Gauntlet9 = new ModelRenderer(this, 36, 43);
        Gauntlet9.field_78809_i = true;
        Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet9.func_78790_a(2.3F, 5.3F, -1.98F, 1, 3, 1, scale);
        Gauntlet4 = new ModelRenderer(this, 34, 41);
        Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet4.func_78790_a(-2.98F, 5.2F, -2.2F, 2, 3, 1, scale);
        Gauntlet10 = new ModelRenderer(this, 36, 43);
        Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet10.func_78790_a(2.3F, 5.3F, 0.98F, 1, 3, 1, scale);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x -3..1, the mirror of leftarm's -1..3, on the same (40,16) region.
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        Star3 = new ModelRenderer(this, 22, 37);
        Star3.field_78809_i = true;
        Star3.func_78793_a(0.0F, 0.0F, 0.0F);
        Star3.func_78790_a(3.12F, 11.0F, -0.5F, 1, 1, 1, scale);
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The standard body region at (16,16), 8x12x4; its zero pivot puts it exactly on the base
        // body.
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, scale);
        Kneepad8 = new ModelRenderer(this, 32, 47);
        Kneepad8.field_78809_i = true;
        Kneepad8.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad8.func_78790_a(-2.9F, 1.92F, -2.26F, 1, 1, 1, scale);
        setRotateAngle(Kneepad8, 0.0F, 0.0F, -0.7853982F);
        Hair10 = new ModelRenderer(this, 0, 32);
        Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair10.func_78790_a(-4.2F, -5.1F, -2.0F, 1, 4, 3, scale);
        Silver25 = new ModelRenderer(this, 28, 40);
        Silver25.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver25.func_78790_a(-0.5F, 10.05F, 3.55F, 1, 1, 1, scale);
        setRotateAngle(Silver25, -0.22759093F, 0.0F, 0.0F);
        Blue3 = new ModelRenderer(this, 29, 32);
        Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue3.func_78790_a(-4.09F, 10.5F, -2.05F, 1, 2, 4, scale);
        Silver17 = new ModelRenderer(this, 28, 40);
        Silver17.field_78809_i = true;
        Silver17.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver17.func_78790_a(-1.5F, 9.75F, -4.5F, 3, 1, 1, scale);
        setRotateAngle(Silver17, 0.22759093F, 0.0F, -0.22759093F);
        Kneepad21 = new ModelRenderer(this, 32, 47);
        Kneepad21.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad21.func_78790_a(-4.8F, 3.82F, -2.26F, 1, 1, 1, scale);
        setRotateAngle(Kneepad21, 0.0F, 0.0F, -0.7853982F);
        Kneepad11 = new ModelRenderer(this, 32, 47);
        Kneepad11.field_78809_i = true;
        Kneepad11.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad11.func_78790_a(-4.8F, 3.82F, -2.26F, 1, 1, 1, scale);
        setRotateAngle(Kneepad11, 0.0F, 0.0F, -0.7853982F);
        Kneepad16 = new ModelRenderer(this, 35, 47);
        Kneepad16.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad16.func_78790_a(1.9F, 2.32F, -2.28F, 1, 1, 1, scale);
        setRotateAngle(Kneepad16, 0.0F, 0.0F, 0.7853982F);
        Kneepad2 = new ModelRenderer(this, 35, 47);
        Kneepad2.field_78809_i = true;
        Kneepad2.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad2.func_78790_a(3.0F, 3.0F, -2.4F, 1, 1, 1, scale);
        Blue6 = new ModelRenderer(this, 29, 32);
        Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue6.func_78790_a(-1.2F, 11.0F, 1.05F, 4, 2, 1, scale);
        setRotateAngle(Blue6, 0.0F, 0.0F, 0.22759093F);
        Star5 = new ModelRenderer(this, 22, 37);
        Star5.field_78809_i = true;
        Star5.func_78793_a(0.0F, 0.1F, 0.0F);
        Star5.func_78790_a(-3.1F, 8.6F, -0.5F, 1, 1, 1, scale);
        Silver11 = new ModelRenderer(this, 18, 32);
        Silver11.field_78809_i = true;
        Silver11.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver11.func_78790_a(-0.2F, 4.0F, -1.98F, 1, 1, 2, scale);
        setRotateAngle(Silver11, 0.0F, -0.18203785F, -0.7853982F);
        Hair1 = new ModelRenderer(this, 0, 32);
        Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair1.func_78790_a(-2.0F, -8.2F, -4.2F, 4, 1, 1, scale);
        Silver4 = new ModelRenderer(this, 18, 43);
        Silver4.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver4.func_78790_a(-3.4F, -0.3F, -3.6F, 1, 1, 1, scale);
        setRotateAngle(Silver4, 0.7853982F, 0.0F, -0.13665928F);
        Hair12 = new ModelRenderer(this, 0, 32);
        Hair12.field_78809_i = true;
        Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair12.func_78790_a(3.2F, -5.1F, -2.0F, 1, 4, 3, scale);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        Blue1 = new ModelRenderer(this, 29, 32);
        Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue1.func_78790_a(-1.2F, 11.0F, -2.05F, 4, 2, 1, scale);
        setRotateAngle(Blue1, 0.0F, 0.0F, 0.22759093F);
        Silver5 = new ModelRenderer(this, 18, 45);
        Silver5.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver5.func_78790_a(-3.98F, 0.3F, -3.6F, 1, 1, 1, scale);
        setRotateAngle(Silver5, 0.7853982F, 0.0F, 0.0F);
        Kneepad13 = new ModelRenderer(this, 35, 47);
        Kneepad13.func_78793_a(0.0F, 0.0F, 0.0F);
        Kneepad13.func_78790_a(-0.7F, 3.95F, -2.4F, 1, 1, 1, scale);
        setRotateAngle(Kneepad13, 0.0F, 0.0F, -0.7853982F);
        Crown1 = new ModelRenderer(this, 18, 32);
        Crown1.func_78793_a(0.0F, 0.0F, 0.0F);
        Crown1.func_78790_a(-0.8F, -6.9F, -4.1F, 3, 2, 1, scale);
        setRotateAngle(Crown1, 0.0F, 0.0F, 0.18203785F);
        Kneepad12 = new ModelRenderer(this, 35, 47);
        Kneepad12.func_78793_a(0.0F, 1.3F, 0.1F);
        Kneepad12.func_78790_a(2.3F, 2.3F, -2.4F, 1, 1, 1, scale);
        setRotateAngle(Kneepad12, 0.0F, 0.0F, 0.7853982F);
        // func_78792_a appends a child, which is then drawn inside its parent's pivot translation
        // and rotation. The order of these calls only fixes the draw order among siblings, not
        // placement.
        Strap1.func_78792_a(Strap4);
        body.func_78792_a(Silver14);
        rightarm.func_78792_a(Gauntlet1);
        Kneepad15.func_78792_a(Kneepad19);
        Star5.func_78792_a(Star6);
        head.func_78792_a(Hair7);
        head.func_78792_a(Hair8);
        body.func_78792_a(Silver16);
        // Ten Blue boxes, Star2_1 and Star3 hang from Star1_1; because Star1_1 has no offset or
        // angle, they are placed exactly as if they were body children.
        Star1_1.func_78792_a(Blue9);
        Star1_1.func_78792_a(Blue2);
        body.func_78792_a(Silver10);
        body.func_78792_a(Silver21);
        Kneepad12.func_78792_a(Kneepad14);
        // A tree can be attached before its own children are all added, because only the reference
        // is stored; Kneepad15 still gains more children after this call.
        leftleg.func_78792_a(Kneepad15);
        head.func_78792_a(Hair13);
        head.func_78792_a(Hair4);
        head.func_78792_a(Star1);
        body.func_78792_a(Silver8);
        head.func_78792_a(Hair11);
        Strap6.func_78792_a(Strap8);
        body.func_78792_a(Silver1);
        Gauntlet1.func_78792_a(Gauntlet3);
        body.func_78792_a(Silver12);
        body.func_78792_a(Silver18);
        head.func_78792_a(Crown3);
        head.func_78792_a(Star2);
        body.func_78792_a(Star1_1);
        head.func_78792_a(Crown2);
        Gauntlet1.func_78792_a(Gauntlet7);
        Star1_1.func_78792_a(Star2_1);
        leftarm.func_78792_a(Star7);
        rightleg.func_78792_a(Strap1);
        rightleg.func_78792_a(Kneepad1);
        Star7.func_78792_a(Star8);
        Gauntlet1.func_78792_a(Gauntlet2);
        body.func_78792_a(Silver22);
        body.func_78792_a(Silver9);
        Kneepad15.func_78792_a(Kneepad17);
        Star1_1.func_78792_a(Blue4);
        body.func_78792_a(Breast1);
        Strap1.func_78792_a(Strap3);
        Star1_1.func_78792_a(Blue10);
        Kneepad1.func_78792_a(Kneepad4);
        body.func_78792_a(Breast2);
        body.func_78792_a(Silver19);
        Kneepad5.func_78792_a(Kneepad7);
        Star3.func_78792_a(Star4);
        Gauntlet8.func_78792_a(Gauntlet11);
        body.func_78792_a(Silver20);
        head.func_78792_a(Hair3);
        Star1_1.func_78792_a(Blue7);
        Gauntlet8.func_78792_a(Gauntlet14);
        head.func_78792_a(Hair5);
        leftarm.func_78792_a(Gauntlet8);
        Gauntlet8.func_78792_a(Gauntlet12);
        Kneepad5.func_78792_a(Kneepad6);
        Kneepad5.func_78792_a(Kneepad9);
        rightleg.func_78792_a(Kneepad5);
        Kneepad12.func_78792_a(Kneepad12_1);
        body.func_78792_a(Silver23);
        head.func_78792_a(Hair2);
        body.func_78792_a(Silver6);
        Gauntlet8.func_78792_a(Gauntlet13);
        Kneepad15.func_78792_a(Kneepad20);
        Gauntlet1.func_78792_a(Gauntlet5);
        Kneepad1.func_78792_a(Kneepad3);
        head.func_78792_a(Hair9);
        leftleg.func_78792_a(Strap6);
        Gauntlet1.func_78792_a(Gauntlet6);
        Strap1.func_78792_a(Strap5);
        Kneepad5.func_78792_a(Kneepad10);
        head.func_78792_a(Hair6);
        Strap6.func_78792_a(Strap10);
        Star1_1.func_78792_a(Blue8);
        Strap1.func_78792_a(Strap2);
        Strap6.func_78792_a(Strap9);
        Star1_1.func_78792_a(Blue5);
        Strap6.func_78792_a(Strap7);
        body.func_78792_a(Silver7);
        Kneepad15.func_78792_a(Kneepad18);
        body.func_78792_a(Silver2);
        body.func_78792_a(Silver3);
        body.func_78792_a(Silver13);
        body.func_78792_a(Silver15);
        Gauntlet8.func_78792_a(Gauntlet9);
        Gauntlet1.func_78792_a(Gauntlet4);
        Gauntlet8.func_78792_a(Gauntlet10);
        Star1_1.func_78792_a(Star3);
        Kneepad5.func_78792_a(Kneepad8);
        head.func_78792_a(Hair10);
        body.func_78792_a(Silver25);
        Star1_1.func_78792_a(Blue3);
        body.func_78792_a(Silver17);
        Kneepad15.func_78792_a(Kneepad21);
        Kneepad5.func_78792_a(Kneepad11);
        Kneepad15.func_78792_a(Kneepad16);
        Kneepad1.func_78792_a(Kneepad2);
        Star1_1.func_78792_a(Blue6);
        rightarm.func_78792_a(Star5);
        body.func_78792_a(Silver11);
        head.func_78792_a(Hair1);
        body.func_78792_a(Silver4);
        head.func_78792_a(Hair12);
        Star1_1.func_78792_a(Blue1);
        body.func_78792_a(Silver5);
        Kneepad12.func_78792_a(Kneepad13);
        head.func_78792_a(Crown1);
        leftleg.func_78792_a(Kneepad12);

		// attach the part trees to the base player model parts
        field_78116_c.func_78792_a(head);
        // Hooking the roots onto the inherited parts is what makes every box follow their animated
        // pivots and angles; without these calls nothing built above would be drawn through them.
        field_78115_e.func_78792_a(body);
        field_78113_g.func_78792_a(leftarm);
        field_78112_f.func_78792_a(rightarm);
        field_78124_i.func_78792_a(leftleg);
        field_78123_h.func_78792_a(rightleg);
	}

	/**
	 * Draws the base model, applies the limb angles for this entity, then adds the strip.
	 * renderHair reads the head or headwear transform through postRender, so calling func_78087_a
	 * first leaves those parts posed for this entity when it does.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {		
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);	
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// 16 is the strip length in model pixels: 200 sections of 16/16/200 = 0.005 units each add
		// up to one block unit.
		renderHair(this, entity, 16);
	}

	/**
	 * Stores the three angles, in radians, straight into the part's X, Y and Z rotation fields,
	 * which are applied around the part's pivot when it renders.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
    /**
     * Static and taking the model and length as arguments, so any ModelPlayer can call it.
     * capeLength sets both the drawn length and how much texture height is sampled (V up to
     * capeLength/32).
     */
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength) {
	    Minecraft mc = Minecraft.func_71410_x();
	    // Only an armorSlot of 0 gets the strip; any other value returns before any texture or GL
	    // state is touched.
	    if(model.armorSlot != 0) return;
	    // One model pixel in block units (0.0625); postRender and the strip sizes are given in
	    // this unit.
	    float renderValue = 1F / 16F;
	    if (entity instanceof EntityPlayer) {
		    EntityPlayer player = (EntityPlayer) entity;
		    LegendsHelper.getCharacterFromArmor(player, 2);

	        // Nothing is drawn unless the player has an item in armor slot 3; with that slot
	        // empty, the method ends without GL calls.
	        ItemStack capeStack = player.func_82169_q(3);
	        if (capeStack != null) {

	            ItemStack capeStack1 = player.func_82169_q(3);
                // Every quad drawn below samples this texture.
                mc.field_71446_o.func_110577_a(hair);
                
                Tessellator tessellator = Tessellator.field_78398_a;
                
                // This push is matched by the pop at the end of the branch, so the postRender,
                // translations and rotations below do not carry over into what the caller draws
                // next.
                GL11.glPushMatrix();
                // Culling is on, so each of the two passes below, wound in opposite directions,
                // shows from one side only.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // When PlayerHelper.capeMovement is true, the strip follows the head part's
                // transform, otherwise the headwear part's; either call applies that part's pivot
                // and angles at 1/16 scale.
                if(PlayerHelper.capeMovement(player)){
	                model.field_78116_c.func_78794_c(renderValue);
                }else{
	                model.field_78114_d.func_78794_c(renderValue);
                }

                    // With texWidth 14 and capeLength 16, width = 14/16 = 0.875 units, and each of
                    // the 200 sections is 16/16/200 = 0.005 units long, 1.0 unit in total.
                    int texWidth = 14;
                    float sections = 200.0F;
                    float width = texWidth * renderValue;
                    float length = capeLength * renderValue / sections;
                    // The partial tick fraction comes from a static field of
                    // LegendsClientEventHandler and blends previous and current values in every
                    // interpolation below.
                    float partialTicks = LegendsClientEventHandler.renderTick;
                    
                    // Moves the top of the strip 0.3 units up and 0.25 back from the chosen head
                    // transform; in model space -y is up and +z is behind the face.
                    GL11.glTranslatef(0.0f, -.3f, 0.25f);
                    // Each axis subtracts the interpolated entity position from a second
                    // interpolated position pair, so posX, posY and posZ form an offset vector
                    // rather than a world position.
                    double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM)
                        * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q)
                        * partialTicks);
                    double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN)
                                        * partialTicks
                                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r)
                                        * partialTicks);
                    double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO)
                                        * partialTicks
                                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s)
                                        * partialTicks);
                    // Body yaw in degrees, blended between its previous and current values.
                    float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar)
                                        * partialTicks;
                    // Interpolated pitch in degrees, times 5; after the /50 below it contributes
                    // pitch/10, so 30 degrees adds 3 before the x100 in flap.
                    float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C)
                            * partialTicks) * 5.0F;
                    // yawSin is sin(yaw) and yawCos is -cos(yaw), with yaw turned into radians;
                    // the negations in flap make that term -posX*sin(yaw) + posZ*cos(yaw).
                    double yawSin = (double)MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
                    double yawCos = (double)(-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F));
                    double pitchModifier = pitch / 50.0F;
                    // Vertical offset scaled by 20 (an offset of 0.5 gives 10), then shifted by
                    // the walking bob below.
                    float yModifier = (float)posY * 20.0F;
                    // Projects the horizontal offset onto the yaw direction, adds the pitch term
                    // and scales by 100; for example, a projected offset of 0.2 with 30 degrees of
                    // pitch gives (0.2 + 3) * 100 = 320.
                    float flap = (float)(posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
                    float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF)
                        * partialTicks;
                    // Adds sin(1.5 x interpolated walked distance), a value in [-1, 1], so walking
                    // makes yModifier oscillate.
                    yModifier += MathHelper.func_76126_a((float)((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
                        * partialTicks) * 1.5F));
                    // clamp(yModifier, 0, yModifier) returns 0 when yModifier is negative and
                    // yModifier itself otherwise, so only a positive value is subtracted. Flap 320
                    // with yModifier 12 gives 32 - 12 = 20, and with yModifier -4 gives 32; the
                    // result is held to -110..110.
                    float flapBounds = MathHelper.func_76131_a((flap / 10.0F) - MathHelper.func_76131_a(yModifier, 0.0F, yModifier),
                        -110.0F, 110.0F);
                    // Dividing by 100 keeps flapModifier within -1.1..1.1; 20 becomes 0.2.
                    float flapModifier = flapBounds / 100F;
                    // V runs from 0 to capeLength/32 along the strip (0.5 for 16). Pass 0 takes U
                    // 0..14/64 = 0.21875 and pass 1 takes U 0.21875..28/64 = 0.4375.
                    float sectionsB = (float)capeLength / 32F;
                    float sectionWidth0 = (float)texWidth / 64F;
                    float sectionWidth = (float)texWidth * 2F / 64F;

	                    // Fixed at 0.8 in this branch; it damps the rotations below and gates the
	                    // drawing loop, which therefore always runs here.
	                    float alpha = 0.8F;
	                    boolean fly = PlayerHelper.capeMovement(player);
                    	if(fly){
	                    	// A negative flapModifier tilts by -flapModifier*20 (-0.5 gives 10
	                    	// degrees), a positive one by -flapModifier/2*0.8 (0.2 gives -0.08);
	                    	// with flapModifier held to +/-1.1, rot stays between -0.44 and 22
	                    	// degrees.
	                    	float rot = flapModifier < 0 ? -flapModifier * 20F : (-(flapModifier/2F)) * alpha;
	                    	GL11.glRotatef((rot > 30F ? 90F : rot), 1.0F, 0.0F, 0.0F);
	                    }else{
	                    	// Without capeMovement the strip is lowered 0.2, a non-sneaking player
	                    	// also gets it moved 0.11 toward the face, and then it is tilted a
	                    	// fixed 5 degrees about X.
	                    	if (player.func_70093_af())
	                        {
	                            GL11.glTranslatef(0.0F, 0.2F, 0.0F);
	                        }else{
	                            GL11.glTranslatef(0.0F, 0.2F, -0.11F);
	                        }
	                    	GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
	                    }
	                    
                    // Two passes over the same 200 sections: l = 0 draws one face and l = 1 the
                    // other, with the opposite vertex order, so culling keeps exactly one of them
                    // visible from each side.
                    for (int l = 0; l < 2; l++) {
                        // Each pass starts from the same top point, because the matching pop
                        // discards that pass's per-section translations and curls.
                        GL11.glPushMatrix();
                            if(alpha > 0){
	                            for (int s = 0; s < sections; s++) {
		                            
		                            // The curl per section is (-flapModifier, or -flapModifier/2
		                            // when positive) * 0.8, capped at 0.5 degrees, and it
		                            // accumulates: -0.5 adds 0.4 degrees per section, 80 over all
		                            // 200, while 0.2 gives -0.08 each, -16 in total.
		                            if(PlayerHelper.capeMovement(player)){
		                            	float rot = (flapModifier < 0 ? -flapModifier / 1F : (-(flapModifier/2F))) * alpha;
		                            	GL11.glRotatef((rot > 0.5F ? 0.5F : rot), 1.0F, 0.0F, 0.0F);
		                            }
		
	                                // One quad per section: start a quad batch, add four vertices,
	                                // draw.
	                                tessellator.func_78382_b();
		
	                                // Pass 0 lists top-right, bottom-right, bottom-left, top-left,
	                                // with U going from 0 at +width/2 to 0.21875 at -width/2; V
	                                // steps sectionsB/200 per section (0.0025 for length 16).
	                                if (l == 0) {
	                                    tessellator.func_78374_a(width / 2, 0, 0, 0, sectionsB / sections * s);
	                                    tessellator.func_78374_a(width / 2, length, 0, 0, sectionsB / sections * (s + 1));
	                                    tessellator.func_78374_a(-width / 2, length, 0, sectionWidth0, sectionsB / sections
	                                        * (s + 1));
	                                    tessellator.func_78374_a(-width / 2, 0, 0, sectionWidth0, sectionsB / sections * s);
	                                } else {
	                                    // Pass 1 lists the corners in the reverse turning
	                                    // direction and maps U 0.21875 at -width/2 to 0.4375 at
	                                    // +width/2, so the back face takes the next 14/64 of the
	                                    // texture.
	                                    tessellator.func_78374_a(-width / 2, length, 0, sectionWidth0,
	                                        sectionsB / sections * (s + 1));
	                                    tessellator.func_78374_a(width / 2, length, 0, sectionWidth,
	                                        sectionsB / sections * (s + 1));
	                                    tessellator.func_78374_a(width / 2, 0, 0, sectionWidth, sectionsB / sections * s);
	                                    tessellator.func_78374_a(-width / 2, 0, 0, sectionWidth0, sectionsB / sections * s);
	                                }
		
	                                tessellator.func_78381_a();
	                                // Moves down one section length so the next quad starts where
	                                // this one ended; because the curl rotation is applied before
	                                // each quad, the sections bend progressively.
	                                GL11.glTranslatef(0.0f, length, 0.0f);
	                            }
                            }

                        // Returns to the strip's top for the second pass.
                        GL11.glPopMatrix();
                    }
                // The matrix stack does not save this flag, so this call is what undoes the enable
                // above; culling is left off for the caller.
                GL11.glDisable(GL11.GL_CULL_FACE);

                GL11.glPopMatrix();
            }
        }else if (entity instanceof EntityStand) {
	    	// Stands get a simpler version: the same two-pass strip, fixed under the headwear
	    	// transform, with no interpolation or curl.
	    	EntityStand stand = (EntityStand) entity;
		    // Uses equipment slot 4 of the stand; nothing is drawn without an item there.
		    ItemStack capeStack = stand.func_71124_b(4);
	        if (capeStack != null) {

	            ItemStack capeStack1 = stand.func_71124_b(4);
                mc.field_71446_o.func_110577_a(hair);
                
                Tessellator tessellator = Tessellator.field_78398_a;
                
                GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_CULL_FACE);
	            // Always the headwear transform here, with no capeMovement check.
	            model.field_78114_d.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // Only 0.01 up, against 0.3 in the player branch, and the same 0.25 back.
                GL11.glTranslatef(0.0f, -.01f, 0.25f);
                float sectionsB = (float)capeLength / 32F;
                float sectionWidth0 = (float)texWidth / 64F;
                float sectionWidth = (float)texWidth * 2F / 64F;

                // Math.min(0F, 1F) is 0, so alpha is 1 and the loop below always runs.
                float alpha = 1.0F - Math.min(0F, 1F);
                // A fixed 1-degree tilt about X replaces the movement-driven rotation; no
                // per-section curl follows, so the 200 sections form a straight strip 1 unit long.
                GL11.glRotatef(1F, 1.0F, 0.0F, 0.0F);

                // Same pass layout, winding and texture mapping as the player loop.
                for (int l = 0; l < 2; l++) {
                    GL11.glPushMatrix();
                    if(alpha > 0){
                        for (int s = 0; s < sections; s++) {
                            tessellator.func_78382_b();

                            if (l == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, sectionsB / sections * s);
                                tessellator.func_78374_a(width / 2, length, 0, 0, sectionsB / sections * (s + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, sectionWidth0, sectionsB / sections
                                    * (s + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, sectionWidth0, sectionsB / sections * s);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, sectionWidth0,
                                    sectionsB / sections * (s + 1));
                                tessellator.func_78374_a(width / 2, length, 0, sectionWidth,
                                    sectionsB / sections * (s + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, sectionWidth, sectionsB / sections * s);
                                tessellator.func_78374_a(-width / 2, 0, 0, sectionWidth0, sectionsB / sections * s);
                            }

                            tessellator.func_78381_a();
                            // Stacks the sections straight down, 0.005 units apart for length 16.
                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }

                    GL11.glPopMatrix();
                }
                
                // Same teardown as the player branch: culling off, then the matrix pushed at the
                // start of the branch restored.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        
	    }
	}
}
