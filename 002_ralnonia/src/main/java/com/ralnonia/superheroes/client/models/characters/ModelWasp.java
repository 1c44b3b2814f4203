/*
 * Builds a player model whose torso carries extra boxes, a pair of wing stubs with large flat wing
 * planes, and a second pair of flat flying-wing planes, all made from ModelRenderer boxes. The
 * constructor creates every part, links the small parts into a tree under the torso box, then
 * hangs the torso, arms and legs under renderers inherited from ModelPlayer. On each render the
 * parent model draws first, then the pose pass runs, and for players it swings the flying wings in
 * wingsAnimation. renderWings then shows or hides those flying wings based on the player's SCALE
 * property. Pose and visibility live in fields of this model instance, so whatever one call writes
 * stays in place until another call writes it again.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Adds its own parts on top of ModelPlayer and overrides the render and pose methods so the flying
 * wings can be animated and toggled.
 */
public class ModelWasp extends ModelPlayer
{
    /**
     * Torso and limb boxes; none is rendered directly by this class, because each is attached as a
     * child of an inherited renderer at the end of the constructor.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    /**
     * Two 3x3x1 boxes at z = -2.5, half a unit in front of the torso's front face at z = -2.0,
     * tilted by opposite angles of one degree.
     */
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    /**
     * Small detail boxes, mostly 1 or 2 units on a side, whose z offsets of -2.04 to -2.3 place
     * them just in front of the torso face. Many are paired left and right with the same roll
     * angle but opposite sign.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body4;
    public ModelRenderer Body9;
    public ModelRenderer Body14;
    public ModelRenderer Body19;
    public ModelRenderer Body25;
    /**
     * LWing and RWing1 are 2x2x1 stubs starting at z = 1.8; each carries a zero-width 7x13 plane
     * as its child (LWing1 and LWing1_1).
     */
    public ModelRenderer LWing;
    public ModelRenderer RWing1;
    /**
     * Flying-wing planes attached straight to the torso; their visibility and yaw change at render
     * time, unlike the fixed wing planes.
     */
    public ModelRenderer LWingFlying;
    public ModelRenderer RWingFlying;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body7;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body8;
    public ModelRenderer Body10;
    public ModelRenderer Body12;
    /**
     * Created in the field initializer, which runs after the super call returns and before the
     * constructor body, so it already exists when the constructor configures it.
     */
    public ModelRenderer Body13 = new ModelRenderer(this, 0, 34);
    public ModelRenderer Body11;
    public ModelRenderer Body15;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Body16;
    public ModelRenderer Body20;
    public ModelRenderer Body22;
    public ModelRenderer Body24;
    public ModelRenderer Body21;
    public ModelRenderer Body23;
    public ModelRenderer Body26;
    public ModelRenderer Body28;
    public ModelRenderer Body30;
    public ModelRenderer Body27;
    public ModelRenderer Body29;
    public ModelRenderer LWing1;
    public ModelRenderer LWing1_1;

