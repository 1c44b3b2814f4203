/*
 * Builds a player-shaped model dressed with hair, crown, stars and gold and blue plates, and draws
 * a long textured strip behind the head. The constructor creates each ModelRenderer part and poses
 * it with setRotateAngle. It adds hair, crown, Star1 and Star2 to head and every other decoration
 * to body, then adds those six own parts to the matching inherited ModelPlayer fields. The render
 * override calls the superclass, then func_78087_a, then the static renderHair with a length of
 * 16. renderHair binds the shared hair texture and stacks 200 thin quads into a two-faced strip
 * for an EntityPlayer or EntityStand that passes its slot check, and for players it bends the
 * strip from interpolated movement when PlayerHelper.capeMovement allows, using
 * LegendsClientEventHandler.renderTick as the partial tick; every GL matrix it pushes is popped
 * before it returns.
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Each part is a public field; all but Gold8 are created in the constructor, and the two ints
 * given to each ModelRenderer are its texture offset.
 */
public class ModelWonderWoman extends ModelPlayer {
    /**
     * One texture shared by every renderHair call and by both entity branches; it is bound right
     * before the strip is drawn and is left bound afterwards.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/wonderwoman/default/hair.png");

    // fields
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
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
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Crown1;
    public ModelRenderer Crown2;
    public ModelRenderer Crown3;
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    public ModelRenderer Gold1;
    public ModelRenderer Gold2;
    public ModelRenderer Gold3;
    public ModelRenderer Gold4;
    public ModelRenderer Gold5;
    public ModelRenderer Gold6;
    public ModelRenderer Gold7;
    /**
     * Built at field initialisation, which runs after the super call and before the rest of the
     * constructor body, so the constructor only places and turns it.
     */
    public ModelRenderer Gold8 = new ModelRenderer(this, 18, 32);
    public ModelRenderer Gold9;
    public ModelRenderer Gold10;
    public ModelRenderer Gold11;
    public ModelRenderer Gold12;
    public ModelRenderer Gold13;
    public ModelRenderer Gold14;
    public ModelRenderer Blue1;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Blue7;
    public ModelRenderer Blue8;
    public ModelRenderer Blue9;
    public ModelRenderer Blue10;
    public ModelRenderer Star3;
    public ModelRenderer Star4;
    public ModelRenderer Star5;
    public ModelRenderer Star6;
    public ModelRenderer Star7;
    public ModelRenderer Star8;
    public ModelRenderer Gold15;
    public ModelRenderer Gold16;

