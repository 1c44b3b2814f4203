/*
 * Builds a character armor model: extra boxes are hung from the inherited player parts, and two
 * flowing strips of quads are drawn for a cape and for long hair. The constructor builds every box
 * and attaches it under head or body, and then attaches those under the inherited part fields.
 * Each render call draws the parts through the superclass, then calls renderHair and renderCape.
 * Each of those returns at once unless the model's armorSlot matches its own value, so a given
 * instance draws at most one of them. Both strip methods read the wearer's equipped stack, push GL
 * state, draw 200 chained strips per face and restore the matrix stack before returning.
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
 * Shares its three cape textures and its hair texture across all instances through static fields,
 * while each instance owns its own box tree.
 */
public class ModelSupergirlCWV2 extends ModelPlayer {
    /**
     * Cape textures for the three damage tiers that renderCape picks from; cape0 is used for the
     * lowest tier.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_cw_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_cw_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_cw_cape_2.png");
    /**
     * Bound by renderHair for both player and stand wearers; no damage tier is applied to hair.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/supergirl/cw2/supergirl_hair.png");
    /**
     * These six parts carry the base skin boxes, and the constructor attaches each one to the
     * inherited part of the same role, so the whole tree follows the inherited animation.
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;

    /**
     * Hair pieces are all children of head and the Logo, S, Pec, Belt and Cape pieces are all
     * children of body, so each group moves with its parent without needing its own angles.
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
    public ModelRenderer Hair14;
    public ModelRenderer Hair15;
    public ModelRenderer Hair16;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    /**
     * Logo6 is the only part built in its field initializer; Java runs field initializers right
     * after super(...) returns, so it already exists when the constructor body sets it up.
     */
    public ModelRenderer Logo6 = new ModelRenderer(this, 0, 32);
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer S1;
    public ModelRenderer S2;
    public ModelRenderer S3;
    public ModelRenderer S4;
    public ModelRenderer S5;
    public ModelRenderer S6;
    public ModelRenderer S7;
    public ModelRenderer S8;
    public ModelRenderer Pec1;
      public ModelRenderer Pec2;
        public ModelRenderer Belt1;
        public ModelRenderer Belt2;
        public ModelRenderer Belt3;
        public ModelRenderer Cape2;
        public ModelRenderer Cape3;
          public ModelRenderer Belt4;
          public ModelRenderer Belt5;
          public ModelRenderer Belt6;

