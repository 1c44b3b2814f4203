/*
 * Defines the Cosmic King suit of the Thor family and its stats, ability slots, dossier pages,
 * client model and crafting ingredients. A static listener on the Forge event bus rescales the
 * mana cost of three abilities whenever the player's character is this suit. onEquip assigns the
 * ability slots once the full armor check passes, and onUpdate reapplies the passive levels on
 * every call while the armor is worn. The dossier pages repeat the numbers used by the passives
 * and by getMaxMana and getMaxStamina, so a stat change must be made in both places.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorCosmicKingModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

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
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class ThorCosmicKing extends Thor{

    /**
     * Target mana costs for this suit; cosmicManaCost uses each one as the numerator of a ratio
     * against the ability's default cost, not as an absolute cost.
     */
    private static final int FURY_MANA = 20;
    private static final int BLAST_MANA = 25;
    private static final int STRIKE_MANA = 60;

    /**
     * HIGH priority runs this before listeners of normal or lower priority on the same event, so
     * they see the already scaled cost.
     */
    @SuppressWarnings("unused")
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void cosmicManaCost(ActivateLegendsAbilityEvent.ResourceCost event){
        // instanceof means subclasses of this suit also get the rescaled costs; any other
        // character returns early and leaves the cost untouched.
        if (!(PlayerHelper.getPlayerCharacter(event.getPlayer()) instanceof ThorCosmicKing)) return;
        LegendsAssignableAbility ability = event.getAbility();
        // Zero marks "no override", so abilities other than the three below keep whatever cost the
        // event already carries.
        int newCost = 0;
        if (ability == SuperHeroesAbilities.WARRIORS_FURY.get()) newCost = FURY_MANA;
        else if (ability == SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()) newCost = BLAST_MANA;
        else if (ability == SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()) newCost = STRIKE_MANA;
        // Example: default 40 and current 40 for Warrior's Fury gives ceil(40*20/40) = 20; if an
        // earlier listener raised it to 50, ceil(50*20/40) = 25. The double cast avoids integer
        // truncation and int overflow before ceil, and the positive checks avoid division by zero
        // and keep zero-cost abilities free.
        if (newCost > 0){
            // scale the current cost by the ratio of this suit's cost to the ability's default cost
            if (event.getCost() > 0 && ability.getDefaultCost() > 0)
                event.setCost((int) Math.ceil(((double) event.getCost() * newCost) / ability.getDefaultCost()));
        }
    }

    /**
     * The name is passed unchanged to the Thor constructor.
     */
    public ThorCosmicKing(String name) {
        super(name);
    }

    public SuitType getType(){
        return SuitType.MYTHICAL;
    }

    @Override
    public String getAltName(){
        return "Cosmic King";
    }

    @Override
    public int getMaxMana(Player player){
        // Must match the MANA value on dossier subpage 1; the player argument is ignored, so every
        // wearer gets the same cap.
        return 210;
    }

    @Override
    public int getMaxStamina(Player player) {
        // Must match the STAMINA value on dossier subpage 1; like getMaxMana it does not depend on
        // the player.
        return 185;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot){
        // Nothing is assigned unless hasArmorOn is true for the player at the moment of the call.
        if (this.hasArmorOn(player)){
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // Slot numbers are explicit, so call order does not decide placement; each
            // addSwappableAbility puts both abilities of a pair into the same slot.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.COSMIC_JUDGEMENT.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            // Slot 6 is filled after slot 8, which is harmless because each call names its slot.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.DEVOURER_KING.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_SOCIAL.get(), 11);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage){
        ArrayList<DossierEntry> list = new ArrayList<>();

        // Only subpages 1 to 3 have content; any other number returns an empty list.
        if (subpage == 1){ //ability and trait page
            // Health goes through getDossierHealth with the same level 19 that onUpdate passes to
            // the HEALTH passive.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(19)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 210));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 185));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 19));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
            // Shown as text rather than a number; onUpdate gives the FLIGHT passive level 10 with
            // the ALT flight type.
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        }
        else if (subpage == 2){
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.HERALD_OF_THUNDER.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.THORFORCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.POWER_COSMIC.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.COSMIC_AWARENESS.get(), 1));
            // Each label names a slot and the "-" rows below it list the swappable partner added
            // to the same slot in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.COSMIC_JUDGEMENT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
        }
        else if (subpage == 3){
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.DEVOURER_KING.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_SOCIAL.get()));
            // Empty value turns this row into a heading for the "-" rows that follow.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }

        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Runs on every update call while the armor is worn; setup is called before the passives
        // are added, and the passives are re-added on each call.
        if (this.hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 19);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 19);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 8);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
            // The extra argument passes the ALT flight type value alongside level 10.
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.ALT.getValue());
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.NO_FALL_DAMAGE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.POWER_COSMIC.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.HERALD_OF_THUNDER.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.THORFORCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.COSMIC_AWARENESS.get(), 1);
            // Adds one effect immunity from MobEffects; fall damage is covered by the
            // NO_FALL_DAMAGE passive above rather than by an immunity.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // The stack is not read, so every stack of this suit shows the same two fixed tooltip
        // lines.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> armorModel) {
        // Builds a new model on every call with 0.1f as its second argument; stack, slot and the
        // passed armorModel are not used.
        LegendsHumanoidModel<?> legendsHumanoidModel = new ThorCosmicKingModel<>(entity, 0.1f);
        return legendsHumanoidModel;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Fetches the chest-slot model through the client proxy using the renderer's model, and
        // casts it to LegendsHumanoidModel for renderArm.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and are tinted by getShinyColor, with each 0 to
        // 255 channel divided by 255 to get 0.0 to 1.0; a channel of 128 becomes about 0.502.
        if (LegendsArmorItem.isShiny(stack)){
            model.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255.0f, getShinyColor().getGreen() / 255.0f, getShinyColor().getBlue() / 255.0f);
        }else{
            // Non-shiny stacks use the plain armor texture with a 1.0 tint on all three channels,
            // leaving the texture colours unchanged.
            model.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // Transmuting changes only the first ingredient, picking the generic etherean over the
        // Asgardian one; the rest of the list is the same in both cases.
        if (isTransmuting){
            // Each isPresent check skips an item that is not registered, so the returned list can
            // be shorter than the full recipe.
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else{
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 25));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 3));
        // The vanilla Items entry is a static field with no isPresent check, so this ingredient is
        // always in the list.
        list.add(new ItemStack(Items.f_42418_, 10));
        if (SuperHeroesItems.URU_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 25));
        if (SuperHeroesItems.POWER_COSMIC_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.POWER_COSMIC_ETHEREAN.get(), 1));
        return list;
    }
}
