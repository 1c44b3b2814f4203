/*
 * Builds a humanoid wolf-man model on top of ModelPlayer and draws it with an extra pass whose
 * texture depends on the wearer's chest item. The constructor creates about fifty ModelRenderer
 * detail parts and hangs each one under one of six base parts: Head1, Body, ArmRight, ArmLeft,
 * LegRight or LegLeft. It then hands those six to the matching inherited fields, so they move with
 * the parent model's own head, arms, legs and body. At draw time the parent model is drawn once.
 * Players and EntityStand instances then get a second draw with an armour texture chosen from a
 * three-step damage tier of the chest item. For players in the middle of a transformation, that
 * second draw uses a blend colour with computed alpha.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Detail parts come in left/right or first/second pairs built as mirror images across x: boxes are
 * placed at opposite x, pivots are negated, and y and z angles are flipped. A change to one side
 * usually needs the matching change on the other.
 */
public class ModelWolfMan extends ModelPlayer {

    public ModelRenderer Head1;
    public ModelRenderer Body;
    public ModelRenderer ArmRight;
    public ModelRenderer ArmLeft;
    public ModelRenderer LegRight;
    public ModelRenderer LegLeft;
    public ModelRenderer Head2;
    public ModelRenderer Teeth1;
    public ModelRenderer Mouth1;
    public ModelRenderer Cheek1;
    public ModelRenderer Cheek2;
    public ModelRenderer Sideburn1;
    public ModelRenderer Sideburn1_1;
    /**
     * Unlike every other part, this one is created in its field initializer. That runs after the
     * super constructor returns and before the constructor body, so it exists by the time the body
     * first configures it.
     */
    public ModelRenderer Mouth2 = new ModelRenderer(this, 0, 40);
    public ModelRenderer Nose;
    public ModelRenderer Brow1;
    public ModelRenderer Brow2;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer MuscleRight1;
    public ModelRenderer MuscleRight2;
    public ModelRenderer MuscleRight3;
    public ModelRenderer MuscleRight4;
    public ModelRenderer ClawRight1;
    public ModelRenderer ClawRight2;
    public ModelRenderer ClawRight3;
    public ModelRenderer ClawRight4;
    public ModelRenderer ClawRight5;
    public ModelRenderer MuscleLeft1;
    public ModelRenderer MuscleLeft2;
    public ModelRenderer MuscleLeft3;
    public ModelRenderer MuscleLeft4;
    public ModelRenderer ClawLeft1;
    public ModelRenderer ClawLeft2;
    public ModelRenderer ClawLeft3;
    public ModelRenderer ClawLeft4;
    public ModelRenderer ClawLeft5;
    public ModelRenderer FootRight1;
    public ModelRenderer PantsRight1;
    public ModelRenderer PantsRight2;
    public ModelRenderer FootRight2;
    public ModelRenderer FootRight3;
    public ModelRenderer FootRight4;
    public ModelRenderer FootLeft1;
    public ModelRenderer PantsLeft1;
    public ModelRenderer PantsLeft2;
    public ModelRenderer FootLeft2;
    public ModelRenderer FootLeft3;
    public ModelRenderer FootLeft4;

