/*
 * Defines a tier-5 Iron Man armor set, index 16, whose abilities, HUD and textures all run off
 * integer counters and strings kept in the NBT compound of the stack that func_82169_q(2) returns.
 * Key handlers such as suitAbility1 only record the current ability and restart its counters.
 * onArmorTick then advances the cooldowns, runs each effect while its active counter is below its
 * max, and writes every counter back. renderAbilityStatus and renderHelmetOverlay read the same
 * compound on the client to draw cooldown bars, gadget icons, an energy gauge and warning
 * overlays. setTags must have seeded the compound before the handlers or the renderers read it.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Each ability keeps two paired ints in NBT: an active counter that runs from 0 up to its MaxTime
 * while the effect plays, and a cooldown counter that climbs to its CooldownMaxTime and gates the
 * next trigger. The MaxTime fields below serve as seed values in setTags and as the limits that
 * onArmorTick, the key handlers and renderAbilityStatus compare against. A change to one of them
 * therefore changes the length of the effect window, the restart rule and the bar scale together.
 */
public class Mark16 extends IronMan implements IJarvis, IHeatVision {
    /**
     * Static, so the four armor items are shared by every instance; the setters assign them and
     * the getters return them.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
    /**
     * Ability 1 plays for 10 steps of its active counter and needs its cooldown to climb back to
     * 50 before a key press can restart it; every pair below follows the same scheme.
     */
    private int ability1MaxTime = 10;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    /**
     * The 500-step cooldown of ability 3 also spans the unibeam power-down sound, which
     * onArmorTick plays when this cooldown reads 40.
     */
    private int ability3CooldownMaxTime = 500;
    /**
     * Ability 4's active counter takes the values 0 to 3, and each value is passed to
     * ironManArsenal, so the gadget code sees four consecutive steps.
     */
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 200;
    /**
     * Ability 5 has a one-step window in which onArmorTick only advances the counter; its visible
     * effect is the gadget cycling done in suitAbility5.
     */
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    /**
     * The special ability plays for 50 steps but fires only on steps where getTicks is a multiple
     * of 5, and its 1000-step cooldown is drawn on the short second bar in renderAbilityStatus.
     */
    private int specialAbilityMaxTime = 50;
    private int specialAbilityCooldownMaxTime = 1000;

    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * Gadget names stored under CurrentGadget; suitAbility5 toggles between these two and
     * renderAbilityStatus picks the icon by matching them, so renaming one makes stacks that
     * already hold the old string match neither.
     */
    private String gadget5Tag = "Donning";
    private String gadget6Tag = "ColorSwitch";


    /**
     * Also fills the mark number into every texture path built in getArmorIconName.
     */
    @Override
    public int getIndex() {
        return 16;
    }

