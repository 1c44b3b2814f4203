/*
 * Builds an armor model out of many small boxes grouped under head, body, arm and leg parts, and
 * on each render adds three layers over the inherited ModelPlayer: a cape, a chest emblem and an
 * eye overlay. func_78088_a drives each frame: it lets the super class render, then calls
 * func_78087_a, the static renderCape, renderLogo and, for players that pass two checks,
 * renderEyes. The cape is rebuilt every frame from 200 strips per face, with a texture picked from
 * a stack's damage ratio and a bend computed from the entity's interpolated motion. renderEyes and
 * renderLogo read the bound texture first and rebind it when done, while renderCape leaves its
 * cape texture bound.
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer, whose inherited part fields receive this model's six root parts and whose
 * armorSlot field decides in renderCape whether a cape is drawn at all.
 */
public class ModelBatmanTNBA extends ModelPlayer
{
    /**
     * Cape textures for the three damage levels computed in renderCape: cape0 for damageAmount 0,
     * cape1 for 1 and cape2 for 2, used when the player is not gliding and always for an
     * EntityStand.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_tnba_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_tnba_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_tnba_cape_2.png");
    /**
     * Gliding counterparts of the three cape textures, chosen with the same damageAmount index;
     * they are mapped with texWidth 56 over a divisor of 128 rather than 14 over 64.
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_tnba_cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_tnba_cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_tnba_cape_gliding_2.png");

    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_blue_eyes.png"); //Detective Mode
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_white_eyes.png"); //Night Vision

    /**
     * Bound only inside renderLogo, around the direct draws of the sixteen Emblem boxes.
     */
    private static ResourceLocation logo = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_logo.png");

    /**
     * The only part built at field initialisation; the constructor later configures it and adds
     * Leg1 and Leg2 to it. Every other part field stays null until the constructor assigns it.
     */
    public ModelRenderer leftleg = new ModelRenderer(this, 0, 16);
    public ModelRenderer rightleg;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    /**
     * head, body, leftarm, rightarm, leftleg and rightleg are the six root parts that the
     * constructor hands to the inherited part fields; every other box is registered under one of
     * them or under a glove part.
     */
    public ModelRenderer head;
    public ModelRenderer body;

    public ModelRenderer Chest1;
    public ModelRenderer Ches2;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;
    public ModelRenderer Cape6;
    public ModelRenderer rightarm;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Glove1;
    public ModelRenderer Glove2;
    public ModelRenderer Glove3;
    public ModelRenderer Glove4;
    public ModelRenderer Glove5;
    public ModelRenderer Spike1;
    public ModelRenderer Spike2;
    public ModelRenderer Spike3;
    public ModelRenderer leftarm;
    public ModelRenderer Shoulder1_1;
    public ModelRenderer Shoulder2_1;
    public ModelRenderer Shoulder3_1;
    public ModelRenderer Shoulder4_1;
    public ModelRenderer Glove1_1;
    public ModelRenderer Glove2_1;
    public ModelRenderer Glove3_1;
    public ModelRenderer Glove4_1;
    public ModelRenderer Glove5_1;
    public ModelRenderer Spike1_1;
    public ModelRenderer Spike2_1;
    public ModelRenderer Spike3_1;
    /**
     * Two eye boxes registered under head, built with mirrored x offsets and opposite z angles of
     * the same size.
     */
    public ModelRenderer eye1;
    public ModelRenderer eye2;
    /**
     * Emblem boxes, built at the front of the chest and drawn by renderLogo while the logo texture
     * is bound.
     */
    public ModelRenderer Emblem1;
    public ModelRenderer Emblem2;
    public ModelRenderer Emblem3;
    public ModelRenderer Emblem5;
    public ModelRenderer Emblem8;
    public ModelRenderer Emblem9;
    public ModelRenderer Emblem10;
    public ModelRenderer Emblem11;
    public ModelRenderer Emblem12;
    public ModelRenderer Emblem13;
    public ModelRenderer Emblem14;
    public ModelRenderer Emblem15;
    public ModelRenderer Emblem16;
    public ModelRenderer Emblem17;
    public ModelRenderer Emblem18;
    public ModelRenderer Emblem3_1;
    public ModelRenderer Mask1;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask16;
    public ModelRenderer Mask18;
    public ModelRenderer Mask20;
    public ModelRenderer Mask25;
    public ModelRenderer Mask28;
    public ModelRenderer Mask29;
    public ModelRenderer Mask30;
    public ModelRenderer Mask31;
    public ModelRenderer Mask32;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Ear3;
    public ModelRenderer Ear4;
    public ModelRenderer Mask33;
    public ModelRenderer Mask34;

