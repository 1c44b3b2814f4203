/*
 * Draws a column of resource and cooldown bars for the local player near the bottom-right of the
 * in-game overlay, once per frame, after the experience bar. onRenderExperienceBar is the single
 * entry point. It filters to the experience element and requires an ability bar. It then draws a
 * frame of stacked cells and takes one of two paths: a character path (armor status, role, blood,
 * force, bio-energy) or a legacy path (per-slot cooldowns, force, blood, gadget icon). Last it
 * adds bars tied to stats, suits and the held item. Each bar helper turns a stored amount into a
 * pixel length with the same two-step integer scaling and draws it upward from a fixed base, so
 * bars sharing a base overlap and the one drawn last stays on top.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.items.weapons.ItemSinglePistol;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.items.weapons.ItemBlaster;
import com.ralnonia.superheroes.characters.Venom;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
import com.ralnonia.superheroes.items.weapons.ItemHeatGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGunFlag;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.items.weapons.ItemRedHulkHandgun;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

/**
 * SideOnly keeps this class on the client, where the Minecraft client, FontRenderer and GL11 calls
 * it uses are available.
 */
@SideOnly(Side.CLIENT)
public class AbilityBarEventDisplay extends Gui {

    /**
     * Set once by the constructor; every helper reads the player, texture manager and font
     * renderer through it, so it must be non-null before the first overlay event arrives.
     */
    public Minecraft minecraft;
    /**
     * Shared by the frame cells and nearly every bar, which differ mainly in the ClassColors
     * constant passed as the third argument alongside it.
     */
    private static final ResourceLocation texture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
    private static final ResourceLocation textureBlank = new ResourceLocation("legends", "textures/gui/charge_bar_blank.png");
    /**
     * Read by both the dream-world bar and the remember-me bar, at different source offsets.
     */
    private static final ResourceLocation textureDreamWorld = new ResourceLocation("legends", "textures/gui/dreamworld.png");
    /**
     * Passed to func_110577_a while PHASING_DAMAGE_IMMUNITY is zero or below.
     */
    private static final ResourceLocation texturePhasing = new ResourceLocation("legends", "textures/gui/phasing.png");
    /**
     * Chosen instead of texturePhasing while PHASING_DAMAGE_IMMUNITY is above zero.
     */
    private static final ResourceLocation texturePhasing2 = new ResourceLocation("legends", "textures/gui/phasing2.png");
    /**
     * Comes from the "sum" domain, not "legends"; its icons sit side by side and are read at
     * different horizontal offsets by renderLegacySpiderGadgets.
     */
    private static final ResourceLocation spiderGadgetsTexture = new ResourceLocation("sum", "textures/gui/spiderman/gadgetsicon.png");


    public AbilityBarEventDisplay(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }

