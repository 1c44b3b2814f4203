/*
 * Builds a costume model on top of ModelPlayer and draws a cloth cape behind it. The constructor
 * creates many small ModelRenderer boxes. It hangs most of them under body and the six Muscle
 * parts under the two arms. It then attaches head, arms, legs and body to parts inherited from
 * ModelPlayer. func_78088_a renders the inherited model, runs func_78087_a, and then calls the
 * static renderCape unless SuitCheckerHelper.isWearingSupermanRecoveryChest reports true.
 * renderCape picks one of three cape textures from an equipment stack's damage and stacks 200 thin
 * quads under the body part's transform. For a player it bends them from interpolated motion
 * fields; for an EntityStand it hangs them straight.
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
 * Each part field is assigned once in the constructor and is not reassigned anywhere in this
 * class. The cape itself is not a part; renderCape draws it with the tessellator.
 */
public class ModelSupermanCW extends ModelPlayer {
    /**
     * The three cape textures are indexed by the damage band that renderCape computes: cape0 for
     * the lowest band, cape1 for the middle one and cape2 for the highest. They are static, so
     * every instance and both the player and stand branches bind the same three locations.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/cw/superman_cw_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/cw/superman_cw_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/cw/superman_cw_cape_2.png");
    public ModelRenderer Cape;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer LeftArm;
    /**
     * RightArm is created in its field initializer and not in the constructor body. Field
     * initializers run after super(...) returns, so the part already exists when the constructor
     * configures it first.
     */
    public ModelRenderer RightArm = new ModelRenderer(this, 40, 16);
    public ModelRenderer Ab1;
    public ModelRenderer Pec1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab5;
    public ModelRenderer Ab4;
    public ModelRenderer Ab3;
    public ModelRenderer Ab6;
    public ModelRenderer Pec2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt4;
    public ModelRenderer Belt6;
    public ModelRenderer Belt5;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Bel10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Belt16;
    public ModelRenderer Belt17;
    public ModelRenderer Belt18;
    public ModelRenderer Belt19;
    public ModelRenderer Belt20;
    public ModelRenderer Belt21;
    public ModelRenderer Belt22;
    public ModelRenderer Belt23;
    public ModelRenderer Belt24;
    public ModelRenderer Belt25;
    public ModelRenderer Belt26;
    public ModelRenderer cy1;
    public ModelRenderer cy2;
    public ModelRenderer Belt27;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo7;
    public ModelRenderer Logo9;
    public ModelRenderer Logo8;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer LogoS1;
    public ModelRenderer LogoS2;
    public ModelRenderer LogoS3;
    public ModelRenderer LogoS4;
    public ModelRenderer LogoS5;
    public ModelRenderer LogoS6;
    public ModelRenderer LogoS7;
    public ModelRenderer LogoS8;
    public ModelRenderer LogoS9;
    public ModelRenderer LogoS10;
    public ModelRenderer LogoS11;
    public ModelRenderer LogoS12;
    public ModelRenderer LogoS13;
    public ModelRenderer LogoS15;
    public ModelRenderer LogoS16;
    public ModelRenderer LogoS17;
    public ModelRenderer LogoS18;
    public ModelRenderer LogoS19;
    public ModelRenderer LogoS20;
    public ModelRenderer LogoS21;
    public ModelRenderer LogoS22;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;