    /**
     * Only expand reaches the super constructor; every box built below passes 0.0F as the last
     * argument of func_78790_a, so expand has no effect on these boxes.
     */
    public ModelBatmanTNBA(float expand)
    {
        // Besides expand, the super constructor receives the fixed values 0, 256 and 128, so every
        // model of this class is built with the same three numbers.
        super(expand, 0, 256, 128);

        // leftleg was already created in its field initialiser, so here it is only configured, not
        // replaced.
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Parts are built in no structural order; their hierarchy comes only from the func_78792_a
        // calls after all are built, so a new part must be created here and also registered below,
        // or it is never reached from the six root parts.
        this.Shoulder4 = new ModelRenderer(this, 74, 15);
        this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder4.func_78790_a(-3.0F, -2.5F, -2.0F, 3, 1, 4, 0.0F);
        this.Glove5 = new ModelRenderer(this, 100, 23);
        this.Glove5.func_78793_a(0.0F, 0.0F, -2.0F);
        this.Glove5.func_78790_a(-3.0F, 9.1F, 0.0F, 4, 1, 4, 0.0F);
        this.Glove3_1 = new ModelRenderer(this, 100, 23);
        this.Glove3_1.field_78809_i = true;
        this.Glove3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove3_1.func_78790_a(-1.1F, 5.1F, 1.4000001F, 4, 5, 1, 0.0F);
        // Leg1 through Leg4 all take a rotation point 12 units down, x = 2 for the pieces of
        // leftleg and x = -2 for those of rightleg; Leg1 and Leg3 get the positive z angle and
        // Leg2 and Leg4 the negative one, so each leg carries one piece of each sign.
        this.Leg1 = new ModelRenderer(this, 74, 60);
        this.Leg1.func_78793_a(2.0F, 12.0F, 0.0F);
        this.Leg1.func_78790_a(-4.1F, -6.4F, -2.01F, 1, 3, 1, 0.0F);
        this.setRotation(Leg1, 0.0F, 0.0F, 0.18203785F);
        this.Glove1_1 = new ModelRenderer(this, 100, 23);
        this.Glove1_1.field_78809_i = true;
        this.Glove1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove1_1.func_78790_a(-0.9F, 5.1F, -2.3999999F, 4, 5, 1, 0.0F);
        // Spike2_1 and its two siblings are registered under Glove2_1 on the left arm, with
        // positive z angles; the right arm's Spike1, Spike2 and Spike3 go under Glove4 with the
        // same angles negated, except that Spike2 uses a slightly larger y angle.
        this.Spike2_1 = new ModelRenderer(this, 16, 52);
        this.Spike2_1.field_78809_i = true;
        this.Spike2_1.func_78793_a(3.2F, -0.4F, 1.5F);
        this.Spike2_1.func_78790_a(2.5F, 5.0F, 0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Spike2_1, 0.0F, 0.7853982F, 0.43633232F);
        this.Shoulder2_1 = new ModelRenderer(this, 64, 20);
        this.Shoulder2_1.field_78809_i = true;
        this.Shoulder2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder2_1.func_78790_a(2.5F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Cape2 = new ModelRenderer(this, 83, 35);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(5.0F, 21.48F, 2.28F, 1, 2, 0, 0.0F);
        this.Glove4 = new ModelRenderer(this, 100, 23);
        this.Glove4.field_78809_i = true;
        this.Glove4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove4.func_78790_a(-3.3F, 5.1F, -2.1F, 1, 5, 4, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 64, 15);
        this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder3.func_78790_a(-3.0F, -2.0F, 1.5F, 3, 4, 1, 0.0F);
        this.Spike3 = new ModelRenderer(this, 16, 52);
        this.Spike3.func_78793_a(-3.3F, 0.9F, -2.9F);
        this.Spike3.func_78790_a(-4.5F, 5.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Spike3, 0.0F, 0.7853982F, -0.43633232F);
        this.Ear4 = new ModelRenderer(this, 27, 53);
        this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear4.func_78790_a(-4.2F, -10.7F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotation(Ear4, -0.22759093F, 0.0F, 0.0F);
        // Body1 to Body8 all share the same x angle; pieces with a negative x offset get the
        // positive z angle and those with a positive x offset get the negative one, so the two
        // columns lean toward each other.
        this.Body2 = new ModelRenderer(this, 23, 32);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-2.6F, 3.6F, -6.9F, 2, 1, 1, 0.0F);
        this.setRotation(Body2, 0.7853982F, 0.0F, 0.045553092F);
        this.Glove1 = new ModelRenderer(this, 100, 23);
        this.Glove1.field_78809_i = true;
        this.Glove1.func_78793_a(-2.9F, 0.0F, 0.0F);
        this.Glove1.func_78790_a(-0.3F, 5.1F, -2.3999999F, 4, 5, 1, 0.0F);
        this.Body4 = new ModelRenderer(this, 23, 32);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-2.4F, 5.2F, -8.5F, 2, 1, 1, 0.0F);
        this.setRotation(Body4, 0.7853982F, 0.0F, 0.045553092F);
        this.Glove2 = new ModelRenderer(this, 100, 23);
        this.Glove2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove2.func_78790_a(0.4F, 5.1F, -2.1F, 1, 5, 4, 0.0F);
        this.Body6 = new ModelRenderer(this, 23, 32);
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(0.6F, 3.6F, -6.9F, 2, 1, 1, 0.0F);
        this.setRotation(Body6, 0.7853982F, 0.0F, -0.045553092F);
        this.Ear2 = new ModelRenderer(this, 27, 53);
        this.Ear2.field_78809_i = true;
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(3.2F, -10.7F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotation(Ear2, -0.22759093F, 0.0F, 0.0F);
        this.Ches2 = new ModelRenderer(this, 36, 36);
        this.Ches2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ches2.func_78790_a(0.0F, 0.0F, -2.45F, 4, 5, 1, 0.0F);
        this.setRotation(Ches2, 0.0F, 0.0F, -0.017453292F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Ear1 = new ModelRenderer(this, 27, 53);
        this.Ear1.field_78809_i = true;
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(3.2F, -11.0F, 0.3F, 1, 3, 1, 0.0F);
        this.Leg4 = new ModelRenderer(this, 74, 60);
        this.Leg4.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg4.func_78790_a(3.1F, -6.4F, -2.01F, 1, 3, 1, 0.0F);
        this.setRotation(Leg4, 0.0F, 0.0F, -0.18203785F);
        this.Cape3 = new ModelRenderer(this, 83, 35);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-6.0F, 21.48F, 2.28F, 1, 2, 0, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 15);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body8 = new ModelRenderer(this, 23, 32);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(0.4F, 5.2F, -8.5F, 2, 1, 1, 0.0F);
        this.setRotation(Body8, 0.7853982F, 0.0F, -0.045553092F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Shoulder3_1 = new ModelRenderer(this, 64, 15);
        this.Shoulder3_1.field_78809_i = true;
        this.Shoulder3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder3_1.func_78790_a(0.0F, -2.0F, 1.5F, 3, 4, 1, 0.0F);
        this.Spike1 = new ModelRenderer(this, 16, 52);
        this.Spike1.func_78793_a(-2.4F, 0.3F, -2.9F);
        this.Spike1.func_78790_a(-4.5F, 3.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Spike1, 0.0F, 0.7853982F, -0.43633232F);
        this.Body5 = new ModelRenderer(this, 23, 32);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(0.7F, 2.8F, -6.1000004F, 2, 1, 1, 0.0F);
        this.setRotation(Body5, 0.7853982F, 0.0F, -0.045553092F);
        this.Shoulder4_1 = new ModelRenderer(this, 74, 15);
        this.Shoulder4_1.field_78809_i = true;
        this.Shoulder4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder4_1.func_78790_a(0.0F, -2.5F, -2.0F, 3, 1, 4, 0.0F);
        this.Spike1_1 = new ModelRenderer(this, 17, 53);
        this.Spike1_1.field_78809_i = true;
        this.Spike1_1.func_78793_a(2.3F, 0.3F, 1.5F);
        this.Spike1_1.func_78790_a(2.5F, 3.0F, 0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Spike1_1, 0.0F, 0.7853982F, 0.43633232F);
        this.Leg3 = new ModelRenderer(this, 74, 60);
        this.Leg3.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg3.func_78790_a(-0.3F, -7.1F, -2.01F, 1, 3, 1, 0.0F);
        this.setRotation(Leg3, 0.0F, 0.0F, 0.18203785F);
        this.Shoulder2 = new ModelRenderer(this, 64, 20);
        this.Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder2.func_78790_a(-3.5F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Body1 = new ModelRenderer(this, 23, 32);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-2.7F, 2.8F, -6.1000004F, 2, 1, 1, 0.0F);
        this.setRotation(Body1, 0.7853982F, 0.0F, 0.045553092F);
        this.Leg2 = new ModelRenderer(this, 74, 60);
        this.Leg2.func_78793_a(2.0F, 12.0F, 0.0F);
        this.Leg2.func_78790_a(-0.7F, -7.1F, -2.01F, 1, 3, 1, 0.0F);
        this.setRotation(Leg2, 0.0F, 0.0F, -0.18203785F);
        this.Ear3 = new ModelRenderer(this, 27, 53);
        this.Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear3.func_78790_a(-4.2F, -11.0F, 0.3F, 1, 3, 1, 0.0F);
        this.Cape6 = new ModelRenderer(this, 83, 35);
        this.Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape6.func_78790_a(-1.5F, 21.48F, 2.28F, 3, 1, 0, 0.0F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Cape5 = new ModelRenderer(this, 83, 35);
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(-4.0F, 21.48F, 2.28F, 1, 1, 0, 0.0F);
        this.Belt2 = new ModelRenderer(this, 22, 43);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-0.7F, 10.0F, -2.6499999F, 4, 2, 1, 0.0F);
        this.setRotation(Belt2, 0.0F, -0.091106184F, -0.045553092F);
        this.Glove4_1 = new ModelRenderer(this, 100, 23);
        this.Glove4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove4_1.func_78790_a(-1.4000001F, 5.1F, -2.1F, 1, 5, 4, 0.0F);
        this.Spike2 = new ModelRenderer(this, 16, 52);
        this.Spike2.func_78793_a(-3.4F, -0.3F, -3.0F);
        this.Spike2.func_78790_a(-4.5F, 5.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Spike2, 0.0F, 0.8196066F, -0.43633232F);
        this.Body3 = new ModelRenderer(this, 23, 32);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-2.5F, 4.4F, -7.7000003F, 2, 1, 1, 0.0F);
        this.setRotation(Body3, 0.7853982F, 0.0F, 0.045553092F);
        this.Shoulder1 = new ModelRenderer(this, 64, 15);
        this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder1.func_78790_a(-3.0F, -2.0F, -2.5F, 3, 4, 1, 0.0F);
        this.Chest1 = new ModelRenderer(this, 36, 36);
        this.Chest1.field_78809_i = true;
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-4.0F, 0.0F, -2.45F, 4, 5, 1, 0.0F);
        this.setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);
        this.Glove5_1 = new ModelRenderer(this, 100, 23);
        this.Glove5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove5_1.func_78790_a(-1.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
        this.Body7 = new ModelRenderer(this, 23, 32);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(0.5F, 4.4F, -7.7000003F, 2, 1, 1, 0.0F);
        this.setRotation(Body7, 0.7853982F, 0.0F, -0.045553092F);
        this.Glove2_1 = new ModelRenderer(this, 100, 23);
        this.Glove2_1.field_78809_i = true;
        this.Glove2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove2_1.func_78790_a(2.5F, 5.1F, -1.9F, 1, 5, 4, 0.0F);
        this.Spike3_1 = new ModelRenderer(this, 16, 52);
        this.Spike3_1.field_78809_i = true;
        this.Spike3_1.func_78793_a(2.3F, 0.2F, 2.5F);
        this.Spike3_1.func_78790_a(4.3F, 5.0F, 0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Spike3_1, 0.0F, 0.7853982F, 0.43633232F);
        this.Glove3 = new ModelRenderer(this, 100, 23);
        this.Glove3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Glove3.func_78790_a(-3.1F, 5.1F, 1.4000001F, 4, 5, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 22, 43);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.3F, 10.0F, -2.6499999F, 4, 2, 1, 0.0F);
        this.setRotation(Belt1, 0.0F, 0.091106184F, 0.045553092F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Cape4 = new ModelRenderer(this, 83, 35);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(3.0F, 21.48F, 2.28F, 1, 1, 0, 0.0F);
        this.Shoulder1_1 = new ModelRenderer(this, 64, 15);
        this.Shoulder1_1.field_78809_i = true;
        this.Shoulder1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder1_1.func_78790_a(0.0F, -2.0F, -2.5F, 3, 4, 1, 0.0F);
        // eye1 spans x -3.3 to -0.3 and eye2 spans 0 to 3, both pushed to z -4.01 so they sit just
        // in front of the head box face at -4.0.
        this.eye1 = new ModelRenderer(this, 0, 50);
        this.eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye1.func_78790_a(-3.3F, -5.2F, -4.01F, 3, 2, 1, 0.0F);
        this.setRotation(eye1, 0.0F, 0.0F, -0.091106184F);
        this.eye2 = new ModelRenderer(this, 0, 50);
        this.eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye2.func_78790_a(0.0F, -5.2F, -4.01F, 3, 2, 1, 0.0F);
        this.setRotation(eye2, 0.0F, 0.0F, 0.091106184F);
        // All Emblem boxes have their rotation point at the origin and a z offset between -2.35
        // and -2.32, in front of the body box face at -2.0, and rely on their own z angles to form
        // the shape.
        this.Emblem17 = new ModelRenderer(this, 0, 52);
        this.Emblem17.field_78809_i = true;
        this.Emblem17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem17.func_78790_a(1.0F, 1.6F, -2.34F, 1, 1, 1, 0.0F);
        this.setRotation(Emblem17, 0.0F, 0.0F, 0.7853982F);
        this.Emblem9 = new ModelRenderer(this, 0, 52);
        this.Emblem9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem9.func_78790_a(0.8F, 2.3F, -2.34F, 2, 1, 1, 0.0F);
        this.Emblem16 = new ModelRenderer(this, 0, 52);
        this.Emblem16.field_78809_i = true;
        this.Emblem16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem16.func_78790_a(2.3F, 2.3F, -2.34F, 1, 1, 1, 0.0F);
        this.setRotation(Emblem16, 0.0F, 0.0F, 0.7853982F);
        this.Emblem10 = new ModelRenderer(this, 0, 52);
        this.Emblem10.field_78809_i = true;
        this.Emblem10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem10.func_78790_a(-4.95F, 1.8F, -2.34F, 2, 1, 1, 0.0F);
        this.setRotation(Emblem10, 0.0F, 0.0F, -0.38397244F);
        this.Emblem2 = new ModelRenderer(this, 0, 49);
        this.Emblem2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem2.func_78790_a(0.47F, 2.5F, -2.35F, 2, 1, 1, 0.0F);
        this.setRotation(Emblem2, 0.0F, 0.0F, -0.22759093F);
        this.Emblem1 = new ModelRenderer(this, 0, 40);
        this.Emblem1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem1.func_78790_a(-1.0F, 2.4F, -2.35F, 2, 1, 1, 0.0F);
        this.Emblem8 = new ModelRenderer(this, 0, 52);
        this.Emblem8.field_78809_i = true;
        this.Emblem8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem8.func_78790_a(-2.47F, 2.5F, -2.34F, 2, 1, 1, 0.0F);
        this.setRotation(Emblem8, 0.0F, 0.0F, 0.22759093F);
        this.Emblem5 = new ModelRenderer(this, 0, 49);
        this.Emblem5.field_78809_i = true;
        this.Emblem5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem5.func_78790_a(-2.8F, 2.3F, -2.35F, 2, 1, 1, 0.0F);
        this.Emblem3 = new ModelRenderer(this, 0, 51);
        this.Emblem3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem3.func_78790_a(0.9F, 3.0F, -2.35F, 1, 2, 1, 0.0F);
        this.setRotation(Emblem3, 0.0F, 0.0F, -0.4553564F);
        this.Emblem15 = new ModelRenderer(this, 0, 52);
        this.Emblem15.field_78809_i = true;
        this.Emblem15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem15.func_78790_a(3.4F, 0.8F, -2.32F, 1, 1, 1, 0.0F);
        this.setRotation(Emblem15, 0.0F, 0.0F, 0.7853982F);
        this.Emblem3_1 = new ModelRenderer(this, 0, 51);
        this.Emblem3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem3_1.func_78790_a(-1.9F, 3.0F, -2.35F, 1, 2, 1, 0.0F);
        this.setRotation(Emblem3_1, 0.0F, 0.0F, 0.4553564F);
        this.Emblem11 = new ModelRenderer(this, 0, 52);
        this.Emblem11.field_78809_i = true;
        this.Emblem11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem11.func_78790_a(-1.5F, 3.2F, -2.33F, 3, 1, 1, 0.0F);
        this.setRotation(Emblem11, 0.0F, 0.0F, 0.31869712F);
        this.Emblem12 = new ModelRenderer(this, 0, 52);
        this.Emblem12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem12.func_78790_a(2.95F, 1.8F, -2.34F, 2, 1, 1, 0.0F);
        this.setRotation(Emblem12, 0.0F, 0.0F, 0.38397244F);
        this.Emblem14 = new ModelRenderer(this, 0, 52);
        this.Emblem14.field_78809_i = true;
        this.Emblem14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem14.func_78790_a(0.8F, 3.4F, -2.32F, 1, 1, 1, 0.0F);
        this.setRotation(Emblem14, 0.0F, 0.0F, 0.7853982F);
        this.Emblem13 = new ModelRenderer(this, 0, 52);
        this.Emblem13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem13.func_78790_a(-1.5F, 3.2F, -2.33F, 3, 1, 1, 0.0F);
        this.setRotation(Emblem13, 0.0F, 0.0F, -0.31869712F);
        this.Emblem18 = new ModelRenderer(this, 0, 52);
        this.Emblem18.field_78809_i = true;
        this.Emblem18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem18.func_78790_a(1.6F, 1.0F, -2.34F, 1, 1, 1, 0.0F);
        this.setRotation(Emblem18, 0.0F, 0.0F, 0.7853982F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Mask5 = new ModelRenderer(this, 0, 37);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-0.2F, -4.0F, -4.2F, 1, 1, 1, 0.0F);
        this.Mask10 = new ModelRenderer(this, 0, 32);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(0.1F, -4.75F, -1.15F, 4, 1, 1, 0.0F);
        this.setRotation(Mask10, 0.7853982F, 0.0F, -0.091106184F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Mask25 = new ModelRenderer(this, 0, 53);
        this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask25.func_78790_a(-4.0F, -8.26F, -4.0F, 8, 1, 8, 0.0F);
        this.Mask7 = new ModelRenderer(this, 0, 32);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-0.4F, -5.1F, -0.8F, 3, 1, 1, 0.0F);
        this.setRotation(Mask7, 0.7853982F, 0.0F, 0.091106184F);
        this.Mask30 = new ModelRenderer(this, 11, 33);
        this.Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask30.func_78790_a(1.8F, -4.3F, -4.19F, 3, 1, 1, 0.0F);
        this.setRotation(Mask30, 0.0F, 0.0F, -0.31869712F);
        this.Mask3 = new ModelRenderer(this, 24, 36);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-4.0F, -5.9F, -4.18F, 1, 3, 1, 0.0F);
        this.Ear2 = new ModelRenderer(this, 27, 53);
        this.Ear2.field_78809_i = true;
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(3.2F, -10.7F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotation(Ear2, -0.22759093F, 0.0F, 0.0F);
        this.Ear3 = new ModelRenderer(this, 27, 53);
        this.Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear3.func_78790_a(-4.2F, -11.0F, 0.3F, 1, 3, 1, 0.0F);
        this.Ear4 = new ModelRenderer(this, 27, 53);
        this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear4.func_78790_a(-4.2F, -10.7F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotation(Ear4, -0.22759093F, 0.0F, 0.0F);
        this.Mask16 = new ModelRenderer(this, 0, 35);
        this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask16.func_78790_a(-4.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
        this.Mask1 = new ModelRenderer(this, 0, 46);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-4.0F, -8.0F, -4.2F, 8, 3, 1, 0.0F);
        this.Mask34 = new ModelRenderer(this, 25, 49);
        this.Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask34.func_78790_a(-0.2F, -3.6F, -4.18F, 1, 1, 1, 0.0F);
        this.Mask32 = new ModelRenderer(this, 25, 49);
        this.Mask32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask32.func_78790_a(-1.5F, -5.0F, -4.2F, 3, 1, 1, 0.0F);
        this.Mask33 = new ModelRenderer(this, 25, 49);
        this.Mask33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask33.func_78790_a(-0.8F, -3.6F, -4.19F, 1, 1, 1, 0.0F);
        this.Ear1 = new ModelRenderer(this, 27, 53);
        this.Ear1.field_78809_i = true;
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(3.2F, -11.0F, 0.3F, 1, 3, 1, 0.0F);
        this.Mask6 = new ModelRenderer(this, 24, 36);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(2.99F, -5.9F, -4.18F, 1, 3, 1, 0.0F);
        this.Mask28 = new ModelRenderer(this, 25, 53);
        this.Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask28.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
        this.Mask31 = new ModelRenderer(this, 11, 33);
        this.Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask31.func_78790_a(-4.8F, -4.3F, -4.19F, 3, 1, 1, 0.0F);
        this.setRotation(Mask31, 0.0F, 0.0F, 0.31869712F);
        this.Mask20 = new ModelRenderer(this, 0, 35);
        this.Mask20.field_78809_i = true;
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(3.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
        this.Mask29 = new ModelRenderer(this, 49, 53);
        this.Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask29.func_78790_a(-4.0F, -0.8F, 2.0F, 8, 1, 2, 0.0F);
        this.Mask18 = new ModelRenderer(this, 50, 36);
        this.Mask18.field_78809_i = true;
        this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask18.func_78790_a(3.2F, -8.0F, -4.0F, 1, 5, 8, 0.0F);
        this.Mask8 = new ModelRenderer(this, 0, 32);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(-2.6F, -5.1F, -0.8F, 3, 1, 1, 0.0F);
        this.setRotation(Mask8, 0.7853982F, 0.0F, -0.091106184F);
        this.Mask4 = new ModelRenderer(this, 0, 37);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(-0.8F, -4.0F, -4.2F, 1, 1, 1, 0.0F);
        this.Mask9 = new ModelRenderer(this, 0, 32);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-4.1F, -4.75F, -1.15F, 4, 1, 1, 0.0F);
        this.setRotation(Mask9, 0.7853982F, 0.0F, 0.091106184F);
        this.Mask11 = new ModelRenderer(this, 50, 36);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 5, 8, 0.0F);
        this.Mask6 = new ModelRenderer(this, 24, 36);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(2.99F, -5.9F, -4.18F, 1, 3, 1, 0.0F);
        this.Mask28 = new ModelRenderer(this, 25, 53);
        this.Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask28.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
        this.Mask31 = new ModelRenderer(this, 11, 33);
        this.Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask31.func_78790_a(-4.8F, -4.3F, -4.19F, 3, 1, 1, 0.0F);
        this.setRotation(Mask31, 0.0F, 0.0F, 0.31869712F);
        this.Mask20 = new ModelRenderer(this, 0, 35);
        this.Mask20.field_78809_i = true;
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(3.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
        this.Mask29 = new ModelRenderer(this, 49, 53);
        this.Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask29.func_78790_a(-4.0F, -0.8F, 2.0F, 8, 1, 2, 0.0F);
        this.Mask18 = new ModelRenderer(this, 50, 36);
        this.Mask18.field_78809_i = true;
        this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask18.func_78790_a(3.2F, -8.0F, -4.0F, 1, 5, 8, 0.0F);
        this.Mask8 = new ModelRenderer(this, 0, 32);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(-2.6F, -5.1F, -0.8F, 3, 1, 1, 0.0F);
        this.setRotation(Mask8, 0.7853982F, 0.0F, -0.091106184F);
        this.Mask4 = new ModelRenderer(this, 0, 37);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(-0.8F, -4.0F, -4.2F, 1, 1, 1, 0.0F);
        this.Mask9 = new ModelRenderer(this, 0, 32);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-4.1F, -4.75F, -1.15F, 4, 1, 1, 0.0F);
        this.setRotation(Mask9, 0.7853982F, 0.0F, 0.091106184F);
        this.Mask11 = new ModelRenderer(this, 50, 36);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 5, 8, 0.0F);

