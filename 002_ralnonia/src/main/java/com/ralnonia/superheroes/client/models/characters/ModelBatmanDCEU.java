/*
 * Builds and draws an armour model for the player. The constructor creates many small
 * ModelRenderer parts, links them with parent.func_78792_a(child) calls, and then hangs six of
 * them on six fields inherited from ModelPlayer. Each frame func_78088_a renders through the
 * superclass and passes the pose to func_78087_a. It then calls the static renderCape, which draws
 * a two-sided cape mesh only when armorSlot is 1. The cape texture depends on the wear of one
 * armour stack and, for players, on gliding. For a player that passes both
 * SuitCheckerHelper.isWearingBatman and PlayerHelper.capeMovement, renderEyes draws a blue or
 * white overlay, chosen by two LegendsProperties values.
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
 * Every part is a public field assigned in the constructor. The superclass supplies armorSlot,
 * read by renderCape, and the inherited fields the constructor hangs the six main parts on.
 */
public class ModelBatmanDCEU
extends ModelPlayer {
    /**
     * Standing cape textures, one for each wear tier that renderCape computes as damageAmount:
     * cape0 for tier 0, cape1 for tier 1 and cape2 for tier 2. These and all other texture
     * locations are static, so every instance and the static renderCape share them.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_dceu_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_dceu_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_dceu_cape_2.png");
    /**
     * Gliding cape textures, using the same tier numbering as cape0 to cape2. They are drawn only
     * on the player path of renderCape while PlayerHelper.isGliding is true, and they are sampled
     * with the wider texWidth of 56 over 128.
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_dceu_cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_dceu_cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_dceu_cape_gliding_2.png");
    /**
     * Overlay textures for renderEyes: eyes_blue for the tag "blue" and eyes_white for any other
     * tag.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/dceu/batman_white_eyes.png");
    /**
     * head, body, rightarm, leftarm, rightleg and leftleg are the six parts hung directly on
     * inherited fields at the end of the constructor. Most other fields hang beneath them through
     * the link calls.
     */
    public ModelRenderer head;
    public ModelRenderer Mask1;
    public ModelRenderer Cape7;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer body;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Mask2;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask13;
    public ModelRenderer Mask14;
    public ModelRenderer Mask15;
    public ModelRenderer Cape8;
    public ModelRenderer Cape9;
    public ModelRenderer Cape10;
    public ModelRenderer Cape11;
    public ModelRenderer Cape12;
    public ModelRenderer Cape13;
    public ModelRenderer Cape14;
    public ModelRenderer Cape16;
    public ModelRenderer Cape15;
    public ModelRenderer Cape17;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm1;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Fin1;
    public ModelRenderer Fin2;
    public ModelRenderer Fin3;
    public ModelRenderer Arm2;
    public ModelRenderer Arm5;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle6;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Fin4;
    public ModelRenderer Fin5;
    public ModelRenderer Fin6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm10;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Cowl1;
    public ModelRenderer Neck1;
    public ModelRenderer Abs1;
    public ModelRenderer Cape1;
    public ModelRenderer Cape4;
    public ModelRenderer Belt1;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Cowl2;
    public ModelRenderer Cowl3;
    public ModelRenderer Cowl4;
    public ModelRenderer Cowl5;
    public ModelRenderer Cowl6;
    public ModelRenderer Cowl7;
    public ModelRenderer Cowl8;
    public ModelRenderer Cowl7_1;
    public ModelRenderer Cowl8_1;
    public ModelRenderer Cowl9;
    public ModelRenderer Cowl10;
    public ModelRenderer Cowl11;
    public ModelRenderer Cowl12;
    public ModelRenderer Cowl13;
    public ModelRenderer Cowl85;
    public ModelRenderer Neck2;
    public ModelRenderer Neck3;
    public ModelRenderer Neck4;
    public ModelRenderer Abs2;
    public ModelRenderer Abs3;
    public ModelRenderer Abs4;
    public ModelRenderer Abs5;
    public ModelRenderer Abs6;
    public ModelRenderer Abs7;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer Cape5;
    public ModelRenderer Cape6;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    /**
     * Unlike its siblings, Belt7 is created here. Instance field initializers run right after the
     * superclass constructor returns, so Belt7 is already non-null when the constructor body
     * starts configuring it. Every other part is still null until its own assignment below.
     */
    public ModelRenderer Belt7 = new ModelRenderer(this, 47, 32);
    public ModelRenderer Pouch1;
    public ModelRenderer Pouch2;
    public ModelRenderer Pouch3;
    public ModelRenderer Pouch4;
    public ModelRenderer Belt8;
    public ModelRenderer Belt10;
    public ModelRenderer Belt12;
    public ModelRenderer Belt14;
    public ModelRenderer Pouch5;
    public ModelRenderer Pouch6;
    public ModelRenderer Belt16;
    public ModelRenderer Belt18;
    public ModelRenderer Belt20;
    public ModelRenderer Belt9;
    public ModelRenderer Belt11;
    public ModelRenderer Belt13;
    public ModelRenderer Belt15;
    public ModelRenderer Belt17;
    public ModelRenderer Belt19;
    public ModelRenderer Boot1;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot6;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Boot7;
    public ModelRenderer Boot8;
    public ModelRenderer Boot9;
    public ModelRenderer Boot10;

    /**
     * The constructor runs in two phases. First every part is created, given its values and, where
     * needed, angled through setRotation. Then the func_78792_a calls link the parts. A part has
     * to be assigned before any link call names it, or that call would be handed a null field,
     * which is why all creation comes first. expand is the only caller-supplied value and goes
     * straight to the superclass.
     */
    public ModelBatmanDCEU(float expand) {
        super(expand, 0, 64, 64);
        // Belt7 pairs with Belt6: same y and z values, x of -0.6 against -0.4, and a y angle of
        // -0.7853982 against +0.7853982. Several parts with field_78809_i set are such
        // counterparts of a part without it.
        this.Belt7.field_78809_i = true;
        this.Belt7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt7.func_78790_a(-0.6f, 10.0f, -2.9f, 1, 2, 1, 0.0f);
        this.setRotation(this.Belt7, 0.0f, -0.7853982f, 0.0f);
        // Cowl8 is the middle link of a three-level chain: it hangs under Cowl1, which hangs under
        // body, and Cowl85 hangs under Cowl8.
        this.Cowl8 = new ModelRenderer(this, 0, 33);
        this.Cowl8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl8.func_78790_a(-1.6f, -0.6f, -3.5f, 3, 1, 1, 0.0f);
        this.setRotation(this.Cowl8, 0.7853982f, 0.0f, 0.0f);
        // Cape5 mirrors Cape2. Cape2 starts at x -6.6 with width argument 4, so it ends at -2.6.
        // Cape5 starts at 2.6, ends at 6.6, and uses the negated y angle, -0.59184116 against
        // +0.59184116. Cape5 hangs under Cape4 and Cape2 under Cape1.
        this.Cape5 = new ModelRenderer(this, 0, 52);
        this.Cape5.field_78809_i = true;
        this.Cape5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape5.func_78790_a(2.6f, -0.18f, -4.2f, 4, 1, 2, 0.0f);
        this.setRotation(this.Cape5, 0.0f, -0.59184116f, 0.0f);
        // Cape16 and Cape14 are mirror pieces under Cape7: Cape14 spans x -8.0 to -6.0 and Cape16
        // spans 6.0 to 8.0. Each carries one further piece, Cape15 and Cape17, both starting 7.9
        // lower at x -7.0 and 6.0.
        this.Cape16 = new ModelRenderer(this, 34, 46);
        this.Cape16.field_78809_i = true;
        this.Cape16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape16.func_78790_a(6.0f, -0.02f, 1.98f, 2, 8, 0, 0.0f);
        this.Cowl5 = new ModelRenderer(this, 8, 34);
        this.Cowl5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl5.func_78790_a(-1.0f, 1.1f, -5.2f, 2, 1, 1, 0.0f);
        this.setRotation(this.Cowl5, 0.7853982f, -0.0f, 0.27314404f);
        // Neck4 spans x 1.98 to 3.98 and Neck3 spans -3.98 to -1.98. Both hang under Neck1
        // together with Neck2.
        this.Neck4 = new ModelRenderer(this, 0, 38);
        this.Neck4.field_78809_i = true;
        this.Neck4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Neck4.func_78790_a(1.98f, -0.2f, -2.4f, 2, 1, 1, 0.0f);
        this.Leg3 = new ModelRenderer(this, 19, 43);
        this.Leg3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg3.func_78790_a(-2.3f, 0.7f, -1.4f, 1, 4, 3, 0.0f);
        // Muscle1 and Muscle2 are attached to rightarm, and their counterparts Muscle4 and
        // Muscle5, flagged with field_78809_i, to leftarm.
        this.Muscle1 = new ModelRenderer(this, 0, 58);
        this.Muscle1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle1.func_78790_a(-2.5f, -0.4f, -2.4f, 3, 4, 1, 0.0f);
        this.Muscle5 = new ModelRenderer(this, 0, 58);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle5.func_78790_a(-0.5f, 0.2f, 1.4f, 3, 4, 1, 0.0f);
        this.Belt4 = new ModelRenderer(this, 41, 33);
        this.Belt4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt4.func_78790_a(0.0f, 10.5f, -2.45f, 1, 1, 1, 0.0f);
        this.setRotation(this.Belt4, 0.0f, 0.7853982f, 0.0f);
        this.Neck3 = new ModelRenderer(this, 0, 38);
        this.Neck3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Neck3.func_78790_a(-3.98f, -0.2f, -2.4f, 2, 1, 1, 0.0f);
        // Belt19 hangs under Belt18, which hangs under Belt1. Belt17 hangs under Belt16, also a
        // Belt1 child. The two pairs share y and z values and mirror in x: 0.0 to 4.0 against -4.0
        // to 0.0.
        this.Belt19 = new ModelRenderer(this, 0, 34);
        this.Belt19.field_78809_i = true;
        this.Belt19.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt19.func_78790_a(0.0f, 10.75f, 1.15f, 4, 1, 1, 0.0f);
        this.Boot5 = new ModelRenderer(this, 0, 34);
        this.Boot5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot5.func_78790_a(-1.5f, 6.3f, -2.3f, 3, 1, 1, 0.0f);
        // Cowl2 and Cowl8_1 mirror each other, with x 0.3 against -1.3 for a width of 1 and all
        // angles negated. Both hang under Cowl1.
        this.Cowl2 = new ModelRenderer(this, 0, 33);
        this.Cowl2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl2.func_78790_a(0.3f, 2.4f, -2.78f, 1, 2, 1, 0.0f);
        this.setRotation(this.Cowl2, 0.0f, 0.7853982f, 0.63739425f);
        this.Mask8 = new ModelRenderer(this, 3, 32);
        this.Mask8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask8.func_78790_a(-3.7f, -0.9f, -3.98f, 2, 1, 2, 0.0f);
        this.Cowl1 = new ModelRenderer(this, 0, 33);
        this.Cowl1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl1.func_78790_a(-0.5f, 1.5f, -2.5f, 1, 1, 1, 0.0f);
        this.Cape12 = new ModelRenderer(this, 40, 47);
        this.Cape12.field_78809_i = true;
        this.Cape12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape12.func_78790_a(-6.0f, 21.48f, 2.28f, 1, 2, 0, 0.0f);
        this.Back2 = new ModelRenderer(this, 14, 32);
        this.Back2.field_78809_i = true;
        this.Back2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Back2.func_78790_a(0.2f, 1.0f, 1.2f, 4, 4, 1, 0.0f);
        this.setRotation(this.Back2, 0.0f, -0.0f, 0.034906585f);
        this.Neck2 = new ModelRenderer(this, 0, 38);
        this.Neck2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Neck2.func_78790_a(-2.0f, 0.5f, -2.5f, 4, 1, 1, 0.0f);
        this.setRotation(this.Neck2, -0.13665928f, 0.0f, 0.0f);
        this.Arm3 = new ModelRenderer(this, 31, 32);
        this.Arm3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm3.func_78790_a(-3.2f, 4.9f, -2.0f, 1, 5, 4, 0.0f);
        this.Cowl9 = new ModelRenderer(this, 0, 33);
        this.Cowl9.field_78809_i = true;
        this.Cowl9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl9.func_78790_a(3.9f, 1.8f, 0.82f, 1, 2, 1, 0.0f);
        this.setRotation(this.Cowl9, 0.0f, 0.7740535f, 0.27314404f);
        this.Belt17 = new ModelRenderer(this, 0, 34);
        this.Belt17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt17.func_78790_a(-4.0f, 10.75f, 1.15f, 4, 1, 1, 0.0f);
        // Boot1 to Boot5 form the right-leg boot group under Boot1, and Boot6 to Boot10 repeat the
        // same values for leftleg, with field_78809_i set.
        this.Boot2 = new ModelRenderer(this, 2, 32);
        this.Boot2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot2.func_78790_a(-2.0f, 6.98f, 1.3f, 4, 5, 1, 0.0f);
        // Fin1 to Fin3 use y angle 0.31869712 and z angle 0.5462881 on rightarm. Fin4 to Fin6 on
        // leftarm use the negated pair.
        this.Fin2 = new ModelRenderer(this, 27, 36);
        this.Fin2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fin2.func_78790_a(0.3f, 7.4f, 0.3f, 1, 1, 0, 0.0f);
        this.setRotation(this.Fin2, 0.0f, 0.31869712f, 0.5462881f);
        this.Belt3 = new ModelRenderer(this, 41, 33);
        this.Belt3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt3.func_78790_a(-1.0f, 6.4f, -9.9f, 2, 1, 1, 0.0f);
        this.setRotation(this.Belt3, 0.7853982f, 0.0f, 0.0f);
        // Abs1 is the parent of Abs2 to Abs7, and body is its parent. Each left/right Abs pair has
        // equal and opposite z angles, such as 0.05235988 against -0.05235988.
        this.Abs1 = new ModelRenderer(this, 25, 32);
        this.Abs1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs1.func_78790_a(-1.1f, 4.9f, -2.4f, 2, 2, 1, 0.0f);
        this.Cowl6 = new ModelRenderer(this, 8, 33);
        this.Cowl6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl6.func_78790_a(-5.0f, -0.5f, -3.58f, 1, 1, 1, 0.0f);
        this.setRotation(this.Cowl6, 0.7853982f, -0.0f, -0.59184116f);
        this.Arm8 = new ModelRenderer(this, 31, 32);
        this.Arm8.field_78809_i = true;
        this.Arm8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm8.func_78790_a(2.2f, 4.9f, -2.0f, 1, 5, 4, 0.0f);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.leftarm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Belt18 = new ModelRenderer(this, 0, 34);
        this.Belt18.field_78809_i = true;
        this.Belt18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt18.func_78790_a(0.0f, 10.35f, 1.15f, 4, 1, 1, 0.0f);
        this.setRotation(this.Belt18, 0.0f, 0.0f, -0.017453292f);
        // Mask15 and the other MaskN parts are all linked under Mask1, which is linked under head.
        // The whole mask group therefore follows head, and it is drawn again when renderEyes
        // renders field_78116_c, the field head is attached to.
        this.Mask15 = new ModelRenderer(this, 0, 43);
        this.Mask15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask15.func_78790_a(-3.0f, -8.1f, -3.2f, 6, 1, 7, 0.0f);
        this.Arm5 = new ModelRenderer(this, 31, 35);
        this.Arm5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm5.func_78790_a(-2.2f, 5.2f, 1.18f, 4, 1, 1, 0.0f);
        this.setRotation(this.Arm5, 0.0f, 0.0f, 0.13665928f);
        this.Pouch6 = new ModelRenderer(this, 41, 35);
        this.Pouch6.field_78809_i = true;
        this.Pouch6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pouch6.func_78790_a(1.05f, 10.1f, 1.3f, 2, 2, 1, 0.0f);
        this.setRotation(this.Pouch6, 0.0f, 0.0f, -0.045553092f);
        this.Cape14 = new ModelRenderer(this, 34, 46);
        this.Cape14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape14.func_78790_a(-8.0f, -0.02f, 1.98f, 2, 8, 0, 0.0f);
        this.Cape15 = new ModelRenderer(this, 34, 46);
        this.Cape15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape15.func_78790_a(-7.0f, 7.9f, 1.98f, 1, 7, 0, 0.0f);
        this.Boot10 = new ModelRenderer(this, 0, 34);
        this.Boot10.field_78809_i = true;
        this.Boot10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot10.func_78790_a(-1.5f, 6.3f, -2.3f, 3, 1, 1, 0.0f);
        this.Boot8 = new ModelRenderer(this, 17, 55);
        this.Boot8.field_78809_i = true;
        this.Boot8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot8.func_78790_a(1.25f, 6.98f, -2.2f, 1, 5, 4, 0.0f);
        this.setRotation(this.Boot8, 0.0f, -0.045553092f, 0.0f);
        this.Cowl10 = new ModelRenderer(this, 8, 33);
        this.Cowl10.field_78809_i = true;
        this.Cowl10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl10.func_78790_a(4.0f, -0.5f, -3.58f, 1, 1, 1, 0.0f);
        this.setRotation(this.Cowl10, 0.7853982f, -0.0f, 0.59184116f);
        this.Mask6 = new ModelRenderer(this, 0, 32);
        this.Mask6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask6.func_78790_a(-3.7f, -3.0f, -4.18f, 1, 3, 1, 0.0f);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.rightleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Abs6 = new ModelRenderer(this, 0, 40);
        this.Abs6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs6.func_78790_a(-1.8f, 8.6f, -2.4f, 2, 1, 1, 0.0f);
        this.setRotation(this.Abs6, 0.0f, -0.0f, 0.05235988f);
        this.Abs4 = new ModelRenderer(this, 0, 40);
        this.Abs4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs4.func_78790_a(-2.0f, 7.3f, -2.4f, 2, 1, 1, 0.0f);
        this.setRotation(this.Abs4, 0.0f, -0.0f, 0.05235988f);
        this.Boot1 = new ModelRenderer(this, 0, 32);
        this.Boot1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot1.func_78790_a(-2.0f, 6.98f, -2.4f, 4, 5, 1, 0.0f);
        this.Mask2 = new ModelRenderer(this, 0, 32);
        this.Mask2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask2.func_78790_a(-1.0f, -4.7f, -4.18f, 2, 2, 1, 0.0f);
        this.Belt10 = new ModelRenderer(this, 0, 32);
        this.Belt10.field_78809_i = true;
        this.Belt10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt10.func_78790_a(0.8f, 10.35f, -2.15f, 2, 1, 1, 0.0f);
        this.setRotation(this.Belt10, 0.0f, 0.0f, -0.017453292f);
        this.Leg1 = new ModelRenderer(this, 20, 43);
        this.Leg1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg1.func_78790_a(-1.5f, 0.7f, -2.3f, 3, 5, 1, 0.0f);
        this.Boot3 = new ModelRenderer(this, 17, 55);
        this.Boot3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot3.func_78790_a(-2.25f, 6.98f, -2.2f, 1, 5, 4, 0.0f);
        this.setRotation(this.Boot3, 0.0f, 0.045553092f, 0.0f);
        this.Belt13 = new ModelRenderer(this, 0, 32);
        this.Belt13.field_78809_i = true;
        this.Belt13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt13.func_78790_a(-3.8f, 10.75f, -2.15f, 1, 1, 4, 0.0f);
        this.Belt8 = new ModelRenderer(this, 0, 32);
        this.Belt8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt8.func_78790_a(-2.8f, 10.35f, -2.15f, 2, 1, 1, 0.0f);
        this.setRotation(this.Belt8, 0.0f, 0.0f, 0.017453292f);
        this.Abs2 = new ModelRenderer(this, 25, 32);
        this.Abs2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs2.func_78790_a(-2.3f, 5.0f, -2.5f, 2, 2, 1, 0.0f);
        this.setRotation(this.Abs2, 0.0f, -0.0f, 0.05235988f);
        // Mask1 is created after several of its children. This is harmless because linking only
        // happens after every part exists.
        this.Mask1 = new ModelRenderer(this, 0, 32);
        this.Mask1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask1.func_78790_a(-3.0f, -8.1f, -4.2f, 6, 4, 1, 0.0f);
        this.Pouch2 = new ModelRenderer(this, 41, 35);
        this.Pouch2.field_78809_i = true;
        this.Pouch2.func_78793_a(0.0f, 0.0f, 0.1f);
        this.Pouch2.func_78790_a(1.65f, 10.1f, -2.5f, 2, 2, 1, 0.0f);
        this.setRotation(this.Pouch2, 0.0f, 0.0f, -0.045553092f);
        this.Mask13 = new ModelRenderer(this, 0, 32);
        this.Mask13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask13.func_78790_a(-3.3f, -4.7f, -4.08f, 2, 1, 1, 0.0f);
        this.setRotation(this.Mask13, 0.0f, 0.0f, 0.091106184f);
        this.Back1 = new ModelRenderer(this, 14, 32);
        this.Back1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Back1.func_78790_a(-4.2f, 1.0f, 1.2f, 4, 4, 1, 0.0f);
        this.setRotation(this.Back1, 0.0f, -0.0f, -0.034906585f);
        this.Belt5 = new ModelRenderer(this, 41, 33);
        this.Belt5.field_78809_i = true;
        this.Belt5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt5.func_78790_a(-1.0f, 10.5f, -2.45f, 1, 1, 1, 0.0f);
        this.setRotation(this.Belt5, 0.0f, -0.7853982f, 0.0f);
        this.Boot4 = new ModelRenderer(this, 17, 55);
        this.Boot4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot4.func_78790_a(1.25f, 6.98f, -2.2f, 1, 5, 4, 0.0f);
        this.setRotation(this.Boot4, 0.0f, -0.045553092f, 0.0f);
        this.Mask5 = new ModelRenderer(this, 0, 32);
        this.Mask5.field_78809_i = true;
        this.Mask5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask5.func_78790_a(2.1f, -3.3f, -4.16f, 1, 3, 1, 0.0f);
        this.setRotation(this.Mask5, 0.0f, -0.0f, 0.13962634f);
        this.Arm9 = new ModelRenderer(this, 31, 32);
        this.Arm9.field_78809_i = true;
        this.Arm9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm9.func_78790_a(-1.0f, 5.9f, 1.2f, 4, 4, 1, 0.0f);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.leftleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Abs3 = new ModelRenderer(this, 25, 32);
        this.Abs3.field_78809_i = true;
        this.Abs3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs3.func_78790_a(0.3f, 5.0f, -2.5f, 2, 2, 1, 0.0f);
        this.setRotation(this.Abs3, 0.0f, -0.0f, -0.05235988f);
        this.Belt2 = new ModelRenderer(this, 41, 33);
        this.Belt2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt2.func_78790_a(-1.0f, 8.2f, 5.7f, 2, 1, 1, 0.0f);
        this.setRotation(this.Belt2, -0.7853982f, 0.0f, 0.0f);
        this.Cape13 = new ModelRenderer(this, 50, 44);
        this.Cape13.field_78809_i = true;
        this.Cape13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape13.func_78790_a(-4.0f, 21.48f, 2.28f, 1, 1, 0, 0.0f);
        this.Arm4 = new ModelRenderer(this, 31, 32);
        this.Arm4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm4.func_78790_a(-3.0f, 5.9f, 1.2f, 4, 4, 1, 0.0f);
        this.Muscle4 = new ModelRenderer(this, 0, 58);
        this.Muscle4.field_78809_i = true;
        this.Muscle4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle4.func_78790_a(-0.5f, -0.4f, -2.4f, 3, 4, 1, 0.0f);
        this.Mask7 = new ModelRenderer(this, 0, 32);
        this.Mask7.field_78809_i = true;
        this.Mask7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask7.func_78790_a(2.7f, -3.0f, -4.18f, 1, 3, 1, 0.0f);
        this.Ear2 = new ModelRenderer(this, 0, 33);
        this.Ear2.field_78809_i = true;
        this.Ear2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ear2.func_78790_a(2.35f, -8.3f, -4.8f, 1, 2, 2, 0.0f);
        this.setRotation(this.Ear2, -0.63739425f, 0.045553092f, 0.06981317f);
        this.Cowl3 = new ModelRenderer(this, 0, 33);
        this.Cowl3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl3.func_78790_a(-4.9f, 1.8f, 0.82f, 1, 2, 1, 0.0f);
        this.setRotation(this.Cowl3, 0.0f, -0.7740535f, -0.27314404f);
        this.Belt20 = new ModelRenderer(this, 51, 32);
        this.Belt20.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt20.func_78790_a(-0.5f, 10.1f, 1.4f, 1, 2, 1, 0.0f);
        this.Cape3 = new ModelRenderer(this, 0, 52);
        this.Cape3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape3.func_78790_a(-7.9f, -0.2f, 0.02f, 3, 1, 2, 0.0f);
        this.Belt12 = new ModelRenderer(this, 0, 32);
        this.Belt12.field_78809_i = true;
        this.Belt12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt12.func_78790_a(-3.8f, 10.35f, -2.15f, 1, 1, 4, 0.0f);
        this.setRotation(this.Belt12, 0.0f, 0.0f, 0.045553092f);
        this.Leg4 = new ModelRenderer(this, 20, 43);
        this.Leg4.field_78809_i = true;
        this.Leg4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg4.func_78790_a(-1.5f, 0.7f, -2.3f, 3, 5, 1, 0.0f);
        this.Muscle3 = new ModelRenderer(this, 9, 57);
        this.Muscle3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle3.func_78790_a(-3.4f, -1.3f, -1.5f, 1, 4, 3, 0.0f);
        this.Arm6 = new ModelRenderer(this, 31, 32);
        this.Arm6.field_78809_i = true;
        this.Arm6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm6.func_78790_a(-1.0f, 5.9f, -2.2f, 4, 4, 1, 0.0f);
        this.Pouch1 = new ModelRenderer(this, 41, 35);
        this.Pouch1.func_78793_a(0.0f, 0.0f, 0.1f);
        this.Pouch1.func_78790_a(-3.65f, 10.1f, -2.5f, 2, 2, 1, 0.0f);
        this.setRotation(this.Pouch1, 0.0f, 0.0f, 0.045553092f);
        this.Mask11 = new ModelRenderer(this, 3, 36);
        this.Mask11.field_78809_i = true;
        this.Mask11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask11.func_78790_a(0.1f, -3.8f, -3.33f, 3, 1, 1, 0.0f);
        this.setRotation(this.Mask11, 0.24853489f, -0.0f, -0.067718774f);
        this.Cape10 = new ModelRenderer(this, 40, 47);
        this.Cape10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape10.func_78790_a(5.0f, 21.48f, 2.28f, 1, 2, 0, 0.0f);
        this.Belt15 = new ModelRenderer(this, 0, 32);
        this.Belt15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt15.func_78790_a(2.8f, 10.75f, -2.15f, 1, 1, 4, 0.0f);
        this.Mask4 = new ModelRenderer(this, 0, 32);
        this.Mask4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask4.func_78790_a(-3.1f, -3.3f, -4.16f, 1, 3, 1, 0.0f);
        this.setRotation(this.Mask4, 0.0f, -0.0f, -0.13962634f);
        this.Chest3 = new ModelRenderer(this, 16, 32);
        this.Chest3.field_78809_i = true;
        this.Chest3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest3.func_78790_a(-0.5f, 1.0f, -2.6f, 1, 4, 1, 0.0f);
        this.Cowl4 = new ModelRenderer(this, 8, 34);
        this.Cowl4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl4.func_78790_a(2.9f, 2.9f, -1.86f, 1, 1, 1, 0.0f);
        this.setRotation(this.Cowl4, -0.13665928f, 0.13665928f, 0.7853982f);
        this.Cowl12 = new ModelRenderer(this, 6, 35);
        this.Cowl12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl12.func_78790_a(0.4f, 1.0f, -3.1f, 1, 1, 1, 0.0f);
        this.setRotation(this.Cowl12, 0.13665928f, -0.13665928f, 0.7853982f);
        this.Ear1 = new ModelRenderer(this, 0, 33);
        this.Ear1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Ear1.func_78790_a(-3.35f, -8.3f, -4.8f, 1, 2, 2, 0.0f);
        this.setRotation(this.Ear1, -0.63739425f, -0.045553092f, -0.06981317f);
        this.Leg6 = new ModelRenderer(this, 19, 43);
        this.Leg6.field_78809_i = true;
        this.Leg6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg6.func_78790_a(1.3f, 0.7f, -1.4f, 1, 4, 3, 0.0f);
        // head, body, the two arms and the two legs use texture arguments 0,0 / 16,16 / 40,16 /
        // 0,16. Their integer size arguments are 8,8,8 for head and 8,12,4 for body. Each limb
        // uses 4,12,4.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0f, 0.0f, 0.0f);
        this.head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        this.Belt14 = new ModelRenderer(this, 0, 32);
        this.Belt14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt14.func_78790_a(2.8f, 10.35f, -2.15f, 1, 1, 4, 0.0f);
        this.setRotation(this.Belt14, 0.0f, 0.0f, -0.045553092f);
        this.Muscle6 = new ModelRenderer(this, 9, 57);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle6.func_78790_a(2.4f, -1.3f, -1.5f, 1, 4, 3, 0.0f);
        this.Belt9 = new ModelRenderer(this, 0, 32);
        this.Belt9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt9.func_78790_a(-2.8f, 10.75f, -2.15f, 3, 1, 1, 0.0f);
        this.Cape6 = new ModelRenderer(this, 0, 52);
        this.Cape6.field_78809_i = true;
        this.Cape6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape6.func_78790_a(4.9f, -0.2f, 0.02f, 3, 1, 2, 0.0f);
        this.Belt16 = new ModelRenderer(this, 0, 34);
        this.Belt16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt16.func_78790_a(-4.0f, 10.35f, 1.15f, 4, 1, 1, 0.0f);
        this.setRotation(this.Belt16, 0.0f, 0.0f, 0.017453292f);
        this.Arm7 = new ModelRenderer(this, 31, 35);
        this.Arm7.field_78809_i = true;
        this.Arm7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm7.func_78790_a(-1.8f, 5.2f, -2.18f, 4, 1, 1, 0.0f);
        this.setRotation(this.Arm7, 0.0f, 0.0f, -0.13665928f);
        this.Cape17 = new ModelRenderer(this, 34, 46);
        this.Cape17.field_78809_i = true;
        this.Cape17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape17.func_78790_a(6.0f, 7.9f, 1.98f, 1, 7, 0, 0.0f);
        this.Cowl85 = new ModelRenderer(this, 2, 33);
        this.Cowl85.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl85.func_78790_a(0.6f, -0.6f, -3.5f, 1, 1, 1, 0.0f);
        this.Fin3 = new ModelRenderer(this, 27, 36);
        this.Fin3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fin3.func_78790_a(1.1f, 8.85f, 0.6f, 1, 1, 0, 0.0f);
        this.setRotation(this.Fin3, 0.0f, 0.31869712f, 0.5462881f);
        this.Belt6 = new ModelRenderer(this, 47, 32);
        this.Belt6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt6.func_78790_a(-0.4f, 10.0f, -2.9f, 1, 2, 1, 0.0f);
        this.setRotation(this.Belt6, 0.0f, 0.7853982f, 0.0f);
        this.Cowl7 = new ModelRenderer(this, 8, 34);
        this.Cowl7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl7.func_78790_a(-1.5f, -0.3f, -3.8f, 1, 1, 1, 0.0f);
        this.setRotation(this.Cowl7, 0.7853982f, -0.0f, 0.4553564f);
        // Belt1 is one of the few parts with non-zero values passed to func_78793_a, here (0.0,
        // 0.2, 0.1). The others are Pouch1 and Pouch2 at z 0.1, and Cape1 and Cape4 at y -0.2.
        // Belt1 is the parent of most belt pieces and all six pouches.
        this.Belt1 = new ModelRenderer(this, 41, 32);
        this.Belt1.func_78793_a(0.0f, 0.2f, 0.1f);
        this.Belt1.func_78790_a(-1.0f, 10.5f, -2.5f, 2, 1, 1, 0.0f);
        this.Leg5 = new ModelRenderer(this, 20, 43);
        this.Leg5.field_78809_i = true;
        this.Leg5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg5.func_78790_a(-1.5f, 0.7f, 1.3f, 3, 5, 1, 0.0f);
        this.Mask14 = new ModelRenderer(this, 0, 32);
        this.Mask14.field_78809_i = true;
        this.Mask14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask14.func_78790_a(1.3f, -4.7f, -4.08f, 2, 1, 1, 0.0f);
        this.setRotation(this.Mask14, 0.0f, 0.0f, -0.091106184f);
        this.Leg2 = new ModelRenderer(this, 20, 43);
        this.Leg2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg2.func_78790_a(-1.5f, 0.7f, 1.3f, 3, 5, 1, 0.0f);
        this.Boot9 = new ModelRenderer(this, 17, 55);
        this.Boot9.field_78809_i = true;
        this.Boot9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot9.func_78790_a(-2.25f, 6.98f, -2.2f, 1, 5, 4, 0.0f);
        this.setRotation(this.Boot9, 0.0f, 0.045553092f, 0.0f);
        this.Fin4 = new ModelRenderer(this, 27, 36);
        this.Fin4.field_78809_i = true;
        this.Fin4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fin4.func_78790_a(-0.5f, 5.95f, 0.0f, 1, 1, 0, 0.0f);
        this.setRotation(this.Fin4, 0.0f, -0.31869712f, -0.5462881f);
        this.Cowl11 = new ModelRenderer(this, 8, 34);
        this.Cowl11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl11.func_78790_a(-1.0f, 1.1f, -5.2f, 2, 1, 1, 0.0f);
        this.setRotation(this.Cowl11, 0.7853982f, -0.0f, -0.27314404f);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.rightarm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Pouch3 = new ModelRenderer(this, 41, 39);
        this.Pouch3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pouch3.func_78790_a(-3.85f, 10.1f, -1.0f, 1, 2, 2, 0.0f);
        this.setRotation(this.Pouch3, 0.0f, 0.0f, 0.045553092f);
        this.Fin1 = new ModelRenderer(this, 27, 36);
        this.Fin1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fin1.func_78790_a(-0.5f, 5.95f, 0.0f, 1, 1, 0, 0.0f);
        this.setRotation(this.Fin1, 0.0f, 0.31869712f, 0.5462881f);
        this.Cape11 = new ModelRenderer(this, 50, 44);
        this.Cape11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape11.func_78790_a(3.0f, 21.48f, 2.28f, 1, 1, 0, 0.0f);
        this.Chest1 = new ModelRenderer(this, 14, 32);
        this.Chest1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest1.func_78790_a(-4.2f, 1.0f, -2.7f, 4, 4, 1, 0.0f);
        this.setRotation(this.Chest1, 0.0f, -0.0f, -0.034906585f);
        this.Pouch4 = new ModelRenderer(this, 41, 39);
        this.Pouch4.field_78809_i = true;
        this.Pouch4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pouch4.func_78790_a(2.85f, 10.1f, -1.0f, 1, 2, 2, 0.0f);
        this.setRotation(this.Pouch4, 0.0f, 0.0f, -0.045553092f);
        this.Boot7 = new ModelRenderer(this, 2, 32);
        this.Boot7.field_78809_i = true;
        this.Boot7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot7.func_78790_a(-2.0f, 6.98f, 1.3f, 4, 5, 1, 0.0f);
        this.Neck1 = new ModelRenderer(this, 0, 38);
        this.Neck1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Neck1.func_78790_a(-2.5f, 0.0f, -2.4f, 5, 1, 1, 0.0f);
        this.Mask12 = new ModelRenderer(this, 0, 34);
        this.Mask12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask12.func_78790_a(-2.5f, -0.92f, -3.5f, 5, 1, 2, 0.0f);
        this.Mask10 = new ModelRenderer(this, 3, 36);
        this.Mask10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask10.func_78790_a(-3.1f, -3.8f, -3.33f, 3, 1, 1, 0.0f);
        this.setRotation(this.Mask10, 0.24853489f, -0.0f, 0.067718774f);
        this.Arm10 = new ModelRenderer(this, 31, 35);
        this.Arm10.field_78809_i = true;
        this.Arm10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm10.func_78790_a(-1.8f, 5.2f, 1.18f, 4, 1, 1, 0.0f);
        this.setRotation(this.Arm10, 0.0f, 0.0f, -0.13665928f);
        this.Cape9 = new ModelRenderer(this, 47, 48);
        this.Cape9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape9.func_78790_a(-0.5f, 22.48f, 2.28f, 1, 1, 0, 0.0f);
        this.Cowl8_1 = new ModelRenderer(this, 0, 33);
        this.Cowl8_1.field_78809_i = true;
        this.Cowl8_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl8_1.func_78790_a(-1.3f, 2.4f, -2.78f, 1, 2, 1, 0.0f);
        this.setRotation(this.Cowl8_1, 0.0f, -0.7853982f, -0.63739425f);
        this.Mask9 = new ModelRenderer(this, 3, 32);
        this.Mask9.field_78809_i = true;
        this.Mask9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Mask9.func_78790_a(1.7f, -0.9f, -3.98f, 2, 1, 2, 0.0f);
        this.Abs7 = new ModelRenderer(this, 0, 40);
        this.Abs7.field_78809_i = true;
        this.Abs7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs7.func_78790_a(-0.2f, 8.6f, -2.4f, 2, 1, 1, 0.0f);
        this.setRotation(this.Abs7, 0.0f, -0.0f, -0.05235988f);
        this.Arm2 = new ModelRenderer(this, 31, 35);
        this.Arm2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm2.func_78790_a(-2.2f, 5.2f, -2.18f, 4, 1, 1, 0.0f);
        this.setRotation(this.Arm2, 0.0f, 0.0f, 0.13665928f);
        this.Boot6 = new ModelRenderer(this, 0, 32);
        this.Boot6.field_78809_i = true;
        this.Boot6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot6.func_78790_a(-2.0f, 6.98f, -2.4f, 4, 5, 1, 0.0f);
        this.Chest2 = new ModelRenderer(this, 14, 32);
        this.Chest2.field_78809_i = true;
        this.Chest2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest2.func_78790_a(0.2f, 1.0f, -2.7f, 4, 4, 1, 0.0f);
        this.setRotation(this.Chest2, 0.0f, -0.0f, 0.034906585f);
        // Cape7 has the largest size arguments, 12 by 21. Its first angle is set to 0.17453292, a
        // tenth of the 1.7453292 that would equal π/1.8. Cape8 to Cape14 and Cape16 are linked
        // beneath it.
        this.Cape7 = new ModelRenderer(this, 33, 43);
        this.Cape7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape7.func_78790_a(-6.0f, -0.02f, 1.98f, 12, 21, 0, 0.0f);
        this.setRotation(this.Cape7, 0.17453292f, 0.0f, 0.0f);
        this.Fin6 = new ModelRenderer(this, 27, 36);
        this.Fin6.field_78809_i = true;
        this.Fin6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fin6.func_78790_a(-2.1f, 8.85f, 0.6f, 1, 1, 0, 0.0f);
        this.setRotation(this.Fin6, 0.0f, -0.31869712f, -0.5462881f);
        // Cape1 and Cape4 are the two body children that carry the shoulder cape pieces: Cape2 and
        // Cape3 under Cape1, and Cape5 and Cape6 under Cape4.
        this.Cape1 = new ModelRenderer(this, 0, 53);
        this.Cape1.func_78793_a(0.0f, -0.2f, 0.0f);
        this.Cape1.func_78790_a(-4.9f, -0.2f, -2.2f, 1, 1, 4, 0.0f);
        this.Cape4 = new ModelRenderer(this, 0, 53);
        this.Cape4.field_78809_i = true;
        this.Cape4.func_78793_a(0.0f, -0.2f, 0.0f);
        this.Cape4.func_78790_a(3.9f, -0.2f, -2.2f, 1, 1, 4, 0.0f);
        this.Cape8 = new ModelRenderer(this, 47, 48);
        this.Cape8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape8.func_78790_a(-1.5f, 21.48f, 2.28f, 3, 1, 0, 0.0f);
        this.Fin5 = new ModelRenderer(this, 27, 36);
        this.Fin5.field_78809_i = true;
        this.Fin5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Fin5.func_78790_a(-1.3f, 7.4f, 0.3f, 1, 1, 0, 0.0f);
        this.setRotation(this.Fin5, 0.0f, -0.31869712f, -0.5462881f);
        this.Cowl7_1 = new ModelRenderer(this, 8, 34);
        this.Cowl7_1.field_78809_i = true;
        this.Cowl7_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl7_1.func_78790_a(0.5f, -0.3f, -3.8f, 1, 1, 1, 0.0f);
        this.setRotation(this.Cowl7_1, 0.7853982f, -0.0f, -0.4553564f);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0f, 0.0f, 0.0f);
        this.body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        this.Belt11 = new ModelRenderer(this, 0, 32);
        this.Belt11.field_78809_i = true;
        this.Belt11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt11.func_78790_a(0.8f, 10.75f, -2.15f, 2, 1, 1, 0.0f);
        this.Cowl13 = new ModelRenderer(this, 6, 35);
        this.Cowl13.field_78809_i = true;
        this.Cowl13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cowl13.func_78790_a(1.0f, 0.4f, -3.1f, 1, 1, 1, 0.0f);
        this.setRotation(this.Cowl13, 0.13665928f, -0.13665928f, 0.7853982f);
        this.Abs5 = new ModelRenderer(this, 0, 40);
        this.Abs5.field_78809_i = true;
        this.Abs5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs5.func_78790_a(0.0f, 7.3f, -2.4f, 2, 1, 1, 0.0f);
        this.setRotation(this.Abs5, 0.0f, -0.0f, -0.05235988f);
        this.Muscle2 = new ModelRenderer(this, 0, 58);
        this.Muscle2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle2.func_78790_a(-2.5f, 0.2f, 1.4f, 3, 4, 1, 0.0f);
        this.Arm1 = new ModelRenderer(this, 31, 32);
        this.Arm1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm1.func_78790_a(-3.0f, 5.9f, -2.2f, 4, 4, 1, 0.0f);
        this.Cape2 = new ModelRenderer(this, 0, 52);
        this.Cape2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape2.func_78790_a(-6.6f, -0.18f, -4.2f, 4, 1, 2, 0.0f);
        this.setRotation(this.Cape2, 0.0f, 0.59184116f, 0.0f);
        this.Pouch5 = new ModelRenderer(this, 41, 35);
        this.Pouch5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Pouch5.func_78790_a(-3.05f, 10.1f, 1.3f, 2, 2, 1, 0.0f);
        this.setRotation(this.Pouch5, 0.0f, 0.0f, 0.045553092f);
        // From here on no part is created. Each call names a parent and the child linked under it.
        // The calls are not grouped by parent, so finding every child of one part means scanning
        // all of them.
        this.Belt1.func_78792_a(this.Belt7);
        this.Cowl1.func_78792_a(this.Cowl8);
        this.Cape4.func_78792_a(this.Cape5);
        this.Cape7.func_78792_a(this.Cape16);
        this.Cowl1.func_78792_a(this.Cowl5);
        this.Neck1.func_78792_a(this.Neck4);
        this.rightleg.func_78792_a(this.Leg3);
        this.rightarm.func_78792_a(this.Muscle1);
        this.leftarm.func_78792_a(this.Muscle5);
        this.Belt1.func_78792_a(this.Belt4);
        this.Neck1.func_78792_a(this.Neck3);
        this.Belt18.func_78792_a(this.Belt19);
        this.Boot1.func_78792_a(this.Boot5);
        this.Cowl1.func_78792_a(this.Cowl2);
        this.Mask1.func_78792_a(this.Mask8);
        // Cowl1 is linked under body and becomes the parent of Cowl2 to Cowl13, Cowl7_1 and
        // Cowl8_1. Cowl85 sits one level deeper under Cowl8.
        this.body.func_78792_a(this.Cowl1);
        this.Cape7.func_78792_a(this.Cape12);
        this.body.func_78792_a(this.Back2);
        this.Neck1.func_78792_a(this.Neck2);
        this.rightarm.func_78792_a(this.Arm3);
        this.Cowl1.func_78792_a(this.Cowl9);
        this.Belt16.func_78792_a(this.Belt17);
        this.Boot1.func_78792_a(this.Boot2);
        this.rightarm.func_78792_a(this.Fin2);
        this.Belt1.func_78792_a(this.Belt3);
        this.body.func_78792_a(this.Abs1);
        this.Cowl1.func_78792_a(this.Cowl6);
        this.leftarm.func_78792_a(this.Arm8);
        this.Belt1.func_78792_a(this.Belt18);
        this.Mask1.func_78792_a(this.Mask15);
        this.Arm4.func_78792_a(this.Arm5);
        this.Belt1.func_78792_a(this.Pouch6);
        this.Cape7.func_78792_a(this.Cape14);
        this.Cape14.func_78792_a(this.Cape15);
        this.Boot6.func_78792_a(this.Boot10);
        this.Boot6.func_78792_a(this.Boot8);
        this.Cowl1.func_78792_a(this.Cowl10);
        this.Mask1.func_78792_a(this.Mask6);
        this.Abs1.func_78792_a(this.Abs6);
        this.Abs1.func_78792_a(this.Abs4);
        // rightleg gets Boot1, and Boot1 already carries Boot2 to Boot5 through the separate calls
        // around it. leftleg gets Boot6 the same way further down.
        this.rightleg.func_78792_a(this.Boot1);
        this.Mask1.func_78792_a(this.Mask2);
        this.Belt1.func_78792_a(this.Belt10);
        this.rightleg.func_78792_a(this.Leg1);
        this.Boot1.func_78792_a(this.Boot3);
        this.Belt12.func_78792_a(this.Belt13);
        this.Belt1.func_78792_a(this.Belt8);
        this.Abs1.func_78792_a(this.Abs2);
        this.Belt1.func_78792_a(this.Pouch2);
        this.Mask1.func_78792_a(this.Mask13);
        this.body.func_78792_a(this.Back1);
        this.Belt1.func_78792_a(this.Belt5);
        this.Boot1.func_78792_a(this.Boot4);
        this.Mask1.func_78792_a(this.Mask5);
        this.leftarm.func_78792_a(this.Arm9);
        this.Abs1.func_78792_a(this.Abs3);
        this.Belt1.func_78792_a(this.Belt2);
        this.Cape7.func_78792_a(this.Cape13);
        this.rightarm.func_78792_a(this.Arm4);
        this.leftarm.func_78792_a(this.Muscle4);
        this.Mask1.func_78792_a(this.Mask7);
        this.head.func_78792_a(this.Ear2);
        this.Cowl1.func_78792_a(this.Cowl3);
        this.Belt1.func_78792_a(this.Belt20);
        this.Cape1.func_78792_a(this.Cape3);
        this.Belt1.func_78792_a(this.Belt12);
        this.leftleg.func_78792_a(this.Leg4);
        this.rightarm.func_78792_a(this.Muscle3);
        this.leftarm.func_78792_a(this.Arm6);
        this.Belt1.func_78792_a(this.Pouch1);
        this.Mask1.func_78792_a(this.Mask11);
        this.Cape7.func_78792_a(this.Cape10);
        this.Belt14.func_78792_a(this.Belt15);
        this.Mask1.func_78792_a(this.Mask4);
        this.body.func_78792_a(this.Chest3);
        this.Cowl1.func_78792_a(this.Cowl4);
        this.Cowl1.func_78792_a(this.Cowl12);
        this.head.func_78792_a(this.Ear1);
        this.leftleg.func_78792_a(this.Leg6);
        this.Belt1.func_78792_a(this.Belt14);
        this.leftarm.func_78792_a(this.Muscle6);
        this.Belt8.func_78792_a(this.Belt9);
        this.Cape4.func_78792_a(this.Cape6);
        this.Belt1.func_78792_a(this.Belt16);
        this.Arm6.func_78792_a(this.Arm7);
        this.Cape16.func_78792_a(this.Cape17);
        this.Cowl8.func_78792_a(this.Cowl85);
        this.rightarm.func_78792_a(this.Fin3);
        this.Belt1.func_78792_a(this.Belt6);
        this.Cowl1.func_78792_a(this.Cowl7);
        // body receives Belt1 only after several Belt1 children were linked above. The link calls
        // here only pair parts and carry no ordering dependency among themselves.
        this.body.func_78792_a(this.Belt1);
        this.leftleg.func_78792_a(this.Leg5);
        this.Mask1.func_78792_a(this.Mask14);
        this.rightleg.func_78792_a(this.Leg2);
        this.Boot6.func_78792_a(this.Boot9);
        this.leftarm.func_78792_a(this.Fin4);
        this.Cowl1.func_78792_a(this.Cowl11);
        this.Belt1.func_78792_a(this.Pouch3);
        this.rightarm.func_78792_a(this.Fin1);
        this.Cape7.func_78792_a(this.Cape11);
        this.body.func_78792_a(this.Chest1);
        this.Belt1.func_78792_a(this.Pouch4);
        this.Boot6.func_78792_a(this.Boot7);
        this.body.func_78792_a(this.Neck1);
        this.Mask1.func_78792_a(this.Mask12);
        this.Mask1.func_78792_a(this.Mask10);
        this.Arm9.func_78792_a(this.Arm10);
        this.Cape7.func_78792_a(this.Cape9);
        this.Cowl1.func_78792_a(this.Cowl8_1);
        this.Mask1.func_78792_a(this.Mask9);
        this.Abs1.func_78792_a(this.Abs7);
        this.Arm1.func_78792_a(this.Arm2);
        this.leftleg.func_78792_a(this.Boot6);
        this.body.func_78792_a(this.Chest2);
        this.leftarm.func_78792_a(this.Fin6);
        this.body.func_78792_a(this.Cape1);
        this.body.func_78792_a(this.Cape4);
        this.Cape7.func_78792_a(this.Cape8);
        this.leftarm.func_78792_a(this.Fin5);
        this.Cowl1.func_78792_a(this.Cowl7_1);
        this.Belt10.func_78792_a(this.Belt11);
        this.Cowl1.func_78792_a(this.Cowl13);
        this.Abs1.func_78792_a(this.Abs5);
        this.rightarm.func_78792_a(this.Muscle2);
        this.rightarm.func_78792_a(this.Arm1);
        this.Cape1.func_78792_a(this.Cape2);
        this.Belt1.func_78792_a(this.Pouch5);
        // head receives Mask1 last among its children, after Ear1 and Ear2.
        this.head.func_78792_a(this.Mask1);
        // These six calls are the only links between this model's parts and the inherited fields
        // field_78116_c, field_78115_e, field_78113_g, field_78112_f, field_78124_i and
        // field_78123_h. renderCape later reads field_78115_e, which carries body, and renderEyes
        // renders field_78116_c, which carries head.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }

    /**
     * Per-frame draw: superclass render first, then the pose call, then the cape, and last the
     * optional eye overlay. Because the overlay comes last, it sits over everything this method
     * drew before it.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Passes the same pose values on to func_78087_a, with the argument order changed so that
        // entity comes last.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The cape length is fixed at 24 here. With renderValue 0.0625 that gives a total strip
        // length of 24 × 0.0625 = 1.5, and capeSize = 24 / 32 = 0.75 in renderCape. renderCape
        // returns at once unless armorSlot is 1.
        ModelBatmanDCEU.renderCape(this, entity, 24);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // The overlay needs both checks to pass. A player failing either one, and any entity
            // that is not an EntityPlayer, gets no eyes drawn.
            if (SuitCheckerHelper.isWearingBatman(player) && PlayerHelper.capeMovement(player)) {
                // DETECTIVE_MODE takes precedence. A value of 1 draws blue even if NIGHT_VISION is
                // also true. White appears only when DETECTIVE_MODE is 0 or less and NIGHT_VISION
                // is true, and with neither nothing is drawn.
                if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                    this.renderEyes(entity, "blue");
                } else if (LegendsProperties.NIGHT_VISION.get(player)) {
                    this.renderEyes(entity, "white");
                }
            }
        }
    }

    /**
     * Writes the three angles straight into the part's fields, replacing whatever was there. Parts
     * never passed here keep the values the ModelRenderer constructor gave them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Static, and it takes any ModelPlayer, so it only uses the model's armorSlot and
     * field_78115_e. The cape is built from 200 horizontal strips per side. Each strip is drawn
     * and then the matrix is moved down by one strip length, so any rotation applied before a
     * strip adds to every strip after it and bends the cape progressively. Both branches bind a
     * texture, push a matrix, enable face culling, draw two sides and pop.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the slot value 1 draws a cape. For every other armorSlot the method returns before
        // binding a texture or touching GL state.
        if (model.armorSlot != 1) {
            return;
        }
        // 0.0625 is 1/16. It scales texWidth and capeLength into drawing units and is also passed
        // to field_78115_e.func_78794_c.
        float renderValue = 0.0625f;
        // Only players and EntityStand get a cape. Any other entity falls through both branches
        // and nothing is drawn.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            if (player.func_82169_q(2) != null) {
                // The same stack is read twice, once for the null check and once here. Its damage
                // fixes the texture tier and nothing else about the mesh.
                ItemStack stack = player.func_82169_q(2);
                // 0: intact, 1: over half worn, 2: over three quarters worn
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
                // Gliding swaps in the gliding texture of the same tier and later widens texWidth
                // from 14 to 56. The gliding check is made three times in this branch, so all
                // three agree only if the state does not change during one call.
                if (PlayerHelper.isGliding(player)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape_gliding1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape_gliding2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape_gliding0);
                    }
                } else if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                // The push here is matched by the pop at the end of the branch. Culling is enabled
                // so that the two sides' opposite windings each show from one direction only.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Called on field_78115_e before any cape transform, so the cape's rotations and
                // translations below are applied on top of whatever this call sets up for the body
                // field.
                model.field_78115_e.func_78794_c(renderValue);
                // Example: standing, width = 14 × 0.0625 = 0.875. Gliding, width = 56 × 0.0625 =
                // 3.5.
                int texWidth = PlayerHelper.isGliding(player) ? 56 : 14;
                float sections = 200.0f;
                float width = texWidth * renderValue;
                // Per-strip length: 24 × 0.0625 / 200 = 0.0075. Across 200 strips that adds up to
                // 1.5.
                float length = capeLength * renderValue / sections;
                // Read from a static field of LegendsClientEventHandler rather than passed in, so
                // the value is whatever that handler last stored.
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0f, -0.01f, 0.14f);
                // Each axis blends a previous and a current value by partialTicks, for both pairs
                // of player fields, and subtracts the second blend from the first. Example: first
                // pair 10 and 12, second pair 10.5 and 11.5, partialTicks 0.5 → 11 − 11 = 0.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Blends the two yaw fields the same way. Example: 80 and 100 at partialTicks 0.25
                // gives 85.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Multiplying by 3.1415927/180 turns degrees into radians before the sine and
                // cosine. The cosine is negated, so the projection in flap uses (sin, −cos).
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
                float yModifier = (float)posY * 10.0f;
                // Projects the X/Z difference onto the yaw direction and scales it by 100.
                // Example: posX 0.2, posZ 0, yaw 90 gives yawSin 1 and yawCos about 0, so flap =
                // 20.
                float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0f;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a sine wave of the blended field_70141_P pair, times 32 and times the
                // blended yawCamera. When yawCamera is 0 this term adds nothing and yModifier
                // stays posY × 10, for example 0.5 → 5.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // Clamped to 0..110. With flap 20 and yModifier 5: 20/3 + 5 ≈ 11.67. With flap −20
                // and yModifier 5 the sum is −1.67, which clamps to 0.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
                // flapModifier ranges from 0 to 1.1 and drives the per-strip bend below.
                float flapModifier = flapBounds / 100.0f;
                // capeSize 0.75 for length 24. Strip j then spans the fifth argument range from
                // 0.75·j/200 to 0.75·(j+1)/200.
                float capeSize = capeLength / 32.0f;
                // Standing: 14/64 = 0.21875. Gliding: 56/128 = 0.4375. Side 0 uses 0..capeWidth
                // and side 1 uses capeWidth..2·capeWidth for the fourth argument.
                float capeWidth = texWidth / (PlayerHelper.isGliding(player) ? 128.0f : 64.0f);
                // Fixed at 0.95 on this path, so the offset > 0 check below always holds here. It
                // also damps each angle it multiplies.
                float offset = 0.95f;
                // When capeMovement is false the whole cape gets a fixed 5° tilt here and a small
                // fixed per-strip bend later. Otherwise the angles follow flapBounds.
                if (PlayerHelper.capeMovement(player)) {
                    // Example: flapBounds 11.67 → (6 + 11.67) × 0.95 + 6 ≈ 22.8°. flapBounds 0
                    // gives the minimum of 11.7°, and 110 gives 116.2°.
                    float rotation = (6.0f + flapBounds) * offset + 6.0f;
                    // Negative field_70701_bs adds 20° with no cap, so 22.8° becomes 42.8° and the
                    // maximum reaches 136.2°.
                    if (player.field_70701_bs < 0.0f) {
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                    } else if (PlayerHelper.isSwinging(player)) {
                        // While swinging, the tilt is capped at 25°: 22.8° stays, 116.2° becomes
                        // 25°.
                        GL11.glRotatef(rotation > 25.0f ? 25.0f : rotation, 1.0f, 0.0f, 0.0f);
                    } else {
                        // Otherwise the cap is 90°, so only flapBounds above roughly 82.7 hits it.
                        GL11.glRotatef(rotation > 90.0f ? 90.0f : rotation, 1.0f, 0.0f, 0.0f);
                    }
                } else {
                    GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                }
                // Two passes draw the same strip stack with opposite vertex winding and different
                // texture bands, giving the cape a distinct face on each side.
                for (int side = 0; side < 2; ++side) {
                    // Each side pushes its own matrix, so the 200 translations and rotations of
                    // side 0 are discarded before side 1 starts from the same shoulder position.
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        // The strip count is set by sections, here 200. More strips give a
                        // smoother curve but cost one draw call each.
                        for (int j = 0; j < sections; ++j) {
                            if (PlayerHelper.capeMovement(player)) {
                                // Per-strip angle: cos(2·fm)·fm·0.95/1.5. With fm 0.1167 that is
                                // about 0.072° per strip, adding up to roughly 14.4° over 200
                                // strips. Past fm ≈ 0.785, that is flapBounds above about 78.5,
                                // the cosine turns negative.
                                float rotation = (float)Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset / 1.5f;
                                if (player.field_70701_bs < 0.0f) {
                                    // Moving backwards uses a constant per-strip angle: cos(2.0) ≈
                                    // −0.416, times 0.95/12 ≈ −0.033°, about −6.6° in total across
                                    // 200 strips.
                                    GL11.glRotatef((float)Math.cos(2.0) * offset / 12.0f, 1.0f, 0.0f, 0.0f);
                                } else {
                                    // Negative angles are clamped to 0, so at high flapBounds the
                                    // strips stop bending and the cape stays straight below the
                                    // top tilt.
                                    GL11.glRotatef(rotation < 0.0f ? 0.0f : rotation, 1.0f, 0.0f, 0.0f);
                                }
                            } else {
                                // Constant bend when the cape is not moving: −0.416 × 0.95/8 ≈
                                // −0.049° per strip, about −9.9° across the cape.
                                GL11.glRotatef((float)Math.cos(2.0) * offset / 8.0f, 1.0f, 0.0f, 0.0f);
                            }
                            tessellator.func_78382_b();
                            if (side == 0) {
                                // Side 0 runs the fourth argument from 0 at +width/2 to capeWidth
                                // at −width/2. The fifth argument covers only this strip's slice.
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                // Side 1 lists the same four corners in reverse order, so with
                                // culling on it faces the opposite way. It reads the next band,
                                // from capeWidth at −width/2 to 2·capeWidth at +width/2.
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moving down by one strip after drawing makes the next strip start
                            // where this one ended. The next strip's rotation is then applied
                            // around that joint.
                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Culling is switched off at the end instead of being restored to its earlier
                // state. Code drawn afterwards always sees it disabled.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            EntityStand stand = (EntityStand)entity;
            // The stand reads the stack through func_71124_b(3), not the player's func_82169_q(2).
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                // Tiers use integer division. Max damage 100 gives thresholds 50 and 75: damage 80
                // → 2, 60 → 1, 50 → 0. Max 7 gives thresholds 3 and 4: damage 5 → 2, 4 → 1, 3 → 0.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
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
                // The width values match the standing player case: width 0.875, capeWidth 0.21875,
                // length 0.0075 per strip for capeLength 24.
                int texWidth = 14;
                float sections = 200.0f;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0f, -0.01f, 0.14f);
                float capeSize = capeLength / 32.0f;
                float capeWidth = texWidth / 64.0f;
                // Math.min(0, 1) is 0, so offset is 1.0 and the strip loop always runs.
                float offset = 1.0f - Math.min(0.0f, 1.0f);
                // This is the only rotation on the stand. The strips below get no per-strip angle,
                // so the cape is a straight panel 1.5 long, tilted 5°.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        for (int j = 0; j < sections; ++j) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Same step-down as on the player path: each strip starts at the
                            // previous strip's bottom edge.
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

    /**
     * Draws an overlay of field_78116_c and field_78114_d with an eye texture and fixed lighting.
     * Any tag other than "blue" selects the white texture. Depth writes, blending, the alpha test,
     * lighting and the bound texture are all changed for the draw and set back afterwards.
     */
    public void renderEyes(Entity entity, String tagName) {
        // Saves the texture bound before this call. It is rebound at the end so whatever draws
        // next still uses it.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        if (tagName.equals("blue")) {
            mc.field_71446_o.func_110577_a(eyes_blue);
        } else {
            mc.field_71446_o.func_110577_a(eyes_white);
        }
        // Depth writes are turned off so the overlay does not write depth over the already drawn
        // head. They are switched back on only after the matrix pop, at the very end.
        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending, so partly transparent texels of the eye texture mix with the
        // head beneath instead of replacing it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // A threshold of 0.003921569 lets through almost any texel with non-zero alpha. It is set
        // back to 0.1 afterwards, not to its earlier value.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Lighting is disabled, and the fixed value 61680 is passed to
        // LegendsRenderHelper.setLighting. Its paired resetLighting call must follow the two draws
        // before lighting is enabled again.
        LegendsRenderHelper.setLighting(61680);
        // Both fields are drawn with the same 0.0625 factor the model uses elsewhere.
        // field_78116_c carries head and, through it, the ears and mask parts.
        this.field_78116_c.func_78785_a(0.0625f);
        this.field_78114_d.func_78785_a(0.0625f);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinds the texture saved at the start.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        // Blending is disabled and the alpha threshold set back to 0.1 while the matrix is still
        // pushed. The order of these resets has no effect on the overlay, which is already drawn.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