    /**
     * Every detail part follows the same steps: construct it with a texture offset into the
     * texture, call func_78793_a with a pivot, call func_78790_a with a box origin, size and zero
     * inflation, and for some parts call setRotation. Parts that share a texture offset (all four
     * pants pieces at 48,32, all claws at 24,32, all toes at 24,33) sample the same texture
     * region.
     */
    public ModelWolfMan(float scale) {
        // The 64 and 64 passed here set the texture size that the offsets below must fit inside.
        // For example, the pants offset 48,32 plus its box size still has to lie within 64 by 64.
        super(scale, 0, 64, 64);
        Mouth2.func_78793_a(0F, 0.2F, 0F);
        Mouth2.func_78790_a(-1.5F, -1.8F, -4.6F, 3, 1, 1, 0F);
        this.setRotation(Mouth2, -0.2617994F, 0F, 0F);
        PantsLeft1 = new ModelRenderer(this, 48, 32);
        PantsLeft1.func_78793_a(0F, 0F, 0F);
        PantsLeft1.func_78790_a(-2.3F, 0.1F, -1.5F, 1, 6, 3, 0F);
        LegRight = new ModelRenderer(this, 0, 16);
        LegRight.func_78793_a(0F, 0F, 0F);
        LegRight.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Nose = new ModelRenderer(this, 0, 47);
        Nose.func_78793_a(0F, -4.1F, -4F);
        Nose.func_78790_a(-1F, -1.5F, -0.1F, 2, 3, 1, 0F);
        this.setRotation(Nose, -0.13665928F, 0F, 0F);
        MuscleRight4 = new ModelRenderer(this, 34, 38);
        MuscleRight4.func_78793_a(0F, 0F, 0F);
        MuscleRight4.func_78790_a(-2.5F, -2.4F, -1.5F, 3, 1, 3, 0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        FootRight4 = new ModelRenderer(this, 24, 33);
        FootRight4.func_78793_a(0F, 0F, 0F);
        FootRight4.func_78790_a(1.4F, 11.25F, -3.4F, 0, 1, 1, 0F);
        Cheek1 = new ModelRenderer(this, 0, 35);
        Cheek1.func_78793_a(-1.8F, -2.2F, -4.1F);
        Cheek1.func_78790_a(-1.4F, -1F, -0.1F, 2, 3, 1, 0F);
        this.setRotation(Cheek1, -0.045553092F, 0.091106184F, 0.31869712F);
        ClawLeft5 = new ModelRenderer(this, 24, 32);
        ClawLeft5.func_78793_a(0F, 0F, 0F);
        ClawLeft5.func_78790_a(-0.5F, 9.9F, -1.8F, 0, 1, 1, 0F);
        MuscleLeft1 = new ModelRenderer(this, 26, 32);
        // The field_78809_i flag is set only on left-side or second-of-pair parts: ArmLeft,
        // LegLeft, most Muscle/Claw/Pants Left parts, FootLeft1, Chest2, Cheek2, Sideburn1_1 and
        // Brow2. No right-side or first-of-pair part sets it.
        MuscleLeft1.field_78809_i = true;
        MuscleLeft1.func_78793_a(0F, 0F, 0F);
        MuscleLeft1.func_78790_a(-0.5F, -1F, -2.3F, 3, 5, 1, 0F);
        PantsRight1 = new ModelRenderer(this, 48, 32);
        PantsRight1.func_78793_a(0F, 0F, 0F);
        PantsRight1.func_78790_a(-2.3F, 0.1F, -1.5F, 1, 6, 3, 0F);
        ClawRight5 = new ModelRenderer(this, 24, 32);
        ClawRight5.func_78793_a(0F, 0F, 0F);
        ClawRight5.func_78790_a(0.5F, 9.9F, -1.8F, 0, 1, 1, 0F);
        ClawLeft2 = new ModelRenderer(this, 24, 32);
        ClawLeft2.field_78809_i = true;
        ClawLeft2.func_78793_a(0F, 0F, 0F);
        // The four side claws on each arm are boxes of depth zero, so each is a flat 1 by 1 plane.
        // They sit at z -1.5, -0.5, 0.5 and 1.5. Left claws span x 2 to 3 and right claws span x
        // -3 to -2, the outer edges of ArmLeft (-1 to 3) and ArmRight (-3 to 1).
        ClawLeft2.func_78790_a(2F, 9.9F, -0.5F, 1, 1, 0, 0F);
        MuscleLeft2 = new ModelRenderer(this, 26, 38);
        MuscleLeft2.field_78809_i = true;
        MuscleLeft2.func_78793_a(0F, 0F, 0F);
        MuscleLeft2.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
        Head2 = new ModelRenderer(this, 0, 32);
        Head2.func_78793_a(0F, 0F, 0F);
        // Head2 spans y -8.9 to -7.9 while Head1's box tops out at y -8, so it overlaps the head
        // by 0.1 and sticks out 0.9 above it. Its 7 by 7 footprint stays inside Head1's 8 by 8.
        Head2.func_78790_a(-3.5F, -8.9F, -3.5F, 7, 1, 7, 0F);
        Mouth1 = new ModelRenderer(this, 0, 40);
        Mouth1.func_78793_a(0F, 0F, 0F);
        Mouth1.func_78790_a(-2F, -2F, -3.8F, 4, 1, 1, 0F);
        this.setRotation(Mouth1, 0.22759093F, 0F, 0F);
        Chest1 = new ModelRenderer(this, 25, 49);
        Chest1.func_78793_a(0F, 0F, 0F);
        // Chest1 spans x -4.1 to -0.1 and Chest2 spans 0.1 to 4.1, leaving a 0.2-wide gap down the
        // body's centre. Both start at z -2.3, so they stand 0.3 in front of the body's front face
        // at z -2.
        Chest1.func_78790_a(-4.1F, 0.4F, -2.3F, 4, 4, 1, 0F);
        this.setRotation(Chest1, 0F, 0F, -0.034906585F);
        MuscleLeft4 = new ModelRenderer(this, 34, 38);
        MuscleLeft4.field_78809_i = true;
        MuscleLeft4.func_78793_a(0F, 0F, 0F);
        MuscleLeft4.func_78790_a(-0.5F, -2.4F, -1.5F, 3, 1, 3, 0F);
        ClawLeft1 = new ModelRenderer(this, 24, 32);
        ClawLeft1.field_78809_i = true;
        ClawLeft1.func_78793_a(0F, 0F, 0F);
        ClawLeft1.func_78790_a(2F, 9.9F, -1.5F, 1, 1, 0, 0F);
        FootRight3 = new ModelRenderer(this, 24, 33);
        FootRight3.func_78793_a(0F, 0F, 0F);
        // The toes (FootRight2 to 4 and FootLeft2 to 4) are zero-width boxes at x -1.4, 0 and 1.4.
        // They sit at z -3.4, one unit further forward than the foot pieces at z -2.5, which
        // already sit ahead of the leg's front at z -2.
        FootRight3.func_78790_a(0F, 11.25F, -3.4F, 0, 1, 1, 0F);
        PantsLeft2 = new ModelRenderer(this, 48, 32);
        PantsLeft2.field_78809_i = true;
        PantsLeft2.func_78793_a(0F, 0F, 0F);
        PantsLeft2.func_78790_a(1.3F, 0.1F, -1.5F, 1, 6, 3, 0F);
        FootLeft2 = new ModelRenderer(this, 24, 33);
        FootLeft2.func_78793_a(0F, 0F, 0F);
        FootLeft2.func_78790_a(-1.4F, 11.25F, -3.4F, 0, 1, 1, 0F);
        ArmRight = new ModelRenderer(this, 40, 16);
        ArmRight.func_78793_a(0F, 0F, 0F);
        ArmRight.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        LegLeft = new ModelRenderer(this, 0, 16);
        LegLeft.field_78809_i = true;
        LegLeft.func_78793_a(0F, 0F, 0F);
        LegLeft.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Chest2 = new ModelRenderer(this, 35, 49);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0F, 0F, 0F);
        Chest2.func_78790_a(0.1F, 0.4F, -2.3F, 4, 4, 1, 0F);
        this.setRotation(Chest2, 0F, 0F, 0.034906585F);
        Chest3 = new ModelRenderer(this, 34, 42);
        Chest3.func_78793_a(0F, 0F, 0F);
        Chest3.func_78790_a(-3F, 4.3F, -2.2F, 6, 6, 1, 0F);
        FootLeft3 = new ModelRenderer(this, 24, 33);
        FootLeft3.func_78793_a(0F, 0F, 0F);
        FootLeft3.func_78790_a(0F, 11.25F, -3.4F, 0, 1, 1, 0F);
        Sideburn1 = new ModelRenderer(this, 6, 40);
        Sideburn1.func_78793_a(0F, 0F, 0F);
        // Sideburn1 covers x -4.6 to -3.6 and Sideburn1_1 covers 3.6 to 4.6. Each overlaps the
        // head's side faces at x ±4 by 0.4, and their y angles have opposite signs.
        Sideburn1.func_78790_a(-4.6F, -7.3F, -2.5F, 1, 6, 7, 0F);
        this.setRotation(Sideburn1, 0.045553092F, -0.091106184F, 0F);
        MuscleRight3 = new ModelRenderer(this, 34, 32);
        MuscleRight3.func_78793_a(0F, 0F, 0F);
        MuscleRight3.func_78790_a(-2.5F, -1F, 1.3F, 3, 5, 1, 0F);
        ClawLeft4 = new ModelRenderer(this, 24, 32);
        ClawLeft4.field_78809_i = true;
        ClawLeft4.func_78793_a(0F, 0F, 0F);
        ClawLeft4.func_78790_a(2F, 9.9F, 1.5F, 1, 1, 0, 0F);
        FootLeft4 = new ModelRenderer(this, 24, 33);
        FootLeft4.func_78793_a(0F, 0F, 0F);
        FootLeft4.func_78790_a(1.4F, 11.25F, -3.4F, 0, 1, 1, 0F);
        ClawLeft3 = new ModelRenderer(this, 24, 32);
        ClawLeft3.field_78809_i = true;
        ClawLeft3.func_78793_a(0F, 0F, 0F);
        ClawLeft3.func_78790_a(2F, 9.9F, 0.5F, 1, 1, 0, 0F);
        MuscleRight1 = new ModelRenderer(this, 26, 32);
        MuscleRight1.func_78793_a(0F, 0F, 0F);
        MuscleRight1.func_78790_a(-2.5F, -1F, -2.3F, 3, 5, 1, 0F);
        MuscleRight2 = new ModelRenderer(this, 26, 38);
        MuscleRight2.func_78793_a(0F, 0F, 0F);
        MuscleRight2.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
        FootLeft1 = new ModelRenderer(this, 48, 41);
        FootLeft1.field_78809_i = true;
        FootLeft1.func_78793_a(0F, 0F, 0F);
        // FootLeft1 and FootRight1 share the same box. Each is positioned through its own leg, so
        // only the leg's placement separates them.
        FootLeft1.func_78790_a(-1.5F, 11.05F, -2.5F, 3, 1, 1, 0F);
        FootRight1 = new ModelRenderer(this, 48, 41);
        FootRight1.func_78793_a(0F, 0F, 0F);
        FootRight1.func_78790_a(-1.5F, 11.05F, -2.5F, 3, 1, 1, 0F);
        ClawRight3 = new ModelRenderer(this, 24, 32);
        ClawRight3.func_78793_a(0F, 0F, 0F);
        ClawRight3.func_78790_a(-3F, 9.9F, 0.5F, 1, 1, 0, 0F);
        ClawRight1 = new ModelRenderer(this, 24, 32);
        ClawRight1.func_78793_a(0F, 0F, 0F);
        ClawRight1.func_78790_a(-3F, 9.9F, -1.5F, 1, 1, 0, 0F);
        Teeth1 = new ModelRenderer(this, 0, 43);
        Teeth1.func_78793_a(0F, 0F, 0F);
        Teeth1.func_78790_a(-1.45F, -2F, -4.16F, 3, 1, 1, 0F);
        ClawRight4 = new ModelRenderer(this, 24, 32);
        ClawRight4.func_78793_a(0F, 0F, 0F);
        ClawRight4.func_78790_a(-3F, 9.9F, 1.5F, 1, 1, 0, 0F);
        Brow1 = new ModelRenderer(this, 15, 40);
        Brow1.func_78793_a(-1.5F, -5.9F, -3.95F);
        Brow1.func_78790_a(-2F, -1F, -0.1F, 3, 2, 1, 0F);
        this.setRotation(Brow1, -0.045553092F, 0F, 0.091106184F);
        ArmLeft = new ModelRenderer(this, 40, 16);
        ArmLeft.field_78809_i = true;
        ArmLeft.func_78793_a(0F, 0F, 0F);
        ArmLeft.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Head1 = new ModelRenderer(this, 0, 0);
        Head1.func_78793_a(0F, 0F, 0F);
        Head1.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Cheek2 = new ModelRenderer(this, 0, 35);
        Cheek2.field_78809_i = true;
        // The cheeks mirror each other through pivots at x -1.8 and 1.8 and boxes offset so that
        // each 2-wide box reaches 0.6 past its pivot towards the centre. Their y and z angles are
        // negated between the two.
        Cheek2.func_78793_a(1.8F, -2.2F, -4.1F);
        Cheek2.func_78790_a(-0.6F, -1F, -0.1F, 2, 3, 1, 0F);
        this.setRotation(Cheek2, -0.045553092F, -0.091106184F, -0.31869712F);
        MuscleLeft3 = new ModelRenderer(this, 34, 32);
        MuscleLeft3.field_78809_i = true;
        MuscleLeft3.func_78793_a(0F, 0F, 0F);
        MuscleLeft3.func_78790_a(-0.5F, -1F, 1.3F, 3, 5, 1, 0F);
        PantsRight2 = new ModelRenderer(this, 48, 32);
        PantsRight2.func_78793_a(0F, 0F, 0F);
        PantsRight2.func_78790_a(1.3F, 0.1F, -1.5F, 1, 6, 3, 0F);
        FootRight2 = new ModelRenderer(this, 24, 33);
        FootRight2.func_78793_a(0F, 0F, 0F);
        FootRight2.func_78790_a(-1.4F, 11.25F, -3.4F, 0, 1, 1, 0F);
        Sideburn1_1 = new ModelRenderer(this, 6, 40);
        Sideburn1_1.field_78809_i = true;
        Sideburn1_1.func_78793_a(0F, 0F, 0F);
        Sideburn1_1.func_78790_a(3.6F, -7.3F, -2.5F, 1, 6, 7, 0F);
        this.setRotation(Sideburn1_1, 0.045553092F, 0.091106184F, 0F);
        Brow2 = new ModelRenderer(this, 15, 40);
        Brow2.field_78809_i = true;
        Brow2.func_78793_a(1.5F, -5.9F, -3.95F);
        Brow2.func_78790_a(-1F, -1F, -0.1F, 3, 2, 1, 0F);
        this.setRotation(Brow2, -0.045553092F, 0F, -0.091106184F);
        ClawRight2 = new ModelRenderer(this, 24, 32);
        ClawRight2.func_78793_a(0F, 0F, 0F);
        ClawRight2.func_78790_a(-3F, 9.9F, -0.5F, 1, 1, 0, 0F);
        // Head details go under Head1, chest pieces under Body, muscles and claws under their arm,
        // and pants and feet under their leg. A detail part added to the wrong base part would
        // follow that part's movement instead.
        this.Head1.func_78792_a(Mouth2);
        this.LegLeft.func_78792_a(PantsLeft1);
        this.Head1.func_78792_a(Nose);
        this.ArmRight.func_78792_a(MuscleRight4);
        this.LegRight.func_78792_a(FootRight4);
        this.Head1.func_78792_a(Cheek1);
        this.ArmLeft.func_78792_a(ClawLeft5);
        this.ArmLeft.func_78792_a(MuscleLeft1);
        this.LegRight.func_78792_a(PantsRight1);
        this.ArmRight.func_78792_a(ClawRight5);
        this.ArmLeft.func_78792_a(ClawLeft2);
        this.ArmLeft.func_78792_a(MuscleLeft2);
        this.Head1.func_78792_a(Head2);
        this.Head1.func_78792_a(Mouth1);
        this.Body.func_78792_a(Chest1);
        this.ArmLeft.func_78792_a(MuscleLeft4);
        this.ArmLeft.func_78792_a(ClawLeft1);
        this.LegRight.func_78792_a(FootRight3);
        this.LegLeft.func_78792_a(PantsLeft2);
        this.LegLeft.func_78792_a(FootLeft2);
        this.Body.func_78792_a(Chest2);
        this.Body.func_78792_a(Chest3);
        this.LegLeft.func_78792_a(FootLeft3);
        this.Head1.func_78792_a(Sideburn1);
        this.ArmRight.func_78792_a(MuscleRight3);
        this.ArmLeft.func_78792_a(ClawLeft4);
        this.LegLeft.func_78792_a(FootLeft4);
        this.ArmLeft.func_78792_a(ClawLeft3);
        this.ArmRight.func_78792_a(MuscleRight1);
        this.ArmRight.func_78792_a(MuscleRight2);
        this.LegLeft.func_78792_a(FootLeft1);
        this.LegRight.func_78792_a(FootRight1);
        this.ArmRight.func_78792_a(ClawRight3);
        this.ArmRight.func_78792_a(ClawRight1);
        this.Head1.func_78792_a(Teeth1);
        this.ArmRight.func_78792_a(ClawRight4);
        this.Head1.func_78792_a(Brow1);
        this.Head1.func_78792_a(Cheek2);
        this.ArmLeft.func_78792_a(MuscleLeft3);
        this.LegRight.func_78792_a(PantsRight2);
        this.LegRight.func_78792_a(FootRight2);
        this.Head1.func_78792_a(Sideburn1_1);
        this.Head1.func_78792_a(Brow2);
        this.ArmRight.func_78792_a(ClawRight2);

        // The six base parts are handed to inherited fields of the parent model. All detail parts
        // are already registered under them, so the parent's own draw includes the whole wolf-man.
        this.field_78116_c.func_78792_a(Head1);
        this.field_78112_f.func_78792_a(ArmRight);
        this.field_78113_g.func_78792_a(ArmLeft);
        this.field_78123_h.func_78792_a(LegRight);
        this.field_78124_i.func_78792_a(LegLeft);
        this.field_78115_e.func_78792_a(Body);
    }


