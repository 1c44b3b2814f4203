/*
 * Mod entry point that wires content, capabilities, setup hooks and event handlers into Forge
 * during construction and registers the client and common config files. Registering both the
 * instance and the class on the mod bus delivers registry and client events to the @SubscribeEvent
 * methods here. registerSuitItems registers every suit and alt item and builds the Book of Legends
 * pages from them, and registerRecipeTypes adds the microscope recipe type. Common setup then
 * registers packets, game rules and the book registry, and client setup binds the microscope
 * screen and block render layer.
 */
package com.ralnonia.legends;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.api.LegendsPackManager;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.AltDossierPage;
import com.ralnonia.legends.client.gui.bookoflegends.AltListPage;
import com.ralnonia.legends.client.gui.bookoflegends.BOLTOCPage;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.gui.bookoflegends.DossierPage;
import com.ralnonia.legends.client.gui.screen.MenuTypes;
import com.ralnonia.legends.client.gui.screen.MicroscopeMenu;
import com.ralnonia.legends.client.gui.screen.MicroscopeScreen;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.shaders.LegendsShaderManager;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.config.LegendsCommonConfig;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.data.attributes.AttributesEvent;
import com.ralnonia.legends.data.attributes.PlayerAttributes;
import com.ralnonia.legends.data.equipment.ILegendsEquipment;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerEvent;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.events.EventHandler;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.recipe.MicroscopeRecipes;
import com.ralnonia.legends.recipe.Recipes;
import com.ralnonia.legends.sekclib.SekCLib;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;

import mod.azure.azurelib.AzureLib;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod( LegendsMod.MOD_ID )
public class LegendsMod
{
    /**
     * Shared static logger for the mod's startup and registration messages.
     */
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Single static pack manager, created when the class loads and before the constructor runs.
     */
    public static LegendsPackManager packManager = new LegendsPackManager();

    public static final String MOD_ID = "legendsmod";

    public LegendsMod()
    {
        new SekCLib();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Subscribes the instance's @SubscribeEvent methods, namely registerSuitItems and the two
        // client registration handlers, to mod-bus events.
        modEventBus.register( this );
        // Registering the class delivers mod-bus events to its static @SubscribeEvent methods,
        // such as registerRecipeTypes.
        modEventBus.register( LegendsMod.class );
        // Each deferred or helper registry must be attached here, in the constructor, before the
        // registry events fire, or its entries are never registered.
        LegendsSounds.SOUNDS.register( modEventBus );
        LegendsParticles.register( modEventBus );
        LegendsEntities.register( modEventBus );
        LegendsBlocks.register( modEventBus );
        LegendsBlockEntities.register( modEventBus );
        LegendsItems.register( modEventBus );
        MenuTypes.MENUS.register( modEventBus );
        Recipes.register( modEventBus );
        // Method-reference listeners are added separately because these private methods carry no
        // @SubscribeEvent annotation.
        modEventBus.addListener( this::registerCapabilities );
        LegendsAbilities.register( modEventBus );
        modEventBus.addListener( this::commonSetup );
        modEventBus.addListener( this::clientSetup );
        AzureLib.initialize();
        // These handlers go on the Forge game bus, not the mod bus, so they receive in-game events
        // rather than loading events.
        MinecraftForge.EVENT_BUS.register( new EventHandler() );
        MinecraftForge.EVENT_BUS.register( new LegendsPlayerEvent() );
        MinecraftForge.EVENT_BUS.register( new LegendsLivingEntityEvent() );
        MinecraftForge.EVENT_BUS.register( new AttributesEvent() );
        // Client and common configs are read from the two named TOML files.
        ModLoadingContext.get().registerConfig( ModConfig.Type.CLIENT, LegendsClientConfig.SPEC, "legendsmod-client.toml" );
        ModLoadingContext.get().registerConfig( ModConfig.Type.COMMON, LegendsCommonConfig.SPEC, "legendsmod-common.toml" );
    }

    /**
     * Runs once on both sides after registries are filled; packets are registered before game
     * rules and the book registry.
     */
    private void commonSetup( FMLCommonSetupEvent event )
    {
        LOGGER.info( "Legends Mod starting up" );
        LegendsNetworkManager.registerPackets();
        LegendsGameRules.setup();
        BookOfLegends.mainRegistry();
    }

