/*
 * Builds and draws a costume model layered over ModelPlayer. The constructor creates many small
 * boxes, hangs them under Head, Body and both arms, and hands those parts and the two legs to
 * inherited fields. func_78088_a draws the inherited model, runs func_78087_a, then draws a cape
 * and, in some player states, an eye overlay. The static renderCape draws the cape as 200 thin
 * strips. It picks one of three textures by how worn an armor stack is, and bends the strips from
 * interpolated player values, or holds them in a fixed tilt for an EntityStand. renderEyes binds
 * one of two eye textures, draws two inherited parts with blending and set lighting, then restores
 * the texture, alpha test, lighting and depth writes.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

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
 * Every part field below is assigned exactly once, in the constructor. The cape and eye textures
 * are static, so every instance shares them.
 */
public class ModelRobinTodd extends ModelPlayer
{
  /**
   * These are the three cape textures, one per wear tier computed in renderCape: cape0 for tier 0,
   * cape1 for tier 1 and cape2 for tier 2.
   */
  private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/robin_todd/default/cape_0.png");
  private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/robin_todd/default/cape_1.png");
  private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/robin_todd/default/cape_2.png");

  /**
   * renderEyes binds eyes_blue for the tag "blue" and eyes_white for any other tag.
   */
  private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/robin_todd/default/robin_blue_eyes.png");
  private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/robin_todd/default/robin_white_eyes.png");

    //fields
    public ModelRenderer Head;
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg each get one base box and are passed to
     * inherited fields at the end of the constructor. The two legs get no added pieces.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Mask1 to Mask9 and White1/White2 are attached to Head. The YB, Logo, LogoB, Belt and Zipper
     * parts are attached to Body. Arm6 to Arm8 go on RightArm and their _1 copies on LeftArm.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask6;
    public ModelRenderer Mask9;
    public ModelRenderer Mask5;
    public ModelRenderer Mask7;
    public ModelRenderer Mask2;
    public ModelRenderer Mask4;
    public ModelRenderer Mask8;
    public ModelRenderer Mask3;
    public ModelRenderer White2;
    public ModelRenderer White1;
    public ModelRenderer YB1;
    public ModelRenderer YB2;
    public ModelRenderer YB3;
    public ModelRenderer YB4;
    public ModelRenderer YB5;
    public ModelRenderer YB6;
    public ModelRenderer YB7;
    public ModelRenderer YB8;
    public ModelRenderer LogoB2;
    public ModelRenderer LogoB10;
    public ModelRenderer LogoB6;
    public ModelRenderer LogoB5;
    public ModelRenderer LogoB8;
    public ModelRenderer LogoB9;
    public ModelRenderer LogoB11;
    public ModelRenderer LogoB3;
    public ModelRenderer Logo5;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo9;
    public ModelRenderer Logo7;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt7;
    public ModelRenderer Belt6;
    public ModelRenderer Belt5;
    public ModelRenderer Zipper2;
    public ModelRenderer Zipper1;
    /**
     * The Arm pieces have zero depth and come in mirrored pairs. Arm6 spans x -3.9 to -2.9 and
     * Arm6_1 spans 2.9 to 3.9, and each pair shares a height of 5.0, 6.3 or 7.6.
     */
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;

