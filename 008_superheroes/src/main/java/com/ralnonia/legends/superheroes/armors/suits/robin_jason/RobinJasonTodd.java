/*
 * Defines a cloth suit for the Legends superheroes framework. It covers display name, alignment,
 * tooltips, the client model and texture choice, first-person arm rendering, mana and stamina
 * caps, dossier pages, crafting recipe, alternate looks, weapon proficiency and a green shiny
 * tint. onEquip places active abilities into numbered slots, and onUpdate reapplies passive stat
 * levels; both act only when hasArmorOn reports the suit worn. The numbers on dossier page 1
 * repeat those in getMaxMana, getMaxStamina and onUpdate, and the slot labels on page 2 repeat
 * onEquip's slot numbers, so a change to one needs the same change in the other. Texture paths are
 * built from the registry namespace and path, so asset files must follow that folder layout.
 */
package com.ralnonia.legends.superheroes.armors.suits.robin_jason;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.robin_jason.RobinJasonModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RobinJasonTodd extends SuperHeroesSuit implements IBatGadget, IWeapon, ITech {

    public RobinJasonTodd(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Robin (2nd)";
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * Both entries are built from fixed key strings, not literal text. The stack argument is never
     * read, so every stack gets the same two tooltip lines.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A fresh model is built on every call, sized by getScale for the requested slot. The
        // supplied default model is ignored.
        LegendsHumanoidModel<?> model = new RobinJasonModel<>(entity, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        boolean flagInvisible = false;
        // The empty initial skinMode is always overwritten on the next lines.
        String tex, skinMode = "";
        // Every slot except LEGS draws from layer_0; leggings use layer_1.
        tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // Only a Player entity with a configured skin type other than PLAYER gets no suffix;
        // non-players always get "_skinless". Example: a player whose config is PLAYER, wearing a
        // chest piece, starts from "layer_0_skinless".
        skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";
        if(entity instanceof LivingEntity living) {
            // The blank texture is chosen from the entity's flag check, unless persistent data
            // carries the LegendsDisplayMannequin boolean, so tagged display mannequins keep the
            // real texture.
            flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
            if(slot != EquipmentSlot.LEGS) {
                // The helmetless suffix comes before skinMode, giving names such as
                // "layer_0_helmetless_skinless". It applies only to players using TOGGLE_HELMET,
                // and never to the leggings layer.
                if(living instanceof Player player && PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) tex += "_helmetless";
                // The gliding variant is used only when gliding and not air-diving, and only for
                // non-leg slots. Example result:
                // namespace:textures/suits/path/layer_0_skinless_gliding.png.
                if(EntityHelper.isGliding(living) && !EntityHelper.isAirDiving(living, EntityHelper.isGliding(living))) return flagInvisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + skinMode + "_gliding.png";
            }
        }
        // Invisible wearers always get the legendsmod blank texture, whatever namespace the suit
        // is registered under.
        return flagInvisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Fetches the chest-slot suit model through the client proxy, passing the renderer's own
        // model as the default.
        LegendsHumanoidModel suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type, tinted by getShinyColor with each channel
        // divided by 255 into the 0 to 1 range. Example: a red channel of 0 gives 0f. Other stacks
        // use the plain render type with a white tint of 1f, 1f, 1f. Both branches take their
        // texture from getArmorTexture with a null type argument.
        if(LegendsArmorItem.isShiny(stack)) suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), (float)getShinyColor().getRed() / 255f, (float)getShinyColor().getGreen() / 255f, (float)getShinyColor().getBlue() / 255f);
        else suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse((suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null))))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), 1f, 1f, 1f);
    }

    /**
     * Must stay equal to the MANA value shown on dossier page 1.
     */
    public int getMaxMana(Player player) {
        return 100;
    }

    /**
     * Must stay equal to the STAMINA value shown on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 125;
    }

    /**
     * Pages are numbered 1 to 3, matching getDossierSize. Any other subpage, such as 0 or 4,
     * yields an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if(subpage == 1) {
            // Level 3 mirrors the HEALTH passive granted in onUpdate; it passes through
            // getDossierHealth before display.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(3)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 125));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            // Stealth is shown by its profile's display name, not by a level.
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.TACTICAL.getDisplayName()));
            list.add(new DossierEntry(LegendsAbilities.GLIDING.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), 1));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.UTILITY_BELT_ROBIN.get()));
        }
        else if(subpage == 2) {
            // "Ability N" labels match the slot numbers used in onEquip. Each "-" row names the
            // swappable partner of the row above it.
            list.add(new DossierEntry("Ability 2", LegendsAbilities.FLYING_SPIN_KICK.get()));
            list.add(new DossierEntry("Ability 3", LegendsAbilities.SWEEP_KICK.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.CLEAN_SWEEP.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.ATTACH_EXPLOSIVE.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.FLYING_GRAYSON.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.ROBINS_RECKONING.get()));
            // Class, Utility, Armor and Social correspond to slots 7, 8, 9 and 11 in onEquip; no
            // slot 10 is assigned here.
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ADRENALINE.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.ROBIN_SOCIAL.get()));

        }
        else if(subpage == 3) {
            // Page 3 is text only. The heading row carries an empty value and the gadget names
            // below it are fixed strings.
            list.add(new DossierEntry("Add-On Gadgets", ""));
            list.add(new DossierEntry("-", "Birdarang"));
            list.add(new DossierEntry("-", "Explosive Birdarang"));
            list.add(new DossierEntry("-", "Heated Birdarang"));
            list.add(new DossierEntry("-", "Smoke Bomb"));
            list.add(new DossierEntry("-", "Grappling Gun"));
        }
        return list;
    }

    public int getDossierSize() {
        return 3;
    }

    /**
     * Each ingredient is added only when its registry entry is present, so an absent item drops
     * out of the recipe instead of failing. The remaining entries keep their order. The player and
     * isTransmuting arguments are not read.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if(LegendsItems.FABRIC_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 12));
        if(LegendsItems.STAINED_LEATHER_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GREEN.get(), 8));
        if(LegendsItems.ELECTRONICS.isPresent()) list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 2));
        if(LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 8));
        if(LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 6));
        if(SuperHeroesItems.BAT_BELT.isPresent()) list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        if(hasArmorOn(player)) {
            // setup runs before the passives are added on every update.
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
            // Stealth is the only passive that also takes a profile, TACTICAL, which is the same
            // one named on dossier page 1.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.TACTICAL);
            LegendsAbilities.addPassive(player, LegendsAbilities.GLIDING.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
        }
    }

    public void onEquip(Player player, EquipmentSlot slot) {
        if(hasArmorOn(player)) {
            // The trailing number is the ability slot. Slots 3 and 8 each take a swappable pair,
            // and these numbers must match the "Ability N" and category labels on dossier page 2.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT_ROBIN.get(), 1);
            LegendsAbilities.addAbility(player, LegendsAbilities.FLYING_SPIN_KICK.get(), 2);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.SWEEP_KICK.get(), SuperHeroesAbilities.CLEAN_SWEEP.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLYING_GRAYSON.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBINS_RECKONING.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.ADRENALINE.get(), 8);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBIN_SOCIAL.get(), 11);
        }
    }

    /**
     * Alternate suits are looked up from RegisterSuits on every call, so a new list is returned
     * each time.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        list.add(RegisterSuits.ROBIN_66.get());
        list.add(RegisterSuits.ROBIN_DCAU.get());
        list.add(RegisterSuits.ROBIN_TEEN_TITANS.get());
        list.add(RegisterSuits.ROBIN_2004.get());
        list.add(RegisterSuits.ROBIN_YOUNG_JUSTICE.get());
        list.add(RegisterSuits.ROBIN_NEW_52.get());
        return list;
    }

    /**
     * Returning false limits weapon proficiency to the items listed by getProficientWeapons.
     */
    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * The list covers the bo staff plus four batarang and four throwing-bird variants, nine items
     * in all, rebuilt on each call.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.BO_STAFF.get());
        list.add(SuperHeroesItems.BATARANG.get());
        list.add(SuperHeroesItems.BATARANG_EXPLOSIVE.get());
        list.add(SuperHeroesItems.BATARANG_ELECTRIC.get());
        list.add(SuperHeroesItems.BATARANG_HEATED.get());
        list.add(SuperHeroesItems.THROWING_BIRD.get());
        list.add(SuperHeroesItems.THROWING_BIRD_EXPLOSIVE.get());
        list.add(SuperHeroesItems.THROWING_BIRD_ELECTRIC.get());
        list.add(SuperHeroesItems.THROWING_BIRD_HEATED.get());
        return list;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.GREEN;
    }

    /**
     * Picks the chat colour nearest to the same green used by getShinyColor, so tooltip text stays
     * in step with the render tint.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.GREEN);
    }
}
