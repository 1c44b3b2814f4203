/*
 * Builds a detailed player model from many small boxes hung off the inherited biped parts, and
 * draws a flexible cape behind the torso of a player or stand. The constructor creates every
 * detail box, attaches the muscle boxes to the arm boxes and most of the others to a torso box,
 * then attaches six top-level boxes to the inherited fields. At render time func_78088_a draws the
 * inherited model, runs func_78087_a, and calls the static renderCape unless SuitCheckerHelper
 * reports a recovery chest. renderCape picks one of twelve textures by suit check and damage tier,
 * then draws 200 thin strips per face, bent by per-frame motion for players only.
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
 * Extends ModelPlayer, so its armorSlot field and the inherited part fields used below come from
 * that class; renderCape is public and static and takes any ModelPlayer.
 */
public class ModelSupermanKingdomCome extends ModelPlayer {

    /**
     * Four suit variants times three damage tiers; the digit in each name is the damageAmount tier
     * (0, 1 or 2) that renderCape binds it for.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");

    private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
    private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
    private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");

    private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
    private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
    private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");

    private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
    private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
    private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

    /**
     * These six are the top-level custom boxes; the constructor attaches each to the matching
     * inherited part field, so the details follow that part.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;


    /**
     * Detail boxes; the texture offsets passed to each constructor pick their regions of the model
     * texture.
     */
    public ModelRenderer Cape;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo4;
    public ModelRenderer Logo1;
    public ModelRenderer Logo3;
    public ModelRenderer Logo2;
    public ModelRenderer Logo7;
    public ModelRenderer Logo9;
    public ModelRenderer Logo8;
    public ModelRenderer Logo10;
    public ModelRenderer Ab2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer S3;
    public ModelRenderer S4;
    public ModelRenderer S7;
    public ModelRenderer S5;
    public ModelRenderer S1;
    /**
     * Built in its field initializer, which runs after super returns and before the constructor
     * body, so it already exists when the body configures it.
     */
    public ModelRenderer S8 = new ModelRenderer(this, 0, 36);
    public ModelRenderer S6;
    public ModelRenderer S2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt3_1;
    public ModelRenderer Belt5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;

