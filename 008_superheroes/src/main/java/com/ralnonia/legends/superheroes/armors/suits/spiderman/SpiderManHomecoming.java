/*
 * Defines one Spider-Man suit variant and everything the mod asks of it: tooltip text, its client
 * model and first-person arm rendering, dossier pages, crafting cost and the abilities it grants.
 * onUpdate and onEquip both check hasArmorOn before acting. onUpdate re-applies the passive stats
 * and an immunity, while onEquip places the active abilities into numbered slots. The dossier
 * figures for the stats match the passive levels onUpdate grants, so changing one without the
 * other makes the book disagree with the game.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManHomecomingModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderManHomecoming extends SpiderMan implements ITech {

    public SpiderManHomecoming(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Stark";
    }

    public SuitType getType() {
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = new SpiderManHomecomingModel<>(living, this.getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack itemStack, LegendsArmorItem armorItem) {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, playerRenderer.m_7200_(),true);
        if (LegendsArmorItem.isShiny(itemStack)) {
            // Colour channels are divided by 255f to give the 0 to 1 range the renderer takes, so
            // a red of 255 becomes 1.0 and 128 becomes about 0.502.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(armorItem.getArmorTexture(itemStack, player, armorItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), this.getShinyColor().getRed() / 255f, this.getShinyColor().getGreen() / 255f, this.getShinyColor().getBlue() / 255f);
        } else {
            // A tint of 1, 1, 1 leaves the texture colours unchanged.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(armorItem.getArmorTexture(itemStack, player, armorItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // getDossierHealth turns the passive health level of 5 into the figure shown, so it
            // stays in step with the addPassive HEALTH level below.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(5)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));

        } else if (subpage == 2) {
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            // Labelled rows name an ability slot. The "-" row after one is the alternate half of
            // the swappable pair that onEquip registers for that slot.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.WEB_GADGETS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.ARACHNID_ASSAULT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEBBED_FIST.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));
            // Slot 5 always shows Rising Web here, whatever upgrade the player has.
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.RISING_WEB.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WRECKING_BALL.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEB_BLOSSOM.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS_MCU.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN_HOLLAND_SOCIAL.get()));
            // An empty value makes this row work as a heading, and the "-" row below lists the
            // single entry under it.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (this.hasArmorOn(player)) {
            this.setup(player, slot);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(),  5);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 8);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ARACHNOBATICS.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACID_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);

            // Adds immunity to one mob effect, the one listed under Immunities on dossier page 3.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        if (this.hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_GADGETS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARACHNID_ASSAULT.get(), SuperHeroesAbilities.WEBBED_FIST.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            // A player with no character upgrade gets null from orElse(null), which never equals
            // the registered upgrade, so they fall through to Rising Web. Only the Spider-Man
            // upgrade swaps in Maximum Spider, and Wrecking Ball stays the alternate either way.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.MAXIMUM_SPIDER.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RISING_WEB.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            }
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_BLOSSOM.get(), 6);

            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);

            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS_MCU.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN_HOLLAND_SOCIAL.get(), 11);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 7));
        if (LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 6));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 17));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        if (SuperHeroesItems.WEB_SHOOTERS.isPresent())
            list.add(new ItemStack(SuperHeroesItems.WEB_SHOOTERS.get(), 1));
        // Transmuting asks for plain etherean, and the normal recipe asks for the webwoven kind
        // instead. Exactly one of the two is requested, and it is added only if that item is
        // present.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.ELECTRONICS.isPresent())
            list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 4));
        return list;
    }
}