    public ModelWasp(float expand)
    {
        // The expand argument is passed through unchanged; no part created here uses it, since
        // every box below has an inflation of 0.
        super(expand, 0, 64, 64);
        // Mirrors the texture on this box; the mirrored left-hand parts use this flag while their
        // right-hand counterparts do not.
        this.Body13.field_78809_i = true;
        // Every rotation point in this constructor is the origin, so each part pivots at its
        // parent's origin and its placement comes only from the box offsets.
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(1.65F, 6.3F, -2.14F, 1, 2, 1, 0.0F);
        // Rolls about Z by 0.3187 rad, about 18.3 degrees; the matching part Body8 uses -0.3187
        // rad, so the pair leans symmetrically.
        this.setRotateAngle(Body13, 0.0F, 0.0F, 0.31869712141416456F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, -0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 34);
        this.Body8.field_78809_i = true;
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(-1.95F, 4.1F, -2.24F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Body8, 0.0F, 0.0F, -0.31869712141416456F);
        this.Body22 = new ModelRenderer(this, 0, 34);
        this.Body22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body22.func_78790_a(-0.3F, 8.9F, -2.06F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body22, 0.0F, 0.0F, 0.18203784098300857F);
        this.LWing1_1 = new ModelRenderer(this, 30, 32);
        this.LWing1_1.field_78809_i = true;
        this.LWing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Width 0 makes this a flat plane, 7 tall and 13 deep, that extends backward from z = 2.5.
        this.LWing1_1.func_78790_a(-1.4F, 1.7F, 2.5F, 0, 7, 13, 0.0F);
        // The yaw is pi/3 (60 degrees) and the roll is about 1.59 rad (91 degrees); LWing1 uses
        // the negated yaw and roll, so the two planes mirror each other about the body's centre.
        this.setRotateAngle(LWing1_1, 0.27314402010181584F, 1.0471975511965979F, 1.5934855633333957F);
        this.Body12 = new ModelRenderer(this, 0, 34);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(-1.0F, 6.5F, -2.16F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body12, 0.0F, 0.0F, 0.18203784098300857F);
        this.Body24 = new ModelRenderer(this, 0, 34);
        this.Body24.field_78809_i = true;
        this.Body24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body24.func_78790_a(2.55F, 8.7F, -2.04F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Body24, 0.0F, 0.0F, 0.31869712141416456F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, -0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body9 = new ModelRenderer(this, 1, 33);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(-1.1F, 7.5F, -2.2F, 1, 1, 1, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, -0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LWing = new ModelRenderer(this, 30, 32);
        this.LWing.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LWing.func_78790_a(0.8F, 1.4F, 1.8F, 2, 2, 1, 0.0F);
        // The stubs are yawed by +0.182 and -0.1815 rad. Because each large plane is a child of a
        // stub, this yaw is added to the plane's own rotation.
        this.setRotateAngle(LWing, 0.0F, 0.18203784098300857F, 0.0F);
        this.RWing1 = new ModelRenderer(this, 30, 32);
        this.RWing1.field_78809_i = true;
        this.RWing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RWing1.func_78790_a(-2.8F, 1.4F, 1.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(RWing1, 0.0F, -0.18151424220741028F, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Body19 = new ModelRenderer(this, 1, 33);
        this.Body19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body19.func_78790_a(-1.2F, 9.4F, -2.1F, 1, 1, 1, 0.0F);
        this.RWingFlying = new ModelRenderer(this, 30, 42);
        this.RWingFlying.field_78809_i = true;
        this.RWingFlying.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RWingFlying.func_78790_a(-0.1F, 1.6F, 1.4F, 0, 7, 13, 0.0F);
        // These starting angles stay in effect only until wingsAnimation overwrites pitch, yaw and
        // roll, which it does whenever its flight check passes.
        this.setRotateAngle(RWingFlying, 0.18203784098300857F, -0.45535637380666936F, 0.27314402010181584F);
        this.Body11 = new ModelRenderer(this, 0, 34);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-4.8F, 5.7F, -2.18F, 1, 1, 1, 0.0F);
        this.Body4 = new ModelRenderer(this, 1, 33);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(0.1F, 4.0F, -2.3F, 1, 2, 1, 0.0F);
        this.Body29 = new ModelRenderer(this, 0, 34);
        this.Body29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body29.func_78790_a(-1.5F, 8.9F, -2.06F, 1, 1, 1, 0.0F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, -0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Breast2 = new ModelRenderer(this, 19, 32);
        this.Breast2.field_78809_i = true;
        this.Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Breast2.func_78790_a(0.2F, 1.0F, -2.5F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Breast2, 0.0F, 0.0F, 0.017453292519943295F);
        this.Body27 = new ModelRenderer(this, 0, 34);
        this.Body27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body27.func_78790_a(3.7F, 8.5F, -2.18F, 1, 1, 1, 0.0F);
        this.Body26 = new ModelRenderer(this, 0, 34);
        this.Body26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body26.func_78790_a(3.7F, 8.9F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body26, 0.0F, 0.0F, 0.3490658503988659F);
        this.LWingFlying = new ModelRenderer(this, 30, 42);
        this.LWingFlying.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LWingFlying.func_78790_a(-0.1F, 1.6F, 1.4F, 0, 7, 13, 0.0F);
        this.setRotateAngle(LWingFlying, 0.18203784098300857F, 0.45535637380666936F, -0.27314402010181584F);
        this.Body25 = new ModelRenderer(this, 1, 33);
        this.Body25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body25.func_78790_a(0.2F, 9.4F, -2.1F, 1, 1, 1, 0.0F);
        this.Body17 = new ModelRenderer(this, 0, 34);
        this.Body17.field_78809_i = true;
        this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body17.func_78790_a(-1.0F, 6.5F, -2.16F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body17, 0.0F, 0.0F, -0.18203784098300857F);
        this.Body18 = new ModelRenderer(this, 0, 34);
        this.Body18.field_78809_i = true;
        this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body18.func_78790_a(-2.65F, 6.3F, -2.14F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Body18, 0.0F, 0.0F, -0.31869712141416456F);
        this.Body7 = new ModelRenderer(this, 0, 34);
        this.Body7.field_78809_i = true;
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(0.95F, 4.1F, -2.24F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Body7, 0.0F, 0.0F, 0.31869712141416456F);
        this.LWing1 = new ModelRenderer(this, 30, 32);
        this.LWing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LWing1.func_78790_a(1.4F, 1.7F, 2.5F, 0, 7, 13, 0.0F);
        this.setRotateAngle(LWing1, 0.27314402010181584F, -1.0471975511965979F, -1.5934855633333957F);
        this.Body14 = new ModelRenderer(this, 1, 33);
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(0.1F, 7.5F, -2.2F, 1, 1, 1, 0.0F);
        this.Body6 = new ModelRenderer(this, 0, 34);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(0.2F, 3.3F, -2.26F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Body6, 0.0F, 0.0F, -0.18203784098300857F);
        this.Body30 = new ModelRenderer(this, 0, 34);
        this.Body30.field_78809_i = true;
        this.Body30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body30.func_78790_a(-3.55F, 8.7F, -2.04F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Body30, 0.0F, 0.0F, -0.31869712141416456F);
        this.Body1 = new ModelRenderer(this, 1, 33);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-1.1F, 4.0F, -2.3F, 1, 2, 1, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-3.7F, 3.9F, -2.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body2, 0.0F, 0.0F, -0.45535637380666936F);
        this.Body21 = new ModelRenderer(this, 0, 34);
        this.Body21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body21.func_78790_a(-4.7F, 8.5F, -2.08F, 1, 1, 1, 0.0F);
        this.Body15 = new ModelRenderer(this, 0, 34);
        this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body15.func_78790_a(3.8F, 6.0F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body15, 0.0F, 0.0F, 0.45535637380666936F);
        this.Body16 = new ModelRenderer(this, 0, 34);
        this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body16.func_78790_a(3.8F, 5.7F, -2.18F, 1, 1, 1, 0.0F);
        this.Body3 = new ModelRenderer(this, 0, 34);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-2.2F, 3.3F, -2.26F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.0F, 0.18203784098300857F);
        this.Body20 = new ModelRenderer(this, 0, 34);
        this.Body20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body20.func_78790_a(-4.7F, 8.9F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body20, 0.0F, 0.0F, -0.3490658503988659F);
        this.Breast1 = new ModelRenderer(this, 19, 32);
        this.Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Breast1.func_78790_a(-3.2F, 1.0F, -2.5F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Breast1, 0.0F, 0.0F, -0.017453292519943295F);
        this.Body5 = new ModelRenderer(this, 0, 34);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(2.7F, 3.9F, -2.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body5, 0.0F, 0.0F, 0.45535637380666936F);
        this.Body23 = new ModelRenderer(this, 0, 34);
        this.Body23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body23.func_78790_a(0.5F, 8.9F, -2.06F, 1, 1, 1, 0.0F);
        this.Body28 = new ModelRenderer(this, 0, 34);
        this.Body28.field_78809_i = true;
        this.Body28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body28.func_78790_a(-0.7F, 8.9F, -2.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body28, 0.0F, 0.0F, -0.18203784098300857F);
        this.Body10 = new ModelRenderer(this, 0, 34);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-4.8F, 6.0F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body10, 0.0F, 0.0F, -0.45535637380666936F);
        // A child is drawn in its parent's frame, so rotations compose. For example, Body27 has no
        // rotation of its own but sits under Body26 (roll 20 degrees), which in turn sits under
        // Body25, so Body27 is drawn tilted 20 degrees. Linking only stores references, so a child
        // can be attached before its parent is linked, as Body11 is to Body10 before Body10 joins
        // Body9.
        this.Body9.func_78792_a(this.Body13);
        this.Body4.func_78792_a(this.Body8);
        this.Body19.func_78792_a(this.Body22);
        this.RWing1.func_78792_a(this.LWing1_1);
        this.Body9.func_78792_a(this.Body12);
        this.Body19.func_78792_a(this.Body24);
        this.body.func_78792_a(this.Body9);
        this.body.func_78792_a(this.LWing);
        this.body.func_78792_a(this.RWing1);
        this.body.func_78792_a(this.Body19);
        this.body.func_78792_a(this.RWingFlying);
        this.Body10.func_78792_a(this.Body11);
        this.body.func_78792_a(this.Body4);
        this.Body28.func_78792_a(this.Body29);
        this.body.func_78792_a(this.Breast2);
        this.Body26.func_78792_a(this.Body27);
        this.Body25.func_78792_a(this.Body26);
        this.body.func_78792_a(this.LWingFlying);
        this.body.func_78792_a(this.Body25);
        this.Body14.func_78792_a(this.Body17);
        this.Body14.func_78792_a(this.Body18);
        this.Body1.func_78792_a(this.Body7);
        this.LWing.func_78792_a(this.LWing1);
        this.body.func_78792_a(this.Body14);
        this.Body4.func_78792_a(this.Body6);
        this.Body25.func_78792_a(this.Body30);
        this.body.func_78792_a(this.Body1);
        this.Body1.func_78792_a(this.Body2);
        this.Body20.func_78792_a(this.Body21);
        this.Body14.func_78792_a(this.Body15);
        this.Body15.func_78792_a(this.Body16);
        this.Body1.func_78792_a(this.Body3);
        this.Body19.func_78792_a(this.Body20);
        this.body.func_78792_a(this.Breast1);
        this.Body4.func_78792_a(this.Body5);
        this.Body22.func_78792_a(this.Body23);
        this.Body25.func_78792_a(this.Body28);
        this.Body9.func_78792_a(this.Body10);

        // Hooks the parts into the inherited renderers, so any rotation point or angle set on
        // those renderers also moves these boxes and everything beneath them.
        this.field_78115_e.func_78792_a(this.body);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ticksExisting, float headYaw, float headPitch, float scale)
    {
        // The parent draws first, and the pose and wing visibility are set afterwards in this same
        // call.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ticksExisting, headYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ticksExisting, headYaw, headPitch, scale, entity);
        // renderWings repeats this type check; from this call site its inner check always passes.
        if(entity instanceof EntityPlayer)
        {
            this.renderWings(limbSwing, limbSwingAmount, ticksExisting, headYaw, headPitch, scale, (EntityPlayer)entity);
        }
    }

    /**
     * Draws nothing. It only sets the flying wings' hide flag, which the library's ModelRenderer
     * checks before drawing a part.
     */
    public void renderWings(float limbSwing, float limbSwingAmount, float ticksExisting, float headYaw, float headPitch, float scale, Entity entity)
    {
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            // Shows the flying wings only for a scale below 0.8. For example, 0.5 clears the hide
            // flag; 0.8 or 1.0 sets it and the wings are hidden.
            if(LegendsProperties.SCALE.get(player) < 0.8F)
            {
                this.LWingFlying.field_78807_k = false;
                this.RWingFlying.field_78807_k = false;
            }
            else
            {
                this.LWingFlying.field_78807_k = true;
                this.RWingFlying.field_78807_k = true;
            }
        }
        else
        {
            // Any non-player entity gets hidden flying wings.
            this.LWingFlying.field_78807_k = true;
            this.RWingFlying.field_78807_k = true;
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ticksExisting, float headYaw, float headPitch, float scale, Entity entity)
    {
        // The parent pose is applied first, then the wing angles are written for player entities
        // only.
        super.func_78087_a(limbSwing, limbSwingAmount, ticksExisting, headYaw, headPitch, scale, entity);
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            this.wingsAnimation(limbSwing, limbSwingAmount, ticksExisting, headYaw, headPitch, scale, player);
        }
    }

