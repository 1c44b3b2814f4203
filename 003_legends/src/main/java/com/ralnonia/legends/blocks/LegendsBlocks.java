/*
 * Declares the mod's blocks in a DeferredRegister for the "legendsmod" namespace. Every block
 * except the microscope goes through registerBlock, which also registers a BlockItem of the same
 * name in LegendsItems.ITEMS. The block suppliers run only when Forge fills the registry, so each
 * deepslate variant can copy its stone variant's properties with get(). Before that, register must
 * attach BLOCKS to an event bus.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.items.LegendsItems;

import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.OreBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsBlocks
{
    /**
     * Every RegistryObject below is created from this register, so none resolves until BLOCKS is
     * attached to a bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "legendsmod");
    
    /**
     * The tab argument is null here, and registerBlockItem passes it unchanged into the item's
     * properties.
     */
    public static final RegistryObject<Block> FROZEN_BLOCK = registerBlock("frozen_block",
            () -> new FrozenBlock(BlockBehaviour.Properties.m_60939_(Material.f_76316_).m_60911_(0.98F).m_60956_(0.8F).m_60977_().m_60978_(0.5F).m_60918_(SoundType.f_56744_).m_60955_())
            , null);
    
    /**
     * The property lambda returns 3 for any block state, and the block gets a UniformInt from 3 to
     * 7 inclusive.
     */
    public static final RegistryObject<Block> ETHEREAN_ORE = registerBlock("etherean_ore",
            () -> new EthereanOreBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60953_((state) -> {
                return 3;
             }).m_60982_(Blocks::m_50774_).m_60991_(Blocks::m_50774_), UniformInt.m_146622_(3, 7))
            , CreativeModeTab.f_40749_);
    
    /**
     * ETHEREAN_ORE.get() is called inside the supplier, so it needs etherean ore to be registered
     * first. It then replaces some of the copied values with MaterialColor, 4.5F/3.0F and a
     * SoundType.
     */
    public static final RegistryObject<Block> DEEPSLATE_ETHEREAN_ORE = registerBlock("deepslate_etherean_ore",
            () -> new EthereanOreBlock(BlockBehaviour.Properties.m_60926_(ETHEREAN_ORE.get()).m_155949_(MaterialColor.f_164534_).m_60913_(4.5F, 3.0F).m_60953_((state) -> {
                return 3;
             }).m_60982_(Blocks::m_50774_).m_60991_(Blocks::m_50774_).m_60918_(SoundType.f_154677_), UniformInt.m_146622_(3, 7))
            , CreativeModeTab.f_40749_);
    
    public static final RegistryObject<Block> TITANIUM_ORE = registerBlock("titanium_ore",
            () -> new OreBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F), UniformInt.m_146622_(3, 7))
            , CreativeModeTab.f_40749_);
    
    /**
     * This variant, like the deepslate silver ore, passes no UniformInt, so it uses the
     * single-argument OreBlock constructor.
     */
    public static final RegistryObject<Block> DEEPSLATE_TITANIUM_ORE = registerBlock("deepslate_titanium_ore",
            () -> new OreBlock(BlockBehaviour.Properties.m_60926_(TITANIUM_ORE.get()).m_155949_(MaterialColor.f_164534_).m_60913_(4.5F, 3.0F).m_60918_(SoundType.f_154677_))
            , CreativeModeTab.f_40749_);
    
    /**
     * The titanium, silver, black steel and red steel blocks use identical property chains and
     * differ only by registry name.
     */
    public static final RegistryObject<Block> TITANIUM_BLOCK = registerBlock("titanium_block",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_).m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_))
            , CreativeModeTab.f_40749_);
    
    public static final RegistryObject<Block> SILVER_ORE = registerBlock("silver_ore",
            () -> new OreBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F), UniformInt.m_146622_(3, 7))
            , CreativeModeTab.f_40749_);
    
    public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = registerBlock("deepslate_silver_ore",
            () -> new OreBlock(BlockBehaviour.Properties.m_60926_(SILVER_ORE.get()).m_155949_(MaterialColor.f_164534_).m_60913_(4.5F, 3.0F).m_60918_(SoundType.f_154677_))
            , CreativeModeTab.f_40749_);
    
    public static final RegistryObject<Block> SILVER_BLOCK = registerBlock("silver_block",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_).m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_))
            , CreativeModeTab.f_40749_);
    
    public static final RegistryObject<Block> BLACK_STEEL_BLOCK = registerBlock("black_steel_block",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_).m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_))
            , CreativeModeTab.f_40749_);
    
    public static final RegistryObject<Block> RED_STEEL_BLOCK = registerBlock("red_steel_block",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_).m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_))
            , CreativeModeTab.f_40749_);
    
    /**
     * This goes straight to BLOCKS.register instead of registerBlock, so no BlockItem is created
     * for the microscope here.
     */
    public static final RegistryObject<Block> MICROSCOPE_BLOCK = BLOCKS.register("microscope",
            () -> new MicroscopeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(3.0F).m_60955_()));
    
    
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab)
    {
        // The block is registered before its item, and the same name is reused for both
        // registries.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item's RegistryObject is discarded; callers get only the block's.
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }
    
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab)
    {
        // block.get() runs inside the item supplier, so the block must already exist when the item
        // registry is filled. A RegistryObject that is not yet filled cannot be read.
        return LegendsItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }
    
    public static void register(IEventBus eventBus)
    {
        // Until this runs on the mod event bus, none of the suppliers above is invoked.
        BLOCKS.register(eventBus);
    }
}
