/*
 * Builds one static model out of many ModelRenderer parts. The constructor creates each part with
 * a texture offset, passes it position and size numbers, and can tilt it through setRotateAngle.
 * It then hangs every part under Base, with four of them hung one level deeper under SideWheel and
 * SideWheel2. Both rendering methods hand only Base the scale value, so the tree built in the
 * constructor is the only route to the other parts. Neither rendering method reads the entity or
 * motion arguments, so the shape never changes after construction.
 */
package com.ralnonia.superheroes.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part is a public field, so code outside the class can read or replace a part after
 * construction. Inside the class, parts are only assigned and linked in the constructor.
 */
public class ModelParticleAccelerator extends ModelBase
{
    //fields
    public ModelRenderer Base;
    /**
     * Base2 and Base3 reuse Base's texture offset (50, 0). They are attached as children of Base
     * rather than kept as separate roots.
     */
    public ModelRenderer Base2;
    public ModelRenderer Bars1;
    public ModelRenderer Bars2;
    public ModelRenderer Bars3;
    public ModelRenderer Bars4;
    public ModelRenderer Bars5;
    public ModelRenderer Bars6;
    /**
     * System1 and System2 share texture column 60 and use rows 44 and 32. Only System2 is tilted,
     * by the same -0.34906584 used for Bars13 to Bars16.
     */
    public ModelRenderer System1;
    public ModelRenderer Bars7;
    public ModelRenderer Bars8;
    public ModelRenderer Bars9;
    public ModelRenderer Bars10;
    public ModelRenderer Bars11;
    public ModelRenderer Bars12;
    public ModelRenderer Bars13;
    public ModelRenderer Bars14;
    public ModelRenderer Bars15;
    public ModelRenderer Bars16;
    public ModelRenderer Bars18;
    public ModelRenderer Bars19;
    public ModelRenderer Bars20;
    public ModelRenderer Bars21;
    public ModelRenderer Bars22;
    public ModelRenderer Bars23;
    public ModelRenderer Base3;
    public ModelRenderer System2;
    public ModelRenderer Bars24;
    public ModelRenderer Bars25;
    public ModelRenderer Bars26;
    public ModelRenderer Bars27;
    public ModelRenderer Bars28;
    public ModelRenderer Bars29;
    public ModelRenderer Bars30;
    public ModelRenderer Bars31;
    public ModelRenderer Bars32;
    public ModelRenderer Bars33;
    public ModelRenderer Bars34;
    public ModelRenderer Bars35;
    public ModelRenderer Bars36;
    public ModelRenderer Bars37;
    public ModelRenderer Bars38;
    /**
     * Accelerator parts come in mirrored pairs across x=0. Accelerator6 starts at x -33.3 with
     * width 6, ending at -27.3, which is the negation of Accelerator8's start of 27.3.
     */
    public ModelRenderer Accelerator1;
    public ModelRenderer Accelerator2;
    public ModelRenderer Bars39;
    public ModelRenderer Bars40;
    public ModelRenderer Bars41;
    public ModelRenderer Bars42;
    public ModelRenderer Bars43;
    public ModelRenderer Bars44;
    public ModelRenderer Bars45;
    public ModelRenderer Bars46;
    public ModelRenderer Accelerator3;
    public ModelRenderer Accelerator4;
    public ModelRenderer Accelerator5;
    public ModelRenderer Accelerator6;
    public ModelRenderer Accelerator7;
    public ModelRenderer Accelerator8;
    /**
     * All ten magnets share texture offset (114, 113). Magnet1, 2, 6 and 7 pass 40 as the first
     * integer, Magnet5 and Magnet10 pass 35, and the four tilted ones pass 26. Magnet4 and Magnet8
     * tilt by +0.6981317, while Magnet3 and Magnet9 tilt by -0.6981317.
     */
    public ModelRenderer Magnet1;
    public ModelRenderer Magnet2;
    public ModelRenderer Magnet3;
    public ModelRenderer Magnet4;
    public ModelRenderer Magnet5;
    /**
     * SideWheel and SideWheel2 are the only parts that own children, two SideWheelMore parts each.
     * They are themselves children of Base, which makes the wheel pieces grandchildren of the
     * root.
     */
    public ModelRenderer SideWheel;
    public ModelRenderer SideWheel2;
    public ModelRenderer Magnet6;
    public ModelRenderer Magnet7;
    public ModelRenderer Magnet8;
    public ModelRenderer Magnet9;
    public ModelRenderer Magnet10;
    public ModelRenderer Accelerator9;
    public ModelRenderer Accelerator12;
    public ModelRenderer Accelerator13;
    /**
     * Side1 and Side2 on negative x are matched by Side3 and Side4 on positive x. Only the
     * positive-x copies set field_78809_i to true.
     */
    public ModelRenderer Side1;
    public ModelRenderer Side2;
    public ModelRenderer Side3;
    public ModelRenderer Side4;
    public ModelRenderer Accelerator14;
    /**
     * SideWheelMore1 and 2 belong to SideWheel, and SideWheelMore3 and 4 belong to SideWheel2.
     * Within each pair the integer triples are 5, 45, 35 and 5, 35, 45, and the two take different
     * texture columns, 20 and 214.
     */
    public ModelRenderer SideWheelMore1;
    public ModelRenderer SideWheelMore2;
    public ModelRenderer SideWheelMore3;
    public ModelRenderer SideWheelMore4;