    /**
     * Runs for every Post overlay event, so the resolution is rebuilt on each call before the
     * element test. Only the experience pass continues, which keeps the column from being drawn
     * once per overlay element.
     */
    @SubscribeEvent(priority= EventPriority.NORMAL)
    public void onRenderExperienceBar(RenderGameOverlayEvent.Post event){

        // xPos and yPos anchor 23 scaled units in from the right and bottom edges; a 427 by 240
        // scaled screen gives xPos 404 and yPos 217.
        ScaledResolution resolution = new ScaledResolution(minecraft, minecraft.field_71443_c, minecraft.field_71440_d);
        FontRenderer fontrenderer = minecraft.field_71466_p;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int xPos = width - 23;
        int yPos = height - 23;

        if(event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE) return;

        // Nothing below is drawn unless the player has an ability bar, including the stat, suit
        // and held-item bars that do not depend on either path.
        if(PlayerHelper.hasAbilityBar(minecraft.field_71439_g)) {

            GL11.glPushMatrix();

            // Armor slot 2 is read once here and only used on the character path.
            ItemStack chest = minecraft.field_71439_g.func_82169_q(2);

            // After this step yPos equals the scaled height, so every offset below is measured up
            // from the bottom edge; yPos - 71 is 71 units above it.
            yPos += 23;

            // Bound before the frame cells so they are taken from charge_bar.
            minecraft.field_71446_o.func_110577_a(texture);

            // The character path takes precedence; the legacy path is only tried when getCharacter
            // returns null.
            if(LegendsHelper.getCharacter(minecraft.field_71439_g) != null){

                // Seven 9 by 8 cells stacked in 8-unit steps from yPos - 60 down to yPos - 12,
                // topped by a 9 by 11 piece at yPos - 71. The legacy per-slot bars are offset to
                // land inside these cells.
                func_73729_b(xPos + 10, yPos - 60, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 52, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 44, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 36, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 28, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 20, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 12, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 71, 0, 55, 9, 11);

                // The cast requires the chest slot to hold ItemLegendsCharacterArmor whenever a
                // character is present; that item draws its own ability status into this frame
                // using this Gui and the same anchor.
                if(LegendsHelper.getCharacter(minecraft.field_71439_g) != null)
                    ((ItemLegendsCharacterArmor)chest.func_77973_b()).renderAbilityStatus(minecraft.field_71439_g,this, xPos, yPos);

                // Role holders get a second column at xPos + 2, 56 high, with charge_bar bound
                // again right before it so it does not depend on what renderAbilityStatus left
                // bound. The class bar is drawn into that column only when a role exists.
                if(LegendsHelper.getCharacter(minecraft.field_71439_g) instanceof IRoleType){
                    GL11.glPushMatrix();
                        minecraft.field_71446_o.func_110577_a(texture);
                        func_73729_b(xPos + 2, yPos - 60, 0, 0, 9, 56);
                    GL11.glPopMatrix();
                    if(LegendsRoleType.getRole(minecraft.field_71439_g) != null)
                        renderClassBar(minecraft.field_71439_g, event, xPos, yPos, 3, LegendsRoleType.getRole(minecraft.field_71439_g));
                }
                // The blood, force and bio-energy bars all draw their bar from xPos + 5, yPos - 61
                // upward, so when more than one applies the one called later covers the earlier.
                if(LegendsHelper.isVampire(minecraft.field_71439_g) || LegendsHelper.isVrykir(minecraft.field_71439_g))
                    renderBloodBar(minecraft.field_71439_g, event, xPos, yPos, 3);
                if(LegendsHelper.getCharacter(minecraft.field_71439_g) instanceof IForceUser)
                    renderForceBar(minecraft.field_71439_g, event, xPos, yPos, 3, (IForceUser) LegendsHelper.getCharacter(minecraft.field_71439_g));
                // Venom's bio-energy bar is skipped for the Ultimate, Lee Price and 2099 suits.
                if(LegendsHelper.getCharacter(minecraft.field_71439_g) instanceof Venom){
                    if(!SuitCheckerHelper.isWearingVenomUltimate(minecraft.field_71439_g) && !SuitCheckerHelper.isWearingVenomLeePrice(minecraft.field_71439_g)
                            && !SuitCheckerHelper.isWearingVenom2099(minecraft.field_71439_g))
                        renderBioEnergyBar(minecraft.field_71439_g, event, xPos, yPos, 3, LegendsHelper.getCharacter(minecraft.field_71439_g));
                }
            }
            else if(LegacyHelper.isActive(minecraft.field_71439_g)){

                // Same frame as the character path, but the left column at xPos + 2 is always
                // drawn here rather than only for role holders.
                func_73729_b(xPos + 10, yPos - 60, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 52, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 44, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 36, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 28, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 20, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 12, 9, 55, 9, 8);
                func_73729_b(xPos + 10, yPos - 71, 0, 55, 9, 11);
                func_73729_b(xPos + 2, yPos - 60, 0, 0, 9, 56);

                // Fills the frame cells with the per-slot cooldown bars and the left column with
                // the slot-12 bar.
                renderLegacyAbilityStatus(minecraft.field_71439_g, event, xPos, yPos);

                if(LegacyHelper.isForceUser(minecraft.field_71439_g))
                    renderLegacyForceBar(minecraft.field_71439_g, event, xPos, yPos, 3);
                if(LegendsHelper.isVampire(minecraft.field_71439_g) || LegendsHelper.isVrykir(minecraft.field_71439_g))
                    renderLegacyBloodBar(minecraft.field_71439_g, event, xPos, yPos, 3);
                // The gadget icon is shown only for the webcrawler legacy class, compared by
                // reference to the registry entry.
                if(LegacyHelper.getLegacyClass(minecraft.field_71439_g) == LegacyRegistry.webcrawler)
                    renderLegacySpiderGadgets(minecraft.field_71439_g, event, xPos, yPos);
            }

            // These checks run for both paths and for players on neither. Several of these bars
            // share the xPos + 5, yPos - 61 base, so call order decides which stays visible, with
            // the speedster charge bar drawn last.
            if (StatHelper.isAbilityActive(minecraft.field_71439_g, Stat.sinistry))
                renderSinistryBar(minecraft.field_71439_g, event, xPos, yPos, 3);
            // The last argument is the drawn width for these three: 10 for dream world, 18 for
            // remember-me and 16 for phasing, rather than the 3 used by the thin bars.
            if(PlayerHelper.isDreamMaster(minecraft.field_71439_g))
                renderDreamWorldBar(minecraft.field_71439_g,event, xPos, yPos, 10);
            if(SuitCheckerHelper.isWearingFreddyKrueger(minecraft.field_71439_g))
                renderRememberMeBar(minecraft.field_71439_g, event, xPos, yPos, 18);
            if(PlayerHelper.isPhasing(minecraft.field_71439_g))
                renderPhasing(minecraft.field_71439_g, event, xPos, yPos, 16);
            if(SuitCheckerHelper.isWearingBlackPanther(minecraft.field_71439_g) && !SuitCheckerHelper.isWearingBlackPantherCivilWar(minecraft.field_71439_g))
                renderKineticEnergyBar(minecraft.field_71439_g, event, xPos, yPos);
            // The held item is checked for null before its class is tested; single pistols, dual
            // pistols and the Red Hulk handgun share one reload bar.
            if((minecraft.field_71439_g.func_71045_bC() != null) && ((minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemSinglePistol)
                    || (minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemPistols)
                    || (minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemRedHulkHandgun)))
                renderPistolsBar(minecraft.field_71439_g, event, xPos, yPos);
            if(minecraft.field_71439_g.func_71045_bC() != null && minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemColdGun)
                renderColdGunBar(minecraft.field_71439_g, event, xPos, yPos);
            if(minecraft.field_71439_g.func_71045_bC() != null && minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
                renderHeatGunBar(minecraft.field_71439_g, event, xPos, yPos);
            if(minecraft.field_71439_g.func_71045_bC() != null && minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemJokerGun)
                renderJokerGunBar(minecraft.field_71439_g, event, xPos, yPos);
            if(minecraft.field_71439_g.func_71045_bC() != null && minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemJokerGunFlag)
                renderJokerGunFlagBar(minecraft.field_71439_g, event, xPos, yPos);
            if(minecraft.field_71439_g.func_71045_bC() != null && minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemBlaster)
                renderBlasterBar(minecraft.field_71439_g, event, xPos, yPos);
            if(LegendsHelper.isSpeedster(minecraft.field_71439_g))
                renderSpeedsterChargeBar(minecraft.field_71439_g, event, xPos, yPos, 3);

            // Pops the matrix pushed at the start of this branch; the helpers pair their own
            // pushes and pops, so this returns GL to the state the overlay had before.
            GL11.glPopMatrix();
        }
    }

    /**
     * Fills the role column as the class ability recharges. amount is cap minus the remaining
     * cooldown, so the bar is full when the cooldown is zero. With a cap of 100 and 50 ticks left,
     * amount 50 gives ability 27 and length 24; at zero cooldown ability is 55 and length 49.
     */
    private void renderClassBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth, ClassAbility classAbility){

        int length = 0;

        int cap = classAbility.getCooldownMax();
        int amount = cap - classAbility.getCooldown(player);
        int ability = (int) ((float) amount / cap * 55.0F);
        length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(texture);

        // y is the base minus length, so the bar's bottom stays at yPos - 8 while its top rises
        // with length. A length of 150 or more, which a zero cap with a positive amount produces
        // through float infinity, is not drawn.
        if (length < 150)
            func_73729_b(xPos + 5, yPos - 8 - length, classAbility.getClassColor(), 6, barWidth, length);
    }

