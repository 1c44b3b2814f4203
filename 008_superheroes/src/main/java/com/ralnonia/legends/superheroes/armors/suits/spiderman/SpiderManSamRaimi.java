/*
 * Defines the Sam Raimi Spider-Man suit as a SpiderMan subtype that also names a symbiote
 * counterpart. On the client it builds the suit's own scaled model and draws the first-person arm,
 * either with the shiny render type tinted by the suit's shiny colour or with plain white. For the
 * dossier book it returns fixed stat and ability rows per subpage, and it lists crafting
 * ingredients that change when transmuting. On equip it fills numbered ability slots, with slot 5
 * depending on the player's mastery upgrade. On each update it calls the inherited logic and then
 * re-adds the organic webbing passive while the armor is worn.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManSamRaimiModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.utils.interfaces.ISymbioteVariant;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderManSamRaimi extends SpiderMan implements ISymbioteVariant {


    public SpiderManSamRaimi(String fullName) {
        super(fullName);
    }

    @Override
    public String getAltName() {
        return "Sam Raimi";
    }

    @Override
    public SuitType getType(){
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Builds a fresh two-line tooltip on every call, with the Raimiverse category key first
        // and the shared book PSA key second, each passed through Component.m_237115_.
        List<Component> list= Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.raimiverse"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel){
        // A new model is built on every call and scaled by getScale(slot), so each armor piece
        // gets the size that fits its own slot.
        LegendsHumanoidModel<?> model=new SpiderManSamRaimiModel<>(living, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrix, MultiBufferSource bufferType, int light, AbstractClientPlayer player, HumanoidArm arm, ItemStack stack, LegendsArmorItem item) {
        // Asks the client proxy for the chest-slot model tied to the renderer's model, then casts
        // it; if the proxy returns anything other than a LegendsHumanoidModel, the cast throws
        // ClassCastException.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel=(LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player,this,EquipmentSlot.CHEST, renderer.m_7200_(),true);
        if(LegendsArmorItem.isShiny(stack)){
            // Shiny stacks use the custom shiny render type over the same armor texture the item
            // reports for its own slot, with a null texture type.
            VertexConsumer vb = bufferType.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null))));
            // Each colour channel is divided by 255 to turn the 0 to 255 range into the 0 to 1
            // tint the model expects, so a channel of 255 gives 1.0 and 128 gives about 0.502.
            suitModel.renderArm(modelSet, arm,matrix, vb, light, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        }else{
            // Non-shiny stacks take the RenderType.m_110431_ path with a tint of 1.0 on every
            // channel, so the texture is drawn unchanged.
            VertexConsumer vb = bufferType.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null))));
            suitModel.renderArm(modelSet, arm,matrix, vb, light, renderer.m_7200_(), 1.0f,1.0f,1.0f);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage){
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Subpage 1 holds the numeric stat rows, with health from the inherited
        // getDossierHealth(5) and every other value given literally.
        if(subpage==1){
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(),getDossierHealth(5)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(),130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(),120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(),4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(),5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(),8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(),2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(),2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(),2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(),1));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(),1));
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(),1));

        }else if(subpage==2){
            // Subpage 2 follows the onEquip slot order, and each "-" row is the alternate paired
            // with the row above it. For example, WEBBED_FIST is the swap for ARACHNID_ASSAULT in
            // slot 3.
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(),1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(),2));
            list.add(new DossierEntry(SuperHeroesAbilities.ORGANIC_WEBBING_PASSIVE.get(),1));
            list.add(new DossierEntry("Ability 1",SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("Ability 2",SuperHeroesAbilities.ORGANIC_WEBBING.get()));
            list.add(new DossierEntry("Ability 3",SuperHeroesAbilities.ARACHNID_ASSAULT.get()));
            list.add(new DossierEntry("-",SuperHeroesAbilities.WEBBED_FIST.get()));
            list.add(new DossierEntry("Ability 4",SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-",SuperHeroesAbilities.WEB_YANK.get()));
            // The dossier always shows RISING_WEB for Ability 5, even for players whose mastery
            // upgrade makes onEquip grant MAXIMUM_SPIDER in that slot.
            list.add(new DossierEntry("Ability 5",SuperHeroesAbilities.RISING_WEB.get()));
            list.add(new DossierEntry("-",SuperHeroesAbilities.WRECKING_BALL.get()));
            list.add(new DossierEntry("Ultimate",SuperHeroesAbilities.WEB_BLOSSOM.get()));


        }else if(subpage==3){
            list.add(new DossierEntry("Class",LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility",SuperHeroesAbilities.SPIDER_CAPABILITIES.get()));
            list.add(new DossierEntry("Armor",LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social",SuperHeroesAbilities.SPIDERMAN_SAMRAIMI_SOCIAL.get()));
            // The Immunities row is a header with an empty value, and the "-" row after it carries
            // the actual immunity.
            list.add(new DossierEntry("Immunities",""));
            list.add(new DossierEntry("-","Poison"));
        }
        // Any subpage other than 1, 2 or 3 (including 0 or a negative value) matches no branch and
        // returns an empty list.
        return list;
    }




    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean transmuting) {
        ArrayList<ItemStack> list=new ArrayList<>();
        // Each ingredient is added only if its registry entry is present, so a missing item
        // shortens the list instead of failing. With every item present and no transmuting, the
        // list has 7 stacks totalling 3+9+17+4+1+1+2 = 37 items.
        if(LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(),3));
        if(LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(),9));
        if(LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(),17));
        if(LegendsItems.STAINED_LEATHER_RED.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(),4));
        if(SuperHeroesItems.VIAL_SPIDER_DNA.isPresent()) list.add(new ItemStack(SuperHeroesItems.VIAL_SPIDER_DNA.get(),1));
        // Transmuting asks for a plain ETHEREAN; normal crafting asks for WEBWOVEN_ETHEREAN.
        // Either way it is one item in the same position in the list.
        if(transmuting){
            if(LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(),1));
        }else {
            if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
        }
        if(LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(),2));
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot){
        // The inherited update runs first, so this suit only adds to the base Spider-Man
        // per-update behaviour and never replaces it.
        super.onUpdate(player,slot);
        if(hasArmorOn(player)) {
            // The passive is re-added on every update while the armor is on, rather than once at
            // equip time.
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ORGANIC_WEBBING_PASSIVE.get(), 1);

        }
    }
    
    @Override
    public void onEquip(Player player,EquipmentSlot slot){
        // Nothing is granted unless hasArmorOn(player) holds, so equipping one piece alone does
        // not change the ability slots.
        if(hasArmorOn(player)){
            // The last argument is the slot number. Swappable entries pair a main ability with its
            // alternate, so slot 1 carries WEB_SHOOTERS with WEB_SHOOTERS_ALT.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(),1);
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.ORGANIC_WEBBING.get(),2);
            LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.ARACHNID_ASSAULT.get(),SuperHeroesAbilities.WEBBED_FIST.get(),3);
            LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.WEB_ZIP_ABILITY.get(),SuperHeroesAbilities.WEB_YANK.get(),4);
            // The Optional upgrade is turned into null when empty and compared by reference, so a
            // player with no upgrade, or with a different one, gets RISING_WEB in slot 5. Only the
            // registered Spider-Man upgrade gives MAXIMUM_SPIDER.
            if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()){
                LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.MAXIMUM_SPIDER.get(),SuperHeroesAbilities.WRECKING_BALL.get(),5);
            }else{
                LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.RISING_WEB.get(),SuperHeroesAbilities.WRECKING_BALL.get(),5);
            }
            // Slots 6 to 9 and 11 are fixed for this suit; slot 11 holds the social ability shown
            // on dossier subpage 3.
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.WEB_BLOSSOM.get(),6);
            LegendsAbilities.addAbility(player,LegendsAbilities.TOGGLE_HELMET.get(),9);
            LegendsAbilities.addAbility(player,LegendsAbilities.ROLL.get(),7);
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.SPIDER_CAPABILITIES.get(),8);
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.SPIDERMAN_SAMRAIMI_SOCIAL.get(),11);

        }
    }

    @Override
    public LegendsSuit getSymbioteVariant() {
        // Returns the registered symbiote form of this specific suit, looked up from RegisterSuits
        // on each call.
        return RegisterSuits.SYMBIOTE_SPIDER_MAN_SAM_RAIMI.get();
    }
}