    /**
     * Every path begins with a full draw of the parent model. Depending on the entity type and
     * chest item, a second full draw follows, usually with a texture bound here. A player with no
     * chest item, or any entity that is neither player nor EntityStand, still gets a second plain
     * draw with whatever texture is already bound.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a runs after the first draw and before any second draw, so only the second
        // draw sees what it sets.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {

            EntityPlayer player = (EntityPlayer) entity;
            // Players read slot index 2 here, while stands read index 3 through a different method
            // further down. The two indices are not interchangeable.
            ItemStack chest = player.func_82169_q(2);
            if (chest != null) {
                int durability = 0;
                // The tier compares func_77960_j against integer fractions of func_77958_k. With
                // 100 as the maximum, the cut-offs are 50 + 25 = 75 and 50, so 80 gives tier 2, 60
                // gives tier 1, and 50 or less gives 0 because the tests are strictly greater. The
                // higher tier must be tested first, since any value over 75 also passes the
                // over-50 test. With 0 as the maximum, both cut-offs are 0.
                if (chest.func_77960_j() > (chest.func_77958_k() / 2 + chest.func_77958_k() / 4)) {
                    durability = 2;
                } else if (chest.func_77960_j() > (chest.func_77958_k() / 2)) {
                    durability = 1;
                }
                // The tier becomes part of the file name, so textures named wolfman_0, wolfman_1
                // and wolfman_2 must exist for every tier that can occur.
                ResourceLocation armorLoc = new ResourceLocation("horror:textures/models/armors/wolfman/default/wolfman_" + durability + ".png");
                // A positive transform-ticks value chooses the blended draw. Zero or a negative
                // value chooses the opaque draw.
                if (PlayerHelper.getTransformTicks(player) > 0) {
                    // Push and pop save only the matrix stack. The blend and color states are
                    // reset before the pop; the depth-test state stays in effect after it.
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(armorLoc);
                    // Alpha is simply one minus the value returned, with no clamping. Returned
                    // values nearer zero therefore give a more opaque draw, and larger ones push
                    // alpha to zero or below.
                    float alpha = 1 - PlayerHelper.getTransformTicks(player);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // The colour goes back to opaque white before leaving, so later drawing is not
                    // tinted by the alpha set above.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(armorLoc);
                    // The colour is forced to opaque white before drawing, so a tint left behind
                    // by earlier drawing does not carry into this pass.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                }
            } else {
                // With no chest item, the texture is not rebound here, so this second draw uses
                // whichever texture the first draw left bound.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
        } else if (entity instanceof EntityStand) {
            // Unlike the player branch, a stand gets its plain draw first and the textured draw
            // only after it, so a stand with a chest item is drawn three times in all.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            EntityStand stand = (EntityStand) entity;
            // func_71124_b(3) is called twice, once for the null test and once to fetch the item,
            // and the code relies on both calls returning the same stack.
            if (stand.func_71124_b(3) != null) {
                ItemStack chest = stand.func_71124_b(3);
                int durability = 0;
                if (chest.func_77960_j() > (chest.func_77958_k() / 2 + chest.func_77958_k() / 4)) {
                    durability = 2;
                } else if (chest.func_77960_j() > (chest.func_77958_k() / 2)) {
                    durability = 1;
                }
                // The tier rule matches the player branch, but stands use the wolfman_solid_
                // texture set, and no blend or colour change is applied for them.
                ResourceLocation armorLoc = new ResourceLocation("horror:textures/models/armors/wolfman/default/wolfman_solid_" + durability + ".png");
                GL11.glPushMatrix();
                Minecraft.func_71410_x().field_71446_o.func_110577_a(armorLoc);
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                GL11.glPopMatrix();
            }
        } else {
            // Any entity other than a player or an EntityStand gets just this second plain draw,
            // with no texture bound here.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

    }

    /**
     * Writes the three angle fields directly and nothing else. It is used only inside the
     * constructor, so the angles set there are the resting pose until other code changes those
     * fields.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
