/*
 * Assembles a shield model from boxes: a Base plate carries thirty shield pieces, a Handle and
 * three logo bases, and each logo base carries twenty one-unit logo boxes, so drawing Base draws
 * the whole tree. Each call to func_78088_a first runs func_78087_a, which reads the entity's held
 * item and state and writes a turn and an offset into Base, and then draws Base. That pose is
 * shared state kept in Base's own fields. It persists between calls and is rewritten only when a
 * player holds an ItemCapOriginalShield. render(float) draws Base with whatever pose is currently
 * stored and does not update it.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.weapons.ItemCapOriginalShield;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

    /**
     * Every part is a public field, so a caller can reach any box directly. Only Base is drawn
     * directly by the methods below; every other part is reached through the tree the constructor
     * links under Base. Base is the only part whose fields this class changes after construction.
     */
    public class ModelCapOriginalShieldSwinging extends ModelBase
    {
      //fields
        public ModelRenderer Base;
        /**
         * Shield1 through Shield30 are all linked under Base. Shield4, Shield14, Shield22 and
         * Shield23 sit on the centre line. The other twenty-six form thirteen pairs with mirrored
         * x positions and, where they are turned, opposite y angles, such as Shield10 and Shield6.
         */
        public ModelRenderer Shield2;
        public ModelRenderer Shield3;
        public ModelRenderer Shield1;
        public ModelRenderer Shield4;
        public ModelRenderer Shield5;
        public ModelRenderer Shield6;
        public ModelRenderer Shield7;
        public ModelRenderer Shield8;
        public ModelRenderer Shield9;
        public ModelRenderer Shield10;
        public ModelRenderer Shield11;
        public ModelRenderer Shield12;
        public ModelRenderer Shield13;
        public ModelRenderer Shield14;
        public ModelRenderer Shield15;
        public ModelRenderer Shield16;
        public ModelRenderer Shield17;
        public ModelRenderer Shield18;
        public ModelRenderer Shield19;
        public ModelRenderer Shield20;
        public ModelRenderer Shield21;
        public ModelRenderer Shield22;
        public ModelRenderer Shield23;
        public ModelRenderer Shield24;
        public ModelRenderer Shield25;
        public ModelRenderer Shield26;
        public ModelRenderer Shield27;
        public ModelRenderer Shield28;
        public ModelRenderer Shield29;
        public ModelRenderer Shield30;
        /**
         * Handle is one of only three parts with non-zero func_78793_a values; the other two are
         * LogoBase2 and LogoBase3.
         */
        public ModelRenderer Handle;
        /**
         * LogoBase, LogoBase2 and LogoBase3 each anchor one copy of the logo. LogoBase stays at
         * the origin with no turn, while LogoBase2 and LogoBase3 are placed 4.8 units to either
         * side.
         */
        public ModelRenderer LogoBase;
        public ModelRenderer LogoBase2;
        public ModelRenderer LogoBase3;
        /**
         * Logo1 to Logo20 hang under LogoBase, Logo21 to Logo40 under LogoBase2, and Logo41 to
         * Logo60 under LogoBase3. The three groups use the same twenty offset-and-angle
         * combinations. In the first group, however, Logo12 and Logo13 hold the values that Logo33
         * and Logo32 hold in the second, so match parts by their values rather than by their
         * numbers when editing one copy to match another.
         */
        public ModelRenderer Logo1;
        public ModelRenderer Logo2;
        public ModelRenderer Logo3;
        public ModelRenderer Logo4;
        public ModelRenderer Logo5;
        public ModelRenderer Logo6;
        public ModelRenderer Logo7;
        public ModelRenderer Logo8;
        public ModelRenderer Logo9;
        public ModelRenderer Logo10;
        public ModelRenderer Logo11;
        public ModelRenderer Logo13;
        public ModelRenderer Logo12;
        public ModelRenderer Logo14;
        public ModelRenderer Logo15;
        public ModelRenderer Logo16;
        public ModelRenderer Logo17;
        public ModelRenderer Logo18;
        public ModelRenderer Logo19;
        public ModelRenderer Logo20;
        public ModelRenderer Logo21;
        public ModelRenderer Logo22;
        public ModelRenderer Logo23;
        public ModelRenderer Logo24;
        public ModelRenderer Logo25;
        public ModelRenderer Logo26;
        public ModelRenderer Logo27;
        public ModelRenderer Logo28;
        public ModelRenderer Logo29;
        public ModelRenderer Logo30;
        public ModelRenderer Logo31;
        public ModelRenderer Logo32;
        public ModelRenderer Logo33;
        public ModelRenderer Logo34;
        public ModelRenderer Logo35;
        public ModelRenderer Logo36;
        public ModelRenderer Logo37;
        public ModelRenderer Logo38;
        public ModelRenderer Logo39;
        public ModelRenderer Logo40;
        public ModelRenderer Logo41;
        public ModelRenderer Logo42;
        public ModelRenderer Logo43;
        public ModelRenderer Logo44;
        public ModelRenderer Logo45;
        public ModelRenderer Logo46;
        public ModelRenderer Logo47;
        public ModelRenderer Logo48;
        public ModelRenderer Logo49;
        public ModelRenderer Logo50;
        public ModelRenderer Logo51;
        public ModelRenderer Logo52;
        public ModelRenderer Logo53;
        public ModelRenderer Logo54;
        public ModelRenderer Logo55;
        public ModelRenderer Logo56;
        public ModelRenderer Logo57;
        public ModelRenderer Logo58;
        public ModelRenderer Logo59;
        public ModelRenderer Logo60;

        /**
         * The constructor first creates and shapes every part, then links them all in one block at
         * the end. Each part goes through the same steps: construct it with two numbers, call
         * func_78793_a, call func_78790_a with a box corner (three floats) and three integer
         * sizes, and, for most parts, set angles through setRotateAngle. The linking block has to
         * stay after all the creation steps, because a func_78792_a call placed before its
         * argument is assigned would pass null.
         */
        public ModelCapOriginalShieldSwinging()
        {
            this.field_78090_t = 150;
            this.field_78089_u = 100;
            // All sixty logo parts are built with (this, 0, 68), zero func_78793_a values and a
            // 1-by-1-by-1 box. They differ only in box offset and angles.
            this.Logo11 = new ModelRenderer(this, 0, 68);
            this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo11.func_78790_a(1.98F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            // Logo11 and Logo20 mirror each other. One-unit boxes starting at x 1.98 and x -2.98
            // cover 1.98 to 2.98 and -2.98 to -1.98. The z angle flips from +0.43633232 to
            // -0.43633232 (25 degrees), while both keep an x angle of -0.2617994 (-15 degrees).
            setRotateAngle(this.Logo11, -0.2617994F, -0.0F, 0.43633232F);
            this.Logo35 = new ModelRenderer(this, 0, 68);
            this.Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo35.func_78790_a(-2.68F, -0.05F, 0.15F, 1, 1, 1, 0.0F);
            // Logo35 and Logo36 share x -2.68 and the angles (0, -15, -45 degrees) and differ only
            // in y, -0.05 against 0.5. Their unit boxes therefore overlap by 0.45 along y.
            setRotateAngle(this.Logo35, 0.0F, -0.2617994F, -0.7853982F);
            this.Logo40 = new ModelRenderer(this, 0, 68);
            this.Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo40.func_78790_a(-2.98F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo40, -0.2617994F, -0.0F, -0.43633232F);
            this.Logo51 = new ModelRenderer(this, 0, 68);
            this.Logo51.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo51.func_78790_a(1.98F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo51, -0.2617994F, -0.0F, 0.43633232F);
            // Shield12's partner is Shield8. They sit at x 11.82 and -12.88, with angles (0, -20,
            // +30 degrees) and (0, +20, -30 degrees), and both use the constructor numbers 50, 19.
            this.Shield12 = new ModelRenderer(this, 50, 19);
            // field_78809_i is set true on eleven parts: Shield10 to Shield13, Shield15 to
            // Shield20, and Shield30. Each is the +x member of a pair whose two members share
            // constructor numbers. Shield2 with Shield3, and Shield5 with Shield1, use different
            // numbers, and neither member of those pairs sets the flag; no centre piece sets it
            // either.
            this.Shield12.field_78809_i = true;
            this.Shield12.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield12.func_78790_a(11.82F, 9.8F, -3.45F, 1, 7, 1, 0.0F);
            setRotateAngle(this.Shield12, 0.0F, -0.34906584F, 0.5235988F);
            this.Shield4 = new ModelRenderer(this, 22, 0);
            this.Shield4.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield4 gets no setRotateAngle call. Its box is five units wide from x -2.5, the
            // same span as Base, and it runs from y -1.42 to -0.42, overlapping Base's top edge at
            // -0.45.
            this.Shield4.func_78790_a(-2.5F, -1.42F, -0.48F, 5, 1, 1, 0.0F);
            this.Logo49 = new ModelRenderer(this, 0, 68);
            this.Logo49.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo49.func_78790_a(-1.2F, 2.82F, -0.63F, 1, 1, 1, 0.0F);
            // Logo49 and Logo57 are the third-group copies of Logo9 and Logo17. Those two mirror
            // each other at y 2.82: boxes from x -1.2 and 0.2 cover -1.2 to -0.2 and 0.2 to 1.2,
            // with angles (0, +15, -25 degrees) and (0, -15, +25 degrees). Logo10 and Logo18
            // repeat the pair at y 3.34.
            setRotateAngle(this.Logo49, 0.0F, 0.2617994F, -0.43633232F);
            this.Logo55 = new ModelRenderer(this, 0, 68);
            this.Logo55.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo55.func_78790_a(-2.68F, -0.05F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo55, 0.0F, -0.2617994F, -0.7853982F);
            this.Logo21 = new ModelRenderer(this, 0, 68);
            this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo21.func_78790_a(-0.78F, 0.87F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo21, 0.0F, 0.2617994F, -0.34906584F);
            this.Logo46 = new ModelRenderer(this, 0, 68);
            this.Logo46.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo46.func_78790_a(0.9F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            // Logo46, like Logo5, Logo6, Logo13, Logo14 and their copies, turns only about x, by
            // 15 degrees. All of these share y 1.45 and z -0.96. Their x offsets -1.9, -1.47, 0.47
            // and 0.9 form two mirrored pairs: -1.47 to -0.47 against 0.47 to 1.47, and -1.9 to
            // -0.9 against 0.9 to 1.9.
            setRotateAngle(this.Logo46, 0.2617994F, 0.0F, 0.0F);
            this.Logo26 = new ModelRenderer(this, 0, 68);
            this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo26.func_78790_a(0.9F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo26, 0.2617994F, 0.0F, 0.0F);
            this.Shield19 = new ModelRenderer(this, 19, 69);
            this.Shield19.field_78809_i = true;
            this.Shield19.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield19 (2 by 2) and Shield20 (1 by 2) sit from x 2.38 on the +x side, between y 17
            // and 20.8, and both tilt 0.10471976 (6 degrees) about x. Their partners Shield28 and
            // Shield29 start at x -4.36 and -3.38 and flip only the y angle.
            this.Shield19.func_78790_a(2.38F, 17.0F, -1.66F, 2, 2, 1, 0.0F);
            setRotateAngle(this.Shield19, 0.10471976F, -0.2617994F, 0.0F);
            this.Logo8 = new ModelRenderer(this, 0, 68);
            this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo8.func_78790_a(1.68F, 0.5F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo8, 0.0F, 0.2617994F, 0.7853982F);
            this.Shield20 = new ModelRenderer(this, 19, 75);
            this.Shield20.field_78809_i = true;
            this.Shield20.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield20.func_78790_a(2.38F, 18.8F, -1.68F, 1, 2, 1, 0.0F);
            setRotateAngle(this.Shield20, 0.10471976F, -0.2617994F, 0.0F);
            this.Shield21 = new ModelRenderer(this, 0, 38);
            this.Shield21.func_78793_a(0.0F, 0.0F, 0.0F);
            // Below Shield14, which ends at y 21.4, the rows narrow. Shield21 and Shield30
            // together cover x -1.75 to 1.75 at y 21.4, Shield22 covers -1 to 1 at y 22.4, and
            // Shield23 covers -0.5 to 0.5 at y 23.4. All four keep Shield14's 0.08726646 (5
            // degree) x tilt, so changing the tilt of one of them alone would pull that row out of
            // line with the strip.
            this.Shield21.func_78790_a(-1.75F, 21.4F, -0.85F, 2, 1, 1, 0.0F);
            setRotateAngle(this.Shield21, 0.08726646F, -0.0F, 0.0F);
            this.Logo16 = new ModelRenderer(this, 0, 68);
            this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo16.func_78790_a(-2.68F, 0.5F, 0.15F, 1, 1, 1, 0.0F);
            // Logo16 and Logo8 mirror each other at y 0.5: boxes from x -2.68 and 1.68 cover -2.68
            // to -1.68 and 1.68 to 2.68, with angles (0, -15, -45 degrees) and (0, +15, +45
            // degrees). Logo15 and Logo7 repeat the pair at y -0.05.
            setRotateAngle(this.Logo16, 0.0F, -0.2617994F, -0.7853982F);
            this.Logo39 = new ModelRenderer(this, 0, 68);
            this.Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo39.func_78790_a(-2.38F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo39, -0.2617994F, -0.0F, -0.43633232F);
            this.Logo34 = new ModelRenderer(this, 0, 68);
            this.Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo34.func_78790_a(-1.9F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo34, 0.2617994F, 0.0F, 0.0F);
            this.Logo43 = new ModelRenderer(this, 0, 68);
            this.Logo43.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo43.func_78790_a(-0.78F, 0.05F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo43, 0.0F, 0.2617994F, -0.34906584F);
            this.Shield25 = new ModelRenderer(this, 19, 43);
            this.Shield25.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield25 and Shield16 tilt only 0.05235988 (3 degrees) about x. That is half the 6
            // degrees used by Shield15, Shield17 to Shield20 and their partners, although they
            // keep the same ±15 degree turn about y.
            this.Shield25.func_78790_a(-7.3F, 9.35F, -1.03F, 5, 3, 1, 0.0F);
            setRotateAngle(this.Shield25, 0.05235988F, 0.2617994F, 0.0F);
            this.Shield30 = new ModelRenderer(this, 0, 38);
            this.Shield30.field_78809_i = true;
            this.Shield30.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield30.func_78790_a(-0.25F, 21.4F, -0.83F, 2, 1, 1, 0.0F);
            setRotateAngle(this.Shield30, 0.08726646F, -0.0F, 0.0F);
            this.Logo36 = new ModelRenderer(this, 0, 68);
            this.Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo36.func_78790_a(-2.68F, 0.5F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo36, 0.0F, -0.2617994F, -0.7853982F);
            this.Shield18 = new ModelRenderer(this, 19, 59);
            this.Shield18.field_78809_i = true;
            this.Shield18.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield18.func_78790_a(2.34F, 15.2F, -1.68F, 3, 2, 1, 0.0F);
            setRotateAngle(this.Shield18, 0.10471976F, -0.2617994F, 0.0F);
            this.Shield1 = new ModelRenderer(this, 20, 11);
            this.Shield1.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield1 and Shield5 mirror exactly. Four-unit boxes from x -5.88 and 1.88 cover
            // -5.88 to -1.88 and 1.88 to 5.88 at y -2, with angles (0, +15, -15 degrees) and (0,
            // -15, +15 degrees).
            this.Shield1.func_78790_a(-5.88F, -2.0F, -1.03F, 4, 1, 1, 0.0F);
            setRotateAngle(this.Shield1, 0.0F, 0.2617994F, -0.2617994F);
            this.LogoBase = new ModelRenderer(this, 0, 7);
            this.LogoBase.func_78793_a(0.0F, 0.0F, 0.0F);
            // LogoBase gets no func_78793_a offset and no angles, so its twenty logos sit in
            // Base's own frame, unlike the two side copies.
            this.LogoBase.func_78790_a(0.0F, 0.0F, -0.4F, 1, 1, 1, 0.0F);
            this.Logo37 = new ModelRenderer(this, 0, 68);
            this.Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo37.func_78790_a(0.2F, 2.82F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo37, 0.0F, -0.2617994F, 0.43633232F);
            this.Shield11 = new ModelRenderer(this, 30, 19);
            this.Shield11.field_78809_i = true;
            this.Shield11.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield11 and Shield7 mirror exactly: one-unit boxes from x 9.05 and -10.05 cover
            // 9.05 to 10.05 and -10.05 to -9.05. Both start at y 7 and run six units, with z
            // angles of +15 and -15 degrees.
            this.Shield11.func_78790_a(9.05F, 7.0F, -2.45F, 1, 6, 1, 0.0F);
            setRotateAngle(this.Shield11, 0.0F, -0.34906584F, 0.2617994F);
            this.LogoBase3 = new ModelRenderer(this, 0, 7);
            // func_78793_a moves LogoBase3 to x 4.8, z 0.63, and it is turned -15 degrees about y,
            // the same y angle as Shield2 on the +x side. LogoBase2 takes x -4.8 and +15 degrees,
            // matching Shield3. The logos under each base keep zero func_78793_a values, so moving
            // one logo copy only needs an edit to its base.
            this.LogoBase3.func_78793_a(4.8F, 0.0F, 0.63F);
            this.LogoBase3.func_78790_a(0.0F, 0.0F, -0.4F, 1, 1, 1, 0.0F);
            setRotateAngle(this.LogoBase3, 0.0F, -0.2617994F, 0.0F);
            this.Logo60 = new ModelRenderer(this, 0, 68);
            this.Logo60.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo60.func_78790_a(-2.98F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo60, -0.2617994F, -0.0F, -0.43633232F);
            this.Shield23 = new ModelRenderer(this, 10, 67);
            this.Shield23.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield23.func_78790_a(-0.5F, 23.4F, -1.05F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Shield23, 0.08726646F, -0.0F, 0.0F);
            this.Logo24 = new ModelRenderer(this, 0, 68);
            this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo24.func_78790_a(-0.22F, 0.05F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo24, 0.0F, -0.2617994F, 0.34906584F);
            this.Shield28 = new ModelRenderer(this, 19, 69);
            this.Shield28.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield28.func_78790_a(-4.36F, 17.0F, -1.66F, 2, 2, 1, 0.0F);
            setRotateAngle(this.Shield28, 0.10471976F, 0.2617994F, 0.0F);
            // Shield10, Shield11, Shield12 and Shield13 run down the +x edge. Their z angles rise
            // through 2, 15, 30 and 35 degrees, and their boxes start at y 4.2, 7.0, 9.8 and 15.6
            // with lengths 5, 6, 7 and 4. Shield6 to Shield9 repeat this on the -x side with both
            // the y and z angles negated.
            this.Shield10 = new ModelRenderer(this, 20, 19);
            this.Shield10.field_78809_i = true;
            this.Shield10.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield10.func_78790_a(7.3F, 4.2F, -1.85F, 1, 5, 1, 0.0F);
            setRotateAngle(this.Shield10, 0.0F, -0.34906584F, 0.034906585F);
            this.Logo31 = new ModelRenderer(this, 0, 68);
            this.Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo31.func_78790_a(1.98F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo31, -0.2617994F, -0.0F, 0.43633232F);
            this.Shield5 = new ModelRenderer(this, 40, 11);
            this.Shield5.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield5.func_78790_a(1.88F, -2.0F, -1.03F, 4, 1, 1, 0.0F);
            setRotateAngle(this.Shield5, 0.0F, -0.2617994F, 0.2617994F);
            this.Shield22 = new ModelRenderer(this, 0, 75);
            this.Shield22.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield22.func_78790_a(-1.0F, 22.4F, -0.85F, 2, 1, 1, 0.0F);
            setRotateAngle(this.Shield22, 0.08726646F, -0.0F, 0.0F);
            this.Shield2 = new ModelRenderer(this, 0, 30);
            this.Shield2.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield2 and Shield3 are the six-by-five side panels. Starting at x 2.28 and -8.28,
            // they cover 2.28 to 8.28 and -8.28 to -2.28, so each overlaps Base's -2.5 to 2.5 by
            // 0.22. They turn -15 and +15 degrees about y.
            this.Shield2.func_78790_a(2.28F, -0.45F, -1.13F, 6, 5, 1, 0.0F);
            setRotateAngle(this.Shield2, 0.0F, -0.2617994F, 0.0F);
            this.Logo27 = new ModelRenderer(this, 0, 68);
            this.Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo27.func_78790_a(1.68F, -0.05F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo27, 0.0F, 0.2617994F, 0.7853982F);
            this.Shield6 = new ModelRenderer(this, 20, 19);
            this.Shield6.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield6.func_78790_a(-8.3F, 4.2F, -1.85F, 1, 5, 1, 0.0F);
            setRotateAngle(this.Shield6, 0.0F, 0.34906584F, -0.034906585F);
            this.Logo44 = new ModelRenderer(this, 0, 68);
            this.Logo44.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo44.func_78790_a(-0.22F, 0.05F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo44, 0.0F, -0.2617994F, 0.34906584F);
            this.Logo57 = new ModelRenderer(this, 0, 68);
            this.Logo57.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo57.func_78790_a(0.2F, 2.82F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo57, 0.0F, -0.2617994F, 0.43633232F);
            this.Logo5 = new ModelRenderer(this, 0, 68);
            this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo5.func_78790_a(0.47F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo5, 0.2617994F, 0.0F, 0.0F);
            this.Logo59 = new ModelRenderer(this, 0, 68);
            this.Logo59.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo59.func_78790_a(-2.38F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo59, -0.2617994F, -0.0F, -0.43633232F);
            this.Shield8 = new ModelRenderer(this, 50, 19);
            this.Shield8.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield8.func_78790_a(-12.88F, 9.8F, -3.45F, 1, 7, 1, 0.0F);
            setRotateAngle(this.Shield8, 0.0F, 0.34906584F, -0.5235988F);
            this.Logo2 = new ModelRenderer(this, 0, 68);
            this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo2.func_78790_a(-0.22F, 0.87F, -0.53F, 1, 1, 1, 0.0F);
            // Logo2 and Logo1 mirror each other about x = 0. One-unit boxes from x -0.22 and -0.78
            // cover -0.22 to 0.78 and -0.78 to 0.22, with y angles of -15 and +15 degrees and z
            // angles of +20 and -20 degrees. Logo4 and Logo3 repeat the pair at y 0.05 instead of
            // 0.87.
            setRotateAngle(this.Logo2, 0.0F, -0.2617994F, 0.34906584F);
            this.Logo15 = new ModelRenderer(this, 0, 68);
            this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo15.func_78790_a(-2.68F, -0.05F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo15, 0.0F, -0.2617994F, -0.7853982F);
            this.Shield3 = new ModelRenderer(this, 0, 19);
            this.Shield3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield3.func_78790_a(-8.28F, -0.45F, -1.13F, 6, 5, 1, 0.0F);
            setRotateAngle(this.Shield3, 0.0F, 0.2617994F, 0.0F);
            this.Logo47 = new ModelRenderer(this, 0, 68);
            this.Logo47.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo47.func_78790_a(1.68F, -0.05F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo47, 0.0F, 0.2617994F, 0.7853982F);
            this.Logo7 = new ModelRenderer(this, 0, 68);
            this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo7.func_78790_a(1.68F, -0.05F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo7, 0.0F, 0.2617994F, 0.7853982F);
            this.Logo41 = new ModelRenderer(this, 0, 68);
            this.Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo41.func_78790_a(-0.78F, 0.87F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo41, 0.0F, 0.2617994F, -0.34906584F);
            this.Shield7 = new ModelRenderer(this, 30, 19);
            this.Shield7.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield7.func_78790_a(-10.05F, 7.0F, -2.45F, 1, 6, 1, 0.0F);
            setRotateAngle(this.Shield7, 0.0F, 0.34906584F, -0.2617994F);
            this.LogoBase2 = new ModelRenderer(this, 0, 7);
            this.LogoBase2.func_78793_a(-4.8F, 0.0F, 0.63F);
            this.LogoBase2.func_78790_a(0.0F, 0.0F, -0.4F, 1, 1, 1, 0.0F);
            setRotateAngle(this.LogoBase2, 0.0F, 0.2617994F, 0.0F);
            this.Shield15 = new ModelRenderer(this, 19, 30);
            this.Shield15.field_78809_i = true;
            this.Shield15.func_78793_a(0.0F, 0.0F, 0.0F);
            // Down the +x side the panel widths shrink row by row: Shield2 is 6 wide from y -0.45,
            // Shield15 is 5 from 4.3, Shield16 is 5 from 9.35, Shield17 is 4 from 12.25, Shield18
            // is 3 from 15.2, Shield19 is 2 from 17, and Shield20 is 1 from 18.8. Each row starts
            // near where the one before it ends. Shield3 and Shield24 to Shield29 build the -x
            // side with the same sizes.
            this.Shield15.func_78790_a(2.28F, 4.3F, -1.53F, 5, 5, 1, 0.0F);
            setRotateAngle(this.Shield15, 0.10471976F, -0.2617994F, 0.0F);
            this.Logo58 = new ModelRenderer(this, 0, 68);
            this.Logo58.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo58.func_78790_a(0.2F, 3.34F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo58, 0.0F, -0.2617994F, 0.43633232F);
            this.Logo48 = new ModelRenderer(this, 0, 68);
            this.Logo48.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo48.func_78790_a(1.68F, 0.5F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo48, 0.0F, 0.2617994F, 0.7853982F);
            this.Logo22 = new ModelRenderer(this, 0, 68);
            this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo22.func_78790_a(-0.22F, 0.87F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo22, 0.0F, -0.2617994F, 0.34906584F);
            this.Logo54 = new ModelRenderer(this, 0, 68);
            this.Logo54.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo54.func_78790_a(-1.9F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo54, 0.2617994F, 0.0F, 0.0F);
            this.Base = new ModelRenderer(this, 0, 0);
            this.Base.func_78793_a(0.0F, 0.0F, 0.0F);
            // The constructor never writes angles or an offset to Base. Within this class, only
            // func_78087_a changes Base's angles and field_82906_o.
            this.Base.func_78790_a(-2.5F, -0.45F, -0.5F, 5, 5, 1, 0.0F);
            this.Logo14 = new ModelRenderer(this, 0, 68);
            this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo14.func_78790_a(-1.9F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo14, 0.2617994F, 0.0F, 0.0F);
            this.Logo12 = new ModelRenderer(this, 0, 68);
            this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo12.func_78790_a(1.38F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo12, -0.2617994F, -0.0F, 0.43633232F);
            this.Shield9 = new ModelRenderer(this, 60, 19);
            this.Shield9.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield9 is the last edge piece: four units long from y 15.6, with a z angle of
            // -0.61086524 (-35 degrees). Shield13 mirrors it from x 13.18, covering 13.18 to 14.18
            // against -14.18 to -13.18.
            this.Shield9.func_78790_a(-14.18F, 15.6F, -3.95F, 1, 4, 1, 0.0F);
            setRotateAngle(this.Shield9, 0.0F, 0.34906584F, -0.61086524F);
            this.Logo33 = new ModelRenderer(this, 0, 68);
            this.Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo33.func_78790_a(1.38F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo33, -0.2617994F, -0.0F, 0.43633232F);
            this.Logo9 = new ModelRenderer(this, 0, 68);
            this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo9.func_78790_a(-1.2F, 2.82F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo9, 0.0F, 0.2617994F, -0.43633232F);
            this.Shield29 = new ModelRenderer(this, 19, 75);
            this.Shield29.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield29.func_78790_a(-3.38F, 18.8F, -1.68F, 1, 2, 1, 0.0F);
            setRotateAngle(this.Shield29, 0.10471976F, 0.2617994F, 0.0F);
            this.Shield17 = new ModelRenderer(this, 19, 51);
            this.Shield17.field_78809_i = true;
            this.Shield17.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield17.func_78790_a(2.32F, 12.25F, -1.68F, 4, 3, 1, 0.0F);
            setRotateAngle(this.Shield17, 0.10471976F, -0.2617994F, 0.0F);
            this.Logo18 = new ModelRenderer(this, 0, 68);
            this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo18.func_78790_a(0.2F, 3.34F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo18, 0.0F, -0.2617994F, 0.43633232F);
            this.Shield24 = new ModelRenderer(this, 19, 30);
            this.Shield24.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield24.func_78790_a(-7.28F, 4.3F, -1.53F, 5, 5, 1, 0.0F);
            setRotateAngle(this.Shield24, 0.10471976F, 0.2617994F, 0.0F);
            this.Logo30 = new ModelRenderer(this, 0, 68);
            this.Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo30.func_78790_a(-1.2F, 3.34F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo30, 0.0F, 0.2617994F, -0.43633232F);
            this.Logo6 = new ModelRenderer(this, 0, 68);
            this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo6.func_78790_a(0.9F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo6, 0.2617994F, 0.0F, 0.0F);
            this.Logo29 = new ModelRenderer(this, 0, 68);
            this.Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo29.func_78790_a(-1.2F, 2.82F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo29, 0.0F, 0.2617994F, -0.43633232F);
            this.Shield13 = new ModelRenderer(this, 60, 19);
            this.Shield13.field_78809_i = true;
            this.Shield13.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield13.func_78790_a(13.18F, 15.6F, -3.95F, 1, 4, 1, 0.0F);
            setRotateAngle(this.Shield13, 0.0F, -0.34906584F, 0.61086524F);
            this.Logo4 = new ModelRenderer(this, 0, 68);
            this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo4.func_78790_a(-0.22F, 0.05F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo4, 0.0F, -0.2617994F, 0.34906584F);
            this.Logo52 = new ModelRenderer(this, 0, 68);
            this.Logo52.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo52.func_78790_a(-1.47F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo52, 0.2617994F, 0.0F, 0.0F);
            this.Shield16 = new ModelRenderer(this, 19, 43);
            this.Shield16.field_78809_i = true;
            this.Shield16.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield16 and Shield25 mirror exactly: five-unit boxes from x 2.3 and -7.3 cover 2.3
            // to 7.3 and -7.3 to -2.3, at y 9.35.
            this.Shield16.func_78790_a(2.3F, 9.35F, -1.03F, 5, 3, 1, 0.0F);
            setRotateAngle(this.Shield16, 0.05235988F, -0.2617994F, 0.0F);
            this.Logo42 = new ModelRenderer(this, 0, 68);
            this.Logo42.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo42.func_78790_a(-0.22F, 0.87F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo42, 0.0F, -0.2617994F, 0.34906584F);
            this.Handle = new ModelRenderer(this, 40, 0);
            // The Handle's func_78793_a values (0, 1.5, 0.4) and its x angle of -0.3642502 (about
            // -20.9 degrees) affect only the Handle, since nothing is linked under it. Its box
            // runs five units from x -2.5.
            this.Handle.func_78793_a(0.0F, 1.5F, 0.4F);
            this.Handle.func_78790_a(-2.5F, -0.82F, -0.28F, 5, 2, 1, 0.0F);
            setRotateAngle(this.Handle, -0.3642502F, 0.0F, 0.0F);
            this.Shield14 = new ModelRenderer(this, 0, 43);
            this.Shield14.func_78793_a(0.0F, 0.0F, 0.0F);
            // Shield14 is the central strip, five units wide from x -2.5 and seventeen tall from y
            // 4.4 to 21.4. It starts just inside the bottom of Base's box, which ends at 4.55.
            this.Shield14.func_78790_a(-2.5F, 4.4F, -0.85F, 5, 17, 1, 0.0F);
            setRotateAngle(this.Shield14, 0.08726646F, -0.0F, 0.0F);
            this.Logo32 = new ModelRenderer(this, 0, 68);
            this.Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo32.func_78790_a(-1.47F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo32, 0.2617994F, 0.0F, 0.0F);
            this.Shield27 = new ModelRenderer(this, 19, 59);
            this.Shield27.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield27.func_78790_a(-5.34F, 15.2F, -1.68F, 3, 2, 1, 0.0F);
            setRotateAngle(this.Shield27, 0.10471976F, 0.2617994F, 0.0F);
            this.Logo20 = new ModelRenderer(this, 0, 68);
            this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo20.func_78790_a(-2.98F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo20, -0.2617994F, -0.0F, -0.43633232F);
            this.Logo53 = new ModelRenderer(this, 0, 68);
            this.Logo53.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo53.func_78790_a(1.38F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo53, -0.2617994F, -0.0F, 0.43633232F);
            this.Logo1 = new ModelRenderer(this, 0, 68);
            this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo1.func_78790_a(-0.78F, 0.87F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo1, 0.0F, 0.2617994F, -0.34906584F);
            this.Logo13 = new ModelRenderer(this, 0, 68);
            this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo13.func_78790_a(-1.47F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo13, 0.2617994F, 0.0F, 0.0F);
            this.Logo10 = new ModelRenderer(this, 0, 68);
            this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo10.func_78790_a(-1.2F, 3.34F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo10, 0.0F, 0.2617994F, -0.43633232F);
            this.Logo17 = new ModelRenderer(this, 0, 68);
            this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo17.func_78790_a(0.2F, 2.82F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo17, 0.0F, -0.2617994F, 0.43633232F);
            this.Logo25 = new ModelRenderer(this, 0, 68);
            this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo25.func_78790_a(0.47F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo25, 0.2617994F, 0.0F, 0.0F);
            this.Logo23 = new ModelRenderer(this, 0, 68);
            this.Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo23.func_78790_a(-0.78F, 0.05F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo23, 0.0F, 0.2617994F, -0.34906584F);
            this.Logo50 = new ModelRenderer(this, 0, 68);
            this.Logo50.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo50.func_78790_a(-1.2F, 3.34F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo50, 0.0F, 0.2617994F, -0.43633232F);
            this.Logo56 = new ModelRenderer(this, 0, 68);
            this.Logo56.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo56.func_78790_a(-2.68F, 0.5F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo56, 0.0F, -0.2617994F, -0.7853982F);
            this.Logo38 = new ModelRenderer(this, 0, 68);
            this.Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo38.func_78790_a(0.2F, 3.34F, -0.63F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo38, 0.0F, -0.2617994F, 0.43633232F);
            this.Logo3 = new ModelRenderer(this, 0, 68);
            this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo3.func_78790_a(-0.78F, 0.05F, -0.53F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo3, 0.0F, 0.2617994F, -0.34906584F);
            this.Shield26 = new ModelRenderer(this, 19, 51);
            this.Shield26.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Shield26.func_78790_a(-6.32F, 12.25F, -1.68F, 4, 3, 1, 0.0F);
            setRotateAngle(this.Shield26, 0.10471976F, 0.2617994F, 0.0F);
            this.Logo19 = new ModelRenderer(this, 0, 68);
            this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo19.func_78790_a(-2.38F, 2.22F, 0.29F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo19, -0.2617994F, -0.0F, -0.43633232F);
            this.Logo28 = new ModelRenderer(this, 0, 68);
            this.Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo28.func_78790_a(1.68F, 0.5F, 0.15F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo28, 0.0F, 0.2617994F, 0.7853982F);
            this.Logo45 = new ModelRenderer(this, 0, 68);
            this.Logo45.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Logo45.func_78790_a(0.47F, 1.45F, -0.96F, 1, 1, 1, 0.0F);
            setRotateAngle(this.Logo45, 0.2617994F, 0.0F, 0.0F);
            // Every Shield part, the Handle and all three logo bases are linked under Base, 34
            // children in all, and each logo base takes its own twenty logos. The calls interleave
            // the groups. A logo linked under the wrong base would move with that base's offset
            // and turn.
            this.LogoBase.func_78792_a(this.Logo11);
            this.LogoBase2.func_78792_a(this.Logo35);
            this.LogoBase2.func_78792_a(this.Logo40);
            this.LogoBase3.func_78792_a(this.Logo51);
            this.Base.func_78792_a(this.Shield12);
            this.Base.func_78792_a(this.Shield4);
            this.LogoBase3.func_78792_a(this.Logo49);
            this.LogoBase3.func_78792_a(this.Logo55);
            this.LogoBase2.func_78792_a(this.Logo21);
            this.LogoBase3.func_78792_a(this.Logo46);
            this.LogoBase2.func_78792_a(this.Logo26);
            this.Base.func_78792_a(this.Shield19);
            this.LogoBase.func_78792_a(this.Logo8);
            this.Base.func_78792_a(this.Shield20);
            this.Base.func_78792_a(this.Shield21);
            this.LogoBase.func_78792_a(this.Logo16);
            this.LogoBase2.func_78792_a(this.Logo39);
            this.LogoBase2.func_78792_a(this.Logo34);
            this.LogoBase3.func_78792_a(this.Logo43);
            this.Base.func_78792_a(this.Shield25);
            this.Base.func_78792_a(this.Shield30);
            this.LogoBase2.func_78792_a(this.Logo36);
            this.Base.func_78792_a(this.Shield18);
            this.Base.func_78792_a(this.Shield1);
            // Because all three logo bases hang under Base, the turn and offset that func_78087_a
            // writes to Base move all sixty logos together with the plate.
            this.Base.func_78792_a(this.LogoBase);
            this.LogoBase2.func_78792_a(this.Logo37);
            this.Base.func_78792_a(this.Shield11);
            this.Base.func_78792_a(this.LogoBase3);
            this.LogoBase3.func_78792_a(this.Logo60);
            this.Base.func_78792_a(this.Shield23);
            this.LogoBase2.func_78792_a(this.Logo24);
            this.Base.func_78792_a(this.Shield28);
            this.Base.func_78792_a(this.Shield10);
            this.LogoBase2.func_78792_a(this.Logo31);
            this.Base.func_78792_a(this.Shield5);
            this.Base.func_78792_a(this.Shield22);
            this.Base.func_78792_a(this.Shield2);
            this.LogoBase2.func_78792_a(this.Logo27);
            this.Base.func_78792_a(this.Shield6);
            this.LogoBase3.func_78792_a(this.Logo44);
            this.LogoBase3.func_78792_a(this.Logo57);
            this.LogoBase.func_78792_a(this.Logo5);
            this.LogoBase3.func_78792_a(this.Logo59);
            this.Base.func_78792_a(this.Shield8);
            this.LogoBase.func_78792_a(this.Logo2);
            this.LogoBase.func_78792_a(this.Logo15);
            this.Base.func_78792_a(this.Shield3);
            this.LogoBase3.func_78792_a(this.Logo47);
            this.LogoBase.func_78792_a(this.Logo7);
            this.LogoBase3.func_78792_a(this.Logo41);
            this.Base.func_78792_a(this.Shield7);
            this.Base.func_78792_a(this.LogoBase2);
            this.Base.func_78792_a(this.Shield15);
            this.LogoBase3.func_78792_a(this.Logo58);
            this.LogoBase3.func_78792_a(this.Logo48);
            this.LogoBase2.func_78792_a(this.Logo22);
            this.LogoBase3.func_78792_a(this.Logo54);
            this.LogoBase.func_78792_a(this.Logo14);
            this.LogoBase.func_78792_a(this.Logo12);
            this.Base.func_78792_a(this.Shield9);
            this.LogoBase2.func_78792_a(this.Logo33);
            this.LogoBase.func_78792_a(this.Logo9);
            this.Base.func_78792_a(this.Shield29);
            this.Base.func_78792_a(this.Shield17);
            this.LogoBase.func_78792_a(this.Logo18);
            this.Base.func_78792_a(this.Shield24);
            this.LogoBase2.func_78792_a(this.Logo30);
            this.LogoBase.func_78792_a(this.Logo6);
            this.LogoBase2.func_78792_a(this.Logo29);
            this.Base.func_78792_a(this.Shield13);
            this.LogoBase.func_78792_a(this.Logo4);
            this.LogoBase3.func_78792_a(this.Logo52);
            this.Base.func_78792_a(this.Shield16);
            this.LogoBase3.func_78792_a(this.Logo42);
            this.Base.func_78792_a(this.Handle);
            this.Base.func_78792_a(this.Shield14);
            this.LogoBase2.func_78792_a(this.Logo32);
            this.Base.func_78792_a(this.Shield27);
            this.LogoBase.func_78792_a(this.Logo20);
            this.LogoBase3.func_78792_a(this.Logo53);
            this.LogoBase.func_78792_a(this.Logo1);
            this.LogoBase.func_78792_a(this.Logo13);
            this.LogoBase.func_78792_a(this.Logo10);
            this.LogoBase.func_78792_a(this.Logo17);
            this.LogoBase2.func_78792_a(this.Logo25);
            this.LogoBase2.func_78792_a(this.Logo23);
            this.LogoBase3.func_78792_a(this.Logo50);
            this.LogoBase3.func_78792_a(this.Logo56);
            this.LogoBase2.func_78792_a(this.Logo38);
            this.LogoBase.func_78792_a(this.Logo3);
            this.Base.func_78792_a(this.Shield26);
            this.LogoBase.func_78792_a(this.Logo19);
            this.LogoBase2.func_78792_a(this.Logo28);
            this.LogoBase3.func_78792_a(this.Logo45);
        }

        /**
         * The steps run in a fixed order: the superclass call, then func_78087_a to write this
         * frame's pose into Base, then the draw. If the draw came before the pose, it would show
         * the pose left by the previous call.
         */
        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
        {
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Argument order changes here: scale becomes the sixth argument and the
            // entity the last.
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity );
            // Drawing Base draws every attached part. The scale multiplies box units, so with scale of 0.0625
            // each 1-unit box edge is 1/16 of a render unit.
            this.Base.func_78785_a(scale);
        }

        /**
         * Only three Base fields are written here: field_78796_g, field_82906_o and field_78808_h.
         * They are written only when the entity is a player holding an ItemCapOriginalShield.
         * Every other path returns without writing, so Base keeps its earlier values. The turned
         * pose always uses the same two constants.
         */
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity )
        {
            // instanceof is false both for a null entity and for any non-player, so in either case
            // the pose stays unchanged.
            if( entity instanceof EntityPlayer )
            {
                EntityPlayer player = (EntityPlayer) entity;

                LegendsHelper.getCharacter( player );

                ItemStack held = player.func_71045_bC(); //what he is holding

                // The null check must come before func_77973_b is called on held. With an empty
                // hand, the method leaves the pose as it was.
                if( held != null )
                {
                    // Holding any other item also skips every write, so a turned pose set while
                    // this shield was held stays on Base until a later call, made with the shield
                    // held, rewrites it.
                    if( held.func_77973_b() instanceof ItemCapOriginalShield )
                    {
                        // swinging or bashing: turn the shield outward
                        if( player.field_82175_bq || LegendsProperties.SHIELD_BASH.get( player ) > 0 )
                        {
                            // -5.9 rad is a full turn (about 6.283) short of +0.383 rad, so the
                            // shield ends up about 22° off straight. The offset is applied without
                            // the scale, so -0.5 matches 8 box units when scale is 0.0625.
                            this.Base.field_78796_g = -5.9F; //rotate around the Y axis
                            this.Base.field_82906_o = -0.5F; //shift along the X axis
                        }
                        else
                        {
                            // This branch is reached only when field_82175_bq is false and the
                            // SHIELD_BASH value is not above zero; a value of 0 or less falls
                            // through to here. Blocking gives exactly the same two values as the
                            // branch above, and neither branch writes field_78808_h.
                            if( PlayerHelper.isShieldBlocking( player ) )
                            {
                                this.Base.field_78796_g = -5.9F; //rotate around the Y axis
                                this.Base.field_82906_o = -0.5F; //shift along the X axis
                            }
                            else
                            {
                                // In this reset branch all three Base fields return to 0,
                                // including field_78808_h, which nothing else in this class sets
                                // on Base. For example, once SHIELD_BASH drops to 0 and the player
                                // is neither swinging nor blocking, the next call moves Base from
                                // -5.9 and -0.5 back to 0 and 0.
                                this.Base.field_82906_o = 0.0F;
                                this.Base.field_78796_g = 0.0F;
                                this.Base.field_78808_h = 0.0F;
                            }
                        }
                    }
                }
            }
        }

        /**
         * The three fields are written directly, replacing any earlier values. The constructor
         * passes x, y and z angles in radians, such as 0.2617994 for 15 degrees. The method leaves
         * func_78793_a values and field_82906_o untouched.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
          modelRenderer.field_78795_f = x;
          modelRenderer.field_78796_g = y;
          modelRenderer.field_78808_h = z;
        }

        /**
         * Base and its tree are drawn at the given scale, but func_78087_a is not called, so the
         * pose is whatever the last func_78087_a call left on Base. A caller that wants a fresh
         * pose must call func_78087_a first.
         */
        public void render( float scale )
        {
            this.Base.func_78785_a( scale );
        }
    }