        // Each part is passed to func_78792_a of its owner: head for the mask, ear and eye boxes,
        // body for the Body, Chest, Belt and Emblem boxes, an arm for shoulders and gloves, a leg
        // for Leg1 to Leg4, and Glove4 or Glove2_1 for the spikes.
        this.rightarm.func_78792_a(this.Shoulder4);
        this.rightarm.func_78792_a(this.Glove5);
        this.leftarm.func_78792_a(this.Glove3_1);
        this.leftleg.func_78792_a(this.Leg1);
        this.head.func_78792_a(this.Mask11);
        this.head.func_78792_a(this.Mask3);
        this.leftarm.func_78792_a(this.Glove1_1);
        this.Glove2_1.func_78792_a(this.Spike2_1);
        this.leftarm.func_78792_a(this.Shoulder2_1);
        this.head.func_78792_a(this.Mask30);
        this.head.func_78792_a(this.Mask31);
        this.head.func_78792_a(this.Mask32);
        this.rightarm.func_78792_a(this.Glove4);
        this.rightarm.func_78792_a(this.Shoulder3);
        this.Glove4.func_78792_a(this.Spike3);
        this.head.func_78792_a(this.Ear4);
        this.body.func_78792_a(this.Body2);
        this.rightarm.func_78792_a(this.Glove1);
        this.head.func_78792_a(this.Mask29);
        this.head.func_78792_a(this.Mask1);
        this.body.func_78792_a(this.Body4);
        this.rightarm.func_78792_a(this.Glove2);
        this.head.func_78792_a(this.Mask10);
        this.body.func_78792_a(this.Body6);
        this.head.func_78792_a(this.Ear2);
        this.body.func_78792_a(this.Ches2);
        this.head.func_78792_a(this.Mask9);
        this.head.func_78792_a(this.Mask4);
        this.head.func_78792_a(this.Ear1);
        this.rightleg.func_78792_a(this.Leg4);
        this.head.func_78792_a(this.Mask5);
        this.head.func_78792_a(this.Mask7);
        this.body.func_78792_a(this.Body8);
        this.leftarm.func_78792_a(this.Shoulder3_1);
        this.Glove4.func_78792_a(this.Spike1);
        this.head.func_78792_a(this.Mask6);
        this.body.func_78792_a(this.Body5);
        this.head.func_78792_a(this.Mask20);
        this.leftarm.func_78792_a(this.Shoulder4_1);
        this.Glove2_1.func_78792_a(this.Spike1_1);
        this.rightleg.func_78792_a(this.Leg3);
        this.head.func_78792_a(this.Mask8);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.body.func_78792_a(this.Body1);
        this.leftleg.func_78792_a(this.Leg2);
        this.head.func_78792_a(this.Mask28);
        this.head.func_78792_a(this.Ear3);
        this.head.func_78792_a(this.Mask16);
        this.body.func_78792_a(this.Belt2);
        this.leftarm.func_78792_a(this.Glove4_1);
        this.head.func_78792_a(this.Mask25);
        this.Glove4.func_78792_a(this.Spike2);
        this.body.func_78792_a(this.Body3);
        this.head.func_78792_a(this.Mask18);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.body.func_78792_a(this.Chest1);
        this.leftarm.func_78792_a(this.Glove5_1);
        this.body.func_78792_a(this.Body7);
        this.leftarm.func_78792_a(this.Glove2_1);
        this.Glove2_1.func_78792_a(this.Spike3_1);
        this.rightarm.func_78792_a(this.Glove3);
        this.body.func_78792_a(this.Belt1);
        this.leftarm.func_78792_a(this.Shoulder1_1);