    /**
     * Shows force energy against the character's own maximum after drawing the 9 by 11 cap piece.
     * Scaling to 8 and then to 90 percent limits the bar to 7 high: full force gives 8, then 7.2,
     * then 7, and half gives 4, then 3.
     */
    private void renderForceBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth, IForceUser user){

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
            int cap = user.getMaxForceAmount();
            int amount = PlayerHelper.getForceEnergy(player);
            int ability = (int) ((float) amount / cap * 8.0F);
            int length = (int) (ability / 100.0F * 90.0F);

            minecraft.field_71446_o.func_110577_a(texture);

            if (length < 150)
                func_73729_b(xPos + 5, yPos - 61 - length, ClassColors.blue, 6, barWidth, length);
        GL11.glPopMatrix();
    }

    /**
     * Uses the same layout and scaling as the force bar but with a fixed capacity of 20 stored
     * bio-energy: 10 stored gives 3, 20 gives 7.
     */
    private void renderBioEnergyBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth, LegendsCharacter user){

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        int cap = 20;
        int amount = PlayerHelper.getBioEnergyStored(player);
        int ability = (int) ((float) amount / cap * 8.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(texture);

        if (length < 150)
            func_73729_b(xPos + 5, yPos - 61 - length, ClassColors.blue, 6, barWidth, length);
        GL11.glPopMatrix();
    }

    /**
     * Draws cooldown bars for legacy class slots. It recomputes its own anchor from the resolution
     * (width - 23, height - 23), while posX and posY are the caller's values, where posY already
     * equals the height. Slots 1 to 8 use posX and posY; slot 12 uses the recomputed pair.
     */
    public void renderLegacyAbilityStatus(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        ScaledResolution resolution = new ScaledResolution(minecraft, minecraft.field_71443_c, minecraft.field_71440_d);
        FontRenderer fontrenderer = minecraft.field_71466_p;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int xPos = width - 23;
        int yPos = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;
        int length12 = 0;
        short barWidth = 3;

        GL11.glPushMatrix();

        // Each bar grows with the cooldown value itself, unlike renderClassBar, which shows cap
        // minus cooldown. Slots 1 to 7 scale to 5 before the 90 percent step, so a bar is at most
        // 4 high: a cooldown equal to its max gives 5, then 4.5, then 4, and half gives 2, then 1.
        int cap1 = LegacyHelper.getCooldownMax(player, 1);
        int abilityCooldown1 = LegacyHelper.getCooldown(player, 1);
        int ability1 = (int) ((float) abilityCooldown1 / cap1 * 5.0F);
        length1 = (int) (ability1 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        // Slot bases step down by 8 per slot from posY - 54 to posY - 6, each 6 below the top of
        // the matching frame cell, at posX + 13 inside cells that start at posX + 10. The colour
        // comes from the legacy class, which relies on the caller having checked
        // LegacyHelper.isActive.
        if (length1 < 150)
            func_73729_b(posX + 13, posY - 54 - length1, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length1);

        GL11.glPopMatrix();

        GL11.glPushMatrix();

        int cap2 = LegacyHelper.getCooldownMax(player, 2);
        int abilityCooldown2 = LegacyHelper.getCooldown(player, 2);
        int ability2 = (int) ((float) abilityCooldown2 / cap2 * 5.0F);
        length2 = (int) (ability2 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length2 < 150)
            func_73729_b(posX + 13, posY - 46 - length2, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length2);
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        int cap3 = LegacyHelper.getCooldownMax(player, 3);
        int abilityCooldown3 = LegacyHelper.getCooldown(player, 3);
        int ability3 = (int) ((float) abilityCooldown3 / cap3 * 5.0F);
        length3 = (int) (ability3 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length3 < 150)
            func_73729_b(posX + 13, posY - 38 - length3, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length3);
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        int cap4 = LegacyHelper.getCooldownMax(player, 4);
        int abilityCooldown4 = LegacyHelper.getCooldown(player, 4);
        int ability4 = (int) ((float) abilityCooldown4 / cap4 * 5.0F);
        length4 = (int) (ability4 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length4 < 150)
            func_73729_b(posX + 13, posY - 30 - length4, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length4);
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        int cap5 = LegacyHelper.getCooldownMax(player, 5);
        int abilityCooldown5 = LegacyHelper.getCooldown(player, 5);
        int ability5 = (int) ((float) abilityCooldown5 / cap5 * 5.0F);
        length5 = (int) (ability5 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length5 < 150)
            func_73729_b(posX + 13, posY - 22 - length5, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length5);
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        int cap6 = LegacyHelper.getCooldownMax(player, 6);
        int abilityCooldown6 = LegacyHelper.getCooldown(player, 6);
        int ability6 = (int) ((float) abilityCooldown6 / cap6 * 5.0F);
        length6 = (int) (ability6 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length6 < 150)
            func_73729_b(posX + 13, posY - 14 - length6, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length6);
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        int cap7 = LegacyHelper.getCooldownMax(player, 7);
        int abilityCooldown7 = LegacyHelper.getCooldown(player, 7);
        int ability7 = (int) ((float) abilityCooldown7 / cap7 * 5.0F);
        length7 = (int) (ability7 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length7 < 150)
            func_73729_b(posX + 13, posY - 6 - length7, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length7);
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        // Slot 8 scales to 8 like the force bar and sits in the top 9 by 11 piece with base posY -
        // 61, so its length stays at or below 7 while the cooldown does not exceed its max.
        int cap8 = LegacyHelper.getCooldownMax(player, 8);
        int abilityCooldown8 = LegacyHelper.getCooldown(player, 8);
        int ability8 = (int) ((float) abilityCooldown8 / cap8 * 8.0F);
        length8 = (int) (ability8 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length8 < 150)
        {
            // Length is exactly 7 only when ability8 is 8, that is, when the cooldown is at its
            // max or up to just under 9/8 of it; 8 gives 7.2 and then 7, while 7 gives 6.3 and
            // then 6. Every other length draws red.
            if(length8 == 7)
                func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, barWidth, length8);
            else
                func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, barWidth, length8);
        }
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        // Bat and wolf morphs show their dive/pounce cooldown out of 50 instead of ability 12
        int cap12 = (!MorphHelper.isBat(player) && !MorphHelper.isWolf(player)) ? LegacyHelper.getCooldownMax(player, 12) : 50;
        // The bat check comes first, so it wins if both morph checks hold. With a cooldown of 20
        // the amount is 30, giving ability 33 and length 29; a cooldown of 0 gives the full 49.
        int abilityCooldown12 = MorphHelper.isBat(player) ? 50 - LegendsProperties.DIVING_COOLDOWN.get(player).intValue() :
                MorphHelper.isWolf(player) ? 50 - LegendsProperties.POUNCE_COOLDOWN.get(player).intValue() : LegacyHelper.getCooldown(player, 12);
        int ability12 = (int) ((float) abilityCooldown12 / cap12 * 55.0F);
        length12 = (int) (ability12 / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        // yPos + 15 here is height - 8 and xPos + 5 is width - 18, the same base and column the
        // class bar uses on the character path, drawn in grey.
        if (length12 < 150)
            func_73729_b(xPos + 5, yPos + 15 - length12, ClassColors.grey, 6, barWidth, length12);
        GL11.glPopMatrix();
    }

    /**
     * Uses the same layout as renderForceBar but takes the maximum from
     * PlayerHelper.getMaxForceEnergy instead of from a character.
     */
    private void renderLegacyForceBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        int cap = PlayerHelper.getMaxForceEnergy(player);
        int amount = PlayerHelper.getForceEnergy(player);
        int ability = (int) ((float) amount / cap * 8.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(texture);

        if (length < 150)
            func_73729_b(xPos + 5, yPos - 61 - length, ClassColors.blue, 6, barWidth, length);
        GL11.glPopMatrix();
    }

    /**
     * Shows blood against a fixed 100 in red: 100 blood gives 7 and 50 gives 3. Only the cap piece
     * is wrapped in a push and pop here.
     */
    private void renderLegacyBloodBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        int cap = 100;
        int amount = PlayerHelper.getBloodAmount(player);
        int ability = (int) ((float) amount / cap * 8.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(texture);

        // Uses the shared thin-bar base at xPos + 5, yPos - 61, so a later bar at the same spot
        // draws over this one.
        if (length < 150)
            func_73729_b(xPos + 5, yPos - 61 - length, ClassColors.red, 6, barWidth, length);
    }

    /**
     * Draws exactly what renderLegacyBloodBar draws; the character path calls this one.
     */
    private void renderBloodBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        int cap = 100;
        int amount = PlayerHelper.getBloodAmount(player);
        int ability = (int) ((float) amount / cap * 8.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(texture);

        if (length < 150)
            func_73729_b(xPos + 5, yPos - 61 - length, ClassColors.red, 6, barWidth, length);
    }


    /**
     * Shows speedster charge against a fixed 100, with a full charge giving 7 high.
     */
    private void renderSpeedsterChargeBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        int cap = 100;
        int amount = PlayerHelper.getSpeedsterChargeAmount(player);
        int ability = (int) ((float) amount / cap * 8.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(texture);

        // The trail type picks the colour: 2 is red, 3 is blue and any other value is yellow. The
        // getter is called up to twice per draw.
        if (length < 150)
            func_73729_b(xPos + 5, yPos - 61 - length, PlayerHelper.getSpeedsterTrailType(player) == 2 ? ClassColors.red : (PlayerHelper.getSpeedsterTrailType(player) == 3 ? ClassColors.blue : ClassColors.yellow), 6, barWidth, length);
    }

    /**
     * Shows the sinistry level against its own maximum using the usual scale to 8.
     */
    private void renderSinistryBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        GL11.glPushMatrix();
        minecraft.field_71446_o.func_110577_a(texture);
        func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        int cap = PlayerHelper.getSinistryLevelMax(player);
        int amount = PlayerHelper.getSinistryLevel(player);
        int ability = (int) ((float) amount / cap * 8.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(texture);

        if (length < 150)
            func_73729_b(xPos + 5, yPos - 61 - length, amount >= 75 ? ClassColors.bright_red : amount >= 50 ? ClassColors.light_red : ClassColors.red, 6, barWidth, length);
    }

    /**
     * Shows the dream-world level out of 100, scaled to 20 before the 90 percent step, so a full
     * level reaches 18 high (50 gives 10, then 9). It is drawn 10 wide at xPos - 10 from the
     * origin of dreamworld.png, left of the main column.
     */
    private void renderDreamWorldBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        int cap = 100;
        int amount = PlayerHelper.getDreamWorldLevel(player);
        int ability = (int) ((float) amount / cap * 20.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(textureDreamWorld);

        if (length < 150)
            func_73729_b(xPos - 10, yPos - 4 - length, 0, 0, barWidth, length);
    }

    /**
     * Draws an 18-square icon at yPos - 90 from source x 11 and a bar below it from source x 29
     * with base yPos - 72. It then writes the numeric level in red; the scaling matches dream
     * world, so a level of 100 gives 18.
     */
    private void renderRememberMeBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        int cap = 100;
        int amount = PlayerHelper.getRememberMeLevel(player);
        int ability = (int) ((float) amount / cap * 20.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        minecraft.field_71446_o.func_110577_a(textureDreamWorld);

        func_73729_b(xPos + 10 - 8, yPos - 90, 11, 0, barWidth, barWidth);
        if (length < 150)
            func_73729_b(xPos + 10 - 8, yPos - 72 - length, 29, 0, barWidth, length);

        // The text x is xPos minus the value func_78256_a returns for the level string, plus 15
        // for a single digit, 17 for two and 20 for three or more; the level getter is called
        // several times per draw.
        minecraft.field_71466_p.func_78276_b(String.valueOf(PlayerHelper.getRememberMeLevel(player)),
                xPos - minecraft.field_71466_p.func_78256_a(String.valueOf(PlayerHelper.getRememberMeLevel(player))) +
                        (PlayerHelper.getRememberMeLevel(player) < 10 ? 15 : PlayerHelper.getRememberMeLevel(player) >= 100 ? 20 : 17), yPos - 84, Color.RED.getRGB());
    }

    /**
     * Shows the phasing cooldown out of 100, scaled to 50 and then 90 percent: 100 gives 50, then
     * 45, and 40 gives 20, then 18.
     */
    private void renderPhasing(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth){

        int cap = 100;
        int amount = LegendsProperties.PHASING_COOLDOWN.get(player);
        int ability = (int) ((float) amount / cap * 50.0F);
        int length = (int) (ability / 100.0F * 90.0F);

        // The texture change is the only visible sign of damage immunity; the bar's length still
        // follows PHASING_COOLDOWN alone.
        if(LegendsProperties.PHASING_DAMAGE_IMMUNITY.get(player) > 0)
            minecraft.field_71446_o.func_110577_a(texturePhasing2);
        else
            minecraft.field_71446_o.func_110577_a(texturePhasing);

        // The bar moves 14 further left, from xPos - 16 to xPos - 30, while the Freddy Krueger
        // suit is worn, the same condition that draws the remember-me bar.
        if (length < 150)
            func_73729_b(xPos - (SuitCheckerHelper.isWearingFreddyKrueger(player) ? 30 : 16), yPos - 4 - length, 0, 0, barWidth, length);
    }

    /**
     * Shows stored kinetic energy against a fixed 20 in purple, positioned from the caller's posX
     * and posY: 10 stored gives 4, then 3, and 20 gives 7.
     */
    public void renderKineticEnergyBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        int length = 0;
        ScaledResolution resolution = event.resolution;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        short barWidth = 3;

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        int cap = 20;
        int amount = PlayerHelper.getKineticEnergyStored(player);
        int ability = (int) ((float) amount / cap * 8.0F);
        length = (int) (ability / 100.0F * 90.0F);

        minecraft.func_110434_K().func_110577_a(texture);

        if (length < 150)
            func_73729_b(posX + 5, posY - 61 - length, ClassColors.purple, 6, barWidth, length);
    }

    /**
     * The cap piece is drawn whenever a pistol is held, but the bar appears only while
     * PISTOL_RELOAD is positive.
     */
    public void renderPistolsBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        int length = 0;
        ScaledResolution resolution = event.resolution;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        short barWidth = 3;

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        // Reload out of 100 in grey: 100 gives 7, while 25 gives 2, then 1.8, then 1.
        if(LegendsProperties.PISTOL_RELOAD.get(player) > 0){

            int cap = 100;
            int amount = LegendsProperties.PISTOL_RELOAD.get(player);
            int ability = (int) ((float) amount / cap * 8.0F);
            length = (int) (ability / 100.0F * 90.0F);

            minecraft.func_110434_K().func_110577_a(texture);

            if (length < 150)
                func_73729_b(posX + 5, posY - 61 - length, ClassColors.grey, 6, barWidth, length);
        }
    }

    /**
     * Shows the cold gun cooldown against a capacity of 200 in blue: 200 gives 7, and 100 gives 4,
     * then 3.
     */
    public void renderColdGunBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        int length = 0;
        ScaledResolution resolution = event.resolution;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        short barWidth = 3;

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        // At zero or below only the cap piece is left on screen.
        if(PlayerHelper.getColdGunCooldown(player) > 0){

            int cap = 200;
            int amount = PlayerHelper.getColdGunCooldown(player);
            int ability = (int) ((float) amount / cap * 8.0F);
            length = (int) (ability / 100.0F * 90.0F);

            minecraft.func_110434_K().func_110577_a(texture);

            if (length < 150)
                func_73729_b(posX + 5, posY - 61 - length, ClassColors.blue, 6, barWidth, length);
        }
    }

    /**
     * Reads PlayerHelper.getColdGunCooldown with a capacity of 200 and draws in red; 150 gives 6,
     * then 5.4, then 5.
     */
    public void renderHeatGunBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        int length = 0;
        ScaledResolution resolution = event.resolution;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        short barWidth = 3;

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        if(PlayerHelper.getColdGunCooldown(player) > 0){

            int cap = 200;
            int amount = PlayerHelper.getColdGunCooldown(player);
            int ability = (int) ((float) amount / cap * 8.0F);
            length = (int) (ability / 100.0F * 90.0F);

            minecraft.func_110434_K().func_110577_a(texture);

            if (length < 150)
                func_73729_b(posX + 5, posY - 61 - length, ClassColors.red, 6, barWidth, length);
        }
    }

    /**
     * JOKER_PISTOL_RELOAD out of 100 in grey, drawn only while positive.
     */
    public void renderJokerGunBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        int length = 0;
        ScaledResolution resolution = event.resolution;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        short barWidth = 3;

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();


        if(LegendsProperties.JOKER_PISTOL_RELOAD.get(player) > 0){

            int cap = 100;
            int amount = LegendsProperties.JOKER_PISTOL_RELOAD.get(player);
            int ability = (int) ((float) amount / cap * 8.0F);
            length = (int) (ability / 100.0F * 90.0F);

            minecraft.func_110434_K().func_110577_a(texture);

            if (length < 150)
                func_73729_b(posX + 5, posY - 61 - length, ClassColors.grey, 6, barWidth, length);
        }
    }

    /**
     * JOKER_PISTOL_FLAG out of 100 in grey, in the same layout and only while positive.
     */
    public void renderJokerGunFlagBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        int length = 0;
        ScaledResolution resolution = event.resolution;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        short barWidth = 3;

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();


        if(LegendsProperties.JOKER_PISTOL_FLAG.get(player) > 0){

            int cap = 100;
            int amount = LegendsProperties.JOKER_PISTOL_FLAG.get(player);
            int ability = (int) ((float) amount / cap * 8.0F);
            length = (int) (ability / 100.0F * 90.0F);

            minecraft.func_110434_K().func_110577_a(texture);

            if (length < 150)
                func_73729_b(posX + 5, posY - 61 - length, ClassColors.grey, 6, barWidth, length);
        }
    }

    /**
     * Blaster overheat out of 100 in red, drawn only while positive; 100 gives 7.
     */
    public void renderBlasterBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY)
    {
        int length = 0;
        ScaledResolution resolution = event.resolution;
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        int left = width / 2 - 91;
        int top = height - 32 + 3;
        short barWidth = 3;

        GL11.glPushMatrix();
        minecraft.func_110434_K().func_110577_a(texture);
        func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
        GL11.glPopMatrix();

        if(PlayerHelper.getBlasterOverHeat(player) > 0){

            int cap = 100;
            int amount = PlayerHelper.getBlasterOverHeat(player);
            int ability = (int) ((float) amount / cap * 8.0F);
            length = (int) (ability / 100.0F * 90.0F);

            minecraft.func_110434_K().func_110577_a(texture);

            if (length < 150)
                func_73729_b(posX + 5, posY - 61 - length, ClassColors.red, 6, barWidth, length);
        }
    }

    /**
     * Picks one icon from the gadgets sheet by weapon wheel index 1 to 7, each reading a different
     * source x: 0, 28, 55, 81, 108, 131 and 154. Indexes 5 to 7 are 22 wide instead of 25, and any
     * other index draws nothing.
     */
    private void renderLegacySpiderGadgets(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos)
    {

        GL11.glPushMatrix();
        // Index 1 sits at xPos - 30, five units left of most icons, and index 4 one unit left; the
        // wheel index is fetched again for each branch tested.
        if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
        {
            minecraft.func_110434_K().func_110577_a(spiderGadgetsTexture);
            func_73729_b(xPos - 30, yPos - 30, 0, 0, 25, 25);
        }
        else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
        {
            minecraft.func_110434_K().func_110577_a(spiderGadgetsTexture);
            func_73729_b(xPos - 25, yPos - 30, 28, 0, 25, 25);
        }
        else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 3)
        {
            minecraft.func_110434_K().func_110577_a(spiderGadgetsTexture);
            func_73729_b(xPos - 25, yPos - 30, 55, 0, 25, 25);
        }
        else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
        {
            minecraft.func_110434_K().func_110577_a(spiderGadgetsTexture);
            func_73729_b(xPos - 26, yPos - 30, 81, 0, 25, 25);
        }
        else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
        {
            minecraft.func_110434_K().func_110577_a(spiderGadgetsTexture);
            func_73729_b(xPos - 25, yPos - 30, 108, 0, 22, 25);
        }
        else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
        {
            minecraft.func_110434_K().func_110577_a(spiderGadgetsTexture);
            func_73729_b(xPos - 25, yPos - 30, 131, 0, 22, 25);
        }
        else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 7)
        {
            minecraft.func_110434_K().func_110577_a(spiderGadgetsTexture);
            func_73729_b(xPos - 25, yPos - 30, 154, 0, 22, 25);
        }

        GL11.glPopMatrix();
    }

}
