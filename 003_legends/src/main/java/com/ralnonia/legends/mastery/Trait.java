/*
 * Defines mastery traits, a Forge registry for them, and three built-in traits that act through
 * game events. The registry is created when the mod bus fires NewRegistryEvent, and traits are
 * then looked up by id through getTraitFromID. Each built-in trait adds its own listener to the
 * Forge event bus when it is constructed. Each listener does nothing unless the player has a suit,
 * has mastery data and has this exact trait instance selected. The effects are chance-based: a
 * number from 1 to 100 is drawn and compared with the percentage given in the description.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryManager;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public abstract class Trait {

    /**
     * Looks up the active trait registry and returns null when no trait is registered under the
     * given id, so the registry's getValue is never consulted for an unknown id.
     */
    public static Trait getTraitFromID(ResourceLocation location) {
        ForgeRegistry<Trait> traits = RegistryManager.ACTIVE.getRegistry(TRAIT_RESOURCE_KEY);
        return traits.containsKey(location) ? traits.getValue(location) : null;
    }

    @SubscribeEvent
    public static void onNewRegistry(NewRegistryEvent event){
        RegistryBuilder<Trait> registryBuilder = RegistryBuilder.of(TRAIT_RESOURCE_KEY.m_135782_());
        // The id cap is set to the largest int, so numeric trait ids may use the full non-negative
        // int range.
        registryBuilder.setMaxID(Integer.MAX_VALUE);
        event.create(registryBuilder);
    }

    /**
     * Static initialisation runs before any static method is called, so onNewRegistry and
     * getTraitFromID can use this key even though it is declared below them.
     */
    public static final ResourceKey<Registry<Trait>> TRAIT_RESOURCE_KEY = ResourceKey.m_135788_(ResourceLocation.fromNamespaceAndPath("legendsmod", "traits"));
    private final String modid;
    private final String name;

    public Trait(String modid, String name){
        this.modid = modid;
        this.name = name;
    }

    /**
     * Return the id name
     * @return {@link String}
     */
    public String getName(){
        return name;
    }

    /**
     * Return a fancy display name, by default same as {@link #getName()}
     * @return {@link String}
     */
    public String getDisplayName(){
        return name;
    }

    /**
     * Return a shorthand version of {@link #getDisplayName()}
     * @return {@link String}
     */
    public String getShorthand(){
        return name;
    }

    /**
     * Return the description for this trait
     * @return {@link Component}
     */
    public abstract Component getDescription();

    @Override
    public String toString(){
        // Joins modid and name as a resource location, e.g. "legendsmod:vanguard".
        return ResourceLocation.fromNamespaceAndPath(modid, name).toString();
    }

    public static class VanguardTrait extends Trait {

        /**
         * Every constructed instance adds its own listener. Because the handler compares the
         * selected trait against this, only the instance held in a player's mastery data has any
         * effect.
         */
        public VanguardTrait() {
            super("legendsmod", "vanguard");
            MinecraftForge.EVENT_BUS.addListener(this::onHurt);
        }

        @Override
        public Component getDescription() {
            return Component.m_237113_("Take 5% reduced damage. With a 5% to gain +5 Mana & Stamina on hit.");
        }

        public void onHurt(LivingHurtEvent event){
            // Acts on damage the player takes, not damage the player deals.
            if(!(event.getEntity() instanceof Player player))
                return;

            LegendsSuit suit = LegendsSuit.getSuit(player);

            if(suit == null)
                return;

            MasteryData data = MasteryUtil.getPlayerMasteryData(player);

            if(data == null)
                return;

            // Reference equality: the trait stored in the mastery data must be this very object,
            // not just a trait with the same name.
            if(data.getTrait().isPresent() && data.getTrait().get() == this){
                // Cuts the incoming amount by 5%, e.g. 20 becomes 19.
                event.setAmount(event.getAmount() * 0.95f);
                // The draw runs only for a player with this trait, after the reduction. A result
                // from 1 to 5 grants 5 mana and 5 stamina.
                if(player.m_217043_().m_216339_(1, 100) <= 5){
                    AttributeHelper.addManaAndSync(player, 5);
                    AttributeHelper.addStaminaAndSync(player, 5);
                }
            }
        }

        @Override
        public String getDisplayName() {
            return "Vanguard";
        }
    }

    public static class StrategistTrait extends Trait {

        public StrategistTrait() {
            super("legendsmod", "strategist");
            MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
        }

        @Override
        public Component getDescription() {
            return Component.m_237113_("Using an ability has a 25% to heal you 4 HP.");
        }

        /**
         * Runs on the Post variant of the ability event, and the player is read from that event.
         */
        public void onActivateAbility(ActivateLegendsAbilityEvent.Post event){
            LegendsSuit suit = LegendsSuit.getSuit(event.getPlayer());
            if(suit == null)
                return;

            MasteryData data = MasteryUtil.getPlayerMasteryData(event.getPlayer());
            if(data == null)
                return;

            if(data.getTrait().isPresent() && data.getTrait().get() == this){
                // A draw of at most 25 out of 1 to 100 triggers the 4-point heal named in the
                // description.
                if(event.getPlayer().m_217043_().m_216339_(1, 100) <= 25){
                    event.getPlayer().m_5634_(4f);
                }
            }
        }

        @Override
        public String getDisplayName() {
            return "Strategist";
        }
    }

    public static class DuelistTrait extends Trait {

        public DuelistTrait() {
            super("legendsmod", "duelist");
            MinecraftForge.EVENT_BUS.addListener(this::onHurt);
        }

        @Override
        public Component getDescription() {
            return Component.m_237113_("Physical attacks have a 5% to Stagger for 2 seconds. With a 15% chance that your abilities do +10% damage.");
        }

        public void onHurt(LivingHurtEvent event){
            // Acts on damage the player deals. The player is read from the damage source, and the
            // effects land on the hurt entity.
            if(!(event.getSource().m_7639_() instanceof Player player))
                return;

            LegendsSuit suit = LegendsSuit.getSuit(player);
            if(suit == null)
                return;

            MasteryData data = MasteryUtil.getPlayerMasteryData(player);
            if(data == null)
                return;

            if(data.getTrait().isPresent() && data.getTrait().get() == this){
                // Needs both a draw of at most 5 and damage tagged PHYSICAL. The duration 20 * 2
                // is 40 ticks, which is two seconds at 20 ticks per second.
                if(player.m_217043_().m_216339_(1, 100) <= 5 && event.getSource().m_269533_(LegendsDamageTags.PHYSICAL)){
                    LegendsAbilities.addEffect(event.getEntity(), LegendsAbilities.STAGGERED.get(), 20 * 2, 1);
                }
                // A separate, independent draw: a result of at most 15 raises this hit by 10%,
                // e.g. 10 becomes 11. Both effects can happen on the same hit.
                if(player.m_217043_().m_216339_(1, 100) <= 15){
                    event.setAmount(event.getAmount() * 1.1f);
                }
            }
        }

        @Override
        public String getDisplayName() {
            return "Duelist";
        }
    }

}
