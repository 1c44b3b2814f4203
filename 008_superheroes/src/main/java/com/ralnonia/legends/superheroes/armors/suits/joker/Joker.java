/*
 * Defines an evil-aligned cloth suit by overriding the hooks of SuperHeroesSuit. On the server
 * side, onUpdate adds passive bonuses and one effect immunity while hasArmorOn holds, and onEquip
 * binds abilities to numbered slots. On the client side, the hooks build a JokerModel and draw the
 * first-person arm, tinted with the shiny color when the stack is shiny. The other methods return
 * fixed data for the dossier book, the crafting recipe, alternate suits and weapon proficiency.
 * Many dossier numbers repeat values granted in onUpdate, getMaxMana and getMaxStamina, so an edit
 * on one side must be made on the other.
 */
package com.ralnonia.legends.superheroes.armors.suits.joker;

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
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.joker.JokerModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IJokerGadget;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Joker1966 extends this class and overrides the model, description, arm rendering, recipe and
 * ability bindings. It inherits everything else unchanged, including stats, dossier pages,
 * passives, alts and shiny color.
 */
public class Joker extends SuperHeroesSuit implements IJokerGadget, IWeapon {
    
    public Joker(String name) {
        super(name);
    }
    
    @Override
    public Affiliate getAffiliate() {
        // The affiliation is fixed for every instance; Joker1966 does not override it, so it also
        // reports EVIL.
        return Affiliate.EVIL;
    }
    