    /**
     * Every part is built in the same steps: construct it with this and two ints, call
     * func_78793_a with zeros, call func_78790_a with a corner, three integer sizes and 0.0F, and
     * optionally call setRotation. The parts can be created in any order because they are linked
     * only after all of them exist.
     */
    public ModelRobinTodd(float expand)
    {
        // Apart from this call, the constructor never reads expand again.
        super(expand, 0, 150, 100);

        // Parts in one group share the same two ints after this. Every LogoB uses (0, 40), every
        // Logo (20, 45), every YB (6, 60) and every Mask (0, 34), so pieces in a group sample the
        // same spot in the texture.
        this.LogoB10 = new ModelRenderer(this, 0, 40);
        this.LogoB10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB10.func_78790_a(-0.61F, 2.3F, -2.07F, 1, 1, 1, 0.0F);
        // The value 0.87266463 recurs on all three axes and is sign-flipped to mirror pieces.
        // LogoB10 here uses it negative on the third axis, while LogoB2 below uses it positive.
        this.setRotation(this.LogoB10, 0.0F, 0.0F, -0.87266463F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoB2 = new ModelRenderer(this, 0, 40);
        this.LogoB2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB2.func_78790_a(2.7F, -1.37F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoB2, 0.0F, 0.0F, 0.87266463F);
        this.Logo1 = new ModelRenderer(this, 20, 45);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(1.95F, 1.5F, 0.12F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo1, 0.0F, 0.87266463F, 0.0F);
        this.Logo7 = new ModelRenderer(this, 20, 45);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(0.65F, 3.52F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo7, 0.0F, 0.87266463F, -0.7853982F);
        this.YB5 = new ModelRenderer(this, 6, 60);
        this.YB5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB5.func_78790_a(1.9F, 2.96F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB5, -0.87266463F, 0.0F, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 50);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt1 is a single 1×1×1 piece centred on x, from -0.5 to 0.5, at the same y of 9.5 as
        // the strap Belt2.
        this.Belt1.func_78790_a(-0.5F, 9.5F, -2.25F, 1, 1, 1, 0.0F);
        this.Logo3 = new ModelRenderer(this, 20, 45);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.95F, 1.62F, -0.23F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo3, -0.87266463F, 0.0F, 0.0F);
        this.Mask7 = new ModelRenderer(this, 0, 34);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0.0F);
        this.setRotation(this.Mask7, 0.0F, 0.87266463F, 0.0F);
        this.YB2 = new ModelRenderer(this, 6, 60);
        this.YB2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB2.func_78790_a(-0.6F, 2.11F, 0.3F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB2, -0.87266463F, 0.0F, -0.87266463F);
        this.Arm7 = new ModelRenderer(this, 0, 85);
        this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7.func_78790_a(-3.9F, 6.3F, 0.0F, 1, 1, 0, 0.0F);
        this.Logo5 = new ModelRenderer(this, 20, 45);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(2.55F, 1.42F, 0.9F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo5, 0.0F, 0.87266463F, 0.0F);
        this.LogoB11 = new ModelRenderer(this, 0, 40);
        this.LogoB11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB11.func_78790_a(1.25F, 1.96F, -2.07F, 2, 1, 1, 0.0F);
        this.White1 = new ModelRenderer(this, 0, 37);
        this.White1.func_78793_a(0.0F, 0.0F, 0.0F);
        // White1 and White2 sit at z -4.01, just ahead of the Head box's front face at z -4. They
        // cover x 1 to 3 and -3 to -1.
        this.White1.func_78790_a(1.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 0, 50);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt2 runs the full body width from x -4 to 4 (size 8). It sits from z -2.15 to -1.15,
        // just in front of the Body box, which starts at z -2. Belt7 matches it at the back,
        // starting at z 1.15.
        this.Belt2.func_78790_a(-4.0F, 9.5F, -2.1499999F, 8, 1, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 20, 45);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(1.35F, 2.64F, 0.98F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo9, -0.87266463F, 0.0F, -0.2617994F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotation(this.RightArm, 0.0F, 0.0F, 0.0F);
        this.Belt9 = new ModelRenderer(this, 0, 50);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt3, Belt4, Belt8 and Belt9 are 1×2×1 pieces starting at y 9.3, so they reach 0.2
        // above and below the 1-high strap at y 9.5. They start at x -3.4, -2.2, 1.2 and 2.4.
        this.Belt9.func_78790_a(-3.4F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Mask6 = new ModelRenderer(this, 0, 34);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(-2.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        // Mask6 and Mask2 take -0.4098033 on the first axis, and Mask3 and Mask5 take +0.4098033,
        // so each side of the mask has one piece tilted each way.
        this.setRotation(this.Mask6, -0.4098033F, 0.0F, 0.0F);
        this.Logo2 = new ModelRenderer(this, 20, 45);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(1.95F, 2.5F, 0.12F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo2, 0.0F, 0.87266463F, 0.0F);
        // Belt5 and Belt6 use their own pair (41, 64) and are 1 wide by 4 deep, closing the belt
        // at the sides over x -4.1 to -3.1 and 3.1 to 4.1.
        this.Belt6 = new ModelRenderer(this, 41, 64);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(3.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Belt4 = new ModelRenderer(this, 0, 50);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(2.4F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
        this.Arm8 = new ModelRenderer(this, 0, 85);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(-3.9F, 7.6F, -0.0F, 1, 1, 0, 0.0F);
        this.YB8 = new ModelRenderer(this, 6, 60);
        this.YB8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB8.func_78790_a(2.7F, -0.28F, -2.54F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB8, -0.87266463F, 0.0F, 0.87266463F);
        this.Mask2 = new ModelRenderer(this, 0, 34);
        this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask2.func_78790_a(0.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        this.setRotation(this.Mask2, -0.4098033F, 0.0F, 0.0F);
        this.YB6 = new ModelRenderer(this, 6, 60);
        this.YB6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB6.func_78790_a(-0.9F, 3.544F, 2.05F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB6, -0.87266463F, 0.0F, -0.87266463F);
        this.Mask9 = new ModelRenderer(this, 0, 34);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0.0F);
        this.setRotation(this.Mask9, 0.0F, 0.87266463F, 0.0F);
        this.Arm6 = new ModelRenderer(this, 0, 85);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(-3.9F, 5.0F, 0.0F, 1, 1, 0, 0.0F);
        this.Mask3 = new ModelRenderer(this, 0, 34);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotation(this.Mask3, 0.4098033F, 0.0F, 0.0F);
        this.Belt5 = new ModelRenderer(this, 41, 64);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        this.YB1 = new ModelRenderer(this, 6, 60);
        this.YB1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB1.func_78790_a(1.9F, 1.41F, -0.55F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB1, -0.87266463F, 0.0F, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        // Only LeftArm sets field_78809_i. Its box also starts at x -1 rather than RightArm's -3,
        // so the two 4-wide arms cover -1 to 3 and -3 to 1 about their own origins.
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotation(this.LeftArm, 0.0F, 0.0F, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Zipper1 = new ModelRenderer(this, 0, 80);
        this.Zipper1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Zipper1 is the only tall piece, at 1×9×1. It is set like Logo1, with 0.87266463 on the
        // second axis.
        this.Zipper1.func_78790_a(0.55F, 1.01F, -1.4F, 1, 9, 1, 0.0F);
        this.setRotation(this.Zipper1, 0.0F, 0.87266463F, 0.0F);
        this.Mask1 = new ModelRenderer(this, 0, 34);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
        this.YB3 = new ModelRenderer(this, 6, 60);
        this.YB3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB3.func_78790_a(1.5F, 1.9F, -0.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB3, 0.0F, 0.87266463F, 0.0F);
        this.YB7 = new ModelRenderer(this, 6, 60);
        this.YB7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB7.func_78790_a(2.88F, 1.9F, 1.26F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB7, 0.0F, 0.87266463F, 0.0F);
        this.LogoB5 = new ModelRenderer(this, 0, 40);
        this.LogoB5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB5.func_78790_a(-0.91F, 3.59F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoB5, 0.0F, 0.0F, -0.87266463F);
        this.Mask4 = new ModelRenderer(this, 0, 34);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0.0F);
        this.setRotation(this.Mask4, 0.0F, 0.87266463F, 0.0F);
        this.LogoB6 = new ModelRenderer(this, 0, 40);
        this.LogoB6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB6.func_78790_a(2.99F, -0.28F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoB6, 0.0F, 0.0F, 0.87266463F);
        this.Belt3 = new ModelRenderer(this, 0, 50);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(1.2F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
        this.White2 = new ModelRenderer(this, 0, 37);
        this.White2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.White2.func_78790_a(-3.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
        this.LogoB8 = new ModelRenderer(this, 0, 40);
        this.LogoB8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB8.func_78790_a(1.9F, 2.52F, -2.07F, 1, 1, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.YB4 = new ModelRenderer(this, 6, 60);
        this.YB4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.YB4.func_78790_a(3.0F, 1.18F, -0.78F, 1, 1, 1, 0.0F);
        this.setRotation(this.YB4, -0.87266463F, 0.0F, 0.87266463F);
        this.Arm6_1 = new ModelRenderer(this, 0, 85);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(2.9F, 5.0F, 0.0F, 1, 1, 0, 0.0F);
        this.Arm7_1 = new ModelRenderer(this, 0, 85);
        this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7_1.func_78790_a(2.9F, 6.3F, 0.0F, 1, 1, 0, 0.0F);
        this.LogoB3 = new ModelRenderer(this, 0, 40);
        this.LogoB3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB3.func_78790_a(2.54F, 1.96F, -2.07F, 1, 1, 1, 0.0F);
        this.Arm8_1 = new ModelRenderer(this, 0, 85);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(2.9F, 7.6F, 0.0F, 1, 1, 0, 0.0F);
        this.Mask8 = new ModelRenderer(this, 0, 34);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0.0F);
        this.setRotation(this.Mask8, 0.0F, 0.87266463F, 0.0F);
        this.Mask5 = new ModelRenderer(this, 0, 34);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotation(this.Mask5, 0.4098033F, 0.0F, 0.0F);
        this.Belt8 = new ModelRenderer(this, 0, 50);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(-2.2F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
        this.LogoB9 = new ModelRenderer(this, 0, 40);
        this.LogoB9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoB9.func_78790_a(1.9F, 1.2F, -2.07F, 1, 1, 1, 0.0F);
        this.Belt7 = new ModelRenderer(this, 0, 50);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.0F, 9.5F, 1.15F, 8, 1, 1, 0.0F);
        this.Zipper2 = new ModelRenderer(this, 20, 60);
        this.Zipper2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Zipper2.func_78790_a(-1.0F, 2.81F, 1.15F, 2, 1, 1, 0.0F);
        this.setRotation(this.Zipper2, -0.87266463F, 0.0F, 0.0F);
        // This block must come after every part is constructed, because each call passes the field
        // as it stands at that point.
        this.Body.func_78792_a(this.LogoB10);
        this.Body.func_78792_a(this.LogoB2);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.YB5);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Logo3);
        this.Head.func_78792_a(this.Mask7);
        this.Body.func_78792_a(this.YB2);
        this.RightArm.func_78792_a(this.Arm7);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.LogoB11);
        this.Head.func_78792_a(this.White1);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Belt9);
        this.Head.func_78792_a(this.Mask6);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Belt4);
        this.RightArm.func_78792_a(this.Arm8);
        this.Body.func_78792_a(this.YB8);
        this.Head.func_78792_a(this.Mask2);
        this.Body.func_78792_a(this.YB6);
        this.Head.func_78792_a(this.Mask9);
        this.RightArm.func_78792_a(this.Arm6);
        this.Head.func_78792_a(this.Mask3);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.YB1);
        this.Body.func_78792_a(this.Zipper1);
        this.Head.func_78792_a(this.Mask1);
        this.Body.func_78792_a(this.YB3);
        this.Body.func_78792_a(this.YB7);
        this.Body.func_78792_a(this.LogoB5);
        this.Head.func_78792_a(this.Mask4);
        this.Body.func_78792_a(this.LogoB6);
        this.Body.func_78792_a(this.Belt3);
        this.Head.func_78792_a(this.White2);
        this.Body.func_78792_a(this.LogoB8);
        this.Body.func_78792_a(this.YB4);
        this.LeftArm.func_78792_a(this.Arm6_1);
        this.LeftArm.func_78792_a(this.Arm7_1);
        this.Body.func_78792_a(this.LogoB3);
        this.LeftArm.func_78792_a(this.Arm8_1);
        this.Head.func_78792_a(this.Mask8);
        this.Head.func_78792_a(this.Mask5);
        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.LogoB9);
        this.Body.func_78792_a(this.Belt7);
        this.Body.func_78792_a(this.Zipper2);

        // The six parts passed here reach the model through inherited fields. Every other part
        // reaches it only through its parent among these, so a new piece must be linked to one of
        // them to be included.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

  /**
   * The order is fixed: the inherited model is drawn first, then func_78087_a is called with the
   * same values (entity last), then the cape with length 24, and for players possibly the eyes.
   * renderCape returns at once unless armorSlot is 1, so only that armor layer adds a cape.
   */
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    renderCape(this, entity, 24);
    if ((entity instanceof EntityPlayer)) {
      EntityPlayer player = (EntityPlayer)entity;

      LegendsHelper.getCharacterFromArmor(player, 2);

      // Eyes are drawn only when both the Robin Todd suit check and capeMovement pass.
      // DETECTIVE_MODE above 0 takes precedence over NIGHT_VISION, and if neither holds, nothing
      // extra is drawn.
      if ((SuitCheckerHelper.isWearingRobinTodd(player)) && 
        (PlayerHelper.capeMovement(player))) {

        if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
          renderEyes(entity, "blue");
        else if (LegendsProperties.NIGHT_VISION.get(player)) {
          renderEyes(entity, "white");
        }
      }
    }
  }