    /**
     * expand goes only to the superclass; every box below passes 0.0F in its last slot rather than
     * expand.
     */
    public ModelWonderWoman(float expand) {
        super(expand, 0, 64, 64);

        // left pectoral plate
         Gold8.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold8.func_78790_a(1.8F, 1.72F, -2.77F, 2, 1, 1, 0.0F);
         // 0.13665928 rad is about 7.8 degrees; Gold3 uses the same angles with opposite signs and
         // the mirrored x range (−3.8..−1.8 against 1.8..3.8), so the two chest pieces tilt
         // symmetrically.
         this.setRotateAngle(Gold8, 0.0F, -0.13665928F, 0.13665928F);

        // right gold of the belt
         Gold14 = new ModelRenderer(this, 18, 32);
         Gold14.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold14.func_78790_a(-3.3F, 8.3F, -2.18F, 1, 1, 1, 0.0F);
         this.setRotateAngle(Gold14, 0.0F, 0.0F, -0.34906584F);

        // right arm
         rightarm = new ModelRenderer(this, 40, 16);
         rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
         rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        // left arm
         leftarm = new ModelRenderer(this, 40, 16);
         // Only leftarm, leftleg, Hair8, Hair12 and Hair13 set field_78809_i; each left limb keeps
         // the same texture offset as its right twin (40, 16 for arms, 0, 16 for legs).
         leftarm.field_78809_i = true;
         leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
         // Starts at x −1 where the right arm starts at −3; both are 4 wide, so they span −1..3
         // and −3..1 around their own origins.
         leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        // center bottom star
         Star3 = new ModelRenderer(this, 22, 37);
         Star3.func_78793_a(0.0F, 0.0F, 0.0F);
         Star3.func_78790_a(-0.5F, 11.9F, -2.06F, 1, 1, 1, 0.0F);

        // right leg
         rightleg = new ModelRenderer(this, 0, 16);
         rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
         rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        // left lower plate
         Gold10 = new ModelRenderer(this, 18, 32);
         Gold10.func_78793_a(0.0F, 0.0F, 0.0F);
         // Spans x −3.1..0.9 while Gold11 spans −0.9..3.1 with the opposite small tilt, so the two
         // overlap across the middle where Gold12 covers −0.5..0.5.
         Gold10.func_78790_a(-3.1F, 9.3F, -2.2F, 4, 2, 1, 0.0F);
         this.setRotateAngle(Gold10, 0.0F, 0.0F, 0.091106184F);

        // head
         head = new ModelRenderer(this, 0, 0);
         head.func_78793_a(0.0F, 0.0F, 0.0F);
         // The head spans y −8..0 and x, z −4..4, so hair, crown and star boxes use negative y and
         // z between −4.08 and −4.3 to sit just in front of its face.
         head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        // right star of the lower blue
         Star5 = new ModelRenderer(this, 22, 37);
         Star5.func_78793_a(0.0F, 0.0F, 0.0F);
         Star5.func_78790_a(-2.5F, 11.5F, -2.06F, 1, 1, 1, 0.0F);

        // left upper blue
         Blue6 = new ModelRenderer(this, 29, 32);
         Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue6.func_78790_a(-1.2F, 11.0F, 1.05F, 4, 2, 1, 0.0F);
         this.setRotateAngle(Blue6, 0.0F, 0.0F, 0.22759093F);

        // hair tail right
         Hair12 = new ModelRenderer(this, 0, 32);
         Hair12.field_78809_i = true;
         Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair12.func_78790_a(3.2F, -5.1F, -2.0F, 1, 4, 3, 0.0F);

        // left lower blue
         Blue3 = new ModelRenderer(this, 29, 32);
         Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue3.func_78790_a(-3.99F, 9.9F, -2.05F, 1, 2, 1, 0.0F);

        // right pectoral
         Gold3 = new ModelRenderer(this, 18, 32);
         Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold3.func_78790_a(-3.8F, 1.72F, -2.77F, 2, 1, 1, 0.0F);
         this.setRotateAngle(Gold3, 0.0F, 0.13665928F, -0.13665928F);

        // left upper blue
         Blue1 = new ModelRenderer(this, 29, 32);
         Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
         // Spans z −2.05..−1.05, 0.05 in front of the body's face at −2, so its faces are not in
         // the body's plane; Blue6 to Blue10 repeat the front blues at the back with z near 1.04.
         Blue1.func_78790_a(-1.2F, 11.0F, -2.05F, 4, 2, 1, 0.0F);
         this.setRotateAngle(Blue1, 0.0F, 0.0F, 0.22759093F);

        // right pectoral plate
         Breast1 = new ModelRenderer(this, 0, 44);
         Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
         Breast1.func_78790_a(-3.2F, 1.6F, -2.5F, 3, 3, 1, 0.0F);
         this.setRotateAngle(Breast1, 0.0F, 0.091106184F, 0.0F);

        // hair top left
         Hair1 = new ModelRenderer(this, 0, 32);
         Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair1.func_78790_a(-2.0F, -8.2F, -4.2F, 4, 1, 1, 0.0F);

        // body
         body = new ModelRenderer(this, 16, 16);
         body.func_78793_a(0.0F, 0.0F, 0.0F);
         // The body spans x −4..4, y 0..12, z −2..2 from its origin; every decoration added to
         // body is placed against these bounds.
         body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        // hair glide left
         Hair5 = new ModelRenderer(this, 0, 33);
         Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair5.func_78790_a(-4.0F, -6.0F, -4.3F, 1, 3, 1, 0.0F);

        // right rotation star
         Star4 = new ModelRenderer(this, 22, 37);
         Star4.func_78793_a(0.0F, 0.0F, 0.0F);
         Star4.func_78790_a(8.3F, 8.3F, -2.06F, 1, 1, 1, 0.0F);
         // Turned π/4 about z around the origin, the box centre (8.8, 8.8) lands at about (0,
         // 12.4), at the bottom centre of the body; the offset and the angle must change together
         // or the star moves along an arc.
         this.setRotateAngle(Star4, 0.0F, 0.0F, 0.7853982F);

        // left leg
         leftleg = new ModelRenderer(this, 0, 16);
         leftleg.field_78809_i = true;
         leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
         leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        // side right hair
         Hair7 = new ModelRenderer(this, 6, 34);
         Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair7.func_78790_a(2.0F, -6.2F, -4.3F, 1, 2, 1, 0.0F);

        // right pectoral plate gold
         Gold1 = new ModelRenderer(this, 18, 32);
         Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold1.func_78790_a(0.9F, 1.3F, -1.7F, 1, 2, 1, 0.0F);
         this.setRotateAngle(Gold1, 0.0F, 0.7853982F, 0.18203785F);

        // hair side left
         Hair3 = new ModelRenderer(this, 0, 33);
         Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair3.func_78790_a(-2.4F, -6.3F, -4.29F, 1, 1, 1, 0.0F);

        // left side cuff
         Blue9 = new ModelRenderer(this, 29, 32);
         Blue9.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue9.func_78790_a(2.99F, 9.9F, 1.04F, 1, 2, 1, 0.0F);

        // hair fold
         Hair13 = new ModelRenderer(this, 0, 32);
         Hair13.field_78809_i = true;
         Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair13.func_78790_a(3.3F, -4.5F, 0.99F, 1, 3, 3, 0.0F);

        // center star
         Star1 = new ModelRenderer(this, 18, 36);
         Star1.func_78793_a(0.0F, 0.0F, 0.0F);
         Star1.func_78790_a(-0.5F, -6.05F, -4.11F, 1, 1, 1, 0.0F);

        // right gold
         Gold6 = new ModelRenderer(this, 20, 32);
         Gold6.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold6.func_78790_a(-0.5F, 1.1F, -2.2F, 1, 1, 1, 0.0F);

        // left pectoral
         Breast2 = new ModelRenderer(this, 0, 44);
         Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
         Breast2.func_78790_a(0.2F, 1.6F, -2.5F, 3, 3, 1, 0.0F);
         this.setRotateAngle(Breast2, 0.0F, -0.091106184F, 0.017453292F);

        // belt front
         Gold12 = new ModelRenderer(this, 18, 32);
         Gold12.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold12.func_78790_a(-0.5F, 9.3F, -2.08F, 1, 2, 1, 0.0F);

        // hair side back left
         Hair11 = new ModelRenderer(this, 0, 32);
         Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair11.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0.0F);

