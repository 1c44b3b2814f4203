/*
 * Defines one suit with a fixed affiliation, display name, tooltip, armor material, stat values,
 * recipe and weapon rules. onEquip places the active abilities in numbered slots, and onUpdate
 * grants the passive stats again on each call; both do nothing unless hasArmorOn is true. The
 * dossier pages repeat the values that onUpdate grants, so a change to one should be made in the
 * other too. On the client, the armor models are built lazily and stored in static fields, so
 * every wearer and every instance of this class shares them.
 */
package com.ralnonia.legends.superheroes.armors.suits.aquaman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.OceanborneAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.aquaman.AquamanModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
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
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Aquaman extends SuperHeroesSuit implements IWeapon {

    public Aquaman(String name) {
        super(name);
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public String getDisplayName() {
        return "Aquaman";
    }

    /**
     * Builds a new list on each call that holds two translation keys, and the first of them tags
     * the suit with the comics category.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CHAIN;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // Builds the model for a slot on first request, using the entity and the getScale value
        // for that slot at that moment. The model then stays in the static map and is reused for
        // every later wearer of this suit. MODEL is null outside the client, so this method relies
        // on running only on the client.
        if (MODEL.get(armorSlot) == null)
            MODEL.put(armorSlot, new AquamanModel<>(livingEntity, getScale(armorSlot)));
        return MODEL.get(armorSlot);
    }

    @OnlyIn(Dist.CLIENT)
    private static LegendsHumanoidModel<AbstractClientPlayer> armModel;

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem item) {
        // Fetches the chest-slot model once through the client proxy and keeps it statically, so
        // the first player's renderer model is the one used for all later first-person arms.
        if (armModel == null)
            armModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and a tint from getShinyColor, with each 0 to 255
        // channel divided by 255; for example, a channel of 255 becomes 1.0F. Other stacks use the
        // white tint 1, 1, 1, which leaves the texture colors as they are.
        if (LegendsArmorItem.isShiny(stack))
            armModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), combinedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        else
            armModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), combinedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
    }

    /**
     * Same value as the mana entry on dossier page 1.
     */
    public int getMaxMana(Player player) {
        return 180;
    }

    /**
     * Same value as the stamina entry on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 150;
    }

    /**
     * Subpage 1 lists the stats, 2 the abilities and 3 the social ability and immunities. Any
     * other subpage number gives an empty list, and getDossierSize keeps the page count at 3.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // Passes the raw health value of 16 that onUpdate grants through getDossierHealth
            // instead of showing it directly.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(16)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 180));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
            // Shows only the base speed of 5, although onUpdate raises it to 6 whenever
            // player.m_20071_() is true.
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.OCEANBORNE.get(), 1));
        } else if (subpage == 2) {
            // The labels match the slot numbers used in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.TRIDENT_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.ICE_SPIKES.get()));
            // A "-" label marks the second ability of a swappable pair, which shares its slot with
            // the entry above it.
            list.add(new DossierEntry("-", SuperHeroesAbilities.POSEIDONS_CALLING.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.TRIDENT_FURY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.TRIDENT_STAB.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.RAGING_WAVE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OCEANIC_SUPPORT.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.TELEPATHIC_SEIZURE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIND_FRACTURE.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WRATH_OF_THE_SEVEN_SEAS.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.WATER_SHIELD.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_TRIDENT_OF_POSEIDON.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Social", SuperHeroesAbilities.AQUAMAN_SOCIAL.get()));
            // A heading row with an empty value, and the rows after it list the immunities one per
            // line.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;
    }

    public int getDossierSize() {
        return 3;
    }

    /**
     * Each modded ingredient is added only if its registry object is present, so the list can come
     * out shorter when one is missing. Only the vanilla item, six of Items.f_42417_, is always
     * included. The player and isTransmuting arguments do not change the result.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_ORANGE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_ORANGE.get(), 16));
        if (LegendsItems.FABRIC_GREEN.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 14));
        if (LegendsItems.STAINED_LEATHER_ORANGE.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_ORANGE.get(), 4));
        list.add(new ItemStack(Items.f_42417_, 6));
        if (SuperHeroesItems.NTH_METAL_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.NTH_METAL_INGOT.get(), 6));
        if (SuperHeroesItems.ATLANTEAN_SCALE.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ATLANTEAN_SCALE.get(), 8));
        if (SuperHeroesItems.ATLANTEAN_ETHEREAN.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ATLANTEAN_ETHEREAN.get(), 1));
        return list;
    }

    /**
     * All of this runs only while hasArmorOn is true. setup comes first, and then each passive is
     * applied again on every call.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 16);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 13);
            // Speed is 6 when player.m_20071_() is true and 5 otherwise, so it follows that
            // condition from one update to the next.
            if (player.m_20071_())
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 6);
            else
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.OCEANBORNE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.MARINE_TELEPATHY.get(), 1);
            // The empowered flag is worked out again on each update from whether the item returned
            // by m_21205_ is the trident of Poseidon, so it switches off as soon as that item is
            // no longer there.
            OceanborneAbility.setEmpowered(player, player.m_21205_().m_150930_(SuperHeroesItems.TRIDENT_OF_POSEIDON.get()));
            // Adds the immunity again on every update while the suit is worn.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    /**
     * Filled only when FMLEnvironment.dist is CLIENT and null on any other dist. It is static, so
     * all instances share one model per equipment slot.
     */
    @OnlyIn(Dist.CLIENT)
    private static Map<EquipmentSlot, LegendsHumanoidModel<LivingEntity>> MODEL = FMLEnvironment.dist == Dist.CLIENT ? new HashMap<>() : null;

    /**
     * Slots 1 to 5 are the numbered abilities, 6 the ultimate, 7 the class ability, 8 utility and
     * 11 social. Slots 2 to 5 each take a swappable pair, with the first ability of the pair
     * listed first. No abilities are placed in slots 9 and 10.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.TRIDENT_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ICE_SPIKES.get(), SuperHeroesAbilities.POSEIDONS_CALLING.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TRIDENT_FURY.get(), SuperHeroesAbilities.TRIDENT_STAB.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RAGING_WAVE.get(), SuperHeroesAbilities.OCEANIC_SUPPORT.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TELEPATHIC_SEIZURE.get(), SuperHeroesAbilities.MIND_FRACTURE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WRATH_OF_THE_SEVEN_SEAS.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUMMON_TRIDENT_OF_POSEIDON.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.AQUAMAN_SOCIAL.get(), 11);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WATER_SHIELD.get(), 7);
        }
    }

    /**
     * Returns a new empty list, so this suit has no alternate versions.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    /**
     * Returning false limits proficiency to the items that getProficientWeapons returns.
     */
    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * Builds a new single-item list on each call, holding the trident that also sets the empowered
     * state in onUpdate.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
        return list;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.CYAN;
    }

    /**
     * Starts from the same CYAN as getShinyColor, so the chat color is the nearest ChatFormatting
     * to the render tint.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.CYAN);
    }

}