    /**
     * Builds each box with its texture offset, position and size, sets fixed angles on some of
     * them, and only then attaches them, so every part must be created before the attach block
     * further down.
     */
    public ModelSupergirlCWV2(float expand) {
        super(expand, 0, 64, 64);

        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(3.64F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
        // 0.7853982 is π/4; only the z angle is set, so the one-unit cube is turned about the axis
        // that faces the viewer.
        setRotation(Logo6, -0.0F, -0.0F, 0.7853982F);
        this.S3 = new ModelRenderer(this, 0, 36);
        this.S3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S3.func_78790_a(-1.5F, 1.1F, -2.65F, 3, 1, 1, 0.0F);
        // 0.08726646 is π/36, a small tilt; the S boxes each get their own z angle, from
        // 0.08726646 up to 0.5235988 (π/6).
        setRotation(S3, 0.0F, -0.0F, 0.08726646F);
        this.Belt6 = new ModelRenderer(this, 32, 32);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(7.8F, 7.8F, 1.19F, 1, 1, 1, 0.0F);
        setRotation(Belt6, 0.0F, 0.0F, 0.7853982F);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.0F, -2.5F, 6, 2, 1, 0.0F);
        this.Belt3 = new ModelRenderer(this, 32, 32);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(7.8F, 7.8F, -2.19F, 1, 1, 1, 0.0F);
        setRotation(Belt3, 0.0F, 0.0F, 0.7853982F);
        this.Hair1 = new ModelRenderer(this, 0, 43);
        this.Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair1.func_78790_a(-1.4F, -8.1F, -4.2F, 5, 3, 1, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Hair13 = new ModelRenderer(this, 7, 43);
        this.Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair13.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        setRotation(Logo2, 0.0F, -0.0F, 0.34906584F);
        this.Cape3 = new ModelRenderer(this, 1, 32);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(3.0F, -1.2F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Cape3, 0.0F, 0.0F, 0.27314404F);
        this.Belt2 = new ModelRenderer(this, 30, 32);
        // field_78809_i is set to true on one box of several left/right pairs (leftarm, leftleg,
        // Hair14, Hair15, Hair16, Pec1, Belt5), while the matching right boxes leave it unset, and
        // on Belt2 whose counterpart Belt1 also leaves it unset.
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-0.8F, 11.0F, -2.2F, 4, 1, 1, 0.0F);
        // The belt boxes come in pairs with opposite small z angles (0.06981317 and -0.06981317)
        // and z positions -2.2 and 1.2, one pair at the front of the body and one at the back.
        setRotation(Belt2, 0.0F, 0.0F, -0.06981317F);
        this.Hair8 = new ModelRenderer(this, 0, 43);
        this.Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair8.func_78790_a(3.27F, -6.4F, -4.27F, 1, 7, 1, 0.0F);
        this.Hair12 = new ModelRenderer(this, 10, 44);
        this.Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair12.func_78790_a(-4.2F, -5.0F, -2.0F, 1, 4, 3, 0.0F);
        this.Hair5 = new ModelRenderer(this, 2, 44);
        this.Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair5.func_78790_a(-3.5F, -5.7F, -4.27F, 1, 2, 1, 0.0F);
        this.Hair7 = new ModelRenderer(this, 0, 46);
        this.Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair7.func_78790_a(1.8F, -6.9F, -4.28F, 2, 1, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 4.0F, -2.5F, 2, 1, 1, 0.0F);
        this.S4 = new ModelRenderer(this, 0, 36);
        this.S4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S4.func_78790_a(-0.9F, 1.6F, -2.7F, 1, 1, 1, 0.0F);
        setRotation(S4, 0.0F, -0.0F, 0.4886922F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair3 = new ModelRenderer(this, 0, 45);
        this.Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair3.func_78790_a(-3.99F, -6.5F, -4.29F, 3, 1, 1, 0.0F);
        this.Hair6 = new ModelRenderer(this, 3, 45);
        this.Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair6.func_78790_a(-4.27F, -4.8F, -3.4F, 1, 5, 1, 0.0F);
        this.Hair15 = new ModelRenderer(this, 10, 44);
        this.Hair15.field_78809_i = true;
        this.Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair15.func_78790_a(3.2F, -5.0F, -2.0F, 1, 4, 3, 0.0F);
        this.Hair14 = new ModelRenderer(this, 0, 46);
        this.Hair14.field_78809_i = true;
        this.Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair14.func_78790_a(3.2F, -5.7F, -3.99F, 1, 4, 2, 0.0F);
        this.S8 = new ModelRenderer(this, 0, 36);
        this.S8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S8.func_78790_a(1.4F, 2.4F, -2.62F, 1, 1, 1, 0.0F);
        setRotation(S8, 0.0F, -0.0F, 0.2617994F);
        this.Hair10 = new ModelRenderer(this, 0, 46);
        this.Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair10.func_78790_a(2.9F, -0.9F, -4.2F, 1, 2, 1, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);
        this.Belt5 = new ModelRenderer(this, 30, 32);
          this.Belt5.field_78809_i = true;
          this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
          this.Belt5.func_78790_a(-0.8F, 11.0F, 1.2F, 4, 1, 1, 0.0F);
          setRotation(Belt5, 0.0F, 0.0F, -0.06981317F);
          this.S1 = new ModelRenderer(this, 0, 36);
        this.S1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S1.func_78790_a(-1.3F, 2.5F, -2.63F, 3, 1, 1, 0.0F);
        setRotation(S1, 0.0F, -0.0F, 0.19198622F);
          this.S7 = new ModelRenderer(this, 0, 36);
          this.S7.func_78793_a(0.0F, 0.0F, 0.0F);
          this.S7.func_78790_a(-2.0F, 1.9F, -2.64F, 1, 1, 1, 0.0F);
        this.Pec2 = new ModelRenderer(this, 20, 24);
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.5F, 1.5F, -2.7F, 3, 3, 1, 0.0F);
        // Pec1 and Pec2 share the same x angle but have opposite z angles, so the two boxes lean
        // away from each other across the chest.
        setRotation(Pec2, 0.05235988F, -0.0F, -0.034906585F);
        this.Cape2 = new ModelRenderer(this, 1, 32);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(-4.0F, -1.2F, -2.1F, 1, 1, 4, 0.0F);
        // Cape2 and Cape3 sit at x -4 and 3 with opposite z angles of 0.27314404, one on each side
        // at the top of the body.
        setRotation(Cape2, 0.0F, 0.0F, -0.27314404F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair2 = new ModelRenderer(this, 0, 43);
        this.Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair2.func_78790_a(-3.0F, -7.5F, -4.29F, 6, 1, 1, 0.0F);
        this.Hair11 = new ModelRenderer(this, 0, 45);
        this.Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair11.func_78790_a(-4.2F, -5.7F, -3.99F, 1, 4, 2, 0.0F);
        this.Hair4 = new ModelRenderer(this, 0, 43);
        this.Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair4.func_78790_a(-4.28F, -5.8F, -4.28F, 1, 8, 1, 0.0F);
        this.Hair9 = new ModelRenderer(this, 0, 46);
        this.Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair9.func_78790_a(-4.0F, 0.6F, -4.2F, 1, 2, 1, 0.0F);
        this.S2 = new ModelRenderer(this, 0, 37);
        this.S2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S2.func_78790_a(-1.3F, 3.8F, -2.6F, 2, 1, 1, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.S5 = new ModelRenderer(this, 0, 36);
        this.S5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S5.func_78790_a(1.9F, 2.7F, -2.61F, 1, 1, 1, 0.0F);
        setRotation(S5, 0.0F, -0.0F, 0.5235988F);
        this.Logo5 = new ModelRenderer(this, 0, 32);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-4.45F, 3.25F, -2.7F, 5, 1, 1, 0.0F);
        // Logo5 and Logo4 have nearly opposite z angles (-0.8791223 and 0.87266463) and so form
        // the two slanted sides of the emblem outline.
        setRotation(Logo5, 0.0F, -0.0F, -0.8791223F);
        this.S6 = new ModelRenderer(this, 0, 36);
        this.S6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S6.func_78790_a(1.2F, 0.9F, -2.66F, 1, 1, 1, 0.0F);
        setRotation(S6, 0.0F, -0.0F, 0.29670596F);
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 3.0F, -2.5F, 4, 1, 1, 0.0F);
        this.Hair16 = new ModelRenderer(this, 7, 43);
        this.Hair16.field_78809_i = true;
        this.Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair16.func_78790_a(3.2F, -4.5F, 0.99F, 1, 3, 3, 0.0F);
        this.Belt4 = new ModelRenderer(this, 30, 32);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-3.2F, 11.0F, 1.2F, 4, 1, 1, 0.0F);
        setRotation(Belt4, 0.0F, 0.0F, 0.06981317F);
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        setRotation(Logo4, 0.0F, -0.0F, 0.87266463F);
        this.Belt1 = new ModelRenderer(this, 30, 32);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.2F, 11.0F, -2.2F, 4, 1, 1, 0.0F);
        setRotation(Belt1, 0.0F, 0.0F, 0.06981317F);
        this.Pec1 = new ModelRenderer(this, 20, 24);
        this.Pec1.field_78809_i = true;
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-3.5F, 1.5F, -2.7F, 3, 3, 1, 0.0F);
        setRotation(Pec1, 0.05235988F, -0.0F, 0.034906585F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.65F, 1.4F, -2.7F, 1, 2, 1, 0.0F);
        setRotation(Logo3, 0.0F, -0.0F, -0.34906584F);
        this.Logo10 = new ModelRenderer(this, 14, 32);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.5F, 5.0F, -2.5F, 1, 1, 1, 0.0F);
        // Attaching under body or head means a box inherits that parent's transform; if a box were
        // left out here it would be built but never drawn through the parent.
        this.body.func_78792_a(this.Logo6);
        this.body.func_78792_a(this.S3);
        this.body.func_78792_a(this.Belt6);
        this.body.func_78792_a(this.Logo7);
        this.body.func_78792_a(this.Belt3);
        this.head.func_78792_a(this.Hair1);
        this.head.func_78792_a(this.Hair13);
        this.body.func_78792_a(this.Logo2);
        this.body.func_78792_a(this.Cape3);
        this.body.func_78792_a(this.Belt2);
        this.head.func_78792_a(this.Hair8);
        this.head.func_78792_a(this.Hair12);
        this.head.func_78792_a(this.Hair5);
        this.head.func_78792_a(this.Hair7);
        this.body.func_78792_a(this.Logo9);
        this.body.func_78792_a(this.S4);
        this.head.func_78792_a(this.Hair3);
        this.head.func_78792_a(this.Hair6);
        this.head.func_78792_a(this.Hair15);
        this.head.func_78792_a(this.Hair14);
        this.body.func_78792_a(this.S8);
        this.head.func_78792_a(this.Hair10);
        this.body.func_78792_a(this.Logo1);
          this.body.func_78792_a(this.Belt5);
          this.body.func_78792_a(this.S1);
          this.body.func_78792_a(this.S7);
        this.body.func_78792_a(this.Pec2);
        this.body.func_78792_a(this.Cape2);
        this.head.func_78792_a(this.Hair2);
        this.head.func_78792_a(this.Hair11);
        this.head.func_78792_a(this.Hair4);
        this.head.func_78792_a(this.Hair9);
        this.body.func_78792_a(this.S2);
        this.body.func_78792_a(this.S5);
        this.body.func_78792_a(this.Logo5);
        this.body.func_78792_a(this.S6);
        this.body.func_78792_a(this.Logo8);
        this.head.func_78792_a(this.Hair16);
          this.body.func_78792_a(this.Belt4);
          this.body.func_78792_a(this.Logo4);
          this.body.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Pec1);
        this.body.func_78792_a(this.Logo3);
        this.body.func_78792_a(this.Logo10);

        // The whole custom tree hangs from the inherited parts, so the superclass render and
        // animation drive it without this class setting any per-frame angles on its own parts.
        field_78116_c.func_78792_a(this.head);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.body);

    }

    /**
     * Draws the inherited model first, then calls func_78087_a with the same arguments, with
     * entity moved to the end, and only then draws the hair and cape strips.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The third argument is the strip length in model units: 10 for hair and 20 for the cape.
        renderHair(this, entity, 10);
        renderCape(this, entity, 20);
    }

    /**
     * Writes the three given values straight into the part's three angle fields, replacing any
     * earlier values; only the constructor calls it.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws a cape as a stack of 200 thin quads per face whose summed small per-quad rotations
     * bend it into a curve; a player gets motion-driven bending, while a stand gets a fixed 5°
     * tilt. Any ModelPlayer can be passed, since only its armorSlot and inherited body field are
     * read.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the model instance whose armorSlot is 1 draws the cape, so the same call from other
        // instances does nothing.
        if (model.armorSlot != 1) {
            return;
        }
        // 0.0625 is 1/16; it turns model units into the units the GL matrix uses here.
        float renderValue = 0.0625F;
        if ((entity instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // With nothing in armor slot 2 the method draws nothing and touches no GL state.
            if (player.func_82169_q(2) != null)
            {
                ItemStack stack = player.func_82169_q(2);
                // Picks the texture tier from the damage value using integer division; with a max
                // of 100 the threshold is 50 + 25 = 75, so damage 76 or more gives 2, 51 to 75
                // gives 1 and 50 or less gives 0. With a max of 10 the thresholds are 5 + 2 = 7
                // and 5.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }

                Tessellator tessellator = Tessellator.field_78398_a;
                // The push here is matched by the pop at the end of this branch, so the cape's
                // translations and rotations do not leak into later rendering; culling is switched
                // on so each face shows from only one side.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                // Runs the inherited body part's func_78794_c with scale 0.0625 before any cape
                // transform, so the strips start from that part's transform.
                model.field_78115_e.func_78794_c(renderValue);

                // With capeLength 20: width = 14 × 0.0625 = 0.875, each strip is 20 × 0.0625 / 200
                // = 0.00625 long (1.25 in all), capeSize = 0.625 of the texture height and
                // capeWidth = 14 / 64 = 0.21875 of its width.
                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                // partialTicks comes from a static field of the client event handler rather than
                // from a parameter, so it must be up to date before this runs.
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Each axis blends a previous and a current value as a + (b - a) × partialTicks,
                // then subtracts the same blend of the second pair; with a = 2, b = 4 and
                // partialTicks 0.5 the blend is 3.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // The yaw in degrees is multiplied by π/180 before being passed to the two
                // MathHelper functions.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                float yModifier = (float)posY * 10.0F;
                // Combines the x and z differences weighted by yawSin and yawCos and scales by
                // 100; for example posX 0.1, yawSin 1 and posZ 0 give a flap of 10.
                float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * yModifier;
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * yModifier) * 1.5F) * 32.0F * yawCamera;
                // flap / 3 + yModifier is passed to func_76131_a with bounds 0 and 110, and
                // flapModifier is that result divided by 100, so a flapBounds of 50 gives 0.5.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                float flapModifier = flapBounds / 100.0F;

                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;

                float offset = 0.95F;
                // Only when all three checks hold is the cape moved 0.015 back and tilted -28°
                // about x, before any movement rotation is added.
                if ((PlayerHelper.isFlying(player)) && (player.func_70093_af()) && (!LegendsRoleType.isUsingRole(player)))
                {
                    GL11.glTranslatef(0.0F, 0.0F, 0.015F);
                    GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
                }

                if (PlayerHelper.capeMovement(player))
                {
                    // The base tilt is (6 + flapBounds) × 0.95 + 6; a flapBounds of 0 gives 11.7°,
                    // and 110 gives 116.2°, which the forward branch limits to 90°.
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    if (player.field_70701_bs < 0.0F)
                    {
                        // When field_70701_bs is negative the same base tilt gets 20° more and the
                        // 90° limit is not applied.
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    }
                    else
                    {
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                }
                else
                {
                    // Without cape movement the cape hangs at a fixed 5° about x.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }

                // Draws two passes, side 0 and side 1, that cover the same strips with opposite
                // winding and different texture halves.
                for (int side = 0; side < 2; side++)
                {
                    // Each side has its own push and pop, so the strip transforms built up on side
                    // 0 are dropped and side 1 starts again from the cape's base transform.
                    GL11.glPushMatrix();

                    if (offset > 0.0F) {
                        // 200 iterations per side, 400 quads in all; each strip's rotation and
                        // translation stay on the matrix, so the bend adds up along the cape.
                        for (int j = 0; j < sections; j++)
                        {
                            if (PlayerHelper.capeMovement(player))
                            {
                                // Per strip, cos(2 × flapModifier) × flapModifier × 0.95 / 1.5
                                // degrees; for flapModifier 0.5 this is about 0.5403 × 0.5 ×
                                // 0.6333 ≈ 0.171°, about 34° over 200 strips, and negative values
                                // are raised to 0.
                                float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                                if (player.field_70701_bs < 0.0F)
                                {
                                    // For negative field_70701_bs each strip turns cos(2) × 0.95 /
                                    // 12 ≈ -0.033°, about -6.6° over the cape, since cos(2) is
                                    // negative.
                                    GL11.glRotatef((float)Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                }
                                else
                                {
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            }
                            else
                            {
                                // Without cape movement each strip turns cos(2) × 0.95 / 8 ≈
                                // -0.049°, about -9.9° over all 200 strips.
                                GL11.glRotatef((float)Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            }

                            // Each strip is begun and drawn through the shared Tessellator
                            // instance on its own, so the rotation set just before it applies to
                            // that strip alone.
                            tessellator.func_78382_b();
                            // Side 0 runs its four corners in one order and maps u 0 to capeWidth;
                            // side 1 runs them in reverse and maps u capeWidth to 2 × capeWidth,
                            // so with culling on each face shows its own texture half. The v range
                            // for strip j is capeSize / 200 × j up to × (j + 1).
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0, 0, 0, (capeSize / sections * j));
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
                            } else {
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, length, 0, capeWidth * 2.0F, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, 0, 0, capeWidth * 2.0F, (capeSize / sections * j));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
                            }
                            tessellator.func_78381_a();
                            // Moves the origin to the end of the strip just drawn, so the next
                            // strip joins it there; without this every strip would overlap at the
                            // top.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }



                // Culling is switched off and the matrix popped on the way out, whatever state
                // culling had before this method.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if ((entity instanceof EntityStand))
        {
            // A stand has no movement data here, so the cape hangs at a fixed tilt with no bending
            // per strip; it is read from equipment slot 3 rather than armor slot 2.
            EntityStand stand = (EntityStand)entity;
            if (stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);

                // Same tier rule as for the player: damage above max/2 + max/4 selects cape2,
                // above max/2 selects cape1, otherwise cape0.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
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
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;
                // Math.min(0, 1) is 0, so offset is 1 and the strip loop below always runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);
                // Only this one 5° tilt is applied before the strips, and the strips themselves
                // add no rotation, so the stand's cape is a straight flat panel.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0.0F) {
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0, 0, 0, (capeSize / sections * j));
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
                            } else {
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, length, 0, capeWidth * 2.0F, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, 0, 0, capeWidth * 2.0F, (capeSize / sections * j));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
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
     * Draws long hair as two-sided strips of 200 quads with the same layout as the cape;
     * capeLength sets the hair length. For a player the hair bends with movement and head pitch,
     * while for a stand it hangs with a fixed 1° tilt.
     */
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the instance whose armorSlot is 0 draws hair; the cape method uses slot 1, so no
        // instance draws both.
        if (model.armorSlot != 0) {
            return;
        }
        float renderValue = 0.0625F;
        if ((entity instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // A player needs a stack in armor slot 3, while a stand is checked at equipment slot 4
            // below.
            if (player.func_82169_q(3) != null)
            {
                player.func_82169_q(3);
                mc.field_71446_o.func_110577_a(hair);

                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                // The anchor part depends on cape movement: the inherited head part when it is on,
                // otherwise field_78114_d, which the stand branch always uses.
                if (PlayerHelper.capeMovement(player)) {
                    model.field_78116_c.func_78794_c(renderValue);
                }
                else {
                    model.field_78114_d.func_78794_c(renderValue);
                }

                // With capeLength 10 each strip is 10 × 0.0625 / 200 = 0.003125 long (0.625 in
                // all) and capeSize is 10 / 32 = 0.3125; the width and texture width match the
                // cape's.
                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                float partialTicks = LegendsClientEventHandler.renderTick;
                // Moves the hair start 0.3 up and 0.25 back from the anchor before any bending.
                GL11.glTranslatef(0.0F, -0.3F, 0.25F);

                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Interpolated pitch is scaled by 5 and then divided by 50, which nets pitch / 10;
                // a pitch of 30 adds 3.0 inside flap before the × 100.
                float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5.0F;
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                double pitchModifier = pitch / 50.0F;
                float yModifier = (float)posY * 20.0F;
                // Unlike the cape, yawSin and yawCos are negated here and the pitch term is added,
                // so the direction and the head tilt both feed the bend.
                float flap = (float)(posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * yModifier;
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * yModifier) * 1.5F);
                // flap / 10 minus func_76131_a(yModifier, 0, yModifier) is passed to func_76131_a
                // with bounds -110 and 110; flapModifier is that result / 100.
                float flapBounds = MathHelper.func_76131_a(flap / 10.0F - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110.0F, 110.0F);
                float flapModifier = flapBounds / 100.0F;
                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;

                float offset = 0.8F;
                if (PlayerHelper.capeMovement(player))
                {
                    // A negative flapModifier gives -flapModifier × 20, so -0.5 gives 10°; a
                    // positive one gives -flapModifier / 2 × 0.8, so 0.5 gives -0.2°.
                    float rotation = flapModifier < 0.0F ? -flapModifier * 20.0F : -flapModifier / 2.0F * offset;
                    GL11.glRotatef(rotation > 30.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                }
                else
                {
                    // Without cape movement the hair moves 0.2 down, and 0.11 forward as well
                    // unless func_70093_af is true, then tilts a fixed 5°.
                    if (player.func_70093_af()) {
                        GL11.glTranslatef(0.0F, 0.2F, 0.0F);
                    }
                    else {
                        GL11.glTranslatef(0.0F, 0.2F, -0.11F);
                    }
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }

                for (int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();

                    if (offset > 0.0F) {
                        for (int j = 0; j < sections; j++) {
                            if (PlayerHelper.capeMovement(player)) {
                                // Per strip, a negative flapModifier gives -flapModifier × 0.8 and
                                // a positive one -flapModifier / 2 × 0.8, capped at 0.5°; -0.5
                                // gives 0.4° (80° in all), -1 gives 0.8 capped to 0.5 (100° in
                                // all), and 0.5 gives -0.2° (-40° in all).
                                float rotation = (flapModifier < 0.0F ? -flapModifier / 1.0F : -flapModifier / 2.0F) * offset;
                                GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1.0F, 0.0F, 0.0F);
                            }
                            // The strip geometry, the winding of the two sides and the texture
                            // halves are the same as in renderCape, but use the smaller hair
                            // lengths.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0, 0, 0, (capeSize / sections * j));
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
                            } else {
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, length, 0, capeWidth * 2.0F, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, 0, 0, capeWidth * 2.0F, (capeSize / sections * j));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
                            }
                            tessellator.func_78381_a();
                            // Chains each strip onto the end of the one before it; the side's push
                            // and pop discard this before the other side starts.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();

            }
        }
        else if ((entity instanceof EntityStand))
        {
            // A stand uses fixed offsets and no motion data, so its hair hangs straight from the
            // field_78114_d anchor.
            EntityStand stand = (EntityStand)entity;
            if (stand.func_71124_b(4) != null)
            {
                stand.func_71124_b(4);
                mc.field_71446_o.func_110577_a(hair);

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78114_d.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                // Starts 0.01 up and 0.25 back, a smaller lift than the 0.3 used for a player.
                GL11.glTranslatef(0.0F, -0.01F, 0.25F);

                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;
                // As in the stand cape, offset works out to 1 so the strips are drawn.
                float offset = 1.0F - Math.min(0.0F, 1.0F);
                // A single 1° tilt, smaller than the cape's 5°; the strips below add no rotation
                // of their own.
                GL11.glRotatef(1.0F, 1.0F, 0.0F, 0.0F);

                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0.0F) {
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0, 0, 0, (capeSize / sections * j));
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
                            } else {
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, length, 0, capeWidth * 2.0F, (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a(width / 2.0F, 0, 0, capeWidth * 2.0F, (capeSize / sections * j));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, (capeSize / sections * j));
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0F, length, 0.0F);

                        }
                    }

                    GL11.glPopMatrix();
                }


                // The pops here return the matrix stack to the depth it had on entry, as in each
                // branch above.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }


}
