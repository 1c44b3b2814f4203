/*
 * Defines the Scorpion suit: its fixed text, affiliate, material, mana and stamina caps, dossier
 * pages, crafting recipe, per-tick passives and idle animations, ability slots granted on equip,
 * and shiny colours. onUpdate and onEquip do their work only when hasArmorOn(player) is true. The
 * numbers shown in getDossierContents repeat the values granted in onUpdate and returned by
 * getMaxMana and getMaxStamina. None of them is read from the others, so a change to one stat must
 * be made in both places by hand.
 */
package com.ralnonia.legends.superheroes.armors.suits.scorpion;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.renders.items.armor.ScorpionComicsArmorRenderer;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.render.armor.AzArmorModel;
import mod.azure.azurelib.render.armor.AzArmorRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Scorpion extends SuperHeroesSuit {
    /**
     * The serialized name is passed straight to the parent suit; this class keeps no fields of its
     * own.
     */
    public Scorpion(String serializedName) {
        super(serializedName);
    }

    @Override
    public String getDisplayName() {
        return "Scorpion";
    }

    /**
     * Builds a new list on each call holding two translation-key components, a category line and a
     * notice line. The stack argument is not read.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.EVIL;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.METAL;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot,
                                          HumanoidModel<?> original) {
        // Returns the incoming model unchanged. The custom look in first person is drawn by
        // renderFirstPersonArm instead.
        return original;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStack,
                                     MultiBufferSource buffer, int combinedLight, AbstractClientPlayer entity,
                                     HumanoidArm side, ItemStack itemStack, LegendsArmorItem legendsArmorItem) {
        // When the stack holds the given legendsArmorItem, a new ScorpionComicsArmorRenderer is
        // created on every call. Any other item is looked up in the AzureLib registry, which may
        // return null.
        AzArmorRenderer azRenderer = itemStack.m_41720_() == legendsArmorItem
                ? new ScorpionComicsArmorRenderer()
                : AzArmorRendererRegistry.getOrNull(itemStack.m_41720_());
        // Draws nothing unless a renderer was found and the stack's equipment slot is CHEST.
        if (azRenderer == null || LivingEntity.m_147233_(itemStack) != EquipmentSlot.CHEST) {
            return;
        }
        AzArmorModel<?> armorModel = azRenderer.rendererPipeline().armorModel();
        azRenderer.prepForRender(entity, itemStack, EquipmentSlot.CHEST, renderer.m_7200_());
        // The first-person mark for this arm is set just before the model is drawn and cleared
        // right after. That way only this single draw sees it, and later renders of the same
        // renderer class do not.
        ScorpionComicsArmorRenderer.markFirstPerson(side);
        renderer.m_7200_().m_102872_(armorModel);
        // Draws the prepared armor model with the caller's light value and the default overlay.
        armorModel.m_7695_(matrixStack, null, combinedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        ScorpionComicsArmorRenderer.clearFirstPersonMarks();
    }

    public int getMaxMana(Player player) {
        // Must stay equal to the MANA entry on dossier page 1.
        return 110;
    }

    public int getMaxStamina(Player player) {
        // Must stay equal to the STAMINA entry on dossier page 1.
        return 130;
    }

    /**
     * Only subPage 1 and 2 have content, which matches getDossierSize returning 2. Any other value
     * gives an empty list. Page 1 lists stat values that match the levels added in onUpdate, with
     * health shown through getDossierHealth(4).
     */
    public ArrayList<DossierEntry> getDossierContents(int subPage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subPage == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 110));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.WALL_CRAWLING.get(), 1));
            // Listed with a null value, while onUpdate grants it at level 1.
            list.add(new DossierEntry(SuperHeroesAbilities.TRANSPARENT_MEMBRANE.get(), null));

            // Each "Ability N" label names the slot that onEquip assigns. PINCER_GASH is slot 1,
            // so it ends page 1.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.PINCER_GASH.get()));
        } else if (subPage == 2) {
            // Each swappable pair is shown as its primary ability, then a "-" row for the
            // alternate. These match the addSwappableAbility calls for slots 2, 3 and 4.
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.METAS0MA_SLAM.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.METAS0MA_STRANGLE.get()));

            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.SCORPIONS_PREY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.PREY_PIERCER.get()));

            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.VENOMOUS_STING.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.VENOMOUS_LASER.get()));

            // ACID_BATH is slot 5 and the Ultimate is slot 6 in onEquip.
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.ACID_BATH.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.VENOMOUS_TOXIN.get()));

            // Class, Utility and Armor correspond to slots 7, 8 and 9 in onEquip.
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));

            list.add(new DossierEntry("Utility", SuperHeroesAbilities.PREDATOR_INSTINCT.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
        }
        return list;
    }

    public int getDossierSize() {
        return 2;
    }

    /**
     * The player argument is not read. When transmuting, the METASOMA_ETHEREAN stack is left out,
     * so the list has six stacks instead of seven. Counts in order: 2 membranes, 14 green fabric,
     * 10 lime fabric, 6 green leather, 8 kevlar and 1 METASOMA_SINGER.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (!isTransmuting)
            list.add(new ItemStack(SuperHeroesItems.METASOMA_ETHEREAN.get()));
        list.add(new ItemStack(SuperHeroesItems.TRANSPARENT_MEMBRANE.get(), 2));
        list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 14));
        list.add(new ItemStack(LegendsItems.FABRIC_LIME.get(), 10));
        list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GREEN.get(), 6));
        list.add(new ItemStack(LegendsItems.REINFORCED_KEVLAR.get(), 8));
        list.add(new ItemStack(SuperHeroesItems.METASOMA_SINGER.get(), 1));
        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // setup, animations and every passive below run only while the suit is worn.
        if (hasArmorOn(player)) {
            setup(player, slot);

            // Walks each worn armor stack and skips null entries. Every piece whose item belongs
            // to a Scorpion suit gets its own idle dispatch.
            player.m_6168_().forEach(wornArmor -> {
                if(wornArmor != null) {
                    Item wornItem = wornArmor.m_41720_();
                    if (wornItem instanceof LegendsArmorItem item) {
                        // Idle animations play only while no ability is in use and no other
                        // animation is running, so they never override an action.
                        if (item.getSuit() instanceof Scorpion && (!PlayerHelper.hasAbilityInUse(player) && !AnimationHelper.isInAnimation(player))) {
                            // The player-state check picks idleRun; otherwise the plain idle
                            // animation is sent.
                            if (player.m_20142_())
                                ScorpionArmorDispatcher.idleRun(player, wornArmor);
                            else ScorpionArmorDispatcher.idle(player, wornArmor);
                        }
                    }
                }
            });

            // Base health 4 and speed 5 are granted before the nearby-entity scan, which may add
            // speed 7.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            // Scans living entities around the player, using a box built from the player's
            // bounding box with the value 25.
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(25))) {
                // An entity counts as prey when it is not the player itself and carries any of the
                // three listed effects or abilities. It must also fail the m_7307_ check against
                // the player, and must not be an armor stand for which m_31677_ is true.
                if (entity != player && (EntityHelper.hasAbility(entity, MobEffects.f_19614_) ||
                        EntityHelper.hasAbility(entity, SuperHeroesAbilities.SCORPION_TOXIN.get()) ||
                        EntityHelper.hasAbility(entity, LegendsAbilities.CORRODED.get())) &&
                        !player.m_7307_(entity)
                        && !(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())) {
                    // The speed 7 boost needs PREDATOR_INSTINCT to be active. The loop does not
                    // stop at the first match, so addPassive is called once for each matching
                    // entity.
                    if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PREDATOR_INSTINCT.get())) {
                        LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 7);
                    }
                }
            }
            // These levels (fortitude 2, strength 3, acrobatics 6, regeneration 1, piercing
            // resistance 3, wall crawling 1) mirror dossier page 1.
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 6);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.WALL_CRAWLING.get(), 1);

            // Grants the membrane passive at level 1, although the dossier shows no number for it.
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.TRANSPARENT_MEMBRANE.get(), 1);
        }

    }

    /**
     * Grants abilities only when the full suit is on. Slots 2 to 4 each receive a primary and
     * alternate pair, while slots 1, 5, 6, 7, 8 and 9 receive single abilities. ROLL takes slot 7
     * and PREDATOR_INSTINCT slot 8, even though they are added in the reverse order.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.PINCER_GASH.get(), 1);

            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.METAS0MA_SLAM.get(),
                    SuperHeroesAbilities.METAS0MA_STRANGLE.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCORPIONS_PREY.get(),
                    SuperHeroesAbilities.PREY_PIERCER.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VENOMOUS_STING.get(),
                    SuperHeroesAbilities.VENOMOUS_LASER.get(), 4);

            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ACID_BATH.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VENOMOUS_TOXIN.get(), 6);

            LegendsAbilities.addAbility(player, SuperHeroesAbilities.PREDATOR_INSTINCT.get(), 8);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
        }
    }

    /**
     * Returns a new empty list on every call, so this suit offers no alternate variants.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getShinyColor() {
        // Both shiny methods start from DARK_GREEN, so the colour and the text formatting stay
        // matched.
        return LegendsColor.DARK_GREEN;
    }

    public ChatFormatting getShinyTextColor() {
        // Maps the same DARK_GREEN to a ChatFormatting value through LegendsColor, so tooltip text
        // follows getShinyColor.
        return LegendsColor.getClosestChatFormatting(LegendsColor.DARK_GREEN);
    }
}
