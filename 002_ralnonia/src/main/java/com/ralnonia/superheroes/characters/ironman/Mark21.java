/*
 * Implements one Iron Man suit on top of IronMan, supplying fixed stats, armor textures, a helmet
 * HUD and tick-driven handling of eight abilities. Each ability keeps two integers in the tag of
 * the slot 2 armor stack. One is an active counter that runs up to its max time while the power
 * fires; the other is a cooldown counter that climbs back to its cooldown max. The trigger
 * methods, suitAbility1 through specialAbility, rewind those counters and record CurrentAbility.
 * onArmorTick then advances the counters on every pass, fires the power while the active counter
 * is below its max, and writes the values back. setTags must seed the tag before any of this runs,
 * and renderAbilityStatus reads the same counters to draw the cooldown bars.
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
import com.ralnonia.superheroes.management.jarvis.Jarvis;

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

public class Mark21 extends IronMan implements IJarvis, IHeatVision {
    /**
     * The four piece items are static, so every Mark21 instance shares one set. They stay null
     * until setHelmetItem, setChestItem, setLegsItem and setBootsItem assign them.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;

    public static Item ironManLegs;
    public static Item ironManBoots;
    /**
     * Each pair gives the max for an active counter and for its cooldown counter, counted in
     * onArmorTick passes. The active counter gains one per pass, and the cooldown gains one per
     * pass where world.field_72995_K is false. Ability 1 therefore stays active for 10 passes and
     * can be restarted once its cooldown is back at 50. These maxes are also divisors in
     * renderAbilityStatus, so none of them may be 0.
     */
    private int ability1MaxTime = 10;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    private int energyMax = 1000;
    private int rechargeMax = 1000;
    /**
     * Gadget names, listed in the order suitAbility5 cycles through them. The same strings are
     * stored as CurrentGadget, handed to PowersHandler.ironManArsenal, and matched in
     * renderAbilityStatus to pick an icon, so renaming one affects all three places.
     */
    private String gadget1Tag ="ShoulderGun";
    private String gadget2Tag ="Missile2";
    private String gadget3Tag ="Flare";
    private String gadget4Tag ="Laser3";
    private String gadget5Tag ="Donning";

    /**
     * getArmorIconName builds this index into the texture folder and file prefix, giving mark21.
     */
    public int getIndex() {
        return 21;
    }

    public int getTier() {
        return 5;
    }

    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Matches the "Class: Healer" line that generatePowersTag writes as a literal, so a change
     * here must be repeated there.
     */
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Healer;
    }

    public Color getHeatVisionColor(EntityPlayer player) {
        return Color.RED;
    }

    /**
     * Picks a texture by piece and by wear. Leggings use layer 2 and every other piece uses layer
     * 1. The wear stage is 2 when func_77960_j exceeds half plus a quarter of func_77958_k (each
     * part taken with integer division), 1 when it only exceeds half, and 0 otherwise. With
     * func_77958_k at 400 the thresholds are 300 and 200, so 310 gives stage 2, 250 gives 1 and
     * 200 gives 0. A layer 1 piece at stage 0 thus resolves to
     * sum:textures/models/armors/ironman/mark21/mark21_1_0.png.
     */
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_fix.png";
        // Only players and EntityStand receive the texture path; every other entity gets null.
        if (entity instanceof EntityPlayer) {

            return defaultTexture;
        } else if (entity instanceof EntityStand) {

            return defaultTexture;
        } else {
            return null;
        }
    }

    public int getModelID(EntityLivingBase entity) {
        return 183;
    }

    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Seeds the counters only when the stack has no tag yet, so onArmorTick can call it on every
     * pass without resetting live values. Active counters start at their max, which means idle,
     * and cooldowns start at their max, which means ready. The first trigger therefore fires at
     * once: suitAbility1 sees cooldown 50 >= 50 and zeroes the active counter, and because that
     * counter was 10 it zeroes the cooldown as well.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, player, world);
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
            // CurrentAbility starts empty, which matches no branch in renderAbilityStatus and
            // leaves the main bar at length 0. Energy starts full at 1000, the same value as
            // energyMax, while Powered and Recharge start at 0.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);

        }
    }
    /**
     * Draws, on the client, the selected gadget icon and two vertical bars at posX + 13. One bar
     * shows the cooldown of the ability named by CurrentAbility; the other, higher up, shows the
     * special cooldown. Nothing is drawn unless the player wears Iron Man and the slot 2 stack has
     * a tag, because every value below is read from that tag.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length = 0;
        int length2 = 0;
        if (!SuitCheckerHelper.isWearingIronMan(player) || !(player.func_82169_q(2).func_77942_o())) return;
        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
        // Each cooldown is scaled to 0..55 by its own max and truncated; ability 1 at 25 of 50
        // gives 27.5, stored as 27. The special cooldown alone is scaled to 0..8 instead.
        int ability1 = (int) (((float) ability1Cooldown / (float) this.ability1CooldownMaxTime) * 55F);
        int ability2 = (int) (((float) ability2Cooldown / (float) this.ability2CooldownMaxTime) * 55F);
        int ability3 = (int) (((float) ability3Cooldown / (float) this.ability3CooldownMaxTime) * 55F);
        int ability4 = (int) (((float) ability4Cooldown / (float) this.ability4CooldownMaxTime) * 55F);
        int ability5 = (int) (((float) ability5Cooldown / (float) this.ability5CooldownMaxTime) * 55F);
        int equipAbility = (int) (((float) equipAbilityCooldown / (float) this.equipAbilityCooldownMaxTime) * 55F);
        int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) this.utilityAbilityCooldownMaxTime) * 55F);
        int specialAbility = (int) (((float) specialAbilityCooldown / (float) this.specialAbilityCooldownMaxTime) * 8F);
        // CurrentAbility holds the cooldown tag name of the last triggered ability, and the
        // matching branch turns its 0..55 value into a bar length of value / 100 * 90. A value of
        // 27 becomes 24.3, truncated to 24 pixels, and a full 55 becomes 49. When the special tag
        // is current, the first branch matches through its second test, so ability 1's cooldown is
        // shown. An empty or unknown string leaves the length at 0.
        if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) ||
                player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
            length = (int) (((float) ability1 / 100F) * 90);
        } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) ||
                player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
            length = (int) (((float) ability2 / 100F) * 90);
        } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) ||
                player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
            length = (int) (((float) ability3 / 100F) * 90);
        } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) ||
                player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
            length = (int) (((float) ability4 / 100F) * 90);
        } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) ||
                player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
            length = (int) (((float) ability5 / 100F) * 90);
        } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) ||
                player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
            length = (int) (((float) equipAbility / 100F) * 90);
        } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) ||
                player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
            length = (int) (((float) utilityAbility / 100F) * 90);
        }
        // The special bar is at most 7 pixels long: a full value of 8 gives 7.2, truncated to 7,
        // while a value of 7 gives 6.3, truncated to 6.
        length2 = (int) (((float) specialAbility / 100F) * 90);
        // The gadget icon appears only at helmet stage 0. Each gadget has an 18 by 14 cell in
        // gadgetsicon.png at texture x 0, 18, 38, 56 and 74, in gadget order, and each cell is
        // drawn at its own small offset left of posX.
        if (PlayerHelper.getHelmetStage(player) == 0) {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget1Tag)) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget2Tag)) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget3Tag)) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget4Tag)) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget5Tag)) {
                gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
            }
        }
        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
        // The y given is posY - 8 - length, and length is also the last argument, so a longer bar
        // starts higher while its lower end stays at posY - 8. The special bar uses the same
        // scheme 53 pixels further up, at 61 instead of 8.
        gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
        GL11.glPushMatrix();
        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
        // Green is chosen only when length2 is 7, which needs a special value of 8, and that
        // requires the special cooldown to be at its full 1000. At 999 the value is 7.992,
        // truncated to 7, which gives length2 6 and a red bar.
        if (length2 == 7)
            gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
        else
            gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
        GL11.glPopMatrix();
    }
    /**
     * Draws the helmet HUD on the client, and only when func_82169_q(3) is non-null and the helmet
     * stage is 0. The layers are, in order: a full-screen base texture, target readouts with their
     * frame, an energy gauge picked from eleven textures, and at most one warning screen. A
     * low-health warning takes precedence over an unsuitable-environment warning.
     */
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        if (player.func_82169_q(3) == null)
            return;
        if (PlayerHelper.getHelmetStage(player) != 0)
            return;
        // Each full-screen quad is drawn with blending on and with the depth test, alpha test and
        // depth writes off. The texture is therefore laid over the scene without hiding it or
        // being hidden by it. The same states are restored after every quad, so later rendering
        // gets normal depth handling back.
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glClearDepth(1);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(false);
        // Ordinary alpha blending for the overlay textures.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1, 1, 1, 1);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // The four vertices span the whole scaled screen at depth -90 with texture coordinates
        // from 0 to 1, so the full texture is stretched over the screen whatever its size.
        tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();

        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        // Target readouts are skipped while the tracking ability is active. Otherwise the target
        // is looked up within a range of 70 when telescopic vision is active, and 30 when it is
        // not.
        if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71424_I.func_76320_a("targetInfo");
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            int x = width / 45 + 10;
            int y = height / 16;
            int color = Color.CYAN.getRGB();

            Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70.0D : 30.0D);

            String identity = "Identified: " + LegendsHelper.getTargetName(player, target);

            if (!(LegendsHelper.getTargetName(player, target) == ""))
                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

            String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
            // The health line, like the distance line below it, is drawn only when its value is
            // greater than 0.
            if (LegendsHelper.getTargetHealth(player, target) > 0)
                mc.field_71466_p.func_78276_b(health, x, y + 15, color);

            String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
            if (LegendsHelper.getTargetDistance(player, target) > 0)
                mc.field_71466_p.func_78276_b(distance, x, y + 25, color);

            mc.field_71424_I.func_76319_b();

            // The info frame texture is laid over the screen only when a target was found.
            if (target != null) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1, 1, 1, 1);

                Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();

                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1, 1, 1, 1);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        }

        // The energy gauge and the warnings need Iron Man to be worn and an Energy entry on the
        // slot 2 tag. If either check fails the method returns, so the warning screens are skipped
        // as well.
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (!player.func_82169_q(2).func_77942_o())
                return;
            if (!player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                return;
            double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1, 1, 1, 1);

            // Energy is bucketed by hundreds from the top. Above 900 shows energyBar10, and each
            // lower band of 100 shows the bar one step lower. For example, 450 falls in (400, 500]
            // and shows energyBar5, and any value at or below 0 shows energyBar0.
            if (energy > 900)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
            else if (energy <= 900 && energy > 800)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
            else if (energy <= 800 && energy > 700)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
            else if (energy <= 700 && energy > 600)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
            else if (energy <= 600 && energy > 500)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
            else if (energy <= 500 && energy > 400)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
            else if (energy <= 400 && energy > 300)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
            else if (energy <= 300 && energy > 200)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
            else if (energy <= 200 && energy > 100)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
            else if (energy <= 100 && energy > 0)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
            else
                Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);

            Tessellator energyTessellator = Tessellator.field_78398_a;
            energyTessellator.func_78382_b();
            // This quad is placed at depth 90, whereas the other overlays use -90.
            energyTessellator.func_78374_a(0.0D, resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
            energyTessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
            energyTessellator.func_78374_a(resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
            energyTessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
            energyTessellator.func_78381_a();

            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1, 1, 1, 1);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();

            // When func_110143_aJ is below 4, vitalsHud is drawn. Only when that test fails does
            // an unsuitable environment show errorEnvironmentHud, so at most one warning appears
            // per frame.
            if (player.func_110143_aJ() < 4) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1, 1, 1, 1);

                Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();

                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1, 1, 1, 1);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
            else if (isInUnsuitableEnvironment(player)) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1, 1, 1, 1);

                Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();

                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1, 1, 1, 1);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        }

    }
    /**
     * Runs the suit on each pass after IronMan's own handling. Nothing happens unless Iron Man is
     * worn and LegendsHelper.canUseArmor allows it. When it proceeds, setTags first makes sure the
     * counters exist before they are read.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            setTags(itemStack, player, world);
            // Counters and powers are handled only for the stack identical to the slot 2 stack,
            // which is the one every trigger and render method reads. A pass made for another
            // piece leaves the counters alone. The passive effects further down sit outside this
            // check and are applied on every pass that gets past the outer test.
            if (itemStack == player.func_82169_q(2)) {
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                // Cooldowns climb only when world.field_72995_K is false, gaining one per pass and
                // stopping at their max. energyManagement runs under the same condition, once per
                // pass after the cooldowns move, and is given the powered state and the
                // environment check.
                if (!world.field_72995_K) {

                    if (ability1Cooldown < this.ability1CooldownMaxTime)
                        ++ability1Cooldown;
                    if (ability2Cooldown < this.ability2CooldownMaxTime)
                        ++ability2Cooldown;
                    if (ability3Cooldown < this.ability3CooldownMaxTime)
                        ++ability3Cooldown;
                    if (ability4Cooldown < this.ability4CooldownMaxTime)
                        ++ability4Cooldown;
                    if (ability5Cooldown < this.ability5CooldownMaxTime)
                        ++ability5Cooldown;
                    if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime)
                        ++equipAbilityCooldown;
                    if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime)
                        ++utilityAbilityCooldown;
                    if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
                        ++specialAbilityCooldown;

                    energyManagement(player, itemStack, 2, 40, isPowered(player), isInUnsuitableEnvironment(player));
                }


                // While the active counter is below 10, the repulsor sequence runs, keyed off the
                // cooldown that the trigger restarted from 0. The sound plays while the cooldown
                // is at most 1, the repulsor fires once it exceeds 5, and 2 energy is consumed
                // once it exceeds 9. With the cooldown climbing 1 to 10 over the ten active
                // passes, the repulsor fires on the last five and energy is drawn on the last one.
                // None of this happens unless energy exceeds 90.
                if (ability1 < this.ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50.0D);
                    if (PlayerHelper.hasCurrentAbility(player) && (getEnergy(player, itemStack) > 90)) {
                        if (ability1Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
                        if (ability1Cooldown > 5) {
                            PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);
                            if (ability1Cooldown > 9) {
                                consumeEnergy(player, itemStack, 2);
                            }
                        }
                    }
                    ++ability1;
                }
                // The secondary repulsor needs at least 100 energy and fires only once the
                // cooldown exceeds 8, which is the ninth and tenth active pass when the cooldown
                // climbs each pass. Any value above 8 also passes the inner test, so 5 energy is
                // consumed on each firing pass.
                if (ability2 < this.ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50.0D);
                    if (PlayerHelper.hasCurrentAbility(player) && (getEnergy(player, itemStack) >= 100)) {
                        if (ability2Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
                        if (ability2Cooldown > 8) {
                            PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown,false);
                            if (ability2Cooldown > 5) {
                                consumeEnergy(player, itemStack, 5);
                            }
                        }
                    }
                    ++ability2;
                }

                // The unibeam needs at least 500 energy, the same gate as in suitAbility3. Like
                // ability 2 it fires at cooldowns 9 and 10, consuming 50 energy per firing pass,
                // which is 100 in total from a full 1000.
                if (ability3 < this.ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50.0D);
                    if (PlayerHelper.hasCurrentAbility(player) && (getEnergy(player, itemStack) >= 500)) {
                        if (ability3Cooldown <= 1) {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
                        }
                        if (ability3Cooldown > 8) {
                            PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);
                            if (ability3Cooldown > 5) {
                                consumeEnergy(player, itemStack, 50);
                            }
                        }
                    }
                    ++ability3;
                }



                // The power-down sound depends only on the unibeam cooldown reading exactly 40.
                // When the cooldown climbs each pass, that is 30 passes after the last firing pass
                // at 10.
                if (ability3Cooldown == 40) {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
                }

                // The weapon runs for 4 passes, giving PowersHandler.ironManArsenal the stored
                // CurrentGadget and the pass number, 0 to 3. suitAbility4 fills in CurrentGadget
                // beforehand if it is empty.
                if (ability4 < this.ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }
                    ++ability4;
                }

                // Ability 5 has no effect here. Gadget switching happens immediately in
                // suitAbility5, and this counter only moves up to its max of 1.
                if (ability5 < this.ability5MaxTime) {
                    ++ability5;
                }

                //J.A.R.V.I.S
                if (equipAbility < this.equipAbilityMaxTime) {
                    // The expression (int)(1 + Math.random() * 3) yields 1, 2 or 3 with about
                    // equal odds, selecting the protocols sound, an assist sound or the online
                    // sound. The assist track is 1 or 2 by the same method, giving
                    // sum:jarvisassist1 or sum:jarvisassist2. The boot message is sent whichever
                    // sound plays. With a max time of 1, all of this happens on a single pass per
                    // trigger.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        int selectCycle = (int) (1 + Math.random() * 3);
                        if (selectCycle == 1) {
                            world.func_72956_a(player, "sum:jarvisprotocols", 14F, 1F);
                        } else if (selectCycle == 2) {
                            int selectTrack = (int) (1 + Math.random() * 2);
                            world.func_72956_a(player, "sum:jarvisassist" + selectTrack, 14F, 1F);
                        } else {
                            world.func_72956_a(player, "sum:jarvisonline", 14F, 1F);
                        }
                        Jarvis.sendMessage(player, Jarvis.boot);
                    }
                    ++equipAbility;
                }

                // This counter only advances; the helmet toggle itself happens immediately inside
                // utilityAbility.
                if (utilityAbility < this.utilityAbilityMaxTime) {
                    ++utilityAbility;
                }
                // The special calls PowersHandler.microProjectiles with 5 projectiles on its
                // single active pass, then waits out a 1000-pass cooldown.
                if (specialAbility < this.specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        int projectiles = 5;
                        PowersHandler.microProjectiles(player, projectiles);
                    }
                    ++specialAbility;
                }

                //Abilities
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                // All sixteen values are written back under the tags they were read from. A
                // counter left out here would keep its old stored value, so its active counter
                // would stay below its max and its power would fire on every pass, or its cooldown
                // would never refill.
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
            //Armor
            LegendsAbilities.strength(player, 18);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            // The passive levels in this block match the literals in generatePowersTag: strength
            // 18, jump 1, fortitude 5, flight 5 and fire resistance 1. Changing one means changing
            // the other by hand.
            IronMan.flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision applies only at helmet stage 0, the same stage that shows the HUD
            // and the gadget icon.
            if (PlayerHelper.getHelmetStage(player) == 0)  {
                LegendsAbilities.enhancedVision(player);
            }

            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);

            //Weaknesses
            LegendsWeaknesses.emp(player);

            // IronMan.malfunction with 2 is called on every pass where the suit is powered and
            // getWeaknesses holds, that is, under the emp effect or in an unsuitable environment.
            if (IronMan.isPowered(player) && getWeaknesses(player)) {
                IronMan.malfunction(player, 2);
            }

            // With the lightning aura active, a pass without poweredCooldown starts one of 10.
            // While poweredCooldown is active, a malfunction is added on each pass where
            // LegendsHelper.getTicks is a multiple of 1500.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura)) {
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) {
                    PowersHandler.poweredCooldown(player, 10);
                } else {
                    if (LegendsHelper.getTicks(player) % 1500 == 0) {
                        IronMan.malfunction(player, 2);
                    }
                }
            }
        }
    }

    /**
     * Returns true under the emp effect or in an unsuitable environment. onArmorTick combines this
     * result with the powered state to decide on a malfunction.
     */
    public boolean getWeaknesses(EntityPlayer player) {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * Deep water, or the altitude check with a limit of 800, counts as unsuitable. The result
     * feeds energyManagement, getWeaknesses and the error screen in renderHelmetOverlay.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return (LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 800));
    }

    /**
     * Always records ability 1 as CurrentAbility for the status bar, but restarts the ability only
     * when its cooldown is full. In that case it zeroes the active counter, and if that counter
     * had reached its max it also zeroes the cooldown, so onArmorTick runs ten active passes
     * against a cooldown starting from 0. When the cooldown is full but the active counter is
     * mid-run, only the active counter is zeroed and the cooldown keeps its value.
     */
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            if (ability1Cooldown >= this.ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                if (ability1 == this.ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Applies the same restart rule as suitAbility1 to ability 2's counters and its 100-pass
     * cooldown.
     */
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            if (ability2Cooldown >= this.ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                if (ability2 == this.ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                }
            }

        }
    }

    /**
     * Applies the same restart rule, but the whole method, including the CurrentAbility update, is
     * skipped unless the slot 2 tag holds at least 500 Energy.
     */
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            if (ability3Cooldown >= this.ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                if (ability3 == this.ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                }
            }

        }
    }

    /**
     * Sets CurrentGadget to the first gadget when it is empty, so ironManArsenal always receives a
     * name. It then applies the usual restart rule with a 4-pass duration and a 100-pass cooldown.
     */
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget1Tag);
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            if (ability4Cooldown >= this.ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
                if (ability4 == this.ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                }
            }
        }
    }


    /**
     * Advances CurrentGadget one step per call, with no cooldown and no CurrentAbility update.
     * Empty and Donning both lead to ShoulderGun, and the others follow gadget order; any value
     * outside the list is left unchanged. Unlike the other triggers, this one also requires the
     * slot 2 stack to carry a tag.
     */
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget1Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget1Tag)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget2Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget2Tag)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget3Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget3Tag)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget4Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget4Tag)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget5Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget5Tag)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget1Tag);
            }

        }
    }

    /**
     * Applies the restart rule to the J.A.R.V.I.S ability. Its max time of 1 limits the sound and
     * boot message in onArmorTick to one pass, and its 10-pass cooldown limits how often they can
     * recur.
     */
    public void equipAbility(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
                if (equipAbility == this.equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * When the cooldown is full, this also toggles the helmet immediately. Stage 0 opens it,
     * setting stage 1 and playing the open sound; any other stage closes it, setting stage 4 and
     * playing the close sound. CurrentAbility is recorded even when the cooldown is not full.
     */
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
                if (utilityAbility == this.utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                }
                if (PlayerHelper.getHelmetStage(player) == 0) {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);
                } else {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);
                }

            }
        }
    }

    /**
     * Applies the restart rule to the micro projectile special. Its 1000-pass cooldown also drives
     * the small bar in renderAbilityStatus, which turns green only when the cooldown is full.
     */
    public void specialAbility(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                if (specialAbility == this.specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    /**
     * These getters return the shared static items, which stay null until the matching setter has
     * run.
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
     * Each setter stores the item in its static field, shared by every Mark21, and returns that
     * same item.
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

    @Override
    public int getCost() {
        return 34650;
    }

    /**
     * The recipe is Mark7's four static pieces plus 50 starkTech and 50 goldTitaniumAlloy. Mark7's
     * fields are read at call time, so Mark7's items must already be assigned when this runs.
     */
    @Override
    public List<ItemStack> getMaterials() {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(Mark7.ironManHelmet, 1));
        materials.add(new ItemStack(Mark7.ironManChest, 1));
        materials.add(new ItemStack(Mark7.ironManLegs, 1));
        materials.add(new ItemStack(Mark7.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 50));
        return materials;
    }

    /**
     * Builds the descriptive text one string per line, with each bold label reset before its
     * value. The figures are literals rather than values read from the code above, so a change to
     * onArmorTick, the energy gates or the role type must be repeated here by hand. The five
     * gadget lines follow the cycle order used in suitAbility5.
     */
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "F-L High-Altitude Suit");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Midas");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 7");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 39");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "18");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        // Ability names come from getAbility1 through getSpecialAbility, so renaming an ability
        // there updates these lines automatically.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: "+ LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add("- Shoulder-Guns");
        powers.add("- Dual-Rockets");
        powers.add("- Flares");
        powers.add("- Advanced Tri-Laser");
        powers.add("- Donning");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("The armor activates stored explosive");
        powers.add("micro projectiles that lock on to");
        powers.add("enemies.");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Low");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 21 is an upgraded version of the");
        powers.add("Mark 7, specializing in high altitude");
        powers.add("flight.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 800");
        return powers;
    }


    /**
     * Returns a display name that generatePowersTag puts into the suit's text lines.
     */
    public String getAbility1() {
        return "Repulsor (V3)";
    }

    public String getAbility2() {
        return "Secondary Repulsor";
    }

    public String getAbility3() {
        return "Unibeam (V3)";
    }
    public String getAbility4() {
        return "Use Weapon";
    }

    public String getAbility5() {
        return "Select Weapon";
    }

    public String getEquipAbility() {
        return "J.A.R.V.I.S";
    }

    public String getUtilityAbility() {
        return "Helmet";
    }

    public String getSpecialAbility() {
        return "Micro Projectiles";
    }
}