    @Override
    public int getTier() {
        return 5;
    }

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Reports the healer role for any player, the same class that generatePowersTag lists.
     */
    @Override
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Healer;
    }

    /**
     * Heat vision colour is the same for every player.
     */
    @Override
    public Color getHeatVisionColor(EntityPlayer player) {
        return Color.RED;
    }

    /**
     * Picks a texture path from the armor slot, a wear stage and who wears the piece. Leggings use
     * layer 2 and every other slot layer 1. Players get the alternate set while markAlt is active,
     * armor stands get a solid helmet, and any other entity gets null.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {

        int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
        // Wear stage from func_77960_j against halves and quarters of func_77958_k, each divided
        // as integers: with 400, values above 300 give 2, 201 to 300 give 1, and 200 or less give
        // 0.
        int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k()/2) + (stack.func_77958_k()/4)) ? 2 : (stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0));
        // For a chest piece at stage 0 this gives
        // sum:textures/models/armors/ironman/mark16/mark16_1_0.png.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" +getIndex() +"/mark" +getIndex() +"_" +layer +"_" +damageAmount +".png";
        // The solid variant carries no wear stage, so it looks the same however worn the piece is.
        String solidTexture = "sum:textures/models/armors/ironman/mark" +getIndex() +"/mark" +getIndex() +"_" +layer +"_solid.png";
        String color2Texture = "sum:textures/models/armors/ironman/mark" +getIndex() +"/mark" +getIndex() +"_alt_" +layer +"_" +damageAmount +".png";

        if(entity instanceof EntityPlayer)
        {
            // While markAlt is active, the _alt_ texture with the same layer and wear stage
            // replaces the default one.
            if(AbilityHelper.isAbilityActive((EntityPlayer)entity, Ability.markAlt))
            {
                return color2Texture;
            }
            else return defaultTexture;
        }
        else if(entity instanceof EntityStand)
        {
            // On an armor stand only the helmet switches to the solid texture; the other slots
            // keep the worn default.
            if(onArmorType == ArmorType.HELMET)
            {
                return solidTexture;
            }
            return defaultTexture;
        }
        return null;
    }

    /**
     * Fixed model id, whatever entity wears the suit.
     */
    @Override
    public int getModelID(EntityLivingBase entity) {
        return 136;
    }

    /**
     * Returns the same repulsor colour for every player, parsed from a hex string by
     * LegendsRenderHelper.
     */
    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Does anything only for a stack with no NBT yet, so onArmorTick can call it on every step
     * without resetting counters in the middle of an ability.
     */
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if(!itemstack.func_77942_o())
        {
            // The parent's setTags runs before this class attaches its compound and fills the keys
            // it reads back.
            super.setTags(itemstack, player, world);
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);

            // Each active counter is seeded at its max and each cooldown at its max, which means
            // idle and ready: onArmorTick skips every effect window, and the first key press
            // passes the cooldown test and restarts both counters.
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts at 1000, the top of the scale that the HUD gauge splits into steps of
            // 100.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Client-only drawing of two vertical cooldown bars and the selected gadget icon next to the
     * ability bar. The blue bar follows the cooldown of the ability whose tag CurrentAbility
     * holds, and a short second bar follows the special ability's cooldown. Nothing is drawn
     * unless an Iron Man suit is worn and the func_82169_q(2) stack has NBT.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length = 0;
        int length2 = 0;

        // The NBT check guards every read from that stack's compound below.
        if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Cooldowns are first scaled to 0..55: ability 1 at 25 of 50 gives 27.5, truncated to
            // 27, and a full 50 gives 55.
            int ability1 = (int)((float)ability1Cooldown / ability1CooldownMaxTime * 55f);
            int ability2 = (int)((float)ability2Cooldown / ability2CooldownMaxTime * 55f);
            int ability3 = (int)((float)ability3Cooldown / ability3CooldownMaxTime * 55f);
            int ability4 = (int)((float)ability4Cooldown / ability4CooldownMaxTime * 55f);
            int ability5 = (int)((float)ability5Cooldown / ability5CooldownMaxTime * 55f);
            int equipAbility = (int)((float)equipAbilityCooldown / equipAbilityCooldownMaxTime * 55f);
            int utilityAbility = (int)((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 55f);
            // The special cooldown uses a scale of 8 instead of 55, so its bar is much shorter:
            // 500 of 1000 gives 4 and a full 1000 gives 8.
            int specialAbility = (int)((float)specialAbilityCooldown / specialAbilityCooldownMaxTime * 8f);


            // Bar length is 90 percent of the scaled value, truncated: ability 1 at 55 gives 49.5,
            // drawn as 49. A CurrentAbility equal to the special tag already matches this first
            // branch, so the blue bar then shows ability 1's cooldown.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)((ability1 / 100f) * 90f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)((ability2 / 100f) * 90f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)((ability3 / 100f) * 90f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)((ability4 / 100f) * 90f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)((ability5 / 100f) * 90f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)((equipAbility / 100f) * 90f);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)((utilityAbility / 100f) * 90f);
            }
            // Special bar length: a scaled 8 gives 7, a scaled 7 gives 6 and a scaled 4 gives 3,
            // so 7 is reached only with the cooldown at 1000.
            length2 = (int)((specialAbility / 100f) * 90f);

            // The gadget icon is drawn only at helmet stage 0, the same stage renderHelmetOverlay
            // requires for the HUD.
            if(PlayerHelper.getHelmetStage(player) == 0)
            {
                // Donning uses the 18 by 14 icon at u 74 of the gadgets sheet and ColorSwitch the
                // one at u 111, both drawn 18 up and 18 left of posX, posY; any other
                // CurrentGadget value draws no icon.
                if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 111, 0, 18, 14);
                }
            }

            // The blue bar is anchored at posY - 8 and grows upward by length, so as the cooldown
            // refills its top edge rises; ClassColors.blue is passed as the u coordinate of the
            // bar texture.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 8 - (length), ClassColors.blue, 6, 3, length);
            // The special bar starts 53 rows higher, at posY - 61, and also grows upward.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green only when the bar is full, that is length 7 after the cooldown has reached
            // 1000; red at every shorter length.
            if (length2 == 7) gui.func_73729_b(posX + 13, posY - 61 - (length2), ClassColors.green, 6, 3, length2);
            else
            gui.func_73729_b(posX + 13, posY - 61 - (length2), ClassColors.red, 6, 3, length2);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws the helmet HUD in layers: a base frame, target readouts with an info frame, an energy
     * gauge, and at most one warning frame. Everything needs a non-null func_82169_q(3) and helmet
     * stage 0. The gauge and the warnings further need the suit to be worn and an Energy key on
     * the func_82169_q(2) stack.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if(player.func_82169_q(3) != null && (PlayerHelper.getHelmetStage(player) == 0))
        {
            // Every full-screen layer uses the same state recipe: blending by source alpha, depth
            // test and depth writes off so the quad covers the scene without being hidden or
            // leaving depth behind, alpha test off so translucent texels are kept. Each layer
            // restores these states afterwards; a new layer must do so too, or later rendering
            // inherits them.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // The four vertices span the whole scaled screen with UVs from 0 to 1, so the texture
            // is stretched over it at z -90.
            tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
            tessellator.func_78374_a(0, 0, -90, 0, 0);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();

            // Target readouts and the info frame are skipped while tracking is active.
            if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
            {
                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71424_I.func_76320_a("helmetHud");
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // Text sits near the top left: on a 480 by 270 scaled screen x = 480/45 + 10 = 20
                // and y = 270/16 = 16, so the three lines land at 21, 31 and 41.
                int x = (width / 45) + 10;
                int y = height / 16;
                int color = Color.CYAN.getRGB();
                Entity target;

                // telescopicVision widens the target search from 30 to 70.
                boolean isZoomOpticsOn = AbilityHelper.isAbilityActive(player, Ability.telescopicVision);

                if (isZoomOpticsOn) {
                    target = LegendsHelper.getTarget(player, 70.0D);
                } else {
                    target = LegendsHelper.getTarget(player, 30.0D);
                }

                String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                if(LegendsHelper.getTargetName(player, target) != "") mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                // Health and distance lines appear only when the value is above zero.
                if(LegendsHelper.getTargetHealth(player, target) > 0) mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                if(LegendsHelper.getTargetDistance(player, target) > 0) mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                mc.field_71424_I.func_76319_b();

                // The info frame depends only on a target being found, not on which text lines
                // passed their checks.
                if(target != null)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
                    tessellator.func_78374_a(0, 0, -90, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }
            // Energy is read with func_74769_h, and the gauge below compares it against multiples
            // of 100.
            if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
            {
                double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // Ten texture steps of 100 each: 650 falls in (600, 700] and binds energyBar7,
                // 1000 binds energyBar10, and zero or below binds energyBar0.
                if (energy > 900)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                }
                else if (energy <= 900 && energy > 800)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                }
                else if (energy <= 800 && energy > 700)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                }
                else if (energy <= 700 && energy > 600)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                }
                else if (energy <= 600 && energy > 500)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                }
                else if (energy <= 500 && energy > 400)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                }
                else if (energy <= 400 && energy > 300)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                }
                else if (energy <= 300 && energy > 200)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                }
                else if (energy <= 200 && energy > 100)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                }
                else if (energy <= 100 && energy > 0)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                }
                else
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
                }

                // The gauge quad is drawn at z 90, while the other frames use -90.
                tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                tessellator.func_78374_a(0, resolution.func_78328_b(), 90, 0, 1);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90, 1, 1);
                tessellator.func_78374_a(resolution.func_78326_a(), 0, 90, 1, 0);
                tessellator.func_78374_a(0, 0, 90, 0, 0);
                tessellator.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // When func_110143_aJ() is below 4 the vitals frame is shown and the environment
                // warning is suppressed, so only one warning frame is drawn per call.
                if(player.func_110143_aJ() < 4F)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
                    tessellator.func_78374_a(0, 0, -90, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
                else
                {
                    // Deep water or altitude past 500 shows the environment warning; this is the
                    // same test that feeds getWeaknesses.
                    if(isInUnsuitableEnvironment(player))
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
                        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
                        tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
                        tessellator.func_78374_a(0, 0, -90, 0, 0);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Runs for each worn piece. After the parent tick, and only while the suit is worn and
     * canUseArmor allows it, it seeds NBT, runs the ability counters for the func_82169_q(2) stack
     * alone, and applies the passive stats and weaknesses.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        if(SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            // setTags returns at once when the stack already has NBT, so only a fresh stack is
            // seeded here.
            setTags(itemStack, player, world);

            // Reference comparison, so only the stack held at func_82169_q(2) runs the counters;
            // the other pieces go straight to the passives, and cooldowns advance once per step
            // rather than once per worn piece.
            if(itemStack == player.func_82169_q(2))
            {
                // All counters are read into locals, changed in the blocks below and written back
                // together at the end, so a return placed between would drop this step's changes.
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
                // Cooldowns advance and energy is handled only when field_72995_K is false. Each
                // cooldown stops at its max, the ready state that the key handlers test with >=.
                if(!world.field_72995_K)
                {
                    if(ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
                    if(ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
                    if(ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
                    if(ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
                    if(ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;

                    // Cloaking takes a further 2 energy per step on top of what energyManagement
                    // handles.
                    IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
                    if(PlayerHelper.isCloaking(player))
                    {
                        consumeEnergy(player, itemStack, 2);
                    }
                }
                // Active window of ability 1. The trigger leaves the cooldown at 0, and with the
                // increment above it reads 1 to 10 across the ten steps: the sound plays at 1, the
                // repulsor fires at 6 through 10, and energy is taken only at 10. Nothing fires
                // unless a current ability is set and energy exceeds 90, yet the active counter
                // still advances, so the window is spent either way.
                if(ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);

                    if(PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90)
                    {
                        if(ability1Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
                        }
                        if(ability1Cooldown > 5)
                        {
                            PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);
                            if(ability1Cooldown > 9) {
                                consumeEnergy(player, itemStack, 2);
                            }
                        }
                    }
                    ability1++;
                }
                // Same timing as ability 1, but it needs at least 100 energy, plays the sound at
                // volume 2, fires secondaryRepulsor and takes 5 energy at cooldown 10.
                if(ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);

                    if(PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100)
                    {
                        if(ability2Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
                        }
                        if(ability2Cooldown > 5)
                        {
                            PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);
                            if(ability2Cooldown > 9) {
                                consumeEnergy(player, itemStack, 5);
                            }
                        }
                    }
                    ability2++;
                }
                // The unibeam needs 500 energy here as well as in suitAbility3; it fires only at
                // cooldown 9 and 10 and takes 2 energy at 10.
                if(ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);

                    if(PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 500)
                    {
                        if(ability3Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
                        }
                        if(ability3Cooldown > 8)
                        {
                            PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);
                            if(ability3Cooldown > 9) {
                                consumeEnergy(player, itemStack, 2);
                            }
                        }
                    }
                    ability3++;
                }
                // Outside the active window: the power-down sound plays on the step the ability 3
                // cooldown reads 40, about 30 steps after the beam stops at 10.
                if(ability3Cooldown == 40)
                {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
                }

                // Runs whichever gadget CurrentGadget names, passing the step index 0 to 3;
                // suitAbility4 fills an empty CurrentGadget with Donning before the window starts.
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }

                    ability4++;
                }
                // The one-step window only advances the counter, so a trigger has no effect here
                // beyond restarting it.
                if(ability5 < ability5MaxTime)
                {
                    ability5++;
                }
                // One-step window: J.A.R.V.I.S assistance runs once per accepted key press, if a
                // current ability is set.
                if(equipAbility < equipAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        IronMan.jarvisAssist(player);
                    }

                    equipAbility++;
                }
                // One-step window that starts a cloak with argument 20; the 500-step cooldown
                // stops a restart before it refills.
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.cloak(player, 20);
                    }
                    utilityAbility++;
                }
                // The beam fires when the cooldown is past 5 and getTicks is a multiple of 5;
                // across the 50-step window, with the cooldown reading 1 to 50, that is nine
                // firings, each taking 5 energy once the cooldown is past 9. repulsorBeam receives
                // the active counter, not the cooldown, and unlike abilities 1 to 3 there is no
                // energy threshold.
                if(specialAbility < specialAbilityMaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);

                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        if(specialAbilityCooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
                        }
                        if(specialAbilityCooldown > 5 && LegendsHelper.getTicks(player)%5 == 0)
                        {
                            PowersHandler.repulsorBeam(player, 20, 14, false, specialAbility);
                            if(specialAbilityCooldown > 9) {
                                consumeEnergy(player, itemStack, 5);
                            }
                        }
                    }
                    specialAbility++;
                }

                // Every counter is written back, changed or not.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }
            // Passive buffs are applied on every call for each worn piece that reaches this point.
            // The numbers match the stat lines in generatePowersTag, so both must change together.
            LegendsAbilities.strength(player, 20);
            LegendsAbilities.speed(player, 3, -1);
            LegendsAbilities.jumpBoost(player, 2);
            LegendsAbilities.fortitude(player, 4);
            LegendsAbilities.fireResistance(player, 1);
            // Flight level 5, gated on isPowered, with the func_82169_q(2) stack passed along.
            IronMan.flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision applies only with the helmet at stage 0, the same stage the HUD
            // requires.
            if(PlayerHelper.getHelmetStage(player) == 0) LegendsAbilities.enhancedVision(player);
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            // A powered suit under EMP or in an unsuitable environment calls malfunction with
            // argument 2 on every step this holds.
            if(IronMan.isPowered(player) && getWeaknesses(player)) {
                IronMan.malfunction(player, 2);
            }
            // While lightningAura is active, the first step starts poweredCooldown for 10; once
            // that is running, a malfunction with argument 3 fires on every 800th value of
            // getTicks.
            if(AbilityHelper.isAbilityActive(player, Ability.lightningAura))
            {
                if(!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
                PowersHandler.poweredCooldown(player, 10);
                else
                {
                    if(LegendsHelper.getTicks(player)%800 == 0)
                    {
                        IronMan.malfunction(player, 3);
                    }
                }
            }
            // toggleHelmet is removed on every step, so on this suit it never lasts beyond the
            // step it appears in.
            if(AbilityHelper.isAbilityActive(player, Ability.toggleHelmet))
            {
                AbilityHelper.removeEffect(player, Ability.toggleHelmet);
            }
        }
    }

    /**
     * True under the EMP effect or in an unsuitable environment; onArmorTick uses it to trigger
     * malfunctions on a powered suit.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        return (player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player));
    }

    /**
     * Deep water, or altitudeCap with 500; the HUD warning, getWeaknesses and energyManagement all
     * use this test.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
    }

    /**
     * Key handler for ability 1. It records ability 1 as CurrentAbility even while the ability is
     * cooling down, so the HUD bar switches to it at once. With the cooldown at its max, the
     * active counter restarts at 0, and the cooldown restarts only if the last activation ran its
     * full 10 steps. A seeded stack meets both conditions, so the first press opens the window
     * that onArmorTick plays. A second press during that window changes nothing, because the
     * cooldown was reset to 0.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            if(ability1Cooldown >= ability1CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                if(ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same restart logic for ability 2, with its 100-step cooldown.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if(ability2Cooldown >= ability2CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

                if(ability2 == ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Also requires Energy of at least 500; below that, CurrentAbility is left unchanged, unlike
     * in the other handlers.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if(ability3Cooldown >= ability3CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

                if(ability3 == ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Fills an empty CurrentGadget with Donning, so ironManArsenal always gets a named gadget,
     * then applies the same restart logic with the 200-step cooldown.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if(ability4Cooldown >= ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

                if(ability4 == ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Cycles the gadget: empty becomes Donning, Donning becomes ColorSwitch and ColorSwitch
     * becomes Donning; any other value stays as it is. It touches neither CurrentAbility nor any
     * counter, so choosing a gadget never spends the ability 5 cooldown.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget6Tag);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            }
        }
    }

    /**
     * Same restart logic for the equip ability, with its 10-step cooldown.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int euqipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if(euqipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

                if(equipAbility == equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same restart logic for the cloak, with its 500-step cooldown.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

                if(utilityAbility == utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same restart logic for the special ability, with its 1000-step cooldown; the tag it stores
     * falls into the first branch of renderAbilityStatus, so the blue bar then follows ability 1.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

                if(specialAbility == specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * Getters return the shared static items, which stay null until the matching setter has run.
     */
    @Override
    public Item getHelmet() {
        return ironManHelmet;
    }

    @Override
    public Item getChestplate() {
        return ironManChest;
    }

    @Override
    public Item getLeggings() {
        return ironManLegs;
    }

    @Override
    public Item getBoots() {
        return ironManBoots;
    }

    /**
     * Setters store the item in the shared static field and return it, so every instance sees the
     * latest assignment.
     */
    @Override
    public Item setHelmetItem(Item item) {
        ironManHelmet = item;
        return ironManHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        ironManChest = item;
        return ironManChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        ironManLegs = item;
        return ironManLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        ironManBoots = item;
        return ironManBoots;
    }

    /**
     * Fixed price of the set.
     */
    @Override
    public int getCost() {
        return 34550;
    }

    /**
     * Crafting inputs: one each of the four Mark15 pieces plus 50 starkTech. The stacks are built
     * on each call from Mark15's static items, so those must be set first.
     */
    @Override
    public List<ItemStack> getMaterials() {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(Mark15.ironManHelmet, 1));
        materials.add(new ItemStack(Mark15.ironManChest, 1));
        materials.add(new ItemStack(Mark15.ironManLegs, 1));
        materials.add(new ItemStack(Mark15.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));

        return materials;
    }

    /**
     * Builds tooltip lines in display order, with empty strings as spacers. The stat numbers are
     * literals here, so they match the passive calls in onArmorTick only as long as both are
     * edited together.
     */
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Black Stealth");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Nightclub");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 15");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 18");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 20);
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 3);
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + 2);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 4);
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 1);
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 5);
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add("- Donning");
        powers.add("- Color Switch");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Energy is allocated to the armor's");
        powers.add("repulsor systems, creating a more");
        powers.add("powerful beam.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 16 perfects the stealth technology");
        powers.add("allowing for full cloaking, but at the");
        powers.add("expense of the versatility of weaponry.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 500");
        return powers;
    }

    /**
     * Ability names that generatePowersTag shows after each Ability label.
     */
    @Override
    public String getAbility1() {
        return "Repulsor (V3)";
    }

    @Override
    public String getAbility2() {
        return "Secondary Repulsor";
    }

    @Override
    public String getAbility3() {
        return "Unibeam (V3)";
    }

    @Override
    public String getAbility4() {
        return "Use Weapon";
    }

    @Override
    public String getAbility5() {
        return "Select Weapon";
    }

    @Override
    public String getEquipAbility() {
        return "J.A.R.V.I.S";
    }

    @Override
    public String getUtilityAbility() {
        return "Cloak";
    }

    @Override
    public String getSpecialAbility() {
        return "Repulsor Beam";
    }
}
