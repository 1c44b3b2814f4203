/*
 * Builds a humanoid armor model that adds muscle, pectoral, abdominal, cape-edge and
 * gauntlet-and-chain boxes onto the standard biped limbs, and draws a separate flowing cape. The
 * constructor creates each box with its pivot at the origin and parents the detail boxes to Body,
 * LeftArm or RightArm. It then parents those six main parts to the base model's head, arm, leg and
 * body parts, so they all follow the standard pose. Each render pass draws the parent model,
 * re-applies the pose angles and calls renderCape, which anchors itself to the base body part.
 * renderCape picks one of three cape textures by the chest item's wear and bends a 200-strip
 * ribbon from the player's movement, or draws it flat with a fixed tilt on a stand.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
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
 * Each part's place comes only from the box offsets given in the constructor, measured from its
 * parent limb's pivot, since every pivot is set to the origin.
 */
public class ModelGeneralZod extends ModelPlayer
{
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape4;
    public ModelRenderer Ab1;
    public ModelRenderer Ab3;
    public ModelRenderer Ab2;
    public ModelRenderer Ab4;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    /**
     * Created in the field initializer, which runs after super(...) returns, so like the other
     * parts it exists before the constructor body sets its pivot and box.
     */
    public ModelRenderer Muscle3 = new ModelRenderer(this, 44, 22);
    public ModelRenderer Gaunlet1;
    public ModelRenderer Gaunlet2;
    public ModelRenderer Gaunlet3;
    public ModelRenderer Gaunlet4;
    public ModelRenderer GaunletChain1;
    public ModelRenderer GaunletChain2;
    public ModelRenderer GaunletChain3;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Gaunlet1_1;
    public ModelRenderer Gaunlet2_1;
    public ModelRenderer Gaunlet3_1;
    public ModelRenderer Gaunlet4_1;
    public ModelRenderer GaunletChain1_1;
    public ModelRenderer GaunletChain2_1;
    public ModelRenderer GaunletChain3_1;