    /**
     * Every part follows the same steps: new ModelRenderer with texture offsets (u, v), a
     * func_78793_a call with zeros, and a func_78790_a call with three float offsets, three
     * integer sizes and 0.0F. Angled parts also get a setRotation call. All func_78792_a
     * attachments come after all parts exist. Moving one above the construction of its part would
     * pass null.
     */
    public ModelSupermanCW(float expand) {
        // expand is only forwarded here. Every box below passes 0.0F as its last argument instead
        // of expand.
        super(expand, 0, 64, 64);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // RightArm spans x from -3 to 1 (offset -3 plus size 4), while LeftArm spans -1 to 3. The
        // two arm boxes are therefore mirror images about x = 0.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoS7 = new ModelRenderer(this, 0, 32);
        this.LogoS7.func_78793_a(0.0F, 0.0F, 0.0F);
        // LogoS7 has the same y, z and setRotation angles as LogoS1. LogoS7 covers x from -1.5 to
        // -0.5 and LogoS1 covers -0.8 to 1.2, so the two overlap by 0.3.
        this.LogoS7.func_78790_a(-1.5F, -0.10F, -2.82F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS7, 0.34906584F, -0.0F, 0.0F);
        this.cy1 = new ModelRenderer(this, 14, 32);
        this.cy1.func_78793_a(0.0F, 0.0F, 0.0F);
        // cy1 covers x from 2.08 to 4.08 and its partner cy2 covers -3.98 to -1.98. They share y
        // and z.
        this.cy1.func_78790_a(2.08F, 0.40F, -2.2F, 2, 1, 1, 0.0F);
        this.LogoS20 = new ModelRenderer(this, 0, 32);
        this.LogoS20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0.0F);
        this.setRotation(this.LogoS20, -0.34906584F, 0.0F, -0.0F);
        this.Belt12 = new ModelRenderer(this, 14, 34);
        this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt12 and Belt11 share x (-2 to 2) and z, and differ only in y: 10.65 against 10.35.
        this.Belt12.func_78790_a(-2.0F, 10.65F, -2.2F, 4, 1, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 0, 48);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt4 runs the full body width, -4 to 4, at z -2.28. Belt27 and Belt7 are the same
        // 8-wide bar at z 1.12, on the opposite face of the body's -2 to 2 depth.
        this.Belt4.func_78790_a(-4.0F, 10.5F, -2.28F, 8, 1, 1, 0.0F);
        this.LogoS5 = new ModelRenderer(this, 0, 32);
        this.LogoS5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS5, 0.0F, -0.2617994F, 0.34906584F);
        this.Belt27 = new ModelRenderer(this, 0, 48);
        this.Belt27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt27.func_78790_a(-4.0F, 10.9F, 1.12F, 8, 1, 1, 0.0F);
        this.Belt14 = new ModelRenderer(this, 36, 32);
        this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt14.func_78790_a(2.0F, 10.65F, -2.25F, 1, 1, 1, 0.0F);
        this.Cape2 = new ModelRenderer(this, 1, 34);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Cape2 covers x from 3.85 to 4.85 and Cape3 covers -4.85 to -3.85. Their z rotations are
        // equal and opposite, ±0.2617994, so the pair is symmetric about x = 0.
        this.Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape2, 0.0F, 0.0F, 0.2617994F);
        this.Belt16 = new ModelRenderer(this, 0, 30);
        this.Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt16.func_78790_a(3.0F, 10.1F, -2.3F, 1, 1, 1, 0.0F);
        this.LogoS13 = new ModelRenderer(this, 0, 32);
        this.LogoS13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS13.func_78790_a(2.8F, 2.0F, -1.95F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS13, -0.34906584F, 0.0F, 0.61086524F);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 3.9F, -2.53F, 2, 1, 1, 0.0F);
        this.LogoS3 = new ModelRenderer(this, 0, 32);
        this.LogoS3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS3, 0.0F, 0.2617994F, -0.61086524F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        // field_78809_i is set true on leftleg, LeftArm, Pec2, Ab2, Ab5, Ab6, Muscle2, Muscle5 and
        // Muscle6. Their partners rightleg, RightArm, Pec1, Ab1, Ab3 and Ab4 leave it unset.
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoS9 = new ModelRenderer(this, 0, 32);
        this.LogoS9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS9, 0.0F, 0.2617994F, 0.17453292F);
        this.LogoS12 = new ModelRenderer(this, 0, 32);
        this.LogoS12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS12, 0.0F, 0.2617994F, -0.43633232F);
        this.LogoS6 = new ModelRenderer(this, 0, 32);
        this.LogoS6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS6, 0.0F, -0.2617994F, 0.6981317F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The base boxes have these sizes: head 8×8×8, body 8×12×4, and each arm and leg 4×12×4.
        // The detail parts are placed relative to these extents.
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.LogoS4 = new ModelRenderer(this, 0, 32);
        this.LogoS4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS4, 0.0F, -0.2617994F, 0.0F);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Ab3 covers x from -2 to 0 and Ab5 covers 0 to 2, both at y 7.3. Their z rotations are
        // opposite (±0.05235988), so the two meet at the centre line.
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);
        this.Belt15 = new ModelRenderer(this, 3, 30);
        this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 4-deep side pieces Belt15, Belt5 and Belt18 sit just outside the body's +4 edge at x
        // 3.05 to 3.12. Belt25, Belt6 and Belt24 sit near -4.1 to -4.05 on the other side. Each
        // spans the body's full z range.
        this.Belt15.func_78790_a(3.1F, 10.1F, -2.0F, 1, 1, 4, 0.0F);
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Ab4 covers x from -1.8 to 0.2 and Ab6 covers -0.2 to 1.8, both at y 8.6. Unlike the row
        // above, these two overlap by 0.4 at the centre.
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);
        this.cy2 = new ModelRenderer(this, 14, 32);
        this.cy2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.cy2.func_78790_a(-3.98F, 0.40F, -2.2F, 2, 1, 1, 0.0F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo3, 0.0F, 0.0F, -0.61086524F);
        this.Logo12 = new ModelRenderer(this, 1, 32);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo12 at x 3.73 to 4.73 pairs with Logo4 at -4.73 to -3.73. Both y and z rotations are
        // sign-flipped between them.
        this.Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo12, 0.0F, 0.17453292F, 0.7853982F);
        this.Belt18 = new ModelRenderer(this, 4, 30);
        this.Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt18.func_78790_a(3.05F, 10.9F, -2.0F, 1, 1, 4, 0.0F);
        this.Logo14 = new ModelRenderer(this, 1, 32);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo14, -0.0F, -0.17453292F, -0.7853982F);
        this.LogoS17 = new ModelRenderer(this, 17, 32);
        this.LogoS17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS17, 0.2617994F, 0.0F, -1.012291F);
        this.Logo16 = new ModelRenderer(this, 17, 33);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo16, 0.0F, 0.08726646F, 0.7853982F);
        this.LogoS19 = new ModelRenderer(this, 17, 32);
        this.LogoS19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS19, 0.2617994F, -0.0F, 1.012291F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt7 = new ModelRenderer(this, 0, 48);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.0F, 10.1F, 1.12F, 8, 1, 1, 0.0F);
        this.Belt9 = new ModelRenderer(this, 0, 30);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(-4.1F, 10.5F, 1.0F, 1, 1, 1, 0.0F);
        this.Cape3 = new ModelRenderer(this, 0, 34);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape3, 0.0F, 0.0F, -0.2617994F);
        this.LogoS10 = new ModelRenderer(this, 0, 32);
        this.LogoS10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS10, -0.34906584F, 0.0F, -0.2617994F);
        this.Belt20 = new ModelRenderer(this, 36, 32);
        this.Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt20.func_78790_a(-3.0F, 10.35F, -2.25F, 1, 1, 1, 0.0F);
        this.LogoS21 = new ModelRenderer(this, 0, 32);
        this.LogoS21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS21, 0.0F, -0.2617994F, 0.17453292F);
        this.LogoS1 = new ModelRenderer(this, 0, 32);
        this.LogoS1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS1.func_78790_a(-0.8F, -0.10F, -2.82F, 2, 1, 1, 0.0F);
        this.setRotation(this.LogoS1, 0.34906584F, -0.0F, 0.0F);
        this.Cape = new ModelRenderer(this, 38, 39);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 22, 1, 0.0F);
        this.setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
        this.LogoS22 = new ModelRenderer(this, 0, 32);
        this.LogoS22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS22.func_78790_a(-1.29F, 2.0F, -2.44F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS22, 0.0F, -0.2617994F, 0.6981317F);
        this.Belt22 = new ModelRenderer(this, 0, 30);
        this.Belt22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt22.func_78790_a(-3.5F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
        this.Belt17 = new ModelRenderer(this, 0, 30);
        this.Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt17.func_78790_a(2.5F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
        this.Belt23 = new ModelRenderer(this, 0, 30);
        this.Belt23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt23.func_78790_a(-4.0F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);
        this.Ab1 = new ModelRenderer(this, 4, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);
        this.Belt5 = new ModelRenderer(this, 0, 30);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(3.12F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Belt26 = new ModelRenderer(this, 0, 30);
        this.Belt26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt26.func_78790_a(-4.0F, 10.1F, -2.3F, 1, 1, 1, 0.0F);
        this.Logo17 = new ModelRenderer(this, 14, 32);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);
        this.Belt11 = new ModelRenderer(this, 14, 34);
        this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt11.func_78790_a(-2.0F, 10.35F, -2.2F, 4, 1, 1, 0.0F);
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo4, -0.0F, -0.17453292F, -0.7853982F);
        this.Muscle4 = new ModelRenderer(this, 44, 22);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle4 and Muscle3 sit at z 1.4 to 2.4, and Muscle1 and Muscle2 sit at z -2.4 to -1.4.
        // Against an arm depth of -2 to 2, each protrudes 0.4 from its face.
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Logo11 = new ModelRenderer(this, 17, 32);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo11 covers x from -4.12 to -3.12 and Logo13 covers 3.12 to 4.12. The two have
        // sign-flipped rotations.
        this.Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo11, 0.0F, -0.08726646F, -0.7853982F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pec1 covers x from -4.2 to -0.2 and Pec2 covers 0.2 to 4.2. This leaves a 0.4 gap at the
        // centre, and their z tilts are opposite (±0.034906585).
        this.Pec1.func_78790_a(-4.2F, 0.5F, -2.4F, 4, 4, 1, 0.0F);
        this.setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Belt6 = new ModelRenderer(this, 0, 30);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-4.08F, 10.5F, -2.2F, 1, 1, 4, 0.0F);
        this.Belt13 = new ModelRenderer(this, 36, 32);
        this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt13.func_78790_a(2.0F, 10.35F, -2.25F, 1, 1, 1, 0.0F);
        this.Logo13 = new ModelRenderer(this, 17, 33);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo13, 0.0F, 0.08726646F, 0.7853982F);
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);
        this.Muscle5 = new ModelRenderer(this, 42, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle5 covers x from 2.4 to 3.4 on LeftArm, whose box spans -1 to 3, so it sticks out
        // 0.4. Muscle6 covers -3.4 to -2.4 on RightArm, which spans -3 to 1.
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.Belt8 = new ModelRenderer(this, 0, 30);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(3.1F, 10.5F, 1.0F, 1, 1, 1, 0.0F);
        this.Belt19 = new ModelRenderer(this, 0, 30);
        this.Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt19.func_78790_a(3.0F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
        this.Muscle6 = new ModelRenderer(this, 42, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.5F, -2.4F, 4, 4, 1, 0.0F);
        this.setRotation(this.Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Logo15 = new ModelRenderer(this, 1, 32);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo15, -0.0F, 0.17453292F, 0.7853982F);
        this.LogoS11 = new ModelRenderer(this, 0, 32);
        this.LogoS11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS11, -0.34906584F, 0.0F, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The body box spans x -4 to 4, y 0 to 12 and z -2 to 2. The belt pieces start between y
        // 10.1 and 10.9, so with height 1 they sit in the bottom two units.
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Muscle2 = new ModelRenderer(this, 44, 22);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 30);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-1.0F, 10.1F, -2.25F, 2, 1, 1, 0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo2, 0.0F, -0.0F, 0.61086524F);
        this.Muscle1 = new ModelRenderer(this, 44, 22);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo1 covers x from -3 to 3. Logo7 (6 wide at y 1.9), Logo8 (4 wide at 2.9) and Logo9 (2
        // wide at 3.9) then narrow by 2 per row while staying centred.
        this.Logo1.func_78790_a(-3.0F, -0.050F, -2.63F, 6, 1, 1, 0.0F);
        this.setRotation(this.Logo1, 0.17453292F, -0.0F, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 44, 22);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.LogoS8 = new ModelRenderer(this, 0, 32);
        this.LogoS8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS8.func_78790_a(-1.13F, 3.0F, -1.56F, 3, 1, 1, 0.0F);
        this.setRotation(this.LogoS8, -0.34906584F, 0.0F, 0.12217305F);
        this.LogoS16 = new ModelRenderer(this, 17, 32);
        this.LogoS16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS16, 0.2617994F, 0.0F, -1.012291F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);
        this.Belt21 = new ModelRenderer(this, 36, 32);
        this.Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt21.func_78790_a(-3.0F, 10.65F, -2.25F, 1, 1, 1, 0.0F);
        this.Bel10 = new ModelRenderer(this, 0, 30);
        this.Bel10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bel10.func_78790_a(-1.0F, 10.9F, -2.25F, 2, 1, 1, 0.0F);
        this.Logo18 = new ModelRenderer(this, 14, 32);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);
        this.LogoS15 = new ModelRenderer(this, 0, 32);
        this.LogoS15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS15, -0.34906584F, 0.0F, 0.34906584F);
        this.Belt25 = new ModelRenderer(this, 3, 30);
        this.Belt25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt25.func_78790_a(-4.1F, 10.1F, -2.0F, 1, 1, 4, 0.0F);
        this.LogoS2 = new ModelRenderer(this, 0, 32);
        this.LogoS2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS2, -0.34906584F, -0.017453292F, 0.0F);
        this.Ab2 = new ModelRenderer(this, 4, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);
        this.LogoS18 = new ModelRenderer(this, 17, 32);
        this.LogoS18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS18, 0.2617994F, -0.0F, 1.012291F);
        this.Belt24 = new ModelRenderer(this, 4, 30);
        this.Belt24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt24.func_78790_a(-4.05F, 10.9F, -2.0F, 1, 1, 4, 0.0F);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.9F, -2.54F, 6, 1, 1, 0.0F);
        // Every detail part except the six Muscle parts is attached to body. Each func_78792_a
        // call here names a part that was constructed above.
        this.body.func_78792_a(this.LogoS7);
        this.body.func_78792_a(this.cy1);
        this.body.func_78792_a(this.LogoS20);
        this.body.func_78792_a(this.Belt12);
        this.body.func_78792_a(this.Belt4);
        this.body.func_78792_a(this.LogoS5);
        this.body.func_78792_a(this.Belt27);
        this.body.func_78792_a(this.Belt14);
        this.body.func_78792_a(this.Cape2);
        this.body.func_78792_a(this.Belt16);
        this.body.func_78792_a(this.LogoS13);
        this.body.func_78792_a(this.Logo9);
        this.body.func_78792_a(this.LogoS3);
        this.body.func_78792_a(this.LogoS9);
        this.body.func_78792_a(this.LogoS12);
        this.body.func_78792_a(this.LogoS6);
        this.body.func_78792_a(this.LogoS4);
        this.body.func_78792_a(this.Ab5);
        this.body.func_78792_a(this.Belt15);
        this.body.func_78792_a(this.Ab4);
        this.body.func_78792_a(this.cy2);
        this.body.func_78792_a(this.Logo3);
        this.body.func_78792_a(this.Logo12);
        this.body.func_78792_a(this.Belt18);
        this.body.func_78792_a(this.Logo14);
        this.body.func_78792_a(this.LogoS17);
        this.body.func_78792_a(this.Logo16);
        this.body.func_78792_a(this.LogoS19);
        this.body.func_78792_a(this.Belt7);
        this.body.func_78792_a(this.Belt9);
        this.body.func_78792_a(this.Cape3);
        this.body.func_78792_a(this.LogoS10);
        this.body.func_78792_a(this.Belt20);
        this.body.func_78792_a(this.LogoS21);
        this.body.func_78792_a(this.LogoS1);
        this.body.func_78792_a(this.LogoS22);
        this.body.func_78792_a(this.Belt22);
        this.body.func_78792_a(this.Belt17);
        this.body.func_78792_a(this.Belt23);
        this.body.func_78792_a(this.Ab3);
        this.body.func_78792_a(this.Ab1);
        this.body.func_78792_a(this.Belt5);
        this.body.func_78792_a(this.Belt26);
        this.body.func_78792_a(this.Logo17);
        this.body.func_78792_a(this.Belt11);
        this.body.func_78792_a(this.Logo4);
        // The Muscle parts go to the arms instead of body: Muscle1, Muscle4 and Muscle6 to
        // RightArm, and Muscle2, Muscle3 and Muscle5 to LeftArm.
        this.RightArm.func_78792_a(this.Muscle4);
        this.body.func_78792_a(this.Logo11);
        this.body.func_78792_a(this.Pec1);
        this.body.func_78792_a(this.Belt6);
        this.body.func_78792_a(this.Belt13);
        this.body.func_78792_a(this.Logo13);
        this.body.func_78792_a(this.Logo8);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.body.func_78792_a(this.Belt8);
        this.body.func_78792_a(this.Belt19);
        this.RightArm.func_78792_a(this.Muscle6);
        this.body.func_78792_a(this.Pec2);
        this.body.func_78792_a(this.Logo15);
        this.body.func_78792_a(this.LogoS11);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.body.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Logo2);
        this.RightArm.func_78792_a(this.Muscle1);
        this.body.func_78792_a(this.Logo1);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.body.func_78792_a(this.LogoS8);
        this.body.func_78792_a(this.LogoS16);
        this.body.func_78792_a(this.Ab6);
        this.body.func_78792_a(this.Belt21);
        this.body.func_78792_a(this.Bel10);
        this.body.func_78792_a(this.Logo18);
        this.body.func_78792_a(this.LogoS15);
        this.body.func_78792_a(this.Belt25);
        this.body.func_78792_a(this.LogoS2);
        this.body.func_78792_a(this.Ab2);
        this.body.func_78792_a(this.LogoS18);
        this.body.func_78792_a(this.Belt24);
        this.body.func_78792_a(this.Logo7);
        // The six top-level parts hang beneath the inherited fields field_78116_c, field_78112_f,
        // field_78113_g, field_78123_h, field_78124_i and field_78115_e. renderCape later applies
        // field_78115_e's transform as the cape's base, so the cape and body share that parent.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.body);

    }

    /**
     * The order is: super.func_78088_a first, then func_78087_a with the same arguments and the
     * entity, then the cape last.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // The instanceof test guards the cast that follows. Non-living entities get no cape. A
        // length of 24 gives a cape of 24 × 0.0625 = 1.5 units, split into 200 strips.
        if (entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
            ModelSupermanCW.renderCape(this, entity, 24);
        }
    }

    /**
     * Writes the three angle fields directly. In this class it is called only from the
     * constructor.
     */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Because it is static, it reads the model only through its parameter, using model.armorSlot
     * and model.field_78115_e. An EntityPlayer gets a cape that bends with motion, an EntityStand
     * gets a straight cape, and any other entity gets nothing.
     */
    public static void renderCape(final ModelPlayer model, final Entity entity, final int length) {
        final Minecraft mc = Minecraft.func_71410_x();
        // This returns before any GL state is touched, so the early exit leaves the matrix stack
        // and cull face unchanged.
        if (model.armorSlot != 1) {
            return;
        }
        // renderScale is one sixteenth. It converts texel-based sizes, so width becomes 14 ×
        // 0.0625 = 0.875.
        final float renderScale = 0.0625f;
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);

            // With no stack there is no damage to read, so nothing is drawn and no GL state is
            // changed.
            if (player.func_82169_q(2) != null) {

                final ItemStack stack = player.func_82169_q(2);
                // 0 = intact, 1 = over half damaged, 2 = over three quarters damaged
                final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);

                // The texture bound here is the one all 400 quads below are drawn with.
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(ModelSupermanCW.cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(ModelSupermanCW.cape2);
                } else {
                    mc.field_71446_o.func_110577_a(ModelSupermanCW.cape0);
                }

                final Tessellator tessellator = Tessellator.field_78398_a;
                // A single outer push covers the whole cape and is popped at the end of this
                // branch. Cull face is enabled so each quad shows only one face; the two passes
                // below rely on that.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Applies field_78115_e's transform at the same 0.0625 scale before any cape
                // offsets, so the cape starts from the body part's frame.
                model.field_78115_e.func_78794_c(renderScale);


                final int texWidth = 14;
                final float sections = 200.0f;
                final float width = texWidth * renderScale;
                // Per-strip length: 24 × 0.0625 / 200 = 0.0075. The 200 strips together span 1.5.
                final float length2 = length * renderScale / sections;

                // The frame fraction comes from the static LegendsClientEventHandler.renderTick.
                // It blends every previous/current field pair below.
                final float partialTicks = LegendsClientEventHandler.renderTick;

                // A fixed nudge applied before any rotation, so the rotations below pivot about
                // the shifted point. The stand branch uses the same values.
                GL11.glTranslatef(0.0f, -0.01f, 0.14f);

                // For each axis, this subtracts the interpolated entity position
                // (field_70169_q/field_70165_t for x) from another interpolated pair of player
                // fields. When both pairs agree, the difference is 0.
                final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Yaw is interpolated in degrees, and multiplying by 3.1415927/180 converts it to
                // radians for the sine and cosine.
                final double yawSin = (double) MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);

                float yModifier = (float) posY * 10.0f;
                // Projects the x/z difference onto (yawSin, yawCos) and scales by 100. Example: a
                // difference of (0.1, 0) at yaw 90 gives sin 1 and cos about 0, so flap = 0.1 × 1
                // × 100 = 10.
                final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0f;
                final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a sine of the interpolated field_70141_P/field_70140_Q pair times 1.5. Its
                // amplitude is 32 × yawCamera, so with yawCamera 0 only posY × 10 remains.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // flap/3 + yModifier is limited to 0..110. Example: flap 30 and yModifier 5 give
                // 15; flap 600 and yModifier 0 give 110.
                final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);

                // flapModifier lies in 0..1.1 and drives the per-strip bend. capeSize (24/32 =
                // 0.75) and capeWidth (14/64 = 0.21875) are the texture spans used by the
                // vertices.
                final float flapModifier = flapBounds / 100.0f;
                final float capeSize = length / 32.0f;
                final float capeWidth = texWidth / 64.0f;

                // offset stays 0.95 in this branch, so the offset > 0 test below always passes
                // here. It scales both the base rotation and the per-strip rotations.
                float offset = 0.95f;


                // When PlayerHelper.isFlying, func_70093_af and no role all hold, the cape gets an
                // extra -28 degree rotation about x and a 0.01 push before the main rotation.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28.0f, 1.0f, 0.0f, 0.0f);
                    GL11.glTranslatef(0.0f, 0.0f, 0.01f);

                }

                if (PlayerHelper.capeMovement(player)) {
                    // The base swing is (6 + flapBounds) × 0.95 + 6: 11.7 at 0 and 116.2 at 110.
                    // With a negative field_70701_bs, the same value plus 20 is used with no cap,
                    // up to 136.2. Otherwise the value is capped at 90.
                    final float rotation = (6.0f + flapBounds) * offset + 6.0f;
                    if (player.field_70701_bs < 0.0f) {
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                    } else {
                        GL11.glRotatef((rotation > 90.0f) ? 90.0f : rotation, 1.0f, 0.0f, 0.0f);
                    }
                } else {
                    // When PlayerHelper.capeMovement is false, a fixed 5 degree tilt is used, the
                    // same one the stand branch uses.
                    GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                }


                // side 0 draws the outer face, side 1 the inner face from the next texture column
                for (int side = 0; side < 2; ++side) {
                    // Each side gets its own push and pop, so the 200 accumulated rotations and
                    // translations are discarded. Side 1 then starts from the same origin as side
                    // 0 rather than from where side 0 ended.
                    GL11.glPushMatrix();

                    if (offset > 0.0f) {
                        // sections is a float, so j is promoted for the comparison and the loop
                        // runs 200 times. Each pass draws one quad and then steps down, so
                        // rotations compound along the cape.
                        for (int j = 0; j < sections; ++j) {

                            if (PlayerHelper.capeMovement(player)) {
                                // The per-strip bend is cos(2 × flapModifier) × flapModifier ×
                                // 0.95 / 1.5. At flapModifier 0.5: 0.540 × 0.5 × 0.95 / 1.5 ≈
                                // 0.171 degrees, about 34 degrees over 200 strips.
                                final float rotation2 = (float) Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset / 1.5f;
                                if (player.field_70701_bs < 0.0f) {
                                    // With a negative field_70701_bs the bend is constant:
                                    // cos(2.0) ≈ -0.416, so each strip turns about -0.033 degrees
                                    // and the whole cape about -6.6.
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0f, 1.0f, 0.0f, 0.0f);
                                } else {
                                    // Above flapModifier ≈ 0.785 the cosine goes negative, and the
                                    // bend is then 0, so the cape stays straight past its base
                                    // swing.
                                    GL11.glRotatef((rotation2 < 0.0f) ? 0.0f : rotation2, 1.0f, 0.0f, 0.0f);
                                }
                            } else {
                                // For a still cape: -0.416 × 0.95 / 8 ≈ -0.049 degrees per strip,
                                // about -9.9 over 200 strips.
                                GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0f, 1.0f, 0.0f, 0.0f);
                            }


                            // Each strip is one quad between func_78382_b and func_78381_a. The
                            // last two func_78374_a arguments come from capeWidth and capeSize.
                            // The second advances by 0.75/200 = 0.00375 per strip, so the texture
                            // rows line up with the strips.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                // Side 0 spans the first capeWidth column. Its vertices run: +x at
                                // the top, +x at the bottom, -x at the bottom, -x at the top.
                                tessellator.func_78374_a((double) (width / 2.0f), 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a((double) (width / 2.0f), length2, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0f), length2, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0f), 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                // Side 1 lists the corners in the opposite winding. With cull face
                                // on, it is visible only from the direction side 0 is hidden from.
                                tessellator.func_78374_a((double) (-width / 2.0f), length2, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0f), length2, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0f), 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a((double) (-width / 2.0f), 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }

                            tessellator.func_78381_a();
                            // Moves the origin to this strip's lower edge, so the next quad starts
                            // there and inherits every rotation applied so far.
                            GL11.glTranslatef(0.0f, length2, 0.0f);
                        }
                    }
                    GL11.glPopMatrix();
                }


                // Undoes the cull-face enable and the outer push, in the reverse order of setup.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }

        } else if (entity instanceof EntityStand) {
            // The stand branch reads func_71124_b(3) rather than func_82169_q(2). It uses the same
            // damage bands, textures and strip geometry, but none of the motion fields.
            final EntityStand stand = (EntityStand) entity;

            if (stand.func_71124_b(3) != null) {

                final ItemStack stack = stand.func_71124_b(3);
                // The same integer thresholds as the player branch: with func_77958_k 400, damage
                // above 300 gives 2 and damage above 200 gives 1.
                final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);

                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(ModelSupermanCW.cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(ModelSupermanCW.cape2);
                } else {
                    mc.field_71446_o.func_110577_a(ModelSupermanCW.cape0);
                }

                final Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // The cape starts from field_78115_e's transform, as in the player branch.
                model.field_78115_e.func_78794_c(renderScale);

                final int texWidth = 14;
                final float sections = 200.0f;
                final float width = texWidth * renderScale;
                final float length2 = length * renderScale / sections;

                final float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0.0f, -0.01f, 0.14f);
                final float capeSize = length / 32.0f;
                final float capeWidth = texWidth / 64.0f;
                // Math.min(0.0f, 1.0f) is 0, so offset is 1 and the strip loop below always runs.
                final float offset = 1.0f - Math.min(0.0f, 1.0f);


                // Only this fixed 5 degree tilt applies. With no per-strip rotation, the 200
                // strips form one straight panel 1.5 units long.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);


                // The same two-pass drawing as the player branch, with identical vertex order and
                // texture columns. Each pass gets its own push and pop so both sides start at the
                // top.
                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();

                    if (offset > 0.0f) {
                        for (int j = 0; j < sections; ++j) {

                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a((double) (width / 2.0f), 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a((double) (width / 2.0f), length2, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0f), length2, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2.0f), 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a((double) (-width / 2.0f), length2, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0f), length2, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a((double) (width / 2.0f), 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a((double) (-width / 2.0f), 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }

                            tessellator.func_78381_a();
                            // Advances one strip length, 0.0075, so the quads tile edge to edge.
                            GL11.glTranslatef(0.0f, length2, 0.0f);
                        }
                    }
                    GL11.glPopMatrix();
                }


                GL11.glDisable(GL11.GL_CULL_FACE);
                // Restores cull face and the outer matrix, matching the push at the start of this
                // branch.
                GL11.glPopMatrix();
            }

        }
    }
}
