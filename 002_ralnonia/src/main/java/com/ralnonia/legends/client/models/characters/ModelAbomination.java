/*
 * Builds, poses and draws a 42-part humanoid model with its own texture, driven by the state of
 * the entity being drawn. The constructor places every part, links them all into one tree under
 * Body3 and fills the inherited parts list, so drawing only ever has to start at Body3. Each draw
 * first runs func_78087_a, which calls setToInitPose and then layers idle sway, walking, punching,
 * sneaking, smash, climbing or jumping, blocking and swimming or seated poses in that fixed order,
 * so later steps overwrite earlier ones. For players, renderEffects then adds flat-coloured
 * overlay passes of the same model when the local player's abilities or state reveal this player,
 * before the normal draw, whose alpha or offset depends on size and seating. Other entities skip
 * all of that and get a plain draw between binding the abomination and blank textures.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

public class ModelAbomination extends MowzieModelBase {
    /**
     * One instance made when the class loads and reachable from anywhere; every user shares the
     * same part objects and so the same pose state.
     */
    public static ModelAbomination modelAbomination = new ModelAbomination();
    /**
     * Bound by renderModel before each draw of Body3, so every overlay pass and every normal draw
     * that goes through renderModel uses it, whatever texture was bound before.
     */
    public static ResourceLocation abomination = new ResourceLocation("sum",
            "textures/models/armors/abomination/default/abomination_0.png");
    /**
     * Bound only after the non-player draw in func_78088_a; nothing else in this class binds it,
     * and it stays bound for whatever draws next.
     */
    public static ResourceLocation blank = new ResourceLocation("legends", "textures/models/blank.png");
    /**
     * Body3 is the root: the one part renderModel draws, with every other part linked below it in
     * the constructor.
     */
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Crotch;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer Spine7;
    public MowzieModelRenderer Chest;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer MidTorso;
    public MowzieModelRenderer Spine5;
    public MowzieModelRenderer Spine6;
    public MowzieModelRenderer Pec1;
    public MowzieModelRenderer Pec2;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer Spine1;
    public MowzieModelRenderer Spine2;
    public MowzieModelRenderer Spine3;
    public MowzieModelRenderer Spine4;
    public MowzieModelRenderer Ear1;
    public MowzieModelRenderer Ear2;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Eyebrow2;
    public MowzieModelRenderer Mouth1;
    public MowzieModelRenderer Mouth2;
    public MowzieModelRenderer Shoulder2;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer ElbowSpike5;
    public MowzieModelRenderer ElbowSpike6;
    public MowzieModelRenderer ElbowSpike7;
    public MowzieModelRenderer ElbowSpike8;
    public MowzieModelRenderer Shoulder1;
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer ElbowSpike1;
    public MowzieModelRenderer ElbowSpike2;
    public MowzieModelRenderer ElbowSpike3;
    public MowzieModelRenderer ElbowSpike4;
    /**
     * Lower leg segments, linked under rightleg and leftleg rather than under Body3.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;

    /**
     * Kept as a field, but only func_78087_a writes and reads it, each time for the player being
     * posed; for non-player entities it keeps whatever value the last player left.
     */
    boolean isLeaping = false;

    /**
     * Each part gets a texture offset in its constructor call, then func_78793_a and func_78790_a
     * numbers, then starting angles through setRotateAngle. The build order does not matter to the
     * code below, which only needs every field assigned before the linking starts.
     */
    public ModelAbomination() {
        this.field_78090_t = 96;
        this.field_78089_u = 64;
        this.rightleg = new MowzieModelRenderer(this, 0, 33);
        this.rightleg.func_78793_a(-2.0F, 10.9F, 1.2F);
        this.rightleg.func_78790_a(-3.2F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        // Both upper legs start at x -0.182 and both lower legs at +0.228, so at rest the lower
        // segment ends up tilted only about 0.046 beyond its parent.
        this.setRotateAngle(this.rightleg, -0.18203785F, 0.0F, 0.0F);
        // Spine1 to Spine7 all use texture offset (1, 30) and a 1×1×2 box, apart from Spine5 at
        // (0, 29) with a 1×1×3 box. Four hang under Chest, two under Body2 and one under Body3,
        // with x tilts growing from -0.046 to -0.273 down the back.
        this.Spine5 = new MowzieModelRenderer(this, 0, 29);
        this.Spine5.func_78793_a(0.0F, -2.6F, 0.8F);
        this.Spine5.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.Spine5, -0.18203785F, 0.0F, 0.0F);
        this.Ear2 = new MowzieModelRenderer(this, 34, 54);
        // Ear2 pairs with Ear1 below: same texture offset and box size, field_78809_i set only on
        // Ear2, x origin 4.1 against -4.0, and the yaw sign flipped (0.3187 against -0.3187).
        this.Ear2.field_78809_i = true;
        this.Ear2.func_78793_a(4.1F, -5.4F, -0.6F);
        this.Ear2.func_78790_a(-0.5F, -2.5F, 0.0F, 1, 5, 5, 0.0F);
        this.setRotateAngle(this.Ear2, 0.045553092F, 0.31869712F, 0.0F);
        this.Pec2 = new MowzieModelRenderer(this, 46, 58);
        // Pec2 pairs with Pec1: same texture offset and box size, box x 0.5 against -5.5, and roll
        // +0.0349 against -0.0349 on the other side.
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, -2.0F, -2.7F);
        this.Pec2.func_78790_a(0.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        this.setRotateAngle(this.Pec2, 0.06981317F, -0.0F, -0.034906585F);
        this.Crotch = new MowzieModelRenderer(this, 17, 53);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.Ear1 = new MowzieModelRenderer(this, 34, 54);
        this.Ear1.func_78793_a(-4.0F, -5.4F, -0.6F);
        this.Ear1.func_78790_a(-0.5F, -2.5F, 0.0F, 1, 5, 5, 0.0F);
        this.setRotateAngle(this.Ear1, 0.045553092F, -0.31869712F, 0.0F);
        // ElbowSpike5 to 8 match ElbowSpike1 to 4 number for number; only field_78809_i, set on 5
        // and 8, differs. The 5 to 8 group hangs under Leftarm2 and the 1 to 4 group under
        // Rightarm2.
        this.ElbowSpike5 = new MowzieModelRenderer(this, 82, 45);
        this.ElbowSpike5.field_78809_i = true;
        this.ElbowSpike5.func_78793_a(0.0F, 2.7F, 1.7F);
        this.ElbowSpike5.func_78790_a(-1.0F, -3.5F, -1.0F, 2, 7, 2, 0.0F);
        this.setRotateAngle(this.ElbowSpike5, -0.13665928F, 0.0F, 0.0F);
        // LeftArm and RightArm mirror each other: origin x +5 against -5, box x 1.0 against -6.0,
        // and roll -0.0524 against +0.0524, with the same -0.091 x tilt.
        this.LeftArm = new MowzieModelRenderer(this, 30, 38);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -3.6F, -2.0F);
        this.LeftArm.func_78790_a(1.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        this.setRotateAngle(this.LeftArm, -0.091106184F, -0.0F, -0.05235988F);
        this.Spine3 = new MowzieModelRenderer(this, 1, 30);
        this.Spine3.func_78793_a(0.0F, -1.3F, 1.8F);
        this.Spine3.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Spine3, -0.091106184F, 0.0F, 0.0F);
        this.Eyebrow2 = new MowzieModelRenderer(this, 74, 38);
        this.Eyebrow2.func_78793_a(0.0F, -4.0F, 0.0F);
        this.Eyebrow2.func_78790_a(1.0F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Eyebrow2, 0.017453292F, -0.0F, -0.06981317F);
        this.Shoulder1 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder1.func_78790_a(-1.4F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        this.Spine1 = new MowzieModelRenderer(this, 1, 30);
        this.Spine1.func_78793_a(0.0F, -4.4F, 1.2F);
        this.Spine1.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Spine1, -0.045553092F, 0.0F, 0.0F);
        this.Muscle1 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Muscle1.func_78790_a(-0.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.Back = new MowzieModelRenderer(this, 38, 28);
        this.Back.func_78793_a(0.0F, 0.0F, 0.5F);
        this.Back.func_78790_a(-5.5F, -3.8F, -0.2F, 11, 4, 1, 0.0F);
        this.setRotateAngle(this.Back, -0.091106184F, -0.0F, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 70, 38);
        this.Eyebrow1.func_78793_a(0.0F, -4.0F, 0.0F);
        this.Eyebrow1.func_78790_a(-3.0F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Eyebrow1, 0.017453292F, -0.0F, 0.06981317F);
        this.ElbowSpike7 = new MowzieModelRenderer(this, 82, 54);
        this.ElbowSpike7.func_78793_a(-0.4F, -4.1F, 0.0F);
        this.ElbowSpike7.func_78790_a(0.2F, -2.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.ElbowSpike7, 0.22759093F, 0.0F, -0.091106184F);
        this.Spine7 = new MowzieModelRenderer(this, 1, 30);
        this.Spine7.func_78793_a(0.0F, 8.0F, 2.7F);
        this.Spine7.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Spine7, -0.27314404F, 0.0F, 0.0F);
        // Head starts with yaw -1.0, but func_78087_a overwrites Head yaw on every call, from
        // netHeadYaw for players and with 0 for anything else, so through func_78088_a this
        // starting yaw is never drawn.
        this.Head = new MowzieModelRenderer(this, 62, 29);
        this.Head.func_78793_a(0.0F, -4.8F, -2.4F);
        this.Head.func_78790_a(-4.0F, -8.2F, -3.7F, 8, 8, 8, 0.0F);
        this.setRotateAngle(this.Head, 0.0F, -1.0F, 0.0F);
        this.ElbowSpike1 = new MowzieModelRenderer(this, 82, 45);
        this.ElbowSpike1.func_78793_a(0.0F, 2.7F, 1.7F);
        this.ElbowSpike1.func_78790_a(-1.0F, -3.5F, -1.0F, 2, 7, 2, 0.0F);
        this.setRotateAngle(this.ElbowSpike1, -0.13665928F, 0.0F, 0.0F);
        this.Body3 = new MowzieModelRenderer(this, 0, 53);
        this.Body3.func_78793_a(0.0F, -0.8F, 0.0F);
        this.Body3.func_78790_a(-5.5F, 7.1F, -2.5F, 11, 4, 6, 0.0F);
        this.Spine6 = new MowzieModelRenderer(this, 1, 30);
        this.Spine6.func_78793_a(0.0F, -0.5F, 1.2F);
        this.Spine6.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Spine6, -0.27314404F, 0.0F, 0.0F);
        // Both forearms start bent at x -0.3187; the moving-swimmer pose sets them to 0 to
        // straighten the arm.
        this.Leftarm2 = new MowzieModelRenderer(this, 62, 45);
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        this.setRotateAngle(this.Leftarm2, -0.31869712F, -0.0F, 0.0F);
        this.Mouth1 = new MowzieModelRenderer(this, 86, 48);
        this.Mouth1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.Mouth1.func_78790_a(-2.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mouth1, 0.0F, 0.0F, -0.27314404F);
        this.Shoulder2 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Shoulder2.func_78790_a(-4.7F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        this.Pec1 = new MowzieModelRenderer(this, 46, 58);
        this.Pec1.func_78793_a(0.0F, -1.9F, -2.7F);
        this.Pec1.func_78790_a(-5.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        this.setRotateAngle(this.Pec1, 0.06981317F, -0.0F, 0.034906585F);
        this.Rightarm2 = new MowzieModelRenderer(this, 62, 45);
        // field_78809_i goes on LeftArm, leftleg and leftleg2, but on Rightarm2 rather than
        // Leftarm2.
        this.Rightarm2.field_78809_i = true;
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-2.49F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        this.setRotateAngle(this.Rightarm2, -0.31869712F, -0.0F, 0.0F);
        this.RightArm = new MowzieModelRenderer(this, 30, 38);
        this.RightArm.func_78793_a(-5.0F, -3.6F, -2.0F);
        this.RightArm.func_78790_a(-6.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        this.setRotateAngle(this.RightArm, -0.091106184F, 0.0F, 0.05235988F);
        this.ElbowSpike8 = new MowzieModelRenderer(this, 82, 45);
        this.ElbowSpike8.field_78809_i = true;
        this.ElbowSpike8.func_78793_a(0.0F, 0.3F, 1.7F);
        this.ElbowSpike8.func_78790_a(-2.0F, -3.5F, -1.8F, 4, 7, 1, 0.0F);
        this.setRotateAngle(this.ElbowSpike8, 0.091106184F, 0.0F, 0.0F);
        this.ElbowSpike4 = new MowzieModelRenderer(this, 82, 45);
        this.ElbowSpike4.func_78793_a(0.0F, 0.3F, 1.7F);
        this.ElbowSpike4.func_78790_a(-2.0F, -3.5F, -1.8F, 4, 7, 1, 0.0F);
        this.setRotateAngle(this.ElbowSpike4, 0.091106184F, 0.0F, 0.0F);
        // Body2 sits under Body3 and carries Chest, which carries Head and both arms, so any angle
        // set on Body2 moves the whole upper body.
        this.Body2 = new MowzieModelRenderer(this, 20, 27);
        this.Body2.func_78793_a(0.0F, 6.6F, 2.6F);
        this.Body2.func_78790_a(-6.0F, -4.2F, -5.2F, 12, 5, 6, 0.0F);
        this.ElbowSpike6 = new MowzieModelRenderer(this, 82, 54);
        this.ElbowSpike6.func_78793_a(-0.4F, -4.1F, 0.0F);
        this.ElbowSpike6.func_78790_a(-0.5F, -2.0F, -0.47F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.ElbowSpike6, 0.22759093F, 0.0F, 0.045553092F);
        this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.leftleg2.func_78790_a(-1.79F, -0.8F, -3.2F, 5, 9, 5, 0.0F);
        this.setRotateAngle(this.leftleg2, 0.22759093F, 0.0F, 0.0F);
        this.Muscle2 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Muscle2.func_78790_a(-3.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.ElbowSpike2 = new MowzieModelRenderer(this, 82, 54);
        this.ElbowSpike2.func_78793_a(-0.4F, -4.1F, 0.0F);
        this.ElbowSpike2.func_78790_a(-0.5F, -2.0F, -0.47F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.ElbowSpike2, 0.22759093F, 0.0F, 0.045553092F);
        this.MidTorso = new MowzieModelRenderer(this, 20, 38);
        this.MidTorso.func_78793_a(0.0F, -0.2F, -2.1F);
        this.MidTorso.func_78790_a(-5.0F, 0.0F, -2.9F, 10, 2, 5, 0.0F);
        this.setRotateAngle(this.MidTorso, 0.31869712F, 0.0F, 0.0F);
        this.leftleg = new MowzieModelRenderer(this, 0, 33);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 10.9F, 1.2F);
        this.leftleg.func_78790_a(-1.8F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        this.setRotateAngle(this.leftleg, -0.18203785F, 0.0F, 0.0F);
        this.ElbowSpike3 = new MowzieModelRenderer(this, 82, 54);
        this.ElbowSpike3.func_78793_a(-0.4F, -4.1F, 0.0F);
        this.ElbowSpike3.func_78790_a(0.2F, -2.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.ElbowSpike3, 0.22759093F, 0.0F, -0.091106184F);
        this.Spine4 = new MowzieModelRenderer(this, 1, 30);
        this.Spine4.func_78793_a(0.0F, 0.4F, 2.1F);
        this.Spine4.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Spine4, -0.18203785F, 0.0F, 0.0F);
        this.Mouth2 = new MowzieModelRenderer(this, 84, 45);
        this.Mouth2.func_78793_a(0.0F, -1.0F, 0.0F);
        this.Mouth2.func_78790_a(1.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Mouth2, 0.0F, 0.0F, 0.27314404F);
        this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
        this.rightleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.rightleg2.func_78790_a(-3.21F, -0.8F, -3.2F, 5, 9, 5, 0.0F);
        this.setRotateAngle(this.rightleg2, 0.22759093F, 0.0F, 0.0F);
        // Chest starts pitched forward by 0.137 and is the parent of Head, both arms, both pecs
        // and four spine parts.
        this.Chest = new MowzieModelRenderer(this, 20, 37);
        this.Chest.func_78793_a(0.0F, -4.3F, -0.3F);
        this.Chest.func_78790_a(-6.5F, -5.1F, -5.7F, 13, 6, 8, 0.0F);
        this.setRotateAngle(this.Chest, 0.13665928F, 0.0F, 0.0F);
        this.Spine2 = new MowzieModelRenderer(this, 1, 30);
        this.Spine2.func_78793_a(0.0F, -2.9F, 1.5F);
        this.Spine2.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(this.Spine2, -0.045553092F, 0.0F, 0.0F);

        // Links every part into a tree. The torso chain is Body3, Body2, Chest, then Head and both
        // arms; each arm carries its shoulder, muscle and forearm, each forearm its elbow spikes,
        // and each upper leg its lower leg. All 41 other parts reach Body3 this way, which is why
        // renderModel only draws Body3.
        this.Body3.func_78792_a(this.rightleg);
        this.Body2.func_78792_a(this.Spine5);
        this.Head.func_78792_a(this.Ear2);
        this.Chest.func_78792_a(this.Pec2);
        this.Body3.func_78792_a(this.Crotch);
        this.Head.func_78792_a(this.Ear1);
        this.Leftarm2.func_78792_a(this.ElbowSpike5);
        this.Chest.func_78792_a(this.LeftArm);
        this.Chest.func_78792_a(this.Spine3);
        this.Head.func_78792_a(this.Eyebrow2);
        this.RightArm.func_78792_a(this.Shoulder1);
        this.Chest.func_78792_a(this.Spine1);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body2.func_78792_a(this.Back);
        this.Head.func_78792_a(this.Eyebrow1);
        this.ElbowSpike5.func_78792_a(this.ElbowSpike7);
        this.Body3.func_78792_a(this.Spine7);
        this.Chest.func_78792_a(this.Head);
        this.Rightarm2.func_78792_a(this.ElbowSpike1);
        this.Body2.func_78792_a(this.Spine6);
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.Head.func_78792_a(this.Mouth1);
        this.LeftArm.func_78792_a(this.Shoulder2);
        this.Chest.func_78792_a(this.Pec1);
        this.RightArm.func_78792_a(this.Rightarm2);
        this.Chest.func_78792_a(this.RightArm);
        this.ElbowSpike5.func_78792_a(this.ElbowSpike8);
        this.ElbowSpike1.func_78792_a(this.ElbowSpike4);
        this.Body3.func_78792_a(this.Body2);
        this.ElbowSpike5.func_78792_a(this.ElbowSpike6);
        this.leftleg.func_78792_a(this.leftleg2);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.ElbowSpike1.func_78792_a(this.ElbowSpike2);
        this.Body2.func_78792_a(this.MidTorso);
        this.Body3.func_78792_a(this.leftleg);
        this.ElbowSpike1.func_78792_a(this.ElbowSpike3);
        this.Chest.func_78792_a(this.Spine4);
        this.Head.func_78792_a(this.Mouth2);
        this.rightleg.func_78792_a(this.rightleg2);
        this.Body2.func_78792_a(this.Chest);
        this.Chest.func_78792_a(this.Spine2);

        // Lists all 42 part fields once each, in declaration order, in the inherited parts
        // collection; setInitPose runs only after the list is complete.
        this.parts.add(this.Body3);
        this.parts.add(this.Crotch);
        this.parts.add(this.Body2);
        this.parts.add(this.rightleg);
        this.parts.add(this.leftleg);
        this.parts.add(this.Spine7);
        this.parts.add(this.Chest);
        this.parts.add(this.Back);
        this.parts.add(this.MidTorso);
        this.parts.add(this.Spine5);
        this.parts.add(this.Spine6);
        this.parts.add(this.Pec1);
        this.parts.add(this.Pec2);
        this.parts.add(this.Head);
        this.parts.add(this.LeftArm);
        this.parts.add(this.RightArm);
        this.parts.add(this.Spine1);
        this.parts.add(this.Spine2);
        this.parts.add(this.Spine3);
        this.parts.add(this.Spine4);
        this.parts.add(this.Ear1);
        this.parts.add(this.Ear2);
        this.parts.add(this.Eyebrow1);
        this.parts.add(this.Eyebrow2);
        this.parts.add(this.Mouth1);
        this.parts.add(this.Mouth2);
        this.parts.add(this.Shoulder2);
        this.parts.add(this.Muscle2);
        this.parts.add(this.Leftarm2);
        this.parts.add(this.ElbowSpike5);
        this.parts.add(this.ElbowSpike6);
        this.parts.add(this.ElbowSpike7);
        this.parts.add(this.ElbowSpike8);
        this.parts.add(this.Shoulder1);
        this.parts.add(this.Muscle1);
        this.parts.add(this.Rightarm2);
        this.parts.add(this.ElbowSpike1);
        this.parts.add(this.ElbowSpike2);
        this.parts.add(this.ElbowSpike3);
        this.parts.add(this.ElbowSpike4);
        this.parts.add(this.rightleg2);
        this.parts.add(this.leftleg2);
        // Called last, once every starting angle, link and parts entry is in place.
        this.setInitPose();
    }

    /**
     * Poses the model through func_78087_a, then draws it one of four ways. Players get
     * renderEffects' overlay passes first, then a blended draw below size 1.3, a plain draw when
     * neither isSitting nor field_70154_o is set, or otherwise a draw shifted along y. Any other
     * entity gets the abomination texture, the base class's own call and a plain draw, then the
     * blank texture is bound.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            this.renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // getSize is read twice, once to choose this branch and once for alpha = size · 3 - 3:
            // size 1.2 gives 0.6, 1.29 gives 0.87 and 1.0 gives 0, so the model grows more opaque
            // as size nears 1.3, where the unblended branches take over.
            if (PlayerHelper.getSize(player) < 1.3F) {
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
            } else if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                this.renderModel(scale, entity);
            } else {
                {
                    GL11.glPushMatrix();
                    // The shift is 0.3 when field_70154_o is set and 0.1 when only isSitting
                    // holds; the push and pop keep it from reaching later draws.
                    GL11.glTranslatef(0.0F, player.field_70154_o != null ? 0.3F : 0.1F, 0.0F);
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Bound before the base class's call runs, so anything that call draws uses this
            // texture; renderModel binds it again before Body3.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(abomination);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();

            this.renderModel(scale, entity);

            // Binds blank after the draw, inside the push and pop, leaving it bound afterward; the
            // player branches above do not do this.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }
    }

    /**
     * Binds the abomination texture and draws Body3 at the given scale; every other part is
     * reached through the links made in the constructor.
     */
    private void renderModel(float scale, Entity entity) {
        RenderManager.field_78727_a.field_78724_e.func_110577_a(abomination);
        this.Body3.func_78785_a(scale);
    }

    /**
     * Draws zero or more extra flat-coloured passes of the whole model for another player, one for
     * each rule below that holds, judged from the local player's (field_71439_g) abilities or
     * state and from this player's. The outer test skips the local player itself and whatever the
     * local player's field_70154_o points to. Each pass sets the same GL state, draws through
     * renderModel with the colour forced by overrideColor, then puts the state back. Several rules
     * can hold at once, giving several passes in one frame.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Minecraft mc = Minecraft.func_71410_x();

        if (player != Minecraft.func_71410_x().field_71439_g && player != Minecraft.func_71410_x().field_71439_g.field_70154_o) {
            // X-ray pass: needs the local player's xRay ability and canXRaySeeEntity for this
            // player. The colour is magenta (1, 0, 1) when func_82150_aj is true for this player,
            // otherwise a dark blue-grey (0.1, 0.2, 0.3).
            if (AbilityHelper.isAbilityActive(Minecraft.func_71410_x().field_71439_g, Ability.xRay) && LegendsHelper.canXRaySeeEntity(Minecraft.func_71410_x().field_71439_g, player)) {
                boolean flag = false;
                float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;

                float colorAlpha = 1.0F;

                // Read before the pass turns lighting off, so lighting is re-enabled at the end
                // only if it was on; lighting that was off stays off.
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                // Saved here and handed back through func_82142_c after the draw, so this player's
                // flag ends each pass as it started.
                boolean invisible = player.func_82150_aj();

                // setLighting(61680) is paired with resetLighting at the end of the pass; every
                // pass in this method repeats this pairing.
                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();

                // Depth writes are off, so the overlay leaves the depth buffer as it found it.
                // With the depth test disabled, fragments are not tested against depth and the
                // model shows through whatever was drawn before; GL_EQUAL holds only for the pass
                // and GL_LEQUAL is put back after.
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                // Uses GL14's one-minus-constant-alpha factor for the overlay; ordinary
                // GL_ONE_MINUS_SRC_ALPHA blending is restored after the draw.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);

                if (invisible) {
                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                } else {
                    GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
                }

                // overrideColor is switched on only around renderModel, so the glColor4f just
                // above applies to this model draw and the flag is off again before the state is
                // put back.
                LegendsRenderHelper.overrideColor(true);
                this.renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);

                // Puts back the settings in turn: depth function LEQUAL, alpha threshold 0.1 with
                // the alpha test on, normal alpha blending then blending off, and the depth test
                // and depth writes on again.
                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glDepthMask(true);

                player.func_82142_c(invisible);
                LegendsRenderHelper.resetLighting();

                if (prevLighting) {
                    GL11.glEnable(GL11.GL_LIGHTING);
                }

                GL11.glPopMatrix();
            }

            // Stalking pass: needs the local player to be stalking and canXRaySeeEntity for this
            // player. The entity list comes from the local player's func_72314_b box using
            // getTerrorRadius's three components, with getTerrorRadius called once per component.
            if (PlayerHelper.isStalking(Minecraft.func_71410_x().field_71439_g) && LegendsHelper.canXRaySeeEntity(Minecraft.func_71410_x().field_71439_g, player)) {
                List list = Minecraft.func_71410_x().field_71439_g.field_70170_p.func_72839_b(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(Minecraft.func_71410_x().field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(Minecraft.func_71410_x().field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(Minecraft.func_71410_x().field_71439_g).field_72449_c));

                // When the local player has an obsession whose name equals this player's
                // getDisplayName, one white pass (magenta if invisible) is drawn with no list or
                // height test.
                if (PlayerHelper.hasObsession(Minecraft.func_71410_x().field_71439_g) && PlayerHelper.getObsessionName(Minecraft.func_71410_x().field_71439_g).equals(player.getDisplayName())) {
                    boolean flag = false;
                    float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;

                    float colorAlpha = 1.0F;

                    boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    boolean invisible = player.func_82150_aj();

                    LegendsRenderHelper.setLighting(61680);
                    GL11.glPushMatrix();

                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if (invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    } else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    }

                    LegendsRenderHelper.overrideColor(true);
                    this.renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);

                    player.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();
                } else {
                    // Otherwise the list is scanned for this exact player object, and a match
                    // draws a red pass (1, 0.1, 0.1) when the local player's field_70163_u minus
                    // 10 is below the match's. Example: local at 64 and this player at 60 gives 54
                    // < 60, so it draws; this player at 50 gives 54 < 50, which fails. If this
                    // player is not in the list, nothing is drawn.
                    for (int i = 0; i < list.size(); ++i) {
                        Entity player1 = (Entity) list.get(i);

                        if (player1 instanceof EntityLivingBase && player == player1 && Minecraft.func_71410_x().field_71439_g.field_70163_u - 10.0D < player1.field_70163_u) {
                            boolean flag = false;
                            float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;

                            float colorAlpha = 1.0F;

                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = player.func_82150_aj();

                            LegendsRenderHelper.setLighting(61680);
                            GL11.glPushMatrix();

                            GL11.glDepthMask(false);
                            GL11.glDisable(GL11.GL_LIGHTING);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthFunc(GL11.GL_EQUAL);

                            if (invisible) {
                                GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                            } else {
                                GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                            }

                            LegendsRenderHelper.overrideColor(true);
                            this.renderModel(scale, player);
                            LegendsRenderHelper.overrideColor(false);

                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                            GL11.glEnable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                            GL11.glDisable(GL11.GL_BLEND);
                            GL11.glEnable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthMask(true);

                            player.func_82142_c(invisible);
                            LegendsRenderHelper.resetLighting();

                            if (prevLighting) {
                                GL11.glEnable(GL11.GL_LIGHTING);
                            }

                            GL11.glPopMatrix();
                        }
                    }
                }
            }

            // Voodoo pass: needs hasVoodooDoll on the local player and this player to be the very
            // object getTarget returns for the local player with 50.0D.
            if (LegendsHelper.hasVoodooDoll(Minecraft.func_71410_x().field_71439_g)) {
                if (player == LegendsHelper.getTarget(Minecraft.func_71410_x().field_71439_g, 50.0D)) {
                    float colorAlpha = 1.0F;
                    boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    boolean invisible = player.func_82150_aj();

                    // Runs only while field_70138_W is positive. The value is negated for the pass
                    // and negated back at the end, so 0.6 reads -0.6 while the model draws and 0.6
                    // again afterward; zero or a negative value skips the pass.
                    if (player.field_70138_W > 0.0F) {
                        player.field_70138_W = -player.field_70138_W;
                        // func_82142_c(false) holds for the draw and the saved value is handed
                        // back after, but the colour is chosen from the saved value, so an
                        // invisible target still draws magenta.
                        player.func_82142_c(false);
                        LegendsRenderHelper.setLighting(61680);

                        // Unlike the other passes, lighting and colour are set here before the
                        // matrix push and before the blend state changes.
                        if (invisible) {
                            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                        } else {
                            GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                        }

                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);
                        LegendsRenderHelper.overrideColor(true);
                        this.renderModel(scale, player);
                        LegendsRenderHelper.overrideColor(false);
                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);
                        player.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();

                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }

                        GL11.glPopMatrix();
                        player.field_70138_W = -player.field_70138_W;
                    }
                }
            }

            // Dream pass: the local player and this player must both pass isInDreamWorld, the
            // local player must pass SuitCheckerHelper's suit check, and the local player's
            // func_70685_l check on this player must fail. Drawn white with no magenta case, and
            // func_82142_c is not called in this pass.
            if (LegendsHelper.isInDreamWorld(Minecraft.func_71410_x().field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(Minecraft.func_71410_x().field_71439_g) && LegendsHelper.isInDreamWorld(player) && !Minecraft.func_71410_x().field_71439_g.func_70685_l(player)) {
                boolean flag = false;
                float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                float colorAlpha = 1.0F;

                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);

                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();

                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                LegendsRenderHelper.overrideColor(true);
                this.renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);

                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glDepthMask(true);

                LegendsRenderHelper.resetLighting();

                if (prevLighting) {
                    GL11.glEnable(GL11.GL_LIGHTING);
                }

                GL11.glPopMatrix();
            }

            // Force-sight pass is keyed on this player's forceSight ability, not the local
            // player's. The search box is the local player's func_72314_b box with the amplifier
            // of this player's forceSight effect as each of the three amounts, fetched once per
            // amount; a pass is drawn only when this exact player object is in that list.
            if (AbilityHelper.isAbilityActive(player, Ability.forceSight)) {
                List list = Minecraft.func_71410_x().field_71439_g.field_70170_p.func_72839_b(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71439_g.field_70121_D.func_72314_b(AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier));

                for (int i = 0; i < list.size(); ++i) {
                    Entity player1 = (Entity) list.get(i);

                    if (player1 instanceof EntityLivingBase && player == player1) {
                        boolean flag = false;
                        float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;

                        float colorAlpha = 1.0F;

                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = player.func_82150_aj();

                        LegendsRenderHelper.setLighting(61680);
                        GL11.glPushMatrix();

                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);

                        if (invisible) {
                            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                        } else {
                            // Colour follows this player's getAlignment: light draws blue (0.1,
                            // 0.2, 1), dark draws red (1, 0.1, 0.1), and any other alignment
                            // white; invisibility overrides all three with magenta.
                            if (LegendsHelper.getAlignment(player) == AlignmentCategory.light) {
                                GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                            } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.dark) {
                                GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                            } else {
                                GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                            }
                        }

                        LegendsRenderHelper.overrideColor(true);
                        this.renderModel(scale, player);
                        LegendsRenderHelper.overrideColor(false);

                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);

                        player.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();

                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }

                        GL11.glPopMatrix();
                    }
                }
            }

            // Detective pass: this player must have detectiveMode active, the local player must
            // hold a detectiveMode effect, and func_70032_d from the local player to this player
            // must not exceed that effect's amplifier, compared as doubles, so amplifier 20 admits
            // 20.0 but not 20.1. The null check comes first so the amplifier is read only from a
            // present effect; canXRaySeeEntity must also pass.
            if (AbilityHelper.isAbilityActive(player, Ability.detectiveMode)) {
                if (AbilityHelper.getEffect(Minecraft.func_71410_x().field_71439_g, Ability.detectiveMode.id) != null && (double) Minecraft.func_71410_x().field_71439_g.func_70032_d(player) <= (double) AbilityHelper.getEffect(Minecraft.func_71410_x().field_71439_g, Ability.detectiveMode.id).amplifier) {
                    if (LegendsHelper.canXRaySeeEntity(Minecraft.func_71410_x().field_71439_g, player)) {
                        boolean flag = false;
                        float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;

                        float colorAlpha = 1.0F;

                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);

                        boolean invisible = player.func_82150_aj();
                        LegendsRenderHelper.setLighting(61680);
                        GL11.glPushMatrix();

                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);

                        // Red when the local player's getLookAt returns this player, blue
                        // otherwise; getLookAt is called twice, and the first call only tests for
                        // null.
                        if (invisible) {
                            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                        } else if (LegendsHelper.getLookAt(Minecraft.func_71410_x().field_71439_g) != null && LegendsHelper.getLookAt(Minecraft.func_71410_x().field_71439_g) == player) {
                            GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                        } else {
                            GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                        }

                        LegendsRenderHelper.overrideColor(true);
                        this.renderModel(scale, player);
                        LegendsRenderHelper.overrideColor(false);

                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);

                        player.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();

                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }

                        GL11.glPopMatrix();
                    }
                }
            }

            // Gamma pass: the local player has gammaTracking and this player gammaEmissions; the
            // inner if is the whole body of the outer one. Drawn white with no magenta case,
            // though the invisibility flag is still saved and handed back.
            if (AbilityHelper.isAbilityActive(Minecraft.func_71410_x().field_71439_g, Ability.gammaTracking))
                if (AbilityHelper.isAbilityActive(player, Ability.gammaEmissions)) {
                    boolean flag = false;
                    float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;

                    float colorAlpha = 1.0F;

                    boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    boolean invisible = player.func_82150_aj();

                    LegendsRenderHelper.setLighting(61680);
                    GL11.glPushMatrix();

                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    this.renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    player.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();
                }

            // Identity pass: needs the local player's identity ability and canXRaySeeEntity for
            // this player. Whether it draws then rests on the obsession name match below, giving
            // white, or magenta if invisible.
            if (AbilityHelper.isAbilityActive(Minecraft.func_71410_x().field_71439_g, Ability.identity)) {
                if (LegendsHelper.canXRaySeeEntity(Minecraft.func_71410_x().field_71439_g, player)) {
                    Minecraft.func_71410_x().field_71439_g.field_70170_p.func_72839_b(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71439_g.field_70121_D.func_72314_b(30.0D, 30.0D, 30.0D));

                    if (PlayerHelper.hasObsession(Minecraft.func_71410_x().field_71439_g) && PlayerHelper.getObsessionName(Minecraft.func_71410_x().field_71439_g).equals(player.getDisplayName())) {
                        boolean flag = false;
                        float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;

                        float colorAlpha = 1.0F;

                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = player.func_82150_aj();

                        LegendsRenderHelper.setLighting(61680);
                        GL11.glPushMatrix();

                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);

                        if (invisible) {
                            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                        } else {
                            GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                        }

                        LegendsRenderHelper.overrideColor(true);
                        this.renderModel(scale, player);
                        LegendsRenderHelper.overrideColor(false);

                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);

                        player.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();

                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }

                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Overwrites rather than adds: all three angles of the part are replaced, so a step that uses
     * it discards whatever that part held before.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Poses the model for one frame. After the base call and setToInitPose, non-players only get
     * Head yaw zeroed. Players get head look and idle sway, then each state-driven step in a fixed
     * order: walking, punching, sneaking, smash, climbing or jumping, blocking, and last the
     * swimming or seated pose. Steps that assign angles replace earlier results and steps that add
     * build on them, so the order decides which pose wins when states overlap.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Runs before any += below, which add onto whatever angles are in place after this call.
        this.setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Counts as leaping only when field_70122_E is false, underBlockCheckerFlight passes
            // and field_71075_bZ.field_75100_b is false; the result gates both the walk cycle and
            // the jump pose below.
            isLeaping = (!player.field_70122_E && LegendsMathHelper.underBlockCheckerFlight(player)) && !player.field_71075_bZ.field_75100_b;

            //Head look and idle arm sway
            Head.field_78796_g = netHeadYaw / 57.295776F;
            // Dividing by 57.295776 (180/π) turns degrees into radians; pitch then loses a further
            // 0.05, so headPitch 30 gives 30 / 57.295776 - 0.05 ≈ 0.474.
            Head.field_78795_f = headPitch / 57.295776F - 0.05F;
            // The two arms get equal and opposite sway. Roll moves by 0.05 · cos(age · 0.09) +
            // 0.01, between -0.04 and 0.06; at ageInTicks 0, cos is 1, so RightArm roll gains 0.06
            // and LeftArm's loses 0.06. The x term is 0 at age 0 because sin 0 is 0.
            RightArm.field_78808_h += MathHelper.func_76134_b((float) ageInTicks * 0.09F) * 0.05F + 0.01F;
            LeftArm.field_78808_h -= MathHelper.func_76134_b((float) ageInTicks * 0.09F) * 0.05F + 0.01F;
            RightArm.field_78795_f += MathHelper.func_76126_a((float) ageInTicks * 0.067F) * 0.05F;
            LeftArm.field_78795_f -= MathHelper.func_76126_a((float) ageInTicks * 0.067F) * 0.05F;

            //Walking Animation
            if (!this.isLeaping) {
                // The walk cycle is skipped while leaping, so the jump pose starts from the sway
                // pose alone.
                this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // walkingAnimation tests the same field_82175_bq flag to leave the right arm alone, so
            // the punch has the right arm to itself; Body2 is passed in as the chest part to
            // twist.
            if (player.field_82175_bq) {
                this.punchingAnimation(Head, Body2, LeftArm, RightArm, Leftarm2, Rightarm2, player);
            }

            // Sneaking adds to Head pitch but assigns Body2's x angle outright; the punch only
            // adds to Body2's y angle, so both survive together.
            if (player.func_70093_af()) {
                this.sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // Called only while hulkSmash is active, so the duration read inside comes from a live
            // effect.
            if (AbilityHelper.isAbilityActive(player, Ability.hulkSmash)) {
                this.smashAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Climbing takes priority over jumping. In the jump test && binds tighter than ||, so
            // it reads isLeaping or (sneaking and underBlockCheckerFlight and field_70123_F); a
            // sneaking player who passes both checks gets the jump pose without field_70122_E
            // being looked at.
            if (PlayerHelper.isClimbing(player)) {
                this.climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            } else if (this.isLeaping || player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F) {
                this.jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Blocking assigns all three angles of both upper arms, so whenever isUsingRole holds
            // it replaces every upper-arm pose set above, though the swimming and seated steps can
            // still change them after.
            if (LegendsRoleType.isUsingRole(player)) {
                this.blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // The last step: a player who is not sitting and has no field_70154_o may get a
            // swimming pose, and anyone else gets the seated pose, either way overwriting parts of
            // what came before.
            if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                if (PlayerHelper.isSwimming(player)) {
                    // When field_70165_t equals field_70169_q and field_70161_v equals
                    // field_70166_s, the still-swimmer pose runs, driven by field_70173_aa;
                    // otherwise the moving pose runs, driven by limbSwing. Arm x here is -1 + 0.3
                    // · cos(limbSwing · 0.6662 + π), so limbSwing 0 gives -1.3.
                    if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
                        this.RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        this.LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        this.RightArm.field_78796_g = 1.0F;
                        this.LeftArm.field_78796_g = -1.0F;
                        // Arm roll moves by up to 0.5, in opposite directions per side: at
                        // field_70173_aa 0, cos(π) = -1 gives RightArm 0.5 and LeftArm -0.5; the
                        // legs use the same tick with a π phase gap between them.
                        this.RightArm.field_78808_h = -MathHelper.func_76134_b((float) player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
                        this.LeftArm.field_78808_h = MathHelper.func_76134_b((float) player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
                        this.rightleg.field_78795_f = MathHelper.func_76134_b((float) player.field_70173_aa * 0.6662F) * 0.5F;
                        this.leftleg.field_78795_f = MathHelper.func_76134_b((float) player.field_70173_aa * 0.6662F + 3.1415927F) * 0.5F;
                    } else {
                        // 85.943665 is 1.5 × 57.295776, so two thirds of the look pitch in radians
                        // is used before the -1.3 tilt; headPitch 0 gives -1.3.
                        this.Head.field_78795_f = headPitch / 85.943665F - 1.3F;
                        this.Head.field_78796_g = netHeadYaw / 57.295776F;
                        // Arm x is -3.0 plus up to ±0.3, so limbSwing 0 gives -3.3; forearms and
                        // lower legs are set to 0 so each limb is drawn straight.
                        this.RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        this.Rightarm2.field_78795_f = 0.0F;
                        this.LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        this.Leftarm2.field_78795_f = 0.0F;
                        this.RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
                        this.LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
                        // Leg kick scales with limbSwingAmount, so at 0 the legs sit at x 0 even
                        // mid-stroke; leg y and z are zeroed to clear any earlier pose.
                        this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
                        this.rightleg2.field_78795_f = 0.0F;
                        this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount;
                        this.leftleg2.field_78795_f = 0.0F;
                        this.rightleg.field_78796_g = 0.0F;
                        this.leftleg.field_78796_g = -0.0F;
                        this.rightleg.field_78808_h = 0.0F;
                        this.leftleg.field_78808_h = 0.0F;
                    }
                }
            } else {
                // Seated pose: the arms add -π/5 (about -0.628) onto whatever was set above, while
                // the legs are assigned x -1.4566 and a ±π/10 (about 0.314) spread on y, replacing
                // walk, jump or climb values.
                this.RightArm.field_78795_f += -0.62831855F;
                this.LeftArm.field_78795_f += -0.62831855F;
                this.rightleg.field_78795_f = -1.4566371F;
                this.leftleg.field_78795_f = -1.4566371F;
                this.rightleg.field_78796_g = 0.31415927F;
                this.leftleg.field_78796_g = -0.31415927F;
            }
        } else {
            // Nothing else is posed for non-players; Head yaw is set to 0, replacing the
            // constructor's -1.0.
            this.Head.field_78796_g = 0;
        }
    }

    /**
     * Runs the walk cycle from limbSwing and limbSwingAmount. While func_70051_ag is true the
     * speed is 0.7 and the degree multiplier 1.2, otherwise 0.55 and 1.0, so the lower legs get
     * 0.4 × 1.2 = 0.48 instead of 0.4. Each left and right pair gets the same numbers with only
     * the boolean argument flipped between sides.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1F;
        this.walk(this.leftleg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        this.walk(this.rightleg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        this.walk(this.leftleg2, 1.0F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        this.walk(this.rightleg2, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        if (entity instanceof EntityPlayer) {
            // The right arm's swing is skipped while field_82175_bq is set, leaving it to
            // punchingAnimation; the left arm swings either way.
            if (!((EntityPlayer)entity).field_82175_bq) {
                this.walk(this.RightArm, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0.0F, limbSwing, limbSwingAmount);
                this.walk(this.Rightarm2, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
            }
            this.walk(this.LeftArm, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0.0F, limbSwing, limbSwingAmount);
            this.walk(this.Leftarm2, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        }
    }

    /**
     * Assigns Body2 x 0.5 and sets Head's field_78797_d to -5 and field_78798_e to -2 as fixed
     * values, not offsets, then adds -0.5 to Head pitch. Head is linked under Chest, which is
     * under Body2, so it also follows Body2's new tilt.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.Body2.field_78795_f = 0.5F;
        this.Head.field_78795_f += -0.5F;
        this.Head.field_78797_d = -5;
        this.Head.field_78798_e = -2;
    }

    /**
     * Drives the jump pose from the player's field_70173_aa instead of limbSwing, with
     * limbSwingAmount fixed at 0.5, speed 0.2 and degree 4. The offsetWalk calls pass a fixed -4.0
     * or 9.0 where walk and flap pass limbSwing, so the lean gets the same values each frame while
     * the flap, offsetSwing and leg walk calls cycle with the tick count.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.2F;
        float globalHeight = 1F;
        float globalDegree = 4F;
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5F;

        //Whole body lean
        this.offsetWalk(this.Head, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        // All six main parts get the same lean call; the arms then get a second offsetWalk at 0.9
        // × 4 = 3.6 with 9.0 in place of -4.0.
        this.offsetWalk(this.Body2, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        this.offsetWalk(this.RightArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        this.offsetWalk(this.LeftArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        this.offsetWalk(this.rightleg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        this.offsetWalk(this.leftleg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        //Right Arm Flap
        this.offsetWalk(this.RightArm, 1.0F * globalSpeed, 0.9F * globalDegree, false, 0.0F, 0.0F, 9.0F, limbSwingAmount, 5.0F);
        // The arms use opposite booleans in flap and opposite last arguments (1.0 and -1.0) in
        // offsetSwing, so the flap and swing act in opposite directions on the two sides.
        this.flap(this.RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1F, 0.0F, limbSwing, limbSwingAmount);
        this.offsetSwing(this.RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, 1.0F);
        //Left Arm Flap
        this.offsetWalk(this.LeftArm, 1.0F * globalSpeed, 0.9F * globalDegree, false, 0.0F, 0.0F, 9.0F, limbSwingAmount, 5.0F);
        this.flap(this.LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1F, 0.0F, limbSwing, limbSwingAmount);
        this.offsetSwing(this.LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, -1.0F);
        //Right Leg Flap
        this.walk(this.rightleg, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.0F, 0.0F, limbSwing, limbSwingAmount);
        // Leg flap degree is 0.02 × 4 = 0.08, a fifth of the 0.4 used for the leg walk just above.
        this.flap(this.rightleg, 1.0F * globalSpeed, 0.02F * globalDegree, false, 0.1F, 0.0F, limbSwing, limbSwingAmount);
        //Left Leg Flap
        this.walk(this.leftleg, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount);
        this.flap(this.leftleg, 1.0F * globalSpeed, 0.02F * globalDegree, true, 0.1F, 0.0F, limbSwing, limbSwingAmount);
    }

    /**
     * Poses both upper arms from how far the hulkSmash effect has run: limbSwing becomes 14 minus
     * the effect's duration, so duration 14 gives 0, duration 10 gives 4 and duration 0 gives 14.
     * Both arms get the same offsetWalk call with speed 0.5 and degree 4, so they move together.
     * The active check inside repeats the caller's and falls back to a duration of 0 if it were
     * false.
     */
    private void smashAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.5F;
        float globalHeight = 1F;
        float globalDegree = 4F;
        limbSwing = 14 - (AbilityHelper.isAbilityActive(player, Ability.hulkSmash) ? AbilityHelper.getEffect(player, Ability.hulkSmash.id).duration : 0);
        limbSwingAmount = 0.5F;

        //Smash Flap
        this.offsetWalk(this.RightArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, limbSwing, limbSwingAmount, 5.0F);
        this.offsetWalk(this.LeftArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, limbSwing, limbSwingAmount, 5.0F);
    }

    /**
     * Sets a fixed raised-arm pose (x -2, y ±0.6, z ±0.2), then runs the same leg and arm walk
     * calls as walkingAnimation, but driven by field_70173_aa with limbSwingAmount 0.5, so the
     * limbs keep cycling during the climb whatever limbSwing is. offsetSwing on each arm, with
     * opposite last arguments, finishes the pose.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        this.LeftArm.field_78795_f = -2F;
        this.RightArm.field_78795_f = -2F;
        this.LeftArm.field_78796_g = 0.6F;
        this.RightArm.field_78796_g = -0.6F;
        this.LeftArm.field_78808_h = 0.2F;
        this.RightArm.field_78808_h = -0.2F;

        this.walk(this.leftleg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        this.walk(this.rightleg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        this.walk(this.leftleg2, 1.0F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        this.walk(this.rightleg2, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        this.walk(this.LeftArm, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0.0F, limbSwing, limbSwingAmount);
        this.walk(this.RightArm, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0.0F, limbSwing, limbSwingAmount);
        this.walk(this.Leftarm2, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        this.walk(this.Rightarm2, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        //Right Arm Swing
        this.offsetSwing(this.RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, 1.0F);
        //Left Arm Swing
        this.offsetSwing(this.LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, -1.0F);
    }

    /**
     * Assigns a fixed guard pose mirrored between the upper arms: x -1.1 on both, y and z +1.0 on
     * the left and -1.0 on the right; forearms keep whatever earlier steps gave them.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.LeftArm.field_78795_f = -1.1F;
        this.LeftArm.field_78796_g = 1.0F;
        this.LeftArm.field_78808_h = 1.0F;
        this.RightArm.field_78795_f = -1.1F;
        this.RightArm.field_78796_g = -1.0F;
        this.RightArm.field_78808_h = -1.0F;
    }

    /**
     * Turns the swing progress in field_78095_p into a twist of the passed chest and arms and a
     * forward swing of the right arm; it runs only while field_78095_p is above -9990. The
     * two-handed branch reads and writes this.RightArm directly, which is the same object
     * func_78087_a passes as upperArmR.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            // change = sin(√p · 2π) · 0.2. At p 0.0625, √p is 0.25 and sin(π/2) = 1, giving 0.2;
            // at p 0.25, sin(π) = 0, giving 0; beyond that it turns negative, so the twist peaks
            // early and reverses for the rest of the swing.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
            // Body2 turns by the full change; each arm segment turns by half of it on y, and the
            // left ones also pitch by half.
            chest.field_78796_g += change;
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 0.5D);
            upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + (double) change * 0.5D);
            upperArmL.field_78795_f = (float) ((double) upperArmL.field_78795_f + (double) change * 0.5D);
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 0.5D);
            lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + (double) change * 0.5D);
            lowerArmL.field_78795_f = (float) ((double) lowerArmL.field_78795_f + (double) change * 0.5D);
            // Eased progress 1 - (1 - p)^4: at p 0.5 this is 1 - 0.0625 = 0.9375, so most of the
            // ease is done by mid-swing, and swingSine = sin(0.9375π) ≈ 0.195 there.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float swingSine = MathHelper.func_76126_a(hitAnimation * PI);
            // headSwing scales with how far Head's current x angle is from 0.7; with Head x 0 and
            // p 0.5 it is sin(π/2) · 0.7 · 0.75 = 0.525.
            float headSwing = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // armRXChange is half the gap between the right arm's current x and swingSine · 1.2 +
            // headSwing, added to both right segments; armRZChange reaches -0.2 at p 0.5, where
            // sin(π/2) = 1.
            float armRXChange = (float) ((double) (upperArmR.field_78795_f - (swingSine * 1.2D + (double) headSwing)) * 0.5F);
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
            upperArmR.field_78795_f += armRXChange;
            // The right upper arm's y gets 3 · change on top of the 0.5 · change added earlier,
            // and the forearm gets another 1 · change on top of its own 0.5 · change.
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) (change * 2.0F) * 1.5D);
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) (change * 2.0F) * 0.5D);
            lowerArmR.field_78808_h += armRZChange;

            // Two-handed branch, for players PlayerHelper reports as using both hands; the left
            // forearm's y moves against the right side's twist, offset by 0.1.
            if (PlayerHelper.isUsingBothHands(player) && player.field_82175_bq) {
                lowerArmL.field_78796_g -= change * 2.0F - 0.1F;

                // field_70173_aa % 24 picks a window: 2 to 17 copies the right arm onto the left
                // with y and z mirrored, x lowered by 0.4 and y raised by 0.2; 3 to 7 then
                // overrides that with x lowered by 0.3 and also fixes the right arm at x -0.3, y
                // 0, z 0. Tick 50 gives 2, first window only; tick 53 gives 5, both, and the
                // second wins. The left arm copies the right before the right is reset.
                if (player.field_70173_aa % 24 > 1 && player.field_70173_aa % 24 < 18) {
                    upperArmL.field_78795_f = this.RightArm.field_78795_f - 0.4F;
                    upperArmL.field_78796_g = -this.RightArm.field_78796_g + 0.2F;
                    upperArmL.field_78808_h = -this.RightArm.field_78808_h;
                }

                if (player.field_70173_aa % 24 > 2 && player.field_70173_aa % 24 < 8) {
                    upperArmL.field_78795_f = this.RightArm.field_78795_f - 0.3F;
                    upperArmL.field_78796_g = -this.RightArm.field_78796_g + 0.2F;
                    upperArmL.field_78808_h = -this.RightArm.field_78808_h;
                    this.RightArm.field_78795_f = -0.3F;
                    this.RightArm.field_78796_g = 0;
                    this.RightArm.field_78808_h = 0;
                }
            }
        }
    }

    /**
     * Draws LeftArm and the parts linked under it, only when getSize is above 1.0, blended with
     * alpha size · 3 - 3: size 1.2 gives 0.6, and from about 1.33 up the alpha reaches 1. No
     * texture is bound and no posing is done here, so it uses the current texture and the angles
     * left by the last func_78087_a.
     */
    public void renderLeftArm(EntityPlayer player, float scale) {
        if (PlayerHelper.getSize(player) > 1.0F) {
            {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
                this.LeftArm.func_78785_a(scale);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Same as renderLeftArm, for RightArm and the parts linked under it.
     */
    public void renderRightArm(EntityPlayer player, float scale) {
        if (PlayerHelper.getSize(player) > 1.0F) {
            {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
                this.RightArm.func_78785_a(scale);
                GL11.glPopMatrix();
            }
        }
    }
}