        // hair back glide
         Hair8 = new ModelRenderer(this, 4, 32);
         Hair8.field_78809_i = true;
         Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair8.func_78790_a(2.99F, -6.6F, -4.21F, 1, 5, 2, 0.0F);

        // left rotation star of the top
         Star2 = new ModelRenderer(this, 18, 36);
         Star2.func_78793_a(0.0F, 0.0F, 0.0F);
         Star2.func_78790_a(-4.4F, -4.4F, -4.11F, 1, 1, 1, 0.0F);
         // Centre (−3.9, −3.9) turned by π/4 lands at about (0, −5.5), almost on Star1's centre
         // (0, −5.55), so it shows as a turned copy over Star1.
         this.setRotateAngle(Star2, 0.0F, 0.0F, 0.7853982F);

        // left pectoral plate gold
         Gold5 = new ModelRenderer(this, 18, 32);
         Gold5.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold5.func_78790_a(-1.9F, 1.3F, -1.7F, 1, 2, 1, 0.0F);
         this.setRotateAngle(Gold5, 0.0F, -0.7853982F, -0.18203785F);

        // hair side front left
         Hair10 = new ModelRenderer(this, 0, 32);
         Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair10.func_78790_a(-4.2F, -5.1F, -2.0F, 1, 4, 3, 0.0F);

