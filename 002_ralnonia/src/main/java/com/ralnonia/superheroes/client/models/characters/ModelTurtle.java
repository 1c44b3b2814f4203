/*
 * Builds a turtle-style player model: a plain head with a block hanging below and behind it, arms,
 * legs, and a torso fitted with front plates and a back shell, all hung under inherited base
 * parts. func_78088_a asks AbilityHelper whether the entity is a player with shellDefense active.
 * If so, it moves the inherited body, arm, leg and head parts into a crouch and draws only body,
 * arms and legs itself; otherwise it defers to the base draw. In every case func_78087_a runs
 * afterwards.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelTurtle extends ModelPlayer {
    public ModelRenderer head;
    public ModelRenderer body;

    //Limbs
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    /**
     * Created at declaration, right after the super call, and positioned as the first step of the
     * constructor body.
     */
    public ModelRenderer leftleg = new ModelRenderer(this, 0, 16);

    //Head
    public ModelRenderer hair;

    //Body
    public ModelRenderer chestshell1;
    public ModelRenderer chestshell2;
    public ModelRenderer chestshell3;
    public ModelRenderer chestshell4;
    public ModelRenderer chestshell5;
    public ModelRenderer chestshell6;
    public ModelRenderer chestshell7;
    /**
     * The chestshell parts sit in front of the body's front face at z -2 and the backshell parts
     * at the back, reaching to z 2.2; all eleven are children of body and share texture rows at
     * 26,32 and 26,36.
     */
    public ModelRenderer backshell1;
    public ModelRenderer backshell2;
    public ModelRenderer backshell3;
    public ModelRenderer backshell4;

    public ModelTurtle(float scaleFactor) {
        super(scaleFactor, 0, 72, 48);
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        chestshell3 = new ModelRenderer(this, 26, 32);
        chestshell3.func_78793_a(0.0F, 0.0F, 0.0F);
        chestshell3.func_78790_a(-4.1F, 4.0F, -2.7F, 4, 3, 1, 0.0F);
        backshell1 = new ModelRenderer(this, 26, 36);
        backshell1.func_78793_a(0.0F, 0.0F, 0.0F);
        backshell1.func_78790_a(-3.0F, 0.5F, 1.2F, 6, 3, 1, 0.0F);
        // Tilts 0.20943952, twelve degrees, about the pivot at the top of the body, so a box at y
        // 2.5 moves in depth by about 2.5 × sin(0.209) ≈ 0.52; the lower back plates tilt less or
        // the other way.
        setRotation(backshell1, 0.20943952F, -0.0F, 0.0F);
        hair = new ModelRenderer(this, 0, 32);
        hair.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans y 0 to 3 and z -1 to 4, below the head box (y -8 to 0) and toward its back; as a
        // child of head it turns with it.
        hair.func_78790_a(-4.0F, 0.0F, -1.0F, 8, 3, 5, 0.0F);
        backshell2 = new ModelRenderer(this, 26, 36);
        backshell2.func_78793_a(0.0F, 0.0F, 0.0F);
        backshell2.func_78790_a(-3.5F, 2.5F, 0.9F, 7, 3, 1, 0.0F);
        setRotation(backshell2, 0.20943952F, -0.0F, 0.0F);
        chestshell7 = new ModelRenderer(this, 26, 32);
        chestshell7.func_78793_a(0.0F, 0.0F, 0.0F);
        chestshell7.func_78790_a(-3.5F, 8.5F, -3.2F, 7, 2, 1, 0.0F);
        setRotation(chestshell7, 0.10471976F, -0.0F, 0.0F);
        chestshell6 = new ModelRenderer(this, 26, 32);
        chestshell6.func_78793_a(0.0F, 0.0F, 0.0F);
        chestshell6.func_78790_a(0.55F, 6.5F, -3.2F, 4, 2, 1, 0.0F);
        // Mirrors chestshell5: x 0.55 to 4.55 against -4.55 to -0.55, the same x tilt and the
        // opposite z tilt; chestshell1/2 and chestshell3/4 pair the same way around x = 0.
        setRotation(chestshell6, 0.08726646F, -0.0F, 0.06981317F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        backshell4 = new ModelRenderer(this, 26, 36);
        backshell4.func_78793_a(0.0F, 0.0F, 0.0F);
        backshell4.func_78790_a(-3.0F, 7.5F, 2.2F, 6, 3, 1, 0.0F);
        setRotation(backshell4, -0.06981317F, -0.0F, 0.0F);
        chestshell1 = new ModelRenderer(this, 26, 32);
        chestshell1.func_78793_a(0.0F, 0.0F, 0.0F);
        chestshell1.func_78790_a(-4.2F, 1.0F, -2.5F, 4, 3, 1, 0.0F);
        setRotation(chestshell1, -0.08726646F, -0.0F, -0.06981317F);
        chestshell5 = new ModelRenderer(this, 26, 32);
        chestshell5.func_78793_a(0.0F, 0.0F, 0.0F);
        chestshell5.func_78790_a(-4.55F, 6.5F, -3.2F, 4, 2, 1, 0.0F);
        setRotation(chestshell5, 0.08726646F, -0.0F, -0.06981317F);
        backshell3 = new ModelRenderer(this, 26, 36);
        backshell3.func_78793_a(0.0F, 0.0F, 0.0F);
        backshell3.func_78790_a(-3.5F, 5.3F, 0.2F, 7, 3, 2, 0.0F);
        setRotation(backshell3, 0.08726646F, -0.0F, 0.0F);
        chestshell4 = new ModelRenderer(this, 26, 32);
        chestshell4.func_78793_a(0.0F, 0.0F, 0.0F);
        chestshell4.func_78790_a(0.1F, 4.0F, -2.7F, 4, 3, 1, 0.0F);
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        chestshell2 = new ModelRenderer(this, 26, 32);
        chestshell2.func_78793_a(0.0F, 0.0F, 0.0F);
        chestshell2.func_78790_a(0.2F, 1.0F, -2.5F, 4, 3, 1, 0.0F);
        setRotation(chestshell2, -0.08726646F, -0.0F, 0.06981317F);

        // hair is the only child of head, and head the only child added to field_78116_c.
        head.func_78792_a(hair);

        field_78116_c.func_78792_a(head);

        field_78112_f.func_78792_a(rightarm);
        field_78113_g.func_78792_a(leftarm);
        field_78123_h.func_78792_a(rightleg);
        field_78124_i.func_78792_a(leftleg);

        body.func_78792_a(chestshell1);
        body.func_78792_a(chestshell2);
        body.func_78792_a(chestshell3);
        body.func_78792_a(chestshell4);
        body.func_78792_a(chestshell5);
        body.func_78792_a(chestshell6);
        body.func_78792_a(chestshell7);
        body.func_78792_a(backshell1);
        body.func_78792_a(backshell2);
        body.func_78792_a(backshell3);
        body.func_78792_a(backshell4);

        // body is attached after its eleven children; either order gives the same placement since
        // children are positioned relative to body when drawn.
        field_78115_e.func_78792_a(body);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Entities that are not players always take the base draw.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Hunched pose while shell defense is active; the head is not rendered
            if (AbilityHelper.isAbilityActive(player, Ability.shellDefense)) {
                // 0.5 pitches the inherited body part by about 29 degrees, while each arm gets 0.4
                // added to the angle it already holds rather than set.
                field_78115_e.field_78795_f = 0.5F;
                field_78112_f.field_78795_f += 0.4F;
                field_78113_g.field_78795_f += 0.4F;
                // Leg pivots move to z 4 and y 9, and the two head-related inherited parts get y
                // 1, even though this branch draws neither of them.
                field_78123_h.field_78798_e = 4.0F;
                field_78124_i.field_78798_e = 4.0F;
                field_78123_h.field_78797_d = 9.0F;
                field_78124_i.field_78797_d = 9.0F;
                field_78116_c.field_78797_d = 1.0F;
                field_78114_d.field_78797_d = 1.0F;
                // A fixed 0.0625 is passed instead of the scale argument, so this branch draws at
                // one sixteenth per box unit whatever the caller asked for.
                field_78115_e.func_78785_a(0.0625F);
                field_78112_f.func_78785_a(0.0625F);
                field_78113_g.func_78785_a(0.0625F);
                field_78123_h.func_78785_a(0.0625F);
                field_78124_i.func_78785_a(0.0625F);
            }
            else {
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
        }
        else {
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        // Runs after either branch; the values it sets are in place for the next draw.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Sets the rotation angles of a model part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        // Assigns all three angles outright; unused axes receive -0F, which behaves as 0F.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
