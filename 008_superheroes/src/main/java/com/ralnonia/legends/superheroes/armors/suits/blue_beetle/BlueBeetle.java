/*
 * Defines the Blue Beetle suit: its name, tooltip, model and first-person arm rendering, dossier
 * pages, crafting recipe, stat passives and ability slots. onUpdate grants the passive stats
 * whenever it runs with the armor on, while onEquip binds the nine ability slots.
 * getDossierContents repeats those same levels, slots and the mana and stamina caps as literals,
 * so the page numbers and the code that grants them must be edited together. getShinyColor feeds
 * both the shiny arm tint and getShinyTextColor, so the shiny visuals and text share one colour.
 */
package com.ralnonia.legends.superheroes.armors.suits.blue_beetle;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.superheroes.client.models.suits.bluebeetle.BlueBeetleModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlueBeetle extends SuperHeroesSuit {
    
    public BlueBeetle(String name){
        super(name);
    }
    
    @Override
    public String getDisplayName() {
        return "Blue Beetle";
    }
    
    /**
     * Builds a new two-line list on each call from translation keys, a category line and a notice
     * line; the stack argument is not read, so every stack of this suit shows the same text.
     */
    public List<Component> getDescription(ItemStack stack){
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }
    
    @Override
    public Affiliate getAffiliate(){
        return Affiliate.GOOD;
    }

    public ArmorMaterial getSuitMaterial(){
        return LegendsArmorMaterial.METAL;
    }

    /* Rendering */

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default){
        // A fresh model is created on every call, sized by getScale for the requested slot, so the
        // suit's per-slot scaling is decided in the parent class.
        LegendsHumanoidModel<?> model = new BlueBeetleModel<>(entityLiving, getScale(armorSlot));
        return model;
    }

    @SuppressWarnings("unchecked")
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem){
        // The arm is drawn from the chest-slot model, obtained through the client proxy and cast
        // to the player-typed model; the unchecked warning for that cast is what the annotation
        // above suppresses.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Both branches draw the same texture path from getArmorTexture and differ only in render
        // type and tint: shiny stacks get the shiny render type and the shiny colour, with each 0
        // to 255 channel divided by 255 into a 0 to 1 float, so a channel of 255 becomes 1.0 and
        // 51 becomes 0.2.
        if(LegendsArmorItem.isShiny(stack)){
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255F, getShinyColor().getGreen()/255F, getShinyColor().getBlue()/255F);
        }
        else suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
    }

    /* Player Info */

    public int getMaxMana(Player player){
        // Must match the mana value listed on dossier page 1, which repeats 160 as a literal.
        return 160;
    }

    public int getMaxStamina(Player player){
        // Must match the stamina value listed on dossier page 1, which repeats 145 as a literal.
        return 145;
    }

    /**
     * Returns one page of dossier rows for subpages 1 to 3, the range set by getDossierSize; any
     * other subpage gives an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage){
        ArrayList<DossierEntry> list = new ArrayList<DossierEntry>();
        if(subpage==1){
            // Health is passed through getDossierHealth with level 9, the same level onUpdate
            // grants as a passive, while the other stat numbers mirror onUpdate's passive levels
            // directly.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(9)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 160));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 145));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
        }
        else if(subpage==2){
            // Page 2 opens with the last two passives and then lists ability slots 1 to 5 in
            // pairs: the labelled row is the ability onEquip puts first in that swappable pair,
            // and the following "-" row is its swap partner.
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            // The scarab passive row carries null instead of a level.
            list.add(new DossierEntry(SuperHeroesAbilities.BEETLE_SCARAB_PASSIVE.get(), null));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.BEETLE_SONIC_CANNONS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.BEETLE_PLASMA_CANNONS.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.MANDIBLE_FLURRY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.BEETLE_PINCHER.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.SCARAB_BLADES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SCARAB_MACES.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.BEETLE_STAPLE_GUN.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.BEETLE_SCARAB_SWARM.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.KHAI_DRILL.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.KHAI_BARRAGE.get()));
        }
        else if(subpage==3){
            // Page 3 labels the fixed slots from onEquip: Ultimate is slot 6, Utility slot 8,
            // Class slot 7 and Armor slot 9.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.SCARAB_OBLITERATOR.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SCARAB_CAPABILITIES.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.SCARAB_SHIELD.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
        }
        return list;
    }

    public int getDossierSize(){
        // Tells the dossier how many subpages to request; raising it without adding a matching
        // branch in getDossierContents yields empty pages.
        return 3;
    }

    /* Craftings */

    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting){
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();
        // When transmuting, the scarab item is left out, so the list starts with the AI chip;
        // otherwise the scarab comes first and the list holds nine stacks.
        if(!isTransmuting) list.add(new ItemStack(SuperHeroesItems.BLUE_BEETLE_SCARAB.get()));
        list.add(new ItemStack(SuperHeroesItems.KHAJI_DA_AI_CHIP.get()));
        list.add(new ItemStack(SuperHeroesItems.HOST_COMBATABILITY_MATRIX.get()));
        // The counts after the item are stack sizes, for example 8 blue alloy and 12 blue fabric.
        list.add(new ItemStack(SuperHeroesItems.XANDARIAN_ALLOY_BLUE.get(), 8));
        list.add(new ItemStack(SuperHeroesItems.XANDARIAN_ALLOY_BLACK.get(), 6));
        list.add(new ItemStack(LegendsItems.HIGH_TECH_ELECTRONICS.get(), 6));
        list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 12));
        list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 8));
        list.add(new ItemStack(LegendsItems.REINFORCED_KEVLAR.get(), 8));
        return list;
    }

    /* Abilities */

    public void onUpdate(Player player, EquipmentSlot slot){
        // Passives are added only while hasArmorOn holds, and setup runs before them; the levels
        // here are the ones shown on dossier page 1 and the start of page 2.
        if(hasArmorOn(player)){
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 9);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 6);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 5);
            // Flight takes an extra argument, the value of FlightType.BOTH, beyond its level of 5.
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 5, FlightType.BOTH.getValue());
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.BEETLE_SCARAB_PASSIVE.get(), 1);
        }
    }

    public void onEquip(Player player, EquipmentSlot slot){
        if(hasArmorOn(player)){
            // Slots 1 to 5 each hold a swappable pair, first ability then its alternate, in the
            // same order the dossier lists them.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BEETLE_SONIC_CANNONS.get(), SuperHeroesAbilities.BEETLE_PLASMA_CANNONS.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.MANDIBLE_FLURRY.get(), SuperHeroesAbilities.BEETLE_PINCHER.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCARAB_BLADES.get(), SuperHeroesAbilities.SCARAB_MACES.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BEETLE_STAPLE_GUN.get(), SuperHeroesAbilities.BEETLE_SCARAB_SWARM.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.KHAI_DRILL.get(), SuperHeroesAbilities.KHAI_BARRAGE.get(), 5);
            // Slots 6 to 9 hold single abilities; they are registered out of numeric order (9
            // before 7), and each call names its slot explicitly.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SCARAB_OBLITERATOR.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SCARAB_CAPABILITIES.get(), 8);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SCARAB_SHIELD.get(), 7);
        }
    }
    
    /* Suit Swapping */

    public List<LegendsSuit> alts(){
        // A new empty list is returned on each call, so this suit offers no alternate suits to
        // swap to.
        List<LegendsSuit> list = new ArrayList<LegendsSuit>();
        return list;
    }
    
    /* Colors */
    
    @Override
    public Color getShinyColor(){
        // This cyan is the tint used for shiny arm rendering above.
        return LegendsColor.CYAN;
    }
    
    public ChatFormatting getShinyTextColor(){
        // Picks the chat formatting nearest to the same cyan, so shiny text follows the shiny
        // tint; change both together.
        return LegendsColor.getClosestChatFormatting(LegendsColor.CYAN);
    }
    
}