        // top left crown
         Crown1 = new ModelRenderer(this, 18, 32);
         Crown1.func_78793_a(0.0F, 0.0F, 0.0F);
         Crown1.func_78790_a(-2.3F, -6.9F, -4.1F, 3, 2, 1, 0.0F);
         this.setRotateAngle(Crown1, 0.0F, 0.0F, 0.31869712F);

        // left gold
         Gold7 = new ModelRenderer(this, 18, 32);
         Gold7.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold7.func_78790_a(0.1F, 2.2F, -2.5F, 2, 1, 1, 0.0F);
         this.setRotateAngle(Gold7, 0.0F, 0.0F, -0.08726646F);

        // right side gold
         Gold9 = new ModelRenderer(this, 18, 33);
         Gold9.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold9.func_78790_a(3.0F, 2.25F, -2.28F, 1, 1, 1, 0.0F);

        // left star of the lower blue
         Star7 = new ModelRenderer(this, 22, 37);
         Star7.func_78793_a(0.0F, 0.0F, 0.0F);
         Star7.func_78790_a(1.5F, 11.5F, -2.06F, 1, 1, 1, 0.0F);

        // left side rotation
         Star8 = new ModelRenderer(this, 22, 37);
         Star8.func_78793_a(0.0F, 0.0F, 0.0F);
         Star8.func_78790_a(-7.6F, 9.4F, -2.06F, 1, 1, 1, 0.0F);
         // Centre (−7.1, 9.9) turned by −π/4 lands at about (2.0, 12.0); Star6 mirrors it with
         // +π/4 to about (−2.0, 12.0), next to Star7 and Star5.
         this.setRotateAngle(Star8, 0.0F, 0.0F, -0.7853982F);

        // hair top
         Hair2 = new ModelRenderer(this, 0, 33);
         Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
         // Six wide from −3.01, so it spans −3.01..2.99; Hair1 sits one unit higher and narrower,
         // −2..2.
         Hair2.func_78790_a(-3.01F, -7.2F, -4.3F, 6, 1, 1, 0.0F);

        // right lower blue
         Blue4 = new ModelRenderer(this, 29, 32);
         Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue4.func_78790_a(2.99F, 9.9F, -2.05F, 1, 2, 1, 0.0F);

        // left lower blue
         Blue7 = new ModelRenderer(this, 29, 32);
         Blue7.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue7.func_78790_a(-2.8F, 11.0F, 1.04F, 4, 2, 1, 0.0F);
         this.setRotateAngle(Blue7, 0.0F, 0.0F, -0.22759093F);

        // right lower plate
         Gold11 = new ModelRenderer(this, 18, 32);
         Gold11.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold11.func_78790_a(-0.9F, 9.3F, -2.19F, 4, 2, 1, 0.0F);
         this.setRotateAngle(Gold11, 0.0F, 0.0F, -0.091106184F);

        // right lower blue
         Blue2 = new ModelRenderer(this, 29, 32);
         Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue2.func_78790_a(-2.8F, 11.0F, -2.04F, 4, 2, 1, 0.0F);
         this.setRotateAngle(Blue2, 0.0F, 0.0F, -0.22759093F);

        // right side rotation gold
         Gold2 = new ModelRenderer(this, 18, 32);
         Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold2.func_78790_a(-2.1F, 2.2F, -2.5F, 2, 1, 1, 0.0F);
         this.setRotateAngle(Gold2, 0.0F, 0.0F, 0.08726646F);

