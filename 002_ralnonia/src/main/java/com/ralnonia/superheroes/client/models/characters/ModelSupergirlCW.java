/*
 * Draws a player-shaped armor model and, on top of it, a cape and a long hair strip built from
 * thin quads. The constructor builds about fifty small boxes and attaches each one below one of
 * six base pieces (head, body, two arms, two legs). Those six base pieces are then attached below
 * the inherited player parts, so the extra pieces move with the wearer. On each render, the parent
 * model draws first. Then renderHair and renderCape each draw a two-sided strip of 200 quads, bent
 * according to the player's interpolated motion. Both methods read the shared static
 * LegendsClientEventHandler.renderTick and leave the GL matrix stack as they found it.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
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
 * Parts are created only in the constructor and never change afterwards. A model instance draws
 * the hair only when its armorSlot is 0 and the cape only when it is 1, so a helmet instance and a
 * chestplate instance of this class split the work.
 */
public class ModelSupergirlCW extends ModelPlayer {

    /**
     * The cape textures are chosen by how damaged the worn piece is: cape0 up to half its max
     * damage, cape1 above half, and cape2 above three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_cw_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_cw_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_cw_cape_2.png");

    /**
     * The same hair texture is bound in both hair branches; it does not change with item damage.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/supergirl/cw/supergirl_hair.png");

    //PLAYER ARMOR
    public ModelRenderer leftleg, Skirt4, Skirt5, Skirt6;
    /**
     * These six pieces are separate from the inherited player parts: the constructor attaches each
     * one below the matching inherited part and hangs all the decorative boxes below them.
     */
    public ModelRenderer head, body, rightarm, leftarm, rightleg;

    //HEAD
    public ModelRenderer Hair1, Hair2, Hair3, Hair4, Hair5, Hair6, Hair7, Hair8, Hair9,
            Hair10, Hair11, Hair12, Hair13, Hair14 = new ModelRenderer(this, 0, 46), Hair15, Hair16;
    //BODY
    public ModelRenderer Logo1, Logo2, Logo3, Logo4, Logo5, Logo6, Logo7, Logo8, Logo9, Logo10,
            S1, S2, S3, S4, S5, S6, S7, S8, Pec1, Pec2, Belt1, Belt2, Belt3,
            Cape2, Cape3, Belt4, Belt5, Belt6;

    //LEG
    public ModelRenderer Skirt1, Skirt2, Skirt3;