    private void clientSetup( FMLClientSetupEvent event )
    {
        LegendsClientProxy.init( event );
        // Binds the microscope menu type to a factory that casts the menu and opens a
        // MicroscopeScreen for it.
        MenuScreens.m_96206_((MenuType) MenuTypes.MICROSCOPE_MENU.get(), (menu, inventory, title) -> {
            return new MicroscopeScreen((MicroscopeMenu) menu, inventory, title);
        });
        // Assigns a render layer to the microscope block.
        ItemBlockRenderTypes.setRenderLayer((Block) LegendsBlocks.MICROSCOPE_BLOCK.get(), RenderType.m_110466_());
    }

    /**
     * Registers the five capability interface types so they can be attached and looked up; the log
     * line runs only after all five are registered.
     */
    private void registerCapabilities( RegisterCapabilitiesEvent event )
    {
        event.register( ILegendsPlayer.class );
        event.register( ILegendsLiving.class );
        event.register( IAbilityCapability.class );
        event.register( PlayerAttributes.class );
        event.register( ILegendsEquipment.class );
        LOGGER.info( "legendsmod: capabilities are registered!" );
    }

    @SubscribeEvent
    public static void registerRecipeTypes(final RegistryEvent.Register<RecipeSerializer<?>> event) {
        // Runs during the recipe-serializer registry event and registers the microscope recipe
        // type instance under the name "microscope".
        Registry.m_122961_(Registry.f_122864_, "microscope", MicroscopeRecipes.Type.INSTANCE);
    }

    @SubscribeEvent
    public void registerSuitItems( final RegistryEvent.Register<Item> event )
    {
        // For each suit, its items are registered first, then one dossier page per index from 1 to
        // getDossierSize; a size of 0 adds no pages.
        for( LegendsSuit value : LegendsSuit.SUITS.values() )
        {
            value.registerItems( event.getRegistry() );

            for( int i = 1; i <= value.getDossierSize(); ++i )
            {
                BookOfLegends.createPage( new DossierPage( value, i ), false );
            }

            // Alt list pages are only built when the suit has a non-null, non-empty alts
            // collection.
            if( value.alts() != null && !value.alts().isEmpty() )
            {
                // Numbers the list pages from 1; for example, with 25 alts, i takes the values 1,
                // 13 and 25, giving subpages 1, 2 and 3.
                int subpage = 1;
                // one list page per 12 alts
                for( int i = 1; i <= value.alts().size(); i += 12 )
                {
                    BookOfLegends.createPage( new AltListPage( value, subpage++ ), true );
                }
            }
        }
        // Alt suits also register a scroll item, and their dossier pages are created with the flag
        // set to true, as alt list pages are.
        for( LegendsSuit value : LegendsSuit.ALTS.values() )
        {
            value.registerItems( event.getRegistry() );
            value.registerScroll( event.getRegistry() );

            for( int i = 1; i <= value.getDossierSize(); ++i )
            {
                BookOfLegends.createPage( new AltDossierPage( value, i ), true );
            }
        }

        // Number of table-of-contents pages is the suit count divided by 12, rounded up; for
        // example, 13 suits give 2 pages and 0 suits give none.
        for( int i = 1; i <= Math.ceil( LegendsSuit.SUITS.size() / 12d ); ++i )
        {
            // Each page gets a newly built list holding the display names of all suits, in the
            // map's iteration order.
            ArrayList<String> list = new ArrayList<>();
            for( LegendsSuit value : LegendsSuit.SUITS.values() )
            {
                list.add( value.getDisplayName() );
            }
            BookOfLegends.createPage( new BOLTOCPage( i, list ), false );
        }
    }


    /**
     * Client-only handler that adds the shader manager as a resource reload listener, so it is
     * notified whenever client resources reload.
     */
    @OnlyIn( Dist.CLIENT )
    @SubscribeEvent
    public void registerClientReloadListeners( RegisterClientReloadListenersEvent e )
    {
        // The shader manager is constructed with the Minecraft client object.
        e.registerReloadListener( new LegendsShaderManager( Minecraft.m_91087_() ) );
    }


    @SubscribeEvent
    @OnlyIn( Dist.CLIENT )
    public void registerLayerDefinitions( EntityRenderersEvent.RegisterLayerDefinitions event )
    {
        // Entity layer definitions are registered in LegendsRenderRegistry; this method only
        // forwards the event.
        LegendsRenderRegistry.onRegisterLayers( event );
    }
}