    /**
     * expand is passed straight to the ModelPlayer constructor together with three fixed values;
     * every box here is added with a zero final argument.
     */
    public ModelSupermanKingdomCome(float expand) {
        super(expand, 0, 150, 100);

        S8.func_78793_a(0.0F, 0.0F, 0.0F);
        S8.func_78790_a(1.6F, 2.48F, -2.65F, 1, 1, 1, 0.0F);
        setRotation(S8, 0.0F, -0.0F, 0.2617994F);
        // Boxes are created in an arbitrary order; only the attachment calls further down decide
        // which parent each box follows.
        Belt2 = new ModelRenderer(this, 0, 63);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Ab6 = new ModelRenderer(this, 0, 40);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab6, 0.0F, -0.0F, -0.05235988F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        Muscle2 = new ModelRenderer(this, 44, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        setRotation(Pec2, 0.0F, -0.0F, 0.034906585F);
        S6 = new ModelRenderer(this, 0, 36);
        S6.func_78793_a(0.0F, 0.0F, 0.0F);
        S6.func_78790_a(1.5F, 1.0F, -2.65F, 1, 1, 1, 0.0F);
        Logo5 = new ModelRenderer(this, 0, 32);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        setRotation(Logo5, 0.0F, -0.0F, -0.87266463F);
        Belt5 = new ModelRenderer(this, 0, 84);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-0.5F, 10.0F, -2.4F, 1, 1, 1, 0.0F);
        Logo6 = new ModelRenderer(this, 0, 32);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(3.7F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
        setRotation(Logo6, -0.0F, -0.0F, 0.7853982F);
        Cape2 = new ModelRenderer(this, 20, 40);
        Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Cape2, 0.0F, 0.0F, 0.2617994F);
        Belt3_1 = new ModelRenderer(this, 0, 80);
        Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3_1.func_78790_a(-4.0F, 10.0F, 1.2F, 8, 1, 1, 0.0F);
        S2 = new ModelRenderer(this, 0, 37);
        S2.func_78793_a(0.0F, 0.0F, 0.0F);
        S2.func_78790_a(-1.3F, 3.0F, -2.63F, 2, 1, 1, 0.0F);
        setRotation(S2, 0.0F, -0.0F, 0.19198622F);
        Logo10 = new ModelRenderer(this, 14, 32);
        Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo10.func_78790_a(-0.5F, 5.0F, -2.55F, 1, 1, 1, 0.0F);
        Logo2 = new ModelRenderer(this, 0, 32);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        setRotation(Logo2, 0.0F, -0.0F, 0.34906584F);
        Ab2 = new ModelRenderer(this, 4, 41);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotation(Ab2, 0.0F, -0.0F, -0.05235988F);
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
        setRotation(Cape, 0.19198622F, -0.0F, 0.0F);
        Cape4 = new ModelRenderer(this, 20, 40);
        Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Cape4, 0.0F, 0.0F, -0.2617994F);
        Logo3 = new ModelRenderer(this, 0, 32);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        setRotation(Logo3, 0.0F, -0.0F, -0.34906584F);
        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        setRotation(Pec1, 0.0F, -0.0F, -0.034906585F);
        S1 = new ModelRenderer(this, 0, 36);
        S1.func_78793_a(0.0F, 0.0F, 0.0F);
        S1.func_78790_a(-1.4F, 2.6F, -2.65F, 3, 1, 1, 0.0F);
        setRotation(S1, 0.0F, -0.0F, 0.19198622F);
        Ab5 = new ModelRenderer(this, 0, 40);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab5, 0.0F, -0.0F, -0.05235988F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        S7 = new ModelRenderer(this, 0, 36);
        S7.func_78793_a(0.0F, 0.0F, 0.0F);
        S7.func_78790_a(-2.6F, 1.9F, -2.65F, 1, 1, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Ab1 = new ModelRenderer(this, 4, 41);
        Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotation(Ab1, 0.0F, -0.0F, 0.05235988F);
        Ab3 = new ModelRenderer(this, 0, 40);
        Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab3, 0.0F, -0.0F, 0.05235988F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Logo1 = new ModelRenderer(this, 0, 32);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);
        Logo9 = new ModelRenderer(this, 14, 32);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(-1.0F, 4.0F, -2.55F, 2, 1, 1, 0.0F);
        Muscle6 = new ModelRenderer(this, 42, 19);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        Ab4 = new ModelRenderer(this, 0, 40);
        Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab4, 0.0F, -0.0F, 0.05235988F);
        Belt3 = new ModelRenderer(this, 0, 63);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(3.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        Logo8 = new ModelRenderer(this, 14, 32);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(-2.0F, 3.0F, -2.55F, 4, 1, 1, 0.0F);
        Belt1 = new ModelRenderer(this, 0, 80);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-4.0F, 10.0F, -2.2F, 8, 1, 1, 0.0F);
        Cape5 = new ModelRenderer(this, 20, 40);
        Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Cape5, 0.0F, 0.0F, 0.2617994F);
        Muscle5 = new ModelRenderer(this, 42, 19);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Logo4 = new ModelRenderer(this, 1, 32);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        setRotation(Logo4, 0.0F, -0.0F, 0.87266463F);
        S4 = new ModelRenderer(this, 0, 36);
        S4.func_78793_a(0.0F, 0.0F, 0.0F);
        S4.func_78790_a(-1.4F, 1.82F, -2.65F, 1, 1, 1, 0.0F);
        setRotation(S4, 0.0F, -0.0F, 0.4886922F);
        S5 = new ModelRenderer(this, 0, 36);
        S5.func_78793_a(0.0F, 0.0F, 0.0F);
        S5.func_78790_a(0.55F, 3.0F, -2.62F, 2, 1, 1, 0.0F);
        setRotation(S5, 0.0F, -0.0F, 0.19198622F);
        Logo7 = new ModelRenderer(this, 14, 32);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(-3.0F, 1.0F, -2.55F, 6, 2, 1, 0.0F);
        Muscle1 = new ModelRenderer(this, 44, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        S3 = new ModelRenderer(this, 0, 36);
        S3.func_78793_a(0.0F, 0.0F, 0.0F);
        S3.func_78790_a(-1.5F, 1.0F, -2.65F, 3, 1, 1, 0.0F);
        Cape3 = new ModelRenderer(this, 20, 40);
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Cape3, 0.0F, 0.0F, -0.2617994F);

        // Muscle1, Muscle4 and Muscle6 go under RightArm, Muscle2, Muscle3 and Muscle5 under
        // LeftArm, and the other attached detail boxes under Body, so changing a box's parent here
        // moves it with a different limb.
        Body.func_78792_a(S8);
        Body.func_78792_a(Belt2);
        Body.func_78792_a(Ab6);
        RightArm.func_78792_a(Muscle4);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Pec2);
        Body.func_78792_a(S6);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Cape2);
        Body.func_78792_a(Belt3_1);
        Body.func_78792_a(S2);
        Body.func_78792_a(Logo10);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(Ab2);
        Body.func_78792_a(Cape4);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Pec1);
        Body.func_78792_a(S1);
        Body.func_78792_a(Ab5);
        Body.func_78792_a(S7);
        Body.func_78792_a(Ab1);
        Body.func_78792_a(Ab3);
        Body.func_78792_a(Logo1);
        Body.func_78792_a(Logo9);
        RightArm.func_78792_a(Muscle6);
        LeftArm.func_78792_a(Muscle3);
        Body.func_78792_a(Ab4);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Cape5);
        LeftArm.func_78792_a(Muscle5);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(S4);
        Body.func_78792_a(S5);
        Body.func_78792_a(Logo7);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(S3);
        Body.func_78792_a(Cape3);

        // Attach the custom parts to the base biped parts
        field_78116_c.func_78792_a(this.Head);
        field_78115_e.func_78792_a(this.Body);
        field_78113_g.func_78792_a(this.LeftArm);
        field_78112_f.func_78792_a(this.RightArm);
        // Head and the two legs get no children of their own, so attaching them adds only their
        // single box to the inherited part.
        field_78124_i.func_78792_a(this.LeftLeg);
        field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Draws the inherited model first, then updates pose and adds the cape; the cape is not part
     * of the box tree and is drawn with its own GL state.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Passes the same arguments with entity moved to the end, matching the func_78087_a
        // signature used by the parent class.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if(entity instanceof EntityLivingBase) {
            // Only living entities reach this test, and renderCape then draws only for players and
            // stands, so other living entities get no cape. The fixed 24 is capeLength, giving a
            // total strip length of 1.5 units inside renderCape.
            if(!SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
                renderCape(this, entity, 24);
            }
        }
    }

    /**
     * Writes the three rotation fields directly in x, y, z order; used only during construction,
     * so the values are starting angles.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Binds a texture, then draws the cape as two faces of 200 stacked strips in the body part's
     * space. Players get a pose from interpolated motion; stands get a fixed 5 degree tilt with
     * flat strips. Nothing is drawn when the checked slot is empty or the entity is neither type.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Returns early for every model whose armorSlot is not 1, so among several armor models
        // drawn for one entity only the slot 1 model adds a cape.
        if(model.armorSlot != 1) return;

        // 0.0625 is 1/16; it is both the scale handed to the body transform and the factor that
        // turns texture pixels into world width and length.
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Slot 2 is read twice; when it is null nothing is bound or drawn.
            if(player.func_82169_q(2) != null) {
                ItemStack stack;
                stack = player.func_82169_q(2);
                // 2 above three quarters damage, 1 above half damage, otherwise 0
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // Suit checks run in order DCEU, AS, Kingdom Come, then the default set; first
                // match wins. Tier example with max damage 100: cutoffs are 50 + 25 = 75 and 50,
                // so damage 80 gives 2, 60 gives 1, exactly 75 gives 1 and 50 gives 0. Integer
                // division lowers cutoffs for small maxima: max 10 gives 5 + 2 = 7.
                if(SuitCheckerHelper.isWearingSupermanDCEUChest(player)) {
                    if(damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    else if(damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    else mc.field_71446_o.func_110577_a(cape0MOS);
                } else if(SuitCheckerHelper.isWearingSupermanASChest(player)) {
                    if(damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1AS);
                    else if(damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2AS);
                    else mc.field_71446_o.func_110577_a(cape0AS);
                } else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(player)) {
                    if(damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    else if(damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    else mc.field_71446_o.func_110577_a(cape0Kingdom);
                } else if(damageAmount == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if(damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);

                // The outer push is paired with the pop at the end of this block, so the rotations
                // and translations below never leak into later rendering.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Applies the inherited torso part's transform at 1/16 scale, so the cape starts
                // from the torso's current pose, including the custom Body attached to it.
                model.field_78115_e.func_78794_c(renderValue);
                // With capeLength 24: width = 14 * 0.0625 = 0.875, and length = 24 * 0.0625 / 200
                // = 0.0075 per strip, so 200 strips span 1.5 units.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // Shared static value kept by LegendsClientEventHandler; it must be current for
                // this frame or the interpolations below blend with a stale fraction.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Shifts the cape origin back by 0.14 and up 0.01 so the strips sit just behind
                // the torso surface rather than inside it.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// Each axis is the difference between two interpolated positions on the player,
				// each computed as prev + (cur - prev) * partialTicks; the offset between them
				// drives the swing.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// Interpolated yaw in degrees; converted to radians for sine and cosine, with
				// cosine negated so (yawSin, yawCos) form the direction the offset is projected
				// on.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
				double yawCos = - MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
				// Vertical offset scaled by 10; a positive value raises the swing.
				float yModifier = (float) posY * 10.0F;
				// Horizontal offset projected on the yaw direction, times 100. Example: yaw 90
				// gives sin 1 and cos about 0, so posX 0.1 and posZ 0 give flap 10, which adds
				// 3.33 after the division by 3 below.
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// Adds a bob term: sine of 1.5 times an interpolated player value, times 32 and an
				// interpolated scale, so the cape pulses with it.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				// Clamped to 0..110, so flapModifier lies in 0..1.1 and the base rotation below
				// stays bounded.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				float flapModifier = flapBounds / 100.0F;
				// Texture coordinates: the cape covers v from 0 to 24/32 = 0.75, and each face
				// covers a u band 14/64 = 0.21875 wide.
				float capeSize = capeLength / 32.0F;
				float texLength = texWidth / 64.0F;

                // Scales both the base tilt and each strip's bend; being positive it also lets the
                // strip loop below run.
                float offset = 0.95F;

                // Extra -28 degree tilt about x plus a 0.01 push only when all three conditions
                // hold: isFlying, player.func_70093_af(), and no role in use.
                if(PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28,  1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.0F, 0.01F);
                }

                // Base tilt about x. Example: flapBounds 0 gives 6 * 0.95 + 6 = 11.7 degrees;
                // flapBounds 110 gives 116 * 0.95 + 6 = 116.2, which the forward branch caps at
                // 90.
                if(PlayerHelper.capeMovement(player)) {
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    // When player.field_70701_bs is negative the base tilt gets 20 more degrees
                    // and no 90 cap, reaching 136.2 at flapBounds 110.
                    if(player.field_70701_bs < 0.0F) {
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else
                    GL11.glRotatef((float) (5), 1.0F, 0.0F, 0.0F);

                // Side 0 and side 1 are the two faces of the cape; both start from the same matrix
                // because each is wrapped in its own push and pop.
                for(int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    // offset is 0.95 here, so this test always passes.
                    if(offset > 0.0F) {
                        // Each pass bends the matrix a little and then moves down one strip, so
                        // the bends add up along the cape; j is an int compared with the float
                        // 200.
                        for(int j = 0; j < sections; j++) {
                            if(PlayerHelper.capeMovement(player)) {
                                // Per-strip bend = cos(2m) * m * 0.95 / 1.5 for m = flapModifier.
                                // m 0.5 gives cos(1) * 0.5 * 0.633 = 0.171 degrees, about 34
                                // degrees over 200 strips. Past m 0.785 cos turns negative and the
                                // clamp below gives 0.
                                float rotation = (float) Math.cos((double) flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                                if (player.field_70701_bs < 0.0F) {
                                    // cos(2) is about -0.416, so each strip bends -0.033 degrees,
                                    // about -6.6 over 200 strips, curling the cape the other way
                                    // while field_70701_bs is negative.
                                    GL11.glRotatef((float) Math.cos((double) 2) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    // Negative bends are dropped, so a fast swing with m above
                                    // 0.785 leaves the strips straight.
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else
                                GL11.glRotatef((float) Math.cos((double) 2) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            // One strip is one quad: begin, four vertices with position and
                            // texture coordinates, then draw.
                            tessellator.func_78382_b();
                            // Front face: u runs 0..0.21875, v for strip j runs 0.00375 * j to
                            // 0.00375 * (j + 1), so the texture is spread evenly over the 200
                            // strips.
                            if(side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0, (capeSize / sections) * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, texLength, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, texLength, (capeSize / sections) * j);
                            } else {
                                // Back face: the same corners in reversed winding order, textured
                                // from the next u band (0.21875..0.4375); with face culling on,
                                // each face shows from one side only.
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, texLength, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, texLength * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, texLength * 2, (capeSize / sections) * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, texLength, (capeSize / sections) * j);
                            }
                            // Drawing each strip before the next rotation is required, since every
                            // strip uses a different matrix.
                            tessellator.func_78381_a();

                            // Moves the origin to the bottom edge of the strip just drawn so the
                            // next strip starts there.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    // Discards this side's accumulated bends and moves so the next side starts at
                    // the cape's top again.
                    GL11.glPopMatrix();
                }
                // Culling is switched off before the outer pop whatever its earlier state was.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if(entity instanceof EntityStand) {
            // Stand branch: same texture choice and strip geometry, with no motion input and no
            // per-strip bend.
            EntityStand stand = (EntityStand) entity;
            // Reads index 3 on the stand instead of the player's slot 2; an empty stack skips
            // drawing.
            if(stand.func_71124_b(3) != null) {
                ItemStack stack;
                stack = stand.func_71124_b(3);
                // Same tiers as for players: above 3/4 of max damage is 2, above 1/2 is 1, else 0.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // Same check order as for players, so a stand wearing a given suit shows the same
                // texture as a player would.
                if(SuitCheckerHelper.isWearingSupermanDCEUChest(stand)) {
                    if(damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    else if(damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    else mc.field_71446_o.func_110577_a(cape0MOS);
                } else if(SuitCheckerHelper.isWearingSupermanASChest(stand)) {
                    if(damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1AS);
                    else if(damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2AS);
                    else mc.field_71446_o.func_110577_a(cape0AS);
                } else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand)) {
                    if(damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    else if(damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    else mc.field_71446_o.func_110577_a(cape0Kingdom);
                } else if(damageAmount == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if(damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);

                // Same GL setup and 1/16 torso transform as the player branch, paired with the
                // pops at the end.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // Read but not used in any calculation below in this branch.
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Same texture layout as for players: v spans 0.75 and each face uses a 0.21875
                // wide u band.
                float capeSize = capeLength / 32.0F;
                float texLength = texWidth / 64.0F;

                // min(0, 1) is 0, so offset is 1.0 and the strip loop always runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);

                // A fixed 5 degree tilt; stands get no flight, movement or backward adjustments.
                GL11.glRotatef((float) (5), 1.0F, 0.0F, 0.0F);

                // Two faces, each from the same starting matrix thanks to the inner push and pop.
                for(int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if(offset > 0.0F) {
                        // No rotation between strips, so the 200 strips form one straight 1.5 unit
                        // panel.
                        for(int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            // Front face with u 0..0.21875, matching the player front face.
                            if(side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0, (capeSize / sections) * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, texLength, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, texLength, (capeSize / sections) * j);
                            } else {
                                // Back face with reversed winding and u 0.21875..0.4375, so
                                // culling shows each face from one side.
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, texLength, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, texLength * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, texLength * 2, (capeSize / sections) * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, texLength, (capeSize / sections) * j);
                            }
                            tessellator.func_78381_a();

                            // Steps down one strip length so the strips stack without gaps.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Culling turned off and the outer matrix restored, mirroring the end of the
                // player branch.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }

}