        // left front blue
         Blue10 = new ModelRenderer(this, 29, 32);
         Blue10.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue10.func_78790_a(-0.5F, 11.3F, 1.04F, 1, 2, 1, 0.0F);

        // right side cuff
         Blue8 = new ModelRenderer(this, 29, 32);
         Blue8.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue8.func_78790_a(-3.99F, 9.9F, 1.04F, 1, 2, 1, 0.0F);

        // left cuff
         Gold16 = new ModelRenderer(this, 20, 32);
         Gold16.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold16.func_78790_a(3.0F, 9.0F, 1.2F, 1, 2, 1, 0.0F);

        // left side gold
         Gold4 = new ModelRenderer(this, 18, 33);
         Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold4.func_78790_a(-3.99F, 2.25F, -2.28F, 1, 1, 1, 0.0F);

        // right top rotation star
         Star6 = new ModelRenderer(this, 22, 37);
         Star6.func_78793_a(0.0F, 0.0F, 0.0F);
         Star6.func_78790_a(6.6F, 9.4F, -2.06F, 1, 1, 1, 0.0F);
         this.setRotateAngle(Star6, 0.0F, 0.0F, 0.7853982F);

        // top right crown
         Crown2 = new ModelRenderer(this, 18, 32);
         Crown2.func_78793_a(0.0F, 0.0F, 0.0F);
         Crown2.func_78790_a(-0.8F, -6.9F, -4.09F, 3, 2, 1, 0.0F);
         this.setRotateAngle(Crown2, 0.0F, 0.0F, -0.31869712F);

        // side left hair
         Hair4 = new ModelRenderer(this, 1, 34);
         Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair4.func_78790_a(-3.0F, -6.3F, -4.3F, 1, 2, 1, 0.0F);

        // hair back left glid
         Hair6 = new ModelRenderer(this, 0, 33);
         Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair6.func_78790_a(-4.3F, -5.7F, -3.99F, 1, 4, 2, 0.0F);

        // gold right of the belt
         Gold13 = new ModelRenderer(this, 18, 32);
         Gold13.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold13.func_78790_a(2.4F, 8.3F, -2.18F, 1, 1, 1, 0.0F);
         // Counterpart of Gold14 with the opposite turn of 0.34906584 rad, about 20 degrees.
         this.setRotateAngle(Gold13, 0.0F, 0.0F, 0.34906584F);

        // front right blue
         Blue5 = new ModelRenderer(this, 29, 32);
         Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
         Blue5.func_78790_a(-0.5F, 11.3F, -2.04F, 1, 2, 1, 0.0F);

        // right side cuff
         Gold15 = new ModelRenderer(this, 20, 32);
         Gold15.func_78793_a(0.0F, 0.0F, 0.0F);
         Gold15.func_78790_a(-3.99F, 9.0F, 1.2F, 1, 2, 1, 0.0F);

        // corner crown
         Crown3 = new ModelRenderer(this, 18, 33);
         Crown3.func_78793_a(0.0F, 0.0F, 0.0F);
         Crown3.func_78790_a(-4.1F, -4.1F, -4.08F, 1, 1, 1, 0.0F);
         // Centre (−3.6, −3.6) turned by π/4 lands at about (0, −5.1), just below the two forehead
         // stars.
         this.setRotateAngle(Crown3, 0.0F, 0.0F, 0.7853982F);

        // left side hair
         Hair9 = new ModelRenderer(this, 0, 33);
         Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
         Hair9.func_78790_a(3.2F, -6.3F, -4.0F, 1, 4, 2, 0.0F);

