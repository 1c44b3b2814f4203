// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The mod being loaded right now (its id and event bus), and the configs the mods registered. */
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String activeModId = "minecraft";
    private FMLJavaModLoadingContext extension;
    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Called by the loader before it works for a mod: constructing it or posting on its bus. */
    public void setActiveContainer(String modId, IEventBus modEventBus) {
        this.activeModId = modId;
        this.extension = modEventBus == null ? null : new FMLJavaModLoadingContext(modEventBus);
    }

    public String getActiveNamespace() {
        return this.activeModId;
    }

    public FMLJavaModLoadingContext extension() {
        if (this.extension == null) {
            throw new IllegalStateException("No mod is being loaded");
        }
        return this.extension;
    }

    /** The file is named after the mod and the type, e.g. "modid-client.toml". */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        registerConfig(type, spec, this.activeModId + "-" + type.name().toLowerCase() + ".toml");
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        this.configs.add(new ModConfig(type, spec, this.activeModId, fileName));
    }

    /** The configs registered so far, in order. */
    public List<ModConfig> getConfigs() {
        return new ArrayList<>(this.configs);
    }
}