    /**
     * Writes pitch, yaw and roll in radians, in the X, Y, Z order the library's ModelRenderer
     * applies them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Sets the flying wings' pitch, roll and yaw when the flight check from LegendsMathHelper
     * passes for this player.
     */
    private void wingsAnimation(float limbSwing, float limbSwingAmount, float ticksExisting, float headYaw, float headPitch, float scale, EntityPlayer player)
    {
        // Replaces the incoming value with the player's own tick counter, an integer, so the wing
        // angle changes once per game tick and is not interpolated between ticks.
        ticksExisting = player.field_70173_aa;
        float speed = 2.0F;
        float degree = 0.00001F;
        // When the check fails, nothing is reset: the flying wings keep the angles from the
        // constructor or from the last call in which the check passed.
        if(LegendsMathHelper.underBlockCheckerFlight(player))
        {
            this.LWingFlying.field_78795_f = 0.4F;
            this.LWingFlying.field_78808_h = 0.0F;
            // The yaw is cos(ticks * 2) * pi * 0.1 + 0.7, so it swings between about 0.386 and
            // 1.014 rad. At tick 0, cos(0) = 1 gives 0.314 + 0.7 = 1.014; the argument grows by 2
            // rad per tick, so one full beat takes about 3.14 ticks.
            this.LWingFlying.field_78796_g = MathHelper.func_76134_b(ticksExisting * speed) * (float)Math.PI * 0.1F + 0.7F;
            this.RWingFlying.field_78795_f = 0.4F;
            this.RWingFlying.field_78808_h = 0.0F;
            // The right wing takes the negated yaw of the left, so the two wings open and close as
            // mirror images.
            this.RWingFlying.field_78796_g = -this.LWingFlying.field_78796_g;

        }
    }
}