  /**
   * Writes x, y and z directly into field_78795_f, field_78796_g and field_78808_h, overwriting
   * whatever values they held.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  /**
   * It reads only the passed model's armorSlot and field_78115_e, so it works for any ModelPlayer.
   * capeLength sets both the drawn length and how much of the texture height is used. An entity
   * that is neither EntityPlayer nor EntityStand, or that has no stack in the checked slot, gets
   * no cape and no GL changes.
   */
  public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
  {
    Minecraft mc = Minecraft.func_71410_x();

    if (model.armorSlot != 1) {
      return;
    }
    // 0.0625 is one sixteenth. It converts the texel counts texWidth and capeLength into model
    // units, and it is the value passed to func_78794_c.
    float renderValue = 0.0625F;

    if ((entity instanceof EntityPlayer))
    {
      EntityPlayer player = (EntityPlayer)entity;

      LegendsHelper.getCharacterFromArmor(player, 2);

      if (player.func_82169_q(2) != null)
      {
        ItemStack stack = player.func_82169_q(2);

        // The tiers come from the stack's func_77960_j compared with its func_77958_k, using
        // integer division and strict greater-than. With 100: 80 exceeds 50 + 25, giving tier 2;
        // 60 exceeds only 50, giving tier 1; exactly 50 gives tier 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        if (damageAmount == 1)
          mc.field_71446_o.func_110577_a(cape1);
        else if (damageAmount == 2)
          mc.field_71446_o.func_110577_a(cape2);
        else {
          mc.field_71446_o.func_110577_a(cape0);
        }
        Tessellator tessellator = Tessellator.field_78398_a;
        // The pushed matrix and enabled culling are undone at the end of this branch. Each strip's
        // transforms therefore stay local to this cape.
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_CULL_FACE);
        // This is called on field_78115_e before the local translate and rotations, so those are
        // applied on top of whatever it sets.
        model.field_78115_e.func_78794_c(renderValue);
        int texWidth = 10;
        float sections = 200.0F;
        float width = texWidth * renderValue;
        // length is the height of one strip. With capeLength 24 it is 24 × 0.0625 / 200 = 0.0075,
        // so the 200 strips add up to 1.5.
        float length = capeLength * renderValue / sections;
        // partialTicks is read from a static field, so every cape drawn in one frame uses the same
        // interpolation factor.
        float partialTicks = LegendsClientEventHandler.renderTick;
        GL11.glTranslatef(0.0F, -0.01F, 0.14F);

        // posX, posY and posZ are each the gap between two interpolated values, each computed as
        // prev + (cur − prev) × partialTicks. For example, prev 1, cur 3 and partialTicks 0.5 give
        // 2.
        double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);

        double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);

