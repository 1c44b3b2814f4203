/*
 * Builds a superhero suit model on top of a player model and draws a cloth-like cape behind it.
 * The constructor creates the suit's boxes, hangs the small detail pieces under custom body, arm,
 * leg and head parts, and attaches those to the inherited biped parts so they move with the normal
 * limb animation. On each render the base model draws first. The body angles are then refreshed,
 * and the static cape routine runs unless the living entity wears the recovery chest piece. The
 * cape routine only draws for armor slot 1. It picks one of three textures from the chest item's
 * damage, then stacks 200 thin strips on each face, tilting the strips by player motion or fixed
 * angles.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The model also exposes renderCape as a public static method, so any ModelPlayer can reuse the
 * same cape drawing with its own cape length.
 */
public class ModelSupermanDCMU extends ModelPlayer {

    /**
     * Cape textures in three wear tiers. Both renderCape branches bind cape0 at low damage, cape1
     * past half of max damage and cape2 past three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/dcmu/superman_dcmu_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/dcmu/superman_dcmu_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/dcmu/superman_dcmu_cape_2.png");

    /**
     * Each ModelRenderer field is one textured box. Only the pieces added as children in the
     * constructor are drawn, because they draw through the inherited biped parts they hang from.
     */
    public ModelRenderer Cape;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightleg;
    /**
     * This part is created in the field initializer, which runs after the super constructor and
     * before the constructor body, so the body can configure it.
     */
    public ModelRenderer leftleg = new ModelRenderer(this, 0, 16);
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo4;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo5;
    public ModelRenderer Logo3;
    public ModelRenderer Logo10;
    public ModelRenderer S1;
    public ModelRenderer S4;
    public ModelRenderer S6;
    public ModelRenderer S5;
    public ModelRenderer S7;
    public ModelRenderer S8;
    public ModelRenderer S2;
    public ModelRenderer S3;
    public ModelRenderer Ab1;
    public ModelRenderer Pec1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab5;
    public ModelRenderer Ab4;
    public ModelRenderer Ab3;
    public ModelRenderer Ab6;
    public ModelRenderer Pec2;
    public ModelRenderer LowerBody1;
    public ModelRenderer LowerBody2;
    public ModelRenderer LowerBody4;
    public ModelRenderer LowerBody5;
    public ModelRenderer LowerBody3;
    public ModelRenderer LowerBody6;
    public ModelRenderer Belt1;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt6;
    public ModelRenderer Belt5;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer BlueFil1;
    public ModelRenderer BlueFil2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm3;
    public ModelRenderer Arm6;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm6_1;

