/*
 * Defines the Ragnarok V2 variant of the Thor suit: its name suffix, tooltip lines, client-side
 * armor model, first-person arm, dossier pages, crafting inputs and the abilities granted on
 * equip. Both rendering methods check THOR_TRANSFORM. While it is active and is an
 * ArmorModelChangeAbility, the model and the first-person arm come from that ability instead of
 * the suit's own model and texture. onEquip and getDossierContents list the same abilities. Each
 * ability's slot number in onEquip matches its dossier label: Ability 1 to 5 are slots 1 to 5,
 * Ultimate is 6, Class is 7, Utility is 8 and Social is 11.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorRagnarokV2Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorRagnarokV2 extends Thor {
    public ThorRagnarokV2(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // A literal string, not looked up through a key, so it reads the same in every language.
        return "Ragnarok V2";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Builds a fresh list on each call with two keys in fixed order, the category key first
        // and then the shared book key. The stack is never read, so every copy of the suit gets
        // the same lines.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // The suit's own model is built first at the slot's scale. It is returned whenever the
        // transform ability is inactive or is not an ArmorModelChangeAbility.
        LegendsHumanoidModel<?> model = new ThorRagnarokV2Model<>(entity, getScale(slot));
        if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            // The pattern match both checks the type and casts. A transform ability of another
            // type leaves the default model in place.
            if (EntityHelper.getAbility(entity, SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
                model = modelChangeAbility.getNewModel(entity, getScale(slot));
            }
        }
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest model is fetched through the proxy before branching, but only the two
        // non-transform branches use it. The transform branch hands all drawing to the ability.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Three exclusive paths: an active transform ability draws the arm itself, and nothing is
        // drawn if it is not an ArmorModelChangeAbility. Otherwise a shiny stack gets the shiny
        // render type tinted by getShinyColor, and any other stack gets the plain armor texture.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else if (LegendsArmorItem.isShiny(stack)) {
            // Each colour channel is divided by 255 to give a 0 to 1 multiplier; a red component
            // of 204, for example, becomes 0.8. The texture path comes from getArmorTexture with a
            // null final argument and is parsed into a ResourceLocation.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else {
            // Multipliers of 1, 1, 1 leave the texture colours unchanged.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // A new list is built on each call. Subpage 1 holds the stats, subpage 2 two more
        // resistances and the abilities, subpage 3 utility, social and immunities. Any other
        // number, including 0 or 4, yields an empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // Health goes through getDossierHealth with 17, while the other stats are literal
            // numbers or, for flight, a text note.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        } else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));

            // Each "-" row lists the partner of the ability just above it. These are the same
            // pairs that onEquip passes to addSwappableAbility, such as HAMMER_SPARK with
            // LIGHTNING_VORTEX in slot 2.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.HAMMER_SPARK.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));

            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOD_OF_THUNDER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));

            list.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));

            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            // This row carries an empty value. The two "-" rows after it name the immunities, one
            // as plain text and one as an ability.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }
        return list;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // isTransmuting changes only the first input: transmuting asks for ETHEREAN, otherwise for
        // ASGARDIAN_ETHEREAN. Each mod item is added only when isPresent() is true, so a missing
        // item is left out and the list gets shorter. The vanilla item is always added. With every
        // item present the list has six stacks, for example ASGARDIAN_STEEL_INGOT x20 and
        // FABRIC_BLACK x16.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 20));
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 16));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        list.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Nothing is granted unless hasArmorOn(player) is true. The last argument is the slot
        // number, and each swappable call puts two abilities in one slot. Calls do not run in slot
        // order: slot 6 is added after slot 8. No ability goes to slots 9 or 10.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }
    }

}