    /**
     * Builds every part first and links them afterwards. The linking block passes each field by
     * reference, so a construction moved below it would hand the child call a field that is still
     * null.
     */
    public ModelParticleAccelerator()
    {
        // Set before any part is built, because every ModelRenderer constructor below is handed
        // this model. The largest texture offsets passed below, 380 in the first position and 315
        // in the second, stay under these two values.
        field_78090_t = 500;
        field_78089_u = 400;

        // Every part follows one pattern: construct it with a texture offset, then call
        // func_78793_a with three floats. Next comes func_78790_a with three float coordinates,
        // three integers and a trailing 0F, and an optional tilt follows. Most Bars share offset
        // (0, 20), so they reuse one texture region.
        Bars11 = new ModelRenderer(this, 0, 20);
        Bars11.func_78793_a(0F, 0F, 0F);
        Bars11.func_78790_a(-27.4F, -16F, -10.8F, 2, 12, 2, 0F);
        // 0.6981317 equals 40·π/180 on the third axis. Bars11, Bars22, Bars39 and Bars41 on
        // negative x use this value. Bars34, Bars37, Bars26 and Bars27 on positive x use
        // -0.6981317, which keeps the bracing symmetric.
        setRotateAngle(Bars11, 0F, 0F, 0.6981317F);
        Bars34 = new ModelRenderer(this, 0, 20);
        Bars34.func_78793_a(0F, 0F, 0F);
        Bars34.func_78790_a(25.4F, -16F, -10.8F, 2, 12, 2, 0F);
        setRotateAngle(Bars34, 0F, 0F, -0.6981317F);
        Accelerator1 = new ModelRenderer(this, 0, 148);
        Accelerator1.func_78793_a(0F, 0F, 0F);
        // Accelerator1 and Accelerator2 both start at -20.5 with width 41, so each ends at 20.5
        // and is centred on x=0. They differ only in their second coordinate, -3 and -83.4.
        Accelerator1.func_78790_a(-20.5F, -3F, 20.05F, 41, 6, 108, 0F);
        Accelerator4 = new ModelRenderer(this, 50, 148);
        Accelerator4.func_78793_a(0F, 0F, 0F);
        Accelerator4.func_78790_a(10.9F, 11.6F, 20F, 20, 6, 108, 0F);
        // Accelerator4 mirrors Accelerator3. Accelerator3 starts at x -30.9 with width 20, ending
        // at -10.9, the negation of Accelerator4's start of 10.9, and their tilts of ±0.87266463
        // (50·π/180) have opposite signs. Accelerator5 and Accelerator7 follow the same rule:
        // -50.6 + 20 = -30.6.
        setRotateAngle(Accelerator4, 0F, 0F, -0.87266463F);
        Bars46 = new ModelRenderer(this, 0, 20);
        Bars46.func_78793_a(0F, 0F, 0F);
        Bars46.func_78790_a(17.6F, -80.68F, -0.92F, 2, 2, 24, 0F);
        Accelerator8 = new ModelRenderer(this, 0, 136);
        Accelerator8.func_78793_a(0F, 0F, 0F);
        Accelerator8.func_78790_a(27.3F, -68F, 20.05F, 6, 56, 108, 0F);
        Bars22 = new ModelRenderer(this, 0, 20);
        Bars22.func_78793_a(0F, 0F, 0F);
        Bars22.func_78790_a(-25.9F, 8F, -10.85F, 2, 6, 2, 0F);
        setRotateAngle(Bars22, 0F, 0F, 0.6981317F);
        Bars43 = new ModelRenderer(this, 0, 20);
        Bars43.func_78793_a(0F, 0F, 0F);
        Bars43.func_78790_a(11.1F, -58.1F, -59.4F, 2, 14, 2, 0F);
        // -0.7853982 equals -45·π/180 on the first axis. Bars30, Bars31, Bars43 and Bars44 all
        // share it, with Bars31 and Bars43 at x -14.1 and 11.1, and Bars30 and Bars44 at -19.6 and
        // 17.6.
        setRotateAngle(Bars43, -0.7853982F, 0F, 0F);
        Bars25 = new ModelRenderer(this, 0, 20);
        Bars25.func_78793_a(0F, 0F, 0F);
        Bars25.func_78790_a(2.6F, -45.8F, -10.85F, 2, 6, 2, 0F);
        Magnet10 = new ModelRenderer(this, 114, 113);
        Magnet10.func_78793_a(0F, 0F, 0F);
        // Magnet10 mirrors Magnet5. Magnet5 starts at x -116.8 with length 35, ending at -81.8,
        // the negation of Magnet10's start.
        Magnet10.func_78790_a(81.8F, -46.5F, 23F, 35, 10, 10, 0F);
        Bars8 = new ModelRenderer(this, 0, 20);
        Bars8.func_78793_a(0F, 0F, 0F);
        Bars8.func_78790_a(0.5F, -32.3F, -13.75F, 2, 20, 2, 0F);
        Bars16 = new ModelRenderer(this, 0, 20);
        Bars16.func_78793_a(0F, 0F, 0F);
        Bars16.func_78790_a(4.5F, -33.6F, -24F, 2, 8, 2, 0F);
        // -0.34906584 equals -20·π/180 on the first axis. Bars13, 14, 15 and 16 step along x by 4
        // (-7.5, -3.5, 0.5, 4.5), which are the same x values used by Bars1, 10, 9, 2 and by
        // Bars3, 7, 8, 4.
        setRotateAngle(Bars16, -0.34906584F, 0F, 0F);
        Bars38 = new ModelRenderer(this, 0, 20);
        Bars38.func_78793_a(0F, 0F, 0F);
        Bars38.func_78790_a(26.8F, -5.9F, -10.8F, 2, 9, 2, 0F);
        Accelerator14 = new ModelRenderer(this, 370, 0);
        Accelerator14.func_78793_a(0F, 0F, 0F);
        // Accelerator14 starts at -28 with width 56 and Accelerator9 starts at -25 with width 50.
        // Both are centred on x=0, unlike Accelerator12 and 13, which run from -39.5 to 38.5.
        Accelerator14.func_78790_a(-28F, -69.7F, 60.1F, 56, 58, 8, 0F);
        Bars33 = new ModelRenderer(this, 0, 20);
        Bars33.func_78793_a(0F, 0F, 0F);
        Bars33.func_78790_a(-14.1F, -83.08F, -0.92F, 2, 2, 24, 0F);
        SideWheelMore1 = new ModelRenderer(this, 20, 315);
        SideWheelMore1.func_78793_a(0F, 0F, 0F);
        SideWheelMore1.func_78790_a(-121.9F, -63.5F, 10.5F, 5, 45, 35, 0F);
        Bars40 = new ModelRenderer(this, 0, 20);
        Bars40.func_78793_a(0F, 0F, 0F);
        Bars40.func_78790_a(11.1F, -73.2F, -10.8F, 2, 18, 2, 0F);
        Side4 = new ModelRenderer(this, 358, 126);
        // Side4 mirrors Side2. Side2 starts at -125 with width 3, ending at -122, the negation of
        // Side4's start of 122. Like every part flagged with field_78809_i here, it sets the flag
        // before its other calls.
        Side4.field_78809_i = true;
        Side4.func_78793_a(0F, 0F, 0F);
        Side4.func_78790_a(122F, -72F, -2F, 3, 76, 60, 0F);
        Bars35 = new ModelRenderer(this, 0, 20);
        Bars35.func_78793_a(0F, 0F, 0F);
        Bars35.func_78790_a(16.4F, -20.7F, -10.85F, 2, 12, 2, 0F);
        Base = new ModelRenderer(this, 50, 0);
        // Base alone passes a non-zero value here, 21 in the second position. Every other part
        // passes three zeros.
        Base.func_78793_a(0F, 21F, 0F);
        Base.func_78790_a(-13F, -3F, -9F, 26, 4, 18, 0F);
        Bars36 = new ModelRenderer(this, 0, 20);
        Bars36.func_78793_a(0F, 0F, 0F);
        Bars36.func_78790_a(11F, -10.5F, -10.8F, 14, 2, 2, 0F);
        Bars1 = new ModelRenderer(this, 0, 0);
        Bars1.func_78793_a(0F, 0F, 0F);
        Bars1.func_78790_a(-7.5F, -15.9F, -9.3F, 2, 16, 2, 0F);
        // 0.31415927 equals 18·π/180 on the first axis. Bars1, 2, 9 and 10 use this positive tilt
        // and texture offset (0, 0) instead of (0, 20).
        setRotateAngle(Bars1, 0.31415927F, 0F, 0F);
        Magnet5 = new ModelRenderer(this, 114, 113);
        Magnet5.func_78793_a(0F, 0F, 0F);
        Magnet5.func_78790_a(-116.8F, -46.5F, 23F, 35, 10, 10, 0F);
        System2 = new ModelRenderer(this, 60, 32);
        System2.func_78793_a(0F, 0F, 0F);
        System2.func_78790_a(-7F, -30.6F, -25.15F, 13, 7, 2, 0F);
        setRotateAngle(System2, -0.34906584F, 0F, 0F);
        Side2 = new ModelRenderer(this, 358, 126);
        Side2.func_78793_a(0F, 0F, 0F);
        Side2.func_78790_a(-125F, -72F, -2F, 3, 76, 60, 0F);
        Magnet9 = new ModelRenderer(this, 114, 113);
        Magnet9.func_78793_a(0F, 0F, 0F);
        Magnet9.func_78790_a(68.9F, 21.8F, 23.05F, 26, 10, 10, 0F);
        setRotateAngle(Magnet9, 0F, 0F, -0.6981317F);
        Bars30 = new ModelRenderer(this, 0, 20);
        Bars30.func_78793_a(0F, 0F, 0F);
        Bars30.func_78790_a(-19.6F, -56.4F, -57.7F, 2, 14, 2, 0F);
        setRotateAngle(Bars30, -0.7853982F, 0F, 0F);
        Bars26 = new ModelRenderer(this, 0, 20);
        Bars26.func_78793_a(0F, 0F, 0F);
        Bars26.func_78790_a(18.9F, -53F, -10.85F, 2, 14, 2, 0F);
        setRotateAngle(Bars26, 0F, 0F, -0.6981317F);
        SideWheelMore3 = new ModelRenderer(this, 20, 315);
        SideWheelMore3.field_78809_i = true;
        SideWheelMore3.func_78793_a(0F, 0F, 0F);
        // SideWheelMore3 mirrors SideWheelMore1: -121.9 + 5 = -116.9. SideWheelMore4 mirrors
        // SideWheelMore2 the same way: -121.95 + 5 = -116.95.
        SideWheelMore3.func_78790_a(116.9F, -63.5F, 10.5F, 5, 45, 35, 0F);
        Bars41 = new ModelRenderer(this, 0, 20);
        Bars41.func_78793_a(0F, 0F, 0F);
        Bars41.func_78790_a(-20.9F, -53F, -10.85F, 2, 14, 2, 0F);
        setRotateAngle(Bars41, 0F, 0F, 0.6981317F);
        Magnet2 = new ModelRenderer(this, 114, 113);
        Magnet2.func_78793_a(0F, 0F, 0F);
        Magnet2.func_78790_a(-73.3F, -30F, 23F, 40, 10, 10, 0F);
        Bars6 = new ModelRenderer(this, 0, 20);
        Bars6.func_78793_a(0F, 0F, 0F);
        Bars6.func_78790_a(9F, -43.3F, -10.85F, 2, 46, 2, 0F);
        Magnet6 = new ModelRenderer(this, 114, 113);
        Magnet6.func_78793_a(0F, 0F, 0F);
        Magnet6.func_78790_a(33.3F, -63F, 23F, 40, 10, 10, 0F);
        SideWheelMore2 = new ModelRenderer(this, 214, 315);
        SideWheelMore2.func_78793_a(0F, 0F, 0F);
        SideWheelMore2.func_78790_a(-121.95F, -58.5F, 5.5F, 5, 35, 45, 0F);
        Magnet4 = new ModelRenderer(this, 114, 113);
        Magnet4.func_78793_a(0F, 0F, 0F);
        Magnet4.func_78790_a(-94.9F, 21.8F, 23.05F, 26, 10, 10, 0F);
        setRotateAngle(Magnet4, 0F, 0F, 0.6981317F);
        Bars3 = new ModelRenderer(this, 0, 20);
        Bars3.func_78793_a(0F, 0F, 0F);
        Bars3.func_78790_a(-7.5F, -32.3F, -13.75F, 2, 20, 2, 0F);
        Bars15 = new ModelRenderer(this, 0, 20);
        Bars15.func_78793_a(0F, 0F, 0F);
        Bars15.func_78790_a(0.5F, -33.6F, -24F, 2, 8, 2, 0F);
        setRotateAngle(Bars15, -0.34906584F, 0F, 0F);
        Bars44 = new ModelRenderer(this, 0, 20);
        Bars44.func_78793_a(0F, 0F, 0F);
        Bars44.func_78790_a(17.6F, -56.4F, -57.7F, 2, 14, 2, 0F);
        setRotateAngle(Bars44, -0.7853982F, 0F, 0F);
        Bars7 = new ModelRenderer(this, 0, 20);
        Bars7.func_78793_a(0F, 0F, 0F);
        Bars7.func_78790_a(-3.5F, -32.3F, -13.75F, 2, 20, 2, 0F);
        Accelerator2 = new ModelRenderer(this, 11, 148);
        Accelerator2.func_78793_a(0F, 0F, 0F);
        Accelerator2.func_78790_a(-20.5F, -83.4F, 20.05F, 41, 6, 108, 0F);
        Accelerator12 = new ModelRenderer(this, 219, 90);
        Accelerator12.func_78793_a(0F, 0F, 0F);
        Accelerator12.func_78790_a(-39.5F, -84.9F, 105F, 78, 88, 8, 0F);
        SideWheelMore4 = new ModelRenderer(this, 214, 315);
        SideWheelMore4.field_78809_i = true;
        SideWheelMore4.func_78793_a(0F, 0F, 0F);
        SideWheelMore4.func_78790_a(116.95F, -58.5F, 5.5F, 5, 35, 45, 0F);
        Base2 = new ModelRenderer(this, 50, 0);
        Base2.func_78793_a(0F, 0F, 0F);
        Base2.func_78790_a(-15F, -1F, -8.8F, 30, 4, 20, 0F);
        Magnet3 = new ModelRenderer(this, 114, 113);
        Magnet3.func_78793_a(0F, 0F, 0F);
        Magnet3.func_78790_a(-41.7F, -95.4F, 23.05F, 26, 10, 10, 0F);
        setRotateAngle(Magnet3, 0F, 0F, -0.6981317F);
        Magnet7 = new ModelRenderer(this, 114, 113);
        Magnet7.func_78793_a(0F, 0F, 0F);
        Magnet7.func_78790_a(33.3F, -30F, 23F, 40, 10, 10, 0F);
        Bars45 = new ModelRenderer(this, 0, 20);
        Bars45.func_78793_a(0F, 0F, 0F);
        Bars45.func_78790_a(11.1F, -83.08F, -0.92F, 2, 2, 24, 0F);
        Bars23 = new ModelRenderer(this, 0, 20);
        Bars23.func_78793_a(0F, 0F, 0F);
        Bars23.func_78790_a(-28.8F, -5.9F, -10.8F, 2, 9, 2, 0F);
        Accelerator13 = new ModelRenderer(this, 219, 90);
        Accelerator13.func_78793_a(0F, 0F, 0F);
        Accelerator13.func_78790_a(-39.5F, -84.9F, 120.2F, 78, 88, 8, 0F);
        Accelerator7 = new ModelRenderer(this, 50, 148);
        Accelerator7.func_78793_a(0F, 0F, 0F);
        Accelerator7.func_78790_a(-50.6F, -69.2F, 20F, 20, 6, 108, 0F);
        setRotateAngle(Accelerator7, 0F, 0F, 0.87266463F);
        Side3 = new ModelRenderer(this, 274, 224);
        Side3.field_78809_i = true;
        Side3.func_78793_a(0F, 0F, 0F);
        // Side3 mirrors Side1. Side1 starts at -124.5 with width 5, ending at -119.5, the negation
        // of Side3's start of 119.5.
        Side3.func_78790_a(119.5F, -69F, 0.5F, 5, 73, 55, 0F);
        Bars14 = new ModelRenderer(this, 0, 20);
        Bars14.func_78793_a(0F, 0F, 0F);
        Bars14.func_78790_a(-3.5F, -33.6F, -24F, 2, 8, 2, 0F);
        setRotateAngle(Bars14, -0.34906584F, 0F, 0F);
        Bars13 = new ModelRenderer(this, 0, 20);
        Bars13.func_78793_a(0F, 0F, 0F);
        Bars13.func_78790_a(-7.5F, -33.6F, -24F, 2, 8, 2, 0F);
        setRotateAngle(Bars13, -0.34906584F, 0F, 0F);
        Bars32 = new ModelRenderer(this, 0, 20);
        Bars32.func_78793_a(0F, 0F, 0F);
        Bars32.func_78790_a(-19.6F, -80.68F, -0.92F, 2, 2, 24, 0F);
        Bars9 = new ModelRenderer(this, 0, 0);
        Bars9.func_78793_a(0F, 0F, 0F);
        Bars9.func_78790_a(0.5F, -15.9F, -9.3F, 2, 16, 2, 0F);
        setRotateAngle(Bars9, 0.31415927F, 0F, 0F);
        Side1 = new ModelRenderer(this, 274, 224);
        Side1.func_78793_a(0F, 0F, 0F);
        Side1.func_78790_a(-124.5F, -69F, 0.5F, 5, 73, 55, 0F);
        Bars19 = new ModelRenderer(this, 0, 20);
        Bars19.func_78793_a(0F, 0F, 0F);
        Bars19.func_78790_a(-10.5F, -27F, -11F, 21, 2, 2, 0F);
        Bars29 = new ModelRenderer(this, 0, 20);
        Bars29.func_78793_a(0F, 0F, 0F);
        Bars29.func_78790_a(-14.1F, -73.2F, -10.8F, 2, 18, 2, 0F);
        System1 = new ModelRenderer(this, 60, 44);
        System1.func_78793_a(0F, 0F, 0F);
        System1.func_78790_a(-7F, -29.7F, -15.65F, 13, 8, 2, 0F);
        Bars28 = new ModelRenderer(this, 0, 20);
        Bars28.func_78793_a(0F, 0F, 0F);
        Bars28.func_78790_a(-19.6F, -70.8F, -10.8F, 2, 18, 2, 0F);
        Bars5 = new ModelRenderer(this, 0, 20);
        Bars5.func_78793_a(0F, 0F, 0F);
        Bars5.func_78790_a(-11F, -43.3F, -10.85F, 2, 46, 2, 0F);
        Accelerator5 = new ModelRenderer(this, 50, 148);
        Accelerator5.func_78793_a(0F, 0F, 0F);
        Accelerator5.func_78790_a(30.6F, -69.2F, 20F, 20, 6, 108, 0F);
        setRotateAngle(Accelerator5, 0F, 0F, -0.87266463F);
        Bars39 = new ModelRenderer(this, 0, 20);
        Bars39.func_78793_a(0F, 0F, 0F);
        Bars39.func_78790_a(-27.4F, -50.75F, -10.85F, 2, 14, 2, 0F);
        setRotateAngle(Bars39, 0F, 0F, 0.6981317F);
        Accelerator9 = new ModelRenderer(this, 380, 0);
        Accelerator9.func_78793_a(0F, 0F, 0F);
        Accelerator9.func_78790_a(-25F, -77.6F, 60F, 50, 75, 8, 0F);
        Bars31 = new ModelRenderer(this, 0, 20);
        Bars31.func_78793_a(0F, 0F, 0F);
        Bars31.func_78790_a(-14.1F, -58.1F, -59.4F, 2, 14, 2, 0F);
        setRotateAngle(Bars31, -0.7853982F, 0F, 0F);
        Bars21 = new ModelRenderer(this, 0, 20);
        Bars21.func_78793_a(0F, 0F, 0F);
        Bars21.func_78790_a(-25F, -10.5F, -10.8F, 14, 2, 2, 0F);
        Accelerator6 = new ModelRenderer(this, 0, 136);
        Accelerator6.func_78793_a(0F, 0F, 0F);
        Accelerator6.func_78790_a(-33.3F, -68F, 20.05F, 6, 56, 108, 0F);
        Bars2 = new ModelRenderer(this, 0, 0);
        Bars2.func_78793_a(0F, 0F, 0F);
        Bars2.func_78790_a(4.5F, -15.9F, -9.3F, 2, 16, 2, 0F);
        setRotateAngle(Bars2, 0.31415927F, 0F, 0F);
        Bars12 = new ModelRenderer(this, 0, 20);
        Bars12.func_78793_a(0F, 0F, 0F);
        Bars12.func_78790_a(-11F, -39.8F, -11F, 22, 2, 2, 0F);
        Bars10 = new ModelRenderer(this, 0, 0);
        Bars10.func_78793_a(0F, 0F, 0F);
        Bars10.func_78790_a(-3.5F, -15.9F, -9.3F, 2, 16, 2, 0F);
        setRotateAngle(Bars10, 0.31415927F, 0F, 0F);
        Bars18 = new ModelRenderer(this, 0, 20);
        Bars18.func_78793_a(0F, 0F, 0F);
        Bars18.func_78790_a(-10.5F, -32F, -11F, 21, 2, 2, 0F);
        Bars24 = new ModelRenderer(this, 0, 20);
        Bars24.func_78793_a(0F, 0F, 0F);
        Bars24.func_78790_a(-5.6F, -45.8F, -10.85F, 2, 6, 2, 0F);
        Base3 = new ModelRenderer(this, 50, 0);
        Base3.func_78793_a(0F, 0F, 0F);
        Base3.func_78790_a(-17F, 1F, -8.6F, 34, 2, 22, 0F);
        Accelerator3 = new ModelRenderer(this, 50, 148);
        Accelerator3.func_78793_a(0F, 0F, 0F);
        Accelerator3.func_78790_a(-30.9F, 11.6F, 20F, 20, 6, 108, 0F);
        setRotateAngle(Accelerator3, 0F, 0F, 0.87266463F);
        SideWheel = new ModelRenderer(this, 114, 315);
        SideWheel.func_78793_a(0F, 0F, 0F);
        SideWheel.func_78790_a(-121.8F, -61F, 8F, 5, 40, 40, 0F);
        SideWheel2 = new ModelRenderer(this, 114, 315);
        SideWheel2.field_78809_i = true;
        SideWheel2.func_78793_a(0F, 0F, 0F);
        // SideWheel2 mirrors SideWheel: -121.8 + 5 = -116.8. Like the other positive-x copies, it
        // sets field_78809_i.
        SideWheel2.func_78790_a(116.8F, -61F, 8F, 5, 40, 40, 0F);
        Magnet1 = new ModelRenderer(this, 114, 113);
        Magnet1.func_78793_a(0F, 0F, 0F);
        Magnet1.func_78790_a(-73.3F, -63F, 23F, 40, 10, 10, 0F);
        Magnet8 = new ModelRenderer(this, 114, 113);
        Magnet8.func_78793_a(0F, 0F, 0F);
        Magnet8.func_78790_a(15.7F, -95.4F, 23.05F, 26, 10, 10, 0F);
        setRotateAngle(Magnet8, 0F, 0F, 0.6981317F);
        Bars37 = new ModelRenderer(this, 0, 20);
        Bars37.func_78793_a(0F, 0F, 0F);
        Bars37.func_78790_a(23.9F, 8F, -10.85F, 2, 6, 2, 0F);
        setRotateAngle(Bars37, 0F, 0F, -0.6981317F);
        Bars4 = new ModelRenderer(this, 0, 20);
        Bars4.func_78793_a(0F, 0F, 0F);
        Bars4.func_78790_a(4.5F, -32.3F, -13.75F, 2, 20, 2, 0F);
        Bars20 = new ModelRenderer(this, 0, 20);
        Bars20.func_78793_a(0F, 0F, 0F);
        Bars20.func_78790_a(-18.4F, -20.7F, -10.85F, 2, 12, 2, 0F);
        Bars27 = new ModelRenderer(this, 0, 20);
        Bars27.func_78793_a(0F, 0F, 0F);
        Bars27.func_78790_a(24.7F, -51.4F, -10.85F, 2, 14, 2, 0F);
        setRotateAngle(Bars27, 0F, 0F, -0.6981317F);
        Bars42 = new ModelRenderer(this, 0, 20);
        Bars42.func_78793_a(0F, 0F, 0F);
        Bars42.func_78790_a(17.6F, -70.8F, -10.8F, 2, 18, 2, 0F);

        // Only Base is passed to the render calls below, so a part left out of these links is
        // still built but is never reached from them.
        Base.func_78792_a(Bars11);
        Base.func_78792_a(Bars34);
        Base.func_78792_a(Accelerator1);
        Base.func_78792_a(Accelerator4);
        Base.func_78792_a(Bars46);
        Base.func_78792_a(Accelerator8);
        Base.func_78792_a(Bars22);
        Base.func_78792_a(Bars43);
        Base.func_78792_a(Bars25);
        Base.func_78792_a(Magnet10);
        Base.func_78792_a(Bars8);
        Base.func_78792_a(Bars16);
        Base.func_78792_a(Bars38);
        Base.func_78792_a(Accelerator14);
        Base.func_78792_a(Bars33);
        // SideWheelMore1 is attached to SideWheel rather than Base, so it is reached only through
        // SideWheel, which is itself attached to Base further down.
        SideWheel.func_78792_a(SideWheelMore1);
        Base.func_78792_a(Bars40);
        Base.func_78792_a(Side4);
        Base.func_78792_a(Bars35);
        Base.func_78792_a(Bars36);
        Base.func_78792_a(Bars1);
        Base.func_78792_a(Magnet5);
        Base.func_78792_a(System2);
        Base.func_78792_a(Side2);
        Base.func_78792_a(Magnet9);
        Base.func_78792_a(Bars30);
        Base.func_78792_a(Bars26);
        SideWheel2.func_78792_a(SideWheelMore3);
        Base.func_78792_a(Bars41);
        Base.func_78792_a(Magnet2);
        Base.func_78792_a(Bars6);
        Base.func_78792_a(Magnet6);
        SideWheel.func_78792_a(SideWheelMore2);
        Base.func_78792_a(Magnet4);
        Base.func_78792_a(Bars3);
        Base.func_78792_a(Bars15);
        Base.func_78792_a(Bars44);
        Base.func_78792_a(Bars7);
        Base.func_78792_a(Accelerator2);
        Base.func_78792_a(Accelerator12);
        SideWheel2.func_78792_a(SideWheelMore4);
        Base.func_78792_a(Base2);
        Base.func_78792_a(Magnet3);
        Base.func_78792_a(Magnet7);
        Base.func_78792_a(Bars45);
        Base.func_78792_a(Bars23);
        Base.func_78792_a(Accelerator13);
        Base.func_78792_a(Accelerator7);
        Base.func_78792_a(Side3);
        Base.func_78792_a(Bars14);
        Base.func_78792_a(Bars13);
        Base.func_78792_a(Bars32);
        Base.func_78792_a(Bars9);
        Base.func_78792_a(Side1);
        Base.func_78792_a(Bars19);
        Base.func_78792_a(Bars29);
        Base.func_78792_a(System1);
        Base.func_78792_a(Bars28);
        Base.func_78792_a(Bars5);
        Base.func_78792_a(Accelerator5);
        Base.func_78792_a(Bars39);
        Base.func_78792_a(Accelerator9);
        Base.func_78792_a(Bars31);
        Base.func_78792_a(Bars21);
        Base.func_78792_a(Accelerator6);
        Base.func_78792_a(Bars2);
        Base.func_78792_a(Bars12);
        Base.func_78792_a(Bars10);
        Base.func_78792_a(Bars18);
        Base.func_78792_a(Bars24);
        Base.func_78792_a(Base3);
        Base.func_78792_a(Accelerator3);
        // Attaching the two wheels links their child lists, already filled above, into Base's
        // tree. Detaching a wheel here would also cut off its two SideWheelMore children.
        Base.func_78792_a(SideWheel);
        Base.func_78792_a(SideWheel2);
        Base.func_78792_a(Magnet1);
        Base.func_78792_a(Magnet8);
        Base.func_78792_a(Bars37);
        Base.func_78792_a(Bars4);
        Base.func_78792_a(Bars20);
        Base.func_78792_a(Bars27);
        Base.func_78792_a(Bars42);
    }

    /**
     * Passes only the scale on to Base. The entity and all five motion arguments are ignored, so
     * every render produces the same shape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        Base.func_78785_a(scale);
    }

    /**
     * Writes the three angles into the part's three fields in x, y, z order, overwriting any
     * earlier values. Every call in the constructor passes zero for y.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Makes the same call on Base as func_78088_a but needs only a scale, so a caller with no
     * Entity or motion values can still draw the model.
     */
    public void renderModel(float size) {
    	Base.func_78785_a(size);
	}


}