    /**
     * Every box is given a rotation point of 0,0,0. Each box's position therefore comes from its
     * addBox offset, relative to the parent part's pivot.
     */
    public ModelSupermanDCMU(float expand) {
        // The extra numbers go to the ModelPlayer constructor. The texture offsets used below,
        // such as 38,39 or 0,48, fit a 64 by 64 sheet.
        super(expand, 0, 64, 64);

        // The mirror flag flips the texture horizontally, so the left leg reuses the right leg's
        // skin area at offset 0,16 without looking reversed.
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // The ModelRenderer arguments are the texture offset. addBox then takes the corner x,y,z,
        // the box size in pixels and an inflation of 0.
        this.Belt8 = new ModelRenderer(this, 0, 30);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(3.1F, 9.7F, 1.0F, 1, 2, 1, 0.0F);
        this.Arm6 = new ModelRenderer(this, 20, 40);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(6.45F, 2.15F, 0.99F, 1, 1, 1, 0.0F);
        // 0.87266463 radians is 50 degrees about Z. The matching arm pieces Arm3, Arm6_1 and
        // Arm3_1 use the same angle so they line up.
        this.setRotation(this.Arm6, 0.0F, 0.0F, 0.87266463F);
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        // Logo4 and Logo5 are tilted +50 and -50 degrees, making mirror-image slanted edges of the
        // chest emblem.
        this.setRotation(this.Logo4, 0.0F, -0.0F, 0.87266463F);
        this.Belt9 = new ModelRenderer(this, 0, 30);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(-4.1F, 9.7F, 1.0F, 1, 2, 1, 0.0F);
        this.S3 = new ModelRenderer(this, 0, 36);
        this.S3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S3.func_78790_a(-1.5F, 1.1F, -2.6F, 3, 1, 1, 0.0F);
        // The S pieces sit at z -2.6, in front of the body face at z -2. Each uses a small Z tilt:
        // 5, 17, 28, 30, 15 or 11 degrees, converted to radians.
        this.setRotation(this.S3, 0.0F, -0.0F, 0.08726646F);
        this.S6 = new ModelRenderer(this, 0, 36);
        this.S6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S6.func_78790_a(1.2F, 0.9F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(this.S6, 0.0F, -0.0F, 0.29670596F);
        this.LowerBody5 = new ModelRenderer(this, 10, 39);
        this.LowerBody5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody5.func_78790_a(3.02F, 7.5F, -2.1F, 1, 4, 1, 0.0F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo3, 0.0F, -0.0F, -0.34906584F);
        this.Belt4 = new ModelRenderer(this, 3, 30);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-4.08F, 10.7F, -2.28F, 4, 1, 1, 0.0F);
        this.Ab6 = new ModelRenderer(this, 0, 40);
        // Mirrored right-side pieces such as Ab6, Ab5, Ab2, Pec2 and the BlueFil pieces get this
        // flag so their texture flips to match their left-side twins.
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        // 0.05235988 radians is 3 degrees. Ab3 and Ab4 use the positive angle and their mirrored
        // pair the negative one, so the ab blocks lean symmetrically.
        this.setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);
        this.LowerBody4 = new ModelRenderer(this, 10, 39);
        this.LowerBody4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody4.func_78790_a(5.48F, 6.0F, -2.1F, 1, 4, 1, 0.0F);
        // LowerBody1 and LowerBody4 are tilted 20 degrees in opposite directions. Their large x
        // offsets of about plus and minus 6.48 account for the rotation about the body pivot.
        this.setRotation(this.LowerBody4, 0.0F, -0.0F, 0.34906584F);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);
        this.BlueFil2 = new ModelRenderer(this, 0, 40);
        this.BlueFil2.field_78809_i = true;
        this.BlueFil2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueFil2.func_78790_a(-4.8F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        this.setRotation(this.BlueFil2, 0.0F, -0.0F, -0.34906584F);
        this.Muscle1 = new ModelRenderer(this, 0, 39);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.6F, -0.5F, -2.2F, 3, 4, 1, 0.0F);
        this.S2 = new ModelRenderer(this, 0, 37);
        this.S2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S2.func_78790_a(-1.3F, 3.8F, -2.6F, 2, 1, 1, 0.0F);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.0F, -2.5F, 6, 2, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 4.0F, -2.5F, 2, 1, 1, 0.0F);
        this.Logo5 = new ModelRenderer(this, 0, 32);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        this.setRotation(this.Logo5, 0.0F, -0.0F, -0.87266463F);
        // This is the suit's own left arm, separate from the inherited biped arm. It uses the
        // standard 4x12x4 arm box at skin offset 40,16 and is mirrored.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.S8 = new ModelRenderer(this, 0, 36);
        this.S8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S8.func_78790_a(1.4F, 2.4F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(this.S8, 0.0F, -0.0F, 0.2617994F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.5F, -2.4F, 4, 4, 1, 0.0F);
        this.setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);
        // The suit body is an 8x12x4 box at skin offset 16,16. Almost every detail piece is added
        // to it so they move with the torso.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 3.0F, -2.5F, 4, 1, 1, 0.0F);
        this.LowerBody6 = new ModelRenderer(this, 10, 39);
        this.LowerBody6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody6.func_78790_a(3.0F, 11.0F, -2.1F, 1, 1, 1, 0.0F);
        this.LowerBody3 = new ModelRenderer(this, 10, 39);
        this.LowerBody3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody3.func_78790_a(-4.0F, 11.0F, -2.1F, 1, 1, 1, 0.0F);
        this.LowerBody1 = new ModelRenderer(this, 10, 39);
        this.LowerBody1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody1.func_78790_a(-6.48F, 6.0F, -2.1F, 1, 4, 1, 0.0F);
        this.setRotation(this.LowerBody1, 0.0F, -0.0F, -0.34906584F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo2, 0.0F, -0.0F, 0.34906584F);
        this.S4 = new ModelRenderer(this, 0, 36);
        this.S4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S4.func_78790_a(-0.9F, 1.6F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(this.S4, 0.0F, -0.0F, 0.4886922F);
        this.Belt3 = new ModelRenderer(this, 3, 30);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(0.12F, 10.7F, -2.28F, 4, 1, 1, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 0, 39);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -0.5F, 1.2F, 3, 4, 1, 0.0F);
        this.Arm6_1 = new ModelRenderer(this, 20, 40);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(3.35F, 5.93F, 0.99F, 1, 1, 1, 0.0F);
        this.setRotation(this.Arm6_1, 0.0F, 0.0F, 0.87266463F);
        this.S5 = new ModelRenderer(this, 0, 36);
        this.S5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S5.func_78790_a(1.9F, 2.7F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(this.S5, 0.0F, -0.0F, 0.5235988F);
        this.Ab1 = new ModelRenderer(this, 4, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LowerBody2 = new ModelRenderer(this, 10, 39);
        this.LowerBody2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody2.func_78790_a(-4.02F, 7.5F, -2.1F, 1, 4, 1, 0.0F);
        this.Ab2 = new ModelRenderer(this, 4, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.5F, -2.4F, 4, 4, 1, 0.0F);
        this.setRotation(this.Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Arm3 = new ModelRenderer(this, 20, 40);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(6.45F, 2.15F, -1.99F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm3, 0.0F, 0.0F, 0.87266463F);
        this.S1 = new ModelRenderer(this, 0, 36);
        this.S1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S1.func_78790_a(-1.3F, 2.5F, -2.6F, 3, 1, 1, 0.0F);
        this.setRotation(this.S1, 0.0F, -0.0F, 0.19198622F);
        this.S7 = new ModelRenderer(this, 0, 36);
        this.S7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S7.func_78790_a(-2.0F, 1.9F, -2.6F, 1, 1, 1, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 0, 39);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -0.5F, 1.2F, 3, 4, 1, 0.0F);
        this.Belt7 = new ModelRenderer(this, 0, 48);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.0F, 9.7F, 1.12F, 8, 2, 1, 0.0F);
        this.Logo6 = new ModelRenderer(this, 0, 32);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(3.64F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
        // The tiny X value is effectively zero. The piece is rotated 45 degrees about Z only.
        this.setRotation(this.Logo6, -1.240131E-16F, -0.0F, 0.7853982F);
        this.Arm3_1 = new ModelRenderer(this, 20, 40);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(3.35F, 5.93F, -1.99F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm3_1, 0.0F, 0.0F, 0.87266463F);
        this.BlueFil1 = new ModelRenderer(this, 0, 40);
        this.BlueFil1.field_78809_i = true;
        this.BlueFil1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueFil1.func_78790_a(3.8F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        this.setRotation(this.BlueFil1, 0.0F, -0.0F, 0.34906584F);
        this.Belt1 = new ModelRenderer(this, 0, 30);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(7.6F, 7.3F, -2.3F, 1, 1, 1, 0.0F);
        // 0.80215335 radians is about 46 degrees.
        this.setRotation(this.Belt1, 0.0F, 0.0F, 0.80215335F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt5 = new ModelRenderer(this, 0, 30);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(3.12F, 9.7F, -2.2F, 1, 2, 4, 0.0F);
        // The Cape box is 11x22x1 and tilted 11 degrees about X.
        this.Cape = new ModelRenderer(this, 38, 39);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 22, 1, 0.0F);
        this.setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
        this.Belt6 = new ModelRenderer(this, 0, 30);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-4.08F, 9.7F, -2.2F, 1, 2, 4, 0.0F);
        // Head box is 8x8x8 at skin offset 0,0. Its corner at y -8 puts it above the head pivot,
        // like the standard biped head.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Muscle2 = new ModelRenderer(this, 0, 39);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -0.5F, -2.2F, 3, 4, 1, 0.0F);
        this.Logo10 = new ModelRenderer(this, 14, 32);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.5F, 5.0F, -2.5F, 1, 1, 1, 0.0F);

        // Adding the details as children makes them render through their parent and share its
        // rotation. Muscle, Arm3 and Arm6 pieces go on the arms so they swing with the limbs, and
        // the rest go on body.
        this.body.func_78792_a(this.Belt8);
        this.LeftArm.func_78792_a(this.Arm6);
        this.body.func_78792_a(this.Logo4);
        this.body.func_78792_a(this.Belt9);
        this.body.func_78792_a(this.S3);
        this.body.func_78792_a(this.S6);
        this.body.func_78792_a(this.LowerBody5);
        this.body.func_78792_a(this.Logo3);
        this.body.func_78792_a(this.Belt4);
        this.body.func_78792_a(this.Ab6);
        this.body.func_78792_a(this.LowerBody4);
        this.body.func_78792_a(this.Ab5);
        this.body.func_78792_a(this.Ab3);
        this.body.func_78792_a(this.BlueFil2);
        this.RightArm.func_78792_a(this.Muscle1);
        this.body.func_78792_a(this.S2);
        this.body.func_78792_a(this.Logo7);
        this.body.func_78792_a(this.Logo9);
        this.body.func_78792_a(this.Logo5);
        this.body.func_78792_a(this.S8);
        this.body.func_78792_a(this.Pec1);
        this.body.func_78792_a(this.Ab4);
        this.body.func_78792_a(this.Logo1);
        this.body.func_78792_a(this.Logo8);
        this.body.func_78792_a(this.LowerBody6);
        this.body.func_78792_a(this.LowerBody3);
        this.body.func_78792_a(this.LowerBody1);
        this.body.func_78792_a(this.Logo2);
        this.body.func_78792_a(this.S4);
        this.body.func_78792_a(this.Belt3);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.RightArm.func_78792_a(this.Arm6_1);
        this.body.func_78792_a(this.S5);
        this.body.func_78792_a(this.Ab1);
        this.body.func_78792_a(this.LowerBody2);
        this.body.func_78792_a(this.Ab2);
        this.body.func_78792_a(this.Pec2);
        this.LeftArm.func_78792_a(this.Arm3);
        this.body.func_78792_a(this.S1);
        this.body.func_78792_a(this.S7);
        this.RightArm.func_78792_a(this.Muscle4);
        this.body.func_78792_a(this.Belt7);
        this.body.func_78792_a(this.Logo6);
        this.RightArm.func_78792_a(this.Arm3_1);
        this.body.func_78792_a(this.BlueFil1);
        this.body.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Belt5);
        this.body.func_78792_a(this.Belt6);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.body.func_78792_a(this.Logo10);

        // These inherited fields are the biped head, right arm, left arm, right leg and left leg.
        // Nesting the suit parts under them lets the standard animation drive the suit.
        field_78116_c.func_78792_a(this.head);
        field_78112_f.func_78792_a(this.RightArm);
        field_78113_g.func_78792_a(this.LeftArm);
        field_78123_h.func_78792_a(this.rightleg);
        field_78124_i.func_78792_a(this.leftleg);

        // The suit body goes under the biped body last. renderCape's postRender on that same biped
        // body positions the cape.
        field_78115_e.func_78792_a(this.body);
    }

    /**
     * Draws the biped hierarchy, including every suit part nested in it, and then the cape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Resets the biped part angles for this frame. renderCape's postRender on the body then
        // uses the current torso angle, so the cape follows it.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // The cape is skipped for an entity wearing the recovery chest piece, and also for any
        // entity that is not living. The length of 24 pixels gives a cape 1.5 blocks long.
        if (entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity))
            renderCape(this, entity, 24);

    }

    /**
     * Writes the X, Y and Z rotation angles of a part, in radians.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the cape as two faces of 200 thin strips under the model's body transform. A player's
     * cape bends with its movement, and an EntityStand's cape hangs rigidly. Nothing is drawn when
     * the chest slot is empty.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

        Minecraft mc = Minecraft.func_71410_x();
        // The cape draws only during the armor slot 1 pass, which keeps it from being drawn once
        // per armor piece.
        if (model.armorSlot != 1) return;

        // One model pixel is 1/16 of a block. All sizes below are in pixels times this factor.
        float renderValue = 1 / 16f;

        // Players take their chest piece from armor slot 2, and EntityStand takes it from
        // equipment slot 3. Both indexes select the chest item.
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer) entity;
        	LegendsHelper.getCharacterFromArmor(player, 2);

            if (((EntityPlayer) entity).func_82169_q(2) != null) {

                // The thresholds use integer division. With max damage 400, damage above 300
                // (200+100) picks cape2, damage above 200 picks cape1, and anything else picks
                // cape0. With max damage 10 the limits are 7 and 5.
                ItemStack stack = ((EntityPlayer) entity).func_82169_q(2);
                // cape texture depends on how damaged the chest piece is
                int damageAmount = (stack.func_77960_j() > (((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0));

                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling is enabled so each strip shows only one face. That lets the two passes
                // below give the cape different front and back textures.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // postRender applies the body's translation and rotation. From here the cape
                // origin is the torso pivot.
                model.field_78115_e.func_78794_c(renderValue);

                // With capeLength 24, width is 14/16 = 0.875 blocks. Each of the 200 strips is
                // 24/16/200 = 0.0075 blocks tall, so the strips together are 1.5 blocks long.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = (capeLength * renderValue) / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Moves the cape 0.14 blocks behind the pivot, just past the body's back face at
                // 2/16 = 0.125, and slightly up.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                // Each component is the interpolated chasing position minus the interpolated
                // player position. It is the lag of the cape's follow point behind the player,
                // blended between the last and current tick by partialTicks.
                double posX = ((player.field_71091_bM + ((player.field_71094_bP - player.field_71091_bM) * partialTicks)) -
                        (player.field_70169_q + ((player.field_70165_t - player.field_70169_q) * partialTicks)));
                double posY = ((player.field_71096_bN + ((player.field_71095_bQ - player.field_71096_bN) * partialTicks)) -
                        (player.field_70167_r + ((player.field_70163_u - player.field_70167_r) * partialTicks)));
                double posZ = ((player.field_71097_bO + ((player.field_71085_bR - player.field_71097_bO) * partialTicks)) -
                        (player.field_70166_s + ((player.field_70161_v - player.field_70166_s) * partialTicks)));

                // The body yaw is interpolated, and its sine and negated cosine form the facing
                // direction vector in X and Z.
                float yaw = player.field_70760_ar + ((player.field_70761_aq - player.field_70760_ar) * partialTicks);
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                // Vertical lag scaled by 10 raises the cape when the follow point is above the
                // player, for example while falling.
                float yModifier = (float) posY * 10;
                // Projects the horizontal lag onto the facing direction and scales it by 100. For
                // example, a lag of 0.1 blocks straight along that direction gives flap 10.
                float flap = ((float) (posX * yawSin + posZ * yawCos) * 100);
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

                // Adds a walking sway. The sine of the interpolated walked distance times 1.5 is
                // scaled by 32 and by the interpolated camera bob, so the sway vanishes when the
                // bob is zero.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // flapBounds keeps the combined lift between 0 and 110. flapModifier maps it to 0
                // through 1.1 for the per-strip bend.
                float flapBounds = MathHelper.func_76131_a(flap / 3 + yModifier, 0, 110);
                float flapModifier = (flapBounds / 100);
                // With capeLength 24, V runs from 0 to 24/32 = 0.75 down the cape. Each face
                // covers 14/64 = 0.21875 of the texture width.
                float scalar = (float) capeLength / 32;
                float scale = (float) texWidth / 64;
                // Y damps the tilt angles below and is also the guard on the strip loop.
                float Y = 0.95F;

                // Applies only when the player is flying, sneaking and not using a role. The inner
                // if is the sole body of the outer one, and it pulls the cape 28 degrees forward
                // and nudges it by 0.01.
                if (PlayerHelper.isFlying((EntityPlayer) entity))
                    if (((EntityPlayer) entity).func_70093_af() && !LegendsRoleType.isUsingRole((EntityPlayer) entity)) {
                        GL11.glRotatef(-28F, 1, 0, 0);
                        GL11.glTranslatef(0, 0, 0.010F);
                    }
                // Base tilt of the whole cape. With flapBounds 0 it is 6*0.95+6 = 11.7 degrees.
                // With 110 it is 116.2, capped at 90.
                if (PlayerHelper.capeMovement((EntityPlayer) entity)) {

                    float y = (6.0F + flapBounds) * Y + 6.0F;

                    // When walking backward the cap is not applied, and 20 more degrees are added,
                    // so flapBounds 0 gives 31.7 degrees.
                    if (player.field_70701_bs < 0) {
                        GL11.glRotatef((6.0F + flapBounds) * Y + 6.0F + 20F, 1, 0, 0);
                    } else {
                        GL11.glRotatef(y > 90 ? 90 : y, 1, 0, 0);
                    }

                } else {
                    // Without cape movement the cape only leans back a fixed 5 degrees.
                    GL11.glRotatef(5, 1, 0, 0);
                }
                // Side 0 draws the front face with texture U from 0 to scale. Side 1 draws the
                // back face from scale to 2*scale. Each side starts from the same base matrix
                // because of the push and pop.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (Y > 0.0F)
                        for (int j = 0; j < sections; j++) {
                            // Each strip is rotated before it is drawn and then moved down, so the
                            // small rotations add up into a curve.
                            if (PlayerHelper.capeMovement((EntityPlayer) entity)) {
                                // Per-strip bend of cos(2m)*m*0.95/1.5 degrees. For m = 0.5 that
                                // is about 0.171 degrees, or about 34 degrees over 200 strips.
                                // Past m of about 0.785 the cosine is negative, and the clamp
                                // below turns it to 0.
                                float y = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1 * Y / 1.5F;

                                if (player.field_70701_bs < 0) {
                                    // cos(2.0) is about -0.416, so each strip bends about -0.033
                                    // degrees, roughly -6.6 degrees over the whole cape.
                                    GL11.glRotatef((float) Math.cos(2.0) * Y / 12.0F, 1, 0, 0);
                                } else {
                                    GL11.glRotatef(y < 0.0F ? 0.0F : y, 1, 0, 0);
                                }

                            } else {
                                // About -0.049 degrees per strip, so a still cape curls about -9.9
                                // degrees along its length.
                                GL11.glRotatef((float) Math.cos(2.0) * Y / 8.0F, 1, 0, 0);

                            }
                            // Each strip is one quad drawn in its own begin and draw pair. V goes
                            // from j to j+1 in steps of scalar/200.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, (scalar / sections) * j);
                                tessellator.func_78374_a(width / 2, length, 0, 0, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(-width / 2, length, 0, scale, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(-width / 2, 0, 0, scale, (scalar / sections) * j);
                            } else {
                                // The back face lists the same corners in the opposite winding
                                // order, so with culling it shows only from the other side.
                                tessellator.func_78374_a(-width / 2, length, 0, scale, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(width / 2, length, 0, scale * 2, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(width / 2, 0, 0, scale * 2, (scalar / sections) * j);
                                tessellator.func_78374_a(-width / 2, 0, 0, scale, (scalar / sections) * j);
                            }
                            tessellator.func_78381_a();

                            // Shifting down by one strip height makes the next strip start where
                            // this one ended, under the rotations so far.
                            GL11.glTranslatef(0, length, 0);
                        }

                    GL11.glPopMatrix();
                }
                // Culling is switched off before the matrix is popped, so later rendering is not
                // culled.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // The stand's cape uses the same strip geometry but only a fixed 5 degree tilt and no
            // per-strip bend, so it hangs flat.
            EntityStand stand = (EntityStand) entity;

            if (stand.func_71124_b(3) != null) {

                ItemStack stack = stand.func_71124_b(3);
                // Uses the same damage tiers as the player branch. With max damage 400, damage 301
                // or more picks cape2.
                int damageAmount = (stack.func_77960_j() > (((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0));

                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = (capeLength * renderValue) / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                float scalar = (float) capeLength / 32;
                float scale = (float) texWidth / 64;
                // Math.min(0, 1) is 0, so Y is 1 and the strip loop always runs.
                float Y = 1.0F - Math.min(0.0F, 1.0F);
                GL11.glRotatef(5, 1, 0, 0);

                for (int side = 0; side < 2; side++) {

                    GL11.glPushMatrix();

                    // Without per-strip rotation the 200 strips form one straight 1.5 block panel
                    // at capeLength 24.
                    if (Y > 0.0F)
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, (scalar / sections) * j);
                                tessellator.func_78374_a(width / 2, length, 0, 0, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(-width / 2, length, 0, scale, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(-width / 2, 0, 0, scale, (scalar / sections) * j);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, scale, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(width / 2, length, 0, scale * 2, (scalar / sections) * (j + (1)));
                                tessellator.func_78374_a(width / 2, 0, 0, scale * 2, (scalar / sections) * j);
                                tessellator.func_78374_a(-width / 2, 0, 0, scale, (scalar / sections) * j);
                            }
                            tessellator.func_78381_a();

                            GL11.glTranslatef(0, length, 0);
                        }

                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);

                GL11.glPopMatrix();
            }
        }
    }
}