    @Override
    public String getDisplayName() {
        return "Joker";
    }
    
    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }
    
    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Builds a new list on each call from two translation keys: a comics category line, then a
        // shared book-of-legends notice. Callers can mutate the result without affecting later
        // calls.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot,
                                          HumanoidModel<?> defaultModel) {
        // A fresh model is constructed on every call and sized by getScale(slot). The defaultModel
        // argument is ignored.
        LegendsHumanoidModel<?> model = new JokerModel<>(entity, getScale(slot));
        return model;
    }
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack,
                                     MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player,
                                     HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Gets the chest-slot suit model through the client proxy, passing this suit and the
        // renderer's own player model. The cast requires the proxy to return a
        // LegendsHumanoidModel for this suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel =
            (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player,
                this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), true);
        // A shiny stack draws the armor texture with the shiny render type and tints it with
        // getShinyColor. Each 0–255 channel is divided by 255 to give the 0–1 range renderArm
        // takes; for example, a channel of 128 becomes about 0.502.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack,
                bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack,
                    player, suitItem.m_40402_(), null)))), packedLightIn,
                (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), getShinyColor().getRed() / 255.0f,
                getShinyColor().getGreen() / 255.0f, getShinyColor().getBlue() / 255.0f);
        } else {
            // A non-shiny stack draws the same armor texture with a different render type and an
            // untinted colour of (1, 1, 1).
            suitModel.renderArm(modelSet, side, poseStack,
                bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack,
                    player, suitItem.m_40402_(), null)))), packedLightIn,
                (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }
    
    @Override
    public int getMaxMana(Player player) {
        // Must stay equal to the MANA value of 100 shown on dossier page 1.
        return 100;
    }
    
    @Override
    public int getMaxStamina(Player player) {
        // Must stay equal to the STAMINA value of 120 shown on dossier page 1.
        return 120;
    }
    
    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        // Pages run from 1 to getDossierSize(), so 1 to 3. Any other page number, including 0,
        // returns an empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (page == 1) {
            // These stat ranks repeat the passive levels added in onUpdate (health 3, strength 2,
            // speed 2, jump boost 2, fortitude 2, piercing resistance 1). Mana and stamina repeat
            // getMaxMana and getMaxStamina.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(3)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            
            // COMBATANT is listed with a null value, while onUpdate grants it at level 1.
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
            
            // A row labelled "-" continues the row above it and shows the alternate of a swappable
            // pair. For example, Ability 1 is THROWING_CARDS and its swap ACID_FLOWER follows;
            // this matches slot 1 in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THROWING_CARDS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ACID_FLOWER.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SHANK_SHANK.get()));
        } else if (page == 2) {
            // Page 2 opens with CROWBAR_SLAM, the swap partner of Ability 2 listed last on page 1.
            list.add(new DossierEntry("-", SuperHeroesAbilities.CROWBAR_SLAM.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.EXPLODING_PIE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.CLATTERING_TEETH.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.JOY_BUZZER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.YOURE_OUT.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.EXPLODING_ENVELOPE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.JOKER_IN_THE_BOX.get()));
            
            // The Ultimate, Class, Utility and Armor rows match slots 6, 7, 8 and 9 in onEquip,
            // and Utility is followed by its swap BALLOONATIC.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.JOKER_VENOM.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ENDURE.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.JOKER_WEAPONS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.BALLOONATIC.get()));
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.JOKER_LAUGH.get()));
        
        } else if (page == 3) {
            // The Social row matches slot 11 in onEquip.
            list.add(new DossierEntry("Social", SuperHeroesAbilities.JOKER_SOCIAL.get()));
            
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Joker Venom & Poison"));
        }
        
        return list;
    }
    
    @Override
    public int getDossierSize() {
        // Must equal the highest page number that getDossierContents handles.
        return 3;
    }
    
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each material supplied by the mod is added only if its registry entry is present, so a
        // missing entry shortens the recipe instead of failing. The two vanilla stacks are always
        // added. When every entry is present, the list holds five stacks in this order: 4 black
        // leather, 8 green fabric, the potion stack, the single item, 15 purple fabric.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        }
        if (LegendsItems.FABRIC_GREEN.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 8));
        }
        // Creates a one-count stack and attaches a potion to it through PotionUtils before adding
        // it.
        list.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43584_));
        list.add(new ItemStack(Items.f_41940_, 1));
        if (LegendsItems.FABRIC_PURPLE.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_PURPLE.get(), 15));
        }
        return list;
    }
    
    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Does nothing unless hasArmorOn(player) is true. When it is, setup runs first, then the
        // passives and the immunity are added on that same call.
        if (hasArmorOn(player)) {
            setup(player, slot);
            
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
            
            // COMBATANT is granted at level 1 here, although the dossier lists it without a value.
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            
            // Adds immunity to one mob effect whenever this branch runs.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }
    
    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Slots 1–5 and 8 get swappable pairs (primary first, then alternate), and slots 6, 7, 9
        // and 11 get single abilities; slot 10 is not bound here. Joker1966 copies this method
        // with different abilities in slots 9 and 11, so any slot change here must be repeated
        // there.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THROWING_CARDS.get(),
                SuperHeroesAbilities.ACID_FLOWER.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SHANK_SHANK.get(),
                SuperHeroesAbilities.CROWBAR_SLAM.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_PIE.get(),
                SuperHeroesAbilities.CLATTERING_TEETH.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOY_BUZZER.get(),
                SuperHeroesAbilities.YOURE_OUT.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.EXPLODING_ENVELOPE.get(),
                SuperHeroesAbilities.JOKER_IN_THE_BOX.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_VENOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ENDURE.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_LAUGH.get(), 9);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.JOKER_WEAPONS.get(),
                SuperHeroesAbilities.BALLOONATIC.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JOKER_SOCIAL.get(), 11);
    
        }
    }
    
    @Override
    public List<LegendsSuit> alts() {
        // Returns a new list of five alternate suits, each resolved through get() on the
        // RegisterSuits entry every time the method is called.
        List<LegendsSuit> list = new ArrayList<>();
        list.add(RegisterSuits.JOKER_66.get());
        list.add(RegisterSuits.JOKER_BTAS.get());
        list.add(RegisterSuits.JOKER_2004.get());
        list.add(RegisterSuits.JOKER_DARK_KNIGHT.get());
        list.add(RegisterSuits.JOKER_ARKHAM.get());
        return list;
    }
    
    @Override
    public boolean canUseAllWeapons() {
        return false;
    }
    
    @Override
    public ArrayList<Item> getProficientWeapons() {
        // Builds a new list of four items on each call.
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.CROWBAR.get());
        list.add(SuperHeroesItems.KNIFE.get());
        list.add(SuperHeroesItems.REVOLVER.get());
        list.add(SuperHeroesItems.THROWING_CARD.get());
        return list;
    }
    
    @Override
    public Color getShinyColor() {
        // Both tint paths use this colour: renderFirstPersonArm reads its RGB channels, and
        // getShinyTextColor maps it to the nearest chat formatting. Joker1966 inherits it.
        return LegendsColor.PURPLE;
    }
    
    @Override
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.PURPLE);
    }
}