         // A part's box coordinates are read relative to the part it is added to, so moving a
         // decoration between head and body changes which pose it follows while its numbers stay
         // the same.
         body.func_78792_a(Gold8);
         body.func_78792_a(Gold14);
         body.func_78792_a(Star3);
         body.func_78792_a(Gold10);
         body.func_78792_a(Star5);
         body.func_78792_a(Blue6);
         head.func_78792_a(Hair12);
         body.func_78792_a(Blue3);
         body.func_78792_a(Gold3);
         body.func_78792_a(Blue1);
         body.func_78792_a(Breast1);
         head.func_78792_a(Hair1);
         head.func_78792_a(Hair5);
         body.func_78792_a(Star4);
         head.func_78792_a(Hair7);
         body.func_78792_a(Gold1);
         head.func_78792_a(Hair3);
         body.func_78792_a(Blue9);
         head.func_78792_a(Hair13);
         head.func_78792_a(Star1);
         body.func_78792_a(Gold6);
         body.func_78792_a(Breast2);
         body.func_78792_a(Gold12);
         head.func_78792_a(Hair11);
         head.func_78792_a(Hair8);
         head.func_78792_a(Star2);
         body.func_78792_a(Gold5);
         head.func_78792_a(Hair10);
         head.func_78792_a(Crown1);
         body.func_78792_a(Gold7);
         body.func_78792_a(Gold9);
         body.func_78792_a(Star7);
         body.func_78792_a(Star8);
         head.func_78792_a(Hair2);
         body.func_78792_a(Blue4);
         body.func_78792_a(Blue7);
         body.func_78792_a(Gold11);
         body.func_78792_a(Blue2);
         body.func_78792_a(Gold2);
         body.func_78792_a(Blue10);
         body.func_78792_a(Blue8);
         body.func_78792_a(Gold16);
         body.func_78792_a(Gold4);
         body.func_78792_a(Star6);
         head.func_78792_a(Crown2);
         head.func_78792_a(Hair4);
         head.func_78792_a(Hair6);
         body.func_78792_a(Gold13);
         body.func_78792_a(Blue5);
         body.func_78792_a(Gold15);
         head.func_78792_a(Crown3);
         head.func_78792_a(Hair9);

