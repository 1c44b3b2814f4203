/*
 * Builds a player-shaped character model from many small parts and draws two overlays on top of
 * it, a cape and hair, each made of bent strips. The constructor creates every part and sets its
 * angles through setRotation. It then hangs hair pieces on Head, skirt pieces on the legs, muscle
 * pieces on the arms, and logo, belt, breast and Cape pieces on Body, and attaches those six parts
 * to the inherited ModelPlayer parts. Each render call draws the inherited model first, then calls
 * renderHair and renderCape, which return unless armorSlot is 0 and 1 respectively. Both static
 * helpers bind a texture, anchor to an inherited part with func_78794_c, and emit 200 quads per
 * side; for players the bend comes from interpolated motion values, and for EntityStand it stays
 * fixed.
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

public class ModelSupergirl extends ModelPlayer {
    /**
     * Three cape textures that renderCape picks by how far the worn stack's func_77960_j has
     * climbed toward its func_77958_k: cape0 at or below half, cape1 above half, cape2 above three
     * quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_cape_0.png"), cape1 = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_cape_1.png"), cape2 = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_cape_2.png");
    /**
     * A single hair texture, bound by renderHair for both players and EntityStand; unlike the cape
     * it does not vary with the stack.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_hair.png");
    /**
     * The model's own head, arm and leg parts. The constructor attaches each one to the matching
     * inherited ModelPlayer part, so it moves with that part and carries the hair, muscle and
     * skirt pieces as children.
     */
    public ModelRenderer Head, RightArm, LeftArm, RightLeg, LeftLeg;
    public ModelRenderer cape;
    /**
     * Logo1 is the only part created in its declaration. Field initializers run after the
     * ModelPlayer constructor returns and before the constructor body, so Logo1 already exists
     * when the body sets its shape and angle. The other parts here are created in the constructor.
     */
    public ModelRenderer Body, Hair1, Hair2, Hair3, Hair4, Hair5, Hair7, Hair8, Hair9, Hair10, Hair11, Hair12, Hair13, Hair14, Hair15, Hair16, Hair17, Hair18, Hair19, Hair20,
            Muscle1, Muscle4, Muscle2, Muscle3, Skirt1, Skirt2, Skirt3, Skirt1_1, Skirt2_1, Skirt3_1, Logo4, Logo1 = new ModelRenderer(this, 0, 32), Logo3, Logo2, Logo7, Logo9, Logo8, Belt1, Belt2, Belt3, Belt3_1, Cape3, Cape2, Cape5, Cape4;
    /**
     * More Body-mounted pieces. The LogoS group is mostly 1 by 1 by 1 cubes at texture offset 0,32
     * or 17,32, each turned by its own angles, while Breast1 and Breast2 use offset 0,70.
     */
    public ModelRenderer Logo11, Logo12, Logo13, Logo14, Logo15,
            LogoS1, LogoS2, LogoS3, LogoS4, LogoS5, LogoS6, LogoS7, LogoS8, LogoS9, LogoS10, LogoS11, LogoS12, LogoS13, LogoS15 , LogoS16, LogoS17, LogoS18, LogoS19, LogoS20, LogoS21, LogoS22, Logo16, Logo17, Logo18, Breast2, Breast1;

    /**
     * Each part is made with new ModelRenderer(this, u, v), where u and v pick its texture offset.
     * It then gets func_78793_a with zeros, func_78790_a with three float coordinates and three
     * integer sizes, and angles through setRotation. Because every func_78793_a call passes zeros,
     * a part's placement relative to its parent comes only from those coordinates and angles. The
     * order in which parts are built does not matter; only the child wiring at the end decides
     * what moves with what.
     */
    public ModelSupergirl(float expand) {
        super(expand, 0, 150, 100);
        //Logo1
        Logo1.func_78793_a(0.0F, 00.0F, 0.0F);
        // Logo1 shares texture offset 0,32 with the LogoS cubes. Its 6-wide bar is tilted on the
        // first axis by 0.17453292519943295, which is π/18, or 10°.
        Logo1.func_78790_a(-3.0F, -0.05F, -2.63F, 6, 1, 1, 0.0F);
        setRotation(Logo1, 0.17453292519943295F, -0F, 0.0F);
        //LogoS6
        LogoS6 = new ModelRenderer(this, 0, 32);
        LogoS6.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0.0F);
        // LogoS6 and LogoS22 have the same angles, -15° on the second axis and 40° on the third,
        // and the same x and z. They differ only in height, 1.6 against 2.0, so they sit one above
        // the other.
        setRotation(LogoS6, 0.0F, -0.2617993877991494F, 0.6981317007977318F);
        //LogoS11
        LogoS11 = new ModelRenderer(this, 0, 32);
        LogoS11.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0.0F);
        setRotation(LogoS11, -0.3490658503988659F, 0.0F, 0.0F);
        //Logo16
        Logo16 = new ModelRenderer(this, 17, 33);
        Logo16.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
        setRotation(Logo16, 0.0F, 0.08726646259971647F, 0.7853981633974483F);
        //LeftLeg
        LeftLeg = new ModelRenderer(this, 0, 16);
        // field_78809_i is set on LeftLeg but not on RightLeg, which otherwise has the same offset
        // 0,16 and the same 4 by 12 by 4 size. LeftArm, Muscle2, Skirt1_1 and Breast2 get the same
        // flag.
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 00.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        //LogoS21
        LogoS21 = new ModelRenderer(this, 0, 32);
        LogoS21.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0.0F);
        setRotation(LogoS21, 0.0F, -0.2617993877991494F, 0.17453292519943295F);
        //Breast1
        Breast1 = new ModelRenderer(this, 0, 70);
        Breast1.func_78793_a(0.0F, 00.0F, 0.0F);
        Breast1.func_78790_a(-3.6F, 1.2F, -2.4F, 3, 3, 1, 0.0F);
        // Breast1 and Breast2 start at x -3.6 and 0.6 and are each 3 wide, so they span -3.6..-0.6
        // and 0.6..3.6, symmetric about x 0, with opposite 1° turns on the third axis.
        setRotation(Breast1, 0.0F, 0.0F, -0.017453292519943295F);
        //Cape3
        Cape3 = new ModelRenderer(this, 16, 33);
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        // Cape3 and Cape2 (x -4.85 and 3.85, each 1 wide and 4 deep) mirror each other with -15°
        // and +15° on the third axis. Cape4 and Cape5 repeat that pattern as 1-deep pieces at z
        // 1.2.
        setRotation(Cape3, 0.0F, 0.0F, -0.2617993877991494F);
        //LogoS18
        LogoS18 = new ModelRenderer(this, 17, 32);
        LogoS18.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        // LogoS18 and LogoS19, at +58° (1.0122909661567112) on the third axis, mirror LogoS17 and
        // LogoS16 at -58°. For example, LogoS18 spans 2.55..3.55 and LogoS17 spans -3.55..-2.55.
        setRotation(LogoS18, 0.2617993877991494F, -0.0F, 1.0122909661567112F);
        //Logo12
        Logo12 = new ModelRenderer(this, 1, 32);
        Logo12.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0.0F);
        // Logo12 and Logo4 are mirrored 1 by 5 bars: corners at x 3.73 and -4.73 give 3.73..4.73
        // and -4.73..-3.73, with angles (10°, 45°) and (-10°, -45°). Logo15 and Logo14 add 1-cubes
        // at the same angles further down.
        setRotation(Logo12, 0.0F, 0.17453292519943295F, 0.7853981633974483F);
        //Hair5
        Hair5 = new ModelRenderer(this, 0, 50);
        Hair5.func_78793_a(0.0F, 00.0F, 0.0F);
        // Hair pieces use texture offset 0,50, except Hair19 and Hair20 at 0,44. All of them are
        // Head children, so a negative y places them within Head's own -8..0 height.
        Hair5.func_78790_a(-4.05F, -5.8F, -4.25F, 1, 2, 1, 0.0F);
        //Skirt2_1
        Skirt2_1 = new ModelRenderer(this, 67, 59);
        Skirt2_1.func_78793_a(0.0F, 00.0F, 0.0F);
        Skirt2_1.func_78790_a(1.0F, 0.25F, -2.0F, 1, 4, 4, 0.0F);
        // Skirt2_1 on the left leg (x 1..2) and Skirt2 on the right leg (x -2..-1) are side
        // panels, turned -7° and +7° (0.12217304763960307) on the third axis, in opposite
        // directions.
        setRotation(Skirt2_1, 0.0F, 0.0F, -0.12217304763960307F);
        //Hair7
        Hair7 = new ModelRenderer(this, 0, 50);
        Hair7.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair7.func_78790_a(-4.3F, -5.1F, -4.3F, 1, 5, 1, 0.0F);
        //Hair8
        Hair8 = new ModelRenderer(this, 0, 50);
        Hair8.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair8.func_78790_a(-4.2F, -2.3F, -4.2F, 1, 4, 1, 0.0F);
        //Logo8
        Logo8 = new ModelRenderer(this, 14, 32);
        Logo8.func_78793_a(0.0F, 00.0F, 0.0F);
        // Logo7, Logo8 and Logo9 are unrotated bars 6, 4 and 2 wide at heights 1.9, 2.9 and 3.9.
        // Each is centred on x 0: -3..3, -2..2 and -1..1.
        Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);
        //LogoS10
        LogoS10 = new ModelRenderer(this, 0, 32);
        LogoS10.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0.0F);
        // LogoS8, LogoS10, LogoS11, LogoS15 and LogoS20 share -20° on the first axis and vary only
        // the third, so the whole group leans the same way in depth.
        setRotation(LogoS10, -0.3490658503988659F, 0.0F, -0.2617993877991494F);
        //LogoS5
        LogoS5 = new ModelRenderer(this, 0, 32);
        LogoS5.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0.0F);
        setRotation(LogoS5, 0.0F, -0.2617993877991494F, 0.3490658503988659F);
        //LogoS15
        LogoS15 = new ModelRenderer(this, 0, 32);
        LogoS15.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0.0F);
        setRotation(LogoS15, -0.3490658503988659F, 0.0F, 0.3490658503988659F);
        //Hair12
        Hair12 = new ModelRenderer(this, 0, 50);
        Hair12.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair12.func_78790_a(3.3F, -5.1F, -4.3F, 1, 6, 1, 0.0F);
        //Hair17
        Hair17 = new ModelRenderer(this, 0, 50);
        Hair17.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair17.func_78790_a(3.2F, -3.2F, -0.15F, 1, 3, 4, 0.0F);
        //LogoS7
        LogoS7 = new ModelRenderer(this, 0, 32);
        LogoS7.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0.0F);
        setRotation(LogoS7, 0.3490658503988659F, 00.0F, 0.0F);
        //Hair4
        Hair4 = new ModelRenderer(this, 0, 50);
        Hair4.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair4.func_78790_a(-3.1F, -6.3F, -4.2F, 2, 1, 1, 0.0F);
        //Hair19
        Hair19 = new ModelRenderer(this, 0, 44);
        Hair19.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair19.func_78790_a(-2.5F, 1.7F, 1.8F, 5, 2, 2, 0.0F);
        //LogoS8
        LogoS8 = new ModelRenderer(this, 0, 32);
        LogoS8.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS8.func_78790_a(-1.13F, 3.0F, -1.56F, 3, 1, 1, 0.0F);
        setRotation(LogoS8, -0.3490658503988659F, 0.0F, 0.12217304763960307F);
        //RightLeg
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 00.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        //Muscle1
        Muscle1 = new ModelRenderer(this, 43, 22);
        Muscle1.func_78793_a(0.0F, 00.0F, 0.0F);
        // Muscle1 (front, z -2.2) and Muscle4 (back, z 1.2) hang on RightArm, and Muscle2 and
        // Muscle3 hang on LeftArm. Their x ranges, -2.5..0.5 and -0.5..2.5, sit inside each arm's
        // own range: -3..1 for RightArm and -1..3 for LeftArm.
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        //Hair10
        Hair10 = new ModelRenderer(this, 0, 50);
        Hair10.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair10.func_78790_a(1.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
        //Cape4
        Cape4 = new ModelRenderer(this, 20, 40);
        Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Cape4, 0.0F, 0.0F, -0.2617993877991494F);
        //Hair15
        Hair15 = new ModelRenderer(this, 0, 50);
        Hair15.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair15.func_78790_a(3.15F, -3.9F, -2.05F, 1, 3, 5, 0.0F);
        //LeftArm
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 00.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        //LogoS2
        LogoS2 = new ModelRenderer(this, 0, 32);
        LogoS2.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0.0F);
        setRotation(LogoS2, -0.3490658503988659F, -0.017453292519943295F, 0.0F);
        //Hair9
        Hair9 = new ModelRenderer(this, 0, 50);
        Hair9.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair9.func_78790_a(1.4F, -6.1F, -4.2F, 2, 1, 1, 0.0F);
        //Logo13
        Logo13 = new ModelRenderer(this, 17, 33);
        Logo13.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        setRotation(Logo13, 0.0F, 0.08726646259971647F, 0.7853981633974483F);
        //LogoS16
        LogoS16 = new ModelRenderer(this, 17, 32);
        LogoS16.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        setRotation(LogoS16, 0.2617993877991494F, 0.0F, -1.0122909661567112F);
        //Skirt2
        Skirt2 = new ModelRenderer(this, 67, 59);
        Skirt2.func_78793_a(0.0F, 00.0F, 0.0F);
        Skirt2.func_78790_a(-2.0F, 0.25F, -2.0F, 1, 4, 4, 0.0F);
        setRotation(Skirt2, 0.0F, 0.0F, 0.12217304763960307F);
        //Head
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 00.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        //Muscle2
        Muscle2 = new ModelRenderer(this, 43, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 00.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        //Logo9
        Logo9 = new ModelRenderer(this, 14, 32);
        Logo9.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo9.func_78790_a(-1.0F, 3.9F, -2.53F, 2, 1, 1, 0.0F);
        //LogoS19
        LogoS19 = new ModelRenderer(this, 17, 32);
        LogoS19.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        setRotation(LogoS19, 0.2617993877991494F, -0.0F, 1.0122909661567112F);
        //Skirt1_1
        Skirt1_1 = new ModelRenderer(this, 67, 59);
        Skirt1_1.field_78809_i = true;
        Skirt1_1.func_78793_a(0.0F, 00.0F, 0.0F);
        Skirt1_1.func_78790_a(-2.0F, 0.2F, -2.0F, 4, 4, 1, 0.0F);
        // Front skirt panels (z -2) tilt -5° and back panels (z 1) tilt +5° on the first axis.
        // This is the same on both legs, so front and back lean in opposite directions.
        setRotation(Skirt1_1, -0.08726646259971647F, 0.0F, 0.0F);
        //LogoS12
        LogoS12 = new ModelRenderer(this, 0, 32);
        LogoS12.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0.0F);
        setRotation(LogoS12, 0.0F, 0.2617993877991494F, -0.4363323129985824F);
        //Hair20
        Hair20 = new ModelRenderer(this, 0, 44);
        Hair20.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair20.func_78790_a(-2.0F, 2.9F, 2.4F, 4, 2, 1, 0.0F);
        //Hair1
        Hair1 = new ModelRenderer(this, 0, 50);
        Hair1.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair1.func_78790_a(-2.3F, -6.8F, -4.3F, 5, 1, 1, 0.0F);
        //LogoS20
        LogoS20 = new ModelRenderer(this, 0, 32);
        LogoS20.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0.0F);
        setRotation(LogoS20, -0.3490658503988659F, 0.0F, -0.0F);
        //Cape2
        Cape2 = new ModelRenderer(this, 16, 33);
        Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Cape2, 0.0F, 0.0F, 0.2617993877991494F);
        //Breast2
        Breast2 = new ModelRenderer(this, 0, 70);
        Breast2.field_78809_i = true;
        Breast2.func_78793_a(0.0F, 00.0F, 0.0F);
        Breast2.func_78790_a(0.6F, 1.2F, -2.4F, 3, 3, 1, 0.0F);
        setRotation(Breast2, 0.0F, 0.0F, 0.017453292519943295F);
        //Logo7
        Logo7 = new ModelRenderer(this, 14, 32);
        Logo7.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo7.func_78790_a(-3.0F, 1.9F, -2.54F, 6, 1, 1, 0.0F);
        //Logo2
        Logo2 = new ModelRenderer(this, 0, 32);
        Logo2.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        setRotation(Logo2, 0.0F, -0F, 0.6108652381980153F);
        //RightArm
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 00.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        //LogoS4
        LogoS4 = new ModelRenderer(this, 0, 32);
        LogoS4.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0.0F);
        setRotation(LogoS4, 0.0F, -0.2617993877991494F, 00.0F);
        //Skirt3_1
        Skirt3_1 = new ModelRenderer(this, 67, 59);
        Skirt3_1.func_78793_a(0.0F, 00.0F, 0.0F);
        Skirt3_1.func_78790_a(-2.0F, 0.2F, 1.0F, 4, 4, 1, 0.0F);
        setRotation(Skirt3_1, 0.08726646259971647F, 0.0F, 0.0F);
        //Hair16
        Hair16 = new ModelRenderer(this, 0, 50);
        Hair16.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair16.func_78790_a(3.1F, -5.3F, -2.95F, 1, 2, 4, 0.0F);
        //Hair3
        Hair3 = new ModelRenderer(this, 0, 50);
        Hair3.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair3.func_78790_a(-3.6F, -6.5F, -4.28F, 2, 1, 1, 0.0F);
        //Belt2
        Belt2 = new ModelRenderer(this, 20, 70);
        Belt2.func_78793_a(0.0F, 00.0F, 0.0F);
        // All four belt pieces sit at y 10.5 on Body: Belt1 in front at z -2.2, Belt3_1 behind at
        // z 1.2, and Belt2 and Belt3 at the sides, spanning -4.2..-3.2 and 3.2..4.2, around Body's
        // -4..4 by -2..2 footprint.
        Belt2.func_78790_a(-4.2F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
        //Hair11
        Hair11 = new ModelRenderer(this, 0, 50);
        Hair11.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair11.func_78790_a(3.1F, -5.8F, -4.25F, 1, 3, 1, 0.0F);
        //LogoS1
        LogoS1 = new ModelRenderer(this, 0, 32);
        LogoS1.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0.0F);
        setRotation(LogoS1, 0.3490658503988659F, -0.0F, 0.0F);
        //Skirt3
        Skirt3 = new ModelRenderer(this, 67, 59);
        Skirt3.func_78793_a(0.0F, 00.0F, 0.0F);
        Skirt3.func_78790_a(-2.0F, 0.2F, 1.0F, 4, 4, 1, 0.0F);
        setRotation(Skirt3, 0.08726646259971647F, 0.0F, 0.0F);
        //Logo15
        Logo15 = new ModelRenderer(this, 1, 32);
        Logo15.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
        setRotation(Logo15, -0.0F, 0.17453292519943295F, 0.7853981633974483F);
        //cape
        cape = new ModelRenderer(this, 38, 40);
        cape.func_78793_a(0.0F, 00.0F, 0.0F);
        cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 20, 0, 0.0F);
        setRotation(cape, 0.19198621771937624F, -0F, 0.0F);
        //Skirt1
        Skirt1 = new ModelRenderer(this, 67, 59);
        Skirt1.func_78793_a(0.0F, 00.0F, 0.0F);
        Skirt1.func_78790_a(-2.0F, 0.2F, -2.0F, 4, 4, 1, 0.0F);
        setRotation(Skirt1, -0.08726646259971647F, 0.0F, 0.0F);
        //Logo17
        Logo17 = new ModelRenderer(this, 14, 32);
        Logo17.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);
        //Hair2
        Hair2 = new ModelRenderer(this, 0, 50);
        Hair2.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair2.func_78790_a(-3.1F, -7.1F, -4.2F, 4, 1, 1, 0.0F);
        //LogoS13
        LogoS13 = new ModelRenderer(this, 0, 32);
        LogoS13.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS13.func_78790_a(2.8F, 2.0F, -1.95F, 1, 1, 1, 0.0F);
        setRotation(LogoS13, -0.3490658503988659F, 0.0F, 0.6108652381980153F);
        //Hair18
        Hair18 = new ModelRenderer(this, 0, 50);
        Hair18.func_78793_a(0.0F, 00.0F, 0.0F);
        // Hair18, Hair19 and Hair20 narrow from 7 to 5 to 4 wide as y goes -0.2, 1.7, 2.9, which
        // places them below Head's bottom edge at y 0 and toward its back, at z 1.8 and beyond.
        Hair18.func_78790_a(-3.5F, -0.2F, 1.95F, 7, 2, 2, 0.0F);
        //Body
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 00.0F, 0.0F);
        // Body carries every logo, belt, breast and Cape piece, so they all follow the inherited
        // field_78115_e part it is attached to. renderCape anchors to that same part.
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        //LogoS3
        LogoS3 = new ModelRenderer(this, 0, 32);
        LogoS3.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0.0F);
        setRotation(LogoS3, 0.0F, 0.2617993877991494F, -0.6108652381980153F);
        //Hair14
        Hair14 = new ModelRenderer(this, 0, 50);
        Hair14.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair14.func_78790_a(3.05F, -6.0F, -3.55F, 1, 2, 3, 0.0F);
        //Belt3_1
        Belt3_1 = new ModelRenderer(this, 20, 70);
        Belt3_1.func_78793_a(0.0F, 00.0F, 0.0F);
        Belt3_1.func_78790_a(-4.0F, 10.5F, 1.2F, 8, 1, 1, 0.0F);
        //Logo18
        Logo18 = new ModelRenderer(this, 14, 32);
        Logo18.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);
        //Muscle4
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 00.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        //Logo3
        Logo3 = new ModelRenderer(this, 0, 32);
        Logo3.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        setRotation(Logo3, 0.0F, 0.0F, -0.6108652381980153F);
        //Logo4
        Logo4 = new ModelRenderer(this, 1, 32);
        Logo4.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
        setRotation(Logo4, -0.0F, -0.17453292519943295F, -0.7853981633974483F);
        //Belt1
        Belt1 = new ModelRenderer(this, 20, 70);
        Belt1.func_78793_a(0.0F, 00.0F, 0.0F);
        Belt1.func_78790_a(-4.0F, 10.5F, -2.2F, 8, 1, 1, 0.0F);
        //Logo11
        Logo11 = new ModelRenderer(this, 17, 32);
        Logo11.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        setRotation(Logo11, 0.0F, -0.08726646259971647F, -0.7853981633974483F);
        //Cape5
        Cape5 = new ModelRenderer(this, 20, 40);
        Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Cape5, 0.0F, 0.0F, 0.2617993877991494F);
        //LogoS22
        LogoS22 = new ModelRenderer(this, 0, 32);
        LogoS22.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS22.func_78790_a(-1.29F, 2.0F, -2.44F, 1, 1, 1, 0.0F);
        setRotation(LogoS22, 0.0F, -0.2617993877991494F, 0.6981317007977318F);
        //LogoS9
        LogoS9 = new ModelRenderer(this, 0, 32);
        LogoS9.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0.0F);
        setRotation(LogoS9, 0.0F, 0.2617993877991494F, 0.17453292519943295F);
        //Muscle3
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 00.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        //Hair13
        Hair13 = new ModelRenderer(this, 0, 50);
        Hair13.func_78793_a(0.0F, 00.0F, 0.0F);
        Hair13.func_78790_a(3.2F, -2.0F, -4.2F, 1, 4, 1, 0.0F);
        //Belt3
        Belt3 = new ModelRenderer(this, 20, 70);
        Belt3.func_78793_a(0.0F, 00.0F, 0.0F);
        Belt3.func_78790_a(3.2F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
        //Logo14
        Logo14 = new ModelRenderer(this, 1, 32);
        Logo14.func_78793_a(0.0F, 00.0F, 0.0F);
        Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
        setRotation(Logo14, -0.0F, -0.17453292519943295F, -0.7853981633974483F);
        //LogoS17
        LogoS17 = new ModelRenderer(this, 17, 32);
        LogoS17.func_78793_a(0.0F, 00.0F, 0.0F);
        LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        setRotation(LogoS17, 0.2617993877991494F, 00.0F, -1.0122909661567112F);

        //Children
        Body.func_78792_a(Logo1);
        // Parent links decide what follows what: logo, belt and Cape pieces follow Body, hair
        // follows Head, and muscle and skirt pieces follow their limb. Each child's numbers are
        // relative to its parent, so the order of these calls does not change where anything sits.
        Body.func_78792_a(LogoS6);
        Body.func_78792_a(LogoS11);
        Body.func_78792_a(Logo16);
        Body.func_78792_a(LogoS21);
        Body.func_78792_a(Breast1);
        Body.func_78792_a(Cape3);
        Body.func_78792_a(LogoS18);
        Body.func_78792_a(Logo12);
        Head.func_78792_a(Hair5);
        LeftLeg.func_78792_a(Skirt2_1);
        Head.func_78792_a(Hair7);
        Head.func_78792_a(Hair8);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(LogoS10);
        Body.func_78792_a(LogoS5);
        Body.func_78792_a(LogoS15);
        Head.func_78792_a(Hair12);
        Head.func_78792_a(Hair17);
        Body.func_78792_a(LogoS7);
        Head.func_78792_a(Hair4);
        Body.func_78792_a(LogoS8);
        RightArm.func_78792_a(Muscle1);
        Head.func_78792_a(Hair10);
        Body.func_78792_a(Cape4);
        Head.func_78792_a(Hair15);
        Body.func_78792_a(LogoS2);
        Head.func_78792_a(Hair9);
        Body.func_78792_a(Logo13);
        Body.func_78792_a(LogoS16);
        RightLeg.func_78792_a(Skirt2);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(LogoS19);
        LeftLeg.func_78792_a(Skirt1_1);
        Body.func_78792_a(LogoS12);
        Head.func_78792_a(Hair1);
        Body.func_78792_a(LogoS20);
        Body.func_78792_a(Cape2);
        Body.func_78792_a(Breast2);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(LogoS4);
        LeftLeg.func_78792_a(Skirt3_1);
        Head.func_78792_a(Hair16);
        Head.func_78792_a(Hair3);
        Body.func_78792_a(Belt2);
        Head.func_78792_a(Hair11);
        Body.func_78792_a(LogoS1);
        RightLeg.func_78792_a(Skirt3);
        Body.func_78792_a(Logo15);
        RightLeg.func_78792_a(Skirt1);
        Body.func_78792_a(Logo17);
        Head.func_78792_a(Hair2);
        Body.func_78792_a(LogoS13);
        Body.func_78792_a(LogoS3);
        Head.func_78792_a(Hair14);
        Body.func_78792_a(Belt3_1);
        Body.func_78792_a(Logo18);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(Cape5);
        Body.func_78792_a(LogoS22);
        Body.func_78792_a(LogoS9);
        LeftArm.func_78792_a(Muscle3);
        Head.func_78792_a(Hair13);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(LogoS17);
        // These six calls are the only link between the parts built above and the inherited
        // field_78116_c, field_78112_f, field_78113_g, field_78123_h, field_78124_i and
        // field_78115_e.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    /**
     * Draws the inherited model, then calls func_78087_a with the same arguments (entity moved to
     * the end), then draws the hair at length 10 and the cape at length 20. renderHair requires
     * armorSlot 0 and renderCape armorSlot 1, so one call draws at most one of the two overlays.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        renderHair(this, entity, 10);
        renderCape(this, entity, 20);
    }

    /**
     * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h,
     * replacing earlier values. The constructor passes whole-degree multiples of π/180, such as
     * 0.2617993877991494 for 15°.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }


    /**
     * Draws a cape as 200 strips per side, each one offset and turned relative to the one before,
     * so small per-strip turns add up into a curve. Returns at once unless model.armorSlot is 1. A
     * player needs a non-null func_82169_q(2), whose damage picks the texture and whose motion
     * drives the swing. An EntityStand needs func_71124_b(3) and gets a fixed, flat cape.
     * capeLength scales both the drawn height and the texture span.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        if (model.armorSlot != 1) {
            return;
        }

        // renderValue 0.0625 is 1/16. It converts the counts below (14 wide, capeLength tall) into
        // drawn sizes and is also the argument to func_78794_c.
        float renderValue = 0.0625F;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                // damageAmount: with func_77958_k 100 the thresholds are 100/2 + 100/4 = 75 and
                // 50, so func_77960_j 80 gives 2, 60 gives 1 and 50 gives 0. Integer division
                // rounds each term down, so with 7 the thresholds become 3 + 1 = 4 and 3.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);
                Tessellator tessellator = Tessellator.field_78398_a;
                // This outer push and pop wraps every transform in this branch, including the
                // func_78794_c anchor, so the caller's matrix is back in place at the end.
                GL11.glPushMatrix();
                {
                    {
                        // Culling is on so that each of the two passes below shows only one face
                        // of the sheet; it is switched off again after both passes.
                        GL11.glEnable(GL11.GL_CULL_FACE);
                        // func_78794_c on the inherited field_78115_e, the part Body hangs from,
                        // applies that part's transform, so the cape starts from the body's frame.
                        model.field_78115_e.func_78794_c(renderValue);
                        // With capeLength 20, capeRenderWidth is 14 * 0.0625 = 0.875, so quads
                        // span -0.4375..0.4375, and each strip is 20 * 0.0625 / 200 = 0.00625
                        // tall, 1.25 over all 200 strips.
                        int capeTextureWidth = 14;
                        float capeTextureHeight = 200.0F;
                        float capeRenderWidth = capeTextureWidth * renderValue;
                        float capeRenderHeight = capeLength * renderValue / capeTextureHeight;
                        // partialTicks comes from the shared static
                        // LegendsClientEventHandler.renderTick, not from a parameter. Below it
                        // blends each value pair as prev + (cur - prev) * partialTicks.
                        float partialTicks = LegendsClientEventHandler.renderTick;
                        // A small shift before any turn, 0.14 on the third axis and -0.01 on the
                        // second, so the cape's top edge stands off the anchor's origin.
                        GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                        // posX, posY and posZ are the difference between the blended
                        // field_71091_bM/field_71094_bP triple and the blended
                        // field_70169_q/field_70165_t triple. When the two triples match, they add
                        // no swing.
                        double posX = (player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks) - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
                        double posY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks) - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
                        double posZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks) - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
                        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                        // Yaw is the blended field_70760_ar/field_70761_aq, converted from degrees
                        // by π/180. The minus on yawCos sets which way flapBase measures.
                        double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                        double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                        float yModifier = (float) posY * 10.0F;
                        // flapBase projects the posX/posZ difference onto the yaw direction and
                        // scales it by 100; for example, posX 0.3, yawSin 1 and posZ 0 give 30.
                        // yModifier is posY * 10 plus a term from field_70141_P/field_70140_Q
                        // scaled by 32 and yawCamera.
                        float flapBase = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                        float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                        yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                        // flapBounds is flapBase / 3 + yModifier passed through func_76131_a with
                        // 0 and 110; for example, 60 / 3 + 10 = 30. flapModifier is that divided
                        // by 100, here 0.3.
                        float flapBounds = MathHelper.func_76131_a(flapBase / 3.0F + yModifier, 0.0F, 110.0F);
                        float flapModifier = flapBounds / 100.0F;
                        // capeSize (20 / 32 = 0.625) is the total texture height the strips cover,
                        // so each strip advances 0.625 / 200 = 0.003125. capeWidth, 14 / 64 =
                        // 0.21875, is the texture width of one face; the second face uses the next
                        // 0.21875.
                        float capeSize = capeLength / 32.0F;
                        float capeWidth = capeTextureWidth / 64.0F;
                        float offset = 0.95F;
                        {
                            // Only when PlayerHelper.isFlying and func_70093_af both hold and no
                            // role is in use does the cape get an extra 0.015 shift and a -28°
                            // turn on the first axis. These are applied before the swing below, so
                            // the two add.
                            if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                                GL11.glTranslatef(0, 0, 0.015F);
                                GL11.glRotatef(-28, 1, 0, 0);
                            }
                            if (PlayerHelper.capeMovement(player)) {
                                // The base swing under capeMovement is (6 + flapBounds) * 0.95 +
                                // 6. flapBounds 30 gives 40.2°, and flapBounds 110 gives 116.2°,
                                // drawn as 90. With negative field_70701_bs another 20° is added
                                // with no cap, so flapBounds 30 gives 60.2°.
                                float rotation = ((6.0F + flapBounds) * offset) + 6.0F;
                                if (player.field_70701_bs < 0) {
                                    GL11.glRotatef(((6.0F + flapBounds) * offset) + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation > 90 ? 90 : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                            // Two passes over the same strips: side 0 maps texture u 0..capeWidth,
                            // and side 1 maps the next band, capeWidth..2 * capeWidth.
                            for (int side = 0; side < 2; side++) {
                                // Each pass pushes its own matrix and pops it after its 200
                                // strips, so side 1 starts again at the cape's top instead of
                                // continuing from where side 0 ended.
                                GL11.glPushMatrix();
                                // offset is the constant 0.95 in this branch, so this guard passes
                                // and the strips are drawn.
                                if (offset > 0.0F) {
                                    // j runs from 0 to 199 because capeTextureHeight is 200.0; the
                                    // comparison promotes j to float.
                                    for (int j = 0; j < capeTextureHeight; j++) {
                                        if (PlayerHelper.capeMovement(player)) {
                                            // Each strip turns by cos(2 * flapModifier) *
                                            // flapModifier * 0.95 / 1.5 degrees on top of all
                                            // earlier turns. flapModifier 0.3 gives about 0.157°
                                            // per strip, roughly 31° over 200 strips. Past π/4,
                                            // about 0.785, the cosine turns negative and the turn
                                            // is held at 0, leaving the strips straight beyond the
                                            // base swing.
                                            float rotation = (((float) Math.cos(flapModifier * 2.0F) * flapModifier / 1) * offset / 1.5F);
                                            if (player.field_70701_bs < 0) {
                                                // Moving with negative field_70701_bs uses a
                                                // constant turn, cos(2) * 0.95 / 12, about -0.033°
                                                // per strip or -6.6° over 200, which bends the other
                                                // way.
                                                GL11.glRotatef(((float) Math.cos(2) * offset / 12.0F), 1.0F, 0.0F, 0.0F);
                                            } else {
                                                GL11.glRotatef(rotation < 0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
                                            }
                                        } else {
                                            // At rest the turn is cos(2) * 0.95 / 8, about -0.049°
                                            // per strip, or -9.9° over the full length.
                                            GL11.glRotatef((((float) Math.cos(2) * offset / 8.0F)), 1.0F, 0.0F, 0.0F);
                                        }
                                        // One quad per strip: four func_78374_a vertices between
                                        // func_78382_b and func_78381_a. Texture v runs from step
                                        // j to step j + 1, where each step is capeSize / 200.
                                        tessellator.func_78382_b();
                                        if (side == 0) {
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, 0.0D, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);

                                        } else {
                                            // Side 1 lists its corners in the opposite turning
                                            // order to side 0, so with culling on the two passes
                                            // show opposite faces, each with its own texture band.
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);
                                        }
                                        tessellator.func_78381_a();
                                        // Moves by the strip's own height on the second axis, so
                                        // the next strip starts at this one's far edge and the
                                        // next turn pivots there. This is how the per-strip turns
                                        // compound into a curve.
                                        GL11.glTranslatef(0.0F, capeRenderHeight, 0.0F);
                                    }
                                }
                                GL11.glPopMatrix();
                            }
                        }
                        GL11.glDisable(GL11.GL_CULL_FACE);
                    }
                }
                // Pops the matrix pushed before func_78794_c, undoing the anchor, the offset and
                // the base swing together.
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            EntityStand stand = (EntityStand) entity;
            // The stand branch reads func_71124_b(3) instead of the player's func_82169_q(2), and
            // uses the same damage rule to pick cape0, cape1 or cape2.
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                {
                    {
                        GL11.glEnable(GL11.GL_CULL_FACE);
                        // Same anchor, sizes and shift as the player branch, but with no motion
                        // terms: nothing here reads renderTick or blended values.
                        model.field_78115_e.func_78794_c(renderValue);
                        int capeTextureWidth = 14;
                        float capeTextureHeight = 200.0F;
                        float capeRenderWidth = capeTextureWidth * renderValue;
                        float capeRenderHeight = capeLength * renderValue / capeTextureHeight;
                        GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                        float capeSize = capeLength / 32.0F;
                        float capeWidth = capeTextureWidth / 64.0F;
                        // offset is 1 - min(0, 1) = 1, so the guard below passes and all 200
                        // strips are drawn.
                        float offset = 1.0F - Math.min(0.0F, 1.0F);
                        {
                            // Only a fixed 5° tilt and no per-strip turn, so at capeLength 20 the
                            // stand's cape is a flat sheet 1.25 long.
                            GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                            for (int side = 0; side < 2; side++) {
                                GL11.glPushMatrix();
                                if (offset > 0.0F) {
                                    for (int j = 0; j < capeTextureHeight; j++) {
                                        tessellator.func_78382_b();
                                        if (side == 0) {
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, 0.0D, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);

                                        } else {
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);
                                        }
                                        tessellator.func_78381_a();
                                        GL11.glTranslatef(0.0F, capeRenderHeight, 0.0F);
                                    }
                                }
                                GL11.glPopMatrix();
                            }
                        }
                        GL11.glDisable(GL11.GL_CULL_FACE);
                    }
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws hair the same way as the cape, with 200 strips per side, each hanging from the last.
     * Returns at once unless model.armorSlot is 0. A player needs func_82169_q(3), and an
     * EntityStand needs func_71124_b(4). With capeLength 10, the strips total 10 * 0.0625 = 0.625
     * in height and capeSize is 10 / 32 = 0.3125.
     */
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        if (model.armorSlot != 0) {
            return;
        }
        float renderValue = 0.0625F;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Hair needs a non-null func_82169_q(3), a different slot from the cape's 2, and
            // ignores that stack's damage.
            if (player.func_82169_q(3) != null) {
                player.func_82169_q(3);
                mc.field_71446_o.func_110577_a(hair);
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                {
                    {
                        GL11.glEnable(GL11.GL_CULL_FACE);
                        // The anchor depends on capeMovement: while it holds, the hair follows
                        // field_78116_c, the part Head hangs from; otherwise it follows
                        // field_78114_d.
                        if (PlayerHelper.capeMovement(player)) model.field_78116_c.func_78794_c(renderValue);
                        else model.field_78114_d.func_78794_c(renderValue);
                        int capeTextureWidth = 14;
                        float capeTextureHeight = 200.0F;
                        float capeRenderWidth = capeTextureWidth * renderValue;
                        float capeRenderHeight = capeLength * renderValue / capeTextureHeight;
                        float partialTicks = LegendsClientEventHandler.renderTick;
                        // A larger shift than the cape's: -0.3 on the second axis and 0.25 on the
                        // third, applied before any turn.
                        GL11.glTranslatef(0.0F, -0.3F, 0.25F);
                        double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
                        double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
                        double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
                        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                        // pitch is the blended field_70127_C/field_70125_A times 5, and
                        // pitchModifier divides that by 50. A pitch of 20 becomes 100, then 2,
                        // which the flap line scales by 100 to 200, and flapBounds later divides
                        // by 10 to 20.
                        float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5.0F;
                        double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                        double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                        double pitchModifier = pitch / 50.0F;
                        float yModifier = (float) posY * 20.0F;
                        // flap uses -yawSin and -yawCos, the reverse of the cape's projection,
                        // plus pitchModifier. yModifier here is posY * 20 plus the
                        // field_70141_P/field_70140_Q term without the cape's 32 and yawCamera
                        // factors.
                        float flap = (float) (posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
                        float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                        yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);
                        // flapBounds is flap / 10 minus yModifier after func_76131_a with 0 and
                        // yModifier, then passed through func_76131_a with -110 and 110, a range
                        // that, unlike the cape's, allows negative values. For example, flap 300
                        // with yModifier 5 gives 30 - 5 = 25, so flapModifier is 0.25.
                        float flapBounds = MathHelper.func_76131_a((flap / 10.0F) - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110.0F, 110.0F);
                        float flapModifier = flapBounds / 100.0F;
                        float capeSize = capeLength / 32.0F;
                        float capeWidth = capeTextureWidth / 64.0F;
                        // offset is 0.8 here. It scales both the base swing and the per-strip turn
                        // and keeps the draw guard passing.
                        float offset = 0.8F;
                        {
                            if (PlayerHelper.capeMovement(player)) {
                                // Base swing: a negative flapModifier gives -flapModifier * 20, so
                                // -0.5 becomes 10°; a positive one gives -flapModifier / 2 * 0.8,
                                // so 0.5 becomes -0.2°. Any result above 30 is drawn as 90.
                                float rotation = (flapModifier < 0 ? (-flapModifier) * 20 : (-flapModifier / 2.0F) * offset);
                                GL11.glRotatef(rotation > 30.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                            } else {
                                // At rest the root moves 0.2 on the second axis, plus -0.11 on the
                                // third unless func_70093_af holds, and then tilts 5°.
                                if (player.func_70093_af()) GL11.glTranslatef(0, 0.2F, 0);
                                else GL11.glTranslatef(0, 0.2F, -0.11F);
                                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                            }
                            for (int side = 0; side < 2; side++) {
                                GL11.glPushMatrix();
                                if (offset > 0.0F) {
                                    for (int j = 0; j < capeTextureHeight; j++) {
                                        if (PlayerHelper.capeMovement(player)) {
                                            // The per-strip turn applies only while moving:
                                            // -flapModifier for negative values and -flapModifier
                                            // / 2 otherwise, times 0.8, capped at 0.5 with no
                                            // lower cap. -0.5 gives 0.4° per strip, 80° over 200;
                                            // -1.0 gives 0.8, held at 0.5, so 100°; 0.5 gives
                                            // -0.2°, -40° in total.
                                            float rotation = (((flapModifier < 0 ? ((-flapModifier) / 1.0F) : (-flapModifier / 2.0F)) * offset));
                                            GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1.0F, 0.0F, 0.0F);
                                        }
                                        tessellator.func_78382_b();
                                        if (side == 0) {
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, 0.0D, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);

                                        } else {
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);
                                        }
                                        tessellator.func_78381_a();
                                        // At capeLength 10 each strip is 10 * 0.0625 / 200 =
                                        // 0.003125 tall, so this shift puts the next turn's pivot
                                        // at the current strip's far edge.
                                        GL11.glTranslatef(0.0F, capeRenderHeight, 0.0F);
                                    }
                                }
                                GL11.glPopMatrix();
                            }
                        }
                        GL11.glDisable(GL11.GL_CULL_FACE);
                    }
                }
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            EntityStand stand = (EntityStand) entity;
            // Stand hair reads func_71124_b(4), while the stand's cape uses func_71124_b(3).
            if (stand.func_71124_b(4) != null) {
                stand.func_71124_b(4);
                mc.field_71446_o.func_110577_a(hair);
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                {
                    {
                        GL11.glEnable(GL11.GL_CULL_FACE);
                        // Stand hair always anchors to field_78114_d, the same part the player's
                        // resting hair uses.
                        model.field_78114_d.func_78794_c(renderValue);
                        int capeTextureWidth = 14;
                        float capeTextureHeight = 200.0F;
                        float capeRenderWidth = capeTextureWidth * renderValue;
                        float capeRenderHeight = capeLength * renderValue / capeTextureHeight;
                        // A shift of -0.01 and 0.25, then a fixed 1° tilt and no per-strip turn,
                        // so the stand's hair hangs as one flat sheet.
                        GL11.glTranslatef(0.0F, -0.01F, 0.25F);
                        float capeSize = capeLength / 32.0F;
                        float capeWidth = capeTextureWidth / 64.0F;
                        float offset = 1.0F - Math.min(0.0F, 1.0F);
                        {
                            GL11.glRotatef(1.0F, 1.0F, 0.0F, 0.0F);
                            for (int side = 0; side < 2; side++) {
                                GL11.glPushMatrix();
                                if (offset > 0.0F) {
                                    for (int j = 0; j < capeTextureHeight; j++) {
                                        tessellator.func_78382_b();
                                        if (side == 0) {
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, 0.0D, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);

                                        } else {
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, capeRenderHeight, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * (j + 1));
                                            tessellator.func_78374_a(capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth * 2, capeSize / capeTextureHeight * j);
                                            tessellator.func_78374_a(-capeRenderWidth / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / capeTextureHeight * j);
                                        }
                                        tessellator.func_78381_a();
                                        GL11.glTranslatef(0.0F, capeRenderHeight, 0.0F);
                                    }
                                }
                                GL11.glPopMatrix();
                            }
                        }
                        GL11.glDisable(GL11.GL_CULL_FACE);
                    }
                }
                GL11.glPopMatrix();
            }
        }
    }
}
