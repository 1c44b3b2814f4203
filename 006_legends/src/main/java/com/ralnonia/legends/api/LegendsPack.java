package com.ralnonia.legends.api;

import com.ralnonia.legends.missions.MissionBase;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;

/**
 * A pack supplies a name, an id and its suit ids. Missions are optional and default to none.
 */
public abstract class LegendsPack {

    public abstract String getName();
    public abstract String getId();

    /**
     * Registelion de los suit LegendsSuits
     * @param suits es el consumidor
     */
    public abstract void registerSuitIds(Consumer<ResourceLocation> suits);

    /**
     * Obtencion de los Legendsmissions pertenecientes al suit LegendsPack.
     * @return list<MissionBase>
     */
    public List<MissionBase> getMissions() {
        // Returns an immutable empty list, so packs without missions need not override this.
        return List.of();
    }

}
