/*
 * Builds a blocky character model on top of ModelPlayer out of textured boxes. The constructor
 * creates ModelRenderer parts, hangs most decorations (chest plates, emblem pieces, bands,
 * muscles) under five base parts, and hangs those base parts and Head under inherited renderers
 * such as field_78116_c. Each rotation point is the origin of its parent, so every attached part
 * moves with the inherited renderer that carries it. At draw time func_78088_a first updates
 * angles through func_78087_a and then hands off to the superclass's func_78088_a. setRotateAngle
 * sets the fixed tilt of individual decorations during construction.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBlackAdam extends ModelPlayer
{
  /**
   * Head through LeftLeg are this model's own base parts, separate from the inherited renderers
   * and attached beneath them at the end of the constructor; most of the later fields are
   * decorations hung under Body, one of the arms or one of the legs.
   */
  public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Yellow1;
    public ModelRenderer Yellow2;
    public ModelRenderer Yellow3;
    public ModelRenderer Yellow4;
    public ModelRenderer Shading1;
    public ModelRenderer Shading2;
    public ModelRenderer Shading3;
    public ModelRenderer Shading4;
    public ModelRenderer Shading5;
    public ModelRenderer Shading6;
    public ModelRenderer Red1;
    public ModelRenderer Shading7;
    public ModelRenderer Shading8;
    public ModelRenderer Shading9;
    public ModelRenderer Shading10;
    public ModelRenderer Shading11;
    public ModelRenderer Shading12;
    public ModelRenderer Red2;
    public ModelRenderer C1;
    public ModelRenderer C2;
    public ModelRenderer GoldRist1;
    public ModelRenderer GoldRist2;
    public ModelRenderer GoldRist3;
    public ModelRenderer GoldRist4;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    public ModelRenderer GoldRist1_1;
    public ModelRenderer GoldRist4_1;
    public ModelRenderer GoldRist2_1;
    public ModelRenderer GoldRist3_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle5;
    public ModelRenderer GoldLeg1;
    public ModelRenderer GoldLeg2;
    public ModelRenderer GoldLeg3;
    public ModelRenderer GoldLeg4;
    public ModelRenderer GoldLeg1_1;
    public ModelRenderer GoldLeg2_1;
    public ModelRenderer GoldLeg3_1;
    public ModelRenderer GoldLeg4_1;
    
    /**
     * Each part follows the same steps: a ModelRenderer with texture offset (u, v), one box from
     * func_78790_a given as corner x, y, z, then width, height, depth, then a 0 size addition, and
     * func_78793_a at 0, 0, 0. Because every rotation point is the origin, a box is placed only by
     * its corner offset from the parent's pivot, and any angle turns it about that pivot rather
     * than about its own centre.
     */
    public ModelBlackAdam(float modelSize) { 
        
        super(modelSize, 0, 150, 100);
        Head = new ModelRenderer(this, 0, 0);
        // The corner at -4, -8, -4 with size 8 gives a cube spanning -4 to 4 on x and z and -8 to
        // 0 on y, so the head rises entirely above its pivot.
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
        Head.func_78793_a(0F, 0F, 0F);
        Body = new ModelRenderer(this, 16, 16);
        // The body spans x -4 to 4, y 0 to 12 and z -2 to 2; the chest, belt and emblem offsets
        // below are placed against these faces.
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
        Body.func_78793_a(0F, 0F, 0F);
        RightArm = new ModelRenderer(this, 40, 16);
        // The right arm spans x -3 to 1 and y -2 to 10, so its centre on x is -1; the right-arm
        // decorations are centred on that value.
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        RightArm.func_78793_a(0F, 0F, 0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        
        // The flag is set before func_78790_a because the box reads it when it is built; setting
        // it afterward would leave the existing box unchanged.
        LeftArm.field_78809_i = true;
        // The left arm spans x -1 to 3, the right arm's span reflected across x = 1, and it shares
        // texture offset 40, 16 with the right arm.
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        LeftArm.func_78793_a(0F, 0F, 0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        RightLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        LeftLeg.func_78793_a(0F, 0F, 0F);
        Chest1 = new ModelRenderer(this, 0, 32);
        // Chest1 covers x -4 to 0, y 0.5 to 4.5, z -2.1 to -1.1, so its front face is 0.1 in front
        // of the body's front at z = -2 instead of lying on it.
        Chest1.func_78790_a(-4F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
        Chest1.func_78793_a(0F, 0F, 0F);
        // -0.034906585 radians is -2 degrees about z; Chest2 uses +2 degrees, so the two plates
        // tilt symmetrically about the pivot at the body's top centre.
        setRotateAngle(Chest1, 0F, 0F, -0.034906585F);
        Chest2 = new ModelRenderer(this, 0, 32);
        // Chest2 uses the same texture offset 0, 32 as Chest1 but is flipped and covers x 0 to 4,
        // so both plates draw from one texture region.
        Chest2.field_78809_i = true;
        Chest2.func_78790_a(0F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
        Chest2.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Chest2, 0F, 0F, 0.034906585F);
        // Offset 0, 40 is shared by every Logo and most Shading pieces, so they all sample the
        // same texture region and differ only in shape, placement and angle.
        Logo1 = new ModelRenderer(this, 0, 40);
        Logo1.func_78790_a(-1.2F, 1.7F, -0.4F, 3, 1, 1, 0.0F);
        Logo1.func_78793_a(0F, 0F, 0F);
        // 0.87266463 radians is 50 degrees. Because the rotation turns the box about the Body
        // pivot, the corner offsets are in the rotated frame: changing one moves the piece along
        // tilted axes, so its place on the chest cannot be read straight from the numbers.
        setRotateAngle(Logo1, -0.87266463F, 0F, 0F);
        Logo2 = new ModelRenderer(this, 0, 40);
        Logo2.func_78790_a(0.25F, 1.5F, -2F, 1, 2, 1, 0.0F);
        Logo2.func_78793_a(0F, 0F, 0F);
        // Here the tilt is 50 degrees about y and 0.2617994 radians, 15 degrees, about z; a y
        // rotation also changes depth, so the front-face clearance of these pieces depends on both
        // angles.
        setRotateAngle(Logo2, 0F, 0.87266463F, 0.2617994F);
        Logo3 = new ModelRenderer(this, 0, 40);
        Logo3.func_78790_a(2F, 0.9F, 0.05F, 1, 2, 1, 0.0F);
        Logo3.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo3, 0F, 0.87266463F, 0.2617994F);
        Logo4 = new ModelRenderer(this, 0, 40);
        Logo4.func_78790_a(0.9F, 3.16F, 1.45F, 1, 1, 1, 0.0F);
        Logo4.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo4, -0.87266463F, 0F, 0F);
        Logo5 = new ModelRenderer(this, 0, 40);
        Logo5.func_78790_a(2.53F, 3.04F, 0.75F, 1, 1, 1, 0.0F);
        Logo5.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo5, 0F, 0.87266463F, 0.2617994F);
        Logo6 = new ModelRenderer(this, 0, 40);
        Logo6.func_78790_a(0.25F, 3.1F, -2F, 1, 1, 1, 0.0F);
        Logo6.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo6, 0F, 0.87266463F, 0.2617994F);
        Logo7 = new ModelRenderer(this, 0, 40);
        Logo7.func_78790_a(2F, 2.5F, 0.05F, 1, 1, 1, 0.0F);
        Logo7.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo7, 0F, 0.87266463F, 0.2617994F);
        Logo8 = new ModelRenderer(this, 0, 40);
        Logo8.func_78790_a(-1.85F, 3.16F, 1.45F, 1, 1, 1, 0.0F);
        Logo8.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo8, -0.87266463F, 0F, 0F);
        Logo9 = new ModelRenderer(this, 0, 40);
        Logo9.func_78790_a(2.51F, 4.1F, 0.75F, 1, 1, 1, 0.0F);
        Logo9.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo9, 0F, 0.87266463F, 0.2617994F);
        Logo10 = new ModelRenderer(this, 0, 40);
        Logo10.func_78790_a(2.53F, 3.14F, 0.75F, 1, 1, 1, 0.0F);
        Logo10.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo10, 0F, 0.87266463F, 0.2617994F);
        Logo11 = new ModelRenderer(this, 0, 40);
        Logo11.func_78790_a(0.73F, 3.87F, -1.4F, 1, 1, 1, 0.0F);
        Logo11.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo11, 0F, 0.87266463F, 0.2617994F);
        Logo12 = new ModelRenderer(this, 0, 40);
        Logo12.func_78790_a(0.66F, 4.84F, -1.35F, 1, 1, 1, 0.0F);
        Logo12.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo12, 0F, 0.87266463F, 0.2617994F);
        Logo13 = new ModelRenderer(this, 0, 40);
        Logo13.func_78790_a(-1.45F, 4.22F, 2.85F, 1, 1, 1, 0.0F);
        Logo13.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo13, -0.87266463F, 0F, 0F);
        Logo14 = new ModelRenderer(this, 0, 40);
        Logo14.func_78790_a(0.56F, 5.44F, -1.45F, 1, 3, 1, 0.0F);
        Logo14.func_78793_a(0F, 0F, 0F);
        // 0.08726646 radians is 5 degrees, a smaller z tilt than the 15 degrees used on the
        // earlier Y-rotated logo pieces.
        setRotateAngle(Logo14, 0F, 0.87266463F, 0.08726646F);
        Logo15 = new ModelRenderer(this, 0, 40);
        Logo15.func_78790_a(1.35F, 4.23F, 2.89F, 1, 1, 1, 0.0F);
        Logo15.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo15, -0.87266463F, 0F, 0F);
        Logo16 = new ModelRenderer(this, 0, 40);
        Logo16.func_78790_a(4.05F, 2.8F, 2.7F, 1, 4, 1, 0.0F);
        Logo16.func_78793_a(0F, 0F, 0F);
        // 0.6981317 radians is 40 degrees about z; Logo18 repeats the same pair of angles so that
        // it lines up with Logo16.
        setRotateAngle(Logo16, 0F, 0.87266463F, 0.6981317F);
        Logo17 = new ModelRenderer(this, 0, 40);
        Logo17.func_78790_a(0.56F, 8.44F, -1.45F, 1, 1, 1, 0.0F);
        Logo17.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo17, 0F, 0.87266463F, 0.08726646F);
        Logo18 = new ModelRenderer(this, 0, 40);
        Logo18.func_78790_a(4.05F, 6.8F, 2.7F, 1, 1, 1, 0.0F);
        Logo18.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Logo18, 0F, 0.87266463F, 0.6981317F);
        Yellow1 = new ModelRenderer(this, 20, 50);
        // The four Yellow boxes form a ring around the body at y 10.1 to 11.1: Yellow1 at z -2.1
        // to -1.1 in front, Yellow4 at 1.1 to 2.1 behind, Yellow2 at x -4.1 to -3.1 and Yellow3 at
        // 3.1 to 4.1 on the sides, each 0.1 outside the 8 by 4 body.
        Yellow1.func_78790_a(-4F, 10.1F, -2.1F, 8, 1, 1, 0.0F);
        Yellow1.func_78793_a(0F, 0F, 0F);
        Yellow2 = new ModelRenderer(this, 20, 50);
        Yellow2.func_78790_a(-4.1F, 10.1F, -2F, 1, 1, 4, 0.0F);
        Yellow2.func_78793_a(0F, 0F, 0F);
        Yellow3 = new ModelRenderer(this, 20, 50);
        Yellow3.func_78790_a(3.1F, 10.1F, -2F, 1, 1, 4, 0.0F);
        Yellow3.func_78793_a(0F, 0F, 0F);
        Yellow4 = new ModelRenderer(this, 20, 50);
        Yellow4.func_78790_a(-4F, 10.1F, 1.1F, 8, 1, 1, 0.0F);
        Yellow4.func_78793_a(0F, 0F, 0F);
        Shading1 = new ModelRenderer(this, 0, 40);
        // Shading1 sits at z -2.15, 0.05 in front of the chest plates' front at -2.1. The
        // z-rotated shading pieces keep that depth because a rotation about z leaves z unchanged.
        Shading1.func_78790_a(-1.1F, 1.5F, -2.15F, 2, 1, 1, 0.0F);
        Shading1.func_78793_a(0F, 0F, 0F);
        Shading2 = new ModelRenderer(this, 0, 40);
        Shading2.func_78790_a(-0.7F, 1.8F, -2.15F, 1, 2, 1, 0.0F);
        Shading2.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading2, 0F, 0F, 0.2617994F);
        Shading3 = new ModelRenderer(this, 0, 40);
        Shading3.func_78790_a(0.9F, 1.12F, -2.15F, 1, 3, 1, 0.0F);
        Shading3.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading3, 0F, 0F, 0.2617994F);
        Shading4 = new ModelRenderer(this, 0, 40);
        Shading4.func_78790_a(-0.9F, 2.2F, -2.15F, 2, 3, 1, 0.0F);
        Shading4.func_78793_a(0F, 0F, 0F);
        Shading5 = new ModelRenderer(this, 0, 40);
        Shading5.func_78790_a(-0.7F, 3F, -2.15F, 1, 1, 1, 0.0F);
        Shading5.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading5, 0F, 0F, 0.2617994F);
        Shading6 = new ModelRenderer(this, 0, 40);
        Shading6.func_78790_a(1.8F, 3.32F, -2.15F, 1, 3, 1, 0.0F);
        Shading6.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading6, 0F, 0F, 0.2617994F);
        Red1 = new ModelRenderer(this, 0, 20);
        // Red1 and Red2 use texture offset 0, 20 instead of the shared 0, 40, so they draw from a
        // different region.
        Red1.func_78790_a(-1.18F, 5.72F, -2.06F, 1, 4, 1, 0.0F);
        Red1.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Red1, 0F, 0F, 0.08726646F);
        Shading7 = new ModelRenderer(this, 0, 40);
        Shading7.func_78790_a(0.1F, 3.62F, -2.12F, 1, 2, 1, 0.0F);
        Shading7.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading7, 0F, 0F, 0.2617994F);
        Shading8 = new ModelRenderer(this, 0, 40);
        Shading8.func_78790_a(-1.5F, 6F, -2.05F, 1, 3, 1, 0.0F);
        Shading8.func_78793_a(0F, 0F, 0F);
        Shading9 = new ModelRenderer(this, 0, 40);
        Shading9.func_78790_a(4.3F, 3.62F, -2.05F, 1, 4, 1, 0.0F);
        Shading9.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading9, 0F, 0F, 0.6981317F);
        Shading10 = new ModelRenderer(this, 0, 40);
        Shading10.func_78790_a(-0.05F, 4.52F, -2.15F, 1, 3, 1, 0.0F);
        Shading10.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading10, 0F, 0F, 0.08726646F);
        Shading11 = new ModelRenderer(this, 0, 40);
        Shading11.func_78790_a(4.3F, 3.22F, -2.15F, 1, 3, 1, 0.0F);
        Shading11.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading11, 0F, 0F, 0.6981317F);
        Shading12 = new ModelRenderer(this, 0, 40);
        Shading12.func_78790_a(4.3F, 3.02F, -2.05F, 1, 1, 1, 0.0F);
        Shading12.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Shading12, 0F, 0F, 0.6981317F);
        Red2 = new ModelRenderer(this, 0, 20);
        Red2.func_78790_a(1.92F, 4.32F, -2.06F, 1, 1, 1, 0.0F);
        Red2.func_78793_a(0F, 0F, 0F);
        setRotateAngle(Red2, 0F, 0F, 0.08726646F);
        C1 = new ModelRenderer(this, 0, 29);
        C1.func_78790_a(2.99F, 0.12F, -2.15F, 1, 1, 1, 0.0F);
        C1.func_78793_a(0F, 0F, 0F);
        C2 = new ModelRenderer(this, 0, 29);
        C2.func_78790_a(-3.99F, 0.12F, -2.15F, 1, 1, 1, 0.0F);
        C2.func_78793_a(0F, 0F, 0F);
        GoldRist1 = new ModelRenderer(this, 20, 50);
        // The four GoldRist boxes ring the right arm at y 4 to 7: front z -2.1 to -1.1, back 1.1
        // to 2.1, outer side x -3.1 to -2.1, inner side x 0.1 to 1.1. Each sits 0.1 outside the
        // arm faces at x -3 and 1 and z -2 and 2.
        GoldRist1.func_78790_a(-3F, 4F, -2.1F, 4, 3, 1, 0.0F);
        GoldRist1.func_78793_a(0F, 0F, 0F);
        GoldRist2 = new ModelRenderer(this, 20, 50);
        GoldRist2.func_78790_a(-3.1F, 4F, -2F, 1, 3, 4, 0.0F);
        GoldRist2.func_78793_a(0F, 0F, 0F);
        GoldRist3 = new ModelRenderer(this, 20, 50);
        GoldRist3.func_78790_a(-3F, 4F, 1.1F, 4, 3, 1, 0.0F);
        GoldRist3.func_78793_a(0F, 0F, 0F);
        GoldRist4 = new ModelRenderer(this, 20, 50);
        GoldRist4.func_78790_a(0.1F, 4F, -2F, 1, 3, 4, 0.0F);
        GoldRist4.func_78793_a(0F, 0F, 0F);
        Muscle1 = new ModelRenderer(this, 44, 22);
        // Muscle1 covers x -2.5 to 0.5, centred on the right arm's -1, and z -2.2 to -1.2,
        // standing 0.2 out from the arm's front face; Muscle4 is the same box at z 1.2 to 2.2 on
        // the back.
        Muscle1.func_78790_a(-2.5F, -1.05F, -2.2F, 3, 5, 1, 0.0F);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle2 = new ModelRenderer(this, 44, 22);
        
        Muscle2.field_78809_i = true;
        Muscle2.func_78790_a(-0.5F, -1.05F, -2.2F, 3, 5, 1, 0.0F);
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78790_a(-0.5F, -1.05F, 1.2F, 3, 5, 1, 0.0F);
        Muscle3.func_78793_a(0F, 0F, 0F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78790_a(-2.5F, -1.05F, 1.2F, 3, 5, 1, 0.0F);
        Muscle4.func_78793_a(0F, 0F, 0F);
        Muscle5 = new ModelRenderer(this, 44, 19);
        
        Muscle5.field_78809_i = true;
        // Muscle5 covers x 2.3 to 3.3, so it sticks 0.3 past the left arm's outer face at x = 3;
        // Muscle6 does the same at x -3.3 to -2.3 past the right arm's outer face at -3.
        Muscle5.func_78790_a(2.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Muscle5.func_78793_a(0F, 0F, 0F);
        Muscle6 = new ModelRenderer(this, 44, 19);
        
        Muscle6.field_78809_i = true;
        Muscle6.func_78790_a(-3.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Muscle6.func_78793_a(0F, 0F, 0F);
        GoldRist1_1 = new ModelRenderer(this, 20, 50);
        
        // The left-arm ring repeats the right-arm one shifted to the span x -1 to 3: front and
        // back boxes cover -1 to 3, and the side boxes sit at 2.1 to 3.1 and -1.1 to -0.1.
        GoldRist1_1.func_78790_a(-1F, 4F, -2.1F, 4, 3, 1, 0.0F);
        GoldRist1_1.func_78793_a(0F, 0F, 0F);
        GoldRist2_1 = new ModelRenderer(this, 20, 50);
        
        GoldRist2_1.func_78790_a(2.1F, 4F, -2F, 1, 3, 4, 0.0F);
        GoldRist2_1.func_78793_a(0F, 0F, 0F);
        GoldRist3_1 = new ModelRenderer(this, 20, 50);
        
        GoldRist3_1.func_78790_a(-1F, 4F, 1.1F, 4, 3, 1, 0.0F);
        GoldRist3_1.func_78793_a(0F, 0F, 0F);
        GoldRist4_1 = new ModelRenderer(this, 20, 50);
        
        GoldRist4_1.func_78790_a(-1.1F, 4F, -2F, 1, 3, 4, 0.0F);
        GoldRist4_1.func_78793_a(0F, 0F, 0F);
        GoldLeg1 = new ModelRenderer(this, 20, 75);
        // The GoldLeg boxes ring a leg (x -2 to 2, z -2 to 2) at y 7.5 to 8.5, 0.1 outside each
        // face. Both legs have identical boxes, so the left set repeats these numbers exactly.
        GoldLeg1.func_78790_a(-2F, 7.5F, -2.1F, 4, 1, 1, 0.0F);
        GoldLeg1.func_78793_a(0F, 0F, 0F);
        GoldLeg2 = new ModelRenderer(this, 20, 75);
        GoldLeg2.func_78790_a(-2.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        GoldLeg2.func_78793_a(0F, 0F, 0F);
        GoldLeg3 = new ModelRenderer(this, 20, 75);
        GoldLeg3.func_78790_a(-2F, 7.5F, 1.1F, 4, 1, 1, 0.0F);
        GoldLeg3.func_78793_a(0F, 0F, 0F);
        GoldLeg4 = new ModelRenderer(this, 20, 75);
        GoldLeg4.func_78790_a(1.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        GoldLeg4.func_78793_a(0F, 0F, 0F);
        GoldLeg1_1 = new ModelRenderer(this, 20, 75);
        
        GoldLeg1_1.func_78790_a(-2F, 7.5F, -2.1F, 4, 1, 1, 0.0F);
        GoldLeg1_1.func_78793_a(0F, 0F, 0F);
        GoldLeg2_1 = new ModelRenderer(this, 20, 75);
        
        GoldLeg2_1.func_78790_a(-2.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        GoldLeg2_1.func_78793_a(0F, 0F, 0F);
        GoldLeg3_1 = new ModelRenderer(this, 20, 75);
        
        GoldLeg3_1.func_78790_a(-2F, 7.5F, 1.1F, 4, 1, 1, 0.0F);
        GoldLeg3_1.func_78793_a(0F, 0F, 0F);
        GoldLeg4_1 = new ModelRenderer(this, 20, 75);
        
        GoldLeg4_1.func_78790_a(1.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        GoldLeg4_1.func_78793_a(0F, 0F, 0F);
        // Adding a child makes it render with the parent's position and rotation, so every
        // decoration listed for Body follows the body's movement.
        Body.func_78792_a(Logo1);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(Logo10);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(Logo12);
        Body.func_78792_a(Logo13);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(Logo15);
        Body.func_78792_a(Logo16);
        Body.func_78792_a(Logo17);
        Body.func_78792_a(Logo18);
        Body.func_78792_a(Yellow1);
        Body.func_78792_a(Yellow2);
        Body.func_78792_a(Yellow3);
        Body.func_78792_a(Yellow4);
        Body.func_78792_a(Shading1);
        Body.func_78792_a(Shading2);
        Body.func_78792_a(Shading3);
        Body.func_78792_a(Shading4);
        Body.func_78792_a(Shading5);
        Body.func_78792_a(Shading6);
        Body.func_78792_a(Shading7);
        Body.func_78792_a(Shading8);
        Body.func_78792_a(Shading9);
        Body.func_78792_a(Shading10);
        Body.func_78792_a(Shading11);
        Body.func_78792_a(Shading12);
        Body.func_78792_a(Red1);
        Body.func_78792_a(Red2);
        Body.func_78792_a(Chest1);
        Body.func_78792_a(Chest2);
        // RightArm receives its children in two groups, here and after the LeftArm calls; the
        // split only changes where each child falls in the arm's child list.
        RightArm.func_78792_a(Muscle1);
        RightArm.func_78792_a(Muscle6);
        RightArm.func_78792_a(GoldRist1);
        RightArm.func_78792_a(GoldRist4);
        RightLeg.func_78792_a(GoldLeg1);
        RightLeg.func_78792_a(GoldLeg4);
        RightLeg.func_78792_a(GoldLeg2);
        RightLeg.func_78792_a(GoldLeg3);
        LeftArm.func_78792_a(Muscle2);
        LeftArm.func_78792_a(Muscle5);
        LeftArm.func_78792_a(GoldRist1_1);
        LeftArm.func_78792_a(GoldRist4_1);
        LeftArm.func_78792_a(GoldRist2_1);
        LeftArm.func_78792_a(GoldRist3_1);
        LeftArm.func_78792_a(Muscle3);
        RightArm.func_78792_a(Muscle4);
        RightArm.func_78792_a(GoldRist2);
        RightArm.func_78792_a(GoldRist3);
        LeftLeg.func_78792_a(GoldLeg1_1);
        LeftLeg.func_78792_a(GoldLeg2_1);
        LeftLeg.func_78792_a(GoldLeg3_1);
        LeftLeg.func_78792_a(GoldLeg4_1);
        // Each base part goes under one inherited renderer (Head under field_78116_c, Body under
        // field_78115_e, the arms and legs under the next four), so whatever angles those
        // renderers receive carry through to the parts and their decorations.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }
    
    /**
     * Updates angles through func_78087_a with this frame's inputs before passing the same
     * arguments to the superclass draw. Note that func_78087_a takes the entity as its last
     * argument, while func_78088_a takes it first.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
    
    /**
     * Writes absolute angles in radians around x, y and z, replacing earlier values rather than
     * adding to them. The constructor calls it only for decoration parts, and no code here changes
     * those angles afterward, so their tilt stays fixed relative to their parent.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