        // The six roots are handed to the inherited part fields; field_78116_c, which receives
        // head, is drawn again by renderEyes, and field_78115_e, which receives body, is the part
        // renderCape calls func_78794_c on.
        this.field_78116_c.func_78792_a(head);
        this.field_78115_e.func_78792_a(body);
        this.field_78113_g.func_78792_a(leftarm);
        this.field_78112_f.func_78792_a(rightarm);
        this.field_78124_i.func_78792_a(leftleg);
        this.field_78123_h.func_78792_a(rightleg);

        // These boxes are registered under head after head has already been handed to
        // field_78116_c; the call order differs from the block above but the owner is the same
        // object.
        this.head.func_78792_a(eye1);
        this.head.func_78792_a(eye2);

        this.head.func_78792_a(Mask34);
        this.head.func_78792_a(Mask33);

        // All sixteen Emblem boxes are registered under body, the same boxes renderLogo draws one
        // by one with the logo texture bound.
        this.body.func_78792_a(this.Emblem1);
        this.body.func_78792_a(this.Emblem2);
        this.body.func_78792_a(this.Emblem3);
        this.body.func_78792_a(this.Emblem3_1);
        this.body.func_78792_a(this.Emblem5);
        this.body.func_78792_a(this.Emblem8);
        this.body.func_78792_a(this.Emblem9);
        this.body.func_78792_a(this.Emblem10);
        this.body.func_78792_a(this.Emblem11);
        this.body.func_78792_a(this.Emblem12);
        this.body.func_78792_a(this.Emblem13);
        this.body.func_78792_a(this.Emblem14);
        this.body.func_78792_a(this.Emblem15);
        this.body.func_78792_a(this.Emblem16);
        this.body.func_78792_a(this.Emblem17);
        this.body.func_78792_a(this.Emblem18);
    }

    /**
     * Per-frame entry point: the super render runs first, then the cape and logo layers, then the
     * eye overlay, so each later layer is drawn over what the earlier calls produced.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Receives the same motion values as the render call, with the entity moved to the last
        // argument.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Passes 24 as capeLength, which renderCape turns into a total cape length of 24 / 16 =
        // 1.5 units and a texture V range of 24 / 32 = 0.75.
        renderCape(this, entity, 24);
        // Runs for any entity; renderLogo itself returns without drawing unless the entity is an
        // EntityLivingBase with a non-null func_71124_b(3).
        renderLogo(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Only players can get the eye overlay; an EntityStand still gets its cape and logo but
        // never reaches renderEyes.
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // Both isWearingBatman and capeMovement must hold; if either fails no eye overlay is
            // drawn, whatever DETECTIVE_MODE or NIGHT_VISION hold.
            if(SuitCheckerHelper.isWearingBatman(player) && PlayerHelper.capeMovement(player))
            {
                // DETECTIVE_MODE is checked first, so a player with a positive value there and
                // NIGHT_VISION on gets the blue overlay, never the white one.
                if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                {
                    renderEyes(entity, "blue");
                }
                else if(LegendsProperties.NIGHT_VISION.get(player))
                {
                    renderEyes(entity, "white");
                }
            }
        }
    }

    /**
     * Writes x, y and z into the three angle fields field_78795_f, field_78796_g and field_78808_h
     * in that order; the constructor calls it right after building each part that needs angles.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws a two-faced cape made of 200 stacked strips behind the body part of model. It is
     * static and takes the model as a parameter so any ModelPlayer can use it; nothing is drawn
     * unless armorSlot is 1 and the entity is either an EntityPlayer with a non-null
     * func_82169_q(2) or an EntityStand with a non-null func_71124_b(3). The player branch bends
     * the cape from the player's motion; the stand branch draws it flat with a fixed tilt.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();

        // The cape is drawn only for the model whose armorSlot is 1; for any other slot the method
        // returns before binding a texture or touching GL state.
        if (model.armorSlot != 1)
        {
            return;
        }

        // One sixteenth; it is the scale passed to func_78794_c and the factor that turns the
        // cape's texel counts into world units, for example 14 * 0.0625 = 0.875 units of width.
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            if (player.func_82169_q(2) != null)
            {
                ItemStack stack = player.func_82169_q(2);
                // damageAmount is 2 when func_77960_j() exceeds three quarters of func_77958_k()
                // and 1 when it exceeds half. With 100: the bound is 100/2 + 100/4 = 75, so 76
                // gives 2, 75 gives 1 and 50 gives 0. Because both halvings use integer division,
                // 7 gives 3 + 1 = 4 instead of 5.25.
                int damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

                // The gliding textures are only considered on the player branch; isGliding is
                // queried again below for the texture width and UV divisor, so all three uses must
                // agree within one call.
                if(PlayerHelper.isGliding(player))
                {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape_gliding1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape_gliding2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape_gliding0);
                    }
                }
                else
                {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }

                // Culling stays enabled for the whole cape so that each of the two faces, whose
                // vertex orders are opposite, is seen from one side only; it is disabled again
                // before the final pop.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Called on the same part that received body in the constructor, before the cape's
                // own translation and tilt, so the cape starts from where that call leaves the
                // matrix.
                model.field_78115_e.func_78794_c(renderValue);
                // 14 texels normally and 56 while gliding, giving widths of 0.875 or 3.5 units.
                int texWidth = PlayerHelper.isGliding(player) ? 56 : 14;
                // The cape is split into 200 strips; length is one strip's height, for capeLength
                // 24: 24 * 0.0625 / 200 = 0.0075 units, so all strips together reach 1.5 units.
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = (capeLength * renderValue) / sections;
                // Frame fraction read from LegendsClientEventHandler and used for every
                // interpolation below.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Small fixed shift, slightly up and 0.14 units along z, applied before any tilt
                // so it is not rotated with the cape.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Each axis takes the difference between two values that are each interpolated as
                // previous + (current - previous) * partialTicks. With field_71091_bM 10,
                // field_71094_bP 12 and partialTicks 0.5 the first term is 11; with field_70169_q
                // 10.5 and field_70165_t 11.5 the second is also 11, so posX is 0.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double)partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double)partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)partialTicks);
                // Interpolated the same way as the positions and converted from degrees to radians
                // before the sine and negated cosine, which give the direction the x and z
                // differences are projected onto.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = (double)MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
                double yawCos = (double)(-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F));
                // The vertical difference is scaled by 10 and later added to the flap, so a posY
                // of 0.5 adds 5 before the division below.
                float yModifier = (float)posY * 10.0F;
                // Projects the horizontal difference onto the yaw direction and scales by 100.
                // With posX 0.3, posZ 0 and a yaw of 90 degrees, yawSin is 1 and yawCos is about
                // 0, so flap is 30.
                float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds an oscillating term: the sine of an interpolated value times 1.5,
                // multiplied by 32 and by the interpolated yawCamera; when yawCamera is 0 the term
                // vanishes.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // func_76131_a receives flap / 3 + yModifier with 0 and 110; with flap 30 and
                // yModifier 5 the input is 15. flapModifier is that result divided by 100, here
                // 0.15.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                float flapModifier = flapBounds / 100;
                // Texture ranges: V runs from 0 to capeLength / 32, 0.75 for a length of 24, and
                // each face spans capeWidth in U, 14 / 64 = 0.21875 normally and 56 / 128 = 0.4375
                // while gliding.
                float capeSize = capeLength / 32F;
                float capeWidth = (texWidth / (PlayerHelper.isGliding(player) ? 128F : 64F));
                // Fixed factor used in the tilt, in every per-strip angle and as the loop guard
                // below.
                float offset = 0.95F;

                // When capeMovement holds the whole cape is tilted by an angle built from
                // flapBounds; otherwise it gets a fixed 5-degree tilt.
                if(PlayerHelper.capeMovement(player))
                {
                    // Grows with flapBounds: 0 gives 6 * 0.95 + 6 = 11.7 degrees and 50 gives 56 *
                    // 0.95 + 6 = 59.2 degrees.
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;

                    // A negative field_70701_bs adds 20 degrees and skips the 90-degree cap, so a
                    // rotation of 80 becomes 100 here but would be drawn at 80 in the other
                    // branch.
                    if(player.field_70701_bs < 0.0F)
                    {
                        GL11.glRotatef(rotation + 20.0F, 1, 0, 0);
                    }
                    else
                    {
                        // Caps the tilt at 90 degrees; a computed 116.2 is drawn as 90.
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1, 0, 0);
                    }
                }
                else
                {
                    GL11.glRotatef(5.0F, 1, 0, 0);
                }

                // Face 0 and face 1 each run inside their own push and pop, so both start from the
                // same tilted origin and the strip translations of one face do not carry into the
                // other.
                for(int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();

                    // offset is the local 0.95 here, so this test always passes and all 200 strips
                    // are drawn.
                    if(offset > 0.0F)
                    {
                        // Every strip first rotates, then draws, then moves down by its own
                        // length; the rotations accumulate from strip to strip, so a small
                        // per-strip angle bends the whole cape into a curve.
                        for(int j = 0; j < sections; j++)
                        {
                            if(PlayerHelper.capeMovement(player))
                            {
                                // Per-strip angle from flapModifier: with 0.5, cos(1.0) * 0.5 *
                                // 0.95 / 1.5 is about 0.171 degrees, which over 200 strips adds up
                                // to roughly 34 degrees of extra bend.
                                float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;

                                if(player.field_70701_bs < 0.0F)
                                {
                                    // A fixed angle: cos(2) * 0.95 / 12 is about -0.033 degrees
                                    // per strip, about -6.6 degrees over the full cape, bending it
                                    // the opposite way from the flap.
                                    GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1, 0, 0);
                                }
                                else if(PlayerHelper.isSwinging(player))
                                {
                                    // While isSwinging holds each strip's angle is capped at 25
                                    // degrees instead of 90.
                                    GL11.glRotatef(rotation > 25.0F ? 25.0F : rotation, 1, 0, 0);
                                }
                                else
                                {
                                    GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1, 0, 0);
                                }
                            }
                            else
                            {
                                // Without capeMovement each strip turns by cos(2) * 0.95 / 8,
                                // about -0.049 degrees, about -9.9 degrees over 200 strips.
                                GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F, 1, 0, 0);
                            }

                            // Each strip is its own func_78382_b and func_78381_a pair holding
                            // four vertices, so the rotation above applies to that strip and all
                            // later ones.
                            tessellator.func_78382_b();

                            // Face 0 takes U from 0 to capeWidth and face 1 from capeWidth to 2 *
                            // capeWidth, with the four corners given in the opposite order; V for
                            // strip j runs from capeSize / 200 * j to capeSize / 200 * (j + 1),
                            // 0.00375 per strip for capeSize 0.75.
                            if(side == 0)
                            {
                                tessellator.func_78374_a(width / 2D, 0, 0, 0, (capeSize / sections) * j);
                                tessellator.func_78374_a(width / 2D, length, 0, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2D, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2D, 0, 0, capeWidth, (capeSize / sections) * j);
                            }
                            else
                            {
                                tessellator.func_78374_a(-width / 2D, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2D, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2D, 0, 0, capeWidth * 2, (capeSize / sections) * j);
                                tessellator.func_78374_a(-width / 2D, 0, 0, capeWidth, (capeSize / sections) * j);
                            }

                            tessellator.func_78381_a();
                            // Moves the origin down by one strip length, so the next strip starts
                            // where this one ends; without it all 200 strips would overlap at the
                            // top.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if(entity instanceof EntityStand)
        {
            EntityStand stand = (EntityStand) entity;

            if (stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);
                // Same thresholds as the player branch: above three quarters gives 2, above half
                // gives 1, otherwise 0.
                int damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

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
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = (capeLength * renderValue) / sections;
                // Read here as on the player branch but never used in the stand branch, which has
                // no interpolated motion.
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                float capeSize = capeLength / 32F;
                float capeWidth = (texWidth / (64F));
                // Math.min(0.0F, 1F) is 0, so offset is 1 and the loop guard below always passes.
                float offset = 1.0F - Math.min(0.0F, 1F);

                // The single fixed tilt; with no per-strip rotation the strips form one flat plane
                // 1.5 units long for capeLength 24.
                GL11.glRotatef(5.0F, 1, 0, 0);

                // Same two-face layout and UV split as the player branch, each face in its own
                // push and pop.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0.0F) {
                        for (int j = 0; j < sections; j++) {

                            tessellator.func_78382_b();

                            if (side == 0) {
                                tessellator.func_78374_a(width / 2D, 0, 0, 0, (capeSize / sections) * j);
                                tessellator.func_78374_a(width / 2D, length, 0, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2D, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2D, 0, 0, capeWidth, (capeSize / sections) * j);
                            } else {
                                tessellator.func_78374_a(-width / 2D, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2D, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2D, 0, 0, capeWidth * 2, (capeSize / sections) * j);
                                tessellator.func_78374_a(-width / 2D, 0, 0, capeWidth, (capeSize / sections) * j);
                            }

                            tessellator.func_78381_a();
                            // Steps down by one strip length so the 200 strips line up end to end.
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
     * Draws field_78116_c and field_78114_d again with an eye texture and altered blending and
     * lighting, then restores the texture binding and the states it changed.
     */
    public void renderEyes(Entity entity, String tagName)
    {
        // Saves the currently bound 2D texture so it can be rebound at the end; without this the
        // model's own texture would be replaced by the eye texture for later draws.
        int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        // "blue" selects eyes_blue; any other non-null string gives eyes_white, and a null tagName
        // throws NullPointerException from equals.
        if(tagName.equals("blue"))
        {
            mc.field_71446_o.func_110577_a(eyes_blue);
        }
        else
        {
            mc.field_71446_o.func_110577_a(eyes_white);
        }

        GL11.glPushMatrix();

        // Depth writes are off and blending uses source alpha, so the overlay does not block later
        // geometry; the alpha test lets through any pixel with alpha above 1/255.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1 / 255F);
        // Lighting is off and LegendsRenderHelper.setLighting receives a fixed value, so the
        // overlay is not shaded like the rest of the model; resetLighting below undoes it.
        GL11.glDisable(GL11.GL_LIGHTING);

        LegendsRenderHelper.setLighting(61680);

        // Draws field_78116_c, the part that received head, and field_78114_d at the usual scale
        // of one sixteenth.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);

        // Lighting is restored in reverse order of setup: helper lighting first, then the GL
        // lighting flag.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);

        // Rebinds the saved texture and sets the alpha test to GL_GREATER with 0.1, rather than
        // back to a saved value.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // Depth writes are turned back on after the pop; the order does not matter because
        // depth-mask state is not part of the matrix stack.
        GL11.glDepthMask(true);
    }

    /**
     * Draws the sixteen Emblem boxes with the logo texture inside their own matrix and restores
     * the previous texture binding afterwards; non-living entities and entities with a null
     * func_71124_b(3) are skipped.
     */
    public void renderLogo(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if(entity instanceof EntityLivingBase)
        {
            Minecraft mc = Minecraft.func_71410_x();
            EntityLivingBase living = (EntityLivingBase)entity;

            if(living.func_71124_b(3) != null)
            {
                // Saved before binding the logo so the texture that was bound before the call is
                // restored after the emblems are drawn.
                int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                mc.field_71446_o.func_110577_a(logo);
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);
                // Shifts the emblem slightly and scales it to 0.75 in x and y while keeping z, so
                // the whole emblem shrinks around the origin of the current matrix.
                GL11.glTranslatef(0, 0.02F, -0.01F);
                GL11.glScalef(0.75F, 0.75F, 1.00F);
                // When func_70093_af returns true the emblem is rotated 20 degrees about the x
                // axis and moved a little, applied after the scale so it works in scaled units.
                if (entity.func_70093_af())
                {
                    GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.02F, 0.01F);
                }

                if (((EntityLivingBase)entity).field_82175_bq)
                {
                    GL11.glRotatef(-1.0F, 0.0F, 1.00F, 0.0F);
                    GL11.glRotatef(1.0F, 0.0F, 1.0F, 0.0F);
                }
                // Each emblem is drawn directly at one sixteenth inside the scaled matrix, so its
                // final size is 0.75 times that of the same box drawn through body.
                this.Emblem1.func_78785_a(0.0625F);
                this.Emblem2.func_78785_a(0.0625F);
                this.Emblem3.func_78785_a(0.0625F);
                this.Emblem3_1.func_78785_a(0.0625F);
                this.Emblem5.func_78785_a(0.0625F);
                this.Emblem8.func_78785_a(0.0625F);
                this.Emblem9.func_78785_a(0.0625F);
                this.Emblem10.func_78785_a(0.0625F);
                this.Emblem11.func_78785_a(0.0625F);
                this.Emblem12.func_78785_a(0.0625F);
                this.Emblem13.func_78785_a(0.0625F);
                this.Emblem14.func_78785_a(0.0625F);
                this.Emblem15.func_78785_a(0.0625F);
                this.Emblem16.func_78785_a(0.0625F);
                this.Emblem17.func_78785_a(0.0625F);
                this.Emblem18.func_78785_a(0.0625F);
                // Lighting is re-enabled and the saved texture rebound before the pop, mirroring
                // the setup above.
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
                GL11.glPopMatrix();
            }
        }
    }
}
