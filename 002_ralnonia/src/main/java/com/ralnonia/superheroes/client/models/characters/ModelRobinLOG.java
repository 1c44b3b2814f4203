/*
 * Builds and draws an armor model shaped like a player's body. The constructor creates many small
 * boxes for the mask, logo, zipper, belt, cape trim and limb pieces, parents each one under one of
 * six root parts, and hangs those roots on the base model's head, body, arm and leg parts so they
 * follow its animation. At render time the base model draws first and the pose is recomputed. The
 * static renderCape then draws a separate cloth strip behind the body, 200 thin quads per face,
 * using one of three textures picked by how damaged the chest item is. For players the strip bends
 * with the lag between the cape anchor position and the real position; for EntityStand it hangs at
 * a fixed slight tilt. Last, an eye overlay may be drawn over the head with blending and replaced
 * lighting, and the GL state it changed is restored afterwards.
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

public class ModelRobinLOG extends ModelPlayer
{
    /**
     * Custom pieces built in the constructor. Head, Body, RightArm, LeftArm, RightLeg and LeftLeg
     * are root parts that carry the smaller pieces as children. A name ending in _1 is the
     * counterpart on the opposite arm or leg. For example, CapeOnArm7 spans x -2.98 to -0.98 on
     * the right arm, and CapeOnArm7_1 spans 0.98 to 2.98 on the left arm, a mirror about x = 0.
     */
    public ModelRenderer Head, Body, RightArm, LeftArm, RightLeg, LeftLeg, Cape, Mask1, Mask2, Mask3, Mask5,
            Mask7, Mask11, Mask6, Mask8, Mask10, LogoB11, LogoB9, LogoB10, LogoB2, LogoB3, LogoB5, LogoB8, LogoB6, Logo1, Logo3,
            Logo5, Logo2, Logo9, Logo7, Zipper2, Zipper1, Zipper3, Zipper4, Belt1, Belt2, Belt3, Belt4, Belt5, Belt6, Belt7, Belt8,
            Belt9, Belt10, Belt11, BodyCape1, BodyCape2, BodyCape3, BodyCape4, Belt12, Belt13, Belt14, Belt15, Belt16, Belt17, CapeOnArm1,
            CapeOnArm4, CapeOnArm6, CapeOnArm7, CapeOnArm2, CapeOnArm3, CapeOnArm8, CapeOnArm5, CapeOnArm9, CapeOnArm10, Arm1, Arm2,
            CapeOnArm1_1, CapeOnArm2_1, CapeOnArm3_1, CapeOnArm4_1, CapeOnArm5_1, CapeOnArm6_1, CapeOnArm7_1, CapeOnArm8_1, CapeOnArm9_1,
        CapeOnArm10_1, Arm1_1, Arm2_1;

    /**
     * Leg trim pieces, attached to RightLeg or LeftLeg. Leg5 (x -2.4 to -1.4) and Leg5_1 (x 1.4 to
     * 2.4) mirror each other, while Leg1 to Leg4 and their _1 copies use identical coordinates on
     * each leg.
     */
    public ModelRenderer Leg1, Leg2, Leg3, Leg5, Leg4, Leg1_1, Leg2_1, Leg3_1, Leg4_1, Leg5_1;

    /**
     * Cape textures that renderCape chooses by chest item damage: cape0 at or below half of max
     * damage, cape1 above half, cape2 above three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/robin_grayson/log/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/robin_grayson/log/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/robin_grayson/log/cape_2.png");

    /**
     * Eye overlay textures. renderEyes binds eyes_blue for the tag "blue" and eyes_white for any
     * other tag.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/robin_grayson/log/robin_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/robin_grayson/log/robin_white_eyes.png");

    /**
     * expand goes unchanged to the base constructor only. Every addBox below passes 0 inflation,
     * so the sizes of the custom pieces do not grow with expand.
     */
    public ModelRobinLOG(float expand)
    {
        super(expand, 0,150,100);

        // Each piece takes the same steps: a texture offset (u, v) on creation, a pivot at the
        // parent origin, then addBox with a corner and a size in pixels, sometimes followed by a
        // fixed tilt. Every pivot is 0, 0, 0, so a tilt turns the box about its root part's
        // origin, not about the box's own center, and changing an angle also moves the box.
        this.Mask8 = new ModelRenderer(this, 0, 34);
        this.Mask8.func_78793_a(0F, 0F, 0F);
        this.Mask8.func_78790_a(4F, -5.1F, -2.4F, 1, 3, 1, 0F);
        // Angles are in radians: 0.43633232 is 25 degrees, 0.2617994 is 15, 0.87266463 is 50,
        // 0.7853982 is 45 and 0.10471976 is 6. Mask7 uses -25 degrees to mirror this piece on the
        // other side of the face.
        this.setRotation(this.Mask8, 0F, 0.43633232F, 0F);
        this.CapeOnArm7 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm7.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm7.func_78790_a(-2.98F, 0F, -2.32F, 2, 1, 1, 0F);
        this.setRotation(this.CapeOnArm7, 0.43633232F, 0F, 0F);
        this.Leg4 = new ModelRenderer(this, 50, 40);
        this.Leg4.func_78793_a(0F, 0F, 0F);
        this.Leg4.func_78790_a(-2.2F, 8F, -2F, 1, 2, 4, 0F);
        this.CapeOnArm10 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm10.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm10.func_78790_a(-3.23F, -0.4F, 0.98F, 1, 1, 1, 0F);
        this.setRotation(this.CapeOnArm10, 0F, 0F, -0.43633232F);
        this.Mask6 = new ModelRenderer(this, 0, 34);
        this.Mask6.func_78793_a(0F, 0F, 0F);
        this.Mask6.func_78790_a(-3F, -3.8F, -5.1F, 2, 1, 1, 0F);
        this.setRotation(this.Mask6, -0.2617994F, 0F, 0F);
        this.LogoB8 = new ModelRenderer(this, 0, 40);
        this.LogoB8.func_78793_a(0F, 0F, 0F);
        this.LogoB8.func_78790_a(1.9F, 3.22F, -2.05F, 1, 1, 1, 0F);
        this.Leg1_1 = new ModelRenderer(this, 50, 40);
        this.Leg1_1.func_78793_a(0F, 0F, 0F);
        this.Leg1_1.func_78790_a(-2F, 8F, -2.2F, 4, 2, 1, 0F);
        this.Logo5 = new ModelRenderer(this, 20, 45);
        this.Logo5.func_78793_a(0F, 0F, 0F);
        this.Logo5.func_78790_a(2.55F, 2.12F, 0.9F, 1, 1, 1, 0F);
        this.setRotation(this.Logo5, 0F, 0.87266463F, 0F);
        this.CapeOnArm9_1 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm9_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm9_1.func_78790_a(-0.02F, 0F, 1.32F, 3, 1, 1, 0F);
        this.setRotation(this.CapeOnArm9_1, -0.43633232F, 0F, 0F);
        this.Mask3 = new ModelRenderer(this, 0, 34);
        this.Mask3.func_78793_a(0F, 0F, 0F);
        this.Mask3.func_78790_a(1F, -4F, -3.3F, 2, 1, 1, 0F);
        this.setRotation(this.Mask3, 0.2617994F, 0F, 0F);
        this.Logo2 = new ModelRenderer(this, 20, 45);
        this.Logo2.func_78793_a(0F, 0F, 0F);
        this.Logo2.func_78790_a(1.95F, 3.1F, 0.12F, 1, 1, 1, 0F);
        this.setRotation(this.Logo2, 0F, 0.87266463F, 0F);
        this.CapeOnArm3 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm3.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm3.func_78790_a(-3.1F, -2F, -2F, 1, 3, 4, 0F);
        this.Logo1 = new ModelRenderer(this, 20, 45);
        this.Logo1.func_78793_a(0F, 0F, 0F);
        this.Logo1.func_78790_a(1.95F, 2.1F, 0.12F, 1, 1, 1, 0F);
        this.setRotation(this.Logo1, 0F, 0.87266463F, 0F);
        this.Cape = new ModelRenderer(this, 55, 57);
        this.Cape.func_78793_a(0F, 0F, 0F);
        this.Cape.func_78790_a(-5F, 0.3F, 2F, 10, 20, 1, 0F);
        this.setRotation(this.Cape, 0.10471976F, 0F, 0F);
        this.Arm1_1 = new ModelRenderer(this, 30, 40);
        this.Arm1_1.func_78793_a(0F, 0F, 0F);
        this.Arm1_1.func_78790_a(2.3F, 5.5F, -1F, 1, 4, 2, 0F);
        this.CapeOnArm4_1 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm4_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm4_1.func_78790_a(1F, -2F, -2.1F, 2, 3, 1, 0F);
        this.Belt6 = new ModelRenderer(this, 0, 50);
        this.Belt6.func_78793_a(0F, 0F, 0F);
        this.Belt6.func_78790_a(-5.24F, 9.04F, -2.2F, 1, 1, 1, 0F);
        this.setRotation(this.Belt6, 0F, 0F, -0.43633232F);
        this.CapeOnArm1_1 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm1_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm1_1.func_78790_a(-1F, -2F, -2.1F, 2, 2, 1, 0F);
        this.LogoB5 = new ModelRenderer(this, 0, 40);
        this.LogoB5.func_78793_a(0F, 0F, 0F);
        this.LogoB5.func_78790_a(-1.36F, 3.94F, -2.05F, 1, 1, 1, 0F);
        this.setRotation(this.LogoB5, 0F, 0F, -0.87266463F);
        this.Belt16 = new ModelRenderer(this, 6, 57);
        this.Belt16.func_78793_a(0F, 0F, 0F);
        this.Belt16.func_78790_a(3.15F, 9.5F, 1.25F, 1, 2, 1, 0F);
        this.LogoB2 = new ModelRenderer(this, 0, 40);
        this.LogoB2.func_78793_a(0F, 0F, 0F);
        this.LogoB2.func_78790_a(3.14F, -1.15F, -2.05F, 1, 1, 1, 0F);
        this.setRotation(this.LogoB2, 0F, 0F, 0.87266463F);
        this.Arm1 = new ModelRenderer(this, 30, 40);
        this.Arm1.func_78793_a(0F, 0F, 0F);
        this.Arm1.func_78790_a(-3.3F, 5.5F, -1F, 1, 4, 2, 0F);
        this.Belt12 = new ModelRenderer(this, 0, 50);
        this.Belt12.func_78793_a(0F, 0F, 0F);
        this.Belt12.func_78790_a(-4.1F, 10F, -2F, 1, 1, 4, 0F);
        this.Leg5_1 = new ModelRenderer(this, 50, 40);
        this.Leg5_1.func_78793_a(0F, 0F, 0F);
        this.Leg5_1.func_78790_a(1.4F, 6.4F, -1F, 1, 4, 2, 0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0F, 0F, 0F);
        this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.Logo9 = new ModelRenderer(this, 20, 45);
        this.Logo9.func_78793_a(0F, 0F, 0F);
        this.Logo9.func_78790_a(1.05F, 3.04F, 1.48F, 1, 1, 1, 0F);
        this.setRotation(this.Logo9, -0.87266463F, 0F, -0.2617994F);
        this.Logo3 = new ModelRenderer(this, 20, 45);
        this.Logo3.func_78793_a(0F, 0F, 0F);
        this.Logo3.func_78790_a(1.95F, 2.06F, 0.27F, 1, 1, 1, 0F);
        this.setRotation(this.Logo3, -0.87266463F, 0F, 0F);
        this.Zipper3 = new ModelRenderer(this, 20, 60);
        this.Zipper3.func_78793_a(0F, 0F, 0F);
        this.Zipper3.func_78790_a(-1F, 7.51F, 0F, 2, 1, 1, 0F);
        this.setRotation(this.Zipper3, -0.2617994F, 0F, 0F);
        this.CapeOnArm10_1 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm10_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm10_1.func_78790_a(2.23F, -0.4F, 0.98F, 1, 1, 1, 0F);
        this.setRotation(this.CapeOnArm10_1, 0F, 0F, 0.43633232F);
        this.LogoB6 = new ModelRenderer(this, 0, 40);
        this.LogoB6.func_78793_a(0F, 0F, 0F);
        this.LogoB6.func_78790_a(3.44F, 0.26F, -2.05F, 1, 1, 1, 0F);
        this.setRotation(this.LogoB6, 0F, 0F, 0.87266463F);
        this.Belt1 = new ModelRenderer(this, 0, 50);
        this.Belt1.func_78793_a(0F, 0F, 0F);
        this.Belt1.func_78790_a(-0.5F, 9.5F, -2.2F, 1, 1, 1, 0F);
        this.Belt14 = new ModelRenderer(this, 0, 50);
        this.Belt14.func_78793_a(0F, 0F, 0F);
        this.Belt14.func_78790_a(-4F, 10F, 1.1F, 8, 1, 1, 0F);
        this.Zipper2 = new ModelRenderer(this, 20, 60);
        this.Zipper2.func_78793_a(0F, 0F, 0F);
        this.Zipper2.func_78790_a(-1F, 2.01F, -1.45F, 2, 1, 1, 0F);
        this.setRotation(this.Zipper2, -0.2617994F, 0F, 0F);
        this.CapeOnArm7_1 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm7_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm7_1.func_78790_a(0.98F, 0F, -2.32F, 2, 1, 1, 0F);
        this.setRotation(this.CapeOnArm7_1, 0.43633232F, 0F, 0F);
        this.Belt7 = new ModelRenderer(this, 0, 50);
        this.Belt7.func_78793_a(0F, 0F, 0F);
        this.Belt7.func_78790_a(-4F, 10F, -2.1F, 8, 1, 1, 0F);
        this.Belt11 = new ModelRenderer(this, 6, 57);
        this.Belt11.func_78793_a(0F, 0F, 0F);
        this.Belt11.func_78790_a(-4.15F, 9.5F, -2.25F, 1, 2, 1, 0F);
        this.Mask11 = new ModelRenderer(this, 0, 34);
        this.Mask11.func_78793_a(0F, 0F, 0F);
        this.Mask11.func_78790_a(-7.05F, -2.05F, -1.38F, 1, 1, 1, 0F);
        this.setRotation(this.Mask11, 0F, -0.43633232F, 0.7853982F);
        this.Mask5 = new ModelRenderer(this, 0, 34);
        this.Mask5.func_78793_a(0F, 0F, 0F);
        this.Mask5.func_78790_a(-3F, -4F, -3.3F, 2, 1, 1, 0F);
        this.setRotation(this.Mask5, 0.2617994F, 0F, 0F);
        this.Leg3_1 = new ModelRenderer(this, 50, 40);
        this.Leg3_1.func_78793_a(0F, 0F, 0F);
        this.Leg3_1.func_78790_a(-2F, 8F, 1.2F, 4, 2, 1, 0F);
        this.CapeOnArm4 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm4.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm4.func_78790_a(-3F, -2F, -2.1F, 2, 3, 1, 0F);
        this.Belt13 = new ModelRenderer(this, 0, 50);
        this.Belt13.func_78793_a(0F, 0F, 0F);
        this.Belt13.func_78790_a(3.1F, 10F, -2F, 1, 1, 4, 0F);
        this.CapeOnArm5 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm5.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm5.func_78790_a(-3F, -2F, 1.1F, 4, 3, 1, 0F);
        this.Belt5 = new ModelRenderer(this, 0, 50);
        this.Belt5.func_78793_a(0F, 0F, 0F);
        this.Belt5.func_78790_a(3.56F, 8.83F, -2.2F, 1, 1, 1, 0F);
        this.setRotation(this.Belt5, 0F, 0F, 0.43633232F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0F, 0F, 0F);
        this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        this.Belt2 = new ModelRenderer(this, 0, 50);
        this.Belt2.func_78793_a(0F, 0F, 0F);
        this.Belt2.func_78790_a(-4.56F, 8.83F, -2.2F, 1, 1, 1, 0F);
        this.setRotation(this.Belt2, 0F, 0F, -0.43633232F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        // The mirror flag flips the texture horizontally, so the left leg reuses the right leg's
        // texture region (0, 16) instead of needing its own.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0F, 0F, 0F);
        this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.BodyCape1 = new ModelRenderer(this, 0, 70);
        this.BodyCape1.func_78793_a(0F, 0F, 0F);
        this.BodyCape1.func_78790_a(-4F, 0.4F, -2.1F, 8, 1, 1, 0F);
        this.CapeOnArm1 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm1.func_78790_a(-1F, -2F, -2.1F, 2, 2, 1, 0F);
        this.Belt4 = new ModelRenderer(this, 0, 50);
        this.Belt4.func_78793_a(0F, 0F, 0F);
        this.Belt4.func_78790_a(-0.5F, 10.3F, -2.2F, 1, 1, 1, 0F);
        this.BodyCape2 = new ModelRenderer(this, 0, 70);
        this.BodyCape2.func_78793_a(0F, 0F, 0F);
        this.BodyCape2.func_78790_a(-4F, 0F, -2.1F, 8, 1, 1, 0F);
        this.CapeOnArm6 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm6.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm6.func_78790_a(-1.02F, -0.9F, -1.9F, 2, 1, 1, 0F);
        this.setRotation(this.CapeOnArm6, 0.43633232F, 0F, 0F);
        this.CapeOnArm2 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm2.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm2.func_78790_a(-3F, -2.1F, -2F, 4, 1, 4, 0F);
        this.Leg4_1 = new ModelRenderer(this, 50, 40);
        this.Leg4_1.func_78793_a(0F, 0F, 0F);
        this.Leg4_1.func_78790_a(-2.2F, 8F, -2F, 1, 2, 4, 0F);
        this.Mask1 = new ModelRenderer(this, 0, 34);
        this.Mask1.func_78793_a(0F, 0F, 0F);
        this.Mask1.func_78790_a(-1F, -4F, -4.15F, 2, 1, 1, 0F);
        this.Leg1 = new ModelRenderer(this, 50, 40);
        this.Leg1.func_78793_a(0F, 0F, 0F);
        this.Leg1.func_78790_a(-2F, 8F, -2.2F, 4, 2, 1, 0F);
        this.Mask7 = new ModelRenderer(this, 0, 34);
        this.Mask7.func_78793_a(0F, 0F, 0F);
        this.Mask7.func_78790_a(-5F, -5.1F, -2.4F, 1, 3, 1, 0F);
        this.setRotation(this.Mask7, 0F, -0.43633232F, 0F);
        this.LogoB11 = new ModelRenderer(this, 0, 40);
        this.LogoB11.func_78793_a(0F, 0F, 0F);
        this.LogoB11.func_78790_a(1.25F, 2.44F, -2.05F, 2, 1, 1, 0F);
        this.Leg2 = new ModelRenderer(this, 50, 40);
        this.Leg2.func_78793_a(0F, 0F, 0F);
        this.Leg2.func_78790_a(1.2F, 8F, -2F, 1, 2, 4, 0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0F, 0F, 0F);
        // Matches the standard 8x8x8 head, from y -8 to 0 about the neck pivot, textured from (0,
        // 0).
        this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        this.Mask10 = new ModelRenderer(this, 0, 34);
        this.Mask10.func_78793_a(0F, 0F, 0F);
        this.Mask10.func_78790_a(6.05F, -2.05F, -1.38F, 1, 1, 1, 0F);
        this.setRotation(this.Mask10, 0F, 0.43633232F, -0.7853982F);
        this.Logo7 = new ModelRenderer(this, 20, 45);
        this.Logo7.func_78793_a(0F, 0F, 0F);
        this.Logo7.func_78790_a(0.3F, 3.98F, -1.82F, 1, 1, 1, 0F);
        this.setRotation(this.Logo7, 0F, 0.87266463F, -0.7853982F);
        this.CapeOnArm2_1 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm2_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm2_1.func_78790_a(-1F, -2.1F, -2F, 4, 1, 4, 0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        // Mirrored like LeftLeg. The box runs x -1 to 3 instead of RightArm's -3 to 1, so both
        // arms sit the same way relative to their shoulder pivots.
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0F, 0F, 0F);
        this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        this.Leg2_1 = new ModelRenderer(this, 50, 40);
        this.Leg2_1.func_78793_a(0F, 0F, 0F);
        this.Leg2_1.func_78790_a(1.2F, 8F, -2F, 1, 2, 4, 0F);
        this.CapeOnArm5_1 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm5_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm5_1.func_78790_a(-1F, -2F, 1.1F, 4, 3, 1, 0F);
        this.CapeOnArm8 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm8.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm8.func_78790_a(-3.23F, -0.4F, -1.98F, 1, 1, 3, 0F);
        this.setRotation(this.CapeOnArm8, 0F, 0F, -0.43633232F);
        this.Arm2 = new ModelRenderer(this, 30, 40);
        this.Arm2.func_78793_a(0F, 0F, 0F);
        this.Arm2.func_78790_a(-2.5F, 9.2F, -1.5F, 1, 1, 3, 0F);
        this.LogoB9 = new ModelRenderer(this, 0, 40);
        this.LogoB9.func_78793_a(0F, 0F, 0F);
        this.LogoB9.func_78790_a(1.9F, 1.67F, -2.05F, 1, 1, 1, 0F);
        this.Belt15 = new ModelRenderer(this, 6, 57);
        this.Belt15.func_78793_a(0F, 0F, 0F);
        this.Belt15.func_78790_a(-2.5F, 9.5F, 1.25F, 5, 2, 1, 0F);
        this.CapeOnArm8_1 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm8_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm8_1.func_78790_a(2.23F, -0.4F, -1.98F, 1, 1, 3, 0F);
        this.setRotation(this.CapeOnArm8_1, 0F, 0F, 0.43633232F);
        this.CapeOnArm6_1 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm6_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm6_1.func_78790_a(-0.98F, -0.9F, -1.9F, 2, 1, 1, 0F);
        this.setRotation(this.CapeOnArm6_1, 0.43633232F, 0F, 0F);
        this.Mask2 = new ModelRenderer(this, 0, 34);
        this.Mask2.func_78793_a(0F, 0F, 0F);
        this.Mask2.func_78790_a(1F, -3.8F, -5.1F, 2, 1, 1, 0F);
        this.setRotation(this.Mask2, -0.2617994F, 0F, 0F);
        this.Belt8 = new ModelRenderer(this, 6, 57);
        this.Belt8.func_78793_a(0F, 0F, 0F);
        this.Belt8.func_78790_a(1.4F, 9.5F, -2.25F, 1, 2, 1, 0F);
        this.Belt9 = new ModelRenderer(this, 6, 57);
        this.Belt9.func_78793_a(0F, 0F, 0F);
        this.Belt9.func_78790_a(3.15F, 9.5F, -2.25F, 1, 2, 1, 0F);
        this.Leg5 = new ModelRenderer(this, 50, 40);
        this.Leg5.func_78793_a(0F, 0F, 0F);
        this.Leg5.func_78790_a(-2.4F, 6.4F, -1F, 1, 4, 2, 0F);
        this.Belt17 = new ModelRenderer(this, 6, 57);
        this.Belt17.func_78793_a(0F, 0F, 0F);
        this.Belt17.func_78790_a(-4.15F, 9.5F, 1.25F, 1, 2, 1, 0F);
        this.Arm2_1 = new ModelRenderer(this, 30, 40);
        this.Arm2_1.func_78793_a(0F, 0F, 0F);
        this.Arm2_1.func_78790_a(1.5F, 9.2F, -1.5F, 1, 1, 3, 0F);
        this.LogoB3 = new ModelRenderer(this, 0, 40);
        this.LogoB3.func_78793_a(0F, 0F, 0F);
        this.LogoB3.func_78790_a(2.54F, 2.44F, -2.05F, 1, 1, 1, 0F);
        this.BodyCape3 = new ModelRenderer(this, 35, 70);
        this.BodyCape3.func_78793_a(0F, 0F, 0F);
        this.BodyCape3.func_78790_a(-3.98F, 0.4F, -2.5F, 3, 1, 1, 0F);
        this.setRotation(this.BodyCape3, 0.43633232F, 0F, 0F);
        this.Belt10 = new ModelRenderer(this, 6, 57);
        this.Belt10.func_78793_a(0F, 0F, 0F);
        this.Belt10.func_78790_a(-2.4F, 9.5F, -2.25F, 1, 2, 1, 0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0F, 0F, 0F);
        // The body box spans z -2 to 2, so front pieces such as the logo at z -2.05, BodyCape1 at
        // -2.1 and the belt rivets at -2.25 sit just in front of the surface.
        this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        this.Zipper1 = new ModelRenderer(this, 20, 60);
        this.Zipper1.func_78793_a(0F, 0F, 0F);
        this.Zipper1.func_78790_a(-1F, 4.51F, -0.8F, 2, 1, 1, 0F);
        this.setRotation(this.Zipper1, -0.2617994F, 0F, 0F);
        this.LogoB10 = new ModelRenderer(this, 0, 40);
        this.LogoB10.func_78793_a(0F, 0F, 0F);
        this.LogoB10.func_78790_a(-1.06F, 2.52F, -2.05F, 1, 1, 1, 0F);
        this.setRotation(this.LogoB10, 0F, 0F, -0.87266463F);
        this.Zipper4 = new ModelRenderer(this, 0, 80);
        this.Zipper4.func_78793_a(0F, 0F, 0F);
        this.Zipper4.func_78790_a(0.6F, 1.41F, -1.35F, 1, 9, 1, 0F);
        this.setRotation(this.Zipper4, 0F, 0.87266463F, 0F);
        this.CapeOnArm9 = new ModelRenderer(this, 35, 70);
        this.CapeOnArm9.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm9.func_78790_a(-2.98F, 0F, 1.32F, 3, 1, 1, 0F);
        this.setRotation(this.CapeOnArm9, -0.43633232F, 0F, 0F);
        this.CapeOnArm3_1 = new ModelRenderer(this, 0, 70);
        this.CapeOnArm3_1.func_78793_a(0F, 0F, 0F);
        this.CapeOnArm3_1.func_78790_a(2.1F, -2F, -2F, 1, 3, 4, 0F);
        this.Leg3 = new ModelRenderer(this, 50, 40);
        this.Leg3.func_78793_a(0F, 0F, 0F);
        this.Leg3.func_78790_a(-2F, 8F, 1.2F, 4, 2, 1, 0F);
        this.BodyCape4 = new ModelRenderer(this, 35, 70);
        this.BodyCape4.func_78793_a(0F, 0F, 0F);
        this.BodyCape4.func_78790_a(0.98F, 0.4F, -2.5F, 3, 1, 1, 0F);
        this.setRotation(this.BodyCape4, 0.43633232F, 0F, 0F);
        this.Belt3 = new ModelRenderer(this, 0, 50);
        this.Belt3.func_78793_a(0F, 0F, 0F);
        this.Belt3.func_78790_a(4.24F, 9.04F, -2.2F, 1, 1, 1, 0F);
        this.setRotation(this.Belt3, 0F, 0F, 0.43633232F);

        // The parent decides what each piece follows: Head children turn with the head, arm and
        // leg children swing with their limb, and Body children move with the torso. Order within
        // one parent only changes the order in which the children are drawn.
        Head.func_78792_a(Mask8);
        RightArm.func_78792_a(CapeOnArm7);
        RightLeg.func_78792_a(Leg4);
        RightArm.func_78792_a(CapeOnArm10);
        Head.func_78792_a(Mask6);
        Body.func_78792_a(LogoB8);
        LeftLeg.func_78792_a(Leg1_1);
        Body.func_78792_a(Logo5);
        LeftArm.func_78792_a(CapeOnArm9_1);
        Head.func_78792_a(Mask3);
        Body.func_78792_a(Logo2);
        RightArm.func_78792_a(CapeOnArm3);
        Body.func_78792_a(Logo1);
        LeftArm.func_78792_a(Arm1_1);
        LeftArm.func_78792_a(CapeOnArm4_1);
        Body.func_78792_a(Belt6);
        LeftArm.func_78792_a(CapeOnArm1_1);
        Body.func_78792_a(LogoB5);
        Body.func_78792_a(Belt16);
        Body.func_78792_a(LogoB2);
        RightArm.func_78792_a(Arm1);
        Body.func_78792_a(Belt12);
        LeftLeg.func_78792_a(Leg5_1);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Zipper3);
        LeftArm.func_78792_a(CapeOnArm10_1);
        Body.func_78792_a(LogoB6);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Belt14);
        Body.func_78792_a(Zipper2);
        LeftArm.func_78792_a(CapeOnArm7_1);
        Body.func_78792_a(Belt7);
        Body.func_78792_a(Belt11);
        Head.func_78792_a(Mask11);
        Head.func_78792_a(Mask5);
        LeftLeg.func_78792_a(Leg3_1);
        RightArm.func_78792_a(CapeOnArm4);
        Body.func_78792_a(Belt13);
        RightArm.func_78792_a(CapeOnArm5);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(Belt2);
        Body.func_78792_a(BodyCape1);
        RightArm.func_78792_a(CapeOnArm1);
        Body.func_78792_a(Belt4);
        Body.func_78792_a(BodyCape2);
        RightArm.func_78792_a(CapeOnArm6);
        RightArm.func_78792_a(CapeOnArm2);
        LeftLeg.func_78792_a(Leg4_1);
        Head.func_78792_a(Mask1);
        RightLeg.func_78792_a(Leg1);
        Head.func_78792_a(Mask7);
        Body.func_78792_a(LogoB11);
        RightLeg.func_78792_a(Leg2);
        Head.func_78792_a(Mask10);
        Body.func_78792_a(Logo7);
        LeftArm.func_78792_a(CapeOnArm2_1);
        LeftLeg.func_78792_a(Leg2_1);
        LeftArm.func_78792_a(CapeOnArm5_1);
        RightArm.func_78792_a(CapeOnArm8);
        RightArm.func_78792_a(Arm2);
        Body.func_78792_a(LogoB9);
        Body.func_78792_a(Belt15);
        LeftArm.func_78792_a(CapeOnArm8_1);
        LeftArm.func_78792_a(CapeOnArm6_1);
        Head.func_78792_a(Mask2);
        Body.func_78792_a(Belt8);
        Body.func_78792_a(Belt9);
        RightLeg.func_78792_a(Leg5);
        Body.func_78792_a(Belt17);
        LeftArm.func_78792_a(Arm2_1);
        Body.func_78792_a(LogoB3);
        Body.func_78792_a(BodyCape3);
        Body.func_78792_a(Belt10);
        Body.func_78792_a(Zipper1);
        Body.func_78792_a(LogoB10);
        Body.func_78792_a(Zipper4);
        RightArm.func_78792_a(CapeOnArm9);
        LeftArm.func_78792_a(CapeOnArm3_1);
        RightLeg.func_78792_a(Leg3);
        Body.func_78792_a(BodyCape4);
        Body.func_78792_a(Belt3);

        // Hangs the six roots on the base biped parts. Drawing those biped parts then draws every
        // custom piece with the biped rotation applied first. This is also why renderEyes, by
        // drawing the base head, redraws the mask pieces too.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Draw entry point. It draws the base model, then the cape, then an eye overlay if one
     * applies.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Draws the base model, and with it every custom piece attached in the constructor.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Recomputes the pose for this entity, so the body angles are current when renderCape
        // calls postRender on the base body part.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // A capeLength of 24 pixels gives a strip 24 * 0.0625 = 1.5 blocks long.
        renderCape(this, entity,24);

        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // The overlay is drawn only when the suit check passes and PlayerHelper.capeMovement
            // returns true. Otherwise no eyes are drawn at all.
            if (SuitCheckerHelper.isWearingRobinGrayson(player) && PlayerHelper.capeMovement(player))
            {
                // Detective mode takes priority: a value above 0 gives blue eyes even when night
                // vision is also on. With neither set, nothing is drawn.
                if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                    renderEyes(entity, "blue");
                else
                if(LegendsProperties.NIGHT_VISION.get(player))
                    renderEyes(entity, "white");
            }
        }
    }

    /**
     * Writes the three rotation angles in radians directly onto the part. The constructor uses it
     * to set fixed tilts.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Static, so any ModelPlayer can draw the same cape. It binds its own texture and wraps all GL
     * changes in a push/pop pair, so the caller's matrix is left unchanged.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the model whose armorSlot is 1 draws the cape, so it is drawn once and not once per
        // armor piece.
        if (model.armorSlot != 1)
        {
            return;
        }
        // One model pixel in world units (1/16), the same scale used for model rendering.
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // With no chest item, nothing is drawn. The item is also needed to read its damage
            // below.
            if (player.func_82169_q(2) != null) {
                ItemStack itemStack = player.func_82169_q(2);

                // Cape texture gets more worn as the chest piece takes damage
                int damageAmount = itemStack.func_77960_j() > itemStack.func_77958_k() / 2 + itemStack.func_77958_k() / 4 ? 2 : itemStack.func_77960_j() > itemStack.func_77958_k() / 2 ? 1 : 0;

                // Worked example with max damage 400: the thresholds are 400/2 = 200 and 200 +
                // 400/4 = 300. Damage 250 gives 1 and cape1, damage 301 gives 2 and cape2, and
                // damage 200 gives 0 and cape0. The integer division rounds each term down, so max
                // damage 7 gives thresholds 3 and 4.
                if (damageAmount == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else
                    mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;
                // Culling is turned on so each quad shows from one side only. The two passes below
                // wind their vertices in opposite orders to form the front and back of the cloth.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Moves the matrix to the base body's pivot and rotation, so the strip attaches to
                // the torso and turns with it.
                model.field_78115_e.func_78794_c(renderValue);
                // width = 10 * 0.0625 = 0.625 blocks. length is one section's height: 24 * 0.0625
                // / 200 = 0.0075, and 200 sections add up to 1.5 blocks.
                int texWidth = 10;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                // The body spans z ±0.125 blocks, so a 0.14 offset puts the top edge just behind
                // the back surface, and slightly raised.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                // Each axis subtracts the interpolated entity position from the interpolated
                // chasing (lagging cape anchor) position, both blended by partialTicks. Standing
                // still gives 0; moving makes the anchor trail behind.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (partialTicks) - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (partialTicks));
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (partialTicks) - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (partialTicks));
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (partialTicks) - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (partialTicks));
                // The interpolated body yaw in degrees is turned into radians for sin and cos, so
                // the horizontal lag can be projected onto the direction the body faces.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a((yaw * 3.1415927F) / 180.0F);
                double yawCos = -MathHelper.func_76134_b((yaw * 3.1415927F) / 180.0F);
                float yModifier = (float) posY * 10.0F;
                // The lag along the facing direction, scaled by 100. Vertical lag adds posY * 10
                // through yModifier, so falling or jumping also lifts the cape.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * (partialTicks);
                // Adds a walking bob: the sine of the interpolated walked distance, times 32 and
                // times the interpolated camera yaw. This term is 0 when the camera yaw is 0.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // Clamped to 0 to 110. Negative lag never swings the cape forward through the
                // body. flapModifier = flapBounds / 100 then lies in 0 to 1.1.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110);
                float flapModifier = flapBounds / 100;
                // Texture extents in UV units for a 64-pixel-wide sheet: V runs to 24/32 = 0.75,
                // and each face takes a U strip 10/64 = 0.15625 wide.
                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;
                float offset = 0.95F;

                // The first swing about X: at flapBounds 0 it is 6 * 0.95 + 6 = 11.7 degrees, and
                // at 110 it is 116.2, capped to 90. A negative moveForward (walking backwards)
                // adds 20 more with no cap. When capeMovement is false, the tilt is a fixed 5
                // degrees.
                if (PlayerHelper.capeMovement(player)) {
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    if (player.field_70701_bs < 0) {
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    GL11.glRotatef(5.0F + 0.0F, 1.0F, 0.0F, 0.0F);
                }
                // Pass 0 draws the front face with U from 0 to capeWidth, and pass 1 draws the
                // back face with U from capeWidth to 2 * capeWidth. Each pass pushes its own
                // matrix so it starts again from the top edge.
                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {
                        // Each section is tilted a little more, drawn, then moved down by its
                        // length. The tilts add up, so the strip curves instead of hanging as a
                        // flat plane.
                        for (int j = 0; j < sections; j++) {
                            if (PlayerHelper.capeMovement(player)) {
                                // Per section: cos(2 * flapModifier) * flapModifier * 0.95 / 1.5.
                                // At flapModifier 0.5 that is 0.171 degrees, about 34 degrees over
                                // 200 sections. Past flapModifier 0.785 the cosine turns negative,
                                // and the clamp below stops the bend at 0.
                                float rotation = (float) Math.cos((double) (flapModifier * 2.0F)) * flapModifier / 1.0F * offset / 1.5F;
                                if (player.field_70701_bs < 0) {
                                    // Walking backwards uses cos(2) * 0.95 / 12 ≈ -0.033 degrees
                                    // per section, so the strip curls about 6.6 degrees back in
                                    // total.
                                    GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // Idle bend: cos(2) * 0.95 / 8 ≈ -0.049 degrees per section, about
                                // -9.9 degrees over the full strip.
                                GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F + 0.0F, 1.0F, 0.0F, 0.0F);
                            }
                            tessellator.func_78382_b();
                            if (side == 0) {
                                // Each section maps to the V range j to j+1 out of 200 across 0 to
                                // 0.75, so the texture stretches evenly down the whole strip.
                                tessellator.func_78374_a((double) (width / 2.0F), 0.0D, 0.0D, 0.0F, capeSize / sections * j);
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D, 0.0F, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0F), 0, 0.0D, capeWidth, capeSize / sections * j);
                            } else {
                                // The same corners in the reverse winding, so that with culling
                                // this face is visible only from the side the front face hides.
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0F), 0, 0.0D, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a((double) (-width / 2.0F), 0, 0.0D, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moves the origin to the bottom edge of the section just drawn, so
                            // the next tilt pivots there.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    // Returns to the top edge, so the second face follows exactly the same bends
                    // as the first.
                    GL11.glPopMatrix();
                }
                // Turns off the culling enabled above, before the outer pop restores the caller's
                // matrix.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else
        if(entity instanceof EntityStand)
        {
            // An EntityStand gets the same damage-based texture and the same two-face strip, but
            // with no movement: it has no motion or chasing data to read.
            EntityStand stand = (EntityStand) entity;
            // The chest item is read from equipment slot 3 here. With no item there, nothing is
            // drawn.
            if (stand.func_71124_b(3) != null) {
                ItemStack itemStack = stand.func_71124_b(3);

                int damageAmount = itemStack.func_77960_j() > itemStack.func_77958_k() / 2 + itemStack.func_77958_k() / 4 ? 2 : itemStack.func_77960_j() > itemStack.func_77958_k() / 2 ? 1 : 0;

                if (damageAmount == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else
                    mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 10;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;
                // Evaluates to 1, so the section loop below always runs.
                float offset = 1.0F - Math.min(0.0F, 1);
                // A fixed 5-degree tilt with no per-section bend, so the stand's cape hangs as a
                // flat plate.
                GL11.glRotatef(5.0F + 0.0F, 1.0F, 0.0F, 0.0F);
                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a((double) (width / 2.0F), 0.0D, 0.0D, 0.0F, capeSize / sections * j);
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D, 0.0F, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0F), 0, 0.0D, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0F), 0, 0.0D, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a((double) (-width / 2.0F), 0, 0.0D, capeWidth, capeSize / sections * j);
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
     * Draws the head a second time with an eye texture, blended over the regular pass. It restores
     * the previous texture and the render state it changed before returning.
     */
    public void renderEyes(Entity entity, String tagName)
    {
        // Saves the bound texture id, which is bound again at the end so later drawing uses the
        // expected texture.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        Minecraft mc = Minecraft.func_71410_x();

        if(tagName.equals("blue"))
            mc.field_71446_o.func_110577_a(eyes_blue);
        else
            mc.field_71446_o.func_110577_a(eyes_white);

        GL11.glPushMatrix();
        // Depth writes are turned off so the overlay does not block the pixels behind it. Depth
        // testing still hides it behind nearer geometry.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0.003921569 is 1/255, so any pixel with nonzero alpha passes and fully transparent areas
        // are dropped.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Replaces the lighting for the overlay pass. resetLighting below reverses this.
        LegendsRenderHelper.setLighting(61680);

        // Draws the base head and headwear at model scale 1/16. The custom Head root and its mask
        // pieces are children of the base head, so they are redrawn with the eye texture too.
        field_78116_c.func_78785_a(0.0625F);
        field_78114_d.func_78785_a(0.0625F);

        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        // Sets the alpha test back to a 0.1 threshold after the loose 1/255 one used above.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // Depth writes come back on only after the pop, so nothing drawn under this pushed matrix
        // writes depth.
        GL11.glDepthMask(true);
    }
}