        // The only link between this class's parts and the inherited ones; without these six calls
        // none of the parts above is reached from the superclass fields.
        this.field_78116_c.func_78792_a(head);
        this.field_78115_e.func_78792_a(body);
        this.field_78113_g.func_78792_a(leftarm);
        this.field_78112_f.func_78792_a(rightarm);
        this.field_78124_i.func_78792_a(leftleg);
        this.field_78123_h.func_78792_a(rightleg);
    }

    /**
     * Overwrites rather than adds to the three angle fields, so a second call keeps only the last
     * angles; setRotateAngle(Star4, 0, 0, 0.7853982F) leaves x and y at 0 and z at π/4.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Order is superclass draw, then func_78087_a with the entity moved to the last argument, then
     * renderHair, which reads field_78116_c or field_78114_d only after func_78087_a has run.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 16 becomes capeLength: the strip is 16 × 0.0625 = 1.0 units long in total and samples
        // texture v from 0 to 16 / 32 = 0.5.
        renderHair(this, entity, 16);
    }

    /**
     * Static and typed on ModelPlayer so any player model can call it; from the model it reads
     * only armorSlot, field_78116_c and field_78114_d. capeLength sets both the strip's length and
     * how much of the texture height it covers.
     */
    public static void renderHair(ModelPlayer model, Entity player, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();

        // Nothing is drawn unless armorSlot is 0; this return comes before any GL push, so the
        // matrix stack stays balanced.
        if (model.armorSlot != 0) return;

        // 1/16, the scale passed to func_78794_c and used to turn texture pixel counts into model
        // units.
        float renderValue = 0.0625F;

        if (player instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) player;
            LegendsHelper.getCharacterFromArmor(p, 2);
            // The strip is drawn only when func_82169_q(3) is non-null; otherwise no texture is
            // bound and no GL state changes.
            if (p.func_82169_q(3) != null) {
                p.func_82169_q(3);

                mc.field_71446_o.func_110577_a(hair);

                Tessellator tessellator = Tessellator.field_78398_a;

                // Matched by the pop at the end of this branch; culling is switched on so each of
                // the two passes below shows from one side only.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                // capeMovement chooses the anchor here and, further down, whether the strip bends;
                // with movement it follows field_78116_c, otherwise field_78114_d.
                if (PlayerHelper.capeMovement(p))
                    model.field_78116_c.func_78794_c(renderValue);
                else
                    model.field_78114_d.func_78794_c(renderValue);

                // width = 14 × 0.0625 = 0.875, and each of the 200 slices is capeLength × 0.0625 /
                // 200 long, so with capeLength 16 a slice is 0.005 and all slices add up to 1.0.
                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // Every a + (b − a) × partialTicks below blends a previous and a current value by
                // this fraction; 0.25 gives a quarter of the way from a to b.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Moves the strip's start before any bending, so every later rotation turns about
                // this shifted point.
                GL11.glTranslatef(0.0f, -0.3f, 0.25f);
                // Each axis takes the interpolated field_71091_bM-group value minus the
                // interpolated entity position; the flap is built from these three differences.
                double posX = p.field_71091_bM + (p.field_71094_bP - p.field_71091_bM) * partialTicks - (p.field_70169_q + (p.field_70165_t - p.field_70169_q) * partialTicks);
                double posY = p.field_71096_bN + (p.field_71095_bQ - p.field_71096_bN) * partialTicks - (p.field_70167_r + (p.field_70163_u - p.field_70167_r) * partialTicks);
                double posZ = p.field_71097_bO + (p.field_71085_bR - p.field_71097_bO) * partialTicks - (p.field_70166_s + (p.field_70161_v - p.field_70166_s) * partialTicks);
                float yaw = p.field_70760_ar + (p.field_70761_aq - p.field_70760_ar) * partialTicks;
                // pitch is the interpolated value times 5, and pitchModifier below divides by 50,
                // so pitchModifier is a tenth of the interpolated pitch.
                float pitch = (p.field_70127_C + (p.field_70125_A - p.field_70127_C) * partialTicks) * 5.0f;
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0f);
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0f);
                double pitchModifier = pitch / 50.0f;
                float yModifier = (float) posY * 20.0f;
                // yawCos already carries a minus sign, so flap = (posZ·cos(yaw) − posX·sin(yaw) +
                // pitchModifier) × 100; with yaw 0, posZ 0.3 and pitchModifier 0 it is 30.
                float flap = (float) (posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0f;
                float yawCamera = p.field_71107_bF + (p.field_71109_bG - p.field_71107_bF) * partialTicks;
                // Adds the sine of an interpolated value times 1.5, so yModifier wobbles by up to
                // ±1 on top of 20 × posY.
                yModifier += MathHelper.func_76126_a((p.field_70141_P + (p.field_70140_Q - p.field_70141_P) * partialTicks) * 1.5f);
                // The inner clamp with bounds 0 and yModifier yields yModifier when positive and 0
                // otherwise, so only a positive yModifier reduces the flap; the result stays in
                // −110..110. Example: flap 30, yModifier 2 gives 3 − 2 = 1.
                float flapBounds = MathHelper.func_76131_a(flap / 10.0f - MathHelper.func_76131_a(yModifier, 0.0f, yModifier), -110.0f, 110.0f);
                // flapModifier lies in −1.1..1.1; the example above gives 0.01.
                float flapModifier = flapBounds / 100.0f;

                // capeSize is the share of texture height covered (16 / 32 = 0.5) and capeWidth
                // the share of width per face (14 / 64 = 0.21875); the second face uses the next
                // 0.21875.
                float capeSize = capeLength / 32.0f;
                float capeWidth = texWidth / 64.0f;

                // Scales every bend and gates the slice loop; at 0.8 the loop runs.
                float offset = 0.8f;
                if (PlayerHelper.capeMovement(p)) {
                    // Base tilt in degrees: flapModifier −0.5 gives 0.5 × 20 = 10, while 0.5 gives
                    // −0.5 / 2 × 0.8 = −0.2.
                    float rotation = flapModifier < 0.0f ? -flapModifier * 20.0f : -flapModifier / 2.0f * offset;
                    GL11.glRotatef(rotation > 30.0f ? 90.0f : rotation, 1.0f, 0.0f, 0.0f);
                } else {
                    // Without movement the placement is fixed: lifted 0.2, the z shift of −0.11
                    // skipped when func_70093_af() is true, then tilted 5 degrees.
                    if (p.func_70093_af()) GL11.glTranslatef(0.0f, 0.2f, 0.0f);
                    else GL11.glTranslatef(0.0f, 0.2f, -0.11f);
                    GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                }

                // Two passes draw the same slices with opposite vertex order; side 0 uses texture
                // u 0..capeWidth and side 1 capeWidth..2 × capeWidth, so with culling on each face
                // shows its own texture region.
                for (int side = 0; side < 2; ++side) {
                    // Each pass pushes so the translations and bends of side 0 are undone before
                    // side 1 retraces the same path from the same start.
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        // Bending comes from rotating between slices, so the curve accumulates
                        // along the strip.
                        for (int j = 0; j < sections; ++j) {
                            if (PlayerHelper.capeMovement(p)) {
                                // Capped at 0.5 degrees on the positive side only: flapModifier
                                // −0.5 gives 0.4 per slice, 80 over all 200; 0.5 gives −0.2 per
                                // slice, −40 in total. flapModifier is computed once, so both
                                // sides bend the same.
                                float rotation = (flapModifier < 0.0f ? -flapModifier / 1.0f : -flapModifier / 2.0f) * offset;
                                GL11.glRotatef(rotation > 0.5f ? 0.5f : rotation, 1.0f, 0.0f, 0.0f);
                            }

                            tessellator.func_78382_b();

                            // Slice j samples v from capeSize / 200 × j to × (j + 1), steps of
                            // 0.0025 for capeLength 16, so the slices together cover v 0..0.5
                            // without gaps.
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

                            // Each slice opens and closes its own tessellator batch, so one strip
                            // takes 400 batches.
                            tessellator.func_78381_a();

                            // Moves the origin to this slice's end so the next one, after its
                            // bend, starts where this one ended.
                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    // Undoes all 200 translations and bends of this pass.
                    GL11.glPopMatrix();
                }

                // Culling is turned off here whatever its state was before, then the pop matches
                // the push at the top of the branch.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (player instanceof EntityStand) {
            // The EntityStand path draws the same two-sided strip with no motion. It always
            // attaches to field_78114_d, tilts a fixed 1 degree and has no per-slice rotation. It
            // draws only when func_71124_b(4) is non-null.
            EntityStand p = (EntityStand) player;

            if (p.func_71124_b(4) != null) {
                p.func_71124_b(4);

                mc.field_71446_o.func_110577_a(hair);

                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78114_d.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200.0F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                // Starts 0.01 lower instead of the player's 0.3, with the same 0.25 z shift; the
                // 200 slices of 0.005 still total 1.0 for capeLength 16.
                GL11.glTranslatef(0.0f, -0.01f, 0.25f);

                float capeSize = capeLength / 32.0f;
                float capeWidth = texWidth / 64.0f;

                // 1.0F − Math.min(0.0F, 1.0F) is 1 − 0 = 1, so the slice loop runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);
                GL11.glRotatef(1.0f, 1.0f, 0.0f, 0.0f);

                // Passes, winding and texture ranges match the player branch, so a change to the
                // strip's shape must be made in both places.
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

                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    GL11.glPopMatrix();
                }

                // Same cleanup as the player branch: culling off, then the one pop matching the
                // push above.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