        double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

        // yaw is interpolated the same way and is treated as degrees: it is multiplied by π/180
        // before yawSin and yawCos take it.
        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

        double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
        double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);

        // posY × 10 gets a sine swing below, and then joins flap in flapBounds.
        float yModifier = (float)posY * 10.0F;
        // flap projects the horizontal gap onto the direction (yawSin, yawCos) and scales it by
        // 100. A gap of 0.1 straight along that direction gives flap 10.
        float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;

        float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

        // This adds a sine swing from another interpolated value times 1.5. It is scaled by 32 and
        // by yawCamera, so when yawCamera is 0 the swing adds nothing.
        yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

        // flapBounds is taken from flap / 3 + yModifier, with 0 and 110 passed as its limits. For
        // example, flap 30 and yModifier 5 give 15, and a negative sum gives 0.
        float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
        // flapModifier scales flapBounds down by 100, so it lies between 0 and 1.1.
        float flapModifier = flapBounds / 100.0F;
        // capeSize and capeWidth are texture fractions. 24 / 32 = 0.75 of the height is spread
        // over the strips, and 10 / 64 = 0.15625 is the width of one face.
        float capeSize = capeLength / 32.0F;
        float capeWidth = texWidth / 64.0F;

        // offset scales every tilt below. At 0.95, the offset > 0 test in the strip loop always
        // passes.
        float offset = 0.95F;

        if (PlayerHelper.capeMovement(player)) {
          // The base tilt is (6 + flapBounds) × 0.95 + 6. flapBounds 0 gives 11.7, and flapBounds
          // 110 gives 116.2, which the branch below caps at 90.
          float rotation = (6.0F + flapBounds) * offset + 6.0F;

          // When field_70701_bs is negative, the tilt gains 20 and is not capped. For example,
          // flapBounds 0 gives 31.7.
          if (player.field_70701_bs < 0.0F)
            GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
          else {
            GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
          }
        }
        else
        {
          // Without capeMovement, the cape gets a fixed 5-degree tilt about x.
          GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
        }

        // Side 0 and side 1 draw the same strips with different texture columns, giving the cape
        // two faces.
        for (int side = 0; side < 2; side++) {
          // Each side pushes and pops its own matrix, so side 1 starts from the same pose instead
          // of continuing from the end of side 0.
          GL11.glPushMatrix();
          if (offset > 0.0F) {
            // Each strip's rotation is applied on top of all earlier ones, so the bends add up
            // along the 200 strips.
            for (int j = 0; j < sections; j++) {
              if (PlayerHelper.capeMovement(player)) {
                // At flapBounds 50, flapModifier is 0.5, and cos(1) × 0.5 × 0.95 / 1.5 ≈ 0.171
                // degrees per strip, about 34 in total. Once flapBounds passes about 78.5, the
                // cosine turns negative and the clamp makes the per-strip bend 0.
                float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;

                if (player.field_70701_bs < 0.0F)
                  GL11.glRotatef((float)Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                else
                  GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
              }
              else {
                // Without capeMovement each strip turns cos(2) × 0.95 / 8 ≈ -0.049 degrees, about
                // 9.9 in total.
                GL11.glRotatef((float)Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
              }
              tessellator.func_78382_b();
              // Side 0 samples u from 0 to capeWidth and side 1 from capeWidth to twice that. The
              // two sides list their corners in opposite winding, so with culling on, each face
              // shows from only one direction.
              if (side == 0) {
                // The last argument steps the texture down by capeSize / 200 per strip. With
                // capeLength 24 that is 0.00375, reaching 0.75 at strip 200.
                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);

                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));

                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));

                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
              }
              else
              {
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));

                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));

                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);

                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
              }

              tessellator.func_78381_a();
              // Moving down by length after each strip puts the next strip's top edge at this
              // strip's bottom edge, so the strips join into one bent sheet.
              GL11.glTranslatef(0.0F, length, 0.0F);
            }
          }
          GL11.glPopMatrix();
        }

        // This restores the culling and matrix state changed at the start of the branch.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
      }
    }
    else if ((entity instanceof EntityStand)) {
      EntityStand stand = (EntityStand)entity;
      int damageAmount;
      if (stand.func_71124_b(3) != null)
      {
        ItemStack stack = stand.func_71124_b(3);

        damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        if (damageAmount == 1)
          mc.field_71446_o.func_110577_a(cape1);
        else if (damageAmount == 2)
          mc.field_71446_o.func_110577_a(cape2);
        else {
          mc.field_71446_o.func_110577_a(cape0);
        }
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_CULL_FACE);
        model.field_78115_e.func_78794_c(renderValue);
        int texWidth = 10;
        float sections = 200.0F;
        float width = texWidth * renderValue;
        float length = capeLength * renderValue / sections;
        float partialTicks = LegendsClientEventHandler.renderTick;
        GL11.glTranslatef(0.0F, -0.01F, 0.14F);

        float capeSize = capeLength / 32.0F;
        float capeWidth = texWidth / 64.0F;

        // This evaluates to 1 - 0 = 1, so the strip loop always runs for stands.
        float offset = 1.0F - Math.min(0.0F, 1.0F);

        // Stands get only this fixed 5-degree tilt and no rotation per strip, so the cape hangs as
        // a straight sheet.
        GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

        for (int side = 0; side < 2; side++) {
          GL11.glPushMatrix();
          if (offset > 0.0F) {
            for (int j = 0; j < sections; j++) {
              tessellator.func_78382_b();
              if (side == 0) {
                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);

                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));

                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));

                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
              }
              else
              {
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));

                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));

                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);

                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
              }

              tessellator.func_78381_a();
              GL11.glTranslatef(0.0F, length, 0.0F);
            }
          }
          GL11.glPopMatrix();
        }

        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
      }
    }
  }

  /**
   * Draws an eye overlay on top of the already rendered model. It binds the chosen texture, draws
   * field_78116_c and field_78114_d under custom blend and lighting state, then puts that state
   * back. tagName must not be null, because equals is called on it.
   */
  public void renderEyes(Entity entity, String tagName)
  {
    // The currently bound texture id is saved here and rebound at the end, so whatever is drawn
    // next keeps its own texture.
    int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    Minecraft mc = Minecraft.func_71410_x();

    if (tagName.equals("blue")) {
      mc.field_71446_o.func_110577_a(eyes_blue);
    }
    else
    {
      mc.field_71446_o.func_110577_a(eyes_white);
    }
    GL11.glPushMatrix();
    // Depth writes stay off while the overlay draws and are switched back on as the last step.
    GL11.glDepthMask(false);
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    // The alpha test threshold is lowered for the overlay and set back to 0.1 before returning.
    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

    GL11.glDisable(GL11.GL_LIGHTING);

    // Lighting is turned off and setLighting(61680) is applied only around the two draw calls.
    // resetLighting and GL_LIGHTING are then restored in that order.
    LegendsRenderHelper.setLighting(61680);

    this.field_78116_c.func_78785_a(0.0625F);
    this.field_78114_d.func_78785_a(0.0625F);
    LegendsRenderHelper.resetLighting();
    GL11.glEnable(GL11.GL_LIGHTING);

    GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    GL11.glPopMatrix();
    GL11.glDepthMask(true);
  }
}
