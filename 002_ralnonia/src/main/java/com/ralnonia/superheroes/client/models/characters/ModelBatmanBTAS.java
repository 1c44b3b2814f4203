/*
 * Builds a player-shaped armor model from many small parts, adds a cape drawn as thin strips, and
 * for a suited player adds eye overlays. The constructor creates the parts, sets their angles
 * through setRotation, and hangs them off six root parts that are then given to inherited fields.
 * func_78088_a first calls the inherited func_78088_a, then func_78087_a, then the static
 * renderCape with a length of 24, and finally renderEyes when the suit and mode checks pass.
 * renderCape picks one of three wear-stage textures from the item's damage and bends the cape
 * according to the player's motion. renderEyes calls func_78785_a on the head again with an eye
 * texture, then binds the earlier texture again.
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
 * Beyond the inherited ModelPlayer, this class adds only the part layout, the cape and the eyes.
 * renderCape is static, takes any ModelPlayer, and reads only that model's armorSlot and
 * field_78115_e.
 */
public class ModelBatmanBTAS extends ModelPlayer
{
    /**
     * Non-gliding cape textures for wear stages 0, 1 and 2, chosen by the damageAmount computed in
     * renderCape. Both the player branch and the stand branch use them.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_btas_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_btas_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_btas_cape_2.png");
    /**
     * Gliding cape textures for the same three stages. Only the player branch uses them, when
     * PlayerHelper.isGliding is true; in that case texWidth is 56 and capeWidth divides by 128
     * instead of 64.
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_btas_cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_btas_cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_btas_cape_gliding_2.png");
    /**
     * Eye overlay textures: renderEyes binds eyes_blue for the tag "blue" and eyes_white for any
     * other tag.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/btas/batman_white_eyes.png");
    /**
     * Part fields, filled once by the constructor. leftleg, rightleg, head, body, rightarm and
     * leftarm are the roots handed to inherited fields. Most other parts are given to one of these
     * roots, and the Spike parts are given to Glove4 or Glove2_1.
     */
    public ModelRenderer leftleg;
    public ModelRenderer rightleg;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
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
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Cowl;
    public ModelRenderer Cowl1;
    public ModelRenderer Cowl3;
    public ModelRenderer Cowl4;
    public ModelRenderer Cowl2;
    public ModelRenderer Cowl5;
    public ModelRenderer Cowl6;
    public ModelRenderer Cowl7;
    public ModelRenderer Cowl8;
    public ModelRenderer Cowl9;
    public ModelRenderer Cowl10;
    public ModelRenderer Cowl11;
    public ModelRenderer Cowl12;
    public ModelRenderer Cowl13;
    public ModelRenderer Cowl14;
    public ModelRenderer Cowl15;
    public ModelRenderer Cowl16;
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
    public ModelRenderer eye1;
    public ModelRenderer eye2;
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
     * Each part is created on this model with two ints as its texture offset, then given values
     * through field_78809_i, func_78793_a and func_78790_a, and angles through setRotation where
     * needed. All parts are created before the first func_78792_a call. Each of those calls uses
     * the field's current value, so a field not yet assigned would still be null.
     */
    public ModelBatmanBTAS(float expand)
    {
        // expand reaches only the inherited constructor, together with 0, 256 and 128. The last
        // argument of every func_78790_a call in this constructor is 0.
        super(expand, 0, 256, 128);
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg.func_78790_a(-2F, 0.0F, -2F, 4, 12, 4, 0);
        Cowl3 = new ModelRenderer(this, 2, 63);
        Cowl3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl3.func_78790_a(0.9F, 1.6F, -1.55F, 1, 1, 1, 0);
        // Cowl parts come in pairs whose setRotation y and z values have opposite signs:
        // Cowl3/Cowl6, Cowl7/Cowl4, Cowl5/Cowl11, Cowl/Cowl10 and Cowl15/Cowl16. Cowl8 and Cowl9
        // differ only in the sign of z.
        this.setRotation(Cowl3, -0.18203785F, 0.7853982F, 0.7285004F);
        Shoulder4 = new ModelRenderer(this, 74, 15);
        Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder4.func_78790_a(-3F, -2.5F, -2F, 3, 1, 4, 0);
        Glove5 = new ModelRenderer(this, 100, 23);
        Glove5.func_78793_a(0.0F, 0.0F, -2F);
        Glove5.func_78790_a(-3F, 9.1F, 0.0F, 4, 1, 4, 0);
        Glove3_1 = new ModelRenderer(this, 100, 23);
        Glove3_1.field_78809_i = true;
        Glove3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove3_1.func_78790_a(-1.1F, 5.1F, 1.4000001F, 4, 5, 1, 0);
        // Leg1 to Leg4 are the only parts whose func_78793_a call has 12 as its second value. Leg1
        // and Leg2 go to leftleg with z angles of +0.18203785 and -0.18203785, and Leg3 and Leg4
        // go to rightleg with the same pair.
        Leg1 = new ModelRenderer(this, 74, 60);
        Leg1.func_78793_a(2F, 12F, 0.0F);
        Leg1.func_78790_a(-4.1F, -6.4F, -2.01F, 1, 3, 1, 0);
        this.setRotation(Leg1, 0.0F, 0.0F, 0.18203785F);
        Glove1_1 = new ModelRenderer(this, 100, 23);
        Glove1_1.field_78809_i = true;
        Glove1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove1_1.func_78790_a(-0.9F, 5.1F, -2.3999999F, 4, 5, 1, 0);
        Spike2_1 = new ModelRenderer(this, 16, 52);
        Spike2_1.field_78809_i = true;
        Spike2_1.func_78793_a(3.2F, -0.4F, 1.5F);
        Spike2_1.func_78790_a(2.5F, 5F, 0.5F, 1, 3, 1, 0);
        this.setRotation(Spike2_1, 0.0F, 0.7853982F, 0.43633232F);
        Cowl12 = new ModelRenderer(this, 75, 25);
        Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl12.func_78790_a(-1.5F, 0.8F, -2.5F, 3, 1, 1, 0);
        Shoulder2_1 = new ModelRenderer(this, 64, 20);
        Shoulder2_1.field_78809_i = true;
        Shoulder2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder2_1.func_78790_a(2.5F, -2F, -2F, 1, 4, 4, 0);
        Cape2 = new ModelRenderer(this, 83, 35);
        Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape2.func_78790_a(5F, 21.48F, 2.28F, 1, 2, 0, 0);
        Cowl7 = new ModelRenderer(this, 2, 63);
        Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl7.func_78790_a(2.9F, 0.3F, 0.0F, 1, 1, 1, 0);
        this.setRotation(Cowl7, 0.18203785F, 0.7853982F, 0.87266463F);
        Glove4 = new ModelRenderer(this, 100, 23);
        Glove4.field_78809_i = true;
        Glove4.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove4.func_78790_a(-3.3F, 5.1F, -2.1F, 1, 5, 4, 0);
        Shoulder3 = new ModelRenderer(this, 64, 15);
        Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder3.func_78790_a(-3F, -2F, 1.5F, 3, 4, 1, 0);
        Spike3 = new ModelRenderer(this, 16, 52);
        Spike3.func_78793_a(-3.3F, 0.9F, -2.9F);
        Spike3.func_78790_a(-4.5F, 5F, -0.5F, 1, 3, 1, 0);
        this.setRotation(Spike3, 0.0F, 0.7853982F, -0.43633232F);
        Body2 = new ModelRenderer(this, 23, 32);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-2.6F, 3.6F, -6.9F, 2, 1, 1, 0);
        // Body1 to Body4 each pair with Body5 to Body8 in order. The first func_78790_a values of
        // a pair add to -2 (for example -2.7 and 0.7), and their z angles are opposite
        // (0.045553092 and -0.045553092).
        this.setRotation(Body2, 0.7853982F, 0.0F, 0.045553092F);
        Glove1 = new ModelRenderer(this, 100, 23);
        Glove1.field_78809_i = true;
        Glove1.func_78793_a(-2.9F, 0.0F, 0.0F);
        Glove1.func_78790_a(-0.3F, 5.1F, -2.3999999F, 4, 5, 1, 0);
        Body4 = new ModelRenderer(this, 23, 32);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(-2.4F, 5.2F, -8.5F, 2, 1, 1, 0);
        this.setRotation(Body4, 0.7853982F, 0.0F, 0.045553092F);
        Glove2 = new ModelRenderer(this, 100, 23);
        Glove2.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove2.func_78790_a(0.4F, 5.1F, -2.1F, 1, 5, 4, 0);
        Body6 = new ModelRenderer(this, 23, 32);
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(0.6F, 3.6F, -6.9F, 2, 1, 1, 0);
        this.setRotation(Body6, 0.7853982F, 0.0F, -0.045553092F);
        Cowl15 = new ModelRenderer(this, 2, 63);
        Cowl15.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl15.func_78790_a(0.72F, 0.88F, -1.92F, 1, 1, 1, 0);
        this.setRotation(Cowl15, 0.0F, 0.7853982F, 0.0F);
        Ches2 = new ModelRenderer(this, 36, 36);
        Ches2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ches2.func_78790_a(0.0F, 0.0F, -2.45F, 4, 5, 1, 0);
        this.setRotation(Ches2, 0.0F, 0.0F, -0.017453292F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0);
        Leg4 = new ModelRenderer(this, 74, 60);
        Leg4.func_78793_a(-2F, 12F, 0.0F);
        Leg4.func_78790_a(3.1F, -6.4F, -2.01F, 1, 3, 1, 0);
        this.setRotation(Leg4, 0.0F, 0.0F, -0.18203785F);
        Cape3 = new ModelRenderer(this, 83, 35);
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(-6F, 21.48F, 2.28F, 1, 2, 0, 0);
        leftarm = new ModelRenderer(this, 40, 15);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0);
        Logo1 = new ModelRenderer(this, 75, 25);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-1F, 0.5F, -2.5F, 2, 3, 1, 0);
        Body8 = new ModelRenderer(this, 23, 32);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(0.4F, 5.2F, -8.5F, 2, 1, 1, 0);
        this.setRotation(Body8, 0.7853982F, 0.0F, -0.045553092F);
        Cowl6 = new ModelRenderer(this, 2, 63);
        Cowl6.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl6.func_78790_a(-1.9F, 1.6F, -1.55F, 1, 1, 1, 0);
        this.setRotation(Cowl6, -0.18203785F, -0.7853982F, -0.72308993F);
        Shoulder3_1 = new ModelRenderer(this, 64, 15);
        Shoulder3_1.field_78809_i = true;
        Shoulder3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder3_1.func_78790_a(0.0F, -2F, 1.5F, 3, 4, 1, 0);
        Logo3 = new ModelRenderer(this, 75, 25);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(-2F, 1F, -2.5F, 4, 2, 1, 0);
        Spike1 = new ModelRenderer(this, 16, 52);
        Spike1.func_78793_a(-2.4F, 0.3F, -2.9F);
        Spike1.func_78790_a(-4.5F, 3F, -0.5F, 1, 3, 1, 0);
        this.setRotation(Spike1, 0.0F, 0.7853982F, -0.43633232F);
        Body5 = new ModelRenderer(this, 23, 32);
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(0.7F, 2.8F, -6.1000004F, 2, 1, 1, 0);
        this.setRotation(Body5, 0.7853982F, 0.0F, -0.045553092F);
        Shoulder4_1 = new ModelRenderer(this, 74, 15);
        Shoulder4_1.field_78809_i = true;
        Shoulder4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder4_1.func_78790_a(0.0F, -2.5F, -2F, 3, 1, 4, 0);
        Cowl13 = new ModelRenderer(this, 75, 25);
        Cowl13.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl13.func_78790_a(-1.5F, 2.2F, -2.5F, 3, 1, 1, 0);
        Spike1_1 = new ModelRenderer(this, 17, 53);
        Spike1_1.field_78809_i = true;
        Spike1_1.func_78793_a(2.3F, 0.3F, 1.5F);
        Spike1_1.func_78790_a(2.5F, 3F, 0.5F, 1, 3, 1, 0);
        this.setRotation(Spike1_1, 0.0F, 0.7853982F, 0.43633232F);
        Leg3 = new ModelRenderer(this, 74, 60);
        Leg3.func_78793_a(-2F, 12F, 0.0F);
        Leg3.func_78790_a(-0.3F, -7.1F, -2.01F, 1, 3, 1, 0);
        this.setRotation(Leg3, 0.0F, 0.0F, 0.18203785F);
        Cowl5 = new ModelRenderer(this, 2, 63);
        Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl5.func_78790_a(1.12F, 2.0F, -1.6F, 1, 1, 1, 0);
        this.setRotation(Cowl5, 0.0F, 0.7853982F, 0.12217305F);
        Cowl2 = new ModelRenderer(this, 2, 63);
        Cowl2.field_78809_i = true;
        Cowl2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl2.func_78790_a(-0.25F, 1.5F, -2.6F, 2, 1, 1, 0);
        Shoulder2 = new ModelRenderer(this, 64, 20);
        Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder2.func_78790_a(-3.5F, -2F, -2F, 1, 4, 4, 0);
        Cowl = new ModelRenderer(this, 2, 63);
        Cowl.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl.func_78790_a(0.9F, 1.0F, -1.9F, 1, 1, 1, 0);
        this.setRotation(Cowl, 0.0F, 0.7853982F, -0.091106184F);
        Body1 = new ModelRenderer(this, 23, 32);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-2.7F, 2.8F, -6.1000004F, 2, 1, 1, 0);
        this.setRotation(Body1, 0.7853982F, 0.0F, 0.045553092F);
        Leg2 = new ModelRenderer(this, 74, 60);
        Leg2.func_78793_a(2F, 12F, 0.0F);
        Leg2.func_78790_a(-0.7F, -7.1F, -2.01F, 1, 3, 1, 0);
        this.setRotation(Leg2, 0.0F, 0.0F, -0.18203785F);
        Cowl9 = new ModelRenderer(this, 2, 62);
        Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl9.func_78790_a(-1.43F, 1.43F, -2.6F, 1, 1, 1, 0);
        this.setRotation(Cowl9, 0.0F, 0.0F, -0.7853982F);
        Cape6 = new ModelRenderer(this, 83, 35);
        Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape6.func_78790_a(-1.5F, 21.48F, 2.28F, 3, 1, 0, 0);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2F, 0.0F, -2F, 4, 12, 4, 0);
        Logo2 = new ModelRenderer(this, 75, 25);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(-2.5F, 1.5F, -2.4F, 5, 1, 1, 0);
        Cape5 = new ModelRenderer(this, 83, 35);
        Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape5.func_78790_a(-4F, 21.48F, 2.28F, 1, 1, 0, 0);
        Belt2 = new ModelRenderer(this, 22, 43);
        Belt2.field_78809_i = true;
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-0.7F, 10F, -2.6499999F, 4, 2, 1, 0);
        this.setRotation(Belt2, 0.0F, -0.091106184F, -0.045553092F);
        Glove4_1 = new ModelRenderer(this, 100, 23);
        Glove4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove4_1.func_78790_a(-1.4000001F, 5.1F, -2.1F, 1, 5, 4, 0);
        Spike2 = new ModelRenderer(this, 16, 52);
        Spike2.func_78793_a(-3.4F, -0.3F, -3F);
        Spike2.func_78790_a(-4.5F, 5F, -0.5F, 1, 3, 1, 0);
        this.setRotation(Spike2, 0.0F, 0.8196066F, -0.43633232F);
        Body3 = new ModelRenderer(this, 23, 32);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-2.5F, 4.4F, -7.7000003F, 2, 1, 1, 0);
        this.setRotation(Body3, 0.7853982F, 0.0F, 0.045553092F);
        Shoulder1 = new ModelRenderer(this, 64, 15);
        Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder1.func_78790_a(-3F, -2F, -2.5F, 3, 4, 1, 0);
        Chest1 = new ModelRenderer(this, 36, 36);
        Chest1.field_78809_i = true;
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-4F, 0.0F, -2.45F, 4, 5, 1, 0);
        this.setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);
        Cowl11 = new ModelRenderer(this, 2, 63);
        Cowl11.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl11.func_78790_a(-2.12F, 2.0F, -1.6F, 1, 1, 1, 0);
        this.setRotation(Cowl11, 0.0F, -0.7853982F, -0.12217305F);
        Glove5_1 = new ModelRenderer(this, 100, 23);
        Glove5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove5_1.func_78790_a(-1F, 9.1F, -2F, 4, 1, 4, 0);
        Body7 = new ModelRenderer(this, 23, 32);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(0.5F, 4.4F, -7.7000003F, 2, 1, 1, 0);
        this.setRotation(Body7, 0.7853982F, 0.0F, -0.045553092F);
        Cowl4 = new ModelRenderer(this, 2, 63);
        Cowl4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl4.func_78790_a(-3.9F, 0.3F, 0.0F, 1, 1, 1, 0);
        this.setRotation(Cowl4, 0.18203785F, -0.7853982F, -0.87266463F);
        Cowl1 = new ModelRenderer(this, 2, 63);
        Cowl1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl1.func_78790_a(-1.75F, 1.5F, -2.6F, 2, 1, 1, 0);
        Cowl8 = new ModelRenderer(this, 2, 63);
        Cowl8.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl8.func_78790_a(0.43F, 1.43F, -2.6F, 1, 1, 1, 0);
        this.setRotation(Cowl8, 0.0F, 0.0F, 0.7853982F);
        Cowl16 = new ModelRenderer(this, 2, 63);
        Cowl16.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl16.func_78790_a(-1.72F, 0.88F, -1.92F, 1, 1, 1, 0);
        this.setRotation(Cowl16, 0.0F, -0.7853982F, 0.0F);
        Cowl14 = new ModelRenderer(this, 2, 63);
        Cowl14.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl14.func_78790_a(0.9F, 0.9F, -2.6F, 1, 1, 1, 0);
        this.setRotation(Cowl14, 0.0F, 0.0F, 0.7853982F);
        Glove2_1 = new ModelRenderer(this, 100, 23);
        Glove2_1.field_78809_i = true;
        Glove2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove2_1.func_78790_a(2.5F, 5.1F, -1.9F, 1, 5, 4, 0);
        Spike3_1 = new ModelRenderer(this, 16, 52);
        Spike3_1.field_78809_i = true;
        Spike3_1.func_78793_a(2.3F, 0.2F, 2.5F);
        Spike3_1.func_78790_a(4.3F, 5F, 0.5F, 1, 3, 1, 0);
        this.setRotation(Spike3_1, 0.0F, 0.7853982F, 0.43633232F);
        Glove3 = new ModelRenderer(this, 100, 23);
        Glove3.func_78793_a(0.0F, 0.0F, 0.0F);
        Glove3.func_78790_a(-3.1F, 5.1F, 1.4000001F, 4, 5, 1, 0);
        Belt1 = new ModelRenderer(this, 22, 43);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-3.3F, 10F, -2.6499999F, 4, 2, 1, 0);
        this.setRotation(Belt1, 0.0F, 0.091106184F, 0.045553092F);
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4F, 0.0F, -2F, 8, 12, 4, 0);
        Cowl10 = new ModelRenderer(this, 2, 63);
        Cowl10.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl10.func_78790_a(-1.9F, 1.0F, -1.9F, 1, 1, 1, 0);
        this.setRotation(Cowl10, 0.0F, -0.7853982F, 0.091106184F);
        Cape4 = new ModelRenderer(this, 83, 35);
        Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape4.func_78790_a(3F, 21.48F, 2.28F, 1, 1, 0, 0);
        Shoulder1_1 = new ModelRenderer(this, 64, 15);
        Shoulder1_1.field_78809_i = true;
        Shoulder1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder1_1.func_78790_a(0.0F, -2F, -2.5F, 3, 4, 1, 0);
        eye1 = new ModelRenderer(this, 0, 50);
        eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        eye1.func_78790_a(-3.3F, -5.2F, -4.01F, 3, 2, 1, 0);
        this.setRotation(eye1, 0.0F, 0.0F, -0.091106184F);
        eye2 = new ModelRenderer(this, 0, 50);
        eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        eye2.func_78790_a(0.0F, -5.2F, -4.01F, 3, 2, 1, 0);
        this.setRotation(eye2, 0.0F, 0.0F, 0.091106184F);
        Mask5 = new ModelRenderer(this, 0, 37);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask5.func_78790_a(-0.2F, -4F, -4.2F, 1, 1, 1, 0);
        Mask10 = new ModelRenderer(this, 0, 32);
        Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask10.func_78790_a(0.1F, -4.75F, -1.15F, 4, 1, 1, 0);
        this.setRotation(Mask10, 0.7853982F, 0.0F, -0.091106184F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0);
        Mask25 = new ModelRenderer(this, 0, 53);
        Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask25.func_78790_a(-4F, -8.26F, -4F, 8, 1, 8, 0);
        Mask7 = new ModelRenderer(this, 0, 32);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(-0.4F, -5.1F, -0.8F, 3, 1, 1, 0);
        this.setRotation(Mask7, 0.7853982F, 0.0F, 0.091106184F);
        Mask30 = new ModelRenderer(this, 11, 33);
        Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask30.func_78790_a(1.8F, -4.3F, -4.19F, 3, 1, 1, 0);
        this.setRotation(Mask30, 0.0F, 0.0F, -0.31869712F);
        Mask3 = new ModelRenderer(this, 24, 36);
        Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask3.func_78790_a(-4F, -5.9F, -4.18F, 1, 3, 1, 0);
        Ear2 = new ModelRenderer(this, 27, 53);
        Ear2.field_78809_i = true;
        Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2.func_78790_a(3.2F, -10.7F, -2.2F, 1, 3, 1, 0);
        this.setRotation(Ear2, -0.22759093F, 0.0F, 0.0F);
        Ear3 = new ModelRenderer(this, 27, 53);
        Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear3.func_78790_a(-4.2F, -11F, 0.3F, 1, 3, 1, 0);
        Ear4 = new ModelRenderer(this, 27, 53);
        Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear4.func_78790_a(-4.2F, -10.7F, -2.2F, 1, 3, 1, 0);
        this.setRotation(Ear4, -0.22759093F, 0.0F, 0.0F);
        Mask16 = new ModelRenderer(this, 0, 35);
        Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask16.func_78790_a(-4.2F, -3F, -2F, 1, 3, 6, 0);
        Mask1 = new ModelRenderer(this, 0, 46);
        Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask1.func_78790_a(-4F, -8F, -4.2F, 8, 3, 1, 0);
        Mask34 = new ModelRenderer(this, 25, 49);
        Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask34.func_78790_a(-0.2F, -3.6F, -4.18F, 1, 1, 1, 0);
        Mask32 = new ModelRenderer(this, 25, 49);
        Mask32.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask32.func_78790_a(-1.5F, -5F, -4.2F, 3, 1, 1, 0);
        Mask33 = new ModelRenderer(this, 25, 49);
        Mask33.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask33.func_78790_a(-0.8F, -3.6F, -4.19F, 1, 1, 1, 0);
        Ear1 = new ModelRenderer(this, 27, 53);
        Ear1.field_78809_i = true;
        Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1.func_78790_a(3.2F, -11F, 0.3F, 1, 3, 1, 0);
        Mask6 = new ModelRenderer(this, 24, 36);
        Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask6.func_78790_a(2.99F, -5.9F, -4.18F, 1, 3, 1, 0);
        Mask28 = new ModelRenderer(this, 25, 53);
        Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask28.func_78790_a(-4F, -8F, 3.2F, 8, 8, 1, 0);
        Mask31 = new ModelRenderer(this, 11, 33);
        Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask31.func_78790_a(-4.8F, -4.3F, -4.19F, 3, 1, 1, 0);
        this.setRotation(Mask31, 0.0F, 0.0F, 0.31869712F);
        Mask20 = new ModelRenderer(this, 0, 35);
        Mask20.field_78809_i = true;
        Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask20.func_78790_a(3.2F, -3F, -2F, 1, 3, 6, 0);
        Mask29 = new ModelRenderer(this, 49, 53);
        Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask29.func_78790_a(-4F, -0.8F, 2F, 8, 1, 2, 0);
        Mask18 = new ModelRenderer(this, 50, 36);
        Mask18.field_78809_i = true;
        Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask18.func_78790_a(3.2F, -8F, -4F, 1, 5, 8, 0);
        Mask8 = new ModelRenderer(this, 0, 32);
        Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask8.func_78790_a(-2.6F, -5.1F, -0.8F, 3, 1, 1, 0);
        this.setRotation(Mask8, 0.7853982F, 0.0F, -0.091106184F);
        Mask4 = new ModelRenderer(this, 0, 37);
        Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask4.func_78790_a(-0.8F, -4F, -4.2F, 1, 1, 1, 0);
        Mask9 = new ModelRenderer(this, 0, 32);
        Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask9.func_78790_a(-4.1F, -4.75F, -1.15F, 4, 1, 1, 0);
        this.setRotation(Mask9, 0.7853982F, 0.0F, 0.091106184F);
        Mask11 = new ModelRenderer(this, 50, 36);
        Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask11.func_78790_a(-4.2F, -8F, -4F, 1, 5, 8, 0);
        // Each call is made on the part that receives the argument. The receivers are the six
        // roots, plus Glove4 and Glove2_1 for the Spike parts.
        body.func_78792_a(Cowl3);
        rightarm.func_78792_a(Shoulder4);
        rightarm.func_78792_a(Glove5);
        leftarm.func_78792_a(Glove3_1);
        leftleg.func_78792_a(Leg1);
        head.func_78792_a(Mask11);
        head.func_78792_a(Mask3);
        leftarm.func_78792_a(Glove1_1);
        // Spike2_1, Spike1_1 and Spike3_1 go to Glove2_1, which is itself given to leftarm further
        // down, so these spikes sit two levels under leftarm.
        Glove2_1.func_78792_a(Spike2_1);
        body.func_78792_a(Cowl12);
        leftarm.func_78792_a(Shoulder2_1);
        head.func_78792_a(Mask30);
        head.func_78792_a(Mask31);
        head.func_78792_a(Mask32);
        body.func_78792_a(Cowl7);
        rightarm.func_78792_a(Glove4);
        rightarm.func_78792_a(Shoulder3);
        // Spike1, Spike2 and Spike3 go to Glove4, which is given to rightarm, so they sit two
        // levels under rightarm.
        Glove4.func_78792_a(Spike3);
        head.func_78792_a(Ear4);
        body.func_78792_a(Body2);
        rightarm.func_78792_a(Glove1);
        head.func_78792_a(Mask29);
        head.func_78792_a(Mask1);
        body.func_78792_a(Body4);
        rightarm.func_78792_a(Glove2);
        head.func_78792_a(Mask10);
        body.func_78792_a(Body6);
        head.func_78792_a(Ear2);
        body.func_78792_a(Cowl15);
        body.func_78792_a(Ches2);
        head.func_78792_a(Mask9);
        head.func_78792_a(Mask4);
        head.func_78792_a(Ear1);
        rightleg.func_78792_a(Leg4);
        head.func_78792_a(Mask5);
        body.func_78792_a(Logo1);
        head.func_78792_a(Mask7);
        body.func_78792_a(Body8);
        body.func_78792_a(Cowl6);
        leftarm.func_78792_a(Shoulder3_1);
        body.func_78792_a(Logo3);
        Glove4.func_78792_a(Spike1);
        head.func_78792_a(Mask6);
        body.func_78792_a(Body5);
        head.func_78792_a(Mask20);
        leftarm.func_78792_a(Shoulder4_1);
        body.func_78792_a(Cowl13);
        Glove2_1.func_78792_a(Spike1_1);
        rightleg.func_78792_a(Leg3);
        body.func_78792_a(Cowl5);
        body.func_78792_a(Cowl2);
        head.func_78792_a(Mask8);
        rightarm.func_78792_a(Shoulder2);
        body.func_78792_a(Cowl);
        body.func_78792_a(Body1);
        leftleg.func_78792_a(Leg2);
        head.func_78792_a(Mask28);
        body.func_78792_a(Cowl9);
        head.func_78792_a(Ear3);
        body.func_78792_a(Logo2);
        head.func_78792_a(Mask16);
        body.func_78792_a(Belt2);
        leftarm.func_78792_a(Glove4_1);
        head.func_78792_a(Mask25);
        Glove4.func_78792_a(Spike2);
        body.func_78792_a(Body3);
        head.func_78792_a(Mask18);
        rightarm.func_78792_a(Shoulder1);
        body.func_78792_a(Chest1);
        body.func_78792_a(Cowl11);
        leftarm.func_78792_a(Glove5_1);
        body.func_78792_a(Body7);
        body.func_78792_a(Cowl4);
        body.func_78792_a(Cowl1);
        body.func_78792_a(Cowl8);
        body.func_78792_a(Cowl16);
        body.func_78792_a(Cowl14);
        leftarm.func_78792_a(Glove2_1);
        Glove2_1.func_78792_a(Spike3_1);
        rightarm.func_78792_a(Glove3);
        body.func_78792_a(Belt1);
        body.func_78792_a(Cowl10);
        leftarm.func_78792_a(Shoulder1_1);
        // The roots go to inherited fields: head to field_78116_c, body to field_78115_e, leftarm
        // to field_78113_g, rightarm to field_78112_f, leftleg to field_78124_i and rightleg to
        // field_78123_h. renderCape reads field_78115_e and renderEyes reads field_78116_c.
        field_78116_c.func_78792_a(head);
        field_78115_e.func_78792_a(body);
        field_78113_g.func_78792_a(leftarm);
        field_78112_f.func_78792_a(rightarm);
        field_78124_i.func_78792_a(leftleg);
        field_78123_h.func_78792_a(rightleg);
        head.func_78792_a(eye1);
        head.func_78792_a(eye2);
        head.func_78792_a(Mask34);
        head.func_78792_a(Mask33);
    }

    /**
     * Calls the inherited func_78088_a with the same arguments, then func_78087_a with entity
     * moved to the last position, then the cape, then the eyes. Cape and eyes come after the
     * inherited call.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 24 is the capeLength. It gives capeSize 24/32 = 0.75 and a strip length of 24 × 0.0625 /
        // 200 = 0.0075, so the 200 strips total 1.5. renderCape returns at once unless this
        // model's armorSlot is 1.
        ModelBatmanBTAS.renderCape(this, entity, 24);

        // Only players get eyes; a stand or any other entity never reaches renderEyes.
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // Both checks must pass; if either fails, no eye overlay is drawn.
            if (SuitCheckerHelper.isWearingBatman(player) && (PlayerHelper.capeMovement(player)))
            {
                // Detective mode wins: when its value is above 0 the blue eyes are drawn and night
                // vision is not checked, so the two overlays are never both drawn in one call.
                if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                {
                    ModelBatmanBTAS.this.renderEyes(entity, "blue");
                }
                else if (LegendsProperties.NIGHT_VISION.get(player))
                {
                    ModelBatmanBTAS.this.renderEyes(entity, "white");
                }
            }
        }
    }

    /**
     * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h,
     * replacing the old values rather than adding to them. The constructor calls it once per
     * rotated part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws a two-sided cape as 200 strips per side, after calling func_78794_c on
     * model.field_78115_e. A player needs an item from func_82169_q(2) and an EntityStand needs
     * one from func_71124_b(3); otherwise nothing is drawn. Every glPushMatrix is matched by a
     * glPopMatrix, and GL_CULL_FACE is enabled for the drawing and left disabled on return.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();

        // Any other armorSlot returns before a texture is bound or the matrix stack is touched.
        if (model.armorSlot != 1)
        {
            return;
        }

        // 1/16 = 0.0625 scales the counts below: a texWidth of 14 gives 0.875, and 56 gives 3.5
        // when gliding.
        float renderValue = 1F / 16F;

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // Without an item there is no damage to read, so no cape is drawn.
            if (player.func_82169_q(2) != null)
            {

                ItemStack stack = player.func_82169_q(2);
                // Cape texture wear stage: over 3/4 damaged, over 1/2 damaged, or intact
                int damageAmount;

                // If func_77958_k() returns 100, the bounds are 50 + 25 = 75 and 50. A
                // func_77960_j() of 80 gives 2, 60 gives 1, and 50 gives 0 because the tests are
                // strict. Integer division rounds each part down, so for 7 the bounds are 3 + 1 =
                // 4 and 3. A func_77958_k() of 0 makes both bounds 0, so any positive
                // func_77960_j() gives 2.
                if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)
                {
                    damageAmount = 2;
                }
                else if (stack.func_77960_j() > stack.func_77958_k() / 2)
                {
                    damageAmount = 1;
                }
                else
                {
                    damageAmount = 0;
                }

                // The same isGliding test is repeated for texWidth and capeWidth below, so the
                // texture set, the width and the texture span all follow it.
                if (PlayerHelper.isGliding(player))
                {
                    if (damageAmount == 1)
                    {
                        mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape_gliding1);
                    }
                    else if (damageAmount == 2)
                    {
                        mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape_gliding2);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape_gliding0);
                    }
                }
                else
                {
                    if (damageAmount == 1)
                    {
                        mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape1);
                    }
                    else if (damageAmount == 2)
                    {
                        mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape2);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape0);
                    }
                }

                // GL state changes from here on; this glPushMatrix is undone by the glPopMatrix at
                // the end of the branch.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // This call runs before the cape's own translate and rotations, which are applied
                // on top of the matrix it leaves.
                model.field_78115_e.func_78794_c(renderValue);
                // texWidth is 56 when gliding and 14 otherwise. It sets both the drawn width (3.5
                // or 0.875) and the texture span capeWidth (56/128 = 0.4375 or 14/64 = 0.21875).
                int texWidth = PlayerHelper.isGliding(player) ? 56 : 14;
                // Number of strips per side. Each strip gets its own small rotation, which lets
                // the cape curve; 200 strips per side means 400 func_78382_b/func_78381_a pairs
                // per cape.
                float sections = 200;
                float width = texWidth * renderValue;
                // One strip's length: 24 × 0.0625 / 200 = 0.0075, so all strips together span
                // capeLength/16 = 1.5.
                float length = capeLength * renderValue / sections;

                // partialTicks comes from LegendsClientEventHandler.renderTick, not from a
                // parameter. The blends below use it as the fraction between each previous and
                // current value.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Fixed shift applied before the tilt, so the tilt pivots about this shifted
                // point.
                GL11.glTranslatef(0, -0.01F, 0.14F);

                // Each of posX, posY and posZ is the difference between two blends: one from a
                // field pair such as field_71091_bM/field_71094_bP, and one from a pair such as
                // field_70169_q/field_70165_t. Each blend is prev + (cur − prev) × partialTicks;
                // for example, prev 10, cur 12 and partialTicks 0.5 give 11.
                double posX = player.field_71091_bM
                        + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN
                        + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO
                        + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // yaw is blended the same way from field_70760_ar to field_70761_aq. It is
                // multiplied by PI/180 (degrees to radians) for the sine and the negated cosine.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                // Each unit of posY adds 10 to yModifier.
                float yModifier = (float) posY * 10.0F;
                // flap projects the horizontal difference onto (yawSin, yawCos) and scales it by
                // 100. For example, posX 0.02, posZ 0 and yaw 90 give sin = 1 and cos = 0, so flap
                // = 2.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF
                        + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds the sine of the blended field_70141_P/field_70140_Q value times 1.5, scaled
                // by 32 and by yawCamera (the blended field_71107_bF/field_71109_bG). When
                // yawCamera is 0, this term adds nothing.
                yModifier +=
                        MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
                                * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // flap counts a third as much as yModifier; their sum is passed to func_76131_a
                // with 0 and 110. With flap 2 and yModifier 0, the input is about 0.67.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                // flapModifier scales flapBounds by 1/100 for the per-strip formula, so 50 gives
                // 0.5.
                float flapModifier = flapBounds / 100.0F;
                // Texture height covered by the whole cape: 24/32 = 0.75, split evenly so strip j
                // covers 0.75 × j/200 to 0.75 × (j+1)/200.
                float capeSize = capeLength / 32F;
                // Texture span of one face: side 0 uses u from 0 to capeWidth and side 1 from
                // capeWidth to 2 × capeWidth, so the two faces sample adjacent regions.
                float capeWidth = (float) texWidth / (PlayerHelper.isGliding(player) ? 128F : 64F);
                // offset scales both the base tilt and the per-strip bend; the stand branch sets
                // it to 1.0 but applies no per-strip bend.
                float offset = 0.95F;

                // The whole-cape tilt around the X axis is applied once, before any strip, so
                // every strip inherits it.
                if (PlayerHelper.capeMovement(player))
                {
                    // The base tilt grows with flapBounds: 0 gives 0.95 × 6 + 6 = 11.7 degrees,
                    // and 50 gives 0.95 × 56 + 6 = 59.2.
                    float rotation = offset * (6.0F + flapBounds) + 6.0F;

                    // A negative field_70701_bs uses the same formula plus 20 with no upper limit,
                    // giving 79.2 for flapBounds 50.
                    if (player.field_70701_bs < 0.0F)
                    {
                        GL11.glRotatef(offset * (6.0F + flapBounds) + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    }
                    else if (PlayerHelper.isSwinging(player))
                    {
                        // While PlayerHelper.isSwinging is true, the tilt is capped at 25 degrees,
                        // so flapBounds 50 gives 25 instead of 59.2.
                        GL11.glRotatef(rotation > 25 ? 25.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                    else
                    {
                        // Otherwise the cap is 90 degrees, reached once flapBounds is above about
                        // 82.4, since (90 − 6) / 0.95 − 6 ≈ 82.4.
                        GL11.glRotatef(rotation > 90 ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                }
                else
                {
                    // Without cape movement, the cape gets only a fixed 5-degree tilt and, below,
                    // a fixed per-strip bend.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }
                // Two passes over the same strip path, one per face. Each pass has its own push
                // and pop, so the second starts again from the tilted origin instead of from the
                // end of the first.
                for (int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();

                    if (offset > 0)
                    {
                        // Each strip's rotation and translate stay on the matrix, so they add up
                        // along the cape: strip j is drawn after j rotations and j translations of
                        // length.
                        for (int j = 0; j < sections; j++)
                        {
                            if (PlayerHelper.capeMovement(player))
                            {
                                // Per-strip bend = 0.95 × cos(2 × flapModifier) × flapModifier /
                                // 1.5. For flapModifier 0.5, cos 1 ≈ 0.540, so each strip turns
                                // about 0.171 degrees, about 34 degrees over 200 strips. Above a
                                // flapModifier of about 0.785, the cosine turns negative.
                                float rotation = offset * ((float) Math.cos(flapModifier * 2.0F) * flapModifier) / 1.5F;

                                if (player.field_70701_bs < 0.0F)
                                {
                                    // Moving backwards uses a fixed bend: cos(2.0) ≈ −0.416, so
                                    // each strip turns about −0.033 degrees, about −6.6 degrees in
                                    // total, curling the opposite way to the flap bend.
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                }
                                else
                                {
                                    // Negative values are raised to 0, so the flap formula never
                                    // curls the cape backwards.
                                    GL11.glRotatef(rotation < 0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            }
                            else
                            {
                                // Fixed bend without cape movement: cos(2.0) × 0.95 / 8 ≈ −0.049
                                // degrees per strip, about −9.9 degrees over the whole cape.
                                GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            }
                            tessellator.func_78382_b();

                            // Side 0 gives its corners as (+w/2,0), (+w/2,L), (−w/2,L), (−w/2,0),
                            // and side 1 as (−w/2,L), (+w/2,L), (+w/2,0), (−w/2,0), which is the
                            // opposite winding. With GL_CULL_FACE on, each face is kept only when
                            // seen from the side its winding faces, so the two passes form the
                            // front and the back.
                            if (side == 0)
                            {
                                // u runs from 0 at +w/2 to capeWidth at −w/2, and v from capeSize
                                // × j/200 to capeSize × (j+1)/200. With capeLength 24, strip 0
                                // covers v from 0 to 0.00375.
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0,
                                        capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
                                        capeWidth, capeSize / sections * j);
                            }
                            else
                            {
                                // The back face samples u from capeWidth to 2 × capeWidth: 0.21875
                                // to 0.4375 normally, and 0.4375 to 0.875 when gliding.
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
                                        capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D,
                                        capeWidth * 2F, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
                                        capeWidth * 2F, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
                                        capeWidth, capeSize / sections * j);
                            }

                            tessellator.func_78381_a();
                            // Moves the origin to the bottom of this strip so the next strip
                            // starts where this one ended; without it, all 200 strips would
                            // overlap at the top.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    // Drops this face's strip rotations and translations before the next face or
                    // the end.
                    GL11.glPopMatrix();
                }

                // GL_CULL_FACE ends disabled whatever its state before the call; the outer pop
                // then drops the translate and the tilt.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if (entity instanceof EntityStand)
        {
            // Same wear-stage choice, read from func_71124_b(3), but always with the non-gliding
            // textures, a width of 14, a fixed 5-degree tilt and no per-strip bend.
            EntityStand stand = ((EntityStand) entity);

            if (stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);
                int damageAmount;

                // Same thresholds as the player branch: with func_77958_k() of 100, a value above
                // 75 is stage 2 and above 50 is stage 1.
                if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)
                {
                    damageAmount = 2;
                }
                else if (stack.func_77960_j() > stack.func_77958_k() / 2)
                {
                    damageAmount = 1;
                }
                else
                {
                    damageAmount = 0;
                }

                if (damageAmount == 1)
                {
                    mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape1);
                }
                else if (damageAmount == 2)
                {
                    mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape2);
                }
                else
                {
                    mc.field_71446_o.func_110577_a(ModelBatmanBTAS.cape0);
                }

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                // Values match the non-gliding player case: width 0.875, strip length 0.0075 for
                // capeLength 24, and capeWidth 0.21875.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float offset = 1.0F;
                float capeSize = capeLength / 32F;
                float capeWidth = (float) texWidth / 64F;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0, -0.01F, 0.14F);
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                // Same two-face strip loop as the player branch, but with no rotation between
                // strips, so the 200 strips of 0.0075 form one straight panel 1.5 long per face.
                for (int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();

                    if (offset > 0)
                    {
                        for (int j = 0; j < sections; j++)
                        {
                            tessellator.func_78382_b();

                            if (side == 0)
                            {
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0,
                                        capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
                                        capeWidth, capeSize / sections * j);
                            }
                            else
                            {
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D,
                                        capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D,
                                        capeWidth * 2F, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D,
                                        capeWidth * 2F, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D,
                                        capeWidth, capeSize / sections * j);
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
     * Calls func_78785_a on field_78116_c and field_78114_d again with an eye texture, with
     * blending on and lighting off. tagName "blue" picks eyes_blue and any other string picks
     * eyes_white; a null tagName throws NullPointerException from equals. The texture bound on
     * entry is read first and bound again at the end.
     */
    public void renderEyes(Entity entity, String tagName)
    {
        // The id read here is rebound with glBindTexture at the end, so the caller's texture is
        // bound again after the overlay.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        if (tagName.equals("blue"))
        {
            mc.field_71446_o.func_110577_a(eyes_blue);
        }
        else
        {
            mc.field_71446_o.func_110577_a(eyes_white);
        }

        // This push and the GL changes below are undone at the end; glDepthMask(true) comes after
        // the glPopMatrix.
        GL11.glPushMatrix();
        // Depth writes stay off while the overlay is drawn, so the depth buffer keeps the values
        // from the first head pass.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending, src × srcAlpha + dst × (1 − srcAlpha): a texel with alpha 0.5
        // mixes half and half with what is already drawn.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Only texels with alpha above 1/255 pass the alpha test, so fully transparent parts of
        // the eye texture are discarded while faint ones are kept.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
        // Lighting is turned off and LegendsRenderHelper.setLighting is given 61680 before the
        // calls. resetLighting and glEnable(GL_LIGHTING) undo both afterwards, so the draw calls
        // must stay between them.
        GL11.glDisable(GL11.GL_LIGHTING);

        LegendsRenderHelper.setLighting(61680);

        // field_78116_c holds head, with its mask, ear and eye parts. It and field_78114_d are
        // passed 0.0625, the same 1/16 that renderCape uses as renderValue.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);

        // Runs before lighting is re-enabled, pairing with the setLighting call above.
        LegendsRenderHelper.resetLighting();

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        // The alpha threshold and blending are set to fixed values (0.1 and off) rather than to
        // values read on entry, so code after this call sees those values whatever was set before.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // Depth writes are turned back on after the pop; glDepthMask is not part of the matrix
        // stack, so these two lines do not affect each other.
        GL11.glDepthMask(true);
    }
}
