/*
 * Builds a textured player model from six standard body boxes plus 92 small decoration boxes, and
 * draws an extra hair strip behind the head. The constructor creates every box, hangs each
 * decoration on one of six local body parts, and hangs those six on the inherited biped parts, so
 * the whole set follows the pose the parent model applies. Each render call draws the parent
 * model, re-applies the pose, then calls the static renderHair. renderHair builds the strip from
 * 200 thin quads per face. For a player it bends them using position, body yaw, pitch and walk
 * values blended by the client render tick; for an EntityStand it hangs them with a fixed pose.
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer, so the inherited biped parts supply the pose. This class adds boxes beneath
 * those parts and adds a hair pass after the parent has drawn.
 */
public class ModelWonderWomanDCEU extends ModelPlayer {


    /**
     * Local copies of the standard head, body, arm and leg boxes, each with pivot (0, 0, 0). The
     * constructor gives them no rotation; they move with the inherited parts they are attached to.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    /**
     * Gauntlet1 to Gauntlet7 hang on rightarm and Gauntlet8 to Gauntlet14 on leftarm.
     */
    public ModelRenderer Gauntlet1;
    public ModelRenderer Gauntlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet5;
    public ModelRenderer Gauntlet6;
    public ModelRenderer Gauntlet7;
    /**
     * Dress parts are split three ways: Dress10 to 15 and 24 to 28 go on leftleg, Dress4 to 9 and
     * 19 to 23 on rightleg, and Dress1 to 3 and 16 to 18 on body.
     */
    public ModelRenderer Dress10;
    public ModelRenderer Dress11;
    public ModelRenderer Dress12;
    public ModelRenderer Dress13;
    public ModelRenderer Dress14;
    public ModelRenderer Dress15;
    public ModelRenderer Dress24;
    public ModelRenderer Dress25;
    public ModelRenderer Dress26;
    public ModelRenderer Dress27;
    public ModelRenderer Dress28;
    /**
     * All Hair and Tiara parts are children of head.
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
    public ModelRenderer Tiara1;
    public ModelRenderer Tiara2;
    public ModelRenderer Tiara3;
    public ModelRenderer Tiara4;
    public ModelRenderer Tiara5;
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    /**
     * W, Chest, Belt, Rope and Breast parts are all children of body.
     */
    public ModelRenderer W1;
    public ModelRenderer W2;
    public ModelRenderer W3;
    public ModelRenderer W4;
    public ModelRenderer W5;
    public ModelRenderer W6;
    public ModelRenderer Chest;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Dress1;
    public ModelRenderer Dress2;
    public ModelRenderer Dress3;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Belt16;
    public ModelRenderer Chest2;
    public ModelRenderer Dress16;
    public ModelRenderer Dress17;
    public ModelRenderer Dress18;
    public ModelRenderer Rope1;
    public ModelRenderer Rope2;
    public ModelRenderer Rope3;
    /**
     * All three Armband parts are children of leftarm.
     */
    public ModelRenderer Armband1;
    public ModelRenderer Armband2;
    public ModelRenderer Armband3;
    public ModelRenderer Gauntlet8;
    public ModelRenderer Gauntlet9;
    public ModelRenderer Gauntlet10;
    public ModelRenderer Gauntlet11;
    public ModelRenderer Gauntlet12;
    public ModelRenderer Gauntlet13;
    public ModelRenderer Gauntlet14;
    public ModelRenderer Dress4;
    public ModelRenderer Dress5;
    public ModelRenderer Dress6;
    public ModelRenderer Dress7;
    public ModelRenderer Dress8;
    public ModelRenderer Dress9;
    public ModelRenderer Dress19;
    public ModelRenderer Dress20;
    public ModelRenderer Dress21;
    public ModelRenderer Dress22;
    public ModelRenderer Dress23;
    /**
     * One texture shared by every instance. renderHair binds it before drawing the strip and does
     * not bind another texture afterwards, so later drawing that needs a different texture must
     * bind its own.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/wonderwoman/dceu/hair.png");

    /**
     * Builds every part first and then wires the part tree. expand is passed to the parent
     * constructor only; every box here uses an inflate value of 0.
     */
    public ModelWonderWomanDCEU(float expand) {
        super(expand, 0, 64, 64);
        // Each part follows the same pattern. The constructor takes a texture offset (u, v), then
        // a pivot is set relative to the parent, then a box is added with a corner offset from
        // that pivot and an integer size.
        Rope2 = new ModelRenderer(this, 21, 38);
        Rope2.func_78793_a(0.0F, 0.0F, 0.0F);
        Rope2.func_78790_a(-6.5F, 5.7F, -2.6F, 5, 1, 1, 0.0F);
        // Angles are radians about X, Y and Z, applied around the pivot. Rope2 is turned slightly
        // about Y and tilted about Z.
        this.setRotateAngle(Rope2, 0.0F, 0.091106184F, -0.3642502F);
        Dress27 = new ModelRenderer(this, 30, 32);
        // Leg decorations use pivot (2, 12, 0) or (-2, 12, 0) with box Y near -12, so the two
        // largely cancel. Dress27 ends up at X 1 to 2 and Y -0.4 to 0.6 in leftleg's space.
        Dress27.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress27.func_78790_a(-1.0F, -12.4F, 1.13F, 1, 1, 1, 0.0F);
        W1 = new ModelRenderer(this, 13, 38);
        W1.func_78793_a(0.0F, 0.0F, 0.0F);
        W1.func_78790_a(0.0F, 0.9F, -2.6F, 1, 2, 1, 0.0F);
        this.setRotateAngle(W1, 0.0F, 0.0F, 0.59184116F);
        Gauntlet14 = new ModelRenderer(this, 40, 33);
        // Arm decorations pivot at (5, 2, 0) on leftarm and (-5, 2, 0) on rightarm. Adding the box
        // offset, Gauntlet14 lands at X 0.5 to 1.5 and Y 5.4 to 8.4 in leftarm's space.
        Gauntlet14.func_78793_a(5.0F, 2.0F, 0.0F);
        Gauntlet14.func_78790_a(-4.5F, 3.4F, 1.19F, 1, 3, 1, 0.0F);
        W2 = new ModelRenderer(this, 13, 38);
        W2.func_78793_a(0.0F, 0.0F, 0.0F);
        W2.func_78790_a(-1.0F, 0.9F, -2.6F, 1, 2, 1, 0.0F);
        this.setRotateAngle(W2, 0.0F, 0.0F, -0.59288836F);
        Hair1 = new ModelRenderer(this, 0, 32);
        Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair1.func_78790_a(-3.99F, -6.7F, -4.3F, 1, 11, 2, 0.0F);
        Tiara5 = new ModelRenderer(this, 11, 38);
        Tiara5.func_78793_a(0.0F, 0.0F, 0.0F);
        Tiara5.func_78790_a(2.9F, -3.8F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Tiara5, 0.0F, 0.0F, -0.7853982F);
        Hair11 = new ModelRenderer(this, 0, 33);
        Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair11.func_78790_a(-2.4F, -6.3F, -4.29F, 1, 1, 1, 0.0F);
        // Same 8 by 12 by 4 box as a standard torso, with texture offset (16, 16). Its origin is
        // at the top centre, and the body decorations are placed relative to it.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Dress14 = new ModelRenderer(this, 30, 32);
        // The mirror flag flips the texture mapping across this box. This lets it share texture
        // offset (30, 32) with unmirrored Dress pieces while showing the flipped image.
        Dress14.field_78809_i = true;
        Dress14.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress14.func_78790_a(-0.88F, -12.0F, -1.5F, 1, 3, 3, 0.0F);
        Hair6 = new ModelRenderer(this, 1, 33);
        Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair6.func_78790_a(2.6F, 0.3F, -4.2F, 1, 2, 2, 0.0F);
        Gauntlet10 = new ModelRenderer(this, 40, 32);
        Gauntlet10.field_78809_i = true;
        Gauntlet10.func_78793_a(5.0F, 2.0F, 0.0F);
        Gauntlet10.func_78790_a(-3.99F, 2.6F, -2.2F, 2, 4, 1, 0.0F);
        Armband2 = new ModelRenderer(this, 11, 47);
        Armband2.func_78793_a(5.0F, 2.0F, 0.0F);
        Armband2.func_78790_a(-2.9F, -2.0F, -2.0F, 1, 1, 4, 0.0F);
        Dress12 = new ModelRenderer(this, 30, 32);
        Dress12.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress12.func_78790_a(-2.0F, -12.0F, -2.08F, 1, 1, 1, 0.0F);
        // leftarm is mirrored and spans X -1 to 3, while rightarm spans -3 to 1. The two arm boxes
        // are therefore reflections of each other about their pivots.
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Dress7 = new ModelRenderer(this, 30, 32);
        Dress7.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress7.func_78790_a(-0.12F, -12.0F, -1.5F, 1, 3, 3, 0.0F);
        Gauntlet3 = new ModelRenderer(this, 40, 32);
        Gauntlet3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gauntlet3.func_78790_a(1.99F, 2.6F, -2.2F, 2, 4, 1, 0.0F);
        W4 = new ModelRenderer(this, 16, 38);
        W4.func_78793_a(0.0F, 0.0F, 0.0F);
        W4.func_78790_a(0.85F, 1.8F, -1.85F, 1, 3, 1, 0.0F);
        this.setRotateAngle(W4, 0.0F, 0.7853982F, 0.0F);
        Dress25 = new ModelRenderer(this, 30, 32);
        Dress25.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress25.func_78790_a(-3.0F, -12.2F, 1.1F, 1, 2, 1, 0.0F);
        Hair3 = new ModelRenderer(this, 1, 33);
        Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair3.func_78790_a(-3.8F, 3.9F, -3.2F, 1, 1, 1, 0.0F);
        // The head is an 8-unit cube at texture origin. Hair and Tiara boxes start at Z -4.3 to
        // -4.19, a fraction in front of the head's front face at Z -4.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Dress24 = new ModelRenderer(this, 30, 32);
        Dress24.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress24.func_78790_a(-4.0F, -12.2F, 1.13F, 1, 3, 1, 0.0F);
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt1 = new ModelRenderer(this, 12, 38);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-0.5F, 9.2F, -2.2F, 1, 2, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 11, 40);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(7.4F, 7.4F, -2.18F, 1, 1, 1, 0.0F);
        // 0.7853982 rad is 45 degrees about Z. Belt2 and Belt10 share this angle and differ mainly
        // in Z start, -2.18 against 1.18, which puts one at the front of the body and one at the
        // back.
        this.setRotateAngle(Belt2, 0.0F, 0.0F, 0.7853982F);
        Belt10 = new ModelRenderer(this, 11, 40);
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(7.5F, 7.4F, 1.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt10, 0.0F, 0.0F, 0.7853982F);
        Dress3 = new ModelRenderer(this, 30, 32);
        Dress3.field_78809_i = true;
        Dress3.func_78793_a(0.0F, 0.0F, 0.0F);
        Dress3.func_78790_a(0.99F, 9.9F, -2.12F, 3, 2, 1, 0.0F);
        Belt4 = new ModelRenderer(this, 14, 38);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-4.23F, 8.6F, -2.19F, 1, 2, 1, 0.0F);
        // Belt4 and Belt3 mirror each other: X -4.23 with -0.4098 rad against X 3.23 with +0.4098
        // rad. Belt12 and Belt11 repeat the same pair at back Z 1.19.
        this.setRotateAngle(Belt4, 0.0F, 0.0F, -0.4098033F);
        W3 = new ModelRenderer(this, 16, 39);
        W3.func_78793_a(0.0F, 0.0F, 0.0F);
        W3.func_78790_a(-0.5F, 0.8F, -2.59F, 1, 1, 1, 0.0F);
        Hair7 = new ModelRenderer(this, 1, 35);
        Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair7.func_78790_a(3.3F, 2.9F, -3.2F, 1, 1, 1, 0.0F);
        Dress13 = new ModelRenderer(this, 30, 32);
        Dress13.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress13.func_78790_a(-0.51F, -12.3F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Dress13, 0.0F, 0.0F, -0.045553092F);
        Gauntlet12 = new ModelRenderer(this, 40, 32);
        Gauntlet12.func_78793_a(5.0F, 2.0F, 0.0F);
        Gauntlet12.func_78790_a(-2.8F, 2.7F, 0.99F, 1, 4, 1, 0.0F);
        Hair13 = new ModelRenderer(this, 4, 37);
        Hair13.field_78809_i = true;
        Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair13.func_78790_a(3.3F, -4.5F, -4.2F, 1, 5, 2, 0.0F);
        Gauntlet1 = new ModelRenderer(this, 40, 32);
        Gauntlet1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gauntlet1.func_78790_a(1.6F, 1.9F, -1.5F, 1, 5, 3, 0.0F);
        Rope1 = new ModelRenderer(this, 21, 38);
        Rope1.func_78793_a(0.0F, 0.0F, 0.0F);
        Rope1.func_78790_a(-4.2F, -0.2F, -2.9F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Rope1, 0.091106184F, 0.0F, -0.68294734F);
        Belt13 = new ModelRenderer(this, 12, 38);
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(-5.8F, 8.3F, 1.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt13, 0.0F, 0.0F, -0.4098033F);
        Gauntlet2 = new ModelRenderer(this, 40, 32);
        Gauntlet2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gauntlet2.func_78790_a(1.8F, 2.7F, -1.99F, 1, 4, 1, 0.0F);
        Hair4 = new ModelRenderer(this, 0, 36);
        Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair4.func_78790_a(-4.3F, -3.4F, -4.2F, 1, 5, 2, 0.0F);
        Belt15 = new ModelRenderer(this, 13, 39);
        Belt15.field_78809_i = true;
        Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt15.func_78790_a(-3.2F, 9.6F, 1.17F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Belt15, 0.0F, 0.0F, 0.091106184F);
        Breast1 = new ModelRenderer(this, 11, 42);
        Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast1.func_78790_a(-3.2F, 1.6F, -2.4F, 3, 3, 1, 0.0F);
        // 0.017453292 rad is one degree. Breast2 uses the opposite angle, the mirror flag and X
        // 0.2 to 3.2 against Breast1's -3.2 to -0.2, so the pair is symmetric about X 0.
        this.setRotateAngle(Breast1, 0.0F, 0.0F, -0.017453292F);
        Belt7 = new ModelRenderer(this, 12, 38);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(4.8F, 8.3F, -2.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt7, 0.0F, 0.0F, 0.4098033F);
        Hair5 = new ModelRenderer(this, 0, 36);
        Hair5.field_78809_i = true;
        Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair5.func_78790_a(2.99F, -6.7F, -4.3F, 1, 10, 2, 0.0F);
        Tiara3 = new ModelRenderer(this, 11, 38);
        Tiara3.func_78793_a(0.0F, 0.0F, 0.0F);
        Tiara3.func_78790_a(0.1F, -5.7F, -4.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Tiara3, 0.0F, 0.0F, -0.045553092F);
        Dress2 = new ModelRenderer(this, 30, 32);
        Dress2.func_78793_a(0.0F, 0.0F, 0.0F);
        Dress2.func_78790_a(-3.99F, 9.9F, -2.12F, 3, 2, 1, 0.0F);
        Dress21 = new ModelRenderer(this, 30, 32);
        Dress21.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress21.func_78790_a(1.0F, -12.1F, 1.08F, 1, 1, 1, 0.0F);
        Dress23 = new ModelRenderer(this, 30, 33);
        Dress23.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress23.func_78790_a(-0.09F, -12.0F, 0.99F, 1, 2, 1, 0.0F);
        Belt3 = new ModelRenderer(this, 14, 38);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(3.23F, 8.6F, -2.19F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt3, 0.0F, 0.0F, 0.4098033F);
        Dress19 = new ModelRenderer(this, 30, 32);
        Dress19.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress19.func_78790_a(3.0F, -12.2F, 1.13F, 1, 3, 1, 0.0F);
        Belt8 = new ModelRenderer(this, 13, 38);
        Belt8.field_78809_i = true;
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(0.2F, 9.6F, -2.17F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Belt8, 0.0F, 0.0F, -0.091106184F);
        Belt14 = new ModelRenderer(this, 12, 38);
        Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt14.func_78790_a(4.8F, 8.3F, 1.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt14, 0.0F, 0.0F, 0.40543997F);
        Chest2 = new ModelRenderer(this, 21, 23);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chest2 spans Z 1.13 to 2.13, standing 0.13 past the body's back face at Z 2. Chest, at Z
        // -2.13 to -1.13, does the same at the front.
        Chest2.func_78790_a(-2.6F, 5.1F, 1.13F, 5, 5, 1, 0.0F);
        Belt9 = new ModelRenderer(this, 12, 38);
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(-0.5F, 9.2F, 1.2F, 1, 2, 1, 0.0F);
        Gauntlet8 = new ModelRenderer(this, 40, 32);
        Gauntlet8.field_78809_i = true;
        Gauntlet8.func_78793_a(5.0F, 2.0F, 0.0F);
        Gauntlet8.func_78790_a(-2.6F, 1.9F, -1.5F, 1, 5, 3, 0.0F);
        Hair8 = new ModelRenderer(this, 0, 33);
        Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair8.func_78790_a(-2.0F, -8.2F, -4.2F, 4, 1, 1, 0.0F);
        Dress10 = new ModelRenderer(this, 30, 32);
        Dress10.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress10.func_78790_a(-4.0F, -12.2F, -2.13F, 1, 3, 1, 0.0F);
        // Dress1 and Dress18 use texture u 32 instead of 30, so their faces sample a region two
        // pixels further right than the other Dress pieces.
        Dress1 = new ModelRenderer(this, 32, 32);
        Dress1.func_78793_a(0.0F, 0.0F, 0.0F);
        Dress1.func_78790_a(-1.5F, 10.0F, -2.12F, 3, 2, 1, 0.0F);
        Dress4 = new ModelRenderer(this, 30, 32);
        Dress4.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress4.func_78790_a(3.0F, -12.2F, -2.13F, 1, 3, 1, 0.0F);
        W6 = new ModelRenderer(this, 11, 40);
        W6.func_78793_a(0.0F, 0.0F, 0.0F);
        W6.func_78790_a(-0.1F, 1.9F, -2.59F, 3, 1, 1, 0.0F);
        this.setRotateAngle(W6, 0.0F, 0.0F, -0.5462881F);
        Belt12 = new ModelRenderer(this, 14, 38);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(-4.23F, 8.6F, 1.19F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt12, 0.0F, 0.0F, -0.4098033F);
        Armband3 = new ModelRenderer(this, 11, 39);
        Armband3.func_78793_a(5.0F, 2.0F, 0.0F);
        // With pivot (5, 2, 0), Armband3 works out to X 0 to 3, Y -0.1 to 0.9 and Z 1.1 to 2.1.
        // This places it 0.1 past the back of leftarm, whose box spans Z -2 to 2; Armband1 does
        // the same at the front.
        Armband3.func_78790_a(-5.0F, -2.1F, 1.1F, 3, 1, 1, 0.0F);
        Chest = new ModelRenderer(this, 20, 32);
        Chest.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest.func_78790_a(-2.0F, 4.6F, -2.13F, 4, 5, 1, 0.0F);
        Rope3 = new ModelRenderer(this, 21, 38);
        Rope3.func_78793_a(0.0F, 0.0F, 0.0F);
        Rope3.func_78790_a(2.0F, 5.4F, -2.6F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Rope3, 0.0F, -0.091106184F, 0.31869712F);
        Dress16 = new ModelRenderer(this, 30, 33);
        Dress16.func_78793_a(0.0F, 0.0F, 0.0F);
        Dress16.func_78790_a(0.99F, 9.9F, 1.12F, 3, 2, 1, 0.0F);
        Dress9 = new ModelRenderer(this, 30, 32);
        Dress9.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress9.func_78790_a(-0.49F, -12.4F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Dress9, 0.0F, 0.0F, 0.045553092F);
        Dress20 = new ModelRenderer(this, 30, 32);
        Dress20.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress20.func_78790_a(2.0F, -12.2F, 1.1F, 1, 2, 1, 0.0F);
        Tiara4 = new ModelRenderer(this, 6, 46);
        Tiara4.func_78793_a(0.0F, 0.0F, 0.0F);
        Tiara4.func_78790_a(3.0F, -4.1F, -4.21F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Tiara4, 0.0F, 0.0F, -0.7853982F);
        Dress18 = new ModelRenderer(this, 32, 32);
        Dress18.func_78793_a(0.0F, 0.0F, 0.0F);
        Dress18.func_78790_a(-1.5F, 10.0F, 1.12F, 3, 2, 1, 0.0F);
        Dress8 = new ModelRenderer(this, 30, 33);
        Dress8.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress8.func_78790_a(-0.09F, -12.0F, -1.99F, 1, 2, 1, 0.0F);
        Tiara1 = new ModelRenderer(this, 11, 38);
        Tiara1.func_78793_a(0.0F, 0.0F, 0.0F);
        Tiara1.func_78790_a(2.7F, -4.0F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Tiara1, 0.0F, 0.0F, -0.7853982F);
        Dress6 = new ModelRenderer(this, 30, 32);
        Dress6.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress6.func_78790_a(1.0F, -12.1F, -2.08F, 1, 1, 1, 0.0F);
        Dress22 = new ModelRenderer(this, 30, 32);
        Dress22.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress22.func_78790_a(0.01F, -12.4F, 1.12F, 1, 1, 1, 0.0F);
        Dress11 = new ModelRenderer(this, 30, 32);
        Dress11.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress11.func_78790_a(-3.0F, -12.0F, -2.1F, 1, 2, 1, 0.0F);
        Gauntlet13 = new ModelRenderer(this, 40, 32);
        Gauntlet13.func_78793_a(5.0F, 2.0F, 0.0F);
        Gauntlet13.func_78790_a(-3.99F, 2.6F, 1.2F, 2, 4, 1, 0.0F);
        Gauntlet4 = new ModelRenderer(this, 40, 33);
        Gauntlet4.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gauntlet4.func_78790_a(3.5F, 3.4F, -2.19F, 1, 3, 1, 0.0F);
        Gauntlet5 = new ModelRenderer(this, 40, 32);
        Gauntlet5.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gauntlet5.func_78790_a(1.8F, 2.7F, 0.99F, 1, 4, 1, 0.0F);
        Dress26 = new ModelRenderer(this, 30, 32);
        Dress26.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress26.func_78790_a(-2.0F, -12.1F, 1.08F, 1, 1, 1, 0.0F);
        Dress28 = new ModelRenderer(this, 30, 33);
        Dress28.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress28.func_78790_a(-0.91F, -12.0F, 0.99F, 1, 2, 1, 0.0F);
        Belt5 = new ModelRenderer(this, 12, 38);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-5.8F, 8.3F, -2.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt5, 0.0F, 0.0F, -0.4098033F);
        W5 = new ModelRenderer(this, 11, 40);
        W5.func_78793_a(0.0F, 0.0F, 0.0F);
        W5.func_78790_a(-2.8F, 1.9F, -2.59F, 3, 1, 1, 0.0F);
        this.setRotateAngle(W5, 0.0F, 0.0F, 0.5462881F);
        Belt6 = new ModelRenderer(this, 13, 38);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-3.2F, 9.6F, -2.17F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Belt6, 0.0F, 0.0F, 0.091106184F);
        Belt16 = new ModelRenderer(this, 13, 39);
        Belt16.field_78809_i = true;
        Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt16.func_78790_a(0.2F, 9.6F, 1.17F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Belt16, 0.0F, 0.0F, -0.091106184F);
        Hair9 = new ModelRenderer(this, 0, 33);
        Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair9.func_78790_a(-3.01F, -7.2F, -4.3F, 6, 1, 1, 0.0F);
        Hair12 = new ModelRenderer(this, 6, 34);
        Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair12.func_78790_a(2.0F, -6.2F, -4.3F, 1, 2, 1, 0.0F);
        Hair2 = new ModelRenderer(this, 1, 32);
        Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair2.func_78790_a(-3.5F, 0.7F, -4.2F, 1, 2, 2, 0.0F);
        Dress5 = new ModelRenderer(this, 30, 32);
        Dress5.func_78793_a(-2.0F, 12.0F, 0.0F);
        Dress5.func_78790_a(2.0F, -12.1F, -2.1F, 1, 2, 1, 0.0F);
        Dress17 = new ModelRenderer(this, 30, 33);
        Dress17.field_78809_i = true;
        Dress17.func_78793_a(0.0F, 0.0F, 0.0F);
        Dress17.func_78790_a(-3.99F, 9.9F, 1.12F, 3, 2, 1, 0.0F);
        Gauntlet11 = new ModelRenderer(this, 40, 33);
        Gauntlet11.func_78793_a(5.0F, 2.0F, 0.0F);
        Gauntlet11.func_78790_a(-4.5F, 3.4F, -2.19F, 1, 3, 1, 0.0F);
        Belt11 = new ModelRenderer(this, 14, 38);
        Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt11.func_78790_a(3.23F, 8.6F, 1.19F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Belt11, 0.0F, 0.0F, 0.4098033F);
        Tiara2 = new ModelRenderer(this, 11, 38);
        Tiara2.func_78793_a(0.0F, 0.0F, 0.0F);
        Tiara2.func_78790_a(-2.4F, -5.7F, -4.19F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Tiara2, 0.0F, 0.0F, 0.045553092F);
        // rightleg and leftleg share texture offset (0, 16) and the same box. Only the mirror flag
        // on leftleg tells them apart.
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Breast2 = new ModelRenderer(this, 11, 42);
        Breast2.field_78809_i = true;
        Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast2.func_78790_a(0.2F, 1.6F, -2.4F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Breast2, 0.0F, 0.0F, 0.017453292F);
        Dress15 = new ModelRenderer(this, 30, 33);
        Dress15.func_78793_a(2.0F, 12.0F, 0.0F);
        Dress15.func_78790_a(-0.91F, -12.0F, -1.99F, 1, 2, 1, 0.0F);
        Gauntlet6 = new ModelRenderer(this, 40, 32);
        Gauntlet6.field_78809_i = true;
        Gauntlet6.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gauntlet6.func_78790_a(1.99F, 2.6F, 1.2F, 2, 4, 1, 0.0F);
        Hair10 = new ModelRenderer(this, 1, 34);
        Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair10.func_78790_a(-3.0F, -6.2F, -4.3F, 1, 2, 1, 0.0F);
        Gauntlet7 = new ModelRenderer(this, 40, 33);
        Gauntlet7.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gauntlet7.func_78790_a(3.5F, 3.4F, 1.19F, 1, 3, 1, 0.0F);
        Gauntlet9 = new ModelRenderer(this, 40, 32);
        Gauntlet9.field_78809_i = true;
        Gauntlet9.func_78793_a(5.0F, 2.0F, 0.0F);
        Gauntlet9.func_78790_a(-2.8F, 2.7F, -1.99F, 1, 4, 1, 0.0F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Armband1 = new ModelRenderer(this, 11, 39);
        Armband1.func_78793_a(5.0F, 2.0F, 0.0F);
        Armband1.func_78790_a(-5.0F, -2.1F, -2.1F, 3, 1, 1, 0.0F);
        // Wiring starts here. Each of the 92 decorations becomes a child of exactly one of the six
        // local parts and takes on that part's transform when it is drawn.
        this.body.func_78792_a(this.Rope2);
        this.leftleg.func_78792_a(this.Dress27);
        this.body.func_78792_a(this.W1);
        this.leftarm.func_78792_a(this.Gauntlet14);
        this.body.func_78792_a(this.W2);
        this.head.func_78792_a(this.Hair1);
        this.head.func_78792_a(this.Tiara5);
        this.head.func_78792_a(this.Hair11);
        this.leftleg.func_78792_a(this.Dress14);
        this.head.func_78792_a(this.Hair6);
        this.leftarm.func_78792_a(this.Gauntlet10);
        this.leftarm.func_78792_a(this.Armband2);
        this.leftleg.func_78792_a(this.Dress12);
        this.rightleg.func_78792_a(this.Dress7);
        this.rightarm.func_78792_a(this.Gauntlet3);
        this.body.func_78792_a(this.W4);
        this.leftleg.func_78792_a(this.Dress25);
        this.head.func_78792_a(this.Hair3);
        this.leftleg.func_78792_a(this.Dress24);
        this.body.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Belt2);
        this.body.func_78792_a(this.Belt10);
        this.body.func_78792_a(this.Dress3);
        this.body.func_78792_a(this.Belt4);
        this.body.func_78792_a(this.W3);
        this.head.func_78792_a(this.Hair7);
        this.leftleg.func_78792_a(this.Dress13);
        this.leftarm.func_78792_a(this.Gauntlet12);
        this.head.func_78792_a(this.Hair13);
        this.rightarm.func_78792_a(this.Gauntlet1);
        this.body.func_78792_a(this.Rope1);
        this.body.func_78792_a(this.Belt13);
        this.rightarm.func_78792_a(this.Gauntlet2);
        this.head.func_78792_a(this.Hair4);
        this.body.func_78792_a(this.Belt15);
        this.body.func_78792_a(this.Breast1);
        this.body.func_78792_a(this.Belt7);
        this.head.func_78792_a(this.Hair5);
        this.head.func_78792_a(this.Tiara3);
        this.body.func_78792_a(this.Dress2);
        this.rightleg.func_78792_a(this.Dress21);
        this.rightleg.func_78792_a(this.Dress23);
        this.body.func_78792_a(this.Belt3);
        this.rightleg.func_78792_a(this.Dress19);
        this.body.func_78792_a(this.Belt8);
        this.body.func_78792_a(this.Belt14);
        this.body.func_78792_a(this.Chest2);
        this.body.func_78792_a(this.Belt9);
        this.leftarm.func_78792_a(this.Gauntlet8);
        this.head.func_78792_a(this.Hair8);
        this.leftleg.func_78792_a(this.Dress10);
        this.body.func_78792_a(this.Dress1);
        this.rightleg.func_78792_a(this.Dress4);
        this.body.func_78792_a(this.W6);
        this.body.func_78792_a(this.Belt12);
        this.leftarm.func_78792_a(this.Armband3);
        this.body.func_78792_a(this.Chest);
        this.body.func_78792_a(this.Rope3);
        this.body.func_78792_a(this.Dress16);
        this.rightleg.func_78792_a(this.Dress9);
        this.rightleg.func_78792_a(this.Dress20);
        this.head.func_78792_a(this.Tiara4);
        this.body.func_78792_a(this.Dress18);
        this.rightleg.func_78792_a(this.Dress8);
        this.head.func_78792_a(this.Tiara1);
        this.rightleg.func_78792_a(this.Dress6);
        this.rightleg.func_78792_a(this.Dress22);
        this.leftleg.func_78792_a(this.Dress11);
        this.leftarm.func_78792_a(this.Gauntlet13);
        this.rightarm.func_78792_a(this.Gauntlet4);
        this.rightarm.func_78792_a(this.Gauntlet5);
        this.leftleg.func_78792_a(this.Dress26);
        this.leftleg.func_78792_a(this.Dress28);
        this.body.func_78792_a(this.Belt5);
        this.body.func_78792_a(this.W5);
        this.body.func_78792_a(this.Belt6);
        this.body.func_78792_a(this.Belt16);
        this.head.func_78792_a(this.Hair9);
        this.head.func_78792_a(this.Hair12);
        this.head.func_78792_a(this.Hair2);
        this.rightleg.func_78792_a(this.Dress5);
        this.body.func_78792_a(this.Dress17);
        this.leftarm.func_78792_a(this.Gauntlet11);
        this.body.func_78792_a(this.Belt11);
        this.head.func_78792_a(this.Tiara2);
        this.body.func_78792_a(this.Breast2);
        this.leftleg.func_78792_a(this.Dress15);
        this.rightarm.func_78792_a(this.Gauntlet6);
        this.head.func_78792_a(this.Hair10);
        this.rightarm.func_78792_a(this.Gauntlet7);
        this.leftarm.func_78792_a(this.Gauntlet9);
        this.leftarm.func_78792_a(this.Armband1);
        // The six local parts become children of the inherited biped parts. Whenever the parent
        // draws those parts, the local boxes and their decorations are drawn with the same pose;
        // this class never draws the local parts directly.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }


    /**
     * Draw order matters: parent model first, then the pose, then the hair pass.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Draws the inherited parts and, through the children attached in the constructor, every
        // box built here.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Re-applies the pose with the same arguments. renderHair positions itself from the head
        // parts' transforms, so it runs after this call and uses the angles set here.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // An Xlength of 16 at scale 1/16 makes the strip one unit long in total, split across 200
        // sections.
        ModelWonderWomanDCEU.renderHair(this, entity, 16);
    }

    /**
     * Writes the three rotation fields directly, in radians, replacing any earlier angles rather
     * than adding to them. In this class it is called only from the constructor.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws a two-faced strip behind the head from the hair texture. This happens for a player
     * with something in armor slot 3, or an EntityStand with something in equipment slot 4.
     */
    public static void renderHair(ModelPlayer model, Entity entity, int Xlength) {
        // The client instance supplies the texture manager that binds the hair texture below.
        Minecraft mc = Minecraft.func_71410_x();
        // Only models whose armorSlot is 0 get hair. Any other value returns before any GL state
        // is touched.
        if (!(model.armorSlot == 0)){
            return;
        }
        // One sixteenth converts texture pixel counts into model units, matching the box sizes
        // used in the constructor.
        float scale = 0.0625F;

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            if (player.func_82169_q(3) != null) {
                player.func_82169_q(3);
                // The texture is bound before any quad is started, so every section below samples
                // it.
                mc.field_71446_o.func_110577_a(hair);
                // hair render
                Tessellator tessellator = Tessellator.field_78398_a;

                // Pushed here and popped at the end of this branch, so the attach, translate and
                // rotate steps do not carry over into later rendering.
                GL11.glPushMatrix();
                // With culling on, each of the two faces drawn below shows from one side only,
                // which is why the two faces are wound in opposite directions.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // attach to the head
                if (PlayerHelper.capeMovement(player)) {
                    // capeMovement chooses the parent transform. When true, the strip follows
                    // field_78116_c and bends with motion. When false, it follows field_78114_d
                    // and gets a fixed offset and a 5-degree tilt instead.
                    model.field_78116_c.func_78794_c(scale);
                } else {
                    model.field_78114_d.func_78794_c(scale);
                }
                // The strip is 14 pixels wide, so width = 14 × 0.0625 = 0.875 units.
                int texWidth = 14;
                // 200 sections give the strip a smooth bend; each section is one quad per face.
                float sections = 200F;
                float width = texWidth * scale;
                // Per-section length with Xlength 16 is 16 × 0.0625 / 200 = 0.005 units, so the
                // 200 sections add up to one unit.
                float length = Xlength * scale / sections;
                // The partial tick comes from the client event handler, since the render call does
                // not pass one. Every interpolation below blends previous and current values by
                // it.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // change position
                GL11.glTranslatef(0.0F, -0.3F, 0.25F);
                // Each offset is the difference between two position triples of the player, both
                // blended by partialTicks. When they match, the offset is zero and only pitch and
                // walking move the strip.
                double offsetX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double offsetY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double offsetZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Body yaw and pitch are blended by partialTicks like the positions.
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
                // Together with the division by 50 below, pitch adds pitch / 10 to the swing
                // before the ×100. For example, 10 degrees of pitch adds 1.0, which becomes 100.
                pitch = pitch * 5F;
                // The sine and negated cosine of body yaw, converted from degrees to radians,
                // project the horizontal offset onto the body's facing.
                double yawSin = MathHelper.func_76126_a(bodyYaw * (float) Math.PI / 180.0F);
                double yawCos = (-MathHelper.func_76134_b(bodyYaw * (float) Math.PI / 180.0F));
                double pitchModifier = pitch / 50.0F;
                // Vertical offset × 20; for example, an offset of 0.1 gives a lift of 2.
                float lift = (float) offsetY * 20.0F;

                // Since yawCos is already negated, swing = (-offsetX × sin + offsetZ × cos +
                // pitch/10) × 100. With zero offsets and pitch 10, that is 100.
                float swing = (float) (offsetX * -yawSin + offsetZ * -yawCos + pitchModifier) * 100.0F;

                float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds the sine of the blended walk distance × 1.5, so lift rises and falls by up
                // to 1 as the player walks.
                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);
                // Clamping lift to the range 0 to lift keeps a positive lift and turns a negative
                // one into 0, so only upward lift reduces tilt. With swing 100 and lift 0, tilt is
                // 10.
                float tilt = swing / 10.0F - MathHelper.func_76131_a(lift, 0.0F, lift);
                // Clamped to ±110 and then divided by 100, tilt ends up between -1.1 and 1.1. The
                // example value 10 becomes 0.1.
                tilt = (MathHelper.func_76131_a(tilt, -110.0F, 110.0F)) / 100;
                // Texture fractions: h = 16/32 = 0.5 of the texture height along the strip, and w
                // = 14/64 = 0.21875 of its width for one face.
                float h = Xlength/32F;
                float w = texWidth/64F;
                // height scales the per-section bend and is fixed at 0.8 for players.
                float height = 0.8F;
                if (PlayerHelper.capeMovement(player) ) {
                    float rotation;
                    // Negative tilt gives a positive X rotation of -tilt × 20 degrees, so tilt
                    // -0.5 gives 10. Non-negative tilt gives -tilt / 2 × 0.8, so tilt 0.1 gives
                    // -0.04.
                    if (tilt < 0) rotation = -tilt*20F;
                    else rotation = -tilt/2F*height;
                    GL11.glRotatef((rotation > 30) ? 90 : rotation, 1.0F, 0.0F, 0.0F);
                } else {
                    // Both cases drop the strip 0.2 in Y. Standing also shifts it 0.11 toward
                    // negative Z, while sneaking skips that shift.
                    if (player.func_70093_af()) {
                        GL11.glTranslatef(0.0F, 0.2F, 0.0F);
                    } else {
                        GL11.glTranslatef(0.0F, 0.2F, -0.11F);
                    }
                    // A fixed 5-degree tilt about X; in this branch no per-section bend is added
                    // later, so the strip stays flat from here.
                    GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
                }
                // k = 0 draws one face using texture columns 0 to w; k = 1 draws the opposite face
                // using columns w to 2w.
                for (int k = 0; k < 2; ++k) {
                    // Each face gets its own push, so the first face's section translations and
                    // bends are undone and the second face starts from the same point.
                    GL11.glPushMatrix();

                    if (height > 0F) {
                        // After each quad the matrix moves by length along Y, and any bend applied
                        // before the quad accumulates, so a nonzero bend curves the strip
                        // progressively.
                        for (int j = 0; j < sections; ++j) {
                            if (PlayerHelper.capeMovement(player)) {
                                float rotation;
                                if (tilt < 0) {
                                    // Per-section bend: tilt -0.5 gives 0.4 degrees, adding up to
                                    // 80 over 200 sections. tilt 0.1 gives -0.04, or -8 in total.
                                    rotation = -tilt/1F * height;
                                } else {
                                    rotation = -tilt/2F * height;
                                }
                                // Only positive bends are capped, at 0.5 degrees per section or at
                                // most 100 over the whole strip. For tilt -1.1, the value 0.88 is
                                // cut to 0.5.
                                GL11.glRotatef((rotation > 0.5) ? 0.5F : rotation, 1.0F, 0.0F, 0.0F);
                            }
                            // One quad per section: start the batch, add four vertices, then draw.
                            tessellator.func_78382_b();

                            // Vertex order is +X at Y 0, +X at length, -X at length, -X at Y 0. v
                            // runs from h/200 × j to h/200 × (j+1), so section 10 samples v 0.025
                            // to 0.0275.
                            if (k == 0) {
                                tessellator.func_78374_a(width/2F, 0, 0.0D, 0.0F, h/sections*j);
                                tessellator.func_78374_a(width/2F, length, 0D, 0.0F, h/sections*(j+1));
                                tessellator.func_78374_a(-width/2F, length, 0D, w, h/sections*(j+1));
                                tessellator.func_78374_a(-width/2F, 0D, 0D, w, h/sections*j);
                            } else {
                                // The winding is reversed relative to the first face, so with
                                // culling this face shows from the other side. u runs from w to
                                // 2w, the next 14-pixel column of the texture.
                                tessellator.func_78374_a(-width/2F, length, 0D, w, h/sections*(j+1));
                                tessellator.func_78374_a(width/2F, length, 0D, w*2F, h/sections*(j+1));
                                tessellator.func_78374_a(width/2F, 0D, 0D, w*2F, h/sections*j);
                                tessellator.func_78374_a(-width/2F, 0D, 0D, w, h/sections*j);
                            }

                            // Each section is drawn on its own, so the GL rotation applied before
                            // the next section affects only the quads that follow.
                            tessellator.func_78381_a();
                            // Moves to the far edge of the quad just drawn, so the next section
                            // starts where this one ends.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    // Returns to the state after the face-level setup, ready for the second face.
                    GL11.glPopMatrix();
                }

                // Turns culling off and pops the matrix pushed at the start of this branch.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }


        } else if (entity instanceof EntityStand) {
            // The stand path reads no motion values, so its strip keeps a fixed pose every frame.
            EntityStand stand = (EntityStand) entity;

            if (stand.func_71124_b(4) != null) {
                stand.func_71124_b(4);
                // Same texture binding as the player path, done before any quad is drawn.
                mc.field_71446_o.func_110577_a(hair);
                // hair render
                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                    // Always follows field_78114_d; there is no capeMovement choice for stands.
                    model.field_78114_d.func_78794_c(scale);

                // Same geometry as the player path: width 0.875, 200 sections of 0.005 units, h
                // 0.5 and w 0.21875.
                int texWidth = 14;
                float sections = 200F;
                float width = texWidth * scale;
                float length = Xlength * scale / sections;

                // change position
                GL11.glTranslatef(0.0F, -0.01F, 0.25F);

                float h = Xlength/32F;
                float w = texWidth/64F;
                float height = 1F;
                // Trace: min(0, 1) = 0, then 1 − 0 = 1, so height is 1 and the check below passes.
                height = Math.min(0.0F, height);
                height = 1F - height;
                 // A single 1-degree tilt about X. With no rotation between sections afterwards,
                 // the strip stays flat.
                 GL11.glRotatef(1F, 1.0F, 0.0F, 0.0F);
                // Same two-face loop as the player path, with the same windings and texture
                // columns.
                for (int k = 0; k < 2; ++k) {
                    GL11.glPushMatrix();

                    if (height > 0F) {
                        // Only translations happen between sections here, so each quad lines up
                        // directly below the previous one.
                        for (int j = 0; j < sections; ++j) {
                            tessellator.func_78382_b();

                            if (k == 0) {
                                tessellator.func_78374_a(width/2F, 0, 0.0D, 0.0F, h/sections*j);
                                tessellator.func_78374_a(width/2F, length, 0D, 0.0F, h/sections*(j+1));
                                tessellator.func_78374_a(-width/2F, length, 0D, w, h/sections*(j+1));
                                tessellator.func_78374_a(-width/2F, 0D, 0D, w, h/sections*j);
                            } else {
                                tessellator.func_78374_a(-width/2F, length, 0D, w, h/sections*(j+1));
                                tessellator.func_78374_a(width/2F, length, 0D, w*2F, h/sections*(j+1));
                                tessellator.func_78374_a(width/2F, 0D, 0D, w*2F, h/sections*j);
                                tessellator.func_78374_a(-width/2F, 0D, 0D, w, h/sections*j);
                            }

                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                // Turns culling off and pops the matrix pushed at the start of the stand branch.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