    /**
     * The expand argument goes only to the super constructor; none of the boxes added here use it,
     * since every func_78790_a call passes 0 as its last argument.
     */
    public ModelSupergirlCW(float expand) {
        super(expand, 0, 64, 64);

        //HAIR
        this.Hair14.field_78809_i = true;
        this.Hair14.func_78793_a(0, 0, 0);
        this.Hair14.func_78790_a(3.2F, -5.7F, -3.99F, 1, 4, 2, 0);

        // Paired left and right parts differ in the sign of their x offset and their z angle, and
        // usually only one of each pair sets field_78809_i. Belt1 and Belt2 show this: offsets
        // -3.2 and -0.8, angles 0.06981317 and -0.06981317.
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0, 0, 0);
        this.leftleg.func_78790_a(-2, 0, -2, 4, 12, 4, 0);
        this.Hair13 = new ModelRenderer(this, 7, 43);
        this.Hair13.func_78793_a(0, 0, 0);
        this.Hair13.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0);
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0, 0, 0);
        this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0);
        this.setRotation(Logo4, 0.0F, -0.0F, 0.87266463F);
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0, 0, 0);
        this.Logo8.func_78790_a(-2, 3, -2.5F, 4, 1, 1, 0);
        this.Hair9 = new ModelRenderer(this, 0, 46);
        this.Hair9.func_78793_a(0, 0, 0);
        this.Hair9.func_78790_a(-4, 0.6F, -4.2F, 1, 2, 1, 0);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0, 0, 0);
        this.Logo9.func_78790_a(-1, 4, -2.5F, 2, 1, 1, 0);
        this.Logo6 = new ModelRenderer(this, 0, 32);
        this.Logo6.func_78793_a(0, 0, 0);
        this.Logo6.func_78790_a(3.64F, 3.7F, -2.7F, 1, 1, 1, 0);
        this.setRotation(Logo6, -0.0F, -0.0F, 0.7853982F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0, 0, 0);
        this.rightarm.func_78790_a(-3, -2, -2, 4, 12, 4, 0);
        this.Hair6 = new ModelRenderer(this, 3, 45);
        this.Hair6.func_78793_a(0, 0, 0);
        this.Hair6.func_78790_a(-4.27F, -4.8F, -3.4F, 1, 5, 1, 0);
        // Each skirt panel has y offset 12 in its func_78793_a call and -12.1 in its box, so the
        // two nearly cancel: 12 - 12.1 leaves the panel top 0.1 above the leg's own origin, while
        // the angles spread the panels slightly outward.
        this.Skirt4 = new ModelRenderer(this, 3, 32);
        this.Skirt4.field_78809_i = true;
        this.Skirt4.func_78793_a(2, 12, 0);
        this.Skirt4.func_78790_a(-3.85F, -12.1F, -2.7F, 4, 5, 1, 0);
        this.setRotation(Skirt4, -0.045553092F, 0.0F, -0.02617994F);
        this.Pec2 = new ModelRenderer(this, 20, 24);
        this.Pec2.func_78793_a(0, 0, 0);
        this.Pec2.func_78790_a(0.5F, 1.5F, -2.7F, 3, 3, 1, 0);
        this.setRotation(Pec2, 0.05235988F, -0.0F, -0.034906585F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0, 0, 0);
        this.Logo3.func_78790_a(1.65F, 1.4F, -2.7F, 1, 2, 1, 0);
        this.setRotation(Logo3, 0.0F, -0.0F, -0.34906584F);
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0, 0, 0);
        this.Logo1.func_78790_a(-3, 0.5F, -2.7F, 6, 1, 1, 0);
        this.Skirt2 = new ModelRenderer(this, 3, 32);
        this.Skirt2.func_78793_a(-2, 12, 0);
        this.Skirt2.func_78790_a(-0.7F, -12.1F, -2, 1, 5, 4, 0);
        this.setRotation(Skirt2, 0.0F, 0.0F, 0.045553092F);
        this.Hair4 = new ModelRenderer(this, 0, 43);
        this.Hair4.func_78793_a(0, 0, 0);
        this.Hair4.func_78790_a(-4.28F, -5.8F, -4.28F, 1, 8, 1, 0);
        this.Logo10 = new ModelRenderer(this, 14, 32);
        this.Logo10.func_78793_a(0, 0, 0);
        this.Logo10.func_78790_a(-0.5F, 5, -2.5F, 1, 1, 1, 0);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0, 0, 0);
        this.Logo7.func_78790_a(-3, 1, -2.5F, 6, 2, 1, 0);
        this.S4 = new ModelRenderer(this, 0, 36);
        this.S4.func_78793_a(0, 0, 0);
        this.S4.func_78790_a(-0.9F, 1.6F, -2.7F, 1, 1, 1, 0);
        this.setRotation(S4, 0.0F, -0.0F, 0.4886922F);
        this.Skirt6 = new ModelRenderer(this, 1, 33);
        this.Skirt6.field_78809_i = true;
        this.Skirt6.func_78793_a(2, 12, 0);
        this.Skirt6.func_78790_a(-3.85F, -12.1F, 1.7F, 4, 5, 1, 0);
        this.setRotation(Skirt6, 0.045553092F, 0.0F, -0.02617994F);
        this.Logo5 = new ModelRenderer(this, 0, 32);
        this.Logo5.func_78793_a(0, 0, 0);
        this.Logo5.func_78790_a(-4.45F, 3.25F, -2.7F, 5, 1, 1, 0);
        this.setRotation(Logo5, 0.0F, -0.0F, -0.8791223F);
        this.S6 = new ModelRenderer(this, 0, 36);
        this.S6.func_78793_a(0, 0, 0);
        this.S6.func_78790_a(1.2F, 0.9F, -2.66F, 1, 1, 1, 0);
        this.setRotation(S6, 0.0F, -0.0F, 0.29670596F);
        this.S2 = new ModelRenderer(this, 0, 37);
        this.S2.func_78793_a(0, 0, 0);
        this.S2.func_78790_a(-1.3F, 3.8F, -2.6F, 2, 1, 1, 0);
        this.Belt1 = new ModelRenderer(this, 30, 32);
        this.Belt1.func_78793_a(0, 0, 0);
        this.Belt1.func_78790_a(-3.2F, 11, -2.2F, 4, 1, 1, 0);
        this.setRotation(Belt1, 0.0F, 0.0F, 0.06981317F);
        this.Cape3 = new ModelRenderer(this, 1, 32);
        this.Cape3.func_78793_a(0, 0, 0);
        this.Cape3.func_78790_a(3, -1.2F, -2.1F, 1, 1, 4, 0);
        this.setRotation(Cape3, 0.0F, 0.0F, 0.27314404F);
        this.Hair12 = new ModelRenderer(this, 10, 44);
        this.Hair12.func_78793_a(0, 0, 0);
        this.Hair12.func_78790_a(-4.2F, -5, -2, 1, 4, 3, 0);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0, 0, 0);
        this.leftarm.func_78790_a(-1, -2, -2, 4, 12, 4, 0);
        this.Hair10 = new ModelRenderer(this, 0, 46);
        this.Hair10.func_78793_a(0, 0, 0);
        this.Hair10.func_78790_a(2.9F, -0.9F, -4.2F, 1, 2, 1, 0);
        this.Skirt3 = new ModelRenderer(this, 1, 33);
        this.Skirt3.func_78793_a(-2, 12, 0);
        this.Skirt3.func_78790_a(-0.25F, -12.1F, 1.7F, 4, 5, 1, 0);
        this.setRotation(Skirt3, 0.045553092F, 0.0F, 0.02617994F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0, 0, 0);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0);
        this.Hair2 = new ModelRenderer(this, 0, 43);
        this.Hair2.func_78793_a(0, 0, 0);
        this.Hair2.func_78790_a(-3, -7.5F, -4.29F, 6, 1, 1, 0);
        this.S7 = new ModelRenderer(this, 0, 36);
        this.S7.func_78793_a(0, 0, 0);
        this.S7.func_78790_a(-2, 1.9F, -2.64F, 1, 1, 1, 0);
        this.Hair5 = new ModelRenderer(this, 2, 44);
        this.Hair5.func_78793_a(0, 0, 0);
        this.Hair5.func_78790_a(-3.5F, -5.7F, -4.27F, 1, 2, 1, 0);
        this.Belt4 = new ModelRenderer(this, 30, 32);
        this.Belt4.func_78793_a(0, 0, 0);
        this.Belt4.func_78790_a(-3.2F, 11, 1.2F, 4, 1, 1, 0);
        this.setRotation(Belt4, 0.0F, 0.0F, 0.06981317F);
        this.Pec1 = new ModelRenderer(this, 20, 24);
        this.Pec1.field_78809_i = true;
        this.Pec1.func_78793_a(0, 0, 0);
        this.Pec1.func_78790_a(-3.5F, 1.5F, -2.7F, 3, 3, 1, 0);
        this.setRotation(Pec1, 0.05235988F, -0.0F, 0.034906585F);
        this.Belt5 = new ModelRenderer(this, 30, 32);
        this.Belt5.field_78809_i = true;
        this.Belt5.func_78793_a(0, 0, 0);
        this.Belt5.func_78790_a(-0.8F, 11, 1.2F, 4, 1, 1, 0);
        this.setRotation(Belt5, 0.0F, 0.0F, -0.06981317F);
        this.Skirt5 = new ModelRenderer(this, 3, 32);
        this.Skirt5.func_78793_a(2, 12, 0);
        this.Skirt5.func_78790_a(-0.3F, -12.1F, -2, 1, 5, 4, 0);
        this.setRotation(Skirt5, 0.0F, 0.0F, -0.045553092F);
        this.Hair7 = new ModelRenderer(this, 0, 46);
        this.Hair7.func_78793_a(0, 0, 0);
        this.Hair7.func_78790_a(1.8F, -6.9F, -4.28F, 2, 1, 1, 0);
        this.Hair11 = new ModelRenderer(this, 0, 45);
        this.Hair11.func_78793_a(0, 0, 0);
        this.Hair11.func_78790_a(-4.2F, -5.7F, -3.99F, 1, 4, 2, 0);
        this.Hair16 = new ModelRenderer(this, 7, 43);
        this.Hair16.field_78809_i = true;
        this.Hair16.func_78793_a(0, 0, 0);
        this.Hair16.func_78790_a(3.2F, -4.5F, 0.99F, 1, 3, 3, 0);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0, 0, 0);
        this.rightleg.func_78790_a(-2, 0, -2, 4, 12, 4, 0);
        this.Hair15 = new ModelRenderer(this, 10, 44);
        this.Hair15.field_78809_i = true;
        this.Hair15.func_78793_a(0, 0, 0);
        this.Hair15.func_78790_a(3.2F, -5, -2, 1, 4, 3, 0);
        this.S1 = new ModelRenderer(this, 0, 36);
        this.S1.func_78793_a(0, 0, 0);
        this.S1.func_78790_a(-1.3F, 2.5F, -2.63F, 3, 1, 1, 0);
        this.setRotation(S1, 0.0F, -0.0F, 0.19198622F);
        this.Hair3 = new ModelRenderer(this, 0, 45);
        this.Hair3.func_78793_a(0, 0, 0);
        this.Hair3.func_78790_a(-3.99F, -6.5F, -4.29F, 3, 1, 1, 0);
        this.Hair8 = new ModelRenderer(this, 0, 43);
        this.Hair8.func_78793_a(0, 0, 0);
        this.Hair8.func_78790_a(3.27F, -6.4F, -4.27F, 1, 7, 1, 0);
        this.Belt2 = new ModelRenderer(this, 30, 32);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0, 0, 0);
        this.Belt2.func_78790_a(-0.8F, 11, -2.2F, 4, 1, 1, 0);
        this.setRotation(Belt2, 0.0F, 0.0F, -0.06981317F);
        // Belt3 and Belt6 differ only in z (-2.19 and 1.19), matching Belt1 at -2.2 and Belt4 at
        // 1.2. They form a front and back piece, both with the same 0.7853982 angle.
        this.Belt3 = new ModelRenderer(this, 32, 32);
        this.Belt3.func_78793_a(0, 0, 0);
        this.Belt3.func_78790_a(7.8F, 7.8F, -2.19F, 1, 1, 1, 0);
        this.setRotation(Belt3, 0.0F, 0.0F, 0.7853982F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0, 0, 0);
        this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0);
        this.setRotation(Logo2, 0.0F, -0.0F, 0.34906584F);
        this.Belt6 = new ModelRenderer(this, 32, 32);
        this.Belt6.func_78793_a(0, 0, 0);
        this.Belt6.func_78790_a(7.8F, 7.8F, 1.19F, 1, 1, 1, 0);
        this.setRotation(Belt6, 0.0F, 0.0F, 0.7853982F);
        this.Cape2 = new ModelRenderer(this, 1, 32);
        this.Cape2.func_78793_a(0, 0, 0);
        this.Cape2.func_78790_a(-4, -1.2F, -2.1F, 1, 1, 4, 0);
        this.setRotation(Cape2, 0.0F, 0.0F, -0.27314404F);
        this.Hair1 = new ModelRenderer(this, 0, 43);
        this.Hair1.func_78793_a(0, 0, 0);
        this.Hair1.func_78790_a(-0.7F, -8.1F, -4.3F, 3, 1, 1, 0);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0, 0, 0);
        this.body.func_78790_a(-4, 0, -2, 8, 12, 4, 0);
        this.S3 = new ModelRenderer(this, 0, 36);
        this.S3.func_78793_a(0, 0, 0);
        this.S3.func_78790_a(-1.5F, 1.1F, -2.65F, 3, 1, 1, 0);
        this.setRotation(S3, 0.0F, -0.0F, 0.08726646F);
        this.S5 = new ModelRenderer(this, 0, 36);
        this.S5.func_78793_a(0, 0, 0);
        this.S5.func_78790_a(1.9F, 2.7F, -2.61F, 1, 1, 1, 0);
        this.setRotation(S5, 0.0F, -0.0F, 0.5235988F);
        this.Skirt1 = new ModelRenderer(this, 3, 32);
        this.Skirt1.func_78793_a(-2, 12, 0);
        this.Skirt1.func_78790_a(-0.25F, -12.1F, -2.7F, 4, 5, 1, 0);
        this.setRotation(Skirt1, -0.045553092F, 0.0F, 0.02617994F);
        this.S8 = new ModelRenderer(this, 0, 36);
        this.S8.func_78793_a(0, 0, 0);
        this.S8.func_78790_a(1.4F, 2.4F, -2.62F, 1, 1, 1, 0);
        this.setRotation(S8, 0.0F, -0.0F, 0.2617994F);
        // Every decorative box is handed to func_78792_a of head, body, rightleg or leftleg; the
        // arms get none. Head takes all sixteen Hair boxes, leftleg and rightleg take three Skirt
        // panels each, and body takes the remaining twenty-eight: Logo, S, Pec, Belt and Cape
        // boxes.
        this.head.func_78792_a(this.Hair14);
        this.head.func_78792_a(this.Hair13);
        this.body.func_78792_a(this.Logo4);
        this.body.func_78792_a(this.Logo8);
        this.head.func_78792_a(this.Hair9);
        this.body.func_78792_a(this.Logo9);
        this.body.func_78792_a(this.Logo6);
        this.head.func_78792_a(this.Hair6);
        this.leftleg.func_78792_a(this.Skirt4);
        this.body.func_78792_a(this.Pec2);
        this.body.func_78792_a(this.Logo3);
        this.body.func_78792_a(this.Logo1);
        this.rightleg.func_78792_a(this.Skirt2);
        this.head.func_78792_a(this.Hair4);
        this.body.func_78792_a(this.Logo10);
        this.body.func_78792_a(this.Logo7);
        this.body.func_78792_a(this.S4);
        this.leftleg.func_78792_a(this.Skirt6);
        this.body.func_78792_a(this.Logo5);
        this.body.func_78792_a(this.S6);
        this.body.func_78792_a(this.S2);
        this.body.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Cape3);
        this.head.func_78792_a(this.Hair12);
        this.head.func_78792_a(this.Hair10);
        this.rightleg.func_78792_a(this.Skirt3);
        this.head.func_78792_a(this.Hair2);
        this.body.func_78792_a(this.S7);
        this.head.func_78792_a(this.Hair5);
        this.body.func_78792_a(this.Belt4);
        this.body.func_78792_a(this.Pec1);
        this.body.func_78792_a(this.Belt5);
        this.leftleg.func_78792_a(this.Skirt5);
        this.head.func_78792_a(this.Hair7);
        this.head.func_78792_a(this.Hair11);
        this.head.func_78792_a(this.Hair16);
        this.head.func_78792_a(this.Hair15);
        this.body.func_78792_a(this.S1);
        this.head.func_78792_a(this.Hair3);
        this.head.func_78792_a(this.Hair8);
        this.body.func_78792_a(this.Belt2);
        this.body.func_78792_a(this.Belt3);
        this.body.func_78792_a(this.Logo2);
        this.body.func_78792_a(this.Belt6);
        this.body.func_78792_a(this.Cape2);
        this.head.func_78792_a(this.Hair1);
        this.body.func_78792_a(this.S3);
        this.body.func_78792_a(this.S5);
        this.rightleg.func_78792_a(this.Skirt1);
        this.body.func_78792_a(this.S8);

        //HOOK INTO PLAYER MODEL
        this.field_78116_c.func_78792_a(this.head);
        // This must come after the children are added above: only the six base pieces are linked
        // to the inherited parts, and the decorative boxes reach the drawing only through them.
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.body);
    }

    /**
     * The order matters: the parent render draws the linked parts first, then the hair and the
     * cape are drawn with separate GL calls, so they do not go through the ModelRenderer tree.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // func_78087_a gets the same arguments as the super call, with entity moved to the end.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        //SUPERGIRL SPECIFIC RENDERING
        //Hair
        renderHair(this, entity, 10);

        //Cape
        renderCape(this, entity, 20);
    }

    /**
     * All three angles are overwritten on every call, so passing 0 for an axis clears any earlier
     * value on that axis.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws a two-sided cape strip below the chest part for either a player or an EntityStand. The
     * player branch bends it from motion; the stand branch leaves it nearly still. If the entity
     * is neither type, or has no chest item, nothing is drawn and no GL state changes.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();

        //The cape is only drawn by the chestplate model
        if(model.armorSlot != 1) return;

        // One pixel in model units; it is passed to func_78794_c and scales the strip width and
        // length.
        float renderValue = 1 / 16F;

        // Any entity that is neither an EntityPlayer nor an EntityStand falls through both
        // branches and gets no cape.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);

            //If the player is wearing a chestplate
            if(player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);

                int damageAmount = 0;
                // The thresholds use integer division. With max damage 10: 10/2 + 10/4 = 5 + 2 =
                // 7, so damage 8 picks cape2, damage 6 or 7 picks cape1, and damage up to 5 keeps
                // cape0. With max damage 0, both tests are damage > 0.
                if(stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))
                    damageAmount = 2;
                else if(stack.func_77960_j() > (stack.func_77958_k() / 2))
                    damageAmount = 1;

                // The texture must be bound before the tessellator calls below, since every
                // section quad samples the texture that is bound at that moment.
                if(damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if(damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);

                //Render cape
                Tessellator tessellator = Tessellator.field_78398_a;
                // Every push here is matched by a pop further down: one outer pair around the
                // whole cape and one pair per side. GL_CULL_FACE is switched on so each side's
                // quads show from one direction only, and it is switched off again before the
                // outer pop.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Called with one pixel as the argument, so the strip's origin follows the body
                // part's position and angles before any cape offsets are added.
                model.field_78115_e.func_78794_c(renderValue);

                //Draw
                int texWidth = 14;
                // The strip is cut into 200 sections. Each later section can turn a little more,
                // so the small per-section angles add up to a curve.
                float sections = 200F;
                float width = texWidth * renderValue;
                // Each section is the total length divided by 200: 20 * (1/16) / 200 = 0.00625
                // units for the cape.
                float length = capeLength * renderValue / sections;

                // This shared static value is set elsewhere. The interpolations below use it as
                // prev + (cur - prev) * partialTicks, so 0.5 gives the midpoint between the two
                // stored values.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Moves the strip slightly up and 0.14 back from the body part's origin before any
                // rotation, so the cape hinges there.
                GL11.glTranslatef(0, -0.01F, 0.14F);

                // Each of posX, posY and posZ is an interpolated field pair minus the interpolated
                // player position on the same axis. The result is an offset that grows as the two
                // pairs drift apart.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

                double yawSin = MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
                double yawCos = (-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F));

                // With posY = 0.2, yModifier starts at 2.0. It then serves as the blend factor for
                // yawCamera, and below it gains a sine term scaled by 32 * yawCamera.
                float yModifier = (float)posY * 10.0F;
                // The x and z offsets are projected onto the body yaw direction, using sin(yaw)
                // and -cos(yaw), and scaled by 100. The flap therefore responds to motion along
                // the facing direction, not sideways.
                float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * yModifier;
                yModifier = yModifier + (MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * yModifier) * 1.5F) * 32.0F * yawCamera);

                // flap / 3 + yModifier is passed to func_76131_a with 0 and 110, and the
                // per-section code uses that result divided by 100. For example, flap 60 with
                // yModifier 5 gives 60/3 + 5 = 25, so flapModifier is 0.25.
                float flapBounds = MathHelper.func_76131_a(flap / 3F + yModifier, 0, 110);
                float flapModifier = flapBounds / 100.0F;

                // The texture spans are 20/32 = 0.625 vertically for the cape and 14/64 = 0.21875
                // horizontally for each side; side 1 reads the next 0.21875 across.
                float capeSize = capeLength / 32F;
                float capeWidth = texWidth / 64F;
                float offset = 0.95F;

                // When PlayerHelper.isFlying, func_70093_af and no LegendsRoleType role all hold,
                // the whole cape gets an extra 28 degree tilt, applied before the motion tilt
                // below.
                if(PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glTranslatef(0.0F, 0.0F, 0.015F);
                    GL11.glRotatef(28.0F, -1.0F, 0.0F, 0.0F);
                }

                // Sets the base tilt of the whole strip. With flapBounds 50: (6 + 50) * 0.95 + 6 =
                // 59.2 degrees. With flapBounds 110 the result is 116.2, which is capped at 90.
                // Without cape movement, a fixed 5 degrees is used.
                if(PlayerHelper.capeMovement(player)) {
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    // When field_70701_bs is negative, 20 degrees are added and the 90 cap is not
                    // applied: flapBounds 50 gives 79.2 degrees.
                    if(player.field_70701_bs < 0)
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20F, 1, 0, 0);
                    else
                        GL11.glRotatef(rotation > 90 ? 90 : rotation, 1, 0, 0);
                }
                else GL11.glRotatef(5F, 1, 0, 0);

                // Two passes draw the same strip: side 0 with texture column 0 to capeWidth, side
                // 1 with capeWidth to 2 * capeWidth. The push at the start of each pass and the
                // pop at its end undo the first pass's 200 translations and rotations, so side 1
                // starts again at the hinge.
                for(int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if(offset > 0.0F) {
                        // offset is 0.95 here, so this test always passes. Each section draws one
                        // quad, then moves down by one section length, and its rotation carries
                        // over to every later section.
                        for(int j = 0; j < sections; j++) {
                            if(PlayerHelper.capeMovement(player)) {
                                // The per-section angle is cos(2 * flapModifier) * flapModifier *
                                // 0.95 / 1.5. For flapModifier 0.5: cos(1) * 0.5 * 0.633 ≈ 0.171
                                // degrees, or about 34 degrees over 200 sections. Above
                                // flapModifier ≈ 0.785 (flapBounds ≈ 78.5), the cosine turns
                                // negative and the angle is held at 0.
                                float rotation = (float)Math.cos((double)flapModifier * 2.0D) * flapModifier / 1.0F * offset / 1.5F;
                                if(player.field_70701_bs < 0)
                                    GL11.glRotatef((float)Math.cos(2D) * offset / 12.0F, 1, 0, 0);
                                else
                                    GL11.glRotatef(rotation < 0 ? 0 : rotation, 1, 0, 0);
                            }
                            else GL11.glRotatef((float)Math.cos(2D) * offset / 8.0F, 1, 0, 0);

                            // Each section is its own batch, begun by func_78382_b and drawn by
                            // func_78381_a, because the GL rotation and translation between
                            // sections must apply to the next quad.
                            tessellator.func_78382_b();
                            // The fourth and fifth vertex arguments map section j to rows j/200 to
                            // (j+1)/200 of capeSize. For j = 100, that is rows 0.3125 to 0.315625
                            // of the cape texture.
                            if(side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * (j));
                                tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0F, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            else {
                                // Same four corners as side 0, but in reverse winding order (C, B,
                                // A, D instead of A, B, C, D). With culling enabled, this quad
                                // shows from the opposite face, so each face of the cape gets its
                                // own texture column.
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0.0F, capeWidth * 2, capeSize / sections * (j));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            tessellator.func_78381_a();
                            // Moving by exactly one section length puts the next quad's top edge
                            // on this quad's bottom edge, so the sections join without gaps.
                            GL11.glTranslatef(0, length, 0);
                        }
                    }

                    GL11.glPopMatrix();
                }

                // Culling is turned off before the final pop, so the GL state after this method
                // matches what it was before the outer push.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if(entity instanceof EntityStand) {
            // Same drawing as the player branch, minus all motion: the stand's chest item is read
            // from slot 3, and the strip is a flat plane tilted by a fixed 5 degrees.
            EntityStand stand = (EntityStand) entity;

            //If the stand is wearing a chestplate
            if(stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);

                // Uses the same integer-division thresholds as the player branch, applied to the
                // stand's item.
                int damageAmount = 0;
                if(stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))
                    damageAmount = 2;
                else if(stack.func_77960_j() > (stack.func_77958_k() / 2))
                    damageAmount = 1;

                if(damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if(damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);

                //Render cape
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);

                //Draw
                int texWidth = 14;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                GL11.glTranslatef(0, -0.01F, 0.14F);

                float capeSize = capeLength / 32F;
                float capeWidth = texWidth / 64F;

                // This evaluates to 1.0 - 0.0 = 1.0, so the offset > 0 test below passes and all
                // 200 sections are drawn.
                float offset =  1.0F - Math.min(0.0F, 1.0F);

                GL11.glRotatef(5F, 1, 0, 0);

                // No per-section rotation is applied here, so the 200 quads form one straight
                // strip 1.25 units long.
                for(int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if(offset > 0.0F) {
                        for(int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if(side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * (j));
                                tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0F, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0.0F, capeWidth * 2, capeSize / sections * (j));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0, length, 0);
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
     * Draws the hair as a two-sided strip hanging from the head. It uses the same section scheme
     * as renderCape but a different hinge point and its own motion formula, and the capeLength
     * parameter sets the hair length. It returns without drawing unless armorSlot is 0.
     */
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();

        //The hair is only drawn by the helmet model
        if(model.armorSlot != 0) return;

        float renderValue = 1 / 16F;

        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Even in this helmet-only method, the character lookup is given slot 2; the hair
            // itself depends only on the check of slot 3 just below.
            LegendsHelper.getCharacterFromArmor(player, 2);

            //If the player is wearing a helmet
            if(player.func_82169_q(3) != null) {
                player.func_82169_q(3);

                mc.field_71446_o.func_110577_a(hair);

                //Render hair
                Tessellator tessellator = Tessellator.field_78398_a;
                // Same push and cull pattern as the cape. Which parent part the hair follows
                // depends on PlayerHelper.capeMovement: field_78116_c when it holds, field_78114_d
                // otherwise.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                if(PlayerHelper.capeMovement(player))
                    model.field_78116_c.func_78794_c(renderValue);
                else
                    model.field_78114_d.func_78794_c(renderValue);

                //Draw
                int texWidth = 14;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                float partialTicks = LegendsClientEventHandler.renderTick;

                // The hinge sits 0.3 up and 0.25 back from the chosen part's origin, higher and
                // further back than the cape's.
                GL11.glTranslatef(0, -0.3F, 0.25F);

                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Unlike the cape, the pitch enters the flap: the interpolated pitch is multiplied
                // by 5 here and divided by 50 below, so a pitch of 20 adds 20 * 5 / 50 = 2 before
                // the ×100 scaling.
                float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5F;

                double yawSin = MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
                double yawCos = (-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F));
                double pitchModifier = pitch / 50F;

                // The hair uses twice the cape's vertical factor: posY 0.2 gives 4.0.
                float yModifier = (float)posY * 20.0F;
                // The yaw projection is negated compared with the cape, so the same movement
                // swings the hair in the opposite direction.
                float flap = (float)(posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * yModifier;
                yModifier = (yModifier + (MathHelper.func_76126_a((float)((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * yModifier) * 1.5F))));

                // flap / 10 minus the non-negative part of yModifier is passed to func_76131_a
                // with -110 and 110, so, unlike the cape, negative flaps are kept. For example,
                // flap 300 with yModifier 4 gives 30 - 4 = 26, and flapModifier is 0.26.
                float flapBounds = MathHelper.func_76131_a(flap / 10F - MathHelper.func_76131_a(yModifier, 0, yModifier), -110, 110);
                float flapModifier = flapBounds / 100.0F;

                float capeSize = capeLength / 32F;
                float capeWidth = texWidth / 64F;
                // offset is 0.8 for the hair, versus 0.95 for the cape, so every motion angle
                // below is scaled down.
                float offset = 0.8F;

                if(PlayerHelper.capeMovement(player)) {
                    // The base tilt depends on the sign: flapModifier -0.5 gives 0.5 * 20 = 10
                    // degrees, while flapModifier 0.5 gives -0.5 / 2 * 0.8 = -0.2 degrees.
                    float rotation = flapModifier < 0 ? -flapModifier * 20F : -flapModifier / 2F * offset;
                    GL11.glRotatef(rotation > 30 ? 90 : rotation, 1, 0, 0);
                }
                else {
                    // Without cape movement, the strip is moved 0.2 down. It is pulled 0.11
                    // forward only when func_70093_af is false, and then tilted a fixed 5 degrees.
                    if(player.func_70093_af()) GL11.glTranslatef(0, 0.2F, 0);
                    else GL11.glTranslatef(0, 0.2F, -0.11F);
                    GL11.glRotatef(5F, 1, 0, 0);
                }

                // As in renderCape, each side is wrapped in its own push/pop, so both passes start
                // from the hinge. Side 1 uses reversed winding and the next texture column.
                for(int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if(offset > 0.0F) {
                        for(int j = 0; j < sections; j++) {
                            if(PlayerHelper.capeMovement(player)) {
                                // Per-section angle: flapModifier -0.5 gives 0.5 * 0.8 = 0.4
                                // degrees (80 over 200 sections). flapModifier -1.0 gives 0.8,
                                // capped to 0.5 (100 in total). flapModifier 0.5 gives -0.2 (-40
                                // in total), bending the other way.
                                float rotation = flapModifier < 0 ?  -flapModifier / 1F * offset : -flapModifier / 2F * offset;
                                GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation,1, 0, 0);
                            }

                            tessellator.func_78382_b();
                            if(side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * (j));
                                tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0F, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0.0F, capeWidth * 2, capeSize / sections * (j));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            tessellator.func_78381_a();
                            // Same edge-to-edge step as the cape: 10 * (1/16) / 200 = 0.003125
                            // units per section for length 10.
                            GL11.glTranslatef(0, length, 0);
                        }
                    }

                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if(entity instanceof EntityStand) {
            // The stand's hair depends on slot 4, not the slot 3 used for its cape, and it always
            // follows field_78114_d, with no motion.
            EntityStand stand = (EntityStand) entity;

            //If the stand has armor in slot 4
            if(stand.func_71124_b(4) != null) {
                stand.func_71124_b(4);

                mc.field_71446_o.func_110577_a(hair);

                //Render hair
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78114_d.func_78794_c(renderValue);

                //Draw
                int texWidth = 14;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                // The stand's hinge is only 0.01 up and 0.25 back, unlike the player's 0.3 up, so
                // the strip starts lower on the part.
                GL11.glTranslatef(0, -0.01F, 0.25F);

                float capeSize = capeLength / 32F;
                float capeWidth = texWidth / 64F;

                // Evaluates to 1.0, as in the stand cape branch, so the section loop always runs.
                float offset =  1.0F - Math.min(0.0F, 1.0F);

                // A fixed 1 degree tilt and no per-section rotation leave the stand's hair as a
                // straight plane hanging almost vertically.
                GL11.glRotatef(1F, 1, 0, 0);

                // Both sides are drawn without any per-section turn. Each pass is still wrapped in
                // push/pop, so side 1 starts at the hinge rather than at the bottom of side 0.
                for(int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if(offset > 0.0F) {
                        for(int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if(side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * (j));
                                tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0F, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0.0F, capeWidth * 2, capeSize / sections * (j));
                                tessellator.func_78374_a(-width / 2, 0, 0.0F, capeWidth, capeSize / sections * (j));
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0, length, 0);
                        }
                    }

                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }

}