    /**
     * expand is passed straight to the ModelPlayer constructor; every box added here uses zero
     * inflation.
     */
    public ModelGeneralZod(float expand)
    {
        super(expand, 0, 150, 100);
        // Each part gets its pivot at (0,0,0) and a box whose first three numbers are its corner
        // offset and the next three its size in pixels; for example Head spans -4..4 across and
        // -8..0 vertically, an 8-pixel cube sitting on its pivot.
        Muscle3.func_78793_a(0F, 0F, 0F);
        Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
        Ab6 = new ModelRenderer(this, 0, 40);
        // The mirror flag flips the texture across the box, so left-side copies such as Ab6,
        // LeftLeg and Pec2 reuse the same texture area as their twins.
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0F, 0F, 0F);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
        // Angles are radians about the parent's pivot: 0.05235988 is 3 degrees, 0.034906585 is 2,
        // 0.2617994 is 15, 0.43633232 is 25 and the cape's 0.19198622 is 11; left and right pairs
        // use opposite z signs so they slope symmetrically.
        setRotation(Ab6, 0F, -0F, -0.05235988F);
        GaunletChain3 = new ModelRenderer(this, 0, 70);
        GaunletChain3.func_78793_a(0F, 0F, 0F);
        GaunletChain3.func_78790_a(5.4F, 5.2F, -0.5F, 1, 1, 1, 0F);
        setRotation(GaunletChain3, 0F, 0F, 0.43633232F);
        GaunletChain3_1 = new ModelRenderer(this, 0, 70);
        GaunletChain3_1.func_78793_a(0F, 0F, 0F);
        GaunletChain3_1.func_78790_a(-6.4F, 5.2F, -0.5F, 1, 1, 1, 0F);
        setRotation(GaunletChain3_1, 0F, 0F, -0.43633232F);
        Muscle5 = new ModelRenderer(this, 40, 22);
        Muscle5.func_78793_a(0F, 0F, 0F);
        Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
        Muscle1 = new ModelRenderer(this, 44, 25);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Cape2 = new ModelRenderer(this, 65, 56);
        Cape2.func_78793_a(0F, 0F, 0F);
        Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
        setRotation(Cape2, 0F, 0F, 0.2617994F);
        Cape5 = new ModelRenderer(this, 66, 56);
        Cape5.func_78793_a(0F, 0F, 0F);
        Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
        setRotation(Cape5, 0F, 0F, 0.2617994F);
        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0F, 0F, 0F);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
        setRotation(Pec1, 0F, -0F, -0.034906585F);
        Cape4 = new ModelRenderer(this, 65, 56);
        Cape4.func_78793_a(0F, 0F, 0F);
        Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
        setRotation(Cape4, 0F, 0F, -0.2617994F);
        Gaunlet1 = new ModelRenderer(this, 0, 70);
        Gaunlet1.field_78809_i = true;
        Gaunlet1.func_78793_a(0F, 0F, 0F);
        Gaunlet1.func_78790_a(-1F, 4.5F, -2.2F, 4, 4, 1, 0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        GaunletChain1_1 = new ModelRenderer(this, 0, 70);
        GaunletChain1_1.func_78793_a(0F, 0F, 0F);
        GaunletChain1_1.func_78790_a(-5.4F, 3F, -0.5F, 1, 1, 1, 0F);
        setRotation(GaunletChain1_1, 0F, 0F, -0.43633232F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Gaunlet4_1 = new ModelRenderer(this, 0, 70);
        Gaunlet4_1.func_78793_a(0F, 0F, 0F);
        Gaunlet4_1.func_78790_a(-3.2F, 4.5F, -2F, 1, 4, 4, 0F);
        Gaunlet1_1 = new ModelRenderer(this, 0, 70);
        Gaunlet1_1.func_78793_a(0F, 0F, 0F);
        Gaunlet1_1.func_78790_a(-3F, 4.5F, -2.2F, 4, 4, 1, 0F);
        Cape3 = new ModelRenderer(this, 65, 57);
        Cape3.func_78793_a(0F, 0F, 0F);
        Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
        setRotation(Cape3, 0F, 0F, -0.2617994F);
        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0F, 0F, 0F);
        Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
        setRotation(Pec2, 0F, -0F, 0.034906585F);
        Gaunlet3 = new ModelRenderer(this, 0, 70);
        Gaunlet3.func_78793_a(0F, 0F, 0F);
        Gaunlet3.func_78790_a(-1F, 4.5F, 1.2F, 4, 4, 1, 0F);
        Gaunlet4 = new ModelRenderer(this, 0, 70);
        Gaunlet4.func_78793_a(0F, 0F, 0F);
        Gaunlet4.func_78790_a(-1.2F, 4.5F, -2F, 1, 4, 4, 0F);
        Ab2 = new ModelRenderer(this, 17, 27);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0F, 0F, 0F);
        Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0F);
        setRotation(Ab2, 0F, -0F, -0.05235988F);
        GaunletChain2_1 = new ModelRenderer(this, 0, 70);
        GaunletChain2_1.func_78793_a(0F, 0F, 0F);
        GaunletChain2_1.func_78790_a(-5.9F, 4.1F, -0.5F, 1, 1, 1, 0F);
        setRotation(GaunletChain2_1, 0F, 0F, -0.43633232F);
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0F, 0F, 0F);
        // An 11 by 22 box with zero depth, a flat panel behind the back, tilted 11 degrees about
        // the x axis.
        Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0F);
        setRotation(Cape, 0.19198622F, -0F, 0F);
        Ab5 = new ModelRenderer(this, 0, 40);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0F, 0F, 0F);
        Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab5, 0F, -0F, -0.05235988F);
        Gaunlet3_1 = new ModelRenderer(this, 0, 70);
        Gaunlet3_1.func_78793_a(0F, 0F, 0F);
        Gaunlet3_1.func_78790_a(-3F, 4.5F, 1.2F, 4, 4, 1, 0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Ab1 = new ModelRenderer(this, 17, 27);
        Ab1.func_78793_a(0F, 0F, 0F);
        Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0F);
        setRotation(Ab1, 0F, -0F, 0.05235988F);
        Muscle6 = new ModelRenderer(this, 40, 22);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0F, 0F, 0F);
        Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
        Gaunlet2 = new ModelRenderer(this, 0, 70);
        Gaunlet2.field_78809_i = true;
        Gaunlet2.func_78793_a(0F, 0F, 0F);
        Gaunlet2.func_78790_a(2.2F, 4.5F, -2F, 1, 4, 4, 0F);
        GaunletChain1 = new ModelRenderer(this, 0, 70);
        GaunletChain1.func_78793_a(0F, 0F, 0F);
        GaunletChain1.func_78790_a(4.4F, 3F, -0.5F, 1, 1, 1, 0F);
        setRotation(GaunletChain1, 0F, 0F, 0.43633232F);
        Ab3 = new ModelRenderer(this, 0, 40);
        Ab3.func_78793_a(0F, 0F, 0F);
        Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab3, 0F, -0F, 0.05235988F);
        GaunletChain2 = new ModelRenderer(this, 0, 70);
        GaunletChain2.func_78793_a(0F, 0F, 0F);
        GaunletChain2.func_78790_a(4.9F, 4.1F, -0.5F, 1, 1, 1, 0F);
        setRotation(GaunletChain2, 0F, 0F, 0.43633232F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Ab4 = new ModelRenderer(this, 0, 40);
        Ab4.func_78793_a(0F, 0F, 0F);
        Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab4, 0F, -0F, 0.05235988F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0F, 0F, 0F);
        Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
        Gaunlet2_1 = new ModelRenderer(this, 0, 70);
        Gaunlet2_1.func_78793_a(0F, 0F, 0F);
        Gaunlet2_1.func_78790_a(0.2F, 4.5F, -2F, 1, 4, 4, 0F);
        Muscle2 = new ModelRenderer(this, 44, 25);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
        // Attaching the details to Body and the arms makes them inherit those parts' pivot and
        // rotation, so the gauntlets and chains swing with the arms; the chain boxes on each arm
        // mirror each other in x offset and angle.
        this.LeftArm.func_78792_a(Muscle3);
        this.Body.func_78792_a(Ab6);
        this.LeftArm.func_78792_a(GaunletChain3);
        this.RightArm.func_78792_a(GaunletChain3_1);
        this.LeftArm.func_78792_a(Muscle5);
        this.RightArm.func_78792_a(Muscle1);
        this.Body.func_78792_a(Cape2);
        this.Body.func_78792_a(Cape5);
        this.Body.func_78792_a(Pec1);
        this.Body.func_78792_a(Cape4);
        this.LeftArm.func_78792_a(Gaunlet1);
        this.RightArm.func_78792_a(GaunletChain1_1);
        this.RightArm.func_78792_a(Gaunlet4_1);
        this.RightArm.func_78792_a(Gaunlet1_1);
        this.Body.func_78792_a(Cape3);
        this.Body.func_78792_a(Pec2);
        this.LeftArm.func_78792_a(Gaunlet3);
        this.LeftArm.func_78792_a(Gaunlet4);
        this.Body.func_78792_a(Ab2);
        this.RightArm.func_78792_a(GaunletChain2_1);
        this.Body.func_78792_a(Ab5);
        this.RightArm.func_78792_a(Gaunlet3_1);
        this.Body.func_78792_a(Ab1);
        this.RightArm.func_78792_a(Muscle6);
        this.LeftArm.func_78792_a(Gaunlet2);
        this.LeftArm.func_78792_a(GaunletChain1);
        this.Body.func_78792_a(Ab3);
        this.LeftArm.func_78792_a(GaunletChain2);
        this.Body.func_78792_a(Ab4);
        this.RightArm.func_78792_a(Muscle4);
        this.RightArm.func_78792_a(Gaunlet2_1);
        this.LeftArm.func_78792_a(Muscle2);
        // The six main parts become children of the base model's biped head, arm, leg and body
        // parts, so whatever pose ModelPlayer gives those parts moves the whole character.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    /**
     * Draws the base model, then sets the pose angles again from the same arguments before calling
     * renderCape with a 24-pixel length; renderCape applies the body part's transform, so those
     * angles must be in place first.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        renderCape(this, entity, 24);
    }

    /**
     * Writes the three rotation angles directly, in radians, replacing whatever the part had.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws only when model.armorSlot is 1 and the entity is a player or an EntityStand with an
     * item in its chest slot. capeLength is in pixels and sets both the ribbon's total length and
     * how far down the texture it reads.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();

        // Only the model instance whose armorSlot is 1 draws the cape.
        if (model.armorSlot != 1)
            return;

        // One sixteenth of a block, the model-space size of one texture pixel.
        float renderValue = 0.0625F;

        if (entity instanceof EntityPlayer)
        {

            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);
            if (player.func_82169_q(2) != null)
            {
                // With max damage 400 the thresholds are 200 + 100 = 300 and 200: damage 350
                // selects texture 2, 250 selects 1, and exactly 200 still selects 0 because both
                // tests are strict. Integer division rounds down, so max 7 gives thresholds 4 and
                // 3.
                ItemStack stack = player.func_82169_q(2);
                // Cape texture follows how worn the chest armor is
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // The texture is bound before any drawing because the Tessellator quads below use
                // whatever texture is bound.
                mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/armors/generalzod/default/generalzod_cape_" + damageAmount + ".png"));
                Tessellator tessellator = Tessellator.field_78398_a;

                // This push and the pop at the end keep every cape translate and rotate out of the
                // rest of the render.
                GL11.glPushMatrix();

                // Culling hides each face when seen from behind, which is why the front and back
                // strips are drawn separately with opposite winding.
                GL11.glEnable(GL11.GL_CULL_FACE);

                // Applies the body part's pivot and rotation, so the cape starts at the torso and
                // leans with it.
                model.field_78115_e.func_78794_c(renderValue);

                // With capeLength 24, width is 14/16 = 0.875 units, each of the 200 strips is
                // 24*0.0625/200 = 0.0075 units long, and the whole ribbon is 1.5 units.
                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // Fraction of the tick used to blend each previous and current pair below, so the
                // cape moves smoothly between ticks.
                float partialTicks = LegendsClientEventHandler.renderTick;


                // Shifts the cape slightly so it sits just behind the body's surface.
                GL11.glTranslatef(0, -0.01F, 0.14F);
                // The chase values trail the player's position; subtracting the interpolated
                // position gives the gap between that trail and the player on each axis.
                double chaseX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double chaseY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double chaseZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Interpolated body yaw in degrees, turned into a sine and a negated cosine so the
                // horizontal gap can be projected onto the body's facing.
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(bodyYaw * (float) Math.PI / 180.0F);
                double yawCos = -MathHelper.func_76134_b(bodyYaw * (float) Math.PI / 180.0F);
                // Vertical gap raises the cape ten degrees per block.
                float flap = (float) chaseY * 10.0F;
                // Horizontal gap measured along the body's facing, scaled by 100.
                float sway = (float) (chaseX * yawSin + chaseZ * yawCos) * 100.0F;
                float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

                // Adds a walking bob: the sine of the interpolated walk distance times 1.5, scaled
                // by 32 and by the interpolated camera bob.
                flap += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;

                // The sum is clamped to 0..110: sway 90 and flap 5 give 35, and any negative total
                // gives 0.
                flap = MathHelper.func_76131_a(sway / 3.0F + flap, 0.0F, 110.0F);

                // svc maps flap into 0..1.1 for the per-strip curl; finish is the share of texture
                // height the cape covers, 0.75 for length 24; ps is 14/64 of the texture width per
                // face; progress fixes every rotation at 0.95 of full strength.
                float svc = flap / 100.0F;
                float finish = capeLength / 32.0F;
                float ps = texWidth / 64.0F;
                float progress = 0.95F;
                // A player who is flying and sneaking gets the whole cape rotated an extra 28
                // degrees about x and nudged along z.
                if (PlayerHelper.isFlying(player) && player.func_70093_af())
                {
                    GL11.glTranslatef(0, 0F, 0.015F);
                    GL11.glRotatef(-28.0F, 1, 0, 0);
                }
                // When PlayerHelper.capeMovement allows it, the base tilt follows flap: flap 50
                // gives (6+50)*0.95+6 = 59.2 degrees. Moving backward (moveForward below zero)
                // adds 20 with no cap; otherwise the tilt is capped at 90. Without movement the
                // cape hangs at a fixed 5 degrees.
                if (PlayerHelper.capeMovement(player))
                {
                    float rotm = (6.0F + flap) * progress + 6.0F;
                    if (player.field_70701_bs < 0.0F)
                        GL11.glRotatef((6.0F + flap) * progress + 6.0F + 20.0F, 1, 0, 0);
                    else
                        GL11.glRotatef(rotm > 90.0F ? 90.0F : rotm, 1, 0, 0);
                } else
                    GL11.glRotatef(5.0F, 1, 0, 0);
                // Draw the cape as thin strips, front face first, then the back
                for (int k = 0; k < 2; k++)
                {
                    // Each face starts from the same base transform, because the strips' stacked
                    // rotations and translations are popped after each pass.
                    GL11.glPushMatrix();

                    if (progress > 0.0F)
                    {
                        // The strips are chained: each rotates a little more and then moves down
                        // by its own length, so small per-strip angles add up into a curve along
                        // the cape.
                        for (int i = 0; i < sections; i++)
                        {
                            if (PlayerHelper.capeMovement(player))
                            {
                                // With svc 0.5 each strip adds cos(1)*0.5*0.95/1.5, about 0.17
                                // degrees, so 200 strips curl about 34 degrees. The cosine turns
                                // negative once svc passes about 0.785 (flap above about 78.5),
                                // and negative values are clamped to 0, leaving the cape straight
                                // beyond its base tilt.
                                float rot = (float) Math.cos(svc * 2.0F) * svc / 1.0F * progress / 1.5F;
                                // Moving backward, or with movement off, each strip gets a
                                // constant step: cos(2) is about -0.416, so with progress 0.95 and
                                // divisor 12 that is about -0.033 degrees a strip, roughly -6.6
                                // degrees over the cape.
                                if (player.field_70701_bs < 0.0F)
                                    GL11.glRotatef((float) Math.cos(2.0) * progress / 12.0F, 1, 0, 0);
                                else
                                    GL11.glRotatef(rot < 0.0F ? 0.0F : rot, 1, 0, 0);
                            } else
                                GL11.glRotatef((float) Math.cos(2.0) * progress / 8.0F, 1, 0, 0);
                            // Each strip is its own four-vertex quad batch.
                            tessellator.func_78382_b();

                            // The front face samples texture columns 0..ps and the back face
                            // ps..2ps, with V running from i*finish/200 to (i+1)*finish/200, so
                            // both faces read the same rows top to bottom.
                            if (k == 0)
                            {
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, 0, finish / sections * i);
                                tessellator.func_78374_a(width / 2, length, 0.0D, 0, finish / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0D, ps, finish / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, ps, finish / sections * i);
                            } else
                            {
                                // Vertices go in the reverse order of the front face, so with
                                // culling on this face shows from the other side.
                                tessellator.func_78374_a(-width / 2, length, 0.0D, ps, finish / sections * (i + 1));
                                tessellator.func_78374_a(width / 2, length, 0.0D, ps * 2, finish / sections * (i + 1));
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, ps * 2, finish / sections * i);
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, ps, finish / sections * i);
                            }
                            tessellator.func_78381_a();
                            // Moves the origin to this strip's bottom edge so the next strip
                            // starts where this one ended.
                            GL11.glTranslatef(0, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                // Culling is switched off again so the state change ends with the cape.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand)
        {
            // Stands get the same texture choice and strip geometry but no motion: a fixed
            // 5-degree tilt and no per-strip rotation.
            EntityStand stand = (EntityStand) entity;
            // Equipment index 3 is the stand's chest slot, the same item a player holds at armor
            // index 2.
            if (stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/armors/generalzod/default/generalzod_cape_" + damageAmount + ".png"));
                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();

                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0, -0.01F, 0.14F);
                float finish = capeLength / 32.0F;
                float ps = texWidth / 64.0F;
                float progress = 1.0F - Math.min(0.0F, 1.0F);
                GL11.glRotatef(5.0F, 1, 0, 0);
                for (int k = 0; k < 2; k++)
                {
                    GL11.glPushMatrix();

                    if (progress > 0.0F)
                    {
                        // Only a translation separates strips here, so all 200 strips lie in one
                        // plane.
                        for (int i = 0; i < sections; i++)
                        {
                            tessellator.func_78382_b();

                            if (k == 0)
                            {
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, 0, finish / sections * i);
                                tessellator.func_78374_a(width / 2, length, 0.0D, 0, finish / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2, length, 0.0D, ps, finish / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, ps, finish / sections * i);
                            } else
                            {
                                tessellator.func_78374_a(-width / 2, length, 0.0D, ps, finish / sections * (i + 1));
                                tessellator.func_78374_a(width / 2, length, 0.0D, ps * 2, finish / sections * (i + 1));
                                tessellator.func_78374_a(width / 2, 0.0D, 0.0D, ps * 2, finish / sections * i);
                                tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, ps, finish / sections * i);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }
                // Same cleanup order as the player branch: culling off, then the matrix popped.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
