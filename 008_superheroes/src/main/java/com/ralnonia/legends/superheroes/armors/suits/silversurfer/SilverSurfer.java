/*
 * Defines the Silver Surfer suit: its fixed stats, the passives and ability slots it grants to a
 * wearer, its crafting ingredients, its guide-book pages and how its model and first-person arm
 * are drawn. onEquip fills the active ability slots, while onUpdate re-applies the passive levels
 * each time it runs while the armor is worn. Flight is the only passive that depends on other
 * state: it is withheld while the board is thrown or sword mode is on. The numbers shown in the
 * dossier are separate literals from the levels onUpdate grants, so changing one does not change
 * the other.
 */
package com.ralnonia.legends.superheroes.armors.suits.silversurfer;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.silversurfer.SilverSurferModel;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SilverSurfer extends SuperHeroesSuit {
    public SilverSurfer(String suitName) {
        super(suitName);
    }

    @Override
    public String getDisplayName() {
        return "Silver Surfer";
    }

    /**
     * Builds a new two-line list from translation keys on each call; the stack does not affect the
     * result.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate(){
        return Affiliate.GOOD;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.METAL;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
        // A fresh model is built on every call, sized by getScale for the requested slot.
        LegendsHumanoidModel<?> model = new SilverSurferModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRendererIn, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, AbstractClientPlayer clientPlayer, HumanoidArm side, ItemStack stack, LegendsArmorItem armor){
        // The arm is always drawn with the chest-slot model, whichever slot the stack belongs to.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(clientPlayer, this, EquipmentSlot.CHEST, playerRendererIn.m_7200_(), true);
        if (LegendsArmorItem.isShiny(stack)){
            // A shiny stack uses the shiny render type, tinted by the shiny color scaled from
            // 0–255 into 0–1 floats. For example, a component of 255 becomes 1.0f and 128 becomes
            // about 0.502f.
            suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(armor.getArmorTexture(stack, clientPlayer, armor.m_40402_(), null)))), combinedLightIn, playerRendererIn.m_7200_(), this.getShinyColor().getRed() / 255f, this.getShinyColor().getGreen() / 255f, this.getShinyColor().getBlue() / 255f);
        } else {
            // A plain stack uses an untinted white multiplier of 1, 1, 1.
            suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(armor.getArmorTexture(stack, clientPlayer, armor.m_40402_(), null)))), combinedLightIn, playerRendererIn.m_7200_(), 1, 1, 1);
        }
    }

    public int getMaxMana(Player player) {
        // Same value as the mana entry on dossier page 1, so keep the two in step.
        return 190;
    }

    public int getMaxStamina(Player player) {
        return 150;
    }

    /**
     * Any page other than 1, 2 or 3 returns an empty list, which matches getDossierSize.
     */
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> entries = new ArrayList<>();
        if (page == 1) {
            // PASSIVES
            entries.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            entries.add(new DossierEntry(LegendsAbilities.MANA.get(), 190));
            entries.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));

            entries.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 6));
            entries.add(new DossierEntry(LegendsAbilities.SPEED.get(), 4));
            entries.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 5));

            entries.add(new DossierEntry(SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get(), 5));
            entries.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 3));
            entries.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 5));
            entries.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));

            entries.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            entries.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
        } else if (page == 2) {
            // PASSIVES
            entries.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            // Passives with no level get a null value instead of a number.
            entries.add(new DossierEntry(SuperHeroesAbilities.POWER_COSMIC.get(), null));
            entries.add(new DossierEntry(SuperHeroesAbilities.COSMIC_AWARENESS.get(), null));
            entries.add(new DossierEntry(SuperHeroesAbilities.ENERGY_ABSORPTION.get(), null));
            // ACTIVES
            entries.add(new DossierEntry("Ability 1", SuperHeroesAbilities.COSMIC_BLAST.get()));
            entries.add(new DossierEntry("Ability 2", SuperHeroesAbilities.COSMIC_PUNCH.get()));
            entries.add(new DossierEntry("-", SuperHeroesAbilities.SURFER_RISE.get()));
            entries.add(new DossierEntry("Ability 3", SuperHeroesAbilities.BOARD_BASH.get()));
            entries.add(new DossierEntry("-", SuperHeroesAbilities.BOARD_IMPRISONMENT.get()));
            entries.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WARPDASH.get()));
            entries.add(new DossierEntry("-", SuperHeroesAbilities.COSMIC_STRIKE.get()));
            entries.add(new DossierEntry("Ability 5", SuperHeroesAbilities.COSMIC_BURST.get()));
        } else if (page == 3) {
            // Continues page 2: this is the alternate of COSMIC_BURST, shown on the next page.
            entries.add(new DossierEntry("-", SuperHeroesAbilities.PULVERIZING_LIGHT.get()));
            entries.add(new DossierEntry("Ultimate", SuperHeroesAbilities.EVENT_HORIZON.get()));
            // Utility is listed before Class, although onEquip puts utility in slot 8 and class in
            // slot 7.
            entries.add(new DossierEntry("Utility", SuperHeroesAbilities.COSMIC_UTILITY.get()));
            entries.add(new DossierEntry("Class", SuperHeroesAbilities.COSMIC_BLOCK.get()));
        }
        return entries;
    }

    public int getDossierSize() {
        // Must match the highest page number that getDossierContents fills.
        return 3;
    }

    public ArrayList<ItemStack> getRecipe(Player player, boolean altar) {
        ArrayList<ItemStack> items = new ArrayList<>();
        // When altar is false, one extra ingredient goes first, giving 7 stacks in total. An altar
        // recipe has 6.
        if (!altar){
            items.add(new ItemStack(SuperHeroesItems.POWER_COSMIC_ETHEREAN.get()));
        }
        items.add(new ItemStack(SuperHeroesItems.EMPOWERED_SILVER.get(),8));
        items.add(new ItemStack(SuperHeroesItems.PHOTON_SHARD.get(),6));
        items.add(new ItemStack(SuperHeroesItems.SPATIAL_ESSENCE.get(),6));
        items.add(new ItemStack(SuperHeroesItems.COSMIC_STAR.get(),1));
        // The player may be null here; swiftnessIngredient then skips the inventory scan.
        items.add(swiftnessIngredient(player));
        items.add(new ItemStack(LegendsItems.SILVER_INGOT.get(),64));
        return items;
    }

    /**
     * Gets an ItemStack containing a Swiftness potion. First checks to see if the player has one already.
     */
    private static ItemStack swiftnessIngredient(Player player) {
        // The first matching stack in the scanned inventory list wins. It must be non-empty, be
        // one of the two item kinds, and hold one of the three accepted potion types.
        if (player != null) {
            for (ItemStack stack : player.m_150109_().f_35974_) {
                if (!stack.m_41619_() && (stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42736_))) {
                    Potion potion = PotionUtils.m_43579_(stack);
                    if (potion == Potions.f_43612_ || potion == Potions.f_43613_ || potion == Potions.f_43614_) {
                        // Returns a single-count stack of the match, so the ingredient always asks
                        // for just one potion even if the player holds more.
                        return stack.m_255036_(1);
                    }
                }
            }
        }
        // When the player is null or nothing matches, a new stack is built from the first item
        // kind and the first accepted potion type.
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43612_);
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is granted unless hasArmorOn passes. setup runs first, before any passive is
        // added.
        if (hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 17);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 14);

            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 10);
            // Flight is kept only while the board is not thrown and sword mode is off. Otherwise
            // it is removed from the player with m_21195_, so it returns on a later call once both
            // conditions clear.
            if (!SilverSurferBoardThrown.hasBoardOut(player) && !SurferSwordAbility.isSwordMode(player)){
                LegendsAbilities.addPassive(player, SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get(), 10);
            } else {
                player.m_21195_(SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get());
            }
            // These levels differ from some dossier figures; for example, fortitude is 6 here but
            // 3 on page 1.
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);

            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.POWER_COSMIC.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.COSMIC_AWARENESS.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ENERGY_ABSORPTION.get(), 1);
        }
    }

    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            // The numbers are ability slots 1 to 8. Each addSwappableAbility call puts a primary
            // and its alternate in the same slot.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.COSMIC_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.COSMIC_PUNCH.get(), SuperHeroesAbilities.SURFER_RISE.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BOARD_BASH.get(), SuperHeroesAbilities.BOARD_IMPRISONMENT.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WARPDASH.get(), SuperHeroesAbilities.COSMIC_STRIKE.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.COSMIC_BURST.get(), SuperHeroesAbilities.PULVERIZING_LIGHT.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.EVENT_HORIZON.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.COSMIC_UTILITY.get(), 8);
            // The class ability takes slot 7 and utility takes slot 8, so the registration order
            // does not follow the slot order.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.COSMIC_BLOCK.get(), 7);
        }
    }

    public List<LegendsSuit> alts() {
        // A new empty list on each call, meaning the suit offers no alternate suits.
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getShinyColor(){
        return LegendsColor.SKY_BLUE;
    }

    public ChatFormatting getShinyTextColor(){
        // Derives the tooltip color from the same SKY_BLUE that getShinyColor uses, mapped to the
        // nearest chat formatting.
        return LegendsColor.getClosestChatFormatting(LegendsColor.SKY_BLUE);
    }
}
